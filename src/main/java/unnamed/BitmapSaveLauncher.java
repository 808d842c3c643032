/*
 * A Function0 that, each time it is invoked, starts a new coroutine in the stored scope, running
 * RecordingCoroutine.saveImage with the captured context, bitmap, file name, callbacks and two
 * MutableStates. invoke returns Unit at once without waiting for the save.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/***
 * 位图保存启动器
 * 调用后在给定作用域中启动位图保存协程
 */
public final class BitmapSaveLauncher implements Function0 {
    public final Bitmap bitmap;
    public final Context context;
    public final Function0 callback;
    public final String file;
    public final CoroutineScope parentScope;
    public final Function1 onFail;
    public final MutableState onSuccess;
    public final MutableState transform;

    /**
     * The fourth argument is stored in onSuccess and the fifth in transform, whatever the
     * parameter names say, so callers must keep that order.
     */
    public BitmapSaveLauncher(CoroutineScope coroutineScope,
            Function0 callback,
            Function1 consumer,
            MutableState transform,
            MutableState onFinish,
            Context context,
            Bitmap bitmap,
            String file) {
        this.parentScope = coroutineScope;
        this.callback = callback;
        this.onFail = consumer;
        this.onSuccess = transform;
        this.transform = onFinish;
        this.context = context;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // A new RecordingCoroutine is created for every run, and the continuation supplied when
        // the coroutine starts is passed on so saveImage can suspend.
        Function2 coroutine = (scope, continuation) -> new RecordingCoroutine().saveImage(
                this.onFail,
                this.onSuccess,
                this.context,
                this.bitmap,
                this.file,
                this.callback,
                this.transform,
                (Continuation) continuation);
        Alignments.O(this.parentScope,
                null,
                null,
                coroutine,
                3);
        return Unit.INSTANCE;
    }
}
