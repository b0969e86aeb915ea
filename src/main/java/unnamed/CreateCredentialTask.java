/*
 * Runnable that forwards the stored controller and JSONException to one of two controller lambdas:
 * kind 0 goes to the response handler, and any other kind to the Play Services invocation path.
 * Both fields must be set before run.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import org.json.JSONException;

public final class CreateCredentialTask implements Runnable {
    public final int kind;
    public CredentialProviderCreatePublicKeyCredentialController controller;
    public JSONException exception;

    public CreateCredentialTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.handleResponse$lambda$5$0(controller, exception);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.invokePlayServices$lambda$0$0(controller, exception);
        }
    }
}
