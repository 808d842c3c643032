/*
 * Two lengths in dp stored as raw floats for SlotRenderer's divider line. Callers convert them to
 * Dp before use.
 */
package unnamed;

/**
 * Lengths in dp of the app's screens, as the composables read them. Here the line of SlotRenderer's case 16 (a
 * full-width bar in the colour it is handed, like material3's Divider): MinHeight is the space above and below it,
 * Padding its thickness. Both values are chosen (the first commit doesn't hold them): 8 dp, and Divider's 1 dp.
 */
public final class Dimens {
    public static final float MinHeight = 8.0f;
    public static final float Padding = 1.0f;

    /**
     * The private constructor means the class only holds constants.
     */
    private Dimens() {
    }
}
