/*
 * Value-type text annotation that wraps one verbatim string; equality, hash and string form all
 * depend on that string alone.
 */
package unnamed;

/**
 * Annotation carrying verbatim text.
 */
public final class VerbatimTtsAnnotation implements TextAnnotation {
    /**
     * Must not be null, because equals and hashCode call its methods directly.
     */
    public final String verbatim;

    public VerbatimTtsAnnotation(final String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof VerbatimTtsAnnotation) {
                final String verbatim = ((VerbatimTtsAnnotation) o).verbatim;
                if (this.verbatim.equals(verbatim)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the form VerbatimTtsAnnotation(verbatim=text) by appending the text and a closing
        // parenthesis.
        return HashCombiner.concat(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
