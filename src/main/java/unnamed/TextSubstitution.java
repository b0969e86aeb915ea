/*
 * Value holder for an original text, a substituted text, a flag for which of the two is shown, and
 * an optional layout cache. equals and hashCode use all four fields, while toString prints only
 * the cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution substitution = (TextSubstitution) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.originalText, substitution.originalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitutedText, substitution.substitutedText)) {
            return false;
        }
        if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, substitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both strings, so they must be non-null here, while a null
        // layoutCache adds 0.
        int result = originalText.hashCode() * 31;
        // Fields are combined with the usual multiplier 31: ((h(original)*31 + h(substituted))*31
        // + h(flag))*31 + h(cache), where the flag adds 1231 for true and 1237 for false.
        result = ((result + substitutedText.hashCode()) * 31 + Boolean.hashCode(isShowingSubstitution)) * 31;
        LayoutCache cache = layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        LayoutCache cache = this.layoutCache;
        boolean show = this.isShowingSubstitution;
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + show + ")";
    }
}
