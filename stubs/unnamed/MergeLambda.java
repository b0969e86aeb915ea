/*
 * Stands in for kotlin-stdlib's CoroutineContext.plus fold lambda (kind 22 of an R8 lambda group),
 * as CombinedContext uses it: each element of the added context replaces the one with its key,
 * and a ContinuationInterceptor is kept last so that it is found first.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MergeLambda implements Function2 {
    public MergeLambda(int kind) {
    }

    @Override
    public Object invoke(Object acc, Object item) {
        Element element = (Element) item;
        CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        Element interceptor = removed.get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            return new CombinedContext(element, removed);
        }
        CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
        if (left == EmptyCoroutineContext.INSTANCE) {
            return new CombinedContext(interceptor, element);
        }
        return new CombinedContext(interceptor, new CombinedContext(element, left));
    }
}
