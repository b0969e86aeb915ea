/*
 * Stands in for Glance's LayoutProto.LayoutConfig proto (the widget layouts it has numbered):
 * the next layout index and the layout entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StateMessage {
    public static final StateMessage DEFAULT = new StateMessage();

    public int number;
    public List<StateEntry> entries = new ArrayList<>();

    /** Method 5 (NEW_BUILDER) gives a new builder. */
    public Object dynamicMethod(int method) {
        return new StateMessageBuilder();
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void clearEntries() {
        entries = new ArrayList<>();
    }

    public void addEntry(StateEntry entry) {
        entries.add(entry);
    }
}
