/*
 * Stands in for Tink's Keyset.Key proto.
 */
package unnamed;

public class KeyEntry {
    public KeyMaterial keyData;
    public int keyId;
    public boolean enabled;
    public PrefixType outputPrefix;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyEntry());
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyData(KeyMaterial keyData) {
        this.keyData = keyData;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    /**
     * Always sets true, where Tink's proto holds a KeyStatusType status instead.
     */
    public void setEnabled() {
        this.enabled = true;
    }

    public void setOutputPrefix(PrefixType outputPrefix) {
        this.outputPrefix = outputPrefix;
    }
}
