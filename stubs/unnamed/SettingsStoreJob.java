// Stand-in for an unidentified library internal: the child coroutine body (kinds 1 and 2) that BitmapSaveTask
// case 3 launches undispatched over a SettingsStore and a SettingsTarget; nothing constructs that case, so no
// body shows what the children do. Plain: invoking it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingsStoreJob implements Function2 {
    public SettingsStoreJob(SettingsStore store, SettingsTarget target, Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
