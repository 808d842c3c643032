/*
 * An immutable value holder for the binding's status, account name and token suffix. Equality and
 * hashing cover all three fields, so two holders with the same values compare equal and hash
 * alike.
 */
package unnamed;

/**
 * The app token's cloud account binding: its status, the bound account's name and the last four
 * characters of the token it was made with (either may be null).
 */
public final class TaskHolder {
    public final ProcessState status;
    public final String accountName;
    public final String tokenLastFour;

    public TaskHolder(ProcessState status, String accountName, String tokenLastFour) {
        // getClass on a null status throws a NullPointerException, so a holder always has a
        // status. The name and the token suffix may be null.
        status.getClass();
        this.status = status;
        this.accountName = accountName;
        this.tokenLastFour = tokenLastFour;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskHolder)) {
            return false;
        }
        TaskHolder that = (TaskHolder) other;
        // Objects.equals treats two null names, or two null suffixes, as equal.
        return this.status == that.status && java.util.Objects.equals(this.accountName, that.accountName)
                && java.util.Objects.equals(this.tokenLastFour, that.tokenLastFour);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.status, this.accountName, this.tokenLastFour);
    }

    @Override
    public String toString() {
        return "BindingState(status=" + this.status + ", accountName=" + this.accountName + ", tokenLastFour=" + this.tokenLastFour + ")";
    }
}
