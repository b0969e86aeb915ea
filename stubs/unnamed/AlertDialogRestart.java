/*
 * Stands in for the restart lambda that material3's AlertDialog registers (generated there): it
 * composes Preconditions.alertDialog again with the values it was given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes Preconditions.alertDialog from the public fields, passing changed with bit 1 set
 * through updateChangedFlags; the constructor ignores its kind argument.
 */
public final class AlertDialogRestart implements Function2<Composer, Integer, Unit> {
    public Function0 onDismissRequest;
    public ComposableLambda confirmButton;
    public Modifier modifier;
    public Function2 dismissButton;
    public Function2 title;
    public Function2 text;
    public Shape shape;
    public long containerColor;
    public long iconContentColor;
    public long titleContentColor;
    public long textContentColor;
    public DialogProperties properties;
    public int changed;
    public int defaults;

    public AlertDialogRestart(int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Preconditions.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
