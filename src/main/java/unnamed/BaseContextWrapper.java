/*
 * Abstract context wrapper created with a null base context, and EMPTY_TAG is always null.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
  public static final Object EMPTY_TAG;

  protected BaseContextWrapper() {
    super(null);
  }

  static {
    EMPTY_TAG = null;
  }
}
