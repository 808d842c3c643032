// Stand-in for RxAndroidBle 2's FIFORunnableEntry under the shrunk name DispatchHolder queues; plain, as no job runs
// through it.
package unnamed;

public final class at0 {
    public final jk2 a;
    public final m32 b;

    public at0(jk2 operation, m32 emitter) {
        this.a = operation;
        this.b = emitter;
    }
}
