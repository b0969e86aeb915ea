/*
 * Stands in for the helpers that R8 outlined from the ML Kit logging encoders built on
 * firebase-encoders: closing one field descriptor with its proto tag while starting the next, and
 * the exception that an encoder with no encoding throws.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EncoderHelper {
    private EncoderHelper() {
    }

    /** Gives builder the tag, builds its descriptor and starts the builder of the field named next. */
    public static FieldDescriptor.Builder field(FieldDescriptor.Builder builder, AtProtobuf tag, String next) {
        builder.withProperty(tag.build()).build();
        return FieldDescriptor.builder(next);
    }

    public static EncodingException unsupported(Object value) {
        return new EncodingException("No encoding for " + (value == null ? null : value.getClass().getName()));
    }
}
