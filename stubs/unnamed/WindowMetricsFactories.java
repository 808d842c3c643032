// Stand-in for androidx.window's WindowMetricsCalculator.Companion (not served): the shared calculator.
package unnamed;

public final class WindowMetricsFactories {
    public static final WindowMetricsFactories INSTANCE = new WindowMetricsFactories();
    public static final MetricsCalculator calculator = MetricsCalculator.create();

    private WindowMetricsFactories() {
    }
}
