/*
 * Stub: stands in for credentials-play-services-auth's identitycredentials GetCredentialController (not served): only
 * the synthetic lambda body that CredentialTask calls. It runs nothing here.
 */
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class GetCredentialController {
    public static Unit invokePlayServices$lambda$0$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }
}
