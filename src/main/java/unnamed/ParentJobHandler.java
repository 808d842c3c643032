/*
 * a passes the cause to q().w and returns its answer, r always returns true, and s ignores its
 * cause and hands q() to the parent's s.
 */
package unnamed;

public final class ParentJobHandler extends ne1 implements v50 {
    public final se1 parentJob;

    public ParentJobHandler(se1 parent) {
        this.parentJob = parent;
    }

    @Override
    public final boolean a(Throwable cause) {
        return this.q().w(cause);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Throwable cause) {
        this.parentJob.s(this.q());
    }
}
