/*
 * Draws a node's content and then a translucent tint over its full size to show interaction.
 * Pressed wins with alpha 0.3, hover or focus gives 0.1, and otherwise nothing is added. Attaching
 * starts a NodeTask in the node's own scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PulseOverlay extends Modifier.Node implements DrawModifierNode {
   public InteractionSource state;
   public boolean pressed;
   public boolean hovered;
   public boolean focused;

   @Override
   public final void onAttach() {
      BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NodeTask(this, null, 3));
   }

   @Override
   public final void draw(ContentDrawScope context) {
      // Content is drawn first so that the tint lies on top of it.
      context.drawContent();
      if (this.pressed) {
         // Black at alpha 0.3.
         DrawTarget.drawRect(context, ColorKt.Color(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.INSTANCE.getSrgb()), 0L, DrawTarget.getSize(context), 0.0F, 122);
      } else {
         // Reached only when not pressed, so press feedback always replaces the lighter hover or
         // focus tint.
         if (!this.hovered && !this.focused) {
            return;
         }

         DrawTarget.drawRect(context, ColorKt.Color(0.0F, 0.0F, 0.0F, 0.1F, ColorSpaces.INSTANCE.getSrgb()), 0L, DrawTarget.getSize(context), 0.0F, 122);
      }

   }
}
