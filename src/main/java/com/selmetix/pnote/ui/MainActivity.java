/*
 * Provides a test screen where each button click in onClick sends one PNote command, and any text
 * that comes back is prepended to logText so the newest entry sits on top. onCreate wires every
 * button to this activity, registers with EventBus and calls PNote.init only if
 * Permission.checkPermission already passes. Otherwise init is retried from
 * onRequestPermissionsResult or the checkBtn click. Text arrives through EventBus String events or
 * the DeviceDataListener callbacks. An OTA file can be sent from a fixed save path or from a file
 * the user picks.
 */
package com.selmetix.pnote.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetix.pnote.R;
import com.selmetix.pnote.util.FileUtil;
import com.selmetix.pnote.util.PNoteLogger;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.ErrorConsumer;
import unnamed.RxJavaPlugins;

public class MainActivity extends BaseActivity implements View.OnClickListener, DeviceDataListener {
    /**
     * Shared log view. Every handler writes by prepending to its current text, so older output is
     * never cleared and the text keeps growing.
     */
    private TextView logText;
    private static final int REQUEST_STORAGE_PERMISSION = 1001;
    /**
     * Request code checked in onActivityResult to recognise the result of the chooser launched by
     * openFileSelector.
     */
    private static final int REQUEST_SELECT_FILE = 1002;

    /**
     * Packs the current local time into seven bytes: year low byte, year high byte, month, day of
     * month, hour (0 to 23), minute and second. The Calendar month field is zero-based, hence the
     * +1. For a year of 2000 the first two bytes are 2000 % 256 = 208 and 2000 / 256 = 7. The cast
     * keeps the bit pattern, so 208 is stored as the signed byte -48.
     */
    public static byte[] checkTime() {
        Calendar instance = Calendar.getInstance();
        int i12 = instance.get(1);
        return new byte[]{(byte) (i12 % 256), (byte) (i12 / 256), (byte) (instance.get(2) + 1), (byte) instance.get(5), (byte) instance.get(11), (byte) instance.get(12), (byte) instance.get(13)};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the Rx error handler with one that only logs. Concatenating with the empty
        // string turns a null message into the text "null" rather than passing null to Log.e.
        RxJavaPlugins.errorHandler = new ErrorConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("error","" + throwable.getLocalizedMessage());
            }
        };
        setContentView(R.layout.activity_main);

        logText = findViewById(R.id.logText);

        // Every button routes to the single onClick below, which dispatches on the view id.
        findViewById(R.id.getStateBtn).setOnClickListener(this);
        findViewById(R.id.connectBtn).setOnClickListener(this);
        findViewById(R.id.timeBtn).setOnClickListener(this);
        findViewById(R.id.getCbcBtn).setOnClickListener(this);
        findViewById(R.id.deleteBtn).setOnClickListener(this);
        findViewById(R.id.checkBtn).setOnClickListener(this);
        findViewById(R.id.disConnectBtn).setOnClickListener(this);
        findViewById(R.id.startRecordBtn).setOnClickListener(this);
        findViewById(R.id.endRecordBtn).setOnClickListener(this);
        findViewById(R.id.startSreachBtn).setOnClickListener(this);
        findViewById(R.id.stopSreachBtn).setOnClickListener(this);
        findViewById(R.id.getFileListBtn).setOnClickListener(this);
        findViewById(R.id.transferBtn).setOnClickListener(this);
        findViewById(R.id.stopTransferBtn).setOnClickListener(this);
        findViewById(R.id.startBackRecordBtn).setOnClickListener(this);
        findViewById(R.id.endBackRecordBtn).setOnClickListener(this);
        findViewById(R.id.pauseBackRecordBtn).setOnClickListener(this);
        findViewById(R.id.continueBackBtn).setOnClickListener(this);
        findViewById(R.id.isConnectBtn).setOnClickListener(this);
        findViewById(R.id.getSizeBtn).setOnClickListener(this);
        findViewById(R.id.getSnBtn).setOnClickListener(this);
        findViewById(R.id.getRecordStateBtn).setOnClickListener(this);
        findViewById(R.id.getRecordStateBtn).setOnClickListener(this);
        findViewById(R.id.openWiFiBtn).setOnClickListener(this);
        findViewById(R.id.closeWiFiBtn).setOnClickListener(this);
        findViewById(R.id.connectWiFiBtn).setOnClickListener(this);
        findViewById(R.id.stopWiFiBtn).setOnClickListener(this);
        findViewById(R.id.wifiStateBtn).setOnClickListener(this);
        findViewById(R.id.getGainBtn).setOnClickListener(this);
        findViewById(R.id.settingGainBtn).setOnClickListener(this);
        findViewById(R.id.settingGainBtn2).setOnClickListener(this);
        findViewById(R.id.settingGainBtn3).setOnClickListener(this);
        findViewById(R.id.deleteAllBtn).setOnClickListener(this);
        findViewById(R.id.getCode).setOnClickListener(this);
        findViewById(R.id.requestGotoMode).setOnClickListener(this);
        findViewById(R.id.sendOtaFile).setOnClickListener(this);
        findViewById(R.id.getVersionBtn).setOnClickListener(this);
        // Registering makes onDeviceStateEvent receive String events. onDestroy undoes this.
        EventBus.getDefault().register(this);

        // Init runs here only when permission is already granted. Otherwise it is retried from
        // onRequestPermissionsResult or from the checkBtn click.
        if (Permission.checkPermission(this)) {
            PNote.init(this,this);
        }
        // These settings run whether or not init ran above. Both log listeners forward each
        // message to Logcat at info level with an empty tag.
        PNote.setShowLog(true);

        PNote.setLogDataListener(new LogDataListener() {
            @Override
            public void onLogInfo(String msg) {
                Log.i("","" +msg);
            }
        });
        PNote.setDevicesLogDataListener(new DevicesLogDataListener() {
            @Override
            public void onDeviceLogInfo(String msg) {
                Log.i("","" +msg);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void closeApp() {
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A getStateBtn click fails this test and does nothing. Each other id runs one PNote call
        // and returns, so at most one command is sent per click.
        if (viewId != R.id.getStateBtn) {
            if (viewId == R.id.connectBtn) {
                // Connects with an empty first argument and a hard-coded hardware address, not one
                // taken from a search result.
                PNote.connectDevice("", "00:00:5E:00:53:01");
                return;
            }
            if (viewId == R.id.timeBtn) {
                PNote.syncTime();
                return;
            }
            if (viewId == R.id.getCbcBtn) {
                PNote.getCBC();
                return;
            }
            if (viewId == R.id.disConnectBtn) {
                PNote.closeConnect();
                return;
            }
            if (viewId == R.id.startRecordBtn) {
                PNote.startRecord();
                return;
            }
            if (viewId == R.id.endRecordBtn) {
                PNote.stopRecord();
                return;
            }
            if (viewId == R.id.startBackRecordBtn) {
                PNote.startBtnBackRecord();
                return;
            }
            if (viewId == R.id.endBackRecordBtn) {
                PNote.stopBtnBackRecord();
                return;
            }
            if (viewId == R.id.pauseBackRecordBtn) {
                PNote.pauseBtnBackRecord();
                return;
            }
            if (viewId == R.id.continueBackBtn) {
                PNote.continueBtnBackRecord();
                return;
            }
            if (viewId == R.id.startSreachBtn) {
                PNoteLogger.e("startSearch");
                PNote.startSearch();
                return;
            }
            if (viewId == R.id.stopSreachBtn) {
                PNote.stopSearch();
                return;
            }
            if (viewId == R.id.checkBtn) {
                // Manual retry of the permission check. On success it reports in logText and
                // initialises PNote; on failure nothing changes on screen.
                if (Permission.checkPermission(this)) {
                    logText.setText("获取权限成功");
                    PNote.init(this,this);
                }
                return;
            }
            if (viewId == R.id.transferBtn) {
                // File names are hard-coded, so the transfer, stop and delete buttons always
                // target the same names, whatever getRecordFileList returned.
                PNote.startGetFile("call20260111-152146.opus",0);
                return;
            }
            if (viewId == R.id.stopTransferBtn) {
                PNote.stopGetFile("20251227-134422.opus");
                return;
            }
            if (viewId == R.id.deleteBtn) {
                PNote.deleteReordFile("20251219-221748.opus");
                return;
            }
            if (viewId == R.id.isConnectBtn) {
                PNote.isDeviceConnected();
                return;
            }
            if (viewId == R.id.getFileListBtn) {
                PNote.getRecordFileList();
                return;
            }
            if (viewId == R.id.getSizeBtn) {
                PNote.getDeviceCapacity();
                return;
            }
            if (viewId == R.id.getSnBtn) {
                PNote.getSn();
                return;
            }
            if (viewId == R.id.getRecordStateBtn) {
                PNote.getRecordState();
                return;
            }
            if (viewId == R.id.openWiFiBtn) {
                PNote.openWiFi();
                return;
            }
            if (viewId == R.id.closeWiFiBtn) {
                PNote.closeWiFi();
                return;
            }
            if (viewId == R.id.connectWiFiBtn) {
                PNote.connectDeviceWiFi();
                return;
            }
            if (viewId == R.id.stopWiFiBtn) {
                PNote.disconnectDeviceWiFi();
                return;
            }
            if (viewId == R.id.wifiStateBtn) {
                PNote.getWiFiHotspotState();
                return;
            }
            if (viewId == R.id.getGainBtn) {
                PNote.getDeviceGain();
                return;
            }
            // Gain is set to fixed levels: settingGainBtn sends 1 and settingGainBtn3 sends 3.
            // settingGainBtn2 asks for the device version instead, the same call as getVersionBtn.
            if (viewId == R.id.settingGainBtn) {
                PNote.setDeviceGain(1);
                return;
            }
            if (viewId == R.id.settingGainBtn2) {
                PNote.getDeviceVersion();
                return;
            }
            if (viewId == R.id.settingGainBtn3) {
                PNote.setDeviceGain(3);
                return;
            }
            if (viewId == R.id.deleteAllBtn) {
                PNote.deleteAllReordFile();
                return;
            }
            // The last four ids use an else-if chain instead of early returns. An id matching none
            // of them reaches the end without any call.
            if (viewId == R.id.getCode) {
                PNote.getDeviceVersionCode();
            } else if(viewId == R.id.requestGotoMode){
                PNote.requestDeviceGotoOtaMode();
            } else if(viewId == R.id.sendOtaFile){
                // Reads update.ufw from the save path as one byte array and hands all of it to
                // sendOtaFile. The picker path in onActivityResult does the same for a user-chosen
                // file.
                PNote.sendOtaFile(FileUtil.readFile(FileUtil.getSavePath(this,"update.ufw")));
            }  else if(viewId == R.id.getVersionBtn){
                PNote.getDeviceVersion();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode and grantResults are not consulted; the permission is re-checked directly.
        // Any permission result therefore leads to the same init or failure message.
        if (Permission.checkPermission(this)) {
            logText.setText("获取权限成功");
            PNote.init(this,this);
        } else {
            logText.setText("获取权限失败");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while still registered, pairing with the register call in onCreate.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    // 文件选择方法
    private void openFileSelector() {
        // Opens a system chooser for any MIME type. The pick comes back to onActivityResult under
        // REQUEST_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置文件类型为所有类型
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_SELECT_FILE);
    }

    // 处理文件选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick for this request code with a non-null Intent is handled. Cancels
        // and other request codes are ignored without any message.
        if (requestCode == REQUEST_SELECT_FILE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String filePath = "";
                if (uri.getPath() != null) {
                    // Strips the raw-document prefix, so
                    // /document/raw:/storage/emulated/0/Download/update.ufw becomes
                    // /storage/emulated/0/Download/update.ufw. Paths in other forms are kept as
                    // they are.
                    filePath = uri.getPath().replace("/document/raw:", "");
                } else {
                    filePath = "无法解析路径";
                }
                // Accepts any path that contains "ufw" anywhere, not only as the extension. The
                // placeholder set when getPath is null never contains it, so that case always ends
                // at the toast.
                if(filePath.indexOf("ufw")==-1){
                    Toast.makeText(this, "请选择正确文件", Toast.LENGTH_LONG).show();
                    return;
                }
                byte[] bytes = FileUtil.readFile(filePath);
                PNote.sendOtaFile(bytes);
            }
        }
    }
    /**
     * Receives every String posted on the default EventBus, delivered on the main thread, and
     * prepends it followed by a newline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(String msg) {
        logText.setText(msg+"\n"+logText.getText());
    }

    @Override
    public void onDeviceDataEvent(String msg) {
        PNoteLogger.i("onDeviceDataEvent:"+msg);
        // runOnUiThread moves the view update onto the main thread, whichever thread delivers the
        // callback. The log line is written immediately on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logText.setText(msg+"\n"+logText.getText());
            }
        });
    }

    @Override
    public void onDeviceFileData(byte[] data) {
        // data must be non-null. Only its length is shown, prepended with two spaces and no
        // newline, so successive sizes run together on one line.
        PNoteLogger.i("onDeviceFileData:"+data.length);
        logText.setText(data.length+"  "+logText.getText());
    }

    @Override
    public void onDeviceRecordData(byte[] data) {
        // Same handling as onDeviceFileData: the byte count is logged and prepended to the view,
        // and the bytes themselves are not used here.
        PNoteLogger.i("onDeviceRecordData:"+data.length);
        logText.setText(data.length+"  "+logText.getText());
    }
}
