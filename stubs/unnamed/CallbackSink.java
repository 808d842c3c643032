// Stand-in for the type of WorkSpecReader's kind-13 constructor argument, which the constructor does not keep; no
// first-commit file creates one or identifies it. No members.
package unnamed;

public interface CallbackSink {
}
