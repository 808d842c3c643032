/*
 * Pairs a finished frame with a label made by appending each int argument's decimal digits in
 * order, so 1, 3, 0 give "130".
 */
package com.selmetix.pnote.bluetooth;

public class CmdNameAndData {
    private final StringBuilder cmdStr = new StringBuilder();
    private final byte[] data;

    public CmdNameAndData(byte[] cmd, int... cmdStr) {
        this.data = cmd;
        int length = cmdStr.length;
        for (int i = 0; i < length; i++) {
            this.cmdStr.append(cmdStr[i]);
        }
    }

    public StringBuilder getCmdStr() {
        return this.cmdStr;
    }

    public byte[] getData() {
        return this.data;
    }
}
