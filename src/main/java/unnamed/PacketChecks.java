/*
 * Turns a failed packet check into a typed packaging failure through one static helper.
 */
package unnamed;

/**
 * The card's raw Opus packet checks (ItemFactory.kt's validateOpusPacket): a check that fails is a
 * packet whose framing the Ogg Opus packaging can't take, PACKET_FRAMING_INVALID with the check's
 * message.
 */
public final class PacketChecks {
    private PacketChecks() {
    }

    /**
     * A true condition returns with no effect; a false one throws with message as the exception
     * text.
     */
    public static void ensure(String message, boolean passed) throws PackagingException {
        if (!passed) {
            throw new PackagingException(PackagingError.PACKET_FRAMING_INVALID, message);
        }
    }
}
