// Stand-in for Compose's TtsAnnotation as the copies name it (the real one is sealed, so Java can't extend it): the type of a text-to-speech annotation.
package unnamed;

public interface TextAnnotation {
}
