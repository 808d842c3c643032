/*
 * Four load states: idle, loading, ready and failed.
 */
package unnamed;

public enum LoadState {
    IDLE,
    LOADING,
    READY,
    FAILED;
}
