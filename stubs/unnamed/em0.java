// Stand-in for the shrunk helper em0 under the shrunk name RecorderAdapter.kt uses: e sets the observer as the emitter's disposable;
// plain, as no job runs through it.
package unnamed;

public final class em0 {
    private em0() {
    }

    public static void e(u53 emitter, jm0 observer) {
    }
}
