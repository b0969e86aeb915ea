/*
 * Stands in for compose-foundation's internal bring-into-view parent, the responder side that
 * CoroutineFocusNode implements (the served successor, compose-ui's BringIntoViewModifierNode,
 * has another shape).
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ScrollIntoViewParent {
    Object bringChildIntoView(LayoutCoordinates childCoords, Function0 boundsSupplier, Continuation continuation);

    boolean isBoundsAnimated();
}
