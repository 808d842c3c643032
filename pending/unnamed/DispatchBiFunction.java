/*
 * Each call runs one switch branch picked by the fixed kind. The branch casts input and value to
 * the types it needs, so a caller must pair each kind with matching argument types or a
 * ClassCastException follows. The saver branches take a ValueConverterContext and return a list, a
 * map, a bare field or null. The composable branches call a content function and return Unit, and
 * cases 5 to 8 pass the call on to a Measurable. No state is kept between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.TextRange;

/**
 * Applies one of several two-argument actions chosen by kind. Most branches turn a value into a
 * saveable form, with input as the context.
 */
public final class DispatchBiFunction implements Function2 {
    /**
     * Picks the switch branch. Any value outside 0 to 28 falls to the default branch, which saves
     * a KeyLink.
     */
    public final int kind;

    @Override
    public final Object invoke(Object input, Object value) {
        // Only cases 4 and 11 return this null, when their map is empty.
        Map noState = null;
        Unit unit = Unit.INSTANCE;
        // Loop counter used only by case 20. It is declared before the switch, so it starts at
        // zero.
        int index = 0;
        switch (kind) {
            case 0:
                // The two contexts are joined with plus, so an element whose key is already in the
                // context replaces the old entry.
                return ((CoroutineContext) input).plus((CoroutineContext.Element) value);
            case 1: {
                Composer composer = (Composer) input;
                // Each composable branch passes changed flags built from 1 and returns Unit, which
                // carries no data.
                AppScreens.appContent(ComposeSupport.changedFlags(1), composer);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) input;
                ComposeSupport.feedbackPanel(ComposeSupport.changedFlags(1), composer);
                return unit;
            }
            case 3: {
                ValueConverterContext context = (ValueConverterContext) input;
                Integer[] integers = new Integer[2];
                LazyState state = (LazyState) value;
                integers[0] = state.firstVisibleIndex();
                integers[1] = state.firstVisibleOffset();
                // The saved list holds the first visible index and then the offset, in that order.
                return Lists.mutableListOf(integers);
            }
            case 4: {
                ValueConverterContext context = (ValueConverterContext) input;
                Map saved = ((StateMapHolder) value).toMap();
                // An empty map is saved as null, not as an empty map.
                return !saved.isEmpty() ? saved : noState;
            }
            case 5:
                // Cases 5 to 8 pass the Integer value, the size on the other axis, to the matching
                // intrinsic query. Unboxing throws if value is null.
                return ((Measurable) input).minIntrinsicWidth((Integer) value);
            case 6:
                return ((Measurable) input).maxIntrinsicWidth((Integer) value);
            case 7:
                return ((Measurable) input).minIntrinsicHeight((Integer) value);
            case 8:
                return ((Measurable) input).maxIntrinsicHeight((Integer) value);
            case 9: {
                Composer composer = (Composer) input;
                UiHelpers.statusLabel(ComposeSupport.changedFlags(1), composer);
                return unit;
            }
            case 10: {
                int count = (Integer) input;
                CoroutineContext.Element item = (CoroutineContext.Element) value;
                // Adds one to the count whatever the item is.
                return count + 1;
            }
            case 11: {
                ValueConverterContext context = (ValueConverterContext) input;
                BundleSavedStateOwner owner = (BundleSavedStateOwner) value;
                // The owner's savedStates map is updated in place and then returned, so the result
                // is that same map, not a new one.
                Map savedStates = owner.savedStates;
                HashSlots registries = owner.registries;
                // Keys, values and metadata run in parallel: slot position p reads keys[p] and
                // values[p], and its control byte is byte p % 8 of metadata[p / 8], counted from
                // the low end.
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Example: with a metadata length of 3, groups 0 and 1 are scanned. The last group
                // scans seven slots, fifteen slots in all.
                int lastGroup = metadata.length - 2;
                // Each metadata word covers eight slots; a control byte below 0x80 marks a full slot.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The word equals 0x8080808080808080 only when none of its bytes marks a
                        // full slot, and then the whole group is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every group before lastGroup and 7 for lastGroup.
                            // Example: group 1 with lastGroup 1 gives ~0 >>> 31 = 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of the shifted word is the current slot's control
                                // byte. Example: 0x05 is below 128, so that slot is read.
                                if ((0xffL & word) < 128L) {
                                    // Example: group 1, slot 3 gives position 11.
                                    int position = (group << 3) + slot;
                                    Object key = keys[position];
                                    // performSave is called for every full slot, even when its
                                    // result turns out empty and only removes the key.
                                    Map state = ((StateRegistry) values[position]).performSave();
                                    // A registry that saves nothing removes its old entry, so
                                    // stale state is not restored.
                                    if (state.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, state);
                                    }
                                }
                                // The shift brings the next slot's control byte into the low byte.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than eight slots, so a short count
                            // means the scan is done.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // After a full group of eight, the loop ends once lastGroup has been
                        // scanned.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // With no saved states the result is null.
                return !savedStates.isEmpty() ? savedStates : noState;
            }
            case 12: {
                ValueConverterContext context = (ValueConverterContext) input;
                // The value is its own saved form, and nothing is converted.
                return value;
            }
            case 13: {
                // Saved as [tag, saved styles]. The styles go through the link style saver with
                // the same context.
                Object[] parts = new Object[2];
                ValueConverterContext context = (ValueConverterContext) input;
                LinkTag link = (LinkTag) value;
                parts[0] = link.tag;
                parts[1] = Savers.save(link.styles, Savers.linkStylesSaver, context);
                return Lists.listOf(parts);
            }
            case 14: {
                ValueConverterContext context = (ValueConverterContext) input;
                // Only the mask field is saved, as a bare value with no list around it.
                return ((DecorationMask) value).mask;
            }
            case 15: {
                ValueConverterContext context = (ValueConverterContext) input;
                Float[] floats = new Float[2];
                GeometricTransform transform = (GeometricTransform) value;
                // Saved as [scaleX, skewX]. Example: scale 2 with skew 0.5 gives [2.0, 0.5].
                floats[0] = transform.scaleX;
                floats[1] = transform.skewX;
                return Lists.listOf(floats);
            }
            case 16: {
                Object[] parts = new Object[2];
                ValueConverterContext context = (ValueConverterContext) input;
                TextIndent indent = (TextIndent) value;
                // Both packed text units are wrapped and saved through the same text-unit saver,
                // first line before rest line.
                long firstLine = indent.firstLine;
                PackedOffset firstOffset = new PackedOffset(firstLine);
                Saver saver = Savers.textUnitSaver;
                parts[0] = Savers.save(firstOffset, saver, context);
                long restLine = indent.restLine;
                parts[1] = Savers.save(new PackedOffset(restLine), saver, context);
                return Lists.listOf(parts);
            }
            case 17: {
                ValueConverterContext context = (ValueConverterContext) input;
                // Cases 17, 19 and 23 to 27 each return a single field of the wrapper, with no
                // list.
                return ((IconTint) value).value;
            }
            case 18: {
                Object[] parts = new Object[2];
                ValueConverterContext context = (ValueConverterContext) input;
                LabeledEntry entry = (LabeledEntry) value;
                parts[0] = entry.label;
                parts[1] = Savers.save(entry.data, Savers.entryDataSaver, context);
                return Lists.listOf(parts);
            }
            case 19: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((ShiftValue) value).multiplier;
            }
            case 20: {
                ValueConverterContext context = (ValueConverterContext) input;
                List ranges = (List) value;
                // Each range is saved in order, so the result has the input's length and order. An
                // empty list gives an empty list.
                ArrayList saved = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (; index < size; index++) {
                    saved.add(Savers.save((AnnotationRange) ranges.get(index), Savers.rangeSaver, context));
                }
                return saved;
            }
            case 21: {
                ValueConverterContext context = (ValueConverterContext) input;
                Integer[] integers = new Integer[2];
                TextRange range = (TextRange) value;
                integers[0] = (int) (range.packed >> 32);
                // The high 32 bits go first and the low 32 bits second. Example:
                // 0x0000000300000007 is saved as [3, 7].
                integers[1] = (int) (range.packed & 0xffffffffL);
                return Lists.listOf(integers);
            }
            case 22: {
                Object[] parts = new Object[3];
                ValueConverterContext context = (ValueConverterContext) input;
                ShadowSpec shadow = (ShadowSpec) value;
                long color = shadow.color;
                // Color and offset each go through their own saver, while the blur radius is
                // stored as it is.
                parts[0] = Savers.save(new ColorValue(color), Savers.colorSaver, context);
                long offset = shadow.offset;
                parts[1] = Savers.save(new OffsetValue(offset), Savers.offsetSaver, context);
                parts[2] = shadow.blurRadius;
                // The order is color, offset, then blur radius.
                return Lists.listOf(parts);
            }
            case 23: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((AlignmentValue) value).value;
            }
            case 24: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((DirectionValue) value).value;
            }
            case 25: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((LineBreakValue) value).value;
            }
            case 26: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((StyleValue) value).value;
            }
            case 27: {
                ValueConverterContext context = (ValueConverterContext) input;
                return ((SynthesisValue) value).value;
            }
            case 28: {
                ValueConverterContext context = (ValueConverterContext) input;
                PackedOffset offset = (PackedOffset) value;
                long unspecified = PackedOffset.UNSPECIFIED;
                Object saved;
                // An unspecified offset is saved as FALSE. Any other offset is saved as
                // [magnitude, saved unit type].
                if (offset != null && PackedOffset.same(offset.packed, unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    Object[] parts = new Object[2];
                    // Magnitude and unit type both come from the same packed long. Only the unit
                    // type goes through a saver.
                    parts[0] = PackedOffset.magnitude(offset.packed);
                    long type = PackedOffset.unitType(offset.packed);
                    parts[1] = Savers.save(new UnitType(type), Savers.unitTypeSaver, context);
                    saved = Lists.listOf(parts);
                }
                return saved;
            }
            default: {
                Object[] parts = new Object[2];
                ValueConverterContext context = (ValueConverterContext) input;
                KeyLink link = (KeyLink) value;
                // Saved as [key, saved data], with the same entry-data saver that case 18 uses.
                parts[0] = link.key;
                parts[1] = Savers.save(link.data, Savers.entryDataSaver, context);
                return Lists.listOf(parts);
            }
        }
    }

    /**
     * The tag is not stored. Only kind selects the branch.
     */
    public DispatchBiFunction(int tag, int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Builds a function whose branch depends only on kind.
     */
    public DispatchBiFunction(int kind) {
        super();
        this.kind = kind;
    }
}
