/*
 * Parses a file-list frame into PenFileInfo records. After the base class takes the buffer, a
 * 4-byte count is read at offset 8. Records follow back to back from offset 12, each made of a
 * 4-byte time, a 4-byte size and a name. headLen serves as the running read offset throughout.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bean.PenFileInfo;
import com.selmetix.pnote.bluetooth.BaseInstruct;
import com.selmetix.pnote.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class FileListResponseInstruct extends BaseInstruct {

    private List<PenFileInfo> penFileInfoList = new ArrayList<>();

    public FileListResponseInstruct(byte[] buffer) {
        //取第8个字节后获取文件个数
        super(buffer);

        //2.得到文件存储个数
        byte[] filemNumData = new byte[4];
        System.arraycopy(buffer, 8, filemNumData, 0, 4);
        int filemNum = ByteUtils.byteArrayToInt(filemNumData);
        int headLen = 8 + 4;
        // A negative count, or one needing more than the bytes left at the 28-byte minimum per
        // record, is forced to 0, so the result is an empty list instead of reads past the end.
        if (filemNum < 0 || filemNum > (buffer.length - headLen) / 28) {
            filemNum = 0;
        }
        int inLen = headLen + 28 * filemNum;

        // Names default to 20 bytes, and spare bytes beyond 28 per record are shared evenly among
        // the names. Example: a count of 2 in an 80-byte buffer gives inLen 68 and 12 spare bytes,
        // so names are 26 bytes long.
        int fileNameLen = 20;
        if (filemNum > 0 && buffer.length > inLen){
            fileNameLen = fileNameLen + (buffer.length - inLen) / filemNum;
        }

        //3.循环获得单个文件内容
        for (int i = 0; i < filemNum; i++) {
            PenFileInfo penFileInfo = new PenFileInfo();

            byte[] timeData = new byte[4];
            System.arraycopy(buffer, headLen, timeData, 0, 4);
            penFileInfo.time = ByteUtils.byteArrayToInt(timeData);

            byte[] sizeData = new byte[4];
            System.arraycopy(buffer, headLen + 4, sizeData, 0, 4);
            // Moves the offset past time and size; the name advance below completes the record.
            headLen = headLen + 8;
            penFileInfo.storage = ByteUtils.byteArrayToInt(sizeData);

            byte[] nameData = new byte[fileNameLen];
            System.arraycopy(buffer, headLen, nameData, 0, fileNameLen);
            headLen = headLen + fileNameLen;
            penFileInfo.name = new String(nameData);
            // The decoded name keeps every byte of its fixed-width slot, and "opus" is appended
            // when that substring is absent.
            if (penFileInfo.name.indexOf("opus") == -1) {
                penFileInfo.name = penFileInfo.name + "opus";
            }
            penFileInfoList.add(penFileInfo);
        }
    }

    public List<PenFileInfo> getPenFileInfoList() {
        return penFileInfoList;
    }

    public void setPenFileInfoList(List<PenFileInfo> penFileInfoList) {
        this.penFileInfoList = penFileInfoList;
    }
}
