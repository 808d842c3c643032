// Stand-in for greenrobot EventBus's @Subscribe under this name; vr0 relays events to the methods
// that carry it.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface qc3 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
