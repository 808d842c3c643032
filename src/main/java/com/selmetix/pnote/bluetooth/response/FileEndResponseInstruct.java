/*
 * Reads the signed byte at offset 8 into fileEnd; the value can later be replaced through the
 * setter.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class FileEndResponseInstruct extends BaseInstruct {

    private int fileEnd;

    public FileEndResponseInstruct(byte[] buffer) {
        super(buffer);
        fileEnd = buffer[8];
    }

    public int getFileEnd() {
        return fileEnd;
    }

    public void setFileEnd(int fileEnd) {
        this.fileEnd = fileEnd;
    }
}
