/*
 * One coroutine body class carries six suspend bodies chosen by stateIndex. Body 0 writes a bitmap
 * as a PNG into the media store and returns its content URI string, 1 emits an SDK error event,
 * and 2 checks recorded audio blocks against a cache file. Body 3 starts two settings jobs, 4
 * streams an HTTP response line by line to a listener, and 5 stores one function's result in a bs2
 * before calling another. invoke first obtains a fresh copy through p, then runs r on it, and r
 * rethrows every failure unchecked through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/***
 * 按任务序号执行的一组协程任务，
 * 其中包括将生成的位图保存到设备媒体库
 */
public final class BitmapSaveTask extends td3 implements Function2 {
    /**
     * Selects both the field casts in p and the body run in r; it is final and set only by the
     * constructors.
     */
    public final int stateIndex;

    /**
     * Holds the first operand of each body: a Context, processor, adapter, scope, API client or
     * bs2, depending on stateIndex.
     */
    public Object receiver;
    public final Object input;
    public final Object argument;

    /**
     * Used for index 3 only; receiver stays null here until p fills it in.
     */
    public BitmapSaveTask(SettingsStore store, SettingsTarget state, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 3;
        this.input = store;
        this.argument = state;
    }

    public BitmapSaveTask(Object receiver, Object input, Object argument, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.input = input;
        this.argument = argument;
    }

    @Override
    public final af0 p(af0 continuation, Object value) {
        switch (this.stateIndex) {
            case 0:
                return new BitmapSaveTask(
                        (Context) this.receiver,
                        (Bitmap) this.input,
                        (String) this.argument,
                        continuation,
                        0);
            case 1:
                return new BitmapSaveTask(
                        (RecordingProcessor) this.receiver,
                        (SessionRuntime) this.input,
                        (String) this.argument,
                        continuation,
                        1);
            case 2:
                return new BitmapSaveTask(
                        (RecorderAdapter) this.receiver,
                        (RecordingSnapshot) this.input,
                        (File) this.argument,
                        continuation,
                        2);
            case 3: {
                BitmapSaveTask task = new BitmapSaveTask((SettingsStore) this.input,
                        (SettingsTarget) this.argument,
                        continuation);
                // The scope the coroutine was started in becomes receiver, so the two jobs in r
                // are launched in that scope.
                task.receiver = value;
                return task;
            }
            case 4:
                return new BitmapSaveTask(
                        (MinutesApiClient) this.receiver,
                        (MinutesRequest) this.input,
                        (Function1) this.argument,
                        continuation,
                        4);
            default:
                return new BitmapSaveTask(
                        (bs2) this.receiver,
                        (Function0) this.input,
                        (Function0) this.argument,
                        continuation,
                        5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        // Indices 1 and 5 discard r's return value and yield Unit; every other index returns r's
        // result.
        switch (this.stateIndex) {
            case 0:
                return ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
            case 1:
                ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
                return unit;
            case 2:
                return ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
            case 3:
                return ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
            case 4:
                return ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
            default:
                ((BitmapSaveTask) p((af0) completion, (CoroutineScope) scope)).r(unit);
                return unit;
        }
    }

    /***
     * 按任务序号执行对应的挂起体
     */
    @Override
    public final Object r(Object result) {
        try {
            int taskIndex = this.stateIndex;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            Object input = this.input;
            switch (taskIndex) {
                case 0: {
                    // Each body first passes result to fc1.K before reading any field.
                    fc1.K(result);
                    Context context = (Context) this.receiver;
                    Bitmap bitmap = (Bitmap) input;
                    String title = (String) argument;
                    context.getClass();
                    long epochSecond = Instant.now().getEpochSecond();
                    // A recycled bitmap cannot be compressed. The task fails with a message
                    // without touching the media store.
                    if (bitmap.isRecycled())
                        Logger2.checkFailed("结果预览已失效，请重新生成");

                    else {
                        // Each of the characters / : * ? " < > | is replaced by a hyphen, so a/b:c
                        // becomes a-b-c; backslash is not in the class because the regex escape
                        // only covers the slash.
                        String safeTitle = Pattern.compile("[\\/:*?\"<>|]").matcher(title).replaceAll("-");
                        safeTitle.getClass();
                        // The display name joins a fixed prefix, qb3.n0(32, safeTitle) and the
                        // epoch second, e.g. ending in -12345.png for second 12345, so two saves
                        // of the same title within one second get the same name.
                        String displayName = "\u53c2\u8bc6\u7eaa\u8981-" + qb3.n0(32, safeTitle) + "-" + epochSecond + ".png";

                        ContentValues values = new ContentValues();
                        values.put("_display_name", displayName);
                        values.put("mime_type", "image/png");
                        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/\u53c2\u8bc6\u7eaa\u8981");
                        // is_pending 1 keeps the new media item hidden from other apps until the
                        // write finishes; it is cleared to 0 only after the PNG is fully written
                        // and the stream is closed.
                        values.put("is_pending", 1);
                        ContentResolver contentResolver = context.getContentResolver();
                        // insert returns null when the row cannot be created; that path skips the
                        // write and falls through to requireFailed below.
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri != null) {
                            OutputStream stream;
                            try {
                                stream = contentResolver.openOutputStream(uri);
                            } catch (Throwable e) {
                                // If opening the stream throws, the just-inserted row is deleted
                                // so no empty pending item is left behind.
                                contentResolver.delete(uri, null, null);
                                throw e;
                            }
                            // 任一步骤失败都删除已插入的媒体条目
                            try {
                                try {
                                    if (stream == null) {
                                        throw new IllegalArgumentException("无法写入结果图片");
                                    }
                                    // PNG is lossless, so the quality argument 100 does not change
                                    // the output; a false return from compress is turned into an
                                    // exception.
                                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                                        throw new IllegalStateException("结果图片保存失败");
                                } catch (Throwable e) {
                                    // On a write failure the stream and the error go to
                                    // StreamUtils.j, and the rethrown error then reaches the outer
                                    // catch, which deletes the row.
                                    StreamUtils.j(stream, e);
                                    throw e;
                                }
                                stream.close();
                                // values is reused for the update, and clearing it first makes the
                                // update change only is_pending.
                                values.clear();
                                values.put("is_pending", 0);
                                contentResolver.update(uri, values, null, null);
                                String uriString = uri.toString();
                                uriString.getClass();

                                // On success the content URI string is returned. A null insert
                                // result fails with a message.
                                return uriString;
                            } catch (Throwable e) {
                                contentResolver.delete(uri, null, null);
                                throw e;
                            }
                        }
                        Logger2.requireFailed("无法创建结果图片");
                    }
                    // Reached only after checkFailed or requireFailed, if those return; the body
                    // then yields null instead of a URI.
                    return null;
                }
                case 1: {
                    fc1.K(result);
                    RecordingProcessor processor = (RecordingProcessor) this.receiver;
                    SessionRuntime session = (SessionRuntime) input;
                    String detail = (String) argument;
                    try {
                        // The session id prefers activeSessionId and falls back to
                        // pendingCardOriginalSessionId; the Boolean result of tryEmit is not
                        // checked.
                        processor.events.tryEmit(new ServiceEvent(SessionEventType.SDK_ERROR_SIGNAL, (session.activeSessionId != null ? session.activeSessionId : session.pendingCardOriginalSessionId), session.cardSerialSuffix, null, null, detail, null, null, null, 32241));
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the coroutine still stops; any other failure
                        // while building or emitting the event is swallowed and the body returns
                        // Unit.
                        throw e;
                    } catch (Throwable ignored) {
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    fc1.K(result);
                    AudioConverter converter = (AudioConverter) ((RecorderAdapter) this.receiver).delegate;
                    RecordingSnapshot snapshot = (RecordingSnapshot) input;
                    File cacheFile = (File) argument;
                    converter.getClass();
                    snapshot.getClass();
                    cacheFile.getClass();
                    // When the cache file is absent, the task fails with a message
                    // without checking any block.
                    if (!cacheFile.isFile()) {
                        Logger2.requireFailed("卡内原件不存在");
                        return null;
                    }
                    ArrayList kept = new ArrayList();
                    ArrayList missing = new ArrayList();
                    ArrayList corrupt = new ArrayList();
                    RandomAccessFile raf = new RandomAccessFile(cacheFile, "r");
                    long verifiedBytes;
                    try {
                        // Blocks are checked in SortKeyComparator(16) order and treated as lying
                        // back to back in the cache file: offset advances by each block's
                        // byteLength whether the block is kept, missing or corrupt.
                        Iterator it = CollectionsKt.sortedWith(snapshot.blocks, new SortKeyComparator(16)).iterator();
                        verifiedBytes = 0;
                        long offset = 0;
                        while (it.hasNext()) {
                            AudioBlock audioBlock = (AudioBlock) it.next();
                            // Written as byteLength > length - offset so offset + byteLength
                            // cannot overflow; with file length 100 and three 40-byte blocks,
                            // offsets 0 and 40 fit, but offset 80 leaves 20 < 40, so the third
                            // block is missing.
                            if (offset > raf.length() || audioBlock.byteLength > raf.length() - offset) {
                                missing.add(Integer.valueOf(audioBlock.sequence));
                            } else if (!converter.digestOf(audioBlock.file).equals(audioBlock.sha256)) {
                                corrupt.add(Integer.valueOf(audioBlock.sequence));
                            } else if (converter.matchesRange(raf, offset, audioBlock.file, audioBlock.byteLength)) {
                                kept.add(Integer.valueOf(audioBlock.sequence));
                                verifiedBytes += audioBlock.byteLength;
                            } else {
                                corrupt.add(Integer.valueOf(audioBlock.sequence));
                            }
                            offset += audioBlock.byteLength;
                        }
                    } catch (Throwable e) {
                        // On any read failure the file and the error go to StreamUtils.j and the
                        // error propagates, so no partial result is returned.
                        StreamUtils.j(raf, e);
                        throw e;
                    }
                    raf.close();

                    // verifiedBytes sums only kept blocks, while the result also carries the full
                    // cache file length so the two can be compared.
                    return new BlockCheckResult(snapshot.sessionId, kept, missing, corrupt, verifiedBytes, cacheFile.length());
                }
                case 3:
                    fc1.K(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    SettingsStore store = (SettingsStore) input;
                    SettingsTarget target = (SettingsTarget) argument;
                    // Both jobs start UNDISPATCHED, so each runs on the current thread until its
                    // first suspension; job kind 1 is started before kind 2, and only the second
                    // call's result is returned.
                    Alignments.O(coroutineScope, (CoroutineContext) null, CoroutineStart.UNDISPATCHED, new SettingsStoreJob(store, target, (Continuation) null, 1), 1);
                    return Alignments.O(coroutineScope, (CoroutineContext) null, CoroutineStart.UNDISPATCHED, new SettingsStoreJob(store, target, (Continuation) null, 2), 1);
                case 4: {
                    fc1.K(result);
                    pt2 response;
                    rt2 responseBody;
                    int code;
                    Function1 listener;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        MinutesApiClient client = (MinutesApiClient) this.receiver;
                        u62 httpClient = client.streamingClient;
                        // The request is built from the MinutesRequest and executed by the
                        // blocking dl2.f call; an IOException here becomes an API error through
                        // NetworkErrors.toApiException with flag true.
                        vk request = MinutesApiClient.buildRequest(client, (MinutesRequest) input);
                        httpClient.getClass();

                        response = new dl2(httpClient, request, false).f();
                        responseBody = response.l;
                        code = response.i;
                        listener = (Function1) argument;
                    } catch (IOException e) {
                        throw NetworkErrors.toApiException(e, true);
                    }
                    HttpResponse chunk;
                    try {
                        // When response.u is false the whole body is read as one string and
                        // returned with the status code, and the listener is never called.
                        if (!response.u) {
                            chunk = new HttpResponse(code, responseBody.j());
                        } else {
                            // 成功响应按行读取并逐行回调
                            wu source = responseBody.h();
                            // Reading stops when source.E() reports exhaustion and null lines are
                            // skipped; the returned HttpResponse has an empty body because the
                            // content already went to the listener.
                            while (!source.E()) {
                                String line = source.P();
                                if (line != null) {
                                    listener.invoke(line);
                                }
                            }
                            chunk = new HttpResponse(code, "");
                        }
                    } catch (Throwable e) {
                        try {
                            // A failure while reading hands the response and the error to
                            // StreamUtils.j before rethrowing; an IOException from that step is
                            // converted like the others.
                            StreamUtils.j(response, e);
                            throw e;
                        } catch (IOException closeError) {
                            throw NetworkErrors.toApiException(closeError, true);
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The response is closed here only after a successful read, and a close
                        // failure is also converted to an API error.
                        response.close();
                        return chunk;
                    } catch (IOException e) {
                        throw NetworkErrors.toApiException(e, true);
                    }
                }
                default:
                    fc1.K(result);
                    ((bs2) this.receiver).f = ((Function0) input).invoke();
                    ((Function0) argument).invoke();
                    // By this point bs2.f holds the result of input, assigned before argument was
                    // invoked, so argument already sees the new value.
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, leaves r unchanged through rethrow; the throw
            // keyword only tells the compiler that this path ends.
            throw rethrow(error);
        }
    }

    /***
     * 不经声明地重新抛出任意异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // exceptions such as IOException pass without a throws clause; the method never returns
        // normally.
        throw (T) thrown;
    }
}
