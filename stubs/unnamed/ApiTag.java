/*
 * Stub: stands in for a play-services-basement internal that FidoConstants builds from the API's
 * name (not served; which class is unsure).
 */
package unnamed;

public final class ApiTag {
    public final String name;

    public ApiTag(String name) {
        this.name = name;
    }
}
