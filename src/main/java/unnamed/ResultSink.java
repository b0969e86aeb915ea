/*
 * The rows of an ItemCard: the card hands a fresh sink to its builder, the builder appends
 * composable rows (ComposeWidgets.add*, or its own lambdas), and the card lays them out in order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.List;

public final class ResultSink {
    public List<ComposableLambda> items = new ArrayList<>();

    public final void add(ComposableLambda item) {
        items.add(item);
    }

    /** The same as add. */
    public final void addItem(ComposableLambda item) {
        add(item);
    }

    /** The same as add. */
    public final void addContent(ComposableLambda item) {
        add(item);
    }
}
