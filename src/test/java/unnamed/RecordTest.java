package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.oblano.TemMidlet;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

// The record store, data on demand and the saved skill/hotkey grid.
public class RecordTest {

    @BeforeClass
    public static void device() {
        Device.setUp();
    }

    @Test
    public void recordOneHoldsTheInvertedBytes() throws Exception {
        TemMidlet.saveRecord("t1", new byte[] {0, 5, -1});
        TemMidlet.saveRecord("t1", new byte[] {1, 2});
        RecordStore store = RecordStore.openRecordStore("t1", false);
        assertEquals(1, store.getNumRecords());
        assertArrayEquals(new byte[] {-2, -3}, store.getRecord(1));
        store.closeRecordStore();
        assertArrayEquals(new byte[] {1, 2}, TemMidlet.loadRecord("t1"));
        assertNull(TemMidlet.loadRecord("missing"));
    }

    @Test // a missing image is asked of the server once (kind 111), a hit asks nothing
    public void missingImageIsRequestedOnce() {
        WriterTest.queue().removeAllElements();
        ConnectionPool.getInstance(42);
        assertArrayEquals(new byte[] {111, 0, 42}, WriterTest.sent(-52));
        WriterTest.queue().removeAllElements();
        ConnectionPool.getInstance(42);
        assertNull(WriterTest.sent(-52));
    }

    /** A -52 reply (kind, id, image) carrying a 24 x 24 PNG of one colour. */
    static DataBuffer imageReply(int kind, int id, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(kind);
        out.writeShort(id);
        out.writeInt(png.size());
        png.writeTo(out);
        return new DataBuffer((byte) -52, bytes.toByteArray());
    }

    static int requests() {
        int n = 0;
        for (int i = 0; i < WriterTest.queue().size(); i++) if (((DataBuffer) WriterTest.queue().elementAt(i)).mode == -52) n++;
        return n;
    }

    @Test // an image the server sent (kind 111) is kept in the record store; with the image cache empty again (a
    // restart) it is read back from there, not asked for; a damaged record is dropped and the image asked for again
    public void serverImageIsKeptForTheNextStart() throws Exception {
        ConnectionPool.clearAll();
        WriterTest.queue().removeAllElements();
        assertNull(ConnectionPool.getInstance(77));
        assertArrayEquals(new byte[] {111, 0, 77}, WriterTest.sent(-52));
        Keys.handlePacketNeg52(imageReply(111, 77, 0xFF0000));
        ConnectionPool.clearAll();
        WriterTest.queue().removeAllElements();
        assertNotNull(ConnectionPool.getInstance(77));
        assertNull(WriterTest.sent(-52));
        TemMidlet.saveRecord("77", new byte[] {1, 2, 3});
        ConnectionPool.clearAll();
        assertNull(ConnectionPool.getInstance(77));
        assertArrayEquals(new byte[] {111, 0, 77}, WriterTest.sent(-52));
        assertNull(TemMidlet.loadRecord("77"));
        ConnectionPool.clearAll();
    }

    @Test // a map layer's image is asked for once (-52, the layer's kind and id), also when drawn again before it
    // comes; the reply fills the cache (TextCache) and the layer draws it, asking nothing more
    public void layerImageIsAskedOnceThenDrawnFromTheCache() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        for (int v : new int[] {0, 0, 0, 24, 24}) out.writeShort(v); // one tile: unused, left, top, width, height
        out.writeShort(1);
        out.write(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}); // one animation at 0,0; no raw cells or parts
        TileLayer layer = new TileLayer(61);
        layer.load(bytes.toByteArray());
        Image screen = Image.createImage(48, 48);
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = screen.getGraphics();
        WriterTest.queue().removeAllElements();
        layer.drawFrame(g, 0, 0);
        layer.drawFrame(g, 0, 0);
        assertEquals(1, requests());
        assertArrayEquals(new byte[] {0, 0, 61}, WriterTest.sent(-52));
        Keys.handlePacketNeg52(imageReply(0, 61, 0x00FF00));
        layer.drawFrame(g, 0, 0);
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 10, 10, 1, 1);
        assertEquals(0x00FF00, pixel[0] & 0xFFFFFF);
        assertEquals(1, requests());
        TextCache.cache.values.remove("61");
    }

    @Test // a missing holder is queued to the FlushTask, whose pass asks the server (kind section + 50); the stored reply fills it
    public void missingHolderIsRequestedThroughTheFlushTask() throws InterruptedException {
        WriterTest.queue().removeAllElements();
        assertNull(GameUtils.getHolder(2, 3, 0));
        ServerFlowTest.waitFor("request", () -> WriterTest.sent(-52) != null);
        assertArrayEquals(new byte[] {52, 0, 3}, WriterTest.sent(-52));
        GameUtils.store.put("23", new FrameSerializer(ImageLoader.loadArt(""), new byte[32]));
        ServerFlowTest.waitFor("holder filled", () -> GameUtils.getHolder(2, 3, 0) != null && GameUtils.getHolder(2, 3, 0).count > 0);
    }

    @Test
    public void hotkeyGridSavedOnOp55LoadsBack() {
        Position[][] grid = new Position[3][4];
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 4; col++) {
                grid[row][col] = new Position();
                grid[row][col].set(1000 * row + col, col - 1, (byte) row);
            }
        MapScene.hotkeys = grid;
        WriterTest.queue().removeAllElements();
        MapScene.saveState();
        byte[] sent = WriterTest.sent(55);
        assertEquals(0, sent[0]); // save direction, slot 0
        assertEquals(0, sent[1]);
        byte[] data = new byte[sent.length - 4];
        System.arraycopy(sent, 4, data, 0, data.length);
        assertEquals(data.length, (sent[2] & 0xFF) << 8 | sent[3] & 0xFF);
        MapScene.hotkeys = new Position[3][4];
        MapScene.loadState(data);
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 4; col++) {
                assertEquals(grid[row][col].x, MapScene.hotkeys[row][col].x);
                assertEquals(grid[row][col].y, MapScene.hotkeys[row][col].y);
                assertEquals(grid[row][col].kind, MapScene.hotkeys[row][col].kind);
            }
    }

    @Test // op 55 slot 1: the tutorial progress is loaded; a started one then asks for slot 0
    public void slotOneReplyLoadsTheProgress() throws Exception {
        MapScene.hotkeys = new Position[3][4];
        ActionHandler.busy = false;
        WriterTest.queue().removeAllElements();
        HttpHelper.handlePacket55(new DataBuffer((byte) 55, new byte[] {1, 1, 0, 2, 3, 8}));
        assertEquals(3, ActionHandler.audioPlayer.step);
        assertEquals(8, ActionHandler.audioPlayer.itemIndex);
        assertArrayEquals(new byte[] {1, 0, 0, 0}, WriterTest.sent(55));
    }

    @Test
    public void unreadableGridFallsBackToEmptySlots() {
        MapScene.hotkeys = new Position[3][4];
        MapScene.loadState(new byte[] {1, 2, 3});
        assertEquals(Position.NEGATIVE, MapScene.hotkeys[2][0].y);
        assertEquals(0, MapScene.hotkeys[2][2].y);
    }
}
