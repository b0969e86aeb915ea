/*
 * Singleton handler that rejects every value by throwing. Its static block describes an
 * "inferenceCommonLogEvent" with two chained fields, "options" and "imageInfo", tagged 1 and 2,
 * then annotates the last builder with tag 3 and builds it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class InferenceImageValidator implements ObjectEncoder {
  public static final InferenceImageValidator INSTANCE = new InferenceImageValidator();

  @Override
  public final void encode(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf tag1 = new AtProtobuf();
    tag1.tag(1);
    // Each fence keeps the tag's number store ordered before the tag reaches the builder.
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder options = EncoderHelper.field(builder, tag1, "options");
    AtProtobuf tag2 = new AtProtobuf();
    tag2.tag(2);
    VarHandle.storeStoreFence();
    FieldDescriptor.Builder imageInfo = EncoderHelper.field(options, tag2, "imageInfo");
    AtProtobuf tag3 = new AtProtobuf();
    tag3.tag(3);
    VarHandle.storeStoreFence();
    imageInfo.withProperty(tag3.build());
    imageInfo.build();
  }
}
