/*
 * Bundles many unrelated orderings into one Comparator, chosen by the int mode given at
 * construction. The orderings cover focus elements by their position in the layout tree,
 * bounds-holding objects by their edge coordinates, and layout nodes by container size. They also
 * cover scopes by their URI, JSON objects by "created", tagged ranges by start, strings with
 * nulls, and map entries by key, with natural ordering as the fallback. An instance holds nothing
 * but its final mode, so the shared constants can be reused across any number of sorts.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class MultiOrderComparator implements Comparator {
    public static final MultiOrderComparator ANCESTOR_ORDER;
    public static final MultiOrderComparator BOUNDS_ORDER;
    public static final MultiOrderComparator HASH_ORDER;
    public static final MultiOrderComparator BOUNDS_DESC_ORDER;
    public static final MultiOrderComparator BOUNDS_BD_ORDER;
    public static final MultiOrderComparator SCOPE_NAME_ORDER;
    public static final MultiOrderComparator NO_OP_ORDER;
    public static final MultiOrderComparator STRING_ORDER;

    /**
     * Picks the branch in compare: 0 to 13 have their own branches, and any other value falls
     * through to natural ordering.
     */
    public final int mode;

    public MultiOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 13: {
                Map.Entry<?, ?> e1 = (Map.Entry<?, ?>) obj1;
                Map.Entry<?, ?> e2 = (Map.Entry<?, ?>) obj2;
                // A null entry throws NullPointerException here. Keys must be mutually Comparable,
                // and a null key on the left throws on compareTo.
                Objects.requireNonNull(e1);
                Objects.requireNonNull(e2);
                Comparable a = (Comparable) e1.getKey();
                Comparable b = (Comparable) e2.getKey();
                return a.compareTo(b);
            }
            case 12: {
                // Ordered by each Scope's URI using String.compareTo; a null Scope or a null URI
                // throws.
                Scope s1 = (Scope) obj1;
                Scope s2 = (Scope) obj2;
                return s1.getScopeUri().compareTo(s2.getScopeUri());
            }
            case 11:
                // Passing obj2's value first reverses whatever order compareValues gives for
                // the pair. A missing or non-numeric "created" counts as 0.0.
                return ComparisonsKt.compareValues(((JSONObject) obj2).optDouble("created", 0.0), ((JSONObject) obj1).optDouble("created", 0.0));
            case 10: {
                LayoutNodeImpl n1 = (LayoutNodeImpl) obj1;
                LayoutNodeImpl n2 = (LayoutNodeImpl) obj2;
                // Ascending by containerSize, with hashCode breaking ties. Two distinct nodes with
                // equal size and equal hash still compare as 0, so a TreeSet would keep only one
                // of them.
                int cmp = Intrinsics.compare(n1.containerSize, n2.containerSize);
                if (cmp != 0) return cmp;
                return Intrinsics.compare(n1.hashCode(), n2.hashCode());
            }
            case 9:
                // Ordered by start only, so ranges with the same start compare equal whatever
                // their other fields hold.
                return ComparisonsKt.compareValues(((TaggedRange) obj1).start, ((TaggedRange) obj2).start);
            case 8:
                return ComparisonsKt.compareValues(((TaggedRange) obj1).start, ((TaggedRange) obj2).start);
            case 7: {
                String str1 = (String) obj1;
                String str2 = (String) obj2;
                // Nulls sort first: null against null gives 0, null against "a" gives -1, and "a"
                // against null gives 1. Non-null strings use String.compareTo, which is
                // case-sensitive.
                if (str1 == null) {
                    return str2 != null ? -1 : 0;
                }
                if (str2 == null) {
                    return 1;
                }
                return str1.compareTo(str2);
            }
            case 6:
                // Treats every pair as equal, so a stable sort such as List.sort leaves the input
                // order unchanged.
                return 0;
            case 5: {
                Scope s1 = (Scope) obj1;
                Scope s2 = (Scope) obj2;
                return s1.getScopeUri().compareTo(s2.getScopeUri());
            }
            case 4: {
                Pair i1 = (Pair) obj1;
                Pair i2 = (Pair) obj2;
                // Compares the top edges of each pair's first element, a Rect, and compares bottom
                // edges only on a tie. Float.compare puts NaN after every other value and -0.0
                // before 0.0.
                int yCompare = Float.compare(((Rect) i1.getFirst()).getTop(), ((Rect) i2.getFirst()).getTop());
                return yCompare == 0 ? Float.compare(((Rect) i1.getFirst()).getBottom(), ((Rect) i2.getFirst()).getBottom()) : yCompare;
            }
            case 3: {
                SemanticsNode n1 = (SemanticsNode) obj1;
                SemanticsNode n2 = (SemanticsNode) obj2;
                Rect b1 = n1.getBoundsInWindow();
                Rect b2 = n2.getBoundsInWindow();
                // Putting b2 before b1 makes right edges descending, so right 100 sorts ahead of
                // right 50. Ties then go by ascending top, then ascending bottom, and finally
                // descending left.
                int cmp = Float.compare(b2.getRight(), b1.getRight());
                if (cmp != 0) return cmp;
                cmp = Float.compare(b1.getTop(), b2.getTop());
                if (cmp != 0) return cmp;
                cmp = Float.compare(b1.getBottom(), b2.getBottom());
                if (cmp != 0) return cmp;
                return Float.compare(b2.getLeft(), b1.getLeft());
            }
            case 2: {
                LayoutNodeImpl n1 = (LayoutNodeImpl) obj1;
                LayoutNodeImpl n2 = (LayoutNodeImpl) obj2;
                // Putting n2 before n1 sorts by containerSize, largest first; ties use ascending
                // hashCode.
                int cmp = Intrinsics.compare(n2.containerSize, n1.containerSize);
                if (cmp != 0) return cmp;
                return Intrinsics.compare(n1.hashCode(), n2.hashCode());
            }
            case 1: {
                SemanticsNode n1 = (SemanticsNode) obj1;
                SemanticsNode n2 = (SemanticsNode) obj2;
                Rect b1 = n1.getBoundsInWindow();
                Rect b2 = n2.getBoundsInWindow();
                // All four edges are compared ascending in the order left, top, bottom, right.
                // Boxes at left 0 and left 10 are ordered by left alone, and top is consulted only
                // when the lefts are equal.
                int cmp = Float.compare(b1.getLeft(), b2.getLeft());
                if (cmp != 0) return cmp;
                cmp = Float.compare(b1.getTop(), b2.getTop());
                if (cmp != 0) return cmp;
                cmp = Float.compare(b1.getBottom(), b2.getBottom());
                if (cmp != 0) return cmp;
                return Float.compare(b1.getRight(), b2.getRight());
            }
            case 0: {
                FocusElement focusModifier1 = (FocusElement) obj1;
                FocusElement focusModifier2 = (FocusElement) obj2;
                // Two focus modifiers are ordered by tree position. When only one of them is a
                // focus modifier it sorts first, and two non-focus elements compare equal.
                if (FocusUtils.isFocusModifier(focusModifier1) && FocusUtils.isFocusModifier(focusModifier2)) {
                    LayoutNodeImpl node1 = NodeStack.layoutNodeOf(focusModifier1);
                    LayoutNodeImpl node2 = NodeStack.layoutNodeOf(focusModifier2);
                    // Elements on the same layout node compare equal; otherwise both ancestor
                    // chains are built and compared.
                    if (!Intrinsics.areEqual(node1, node2)) {
                        // Collect the path from the root down to each node, root first.
                        Object[] ancestors1 = new LayoutNodeImpl[16];
                        // Walking up from the node, each ancestor is inserted at index 0 after the
                        // existing entries shift right. After the loop, ancestors1[0] is the root
                        // and ancestors1[index1 - 1] is node1 itself.
                        int index1 = 0;
                        for (LayoutNodeImpl current = node1; current != null; current = current.parent()) {
                            int required = index1 + 1;
                            if (ancestors1.length < required) {
                                int length = ancestors1.length;
                                // Capacity doubles when full: a 17th ancestor grows 16 slots to
                                // 32. Math.max covers the case where doubling alone would still be
                                // too small.
                                Object[] grown = new Object[Math.max(required, length * 2)];
                                System.arraycopy(ancestors1, 0, grown, 0, length);
                                ancestors1 = grown;
                            }
                            if (index1 != 0) {
                                System.arraycopy(ancestors1, 0, ancestors1, 1, index1);
                            }
                            ancestors1[0] = current;
                            index1++;
                        }

                        Object[] ancestors2 = new LayoutNodeImpl[16];
                        int index2 = 0;
                        for (LayoutNodeImpl current = node2; current != null; current = current.parent()) {
                            int required = index2 + 1;
                            if (ancestors2.length < required) {
                                int length = ancestors2.length;
                                Object[] grown = new Object[Math.max(required, length * 2)];
                                System.arraycopy(ancestors2, 0, grown, 0, length);
                                ancestors2 = grown;
                            }
                            if (index2 != 0) {
                                System.arraycopy(ancestors2, 0, ancestors2, 1, index2);
                            }
                            ancestors2[0] = current;
                            index2++;
                        }

                        // This is the last index both paths have. For paths root,A,B and
                        // root,A,C,D it is min(2, 3) = 2, and the scan stops at index 2, where B
                        // and C differ, returning their siblingOrder comparison.
                        int minSize = Math.min(index1 - 1, index2 - 1);
                        if (minSize >= 0) {
                            for (int i = 0; ; i++) {
                                // Index 0 holds the roots, so the first mismatch is a pair of
                                // children under the deepest shared ancestor. That pair is then
                                // ordered by siblingOrder.
                                if (!Intrinsics.areEqual(ancestors1[i], ancestors2[i])) {
                                    return Intrinsics.compare(((LayoutNodeImpl) ancestors1[i]).siblingOrder(), ((LayoutNodeImpl) ancestors2[i]).siblingOrder());
                                }
                                if (i == minSize) break;
                            }
                        }
                        // Reached when minSize is negative or the two paths agree all the way to
                        // the shorter length, as when one node is an ancestor of the other. The
                        // message goes to throwIllegalStateException.
                        InlineClassHelperKt.throwIllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                        return 0;
                    }
                    return 0;
                }
                if (FocusUtils.isFocusModifier(focusModifier1)) return -1;
                if (FocusUtils.isFocusModifier(focusModifier2)) return 1;
                return 0;
            }
            default:
                // Natural ordering is used for any other mode; elements that are not Comparable
                // throw ClassCastException.
                return ((Comparable) obj1).compareTo((Comparable) obj2);
        }
    }

    static {
        // Shared instances exist for modes 0 to 7. Modes 8 to 13 are reached only by calling the
        // constructor.
        ANCESTOR_ORDER = new MultiOrderComparator(0);
        BOUNDS_ORDER = new MultiOrderComparator(1);
        HASH_ORDER = new MultiOrderComparator(2);
        BOUNDS_DESC_ORDER = new MultiOrderComparator(3);
        BOUNDS_BD_ORDER = new MultiOrderComparator(4);
        SCOPE_NAME_ORDER = new MultiOrderComparator(5);
        NO_OP_ORDER = new MultiOrderComparator(6);
        STRING_ORDER = new MultiOrderComparator(7);
    }
}
