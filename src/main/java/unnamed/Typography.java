/*
 * Holds a fixed set of text styles built once in the constructor from a shared base style, along
 * with value equality, hashing and a readable dump. Fifteen styles each get their own font size,
 * line height, letter spacing and weight by copying the base with those values. The fifteen
 * emphasized fields then point at those very same objects. All fields are final and set only in
 * the constructor, so an instance never changes after creation; the history screen reads entries
 * such as titleLarge and bodyMedium straight from these fields.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    /**
     * Fifteen base styles, each built in the constructor by one copyWith call; sizes run from 57
     * for displayLarge down to 11 for labelSmall.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Emphasized fields hold references to the matching base style rather than separate copies, so
     * displayLargeEmphasized == displayLarge holds after construction.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Takes no parameters, so every instance is built from the same constants in the same order.
     */
    public Typography() {
        // Every style starts from this base. Each copyWith call swaps in size, weight, family,
        // letter spacing and line height, while the 0L second argument and the null argument are
        // identical in all calls.
        TextStyle base = TextStyle.Companion.getDefault();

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
        TextStyle displayLarge = StyleSpec.copyWith(base, 0L, displayLargeSize, FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), displayLargeTracking, displayLargeHeight, null, 16645977);

        // displayMedium
        TextStyle displayMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(45), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(52.0), null, 16645977);

        // displaySmall
        TextStyle displaySmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(36), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(44.0), null, 16645977);

        // headlineLarge
        TextStyle headlineLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(32), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(40.0), null, 16645977);

        // headlineMedium
        TextStyle headlineMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(28), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(36.0), null, 16645977);

        // headlineSmall
        TextStyle headlineSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(24), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(32.0), null, 16645977);

        // titleLarge
        TextStyle titleLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(22), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.0), TextUnits.sp(28.0), null, 16645977);

        // titleMedium
        TextStyle titleMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(16), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), TextUnits.sp(0.2), TextUnits.sp(24.0), null, 16645977);

        // titleSmall
        TextStyle titleSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), TextUnits.sp(0.1), TextUnits.sp(20.0), null, 16645977);

        // bodyLarge
        TextStyle bodyLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(16), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.5), TextUnits.sp(24.0), null, 16645977);

        // bodyMedium
        TextStyle bodyMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.2), TextUnits.sp(20.0), null, 16645977);

        // bodySmall
        TextStyle bodySmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(12), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnits.sp(0.4), TextUnits.sp(16.0), null, 16645977);

        // labelLarge
        TextStyle labelLarge = StyleSpec.copyWith(base, 0L, TextUnits.spOf(14), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), TextUnits.sp(0.1), TextUnits.sp(20.0), null, 16645977);

        // labelMedium
        TextStyle labelMedium = StyleSpec.copyWith(base, 0L, TextUnits.spOf(12), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), TextUnits.sp(0.5), TextUnits.sp(16.0), null, 16645977);

        // labelSmall
        TextStyle labelSmall = StyleSpec.copyWith(base, 0L, TextUnits.spOf(11), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), TextUnits.sp(0.5), TextUnits.sp(16.0), null, 16645977);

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
     * value, times 31. The last field's hash is added without a further step.
     */
    @Override
    public final int hashCode() {
        int result = this.displayLarge.hashCode() * 31;
        result = (result + this.displayMedium.hashCode()) * 31;
        result = (result + this.displaySmall.hashCode()) * 31;
        result = (result + this.headlineLarge.hashCode()) * 31;
        result = (result + this.headlineMedium.hashCode()) * 31;
        result = (result + this.headlineSmall.hashCode()) * 31;
        result = (result + this.titleLarge.hashCode()) * 31;
        result = (result + this.titleMedium.hashCode()) * 31;
        result = (result + this.titleSmall.hashCode()) * 31;
        result = (result + this.bodyLarge.hashCode()) * 31;
        result = (result + this.bodyMedium.hashCode()) * 31;
        result = (result + this.bodySmall.hashCode()) * 31;
        result = (result + this.labelLarge.hashCode()) * 31;
        result = (result + this.labelMedium.hashCode()) * 31;
        result = (result + this.labelSmall.hashCode()) * 31;
        // Because of the aliasing, each style enters the hash twice: once through its base field
        // and once through its emphasized field.
        result = (result + this.displayLargeEmphasized.hashCode()) * 31;
        result = (result + this.displayMediumEmphasized.hashCode()) * 31;
        result = (result + this.displaySmallEmphasized.hashCode()) * 31;
        result = (result + this.headlineLargeEmphasized.hashCode()) * 31;
        result = (result + this.headlineMediumEmphasized.hashCode()) * 31;
        result = (result + this.headlineSmallEmphasized.hashCode()) * 31;
        result = (result + this.titleLargeEmphasized.hashCode()) * 31;
        result = (result + this.titleMediumEmphasized.hashCode()) * 31;
        result = (result + this.titleSmallEmphasized.hashCode()) * 31;
        result = (result + this.bodyLargeEmphasized.hashCode()) * 31;
        result = (result + this.bodyMediumEmphasized.hashCode()) * 31;
        result = (result + this.bodySmallEmphasized.hashCode()) * 31;
        result = (result + this.labelLargeEmphasized.hashCode()) * 31;
        result = (result + this.labelMediumEmphasized.hashCode()) * 31;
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
