// Stand-in for an activity's setContent and the AndroidComposeView behind it, which only Android's Compose
// build has. It hands the content on to the desktop build's ImageComposeScene: the real Recomposer composes
// it on the main thread, a frame runs again whenever a state that the content read is changed, and what the
// screen shows can be read and acted on through its semantics tree (texts, clicks, text input).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.DensityKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class ComposeHost {
    private ComposeHost() {
    }

    /** Sets the activity's content view to a scene that shows {@code content}. */
    public static void show(Activity activity, Function2<? super Composer, ? super Integer, ?> content) {
        // This always makes a new view, whereas an activity's setContent reuses a ComposeView
        // already in the content and sets the view tree owners, which nothing here does.
        SceneView view = new SceneView(activity, content);
        activity.setContentView(view);
        view.scheduleFrame();
    }

    /** The texts, edited texts and content descriptions that the activity's screen shows, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            texts.addAll(labels(node.getConfig()));
        }
        return texts;
    }

    /** Performs the click of the first node that shows {@code label} (or of its nearest clickable parent). */
    public static boolean click(Activity activity, String label) {
        // A node of the label that something clickable holds comes first (a dialog's title and its confirm
        // button may read the same); only a label that no clickable node holds presses the control beside it.
        for (SemanticsNode node : nodes(activity)) {
            if (!labels(node.getConfig()).contains(label)) {
                continue;
            }
            for (SemanticsNode target = node; target != null; target = target.getParent()) {
                AccessibilityAction<Function0<Boolean>> action =
                        SemanticsConfigurationKt.getOrNull(target.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (action != null && action.getAction() != null) {
                    return action.getAction().invoke();
                }
            }
        }
        for (SemanticsNode node : nodes(activity)) {
            if (!labels(node.getConfig()).contains(label)) {
                continue;
            }
            // A label that nothing clickable holds (a settings row's title beside its switch):
            // the first control that follows it among its siblings, the one on the same row.
            SemanticsNode parent = node.getParent();
            if (parent != null) {
                boolean after = false;
                for (SemanticsNode sibling : parent.getChildren()) {
                    if (sibling.getId() == node.getId()) {
                        after = true;
                        continue;
                    }
                    AccessibilityAction<Function0<Boolean>> action = after
                            ? SemanticsConfigurationKt.getOrNull(sibling.getConfig(), SemanticsActions.INSTANCE.getOnClick()) : null;
                    if (action != null && action.getAction() != null) {
                        return action.getAction().invoke();
                    }
                }
            }
        }
        return false;
    }

    /** Replaces the text of the first editable node that shows {@code label}, or of the only one when null. */
    public static boolean input(Activity activity, String label, String text) {
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                    SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getSetText());
            if (action != null && action.getAction() != null && (label == null || labels(config).contains(label))) {
                return action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
            }
        }
        return false;
    }

    /** Presses the keyboard's action key (Enter, IME action) in the text field with this label, or the only one when label is null. */
    public static boolean enter(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            AccessibilityAction<Function0<Boolean>> action =
                    SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getOnImeAction());
            if (action != null && action.getAction() != null && (label == null || labels(config).contains(label))) {
                return action.getAction().invoke();
            }
        }
        return false;
    }

    /** What can be pressed ("press: label") and typed into ("type: label") on the activity's screen, in tree order. */
    public static List<String> controls(Activity activity) {
        List<String> controls = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            List<String> labels = new ArrayList<>();
            collectLabels(node, labels);
            if (SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getSetText()) != null) {
                controls.add("type: " + String.join(" ", labels));
            } else if (SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getOnClick()) != null) {
                controls.add("press: " + String.join(" ", labels));
            }
        }
        return controls;
    }

    private static void collectLabels(SemanticsNode node, List<String> labels) {
        labels.addAll(labels(node.getConfig()));
        for (SemanticsNode child : node.getChildren()) {
            collectLabels(child, labels);
        }
    }

    private static List<String> labels(SemanticsConfiguration config) {
        List<String> labels = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                labels.add(part.getText());
            }
        }
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            labels.add(editable.getText());
        }
        List<String> descriptions =
                SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            labels.addAll(descriptions);
        }
        return labels;
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<SemanticsNode> nodes = new ArrayList<>();
        if (content instanceof SceneView) {
            SceneView view = (SceneView) content;
            view.frame();
            for (SemanticsOwner owner : view.scene.getSemanticsOwners()) {
                collect(owner.getRootSemanticsNode(), nodes);
            }
        }
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /** The view that holds the scene, as AndroidComposeView holds the composition on a device. */
    static final class SceneView extends View {
        final ImageComposeScene scene;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final ObserverHandle applyObserver;
        private final Runnable frame = this::frame;
        private boolean framePosted;

        SceneView(Activity activity, Function2<? super Composer, ? super Integer, ?> content) {
            super(activity);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The locals that Android's build provides come first, so the app's composables can read them.
            Function2<Composer, Integer, Unit> withLocals = (composer, changed) -> {
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue<?>[] {
                        AndroidCompositionLocals_androidKt.b.provides((Context) activity),
                        AndroidCompositionLocals_androidKt.f.provides((View) this)}, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            // The content, then any dialog it opened (Alignments.dialog's DialogLayout) over it.
                            ((Function2) content).invoke(c, 0);
                            DialogLayout.composeOpen(c, this);
                            return Unit.INSTANCE;
                        }, composer, 0);
                return Unit.INSTANCE;
            };
            // The scene is sized once to the display's pixels and is not measured to the view's
            // own size, as an AndroidComposeView is.
            scene = new ImageComposeScene(metrics.widthPixels, metrics.heightPixels,
                    DensityKt.Density(metrics.density, activity.getResources().getConfiguration().fontScale),
                    Dispatchers.getMain(), withLocals);
            applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                scheduleFrame();
                return Unit.INSTANCE;
            });
        }

        void scheduleFrame() {
            if (!framePosted) {
                framePosted = true;
                handler.post(frame);
            }
        }

        /** Recomposes, lays out and draws what changed; animations ask for the next frame one frame later. */
        void frame() {
            framePosted = false;
            handler.removeCallbacks(frame);
            if (scene.hasInvalidations()) {
                scene.render(SystemClock.uptimeMillis() * 1_000_000L);
            }
            if (scene.hasInvalidations()) {
                framePosted = true;
                // Frames run on main-looper posts 16 ms apart while invalidations remain, not on
                // the Choreographer frame callbacks that drive composition on a device.
                handler.postDelayed(frame, 16);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            handler.removeCallbacks(frame);
            applyObserver.dispose();
            scene.close();
        }
    }

    // Press-and-hold controls (the identity screen's 按住说话) take pointer input, not a click action.
    /** Puts a finger down on the first node that shows {@code label} and keeps it there until {@link #release}. */
    public static boolean press(Activity activity, String label) {
        return touch(activity, label, true);
    }

    /** Lifts the finger that {@link #press} put down on the node that shows {@code label}. */
    public static boolean release(Activity activity, String label) {
        return touch(activity, label, false);
    }

    private static boolean touch(Activity activity, String label, boolean down) {
        SceneView view = (SceneView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // A control outside the screen (its visible bounds empty or past the edge) is scrolled into view
        // first, as a finger would, a third of the screen at a time.
        for (int tries = 0; tries < 30; tries++) {
            SemanticsNode node = null;
            for (SemanticsNode candidate : nodes(activity)) {
                if (labels(candidate.getConfig()).contains(label)) {
                    node = candidate;
                    break;
                }
            }
            if (node == null) {
                return false;
            }
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            boolean shown = bounds.getWidth() > 0 && bounds.getHeight() > 0 && bounds.getBottom() <= height;
            if (shown || !down) {
                ScenePointer.send(view.scene, down, (bounds.getLeft() + bounds.getRight()) / 2,
                        (bounds.getTop() + bounds.getBottom()) / 2, SystemClock.uptimeMillis());
                view.scheduleFrame();
                return true;
            }
            boolean scrolled = ScenePointer.scrollBy(node, height / 3f);
            if (!scrolled) {
                return false;
            }
            view.frame();
        }
        return false;
    }
}
