package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The merged holder of the screens' composables: the main screen's bottom-bar item, and the
 * recording card's rolling-cache rules that the cleanup pass (ChatRoomRepository) reads.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Cleanup starts when less than a tenth of the card is free, and frees the card up to a fifth.
     */
    private static final long TRIGGER_PERCENT = 10L;
    private static final long TARGET_PERCENT = 20L;

    /** The card answered its capacity query on this connection, with both values. */
    public static boolean isCapacityConfirmed(CardSnapshot snapshot) {
        return snapshot.health == StorageHealth.AVAILABLE && snapshot.freeBytes != null && snapshot.totalBytes != null
                && snapshot.totalBytes > 0L;
    }

    /**
     * The cleanup decision for the card: triggered when its free space is below the trigger level;
     * the candidates are the confirmed card files (already uploaded and transcribed), oldest first,
     * until the free space they would leave reaches the target.
     */
    public static StorageCleanupPlan planCleanup(CardSnapshot snapshot, List<RecordingFile> files, Set<String> confirmedNames) {
        long free = snapshot.freeBytes;
        long total = snapshot.totalBytes;
        long trigger = total * TRIGGER_PERCENT / 100L;
        long target = total * TARGET_PERCENT / 100L;
        boolean triggered = free < trigger;
        List<RecordingFile> ordered = new ArrayList<>();
        for (RecordingFile file : files) {
            if (confirmedNames.contains(file.displayName)) {
                ordered.add(file);
            }
        }
        ordered.sort(Comparator.comparing((RecordingFile file) -> file.createdAt != null ? file.createdAt : Instant.EPOCH));
        List<RecordingFile> candidates = new ArrayList<>();
        long projected = free;
        if (triggered) {
            for (RecordingFile file : ordered) {
                if (projected >= target) {
                    break;
                }
                candidates.add(file);
                projected = Math.min(total, projected + file.bytes);
            }
        }
        return new StorageCleanupPlan(triggered, trigger, target, projected, candidates);
    }

    /**
     * One item of the main screen's bottom bar (MainContentLambda case 4): a clickable column of
     * the page's icon over its label, in the primary colour while its page is selected and in the
     * secondary text colour otherwise. A click runs onClick (the bar's navigateTo for the page).
     */
    public static void NavItem(Modifier modifier, ImageVector icon, String label, boolean selected,
            Function0<Unit> onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1016463232);
        long color = selected ? Defaults3.primaryColor : Defaults3.secondaryTextColor;
        Modifier itemModifier = CollectionFactory.clickable(modifier, true, null, onClick, 14);
        MeasurePolicy columnPolicy = PainterLoader.columnPolicy(AppIcons.verticalTop, Alignments2.centerHorizontally,
                composer, 48);
        int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = SubscriptionUtils.materialize(composer, itemModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(SlotKeys.nodeFactory);
        } else {
            composer.useNode();
        }
        ResultUtils.set(SlotKeys.setMeasurePolicy, composer, columnPolicy);
        ResultUtils.set(SlotKeys.setCompositionLocals, composer, compositionLocals);
        StringHelper.setHashIfChanged(compoundHash, composer, SlotKeys.setCompositeKeyHash, composer,
                SlotKeys.applyCompositeKeyHash);
        ResultUtils.set(SlotKeys.setModifier, composer, materialized);
        // The label says what the item is, so the icon has no description of its own.
        IconView.icon(icon, null, androidx.compose.foundation.layout.b.h(BaseModifier.INSTANCE, 24.0f), color, composer,
                48, 0);
        TextLabel.text(label, null, color, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, (changed >> 6) & 14, 0, 262122);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The main screen's bottom bar, the Scaffold's bottomBar under the status banner
     * (MainContentLambda case 17): a white surface with a shadow holding the bar itself,
     * MainContentLambda case 4 (the four page items and the record button). Restarts through
     * MainContentLambda case 8 when what the bar reads changes.
     */
    public static void MainSection(RecordingViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1577307297);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            IconRenderer.surface(androidx.compose.foundation.layout.b.a, null, Defaults3.contentColor, 0L, 0.0f, 8.0f,
                    null, StreamUtils.composableLambda(1905125919, new MainContentLambda(viewModel, 4), composer),
                    composer, 12779526, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MainContentLambda(viewModel, changed, 8));
        }
    }
}
