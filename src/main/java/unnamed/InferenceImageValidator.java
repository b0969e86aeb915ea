/*
 * Singleton handler that rejects every value by throwing. Its static block describes an
 * "inferenceCommonLogEvent" with two chained fields, "options" and "imageInfo", tagged 1 and 2,
 * then annotates the last builder with tag 3 and builds it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InferenceImageValidator implements ErrorHandler {
  public static final InferenceImageValidator INSTANCE = new InferenceImageValidator();

  @Override
  public final void validate(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    DescriptorBuilder builder = DescriptorFactory.create("inferenceCommonLogEvent");
    FieldTag tag1 = new FieldTag();
    tag1.number = 1;
    // Each fence keeps the tag's number store ordered before the tag reaches the builder.
    VarHandle.storeStoreFence();
    DescriptorBuilder options = EncoderHelper.nextField(builder, tag1, "options");
    FieldTag tag2 = new FieldTag();
    tag2.number = 2;
    VarHandle.storeStoreFence();
    DescriptorBuilder imageInfo = EncoderHelper.nextField(options, tag2, "imageInfo");
    FieldTag tag3 = new FieldTag();
    tag3.number = 3;
    VarHandle.storeStoreFence();
    imageInfo.annotate(tag3);
    imageInfo.build();
  }
}
