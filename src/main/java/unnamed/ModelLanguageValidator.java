/*
 * Singleton handler that rejects every value by throwing, while its static block builds a
 * "modelLanguage" descriptor carrying tag 1.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ModelLanguageValidator implements ErrorHandler {
  public static final ModelLanguageValidator INSTANCE = new ModelLanguageValidator();

  @Override
  public final void validate(Object value, Object context) {
    throw EncoderHelper.unsupported(value);
  }

  static {
    DescriptorBuilder builder = DescriptorFactory.create("modelLanguage");
    ModelLanguageEvent event = new ModelLanguageEvent();
    event.tag = 1;
    // The fence keeps the tag store ordered before the event is handed to the builder.
    VarHandle.storeStoreFence();
    builder.annotate(event);
    builder.build();
  }
}
