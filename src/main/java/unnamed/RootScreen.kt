/*
 * The root screen's parts that DictumScreens hands its blocks to: the tab bar that switches the
 * store's mode, the tab's screen, the scaffold (ContentHost) and the running scenario
 * (ScenarioScreen).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kvp.dictum.DictumApp
import kotlinx.coroutines.launch

/** The tabs and their labels. */
private val TABS = listOf(RecordMode.Record to "Запись", RecordMode.History to "История", RecordMode.Settings to "Настройки")

/**
 * Draws one tab per TABS entry. A tab is selected when its mode equals store.modeFlow's value, and
 * a click writes that mode back into modeFlow, which ModeContent reads to pick the screen. The
 * icons are empty.
 */
@Composable
fun ModeBar(store: JsonSource) {
    NavigationBar {
        for ((mode, label) in TABS) {
            NavigationBarItem(
                selected = store.modeFlow.value == mode,
                onClick = { store.modeFlow.value = mode },
                icon = {},
                label = { Text(label) },
            )
        }
    }
}

@Composable
fun ModeContent(app: DictumApp, padding: PaddingValues) {
    // The box fills the screen inside the scaffold's padding, so the bottom bar never covers the
    // tab's screen.
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Any modeFlow value outside the three tabs draws nothing.
        when (app.store.modeFlow.value) {
            RecordMode.Record -> ConversationModeScreen.renderModeSelector(app.store, currentComposer, 0)
            // While Updates.open is true, the update screen replaces settings, and its close
            // callback sets the flag back to false. The settings screen gets the same state, so it
            // can set the flag.
            RecordMode.Settings ->
                if (Updates.open.value) UpdateScreen { Updates.open.value = false }
                else SettingsSections.showSettingsScreen(app.store, Updates.open, currentComposer, 0)
            // networkMonitor.value is cast to NetworkMonitor, so it must hold one whenever History
            // is shown.
            RecordMode.History -> HistoryScreen(app.store, app.session, app.networkMonitor.value as NetworkMonitor)
            else -> {}
        }
    }
}

/** What the running scenario's screen shows beside the session. */
class UiState

/**
 * The running scenario: its title, timer, level, the phrases so far, and a stop button. In a
 * conversation each phrase shows its translation and the language it was heard in, what is being
 * heard now, and a button for the user's own reply, heard until "Готово" makes it a phrase.
 */
object ScenarioScreen {
    @Composable
    @JvmStatic
    fun Content(store: JsonSource, session: TranslationSession, uiState: UiState?) {
        // Lives as long as this composition; the buttons below launch their suspend calls on it,
        // so those calls are cancelled if the screen leaves composition.
        val scope = rememberCoroutineScope()
        val seconds = session.durationSeconds.value.toInt()
        Surface(Modifier.fillMaxSize()) { Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(session.currentSession?.optString("title").orEmpty(), style = MaterialTheme.typography.titleLarge)
            // Minutes and zero-padded seconds: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5,
            // shown as "2:05".
            Text("%d:%02d".format(seconds / 60, seconds % 60), style = MaterialTheme.typography.displayMedium)
            // The level is clamped to 0..1: a reading of 1.4 fills the bar, and -0.2 leaves it
            // empty.
            LinearProgressIndicator(progress = { session.audioLevel.value.toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            // The mode row switches the running recording to another mode's scenario (SwitchContinuation 28).
            val switcher = remember(store, session) { SwitchContinuation(28).apply { first = store; second = session } }
            // The picker gets the modes, the running scenario's "input" value, and whether the
            // session is recording now.
            ConversationModeScreen.scenarioPicker(
                store.modes, session.scenario.value?.optString("input"), session.status == ProcessingStatus.Recording, switcher, currentComposer, 0, 0,
            )
            session.errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            session.recognizer?.notice?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            // The offline note appears only in a conversation while connectivity reports no
            // connection.
            if (session.isConversation && !session.connectivity.isOnline()) {
                Text("Нет интернета — переводит телефон", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // weight(1f) gives the phrase list all the height left between the header rows and the
            // buttons, so it scrolls instead of pushing the buttons off screen.
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(session.phrases) { phrase ->
                    Column {
                        if (session.isConversation) {
                            // Only conversations label each phrase with its language name,
                            // prefixed with "Я · " when the speaker is "me".
                            val language = store.languageName(phrase.optString("language"))
                            Text(
                                if (phrase.optString("speaker") == "me") "Я · $language" else language,
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }
                        Text(phrase.optString("original"))
                        // optString gives "" for a missing key, so a phrase without a translation
                        // shows no second line.
                        phrase.optString("translation").takeIf { it.isNotEmpty() }?.let {
                            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                        // Only the "offline" and "failed" kinds add a label; any other kind adds
                        // none.
                        when (phrase.optString("kind")) {
                            "offline" -> Text("Перевод на телефоне", style = MaterialTheme.typography.labelSmall)
                            "failed" -> Text("Перевод не получился", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
            if (session.isConversation) {
                // What is being heard now, and its live translation.
                session.inputText.value.takeIf { it.isNotEmpty() }?.let { Text(it) }
                session.translationText.value.takeIf { it.isNotEmpty() }?.let {
                    Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // While a reply is being heard, the committed pending phrases and the live text
                // are joined by spaces and trimmed. ["Hola"] plus "" gives "Hola"; nothing at all
                // shows "Говорите…".
                if (session.pendingAudio.value) {
                    Text((session.pendingPhrases + session.pendingText.value).joinToString(" ").trim().ifEmpty { "Говорите…" })
                    Button(onClick = { scope.launch { session.commitPending() } }) { Text("Готово") }
                } else {
                    Button(onClick = { scope.launch { session.startReply() } }) { Text("Мой ответ") }
                }
            }
            Button(onClick = {
                scope.launch {
                    // stopRecording is awaited before the status is cleared, so the status stays
                    // set until the recording has actually stopped.
                    session.stopRecording()
                    store.statusFlow.value = null
                }
            }) { Text("Стоп") }
        } }
    }
}
