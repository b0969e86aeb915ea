/*
 * While loading, the class builds a "useRecognition" field descriptor with option number 1, once.
 * The shared INSTANCE rejects every value passed to accept.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UseRecognitionOption implements ValueHandler {
   public static final UseRecognitionOption INSTANCE = new UseRecognitionOption();

   static {
      FieldDescriptor2 descriptor = Descriptors.create("useRecognition");
      FieldOptionsBuilder builder = new FieldOptionsBuilder();
      builder.number = 1;
      // Makes the builder's number write visible before the builder is handed to the descriptor.
      VarHandle.storeStoreFence();
      descriptor.setOptions(builder);
      descriptor.build();
   }

   @Override
   public final void accept(Object value, Object other) {
      throw Utils.unsupported(value);
   }
}
