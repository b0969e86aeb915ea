/*
 * Stands in for the boxed value that SharedFlowHolder's state starts with (probably compose-ui's
 * PointerKeyboardModifiers, a value class Java cannot box; unsure).
 */
package unnamed;

public final class SetVisible {
    public int value;
}
