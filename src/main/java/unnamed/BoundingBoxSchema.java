/*
 * Declares the field descriptors of a bounding box in a fixed order: xMin, yMin, xMax, yMax and
 * confidenceScore, tagged 1 through 5. Each EncoderSupport.chain call takes the previous
 * descriptor, that descriptor's tag builder and the next field name. The encoder itself never
 * encodes: encode always throws the exception built by EncoderSupport.unsupported.
 */
package unnamed;

public final class BoundingBoxSchema implements ErrorHandler {
  public static final BoundingBoxSchema INSTANCE = new BoundingBoxSchema();

  static {
    FieldDescriptor2 xMin = Tag.named("xMin");
    Builder xMinTag = new Builder();
    xMinTag.tag = 1;
    FieldDescriptor2 yMin = EncoderSupport.chain(xMin, xMinTag, "yMin");
    Builder yMinTag = new Builder();
    yMinTag.tag = 2;
    FieldDescriptor2 xMax = EncoderSupport.chain(yMin, yMinTag, "xMax");
    Builder xMaxTag = new Builder();
    xMaxTag.tag = 3;
    FieldDescriptor2 yMax = EncoderSupport.chain(xMax, xMaxTag, "yMax");
    Builder yMaxTag = new Builder();
    yMaxTag.tag = 4;
    FieldDescriptor2 confidenceScore = EncoderSupport.chain(yMax, yMaxTag, "confidenceScore");
    Builder confidenceTag = new Builder();
    confidenceTag.tag = 5;
    // The last descriptor has no successor, so its tag is attached directly before the chain is
    // built.
    confidenceScore.withProperty(confidenceTag);
    confidenceScore.build();
  }

  @Override
  public void encode(Object value, Object context) {
    throw EncoderSupport.unsupported(value);
  }
}
