/*
 * Cuts a section of a measured path into an AndroidPath by delegating to PathMeasure.getSegment.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public PathMeasure measure;

   public final boolean getSegment(float start, float end, AndroidPath destination) {
      PathMeasure measure = this.measure;
      // Because the parameter is already an AndroidPath, this test fails only for null, which then
      // raises UnsupportedOperationException rather than NullPointerException.
      if (destination instanceof AndroidPath) {
         // Passing true starts the segment with a move-to, so it is not joined to earlier contents
         // of the destination.
         return measure.getSegment(start, end, destination.path, true);
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }
}
