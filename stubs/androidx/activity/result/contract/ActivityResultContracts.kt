/*
 * Stands in for androidx.activity's result contracts (not served): the runtime permission request,
 * which ActivityResultRegistry carries out, and the pick of a file of a MIME type (GetContent).
 */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class ActivityResultContracts {
    class RequestPermission

    /** ACTION_GET_CONTENT for an openable file of the given MIME type; the result is its Uri, or null. */
    class GetContent {
        fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
