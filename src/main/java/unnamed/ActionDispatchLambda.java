/*
 * Picks one small composable body from a fixed set by an integer index given once at construction,
 * and draws it when the composer calls it with a layout scope, a Composer and a changed-flags
 * integer. Most indices draw one fixed text label in a row scope. Some draw a settings-style item
 * or a title in a column scope. Index 4 builds a whole column node by hand with an icon and two
 * lines of text. Indices 12 and 26 draw an icon, a gap and a label in a row. No state is shared
 * between calls beyond the index, so one instance can be invoked any number of times with the same
 * output for the same index.
 */
package unnamed;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One class serves many composable slots: each slot gets its own instance with a distinct index,
 * and no per-slot class is needed. The three-argument invoke matches a lambda that takes a scope,
 * the composer and the changed mask, and returns Unit.
 */
public final class ActionDispatchLambda implements ComposeLambda2 {
    /**
     * Selects the switch branch in invoke. It is final and set only in the constructor, so one
     * instance always renders the same branch. Any value other than 0 to 28, negative numbers
     * included, falls to the default branch.
     */
    public final int $collapseFinished;

    /**
     * Stores the index unchecked. An out-of-range value is not rejected here and only shows up
     * later as the default branch's output.
     */
    public ActionDispatchLambda(int i) {
        this.$collapseFinished = i;
    }

    // Renders the content of one composable slot, chosen by the variant index.
    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Branches 4, 6, 7, 8, 9 and 16 cast the first argument to ColumnScope. All other
        // branches, including default, cast it to RowScope. Moving a branch to another index
        // means the caller must pass the matching scope type.
        switch (this.$collapseFinished) {
            // Each branch follows the same steps: cast the three arguments, touch the scope, ask
            // the composer whether to run, then either emit content or skip. A scope of the wrong
            // type throws ClassCastException, and a null third argument throws
            // NullPointerException on intValue.
            case 0:
                RowScope actionScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so a missing scope
                // fails before anything is emitted into the composition. The result of the call is
                // unused.
                actionScope.getClass();
                // The first argument is false only when the mask's bits 0 and 4 are exactly 16.
                // For mask 16, 16 & 17 = 16, so the composer may skip. For mask 17, 17 & 17 = 17,
                // so it must run. For mask 0, 0 & 17 = 0, which is not 16, so it runs. The low
                // bit, iIntValue & 1, is passed as the second argument.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    TextLabels.showText("清空", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When execution is not required, the composer jumps to the end of the current
                    // group and keeps what was emitted last time. Without this call the group
                    // would be left unbalanced.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, which is what a Kotlin function that returns
                // Unit gives back to its caller.
                return Unit.INSTANCE;
            // Index 1 shows the same text as indices 5, 21, 25 and the default branch. They stay
            // separate branches, so changing the text here changes only the callers built with
            // index 1.
            case 1:
                RowScope actionScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                actionScope2.getClass();
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    TextLabels.showText("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope actionScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                actionScope3.getClass();
                if (composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    TextLabels.showText("清空消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope actionScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                actionScope4.getClass();
                if (composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    TextLabels.showText("开启", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch draws more than a plain label. It expects a ColumnScope, and it emits
            // its own layout node instead of calling a helper.
            case 4:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer5.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Builds the node's modifier: b.b applied to Modifier.Companion with 1.0f,
                    // then Alignments.heightIn with 0.0f, 56.0f and 1. The result is materialized
                    // below before the node is created.
                    Modifier modifierHeightIn = Alignments.heightIn(b.b(companion, 1.0f), 0.0f, 56.0f, 1);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // The children are placed with AppIcons.verticalTop and centred horizontally.
                    // The measure policy is computed before the node starts and then stored on it
                    // through updateNode.
                    MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(AppIcons.verticalTop, alignment, composer5, 48);
                    // Long.hashCode folds the 64-bit composite key into an int as the high half
                    // XOR the low half. For a key of 0x1_00000002 this gives 1 ^ 2 = 3. The int is
                    // stored on the node below.
                    int compositeKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the node
                    // exists. This is why it runs ahead of startReusableNode.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer5, modifierHeightIn);
                    ComposeUiNode.Companion.getClass();
                    Function0 composerKey = SlotKeys.nodeFactory;
                    // startReusableNode opens the node. While inserting, a new node is created
                    // from SlotKeys.nodeFactory. Otherwise the existing node is reused in place.
                    // The node must be closed by the endNode call at the end of the branch.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composerKey);
                    } else {
                        composer5.useNode();
                    }
                    // Pushes the measure policy, composition locals and key hash onto the node in
                    // this order before the modifier. Each updateNode targets the property named
                    // by its SlotKeys entry.
                    StateHelpers.updateNode(SlotKeys.measurePolicy, composer5, measurePolicy);
                    StateHelpers.updateNode(SlotKeys.compositionLocals, composer5, currentCompositionLocalMap);
                    StateHelpers.updateNode(SlotKeys.compositeKeyHash, composer5, Integer.valueOf(compositeKeyHash));
                    // Runs the key-hash update step through SlotKeys.keyHashUpdate after the hash
                    // is stored and before the modifier is set.
                    StateHelpers.applyKeyHash(composer5, SlotKeys.keyHashUpdate);
                    StateHelpers.updateNode(SlotKeys.modifier, composer5, materializedModifier);
                    // Everything emitted from here until endNode becomes a child of the column
                    // node, laid out top to bottom in call order: the icon, then the heading text,
                    // then the secondary text.
                    ImageVector emptyIcon = MessageIcons.emptyIcon();
                    // The same muted colour tints the icon and the secondary line, so changing
                    // ThemeColors.muted restyles both.
                    long mutedColor = ThemeColors.muted;
                    // The icon uses b.h with 32.0f as its modifier. It passes null as the second
                    // argument and 3504 and 0 as trailing integers.
                    IconViews.Icon(emptyIcon, null, b.h(companion, 32.0f), mutedColor, composer5, 3504, 0);
                    FontWeight fontWeight = FontWeights.emphasized;
                    // The heading takes a 12.0f padding argument through Alignments.padding and
                    // FontWeights.emphasized. Its trailing integers, 1572918 and 262076, differ
                    // from the plain-label calls because more arguments are set. Keep them in step
                    // with the arguments if any are added or removed.
                    TextLabels.showText("暂无消息", Alignments.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572918, 0, 262076);
                    long jSp = CoroutineWorkRunner.sp(11);
                    // The secondary line passes the muted colour and an 11 sp size from
                    // CoroutineWorkRunner.sp, with a 5.0f padding argument. Its integers, 25014
                    // and 262120, match this set of arguments.
                    TextLabels.showText("转写、分析或版本更新后会在这里提示", Alignments.padding(companion, 0.0f, 5.0f, 0.0f, 0.0f, 13), mutedColor, jSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 25014, 0, 262120);
                    // Closes the node opened by startReusableNode. If this were dropped or reached
                    // twice, the composer's node stack would no longer balance.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope actionScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                actionScope5.getClass();
                if (composer6.shouldExecute((iIntValue6 & 17) != 16, iIntValue6 & 1)) {
                    TextLabels.showText("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 6 to 9 each show a single column-scope item through ComposeSupport.showItem
            // with one label and nulls for the other two values. They differ only in the label
            // text.
            case 6:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer7.shouldExecute((iIntValue7 & 17) != 16, iIntValue7 & 1)) {
                    ComposeSupport.showItem("录音卡", null, null, composer7, 6, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer8.shouldExecute((iIntValue8 & 17) != 16, iIntValue8 & 1)) {
                    ComposeSupport.showItem("个人设置", null, null, composer8, 6, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer9.shouldExecute((iIntValue9 & 17) != 16, iIntValue9 & 1)) {
                    ComposeSupport.showItem("存储与同步", null, null, composer9, 6, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer10.shouldExecute((iIntValue10 & 17) != 16, iIntValue10 & 1)) {
                    // Same call shape as indices 6 to 8, with the trailing integers 6 and 6
                    // unchanged.
                    ComposeSupport.showItem("关于", null, null, composer10, 6, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 10 shows the same text as index 20. Both remain independent branches.
            case 10:
                RowScope actionScope6 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                actionScope6.getClass();
                if (composer11.shouldExecute((iIntValue11 & 17) != 16, iIntValue11 & 1)) {
                    TextLabels.showText("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope actionScope7 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                actionScope7.getClass();
                if (composer12.shouldExecute((iIntValue12 & 17) != 16, iIntValue12 & 1)) {
                    // Unlike the default-size labels, this one passes a 12 sp size from
                    // CoroutineWorkRunner.sp. Its trailing integers change with it, to 24582 and
                    // 262126 instead of 6 and 262142.
                    TextLabels.showText("绑定 MakiAgent 账号", null, 0L, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262126);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope actionScope8 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                actionScope8.getClass();
                if (composer13.shouldExecute((iIntValue13 & 17) != 16, iIntValue13 & 1)) {
                    // Emits three children in order: a folder icon, a placeholder made from b.l
                    // with 3.0f, and a 9 sp label. The row scope places them in that order, so the
                    // placeholder ends up as the gap between icon and text.
                    ImageVector folderIcon = ToolIcons.folderIcon();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The icon modifier is b.h with 14.0f. The trailing 8 here differs from the 0
                    // used by the icon in branch 4, where a colour is also supplied.
                    IconViews.Icon(folderIcon, null, b.h(companion2, 14.0f), 0L, composer13, 432, 8);
                    ComposeHelpers.ShowPlaceholder(composer13, b.l(companion2, 3.0f));
                    TextLabels.showText("导出诊断日志", null, 0L, CoroutineWorkRunner.sp(9), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262126);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope actionScope9 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                actionScope9.getClass();
                if (composer14.shouldExecute((iIntValue14 & 17) != 16, iIntValue14 & 1)) {
                    TextLabels.showText("重新连接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope actionScope10 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                actionScope10.getClass();
                if (composer15.shouldExecute((iIntValue15 & 17) != 16, iIntValue15 & 1)) {
                    TextLabels.showText("重新搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope actionScope11 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                actionScope11.getClass();
                if (composer16.shouldExecute((iIntValue16 & 17) != 16, iIntValue16 & 1)) {
                    TextLabels.showText("添加录音卡", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 16 is the only column-scope branch that uses TextComposables.showTitle. It
            // passes null for the modifier-position argument and 6 and 2 as trailing integers.
            case 16:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer17.shouldExecute((iIntValue17 & 17) != 16, iIntValue17 & 1)) {
                    TextComposables.showTitle("我的", null, composer17, 6, 2);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope actionScope12 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                actionScope12.getClass();
                if (composer18.shouldExecute((iIntValue18 & 17) != 16, iIntValue18 & 1)) {
                    TextLabels.showText("重试录音卡同步", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope actionScope13 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                actionScope13.getClass();
                if (composer19.shouldExecute((iIntValue19 & 17) != 16, iIntValue19 & 1)) {
                    // Passes both the muted colour and a 12 sp size. This explains the trailing
                    // integers 24966 and 262122, which differ from the 24582 used when only the
                    // size is set.
                    TextLabels.showText("更新纪要", null, ThemeColors.muted, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 24966, 0, 262122);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope actionScope14 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue20 = ((Integer) obj3).intValue();
                actionScope14.getClass();
                if (composer20.shouldExecute((iIntValue20 & 17) != 16, iIntValue20 & 1)) {
                    TextLabels.showText("生成纪要", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope actionScope15 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue21 = ((Integer) obj3).intValue();
                actionScope15.getClass();
                if (composer21.shouldExecute((iIntValue21 & 17) != 16, iIntValue21 & 1)) {
                    TextLabels.showText("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope actionScope16 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue22 = ((Integer) obj3).intValue();
                actionScope16.getClass();
                if (composer22.shouldExecute((iIntValue22 & 17) != 16, iIntValue22 & 1)) {
                    TextLabels.showText("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope actionScope17 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue23 = ((Integer) obj3).intValue();
                actionScope17.getClass();
                if (composer23.shouldExecute((iIntValue23 & 17) != 16, iIntValue23 & 1)) {
                    TextLabels.showText("取消本人身份", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope actionScope18 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue24 = ((Integer) obj3).intValue();
                actionScope18.getClass();
                if (composer24.shouldExecute((iIntValue24 & 17) != 16, iIntValue24 & 1)) {
                    TextLabels.showText("这是我", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope actionScope19 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int iIntValue25 = ((Integer) obj3).intValue();
                actionScope19.getClass();
                if (composer25.shouldExecute((iIntValue25 & 17) != 16, iIntValue25 & 1)) {
                    TextLabels.showText("不是我", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope actionScope20 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int iIntValue26 = ((Integer) obj3).intValue();
                actionScope20.getClass();
                if (composer26.shouldExecute((iIntValue26 & 17) != 16, iIntValue26 & 1)) {
                    TextLabels.showText("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope actionScope21 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int iIntValue27 = ((Integer) obj3).intValue();
                actionScope21.getClass();
                if (composer27.shouldExecute((iIntValue27 & 17) != 16, iIntValue27 & 1)) {
                    // Same three-child shape as index 12, but with a different icon, a 16.0f icon
                    // size, a 6.0f placeholder, and a 12 sp muted label instead of 9 sp.
                    ImageVector avatarIcon = UiDefaults.avatarIcon();
                    Modifier.Companion companion3 = Modifier.Companion;
                    IconViews.Icon(avatarIcon, null, b.h(companion3, 16.0f), 0L, composer27, 432, 8);
                    ComposeHelpers.ShowPlaceholder(composer27, b.l(companion3, 6.0f));
                    TextLabels.showText("编辑发言人", null, ThemeColors.muted, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 24966, 0, 262122);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope actionScope22 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int iIntValue28 = ((Integer) obj3).intValue();
                actionScope22.getClass();
                if (composer28.shouldExecute((iIntValue28 & 17) != 16, iIntValue28 & 1)) {
                    // Uses default text styling. Only the label text sets it apart from the other
                    // plain-label branches.
                    TextLabels.showText("前往导出诊断日志", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope actionScope23 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int iIntValue29 = ((Integer) obj3).intValue();
                actionScope23.getClass();
                if (composer29.shouldExecute((iIntValue29 & 17) != 16, iIntValue29 & 1)) {
                    // Index 28 is the last numbered case. Any higher index reaches the default
                    // branch below.
                    TextLabels.showText("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for every index outside 0 to 28. It casts to RowScope, so an out-of-range
            // index built for a column slot fails with ClassCastException rather than drawing.
            default:
                RowScope actionScope24 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int iIntValue30 = ((Integer) obj3).intValue();
                actionScope24.getClass();
                if (composer30.shouldExecute((iIntValue30 & 17) != 16, iIntValue30 & 1)) {
                    TextLabels.showText("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
