/*
 * Encoder for primitive values: the shared STRING_ENCODER writes text and BOOLEAN_ENCODER writes
 * booleans to a ValueEncoderContext, with the type chosen at construction selecting the branch.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
  public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
  public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
  public final int type;

  public PrimitiveEncoder(int type) {
    this.type = type;
  }

  @Override
  public final void encode(Object value, Object writer) throws IOException {
    // Type 0 means strings, and every other type is treated as boolean. A value of the wrong class
    // throws ClassCastException at the cast.
    switch (type) {
      case 0: {
        String text = (String) value;
        ValueEncoderContext valueWriter0 = (ValueEncoderContext) writer;
        EncoderField adapter = TypeAdapterRegistry.DEFAULT_ADAPTER;
        valueWriter0.add(text);
        return;
      }
      default: {
        Boolean flag = (Boolean) value;
        ValueEncoderContext valueWriter1 = (ValueEncoderContext) writer;
        EncoderField adapter = TypeAdapterRegistry.DEFAULT_ADAPTER;
        valueWriter1.add(flag);
      }
    }
  }
}
