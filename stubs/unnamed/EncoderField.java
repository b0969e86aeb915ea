/*
 * Stands in for firebase-encoders-json's JsonDataEncoderBuilder.TimestampEncoder (private there):
 * writes a Date as an RFC 3339 UTC timestamp.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class EncoderField implements ValueEncoder<Date> {
    private static final DateTimeFormatter RFC_3339 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        context.add(RFC_3339.format(value.toInstant()));
    }
}
