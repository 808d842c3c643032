/*
 * Recording states: unrequested, recording, converting to MP3, finished.
 */
package com.selmetix.pnote.bean;

public enum WindRecordState {

    WindRecordStateNone,        /// 未知（未请求）
    WindRecordStateRecording,   /// 录音中
    WindRecordStateToMp3ing,    /// 转mp3中
    WindRecordStateRecordOk     /// 录音已完成
}
