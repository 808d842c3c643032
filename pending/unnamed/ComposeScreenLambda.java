/*
 * Holds two captured objects and, in h, turns its composer and change-flag arguments into UI
 * through one of seven branches picked by kind. Each branch first passes the change bits to O.
 * When O returns false, the branch calls R and emits nothing. Cases 1, 2, 4 and default open a
 * layout node with the same sequence: start it, create or reuse it, set measure policy, locals,
 * key hash and modifier, run the child content, then close it with p(true). Every branch returns
 * the unit value.
 */
package unnamed;

// Composable lambdas grouped in one class; kind selects which body runs.
public final class ComposeScreenLambda implements xz0 {
    /**
     * Picks the branch in h: 0 to 5 have their own case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: RecordingViewModel in 0, the key String in 1, the argument to lc.Q
     * in 2, the object whose j is read in 3, the child content in 4, the invoked content in 5 and
     * MutableBitmapState otherwise.
     */
    public final Object payload;
    /**
     * Also cast per branch: ReportResult in 0, the child content in 1, 2, 3 and default, the scope
     * handed to the content in 4, and the content's argument in 5.
     */
    public final Object extra;

    public ComposeScreenLambda(int i, Object o, Object o2) {
        this.kind = i;
        this.payload = o;
        this.extra = o2;
    }

    @Override
    public final Object h(Object o, Object o2) {
        int i = this.kind;
        // Value that L returns for an empty slot; cached values are compared with it to decide
        // when a new one must be built and stored.
        s60 empty = hb0.a;
        zw1 modifier = zw1.a;
        kotlin.Unit unit = uo3.a;
        Object object = this.extra;
        Object object2 = this.payload;
        // Always false, so the conditional in cases 2 and 5 reduces to (changed & 3) != 2.
        boolean z = false;
        switch (i) {
            case 0: {
                t01 composer = (t01) o;
                int changed = ((Number) o2).intValue();
                // Bit 0 of changed and whether its low two bits differ from 2 decide through O if
                // the body runs; for changed equal to 2 the second argument is false.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Vm.Content((RecordingViewModel) object2, (ReportResult) object, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                t01 composer2 = (t01) o;
                int changed = ((Number) o2).intValue();
                String key = (String) object2;
                if (composer2.O(changed & 1, (changed & 3) != 2)) {
                    // A new TimestampUpdater is built and stored with g0 when f reports a changed
                    // key or the slot is still empty; otherwise the instance cached in L is reused
                    // for the same key.
                    boolean keyChanged = composer2.f(key);
                    Object object3 = composer2.L();
                    if (keyChanged || object3 == empty) {
                        object3 = new TimestampUpdater(key, 4);
                        composer2.g0(object3);
                    }
                    cx1 semanticsModifier = t23.a(modifier, false, (jz0) object3);
                    aa0 content = (aa0) object;
                    au1 measurePolicy = ot.d(mf3.i, false);
                    // The key hash from y30.y is written further down only when the node is new or
                    // the stored value differs from it.
                    int keyHash = y30.y(composer2);
                    xd2 locals = composer2.l();
                    cx1 materialized = zn1.F(composer2, semanticsModifier);
                    xb0 factory = ab0.b;
                    // Z comes before the node is created by k from the factory (when S is true) or
                    // reused through j0; the content runs after the property writes and before
                    // p(true) closes the node.
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.j0();
                    }
                    fc1.H(ab0.f, composer2, measurePolicy);
                    fc1.H(ab0.e, composer2, locals);
                    q80 setKeyHash = ab0.g;
                    // Skips rewriting the key hash when the node is reused and L already holds an
                    // equal value.
                    if (composer2.S || !kd1.m(composer2.L(), keyHash)) {
                        f92.q(keyHash, composer2, keyHash, setKeyHash);
                    }
                    fc1.H(ab0.d, composer2, materialized);
                    // The child content is called with flags 0, inside the node opened above.
                    content.h(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 2: {
                t01 composer3 = (t01) o;
                int changed = ((Number) o2).intValue();
                if (composer3.O(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // The base modifier first goes through the foundation layout call with zu.c
                    // and zu.d, then through lc.Q with the payload.
                    cx1 paddedModifier = lc.Q(androidx.compose.foundation.layout.b.a(modifier, zu.c, zu.d), (vb2) object2);
                    ge arrangement = nn3.d;
                    nr alignment = mf3.s;
                    yz0 content = (yz0) object;
                    // Measure policy built from the arrangement and alignment, with 54 passed as
                    // its flags.
                    kv2 measurePolicy = jv2.a(arrangement, alignment, composer3, 54);
                    int keyHash = y30.y(composer3);
                    xd2 locals = composer3.l();
                    cx1 materialized = zn1.F(composer3, paddedModifier);
                    xb0 factory = ab0.b;
                    composer3.Z();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.j0();
                    }
                    fc1.H(ab0.f, composer3, measurePolicy);
                    fc1.H(ab0.e, composer3, locals);
                    q80 setKeyHash = ab0.g;
                    if (composer3.S || !kd1.m(composer3.L(), keyHash)) {
                        f92.q(keyHash, composer3, keyHash, setKeyHash);
                    }
                    fc1.H(ab0.d, composer3, materialized);
                    // The content receives mv2.a as its scope, with flags 6.
                    content.g(mv2.a, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 3: {
                t01 composer4 = (t01) o;
                int changed = ((Number) o2).intValue();
                if (composer4.O(changed & 1, (changed & 3) != 2)) {
                    // Only field j of the payload reaches ri3.a, together with the content.
                    ri3.a(((xn3) object2).j, (aa0) object, composer4, 0);
                } else {
                    composer4.R();
                }
                return unit;
            }
            case 4: {
                t01 composer5 = (t01) o;
                int changed = ((Number) o2).intValue();
                if (composer5.O(changed & 1, (changed & 3) != 2)) {
                    // Same node sequence as case 1, but with the bare modifier and no cached
                    // object; the content gets the extra object as its scope.
                    aa0 content = (aa0) object2;
                    tx2 scope = (tx2) object;
                    au1 measurePolicy = ot.d(mf3.i, false);
                    int keyHash = y30.y(composer5);
                    xd2 locals = composer5.l();
                    cx1 materialized = zn1.F(composer5, modifier);
                    xb0 factory = ab0.b;
                    composer5.Z();
                    if (composer5.S) {
                        composer5.k(factory);
                    } else {
                        composer5.j0();
                    }
                    fc1.H(ab0.f, composer5, measurePolicy);
                    fc1.H(ab0.e, composer5, locals);
                    q80 setKeyHash = ab0.g;
                    if (composer5.S || !kd1.m(composer5.L(), keyHash)) {
                        f92.q(keyHash, composer5, keyHash, setKeyHash);
                    }
                    fc1.H(ab0.d, composer5, materialized);
                    content.g(scope, composer5, 6);
                    composer5.p(true);
                } else {
                    composer5.R();
                }
                return unit;
            }
            case 5: {
                t01 composer6 = (t01) o;
                int changed = ((Number) o2).intValue();
                // Calls the payload content with the extra object and flags 6, without opening a
                // node.
                if (composer6.O(changed & 1, (changed & 3) != 2 ? true : z)) {
                    ((yz0) object2).g((gh3) object, composer6, 6);
                } else {
                    composer6.R();
                }
                return unit;
            }
            // Also reached for kind 6 or any value outside 0 to 5.
            default: {
                t01 composer7 = (t01) o;
                int changed = ((Number) o2).intValue();
                if (composer7.O(changed & 1, (changed & 3) != 2)) {
                    MutableBitmapState bitmapState = (MutableBitmapState) object2;
                    Object object4 = composer7.L();
                    // The slot is filled only while empty. The first Resolver built here therefore
                    // stays cached even if later runs carry another bitmap state, unlike the key
                    // check in case 1.
                    if (object4 == empty) {
                        object4 = new Resolver(bitmapState, 17);
                        composer7.g0(object4);
                    }
                    // tk2.A attaches the cached callback to the base modifier before it is
                    // materialized.
                    cx1 callbackModifier = tk2.A(modifier, (jz0) object4);
                    aa0 content = (aa0) object;
                    au1 measurePolicy = ot.d(mf3.i, false);
                    int keyHash = y30.y(composer7);
                    xd2 locals = composer7.l();
                    cx1 materialized = zn1.F(composer7, callbackModifier);
                    xb0 factory = ab0.b;
                    composer7.Z();
                    if (composer7.S) {
                        composer7.k(factory);
                    } else {
                        composer7.j0();
                    }
                    fc1.H(ab0.f, composer7, measurePolicy);
                    fc1.H(ab0.e, composer7, locals);
                    q80 setKeyHash = ab0.g;
                    if (composer7.S || !kd1.m(composer7.L(), keyHash)) {
                        f92.q(keyHash, composer7, keyHash, setKeyHash);
                    }
                    fc1.H(ab0.d, composer7, materialized);
                    content.h(composer7, 0);
                    composer7.p(true);
                } else {
                    composer7.R();
                }
                return unit;
            }
        }
    }
}
