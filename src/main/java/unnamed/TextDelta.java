/*
 * An immutable stream event holding one final text piece; nothing here rejects null or empty text.
 */
package unnamed;

/**
 * A streamed piece of reply text, appended to the content of the message part it belongs to.
 */
public final class TextDelta implements StreamEvent {
    public final String text;

    public TextDelta(String text) {
        this.text = text;
    }
}
