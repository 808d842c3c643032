/*
 * Immutable value pairing a first-line indent with an indent for the remaining lines, both stored
 * as packed long text units. Equality, hashing and printing are all defined over these two fields.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
	public final long firstLine;
	public final long restLine;

	public TextIndent(long firstLine, long restLine) {
		this.firstLine = firstLine;
		this.restLine = restLine;
	}

	@Override public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TextIndent)) {
			return false;
		}

		TextIndent otherTextIndent = (TextIndent) other;

		// Fields are compared through TextUnitValues.areEqual instead of raw long equality.
		if (!TextUnitValues.areEqual(this.firstLine, otherTextIndent.firstLine)) {
			return false;
		}
		if (!TextUnitValues.areEqual(this.restLine, otherTextIndent.restLine)) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		TextUnitType[] unitTypes = TextUnitValues.unitTypes;
		int result = Long.hashCode(firstLine);
		// Standard 31-multiplier combine; with hashes 3 and 5 the result is 31*3+5 = 98.
		result = 31 * result + Long.hashCode(restLine);

		return result;
	}

	@Override public final String toString() {
		return "TextIndent(" +
				"firstLine=" + TextUnitValues.format(firstLine) + ", " +
				"restLine=" + TextUnitValues.format(restLine) +
				")";
	}

	/**
	 * Constant whose first and rest indents both come from textUnit(0).
	 */
	public static final TextIndent c = new TextIndent(TextUnitBuilders.textUnit(0), TextUnitBuilders.textUnit(0));
}
