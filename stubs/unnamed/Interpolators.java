/*
 * Stands in for compose-ui-unit's Android-only FontScaleConverterTable.lookupAndInterpolate: finds
 * value among sourceValues and maps it onto targetValues, linearly between neighbouring entries,
 * from 0 below the first and by the last entries' ratio past the end; the sign is kept.
 */
package unnamed;

import java.util.Arrays;

public final class Interpolators {
    private Interpolators() {
    }

    public static float interpolate(float value, float[] sourceValues, float[] targetValues) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        int last = sourceValues.length - 1;
        if (lower >= last) {
            return sourceValues[last] == 0.0F ? 0.0F : value * (targetValues[last] / sourceValues[last]);
        }
        float startX = lower == -1 ? 0.0F : sourceValues[lower];
        float startY = lower == -1 ? 0.0F : targetValues[lower];
        float endX = sourceValues[lower + 1];
        float endY = targetValues[lower + 1];
        float fraction = Math.max(0.0F, Math.min(1.0F, (positive - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * fraction);
    }
}
