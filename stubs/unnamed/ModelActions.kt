/*
 * Stands in for compose-ui's semantics setters whose values are value classes (Role, LiveRegionMode),
 * which Java cannot name: the Modifier.semantics blocks that R8 merged into ModelTask set them here.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

object ModelActions {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

    /** role = the Role whose value is variant (5: Role.Image). */
    @JvmStatic
    fun writeVariant(receiver: SemanticsPropertyReceiver, variant: Int) {
        receiver.role = roles[variant]
    }

    @JvmStatic
    fun writeLiveRegion(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Assertive
    }
}
