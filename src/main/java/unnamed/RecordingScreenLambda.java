/*
 * Provides the composable content for many parts of the app's screens through one three-argument
 * invoke, which runs a branch chosen by the id fixed at construction. Each branch casts its
 * arguments to a layout scope, a Composer and an Integer of change flags, then either emits UI or
 * asks the composer to skip. The emitted UI reads labels, counts and flags from the shared
 * RecordingViewModel and wires clicks to view-model actions that are cached in composer slots.
 * Several branches nest further instances of this class with other ids, or build vector icons once
 * and keep them in static fields for later passes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Each id selects one branch of invoke. Ids 0 to 26 have their own cases, and any other id,
 * including a negative one, falls to the default branch that draws the stop button. Apart from its
 * two final fields an instance holds no state, so one instance keeps producing the same kind of
 * content and differs between passes only through the view model's values.
 */
public final class RecordingScreenLambda implements ComposeLambda2 {
    /**
     * Branch selector read at the top of every invoke call. Being final, it cannot change after
     * construction, so recomposing an instance never switches it to a different branch.
     */
    public final int id;
    /**
     * Only source of state and actions for every branch. It is also the value passed to
     * composer.changed before each cached click handler is reused, so supplying a different view
     * model makes all of those handlers be rebuilt on the next pass.
     */
    public final RecordingViewModel viewModel;

    /**
     * Arguments arrive as view model first and id second, the reverse of the field order. Cases 11
     * to 13 use this constructor to build nested instances with ids 15, 14 and 16.
     */
    public RecordingScreenLambda(RecordingViewModel recordingViewModel, int i) {
        this.id = i;
        this.viewModel = recordingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The getClass call serves only as a null check: a null scope throws
                // NullPointerException before anything is emitted. The same pattern opens every
                // branch.
                columnScope.getClass();
                // The first argument is false only when bits 0 and 4 of the flags read exactly 16.
                // For example, flags of 16 give 16 & 17 = 16 and the branch may be skipped, while
                // 17 gives 17 and 0 gives 0, both of which run the body. The low bit is passed
                // separately, and the body runs only when shouldExecute returns true.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Branch 0 shows the current items and their item actions in summaryPanel with
                    // the third argument true. Case 1 makes the same call with false from a
                    // lazy-list item scope.
                    CoroutineScopes.summaryPanel(this.viewModel.currentItems(), this.viewModel.itemActions(), true, composer, 384);
                } else {
                    // Skipping leaves the content emitted on the previous pass in place, so
                    // nothing in this branch is read from the view model.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    CoroutineScopes.summaryPanel(this.viewModel.currentItems(), this.viewModel.itemActions(), false, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope columnScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    // Emits a column-style layout node by hand. The measure policy, composite key
                    // hash, current composition locals and the materialized modifier are all
                    // gathered before startNode, because after that they are written into the
                    // node's slots in a fixed order.
                    MeasurePolicy painterResourceA = PainterLoader.columnPolicy(new OffsetModifier(10.0f, new ErrorReporter(2)), Alignments2.horizontalStart, composer3, 6);
                    // Folds the composer's long composite key into an int; it is stored on the
                    // node through layoutKey below.
                    int iHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localsMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierF = SubscriptionUtils.materialize(composer3, DefaultModifier.INSTANCE);
                    Function0 composerKey = SlotKeys.rootKey;
                    // startNode must be matched by endNode at the end of this branch. When the
                    // composer is inserting, a new node is created from rootKey; otherwise the
                    // existing node at this position is reused.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(composerKey);
                    } else {
                        composer3.useNode();
                    }
                    // The five writes set the measure policy, the composition locals, the key
                    // hash, the nodeKey step and the modifier. Every node emitted in this class
                    // repeats them in the same order.
                    UiSupport.set(SlotKeys.measureKey, composer3, painterResourceA);
                    UiSupport.set(SlotKeys.densityKey, composer3, localsMap);
                    UiSupport.set(SlotKeys.layoutKey, composer3, Integer.valueOf(iHashCode));
                    UiSupport.applyKey(composer3, SlotKeys.nodeKey);
                    UiSupport.set(SlotKeys.modifierKey, composer3, modifierF);
                    // A replaceable group around the row loop lets the number of rows change
                    // between passes without the composer confusing slots from different row
                    // counts.
                    composer3.startReplaceableGroup(1270825723);
                    RecordingViewModel recordingViewModel = this.viewModel;
                    // The records list is read once per pass, so every row and tile built below
                    // comes from the same snapshot of it.
                    List<FilterItem> recordsList = recordingViewModel.getRecordsList();
                    recordsList.getClass();
                    // Splits the records into rows of two
                    ArrayList<List<FilterItem>> rows;
                    // Lists with random access are chunked by index. With 5 records: halfSize is
                    // 2, remainder is 1, capacity is 3, start takes the values 0, 2 and 4, and the
                    // rows hold 2, 2 and 1 items.
                    if (recordsList instanceof RandomAccess) {
                        int size = recordsList.size();
                        int halfSize = size / 2;
                        int remainder = size % 2 == 0 ? 0 : 1;
                        rows = new ArrayList<>(halfSize + remainder);
                        // The start >= 0 test stops the loop if start + 2 ever wraps past
                        // Integer.MAX_VALUE into a negative number.
                        for (int start = 0; start >= 0 && start < size; start += 2) {
                            // rowSize is capped at 2. Only the last row can be shorter, as when
                            // size 5 and start 4 give 5 - 4 = 1.
                            int rowSize = size - start;
                            if (2 <= rowSize) {
                                rowSize = 2;
                            }
                            ArrayList<FilterItem> row = new ArrayList<>(rowSize);
                            for (int offset = 0; offset < rowSize; offset++) {
                                row.add(recordsList.get(offset + start));
                            }
                            rows.add(row);
                        }
                    } else {
                        // Lists without random access are walked once through their iterator, and
                        // each element the row iterator yields is added to rows as one row.
                        rows = new ArrayList<>();
                        Iterator<FilterItem> it = recordsList.iterator();
                        it.getClass();
                        Iterator rowIterator;
                        // An empty list uses EmptyIterator, so rows stays empty and the loop below
                        // emits no row nodes.
                        if (!it.hasNext()) {
                            rowIterator = EmptyIterator.INSTANCE;
                        } else {
                            rowIterator = UiSupport.iterator(new IteratorFlow(it, null));
                        }
                        while (rowIterator.hasNext()) {
                            rows.add((List<FilterItem>) rowIterator.next());
                        }
                    }
                    // Each chunk becomes its own row node, emitted with the same node-setup
                    // sequence as the outer column.
                    for (List<FilterItem> list : rows) {
                        Modifier modifierB = androidx.compose.foundation.layout.b.b(DefaultModifier.INSTANCE, 1.0f);
                        // The row policy gets its own OffsetModifier with 10f and top vertical
                        // alignment; a new instance is made for every row on every pass.
                        MeasurePolicy scaffoldHolderA2 = ScaffoldFactory.rowPolicy(new OffsetModifier(10.0f, new ErrorReporter(2)), Alignments2.verticalTop, composer3, 6);
                        int iHashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localsMap2 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifierF2 = SubscriptionUtils.materialize(composer3, modifierB);
                        Function0 composerKey2 = SlotKeys.rootKey;
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(composerKey2);
                        } else {
                            composer3.useNode();
                        }
                        UiSupport.set(SlotKeys.measureKey, composer3, scaffoldHolderA2);
                        UiSupport.set(SlotKeys.densityKey, composer3, localsMap2);
                        UiSupport.set(SlotKeys.layoutKey, composer3, Integer.valueOf(iHashCode2));
                        UiSupport.applyKey(composer3, SlotKeys.nodeKey);
                        UiSupport.set(SlotKeys.modifierKey, composer3, modifierF2);
                        // An inner replaceable group holds the tiles, so a row of one tile and a
                        // row of two do not share slot layouts.
                        composer3.startReplaceableGroup(-1887150306);
                        for (FilterItem filterItem : list) {
                            Modifier modifierA = RowWeights.weight(1.0f);
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call uses a composer slot, so skipping one would shift the slot
                            // order for everything after it.
                            boolean zChanged = composer3.changed(recordingViewModel) | composer3.changed(filterItem);
                            Object objRememberedValue = composer3.rememberedValue();
                            // EmptyMarker.INSTANCE marks a slot with no stored value yet, so the
                            // first pass always creates the FavoriteAction even when nothing has
                            // changed.
                            if (zChanged || objRememberedValue == EmptyMarker.INSTANCE) {
                                objRememberedValue = new FavoriteAction(recordingViewModel, filterItem, 0);
                                composer3.updateRememberedValue(objRememberedValue);
                            }
                            // Each tile gets weight 1f, so the tiles in a row share its width
                            // equally.
                            CoroutineScopes.itemTile(filterItem, modifierA, (Function0) objRememberedValue, composer3, 0);
                        }
                        composer3.endReplaceableGroup();
                        // A row holding a single item gets a placeholder with the same weight 1f
                        // in the second slot. For 5 records the last row has one tile and one
                        // placeholder, so that tile keeps the same width as tiles in full rows.
                        if (list.size() == 1) {
                            composer3.startReplaceableGroup(-1887146013);
                            ComposeHelpers.ShowPlaceholder(composer3, RowWeights.weight(1.0f));
                        } else {
                            // The two branches open groups with different keys, so switching
                            // between one and two items replaces this slot content instead of
                            // reusing it.
                            composer3.startReplaceableGroup(1628041690);
                        }
                        composer3.endReplaceableGroup();
                        // Closes the row node opened for this chunk; it must come after the group
                        // end so the groups nest inside the node.
                        composer3.endNode();
                    }
                    // Closes the group that holds all rows and then the outer column node, in the
                    // reverse of the order they were opened.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope columnScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    RecordingViewModel recordingViewModel2 = this.viewModel;
                    // The second header label is one of two fixed texts, chosen from
                    // processingFlag on each pass, so the label follows that flag.
                    String str = ((Boolean) recordingViewModel2.processingFlag.getValue()).booleanValue() ? "查看全部" : "已收藏";
                    boolean zChanged2 = composer4.changed(recordingViewModel2);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == EmptyMarker.INSTANCE) {
                        // A bound reference to the view model's toggleAnalysisFavoriteFilter is
                        // cached and rebuilt only when the view model changes, so the header
                        // receives the same handler object on later passes.
                        objRememberedValue2 = new CoroutineAction(0, recordingViewModel2, RecordingViewModel.class, "toggleAnalysisFavoriteFilter", "toggleAnalysisFavoriteFilter()V", 0, 0, 2);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    // The title is fixed and the action text comes from str above; the handler is
                    // cast to Function0 for the click.
                    SubscriptionUtils.sectionHeader("最近结果", str, (Function0) objRememberedValue2, composer4, 6, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope actionScope = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                actionScope.getClass();
                if (composer5.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    // The update controller's target state is read as a File. A null value or a
                    // path that is not a regular file selects the first label, and an existing
                    // file selects the second.
                    File file = (File) ((MutableState) this.viewModel.updateController.targetFlow).getValue();
                    TextLabel.text((file == null || !file.isFile()) ? "立即更新" : "继续安装", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                PaddingValues itemScope = (PaddingValues) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                itemScope.getClass();
                // When the caller gives no information in bits 1 and 2 for the padding argument,
                // the branch records it itself: 4 if the padding object changed, 2 if not.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer6.changed(itemScope) ? 4 : 2;
                }
                // Here the mask is 19 and the skip value is 18. For example, incoming flags of 16
                // with unchanged padding become 18, 18 & 19 = 18, and the branch may skip. Changed
                // padding gives 20, 20 & 19 = 16, which is not 18, so the body runs.
                if (composer6.shouldExecute((iIntValue6 & 19) != 18, iIntValue6 & 1)) {
                    // The inner padding the caller passes in is applied to a box-style node
                    // centred by its policy, so every page drawn below sits inside that padding.
                    Modifier modifierQ = Alignments.padding(androidx.compose.foundation.layout.b.c, itemScope);
                    MeasurePolicy layoutPolicy = BoxLayout.policy(Alignments2.center, false);
                    int iHashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localsMap3 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierF3 = SubscriptionUtils.materialize(composer6, modifierQ);
                    Function0 composerKey3 = SlotKeys.rootKey;
                    // Unlike the other branches this one opens its node with startReusableNode; it
                    // is still closed by the single endNode after the page content.
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerKey3);
                    } else {
                        composer6.useNode();
                    }
                    UiSupport.set(SlotKeys.measureKey, composer6, layoutPolicy);
                    UiSupport.set(SlotKeys.densityKey, composer6, localsMap3);
                    UiSupport.set(SlotKeys.layoutKey, composer6, Integer.valueOf(iHashCode3));
                    UiSupport.applyKey(composer6, SlotKeys.nodeKey);
                    UiSupport.set(SlotKeys.modifierKey, composer6, modifierF3);
                    // When the computed UI state asks for the overlay, only the overlay is drawn
                    // and the current page is not read at all.
                    if (this.viewModel.computeUiState().showOverlay) {
                        // The overlay and page branches open groups with distinct keys, so
                        // switching between them discards the other branch's slots.
                        composer6.startReplaceGroup(666296409);
                        ColorUtil.overlay(this.viewModel, composer6, 0);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(666392819);
                        // The page is chosen by the enum's ordinal: 0 home, 1 records, 2 analysis
                        // and 3 profile, each in its own keyed group.
                        switch (((Page) this.viewModel.currentPage.getValue()).ordinal()) {
                            case 0:
                                composer6.startReplaceGroup(575687708);
                                SubscriptionUtils.homeScreen(this.viewModel, composer6, 0);
                                composer6.endReplaceGroup();
                                break;
                            case 1:
                                composer6.startReplaceGroup(575689598);
                                CoroutineScopes.recordsScreen(this.viewModel, composer6, 0);
                                composer6.endReplaceGroup();
                                break;
                            case 2:
                                composer6.startReplaceGroup(575691583);
                                RecordingWidgets.analysisScreen(this.viewModel, composer6, 0);
                                composer6.endReplaceGroup();
                                break;
                            case 3:
                                composer6.startReplaceGroup(575693599);
                                CoroutineSupport.profileScreen(this.viewModel, composer6, 0);
                                composer6.endReplaceGroup();
                                break;
                            // Any other ordinal opens and closes an empty group, calls
                            // noWhenBranchMatched and returns null from invoke.
                            default:
                                composer6.startReplaceGroup(575685871);
                                composer6.endReplaceGroup();
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                        }
                        // Closes the group opened for the page path, after the inner page group
                        // has been closed by its case.
                        composer6.endReplaceGroup();
                    }
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer7.shouldExecute((iIntValue7 & 17) != 16, iIntValue7 & 1)) {
                    // Branch 6 simply forwards the view model to overviewSection inside a column
                    // scope.
                    SubscriptionUtils.overviewSection(this.viewModel, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer8.shouldExecute((iIntValue8 & 17) != 16, iIntValue8 & 1)) {
                    boolean zChanged3 = composer8.changed(this.viewModel);
                    Object objRememberedValue3 = composer8.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == EmptyMarker.INSTANCE) {
                        // The supplier is built with selector 9 and kept in the slot until the
                        // view model changes.
                        objRememberedValue3 = new ViewModelActionSupplier(this.viewModel, 9);
                        composer8.updateRememberedValue(objRememberedValue3);
                    }
                    // Both header texts are fixed here, unlike case 3 where the action text
                    // depends on a flag.
                    SubscriptionUtils.sectionHeader("最近记录", "查看全部", (Function0) objRememberedValue3, composer8, 54, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                FlowRowScope listScope = (FlowRowScope) obj;
                Composer composer9 = (Composer) obj2;
                int i9 = ((Integer) obj3).intValue();
                listScope.getClass();
                if (composer9.shouldExecute((i9 & 17) != 16, i9 & 1)) {
                    RecordingViewModel recordingViewModel3 = this.viewModel;
                    // The keyword list is read from autoSaveTimer and cast to a list of strings;
                    // each keyword becomes one chip in the flow row.
                    for (String str2 : (List<String>) recordingViewModel3.autoSaveTimer.getKeywords()) {
                        // Each chip's handler is keyed on both the view model and its keyword, so
                        // reordering or renaming keywords rebuilds only the handlers whose keyword
                        // changed at that slot.
                        boolean zChanged4 = composer9.changed(recordingViewModel3) | composer9.changed(str2);
                        Object objRememberedValue4 = composer9.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == EmptyMarker.INSTANCE) {
                            // ItemAction is created with selector 17 and captures the keyword, so
                            // clicking a chip passes that chip's own string.
                            objRememberedValue4 = new ItemAction(17, recordingViewModel3, str2);
                            composer9.updateRememberedValue(objRememberedValue4);
                        }
                        TintMode.hotwordChip(str2, (Function0) objRememberedValue4, composer9, 0);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer10.shouldExecute((iIntValue9 & 17) != 16, iIntValue9 & 1)) {
                    // A surface with 14f rounded corners and the card colour wraps nested content.
                    // The composableLambda key -1711980707 lets the composer match that content
                    // across passes.
                    IconRenderer.surface(null, CornerShapes.rounded(14.0f), Defaults3.card, 0L, 0.0f, 0.0f, null, StreamUtils.composableLambda(-1711980707, new MainContentLambda(this.viewModel, 26), composer10), composer10, 12583296, 121);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer11.shouldExecute((iIntValue10 & 17) != 16, iIntValue10 & 1)) {
                    // Same shape as case 9, but with the surface colour and a solid border brush
                    // of width 1f in the border colour.
                    IconRenderer.surface(null, CornerShapes.rounded(14.0f), Defaults3.surface, 0L, 0.0f, 0.0f, DensityUtil.createSolidBrush(1.0f, Defaults3.border), StreamUtils.composableLambda(-1426125859, new MainContentLambda(this.viewModel, 25), composer11), composer11, 14156160, 57);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if (composer12.shouldExecute((iIntValue11 & 17) != 16, iIntValue11 & 1)) {
                    // Nests a settings group whose rows come from a new instance of this class
                    // with id 15, the profile rows. Cases 12 and 13 do the same with ids 14 and
                    // 16.
                    CoroutineSupport.settingsGroup(StreamUtils.composableLambda(-306722269, new RecordingScreenLambda(this.viewModel, 15), composer12), composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if (composer13.shouldExecute((iIntValue12 & 17) != 16, iIntValue12 & 1)) {
                    CoroutineSupport.settingsGroup(StreamUtils.composableLambda(1587611617, new RecordingScreenLambda(this.viewModel, 14), composer13), composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ColumnScope columnScope11 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if (composer14.shouldExecute((iIntValue13 & 17) != 16, iIntValue13 & 1)) {
                    CoroutineSupport.settingsGroup(StreamUtils.composableLambda(-813021793, new RecordingScreenLambda(this.viewModel, 16), composer14), composer14, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                sheetScope.getClass();
                if (composer15.shouldExecute((iIntValue14 & 17) != 16, iIntValue14 & 1)) {
                    // Storage group: two toggle-style rows and a link to local audio management.
                    ImageVector textLayoutParamsW = ColorUtil.storageIcon();
                    RecordingViewModel recordingViewModel4 = this.viewModel;
                    // The subtitle switches on startingFlag between a readable status text and an
                    // escaped fallback string.
                    String sb2 = ((Boolean) recordingViewModel4.startingFlag.getValue()).booleanValue()
                            ? "正在检查容量并安全腾出空间"
                            : "\u7a7a\u95f4\u4e0d\u8db3\u65f6\u4ec5\u6e05\u7406\u5df2\u4e0a\u4e91\u7684\u5361\u5185\u539f\u6587\u4ef6";
                    // This row and the next pass trailing content built from MainContentLambda ids
                    // 27 and 28 instead of a click handler.
                    CoroutineSupport.settingsRow(textLayoutParamsW, "录音卡滚动缓存", sb2, null, false, true, true, StreamUtils.composableLambda(-1374976477, new MainContentLambda(recordingViewModel4, 27), composer15), composer15, 14352432, 24);
                    CoroutineSupport.settingsRow(CoroutineDispatch.cloudUploadIcon(), "自动同步", "保存录音后自动上传", null, false, true, true, StreamUtils.composableLambda(-1873995188, new MainContentLambda(recordingViewModel4, 28), composer15), composer15, 14352816, 24);
                    ImageVector textLayoutParamsW2 = ColorUtil.storageIcon();
                    // The subtitle combines the formatted total from totalDuration with the count
                    // of removable items. For example, if formatFileSize returns its text for the
                    // total and 3 items can be removed, the line reads that size followed by 3.
                    String str3 = "占用 " + RecordingFormatter.formatFileSize(recordingViewModel4.totalDuration()) + " · "
                            + recordingViewModel4.recordingsController.removableItems().size() + " 条可安全清除";
                    // The handler is a bound reference to openLocalAudioManagement, cached until
                    // the view model changes.
                    boolean zChanged5 = composer15.changed(recordingViewModel4);
                    Object objRememberedValue5 = composer15.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == EmptyMarker.INSTANCE) {
                        objRememberedValue5 = new MethodRef(0, recordingViewModel4, RecordingViewModel.class, "openLocalAudioManagement", "openLocalAudioManagement()V", 0, 0, 26);
                        composer15.updateRememberedValue(objRememberedValue5);
                    }
                    // The last row of this group passes false as its seventh argument, as the last
                    // row of cases 15 and 16 also does; it takes a click handler and no trailing
                    // content.
                    CoroutineSupport.settingsRow(textLayoutParamsW2, "本机音频", str3, (Function0) objRememberedValue5, false, true, false, null, composer15, 196656, 208);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ColumnScope sheetScope2 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                sheetScope2.getClass();
                if (composer16.shouldExecute((iIntValue15 & 17) != 16, iIntValue15 & 1)) {
                    // Profile group of four rows, each opening a view-model screen through its own
                    // cached method reference.
                    ImageVector textLayoutParamsX = ComposeHelpers.getPersonIcon();
                    RecordingViewModel recordingViewModel5 = this.viewModel;
                    boolean zChanged6 = composer16.changed(recordingViewModel5);
                    Object objRememberedValue6 = composer16.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == EmptyMarker.INSTANCE) {
                        objRememberedValue6 = new MethodRef(0, recordingViewModel5, RecordingViewModel.class, "openIdentitySettings", "openIdentitySettings()V", 0, 0, 22);
                        composer16.updateRememberedValue(objRememberedValue6);
                    }
                    CoroutineSupport.settingsRow(textLayoutParamsX, "身份与声纹识别", "本人姓名、工作背景与声纹设置", (Function0) objRememberedValue6, false, true, true, null, composer16, 1769904, 144);
                    ImageVector textLayoutParamsS = SendIconCache.hotwordIcon();
                    // The subtitle shows the keyword count over a fixed 500; for example, 12
                    // keywords give "12 / 500".
                    String str4 = recordingViewModel5.autoSaveTimer.getKeywords().size() + " / 500";
                    boolean zChanged7 = composer16.changed(recordingViewModel5);
                    Object objRememberedValue7 = composer16.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == EmptyMarker.INSTANCE) {
                        objRememberedValue7 = new MethodRef(0, recordingViewModel5, RecordingViewModel.class, "openHotwords", "openHotwords()V", 0, 0, 23);
                        composer16.updateRememberedValue(objRememberedValue7);
                    }
                    CoroutineSupport.settingsRow(textLayoutParamsS, "转写热词", str4, (Function0) objRememberedValue7, false, true, true, null, composer16, 1769520, 144);
                    ImageVector textLayoutParamsD = CoroutineWorkRunner.notificationsIcon();
                    // countPendingUploads is called once for the test and again for the text. A
                    // count of 3 shows 3 followed by the unread-message suffix; a count of 0 falls
                    // back to one of two texts chosen by cardAvailable.
                    String str5 = recordingViewModel5.countPendingUploads() > 0
                            ? recordingViewModel5.countPendingUploads() + " 条未读消息"
                            : ((Boolean) recordingViewModel5.cardAvailable.getValue()).booleanValue() ? "转写、分析和版本更新提醒" : "系统通知未开启";
                    boolean zChanged8 = composer16.changed(recordingViewModel5);
                    Object objRememberedValue8 = composer16.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == EmptyMarker.INSTANCE) {
                        objRememberedValue8 = new MethodRef(0, recordingViewModel5, RecordingViewModel.class, "openMessageCenter", "openMessageCenter()V", 0, 0, 24);
                        composer16.updateRememberedValue(objRememberedValue8);
                    }
                    CoroutineSupport.settingsRow(textLayoutParamsD, "消息通知", str5, (Function0) objRememberedValue8, false, true, true, null, composer16, 1769520, 144);
                    ImageVector textLayoutParamsX2 = ActiveScreenResolver.favoriteIcon();
                    // The favourites subtitle is the result of countSelected followed by a fixed
                    // suffix.
                    String str6 = recordingViewModel5.countSelected() + " 条纪要";
                    boolean zChanged9 = composer16.changed(recordingViewModel5);
                    Object objRememberedValue9 = composer16.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == EmptyMarker.INSTANCE) {
                        objRememberedValue9 = new MethodRef(0, recordingViewModel5, RecordingViewModel.class, "openFavorites", "openFavorites()V", 0, 0, 25);
                        composer16.updateRememberedValue(objRememberedValue9);
                    }
                    CoroutineSupport.settingsRow(textLayoutParamsX2, "我的收藏", str6, (Function0) objRememberedValue9, false, true, false, null, composer16, 196656, 208);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ColumnScope sheetScope3 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                sheetScope3.getClass();
                if (composer17.shouldExecute((iIntValue16 & 17) != 16, iIntValue16 & 1)) {
                    // The icon is built once and then cached
                    ImageVector privacyIcon = ColorUtil.privacyIcon;
                    if (privacyIcon == null) {
                        // The builder is given a 24 by 24 viewport and a solid black fill.
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Constants.defaultFillType;
                        SolidFill solidBrush = new SolidFill(ColorValues.black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath traces the outer outline from the top centre down both
                        // sides to a point near the bottom and closes it.
                        pathBuilder.moveTo(12.0f, 1.0f);
                        pathBuilder.lineTo(3.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.close();
                        // Two closed rectangles, 2 units wide, sit inside the outline: one from y
                        // 7 to 9 and one from y 11 to 17.
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.getNodes(), solidBrush);
                        privacyIcon = iconBuilder.build();
                        // Storing the built icon makes later passes, and later instances, reuse
                        // it.
                        ColorUtil.privacyIcon = privacyIcon;
                    }
                    boolean zChanged10 = composer17.changed(this.viewModel);
                    Object objRememberedValue10 = composer17.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == EmptyMarker.INSTANCE) {
                        objRememberedValue10 = new ViewModelActionSupplier(this.viewModel, 11);
                        composer17.updateRememberedValue(objRememberedValue10);
                    }
                    CoroutineSupport.settingsRow(privacyIcon, "隐私、协议与数据", "隐私政策、用户协议及账号管理", (Function0) objRememberedValue10, false, true, true, null, composer17, 1769904, 144);
                    ImageVector textLayoutParamsQ = MoreIcons.updateIcon();
                    String str7;
                    // The subtitle is chosen in a fixed order: a check in progress comes first,
                    // then whether hasAgentSupport is true, and only then the fixed
                    // current-version text.
                    if (((Boolean) ((MutableState) this.viewModel.updateController.checking).getValue()).booleanValue()) {
                        str7 = "正在检查…";
                    } else if (this.viewModel.hasAgentSupport()) {
                        UpdateInfo updateInfoA = this.viewModel.updateController.currentUpdate();
                        if (updateInfoA != null) {
                            // With update info available the title is wrapped between a leading
                            // and trailing text; without it a generic prompt is shown.
                            str7 = JsonPartBuilder.joinThree("发现 ", updateInfoA.title, "，点击更新");
                        } else {
                            str7 = "发现新版本，点击检查并更新";
                        }
                    } else {
                        str7 = "当前 0.3.49";
                    }
                    boolean zChanged11 = composer17.changed(this.viewModel);
                    Object objRememberedValue11 = composer17.rememberedValue();
                    if (zChanged11 || objRememberedValue11 == EmptyMarker.INSTANCE) {
                        objRememberedValue11 = new ViewModelActionSupplier(this.viewModel, 12);
                        composer17.updateRememberedValue(objRememberedValue11);
                    }
                    // This is the only row in the group whose fifth argument is not a constant
                    // false: it receives hasAgentSupport.
                    CoroutineSupport.settingsRow(textLayoutParamsQ, "检查更新", str7, (Function0) objRememberedValue11, this.viewModel.hasAgentSupport(), true, true, null, composer17, 1769520, 128);
                    // Built and cached the same way as the privacy icon, in a static field on
                    // CoroutineScopes.
                    ImageVector infoIcon = CoroutineScopes.infoIcon;
                    if (infoIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Constants.defaultFillType;
                        SolidFill solidBrush = new SolidFill(ColorValues.black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The first subpath draws a circle of radius 10 centred at 12,12 using one
                        // absolute and three reflective curves.
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        // Two rectangles inside the circle: a tall one from y 11 to 17 and a short
                        // one from y 7 to 9, both between x 11 and 13.
                        pathBuilder.moveTo(13.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.lineTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.getNodes(), solidBrush);
                        infoIcon = iconBuilder.build();
                        CoroutineScopes.infoIcon = infoIcon;
                    }
                    boolean zChanged12 = composer17.changed(this.viewModel);
                    Object objRememberedValue12 = composer17.rememberedValue();
                    if (zChanged12 || objRememberedValue12 == EmptyMarker.INSTANCE) {
                        objRememberedValue12 = new ViewModelActionSupplier(this.viewModel, 13);
                        composer17.updateRememberedValue(objRememberedValue12);
                    }
                    // The subtitle is a fixed string literal here, not read from the update
                    // controller as in the row above.
                    CoroutineSupport.settingsRow(infoIcon, "关于参识纪要", "0.3.49", (Function0) objRememberedValue12, false, true, false, null, composer17, 197040, 208);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope actionScope2 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                actionScope2.getClass();
                if (composer18.shouldExecute((iIntValue17 & 17) != 16, iIntValue17 & 1)) {
                    RecordingViewModel recordingViewModel6 = this.viewModel;
                    // Uses the accent colour, passed in the third argument, with the label chosen
                    // by isBusy.
                    TextLabel.text(recordingViewModel6.isBusy() ? "正在解除…" : "解除并更换绑定", null, Defaults3.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 384, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Cases 18 and 20 to 26 delegate to private methods that share the same argument
                // casting and skip logic.
                return uploadStatusBar(obj, obj2, obj3);
            case 19:
                RowScope actionScope3 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                actionScope3.getClass();
                if (composer19.shouldExecute((iIntValue18 & 17) != 16, iIntValue18 & 1)) {
                    // The label embeds the current number of removable items; for example, 4 items
                    // put 4 between the two text parts.
                    TextLabel.text(HashCombiner.concat("清除全部可安全移除的音频（", this.viewModel.recordingsController.removableItems().size(), " 条）"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                return clearLocalAudioStatus(obj, obj2, obj3);
            case 21:
                return deleteSelectionStatus(obj, obj2, obj3);
            case 22:
                return permanentDeleteStatus(obj, obj2, obj3);
            case 23:
                return localAudioSection(obj, obj2, obj3);
            case 24:
                return tipsSection(obj, obj2, obj3);
            case 25:
                return recordingLibrarySection(obj, obj2, obj3);
            case 26:
                return footerSection(obj, obj2, obj3);
            default:
                // Reached for every id outside 0 to 26, and draws the square icon, a spacer and
                // the stop label.
                RowScope actionScope4 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                actionScope4.getClass();
                if (composer20.shouldExecute((iIntValue19 & 17) != 16, iIntValue19 & 1)) {
                    // The square icon is cached in a static field on RecordingWidgets and built
                    // only while that field is null.
                    ImageVector squareIcon = RecordingWidgets.squareIcon;
                    if (squareIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Square", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Constants.defaultFillType;
                        SolidFill solidBrush = new SolidFill(ColorValues.black);
                        // Path nodes are added directly instead of through a PathBuilder; 32 is
                        // only the starting capacity of the list.
                        ArrayList pathNodes = new ArrayList(32);
                        // Starting at 3,3, the path moves 18 right, 18 down and 18 left, then
                        // closes, giving an 18 by 18 square inside the 24 viewport.
                        pathNodes.add(new PathNode.MoveTo(3.0f, 3.0f));
                        pathNodes.add(new PathNode.RelativeHorizontalTo(18.0f));
                        pathNodes.add(new PathNode.RelativeVerticalTo(18.0f));
                        pathNodes.add(new PathNode.RelativeHorizontalTo(-18.0f));
                        pathNodes.add(PathNode.Close.INSTANCE);
                        VectorIconBuilder.addPath(iconBuilder, pathNodes, solidBrush);
                        squareIcon = iconBuilder.build();
                        RecordingWidgets.squareIcon = squareIcon;
                    }
                    // The icon is sized 19f and followed by an 8f spacer placeholder before the
                    // label.
                    IconView.icon(squareIcon, null, androidx.compose.foundation.layout.b.h(DefaultModifier.INSTANCE, 19.0f), 0L, composer20, 432, 8);
                    ComposeHelpers.ShowPlaceholder(composer20, androidx.compose.foundation.layout.b.l(DefaultModifier.INSTANCE, 8.0f));
                    RecordingViewModel recordingViewModel7 = this.viewModel;
                    // Label precedence: a busy recording shows the processing text first.
                    // Otherwise a PHONE source, or a stop that has not failed, shows
                    // stop-and-save, and only a failed stop on another source shows the retry
                    // text.
                    TextLabel.text(recordingViewModel7.isRecordingBusy() ? "处理中…" : (recordingViewModel7.getSourceType() == CardSource.PHONE || !recordingViewModel7.connectionStatus().stopFailed) ? "停止并保存" : "重试停止", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Upload button content: a 16f cloud icon, a 6f spacer, and a label chosen by whether the
     * upload controller is uploading.
     */
    private final Object uploadStatusBar(Object obj, Object obj2, Object obj3) {
        RowScope actionScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        actionScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            IconView.icon(CoroutineDispatch.cloudUploadIcon(), null, androidx.compose.foundation.layout.b.h(DefaultModifier.INSTANCE, 16.0f), 0L, composer, 432, 8);
            ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.l(DefaultModifier.INSTANCE, 6.0f));
            TextLabel.text(this.viewModel.uploadController.isUploading() ? "正在上传…" : "上传并转写", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clear button label, switched by the recordings controller's isClearing.
     */
    private final Object clearLocalAudioStatus(Object obj, Object obj2, Object obj3) {
        RowScope actionScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        actionScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            TextLabel.text(this.viewModel.recordingsController.isClearing() ? "正在清除…" : "清除本机音频", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delete button content: a 16f icon, a 5f spacer, and a label that embeds the count of
     * selected recordings, for example 2 between the two parts.
     */
    private final Object deleteSelectionStatus(Object obj, Object obj2, Object obj3) {
        RowScope actionScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        actionScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            IconView.icon(AppIcons.deleteIcon(), null, androidx.compose.foundation.layout.b.h(DefaultModifier.INSTANCE, 16.0f), 0L, composer, 432, 8);
            ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.l(DefaultModifier.INSTANCE, 5.0f));
            TextLabel.text(HashCombiner.concat("删除 ", this.viewModel.recordingsController.selectedRecordings().size(), " 条"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Permanent-delete label, switched by isBatchMode on the recordings controller.
     */
    private final Object permanentDeleteStatus(Object obj, Object obj2, Object obj3) {
        RowScope actionScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        actionScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            TextLabel.text(this.viewModel.recordingsController.isBatchMode() ? "正在删除…" : "永久删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Header row for local audio management: a close button followed by a column holding the title
     * and current usage.
     */
    private final Object localAudioSection(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            // The row is vertically centred and starts at the start edge; its node uses the same
            // setup sequence as the others in this class.
            MeasurePolicy scaffoldHolderA = ScaffoldFactory.rowPolicy(AppIcons.start, Alignments2.verticalCenter, composer, 48);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = SubscriptionUtils.materialize(composer, DefaultModifier.INSTANCE);
            Function0 composerKey = SlotKeys.rootKey;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, scaffoldHolderA);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap);
            UiSupport.set(SlotKeys.layoutKey, composer, Integer.valueOf(iHashCode));
            UiSupport.applyKey(composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF);
            RecordingViewModel recordingViewModel = this.viewModel;
            boolean zChanged = composer.changed(recordingViewModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == EmptyMarker.INSTANCE) {
                // The close handler is a bound reference to closeLocalAudioManagement, cached
                // until the view model changes.
                objRememberedValue = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "closeLocalAudioManagement", "closeLocalAudioManagement()V", 0, 0, 8);
                composer.updateRememberedValue(objRememberedValue);
            }
            IconButtons.iconButton((Function0) objRememberedValue, null, false, null, null, StreamUtils.closeContent, composer, 1572864, 62);
            // Only the start padding of 4f is set, separating the text column from the close
            // button.
            Modifier modifierV = Alignments.padding(DefaultModifier.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy painterResourceA = PainterLoader.columnPolicy(AppIcons.top, Alignments2.horizontalStart, composer, 0);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF2 = SubscriptionUtils.materialize(composer, modifierV);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, painterResourceA);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap2);
            // setHashIfChanged takes the place of the separate layoutKey write and nodeKey step
            // seen in branches 2 and 5, keeping the same slot order.
            StringHelper.setHashIfChanged(iHashCode2, composer, SlotKeys.layoutKey, composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF2);
            // The title style comes from the Typography read through
            // ProfileFieldResolver.contextKey, using its medium title style with semi-bold weight.
            TextLabel.text("本机音频管理", null, 0L, 0L, IconTint.semiBold, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ProfileFieldResolver.contextKey)).getTitleMedium(), composer, 1572870, 0, 131006);
            // The usage text is the formatted result of totalDuration in the secondary colour at
            // 11 sp.
            TextLabel.text("当前占用 ".concat(RecordingFormatter.formatFileSize(recordingViewModel.totalDuration())), null, Defaults3.secondaryText, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // The first endNode closes the text column and the second closes the row; reversing
            // them would misplace the column in the tree.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps RecordingPanelContent id 6 in a card surface with 16f corners.
     */
    private final Object tipsSection(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            IconRenderer.surface(null, CornerShapes.rounded(16.0f), Defaults3.card, 0L, 0.0f, 0.0f, null, StreamUtils.composableLambda(-369497935, new RecordingPanelContent(this.viewModel, 6), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps RecordingPanelContent id 5 in a card surface with 14f corners.
     */
    private final Object footerSection(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            IconRenderer.surface(null, CornerShapes.rounded(14.0f), Defaults3.card, 0L, 0.0f, 0.0f, null, StreamUtils.composableLambda(-405631521, new RecordingPanelContent(this.viewModel, 5), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the library header: a column holding a title row with counts and actions, a row of
     * filter chips, and, in management mode, a panel surface.
     */
    private final Object recordingLibrarySection(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            MeasurePolicy painterResourceA = PainterLoader.columnPolicy(AppIcons.top, Alignments2.horizontalStart, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = SubscriptionUtils.materialize(composer, DefaultModifier.INSTANCE);
            Function0 composerKey = SlotKeys.rootKey;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, painterResourceA);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap);
            UiSupport.set(SlotKeys.layoutKey, composer, Integer.valueOf(iHashCode));
            UiSupport.applyKey(composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF);
            Modifier modifierB = androidx.compose.foundation.layout.b.b(DefaultModifier.INSTANCE, 1.0f);
            // The title row uses spaceBetween with vertical centring, which pushes the text column
            // and the action buttons to opposite ends.
            MeasurePolicy scaffoldHolderA = ScaffoldFactory.rowPolicy(AppIcons.spaceBetween, Alignments2.verticalCenter, composer, 54);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF2 = SubscriptionUtils.materialize(composer, modifierB);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, scaffoldHolderA);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap2);
            StringHelper.setHashIfChanged(iHashCode2, composer, SlotKeys.layoutKey, composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF2);
            // The inner column holds the title and the count line and is closed at the endNode
            // right after the counts.
            MeasurePolicy painterResourceA2 = PainterLoader.columnPolicy(AppIcons.top, Alignments2.horizontalStart, composer, 0);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF3 = SubscriptionUtils.materialize(composer, DefaultModifier.INSTANCE);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, painterResourceA2);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap3);
            StringHelper.setHashIfChanged(iHashCode3, composer, SlotKeys.layoutKey, composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF3);
            TextLabel.text("录音资料库", null, 0L, 0L, IconTint.semiBold, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ProfileFieldResolver.contextKey)).getTitleMedium(), composer, 1572870, 0, 131006);
            RecordingViewModel recordingViewModel = this.viewModel;
            // The count line joins the filtered list size and countSelected; for example, 10
            // filtered records and 3 favourites put 10 first and 3 second.
            List listFilterRecordings = recordingViewModel.filterRecordings();
            MutableState messageIdState = recordingViewModel.scopeFilter;
            RecordingsViewModel recordingsController = recordingViewModel.recordingsController;
            TextLabel.text(listFilterRecordings.size() + " 条记录 · 收藏 " + recordingViewModel.countSelected() + " 条", null, Defaults3.secondaryText, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endNode();
            // Management mode is read twice in this method: here for the buttons and again below
            // for the panel, both from the same controller.
            boolean isManaging = recordingsController.isManaging();
            Object empty = EmptyMarker.INSTANCE;
            if (isManaging) {
                // Management mode shows only a done button bound to toggleRecordManagement, inside
                // its own keyed group.
                composer.startReplaceableGroup(-680939488);
                boolean zChanged = composer.changed(recordingViewModel);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "toggleRecordManagement", "toggleRecordManagement()V", 0, 0, 10);
                    composer.updateRememberedValue(objRememberedValue);
                }
                StackTraceHolder.textButton((Function0) objRememberedValue, null, false, null, null, null, null, StreamUtils.doneContent, composer, 805306368, 510);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-680802654);
                // Outside management mode a small row of two actions is emitted, with its own node
                // opened here and closed before the group ends.
                MeasurePolicy scaffoldHolderA2 = ScaffoldFactory.rowPolicy(new OffsetModifier(6.0f, new ErrorReporter(2)), Alignments2.verticalTop, composer, 6);
                int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localsMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierF4 = SubscriptionUtils.materialize(composer, DefaultModifier.INSTANCE);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(composerKey);
                } else {
                    composer.useNode();
                }
                UiSupport.set(SlotKeys.measureKey, composer, scaffoldHolderA2);
                UiSupport.set(SlotKeys.densityKey, composer, localsMap4);
                StringHelper.setHashIfChanged(iHashCode4, composer, SlotKeys.layoutKey, composer, SlotKeys.nodeKey);
                UiSupport.set(SlotKeys.modifierKey, composer, modifierF4);
                boolean zChanged2 = composer.changed(recordingViewModel);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "refreshCardRecordings", "refreshCardRecordings()V", 0, 0, 11);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // The refresh button is enabled only while the connection state is CONNECTED and
                // no agent refresh is running.
                IconButtons.iconButton((Function0) objRememberedValue2, null, recordingViewModel.connectionStatus().state == ConnectionState.CONNECTED && !recordingViewModel.isRefreshingAgents(), null, null, StreamUtils.refreshContent, composer, 1572864, 58);
                boolean zChanged3 = composer.changed(recordingViewModel);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    // The manage button calls the same toggleRecordManagement as the done button
                    // but keeps its own cached handler in this group's slots.
                    objRememberedValue3 = new MethodRef(0, recordingViewModel, RecordingViewModel.class, "toggleRecordManagement", "toggleRecordManagement()V", 0, 0, 12);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                StackTraceHolder.textButton((Function0) objRememberedValue3, null, false, null, null, null, null, StreamUtils.manageContent, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceableGroup();
            }
            // Closes the title row, after whichever action group ran.
            composer.endNode();
            // Full-width row with 12f top padding for the filter chips.
            Modifier modifierV = Alignments.padding(androidx.compose.foundation.layout.b.b(DefaultModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            MeasurePolicy scaffoldHolderA3 = ScaffoldFactory.rowPolicy(new OffsetModifier(8.0f, new ErrorReporter(2)), Alignments2.verticalTop, composer, 6);
            int iHashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF5 = SubscriptionUtils.materialize(composer, modifierV);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composerKey);
            } else {
                composer.useNode();
            }
            UiSupport.set(SlotKeys.measureKey, composer, scaffoldHolderA3);
            UiSupport.set(SlotKeys.densityKey, composer, localsMap5);
            StringHelper.setHashIfChanged(iHashCode5, composer, SlotKeys.layoutKey, composer, SlotKeys.nodeKey);
            UiSupport.set(SlotKeys.modifierKey, composer, modifierF5);
            // Each chip is selected when scopeFilter holds its value, ALL for the first and
            // FAVORITES for the second, so at most one chip is selected at a time.
            boolean z = ((AnalysisFilter) messageIdState.getValue()) == AnalysisFilter.ALL;
            // Both chips get weight 1f and split the row evenly.
            Modifier modifierA = RowWeights.weight(1.0f);
            boolean zChanged4 = composer.changed(recordingViewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == empty) {
                // Suppliers 17 and 18 are cached separately, one per chip.
                objRememberedValue4 = new ViewModelActionSupplier(recordingViewModel, 17);
                composer.updateRememberedValue(objRememberedValue4);
            }
            RecordingWidgets.filterChip("全部", z, modifierA, (Function0) objRememberedValue4, composer, 6);
            boolean z2 = ((AnalysisFilter) messageIdState.getValue()) == AnalysisFilter.FAVORITES;
            Modifier modifierA2 = RowWeights.weight(1.0f);
            boolean zChanged5 = composer.changed(recordingViewModel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ViewModelActionSupplier(recordingViewModel, 18);
                composer.updateRememberedValue(objRememberedValue5);
            }
            RecordingWidgets.filterChip("收藏", z2, modifierA2, (Function0) objRememberedValue5, composer, 6);
            composer.endNode();
            // In management mode a card surface with 13f corners and RecordingPanelContent id 4 is
            // added below the chips.
            if (recordingsController.isManaging()) {
                composer.startReplaceableGroup(218411513);
                IconRenderer.surface(Alignments.padding(androidx.compose.foundation.layout.b.b(DefaultModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), CornerShapes.rounded(13.0f), Defaults3.card, 0L, 0.0f, 0.0f, null, StreamUtils.composableLambda(1044258014, new RecordingPanelContent(recordingViewModel, 4), composer), composer, 12583302, 120);
                composer.endReplaceableGroup();
            } else {
                // The empty group keeps the slot structure balanced with the management branch
                // when no panel is drawn.
                composer.startReplaceableGroup(219611802);
                composer.endReplaceableGroup();
            }
            // Closes the outer column opened at the start of this method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
