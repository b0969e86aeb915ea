/*
 * Stands in for the index-check throw that R8 outlined from protobuf-javalite (the member that
 * ObjectArrayList calls): the message ends with the size.
 */
package unnamed;

public final class IndexErrorThrower {
    public static void throwIndexError(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
