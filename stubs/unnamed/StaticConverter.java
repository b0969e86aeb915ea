/*
 * Stands in for a library's default converter object (held in MultiHolder's static converter).
 */
package unnamed;

public final class StaticConverter {
    public final int kind;

    public StaticConverter(int kind) {
        this.kind = kind;
    }
}
