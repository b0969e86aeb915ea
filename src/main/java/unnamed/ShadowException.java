/*
 * Throwable that only passes a ShadowCause to ShadowThrowable, adding no state.
 */
package unnamed;

public final class ShadowException extends ShadowThrowable {
   public ShadowException(ShadowCause cause) {
      super(cause);
   }
}
