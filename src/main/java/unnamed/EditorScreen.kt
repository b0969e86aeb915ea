/*
 * The scenario editor that the Запись tab opens (ConversationModeScreen calls EditorScreen.show):
 * a ListSection titled with the scenario's name, whose back arrow closes it, whose top bar holds
 * RecipeEditorContent's menu (arity 0, its items arity 1) and whose body is RecipeEditorContent's
 * column of sections. Here too: the dialogs the menu and the sections open (rename, the scenario's
 * JSON, delete), the menu's texts and icons (EditorSingletons), the quick-processing rows
 * (RecipeAction) and the processing editor that the scenario's processing rows open.
 */
@file:JvmName("EditorScreen")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Loads the scenario on every composition, so an edit written to the store shows on the next pass.
 * The local states below drive the menu, the three dialogs and the switch to the processing
 * editor, and the same states are passed into the RecipeEditorContent lambdas that read and set
 * them.
 */
@Composable
fun show(store: JsonSource, id: String, onClose: () -> Unit) {
    val scenario = store.findScenario(id)
    if (scenario == null) {
        // Deleted: the editor has nothing left to show.
        LaunchedEffect(id) { onClose() }
        return
    }
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf(false) }
    val jsonText = remember { mutableStateOf<String?>(null) }
    val jsonError = remember { mutableStateOf<String?>(null) }
    val deleting = remember { mutableStateOf(false) }
    // The processing that the processing rows opened, shown instead of the scenario.
    val processing = remember { mutableStateOf<String?>(null) }
    // The states above are remembered before this return, so they keep their values while the
    // processing editor stands in for the scenario, and the scenario view comes back as it was.
    if (processing.value != null) return ProcessingEditor(store, processing)
    // The audio of the newest recording made with this scenario that still has it.
    val audio = store.recordings.filterIsInstance<JSONObject>().filter { it.optString("scenarioID") == id }
        .firstNotNullOfOrNull { recording ->
            val recordingId = recording.getString("id")
            // Prefers audio.m4a in the recording's directory and falls back to its WAV file.
            // firstNotNullOfOrNull takes the first matching recording in store.recordings order
            // that still has a file, and audio stays null when none has one.
            File(store.storage.getDirectory(recordingId), "audio.m4a").takeIf { it.exists() }
                ?: store.storage.getWavFile(recordingId).takeIf { it.exists() }
        }
    // The menu lambda gets the audio, the context and the five dialog and menu states, assigned to
    // its fields as they stand.
    val menu = RecipeEditorContent(0).also {
        it.payload = audio
        it.context = context
        it.scenario = scenario
        it.firstState = expanded
        it.secondState = renaming
        it.store = jsonText
        it.scenarioId = jsonError
        it.kind = deleting
    }
    // The body lambda gets the scenario, its id, the store, the scenario's "input" value and the
    // processing state, so a processing row can open the processing editor.
    val body = RecipeEditorContent(2).also {
        it.payload = scenario
        it.context = context
        it.scenario = scenario
        it.firstState = renaming
        it.secondState = deleting
        it.store = store
        it.scenarioId = id
        it.kind = scenario.optString("input")
        it.processingState = processing
    }
    // The back arrow calls onClose directly, and the slot between the menu and the body is left
    // null.
    ComposeWidgets.ListSection(
        scenario.optString("name"), onClose, rememberComposableLambda(1207395361, true, menu), null,
        rememberComposableLambda(-581337012, true, body), currentComposer, 0, 8,
    )
    if (renaming.value) {
        // Remembered only while the dialog is in composition. Closing it drops the state, so each
        // reopening starts from the scenario's current name.
        var name by remember { mutableStateOf(scenario.optString("name")) }
        EditorDialog("Название", "Сохранить", { renaming.value = false }, {
            // The writer built with kind 7 for this id receives the typed name, and the dialog
            // closes straight after.
            RecipeEditorContent.writer(7, store, id).invoke(name)
            renaming.value = false
        }) {
            OutlinedTextField(name, { name = it }, singleLine = true)
        }
    }
    // A non-null jsonText both opens the dialog and holds the text being edited.
    val text = jsonText.value
    if (text != null) {
        EditorDialog("JSON сценария", "Сохранить", { jsonText.value = null }, {
            // runCatching turns any parse failure into null. For example, "[1]" or "abc" sets the
            // error text and keeps the dialog open with the text unchanged.
            val patch = runCatching { JSONObject(text) }.getOrNull()
            if (patch == null) {
                jsonError.value = "Это не объект JSON"
            } else {
                // Every top-level key except "id" goes to editScenario as a pair, so the dialog
                // cannot change the scenario's id. For example, {"id":"x","name":"A"} passes only
                // "name" to "A".
                store.editScenario(id, *patch.keys().asSequence().filter { it != "id" }.map { it to patch.get(it) }.toList().toTypedArray())
                jsonText.value = null
            }
        }) {
            // Limited to 360dp of height. The supporting text and the error look appear only while
            // jsonError holds a message.
            OutlinedTextField(
                text, { jsonText.value = it }, Modifier.heightIn(max = 360.dp), isError = jsonError.value != null,
                supportingText = jsonError.value?.let { error -> { Text(error) } },
            )
        }
    }
    if (deleting.value) {
        EditorDialog("Удалить сценарий «${scenario.optString("name")}»?", "Удалить", { deleting.value = false }, {
            // Closed before the sync, so the dialog is gone on the next pass. Once the store drops
            // the scenario, findScenario returns null and the early return at the top calls
            // onClose.
            deleting.value = false
            // The same path as a deletion that comes from the cloud: the store drops the scenario.
            store.syncRecords(JSONArray().put(JSONObject().put("kind", "scenario").put("id", id).put("deleted", true)))
        }) {}
    }
}

/**
 * The processing editor (open holds its id): its name and instruction through dialogs, what it
 * does and the offer after dictation (DictationMenuTask kind 0), its language, and its AI service
 * and model (kind 1), each written with editProcessing. Back returns to the scenario.
 */
@Composable
private fun ProcessingEditor(store: JsonSource, open: MutableState<String?>) {
    // The caller composes this only while open holds an id, so the !! cannot fail on the first
    // pass.
    val id = open.value!!
    val processing = store.findProcessing(id)
    // A processing that is gone clears open, which returns to the scenario view.
    if (processing == null) {
        LaunchedEffect(id) { open.value = null }
        return
    }
    // Catches the system back gesture, so back leaves the processing editor and not the scenario
    // editor.
    BackHandler { open.value = null }
    // Names the field the dialog edits, "name" or "instruction", and is null while no dialog is
    // open.
    val editing = remember { mutableStateOf<String?>(null) }
    val body: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            val rename = { sink: ResultSink ->
                ComposeWidgets.addIconItem(sink, "Переименовать", EditorSingletons.editIcon, false, { editing.value = "name" }, 12)
            }
            ComposeWidgets.ItemCard("Название", null, rename, currentComposer, 0, 2)
            // An empty or missing instruction shows "Не задана" in place of its text.
            val instruction = { sink: ResultSink ->
                val text = processing.optString("instruction").ifEmpty { "Не задана" }
                ComposeWidgets.addIconItem(sink, text, EditorSingletons.editIcon, false, { editing.value = "instruction" }, 12)
            }
            ComposeWidgets.ItemCard("Инструкция", null, instruction, currentComposer, 0, 2)
            val kind = DictationMenuTask(0).also { it.settings = processing; it.provider = store; it.tag = id }
            // The DictationMenuTask rows come first in this card, then the language list. The
            // current code is the first entry of language.codes and is empty when missing, which
            // selects the default option, whose key is "". The default's label names the phone's
            // dictationLanguage, or "ru" when that is missing.
            val language = { sink: ResultSink ->
                kind.invoke(sink)
                val code = processing.optJSONObject("language")?.optJSONArray("codes")?.optString(0).orEmpty()
                val default = "" to "Как в Настройках (${store.languageName(store.phone.optString("dictationLanguage", "ru"))})"
                val options = listOf(default) + store.languages.map { it.getString("code") to it.getString("name") }
                ComposeWidgets.addListItem(sink, "Язык", code, options) { value: Any? -> store.editProcessing(id, "language" to value) }
            }
            ComposeWidgets.ItemCard(null, null, language, currentComposer, 0, 3)
            val service = DictationMenuTask(1).also { it.settings = processing; it.provider = store; it.tag = id }
            ComposeWidgets.ItemCard(null, null, service, currentComposer, 0, 3)
        }
    }
    // The back arrow clears open, the same step as the system back gesture.
    ComposeWidgets.ListSection(
        processing.optString("name"), { open.value = null }, null, null, body as ComposableLambda, currentComposer, 0, 12,
    )
    // Returns after the section is composed, so the dialog draws over it only while a field is
    // being edited.
    val field = editing.value ?: return
    // Keyed by field, so moving from "name" to "instruction" reloads the text from the processing
    // and does not keep the previous field's text.
    var text by remember(field) { mutableStateOf(processing.optString(field)) }
    EditorDialog(if (field == "name") "Название" else "Инструкция", "Сохранить", { editing.value = null }, {
        // Kind 5 writes the name and kind 0 the instruction, through the writer for this
        // processing's id.
        RecipeEditorContent.writer(if (field == "name") 5 else 0, store, id).invoke(text)
        editing.value = null
    }) {
        OutlinedTextField(text, { text = it }, Modifier.heightIn(max = 360.dp), singleLine = field == "name")
    }
}

/**
 * Shared by the editors' dialogs. Cancel and a tap outside both call onDismiss, and only the
 * confirm button calls onConfirm.
 */
@Composable
private fun EditorDialog(title: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit, content: @Composable () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirm) } },
        dismissButton = { TextButton(onDismiss) { Text("Отмена") } },
        title = { Text(title) },
        text = content,
    )

/** Material 3's DropdownMenu in the shape RecipeEditorContent calls it. */
@Composable
fun dropdown(expanded: Boolean, onDismiss: () -> Unit, shape: Shape, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenu(expanded, onDismiss, shape = shape, content = content)

/**
 * Takes the height as a plain Float and applies it in dp.
 */
fun heightOf(modifier: Modifier, height: Float) = modifier.height(height.dp)

/** The texts and icons of the editor's top-bar menu, and the icons of its rows. */
object EditorSingletons {
    // Builds a 24dp icon with a 24-unit viewport and one black-filled path. Icon tints it when
    // drawn.
    private fun icon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    private val moreIcon = icon(
        "Filled.MoreVert",
        "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 " +
            "-0.9,-2 -2,-2zM12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z",
    )
    private val playIcon = icon("Filled.PlayArrow", "M8,5v14l11,-7z")
    private val codeIcon = icon(
        "Filled.Code",
        "M9.4,16.6L4.8,12l4.6,-4.6L8,6l-6,6 6,6 1.4,-1.4zM14.6,16.6l4.6,-4.6 -4.6,-4.6L16,6l6,6 -6,6 -1.4,-1.4z",
    )

    // @JvmField exposes the icon as a plain static field to callers outside Kotlin. The delete
    // icon below does the same.
    @JvmField
    val editIcon = icon(
        "Filled.Edit",
        "M3,17.25V21h3.75L17.81,9.94l-3.75,-3.75L3,17.25zM20.71,7.04c0.39,-0.39 0.39,-1.02 0,-1.41l-2.34,-2.34c-0.39," +
            "-0.39 -1.02,-0.39 -1.41,0l-1.83,1.83 3.75,3.75 1.83,-1.83z",
    )

    @JvmField
    val deleteIcon = icon("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z")

    // Composable slots for the top-bar menu: the trigger icon, then a text and an icon for each of
    // the four items.
    @JvmField val menuIcon: @Composable () -> Unit = { Icon(moreIcon, "Меню") }
    @JvmField val firstItemText: @Composable () -> Unit = { Text("Переименовать") }
    @JvmField val firstItemIcon: @Composable () -> Unit = { Icon(editIcon, null) }
    @JvmField val fileItemText: @Composable () -> Unit = { Text("Прослушать последнюю запись") }
    @JvmField val fileItemIcon: @Composable () -> Unit = { Icon(playIcon, null) }
    @JvmField val jsonItemText: @Composable () -> Unit = { Text("Изменить JSON") }
    @JvmField val jsonItemIcon: @Composable () -> Unit = { Icon(codeIcon, null) }
    @JvmField val lastItemText: @Composable () -> Unit = { Text("Удалить сценарий") }
    @JvmField val lastItemIcon: @Composable () -> Unit = { Icon(deleteIcon, null) }
}

/**
 * The quick processing's rows: each replacement (a click removes it), then the fields for a new
 * one. The steps are the scenario's "recipe"; every change writes the whole list back.
 */
class RecipeAction(val kind: Int) : (ResultSink) -> Unit {
    /**
     * Must hold a List when invoke runs, because the cast there fails on anything else.
     */
    @JvmField var steps: Any? = null
    @JvmField var store: JsonSource? = null
    @JvmField var id: String? = null

    override fun invoke(sink: ResultSink) {
        // Drops any element that is not a JSONObject. Any later save then writes the list without
        // those elements.
        val steps = (steps as List<*>).filterIsInstance<JSONObject>()
        // Each change writes the whole list back as "recipe", never a single step.
        val save = { list: List<JSONObject> -> store!!.editScenario(id!!, "recipe" to JSONArray(list)) }
        for (step in steps) {
            // A click on a row saves the list without that step. For example, three steps become
            // two.
            ComposeWidgets.addIconItem(
                sink, "«${step.optString("find")}» → «${step.optString("replace")}»", EditorSingletons.deleteIcon, false,
                { save(steps - step) }, 4,
            )
        }
        // A composable lambda outside a composable function is already a ComposableLambda.
        val add: @Composable (ListItemShapes) -> Unit = { shapes ->
            NewStep(shapes) { find, replace -> save(steps + JSONObject().put("find", find).put("replace", replace)) }
        }
        // Added after every replacement row, so the fields for a new step always come last.
        sink.add(add as ComposableLambda)
    }
}

@Composable
private fun NewStep(shapes: ListItemShapes, onAdd: (String, String) -> Unit) {
    // The two fields keep their text across recompositions and are cleared after each add.
    var find by remember { mutableStateOf("") }
    var replace by remember { mutableStateOf("") }
    SegmentedListItem(shapes) {
        Column {
            OutlinedTextField(find, { find = it }, label = { Text("Найти") }, singleLine = true)
            OutlinedTextField(replace, { replace = it }, label = { Text("Заменить на") }, singleLine = true)
            // Enabled only when "find" has text. An empty "replace" is still accepted, so a step
            // can replace its text with nothing.
            TextButton({ onAdd(find, replace); find = ""; replace = "" }, enabled = find.isNotEmpty()) { Text("Добавить замену") }
        }
    }
}
