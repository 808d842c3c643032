/*
 * Singleton c92: a reads an optional gc1 count from renderer slot 1, wraps styleProcessor in i71
 * only when the count is positive, and passes everything to the o40 in slot 0.
 */
package unnamed;

public final class w72 extends c92 {
    public static final w72 c = new w72(0, 2, 1);

    /***
     * 取参数 1 中的计数；大于 0 时先包装参数，再交给参数 0 执行
     */
    @Override
    public final void a(o01 renderer, hn styleProcessor, r73 input, ks2 scope, d92 callback) {
        gc1 countParam = (gc1) renderer.d(1);
        int count;
        if (countParam != null) {
            count = countParam.a;
        } else
            count = 0;
        ((o40) renderer.d(0)).R(count > 0 ? new i71(styleProcessor, count) : styleProcessor, input, scope, callback != null ? new KeyedItems(11, callback, input) : null);
    }

    public w72(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
