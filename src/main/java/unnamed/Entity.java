/*
 * Computes a screen-size-dependent layout in its constructor and then draws a list-and-board
 * screen: a tiled or framed board with an entry list, an inner panel and an optional side panel,
 * plus popups, a side-panel text view and card placement. Sizes live in instance fields and in
 * static fields shared by every instance, so the constructor, reached lazily through getInstance,
 * has to run before any drawing. Draw methods read those fields through static accessors that
 * return the field only when a check method elsewhere reports a given sign, and 0 or null
 * otherwise. Text fragments are decoded from slices of one shared short table.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Among the handler callbacks only onHide and goBack carry behaviour; onClear, refresh, onKey and
 * setMessage have empty bodies, so calling them has no effect here.
 */
public class Entity
extends BaseHandler {
    /**
     * Number of 32-pixel tiles needed to cover the screen width: width/32 plus one, so a partial
     * tile at the right edge is still painted by the background loop in drawSelectionPanel.
     */
    private static int cellCols;
    /**
     * Same as cellCols but for the screen height. It is read back through getCellRows, which
     * yields 0 when BoundsUtil.boundsCheck() is not negative, leaving the background loop with no
     * rows.
     */
    private static int cellRows;
    
    /**
     * Lazily created by getInstance; peekInstance exposes it only while HttpHelper.stateCheck() is
     * positive.
     */
    private static Entity instance;
    /**
     * Height budget below the bars: screen height minus twice IndexProvider.barHeight(). Touch
     * layouts at least 316 pixels wide replace it with the board height minus one row and one
     * margin.
     */
    public static int panelX;
    /**
     * fontSize starts at 20 and the constructor raises it to 24 or 26; lineHeight is a fifth of
     * the row height, e.g. 4 for a 24-pixel row. Both are static, so the most recently constructed
     * Entity decides them for every instance.
     */
    public static byte fontSize, lineHeight;
    /**
     * Threshold for entry states in drawSelectionPanel: an entry whose state is above 13 borrows
     * this entity's own state as its icon row.
     */
    private static byte colorIndex;
    public static byte defaultMode;
    /**
     * Touch-only side-area values: maskWidth is 170 on screens at least 380 wide and 130 on
     * compact ones, maskCount drops from 15 to 5 there, maskY is an x just after the board and
     * maskZ a fifth of the screen height. Wide layouts recompute maskY and maskWidth from the
     * board position.
     */
    public static int maskWidth, maskY, maskZ, maskCount;
    public static boolean compact;
    /**
     * Fifteen slots created empty in the static initializer.
     */
    public static ImageLoader[] tileCache;
    public static ImageLoader spriteA;
    public static ImageLoader spriteB;
    public static ImageLoader spriteC;
    /**
     * Per-instance layout results in pixels or 32-pixel tile counts: tileIndex is the board width,
     * xCells and yCells the board size in tiles, cellSize and mode the inner panel size in tiles,
     * infoY and gap the x and y of the info box, and padding a margin-plus-row value capped at 32.
     */
    private int tileIndex, xCells, yCells, cellSize, mode, infoY, gap, padding;
    /**
     * offsetLeft centres the row columns horizontally; topInset is a tenth of the screen height
     * minus 21, or 4 more than LayoutUtil.topOf reports in compact layouts.
     */
    public int offsetLeft, topInset;
    public boolean flagA = false, flagB = false;
    int originX, originY;
    public static int buildNumber;
    public static int tipTimer;
    public static byte focusArea;
    public String title;
    public boolean showingActor;
    public Object tipIcons;
    public int hoverIndex;
    public int itemId;
    
    /**
     * Trimmed text whose split currently sits in labelPair; drawWrappedText compares incoming text
     * against it before re-splitting.
     */
    private static String cachedText;
    /**
     * The two lines produced by drawWrappedText for text too wide for one line; index 0 is drawn 6
     * pixels above the given y and index 1 six pixels below.
     */
    private static String[] labelPair;
    /**
     * Five packed colour values picked by fillColoredRect's colorSlot, so valid slots are 0 to 4.
     */
    private static int[] colors;
    /**
     * Source of every decoded text fragment in this class. Each decodeShorts call reads a slice of
     * it described by an offset, a count and a mask, each formed by XOR of a constant with a seed
     * value passed through intOf.
     */
    private static final short[] shortTable = {1603, 1647, 1639, 1632, 1626, 1647, 1644, 1600, 1643, 1657, 1582, 1635, 1633,
            1660, 1643, 1607, 1632, 1640, 1633, 1645, 1633, 1632, 1658, 1643, 1632, 1747, 374, 2671, 2866, 2873, 2866,
            1317, 2753, 2462, 1955, 2023, 1520, 1577, 1587, 2674, 3215, 3221, 1823, 1061, 1087, 830, 2962, 2952};
    
    public byte direction;
    public int row, boardHeight, selected;
    /**
     * Starts as LayoutUtil.emptyString() rather than null.
     */
    public String caption = LayoutUtil.emptyString();
    public int[] intArray;
    public String label;
    public int count, extraCount;
    public int scrollY, scrollX;
    
    /**
     * Built in the constructor from a name decoded out of shortTable.
     */
    public ObjectList layout;
    UiWidget listener;
    
    public TrendTracker owner = null;
    ImageLoader helper;
    public UiWidget focusCard;
    
    public boolean hitFlag;
    public boolean pressed = false;
    public boolean dirty;
    /**
     * Screen position of the popup button. drawPopup records it only while either coordinate is
     * still 0, and onHide uses it only when both are nonzero.
     */
    public int hitX = 0, hitY = 0;
    public String[] labels;
    public String[] altLabels;
    public String[] extraLabels = null;
    public int[] rowCounts;
    public int[] colCounts;
    /**
     * Eleven packed colour values set in the static initializer.
     */
    public static int[] palette;
    // item category names and font codes, filled by the incoming handlers
    public static String[] categoryNames;
    public static byte[] categoryColors;
    // unit suffix per item category, filled like the two above
    public static String[] categoryUnits;
    
    /**
     * Board width rounded down to whole rows: tileIndex/rowHeight*rowHeight, e.g. a 180-pixel
     * board with 24-pixel rows gives 7*24 = 168.
     */
    public static int snappedWidth;
    /**
     * Board height in whole rows minus one row, e.g. a 196-pixel board with 24-pixel rows gives
     * (8-1)*24 = 168.
     */
    public static int snappedHeight;
    public static int buttonSide;
    
    static {
        colorIndex = (byte) 13;
        fontSize = (byte) 20;
        defaultMode = (byte) 0;
        tileCache = new ImageLoader[15];
        maskWidth = 0;
        // maskCount keeps 15 unless a touch layout in the constructor lowers it to 5.
        maskCount = 15;
        compact = false;
        palette = new int[]{-5727870, -4543854, -477112, -1315861, -5859456, -3689060, -4807282, -9411756, -1845826, -5267575, -460632};
        cachedText = LayoutUtil.emptyString();
        labelPair = new String[2];
        colors = new int[]{-2701394, -6517641, -9411756, -7832985, -11844807};
    }
    
    public void onClear() {
    }

    public void refresh() {
    }

    /**
     * Derives every layout size from screen width and height, LayoutUtil.rowHeight(),
     * HttpHelper.margin() and the touch, compact and wide-layout flags, writing both instance
     * fields and shared static ones. Later steps read earlier results back through accessors such
     * as tileIndexOf and FlagChecks.boardHeightOf, so step order matters: the board height is made
     * even before panelX, the snapped sizes and the cell counts are taken from it.
     */
    public Entity() {
        short[] table = Entity.getShortTable();
        int layoutMask = Entity.intOf(LayoutUtil.layoutNameMaskSeed());
        // The layout list is named with text decoded from shortTable; its offset, count and mask
        // each combine a constant with a seed obtained from a different helper class.
        this.layout = new ObjectList(Entity.decodeShortsG(table, 0x1ac16c ^ Entity.intOf(HttpHelper.layoutNameOffsetSeed()), 0x1abdb3 ^ Entity.intOf(BoundsUtil.layoutNameCountSeed()), 0x1ac3c6 ^ layoutMask));
        // Touch mode gets 26; otherwise screens at least 240 wide get 24 and narrower ones keep
        // 20. A screen shorter than 240 whose rows are taller than 24 pixels is then forced to 24,
        // which overrides the touch value.
        if (KeyProvider.isTouchMode()) {
            fontSize = 26;
        } else if (StringUtil.screenWidth() >= 240) {
            fontSize = 24;
        }
        if (StringUtil.screenHeight() < 240 && LayoutUtil.rowHeight() > 24) {
            fontSize = 24;
        }
        // E.g. a 320-pixel-high screen with a 20-pixel bar gives 320 - 40 = 280.
        panelX = StringUtil.screenHeight() - (IndexProvider.barHeight() << 1);
        lineHeight = (byte)(LayoutUtil.rowHeight() / 5);
        // A 240x320 screen gives 240/32+1 = 8 background columns and 320/32+1 = 11 rows.
        cellCols = StringUtil.screenWidth() / 32 + 1;
        cellRows = StringUtil.screenHeight() / 32 + 1;
        // Columns of rows that fit across the screen, capped at 9: 240 pixels with 24-pixel rows
        // gives 10, which is cut to 9.
        int fittingColumns = StringUtil.screenWidth() / LayoutUtil.rowHeight();
        int columns = fittingColumns;
        if (fittingColumns > 9) {
            columns = 9;
        }
        // Division binds before the shift, so this is a fifth of the height times four minus half
        // a bar: 320 high with a 20-pixel bar gives 64*4 - 10 = 246. Touch mode adds the half bar
        // back, giving 256.
        int availableHeight = (StringUtil.screenHeight() / 5 << 2) - IndexProvider.barHeight() / 2;
        int usableHeight = availableHeight;
        if (KeyProvider.isTouchMode()) {
            usableHeight = availableHeight + IndexProvider.barHeight() / 2;
        }
        // Rows that fit, capped at 8, e.g. 256/24 = 10 becomes 8.
        int fittingRows = usableHeight / LayoutUtil.rowHeight();
        int rows = fittingRows;
        if (fittingRows > 8) {
            rows = 8;
        }
        byte rowSize = LayoutUtil.rowHeight();
        byte margin = HttpHelper.margin();
        // Compact layouts add one leading margin to the board width; other layouts add none.
        byte leadMargin = HttpHelper.isCompactLayout() ? HttpHelper.margin() : 0;
        // Board width in pixels: with no lead margin, 9 columns, 24-pixel rows and a 4-pixel
        // margin this is 0 + 8*24 - 12 = 180.
        tileIndex = leadMargin + (columns - 1) * rowSize - margin * 3;
        boardHeight = rows * LayoutUtil.rowHeight() + HttpHelper.margin();
        // The board height is forced even by dropping one pixel, e.g. 8*24 + 5 = 197 becomes 196.
        // The stored value is read back through FlagChecks.boardHeightOf.
        if (FlagChecks.boardHeightOf(this) % 2 != 0) {
            boardHeight = FlagChecks.boardHeightOf(this) - 1;
        }
        int layoutColumns = columns;
        // Touch layouts are chosen by width. At 380 and above the wide mask area is used. From 316
        // to 379 the layout turns compact, with a seven-row board width and eight-column centring.
        // Below 316 nothing in this block changes.
        if (KeyProvider.isTouchMode()) {
            if (StringUtil.screenWidth() >= 380) {
                maskWidth = 170;
                maskCount = 5;
                // Moves panelX up to the board height less one row and one margin, e.g. 196 - 24 -
                // 4 = 168.
                panelX = FlagChecks.boardHeightOf(this) - LayoutUtil.rowHeight() - HttpHelper.margin();
                offsetLeft = (StringUtil.screenWidth() - LayoutUtil.rowHeight() * columns - IndexProvider.sidePanelWidth()) / 2;
                maskY = StringUtil.screenWidth() - FlagChecks.leftOf(this) - IndexProvider.sidePanelWidth();
                maskZ = StringUtil.screenHeight() / 5 + 0;
                layoutColumns = columns;
            } else {
                layoutColumns = columns;
                if (StringUtil.screenWidth() > 315) {
                    compact = true;
                    // On device type 1, compact touch also sets the global ConfigFlags.layoutMode
                    // to 2.
                    if (FlagChecks.deviceType() == 1) {
                        ConfigFlags.layoutMode = (byte) 2;
                    }
                    // Seven rows less three margins, e.g. 7*24 - 12 = 156.
                    tileIndex = LayoutUtil.rowHeight() * 7 - HttpHelper.margin() * 3;
                    maskWidth = 130;
                    maskCount = 5;
                    panelX = FlagChecks.boardHeightOf(this) - LayoutUtil.rowHeight() - HttpHelper.margin();
                    maskY = StringUtil.screenWidth() - FlagChecks.leftOf(this) - IndexProvider.sidePanelWidth() + 5;
                    maskZ = StringUtil.screenHeight() / 5 + 0;
                    layoutColumns = 8;
                }
            }
        }
        // Wide layouts pin the rows near the left edge at -5 and start the mask area right after
        // the board, with its width running to the side panel x. Otherwise the layoutColumns rows
        // and the side panel are centred together, e.g. (240 - 9*24 - 0)/2 = 12.
        if (StringUtil.isWideLayout()) {
            offsetLeft = -5;
            maskY = FlagChecks.leftOf(this) + Entity.tileIndexOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1);
            maskWidth = StringUtil.screenWidth() - KeyProvider.sidePanelX();
        } else {
            offsetLeft = (StringUtil.screenWidth() - layoutColumns * LayoutUtil.rowHeight() - IndexProvider.sidePanelWidth()) / 2;
        }
        this.row = 0;
        // Tile counts for the 32-pixel border loops in drawSelectionPanel, e.g. 180/32 = 5 and
        // 196/32 = 6. The loops run to these values inclusive and place the last tile flush with
        // the far edge.
        xCells = Entity.tileIndexOf(this) / 32;
        yCells = FlagChecks.boardHeightOf(this) / 32;
        snappedWidth = Entity.tileIndexOf(this) / LayoutUtil.rowHeight() * LayoutUtil.rowHeight();
        snappedHeight = (FlagChecks.boardHeightOf(this) / LayoutUtil.rowHeight() - 1) * LayoutUtil.rowHeight();
        // Inner panel size in 32-pixel tiles, used by the inner border loop in drawSelectionPanel.
        cellSize = ShortStringDecoder.innerPanelWidth() / 32;
        mode = KeyProvider.innerPanelHeight() / 32;
        // Info box x is the screen width minus (left - 9) minus 72, e.g. 240 - 3 - 72 = 165 with
        // left 12. In touch mode it is kept at or left of width - 112, so 165 becomes 128 on that
        // screen.
        infoY = StringUtil.screenWidth() - (FlagChecks.leftOf(this) - 9) - 72;
        if (KeyProvider.isTouchMode() && Entity.infoYOf(this) > StringUtil.screenWidth() - 112) {
            infoY = StringUtil.screenWidth() - 112;
        }
        // Info box y is 2 in compact layouts and 5 otherwise.
        gap = HttpHelper.isCompactLayout() ? 2 : 5;
        selected = 0;
        // A tenth of the height less 21, e.g. 32 - 21 = 11 on a 320-pixel screen.
        topInset = StringUtil.screenHeight() / 10 - 21;
        if (HttpHelper.isCompactLayout()) {
            topInset = LayoutUtil.topOf(this) + 4;
        }
        // Capped at 32, so a 4-pixel margin plus a 30-pixel row yields 32 instead of 34.
        padding = HttpHelper.margin() + LayoutUtil.rowHeight();
        if (Entity.paddingOf(this) > 32) {
            padding = 32;
        }
    }
    
    /**
     * Acts only when a button exists. It first moves the button to the position drawPopup
     * recorded, and skips that if either coordinate is 0. Touch mode then registers the button
     * with StringUtil.register. Key mode instead clears key state 5 before activating the button,
     * so one press activates it only once.
     */
    @Override
    public void onHide() {
        if (ShortStringDecoder.buttonOf(this) != null) {
            if (HttpHelper.hitXOf(this) != 0 && LayoutUtil.hitYOf(this) != 0) {
                LayoutUtil.place(ShortStringDecoder.buttonOf(this), HttpHelper.hitXOf(this), LayoutUtil.hitYOf(this), BoundsUtil.buttonAnchor(), IndexProvider.labelOf(ShortStringDecoder.buttonOf(this)));
            }
            if (KeyProvider.isTouchMode()) {
                StringUtil.register(ShortStringDecoder.buttonOf(this));
            } else if (LayoutUtil.keyStates()[5]) {
                LayoutUtil.keyStates()[5] = false;
                ShortStringDecoder.activate(ShortStringDecoder.buttonOf(this));
            }
        }
    }
    
    /**
     * onKey ignores every key.
     */
    @Override
    public final void onKey(int key) {
    }
    
    /**
     * Draws the whole selection screen in painter's order: background, info box, board border,
     * caption, title bar, amounts, selected-row highlight, entry icons from connector2, inner
     * panel border and side panel. The board's left edge is FlagChecks.leftOf(this) + rowHeight +
     * 2*margin and its top is a fifth of the screen height; both recur in the coordinates below.
     * Each element of connector2 is cast to Entity.
     */
    public final void drawSelectionPanel(ScaledGraphics canvas2, String string, int selectedIndex, ObjectList connector2, boolean showLinked) {
        int entryCount = LayoutUtil.sizeOf(connector2);
        // Tile style paints images from ShortStringDecoder.tiles(); vector style replaces each
        // tiled area with one LayoutUtil.drawFrame call that takes a style number.
        if (!ShortStringDecoder.isVectorStyle()) {
            // Fills the screen with tile 0 on a 32-pixel grid; col << 5 is col*32.
            for (int col = 0; col < Entity.getCellCols(); ++col) {
                for (int cell = 0; cell < Entity.getCellRows(); ++cell) {
                    IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[0], col << 5, cell << 5, 0);
                }
            }
            // Three copies of tile 1, 22 pixels apart, form the info box at (infoY, gap).
            for (int slot = 0; slot < 3; ++slot) {
                IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[1], Entity.infoYOf(this) + slot * 22, Entity.gapOf(this), 0);
            }
            // Only cells on the board's border ring are drawn, because the outer condition skips
            // inner cells. The last column and row are drawn at the right and bottom edge minus
            // 32, so the frame closes flush even when the board size is not a multiple of 32,
            // overlapping the previous tile.
            for (int col = 0; col <= Entity.xCellsOf(this); ++col) {
                for (int cell = 0; cell <= Entity.yCellsOf(this); ++cell) {
                    if (col == 0 || col == Entity.xCellsOf(this) || cell == Entity.yCellsOf(this) || cell == 0) {
                        if (col == Entity.xCellsOf(this)) {
                            if (cell == Entity.yCellsOf(this)) {
                                IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[1], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1) + Entity.tileIndexOf(this) - 32, StringUtil.screenHeight() / 5 + 0 + FlagChecks.boardHeightOf(this) - 32, 0);
                                continue;
                            }
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[1], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1) + Entity.tileIndexOf(this) - 32, (cell << 5) + 0 + StringUtil.screenHeight() / 5, 0);
                            continue;
                        }
                        if (cell == Entity.yCellsOf(this)) {
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[1], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1) + (col << 5), StringUtil.screenHeight() / 5 + 0 + FlagChecks.boardHeightOf(this) - 32, 0);
                            continue;
                        }
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[1], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1) + (col << 5), (cell << 5) + 0 + StringUtil.screenHeight() / 5, 0);
                    }
                }
            }
        } else {
            LayoutUtil.drawFrame(canvas2, 0, 0, StringUtil.screenWidth(), StringUtil.screenHeight(), 0);
            LayoutUtil.drawFrame(canvas2, Entity.infoYOf(this), Entity.gapOf(this), 66, 32, 1);
            int left = FlagChecks.leftOf(this);
            byte rowSize = LayoutUtil.rowHeight();
            LayoutUtil.drawFrame(canvas2, (HttpHelper.margin() << 1) + (left + rowSize), StringUtil.screenHeight() / 5 + 0, Entity.tileIndexOf(this), FlagChecks.boardHeightOf(this), 1);
        }
        // Caption centred on the board's horizontal middle, half a row down less 6 pixels.
        StringUtil.drawCaption(canvas2, string, FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + (HttpHelper.margin() << 1) + Entity.tileIndexOf(this) / 2, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() / 2 - 6, 2);
        IndexProvider.drawBar(BoundsUtil.titleBar(), canvas2, 0, 0, !HttpHelper.isCompactLayout(), HttpHelper.isCompactLayout() ? ShortStringDecoder.selectedFont() : IndexProvider.plainFont());
        // Two 14x14 cuts of tile 4, placed 15 pixels apart, mark the two amounts drawn next to
        // them.
        StringUtil.drawRegion(canvas2, ShortStringDecoder.tiles()[4], 0, 0, 14, 14, 0, Entity.infoYOf(this) + 4, Entity.gapOf(this) + 2, 0);
        StringUtil.drawRegion(canvas2, ShortStringDecoder.tiles()[4], 0, 14, 14, 14, 0, Entity.infoYOf(this) + 4, Entity.gapOf(this) + 17, 0);
        // With showLinked the amounts come from the current player's linked account and are
        // skipped when there is none; without it they come from the player directly.
        if (showLinked) {
            StringUtil.drawSpriteFrame(LayoutUtil.statusSprite(), 10, Entity.infoYOf(this) - 12, Entity.gapOf(this) + 10, 0, 3, canvas2);
            if (BoundsUtil.linkedAccount(HttpHelper.currentPlayer()) != null) {
                BoundsUtil.drawString(IndexProvider.plainFont(), canvas2, BoundsUtil.formatAmount(KeyProvider.primaryAmountOf(BoundsUtil.linkedAccount(HttpHelper.currentPlayer()))), Entity.infoYOf(this) + 19, Entity.gapOf(this) + 3, 0, false);
                BoundsUtil.drawString(IndexProvider.plainFont(), canvas2, BoundsUtil.formatAmount(IndexProvider.secondaryAmountOf(BoundsUtil.linkedAccount(HttpHelper.currentPlayer()))), Entity.infoYOf(this) + 19, Entity.gapOf(this) + 18, 0, false);
            }
        } else {
            BoundsUtil.drawString(IndexProvider.plainFont(), canvas2, BoundsUtil.formatAmount(KeyProvider.playerPrimaryAmount(HttpHelper.currentPlayer())), Entity.infoYOf(this) + 19, Entity.gapOf(this) + 3, 0, false);
            BoundsUtil.drawString(IndexProvider.plainFont(), canvas2, BoundsUtil.formatAmount(ShortStringDecoder.playerSecondaryAmount(HttpHelper.currentPlayer())), Entity.infoYOf(this) + 19, Entity.gapOf(this) + 18, 0, false);
        }
        // Highlight behind the selected row. Vector style draws a frame. When margin plus row
        // exceeds 32, the tile is drawn as two cuts, one row wide and then one margin wide,
        // because one cut of the 32-pixel tile cannot cover that width. Otherwise one cut of row
        // plus margin width is drawn.
        if (ShortStringDecoder.isVectorStyle()) {
            int left = FlagChecks.leftOf(this);
            byte margin = HttpHelper.margin();
            int top = StringUtil.screenHeight() / 5;
            byte rowSize = LayoutUtil.rowHeight();
            byte extraMargin = HttpHelper.margin();
            LayoutUtil.drawFrame(canvas2, margin + left, rowSize * selectedIndex + (top + 0), LayoutUtil.rowHeight() + extraMargin, LayoutUtil.rowHeight(), 1);
        } else if (HttpHelper.margin() + LayoutUtil.rowHeight() > 32) {
            ImageLoader tile = ShortStringDecoder.tiles()[1];
            byte tileWidth = LayoutUtil.rowHeight();
            byte tileHeight = LayoutUtil.rowHeight();
            int left = FlagChecks.leftOf(this);
            byte margin = HttpHelper.margin();
            int top = StringUtil.screenHeight() / 5;
            StringUtil.drawRegion(canvas2, tile, 0, 0, tileWidth, tileHeight, 0, margin + left, LayoutUtil.rowHeight() * selectedIndex + (top + 0), 0);
            ImageLoader secondTile = ShortStringDecoder.tiles()[1];
            byte secondWidth = HttpHelper.margin();
            byte secondHeight = LayoutUtil.rowHeight();
            int secondLeft = FlagChecks.leftOf(this);
            byte secondMargin = HttpHelper.margin();
            byte rowSize = LayoutUtil.rowHeight();
            int secondTop = StringUtil.screenHeight() / 5;
            StringUtil.drawRegion(canvas2, secondTile, 0, 0, secondWidth, secondHeight, 0, rowSize + (secondLeft + secondMargin), LayoutUtil.rowHeight() * selectedIndex + (secondTop + 0), 0);
        } else {
            ImageLoader tile = ShortStringDecoder.tiles()[1];
            byte margin = HttpHelper.margin();
            byte tileWidth = LayoutUtil.rowHeight();
            byte tileHeight = LayoutUtil.rowHeight();
            int left = FlagChecks.leftOf(this);
            byte leftMargin = HttpHelper.margin();
            int top = StringUtil.screenHeight() / 5;
            StringUtil.drawRegion(canvas2, tile, 0, 0, tileWidth + margin, tileHeight, 0, leftMargin + left, LayoutUtil.rowHeight() * selectedIndex + (top + 0), 0);
        }
        // A thin outline marks the selection only in key mode with pointer state 0.
        if (!KeyProvider.isTouchMode() && KeyProvider.pointerState() == 0) {
            HttpHelper.setColor(canvas2, StringUtil.colorTable()[3]);
            HttpHelper.drawRect(canvas2, FlagChecks.leftOf(this) + HttpHelper.margin() + 1, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() * selectedIndex + 1, HttpHelper.margin() + LayoutUtil.rowHeight() - 3, LayoutUtil.rowHeight() - 5);
        }
        HttpHelper.setColor(canvas2, StringUtil.colorTable()[0]);
        // For each entry, unselected rows get an outline. The selected row jiggles its icon by
        // shake = tick/2 % 3 - 1, which cycles -1, 0, 1 every two ticks (tick 7 gives 3%3 - 1 =
        // -1). It stays still when a pointer is active in key mode.
        for (int index = 0; index < entryCount; ++index) {
            Entity entity = (Entity)StringUtil.elementAt(connector2, index);
            int shake;
            if (index != selectedIndex) {
                HttpHelper.drawRect(canvas2, FlagChecks.leftOf(this) + HttpHelper.margin(), StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() * index, HttpHelper.margin() + LayoutUtil.rowHeight(), LayoutUtil.rowHeight());
                shake = 0;
            } else if (KeyProvider.pointerState() != 0 && !KeyProvider.isTouchMode()) {
                shake = 0;
            } else {
                shake = KeyProvider.tick() / 2 % 3 - 1;
            }
            // The icon row in tile 3 is the entry state times 16 pixels; a state above
            // getColorIndex() falls back to this entity's own state.
            byte entryState = FlagChecks.stateOf(entity);
            byte iconRow = entryState;
            if (entryState > Entity.getColorIndex()) {
                iconRow = FlagChecks.stateOf(this);
            }
            ImageLoader icons = ShortStringDecoder.tiles()[3];
            int left = FlagChecks.leftOf(this);
            byte margin = HttpHelper.margin();
            int halfMargin = HttpHelper.margin() / 2;
            int halfRow = LayoutUtil.rowHeight() / 2;
            int top = StringUtil.screenHeight() / 5;
            int rowCenter = LayoutUtil.rowHeight() / 2;
            StringUtil.drawRegion(canvas2, icons, 0, iconRow << 4, 16, 16, 0, left + margin + halfMargin + halfRow + shake, LayoutUtil.rowHeight() * index + (top + 0 + rowCenter), 3);
            // State 2 with alerts pending animates effect frames 0 and 1, switching every 4 ticks;
            // state 3 with notices pending uses frames 2 and 3. Both sit at the lower right of the
            // icon and follow its shake.
            if (FlagChecks.stateOf(entity) == 2 && FlagChecks.alertCount() > 0) {
                StringUtil.drawSpriteFrame(FlagChecks.effectSprite(), KeyProvider.tick() / 4 % 2, FlagChecks.leftOf(this) + HttpHelper.margin() + HttpHelper.margin() / 2 + LayoutUtil.rowHeight() + shake - 4, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + LayoutUtil.rowHeight() * index - 6, 0, 3, canvas2);
                continue;
            }
            if (FlagChecks.stateOf(entity) != 3 || LayoutUtil.noticeCount() <= 0) continue;
            StringUtil.drawSpriteFrame(FlagChecks.effectSprite(), KeyProvider.tick() / 4 % 2 + 2, FlagChecks.leftOf(this) + HttpHelper.margin() + HttpHelper.margin() / 2 + LayoutUtil.rowHeight() + shake - 4, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + LayoutUtil.rowHeight() * index - 6, 0, 3, canvas2);
        }
        // The inner panel sits one row below the board top and three margins right of the list
        // column.
        if (ShortStringDecoder.isVectorStyle()) {
            int left = FlagChecks.leftOf(this);
            byte rowSize = LayoutUtil.rowHeight();
            byte margin = HttpHelper.margin();
            int top = StringUtil.screenHeight() / 5;
            LayoutUtil.drawFrame(canvas2, margin * 3 + (left + rowSize), LayoutUtil.rowHeight() + (top + 0), ShortStringDecoder.innerPanelWidth(), KeyProvider.innerPanelHeight(), 2);
        } else {
            // Same flush-edge border scheme as the board, using tile 2. This loop draws every
            // cell, not only the ring.
            for (int col = 0; col <= Entity.cellSizeOf(this); ++col) {
                for (int cell = 0; cell <= Entity.modeOf(this); ++cell) {
                    if (col == Entity.cellSizeOf(this)) {
                        if (cell == Entity.modeOf(this)) {
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[2], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + HttpHelper.margin() * 3 + ShortStringDecoder.innerPanelWidth() - 32, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + KeyProvider.innerPanelHeight() - 32, 0);
                            continue;
                        }
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[2], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + HttpHelper.margin() * 3 + ShortStringDecoder.innerPanelWidth() - 32, StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + (cell << 5), 0);
                        continue;
                    }
                    if (cell == Entity.modeOf(this)) {
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[2], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + HttpHelper.margin() * 3 + (col << 5), StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + KeyProvider.innerPanelHeight() - 32, 0);
                        continue;
                    }
                    IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[2], FlagChecks.leftOf(this) + LayoutUtil.rowHeight() + HttpHelper.margin() * 3 + (col << 5), StringUtil.screenHeight() / 5 + 0 + LayoutUtil.rowHeight() + (cell << 5), 0);
                }
            }
        }
        // The side panel is drawn only when it has width. The clip is reset first so earlier
        // clipping does not cut it.
        if (IndexProvider.sidePanelWidth() > 0) {
            ShortStringDecoder.resetClip(canvas2);
            if (ShortStringDecoder.isVectorStyle()) {
                LayoutUtil.drawFrame(canvas2, KeyProvider.sidePanelX(), HttpHelper.sidePanelY(), IndexProvider.sidePanelWidth(), FlagChecks.boardHeightOf(this), 12);
            } else {
                int columns = IndexProvider.sidePanelWidth() / 32;
                int rows = FlagChecks.boardHeightOf(this) / 32;
                for (int col = 0; col <= columns; ++col) {
                    for (int cell = 0; cell <= rows; ++cell) {
                        if (col == columns) {
                            if (cell == rows) {
                                IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], KeyProvider.sidePanelX() + IndexProvider.sidePanelWidth() - 32, HttpHelper.sidePanelY() + FlagChecks.boardHeightOf(this) - 32, 0);
                                continue;
                            }
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], KeyProvider.sidePanelX() + IndexProvider.sidePanelWidth() - 32, HttpHelper.sidePanelY() + (cell << 5), 0);
                            continue;
                        }
                        if (cell == rows) {
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], KeyProvider.sidePanelX() + (col << 5), HttpHelper.sidePanelY() + FlagChecks.boardHeightOf(this) - 32, 0);
                            continue;
                        }
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], KeyProvider.sidePanelX() + (col << 5), HttpHelper.sidePanelY() + (cell << 5), 0);
                    }
                }
            }
            // Dashed rule one row below the side panel top: 4-pixel dashes every 6 pixels.
            for (int dashX = KeyProvider.sidePanelX(); dashX < KeyProvider.sidePanelX() + IndexProvider.sidePanelWidth(); dashX += 6) {
                IndexProvider.fillRect(canvas2, dashX, HttpHelper.sidePanelY() + LayoutUtil.rowHeight(), 4, 1);
            }
        }
    }
    
    /**
     * Side panel width decides the style: any positive width draws the wide dialog, otherwise the
     * narrow one.
     */
    public final void drawDialog(ScaledGraphics canvas2, boolean bl) {
        if (IndexProvider.sidePanelWidth() > 0) {
            LayoutUtil.drawWideDialog(this, canvas2, bl);
            return;
        }
        ShortStringDecoder.drawNarrowDialog(this, canvas2, bl);
    }
    
    /**
     * Positions UiWidget cards along the bottom of the side panel; a null or empty list does
     * nothing. Wide layouts place cards 10 pixels above the bottom with
     * IndexProvider.wideAnchor(), others 15 pixels above with a null anchor.
     */
    public final void layoutCards(ObjectList connector2) {
        if (connector2 != null) {
            int cardCount = LayoutUtil.sizeOf(connector2);
            if (cardCount != 0) {
                int panelTop = HttpHelper.sidePanelY();
                int bottom = FlagChecks.boardHeightOf(this) + panelTop;
                int panelLeft = KeyProvider.sidePanelX();
                // One card is centred; two cards sit at a quarter and three quarters of the width,
                // with the second moved 2 pixels right.
                if (cardCount == 1) {
                    UiWidget card = (UiWidget)StringUtil.elementAt(connector2, 0);
                    if (StringUtil.isWideLayout()) {
                        LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 2 + panelLeft, bottom - 10, IndexProvider.wideAnchor(), IndexProvider.labelOf(card));
                        return;
                    }
                    LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 2 + panelLeft, bottom - 15, null, IndexProvider.labelOf(card));
                    return;
                }
                if (cardCount == 2) {
                    UiWidget card = (UiWidget)StringUtil.elementAt(connector2, 0);
                    if (StringUtil.isWideLayout()) {
                        LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 4 + panelLeft, bottom - 10, IndexProvider.wideAnchor(), IndexProvider.labelOf(card));
                    } else {
                        LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 4 + panelLeft, bottom - 15, null, IndexProvider.labelOf(card));
                    }
                    UiWidget secondCard = (UiWidget)StringUtil.elementAt(connector2, 1);
                    if (StringUtil.isWideLayout()) {
                        LayoutUtil.place(secondCard, IndexProvider.sidePanelWidth() / 4 * 3 + panelLeft + 2, bottom - 10, IndexProvider.wideAnchor(), IndexProvider.labelOf(secondCard));
                        return;
                    }
                    LayoutUtil.place(secondCard, IndexProvider.sidePanelWidth() / 4 * 3 + panelLeft + 2, bottom - 15, null, IndexProvider.labelOf(secondCard));
                    return;
                }
                // Three or more cards fill two columns and stack upward so the last row ends at
                // the bottom offset. Rows are 30 pixels apart, or 22 in wide layouts, and an odd
                // last card is centred. Five cards, not wide: cards 0 and 1 sit at bottom-75,
                // cards 2 and 3 at bottom-45, and card 4 is centred at bottom-15.
                for (int index = 0; index < cardCount; ++index) {
                    UiWidget card = (UiWidget)StringUtil.elementAt(connector2, index);
                    // For the centred last card, wide layouts use the bottom offset directly,
                    // which equals the stacked-row formula at that index because the row offsets
                    // cancel.
                    if (index == cardCount - 1 && cardCount % 2 == 1) {
                        if (StringUtil.isWideLayout()) {
                            LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 2 + panelLeft, bottom - 10, IndexProvider.wideAnchor(), IndexProvider.labelOf(card));
                            continue;
                        }
                        LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 2 + panelLeft, bottom - 15 - (cardCount - 1) / 2 * 30 + index / 2 * 30, null, IndexProvider.labelOf(card));
                        continue;
                    }
                    if (StringUtil.isWideLayout()) {
                        LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 4 + panelLeft + index % 2 * (IndexProvider.sidePanelWidth() / 2 + 2), bottom - 10 - (cardCount - 1) / 2 * 22 + index / 2 * 22, IndexProvider.wideAnchor(), IndexProvider.labelOf(card));
                        continue;
                    }
                    LayoutUtil.place(card, IndexProvider.sidePanelWidth() / 4 + panelLeft + index % 2 * (IndexProvider.sidePanelWidth() / 2 + 2), bottom - 15 - (cardCount - 1) / 2 * 30 + index / 2 * 30, null, IndexProvider.labelOf(card));
                }
            }
        }
    }
    
    public void setMessage(String string) {
    }
    
    /**
     * Resets the controller, then navigates only in touch mode. From the main or menu screen it
     * shows that screen's parent, unless the parent is null, the screen itself or the other of the
     * two, in which case it opens the home screen. From the world screen any non-null parent is
     * shown. Other screens only get the reset.
     */
    public void goBack() {
        LayoutUtil.reset(HttpHelper.controller(), 0, 0, 0, 0);
        if (KeyProvider.isTouchMode()) {
            if (IndexProvider.currentScreen() == HttpHelper.mainScreen()) {
                if (LayoutUtil.parentOf(HttpHelper.mainScreen()) != null && LayoutUtil.parentOf(HttpHelper.mainScreen()) != HttpHelper.mainScreen() && LayoutUtil.parentOf(HttpHelper.mainScreen()) != KeyProvider.menuScreen()) {
                    KeyProvider.show(LayoutUtil.parentOf(HttpHelper.mainScreen()));
                } else {
                    StringUtil.open(KeyProvider.homeScreen());
                }
            } else if (IndexProvider.currentScreen() == KeyProvider.menuScreen()) {
                if (LayoutUtil.parentOf(KeyProvider.menuScreen()) != null && LayoutUtil.parentOf(KeyProvider.menuScreen()) != KeyProvider.menuScreen() && LayoutUtil.parentOf(KeyProvider.menuScreen()) != HttpHelper.mainScreen()) {
                    KeyProvider.show(LayoutUtil.parentOf(KeyProvider.menuScreen()));
                } else {
                    StringUtil.open(KeyProvider.homeScreen());
                }
            } else if (IndexProvider.currentScreen() == KeyProvider.worldScreen()) {
                if (LayoutUtil.parentOf(KeyProvider.worldScreen()) != null) {
                    KeyProvider.show(LayoutUtil.parentOf(KeyProvider.worldScreen()));
                } else {
                    StringUtil.open(KeyProvider.homeScreen());
                }
            }
        }
    }
    
    /**
     * Draws a bordered popup sized to its lines, then the title, header lines, item slots with
     * icons, body lines with optional values, and a button at the lower right, resetting the clip
     * at the end. Each draw sets BoardScreen4.cooldown to 10. bl suppresses the top title and the
     * scrolling clip, and when there are no body lines it changes where the title goes.
     */
    public final void drawPopup(ScaledGraphics canvas2, boolean bl) {
        BoardScreen4.cooldown = 10;
        // Negating the canvas translation makes the clip cover the whole screen whatever offset
        // the canvas carries.
        HttpHelper.setClip(canvas2, -HttpHelper.translateX(canvas2), -ShortStringDecoder.translateY(canvas2), StringUtil.screenWidth(), StringUtil.screenHeight());
        HttpHelper.translateX(canvas2);
        ShortStringDecoder.translateY(canvas2);
        // Line count is the body lines (1 when there are none), plus the header lines, plus one
        // for the item row when items exist and no header line holds them. E.g. 3 body and 2
        // header lines give 5, so height = 6*lineSpacing + 8, which is 80 with 12-pixel spacing,
        // capped at maxPopupHeight.
        int bodyCount = 1;
        if (ShortStringDecoder.bodyLines(this) != null) {
            bodyCount = ShortStringDecoder.bodyLines(this).length;
        }
        int withHeader = bodyCount;
        if (IndexProvider.headerLines(this) != null) {
            withHeader = bodyCount + IndexProvider.headerLines(this).length;
        }
        int lineCount = withHeader;
        if (StringUtil.itemsOf(this) != null && LayoutUtil.sizeOf(StringUtil.itemsOf(this)) > 0 && IndexProvider.headerLines(this) == null) {
            lineCount = withHeader + 1;
        }
        int desiredHeight = (lineCount + 1) * HttpHelper.lineSpacing() + 8;
        int height = desiredHeight;
        if (desiredHeight > BoundsUtil.maxPopupHeight()) {
            height = BoundsUtil.maxPopupHeight();
        }
        // A popup running past the right edge gets scrollY set to the left x that would centre it
        // on the screen.
        if (LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) > StringUtil.screenWidth()) {
            scrollY = StringUtil.screenWidth() / 2 - BoundsUtil.popupWidth(this) / 2;
        }
        int top = HttpHelper.popupY(this);
        // Colour 10 fills a box one pixel larger on every side, then colour 2 fills the body,
        // leaving a one-pixel border.
        HttpHelper.setColor(canvas2, StringUtil.colorTable()[10]);
        IndexProvider.fillRect(canvas2, LayoutUtil.popupX(this) - 1, top - 1, BoundsUtil.popupWidth(this) + 2, height + 2);
        HttpHelper.setColor(canvas2, StringUtil.colorTable()[2]);
        IndexProvider.fillRect(canvas2, LayoutUtil.popupX(this), top, BoundsUtil.popupWidth(this) + 1, height + 1);
        if (ShortStringDecoder.isVectorStyle()) {
            LayoutUtil.drawFrame(canvas2, LayoutUtil.popupX(this), top, BoundsUtil.popupWidth(this), height, 4);
        } else {
            // Tile-12 border drawn with the flush-edge scheme: all cells are drawn, and the last
            // column and row are pulled back 32 pixels to end at the popup's edge.
            int columns = BoundsUtil.popupWidth(this) / 32;
            int rows = height / 32;
            for (int col = 0; col <= columns; ++col) {
                for (int cell = 0; cell <= rows; ++cell) {
                    if (col == columns) {
                        if (cell == rows) {
                            IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) - 32, top + height - 32, 0);
                            continue;
                        }
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) - 32, (cell << 5) + top, 0);
                        continue;
                    }
                    if (cell == rows) {
                        IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], LayoutUtil.popupX(this) + (col << 5), top + height - 32, 0);
                        continue;
                    }
                    IndexProvider.drawImage(canvas2, ShortStringDecoder.tiles()[12], LayoutUtil.popupX(this) + (col << 5), (cell << 5) + top, 0);
                }
            }
        }
        // Everything drawn after this is clipped one pixel inside the border.
        HttpHelper.setClip(canvas2, LayoutUtil.popupX(this) + 1, top + 1, BoundsUtil.popupWidth(this) - 2, height - 2);
        if (!bl && KeyProvider.titleOf(this) != null) {
            int titleY = top + 2;
            if (ShortStringDecoder.bodyLines(this) == null && HttpHelper.isTallTitle()) {
                titleY = top + 6;
            }
            IndexProvider.drawTitleBox(canvas2, LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) / 2, titleY, BoundsUtil.popupWidth(this), KeyProvider.titleOf(this), LayoutUtil.titleStyleOf(this));
        }
        // With a scroller, the clip starts one line below the top and the canvas shifts up by the
        // scroll offset, so content scrolls under the title line.
        if (!bl && IndexProvider.scrollerOf(this) != null) {
            HttpHelper.setClip(canvas2, LayoutUtil.popupX(this), HttpHelper.lineSpacing() + top, BoundsUtil.popupWidth(this), BoundsUtil.maxPopupHeight() - HttpHelper.lineSpacing() - 20);
            LayoutUtil.translate(canvas2, 0, -HttpHelper.scrollOffset(IndexProvider.scrollerOf(this)));
        }
        int lineY = top;
        // Each header line moves lineY down one spacing before drawing, so the header block ends
        // at top + count*spacing.
        if (IndexProvider.headerLines(this) != null) {
            for (int line = 0; line < IndexProvider.headerLines(this).length; ++line) {
                lineY += HttpHelper.lineSpacing();
                BoundsUtil.drawString(KeyProvider.colorFont(HttpHelper.headerColors(this)[line]), canvas2, IndexProvider.headerLines(this)[line], LayoutUtil.popupX(this) + 4, lineY + 2, 0, true);
            }
        }
        // Items get their own line only when no header line is present to hold them.
        int itemsY = lineY;
        if (IndexProvider.headerLines(this) == null && LayoutUtil.sizeOf(StringUtil.itemsOf(this)) > 0) {
            itemsY = lineY + HttpHelper.lineSpacing();
        }
        for (int index = 0; index < LayoutUtil.sizeOf(StringUtil.itemsOf(this)); ++index) {
            ItemEntry entry = (ItemEntry)StringUtil.elementAt(StringUtil.itemsOf(this), index);
            if (entry == null) continue;
            // With a header, slots follow the first header line's text, estimated at 5 pixels per
            // character plus 7 pixels of padding. A single header line drops the slots by one
            // spacing. Slots are 13x13 and 15 pixels apart.
            if (IndexProvider.headerLines(this) != null) {
                Tile frame = StringUtil.slotFrame();
                int left = LayoutUtil.popupX(this);
                int headerLength = HttpHelper.lengthOf(IndexProvider.headerLines(this)[0]);
                int halfSpacing = HttpHelper.lineSpacing() / 2;
                int singleLineShift = IndexProvider.headerLines(this).length == 1 ? HttpHelper.lineSpacing() : 0;
                IndexProvider.drawSlot(frame, index * 15 + (left + 4 + headerLength * 5 + 3), itemsY - halfSpacing + singleLineShift, 13, 13, canvas2, 0);
            } else {
                IndexProvider.drawSlot(StringUtil.slotFrame(), index * 15 + (LayoutUtil.popupX(this) + 4 + 16), HttpHelper.lineSpacing() + itemsY - 8, 13, 13, canvas2, 0);
            }
            // An icon id of -1 leaves the slot empty. An icon that is not yet available is
            // requested, and its slot stays empty for this frame.
            if (StringUtil.iconIdOf(entry) == -1) continue;
            TextRecord icon = IndexProvider.iconFor(StringUtil.iconIdOf(entry));
            if (icon != null) {
                if (IndexProvider.headerLines(this) != null && IndexProvider.headerLines(this)[0] != null) {
                    int left = LayoutUtil.popupX(this);
                    int headerLength = HttpHelper.lengthOf(IndexProvider.headerLines(this)[0]);
                    int halfSpacing = HttpHelper.lineSpacing() / 2;
                    int singleLineShift = IndexProvider.headerLines(this).length == 1 ? HttpHelper.lineSpacing() : 0;
                    ShortStringDecoder.drawIcon(icon, canvas2, left + 4 + headerLength * 5 + 3 + index * 15 + 1, itemsY - halfSpacing + 1 + singleLineShift, 21, 1, 0);
                } else {
                    ShortStringDecoder.drawIcon(icon, canvas2, LayoutUtil.popupX(this) + 4 + 16 + index * 15, HttpHelper.lineSpacing() + itemsY + 1 - 8, 21, 1, 0);
                }
            } else {
                FlagChecks.requestIcon(StringUtil.iconIdOf(entry));
            }
        }
        // Body lines are drawn one spacing apart below the items; a null line is skipped but still
        // takes its row. When values exist, each value is drawn 5 pixels after its line's measured
        // text, in the colour from valueColors.
        if (ShortStringDecoder.bodyLines(this) != null) {
            for (int line = 0; line < ShortStringDecoder.bodyLines(this).length; ++line) {
                if (ShortStringDecoder.bodyLines(this)[line] == null) continue;
                FontFace font = IndexProvider.bodyColors(this) != null ? KeyProvider.colorFont(IndexProvider.bodyColors(this)[line]) : IndexProvider.plainFont();
                BoundsUtil.drawString(font, canvas2, ShortStringDecoder.bodyLines(this)[line], LayoutUtil.popupX(this) + 4, itemsY + 2 + (line + 1) * HttpHelper.lineSpacing(), 0, true);
                if (FlagChecks.bodyValues(this) == null) continue;
                int textWidth = IndexProvider.stringWidth(font, ShortStringDecoder.bodyLines(this)[line]);
                BoundsUtil.drawString(KeyProvider.colorFont(IndexProvider.valueColors(this)[line]), canvas2, FlagChecks.bodyValues(this)[line], textWidth + 5 + LayoutUtil.popupX(this) + 4, itemsY + 2 + (line + 1) * HttpHelper.lineSpacing(), 0, true);
            }
        } else if (!bl) {
            // Without body lines the title is drawn at the item position, 4 pixels lower when
            // HttpHelper.isTallTitle() is true. With bl set it is placed a quarter spacing below
            // the item position instead.
            if (KeyProvider.titleOf(this) != null) {
                int titleY = itemsY + 2;
                if (ShortStringDecoder.bodyLines(this) == null && HttpHelper.isTallTitle()) {
                    titleY = itemsY + 6;
                }
                IndexProvider.drawTitleBox(canvas2, LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) / 2, titleY, BoundsUtil.popupWidth(this), KeyProvider.titleOf(this), LayoutUtil.titleStyleOf(this));
            }
        } else if (KeyProvider.titleOf(this) != null) {
            IndexProvider.drawTitleBox(canvas2, LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) / 2, itemsY + HttpHelper.lineSpacing() / 4, BoundsUtil.popupWidth(this), KeyProvider.titleOf(this), LayoutUtil.titleStyleOf(this));
        }
        // The button is drawn at the popup's right edge less half a button width. Its position is
        // recorded for onHide only while a coordinate is still 0, so the first drawn position is
        // kept.
        if (ShortStringDecoder.buttonOf(this) != null) {
            HttpHelper.drawButton(ShortStringDecoder.buttonOf(this), canvas2, LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) - KeyProvider.buttonWidth() / 2, itemsY + height - FlagChecks.buttonHeight());
            if (HttpHelper.hitXOf(this) == 0 || LayoutUtil.hitYOf(this) == 0) {
                hitX = LayoutUtil.popupX(this) + BoundsUtil.popupWidth(this) - KeyProvider.buttonWidth() / 2;
                hitY = itemsY + height - FlagChecks.buttonHeight();
            }
        }
        ShortStringDecoder.resetClip(canvas2);
    }
    
    /**
     * Shows the same kind of content as drawPopup, but inside the side panel at sidePanelX and
     * sidePanelY with the board height as its height. When the entity shows a profile and one is
     * current, the body is replaced by generated stat lines and the method returns early.
     * Otherwise body lines are drawn as in drawPopup, or, with bl and no body, the title in a
     * small font.
     */
    public final void drawPanel(ScaledGraphics canvas2, boolean bl) {
        BoardScreen4.cooldown = 10;
        ShortStringDecoder.resetClip(canvas2);
        int panelLeft = KeyProvider.sidePanelX();
        int panelTop = HttpHelper.sidePanelY();
        int innerLeft = panelLeft + 1;
        int innerTop = panelTop + 1;
        int innerWidth = IndexProvider.sidePanelWidth() - 2;
        int innerHeight = FlagChecks.boardHeightOf(this) - 2;
        int clipLeft;
        int clipTop;
        int clipWidth;
        int clipHeight;
        int textY;
        boolean scrolled;
        // Without bl the title is drawn near the panel top and text starts under it; with a
        // scroller the clip covers the area below the title and the content scrolls. With bl there
        // is no title, and text starts at the panel top, clipped one pixel inside.
        if (!bl) {
            IndexProvider.drawTitleBox(canvas2, panelLeft + IndexProvider.sidePanelWidth() / 2, LayoutUtil.rowHeight() / 2 + panelTop - 5, IndexProvider.sidePanelWidth(), KeyProvider.titleOf(this), LayoutUtil.titleStyleOf(this));
            if (IndexProvider.scrollerOf(this) != null) {
                HttpHelper.setClip(canvas2, panelLeft, LayoutUtil.rowHeight() + panelTop + 2, IndexProvider.sidePanelWidth(), BoundsUtil.maxPopupHeight() - LayoutUtil.rowHeight() - 2);
                clipTop = LayoutUtil.rowHeight() + panelTop + 2;
                clipWidth = IndexProvider.sidePanelWidth();
                clipHeight = BoundsUtil.maxPopupHeight() - LayoutUtil.rowHeight() - 2;
                scrolled = true;
                clipLeft = panelLeft;
            } else {
                scrolled = false;
                clipHeight = innerHeight;
                clipWidth = innerWidth;
                clipTop = innerTop;
                clipLeft = innerLeft;
            }
            // Text starts one row down less three quarters of a spacing, e.g. row 24 and spacing
            // 12 give top + 24 - 12 + 3 = top + 15.
            textY = LayoutUtil.rowHeight() - HttpHelper.lineSpacing() + HttpHelper.lineSpacing() / 4 + panelTop;
        } else {
            scrolled = false;
            clipHeight = innerHeight;
            clipTop = innerTop;
            clipWidth = innerWidth;
            clipLeft = innerLeft;
            textY = panelTop;
        }
        HttpHelper.setClip(canvas2, clipLeft, clipTop, clipWidth, clipHeight);
        if (scrolled) {
            LayoutUtil.translate(canvas2, 0, -HttpHelper.scrollOffset(IndexProvider.scrollerOf(this)));
        }
        int headerEndY = textY;
        if (IndexProvider.headerLines(this) != null) {
            for (int line = 0; line < IndexProvider.headerLines(this).length; ++line) {
                textY += HttpHelper.lineSpacing();
                BoundsUtil.drawString(KeyProvider.colorFont(HttpHelper.headerColors(this)[line]), canvas2, IndexProvider.headerLines(this)[line], panelLeft + 4, textY + 2, 0, true);
            }
            headerEndY = textY;
        }
        int itemsY;
        if (IndexProvider.headerLines(this) == null && LayoutUtil.sizeOf(StringUtil.itemsOf(this)) > 0) {
            itemsY = headerEndY + HttpHelper.lineSpacing();
        } else {
            itemsY = headerEndY;
        }
        for (int index = 0; index < LayoutUtil.sizeOf(StringUtil.itemsOf(this)); ++index) {
            ItemEntry entry = (ItemEntry)StringUtil.elementAt(StringUtil.itemsOf(this), index);
            if (entry == null) continue;
            // Slot placement here is chosen by whether header colours exist; that branch then
            // reads the first header line for its length.
            if (HttpHelper.headerColors(this) != null) {
                Tile frame = StringUtil.slotFrame();
                int headerLength = HttpHelper.lengthOf(IndexProvider.headerLines(this)[0]);
                int halfSpacing = HttpHelper.lineSpacing() / 2;
                int singleLineShift = IndexProvider.headerLines(this).length == 1 ? HttpHelper.lineSpacing() : 0;
                IndexProvider.drawSlot(frame, panelLeft + 4 + headerLength * 5 + 3 + index * 15, singleLineShift + (itemsY - halfSpacing), 13, 13, canvas2, 0);
            } else {
                IndexProvider.drawSlot(StringUtil.slotFrame(), panelLeft + 4 + 16 + index * 15, itemsY - HttpHelper.lineSpacing() / 2 + HttpHelper.lineSpacing(), 13, 13, canvas2, 0);
            }
            if (StringUtil.iconIdOf(entry) == -1) continue;
            TextRecord icon = IndexProvider.iconFor(StringUtil.iconIdOf(entry));
            if (icon == null) {
                FlagChecks.requestIcon(StringUtil.iconIdOf(entry));
                continue;
            }
            if (IndexProvider.headerLines(this) != null && IndexProvider.headerLines(this)[0] != null) {
                int headerLength = HttpHelper.lengthOf(IndexProvider.headerLines(this)[0]);
                int halfSpacing = HttpHelper.lineSpacing() / 2;
                int singleLineShift = IndexProvider.headerLines(this).length == 1 ? HttpHelper.lineSpacing() : 0;
                ShortStringDecoder.drawIcon(icon, canvas2, panelLeft + 4 + headerLength * 5 + 3 + index * 15 + 1, itemsY - halfSpacing + 1 + singleLineShift, 21, 1, 0);
                continue;
            }
            ShortStringDecoder.drawIcon(icon, canvas2, index * 15 + (panelLeft + 4 + 16), itemsY - HttpHelper.lineSpacing() / 2 + HttpHelper.lineSpacing() + 1, 21, 1, 0);
        }
        if (ShortStringDecoder.bodyLines(this) != null) {
            ProfileInfo profile = LayoutUtil.currentProfile();
            if (LayoutUtil.showsProfile(this) && profile != null) {
                // Stat line: label, whole part, a decoded separator and the last digit of
                // decimalStat, so 57 reads as 5, separator, 7.
                int statY = itemsY + HttpHelper.lineSpacing();
                FontFace statFont = IndexProvider.plainFont();
                StringBuffer statText = BoundsUtil.appendInt(new StringBuffer(IndexProvider.stringOf(StringUtil.primaryStatLabel())), FlagChecks.primaryStat(profile));
                short[] linkTable = Entity.getShortTable();
                int linkMask = Entity.intOf(LayoutUtil.statLinkMaskSeed());
                StringBuffer wholeText = BoundsUtil.appendInt(FlagChecks.append(statText, Entity.decodeShortsB(linkTable, 0xdc7d ^ Entity.intOf(KeyProvider.statLinkOffsetSeed()), 0x1aaebc ^ Entity.intOf(FlagChecks.statLinkCountSeed()), 0x1acd35 ^ linkMask)), IndexProvider.decimalStat(profile) / 10);
                short[] markTable = Entity.getShortTable();
                int markMask = Entity.intOf(FlagChecks.decimalMarkMaskSeed());
                StringBuffer decimalText = BoundsUtil.appendInt(FlagChecks.append(wholeText, Entity.decodeShortsG(markTable, 0x1aaf01 ^ Entity.intOf(LayoutUtil.decimalMarkOffsetSeed()), 0x1ab9c4 ^ Entity.intOf(IndexProvider.decimalMarkCountSeed()), 0x1aaeb4 ^ markMask)), IndexProvider.decimalStat(profile) % 10);
                short[] suffixTable = Entity.getShortTable();
                int suffixMask = Entity.intOf(HttpHelper.statSuffixMaskSeed());
                BoundsUtil.drawString(statFont, canvas2, BoundsUtil.toText(FlagChecks.append(decimalText, Entity.decodeShortsE(suffixTable, 0xdc5b ^ Entity.intOf(HttpHelper.statSuffixOffsetSeed()), 0x1aa75f ^ Entity.intOf(BoundsUtil.statSuffixCountSeed()), 0x1ab0e2 ^ suffixMask))), panelLeft + 4, statY + 2, 0, true);
                int timeY = statY + HttpHelper.lineSpacing();
                // Play time splits total hours into days and the hour remainder, e.g. 50 hours
                // gives 2 days and 2 hours.
                int days = ShortStringDecoder.totalHours(profile) / 24;
                int hours = ShortStringDecoder.totalHours(profile);
                // Minutes left is limitMinutes minus the elapsed milliseconds in whole minutes.
                // The line is drawn only when the result is positive, and then the play time line
                // moves down one spacing.
                int minutesLeft = (int) (LayoutUtil.limitMinutes(profile) - IndexProvider.elapsedMillis(profile) / 60000L);
                int playTimeY = timeY;
                if (minutesLeft > 0) {
                    FontFace infoFont = StringUtil.infoFont();
                    StringBuffer leftText = new StringBuffer(IndexProvider.stringOf(ShortStringDecoder.timeLeftLabel()));
                    short[] leftTable = Entity.getShortTable();
                    int leftMask = Entity.intOf(HttpHelper.timeLeftMarkMaskSeed());
                    BoundsUtil.drawString(infoFont, canvas2, BoundsUtil.toText(FlagChecks.append(FlagChecks.append(leftText, Entity.decodeShortsH(leftTable, 0x1aa741 ^ Entity.intOf(HttpHelper.timeLeftMarkOffsetSeed()), 0x1aa77a ^ Entity.intOf(LayoutUtil.timeLeftMarkCountSeed()), 0x1aa281 ^ leftMask)), KeyProvider.formatMinutes(minutesLeft))), panelLeft + 4, timeY + 2, 0, true);
                    playTimeY = HttpHelper.lineSpacing() + timeY;
                }
                FontFace playFont = IndexProvider.plainFont();
                StringBuffer playText = BoundsUtil.appendInt(new StringBuffer(IndexProvider.stringOf(KeyProvider.playTimeLabel())), days);
                short[] dayTable = Entity.getShortTable();
                int dayMask = Entity.intOf(FlagChecks.dayHourMarkMaskSeed());
                StringBuffer hoursText = BoundsUtil.appendInt(FlagChecks.append(playText, Entity.decodeShortsD(dayTable, 0x1aaefd ^ Entity.intOf(HttpHelper.dayHourMarkOffsetSeed()), 0x1aae8a ^ Entity.intOf(LayoutUtil.dayHourMarkCountSeed()), 0x1acec9 ^ dayMask)), hours % 24);
                short[] hourTable = Entity.getShortTable();
                int hourMask = Entity.intOf(BoundsUtil.hourSuffixMaskSeed());
                BoundsUtil.drawString(playFont, canvas2, BoundsUtil.toText(FlagChecks.append(hoursText, Entity.decodeShortsE(hourTable, 0x1ab73a ^ Entity.intOf(FlagChecks.hourSuffixOffsetSeed()), 0x1ac9a9 ^ Entity.intOf(HttpHelper.hourSuffixCountSeed()), 0x1aa2be ^ hourMask))), panelLeft + 4, playTimeY + 2, 0, true);
                int equipY = playTimeY + HttpHelper.lineSpacing();
                // The equipped item line is drawn only when an item is equipped, in its category's
                // colour, with the category name, the item value and its level.
                if (StringUtil.equippedItem(profile) != null) {
                    FontFace equipFont = KeyProvider.colorFont(BoundsUtil.categoryColors()[LayoutUtil.categoryOf(StringUtil.equippedItem(profile))]);
                    StringBuffer equipText = new StringBuffer(IndexProvider.stringOf(BoundsUtil.categoryNames()[LayoutUtil.categoryOf(StringUtil.equippedItem(profile))]));
                    short[] equipTable = Entity.getShortTable();
                    int equipMask = Entity.intOf(IndexProvider.equipMarkMaskSeed());
                    StringBuffer equipValue = BoundsUtil.appendInt(FlagChecks.append(equipText, Entity.decodeShortsC(equipTable, 0x1aa7db ^ Entity.intOf(IndexProvider.equipMarkOffsetSeed()), 0x1aa77e ^ Entity.intOf(IndexProvider.equipMarkCountSeed()), 0x1ac37b ^ equipMask)), KeyProvider.itemValue(StringUtil.equippedItem(profile)));
                    short[] levelTable = Entity.getShortTable();
                    int levelMask = Entity.intOf(LayoutUtil.equipLevelMarkMaskSeed());
                    BoundsUtil.drawString(equipFont, canvas2, BoundsUtil.toText(BoundsUtil.appendInt(FlagChecks.append(equipValue, Entity.decodeShortsG(levelTable, 0x1aafba ^ Entity.intOf(IndexProvider.equipLevelMarkOffsetSeed()), 0x1aa720 ^ Entity.intOf(KeyProvider.equipLevelMarkCountSeed()), 0x1ab07b ^ levelMask)), FlagChecks.itemLevel(StringUtil.equippedItem(profile)))), panelLeft + 4, equipY + 2, 0, true);
                }
                // Score line shows firstScore and secondScore joined by a decoded separator.
                int scoreY = equipY + HttpHelper.lineSpacing();
                FontFace scoreFont = IndexProvider.plainFont();
                StringBuffer scoreText = new StringBuffer(IndexProvider.stringOf(BoundsUtil.scoreLabel()));
                short[] scoreTable = Entity.getShortTable();
                int scoreMask = Entity.intOf(IndexProvider.scoreMarkMaskSeed());
                StringBuffer firstText = BoundsUtil.appendInt(FlagChecks.append(scoreText, Entity.decodeShortsA(scoreTable, 0x1ac5ce ^ Entity.intOf(BoundsUtil.scoreMarkOffsetSeed()), 0x1ac223 ^ Entity.intOf(HttpHelper.scoreMarkCountSeed()), 0x1aced6 ^ scoreMask)), BoundsUtil.firstScore(profile));
                short[] splitTable = Entity.getShortTable();
                int splitMask = Entity.intOf(KeyProvider.scoreSplitMaskSeed());
                BoundsUtil.drawString(scoreFont, canvas2, BoundsUtil.toText(BoundsUtil.appendInt(FlagChecks.append(firstText, Entity.decodeShortsA(splitTable, 0x1aa769 ^ Entity.intOf(HttpHelper.scoreSplitOffsetSeed()), 0x1ab6de ^ Entity.intOf(LayoutUtil.scoreSplitCountSeed()), 0x1ac2ba ^ splitMask)), HttpHelper.secondScore(profile))), panelLeft + 4, scoreY + 2, 0, true);
                int lineY = HttpHelper.lineSpacing() + scoreY;
                // One line per attribute label with its value from attributeValues, followed by
                // HttpHelper.attributeBonus(profile). That call takes no attribute index, so every
                // line shows the same bonus.
                for (int attribute = 0; attribute < IndexProvider.attributeLabels().length; ++attribute) {
                    FontFace attributeFont = IndexProvider.plainFont();
                    StringBuffer attributeText = new StringBuffer(IndexProvider.stringOf(IndexProvider.attributeLabels()[attribute]));
                    short[] attributeTable = Entity.getShortTable();
                    int attributeMask = Entity.intOf(StringUtil.attributeMarkMaskSeed());
                    StringBuffer attributeValue = BoundsUtil.appendInt(FlagChecks.append(attributeText, Entity.decodeShortsF(attributeTable, 0x1ab36a ^ Entity.intOf(KeyProvider.attributeMarkOffsetSeed()), 0x1ac548 ^ Entity.intOf(ShortStringDecoder.attributeMarkCountSeed()), 0x1aba1d ^ attributeMask)), KeyProvider.attributeValues(profile)[attribute]);
                    short[] bonusTable = Entity.getShortTable();
                    int bonusMask = Entity.intOf(BoundsUtil.attributeSuffixMaskSeed());
                    BoundsUtil.drawString(attributeFont, canvas2, BoundsUtil.toText(BoundsUtil.appendInt(FlagChecks.append(attributeValue, Entity.decodeShortsG(bonusTable, 0x1aabb1 ^ Entity.intOf(LayoutUtil.attributeSuffixOffsetSeed()), 0x1aa7e0 ^ Entity.intOf(HttpHelper.attributeSuffixCountSeed()), 0x1aa8a8 ^ bonusMask)), HttpHelper.attributeBonus(profile))), panelLeft + 4, lineY + 2, 0, true);
                    lineY = HttpHelper.lineSpacing() + lineY;
                }
                // Items of category 6 or below are skipped. Each other item gets a line with its
                // category name and its value formatted with the category's unit from
                // FlagChecks.categoryUnits(), in the category colour.
                for (int itemIndex = 0; itemIndex < IndexProvider.items(profile).length; ++itemIndex) {
                    if (LayoutUtil.categoryOf(IndexProvider.items(profile)[itemIndex]) <= 6) continue;
                    StringBuffer itemBuffer = new StringBuffer(IndexProvider.stringOf(BoundsUtil.categoryNames()[LayoutUtil.categoryOf(IndexProvider.items(profile)[itemIndex])]));
                    short[] itemTable = Entity.getShortTable();
                    int itemMask = Entity.intOf(ShortStringDecoder.itemMarkMaskSeed());
                    String itemText = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(itemBuffer, Entity.decodeShortsH(itemTable, 0x1aaf2c ^ Entity.intOf(HttpHelper.itemMarkOffsetSeed()), 0x1aa7fa ^ Entity.intOf(ShortStringDecoder.itemMarkCountSeed()), 0x1ac98e ^ itemMask)), KeyProvider.formatValue(FlagChecks.categoryUnits()[LayoutUtil.categoryOf(IndexProvider.items(profile)[itemIndex])], KeyProvider.itemValue(IndexProvider.items(profile)[itemIndex]))));
                    BoundsUtil.drawString(KeyProvider.colorFont(BoundsUtil.categoryColors()[LayoutUtil.categoryOf(IndexProvider.items(profile)[itemIndex])]), canvas2, itemText, panelLeft + 4, lineY + 2, 0, true);
                    lineY = HttpHelper.lineSpacing() + lineY;
                }
                // The profile view resets the clip itself and returns, skipping the plain body
                // path.
                ShortStringDecoder.resetClip(canvas2);
                return;
            }
            for (int line = 0; line < ShortStringDecoder.bodyLines(this).length; ++line) {
                if (ShortStringDecoder.bodyLines(this)[line] == null) continue;
                FontFace font = IndexProvider.bodyColors(this) != null ? KeyProvider.colorFont(IndexProvider.bodyColors(this)[line]) : IndexProvider.plainFont();
                BoundsUtil.drawString(font, canvas2, ShortStringDecoder.bodyLines(this)[line], panelLeft + 4, (line + 1) * HttpHelper.lineSpacing() + (itemsY + 2), 0, true);
                if (FlagChecks.bodyValues(this) == null) continue;
                int textWidth = IndexProvider.stringWidth(font, ShortStringDecoder.bodyLines(this)[line]);
                BoundsUtil.drawString(KeyProvider.colorFont(IndexProvider.valueColors(this)[line]), canvas2, FlagChecks.bodyValues(this)[line], textWidth + 5 + panelLeft + 4, (line + 1) * HttpHelper.lineSpacing() + (itemsY + 2), 0, true);
            }
        } else if (bl) {
            // With bl and no body, the title is centred across the panel in the small plain font.
            BoundsUtil.drawString(HttpHelper.plainSmallFont(), canvas2, KeyProvider.titleOf(this), panelLeft + IndexProvider.sidePanelWidth() / 2, LayoutUtil.rowHeight() / 2 + itemsY - 5, 2, true);
        }
        ShortStringDecoder.resetClip(canvas2);
    }
    
    /**
     * Draws the header bar at a tenth of the screen height plus 15 with selectedTab highlighted,
     * after clearing any clip.
     */
    public static void drawHeader(ScaledGraphics canvas2, int selectedTab) {
        ShortStringDecoder.resetClip(canvas2);
        FlagChecks.drawHeaderBar(HttpHelper.currentPlayer(), canvas2, IndexProvider.headerArt(), StringUtil.screenHeight() / 10 + 15, selectedTab);
    }
    
    /**
     * Draws string centred at x (anchor 2). Text that fits maxWidth, measured in the selected
     * small font, is drawn once at y; longer text is split into two lines drawn 6 pixels above and
     * below y.
     */
    public static void drawWrappedText(ScaledGraphics canvas2, int x, int y, int maxWidth, String string, int color) {
        if (IndexProvider.stringWidth(HttpHelper.selectedSmallFont(), string) <= maxWidth) {
            BoundsUtil.drawString(FlagChecks.fontFor(color), canvas2, string, x, y, 2, true);
        } else {
            // The two-line split is cached and only rebuilt when the text changes.
            if (FlagChecks.compare(Entity.getText(), LayoutUtil.trimmed(string)) != 0) {
                // The trimmed text is cached, and labelPair is replaced by a new pair of empty
                // strings before rebuilding.
                cachedText = LayoutUtil.trimmed(string);
                labelPair = new String[2];
                for (int line = 0; line < Entity.getLabelPair().length; ++line) {
                    Entity.getLabelPair()[line] = LayoutUtil.emptyString();
                }
                String text = Entity.getText();
                short[] table = Entity.getShortTable();
                int delimiterMask = Entity.intOf(LayoutUtil.delimiterMaskSeed());
                // Words are split on a delimiter decoded from shortTable. Words up to index n/2 go
                // to the first line and the rest to the second, with a decoded joiner after each
                // word except the last of its line. Five words: words 0-2 form line one with
                // joiners after 0 and 1, and words 3-4 form line two with a joiner after 3. A
                // single word leaves line two empty.
                String[] words = LayoutUtil.split(text, Entity.decodeShortsA(table, 0x1ab67f ^ Entity.intOf(HttpHelper.delimiterOffsetSeed()), 0xdc64 ^ Entity.intOf(ShortStringDecoder.delimiterCountSeed()), 0x1aa14e ^ delimiterMask));
                for (int word = 0; word < words.length; ++word) {
                    if (word <= words.length / 2) {
                        String[] lines = Entity.getLabelPair();
                        lines[0] = BoundsUtil.toText(FlagChecks.append(new StringBuffer(IndexProvider.stringOf(lines[0])), words[word]));
                        if (word < words.length / 2) {
                            String[] joined = Entity.getLabelPair();
                            StringBuffer buffer = new StringBuffer(IndexProvider.stringOf(joined[0]));
                            short[] joinTable = Entity.getShortTable();
                            int joinMask = Entity.intOf(LayoutUtil.firstJoinerMaskSeed());
                            joined[0] = BoundsUtil.toText(FlagChecks.append(buffer, Entity.decodeShortsB(joinTable, 0x1aa7d8 ^ Entity.intOf(ShortStringDecoder.firstJoinerOffsetSeed()), 0x1aa725 ^ Entity.intOf(FlagChecks.firstJoinerCountSeed()), 0x1ac47b ^ joinMask)));
                        }
                    } else {
                        String[] lines = Entity.getLabelPair();
                        lines[1] = BoundsUtil.toText(FlagChecks.append(new StringBuffer(IndexProvider.stringOf(lines[1])), words[word]));
                        if (word < words.length - 1) {
                            String[] joined = Entity.getLabelPair();
                            StringBuffer buffer = new StringBuffer(IndexProvider.stringOf(joined[1]));
                            short[] joinTable = Entity.getShortTable();
                            int joinMask = Entity.intOf(ShortStringDecoder.secondJoinerMaskSeed());
                            joined[1] = BoundsUtil.toText(FlagChecks.append(buffer, Entity.decodeShortsA(joinTable, 0x1ab9fd ^ Entity.intOf(ShortStringDecoder.secondJoinerOffsetSeed()), 0xdbe1 ^ Entity.intOf(IndexProvider.secondJoinerCountSeed()), 0x1ab8c6 ^ joinMask)));
                        }
                    }
                }
            }
            // The split lines use KeyProvider.colorFont(color), while the single-line case uses
            // FlagChecks.fontFor(color).
            FontFace font = KeyProvider.colorFont(color);
            BoundsUtil.drawString(font, canvas2, Entity.getLabelPair()[0], x, y - 6, 2, true);
            BoundsUtil.drawString(font, canvas2, Entity.getLabelPair()[1], x, y + 6, 2, true);
        }
    }
    
    /**
     * colorSlot indexes the five-entry colors table; a slot outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void fillColoredRect(ScaledGraphics canvas2, int x, int y, int width, int height, int colorSlot) {
        HttpHelper.setColor(canvas2, Entity.getColors()[colorSlot]);
        IndexProvider.fillRect(canvas2, x, y, width, height);
    }
    
    /**
     * Codes 20-29, 30-39 and 40-49 fold onto 0-9 by dropping the tens, so 35 maps like 5. Indexes
     * 0 to 8 pick a font. Anything else falls back to the plain font, including 9, 10-19,
     * negatives and 50 upward.
     */
    public static FontFace primaryFont(int code) {
        int index = code;
        if (code >= 20 && code < 30) {
            index = code - 20;
        } else if (code >= 30 && code < 40) {
            index = code - 30;
        } else if (code >= 40 && code < 50) {
            index = code - 40;
        }
        switch (index) {
            case 0: {
                return IndexProvider.plainFont();
            }
            case 1: {
                return BoundsUtil.accentFont();
            }
            case 2: {
                return ShortStringDecoder.highlightFont();
            }
            case 3: {
                return KeyProvider.warningFont();
            }
            case 4: {
                return StringUtil.positiveFont();
            }
            case 5: {
                return LayoutUtil.negativeFont();
            }
            case 6: {
                return StringUtil.infoFont();
            }
            case 7: {
                return ShortStringDecoder.selectedFont();
            }
            case 8: {
                return ShortStringDecoder.dimFont();
            }
        }
        return IndexProvider.plainFont();
    }
    
    /**
     * Small-font counterpart of primaryFont with the same folding. Index 6 has no case and gets
     * the plain small font, and index 8 returns the same dimFont as primaryFont.
     */
    public static FontFace secondaryFont(int code) {
        int index = code;
        if (code >= 20 && code < 30) {
            index = code - 20;
        } else if (code >= 30 && code < 40) {
            index = code - 30;
        } else if (code >= 40 && code < 50) {
            index = code - 40;
        }
        switch (index) {
            case 0: {
                return HttpHelper.plainSmallFont();
            }
            case 1: {
                return KeyProvider.accentSmallFont();
            }
            case 2: {
                return HttpHelper.highlightSmallFont();
            }
            case 3: {
                return StringUtil.warningSmallFont();
            }
            case 4: {
                return ShortStringDecoder.positiveSmallFont();
            }
            case 5: {
                return IndexProvider.negativeSmallFont();
            }
            case 7: {
                return HttpHelper.selectedSmallFont();
            }
            case 8: {
                return ShortStringDecoder.dimFont();
            }
        }
        return HttpHelper.plainSmallFont();
    }
    
    /**
     * When peekInstance reports none, builds a new Entity, which runs the full layout computation,
     * and then returns whatever peekInstance reports.
     */
    public static Entity getInstance() {
        if (Entity.peekInstance() == null) {
            instance = new Entity();
        }
        return Entity.peekInstance();
    }
    
    /**
     * Returns instance only while HttpHelper.stateCheck() is positive; otherwise it returns null,
     * even if an instance exists.
     */
    public static Entity peekInstance() {
        Entity current;
        if (HttpHelper.stateCheck() > 0) {
            current = instance;
        } else {
            current = null;
        }
        return current;
    }
    
    /**
     * Cached text, returned only while BoundsUtil.boundsCheck() is negative, else null;
     * drawWrappedText compares incoming text against this value.
     */
    public static String getText() {
        String text;
        if (BoundsUtil.boundsCheck() < 0) {
            text = cachedText;
        } else {
            text = null;
        }
        return text;
    }
    
    /**
     * Returns the shared array itself while StringUtil.tableCheck() is positive, and null
     * otherwise.
     */
    public static short[] getShortTable() {
        short[] table;
        if (StringUtil.tableCheck() > 0) {
            table = shortTable;
        } else {
            table = null;
        }
        return table;
    }
    
    /**
     * Turns a seed object into an int with HttpHelper.toSeed while
     * ShortStringDecoder.decoderCheck() is positive, else returns 0. Callers XOR the result with
     * constants to form decode offsets, counts and masks.
     */
    public static int intOf(Object seedSource) {
        int value;
        if (ShortStringDecoder.decoderCheck() > 0) {
            value = HttpHelper.toSeed(seedSource);
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Each decodeShorts variant passes the table slice to a different decoder and yields null when
     * its check fails. This one uses IndexProvider.decodeTable while CheckValues.valueCheck() is
     * negative.
     */
    public static String decodeShortsA(Object table, int offset, int count, int mask) {
        String decoded;
        if (CheckValues.valueCheck() < 0) {
            decoded = IndexProvider.decodeTable((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Inner panel height in tiles while CheckValues.valueCheck() is negative, else 0, which
     * shrinks the inner border loop to a single row.
     */
    public static int modeOf(Object entity) {
        int value;
        if (CheckValues.valueCheck() < 0) {
            value = ((Entity) entity).mode;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Uses ShortStringDecoder.decodeShorts while FlagChecks.flagCheck() is positive.
     */
    public static String decodeShortsB(Object table, int offset, int count, int mask) {
        String decoded;
        if (FlagChecks.flagCheck() > 0) {
            decoded = ShortStringDecoder.decodeShorts((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Returns the colors array itself while decoderCheck is positive, else null.
     */
    public static int[] getColors() {
        int[] values;
        if (ShortStringDecoder.decoderCheck() > 0) {
            values = colors;
        } else {
            values = null;
        }
        return values;
    }
    
    /**
     * Board width in pixels while KeyProvider.keyCheck() is negative, else 0.
     */
    public static int tileIndexOf(Object entity) {
        int value;
        if (KeyProvider.keyCheck() < 0) {
            value = ((Entity) entity).tileIndex;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Returns colorIndex while CheckValues.valueCheck() is zero or negative, else 0. With 0, every
     * entry state above 0 borrows the drawing entity's state.
     */
    public static byte getColorIndex() {
        byte value;
        if (CheckValues.valueCheck() <= 0) {
            value = colorIndex;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Board height in tiles while keyCheck is zero or negative, else 0.
     */
    public static int yCellsOf(Object entity) {
        int value;
        if (KeyProvider.keyCheck() <= 0) {
            value = ((Entity) entity).yCells;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Uses StringUtil.unpackString while keyCheck is zero or negative.
     */
    public static String decodeShortsC(Object table, int offset, int count, int mask) {
        String decoded;
        if (KeyProvider.keyCheck() <= 0) {
            decoded = StringUtil.unpackString((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Uses FlagChecks.decodeText while IndexProvider.indexCheck() is negative.
     */
    public static String decodeShortsD(Object table, int offset, int count, int mask) {
        String decoded;
        if (IndexProvider.indexCheck() < 0) {
            decoded = FlagChecks.decodeText((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Uses BoundsUtil.decodeChars while indexCheck is zero or negative.
     */
    public static String decodeShortsE(Object table, int offset, int count, int mask) {
        String decoded;
        if (IndexProvider.indexCheck() <= 0) {
            decoded = BoundsUtil.decodeChars((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Inner panel width in tiles while keyCheck is zero or negative, else 0.
     */
    public static int cellSizeOf(Object entity) {
        int value;
        if (KeyProvider.keyCheck() <= 0) {
            value = ((Entity) entity).cellSize;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Info box y while decoderCheck is zero or positive, else 0.
     */
    public static int gapOf(Object entity) {
        int value;
        if (ShortStringDecoder.decoderCheck() >= 0) {
            value = ((Entity) entity).gap;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Returns the labelPair array itself while decoderCheck is positive; drawWrappedText writes
     * its lines through the returned array.
     */
    public static String[] getLabelPair() {
        String[] pair;
        if (ShortStringDecoder.decoderCheck() > 0) {
            pair = labelPair;
        } else {
            pair = null;
        }
        return pair;
    }
    
    /**
     * Board width in tiles while HttpHelper.stateCheck() is positive, else 0.
     */
    public static int xCellsOf(Object entity) {
        int value;
        if (HttpHelper.stateCheck() > 0) {
            value = ((Entity) entity).xCells;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Uses LayoutUtil.decodeLabel while stateCheck is positive.
     */
    public static String decodeShortsF(Object table, int offset, int count, int mask) {
        String decoded;
        if (HttpHelper.stateCheck() > 0) {
            decoded = LayoutUtil.decodeLabel((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Uses HttpHelper.decodeValue while stateCheck is positive.
     */
    public static String decodeShortsG(Object table, int offset, int count, int mask) {
        String decoded;
        if (HttpHelper.stateCheck() > 0) {
            decoded = HttpHelper.decodeValue((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Uses KeyProvider.decodeKeyed while stateCheck is zero or positive.
     */
    public static String decodeShortsH(Object table, int offset, int count, int mask) {
        String decoded;
        if (HttpHelper.stateCheck() >= 0) {
            decoded = KeyProvider.decodeKeyed((short[]) table, offset, count, mask);
        } else {
            decoded = null;
        }
        return decoded;
    }
    
    /**
     * Info box x while stateCheck is zero or positive, else 0.
     */
    public static int infoYOf(Object entity) {
        int value;
        if (HttpHelper.stateCheck() >= 0) {
            value = ((Entity) entity).infoY;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Padding while FlagChecks.flagCheck() is positive, else 0; the constructor reads it to apply
     * the 32 cap.
     */
    public static int paddingOf(Object entity) {
        int value;
        if (FlagChecks.flagCheck() > 0) {
            value = ((Entity) entity).padding;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Background tile rows while boundsCheck is negative, else 0.
     */
    public static int getCellRows() {
        int value;
        if (BoundsUtil.boundsCheck() < 0) {
            value = cellRows;
        } else {
            value = 0;
        }
        return value;
    }
    
    /**
     * Background tile columns while valueCheck is zero or negative, else 0.
     */
    public static int getCellCols() {
        int value;
        if (CheckValues.valueCheck() <= 0) {
            value = cellCols;
        } else {
            value = 0;
        }
        return value;
    }
}
