// Stand-in for the observer RxAndroidBle 2 builds from an emitter under the shrunk name RecorderAdapter.kt uses (variant 0); plain, as no job runs through it.
package unnamed;

public final class jm0 {
    public final u53 a;

    public jm0(u53 emitter, int variant) {
        this.a = emitter;
    }
}
