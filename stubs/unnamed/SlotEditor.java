/*
 * Stands in for compose-runtime's SlotWriter (internal there), with only the call the copies make.
 */
package unnamed;

public interface SlotEditor {
    void endGroup();
}
