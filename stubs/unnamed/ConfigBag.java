/*
 * Stands in for the configuration that SdkConfig builds once (its library is unknown).
 */
package unnamed;

public final class ConfigBag {
    public ContentAlignment alignment;
}
