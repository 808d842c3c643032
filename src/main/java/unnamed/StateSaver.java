/*
 * Supplies a Bundle when state is saved, in one of two modes set by the constructor. Mode 0
 * returns an empty bundle after reading the activity's delegate. Mode 1 registers itself under the
 * androidx.savedstate.Restarter key and saves its class-name set as the classes_to_restore string
 * list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateSaver implements StateProvider {
    // 0: saves an empty bundle for an activity, 1: saves the class names queued for restore
    public final int mode;
    public final Object payload;

    public StateSaver(BaseActivity activity) {
        this.mode = 0;
        this.payload = activity;
    }

    public StateSaver(RegistryOwner registryOwner) {
        this.mode = 1;
        this.payload = new LinkedHashSet();
        registryOwner.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int i = this.mode;
        Object payload = this.payload;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((BaseActivity) payload).getDelegate().getClass();
                return bundle;
            default:
                Bundle restoreBundle = TextComposables.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                List classNames = ListToSetConverter.toList((LinkedHashSet) payload);
                // The list is reused when it is already an ArrayList, because putStringArrayList
                // takes that type.
                restoreBundle.putStringArrayList("classes_to_restore", classNames instanceof ArrayList ? (ArrayList) classNames : new ArrayList(classNames));
                return restoreBundle;
        }
    }
}
