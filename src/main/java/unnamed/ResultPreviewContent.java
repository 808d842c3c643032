/*
 * Composable function object for a result-image preview screen, with two branches picked by
 * caseIndex. Case 0 draws a Surface in the screen background colour whose content is a copy of
 * this object with caseIndex 1. Any other index lays out the screen inside the top and bottom
 * insets: a bar with an icon button running action and two title texts, a scrollable rounded
 * preview of bitmap scaled to fit, and a bottom Surface whose content is an AvatarContent.
 * AvatarContent receives the same scope, callbacks, states, context, bitmap and label, so the save
 * and confirm actions run there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.BitmapPainter;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResultPreviewContent implements Function2 {
    /**
     * Run when the top bar's icon button is pressed.
     */
    public final Function0 action;
    /**
     * 0 selects the outer Surface; any other value selects the screen body.
     */
    public final int caseIndex;
    /**
     * Must hold a Boolean; the icon button receives its negation, and AvatarContent gets the same
     * state.
     */
    public final MutableState enabledState;
    /**
     * Its width and height set both the preview's aspect ratio and the painter size.
     */
    public final Bitmap bitmap;
    public final CoroutineScope scope;
    public final Context context;
    public final String label;
    public final MutableState selectedState;
    public final Function0 onSave;
    public final Function1 onConfirm;

    /**
     * caseIndex comes last here though it is the second field; case 0 builds its copy by passing
     * every other argument through unchanged.
     */
    public ResultPreviewContent(Function0 action, MutableState enabledState, Bitmap bitmap, CoroutineScope scope, Context context, String label, MutableState selectedState, Function0 onSave, Function1 onConfirm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.enabledState = enabledState;
        this.bitmap = bitmap;
        this.scope = scope;
        this.context = context;
        this.label = label;
        this.selectedState = selectedState;
        this.onSave = onSave;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // When the low two bits of flags equal 2 the body may be skipped; otherwise it
                // runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.b.c;
                    long containerColor = Palette.SCREEN_BACKGROUND;
                    // The copy carries caseIndex 1, so the default branch below renders as the
                    // Surface's content.
                    ResultPreviewContent content = new ResultPreviewContent(this.action, this.enabledState, this.bitmap, this.scope, this.context, this.label, this.selectedState, this.onSave, this.onConfirm, 1);
                    Surfaces.surface(modifier, null, containerColor, 0L, 0.0f, 0.0f, null, StreamUtils.composableLambda(-376054138, content, composer), composer, 12583302, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every caseIndex other than 0 lands here, including the 1 set by case 0.
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier fill = androidx.compose.foundation.layout.b.c;
                    WeakHashMap insetsHolders = InsetsRegistry.HOLDERS;
                    // Adds top padding from CardSession's top insets and bottom padding from its
                    // bottom insets to the fill modifier, keeping the whole screen inside those
                    // insets.
                    Modifier m = Alignments.padding(Alignments.padding(fill, 0.0f, ValueClassCalls.topPadding(LayoutHelpers.asPaddingValues(CardSession.current(composer).topInsets, composer)), 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, ValueClassCalls.bottomPadding(LayoutHelpers.asPaddingValues(CardSession.current(composer).bottomInsets, composer)), 7);
                    MeasurePolicy painter = PainterLoader.load(AppIcons.DEFAULT_VALUE, Alignments2.CENTER, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, m);
                    ConstantsHolder.DEFAULT_VALUE.getClass();
                    Function0 factory = SlotKeys.FACTORY;
                    // Opens the outer node; every node below follows the same sequence of start,
                    // create or reuse, then measure policy, locals, key hash and modifier, and
                    // each must be closed by exactly one endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, painter);
                    NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(SlotKeys.SET_COMPOSITE_KEY, composer, keyHashValue);
                    NodeUpdater.apply(composer, SlotKeys.APPLY_KEY);
                    NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier2);
                    // The bar gets BAR_BACKGROUND on a rectangle shape with symmetric padding 12
                    // and 8.
                    Modifier modifier3 = Alignments.paddingSymmetric(ValueClassCalls.background(androidx.compose.foundation.layout.b.b(EmptyModifier.instance, 1.0f), Palette.BAR_BACKGROUND, Alignments.RECTANGLE), 12.0f, 8.0f);
                    MeasurePolicy holder = ScaffoldFactory.create(AppIcons.HORIZONTAL_DEFAULT, Alignments2.VERTICAL_CENTER, composer, 48);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                    // Second node, the bar, nested in the outer node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, holder);
                    NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition2);
                    JsonPartBuilder.updateKeyHash(keyHash2, composer, SlotKeys.SET_COMPOSITE_KEY, composer, SlotKeys.APPLY_KEY);
                    NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier4);
                    MutableState mutableBitmapState = this.enabledState;
                    // The button is built with ICON_CONTENT as its icon and action as its click
                    // handler.
                    UiWidgets.iconButton(this.action, null, !(Boolean) mutableBitmapState.getValue(), null, null, ComposableLambdas.ICON_CONTENT, composer, 1572864, 58);
                    Modifier modifier5 = Alignments.padding(EmptyModifier.instance, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy painter2 = PainterLoader.load(AppIcons.DEFAULT_VALUE, Alignments2.CENTER, composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
                    // Third node, holding the two title texts next to the button.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, painter2);
                    NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition3);
                    JsonPartBuilder.updateKeyHash(keyHash3, composer, SlotKeys.SET_COMPOSITE_KEY, composer, SlotKeys.APPLY_KEY);
                    NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier6);
                    // Title text at size 18 with TITLE_WEIGHT, then the hint at size 11 in
                    // HINT_TEXT colour.
                    TextViews.text("结果长图", null, 0L, CoroutineWorkRunner.sp(18), IconTint.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    TextViews.text("预览确认后保存到相册", null, Palette.HINT_TEXT, CoroutineWorkRunner.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the title node and then the bar node, in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                    // The preview box carries a RowColumnWeight of 1 with fill true and symmetric
                    // padding 16 and 12.
                    Modifier m2 = Alignments.paddingSymmetric(androidx.compose.foundation.layout.b.b(new RowColumnWeight(1.0f, true), 1.0f), 16.0f, 12.0f);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments2.BOX_ALIGN, false);
                    int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, m2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition4);
                    JsonPartBuilder.updateKeyHash(keyHash4, composer, SlotKeys.SET_COMPOSITE_KEY, composer, SlotKeys.APPLY_KEY);
                    NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier7);
                    // The inner node scrolls vertically with a scroll state obtained through the
                    // composer, so a tall image can be moved through.
                    Modifier modifier8 = LayoutHelpers.verticalScroll(fill, LayoutHelpers.rememberScrollState(composer));
                    MeasurePolicy painter3 = PainterLoader.load(AppIcons.DEFAULT_VALUE, Alignments2.CENTER, composer, 0);
                    int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composition5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, modifier8);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SlotKeys.SET_MEASURE_POLICY, composer, painter3);
                    NodeUpdater.set(SlotKeys.SET_LOCALS, composer, composition5);
                    JsonPartBuilder.updateKeyHash(keyHash5, composer, SlotKeys.SET_COMPOSITE_KEY, composer, SlotKeys.APPLY_KEY);
                    NodeUpdater.set(SlotKeys.SET_MODIFIER, composer, modifier9);
                    Bitmap bitmap = this.bitmap;
                    ImageBitmap image = BitmapImage.of(bitmap);
                    // Ratio is width divided by height as a float; a 1080 by 4320 bitmap gives
                    // 0.25, so the image is drawn four times as tall as wide. A height of 0 gives
                    // a non-finite ratio.
                    Modifier m3 = DensityUtil.withShape(AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.b.b(EmptyModifier.instance, 1.0f), (float) bitmap.getWidth() / bitmap.getHeight(), false), RoundedShapes.rounded(10.0f));
                    Alignment alignment = Alignments2.IMAGE_ALIGN;
                    // The BitmapPainter is kept in the composer's slot and rebuilt only when image
                    // has changed or nothing is stored yet; otherwise the stored painter is
                    // reused.
                    boolean dirty = composer.changed(image);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dirty || rememberedValue == empty) {
                        // Width in the high 32 bits, height in the low 32 bits.
                        BitmapPainter bitmapPainter = BitmapImage.painter(image, (((long) bitmap.getWidth()) << 32) | (((long) bitmap.getHeight()) & 4294967295L));
                        BitmapImage.setFilterQuality(bitmapPainter, 1);
                        composer.updateRememberedValue(bitmapPainter);
                        rememberedValue = bitmapPainter;
                    }
                    // ContentScale Fit with alpha 1 draws the whole image inside m3 at
                    // IMAGE_ALIGN.
                    ImageKt.Image((BitmapPainter) rememberedValue, "智能体结果长图预览", m3, alignment, ContentScale.Companion.getFit(), 1.0f, null, composer, 56, 0);
                    // Closes the scroll node and then the box node.
                    composer.endNode();
                    composer.endNode();
                    // The bottom Surface uses BAR_BACKGROUND and sits inside the outer node, after
                    // the preview box.
                    Surfaces.surface(null, null, Palette.BAR_BACKGROUND, 0L, 0.0f, 5.0f, null, StreamUtils.composableLambda(569899671, new AvatarContent(this.scope, this.onSave, this.onConfirm, mutableBitmapState, this.selectedState, this.context, bitmap, this.label), composer), composer, 12779904, 91);
                    // Closes the outer node opened first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
