package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Options of an event subscriber: the {@link ThreadMode}, stickiness and priority.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeOptions {
    /**
     * The thread the subscriber runs on defaults to the posting thread; sticky is off and priority
     * is zero.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    int priority() default 0;
}
