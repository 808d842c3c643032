package unnamed;

/**
 * The phone recorder's segment merger (kind 23 of the first commit's merged MultiPurposeHandler): the
 * object PhoneRecordingService holds and hands to the merge of a stopped recording's segments
 * (SuspendBlock case 3). Its steps (a sample's muxer flags, putting the merged file in place) were
 * inlined into that merge, which only null-checks it, so it has no members of its own.
 */
public final class PhoneSegmentMerger {
}
