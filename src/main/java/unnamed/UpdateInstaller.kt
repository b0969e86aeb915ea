/*
 * Installs a downloaded update through the package installer: CoroutineTask 12 writes the package
 * into an installer session and commits it; UpdateStatusReceiver gets the session's status.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInstaller

class UpdateInstaller(@JvmField val context: Context) {
    fun packageInstaller(): PackageInstaller = context.packageManager.packageInstaller
}

/** The installer session could not be written or committed; the message is the cause's text. */
class InstallException(message: String) : RuntimeException(message)
