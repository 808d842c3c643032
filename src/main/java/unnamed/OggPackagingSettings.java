/*
 * Gathers everything an Ogg Opus packaging run needs besides its input into one immutable holder;
 * the constructor only assigns, so no field is validated or defaulted here.
 */
package unnamed;

import java.time.Clock;
import kotlin.jvm.functions.Function0;

/**
 * How the card's Opus packets are packaged into Ogg: the packet shape accepted, the output's
 * format, mime type, extension and codec name, the storage reserver, the clocks (wall clock for
 * progress times, a nanosecond source for rates) and how long progress may stall (nanoseconds).
 */
public final class OggPackagingSettings {
    public final OggStreamSpec packetLayout;
    public final ArtifactKind format;
    public final String mimeType;
    public final String extension;
    public final String codecName;
    public final TempFileFactory spaceReserver;
    public final Clock clock;
    /**
     * Declared as a raw Function0, so invoke() returns an Object, not a primitive long.
     */
    public final Function0 nowProvider;
    /**
     * In nanoseconds, the same unit as the nanosecond source, so a stall check can compare a
     * difference of readings with it directly: 30 s is 30_000_000_000.
     */
    public final long stallTimeoutNanos;

    public OggPackagingSettings(OggStreamSpec packetLayout, ArtifactKind format, String mimeType, String extension,
            String codecName, TempFileFactory spaceReserver, Clock clock, Function0 nowProvider, long stallTimeoutNanos) {
        this.packetLayout = packetLayout;
        this.format = format;
        this.mimeType = mimeType;
        this.extension = extension;
        this.codecName = codecName;
        this.spaceReserver = spaceReserver;
        this.clock = clock;
        this.nowProvider = nowProvider;
        this.stallTimeoutNanos = stallTimeoutNanos;
    }
}
