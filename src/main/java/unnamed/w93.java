/*
 * Subclass of w whose J passes the field j and the throwable to ItemFactory.w, then reports true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/***
 * 协程的任务异常交给异常处理函数连同上下文处理，并视为已处理。
 */
public class w93 extends w {
    @Override
    public final boolean J(Throwable e) {
        ItemFactory.w(this.j, e);
        return true;
    }

    public w93(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
