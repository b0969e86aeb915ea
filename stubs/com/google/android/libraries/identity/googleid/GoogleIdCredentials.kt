/*
 * Stands in for googleid's Google ID option and credential (not served): the request for a Google
 * ID token for a server, and the token a credential carries.
 */
package com.google.android.libraries.identity.googleid

class GetGoogleIdOption(val serverClientId: String, val nonce: String?)

class GoogleIdTokenCredential(val idToken: String)
