/*
 * Public-field device record: MAC, name, two connection flags, int recording state.
 */
package com.selmetix.pnote.bean;

public class WindDeviceInfo {
    public String MAC;
    public String name;
    public boolean isConnected;
    public boolean isbtConnected;
    public int recordState;
}
