/*
 * A singleton ErrorHandler whose encode always throws the error built by
 * EncoderHelper.encodingError. Its static block builds a descriptor named errorCode, with an
 * options field tagged 1 and a second property tagged 2.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ErrorDescriptorSerializer implements ErrorHandler {

   public static final ErrorDescriptorSerializer INSTANCE = new ErrorDescriptorSerializer();

   static {
      FieldDescriptor2 descriptor = DescriptorFactory.create("errorCode");
      ProtoTag firstTag = new ProtoTag();
      firstTag.tag = 1;
      VarHandle.storeStoreFence();
      FieldDescriptor2 withOptions = EncoderHelper.field(descriptor, firstTag, "options");
      ProtoTag secondTag = new ProtoTag();
      secondTag.tag = 2;
      VarHandle.storeStoreFence();
      withOptions.addProperty(secondTag);
      withOptions.build();
   }

   public ErrorDescriptorSerializer() {
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderHelper.encodingError(value);
   }
}
