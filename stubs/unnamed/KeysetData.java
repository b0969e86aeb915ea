/*
 * Stands in for Tink's Keyset proto.
 */
package unnamed;

import java.util.List;

public class KeysetData {
    public List<KeyEntry> keys = new java.util.ArrayList<>();

    public int getKeyCount() {
        return keys.size();
    }

    public List<KeyEntry> getKeyList() {
        return keys;
    }
}
