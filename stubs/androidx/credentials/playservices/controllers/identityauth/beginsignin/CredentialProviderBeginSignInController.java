/*
 * Stub: stands in for credentials-play-services-auth's CredentialProviderBeginSignInController (not served): only the
 * synthetic lambda bodies that BeginSignInRunnable calls. They run nothing here.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import unnamed.SignInResponse;

public final class CredentialProviderBeginSignInController {
    public static void invokePlayServices$lambda$2$0$0(CredentialProviderBeginSignInController controller, SignInResponse response) {
    }

    public static void handleResponse$lambda$1$0(CredentialProviderBeginSignInController controller, SignInResponse response) {
    }

    public static void handleResponse$lambda$4$0(CredentialProviderBeginSignInController controller, SignInResponse response) {
    }
}
