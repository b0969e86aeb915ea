/*
 * Stands in for compose-foundation's PaddingValues as material3's outline cutout (SwitchContinuation
 * kind 18) reads it: start and end padding in dp.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ItemMeasure {
    float startPadding(LayoutDirection direction);

    float endPadding(LayoutDirection direction);
}
