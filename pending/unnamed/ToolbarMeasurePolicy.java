/*
 * Places already measured children inside a placement scope. centerItem goes at the origin, start
 * and end items go at the horizontal edges, and prefix, label, trailing and suffix items go
 * between them. An optional indicator is positioned from scale and two candidate coordinates, and
 * an optional icon goes below the main area. The measure scope supplies density and layout
 * direction, spec supplies padding, alignment, the inset and flag b, and x92.j gives the vertical
 * position of each content item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/***
 * 放置阶段的布局逻辑。
 * 依据测量结果、内边距和布局方向依次放置各子元素。
 */
public final class ToolbarMeasurePolicy implements Function1 {
    public final x92 spec;
    public final int width;
    public final int height;
    public final Placeable startItem;
    public final Placeable endItem;
    public final Placeable prefixItem;
    public final Placeable suffixItem;
    public final Placeable labelItem;
    public final bs2 selectedItem;
    public final Placeable trailingItem;
    public final Placeable centerItem;
    public final Placeable iconItem;
    public final cu1 measureScope;
    public final float scale;

    public ToolbarMeasurePolicy(x92 spec, int width, int height, Placeable startItem, Placeable endItem, Placeable prefixItem, Placeable suffixItem, Placeable labelItem, bs2 selectedItem, Placeable trailingItem, Placeable centerItem, Placeable iconItem, cu1 measureScope, float scale) {
        this.spec = spec;
        this.width = width;
        this.height = height;
        this.startItem = startItem;
        this.endItem = endItem;
        this.prefixItem = prefixItem;
        this.suffixItem = suffixItem;
        this.labelItem = labelItem;
        this.selectedItem = selectedItem;
        this.trailingItem = trailingItem;
        this.centerItem = centerItem;
        this.iconItem = iconItem;
        this.measureScope = measureScope;
        this.scale = scale;
    }

    /***
     * 根据测量结果计算各子元素的放置坐标并逐项放置。
     */
    @Override
    public final Object invoke(Object placementScope) {
        df2 scope = (df2) placementScope;
        Placeable indicator = (Placeable) this.selectedItem.f;
        cu1 measure = this.measureScope;
        float density = measure.getDensity();
        LayoutDirection layoutDirection = measure.getLayoutDirection();
        x92 policy = this.spec;
        float insetPx = measure.y(policy.f);
        lh3 alignment = policy.c_2;
        vb2 padding = policy.e;
        // centerItem is placed at the origin with no null check, unlike every other Placeable
        // here, so it must always be supplied.
        df2.f(scope, this.centerItem, 0, 0);
        Placeable icon = this.iconItem;
        // available is the field width minus the icon's g (0 without an icon); it is the vertical
        // extent used for centring, and the icon itself is later placed at y = available.
        int available = this.width - (icon != null ? icon.g : 0);
        int topPadding = TintMode.a0(padding.d() * density);
        Placeable start = this.startItem;
        if (start != null) {
            // Start is centred vertically: available 100 and start.g 40 give y = round(60 / 2) =
            // 30.
            df2.i(scope, start, 0, Math.round((available - start.g) / 2.0f * 1.0f));
        }
        // The field height serves as the horizontal extent below: end and suffix are positioned by
        // measuring back from it.
        int height = this.height;
        Placeable end = this.endItem;
        if (indicator != null) {
            // When spec.b is set the indicator rests centred in available, otherwise at the top
            // padding; raisedY lifts it by half its own g, e.g. g 20 gives -10.
            int restingY = policy.b ? Math.round((available - indicator.g) / 2.0f * 1.0f) : topPadding;
            int raisedY = -(indicator.g / 2);
            float scale = this.scale;
            int indicatorY = SendIconCache.w(scale, restingY, raisedY);
            float startPadding = Alignments.u(padding, layoutDirection) * density;
            float endPadding = Alignments.t(padding, layoutDirection) * density;
            float startOffset;
            // Each side's offset is the neighbouring item's width plus only the part of the
            // padding that exceeds insetPx, floored at 0: startPadding 16, insetPx 12 and start.f
            // 48 give 52, while insetPx 20 keeps it at 48.
            if (start == null) {
                startOffset = startPadding;
            } else {
                float extra = startPadding - insetPx;
                startOffset = start.f + (extra < 0.0f ? 0.0f : extra);
            }
            float endOffset;
            if (end == null) {
                endOffset = endPadding;
            } else {
                float extra = endPadding - insetPx;
                endOffset = end.f + (extra < 0.0f ? 0.0f : extra);
            }
            // Start and end values are mapped to left and right by layout direction, so in
            // right-to-left layouts the end-side padding and offset act as the left ones.
            float leftPadding = layoutDirection == LayoutDirection.Ltr ? startPadding : endPadding;
            float leftOffset = layoutDirection == LayoutDirection.Ltr ? startOffset : endOffset;
            // 横坐标在两种对齐结果之间按比例插值
            df2.f(scope, indicator,
                    TintMode.a0(SendIconCache.v(alignment.b.a(indicator.f, height - TintMode.a0(startOffset + endOffset), layoutDirection) + leftOffset,
                            yd1.G(alignment).a(indicator.f, height - TintMode.a0(startPadding + endPadding), layoutDirection) + leftPadding, scale)),
                    indicatorY);
        }
        Placeable prefix = this.prefixItem;
        if (prefix != null) {
            // Prefix sits right after the start item's width (x 0 without one); its y, like that
            // of label, trailing and suffix, comes from x92.j using the indicator and the top
            // padding.
            df2.i(scope, prefix, start != null ? start.f : 0, x92.j(0, policy, available, topPadding, indicator, prefix));
        }
        // Label and trailing share this x, after both start and prefix: widths 48 and 24 give 72.
        int contentX = (start != null ? start.f : 0) + (prefix != null ? prefix.f : 0);
        Placeable label = this.labelItem;
        df2.i(scope, label, contentX, x92.j(0, policy, available, topPadding, indicator, label));
        Placeable trailing = this.trailingItem;
        if (trailing != null) {
            df2.i(scope, trailing, contentX, x92.j(0, policy, available, topPadding, indicator, trailing));
        }
        Placeable suffix = this.suffixItem;
        if (suffix != null) {
            // Suffix is right-aligned against the end item: height 360, end.f 48 and suffix.f 24
            // give x = 288.
            df2.i(scope, suffix, height - (end != null ? end.f : 0) - suffix.f, x92.j(0, policy, available, topPadding, indicator, suffix));
        }
        if (end != null) {
            df2.i(scope, end, height - end.f, Math.round((available - end.g) / 2.0f * 1.0f));
        }
        if (icon != null) {
            // The icon goes at x 0 and y = available, directly below the area used for vertical
            // centring.
            df2.i(scope, icon, 0, available);
        }
        return Unit.INSTANCE;
    }
}
