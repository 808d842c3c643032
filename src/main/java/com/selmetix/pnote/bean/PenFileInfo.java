/*
 * Public-field record of a file's name, int time and int storage.
 */
package com.selmetix.pnote.bean;

public class PenFileInfo {

    public int time;
    public String name;
    public int storage;

    public PenFileInfo() {
    }
}
