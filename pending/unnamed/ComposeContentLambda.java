/*
 * Holds two sets of composable lambda state in one class. The four-argument constructor fills
 * action, value, scope and floatState for invoke, which emits a box layout node and renders a
 * remembered ActionRunner inside it. The other three constructors set kind and spread their
 * arguments over six Object slots, a flag and bits. h casts the slots back by kind and either
 * recomposes through renderContent or k73.c, or emits a node followed by text selection and cursor
 * handles.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda implements BinaryFunction, xz0 {
    /**
     * Used only by invoke; h reads kind and the slots instead.
     */
    public NoArgFunction action;
    public TaskScope scope;
    public float value;
    public FloatHolder floatState;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CompositionWriter composer = (CompositionWriter) obj;
        int intValue = (Integer) obj2;
        // The body runs only if shouldExecute approves the change bits; otherwise the group is
        // skipped with skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(Alignments2.boxAlignment, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifier = SharedUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor = SlotKeys.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing one is reused,
            // and the setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, layoutPolicy);
            NodeUpdater.set(SlotKeys.setLocalMap, composer, localMap);
            NodeUpdater.set(SlotKeys.setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeUpdater.run(composer, SlotKeys.reconcile);
            NodeUpdater.set(SlotKeys.setModifier, composer, modifier);
            // The runner is rebuilt when action, value or scope changed or nothing is remembered
            // yet; floatState is not compared, so a new FloatHolder alone keeps the old runner.
            boolean changed = composer.changedObject(this.action) | composer.changedFloat(this.value) | composer.changedInstance(this.scope);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker.EMPTY) {
                remembered = new ActionRunner(this.action, this.value, this.scope, this.floatState, 0);
                composer.updateRememberedValue(remembered);
            }
            ItemFactory.render((NoArgFunction) remembered, null, false, null, null, ItemFactory.content, composer, 1572864, 62);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposeContentLambda(NoArgFunction function0, float f, TaskScope taskScope, FloatHolder floatHolder) {
        this.action = function0;
        this.value = f;
        this.scope = taskScope;
        this.floatState = floatHolder;
    }

	/**
	 * kind picks the branch in h; each constructor fills the six slots its own way, and h reads
	 * them back with the same mapping.
	 */
	public int kind;
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;
	public Object fifth;
	public Object sixth;
	public boolean flag;
	/**
	 * Passed on with the lowest bit set for kinds 0 and 2, and handed unchanged to of0 for kind 1.
	 */
	public int bits;

	public ComposeContentLambda(nk3 state, hz0 action, zb3 start, zb3 end, cx1 modifier, boolean z, i50 content, int i) {
		this.kind = 0;
		this.first = state;
		this.second = action;
		this.third = start;
		this.fourth = end;
		this.fifth = modifier;
		this.flag = z;
		this.sixth = content;
		this.bits = i;
	}

	/**
	 * colors lands in second and modifier in fifth; the default branch of h reads them from the
	 * same slots.
	 */
	public ComposeContentLambda(l73 state, cx1 modifier, boolean z, s63 colors, zy1 interactions, aa0 leading, aa0 trailing, int i) {
		this.kind = 2;
		this.first = state;
		this.fifth = modifier;
		this.flag = z;
		this.second = colors;
		this.third = interactions;
		this.fourth = leading;
		this.sixth = trailing;
		this.bits = i;
	}

	public ComposeContentLambda(xh3 offset, bk1 canvasState, boolean z, jz0 callback, fi3 textLayout, m62 textMeasurer, tj0 extras, int i) {
		this.kind = 1;
		this.first = offset;
		this.second = canvasState;
		this.flag = z;
		this.third = callback;
		this.fourth = textLayout;
		this.fifth = textMeasurer;
		this.sixth = extras;
		this.bits = i;
	}

	@Override
	public final Object h(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				nk3 state = (nk3) this.first;
				hz0 action = (hz0) this.second;
				zb3 start = (zb3) this.third;
				zb3 end = (zb3) this.fourth;
				cx1 modifier = (cx1) this.fifth;
				boolean z = this.flag;
				i50 content = (i50) this.sixth;
				// Recomposes through renderContent with the stored arguments, the composer from
				// obj and bits with bit 1 forced on through updateChangedFlags.
				CoroutineScopes.renderContent(state, action, start, end, modifier, z, content, (t01) obj, ColorUtil.updateChangedFlags(this.bits | 1));
				return uo3.a;
			}
			case 1: {
				xh3 offset = (xh3) this.first;
				bk1 canvasState = (bk1) this.second;
				jz0 callback = (jz0) this.third;
				fi3 textLayout = (fi3) this.fourth;
				m62 textMeasurer = (m62) this.fifth;
				tj0 extras = (tj0) this.sixth;
				t01 composer = (t01) obj;
				int changed = (Integer) obj2;
				// O takes the lowest change bit first and the skip test second, the reverse of
				// shouldExecute in invoke.
				if (composer.O(changed & 1, (changed & 3) != 2)) {
					of0 measurePolicy = new of0(canvasState, callback, textLayout, textMeasurer, extras, this.bits);
					int hashCode = Long.hashCode(composer.T);
					xd2 localMap = composer.l();
					cx1 modifier = SubscriptionUtils.materializeModifier(composer, zw1.a);
					bb0.c_2.getClass();
					xb0 factory = ab0.b;
					composer.Z();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.j0();
					}
					ResultUtils.updateNode(ab0.f, composer, measurePolicy);
					ResultUtils.updateNode(ab0.e, composer, localMap);
					ResultUtils.updateNode(ab0.g, composer, Integer.valueOf(hashCode));
					ResultUtils.initNode(composer, ab0.h);
					ResultUtils.updateNode(ab0.d, composer, modifier);
					composer.p(true);
					boolean z2 = this.flag;
					// Selection handles show only when a() is not None, c() is non-null with B()
					// true, and flag is set.
					boolean z3 = canvasState.a() != m21.None && canvasState.c() != null && canvasState.c().B() && z2;
					SubscriptionUtils.selectionHandles(offset, z3, composer, 0);
					// The cursor handle needs a() to be Cursor and flag set; each branch opens its
					// own keyed group with W and closes it, so both paths keep a matching group
					// structure.
					if (canvasState.a() == m21.Cursor && z2) {
						composer.W(-714666198);
						SubscriptionUtils.cursorHandle(offset, composer, 0);
						composer.p(false);
					} else {
						composer.W(-714589318);
						composer.p(false);
					}
				} else {
					composer.R();
				}
				return uo3.a;
			}
			default: {
				l73 state = (l73) this.first;
				cx1 modifier = (cx1) this.fifth;
				boolean z4 = this.flag;
				s63 colors = (s63) this.second;
				zy1 interactions = (zy1) this.third;
				aa0 leading = (aa0) this.fourth;
				aa0 trailing = (aa0) this.sixth;
				// Same pattern as kind 0, forwarding to k73.c.
				k73.c(state, modifier, z4, colors, interactions, leading, trailing, (t01) obj, ColorUtil.updateChangedFlags(this.bits | 1));
				return uo3.a;
			}
		}
	}
}
