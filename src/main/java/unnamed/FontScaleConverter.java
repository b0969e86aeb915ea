/*
 * Maps between sp and dp, in either direction, by interpolating over two parallel lookup tables of
 * equal, nonzero length. Equality, hashing and text output all go by the table contents rather
 * than by identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects mismatched or empty tables, since every sp entry needs a dp partner and
        // interpolation needs at least one point.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are kept by reference, so later writes by the caller change both the mapping
        // and the hashCode.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toDp(float sp) {
        // toDp and toSp call the same interpolation with the two tables swapped, so each performs
        // the reverse lookup of the other.
        return Interpolators.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float toSp(float dp) {
        return Interpolators.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter otherConverter = (FontScaleConverter) other;

        float[] otherFromSpValues = otherConverter.fromSpValues;
        // Arrays are compared element by element, so two converters built from separate but equal
        // arrays are equal.
        return Arrays.equals(this.fromSpValues, otherFromSpValues)
                && Arrays.equals(this.toDpValues, otherConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(fromSpValues) + hash(toDpValues), which stays consistent with equals
        // because both depend on the same arrays.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        String fromSpString = Arrays.toString(this.fromSpValues);
        String toDpString = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSpString + ", toDpValues=" + toDpString + "}";
    }
}
