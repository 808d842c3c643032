/*
 * Builds and parses byte frames laid out as a start byte, a length byte, a command code, the
 * content bytes, one spare byte and an end byte. The two-argument constructor stores the code and
 * content, then calls build to lay out a fresh buffer. The byte-array constructor goes the other
 * way and splits a received frame into start byte, length, code and content. endCommand and
 * checkCommand are filled only through their setters, and build never writes them into the buffer.
 */
package com.selmetix.pnote.bluetooth.instruction;

public class InstructionEntity extends BaseInstruction {

    private byte[] buffer;
    private byte startCommand;
    private byte endCommand;
    private byte commandCode;
    private byte commandLength;
    private byte checkCommand;

    private byte[] commandContent;

    public InstructionEntity() {
    }

    /**
     * Content is set before build runs, so getBuffer returns a finished frame right after
     * construction. Null content throws inside build.
     */
    public InstructionEntity(byte commandCode, byte[] commandContent) {
        this();
        setCommandContent(commandContent);
        setCommandCode(commandCode);
        build();
    }

    /**
     * Parses a received frame and needs at least 5 bytes; with fewer, the indexing throws or len
     * goes negative and the allocation throws.
     */
    public InstructionEntity(byte[] buffer) {
        this.buffer = buffer;
        startCommand = buffer[0];
        // buffer[1] is signed, so a length above 127 arrives negative and gets 256 added back.
        int length = buffer[1];
        commandLength = (byte) length;
        commandCode = buffer[2];
        if (length < 0) {
            length += 256;
        }
        int len = length - 3;
        // A consistent frame is exactly length + 2 bytes long, matching what build writes.
        // Example: buffer[1] = 7 in a 9-byte array gives 4 content bytes from index 3.
        int index = length + 2;
        //1.剔除收到的无用指令
        if (index != buffer.length) {
            len = buffer.length - 5;
        }
        commandContent = new byte[len];
        System.arraycopy(buffer, 3, commandContent, 0, len);
    }

    /**
     * Makes a new buffer of content length + 5 bytes, for example a 7-byte frame with 5 at index 1
     * for 2 content bytes. The byte before the 0xaa end byte is left at 0. The length byte wraps
     * once the content reaches 253 bytes. commandContent must already be set, because a null value
     * throws here.
     */
    public InstructionEntity build() {
        int commandContentLength = commandContent.length;
        buffer = new byte[commandContentLength + 5];
        buffer[0] = (byte) 0x55;
        buffer[buffer.length - 1] = (byte) 0xaa;
        buffer[1] = (byte) (commandContentLength + 3);
        buffer[2] = commandCode;

        System.arraycopy(commandContent, 0, buffer, 3, commandContentLength);
        return this;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public byte getStartCommand() {
        return startCommand;
    }

    public byte getEndCommand() {
        return endCommand;
    }

    public byte getCommandLength() {
        return commandLength;
    }

    public byte getCheckCommand() {
        return checkCommand;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setStartCommand(byte startCommand) {
        this.startCommand = startCommand;
    }

    public void setEndCommand(byte endCommand) {
        this.endCommand = endCommand;
    }

    public void setCommandLength(byte commandLength) {
        this.commandLength = commandLength;
    }

    public void setCheckCommand(byte checkCommand) {
        this.checkCommand = checkCommand;
    }

    public byte getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(byte commandCode) {
        this.commandCode = commandCode;
    }

    public byte[] getCommandContent() {
        return commandContent;
    }

    public void setCommandContent(byte[] commandContent) {
        this.commandContent = commandContent;
    }
}
