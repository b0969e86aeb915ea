/*
 * The playback state of one recording's audio file, which SwitchContinuation's kind 25 hands to
 * its row. RecordingState (RecordingScreenParts.kt) is this state: it joins by implementing it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File

interface FileHolder {
    val playing: MutableState<Boolean>

    /** Plays the file from where it was, or pauses it. */
    fun toggle(file: File)
}
