/*
 * The first two flags only keep the service running; the three FILE_ flags also make
 * ServiceFlags.isBusy true.
 */
package unnamed;

/**
 * A reason the recording card's foreground service is wanted: the card is recording, a recording
 * command is in flight, or a card file is being transferred, verified or transcoded.
 */
public enum ServiceFlag {
    RECORDING,
    RECORDING_CONTROL,
    FILE_TRANSFER,
    FILE_VERIFY,
    FILE_TRANSCODE
}
