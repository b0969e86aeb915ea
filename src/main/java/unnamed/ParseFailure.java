/*
 * Base for parse policies that always fail. Each of the four parse entry points throws
 * IllegalStateException carrying the message given at construction, so subclasses only choose that
 * text.
 */
package unnamed;

import java.util.List;

public abstract class ParseFailure implements BoxMeasurePolicy {
    public final String message;

    public ParseFailure(String message) {
        this.message = message;
    }

    @Override
    public final int parseFirst(ParseContext ctx, List left, int pos) {
        // Calling toString on a String returns the same text, but a null message makes this throw
        // NullPointerException instead of IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int parseSecond(ParseContext ctx, List right, int pos) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int parseThird(ParseContext ctx, List value, int depth) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int parseFourth(ParseContext ctx, List expr, int pos) {
        throw new IllegalStateException(this.message.toString());
    }
}
