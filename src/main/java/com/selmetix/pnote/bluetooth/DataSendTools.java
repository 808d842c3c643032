package com.selmetix.pnote.bluetooth;

import com.selmetix.pnote.service.WindBluetoothService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//管理向蓝牙发送数据
public class DataSendTools {

    /**
     * Queue of frames to send, walked by index. index returns to 0 once the whole list has been
     * sent.
     */
    private List<byte[]> sendDataList;
    private int index;
    private boolean sending;
    private static DataSendTools dataSendTools;


    private void initData() {
        this.index = 0;
        this.sendDataList = new ArrayList<>();
    }


    /**
     * Lazy singleton with no synchronization. Callers on different threads could each create their
     * own instance.
     */
    public static DataSendTools shareInfo() {
        if (dataSendTools == null) {
            dataSendTools = new DataSendTools();
            dataSendTools.initData();
        }
        return dataSendTools;
    }

    /**
     * Does nothing when the list is empty or a run is already in progress (index between 0 and
     * size). It waits 2000 ms and then sends one frame every 200 ms, in list order. Items added
     * during a run extend that run. Calling again while index is still 0, before the first tick,
     * does nothing either.
     */
    public synchronized void initDataToDevice() {
        if (this.sending || (this.index != 0 && this.index < this.sendDataList.size()) || this.sendDataList.size() == 0) {
            return;
        }
        this.sending = true;
        final Timer tempTimer = new Timer();
        tempTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (DataSendTools.this) {
                    WindBluetoothService.sendData(sendDataList.get(DataSendTools.this.index));
                    DataSendTools.this.index += 1;
                    if (tempTimer != null && DataSendTools.this.index >= DataSendTools.this.sendDataList.size()) {
                        tempTimer.cancel();
                        DataSendTools.this.index = 0;
                        DataSendTools.this.sending = false;
                    }
                }
            }
        }, 2000, 200);
    }


}
