/*
 * Chooses SELECTOR once, at class load. The legacy strategy with a CompatCallback(1) is used only
 * when the API level is known and below 34; otherwise, including a null level, the modern strategy
 * is used.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class VersionedHolder {
    public static final DefaultSpec EMPTY_SPEC = new DefaultSpec();
    public static final PlatformStrategy SELECTOR;

    public VersionedHolder() {
    }

    public VersionedHolder(int variant) {
    }

    static {

        PlatformStrategy strategy;
        Integer apiLevel = PlatformInfo.apiLevel;

        // An unknown (null) API level falls through to the modern strategy.
        if (apiLevel != null && apiLevel < 34) {
            LegacyPlatformStrategy legacy = new LegacyPlatformStrategy();
            strategy = legacy;
            legacy.callback = new CompatCallback(1);
            VarHandle.storeStoreFence();
        } else {
            strategy = new ModernPlatformStrategy();
        }

        SELECTOR = strategy;
    }
}
