/*
 * A Runnable that forwards to one of two static controller helpers: kind 0 runs the Play Services
 * invocation step, and any other kind runs the response-handling step. controller must be set
 * before run.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class PlayServicesRunnable implements Runnable {
    public final int kind;
    public CredentialProviderCreatePublicKeyCredentialController controller;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.invokePlayServices$lambda$2$0$0(this.controller);
                return;
            default:
                CredentialProviderCreatePublicKeyCredentialController.handleResponse$lambda$2(this.controller);
        }
    }

    public PlayServicesRunnable(int kind) {
        super();
        this.kind = kind;
    }

}
