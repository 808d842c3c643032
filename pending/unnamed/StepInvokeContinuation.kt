/*
 * Maps step numbers onto four runners; any unlisted step uses runPrimary.
 */
package unnamed

suspend fun StepRunner.invokeStep(step: Int) {
    when (step) {
        0, 7 -> runPrimary()
        1, 3 -> runSecondary()
        2, 5 -> runTertiary()
        4, 6 -> runQuaternary()
        else -> runPrimary()
    }
}
