/*
 * A singleton ObjectEncoder whose encode always throws the error built by
 * EncoderHelper.unsupported. Its static block builds a descriptor named errorCode, with an
 * options field tagged 1 and a second property tagged 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ErrorDescriptorSerializer implements ObjectEncoder {

   public static final ErrorDescriptorSerializer INSTANCE = new ErrorDescriptorSerializer();

   static {
      FieldDescriptor.Builder descriptor = FieldDescriptor.builder("errorCode");
      AtProtobuf firstTag = new AtProtobuf();
      firstTag.tag(1);
      VarHandle.storeStoreFence();
      FieldDescriptor.Builder withOptions = EncoderHelper.field(descriptor, firstTag, "options");
      AtProtobuf secondTag = new AtProtobuf();
      secondTag.tag(2);
      VarHandle.storeStoreFence();
      withOptions.withProperty(secondTag.build());
      withOptions.build();
   }

   public ErrorDescriptorSerializer() {
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderHelper.unsupported(value);
   }
}
