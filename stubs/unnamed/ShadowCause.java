/*
 * Stub: stands in for play-services' Status (not served; unsure), which ShadowThrowable carries.
 */
package unnamed;

public class ShadowCause {
}
