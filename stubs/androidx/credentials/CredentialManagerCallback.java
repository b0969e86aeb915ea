/*
 * Stub: stands in for androidx.credentials' CredentialManagerCallback (not served); this code only
 * passes it on.
 */
package androidx.credentials;

public interface CredentialManagerCallback<R, E> {
}
