/*
 * Encoder for primitive values: the shared STRING_ENCODER writes text and BOOLEAN_ENCODER writes
 * booleans to a ValueWriter, with the type chosen at construction selecting the branch.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveEncoder implements Encoder {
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
        ValueWriter valueWriter0 = (ValueWriter) writer;
        EncoderAdapter adapter = EncoderField.DEFAULT_ADAPTER;
        valueWriter0.writeString(text);
        return;
      }
      default: {
        Boolean flag = (Boolean) value;
        ValueWriter valueWriter1 = (ValueWriter) writer;
        EncoderAdapter adapter = EncoderField.DEFAULT_ADAPTER;
        valueWriter1.writeBoolean(flag);
      }
    }
  }
}
