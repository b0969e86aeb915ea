/*
 * Runnable that runs one of three static callbacks on CredentialProviderBeginSignInController,
 * chosen by the switchId fixed at construction. Each callback receives the controller and response
 * fields, so callers must assign both before run is called.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInRunnable implements Runnable {
    public CredentialProviderBeginSignInController controller;
    public SignInResponse response;
    public final int switchId;

    public BeginSignInRunnable(int id) {
        this.switchId = id;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 select their own callbacks; any other id, negative ones included, falls to
        // the default callback.
        switch (switchId) {
            case 0: {
                CredentialProviderBeginSignInController ctrl = controller;
                SignInResponse res = response;
                CredentialProviderBeginSignInController.invokePlayServices$lambda$2$0$0(ctrl, res);
                break;
            }
            case 1: {
                CredentialProviderBeginSignInController ctrl2 = controller;
                SignInResponse res2 = response;
                CredentialProviderBeginSignInController.handleResponse$lambda$1$0(ctrl2, res2);
                break;
            }
            default: {
                CredentialProviderBeginSignInController ctrl3 = controller;
                SignInResponse res3 = response;
                CredentialProviderBeginSignInController.handleResponse$lambda$4$0(ctrl3, res3);
                break;
            }
        }
    }
}
