// Stand-in for Compose's AnnotatedString under the copies' name (renamed library code): its text. Plain.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
