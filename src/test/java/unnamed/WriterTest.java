package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

// Wire layouts of outgoing actions whose screens are not driven here (protocol.md §6.1), from
// PacketWriter to the connection's queue; ScreenTest drives ops 14, -30, 22 and -91 from their screens.
public class WriterTest {

    static Vector queue() {
        return Connection2.getOutbox(Connection2.getInstance()).queue;
    }

    /** Payload of the last queued packet of this type, or null. */
    static byte[] sent(int type) {
        for (int i = queue().size() - 1; i >= 0; i--) {
            DataBuffer packet = (DataBuffer) queue().elementAt(i);
            if (packet.mode == (byte) type) return packet.getBytes();
        }
        return null;
    }

    static byte[] utf(String s) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(s);
        return bytes.toByteArray();
    }

    PacketWriter writer;

    @Before
    public void clear() {
        queue().removeAllElements();
        writer = PacketWriter.getInstance();
    }

    @Test // personal stall, kind 0 lists the goods then the shop name; kinds 5 and 2 swap the shorts
    public void stallLayoutsFollowTheKind() throws IOException {
        ObjectList goods = new ObjectList();
        goods.append(new Marker2((short) 12, 1000, 3, 1));
        writer.sendOpMinus102(0, goods, "Shop", (short) 0, 0, (byte) 0);
        assertArrayEquals(WireTest.join(new byte[] {0, 1, 0, 12, 0, 0, 3, -24, 0, 3, 1}, utf("Shop")), sent(-102));
        writer.sendOpMinus102(5, null, null, (short) 1, 2, (byte) 0);
        assertArrayEquals(new byte[] {5, 0, 1, 0, 2}, sent(-102));
        writer.sendOpMinus102(2, null, null, (short) 1, 2, (byte) 9);
        assertArrayEquals(new byte[] {2, 0, 2, 0, 1, 9}, sent(-102));
    }

    @Test // public chat; blank lines are not sent
    public void chatSendsTextButNotBlanks() throws IOException {
        writer.sendOp27("   ");
        assertNull(sent(27));
        try {
            writer.sendOp27("hello");
        } catch (RuntimeException echoNeedsTheChatBoard) {
        }
        assertArrayEquals(utf("hello"), sent(27));
    }

    @Test // select/toggle sends the two bytes swapped
    public void selectionSendsIdThenSecondThenFirst() {
        writer.sendOp52((short) 513, (byte) 1, (byte) 2);
        assertArrayEquals(new byte[] {2, 1, 2, 1}, sent(52));
    }
}
