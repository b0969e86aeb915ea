/*
 * Stands in for compose-ui's DrawContext (canvas and size), datatransport's CreationContextFactory
 * (context and clocks) and its WorkScheduler (schedule), all under the one name MultiHolder uses.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.graphics.Canvas;

public class InputState {
    public final int kind;
    public Context context;
    public TimeSource clock;
    public TimeSource uptimeClock;
    public Canvas canvas;
    public long size;

    public InputState(int kind) {
        this.kind = kind;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void schedule(EventContext context, int attempt, boolean force) {
    }
}
