package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

// Staying connected: the -40 key exchange in PacketReader and Connection2's rolling XOR both ways.
public class WireTest {

    /** Runs the real PacketReader over the given server bytes until they end. */
    static Connection2 read(byte[] wire) {
        Connection2 conn = new Connection2();
        conn.input = new DataInputStream(new ByteArrayInputStream(wire));
        conn.connecting = true;
        new PacketReader(conn).run();
        return conn;
    }

    /** The server side of the stream: XOR with the chained key from index r. */
    static byte[] xor(byte[] key, int r, int... bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = (byte) (bytes[i] ^ key[(r + i) % key.length]);
        return out;
    }

    static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    @Test
    public void readerChainsKeyFollowsEscapedLengthsAndRekeys() {
        byte[] key = {0x11, 0x33, 0x00}; // sent as 11 22 33, prefix-XORed by the client
        // the 4 length bytes go out as L0 L1 L2 L3 but take the key from L3 backwards
        byte[] len = xor(key, 2, 3, 0, 0, 0);
        byte[] wire = join(new byte[] {-40, 0, 4, 3, 0x11, 0x22, 0x33},
                // escape 126, real type 11 (ignored), 4-byte length 3
                xor(key, 0, 126, 11), new byte[] {len[3], len[2], len[1], len[0]}, xor(key, 6, 7, 8, 9),
                // a second -40 under the key: re-keys to AA, AA^BB
                xor(key, 9, -40, 0, 3, 2, 0xAA, 0xBB));
        Connection2 conn = read(wire);
        assertTrue(conn.encrypted);
        assertArrayEquals(new byte[] {(byte) 0xAA, 0x11}, conn.buffer);
    }

    @Test
    public void badKeyIsReportedAndReadingGoesOn() {
        Connection2 conn = read(new byte[] {-40, 0, 1, -1, -40, 0, 2, 1, 0x5A});
        assertTrue(conn.encrypted);
        assertArrayEquals(new byte[] {0x5A}, conn.buffer);
    }

    @Test // a packet whose stream ends before its announced length is not handled
    public void packetCutShortIsNotHandled() {
        assertFalse(read(new byte[] {-40, 0, 5, 1, 0x5A}).encrypted);
    }

    @Test
    public void writerXorsFramesWithOneIndexAcrossPackets() throws Exception {
        Connection2 conn = new Connection2();
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        Connection2.setOutput(conn, new DataOutputStream(wire));
        Connection2.sendPacket(conn, new DataBuffer((byte) -40));
        assertArrayEquals(new byte[] {-40, 0, 0}, wire.toByteArray());
        conn.buffer = new byte[] {0x11, 0x33, 0x00, 0x44};
        conn.encrypted = true;
        DataBuffer packet = new DataBuffer((byte) 27);
        packet.getOut().writeByte(7);
        Connection2.sendPacket(conn, packet);
        Connection2.sendPacket(conn, new DataBuffer((byte) 1));
        byte[] key = conn.buffer;
        assertArrayEquals(join(new byte[] {-40, 0, 0}, xor(key, 0, 27, 0, 1, 7), xor(key, 4, 1, 0, 0)),
                wire.toByteArray());
        // the server's reply is read with its own index, from 0
        assertEquals(0x11 ^ 5, Connection2.decrypt(conn, (byte) 5));
    }

    @Test(timeout = 20000) // the setting server.address points the socket at a server whatever the server table holds
    public void settingPointsTheSocketAtTheServer() throws Exception {
        int port = (Integer) Class.forName("StandInServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("server.address", "socket://127.0.0.1:" + port);
        try {
            Connection2 conn = new Connection2();
            conn.connect("", 0);
            for (int i = 0; i < 250 && !conn.encrypted; i++) Thread.sleep(20);
            assertTrue(conn.encrypted);
        } finally {
            System.clearProperty("server.address");
        }
    }
}
