/*
 * Stands in for the composable text slots that TextFieldIconLambda builds (generated lambdas of an
 * unknown library, kind picking the slot). Only the shape the copy uses: the text, and a body that
 * this stand-in leaves empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public String text;

    public TextLambda(int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
