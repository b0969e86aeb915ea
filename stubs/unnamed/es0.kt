/*
 * Stands in for the iterator of androidx.collection's MutableScatterSet set wrapper (R8 name es0):
 * g is the index of the element it last gave.
 */
package unnamed

class es0 {
    @JvmField
    var g: Int = -1
}
