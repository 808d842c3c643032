/*
 * Packs eleven small suspend bodies into one class, selected by $functionId (0 to 9, with the
 * default branch acting as 10). Each body reads up to two captured values from L$0 and L$1. invoke
 * builds a fresh instance through create and runs invokeSuspend on it once. create copies the
 * captured values into the new instance, and for ids 2, 3, 5 and the default also stores the
 * invoke argument in L$0. The bodies show a chat message, render a share-card bitmap, test
 * recording state-machine conditions, swap a job, open a pending notification, run HTTP calls and
 * stage a restore file. Any Throwable leaves unchecked.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import cn.braledex.minutes.MainActivity;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import androidx.compose.runtime.MutableState;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.EventAndArgument;

public final class ShareCardContinuation extends AbstractTypedContinuation implements Function2 {
    public final int $functionId;
    public final Object L$1;
    public Object L$0;

    /**
     * Used by ids whose L$0 is filled later by create from the invoke argument; only L$1 is
     * captured here.
     */
    public ShareCardContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        $functionId = i;
        L$1 = obj;
    }

    /**
     * Used by ids that capture both values up front; for these, the invoke argument is not stored.
     */
    public ShareCardContinuation(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        $functionId = i;
        L$0 = obj;
        L$1 = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit pU = Unit.INSTANCE;

        // Ids 0, 6, 9 and 2 discard the body's result and return Unit. The other ids return
        // whatever invokeSuspend produces, such as the Bitmap for id 1, a Boolean for ids 3, 4 and
        // 5, or a String for id 8.
        switch ($functionId) {
            case 0:
            case 6:
            case 9: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((ShareCardContinuation) create((Continuation) p2, scope)).invokeSuspend(pU);
                return pU;
            }
            case 2: {
                IState item = (IState) p1;
                ((ShareCardContinuation) create((Continuation) p2, item)).invokeSuspend(pU);
                return pU;
            }
            case 3:
            case 4: {
                EventAndArgument envelope = (EventAndArgument) p1;
                return ((ShareCardContinuation) create((Continuation) p2, envelope)).invokeSuspend(pU);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((ShareCardContinuation) create((Continuation) p2, scope)).invokeSuspend(pU);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Object captured = this.L$1;
        switch ($functionId) {
            case 0:
                return new ShareCardContinuation((AssistantChatController) L$0, (String) captured, continuation, 0);
            case 1:
                return new ShareCardContinuation((ShareOptions) L$0, (ShareTarget) captured, continuation, 1);
            case 2: {
                // obj becomes L$0, so the body sees the invoke argument next to the captured
                // value.
                ShareCardContinuation created = new ShareCardContinuation((IState) captured, continuation, 2);
                created.L$0 = obj;
                return created;
            }
            case 3: {
                ShareCardContinuation created = new ShareCardContinuation((RecordingStateMachine) captured, continuation, 3);
                created.L$0 = obj;
                return created;
            }
            case 4:
                return new ShareCardContinuation((RecordingStateMachine) L$0, (CommandType) captured, continuation, 4);
            case 5: {
                ShareCardContinuation created = new ShareCardContinuation((JobHolder) captured, continuation, 5);
                created.L$0 = obj;
                return created;
            }
            case 6:
                return new ShareCardContinuation((MainActivity) L$0, (RecordingViewModel) captured, continuation, 6);
            case 7:
                return new ShareCardContinuation((MinutesRequest) L$0, (MinutesApiClient) captured, continuation, 7);
            case 8:
                return new ShareCardContinuation((UpdateChecker) L$0, (String) captured, continuation, 8);
            case 9:
                return new ShareCardContinuation((Consumer2) L$0, (ProcessingState) captured, continuation, 9);
            default: {
                // Any id outside 0 to 9 is normalised to 10 in the copy, which still lands in the
                // default branch.
                ShareCardContinuation created = new ShareCardContinuation((RestoreStagingSession) captured, continuation, 10);
                created.L$0 = obj;
                return created;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // z starts true and becomes the Boolean result of ids 3, 4 and 5, unless a branch
            // clears it. ko stays null unless the default branch finds a record.
            boolean z = true;
            RecordingFile ko = null;
            switch (this.$functionId) {

                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    AssistantChatController assistantChatController = (AssistantChatController) this.L$0;
                    String chatEventHolder = (String) this.L$1;

                    // Shows the captured string through the controller's messageNotifier.
                    assistantChatController.messageNotifier.show(chatEventHolder);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    ShareOptions shareOptions = (ShareOptions) L$0;
                    ShareTarget shareTarget = (ShareTarget) L$1;

                    String appName = shareTarget.agentName;
                    EmptyList list = EmptyList.INSTANCE;
                    shareOptions.getClass();
                    appName.getClass();
                    // There is one paint per text role, with the first argument as the size: 76
                    // for the title, 34 for the three labels, and 56 for section headings. Body
                    // and bullet text use 52, as does the summary, bullet details use 34, and 32
                    // covers the header subtitle, footer, signature and date.
                    Paint createPaint = DensityUtil.createPaint(76.0f, -15658735, 1);
                    Paint createPaint2 = DensityUtil.createPaint(34.0f, -9342612, 1);
                    Paint createPaint3 = DensityUtil.createPaint(56.0f, -15658735, 1);
                    Paint createPaint4 = DensityUtil.createPaint(52.0f, -12829639, 0);
                    Paint createPaint5 = DensityUtil.createPaint(52.0f, -15658735, 0);
                    Paint createPaint6 = DensityUtil.createPaint(34.0f, -9342612, 0);
                    Paint createPaint7 = DensityUtil.createPaint(32.0f, -9342612, 0);
                    // Wrap widths are pixels of the 1080-wide bitmap. 936 spans the 72 to 1008
                    // content area, 840 ends summary and body text 48 before the card edge when
                    // they start at 120, and 800 ends bullet text 44 before it when it starts at
                    // 164.
                    List wrapText = DensityUtil.wrapText(shareOptions.title, createPaint, 936);
                    List wrapText2 = DensityUtil.wrapText(shareOptions.summary, createPaint5, 840);
                    Iterable list2 = shareOptions.sections;
                    // Every text block is wrapped once, up front, so the height estimate and the
                    // drawing pass below work from the same line lists.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2));
                    for (ReportSection reportSection : (Iterable<ReportSection>) list2) {
                        List wrapText3 = DensityUtil.wrapText(reportSection.title, createPaint3, 784);
                        List wrapText4 = DensityUtil.wrapText(reportSection.body, createPaint4, 840);
                        Iterable list3 = reportSection.bullets;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list3));
                        for (String str : (Iterable<String>) list3) {
                            AnalysisBulletPresentation present = BulletPresenter.present(str);
                            List wrapText5 = DensityUtil.wrapText(present.text, createPaint4, 800);
                            String formatDetails = present.formatDetails();
                            // A bullet without details gets the shared empty list, so the drawing
                            // pass tests isEmpty and never needs a null check.
                            List wrapText6 = formatDetails != null ? DensityUtil.wrapText(formatDetails, createPaint6, 800) : null;
                            if (wrapText6 == null) {
                                wrapText6 = list;
                            }
                            arrayList2.add(new BulletLayout(wrapText5, wrapText6));
                        }
                        arrayList.add(new SectionLayout(wrapText3, wrapText4, arrayList2));
                    }
                    String str2 = shareOptions.footer;
                    // The footer is wrapped only when it is non-null and not blank. Otherwise it
                    // becomes the empty list, and the footer block is skipped later.
                    List wrapText7 = str2 != null ? (str2 == null || FeatureFlags.isBlank(str2)) ? null : DensityUtil.wrapText(str2, createPaint7, 936) : null;
                    if (wrapText7 == null) {
                        wrapText7 = list;
                    }
                    // height of the summary card
                    float size = (wrapText2.size() * 70.0f) + 96.0f + 54.0f;
                    // top of the first section card
                    float size2 = (wrapText2.size() * 70.0f) + ((wrapText.size() * 96.0f) + 510.0f);
                    // size2 is 510 plus 96 per title line plus 70 per summary line. For example, 2
                    // title lines and 3 summary lines give 510 + 192 + 210 = 912.
                    double sectionsHeight = 0.0;
                    for (SectionLayout sectionLayout : (ArrayList<SectionLayout>) arrayList) {
                        sectionsHeight += (double) sectionLayout.height;
                    }
                    // The total adds 50 per section, size2, the summed section heights, and a
                    // footer allowance: 160 with no footer, otherwise 48 per line plus 304.
                    // SendIconCache.clamp bounds the sum with limits 1600 and 8000. With the
                    // numbers above, no sections and no footer, the raw sum is 912 + 160 = 1072.
                    int clamp = SendIconCache.clamp((int) (arrayList.size() * 50.0f + (size2 + (float) sectionsHeight)
                            + (wrapText7.isEmpty() ? 160.0f : wrapText7.size() * 48.0f + 134.0f + 170.0f)), 1600, 8000);
                    // The width is fixed at 1080. Every x coordinate below assumes it, with
                    // content kept between 72 and 1008.
                    Bitmap createBitmap = Bitmap.createBitmap(1080, clamp, Bitmap.Config.ARGB_8888);
                    createBitmap.getClass();
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.drawColor(-723727);
                    Path path = new Path();
                    // A 54-pixel rounded square at 72,72 sits to the left of the two header lines
                    // drawn at x 148.
                    path.addRoundRect(72.0f, 72.0f, 126.0f, 126.0f, 15.0f, 15.0f, Path.Direction.CW);
                    Paint paint = new Paint(1);
                    paint.setColor(-2555857);
                    canvas.drawPath(path, paint);
                    canvas.drawText("参识纪要", 148.0f, 119.0f, createPaint2);
                    canvas.drawText(appName.concat(" · 智能体结果"), 148.0f, 168.0f, createPaint7);
                    Iterator it2 = wrapText.iterator();
                    // Title baselines start at 280 and step by 96. After the loop, f3 sits one
                    // step past the last line.
                    float f3 = 280.0f;
                    while (it2.hasNext()) {
                        String str3 = (String) it2.next();
                        canvas.drawText(str3, 72.0f, f3, createPaint);
                        f3 += 96.0f;
                    }
                    // The summary card begins 48 below that point and is size tall: 96 + 54 plus
                    // 70 per summary line. Three summary lines give 360.
                    float f4 = f3 + 48.0f;
                    float size4 = f4 + size;
                    Paint paint2 = new Paint(1);
                    paint2.setColor(-1381658);
                    canvas.drawRoundRect(72.0f, f4, 1008.0f, size4, 24.0f, 24.0f, paint2);
                    canvas.drawText("摘要", 120.0f, f4 + 66.0f, createPaint2);
                    Iterator it3 = wrapText2.iterator();
                    float summaryY = f4 + 142.0f;
                    while (it3.hasNext()) {
                        String str4 = (String) it3.next();
                        canvas.drawText(str4, 120.0f, summaryY, createPaint5);
                        summaryY += 70.0f;
                    }
                    Iterator it4 = arrayList.iterator();
                    // Section cards start 84 below the summary card. Each card is
                    // sectionLayout.height tall, and the next starts 50 below it.
                    float f6 = size4 + 84.0f;
                    while (it4.hasNext()) {
                        SectionLayout sectionLayout = (SectionLayout) it4.next();
                        float f7 = f6 + sectionLayout.height;
                        List list4 = sectionLayout.bullets;
                        List<String> list5 = sectionLayout.contentLines;
                        Paint paint3 = new Paint(1);
                        paint3.setColor(-1);
                        canvas.drawRoundRect(72.0f, f6, 1008.0f, f7, 24.0f, 24.0f, paint3);
                        Paint paint4 = new Paint(1);
                        paint4.setColor(-2555857);
                        // An 18 by 22 accent bar sits left of the heading text at x 176.
                        canvas.drawRoundRect(120.0f, f6 + 62.0f, 138.0f, f6 + 84.0f, 5.0f, 5.0f, paint4);
                        Iterator it5 = sectionLayout.headingLines.iterator();
                        float f8 = f6 + 92.0f;
                        while (it5.hasNext()) {
                            String str5 = (String) it5.next();
                            canvas.drawText(str5, 176.0f, f8, createPaint3);
                            f8 += 74.0f;
                        }
                        // Body lines start 38 below the heading's next baseline. A 20-pixel gap
                        // before the bullets is added only when the section has both body lines
                        // and bullets.
                        float f9 = f8 + 38.0f;
                        Iterator<String> it6 = list5.iterator();
                        while (it6.hasNext()) {
                            canvas.drawText(it6.next(), 120.0f, f9, createPaint4);
                            f9 += 70.0f;
                        }
                        if (!list5.isEmpty() && !list4.isEmpty()) {
                            f9 += 20.0f;
                        }
                        List list6 = list4;
                        Iterator it7 = list6.iterator();
                        float f10 = f9;
                        while (it7.hasNext()) {
                            BulletLayout bulletLayout = (BulletLayout) it7.next();
                            Paint paint5 = new Paint(1);
                            paint5.setColor(-2555857);
                            // The dot is centred 17 pixels above the bullet's first baseline at x
                            // 129, left of the text at 164.
                            canvas.drawCircle(129.0f, f10 - 17.0f, 8.0f, paint5);
                            List list7 = bulletLayout.textLines;
                            List list8 = bulletLayout.metadataLines;
                            Iterator it8 = list7.iterator();
                            while (it8.hasNext()) {
                                canvas.drawText((String) it8.next(), 164.0f, f10, createPaint4);
                                f10 += 70.0f;
                            }
                            if (!list8.isEmpty()) {
                                f10 += 4.0f;
                                Iterator it9 = list8.iterator();
                                while (it9.hasNext()) {
                                    canvas.drawText((String) it9.next(), 164.0f, f10, createPaint6);
                                    f10 += 46.0f;
                                }
                            }
                            // Each bullet gets 22 extra pixels after it. A bullet with detail
                            // lines also gets 4 pixels before them, and its detail lines step by
                            // 46 instead of 70.
                            f10 += 22.0f;
                        }
                        // The next card's top comes from the precomputed height, not from how far
                        // f10 advanced while drawing.
                        f6 = f7 + 50.0f;
                    }
                    if (!wrapText7.isEmpty()) {
                        float f11 = f6 + 8.0f;
                        Paint paint6 = new Paint(1);
                        paint6.setColor(-2565934);
                        canvas.drawLine(72.0f, f11, 1008.0f, f11, paint6);
                        float f12 = f6 + 72.0f;
                        canvas.drawText("生成说明", 72.0f, f12, createPaint2);
                        Iterator it10 = wrapText7.iterator();
                        float f13 = f12 + 62.0f;
                        while (it10.hasNext()) {
                            canvas.drawText((String) it10.next(), 72.0f, f13, createPaint7);
                            f13 += 48.0f;
                        }
                    }
                    // The signature line sits 74 above the bottom of the clamped bitmap, wherever
                    // the content actually ended.
                    float bottomY = clamp - 74.0f;
                    canvas.drawText("由 MakiAgent 生成", 72.0f, bottomY, createPaint7);
                    String str6 = shareOptions.createdAt;
                    Object formatted;
                    try {
                        // createdAt is parsed as an ISO-8601 timestamp with an offset, converted
                        // to the device's time zone and formatted as year.month.day hour:minute. A
                        // null string also throws here.
                        formatted = OffsetDateTime.parse(str6).atZoneSameInstant(ZoneId.systemDefault())
                                .format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm", Locale.SIMPLIFIED_CHINESE));
                    } catch (Throwable e) {
                        // Wrapping the failure in Result.Failure lets the check below pick the
                        // fallback text instead of failing the render.
                        formatted = new Result.Failure(e);
                    }
                    // fall back to the raw timestamp when it cannot be parsed
                    if (ResultUnwrapper.exceptionOrNull(formatted) != null) {
                        // The fallback passes 16 to FeatureFlags.take on the raw string and
                        // replaces every 'T' with a space.
                        formatted = FeatureFlags.take(16, str6).replace('T', ' ');
                        formatted.getClass();
                    }
                    String str7 = (String) formatted;
                    // x is 1008 minus the measured text width, so the date ends at the right
                    // margin on the same baseline as the signature.
                    canvas.drawText(str7, 1008.0f - createPaint7.measureText(str7), bottomY, createPaint7);
                    return createBitmap;
                }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    // Only null-checks the current and captured states, then returns Unit.
                    IState current = (IState) L$0;
                    IState captured = (IState) this.L$1;
                    current.getClass();
                    captured.getClass();
                    return Unit.INSTANCE;
                }
                case 3: {
                    EventAndArgument envelope = (EventAndArgument) this.L$0;
                    ResultChecks.throwOnFailure(obj);
                    // Result is true only when the event's code equals the machine's changeCount.
                    // The event is cast to IgnoredCommand, so any other event type throws
                    // ClassCastException.
                    return ((IgnoredCommand) envelope.getEvent()).code != ((RecordingStateMachine) this.L$1).changeCount ? false : z;
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    RecordingStateMachine recordingStateMachine2 = (RecordingStateMachine) this.L$0;
                    // Result is true only when commandAccepted is set and lastCommand is the same
                    // CommandType instance as the captured one.
                    return !recordingStateMachine2.commandAccepted
                            || recordingStateMachine2.lastCommand != (CommandType) this.L$1 ? false : z;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) L$0;
                    JobHolder holder = (JobHolder) L$1;

                    // getAndSet(null) empties the slot first, and the old job is handed to the new
                    // coroutine's CoroutineStep. The compareAndSet below therefore expects null.
                    CoroutineJob existingJob = (CoroutineJob) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    ExceptionHandlingCoroutine newJob = Alignments.launch(coroutineScope, null, null, new CoroutineStep(existingJob, holder, null, 24), 3);
                    // The loop repeats only while the slot reads null again after a failed
                    // compareAndSet. A non-null value means another job was installed first; the
                    // new job is then not stored, and false is returned.
                    while (!jobRef.compareAndSet(null, newJob)) {
                        if (jobRef.get() != null) {
                            z = false;
                            break;
                        }
                    }
                    return z;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState pendingEntryId = ((MainActivity) L$0).pendingMessageId;
                    String value = (String) pendingEntryId.getValue();
                    if (value != null) {
                        RecordingViewModel state = (RecordingViewModel) this.L$1;
                        state.getClass();
                        TaskOwner entryList = state.messages;
                        entryList.getClass();
                        entryList.refresh();
                        // The list is refreshed first, so the search runs on the current items.
                        // The scan stops at the first notification whose id equals the pending id
                        // under Equality.areEqual.
                        Iterator iterator = entryList.getItems().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Equality.areEqual(((AppNotification) found).id, value));
                        AppNotification entry = (AppNotification) found;
                        if (entry != null) {
                            entryList.open(entry);
                        }
                    }
                    // The pending id is cleared whether or not a match was found, and also when it
                    // was already null.
                    pendingEntryId.setValue(null);
                    return Unit.INSTANCE;
                }
                case 7: {
                    MinutesApiClient client = (MinutesApiClient) this.L$1;
                    MinutesRequest request = (MinutesRequest) L$0;
                    String path = request.path;
                    ResultChecks.throwOnFailure(obj);
                    IOException e;
                    pt2 response;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        u62 httpClient;
                        // completing a voice enrollment goes through its own client
                        if (StringChecks.startsWith(path, "/api/open/braledex-minutes/v1/me/voice-enrollments/", false)
                                && StringChecks.endsWith(path, "/complete")) {
                            httpClient = client.longTimeoutClient;
                        } else {
                            httpClient = client.baseClient;
                        }
                        // The request built by MinutesApiClient.buildRequest is run on the chosen
                        // client. An IOException from building or running it is converted by
                        // NetworkErrors.toApiException and thrown.
                        vk networkRequest = MinutesApiClient.buildRequest(client, request);
                        httpClient.getClass();
                        response = new dl2(httpClient, networkRequest, false).f();
                    } catch (IOException e1) {
                        e = e1;
                        throw NetworkErrors.toApiException(e, false);
                    }
                    HttpResponse result;
                    try {
                        // response.i and the text from response.l.j() are copied into an
                        // HttpResponse before closing. If that copy fails, the response is closed
                        // with the original error attached, and an IOException raised while
                        // closing is converted as well.
                        result = new HttpResponse(response.i, response.l.j());
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } catch (Throwable e2) {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                Closeables.closeFinally(response, e1);
                                throw e2;
                            } catch (IOException e3) {
                                e = e3;
                                throw NetworkErrors.toApiException(e, false);
                            }
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Closing can still fail after a successful read, and that IOException is
                        // converted the same way.
                        response.close();
                        return result;
                    } catch (IOException e1) {
                        e = e1;
                    }
                    throw NetworkErrors.toApiException(e, false);
                }
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    u62 httpClient = ((UpdateChecker) L$0).httpClient;
                    vs2 builder = new vs2();
                    // The string in L$1 goes to builder.c, and the Accept and Cache-Control pairs
                    // go through builder.a.
                    builder.c((String) this.L$1);
                    builder.a("Accept", "application/json");
                    builder.a("Cache-Control", "no-cache");
                    vk networkRequest = new vk(builder);
                    pt2 response = new dl2(httpClient, networkRequest, false).f();
                    String body;
                    try {
                        // When response.u is false, an IOException whose message includes
                        // response.i is thrown. The catch closes the response with that error and
                        // rethrows it unconverted, so it leaves through sneakyThrow.
                        if (!response.u) {
                            throw new IOException("版本服务返回 " + response.i);
                        }
                        body = response.l.j();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(response, e);
                        }
                    }
                    // On success the response is closed explicitly before its body text is
                    // returned.
                    response.close();
                    return body;
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    Consumer2 consumerC = (Consumer2) L$0;
                    ProcessingState type = (ProcessingState) L$1;

                    // Passes the captured ProcessingState to the captured consumer.
                    consumerC.accept(type);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) L$0;
                    ResultChecks.throwOnFailure(obj);
                    // ContextChecks.ensureActive runs before the locked section and again after
                    // it, so a cancelled coroutine stops both before copying and before returning.
                    CoroutineContext context = getContext();
                    context.getClass();
                    ContextChecks.ensureActive(context);
                    RestoreStagingSession session = (RestoreStagingSession) L$1;
                    // All checks and the one-time copy run under session.lock. A released or
                    // committed session throws IllegalStateException, and an existing record skips
                    // the copy, so repeated calls reuse the first result.
                    synchronized (session.lock) {
                        if (session.released) {
                            throw new IllegalStateException("恢复暂存已被回收");
                        }
                        if (session.committed) {
                            throw new IllegalStateException("恢复暂存已完成登记");
                        }
                        if (session.record == null) {
                            LinkedHashMap locks = FileLocks.locks;
                            File stagedFile = session.stagedFile;
                            File sourceFile = session.sourceFile;
                            String fileName = session.fileName;
                            stagedFile.getClass();
                            fileName.getClass();
                            // The copy runs inside FileLocks.withLock, keyed on the staged file,
                            // and its Boolean result goes into session.copied.
                            session.copied = (Boolean) FileLocks.withLock(stagedFile, new CopyToStagingAction(sourceFile, stagedFile, fileName));
                            // The record comes from RecordingFile.copy$default on
                            // session.recording, with the staged file's URI string and current
                            // length among the arguments.
                            session.record = RecordingFile.copy$default(session.recording, null, null, session.stagedFile.toURI().toString(), null, session.stagedFile.length(), 0L, null,
                                    null, null, null, null, null, null, 0L, null, null, null, null, 0L, 0, null,
                                    null, null, null, false, 0L, false, false, null, null, null, null, null, null,
                                    null, null, null, null, 0, 0, 0, 0, null, -21, 2047);
                        }
                    }
                    CoroutineContext context1 = getContext();
                    context1.getClass();
                    ContextChecks.ensureActive(context1);
                    // The record is read again outside the lock; a null one is passed to
                    // Errors.illegalState.
                    RecordingFile record = ((RestoreStagingSession) L$1).record;
                    if (record != null) {
                        ko = record;
                    } else {
                        Errors.illegalState("Required value was null.");
                    }
                    return ko;
                }
            }
        } catch (Throwable error) {
            // Every Throwable, checked or not, is rethrown as the same object. sneakyThrow itself
            // throws, so this outer throw statement is never reached.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown unchanged.
        throw (T) thrown;
    }
}
