// Stand-in for Android's WindowInsetsHolder view map (the holders of each view's window insets), which the first
// commit's inlined insets reads touch before reading the insets. The desktop build has no WindowInsetsHolder: plain.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap views = new WeakHashMap();
    public static final WeakHashMap viewMap = views;
    public static final WeakHashMap HOLDERS = views;

    private InsetsRegistry() {
    }
}
