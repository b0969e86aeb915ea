/*
 * Stands in for kotlinx.coroutines' UndispatchedMarker, which is package-private there: the
 * context key that CoroutineContexts looks up.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final UndispatchedMarker KEY = new UndispatchedMarker();
}
