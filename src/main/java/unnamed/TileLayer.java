/*
 * Turns a binary layer record into drawable pieces and animates which group of pieces is shown.
 * load parses the bytes into tile rectangles, a frame list of Segment objects, a frame sequence in
 * rawData and the parts arrays; when no bytes are given it uses the shared cache table, which
 * evictExpired trims by age. update moves frameCounter along rawData once per call and copies the
 * value found there into frame. Each draw method takes one segment, either the current frame or a
 * caller-given index, and draws each piece as a rectangle cut from the layer's snapshot image.
 * Every draw and update first calls isDrawable, which starts a load and returns false until loaded
 * is set.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

/**
 * Most fields are read through static accessors that take the layer as Object and cast it. Each
 * accessor returns the field only when a static check in another class passes, and returns 0,
 * false or null otherwise. Code here reads its own fields through these accessors too, so a
 * failing check changes what update and the draw methods see.
 */
public final class TileLayer {
    /**
     * Read only through getShortCodes, which update's catch block passes to decodeStringAt.
     */
    private static final short[] shortCodes = {1874, 1873, 1879, 1822, 1867, 1870, 1882, 1887, 1866, 1883, 1822, 1875, 1883, 1822, 1882, 1887, 1863};
    public static AttributeMap cache = new AttributeMap();
    /**
     * Created per instance, so layers never share segments; load and the draw methods reach the
     * segment list through StringUtil.getFrameList(this).
     */
    public ObjectList frameList = new ObjectList();
    /**
     * update sets this to true when the timeout has passed or HttpHelper.needsRefresh reports so;
     * nothing in this class sets it back to false.
     */
    public boolean needsReload;
    /**
     * Stored as shorts by the four-argument data constructor, so only the low 16 bits of the int
     * arguments survive.
     */
    public short originX;
    public short originY;
    public long lastAccess;
    /**
     * Used as the cache-table key, in decimal text form, and with the session key to find the
     * snapshot image the draw methods cut from.
     */
    int layerId = 0;
    public int flags = 112;
    /**
     * Source rectangles in the snapshot image, one per tile record; a piece selects its rectangle
     * by the index stored in its Animation.
     */
    private Bounds[] tiles;
    /**
     * Four slots that are never null after construction; load replaces slots 0, 1 and 3, so slot 2
     * keeps its one-byte placeholder.
     */
    private byte[][] parts;
    /**
     * The frame sequence that update walks; its length also marks where the sequence wraps or
     * waits.
     */
    private byte[] rawData;
    /**
     * Segment index that drawFrame and drawFrameAlt draw; only update changes it, copying it out
     * of rawData.
     */
    private byte frame;
    /**
     * Position in rawData; as a byte it wraps from 127 to -128 if it keeps counting up.
     */
    private byte frameCounter;
    /**
     * columns is added to the x and rows to the y destination of every piece drawn; both stay 0
     * unless a constructor that takes them is used.
     */
    private int columns;
    private int rows;
    /**
     * Set only by the six-argument constructor, so isSingleFrame, isTypeTwo and isTypeSeventeen
     * all return false for layers built any other way.
     */
    private byte kind;
    /**
     * Private and set to true only at the very end of a complete parse in load, so a parse that
     * throws or is skipped leaves it false.
     */
    private boolean loaded;
    /**
     * Wait in thousands of timestamp units before the sequence restarts when the layer is not
     * ready; update draws a new random value at each restart.
     */
    private byte phase;
    /**
     * Timestamp of the last such restart; update compares HttpHelper.getTimestamp() against it.
     */
    private long loadTime;
    /**
     * Deadline compared in update with HttpHelper.getTimestamp(); constructors that do not take it
     * leave it at 0.
     */
    private long timeout;
    /**
     * True only for layers built with the six-argument constructor.
     */
    public boolean hasTimer;
    /**
     * Set by the four-argument data constructor once its Keys.loadInto call returns; the other
     * constructors leave it false.
     */
    public boolean ready;

    /**
     * Builds an empty layer for the id with nothing parsed. The first isDrawable call then hands
     * it to Keys.loadInto with no data.
     */
    public TileLayer(int layerId) {
        new ObjectList();
        // One-byte placeholders so every parts slot exists before any load; load writes into slots
        // 0, 1 and 3 by index, and slot 2 is never replaced.
        this.parts = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
        this.layerId = 0;
        this.flags = 112;
        this.layerId = layerId;
    }

    /**
     * Loading goes through Keys.loadInto with the given bytes, and ready is set after that call
     * whatever it did.
     */
    public TileLayer(short layerId, int originX, int originY, byte[] data) {
        new ObjectList();
        this.parts = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
        this.layerId = 0;
        this.flags = 112;
        this.layerId = layerId;
        // The casts keep only the low 16 bits: an origin of 40000 is stored as -25536.
        this.originX = (short) originX;
        this.originY = (short) originY;
        Keys.loadInto(this, data);
        this.ready = true;
    }

    /**
     * Removes each cache-table entry whose age in whole seconds is over 60. The age is
     * BoundsUtil.getCurrentTime() minus BoundsUtil.getEntryTime, divided by 1000 with integer
     * division. An entry 60999 ms old gives 60 and stays; one 61000 ms old gives 61 and is
     * removed. load stamps entries with BoundsUtil.getCurrentTime() when it creates or reuses
     * them, so layers that keep loading from the cache keep their entries.
     */
    public static void evictExpired() {
        // The key enumeration is taken once before the loop; inside the loop each value is fetched
        // again from the table by its key.
        Enumeration keys = StringUtil.toEnumeration(HttpHelper.keysOf(HttpHelper.getCacheTable()));
        while (HttpHelper.hasMore(keys)) {
            String key = (String) StringUtil.nextElement(keys);
            // drop cache entries older than 60 seconds
            if (((BoundsUtil.getCurrentTime() - BoundsUtil.getEntryTime((Frame) StringUtil.getValue(HttpHelper.getCacheTable(), key))) / 1000) > 60) {
                BoundsUtil.removeEntry(HttpHelper.getCacheTable(), key);
            }
        }
    }

    /**
     * Stores the drawing offsets columns and rows and hands the bytes to Keys.loadInto; unlike the
     * four-argument data constructor it leaves ready false.
     */
    public TileLayer(byte[] data, short layerId, int columns, int rows) {
        new ObjectList();
        this.parts = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
        this.layerId = 0;
        this.flags = 112;
        this.layerId = layerId;
        this.columns = columns;
        this.rows = rows;
        Keys.loadInto(this, data);
    }

    /**
     * Like the previous constructor, but also stores kind and timeout and sets hasTimer. Without
     * this constructor timeout stays 0, so update's deadline test compares the timestamp against
     * 0.
     */
    public TileLayer(byte[] data, short layerId, int columns, int rows, long timeout, byte kind) {
        new ObjectList();
        this.parts = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
        this.layerId = 0;
        this.flags = 112;
        this.layerId = layerId;
        this.columns = columns;
        this.rows = rows;
        this.kind = kind;
        this.timeout = timeout;
        this.hasTimer = true;
        Keys.loadInto(this, data);
    }

    /**
     * Returns true only if the layer is already loaded. Otherwise it calls Keys.loadInto with null
     * data and returns false even if that call finished loading, so drawing starts on the next
     * call.
     */
    private boolean ensureLoaded() {
        if (isLoaded(this)) {
            return true;
        }
        Keys.loadInto(this, null);
        return false;
    }

    /**
     * Returns parts only while FlagChecks.getStateC() is above 0, else null. load writes through
     * this result, so a null here throws inside load's try block, and the exception is logged.
     */
    public static byte[][] getParts(Object obj) {
        return FlagChecks.getStateC() > 0 ? ((TileLayer) obj).parts : null;
    }

    /**
     * Returns frame only while StringDecoder.getFlagA() is negative; otherwise 0, which makes
     * drawFrame and drawFrameAlt draw segment 0.
     */
    public static byte getFrame(Object obj) {
        return StringDecoder.getFlagA() < 0 ? ((TileLayer) obj).frame : (byte) 0;
    }

    /**
     * Tests Keys.getStateD() <= 0. When that value is positive this returns 0, so update stores 0
     * + 1 = 1 on every call and the sequence stays at position 1.
     */
    public static byte getFrameCounter(Object obj) {
        return Keys.getStateD() <= 0 ? ((TileLayer) obj).frameCounter : (byte) 0;
    }

    /**
     * Turns an object into an int through HttpHelper.getIntValue while HttpHelper.getFlagB() is
     * positive, else 0. update's error path uses it to form an offset, a length and a key by XOR.
     */
    public static int toKey(Object obj) {
        return HttpHelper.getFlagB() > 0 ? HttpHelper.getIntValue(obj) : 0;
    }

    /**
     * Uses >= 0, where getParts and getRows use > 0. With getStateC() equal to 0 a layer can
     * report loaded while those two return null and 0.
     */
    public static boolean isLoaded(Object obj) {
        if (FlagChecks.getStateC() >= 0) {
            return ((TileLayer) obj).loaded;
        }
        return false;
    }

    /**
     * obj must be an Image. Returns ImageLoader.getScaledWidth, the width the draw methods clip
     * against, or 0 when StringUtil.getStateE() <= 0. At 0 every left edge resets to 0 and every
     * clipWidth becomes 0.
     */
    public static int imageWidth(Object obj) {
        return StringUtil.getStateE() > 0 ? ImageLoader.getScaledWidth((Image) obj) : 0;
    }

    /**
     * Returns rows, which the draw methods add to each piece's y, while FlagChecks.getStateC() is
     * above 0; otherwise 0.
     */
    public static int getRows(Object obj) {
        return FlagChecks.getStateC() > 0 ? ((TileLayer) obj).rows : 0;
    }

    /**
     * Returns phase while Resources.getMode() is above 0; otherwise 0, which makes update's wait 0
     * * 1000.
     */
    public static byte getPhase(Object obj) {
        return Resources.getMode() > 0 ? ((TileLayer) obj).phase : (byte) 0;
    }

    /**
     * Height counterpart of imageWidth, gated on StringDecoder.getFlagA() being negative rather
     * than on StringUtil.getStateE().
     */
    public static int imageHeight(Object obj) {
        return StringDecoder.getFlagA() < 0 ? ImageLoader.getScaledHeight((Image) obj) : 0;
    }

    /**
     * Returns rawData while Resources.getMode() >= 0, else null. A null result makes update's
     * .length throw, and its catch block logs the exception.
     */
    public static byte[] getRawData(Object obj) {
        return Resources.getMode() >= 0 ? ((TileLayer) obj).rawData : null;
    }

    /**
     * Returns layerId while FlagChecks.getStateC() >= 0; otherwise 0, which changes both the cache
     * key and the snapshot lookup.
     */
    public static int getLayerId(Object obj) {
        return FlagChecks.getStateC() >= 0 ? ((TileLayer) obj).layerId : 0;
    }

    /**
     * Returns the static array itself, not a copy, so a write through the result changes the table
     * for every caller.
     */
    public static short[] getShortCodes() {
        return Resources.getMode() >= 0 ? shortCodes : null;
    }

    /**
     * Returns kind only when BoundsUtil.getStateB() is negative, the same check getTiles and
     * getColumns use.
     */
    public static byte getKind(Object obj) {
        return BoundsUtil.getStateB() < 0 ? ((TileLayer) obj).kind : (byte) 0;
    }

    /**
     * Returns the tile array, or null when BoundsUtil.getStateB() >= 0. In the draw loops a null
     * here throws when indexed, and the catch ends that draw.
     */
    public static Bounds[] getTiles(Object obj) {
        return BoundsUtil.getStateB() < 0 ? ((TileLayer) obj).tiles : null;
    }

    /**
     * Returns columns, which the draw methods add to each piece's x, under the same
     * BoundsUtil.getStateB() check.
     */
    public static int getColumns(Object obj) {
        return BoundsUtil.getStateB() < 0 ? ((TileLayer) obj).columns : 0;
    }

    /**
     * Every draw method and update pass through this check first. Calling it on an unloaded layer
     * starts a load as a side effect and returns false for that call.
     */
    public static boolean isDrawable(Object obj) {
        if (FlagChecks.getStateC() >= 0) {
            return ((TileLayer) obj).ensureLoaded();
        }
        return false;
    }

    /**
     * Casts obj to short[] and passes the offset, length and key to BoundsUtil.decodeString;
     * returns null when Resources.getMode() <= 0.
     */
    public static String decodeStringAt(Object obj, int offset, int length, int key) {
        return Resources.getMode() > 0 ? BoundsUtil.decodeString((short[]) obj, offset, length, key) : null;
    }

    /**
     * Returns loadTime, the moment update last restarted the sequence, while
     * FlagChecks.getStateC() is above 0.
     */
    public static long getLoadTime(Object obj) {
        return FlagChecks.getStateC() > 0 ? ((TileLayer) obj).loadTime : 0;
    }

    /**
     * Returns timeout only when Keys.getStateD() <= 0, the same check getFrameCounter uses.
     */
    public static long getTimeout(Object obj) {
        return Keys.getStateD() <= 0 ? ((TileLayer) obj).timeout : 0;
    }

    /**
     * Draws the segment at the current frame, the value update last copied from rawData. It reads
     * the segment's pieces through BoundsUtil.getSegmentList and flips each piece only by its own
     * flag. A piece is skipped when there is no snapshot or image. Any exception ends the loop and
     * is logged, so the pieces after it in this frame are not drawn.
     */
    public final void drawFrame(ScaledGraphics scaledGraphics, int x, int y) {
        // Frames at or past the size of the segment list draw nothing; load adds one segment per
        // record, so the bound follows the parsed data.
        if (isDrawable(this) && getFrame(this) < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), getFrame(this));
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    // The piece's index selects its source rectangle; an index outside tiles
                    // throws, and the catch ends the loop.
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    // The lookup depends only on the layer id and the session key, not on the
                    // piece, so every piece in the segment is cut from the same image.
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (!(findSnapshot == null || Keys.getImage(findSnapshot) == null)) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        ImageLoader image = Keys.getImage(findSnapshot);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        // A left edge past the image's right edge restarts at 0: left 50 on a
                        // 40-wide image becomes 0, and its width is then checked from there.
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        // Same reset on the vertical axis: top 70 on a 64-high image becomes 0.
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        // Trims the part that hangs past the image: left 30, width 20 and
                        // imageWidth 40 give clipWidth 10. After the reset above, left is at most
                        // imageWidth, so a trimmed width is never negative; left equal to
                        // imageWidth gives 0.
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        // top 50, height 20 and imageHeight 64 give 64 - 50 = 14 rows.
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // The destination is x + animX + columns and y + animY + rows. A flip flag
                        // of 1 becomes 2, and any other value becomes 0.
                        StringUtil.drawImageRegion(scaledGraphics, image, left, top, clipWidth, clipHeight, BoundsUtil.getFlipFlag(animation) == 1 ? (byte) 2 : (byte) 0, x + animX + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Draws the segment at a frameIndex the caller chooses, not the animated frame. It reads
     * pieces through FlagChecks.getSegmentList, and transform 2 or 6 mirrors each piece about x.
     * Missing images skip a piece; an exception ends the loop and is logged.
     */
    public final void drawTile(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    // The same index-into-tiles step as drawFrame; a bad index ends the loop
                    // through the catch.
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // Starts from the piece's own flag, 1 becoming 2 and anything else 0,
                        // before the transform may toggle it.
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Reflects the piece about x: animX 5 and clipWidth 10 give offsetX
                            // -15. The piece then covers x-15 to x-5 instead of x+5 to x+15,
                            // before columns is added.
                            offsetX = -(animX + clipWidth);
                            // Toggles rather than sets the flag, so a piece that was already
                            // flipped is drawn unflipped when mirrored: 2 becomes 0 and 0 becomes
                            // 2.
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        // The mirrored offset replaces animX in the x sum; y still uses animY + y
                        // + rows.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Parses one layer record. With data present it parses data and does not touch the cache. With
     * null or empty data it uses the cache table: it parses the stored bytes if there are any, or
     * creates an entry on the first request. Any exception is logged; fields assigned before it
     * keep their new values, while loaded keeps its old value.
     */
    public final void load(byte[] data) {
        byte[] bytes;
        try {
            // without data given, fall back to the cached copy for this layer
            if (data == null || data.length == 0) {
                // The key is the layer id written as decimal text, so layer 42 uses "42";
                // evictExpired walks the same table.
                Frame entry = (Frame) StringUtil.getValue(HttpHelper.getCacheTable(), BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(), getLayerId(this))));
                // An entry that exists but holds no data leaves bytes as the given null or empty
                // data. Nothing is parsed and loaded stays false, so a later isDrawable call tries
                // again.
                if (entry == null || HttpHelper.getData(entry) == null) {
                    bytes = data;
                } else {
                    bytes = HttpHelper.getData(entry);
                    // Restamping on each reuse resets the entry's age, so evictExpired does not
                    // remove it while it is being read.
                    entry.timestamp = BoundsUtil.getCurrentTime();
                }
                // First request for this layer: stores an empty Frame under the key and calls
                // StringDecoder.registerEntry with the layer id and session key. bytes already
                // holds the null or empty data, so nothing is parsed this time.
                if (entry == null) {
                    Frame newEntry = new Frame();
                    BoundsUtil.putEntry(HttpHelper.getCacheTable(), BoundsUtil.toText(BoundsUtil.appendInt(new StringBuffer(), getLayerId(this))), newEntry);
                    StringDecoder.registerEntry((short) getLayerId(this), Keys.getSessionKey(this));
                    // Stamped on the same clock that evictExpired compares against.
                    newEntry.timestamp = BoundsUtil.getCurrentTime();
                }
            } else {
                bytes = data;
            }
            // Only non-empty bytes are parsed. Fields are read in this order: tiles, segments,
            // frame sequence, one skipped byte, then parts runs 0, 1 and 3.
            if (bytes != null && bytes.length > 0) {
                DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes));
                // Counts are signed bytes: a count byte of 200 reads as -56, and new Bounds[-56]
                // throws, which the catch logs.
                byte tileCount = FlagChecks.readByte(dataInputStream);
                // Replaces any earlier tile array; each tile record is five unsigned shorts passed
                // to Bounds in stream order.
                this.tiles = new Bounds[tileCount];
                for (int i = 0; i < tileCount; i++) {
                    getTiles(this)[i] = new Bounds(Resources.readUShort(dataInputStream), Resources.readUShort(dataInputStream), Resources.readUShort(dataInputStream), Resources.readUShort(dataInputStream), Resources.readUShort(dataInputStream));
                }
                // Segment count is a short. Each segment record becomes one Segment appended to
                // the frame list, which is not cleared first, so a second parse adds its segments
                // after the old ones.
                short segmentCount = (short) HttpHelper.readShort(dataInputStream);
                for (int i = 0; i < segmentCount; i++) {
                    // Per segment, an animation count byte, then for each piece two shorts and a
                    // byte for the constructor, followed by a frameIndex byte and a loopCount
                    // byte.
                    byte animationCount = FlagChecks.readByte(dataInputStream);
                    ObjectList objectList = new ObjectList();
                    ObjectList objectList2 = new ObjectList();
                    for (int j = 0; j < animationCount; j++) {
                        // Java evaluates arguments left to right, so the first short read is the
                        // first constructor argument and the byte is read last.
                        Animation animation = new Animation((short) HttpHelper.readShort(dataInputStream), (short) HttpHelper.readShort(dataInputStream), FlagChecks.readByte(dataInputStream));
                        animation.frameIndex = FlagChecks.readByte(dataInputStream);
                        animation.loopCount = FlagChecks.readByte(dataInputStream);
                        // Pieces whose kind reads 0 go into the first list and all others into the
                        // second; the Segment keeps both lists in that order.
                        if (StringUtil.getLayerKind(animation) == 0) {
                            FlagChecks.addToList(objectList, animation);
                        } else {
                            FlagChecks.addToList(objectList2, animation);
                        }
                    }
                    // Segments are appended in file order, so the frame and frameIndex values used
                    // by the draw methods count from the first segment record.
                    FlagChecks.addToList(StringUtil.getFrameList(this), new Segment(objectList, objectList2));
                }
                // Read as unsigned and then cast to short, so a length over 32767 turns negative
                // and the allocation below throws.
                short rawLength = (short) Resources.readUShort(dataInputStream);
                this.rawData = new byte[rawLength];
                for (int i = 0; i < rawLength; i++) {
                    // Each sequence entry takes a short in the stream but only its low byte is
                    // kept: 261 is stored as 5.
                    getRawData(this)[i] = (byte) HttpHelper.readShort(dataInputStream);
                }
                // This byte is read and dropped; parts[2] has no run of its own in the record.
                FlagChecks.readByte(dataInputStream);
                // Each parts run is a length byte followed by that many bytes; lengths over 127
                // read as negative and throw.
                byte firstLength = FlagChecks.readByte(dataInputStream);
                getParts(this)[0] = new byte[firstLength];
                for (int i = 0; i < firstLength; i++) {
                    getParts(this)[0][i] = FlagChecks.readByte(dataInputStream);
                }
                byte secondLength = FlagChecks.readByte(dataInputStream);
                getParts(this)[1] = new byte[secondLength];
                for (int i = 0; i < secondLength; i++) {
                    getParts(this)[1][i] = FlagChecks.readByte(dataInputStream);
                }
                // The third run fills slot 3, so slot 2 keeps its placeholder.
                byte fourthLength = FlagChecks.readByte(dataInputStream);
                getParts(this)[3] = new byte[fourthLength];
                for (int i = 0; i < fourthLength; i++) {
                    getParts(this)[3][i] = FlagChecks.readByte(dataInputStream);
                }
                // Set only here, after every field has been read, so isDrawable reports true only
                // for a record that parsed fully.
                this.loaded = true;
            }
        } catch (Exception e) {
            // Logged and swallowed: the caller gets no sign of failure apart from loaded still
            // being false.
            BoundsUtil.logException(e);
        }
    }

    /**
     * True only when kind is 1, which only the six-argument constructor can set.
     */
    public final boolean isSingleFrame() {
        return getKind(this) == 1;
    }

    /**
     * Draws the segment at the current frame like drawFrame, but reads its pieces through
     * FlagChecks.getSegmentList instead of BoundsUtil's. Flipping comes only from each piece's own
     * flag.
     */
    public final void drawFrameAlt(ScaledGraphics scaledGraphics, int x, int y) {
        if (isDrawable(this) && getFrame(this) < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), getFrame(this));
            try {
                // Same Segment as drawFrame would use; only the accessor that picks its piece list
                // differs.
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (!(findSnapshot == null || Keys.getImage(findSnapshot) == null)) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        ImageLoader image = Keys.getImage(findSnapshot);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // Same destination sum as drawFrame: x + animX + columns, y + animY +
                        // rows.
                        StringUtil.drawImageRegion(scaledGraphics, image, left, top, clipWidth, clipHeight, BoundsUtil.getFlipFlag(animation) == 1 ? (byte) 2 : (byte) 0, x + animX + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * True only when kind is 2.
     */
    public final boolean isTypeTwo() {
        return getKind(this) == 2;
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, mirroring for
     * transform 2 or 6, per-piece clipping to the image size.
     */
    public final void drawTileMirrored(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    // A piece is skipped when there is no snapshot yet or it has no image; nothing
                    // here asks for the image to be loaded.
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // With animX -3 and clipWidth 8, offsetX becomes -5: a piece that
                            // started 3 left of x now ends 5 left of it after reflection.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * True only when kind is 17.
     */
    public final boolean isTypeSeventeen() {
        return getKind(this) == 17;
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, and a horizontal
     * mirror only when transform is 2 or 6; other transform values draw the pieces as stored.
     */
    public final void drawTileRotated(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Reflection keeps the piece's width: animX 0 and clipWidth 12 give
                            // offsetX -12, so its right edge lands on x.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        // The image is fetched from the snapshot again for the draw call; the same
                        // lookup fed the size checks above.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Advances the frame sequence by one step per call once the layer is loaded. With rawData of
     * length 4 and BoundsUtil.isReady(this) true, frame takes rawData[1], [2], [3], then the
     * counter resets and the next call starts again at [1]. When not ready, the counter runs past
     * the end and the sequence restarts only after phase * 1000 has passed since loadTime.
     */
    public final void update() {
        try {
            if (isDrawable(this)) {
                // Deadline test, only while BoundsUtil.isReady(this): timeout 5000 and timestamp
                // 6000 give -1000 < 0, so needsReload is set.
                if (BoundsUtil.isReady(this) && getTimeout(this) - HttpHelper.getTimestamp() < 0) {
                    this.needsReload = true;
                }
                // Byte arithmetic: 127 + 1 is stored as -128.
                this.frameCounter = (byte) (getFrameCounter(this) + 1);
                // With rawData length 4, a counter of 3 becomes 4 above and enters this branch.
                if (getFrameCounter(this) >= getRawData(this).length) {
                    if (HttpHelper.needsRefresh(this)) {
                        this.needsReload = true;
                    }
                    // When ready, the sequence loops straight back to 0.
                    if (BoundsUtil.isReady(this)) {
                        this.frameCounter = 0;
                    }
                    // When not ready with phase 3, the counter resets only once more than 3000 has
                    // passed since loadTime. Until then it keeps growing past the length, and
                    // frame keeps its last value.
                    if (!BoundsUtil.isReady(this) && HttpHelper.getTimestamp() - getLoadTime(this) > ((long) (getPhase(this) * 1000))) {
                        this.frameCounter = 0;
                        this.loadTime = HttpHelper.getTimestamp();
                        // Picks the next wait from FlagChecks.randomInRange(1, 8) and starts
                        // timing it from now.
                        this.phase = (byte) FlagChecks.randomInRange(1, 8);
                    }
                }
                // Position 0 is never copied into frame, so on a reset call frame keeps its
                // previous value; the next call moves to position 1.
                if (getFrameCounter(this) > 0 && getFrameCounter(this) < getRawData(this).length) {
                    this.frame = (byte) getRawData(this)[getFrameCounter(this)];
                }
            }
        } catch (Exception e) {
            // Logs a message decoded from shortCodes, using an offset, length and key each formed
            // by XOR of a constant with toKey of a Resources, Keys or StringDecoder value, and
            // then logs the exception itself.
            Resources.logMessage(decodeStringAt(getShortCodes(), 0xdc7d ^ toKey(Resources.getKeyA()), 0x1aab6a ^ toKey(Keys.getKeyB()), 0x1aadf8 ^ toKey(StringDecoder.getTag())));
            BoundsUtil.logException(e);
        }
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, horizontal mirror
     * on transform 2 or 6. No vertical change is made in this body.
     */
    public final void drawTileFlipV(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Only the x offset and the flip flag change under the transform; top,
                            // clipHeight and the y sum are used as computed.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, and mirroring
     * about x for transform 2 or 6.
     */
    public final void drawTileFlipH(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        // Sizes come from the scaled image, so on a scaled image the clamps follow
                        // its scaled width and height.
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // animX 4 with clipWidth 6 gives offsetX -10; the piece ends 4 left of
                            // x instead of starting 4 right of it.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, mirror on
     * transform 2 or 6, clipping to the image size.
     */
    public final void drawTileTurned(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        // A top equal to imageHeight is not reset and produces clipHeight 0
                        // further down.
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Mirroring does not move pieces vertically, so stacked pieces keep
                            // their y order.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Draws the segment at frameIndex through FlagChecks.getSegmentList with each piece's own flip
     * flag. transform is not read, so 2 and 6 draw the same as 0.
     */
    public final void drawTileReversed(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // The destination uses animX unchanged, whatever transform was passed.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, BoundsUtil.getFlipFlag(animation) == 1 ? (byte) 2 : (byte) 0, x + animX + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Same steps as drawTile: FlagChecks segment list, caller-chosen frameIndex, mirroring for
     * transform 2 or 6; the only offsets added are animX or its mirror, columns and rows.
     */
    public final void drawTileShifted(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = FlagChecks.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Mirrored x is offsetX + x + columns: with x 100, columns 2, animX 5
                            // and clipWidth 10 the piece starts at 87 instead of 107.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Same steps as drawTile, but reads the segment's pieces through BoundsUtil.getSegmentList, as
     * drawFrame does; transform 2 or 6 mirrors.
     */
    public final void drawTileScaled(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                // BoundsUtil's accessor here, where drawTile uses FlagChecks'; both receive the
                // same Segment built by load.
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            // Uses the clipped width, so a piece trimmed at the image edge is
                            // reflected by its drawn width, not its tile width.
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex, mirroring on transform 2 or 6; clipping
     * is the same clamp to the image size as every other draw method.
     */
    public final void drawTileClipped(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        // left 35, width 10 and imageWidth 40 give clipWidth 5, so only the first
                        // 5 columns of the tile are drawn.
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex and mirroring on transform 2 or 6; pieces
     * are drawn in list order, so later pieces paint over earlier ones.
     */
    public final void drawTileStacked(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        // Each piece is a separate draw call; nothing is batched across pieces.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex, mirroring on transform 2 or 6; each piece
     * is drawn once, at one position.
     */
    public final void drawTileTiled(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        // left 0, width 48 and imageWidth 32 give clipWidth 32; the tile is cut
                        // short, not repeated.
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex, mirroring on transform 2 or 6; the pieces
     * go straight to StringUtil.drawImageRegion with no extra step in this body.
     */
    public final void drawTileBlended(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // The flag starts from the piece's own flip value before the transform may
                        // toggle it.
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex, mirroring on transform 2 or 6; no drawing
     * beyond the pieces themselves happens here.
     */
    public final void drawTileBordered(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        // left 20, width 30 and imageWidth 45 give clipWidth 25.
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * Draws the segment at frameIndex through BoundsUtil.getSegmentList with only each piece's own
     * flip flag. transform is not read, so the pieces are never mirrored here.
     */
    public final void drawTileOffset(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        // The destination is x + animX + columns and y + animY + rows, the same
                        // sum drawFrame uses.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, BoundsUtil.getFlipFlag(animation) == 1 ? (byte) 2 : (byte) 0, x + animX + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }

    /**
     * BoundsUtil segment list, caller-chosen frameIndex and mirroring on transform 2 or 6;
     * positions are the given x and y plus each piece's offset and columns and rows.
     */
    public final void drawTileAligned(ScaledGraphics scaledGraphics, int x, int y, int frameIndex, int transform) {
        if (isDrawable(this) && frameIndex < LayoutUtil.sizeOf(StringUtil.getFrameList(this))) {
            Segment segment = (Segment) StringUtil.getItem(StringUtil.getFrameList(this), frameIndex);
            try {
                ObjectList segmentList = BoundsUtil.getSegmentList(segment);
                for (int i = 0; i < LayoutUtil.sizeOf(segmentList); i++) {
                    Animation animation = (Animation) StringUtil.getItem(segmentList, i);
                    Bounds bounds = getTiles(this)[LayoutUtil.getIndex(animation)];
                    Snapshot findSnapshot = FlagChecks.findSnapshot((short) getLayerId(this), Keys.getSessionKey(this));
                    if (findSnapshot != null && Keys.getImage(findSnapshot) != null) {
                        short animX = StringDecoder.getAnimX(animation);
                        short width = LayoutUtil.getWidth(bounds);
                        short height = HttpHelper.getHeight(bounds);
                        short left = StringDecoder.getLeft(bounds);
                        short top = StringUtil.getTop(bounds);
                        int imageWidth = imageWidth(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        int imageHeight = imageHeight(StringDecoder.toImage(Keys.getImage(findSnapshot)));
                        if (((int) left) > imageWidth) {
                            left = 0;
                        }
                        if (((int) top) > imageHeight) {
                            top = 0;
                        }
                        int clipWidth = width;
                        if (((int) (left + width)) > imageWidth) {
                            clipWidth = imageWidth - ((int) left);
                        }
                        int clipHeight = height;
                        if (((int) (top + height)) > imageHeight) {
                            clipHeight = imageHeight - ((int) top);
                        }
                        int flipFlag = BoundsUtil.getFlipFlag(animation) == 1 ? 2 : 0;
                        int offsetX = animX;
                        // transforms 2 and 6 mirror the piece horizontally
                        if (transform == 2 || transform == 6) {
                            offsetX = -(animX + clipWidth);
                            flipFlag = flipFlag == 2 ? 0 : 2;
                        }
                        // Mirrored or not, the y position is y + animY + rows; only x and the flip
                        // flag depend on the transform.
                        StringUtil.drawImageRegion(scaledGraphics, Keys.getImage(findSnapshot), left, top, clipWidth, clipHeight, flipFlag, offsetX + x + getColumns(this), getRows(this) + (Keys.getAnimY(animation) + y), 0);
                    }
                }
            } catch (Exception e) {
                BoundsUtil.logException(e);
            }
        }
    }
}
