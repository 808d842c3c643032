package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for Compose ui's DialogLayout (the AbstractComposeView inside an Android dialog
 * window): its parent composition, its content and whether it should create its composition.
 * No Android dialog window is hosted here: a created layout is listed in OPEN until its
 * composition is disposed, and ComposeHost composes the listed contents over the content of the
 * view that opened them (composeOpen), as the dialog window would show them above it.
 */
public final class DialogLayout {
    public final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean shouldCreate;
    public boolean created;
    private CompositionContext parentContext;

    public void setParentCompositionContext(CompositionContext parentContext) {
        this.parentContext = parentContext;
    }

    public void create() {
        if (shouldCreate && !created) {
            created = true;
            OPEN.add(this);
        }
    }

    public void disposeComposition() {
        created = false;
        OPEN.remove(this);
    }

    // The created layouts, shown over their composing view's content by ComposeHost.
    static final SnapshotStateList<DialogLayout> OPEN = SnapshotStateKt.mutableStateListOf();

    /** The view whose composition opened this layout (DialogWrapper's composeView). */
    public View owner;

    /** Composes the contents of the created layouts that {@code view} opened, each in a group keyed by its layout. */
    public static void composeOpen(Composer composer, View view) {
        for (DialogLayout layout : new ArrayList<>(OPEN)) {
            if (layout.owner != view) {
                continue;
            }
            composer.startMovableGroup(-1338939604, layout);
            Object content = layout.content.getValue();
            if (content != null) {
                ((Function2) content).invoke(composer, 0);
            }
            composer.endMovableGroup();
        }
    }
}
