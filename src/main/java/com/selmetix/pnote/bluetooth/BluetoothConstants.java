package com.selmetix.pnote.bluetooth;

/**
 * Shared protocol constants. Many codes repeat across groups, so a code is only meaningful
 * together with its data type and direction.
 */
public interface BluetoothConstants {

    /**
     * Packet sizes in bytes. 4300 and 5120 respectively.
     */
    int UNI_PKG_SIZE = 4300; // 数据包大小
    int BAIDU_PKG_SIZE = 1024 * 5; // 百度包大小

    String TYPE_I30 = "i30";
    String TYPE_XD01 = "xd01";

    /**
     * SERVICE_UUID, SEARCH_UUID and OTA_UUID have only seven hex digits in the first group, unlike
     * the write and notify UUIDs.
     */
    String SERVICE_UUID = "000AE20-0000-1000-8000-00805F9B34FB";
    String FIXED = "fixed";
    String VARIABLE = "variable";

    String SEARCH_UUID = "000AE20-0000-1000-8000-00805F9B34FB";

    String WRITE_UUID = "0000AE21-0000-1000-8000-00805F9B34FB";
    String NOTIFY_UUID = "0000AE22-0000-1000-8000-00805F9B34FB";
    String NOTIFY_BTN_UUID = "0000AE23-0000-1000-8000-00805F9B34FB";
    String OTA_UUID = "000AE24-0000-1000-8000-00805F9B34FB";

    String FILTER_DEVICE_NAME = "filter_device_name"; // 根据设备名过滤

    /**
     * Compared as a string code, not a number.
     */
    String DEVICE_ALREADY_BIND_CODE = "9010003"; // 设备已绑定

    byte COMMAND_START = 0x55; // 命令开始
    byte COMMAND_END = (byte) 0xAA; // 命令结束

    /**
     * Values match the dataType byte at offset 6 of BaseInstruct.
     */
    int DATA_TYPE_CONTROL = 0x00; // 控制指令
    int DATA_TYPE_PCM = 0x01; // pcm指令
    int DATA_TYPE_FILE = 0x02; // 文件指令
    int DATA_TYPE_ACK = 0x03; // ack指令
    /**
     * Shares 0x03 with DATA_TYPE_ACK, so the two cannot be told apart by type alone.
     */
    int DATA_TYPE_BTN = 0x03; // 按键交互指令
    int DATA_TYPE_OTA = 0x04; // ota指令

    int CMD_GET_DEVICE_VERSION_CODE = 0x0; // 请求获取当前设备的版本号

    /**
     * Reply and send codes overlap, for example 0x04 is used by three reply constants. Dispatch
     * must also check the data type.
     */
    int CMD_REPLY_PCM_DATA = 0x01; // 回复pcm数据
    int CMD_REPLY_AUDIO_LIST = 0x0001; // 回复录音列表
    int CMD_REPLY_STORAGE_SIZE = 0x0002; // 回复现存空间
    int CMD_REPLY_IMPORT_AUDIO = 0x03; // 回复可导入的音频
    int CMD_REPLY_IMPORT_AUDIO_DATA = 0x04; // 回复可导入的音频数据
    int CMD_REPLY_BATTERY_CAPACITY = 0x04; // 回复电池电量
    int CMD_REPLY_PAUSE_OR_CONTINUE_TRANSCRIBE = 0x04; // 回复是否继续转写
    int CMD_REPLY_IMPORT_AUDIO_FINISH = 0x05; // 音频传输结束
    int CMD_REPLY_SETTING = 0x06; // 回复设置
    int CMD_REPLY_DEVICE_VERSION = 0x0b; // 回复设备版本 ota
    int CMD_REPLY_DEVICE_VERSION_CODE = 0x01; // 回复当前设备的版本号
    int CMD_REPLY_DEVICE_OTA_GOTO = 0x03; // 回复编译Ota
    int CMD_REPLY_DEVICE_OTA_STATE = 0x06; // 回复ota状态
    int CMD_REPLY_DEVICE_FINISH_IMPORT = 0x0b; // 回复录音传完 ota
    int CMD_REPLAY_MAC_APP_KEY = 0x0d; // 回复应用的key
    int CMD_REPLY_DEVICE_STATUS = 0x0e; //回复设备状态
    int CMD_REPLY_DEVICE_UN_BIND = 0x0f; // 回复应用解除绑定
    int CMD_OPEN_WIFI = 0x13; // 打开Wifi
    int CMD_BACK_OPEN_WIFI = 0x14; // 回复打开Wifi
    /**
     * Low-power mode and gain use the same code pairs 0x19 to 0x1c.
     */
    int CMD_GET_LOW_POWER_RECORD_MODE = 0x19; // 获取低功耗录音模式
    int CMD_BACK_GET_LOW_POWER_RECORD_MODE = 0x1A; // 回复获取低功耗录音模式
    int CMD_SET_LOW_POWER_RECORD_MODE = 0x1b; // 设置低功耗录音模式
    int CMD_BACK_SET_LOW_POWER_RECORD_MODE = 0x1c; // 回复设置低功耗录音模式
    /**
     * Same value as CMD_BACK_OPEN_WIFI.
     */
    int CMD_BACK_DEVICE_STATE = 0x14; // 回复设备状态
    int CMD_CLOSE_WIFI = 0x15; // 关闭Wifi
    int CMD_BACK_CLOSE_WIFI = 0x16; // 回复关闭Wifi
    /**
     * Same values as CMD_CLOSE_WIFI and CMD_BACK_CLOSE_WIFI.
     */
    int CMD_GET_RECORD_TIME = 0x15; // Wifi录音时间
    int CMD_BACK_RECORD_TIME = 0x16; // Wifi录音时间
    int CMD_GET_RECORD_FILENAME = 0x17; // Wifi录音文件名
    int CMD_BACK_RECORD_FILENAME = 0x18; // Wifi录音文件名
    /**
     * The hotspot and phone-wifi codes reuse the record filename codes 0x17 and 0x18 in swapped
     * roles.
     */
    int CMD_HOTSPOT_PHONE_WIFI = 0x18; // 服务器回复Wifi连接状态
    int CMD_BACK_PHONE_WIFI = 0x17; // 服务器回复Wifi连接状态
    int CMD_GET_GAIN = 0x19; // 获取设备增益
    int CMD_BACK_GET_GAIN = 0x1A; // 回复设备增益（获取低功耗录音模式）
    int CMD_SET_GAIN = 0x1b; // 设置设备增益
    int CMD_BACK_SET_GAIN = 0x1c; // 回复设置设备增益（设置低功耗录音模式）

    /**
     * CMD_SEND_TIME, CMD_SEND_AUDIO_LIST and CMD_SEND_START_TRANSCRIBE are all zero.
     */
    int CMD_SEND_TIME = 0x0; // 发送时间
    int CMD_SEND_STORAGE = 0x01; // 发送现存空间
    int CMD_SEND_AUDIO_LIST = 0x0000; // 发送录音列表
    int CMD_SEND_SETTING = 0x05; // 发送设置
    int CMD_SEND_BATTERY = 0x03; // 发送电池电量
    int CMD_SEND_SETTING_CLEAR_RECORD = 0x07; // 发送是否清除设备录音文件
    int CMD_SEND_SETTING_HIDE_RECORD = 0x08; // 发送是否隐藏录音状态
    int CMD_SEND_SETTING_PRIVACY = 0x09; // 发送是否开启隐私模式
    int CMD_SEND_IMPORT_AUDIO = 0x02; // 发送需要导入的音频
    int CMD_SEND_IMPORT_AUDIO_FROM_END = 0x0C; // 录音时禁止离线录音
    int CMD_SEND_ONLY_ONE_IMPORT_AUDIO_FINISH = 0x07; // 发送单条音频导入完成
    int CMD_SEND_ALL_IMPORT_AUDIO_FINISH = 0x06; // 发送全部音频导入完成
    int CMD_SEND_PAUSE_OR_CONTINUE_IMPORT = 0x0a; // 发送设置是否继续发送录音
    int CMD_SEND_DEVICE_VERSION = 0x0a; // 发送设备版本 ota
    int CMD_SEND_START_TRANSCRIBE = 0x0000; // 发送开始转写
    int CMD_SEND_FINISH_TRANSCRIBE = 0x02; // 发送关闭转写
    int CMD_SEND_PAUSE_OR_CONTINUE_TRANSCRIBE = 0x03; // 发送是否继续转写
    int CMD_SEND_DEL_AUDIO_LIST = 0x08; // 发送需要删除的录音列表
    int CMD_SEND_DEL_ALL_AUDIO_LIST = 0x09; // 发送需要删除的全部录音列表
    int CMD_REQUEST_DEVICE_OTA_GOTO = 0x02; // 请求编译ota
    int CMD_SEND_FILE_DATA = 0x04; // 发送数据
    int CMD_SEND_FILE_DATA_MD5 = 0x05; // 发送数据结束
    int CMD_SEND_MAC_APP_KEY = 0x0c; // 存储Mac地址到硬件方
    int CMD_SEND_BIND = 0x10; // 发送绑定指令
    int CMD_SEND_UN_BIND = 0x11; // 发送解除绑定指令
    int CMD_SEND_APP_SHOW_STATE = 0x12; // 发送应用使用状态
    int CMD_SEND_DEVICE_STATE = 0x13; // 发送设备状态

    /**
     * Button codes: device-initiated actions use odd values and app replies use even ones.
     */
    int CMD_BTN_DEV_START_TRANSCRIBE = 0x01; // 设备开始转写
    int CMD_BTN_DEV_FINISH_TRANSCRIBE = 0x03; // 设备关闭转写
    int CMD_BTN_BACK_START_TRANSCRIBE = 0x02; // 按键回复开启转写
    int CMD_BTN_BACK_FINISH_TRANSCRIBE = 0x04; // 按键回复关闭转写
    int CMD_BTN_BACK_PAUSE_TRANSCRIBE = 0x06; // 按键回复暂停转写
    int CMD_BTN_BACK_CONTINUE_TRANSCRIBE = 0x08; // 按键回复继续转写

    /**
     * Values passed when a WebSocket is closed to tell the cause.
     */
    int CLOSE_WEBSOCKET_REASON_PAUSE = 0x00; // 正常关闭WebSocket原因
    int CLOSE_WEBSOCKET_REASON_STOP = 0x01; // 停止关闭WebSocket原因
    int CLOSE_WEBSOCKET_REASON_INIT = 0x02; // 初始关闭WebSocket原因

    //播放控制
    int PLAY_UN_INIT = 0x0011; //初始化
    int PLAY_START = 0x0012; //播放
    int PLAY_STOP = 0x0013; //暂停

    /**
     * Kinds of recording files kept by the app.
     */
    int FILE_TYPE_TRANSCRIBE = 0x00; // 转写录音
    int FILE_TYPE_IMPORT = 0x01; // 导入音频文件
    int FILE_TYPE_TRANSLATE = 0x02; // 翻译
    int FILE_TYPE_DIALOGUE = 0x03; // 合并录音
}
