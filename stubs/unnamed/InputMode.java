/*
 * Stands in for compose-foundation's HandleState (only the value that is read).
 */
package unnamed;

public enum InputMode {
    Selection
}
