/*
 * Stands in for compose-ui's Stroke draw style (width, miter, cap, join; the mask leaves the
 * path effect at its default), whose constructor Java cannot call.
 */
package unnamed;

public class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
