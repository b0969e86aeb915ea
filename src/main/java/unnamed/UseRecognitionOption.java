/*
 * While loading, the class builds a "useRecognition" field descriptor with option number 1, once.
 * The shared INSTANCE rejects every value passed to encode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class UseRecognitionOption implements ObjectEncoder {
   public static final UseRecognitionOption INSTANCE = new UseRecognitionOption();

   static {
      FieldDescriptor.Builder descriptor = FieldDescriptor.builder("useRecognition");
      AtProtobuf builder = new AtProtobuf();
      builder.tag(1);
      // Makes the builder's number write visible before the builder is handed to the descriptor.
      VarHandle.storeStoreFence();
      descriptor.withProperty(builder.build());
      descriptor.build();
   }

   @Override
   public final void encode(Object value, Object other) {
      throw EncoderHelper.unsupported(value);
   }
}
