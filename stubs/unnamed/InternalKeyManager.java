/*
 * Stands in for Tink's internal KeyTypeManager (its key factory, key type and primitive factories).
 */
package unnamed;

public class InternalKeyManager {
    public Object primitiveFactories = new java.util.HashMap<Class<?>, Object>();
    public KeyFactorySpec factory;
    public String keyType;

    public KeyFactorySpec keyFactory() {
        return factory;
    }

    public String getKeyType() {
        return keyType;
    }
}
