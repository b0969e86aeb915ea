/*
 * Stands in for an unidentified library's int-to-int callback pair.
 */
package unnamed;

public interface IntFilter {
    int passThroughInt(int i);

    int passInt(int i);
}
