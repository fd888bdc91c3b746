/*
 * Holds one tiled, layered backdrop. A kind byte selects its look, and it draws band by band with
 * drifting blocks on top. configure must run first: it stores the kind and level, derives cell
 * sizes, band heights and cell counts, loads sprites through the decode helpers and the codes
 * table, and builds the blocks. update then moves each block by its speed, and draw walks the
 * cells starting at the one under sampleIndexOf(...), gating each band on getElapsed(...). When
 * Resources.isStopped() is true, configure sets only tint and hue, update does nothing and draw
 * paints a plain fill.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Pattern {

    /**
     * Public and assigned next to tint in each configure branch; it equals tint for kinds 1 and 3
     * and differs for kind 2.
     */
    public int hue;
    private int shift;
    /**
     * Band sprites loaded by configure: 3 for kind 1, 5 for kind 2, 2 for kind 3; left null for
     * any other kind or when stopped.
     */
    private ImageLoader[] sprites;
    /**
     * Kind 2 only: one entry per horizontal cell, so its length equals spread and any cell index
     * below spread is valid.
     */
    private byte[] slotKinds;
    /**
     * Drifting blocks, created in configure and moved in update; update and draw read their
     * length, so configure must run before either one while not stopped.
     */
    private PageLayout[] blocks;
    private ImageLoader[] frames;
    /**
     * Selects the configure and draw branch; values other than 1, 2 and 3 build only the blocks
     * and frames.
     */
    private byte kind;
    private int offset;
    private int tint;
    /**
     * Number of horizontal cells covering scaleBy(nextSeed()) * levelScale(), i.e. that product
     * divided by cellWidth, plus one.
     */
    private int spread;
    private int spreadY;
    private int depth;
    private int cellWidth;
    /**
     * Height left above the bands once their heights are taken from level; the bands start at this
     * y.
     */
    private int remainder;
    /**
     * Cells across timeValue(): timeValue() / cellWidth + 1, the number draw walks per frame (plus
     * one more).
     */
    private int column;
    private int rows;
    private int tilt;
    private int cellHeight;
    /**
     * Base y for blocks; each block gets y = count + randomRange(count).
     */
    private int count;
    private int level;

    /**
     * Shared by all instances and passed as the source array to the decode helpers, together with
     * three int arguments.
     */
    private static final short[] codes = {
        1164, 1217, 1220, 1164, 1230, 1218, 1242, 1171, 1165, 1226, 1230, 1220, 2333, 2384, 2389, 2333, 2399, 2387, 2379, 2307,
        2332, 2395, 2399, 2389, 488, 421, 416, 488, 421, 416, 502, 408, 503, 489, 430, 426, 416, 691, 766, 763, 691,
        766, 763, 685, 707, 685, 690, 757, 753, 763, 333, 256, 261, 333, 256, 261, 339, 317, 336, 332, 267,
        271, 261, 3175, 3114, 3119, 3175, 3114, 3119, 3194, 3095, 3192, 3174, 3105, 3109, 3119, 1723, 1782, 1779, 1723,
        1782, 1779, 1702, 1739, 1701, 1722, 1789, 1785, 1779, 1187, 1262, 1259, 1187, 1262, 1259, 1214, 1235, 1214,
        1212, 1186, 1253, 1249, 1259, 1498, 1431, 1426, 1498, 1431, 1426, 1479, 1450, 1479, 1476, 1499, 1436, 1432,
        1426, 1725, 1776, 1781, 1725, 1776, 1781, 1696, 1741, 1696, 1696, 1724, 1787, 1791, 1781, 330, 263, 258,
        330, 263, 258, 342, 314, 341, 331, 268, 264, 258, 2732, 2785, 2788, 2732, 2785, 2788, 2736,
        2780, 2738, 2733, 2794, 2798, 2788,
    };

    /**
     * Each decode helper takes a short array and three ints, and hands them to a routine in
     * another class when that class's guard passes its sign test; otherwise it returns null.
     */
    public static String decodeA(Object _self, int a, int b, int c) {
        return HttpHelper.guardA() < 0 ? null : Resources.decodeShorts((short[]) _self, a, b, c);
    }

    /**
     * Each field accessor takes the instance as Object, casts it to Pattern and returns the field
     * only when the named guard call meets its sign test; otherwise it returns 0 or null. The rest
     * of the class reads fields only through these accessors.
     */
    public static int getOffset(Object _self) {
        return StringUtil.guardG() > 0 ? ((Pattern) _self).offset : 0;
    }

    public static byte getKind(Object _self) {
        return StringUtil.guardG() >= 0 ? ((Pattern) _self).kind : 0;
    }

    public static ImageLoader[] getSprites(Object _self) {
        return HttpHelper.guardA() >= 0 ? ((Pattern) _self).sprites : null;
    }

    public static int getCellHeight(Object _self) {
        return StringUtil.guardG() >= 0 ? ((Pattern) _self).cellHeight : 0;
    }

    public static String decodeB(Object _self, int a, int b, int c) {
        return StringUtil.guardG() >= 0 ? HttpHelper.decodeSlice((short[]) _self, a, b, c) : null;
    }

    public static byte[] getSlotKinds(Object _self) {
        return StringUtil.guardG() > 0 ? ((Pattern) _self).slotKinds : null;
    }

    public static int getSpreadY(Object _self) {
        return Resources.guardB() > 0 ? ((Pattern) _self).spreadY : 0;
    }

    public static int getTilt(Object _self) {
        return StringCrypt.guardD() <= 0 ? ((Pattern) _self).tilt : 0;
    }

    public static int getCount(Object _self) {
        return FlagChecks.guardE() >= 0 ? ((Pattern) _self).count : 0;
    }

    public static int getSpread(Object _self) {
        return FlagChecks.guardE() >= 0 ? ((Pattern) _self).spread : 0;
    }

    public static int getRows(Object _self) {
        return FlagChecks.guardE() >= 0 ? ((Pattern) _self).rows : 0;
    }

    public static int getCellWidth(Object _self) {
        return Keys.guardF() < 0 ? ((Pattern) _self).cellWidth : 0;
    }

    public static int getColumn(Object _self) {
        return Resources.guardB() >= 0 ? ((Pattern) _self).column : 0;
    }

    public static String decodeC(Object _self, int a, int b, int c) {
        return (BoundsUtil.guardC() < 0) ? BoundsUtil.decodeG((short[]) _self, a, b, c) : null;
    }

    public static int getRemainder(Object _self) {
        return HttpHelper.guardA() >= 0 ? ((Pattern) _self).remainder : 0;
    }

    public static int getShift(Object _self) {
        return BoundsUtil.guardC() <= 0 ? ((Pattern) _self).shift : 0;
    }

    /**
     * Every decode argument in configure is a literal XORed with the result of this, so the actual
     * ints are known only at run time.
     */
    public static int safeInt(Object _self) {
        return BoundsUtil.guardC() < 0 ? HttpHelper.readInt(_self) : 0;
    }

    public static int getLevel(Object _self) {
        return StringDecoder.guardH() < 0 ? ((Pattern) _self).level : 0;
    }

    public static int getDepth(Object _self) {
        return HttpHelper.guardA() >= 0 ? ((Pattern) _self).depth : 0;
    }

    public static String decodeD(Object _self, int a, int b, int c) {
        return FlagChecks.guardE() >= 0 ? FlagChecks.decodeRange((short[]) _self, a, b, c) : null;
    }

    public static String decodeE(Object _self, int a, int b, int c) {
        return StringCrypt.guardD() < 0 ? LayoutUtil.decodeH((short[]) _self, a, b, c) : null;
    }

    public static String decodeE2(Object _self, int a, int b, int c) {
        return FlagChecks.guardE() >= 0 ? Keys.decodeI((short[]) _self, a, b, c) : null;
    }

    public static PageLayout[] getBlocks(Object _self) {
        return BoundsUtil.guardC() < 0 ? ((Pattern) _self).blocks : null;
    }

    public static ImageLoader[] getFrames(Object _self) {
        return StringCrypt.guardD() < 0 ? ((Pattern) _self).frames : null;
    }

    public static int getTint(Object _self) {
        return Resources.guardB() > 0 ? ((Pattern) _self).tint : 0;
    }

    public static short[] getCodes() {
        return StringCrypt.guardD() <= 0 ? codes : null;
    }

    /**
     * Runs once per tick and does nothing while stopped; blocks must already exist from configure.
     */
    public final void update() {
        if (!Resources.isStopped()) {
            for (int i = 0; i < getBlocks(this).length; i++) {
                PageLayout b = getBlocks(this)[i];
                // The new x is the block's current x (readA) plus its own speed, so a block with a
                // negative speed drifts left.
                b.x = HttpHelper.readA(b) + Resources.readSpeed(getBlocks(this)[i]);
                // Blocks that drifted off the left edge are respawned to the right
                if (HttpHelper.readA(getBlocks(this)[i]) < -80) {
                    // Respawn x starts at the full width product scaleBy(...) * levelScale(), plus
                    // a random offset, which places the block past the last cell.
                    getBlocks(this)[i].x = Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() + HttpHelper.randomRange(125);
                    // A new height and frame choice come from the same random helpers that
                    // configure uses, so a respawned block looks like a fresh one.
                    getBlocks(this)[i].y = getCount(this) + HttpHelper.randomRange(getCount(this));
                    getBlocks(this)[i].cellHeight = -FlagChecks.randomBetween(1, 3);
                    getBlocks(this)[i].pageIndex = FlagChecks.randomBetween(0, 2);
                }
            }
        }
    }

    /**
     * Sets up the backdrop for one kind and level and must be called before update or draw. Each
     * branch fixes the cell width and band heights, then computes how much room is left above the
     * bands from the level.
     */
    public final void configure(byte imgType, short levelTime) {
        kind = imgType;
        level = levelTime;
        int i;
        if (!Resources.isStopped()) {
            switch (getKind(this)) {
                // Three bands with heights tilt 92, offset 85 and shift 110 (287 in total). For
                // example, level 400 gives remainder 113 and count (113 + 30) / 2 = 71.
                case 1: {
                    cellWidth = 256;
                    // If the width product is 2000, this gives 2000 / 256 + 1 = 8 cells.
                    spread = Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() / getCellWidth(this) + 1;
                    tint = -8725531;
                    hue = -8725531;
                    tilt = 92;
                    offset = 85;
                    shift = 110;
                    remainder = getLevel(this) - (getTilt(this) + getOffset(this) + getShift(this));
                    // Uses timeValue() rather than the width product, so column counts cells per
                    // frame while spread counts them in total.
                    column = StringUtil.timeValue() / getCellWidth(this) + 1;
                    sprites = new ImageLoader[3];
                    // Sprite i is drawn for band i in draw, top band first.
                    getSprites(this)[0] = Resources.loadSprite(decodeB(getCodes(), 0x1aa7e0 ^ safeInt(Resources.keyTwo()), 0x1ab70e ^ safeInt(Resources.keyThree()), 0x1ab2fa ^ safeInt(FlagChecks.keyB())));
                    getSprites(this)[1] = Resources.loadSprite(decodeD(getCodes(), 0x1ac1c1 ^ safeInt(FlagChecks.keyD()), 0x1ab6b2 ^ safeInt(HttpHelper.constA()), 0x1ab8bf ^ safeInt(FlagChecks.keyC())));
                    getSprites(this)[2] = Resources.loadSprite(decodeA(getCodes(), 0xdc37 ^ safeInt(LayoutUtil.constC()), 0x1aa7ed ^ safeInt(StringUtil.constD()), 0x1abf66 ^ safeInt(LayoutUtil.constB())));
                    count = (getRemainder(this) + 30) / 2;
                    break;
                }
                // The bands total 72 + 28 + 77 = 177, so level 400 gives remainder 223. Unlike
                // kinds 1 and 3, count is fixed at 25.
                case 2: {
                    cellWidth = 120;
                    spread = Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() / getCellWidth(this) + 1;
                    tint = -10836481;
                    hue = -11759720;
                    tilt = 72;
                    offset = 28;
                    shift = 77;
                    remainder = getLevel(this) - (getTilt(this) + getOffset(this) + getShift(this));
                    column = StringUtil.timeValue() / getCellWidth(this) + 1;
                    // Indices 0 and 1 are the upper two bands; indices 2 to 4 are the variants
                    // chosen per cell through slotKinds.
                    sprites = new ImageLoader[5];
                    getSprites(this)[0] = Resources.loadSprite(decodeC(getCodes(), 0x1aba15 ^ safeInt(FlagChecks.constF()), 0x1aaf8c ^ safeInt(FlagChecks.constG()), 0x1ac923 ^ safeInt(StringDecoder.constE())));
                    getSprites(this)[1] = Resources.loadSprite(decodeE2(getCodes(), 0x1ac5b3 ^ safeInt(Keys.constI()), 0x1ac229 ^ safeInt(HttpHelper.constJ()), 0x1aadf5 ^ safeInt(FlagChecks.constH())));
                    getSprites(this)[2] = Resources.loadSprite(decodeC(getCodes(), 0x1aa751 ^ safeInt(BoundsUtil.constL()), 0x1aa7d4 ^ safeInt(BoundsUtil.constM()), 0x1ac146 ^ safeInt(StringDecoder.constK())));
                    getSprites(this)[3] = Resources.loadSprite(decodeA(getCodes(), 0x1aba62 ^ safeInt(Keys.constN()), 0x1ab2a6 ^ safeInt(StringDecoder.constO()), 0x1aa22f ^ safeInt(BoundsUtil.constM())));
                    getSprites(this)[4] = Resources.loadSprite(decodeD(getCodes(), 0x1ac9f1 ^ safeInt(LayoutUtil.constP()), 0x1ac920 ^ safeInt(StringUtil.constQ()), 0x1aa165 ^ safeInt(Resources.keyOne())));
                    // Each cell picks one of the variant sprites at index 2 and up
                    slotKinds = new byte[getSpread(this)];
                    // Each value is fixed here, so a cell keeps the same variant on every frame
                    // until configure runs again.
                    for (i = 0; i < getSpread(this); i++) {
                        getSlotKinds(this)[i] = (byte) Resources.randomBits(3);
                    }
                    count = 25;
                    break;
                }
                // Only kind 3 tiles in two directions: cellHeight and spreadY mirror cellWidth and
                // spread for the stacked layer grid.
                case 3: {
                    cellWidth = 253;
                    cellHeight = 96;
                    spread = Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() / getCellWidth(this) + 1;
                    spreadY = Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() / getCellHeight(this) + 1;
                    tint = -9784873;
                    hue = -9784873;
                    tilt = 108;
                    offset = 72;
                    // The number of offset-high layers below the top band, capped at 5. For
                    // example, level 400 gives (400 - 120) / 72 = 3, so remainder = 400 - (108 +
                    // 72 * 3) = 76 and count = (76 + 30) / 2 = 53.
                    depth = (getLevel(this) - 120) / getOffset(this);
                    if (getDepth(this) > 5) {
                        depth = 5;
                    }
                    remainder = getLevel(this) - (getTilt(this) + getOffset(this) * getDepth(this));
                    column = StringUtil.timeValue() / getCellWidth(this) + 1;
                    // Counts cells across timeValue() in cellHeight steps, just as column does
                    // with cellWidth.
                    rows = StringUtil.timeValue() / getCellHeight(this) + 1;
                    sprites = new ImageLoader[2];
                    getSprites(this)[0] = Resources.loadSprite(decodeD(getCodes(), 0x1ab3c0 ^ safeInt(Keys.constV()), 0x1ac9ce ^ safeInt(HttpHelper.constE()), 0x1abfe3 ^ safeInt(FlagChecks.constU())));
                    getSprites(this)[1] = Resources.loadSprite(decodeE2(getCodes(), 0x1aaf94 ^ safeInt(StringDecoder.constX()), 0x1aabac ^ safeInt(HttpHelper.constY()), 0x1aa443 ^ safeInt(LayoutUtil.constW())));
                    count = (getRemainder(this) + 30) / 2;
                    break;
                }
                // Any other kind leaves the band fields at their previous values (0 when never
                // set), so count may be 0 and blocks use y = randomRange(0).
                default:
                    break;
            }
            // One block per 250 units of the width product, plus one, built for every kind.
            blocks = new PageLayout[Resources.scaleBy(LayoutUtil.nextSeed()) * StringUtil.levelScale() / 250 + 1];
            for (i = 0; i < getBlocks(this).length; i++) {
                getBlocks(this)[i] = new PageLayout();
                // Blocks start 250 apart from x 125, each moved right by randomRange(125); for
                // example, block 2 starts at 625 plus that offset.
                getBlocks(this)[i].x = 125 + HttpHelper.randomRange(125) + i * 250;
                getBlocks(this)[i].y = getCount(this) + HttpHelper.randomRange(getCount(this));
                getBlocks(this)[i].cellHeight = -FlagChecks.randomBetween(1, 3);
                getBlocks(this)[i].pageIndex = FlagChecks.randomBetween(0, 2);
            }
            // Two block images; draw picks one per block through readKind.
            frames = new ImageLoader[2];
            getFrames(this)[0] = Resources.loadSprite(decodeB(getCodes(), 0x1ac246 ^ safeInt(StringDecoder.constAA()), 0x1aa812 ^ safeInt(FlagChecks.constBB()), 0x1abe03 ^ safeInt(StringUtil.constZ())));
            getFrames(this)[1] = Resources.loadSprite(decodeE(getCodes(), 0x1aaf72 ^ safeInt(StringDecoder.constDD()), 0x1aaec4 ^ safeInt(FlagChecks.constEE()), 0x1abfb7 ^ safeInt(HttpHelper.constCC())));
        } else {
            // In the stopped branch no sprites, blocks or frames are created, so draw and update
            // must not reach their arrays while stopped.
            tint = -9784873;
            hue = -9784873;
        }
    }

    /**
     * Draws the backdrop for the current sample position, then the blocks. Each band is drawn only
     * while getElapsed(...) is at most its lower edge (top y plus height), so the plain fill and
     * bands are skipped once the elapsed value has moved past them.
     */
    public final void draw(ScaledGraphics gl) {
        int i, firstCell, lastCell;
        if (!Resources.isStopped()) {
            switch (getKind(this)) {
                case 1: {
                    // First cell is the sample index divided by cellWidth; for example, 600 / 256
                    // = 2.
                    i = FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()) / getCellWidth(this);
                    firstCell = i;
                    // Walks column + 1 cells from the first one and is capped at spread so it
                    // never runs past the last cell; with column 2, cells 2 to 4 are drawn.
                    lastCell = i + getColumn(this) + 1;
                    if (lastCell > getSpread(this)) {
                        lastCell = getSpread(this);
                    }
                    // The plain fill covers the area above the bands, so it is needed only while
                    // elapsed is within remainder.
                    if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getRemainder(this)) {
                        HttpHelper.drawLabel(gl, getTint(this));
                        StringDecoder.drawCell(gl, FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()), StringDecoder.getElapsed(BoundsUtil.sampleTime()), StringUtil.timeValue(), getRemainder(this));
                    }
                    // Band tops are remainder, remainder + tilt and remainder + tilt + offset;
                    // each test adds that band's own height.
                    for (i = firstCell; i < lastCell; i++) {
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getTilt(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[0], getCellWidth(this) * i, getRemainder(this), 0);
                        }
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getOffset(this) + getTilt(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[1], getCellWidth(this) * i, getTilt(this) + getRemainder(this), 0);
                        }
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getOffset(this) + getTilt(this) + getShift(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[2], getCellWidth(this) * i, getTilt(this) + getOffset(this) + getRemainder(this), 0);
                        }
                    }
                    break;
                }
                case 2: {
                    firstCell = FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()) / getCellWidth(this);
                    // The clamp keeps the slotKinds index below at zero or above.
                    if (firstCell < 0) {
                        firstCell = 0;
                    }
                    lastCell = firstCell + getColumn(this) + 1;
                    if (lastCell > getSpread(this)) {
                        lastCell = getSpread(this);
                    }
                    if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getRemainder(this)) {
                        HttpHelper.drawLabel(gl, getTint(this));
                        StringDecoder.drawCell(gl, FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()), StringDecoder.getElapsed(BoundsUtil.sampleTime()), StringUtil.timeValue(), getRemainder(this));
                    }
                    for (i = firstCell; i < lastCell; i++) {
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getTilt(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[0], getCellWidth(this) * i, getRemainder(this), 0);
                        }
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getOffset(this) + getTilt(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[1], getCellWidth(this) * i, getTilt(this) + getRemainder(this), 0);
                        }
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getOffset(this) + getTilt(this) + getShift(this) + getRemainder(this)) {
                            // slotKinds[i] + 2 skips the two fixed band sprites; i is below
                            // spread, which is also the length of slotKinds.
                            StringDecoder.drawSprite(gl, getSprites(this)[getSlotKinds(this)[i] + 2], getCellWidth(this) * i, getTilt(this) + getOffset(this) + getRemainder(this), 0);
                        }
                    }
                    break;
                }
                case 3: {
                    // Kind 3 draws the fill first, then the layer grid, then the top band over it.
                    if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getRemainder(this)) {
                        HttpHelper.drawLabel(gl, getTint(this));
                        StringDecoder.drawCell(gl, FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()), StringDecoder.getElapsed(BoundsUtil.sampleTime()), StringUtil.timeValue(), getRemainder(this));
                    }
                    // Layer cells step by cellHeight and are capped by spreadY, using the same
                    // sample index as the columns below.
                    firstCell = FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()) / getCellHeight(this);
                    if (firstCell < 0) {
                        firstCell = 0;
                    }
                    lastCell = firstCell + getRows(this) + 1;
                    if (lastCell > getSpreadY(this)) {
                        lastCell = getSpreadY(this);
                    }
                    // Stacked layers below the top row
                    for (i = firstCell; i < lastCell; i++) {
                        // Layer n sits offset * n below the top band's lower edge (remainder +
                        // tilt); for example, depth 3 with offset 72 puts layers at +0, +72 and
                        // +144. A depth of zero or less draws none.
                        for (int layer = 0; layer < getDepth(this); layer++) {
                            StringDecoder.drawSprite(gl, getSprites(this)[1], getCellHeight(this) * i, getRemainder(this) + getTilt(this) + getOffset(this) * layer, 0);
                        }
                    }
                    // Recomputes the range in cellWidth steps for the single top band.
                    firstCell = FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()) / getCellWidth(this);
                    if (firstCell < 0) {
                        firstCell = 0;
                    }
                    lastCell = firstCell + getColumn(this) + 1;
                    if (lastCell > getSpread(this)) {
                        lastCell = getSpread(this);
                    }
                    for (i = firstCell; i < lastCell; i++) {
                        if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getTilt(this) + getRemainder(this)) {
                            StringDecoder.drawSprite(gl, getSprites(this)[0], getCellWidth(this) * i, getRemainder(this), 0);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Blocks are drawn for every kind after the bands, so they sit on top.
            for (i = 0; i < getBlocks(this).length; i++) {
                // A block is drawn only while elapsed minus 10 is at most its y, which lets a
                // block stay visible for 10 units after elapsed passes it.
                if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) - 10 <= StringDecoder.getY(getBlocks(this)[i])) {
                    // Frame index comes from readKind(block); the last argument, 6, is passed
                    // through to drawSprite.
                    StringDecoder.drawSprite(gl, getFrames(this)[HttpHelper.readKind(getBlocks(this)[i])], HttpHelper.readA(getBlocks(this)[i]), StringDecoder.getY(getBlocks(this)[i]), 6);
                }
            }
        } else {
            // Only the plain background is drawn while stopped
            if (StringDecoder.getElapsed(BoundsUtil.sampleTime()) <= getLevel(this)) {
                // Uses level as the limit and heightValue() as the fill extent, since no band
                // layout exists while stopped.
                HttpHelper.drawLabel(gl, getTint(this));
                StringDecoder.drawCell(gl, FlagChecks.sampleIndexOf(BoundsUtil.sampleTime()), StringDecoder.getElapsed(BoundsUtil.sampleTime()), StringUtil.timeValue(), StringUtil.heightValue());
            }
        }
    }
}
