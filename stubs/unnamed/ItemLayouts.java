/*
 * Stands in for the composable item layout that TextFieldIconLambda calls (which library's is
 * unknown): the scope, a label slot and a content slot among optional arguments. This stand-in only
 * has the call's shape and lays nothing out.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ItemLayouts {
    private ItemLayouts() {
    }

    public static void item(SlotScope scope, Object arg1, boolean arg2, Object arg3, ComposableLambda label,
            Object arg5, Object arg6, Object arg7, Object arg8, ComposableLambda content,
            Composer composer, int changed, int defaults) {
    }
}
