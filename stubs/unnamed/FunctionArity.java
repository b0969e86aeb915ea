/*
 * Stands in for the unidentified value type of the two constants at the top of TypeCasts: an
 * arity with an optional value.
 */
package unnamed;

public final class FunctionArity {
    public final int arity;
    public final Object value;

    public FunctionArity(int arity, Object value) {
        this.arity = arity;
        this.value = value;
    }
}
