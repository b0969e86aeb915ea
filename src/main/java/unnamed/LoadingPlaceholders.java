/*
 * Holds two loading-screen composables that follow the same restart pattern: open a restart group,
 * build change bits from the parameters, then either run the body or skip the group.
 * renderPlaceholder wraps the content in a box carrying a remembered semantics lambda and a body
 * that holds the size. renderDivider draws a spacer of fixed size filled with the theme colour.
 * Each then gives its restart scope a lambda with its arguments, so the function can run again
 * later.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public abstract class LoadingPlaceholders {

   public static final float cornerSize;

   static {
      // This works out to 50 / 2.4142137, about 20.71, which renderDivider uses as its width
      // beside a height of 25.0.
      cornerSize = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void renderPlaceholder(ContentState content, Modifier modifier, long size, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1776202187);
      // The change bits are built per parameter: content adds 4 if changed or 2 if not, and
      // modifier adds 32 or 16. 0x80 is always set, because size is never compared.
      int dirty = (composer.changed(content) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
      // When content and modifier are both unchanged, dirty & 0x93 is 2 + 16 + 128 = 146, so the
      // second argument is false; any change makes it true.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composer.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0x380;
         } else {
            flags = dirty & ~0x380;
            if ((defaults & 4) != 0) {
               // default size: both packed float halves are NaN
               size = 9205357640488583168L;
            }
         }

         composer.endDefaults();
         int contentFlags = flags & 0xe;
         boolean contentChanged = contentFlags == 4;
         Object semantics = composer.rememberedValue();
         // The semantics lambda is rebuilt only when content's change bits read 4 or the slot is
         // still empty; otherwise the remembered instance is reused.
         if (contentChanged || semantics == Composer.Companion.getEmpty()) {
            SemanticsLambda lambda = new SemanticsLambda(8);
            semantics = lambda;
            lambda.content = content;
            // The fence orders the field write before the lambda is handed to the composer, and
            // the same reason applies at each later fence.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(semantics);
         }

         Modifier withSemantics = SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
         AlignmentValue alignment = AlignmentValue.TOP_MIDDLE;
         ContentLambda body = new ContentLambda(1);
         body.size = size;
         body.modifier = withSemantics;
         VarHandle.storeStoreFence();
         HandlePopup.layout(content, alignment, (Function2) ComposableLambdaKt.composableLambda(composer, -1653527038, true, body), composer, contentFlags | 0x1b0);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda holds the caller's modifier, not the one with semantics added, so a
      // rerun adds the semantics again rather than twice.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         RenderLambda restart = new RenderLambda(2);
         restart.content = content;
         restart.modifier = modifier;
         restart.size = size;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   public static final void renderDivider(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(694251107);
      int useDefault = defaults & 1;
      int dirty;
      if (useDefault != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (useDefault != 0) {
            modifier = Modifier.Companion;
         }

         Modifier sized = PaddingHelper.size(modifier, LoadingPlaceholders.cornerSize, 25.0F);
         long color = LocalThemeColors.handleColor(composer.consume(LocalThemeColors.CURRENT));
         ColorLambda fill = new ColorLambda(0);
         fill.color = color;
         VarHandle.storeStoreFence();
         SpacerKt.Spacer(DrawModifierKt.drawWithCache(sized, fill), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         RenderDividerLambda restart = new RenderDividerLambda(0);
         restart.modifier = modifier;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }
}
