/*
 * Stands in for androidx.collection's MutableScatterSet set wrapper (R8 name wp1) as ByteScanner
 * reads it: g is the wrapped set, with its metadata (a) and elements (b) arrays, which are internal
 * in the served androidx.collection.
 */
package unnamed

class wp1(@JvmField val g: Set) {
    class Set(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
}
