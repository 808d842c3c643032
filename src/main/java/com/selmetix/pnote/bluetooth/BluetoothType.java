package com.selmetix.pnote.bluetooth;

/**
 * Bluetooth actions and notifications carried by BluetoothEvent. The ordinal order is not relied
 * upon by the code shown, but appending keeps it stable.
 */
public enum BluetoothType {
    SCAN,//扫描设备
    CONNECT,//连接
    DISCONNECT,//断开连接
    CANCLESCAN,//取消扫描
    WRITE,//写
    STOPSCAN,//停止扫描
    BACKSCAN,// 扫描
    BTCONNECT, //经典蓝牙连接设备
    DEVICESTATE,// 获取设备状态
    DELETEFILE, // 删除文件
    DELETEALLFILE, // 删除所有录音文件
    PLAYFILE, //播放文件
    ISCONNECTBT,// 是否已经连接经典蓝牙
    ISCONNECTBLE, // 是否已经连接低功耗蓝牙
    STARTRECORD,//开始录音
    PAUSERECORD,//暂停录音
    CONTINUERECORD, //继续录音
    STOPRECORD,// 停止录音
    GETFILELIST,// 获取当前设备的录音文件
    TRANSFERFILE,// 传输录音文件
    STOPTRANSFERFILE,// 关闭文件传输
    GETCBC,//获取电池信息
    SyncTime, //设置时区
    SettingsLanguage, //设置语言
    SettingsUrl,//设置服务器地址
    ChangeUrl,//改变服务器地址
    /**
     * The existing comment says server address, but the name suggests a serial number. Check
     * callers before reusing it.
     */
    GetSn,//获取服务器地址
    STARTBTNBACKRECORD,//按键回复开启已启动
    PAUSEBTNBACKRECORD,// 按键回复暂停
    CONTINUEBTNBACKRECORD,// 按键回复继续
    STOPBTNBACKRECORD,// 按键回复停止
    SENDAPPSHOWSTATE, // 发送应用状态
    TESTBUF, // 测试信息
    GETDEVICESTATE, // 获取设备状态
    GETRECORDTIME, // 获取录音时间
    GETRECORDFILENAME, // 获取录音文件名
    OPENWIFI, // 打开Wifi
    CLOSEWIFI, // 关闭Wifi
    CONNECTWIFI, // 连接Wifi
    DISCONNECTWIFI, // 断开Wifi
    WIFISTATE, // Wifi状态
    HOTSPOT, // 设备推送的热点
    STARTRECORDONLYAPP, // 开启录音时判断
    GETDEVICECAPACITY, // 获取设备磁盘空间
    GETDEVICEGAIN, // 获取设备增益
    SETDEVICEGAIN,// 设置设备增益
    GETDEVICEVERSION, // 获取设备版本号
    GETDEVICEVERSIONCODE, // 获取当前设备的版本号
    REQUESTDEVICEOTAGOTO, // 请求编译ota
    SENDFILEDATA, // 开始发送数据
    GETDEVICELOWPOWER, // 获取低功耗录音模式
    SETDEVICELOWPOWER, // 设置低功耗录音模式
    SENDFILEDATAMD5, // 结束发送数据

}
