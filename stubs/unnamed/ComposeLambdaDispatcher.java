/*
 * Stands in for the fold lambdas of kotlinx.coroutines' foldCopies (kinds 23-25 of an R8 lambda
 * group), as CoroutineContexts uses them: 23 tells whether a context holds a
 * CopyableThreadContextElement; 24 and 25 add each element, a copyable one as its copy for the
 * child.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int kind;

    public ComposeLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object item) {
        if (kind == 23) {
            return (Boolean) acc || item instanceof CopyableThreadContextElement;
        }
        Element element = (Element) item;
        if (element instanceof CopyableThreadContextElement) {
            element = ((CopyableThreadContextElement) element).copyForChild();
        }
        return ((CoroutineContext) acc).plus(element);
    }
}
