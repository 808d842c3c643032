// Part of the replacement server for the cloud API (see CloudServer): a plain stand-in for the speech-to-text
// service behind transcription tasks. No served package turns speech into text, so it recognises nothing: it
// answers one segment over the whole recording that says it is a stand-in's text and names the audio it got
// (file name, bytes and their SHA-256 prefix), so a result can be traced to the upload it came from.
package standin.cloud;

public final class SpeechStandIn {
    /** One segment: begin, end (ms), text, speaker. */
    public static final class Segment {
        public final long beginMs;
        public final long endMs;
        public final String text;
        public final int speakerId;

        Segment(long beginMs, long endMs, String text, int speakerId) {
            this.beginMs = beginMs;
            this.endMs = endMs;
            this.text = text;
            this.speakerId = speakerId;
        }
    }

    public Segment[] transcribe(String fileName, byte[] audio, long durationMs) {
        String digest = RequestSignature.hex(RequestSignature.sha256(audio)).substring(0, 12);
        String text = "［转写替身］" + fileName + "：" + audio.length + " 字节音频（sha256 " + digest + "）";
        return new Segment[]{new Segment(0L, Math.max(durationMs, 1L), text, 0)};
    }

    /** What the realtime gateway recognises in 16-bit mono PCM: it says how long the speech it got is. */
    public String recognisePcm(byte[] pcm, int sampleRate) {
        return "［识别替身］" + String.format(java.util.Locale.ROOT, "%.1f", pcm.length / (2.0 * sampleRate)) + " 秒语音";
    }
}
