/*
 * Builds and animates a menu screen from static state. loadResources decodes image names from a
 * short table and loads the images. initialize then derives tiling counts from those image sizes
 * and the screen size, and seeds the particle, button and scroll positions; the draw methods paint
 * these layers. updateParticles moves particles right and keeps a strip of tiles cycling along the
 * bottom. Every read of a field goes through a getter that yields the field only when an outside
 * check passes, and 0 or null otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class MenuScene {
    public static ImageLoader backgroundImage = new ImageLoader();
    public static ImageLoader cloudImage = new ImageLoader();
    /**
     * Three tile images: frameIndices picks among them for particles, and index 0 also forms the
     * bottom scrolling strip.
     */
    private static ImageLoader[] tileImages = new ImageLoader[3];
    public static ImageLoader buttonImage = new ImageLoader();
    public static ImageLoader frameImage = new ImageLoader();
    /**
     * A sheet cut into 24x24 frames, used by drawBackground.
     */
    private static Tile tileSprite;
    
    /**
     * Seven particles, each sharing its index with frameIndices and speeds; indices 0 to 3 are
     * drawn by render and drawTiles, and 4 to 6 by drawParticles.
     */
    private static Vec2[] particles = new Vec2[7];
    private static Vec2[] buttons = new Vec2[3];
    private static int[] frameIndices = new int[7];
    private static int[] speeds = new int[7];
    
    /**
     * Height of the band filled at the top; the title strip starts just below it.
     */
    private static int topOffset = 70;
    private static int columnCount;
    private static int rowCount;
    private static int leftPadding;
    private static int rowHeight;
    private static int bottomPadding;
    private static int iconWidth;
    private static int iconHeight;
    private static int cellWidth;
    
    /**
     * Read only through getEncodedStrings; each image name in loadResources comes from passing
     * this table to a decoder with three int arguments.
     */
    private static final short[] encodedStrings = new short[]{1468, 1521, 1524, 1468, 1504, 1528, 1514, 1469, 1530, 1534, 1524, 1839, 1890, 1895, 1839, 1907, 1893, 1889, 1838, 1897, 1901, 1895, 839, 778, 783, 839, 778, 775, 777, 796, 838, 769, 773, 783, 3005, 3056, 3061, 3005, 3060, 3070, 3069, 3059, 3046, 3067, 3068, 3061, 3004, 3067, 3071, 3061, 459, 390, 387, 459, 407, 385, 389, 390, 387, 458, 404, 394, 387, 605, 528, 533, 605, 529, 542, 541, 519, 534, 2410, 2349, 2345, 2339};
    private static int textWidth;
    private static int textHeight;
    /**
     * X positions of the bottom strip tiles; initialize replaces this array with one sized from
     * cellWidth.
     */
    private static int[] offsets = new int[3];

    public static void initialize() {
        ShortStringDecoder.resetDecoder();
        // rowCount and leftPadding hold the title image's scaled width and height. columnCount is
        // how many whole widths fit across the screen, and render draws one extra copy to cover
        // the remainder.
        rowCount = getScaledWidthOf(IndexProvider.unwrap(HttpHelper.getTitleImage()));
        leftPadding = getScaledHeightOf(IndexProvider.unwrap(HttpHelper.getTitleImage()));
        columnCount = StringUtil.getScreenWidth() / getRowCount();
        iconWidth = getScaledWidthOf(IndexProvider.unwrap(KeyProvider.getIconImage()));
        iconHeight = getScaledHeightOf(IndexProvider.unwrap(KeyProvider.getIconImage()));
        // rowHeight is the number of icon widths across the screen; bottomPadding is the number of
        // icon rows below the title band, e.g. (320 - (70 + 50)) / 40 = 5 for a 320-high screen, a
        // 50-high title and 40-high icons.
        rowHeight = StringUtil.getScreenWidth() / getIconWidth();
        bottomPadding = (StringUtil.getScreenHeight() - (getTopOffset() + getLeftPadding())) / getIconHeight();

        // tileImages[0] is only filled by loadResources, so that method has to run before this
        // one.
        textWidth = getScaledWidthOf(IndexProvider.unwrap(getTileImages()[0]));
        textHeight = getScaledHeightOf(IndexProvider.unwrap(getTileImages()[0]));
        cellWidth = StringUtil.getScreenWidth() / getTextWidth();

        for (int i = 0; i < getParticles().length; i++) {
            getParticles()[i] = new Vec2();
            getParticles()[i].x = KeyProvider.randomInt(0, StringUtil.getScreenWidth());
            // Each starting y is a multiple of 10.
            getParticles()[i].y = ShortStringDecoder.nextInt(6) * 10;
            getFrameIndices()[i] = KeyProvider.randomInt(1, 3);
            getSpeeds()[i] = KeyProvider.randomInt(0, 2);
        }

        for (int i = 0; i < getButtons().length; i++) {
            getButtons()[i] = new Vec2();
            // With centre x 120, buttons sit at x 40, 120 and 200; i % 2 lifts only the middle
            // one, to screen height minus 75 rather than minus 50.
            getButtons()[i].x = IndexProvider.getCenterX() - 80 + i * 80;
            getButtons()[i].y = StringUtil.getScreenHeight() - 50 - i % 2 * 25;
        }

        // Two more slots than whole tiles across the screen, so the strip still covers it while
        // tiles shift.
        offsets = new int[getCellWidth() + 2];
        for (int i = 0; i < getOffsets().length; i++) {
            // With a tile width of 32 and nine slots, the starting offsets are -32, 0, 32 … 224,
            // so the first tile begins just off the left edge.
            getOffsets()[i] = getTextWidth() * i - getScaledWidthOf(IndexProvider.unwrap(getTileImages()[0]));
        }

    }

    public static void render(ScaledGraphics g) {
        // If any of the three images is missing, the scene is skipped and the decoder is reset
        // instead.
        if (HttpHelper.getTitleImage() != null && KeyProvider.getIconImage() != null && ShortArrayDecoder.getPlateImage() != null) {
            HttpHelper.clearScreen(g, -11835756);
            IndexProvider.fillRect(g, 0, 0, StringUtil.getScreenWidth(), getTopOffset());
            for (int column = 0; column < getColumnCount() + 1; column++) {
                IndexProvider.drawImage(g, HttpHelper.getTitleImage(), getRowCount() * column, getTopOffset(), 0);
            }

            IndexProvider.drawImage(g, StringUtil.getLogo(), 10, getTopOffset() + getLeftPadding() / 2, 0);
            // The icon grid starts directly under the title strip, at topOffset plus the title
            // height; row steps horizontally and icon vertically, each with one extra step for
            // partial coverage.
            int baseX = getTopOffset();
            int baseY = getLeftPadding();

            for (int row = 0; row < getRowHeight() + 1; row++) {
                for (int icon = 0; icon < getBottomPadding() + 1; icon++) {
                    IndexProvider.drawImage(g, KeyProvider.getIconImage(), getIconWidth() * row, getIconHeight() * icon + (baseX + baseY), 0);
                }
            }

            // Only the first four particles are drawn here; drawParticles draws the rest.
            for (int i = 0; i < 4; i++) {
                IndexProvider.drawImage(g, getTileImages()[getFrameIndices()[i]], (int) HttpHelper.getX(getParticles()[i]), (int) BoundsUtil.getY(getParticles()[i]), 0);
            }
        } else {
            ShortStringDecoder.resetDecoder();
        }

        // Both multipliers are zero, so this evaluates to the centre x and the full screen height.
        LayoutUtil.drawCentered(g, IndexProvider.getCenterX() - 0 * StringUtil.getUnit() / 2, StringUtil.getScreenHeight() - 0 * StringUtil.getUnit());
        ShortStringDecoder.drawFooter(g);
    }

    public static void updateParticles() {

        for (int i = 0; i < getParticles().length; i++) {
            // Each call resets the speed to 1, so every particle advances exactly one pixel per
            // call.
            getSpeeds()[i] = 1;
            Vec2 particle = getParticles()[i];
            particle.x = HttpHelper.getX(particle) + getSpeeds()[i];
            if (HttpHelper.getX(getParticles()[i]) > StringUtil.getScreenWidth()) {
                // A particle leaving the right edge restarts fully off-screen on the left, one
                // tileImages[1] width out, with a new row, frame and speed.
                getParticles()[i].x = -getScaledWidthOf(IndexProvider.unwrap(getTileImages()[1]));
                getParticles()[i].y = ShortStringDecoder.nextInt(6) * 10;
                getFrameIndices()[i] = KeyProvider.randomInt(1, 3);
                getSpeeds()[i] = KeyProvider.randomInt(1, 2);
            }
        }

        // Only the first index found past the right edge is moved in a given call; a later one
        // waits for the next call.
        int firstVisibleIndex = -1;
        int lastVisibleIndex = -1;
        for (int i = 0; i < getOffsets().length; i++) {
            getOffsets()[i] += 2;
            if (getOffsets()[i] > StringUtil.getScreenWidth()) {
                if (firstVisibleIndex == -1) {
                    firstVisibleIndex = i;
                    // The last slot's successor wraps to slot 0.
                    lastVisibleIndex = (i + 1 > getOffsets().length - 1) ? 0 : i + 1;
                }
            }
        }
        // The first tile that scrolled off the right edge is moved in front of its successor
        if (firstVisibleIndex != -1 && lastVisibleIndex != -1) {
            // Trace with screen width 240, tile width 32 and nine slots: after nine calls slot 8
            // is at 242 and slot 0 is at -14, so slot 8 moves to -46 and the strip loops without
            // gaps.
            getOffsets()[firstVisibleIndex] = getOffsets()[lastVisibleIndex] - getTextWidth();
        }

    }

    public static void drawScrollingTiles(ScaledGraphics g) {
        int baseY = StringUtil.getScreenHeight();
        int height = getTextHeight();
        // Every slot is drawn bottom-aligned, whether or not it is on screen.
        for (int i = 0; i < getOffsets().length; i++) {
            IndexProvider.drawImage(g, getTileImages()[0], getOffsets()[i], baseY - height, 0);
        }
    }

    public static void loadResources() {
        // Each load follows the same steps: fetch the table, take one key from an outside getter,
        // and XOR three constants with key values to get the decoder arguments.
        short[] data = getEncodedStrings();
        int key = toInt(StringUtil.getKeySeed());
        backgroundImage = ShortStringDecoder.loadImage(getDecodedStrings(data, 0x1aaf81 ^ toInt(KeyProvider.getKeyP()),
                0x1ab336 ^ toInt(KeyProvider.getKeyQ()), 0x1ac051 ^ key));
        
        data = getEncodedStrings();
        key = toInt(BoundsUtil.getKeyM());
        cloudImage = ShortStringDecoder.loadImage(getDecodedStrings(data, 0xdc14 ^ toInt(KeyProvider.getKeyR()), 0xdc69 ^ toInt(LayoutUtil.getKeyU()), 0x1abaea ^ key));

        for (int i = 0; i < getTileImages().length; i++) {
            ImageLoader[] images = getTileImages();
            data = getEncodedStrings();
            key = toInt(BoundsUtil.getKeyH());
            // A tile name is built from a decoded prefix passed through BoundsUtil.wrapBuffer
            // together with the index i, plus a decoded suffix.
            StringBuffer buffer = BoundsUtil.wrapBuffer(new StringBuffer(getDecodedShorts(data,
                    0x1ac170 ^ toInt(ShortArrayDecoder.getKeyT()), 0x1aaae8 ^ toInt(HttpHelper.getKeyD()), 0x1ab4d6 ^ key)), i);
            data = getEncodedStrings();
            key = toInt(HttpHelper.getKeyC());
            images[i] = ShortStringDecoder.loadImage(BoundsUtil.toText(KeyProvider.append(buffer,
                    getDecodedKeys(data, 0x1ac1a0 ^ toInt(KeyProvider.getKeyS()), 0x1aab3b ^ toInt(HttpHelper.getKeyG()), 0xd563 ^ key))));
        }
                
        data = getEncodedStrings();
        key = toInt(ShortStringDecoder.getKeyN());
        buttonImage = ShortStringDecoder.loadImage(getDecodedName(data, 
            0x1aaec9 ^ toInt(HttpHelper.getKeyF()), 0x1ac580 ^ toInt(BoundsUtil.getKeyI()), 0x1ab1e1 ^ key));
                
        data = getEncodedStrings();
        key = toInt(ShortStringDecoder.getKeyO());
        frameImage = ShortStringDecoder.loadImage(
            getDecodedShort(data, 0x1ac9e1 ^ toInt(HttpHelper.getKeyE()), 0x1aabcb ^ toInt(BoundsUtil.getKeyL()), 0x1aced7 ^ key));

        // The sprite sheet is built only while getTileSprite yields null, so repeated loads keep
        // the first one.
        if (getTileSprite() == null) {
            data = getEncodedStrings();
            key = toInt(LayoutUtil.getKeyV());
            tileSprite = new Tile(ShortStringDecoder.loadImage(
                getDecodedText(data, 0x1aaeb3 ^ toInt(BoundsUtil.getKeyJ()), 0x1ac60e ^ toInt(BoundsUtil.getKeyK()), 0x1ab33a ^ key)), 24, 24);
        }

    }

    public static void drawParticles(ScaledGraphics g) {
        // Starts at 4 to draw the particles that render leaves out.
        for (int i = 4; i < getParticles().length; i++) {
            IndexProvider.drawImage(g, getTileImages()[getFrameIndices()[i]], (int) HttpHelper.getX(getParticles()[i]), (int) BoundsUtil.getY(getParticles()[i]), 0);
        }

    }

    public static void drawButtons(ScaledGraphics g) {
        for (int i = 0; i < getButtons().length; i++) {
            // All three buttons use the same plate image, drawn with anchor value 3 at their
            // positions.
            IndexProvider.drawImage(g, ShortArrayDecoder.getPlateImage(), (int) HttpHelper.getX(getButtons()[i]), (int) BoundsUtil.getY(getButtons()[i]), 3);
        }

    }

    public static void drawTiles(ScaledGraphics g) {
        for (int i = 0; i < 4; i++) {
            // Same particles as render, shifted down by half the screen height.
            IndexProvider.drawImage(g, getTileImages()[getFrameIndices()[i]], (int) HttpHelper.getX(getParticles()[i]), (int) BoundsUtil.getY(getParticles()[i]) + StringUtil.getScreenHeight() / 2, 0);
        }

    }

    public static void drawBackground(ScaledGraphics g) {
        // Covers the screen in 24-pixel cells, with one extra column and row for any remainder.
        for (int x = 0; x < StringUtil.getScreenWidth() / 24 + 1; x++) {
            for (int y = 0; y < StringUtil.getScreenHeight() / 24 + 1; y++) {
                // Frame 1 is chosen when the random value modulo 14 is below 7, which includes any
                // negative value, and frame 0 otherwise.
                ShortStringDecoder.drawTileFrame(getTileSprite(), (ShortArrayDecoder.nextRandom() % 14 < 7) ? 1 : 0, x * 24, y * 24, 0, g);
            }

        }

    }

    /**
     * Each getter below returns its field only when an outside check passes, and 0 or null
     * otherwise; the methods above read state only through these getters.
     */
    public static Tile getTileSprite() {
        return (ConditionChecker.getFlag() < 0) ? tileSprite : null;
    }

    public static int[] getSpeeds() {
        return (ConditionChecker.getFlag() < 0) ? speeds : null;
    }

    public static int getRowHeight() {
        return (StringUtil.getLevel() > 0) ? rowHeight : 0;
    }

    public static int getCellWidth() {
        return (StringUtil.getLevel() >= 0) ? cellWidth : 0;
    }

    public static int getLeftPadding() {
        return (StringUtil.getLevel() > 0) ? leftPadding : 0;
    }

    public static Vec2[] getButtons() {
        return (IndexProvider.getState() <= 0) ? buttons : null;
    }

    /**
     * Height needs mode >= 0 while width needs mode > 0, so at mode 0 heights are real and widths
     * read 0.
     */
    public static int getScaledHeightOf(Object o) {
        return (KeyProvider.getMode() >= 0) ? ImageLoader.getScaledHeight((Image) o) : 0;
    }

    public static ImageLoader[] getTileImages() {
        return (ShortArrayDecoder.getMode2() <= 0) ? tileImages : null;
    }

    public static int getIconWidth() {
        return (IndexProvider.getState() <= 0) ? iconWidth : 0;
    }

    public static Vec2[] getParticles() {
        return (ShortStringDecoder.getLevel() >= 0) ? particles : null;
    }

    /**
     * The decoder getters cast their argument to short[] and pass the three ints straight through.
     */
    public static String getDecodedKeys(Object o, int length, int m, int y) {
        return (ConditionChecker.getFlag() <= 0) ? KeyProvider.decode((short[]) o, length, m, y) : null;
    }

    public static int getRowCount() {
        return (KeyProvider.getMode() >= 0) ? rowCount : 0;
    }

    public static int getScaledWidthOf(Object o) {
        return (KeyProvider.getMode() > 0) ? ImageLoader.getScaledWidth((Image) o) : 0;
    }

    public static int toInt(Object o) {
        return (BoundsUtil.getStatusCode() <= 0) ? HttpHelper.toIntValue(o) : 0;
    }

    public static int getColumnCount() {
        return (IndexProvider.getState() <= 0) ? columnCount : 0;
    }

    public static int getTextHeight() {
        return (KeyProvider.getMode() >= 0) ? textHeight : 0;
    }

    public static String getDecodedShorts(Object o, int state, int d, int x) {
        return (StringUtil.getLevel() > 0) ? LayoutUtil.decodeShort((short[])o, state, d, x) : null;
    }

    public static int getBottomPadding() {
        return (ShortStringDecoder.getLevel() > 0) ? bottomPadding : 0;
    }

    public static int getIconHeight() {
        return (KeyProvider.getMode() > 0) ? iconHeight : 0;
    }

    public static int getTopOffset() {
        return (ConditionChecker.getFlag() < 0) ? topOffset : 0;
    }

    public static int[] getFrameIndices() {
        return (StringUtil.getLevel() >= 0) ? frameIndices : null;
    }

    public static int getTextWidth() {
        return (ConditionChecker.getFlag() <= 0) ? textWidth : 0;
    }

    public static String getDecodedStrings(Object o, int state, int d, int x) {
        return (KeyProvider.getMode() >= 0) ? IndexProvider.decodeStrings((short[]) o, state, d, x) : null;
    }

    public static String getDecodedText(Object o, int state, int d, int x) {
        return (BoundsUtil.getStatusCode() <= 0) ? HttpHelper.decodeShortText((short[]) o, state, d, x) : null;
    }

    public static String getDecodedName(Object o, int state, int d, int x) {
        return (HttpHelper.getCountGate() > 0) ? StringUtil.readShortString((short[]) o, state, d, x) : null;
    }

    /**
     * The table is returned only for state < 0, a stricter test than the state <= 0 used by the
     * other getters.
     */
    public static short[] getEncodedStrings() {
        return (IndexProvider.getState() < 0) ? encodedStrings : null;
    }

    public static String getDecodedShort(Object o, int s, int h, int o2) {
        return (ConditionChecker.getFlag() <= 0) ? ShortStringDecoder.decode((short[]) o, s, h, o2) : null;
    }

    /**
     * Yields the same array that updateParticles shifts and drawScrollingTiles reads.
     */
    public static int[] getOffsets() {
        return (ConditionChecker.getFlag() <= 0) ? offsets : null;
    }
}
