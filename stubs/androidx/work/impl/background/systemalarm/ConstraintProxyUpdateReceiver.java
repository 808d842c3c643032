// Stand-in for WorkManager's ConstraintProxyUpdateReceiver: its log tag (named a after shrinking); plain otherwise.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LogFactory;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String a = LogFactory.makeTag("ConstrntProxyUpdtRecvr");

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
