/*
 * Static entry point that binds to WindBluetoothService and turns each device command into a
 * BluetoothEvent tagged with a BluetoothType, sometimes carrying a byte buffer or decimal-string
 * arguments, then passes it to vr0.b().e. init must run first: it stores the caller's listener in
 * a shared static field and starts the bind, and once the binding completes the connection
 * callback gives that listener to the service. Every command method returns void and only builds
 * and dispatches an event, so no result comes back from these calls. Log visibility and log
 * listeners are set straight on PNoteLogger.
 */
package com.selmetix.pnote.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selmetix.pnote.bluetooth.BluetoothEvent;
import com.selmetix.pnote.bluetooth.BluetoothType;
import com.selmetix.pnote.service.WindBluetoothService;
import com.selmetix.pnote.util.PNoteLogger;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import unnamed.vr0;

public class PNote {
    /**
     * Written by init and read only inside onServiceConnected, so a later init with a new listener
     * reaches an already connected service only if the connection callback runs again.
     */
    static DeviceDataListener dataListener;
    /**
     * A single static connection object is used for both bindService and unbindService; Android
     * matches the two calls by this instance, so it must not be replaced between them.
     */
    static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WindBluetoothService.LocalBinder binder;
            try {
                // If the binder is not a LocalBinder, the cast throws, the catch logs it, and the
                // service never receives the listener.
                binder = (WindBluetoothService.LocalBinder) service;
                WindBluetoothService bluetoothService = binder.getService();
                bluetoothService.setDeviceDataListener(dataListener);
            } catch (Exception e) {
                e.printStackTrace();
                PNoteLogger.e(e.getLocalizedMessage());
            }
        }

        // Nothing is cleared on disconnect, so dataListener keeps its last value.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    /**
     * The listener is stored before bindService so it is already set when onServiceConnected
     * fires. BIND_AUTO_CREATE creates the service if it is not running.
     */
    public static void init(Context ctx, DeviceDataListener listener) {
        dataListener = listener;
        Intent intent = new Intent(ctx, WindBluetoothService.class);
        ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static void unBindService(Context ctx) {
        // Android throws IllegalArgumentException when this connection is not currently bound to
        // ctx, for example when called twice or before init.
        ctx.unbindService(connection);
    }


    //设置是否显示log
    public static void setShowLog(boolean isShowLog) {
        // A static flag, so the setting applies process-wide to every later PNoteLogger call.
        PNoteLogger.isShowLog = isShowLog;
    }

    public static void setLogDataListener(LogDataListener logDataListener) {
        // Stored on the instance returned by sharePNoteLogger, replacing any earlier listener.
        PNoteLogger.sharePNoteLogger().logDataListener = logDataListener;
    }

    public static void setDevicesLogDataListener(DevicesLogDataListener devicesLogDataListener) {
        PNoteLogger.sharePNoteLogger().devicesLogDataListener = devicesLogDataListener;
    }

    //关闭链接
    public static void closeConnect() {
        PNoteLogger.e("调用closeConnect");
        // Carries no payload; the event type alone selects the action.
        BluetoothEvent closeConnect = new BluetoothEvent(BluetoothType.DISCONNECT);
        vr0.b().e(closeConnect);
    }


    //设备硬件上的蓝牙连接状态
    public static void isDeviceConnected() {
        PNoteLogger.e("调用isDeviceConnected");
        BluetoothEvent getRecordState = new BluetoothEvent(BluetoothType.ISCONNECTBLE);
        vr0.b().e(getRecordState);
    }

    //扫描ble
    public static void startSearch() {
        PNoteLogger.e("调用startSearch");
        BluetoothEvent startScan = new BluetoothEvent(BluetoothType.BACKSCAN);
        vr0.b().e(startScan);
    }

    //停止扫描
    public static void stopSearch() {
        PNoteLogger.e("调用stopSearch");
        BluetoothEvent stopSearch = new BluetoothEvent(BluetoothType.STOPSCAN);
        vr0.b().e(stopSearch);
    }


    //连接ble
    public static void connectDevice(String name, String mac) {
        PNoteLogger.e("调用connectDevice name:" + name + ",address:" + mac);
        BluetoothEvent stopSearch = new BluetoothEvent(BluetoothType.CONNECT);
        // The MAC text is encoded with the platform default charset (UTF-8 on Android); a null mac
        // throws NullPointerException before anything is dispatched.
        stopSearch.setBuffer(mac.getBytes());
        vr0.b().e(stopSearch);
    }

    //开始录音
    public static void startRecord() {
        PNoteLogger.e("调用 startRecord");
        BluetoothEvent startRecord = new BluetoothEvent(BluetoothType.STARTRECORD);
        vr0.b().e(startRecord);
    }

    //暂停录音
    public static void pauseRecord() {
        PNoteLogger.e("调用 pauseRecord");
        BluetoothEvent pauseRecord = new BluetoothEvent(BluetoothType.PAUSERECORD);
        vr0.b().e(pauseRecord);
    }

    //继续录音
    public static void continueRecord() {
        PNoteLogger.e("调用 continueRecord");
        BluetoothEvent continueRecord = new BluetoothEvent(BluetoothType.CONTINUERECORD);
        vr0.b().e(continueRecord);
    }

    //停止录音
    public static void stopRecord() {
        PNoteLogger.e("调用 stopRecord");
        BluetoothEvent stopRecord = new BluetoothEvent(BluetoothType.STOPRECORD);
        vr0.b().e(stopRecord);
    }

    //开始录音(BtnBack)
    public static void startBtnBackRecord() {
        PNoteLogger.e("调用startBtnBackRecord");
        BluetoothEvent startBtnBackRecord = new BluetoothEvent(BluetoothType.STARTBTNBACKRECORD);
        vr0.b().e(startBtnBackRecord);
    }

    //暂停录音(BtnBack)
    public static void pauseBtnBackRecord() {
        PNoteLogger.e("调用 pauseBtnBackRecord");
        BluetoothEvent pauseBtnBackRecord = new BluetoothEvent(BluetoothType.PAUSEBTNBACKRECORD);
        vr0.b().e(pauseBtnBackRecord);
    }

    //继续录音(BtnBack)
    public static void continueBtnBackRecord() {
        PNoteLogger.e("调用 continueBtnBackRecord");
        BluetoothEvent continueBtnBackRecord = new BluetoothEvent(BluetoothType.CONTINUEBTNBACKRECORD);
        vr0.b().e(continueBtnBackRecord);
    }

    //停止录音(BtnBack)
    public static void stopBtnBackRecord() {
        PNoteLogger.e("调用 stopBtnBackRecord");
        BluetoothEvent stopBtnBackRecord = new BluetoothEvent(BluetoothType.STOPBTNBACKRECORD);
        vr0.b().e(stopBtnBackRecord);
    }

    //文件列表
    public static void getRecordFileList() {
        PNoteLogger.e("调用 getRecordFileList");
        BluetoothEvent getRecordFileList = new BluetoothEvent(BluetoothType.GETFILELIST);
        vr0.b().e(getRecordFileList);
    }

    public static void getFileNameOnlyRecording() {
        PNoteLogger.e("调用 getFileNameOnlyRecording ");
        BluetoothEvent getRecordFileName = new BluetoothEvent(BluetoothType.GETRECORDFILENAME);
        vr0.b().e(getRecordFileName);
    }

    public static void getTimeOnlyRecording() {
        PNoteLogger.e("调用 getTimeOnlyRecording ");
        BluetoothEvent getRecordFileTime = new BluetoothEvent(BluetoothType.GETRECORDTIME);
        vr0.b().e(getRecordFileTime);
    }

    //传输文件
    public static void startGetFile(String fileName, int size) {
        // The log calls the size argument an offset. It travels as a decimal string in
        // otherBuffer, so 1024 becomes "1024".
        PNoteLogger.e("调用 startGetFile fileName:" + fileName + ",offset:" + size);
        BluetoothEvent getFile = new BluetoothEvent(BluetoothType.TRANSFERFILE);
        try {
            // Every Java platform supports UTF-8, so the checked exception cannot occur in
            // practice and is only rethrown unchecked to satisfy the compiler.
            getFile.setBuffer(fileName.getBytes("UTF-8"));
            getFile.setOtherBuffer("" + size);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        vr0.b().e(getFile);
    }
    /**
     * Uses the same TRANSFERFILE type as startGetFile and differs only in also setting
     * otherBuffer1; from 0 and end 4096 are sent as "0" and "4096".
     */
    public static void startGetFileByFromToEnd(String fileName,int from,int end) {
        PNoteLogger.e("调用 startGetFileByFromToEnd fileName:" + fileName + ",offset:" + from+",end:"+end);
        BluetoothEvent getFile = new BluetoothEvent(BluetoothType.TRANSFERFILE);
        try {
            PNoteLogger.e("startGetFileByFromToEnd:fileName:" + fileName + ",offset:" + from+",end:"+end);
            getFile.setBuffer(fileName.getBytes("UTF-8"));
            getFile.setOtherBuffer("" + from);
            getFile.setOtherBuffer1("" + end);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        vr0.b().e(getFile);
    }

    //停止传输文件
    public static void stopGetFile(String fileName) {
        // Stops by file name only; no offset or range is sent.
        PNoteLogger.e("调用 fileName fileName:" + fileName);
        BluetoothEvent stopTransferFile = new BluetoothEvent(BluetoothType.STOPTRANSFERFILE);
        try {
            stopTransferFile.setBuffer(fileName.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        vr0.b().e(stopTransferFile);
    }

    //删除所有录音文件
    public static void deleteAllReordFile() {
        PNoteLogger.e("调用 deleteAllReordFile ");
        BluetoothEvent deleteFileAll = new BluetoothEvent(BluetoothType.DELETEALLFILE);
        vr0.b().e(deleteFileAll);
    }

    //删除机器指定记录文件
    public static void deleteReordFile(String fileName) {
        PNoteLogger.e("调用 deleteReordFile fileName:" + fileName);
        BluetoothEvent deleteFile = new BluetoothEvent(BluetoothType.DELETEFILE);
        // Unlike the transfer methods, the name is encoded with the default charset rather than
        // explicitly with UTF-8.
        deleteFile.setBuffer(fileName.getBytes());
        vr0.b().e(deleteFile);

    }

    //获取设备版本
    public static void getDeviceVersion() {
        PNoteLogger.e("调用 getDeviceVersion");
        BluetoothEvent getDeviceVersion = new BluetoothEvent(BluetoothType.GETDEVICEVERSION);
        vr0.b().e(getDeviceVersion);
    }

    //获取设备当前录音状态
    public static void getRecordState() {
        PNoteLogger.e("调用 getRecordState ");
        BluetoothEvent getRecordState = new BluetoothEvent(BluetoothType.GETDEVICESTATE);
        vr0.b().e(getRecordState);
    }

    //获取设备电量
    public static void getDeviceCapacity() {
        PNoteLogger.e("调用 getDeviceCapacity ");
        BluetoothEvent getDeviceCapacity = new BluetoothEvent(BluetoothType.GETDEVICECAPACITY);
        vr0.b().e(getDeviceCapacity);
    }

    //获取设备CBC
    public static void getCBC() {
        PNoteLogger.e("调用 getCBC");
        BluetoothEvent getCBC = new BluetoothEvent(BluetoothType.GETCBC);
        vr0.b().e(getCBC);
    }

    //WIFI状态
    public static void getDeviceWiFiState() {
        // Unlike most commands here, this one and getWiFiHotspotState write no log line.
        BluetoothEvent getWifiState = new BluetoothEvent(BluetoothType.WIFISTATE);
        vr0.b().e(getWifiState);
    }

    //热点状态
    public static void getWiFiHotspotState() {
        BluetoothEvent getHostspotState = new BluetoothEvent(BluetoothType.HOTSPOT);
        vr0.b().e(getHostspotState);
    }

    //打开设备wifi
    public static void openWiFi() {
        PNoteLogger.e("调用 openWiFi ");
        BluetoothEvent openWiFi = new BluetoothEvent(BluetoothType.OPENWIFI);
        vr0.b().e(openWiFi);
    }

    //关闭设备wifi
    public static void closeWiFi() {
        PNoteLogger.e("调用 closeWiFi ");
        BluetoothEvent closeWiFi = new BluetoothEvent(BluetoothType.CLOSEWIFI);
        vr0.b().e(closeWiFi);
    }

    // 主动向设备发起连接WiFi请求
    public static void connectDeviceWiFi() {
        PNoteLogger.e("调用 connectDeviceWiFi ");
        BluetoothEvent connectDeviceWiFi = new BluetoothEvent(BluetoothType.CONNECTWIFI);
        vr0.b().e(connectDeviceWiFi);
    }

    // 主动向设备发起断开WiFi请求
    public static void disconnectDeviceWiFi() {
        PNoteLogger.e("调用 disconnectDeviceWiFi ");
        BluetoothEvent disconnectDeviceWiFi = new BluetoothEvent(BluetoothType.DISCONNECTWIFI);
        vr0.b().e(disconnectDeviceWiFi);
    }

    // app状态变化，主动告知设备
    public static void sendAppShowState(int state) {
        PNoteLogger.e("调用 sendAppShowState state:" + state);
        BluetoothEvent closeWiFi = new BluetoothEvent(BluetoothType.SENDAPPSHOWSTATE);
        // Only the low 8 bits of state are sent, so 300 arrives as 44 (300 - 256).
        closeWiFi.setBuffer(new byte[]{(byte) state});
        vr0.b().e(closeWiFi);
    }

    // 向设备同步手机的系统时间。
    public static void syncTime() {
        PNoteLogger.e("调用 syncTime");
        // Calendar.getInstance uses the phone's default time zone and locale, so the device
        // receives local wall-clock time.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 sends months as 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Layout is year low byte, year high byte, then month, day, hour, minute, second, one byte
        // each; a year value of 513 stores 1 at index 0 and 2 at index 1.
        byte[] bytesTime = new byte[7];
        // The year is split by division and remainder by 256, giving a little-endian 16-bit value;
        // indices 2 to 6 hold values under 256, so they need no splitting.
        bytesTime[1] = (byte) (year / 256);
        bytesTime[0] = (byte) (year % 256);
        bytesTime[2] = (byte) month;
        bytesTime[3] = (byte) day;
        bytesTime[4] = (byte) hour;
        bytesTime[5] = (byte) minute;
        bytesTime[6] = (byte) second;
        // The event type is SyncTime; the variable name is not used for anything.
        BluetoothEvent sendAppShowState = new BluetoothEvent(BluetoothType.SyncTime);
        sendAppShowState.setBuffer(bytesTime);
        vr0.b().e(sendAppShowState);
    }

    // 获取设备的SN
    public static void getSn() {
        PNoteLogger.e("调用 getSn ");
        BluetoothEvent getSn = new BluetoothEvent(BluetoothType.GetSn);
        vr0.b().e(getSn);
    }

    // 获取设备的增益
    public static void getDeviceGain() {
        PNoteLogger.e("调用 getDeviceGain ");
        BluetoothEvent getSn = new BluetoothEvent(BluetoothType.GETDEVICEGAIN);
        vr0.b().e(getSn);
    }


    // 设置设备的增益
    public static void setDeviceGain(int gainValue) {
        PNoteLogger.e("调用 setDeviceGain gain:" + gainValue);
        BluetoothEvent getSn = new BluetoothEvent(BluetoothType.SETDEVICEGAIN);
        // Only the low byte of gainValue is sent; 200 becomes the Java byte -56 but keeps the bit
        // pattern 0xC8.
        getSn.setBuffer(new byte[]{(byte) gainValue});
        vr0.b().e(getSn);
    }

    // 获取当前设备是否低功耗录音模式
    public static void getDeviceLowPowerRecordMode() {
        PNoteLogger.e("获取当前设备是否低功耗录音模式 getDeviceLowPowerRecordMode ");
        BluetoothEvent getSn = new BluetoothEvent(BluetoothType.GETDEVICELOWPOWER);
        vr0.b().e(getSn);
    }

    // 设置当前设备是否低功耗录音模式
    public static void setDeviceLowPowerRecordMode(int isLowPower) {
        PNoteLogger.e("设置当前设备低功耗录音模式 调用 setDeviceLowPowerRecordMode:" + isLowPower);
        BluetoothEvent getSn = new BluetoothEvent(BluetoothType.SETDEVICELOWPOWER);
        // The int flag is cut to one byte, so only 0 to 255 survive unchanged.
        getSn.setBuffer(new byte[]{(byte) isLowPower});
        vr0.b().e(getSn);
    }

    // 请求进入升级模式
    public static void requestDeviceGotoOtaMode() {
        PNoteLogger.e("请求进入升级模式 requestDeviceGotoOtaMode");
        BluetoothEvent requestDeviceGoto = new BluetoothEvent(BluetoothType.REQUESTDEVICEOTAGOTO);
        vr0.b().e(requestDeviceGoto);
    }

    // 发送文件数据
    public static void sendOtaFile(byte[] bytes) {
        PNoteLogger.e("发送文件数据 sendOtaFile");
        BluetoothEvent requestDeviceGoto = new BluetoothEvent(BluetoothType.SENDFILEDATA);
        // The array is not split here; all of it becomes the buffer of one SENDFILEDATA event.
        requestDeviceGoto.setBuffer(bytes);
        vr0.b().e(requestDeviceGoto);
    }

    // 获取当前设备的版本号。
    public static void getDeviceVersionCode() {
        PNoteLogger.e("获取版本号code getDeviceVersionCode");
        BluetoothEvent requestDeviceGoto = new BluetoothEvent(BluetoothType.GETDEVICEVERSIONCODE);
        vr0.b().e(requestDeviceGoto);
    }
}
