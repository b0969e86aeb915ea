/*
 * Picks one ReflectionFactory for the whole process when the class loads. It tries the fuller
 * implementation by reflection and falls back to the basic factory. A separate helper wraps a Java
 * class in a ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

import java.lang.invoke.VarHandle;

public abstract class ReflectionHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;
        // the full reflection implementation is optional; fall back to the basic factory
        try {
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e1) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e4) {
        } catch (IllegalAccessException e3) {
        }

        // Each caught failure leaves instance null and selects the basic factory; any other
        // exception from the constructor propagates and fails class initialisation.
        if (instance == null) {
            instance = new ReflectionFactory();
        }

        factory = instance;
    }

    /**
     * Returns a new ClassReference on every call, so two calls for the same class give distinct
     * objects, and the factory is not consulted.
     */
    public static ClassReference getOrCreateKotlinClass(Class type) {
        ClassReference reference = new ClassReference(type);
        VarHandle.storeStoreFence();
        return reference;
    }
}
