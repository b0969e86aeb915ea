/*
 * Stub: stands in for credentials-play-services-auth's CredentialProviderPlayServicesImpl (not served): only the
 * synthetic lambda bodies that CredentialTask calls. They run no Play Services flow here.
 */
package androidx.credentials.playservices;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CredentialProviderPlayServicesImpl {
    public static Unit onGetCredential$lambda$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }

    public static Unit onGetCredential$lambda$1(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }

    public static Unit onClearCredential$lambda$1$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }

    public static Unit onClearCredential$lambda$4$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }

    public static Unit runFallbackClearCredFlow$lambda$0$0(Executor executor, CredentialManagerCallback callback) {
        return Unit.INSTANCE;
    }
}
