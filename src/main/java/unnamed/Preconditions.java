/*
 * Draws an alert dialog with defaulted arguments and checks list and range indexes, throwing
 * IndexOutOfBoundsException with readable messages. alertDialog tracks which arguments changed and
 * fills omitted ones when it runs. It forwards everything to Dialogs.alertDialogContent and
 * registers a restart block with the resolved values. The index checks share badPositionIndex for
 * their bound messages.
 */
package unnamed;

import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.google.common.base.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public abstract class Preconditions {
   public static final void alertDialog(
      Function0 onDismissRequest, ComposableLambda confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed, int defaults
   ) {
      composer.startRestartGroup(94478519);
      int dirty;
      // When the caller's flags do not already settle onDismissRequest, the composer is asked
      // whether it changed.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dirty1 = dirty | 384;
      // Bits in defaults mark dismissButton, title and text as omitted. Omitted ones are treated
      // as settled here and become null when defaults are applied.
      int defaultDismissButton = defaults & 8;
      Function2 dismissButtonValue;
      if (defaultDismissButton != 0) {
         dirty1 = dirty | 0xD80;
         dismissButtonValue = dismissButton;
      } else if ((changed & 3072) == 0) {
         dismissButtonValue = dismissButton;
         dirty1 |= composer.changedInstance(dismissButton) ? 2048 : 1024;
      } else {
         dismissButtonValue = dismissButton;
      }

      int dirty2 = dirty1 | 24576;
      int defaultTitle = defaults & 32;
      Function2 titleValue;
      if (defaultTitle != 0) {
         dirty2 = 0x36000 | dirty1;
         titleValue = title;
      } else if ((196608 & changed) == 0) {
         titleValue = title;
         dirty2 |= composer.changedInstance(title) ? 131072 : 65536;
      } else {
         titleValue = title;
      }

      int defaultText = defaults & 64;
      Function2 textValue;
      if (defaultText != 0) {
         dirty2 |= 1572864;
         textValue = text;
      } else if ((1572864 & changed) == 0) {
         textValue = text;
         dirty2 |= composer.changedInstance(text) ? 1048576 : 524288;
      } else {
         textValue = text;
      }

      int dirty3 = dirty2 | 0x12400000;
      Shape shapeValue;
      Modifier modifierValue;
      DialogProperties propertiesValue;
      // The body runs unless every parameter is unchanged and the composer allows skipping.
      if (composer.shouldExecute((dirty3 & 306783379) != 306783378, dirty3 & 1)) {
         composer.startDefaults();
         int dirty4;
         // When recomposing with valid defaults, the caller's modifier, shape and properties are
         // kept as passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
            propertiesValue = properties;
            dirty4 = dirty3 & 0x803FFFFF;
         } else {
            // Otherwise omitted slots become null, and shape, the four colors, properties and
            // modifier are taken from theme tokens and fresh defaults, whatever the caller passed.
            if (defaultDismissButton != 0) {
               dismissButtonValue = null;
            }

            if (defaultTitle != 0) {
               titleValue = null;
            }

            textValue = defaultText != 0 ? null : textValue;
            shapeValue = AlertDialogDefaults.INSTANCE.getShape(composer, 6);
            containerColor = AlertDialogDefaults.INSTANCE.getContainerColor(composer, 6);
            iconContentColor = AlertDialogDefaults.INSTANCE.getIconContentColor(composer, 6);
            titleContentColor = AlertDialogDefaults.INSTANCE.getTitleContentColor(composer, 6);
            textContentColor = AlertDialogDefaults.INSTANCE.getTextContentColor(composer, 6);
            // Builds a new DialogProperties with the defaults (the secure policy inherited).
            propertiesValue = new DialogProperties();
            modifierValue = Modifier.Companion;
            dirty4 = dirty3 & 0x803FFFFF;
         }

         composer.endDefaults();
         // The resolved values, not the raw arguments, are forwarded.
         Dialogs.alertDialogContent(onDismissRequest, confirmButton, modifierValue, dismissButtonValue, titleValue, textValue, shapeValue, containerColor, iconContentColor, titleContentColor, textContentColor, propertiesValue, composer, dirty4 & 0x7FFFFFFE, 3072);
      } else {
         composer.skipToGroupEnd();
         modifierValue = modifier;
         shapeValue = shape;
         propertiesValue = properties;
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // The restart block stores the resolved values plus the original changed and defaults flags,
      // so a restart calls alertDialog again with the same inputs.
      if (restartScope != null) {
         AlertDialogRestart restart = new AlertDialogRestart(1);
         restart.onDismissRequest = onDismissRequest;
         restart.confirmButton = confirmButton;
         restart.modifier = modifierValue;
         restart.dismissButton = dismissButtonValue;
         restart.title = titleValue;
         restart.text = textValue;
         restart.shape = shapeValue;
         restart.containerColor = containerColor;
         restart.iconContentColor = iconContentColor;
         restart.titleContentColor = titleContentColor;
         restart.textContentColor = textContentColor;
         restart.properties = propertiesValue;
         restart.changed = changed;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restart);
      }
   }

   /**
    * Throws unless 0 <= index < size; index 5 with size 5 reports that index (5) must be less than
    * size (5). A negative index is reported first, even when size is also negative.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
         } else if (size < 0) {
            // A negative size with a non-negative index fails checkArgument instead, with
            // IllegalArgumentException rather than IndexOutOfBoundsException.
            com.google.common.base.Preconditions.checkArgument(false, "negative size: " + size);
            return;
         } else {
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Requires 0 <= start <= end <= size. The message names the first broken rule, checked in this
    * order: start outside 0 to size, end outside 0 to size, then end below start. Start 3, end 1
    * with size 5 gives the end-below-start message.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = Strings.lenientFormat(
                  "end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)
               );
            } else {
               message = badPositionIndex("end index", end, size);
            }
         } else {
            message = badPositionIndex("start index", start, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds the message for a position that may equal size. A negative size fails checkArgument
    * with IllegalArgumentException.
    */
   public static String badPositionIndex(String description, int index, int size) {
      if (index < 0) {
         return Strings.lenientFormat("%s (%s) must not be negative", description, index);
      } else {
         String message;
         if (size < 0) {
            com.google.common.base.Preconditions.checkArgument(false, "negative size: " + size);
            message = null;
         } else {
            message = Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
         }

         return message;
      }
   }
}
