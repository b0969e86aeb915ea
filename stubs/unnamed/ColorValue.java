/*
 * Stands in for compose-ui's Color (boxed): its packed value.
 */
package unnamed;

public class ColorValue {
    public long value;
}
