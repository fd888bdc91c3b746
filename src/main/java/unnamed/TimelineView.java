/*
 * Runs a two-tab list screen. measure counts the rows of the current tab (mode5 0 lists the items
 * and then the bound items, each group under an icon; mode5 1 lists rows, and the selected row
 * expands into its options) and sets the scroll range. paint draws the tab strip, the rows with a
 * cursor, a 96-pixel bar below the last row and, when a panel is open, the detail lines.
 * handleSoftKeys and updateCards move selectedIndex by keys, taps and drags, and relayout then
 * rebuilds the detail from buildLines. onPointerDown handles the widget commands set up in the
 * constructor, and most field reads go through static accessors that return the field only when a
 * check on another class passes.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Uses the shared Entity fields (title, originX and originY, label, labels, extraLabels, owner,
 * direction, centerCard, leftCard and rightCard) to hand its layout and detail panel to the base
 * class. measure must run before paint, because paint relies on rowCount and rowHeight.
 */
public final class TimelineView extends Entity {
    /**
     * Set by the constructor to the view most recently built, so that other code can reach it
     * statically.
     */
    static TimelineView instance2;
    public static String[] labels4;
    /**
     * Shared table that the decodeWith* helpers read text from. Each call passes a start, a length
     * and a key, each made by XORing a constant with toInt of a seed value. getEncodedShorts
     * returns this table only when Keys.getGuard() is negative.
     */
    private static final short[] encodedShorts = {1960, 1949, 1950, 1965, 1929, 1945, 1935, 1928, 2012, 1930, 1945, 1951,
            1968, 1941, 1935, 1928, 1983, 1937, 1944, 1698, 1672, 1663, 1621, 1997, 1013, 1007, 1861, 1903, 1651, 1625,
            2458, 1025, 1026, 1028, 1101, 1052, 1048, 1032, 1054, 1049, 1101, 2729, 818, 791, 781, 2490, 2471, 2475,
            2546, 2492, 2490, 2491, 2487, 2495, 2546, 2468, 2471, 2546};
    /**
     * Panel scroller for the detail lines. paint sets it up with the link count plus 2 entries,
     * and onHide resets it.
     */
    private MotionTracker motion = new MotionTracker();
    /**
     * In mode 0, indexes the items first and then the bound items: with 3 items, index 3 is the
     * first bound item. In mode 1 it indexes HttpHelper.getRows(). The value rowCount selects the
     * bar drawn under the list.
     */
    private int selectedIndex;
    private int rowCount;
    /**
     * Scroll range in pixels, computed by measure and clamped so it is never negative.
     */
    private int pageCount;
    /**
     * Set by onClear to half the width left after two tabs. For example, a screen 240 wide with
     * rowHeight 60 gives (240 - 120) / 2 = 60. paint and updateCards shift the tab strip right by
     * this amount.
     */
    private int bodyWidth;
    /**
     * Set by measure to three times LayoutUtil.getPadding(). paint and updateCards use it as the
     * width of each tab, and paint also uses it for the width of the active-tab background.
     */
    private int rowHeight;
    /**
     * X of the active tab, written by paint on each frame before it draws the active tab's
     * background and label.
     */
    private int iconX;
    /**
     * Vertical step between list rows and group icons. It is the normal line height, or
     * StringDecoder.getTouchLineHeight() when Keys.isDebug() is true.
     */
    private int iconOffset;
    /**
     * Active tab, 0 or 1. It doubles as the index into LayoutUtil.getLabels() for the active tab's
     * caption.
     */
    private int mode5 = 0;
    /**
     * Command 0 in onPointerDown, which jumps to the start page. handleSoftKeys puts it in
     * rightCard when the selection is on the bar.
     */
    private UiWidget prevButton;
    /**
     * Command 1 in onPointerDown, which rebuilds the selected entry and flags it. It is pressed on
     * a second tap of an already selected mode-0 row.
     */
    private UiWidget nextButton;
    /**
     * Command -1 in onPointerDown, which closes all. onClear makes it the centerCard outside debug
     * mode.
     */
    private UiWidget downButton;
    /**
     * Command 2 in onPointerDown, which opens a dialog with a command-3 widget. It is placed at
     * the bottom centre of the panel and added to model in debug mode.
     */
    private UiWidget closeButton;
    /**
     * Top-left of the bar, written by paint. updateCards hit-tests against it, so it is valid only
     * after the first paint.
     */
    private int scrollX2;
    private int scrollY2;
    /**
     * Widgets drawn inside the detail panel. relayout empties this list first, and updateCards
     * hides its widgets while a panel is open in style 1.
     */
    private ObjectList model;
    /**
     * Result of buildLines at the last relayout. It is null when the index is out of range, and
     * onClear also resets it to null. Commands 2 and 3 require it to be non-null.
     */
    private ItemSlot focusedRow;
    /**
     * True while a press that started inside the scrollable list is held. updateCards clears it
     * when no pointer is down.
     */
    private boolean dragging;
    /**
     * Holds the scroller position (StringDecoder.getRowStep) captured when a drag starts, not a
     * pointer coordinate. Later drag frames offset from it.
     */
    private int dragStartX;

    static {
        labels4 = null;
    }

    /**
     * Builds the widget list, the four command widgets and the list origin. The close button is
     * placed before the touch-screen branch, which can move it again.
     */
    public TimelineView() {
        short[] table = getEncodedShorts();
        int key = toInt(StringDecoder.modelKeySeed());
        // The ObjectList is built from a string decoded out of encodedShorts. Its start, length
        // and key are each a constant XORed with toInt of a StringDecoder seed.
        model = new ObjectList(decodeWithResources(table, 0x1ac52b ^ toInt(StringDecoder.modelOffsetSeed()),
                0xdbfa ^ toInt(StringDecoder.modelLengthSeed()), 0x1ab4c6 ^ key));
        dragging = false;
        dragStartX = 0;
        // Sets the base-class direction to 4 for this view.
        direction = (byte) 4;
        instance2 = this;
        title = LayoutUtil.getEmpty();
        // The row step defaults to the normal line height. Debug mode replaces it with the touch
        // line height so rows are easier to hit.
        iconOffset = HttpHelper.getLineHeight();
        if (Keys.isDebug()) {
            iconOffset = StringDecoder.getTouchLineHeight();
        }
        // The list starts three row units right of the base x plus padding. updateCards and paint
        // repeat the same formula for the tabs, adding bodyWidth.
        originX = FlagChecks.getBaseX(this) + LayoutUtil.getPadding() + HttpHelper.getRowUnit() * 3;
        // A fifth of the screen height down plus padding. For example, a height of 320 and padding
        // 10 give y = 74.
        originY = StringUtil.getScreenHeight() / 5 + 0 + LayoutUtil.getPadding();
        StringDecoder.attach(this);
        // The second constructor argument is the command id that onPointerDown switches on: 0, 1,
        // -1 and 2 here, and 3 for the dialog widget made in case 2.
        prevButton = new UiWidget(FlagChecks.getPrevLabel(), 0, this);
        nextButton = new UiWidget(StringDecoder.getNextLabel(), 1, this);
        downButton = new UiWidget(Keys.getDownLabel(), -1, this);
        closeButton = new UiWidget(HttpHelper.getCloseLabel(), 2, this);
        // Bottom edge of the panel, used to place the close button 15 pixels above it.
        int panelBottom = HttpHelper.getPanelY() + FlagChecks.getPanelHeight(this);
        int panelLeft = Keys.getPanelX();
        // Centres the close button horizontally on the panel, passing the button's own width so
        // the placement can account for it.
        LayoutUtil.placeWidget(getCloseButton(this), panelLeft + StringDecoder.getPanelWidth() / 2, panelBottom - 15, null,
                StringDecoder.getWidgetWidth(getCloseButton(this)));
        // On a touch screen, the close button is placed again, at its caption position, 10 pixels
        // above the panel bottom and with the touch hint text.
        if (StringUtil.isTouchScreen()) {
            LayoutUtil.placeWidget(getCloseButton(this), LayoutUtil.getCaption(getCloseButton(this)), panelBottom - 10,
                    StringDecoder.getTouchHint(), StringDecoder.getWidgetWidth(getCloseButton(this)));
        }
        // In debug mode the down button takes the touch caption in place of its default name.
        if (Keys.isDebug()) {
            getDownButton(this).name = LayoutUtil.getTouchCaption();
        }
    }

    // Draws a tab background, tiled in 32-pixel segments.
    private static void drawRowBorder(ScaledGraphics graphics, int x, int y, int width) {
        // In low-memory mode a flat filled rectangle stands in for the tile images. It uses the
        // same height, padding - rowUnit + 1.
        if (Resources.isLowMemory()) {
            LayoutUtil.fillRowRect(graphics, x, y, width, LayoutUtil.getPadding() - HttpHelper.getRowUnit() + 1, 3);
        } else {
            // Tiles the width in 32-pixel steps, with width/32 + 1 tiles in all. Tile 11 is drawn
            // at each end, and the right one takes 2 as its seventh argument and is right-aligned
            // at x + width - 32. Tile 10 fills between them. For example, width 90 draws tiles at
            // x, x+32 and x+58.
            for (int i3 = 0; i3 <= width / 32; i3++) {
                if (i3 == 0) {
                    StringUtil.drawTile(graphics, Resources.getTiles()[11], 0, 0, 32, LayoutUtil.getPadding() - HttpHelper.getRowUnit() + 1, 0, x, y, 0);
                } else if (i3 == width / 32) {
                    StringUtil.drawTile(graphics, Resources.getTiles()[11], 0, 0, 32, LayoutUtil.getPadding() - HttpHelper.getRowUnit() + 1, 2, x + width - 32, y, 0);
                } else {
                    StringUtil.drawTile(graphics, Resources.getTiles()[10], 0, 0, 32, LayoutUtil.getPadding() - HttpHelper.getRowUnit() + 1, 0, x + (i3 << 5), y, 0);
                }
            }
        }
    }

    // Builds the detail text of the selected entry.
    private ItemSlot buildLines() {
        // Always starts the bound-item loop at link 0. linkIndex does the same for the item loop.
        int boundStart = 0;
        int linkIndex = 0;
        // The number of items decides the split: indexes below it select Resources.getItems(), and
        // the rest select Keys.getBoundItems().
        int itemCount = LayoutUtil.getLength(Resources.getItems());
        ItemSlot result;
        // Accepts only 0 through items + bound - 1 and otherwise returns null. For example, with 3
        // items and 2 bound items, index 4 selects bound item 1, and index 5 (the bar) gives null.
        if (getSelectedIndex(this) >= 0
                && getSelectedIndex(this) < LayoutUtil.getLength(Keys.getBoundItems()) + itemCount) {
            if (getSelectedIndex(this) < itemCount) {
                ItemSlot slot = (ItemSlot) StringUtil.getItem(Resources.getItems(), getSelectedIndex(this));
                // Sets slot.extra before checking the kind. Kinds other than 0 and 1 return the
                // slot with only this value.
                slot.extra = BoundsUtil.getNextLink(slot);
                if (Keys.getKind(slot) != 0) {
                    result = slot;
                    if (Keys.getKind(slot) != 1) {
                        return result;
                    }
                }
                // Header text is the slot's label text, a decoded piece and the separator. The
                // loop below overwrites slot.extra for each link, so it ends holding the last
                // link's line, or this header if the slot has no links.
                StringBuffer buffer = new StringBuffer(StringDecoder.getText(Keys.getLabel(slot)));
                short[] table = getEncodedShorts();
                int key = toInt(BoundsUtil.itemHeaderKeySeed());
                slot.extra = BoundsUtil.getLinkFrom(FlagChecks.appendShort(FlagChecks.appendShort(buffer,
                        decodeWithStrings(table, 0x1aabb1 ^ toInt(HttpHelper.itemHeaderOffsetSeed()),
                                0x1aab05 ^ toInt(Resources.itemHeaderLengthSeed()), 0x1ac3ce ^ key)),
                        Resources.getSeparator()));
                while (true) {
                    result = slot;
                    // StringUtil.getLinks, HttpHelper.getOptions and Keys.getExtra are read at the
                    // same index. The latter two must be at least as long as the links array.
                    if (linkIndex >= StringUtil.getLinks(slot).length) {
                        return result;
                    }
                    // The name stays empty when a kind-1 link has no matching spawn, or when the
                    // names table is null for other kinds.
                    String name = LayoutUtil.getEmpty();
                    if (Keys.getKind(slot) == 1) {
                        SpawnData spawnData = FlagChecks.findSpawn(StringUtil.getLinks(slot)[linkIndex]);
                        if (spawnData != null) {
                            name = Keys.getSpawnName(spawnData);
                        }
                    } else if (StringDecoder.getNames() != null) {
                        // For kinds other than 1, the link value itself is the index into
                        // StringDecoder.getNames(), so it must lie within that array.
                        name = StringDecoder.getNames()[StringUtil.getLinks(slot)[linkIndex]];
                    }
                    StringBuffer lineStart = new StringBuffer(StringDecoder.getText(Keys.getLabel(slot)));
                    short[] table1 = getEncodedShorts();
                    int key1 = toInt(BoundsUtil.itemLinkKeySeed());
                    StringBuffer line = FlagChecks.appendShort(FlagChecks.appendShort(lineStart,
                            decodeWithLayout(table1, 0x1ab637 ^ toInt(HttpHelper.itemLinkOffsetSeed()),
                                    0x1ab282 ^ toInt(FlagChecks.itemLinkLengthSeed()), 0x1acebb ^ key1)), name);
                    String suffix;
                    // A decoded suffix is added only after a non-empty name, so unnamed links get
                    // no separator text.
                    if (LayoutUtil.equalsText(name, LayoutUtil.getEmpty())) {
                        suffix = LayoutUtil.getEmpty();
                    } else {
                        short[] table2 = getEncodedShorts();
                        int key2 = toInt(Keys.isDebug());
                        suffix = decodeWithFlags(table2, 0x1aab43 ^ toInt(BoundsUtil.itemNameOffsetSeed()),
                                0x1aa7d8 ^ toInt(BoundsUtil.nameSeed()), 0x1ab9ca ^ key2);
                    }
                    // Each line reads: label, decoded piece, name, optional suffix, option value,
                    // decoded piece, extra value.
                    StringBuffer withCount = BoundsUtil.appendLabel(FlagChecks.appendShort(line, suffix),
                            HttpHelper.getOptions(slot)[linkIndex]);
                    short[] table3 = getEncodedShorts();
                    int key3 = toInt(BoundsUtil.itemValueKeySeed());
                    slot.extra = BoundsUtil.getLinkFrom(BoundsUtil.appendLabel(FlagChecks.appendShort(withCount,
                            decodeWithFlags(table3, 0x1ac510 ^ toInt(BoundsUtil.itemValueOffsetSeed()),
                                    0x1ac167 ^ toInt(Keys.itemValueLengthSeed()), 0x1ace06 ^ key3)),
                            Keys.getExtra(slot)[linkIndex]));
                    linkIndex++;
                }
            }
            // Bound items start right after the items. The selected index minus the item count
            // gives the position in Keys.getBoundItems().
            ItemSlot slot = (ItemSlot) StringUtil.getItem(Keys.getBoundItems(), getSelectedIndex(this) - itemCount);
            slot.extra = BoundsUtil.getNextLink(slot);
            if (Keys.getKind(slot) != 0) {
                result = slot;
                if (Keys.getKind(slot) != 1) {
                    return result;
                }
            }
            StringBuffer buffer = new StringBuffer(StringDecoder.getText(Keys.getLabel(slot)));
            short[] table = getEncodedShorts();
            int key = toInt(Resources.boundHeaderKeySeed());
            // Same header layout as the item branch, but the decoded piece comes from a different
            // offset and through decodeWithFlags.
            slot.extra = BoundsUtil.getLinkFrom(FlagChecks.appendShort(FlagChecks.appendShort(buffer,
                    decodeWithFlags(table, 0x1abe7b ^ toInt(Resources.boundHeaderOffsetSeed()),
                            0x1aa7b9 ^ toInt(Resources.boundHeaderLengthSeed()), 0x1ac2c9 ^ key)),
                    Resources.getSeparator()));
            int boundIndex = boundStart;
            while (true) {
                result = slot;
                if (boundIndex >= StringUtil.getLinks(slot).length) {
                    return result;
                }
                String name;
                // Kind 1 resolves the name through a spawn lookup. The lookup runs once for the
                // check and again for the value, and the name stays empty if no spawn is found.
                if (Keys.getKind(slot) == 1) {
                    String empty = LayoutUtil.getEmpty();
                    name = empty;
                    if (FlagChecks.findSpawn(StringUtil.getLinks(slot)[boundIndex]) != null) {
                        SpawnData spawnData = FlagChecks.findSpawn(StringUtil.getLinks(slot)[boundIndex]);
                        name = empty;
                        if (spawnData != null) {
                            name = Keys.getSpawnName(spawnData);
                        }
                    }
                } else {
                    // For other kinds, a report line is printed before the name is read. It holds
                    // the link value, the length of the names table and the slot kind, so the
                    // names table must be non-null here.
                    short[] table1 = getEncodedShorts();
                    int key1 = toInt(BoundsUtil.reportIndexKeySeed());
                    StringBuffer report = BoundsUtil.appendLabel(new StringBuffer(decodeWithBounds(table1,
                            0x1aab61 ^ toInt(LayoutUtil.reportIndexOffsetSeed()),
                            0x1aab34 ^ toInt(BoundsUtil.reportIndexLengthSeed()), 0x1ab60a ^ key1)),
                            StringUtil.getLinks(slot)[boundIndex]);
                    short[] table2 = getEncodedShorts();
                    int key2 = toInt(Keys.reportCountKeySeed());
                    StringBuffer withCount = BoundsUtil.appendLabel(FlagChecks.appendShort(report,
                            decodeWithBounds(table2, 0x1ab2cc ^ toInt(StringUtil.reportCountOffsetSeed()),
                                    0x1ac907 ^ toInt(Resources.reportCountLengthSeed()), 0x1ac8d6 ^ key2)),
                            StringDecoder.getNames().length);
                    short[] table3 = getEncodedShorts();
                    int key3 = toInt(FlagChecks.reportKindKeySeed());
                    Resources.print(BoundsUtil.getLinkFrom(BoundsUtil.appendLabel(FlagChecks.appendShort(withCount,
                            decodeWithStrings(table3, 0x1aab8a ^ toInt(HttpHelper.reportKindOffsetSeed()),
                                    0x1ac589 ^ toInt(LayoutUtil.reportKindLengthSeed()), 0x1aac93 ^ key3)),
                            Keys.getKind(slot))));
                    // Uses the link value as the index into the names table, as in the item
                    // branch.
                    name = StringDecoder.getNames()[StringUtil.getLinks(slot)[boundIndex]];
                }
                StringBuffer lineStart = new StringBuffer(StringDecoder.getText(Keys.getLabel(slot)));
                short[] table1 = getEncodedShorts();
                int key1 = toInt(BoundsUtil.nameSeed());
                StringBuffer line = FlagChecks.appendShort(FlagChecks.appendShort(lineStart,
                        decodeWithDecoder(table1, 0x1ac9c3 ^ toInt(StringDecoder.boundLinkOffsetSeed()),
                                0x1ab306 ^ toInt(LayoutUtil.boundLinkLengthSeed()), 0x1aa1a3 ^ key1)), name);
                String suffix;
                // As in the item branch, the suffix is left out when the name is empty.
                if (LayoutUtil.equalsText(name, LayoutUtil.getEmpty())) {
                    suffix = LayoutUtil.getEmpty();
                } else {
                    short[] table2 = getEncodedShorts();
                    int key2 = toInt(BoundsUtil.boundNameKeySeed());
                    suffix = decodeWithResources(table2, 0x1aaea3 ^ toInt(LayoutUtil.boundNameOffsetSeed()),
                            0x1abad9 ^ toInt(Keys.boundNameLengthSeed()), 0xdfa9 ^ key2);
                }
                StringBuffer withCount = BoundsUtil.appendLabel(FlagChecks.appendShort(line, suffix),
                        HttpHelper.getOptions(slot)[boundIndex]);
                short[] table2 = getEncodedShorts();
                int key2 = toInt(StringDecoder.boundValueKeySeed());
                slot.extra = BoundsUtil.getLinkFrom(BoundsUtil.appendLabel(FlagChecks.appendShort(withCount,
                        decodeWithDecoder(table2, 0x1aab00 ^ toInt(Resources.boundValueOffsetSeed()),
                                0x1ac962 ^ toInt(StringDecoder.boundValueLengthSeed()), 0x1abeb5 ^ key2)),
                        Keys.getExtra(slot)[boundIndex]));
                boundIndex++;
            }
        }
        // Reached only when the selected index is outside both lists, for example when it points
        // at the bar.
        result = null;
        return result;
    }

    private void relayout() {
        // Does nothing while the panel width is 0, so panel state from an earlier relayout stays
        // until onClear.
        if (StringDecoder.getPanelWidth() != 0) {
            // Empties the widget list so each relayout starts from no panel widgets. In debug mode
            // the close button is then added back.
            StringUtil.resetList(getModel(this));
            focusedRow = getBuiltLines(this);
            if (getFocusedRow(this) != null) {
                label = HttpHelper.getLabelFor(getFocusedRow(this));
                // Wraps the selected entry's label to the panel width minus 8 pixels, using face
                // A.
                labels = HttpHelper.createLabels(StringDecoder.getFaceA(), Keys.getLabel(getFocusedRow(this)), StringDecoder.getPanelWidth() - 8);
                // Overflow height: getWidth of the label times the line height, minus the panel
                // height less twice the shift. For example, 5 × 12 - (50 - 2 × 5) = 20, and
                // negative results are clamped to 0.
                int i2 = (HttpHelper.getWidth(Keys.getLabel(getFocusedRow(this))) * HttpHelper.getLineHeight()) - (BoundsUtil.getOffsetWidth() - (FlagChecks.getShift() << 1));
                if (i2 < 0) {
                    i2 = 0;
                }
                // Gives the base class a TrendTracker over the panel rectangle, with the overflow
                // value as its last argument.
                owner = new TrendTracker(Keys.getPanelX(), HttpHelper.getPanelY(), StringDecoder.getPanelWidth(), BoundsUtil.getOffsetWidth(), 0, 0, i2);
                if (Keys.isDebug()) {
                    FlagChecks.addHighlight(getModel(this), getCloseButton(this));
                }
                extraLabels = null;
                return;
            }
            // With no entry to show, every piece of panel text and the focused row are cleared.
            label = null;
            labels = null;
            extraLabels = null;
            focusedRow = null;
        }
    }

    /**
     * Like the other static accessors here, it casts the argument and reads the field only when
     * another class's signal passes its check (here StringUtil.getSignal() > 0). Otherwise it
     * returns 0, false or null.
     */
    public static int getBodyWidthOf(Object obj) {
        return StringUtil.getSignal() > 0 ? ((TimelineView) obj).bodyWidth : 0;
    }

    public static int getOriginY(Object obj) {
        return ConditionChecker.check() <= 0 ? ((Entity) obj).originY : 0;
    }

    /**
     * Returns null when Keys.getGuard() is not negative. The decoder helpers then receive a null
     * table.
     */
    public static short[] getEncodedShorts() {
        return Keys.getGuard() < 0 ? encodedShorts : null;
    }

    /**
     * Converts a seed value through HttpHelper.toIntValue. It returns 0 when
     * StringUtil.getSignal() is negative, which leaves the XOR constant unchanged.
     */
    public static int toInt(Object obj) {
        return StringUtil.getSignal() >= 0 ? HttpHelper.toIntValue(obj) : 0;
    }

    public static int getScrollX2(Object obj) {
        return HttpHelper.getSignal() >= 0 ? ((TimelineView) obj).scrollX2 : 0;
    }

    /**
     * The decodeWith* wrappers each forward the table, start, length and key to a different
     * decoder, each under its own gate. They return null when the gate fails.
     */
    public static String decodeWithBounds(Object obj, int i2, int i3, int i4) {
        return Resources.getSignal() >= 0 ? BoundsUtil.decodeShorts((short[]) obj, i2, i3, i4) : null;
    }

    public static ObjectList getModel(Object obj) {
        return FlagChecks.getSignal() > 0 ? ((TimelineView) obj).model : null;
    }

    public static int getIconOffset(Object obj) {
        return Keys.getGuard() <= 0 ? ((TimelineView) obj).iconOffset : 0;
    }

    public static int getRowCount(Object obj) {
        return StringUtil.getSignal() > 0 ? ((TimelineView) obj).rowCount : 0;
    }

    public static int getDragStartX(Object obj) {
        return HttpHelper.getSignal() > 0 ? ((TimelineView) obj).dragStartX : 0;
    }

    public static int getScrollY2(Object obj) {
        return StringUtil.getSignal() > 0 ? ((TimelineView) obj).scrollY2 : 0;
    }

    public static String decodeWithLayout(Object obj, int i2, int i3, int i4) {
        return HttpHelper.getSignal() >= 0 ? LayoutUtil.decodeShortsAlt((short[]) obj, i2, i3, i4) : null;
    }

    public static UiWidget getNextButton(Object obj) {
        return StringUtil.getSignal() > 0 ? ((TimelineView) obj).nextButton : null;
    }

    public static MotionTracker getMotion(Object obj) {
        return StringUtil.getSignal() > 0 ? ((TimelineView) obj).motion : null;
    }

    public static String decodeWithStrings(Object obj, int i2, int i3, int i4) {
        return Keys.getGuard() < 0 ? StringUtil.decodeShortsB((short[]) obj, i2, i3, i4) : null;
    }

    public static UiWidget getDownButton(Object obj) {
        return Resources.getSignal() > 0 ? ((TimelineView) obj).downButton : null;
    }

    /**
     * Rebuilds the panel only when Keys.getGuard() is negative. Callers use it after they change
     * the selection.
     */
    public static void relayoutIfNeeded(Object obj) {
        if (Keys.getGuard() < 0) {
            ((TimelineView) obj).relayout();
        }
    }

    public static int getMode(Object obj) {
        return ConditionChecker.check() < 0 ? ((TimelineView) obj).mode5 : 0;
    }

    public static String decodeWithFlags(Object obj, int i2, int i3, int i4) {
        return ConditionChecker.check() <= 0 ? FlagChecks.decodeShortsC((short[]) obj, i2, i3, i4) : null;
    }

    public static ItemSlot getFocusedRow(Object obj) {
        return ConditionChecker.check() <= 0 ? ((TimelineView) obj).focusedRow : null;
    }

    public static UiWidget getPrevButton(Object obj) {
        return StringDecoder.getSignal() <= 0 ? ((TimelineView) obj).prevButton : null;
    }

    /**
     * Runs buildLines only when FlagChecks.getSignal() is positive, and otherwise returns null as
     * if nothing were selected.
     */
    public static ItemSlot getBuiltLines(Object obj) {
        return FlagChecks.getSignal() > 0 ? ((TimelineView) obj).buildLines() : null;
    }

    public static UiWidget getCloseButton(Object obj) {
        return Resources.getSignal() > 0 ? ((TimelineView) obj).closeButton : null;
    }

    public static int getOriginX(Object obj) {
        return ConditionChecker.check() < 0 ? ((Entity) obj).originX : 0;
    }

    /**
     * Casts the first argument to ScaledGraphics and draws the tab background only when
     * Keys.getGuard() is negative.
     */
    public static void drawRowBorderGuarded(Object obj, int i2, int i3, int i4) {
        if (Keys.getGuard() < 0) {
            drawRowBorder((ScaledGraphics) obj, i2, i3, i4);
        }
    }

    public static String decodeWithResources(Object obj, int i2, int i3, int i4) {
        return HttpHelper.getSignal() > 0 ? Resources.decodeShortsD((short[]) obj, i2, i3, i4) : null;
    }

    public static int getIconX(Object obj) {
        return Keys.getGuard() <= 0 ? ((TimelineView) obj).iconX : 0;
    }

    public static int getPageCount(Object obj) {
        return ConditionChecker.check() < 0 ? ((TimelineView) obj).pageCount : 0;
    }

    /**
     * Returns the drag flag only when ConditionChecker.check() is negative, and otherwise returns
     * false.
     */
    public static boolean isDragging(Object obj) {
        if (ConditionChecker.check() < 0) {
            return ((TimelineView) obj).dragging;
        }
        return false;
    }

    public static int getSelectedIndex(Object obj) {
        return HttpHelper.getSignal() > 0 ? ((TimelineView) obj).selectedIndex : 0;
    }

    public static int getRowHeight(Object obj) {
        return FlagChecks.getSignal() >= 0 ? ((TimelineView) obj).rowHeight : 0;
    }

    public static String decodeWithDecoder(Object obj, int i2, int i3, int i4) {
        return FlagChecks.getSignal() > 0 ? StringDecoder.decodeShortsE((short[]) obj, i2, i3, i4) : null;
    }

    /**
     * Resets the detail panel and recomputes the tab offset before the base class clears its own
     * state.
     */
    @Override
    public final void onClear() {
        StringDecoder.setFlag(this, true);
        // Uses the rowHeight from the last measure, so the tab strip is centred only once measure
        // has run.
        bodyWidth = (Resources.getScreenWidth() - (getRowHeight(this) << 1)) / 2;
        // Outside debug mode the down button becomes the centre soft key.
        if (!Keys.isDebug()) {
            centerCard = getDownButton(this);
        }
        label = null;
        labels = null;
        extraLabels = null;
        focusedRow = null;
        owner = null;
        // Runs last, after all view-specific panel state has been nulled.
        super.onClear();
    }

    /**
     * Draws in this order: the tabs, the list background, the rows, the bar, and finally the
     * detail panel when it is open.
     */
    @Override
    public final void paint(ScaledGraphics graphics) {
        // Same x as updateCards uses for tab 0, so the hit boxes line up with what is drawn.
        int tabX = FlagChecks.getBaseX(this) + LayoutUtil.getPadding() + (HttpHelper.getRowUnit() * 3) + getBodyWidthOf(this);
        int tabY = (StringUtil.getScreenHeight() / 5) + 0 + HttpHelper.getRowUnit();
        // First draws the inactive tab. In mode 0 that is tab 1, one rowHeight right of tabX. In
        // mode 1 it is tab 0 at tabX, and tabX then moves to tab 1.
        if (getMode(this) == 0) {
            drawRowBorderGuarded(graphics, getRowHeight(this) + tabX, tabY - 1, getRowHeight(this));
            FontFace faceA = StringDecoder.getFaceA();
            String string = LayoutUtil.getLabels()[1];
            int rowHeight = getRowHeight(this);
            BoundsUtil.drawText(faceA, graphics, string, (getRowHeight(this) / 2) + (rowHeight + tabX), ((LayoutUtil.getPadding() / 2) + tabY) - 7, 2, false);
        } else {
            drawRowBorderGuarded(graphics, tabX, tabY - 1, getRowHeight(this));
            BoundsUtil.drawText(StringDecoder.getFaceA(), graphics, LayoutUtil.getLabels()[0], tabX + (getRowHeight(this) / 2), ((LayoutUtil.getPadding() / 2) + tabY) - 7, 2, false);
            tabX = getRowHeight(this) + tabX;
        }
        // tabX now holds the active tab's x, stored in iconX for the active background and label
        // below.
        this.iconX = tabX;
        int i2 = getIconX(this);
        int i3 = tabY - 1;
        int i4 = getRowHeight(this);
        // The active background uses 32-pixel-high tiles: tile 9 at both ends and tile 2 between.
        // The step and end placement follow drawRowBorder.
        if (Resources.isLowMemory()) {
            LayoutUtil.fillRowRect(graphics, i2, i3, i4, 32, 2);
        } else {
            for (int i5 = 0; i5 <= i4 / 32; i5++) {
                if (i5 == 0) {
                    StringDecoder.drawTileAt(graphics, Resources.getTiles()[9], i2, i3, 0);
                } else if (i5 == i4 / 32) {
                    StringUtil.drawTile(graphics, Resources.getTiles()[9], 0, 0, 32, 32, 2, i2 + i4 - 32, i3, 0);
                } else {
                    StringDecoder.drawTileAt(graphics, Resources.getTiles()[2], (i5 << 5) + i2, i3, 0);
                }
            }
        }
        FontFace faceDefault = HttpHelper.getFaceB();
        // Style 0 draws the active label with face A, and other styles use face B.
        if (Keys.getStyle() == 0) {
            faceDefault = StringDecoder.getFaceA();
        }
        String string2 = LayoutUtil.getLabels()[getMode(this)];
        int tabLeft = getIconX(this);
        BoundsUtil.drawText(faceDefault, graphics, string2, (getRowHeight(this) / 2) + tabLeft, ((LayoutUtil.getPadding() / 2) + tabY) - 7, 2, false);
        HttpHelper.drawBar(graphics, getOriginX(this), getOriginY(this), Resources.getScreenWidth(), Keys.getClipHeight());
        // Offsets the list drawing by the negative scroll position, so rows move up as the
        // scroller advances.
        LayoutUtil.drawHLine(graphics, 0, -StringDecoder.getRowStep(HttpHelper.getScroller()));
        // Rows start 4 pixels inside the list origin. updateCards adds the same 4 when it maps a
        // touch in mode 0.
        int rowY = getOriginY(this) + 4;
        int rowX = getOriginX(this) + 4;
        int endY;
        int lastIndex;
        // The labelled block lets mode 1 leave early with break rows, skipping the item and
        // bound-item sections.
        rows: {
            // An empty list draws only the start label, centred. lastIndex 0 then makes index 0
            // select the bar.
            if (getRowCount(this) == 0) {
                int centerX = Resources.getScreenWidth() / 2;
                byte unit = HttpHelper.getRowUnit();
                BoundsUtil.drawText(StringDecoder.getFaceA(), graphics, LayoutUtil.getStartLabel(), centerX + rowX - 4, rowY + unit, 2, false);
                endY = rowY + getIconOffset(this);
                lastIndex = 0;
            } else {
                // Each row's label is drawn 18 pixels right of the cursor slot. In style 1 the
                // cursor moves 0 to 2 pixels left with Keys.getTick() % 3.
                if (getMode(this) == 1) {
                    int row = 0;
                    int count = 0;
                    while (true) {
                        endY = rowY;
                        // When the loop ends, lastIndex is the row count. That is the
                        // selectedIndex that highlights the bar.
                        lastIndex = count;
                        if (row >= LayoutUtil.getLength(HttpHelper.getRows())) {
                            break rows;
                        }
                        if (Keys.getStyle() == 1 && getSelectedIndex(this) == row) {
                            StringUtil.drawTile(graphics, Resources.getCursor(), 0, 0, 12, 16, 4, rowX - Keys.getTick() % 3, rowY, 0);
                        }
                        ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(HttpHelper.getRows(), row);
                        BoundsUtil.drawText(HttpHelper.getFaceB(), graphics, HttpHelper.getLabelFor(itemSlot), rowX + 18, rowY, 0, true);
                        int lineY = rowY;
                        if (Keys.getStyle() == 1) {
                            lineY = rowY;
                            // The selected row lists its options one line height apart, and the
                            // next row starts one iconOffset below the last option. For example,
                            // with line height 12, iconOffset 16 and 2 options, the next row is 40
                            // pixels lower.
                            if (getSelectedIndex(this) == row) {
                                int option = 0;
                                while (true) {
                                    if (option >= BoundsUtil.getOptions(itemSlot).length) {
                                        lineY = rowY;
                                        break;
                                    }
                                    rowY += HttpHelper.getLineHeight();
                                    BoundsUtil.drawText(StringDecoder.getFaceA(), graphics, BoundsUtil.getOptions(itemSlot)[option], rowX + 25, rowY, 0, true);
                                    option++;
                                }
                            }
                        }
                        rowY = lineY + getIconOffset(this);
                        row++;
                        count++;
                    }
                }
                int index;
                int nextY;
                // An icon heads the item group and takes one row, but it gets no index. measure
                // counts it as an extra row.
                if (LayoutUtil.getLength(Resources.getItems()) > 0) {
                    StringUtil.drawIcon(graphics, FlagChecks.getIconA(), rowX, rowY, 0);
                    int itemY = rowY + getIconOffset(this);
                    int item = 0;
                    index = 0;
                    while (true) {
                        if (item >= LayoutUtil.getLength(Resources.getItems())) {
                            nextY = itemY;
                            break;
                        }
                        if (Keys.getStyle() == 1 && getSelectedIndex(this) == index) {
                            StringUtil.drawTile(graphics, Resources.getCursor(), 0, 0, 12, 16, 4, rowX - Keys.getTick() % 3, itemY, 0);
                        }
                        ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(Resources.getItems(), item);
                        BoundsUtil.drawText(HttpHelper.getFaceB(), graphics, HttpHelper.getLabelFor(itemSlot), rowX + 18, itemY, 0, false);
                        itemY += getIconOffset(this);
                        item++;
                        index++;
                    }
                } else {
                    nextY = rowY;
                    index = 0;
                }
                endY = nextY;
                lastIndex = index;
                // Bound items continue the index from the item count, matching the split in
                // buildLines. For example, with 3 items and 2 bound items they take indexes 3 and
                // 4, and lastIndex becomes 5.
                if (LayoutUtil.getLength(Keys.getBoundItems()) > 0) {
                    StringUtil.drawIcon(graphics, Keys.getIconB(), rowX, nextY, 0);
                    int itemY = nextY + getIconOffset(this);
                    int item = 0;
                    while (true) {
                        if (item >= LayoutUtil.getLength(Keys.getBoundItems())) {
                            endY = itemY;
                            lastIndex = index;
                            break;
                        }
                        ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(Keys.getBoundItems(), item);
                        if (Keys.getStyle() == 1 && getSelectedIndex(this) == index) {
                            StringUtil.drawTile(graphics, Resources.getCursor(), 0, 0, 12, 16, 4, rowX - Keys.getTick() % 3, itemY, 0);
                        }
                        BoundsUtil.drawText(HttpHelper.getFaceB(), graphics, HttpHelper.getLabelFor(itemSlot), rowX + 18, itemY, 0, false);
                        itemY += getIconOffset(this);
                        index++;
                        item++;
                    }
                }
            }
        }
        // The bar sits half a row step below the last drawn row.
        int barY = endY + (getIconOffset(this) / 2);
        // With the bar selected in style 1, a frame of 98×18 is drawn one pixel outside the 96×16
        // bar.
        if (Keys.getStyle() == 1 && getSelectedIndex(this) == lastIndex) {
            HttpHelper.drawMarker(graphics, StringUtil.getIcons()[3]);
            StringDecoder.drawFrameBox(graphics, getOriginX(this) + (Resources.getScreenWidth() / 2) - 49, barY - 1, 98, 18);
        }
        // Centres the 96-pixel bar on the list width and stores its corner for updateCards.
        this.scrollX2 = (getOriginX(this) + (Resources.getScreenWidth() / 2)) - 48;
        this.scrollY2 = barY;
        if (Resources.isLowMemory()) {
            LayoutUtil.fillRowRect(graphics, getScrollX2(this), getScrollY2(this), 96, 16, 4);
        } else {
            // Four 24-wide tiles make up the 96-pixel bar width.
            for (int i16 = 0; i16 < 4; i16++) {
                StringUtil.drawTile(graphics, Resources.getTiles()[8], 0, 0, 24, 16, 0, (i16 * 24) + getScrollX2(this), getScrollY2(this), 0);
            }
        }
        FontFace faceA2 = StringDecoder.getFaceA();
        String labelA = StringDecoder.getLabelA();
        int originX2 = getOriginX(this);
        BoundsUtil.drawText(faceA2, graphics, labelA, (Resources.getScreenWidth() / 2) + originX2, barY + 2, 2, false);
        // The panel is drawn only in style 1, when it has a width and the base class has a
        // selected item.
        if (StringDecoder.getPanelWidth() > 0 && Keys.getStyle() == 1 && Keys.getSelected(this) != null) {
            GameScreen4.repaintTicks = 10;
            Resources.setClipSelf(graphics);
            int baseX = Keys.getPanelX();
            int baseY = HttpHelper.getPanelY();
            StringDecoder.drawPanel(graphics, baseX + (StringDecoder.getPanelWidth() / 2), ((LayoutUtil.getPadding() / 2) + baseY) - 5, StringDecoder.getPanelWidth(), Keys.getSelected(this), LayoutUtil.getLabelOf(this));
            HttpHelper.drawBar(graphics, baseX + 1, baseY + 1, StringDecoder.getPanelWidth() - 2, FlagChecks.getPanelHeight(this) - 2);
            // Baseline of the first panel text line, derived from the padding and the line height.
            int textY = baseY + (LayoutUtil.getPadding() - HttpHelper.getLineHeight() + (HttpHelper.getLineHeight() / 4));
            Resources.setClipSelf(graphics);
            MotionTracker tracker = getMotion(this);
            int length = Resources.getLinks(this).length;
            int lineHeight = HttpHelper.getLineHeight();
            byte pad = LayoutUtil.getPadding();
            int lineHeight2 = HttpHelper.getLineHeight();
            int panelWidth = StringDecoder.getPanelWidth();
            int panelHeight = BoundsUtil.getOffsetWidth();
            // The motion tracker gets the link count plus 2 entries, each one line height plus 2
            // tall. The scroll area is one line taller than the panel offset height.
            StringDecoder.setupMotion(tracker, length + 2, lineHeight + 2, baseX, pad + textY + 2 - (lineHeight2 << 1), panelWidth, HttpHelper.getLineHeight() + panelHeight, true, 1);
            HttpHelper.drawMotion(getMotion(this), graphics, baseX, LayoutUtil.getPadding() + textY + 2 - HttpHelper.getLineHeight(), StringDecoder.getPanelWidth(), BoundsUtil.getOffsetWidth() - LayoutUtil.getPadding() - 2 - (FlagChecks.getShift() / 2));
            if (Resources.getLinks(this) != null) {
                for (int i17 = 0; i17 < Resources.getLinks(this).length; i17++) {
                    if (Resources.getLinks(this)[i17] != null) {
                        // Each link line picks its face from the matching names2 entry when that
                        // array exists, and otherwise uses face A.
                        FontFace faceFor = StringDecoder.getNames2(this) != null ? Keys.getFaceFor(StringDecoder.getNames2(this)[i17]) : StringDecoder.getFaceA();
                        // Line i is drawn at textY + 2 + (i + 1) × lineHeight. A null entry leaves
                        // its line blank.
                        BoundsUtil.drawText(faceFor, graphics, Resources.getLinks(this)[i17], baseX + 4, (i17 + 1) * HttpHelper.getLineHeight() + (textY + 2), 0, true);
                        if (FlagChecks.getExtra(this) != null) {
                            // The extra text for a line starts 5 pixels after the end of the link
                            // text, measured with the same face.
                            int textWidth = StringDecoder.getWidthOf(faceFor, Resources.getLinks(this)[i17]);
                            BoundsUtil.drawText(Keys.getFaceFor(StringDecoder.getBlocks(this)[i17]), graphics, FlagChecks.getExtra(this)[i17], textWidth + 5 + baseX + 4, (i17 + 1) * HttpHelper.getLineHeight() + (textY + 2), 0, true);
                        }
                    }
                }
            }
            Resources.setClipSelf(graphics);
            if (getModel(this) != null) {
                // Draws each panel widget's caption at its own position.
                for (int i18 = 0; i18 < LayoutUtil.getLength(getModel(this)); i18++) {
                    UiWidget widget = (UiWidget) StringUtil.getItem(getModel(this), i18);
                    HttpHelper.drawCaption(widget, graphics, LayoutUtil.getCaption(widget), Keys.getPosition(widget));
                }
                return;
            }
        }
    }

    /**
     * Computes rowCount and the scroll range for the active tab. z selects whether the scroller is
     * fully resized or only its maxY is set.
     */
    public final void measure(boolean z) {
        int i2;
        int i3 = 1;
        GameScreen4.repaintTicks = 10;
        if (getMode(this) == 0) {
            // In mode 0 the rows are the items plus the bound items.
            this.rowCount = LayoutUtil.getLength(Resources.getItems()) + LayoutUtil.getLength(Keys.getBoundItems());
            // Adds one line for each non-empty group icon and 2 more. For example, 3 items and 2
            // bound items give 5 + 1 + 1 + 2 = 9 lines.
            int rowCount = getRowCount(this) + (LayoutUtil.getLength(Resources.getItems()) > 0 ? 1 : 0);
            if (LayoutUtil.getLength(Keys.getBoundItems()) <= 0) {
                i3 = 0;
            }
            i2 = rowCount + i3 + 2;
        } else {
            // In mode 1 the rows come from HttpHelper.getRows(). When a row is selected, its
            // options add lines, because paint expands them.
            this.rowCount = LayoutUtil.getLength(HttpHelper.getRows());
            if (getSelectedIndex(this) < getRowCount(this)) {
                ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(HttpHelper.getRows(), getSelectedIndex(this));
                i2 = getRowCount(this) + 2 + BoundsUtil.getOptions(itemSlot).length;
            } else {
                i2 = getRowCount(this) + 2;
            }
        }
        // Scroll range is the content height minus the visible clip height, plus 5. For example, 9
        // × 16 - 100 + 5 = 49.
        this.pageCount = ((i2 * getIconOffset(this)) - Keys.getClipHeight()) + 5;
        if (getPageCount(this) < 0) {
            this.pageCount = 0;
        }
        // The tab width is recomputed on each measure from the current padding.
        this.rowHeight = LayoutUtil.getPadding() * 3;
        if (z) {
            LayoutUtil.resizeList(HttpHelper.getScroller(), 0, getPageCount(this), 0, 0);
        } else {
            HttpHelper.getScroller().maxY = getPageCount(this);
        }
    }

    /**
     * Resets the base default mode and puts the selection at the top before the base refresh runs.
     */
    @Override
    public final void refresh() {
        Entity.defaultMode = (byte) 0;
        selectedIndex = 0;
        super.refresh();
    }

    /**
     * Switches on the command ids given to the widgets. Cases -1, 0, 1 and 3 (when it has a row)
     * fall through to the base handler, and cases 2 and 3 return early without one.
     */
    @Override
    public final void onPointerDown(int command, int value) {
        switch (command) {
            case -1:
                LayoutUtil.closeAll(this);
                break;
            case 0:
                HttpHelper.setPage(LayoutUtil.getStartPage());
                break;
            case 1: {
                // Rebuilds the selected entry's lines rather than using focusedRow, and flags that
                // row when it exists.
                ItemSlot row = getBuiltLines(this);
                if (row != null) {
                    HttpHelper.setRowFlag(row);
                }
                break;
            }
            case 2:
                if (getFocusedRow(this) != null) {
                    // Shows the caption text plus the focused entry's label, with a close widget
                    // carrying command 3. Pressing that widget sends the request below.
                    HttpHelper.showLabel(BoundsUtil.getLinkFrom(FlagChecks.appendShort(new StringBuffer(StringDecoder.getText(StringUtil.getCaptionKey())), HttpHelper.getLabelFor(getFocusedRow(this)))), new UiWidget(HttpHelper.getCloseLabel(), 3, this));
                    break;
                }
                return;
            case 3:
                if (getFocusedRow(this) != null) {
                    PacketWriter writer = Keys.getWriter();
                    short code = (short) StringDecoder.getCode(getFocusedRow(this));
                    // Sends 0 when the entry is open and 1 when it is not, so the request reverses
                    // its current state.
                    int b = LayoutUtil.isOpen(getFocusedRow(this)) ? 0 : 1;
                    HttpHelper.writeSelection(writer, code, (byte) b, (byte) 2);
                    short[] sArr = getEncodedShorts();
                    int key = toInt(Resources.sentKeySeed());
                    Resources.print(decodeWithBounds(sArr, 0x1ac8c5 ^ toInt(StringDecoder.sentOffsetSeed()), 0x1ac164 ^ toInt(BoundsUtil.sentLengthSeed()), 0xd571 ^ key));
                    // Sets the view flag and refreshes all entities so the new state is redrawn.
                    StringDecoder.setFlag(this, true);
                    StringUtil.refreshAll();
                    break;
                }
                return;
            default:
                break;
        }
        super.onPointerDown(command, value);
    }

    /**
     * Clears the motion flags only when they are not already set, then resets the panel motion and
     * the scroller mark before the base hide.
     */
    @Override
    public final void onHide() {
        Flags bitFlags = LayoutUtil.getFlags(getMotion(this));
        if (!Keys.isFlagSet(bitFlags)) {
            StringDecoder.flagReset(bitFlags);
        }
        HttpHelper.resetState(getMotion(this));
        LayoutUtil.clearMark(HttpHelper.getScroller());
        super.onHide();
    }

    /**
     * Key handling applies only in style 1, and the base handler always runs afterwards.
     */
    @Override
    public final void handleSoftKeys() {
        if (Keys.getStyle() == 1) {
            // Saves the previous index so later code can tell whether the selection moved and the
            // scroller must follow.
            int selectedIndex2 = getSelectedIndex(this);
            // Key 2 moves the selection up and key 8 moves it down; if both are down, key 2 wins.
            if (LayoutUtil.getKeys()[2]) {
                this.selectedIndex = getSelectedIndex(this) - 1;
                FlagChecks.moveFocus(2);
            } else if (LayoutUtil.getKeys()[8]) {
                this.selectedIndex = getSelectedIndex(this) + 1;
                FlagChecks.moveFocus(8);
            }
            // Key 4 in mode 0 resets the default mode and selects index 0, and in mode 1 returns
            // to mode 0. Key 6 switches between the two modes.
            if (LayoutUtil.getKeys()[4]) {
                if (getMode(this) == 0) {
                    Entity.defaultMode = (byte) 0;
                    this.selectedIndex = 0;
                } else {
                    this.mode5 = 0;
                    StringDecoder.setFlag(this, true);
                }
                FlagChecks.moveFocus(4);
            } else if (LayoutUtil.getKeys()[6]) {
                if (getMode(this) == 1) {
                    this.mode5 = 0;
                    StringDecoder.setFlag(this, true);
                } else {
                    this.mode5 = 1;
                    StringDecoder.setFlag(this, true);
                }
                FlagChecks.moveFocus(6);
            }
            if (getRowCount(this) > 0) {
                // Clamps to the row count, where the value rowCount is the bar. The true flag
                // differs from the false used by touch selection.
                this.selectedIndex = Keys.clampIndex(getSelectedIndex(this), getRowCount(this), true);
            } else {
                this.selectedIndex = 0;
            }
            relayoutIfNeeded(this);
            // In mode 1 the right soft key shows the prev button only while the bar is selected,
            // and any left card is dropped.
            if (getMode(this) == 1) {
                if (!Keys.isDebug()) {
                    if (getSelectedIndex(this) < getRowCount(this)) {
                        if (FlagChecks.getNext(this) != null) {
                            this.rightCard = null;
                        }
                    } else if (FlagChecks.getNext(this) != getPrevButton(this)) {
                        this.rightCard = getPrevButton(this);
                        GameScreen4.repaintTicks = 10;
                    }
                    if (LayoutUtil.getPrevOf(this) != null) {
                        leftCard = null;
                    }
                }
                if (selectedIndex2 != getSelectedIndex(this)) {
                    StringDecoder.setFlag(this, false);
                    if (getSelectedIndex(this) == getRowCount(this)) {
                        StringDecoder.setOffsetFromKey(HttpHelper.getScroller(), 0, StringUtil.getMaxScroll(HttpHelper.getScroller()));
                    } else {
                        ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(HttpHelper.getRows(), getSelectedIndex(this));
                        Scroller list = HttpHelper.getScroller();
                        int index = getSelectedIndex(this);
                        int offset = getIconOffset(this);
                        // Scrolls the selected row to the middle of the clip, counting its
                        // expanded options. For example, index 3, step 16, 2 options of 12 and
                        // clip 100 give 24 + 48 - 50 = 22.
                        StringDecoder.setOffsetFromKey(list, 0, BoundsUtil.getOptions(itemSlot).length * HttpHelper.getLineHeight() + index * offset - (Keys.getClipHeight() / 2));
                    }
                }
            } else if (getSelectedIndex(this) < getRowCount(this)) {
                if (!Keys.isDebug()) {
                    if (FlagChecks.getNext(this) != getNextButton(this)) {
                        this.rightCard = getNextButton(this);
                        GameScreen4.repaintTicks = 10;
                    }
                    if (selectedIndex2 != getSelectedIndex(this)) {
                        // In mode 0 the row sits two steps below the list top, for the header and
                        // the top inset. Index 3 with step 16 and clip 100 gives 80 - 50 = 30.
                        StringDecoder.setOffsetFromKey(HttpHelper.getScroller(), 0, ((getSelectedIndex(this) + 2) * getIconOffset(this)) - (Keys.getClipHeight() / 2));
                    }
                }
            } else if (FlagChecks.getNext(this) != getPrevButton(this) && !Keys.isDebug()) {
                this.rightCard = getPrevButton(this);
                GameScreen4.repaintTicks = 10;
                if (selectedIndex2 != getSelectedIndex(this)) {
                    StringDecoder.setOffsetFromKey(HttpHelper.getScroller(), 0, StringUtil.getMaxScroll(HttpHelper.getScroller()));
                }
                if (LayoutUtil.getPrevOf(this) != null) {
                    leftCard = null;
                }
            }
        }
        super.handleSoftKeys();
    }

    @Override
    public final void updateCards() {
        // Start index for hiding panel widgets at the end; it stays 0.
        int i2 = 0;
        if (FlagChecks.isTouch()) {
            // The tab hit boxes match paint: tab 0 at tabX, tab 1 one rowHeight to its right, and
            // both padding - rowUnit + 1 high. A hit consumes the touch by clearing
            // GameScreen4.dialogOpen.
            int tabX = FlagChecks.getBaseX(this) + LayoutUtil.getPadding() + (HttpHelper.getRowUnit() * 3) + getBodyWidthOf(this);
            int tabY = (StringUtil.getScreenHeight() / 5) + 0 + HttpHelper.getRowUnit();
            // Tapping a tab switches to it if it is not already active. Either tab hit sets
            // GameScreen4.dialogOpen to false.
            if (Resources.isInside(tabX, tabY, getRowHeight(this), (LayoutUtil.getPadding() - HttpHelper.getRowUnit()) + 1)) {
                if (getMode(this) != 0) {
                    this.mode5 = 0;
                    StringDecoder.setFlag(this, true);
                }
                GameScreen4.dialogOpen = false;
            } else if (Resources.isInside(tabX + getRowHeight(this), tabY, getRowHeight(this), (LayoutUtil.getPadding() - HttpHelper.getRowUnit()) + 1)) {
                if (getMode(this) != 1) {
                    this.mode5 = 1;
                    StringDecoder.setFlag(this, true);
                }
                GameScreen4.dialogOpen = false;
            }
        }
        // The bar's hit box is 96×24, starting 4 pixels above the drawn bar and shifted by the
        // scroll position. A tap presses the prev button.
        if (FlagChecks.isTouch() && Resources.isInside(getScrollX2(this), (getScrollY2(this) - StringDecoder.getRowStep(HttpHelper.getScroller())) - 4, 96, 24)) {
            GameScreen4.dialogOpen = false;
            Resources.pressNext(getPrevButton(this));
        }
        // Row selection, dragging and widget hiding all need a non-empty list.
        if (getRowCount(this) > 0) {
            if (LayoutUtil.containsPoint(getOriginX(this), getOriginY(this), Resources.getScreenWidth(), Keys.getClipHeight())) {
                if (getMode(this) == 0) {
                    int top = getOriginY(this);
                    int offset = getIconOffset(this);
                    // Converts the touch to a row. The 4-pixel inset and one step for the group
                    // icon are removed and the scroll added. For example, top 0, step 16, no
                    // scroll and touch 90 give (90 - 20) / 16 = 4.
                    int hit = (BoundsUtil.getTouchY() - (top + 4 + offset) + StringDecoder.getRowStep(HttpHelper.getScroller())) / getIconOffset(this);
                    int target = hit;
                    if (LayoutUtil.getLength(Resources.getItems()) > 0) {
                        target = hit;
                        if (LayoutUtil.getLength(Keys.getBoundItems()) > 0) {
                            // With both groups present, the row equal to the item count is the
                            // bound-group icon and maps to -1. Later rows shift down by one, so
                            // the earlier 4 becomes index 3, the first bound item.
                            if (hit == LayoutUtil.getLength(Resources.getItems())) {
                                target = -1;
                            } else {
                                target = hit;
                                if (hit > LayoutUtil.getLength(Resources.getItems())) {
                                    target = hit - 1;
                                }
                            }
                        }
                    }
                    // The target can equal rowCount, which selects the bar.
                    if (target > -1 && target <= getRowCount(this)) {
                        // Tapping the already selected row presses next, but only when no panel is
                        // shown and the row is not the bar. Tapping any other row selects it.
                        if (target == getSelectedIndex(this)) {
                            if (StringDecoder.getPanelWidth() == 0 && getSelectedIndex(this) < getRowCount(this)) {
                                Resources.pressNext(getNextButton(this));
                            }
                        } else {
                            this.selectedIndex = target;
                            this.selectedIndex = Keys.clampIndex(getSelectedIndex(this), getRowCount(this), false);
                        }
                        GameScreen4.dialogOpen = false;
                    }
                    relayoutIfNeeded(this);
                } else {
                    // In mode 1, rows above the selected one are found by plain division and
                    // selected directly.
                    int hit = (BoundsUtil.getTouchY() - getOriginY(this) + StringDecoder.getRowStep(HttpHelper.getScroller())) / getIconOffset(this);
                    if (hit < getSelectedIndex(this)) {
                        this.selectedIndex = hit;
                    } else if (getSelectedIndex(this) < getRowCount(this)) {
                        ItemSlot itemSlot = (ItemSlot) StringUtil.getItem(HttpHelper.getRows(), getSelectedIndex(this));
                        int top = getOriginY(this);
                        int index = getSelectedIndex(this);
                        int offset = getIconOffset(this);
                        // Bottom of the selected row's options. A touch below it counts whole
                        // steps past that point. For example, with index 1, step 16 and 2 options
                        // of 12, rowBottom is 40, and a touch at 75 selects 1 + 35 / 16 = 3.
                        int rowBottom = BoundsUtil.getOptions(itemSlot).length * HttpHelper.getLineHeight() + (top + index * offset);
                        if (rowBottom < BoundsUtil.getTouchY() + StringDecoder.getRowStep(HttpHelper.getScroller())) {
                            this.selectedIndex = (BoundsUtil.getTouchY() + StringDecoder.getRowStep(HttpHelper.getScroller()) - rowBottom) / getIconOffset(this) + getSelectedIndex(this);
                            this.selectedIndex = Keys.clampIndex(getSelectedIndex(this), getRowCount(this), false);
                            GameScreen4.dialogOpen = false;
                        }
                    }
                    relayoutIfNeeded(this);
                }
            }
            // A drag needs a positive scroll range and a pointer strictly inside the list
            // rectangle.
            if (BoundsUtil.isPointerDown()) {
                if (getPageCount(this) > 0 && StringUtil.getPointerX() > getOriginX(this) && StringUtil.getPointerX() < getOriginX(this) + Resources.getScreenWidth() && HttpHelper.getPointerY() > getOriginY(this) && HttpHelper.getPointerY() < getOriginY(this) + Keys.getClipHeight()) {
                    if (!isDragging(this)) {
                        this.dragging = true;
                        this.dragStartX = StringDecoder.getRowStep(HttpHelper.getScroller());
                    } else {
                        // Moves the scroller by the pointer's travel from the drag-start position,
                        // then clamps it to between 0 and its maximum.
                        HttpHelper.getScroller().y = getDragStartX(this) + HttpHelper.getPointerY() - BoundsUtil.getTouchY();
                        if (FlagChecks.getScrollDiff(HttpHelper.getScroller()) > StringUtil.getMaxScroll(HttpHelper.getScroller())) {
                            HttpHelper.getScroller().y = StringUtil.getMaxScroll(HttpHelper.getScroller());
                        }
                        if (FlagChecks.getScrollDiff(HttpHelper.getScroller()) < 0) {
                            HttpHelper.getScroller().y = 0;
                        }
                        GameScreen4.repaintTicks = 10;
                    }
                }
            } else {
                // Releasing the pointer ends the drag, so the next press records a fresh start.
                this.dragging = false;
                this.dragStartX = 0;
            }
            // While a panel is open in style 1, every panel widget is hidden, starting from index
            // i2.
            if (getModel(this) != null && Keys.getStyle() == 1 && Keys.getSelected(this) != null) {
                for (int i8 = i2; i8 < LayoutUtil.getLength(getModel(this)); i8++) {
                    StringUtil.hideItem((UiWidget) StringUtil.getItem(getModel(this), i8));
                }
            }
        }
        // Runs after all touch handling, so the base class sees the state set above.
        super.updateCards();
    }
}
