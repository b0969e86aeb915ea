/*
 * An ErrorException labelled "BadServer" that carries the given string as its message.
 */
package unnamed;

public final class BadServerException extends ErrorException {
    public BadServerException(String str) {
        super("BadServer", str, null, 4);
    }
}
