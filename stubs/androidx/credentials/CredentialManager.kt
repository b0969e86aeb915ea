/*
 * Stands in for androidx.credentials' CredentialManager with Google ID sign-in (not served): a
 * phone with no account, so every request ends in NoCredentialException, as on a phone without a
 * Google account.
 */
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException

class GetCredentialRequest(val credentialOptions: List<Any>)

class GetCredentialResponse(val credential: Any)

class NoCredentialException(message: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message)

class CredentialManager private constructor(private val context: Context) {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        throw NoCredentialException("На телефоне нет аккаунта Google")

    companion object {
        fun create(context: Context) = CredentialManager(context)
    }
}
