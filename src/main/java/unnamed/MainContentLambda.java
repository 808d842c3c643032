/*
 * Renders one piece of a recording app's Jetpack Compose UI per instance; the slot given at
 * construction picks which piece, and slot 16 instead applies a new text value to a report result.
 * Slots 0–3, 6, 8, 12–14 and 18–24 only hand the view model to a section composable. The other
 * composable slots emit box, row and column nodes or buttons directly on the Composer, mostly with
 * click handlers remembered per view model. Slot 4 builds a second instance with slot 7 as the
 * content of its round button, so both read the same view model, and the home icon is cached in
 * the static ColorFactory.homeIcon for every instance. Within each slot, node starts and ends,
 * replace groups and remembered-value reads must keep their current order so Compose matches slots
 * across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose callback for a two-argument lambda, with one instance per composable body. invoke()
 * switches on slot and returns Unit.INSTANCE on every path. Every case except 16 casts obj
 * to Composer and obj2 to Integer, so a wrong argument type fails with ClassCastException.
 */
public final class MainContentLambda implements Function2 {

    // Selects which composable body invoke() runs.
    public final int slot;
    /**
     * View model shared by every slot: the composable slots read UI state from it and pass it to
     * remembered handlers, while slot 16 writes results back into it.
     */
    public final RecordingViewModel viewModel;

    /**
     * The slot is taken from the third argument, i2, not from i.
     */
    public MainContentLambda(RecordingViewModel recordingViewModel, int i, int i2) {
        this.slot = i2;
        this.viewModel = recordingViewModel;
    }

    /**
     * Two-argument form; case 4 uses it to build the slot 7 instance drawn inside its round
     * button.
     */
    public MainContentLambda(RecordingViewModel recordingViewModel, int i) {
        this.slot = i;
        this.viewModel = recordingViewModel;
    }

    /**
     * For the composable slots Compose passes the Composer and the packed changed flags. Slot 16
     * instead receives a ReportResult and the new String.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Locals are set before the switch so that every case can share them: RECORDING for state
        // checks, the base Modifier that each chain starts from, and the view model.
        int i = this.slot;
        RecordingState recordingState = RecordingState.RECORDING;
        Modifier baseModifier = BaseModifier.INSTANCE;
        // rememberedValue() returns this sentinel while a slot is still empty, so each "==
        // dispatchFactory" test below marks the first composition of that slot. The handler is
        // built then, or again when changed() reports a different view model.
        Object dispatchFactory = ComposerSentinels.EMPTY;
        boolean z = false;
        RecordingViewModel recordingViewModel = this.viewModel;
        Unit unitObject = Unit.INSTANCE;
        // Any slot outside 0–28, negatives included, falls through to default, which draws the
        // avatar initial.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwarding cases read obj2 only so that a null fails at once with
                // NullPointerException. The incoming flags are not passed on;
                // updateChangedFlags(1) supplies fresh flags, so the section makes its own skip
                // decision.
                CoroutineScopes.RecorderSection(recordingViewModel, composer, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppIcons.RecordsSection(recordingViewModel, composer2, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slots 2 and 3 render AgentsSection with identical arguments.
                Alignments.AgentsSection(recordingViewModel, composer3, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Alignments.AgentsSection(recordingViewModel, composer4, ColorUtil.updateChangedFlags(1));
                return unitObject;
            // Bottom navigation bar: a box holding a row of four items with a gap in the middle,
            // and a centred column with the round record button above that gap.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (flags & 3) != 2 is false only when the low two bits are exactly 10. Flags 2
                // give false with bit 0 clear, so shouldExecute may return false and
                // skipToGroupEnd keeps the previous output; flags 1 or 3 make the body run. The
                // same gate opens every inline slot below.
                if (!composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer5.skipToGroupEnd();
                    return unitObject;
                }
                Modifier modifier = androidx.compose.foundation.layout.b.b(baseModifier, 1.0f);
                WeakHashMap weakHashMap = InsetsRegistry.views;
                // The bottom inset is read twice from CardSession.current(composer5). Plus 96 it
                // goes to b.c, and on its own it becomes the bottom padding, so the bar keeps 96
                // of its own above the inset. An inset of 24 gives 120 to b.c and a bottom padding
                // of 24.
                Modifier modifier2 = Alignments.paddingEachDefaults(androidx.compose.foundation.layout.b.c(modifier, ValueClassCalls.bottomPadding(TintMode.asPaddingValues(CardSession.current(composer5).bottomInsets, composer5)) + 96.0f), 0.0f, 0.0f, 0.0f, ValueClassCalls.bottomPadding(TintMode.asPaddingValues(CardSession.current(composer5).bottomInsets, composer5)), 7);
                // Box children align to bottomCenter unless they set their own alignment, as the
                // centre column does through Alignments2.align.
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments2.bottomCenter, false);
                // The key hash, composition locals and materialized modifier are read before
                // startReusableNode because the setters after it apply them to the node just
                // started.
                int compoundHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals = composer5.getCurrentCompositionLocalMap();
                Modifier materialized = SubscriptionUtils.materialize(composer5, modifier2);
                // One node factory serves box, row and column alike; the layout kind comes only
                // from the measure policy set on the node.
                Function0 key = SlotKeys.nodeFactory;
                // Node emission order for each layout is fixed: start the reusable node, then
                // create it when inserting or reuse it otherwise, then set the measure policy,
                // composition locals, key hash and modifier. Every node started this way must be
                // closed by a matching endNode().
                composer5.startReusableNode();
                // getInserting() is true on the first composition of this group. Later, the kept
                // node receives the ResultUtils.set calls below as updates rather than as values
                // for a fresh node.
                if (composer5.getInserting()) {
                    composer5.createNode(key);
                } else {
                    composer5.useNode();
                }
                Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
                ResultUtils.set(setMeasurePolicy, composer5, boxPolicy);
                Function2 setCompositionLocals = SlotKeys.setCompositionLocals;
                ResultUtils.set(setCompositionLocals, composer5, compositionLocals);
                // The int hash is boxed here so it can be passed as the Object value to
                // setCompositeKeyHash.
                Integer integer = compoundHash;
                Function2 setHash = SlotKeys.setCompositeKeyHash;
                ResultUtils.set(setHash, composer5, integer);
                Function1 applyHash = SlotKeys.applyCompositeKeyHash;
                // The outermost node of a slot sets and applies the hash unconditionally; nested
                // nodes go through StringHelper.setHashIfChanged instead.
                ResultUtils.apply(composer5, applyHash);
                Function2 setModifier = SlotKeys.setModifier;
                ResultUtils.set(setModifier, composer5, materialized);
                // Row inside the box: paddingSymmetricDefaults with 8 and 0 on b.c, children
                // placed from horizontalStart and centred vertically.
                Modifier modifier3 = Alignments.paddingSymmetricDefaults(androidx.compose.foundation.layout.b.c, 8.0f, 0.0f, 2);
                Alignment.Vertical rowAlignment = Alignments2.centerVertically;
                MeasurePolicy rowPolicy = ScaffoldFactory.rowPolicy(AppIcons.horizontalStart, rowAlignment, composer5, 48);
                int compoundHash2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals2 = composer5.getCurrentCompositionLocalMap();
                Modifier materialized2 = SubscriptionUtils.materialize(composer5, modifier3);
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(key);
                } else {
                    composer5.useNode();
                }
                ResultUtils.set(setMeasurePolicy, composer5, rowPolicy);
                ResultUtils.set(setCompositionLocals, composer5, compositionLocals2);
                // Nested nodes reuse the setter functions fetched for the box; setHashIfChanged
                // takes the composer twice, to match its parameter list.
                StringHelper.setHashIfChanged(compoundHash2, composer5, setHash, composer5, applyHash);
                ResultUtils.set(setModifier, composer5, materialized2);
                // Each of the four items and the spacer gets weight 1, so the row splits into five
                // equal shares. The middle share is the empty spacer under the round button.
                Modifier scaleRow = RowWeights.weight(1.0f);
                // Builds the filled home icon once and caches it.
                ImageVector homeIconVector = ColorFactory.homeIcon;
                if (homeIconVector == null) {
                    VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = Constants.defaultFillType;
                    SolidFill shader = new SolidFill(ColorValues.black);
                    VectorPath pathBuilder = new VectorPath(1);
                    // Path in the 24 by 24 viewport: from (10,20) up to (10,14), right to (14,14),
                    // down to (14,20), right to (19,20), up to (19,12), right to (22,12), across
                    // to the peak (12,3), down to (2,12), right to (5,12), down to (5,20), then
                    // closed back to (10,20).
                    pathBuilder.moveTo(10.0f, 20.0f);
                    pathBuilder.verticalLineBy(-6.0f);
                    pathBuilder.horizontalLineBy(4.0f);
                    pathBuilder.verticalLineBy(6.0f);
                    pathBuilder.horizontalLineBy(5.0f);
                    pathBuilder.verticalLineBy(-8.0f);
                    pathBuilder.horizontalLineBy(3.0f);
                    pathBuilder.lineTo(12.0f, 3.0f);
                    pathBuilder.lineTo(2.0f, 12.0f);
                    pathBuilder.horizontalLineBy(3.0f);
                    pathBuilder.verticalLineBy(8.0f);
                    pathBuilder.close();
                    // The path nodes are added with the solid black fill, then the vector is built
                    // and stored, so later compositions skip this whole block.
                    VectorIconBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, shader);
                    homeIconVector = imageVectorBuilder.build();
                    ColorFactory.homeIcon = homeIconVector;
                }
                RecordingViewModel recordingViewModel2 = this.viewModel;
                // uiState is read once for the home item; the other three items call getUiState()
                // again and each reads the state current at that point.
                UiState uiState = recordingViewModel2.getUiState();
                MutableState pageState = recordingViewModel2.currentPage;
                // An item is selected only when no dialog is open and the current page equals its
                // Page. With a dialog open, no item shows as selected even when the page matches.
                boolean homeSelected = !uiState.dialogOpen && (Page) pageState.getValue() == Page.HOME;
                // The handler lives in the next remembered slot of the composition. Each of the
                // four items reads its own slot in turn, so reordering these blocks would hand one
                // item another item's handler.
                boolean changed = composer5.changed(recordingViewModel2);
                Object homeClick = composer5.rememberedValue();
                if (changed || homeClick == dispatchFactory) {
                    homeClick = new ActionDispatcher2(recordingViewModel2, 1);
                    composer5.updateRememberedValue(homeClick);
                }
                // NavItem receives the weighted modifier, icon, label, selection state and
                // remembered handler; each item passes its own code, 1 to 4, to ActionDispatcher2.
                TextComposables.NavItem(scaleRow, homeIconVector, "首页", homeSelected, (Function0) homeClick, composer5, 384);
                Modifier scaleRow2 = RowWeights.weight(1.0f);
                ImageVector agentsIconVector = MoreIcons.agentsIcon();
                boolean selected = !recordingViewModel2.getUiState().dialogOpen && (Page) pageState.getValue() == Page.AGENTS;
                boolean changed2 = composer5.changed(recordingViewModel2);
                Object agentsClick = composer5.rememberedValue();
                if (changed2 || agentsClick == dispatchFactory) {
                    agentsClick = new ActionDispatcher2(recordingViewModel2, 2);
                    composer5.updateRememberedValue(agentsClick);
                }
                TextComposables.NavItem(scaleRow2, agentsIconVector, "智能体", selected, (Function0) agentsClick, composer5, 384);
                // The weighted spacer keeps the middle fifth of the row empty for the round button
                // drawn on top of it.
                ComposeHelpers.spacer(composer5, RowWeights.weight(1.0f));
                Modifier scaleRow3 = RowWeights.weight(1.0f);
                ImageVector recordsIconVector = ItemFactory.recordsIcon();
                boolean selected2 = !recordingViewModel2.getUiState().dialogOpen && (Page) pageState.getValue() == Page.RECORDS;
                boolean changed3 = composer5.changed(recordingViewModel2);
                Object transcriptionsClick = composer5.rememberedValue();
                if (changed3 || transcriptionsClick == dispatchFactory) {
                    transcriptionsClick = new ActionDispatcher2(recordingViewModel2, 3);
                    composer5.updateRememberedValue(transcriptionsClick);
                }
                TextComposables.NavItem(scaleRow3, recordsIconVector, "纪要", selected2, (Function0) transcriptionsClick, composer5, 384);
                Modifier scaleRow4 = RowWeights.weight(1.0f);
                ImageVector profileIconVector = ComposeHelpers.profileIcon();
                boolean selected3 = !recordingViewModel2.getUiState().dialogOpen && (Page) pageState.getValue() == Page.PROFILE;
                boolean changed4 = composer5.changed(recordingViewModel2);
                Object myClick = composer5.rememberedValue();
                if (changed4 || myClick == dispatchFactory) {
                    myClick = new ActionDispatcher2(recordingViewModel2, 4);
                    composer5.updateRememberedValue(myClick);
                }
                TextComposables.NavItem(scaleRow4, profileIconVector, "我的", selected3, (Function0) myClick, composer5, 384);
                // Closes the row; the column that follows becomes the box's second child.
                composer5.endNode();
                // Centre alignment on this child overrides the box's bottomCenter for the button
                // column only.
                Modifier modifier4 = Alignments2.align(baseModifier, Alignments2.center);
                Alignment.Horizontal align = Alignments2.centerHorizontally;
                MeasurePolicy columnPolicy = PainterLoader.columnPolicy(AppIcons.verticalTop, align, composer5, 48);
                int compoundHash3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals3 = composer5.getCurrentCompositionLocalMap();
                Modifier materialized3 = SubscriptionUtils.materialize(composer5, modifier4);
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(key);
                } else {
                    composer5.useNode();
                }
                ResultUtils.set(setMeasurePolicy, composer5, columnPolicy);
                ResultUtils.set(setCompositionLocals, composer5, compositionLocals3);
                StringHelper.setHashIfChanged(compoundHash3, composer5, setHash, composer5, applyHash);
                ResultUtils.set(setModifier, composer5, materialized3);
                // The size from b.h with 62 is combined with clickable below, and the surface
                // clips it to a circle.
                Modifier buttonModifier = androidx.compose.foundation.layout.b.h(baseModifier, 62.0f);
                // pauseEnabled feeds clickable's enabled flag; when it is false the button still
                // draws but ignores taps.
                boolean pauseEnabled = recordingViewModel2.getUiState().pauseEnabled;
                boolean changed5 = composer5.changed(recordingViewModel2);
                Object togglePauseClick = composer5.rememberedValue();
                if (changed5 || togglePauseClick == dispatchFactory) {
                    // Function reference to RecordingViewModel.togglePause(), remembered like the
                    // nav handlers and cast through FunctionReference2 to Function0 at the call.
                    togglePauseClick = new CoroutineAction(0, recordingViewModel2, RecordingViewModel.class, "togglePause", "togglePause()V", 0, 0, 8);
                    composer5.updateRememberedValue(togglePauseClick);
                }
                // The fill is recordingColor only while recording and not finishing; PAUSED, or
                // RECORDING with finishing set, both get primaryColor. The content is the slot 7
                // instance wrapped by composableLambda under a fixed key, so its group identity
                // stays stable between recompositions.
                IconRenderer.surface(CollectionFactory.clickable(buttonModifier, pauseEnabled, null, (Function0) ((FunctionReference2) togglePauseClick), 14), ShapeStyles.circle, !recordingViewModel2.getUiState().finishing && recordingViewModel2.getRecordingState() == recordingState ? Defaults3.recordingColor : Defaults3.primaryColor, Defaults3.contentColor, 0.0f, 6.0f, null, StreamUtils.composableLambda(-1541320177, new MainContentLambda(recordingViewModel2, 7), composer5), composer5, 12782592, 80);
                // These two endNode calls close the column and then the box. With the row's
                // earlier endNode, this balances the three nodes started in this slot.
                composer5.endNode();
                composer5.endNode();
                return unitObject;
            // Dismiss button for the upload consent dialog, bound to a remembered reference to
            // dismissUploadConsentDialog().
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    composer6.skipToGroupEnd();
                    return unitObject;
                }
                RecordingViewModel recordingViewModel3 = this.viewModel;
                boolean changed6 = composer6.changed(recordingViewModel3);
                Object dismiss = composer6.rememberedValue();
                if (changed6 || dismiss == dispatchFactory) {
                    dismiss = new CoroutineAction(0, recordingViewModel3, RecordingViewModel.class, "dismissUploadConsentDialog", "dismissUploadConsentDialog()V", 0, 0, 17);
                    composer6.updateRememberedValue(dismiss);
                }
                // textButton gets the remembered handler and TextComposables.dismissUploadLabel as
                // content; every other argument is left null or false.
                StackTraceHolder.textButton((Function0) ((FunctionReference2) dismiss), null, false, null, null, null, TextComposables.dismissUploadLabel, composer6, 805306368, 510);
                return unitObject;
            // Forwards to ConsentSection in the same way as slot 0.
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.ConsentSection(recordingViewModel, composer7, ColorUtil.updateChangedFlags(1));
                return unitObject;
            // Content of the round button from slot 4: a centred box holding one state icon.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer8.skipToGroupEnd();
                    return unitObject;
                }
                MeasurePolicy boxPolicy2 = BoxPolicies.boxPolicy(Alignments2.center, false);
                int compoundHash4 = Long.hashCode(composer8.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals4 = composer8.getCurrentCompositionLocalMap();
                // The base modifier is materialized with nothing added, so the box wraps its icon.
                Modifier iconModifier = SubscriptionUtils.materialize(composer8, baseModifier);
                Function0 key2 = SlotKeys.nodeFactory;
                composer8.startReusableNode();
                if (composer8.getInserting()) {
                    composer8.createNode(key2);
                } else {
                    composer8.useNode();
                }
                Function2 setMeasurePolicy2 = SlotKeys.setMeasurePolicy;
                ResultUtils.set(setMeasurePolicy2, composer8, boxPolicy2);
                Function2 setCompositionLocals2 = SlotKeys.setCompositionLocals;
                ResultUtils.set(setCompositionLocals2, composer8, compositionLocals4);
                Integer integer2 = compoundHash4;
                Function2 setHash2 = SlotKeys.setCompositeKeyHash;
                ResultUtils.set(setHash2, composer8, integer2);
                ResultUtils.apply(composer8, SlotKeys.applyCompositeKeyHash);
                ResultUtils.set(SlotKeys.setModifier, composer8, iconModifier);
                // Icon checks run in order: finishing gives idleIcon, then loading gives busyIcon,
                // then RECORDING gives pauseIcon, then PAUSED gives resumeIcon, and any other
                // state falls back to idleIcon. Loading while recording shows busyIcon because
                // loading is checked first; the label comes from pauseDescription.
                IconView.icon(recordingViewModel.getUiState().finishing ? CoroutineWorkRunner.idleIcon() : recordingViewModel.getUiState().loading ? MoreIcons.busyIcon() : recordingViewModel.getRecordingState() == recordingState ? ColorUtil.pauseIcon() : recordingViewModel.getRecordingState() == RecordingState.PAUSED ? PlaybackIcons.resumeIcon() : CoroutineWorkRunner.idleIcon(), recordingViewModel.getUiState().pauseDescription, androidx.compose.foundation.layout.b.h(baseModifier, 27.0f), 0L, composer8, 384, 8);
                composer8.endNode();
                return unitObject;
            // Forwards to MainSection with fresh flags, unlike slot 17, which passes 0.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.MainSection(recordingViewModel, composer9, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer10.skipToGroupEnd();
                    return unitObject;
                }
                // Accept button for privacy consent, bound to a remembered reference to
                // acceptPrivacyConsent().
                RecordingViewModel recordingViewModel5 = this.viewModel;
                boolean changed7 = composer10.changed(recordingViewModel5);
                Object acceptClick = composer10.rememberedValue();
                if (changed7 || acceptClick == dispatchFactory) {
                    acceptClick = new CoroutineAction(0, recordingViewModel5, RecordingViewModel.class, "acceptPrivacyConsent", "acceptPrivacyConsent()V", 0, 0, 13);
                    composer10.updateRememberedValue(acceptClick);
                }
                StackTraceHolder.textButton((Function0) ((FunctionReference2) acceptClick), null, false, null, null, null, TextComposables.acceptPrivacyLabel, composer10, 805306368, 510);
                return unitObject;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer11.skipToGroupEnd();
                    return unitObject;
                }
                // Dismiss button for the privacy consent dialog, bound to
                // dismissPrivacyConsentDialog().
                RecordingViewModel recordingViewModel6 = this.viewModel;
                boolean changed8 = composer11.changed(recordingViewModel6);
                Object dismiss2 = composer11.rememberedValue();
                if (changed8 || dismiss2 == dispatchFactory) {
                    dismiss2 = new CoroutineAction(0, recordingViewModel6, RecordingViewModel.class, "dismissPrivacyConsentDialog", "dismissPrivacyConsentDialog()V", 0, 0, 14);
                    composer11.updateRememberedValue(dismiss2);
                }
                StackTraceHolder.textButton((Function0) ((FunctionReference2) dismiss2), null, false, null, null, null, TextComposables.dismissPrivacyLabel, composer11, 805306368, 510);
                return unitObject;
            // Privacy notice body: a column with one fixed notice text, followed by a row of two
            // text buttons.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer12.skipToGroupEnd();
                    return unitObject;
                }
                // Children start-aligned, with the arrangement built from OffsetModifier with 10;
                // the outer column takes the base modifier unchanged.
                MeasurePolicy columnPolicy2 = PainterLoader.columnPolicy(new OffsetModifier(10.0f, new ErrorReporter(2)), Alignments2.start, composer12, 6);
                int compoundHash5 = Long.hashCode(composer12.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals5 = composer12.getCurrentCompositionLocalMap();
                Modifier materialized4 = SubscriptionUtils.materialize(composer12, baseModifier);
                Function0 key3 = SlotKeys.nodeFactory;
                composer12.startReusableNode();
                if (composer12.getInserting()) {
                    composer12.createNode(key3);
                } else {
                    composer12.useNode();
                }
                Function2 setMeasurePolicy3 = SlotKeys.setMeasurePolicy;
                ResultUtils.set(setMeasurePolicy3, composer12, columnPolicy2);
                Function2 setCompositionLocals3 = SlotKeys.setCompositionLocals;
                ResultUtils.set(setCompositionLocals3, composer12, compositionLocals5);
                Integer integer3 = compoundHash5;
                Function2 setHash3 = SlotKeys.setCompositeKeyHash;
                ResultUtils.set(setHash3, composer12, integer3);
                Function1 applyHash2 = SlotKeys.applyCompositeKeyHash;
                ResultUtils.apply(composer12, applyHash2);
                Function2 setModifier2 = SlotKeys.setModifier;
                ResultUtils.set(setModifier2, composer12, materialized4);
                // The notice string is fixed; sp(21) is its only non-default text argument.
                TextLabel.text("首次使用前，请阅读隐私政策和用户协议。示例助手会在你使用对应功能时处理录音、转写、纪要、设备连接和账号绑定相关数据。", null, 0L, 0L, null, null, 0L, null, CoroutineWorkRunner.sp(21), 0, false, 0, 0, null, composer12, 6, 48, 260094);
                // Button row, top-aligned, with an arrangement built from OffsetModifier with 6.
                MeasurePolicy rowPolicy2 = ScaffoldFactory.rowPolicy(new OffsetModifier(6.0f, new ErrorReporter(2)), Alignments2.top, composer12, 6);
                int compoundHash6 = Long.hashCode(composer12.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals6 = composer12.getCurrentCompositionLocalMap();
                Modifier materialized5 = SubscriptionUtils.materialize(composer12, baseModifier);
                composer12.startReusableNode();
                if (composer12.getInserting()) {
                    composer12.createNode(key3);
                } else {
                    composer12.useNode();
                }
                ResultUtils.set(setMeasurePolicy3, composer12, rowPolicy2);
                ResultUtils.set(setCompositionLocals3, composer12, compositionLocals6);
                StringHelper.setHashIfChanged(compoundHash6, composer12, setHash3, composer12, applyHash2);
                ResultUtils.set(setModifier2, composer12, materialized5);
                // The two buttons remember ActionDispatcher2 with codes 5 and 6. Each takes its
                // own slot, so their order is fixed.
                boolean changed9 = composer12.changed(recordingViewModel);
                Object firstButtonClick = composer12.rememberedValue();
                if (changed9 || firstButtonClick == dispatchFactory) {
                    firstButtonClick = new ActionDispatcher2(recordingViewModel, 5);
                    composer12.updateRememberedValue(firstButtonClick);
                }
                StackTraceHolder.textButton((Function0) firstButtonClick, null, false, null, null, null, TextComposables.firstPrivacyButtonLabel, composer12, 805306368, 510);
                boolean changed10 = composer12.changed(recordingViewModel);
                Object secondButtonClick = composer12.rememberedValue();
                if (changed10 || secondButtonClick == dispatchFactory) {
                    secondButtonClick = new ActionDispatcher2(recordingViewModel, 6);
                    composer12.updateRememberedValue(secondButtonClick);
                }
                StackTraceHolder.textButton((Function0) secondButtonClick, null, false, null, null, null, TextComposables.secondPrivacyButtonLabel, composer12, 805306368, 510);
                // Closes the button row, then the notice column.
                composer12.endNode();
                composer12.endNode();
                return unitObject;
            // Slots 12, 13 and 14 forward to UploadSection and PrivacySection; 13 and 14 pass
            // identical arguments.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.UploadSection(recordingViewModel, composer13, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.PrivacySection(recordingViewModel, composer14, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.PrivacySection(recordingViewModel, composer15, ColorUtil.updateChangedFlags(1));
                return unitObject;
            // Accept button for upload consent, bound to a remembered reference to
            // acceptUploadConsent().
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer16.skipToGroupEnd();
                    return unitObject;
                }
                RecordingViewModel recordingViewModel7 = this.viewModel;
                boolean changed11 = composer16.changed(recordingViewModel7);
                Object acceptClick2 = composer16.rememberedValue();
                if (changed11 || acceptClick2 == dispatchFactory) {
                    acceptClick2 = new CoroutineAction(0, recordingViewModel7, RecordingViewModel.class, "acceptUploadConsent", "acceptUploadConsent()V", 0, 0, 16);
                    composer16.updateRememberedValue(acceptClick2);
                }
                StackTraceHolder.textButton((Function0) ((FunctionReference2) acceptClick2), null, false, null, null, null, TextComposables.acceptUploadLabel, composer16, 805306368, 510);
                return unitObject;
            // The only slot that does not compose: obj is a ReportResult and obj2 is the new
            // String. All of its work is synchronous updates to the view model.
            case 16:
                // Copies the result with the given text and propagates it to the current analysis, the agent list and the task store.
                ReportResult reportResult = (ReportResult) obj;
                // Both getClass() calls throw NullPointerException on a null argument before any
                // state changes.
                reportResult.getClass();
                String str = (String) obj2;
                str.getClass();
                // Each local holds the field named on its right, whatever the local's own name
                // says. id is the result's taskId, the key matched in every lookup below.
                String id = reportResult.taskId;
                String title = reportResult.recordingId;
                String summary = reportResult.agentId;
                String transcript = reportResult.presetKey;
                String audioPath = reportResult.agentVersion;
                ResultStatus status = reportResult.status;
                ShareOptions shareOptions = reportResult.result;
                String agentId = reportResult.failureCode;
                String agentName = reportResult.failureMessage;
                String prompt = reportResult.createdAt;
                String model = reportResult.updatedAt;
                String errorMessage = reportResult.recordingTitle;
                boolean pinned = reportResult.isFavorite;
                int progress = reportResult.attempt;
                int duration = reportResult.maxAttempts;
                String taskId = reportResult.agentIconKey;
                boolean uploaded = reportResult.retryable;
                boolean shared = reportResult.identityStale;
                boolean archived = reportResult.identityWaiting;
                Long createdAt = reportResult.speakerLabelsRevision;
                Long updatedAt = reportResult.identityProfileRevision;
                // The new result takes every value read above in the same order, with str inserted
                // as the seventeenth argument, right after the value from agentIconKey. The
                // original reportResult is not modified.
                ReportResult reportResult2 = new ReportResult(id, title, summary, transcript, audioPath, status, shareOptions, agentId, agentName, prompt, model, errorMessage, pinned, progress, duration, taskId, str, uploaded, shared, archived, createdAt, updatedAt);
                // The current analysis is replaced only when its taskId equals id. A null current
                // analysis is compared as a null taskId.
                ReportResult currentAnalysis = recordingViewModel.getCurrentAnalysis();
                if (ColorFactory.areEqual(currentAnalysis != null ? currentAnalysis.taskId : null, id)) {
                    recordingViewModel.updateCurrentAnalysis(reportResult2);
                }
                // Rebuilds the agents list in its original order and size, putting reportResult2
                // in place of every entry whose taskId equals id, duplicates included. setAgents
                // is called even when nothing matched.
                Iterable<ReportResult> agents = recordingViewModel.getAgents();
                // The initial capacity comes from CollectionUtils.sizeOrDefault on the agents
                // iterable.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(agents));
                for (ReportResult reportResult3 : agents) {
                    arrayList.add(reportResult3.taskId.equals(id) ? reportResult2 : reportResult3);
                }
                recordingViewModel.setAgents(arrayList);
                // Linear search for the first record whose remoteTask has a taskId equal to id.
                // Records without a remoteTask are compared as null.
                Iterator iterator = recordingViewModel.getRecords().iterator();
                MakiAnalysisTask analysis;
                Object found;
                // The loop ends by break with found null when records run out, or when the record
                // just read matches, leaving found as that record.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next;
                    found = next = iterator.next();
                    analysis = ((ShareTarget) next).remoteTask;
                } while (!ColorFactory.areEqual(analysis != null ? analysis.taskId : null, id));
                ShareTarget reportTask = (ShareTarget) found;
                if (reportTask != null) {
                    // Only the first matching record is updated, keyed by the record's own id
                    // rather than the task id, with reportResult2 wrapped by MoreIcons.wrap.
                    // refreshSelection follows so that the selection reflects the stored change.
                    recordingViewModel.recordingListStore.updateTask(reportTask.id, MoreIcons.wrap(reportResult2));
                    recordingViewModel.refreshSelection();
                }
                return unitObject;
            // Main screen column: an optional status banner above MainSection, both start-aligned
            // from verticalTop.
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer17.skipToGroupEnd();
                    return unitObject;
                }
                MeasurePolicy columnPolicy3 = PainterLoader.columnPolicy(AppIcons.verticalTop, Alignments2.start, composer17, 0);
                int compoundHash7 = Long.hashCode(composer17.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals7 = composer17.getCurrentCompositionLocalMap();
                Modifier materialized6 = SubscriptionUtils.materialize(composer17, baseModifier);
                Function0 key4 = SlotKeys.nodeFactory;
                composer17.startReusableNode();
                if (composer17.getInserting()) {
                    composer17.createNode(key4);
                } else {
                    composer17.useNode();
                }
                ResultUtils.set(SlotKeys.setMeasurePolicy, composer17, columnPolicy3);
                ResultUtils.set(SlotKeys.setCompositionLocals, composer17, compositionLocals7);
                Integer integer4 = compoundHash7;
                ResultUtils.set(SlotKeys.setCompositeKeyHash, composer17, integer4);
                ResultUtils.apply(composer17, SlotKeys.applyCompositeKeyHash);
                ResultUtils.set(SlotKeys.setModifier, composer17, materialized6);
                // The two replace groups keep separate slot tables for the banner-present and
                // banner-absent layouts. Each must be closed by endReplaceGroup() before MainSection.
                if (recordingViewModel.getUiState().bannerVisible) {
                    composer17.startReplaceGroup(710714645);
                    ColorUtil.StatusBanner(recordingViewModel, composer17, 0);
                } else {
                    composer17.startReplaceGroup(557344425);
                }
                composer17.endReplaceGroup();
                // MainSection comes after the group closes, so it sits at the same slot position
                // whether or not the banner was drawn.
                TextComposables.MainSection(recordingViewModel, composer17, 0);
                composer17.endNode();
                return unitObject;
            // Slots 18 to 24 forward to single screens or sections the same way: permission
            // content, system dialog, profile, account, notifications, record screen and tasks.
            case 18:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                DensityUtil.PermissionContent(recordingViewModel, composer18, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                DensityUtil.SystemDialogContent(recordingViewModel, composer19, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 20:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUtils.ProfileSection(recordingViewModel, composer20, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 21:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUtils.AccountSection(recordingViewModel, composer21, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 22:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                TintMode.NotificationSection(recordingViewModel, composer22, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                VoiceRecordComposables.RecordScreen(recordingViewModel, composer23, ColorUtil.updateChangedFlags(1));
                return unitObject;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.TaskSection(recordingViewModel, composer24, ColorUtil.updateChangedFlags(1));
                return unitObject;
            // Task list: a start-aligned column with one TaskItem per message and a divider
            // between neighbours.
            case 25:
                Composer composer25 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer25.skipToGroupEnd();
                    return unitObject;
                }
                MeasurePolicy columnPolicy4 = PainterLoader.columnPolicy(AppIcons.verticalTop, Alignments2.start, composer25, 0);
                int compoundHash8 = Long.hashCode(composer25.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals8 = composer25.getCurrentCompositionLocalMap();
                Modifier materialized7 = SubscriptionUtils.materialize(composer25, baseModifier);
                Function0 key5 = SlotKeys.nodeFactory;
                composer25.startReusableNode();
                if (composer25.getInserting()) {
                    composer25.createNode(key5);
                } else {
                    composer25.useNode();
                }
                ResultUtils.set(SlotKeys.setMeasurePolicy, composer25, columnPolicy4);
                ResultUtils.set(SlotKeys.setCompositionLocals, composer25, compositionLocals8);
                Integer integer5 = compoundHash8;
                ResultUtils.set(SlotKeys.setCompositeKeyHash, composer25, integer5);
                ResultUtils.apply(composer25, SlotKeys.applyCompositeKeyHash);
                ResultUtils.set(SlotKeys.setModifier, composer25, materialized7);
                // The outer replace group wraps the whole loop, so a change in item count stays
                // inside this one group.
                composer25.startReplaceGroup(1389423724);
                int index = 0;
                // An empty items list runs no iterations and leaves only the empty outer group.
                for (Object item : recordingViewModel.messages.getItems()) {
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE; in that case
                    // throwIndexOverflow is called, followed by throw null.
                    if (index < 0) {
                        CollectionFactory.throwIndexOverflow();
                        throw null;
                    }
                    AppNotification taskScope = (AppNotification) item;
                    // The non-short-circuit | makes both changed() calls run every time. Each call
                    // consumes a slot, so skipping the second would shift every later slot read.
                    boolean changed12 = composer25.changed(recordingViewModel) | composer25.changed(taskScope);
                    Object firstAction = composer25.rememberedValue();
                    if (changed12 || firstAction == dispatchFactory) {
                        firstAction = new ItemClickHandler(recordingViewModel, taskScope, 0);
                        composer25.updateRememberedValue(firstAction);
                    }
                    // The second handler is remembered with the same keys and code 1, next to the
                    // first one with code 0.
                    Function0 firstCallback = (Function0) firstAction;
                    boolean changed13 = composer25.changed(recordingViewModel) | composer25.changed(taskScope);
                    Object secondAction = composer25.rememberedValue();
                    if (changed13 || secondAction == dispatchFactory) {
                        secondAction = new ItemClickHandler(recordingViewModel, taskScope, 1);
                        composer25.updateRememberedValue(secondAction);
                    }
                    // Both handlers are bound to this item, so a changed item in the same position
                    // rebuilds them both.
                    ComposeHelpers.TaskItem(taskScope, firstCallback, (Function0) secondAction, composer25, 0);
                    // Dividers go between items, not after the last one.
                    if (index < CollectionFactory.lastIndex(recordingViewModel.messages.getItems())) {
                        composer25.startReplaceGroup(-1342323069);
                        SubscriptionUtils.divider(null, 0.0f, Defaults3.dividerColor, composer25, 384, 3);
                    } else {
                        composer25.startReplaceGroup(1337687614);
                    }
                    // The inner group closes on every iteration, whichever branch opened it. With
                    // 3 items, dividers follow indices 0 and 1 only.
                    composer25.endReplaceGroup();
                    index = nextIndex;
                }
                // Closes the loop's outer group, then the column node.
                composer25.endReplaceGroup();
                composer25.endNode();
                return unitObject;
            // Notification prompt row: a bell icon, two lines of text and a button that requests
            // permission.
            case 26:
                Composer composer26 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer26.skipToGroupEnd();
                    return unitObject;
                }
                // Padding 14 is applied around b.b with 1.0f on the base modifier, and children
                // are centred vertically.
                Modifier modifier5 = Alignments.padding(androidx.compose.foundation.layout.b.b(baseModifier, 1.0f), 14.0f);
                Alignment.Vertical alignment2 = Alignments2.centerVertically;
                MeasurePolicy rowPolicy3 = ScaffoldFactory.rowPolicy(AppIcons.horizontalStart, alignment2, composer26, 48);
                int compoundHash9 = Long.hashCode(composer26.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals9 = composer26.getCurrentCompositionLocalMap();
                Modifier materialized8 = SubscriptionUtils.materialize(composer26, modifier5);
                Function0 key6 = SlotKeys.nodeFactory;
                composer26.startReusableNode();
                if (composer26.getInserting()) {
                    composer26.createNode(key6);
                } else {
                    composer26.useNode();
                }
                Function2 setMeasurePolicy4 = SlotKeys.setMeasurePolicy;
                ResultUtils.set(setMeasurePolicy4, composer26, rowPolicy3);
                Function2 setCompositionLocals4 = SlotKeys.setCompositionLocals;
                ResultUtils.set(setCompositionLocals4, composer26, compositionLocals9);
                Integer integer6 = compoundHash9;
                Function2 setHash4 = SlotKeys.setCompositeKeyHash;
                ResultUtils.set(setHash4, composer26, integer6);
                Function1 applyHash3 = SlotKeys.applyCompositeKeyHash;
                ResultUtils.apply(composer26, applyHash3);
                Function2 setModifier3 = SlotKeys.setModifier;
                ResultUtils.set(setModifier3, composer26, materialized8);
                // Bell icon with a null description and a size from b.h with 22.
                IconView.icon(CoroutineSupport.bellIcon(), null, androidx.compose.foundation.layout.b.h(baseModifier, 22.0f), 0L, composer26, 432, 8);
                // The text column takes the width left over through LayoutWeightElement with
                // weight 1 and fill true, padded with 11 and 0, so the button keeps its natural
                // width.
                Modifier modifier6 = Alignments.paddingSymmetricDefaults(new LayoutWeightElement(1.0f, true), 11.0f, 0.0f, 2);
                MeasurePolicy columnPolicy5 = PainterLoader.columnPolicy(AppIcons.verticalTop, Alignments2.start, composer26, 0);
                int compoundHash10 = Long.hashCode(composer26.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals10 = composer26.getCurrentCompositionLocalMap();
                Modifier materialized9 = SubscriptionUtils.materialize(composer26, modifier6);
                composer26.startReusableNode();
                if (composer26.getInserting()) {
                    composer26.createNode(key6);
                } else {
                    composer26.useNode();
                }
                ResultUtils.set(setMeasurePolicy4, composer26, columnPolicy5);
                ResultUtils.set(setCompositionLocals4, composer26, compositionLocals10);
                StringHelper.setHashIfChanged(compoundHash10, composer26, setHash4, composer26, applyHash3);
                ResultUtils.set(setModifier3, composer26, materialized9);
                // The title is semibold; the subtitle below uses secondaryTextColor at sp(10).
                TextLabel.text("开启系统通知", null, 0L, 0L, IconTint.weightSemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 1572870, 0, 262078);
                TextLabel.text("离开当前页面后也能收到任务结果", null, Defaults3.secondaryTextColor, CoroutineWorkRunner.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 24966, 0, 262122);
                // Closes the text column, so the button becomes the row's third child.
                composer26.endNode();
                boolean changed14 = composer26.changed(recordingViewModel);
                Object requestPermission = composer26.rememberedValue();
                if (changed14 || requestPermission == dispatchFactory) {
                    // Reference to requestNotificationPermission(), built through
                    // ActionSuspendLambda and remembered per view model.
                    requestPermission = new ActionSuspendLambda(0, recordingViewModel, RecordingViewModel.class, "requestNotificationPermission", "requestNotificationPermission()V", 0, 0, 7);
                    composer26.updateRememberedValue(requestPermission);
                }
                StackTraceHolder.filledButton((Function0) ((FunctionReference2) requestPermission), null, false, null, null, null, null, AppIcons.enableNotificationsLabel, composer26, 805306368, 510);
                // Closes the row started for this slot.
                composer26.endNode();
                return unitObject;
            // Switch whose checked state comes from isSwitchChecked(). The remembered ActionLambda
            // with code 11 receives each toggle as a Function1.
            case 27:
                Composer composer27 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer27.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer27.skipToGroupEnd();
                    return unitObject;
                }
                boolean checked = recordingViewModel.isSwitchChecked();
                boolean changed15 = composer27.changed(recordingViewModel);
                Object onCheckedChange = composer27.rememberedValue();
                if (changed15 || onCheckedChange == dispatchFactory) {
                    onCheckedChange = new ActionLambda(recordingViewModel, 11);
                    composer27.updateRememberedValue(onCheckedChange);
                }
                SheetHost.toggle(checked, (Function1) onCheckedChange, null, false, null, composer27, 0);
                return unitObject;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer28.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer28.skipToGroupEnd();
                    return unitObject;
                }
                // autoSyncEnabled is a MutableState read during composition, so writing it
                // recomposes this switch; the value is cast to Boolean and unboxed. The toggle
                // handler is ActionLambda with code 10.
                boolean permissionShown3 = ((Boolean) recordingViewModel.autoSyncEnabled.getValue()).booleanValue();
                boolean changed16 = composer28.changed(recordingViewModel);
                Object onCheckedChange2 = composer28.rememberedValue();
                if (changed16 || onCheckedChange2 == dispatchFactory) {
                    onCheckedChange2 = new ActionLambda(recordingViewModel, 10);
                    composer28.updateRememberedValue(onCheckedChange2);
                }
                SheetHost.toggle(permissionShown3, (Function1) onCheckedChange2, null, false, null, composer28, 0);
                return unitObject;
            // Avatar: a centred box holding a single bold letter.
            default:
                Composer composer29 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer29.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer29.skipToGroupEnd();
                    return unitObject;
                }
                MeasurePolicy boxPolicy3 = BoxPolicies.boxPolicy(Alignments2.center, false);
                int compoundHash11 = Long.hashCode(composer29.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals11 = composer29.getCurrentCompositionLocalMap();
                Modifier avatarModifier = SubscriptionUtils.materialize(composer29, baseModifier);
                Function0 key7 = SlotKeys.nodeFactory;
                composer29.startReusableNode();
                if (composer29.getInserting()) {
                    composer29.createNode(key7);
                } else {
                    composer29.useNode();
                }
                ResultUtils.set(SlotKeys.setMeasurePolicy, composer29, boxPolicy3);
                ResultUtils.set(SlotKeys.setCompositionLocals, composer29, compositionLocals11);
                Integer integer7 = compoundHash11;
                ResultUtils.set(SlotKeys.setCompositeKeyHash, composer29, integer7);
                ResultUtils.apply(composer29, SlotKeys.applyCompositeKeyHash);
                ResultUtils.set(SlotKeys.setModifier, composer29, avatarModifier);
                // Avatar shows the first letter of the display name, or "M" without one.
                String displayName = recordingViewModel.getUserProfile().displayName;
                String initial;
                if (displayName != null) {
                    // Takes the first character and upper-cases it with Locale.ROOT, so the device
                    // locale cannot change the mapping; "alice" gives "A".
                    initial = StringHelpers.take(1, displayName).toUpperCase(Locale.ROOT);
                } else {
                    initial = "M";
                }
                FontWeight weight = IconTint.weightBold;
                // Bold weight at sp(14); the box has no size of its own and wraps this text.
                TextLabel.text(initial, null, 0L, CoroutineWorkRunner.sp(14), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 1597440, 0, 262062);
                // Closes the avatar box, the only node this slot starts.
                composer29.endNode();
                return unitObject;
        }
    }
}
