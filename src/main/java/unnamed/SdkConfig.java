/*
 * Builds a shared ConfigBag once at class load. Its content alignment depends on platform level:
 * the API 34 default on level 34 and newer, and the legacy value below that.
 */
package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class SdkConfig {
  public static final SdkConfig INSTANCE = new SdkConfig();

  public SdkConfig() {
  }

  public static final ConfigBag CONFIG;

  static {
    ContentAlignment alignment;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      alignment = Api34Alignments.DEFAULT;
    } else {
      alignment = ZeroVector.LEGACY;
    }

    ConfigBag config = new ConfigBag();
    config.alignment = alignment;
    CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    CONFIG = config;
  }
}
