/*
 * Composable content lambda for a recording's details panel, invoked inside a ColumnScope with a
 * Composer and change flags. It emits a padded column that holds a header row, then a row of three
 * equal-width actions, then two rounded cards built from DetailCardContent and ActionsCardContent.
 * A third RecoveryCardContent card appears only when the recording is completed or failed. Each
 * layout node is created or reused through the composer, and its measure policy, locals, key hash
 * and modifier are set in the same order every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecordingDetailsContent implements ComposeLambda2 {
    /**
     * The recording shown. Its isFavorite flag picks the favorite action's icon and label, and
     * RecordingStates uses it to decide whether the recovery card appears.
     */
    public final RecordingFile state;
    /**
     * Passed to both ActionsCardContent and RecoveryCardContent.
     */
    public final boolean canEdit;
    public final Function0 onRename;
    public final Function0 onFavorite;
    public final Function0 onDelete;
    public final Function0 onShare;
    /**
     * Shared by DetailCardContent and ActionsCardContent, together with onBack.
     */
    public final ShareOptions navController;
    public final Consumer2 content;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final Consumer2 sheetContent;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 onExport;
    public final Function0 onRetry;

    /**
     * Parameter order differs from field order: onShare comes second and canEdit eleventh, so
     * callers must pass arguments in this order.
     */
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
        // isFavorite is read once, so the favorite icon and label below always agree within one
        // composition.
        var isFavorite = state.isFavorite;

        var modifier = (ColumnScope) p1;
        var composer = (Composer) p2;
        int flags = (Integer) p3;
        modifier.getClass();
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd and
        // the previous output is kept.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier columnModifier = Alignments.paddingEachDefaults(
                    Alignments.paddingSymmetricDefaults(androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f), 16.0f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 22.0f, 7);
            // The column spaces its children with an OffsetModifier of 9.0f and aligns them to the
            // horizontal start.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new OffsetModifier(9.0f, new ErrorReporter(2)), Alignments2.startHorizontal,
                    composer, 6);
            // The key hash, the composition locals and the materialized modifier are read from the
            // composer here, then applied to the node once it is created or reused below.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            composer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a new node is
            // built from nodeConstructor; otherwise the existing node is reused and only the
            // setters update it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
            // Setters run in a fixed order: measure policy, locals, composite key hash followed by
            // applyKeyHash, then the modifier. The header and action rows repeat the same
            // sequence, using JsonPartBuilder.updateKeyHash for the key-hash pair.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = SlotKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = SlotKeys.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashBoxed);
            Function1 applyKeyHash = SlotKeys.applyKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            Function2 setModifier = SlotKeys.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);

            // Header row: title, spacer and the trailing icon button
            Modifier headerModifier = androidx.compose.foundation.layout.b.b(emptyModifier, 1.0f);
            Alignment.Vertical centerVertical = Alignments2.centerVertical;
            // The header row arranges from the start and centres its children vertically.
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(AppIcons.horizontalStart, centerVertical, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            JsonPartBuilder.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // The label style is titleMedium from the Typography supplied by the
            // ProfileFieldResolver.contextKey composition local.
            TextStyle headingStyle = ((Typography) composer.consume(ProfileFieldResolver.contextKey)).getTitleMedium();
            // A text label in semi-bold weight with the heading style; all other styling arguments
            // are left at their defaults.
            TextLabel.text(
                    "\u66f4\u591a",
                    null,
                    0L,
                    0L,
                    IconTint.semiBold,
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
            // A spacer with weight 1.0f takes the free width, pushing the icon button to the row's
            // end.
            ComposeUtils.spacer(RowWeights.weight(1.0f), composer);
            Function2 moreIcon = Alignments.moreIconContent;
            // The trailing icon button shows moreIconContent and invokes onShare when clicked.
            IconButtons.iconButton(this.onShare, null, false, null, null, moreIcon, composer, 1572864, 62);
            // Closes the header row. Each startReusableNode in this method is matched by exactly
            // one endNode.
            composer.endNode();

            // Action row: rename, favorite and delete
            var actionsPolicy = RowLayout.measurePolicy(
                    new OffsetModifier(8.0f, new ErrorReporter(2)), Alignments2.topVertical,
                    composer, 6);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var actionsLocals = composer.getCurrentCompositionLocalMap();
            var actionsMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, composer, actionsLocals);
            JsonPartBuilder.updateKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            // Each action gets weight 1.0f, so the three items split the row's width equally.
            ActionItems.actionItem(
                    RowWeights.weight(1.0f),
                    IconSet.editIcon(),
                    "\u91cd\u547d\u540d",
                    this.onRename,
                    composer,
                    384
            );
            var favoriteModifier = RowWeights.weight(1.0f);
            // The favorite action switches both its icon and its label on isFavorite, showing the
            // filled icon when the recording is already a favorite.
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
                    RowWeights.weight(1.0f),
                    AppIcons.deleteIcon(),
                    "\u5220\u9664",
                    this.onDelete,
                    composer,
                    384
            );
            composer.endNode();
            // All cards share a 16.0f rounded shape and the Defaults3.card colour.
            Shape cardShape = RoundedShapes.rounded(16.0f);
            long cardColor = Defaults3.card;
            ShareOptions navController = this.navController;
            Function0 onBack = this.onBack;
            // The card body is wrapped by ComposableLambdas.remember under a fixed int key, with
            // the composer passed in.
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
            // canEdit is captured once and handed to both the actions card and the recovery card.
            boolean canEdit = this.canEdit;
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
            // Both branches open a replace group with its own key, so the slot layout stays
            // consistent when the recording moves into or out of the completed or failed states.
            // The empty group stands in for the missing card.
            if (!RecordingStates.isCompleted(state) && !RecordingStates.isFailed(state)) {
                composer.startReplaceGroup(675767110);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(675116513);
                // The recovery card receives the recording state, onExport, canEdit and onRetry.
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
                composer.endReplaceGroup();
            }

            // Closes the outer column node opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is the value the Kotlin lambda interface expects as its result.
        return Unit.INSTANCE;
    }
}
