/*
 * Stub: stands in for a play-services-basement internal version constant that FidoConstants reads
 * (not served; which class is unsure).
 */
package unnamed;

public final class VersionInfo {
    public static int code;
}
