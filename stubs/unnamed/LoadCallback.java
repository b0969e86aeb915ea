/*
 * Stands in for compose-ui-text's EmojiCompat InitCallback (the state it sets and its owner).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class LoadCallback {
    public MutableState state;
    public MultiHolder owner;
}
