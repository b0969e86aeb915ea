/*
 * Stands in for compose-ui's DrawContext as material3's outline cutout (SwitchContinuation kind 18)
 * uses it: its size (a packed Size), its canvas and the owner whose payload is the context drawn
 * into.
 */
package unnamed;

public abstract class CanvasContext {
    public Object owner;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract Surface getCanvas();

    /** compose-ui's Canvas: save, restore and clipRect with a clip op (0 = Difference). */
    public interface Surface {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int clipOp);
    }
}
