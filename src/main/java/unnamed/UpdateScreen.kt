/*
 * The update screen that the settings page's "Обновления" link opens: the installed version, the
 * newest one on the update server, and the download and install state.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun UpdateScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    BackHandler(onBack = onBack)
    // LaunchedEffect(Unit) runs once each time the screen enters composition, and it checks only
    // while there is no state yet. Reopening the screen after a check or an install therefore
    // shows that earlier result instead of starting a new check.
    LaunchedEffect(Unit) { if (Updates.state.value == null) Updates.check(context) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onBack) { Text("← Назад") }
        Text("Обновления", style = MaterialTheme.typography.headlineSmall)
        Text("Установлена версия " + Updates.installedVersion(context).versionName)
        // A null state matches no branch and shows nothing, for example in the first frame before
        // the effect above runs.
        when (val state = Updates.state.value) {
            Checking -> Text("Проверяю…")
            UpToDate -> Text("Это последняя версия")
            is UpdateAvailable -> {
                Text("Есть версия ${state.item.version}. ${state.item.notes}")
                // The install runs in this screen's rememberCoroutineScope, which Compose cancels
                // when the screen leaves composition.
                Button(onClick = { scope.launch { Updates.install(context, state.item) } }) { Text("Скачать и установить") }
            }
            is Downloading -> Text("Скачиваю версию ${state.item.version}…")
            is InstallingItem -> Text(
                if (state.stuck) "Установка версии ${state.item.version} не отвечает — проверь установщик" else "Устанавливаю версию ${state.item.version}…",
            )
            is Installed -> Text("Версия ${state.item.version} установлена")
            is InstallFailed -> Text("Не получилось: ${state.message}", color = MaterialTheme.colorScheme.error)
        }
        // The button is hidden while a download or an install is underway. A check would overwrite
        // InstallingItem with Checking, and Updates.onStatus drops the installer's answer whenever
        // the state is not InstallingItem.
        if (Updates.state.value !is Downloading && Updates.state.value !is InstallingItem) {
            TextButton(onClick = { scope.launch { Updates.check(context) } }) { Text("Проверить снова") }
        }
    }
}
