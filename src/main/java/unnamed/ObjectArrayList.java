/*
 * Growable list backed by an Object array, where size counts the used slots, elements.length is
 * the capacity, and modCount is bumped on every change. Every mutator checks mutability first, and
 * EMPTY is shared and marked immutable when the class loads.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractList implements RandomAccess {
  public static final ObjectArrayList EMPTY = new ObjectArrayList(0, new Object[0]);
  public int size;
  public Object[] elements;

  static {
    EMPTY.mutable = false;
  }

  public ObjectArrayList(int count, Object[] elementsArray) {
    elements = elementsArray;
    size = count;
  }

  /**
   * Returns a new list of the same size whose array is copied to length offset, so offset acts as
   * the new capacity. An offset below size goes to ArrayGuard.fail instead.
   */
  @Override
  public final Internal.ProtobufList mutableCopyWithCapacity(int offset) {
    if (offset >= size) {
      return new ObjectArrayList(size, Arrays.copyOf(elements, offset));
    } else {
      ArrayGuard.fail();
      return null;
    }
  }

  @Override
  public final void add(int index, Object value) {
    ensureMutable();

    // An index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      IndexErrorThrower.throwIndexError(
          size,
          "Index:" + index + ", Size:");
      return;
    }

    // With spare room the tail shifts right in place; otherwise the array grows by half plus one,
    // e.g. 4 to 7 or 0 to 1, copying the head and tail around the gap in one pass.
    if (size < elements.length) {
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      Object[] newElements = new Object[size * 3 / 2 + 1];
      System.arraycopy(elements, 0, newElements, 0, index);
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }

    elements[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      IndexErrorThrower.throwIndexError(
          size,
          "Index:" + index + ", Size:");
    }
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object removed = elements[index];

    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index , size - index - 1);
    }

    size--;
    modCount++;
    return removed;
  }

  @Override
  public final Object set(int index, Object value) {
    ensureMutable();
    checkIndex(index);
    Object previous = elements[index];
    elements[index] = value;
    modCount++;
    return previous;
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final boolean add(Object value) {
    ensureMutable();

    // Growth follows the same rule as insertion, so a full list of 10 grows to 16.
    if (size == elements.length) {
      elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
    }

    elements[(size++)] = value;
    modCount++;
    return true;
  }
}
