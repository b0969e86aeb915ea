package unnamed;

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
        if (!ObjectChecks.areEqual(this.originalText, substitution.originalText)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.substitutedText, substitution.substitutedText)) {
            return false;
        }
        if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.layoutCache, substitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = originalText.hashCode() * 31;
        result = HashCombiner.mix(EncoderHelper.hash(substitutedText, result, 31), 31, isShowingSubstitution);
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
