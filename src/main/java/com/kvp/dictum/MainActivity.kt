/*
 * The launcher activity: the themed root screen (DictumScreens.applyColorScheme around
 * DictumScreens.ScenarioContent), the back press for its BackHandlers, and the registry that
 * carries its permission request and its file pick.
 */
package com.kvp.dictum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import unnamed.DictumScreens

/**
 * A plain Activity rather than a component activity, so it holds its own result registry and must
 * forward the platform's result and permission callbacks to it itself.
 */
class MainActivity : Activity(), ActivityResultRegistryOwner {
    override val activityResultRegistry = ActivityResultRegistry(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as DictumApp
        setContent {
            // The scenario screen is wrapped as a remembered composable lambda so that
            // applyColorScheme receives it as its content and draws it inside its colour scheme.
            val content = rememberComposableLambda(-1127869238, true) { composer: Composer, _: Int ->
                DictumScreens.ScenarioContent(app, composer, 0)
            }
            DictumScreens.applyColorScheme(content, currentComposer, 0)
        }
    }

    @Deprecated("The host's BackHandlers take the back press first")
    override fun onBackPressed() {
        // When there is no host, or the host does not report that one of its BackHandlers took the
        // press, the default Activity behaviour runs and finishes the activity.
        if (ComposeHost.of(this)?.onBackPressed() != true) super.onBackPressed()
    }

    @Deprecated("The registry hands the result to its launcher")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        activityResultRegistry.dispatchResult(requestCode, resultCode, data)

    /**
     * Only the request code and the grant results are forwarded; the permission names are not
     * passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        activityResultRegistry.dispatchPermissionResult(requestCode, grantResults)
}
