/*
 * Immutable value object recording one file's sync and transcode progress. It holds byte and
 * packet counters, error details, a stage with per-phase timestamps, app and installation
 * identity, and codec call counters. It only carries data; equals, hashCode and toString each
 * cover every field in declaration order.
 */
package unnamed;

import java.time.Instant;

public final class CardSyncSnapshot {
   public final String fileName;
   /**
    * state is compared with == in equals, but hashCode calls state.hashCode without a null check,
    * so a snapshot with a null state cannot be hashed.
    */
   public final TranscodeStatus state;
   /**
    * The constructor stores both byte counters as given. Nothing here checks their sign or that
    * downloadedBytes stays within expectedBytes.
    */
   public final long downloadedBytes;
   public final long expectedBytes;
   public final String errorMessage;
   public final String errorCode;
   public final ArtifactKind artifactKind;
   /**
    * Packet counters are stored as given, like the byte counters. Nothing relates processedPackets
    * to totalPackets.
    */
   public final long processedPackets;
   public final long totalPackets;
   /**
    * Compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0. Double.hashCode
    * in hashCode agrees with that test.
    */
   public final double framesPerSecond;
   /**
    * Boxed so that a missing estimate can be held as null. hashCode counts null as 0.
    */
   public final @org.jetbrains.annotations.Nullable Long etaSeconds;
   public final long outputBytes;
   /**
    * lastProgressAt and lastEffectiveProgressAt are separate nullable instants, each compared and
    * hashed on its own.
    */
   public final Instant lastProgressAt;
   public final String cardSerialNumber;
   /**
    * Boxed epoch-millisecond value that may be null. hashCode maps null to 0, like the other boxed
    * fields.
    */
   public final @org.jetbrains.annotations.Nullable Long recordedAtEpochMillis;
   /**
    * requestGeneration takes part in equality, so two snapshots that differ only here are unequal.
    */
   public final @org.jetbrains.annotations.Nullable Long requestGeneration;
   /**
    * equals calls updatedAt.equals on this snapshot's value, so it needs updatedAt non-null. A
    * null on the other snapshot's side just makes the comparison false.
    */
   public final Instant updatedAt;
   public final SyncStage stage;
   public final Instant stageEnteredAt;
   public final Instant lastEffectiveProgressAt;
   /**
    * These phase timestamps, like the verification ones below, may be null. hashCode adds 0 for
    * each missing one.
    */
   public final Instant downloadCompletedAt;
   public final Instant packagingQueuedAt;
   public final Instant packagingStartedAt;
   public final Instant artifactReadyAt;
   public final Instant capabilityObservedAt;
   /**
    * The app and installation identity fields are null-guarded in hashCode, and each is compared
    * on its own.
    */
   public final String appVersionName;
   public final @org.jetbrains.annotations.Nullable Integer appVersionCode;
   public final String installationInstanceId;
   /**
    * An enum compared with == in equals and null-guarded in hashCode, so null is an allowed value.
    */
   public final SyncTrigger recoveryReason;
   public final Instant verificationStartedAt;
   public final Instant verificationCompletedAt;
   public final Instant artifactPathSelectedAt;
   /**
    * artifactPathSelectedAt is a separate field, so setting one of the two does not imply the
    * other.
    */
   public final String artifactPath;
   public final String compatibilityReasonCode;
   /**
    * Plain int counters with no range check. equals compares them with ==.
    */
   public final int compatibilityAttemptCount;
   public final int pcmFileCount;
   public final int opusDecoderCallCount;
   public final int aacEncoderCallCount;

   public CardSyncSnapshot(String fileName, TranscodeStatus state, long downloadedBytes, long expectedBytes, String errorMessage, String errorCode, ArtifactKind artifactKind, long processedPackets, long totalPackets, double framesPerSecond, Long etaSeconds, long outputBytes, Instant lastProgressAt, String cardSerialNumber, Long recordedAtEpochMillis, Long requestGeneration, Instant updatedAt, SyncStage stage, Instant stageEnteredAt, Instant lastEffectiveProgressAt, Instant downloadCompletedAt, Instant packagingQueuedAt, Instant packagingStartedAt, Instant artifactReadyAt, Instant capabilityObservedAt, String appVersionName, Integer appVersionCode, String installationInstanceId, SyncTrigger recoveryReason, Instant verificationStartedAt, Instant verificationCompletedAt, Instant artifactPathSelectedAt, String artifactPath, String compatibilityReasonCode, int compatibilityAttemptCount, int pcmFileCount, int opusDecoderCallCount, int aacEncoderCallCount) {
      // getClass() throws NullPointerException for a null fileName before any field is assigned.
      // No other argument is checked, so the non-null rules for state, updatedAt, stage and
      // stageEnteredAt rest on the caller.
      fileName.getClass();
      this.fileName = fileName;
      this.state = state;
      this.downloadedBytes = downloadedBytes;
      this.expectedBytes = expectedBytes;
      this.errorMessage = errorMessage;
      this.errorCode = errorCode;
      this.artifactKind = artifactKind;
      this.processedPackets = processedPackets;
      this.totalPackets = totalPackets;
      this.framesPerSecond = framesPerSecond;
      this.etaSeconds = etaSeconds;
      this.outputBytes = outputBytes;
      this.lastProgressAt = lastProgressAt;
      this.cardSerialNumber = cardSerialNumber;
      this.recordedAtEpochMillis = recordedAtEpochMillis;
      this.requestGeneration = requestGeneration;
      this.updatedAt = updatedAt;
      this.stage = stage;
      this.stageEnteredAt = stageEnteredAt;
      this.lastEffectiveProgressAt = lastEffectiveProgressAt;
      this.downloadCompletedAt = downloadCompletedAt;
      this.packagingQueuedAt = packagingQueuedAt;
      this.packagingStartedAt = packagingStartedAt;
      this.artifactReadyAt = artifactReadyAt;
      this.capabilityObservedAt = capabilityObservedAt;
      this.appVersionName = appVersionName;
      this.appVersionCode = appVersionCode;
      this.installationInstanceId = installationInstanceId;
      this.recoveryReason = recoveryReason;
      this.verificationStartedAt = verificationStartedAt;
      this.verificationCompletedAt = verificationCompletedAt;
      this.artifactPathSelectedAt = artifactPathSelectedAt;
      this.artifactPath = artifactPath;
      this.compatibilityReasonCode = compatibilityReasonCode;
      this.compatibilityAttemptCount = compatibilityAttemptCount;
      this.pcmFileCount = pcmFileCount;
      this.opusDecoderCallCount = opusDecoderCallCount;
      this.aacEncoderCallCount = aacEncoderCallCount;
   }

   /**
    * Only artifactKind and fileName have getters. Every other field is read directly as a public
    * final.
    */
   public final ArtifactKind getArtifactKind() {
      return this.artifactKind;
   }

   public final String getFileName() {
      return this.fileName;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity returns true at once. Otherwise o must be a CardSyncSnapshot whose fields all
      // match.
      if (this != o) {
         if (o instanceof CardSyncSnapshot) {
            CardSyncSnapshot other = (CardSyncSnapshot)o;
            // Most reference fields go through ColorFactory.areEqual, while enums and primitives
            // use ==. framesPerSecond uses Double.compare, and updatedAt and stageEnteredAt use
            // Instant.equals. && stops at the first mismatch, so a differing fileName ends the
            // check early.
            if (ColorFactory.areEqual(this.fileName, other.fileName) && this.state == other.state && this.downloadedBytes == other.downloadedBytes && this.expectedBytes == other.expectedBytes && ColorFactory.areEqual(this.errorMessage, other.errorMessage) && ColorFactory.areEqual(this.errorCode, other.errorCode) && this.artifactKind == other.artifactKind && this.processedPackets == other.processedPackets && this.totalPackets == other.totalPackets && Double.compare(this.framesPerSecond, other.framesPerSecond) == 0 && ColorFactory.areEqual(this.etaSeconds, other.etaSeconds) && this.outputBytes == other.outputBytes && ColorFactory.areEqual(this.lastProgressAt, other.lastProgressAt) && ColorFactory.areEqual(this.cardSerialNumber, other.cardSerialNumber) && ColorFactory.areEqual(this.recordedAtEpochMillis, other.recordedAtEpochMillis) && ColorFactory.areEqual(this.requestGeneration, other.requestGeneration) && this.updatedAt.equals(other.updatedAt) && this.stage == other.stage && this.stageEnteredAt.equals(other.stageEnteredAt) && ColorFactory.areEqual(this.lastEffectiveProgressAt, other.lastEffectiveProgressAt) && ColorFactory.areEqual(this.downloadCompletedAt, other.downloadCompletedAt) && ColorFactory.areEqual(this.packagingQueuedAt, other.packagingQueuedAt) && ColorFactory.areEqual(this.packagingStartedAt, other.packagingStartedAt) && ColorFactory.areEqual(this.artifactReadyAt, other.artifactReadyAt) && ColorFactory.areEqual(this.capabilityObservedAt, other.capabilityObservedAt) && ColorFactory.areEqual(this.appVersionName, other.appVersionName) && ColorFactory.areEqual(this.appVersionCode, other.appVersionCode) && ColorFactory.areEqual(this.installationInstanceId, other.installationInstanceId) && this.recoveryReason == other.recoveryReason && ColorFactory.areEqual(this.verificationStartedAt, other.verificationStartedAt) && ColorFactory.areEqual(this.verificationCompletedAt, other.verificationCompletedAt) && ColorFactory.areEqual(this.artifactPathSelectedAt, other.artifactPathSelectedAt) && ColorFactory.areEqual(this.artifactPath, other.artifactPath) && ColorFactory.areEqual(this.compatibilityReasonCode, other.compatibilityReasonCode) && this.compatibilityAttemptCount == other.compatibilityAttemptCount && this.pcmFileCount == other.pcmFileCount && this.opusDecoderCallCount == other.opusDecoderCallCount && this.aacEncoderCallCount == other.aacEncoderCallCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds a field's hash to the running result and multiplies by 31, with a null
      // field adding 0. For example, if fileName hashes to 1 the seed is 31, and a state hash of 2
      // gives (2 + 31) * 31 = 1023 before the byte counters are mixed in.
      int result = this.fileName.hashCode() * 31;
      // HashMixer.mixLong takes the running value, the factor 31 and a long counter, and returns
      // the next running value. The nested calls fold in downloadedBytes and then expectedBytes.
      result = HashMixer.mixLong(HashMixer.mixLong((this.state.hashCode() + result) * 31, 31, this.downloadedBytes), 31, this.expectedBytes);
      result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
      result = (result + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
      // artifactKind is null-guarded here, and equals compares it with ==, so a null artifactKind
      // is allowed.
      result = HashMixer.mixLong(HashMixer.mixLong((result + (this.artifactKind == null ? 0 : this.artifactKind.hashCode())) * 31, 31, this.processedPackets), 31, this.totalPackets);
      result = (Double.hashCode(this.framesPerSecond) + result) * 31;
      result = HashMixer.mixLong((result + (this.etaSeconds == null ? 0 : this.etaSeconds.hashCode())) * 31, 31, this.outputBytes);
      result = (result + (this.lastProgressAt == null ? 0 : this.lastProgressAt.hashCode())) * 31;
      result = (result + (this.cardSerialNumber == null ? 0 : this.cardSerialNumber.hashCode())) * 31;
      result = (result + (this.recordedAtEpochMillis == null ? 0 : this.recordedAtEpochMillis.hashCode())) * 31;
      result = (result + (this.requestGeneration == null ? 0 : this.requestGeneration.hashCode())) * 31;
      // fileName, state, updatedAt, stage and stageEnteredAt are the only references hashed
      // without a null check.
      result = (this.updatedAt.hashCode() + result) * 31;
      result = (this.stage.hashCode() + result) * 31;
      result = (this.stageEnteredAt.hashCode() + result) * 31;
      result = (result + (this.lastEffectiveProgressAt == null ? 0 : this.lastEffectiveProgressAt.hashCode())) * 31;
      result = (result + (this.downloadCompletedAt == null ? 0 : this.downloadCompletedAt.hashCode())) * 31;
      result = (result + (this.packagingQueuedAt == null ? 0 : this.packagingQueuedAt.hashCode())) * 31;
      result = (result + (this.packagingStartedAt == null ? 0 : this.packagingStartedAt.hashCode())) * 31;
      result = (result + (this.artifactReadyAt == null ? 0 : this.artifactReadyAt.hashCode())) * 31;
      result = (result + (this.capabilityObservedAt == null ? 0 : this.capabilityObservedAt.hashCode())) * 31;
      result = (result + (this.appVersionName == null ? 0 : this.appVersionName.hashCode())) * 31;
      result = (result + (this.appVersionCode == null ? 0 : this.appVersionCode.hashCode())) * 31;
      result = (result + (this.installationInstanceId == null ? 0 : this.installationInstanceId.hashCode())) * 31;
      result = (result + (this.recoveryReason == null ? 0 : this.recoveryReason.hashCode())) * 31;
      result = (result + (this.verificationStartedAt == null ? 0 : this.verificationStartedAt.hashCode())) * 31;
      result = (result + (this.verificationCompletedAt == null ? 0 : this.verificationCompletedAt.hashCode())) * 31;
      result = (result + (this.artifactPathSelectedAt == null ? 0 : this.artifactPathSelectedAt.hashCode())) * 31;
      result = (result + (this.artifactPath == null ? 0 : this.artifactPath.hashCode())) * 31;
      result = (result + (this.compatibilityReasonCode == null ? 0 : this.compatibilityReasonCode.hashCode())) * 31;
      // JsonPartBuilder.hashInt folds each int counter into the running value with factor 31, in
      // the same order that equals checks them.
      result = JsonPartBuilder.hashInt(this.compatibilityAttemptCount, result, 31);
      result = JsonPartBuilder.hashInt(this.pcmFileCount, result, 31);
      result = JsonPartBuilder.hashInt(this.opusDecoderCallCount, result, 31);
      // The final counter is added without another multiply by 31, which ends the chain.
      return Integer.hashCode(this.aacEncoderCallCount) + result;
   }

   @Override
   public final String toString() {
      // Produces CardSyncSnapshot(field=value, ...) with every field in declaration order. Null
      // references print as null through StringBuilder.append. Identifiers such as
      // cardSerialNumber and installationInstanceId appear verbatim.
      StringBuilder builder = new StringBuilder();
      builder.append("CardSyncSnapshot(fileName=");
      builder.append(this.fileName);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", downloadedBytes=");
      builder.append(this.downloadedBytes);
      builder.append(", expectedBytes=");
      builder.append(this.expectedBytes);
      builder.append(", errorMessage=");
      builder.append(this.errorMessage);
      builder.append(", errorCode=");
      builder.append(this.errorCode);
      builder.append(", artifactKind=");
      builder.append(this.artifactKind);
      builder.append(", processedPackets=");
      builder.append(this.processedPackets);
      builder.append(", totalPackets=");
      builder.append(this.totalPackets);
      builder.append(", framesPerSecond=");
      builder.append(this.framesPerSecond);
      builder.append(", etaSeconds=");
      builder.append(this.etaSeconds);
      builder.append(", outputBytes=");
      builder.append(this.outputBytes);
      builder.append(", lastProgressAt=");
      builder.append(this.lastProgressAt);
      builder.append(", cardSerialNumber=");
      builder.append(this.cardSerialNumber);
      builder.append(", recordedAtEpochMillis=");
      builder.append(this.recordedAtEpochMillis);
      builder.append(", requestGeneration=");
      builder.append(this.requestGeneration);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", stage=");
      builder.append(this.stage);
      builder.append(", stageEnteredAt=");
      builder.append(this.stageEnteredAt);
      builder.append(", lastEffectiveProgressAt=");
      builder.append(this.lastEffectiveProgressAt);
      builder.append(", downloadCompletedAt=");
      builder.append(this.downloadCompletedAt);
      builder.append(", packagingQueuedAt=");
      builder.append(this.packagingQueuedAt);
      builder.append(", packagingStartedAt=");
      builder.append(this.packagingStartedAt);
      builder.append(", artifactReadyAt=");
      builder.append(this.artifactReadyAt);
      builder.append(", capabilityObservedAt=");
      builder.append(this.capabilityObservedAt);
      builder.append(", appVersionName=");
      builder.append(this.appVersionName);
      builder.append(", appVersionCode=");
      builder.append(this.appVersionCode);
      builder.append(", installationInstanceId=");
      builder.append(this.installationInstanceId);
      builder.append(", recoveryReason=");
      builder.append(this.recoveryReason);
      builder.append(", verificationStartedAt=");
      builder.append(this.verificationStartedAt);
      builder.append(", verificationCompletedAt=");
      builder.append(this.verificationCompletedAt);
      builder.append(", artifactPathSelectedAt=");
      builder.append(this.artifactPathSelectedAt);
      builder.append(", artifactPath=");
      builder.append(this.artifactPath);
      builder.append(", compatibilityReasonCode=");
      builder.append(this.compatibilityReasonCode);
      builder.append(", compatibilityAttemptCount=");
      builder.append(this.compatibilityAttemptCount);
      builder.append(", pcmFileCount=");
      builder.append(this.pcmFileCount);
      builder.append(", opusDecoderCallCount=");
      builder.append(this.opusDecoderCallCount);
      builder.append(", aacEncoderCallCount=");
      builder.append(this.aacEncoderCallCount);
      builder.append(')');
      return builder.toString();
   }
}
