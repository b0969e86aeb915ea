/*
 * Stands in for compose-ui's internal FocusManager implementation (FocusOwnerImpl), whose
 * moveFocus takes a FocusDirection value class that Java cannot pass by name; here the direction
 * is its int (1 Next, 2 Previous).
 */
package unnamed;

public abstract class FocusManagerImpl {
    public abstract boolean moveFocus(int focusDirection, boolean wrapAround);
}
