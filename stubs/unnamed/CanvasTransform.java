// Stand-in for Compose's Canvas as de.h() returns it under the shrunk name RecorderAdapter.kt uses (g translate, c rotate,
// b scale); plain, as no job runs through it.
package unnamed;

public interface CanvasTransform {
    void g(float dx, float dy);

    void c(float degrees);

    void b(float sx, float sy);
}
