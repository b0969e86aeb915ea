/*
 * Stub: stands in for credentials-play-services-auth's CredentialProviderCreatePublicKeyCredentialController (not
 * served): only the synthetic lambda bodies that CreateCredentialTask and PlayServicesRunnable call.
 * They run nothing here.
 */
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import org.json.JSONException;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public static void invokePlayServices$lambda$0$0(CredentialProviderCreatePublicKeyCredentialController controller, JSONException exception) {
    }

    public static void handleResponse$lambda$5$0(CredentialProviderCreatePublicKeyCredentialController controller, JSONException exception) {
    }

    public static void invokePlayServices$lambda$2$0$0(CredentialProviderCreatePublicKeyCredentialController controller) {
    }

    public static void handleResponse$lambda$2(CredentialProviderCreatePublicKeyCredentialController controller) {
    }
}
