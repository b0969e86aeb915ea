/*
 * Stands in for androidx.activity's ActivityResultCallback (androidx.activity is not served).
 */
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
