/*
 * Immutable value holding a bullet's text plus an optional owner and time, with equality and
 * hashing over all three fields. formatDetails builds one labelled line from whichever of owner
 * and time are present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class AnalysisBulletPresentation {
    public final String text;
    public final String owner;
    public final String time;

    public AnalysisBulletPresentation(String text, String owner, String time) {
        super();
        // text.getClass() throws NullPointerException on a null text, so text is required while
        // owner and time may be null.
        text.getClass();
        this.text = text;
        this.owner = owner;
        this.time = time;
    }

    public final String formatDetails() {
        String owner = this.owner;
        // Each present value gets its label prefix, 负责人 for owner and 时间 for time; an absent value
        // stays null until removed below.
        String ownerLabel = owner == null ? null : "负责人：" + owner;
        String time = this.time;
        // Absent values are dropped, so the list is empty when neither value is present.
        ArrayList parts = ArrayHelpers.asList(new String[]{ownerLabel, (time == null ? null : "时间：" + time)});
        parts.removeAll(Collections.singleton(null));
        // An empty list becomes null, so the method returns null rather than an empty string when
        // both owner and time are null.
        if(parts.isEmpty()) {
            parts = null;
        }
        if(parts != null) {
            // Parts are joined by the ideographic space U+3000 with the owner part first; with
            // owner A and time B the result is 负责人：A, U+3000, 时间：B, and with one value it is just
            // that part.
            return CollectionHelpers.joinToString(parts, "\u3000", null, null, null, 62);
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AnalysisBulletPresentation)) {
            return false;
        }
        if(!ColorFactory.areEqual(this.text, ((AnalysisBulletPresentation)other).text)) {
            return false;
        }
        if(!ColorFactory.areEqual(this.owner, ((AnalysisBulletPresentation)other).owner)) {
            return false;
        }
        return ColorFactory.areEqual(this.time, ((AnalysisBulletPresentation)other).time);
    }

    @Override
    public int hashCode() {
        // Gives 31 * (31 * hash(text) + hash(owner)) + hash(time), using 0 for a null owner or
        // time, so equal values hash alike.
        int textHash = this.text.hashCode() * 0x1F;
        int timeHash = 0;
        String owner = this.owner;
        int ownerHash = ((textHash + (owner == null ? 0 : owner.hashCode())) * 0x1F);
        String time = this.time;
        if(time != null) {
            timeHash = time.hashCode();
        }
        return ownerHash + timeHash;
    }

    @Override
    public String toString() {
        return JsonPartBuilder.finish(JsonPartBuilder.start("AnalysisBulletPresentation(text=", this.text, ", owner=", this.owner, ", time="), this.time, ")");
    }
}
