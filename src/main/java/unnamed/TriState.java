/*
 * Three-state value, adding NotInitialized alongside Yes and No.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
