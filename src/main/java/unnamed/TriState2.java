/*
 * Three-valued flag with a separate value for not yet initialized.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized
}
