/*
 * With only one constant, any CloudState value is NOT_STARTED.
 */
package unnamed;

/**
 * The cloud side of a recording's status presentation; the presentation shows it as not started.
 */
public enum CloudState {
    NOT_STARTED
}
