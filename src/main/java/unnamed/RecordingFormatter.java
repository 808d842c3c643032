/*
 * Static helpers that turn recording data into Chinese display text: whether a recording has a
 * usable source file, a hint for a failed download, a count label, a file size and a duration.
 * Besides one date-time formatter constant, the methods share no state, and each result depends
 * only on its arguments.
 */
package unnamed;

import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

public abstract class RecordingFormatter {
    /**
     * The pattern writes year, month and day with Chinese unit characters, then a 24-hour hour and
     * minute.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm", Locale.SIMPLIFIED_CHINESE);

    // Decides by transfer state ordinal whether the item has a usable source.
    public static final boolean hasSourceFile(RecordingFile item) {
        String recordingId = item.id;
        // Branches are picked by enum ordinal, so reordering the transfer state constants changes
        // which rule applies.
        switch (item.transferState.ordinal()) {
            case 0:
            case 10:
                // For ordinals 0 and 10, an id starting with "card:" is enough. Otherwise a
                // non-blank originCardFileName is required, and a null or blank name falls through
                // to false.
                if (!StringPrefixes.startsWith(recordingId, "card:", false)) {
                    String str = item.originCardFileName;
                    if (str != null && !FeatureFlags.isBlank(str)) {
                        return true;
                    }
                    break;
                }
                return true;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
                break;
            case 15:
            case 17:
                // For ordinals 15 and 17, the result depends only on the id prefix.
                return StringPrefixes.startsWith(recordingId, "cmr_", false);
            default:
                {
                    // Every remaining ordinal (11, 16 and any above 17) counts only when localUri
                    // begins with "file:". A null localUri gives false.
                    String sourceUri = item.localUri;
                    if (sourceUri != null && StringPrefixes.startsWith(sourceUri, "file:", false)) {
                        return true;
                    }
                    break;
                }
        }
        return false;
    }

    public static final String getFailureHint(RecordingFile item) {
        String str = item.lastErrorCode;
        // Only DOWNLOAD_FAILED items get a hint; every other state returns null.
        if (item.transferState != TranscodeStatus.DOWNLOAD_FAILED) {
            return null;
        }
        String str2 = item.lastErrorMessage;
        if (str2 == null) {
            // A null message becomes empty so the substring checks below always receive a string.
            str2 = "";
        }
        // Checks run in a fixed priority: exact error codes first, then keywords in the message.
        // The first match wins, so a matching code hides any message text, and unmatched failures
        // get the final generic hint.
        if (ColorFactory.areEqual(str, "card_recovery_paused")) {
            return "自动恢复已暂停，原件保留；请导出诊断日志排查";
        }
        if (CollectionUtils.contains((Iterable) CollectionFactory.of(new String[]{"card_transport_short_read", "card_transport_transport", "card_transport_backpressure"}), str)) {
            return "下载暂时中断，稍后自动重试";
        }
        if (ColorFactory.areEqual(str, "card_transport_file_not_found")) {
            return "暂未找到卡内文件，稍后自动重试";
        }
        if (FeatureFlags.contains(str2, "不一致", false) || FeatureFlags.contains(str2, "冲突", false)) {
            return "完整性待确认，已保留录音卡与本机数据";
        }
        if (FeatureFlags.contains(str2, "同名", false)) {
            return "检测到同名录音，等待确认后继续补偿";
        }
        if (FeatureFlags.contains(str2, "长度已变化", false) || FeatureFlags.contains(str2, "仍在录音", false)) {
            return "录音卡文件仍在变化，封口后将继续补偿";
        }
        if (FeatureFlags.contains(str2, "空间不足", false)) {
            return "手机空间不足，录音卡原件保留待补偿";
        }
        return "卡内录音待恢复";
    }

    public static final String formatCount(boolean z10, Long l10, boolean z11, boolean z12) {
        // The unbound case comes first, then a known count, then the fetching flag, and last z12
        // picks between two waiting texts. Example: (true, 1234567L, true, true) gives
        // "1,234,567", because a known count wins over z11.
        if (!z10) {
            return "未绑定，不可用";
        }
        if (l10 != null) {
            String format = NumberFormat.getIntegerInstance(Locale.CHINA).format(l10.longValue());
            return format;
        }
        if (z11) {
            return "正在获取";
        }
        return z12 ? "暂不可用" : "等待刷新";
    }

    public static final String formatFileSize(long j) {
        // Thresholds are binary: 1073741824 is 1024³ and 1048576 is 1024². Examples: 1610612736
        // gives "1.5 GB", 5242880 gives "5 MB", and 1536 gives "1 KB" because the KB branch uses
        // integer division.
        if (j >= 1073741824L) {
            return String.format(Locale.US, "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1073741824.0d)}, 1));
        }
        if (j >= 1048576L) {
            return String.format(Locale.US, "%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1048576.0d)}, 1));
        }
        return (j / 1024) + " KB";
    }

    public static final String formatDuration(long j) {
        // The input is in seconds. Example: 3725 gives 1 hour, 2 minutes and 5 seconds, so
        // "01:02:05". 125 has no whole hour and gives "02:05".
        long j2 = j / 3600;
        long j3 = 60;
        long j4 = (j % 3600) / j3;
        long j5 = j % j3;
        return j2 > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j4), Long.valueOf(j5)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j5)}, 2));
    }
}
