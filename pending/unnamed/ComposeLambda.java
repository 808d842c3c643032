/*
 * Packs three captured values and an int kind into one two-argument callback, and invoke runs the
 * body that matches the kind. Most bodies take arg0 as a UiComposer and arg1 as an Integer of
 * change flags. Some only forward to another composable with a fixed flag value. Others emit
 * layout nodes themselves, keeping callbacks and item builders in the composer's remembered slots.
 * Kinds 5 and 11 are event handlers, taking two Longs or a speaker index and choice, and the
 * default body advances a scroll through a dispatcher. The object's own fields are final; changing
 * state lives in the composer or in the captured holders.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

/**
 * One Function2 shared by several composable and callback bodies; kind picks the body and fixes how
 * first, second and third are cast, so a constructor and its kind must agree.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Cases 0 to 12 each have a body. Any other value runs the scroll-dispatch default with
     * whatever was captured, so an unknown kind is not rejected up front.
     */
    public final int kind;
    /**
     * The type of each captured value depends on kind. The constructors assign first, second and
     * third in different parameter orders, so read the matching constructor before adding a call.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixed to kind 6, whose case casts second to UiModifier, first to OffsetSpec and third to
     * ComposableBlock. The trailing int is ignored.
     */
    public ComposeLambda(UiModifier second, OffsetSpec first, ComposableBlock third, int unused) {
        this.kind = 6;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The caller chooses kind here, and third is typed as EventHandler. The fourth argument is
     * ignored; only kind selects the body.
     */
    public ComposeLambda(Object first, Object second, EventHandler third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form; the values are stored in the order they are passed.
     */
    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The middle two parameters are stored swapped: the second argument becomes third and the
     * third becomes second. So new ComposeLambda(a, b, c, 0, k) yields first=a, second=c, third=b.
     * The fourth argument is ignored.
     */
    public ComposeLambda(Object first, Object third, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixed to kind 4, whose case casts first to MutableBooleanState and wraps second in a tap
     * modifier around the third block.
     */
    public ComposeLambda(UiModifier second, MutableBooleanState first, ComposableBlock third) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // rememberedValue returns this marker for a slot that has never been written. The remember
        // blocks below compare against it so that their object is created on the first pass.
        EmptyMarker empty = EmptySlots.EMPTY;
        // Read only in case 9, where the ternary then yields the same value as (flags & 3) != 2.
        boolean fallback = false;
        Unit done = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ToolbarModel model = (ToolbarModel) first;
                    UiModifier modifier = (UiModifier) second;
                    Function0 onClick = (Function0) third;
                    // The next statement casts arg1 and throws if it is null or not an Integer,
                    // but its value is dropped. The callee always gets changedFlags(1). Cases 2,
                    // 3, 6, 7, 8, 10 and 12 follow the same pattern, each with its own constant.
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    Toolbars.toolbar(model, modifier, onClick, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 1:
                {
                    ListState listState = (ListState) first;
                    LazyState state = (LazyState) second;
                    RecordingViewModel viewModel = (RecordingViewModel) third;
                    UiComposer composer = (UiComposer) arg0;
                    int flags = (Integer) arg1;
                    // shouldRun gets the low flag bit and whether the low two bits differ from 2.
                    // For example, flags 2 gives (0, false), flags 3 gives (1, true) and flags 0
                    // gives (0, true). When it returns false, skipToGroupEnd runs and nothing
                    // below is emitted.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        FillElement fillSize = androidx.compose.foundation.layout.b.c;
                        VerticalArrangement top = AppIcons.top;
                        HorizontalAlignment start = Alignments2.start;
                        // Everything written into the node is gathered first: the column policy
                        // (top arrangement, start alignment), the compound key hash folded to an
                        // int, the current locals, and the fill modifier materialized against this
                        // composer.
                        ColumnPolicy columnPolicy = PainterLoader.column(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = SubscriptionUtils.materialize(composer, fillSize);
                        NodeFactory.COMPANION.getClass();
                        ComposerKey constructor = SlotKeys.constructor;
                        // This emission pattern is repeated for three nodes in this case.
                        // startNode comes first, then createNode with the constructor key while
                        // inserting, or useNode when an existing node is reused. After that come
                        // the policy, locals, key hash, attach action and modifier setters, in
                        // that order. Each startNode is matched by one endNode(true) further down.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKeyGroup setPolicy = SlotKeys.measurePolicy;
                        ResultUtils.set(setPolicy, composer, columnPolicy);
                        ComposerKeyGroup setLocals = SlotKeys.locals;
                        ResultUtils.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        ComposerKeyGroup setKeyHash = SlotKeys.keyHash;
                        ResultUtils.set(setKeyHash, composer, keyHash);
                        NodeAction attach = SlotKeys.attach;
                        ResultUtils.run(composer, attach);
                        ComposerKeyGroup setModifier = SlotKeys.modifier;
                        ResultUtils.set(setModifier, composer, materialized);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The header row spans the full width, is padded by the status-bar inset's
                        // top value, and then gets symmetric padding of 8 and 7.
                        UiModifier fullWidth = androidx.compose.foundation.layout.b.b(base, 1.0F);
                        WeakHashMap views = WindowInsetsCache.views;
                        UiModifier headerModifier = Alignments.paddingSymmetric(Alignments.paddingEach(fullWidth, 0.0F,
                                InsetsPadding.asPadding(InsetsLocals.current(composer).statusBars, composer).top(), 0.0F,
                                0.0F, 13), 8.0F, 7.0F);
                        VerticalAlignment centerVertically = Alignments2.centerVertically;
                        // Second node: a row holding the close button and the title column,
                        // centered vertically.
                        RowPolicy rowPolicy = ItemFactory.row(AppIcons.start, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = SubscriptionUtils.materialize(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.set(setPolicy, composer, rowPolicy);
                        ResultUtils.set(setLocals, composer, rowLocals);
                        // applyKeyHash receives the same key-hash setter and attach action that
                        // the outer node used directly, and runs before the modifier is set, as it
                        // did there.
                        NodeHashes.applyKeyHash(rowHashCode, composer, setKeyHash, composer, attach);
                        ResultUtils.set(setModifier, composer, rowModifier);
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onClose = composer.rememberedValue();
                        // The close callback is a function reference to the view model's
                        // closeAgentConversation. It is rebuilt only when the view model instance
                        // changed or the slot is still empty; otherwise the remembered reference
                        // is reused, so the icon button keeps seeing the same object across
                        // recompositions.
                        if (viewModelChanged || onClose == empty) {
                            onClose = new DiagnosticsLogger(0, viewModel, RecordingViewModel.class, "closeAgentConversation",
                                    "closeAgentConversation()V", 0, 0, 3);
                            composer.updateRememberedValue(onClose);
                        }
                        IconButtons.iconButton((Function0) (FunctionReference) onClose, null, false, null, null,
                                Alignments.closeIcon, composer, 1572864, 62);
                        // Third node, nested inside the row: a column padded by 4 on one side,
                        // holding the recording title and a fixed second line.
                        UiModifier titlePadding = Alignments.paddingEach(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        ColumnPolicy titlePolicy = PainterLoader.column(top, start, composer, 0);
                        int titleHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleLocals = composer.currentLocals();
                        UiModifier titleModifier = SubscriptionUtils.materialize(composer, titlePadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.set(setPolicy, composer, titlePolicy);
                        ResultUtils.set(setLocals, composer, titleLocals);
                        NodeHashes.applyKeyHash(titleHashCode, composer, setKeyHash, composer, attach);
                        ResultUtils.set(setModifier, composer, titleModifier);
                        String title = state.recording.title;
                        IconTint weight = IconTint.strong;
                        // The title is read from the state on every pass and drawn at 18 sp with
                        // the strong weight. The next text uses the muted palette color at 11 sp.
                        Texts.text(title, null, 0L, CoroutineWorkRunner.sp(18), weight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262062);
                        Texts.text("\u56f4\u7ed5\u672c\u6b21\u5f55\u97f3\u6301\u7eed\u5bf9\u8bdd", null, Palette.muted,
                                CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        // The first endNode closes the title column and the second closes the
                        // header row. The outer column stays open for the list and the footer.
                        composer.endNode(true);
                        composer.endNode(true);
                        // The list takes the remaining height through a weight of 1 and the full
                        // width. Its content is padded 18, 14, 18, 14, and its items are spaced 13
                        // apart.
                        UiModifier listModifier = androidx.compose.foundation.layout.b.b(new WeightElement(1.0F, true),
                                1.0F);
                        PaddingBox contentPadding = new PaddingBox(18.0F, 14.0F, 18.0F, 14.0F);
                        SpacedArrangement spacing = new SpacedArrangement(13.0F, new SpacingAlignment(2));
                        // Using | instead of || makes both changed calls run on every pass. With
                        // ||, the view-model check would be skipped whenever the state changed,
                        // altering the sequence of composer calls. The item builder is rebuilt
                        // when either input changed or the slot is empty.
                        boolean itemsChanged = composer.changed(state) | composer.changed(viewModel);
                        Object items = composer.rememberedValue();
                        if (itemsChanged || items == empty) {
                            items = new ConversationItems(2, state, viewModel);
                            composer.updateRememberedValue(items);
                        }
                        ResultUtils.list(24960, 488, null, spacing, null, null, (Consumer2) items, composer, listState,
                                listModifier, contentPadding, false);
                        // Rendered after the list inside the top-arranged outer column, so it sits
                        // below the list before the column closes.
                        AppIcons.conversation(viewModel, composer, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    String title = (String) first;
                    Function0 onClick = (Function0) third;
                    Consumer2 content = (Consumer2) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    Alignments.titledRow(title, onClick, content, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 3:
                {
                    TextLayoutParams params = (TextLayoutParams) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    Alignments.iconRow(params, text, onClick, composer, ColorUtil.changedFlags(49));
                    return done;
                }
            case 4:
                {
                    UiModifier modifier = (UiModifier) second;
                    MutableBooleanState toggled = (MutableBooleanState) first;
                    ComposableBlock content = (ComposableBlock) third;
                    UiComposer composer = (UiComposer) arg0;
                    int flags = (Integer) arg1;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // The tap action is remembered without any changed check. It is created
                        // once and stays bound to the toggled state captured on the first
                        // composition, even if a later pass supplies a different one.
                        Object onTap = composer.rememberedValue();
                        if (onTap == empty) {
                            onTap = new ToggleAction(toggled, 2);
                            composer.updateRememberedValue(onTap);
                        }
                        UiModifier tappable = Defaults4.onTap(modifier, (Consumer2) onTap);
                        BoxPolicy boxPolicy = BoxPolicies.box(Alignments2.topStart, true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = SubscriptionUtils.materialize(composer, tappable);
                        NodeFactory.COMPANION.getClass();
                        ComposerKey constructor = SlotKeys.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.set(SlotKeys.measurePolicy, composer, boxPolicy);
                        ResultUtils.set(SlotKeys.locals, composer, locals);
                        Integer keyHash = hashCode;
                        ResultUtils.set(SlotKeys.keyHash, composer, keyHash);
                        ResultUtils.run(composer, SlotKeys.attach);
                        ResultUtils.set(SlotKeys.modifier, composer, materialized);
                        // The content renders inside the box node, between its startNode and
                        // endNode, with flags 0.
                        content.render(composer, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    HashMap2 client = (HashMap2) first;
                    SessionRef session = (SessionRef) second;
                    CardSession holder = (CardSession) third;
                    // An event body, not a composable: arg0 and arg1 are the start and end times
                    // as Long, and unboxing throws if either is null.
                    long start = (Long) arg0;
                    long end = (Long) arg1;
                    String id = session.id;
                    Object value = holder.value;
                    // A null holder value always ends the call with an exception, so no upload is
                    // launched without an ingress.
                    if (value == null) {
                        DispatchFactory.uninitialized("ingress");
                        throw null;
                    }
                    Ingress ingress = (Ingress) value;
                    // The upload task gets the client, session id, ingress and both times, and is
                    // handed to launch on the client's scope.
                    Alignments.launch(client.scope, null, null, new IngressUpload(client, id, ingress, start, end, null),
                            3);
                    return done;
                }
            case 6:
                {
                    UiModifier modifier = (UiModifier) second;
                    OffsetSpec spec = (OffsetSpec) first;
                    ComposableBlock content = (ComposableBlock) third;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    SubscriptionUtils.surface(modifier, spec, content, composer, ColorUtil.changedFlags(385));
                    return done;
                }
            case 7:
                {
                    String text = (String) first;
                    String detail = (String) second;
                    Function0 onClick = (Function0) third;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    Alignments.textRow(text, detail, onClick, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 8:
                {
                    ExportOptions options = (ExportOptions) first;
                    Function0 onConfirm = (Function0) third;
                    Function0 onDismiss = (Function0) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    ExportViews.exportRow(options, onConfirm, onDismiss, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 9:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) first;
                    ProgressTrackerHolder tracker = (ProgressTrackerHolder) second;
                    SheetHost host = (SheetHost) third;
                    UiComposer composer = (UiComposer) arg0;
                    int flags = (Integer) arg1;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        WeakHashMap views = WindowInsetsCache.views;
                        // Content padding is 20 on both sides. The top is the status-bar top inset
                        // plus 8 and the bottom is the navigation-bar bottom inset plus 28, so
                        // insets of 24 and 48 give a top of 32 and a bottom of 76.
                        float topPadding = InsetsPadding.asPadding(InsetsLocals.current(composer).statusBars, composer).top()
                                + 8.0F;
                        float bottomPadding = InsetsPadding.asPadding(InsetsLocals.current(composer).navigationBars,
                                composer).bottom() + 28.0F;
                        PaddingBox contentPadding = new PaddingBox(20.0F, topPadding, 20.0F, bottomPadding);
                        SpacedArrangement spacing = new SpacedArrangement(18.0F, new SpacingAlignment(2));
                        // The item builder depends on all three captured values. The
                        // non-short-circuit | keeps all three changed calls running on every pass.
                        boolean itemsChanged = composer.changed(viewModel) | composer.changed(tracker)
                                | composer.changed(host);
                        Object items = composer.rememberedValue();
                        if (itemsChanged || items == empty) {
                            items = new ListItems(tracker, viewModel, host, 16);
                            composer.updateRememberedValue(items);
                        }
                        // Null is passed for the list state and modifier here, where case 1 passes
                        // its own.
                        ResultUtils.list(24576, 491, null, spacing, null, null, (Consumer2) items, composer, null, null,
                                contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 10:
                {
                    String title = (String) first;
                    String subtitle = (String) third;
                    UiModifier modifier = (UiModifier) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    VoiceEnrollmentViewModel.header(title, subtitle, modifier, composer, ColorUtil.changedFlags(7));
                    return done;
                }
            case 11:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) first;
                    RecordingFile file = (RecordingFile) second;
                    MutableBooleanState menuOpen = (MutableBooleanState) third;
                    // arg0 is the chosen speaker index and arg1 the choice. Unboxing and the
                    // getClass check throw on null before anything changes.
                    Integer speakerIndex = (Integer) arg0;
                    int index = speakerIndex;
                    SpeakerChoice choice = (SpeakerChoice) arg1;
                    choice.getClass();
                    // The menu closes before any other check, so it closes even when nothing else
                    // happens.
                    menuOpen.setValue(Boolean.FALSE);
                    viewModel.getClass();
                    // While the view model is busy, a selection only closes the menu.
                    if (!(Boolean) viewModel.busy.getValue()) {
                        ProgressTracker tracker = viewModel.speakerTracker;
                        tracker.getClass();
                        String fileId = file.id;
                        // Confirmation goes ahead only when the tracker is enabled, the file id
                        // starts with cmr_, and that id is not yet in the confirmed set.
                        if ((Boolean) tracker.enabled.invoke() && StringUtils2.startsWith(fileId, "cmr_", false)
                                && !tracker.confirmedIds().contains(fileId)) {
                            // If the index is not among the file's speaker indices, a message is
                            // shown instead of confirming.
                            if (!Alignments.speakerIndices(file).contains(speakerIndex)) {
                                tracker.messages.show(
                                        "\u8bf7\u5237\u65b0\u5f55\u97f3\u540e\u518d\u786e\u8ba4\u53d1\u8a00\u4eba");
                            } else {
                                String sessionId = tracker.transaction.session.currentId();
                                long startTime = tracker.startTime;
                                // The id goes into a new confirmed set before the task launches. A
                                // second pick for the same file, for example cmr_7 chosen twice,
                                // then fails the contains check and launches nothing.
                                LinkedHashSet set = EnumSets.plus(tracker.confirmedIds(), fileId);
                                tracker.confirmed.setValue(set);
                                // The task receives the session id and start time as read at this
                                // moment, along with the file, index and choice.
                                Alignments.launch(tracker.scope, null, null,
                                        new SpeakerConfirmTask(tracker, sessionId, startTime, file, index, choice, null), 3);
                            }
                        }
                    }
                    return done;
                }
            case 12:
                {
                    RecordingFile file = (RecordingFile) first;
                    Consumer2 onSelect = (Consumer2) second;
                    Consumer2 onRename = (Consumer2) third;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    ConstantsHolder.fileCard(file, onSelect, onRename, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            default:
                {
                    MutableFloatHolder consumed = (MutableFloatHolder) first;
                    PointMapper mapper = (PointMapper) second;
                    ScrollDispatcher dispatcher = (ScrollDispatcher) third;
                    // arg1 is only checked as a Float; arg0 alone drives the step.
                    float target = (Float) arg0;
                    ((Float) arg1).getClass();
                    // Only the part of the target not yet consumed is dispatched. With a target of
                    // 100 and 30 consumed, 70 is converted to an offset and flipped. If the
                    // dispatcher uses 50, that is unflipped and converted back, and consumed
                    // becomes 80.
                    long delta = mapper.flip(mapper.toOffset(target - consumed.value));
                    PointMapper logic = dispatcher.mapper;
                    float used = mapper.toFloat(mapper.unflip(logic.dispatch(logic.source, delta, 1)));
                    // consumed is the same captured holder on every call, so each call subtracts
                    // what earlier calls already used.
                    consumed.value += used;
                    return done;
                }
        }
    }
}
