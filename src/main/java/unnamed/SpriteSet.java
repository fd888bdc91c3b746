/*
 * Parses a binary sprite description into tile regions, groups of animation frames, an index table
 * and eight small byte bitmaps, then draws one group's frames from an image. Construction runs
 * load through loadInto, and drawPart, getBitmap and byteAt read what load filled in, so they
 * depend on parsing having reached those sections. Fields are read through static accessors that
 * return the value only when a guard check passes, and null or 0 otherwise. The static frameTables
 * maps a row and column to one of the eight bitmaps.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

public final class SpriteSet {
    /**
     * One Segment per group, in file order; drawPart selects by group index, so positions match
     * the order the groups were read.
     */
    private ObjectList groups = new ObjectList();
    /**
     * Load fills this with exactly eight Bytes, and frameTables entries 0 to 7 index into it.
     */
    private ObjectList bitmaps = new ObjectList();
    /**
     * Tile source rectangles; each Animation's tile index selects one, so those indices must be
     * below the part count read from the data.
     */
    private Region[] parts;
    /**
     * Each entry is read as a short and narrowed to a byte, so values outside -128..127 wrap.
     */
    private byte[] indexes;
    /**
     * Stays 0 unless load finds the first group's bottom edge at -5 or less.
     */
    public byte flags = 0;
    private String label = LayoutUtil.defaultLabel();
    /**
     * Two rows of fourteen entries mapping a column to a bitmap index: row 0 uses 0 to 3, row 1
     * uses 4 to 7.
     */
    private static byte[][] frameTables;
    /**
     * Encoded data that is decoded only to build the error message in drawPart.
     */
    private static final short[] offsetTable = new short[]{(short)684, (short)687, (short)681, (short)736, (short)676, (short)673, (short)692, (short)673, (short)677, (short)678, (short)678, (short)762, (short)736};

    /**
     * Parsing happens here through loadInto, so a built set is ready to draw once load succeeds.
     */
    public SpriteSet(byte[] data, int id) {
        loadInto(this, data);
    }

    /**
     * Any read failure is printed and leaves the fields filled only up to that point, for example
     * a parts array with trailing null entries.
     */
    private void load(byte[] data) {
        StringUtil.touch(groups(this));
        StringUtil.touch(bitmaps(this));
        DataInputStream dataStream = null;
        ByteArrayInputStream byteStream = null;
        try {
            DataInputStream in;
            try {
                byteStream = new ByteArrayInputStream(data);
                in = new DataInputStream(byteStream);
                dataStream = in;
            } catch (Exception e) {
                BoundsUtil.printTrace(e);
                return;
            }

            short groupCount = 0;

            try {
                // The part count is a signed byte, so there are at most 127 parts; a negative
                // value makes the allocation throw, and the catch below prints it.
                byte partCount = FlagChecks.readByte(in);
                this.parts = new Region[partCount];

                for(int i = 0; i < partCount; ++i) {
                    // Each Region takes five consecutive tile fields in this order.
                    parts(this)[i] = new Region(Resources.readTileField(in), Resources.readTileField(in), Resources.readTileField(in), Resources.readTileField(in), Resources.readTileField(in));
                }

                groupCount = HttpHelper.readShort(in);

                byte count;
                ObjectList frames;
                int j;
                int bottom;
                int group;
                // The lowest frame edge of the first group sets the flags value
                for(bottom = -1000000, group = 0; group < groupCount; ++group) {
                    count = FlagChecks.readByte(in);
                    frames = new ObjectList();

                    for(j = 0; j < count; ++j) {
                        // Each frame entry is short, short and byte for the constructor, then a
                        // frame index byte and a loop count byte.
                        Animation anim = new Animation(HttpHelper.readShort(in), HttpHelper.readShort(in), FlagChecks.readByte(in));
                        anim.frameIndex = FlagChecks.readByte(in);
                        anim.loopCount = FlagChecks.readByte(in);
                        FlagChecks.addItem(frames, anim);
                        // Example: frames at Keys.frameXOf -20 with tile height 8 and at -30 with
                        // height 10 give edges -12 and -20, and bottom keeps the larger value,
                        // -12.
                        if (group == 0 && bottom < Keys.frameXOf(anim) + HttpHelper.tileHeight(parts(this)[LayoutUtil.tileIndexOf(anim)])) {
                            bottom = Keys.frameXOf(anim) + HttpHelper.tileHeight(parts(this)[LayoutUtil.tileIndexOf(anim)]);
                        }
                    }

                    // In that example -12 is at most -5, so flags becomes -12; a first group with
                    // no frames leaves flags at 0. The byte cast wraps values below -128, so -200
                    // becomes 56.
                    if (group == 0 && count > 0 && bottom <= -5) {
                        this.flags = (byte)bottom;
                    }

                    // The second Segment argument is null, and groups keep file order.
                    FlagChecks.addItem(groups(this), new Segment(frames, null));
                }

                short indexCount = HttpHelper.readShort(in);
                this.indexes = new byte[indexCount];

                for(j = 0; j < indexCount; ++j) {
                    indexes(this)[j] = (byte)HttpHelper.readShort(in);
                }

                // Eight blocks follow, each a signed byte length and then that many bytes; lengths
                // cap at 127, and a negative length throws into the catch below.
                count = FlagChecks.readByte(in);
                byte[] bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                count = FlagChecks.readByte(in);
                bitmapData = new byte[count];
                StringDecoder.readFully(in, bitmapData);
                FlagChecks.addItem(bitmaps(this), new Bytes(bitmapData));
                // Optional trailing section: its values are read and skipped
                if (HttpHelper.peekCount(in) > 0) {
                    // The first byte of the section is discarded, then two bytes are read per
                    // group.
                    FlagChecks.readByte(in);

                    for(j = 0; j < groupCount; ++j) {
                        StringUtil.getAt(groups(this), j);
                        FlagChecks.readByte(in);
                        FlagChecks.readByte(in);
                    }
                }

                // Returning here still runs the finally block.
                return;
            } catch (Exception e) {
                BoundsUtil.printTrace(e);
            }
        } finally {
            // Each stream is closed in its own try and close failures are ignored, so a failure
            // closing one still lets the other close.
            try {
                LayoutUtil.closeStream(dataStream);
            } catch (Exception e) {
                ;
            }

            try {
                HttpHelper.closeBytes(byteStream);
            } catch (Exception e) {
                ;
            }

        }
    }

    /**
     * Example: row 1, column 3 gives frameTables entry 6, the seventh bitmap read by load; row
     * must be 0 or 1 and column 0 to 13.
     */
    public final Bytes getBitmap(int column, int row) {
        return (Bytes)StringUtil.getAt(bitmaps(this), frameTables()[row][column]);
    }

    /**
     * Returns the byte sign-extended to int, or 0 when index lies past the bitmap's end; a 5-byte
     * bitmap gives 0 for index 7.
     */
    public final int byteAt(int index, int column, int row) {
        byte bitmapIndex = frameTables()[row][column];
        Bytes bitmap = (Bytes)StringUtil.getAt(bitmaps(this), bitmapIndex);
        return index < Keys.bytesOf(bitmap).length ? Keys.bytesOf(bitmap)[index] : 0;
    }

    /**
     * Draws every frame of one group at (x, y) from image; a null image or a missing segment draws
     * nothing, and each frame's source rectangle is clamped to the image size first.
     */
    public final void drawPart(ScaledGraphics graphics, int groupIndex, int x, int y, int transform, ImageLoader image) {
        if (image != null) {
            Segment segment = (Segment)StringUtil.getAt(groups(this), groupIndex);
            if (segment != null) {
                StringDecoder.prepare(segment);
            }

            if (segment != null) {
                try {
                    for(int i = 0; i < LayoutUtil.sizeOf(FlagChecks.segmentList(segment)); ++i) {
                        Animation anim = (Animation)StringUtil.getAt(FlagChecks.segmentList(segment), i);
                        Region tile = parts(this)[LayoutUtil.tileIndexOf(anim)];
                        int offsetX = StringDecoder.animOffsetX(anim);
                        int width = LayoutUtil.tileWidth(tile);
                        int height = HttpHelper.tileHeight(tile);
                        short srcX = StringDecoder.srcXOf(tile);
                        short srcY = StringUtil.srcYOf(tile);
                        // An origin past the image edge restarts at 0, then the size is trimmed to
                        // fit; image width 100, srcX 90 and width 20 give width 10.
                        if (srcX > scaledWidthOf(StringDecoder.imageOf(image))) {
                            srcX = 0;
                        }

                        if (srcY > scaledHeightOf(StringDecoder.imageOf(image))) {
                            srcY = 0;
                        }

                        if (srcX + width > scaledWidthOf(StringDecoder.imageOf(image))) {
                            width = scaledWidthOf(StringDecoder.imageOf(image)) - srcX;
                        }

                        if (srcY + height > scaledHeightOf(StringDecoder.imageOf(image))) {
                            height = scaledHeightOf(StringDecoder.imageOf(image)) - srcY;
                        }

                        // Transform 2 mirrors the horizontal offset around x: offsetX 4 with width
                        // 10 becomes -14, so the frame spans x-14 to x-4.
                        if (transform == 2) {
                            offsetX = -offsetX - width;
                        }

                        // A frame whose mode is 1 inverts the mirroring: transform 2 becomes 0,
                        // and any other transform becomes 2.
                        int mode = BoundsUtil.modeOf(anim) != 1 ? transform : (transform == 2 ? 0 : 2);
                        // The Keys.frameXOf value is the vertical offset added to y.
                        StringUtil.drawRegion(graphics, image, srcX, srcY, width, height, mode, offsetX + x, Keys.frameXOf(anim) + y, 0);
                    }
                } catch (Exception e) {
                    PrintStream out = LayoutUtil.errorStream();
                    short[] table = offsetTable();
                    int errorLength = safeLength(BoundsUtil.currentError());
                    BoundsUtil.printLine(out, BoundsUtil.toText(FlagChecks.finish(new StringBuffer(decodeShorts(table, 0x1aba80 ^ safeLength(Resources.seedA()), 0x1ab2d2 ^ safeLength(Keys.textSeed()), 0x1ac3ab ^ errorLength)), label(this))));
                    BoundsUtil.printTrace(e);
                }
            }
        }

    }

    /**
     * Returns the length of value when StringUtil.guardA() is positive, otherwise 0; the accessors
     * below follow the same pattern, each returning its value only when its guard check passes.
     */
    public static int safeLength(Object value) {
        return StringUtil.guardA() > 0 ? HttpHelper.lengthOf(value) : 0;
    }

    /**
     * Decodes table from start to end with key, or returns null when Resources.guardH() is not
     * positive.
     */
    public static String decodeShorts(Object table, int start, int end, int key) {
        return Resources.guardH() > 0 ? StringUtil.decodeShortRange((short[])table, start, end, key) : null;
    }

    public static int scaledWidthOf(Object image) {
        return StringUtil.guardA() >= 0 ? ImageLoader.getScaledWidth((Image)image) : 0;
    }

    public static int scaledHeightOf(Object image) {
        return Resources.guardH() > 0 ? ImageLoader.getScaledHeight((Image)image) : 0;
    }

    /**
     * Shared by all instances; getBitmap and byteAt index it as [row][column].
     */
    public static byte[][] frameTables() {
        return StringUtil.guardA() > 0 ? frameTables : null;
    }

    public static Region[] parts(Object set) {
        return FlagChecks.flagGuard() >= 0 ? ((SpriteSet)set).parts : null;
    }

    public static byte[] indexes(Object set) {
        return StringDecoder.guardD() < 0 ? ((SpriteSet)set).indexes : null;
    }

    public static ObjectList groups(Object set) {
        return AccessChecks.accessGuard() <= 0 ? ((SpriteSet)set).groups : null;
    }

    public static ObjectList bitmaps(Object set) {
        return BoundsUtil.guardC() < 0 ? ((SpriteSet)set).bitmaps : null;
    }

    public static short[] offsetTable() {
        return StringUtil.guardA() >= 0 ? offsetTable : null;
    }

    public static String label(Object set) {
        return AccessChecks.accessGuard() <= 0 ? ((SpriteSet)set).label : null;
    }

    /**
     * Parsing is skipped entirely when Resources.guardH() is not positive, which leaves the empty
     * lists and null arrays in place.
     */
    public static void loadInto(Object set, Object data) {
        if(Resources.guardH() > 0)
            ((SpriteSet)set).load((byte[])data);
    }

    static {
        // In each row, columns 0 and 1 share one entry, columns 2 to 4 pick distinct bitmaps, and
        // every later column repeats the column 2 entry.
        frameTables = new byte[][]{new byte[]{(byte)0, (byte)0, (byte)1, (byte)2, (byte)3, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1}, {(byte)4, (byte)4, (byte)5, (byte)6, (byte)7, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5}};
        byte[] shortRow = new byte[]{(byte)0, (byte)0, (byte)1, (byte)2, (byte)3, (byte)1, (byte)1, (byte)1, (byte)1};
    }
}
