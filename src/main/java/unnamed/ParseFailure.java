/*
 * Base for parse policies that always fail. Each of the four parse entry points throws
 * IllegalStateException carrying the message given at construction, so subclasses only choose that
 * text.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class ParseFailure implements MeasurePolicy {
    public final String message;

    public ParseFailure(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope ctx, List left, int pos) {
        // Calling toString on a String returns the same text, but a null message makes this throw
        // NullPointerException instead of IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope ctx, List right, int pos) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope ctx, List value, int depth) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope ctx, List expr, int pos) {
        throw new IllegalStateException(this.message.toString());
    }
}
