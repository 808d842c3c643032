/*
 * Composable body that lays out a full-size lazy column of recording content. When the composer
 * asks it to run, it pads the column by the system insets, remembers a ConfirmHandler built from
 * the seven captured values, and passes that handler as the column's content. Otherwise the whole
 * group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedFillContent implements Function2 {

    public final RecordingViewModel theme;
    public final MutableBooleanState onClick;
    public final RecordingFile state;
    public final MutableBooleanState onDismiss;
    public final AudioPlaybackController shape;
    public final List items;
    public final MutableBooleanState onConfirm;

    public PaddedFillContent(RecordingViewModel theme, MutableBooleanState onClick, MutableBooleanState onDismiss, MutableBooleanState onConfirm, RecordingFile state, AudioPlaybackController shape, List items) {
        this.theme = theme;
        this.onClick = onClick;
        this.state = state;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.items = items;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changedFlags = (Integer) p2;
        // The body runs unless the low two bits of changedFlags equal 2, which means no input
        // changed; in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
            FillElement fillModifier = androidx.compose.foundation.layout.b.c;
            WeakHashMap insetsViews = InsetsRegistry.viewMap;
            // Vertical padding adds to the insets: a top inset of 24 gives 32, and a bottom inset
            // of 16 gives 44; left and right padding stay at 20.
            float topPadding = InsetsPadding.asPadding(CardSession.current(composer).topInsets, composer).top() + 8.0F;
            float bottomPadding = InsetsPadding.asPadding(CardSession.current(composer).bottomInsets, composer).bottom() + 28.0F;
            ProgressSizing contentPadding = new ProgressSizing(20.0F, topPadding, 20.0F, bottomPadding);
            CardShape arrangement = new CardShape(16.0F, new ErrorReporter(2));
            RecordingViewModel theme = this.theme;
            // changed is ORed over all seven inputs, so a change in any one of them forces a new
            // handler.
            boolean changed = composer.changed(theme);
            MutableBooleanState onClick = this.onClick;
            changed |= composer.changedInstance(onClick);
            RecordingFile state = this.state;
            changed |= composer.changed(state);
            MutableBooleanState onDismiss = this.onDismiss;
            changed |= composer.changedInstance(onDismiss);
            AudioPlaybackController shape = this.shape;
            changed |= composer.changed(shape);
            List items = this.items;
            changed |= composer.changed(items);
            MutableBooleanState onConfirm = this.onConfirm;
            changed = composer.changedInstance(onConfirm) | changed;
            Object content = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the handler; later compositions reuse it until an input changes.
            if (changed || content == ComposerSentinel.EMPTY) {
                ConfirmHandler handler = new ConfirmHandler(theme, onClick, onDismiss, onConfirm, state, shape, items);
                composer.updateRememberedValue(handler);
                content = handler;
            }

            ComposeHelpers.lazyColumn(24582, 490, null, arrangement, null, null, (Consumer2) content, composer, null, fillModifier, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
