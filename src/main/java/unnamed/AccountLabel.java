/*
 * A plain mutable holder with public fields and no checks. Every field starts null until it is
 * set.
 */
package unnamed;

/**
 * The texts of an account entry that DispatchLambda2 case 18 shows: a title, a subtitle and an
 * optional detail line (null shows none).
 */
public final class AccountLabel {
    public String title;
    public String subtitle;
    public String detail;
}
