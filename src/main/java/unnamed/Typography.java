/*
 * Holds a fixed set of text styles built once in the constructor from a shared base style, along
 * with value equality, hashing and a readable dump. Fifteen styles each get their own font size,
 * line height, letter spacing and weight by copying the base with those values. The fifteen
 * emphasized fields then point at those very same objects. All fields are final and set only in
 * the constructor, so an instance never changes after creation; the history screen reads entries
 * such as titleLarge and bodyMedium straight from these fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    /**
     * Fifteen base styles, each built in the constructor by one copyWith call; sizes run from 57
     * for displayLarge down to 11 for labelSmall.
     */
    public final StyleSpec displayLarge;
    public final StyleSpec displayMedium;
    public final StyleSpec displaySmall;
    public final StyleSpec headlineLarge;
    public final StyleSpec headlineMedium;
    public final StyleSpec headlineSmall;
    public final StyleSpec titleLarge;
    public final StyleSpec titleMedium;
    public final StyleSpec titleSmall;
    public final StyleSpec bodyLarge;
    public final StyleSpec bodyMedium;
    public final StyleSpec bodySmall;
    public final StyleSpec labelLarge;
    public final StyleSpec labelMedium;
    public final StyleSpec labelSmall;
    /**
     * Emphasized fields hold references to the matching base style rather than separate copies, so
     * displayLargeEmphasized == displayLarge holds after construction.
     */
    public final StyleSpec displayLargeEmphasized;
    public final StyleSpec displayMediumEmphasized;
    public final StyleSpec displaySmallEmphasized;
    public final StyleSpec headlineLargeEmphasized;
    public final StyleSpec headlineMediumEmphasized;
    public final StyleSpec headlineSmallEmphasized;
    public final StyleSpec titleLargeEmphasized;
    public final StyleSpec titleMediumEmphasized;
    public final StyleSpec titleSmallEmphasized;
    public final StyleSpec bodyLargeEmphasized;
    public final StyleSpec bodyMediumEmphasized;
    public final StyleSpec bodySmallEmphasized;
    public final StyleSpec labelLargeEmphasized;
    public final StyleSpec labelMediumEmphasized;
    public final StyleSpec labelSmallEmphasized;

    /**
     * Takes no parameters, so every instance is built from the same constants in the same order.
     */
    public Typography() {
        // Every style starts from this base. Each copyWith call swaps in size, weight, family,
        // letter spacing and line height, while the 0L second argument and the null argument are
        // identical in all calls.
        StyleSpec base = BaseTextStyle.DEFAULT;

        // displayLarge, with a letter spacing of -0.2
        long displayLargeSize = TextUnits.spOf(57);
        // Integer sizes go through spOf and fractional values through sp. Here the 57 size and 64
        // line height give a ratio of about 1.12.
        long displayLargeHeight = TextUnits.sp(64.0);
        // Only displayLarge gets negative letter spacing. Display, headline and titleLarge use
        // 0.0, and the remaining styles use positive values from 0.1 to 0.5.
        long tracking = TextUnits.sp(0.2);
        // Runs on tracking before its float part is read for negation on the next line.
        TextUnits.checkArithmetic(tracking);
        // The packed long is split: its float part is unpacked and negated, and the bits under
        // mask 0xff00000000L are carried over unchanged. The result therefore holds -0.2 with the
        // same upper bits as the 0.2 input.
        long displayLargeTracking = TextUnits.pack(-PackedFloats.unpack(tracking), 0xff00000000L & tracking);
        // The trailing int argument 16645977 is the same in every copyWith call here, so the
        // styles differ only in the values passed before it.
        StyleSpec displayLarge = StyleSpec.copyWith(base, 0L, displayLargeSize, WeightSpec.REGULAR, FontFamilies.DEFAULT, displayLargeTracking, displayLargeHeight, null, 16645977);

        // displayMedium
        StyleSpec displayMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(45), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(52.0), null, 16645977);

        // displaySmall
        StyleSpec displaySmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(36), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(44.0), null, 16645977);

        // headlineLarge
        StyleSpec headlineLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(32), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(40.0), null, 16645977);

        // headlineMedium
        StyleSpec headlineMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(28), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(36.0), null, 16645977);

        // headlineSmall
        StyleSpec headlineSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(24), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(32.0), null, 16645977);

        // titleLarge
        StyleSpec titleLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(22), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.0), TextUnits.sp(28.0), null, 16645977);

        // titleMedium
        StyleSpec titleMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(16), WeightSpec.MEDIUM, FontFamilies.DEFAULT, TextUnits.sp(0.2), TextUnits.sp(24.0), null, 16645977);

        // titleSmall
        StyleSpec titleSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), WeightSpec.MEDIUM, FontFamilies.DEFAULT, TextUnits.sp(0.1), TextUnits.sp(20.0), null, 16645977);

        // bodyLarge
        StyleSpec bodyLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(16), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.5), TextUnits.sp(24.0), null, 16645977);

        // bodyMedium
        StyleSpec bodyMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.2), TextUnits.sp(20.0), null, 16645977);

        // bodySmall
        StyleSpec bodySmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(12), WeightSpec.REGULAR, FontFamilies.DEFAULT, TextUnits.sp(0.4), TextUnits.sp(16.0), null, 16645977);

        // labelLarge
        StyleSpec labelLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), WeightSpec.MEDIUM, FontFamilies.DEFAULT, TextUnits.sp(0.1), TextUnits.sp(20.0), null, 16645977);

        // labelMedium
        StyleSpec labelMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(12), WeightSpec.MEDIUM, FontFamilies.DEFAULT, TextUnits.sp(0.5), TextUnits.sp(16.0), null, 16645977);

        // labelSmall
        StyleSpec labelSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(11), WeightSpec.MEDIUM, FontFamilies.DEFAULT, TextUnits.sp(0.5), TextUnits.sp(16.0), null, 16645977);

        // Assignments start only after every style is built, so the emphasized fields below can
        // read the base values back from this.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // Emphasized variants reuse the base styles.
        this.displayLargeEmphasized = this.displayLarge;
        // Each emphasized field aliases its base style, so equals and hashCode meet the same
        // object twice per role.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Equality compares style values. An identical reference returns true early and any other type
     * is unequal; otherwise all thirty fields are compared in declaration order, stopping at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof Typography)) return false;
        Typography t = (Typography) obj;
        if (!Intrinsics.areEqual(this.displayLarge, t.displayLarge)) return false;
        if (!Intrinsics.areEqual(this.displayMedium, t.displayMedium)) return false;
        if (!Intrinsics.areEqual(this.displaySmall, t.displaySmall)) return false;
        if (!Intrinsics.areEqual(this.headlineLarge, t.headlineLarge)) return false;
        if (!Intrinsics.areEqual(this.headlineMedium, t.headlineMedium)) return false;
        if (!Intrinsics.areEqual(this.headlineSmall, t.headlineSmall)) return false;
        if (!Intrinsics.areEqual(this.titleLarge, t.titleLarge)) return false;
        if (!Intrinsics.areEqual(this.titleMedium, t.titleMedium)) return false;
        if (!Intrinsics.areEqual(this.titleSmall, t.titleSmall)) return false;
        if (!Intrinsics.areEqual(this.bodyLarge, t.bodyLarge)) return false;
        if (!Intrinsics.areEqual(this.bodyMedium, t.bodyMedium)) return false;
        if (!Intrinsics.areEqual(this.bodySmall, t.bodySmall)) return false;
        if (!Intrinsics.areEqual(this.labelLarge, t.labelLarge)) return false;
        if (!Intrinsics.areEqual(this.labelMedium, t.labelMedium)) return false;
        if (!Intrinsics.areEqual(this.labelSmall, t.labelSmall)) return false;
        // Emphasized fields are compared even though they alias the base ones; for
        // constructor-built instances these checks repeat the earlier results.
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, t.displayLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, t.displayMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, t.displaySmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, t.headlineLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, t.headlineMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, t.headlineSmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, t.titleLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, t.titleMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, t.titleSmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, t.bodyLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, t.bodyMediumEmphasized)) return false;
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, t.bodySmallEmphasized)) return false;
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, t.labelLargeEmphasized)) return false;
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, t.labelMediumEmphasized)) return false;
        // The last comparison's result is returned directly, so true means all thirty fields
        // matched.
        return Intrinsics.areEqual(this.labelSmallEmphasized, t.labelSmallEmphasized);
    }

    /**
     * Starts from displayLarge's hash times 31, then passes each following field with the running
     * value and 31 to hashStep. The last field's hash is added without a further step.
     */
    @Override
    public final int hashCode() {
        int result = this.displayLarge.hashCode() * 31;
        result = EncoderHelper.hashStep(this.displayMedium, result, 31);
        result = EncoderHelper.hashStep(this.displaySmall, result, 31);
        result = EncoderHelper.hashStep(this.headlineLarge, result, 31);
        result = EncoderHelper.hashStep(this.headlineMedium, result, 31);
        result = EncoderHelper.hashStep(this.headlineSmall, result, 31);
        result = EncoderHelper.hashStep(this.titleLarge, result, 31);
        result = EncoderHelper.hashStep(this.titleMedium, result, 31);
        result = EncoderHelper.hashStep(this.titleSmall, result, 31);
        result = EncoderHelper.hashStep(this.bodyLarge, result, 31);
        result = EncoderHelper.hashStep(this.bodyMedium, result, 31);
        result = EncoderHelper.hashStep(this.bodySmall, result, 31);
        result = EncoderHelper.hashStep(this.labelLarge, result, 31);
        result = EncoderHelper.hashStep(this.labelMedium, result, 31);
        result = EncoderHelper.hashStep(this.labelSmall, result, 31);
        // Because of the aliasing, each style enters the hash twice: once through its base field
        // and once through its emphasized field.
        result = EncoderHelper.hashStep(this.displayLargeEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.displayMediumEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.displaySmallEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.headlineLargeEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.headlineMediumEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.headlineSmallEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.titleLargeEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.titleMediumEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.titleSmallEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.bodyLargeEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.bodyMediumEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.bodySmallEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.labelLargeEmphasized, result, 31);
        result = EncoderHelper.hashStep(this.labelMediumEmphasized, result, 31);
        return result + this.labelSmallEmphasized.hashCode();
    }

    /**
     * Prints all thirty fields in declaration order as name=value pairs inside Typography(...),
     * using each style's own toString.
     */
    @Override
    public final String toString() {
        // Since the emphasized fields alias the base styles, each style's text appears twice in
        // the result.
        return "Typography(displayLarge=" + this.displayLarge +
                ", displayMedium=" + this.displayMedium +
                ",displaySmall=" + this.displaySmall +
                ", headlineLarge=" + this.headlineLarge +
                ", headlineMedium=" + this.headlineMedium +
                ", headlineSmall=" + this.headlineSmall +
                ", titleLarge=" + this.titleLarge +
                ", titleMedium=" + this.titleMedium +
                ", titleSmall=" + this.titleSmall +
                ", bodyLarge=" + this.bodyLarge +
                ", bodyMedium=" + this.bodyMedium +
                ", bodySmall=" + this.bodySmall +
                ", labelLarge=" + this.labelLarge +
                ", labelMedium=" + this.labelMedium +
                ", labelSmall=" + this.labelSmall +
                ", displayLargeEmphasized=" + this.displayLargeEmphasized +
                ", displayMediumEmphasized=" + this.displayMediumEmphasized +
                ", displaySmallEmphasized=" + this.displaySmallEmphasized +
                ", headlineLargeEmphasized=" + this.headlineLargeEmphasized +
                ", headlineMediumEmphasized=" + this.headlineMediumEmphasized +
                ", headlineSmallEmphasized=" + this.headlineSmallEmphasized +
                ", titleLargeEmphasized=" + this.titleLargeEmphasized +
                ", titleMediumEmphasized=" + this.titleMediumEmphasized +
                ", titleSmallEmphasized=" + this.titleSmallEmphasized +
                ", bodyLargeEmphasized=" + this.bodyLargeEmphasized +
                ", bodyMediumEmphasized=" + this.bodyMediumEmphasized +
                ", bodySmallEmphasized=" + this.bodySmallEmphasized +
                ", labelLargeEmphasized=" + this.labelLargeEmphasized +
                ", labelMediumEmphasized=" + this.labelMediumEmphasized +
                ", labelSmallEmphasized=" + this.labelSmallEmphasized +
                ")";
    }
}
