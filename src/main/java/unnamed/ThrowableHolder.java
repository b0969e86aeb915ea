/*
 * Result value whose only extra state is a Throwable cause.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class ThrowableHolder extends ChannelResult.Failed {
    public Throwable cause;
}
