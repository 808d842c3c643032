/*
 * Takes everything from offset 8 to the end as fileName, decoded with the default charset. The
 * setter can replace the name afterwards, and a frame under 8 bytes throws.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class FileNameResponseInstruct extends BaseInstruct {

    private String fileName;

    public FileNameResponseInstruct(byte[] buffer) {
        super(buffer);
        byte[] data = new byte[buffer.length - 8];
        System.arraycopy(buffer, 8, data, 0, buffer.length - 8);
        fileName = new String(data);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
