/*
 * Pairs a recording session id with an optional card serial number. Equality and hashing both use
 * the two fields.
 */
package unnamed;

public final class CardRecordingSessionCandidate {
  public final String sessionId;
  public final String cardSerialNumber;

  public CardRecordingSessionCandidate(String sessionId, String cardSerialNumber) {
    this.sessionId = sessionId;
    this.cardSerialNumber = cardSerialNumber;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CardRecordingSessionCandidate)) {
      return false;
    } else {
      CardRecordingSessionCandidate candidate = (CardRecordingSessionCandidate) other;

      if (!ColorFactory.areEqual(this.sessionId, candidate.sessionId)) {
        return false;
      } else if (!ColorFactory.areEqual(this.cardSerialNumber, candidate.cardSerialNumber)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // sessionId must be non-null here, while a null serial adds 0. For example, the hash is 31
    // times the sessionId hash when the serial is null.
    int result = this.sessionId.hashCode() * 31;
    String serial = this.cardSerialNumber;

    return result + (serial == null ? 0 : serial.hashCode());
  }

  @Override
  public final String toString() {
    return "CardRecordingSessionCandidate(sessionId=" + this.sessionId + ", cardSerialNumber=" + this.cardSerialNumber + ")";
  }
}
