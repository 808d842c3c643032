/*
 * Fixed request built through inherited setters: length 2, data type 1 and a single zero data
 * byte.
 */
package com.selmetix.pnote.bluetooth.request;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class RelaTimeInstructRequest extends BaseInstruct {

    public RelaTimeInstructRequest() {
        setLen(0x02);
        setDataType(0x01);
        setData(new byte[]{0x00});
    }
}
