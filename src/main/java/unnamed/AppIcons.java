/*
 * Gathers static helpers of several kinds. The static initializer fills the Java-to-Kotlin
 * class-name maps, and the simple-name map is derived from them at the end. There are thin
 * wrappers over stdlib comparison, type checks and coroutine-context merging. A card-change test
 * compares two snapshots. Two vector icons are built once and cached in static fields. Arrangement
 * constants are shared under several names, and composable calls are forwarded to the Kotlin
 * screen files.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; horizontalStart and verticalTop are foundation-layout's Arrangement.Start and Top; backIcon and
 * deleteIcon are material-icons' icons.
 */
public final class AppIcons {
    private AppIcons() {
    }

    /** The open recording (its restart is MainContentLambda case 1; here MainScreenSections.kt's recordsSection). */
    public static void RecordsSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards the view model, composer and change flags unchanged.
        MainScreenSectionsKt.recordsSection(viewModel, composer, changed);
    }

    /** The notification hint's button label (MainContentLambda case 26) (MainScreenSections.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> enableNotificationsLabel = MainScreenSectionsKt.getEnableNotificationsLabel();

    /** Null-first comparison of two comparables: {@code ComparisonsKt.compareValues}. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // compareValues orders null before any non-null value and treats two nulls as equal;
        // otherwise it uses a.compareTo(b).
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Returns the same result as compareValues, because both call the same stdlib function.
     */
    public static <T extends Comparable<?>> int q(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
    /**
     * Java class name to Kotlin qualified name, for the classes that Kotlin maps.
     */
    private static final Map<String, String> classFqNames = new HashMap<>();
    /**
     * Java class name to Kotlin simple name: the last segment of the qualified name.
     */
    private static final Map<String, String> simpleNames = new HashMap<>();

    static {
        // Each row holds the Java primitive name, its wrapper class name, and the Kotlin type that
        // both of them map to.
        String[][] primitives = {
            {"boolean", "java.lang.Boolean", "kotlin.Boolean"},
            {"char", "java.lang.Character", "kotlin.Char"},
            {"byte", "java.lang.Byte", "kotlin.Byte"},
            {"short", "java.lang.Short", "kotlin.Short"},
            {"int", "java.lang.Integer", "kotlin.Int"},
            {"float", "java.lang.Float", "kotlin.Float"},
            {"long", "java.lang.Long", "kotlin.Long"},
            {"double", "java.lang.Double", "kotlin.Double"},
        };
        // Each row holds a Java class name and the Kotlin qualified name it maps to.
        String[][] classes = {
            {"java.lang.Object", "kotlin.Any"},
            {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"},
            {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"},
            {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"},
            {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"},
            {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"},
            {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"},
            {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"},
            {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
            {"kotlin.jvm.internal.StringCompanionObject", "kotlin.String.Companion"},
            {"kotlin.jvm.internal.EnumCompanionObject", "kotlin.Enum.Companion"},
        };
        // The plain class pairs go in first; each later put with an equal key replaces the earlier
        // value.
        for (String[] entry : classes) {
            classFqNames.put(entry[0], entry[1]);
        }
        for (String[] entry : primitives) {
            String kotlinName = entry[2];
            // The primitive and its wrapper share one value, so "int" and "java.lang.Integer" both
            // map to kotlin.Int.
            classFqNames.put(entry[0], kotlinName);
            classFqNames.put(entry[1], kotlinName);
            // For kotlin.Int, lastIndexOf('.') is 6, so substring(7) gives "Int". The companion
            // key then becomes kotlin.jvm.internal.IntCompanionObject, mapped to
            // kotlin.Int.Companion.
            String simpleName = kotlinName.substring(kotlinName.lastIndexOf('.') + 1);
            classFqNames.put("kotlin.jvm.internal." + simpleName + "CompanionObject", kotlinName + ".Companion");
        }
        // The range is 0 to 22 inclusive, which gives 23 entries from Function0 to Function22.
        for (int arity = 0; arity <= 22; arity++) {
            classFqNames.put("kotlin.jvm.functions.Function" + arity, "kotlin.Function" + arity);
        }
        // Each key of ReflectClassReference.primitiveWrappers is cast to Class, and its name maps
        // to "kotlin.Function" followed by the entry's value. A key that is not a Class throws
        // ClassCastException while this class initializes.
        for (Object entry : ReflectClassReference.primitiveWrappers.entrySet()) {
            Map.Entry functionClass = (Map.Entry) entry;
            classFqNames.put(((Class) functionClass.getKey()).getName(), "kotlin.Function" + functionClass.getValue());
        }
        // This runs after every put above, so the simple-name map covers every entry. The simple
        // name is the text after the last dot: kotlin.collections.Map.Entry gives "Entry". A name
        // without a dot is kept whole, because lastIndexOf returns -1 and substring(0) is the full
        // string.
        for (Map.Entry<String, String> entry : classFqNames.entrySet()) {
            String fqName = entry.getValue();
            simpleNames.put(entry.getKey(), fqName.substring(fqName.lastIndexOf('.') + 1));
        }
    }

    /**
     * The Kotlin qualified name of a Java class name, or null when Kotlin does not map it.
     */
    public static String kotlinQualifiedName(String javaName) {
        // This is a HashMap lookup, so any unmapped name, including null, gives null.
        return classFqNames.get(javaName);
    }

    /**
     * The Kotlin simple name of a Java class name, or null when Kotlin does not map it.
     */
    public static String kotlinSimpleName(String javaName) {
        return simpleNames.get(javaName);
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        // The argument order is swapped relative to TypeIntrinsics: arity comes first here, and
        // the value comes first there.
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /** kotlinx's foldCopies with isNewCoroutine false, as its callers pass: original plus appended, copyable elements merged (CoroutineContextKt.newCoroutineContext). */
    public static CoroutineContext combineContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        // The isNewCoroutine flag is not passed on; only the two contexts reach
        // newCoroutineContext.
        return CoroutineContextKt.newCoroutineContext(original, appended);
    }

    /**
     * Whether the card read in {@code current} is still the one read in {@code before}: null when it
     * is (connected, same serial, same connection); otherwise the result that ends a cleanup pass.
     */
    public static ClearedResultType detectCardChange(CardSnapshot before, CardSnapshot current) {
        // Connection is checked first, so a disconnected card gives NotConnected even when its id
        // or serial also changed.
        if (current.connection != ConnectionState.CONNECTED) {
            return NotConnected.INSTANCE;
        }
        // A connectionId that differs by != always counts as a change. A serial counts only when
        // both serials are known, so a serial going from null to a value under the same
        // connectionId returns null.
        if (current.connectionId != before.connectionId
                || (before.cardSerial != null && current.cardSerial != null && !before.cardSerial.equals(current.cardSerial))) {
            // The changed-card result carries a null message.
            return new MessageResult(null);
        }
        return null;
    }

    /** The card's serial number, or null while it is unknown. */
    public static String serialNumber(CardSnapshot snapshot) {
        String serial = snapshot.cardSerial;
        // Blank serials count as unknown: "  " trims to empty and gives null, while " A1 " is
        // returned untrimmed.
        return serial == null || serial.trim().isEmpty() ? null : serial;
    }

    /** foundation-layout's Arrangement.Start, a Row's default arrangement. */
    public static final Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();

    /** foundation-layout's Arrangement.Top, a Column's default arrangement. */
    public static final Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();

    /** material-icons' cache of Icons.AutoMirrored.Filled.ArrowBack. */
    private static ImageVector backIconCache;

    /**
     * material-icons' Icons.AutoMirrored.Filled.ArrowBack (the top bars' 返回), built once on Compose's ImageVector.Builder from the icon's path
     * (material-icons isn't served).
     */
    public static ImageVector backIcon() {
        // The icon is built on the first call only, and later calls return the cached vector.
        if (backIconCache == null) {
            // These builder arguments differ from the delete icon's only in the name and the
            // boolean, which is true here and false there.
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            // The path text is parsed into path nodes and added as one path with a solid
            // ColorValues.black fill before build.
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z").toNodes(), new SolidFill(ColorValues.black));
            backIconCache = builder.build();
        }
        return backIconCache;
    }

    /** material-icons' cache of Icons.Filled.Delete. */
    private static ImageVector deleteIconCache;

    /**
     * material-icons' Icons.Filled.Delete (删除 on a recording or a message), built once on Compose's ImageVector.Builder from the icon's path
     * (material-icons isn't served).
     */
    public static ImageVector deleteIcon() {
        // The icon is built on the first call only, and later calls return the cached vector.
        if (deleteIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z").toNodes(), new SolidFill(ColorValues.black));
            deleteIconCache = builder.build();
        }
        return deleteIconCache;
    }

    /** Arrangement.Top and Start under the names the recording screens read them by. */
    public static final Arrangement.Vertical top = verticalTop;
    /**
     * These are aliases of the same two objects, so all of these names compare equal by reference.
     */
    public static final Arrangement.Vertical columnArrangement = verticalTop;
    public static final Arrangement.Horizontal start = horizontalStart;
    /**
     * The recording panel's button row (RecordingPanelContent case 4): the lines don't show its
     * arrangement, so it is the Row's default, Start.
     */
    public static final Arrangement.Horizontal rowArrangement = horizontalStart;

    /** foundation-layout's Arrangement.SpaceBetween (the recording library's header row). */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    /** androidx.tracing's Trace.setCounter: a named counter in the system trace (MultiStore's prefetch index). */
    public static void trace(String counterName, int value) {
        // The int widens to the long that the platform counter takes.
        android.os.Trace.setCounter(counterName, value);
    }

    /**
     * Unidentified: the last step of MultiPurposeHandler's shouldInclude; no line runs it, so it has no body to go
     * on.
     */
    public static boolean isPresent(Object value) {
        // This always throws, so any caller that reaches it fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("unidentified");
    }

    // DensityUtil's AGENT_CONVERSATION section.
    /** The chat with an agent overlay (OverlaySections.kt's agentConversationSection). */
    public static void agentConversationSection(RecordingViewModel viewModel, ConversationDetail session, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards the view model, session, composer and change flags unchanged.
        OverlaySectionsKt.agentConversationSection(viewModel, session, composer, changed);
    }

    //
    /**
     * Unidentified: the whole content of SlotRenderer's case 4, a composable without arguments; nothing constructs
     * that case and the first commit holds no body for it, so there is nothing to go on.
     */
    public static void Icon(int changed, androidx.compose.runtime.Composer composer) {
        // This always throws UnsupportedOperationException whenever it is composed.
        throw new UnsupportedOperationException("unidentified");
    }

    // Arrangement.Top and Start under the names the long-image preview (ResultPreviewContent) reads them by.
    public static final Arrangement.Vertical DEFAULT_VALUE = verticalTop;
    /**
     * These alias the same Top and Start objects as verticalTop and horizontalStart.
     */
    public static final Arrangement.Horizontal HORIZONTAL_DEFAULT = horizontalStart;

    // foundation-layout's FlowRow as the hotwords panel calls it (HotwordsComposable kind 0: modifier, the two
    // arrangements, item alignment, max items per row and max lines at their defaults, the content); hands on to
    // HotwordsPanelCalls.kt.
    @SuppressWarnings("unchecked")
    public static void flowRow(androidx.compose.ui.Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Object itemAlignment, int maxItemsInEachRow, int maxLines,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // Only the modifier, the two arrangements and the content reach the Kotlin call.
        // itemAlignment, maxItemsInEachRow, maxLines and the incoming change flags are dropped,
        // and 0 is passed as changed.
        HotwordsPanelCallsKt.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer, 0);
    }

    /** HotwordsComposable kind 2's dismiss button label (chosen: 取消; no line shows its dialog's words). */
    public static final kotlin.jvm.functions.Function3 dismissContent = HotwordsPanelTextsKt.getDismissLabel();

    /** The message list's empty item (ViewActionHandler mode 1 while meetingTracker has no messages): 暂无消息. */
    public static final kotlin.jvm.functions.Function3 emptyItem = HotwordsPanelTextsKt.getEmptyMessagesItem();
}
