/*
 * Stands in for androidx.activity's result registry (androidx.activity is not served): the one
 * contract the app launches, a runtime permission request, goes through Activity.requestPermissions,
 * and the activity hands the answer back through dispatchPermissionResult.
 */
package androidx.activity.result

import android.app.Activity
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

    fun register(
        key: String, contract: ActivityResultContracts.RequestPermission, callback: ActivityResultCallback<Boolean>,
    ): ActivityResultLauncher<String> {
        val requestCode = key.hashCode() and 0xffff
        callbacks[requestCode] = { callback.onActivityResult(it) }
        return object : ActivityResultLauncher<String>() {
            override fun launch(input: String) = activity.requestPermissions(arrayOf(input), requestCode)

            override fun unregister() {
                callbacks.remove(requestCode)
            }
        }
    }

    fun dispatchPermissionResult(requestCode: Int, grantResults: IntArray) {
        callbacks[requestCode]?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
