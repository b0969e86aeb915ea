/*
 * Stands in for the Android-only composition locals of Compose UI (compose-ui's Android build is not
 * served): the host (androidx.activity.compose.ComposeHost) provides them.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

@JvmField
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

@JvmField
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
