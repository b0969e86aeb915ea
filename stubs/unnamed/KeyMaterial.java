/*
 * Stands in for Tink's KeyData proto.
 */
package unnamed;

public class KeyMaterial {
    public String typeUrl;
    public ByteArraySequence value;
    public MaterialKind materialType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyMaterial());
    }

    /**
     * Public here; protobuf-lite exposes setters only on the Builder.
     */
    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(ByteArraySequence value) {
        this.value = value;
    }

    public void setMaterialType(MaterialKind materialType) {
        this.materialType = materialType;
    }
}
