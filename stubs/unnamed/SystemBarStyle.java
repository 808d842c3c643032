// Stand-in for androidx.activity's SystemBarStyle (androidx.activity is not served), as
// SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) makes it: the scrims used where the
// platform can't keep the bar's contrast itself, and the function that tells whether the bar is dark.
package unnamed;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ThemeResourceFlag detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeResourceFlag detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim for a dark or a light bar. */
    public final int getScrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }
}
