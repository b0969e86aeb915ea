/*
 * Declares the field descriptors of a bounding box in a fixed order: xMin, yMin, xMax, yMax and
 * confidenceScore, tagged 1 through 5. Each EncoderHelper.field call takes the previous
 * descriptor, that descriptor's tag builder and the next field name. The encoder itself never
 * encodes: encode always throws the exception built by EncoderHelper.unsupported.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class BoundingBoxSchema implements ObjectEncoder {
  public static final BoundingBoxSchema INSTANCE = new BoundingBoxSchema();

  static {
    FieldDescriptor.Builder xMin = FieldDescriptor.builder("xMin");
    AtProtobuf xMinTag = new AtProtobuf();
    xMinTag.tag(1);
    FieldDescriptor.Builder yMin = EncoderHelper.field(xMin, xMinTag, "yMin");
    AtProtobuf yMinTag = new AtProtobuf();
    yMinTag.tag(2);
    FieldDescriptor.Builder xMax = EncoderHelper.field(yMin, yMinTag, "xMax");
    AtProtobuf xMaxTag = new AtProtobuf();
    xMaxTag.tag(3);
    FieldDescriptor.Builder yMax = EncoderHelper.field(xMax, xMaxTag, "yMax");
    AtProtobuf yMaxTag = new AtProtobuf();
    yMaxTag.tag(4);
    FieldDescriptor.Builder confidenceScore = EncoderHelper.field(yMax, yMaxTag, "confidenceScore");
    AtProtobuf confidenceTag = new AtProtobuf();
    confidenceTag.tag(5);
    // The last descriptor has no successor, so its tag is attached directly before the chain is
    // built.
    confidenceScore.withProperty(confidenceTag.build());
    confidenceScore.build();
  }

  @Override
  public void encode(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }
}
