/*
 * Function reference that creates a view node for the ViewOwner it is bound to. It combines that
 * view's display density and font scale with the given measure constraints and update callback in
 * a ViewConfig.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.res.Resources;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class AndroidViewFactory extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The first argument must be null; any other value is rejected with an
        // IllegalArgumentException.
        if (p0 == null) {
            long constraints = ((MeasureConstraints) p1).value;
            Function1 update = (Function1) p2;
            View view = (ViewOwner) this.receiver;
            Resources resources = view.getContext().getResources();
            Density create = DensityKt.Density(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
            ViewConfig viewConfig = new ViewConfig();
            viewConfig.density = create;
            viewConfig.constraints = constraints;
            viewConfig.update = update;
            VarHandle.storeStoreFence();
            return ViewNodeFactory.INSTANCE.create(view, null, viewConfig);
        }
        throw new IllegalArgumentException();
    }

    protected AndroidViewFactory() {
        super(0, null, null, null, 0);
    }
}
