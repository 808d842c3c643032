/*
 * Lazy-list item content that draws the ReportSection at each index of rows: a layout node holding
 * the title in the theme's titleMedium style, the body below it when not blank, then one text per
 * bullet. Change flags for the item scope and the index decide whether the item is emitted again
 * or skipped.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

public final class ItemRowListContent implements Function4 {
    /**
     * Read by index with no bounds check, so every index passed to invoke must lie within the list
     * and each element must be a ReportSection.
     */
    public final List rows;

    public ItemRowListContent(List rows) {
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        int dirty = flags;
        // When bits 1 and 2 of flags are clear the caller gave no change information, so the item
        // scope is compared: 4 marks it changed, 2 unchanged.
        if ((flags & 6) == 0) {
            dirty |= (composer.changed(itemScope) ? 4 : 2);
        }
        // The same for the index in the 0x30 bits: 0x20 if changed, 0x10 if not.
        if ((flags & 0x30) == 0) {
            dirty |= (composer.changed(index) ? 0x20 : 16);
        }
        // The body may be skipped only when dirty masked by 0x93 equals 0x92, that is scope and
        // index both unchanged (2 and 0x10), 0x80 set and bit 0 clear; otherwise the row is drawn.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            ReportSection section = (ReportSection) this.rows.get(index);
            composer.startReplaceGroup(-443178835);
            MeasurePolicy painter = PainterLoader.load(AppIcons.DEFAULT_VALUE, Alignments2.CENTER, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, EmptyModifier.instance);
            ConstantsHolder.DEFAULT_VALUE.getClass();
            Function0 factory = SlotKeys.FACTORY;
            // Emits a reusable layout node, created with FACTORY when inserting and reused
            // otherwise, then sets its measure policy, locals, key hash and modifier; endNode
            // below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, painter);
            NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(SlotKeys.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.apply(composer, SlotKeys.APPLY_KEY);
            NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier);
            String title = section.title;
            String body = section.body;
            TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ProfileFieldResolver.contextKey)).getTitleMedium(), composer, 0, 0, 0x1FFFE);
            // A blank body opens an empty replace group under a different key, so each branch
            // keeps its own group and the end call below closes either.
            if (!TextChecks.isBlank(body)) {
                composer.startReplaceGroup(-880006958);
                TextViews.text(body, Alignments.padding(EmptyModifier.instance, 0.0f, 9.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, CoroutineWorkRunner.sp(24), 0, false, 0, 0, null, composer, 48, 0x30, 0x3F83C);
            }
            else {
                composer.startReplaceGroup(-1510343689);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-880003220);
            // Each bullet element is cast to String and drawn as its own text with padding 7 and
            // size 22.
            for (Object bullet : section.bullets) {
                TextComposables.Text(((String) bullet), Alignments.padding(EmptyModifier.instance, 0.0f, 7.0f, 0.0f, 0.0f, 13), CoroutineWorkRunner.sp(22), composer, 0x1B0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
