/*
 * Orders SortItems by a key taken through the selector and compared with ValueComparison. Labels 0
 * and 1 compare in argument order, while labels 2, 3 and any other value swap the arguments and so
 * give the reverse order. keySelector must be set before compare is called.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public Function1 keySelector;
    public final int label;

    public KeyComparator(int label) {
        this.label = label;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.label) {
            case 0: {
                SortItem sortItem = (SortItem) o;
                Function1 keySelector = this.keySelector;
                // Selects the key of each item and compares the two selected keys; a negative
                // result places o before o2.
                return ComparisonsKt.compareValues((Comparable) keySelector.invoke(sortItem.key), (Comparable) keySelector.invoke(((SortItem) o2).key));
            }
            case 1: {
                SortItem sortItem = (SortItem) o;
                Function1 keySelector = this.keySelector;
                return ComparisonsKt.compareValues((Comparable) keySelector.invoke(sortItem.key), (Comparable) keySelector.invoke(((SortItem) o2).key));
            }
            case 2: {
                SortItem sortItem = (SortItem) o2;
                Function1 keySelector = this.keySelector;
                // Swapping o and o2 reverses the order that labels 0 and 1 give for the same
                // selector.
                return ComparisonsKt.compareValues((Comparable) keySelector.invoke(sortItem.key), (Comparable) keySelector.invoke(((SortItem) o).key));
            }
            default: {
                SortItem sortItem = (SortItem) o2;
                Function1 keySelector = this.keySelector;
                return ComparisonsKt.compareValues((Comparable) keySelector.invoke(sortItem.key), (Comparable) keySelector.invoke(((SortItem) o).key));
            }
        }
    }
}
