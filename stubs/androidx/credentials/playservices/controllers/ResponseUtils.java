/*
 * Stub: stands in for credentials-play-services-auth's controllers.ResponseUtils (not served): only the synthetic
 * lambda bodies of its Companion that CredentialTask and SwitchContinuation call (static, as compiled). They run
 * nothing here.
 */
package androidx.credentials.playservices.controllers;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class ResponseUtils {
    public static final class Companion {
        public static Unit handleGetCredentialResponse$lambda$2(Executor executor, CredentialManagerCallback callback) {
            return Unit.INSTANCE;
        }

        public static Unit handleGetCredentialResponse$lambda$1(Executor executor, CredentialManagerCallback callback, GetCredentialException error) {
            return Unit.INSTANCE;
        }
    }
}
