/*
 * Reads the holder's current value on each get and turns the Absent marker into null; every kind
 * takes this same path.
 */
package unnamed;

public final class ValueSupplier implements ValueProducer {
    public Holder holder;
    public final int kind;
    public ValueSupplier(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object get() {

        switch (kind) {
            case 0:
              // holder must be set before get is called, or this throws NullPointerException.
              Object value = this.holder.value();
              return value instanceof Absent ? null : value;
            default:
                 Object value2 = this.holder.value();
                 return value2 instanceof Absent ? null : value2;

        }

    }
}
