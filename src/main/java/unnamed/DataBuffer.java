/*
 * Holds an in-memory byte stream in one direction, fixed at construction. The mode-only
 * constructor builds a writable stream whose bytes getBytes returns, and the data constructor
 * wraps the given array for reading through getIn. The streams for the unused direction stay null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class DataBuffer {

    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    private DataInputStream dataIn = null;
    public byte mode;

    public DataBuffer() {
    }

    public DataBuffer(byte mode) {
        this.mode = mode;
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
    }

    public DataBuffer(byte mode, byte[] data) {
        this.mode = mode;
        byteIn = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(byteIn);
    }

    /**
     * byteOut is set only by the mode-only constructor, so this is only meaningful on such a
     * buffer; everything written through getOut collects in byteOut.
     */
    public final byte[] getBytes() {
        return Resources.copyOf(byteOut);
    }

    public final DataInputStream getIn() {
        return dataIn;
    }

    public final DataOutputStream getOut() {
        return dataOut;
    }
}
