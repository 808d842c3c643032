/*
 * Mutable holder for one result record: two int bounds, an error code, a result string and two
 * identifier strings, each read and written through a plain getter and setter with no checks.
 */
package com.selmetix.pnote.bean;

public class NewRealTimeResult {

    /**
     * Begin and End are capitalized while the setter parameters are lowercase, so the setters
     * assign without this.
     */
    private int Begin;
    private int End;
    private String errCode;
    private String result;
    private String sid;
    private String spkid;

    public int getBegin() {
        return Begin;
    }

    public int getEnd() {
        return End;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getResult() {
        return result;
    }

    public String getSid() {
        return sid;
    }

    public String getSpkid() {
        return spkid;
    }

    public void setBegin(int begin) {
        Begin = begin;
    }

    public void setEnd(int end) {
        End = end;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSpkid(String spkid) {
        this.spkid = spkid;
    }


}
