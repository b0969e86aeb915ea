/*
 * Stands in for compose-foundation's TextFieldSelectionManager.deselect(Offset?).
 */
package unnamed;

public interface SelectionDismisser {
    void dismiss(Object position);
}
