/*
 * Animated tile placed at a column and row, facing one of several directions. The first
 * construction fills a static nine-slot image array shared by all instances, loading one resource
 * per index. paint picks the image by direction and a 24-unit frame cell by the current frame.
 * advanceFrame steps the frame through 0 to 3 on ticks divisible by 4. The static accessors read
 * fields only while their gate check passes, else they return 0 or null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Tile3 {
    public Tile3() {
    }
    
    public Tile3(int direction, int column, int row) {
        this.column = column;
        this.row = row;
        // direction is cut to a byte and later indexes tileImages, so values of 9 or more draw
        // nothing.
        this.direction = (byte) direction;
        if (tileImages() == null) {
            tileImages = new ImageLoader[9];
            for (int i = 0; i < tileImages().length; ++i) {
                // The loop index is appended to the key so each slot loads its own resource; a
                // parse exception is not caught and propagates out of the constructor.
                tileImages()[i] = Resources.parse(BoundsUtil
                    .toKey(FlagChecks.joinParts(BoundsUtil.appendId(
                        new StringBuffer(decodeWithHttp(
                            tableOrNull(),
                            0x1ac9a1 ^ intOf(Keys.keyA()),
                            0x1ab62f ^ intOf(LayoutUtil.keyB()),
                            0x1ab9fa ^ intOf(Keys.lengthKey()))),
                        i),
                        decodeWithStringUtil(
                            tableOrNull(),
                            0x1aa7d4 ^ intOf(StringUtil.xorA()),
                            0x1ac1c1 ^ intOf(HttpHelper.xorB()),
                            0x1abe4d ^ intOf(Keys.keyC())))));
            }
        }
    }
    
    public final void advanceFrame() {
        if (Keys.frameTick() % 4 == 0) {
            // Frame wraps modulo 4: at frame 3 a qualifying tick resets it to 0.
            frame = (frameOf(this) + 1) % 4;
        }
    }
    
    public final void paint(ScaledGraphics graphics) {
        // These checks skip drawing when images are not loaded, the direction is out of range or
        // that slot is empty.
        if (tileImages() != null &&
            directionOf(this) < tileImages().length &&
            tileImages()[directionOf(this)] != null) {
            ImageLoader drawable = tileImages()[directionOf(this)];
            // Frame 2 passes 48 as the offset of its 24 by 24 cell.
            int frameRow = frameOf(this);
            directionOf(this);
            StringUtil.drawTile(
                graphics,
                drawable,
                0, frameRow * 24, 24, 24,
                0,
                columnOf(this), rowOf(this),
                0);
        }
    }
    
    private static ImageLoader[] tileImages = null;
    private byte direction;
    private int column;
    private int row;
    private int frame = 0;
    
    public static ImageLoader[] tileImages() {
        return (Resources.gateOne() > 0) ? tileImages : (ImageLoader[]) null;
    }
    
    public static byte directionOf(Object sprite) {
        return (Resources.gateOne() >= 0) ? ((Tile3) sprite).direction : 0;
    }
    
    public static int rowOf(Object sprite) {
        return (Resources.gateOne() > 0) ? ((Tile3) sprite).row : 0;
    }
    
    public static int columnOf(Object sprite) {
        return (StringCrypt.gateOne() <= 0) ? ((Tile3) sprite).column : 0;
    }
    
    public static int frameOf(Object sprite) {
        return (Resources.gateOne() > 0) ? ((Tile3) sprite).frame : 0;
    }

    public static int intOf(Object key) {
        return (StringUtil.gateOne() > 0) ? HttpHelper.asInt(key) : 0;
    }

    public static String decodeWithHttp(Object table, 
            int keyA, 
            int keyB, 
            int keyC) {
        return (Keys.gateOne() < 0) ? HttpHelper.decodeShorts((short[]) table, keyA, keyB, keyC) : (String) null;
    }

    public static String decodeWithStringUtil(Object table, 
            int keyA, 
            int keyB, 
            int keyC) {
        return (StringDecoder.gateOne() < 0) ? StringUtil.decodeShorts((short[]) table, keyA, keyB, keyC) : (String) null;
    }

    public static short[] tableOrNull() {
        return (StringCrypt.gateOne() <= 0) ? encodedTable : (short[]) null;
    }

    private static final short[] encodedTable = {1877, 1806, 1811, 1814, 1823, 1806,
    	1810, 1819, 1817, 2086, 2168, 2150, 2159};
}
