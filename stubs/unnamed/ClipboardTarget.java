/*
 * Stands in for compose-ui's Clipboard as the Android build implements it (AndroidClipboard); the
 * copy overrides none of its members.
 */
package unnamed;

public interface ClipboardTarget {
}
