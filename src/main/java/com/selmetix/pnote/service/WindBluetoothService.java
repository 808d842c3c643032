/*
 * Bound Android service that links a DeviceDataListener to a recording device over Bluetooth LE,
 * with a WiFi socket as a second data path. Requests arrive as BluetoothEvent objects in
 * onMessageEvent; most of them build a Cmd packet and append it to commands, and a write tick
 * started in getData sends the head of that queue through writeToDevice, one packet per tick.
 * Replies from the three subscribed notification characteristics and from the socket callbacks all
 * land in backATdatas, where a second tick removes one packet at a time and hands it to
 * handlerInstruct, which turns it into a JSON report or audio bytes for the listener. Scanning
 * fills scanResultList, CONNECT picks a result by address, connectToDevice finds the
 * characteristics and subscribes to them, and disconnect or a DISCONNECTED state releases the
 * subscriptions and empties the queues. OTA firmware is streamed in paced chunks from a background
 * thread.
 */
package com.selmetix.pnote.service;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import com.selmetix.pnote.bean.PenFileInfo;
import com.selmetix.pnote.bean.WindDeviceInfo;
import com.selmetix.pnote.bluetooth.BaseInstruct;
import com.selmetix.pnote.bluetooth.BluetoothEvent;
import com.selmetix.pnote.bluetooth.BluetoothType;
import com.selmetix.pnote.bluetooth.Cmd;
import com.selmetix.pnote.bluetooth.response.CBCResponseInstruct;
import com.selmetix.pnote.bluetooth.response.DeviceStateResponseInstruct;
import com.selmetix.pnote.bluetooth.response.DeviceVersionResponseInstruct;
import com.selmetix.pnote.bluetooth.response.FileDataResponseInstruct;
import com.selmetix.pnote.bluetooth.response.FileEndResponseInstruct;
import com.selmetix.pnote.bluetooth.response.FileListResponseInstruct;
import com.selmetix.pnote.bluetooth.response.FileNameResponseInstruct;
import com.selmetix.pnote.bluetooth.response.RealTimeResponseInstruct;
import com.selmetix.pnote.bluetooth.response.SizeResponseInstruct;
import com.selmetix.pnote.bluetooth.response.SnDataResponseInstruct;
import com.selmetix.pnote.bluetooth.response.WiFiDataResponseInstruct;
import com.selmetix.pnote.ui.DeviceDataListener;
import com.selmetix.pnote.util.ByteUtils;
import com.selmetix.pnote.util.PNoteLogger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.b42;
import unnamed.bz2;
import unnamed.ce0;
import unnamed.cg1;
import unnamed.ck3;
import unnamed.e92;
import unnamed.ey1;
import unnamed.f01;
import unnamed.f32;
import unnamed.f90;
import unnamed.fd0;
import unnamed.fh0;
import unnamed.gd0;
import unnamed.h92;
import unnamed.i21;
import unnamed.is;
import unnamed.jc1;
import unnamed.jv;
import unnamed.jy2;
import unnamed.kd1;
import unnamed.kh0;
import unnamed.ky2;
import unnamed.l32;
import unnamed.lc;
import unnamed.lz2;
import unnamed.mf3;
import unnamed.qc3;
import unnamed.r53;
import unnamed.ri2;
import unnamed.rv2;
import unnamed.sv2;
import unnamed.t32;
import unnamed.tr;
import unnamed.tt1;
import unnamed.uv2;
import unnamed.vr0;
import unnamed.vv;
import unnamed.vv2;
import unnamed.w32;
import unnamed.w52;
import unnamed.wv2;
import unnamed.xv2;
import unnamed.y33;
import unnamed.yd1;
import unnamed.yl0;
import unnamed.yn2;
import unnamed.yu3;
import unnamed.yx2;
import unnamed.zq0;
import unnamed.zv2;

/**
 * Implementing both the WiFi data callback and the socket callback lets bytes from the WiFi path
 * enter the same backATdatas queue as BLE notifications, so handlerInstruct parses both sources
 * alike.
 */
public class WindBluetoothService extends Service implements DeviceWiFiDataCallback, LongSocketClient.SocketCallback {
    /**
     * Handed out by onBind; a client in the same process calls getService() and then
     * setDeviceDataListener on the returned instance to start receiving reports.
     */
    public class LocalBinder extends Binder {
        public WindBluetoothService getService() {return WindBluetoothService.this;}
    }
    private final IBinder binder = new LocalBinder();
    private static final String TAG = "BluetoothService";
    /**
     * Created in onCreate from the fh0 component and cast to sv2 in scanDevice to build the scan
     * source, so it must exist before any SCAN or BACKSCAN event is handled.
     */
    private rv2 rxBleClient;
    /**
     * Command channel found during service discovery; until it is set, writeToDevice returns
     * without writing anything.
     */
    private BluetoothGattCharacteristic writeBluetoothGattCharacteristic;
    /**
     * Notification channel for command replies; set and subscribed in connectToDevice, and
     * everything it delivers goes into backATdatas.
     */
    private BluetoothGattCharacteristic notifyBluetoothGattCharacteristic;
    /**
     * Used both for direct OTA writes and for a notification subscription; writeOTADataToDevice
     * returns without writing while it is null.
     */
    private BluetoothGattCharacteristic otaBluetoothGattCharacteristic;
    /**
     * Notification channel that, like the other two, feeds backATdatas; live audio packets are
     * among the replies handlerInstruct reads from that queue.
     */
    private BluetoothGattCharacteristic reocordDataNotifyBluetoothGattCharacteristic;
    /**
     * Receiver of every JSON report and every raw audio buffer; each report site checks it for
     * null, so events produced while it is unset are simply dropped.
     */
    private DeviceDataListener dataListener;
    private i21 gson;
    /**
     * Subscription handles, each kept so that disconnect, the DISCONNECTED state handler, or a
     * later call of the same setup method can release the earlier subscription before a new one
     * replaces it.
     */
    private yl0 scanDisposable;
    private yl0 connectDisposable;
    private yl0 connectStateDisposable;
    private yl0 notifyDisposable;
    private yl0 reocordDataNotifyDisposable;
    private yl0 otaDisposable;
    private yl0 writeDisposable;
    private yl0 commandDisposable;
    /**
     * Cleared at the start of every scanDevice and holding at most one result per device address;
     * CONNECT searches only this list, so the target device must have been seen since the last
     * scan began.
     */
    private List<jy2> scanResultList;
    /**
     * Counter used by the write tick; it is reset to 0 each time the head packet is removed from
     * commands.
     */
    private int sendTimes = 0;
    private vv2 rxBleConnection;
    /**
     * Outgoing packets in first-in, first-out order. All access goes through the service monitor:
     * the synchronized onMessageEvent and disconnect, the write tick's synchronized block, and the
     * DISCONNECTED handler's synchronized block.
     */
    private LinkedList<byte[]> commands = new LinkedList<>();
    /**
     * Inbound packets from BLE and WiFi. The field is volatile because getData replaces it with a
     * fresh list while ticks may be running; the command tick reads the field once and then locks
     * that same list instance.
     */
    private volatile List<byte[]> backATdatas = Collections.synchronizedList(new ArrayList<>());
    private List<byte[]> backRecorddatas = new ArrayList<>();
    private boolean isTransferJoint;
    private int fromIndex;
    private boolean isCheck;
    /**
     * Name of the live recording: taken from the start event's buffer, emptied when no device is
     * connected, and replaced by the device-reported name when a type 1, state 0 packet arrives
     * while recording.
     */
    private String pcmFileName;
    /**
     * Set from the file-name reply (type 2, state 3) and repeated in the transfer-end report, so
     * the end event names the file that was last announced.
     */
    private String mp3FileName;
    private String jointMp3FileName;
    private WindDeviceInfo deviceInfo;
    private int progress;
    private int tranferCount;
    private boolean isCanSendData;
    private StringBuffer resultBuffer = new StringBuffer();
    private StringBuffer tmpBuffer = new StringBuffer();
    private boolean isPauseRecord;
    /**
     * Non-null only between initWiFiSocket and a disconnect; its connected state also decides
     * chunk size and pacing in sendOtaDataToDevice.
     */
    private LongSocketClient wiFiSocket;
    private boolean isUserScan;
    /**
     * Gates both live audio forwarding in handlerRecordDataInstruction and acceptance of a
     * device-reported recording name. Start events and a type 3, state 22 reply set it; stop and
     * CONNECT clear it.
     */
    private boolean isRecording;
    private String asrUrl;
    private String btName;
    private String connectName;
    public WindBluetoothService() {}
    /**
     * Replaces the current listener; passing null is allowed and silences all reports from then
     * on.
     */
    public void setDeviceDataListener(DeviceDataListener listener) {
        this.dataListener = listener;
    }
    /**
     * Returns the same LocalBinder for every bind, so every bound client gets this one service
     * instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    /**
     * Must finish before any event arrives: handlers read deviceInfo, scanResultList and
     * rxBleClient, all of which are created here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a handler on yd1.b_2 that ignores its error argument, restarts both ticks
        // through getData (dropping queued inbound packets) and reports the current connection
        // state.
        yd1.b_2 = error -> {
            getData();
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        Application application = getApplication();
        // Double-checked creation of the shared mf3 instance under its class lock; the jc1 slots
        // after it are filled only when empty, so a value stored earlier is kept.
        if (mf3.g == null) {
            synchronized (mf3.class) {
                if (mf3.g == null) {
                    mf3.g = new mf3(0);
                }
            }
        }
        mf3 instance = mf3.g;
        if (jc1.h == null) {
            jc1.h = instance;
        }
        if (jc1.g == null) {
            jc1.g = application;
        }
        isTransferJoint = false;

        isCheck = true;
        scanResultList = new ArrayList<>();
        fh0 clientComponent = new fh0(getApplicationContext());
        rxBleClient = (rv2) clientComponent.E.get();
        // Passes this service to vr0.b().i; onDestroy makes the matching call to k, so the two
        // calls must stay paired.
        vr0.b().i(this);
        deviceInfo = new WindDeviceInfo();
    }
    /**
     * disconnect runs before the service is passed to vr0.b().k, so its final not-connected report
     * still reaches a listener that is set at that point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
        vr0.b().k(this);
    }
    /**
     * Synchronized on the service so appends to commands cannot interleave with the write tick's
     * read-then-remove. Most cases only append a packet and return; the packet is sent on a later
     * write tick, and the device's answer reaches the listener later through handlerInstruct.
     */
    @qc3(threadMode = ThreadMode.MAIN)
    public synchronized void onMessageEvent(BluetoothEvent bluetoothEvent) {
        switch (bluetoothEvent.getBluetoothType()) {
            // Only the first byte of the event buffer is used; an empty buffer throws an index
            // exception out of the handler.
            case SENDAPPSHOWSTATE:
                byte[] buffer = bluetoothEvent.getBuffer();
                byte[] writeData = Cmd.sendAppShowState(buffer[0]).getData();
                commands.addLast(writeData);
                break;
            // SCAN always restarts scanning, while BACKSCAN rescans only when no device is
            // connected and otherwise just repeats the current connection state.
            case SCAN:
                isUserScan = false;
                scanDevice();
                break;
            case ISCONNECTBLE:
                if (dataListener != null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                }
                break;
            case BACKSCAN:
                if(!deviceInfo.isConnected) {
                    isUserScan = false;
                    scanDevice();
                }
                else {
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                    }
                }
                break;
            case WRITE:
                commands.addLast(bluetoothEvent.getBuffer());
                break;
            // STOPSCAN and CANCLESCAN behave identically: both release the scan subscription when
            // it is still active and report nothing.
            case STOPSCAN:
                if (scanDisposable!=null && !scanDisposable.f()){
                    scanDisposable.b();
                }
                break;
            case CANCLESCAN:
                if (scanDisposable!=null && !scanDisposable.f()){
                    scanDisposable.b();
                }
                break;
            // Transfer and recording flags are reset before the connected check, so they are
            // cleared even when a device is already connected and no new connection is made.
            case CONNECT:
                isTransferJoint = false;
                isRecording = false;
                isPauseRecord = false;
                if(!deviceInfo.isConnected) {
                    // The buffer holds the target address decoded with the platform default
                    // charset; it has to equal getAddress() exactly, including case and
                    // separators, or no result matches.
                    String str = new String(bluetoothEvent.getBuffer());
                    for (jy2 scanResult : scanResultList) {
                        xv2 bleDevice = scanResult.a;
                        if (bleDevice.a.getAddress() != null && bleDevice.a.getAddress().equals(str)) {
                            // Leaves the handler at once; the outcome is reported later, either by
                            // connectToDevice's error callbacks or by the delayed connected report
                            // in the uv2 handler.
                            connectToDevice(scanResult);
                            return;
                        }
                    }
                    // No match in the current scan list: the report carries the requested address
                    // in place of the stored MAC and the unchanged connection flag.
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, str,deviceInfo.isConnected));
                    }
                }
                else {
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                    }
                }
                break;
            case DISCONNECT:
                disconnect();
                break;
            case DELETEFILE:
                byte[] writeData2 = Cmd.delFileData(bluetoothEvent.getBuffer()).getData();
                String hex = ByteUtils.bytesToHex(writeData2);
                commands.addLast(writeData2);
                break;
            case DELETEALLFILE:
                byte[] writeData3 = Cmd.delAllFileData().getData();
                commands.addLast(writeData3);
                break;
            // The three start variants share the local state update, but only STARTBTNBACKRECORD
            // and STARTRECORD queue a packet; STARTRECORDONLYAPP changes local state only.
            case STARTRECORDONLYAPP:
            case STARTBTNBACKRECORD:
            case STARTRECORD:
                isPauseRecord = false;
                isRecording = true;
                byte[] buffer3= bluetoothEvent.getBuffer();
                if (buffer3!=null){
                    pcmFileName = new String(buffer3);
                }else{
                    pcmFileName = "";
                }
                // recordState uses 1 while recording, 2 while paused and 0 when idle, matching the
                // values the pause, continue and stop cases set below.
                if (deviceInfo.isConnected){
                    deviceInfo.recordState = 1;
                }else{
                    deviceInfo.recordState = 0;
                    pcmFileName = "";
                }
                if(bluetoothEvent.getBluetoothType()== BluetoothType.STARTBTNBACKRECORD) {
                    byte[] writeData4 = Cmd.startBtnBackRecord().getData();
                    commands.addLast(writeData4);
                }
                else if(bluetoothEvent.getBluetoothType()== BluetoothType.STARTRECORD) {
                    byte[] writeData4 = Cmd.startRecord().getData();
                    commands.addLast(writeData4);
                }
                break;
            // The pause report is sent as soon as the packet is queued, before the device answers,
            // and isPauseRecord is set only after that report.
            case PAUSEBTNBACKRECORD:
            case PAUSERECORD:
                deviceInfo.recordState = 2;
                byte[] pause ;
                if(bluetoothEvent.getBluetoothType()== BluetoothType.PAUSEBTNBACKRECORD) {
                    pause= Cmd.pauseBtnBackRecord().getData();
                }
                else {
                    pause= Cmd.pauseRecord().getData();
                }
                commands.addLast(pause);
                if (dataListener!=null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordJson(WindBluetoothService.this,"",deviceInfo.recordState,pcmFileName));
                }
                isPauseRecord = true;
                break;
            case CONTINUEBTNBACKRECORD:
            case CONTINUERECORD:
                // Continue clears the pause flag first, then queues the matching packet and
                // reports state 1 with the current recording name.
                isPauseRecord = false;
                deviceInfo.recordState = 1;
                byte[] continueData ;
                if(bluetoothEvent.getBluetoothType()==BluetoothType.CONTINUEBTNBACKRECORD) {
                    continueData= Cmd.continueBtnBackRecord().getData();
                }
                else {
                    continueData= Cmd.continueRecord().getData();
                }
                commands.addLast(continueData);
                if (dataListener!=null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordJson(WindBluetoothService.this,"",deviceInfo.recordState,pcmFileName));
                }
                break;
            // Both stop variants report recordState 0 with the last pcmFileName before the stop
            // packet is queued, so the listener hears about the stop before the device does.
            case STOPBTNBACKRECORD:
            case STOPRECORD:
                isPauseRecord = false;
                isRecording = false;
                deviceInfo.recordState = 0;
                if (dataListener!=null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordJson(WindBluetoothService.this,"",deviceInfo.recordState,pcmFileName));
                }
                if(bluetoothEvent.getBluetoothType()==BluetoothType.STOPBTNBACKRECORD) {
                    byte[] stop=Cmd.stopBtnBackRecord().getData();
                    commands.addLast(stop);
                }
                else {
                    byte[] stop=Cmd.stopRecord().getData();
                    commands.addLast(stop);
                }
                break;
            case GETFILELIST:
                byte[] writeData5 = Cmd.getAudioList().getData();
                commands.addLast(writeData5);
                break;
            // A non-null getOtherBuffer1 selects a ranged transfer: buffer as file name,
            // getOtherBuffer as start, getOtherBuffer1 as end. A null value requests the whole
            // file with the name and getOtherBuffer.
            case TRANSFERFILE:
                progress = 0;
                tranferCount = 0;
                isTransferJoint = false;
                fromIndex = -1;
                String end = bluetoothEvent.getOtherBuffer1();
                // Example: buffer "a.mp3", other buffer "120" and a non-null end give
                // jointMp3FileName "temp_a.mp3" and fromIndex 120; a non-numeric start throws
                // NumberFormatException before any packet is queued.
                if(end!=null) {
                    isTransferJoint = true;
                    try {
                        String str = new String(bluetoothEvent.getBuffer(),"UTF-8");
                        jointMp3FileName = new String("temp_"+str);
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    fromIndex = Integer.parseInt(bluetoothEvent.getOtherBuffer());
                    PNoteLogger.e("TRANSFERFILE:name"+jointMp3FileName+",fromIndex:"+fromIndex+",end:"+end);
                    byte[] pps = Cmd.getFileDataByFromToEnd(bluetoothEvent.getBuffer(),bluetoothEvent.getOtherBuffer(),end).getData();
                    commands.addLast(pps);
                }
                else {
                    PNoteLogger.e("TRANSFERFILE1:name"+jointMp3FileName);
                    byte[] writeData6 = Cmd.getFileData(bluetoothEvent.getBuffer(),bluetoothEvent.getOtherBuffer()).getData();
                    commands.addLast(writeData6);
                }
                break;

            // Clears the ranged-transfer flag locally and queues the stop packet; the listener
            // gets no report from this case.
            case STOPTRANSFERFILE:
                isTransferJoint = false;
                byte[] stopFileInput = Cmd.stopFileInput().getData();
                commands.addLast(stopFileInput);
                break;
            case GETCBC:
                byte[] writeData7 = Cmd.getBattery().getData();
                commands.addLast(writeData7);
                break;
            case GETDEVICEVERSION:
                byte[] writeData8 = Cmd.getVersion().getData();
                commands.addLast(writeData8);
                break;
            case SyncTime:
                byte[] writeData9= Cmd.syncTime(bluetoothEvent.getBuffer()).getData();
                commands.addLast(writeData9);
                break;
            case GetSn:
                byte[] writeData10= Cmd.getSnData().getData();
                commands.addLast(writeData10);
                break;
            case GETDEVICESTATE:
                byte[] writeData11= Cmd.getDeviceStateData().getData();
                commands.addLast(writeData11);
                break;
            case GETRECORDTIME:
                byte[] writeData12= Cmd.getRecordTime().getData();
                commands.addLast(writeData12);
                break;
            case GETRECORDFILENAME:
                byte[] writeData13= Cmd.getRecordFileName().getData();
                commands.addLast(writeData13);
                break;
            case OPENWIFI:
                byte[] writeData14= Cmd.openWiFi().getData();
                commands.addLast(writeData14);
                break;
            case CLOSEWIFI:
                byte[] writeData15= Cmd.closeWiFi().getData();
                commands.addLast(writeData15);
                break;
            // Creates and connects the socket, or, when one is already connected, just repeats
            // WiFi state 2.
            case CONNECTWIFI:
                initWiFiSocket();
                break;
            // With an existing socket nothing is reported here; without one, state 3 is reported
            // immediately, the same value onDisconnect sends.
            case DISCONNECTWIFI:
                if (wiFiSocket!=null){
                    wiFiSocket.disconnect();
                    wiFiSocket = null;
                }else{
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(3,""));
                    }
                }
                break;
            // Reports 2 only when a socket exists and says it is connected; both the
            // missing-socket and not-connected paths report 3, the values used by onConnectSuccess
            // and onDisconnect.
            case WIFISTATE:
                if (wiFiSocket!=null){
                    boolean connected = wiFiSocket.isConnected();
                    if (connected){
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(2,""));
                        }
                    }else{
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(3,""));
                        }
                    }
                }else {
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(3,""));
                    }
                }
                break;
            case HOTSPOT:
                byte[] writeData16= Cmd.hotspotState().getData();
                commands.addLast(writeData16);
                break;
            // Feeds the event buffer straight into handlerInstruct on the handler's thread,
            // skipping both the device and the backATdatas queue, so a reply can be replayed as if
            // it had arrived.
            case TESTBUF:
                handlerInstruct(bluetoothEvent.getBuffer());
                break;
            case GETDEVICECAPACITY:
                byte[] writeData17= Cmd.getSize().getData();
                commands.addLast(writeData17);
                break;
            case GETDEVICEGAIN:
                byte[] writeData18= Cmd.getCurDeviceGain().getData();
                commands.addLast(writeData18);
                break;
            // Only the first buffer byte is sent as the gain; SETDEVICELOWPOWER below follows the
            // same rule.
            case SETDEVICEGAIN:
                byte[] deviceGainBuffer = bluetoothEvent.getBuffer();
                byte[] writeData19= Cmd.setCurDeviceGain(deviceGainBuffer[0]).getData();
                commands.addLast(writeData19);
                break;
            case GETDEVICELOWPOWER:
                byte[] writeData20= Cmd.getCurDeviceLowPowerRecordMode().getData();
                commands.addLast(writeData20);
                break;
            case SETDEVICELOWPOWER:
                byte[] devicePowerBuffer = bluetoothEvent.getBuffer();
                byte[] writeData21= Cmd.setCurDeviceLowPowerRecordMode(devicePowerBuffer[0]).getData();
                commands.addLast(writeData21);
                break;
            // These OTA requests bypass the commands queue and write to the OTA characteristic at
            // once, so they can go out ahead of packets still waiting in the queue.
            case GETDEVICEVERSIONCODE:
                byte[] writeData22= Cmd.getDeviceVersionCode().getData();
                writeOTADataToDevice(writeData22);
                break;
            case REQUESTDEVICEOTAGOTO:
                byte[] writeData23= Cmd.requestDeviceGotoOtaMode().getData();
                writeOTADataToDevice(writeData23);
                break;
            // Starts a background thread that streams the whole buffer; this handler returns
            // before any chunk is sent.
            case SENDFILEDATA:
                byte[] fileData=bluetoothEvent.getBuffer();
                sendOtaDataToDevice(fileData);
                break;
            default:
                break;
        }
    }
    /**
     * Wraps the bytes in a WRITE event and passes it to vr0.b().e; a WRITE event reaching
     * onMessageEvent appends its buffer to commands.
     */
    public static void sendData(byte[] data) {
        BluetoothEvent bluetoothEvent = new BluetoothEvent(BluetoothType.WRITE);
        bluetoothEvent.setBuffer(data);
        vr0.b().e(bluetoothEvent);
    }
    /**
     * Dispatches on the enum's ordinal, so reordering uv2's constants would change which branch
     * runs; 1 and 2 are the connected and disconnected branches.
     */
    @qc3(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(uv2 event) {
        switch (event.ordinal()) {
            case 1: // connected
                deviceInfo.isConnected = true;
                isUserScan = false;
                // Inbound packets still waiting from before this connection are discarded so they
                // are not parsed as replies of the new one.
                backATdatas.clear();
                // The connected report goes out from a new thread after a 1500 ms sleep; an
                // interrupt only logs, and the report is still sent once the sleep ends.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            PNoteLogger.e(e.getMessage());
                        }
                        if (dataListener != null){
                            PNoteLogger.e("连接成功");
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                        }
                    }
                } ;
                thread.start();
                break;
            // After reporting the loss the service starts a fresh scan; scanDevice only collects
            // results, so a new CONNECT event is still needed to reconnect.
            case 2: // disconnected
                isUserScan = false;
                deviceInfo.isConnected = false;
                if (dataListener != null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                }
                //重连
                scanDevice();
                break;
            default:
                break;
        }
    }
    /**
     * Opens a connection to a scan result and wires everything that depends on it. The scan and
     * any earlier connect subscription are released first; the success callback caches the
     * characteristics and subscribes to notifications, the state subscription tears everything
     * down on DISCONNECTED, and getData restarts both ticks at the end.
     */
    private void connectToDevice(jy2 scanResult) {
        if (scanDisposable!=null && !scanDisposable.f()){
            scanDisposable.b();
        }
        if (connectDisposable!=null && !connectDisposable.f()){
            connectDisposable.b();
        }
        xv2 bleDevice = scanResult.a;
        // Name and MAC are stored before connecting, so every failure report below can still name
        // the device being tried.
        deviceInfo.name = bleDevice.a(false);
        deviceInfo.MAC = bleDevice.a.getAddress();
        e92 connectionSetup = new e92(24, new ck3());
        ce0 onConnected = connection -> {
            // The connected flag is set as soon as the connection object arrives, before service
            // discovery finishes, so a discovery error is reported with isConnected still true.
            deviceInfo.isConnected = true;
            this.rxBleConnection = (vv2) connection;
            y33 discoveryManager = ((wv2) connection).c;
            r53 servicesSingle = discoveryManager.d;
            if (!discoveryManager.f) {
                servicesSingle = new tt1(3, servicesSingle, new yn2(6, discoveryManager));
            }
            ce0 onServicesDiscovered = services -> {
                // Only the first service with the target UUID is examined, and the break after it
                // skips the rest. Characteristics are matched by UUID plus property bits: a write
                // property for the command and OTA channels, a notify property for the other two.
                for (BluetoothGattService service: (List<BluetoothGattService>) ((zv2) services).a) {
                    if (service.getUuid().equals(UUID.fromString("000AE20-0000-1000-8000-00805F9B34FB"))) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                        for (BluetoothGattCharacteristic characteristic:characteristics) {
                            if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0 && characteristic.getUuid().equals(UUID.fromString("0000AE21-0000-1000-8000-00805F9B34FB"))) {
                                writeBluetoothGattCharacteristic = characteristic;
                            }
                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 && characteristic.getUuid().equals(UUID.fromString("0000AE22-0000-1000-8000-00805F9B34FB"))) {
                                notifyBluetoothGattCharacteristic = characteristic;
                                // Each notification subscription starts the moment its
                                // characteristic is matched, using the connection just stored in
                                // rxBleConnection.
                                notifyByDevice(this.rxBleConnection);
                            }
                            if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0 && characteristic.getUuid().equals(UUID.fromString("000AE24-0000-1000-8000-00805F9B34FB"))) {
                                otaBluetoothGattCharacteristic = characteristic;
                                notifyOtaByDevice(this.rxBleConnection);
                            }
                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 && characteristic.getUuid().equals(UUID.fromString("0000AE23-0000-1000-8000-00805F9B34FB"))) {
                                reocordDataNotifyBluetoothGattCharacteristic = characteristic;
                                recordDataNotifyByDevice(this.rxBleConnection);
                            }
                        }
                        break;
                    }
                }
                //请求mtu
                h92 operationsProvider = ((wv2) connection).b;
                // The MTU request is made after the characteristic loop, and its result is only
                // logged; characteristic lookup does not wait for it.
                f32 mtuObservable = ((wv2) connection).a.c(new ey1(operationsProvider.b, operationsProvider.a, is.o, operationsProvider.d, 0));
                ce0 onMtu = mtu -> PNoteLogger.e("设置MTU:" + mtu);
                vv mtuObserver = new vv(2, onMtu, yu3.u);
                try {
                    mtuObservable.d(new b42(1, mtuObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    lc.Z(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            };
            // A discovery error leaves the characteristics unset, so writeToDevice and
            // writeOTADataToDevice keep returning early until a new connection succeeds.
            ce0 onServicesError = throwable -> {
                ((Throwable) throwable).printStackTrace();
                if (dataListener != null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                }
            };
            servicesSingle.b(new vv(2, onServicesDiscovered, onServicesError));
        };
        // A connection failure only prints and reports the state; the stored name and MAC remain
        // those of the device that was tried.
        ce0 onConnectError = throwable -> {
            ((Throwable) throwable).printStackTrace();
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        cg1 connectObserver = new cg1(onConnected, onConnectError);
        try {
            w52 connectionSource;
            try {
                // The compareAndSet on bleDevice.e decides the source: on success a real
                // connection source is built; otherwise an error source carrying the "Already
                // connected" message is used, and it reaches onConnectError.
                if (bleDevice.e.compareAndSet(false, true)) {
                    connectionSource = new w32(new f90(4, new fd0(0, bleDevice.b, connectionSetup)), new gd0(1, bleDevice), 0);
                } else {
                    connectionSource = f32.h(new tr("Already connected to device with MAC address " + bleDevice.a.getAddress()));
                }
            } catch (Throwable e) {
                // A throwable raised while building the source goes to the observer through zq0.c,
                // and connectionSource stays null so nothing is subscribed.
                lc.Z(e);
                // the error has been delivered to the observer, nothing to subscribe
                zq0.c(e, connectObserver);
                connectionSource = null;
            }
            if (connectionSource != null) {
                connectionSource.d(connectObserver);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            lc.Z(e);
            yd1.N(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The handle is stored only after subscription, so a failure thrown above leaves the
        // previous connectDisposable in place.
        connectDisposable = connectObserver;
        w52 connectionStateSource = bleDevice.c;
        // Every state is passed to vr0.b().e; on DISCONNECTED every connection-related handle is
        // released and all queues are emptied, so no stale packet is sent or parsed after the link
        // drops.
        ce0 onConnectionState = state -> {
            vr0.b().e(state);
            if (state == uv2.DISCONNECTED) {
                if (notifyDisposable!=null && !notifyDisposable.f()){
                    notifyDisposable.b();
                }
                if (reocordDataNotifyDisposable!=null && !reocordDataNotifyDisposable.f()){
                    reocordDataNotifyDisposable.b();
                }
                if (connectDisposable!=null && !connectDisposable.f()){
                    connectDisposable.b();
                }
                if (connectStateDisposable!=null && !connectStateDisposable.f()){
                    connectStateDisposable.b();
                }
                if (writeDisposable!=null && !writeDisposable.f()){
                    writeDisposable.b();
                }
                if (commandDisposable!=null && !commandDisposable.f()){
                    commandDisposable.b();
                }
                if (otaDisposable!=null && !otaDisposable.f()){
                    otaDisposable.b();
                }
                backRecorddatas.clear();
                backATdatas.clear();
                // commands needs the service lock here because this callback runs outside the
                // synchronized event handler; backATdatas is a synchronized list and needs no
                // extra lock for clear.
                synchronized (WindBluetoothService.this) {
                    commands.clear();
                }
            }
        };
        // An error on the state stream marks the device as disconnected and reports it, without
        // releasing the other subscriptions.
        ce0 onConnectionStateError = throwable -> {
            ((Throwable) throwable).printStackTrace();
            deviceInfo.isConnected = false;
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        cg1 connectionStateObserver = new cg1(onConnectionState, onConnectionStateError);
        try {
            l32 serializedObserver = new l32(connectionStateObserver);
            try {
                connectionStateSource.d(new t32(serializedObserver));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                lc.Z(e);
                yd1.N(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            lc.Z(e);
            yd1.N(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        connectStateDisposable = connectionStateObserver;
        // Called right after subscribing, before discovery completes, so the ticks already run
        // while the characteristics are still null.
        getData();
    }
    /**
     * Synchronized so the queue clears cannot interleave with the event handler or the write tick.
     * Queues are emptied first, then every handle including the scan is released, and finally the
     * not-connected state is set and reported; rxBleConnection and the cached characteristics are
     * left as they are until the next connection overwrites them.
     */
    private synchronized void disconnect() {
        isTransferJoint = false;
        isPauseRecord = false;
        commands.clear();
        backRecorddatas.clear();
        backATdatas.clear();
        if (scanDisposable!=null && !scanDisposable.f()){
            scanDisposable.b();
        }
        if (notifyDisposable!=null && !notifyDisposable.f()){
            notifyDisposable.b();
        }
        if (reocordDataNotifyDisposable!=null && !reocordDataNotifyDisposable.f()){
            reocordDataNotifyDisposable.b();
        }
        if (connectDisposable!=null && !connectDisposable.f()){
            connectDisposable.b();
        }
        if (otaDisposable!=null && !otaDisposable.f()){
            otaDisposable.b();
        }
        if (connectStateDisposable!=null && !connectStateDisposable.f()){
            connectStateDisposable.b();
        }
        if (commandDisposable!=null && !commandDisposable.f()){
            commandDisposable.b();
        }
        if (writeDisposable!=null && !writeDisposable.f()){
            writeDisposable.b();
        }
        isUserScan = false;
        deviceInfo.isConnected = false;
        if (dataListener != null){
            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
        }
    }
    /**
     * Subscribes to the command-reply characteristic; each notification is appended to backATdatas
     * as it arrives, and parsing happens only later on the command tick. A stream error reports
     * the current connection state.
     */
    private void notifyByDevice(vv2 rxBleConnection) {
        f32 valueObservable = ((wv2) rxBleConnection).a(notifyBluetoothGattCharacteristic);
        bz2 scheduler = lz2.c;
        f01 identity = setup -> setup;
        f32 notifications = valueObservable.q(scheduler).n(scheduler).i(identity, Integer.MAX_VALUE);
        // backATdatas is a synchronized list filled from this scheduler and drained from the
        // parse timer's.
        ce0 onBytes = bytes -> backATdatas.add((byte[]) bytes);
        ce0 onError = throwable -> {
            ((Throwable) throwable).printStackTrace();
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        cg1 observer = new cg1(onBytes, onError);
        notifications.d(observer);
        notifyDisposable = observer;
    }
    /**
     * OTA notifications share backATdatas with ordinary replies, so OTA answers are parsed by the
     * same handlerInstruct under data type 4; stream errors are only printed.
     */
    private void notifyOtaByDevice(vv2 rxBleConnection) {
        f32 valueObservable = ((wv2) rxBleConnection).a(otaBluetoothGattCharacteristic);
        bz2 scheduler = lz2.c;
        f01 identity = setup -> setup;
        f32 notifications = valueObservable.q(scheduler).n(scheduler).i(identity, Integer.MAX_VALUE);
        ce0 onBytes = bytes -> backATdatas.add((byte[]) bytes);
        ce0 onError = throwable -> ((Throwable) throwable).printStackTrace();
        cg1 observer = new cg1(onBytes, onError);
        notifications.d(observer);
        otaDisposable = observer;
    }
    /**
     * Live audio and other record-channel packets join the same queue; its errors go to yu3.u,
     * with no report to the listener.
     */
    private void recordDataNotifyByDevice(vv2 rxBleConnection) {
        f32 valueObservable = ((wv2) rxBleConnection).a(reocordDataNotifyBluetoothGattCharacteristic);
        bz2 scheduler = lz2.c;
        f01 identity = setup -> setup;
        f32 notifications = valueObservable.q(scheduler).n(scheduler).i(identity, Integer.MAX_VALUE);
        ce0 onBytes = bytes -> backATdatas.add((byte[]) bytes);
        cg1 observer = new cg1(onBytes, yu3.u);
        notifications.d(observer);
        reocordDataNotifyDisposable = observer;
    }
    /**
     * Returns silently when there is no connection or command characteristic; the write tick
     * removes the packet anyway, so a packet queued before discovery finishes is never sent.
     * Packets longer than 256 bytes are split by ByteUtils.splitBytes and each piece is written as
     * its own request.
     */
    private void writeToDevice(byte[] data) {
        vv2 rxBleConnection = this.rxBleConnection;
        if (rxBleConnection==null || writeBluetoothGattCharacteristic ==null) {
            return;
        }
        if (data.length>256) {
            for (byte[] obj : ByteUtils.splitBytes(data, 256)) {
                ce0 onWritten = itemBool -> PNoteLogger.deviceLog(1, data);
                ce0 onWriteError = throwable -> ((Throwable) throwable).printStackTrace();
                ((wv2) this.rxBleConnection).b(writeBluetoothGattCharacteristic,obj).b(new vv(2, onWritten, onWriteError));
            }
        }
        else {
            ce0 onWritten = item -> PNoteLogger.deviceLog(1, data);
            ce0 onWriteError = throwable -> ((Throwable) throwable).printStackTrace();
            ((wv2) rxBleConnection).b(writeBluetoothGattCharacteristic, data).b(new vv(2, onWritten, onWriteError));
        }
    }
    /**
     * Restarts both tick loops. Old handles are released first so two loops never run at once, and
     * backATdatas is replaced by an empty synchronized list, so packets not yet parsed are
     * discarded. It runs again from connectToDevice, from the onCreate error handler and from the
     * command tick's own error path.
     */
    private void getData(){
        if (commandDisposable!=null && !commandDisposable.f()){
            commandDisposable.b();
        }
        if (writeDisposable!=null && !writeDisposable.f()){
            writeDisposable.b();
        }
        List<byte[]> temp = Collections.synchronizedList(new LinkedList<byte[]>());
        backATdatas = temp;
        bz2 scheduler = lz2.b;
        f32 writeTicks = f32.k(1000L, 100L, TimeUnit.MILLISECONDS, scheduler);
        // One packet per tick at most. Example with queue [A, B, C]: tick 1 sends A and removes
        // it, tick 2 sends B, tick 3 sends C, tick 4 finds the queue empty and returns.
        ce0 onWriteTick = aLong -> {
            synchronized (WindBluetoothService.this) {
                // The check, the write and the removal all happen under the service lock, so
                // onMessageEvent cannot append between reading the head and removing it.
                if (commands.size() == 0 ){
                    return;
                }
                writeToDevice(commands.getFirst());
                sendTimes+=1;
                if(sendTimes >= 1) {
                    sendTimes = 0;
                    commands.removeFirst();
                }
            }
        };
        ce0 onWriteError = throwable -> ((Throwable) throwable).printStackTrace();
        cg1 writeObserver = new cg1(onWriteTick, onWriteError);
        writeTicks.d(writeObserver);
        writeDisposable = writeObserver;
        f32 commandTicks = f32.k(1000L, 5L, TimeUnit.MILLISECONDS, scheduler);
        ce0 onCommandTick = aLong -> {
            // The field is read once, so if getData swaps in a new list during this tick, the
            // check and the removal below still act on one consistent list.
            List<byte[]> queue = backATdatas;
            byte[] receive = null;
            // A synchronized list uses itself as its lock, so holding it makes the size check and
            // the removal one step against concurrent adds from the notification and socket
            // callbacks.
            synchronized (queue) {
                if (queue.size() > 0) {
                    receive = queue.remove(0);
                }
            }
            // The packet is parsed outside the list lock, so producers are not blocked while
            // handlerInstruct runs listener callbacks.
            if (receive != null) {
                handlerInstruct(receive);
            }
        };
        // A tick error rebuilds both loops, which also drops unparsed packets, and then reports
        // the current connection state.
        ce0 onCommandError = throwable -> {
            ((Throwable) throwable).printStackTrace();
            getData();
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        cg1 commandObserver = new cg1(onCommandTick, onCommandError);
        commandTicks.d(commandObserver);
        commandDisposable = commandObserver;
    }
    /**
     * Wraps the packet in BaseInstruct and branches first on getDataType, then on the first data
     * byte; each known pair is parsed into a typed response and reported. Unknown types are
     * ignored, and unknown states are ignored everywhere except type 3, where they become button
     * events. Any Exception, such as a data array too short for the bytes read, is caught and
     * printed, so one bad packet is dropped without stopping the command tick.
     */
    private void handlerInstruct(byte[] receive) {
        try {
            PNoteLogger.deviceLog(2, receive);
            BaseInstruct baseInstruct = new BaseInstruct(receive);
            switch (baseInstruct.getDataType()) {
                // Type 0 carries the information and WiFi replies; each branch builds its own
                // response object from the whole packet, not just the data bytes.
                case 0:
                {
                    byte state = baseInstruct.getData()[0];
                    if (state == 11) {//版本号
                        DeviceVersionResponseInstruct controlInstruct = new DeviceVersionResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backGetVersionJson(controlInstruct.getDeviceVersion()));
                        }
                    }
                    else if (state == 4) {//电量
                        // Battery and capacity replies are forwarded as parsed, capacity as a
                        // remaining and total value pair.
                        CBCResponseInstruct controlInstruct = new CBCResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backCbcJson(controlInstruct.getCbc()));
                        }
                    }
                    else if (state == 2) {//容量
                        SizeResponseInstruct controlInstruct = new SizeResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backSpaceJson(controlInstruct.getResidueSpace(),controlInstruct.getTotalSpace()));
                        }
                    }
                    else if (state == 13) {
                        SnDataResponseInstruct snDataResponseInstruct = new SnDataResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backSnJson(snDataResponseInstruct.getSnData()));
                        }
                    }
                    else if (state == 20) {
                        WiFiDataResponseInstruct controlInstruct = new WiFiDataResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(controlInstruct.getState(),controlInstruct.getWifiNameData()));
                        }
                    }
                    else if (state == 22) {
                        // The device's WiFi-off notice reports state 1 and drops the local socket
                        // without waiting for onDisconnect.
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(1,""));
                        }
                        if (wiFiSocket!=null){
                            wiFiSocket.disconnect();
                            wiFiSocket = null;
                        }
                    }
                    else if (state == 23) {
                        // The second data byte picks the report: 1 gives WiFi state 4, any other
                        // value gives 5; no report is built when no listener is set.
                        if (dataListener != null){
                            byte result = baseInstruct.getData()[1];
                            if (result == 1) {
                                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(4,""));
                            }
                            else {
                                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(5,""));
                            }
                        }
                    }
                    else if (state == 26) {//低功耗录音
                        // States 26 and 28 both pass the second data byte unchanged: 26 as the
                        // current low-power mode, 28 as the result of setting it.
                        byte mode = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backLowPowerRecordModeJson(mode));
                        }
                    }
                    else if (state == 28) {
                        byte mode = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backSetLowPowerRecordModeJson(mode));
                        }
                    }
                }
                break;
                // Type 1 carries live recording data: state 1 is audio, state 0 is the recording's
                // file name.
                case 1:
                {
                    byte state = baseInstruct.getData()[0];
                    if (state == 1) {//获取实时音频数据
                        RealTimeResponseInstruct realTimeResponseInstruct = new RealTimeResponseInstruct(receive);
                        handlerRecordDataInstruction(realTimeResponseInstruct.getAudioData());
                    }
                    else if (state == 0) {//获取实时音频名称

                        // Everything after the state byte is decoded as UTF-8; for example data
                        // bytes 0, 'a', '.', 'p', 'c', 'm' give "a.pcm". A name is accepted only
                        // when it is non-empty and isRecording is set.
                        byte[] realTime = new byte[baseInstruct.getData().length - 1];
                        System.arraycopy(baseInstruct.getData(), 1, realTime, 0, baseInstruct.getData().length - 1);
                        String realTimeFile =null;
                        realTimeFile =  new String(realTime,"UTF-8");

                        if (realTimeFile.length()>0 && isRecording) {
                            this.pcmFileName = realTimeFile;

                            if (dataListener != null) {
                                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordJson(WindBluetoothService.this, "", deviceInfo.recordState, realTimeFile));
                            }
                        }
                    }
                }
                break;
                // Type 2 carries file-list, delete and file-transfer replies.
                case 2:
                {
                    byte state = baseInstruct.getData()[0];
                    if (state == 1) {
                        // A real list is reported with flag 0, while state 18 further down reports
                        // an empty list with flag 1, so the listener can tell an empty device from
                        // a list result.
                        FileListResponseInstruct controlInstruct = new FileListResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordFileJson(controlInstruct.getPenFileInfoList(),0));
                        }
                    }
                    else if (state == 10 || state == 13) {
                        // Delete-one and delete-all replies share this branch, and the second data
                        // byte is forwarded unchanged as the result.
                        if (dataListener != null){
                            byte result = baseInstruct.getData()[1];
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backDeleteJson(result));
                        }
                    }
                    else if (state == 18) {
                        ArrayList<PenFileInfo> emptyList = new ArrayList<>();
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordFileJson(emptyList,1));
                        }
                    }
                    else if (state == 3) {//获取文件名返回
                        // A file-name reply starts a transfer: both counters return to 0 and event
                        // 4 is reported with progress 0 for that name.
                        mp3FileName = new FileNameResponseInstruct(receive).getFileName();
                        PNoteLogger.e("返回:"+mp3FileName);
                        progress = 0;
                        tranferCount = 0;
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordTransferJson(WindBluetoothService.this,4,mp3FileName,0));
                        }
                    }
                    else if (state == 4) {//获取音频数据
                        // File audio goes straight to onDeviceFileData with no isRecording check,
                        // unlike live audio, which passes through handlerRecordDataInstruction.
                        byte[] audioData = new FileDataResponseInstruct(receive).getAudioData();
                        if (dataListener != null){
                            dataListener.onDeviceFileData(audioData);
                        }
                    }
                    else if (state == 5) {//音频完成
                        // The end report combines the value from getFileEnd with the last
                        // announced mp3FileName and the current progress field.
                        FileEndResponseInstruct responseInstruct = new FileEndResponseInstruct(receive);
                        responseInstruct.getFileEnd();
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordTransferJson(WindBluetoothService.this,responseInstruct.getFileEnd(),mp3FileName,progress));
                        }
                    }
                    else if (state == 33) {
                        new FileListResponseInstruct(receive);
                    }
                }
                break;
                // Type 3 carries device state, recording time, file name and gain replies; every
                // other state is treated as a recording-button event.
                case 3:
                {
                    byte state = baseInstruct.getData()[0];
                    if (state == 20) {//设备状态
                        DeviceStateResponseInstruct deviceStateResponseInstruct = new DeviceStateResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordStateStateJson(deviceStateResponseInstruct.getDeviceState()+""));
                        }
                    }
                    else if (state == 22) {//录音状态
                        // A status reply sets isRecording even when the app never started a
                        // recording, so live audio is forwarded from then on. The two time bytes
                        // at data offsets 1 and 2 and the four size bytes at offsets 3 to 6 need
                        // at least 7 data bytes; fewer throw and the packet is dropped by the
                        // catch.
                        isRecording = true;
                        byte[] time = new byte[2];
                        System.arraycopy(baseInstruct.getData(), 1, time, 0, 2);
                        short timeSeconds = ByteUtils.getShort(time, false);

                        byte[] recordSize = new byte[4];
                        System.arraycopy(baseInstruct.getData(), 3, recordSize, 0, 4);
                        int recordS = ByteUtils.byteArrayToIntLittleEndian(recordSize);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordTimeJson(timeSeconds,recordS));
                        }
                    }
                    else if (state == 24) {
                        // Same decoding as the type 1 name reply, but the result is reported
                        // without the isRecording check and is not stored in pcmFileName.
                        byte[] current = new byte[baseInstruct.getData().length - 1];
                        System.arraycopy(baseInstruct.getData(), 1, current, 0, baseInstruct.getData().length - 1);
                        String recordFileName = new String(current,"UTF-8");
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordNameJson(recordFileName));
                        }
                    }
                    else if (state == 26) {
                        // Gain replies forward the second data byte: state 26 as the current gain,
                        // state 28 as the result of setting it.
                        byte gains = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backGainJson(gains));
                        }
                    }
                    else if (state == 28) {
                        byte gains = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backSetGainJson(gains));
                        }
                    }
                    else {//录音按钮事件
                        // Any other type-3 state, including ones with no meaning of their own
                        // here, is reported with its raw state byte.
                        if (dataListener != null) {
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.deviceRecordBtnEventJson(state));
                        }
                    }
                }
                break;
                case 4:
                {
                    // Every OTA reply is logged in hex before dispatch, including states this
                    // branch then ignores.
                    PNoteLogger.e("OTA:"+ ByteUtils.bytesToHex(receive));
                    byte state = baseInstruct.getData()[0];
                    if (state == 1) {//获取设备版本码
                        DeviceVersionResponseInstruct versionCodeResponseInstruct = new DeviceVersionResponseInstruct(receive);
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backGetVersionCodeJson(versionCodeResponseInstruct.getDeviceVersion()));
                        }
                    }
                    else if (state == 3) {//GotoOtaMode
                        // The OTA-mode answer and the file-received answer both forward the second
                        // data byte unchanged.
                        byte gotoOtaMode = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backGoToJson(gotoOtaMode));
                        }
                    }
                    else if (state == 6) {//接收文件完成
                        byte fileReceived = baseInstruct.getData()[1];
                        if (dataListener != null){
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backDataReceiveJson(fileReceived));
                        }
                    }
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only isRecording gates forwarding; pausing does not clear it, so live audio still reaches
     * the listener while paused.
     */
    private void handlerRecordDataInstruction(byte[] recordData) {
        if (isRecording){
            if (dataListener!=null){
                dataListener.onDeviceRecordData(recordData);
            }
        }
    }
    /**
     * A connected socket only triggers a repeat of state 2; otherwise the shared client from
     * LongSocketClient.getInstance is configured, initialised with this service as callback and
     * told to connect. The connection result arrives later through onConnectSuccess or
     * onDisconnect.
     */
    private void initWiFiSocket() {
        if (wiFiSocket!=null && wiFiSocket.isConnected()){
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(2,""));
            }
        }else{
            // 初始化（链式调用）
            wiFiSocket = LongSocketClient.getInstance()
                    .setDebugLogEnable(true)  // 启用调试日志
                    .setHeartbeatConfig(30000, new byte[]{0x01})  // 30秒心跳
                    .setMaxTempBufferSize(1024 * 1024)  // 1MB缓冲
                    .setConnectTimeout(5000)  // 5秒连接超时
                    .setMaxReconnectCount(5);  // 最大重连5次
            // 直接初始化并连接
            wiFiSocket.init("192.168.1.1", 27689, this);
            wiFiSocket.connect();
        }
    }
    /**
     * WiFi data joins the BLE notifications in backATdatas, so it is parsed by the same command
     * tick and handlerInstruct.
     */
    @Override
    public void onDeviceWiFiAvailable(byte[] data){
        backATdatas.add(data);
    }
    /**
     * Reports WiFi state 2, the same value WIFISTATE and initWiFiSocket use for a connected
     * socket.
     */
    @Override
    public void onConnectSuccess() {
        if (dataListener!=null){
            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(2,""));
        }
    }
    /**
     * Clearing the field makes the next CONNECTWIFI build a fresh connection and makes
     * sendOtaDataToDevice use BLE chunks again.
     */
    @Override
    public void onDisconnect() {
        if (dataListener!=null){
            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backWiFiStateJson(3,""));
        }
        wiFiSocket = null;
    }
    /**
     * Socket bytes share the inbound queue with BLE packets, so a WiFi reply is handled exactly
     * like a notification.
     */
    @Override
    public void onReceiveBytes(byte[] data) {
        backATdatas.add(data);
    }
    @Override
    public void onSendSuccess(byte[] data) {
        isCanSendData = true;
    }
    public void onDataAvailable(kh0 source, jv payload){
        throw null;
    }
    /**
     * Forwards the text as a record event together with the current recordState and pcmFileName.
     */
    public void onStringAvailable(String data){
        if (dataListener!=null){
            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backRecordJson(WindBluetoothService.this,data,deviceInfo.recordState,pcmFileName));
        }
    }
    /**
     * Socket errors are only logged; the listener hears about a dropped socket through
     * onDisconnect, not here.
     */
    @Override
    public void onError(String error) {
        PNoteLogger.e("❌ 错误：" + error);
    }
    @Override
    public void onProgress(String progress) {
    }
    /**
     * Restarts scanning with a single service filter. The earlier scan is released and the result
     * list cleared first, so results from the last scan can no longer be connected to; each device
     * address is reported only on its first sighting in a scan.
     */
    private void scanDevice() {
        PNoteLogger.e("开始搜索");
        if (scanDisposable!=null && !scanDisposable.f()){
            scanDisposable.b();
        }
        scanResultList.clear();
        ky2 scanSettings = new ky2(2, 0L, 1, 3, true, true);
        yx2[] scanFilters = new yx2[1];
        scanFilters[0] = new yx2(null,null, ParcelUuid.fromString("000AE20-0000-1000-8000-00805F9B34FB"),null,null,null,null,null,null,-1, null,null);
        Callable scanCallable = new ri2((sv2) rxBleClient, scanSettings, scanFilters, 1);
        ce0 onScanResult = item -> {
            jy2 scanResult = (jy2) item;
            PNoteLogger.e("搜索到设备: " + scanResult.toString());
            xv2 device = scanResult.a;

            boolean deviceFound = false;
            String deviceAddress = device.a.getAddress();
            // 检查设备是否已在列表中
            for (int i = 0; i < scanResultList.size(); i++) {
                if (scanResultList.get(i).a.a.getAddress().equals(deviceAddress)) {
                    deviceFound = true;
                    break;
                }
            }
            int rssi = 0;
            byte[] scanRecord = scanResult.e.e();
            byte[] scanDeviceData = parseScanRecord(scanRecord);
            if (scanDeviceData!=null){
                // The first manufacturer-data byte is sign-extended and XORed with 0x35: 0x40
                // gives 0x75 (117), and 0x80 gives -75. Without manufacturer data the reported
                // value stays 0.
                rssi = (int)(scanDeviceData[0] ^ 0x35);
            }
            if (!deviceFound) {
                scanResultList.add(scanResult);
                // The result is stored even when no listener is set, so CONNECT can still find it
                // later.
                if (dataListener == null) {
                    return;
                }
                if (dataListener != null) {
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backSeachJson(device.a(false), device.a.getAddress(),rssi));
                }
            }
        };
        // A scan error is reported as a connection-state event rather than as a scan event.
        ce0 onScanError = throwable -> {
            ((Throwable) throwable).printStackTrace();
            if(dataListener != null) {
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name,deviceInfo.MAC,deviceInfo.isConnected));
            }
        };
        cg1 scanObserver = new cg1(onScanResult, onScanError);
        try {
            w52 scanSource;
            try {
                Object source = scanCallable.call();
                kd1.P(source, "null ObservableSource supplied");
                scanSource = (w52) source;
            } catch (Throwable e) {
                lc.Z(e);
                // the error has been delivered to the observer, nothing to subscribe
                zq0.c(e, scanObserver);
                scanSource = null;
            }
            if (scanSource != null) {
                scanSource.d(scanObserver);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            lc.Z(e);
            yd1.N(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        scanDisposable = scanObserver;
    }
    /**
     * Walks the advertising record as length-prefixed fields, each a length byte, a type byte and
     * length-1 data bytes, and returns the data of the first field of type 0xFF. Example: 02 01 06
     * 05 FF AA BB CC DD skips the first field and returns AA BB CC DD. A zero length or the end of
     * the record stops the walk and returns null.
     */
    private byte[] parseScanRecord(byte[] scanRecord) {
        int index = 0;
        byte[] broadcastData = null;
        while (index < scanRecord.length) {
            int length = scanRecord[index++] & 0xFF;
            if (length == 0) {
                break;
            }
            int value = scanRecord[index++] & 0xFF;
            // copyOfRange zero-pads when a field claims more bytes than remain, while a length
            // byte sitting at the very end makes the type read throw.
            byte[] valueByte = Arrays.copyOfRange(scanRecord, index, index + length - 1);
            // 跳过长度
            index += length - 1;
            // 0xFF: manufacturer specific data
            if (value == 0xFF) {
                broadcastData = valueByte;
                break;
            }

        }
        return broadcastData;
    }
    private boolean connectedBtDevice(boolean isScan) {
        if (deviceInfo.isConnected){
            PNoteLogger.e("设备已连接，如果需要新建连接，请先断开连接");
            if (dataListener != null){
                dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
            }
            return true;
        }
        PNoteLogger.e("开始连接");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Method getConnectionStateMethod = null;
        try {
            getConnectionStateMethod = BluetoothAdapter.class.getDeclaredMethod("getConnectionState",(Class[]) null);
            getConnectionStateMethod.setAccessible(true);
            int state  = (int) getConnectionStateMethod.invoke(bluetoothAdapter, (Object[]) null);
            if(state == BluetoothAdapter.STATE_CONNECTED){
                PNoteLogger.i("BluetoothAdapter.STATE_CONNECTED");
                if (Build.VERSION.SDK_INT>30 && kd1.p(this, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED){
                    PNoteLogger.e("获取权限失败");
                    if (dataListener != null){
                        dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                    }
                    return false;
                }
                Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
                PNoteLogger.i("devices:"+devices.size());
                for(BluetoothDevice device : devices){
                    //通过反射获取设备连接状态
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    getConnectionStateMethod.setAccessible(true);
                    boolean isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    if(isConnected){
                        PNoteLogger.i("connected:"+device.getName());
                        String connectedDeviceName = device.getName();
                        String simpleDeviceName = connectedDeviceName.toLowerCase();
                        int index = simpleDeviceName.indexOf("pnote");
                        if(index != -1){
                            if(simpleDeviceName.indexOf("-")==-1){
                                String BData = device.getAddress();
                                String Data1 = BData.replaceAll(":", "");
                                String Data2 = Data1.substring(Data1.length() - 6);
                                simpleDeviceName =simpleDeviceName+"-"+ Data2;
                                connectName = simpleDeviceName.toLowerCase();//连接设备的名称
                                btName = connectedDeviceName;//连接设备的名称
                            }
                            else{
                                connectName = connectedDeviceName.toLowerCase();//连接设备的名称
                                int i = connectedDeviceName.indexOf("-");
                                btName = connectedDeviceName.substring(0,i);//搜索到的名称
                            }
                            deviceInfo.isbtConnected = true;
                            deviceInfo.MAC = device.getAddress();
                            deviceInfo.name = connectedDeviceName;

                            scanDevice();
                        }
                        return true;
                    }
                }
                if (dataListener != null){
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backConnectJson(deviceInfo.name, deviceInfo.MAC,deviceInfo.isConnected));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Streams the firmware on a new thread in fixed-size chunks. Progress is reported at the
     * start, after every 30th chunk and at the end; a dropped BLE connection ends the loop
     * silently without the final packet. After the loop, a 500 ms pause precedes the closing
     * packet, which carries the total length and goes over the OTA characteristic.
     */
    private void sendOtaDataToDevice(byte[] fileData) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                int otaFileDataLength = fileData.length;
                isCanSendData = true;
                int ii = 0;
                int kog = 0;
                if (dataListener != null) {
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backDataReceiveProgressJson(ii,otaFileDataLength));
                }
                while (ii < otaFileDataLength) {
                    if (!deviceInfo.isConnected) {
                        return;
                    }
                    // Chunk size and pause are chosen anew for every chunk: 160 bytes with 100 ms
                    // over BLE, 1024 bytes with 10 ms while the socket is connected, so a socket
                    // that connects or drops mid-stream changes the pacing from the next chunk on.
                    int length = 160;
                    int sleepTime = 100;
                    if (wiFiSocket!=null && wiFiSocket.isConnected()) {
                        length = 1024;
                        sleepTime = 10;
                    }
                    int jj = ii + length;
                    int oo = 0;
                    // The last chunk takes the remainder. Example: 1000 bytes over BLE are sent as
                    // six 160-byte chunks and one 40-byte chunk; kog never reaches 30, so only the
                    // 0/1000 and 1000/1000 reports are sent.
                    if (jj < otaFileDataLength) {
                        oo = length;
                    }
                    else {
                        oo = otaFileDataLength - ii;
                    }
                    kog++;
                    byte[] ota = new byte[oo];
                    int kk = ii;
                    int tt = 0;
                    while (tt < oo) {
                        ota[tt] = fileData[kk];
                        kk++;
                        tt++;
                    }
                    if(wiFiSocket!=null && wiFiSocket.isConnected()){//无线更新
                        isCanSendData = false;
                        wiFiSocket.sendBytes(ota);
                    }
                    else{
                        // When the OTA characteristic is missing this write returns without
                        // sending, yet the loop keeps advancing, so chunks are skipped rather than
                        // retried.
                        writeOTADataToDevice(ota);
                    }
                    // The reported offset is where the chunk just sent began; over BLE the 30th
                    // chunk reports 4640, which is 29 times 160.
                    if(kog >= 30) {
                        if (dataListener != null) {
                            dataListener.onDeviceDataEvent(BackJsonEncapsulation.backDataReceiveProgressJson(ii,otaFileDataLength));
                        }
                        kog = 0;
                    }
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        PNoteLogger.e("" + e.getLocalizedMessage());
                    }
                    ii = jj;
                }
                if (dataListener != null) {
                    dataListener.onDeviceDataEvent(BackJsonEncapsulation.backDataReceiveProgressJson(otaFileDataLength,otaFileDataLength));
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    PNoteLogger.e("" + e.getLocalizedMessage());
                }
                // The total length is turned into four bytes by ByteUtils.intToBytesLittleEndian
                // and wrapped by Cmd.sendOtaFileMD5; the packet is sent over BLE even when the
                // chunks went over WiFi.
                byte[] intOfByte = ByteUtils.intToBytesLittleEndian(otaFileDataLength);
                byte[] writeData6 = Cmd.sendOtaFileMD5(intOfByte).getData();
                writeOTADataToDevice(writeData6);
            }
        };
        thread.start();
    }
    /**
     * Same write path as writeToDevice but on the OTA characteristic, and it is called directly
     * rather than through the commands queue, so OTA writes can interleave with queued command
     * writes. Firmware chunks of 160 bytes stay below the 256-byte split limit, while the
     * 1024-byte WiFi chunk size never reaches this method.
     */
    private void writeOTADataToDevice(byte[] data) {
        vv2 rxBleConnection = this.rxBleConnection;
        if (rxBleConnection==null || otaBluetoothGattCharacteristic==null) {
            return;
        }
        if (data.length>256) {
            for (byte[] obj : ByteUtils.splitBytes(data, 256)) {
                ce0 onWritten = itemBool -> PNoteLogger.deviceLog(1, data);
                ce0 onWriteError = throwable -> ((Throwable) throwable).printStackTrace();
                ((wv2) this.rxBleConnection).b(otaBluetoothGattCharacteristic,obj).b(new vv(2, onWritten, onWriteError));
            }
        }
        else {
            ce0 onWritten = item -> PNoteLogger.deviceLog(1, data);
            ce0 onWriteError = throwable -> ((Throwable) throwable).printStackTrace();
            ((wv2) rxBleConnection).b(otaBluetoothGattCharacteristic, data).b(new vv(2, onWritten, onWriteError));
        }
    }

}
