/*
 * Callback that overwrites a shared AtomicBoolean on each controllable-insets change, so other
 * threads can read the latest result without locking; earlier values are not kept.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/***
 * 监听可控插入区域的变化。
 * 变化时记录类型掩码中位 8 对应的插入区域当前是否可控。
 */
public final class InsetsControllableListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean insetsVisible;

    public InsetsControllableListener(AtomicBoolean insetsVisible) {
        this.insetsVisible = insetsVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.insetsVisible.set((typeMask & 8) != 0);
    }
}
