/*
 * Stands in for compose-foundation's internal LazyListLayoutInfo.visibleItemsAverageSize(): the
 * visible items' mean size plus the spacing between items.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.List;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static int averageItemSize(LazyListLayoutInfo layoutInfo) {
        List<LazyListItemInfo> items = layoutInfo.getVisibleItemsInfo();
        int sum = 0;
        for (LazyListItemInfo item : items) {
            sum += item.getSize();
        }
        return sum / items.size() + layoutInfo.getMainAxisItemSpacing();
    }
}
