/*
 * Resolves a TypographyKeyTokens value to the matching TextStyle of the Typography currently
 * provided in composition.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public abstract class ProfileFieldResolver {
    /**
     * Composition local holding the Typography read by resolveField (material3's LocalTypography).
     */
    public static final ProvidableCompositionLocal contextKey;

    static {
        // Set once when the class loads; every resolveField call reads through this same key.
        contextKey = TypographyKt.getLocalTypography();
    }

    /**
     * Must be called during composition with the active Composer; consume reads the Typography
     * provided at that point, so the caller is recomposed when it changes.
     */
    public static final TextStyle resolveField(TypographyKeyTokens key, Composer t) {
        Typography fields = (Typography) t.consume(contextKey);
        // Dispatch is by ordinal, so each case number must match the declaration order of
        // TypographyKeyTokens. Cases 0 to 14 are the plain styles (body, display, headline, label
        // and title, each large, medium and small), and 15 to 29 repeat that order for the
        // emphasized styles. Reordering the enum without updating these cases returns the wrong
        // style.
        switch (key.ordinal()) {
            case 0:
                return fields.getBodyLarge();
            case 1:
                return fields.getBodyMedium();
            case 2:
                return fields.getBodySmall();
            case 3:
                return fields.getDisplayLarge();
            case 4:
                return fields.getDisplayMedium();
            case 5:
                return fields.getDisplaySmall();
            case 6:
                return fields.getHeadlineLarge();
            case 7:
                return fields.getHeadlineMedium();
            case 8:
                return fields.getHeadlineSmall();
            case 9:
                return fields.getLabelLarge();
            case 10:
                return fields.getLabelMedium();
            case 11:
                return fields.getLabelSmall();
            case 12:
                return fields.getTitleLarge();
            case 13:
                return fields.getTitleMedium();
            case 14:
                return fields.getTitleSmall();
            case 15:
                return fields.getBodyLargeEmphasized$material3();
            case 16:
                return fields.getBodyMediumEmphasized$material3();
            case 17:
                return fields.getBodySmallEmphasized$material3();
            case 18:
                return fields.getDisplayLargeEmphasized$material3();
            case 19:
                return fields.getDisplayMediumEmphasized$material3();
            case 20:
                return fields.getDisplaySmallEmphasized$material3();
            case 21:
                return fields.getHeadlineLargeEmphasized$material3();
            case 22:
                return fields.getHeadlineMediumEmphasized$material3();
            case 23:
                return fields.getHeadlineSmallEmphasized$material3();
            case 24:
                return fields.getLabelLargeEmphasized$material3();
            case 25:
                return fields.getLabelMediumEmphasized$material3();
            case 26:
                return fields.getLabelSmallEmphasized$material3();
            case 27:
                return fields.getTitleLargeEmphasized$material3();
            case 28:
                return fields.getTitleMediumEmphasized$material3();
            case 29:
                return fields.getTitleSmallEmphasized$material3();
            // Ordinals above 29 have no style and go to Logger2.throwNoBranch, with null returned
            // after it.
            default:
                Logger2.throwNoBranch();
                return null;
        }
    }
}
