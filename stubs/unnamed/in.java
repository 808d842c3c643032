// Stand-in for Compose animation's ArcSpline.Arc under the shrunk name RecorderAdapter.kt uses: one arc segment from its mode,
// times and end points; plain, as no job runs through it.
package unnamed;

public final class in {
    public final int a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;

    public in(int mode, float startTime, float endTime, float x1, float y1, float x2, float y2) {
        this.a = mode;
        this.b = startTime;
        this.c = endTime;
        this.d = x1;
        this.e = y1;
        this.f = x2;
        this.g = y2;
    }
}
