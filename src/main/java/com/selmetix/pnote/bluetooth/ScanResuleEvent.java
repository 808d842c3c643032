/*
 * Carries either a ScanResult or a Throwable from a scan. Each one-argument constructor sets one
 * field and leaves the other null, and the no-argument form leaves both null for the setters to
 * fill.
 */
package com.selmetix.pnote.bluetooth;

import unnamed.ScanResult;

public class ScanResuleEvent {
    private ScanResult scanResult;
    private Throwable throwable;

    public ScanResuleEvent(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public ScanResuleEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public ScanResuleEvent() {

    }

    public ScanResult getScanResult() {
        return this.scanResult;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
