/*
 * One holder class for several unrelated payloads, chosen by the constructor and recorded in kind.
 * Kind 3 is an OkHttp request (url, method, headers, body, tags). Kind 1 is an m4a packaging
 * configuration, and kind 4 is tag and chunk data keyed by name, id and UUID. Kind 2 is a set of
 * atomic progress counters, and the int constructor's other branch keeps drawable id tables for
 * tint lookup. The six generic fields change meaning with kind, and each accessor casts the field
 * it reads, so an accessor used on the wrong kind can fail with a ClassCastException. sha256Hex
 * and the drawable and color helpers read no fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Collections;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class HttpRequest implements PackageSource, RequestHolder {
    /**
     * Fixed per constructor: 1, 3 and 4 are hard-coded, while the int constructor stores its
     * argument, so any value there other than 2 takes the id-table branch.
     */
    public final int kind;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final Object quaternaryValue;
    public final Object stringValue;
    /**
     * Cannot be final because the kind-3 constructor never assigns it. The other kinds use it for
     * a version label, raw bytes, a cancel marker or an id table.
     */
    public Object flag;

    public HttpRequest(RequestBuilder builder) {
        this.kind = 3;
        HttpUrl url = builder.url;
        if (url == null) {
            // A missing url is rejected before any field is set; the throw null after the report
            // stops the constructor from continuing if the report returns.
            ErrorReporter.fail("url == null");
            throw null;
        }
        this.primaryValue = url;
        this.secondaryValue = builder.method;
        // Headers are built into an OkHttp Headers object here, so later edits to the builder's
        // header list do not reach this request.
        this.tertiaryValue = builder.headers.build();
        this.quaternaryValue = builder.body;
        this.stringValue = builder.tags;
    }

    public HttpRequest(AudioConverter transcoder, int mask) {
        this.kind = 1;
        // When bit 0 of mask is set, the transcoder argument is ignored and new
        // AudioConverter(15) is used.
        AudioConverter defaultConfig = (mask & 1) != 0 ? new AudioConverter(15) : transcoder;
        // The shared pending-file ledger, the M4A artifact kind, the mime type and the file
        // extension are fixed. flag holds a version label string that getName returns.
        TempFileFactory instance = DiskPendingFileLedger.shared;
        this.primaryValue = defaultConfig;
        this.secondaryValue = instance;
        this.tertiaryValue = ArtifactKind.M4A_AAC;
        this.quaternaryValue = "audio/mp4";
        this.stringValue = "m4a";
        this.flag = "android-aac-m4a-v1";
    }

    public HttpRequest(ArrayList tags, ArrayList chunksByName, SparseArray chunksById,
                       HashMap sourceTags, String payload, byte[] context) {
        this.kind = 4;
        this.primaryValue = tags;
        this.secondaryValue = chunksByName;
        this.tertiaryValue = chunksById;
        this.quaternaryValue = sourceTags;
        this.stringValue = payload;
        this.flag = context;
    }

    public HttpRequest(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                ProgressClock clock = ProgressClock.instance;
                this.primaryValue = clock;
                // Counters start in the STARTING stage. tertiaryValue holds the clock's current
                // reading and both progress counters start at zero; flag is the cancel marker read
                // by throwIfCancelled.
                this.secondaryValue = new AtomicReference(PackagingStage.STARTING);
                this.tertiaryValue = new AtomicLong(((Number) clock.invoke()).longValue());
                this.quaternaryValue = new AtomicLong(0);
                this.stringValue = new AtomicLong(0);
                this.flag = new AtomicBoolean(false);
                break;
            default:
                // Each array groups drawable ids that getColorStateFor treats alike; that method
                // searches secondaryValue, stringValue and flag with containsInt.
                this.primaryValue = new int[]{
                        2131165260, 2131165258, 2131165184
                };
                this.secondaryValue = new int[]{
                        2131165208, 2131165243, 2131165215,
                        2131165210, 2131165211, 2131165214, 2131165213
                };
                this.tertiaryValue = new int[]{
                        2131165257, 2131165259, 2131165201, 2131165253,
                        2131165254, 2131165255, 2131165256
                };
                this.quaternaryValue = new int[]{
                        2131165233, 2131165199, 2131165232
                };
                this.stringValue = new int[]{2131165251, 2131165261};
                this.flag = new int[]{
                        2131165187,
                        2131165193,
                        2131165188,
                        2131165194
                };
                break;
        }
    }

    public static final String sha256Hex(HttpRequest md, File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Reads in 256 KiB blocks until read returns a negative count, feeding each block to the
        // SHA-256 digest.
        byte[] buf = new byte[262144];
        FileInputStream input = new FileInputStream(file);
        try {
            while (true) {
                int n = input.read(buf);
                if (n < 0) {
                    break;
                }
                digest.update(buf, 0, n);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StreamUtils.closeFinally(input, th);
            }
        }
        input.close();
        byte[] hash = digest.digest();
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int index = 0;
        // Each byte becomes two lowercase hex digits. Formatter treats a negative Byte as
        // unsigned, so -1 gives ff and 10 gives 0a. The 32-byte digest therefore yields 64
        // characters.
        for (byte b : hash) {
            index++;
            if (index > 1) {
                builder.append("");
            }
            Object[] args = {Byte.valueOf(b)};
            String result = String.format("%02x", Arrays.copyOf(args, 1));
            builder.append(result);
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * Linear scan that returns at the first match; an empty array gives false.
     */
    public static boolean containsInt(int[] values, int i) {
        for (int value : values) {
            if (value == i) {
                return true;
            }
        }
        return false;
    }

    public static ColorStateList buildColorStateList(Context context, int i) {
        // States are checked in array order and the first match wins. Disabled therefore beats
        // pressed and focused, and the empty set at the end makes i the fallback. Pressed and
        // focused both use compositeColors(c, i), where c comes from a theme attribute.
        int c = StateColors.getThemeAttrColor(context, 2130903130);
        int accentColor = StateColors.getDisabledThemeAttrColor(context, 2130903128);
        int primaryColor = ColorBlender.compositeColors(c, i);
        int secondaryColor = ColorBlender.compositeColors(c, i);
        int[][] states = new int[][]{
                StateColors.DISABLED_STATE_SET,
                StateColors.PRESSED_STATE_SET,
                StateColors.FOCUSED_STATE_SET,
                StateColors.EMPTY_STATE_SET
        };
        int[] colors = new int[]{
                accentColor,
                primaryColor,
                secondaryColor,
                i
        };
        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createProgressDrawable(DrawableCache cache, Context context, int i) {
        int size = context.getResources().getDimensionPixelSize(i);
        // A source is reused only if it is already a BitmapDrawable exactly size by size pixels;
        // otherwise it is drawn into a new ARGB_8888 bitmap of that size.
        Drawable source1 = cache.getDrawable(context, 2131165247);
        Drawable source2 = cache.getDrawable(context, 2131165248);

        BitmapDrawable background = null;
        BitmapDrawable progress = null;
        if (source1 instanceof BitmapDrawable
                && source1.getIntrinsicWidth() == size
                && source1.getIntrinsicHeight() == size) {
            background = (BitmapDrawable) source1;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            source1.setBounds(0, 0, size, size);
            source1.draw(canvas);
            background = new BitmapDrawable(bmp);
            progress = new BitmapDrawable(bmp);
        }
        // Only the progress layer repeats horizontally. In both branches it is a separate
        // BitmapDrawable from the background, so the tile mode never applies to the background
        // layer.
        progress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondary = null;
        if (source2 instanceof BitmapDrawable
                && source2.getIntrinsicWidth() == size
                && source2.getIntrinsicHeight() == size) {
            secondary = (BitmapDrawable) source2;
        } else {
            Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            source2.setBounds(0, 0, size, size);
            source2.draw(canvas);
            secondary = new BitmapDrawable(bmp);
        }

        // Layers are ordered background, secondary, progress, and each gets the matching standard
        // android id so a progress view can find it.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondary, progress});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Keeps the current quaternaryValue counter, sets stringValue to progressBase, and restamps
     * the time. When flags has the 2 bit, progressBase is replaced by the current stringValue, so
     * flags = 2 only refreshes the timestamp.
     */
    public static void updateProgress(HttpRequest request, long progressBase, int flags) {
        long secondary = ((AtomicLong) request.quaternaryValue).get();
        if ((flags & 2) != 0) {
            progressBase = ((AtomicLong) request.stringValue).get();
        }
        request.resetCounters(secondary, progressBase);
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate gives the drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = TintDefaults.DEFAULT_MODE;
        }
        PorterDuff.Mode defaultMode = TintDefaults.DEFAULT_MODE;
        PorterDuffColorFilter filter;
        // The filter is fetched under a lock on TintDefaults.class; a null mode has already been
        // replaced by TintDefaults.DEFAULT_MODE.
        synchronized (TintDefaults.class) {
            filter = DrawableCache.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Each accessor returns one field cast to its expected type. getTitle and getName match kind 1
     * (mime type and version label), while the list, key, UUID, subtitle and body accessors match
     * kind 4.
     */
    @Override
    public String getMethod() {
        return (String) this.stringValue;
    }

    @Override
    public List getHeaderList() {
        return (List) this.primaryValue;
    }

    @Override
    public String getTitle() {
        return (String) this.quaternaryValue;
    }

    @Override
    public String getSubtitle() {
        return (String) this.stringValue;
    }

    @Override
    public byte[] getBodyBytes() {
        return (byte[]) this.flag;
    }

    @Override
    public Object load(OggPackagingInput input, Consumer2 consumerArg, Continuation continuation) {
        // Hands PackageM4aCoroutine, built with this configuration, to
        // CoroutineBuilders.withContext together with DispatcherRef.instance and the caller's
        // continuation.
        IoDispatcher dispatcher = IoContext.defaultTextStyle;
        DispatcherRef dispatcherRef = DispatcherRef.instance;
        return CoroutineBuilders.withContext(dispatcherRef, new PackageM4aCoroutine(input, this, consumerArg, null), continuation);
    }

    @Override
    public byte[] getBytesForUuid(ParcelUuid uuid) {
        // A null uuid returns null without a map lookup.
        if (uuid == null) {
            return null;
        }
        return (byte[]) ((Map) this.quaternaryValue).get(uuid);
    }

    @Override
    public String getName() {
        return (String) this.flag;
    }

    @Override
    public byte[] getBytesForKey(int key) {
        return (byte[]) ((SparseArray) this.tertiaryValue).get(key);
    }

    @Override
    public List getTagList() {
        return (List) this.secondaryValue;
    }

    public ColorStateList getColorStateFor(Context context, int i) {
        // Ids are tested in order and the first match decides; an id that matches nothing returns
        // null.
        if (i == 2131165204) {
            return ActiveScreenResolver.getColorStateList(context, 2131034133);
        }
        if (i == 2131165250) {
            return ActiveScreenResolver.getColorStateList(context, 2131034136);
        }
        if (i == 2131165249) {
            int c = StateColors.getThemeAttrColor(context, 2130903129);
            ColorStateList switchThumb = StateColors.getThemeAttrColorStateList(context, 2130903135);
            // When the theme's color state list is stateful, its disabled and default colors are
            // kept and only the checked state takes c. Otherwise all three colors come from plain
            // theme attribute lookups.
            if (switchThumb != null && switchThumb.isStateful()) {
                int[][] statesArray = new int[3][];
                int[] colorsArr = new int[3];
                statesArray[0] = StateColors.DISABLED_STATE_SET;
                colorsArr[0] = switchThumb.getColorForState(StateColors.DISABLED_STATE_SET, 0);
                statesArray[1] = StateColors.CHECKED_STATE_SET;
                colorsArr[1] = c;
                statesArray[2] = StateColors.EMPTY_STATE_SET;
                colorsArr[2] = switchThumb.getDefaultColor();
                return new ColorStateList(statesArray, colorsArr);
            }
            int[][] statesArray = new int[][]{
                    StateColors.DISABLED_STATE_SET,
                    StateColors.CHECKED_STATE_SET,
                    StateColors.EMPTY_STATE_SET
            };
            int[] colorsArr = new int[]{
                    StateColors.getDisabledThemeAttrColor(context, 2130903135),
                    c,
                    StateColors.getThemeAttrColor(context, 2130903135)
            };
            return new ColorStateList(statesArray, colorsArr);
        }
        if (i == 2131165192) {
            int c = StateColors.getThemeAttrColor(context, 2130903128);
            return buildColorStateList(context, c);
        }
        if (i == 2131165186) {
            // Passes 0 as the base color, so the default state color is 0 and pressed and focused
            // use compositeColors(c, 0).
            return buildColorStateList(context, 0);
        }
        if (i == 2131165191) {
            int c = StateColors.getThemeAttrColor(context, 2130903126);
            return buildColorStateList(context, c);
        }
        if (i == 2131165245 || i == 2131165246) {
            return ActiveScreenResolver.getColorStateList(context, 2131034135);
        }
        // Table lookups run only after every single-id check, so an id listed in both places takes
        // the earlier branch.
        if (containsInt((int[]) this.secondaryValue, i)) {
            return StateColors.getThemeAttrColorStateList(context, 2130903131);
        }
        if (containsInt((int[]) this.stringValue, i)) {
            return ActiveScreenResolver.getColorStateList(context, 2131034132);
        }
        if (containsInt((int[]) this.flag, i)) {
            return ActiveScreenResolver.getColorStateList(context, 2131034131);
        }
        if (i == 2131165242) {
            return ActiveScreenResolver.getColorStateList(context, 2131034134);
        }
        return null;
    }

    public RequestBuilder toBuilder() {
        // Rebuilds a builder from a kind-3 request. Headers go through newBuilder, so edits to the
        // copy leave this request's Headers untouched.
        RequestBuilder builder = new RequestBuilder(0);
        builder.url = (HttpUrl) this.primaryValue;
        builder.method = (String) this.secondaryValue;
        builder.body = (RequestBody) this.quaternaryValue;
        builder.tags = (Map) this.stringValue;
        Headers taggedHeaders = (Headers) this.tertiaryValue;
        builder.headers = taggedHeaders.newBuilder();
        return builder;
    }

    /**
     * Sets both counters and restamps tertiaryValue with the clock held in primaryValue. These are
     * three separate atomic writes.
     */
    public void resetCounters(long basis, long target) {
        ((AtomicLong) this.quaternaryValue).set(basis);
        ((AtomicLong) this.stringValue).set(target);
        ((AtomicLong) this.tertiaryValue).set(((Number) ((Function0) this.primaryValue).invoke()).longValue());
    }

    /**
     * Each value is read on its own, so when counters change concurrently the snapshot can mix
     * values from before and after an update.
     */
    public StateSnapshot snapshot() {
        Object value = ((AtomicReference) this.secondaryValue).get();
        return new StateSnapshot(
                (PackagingStage) value,
                ((AtomicLong) this.tertiaryValue).get(),
                ((AtomicLong) this.quaternaryValue).get(),
                ((AtomicLong) this.stringValue).get()
        );
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Only kind 3 gets custom text, for example Request{method=GET, url=...,
                // headers=[Accept:text/plain, Authorization:██]}; other kinds fall back to
                // Object.toString.
                Map cls = (Map) this.stringValue;
                StringBuilder builder = new StringBuilder(32);
                builder.append("Request{method=");
                builder.append((String) this.secondaryValue);
                builder.append(", url=");
                builder.append((HttpUrl) this.primaryValue);
                Headers taggedHeaders = (Headers) this.tertiaryValue;
                int size = taggedHeaders.size();
                if (size != 0) {
                    builder.append(", headers=[");
                    int index = 0;
                    Iterator iterator = taggedHeaders.iterator();
                    while (iterator.hasNext()) {
                        Object taggedValue = iterator.next();
                        int sub = index + 1;
                        // Guards the header index counter against int overflow while iterating.
                        if (index < 0) {
                            ActiveScreenResolver.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair2 = (Pair) taggedValue;
                        String first = (String) pair2.getFirst();
                        String second = (String) pair2.getSecond();
                        String item = second;
                        if (index > 0) {
                            builder.append(", ");
                        }
                        builder.append(first);
                        builder.append(':');
                        // Values of headers that OkHttp treats as sensitive, such as Authorization
                        // or Cookie, are replaced by a fixed mask.
                        boolean isSensitive = Util.isSensitiveHeader(first);
                        if (isSensitive) {
                            item = "██";
                        }
                        builder.append(item);
                        index = sub;
                    }
                    builder.append(']');
                }
                // Tags are omitted when there are none.
                if (!ColorFactory.areEqual(cls, Collections.emptyMap())) {
                    builder.append(", tags=");
                    builder.append(cls);
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public void throwIfCancelled() throws InterruptedIOException {
        // flag is the kind-2 cancel marker; while it is set, each check throws
        // InterruptedIOException.
        if (((AtomicBoolean) this.flag).get()) {
            throw new InterruptedIOException("Ogg Opus 封装 I/O 已隔离终止");
        }
    }
}
