/*
 * Deferred credential callback whose kind selects one of the credential provider's Play Services
 * lambdas, each invoked with the stored executor and callback. Both fields must be assigned before
 * run is called, and the lambda's return value is passed back unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

public final class CredentialTask implements Function0 {
    public final int kind;
    public CredentialManagerCallback callback;
    public Executor executor;

    public CredentialTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to the public-key creation controller, 2 and 6 to the get-credential
        // lambdas of the provider, 3 and 5 to its clear-credential lambdas, 4 to the fallback
        // clear flow, and 7 to the get-credential controller. Any other kind goes to the
        // response-handling lambda.
        switch (kind) {
            case 0:
                return CreatePublicKeyCredentialController.invokePlayServices$lambda$0$0(executor, callback);
            case 1:
                return CreatePublicKeyCredentialController.invokePlayServices$lambda$0$3(executor, callback);
            case 2:
                return CredentialProviderPlayServicesImpl.onGetCredential$lambda$0(executor, callback);
            case 3:
                return CredentialProviderPlayServicesImpl.onClearCredential$lambda$4$0(executor, callback);
            case 4:
                return CredentialProviderPlayServicesImpl.runFallbackClearCredFlow$lambda$0$0(executor, callback);
            case 5:
                return CredentialProviderPlayServicesImpl.onClearCredential$lambda$1$0(executor, callback);
            case 6:
                return CredentialProviderPlayServicesImpl.onGetCredential$lambda$1(executor, callback);
            case 7:
                return GetCredentialController.invokePlayServices$lambda$0$0(executor, callback);
            default:
                return ((ResponseUtils.Companion) null).handleGetCredentialResponse$lambda$2(executor, callback);
        }
    }
}
