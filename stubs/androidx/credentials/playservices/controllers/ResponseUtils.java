/*
 * Stub: stands in for credentials-play-services-auth's controllers.ResponseUtils (not served): only the synthetic
 * lambda body of its Companion that CredentialTask calls (static, as compiled). It runs nothing here.
 */
package androidx.credentials.playservices.controllers;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class ResponseUtils {
    public static final class Companion {
        public static Unit handleGetCredentialResponse$lambda$2(Executor executor, CredentialManagerCallback callback) {
            return Unit.INSTANCE;
        }
    }
}
