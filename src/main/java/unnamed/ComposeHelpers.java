/*
 * Collects static shortcuts that the screens share. These are the inbox and message center
 * sections, forwarded to MainScreenSections.kt and AgentSections.kt, along with Kotlin standard
 * library collection and string helpers, a Spacer, the Person icon and a mutable-state factory.
 * Each shortcut passes its arguments on unchanged, except that spacer always gives Spacer changed
 * flags of 0. The Person icon is built on first use into a private field, and profileIcon and
 * getPersonIcon share it.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; spacer is foundation-layout's Spacer; profileIcon is material-icons'
 * Icons.Filled.Person; mutableState is the runtime's mutableStateOf with the structural-equality policy.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** An inbox message's details overlay (DensityUtil's MESSAGE_DETAIL section; MainScreenSections.kt's messageDetailSection). */
    public static void messageDetailSection(RecordingViewModel viewModel, AppNotification message, androidx.compose.runtime.Composer composer, int changed) {
        // The message is passed along with the view model, so the overlay shows the details of
        // that one message.
        MainScreenSectionsKt.messageDetailSection(viewModel, message, composer, changed);
    }

    /** One inbox message in a list, with the two actions the caller hands it (MainContentLambda case 25; MainScreenSections.kt's taskItem). */
    public static void TaskItem(AppNotification message, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onRemove, androidx.compose.runtime.Composer composer, int changed) {
        // onOpen and onRemove are passed on in the order they were received, so swapping the
        // arguments swaps the item's two actions.
        MainScreenSectionsKt.taskItem(message, onOpen, onRemove, composer, changed);
    }

    /** The inbox's task messages (MainContentLambda case 24 restarts it; AgentSections.kt's taskSection). */
    public static void TaskSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        AgentSectionsKt.taskSection(viewModel, composer, changed);
    }

    /** The message center overlay (DensityUtil's MESSAGE_CENTER section; AgentSections.kt's messageCenterSection). */
    public static void messageCenterSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        AgentSectionsKt.messageCenterSection(viewModel, composer, changed);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        // Returns a separate list, so later changes to the iterable do not show in it; with no
        // elements it may return the shared empty list.
        return CollectionsKt.toList(iterable);
    }

    /** Appends one element of a joinToString, through transform when there is one: appendElement. */
    public static <T> void appendValue(Appendable builder, T element, Function1<? super T, ? extends CharSequence> transform) {
        // With a null transform, a CharSequence is appended as is, a Char as one character, and
        // anything else by its toString. With a transform, the transform's result is appended.
        StringsKt.appendElement(builder, element, transform);
    }

    /** Spacer(modifier): an empty layout of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        // Spacer gets changed flags of 0, so it compares its modifier itself instead of relying on
        // the caller's flags.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The same Spacer, under the name the recording screens call it by. */
    public static void ShowPlaceholder(Composer composer, Modifier modifier) {
        // Gives the same result as spacer, so the two names can be used in place of each other.
        spacer(composer, modifier);
    }

    /** The profile icon (Icons.Filled.Person) under the name the settings rows read it by. */
    public static ImageVector getPersonIcon() {
        // Shares profileIcon's cache, so both names return the same vector instance.
        return profileIcon();
    }

    /** material-icons' cache of Icons.Filled.Person. */
    private static ImageVector profileIconCache;

    /**
     * material-icons' Icons.Filled.Person (the bottom bar's 我的), built once on Compose's ImageVector.Builder from the
     * icon's path.
     */
    public static ImageVector profileIcon() {
        // The vector is built only on the first call, and later calls return the cached one.
        if (profileIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z").toNodes(), new SolidFill(ColorValues.black));
            profileIconCache = builder.build();
        }
        return profileIconCache;
    }

    /** compose-runtime's {@code mutableStateOf(value)} (structural equality, the default policy). */
    public static MutableState mutableState(Object value) {
        // Under structural equality, writing a value that equals the current one does not notify
        // readers or trigger recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
