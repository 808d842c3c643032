/*
 * Value object holding two credit balances, general and notes, with equality, hashing and text
 * built from both.
 */
package unnamed;

public final class PairValue {
    public final long generalCredits;
    public final long lumoNotesCredits;

    public PairValue(long general, long notes) {
        this.generalCredits = general;
        this.lumoNotesCredits = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PairValue)) {
            return false;
        }

        PairValue credit = (PairValue) other;
        if (this.generalCredits != credit.generalCredits) {
            return false;
        }
        return this.lumoNotesCredits == credit.lumoNotesCredits;
    }

    @Override
    public final int hashCode() {
        long general = this.generalCredits;
        // Computes 31 * hash(general) + hash(notes), matching equals, which compares both fields.
        int hashCode1 = Long.hashCode(general) * 31;
        long notes = this.lumoNotesCredits;
        return hashCode1 + Long.hashCode(notes);
    }

    @Override
    public final String toString() {
        // Text is assembled by helpers from the general-credits prefix, then the notes value and
        // the closing parenthesis.
        return HashCombiner.g(this.lumoNotesCredits, ")", StringHelper.startWith("CreditBalance(generalCredits=", this.generalCredits, ", lumoNotesCredits="));
    }
}
