/*
 * Queues a one-time background analysis job for an intent id through a WorkManager obtained from
 * the application context. Each request carries the id as input data, a fixed tag, a network
 * constraint and exponential backoff starting at 15 seconds. The request is enqueued as unique
 * work whose name is derived from the id.
 */
package unnamed;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import cn.braledex.minutes.data.maki.AgentAnalysisWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class AgentAnalysisScheduler {
    public final WorkManager workManager;

    public AgentAnalysisScheduler(Context context) {
        Context applicationContext = context.getApplicationContext();
        WorkManager b = WorkManager.getInstance(applicationContext);
        this.workManager = b;
    }

    public final void enqueueAnalysis(String intentId, boolean replace) {
        OneTimeWorkRequest.Builder b = new OneTimeWorkRequest.Builder(AgentAnalysisWorker.class);
        Pair3[] pairs = {new Pair3("intent_id", intentId)};
        Data.Builder dataBuilder = new Data.Builder();
        Pair3 a = pairs[0];
        String str = (String) a.first;
        dataBuilder.put(str, a.second);
        Data data = dataBuilder.build();
        ((WorkSpec) b.workSpec).input = data;
        ((Set) b.tags).add("braledex-cloud-account");
        Object defaultRequirement = NetworkRequestHolder.DEFAULT;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        NetworkRequestHolder networkRequirement = new NetworkRequestHolder(null);
        Set contentUriTriggers = CollectionsKt.toSet(linkedHashSet);
        Constraints c = new Constraints(networkRequirement, 2, false, false, false, false, -1L, -1L, contentUriTriggers);
        ((WorkSpec) b.workSpec).constraints = c;
        b.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15L, TimeUnit.SECONDS);
        WorkRequest b2 = b.build();
        // Because the name contains the id, two calls for the same id, such as "x", share one
        // unique name. The policy code then decides the outcome: code 1 when replace is true, code
        // 2 otherwise.
        String str2 = "braledex-agent-" + intentId;
        int i = 2;
        if (replace) {
            i = 1;
        }
        this.workManager.enqueueUniqueWork(str2, i, b2);
    }
}
