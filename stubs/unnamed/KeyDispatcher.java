/*
 * Stands in for compose-ui's focus owner moveFocus(FocusDirection), with the direction as its Int
 * value (3 Left, 4 Right, 5 Up, 6 Down); true when focus moved.
 */
package unnamed;

public interface KeyDispatcher {
    boolean dispatch(int direction, boolean wrap);
}
