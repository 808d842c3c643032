/*
 * Acts as one three-argument lambda whose caseId, fixed at construction, picks one of thirty
 * bodies in a switch. Cases 0 and 1 are layout measure blocks: a is a MeasureScope, b is a
 * Measurable, and c is boxed constraints. Every other case treats b as the Composer and c as an
 * Integer of change flags. It runs its content only when shouldExecute agrees, and otherwise calls
 * skipToGroupEnd so the composer skips the whole group. Most content cases emit a single
 * AlertDialog.show call with a fixed string; others emit a header, an image row, an icon or a
 * colored box. All content cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class SlotRenderer implements ComposeLambda2 {
    /**
     * Chooses the switch branch on every invoke. Values 0 through 28 have their own case, and any
     * other value, including negatives, runs the default branch.
     */
    public final int caseId;

    public SlotRenderer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int i = caseId;
        // These three values are built on every call whatever the case. ALIGN is empty, so the two
        // layout cases report no alignment lines.
        final Map<AlignmentLine, Integer> ALIGN = kotlin.collections.MapsKt.emptyMap();
        final Modifier DP = Modifier.Companion;
        final Unit UNIT = Unit.INSTANCE;
        switch (i) {
            // Case 0 measures the child with constraints built from twice the padding, then
            // reports a width that is 2 * pad smaller than the measured one and keeps the height.
            // For example, with pad = 20 and a measured width of 300, the layout width is 260. The
            // placement itself is left to MeasureBlock, which is given pad, 1 and the placeable.
            case 0:
                MeasureScope sub = (MeasureScope) a;
                Measurable meas = (Measurable) b;
                long snap = Constraints2.unbox(c);
                // pad is the result of roundToPx on sub with 10.0f. Both the constraint adjustment
                // and the reported size use twice this value.
                int pad = ValueClassCalls.roundToPx(sub, 10.0f);
                int horiz = 0;
                Placeable placeable = ValueClassCalls.measure(meas, Constraints3.of(pad * 2, horiz, snap));
                int bh = placeable.getHeight();
                return sub.layout(placeable.getWidth() - (pad * 2), bh, ALIGN, new MeasureBlock(pad, 1, placeable));
            // Case 1 is the vertical counterpart of case 0: the doubled padding goes into the
            // second constraint slot, and the height rather than the width shrinks by 2 * pad.
            // MeasureBlock then receives 0 in place of 1.
            case 1:
                MeasureScope sub2 = (MeasureScope) a;
                Measurable meas2 = (Measurable) b;
                long snap2 = Constraints2.unbox(c);
                int pad2 = ValueClassCalls.roundToPx(sub2, 10.0f);
                Placeable placeable2 = ValueClassCalls.measure(meas2, Constraints3.of(0, pad2 * 2, snap2));
                // Subtracting from the measured height can give a negative value when the
                // placeable is shorter than 2 * pad.
                int bh2 = placeable2.getHeight() - (pad2 * 2);
                return sub2.layout(placeable2.getWidth(), bh2, ALIGN, new MeasureBlock(pad2, 0, placeable2));
            case 2: {
                Composer c2 = (Composer) b;
                int fl = (Integer) c;
                // The mask 0x11 keeps bits 0 and 4 of the flags. With fl = 16 the comparison is
                // false, so the group is skipped unless shouldExecute decides otherwise from its
                // second argument, fl & 1 = 0. With fl = 0 or fl = 17 the comparison is true.
                if (c2.shouldExecute((fl & 0x11) != 16, fl & 1)) {
                    // Emits a header with a fixed string and null as the second text, passing 6
                    // and 2 as the trailing ints.
                    TextComposables.Header("\u6211\u7684\u667a\u80fd\u4f53", null, c2, 6, 2);
                } else {
                    c2.skipToGroupEnd();
                }
                return UNIT;
            }
            case 3: {
                Composer c3 = (Composer) b;
                int fl2 = (Integer) c;
                if (c3.shouldExecute((fl2 & 0x11) != 16, fl2 & 1)) {
                    // The image, an 8f spacer and then a dialog are emitted in this order inside
                    // one group. Reordering these calls changes the order in which the composer
                    // records its children.
                    ImageKt.Image(CoroutineWorkRunner.defaultImage(), null, null, 0L, c3, 48, 12);
                    ComposeHelpers.spacer(c3, androidx.compose.foundation.layout.b.l(DP, 8.0f));
                    AlertDialog.show("\u5f00\u59cb\u5f55\u97f3", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 6, 0, 262142);
                } else {
                    c3.skipToGroupEnd();
                }
                return UNIT;
            }
            case 4: {
                Composer comp = (Composer) b;
                int fl3 = (Integer) c;
                if (comp.shouldExecute((fl3 & 0x11) != 16, fl3 & 1)) {
                    // Emits the icon with index 0 and no other arguments.
                    AppIcons.Icon(0, comp);
                } else {
                    comp.skipToGroupEnd();
                }
                return UNIT;
            }
            case 5: {
                Composer c4 = (Composer) b;
                int fl4 = (Integer) c;
                if (c4.shouldExecute((fl4 & 0x11) != 16, fl4 & 1)) {
                    // Unlike the common dialog call, this one passes Defaults3.DEFAULT_COLOR as
                    // the third argument and 390 and 262138 as the trailing ints.
                    AlertDialog.show("\u66f4\u65b0\u5206\u6790", null,
                            Defaults3.DEFAULT_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            c4, 390, 0, 262138);
                } else {
                    c4.skipToGroupEnd();
                }
                return UNIT;
            }
            case 6: {
                Composer c5 = (Composer) b;
                int fl5 = (Integer) c;
                if (c5.shouldExecute((fl5 & 0x11) != 16, fl5 & 1)) {
                    // Cases 6 through 15 share one call shape: a fixed string, default arguments
                    // and trailing ints 6, 0 and 262142. Only the text differs between them.
                    AlertDialog.show("\u91cd\u8bd5", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, c5, 6, 0, 262142);
                } else {
                    c5.skipToGroupEnd();
                }
                return UNIT;
            }
            case 7: {
                Composer c6 = (Composer) b;
                int fl6 = (Integer) c;
                if (c6.shouldExecute((fl6 & 0x11) != 16, fl6 & 1)) {
                    AlertDialog.show("\u4fdd\u5b58", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c6, 6, 0, 262142);
                } else {
                    c6.skipToGroupEnd();
                }
                return UNIT;
            }
            case 8: {
                Composer c7 = (Composer) b;
                int fl7 = (Integer) c;
                if (c7.shouldExecute((fl7 & 0x11) != 16, fl7 & 1)) {
                    // Case 8 uses the same text as case 22.
                    AlertDialog.show("\u53d6\u6d88", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c7, 6, 0, 262142);
                } else {
                    c7.skipToGroupEnd();
                }
                return UNIT;
            }
            case 9: {
                Composer c8 = (Composer) b;
                int fl8 = (Integer) c;
                if (c8.shouldExecute((fl8 & 0x11) != 16, fl8 & 1)) {
                    // Case 9 uses the same text as case 14.
                    AlertDialog.show("\u540c\u610f\u5e76\u7ee7\u7eed",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c8, 6, 0, 262142);
                } else {
                    c8.skipToGroupEnd();
                }
                return UNIT;
            }
            case 10: {
                Composer c9 = (Composer) b;
                int fl9 = (Integer) c;
                if (c9.shouldExecute((fl9 & 0x11) != 16, fl9 & 1)) {
                    AlertDialog.show("\u7a0d\u540e", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, c9, 6, 0, 262142);
                } else {
                    c9.skipToGroupEnd();
                }
                return UNIT;
            }
            case 11: {
                Composer c10 = (Composer) b;
                int fl10 = (Integer) c;
                if (c10.shouldExecute((fl10 & 0x11) != 16, fl10 & 1)) {
                    AlertDialog.show("\u6682\u4e0d\u540c\u610f", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c10, 6, 0, 262142);
                } else {
                    c10.skipToGroupEnd();
                }
                return UNIT;
            }
            case 12: {
                Composer c11 = (Composer) b;
                int fl11 = (Integer) c;
                if (c11.shouldExecute((fl11 & 0x11) != 16, fl11 & 1)) {
                    // Same call shape as case 6, with a different fixed string.
                    AlertDialog.show("\u9690\u79c1\u653f\u7b56", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c11, 6, 0, 262142);
                } else {
                    c11.skipToGroupEnd();
                }
                return UNIT;
            }
            case 13: {
                Composer c12 = (Composer) b;
                int fl12 = (Integer) c;
                if (c12.shouldExecute((fl12 & 0x11) != 16, fl12 & 1)) {
                    AlertDialog.show("\u7528\u6237\u534f\u8bae", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c12, 6, 0, 262142);
                } else {
                    c12.skipToGroupEnd();
                }
                return UNIT;
            }
            case 14: {
                Composer c13 = (Composer) b;
                int fl13 = (Integer) c;
                if (c13.shouldExecute((fl13 & 0x11) != 16, fl13 & 1)) {
                    // Repeats case 9's text and arguments exactly.
                    AlertDialog.show("\u540c\u610f\u5e76\u7ee7\u7eed", null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c13, 6, 0, 262142);
                } else {
                    c13.skipToGroupEnd();
                }
                return UNIT;
            }
            case 15: {
                Composer c14 = (Composer) b;
                int fl14 = (Integer) c;
                if (c14.shouldExecute((fl14 & 0x11) != 16, fl14 & 1)) {
                    AlertDialog.show("\u6682\u4e0d\u4e0a\u4f20", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c14, 6, 0, 262142);
                } else {
                    c14.skipToGroupEnd();
                }
                return UNIT;
            }
            case 16: {
                // Case 16 receives a value in a, which supplies the box's color via
                // ImageCalls.colorValue. Because of this, the case tracks whether that value
                // changed.
                Object block = a;
                Composer cc = (Composer) b;
                int fl15 = (Integer) c;
                // If neither bit 1 nor bit 2 is set, the composer is asked whether block changed:
                // a change sets bit 2 (4), and no change sets bit 1 (2).
                if ((fl15 & 6) == 0) {
                    int flags = cc.changed(block) ? 4 : 2;
                    fl15 |= flags;
                }
                // The mask 0x13 also includes bit 1. Passing in fl = 16 with an unchanged block
                // gives 16 | 2 = 18, so the test is false and the box can be skipped. A changed
                // block gives 16 | 4 = 20, which masks to 16, so the box is recomposed.
                if (cc.shouldExecute((fl15 & 0x13) != 18, fl15 & 1)) {
                    // The modifier chain applies vertical padding, then full width, then the height.
                    // The order matters because each call wraps the previous one.
                    androidx.compose.foundation.layout.BoxKt.Box(ModifierExtensions.background(
                            androidx.compose.foundation.layout.b.c(
                                    androidx.compose.foundation.layout.b.b(
                                            Alignments.paddingSymmetricDefaults(DP, 0.0f, Dimens.MinHeight, 1),
                                            1.0f),
                                    Dimens.Padding),
                            ImageCalls.colorValue(block), Alignments.defaultAnimation), cc, 0);
                } else {
                    cc.skipToGroupEnd();
                }
                return UNIT;
            }
            case 17: {
                Composer c15 = (Composer) b;
                int fl16 = (Integer) c;
                if (c15.shouldExecute((fl16 & 0x11) != 16, fl16 & 1)) {
                    // Passes the value from CoroutineWorkRunner.getDuration(11) as the fourth
                    // argument, with its own trailing ints 24582 and 262126.
                    AlertDialog.show("\u8fde\u63a5\u5e76\u7ed1\u5b9a", null,
                            0L, CoroutineWorkRunner.getDuration(11), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, c15, 24582, 0, 262126);
                } else {
                    c15.skipToGroupEnd();
                }
                return UNIT;
            }
            case 18: {
                Composer c16 = (Composer) b;
                int fl17 = (Integer) c;
                if (c16.shouldExecute((fl17 & 0x11) != 16, fl17 & 1)) {
                    // Unlike case 2, this header gets two fixed strings and 54 and 0 as the
                    // trailing ints.
                    TextComposables.Header("\u53c2\u8bc6\u7eaa\u8981",
                            "\u5f55\u97f3\u4e0e\u8f6c\u5199\u7a3f", c16, 54, 0);
                } else {
                    c16.skipToGroupEnd();
                }
                return UNIT;
            }
            case 19: {
                Composer c17 = (Composer) b;
                int fl18 = (Integer) c;
                if (c17.shouldExecute((fl18 & 0x11) != 16, fl18 & 1)) {
                    // Cases 19 through 26 return to the common dialog call shape with ints 6, 0
                    // and 262142.
                    AlertDialog.show("\u6dfb\u52a0", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, c17, 6, 0, 262142);
                } else {
                    c17.skipToGroupEnd();
                }
                return UNIT;
            }
            case 20: {
                Composer c18 = (Composer) b;
                int fl19 = (Integer) c;
                if (c18.shouldExecute((fl19 & 0x11) != 16, fl19 & 1)) {
                    AlertDialog.show("\u6682\u4e0d\u5f00\u542f", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c18, 6, 0, 262142);
                } else {
                    c18.skipToGroupEnd();
                }
                return UNIT;
            }
            case 21: {
                Composer c19 = (Composer) b;
                int fl20 = (Integer) c;
                if (c19.shouldExecute((fl20 & 0x11) != 16, fl20 & 1)) {
                    // Same call shape as case 19, with a different fixed string.
                    AlertDialog.show("\u5220\u9664", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c19, 6, 0, 262142);
                } else {
                    c19.skipToGroupEnd();
                }
                return UNIT;
            }
            case 22: {
                Composer c20 = (Composer) b;
                int fl21 = (Integer) c;
                if (c20.shouldExecute((fl21 & 0x11) != 16, fl21 & 1)) {
                    // Repeats case 8's text and arguments exactly.
                    AlertDialog.show("\u53d6\u6d88", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c20, 6, 0, 262142);
                } else {
                    c20.skipToGroupEnd();
                }
                return UNIT;
            }
            case 23: {
                Composer c21 = (Composer) b;
                int fl22 = (Integer) c;
                if (c21.shouldExecute((fl22 & 0x11) != 16, fl22 & 1)) {
                    AlertDialog.show("\u91cd\u65b0\u5f55\u5236", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c21, 6, 0, 262142);
                } else {
                    c21.skipToGroupEnd();
                }
                return UNIT;
            }
            case 24: {
                Composer c22 = (Composer) b;
                int fl23 = (Integer) c;
                if (c22.shouldExecute((fl23 & 0x11) != 16, fl23 & 1)) {
                    AlertDialog.show("\u91cd\u8bd5\u4e0a\u4f20", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c22, 6, 0, 262142);
                } else {
                    c22.skipToGroupEnd();
                }
                return UNIT;
            }
            case 25: {
                Composer c23 = (Composer) b;
                int fl24 = (Integer) c;
                if (c23.shouldExecute((fl24 & 0x11) != 16, fl24 & 1)) {
                    // Repeats case 23's text and arguments exactly.
                    AlertDialog.show("\u91cd\u65b0\u5f55\u5236", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, c23, 6, 0, 262142);
                } else {
                    c23.skipToGroupEnd();
                }
                return UNIT;
            }
            case 26: {
                Composer c24 = (Composer) b;
                int fl25 = (Integer) c;
                if (c24.shouldExecute((fl25 & 0x11) != 16, fl25 & 1)) {
                    // Same common call shape, with the longest fixed string in this switch.
                    AlertDialog.show("\u67e5\u770b\u58f0\u97f3\u5f55\u5165\u6388\u6743",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c24, 6, 0, 262142);
                } else {
                    c24.skipToGroupEnd();
                }
                return UNIT;
            }
            case 27: {
                Composer c25 = (Composer) b;
                int fl26 = (Integer) c;
                if (c25.shouldExecute((fl26 & 0x11) != 16, fl26 & 1)) {
                    // Cases 27 and 28 both fetch getDuration(12) and pass it along with
                    // Defaults3.DEFAULT_COLOR. They also use 24966 and 262122 as the trailing
                    // ints.
                    long delayMs = CoroutineWorkRunner.getDuration(12);
                    AlertDialog.show("\u64a4\u56de\u6388\u6743",
                            null, Defaults3.DEFAULT_COLOR, delayMs, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, c25, 24966, 0, 262122);
                } else {
                    c25.skipToGroupEnd();
                }
                return UNIT;
            }
            case 28: {
                Composer c26 = (Composer) b;
                int fl27 = (Integer) c;
                if (c26.shouldExecute((fl27 & 0x11) != 16, fl27 & 1)) {
                    long delayMs2 = CoroutineWorkRunner.getDuration(12);
                    // Differs from case 27 only in its text.
                    AlertDialog.show("\u5220\u9664\u58f0\u97f3",
                            null, Defaults3.DEFAULT_COLOR, delayMs2, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, c26, 24966, 0, 262122);
                } else {
                    c26.skipToGroupEnd();
                }
                return UNIT;
            }
            // Also reached for any caseId above 28 or below 0, so an out-of-range id shows this
            // dialog instead of failing.
            default: {
                Composer c27 = (Composer) b;
                int fl28 = (Integer) c;
                if (c27.shouldExecute((fl28 & 0x11) != 16, fl28 & 1)) {
                    // Uses the common call shape with ints 6, 0 and 262142, like most dialog
                    // cases.
                    AlertDialog.show("\u540c\u610f\u5e76\u542f\u7528\u5f55\u5165", null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c27, 6, 0, 262142);
                } else {
                    c27.skipToGroupEnd();
                }
                return UNIT;
            }
        }
    }
}
