/*
 * Stands in for Tink's subtle.Random (a thread-local SecureRandom).
 */
package unnamed;

import java.security.SecureRandom;

public final class Randoms {
    public static final ThreadLocal<SecureRandom> THREAD_LOCAL = ThreadLocal.withInitial(SecureRandom::new);

    private Randoms() {
    }
}
