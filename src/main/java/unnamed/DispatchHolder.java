/*
 * Plays many small roles, selected at construction by the kind value and the types put into
 * primary and secondary. It serves as a gradient colour/stop pair, a depth-sorted layout dispatch
 * queue, a pair of DepthSortedSets, a work-tag query helper, a scroll and session adapter, an
 * operation-queue emitter source and a sync-diagnostics logger over an AliasRegistry. Each method
 * casts the two fields to the types its role expects, so a method called on a holder built for
 * another role fails with ClassCastException. Only c, d, i and onError branch on kind. The other
 * methods rely solely on the field types. The secondary field is mutable and reused across calls:
 * dispatch keeps its scratch array there, and logSyncProgress keeps its per-task byte samples
 * there.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.DeadObjectException;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

public class DispatchHolder implements wo0, am, ct0, z42, ic3, b63, d62 {
  /**
   * Chooses a branch in c, d, i and onError: kind 9 and kind 5 get special handling, and every
   * other value takes the default path.
   */
  public final int kind;
  public final Object primary;
  /**
   * Not final: dispatch swaps a reusable LayoutNode array in and out of this field, and it stays
   * null until first use for kind 10.
   */
  public Object secondary;

  /**
   * Logger role: the LinkedHashMap maps each task id to its last (downloadedBytes, nanoTime)
   * sample, which logSyncProgress uses to compute transfer rates.
   */
  public DispatchHolder(Context context) {
    this.kind = 3;
    this.primary = new AliasRegistry(context);
    this.secondary = new LinkedHashMap();
  }

  public DispatchHolder(int i10, Object primary, Object secondary) {
    this.kind = i10;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Kind 10 fills only primary, leaving secondary null until the first dispatch. Kinds 12 and 15
   * fill both fields. Any other kind gets two fresh cq3(0) instances.
   */
  public DispatchHolder(int i10) {
    this.kind = i10;
    switch (i10) {
      case 10:
        this.primary = new MutableVector(new LayoutNode[16], 0);
        return;
      case 12:
        this.primary = new DepthSortedSet(false);
        this.secondary = new DepthSortedSet(false);
        return;
      case 15:
        this.primary = new MutableVector(new Reference[16], 0);
        this.secondary = new ReferenceQueue();
        return;
      default:
        this.primary = new cq3(0);
        this.secondary = new cq3(0);
        return;
    }
  }

  /**
   * Kind 0: the database is kept in primary for queryTags, and secondary holds a zj0 bound to the
   * same database.
   */
  public DispatchHolder(WorkDatabase_Impl workDatabase_Impl) {
    this.kind = 0;
    this.primary = workDatabase_Impl;
    this.secondary = new zj0(workDatabase_Impl, 6);
    new je3(workDatabase_Impl, 20);
  }

  /**
   * Both fields reference the same source.
   */
  public DispatchHolder(cm source) {
    this.kind = 2;
    this.secondary = source;
    this.primary = source;
  }

  /**
   * Kind 1: secondary is the raw ua state that a() uses, and primary wraps it in a ta.
   */
  public DispatchHolder(ua state) {
    this.kind = 1;
    this.secondary = state;
    this.primary = new ta(0, state);
  }

  /**
   * The boolean only tells this overload apart from the three-argument one, and the object
   * arguments arrive in the opposite order (secondary first).
   */
  public DispatchHolder(int i10, Object secondary, Object primary, boolean overloadMarker) {
    this.kind = i10;
    this.secondary = secondary;
    this.primary = primary;
  }

  /**
   * Copies parallel lists into int and float arrays indexed alike. positions must be at least as
   * long as colors, and a null element fails when unboxed. For example, colors [c0, c1] with
   * positions [0.0, 1.0] gives primary {c0, c1} and secondary {0.0f, 1.0f}.
   */
  public DispatchHolder(ArrayList colors, ArrayList positions) {
    this.kind = 7;
    int n10 = colors.size();
    this.primary = new int[n10];
    this.secondary = new float[n10];
    for (int i = 0; i < n10; ++i) {
      ((int[])this.primary)[i] = (int)((Integer)colors.get(i));
      ((float[])this.secondary)[i] = ((Float)positions.get(i)).floatValue();
    }
  }

  /**
   * A two-stop gradient with the stops at the ends: 0.0 and 1.0.
   */
  public DispatchHolder(int startColor, int endColor) {
    this.kind = 7;
    this.primary = new int[]{startColor, endColor};
    this.secondary = new float[]{0.0f, 1.0f};
  }

  /**
   * Three evenly spaced stops, with the middle colour at 0.5.
   */
  public DispatchHolder(int startColor, int middleColor, int endColor) {
    this.kind = 7;
    this.primary = new int[]{startColor, middleColor, endColor};
    this.secondary = new float[]{0.0f, 0.5f, 1.0f};
  }

  // Notifies the 0x100 nodes of an idle, attached, placed node and then walks all its children.
  public static void dispatchHierarchy(LayoutNode layoutNode) {
    // A node with no registered observers is skipped together with its whole subtree, because the
    // recursion over children is inside this check.
    if (layoutNode.getGloballyPositionedObservers() > 0) {
      // The node's own modifiers are notified only when its layout is settled and it is active and
      // placed. Its flag is still cleared and its children are still visited otherwise.
      if (layoutNode.getLayoutState$ui() == LayoutNode.LayoutState.Idle && !layoutNode.getLayoutPending$ui() && !layoutNode.getMeasurePending$ui() && !layoutNode.isDeactivated() && layoutNode.isPlaced()) {
        Modifier.Node current = layoutNode.getNodes$ui().getHead$ui();
        // The aggregate set says whether any node from here to the tail carries bit 0x100, so the
        // whole chain is skipped when none does.
        if ((current.getAggregateChildKindSet$ui() & 0x100) != 0) {
          for (; current != null; current = current.getChild$ui()) {
            if ((current.getKindSet$ui() & 0x100) != 0) {
              Modifier.Node delegate = current;
              MutableVector stack = null;
              // Depth-first walk through nested DelegatingNodes. The stack is allocated lazily and
              // used only when a delegate has more than one matching child.
              while (delegate != null) {
                if (delegate instanceof GlobalPositionAwareModifierNode) {
                  GlobalPositionAwareModifierNode positioned = (GlobalPositionAwareModifierNode)delegate;
                  positioned.onGloballyPositioned(tk2.G(positioned, 256));
                } else if ((delegate.getKindSet$ui() & 0x100) != 0 && delegate instanceof DelegatingNode) {
                  Modifier.Node child = ((DelegatingNode)delegate).getDelegate$ui();
                  int matches = 0;
                  for (; child != null; child = child.getChild$ui()) {
                    if ((child.getKindSet$ui() & 0x100) != 0) {
                      // The first match simply replaces the current node. On a second match, the
                      // held node and each further match are moved onto the stack instead.
                      if (++matches == 1) {
                        delegate = child;
                      } else {
                        if (stack == null) {
                          stack = new MutableVector(new Modifier.Node[16], 0);
                        }
                        if (delegate != null) {
                          stack.add(delegate);
                          delegate = null;
                        }
                        stack.add(child);
                      }
                    }
                  }
                  // Exactly one matching child: descend into it directly without touching the
                  // stack.
                  if (matches == 1) {
                    continue;
                  }
                }
                // Zero or several matches: take the next pending node from the stack through
                // tk2.f. The walk ends when this yields null.
                delegate = tk2.f(stack);
              }
            }
            // Stop scanning the chain once no later node carries the bit.
            if ((current.getAggregateChildKindSet$ui() & 0x100) == 0) {
              break;
            }
          }
        }
      }
      // Cleared whether or not this node was eligible, so dispatch will not pick it again until
      // the flag is set anew.
      layoutNode.setNeedsOnGloballyPositionedDispatch$ui(false);
      MutableVector children = layoutNode.get_children$ui();
      Object[] content = children.getContent();
      int size = children.getSize();
      // Recurses over a snapshot of the content array and size taken just before the loop.
      for (int i = 0; i < size; ++i) {
        DispatchHolder.dispatchHierarchy((LayoutNode)content[i]);
      }
    }
  }

  @Override
  public Object a(l block, ko0 continuation) {
    // Runs the block under UserInput priority on the scroll state. The suspension marker is
    // returned unchanged, and any completed result is replaced by uo3.a.
    ua state = (ua)this.secondary;
    sa scrollBlock = new sa(this, block, null);
    Object result = state.a(MutatePriority.UserInput, scrollBlock, continuation);
    if (result == lg0.COROUTINE_SUSPENDED) {
      return result;
    }
    return uo3.a;
  }

  @Override
  public jc3 apply() {
    kh1 owner = (kh1)this.primary;
    // When a session node is found for the key in secondary, owner.d runs on it before owner.f
    // produces the result.
    dh1 sessionNode = this.findSessionNode();
    if (sessionNode != null) {
      owner.d(sessionNode, false);
    }
    return owner.f(this.secondary);
  }

  @Override
  public boolean b(ag event) {
    dh1 sessionNode = this.findSessionNode();
    nd2 session = sessionNode != null ? sessionNode.f : null;
    // Returns true without dispatching when there is no session or session.c() already reports
    // true.
    if (session == null || session.c()) return true;
    z73 snapshot = we1.j();
    jz0 observer = snapshot != null ? snapshot.e() : null;
    // Enters the current snapshot for the call; the finally block restores the previous one even
    // if session.e throws.
    z73 previous = we1.x(snapshot);
    try {
      return session.e(event);
    }
    finally {
      we1.C(snapshot, previous, observer);
    }
  }

  @Override
  public void c(yl0 disposable) {
    switch (this.kind) {
      // Kind 9 hands the disposable to em0.g with the vv in secondary. Every other kind forwards
      // it to the downstream b63 in primary.
      case 9: {
        em0.g((vv)this.secondary, disposable);
        return;
      }
      default:
        ((b63)this.primary).c(disposable);
        return;
    }
  }

  @Override
  public void cancel() {
    dh1 sessionNode = this.findSessionNode();
    boolean active = (sessionNode != null ? sessionNode.f : null) != null;
    // The owner is told to drop the key only when a session currently exists for it.
    if (active) {
      kh1.c((kh1)this.primary, this.secondary);
    }
  }

  @Override
  public void d(Object object) {
    int kind = this.kind;
    switch (kind) {
      // Kind 9 forwards the value unchanged.
      case 9: {
        ((b63)this.primary).d(object);
        return;
      }
      default: {
        Object mapped;
        try {
          // Default path: the mapper in secondary transforms the value, and the result is checked
          // by kd1.P. Any throwable from either step goes through throwIfFatal and then onError,
          // and no value is passed downstream.
          mapped = ((f01)this.secondary).apply(object);
          kd1.P(mapped, "The mapper function returned a null value.");
        }
        catch (Throwable throwable) {
          Alignments.throwIfFatal(throwable);
          this.onError(throwable);
          return;
        }
        ((b63)this.primary).d(mapped);
        return;
      }
    }
  }

  @Override
  public boolean e() {
    dh1 sessionNode = this.findSessionNode();
    if (sessionNode != null) {
      nd2 session = sessionNode.f;
      // With a session present the answer comes from session.c(). Without a session node or
      // session it is true, matching the early return in b.
      if (session != null) return session.c();
    }
    return true;
  }

  @Override
  public void f(int n10, float f10) {
  }

  @Override
  public w52 g(f32 chain) {
    // Applies primary's interceptor and then secondary's, so primary runs first in the chain.
    return chain.f((d62)this.primary).f((d62)this.secondary);
  }

  @Override
  public Object get() {
    int sdkInt = Integer.valueOf(Build.VERSION.SDK_INT);
    zj2 legacyProvider = (zj2)this.primary;
    zj2 modernProvider = (zj2)this.secondary;
    nn1 result;
    // Below SDK 23 a fresh on1 is used and neither provider is consulted. SDK 23–30 uses primary
    // and 31 or higher uses secondary; for example, SDK 30 takes the legacy provider.
    if (sdkInt < 23) {
      result = new on1();
    } else if (sdkInt < 31) {
      result = (nn1)legacyProvider.get();
    } else {
      result = (nn1)modernProvider.get();
    }
    // Every branch's result passes through xi0.e before being returned.
    xi0.e(result);
    return result;
  }

  public void logSyncQueueDecision(String cardSerialNumber, RecordingFile recording, String reasonCode, Map extraMetadata) {
    AliasRegistry durationSource = (AliasRegistry)this.primary;
    String key = this.buildKey(cardSerialNumber, recording);
    ac2 reasonEntry = new ac2("reasonCode", reasonCode);
    ac2 expectedEntry = new ac2("expectedBytes", recording.bytes);
    // deviceKnown is true exactly when a card serial number was supplied; the key is built from
    // the serial in either case.
    boolean deviceKnown = cardSerialNumber != null;
    ac2[] entries = new ac2[]{reasonEntry, expectedEntry, new ac2("deviceKnown", deviceKnown)};
    // The built entries are combined with the caller's extraMetadata through ft1.M, and no stage
    // is given.
    AliasRegistry.record(durationSource, "SYNC_QUEUE_DECISION", key, null, ft1.M(extraMetadata, ft1.K(entries)), 20);
  }

  @Override
  public void i(m32 emitter) {
    int kind = this.kind;
    Object primary = this.primary;
    switch (kind) {
      case 5: {
        // Kind 5: the operation and emitter are paired in an at0 entry. A uc0 built from this
        // holder and that entry is registered with the emitter through em0.e. Then the entry is
        // queued.
        jk2 operation = (jk2)primary;
        at0 entry = new at0(operation, emitter);
        uc0 removal = new uc0(0, this, entry);
        em0.e(emitter, new nw(removal));
        // The QUEUED line is formatted only when dw2.d(3) allows it, which avoids building the
        // message otherwise.
        if (dw2.d(3)) {
          dw2.a("QUEUED   %s(%d)", operation.getClass().getSimpleName(), System.identityHashCode(operation));
        }
        ((PriorityBlockingQueue)((wc0)this.secondary).i.g).add(entry);
        return;
      }
      default: {
        jk2 operation = (jk2)this.secondary;
        try {
          // Other kinds run the operation at once against primary.
          operation.a((ck0)primary, emitter);
        }
        catch (DeadObjectException deadObjectException) {
          // A DeadObjectException is first converted by the operation's own b method before being
          // reported to the emitter. Other throwables go to the emitter unchanged.
          emitter.d(operation.b(deadObjectException));
          dw2.b(deadObjectException, "QueueOperation terminated with a DeadObjectException");
        }
        catch (Throwable throwable) {
          emitter.d(throwable);
          dw2.b(throwable, "QueueOperation terminated with an unexpected exception");
        }
        return;
      }
    }
  }

  public void dispatch() {
    MutableVector pending = (MutableVector)this.primary;
    kw0 depthComparator = kw0.d;
    Object[] content = pending.getContent();
    int size = pending.getSize();
    // Sorts only the live range of the vector with kw0.d before copying.
    Arrays.sort(content, 0, size, depthComparator);
    int count = pending.getSize();
    LayoutNode[] nodes = (LayoutNode[])this.secondary;
    if (nodes == null || nodes.length < count) {
      // The scratch array is reused unless it is missing or too small. It is never smaller than
      // 16; for example, 20 pending nodes with a 16-slot array allocate a new 20-slot one.
      nodes = new LayoutNode[Math.max(16, count)];
    }
    // Released while dispatching, so a nested call made during the loop allocates its own array
    // instead of overwriting this one.
    this.secondary = null;
    for (int i = 0; i < count; ++i) {
      ((Object[])nodes)[i] = pending.getContent()[i];
    }
    // Cleared before notifying, so nodes queued during dispatch remain pending for the next round.
    pending.clear();
    // Walks the sorted copy from last to first and nulls each slot, so the kept array holds no
    // node references afterwards.
    for (int i = count - 1; -1 < i; --i) {
      LayoutNode node = nodes[i];
      if (node.getNeedsOnGloballyPositionedDispatch$ui()) {
        DispatchHolder.dispatchHierarchy(node);
      }
      nodes[i] = null;
    }
    this.secondary = nodes;
  }

  public dh1 findSessionNode() {
    kh1 owner = (kh1)this.primary;
    // Two lookups: the key in secondary gives a LayoutNode through owner.o, and that node gives
    // the session node through owner.k. A miss at either step yields null.
    LayoutNode layoutNode = (LayoutNode)owner.o.g(this.secondary);
    dh1 sessionNode = layoutNode != null ? (dh1)owner.k.g(layoutNode) : null;
    return sessionNode;
  }

  public ArrayList queryTags(String workSpecId) {
    wu2 query = wu2.h(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    // Binds the id to the single placeholder at index 1.
    query.r(1, workSpecId);
    WorkDatabase database = (WorkDatabase_Impl)this.primary;
    database.b();
    // b() is called on the database before the query runs.
    Cursor cursor = database.m(query);
    try {
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        arrayList.add(cursor.getString(0));
      }
      return arrayList;
    }
    finally {
      // The cursor is closed and the query released even when reading fails. No matching rows
      // yields an empty list.
      cursor.close();
      query.j();
    }
  }

  public boolean hasPending() {
    // True while either the primary or the secondary set still holds nodes.
    boolean pending = ((DepthSortedSet)this.primary).isNotEmpty() || ((DepthSortedSet)this.secondary).isNotEmpty();
    return pending;
  }

  public void logCardArtifactLinked(String cardSerialNumber, RecordingFile recording, RecordingFile cardRecording) {
    AliasRegistry durationSource = (AliasRegistry)this.primary;
    String key = this.buildKey(cardSerialNumber, recording);
    String localTaskId = durationSource.resolveArtifactName(cardRecording);
    ac2 localTaskEntry = new ac2("localTaskId", localTaskId);
    String recordingAlias = durationSource.findStoredValue("recording", cardRecording.displayName);
    ac2 recordingEntry = new ac2("recordingAlias", recordingAlias);
    SourceArtifactIdentity sourceArtifactIdentity = cardRecording.sourceArtifactIdentity;
    // With no source identity, a null id is still passed to the alias lookup.
    String sourceArtifactId = sourceArtifactIdentity != null ? sourceArtifactIdentity.sourceArtifactId : null;
    String artifactAlias = durationSource.findStoredValue("artifact", sourceArtifactId);
    ac2[] entries = new ac2[]{localTaskEntry, recordingEntry, new ac2("sourceArtifactAlias", artifactAlias)};
    // Logged with the stage LOCAL_READY, using the same key scheme as the other log methods.
    AliasRegistry.record(durationSource, "CARD_ARTIFACT_LINKED", key, "LOCAL_READY", ft1.K(entries), 16);
  }

  @Override
  public void onError(Throwable throwable) {
    switch (this.kind) {
      // Both branches forward the error to the downstream b63 in primary.
      case 9: {
        ((b63)this.primary).onError(throwable);
        return;
      }
      default:
        ((b63)this.primary).onError(throwable);
        return;
    }
  }

  public void logRealtimePrefixDecision(String cardSerialNumber, RecordingFile recording, String sessionLocalId, String reasonCode, long reusedBytes) {
    ac2[] entries = new ac2[4];
    AliasRegistry durationSource = (AliasRegistry)this.primary;
    String key = this.buildKey(cardSerialNumber, recording);
    String sessionAlias = durationSource.findStoredValue("session", sessionLocalId);
    entries[0] = new ac2("sessionAlias", sessionAlias);
    entries[1] = new ac2("reasonCode", reasonCode);
    entries[2] = new ac2("reusedBytes", reusedBytes);
    entries[3] = new ac2("expectedBytes", recording.bytes);
    // Logged with the stage VERIFYING_SOURCE, using the session alias rather than the raw local
    // id.
    AliasRegistry.record(durationSource, "REALTIME_PREFIX_DECISION", key, "VERIFYING_SOURCE", ft1.K(entries), 16);
  }

  public void logSyncProgress(CardSyncSnapshot previousState, CardSyncSnapshot currentState) {
    SyncStage pipelineStage = currentState.stage;
    AliasRegistry durationSource = (AliasRegistry)this.primary;
    String key = durationSource.taskIds.taskIdFor(currentState.cardSerialNumber, currentState.fileName, currentState.recordedAtEpochMillis);
    long now = System.nanoTime();
    Map samples = (LinkedHashMap)this.secondary;
    long downloadedBytes = currentState.downloadedBytes;
    // put both stores the new sample and returns the previous one, so each rate covers the
    // interval since the last call for the same task.
    ac2 previousSample = (ac2)samples.put(key, new ac2(downloadedBytes, now));
    Double bytesPerSecond;
    // The rate is null on the first sample, when the byte count went down, or when the clock did
    // not advance. For example, 1,000,000 bytes at 0 ns followed by 3,000,000 bytes at
    // 2,000,000,000 ns gives 2,000,000 × 1e9 / 2e9 = 1,000,000 bytes per second.
    if (previousSample != null && downloadedBytes >= ((Number)previousSample.f).longValue() && now > ((Number)previousSample.g).longValue()) {
      bytesPerSecond = (downloadedBytes - ((Number)previousSample.f).longValue()) * 1E09 / (now - ((Number)previousSample.g).longValue());
    } else {
      bytesPerSecond = null;
    }
    // Crossing the expected byte count counts as a stage change as well.
    boolean stageChanged;
    // A null previous state yields a null stage here, so with a non-null current stage the else
    // branch marks a change. The same stage, state and error code fall through to the
    // byte-threshold test; for example, expected 100 with 90 before and 100 now counts as a
    // change.
    if ((previousState != null ? previousState.stage : null) == pipelineStage && previousState.state == currentState.state && kd1.m(previousState.errorCode, currentState.errorCode)) {
      long expectedBytes = currentState.expectedBytes;
      stageChanged = previousState.downloadedBytes < expectedBytes && downloadedBytes >= expectedBytes;
    } else {
      stageChanged = true;
    }
    String eventName = stageChanged ? "SYNC_STAGE_CHANGED" : "SYNC_PROGRESS";
    String stageName = pipelineStage.name();
    Map statusMap = Alignments.toStatusMap(currentState);
    String previousStageName = previousState != null ? previousState.stage.name() : null;
    ac2 previousStageEntry = new ac2("previousStage", previousStageName);
    ac2 rateEntry = new ac2("windowDownloadBytesPerSecond", bytesPerSecond);
    // Elapsed time is reported whenever a previous sample exists, even when the rate was withheld.
    Long elapsedMillis = previousSample != null ? Long.valueOf((now - ((Number)previousSample.g).longValue()) / 1000000L) : null;
    // The last argument is true for plain progress and false for stage changes.
    durationSource.logEvent(eventName, key, stageName, ft1.M(statusMap, ft1.K(previousStageEntry, rateEntry, new ac2("windowElapsedMillis", elapsedMillis))), !stageChanged);
  }

  public String buildKey(String cardSerialNumber, RecordingFile recording) {
    AliasRegistry durationSource = (AliasRegistry)this.primary;
    String fileName = recording.displayName;
    // recording.createdAt must be non-null; the task id combines the serial, display name and
    // creation time in epoch milliseconds.
    Long recordedAt = recording.createdAt.toEpochMilli();
    return durationSource.taskIds.taskIdFor(cardSerialNumber, fileName, recordedAt);
  }
}
