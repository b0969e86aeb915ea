/*
 * Stands in for kotlin-stdlib's CombinedContext.toString fold lambda (kind 0 of an R8 lambda
 * group): joins the elements' texts with ", ".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ToStringLambda implements Function2 {
    public ToStringLambda(int kind) {
    }

    @Override
    public Object invoke(Object acc, Object element) {
        String text = (String) acc;
        return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
    }
}
