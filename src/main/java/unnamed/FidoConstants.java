/*
 * Holds a single ClientKey built with 23 in the static initializer; the fence orders the key's
 * construction before it is published in CLIENT_KEY.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FidoConstants {
    public static final ClientKey CLIENT_KEY;

    static {
        int version = VersionInfo.code;
        Object[] defaults = DefaultValues.ITEMS;
        new ApiTag("FIDO");
        ClientKey clientKey = new ClientKey(23);
        VarHandle.storeStoreFence();
        CLIENT_KEY = clientKey;
    }
}
