/*
 * Static helpers for collections and lists: bulk adding from any Iterable, in-place filtering that
 * keeps order, and removal of the last element. Each helper first null-checks its list or
 * collection argument through getClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/***
 * 集合扩展工具，提供列表/迭代器的辅助操作
 */
public abstract class w70 extends v70 {
    /***
     * 将{@code elements}中的所有元素添加到目标集合中。
     * 若{@code elements}本身就是一个集合，则直接使用{@link Collection#addAll}。
     *
     * @param target   目标集合
     * @param elements 待添加的元素
     */
    public static void U(Collection target, Iterable elements) {
        target.getClass();
        elements.getClass();
        if (elements instanceof Collection) {
            target.addAll((Collection) elements);
        } else {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                target.add(it.next());
            }
        }
    }

    /***
     * 原地移除列表中满足{@code condition}的元素，其余元素保持原顺序。
     * 先将保留的元素前移，再从尾部截掉多余部分。
     *
     * @param list      待修改的列表
     * @param condition 移除条件
     */
    public static void V(ArrayList list, Function1 condition) {
        list.getClass();
        int lastIndex = list.size() - 1;
        int readIndex = 0;
        // Example removing even numbers from [1, 2, 3, 4]: 3 is copied to index 1 and writeIndex
        // ends at 2, then indices 3 and 2 are removed, leaving [1, 3]; an empty list skips both
        // loops.
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object obj = list.get(readIndex);
                if (!((Boolean) condition.invoke(obj)).booleanValue()) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, obj);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    readIndex = writeIndex;
                    break;
                }
                readIndex++;
            }
        }
        if (readIndex < list.size()) {
            int removeIndex = list.size() - 1;
            if (removeIndex >= readIndex) {
                while (true) {
                    // Removing from the tail downward means no remaining element shifts, so each
                    // remove is constant time on an ArrayList.
                    list.remove(removeIndex);
                    if (removeIndex == readIndex) {
                        return;
                    } else {
                        removeIndex--;
                    }
                }
            }
        }
    }

    /***
     * 移除并返回列表中的最后一个元素。
     * @param list  操作的列表
     * @return 被移除的元素；列表为空时交由错误处理并返回null
     */
    public static Object W(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        // An empty list goes to ErrorUtils.k, and null is returned only if that call returns.
        ErrorUtils.k("List is empty.");
        return null;
    }
}
