/*
 * Stands in for the Android build of compose-ui-graphics' AndroidPath (not served): a Compose
 * path backed by an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public class AndroidPath {
    public Path path;
}
