package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Column body of the recording details screen: a header row, an action row, then two or three
 * cards depending on the recording state.
 */
public final class RecordingDetailsContent implements ComposeLambda2 {
    public final RecordingFile state;
    public final boolean canEdit;
    public final Function0 onRename;
    public final Function0 onFavorite;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final ShareOptions navController;
    public final Consumer2 content;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final Consumer2 sheetContent;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 onExport;
    public final Function0 onRetry;

    public RecordingDetailsContent(RecordingFile state, Function0 onShare, Function0 onRename, Function0 onFavorite, Function0 onDelete, ShareOptions navController,
                                   Consumer2 content, Function0 onBack, Function0 onNavigate, Consumer2 sheetContent, boolean canEdit, Function0 onDismiss, Function0 onOpen, Function0 onExport, Function0 onRetry) {
        this.state = state;
        this.onShare = onShare;
        this.onRename = onRename;
        this.onFavorite = onFavorite;
        this.onDelete = onDelete;
        this.navController = navController;
        this.content = content;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.sheetContent = sheetContent;
        this.canEdit = canEdit;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onExport = onExport;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        var state = this.state;
        var isFavorite = state.isFavorite;

        var modifier = (ColumnContentScope) p1;
        var composer = (Composer) p2;
        int flags = (Integer) p3;
        modifier.getClass();
        // Bit 0 of flags and the 0x11 mask follow the Compose changed-flags convention: the body
        // runs unless nothing changed and skipping is allowed, otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Fills the width, pads 16 horizontally and 22 at the bottom; the trailing 2 and 7 are
            // default masks marking which padding arguments were left at their defaults.
            Modifier columnModifier = Alignments.paddingEach(
                    Alignments.paddingSymmetric(androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f), 16.0f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 22.0f, 7);
            // Children of the column are spaced 9 apart and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(9.0f, new AlignmentFunction(2)), AlignmentPresets.startHorizontal,
                    composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeOps.INSTANCE.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
            // Each layout node follows the same order: start the reusable node, create or reuse
            // it, then set policy, locals, key hash and modifier before emitting children.
            composer.startReusableNode();
            // A new node is created only while inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashBoxed);
            KeyHashApplier applyKeyHash = UiNodeSetters.applyKeyHash;
            // The key hash must be set before the modifier so modifier nodes see the right
            // composite key.
            NodeUpdater.update(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);

            // Header row: title, spacer and the trailing icon button
            Modifier headerModifier = androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f);
            VerticalAlignment centerVertical = AlignmentPresets.centerVertical;
            RowPolicy headerPolicy = RowLayout.measurePolicy(UiDefaults.startArrangement, centerVertical, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            CommonHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            TextStyleSpec headingStyle = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).headingStyle;
            // The trailing integers are changed-flag and default masks for the many optional text
            // parameters.
            TextComposables.text(
                    "\u66f4\u591a",
                    null,
                    0L,
                    0L,
                    FontWeights.titleWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    headingStyle,
                    composer,
                    1572870,
                    0,
                    131006
            );
            // The weighted spacer pushes the icon button to the trailing edge of the header.
            Spacers.spacer(composer, WeightModifiers.weight(1.0f));
            ComposableContent moreIcon = Alignments.moreIconContent;
            // The more icon in the header invokes onShare, not a separate menu callback.
            IconButtons.iconButton(this.onShare, null, false, null, null, moreIcon, composer, 1572864, 62);
            // Closes the header row node; every startReusableNode needs a matching end(true).
            composer.end(true);

            // Action row: rename, favorite and delete
            var actionsPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0f, new AlignmentFunction(2)), AlignmentPresets.topVertical,
                    composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            var actionsLocals = composer.currentLocalMap();
            var actionsMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, composer, actionsLocals);
            CommonHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            ActionItems.actionItem(
                    WeightModifiers.weight(1.0f),
                    IconSet.editIcon(),
                    "\u91cd\u547d\u540d",
                    this.onRename,
                    composer,
                    384
            );
            var favoriteModifier = WeightModifiers.weight(1.0f);
            // Icon and label both flip on isFavorite, so the same button offers favoriting or
            // unfavoriting.
            var favoriteIcon = isFavorite ? ColorFactory.favoriteIcon() : IconSet.favoriteBorderIcon();

            var favoriteLabel = isFavorite ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf";
            ActionItems.actionItem(
                    favoriteModifier,
                    favoriteIcon,
                    favoriteLabel,
                    this.onFavorite,
                    composer,
                    0
            );
            ActionItems.actionItem(
                    WeightModifiers.weight(1.0f),
                    UiDefaults.deleteIcon(),
                    "\u5220\u9664",
                    this.onDelete,
                    composer,
                    384
            );
            // Closes the action row node.
            composer.end(true);
            RoundedShape cardShape = RoundedShapes.rounded(16.0f);
            long cardColor = ColorPalette.surfaceColor;
            ShareOptions navController = this.navController;
            Function0 onBack = this.onBack;
            // The numeric key passed to remember identifies this lambda group and must stay stable
            // across recompositions.
            Cards.card(
                    null,
                    cardShape,
                    cardColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.remember(-1365735689, new DetailCardContent(navController, this.content, onBack, this.onNavigate, 5), composer),
                    composer,
                    12583296,
                    121
            );
            boolean canEdit = this.canEdit;
            // The second card reuses cardColor but builds its own 16 rounded shape.
            Cards.card(
                    null,
                    RoundedShapes.rounded(16.0f),
                    cardColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdas.remember(16588974, new ActionsCardContent(navController, this.sheetContent, onBack, canEdit, this.onDismiss, this.onOpen), composer),
                    composer,
                    12583296,
                    121
            );
            // The recovery card appears only for completed or failed recordings; the empty replace
            // group keeps group structure consistent in both branches.
            if (!RecordingStates.isCompleted(state) && !RecordingStates.isFailed(state)) {
                composer.startReplaceGroup(675767110);
                composer.end(false);
            } else {
                composer.startReplaceGroup(675116513);
                Cards.card(
                        null,
                        RoundedShapes.rounded(16.0f),
                        cardColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.remember(1574329554, new RecoveryCardContent(state, this.onExport, canEdit, this.onRetry), composer),
                        composer,
                        12583296,
                        121
                );
                composer.end(false);
            }

            // Closes the outer column node opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
