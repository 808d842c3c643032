// Stand-in for Compose's DrawContext under the shrunk name RecorderAdapter.kt uses (h canvas, n size, y set size, packed in a long);
// plain, as no job runs through it.
package unnamed;

public interface de {
    CanvasTransform h();

    long n();

    void y(long size);
}
