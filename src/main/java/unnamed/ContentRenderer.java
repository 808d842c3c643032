/*
 * Dispatches one two-argument function on a fixed index, so a single class serves as many small
 * Compose content blocks and two plain data helpers. Most indices treat the arguments as a
 * Composer and an int change mask. They skip when the composer allows it, and otherwise emit an
 * icon, a text label, or a small layout node that holds them. Index 2 rewrites a retry record, and
 * index 3 is a fold step that joins coroutine context elements into a comma-separated string. The
 * send, keyboard and smartphone vectors are built on first use and stored in static holder fields,
 * which later calls read instead of rebuilding.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is bound to one branch by its index. invoke casts both arguments to the types that
 * branch expects, so a composer passed to index 2 or 3, or a string passed to a composable index,
 * fails with ClassCastException before any work is done.
 */
public final class ContentRenderer implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 pick a named case, and every other value,
     * negative ones included, falls to the default hot-word hint label.
     */
    public final int index;

    /**
     * Both constructors set only index, so two instances built with the same index behave the same
     * whichever constructor made them.
     */
    public ContentRenderer(int index, byte marker) {
        this.index = index;
    }

    public ContentRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // Shared empty modifier that several branches use as the base for padding, size and child
        // modifiers.
        Modifier.Companion modifier = BaseModifier.INSTANCE;
        // Stays false, so each "(changed & 3) != 2 ? true : off" test reduces to whether the low
        // two bits of changed differ from 2.
        boolean off = false;
        Unit unit = Unit.INSTANCE;
        switch (index) {

            case 0: {
                Composer composer = (Composer) first;
                // Emits a one-unit spacer with no shouldExecute check, so it is emitted on every
                // call and never skips.
                ComposeUtils.spacer(SpacerModifiers.forSize(1), composer);
                return unit;
            }

            case 1: {
                // Ignores both arguments and emits nothing.
                return unit;
            }

            case 2: {
                RetryRecord recordingInfo = (RetryRecord) second;
                // The error code is carried into the result in both outcomes. Only its validity
                // decides whether the record is replaced.
                String title = recordingInfo.getErrorCode();
                // When TitleChecks rejects the code, a new record is built. Otherwise the same
                // record instance is returned unchanged.
                if (!TitleChecks.isValid(title)) {
                    int kind = recordingInfo.getCount();
                    long createdAt = recordingInfo.getProgressBytes();
                    // Keeps count, progress bytes and the error code, and passes 0 as the third
                    // constructor argument. For example, count 3 and progress 1024 yield a record
                    // built from 3, 1024, 0L and the original code.
                    recordingInfo = new RetryRecord(kind, createdAt, 0L, title);
                }
                return recordingInfo;
            }

            case 3: {
                String joined = (String) first;
                CoroutineContext.Element part = (CoroutineContext.Element) second;
                // Works as one step of a fold that starts from an empty string. An empty
                // accumulator is replaced by the element's own text, and later elements are
                // appended after ", ". Folding elements A then B therefore gives "A" and then "A,
                // B", with no leading separator.
                return joined.length() == 0 ? part.toString() : joined + ", " + part;
            }

            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // In the change mask, the value 2 in the low two bits means the inputs are known
                // unchanged and the composer may skip. The low bit is passed as the second
                // argument. When shouldExecute returns false, skipToGroupEnd must be called so the
                // composer moves past the content this group recorded before.
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Delete icon with a content description and a null modifier. The trailing
                    // integers are passed straight through to IconView.show.
                    IconView.show(ComposeUtils.deleteIcon(), "删除", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Same back icon and description as indices 7 and 13. Changing one of them
                    // does not change the others.
                    IconView.show(ComposeUtils.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Hint text padded by 16 on the shared base modifier, with 12 sp font and 20
                    // sp line height. It explains that upload, transcription and analysis keep
                    // running after recording ends.
                    TextLabel.show("完成录音后，APP 会等待上传和转写完成，再在后台持续执行分析。退出 APP 不会丢失任务。",
                            PaddingHelpers.padding(modifier, 16.0F), 0L, UnitHelpers.sp(12), null, null, 0L, null,
                            UnitHelpers.sp(20), 0, false, 0, 0, null, composer, 24630, 48, 260076);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    IconView.show(ComposeUtils.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Back icon whose description names the analysis result as the destination,
                    // unlike the plain back branches.
                    IconView.show(ComposeUtils.backIcon(), "返回分析结果", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Follow-up prompt label with every styling argument passed as null or zero.
                    TextLabel.show("继续追问…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Mic icon that passes TintColors.DEFAULT as its tint argument, where the back
                    // and delete icons pass 0L.
                    IconView.show(UnitHelpers.micIcon(), "切换到语音输入", null, TintColors.DEFAULT, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Reads the static holder first. Only a null value leads to building the path,
                    // so the vector is created at most once per holder value.
                    ImageVector sendIcon = ActionIcons.sendCache;
                    // Build the vector once and keep it for later use.
                    if (sendIcon == null) {
                        // Declares a 24 by 24 icon named for the send glyph, with the path nodes
                        // added below.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.BLACK);
                        ArrayList nodes = new ArrayList<>(32);
                        // Traces an arrow. It starts at (2.01,21), goes to the tip (23,12), back
                        // to (2.01,3), and down to (2,10). The two relative moves then reach
                        // (17,12) and (2,14), and the close returns to the start.
                        nodes.add(new PathNode.MoveTo(2.01F, 21.0F));
                        nodes.add(new PathNode.LineTo(23.0F, 12.0F));
                        nodes.add(new PathNode.LineTo(2.01F, 3.0F));
                        nodes.add(new PathNode.LineTo(2.0F, 10.0F));
                        nodes.add(new PathNode.RelativeLineTo(15.0F, 2.0F));
                        nodes.add(new PathNode.RelativeLineTo(-15.0F, 2.0F));
                        nodes.add(PathNodes.CLOSE);
                        VectorIconBuilder.addPath(builder, nodes, fill);
                        sendIcon = builder.build();
                        // Storing the built vector means later recompositions reuse the same
                        // ImageVector instead of allocating new path nodes.
                        ActionIcons.sendCache = sendIcon;
                    }
                    // Shown the same way whether the vector was just built or read from the
                    // holder.
                    IconView.show(sendIcon, "发送", null, TintColors.DEFAULT, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Same read-then-build pattern as the send icon, using its own static holder.
                    ImageVector keyboardIcon = KeyboardIconCache.cached;
                    // Build the vector once and keep it for later use.
                    if (keyboardIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.BLACK);
                        VectorPath path = new VectorPath(1);
                        // First subpath is the keyboard body. Edges run from (20,5) to (4,5), and
                        // each relative curve moves 2 units diagonally. Corners are rounded at
                        // (2.01,7), (4,19), (22,17) and back to (20,5), bounding the rectangle
                        // from (2,5) to (22,19).
                        path.moveTo(20.0F, 5.0F);
                        path.lineTo(4.0F, 5.0F);
                        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 17.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Each following 2 by 2 square is one key. This one starts at (11,8) and
                        // goes right 2 to (13,8), down 2 to (13,10), left 2 to (11,10), then back
                        // up to (11,8).
                        path.moveTo(11.0F, 8.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 8.0F);
                        path.close();
                        path.moveTo(11.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // Keys sit in columns starting at x 5, 8, 11, 14 and 17, and in two rows
                        // starting at y 8 and 11. Some squares finish with absolute lineTo calls
                        // and others with relative moves, but each ends on its starting corner
                        // before close.
                        path.moveTo(8.0F, 8.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 10.0F);
                        path.lineTo(8.0F, 8.0F);
                        path.close();
                        path.moveTo(8.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(7.0F, 13.0F);
                        path.lineTo(5.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 10.0F);
                        path.lineTo(5.0F, 10.0F);
                        path.lineTo(5.0F, 8.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // Wide bar from (8,15) to (16,17) below the two key rows. It starts at its
                        // lower right corner, (16,17).
                        path.moveTo(16.0F, 17.0F);
                        path.lineTo(8.0F, 17.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(16.0F, 13.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(16.0F, 10.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(14.0F, 8.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(19.0F, 13.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(19.0F, 10.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(17.0F, 8.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // path.nodes holds every subpath added above, and all of them are drawn
                        // with the one black fill.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        keyboardIcon = builder.build();
                        // Stored so the next call skips the whole path construction.
                        KeyboardIconCache.cached = keyboardIcon;
                    }
                    // Keyboard icon that switches to text input, with no modifier argument.
                    IconView.show(keyboardIcon, "切换到文字输入", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    IconView.show(ComposeUtils.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // More-options icon taken from ExtraIcons, with a null modifier.
                    IconView.show(ExtraIcons.moreIcon(), "更多", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Close icon taken from PaddingHelpers.closeIcon.
                    IconView.show(PaddingHelpers.closeIcon(), "关闭", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Rename label with every styling argument null or zero.
                    TextLabel.show("重命名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    TextLabel.show("分析结果标题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Back icon described as closing the preview.
                    IconView.show(ComposeUtils.backIcon(), "关闭预览", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // This test leaves out the off fallback. The outcome matches the other branches
                // because off is false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box layout node holding a single icon.
                    MeasurePolicy policy = BoxLayout.measurePolicy(Alignments2.center, false);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its high
                    // and low halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = SubscriptionUtils.materialize(composer, modifier);
                    Function0<ComposeUiNode> factory = NodeSetters.factory;
                    // Opens a layout node. Everything emitted before the matching endNode becomes
                    // a child of this box, so the start and end calls must stay paired.
                    composer.startReusableNode();
                    // getInserting is true when this slot is composed for the first time, so a new
                    // node comes from factory. Otherwise the node already in the tree is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in the same order in every node branch: measure policy,
                    // composition locals, key hash, the reuse hook, then the materialized
                    // modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.onReuse);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Badge icon, the box's only child, with no content description.
                    IconView.show(ExtraIcons.badgeIcon(), null, androidx.compose.foundation.layout.b.h(modifier, 22.0F), 0L, composer, 432, 8);
                    // Closes the box opened above. Without it, later content would be emitted
                    // inside this box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Title label for the privacy and service notice, with every styling argument
                    // null or zero.
                    TextLabel.show("隐私与服务说明", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Title label for the first-upload authorization, with every styling argument
                    // null or zero.
                    TextLabel.show("首次上传授权", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Notice text with a 21 sp line height. It states which recording data and
                    // metadata are uploaded and where the user can manage them.
                    TextLabel.show("录音音频及文件名、大小、时长、来源等必要元数据将上传到 VoiceDesk，用于云端保存、语音转写和智能分析。你可以在“我的”中管理自动同步、本机音频和数据。",
                            null, 0L, 0L, null, null, 0L, null, UnitHelpers.sp(21), 0, false, 0, 0, null, composer, 6, 48, 260094);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion base = BaseModifier.INSTANCE;
                    // Padding of 18 around the column that holds the title and the hint.
                    Modifier padded = PaddingHelpers.padding(base, 18.0F);
                    // Column layout node holding the title and the hint text.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeUtils.columnArrangement, Alignments2.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = SubscriptionUtils.materialize(composer, padded);
                    Function0<ComposeUiNode> factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.onReuse);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Title in medium weight. The hint follows directly beneath it in the same
                    // column.
                    TextLabel.show("统一录音入口", null, 0L, 0L, TextWeights.medium, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1572870, 0, 262078);
                    // Hint color is the shared text color at 65% alpha. It is paired with a 12 sp
                    // font and a 19 sp line height.
                    long hintColor = Palette.withAlpha(0.65F, Palette.TEXT);
                    long fontSize = UnitHelpers.sp(12);
                    long lineHeight = UnitHelpers.sp(19);
                    // Extra spacing comes from paddingEdges, with 7 as its second edge value and
                    // zeros elsewhere, applied to the base modifier rather than the padded one.
                    TextLabel.show("中央录音按钮会按连接状态选择录音卡或手机麦克风。暂停和继续仍使用同一个按钮。",
                            PaddingHelpers.paddingEdges(base, 0.0F, 7.0F, 0.0F, 0.0F, 13), hintColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                            null, composer, 25014, 48, 260072);
                    // Ends the column after both labels, so both are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box layout node holding the phone icon.
                    MeasurePolicy policy = BoxLayout.measurePolicy(Alignments2.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = SubscriptionUtils.materialize(composer, modifier);
                    Function0<ComposeUiNode> factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.onReuse);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Same read-then-build pattern as the send and keyboard icons, inside an
                    // already open box node.
                    ImageVector phoneIcon = SmartphoneIconCache.cached;
                    // Build the vector once and keep it for later use.
                    if (phoneIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.BLACK);
                        VectorPath path = new VectorPath(1);
                        // Outer body spans (5,1) to (19,23). From (7,1) a relative curve reaches
                        // (5,3), and the left side drops 18 to (5,21). Matching curves and edges
                        // then return to (17,1.01).
                        path.moveTo(17.0F, 1.01F);
                        path.lineTo(7.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(3.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        path.close();
                        // Second subpath traces the screen rectangle from (7,5) to (17,19),
                        // starting at its lower right corner. It shares the one fill.
                        path.moveTo(17.0F, 19.0F);
                        path.horizontalLineTo(7.0F);
                        path.verticalLineTo(5.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        phoneIcon = builder.build();
                        SmartphoneIconCache.cached = phoneIcon;
                    }
                    // The phone icon is the box's only child and carries a phone-recording
                    // description.
                    IconView.show(phoneIcon, "手机录音", androidx.compose.foundation.layout.b.h(modifier, 30.0F), 0L, composer,
                            432, 8);
                    // Closes the box after its single icon child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Back icon whose description names the profile screen as the destination.
                    IconView.show(ComposeUtils.backIcon(), "返回我的", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, changed & 1)) {
                    // Refresh icon described as refreshing the hot words.
                    IconView.show(ExtraIcons.refreshIcon(), "刷新热词", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box layout node holding a single icon.
                    MeasurePolicy policy = BoxLayout.measurePolicy(Alignments2.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = SubscriptionUtils.materialize(composer, modifier);
                    Function0<ComposeUiNode> factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.onReuse);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Add icon centered in its box, with no description and a null modifier.
                    IconView.show(ActionIcons.addIcon(), null, null, 0L, composer, 48, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion base = BaseModifier.INSTANCE;
                    // Row fills the full width (fraction 1.0) and has 16 units of padding. Its
                    // children are vertically centered.
                    Modifier rowModifier = PaddingHelpers.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                    Alignment.Vertical centerVertically = Alignments2.centerVertically;
                    // Row layout node: icon surface followed by a column of texts.
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(ComposeUtils.rowArrangement, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = SubscriptionUtils.materialize(composer, rowModifier);
                    Function0<ComposeUiNode> factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setter functions are held in locals so the nested column below applies the
                    // same ones.
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function1 onReuse = NodeSetters.onReuse;
                    NodeUpdater.apply(composer, onReuse);
                    Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    RoundedCornerShape shape = ShapeStyles.CIRCLE;
                    long background = ColorFactory.fromArgb(4293260777L);
                    long contentColor = TintColors.DEFAULT;
                    // Circular surface using ShapeStyles.CIRCLE with a fixed background color and
                    // ContentLambdas.hotWordIcon as its content. It is the row's first child.
                    SurfaceBox.show(androidx.compose.foundation.layout.b.h(base, 44.0F), shape, background, contentColor, 0.0F, 0.0F, null, ContentLambdas.hotWordIcon, composer,
                            12586374, 112);
                    // Column to the right of the surface, offset by paddingEdges with 12 as its
                    // first edge value and zeros elsewhere.
                    Modifier textModifier = PaddingHelpers.paddingEdges(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeUtils.columnArrangement, Alignments2.start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = SubscriptionUtils.materialize(composer, textModifier);
                    // Opens a second node while the row is still open, so the column nests inside
                    // the row rather than beside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    // The inner node's key hash goes through NodeHashes.updateKeyHash, using the
                    // same setKeyHash and onReuse functions the row used.
                    NodeHashes.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, onReuse);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    // Heading in semi-bold weight, the column's first child.
                    TextLabel.show("让专有词识别更准确", null, 0L, 0L, TextWeights.semiBold, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    // Subtitle in the shared text color at 62% alpha and 10 sp, listing the kinds
                    // of terms the feature suits.
                    TextLabel.show("适合人名、品牌名、产品名和行业术语",
                            null, Palette.withAlpha(0.62F, Palette.TEXT), UnitHelpers.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24966, 0, 262122);
                    // The first endNode closes the column and the second closes the row. The order
                    // mirrors the two startReusableNode calls, and swapping or dropping one
                    // misplaces every later node.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Reached for any index outside 0 to 28. It shows the hot-word input hint at 12 sp,
            // with the same skip test as the other label branches.
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : off, 1 & changed)) {
                    TextLabel.show("输入热词，回车添加", null, 0L, UnitHelpers.sp(12), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
