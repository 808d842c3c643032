// Stand-in, unidentified: what SpeechLevelTask's frame mode calls once a frame, onFrame(frameTimeNanos,
// durationScale) (the pending FrameClockElement.kt also takes one as its parent element); nothing implements it in
// the build: plain.
package unnamed;

public interface FrameTicker {
    void onFrame(long frameTimeNanos, float durationScale);
}
