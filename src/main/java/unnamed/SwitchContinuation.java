/*
 * Implements one shared callback whose behaviour is fixed by an integer chosen at construction, so
 * many small closures can share one class. invoke switches on kind, casts first and second to the
 * types that branch expects, and treats arg as the call's own argument. Most branches change the
 * captured objects or draw through the context passed in, then return Unit.INSTANCE; a few build
 * and return a new object instead. Any Throwable raised inside a branch, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared one-argument callback: {@code kind} selects the behaviour and the two
 * fields carry the values captured by each variant.
 */
public final class SwitchContinuation implements Function1 {
    /**
     * Captured values read by invoke, one pair per instance; the constructor leaves them null, so
     * they must be assigned before invoke for every branch that dereferences them, and a runtime
     * type that differs from the branch's cast surfaces as ClassCastException.
     */
    public Object first;
    public Object second;
    /**
     * Final, so an instance always takes the same branch; values 0 to 28 have their own cases, and
     * every other value, negatives included, falls through to the default state-transition branch.
     */
    public final int kind;

    public SwitchContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            // Locals declared above the switch but used by only one branch each: minusOne by kind
            // 18's layout-direction factor, index and found by kind 26's phrase search.
            float minusOne = -1.0F;
            int index = 0;
            Object found = null;
            switch (kind) {
                case 0:
                    {
                        // Hands the captured state back to the action; kind 11 does the same with
                        // an ActionHolder in place of the DisabledState.
                        Releaser action = (Releaser) first;
                        DisabledState state = (DisabledState) second;
                        action.release(state);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        SliderState slider = (SliderState) first;
                        SliderDragHandler handler = (SliderDragHandler) second;
                        // The delta is a packed offset; a reversed slider negates both halves
                        // before the axis is picked, so a drag of +5 on a reversed horizontal
                        // slider reaches onDrag as -5.
                        long delta = ((DragDelta) arg).value;
                        long scaled;
                        if (slider.isReversed()) {
                            scaled = Offsets.times(-1.0F, delta);
                        } else {
                            scaled = Offsets.times(1.0F, delta);
                        }
                        // Pick the component along the slider's axis from the packed offset
                        float component = Float.intBitsToFloat((int) (slider.orientation == Orientation.Vertical
                                ? scaled & 0xffffffffL
                                : scaled >> 32));
                        // The axis component goes through onDrag first, and whatever it returns is
                        // what the handler dispatches.
                        SliderDragHandler.dispatch(handler, slider.onDrag.apply(component));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ControllerState state = (ControllerState) first;
                        ControllerHost host = (ControllerHost) second;
                        HostCallbacks callbacks = new HostCallbacks(1);
                        callbacks.target = host;
                        // The fence keeps the store to target ordered before callbacks is
                        // published into the job, so any thread that sees the job also sees a
                        // filled-in callbacks object; every later fence in this method plays the
                        // same role for its captured object.
                        VarHandle.storeStoreFence();
                        ControllerJob job = new ControllerJob();
                        job.state = state;
                        job.callbacks = callbacks;
                        job.lock = new Object();
                        // The job's input queue starts with a backing array of 16 slots.
                        InputEvent[] events = new InputEvent[16];
                        job.queue = new InputQueue(events);
                        VarHandle.storeStoreFence();
                        return job;
                    }
                case 3:
                    {
                        PopupState popup = (PopupState) first;
                        PopupPositionProvider provider = (PopupPositionProvider) second;
                        // The provider is set before refresh so the refreshed layout already uses
                        // it; each call returns a new PopupResult.
                        popup.setPositionProvider(provider);
                        popup.refresh();
                        return new PopupResult(0);
                    }
                case 4:
                    {
                        ItemJob itemJob = (ItemJob) first;
                        ItemHolder holder = (ItemHolder) second;
                        Unit unit = Unit.INSTANCE;
                        // Both jobs are released and their fields nulled, so a second call finds
                        // nulls and does nothing more; the item's job is cancelled, while the
                        // holder's task is completed normally with Unit.
                        Job handle = itemJob.job;
                        if (handle != null) {
                            handle.cancel(null);
                        }
                        itemJob.job = null;
                        CompletableDeferred task = holder.job;
                        if (task != null) {
                            task.complete(unit);
                        }
                        holder.job = null;
                        return unit;
                    }
                case 5:
                    {
                        Placeable item = (Placeable) first;
                        ScrollOffset offset = (ScrollOffset) second;
                        // arg is the placement scope; the item goes to the position stored in the
                        // captured offset when this runs, not when the callback was built.
                        ScrollScope.placeAt((ScrollScope) arg, item, offset.position);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        Outline outline = (Outline) first;
                        Brush paint = (Brush) second;
                        DrawContext context = (DrawContext) arg;
                        // Content is drawn before the shape, so the shape lands on top of it; kind
                        // 7 repeats this with the drawer taken from the captured DrawerState.
                        context.drawContent();
                        DrawingScope.drawShape(context, outline, paint, 0.0F, null, 60);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        DrawerState drawerState = (DrawerState) first;
                        Brush paint = (Brush) second;
                        DrawContext context = (DrawContext) arg;
                        context.drawContent();
                        DrawingScope.drawShape(context, drawerState.drawer, paint, 0.0F, null, 60);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        JobList list = (JobList) first;
                        JobEntry entry = (JobEntry) second;
                        list.entries.remove(entry);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        TranslationSession session = (TranslationSession) first;
                        String previous = (String) second;
                        String message = (String) arg;
                        // A non-null message always replaces the error, but a null one clears it
                        // only if the current error still equals previous; an error set by someone
                        // else in the meantime stays in place.
                        if (message != null) {
                            session.setErrorMessage(message);
                        } else if (Intrinsics.areEqual(session.errorMessage.getValue(), previous)) {
                            session.setErrorMessage((String) null);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        TogglePair toggles = (TogglePair) first;
                        Brush paint = (Brush) second;
                        DrawContext context = (DrawContext) arg;
                        context.drawContent();
                        // Content always shows; a rectangle in the paint is added over it only while
                        // at least one of the two flags is true.
                        if ((Boolean) toggles.isActive.getValue() || (Boolean) toggles.isSelected.getValue()) {
                            DrawingScope.drawRect(context, paint, 0L, 0L, 0.0F, null, 126);
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        Releaser action = (Releaser) first;
                        ActionHolder holder = (ActionHolder) second;
                        action.release(holder);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        HandlerHolder holder = (HandlerHolder) first;
                        CallbackTask task = (CallbackTask) second;
                        holder.handler.removeCallbacks(task);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        RegistryHolder holder = (RegistryHolder) first;
                        Object key = second;
                        // Registration happens before the callbacks object is built, and that
                        // object keeps both holder and key for whoever receives the return value.
                        holder.registry.register(key);
                        RegistryCallbacks callbacks = new RegistryCallbacks(0);
                        callbacks.holder = holder;
                        callbacks.key = key;
                        VarHandle.storeStoreFence();
                        return callbacks;
                    }
                case 14:
                    {
                        MapSource source = (MapSource) first;
                        MapTarget target = (MapTarget) second;
                        Map map = (Map) arg;
                        // arg supplies the map; a new RegistryHolder is built on every call.
                        return new RegistryHolder(source, map, target);
                    }
                case 15:
                    {
                        Placeable item = (Placeable) first;
                        ZIndexSource zIndexSource = (ZIndexSource) second;
                        ((ScrollScope) arg).place(item, 0, 0, zIndexSource.getZIndex());
                        return Unit.INSTANCE;
                    }
                case 16:
                    ((Transmitter) first).send((Receiver) second, arg);
                    return Unit.INSTANCE;
                case 17:
                    {
                        OffsetScroll scroll = (OffsetScroll) first;
                        Placeable item = (Placeable) second;
                        ScrollScope scope = (ScrollScope) arg;
                        // Relative placement goes through placeRelative and absolute placement
                        // through place with z 0; the vertical offset is always 0 here, unlike
                        // kind 19.
                        boolean relative = scroll.isRelative;
                        float offsetX = scroll.offsetX;
                        if (relative) {
                            ScrollScope.placeRelative(scope, item, scope.roundToPx(offsetX), scope.roundToPx(0.0F));
                        } else {
                            scope.place(item, scope.roundToPx(offsetX), scope.roundToPx(0.0F), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        SizeHolder sizeHolder = (SizeHolder) first;
                        ItemMeasure padding = (ItemMeasure) second;
                        DrawContext context = (DrawContext) arg;
                        // The size is packed with width in the high 32 bits and height in the low
                        // 32; a width of zero or less skips clipping and draws the content
                        // unchanged.
                        long size = ((PackedSize) sizeHolder.get()).packedValue;
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        if (width > 0.0F) {
                            float margin = context.toPx(4.0F);
                            CanvasState canvasState = context.canvasState;
                            float start = context.toPx(padding.startPadding(context.getLayoutDirection()));
                            float end = context.toPx(padding.endPadding(context.getLayoutDirection()));
                            int roundedWidth = MathKt.roundToInt(width);
                            int available = MathKt.roundToInt(
                                    Float.intBitsToFloat((int) (canvasState.getSize() >> 32)) - start - end);
                            // The factor is 0 in left-to-right and 2 otherwise, since -1.0F *
                            // -1.0F is 1; with available 300 and width 100, left is start in
                            // left-to-right and start + 200 in the other direction.
                            float left = Math.round((1.0F + (context.getLayoutDirection() != LayoutDirection.Ltr ? -1.0F * -1.0F : minusOne))
                                    * ((available - roundedWidth) / 2.0F)) + start;
                            float halfWidth = width / 2.0F;
                            float center = left + halfWidth;
                            // The clip band spans the item's width plus the margin on each side,
                            // held within 0 and the canvas width; with left 10, width 100 and a 4
                            // px margin the band runs from 6 to 114.
                            float rawLeft = center - halfWidth - margin;
                            float clipLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                            float rawRight = center + halfWidth + margin;
                            float canvasWidth = Float.intBitsToFloat((int) (canvasState.getSize() >> 32));
                            float clipRight = rawRight > canvasWidth ? canvasWidth : rawRight;
                            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                            // Vertically the band is centred on y 0, reaching half the item's
                            // height above and below it.
                            float clipTop = -height / 2.0F;
                            float clipBottom = height / 2.0F;
                            CanvasContext canvasContext = canvasState.drawContext;
                            // The size is saved and the canvas state pushed before clipping, and
                            // the finally block restores both, so the canvas stays balanced even
                            // if drawContent throws.
                            long savedSize = canvasContext.getSize();
                            canvasContext.getCanvas().save();
                            try {
                                // Draw the content with the band around the measured item cut out
                                // (clip op 0 is Difference)
                                ((CanvasContext) ((MultiHolder) canvasContext.owner).payload).getCanvas()
                                        .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                                context.drawContent();
                            } finally {
                                CanvasRestore.restore(canvasContext, savedSize);
                            }
                        } else {
                            context.drawContent();
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        PaddingScroll scroll = (PaddingScroll) first;
                        Placeable item = (Placeable) second;
                        ScrollScope scope = (ScrollScope) arg;
                        // Same placement as kind 17, but the vertical offset comes from the
                        // captured offsetY instead of 0.
                        boolean relative = scroll.isRelative;
                        float offsetX = scroll.offsetX;
                        if (relative) {
                            ScrollScope.placeRelative(scope, item, scope.roundToPx(offsetX), scope.roundToPx(scroll.offsetY));
                        } else {
                            scope.place(item, scope.roundToPx(offsetX), scope.roundToPx(scroll.offsetY), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        JsonSource store = (JsonSource) first;
                        MutableState holder = (MutableState) second;
                        ResultSink sink = (ResultSink) arg;
                        // One item block per processing entry; each capture keeps its own entry
                        // plus the shared holder and store.
                        for (JSONObject processing : (List<JSONObject>) store.getProcessings()) {
                            ItemCapture capture = new ItemCapture(0);
                            capture.item = processing;
                            capture.holder = holder;
                            capture.store = store;
                            VarHandle.storeStoreFence();
                            ComposableLambda block = ComposableLambdaKt.composableLambdaInstance(-112646283, true, capture);
                            sink.items.add(block);
                        }
                        // The add icon is built on first use and kept in a static cache field, so
                        // later calls reuse the same vector.
                        ImageVector icon = IconCache.addIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long color = ColorKt.Color(0xFF000000L);
                            Brush paint = ImageVectorBuilder.solidColor(color);
                            PathBuilder path = new PathBuilder();
                            // The path traces a plus sign in the 24 by 24 viewport: two bars 2
                            // units thick crossing at 12, each running from 5 to 19.
                            path.moveTo(19.0F, 13.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), paint, 14336);
                            icon = builder.build();
                            IconCache.addIcon = icon;
                        }
                        // After the processing items comes a single icon item; its capture keeps
                        // the store and holder for that item's action.
                        ContentCapture content = new ContentCapture(10);
                        content.store = store;
                        content.holder = holder;
                        VarHandle.storeStoreFence();
                        ComposeWidgets.addIconItem(sink, "Новая обработка", icon, false, content, 12);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        State colorState = (State) first;
                        State widthState = (State) second;
                        DrawingScope scope = (DrawingScope) arg;
                        // The ring's circle is drawn at radius minus half the stroke so the
                        // stroke's outer edge sits exactly at 10 dp; at density 2 the stroke is 4
                        // px and the circle's radius 18 px, reaching out to 20 px.
                        float strokeWidth = scope.toPx(2.0F);
                        long color = ((ColorValue) colorState.getValue()).value;
                        float radius = scope.toPx(10.0F);
                        float halfStroke = strokeWidth / 2.0F;
                        DrawingScope.drawCircle(scope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                        // A filled inner circle is added only when the animated width is above
                        // zero, using the same colour and the same half-stroke inset.
                        if (Dimension.compare(((Dimension) widthState.getValue()).value, 0.0F) > 0) {
                            DrawingScope.drawCircle(scope, ((ColorValue) colorState.getValue()).value,
                                    scope.toPx(((Dimension) widthState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        PendingResult holder = (PendingResult) first;
                        ResultObserver callback = (ResultObserver) second;
                        // The result is stored before the optional callback runs, so the callback
                        // already sees the holder updated; a null callback only skips
                        // notification.
                        holder.setResult(arg);
                        if (callback != null) {
                            callback.onResult(arg);
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        ProcessingRequest request = (ProcessingRequest) first;
                        Throwable cause = (Throwable) second;
                        Throwable error = (Throwable) arg;
                        // Under the request's lock, a non-null cause gets arg attached as
                        // suppressed unless arg is null or a CancellationException; the cause,
                        // possibly null, becomes the failure and the phase moves to ShutDown in
                        // the same critical section.
                        synchronized (request.lock) {
                            if (cause != null) {
                                if (error != null) {
                                    if (error instanceof CancellationException) {
                                        error = null;
                                    }
                                    if (error != null) {
                                        ExceptionsKt.addSuppressed(cause, error);
                                    }
                                }
                            } else {
                                cause = null;
                            }
                            request.failure = cause;
                            PhaseFlow phase = request.phase;
                            Recomposer.State shutDown = Recomposer.State.ShutDown;
                            phase.updateState(null, shutDown);
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        String value = (String) first;
                        MutableState holder = (MutableState) second;
                        holder.setValue(value);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        FileHolder holder = (FileHolder) first;
                        File file = (File) second;
                        ResultSink sink = (ResultSink) arg;
                        ComponentCapture capture = new ComponentCapture(7);
                        capture.holder = holder;
                        capture.file = file;
                        VarHandle.storeStoreFence();
                        sink.add(ComposableLambdaKt.composableLambdaInstance(1076915502, true, capture));
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        String translation = (String) first;
                        JSONObject phrase = (JSONObject) second;
                        JSONObject document = (JSONObject) arg;
                        // Finds the first entry in the document's phrases whose id equals the
                        // captured phrase's id; a missing phrases array or id key throws
                        // JSONException, which passes on through sneakyThrow.
                        JSONArray phrases = document.getJSONArray("phrases");
                        ArrayList list = JsonBuilderKt.toList(phrases);
                        int size = list.size();
                        while (index < size) {
                            Object candidate = list.get(index);
                            index++;
                            if (Intrinsics.areEqual(((JSONObject) candidate).getString("id"), phrase.getString("id"))) {
                                found = candidate;
                                break;
                            }
                        }
                        JSONObject match = (JSONObject) found;
                        if (match != null) {
                            // org.json's put returns the same object, so both the translation and
                            // the kind marker go onto the matched entry; with no match the
                            // document is left untouched.
                            JSONObject updated = match.put("translation", translation);
                            if (updated != null) {
                                updated.put("kind", "ai");
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    return ResponseUtils.Companion
                            .handleGetCredentialResponse$lambda$1((Executor) first, (CredentialManagerCallback) second, (GetCredentialException) arg);
                case 28:
                    {
                        JsonSource store = (JsonSource) first;
                        TranslationSession session = (TranslationSession) second;
                        JSONObject event = (JSONObject) arg;
                        // The scenario is looked up by the id nested in the event; details and
                        // scenario are taken from the pair the store returns.
                        String scenarioId = event.getJSONObject("scenario").getString("id");
                        Pair pair = store.runningPhone(scenarioId);
                        JSONObject details = (JSONObject) pair.getFirst();
                        JSONObject scenario = (JSONObject) pair.getSecond();
                        MutableState busy = session.audioBusy;
                        // A new task starts only while recording, not busy, switching to a
                        // different scenario id, and with a current recording; any failed check
                        // leaves the session unchanged.
                        if (session.getStatus() == ProcessingStatus.Recording && !(Boolean) busy.getValue()) {
                            String id = scenario.optString("id");
                            JSONObject current = session.scenario.getValue();
                            if (!Intrinsics.areEqual(id, current != null ? current.optString("id") : null)) {
                                JSONObject recording = session.getCurrentSession();
                                if (recording != null) {
                                    // busy is set before the task launches, so further events are
                                    // ignored by the check above until the flag is cleared again.
                                    busy.setValue(Boolean.TRUE);
                                    JsonSource owner = session.store;
                                    SessionTask task = new SessionTask(session, id, null, 5);
                                    BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        TransitionHolder holder = (TransitionHolder) first;
                        VisualState from = (VisualState) second;
                        VisualState to = (VisualState) arg;
                        // Builds a new change object from the previous and next states and
                        // publishes it through the holder's state after the fence.
                        StateChange change = new StateChange();
                        change.from = from;
                        change.to = to;
                        VarHandle.storeStoreFence();
                        holder.state.setValue(change);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caught throwable itself propagates to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The captures that kinds 20 and 25 build: the rows of their ItemCard and the action of the
    // "Новая обработка" row.

    /** Kind 20's row of one processing: its name; a click opens it by putting its id into holder. */
    static final class ItemCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        JSONObject item;
        MutableState holder;
        JsonSource store;

        ItemCapture(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            SwitchContinuationRows.processingRow(shapes, item, holder, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * Kind 20's "Новая обработка": adds a processing under a new id to the settings (Core's
     * settings.normalize fills in its defaults) and opens it by putting the id into holder.
     */
    static final class ContentCapture implements Function0<Unit> {
        JsonSource store;
        MutableState holder;

        ContentCapture(int kind) {
        }

        @Override
        public Unit invoke() {
            try {
                JSONObject settings = new JSONObject(store.settingsJson);
                String id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
                settings.getJSONArray("processings").put(new JSONObject().put("id", id));
                // The edited settings go after the current ones, so they are what Core reads.
                if (store.runSettingsCommand("settings.normalize", new Pair("settings", settings.toString())) != null) {
                    holder.setValue(id);
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /** Kind 25's row: the recording's audio file, played and paused through holder. */
    static final class ComponentCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        FileHolder holder;
        File file;

        ComponentCapture(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            SwitchContinuationRows.fileRow(shapes, holder, file, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
