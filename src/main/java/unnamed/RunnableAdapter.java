/*
 * Wraps a Function0 so a Thread or executor can run it. run discards the block's return value and
 * lets its exceptions propagate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A Runnable running a Kotlin function (kind 5: a thread's body). */
public final class RunnableAdapter implements Runnable {
    public final Function0 block;
    public final int kind;

    public RunnableAdapter(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.block.invoke();
    }
}
