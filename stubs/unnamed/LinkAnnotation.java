// Stand-in for Compose's LinkAnnotation as the copies name it (the real one is sealed, so Java can't extend it): the base of a link annotation.
package unnamed;

public abstract class LinkAnnotation {
}
