// Stand-in for the type whose simple class name WorkSpecReader kind 11 gives (a Compose lambda `{ it.javaClass.simpleName }`);
// no first-commit file identifies it, and the lambda calls no member.
package unnamed;

public interface Describable {
}
