/*
 * Builds a character-setup board. The board holds four player entities in a static shared list,
 * one row per entry of IndexProvider.getLabels(), and either preview tiles (normal screens) or
 * four icon widgets (wide screens). handleSoftKeys and onPointerDown change the selected player or
 * the current row; in row 0 they move the selection, and in rows 1 to 3 they call applyDelta,
 * which writes one field of the selected player and refreshes the matching icon. onHide advances
 * the per-frame counters that drive the selected player's animation, and paint draws the board
 * from the same state. onResize action 0 sends the typed name once it has at least 6 characters.
 * Nearly every field read goes through a static accessor that returns the field only when an
 * outside state check passes, and 0 or null otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class BoardScreen3 extends MenuScreen2 {
    /**
     * Static list of the four player entities that every instance works on; it is created once in
     * the static block and filled by the constructor after StringUtil.resetList.
     */
    private static ObjectList sharedTable;
    // The previews' class, hair, eye and head pictures: art that is not in the tree and that nothing in
    // it loads, so blank stand-ins (ImageLoader.blank) of the sizes the previews index.
    public static Tile[] classTiles = blankTiles(4);
    /**
     * Two groups of two hair tiles, so a preview indexed [group][slot] accepts group 0 or 1 and
     * slot 0 or 1.
     */
    public static Tile[][] hairTiles = {blankTiles(2), blankTiles(2)};
    /**
     * The first group holds four face tiles and the second holds two, so a valid index range
     * depends on the group.
     */
    public static Tile[][] faceTiles = {blankTiles(4), blankTiles(2)};
    /**
     * Set each frame by onHide to the shared counter plus 4, capped at 20, while that counter is
     * below 20.
     */
    public static int screenHeight;
    /**
     * Encoded character data, reached only through getShortTable and handed to the decode helpers
     * with XOR-built arguments.
     */
    private static final short[] shortTable = {2778, 2795, 2812, 2808, 2797, 2812, 2778, 2801, 2808, 2795, 2745, 2767, 2812,
            2810, 2781, 2812, 2815, 2808, 2796, 2805, 2797, 2810, 2801, 2808, 2795, 1293, 1340, 1323, 1327, 1338, 1323,
            1293, 1318, 1327, 1340, 1390, 1336, 1323, 1325, 1325, 1315, 1322, 2948, 2975, 2975, 2960, 2972, 2964};

    static {
        // Each of the three decode arguments is a constant XORed with decodeKey of a seed, and
        // decodeKey yields 0 unless the decoder state is positive.
        short[] shorttable = getShortTable();
        int seed = decodeKey(HttpHelper.getSeedB());
        sharedTable = (new ObjectList(
                decodeLabel(shorttable,
                        0x1ab33c ^ decodeKey(IndexProvider.getSeedA()),
                        0x1ac8d0 ^ decodeKey(LayoutUtil.getSeedC()),
                        0xd6be ^ seed)));
    }

    /**
     * Returns count fresh 24 by 24 tiles, each built around ImageLoader.blank(); count must not be
     * negative.
     */
    private static Tile[] blankTiles(int count) {
        Tile[] tiles = new Tile[count];
        for (int i = 0; i < count; i++) {
            tiles[i] = new Tile(ImageLoader.blank(), 24, 24);
        }
        return tiles;
    }

    /**
     * Board size in pixels, 180 by 160, or 200 by 182 on wide screens; it drives all layout
     * arithmetic in the constructor and in paint.
     */
    private int boardWidth;
    private int boardHeight;
    /**
     * Index of the player currently shown, kept inside the name range by clampIndex after each
     * change.
     */
    private int selected;
    /**
     * Last key byte passed to setKey.
     */
    private byte lastKey;
    /**
     * Counts onHide calls; paint uses frameCount/2 % 4 to bob the row arrows by 0 to 3 pixels.
     */
    private int frameCount;
    /**
     * Current attribute row: 0 picks the player, and 1 to 3 route left and right input into
     * applyDelta.
     */
    private int mode;
    /**
     * Frames since the selection last changed; onHide triggers animations at fixed values of this
     * counter.
     */
    private int extraScore;
    /**
     * Cycles 0 to 3 each time key slot 3 is pressed in handleSoftKeys.
     */
    private int animFrame;
    /**
     * Four wide-screen icon widgets with ids 0 to 3, one per attribute row, whose iconData is
     * swapped when that attribute changes.
     */
    private UiWidget okButton;
    private UiWidget downButton;
    private UiWidget rightButton;
    private UiWidget leftButton;
    private UiWidget upButton;
    /**
     * List of the four wide-screen widgets; on normal screens it stays empty of them, so the loops
     * over it do nothing.
     */
    private ObjectList menu;
    /**
     * Name entry field; its title is the name sent by onResize action 0.
     */
    private TextEntryScreen cursor4;
    /**
     * Group size for the row-2 attribute: applyDelta keeps animSpeed inside the block of step
     * values for the selected player's group.
     */
    private int step;
    /**
     * Group size for the row-1 attribute, and the modulus used to pick the preview tile column.
     */
    private int startIndex;

    public BoardScreen3() {
        // card initialization and player list setup

        boardWidth = 180;
        boardHeight = 160;
        int j;
        selected = mode = 0;
        int i = 0;

        byte checkboxCards[] = {8, 9};

        byte onScreenCards[] = {10, 11};

        (new byte[2])[1] = (byte) 1;

        byte score2[] = {2, 3};

        // Both group sizes are 2, so players 0 and 1 share a group, as do players 2 and 3.
        startIndex = 2;
        step = 2;
        lastKey = 0;
        short[] shorttable2 = getShortTable();
        int seed = decodeKey(ShortArrayDecoder.getSeedD());
        menu = new ObjectList(
                decodeSecondary(shorttable2,
                        0x1aaf62 ^ decodeKey(IndexProvider.getSeedE()),
                        0x1ac196 ^ decodeKey(ShortArrayDecoder.getSeedF()),
                        0x1acc29 ^ seed));


        if (ShortArrayDecoder.isWideScreen()) {
            boardHeight = 182;
            boardWidth = 200;
        }
        // Empties the shared list before the four new players are attached, so each construction
        // starts from its own players.
        StringUtil.resetList(getSharedTable());
        rightCard = new UiWidget(StringUtil.getLabel(), 0);
        okButton = new UiWidget(ShortArrayDecoder.getOkLabel(), 1);
        // Wide screens place the left card and the OK button symmetrically about the centre, with
        // a half-gap of at least a quarter of the board width. For example, with width 200 the gap
        // is at least 50 pixels.
        if (ShortArrayDecoder.isWideScreen()) {
            j = ShortArrayDecoder.getHalfWidth() / 2;
            if (j < getBoardWidth(this) / 4) {
                j = getBoardWidth(this) / 4;
            }
            LayoutUtil.place(KeyProvider.getLeftCard(this),
                    IndexProvider.getCenterX() - j,
                    HttpHelper.getBaseY() + getBoardHeight(this) / 2 + 4,
                    null,
                    IndexProvider.getWidthOf(KeyProvider.getLeftCard(this))
            );
            LayoutUtil.place(getOkButtonOf(this),
                    j + IndexProvider.getCenterX(),
                    HttpHelper.getBaseY() + getBoardHeight(this) / 2 + 4,
                    null, IndexProvider.getWidthOf(getOkButtonOf(this)));
        }
        // From here on the left card refers to the same widget as the OK button.
        leftCard = getOkButtonOf(this);
        j = 0;

        // Creates four players spaced a quarter board apart starting at a fifth of the width. With
        // width 180, x is 36, 81, 126 and 171 and y is (160/5)<<1 = 64. On a wide board x is 40,
        // 90, 140 and 190 and y is 72.
        while (j < 4) {
            Entity2 player = new InventoryPanel(j, (byte) 0, LayoutUtil.getEmptyKeys(), 0, 0);
            player.flagL = (byte) (byte) j;
            player.headerA = (j);
            player.headerB = (j);
            player.attack = (-1);
            player.anchorX2 = (0);
            player.anchorY = (j);
            // animSpeed starts at 8 + j, inside the 8-based range that applyDelta row 2 keeps.
            // With step 2, player 3 gets 11, which lies in group range 10 to 11.
            player.animSpeed = (j + 8);
            player.baseDepth = KeyProvider.getCellCount(player);
            player.combo = (0);
            player.cooldown = (-1);
            player.x = (getBoardWidth(this) / 5 + (getBoardWidth(this) * j / 4));
            player.y = (getBoardHeight(this) / 5 << 1);
            player.headerE = (0);
            KeyProvider.attachCards(getSharedTable(), player);
            j++;
        }


        selected = ShortStringDecoder.randomInt(4);
        mode = 0;
        // Sets scroll bounds to one quarter board per player, with the starting offset at the
        // selected player. For example, 4 players on width 180 give a span of 180, and selection 2
        // gives an offset of 90.
        LayoutUtil.setBounds(HttpHelper.getSpriteState(), LayoutUtil.getCount(
                getSharedTable()) * getBoardWidth(this) / 4, 0, getSelectedOf(
                this) * getBoardWidth(this) / 4, 0);
        // The y terms cancel to baseY + 10. The x value is centerX - width/2 + width/5 - 25, which
        // is centerX - 79 for width 180.
        cursor4 = (new TextEntryScreen(
                IndexProvider.getCenterX() - (getBoardWidth(this) / 2)
                        + (getBoardWidth(this) / 5) - 25,
                HttpHelper.getBaseY() - (getBoardHeight(this) / 2) + (getBoardHeight(this) / 2) + 10, 60));

        // Normal screens show the name field directly; wide screens instead build the four row
        // widgets.
        if (!ShortArrayDecoder.isWideScreen()) {
            LayoutUtil.setVisible(getCursorOf(this), true);
        } else {

            // Each widget gets the same icon that paint draws as a preview on normal screens, and
            // its id equals the row it edits.
            upButton = new UiWidget(
                    HttpHelper.getNames()[getSelectedOf(this)], 0, this);
            KeyProvider.attachCards(getMenuOf(this),
                    getUpButtonOf(this));
            InventoryPanel item = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                    getSelectedOf(this));
            downButton = new UiWidget(
                    IndexProvider.getTileGrid()[getSelectedOf(this) / 2][ShortStringDecoder.getTileId(item) % getStartIndexOf(this)],
                    1, this);
            KeyProvider.attachCards(getMenuOf(this), getDownButtonOf(this));
            // A cell count below 8 falls back to getSubIndex, because the grid index is the count
            // minus 8.
            j = KeyProvider.getCellCount(item);
            if (j < 8) {
                j = BoundsUtil.getSubIndex(item);
            }
            leftButton = (new UiWidget(
                    BoundsUtil.getGrid()[0][j - 8], 2, this));
            KeyProvider.attachCards(getMenuOf(this), getLeftButtonOf(this));
            rightButton = (new UiWidget(
                    BoundsUtil.getGrid()[1][StringUtil.getRowIndex(item)], 3, this));
            KeyProvider.attachCards(getMenuOf(this), getRightButtonOf(this));
            j = IndexProvider.getCenterX();
            int cardWidth = getBoardWidth(this) / 2;
            int longScore = HttpHelper.getBaseY();
            int boardHeight_2 = getBoardHeight(this) / 2;
            int cardHeight = IndexProvider.getRowHeight() / 2;
            // Puts widget index n beside row n+1 at two-thirds of the board width. For width 200
            // and height 182 that is x = centerX + 32, and y = 36*(n+1) + baseY - 91 - rowHeight/2
            // + 5.
            int index = i;
            do {
                if (index >= LayoutUtil.getCount(getMenuOf(this))) {
                    break;
                }
                UiWidget card = (UiWidget) StringUtil.getItem(getMenuOf(this), index);
                LayoutUtil.place(card, ((getBoardWidth(this) / 3) << 1) + (j - cardWidth),
                        ((getBoardHeight(this) / 5) * (index + 1)) + (longScore - boardHeight_2 - cardHeight) + 5, IndexProvider.getDefaultWidth(), IndexProvider.getWidthOf(card)
                );
                index++;
            } while (true);
        }
    }

    /**
     * Each case first stores value plus delta and then reads it back through the getter, bounding
     * it with clampIndex to the block owned by the selected player's group. As a row 1 example,
     * selection 3 with startIndex 2 gives base 2, so anchorY stays within 2 plus an offset of 0 to
     * 1.
     */
    private void applyDelta(int delta) {
        // changes the attribute of the selected player that belongs to the current row

        InventoryPanel item = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                getSelectedOf(this));
        switch (getModeOf(this)) {
            default:
                break;

            case 1: // '\001'
                item.anchorY = ShortStringDecoder.getTileId(item) + delta;
                item.anchorY = (getSelectedOf(this) / getStartIndexOf(this) * getStartIndexOf(this) + ShortArrayDecoder.clampIndex(ShortStringDecoder.getTileId(item) - getSelectedOf(this) / getStartIndexOf(this) * getStartIndexOf(this), getStartIndexOf(this) - 1, true));
                if (ShortArrayDecoder.isWideScreen()) {
                    getDownButtonOf(this).iconData = (IndexProvider.getTileGrid()[getSelectedOf(this) / 2][ShortStringDecoder.getTileId(item) % getStartIndexOf(this)]);
                }
                break;

            case 2: // '\002'
                item.animSpeed = KeyProvider.getCellCount(item) + delta;
                // Row 2 keeps animSpeed at base + 8 + offset. For selection 3 and step 2 that
                // gives 10 or 11, and baseDepth is then copied so the two fields stay equal.
                item.animSpeed = (getSelectedOf(this) / getStepOf(this) * getStepOf(this) + 8 + ShortArrayDecoder.clampIndex(KeyProvider.getCellCount(item) - 8 - getSelectedOf(this) / getStepOf(this) * getStepOf(this), getStepOf(this) - 1, true));
                item.baseDepth = (KeyProvider.getCellCount(item));
                if (ShortArrayDecoder.isWideScreen()) {
                    delta = KeyProvider.getCellCount(item);
                    if (delta < 8) {
                        delta = BoundsUtil.getSubIndex(item);
                    }
                    getLeftButtonOf(this).iconData = BoundsUtil.getGrid()[0][delta - 8];
                }
                break;

            case 3: // '\003'
                item.anchorX2 = StringUtil.getRowIndex(item) + delta;
                // The second assignment re-reads the row index and bounds it by the length of grid
                // row 1, the same row that the right-button icon and the paint preview index into.
                item.anchorX2 = (ShortArrayDecoder.clampIndex(StringUtil.getRowIndex(item), BoundsUtil.getGrid()[1].length - 1, true));
                if (ShortArrayDecoder.isWideScreen()) {
                    getRightButtonOf(this).iconData = (BoundsUtil.getGrid()[1][StringUtil.getRowIndex(item)]);
                }
                break;
        }
    }

    /**
     * Returns step, or 0 whenever the index state is positive; callers divide by this value.
     */
    public static int getStepOf(Object obj) {
        int i;
        if (IndexProvider.getIndexState() > 0) {
            i = 0;
        } else {
            i = ((BoardScreen3) obj).step;
        }
        return i;
    }

    /**
     * Returns frameCount, or 0 when the condition state is positive.
     */
    public static int getFrameCountOf(Object obj) {
        int i;
        if (ConditionChecker.getConditionState() > 0) {
            i = 0;
        } else {
            i = ((BoardScreen3) obj).frameCount;
        }
        return i;
    }

    /**
     * Hands out the encoded table only while the decoder state is non-negative, and null
     * otherwise.
     */
    public static short[] getShortTable() {
        short[] table;
        if (ShortStringDecoder.getDecoderState() >= 0) {
            table = shortTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Decodes with ShortStringDecoder unless the index state is positive, in which case it returns
     * null.
     */
    public static String decodeText(Object obj, int i, int j, int k) {
        String s;
        if (IndexProvider.getIndexState() > 0) {
            s = null;
        } else {
            s = ShortStringDecoder.decodeShorts((short[]) obj, i, j, k);
        }
        return s;
    }

    /**
     * Static entry used by the input handlers; it runs the instance applyDelta unless the array
     * state is positive.
     */
    public static void applyDelta(Object obj, int i) {
        if (ShortArrayDecoder.getArrayState() > 0) {
            return;
        } else {
            ((BoardScreen3) obj).applyDelta(i);
            return;
        }
    }

    /**
     * Decodes through LayoutUtil unless the bounds state is positive, and gives null in that case.
     */
    public static String decodeSecondary(Object obj, int i, int j, int k) {
        String s;
        if (BoundsUtil.getBoundsState() > 0) {
            s = null;
        } else {
            s = LayoutUtil.decodeTable((short[]) obj, i, j, k);
        }
        return s;
    }

    /**
     * Returns animFrame unless the helper state is negative, which yields 0.
     */
    public static int getAnimFrameOf(Object obj) {
        int i;
        if (HttpHelper.getHelperState() < 0) {
            i = 0;
        } else {
            i = ((BoardScreen3) obj).animFrame;
        }
        return i;
    }

    /**
     * The OK button is returned only when the index state is negative; otherwise the result is
     * null.
     */
    public static UiWidget getOkButtonOf(Object obj) {
        UiWidget cardbase;
        if (IndexProvider.getIndexState() < 0) {
            cardbase = ((BoardScreen3) obj).okButton;
        } else {
            cardbase = null;
        }
        return cardbase;
    }

    /**
     * Returns extraScore only when the helper state is positive, and 0 otherwise, so onHide's
     * thresholds see 0 in that case.
     */
    public static int getExtraScoreOf(Object obj) {
        int i;
        if (HttpHelper.getHelperState() > 0) {
            i = ((BoardScreen3) obj).extraScore;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns startIndex only when the condition state is negative, and 0 otherwise.
     */
    public static int getStartIndexOf(Object obj) {
        int i;
        if (ConditionChecker.getConditionState() < 0) {
            i = ((BoardScreen3) obj).startIndex;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Reads a seed through HttpHelper when the decoder state is positive, and otherwise returns 0,
     * which leaves the XOR constants unchanged.
     */
    public static int decodeKey(Object obj) {
        int i;
        if (ShortStringDecoder.getDecoderState() > 0) {
            i = HttpHelper.readSeed(obj);
        } else {
            i = 0;
        }
        return i;
    }

    public static UiWidget getLeftButtonOf(Object obj) {
        UiWidget cardbase;
        if (StringUtil.getStringState() > 0) {
            cardbase = ((BoardScreen3) obj).leftButton;
        } else {
            cardbase = null;
        }
        return cardbase;
    }

    /**
     * Returns selected only when the bounds state is negative, and 0 otherwise, so every lookup
     * then targets the first player.
     */
    public static int getSelectedOf(Object obj) {
        int i;
        if (BoundsUtil.getBoundsState() < 0) {
            i = ((BoardScreen3) obj).selected;
        } else {
            i = 0;
        }
        return i;
    }

    public static UiWidget getDownButtonOf(Object obj) {
        UiWidget cardbase;
        if (IndexProvider.getIndexState() < 0) {
            cardbase = ((BoardScreen3) obj).downButton;
        } else {
            cardbase = null;
        }
        return cardbase;
    }

    public static UiWidget getRightButtonOf(Object obj) {
        UiWidget cardbase;
        if (HttpHelper.getHelperState() >= 0) {
            cardbase = ((BoardScreen3) obj).rightButton;
        } else {
            cardbase = null;
        }
        return cardbase;
    }

    /**
     * Returns mode when the key state is non-negative, and 0 otherwise.
     */
    public static int getModeOf(Object obj) {
        int i;
        if (KeyProvider.getKeyState() >= 0) {
            i = ((BoardScreen3) obj).mode;
        } else {
            i = 0;
        }
        return i;
    }

    public static ObjectList getMenuOf(Object obj) {
        ObjectList l;
        if (ConditionChecker.getConditionState() <= 0) {
            l = ((BoardScreen3) obj).menu;
        } else {
            l = null;
        }
        return l;
    }

    /**
     * Returns boardWidth only when the key state is positive; otherwise all width-based positions
     * collapse to 0.
     */
    public static int getBoardWidth(Object obj) {
        int i;
        if (KeyProvider.getKeyState() > 0) {
            i = ((BoardScreen3) obj).boardWidth;
        } else {
            i = 0;
        }
        return i;
    }

    public static TextEntryScreen getCursorOf(Object obj) {
        TextEntryScreen c;
        if (IndexProvider.getIndexState() > 0) {
            c = null;
        } else {
            c = ((BoardScreen3) obj).cursor4;
        }
        return c;
    }

    public static ObjectList getSharedTable() {
        ObjectList l;
        if (BoundsUtil.getBoundsState() <= 0) {
            l = sharedTable;
        } else {
            l = null;
        }
        return l;
    }

    /**
     * Returns boardHeight only when the bounds state is negative, and 0 otherwise.
     */
    public static int getBoardHeight(Object obj) {
        int i;
        if (BoundsUtil.getBoundsState() >= 0) {
            i = 0;
        } else {
            i = ((BoardScreen3) obj).boardHeight;
        }
        return i;
    }

    public static UiWidget getUpButtonOf(Object obj) {
        UiWidget cardbase;
        if (KeyProvider.getKeyState() >= 0) {
            cardbase = ((BoardScreen3) obj).upButton;
        } else {
            cardbase = null;
        }
        return cardbase;
    }

    /**
     * Decodes through KeyProvider unless the bounds state is positive, and gives null in that
     * case.
     */
    public static String decodeLabel(Object obj, int i, int j, int k) {
        String s;
        if (BoundsUtil.getBoundsState() > 0) {
            s = null;
        } else {
            s = KeyProvider.decodeChars((short[]) obj, i, j, k);
        }
        return s;
    }

    /**
     * Records the key first, so it is already stored when the superclass reset runs.
     */
    public final void setKey(byte byte0) {
        lastKey = byte0;
        super.reset();
    }

    @Override
    public final void onResize(int action, int param) {
        // The superclass handler runs after either action, and also after any other value.
        switch (action) {
            default:
                break;

            case 0: // '\0'
                String s = BoundsUtil.getTitle(getCursorOf(this));
                // Names shorter than 6 characters only show a warning; longer ones are sent with
                // the selected player's tile, sub and row indices, each narrowed to a byte.
                boolean flag = HttpHelper.stringLength(s) < 6;
                if (flag) {
                    BoundsUtil.showWarning(ShortStringDecoder.getWarningText());
                } else {
                    InventoryPanel item = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                            getSelectedOf(this));
                    ShortStringDecoder.postDialog(ShortArrayDecoder.getDialogId(), LayoutUtil.getEntityId(item), s, (byte) ShortStringDecoder.getTileId(item),
                            (byte) BoundsUtil.getSubIndex(item), (byte) StringUtil.getRowIndex(item));
                    BoundsUtil.clearPrompt(ShortArrayDecoder.getPromptId(), null);
                }
                break;

            case 1: // '\001'
                // The panel and the new Settings3 are created only when nothing is pending;
                // otherwise a message is shown instead.
                if (LayoutUtil.getCount(HttpHelper.getPendingState()) == 0) {
                    IndexProvider.showPanel(KeyProvider.getPanelId());
                    BoundsUtil.setPanelState(BoundsUtil.getPanelState());
                    short[] shorttable = getShortTable();
                    int keyA = decodeKey(ShortArrayDecoder.getSeedG());

                    ActionHandler.cacheHolder = new Settings3(0, (byte) 0, decodeText(shorttable,
                            0x1aaae8 ^ decodeKey(HttpHelper.getSeedH()),
                            56409 ^ decodeKey(BoundsUtil.getSeedI()),
                            0x1aac28 ^ keyA), 0, 0);
                } else {
                    HttpHelper.showMessage(HttpHelper.getMessage());
                }
                break;
        }
        super.onResize(action, param);
    }

    @Override
    public final void paint(ScaledGraphics g) {

        // The frame is drawn, and the origin is moved to the board's top-left, at centerX -
        // width/2 and baseY - height/2 - rowHeight/2. All later coordinates are relative to that
        // corner.
        IndexProvider.beginPaint(g);
        KeyProvider.drawFrame(g, IndexProvider.getCenterX() - (getBoardWidth(this) / 2), HttpHelper.getBaseY() - (getBoardHeight(this) / 2) - (IndexProvider.getRowHeight() / 2), getBoardWidth(this), getBoardHeight(this), true, (byte) 0);
        LayoutUtil.translate(g, IndexProvider.getCenterX() - (getBoardWidth(this) / 2), HttpHelper.getBaseY() - (getBoardHeight(this) / 2) - (IndexProvider.getRowHeight() / 2));
        InventoryPanel item = (InventoryPanel) StringUtil.getItem(getSharedTable(), getSelectedOf(this));
        int i = 0;
        // Draws each label at x = two-thirds of the width and y = height/10 + height/5 * i. For
        // 180 by 160 that is x 120 and y 16, 48, 80 and so on. Once i passes the last label, the
        // rest of the board is drawn and the loop ends.
        do {
            if (i >= IndexProvider.getLabels().length) {
                // On normal screens, four preview tiles sit at row heights height/5 times 1 to 4,
                // using the same indices as the wide-screen icons.
                if (!ShortArrayDecoder.isWideScreen()) {
                    LayoutUtil.drawTile(g, HttpHelper.getNames()[getSelectedOf(this)], ((getBoardWidth(this) / 3) << 1), (getBoardHeight(this) / 5), 2, 2);
                    LayoutUtil.drawTile(g, IndexProvider.getTileGrid()[getSelectedOf(this) / 2][ShortStringDecoder.getTileId(item) % getStartIndexOf(this)], ((getBoardWidth(this) / 3) << 1), ((getBoardHeight(this) / 5) << 1), 2, 2);
                    i = KeyProvider.getCellCount(item);
                    if (i < 8) {
                        i = BoundsUtil.getSubIndex(item);
                    }
                    LayoutUtil.drawTile(g, BoundsUtil.getGrid()[0][i - 8], ((getBoardWidth(this) / 3) << 1), ((getBoardHeight(this) / 5) * 3), 2, 2);
                    LayoutUtil.drawTile(g, BoundsUtil.getGrid()[1][StringUtil.getRowIndex(item)], ((getBoardWidth(this) / 3) << 1), ((getBoardHeight(this) / 5) << 2), 2, 2);
                }
                if (!ShortArrayDecoder.isWideScreen()) {
                    // Two arrows flank the current row at y = height/5 * (mode+1) + 4, 35 pixels
                    // either side of the label column, and move outward by frameCount/2 % 4.
                    StringUtil.drawSprite(g, ShortStringDecoder.getSpriteKey(), 0, 0, 11, 9, 5, (getBoardWidth(this) / 3 << 1) - 35 - getFrameCountOf(this) / 2 % 4, ((getBoardHeight(this) / 5) * (getModeOf(this) + 1)) + 4, 3);
                    StringUtil.drawSprite(g, ShortStringDecoder.getSpriteKey(), 0, 0, 11, 9, 6, getFrameCountOf(this) / 2 % 4 + ((getBoardWidth(this) / 3 << 1) + 35), ((getBoardHeight(this) / 5) * (getModeOf(this) + 1)) + 4, 3);
                }
                BoundsUtil.drawText(ShortStringDecoder.getFontKey(), g, KeyProvider.getLabelKey(), getBoardWidth(this) / 5 + 4, getBoardHeight(this) / 2 + 5, 2, false);
                HttpHelper.drawStatusBar(g, 8, 2, (getBoardWidth(this) / 5 << 1) - 12, getBoardHeight(this) - 4);
                // Shifts the view left by the scroll offset so the selected player slides toward
                // the view as the sprite state moves to targetX.
                LayoutUtil.translate(g, -KeyProvider.getOffsetX(HttpHelper.getSpriteState()), 0);
                i = 0;
                do {
                    if (i >= LayoutUtil.getCount(getSharedTable())) {
                        break;
                    }

                    Entity2 entity2_1 = (InventoryPanel) StringUtil.getItem(getSharedTable(), i);
                    // the first and last players are also drawn shifted by the whole row so the list wraps around
                    if (i == 0) {
                        // Shifting by width/4 times the player count (180 for four players on
                        // width 180) draws a copy past the far end, so scrolling from one end to
                        // the other stays continuous.
                        LayoutUtil.drawEntity(entity2_1, g, KeyProvider.getEntityX(entity2_1) + (getBoardWidth(this) / 4 * LayoutUtil.getCount(getSharedTable())), LayoutUtil.getEntityY(entity2_1), KeyProvider.getDirection(entity2_1));
                    }
                    if (i == LayoutUtil.getCount(getSharedTable()) - 1) {
                        LayoutUtil.drawEntity(entity2_1, g, KeyProvider.getEntityX(entity2_1) - (getBoardWidth(this) / 4 * LayoutUtil.getCount(getSharedTable())), LayoutUtil.getEntityY(entity2_1), KeyProvider.getDirection(entity2_1));
                    }
                    HttpHelper.drawSpriteEntity(entity2_1, g, -1);
                    // Kind 2 players play an animation. Kind 1 players advance counterO and return
                    // it to 0 once the step index passes the table's last entry, then take
                    // frameValue from the table. Other kinds use updateStep.
                    if (KeyProvider.getKind(entity2_1) == 2) {
                        BoundsUtil.drawAnimation(ShortStringDecoder.getAnimKey(entity2_1), entity2_1);
                    } else if (KeyProvider.getKind(entity2_1) == 1) {
                        entity2_1.counterO = (KeyProvider.getStepIndex(entity2_1) + 1);
                        if (KeyProvider.getStepIndex(entity2_1) > BoundsUtil.getTable(entity2_1).length - 1) {
                            entity2_1.counterO = 0;
                        }
                        entity2_1.frameValue = BoundsUtil.getTable(entity2_1)[KeyProvider.getStepIndex(entity2_1)];
                    } else {
                        KeyProvider.updateStep(entity2_1);
                    }
                    BoundsUtil.updateEntity(entity2_1);
                    i++;
                } while (true);
                ShortStringDecoder.resetClip(g);
                i = 0;
                do {
                    // After all menu widgets are drawn, the name field, the marker, the optional
                    // record text with its one-pixel underline, and the superclass layer go on
                    // top.
                    if (i >= LayoutUtil.getCount(getMenuOf(this))) {
                        StringUtil.drawMenu(getCursorOf(this), g);
                        if (LayoutUtil.getMarkerKind() == 0) {
                            IndexProvider.drawMarker(g, KeyProvider.getMarkerId(), 0, 0, 0);
                        } else if (LayoutUtil.getMarkerKind() == 1) {
                            ShortArrayDecoder.drawArrow(g);
                        }
                        if (KeyProvider.hasRecord()) {
                            BoundsUtil.drawText(ShortStringDecoder.getRecordFont(), g, IndexProvider.getRecordText(), StringUtil.getRecordX(), 0, 1, false);
                            HttpHelper.setColor(g, 0xfbfd3a);
                            IndexProvider.drawRect(g, StringUtil.getRecordX() - ShortArrayDecoder.getRecordWidth(), 10, ShortArrayDecoder.getRecordWidth(), 1);
                        }
                        super.paint(g);
                        break;
                    }
                    UiWidget cardbase_1 = (UiWidget) StringUtil.getItem(getMenuOf(this), i);
                    HttpHelper.drawCard(cardbase_1, g, LayoutUtil.getCardX(cardbase_1), ShortArrayDecoder.getCardY(cardbase_1));
                    i++;
                } while (true);
                break;
            }
            FontFace fontface = HttpHelper.getFont();
            String s = IndexProvider.getLabels()[i];
            int j = getBoardWidth(this) / 3;
            int rowHeight = getBoardHeight(this) / 5;
            BoundsUtil.drawText(fontface, g, s, j << 1, (getBoardHeight(this) / 10) + rowHeight * i, 2, false);
            i++;
        } while (true);
    }

    @Override
    public final void tick(int tick) {
        // The name field only receives ticks while it is active.
        if (ShortArrayDecoder.isActive(getCursorOf(this))) {
            ShortStringDecoder.tickItem(getCursorOf(this), tick);
        }
        super.tick(tick);
    }

    @Override
    public final void onPointerDown(int i, int j) {
        switch (i) {
            default:
                break;

            // Advances to the next player and restarts the row and animation counters. Reaching 4
            // first moves the scroll position to -width/4, then clampIndex bounds the index. The
            // new target is selected * width/4, for example 90 for selection 2 on width 180.
            case 0: // '\0'
                mode = 0;
                selected = getSelectedOf(this) + 1;
                extraScore = 0;
                if (getSelectedOf(this) == 4) {
                    HttpHelper.getSpriteState().x = (-getBoardWidth(this) / 4);
                }
                selected = ShortArrayDecoder.clampIndex(getSelectedOf(this), HttpHelper.getNames().length - 1, true);
                HttpHelper.getSpriteState().targetX = (getSelectedOf(this) * getBoardWidth(this) / 4);
                getUpButtonOf(this).iconData = (HttpHelper.getNames()[getSelectedOf(this)]);
                InventoryPanel item = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                        getSelectedOf(this));
                getDownButtonOf(this).iconData = (IndexProvider.getTileGrid()[getSelectedOf(this) / 2][ShortStringDecoder.getTileId(item) % getStartIndexOf(this)]);
                break;

            // Ids 1 to 3 equal the row numbers, so a press selects that row and then steps its
            // value up by one.
            case 1: // '\001'
            case 2: // '\002'
            case 3: // '\003'
                mode = i;
                applyDelta(this, 1);
                break;
        }
    }

    @Override
    public final void onHide() {
        // per-frame update: fade level, animation of the selected player, cursor and scroll state

        if (ShortArrayDecoder.getCounter() < 20) {
            int i;
            BoardScreen3.screenHeight = i = ShortArrayDecoder.getCounter() + 4;
            if (i > 20) {
                BoardScreen3.screenHeight = 20;
            }
        }
        // extraScore sequences the selected player's animation. At 0 combo is cleared, at 10 and
        // 30 counter 2 plays and the animation is queued, and at 50 counter 1 is set. Past 80 the
        // counter is set to 1, combo turns to the next of four directions, and the increment below
        // makes it 2, so the 10, 30 and 50 steps repeat.
        if (getExtraScoreOf(this) == 0) {
            ((InventoryPanel) StringUtil.getItem(getSharedTable(),
                    getSelectedOf(this))).combo = 0;
        } else if (getExtraScoreOf(this) != 30 && getExtraScoreOf(this) != 10) {
            if (getExtraScoreOf(this) == 50) {
                Entity2 entity2 = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                        getSelectedOf(this));
                entity2.counter = (1);
                entity2.counterO = 0;
            } else if (getExtraScoreOf(this) > 80) {
                Entity2 entity2_1 = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                        getSelectedOf(this));
                extraScore = 1;
                entity2_1.counter = (0);
                entity2_1.counterO = 0;
                int k;
                entity2_1.combo = (k = KeyProvider.getDirection(entity2_1) + 1);

                entity2_1.combo = (k % 4);
            }
        } else {
            Entity2 entity2_2 = (InventoryPanel) StringUtil.getItem(getSharedTable(),
                    getSelectedOf(this));
            entity2_2.counter = (2);
            entity2_2.counterO = 0;
            BoundsUtil.resetEntity(entity2_2);
            ShortStringDecoder.addToList(ShortStringDecoder.getAnimKey(entity2_2), LayoutUtil.getEntityId(entity2_2));
        }
        // Incremented after the checks, so the value tested above is the count before this frame.
        extraScore = getExtraScoreOf(this) + 1;
        ShortStringDecoder.clearAllStates(getCursorOf(this));
        frameCount = getFrameCountOf(this) + 1;

        StringUtil.clearItems(HttpHelper.getSpriteState());
        StringUtil.clearItems(HttpHelper.getSpriteState());
        BoundsUtil.refreshFrame();
    }

    @Override
    public final void handleSoftKeys() {
        // handle key press and navigation
        if (LayoutUtil.isKeyHeld()[4]) {
            if (getModeOf(this) == 0) {
                selected = getSelectedOf(this) - 1;
                extraScore = 0;
            } else {
                applyDelta(this, -1);
            }
            KeyProvider.consumeKey(4);
            getCursorOf(this).caretPos = HttpHelper.stringLength(BoundsUtil.getTitle(getCursorOf(this))) + 1;
        } else if (LayoutUtil.isKeyHeld()[6]) {
            if (getModeOf(this) == 0) {
                selected = getSelectedOf(this) + 1;
                extraScore = 0;
            } else {
                applyDelta(this, 1);
            }
            KeyProvider.consumeKey(6);
            getCursorOf(this).caretPos = HttpHelper.stringLength(BoundsUtil.getTitle(getCursorOf(this))) + 1;
        } else if (LayoutUtil.isKeyHeld()[2]) {
            mode = getModeOf(this) - 1;
            KeyProvider.consumeKey(2);
        } else if (LayoutUtil.isKeyHeld()[8]) {
            mode = getModeOf(this) + 1;
            KeyProvider.consumeKey(8);
        }
        mode = ShortArrayDecoder.clampIndex(getModeOf(this), IndexProvider.getLabels().length - 1, true);
        // When the selection steps past either end (4 or -1), the scroll position jumps a quarter
        // board beyond the opposite side before clampIndex bounds the index, and the target is
        // then set from the bounded value.
        if (getSelectedOf(this) == 4) {
            HttpHelper.getSpriteState().x = -getBoardWidth(this) / 4;
        } else if (getSelectedOf(this) == -1) {
            HttpHelper.getSpriteState().x = getBoardWidth(this) * 4 / 4;
        }
        selected = ShortArrayDecoder.clampIndex(getSelectedOf(this), HttpHelper.getNames().length - 1, true);
        HttpHelper.getSpriteState().targetX = (getSelectedOf(this) * getBoardWidth(this) / 4);
        // The centre card follows the name field while it is active, and is cleared otherwise.
        if (ShortArrayDecoder.isActive(getCursorOf(this))) {
            centerCard = ShortArrayDecoder.getCursorCard(getCursorOf(this));
        } else {
            centerCard = null;
        }
        if (LayoutUtil.isKeyPressed()[3]) {
            // Counts presses modulo 4, so animFrame runs 0, 1, 2, 3 and back to 0.
            animFrame = (getAnimFrameOf(this) + 1) % 4;
        }
        super.handleSoftKeys();
    }

    @Override
    public final void updateCards() {
        // The name field is refreshed first, then every row widget is refreshed, and finally the
        // superclass cards.
        ShortStringDecoder.refreshItem(getCursorOf(this));

        int i = 0;

        do {
            if (i >= LayoutUtil.getCount(getMenuOf(this))) {
                break;
            }
            StringUtil.updateCard((UiWidget) StringUtil.getItem(getMenuOf(this), i));
            i++;
        } while (true);
        super.updateCards();
    }
}
