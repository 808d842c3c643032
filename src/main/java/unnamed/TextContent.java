/*
 * A MessageBlock holding one text string. Equality and hash depend on text alone, so text must be
 * non-null. toString prints Content(text=…) rather than the class name.
 */
package unnamed;

public final class TextContent implements MessageBlock {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextContent)) {
            return false;
        }
        TextContent textContent = (TextContent) other;
        return this.text.equals(textContent.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return JsonPartBuilder.concat("Content(text=", this.text, ")");
    }
}
