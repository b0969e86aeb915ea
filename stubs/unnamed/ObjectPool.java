/*
 * Stands in for a library's object pool (held in MultiHolder's static pool).
 */
package unnamed;

public final class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
