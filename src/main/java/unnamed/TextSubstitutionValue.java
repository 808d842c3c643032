/*
 * Holds a text together with a replacement and a flag for which one is shown, plus an optional
 * multi-paragraph layout cache. All four values take part in equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSubstitutionValue {
    public final AnnotatedString original;
    /**
     * substitution, the flag and the cache are mutable. Changing any of them also changes equality
     * and the hash, so an instance stored in a hashed collection must not be altered there.
     */
    public AnnotatedString substitution;
    public boolean isShowingSubstitution;
    public MultiParagraphLayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue other = (TextSubstitutionValue) obj;
        return this.original.equals(other.original) && kd1.m(this.substitution, other.substitution) && this.isShowingSubstitution == other.isShowingSubstitution && kd1.m(this.layoutCache, other.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null layout cache adds 0.
        int originalHash = this.original.hashCode() * 31;
        int partialHash = f92.d((this.substitution.hashCode() + originalHash) * 31, 31, this.isShowingSubstitution);
        MultiParagraphLayoutCache layoutCache = this.layoutCache;
        return partialHash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
