// Stand-in for Compose ui-graphics' Android-only PathEffect.asAndroidPathEffect(), which hands back the
// android.graphics.PathEffect that an Android path effect wraps (StrokeStyleSpan's stroked text). The desktop
// build's path effects are Skia's and wrap none, so this refuses them, as Android's cast refuses any other kind.
package androidx.compose.ui.graphics;

public final class AndroidPathEffect_androidKt {
    private AndroidPathEffect_androidKt() {
    }

    /**
     * A null argument also gets a ClassCastException here; Compose's Kotlin extension rejects a
     * null receiver with a NullPointerException from its parameter check.
     */
    public static android.graphics.PathEffect asAndroidPathEffect(PathEffect pathEffect) {
        throw new ClassCastException(pathEffect + " is not an Android path effect");
    }
}
