/*
 * Builds two int lookup tables in the static initializer, which runs once when the class is first
 * loaded. A lookup of table[constant.ordinal()] then gives a small case number that does not
 * depend on the order the constants are declared in. The first table is sized to the number of uv2
 * values, but only slots 1 and 2 are filled. The second has one entry for each of the 47
 * BluetoothType constants listed, numbered 1 to 47 in the order written here. Any slot that is not
 * set keeps the default 0.
 */
package com.selmetix.pnote.service;

import com.selmetix.pnote.bluetooth.BluetoothType;

import unnamed.uv2;

// Switch lookup tables for connection states and Bluetooth command types
class WindBluetoothService$30 {
    /**
     * Filled at the fixed slots 1 and 2 rather than through ordinal(), so here the slot index is
     * itself the value being mapped. Slot 0 and any slots past 2 stay 0.
     */
    static final int[] $SwitchMap$com$polidea$rxandroidble2$RxBleConnection$RxBleConnectionState = new int[uv2.values().length];
    /**
     * Declared without an initializer and assigned inside the static block, after
     * BluetoothType.values() has been read to size it.
     */
    static final int[] $SwitchMap$com$wind$pnote$bluetooth$BluetoothType;

    static {
        // Each store sits in its own try. If a referenced enum constant is absent at run time, the
        // NoSuchFieldError skips only that entry and leaves its slot at 0, while every other entry
        // is still filled.
        try {
            // Slot 1 maps to case 1 and slot 2 to case 2. A lookup of any other slot returns 0,
            // which matches none of the numbers assigned in this class.
            $SwitchMap$com$polidea$rxandroidble2$RxBleConnection$RxBleConnectionState[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$polidea$rxandroidble2$RxBleConnection$RxBleConnectionState[2] = 2;
        } catch (NoSuchFieldError e) {}
        // One slot per BluetoothType constant, indexed by ordinal(). For example, if SCAN had
        // ordinal 4, slot 4 would hold 1. A constant that is not listed below reads back as 0.
        $SwitchMap$com$wind$pnote$bluetooth$BluetoothType = new int[BluetoothType.values().length];
        try {
            // Case numbers run 1, 2, 3 and so on in the order of these blocks, not in enum order.
            // Inserting a block in the middle renumbers every later case, so anything keyed on
            // those numbers must change with it.
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SCAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.BTCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.BACKSCAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STOPSCAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.WRITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // CONNECT is a separate constant from BTCONNECT, so it gets its own number: 6 here
            // against 2 for BTCONNECT.
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CONNECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CANCLESCAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.DISCONNECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.ISCONNECTBLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.PLAYFILE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.DELETEFILE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.DELETEALLFILE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SENDAPPSHOWSTATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STARTRECORDONLYAPP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STARTBTNBACKRECORD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STARTRECORD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.PAUSEBTNBACKRECORD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.PAUSERECORD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CONTINUEBTNBACKRECORD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CONTINUERECORD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STOPBTNBACKRECORD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STOPRECORD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETFILELIST.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.TRANSFERFILE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.STOPTRANSFERFILE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETCBC.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICEVERSION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // Mixed-case constants such as SyncTime and GetSn are referenced by their exact names.
            // They are numbered in the same sequence as the rest.
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SyncTime.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GetSn.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICESTATE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETRECORDTIME.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETRECORDFILENAME.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.OPENWIFI.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CLOSEWIFI.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.CONNECTWIFI.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.DISCONNECTWIFI.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.WIFISTATE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.HOTSPOT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.TESTBUF.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICECAPACITY.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICEGAIN.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SETDEVICEGAIN.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICELOWPOWER.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SETDEVICELOWPOWER.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.GETDEVICEVERSIONCODE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.REQUESTDEVICEOTAGOTO.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            // Highest case number, 47. If BluetoothType has more constants than are listed here,
            // their slots remain 0.
            $SwitchMap$com$wind$pnote$bluetooth$BluetoothType[BluetoothType.SENDFILEDATA.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
    }
}
