/*
 * Draws a node's content and then a translucent tint over its full size to show interaction.
 * Pressed wins with alpha 0.3, hover or focus gives 0.1, and otherwise nothing is added. Attaching
 * starts a NodeTask in the node's own scope.
 */
package unnamed;

public final class PulseOverlay extends BaseNode implements DrawNode {
   public NodeState state;
   public boolean pressed;
   public boolean hovered;
   public boolean focused;

   @Override
   public final void onAttach() {
      Coroutines.launch(this.getScope(), null, new NodeTask(this, null, 3), 3);
   }

   @Override
   public final void draw(DrawContext context) {
      // Content is drawn first so that the tint lies on top of it.
      context.drawContent();
      DrawTarget target = context.target;
      if (this.pressed) {
         DrawTarget.drawRect(context, Colors.withAlpha(0.3F, Colors.BASE), 0L, target.getSize(), 0.0F, 122);
      } else {
         // Reached only when not pressed, so press feedback always replaces the lighter hover or
         // focus tint.
         if (!this.hovered && !this.focused) {
            return;
         }

         DrawTarget.drawRect(context, Colors.withAlpha(0.1F, Colors.BASE), 0L, target.getSize(), 0.0F, 122);
      }

   }
}
