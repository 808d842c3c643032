/*
 * An immutable options value in which only overrideEnabled, flagD and flagE vary. The inherit
 * mode, flagTrue, label and level are fixed. equals and hashCode use every field except label,
 * which is always the empty string.
 */
package unnamed;

public final class DisplayOptions {
    public final boolean overrideEnabled;
    public final boolean flagTrue;
    public final InheritPolicy inheritMode;
    public final boolean flagD;
    public final boolean flagE;
    public final String label;
    public final int level;

    public DisplayOptions(int i, boolean z) {
        // The mask 224 leaves bit 1 clear, so the override is decided here. Example: i = 1 gives
        // true whatever z is, and i = 0 passes z through.
        this(224, (i & 1) != 0 ? true : z, true, true);
    }

    public DisplayOptions(int i, boolean z, boolean z2, boolean z3) {
        boolean z4;
        // Bit 1 of the mask forces the override on and ignores z.
        if ((i & 1) != 0) {
            z4 = true;
        } else {
            z4 = z;
        }
        this.overrideEnabled = z4;
        this.flagTrue = true;
        this.inheritMode = InheritPolicy.Inherit;
        this.flagD = z2;
        this.flagE = z3;
        this.label = "";
        this.level = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOptions)) {
            return false;
        }
        DisplayOptions options = (DisplayOptions) obj;
        if (this.overrideEnabled != options.overrideEnabled || this.flagTrue != options.flagTrue || this.inheritMode != options.inheritMode || this.flagD != options.flagD || this.flagE != options.flagE || this.level != options.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, each combined with a factor of 31. Options that
        // are equal therefore hash alike.
        return (StringHelper.combineHash(StringHelper.combineHash((this.inheritMode.hashCode() + StringHelper.combineHash(Boolean.hashCode(this.overrideEnabled) * 31, 31, this.flagTrue)) * 31, 31, this.flagD), 31, this.flagE) + this.level) * 31;
    }
}
