// Stand-in for the value holder that WorkSpecReader kind 12 reads (a Compose lambda `{ it.value }`); no first-commit file
// identifies it. Only the member that a line calls.
package unnamed;

public interface ValueSource {
    Object currentValue();
}
