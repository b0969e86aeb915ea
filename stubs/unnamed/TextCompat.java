/*
 * Stands in for androidx.emoji2's EmojiCompat (not served); like the real one before init, get() refuses.
 */
package unnamed;

public class TextCompat {
    public static TextCompat get() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    public int getLoadState() {
        return 0;
    }

    public void registerInitCallback(LoadCallback callback) {
    }
}
