/*
 * Draws one of three Compose UI bodies, chosen by caseId, with first and second holding objects
 * specific to that case and flag switching labels, colors and enabled states. h casts its two
 * arguments to a t01 composer and an Integer of change bits. It runs the body only when composer.O
 * accepts those bits, calls composer.R otherwise, and returns the Unit value uo3.a. Case 0 draws
 * an account card from a RecordingViewModel and an unbind callback, case 1 a submit control for a
 * jz0 consumer and an xz1 text state, and any other caseId a recording row for a jz0 consumer and
 * a RecordingFile. Each action handed to a control is built only when the composer reports a
 * changed input or composer.L() yields the hb0.a sentinel, then stored with composer.g0; otherwise
 * the value from L() is reused.
 */
package unnamed;

public final class BindingContent implements xz0 {
    /**
     * Selects the branch in h: 0 is the account card, 1 the submit control, and any other value
     * the recording row.
     */
    public final int caseId;
    /**
     * Holds a RecordingViewModel for case 0 and a jz0 consumer in the other cases; h casts it
     * without a check, so its runtime type must match caseId.
     */
    public final Object first;
    /**
     * Holds the unbind hz0 for case 0, the xz1 text state for case 1 and the RecordingFile for
     * every other case.
     */
    public final Object second;
    /**
     * Its meaning depends on the case: in case 0 it picks the status labels and colors and gates
     * the unbind and guide buttons, in case 1 it disables the submit control, and in the row case
     * it picks the status text and color.
     */
    public final boolean flag;

    /**
     * Takes caseId from the caller, so this constructor is the one used for case 1 and the row
     * case; consumer goes to first and value to second.
     */
    public BindingContent(jz0 consumer, Object value, boolean flag, int caseId) {
        this.caseId = caseId;
        this.first = consumer;
        this.second = value;
        this.flag = flag;
    }

    /**
     * Fixes caseId at 0 for the account card; unlike the other constructor, flag comes first here,
     * the view model is stored in first and the unbind callback in second.
     */
    public BindingContent(boolean flag, RecordingViewModel viewModel, hz0 function0) {
        caseId = 0;
        this.flag = flag;
        this.first = viewModel;
        this.second = function0;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        int caseId = this.caseId;
        boolean flag = this.flag;
        // Normal return value of every branch; case 0 replaces it with null when the token check
        // fails.
        kotlin.Unit unit = uo3.a;
        // Compared by identity against composer.L() to tell an empty cache slot from a stored
        // action.
        s60 emptySentinel = hb0.a;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    // account binding card
                    RecordingViewModel viewModel = (RecordingViewModel) first;
                    hz0 onUnbind = (hz0) second;
                    t01 composer = (t01) composerObj;
                    int bits = (Integer) changedObj;
                    ge spaceBetween = nn3.e;
                    // Only the low two bits of the change value matter here: for 0, 1 and 3 the
                    // second argument to O is true, for 2 it is false. When O returns false the
                    // whole card is skipped and composer.R runs instead.
                    if (composer.O(bits & 1, (bits & 3) != 2)) {
                        zw1 modifier = zw1.a;
                        // The card modifier starts from the shared zw1.a and adds lc.S with 14.0F
                        // and 13.0F; children start again from plain zw1.a, so they do not inherit
                        // these values.
                        cx1 cardModifier = lc.S(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 14.0F, 13.0F);
                        mn top = nn3.c_2;
                        mr start = mf3.u;
                        // Every container in this body follows one sequence: build its policy,
                        // read Long.hashCode(composer.T), composer.l() and the materialized
                        // modifier, call composer.Z(), choose k(nodeFactory) or j0() by
                        // composer.S, then pass policy, locals, key hash and modifier to fc1.H in
                        // that order.
                        l80 cardPolicy = j80.a(top, start, composer, 0);
                        // composer.T is a long, so Long.hashCode folds its two 32-bit halves
                        // together; for example 0x100000002 gives 1 ^ 2 = 3.
                        int cardKeyHash = Long.hashCode(composer.T);
                        xd2 cardLocals = composer.l();
                        cx1 cardMaterialized = zn1.F(composer, cardModifier);
                        xb0 nodeFactory = ab0.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        q80 setPolicy = ab0.f;
                        fc1.H(setPolicy, composer, cardPolicy);
                        q80 setLocals = ab0.e;
                        fc1.H(setLocals, composer, cardLocals);
                        Integer cardKeyHashValue = cardKeyHash;
                        q80 setKeyHash = ab0.g;
                        // For the card, the key hash is set with fc1.H and then applied with
                        // fc1.A; the later containers pass the same two steps to f92.r in one
                        // call.
                        fc1.H(setKeyHash, composer, cardKeyHashValue);
                        sb applyKeyHash = ab0.h;
                        fc1.A(composer, applyKeyHash);
                        q80 setModifier = ab0.d;
                        fc1.H(setModifier, composer, cardMaterialized);
                        nr centerVertically = mf3.s;
                        ln horizontalStart = nn3.a;
                        kv2 headerPolicy = jv2.a(horizontalStart, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        xd2 headerLocals = composer.l();
                        cx1 headerMaterialized = zn1.F(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, headerPolicy);
                        fc1.H(setLocals, composer, headerLocals);
                        f92.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, headerMaterialized);
                        bv2 iconShape = cv2.a;
                        long iconBackground = AppColors.ICON_BACKGROUND;
                        long iconContent = AppColors.ICON_CONTENT;
                        // The icon box gets size 40.0F, the ICON_BACKGROUND and ICON_CONTENT
                        // colors, and a content lambda built by ft.w around b5(viewModel, 29).
                        od3.a(androidx.compose.foundation.layout.b.h(modifier, 40.0F), iconShape, iconBackground,
                                iconContent, 0.0F, 0.0F, null, ft.w(1682789793, new b5(viewModel, 29), composer),
                                composer, 12586374, 112);
                        cx1 infoModifier = lc.V(lv2.a(1.0F), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                        l80 infoPolicy = j80.a(top, start, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.T);
                        xd2 infoLocals = composer.l();
                        cx1 infoMaterialized = zn1.F(composer, infoModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, infoPolicy);
                        fc1.H(setLocals, composer, infoLocals);
                        f92.r(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, infoMaterialized);
                        long secondaryText = AppColors.TEXT_SECONDARY;
                        ri3.b("DemoHub \u8d26\u53f7", null, secondaryText, pd1.F(10), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262122);
                        // A non-null displayName is shown as it is, whatever flag says; only a
                        // null name falls back to one of two literals, the first when flag is true
                        // and the second otherwise.
                        String accountName = viewModel.getAccount().displayName;
                        if (accountName == null) {
                            if (flag) {
                                accountName = "\u5df2\u7ed1\u5b9a DemoHub \u8d26\u53f7";
                            } else {
                                accountName = "\u7b49\u5f85\u7ed1\u5b9a\u8d26\u53f7";
                            }
                        }
                        long titleSize = pd1.F(16);
                        lx0 bold = lx0.k;
                        ri3.b(accountName, null, 0L, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262062);
                        // The status line changes text and color together: the first literal with
                        // SUCCESS when flag is true, the second with WARNING when it is false.
                        ri3.b(flag ? "\u7ed1\u5b9a\u6709\u6548" : "\u5c1a\u672a\u7ed1\u5b9a", null,
                                flag ? AppColors.SUCCESS : AppColors.WARNING, pd1.F(10), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(true);
                        // The check action is a wv0 reference to checkBinding on the current view
                        // model; when composer.h reports a different viewModel a new reference is
                        // built, so the button does not keep calling an older instance.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object checkAction = composer.L();
                        if (viewModelChanged || checkAction == emptySentinel) {
                            checkAction = new wv0(0, viewModel, RecordingViewModel.class, "checkBinding",
                                    "checkBinding()V", 0, 0, 15);
                            composer.g0(checkAction);
                        }
                        i01 checkFunction = (i01) checkAction;
                        // checkEnabled is false while viewModel.checking holds true, and it is
                        // passed with the 40.0F-sized modifier to mw3.c.
                        boolean checkEnabled = !(Boolean) viewModel.checking.getValue();
                        cx1 checkModifier = androidx.compose.foundation.layout.b.h(modifier, 40.0F);
                        mw3.c((hz0) checkFunction, checkModifier, checkEnabled, null, null, mw3.o, composer, 1572912,
                                56);
                        composer.p(true);
                        cx1 dividerModifier = lc.T(modifier, 0.0F, 10.0F, 1);
                        long dividerColor = AppColors.DIVIDER;
                        zn1.e(dividerModifier, 0.0F, dividerColor, composer, 390, 2);
                        cx1 pointsModifier = androidx.compose.foundation.layout.b.b(modifier, 1.0F);
                        // The points container is built with spacing value 12.0F in an on together
                        // with c(2), and each tile below is given lv2.a(1.0F) as its modifier.
                        kv2 pointsPolicy = jv2.a(new on(12.0F, new c(2)), mf3.r, composer, 6);
                        int pointsKeyHash = Long.hashCode(composer.T);
                        xd2 pointsLocals = composer.l();
                        cx1 pointsMaterialized = zn1.F(composer, pointsModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, pointsPolicy);
                        fc1.H(setLocals, composer, pointsLocals);
                        f92.r(pointsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, pointsMaterialized);
                        // Each tile passes null as the amount when no balance is loaded, so
                        // Formatters.formatPoints picks the text from flag, refreshing and
                        // refreshFailed alone.
                        PointsBalance generalBalance = viewModel.getPointsState().balance;
                        BindingWidgets.pointsTile("\u901a\u7528\u79ef\u5206",
                                Formatters.formatPoints(flag,
                                        generalBalance != null ? Long.valueOf(generalBalance.general) : null,
                                        viewModel.getPointsState().refreshing,
                                        viewModel.getPointsState().refreshFailed),
                                lv2.a(1.0F), composer, 6);
                        // Same as the general tile, but it reads the dedicated field of the
                        // balance.
                        PointsBalance dedicatedBalance = viewModel.getPointsState().balance;
                        BindingWidgets.pointsTile("\u793a\u4f8b\u5e94\u7528\u4e13\u7528\u79ef\u5206",
                                Formatters.formatPoints(flag,
                                        dedicatedBalance != null ? Long.valueOf(dedicatedBalance.dedicated) : null,
                                        viewModel.getPointsState().refreshing,
                                        viewModel.getPointsState().refreshFailed),
                                lv2.a(1.0F), composer, 6);
                        composer.p(true);
                        // The refresh hint appears only when flag is set and a refresh is running;
                        // the else branch still calls composer.W with a key of its own, so both
                        // paths reach the same composer.p(false).
                        if (flag && viewModel.getPointsState().refreshing) {
                            composer.W(517967816);
                            long hintSize = pd1.F(9);
                            ri3.b("\u6b63\u5728\u5237\u65b0\u79ef\u5206\u4f59\u989d\u2026",
                                    lc.V(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13), secondaryText, hintSize, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                        } else {
                            composer.W(518054306);
                        }
                        composer.p(false);
                        // The error row needs both flag and refreshFailed. The rows opened inside
                        // it follow the same node sequence as the card.
                        if (flag && viewModel.getPointsState().refreshFailed) {
                            composer.W(518135030);
                            cx1 errorModifier = lc.V(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 0.0F,
                                    5.0F, 0.0F, 0.0F, 13);
                            kv2 errorPolicy = jv2.a(spaceBetween, centerVertically, composer, 54);
                            int errorKeyHash = Long.hashCode(composer.T);
                            xd2 errorLocals = composer.l();
                            cx1 errorMaterialized = zn1.F(composer, errorModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            fc1.H(setPolicy, composer, errorPolicy);
                            fc1.H(setLocals, composer, errorLocals);
                            f92.r(errorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            fc1.H(setModifier, composer, errorMaterialized);
                            // With no balance loaded the first literal is shown, otherwise the
                            // second; either way the text uses WARNING at size 9.
                            String errorText = viewModel.getPointsState().balance == null
                                    ? "\u79ef\u5206\u4f59\u989d\u6682\u4e0d\u53ef\u7528"
                                    : "\u5237\u65b0\u5931\u8d25\uff0c\u663e\u793a\u4e0a\u6b21\u6210\u529f\u4f59\u989d";
                            long warningColor = AppColors.WARNING;
                            long errorSize = pd1.F(9);
                            ri3.b(errorText, lv2.a(1.0F), warningColor, errorSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24960, 0, 262120);
                            // The retry action is an sw built from viewModel and 14; it is rebuilt
                            // under the same rule as the check action.
                            boolean retryChanged = composer.h(viewModel);
                            Object retryAction = composer.L();
                            if (retryChanged || retryAction == emptySentinel) {
                                retryAction = new sw(viewModel, 14);
                                composer.g0(retryAction);
                            }
                            rh0.k((hz0) retryAction, null, false, null, null, null, mw3.p, composer, 805306368, 510);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Without the error row, only a W call with its own key and one
                            // p(false) run, so both branches leave the composer after the same
                            // number of p(false) calls.
                            composer.W(518577090);
                            composer.p(false);
                        }
                        // A second divider with the same arguments as the first separates the
                        // points area from the token row.
                        zn1.e(lc.T(modifier, 0.0F, 10.0F, 1), 0.0F, dividerColor, composer, 390, 2);
                        cx1 tokenRowModifier = androidx.compose.foundation.layout.b.b(modifier, 1.0F);
                        // The token row uses spaceBetween with centerVertically, and the token
                        // info group inside it takes lv2.a(1.0F) as its modifier.
                        kv2 tokenRowPolicy = jv2.a(spaceBetween, centerVertically, composer, 54);
                        int tokenRowKeyHash = Long.hashCode(composer.T);
                        xd2 tokenRowLocals = composer.l();
                        cx1 tokenRowMaterialized = zn1.F(composer, tokenRowModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, tokenRowPolicy);
                        fc1.H(setLocals, composer, tokenRowLocals);
                        f92.r(tokenRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, tokenRowMaterialized);
                        cx1 tokenInfoModifier = lv2.a(1.0F);
                        kv2 tokenInfoPolicy = jv2.a(horizontalStart, centerVertically, composer, 48);
                        int tokenInfoKeyHash = Long.hashCode(composer.T);
                        xd2 tokenInfoLocals = composer.l();
                        cx1 tokenInfoMaterialized = zn1.F(composer, tokenInfoModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, tokenInfoPolicy);
                        fc1.H(setLocals, composer, tokenInfoLocals);
                        f92.r(tokenInfoKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, tokenInfoMaterialized);
                        ri3.b("APP Token", null, secondaryText, pd1.F(9), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24966, 0, 262122);
                        es2 tokenPattern = TokenValidator.PATTERN;
                        String token = viewModel.getAppToken();
                        // Only a token accepted by TokenValidator.isValid is drawn, masked,
                        // together with the buttons below; tokenPattern is not read in this
                        // branch.
                        if (TokenValidator.isValid(token)) {
                            // only the last characters of the token are shown
                            String maskedToken = "vca_\u2022\u2022\u2022\u2022".concat(qb3.o0(token));
                            long tokenSize = pd1.F(10);
                            ri3.b(maskedToken, lc.V(modifier, 7.0F, 0.0F, 0.0F, 0.0F, 14), 0L, tokenSize, bold,
                                    ge3.d, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261932);
                            composer.p(true);
                            // The unbind button is drawn only when flag is true; it calls the hz0
                            // given to the three-argument constructor and receives
                            // !viewModel.isUnbinding() as its third argument.
                            if (flag) {
                                composer.W(1809060063);
                                BindingWidgets.actionButton("\u89e3\u9664\u5e76\u66f4\u6362\u7ed1\u5b9a", onUnbind,
                                        !viewModel.isUnbinding(), 9, composer, 3078, 0);
                            } else {
                                composer.W(246374558);
                            }
                            composer.p(false);
                            composer.p(true);
                            // The guide button is the opposite case, drawn only when flag is
                            // false; its openBindingGuide reference is rebuilt under the same rule
                            // as the check action and given an 11.0F shape from cv2.a.
                            if (!flag) {
                                composer.W(-1230174143);
                                boolean guideChanged = composer.h(viewModel);
                                Object guideAction = composer.L();
                                if (guideChanged || guideAction == emptySentinel) {
                                    wv0 guideReference = new wv0(0, viewModel, RecordingViewModel.class,
                                            "openBindingGuide", "openBindingGuide()V", 0, 0, 16);
                                    composer.g0(guideReference);
                                    guideAction = guideReference;
                                }
                                rh0.b((hz0) (i01) guideAction,
                                        androidx.compose.foundation.layout.b.c(lc.V(androidx.compose.foundation.layout.b.b(modifier,
                                        1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), 42.0F), false, cv2.a(11.0F), null, null,
                                        null, null, mw3.q, composer, 805306416, 500);
                            } else {
                                composer.W(519492706);
                            }
                            composer.p(false);
                            composer.p(true);
                        } else {
                            // A token that isValid rejects draws nothing here: the message goes to
                            // c.t and unit becomes null, so h returns null instead of the Unit
                            // value if that call returns.
                            c.t("Invalid APP Token");
                            unit = null;
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // submit button, disabled while busy or when the text is blank
                    jz0 consumer = (jz0) first;
                    xz1 textState = (xz1) second;
                    t01 composer = (t01) composerObj;
                    int bits = (Integer) changedObj;
                    if (composer.O(bits & 1, (bits & 3) != 2)) {
                        // The submit action n8 captures both consumer and textState, so a change
                        // to either one, checked with composer.f, rebuilds it.
                        boolean changed = composer.f(consumer) | composer.f(textState);
                        Object submitAction = composer.L();
                        if (changed || submitAction == emptySentinel) {
                            submitAction = new n8(consumer, textState, 1);
                            composer.g0(submitAction);
                        }
                        // The third argument is true only when qb3.a0 is false for the current
                        // text and flag is false; flag also reaches the button content through
                        // nn2(0, flag).
                        rh0.b((hz0) submitAction, null, !qb3.a0((String) textState.getValue()) && !flag, null, null,
                                null, null, null, ft.w(-2090164943, new nn2(0, flag), composer), composer, 805306368,
                                506);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // recording row with its local cleanup action
                    jz0 consumer = (jz0) first;
                    RecordingFile file = (RecordingFile) second;
                    t01 composer = (t01) composerObj;
                    int bits = (Integer) changedObj;
                    // The same low-bit rule as the account card applies: a change value of 2 skips
                    // the row and calls composer.R.
                    if (composer.O(bits & 1, (bits & 3) != 2)) {
                        zw1 modifier = zw1.a;
                        cx1 rowModifier = lc.S(androidx.compose.foundation.layout.b.b(modifier, 1.0F), 14.0F, 12.0F);
                        nr centerVertically = mf3.s;
                        kv2 rowPolicy = jv2.a(nn3.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        xd2 rowLocals = composer.l();
                        cx1 rowMaterialized = zn1.F(composer, rowModifier);
                        xb0 nodeFactory = ab0.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        q80 setPolicy = ab0.f;
                        fc1.H(setPolicy, composer, rowPolicy);
                        q80 setLocals = ab0.e;
                        fc1.H(setLocals, composer, rowLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        q80 setKeyHash = ab0.g;
                        fc1.H(setKeyHash, composer, rowKeyHashValue);
                        sb applyKeyHash = ab0.h;
                        fc1.A(composer, applyKeyHash);
                        q80 setModifier = ab0.d;
                        fc1.H(setModifier, composer, rowMaterialized);
                        // The info block takes an mh1 built from 1.0F and true as its modifier,
                        // not a modifier chain.
                        mh1 weight = new mh1(1.0F, true);
                        l80 infoPolicy = j80.a(nn3.c_2, mf3.u, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.T);
                        xd2 infoLocals = composer.l();
                        cx1 infoMaterialized = zn1.F(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        fc1.H(setPolicy, composer, infoPolicy);
                        fc1.H(setLocals, composer, infoLocals);
                        f92.r(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        fc1.H(setModifier, composer, infoMaterialized);
                        // The title is RecordingNames.displayTitle(file.name), in the bold lx0.k
                        // weight.
                        ri3.b(RecordingNames.displayTitle(file.name), null, 0L, 0L, lx0.k, null, 0L, null, 0L, 2,
                                false, 1, 0, null, composer, 1572864, 24960, 241598);
                        // The source label is one literal for RecordingSource.CARD and the other
                        // for every other source. It goes to f92.j with the separator literal and
                        // Formatters.formatDetail(file.recordedAt).
                        String sourceLine = f92.j(file.source == RecordingSource.CARD
                                ? "\u5f55\u97f3\u5361\u540c\u6b65"
                                : "\u624b\u673a\u5f55\u97f3", " \u00b7 ", Formatters.formatDetail(file.recordedAt));
                        long secondaryText = AppColors.TEXT_SECONDARY;
                        long sourceSize = pd1.F(11);
                        ri3.b(sourceLine, lc.V(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), secondaryText, sourceSize, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                        // flag is read again from the field under this local name; true gives the
                        // first status literal in SUCCESS color, false gives the second in
                        // secondary color, and the same value is also the third argument of rh0.k
                        // below.
                        boolean uploaded = this.flag;
                        String statusText = uploaded
                                ? "\u5df2\u5b89\u5168\u4e0a\u4e91\uff0c\u53ef\u53ea\u6e05\u9664\u672c\u673a\u97f3\u9891"
                                : "\u9700\u5b8c\u6210\u4e91\u7aef\u4e0a\u4f20\u548c\u8f6c\u5199\u540e\u518d\u6e05\u9664";
                        long statusColor = uploaded ? AppColors.SUCCESS : secondaryText;
                        long statusSize = pd1.F(10);
                        ri3.b(statusText, lc.V(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), statusColor, statusSize, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        composer.p(true);
                        // The clear action ro2 captures consumer and file; composer.f checks the
                        // consumer and composer.h the file, and a change reported by either one
                        // rebuilds the action.
                        boolean changed = composer.f(consumer) | composer.h(file);
                        Object clearAction = composer.L();
                        if (changed || clearAction == emptySentinel) {
                            clearAction = new ro2(consumer, file, 1);
                            composer.g0(clearAction);
                        }
                        rh0.k((hz0) clearAction, null, uploaded, null, null, null, ft.y, composer, 805306368, 506);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
