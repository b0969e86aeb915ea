/*
 * Singleton handler that throws on every value it is asked to validate. Its static block describes
 * an "inferenceCommonLogEvent" by chaining four named fields with tags numbered 1 to 4 through
 * EncoderHelper.field, then annotating the last builder with tag 5 and building it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class InferenceEventValidator implements ObjectEncoder {
  public static final InferenceEventValidator INSTANCE = new InferenceEventValidator();

  @Override
  public final void encode(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    // Each tag is attached to the current field before moving on to the next named one
    AtProtobuf tag1 = new AtProtobuf();
    tag1.tag(1);
    // Each fence orders the tag's number store before the tag is handed to the builder.
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder options = EncoderHelper.field(builder, tag1, "options");
    AtProtobuf tag2 = new AtProtobuf();
    tag2.tag(2);
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder initialization = EncoderHelper.field(options, tag2, "modelInitializationMs");
    AtProtobuf tag3 = new AtProtobuf();
    tag3.tag(3);
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder threshold = EncoderHelper.field(initialization, tag3, "confidenceThreshold");
    AtProtobuf tag4 = new AtProtobuf();
    tag4.tag(4);
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder imageInfo = EncoderHelper.field(threshold, tag4, "imageInfo");
    AtProtobuf tag5 = new AtProtobuf();
    tag5.tag(5);
    VarHandle.storeStoreFence();
    imageInfo.withProperty(tag5.build());
    imageInfo.build();
  }
}
