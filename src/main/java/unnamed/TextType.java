/*
 * Two text kinds: EditableText, with ordinal 0, and StaticText, with ordinal 1.
 */
package unnamed;

public enum TextType {
    EditableText,
    StaticText;

    TextType() {
    }
}
