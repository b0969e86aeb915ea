/*
 * Stands in for androidx.activity's result registry (androidx.activity is not served): a runtime
 * permission request goes through Activity.requestPermissions, and the activity hands the answer
 * back through dispatchPermissionResult; a file pick (GetContent) goes through
 * Activity.startActivityForResult, and the activity hands the result back through dispatchResult.
 */
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}

class ActivityResultRegistry(private val activity: Activity) {
    private val callbacks = HashMap<Int, (Boolean) -> Unit>()
    private val results = HashMap<Int, (Int, Intent?) -> Unit>()

    fun register(
        key: String, contract: ActivityResultContracts.RequestPermission, callback: ActivityResultCallback<Boolean>,
    ): ActivityResultLauncher<String> {
        // The request code comes from the key's hash here, so the same key always gets the same
        // code, whereas androidx picks a random request code at each registration.
        val requestCode = key.hashCode() and 0xffff
        callbacks[requestCode] = { callback.onActivityResult(it) }
        return object : ActivityResultLauncher<String>() {
            override fun launch(input: String) = activity.requestPermissions(arrayOf(input), requestCode)

            override fun unregister() {
                callbacks.remove(requestCode)
            }
        }
    }

    fun register(
        key: String, contract: ActivityResultContracts.GetContent, callback: ActivityResultCallback<Uri?>,
    ): ActivityResultLauncher<String> {
        val requestCode = key.hashCode() and 0xffff
        results[requestCode] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<String>() {
            override fun launch(input: String) = activity.startActivityForResult(contract.createIntent(activity, input), requestCode)

            override fun unregister() {
                results.remove(requestCode)
            }
        }
    }

    /**
     * A result with no registered callback is dropped, whereas androidx keeps it as a pending
     * result for a later registration with that key.
     */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results[requestCode]?.invoke(resultCode, data)
    }

    fun dispatchPermissionResult(requestCode: Int, grantResults: IntArray) {
        callbacks[requestCode]?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
