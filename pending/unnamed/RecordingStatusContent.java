/*
 * Renders several card-related UI bodies through one two-argument function. invoke receives a
 * composer and a changed-flags integer, and caseIndex picks which body to emit from the four
 * stored argument slots. Cases 0, 1, 2, 4 and the default each build layout nodes by hand in one
 * fixed order: start a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, emit children, then close the node. Case 3 hands its arguments to another composable
 * instead. Cases 2 and 4 branch on a connection state and read card details and actions from a
 * view model. Lambdas given to children are cached in the composer's remembered slots, and are
 * rebuilt when a slot still holds the empty sentinel or a checked input has changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Composable bodies for the recording card screens; caseIndex selects which body runs.
public final class RecordingStatusContent implements Function2 {
    /**
     * Chooses the body invoke runs: 0 is a box with content and a floating action, 1 an
     * icon-and-text column, 2 the connection status row, 3 the delegated content, 4 the card panel
     * with actions and nearby cards. Any other value falls into the default branch with the two
     * copy actions.
     */
    public final int caseIndex;
    /**
     * Argument slot whose type depends on caseIndex. invoke casts it per case, for example a
     * MutableBooleanState in case 0, a String in case 1, a RecordingViewModel in cases 2 and 4,
     * and a Function0 in case 3.
     */
    public final Object second;
    /**
     * First argument slot, also cast per case: a UiModifier in cases 0 and 3, TextLayoutParams in
     * case 1, a ConnectionState in cases 2 and 4, and ShareOptions in the default branch.
     */
    public final Object first;
    /**
     * Third slot. It may hold null in case 2, where a missing presentation skips the status texts,
     * and in case 4, where a missing DeviceInfo drops the description and notice.
     */
    public final Object third;
    /**
     * Fourth slot. In case 2 a null DeviceInfo is handled the same way as in case 4. In case 4 and
     * the default branch it holds a Function0 that is passed on as is.
     */
    public final Object fourth;

    /**
     * General constructor. It stores the four slots unchanged and takes i as caseIndex, so the
     * caller must supply objects of the types that case casts to; otherwise invoke fails with a
     * ClassCastException when it casts them.
     */
    public RecordingStatusContent(Object first, Object second, Object third, Object fourth, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Constructor for the delegated content form, with caseIndex fixed at 3. onContentClick goes
     * to second and modifier to first, which is the same mapping case 3 reads back before calling
     * ShowContent.
     */
    public RecordingStatusContent(Function0 onContentClick, UiModifier modifier, ListLayoutInfo listLayoutInfo, ContentPadding contentPadding, int i) {
        this.caseIndex = 3;
        this.second = onContentClick;
        this.first = modifier;
        this.third = listLayoutInfo;
        this.fourth = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // CONNECTED is the reference state. Cases 2 and 4 compare against it to choose positive or
        // muted colors and to show battery and device details only for a connected card.
        ConnectionState connectionState = ConnectionState.CONNECTED;
        // EMPTY marks a remembered slot with nothing stored yet. Each remember step compares
        // rememberedValue() against it by identity to decide whether to build and store a new
        // object.
        DispatchFactory dispatchFactory = EmptyHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                UiModifier modifier = (UiModifier) first;
                MutableBooleanState isReplaying = (MutableBooleanState) second;
                ComposableBlock composable = (ComposableBlock) third;
                ScrollableContent floatingAction = (ScrollableContent) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // The first argument is false only when the two low bits of changed are exactly 2:
                // for 6, 6 & 3 = 2 gives false, while 0 or 5 give true. When shouldExecute returns
                // false, the whole body is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The Resolver wrapping isReplaying is built only when the slot holds the
                    // sentinel. On later passes the stored instance is reused, so the function
                    // handed to withCallback keeps its identity.
                    Object value = composer.rememberedValue();
                    Object obj3 = dispatchFactory;
                    if (value == obj3) {
                        value = new Resolver(isReplaying, 3);
                        composer.updateRememberedValue(value);
                    }
                    // The cached function is attached to the caller's modifier through
                    // withCallback, and that combined modifier is the one materialized onto the
                    // box node below.
                    UiModifier callbackModifier = Defaults4.withCallback(modifier, (Function1) value);
                    // Box children are aligned to the top-start corner. The policy is created
                    // before the node opens so it can be written into the node right after
                    // creation.
                    BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments2.topStart, true);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves. A key of 5 gives 5, and a key of 1L << 32 gives 1.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, callbackModifier);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey applier = SlotKeys.nodeFactory;
                    // Every node opens this way: startReusableNode, then createNode through the
                    // node factory only while the composer is inserting new content, otherwise
                    // useNode on the existing node. The setters that follow must come after this
                    // choice because they write into that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    ComposerKeyGroup keyHashGroup = SlotKeys.keyHashGroup;
                    NodeUpdater.set(keyHashGroup, composer, keyHash);
                    KeyHashUpdater setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.applyKeyHash(composer, setKeyHash);
                    ComposerKeyGroup setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The content block runs first inside the box, and the floating action is
                    // emitted after it as the box's last child. The 0 passed to the content is its
                    // changed value.
                    composable.invoke(composer, Integer.valueOf(0));
                    // This is a second remembered slot, read after the Resolver slot in the same
                    // order on every pass. It caches the UploadSession built from isReplaying that
                    // floatingAction receives as its Function0.
                    Object value2 = composer.rememberedValue();
                    if (value2 == obj3) {
                        value2 = new UploadSession(isReplaying, 7);
                        composer.updateRememberedValue(value2);
                    }
                    floatingAction.render((Function0) value2, composer, 6);
                    // end(true) closes the box node opened by startReusableNode above, and
                    // balances that call.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TextLayoutParams icon = (TextLayoutParams) first;
                String cardName = (String) second;
                String vendor = (String) third;
                String recommendation = (String) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ModifierBase base = ModifierBase.INSTANCE;
                    // The whole column is padded by 15 and arranges its children from the top,
                    // aligned to the start.
                    UiModifier padded = Alignments.padding(base, 15.0f);
                    // The column measure policy is fetched with the composer and a 0 flag before
                    // the node opens, then written as the node's measure policy.
                    PainterResource columnPolicy = PainterLoader.column(AppIcons.top, Alignments2.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, padded);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey applier = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    ComposerKeyGroup keyHashGroup = SlotKeys.keyHashGroup;
                    NodeUpdater.set(keyHashGroup, composer, keyHash);
                    KeyHashUpdater setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.applyKeyHash(composer, setKeyHash);
                    ComposerKeyGroup setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The icon gets the accent tint. ShowPlaceholder with a modifier built from
                    // base and 24 follows it, before the three texts.
                    long iconColor = Defaults3.accent;
                    IconView.icon(icon, null, androidx.compose.foundation.layout.b.h(base, 22.0f), iconColor, composer, 3504, 0);
                    ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.c(base, 24.0f));
                    long mutedColor = Defaults3.muted;
                    // The card name is drawn in the muted color at 11 sp. The remaining arguments
                    // are left at their defaults as the mask and flags select.
                    TextBlock.text(cardName, null, mutedColor, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The body style comes from the theme local consumed through contextKey, so
                    // the vendor line follows the current theme rather than a fixed size.
                    TypeStyle bodyStyle = ((ThemeState) composer.consume(ProfileFieldResolver.contextKey)).bodyStyle;
                    UiModifier topPadding = Alignments.paddingEdges(base, 0.0f, 3.0f, 0.0f, 0.0f, 13);
                    TextBlock.text(vendor, topPadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131068);
                    // The recommendation text is muted at 10 sp and passes the extra 2 and 1
                    // arguments that the other two texts leave at 0.
                    TextBlock.text(recommendation, null, mutedColor, CoroutineWorkRunner.sp(10), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ConnectionState connectionState2 = (ConnectionState) first;
                RecordingViewModel vm = (RecordingViewModel) second;
                RecordingStatusPresentation presentation = (RecordingStatusPresentation) third;
                DeviceInfo deviceInfo = (DeviceInfo) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ModifierBase base = ModifierBase.INSTANCE;
                    // The outer row puts its first and last children at opposite ends
                    // (spaceBetween) and centers them vertically: the text column first, then a
                    // picture or icon surface.
                    UiModifier padded = Alignments.padding(base, 18.0f);
                    // The row policy takes 54 as its flags argument, unlike the column policies in
                    // this file, which take 0.
                    ScaffoldHolder rowPolicy = ScaffoldFactory.row(AppIcons.spaceBetween, Alignments2.centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, padded);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey applier = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKeyGroup setMeasurePolicy = SlotKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerKeyGroup setLocals = SlotKeys.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    ComposerKeyGroup keyHashGroup = SlotKeys.keyHashGroup;
                    NodeUpdater.set(keyHashGroup, composer, keyHash);
                    KeyHashUpdater setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.applyKeyHash(composer, setKeyHash);
                    ComposerKeyGroup setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The inner text column carries a WeightMarker of 1 as its modifier. It is set
                    // up like the outer row and reuses the same applier and setter keys.
                    WeightMarker item = new WeightMarker(1.0f, true);
                    PainterResource columnPolicy = PainterLoader.column(AppIcons.top, Alignments2.start, composer, 0);
                    RecordingStatusPresentation statusContent = presentation;
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals2 = composer.currentLocals();
                    UiModifier materialized2 = ModifierSupport.materialize(composer, item);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals2);
                    KeyHashHelper.update(keyHash2, composer, keyHashGroup, composer, setKeyHash);
                    NodeUpdater.set(setModifier, composer, materialized2);
                    String title;
                    // The title is chosen by ordinal. Ordinal 0 reads the card name from
                    // vm.cardState(), and ordinals 1 and 2 use fixed texts. Any other ordinal
                    // reports unreachable, and invoke returns null instead of Unit.
                    switch (connectionState2.ordinal()) {
                        case 0: {
                            title = vm.cardState().name;
                            break;
                        }
                        case 1: {
                            title = "录音卡当前离线";
                            break;
                        }
                        case 2: {
                            title = "直接使用手机录音";
                            break;
                        }
                        default: {
                            ErrorReporter.unreachable();
                            return null;
                        }
                    }
                    // The title uses the theme's body style with no explicit color or size, so
                    // both come from that style.
                    TextBlock.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ProfileFieldResolver.contextKey)).bodyStyle, composer, 0, 0, 131070);
                    ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.c(base, 8.0f));
                    String subtitle;
                    // The subtitle follows the same three-way ordinal split with its own fixed
                    // texts, and has the same unreachable fallback.
                    switch (connectionState2.ordinal()) {
                        case 0: {
                            subtitle = "蓝牙已连接";
                            break;
                        }
                        case 1: {
                            subtitle = "未连接，可使用手机录音";
                            break;
                        }
                        case 2: {
                            subtitle = "本机麦克风可用";
                            break;
                        }
                        default: {
                            ErrorReporter.unreachable();
                            return null;
                        }
                    }
                    // The subtitle is drawn in the positive color only for CONNECTED; every other
                    // state uses the muted color.
                    long subtitleColor = connectionState2 != connectionState ? Defaults3.muted : Defaults3.positive;
                    TextBlock.text(subtitle, null, subtitleColor, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // When there is no presentation, an empty replace group is still opened and
                    // closed. Each branch keeps its own group, and the keys differ by one.
                    if (statusContent == null) {
                        composer.startReplaceGroup(-1721387354);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1721387353);
                        ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.c(base, 8.0f));
                        String primaryText = statusContent.primaryText;
                        // The primary status text is positive when connected and uses the warning
                        // color in any other state.
                        long primaryColor = connectionState2 != connectionState ? Defaults3.warning : Defaults3.positive;
                        TextBlock.text(primaryText, null, primaryColor, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // An optional action hint follows in the muted color at 11 sp with extra
                        // top padding. When it is null, only an empty group is emitted.
                        String actionHint = statusContent.actionHint;
                        if (actionHint == null) {
                            composer.startReplaceGroup(2004222964);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(2004222965);
                            long hintColor = Defaults3.muted;
                            long hintSize = CoroutineWorkRunner.sp(11);
                            TextBlock.text(actionHint, Alignments.paddingEdges(base, 0.0f, 3.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    // Battery and device details appear only for CONNECTED. Offline and other
                    // states get an empty group here.
                    if (connectionState2 == connectionState) {
                        composer.startReplaceGroup(-1720918044);
                        ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.c(base, 14.0f));
                        // Charging takes precedence over the level. When not charging, a level of
                        // 80 gives the battery label followed by " 80%". With no level and no
                        // charging, the value stays null.
                        String batteryText = null;
                        if (vm.cardState().charging) {
                            batteryText = "充电中";
                        }
                        else {
                            Number batteryLevel = vm.cardState().batteryLevel;
                            if (batteryLevel != null) {
                                int percent = batteryLevel.intValue();
                                batteryText = "电量 " + percent + '%';
                            }
                        }
                        // A null deviceInfo yields a null description, no warning color and no
                        // notice, so the row still renders using only the battery text.
                        String description = deviceInfo == null ? null : deviceInfo.description;
                        String[] checkResult = new String[]{batteryText, description};
                        // The parts are joined with " · ". When the joined text is blank, for
                        // example with no battery text and no description, the fixed loading text
                        // replaces it.
                        ArrayList parts = ListFactory.listOfNonNull(checkResult);
                        String joined = ListJoiner.join(parts, " · ", null, null, null, 62);
                        if (FeatureFlags.isBlank(joined)) {
                            joined = "正在读取设备信息";
                        }
                        // The detail line switches to the warning color only when deviceInfo
                        // reports isWarning.
                        boolean isWarning = deviceInfo == null ? false : deviceInfo.isWarning;
                        long infoColor = isWarning ? Defaults3.warning : Defaults3.muted;
                        TextBlock.text(joined, null, infoColor, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The notice, when present, is drawn in the muted color at 11 sp below the
                        // details. When it is null, an empty group is emitted.
                        String notice = deviceInfo == null ? null : deviceInfo.notice;
                        if (notice == null) {
                            composer.startReplaceGroup(-1720435220);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(-1720435219);
                            long noticeColor = Defaults3.muted;
                            long noticeSize = CoroutineWorkRunner.sp(11);
                            TextBlock.text(notice, Alignments.paddingEdges(base, 0.0f, 3.0f, 0.0f, 0.0f, 13), noticeColor, noticeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1720278979);
                        composer.end(false);
                    }
                    // Closes the text column. The picture below becomes the row's second child.
                    composer.end(true);
                    // NEVER_ADDED shows a circle surface in accent colors holding the shared icon
                    // content. Every other state shows the card picture from a drawable resource
                    // with a content description.
                    if (connectionState2 == ConnectionState.NEVER_ADDED) {
                        composer.startReplaceGroup(1573642389);
                        ColorPalette shape = SurfaceShapes.circle;
                        long iconTint = Defaults3.accent;
                        long background = Defaults3.accentSoft;
                        IconRenderer.surface(androidx.compose.foundation.layout.b.h(base, 66.0f), shape, iconTint, background, 0.0f, 0.0f, null, ModifierSupport.iconContent, composer, 12586374, 112);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(1573975763);
                        // The picture's modifier chains two layout helpers on base with 58 and 80,
                        // then passes null for the remaining optional arguments.
                        ActiveScreenResolver.image(SendIconCache.painter(2131165296, composer), "参识纪要录音卡", androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.l(base, 58.0f), 80.0f), null, null, 0.0f, composer, 440, 120);
                        composer.end(false);
                    }
                    // Closes the outer row opened at the start of this case.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function0 onContentClick = (Function0) second;
                UiModifier contentPadding = (UiModifier) first;
                ListLayoutInfo listState = (ListLayoutInfo) third;
                ContentPadding modifier = (ContentPadding) fourth;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The arguments go to ShowContent in slot order: second, first, third, fourth.
                // This matches the mapping the dedicated constructor uses when it stores them.
                ComposeHelpers.ShowContent(onContentClick, contentPadding, listState, modifier, composer, ColorUtil.changedFlags(1));
                return unit;
            }
            case 4: {
                ConnectionState cardConnection = (ConnectionState) first;
                RecordingViewModel vm2 = (RecordingViewModel) second;
                DeviceInfo deviceInfo2 = (DeviceInfo) third;
                Function0 showRestartSheet = (Function0) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ModifierBase base = ModifierBase.INSTANCE;
                    // The outer column is padded by 16 around a modifier built from base and 1. It
                    // holds, in order: the header row, the optional detail row and notice, the
                    // action buttons, the scan row and the nearby card list.
                    UiModifier outerPadding = Alignments.padding(androidx.compose.foundation.layout.b.b(base, 1.0f), 16.0f);
                    ImageSource columnArrangement = AppIcons.top;
                    HorizontalAlign columnAlignment = Alignments2.start;
                    PainterResource contentColumn = PainterLoader.column(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, outerPadding);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey applier = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKeyGroup setMeasurePolicy = SlotKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, contentColumn);
                    ComposerKeyGroup setLocals = SlotKeys.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    ComposerKeyGroup keyHashGroup = SlotKeys.keyHashGroup;
                    NodeUpdater.set(keyHashGroup, composer, keyHash);
                    KeyHashUpdater setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.applyKeyHash(composer, setKeyHash);
                    ComposerKeyGroup setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    AlignmentKey centerVertically = Alignments2.centerVertically;
                    IconKind rowArrangement = AppIcons.start;
                    // The header row arranges from the start and centers vertically. It holds a 48
                    // circle icon surface, the weighted text column, and the compact restart
                    // button.
                    ScaffoldHolder headerRow = ScaffoldFactory.row(rowArrangement, centerVertically, composer, 48);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals2 = composer.currentLocals();
                    UiModifier materialized2 = ModifierSupport.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerRow);
                    NodeUpdater.set(setLocals, composer, locals2);
                    KeyHashHelper.update(keyHash2, composer, keyHashGroup, composer, setKeyHash);
                    NodeUpdater.set(setModifier, composer, materialized2);
                    ColorPalette shape = SurfaceShapes.circle;
                    long iconTint = Defaults3.accent;
                    long background = Defaults3.accentSoft;
                    // The icon content is a composable lambda under key 287363790 wrapping a
                    // SnapshotObserver built with cardConnection, so the icon receives the current
                    // state.
                    IconRenderer.surface(androidx.compose.foundation.layout.b.h(base, 48.0f), shape, iconTint, background, 0.0f, 0.0f, null, StreamUtils.composableLambda(287363790, new SnapshotObserver(20, cardConnection), composer), composer, 12586374, 112);
                    // The text column is weighted 1 inside the row and padded by 12, so the
                    // restart button keeps its own width at the row's end.
                    UiModifier textColumn = Alignments.paddingEdges(ActionScope.weight(1.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14);
                    PainterResource textColumnPolicy = PainterLoader.column(columnArrangement, columnAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals3 = composer.currentLocals();
                    UiModifier materialized3 = ModifierSupport.materialize(composer, textColumn);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                    NodeUpdater.set(setLocals, composer, locals3);
                    KeyHashHelper.update(keyHash3, composer, keyHashGroup, composer, setKeyHash);
                    NodeUpdater.set(setModifier, composer, materialized3);
                    long mutedColor = Defaults3.muted;
                    long labelSize = CoroutineWorkRunner.sp(11);
                    // A fixed label comes first in the muted color at 11 sp, followed by the title
                    // and status.
                    TextBlock.text("录音卡", null, mutedColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    String title;
                    // The title switch matches case 2 for ordinals 0 and 1 but uses its own text
                    // for ordinal 2.
                    switch (cardConnection.ordinal()) {
                        case 0: {
                            title = vm2.cardState().name;
                            break;
                        }
                        case 1: {
                            title = "录音卡当前离线";
                            break;
                        }
                        case 2: {
                            title = "尚未添加录音卡";
                            break;
                        }
                        default: {
                            ErrorReporter.unreachable();
                            return null;
                        }
                    }
                    TypeStyle bodyStyle = ((ThemeState) composer.consume(ProfileFieldResolver.contextKey)).bodyStyle;
                    TextBlock.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
                    String status;
                    // The status text is chosen by ordinal with three fixed texts. Any other
                    // ordinal reports unreachable and returns null.
                    switch (cardConnection.ordinal()) {
                        case 0: {
                            status = "已连接并绑定";
                            break;
                        }
                        case 1: {
                            status = "已绑定，等待重新连接";
                            break;
                        }
                        case 2: {
                            status = "打开录音卡后即可搜索绑定";
                            break;
                        }
                        default: {
                            ErrorReporter.unreachable();
                            return null;
                        }
                    }
                    // The status is positive only when connected; otherwise it reuses the muted
                    // color.
                    long statusColor = cardConnection == connectionState ? Defaults3.positive : mutedColor;
                    TextBlock.text(status, null, statusColor, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the text column. The compact button that follows stays in the header
                    // row and calls showRestartSheet, with EdgePadding of 6, 0, 6, 0 and button
                    // colors built from the muted color.
                    composer.end(true);
                    UiModifier buttonModifier = androidx.compose.foundation.layout.b.c(base, 44.0f);
                    EdgePadding contentPadding = new EdgePadding(6.0f, 0.0f, 6.0f, 0.0f);
                    ButtonPalette colors = ButtonStyles.colors(mutedColor, 0L, composer, 13);
                    StackTraceHolder.compactButton(showRestartSheet, buttonModifier, false, null, colors, contentPadding, ItemFactory.sheetButtonLabel, composer, 817889328, 364);
                    // Closes the header row and returns to the outer column.
                    composer.end(true);
                    // The connected detail row works as in case 2, but adds a third part: the
                    // serial number prefixed with "SN ".
                    if (cardConnection == connectionState) {
                        composer.startReplaceGroup(452842766);
                        String batteryText = null;
                        if (vm2.cardState().charging) {
                            batteryText = "充电中";
                        }
                        else {
                            Number batteryLevel = vm2.cardState().batteryLevel;
                            if (batteryLevel != null) {
                                int percent = batteryLevel.intValue();
                                batteryText = "电量 " + percent + '%';
                            }
                        }
                        String description = deviceInfo2 == null ? null : deviceInfo2.description;
                        String serialNumber = vm2.cardState().serialNumber;
                        // For example, a charging card with no description and serial "A12" gives
                        // the charging label and "SN A12" joined with " · ".
                        String[] checkResult = new String[] { batteryText, description, serialNumber != null ? "SN ".concat(serialNumber) : null };
                        ArrayList parts = ListFactory.listOfNonNull(checkResult);
                        UiModifier infoRowModifier = Alignments.paddingEdges(androidx.compose.foundation.layout.b.b(base, 1.0f), 0.0f, 7.0f, 0.0f, 0.0f, 13);
                        ScaffoldHolder infoRow = ScaffoldFactory.row(rowArrangement, centerVertically, composer, 48);
                        int keyHash4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals4 = composer.currentLocals();
                        UiModifier materialized4 = ModifierSupport.materialize(composer, infoRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoRow);
                        NodeUpdater.set(setLocals, composer, locals4);
                        KeyHashHelper.update(keyHash4, composer, keyHashGroup, composer, setKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized4);
                        // The detail text takes weight 1 in the info row, so the unbind text
                        // action sits after it on the same row. It allows at most the extra 2
                        // arguments, unlike other texts here.
                        String joined = ListJoiner.join(parts, " · ", null, null, null, 62);
                        String infoText = FeatureFlags.isBlank(joined) ? "正在读取设备信息" : joined;
                        long infoColor = deviceInfo2 != null && deviceInfo2.isWarning ? Defaults3.warning : mutedColor;
                        TextBlock.text(infoText, ActionScope.weight(1.0f), infoColor, CoroutineWorkRunner.sp(10), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241640);
                        // The forget action is a function reference to vm2.forgetCard. It is
                        // rebuilt when vm2 changes or the slot holds the sentinel, so the unbind
                        // action follows the current view model.
                        boolean vmChanged = composer.changed(vm2);
                        Object forgetAction = composer.rememberedValue();
                        if (vmChanged || forgetAction == dispatchFactory) {
                            forgetAction = new FunctionReferenceAdapter(0, vm2, RecordingViewModel.class, "forgetCard", "forgetCard()V", 0, 0, 17);
                            composer.updateRememberedValue(forgetAction);
                        }
                        CoroutineSupport.textAction("解除录音卡绑定", (Function0) forgetAction, false, 0, composer, 6, 12);
                        // Closes the info row. The optional notice goes into the outer column
                        // below it, in the muted color.
                        composer.end(true);
                        String notice = deviceInfo2 == null ? null : deviceInfo2.notice;
                        if (notice == null) {
                            composer.startReplaceGroup(453564042);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(453564043);
                            long noticeSize = CoroutineWorkRunner.sp(11);
                            UiModifier noticePadding = Alignments.paddingEdges(base, 0.0f, 3.0f, 0.0f, 0.0f, 13);
                            TextBlock.text(notice, noticePadding, mutedColor, noticeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(453708627);
                        composer.end(false);
                    }
                    // Action buttons by ordinal. Ordinal 0 adds nothing. Ordinal 1 adds a divider
                    // and a row with reconnect and scan buttons. Ordinal 2 adds a divider and one
                    // primary button that starts a scan.
                    switch (cardConnection.ordinal()) {
                        case 0: {
                            composer.startReplaceGroup(984469491);
                            composer.end(false);
                            break;
                        }
                        case 1: {
                            composer.startReplaceGroup(453843260);
                            ModifierSupport.divider(Alignments.paddingVertical(base, 0.0f, 13.0f, 1), 0.0f, Defaults3.divider, composer, 390, 2);
                            // The button row's arrangement is a ShadowSpec of 9 with an
                            // ErrorReporter argument, and children align to the top.
                            ScaffoldHolder buttonRow = ScaffoldFactory.row(new ShadowSpec(9.0f, new ErrorReporter(2)), Alignments2.top, composer, 6);
                            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals locals5 = composer.currentLocals();
                            UiModifier materialized5 = ModifierSupport.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            }
                            else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, buttonRow);
                            NodeUpdater.set(setLocals, composer, locals5);
                            KeyHashHelper.update(keyHash5, composer, keyHashGroup, composer, setKeyHash);
                            // Two remembered slots are read in a fixed order, reconnect first and
                            // then scan. Each function reference is rebuilt when vm2 changes, so
                            // both buttons call into the current view model.
                            NodeUpdater.set(setModifier, composer, materialized5);
                            boolean vmChanged = composer.changed(vm2);
                            Object reconnectAction = composer.rememberedValue();
                            if (vmChanged || reconnectAction == dispatchFactory) {
                                reconnectAction = new FunctionReferenceAdapter(0, vm2, RecordingViewModel.class, "reconnectCard", "reconnectCard()V", 0, 0, 18);
                                composer.updateRememberedValue(reconnectAction);
                            }
                            StackTraceHolder.primaryButton((Function0) reconnectAction, ActionScope.weight(1.0f), false, null, null, null, null, null, ItemFactory.reconnectLabel, composer, 805306368, 508);
                            boolean vmChanged2 = composer.changed(vm2);
                            Object scanAction = composer.rememberedValue();
                            if (vmChanged2 || scanAction == dispatchFactory) {
                                scanAction = new FunctionReferenceAdapter(0, vm2, RecordingViewModel.class, "startCardScan", "startCardScan()V", 0, 0, 19);
                                composer.updateRememberedValue(scanAction);
                            }
                            // The scan button takes weight 1 like the reconnect button, so the two
                            // share the row's width.
                            StackTraceHolder.secondaryButton((Function0) scanAction, ActionScope.weight(1.0f), false, null, null, null, null, ItemFactory.scanLabel, composer, 805306368, 508);
                            composer.end(true);
                            composer.end(false);
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(454318583);
                            // The add-card branch reads its own single remembered slot for
                            // startCardScan, because its group differs from the ordinal 1 branch.
                            ModifierSupport.divider(Alignments.paddingVertical(base, 0.0f, 13.0f, 1), 0.0f, Defaults3.divider, composer, 390, 2);
                            boolean vmChanged = composer.changed(vm2);
                            Object scanAction = composer.rememberedValue();
                            if (vmChanged || scanAction == dispatchFactory) {
                                scanAction = new FunctionReferenceAdapter(0, vm2, RecordingViewModel.class, "startCardScan", "startCardScan()V", 0, 0, 20);
                                composer.updateRememberedValue(scanAction);
                            }
                            StackTraceHolder.primaryButton((Function0) scanAction, androidx.compose.foundation.layout.b.b(base, 1.0f), false, null, null, null, null, null, ItemFactory.addCardLabel, composer, 805306416, 508);
                            composer.end(false);
                            break;
                        }
                        // The default branch closes its empty group before reporting unreachable
                        // and returning null, leaving the group balanced.
                        default: {
                            composer.startReplaceGroup(984468332);
                            composer.end(false);
                            ErrorReporter.unreachable();
                            return null;
                        }
                    }
                    // isScanning and nearbyCards are read through getValue during this pass. A
                    // change in either only shows on a later invoke.
                    ObservableValue isScanning = vm2.isScanning;
                    ObservableValue nearbyCards = vm2.nearbyCards;
                    // While scanning, a spaceBetween row shows the searching text and a clickable
                    // stop text. Its remembered action calls vm2.stopCardScan.
                    if ((Boolean) isScanning.getValue()) {
                        composer.startReplaceGroup(454598389);
                        UiModifier scanRowModifier = Alignments.paddingEdges(androidx.compose.foundation.layout.b.b(base, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        ScaffoldHolder scanRow = ScaffoldFactory.row(AppIcons.spaceBetween, centerVertically, composer, 54);
                        int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals6 = composer.currentLocals();
                        UiModifier materialized6 = ModifierSupport.materialize(composer, scanRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, scanRow);
                        NodeUpdater.set(setLocals, composer, locals6);
                        KeyHashHelper.update(keyHash6, composer, keyHashGroup, composer, setKeyHash);
                        NodeUpdater.set(setModifier, composer, materialized6);
                        TextBlock.text("正在搜索附近录音卡…", null, mutedColor, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        boolean vmChanged = composer.changed(vm2);
                        Object stopAction = composer.rememberedValue();
                        if (vmChanged || stopAction == dispatchFactory) {
                            stopAction = new FunctionReferenceAdapter(0, vm2, RecordingViewModel.class, "stopCardScan", "stopCardScan()V", 0, 0, 21);
                            composer.updateRememberedValue(stopAction);
                        }
                        // The stop text becomes clickable through a modifier wrapping the cached
                        // stop action, and has no explicit color.
                        TextBlock.text("停止", ActiveScreenResolver.clickable(base, false, null, (Function0) stopAction, 15), 0L, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(454965491);
                        composer.end(false);
                    }
                    // The nearby list appears only when the card is not CONNECTED and the list is
                    // non-empty. getValue is called once for the check and again for the loop.
                    if (cardConnection != connectionState && !((List) nearbyCards.getValue()).isEmpty()) {
                        composer.startReplaceGroup(455067295);
                        long headerSize = CoroutineWorkRunner.sp(10);
                        TextBlock.text("附近录音卡", Alignments.paddingEdges(base, 0.0f, 13.0f, 0.0f, 5.0f, 5), mutedColor, headerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                        // Each card reads the next remembered slot in list order, so a slot is
                        // matched by position. The select action is rebuilt when vm2 changes or a
                        // different card instance sits at that position.
                        for (CardItem card : (List<CardItem>) nearbyCards.getValue()) {
                            String cardName = card.name;
                            String cardAddress = card.address;
                            boolean itemChanged = composer.changed(vm2) | composer.changedInstance(card);
                            Object selectAction = composer.rememberedValue();
                            if (itemChanged || selectAction == dispatchFactory) {
                                selectAction = new ItemActionLambda(vm2, card, 1);
                                composer.updateRememberedValue(selectAction);
                            }
                            Alignments.nearbyCardRow(cardName, cardAddress, (Function0) selectAction, composer, 0);
                        }
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(455363283);
                        composer.end(false);
                    }
                    // Closes the outer column, which balances the first startReusableNode of this
                    // case.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ShareOptions options = (ShareOptions) first;
                Function1 copyToClipboard = (Function1) second;
                Function0 onDone = (Function0) third;
                Function0 onCopyTranscript = (Function0) fourth;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A column with the plain base modifier holds two action items separated by a
                    // divider.
                    PainterResource columnPolicy = PainterLoader.column(AppIcons.top, Alignments2.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, ModifierBase.INSTANCE);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    ComposerKey applier = SlotKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(SlotKeys.setLocals, composer, locals);
                    ComposerKeyGroup keyHashGroup = SlotKeys.keyHashGroup;
                    NodeUpdater.set(keyHashGroup, composer, keyHash);
                    KeyHashUpdater setKeyHash = SlotKeys.setKeyHash;
                    NodeUpdater.applyKeyHash(composer, setKeyHash);
                    ComposerKeyGroup setModifier = SlotKeys.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextLayoutParams copyIcon = Alignments.copyIcon();
                    // The copy-summary action captures options, copyToClipboard and onDone. It is
                    // rebuilt when options changes, when either function is a new instance, or
                    // when the slot holds the sentinel.
                    boolean init = composer.changed(options) | composer.changedInstance(copyToClipboard) | composer.changedInstance(onDone);
                    Object value = composer.rememberedValue();
                    if (init || value == dispatchFactory) {
                        value = new CopyActionLambda(options, copyToClipboard, onDone, 1);
                        composer.updateRememberedValue(value);
                    }
                    CoroutineWorkRunner.actionItem(copyIcon, "复制纪要", (Function0) value, composer, 48);
                    // The divider gets a null modifier and width 0, leaving only its color set
                    // explicitly.
                    ModifierSupport.divider(null, 0.0f, Defaults3.divider, composer, 384, 3);
                    // The copy-transcript item passes onCopyTranscript directly with a fresh
                    // copyIcon() value, so it uses no remembered slot.
                    CoroutineWorkRunner.actionItem(Alignments.copyIcon(), "复制转写", onCopyTranscript, composer, 48);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
