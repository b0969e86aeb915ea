/*
 * Singleton handler that throws on every value it is asked to validate. Its static block describes
 * an "inferenceCommonLogEvent" by chaining four named fields with tags numbered 1 to 4 through
 * EncoderHelper.nextField, then annotating the last builder with tag 5 and building it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InferenceEventValidator implements ErrorHandler {
  public static final InferenceEventValidator INSTANCE = new InferenceEventValidator();

  @Override
  public final void validate(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    DescriptorBuilder builder = DescriptorFactory.create("inferenceCommonLogEvent");
    // Each tag is attached to the current field before moving on to the next named one
    FieldTag tag1 = new FieldTag();
    tag1.number = 1;
    // Each fence orders the tag's number store before the tag is handed to the builder.
    VarHandle.storeStoreFence();
    DescriptorBuilder options = EncoderHelper.nextField(builder, tag1, "options");
    FieldTag tag2 = new FieldTag();
    tag2.number = 2;
    VarHandle.storeStoreFence();
    DescriptorBuilder initialization = EncoderHelper.nextField(options, tag2, "modelInitializationMs");
    FieldTag tag3 = new FieldTag();
    tag3.number = 3;
    VarHandle.storeStoreFence();
    DescriptorBuilder threshold = EncoderHelper.nextField(initialization, tag3, "confidenceThreshold");
    FieldTag tag4 = new FieldTag();
    tag4.number = 4;
    VarHandle.storeStoreFence();
    DescriptorBuilder imageInfo = EncoderHelper.nextField(threshold, tag4, "imageInfo");
    FieldTag tag5 = new FieldTag();
    tag5.number = 5;
    VarHandle.storeStoreFence();
    imageInfo.annotate(tag5);
    imageInfo.build();
  }
}
