/*
 * Comparator whose strategy is fixed by kind: 0 uses delegate as an array of selectors, 1 calls
 * delegate as a SnapshotObserver, and any other kind calls it as a Function2, converting the
 * returned Number to int.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/***
 * 按种类分派的比较器
 * 种类0：依次用各个选择器取值比较，返回第一个非零结果；
 * 其他种类：交由持有的二元函数计算比较结果。
 */
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /***
     * 种类0时依次比较各选择器取出的值，返回第一个非零结果；
     * 若全部相等则结果为0。
     */
    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Function1[] selectors = (Function1[]) this.delegate;
                int length = selectors.length;
                int result = 0;
                for (int index = 0; index < length; index++) {
                    Function1 selector = selectors[index];
                    // Both selector results must be Comparable or the cast fails; with selectors
                    // for age then name, equal ages move on to the name comparison, and an empty
                    // array yields 0.
                    int comparison = AppIcons.q((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            case 1:
                SnapshotObserver snapshotObserver = (SnapshotObserver) this.delegate;
                return ((Number) snapshotObserver.invoke(a, b)).intValue();
            default:
                Function2 function = (Function2) this.delegate;
                return ((Number) function.invoke(a, b)).intValue();
        }
    }
}
