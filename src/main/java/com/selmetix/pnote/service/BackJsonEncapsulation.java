/*
 * Builds the JSON reply strings that report device events and results, one static builder per
 * numbered command, by plain string concatenation. Each reply has the same envelope: a string
 * "cmd" number, "state" fixed at "0", and "data", which is an object except in the file-list
 * reply, where it is an array. Every value is written as a JSON string, including ints and
 * booleans, and most device-supplied text passes through escape first. Each builder logs its
 * finished string through PNoteLogger.e and returns it. The builders share no state, so they can
 * be called in any order.
 */
package com.selmetix.pnote.service;

import android.content.Context;

import com.selmetix.pnote.bean.PenFileInfo;
import com.selmetix.pnote.util.PNoteLogger;

import java.util.List;

/**
 * Holds no fields, so its static builders need no instance and keep nothing between calls.
 */
public class BackJsonEncapsulation {

    private void showText(int autoCloseTime, String text) {
    }

    // Device-reported text (names, SN, Wi-Fi name, versions) may hold quotes, backslashes or zero
    // padding: they are escaped so that the message stays one JSON object.
    private static String escape(String text) {
        // A null input gives null, and concatenation then writes it as the word null inside the
        // quotes, for example "name":"null".
        if (text == null) {
            return null;
        }
        // The result is at least as long as the input, so the input length is used as the starting
        // capacity.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Quotes and backslashes get a leading backslash, so a"b becomes a\"b and cannot end
            // the JSON string early.
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String backSeachJson(String deviceName, String deviceAddress, int productType) {
        // Every builder opens with this envelope and closes it with "}}", so the keys added in
        // between must stay comma-separated, with no comma after the last one.
        String json = "{\"cmd\":\"" + "1" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // The int is wrapped in quotes, so productType 3 is sent as "3" and a reader must parse it
        // from a string.
        json += "\"productType\":" + "\"" + productType + "\",";
        json += "\"name\":" + "\"" + escape(deviceName) + "\",";
        // The address goes in as given, without escape.
        json += "\"address\":" + "\"" + deviceAddress + "\"";
        json += "}}";
        PNoteLogger.e("返回搜索到的设备结果：" + json);
        return json;
    }

    public static String backConnectJson(String deviceName, String deviceAddress, boolean isSuccess) {
        String json = "{\"cmd\":\"" + "2" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // The boolean becomes the text "true" or "false" inside quotes, not a JSON boolean.
        json += "\"connect_state\":" + "\"" + isSuccess + "\",";
        json += "\"name\":" + "\"" + escape(deviceName) + "\",";
        json += "\"address\":" + "\"" + deviceAddress + "\"";
        json += "}}";
        PNoteLogger.e("设备状态：" + json);
        return json;
    }

    public static String backRecordJson(Context context, String recordName, int recordState, String audioPath) {
        String json = "{\"cmd\":\"" + "3" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"record_state\":" + "\"" + recordState + "\",";
        // The "fileName" key carries the escaped audioPath rather than recordName.
        json += "\"fileName\":" + "\"" + escape(audioPath) + "\"";
        json += "}}";
        PNoteLogger.e("录音状态：" + json);
        return json;
    }

    public static String backRecordFileJson(List<PenFileInfo> recordFileList, int finish) {
        // "finish" sits at the top level beside "data" instead of inside it, and the envelope ends
        // with "]}" because "data" is an array here.
        String json = "{\"cmd\":\"" + "4" + "\",\"state\":\"" + "0"+ "\",";
        json += "\"finish\":" + "\"" + finish + "\",";
        json += "\"data\":[";
        // An empty list gives "data":[]. A null list throws when size() is called.
        for (int i = 0; i < recordFileList.size(); i++) {
            json += "{";
            PenFileInfo penFileInfo = recordFileList.get(i);
            json += "\"size\":" + "\"" + penFileInfo.storage + "\",";
            json += "\"time\":" + "\"" + penFileInfo.time + "\",";
            json += "\"name\":" + "\"" + escape(penFileInfo.name) + "\"";

            // Only the last entry is closed without a trailing comma. With two files the output is
            // {...},{...} and not {...},{...},.
            if (i == (recordFileList.size() - 1)) {
                json += "}";
            } else {
                json += "},";
            }
        }
        json += "]}";
        PNoteLogger.e("录音文件列表：" + json);
        return json;
    }

    public static String backRecordTransferJson(Context context, int recordState, String audioPath, int size) {
        String json = "";
        // When audioPath is null the "name" key is left out and only "record_file_state" is sent,
        // so a reader must treat "name" as optional.
        if (audioPath != null) {
            json = "{\"cmd\":\"" + "5" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
            json += "\"name\":" + "\"" + escape(audioPath) + "\",";
            json += "\"record_file_state\":" + "\"" + recordState + "\"";
            json += "}}";
        } else {
            json = "{\"cmd\":\"" + "5" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
            json += "\"record_file_state\":" + "\"" + recordState + "\"";
            json += "}}";
        }
        PNoteLogger.e("录音文件传输状态：" + json);
        return json;
    }

    public static String backSnJson(String snString) {
        String json = "{\"cmd\":\"" + "7" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"sn\":" + "\"" + escape(snString) + "\"";
        json += "}}";
        PNoteLogger.e("SN：" + json);
        return json;
    }

    public static String deviceRecordBtnEventJson(int event) {
        String json = "{\"cmd\":\"" + "8" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"event\":" + "\"" + event + "\"";
        json += "}}";
        PNoteLogger.e("录音笔按键录音状态：" + json);
        return json;
    }

    public static String backRecordStateStateJson(String recordName) {
        String json = "{\"cmd\":\"" + "9" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // The argument is written verbatim under the "recordState" key, without escape.
        json += "\"recordState\":" + "\"" + recordName + "\"";
        json += "}}";
        PNoteLogger.e("当前录音笔录音状态：" + json);
        return json;
    }

    public static String backRecordTimeJson(int time, int fileLength) {
        String json = "{\"cmd\":\"" + "10" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // Both numbers are quoted. For example, time 12 and fileLength 4096 give
        // "recordTime":"12","fileLength":"4096".
        json += "\"recordTime\":" + "\"" + time + "\",";
        json += "\"fileLength\":" + "\"" + fileLength + "\"";
        json += "}}";
        PNoteLogger.e("当前录音时长状态：" + json);
        return json;
    }

    public static String backRecordNameJson(String recordName) {
        String json = "{\"cmd\":\"" + "11" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"recordName\":" + "\"" + escape(recordName) + "\"";
        json += "}}";
        PNoteLogger.e("当前录音文件名称：" + json);
        return json;
    }

    public static String backWiFiStateJson(int wifiState, String wifiName) {
        String json = "";
        // Null and empty names both take the shorter branch, so "wifiName" appears only when there
        // is at least one character to send.
        if (wifiName != null && wifiName.length() > 0) {
            json = "{\"cmd\":\"" + "12" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
            json += "\"wifiName\":" + "\"" + escape(wifiName) + "\",";
            json += "\"wifi_state\":" + "\"" + wifiState + "\"";
            json += "}}";
        } else {
            json = "{\"cmd\":\"" + "12" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
            json += "\"wifi_state\":" + "\"" + wifiState + "\"";
            json += "}}";
        }
        PNoteLogger.e("录音笔WiFi状态：" + json);
        return json;
    }

    public static String backSpaceJson(int residueSpace, int totalSpace) {
        String json = "{\"cmd\":\"" + "13" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // The remaining space comes before the total, and both are sent as quoted ints in whatever
        // unit the caller passes.
        json += "\"residueSpace\":" + "\"" + residueSpace + "\",";
        json += "\"totalSpace\":" + "\"" + totalSpace + "\"";
        json += "}}";
        PNoteLogger.e("容量：" + json);
        return json;
    }

    public static String backDeleteJson(int deleteState) {
        String json = "{\"cmd\":\"" + "14" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"delete_state\":" + "\"" + deleteState + "\"";
        json += "}}";
        PNoteLogger.e("删除结果：" + json);
        return json;
    }

    public static String backGainJson(int gain) {
        // This reply reports the current gain value, while cmd 16 reports only the result of
        // setting it.
        String json = "{\"cmd\":\"" + "15" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"gain\":" + "\"" + gain + "\"";
        json += "}}";
        PNoteLogger.e("当前增益：" + json);
        return json;
    }

    public static String backSetGainJson(int gainState) {
        String json = "{\"cmd\":\"" + "16" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"gain_state\":" + "\"" + gainState + "\"";
        json += "}}";
        PNoteLogger.e("设置增益结果：" + json);
        return json;
    }

    public static String backGetVersionJson(String version) {
        String json = "{\"cmd\":\"" + "17" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"version\":" + "\"" + escape(version) + "\"";
        json += "}}";
        PNoteLogger.e("获取固件版本号：" + json);
        return json;
    }

    public static String backGetVersionCodeJson(String versionCode) {
        String json = "{\"cmd\":\"" + "18" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // Uses cmd 18, the same escaping as cmd 17, and only a different key, "versionCode".
        json += "\"versionCode\":" + "\"" + escape(versionCode) + "\"";
        json += "}}";
        PNoteLogger.e("获取固件版本号Code ：" + json);
        return json;
    }

    public static String backGoToJson(int prepareState) {
        String json = "{\"cmd\":\"" + "19" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"prepareState\":" + "\"" + prepareState + "\"";
        json += "}}";
        PNoteLogger.e("进入升级模式 ：" + json);
        return json;
    }

    public static String backDataReceiveProgressJson(int progress, int mMaxSize) {
        String json = "{\"cmd\":\"" + "20" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // The progress is paired with the given maximum, for example
        // "progress":"50","total":"200", so a reader can work out the fraction (25 percent here).
        json += "\"progress\":" + "\"" + progress + "\",";
        json += "\"total\":" + "\"" + mMaxSize + "\"";
        json += "}}";
        PNoteLogger.e("发送的数据进度 ：" + json);
        return json;
    }

    public static String backCbcJson(int cbc) {
        // This builder uses cmd 6, even though it sits after cmd 20 in the source.
        String json = "{\"cmd\":\"" + "6" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"cbc\":" + "\"" + cbc + "\"";
        json += "}}";
        PNoteLogger.e("CBC电池电量：" + json);
        return json;
    }

    public static String backDataReceiveJson(int state) {
        String json = "{\"cmd\":\"" + "21" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"receiveState\":" + "\"" + state + "\"";
        json += "}}";
        PNoteLogger.e("接收数据情况 ：" + json);
        return json;
    }

    public static String backLowPowerRecordModeJson(int lowPowerState) {
        String json = "{\"cmd\":\"" + "22" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        // Cmd 22 uses the same "low_power_state" key as the cmd 23 reply below, so the cmd number
        // is the only thing that tells the two replies apart.
        json += "\"low_power_state\":" + "\"" + lowPowerState + "\"";
        json += "}}";
        PNoteLogger.e("获取当前低功耗录音模式返回 ：" + json);
        return json;
    }

    public static String backSetLowPowerRecordModeJson(int lowPowerState) {
        // Identical in shape to cmd 22, and is told apart from it only by the cmd number.
        String json = "{\"cmd\":\"" + "23" + "\",\"state\":\"" + "0"+ "\",\"data\":{";
        json += "\"low_power_state\":" + "\"" + lowPowerState + "\"";
        json += "}}";
        PNoteLogger.e("设置当前低功耗录音模式返回 ：" + json);
        return json;
    }

}
