/*
 * Compose's Updater steps on a layout node, which the Java copies of Layout call and Java cannot
 * name (Updater.set-impl, reconcile-impl), nor Kotlin outside compose-ui (ComposeUiNode is
 * internal there): the same calls on the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies value to the node when the node is new or value differs from the last one. */
    public static <T> void set(Function2<ComposeUiNode, T, Unit> block, Composer composer, T value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), the step Layout runs after the setters. */
    public static void applyKeyHash(Composer composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (ComposeUiNode node, Unit unit) -> assertion.invoke(node));
    }
}
