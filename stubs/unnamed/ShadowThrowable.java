/*
 * Stub: stands in for play-services' ApiException (not served; unsure): an exception built from a
 * status.
 */
package unnamed;

public class ShadowThrowable extends Exception {
    public final ShadowCause status;

    public ShadowThrowable(ShadowCause status) {
        this.status = status;
    }
}
