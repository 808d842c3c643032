/*
 * Acts as a two-argument function whose behaviour is fixed by an int kind. Kinds 0 through 26
 * treat the arguments as a Compose Composer and its changed-flags int, and either emit one icon,
 * text or other composable or skip the group. Kind 27 merges a context element into a coroutine
 * context, and kind 28 returns its Boolean argument. Every other kind falls through to a plain
 * CoroutineContext.plus. No state is kept besides kind, so one instance per kind can be reused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable content lambdas and a coroutine-context fold step, selected by {@code kind}.
 */
public final class ActionHandler implements Function2 {
    /**
     * Selects the branch. Values outside 0 to 28, including negatives, reach the default plus.
     */
    public final int kind;

    public ActionHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int kind = this.kind;
        // Always true, so the && enabled in the composable guards never changes the result. Kind 5
        // omits it and behaves the same.
        final boolean enabled = true;
        final Modifier base = Modifier.Companion;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            default: {
                // Delegates to the context's own plus, which replaces any element that has the
                // same key.
                return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
            }
            case 28: {
                final Boolean b3 = (Boolean)first;
                // The unboxing call throws NullPointerException if the Boolean is null. The
                // element is read but does not affect the result, so this step returns its
                // accumulator unchanged.
                b3.booleanValue();
                final CoroutineContext.Element keyedItem2 = (CoroutineContext.Element)second;
                // The element is only cast, which throws ClassCastException if it is not a
                // CoroutineContext.Element.
                return b3;
            }
            case 27: {
                // Adds the element to the context, keeping the continuation interceptor last.
                final CoroutineContext coroutineContext3 = (CoroutineContext)first;
                final CoroutineContext.Element keyedItem3 = (CoroutineContext.Element)second;
                final CoroutineContext coroutineContext4 = keyedItem3;
                // These getClass calls act only as null checks, throwing NullPointerException
                // before any work if either argument is null.
                coroutineContext3.getClass();
                coroutineContext4.getClass();
                // Dropping the element's key first means an existing element with the same key is
                // replaced rather than duplicated.
                final CoroutineContext remaining = coroutineContext3.minusKey(keyedItem3.getKey());
                final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                CoroutineContext coroutineContext5;
                // When nothing else is left, the result is the new element alone. For example,
                // adding B to a context holding only an older B yields just the new B.
                if (remaining == empty) {
                    coroutineContext5 = coroutineContext4;
                }
                else {
                    final ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    final ContinuationInterceptor continuationInterceptor2 = (ContinuationInterceptor)remaining.get(key);
                    // Without an interceptor there is nothing to reorder, so the element is simply
                    // combined with what remains.
                    if (continuationInterceptor2 == null) {
                        return new CombinedContext(keyedItem3, remaining);
                    }
                    final CoroutineContext rest = remaining.minusKey(key);
                    if (rest == empty) {
                        // If the interceptor was the only other element, the result is just the
                        // pair of the interceptor and the new element.
                        return new CombinedContext(continuationInterceptor2, keyedItem3);
                    }
                    coroutineContext5 = new CombinedContext(continuationInterceptor2, new CombinedContext(keyedItem3, rest));
                }
                return coroutineContext5;
            }
            case 26: {
                final Composer composer = (Composer)first;
                // The Integer unboxing throws NullPointerException if the flags argument is null,
                // and this holds for every composable kind.
                final int intValue = (Integer)second;
                // Kinds 0 to 26 share this guard. When the low two flag bits equal 2, the caller
                // reports unchanged inputs and the composer may skip. For example, flags 2 gives 2
                // & 3 = 2, so the first argument is false, while flags 3 or 0 give true. The low
                // bit is passed as the second argument.
                if (composer.shouldExecute((intValue & 0x3) != 0x2 && enabled, intValue & 0x1)) {
                    // Kind 26 takes its icon from PhoneIconCache.refreshIcon, with a null third
                    // argument and 0L as the fourth.
                    ImageKt.Image(PhoneIconCache.refreshIcon(), "\u5237\u65b0\u5361\u5185\u5f55\u97f3", null, 0L, composer, 48, 12);
                }
                else {
                    // This else branch is needed. When the body does not run, skipToGroupEnd moves
                    // the composer past the content recorded for this group last time.
                    composer.skipToGroupEnd();
                }
                // Every composable kind returns Unit, whether its body ran or was skipped.
                return instance;
            }
            case 25: {
                final Composer composer2 = (Composer)first;
                final int intValue2 = (Integer)second;
                if (composer2.shouldExecute((intValue2 & 0x3) != 0x2 && enabled, intValue2 & 0x1)) {
                    // Kinds 25 and 8 both show the delete icon but pass different Defaults3
                    // values: recordingDeleteTint here and messageDeleteTint there. Their content
                    // description strings also differ.
                    ImageKt.Image(AppIcons.deleteIcon(), "\u5220\u9664\u5f55\u97f3", null, Defaults3.recordingDeleteTint, composer2, 3120, 4);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
            case 24: {
                final Composer composer3 = (Composer)first;
                final int intValue3 = (Integer)second;
                if (composer3.shouldExecute((intValue3 & 0x3) != 0x2 && enabled, intValue3 & 0x1)) {
                    // This is the only text call in this class with a modifier. The base Modifier
                    // goes through layout.b.b with 1.0f and then Alignments.padding with 18.0f,
                    // and Defaults3.secondaryTint fills the third argument.
                    AlertDialog.text("\u8fd9\u53f0\u624b\u673a\u5f53\u524d\u6ca1\u6709\u672c\u673a\u97f3\u9891\u6587\u4ef6\u3002", Alignments.padding(androidx.compose.foundation.layout.b.b(base, 1.0f), 18.0f), Defaults3.secondaryTint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 438, 0, 262136);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return instance;
            }
            case 23: {
                final Composer composer4 = (Composer)first;
                final int intValue4 = (Integer)second;
                if (composer4.shouldExecute((intValue4 & 0x3) != 0x2 && enabled, intValue4 & 0x1)) {
                    // Kinds 11 and 23 pass identical arguments, as do kinds 0, 12 and 17. Each is
                    // still a separate kind with its own case.
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de\u6211\u7684", null, 0L, composer4, 48, 12);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return instance;
            }
            case 22: {
                final Composer composer5 = (Composer)first;
                final int intValue5 = (Integer)second;
                if (composer5.shouldExecute((intValue5 & 0x3) != 0x2 && enabled, intValue5 & 0x1)) {
                    // The text calls of kinds 1 to 4, 9, 10, 15, 19, 20 and 22 differ only in
                    // their string. Every other argument is the same set of defaults.
                    AlertDialog.text("\u53ea\u6e05\u9664\u672c\u673a\u97f3\u9891\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return instance;
            }
            case 21: {
                final Composer composer6 = (Composer)first;
                final int intValue6 = (Integer)second;
                if (composer6.shouldExecute((intValue6 & 0x3) != 0x2 && enabled, intValue6 & 0x1)) {
                    // Kind 21 draws MoreIcons.moreIcon with the same trailing arguments as the
                    // plain back-icon kinds.
                    ImageKt.Image(MoreIcons.moreIcon(), "\u66f4\u591a", null, 0L, composer6, 48, 12);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return instance;
            }
            case 20: {
                final Composer composer7 = (Composer)first;
                final int intValue7 = (Integer)second;
                if (composer7.shouldExecute((intValue7 & 0x3) != 0x2 && enabled, intValue7 & 0x1)) {
                    AlertDialog.text("\u7eaa\u8981\u6807\u9898", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return instance;
            }
            case 19: {
                final Composer composer8 = (Composer)first;
                final int intValue8 = (Integer)second;
                if (composer8.shouldExecute((intValue8 & 0x3) != 0x2 && enabled, intValue8 & 0x1)) {
                    AlertDialog.text("\u91cd\u547d\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return instance;
            }
            case 18: {
                final Composer composer9 = (Composer)first;
                final int intValue9 = (Integer)second;
                if (composer9.shouldExecute((intValue9 & 0x3) != 0x2 && enabled, intValue9 & 0x1)) {
                    // Kind 18 takes its icon from Alignments.getCloseIcon rather than from an icon
                    // holder.
                    ImageKt.Image(Alignments.getCloseIcon(), "\u5173\u95ed", null, 0L, composer9, 48, 12);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return instance;
            }
            case 17: {
                final Composer composer10 = (Composer)first;
                final int intValue10 = (Integer)second;
                if (composer10.shouldExecute((intValue10 & 0x3) != 0x2 && enabled, intValue10 & 0x1)) {
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de", null, 0L, composer10, 48, 12);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return instance;
            }
            case 16: {
                final Composer composer11 = (Composer)first;
                final int intValue11 = (Integer)second;
                if (composer11.shouldExecute((intValue11 & 0x3) != 0x2 && enabled, intValue11 & 0x1)) {
                    // Unlike the other text kinds, this one passes CoroutineWorkRunner.sp(21) as
                    // the ninth argument. Its trailing ints also differ: 48 and 260094 instead of
                    // 0 and 262142.
                    AlertDialog.text("\u89e3\u9664\u540e\u4f1a\u751f\u6210\u65b0\u7684 APP Token\uff0c\u7528\u4e8e\u7ed1\u5b9a\u5176\u4ed6 OrbitDesk \u8d26\u53f7\u3002\u672c\u673a\u5f55\u97f3\u4f1a\u4fdd\u7559\u5e76\u9000\u51fa\u65e7\u8d26\u53f7\u7684\u4e91\u7aef\u5173\u8054\uff0c\u65e7\u8d26\u53f7\u4e2d\u7684\u4e91\u7aef\u8d44\u6599\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, 0L, 0L, null, null, 0L, null, CoroutineWorkRunner.sp(21), 0, false, 0, 0, null, composer11, 6, 48, 260094);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return instance;
            }
            case 15: {
                final Composer composer12 = (Composer)first;
                final int intValue12 = (Integer)second;
                if (composer12.shouldExecute((intValue12 & 0x3) != 0x2 && enabled, intValue12 & 0x1)) {
                    AlertDialog.text("\u89e3\u9664\u8d26\u53f7\u7ed1\u5b9a\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return instance;
            }
            case 14: {
                final Composer composer13 = (Composer)first;
                final int n = (Integer)second;
                // Kind 14 emits nothing when it runs. It only skips its group when the guard is
                // false.
                if (!composer13.shouldExecute((n & 0x3) != 0x2 && enabled, n & 0x1)) {
                    composer13.skipToGroupEnd();
                }
                return instance;
            }
            case 13: {
                final Composer composer14 = (Composer)first;
                final int intValue13 = (Integer)second;
                if (composer14.shouldExecute((intValue13 & 0x3) != 0x2 && enabled, intValue13 & 0x1)) {
                    final ImageVector icon = MoreIcons.syncIcon();
                    final long tint = Defaults3.secondaryTint;
                    // The only image here with a modifier, built by layout.b.h from the base
                    // Modifier with 22.0f. It also passes an explicit tint taken from
                    // Defaults3.secondaryTint.
                    ImageKt.Image(icon, "\u5237\u65b0\u8d26\u53f7\u7ed1\u5b9a\u72b6\u6001", androidx.compose.foundation.layout.b.h(base, 22.0f), tint, composer14, 3504, 0);
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return instance;
            }
            case 12: {
                final Composer composer15 = (Composer)first;
                final int intValue14 = (Integer)second;
                if (composer15.shouldExecute((intValue14 & 0x3) != 0x2 && enabled, intValue14 & 0x1)) {
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de", null, 0L, composer15, 48, 12);
                }
                else {
                    composer15.skipToGroupEnd();
                }
                return instance;
            }
            case 11: {
                final Composer composer16 = (Composer)first;
                final int intValue15 = (Integer)second;
                if (composer16.shouldExecute((intValue15 & 0x3) != 0x2 && enabled, intValue15 & 0x1)) {
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de\u6211\u7684", null, 0L, composer16, 48, 12);
                }
                else {
                    composer16.skipToGroupEnd();
                }
                return instance;
            }
            case 10: {
                final Composer composer17 = (Composer)first;
                final int intValue16 = (Integer)second;
                if (composer17.shouldExecute((intValue16 & 0x3) != 0x2 && enabled, intValue16 & 0x1)) {
                    AlertDialog.text("\u5c06\u6e05\u7a7a\u5f53\u524d\u8d26\u6237\u5728\u672c\u673a\u663e\u793a\u7684\u5168\u90e8\u6d88\u606f\uff0c\u5f55\u97f3\u548c\u5206\u6790\u7ed3\u679c\u4e0d\u4f1a\u53d7\u5f71\u54cd\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                else {
                    composer17.skipToGroupEnd();
                }
                return instance;
            }
            case 9: {
                final Composer composer18 = (Composer)first;
                final int intValue17 = (Integer)second;
                if (composer18.shouldExecute((intValue17 & 0x3) != 0x2 && enabled, intValue17 & 0x1)) {
                    AlertDialog.text("\u6e05\u7a7a\u6d88\u606f\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                }
                else {
                    composer18.skipToGroupEnd();
                }
                return instance;
            }
            case 8: {
                final Composer composer19 = (Composer)first;
                final int intValue18 = (Integer)second;
                if (composer19.shouldExecute((intValue18 & 0x3) != 0x2 && enabled, intValue18 & 0x1)) {
                    // Same call shape as kind 25. Its trailing ints are 3120 and 4, rather than
                    // the 48 and 12 used by images without a colour value.
                    ImageKt.Image(AppIcons.deleteIcon(), "\u5220\u9664\u6d88\u606f", null, Defaults3.messageDeleteTint, composer19, 3120, 4);
                }
                else {
                    composer19.skipToGroupEnd();
                }
                return instance;
            }
            case 7: {
                final Composer composer20 = (Composer)first;
                final int intValue19 = (Integer)second;
                if (composer20.shouldExecute((intValue19 & 0x3) != 0x2 && enabled, intValue19 & 0x1)) {
                    // Kind 7 shows the back icon again, with its own content description string.
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de\u6d88\u606f", null, 0L, composer20, 48, 12);
                }
                else {
                    composer20.skipToGroupEnd();
                }
                return instance;
            }
            case 6: {
                final Composer composer21 = (Composer)first;
                final int intValue20 = (Integer)second;
                if (composer21.shouldExecute((intValue20 & 0x3) != 0x2 && enabled, intValue20 & 0x1)) {
                    // Kind 6 delegates all of its content to Defaults3.render, passing
                    // CoroutineScopes.DEFAULT.
                    Defaults3.render(CoroutineScopes.DEFAULT, composer21, 6);
                }
                else {
                    composer21.skipToGroupEnd();
                }
                return instance;
            }
            case 5: {
                final Composer composer22 = (Composer)first;
                final int intValue21 = (Integer)second;
                if (composer22.shouldExecute((intValue21 & 0x3) != 0x2, intValue21 & 0x1)) {
                    ColorUtil.show(0, composer22);
                }
                else {
                    composer22.skipToGroupEnd();
                }
                return instance;
            }
            case 4: {
                final Composer composer23 = (Composer)first;
                final int intValue22 = (Integer)second;
                if (composer23.shouldExecute((intValue22 & 0x3) != 0x2 && enabled, intValue22 & 0x1)) {
                    AlertDialog.text("\u5220\u9664\u540e\u53ef\u91cd\u65b0\u5f55\u5165\u3002\u5df2\u6709\u5f55\u97f3\u548c\u8f6c\u5199\u7ee7\u7eed\u4fdd\u7559\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                }
                else {
                    composer23.skipToGroupEnd();
                }
                return instance;
            }
            case 3: {
                final Composer composer24 = (Composer)first;
                final int intValue23 = (Integer)second;
                if (composer24.shouldExecute((intValue23 & 0x3) != 0x2 && enabled, intValue23 & 0x1)) {
                    AlertDialog.text("\u5220\u9664\u58f0\u97f3\u6a21\u677f\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                }
                else {
                    composer24.skipToGroupEnd();
                }
                return instance;
            }
            case 2: {
                final Composer composer25 = (Composer)first;
                final int intValue24 = (Integer)second;
                if (composer25.shouldExecute((intValue24 & 0x3) != 0x2 && enabled, intValue24 & 0x1)) {
                    // Kind 2 carries the longest string in this class but uses the same default
                    // arguments as the other plain text kinds.
                    AlertDialog.text("\u540c\u610f\u5c06\u4f60\u5f55\u5236\u7684\u672c\u4eba\u58f0\u97f3\u4e0a\u4f20\u5230\u793a\u4f8b\u7b14\u8bb0\u670d\u52a1\uff0c\u63d0\u53d6\u52a0\u5bc6\u58f0\u7eb9\u6a21\u677f\uff0c\u7528\u4e8e\u8bc6\u522b\u5f53\u524d\u8d26\u53f7\u5f55\u97f3\u4e2d\u7684\u672c\u4eba\u3002\u5f55\u5165\u97f3\u9891\u5728\u6a21\u677f\u63d0\u53d6\u540e\u5220\u9664\uff1b\u4f60\u53ef\u6682\u505c\u3001\u64a4\u56de\u6388\u6743\u6216\u5220\u9664\u6a21\u677f\u3002\u8bf7\u53ea\u5f55\u5165\u81ea\u5df1\u7684\u58f0\u97f3\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                else {
                    composer25.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                final Composer composer26 = (Composer)first;
                final int intValue25 = (Integer)second;
                if (composer26.shouldExecute((intValue25 & 0x3) != 0x2 && enabled, intValue25 & 0x1)) {
                    AlertDialog.text("\u672c\u4eba\u58f0\u97f3\u5f55\u5165\u6388\u6743", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                else {
                    composer26.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                final Composer composer27 = (Composer)first;
                final int intValue26 = (Integer)second;
                if (composer27.shouldExecute((intValue26 & 0x3) != 0x2 && enabled, intValue26 & 0x1)) {
                    // Kind 0 shows the AppIcons back icon with a null third argument and 0L as the
                    // fourth, the same call several other kinds make.
                    ImageKt.Image(AppIcons.backIcon(), "\u8fd4\u56de", null, 0L, composer27, 48, 12);
                }
                else {
                    composer27.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
