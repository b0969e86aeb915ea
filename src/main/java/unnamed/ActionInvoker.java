/*
 * Calls IosTextFieldMeasuring.render again with the arguments captured in its fields whenever it
 * is invoked with a Composer and an Integer. The fields are copied to locals and passed through
 * unchanged, except changed: its lowest bit is set and the value then goes through
 * ChangedFlags.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public boolean checked;
    public Function1 action;
    public Modifier modifier;
    public float elevation;
    public boolean loading;
    public ActionColors colors;
    public ActionTextStyle textStyle;
    public ActionInteractionSource interactionSource;
    public ActionModifier contentModifier;
    public ComposableLambda content;
    public int changed;
    public int defaults;

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object num) {
        boolean checked = this.checked;
        Function1 action = this.action;
        Modifier modifier = this.modifier;
        float elevation = this.elevation;
        boolean loading = this.loading;
        ActionColors colors = this.colors;
        ActionTextStyle textStyle = this.textStyle;
        ActionInteractionSource interactionSource = this.interactionSource;
        ActionModifier contentModifier = this.contentModifier;
        ComposableLambda content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1 = (Composer) composer;
        ((Integer) num).getClass();
        // The Integer argument is only null-checked; its value plays no part, and the call always
        // returns Unit.
        IosTextFieldMeasuring.render(checked, action, modifier, elevation, loading, colors, textStyle, interactionSource, contentModifier, content, p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
