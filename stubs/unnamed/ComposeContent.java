/*
 * Stands in for the unidentified composable (state, modifier, a Dp, a shape, two longs, content)
 * whose restart lambda is ComposeInvoker; it emits nothing here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposeContent {
    private ComposeContent() {
    }

    public static void render(ModelState state, Modifier modifier, float strokeWidth, Shape shape, long startOffset,
            long endOffset, Function2 content, Composer composer, int changed) {
    }
}
