/*
 * Singleton handler that rejects every value by throwing, while its static block builds a
 * "modelLanguage" descriptor carrying tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ModelLanguageValidator implements ObjectEncoder {
  public static final ModelLanguageValidator INSTANCE = new ModelLanguageValidator();

  @Override
  public final void encode(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("modelLanguage");
    AtProtobuf event = new AtProtobuf();
    event.tag(1);
    // The fence keeps the tag store ordered before the event is handed to the builder.
    VarHandle.storeStoreFence();
    builder.withProperty(event.build());
    builder.build();
  }
}
