/*
 * Keeps two maps keyed by class. Registering an adapter puts it in serializers and removes that
 * type from deserializers, so a registered type ends up in only one map. The constructor preloads
 * String, Boolean and Date into deserializers.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderConfig {
    public static final EncoderField DEFAULT_ADAPTER = new EncoderField();

    public final HashMap deserializers = new HashMap();

    public final DefaultEncoder naming;
    public final HashMap serializers;
    public boolean changed;

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder adapter) {
        this.serializers.put(type, adapter);
        this.deserializers.remove(type);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder adapter) {
        this.deserializers.put(type, adapter);
        this.serializers.remove(type);
        return this;
    }

    public TypeAdapterRegistry() {

        this.serializers = new HashMap();
        this.naming = DefaultEncoder.INSTANCE;
        this.changed = false;

        this.deserializers.put(String.class, PrimitiveEncoder.STRING_ENCODER);
        // serializers is still empty here, so these removals change nothing.
        this.serializers.remove(String.class);

        this.deserializers.put(Boolean.class, PrimitiveEncoder.BOOLEAN_ENCODER);
        this.serializers.remove(Boolean.class);

        this.deserializers.put(Date.class, DEFAULT_ADAPTER);
        this.serializers.remove(Date.class);

    }
}
