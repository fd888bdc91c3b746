/*
 * Sends framed packets over one connection and XORs each byte with a repeating key while
 * encryption is on. connect clears the outbox and starts a StartupTask thread with the host and
 * port. Static helpers in the package let other classes set the socket and output stream, send
 * packets and close. sendPacket writes a mode byte, a two-byte length and the payload under a
 * lock. close clears the key, both key positions and the streams.
 */
package unnamed;

import com.oblano.Hasher;
import com.oblano.SeedStore;
import com.oblano.SeedTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public final class Connection2 {

    public static boolean flag;
    public static int counter;

    /**
     * One shared instance is created eagerly and returned by getInstance, though the public
     * constructor still allows more.
     */
    private static Connection2 instance = new Connection2();

    public boolean connecting;
    public AppState  listener;
    public boolean ready;
    public int    retryCount;
    public long lastActivity;
    public Thread readerThread;

    /**
     * Session key for the XOR cipher; close sets it to null, so it must be set again before a
     * packet is sent with encrypted on.
     */
    public byte[] buffer = null;
    long time;

    public  DataInputStream   input;
    private DataOutputStream  output;
    private SocketWrapper         socket;
    private Thread workerThread;
    /**
     * connect sets this to false, so sendPacket writes plain bytes until something turns it on.
     */
    boolean encrypted;
    private final QueueDrainer outbox = new QueueDrainer(this);
    /**
     * Grows by 5 plus the payload length for each packet, or by 5 for a packet with no payload.
     */
    private int bytesSent;
    /**
     * Each direction has its own key position, so incoming bytes do not shift the key used for
     * outgoing ones.
     */
    private byte readIndex  = 0x0;
    private byte writeIndex = 0x0;

    private static final short[] encodedText = new short[]{
            (short) 0x2ae, (short) 0x2ae, (short) 0x2ae, (short) 0x2ae, (short) 0x2ae,
            (short) 0x2ae, (short) 0x2ae, (short) 0x2ae, (short) 0x2ae, (short) 0x2ae,
            (short) 0x2ae, (short) 0x2ae, (short) 0x2ca, (short) 0x2d3, (short) 0x2a3,
            (short) 0x2eb, (short) 0x2ec, (short) 0x2f0, (short) 0x2f7, (short) 0x2b9,
            (short) 0x44d, (short) 0x44d, (short) 0x410, (short) 0x40f, (short) 0x412,
            (short) 0x414, (short) 0x45a
    };

    public Connection2() {
    }

    // XORs an outgoing byte with the session key, advancing the write position
    private byte encrypt(byte value) {
        byte[] key = this.buffer;
        byte index = this.writeIndex;
        this.writeIndex = (byte) (index + 1);
        byte cipherByte = (byte) (key[index] & 0xff ^ value & 0xff);
        // The position wraps once it reaches the key length; with a 4-byte key, position 3 uses
        // key[3], moves to 4 and wraps to 0.
        if (this.writeIndex >= this.buffer.length) {
            this.writeIndex %= this.buffer.length;
        }
        return cipherByte;
    }

    // XORs an incoming byte with the session key, advancing the read position
    static byte decrypt(Connection2 connection, byte value) {
        byte[] key = connection.buffer;
        byte index = connection.readIndex;
        connection.readIndex = (byte) (index + 1);
        byte cipherByte = (byte) (key[index] & 0xff ^ value & 0xff);
        // Same wraparound as in encrypt, applied only to the read position.
        if (connection.readIndex >= connection.buffer.length) {
            connection.readIndex %= connection.buffer.length;
        }
        return cipherByte;
    }

    static SocketWrapper getSocket(Connection2 connection) {
        return connection.socket;
    }

    public static Connection2 getInstance() {
        return instance;
    }

    static void setSocket(Connection2 connection, SocketWrapper socket) {
        connection.socket = socket;
    }

    static void sendPacket(Connection2 connection, DataBuffer packet) {
        connection.sendPacket(packet);
    }

    static void setOutput(Connection2 connection, DataOutputStream output) {
        connection.output = output;
    }

    static QueueDrainer getOutbox(Connection2 connection) {
        return connection.outbox;
    }

    private void sendPacket(DataBuffer buffer) {
        // The lock keeps a packet's mode, length and payload together on the stream and keeps the
        // write position in step with the byte order.
        synchronized (this) {
            byte[] array = buffer.getBytes();
            try {
                if (this.encrypted) {
                    byte header = encrypt((byte) buffer.mode);
                    output.writeByte((int) header);
                } else {
                    output.writeByte((int) buffer.mode);
                }
                if (array != null) {
                    int arrayLength = array.length;
                    if (this.encrypted) {
                        // The length goes out high byte first, as writeShort sends it, so a length
                        // of 300 becomes bytes 1 and 44 before XOR.
                        byte header2 = encrypt((byte) (arrayLength >> 8));
                        output.writeByte((int) header2);
                        byte header3 = encrypt((byte) arrayLength);
                        output.writeByte((int) header3);
                    } else {
                        output.writeShort(arrayLength);
                    }
                    // Encrypts the payload in place, so after the call the array returned by
                    // getBytes holds the XORed bytes.
                    for (int bytes = 0; bytes < array.length && this.encrypted; ++bytes) {
                        array[bytes] = encrypt(array[bytes]);
                    }
                    output.write(array);
                    this.bytesSent += 5 + array.length;
                } else {
                    // With no payload, only a zero length follows the mode byte.
                    output.writeShort(0);
                    this.bytesSent += 5;
                }
                output.flush();
            } catch (IOException ex) {
                ex.printStackTrace();
                close();
            }
        }
    }

    static void close(Connection2 connection) {
        connection.close();
    }

    private void close() {
        // Clearing the key and both positions makes a later session start at key position 0 in
        // both directions.
        buffer = null;
        readIndex = 0x0;
        writeIndex = 0x0;
        try {
            connecting = false;
            ready = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (this.output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            readerThread = null;
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setListener(AppState kbVar) {
        this.listener = kbVar;
    }

    public final void enqueue(DataBuffer packet) {
        // The packet is only added to the outbox queue and is not written to the stream here.
        this.outbox.queue.addElement(packet);
    }

    public final void connect(String host, int port) {
        // Logs a message decoded from encodedText with the host, then a second decoded part with
        // the port.
        PrintStream stream = System.out;
        short[] table = encodedText;
        int key = Hasher.hash(StringCipher.keySeed());
        StringBuffer message = new StringBuffer(StringCodec.decode(table,
                0x1ab2e5 ^ Hasher.hash(SeedTable.seed()),
                0x1aaf11 ^ Hasher.hash(StringCodec.seed()), 0x1ab1c1 ^ key)).append(host);
        short[] table2 = encodedText;
        int key2 = Hasher.hash(SeedStore.seed());
        stream.println(message.append(StringCipher.decode(table2,
                0x1aaf8c ^ Hasher.hash(StringCipher.startSeed()),
                0x1aab38 ^ Hasher.hash(Hasher.seed()), 0x1ac624 ^ key2)).append(port).toString());
        // A call made while connecting or already ready does nothing beyond the log line.
        if (!this.connecting && !this.ready) {
            final QueueDrainer outbox = this.outbox;
            // Drops packets left over from an earlier session so they are not carried into the new
            // one.
            if (outbox.queue != null) {
                outbox.queue.removeAllElements();
            }
            this.encrypted = false;
            this.socket = null;
            // The connection is made on a new thread, so this method returns before the socket
            // exists.
            this.workerThread = new Thread(new StartupTask(this, host, port));
            this.workerThread.start();
        }
    }

    public final boolean isConnecting() {
        return this.connecting;
    }

    public final void disconnect() {
        close(this);
    }
}
