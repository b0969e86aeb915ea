/*
 * Stands in for the setting that SdkConfig picks by API level (its library is unknown; this is not
 * Compose's Alignment, which other files also call ContentAlignment).
 */
package unnamed;

public final class ContentAlignment {
}
