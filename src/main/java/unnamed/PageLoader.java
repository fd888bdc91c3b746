/*
 * Plays frame-indexed tile animations: it loads an ArchiveLoader, draws the tiles of the current
 * frame, and steps the frame on each update. Constructors store layout and end-of-sequence
 * settings, then call loadData or applyData. Those get an archive from a shared registry, built
 * from passed bytes, a shared frame cache or a stored resource. draw and drawTile map
 * indices[frame] to a cell, each tile of the cell to a Region and image slice, and draw it. update
 * moves frame along and applies the rule chosen by width2 at the last frame. Static timestamps,
 * shared by all instances, throttle the phase checks, and expireOldEntries drops frame-cache
 * entries older than a minute.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

/**
 * Fields such as kind, posX, posY, width, height, offsetX, offsetY, imageWidth, imageHeight and
 * flags are assigned here but declared in Sprite3, so they are inherited state.
 */
public final class PageLoader extends Sprite3
{
    /**
     * Shared by all instances: the BoundsUtil.now() value of the last phase-56 tick in update,
     * used to space such ticks so their difference divided by 100 exceeds 48.
     */
    private static long lastTick;
    public static AttributeMap helper;
    
    /**
     * Shared table that error texts, the resource-name prefix and the constructor's field
     * separator are decoded from; each use computes its start, length and key at runtime by xoring
     * a constant with hashKey of a helper value.
     */
    private static final short[] encodedTable;
    /**
     * Shared timestamp for phase 53 in update, written only when the session check also passes.
     */
    private static long lastNoteTime;
    /**
     * Shared timestamp for phase 55 in update; a new write needs (now - lastSyncTime) / 100 > 28.
     */
    private static long lastSyncTime;
    /**
     * Shared timestamp for phase 54 in update, with the same threshold of 48 as lastTick.
     */
    private static long lastPingTime;
    /**
     * Deadline compared against HttpHelper.currentMillis() by isExpired, isLoading and the
     * load-mode-2 finish check in update; only the twelve-argument constructor sets it, elsewhere
     * it stays 0.
     */
    private long sequence;
    /**
     * Remaining replays for the width2 == 3 rule in update; each replay decrements it, and at 0 or
     * below the sequence finishes.
     */
    private short counter;
    /**
     * Value 1 means animation bytes are expected: while ready is false, draw, drawTile and
     * paintTiles call loadData instead of drawing, and update does nothing.
     */
    private byte state;
    /**
     * Extra horizontal shift used only by drawTile.
     */
    private int offsetX4;
    /**
     * Extra vertical shift used only by drawTile.
     */
    private int offsetY3;
    /**
     * Compared with 1 by isExpired and with 2 by isLoading.
     */
    private byte mode;
    /**
     * Set by update when a sequence ends: on each wrap in load mode 3, past the deadline in load
     * mode 2, or when the width2 == 3 counter runs out; this class never clears it.
     */
    public boolean finished;
    /**
     * Archive holding the frame indices, cell tile lists and Region map; obtained through
     * getArchive, so instances with the same page id share one registry entry.
     */
    private ArchiveLoader cache;
    /**
     * Counts the updates spent on the last frame under the width2 == 0 rule, reset to 0 once it
     * reaches height2.
     */
    private int index = 0;
    /**
     * When false, the draw paths and paintTiles skip all tiles; update clears it while a sequence
     * waits and on any exception.
     */
    private boolean active = true;
    /**
     * Set once an archive is attached; cleared on a drawing or update exception, which makes
     * state-1 instances call loadData again on the next draw.
     */
    private boolean ready = false;
    /**
     * Selects the end-of-sequence rule in update: 0 repeat after a pause, 1 loop, 2 wait on time,
     * 3 counted replays, 4 wait on a cache value; other values leave the frame at the end.
     */
    private int width2;
    /**
     * Parameter of the width2 rule: pause length for 0, seconds to wait for 2, and the key passed
     * to Resources.getCacheValue for 3 and 4.
     */
    private int height2;
    /**
     * Position in the archive's indices array; draw reads indices[frame], so update keeps it
     * within 0 .. length - 1 except in load mode 3, which wraps it at the end.
     */
    private int frame;
    /**
     * Time the archive was attached, reset by the width2 == 2 rule whenever it restarts the
     * sequence.
     */
    private long startTime;
    /**
     * Sound or effect phase chosen by updatePhase from the page id; -1 means no phase branch in
     * update matches.
     */
    private int phase = -1;
    /**
     * Value from updatePhase that update passes to Resources.getCacheValue in the phase-48 check
     * and the width2 == 4 rule.
     */
    private int delay = -1;
    
    static {
        PageLoader.lastTick = 0L;
        PageLoader.helper = new AttributeMap();
        // Only read through getEncodedTable and the decode helpers; entries are grouped per
        // decoded text by the start and length values computed at each call site.
        encodedTable = new short[] { 1732, 2735, 2750, 2742, 2737, 2731, 2815, 2746, 2745, 2745, 2750, 2730, 2731, 2736, 2815, 2737, 2730, 2739, 2739, 2815, 2742, 2738, 2744, 2798, 2789, 2815, 2716, 2713, 2700, 2713, 2727, 2717, 2718, 2718, 1691, 1674, 1666, 1669, 1695, 1739, 1678, 1677, 1677, 1674, 1694, 1695, 1668, 1739, 1669, 1694, 1671, 1671, 1739, 1666, 1670, 1676, 1754, 1745, 1739, 3296, 3313, 3321, 3326, 3300, 3248, 3317, 3318, 3318, 3313, 3301, 3300, 3327, 3248, 3326, 3301, 3324, 3324, 3248, 3321, 3325, 3319, 3233, 3242, 3248, 3126, 2979, 892, 877, 869, 866, 888, 812, 873, 874, 874, 877, 889, 888, 867, 812, 866, 889, 864, 864, 812, 869, 865, 875, 812, 1158, 881, 882, 882, 809 };
        PageLoader.lastNoteTime = 0L;
        PageLoader.lastSyncTime = 0L;
        PageLoader.lastPingTime = 0L;
    }
    
    /**
     * State 0 means no lazy loading: the archive comes from applyData, which runs only when
     * BoundsUtil.guardValue() is below 0 and passes null bytes, so it reuses a registry entry or
     * builds one from null.
     */
    public PageLoader(final int id, final int width, final int height, final int sizeX, final int sizeY, final int width2, final int height2) {
        this.state = 0;
        this.kind = (byte)1;
        this.posX = (short)(short)id;
        this.posY = (short)(short)id;
        this.width = width;
        this.height = height;
        this.offsetX = sizeX;
        this.offsetY = sizeY;
        this.width2 = width2;
        this.height2 = height2;
        this.imageWidth = 70;
        this.imageHeight = 70;
        this.offsetX4 = 0;
        this.offsetY3 = 0;
        applyData(this, null);
    }
    
    /**
     * The width2 value is kept, while offsets and height2 are forced to 0; with width2 0, the
     * first update at the last frame already meets index >= height2 and restarts the sequence at
     * once.
     */
    public PageLoader(final int id, final int width, final int height, final int ignoredSizeX, final int ignoredSizeY, final int width2, final int ignoredHeight2, final byte[] data) {
        this.state = 0;
        // State ends at 1, so if loadData attaches no archive, each later draw retries loading.
        this.state = 1;
        this.kind = (byte)1;
        this.posX = (short)(short)id;
        this.posY = (short)(short)id;
        this.width = width;
        this.height = height;
        this.offsetX = 0;
        this.offsetY = 0;
        this.width2 = width2;
        this.height2 = 0;
        this.imageWidth = 70;
        this.imageHeight = 70;
        this.offsetX4 = 0;
        this.offsetY3 = 0;
        loadData(this, data);
    }
    
    /**
     * Kind 2 variant that also carries a deadline, a mode for isExpired and isLoading, and the
     * drawTile shifts offsetX4 and offsetY3.
     */
    public PageLoader(final int id, final int width, final int height, final int sizeX, final int sizeY, final int width2, final int height2, final byte[] data, final long sequence, final byte mode, final int offsetX4, final int offsetY3) {
        this.state = 0;
        this.state = 1;
        this.kind = (byte)2;
        this.posX = (short)(short)id;
        this.posY = (short)(short)id;
        this.width = width;
        this.height = height;
        this.offsetX = sizeX;
        this.offsetY = sizeY;
        this.width2 = width2;
        this.height2 = height2;
        this.imageWidth = 70;
        this.imageHeight = 70;
        this.sequence = sequence;
        this.mode = (byte)mode;
        this.offsetX4 = offsetX4;
        this.offsetY3 = offsetY3;
        loadData(this, data);
    }
    
    /**
     * Built for counted replays: height2 is fixed at 5, so under width2 == 3 a replay happens only
     * while Resources.getCacheValue(5) returns 0 and counter is still positive.
     */
    public PageLoader(final int id, final int width, final int height, final int ignoredSizeX, final int ignoredSizeY, final int width2, final int ignoredHeight2, final byte[] data, final short counter) {
        this.state = 0;
        this.state = 1;
        this.kind = (byte)1;
        this.posX = (short)(short)id;
        this.posY = (short)(short)id;
        this.width = width;
        this.height = height;
        this.offsetX = 0;
        this.offsetY = 0;
        this.width2 = width2;
        this.height2 = 5;
        this.imageWidth = 70;
        this.imageHeight = 70;
        this.offsetX4 = 0;
        this.offsetY3 = 0;
        this.counter = (short)counter;
        loadData(this, data);
    }
    
    /**
     * Kind 3 variant with no offsets or end-rule settings, so width2 and height2 keep their
     * default 0 and the sequence restarts at its last frame.
     */
    public PageLoader(final int id, final int width, final int height, final byte[] data) {
        this.state = 0;
        this.state = 1;
        this.kind = (byte)3;
        this.posX = (short)(short)id;
        this.posY = (short)(short)id;
        this.width = width;
        this.height = height;
        this.imageWidth = 70;
        this.imageHeight = 70;
        this.offsetX4 = 0;
        this.offsetY3 = 0;
        loadData(this, data);
    }
    
    /**
     * Parses eight separator-delimited fields; posX and posY come from fields 0 and 1, whereas the
     * other constructors set both to id.
     */
    public PageLoader(final String data) {
        this.state = 0;
        this.kind = (byte)1;
        final short[] table = getEncodedTable();
        final int key = hashKey(HttpHelper.separatorKey());
        // Fewer than eight parts makes the indexing below throw ArrayIndexOutOfBoundsException out
        // of the constructor, and a non-numeric field fails in the parse helpers.
        final String[] parts = LayoutUtil.split(data, decodeUsingBounds(table, 0x1ac948 ^ hashKey(StringUtil.separatorStart()), 0x1aa7bb ^ hashKey(Keys.separatorLength()), 0x1ab4bc ^ key));
        this.posX = Resources.parseShort(parts[0]);
        this.posY = Resources.parseShort(parts[1]);
        // Width and height are given in tiles and scaled to pixels: field "3" with a tile size of
        // 16 gives 48.
        this.width = StringUtil.parseInt(parts[2]) * StringUtil.tileSize();
        this.height = StringUtil.parseInt(parts[3]) * StringUtil.tileSize();
        this.offsetX = StringUtil.parseInt(parts[4]);
        this.offsetY = StringUtil.parseInt(parts[5]);
        this.width2 = StringUtil.parseInt(parts[6]);
        this.height2 = StringUtil.parseInt(parts[7]);
        this.imageWidth = 70;
        this.imageHeight = 70;
        applyData(this, null);
    }
    
    /**
     * Sends a request with code byte 111 and the id narrowed to short through
     * FlagChecks.writeRequest, and returns a newly constructed ImageSlice to the caller.
     */
    public static ImageSlice createRequest(final int pageId2) {
        final ImageSlice entry = new ImageSlice();
        FlagChecks.writeRequest(Keys.requestCode(), (byte)111, (short)pageId2);
        return entry;
    }
    
    /**
     * Looks up an ArchiveLoader in the shared archive registry by the id's key and creates and
     * registers one only on a miss; on a hit the data argument is not read, so the first bytes
     * registered for an id win.
     */
    private static ArchiveLoader getCacheEntry(final int id, final byte[] data) {
        final ArchiveLoader cache = (ArchiveLoader)StringUtil.get(StringDecoder.archiveRegistry(), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), id)));
        ArchiveLoader instance = cache;
        if (cache == null) {
            instance = new ArchiveLoader(id, data);
            // The stored key is built through Keys.keyString(id), while the lookup key is built
            // with appendKey; both must yield the same text for later lookups to hit.
            BoundsUtil.put(StringDecoder.archiveRegistry(), BoundsUtil.keyOf(new StringBuffer(Keys.keyString(id))), instance);
        }
        return instance;
    }
    
    /**
     * Gets the archive from, in order: the given bytes, the shared frame cache, or bytes read from
     * the stored resource; only a non-empty source sets ready, so a failed load leaves ready false
     * and the caller retries.
     */
    private void loadData(final byte[] array) {
        // A non-empty array skips the frame cache entirely and is handed to the archive registry.
        if (array != null && array.length > 0) {
            this.cache = getArchive(FlagChecks.getPageId(this), array);
            this.startTime = BoundsUtil.now();
            this.active = true;
            this.ready = true;
            updatePhase(this);
        }
        else {
            // Frames are shared per page id, so one read of the stored resource serves every
            // instance with that id until the entry expires.
            Frame cached = (Frame)StringUtil.get(StringDecoder.frameCache(), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), FlagChecks.getPageId(this))));
            Frame entry = cached;
            if (cached == null) {
                // Goes through the static readBytes, which returns null when its guard fails; that
                // case and an empty array both take the placeholder branch.
                final byte[] bytes = readBytes(this);
                if (bytes != null && bytes.length > 0) {
                    entry = new Frame(FlagChecks.getPageId(this));
                    entry.data = bytes;
                    BoundsUtil.put(StringDecoder.frameCache(), BoundsUtil.keyOf(new StringBuffer(Keys.keyString(FlagChecks.getPageId(this)))), entry);
                    this.cache = getArchive(FlagChecks.getPageId(this), StringUtil.toBytes(entry));
                    this.startTime = BoundsUtil.now();
                    this.active = true;
                    this.ready = true;
                    // Timestamp in whole seconds, which expireOldEntries multiplies back by 1000
                    // to find the entry's age.
                    entry.timestamp = (int)(HttpHelper.currentMillis() / 1000L);
                    updatePhase(this);
                }
                else {
                    // Registers an empty Frame even though nothing was read, so later calls find a
                    // cached entry and do not read the resource again until expireOldEntries
                    // removes it after about a minute.
                    entry = new Frame(FlagChecks.getPageId(this));
                    BoundsUtil.put(StringDecoder.frameCache(), BoundsUtil.keyOf(new StringBuffer(Keys.keyString(FlagChecks.getPageId(this)))), entry);
                    // Called for the page id here without using its result.
                    BoundsUtil.getImage(FlagChecks.getPageId(this));
                    entry.timestamp = (int)(HttpHelper.currentMillis() / 1000L);
                }
            }
            // Attaches the archive for a cache hit, and again for an entry just filled above; a
            // placeholder with no bytes leaves ready false.
            if (entry != null && StringUtil.toBytes(entry) != null && StringUtil.toBytes(entry).length > 0) {
                this.cache = getArchive(FlagChecks.getPageId(this), StringUtil.toBytes(entry));
                this.startTime = BoundsUtil.now();
                this.active = true;
                this.ready = true;
                updatePhase(this);
            }
        }
    }
    
    /**
     * Same tile drawing as draw's load-mode-3 branch, without draw's menu and mode checks; reached
     * from draw when the load mode is 4.
     */
    private void paintTiles(final ScaledGraphics scaledGraphics) {
        // An instance expecting data (state 1) that is not ready yet loads instead of drawing in
        // this call.
        if (getState(this) == 1 && !isReady(this)) {
            loadData(this, null);
        }
        else {
            try {
                if (getCache(this) != null && isActive(this)) {
                    // The current frame picks a cell through the indices array, and the cell's
                    // tile list gives what to draw; a frame outside the array throws, which the
                    // catch below handles.
                    final short cell = getIndices(getCache(this))[getFrame(this)];
                    final int length = FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell]).length;
                    for (int i = 0; i < length; ++i) {
                        // Each tile's Region, the source rectangle inside the page image, is found
                        // in the archive's entity map by the tile's key; tiles with no Region or
                        // no loaded image are skipped.
                        final Region region = (Region)StringUtil.get(FlagChecks.getEntities(getCache(this)), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), Keys.keyOfTile(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]))));
                        final ImageSlice image = BoundsUtil.getImage(FlagChecks.getPageId(this));
                        if (region != null && image != null && StringDecoder.getImage(image) != null) {
                            final short left = Resources.getLeft(region);
                            final short top = BoundsUtil.getTop(region);
                            final short regionWidth = BoundsUtil.getWidth(region);
                            final short regionHeight = StringUtil.getHeight(region);
                            final int offsetX = Resources.getOffsetX(this);
                            final int offsetY = Resources.getOffsetY(this);
                            final short tileX = Keys.getTileX(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]);
                            final int stepX = FlagChecks.getStepX(this);
                            final int stepY = StringUtil.getStepY(this);
                            // Destination x is tileX + offsetX + offsetY and y is tileY + stepX +
                            // stepY; with tileX 4, offsetX 10 and offsetY 2 the tile lands at x =
                            // 16.
                            StringUtil.drawImage(scaledGraphics, image, left, top, regionWidth, regionHeight, 0, tileX + (offsetX + offsetY), FlagChecks.getTileY(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]) + (stepX + stepY), 0);
                        }
                    }
                }
            }
            catch (Exception ex) {
                // The log text is a decoded prefix followed by the exception's description.
                final short[] table = getEncodedTable();
                final int key = hashKey(BoundsUtil.tileErrorKey());
                Resources.log(BoundsUtil.keyOf(FlagChecks.append(new StringBuffer(decodeUsingHttp(table, 0x1aaec3 ^ hashKey(Resources.tileErrorStart()), 0x1ac99b ^ hashKey(StringUtil.tileErrorLength()), 0xd626 ^ key)), StringUtil.describe(ex))));
                // Clearing both flags stops drawing; for a state-1 instance the next draw calls
                // loadData again.
                this.active = false;
                this.ready = false;
            }
        }
    }
    
    /**
     * The array parameter is not read: the archive always comes from getArchive with null, so it
     * depends on a registry entry already existing for the page id.
     */
    private void applyData(final byte[] array) {
        this.cache = getArchive(FlagChecks.getPageId(this), null);
        this.startTime = BoundsUtil.now();
        this.active = true;
        this.ready = true;
        updatePhase(this);
    }
    
    /**
     * Walks every key of the shared frame cache and removes entries whose age in whole seconds is
     * over 60; placeholders age the same way, so a removed id gets a fresh read attempt on its
     * next load.
     */
    public static void expireOldEntries() {
        final Enumeration elements = StringUtil.elements(HttpHelper.keys(StringDecoder.frameCache()));
        while (HttpHelper.hasMoreElements(elements)) {
            final String s = (String)StringUtil.nextElement(elements);
            // Age is (nowMillis - timestamp * 1000) / 1000 with integer division: timestamp 1000
            // at now 1061500 gives 61 and is removed, at 1060999 gives 60 and stays.
            if ((HttpHelper.currentMillis() - LayoutUtil.timestampOf((Frame)StringUtil.get(StringDecoder.frameCache(), s)) * 1000L) / 1000L > 60L) {
                BoundsUtil.remove(StringDecoder.frameCache(), s);
            }
        }
    }
    
    /**
     * Stored format: a 4-byte big-endian length, then that many bytes. Any exception is swallowed.
     * The result is null if the failure happens before the buffer is completely filled. After that,
     * it is the filled buffer.
     */
    private byte[] readBytes() {
        byte[] array = null;
        byte[] readAll = array;
        try {
            final short[] table = getEncodedTable();
            readAll = array;
            final int key = hashKey(StringUtil.resourceNameKey());
            readAll = array;
            // The resource name is a decoded prefix with the page id appended.
            final StringBuffer stringBuffer = new StringBuffer(decodeUsingHttp(table, 0x1aaec5 ^ hashKey(HttpHelper.resourceNameStart()), 0xdcaa ^ hashKey(BoundsUtil.resourceNameLength()), 0x1ac3de ^ key));
            readAll = array;
            final byte[] all = HttpHelper.readAll(BoundsUtil.keyOf(BoundsUtil.appendKey(stringBuffer, FlagChecks.getPageId(this))));
            // readAll holds the raw bytes only briefly; it is set back to null before parsing, so
            // unparsed bytes are never returned.
            readAll = all;
            if (all != null) {
                readAll = array;
                readAll = array;
                final ByteArrayInputStream in = new ByteArrayInputStream(all);
                readAll = array;
                readAll = array;
                final DataInputStream in2 = new DataInputStream(in);
                readAll = array;
                // The leading big-endian int sizes the buffer; a negative value throws
                // NegativeArraySizeException, which the catch swallows, giving null.
                final byte[] array2 = new byte[HttpHelper.readInt(in2)];
                readAll = array;
                StringDecoder.readFully(in2, array2);
                readAll = array2;
                LayoutUtil.close(in2);
                readAll = array2;
            }
        }
        catch (Exception ex) {}
        // Null also comes back when the stored resource is missing, since readAll then still holds
        // null.
        return readAll;
    }
    
    /**
     * Maps the page id to a phase from 47 to 56 and a delay; ids not listed, including 51, keep
     * phase -1 and delay -1, so no phase branch in update fires for them.
     */
    private void updatePhase() {
        switch (FlagChecks.getPageId(this)) {
            case 0:
            case 15:
            case 17:
            case 18:
            case 30:
            case 32: {
                this.phase = 53;
                this.delay = 2;
                break;
            }
            case 19:
            case 20:
            case 31: {
                this.phase = 55;
                this.delay = 2;
                break;
            }
            case 22: {
                this.phase = 56;
                this.delay = 2;
                break;
            }
            case 9:
            case 12: {
                this.phase = 52;
                this.delay = 2;
                break;
            }
            case 28: {
                this.phase = 54;
                this.delay = 2;
                break;
            }
            case 11: {
                this.phase = 49;
                this.delay = 2;
                break;
            }
            // Page id 7 is the only case with a long delay: phase 48 with delay 200, and that
            // delay is the key update passes to Resources.getCacheValue for this phase.
            case 7: {
                this.phase = 48;
                this.delay = 200;
                break;
            }
            case 6: {
                this.phase = 50;
                this.delay = 2;
                break;
            }
            case 29: {
                this.phase = 47;
                this.delay = 3;
                break;
            }
        }
    }
    
    // Guarded static accessors: each yields a default value when its guard check does not hold.
    public static long getLastPingTime() {
        long time;
        if (Resources.guardValue() > 0) {
            time = PageLoader.lastPingTime;
        }
        else {
            time = 0L;
        }
        return time;
    }
    
    /**
     * Casts its argument to PageLoader, so any other object throws ClassCastException; null is
     * returned when the guard fails, which loadData treats as nothing read.
     */
    public static byte[] readBytes(final Object o) {
        byte[] bytes;
        if (Resources.guardValue() > 0) {
            bytes = ((PageLoader)o).readBytes();
        }
        else {
            bytes = null;
        }
        return bytes;
    }
    
    /**
     * Null when the guard fails; every draw path indexes this array directly, so that case throws
     * inside their try blocks and turns the instance inactive.
     */
    public static short[] getIndices(final Object o) {
        short[] indices;
        if (StringDecoder.guardValue() <= 0) {
            indices = ((ArchiveLoader)o).indices;
        }
        else {
            indices = null;
        }
        return indices;
    }
    
    public static int getDelay(final Object o) {
        int value;
        if (StringUtil.guardValue() >= 0) {
            value = ((PageLoader)o).delay;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Dispatch helpers with no return value, like this one, skip the call entirely when the guard
     * fails, leaving the instance unchanged.
     */
    public static void paintTiles(final Object o, final Object graphics) {
        if (StringDecoder.guardValue() <= 0) {
            ((PageLoader)o).paintTiles((ScaledGraphics)graphics);
        }
    }
    
    public static boolean isActive(final Object o) {
        boolean value;
        if (Keys.guardValue() < 0) {
            value = ((PageLoader)o).active;
        }
        else {
            value = false;
        }
        return value;
    }
    
    /**
     * Returns null when the guard fails, which makes the draw paths skip drawing without raising
     * an error.
     */
    public static ArchiveLoader getCache(final Object o) {
        ArchiveLoader value;
        if (HttpHelper.guardValue() > 0) {
            value = ((PageLoader)o).cache;
        }
        else {
            value = null;
        }
        return value;
    }
    
    public static int getOffsetX4(final Object o) {
        int value;
        if (Resources.guardValue() > 0) {
            value = ((PageLoader)o).offsetX4;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static int getWidth2(final Object o) {
        int value;
        if (GuardValues.guardValue() <= 0) {
            value = ((PageLoader)o).width2;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    /**
     * State reads as 0 when the guard fails, which turns off the lazy-load checks in draw and
     * update.
     */
    public static byte getState(final Object o) {
        byte value;
        if (StringDecoder.guardValue() < 0) {
            value = ((PageLoader)o).state;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    /**
     * The cast to byte[] accepts null, which sends loadData down its cache and resource path.
     */
    public static void loadData(final Object o, final Object data) {
        if (StringDecoder.guardValue() <= 0) {
            ((PageLoader)o).loadData((byte[])data);
        }
    }
    
    public static long getLastTick() {
        long time;
        if (Keys.guardValue() <= 0) {
            time = PageLoader.lastTick;
        }
        else {
            time = 0L;
        }
        return time;
    }
    
    public static long getLastNoteTime() {
        long time;
        if (GuardValues.guardValue() <= 0) {
            time = PageLoader.lastNoteTime;
        }
        else {
            time = 0L;
        }
        return time;
    }
    
    public static boolean isReady(final Object o) {
        boolean value;
        if (Resources.guardValue() >= 0) {
            value = ((PageLoader)o).ready;
        }
        else {
            value = false;
        }
        return value;
    }
    
    /**
     * Skipped when the guard fails, leaving phase and delay at -1 or their earlier values.
     */
    public static void updatePhase(final Object o) {
        if (StringDecoder.guardValue() <= 0) {
            ((PageLoader)o).updatePhase();
        }
    }
    
    public static int getHeight2(final Object o) {
        int value;
        if (Keys.guardValue() <= 0) {
            value = ((PageLoader)o).height2;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    /**
     * One of four decode variants that differ only in the guard checked and the helper's
     * decodeString used; each returns null when its guard fails, and the StringBuffer constructors
     * at the call sites throw on that null.
     */
    public static String decodeUsingBounds(final Object table, final int start, final int length, final int key) {
        String s;
        if (GuardValues.guardValue() <= 0) {
            s = BoundsUtil.decodeString((short[])table, start, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static long getLastSyncTime() {
        long time;
        if (BoundsUtil.guardValue() <= 0) {
            time = PageLoader.lastSyncTime;
        }
        else {
            time = 0L;
        }
        return time;
    }
    
    public static long getStartTime(final Object o) {
        long value;
        if (Resources.guardValue() > 0) {
            value = ((PageLoader)o).startTime;
        }
        else {
            value = 0L;
        }
        return value;
    }
    
    public static byte getMode(final Object o) {
        byte value;
        if (GuardValues.guardValue() < 0) {
            value = ((PageLoader)o).mode;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static long getSequence(final Object o) {
        long value;
        if (Keys.guardValue() < 0) {
            value = ((PageLoader)o).sequence;
        }
        else {
            value = 0L;
        }
        return value;
    }
    
    public static int getOffsetY3(final Object o) {
        int value;
        if (HttpHelper.guardValue() >= 0) {
            value = ((PageLoader)o).offsetY3;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static short getCounter(final Object o) {
        short value;
        if (StringDecoder.guardValue() < 0) {
            value = ((PageLoader)o).counter;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Returns the shared static array itself rather than a copy.
     */
    public static short[] getEncodedTable() {
        short[] table;
        if (BoundsUtil.guardValue() <= 0) {
            table = PageLoader.encodedTable;
        }
        else {
            table = null;
        }
        return table;
    }
    
    /**
     * The hash feeds the xor that yields each decode start, length and key, so a guard failure
     * returning 0 changes all three.
     */
    public static int hashKey(final Object o) {
        int value;
        if (GuardValues.guardValue() <= 0) {
            value = HttpHelper.computeKey(o);
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static int getIndex(final Object o) {
        int value;
        if (GuardValues.guardValue() < 0) {
            value = ((PageLoader)o).index;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static String decodeUsingKeys(final Object table, final int start, final int length, final int key) {
        String s;
        if (HttpHelper.guardValue() > 0) {
            s = Keys.decodeString((short[])table, start, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int getFrame(final Object o) {
        int value;
        if (StringUtil.guardValue() >= 0) {
            value = ((PageLoader)o).frame;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static int getPhase(final Object o) {
        int value;
        if (StringDecoder.guardValue() < 0) {
            value = ((PageLoader)o).phase;
        }
        else {
            value = 0;
        }
        return value;
    }
    
    public static String decodeUsingDecoder(final Object table, final int start, final int length, final int key) {
        String s;
        if (HttpHelper.guardValue() >= 0) {
            s = StringDecoder.decodeString((short[])table, start, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static String decodeUsingHttp(final Object table, final int start, final int length, final int key) {
        String s;
        if (GuardValues.guardValue() <= 0) {
            s = HttpHelper.decodeString((short[])table, start, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    /**
     * Delegates to getCacheEntry, so the registry's get-or-create rule applies to every caller;
     * null when the guard fails.
     */
    public static ArchiveLoader getArchive(final int id, final Object data) {
        ArchiveLoader archive;
        if (StringDecoder.guardValue() <= 0) {
            archive = getCacheEntry(id, (byte[])data);
        }
        else {
            archive = null;
        }
        return archive;
    }
    
    /**
     * Runs only when BoundsUtil.guardValue() is below 0, a stricter test than the <= 0 used by
     * loadData's dispatcher.
     */
    public static void applyData(final Object o, final Object data) {
        if (BoundsUtil.guardValue() < 0) {
            ((PageLoader)o).applyData((byte[])data);
        }
    }
    
    /**
     * Chooses how to draw from state and load mode: pending data triggers loading, load mode 3
     * draws with no further checks, load mode 4 delegates to paintTiles, and any other mode draws
     * only under the scene conditions.
     */
    @Override
    public final void draw(final ScaledGraphics scaledGraphics) {
        // This check comes first, so an instance still loading never draws, in any load mode.
        if (getState(this) == 1 && !isReady(this)) {
            loadData(this, null);
        }
        else if (StringDecoder.getLoadMode(this) == 3) {
            try {
                if (getCache(this) != null && isActive(this)) {
                    final short cell = getIndices(getCache(this))[getFrame(this)];
                    final int length = FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell]).length;
                    for (int i = 0; i < length; ++i) {
                        final Region region = (Region)StringUtil.get(FlagChecks.getEntities(getCache(this)), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), Keys.keyOfTile(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]))));
                        final ImageSlice image = BoundsUtil.getImage(FlagChecks.getPageId(this));
                        if (region != null && image != null && StringDecoder.getImage(image) != null) {
                            final short left = Resources.getLeft(region);
                            final short top = BoundsUtil.getTop(region);
                            final short regionWidth = BoundsUtil.getWidth(region);
                            final short regionHeight = StringUtil.getHeight(region);
                            final int offsetX = Resources.getOffsetX(this);
                            final int offsetY = Resources.getOffsetY(this);
                            final short tileX = Keys.getTileX(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]);
                            final int stepX = FlagChecks.getStepX(this);
                            final int stepY = StringUtil.getStepY(this);
                            StringUtil.drawImage(scaledGraphics, image, left, top, regionWidth, regionHeight, 0, tileX + (offsetX + offsetY), FlagChecks.getTileY(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]) + (stepX + stepY), 0);
                        }
                    }
                }
            }
            catch (Exception ex) {
                final short[] table = getEncodedTable();
                final int key = hashKey(Keys.sequenceErrorKey());
                Resources.log(BoundsUtil.keyOf(FlagChecks.append(new StringBuffer(decodeUsingDecoder(table, 0x1ab2aa ^ hashKey(LayoutUtil.sequenceErrorStart()), 0x1abe67 ^ hashKey(Keys.sequenceErrorLength()), 0x1ab5ee ^ key)), StringUtil.describe(ex))));
                this.active = false;
                this.ready = false;
            }
        }
        else if (StringDecoder.getLoadMode(this) == 4) {
            // The same tile loop as mode 3, with its own log text.
            paintTiles(this, scaledGraphics);
        }
        else if (!Resources.isMenu() && isReady(this) && HttpHelper.getMode() != BoundsUtil.getStatus() || HttpHelper.isPaused()) {
            // && binds tighter than ||, so this branch draws when HttpHelper.isPaused() is true
            // even in a menu or before ready; otherwise it needs not-menu, ready, and a mode
            // different from the status.
            try {
                if (getCache(this) != null && isActive(this)) {
                    final short cell = getIndices(getCache(this))[getFrame(this)];
                    final int length = FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell]).length;
                    for (int i = 0; i < length; ++i) {
                        final Region region = (Region)StringUtil.get(FlagChecks.getEntities(getCache(this)), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), Keys.keyOfTile(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]))));
                        final ImageSlice image = BoundsUtil.getImage(FlagChecks.getPageId(this));
                        if (region != null && image != null && StringDecoder.getImage(image) != null) {
                            final short left = Resources.getLeft(region);
                            final short top = BoundsUtil.getTop(region);
                            final short regionWidth = BoundsUtil.getWidth(region);
                            final short regionHeight = StringUtil.getHeight(region);
                            final int offsetX = Resources.getOffsetX(this);
                            final int offsetY = Resources.getOffsetY(this);
                            final short tileX = Keys.getTileX(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]);
                            final int stepX = FlagChecks.getStepX(this);
                            final int stepY = StringUtil.getStepY(this);
                            StringUtil.drawImage(scaledGraphics, image, left, top, regionWidth, regionHeight, 0, tileX + (offsetX + offsetY), FlagChecks.getTileY(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[i]) + (stepX + stepY), 0);
                        }
                    }
                }
            }
            catch (Exception ex) {
                final short[] table = getEncodedTable();
                final int key = hashKey(HttpHelper.drawErrorKey());
                final StringBuffer buffer = BoundsUtil.appendKey(new StringBuffer(decodeUsingKeys(table, 0x1ac57c ^ hashKey(LayoutUtil.drawErrorStart()), 0x1aaf26 ^ hashKey(Keys.drawErrorLength()), 0x1ab15b ^ key)), FlagChecks.getPageId(this));
                final short[] table1 = getEncodedTable();
                final int key1 = hashKey(LayoutUtil.drawCauseKey());
                final StringBuffer buffer1 = FlagChecks.append(FlagChecks.append(buffer, decodeUsingBounds(table1, 0x1ac250 ^ hashKey(Resources.drawCauseStart()), 0x1ac5e6 ^ hashKey(Resources.drawCauseLength()), 0x1ac4f8 ^ key1)), StringUtil.describe(ex));
                final short[] table2 = getEncodedTable();
                final int key2 = hashKey(HttpHelper.drawCountKey());
                // The log also appends the length of the indices array, which helps compare it
                // against the failing frame.
                Resources.log(BoundsUtil.keyOf(BoundsUtil.appendKey(FlagChecks.append(buffer1, decodeUsingKeys(table2, 0x1ab616 ^ hashKey(Keys.drawCountStart()), 0x1ab35d ^ hashKey(FlagChecks.drawCountLength()), 0x1aca49 ^ key2)), getIndices(getCache(this)).length)));
                this.active = false;
                this.ready = false;
            }
        }
    }
    
    /**
     * Draws the current frame shifted by dx and dy, adding the instance's offsetX4 and offsetY3;
     * it has no load-mode branches or paused override.
     */
    public final void drawTile(final ScaledGraphics scaledGraphics, final int dx, final int dy) {
        if (getState(this) == 1 && !isReady(this)) {
            loadData(this, null);
        }
        else if (!Resources.isMenu() && isReady(this) && HttpHelper.getMode() != BoundsUtil.getStatus()) {
            // Destination x is offsetX4 + offsetY + dx + tileX: values 2, 3, 10 and 5 give 20; y
            // is offsetY3 + stepY + dy + tileY.
            try {
                if (getCache(this) != null && isActive(this)) {
                    final short cell = getIndices(getCache(this))[getFrame(this)];
                    final int length = FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell]).length;
                    for (int j = 0; j < length; ++j) {
                        final Region region = (Region)StringUtil.get(FlagChecks.getEntities(getCache(this)), BoundsUtil.keyOf(BoundsUtil.appendKey(new StringBuffer(), Keys.keyOfTile(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[j]))));
                        final ImageSlice image = BoundsUtil.getImage(FlagChecks.getPageId(this));
                        if (region != null && image != null && StringDecoder.getImage(image) != null) {
                            final short left = Resources.getLeft(region);
                            final short top = BoundsUtil.getTop(region);
                            final short regionWidth = BoundsUtil.getWidth(region);
                            final short regionHeight = StringUtil.getHeight(region);
                            final int offsetY = Resources.getOffsetY(this);
                            final short tileX = Keys.getTileX(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[j]);
                            final int shiftX = getOffsetX4(this);
                            final int stepY = StringUtil.getStepY(this);
                            final short tileY = FlagChecks.getTileY(FlagChecks.getTiles(Resources.cellValues(getCache(this))[cell])[j]);
                            StringUtil.drawImage(scaledGraphics, image, left, top, regionWidth, regionHeight, 0, shiftX + (offsetY + dx + tileX), getOffsetY3(this) + (stepY + dy + tileY), 0);
                        }
                    }
                }
            }
            catch (Exception ex) {
                final short[] table = getEncodedTable();
                final int key = hashKey(LayoutUtil.offsetDrawErrorKey());
                final StringBuffer buffer = BoundsUtil.appendKey(new StringBuffer(decodeUsingKeys(table, 0x1abef4 ^ hashKey(Keys.offsetDrawErrorStart()), 0x1ab6b7 ^ hashKey(BoundsUtil.offsetDrawErrorLength()), 0x1aa80c ^ key)), FlagChecks.getPageId(this));
                final short[] table1 = getEncodedTable();
                final int key1 = hashKey(Resources.offsetDrawCauseKey());
                Resources.log(BoundsUtil.keyOf(FlagChecks.append(FlagChecks.append(buffer, decodeUsingDecoder(table1, 0x1aba0c ^ hashKey(StringUtil.offsetDrawCauseStart()), 0x1ab33f ^ hashKey(StringDecoder.offsetDrawCauseLength()), 0x1abe78 ^ key1)), StringUtil.describe(ex))));
                this.active = false;
                this.ready = false;
            }
        }
    }
    
    /**
     * True only when the deadline in sequence is still in the future and mode is 1: sequence = now
     * + 500 with mode 1 gives true, and any past deadline gives false.
     */
    public final boolean isExpired() {
        boolean b = true;
        // A difference of exactly 0 already counts as reached.
        if (getSequence(this) - HttpHelper.currentMillis() <= 0L || getMode(this) != 1) {
            b = false;
        }
        return b;
    }
    
    /**
     * Narrows n to short into the inherited flags field, so values beyond 32767 wrap: 40000 is
     * stored as -25536.
     */
    public final void setTimeout(final int n) {
        this.flags = (short)(short)n;
    }
    
    /**
     * Same deadline test as isExpired, but for mode 2.
     */
    public final boolean isLoading() {
        return getSequence(this) - HttpHelper.currentMillis() > 0L && getMode(this) == 2;
    }
    
    /**
     * Steps the animation once per call; the phase checks that follow run only when no early
     * return was taken.
     */
    @Override
    public final void update() {
        // An instance still waiting for its data skips the whole update, frame and phase checks
        // alike.
        if (getState(this) != 1 || isReady(this)) {
            try {
                // Load mode 3 returns right after stepping, so the width2 rules and phase checks
                // never run in this mode.
                if (StringDecoder.getLoadMode(this) == 3) {
                    this.frame = getFrame(this) + 1;
                    // In load mode 3 the frame wraps to 0 as soon as it passes the last index,
                    // setting finished each time. No other rule applies.
                    if (getFrame(this) > getIndices(getCache(this)).length - 1) {
                        this.frame = 0;
                        this.finished = true;
                    }
                    return;
                }
                // Outside load mode 3, frames freeze in a menu, before ready, or while the mode
                // equals the status, unless paused; this mirrors the last draw branch.
                if ((Resources.isMenu() || !isReady(this) || HttpHelper.getMode() == BoundsUtil.getStatus()) && !HttpHelper.isPaused()) {
                    return;
                }
                // Past the deadline in load mode 2 only marks the sequence finished; frames keep
                // advancing below.
                if (StringDecoder.getLoadMode(this) == 2 && getSequence(this) - HttpHelper.currentMillis() < 0L) {
                    this.finished = true;
                }
                // Page id 51 plays once and holds its last frame: with 4 indices the frame goes 0,
                // 1, 2, then stays at 3.
                if (FlagChecks.getPageId(this) == 51) {
                    this.frame = getFrame(this) + 1;
                    if (getFrame(this) >= getIndices(getCache(this)).length - 1) {
                        this.frame = getIndices(getCache(this)).length - 1;
                    }
                }
                else if (getFrame(this) >= getIndices(getCache(this)).length - 1) {
                    // Reached only on the last frame, where width2 picks what happens next; ids
                    // other than 51 below the last frame simply step forward.
                    switch (getWidth2(this)) {
                        case 0: {
                            // With height2 3 and 4 indices, the first two updates at frame 3 hide
                            // the sprite (index 1, then 2), and the third reaches index 3 and
                            // restarts at frame 0 visible.
                            this.index = getIndex(this) + 1;
                            this.active = false;
                            if (getIndex(this) >= getHeight2(this)) {
                                this.index = 0;
                                this.active = true;
                                this.frame = 0;
                            }
                            break;
                        }
                        case 1: {
                            // Plain loop: the last frame goes straight back to 0.
                            this.frame = 0;
                            break;
                        }
                        case 2: {
                            // The sprite stays hidden on its last frame until a restart;
                            // Keys.nextCounter() is called on every such update before the time
                            // test.
                            this.active = false;
                            // Restarts only when the counter value is a multiple of 5 and whole
                            // seconds since startTime exceed height2: with height2 2, a difference
                            // of 3000 gives 3 and restarts, 2999 gives 2 and waits.
                            if (Keys.nextCounter() % 5 == 0 && (BoundsUtil.now() - getStartTime(this)) / 1000L > getHeight2(this)) {
                                this.startTime = BoundsUtil.now();
                                this.frame = 0;
                                this.active = true;
                            }
                            break;
                        }
                        case 3: {
                            // A replay needs both a positive counter and
                            // Resources.getCacheValue(height2) == 0; with a positive counter and
                            // any other value, the frame stays on the last index and the check
                            // runs again next update.
                            if (getCounter(this) > 0 && Resources.getCacheValue(getHeight2(this)) == 0) {
                                this.counter = (short)(short)(getCounter(this) - 1);
                                this.frame = 0;
                                break;
                            }
                            // Ending clears ready as well, so for a state-1 instance the next draw
                            // calls loadData again.
                            if (getCounter(this) <= 0) {
                                this.finished = true;
                                this.active = false;
                                this.ready = false;
                            }
                            break;
                        }
                        case 4: {
                            // The sequence waits on its last frame until the cache value for
                            // height2 becomes 0, then restarts from frame 0.
                            if (Resources.getCacheValue(getHeight2(this)) == 0) {
                                this.frame = 0;
                                if (getPhase(this) >= 0 && Resources.getCacheValue(getDelay(this)) == 0 && StringDecoder.isReadyFlag(this)) {}
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                else {
                    this.frame = getFrame(this) + 1;
                }
            }
            catch (Exception ex) {
                // Any exception in frame stepping, such as a null archive or indices array, is
                // logged with the page id and stops the animation.
                final short[] table = getEncodedTable();
                final int key = hashKey(StringDecoder.advanceErrorKey());
                Resources.log(BoundsUtil.keyOf(FlagChecks.append(BoundsUtil.appendKey(new StringBuffer(decodeUsingDecoder(table, 0x1ac522 ^ hashKey(Resources.advanceErrorStart()), 0x1ac5e6 ^ hashKey(StringUtil.advanceErrorLength()), 0x1ac6f7 ^ key)), FlagChecks.getPageId(this)), StringUtil.describe(ex))));
                this.active = false;
                this.ready = false;
            }
            // Phase checks run after frame stepping, including after a logged exception.
            if (getPhase(this) == 48) {
                if (Resources.getCacheValue(getDelay(this)) == 0 && StringDecoder.isReadyFlag(this)) {}
            }
            else if (getPhase(this) == 49) {
                if (getFrame(this) == 35 || getFrame(this) == 43) {
                    if (StringDecoder.isReadyFlag(this)) {}
                }
                else if (getFrame(this) == 125 && StringDecoder.isReadyFlag(this)) {}
            }
            else if (getPhase(this) == 52) {
                if (getFrame(this) == 50 && StringDecoder.isReadyFlag(this)) {}
            }
            else if (getPhase(this) == 54) {
                // Phase 54 at every fifth frame: when the ready flag holds and (now -
                // lastPingTime) / 100 exceeds 48, the shared timestamp moves to now, spacing these
                // ticks across all instances.
                if (getFrame(this) % 5 == 0 && StringDecoder.isReadyFlag(this) && (BoundsUtil.now() - getLastPingTime()) / 100L > 48L) {
                    PageLoader.lastPingTime = BoundsUtil.now();
                }
            }
            else if (getPhase(this) == 53) {
                // Phase 53 needs a gap of over 68 after the integer division, plus a match between
                // the current session and Keys.sessionValue().
                if (getFrame(this) % 5 == 0 && StringDecoder.isReadyFlag(this) && (BoundsUtil.now() - getLastNoteTime()) / 100L > 68L && StringDecoder.getSession() == Keys.sessionValue()) {
                    PageLoader.lastNoteTime = BoundsUtil.now();
                }
            }
            else if (getPhase(this) == 55) {
                // Phase 55 has the shortest gap: (now - lastSyncTime) / 100 must exceed 28, so a
                // difference of 2900 passes and 2899 does not.
                if (getFrame(this) % 5 == 0 && StringDecoder.isReadyFlag(this) && (BoundsUtil.now() - getLastSyncTime()) / 100L > 28L) {
                    PageLoader.lastSyncTime = BoundsUtil.now();
                }
            }
            else if (getPhase(this) == 50) {
                if (getFrame(this) == 30 && StringDecoder.isReadyFlag(this)) {}
            }
            else if (getPhase(this) == 56 && getFrame(this) % 5 == 0 && StringDecoder.isReadyFlag(this) && (BoundsUtil.now() - getLastTick()) / 100L > 48L) {
                // Phase 56 uses lastTick with the same threshold of 48 as phase 54, and each phase
                // keeps its own shared timestamp.
                PageLoader.lastTick = BoundsUtil.now();
            }
        }
    }
}
