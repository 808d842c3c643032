/*
 * Function reference to TaskUtils.isReadyForCardOriginalVerification, exposed as
 * READY_FOR_VERIFICATION; invoke runs that test inline on a RecordingFile argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CardVerificationReadyCheck extends FunctionReference2 implements Function1 {

    public static final CardVerificationReadyCheck READY_FOR_VERIFICATION = new CardVerificationReadyCheck(1, TaskUtils.class, "isReadyForCardOriginalVerification", "isReadyForCardOriginalVerification(Lcn/braledex/minutes/domain/RecordingFile;)Z", 1);

    public CardVerificationReadyCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        RecordingFile association = (RecordingFile) obj;
        association.getClass();
        CardSource cardSource = association.source;
        CardSource cardSource2 = CardSource.CARD;
        // True only if the file came from CARD, has a non-blank origin card file name, a localUri
        // starting with file:, an id starting with cmr_ and a COMPLETED transfer state; the null
        // checks come first, so isBlank and the localUri startsWith never get null.
        return cardSource == cardSource2 && association.originCardFileName != null && !StringBlank.isBlank(association.originCardFileName) && association.localUri != null && StringPrefix.startsWith(association.localUri, "file:", false) && StringPrefix.startsWith(association.id, "cmr_", false) && association.transferState == TranscodeStatus.COMPLETED;
    }
}
