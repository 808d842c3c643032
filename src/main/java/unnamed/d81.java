package unnamed;

import kotlin.Unit;

/**
 * The identity screen's name field's change callback (VoiceRecordComposables.NameInputField): the typed text,
 * cut to the field's maximum length, handed to the field's owner.
 */
public final class d81 implements jz0 {
    public final jz0 onValueChange;
    public final int maxLength;

    public d81(jz0 onValueChange, int maxLength) {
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
