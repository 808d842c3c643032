/*
 * Caps the typed text before it reaches the owner. Text longer than maxLength keeps its first
 * maxLength characters, so with maxLength 12 a 15-character paste passes on only its first 12.
 * Shorter or equal text passes unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The identity screen's name field's change callback (VoiceRecordComposables.NameInputField): the typed text,
 * cut to the field's maximum length, handed to the field's owner.
 */
public final class d81 implements jz0 {
    public final Function1 onValueChange;
    public final int maxLength;

    public d81(Function1 onValueChange, int maxLength) {
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
    }

    @Override
    public Object j(Object argument) {
        String text = (String) argument;
        onValueChange.invoke(text.length() > maxLength ? text.substring(0, maxLength) : text);
        return Unit.INSTANCE;
    }
}
