/*
 * Stores a coroutine context as a chain built to the left: element is the newest entry, and left
 * holds everything added before it. get searches from the newest element outward, and fold visits
 * the oldest element first. minusKey rebuilds only the part of the chain above the removed element
 * and returns this unchanged when the key is absent. Equality compares the element count and then
 * checks that each element of one chain is found in the other.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(Element contextElement, CoroutineContext coroutineContext) {
        this.left = coroutineContext;
        this.element = contextElement;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding left first means the operation sees the oldest element first and this element
        // last. toString relies on that order.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        // If this node's element has the key, dropping it leaves left. Otherwise the key is
        // removed from left, and this is returned when nothing changed. A left that becomes empty
        // collapses to the bare element. For example, removing A's key from [A, B] gives B rather
        // than a new node.
        Element element = this.element;
        Element found = element.get(key);
        CoroutineContext left = this.left;
        if (found != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    @Override
    public final boolean equals(Object object) {
        CombinedContext current = this;
        if (this != object) {
            if (object instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) object;
                // Counting starts at 2 because every CombinedContext holds its own element plus a
                // non-combined left. Each further node found in a chain adds one.
                int size = 2;
                CombinedContext otherCursor = other;
                int otherSize = 2;
                // Both contexts must have the same size and every element of this one must be in the other.
                while (true) {
                    CoroutineContext otherLeft = otherCursor.left;
                    if (otherLeft instanceof CombinedContext) {
                        otherCursor = (CombinedContext) otherLeft;
                    } else {
                        otherCursor = null;
                    }
                    if (otherCursor == null) {
                        CombinedContext cursor = this;
                        while (true) {
                            CoroutineContext left = cursor.left;
                            if (left instanceof CombinedContext) {
                                cursor = (CombinedContext) left;
                            } else {
                                cursor = null;
                            }
                            if (cursor == null) {
                                if (otherSize == size) {
                                    boolean matches;
                                    // With equal sizes, each element here must be the one the
                                    // other context returns for the same key. The loop stops at
                                    // the first mismatch or after checking the final non-combined
                                    // left.
                                    while (true) {
                                        Element element = current.element;
                                        if (!Intrinsics.areEqual(other.get(element.getKey()), element)) {
                                            matches = false;
                                            break;
                                        }
                                        CoroutineContext left2 = current.left;
                                        if (!(left2 instanceof CombinedContext)) {
                                            Element last = (Element) left2;
                                            matches = Intrinsics.areEqual(other.get(last.getKey()), last);
                                            break;
                                        }
                                        current = (CombinedContext) left2;
                                    }
                                    if (matches) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            size++;
                        }
                    }
                    otherSize++;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of the left and element hashes.
        int hashCode = left.hashCode();
        return element.hashCode() + hashCode;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        // Merging is done by folding the other context into this one through MergeLambda. An empty
        // context returns this with no allocation.
        return (CoroutineContext) coroutineContext.fold(this, new MergeLambda(22));
    }

    @Override
    public final Element get(Key key) {
        CombinedContext current = this;
        while (true) {
            // The newest element is checked first, so a key present more than once resolves to the
            // entry added last. A non-combined left answers the lookup itself.
            Element found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext left = current.left;
            if (!(left instanceof CombinedContext)) {
                return left.get(key);
            }
            current = (CombinedContext) left;
        }
    }

    @Override
    public final String toString() {
        // The fold with ToStringLambda starts from an empty string and visits elements oldest
        // first, and the result is wrapped in brackets.
        return "[" + (String) fold("", new ToStringLambda(0)) + "]";
    }
}
