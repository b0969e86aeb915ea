/*
 * Stub: stands in for credentials-play-services-auth's identitycredentials CreatePublicKeyCredentialController (not
 * served): only the synthetic lambda bodies that CredentialTask calls. They run nothing here.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CreatePublicKeyCredentialController {
    public static Unit invokePlayServices$lambda$0$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }

    public static Unit invokePlayServices$lambda$0$3(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }
}
