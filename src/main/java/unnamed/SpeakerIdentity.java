/*
 * An immutable value compared by all three fields. Equal revisions with equal lists are equal,
 * whatever list classes hold them.
 */
package unnamed;

import java.util.List;

/**
 * The cloud's speaker identification state for a recording's transcript: the transcript revision
 * it refers to, speakers still awaiting confirmation (PendingSpeaker) and confirmed speaker ids.
 */
public final class SpeakerIdentity {
    public final long identityRevision;
    public final List pendingSpeakers;
    public final List confirmedSpeakerIds;

    public SpeakerIdentity(long identityRevision, List pendingSpeakers, List confirmedSpeakerIds) {
        // getClass on a null list throws NullPointerException, so neither list is ever null after
        // construction.
        pendingSpeakers.getClass();
        confirmedSpeakerIds.getClass();
        this.identityRevision = identityRevision;
        this.pendingSpeakers = pendingSpeakers;
        this.confirmedSpeakerIds = confirmedSpeakerIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerIdentity)) {
            return false;
        }
        SpeakerIdentity other = (SpeakerIdentity) obj;
        return this.identityRevision == other.identityRevision && this.pendingSpeakers.equals(other.pendingSpeakers)
                && this.confirmedSpeakerIds.equals(other.confirmedSpeakerIds);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with 31 as the multiplier. Revision 1 with two empty lists (hash 1
        // each) gives (1*31+1)*31+1 = 993.
        int hash = (Long.hashCode(this.identityRevision) * 31 + this.pendingSpeakers.hashCode()) * 31;
        return hash + this.confirmedSpeakerIds.hashCode();
    }

    @Override
    public final String toString() {
        // The lists print through their own toString, for example pendingSpeakers=[].
        return "SpeakerIdentity(identityRevision=" + this.identityRevision + ", pendingSpeakers=" + this.pendingSpeakers
                + ", confirmedSpeakerIds=" + this.confirmedSpeakerIds + ')';
    }
}
