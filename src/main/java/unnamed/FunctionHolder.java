/*
 * Abstract base that keeps one Function2, passed to its constructor, in a final field for
 * subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/***
 * 函数持有者，存储一个两参数函数。
 */
public abstract class FunctionHolder {
    public final Function2 action;

    public FunctionHolder(Function2 function2) {
        this.action = function2;
    }
}
