/*
 * A timeline that stands in for a parent timeline, or for SnapshotRegistry.ROOT when it has none.
 * Id, count, id set, read-only state, utilities, the modified set, initialization and change
 * recording are all forwarded to that delegate, while the start and end bounds are its own, merged
 * from the given ones and the parent's at construction. Nesting merges the caller's bounds into
 * these again. Setting the id or id set, assigning the modified set and the nested start and end
 * callbacks are refused. Releasing marks it disposed and, for a detached instance, also releases
 * the parent, as nestMutable sets for the wrapper around the timeline it nests.
 */
package unnamed;

public final class DelegatingTimeline extends TimelineBase {

    public final TimelineBase parent;
    public final boolean inherited;
    public final boolean detached;
    public Consumer2 startBound;
    public Consumer2 endBound;
    public final long createdAt;

    /**
     * The parent's current start bound, or ROOT's base start bound when there is no parent or it
     * returns null, is merged with start; inherited is passed through to mergeStart.
     */
    private static final Consumer2 mergedStart(TimelineBase delegatingTimeline,
            Consumer2 start, boolean inherited) {
        Consumer2 parentStart = delegatingTimeline == null ? null : delegatingTimeline.currentStartBound();
        return SnapshotRegistry.mergeStart(start, parentStart == null ? SnapshotRegistry.ROOT.baseStartBound : parentStart, inherited);
    }

    /**
     * Same fallback as mergedStart, but it reads the parent's getEndBound and merges with
     * mergeEnd, which takes no inherited flag.
     */
    private static final Consumer2 mergedEnd(TimelineBase delegatingTimeline, Consumer2 endBound) {
        Consumer2 parentEnd = delegatingTimeline == null ? null : delegatingTimeline.getEndBound();
        return SnapshotRegistry.mergeEnd(endBound, parentEnd == null ? SnapshotRegistry.ROOT.baseEndBound : parentEnd);
    }

    public DelegatingTimeline(TimelineBase delegatingTimelineContent,
            Consumer2 startBound, Consumer2 endBound, boolean inherited, boolean detached) {
        // The base gets id 0 and IdSet.DEFAULT; the id and id set callers see come from the
        // delegate through the overrides below.
        super(0L, IdSet.DEFAULT, mergedStart(delegatingTimelineContent, startBound, inherited), mergedEnd(delegatingTimelineContent, endBound));
        this.parent = delegatingTimelineContent;
        this.inherited = inherited;
        this.detached = detached;

        // These fields, copied from the base fields after super has run, are what the bound
        // getters and both nesting methods read.
        this.startBound = baseStartBound;
        this.endBound = baseEndBound;
        this.createdAt = yd1.A();
    }

    /**
     * Never returns null: an absent parent means the root timeline.
     */
    public final TimelineBase getDelegate() {
        var result = this.parent;
        if (result == null) {
            result = SnapshotRegistry.ROOT;
        }
        return result;
    }

    @Override
    public final void assignModified(ObjectSet obj) {
        // SetFactory.fail() is called and then null is thrown, so this never returns normally; the
        // same pattern refuses the other unsupported operations.
        SetFactory.fail();
        throw null;
    }

    @Override
    public final TimelineBase nestMutable(Consumer2 startBound, Consumer2 endBound) {
        // The caller's bounds are merged with this timeline's own, with inheritance forced on for
        // the start bound.
        var mergedStart = SnapshotRegistry.mergeStart(startBound, this.startBound, true);
        var mergedEnd = SnapshotRegistry.mergeEnd(endBound, this.endBound);
        // Non-inherited: the delegate is nested with only the end bound, and the start bound is
        // applied by a new detached wrapper, so releasing that wrapper also releases the nested
        // delegate.
        if (!this.inherited) {
            TimelineBase tmpWrappedDelegate = getDelegate().nestMutable(null, mergedEnd);
            return new DelegatingTimeline(tmpWrappedDelegate, mergedStart, mergedEnd, false, true);
        }
        // Inherited: both merged bounds go straight to the delegate and no wrapper is made.
        return getDelegate().nestMutable((Consumer2) mergedStart, (Consumer2) mergedEnd);
    }


    @Override
    public final void release() {
        disposed = true;
        // Only detached instances release the parent; a non-detached one just marks itself
        // disposed.
        if (this.detached) {
            var copyParent = this.parent;
            if (copyParent != null) {
                copyParent.release();
            }
        }
    }

    @Override
    public final IdSet currentIdSet() {
        return getDelegate().currentIdSet();
    }

    @Override
    public final Consumer2 getStartBound() {
        return this.startBound;
    }

    @Override
    public final boolean isReadOnly() {
        return getDelegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return getDelegate().getId();
    }

    @Override
    public final int getCount() {
        return getDelegate().getCount();
    }

    @Override
    public final Consumer2 getEndBound() {
        return this.endBound;
    }

    @Override
    public final void onNestedStart() {
        SetFactory.fail();
        throw null;
    }

    @Override
    public final void onNestedEnd() {
        SetFactory.fail();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        getDelegate().notifyInitialized();
    }

    @Override
    public final void recordChange(TrackedState pass) {
        getDelegate().recordChange(pass);
    }

    @Override
    public final void setIdSet(IdSet pass) {
        SetFactory.fail();
        throw null;
    }

    @Override
    public final void setId(long pass) {
        SetFactory.fail();
        throw null;
    }

    @Override
    public final void setCount(int pass) {
        getDelegate().setCount(pass);
    }

    @Override
    public final Scope nestReadOnly(Consumer2 startBound) {
        Consumer2 mergedStart = SnapshotRegistry.mergeStart(startBound, this.startBound, true);

        // As in nestMutable, a non-inherited timeline nests the delegate without a start bound and
        // applies the merged one through SnapshotRegistry.wrapScope.
        if (!this.inherited) {
            Scope wrappedScope = getDelegate().nestReadOnly(null);
            return SnapshotRegistry.wrapScope(wrappedScope, mergedStart, true);
        }
        return getDelegate().nestReadOnly(mergedStart);
    }


    @Override
    public final AppUtils2 getUtils() {
        return getDelegate().getUtils();
    }


    @Override
    public final ObjectSet getModified() {
        return getDelegate().getModified();
    }


    @Override
    public final Consumer2 currentStartBound() {
        return this.startBound;
    }
}
