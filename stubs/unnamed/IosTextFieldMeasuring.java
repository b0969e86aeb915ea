/*
 * Stands in for the unidentified composable (a checked/onCheckedChange control, material3 or
 * app) whose restart lambda is ActionInvoker; it emits nothing here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class IosTextFieldMeasuring {
    private IosTextFieldMeasuring() {
    }

    public static void render(boolean checked, Function1 action, Modifier modifier, float elevation,
            boolean loading, ActionColors colors, ActionTextStyle textStyle, ActionInteractionSource interactionSource,
            ActionModifier contentModifier, ComposableLambda content, Composer composer, int changed, int defaults) {
    }
}
