/*
 * Composable building blocks for a themed menu: ThemedBoxWithContent fills in omitted arguments
 * and hands off to ThemedBox, which emits a single column node (optional shadow, background,
 * vertical padding, vertical scrolling) and runs the content inside it. LabeledToggle emits one
 * clickable row with an optional icon box and a label, coloured from ThemeColors according to
 * enabled. Every function follows the same sequence: fold the caller's changed mask and the
 * composer's comparisons into a dirty mask, either build the node or call composer.R, then
 * register a restart lambda on the current scope.
 */
package unnamed;

public abstract class ThemedComponentsKt {
    public static final ThemeColors defaultColors;

    static {
        ec0 palette = mf.a;
        long contentColor;
        // Shared fallback palette: the first argument is x70.c, the next two are the single
        // content colour x70.b, and the last two come from x70.b with 0.38f applied to that same
        // colour.
        defaultColors = new ThemeColors(x70.c, contentColor = x70.b, contentColor, x70.b(0.38f, contentColor), x70.b(0.38f, contentColor));
    }

    public static final void ThemedBox(ThemeColors themeColors, cx1 modifier, aa0 content, t01 composer, int changed) {
        cx1 modifier2 = modifier;
        composer.X(-527864079);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty: themeColors at bits 1-3,
        // modifier at 4-6 and content at 7-9. When the caller left a slot empty, the composer
        // comparison fills it with 4, 32 or 256 for a changed argument, or 2, 16 or 128 for an
        // unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.f(themeColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning every slot reports unchanged, and 147 adds bit 0. The second
        // argument is therefore false only when all three arguments are unchanged and bit 0 is
        // clear. When composer.O returns false, the else branch calls composer.R instead of
        // rebuilding.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            nr itemAlignment = MenuTokens.itemAlignment;
            bv2 shape = cv2.a(4.0f);
            boolean hasShadow;
            // hasShadow mirrors whether bn0.a(3.0f, 0.0f) is positive. The modifier chain repeats
            // that test, so k43 with the shape and the shadow colour is appended only when
            // hasShadow holds; otherwise modifier is used as it is.
            if (bn0.a(3.0f, 0.0f) > 0) {
                hasShadow = true;
            } else {
                hasShadow = false;
            }
            long shadowColor = w11.a;
            // shadow, background, vertical padding and vertical scrolling of the menu container
            cx1 menuModifier = lt1.h0(lc.T(jd1.R(mw3.l(bn0.a(3.0f, 0.0f) <= 0 && !hasShadow ? modifier2 : modifier.c(new k43(shape, hasShadow, shadowColor, shadowColor)), themeColors.containerColor, lc.B)), 0.0f, MenuTokens.menuVerticalPadding, 1), lt1.Z(composer));
            int contentFlags = dirty << 3 & 7168;
            l80 columnPolicy = j80.a(nn3.c_2, mf3.u, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            xd2 localMap = composer.l();
            cx1 materializedModifier = zn1.F(composer, menuModifier);
            xb0 nodeFactory = ab0.b;
            // The node is opened with Z and created from nodeFactory when composer.S is set,
            // otherwise j0 is called. It then receives its measure policy, local map, key hash and
            // modifier before content runs inside it, and p(true) closes it.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            fc1.H(ab0.f, composer, columnPolicy);
            fc1.H(ab0.e, composer, localMap);
            fc1.H(ab0.g, composer, Integer.valueOf(compositeKeyHash));
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materializedModifier);
            // The content slot is shifted into the slot of content's second parameter. For
            // example, a changed content gives dirty bit 256; 256 << 3 is 2048, which survives the
            // 7168 mask; 2048 >> 6 is 32, which survives & 112; with | 6 the call receives 38.
            content.g(m80.a, composer, Integer.valueOf(contentFlags >> 6 & 112 | 6));
            composer.p(true);
        } else {
            composer.R();
        }
        // The scope keeps a lambda holding these arguments and the caller's own changed mask, so
        // this call can be repeated by itself later.
        ul2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(themeColors, modifier, content, changed);
        }
    }

    public static final void ThemedBoxWithContent(cx1 modifier, ThemeColors themeColors, jz0 content, t01 composer, int changed, int defaults) {
        composer.X(-625529233);
        // Bit 0 of defaults marks modifier as omitted and bit 1 marks themeColors. An omitted
        // parameter gets a fixed slot value (6 or 48) instead of a comparison. Once the body runs,
        // it is replaced by zw1.a or defaultColors.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        int dirty2 = (colorsDefault != 0 ? dirty | 48 : dirty | (composer.f(themeColors) ? 32 : 16)) | (composer.h(content) ? 256 : 128);
        if (composer.O(dirty2 & 1, (dirty2 & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = zw1.a;
            }
            if (colorsDefault != 0) {
                themeColors = defaultColors;
            }
            // The masks are remapped to ThemedBox's parameter order. The modifier slot moves up
            // from bits 1-3 to 4-6, and the colours slot moves down from 4-6 to 1-3. The 384 marks
            // the wrapped content as static. For example, a defaulted modifier (6) with changed
            // colours (32) gives 48 | 4 | 384 = 436.
            ThemedBox(themeColors, modifier, ft.w(-250345048, new ContentLambda(3, content, themeColors), composer), composer, dirty2 << 3 & 112 | (dirty2 >> 3 & 14 | 384));
        } else {
            composer.R();
        }
        cx1 modifier2 = modifier;
        ThemeColors themeColors2 = themeColors;
        ul2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(modifier2, themeColors2, content, changed, defaults);
        }
    }

    public static final void LabeledToggle(String label, boolean enabled, ThemeColors themeColors, cx1 modifier, yz0 leadingIcon, hz0 onClick, t01 composer, int changed) {
        composer.X(-2001167027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(themeColors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // The six slots are label, enabled, themeColors, modifier, leadingIcon and onClick, from
        // bit 1 upward. 74898 is the sum of their unchanged values 2, 16, 128, 1024, 8192 and
        // 65536. The body is skipped only when all six arguments are unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (74899 & dirty) != 74898)) {
            nr itemAlignment = MenuTokens.itemAlignment;
            float horizontalPadding = MenuTokens.itemHorizontalPadding;
            on arrangement = new on(horizontalPadding, new c(2));
            // The click lambda captures only enabled and onClick. It is rebuilt when either slot
            // reports a change (32 or 131072) or when the remembered slot still holds hb0.a.
            // Otherwise the instance stored through g0 on an earlier pass is reused.
            boolean invalid = (dirty & 112) == 32 || (458752 & dirty) == 131072;
            Object clickAction = composer.L();
            if (invalid || clickAction == hb0.a) {
                clickAction = new MenuItemClickLambda(enabled, onClick, 0);
                composer.g0(clickAction);
            }
            cx1 rowModifier = lc.T(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.b(jd1.o(modifier, enabled, label, (hz0) clickAction, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), horizontalPadding, 0.0f, 2);
            kv2 rowPolicy = jv2.a(arrangement, itemAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            xd2 localMap = composer.l();
            cx1 materializedModifier = zn1.F(composer, rowModifier);
            xb0 nodeFactory = ab0.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            q80 setMeasurePolicy = ab0.f;
            fc1.H(setMeasurePolicy, composer, rowPolicy);
            q80 setLocalMap = ab0.e;
            fc1.H(setLocalMap, composer, localMap);
            q80 setKeyHash = ab0.g;
            fc1.H(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            sb reuse = ab0.h;
            fc1.A(composer, reuse);
            q80 setModifier = ab0.d;
            fc1.H(setModifier, composer, materializedModifier);
            // Each branch opens a group under its own key, which keeps the layouts with and
            // without an icon apart.
            if (leadingIcon == null) {
                composer.W(-1597947094);
                composer.p(false);
            } else {
                composer.W(-1597947093);
                float iconPadding = MenuTokens.iconPadding;
                cx1 iconModifier = androidx.compose.foundation.layout.b.g(zw1.a, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                au1 boxPolicy = ot.d(mf3.i, false);
                int iconKeyHash = Long.hashCode(composer.T);
                xd2 iconLocalMap = composer.l();
                // The icon box repeats the row's node sequence and reuses its nodeFactory and
                // setters. The two p calls after the icon first close this box and then the branch
                // group.
                cx1 iconMaterializedModifier = zn1.F(composer, iconModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                fc1.H(setMeasurePolicy, composer, boxPolicy);
                fc1.H(setLocalMap, composer, iconLocalMap);
                f92.r(iconKeyHash, composer, setKeyHash, composer, reuse);
                fc1.H(setModifier, composer, iconMaterializedModifier);
                long iconColor = enabled ? themeColors.iconColor : themeColors.disabledIconColor;
                leadingIcon.g(new x70(iconColor), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            // Disabled items switch both the icon and the label to the disabled colours, and the
            // icon gets its colour wrapped in x70.
            long textColor = enabled ? themeColors.textColor : themeColors.disabledTextColor;
            int textAlign = MenuTokens.labelTextAlign;
            long fontSize = MenuTokens.labelFontSize;
            lx0 fontWeight = MenuTokens.labelFontWeight;
            long lineHeight = MenuTokens.labelLineHeight;
            long letterSpacing = MenuTokens.labelLetterSpacing;
            hj3 labelStyle = new hj3(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, 16613240);
            // dirty & 14 forwards the label's own slot, so an unchanged label stays marked
            // unchanged for the text call.
            jd1.a(label, new mh1(1.0f, true), labelStyle, 0, false, 1, 0, composer, dirty & 14 | 1572864, 952);
            composer.p(true);
        } else {
            composer.R();
        }
        ul2 scope = composer.r();
        if (scope != null) {
            scope.d = new MenuItemRestartLambda(label, enabled, themeColors, modifier, leadingIcon, onClick, changed);
        }
    }
}
