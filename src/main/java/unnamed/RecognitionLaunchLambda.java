/*
 * A callback that does one of several jobs, chosen by label, and takes no arguments. Its inputs
 * sit in the untyped fields first through fifth plus text, and a caller must fill them before
 * invoke runs. Labels 0, 2 and the default each set a status holder and launch a coroutine on the
 * given scope. Label 1 updates a saved-value holder and re-registers it when its registry or key
 * changed. Each branch casts the slots to its own types, and invoke always returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RecognitionLaunchLambda implements Function0 {
    public String text;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Fixed at construction and used to pick the branch in invoke; every value other than 0, 1 or
     * 2 takes the default branch.
     */
    public final int label;

    public RecognitionLaunchLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.label) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState status = (MutableState) this.second;
                MutableState error = (MutableState) this.third;
                JsonSource store = (JsonSource) this.fourth;
                NetworkMonitor networkMonitor = (NetworkMonitor) this.fifth;
                // Sets a fixed status message before the recognition coroutine is launched.
                status.setValue("\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u044e \u0437\u0430\u043f\u0438\u0441\u044c\u2026");
                // Clears any earlier error so that only the new status is shown while the
                // coroutine runs.
                error.setValue(null);
                // The coroutine receives the same status and error holders that were just reset,
                // along with the store, the text and the network monitor.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineLambda(store, this.text, networkMonitor, status, error));
                return result;
            }
            case 1: {
                SavedValueHolder holder = (SavedValueHolder) this.first;
                Saver saver = (Saver) this.second;
                SaveableStateRegistry registry = (SaveableStateRegistry) this.third;
                Object value = this.fourth;
                Object[] inputs = (Object[]) this.fifth;
                // Only a new registry identity or a different key sets changed; saver, value and
                // inputs are always overwritten.
                boolean changed = false;
                if (holder.registry != registry) {
                    holder.registry = registry;
                    changed = true;
                }
                // Keys compare by equality, while registries compare by reference above.
                if (!Intrinsics.areEqual(holder.key, this.text)) {
                    holder.key = this.text;
                    changed = true;
                }
                holder.saver = saver;
                holder.value = value;
                holder.inputs = inputs;
                SaveableStateRegistry.Entry entry = holder.entry;
                // Re-register only when the registry or the key changed.
                if (entry != null && changed) {
                    // The old entry is unregistered and cleared before register runs, so the
                    // holder never keeps two registrations; with no entry yet, nothing is
                    // registered here.
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                return result;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState status = (MutableState) this.second;
                Context context = (Context) this.fourth;
                String argument = (String) this.fifth;
                MutableState target = (MutableState) this.third;
                // Status becomes "s:" followed by the text, so text "abc" gives "s:abc", before
                // the task launches.
                status.setValue("s:" + this.text);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextTaskLambda(context, argument, status, target, null, 22));
                return result;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState status = (MutableState) this.second;
                JsonSource store = (JsonSource) this.fourth;
                MutableState target = (MutableState) this.third;
                MutableState extra = (MutableState) this.fifth;
                // Status becomes "t:" followed by the text, so "abc" gives "t:abc"; the same text
                // is also passed to the task.
                status.setValue("t:" + this.text);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextTaskLambda(this.text, store, target, status, extra, null));
                return result;
            }
        }
    }
}
