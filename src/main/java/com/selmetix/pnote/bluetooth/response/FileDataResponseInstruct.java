/*
 * Keeps a private copy of one file-data frame's payload, so later changes to the received buffer
 * do not reach the bytes that getAudioData returns.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

/**
 * A part of a file sent by the card (file group, state 4): the file's bytes follow the state byte,
 * from offset 8 to the end of the frame.
 */
public class FileDataResponseInstruct extends BaseInstruct {

    private byte[] audioData;

    public FileDataResponseInstruct(byte[] buffer) {
        super(buffer);
        // A frame of exactly 8 bytes gives an empty payload. A shorter frame gives a negative
        // array size, which the allocation rejects with NegativeArraySizeException.
        audioData = new byte[buffer.length - 8];
        System.arraycopy(buffer, 8, audioData, 0, buffer.length - 8);
    }

    public byte[] getAudioData() {
        return audioData;
    }
}
