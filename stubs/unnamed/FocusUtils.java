/*
 * Stands in for compose-ui's FocusTargetNode.isEligibleForFocusSearch (internal there).
 */
package unnamed;

public final class FocusUtils {
    private FocusUtils() {
    }

    public static boolean isFocusModifier(FocusElement element) {
        return element.eligible;
    }
}
