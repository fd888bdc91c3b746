/*
 * Runs an equipment screen: a grid of slots, a portrait with stat summary, and a popup for
 * choosing an inventory item to put into the selected slot. The constructor fixes the geometry.
 * handleSoftKeys and updateCards turn key and pointer input into slot or choice selection and
 * button presses. onPointerDown handles each numbered command: opening the choice popup,
 * confirming an equip, activating an item, opening an action menu or switching page. Each onHide
 * call advances the shared tooltip timer, rebuilds the tooltip at set counts and runs the
 * comparison of new item stats, and paint reads all of that state to draw. selectedSlot, page (a
 * slot-number offset of 0, 12 or 24), choosing, choiceIndex and the popup geometry are read and
 * written across these methods.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Relies on many inherited Entity members it never declares: originX and originY for the panel
 * corner, title, closeButton, the left, right and center soft-key cards, owner for the tooltip
 * scroll tracker, and the tooltip text and position fields that updateTooltip fills.
 */
public final class BoardScreen extends Entity {
    /**
     * Set to 12 by the static initializer; nothing else in this class reads or writes it.
     */
    public static int spacing;
    /**
     * Starts at 0 and becomes 10 when a screen is built while HttpHelper.isDebug() holds; no other
     * code here reads it.
     */
    public static int topOffset;
    /**
     * Cleared to null when the choice popup opens and whenever updateTooltip runs for a choice, so
     * any cached pairs tied to the previous choice are dropped.
     */
    public static Pair[] pairCache;
    /**
     * Cleared with pairCache only when the choice popup opens in onPointerDown.
     */
    public static Pair[] pairCacheAlt;
    // item counts by item code (ShortArrayDecoder.counters): no packet fills them yet
    public static int[] itemCounts;
    public static UiWidget bottomCard;
    public static boolean flagTwo;
    public static String[] statLabels;
    // equipped items by slot text (packet 54) and the items carried (packet -49, TextRecords)
    public static AttributeMap equipped;
    public static ObjectList inventory = new ObjectList();
    // the font code and unit suffix per stat type (drawItems draws types up to 40): nothing in the
    // tree fills them, so they stay blank
    public static byte[] typeFonts = new byte[41];
    public static String[] typeFormats = new String[41];
    /**
     * One shared table that every decodeWith* helper reads a slice of. Each call site passes an
     * offset, a length and a key, each formed by XORing a constant with keyOf of a seed object.
     * Changing any entry changes every text built from the table.
     */
    private static final short[] ENCODED = {1261, 1240, 1243, 1268, 1216, 1258, 1244, 1247, 1229, 1271, 1244, 1230,
            1177, 1231, 1244, 1242, 1264, 1229, 1244, 1236, 1268, 1244, 1239, 1228, 1269, 1254, 1248, 1187, 1231, 1258,
            1264, 1271, 1187, 1248, 1262, 1255, 1699, 1676, 1664, 1672, 1741, 1721, 1676, 1679, 819, 774, 773, 810, 798,
            820, 770, 769, 787, 809, 770, 784, 839, 778, 770, 777, 786, 829, 807, 908, 903, 2171, 2431, 3194, 3158,
            3156, 3156, 3160, 3159, 3165, 3097, 3145, 3158, 3152, 3159, 3149, 3164, 3147, 3097, 3149, 3160, 3163, 3097,
            3156, 3136, 3146, 3164, 3157, 3167, 3097, 3152, 3159, 3165, 3164, 3137, 3097, 3076, 3097, 1272, 1229, 1230,
            1249, 1237, 1279, 1225, 1226, 1240, 1250, 1225, 1243, 1164, 1242, 1225, 1231, 1253, 1240, 1225, 1217, 1249,
            1225, 1218, 1241};
    /**
     * Command 3; buildButtons adds it only for items whose kind is 14.
     */
    private UiWidget actionButton;
    /**
     * Command 4, which sets page to 12; shown as centerCard while page is 0 on non-web builds.
     */
    private UiWidget secondPageButton;
    /**
     * Command 5, which sets page back to 0; it becomes centerCard after switching to page 12 or
     * 24.
     */
    private UiWidget firstPageButton;
    /**
     * Command 6, which sets page to 24; offered by buildButtons only on page 0 or below.
     */
    private UiWidget thirdPageButton;
    /**
     * Horizontal scroll tracker for the choice popup, built when the popup opens. Its range is
     * cellSize times the number of choices that do not fit, and on web builds updateCards drags it
     * and copies its target into the shared scroller.
     */
    private TrendTracker popupScroll;
    /**
     * Pixel size of one grid cell and one popup cell; taken from LayoutUtil.iconSize() at
     * construction.
     */
    private int cellSize;
    /**
     * Grid width in cells: panel width over icon size, capped at 6. The popup also never shows
     * more than this many choices.
     */
    private int columns;
    /**
     * Grid height used only for pointer hit-testing in updateCards: slotCount divided by columns,
     * rounded down.
     */
    private int rows;
    /**
     * Vertical layout unit, one twelfth of the dialog height; paint places the stat block near six
     * units down.
     */
    private int lineHeight;
    /**
     * Horizontal layout unit, one fifth of the panel width; paint puts the stat list two units
     * right of the panel's left edge.
     */
    private int colWidth;
    /**
     * Index of the highlighted grid cell, with -1 meaning none. Web builds start at -1 and other
     * builds at 0. Adding page to it gives the key for the equipped lookup.
     */
    private byte selectedSlot;
    /**
     * Left pixel of the slot grid, centred in the panel by the constructor.
     */
    private int gridX;
    private int gridY;
    /**
     * One entry per BoundsUtil.newItems() pair, filled in onHide: 2 when the new amount is higher
     * than the equipped pair of the same type, 3 when lower, and 0 when equal or no pair of that
     * type is equipped.
     */
    private int[] flags;
    /**
     * Inventory items that fit the selected slot, refilled by loadChoices and cleared on cancel
     * and on confirm.
     */
    private ObjectList choices;
    /**
     * True while the choice popup is open. Most input, drawing and tooltip code branches on it.
     */
    private boolean choosing;
    /**
     * Number of popup cells shown at once: the choice count capped at columns.
     */
    private int popupCount;
    /**
     * Highlighted entry in choices; handleSoftKeys clamps it to the list and updateCards sets it
     * from taps.
     */
    private int choiceIndex;
    /**
     * Top-left of the open popup after clamping it inside the panel and above the bottom bar.
     */
    private int popupX;
    private int popupY;
    /**
     * Counts onHide calls once the comparison is done. A swap request goes out when the count
     * modulo 100 is 3.
     */
    private int tickCount;
    /**
     * Whether flags has been computed for the current choice. updateTooltip resets it so onHide
     * recomputes the flags for a newly highlighted choice.
     */
    private boolean compared;
    /**
     * Buttons drawn by paint and updated by updateCards. It is null until a page switch or a slot
     * tap rebuilds it, and it is cleared when the selection moves off the grid.
     */
    private ObjectList buttons;
    /**
     * Offset added to slot numbers before looking items up, so the same grid shows slot keys 0..,
     * 12.. or 24.. depending on the page buttons.
     */
    private byte page;
    private UiWidget selectButton;
    private UiWidget confirmButton;
    private UiWidget cancelButton;

    static {
        spacing = 12;
        topOffset = 0;
        // Five entries, one per stat.
        statLabels = new String[5];
    }

    /**
     * Builds the two lists, then works out the layout in order: columns must be known before the
     * grid centring and row count. The title falls back to a decoded default, and buttons are
     * created with the command numbers that onPointerDown switches on.
     */
    public BoardScreen(String title) {
        short[] data = getEncoded();
        int key = keyOf(StringProvider.choicesKeySeed());
        // The list is created from a decoded slice of the shared table. Offset, length and key are
        // each a constant XORed with a hashed seed, so all three seeds must hash as expected for
        // the slice to decode.
        choices = new ObjectList(decodeWithHelper(data, 0x1aa77d ^ keyOf(StringDecoder.choicesOffsetSeed()),
                0x1aaefc ^ keyOf(BoundsUtil.choicesLengthSeed()), 0x1ab6fe ^ key));
        choosing = false;
        compared = false;
        // Same pattern as choices, but decoded through StringUtil for the button list.
        short[] buttonData = getEncoded();
        int buttonKey = keyOf(FlagChecks.buttonsKeySeed());
        buttons = new ObjectList(decodeWithStrings(buttonData, 0x1aaf78 ^ keyOf(FlagChecks.buttonsOffsetSeed()),
                0x1ab6ad ^ keyOf(StringDecoder.buttonsLengthSeed()), 0x1ab642 ^ buttonKey));
        cellSize = LayoutUtil.iconSize();
        // Inherited field set to 1.
        direction = (byte) 1;
        if (HttpHelper.isDebug()) {
            topOffset = 10;
        }
        // The panel's left edge is placed one icon size plus three gaps right of the x that
        // FlagChecks.originXOf reports for this screen.
        originX = FlagChecks.originXOf(this) + LayoutUtil.iconSize()
                + HttpHelper.gap() * 3;
        // For a 320-pixel screen and 24-pixel icons: 320 / 5 + 24 = 88.
        originY = StringUtil.screenHeight() / 5 + 0 + LayoutUtil.iconSize();
        lineHeight = StringProvider.dialogHeight() / 12;
        this.colWidth = Resources.panelWidth() / 5;
        // With a 240-pixel panel and 24-pixel icons this gives 10, which the next check caps at 6.
        columns = Resources.panelWidth() / LayoutUtil.iconSize();
        if (getColumns(this) > 6) {
            columns = 6;
        }
        // Centring: panel left plus half the panel width, minus half the grid width, plus a shift.
        // For left 20, panel 240, 6 columns of 24: 20 + 120 - 72 = 68, plus shift 3 gives gridX
        // 71.
        int left = getPanelX(this);
        int halfWidth = Resources.panelWidth() / 2;
        int halfGrid = getColumns(this) * LayoutUtil.iconSize() / 2;
        int shift;
        if (HttpHelper.isDebug()) {
            shift = 0;
        } else {
            // Non-debug builds push the grid right by half the column count in pixels; debug
            // builds use no shift.
            shift = getColumns(this) / 2;
        }
        gridX = shift + (left + halfWidth - halfGrid);
        // Puts the grid one icon above ten line heights below the panel top.
        gridY = getPanelY(this) + getLineHeight(this) * 10 - LayoutUtil.iconSize();
        // Integer division: 14 slots over 6 columns gives 2 rows. updateCards uses this for the
        // grid's hit area.
        rows = StringUtil.slotCount() / getColumns(this);
        this.title = title;
        // A null or zero-length title is replaced by text decoded through StringDecoder from the
        // shared table.
        if (title == null || HttpHelper.lengthOf(title) == 0) {
            short[] titleData = getEncoded();
            int titleKey = keyOf(FlagChecks.titleKeySeed());
            this.title = decodeWithDecoder(titleData, 0x1aafbb ^ keyOf(StringProvider.titleOffsetSeed()),
                    0x1aa7b1 ^ keyOf(StringUtil.titleLengthSeed()), 0x1ab5f1 ^ titleKey);
        }
        // Commands -2 (cancel) and -1 (close); onPointerDown lets -1 through even with no slot
        // selected.
        cancelButton = new UiWidget(LayoutUtil.cancelLabel(), -2, this);
        closeButton = new UiWidget(StringProvider.closeLabel(), -1, this);
        // On web the close button takes the cancel label.
        if (StringProvider.isWeb()) {
            getCloseButton(this).name = LayoutUtil.cancelLabel();
        }
        selectButton = new UiWidget(StringUtil.selectLabel(), 0, this);
        confirmButton = new UiWidget(Resources.confirmLabel(), 1, this);
        // Command 2. No field keeps this widget; its command is still handled in onPointerDown.
        new UiWidget(BoundsUtil.infoLabel(), 2, this);
        actionButton = new UiWidget(BoundsUtil.actionLabel(), 3, this);
        secondPageButton = new UiWidget(LayoutUtil.secondPageLabel(), 4, this);
        firstPageButton = new UiWidget(StringUtil.firstPageLabel(), 5, this);
        thirdPageButton = new UiWidget(FlagChecks.thirdPageLabel(), 6, this);
        // Off web the page-12 button is the center soft key from the start, matching page 0.
        if (!StringProvider.isWeb()) {
            centerCard = getSecondPageButton(this);
        }
        page = (byte) 0;
    }

    /**
     * Starts from a list decoded out of the shared table, then adds page buttons for the current
     * page and the action button for kind-14 items. Called with null after a page switch and with
     * the tapped item from updateCards.
     */
    private ObjectList buildButtons(Config item) {
        short[] data = getEncoded();
        int key = keyOf(HttpHelper.menuKeySeed());
        ObjectList list = new ObjectList(decodeWithHelper(data, 0xdc0c ^ keyOf(StringProvider.menuOffsetSeed()),
                0x1aaad7 ^ keyOf(StringDecoder.menuLengthSeed()), 0x1abeac ^ key));
        // On page 0 the two other pages are offered. On pages 12 and 24 only the way back to page
        // 0 is offered.
        if (getPage(this) <= 0) {
            FlagChecks.add(list, getSecondPageButton(this));
            FlagChecks.add(list, getThirdPageButton(this));
        } else if (getPage(this) > 0) {
            FlagChecks.add(list, getFirstPageButton(this));
        }
        if (item != null && StringProvider.kindOf(item) == 14) {
            FlagChecks.add(list, getActionButton(this));
        }
        return list;
    }

    /**
     * Draws one text line per eligible pair, starting at y and moving down by rowSpacing only
     * after a drawn line, so skipped pairs leave no gap. A null array draws nothing.
     */
    private static void drawItems(ScaledGraphics g, int x, int y, Pair[] items, boolean useTypeFont) {
        if (items != null) {
            int index = 0;
            int lineY = y;
            while (index < items.length) {
                Pair item = items[index];
                int nextY = lineY;
                // Leaving this labelled block early skips drawing while keeping nextY equal to
                // lineY.
                check: {
                    if (item != null) {
                        // Only types 0 to 4, 14 and 40 are drawn. Type 7 leaves the block here;
                        // type 14 falls through to the amount check.
                        if (LayoutUtil.typeOf(item) > 4 && LayoutUtil.typeOf(item) != 40) {
                            nextY = lineY;
                            if (LayoutUtil.typeOf(item) != 14) {
                                break check;
                            }
                        }
                        nextY = lineY;
                        // A zero amount is skipped the same way as an excluded type.
                        if (StringProvider.amountOf(item) != 0) {
                            FontFace font;
                            // useTypeFont picks a per-type font through BoundsUtil.fontKeys();
                            // otherwise the default font is used. paint passes true for the
                            // player's equipment and isCompared for compared items.
                            if (!useTypeFont) {
                                font = Resources.defaultFont();
                            } else {
                                font = StringProvider.fontFor(BoundsUtil.fontKeys()[LayoutUtil.typeOf(item)]);
                            }
                            // The line is the type name, then a decoded separator from the shared
                            // table, then the amount formatted with the type's entry in
                            // FlagChecks.formats().
                            StringBuffer buffer = new StringBuffer(StringDecoder.textOf(BoundsUtil.typeNames()[LayoutUtil.typeOf(item)]));
                            short[] data = getEncoded();
                            int key = keyOf(FlagChecks.itemLineKeySeed());
                            String line = BoundsUtil.textOf(FlagChecks.append(FlagChecks.append(buffer,
                                    decodeWithBounds(data, 0x1aa779 ^ keyOf(BoundsUtil.itemLineOffsetSeed()),
                                    0x1ab71e ^ keyOf(LayoutUtil.itemLineLengthSeed()), 0xdf0f ^ key)),
                                    StringProvider.format(FlagChecks.formats()[LayoutUtil.typeOf(item)],
                                    StringProvider.amountOf(item))));
                            BoundsUtil.drawText(font, g, line, x, lineY, 0, false);
                            int bonus;
                            // Party bonuses are summed only when the player has a party and the
                            // build is not in debug mode; otherwise the bonus is 0 and no second
                            // text is drawn.
                            if (StringDecoder.partyOf(HttpHelper.player()) != null
                                    && !HttpHelper.isDebug()) {
                                int member = 0;
                                bonus = 0;
                                // Walks every party member's bonus pairs and adds the amount of
                                // each pair whose type equals this item's type. The total/sum
                                // variables only carry the running sum across the two loops:
                                // members giving +3 and -1 of the same type end with bonus 2.
                                while (member
                                        < LayoutUtil.size(StringDecoder.partyOf(HttpHelper.player()))) {
                                    BonusHolder holder = (BonusHolder) StringUtil.itemAt(StringDecoder.partyOf(HttpHelper.player()),
                                            member);
                                    int total = bonus;
                                    // A member with a null bonus array adds nothing and keeps the
                                    // running total.
                                    if (StringDecoder.bonusesOf(holder) != null) {
                                        int bonusIndex = 0;
                                        while (true) {
                                            if (bonusIndex >= StringDecoder.bonusesOf(holder).length) {
                                                total = bonus;
                                                break;
                                            }
                                            int sum = bonus;
                                            if (LayoutUtil.typeOf(item)
                                                    == LayoutUtil.typeOf(StringDecoder.bonusesOf(holder)[bonusIndex])) {
                                                sum = bonus + StringProvider.amountOf(StringDecoder.bonusesOf(holder)[bonusIndex]);
                                            }
                                            bonusIndex++;
                                            bonus = sum;
                                        }
                                    }
                                    member++;
                                    bonus = total;
                                }
                            } else {
                                bonus = 0;
                            }
                            // A nonzero bonus is drawn after the stat line: positive values use
                            // the positive font and one decoded prefix, negative values use
                            // StringUtil.negativeFont() and another.
                            if (bonus != 0) {
                                FontFace diffFont = LayoutUtil.positiveFont();
                                String diffText;
                                if (bonus > 0) {
                                    short[] diffData = getEncoded();
                                    int diffKey = keyOf(StringUtil.positiveKeySeed());
                                    diffText = BoundsUtil.textOf(FlagChecks.append(new StringBuffer(decodeWithBounds(diffData,
                                            0x1ac5d8 ^ keyOf(Resources.positiveOffsetSeed()),
                                            0x1abae6 ^ keyOf(HttpHelper.positiveLengthSeed()), 0x1ab94c ^ diffKey)),
                                            StringProvider.format(FlagChecks.formats()[LayoutUtil.typeOf(item)],
                                            bonus)));
                                } else {
                                    short[] diffData = getEncoded();
                                    int diffKey = keyOf(StringProvider.negativeKeySeed());
                                    diffText = BoundsUtil.textOf(FlagChecks.append(new StringBuffer(decodeWithLayout(diffData,
                                            0x1aa7f8 ^ keyOf(StringProvider.negativeOffsetSeed()),
                                            0x1aabdd ^ keyOf(Resources.negativeLengthSeed()), 0x1acc57 ^ diffKey)),
                                            StringProvider.format(FlagChecks.formats()[LayoutUtil.typeOf(item)],
                                            bonus)));
                                    diffFont = StringUtil.negativeFont();
                                }
                                // The bonus text starts at x plus the line's width measured in the
                                // small font, with a further decoded piece placed before the
                                // signed text.
                                int lineWidth = StringDecoder.widthOf(StringDecoder.smallFont(), line);
                                short[] prefixData = getEncoded();
                                int prefixKey = keyOf(LayoutUtil.prefixKeySeed());
                                BoundsUtil.drawText(diffFont, g,
                                        BoundsUtil.textOf(FlagChecks.append(new StringBuffer(decodeWithProvider(prefixData,
                                        0x1abe63 ^ keyOf(LayoutUtil.prefixOffsetSeed()),
                                        0x1aab22 ^ keyOf(StringUtil.prefixLengthSeed()), 0x1aa046 ^ prefixKey)), diffText)),
                                        lineWidth + x, lineY, 0, false);
                            }
                            // Advances only after a drawn line, so the next eligible pair lands
                            // directly below.
                            nextY = lineY + HttpHelper.rowSpacing();
                        }
                    }
                }
                index++;
                lineY = nextY;
            }
            return;
        }
    }

    /**
     * Draws the open choice popup: a background panel, a clipped strip of icons shifted by the
     * shared scroller's x, and a highlight on choiceIndex. All positions come from popupX, popupY,
     * popupCount and cellSize set when the popup opened.
     */
    private void drawChoices(ScaledGraphics g) {
        // Minimum panel height. With 24-pixel icons and a gap of 4, boxHeight is 24 + 8 = 32, so
        // the height stays 32.
        int height = 32;
        int singleNudge = 1;
        int count = LayoutUtil.size(getChoices(this));
        int boxHeight = LayoutUtil.iconSize() + (HttpHelper.gap() << 1);
        if (boxHeight >= 32) {
            height = boxHeight;
        }
        int panelLeft = getPopupX(this);
        int halfCount = getPopupCount(this) / 2;
        byte gapLeft = HttpHelper.gap();
        int panelTop = getPopupY(this);
        byte gapTop = HttpHelper.gap();
        int visible = getPopupCount(this);
        byte icon = LayoutUtil.iconSize();
        // The background starts one gap left and above the popup origin, less half the visible
        // count, and is two gaps wider than the visible icons.
        StringUtil.drawPanel(g, panelLeft - halfCount - gapLeft, panelTop - gapTop, (HttpHelper.gap() << 1) + visible * icon, height, 12);
        int clipLeft = getPopupX(this);
        int clipNudge;
        // With exactly one choice, the clip, the icons and the highlight all shift right by one
        // pixel together, so they stay aligned.
        if (count == 1) {
            clipNudge = 1;
        } else {
            clipNudge = 0;
        }
        // The clip is two pixels wider than the visible cells and one icon plus two gaps tall, so
        // icons scrolled past either edge are cut off.
        HttpHelper.setClip(g, clipNudge + clipLeft, getPopupY(this), getPopupCount(this) * getCellSize(this) + 2,
                LayoutUtil.iconSize() + (HttpHelper.gap() << 1));
        // Shifting left by the scroller's x turns the scroll offset into drawing position: at x 48
        // with 24-pixel cells, choice 2 appears in the first visible cell.
        LayoutUtil.translate(g, -FlagChecks.scrollXOf(HttpHelper.scroller()), 0);
        int index = 0;
        while (true) {
            if (index >= count) {
                // Loop exit: the highlight box is drawn only if there was at least one choice, at
                // popupX + choiceIndex * cellSize in the translated space, so it scrolls with the
                // icons.
                if (count > 0) {
                    HttpHelper.setColor(g, StringUtil.colors()[2]);
                    int markLeft = getPopupX(this);
                    int markIndex = getChoiceIndex(this);
                    int markCell = getCellSize(this);
                    int markNudge;
                    if (count == 1) {
                        markNudge = singleNudge;
                    } else {
                        markNudge = 0;
                    }
                    HttpHelper.drawRect(g, markLeft + markIndex * markCell + markNudge, getPopupY(this) + 1, getCellSize(this),
                            getCellSize(this));
                }
                // Reached only after every choice is drawn.
                Resources.resetClip(g);
                return;
            }
            Config choice = (Config) StringUtil.itemAt(getChoices(this), index);
            int itemLeft = getPopupX(this);
            int itemCell = getCellSize(this);
            int halfIcon = LayoutUtil.iconSize() / 2;
            int itemNudge;
            if (count == 1) {
                itemNudge = 1;
            } else {
                itemNudge = 0;
            }
            int itemTop = getPopupY(this);
            // Each icon is centred in its cell by adding half the icon size to the cell's left and
            // top.
            LayoutUtil.drawIcon(choice, g, halfIcon + (itemLeft + itemCell * index) + itemNudge,
                    LayoutUtil.iconSize() / 2 + itemTop, LayoutUtil.iconSize(), 0, 0);
            index++;
        }
    }

    /**
     * Refills choices from the inventory with items whose category is 3, whose kind equals the
     * requested kind, and whose requirement is the player's class or above 3. Clearing first means
     * an empty result leaves the list empty.
     */
    private void loadChoices(int kind) {
        StringUtil.clear(getChoices(this));
        for (int i = 0; i < LayoutUtil.size(HttpHelper.inventory()); i++) {
            Config item = (Config) StringUtil.itemAt(HttpHelper.inventory(), i);
            // A requirement of 4 or more matches every class; a requirement of 0 to 3 must equal
            // the player's class.
            if (StringProvider.categoryOf(item) == 3 && StringProvider.kindOf(item) == kind
                    && (StringProvider.requirementOf(item)
                    == LayoutUtil.classOf(HttpHelper.player())
                    || StringProvider.requirementOf(item) > 3)) {
                FlagChecks.add(getChoices(this), item);
            }
        }
    }

    /**
     * Fills the inherited tooltip fields from the highlighted choice or from the item in the
     * selected slot, then sets the tooltip's position and a scroll tracker when its lines do not
     * fit. onHide calls it when the tip timer reaches its trigger count.
     */
    private void updateTooltip() {
        // A tooltip with no line array is counted as one line.
        int emptyLines = 1;
        // Nothing happens when no slot is selected and the popup is closed.
        if (getSelectedSlot(this) != -1 || isChoosing(this)) {
            Config item;
            if (isChoosing(this)) {
                item = (Config) StringUtil.itemAt(getChoices(this), getChoiceIndex(this));
            } else {
                // Equipped items are keyed by the decimal text of slot plus page, so slot 2 on
                // page 12 looks up the key for 14.
                item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                        BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                        getSelectedSlot(this) + getPage(this))));
            }
            // A null or locked item resets the tip timer, and paint shows no tooltip until onHide
            // counts back up.
            if (item == null) {
                Entity.tipTimer = 0;
            } else if (FlagChecks.isLocked(item)) {
                Entity.tipTimer = 0;
            } else {
                if (StringProvider.categoryOf(item) == 9) {
                    // Category-9 items are also published as GameScreen5.assets so the tooltip can
                    // show them as an actor.
                    GameScreen5.assets = (Actor) item;
                    showingActor = true;
                } else {
                    showingActor = false;
                }
                // Each of these inherited fields is overwritten for the new item. The old item's
                // text is not kept.
                labels = Resources.linesOf(item);
                altLabels = StringProvider.statsOf(item);
                extraLabels = FlagChecks.extrasOf(item);
                rowCounts = Resources.valuesOf(item);
                colCounts = FlagChecks.countsOf(item);
                label = StringUtil.nameOf(item);
                hitFlag = HttpHelper.flagOf(item);
                // A new choice resets the comparison state, so onHide recomputes flags and tick
                // counting starts over. The tooltip width is the name width plus 8, but at least
                // 40.
                if (isChoosing(this)) {
                    pairCache = null;
                    tickCount = 0;
                    compared = false;
                    // For a name 25 pixels wide this gives 33, which the next step raises to 40.
                    int width = StringDecoder.widthOf(HttpHelper.titleFont(),
                            StringUtil.nameOf(item)) + 8;
                    int clampedWidth = width;
                    if (width < 40) {
                        clampedWidth = 40;
                    }
                    count = clampedWidth;
                }
                // The previous scroll tracker is dropped before a new one is decided.
                owner = null;
                // A positive tipLayout means a fixed tooltip area. A tracker is made when the
                // lines overflow it, and on web builds a tracker is made even when they fit.
                if (StringDecoder.tipLayout() > 0) {
                    int lineCount;
                    if (Resources.tipLinesOf(this) == null) {
                        lineCount = 1;
                    } else {
                        lineCount = Resources.tipLinesOf(this).length + 0;
                    }
                    if (StringDecoder.tipExtrasOf(this) != null) {
                        lineCount += StringDecoder.tipExtrasOf(this).length;
                    }
                    // Example: a row spacing of 12 and 20 lines need 240 pixels. Against a max
                    // height of 200 the tracker range is 12 * 4 + (240 - 200) = 88.
                    if (HttpHelper.rowSpacing() * lineCount > BoundsUtil.maxHeight()) {
                        int scrollLeft = StringProvider.tipLeft();
                        int scrollTop = HttpHelper.tipTop();
                        int scrollWidth = StringDecoder.tipLayout();
                        int scrollHeight = BoundsUtil.maxHeight();
                        int rowSpacing = HttpHelper.rowSpacing();
                        int maxHeight = BoundsUtil.maxHeight();
                        owner = new TrendTracker(scrollLeft, scrollTop, scrollWidth, scrollHeight, 0, 0,
                                HttpHelper.rowSpacing() * 4 + (lineCount * rowSpacing - maxHeight));
                    } else if (StringProvider.isWeb()) {
                        owner = new TrendTracker(StringProvider.tipLeft(), HttpHelper.tipTop(),
                                StringDecoder.tipLayout(), BoundsUtil.maxHeight(), 0, 0,
                                HttpHelper.rowSpacing() * 4);
                    }
                } else {
                    // Floating tooltip placed next to the popup or the selected cell.
                    int lineCount;
                    if (Resources.tipLinesOf(this) == null) {
                        lineCount = emptyLines;
                    } else {
                        lineCount = Resources.tipLinesOf(this).length + 0;
                    }
                    if (StringDecoder.tipExtrasOf(this) != null) {
                        lineCount += StringDecoder.tipExtrasOf(this).length;
                    }
                    // For the popup, scrollX takes a vertical value two rows above popupY, and
                    // scrollY takes a horizontal value centring the tip over the visible cells.
                    // The icon and text arrays are cleared for this case.
                    if (isChoosing(this)) {
                        scrollX = getPopupY(this) - (HttpHelper.rowSpacing() << 1)
                                + HttpHelper.gap() / 2;
                        tipIcons = null;
                        labels = null;
                        extraLabels = null;
                        scrollY = getPopupX(this) + getPopupCount(this) * LayoutUtil.iconSize() / 2
                                - BoundsUtil.tipWidthOf(this) / 2;
                    } else {
                        // Places the tip above the selected row. For gridY 150, slot 8 with 6
                        // columns (row 1), 24-pixel icons, 3 lines and a row spacing of 12: 150 +
                        // 24 - 9 - 48 = 117.
                        scrollX = getGridY(this) + getSelectedSlot(this) / getColumns(this) * LayoutUtil.iconSize()
                                - 9 - (lineCount + 1) * HttpHelper.rowSpacing();
                        // For slots, the tip width comes from the item's own width instead of the
                        // name-based width used for choices.
                        count = LayoutUtil.widthOf(item);
                        // Columns 0 and 1 start the tip at the cell centre, columns 2 and 3 start
                        // it 45 pixels further left, and later columns 90 pixels further left, so
                        // tips for right-hand cells extend leftward.
                        if (getSelectedSlot(this) % getColumns(this) < 2) {
                            scrollY = getGridX(this) + LayoutUtil.iconSize() / 2
                                    + getSelectedSlot(this) % getColumns(this) * LayoutUtil.iconSize();
                        } else if (getSelectedSlot(this) % getColumns(this) < 4) {
                            scrollY = getGridX(this) + LayoutUtil.iconSize() / 2
                                    + getSelectedSlot(this) % getColumns(this) * LayoutUtil.iconSize() - 45;
                        } else {
                            scrollY = getGridX(this) + LayoutUtil.iconSize() / 2
                                    + getSelectedSlot(this) % getColumns(this) * LayoutUtil.iconSize() - 90;
                        }
                    }
                    // If the tip's y plus the scroller's y offset falls below 2, scrollX is set so
                    // that this sum becomes exactly 2.
                    if (HttpHelper.tipYOf(this)
                            + StringDecoder.scrollYOf(HttpHelper.scroller()) < 2) {
                        scrollX = 2 - StringDecoder.scrollYOf(HttpHelper.scroller());
                    }
                    // A floating tip taller than maxHeight gets a tracker whose range is the
                    // overflow, using one extra line.
                    if ((lineCount + 1) * HttpHelper.rowSpacing() > BoundsUtil.maxHeight()) {
                        owner = new TrendTracker(LayoutUtil.tipXOf(this), HttpHelper.tipYOf(this),
                                BoundsUtil.tipWidthOf(this), BoundsUtil.maxHeight(), 0, 0,
                                (lineCount + 1) * HttpHelper.rowSpacing() - BoundsUtil.maxHeight());
                    }
                }
            }
        }
    }

    /**
     * The static accessors below cast screen to BoardScreen or Entity and throw
     * ClassCastException for any other type. Each returns the field only when its guard comparison
     * holds; otherwise it returns null, 0 or false.
     */
    public static UiWidget getActionButton(Object screen) {
        UiWidget button;
        if (Toggles.guard() <= 0) {
            button = ((BoardScreen) screen).actionButton;
        } else {
            button = null;
        }
        return button;
    }

    /**
     * Each decodeWith* helper passes the shared table and its offset, length and key to a
     * different class's decode method. When the guard check fails, no decoding happens and the
     * result is null.
     */
    public static String decodeWithHelper(Object data, int offset, int length, int key) {
        String text;
        if (StringDecoder.guard() <= 0) {
            text = HttpHelper.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static UiWidget getFirstPageButton(Object screen) {
        UiWidget button;
        if (BoundsUtil.guard() < 0) {
            button = ((BoardScreen) screen).firstPageButton;
        } else {
            button = null;
        }
        return button;
    }

    public static boolean isCompared(Object screen) {
        boolean compared;
        if (StringUtil.guard() > 0) {
            compared = ((BoardScreen) screen).compared;
        } else {
            compared = false;
        }
        return compared;
    }

    public static String decodeWithBounds(Object data, int offset, int length, int key) {
        String text;
        if (Resources.guard() > 0) {
            text = BoundsUtil.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * getPanelY and getPanelX read Entity's originY and originX, so they work on any Entity, not
     * only a BoardScreen.
     */
    public static int getPanelY(Object screen) {
        int value;
        if (StringDecoder.guard() < 0) {
            value = ((Entity) screen).originY;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getGridY(Object screen) {
        int gridY;
        if (StringProvider.guard() < 0) {
            gridY = ((BoardScreen) screen).gridY;
        } else {
            gridY = 0;
        }
        return gridY;
    }

    public static UiWidget getCloseButton(Object screen) {
        UiWidget closeButton;
        if (StringProvider.guard() <= 0) {
            closeButton = ((Entity) screen).closeButton;
        } else {
            closeButton = null;
        }
        return closeButton;
    }

    public static int getColWidth(Object screen) {
        int value;
        if (StringProvider.guard() <= 0) {
            value = ((BoardScreen) screen).colWidth;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getPopupX(Object screen) {
        int popupX;
        if (StringProvider.guard() <= 0) {
            popupX = ((BoardScreen) screen).popupX;
        } else {
            popupX = 0;
        }
        return popupX;
    }

    public static int getRows(Object screen) {
        int rows;
        if (FlagChecks.guard() > 0) {
            rows = ((BoardScreen) screen).rows;
        } else {
            rows = 0;
        }
        return rows;
    }

    public static boolean isChoosing(Object screen) {
        boolean choosing;
        if (StringUtil.guard() > 0) {
            choosing = ((BoardScreen) screen).choosing;
        } else {
            choosing = false;
        }
        return choosing;
    }

    /**
     * drawChoicesOf, updateTooltipOf, loadChoicesOf and drawItemsOf are void wrappers: when their
     * guard fails the wrapped method is not run at all.
     */
    public static void drawChoicesOf(Object screen, Object g) {
        if (HttpHelper.guard() > 0) {
            ((BoardScreen) screen).drawChoices((ScaledGraphics) g);
        }
    }

    public static String decodeWithDecoder(Object data, int offset, int length, int key) {
        String text;
        if (FlagChecks.guard() > 0) {
            text = StringDecoder.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static int getCellSize(Object screen) {
        int value;
        if (HttpHelper.guard() >= 0) {
            value = ((BoardScreen) screen).cellSize;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getChoiceIndex(Object screen) {
        int choiceIndex;
        if (BoundsUtil.guard() < 0) {
            choiceIndex = ((BoardScreen) screen).choiceIndex;
        } else {
            choiceIndex = 0;
        }
        return choiceIndex;
    }

    /**
     * Turns any seed object into an int through HttpHelper.hashOf. Every offset, length and key
     * passed to the decoders goes through it.
     */
    public static int keyOf(Object seed) {
        int value;
        if (Resources.guard() > 0) {
            value = HttpHelper.hashOf(seed);
        } else {
            value = 0;
        }
        return value;
    }

    public static int[] getFlags(Object screen) {
        int[] flags;
        if (HttpHelper.guard() > 0) {
            flags = ((BoardScreen) screen).flags;
        } else {
            flags = null;
        }
        return flags;
    }

    public static ObjectList getChoices(Object screen) {
        ObjectList choices;
        if (Toggles.guard() < 0) {
            choices = ((BoardScreen) screen).choices;
        } else {
            choices = null;
        }
        return choices;
    }

    public static UiWidget getSecondPageButton(Object screen) {
        UiWidget button;
        if (StringUtil.guard() > 0) {
            button = ((BoardScreen) screen).secondPageButton;
        } else {
            button = null;
        }
        return button;
    }

    public static String decodeWithProvider(Object data, int offset, int length, int key) {
        String text;
        if (BoundsUtil.guard() <= 0) {
            text = StringProvider.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns the one shared array itself, not a copy, or null when the guard fails.
     */
    public static short[] getEncoded() {
        short[] data;
        if (Resources.guard() >= 0) {
            data = BoardScreen.ENCODED;
        } else {
            data = null;
        }
        return data;
    }

    public static int getPopupY(Object screen) {
        int popupY;
        if (Toggles.guard() <= 0) {
            popupY = ((BoardScreen) screen).popupY;
        } else {
            popupY = 0;
        }
        return popupY;
    }

    public static TrendTracker getPopupScroll(Object screen) {
        TrendTracker frame;
        if (StringProvider.guard() <= 0) {
            frame = ((BoardScreen) screen).popupScroll;
        } else {
            frame = null;
        }
        return frame;
    }

    public static int getPopupCount(Object screen) {
        int popupCount;
        if (Toggles.guard() < 0) {
            popupCount = ((BoardScreen) screen).popupCount;
        } else {
            popupCount = 0;
        }
        return popupCount;
    }

    public static String decodeWithStrings(Object data, int offset, int length, int key) {
        String text;
        if (StringUtil.guard() >= 0) {
            text = StringUtil.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static UiWidget getConfirmButton(Object screen) {
        UiWidget confirmButton;
        if (HttpHelper.guard() >= 0) {
            confirmButton = ((BoardScreen) screen).confirmButton;
        } else {
            confirmButton = null;
        }
        return confirmButton;
    }

    public static int getGridX(Object screen) {
        int gridX;
        if (Resources.guard() >= 0) {
            gridX = ((BoardScreen) screen).gridX;
        } else {
            gridX = 0;
        }
        return gridX;
    }

    public static int getLineHeight(Object screen) {
        int lineHeight;
        if (Resources.guard() >= 0) {
            lineHeight = ((BoardScreen) screen).lineHeight;
        } else {
            lineHeight = 0;
        }
        return lineHeight;
    }

    public static byte getPage(Object screen) {
        byte page;
        if (FlagChecks.guard() >= 0) {
            page = ((BoardScreen) screen).page;
        } else {
            page = 0;
        }
        return page;
    }

    public static int getPanelX(Object screen) {
        int value;
        if (BoundsUtil.guard() <= 0) {
            value = ((Entity) screen).originX;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getTickCount(Object screen) {
        int tickCount;
        if (HttpHelper.guard() > 0) {
            tickCount = ((BoardScreen) screen).tickCount;
        } else {
            tickCount = 0;
        }
        return tickCount;
    }

    public static UiWidget getThirdPageButton(Object screen) {
        UiWidget button;
        if (Toggles.guard() < 0) {
            button = ((BoardScreen) screen).thirdPageButton;
        } else {
            button = null;
        }
        return button;
    }

    public static ObjectList getButtons(Object screen) {
        ObjectList buttons;
        if (FlagChecks.guard() >= 0) {
            buttons = ((BoardScreen) screen).buttons;
        } else {
            buttons = null;
        }
        return buttons;
    }

    public static void updateTooltipOf(Object screen) {
        if (StringUtil.guard() >= 0) {
            ((BoardScreen) screen).updateTooltip();
        }
    }

    public static UiWidget getCancelButton(Object screen) {
        UiWidget cancelButton;
        if (BoundsUtil.guard() <= 0) {
            cancelButton = ((BoardScreen) screen).cancelButton;
        } else {
            cancelButton = null;
        }
        return cancelButton;
    }

    /**
     * Casts item to Config before calling buildButtons, so a non-Config item throws here. A null
     * item is passed on as null.
     */
    public static ObjectList buildButtonsOf(Object screen, Object item) {
        ObjectList list;
        if (Resources.guard() > 0) {
            list = ((BoardScreen) screen).buildButtons((Config) item);
        } else {
            list = null;
        }
        return list;
    }

    public static UiWidget getSelectButton(Object screen) {
        UiWidget selectButton;
        if (StringProvider.guard() < 0) {
            selectButton = ((BoardScreen) screen).selectButton;
        } else {
            selectButton = null;
        }
        return selectButton;
    }

    public static void loadChoicesOf(Object screen, int kind) {
        if (FlagChecks.guard() > 0) {
            ((BoardScreen) screen).loadChoices(kind);
        }
    }

    public static String decodeWithLayout(Object data, int offset, int length, int key) {
        String text;
        if (StringUtil.guard() > 0) {
            text = LayoutUtil.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns a byte, so -1 still means no selection after widening in comparisons.
     */
    public static byte getSelectedSlot(Object screen) {
        byte slot;
        if (Resources.guard() > 0) {
            slot = ((BoardScreen) screen).selectedSlot;
        } else {
            slot = 0;
        }
        return slot;
    }

    public static int getColumns(Object screen) {
        int columns;
        if (Resources.guard() > 0) {
            columns = ((BoardScreen) screen).columns;
        } else {
            columns = 0;
        }
        return columns;
    }

    public static String decodeWithResources(Object data, int offset, int length, int key) {
        String text;
        if (FlagChecks.guard() > 0) {
            text = Resources.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static void drawItemsOf(Object g, int x, int y, Object items, boolean useTypeFont) {
        if (Resources.guard() >= 0) {
            drawItems((ScaledGraphics) g, x, y, (Pair[]) items, useTypeFont);
        }
    }

    /**
     * Resets selection to the platform's start value (-1 on web, 0 otherwise), closes the popup,
     * drops the tooltip tracker and restarts the tip timer, then hands off to Entity. Off web, the
     * soft keys go back to close and select.
     */
    @Override
    public final void onClear() {
        if (StringProvider.isWeb()) {
            selectedSlot = (byte) -1;
        } else {
            selectedSlot = (byte) 0;
        }
        choosing = false;
        owner = null;
        if (!StringProvider.isWeb()) {
            leftCard = getCloseButton(this);
            rightCard = getSelectButton(this);
        }
        Entity.tipTimer = 0;
        super.onClear();
    }

    /**
     * Draws in layers: portrait, divider lines, currency-style amounts with icons, the five-stat
     * block, every grid slot with its border, then the cursor, the stat list, the tooltip, the
     * choice popup and finally the buttons. Later layers cover earlier ones.
     */
    @Override
    public final void paint(ScaledGraphics g) {
        // The portrait is centred horizontally one colWidth plus half a column gap into the panel,
        // and 2.5 line heights plus 15 pixels down.
        LayoutUtil.drawPortrait(HttpHelper.player(), g,
                getPanelX(this) + getColWidth(this) + StringProvider.columnGap() / 2,
                getPanelY(this) + getLineHeight(this) * 5 / 2 + 15, 0);
        HttpHelper.setColor(g, StringUtil.colors()[1]);
        // Two horizontal one-pixel lines at 5.5 line heights, one under each half of the panel,
        // are drawn only outside debug mode.
        if (!HttpHelper.isDebug()) {
            StringDecoder.fillRect(g, getPanelX(this) + getColWidth(this) / 4,
                    getPanelY(this) + getLineHeight(this) * 6 - getLineHeight(this) / 2,
                    (getColWidth(this) << 1) - getColWidth(this) / 2 + StringProvider.columnGap(), 1);
            StringDecoder.fillRect(g,
                    getPanelX(this) + (getColWidth(this) << 1) + StringProvider.columnGap()
                    + getColWidth(this) / 4, getPanelY(this) + getLineHeight(this) * 6 - getLineHeight(this) / 2,
                    (getColWidth(this) << 1) + StringProvider.columnGap() + getColWidth(this) / 2, 1);
        }
        // A vertical one-pixel divider at two colWidths plus the column gap separates the portrait
        // side from the stat side.
        StringDecoder.fillRect(g,
                getPanelX(this) + (getColWidth(this) << 1) + StringProvider.columnGap(),
                getPanelY(this) + getLineHeight(this) / 4, 1, (getLineHeight(this) << 3) - getLineHeight(this) / 2);
        FontFace primaryFont = StringUtil.mainFont();
        String primaryText = BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                LayoutUtil.primaryAmountOf(HttpHelper.player())));
        int textLeft = getPanelX(this);
        int textTop = getPanelY(this);
        int textLine = getLineHeight(this);
        int textHalf = getLineHeight(this) / 2;
        int textLift;
        // In debug mode the first amount and its icon move up 8 pixels, the second up 12 and the
        // third up 16, so the stacked rows sit closer together.
        if (HttpHelper.isDebug()) {
            textLift = 8;
        } else {
            textLift = 0;
        }
        // The text starts 15 pixels right of the panel edge and the icon 4 pixels right, so the
        // icon sits before the number.
        BoundsUtil.drawText(primaryFont, g, primaryText, textLeft + 15, textTop + textLine * 6 - textHalf + 4 - textLift, 0, false);
        FontFace secondaryFont = StringUtil.mainFont();
        String secondaryText = BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                HttpHelper.secondaryAmount()));
        int secondLeft = getPanelX(this);
        int secondTop = getPanelY(this);
        int secondLine = getLineHeight(this);
        int secondHalf = getLineHeight(this) / 2;
        int secondRow = HttpHelper.rowSpacing();
        int secondLift;
        if (HttpHelper.isDebug()) {
            secondLift = 12;
        } else {
            secondLift = 0;
        }
        // The second amount sits one rowSpacing below the first.
        BoundsUtil.drawText(secondaryFont, g, secondaryText, secondLeft + 15,
                secondTop + secondLine * 6 - secondHalf + secondRow + 4 - secondLift, 0, false);
        ImageLoader primaryIcon = Resources.primaryIcon();
        int iconLeft = getPanelX(this);
        int iconTop = getPanelY(this);
        int iconLine = getLineHeight(this);
        int iconHalf = getLineHeight(this) / 2;
        int iconLift;
        if (HttpHelper.isDebug()) {
            iconLift = 8;
        } else {
            iconLift = 0;
        }
        StringDecoder.drawImage(g, primaryIcon, iconLeft + 4, iconTop + iconLine * 6 - iconHalf + 4 - iconLift, 0);
        ImageLoader secondaryIcon = StringUtil.secondaryIcon();
        int secondIconLeft = getPanelX(this);
        int secondIconTop = getPanelY(this);
        int secondIconLine = getLineHeight(this);
        int secondIconHalf = getLineHeight(this) / 2;
        int secondIconRow = HttpHelper.rowSpacing();
        int secondIconLift;
        if (HttpHelper.isDebug()) {
            secondIconLift = 12;
        } else {
            secondIconLift = 0;
        }
        StringDecoder.drawImage(g, secondaryIcon, secondIconLeft + 4,
                secondIconTop + secondIconLine * 6 - secondIconHalf + secondIconRow + 4 - secondIconLift, 0);
        // The five-stat block is drawn only outside debug mode, in rows of three.
        if (!HttpHelper.isDebug()) {
            for (int stat = 0; stat < 5; stat++) {
                ImageLoader statIcon = Resources.icons()[5];
                int regionLeft = getPanelX(this);
                int regionColWidth = getColWidth(this);
                int regionGap = StringProvider.columnGap();
                int regionStep = getColWidth(this);
                int regionTop = getPanelY(this);
                int regionLine = getLineHeight(this);
                int regionHalf = getLineHeight(this) / 2;
                // Stat n sits in column n % 3 and row n / 3: stat 4 is column 1, row 1. Its icon
                // is the 10x10 region at y = n * 10 in icon sheet 5.
                StringUtil.drawRegion(g, statIcon, 0, stat * 10, 10, 10, 0,
                        regionLeft + (regionColWidth << 1) + regionGap + 10 + stat % 3 * regionStep + 3,
                        stat / 3 * getLineHeight(this) + (regionTop + regionLine * 6 - regionHalf + 9), 10);
                // While choosing without compared items, the stat text stays
                // LayoutUtil.emptyStat().
                String statText = LayoutUtil.emptyStat();
                // While choosing, the values come from LayoutUtil.comparedStats(); otherwise the
                // player's own stat texts are shown.
                if (isChoosing(this)) {
                    if (HttpHelper.comparedItems() != null) {
                        statText = BoundsUtil.textOf(new StringBuffer(StringDecoder.textOf(LayoutUtil.comparedStats()[stat])));
                    }
                } else {
                    statText = FlagChecks.statTextsOf(HttpHelper.player())[stat];
                }
                FontFace statFont = StringDecoder.smallFont();
                int labelLeft = getPanelX(this);
                int labelColWidth = getColWidth(this);
                int labelGap = StringProvider.columnGap();
                int labelStep = getColWidth(this);
                int labelTop = getPanelY(this);
                int labelLine = getLineHeight(this);
                int labelHalf = getLineHeight(this) / 2;
                // The text sits 4 pixels right of where its icon is drawn.
                BoundsUtil.drawText(statFont, g, statText, stat % 3 * labelStep + (labelLeft + (labelColWidth << 1) + labelGap + 14),
                        stat / 3 * getLineHeight(this) + (labelTop + labelLine * 6 - labelHalf + 3), 0, false);
            }
        }
        // Outside debug mode the third amount fills column 2 of row 1. That cell is free because
        // the five stats use columns 0-2 of row 0 and columns 0-1 of row 1.
        if (!HttpHelper.isDebug()) {
            ImageLoader extraIcon = LayoutUtil.extraIcon();
            int extraLeft = getPanelX(this);
            int extraColWidth = getColWidth(this);
            int extraGap = StringProvider.columnGap();
            int extraStep = getColWidth(this);
            int extraTop = getPanelY(this);
            int extraLine = getLineHeight(this);
            int extraHalf = getLineHeight(this) / 2;
            // The icon is a 10x9 region from the top of LayoutUtil.extraIcon().
            StringUtil.drawRegion(g, extraIcon, 0, 0, 10, 9, 0, extraLeft + (extraColWidth << 1) + extraGap + 10 + extraStep * 2 + 3,
                    getLineHeight(this) * 1 + (extraTop + extraLine * 6 - extraHalf + 9), 10);
            FontFace extraFont = StringUtil.mainFont();
            String extraText = BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                    StringDecoder.thirdAmount()));
            int extraTextLeft = getPanelX(this);
            int extraTextColWidth = getColWidth(this);
            int extraTextGap = StringProvider.columnGap();
            int extraTextStep = getColWidth(this);
            int extraTextTop = getPanelY(this);
            int extraTextLine = getLineHeight(this);
            int extraTextHalf = getLineHeight(this) / 2;
            BoundsUtil.drawText(extraFont, g, extraText, extraTextStep * 2 + (extraTextLeft + (extraTextColWidth << 1) + extraTextGap + 14),
                    getLineHeight(this) * 1 + (extraTextTop + extraTextLine * 6 - extraTextHalf + 3), 0, false);
        } else {
            // In debug mode the third amount is stacked two rowSpacings below the first, like the
            // other amounts, instead of joining the stat block.
            FontFace extraFont = StringUtil.mainFont();
            String extraText = BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                    StringDecoder.thirdAmount()));
            int extraLeft = getPanelX(this);
            int extraTop = getPanelY(this);
            int extraLine = getLineHeight(this);
            int extraHalf = getLineHeight(this) / 2;
            int extraRow = HttpHelper.rowSpacing();
            int extraLift;
            if (HttpHelper.isDebug()) {
                extraLift = 16;
            } else {
                extraLift = 0;
            }
            BoundsUtil.drawText(extraFont, g, extraText, extraLeft + 15, extraTop + extraLine * 6 - extraHalf + extraRow * 2 + 3 - extraLift, 0, false);
            ImageLoader extraIcon = LayoutUtil.extraIcon();
            int extraIconLeft = getPanelX(this);
            int extraIconTop = getPanelY(this);
            int extraIconLine = getLineHeight(this);
            int extraIconHalf = getLineHeight(this) / 2;
            int extraIconRow = HttpHelper.rowSpacing();
            int extraIconLift;
            if (HttpHelper.isDebug()) {
                extraIconLift = 16;
            } else {
                extraIconLift = 0;
            }
            StringDecoder.drawImage(g, extraIcon, extraIconLeft + 4,
                    extraIconTop + extraIconLine * 6 - extraIconHalf + extraIconRow * 2 + 4 - extraIconLift, 0);
        }
        // The end-of-loop work sits inside the loop's exit test: slots are drawn until slot
        // reaches slotCount, then the rest of the screen is drawn and the method returns.
        HttpHelper.setColor(g, StringUtil.colors()[4]);
        byte slot = 0;
        while (true) {
            // Everything in this block runs once, after the last slot.
            if (slot >= StringUtil.slotCount()) {
                HttpHelper.setColor(g, StringUtil.colors()[3]);
                // The two-colour cursor is drawn only in input mode 1 and only when a slot is
                // selected.
                if (StringProvider.inputMode() == 1 && getSelectedSlot(this) >= 0) {
                    int cursorX = getGridX(this) + getSelectedSlot(this) % getColumns(this) * getCellSize(this);
                    int cursorY = getGridY(this) + getSelectedSlot(this) / getColumns(this) * getCellSize(this);
                    HttpHelper.drawRect(g, cursorX, cursorY, getCellSize(this), getCellSize(this));
                    HttpHelper.setColor(g, StringUtil.colors()[2]);
                    HttpHelper.drawRect(g, cursorX + 1, cursorY + 1, getCellSize(this) - 2, getCellSize(this) - 2);
                }
                // While choosing, the stat list shows the compared items, or a none text if there
                // are none; otherwise it shows the player's equipment with per-type fonts.
                if (isChoosing(this)) {
                    if (HttpHelper.comparedItems() != null) {
                        drawItemsOf(g, getPanelX(this) + (getColWidth(this) << 1) + 4 + StringProvider.columnGap(),
                                getPanelY(this) + 4, HttpHelper.comparedItems(), isCompared(this));
                    } else {
                        FontFace noneFont = StringDecoder.smallFont();
                        String noneText = Resources.noneText();
                        int noneLeft = getPanelX(this);
                        int noneColWidth = getColWidth(this);
                        BoundsUtil.drawText(noneFont, g, noneText,
                                StringProvider.columnGap() + (noneLeft + (noneColWidth << 1) + 4), getPanelY(this) + 4, 0,
                                false);
                    }
                } else {
                    drawItemsOf(g, getPanelX(this) + (getColWidth(this) << 1) + 4 + StringProvider.columnGap(),
                            getPanelY(this) + 4, StringDecoder.equipmentOf(HttpHelper.player()),
                            true);
                }
                // Tooltip and popup drawing need input mode 1. The tooltip waits for the tip timer
                // to pass tooltipDelay (or 5 when choosing) and is skipped while a popup widget is
                // visible or a dialog exists.
                if (StringProvider.inputMode() == 1) {
                    if ((StringDecoder.tipTimer() > LayoutUtil.tooltipDelay()
                            || isChoosing(this) && StringDecoder.tipTimer() > 5)
                            && !HttpHelper.isVisible(BoundsUtil.popup())
                            && BoundsUtil.dialog() == null) {
                        // The popup flag passed to the tooltip is set only for floating tooltips
                        // while choosing.
                        boolean nearPopup;
                        if (StringDecoder.tipLayout() > 0) {
                            nearPopup = false;
                        } else {
                            nearPopup = isChoosing(this);
                        }
                        StringProvider.drawTooltip(this, g, nearPopup);
                    }
                    // The popup is drawn after the tooltip, so it covers any overlap.
                    if (isChoosing(this)) {
                        drawChoicesOf(this, g);
                    }
                }
                if (getButtons(this) != null) {
                    for (int i = 0; i < LayoutUtil.size(getButtons(this)); i++) {
                        UiWidget button = (UiWidget) StringUtil.itemAt(getButtons(this), i);
                        HttpHelper.drawWidget(button, g, LayoutUtil.xOf(button),
                                StringProvider.yOf(button));
                    }
                    return;
                }
                return;
            }
            // Slot n's cell is column n % columns and row n / columns: with 6 columns, slot 8 is
            // at column 2, row 1.
            int cellX = getGridX(this) + slot % getColumns(this) * getCellSize(this);
            int cellY = getGridY(this) + slot / getColumns(this) * getCellSize(this);
            // Looks up by the text of page plus slot, the same key that selection, tooltips and
            // onPointerDown use.
            Config item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                    BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                    getPage(this) + slot)));
            if (item != null) {
                // A stored item with a slot of -1 or below gets no icon; on page 0 it shows the
                // placeholder instead.
                if (HttpHelper.slotOf(item) > -1) {
                    LayoutUtil.drawIcon(item, g, cellX + LayoutUtil.iconSize() / 2,
                            cellY + LayoutUtil.iconSize() / 2, LayoutUtil.iconSize(), 0, 0);
                } else if (getPage(this) <= 0) {
                    StringUtil.drawRegion(g, Resources.icons()[6], 0, slot * 20, 20, 20, 0,
                            cellX + LayoutUtil.iconSize() / 2,
                            cellY + LayoutUtil.iconSize() / 2, 3);
                }
            } else if (getPage(this) <= 0) {
                // Empty slots on page 0 show the 20x20 placeholder at y = slot * 20 in icon sheet
                // 6. Empty slots on later pages show only the border.
                StringUtil.drawRegion(g, Resources.icons()[6], 0, slot * 20, 20, 20, 0,
                        cellX + LayoutUtil.iconSize() / 2, cellY + LayoutUtil.iconSize() / 2, 3);
            }
            // The border colour is set again for each cell because icon drawing may change the
            // colour.
            HttpHelper.setColor(g, StringUtil.colors()[4]);
            HttpHelper.drawRect(g, cellX, cellY, getCellSize(this), getCellSize(this));
            slot++;
        }
    }

    /**
     * Resets defaultMode to 0 and selection to -1 on web or 0 elsewhere before Entity refreshes.
     */
    @Override
    public final void refresh() {
        Entity.defaultMode = (byte) 0;
        if (StringProvider.isWeb()) {
            selectedSlot = (byte) -1;
        } else {
            selectedSlot = (byte) 0;
        }
        super.refresh();
    }

    /**
     * Dispatches command numbers from the buttons built in the constructor. Nothing runs,
     * including Entity's handler, unless a slot is selected or the command is close (-1). Confirm
     * on a locked choice and the early exits of select also return before Entity's handler.
     */
    @Override
    public final void onPointerDown(int command, int arg) {
        if (getSelectedSlot(this) != -1 || command == -1) {
            switch (command) {
                // Cancel closes the popup without equipping. It restores the soft keys, clears the
                // choices, resets the index and sets BoardScreen4.cooldown to 10.
                case -2:
                    Entity.tipTimer = 0;
                    BoardScreen4.cooldown = 10;
                    if (!StringProvider.isWeb()) {
                        leftCard = getCloseButton(this);
                        rightCard = getSelectButton(this);
                    }
                    choosing = false;
                    StringUtil.clear(getChoices(this));
                    choiceIndex = 0;
                    break;
                case -1:
                    LayoutUtil.closeScreen(this);
                    break;
                // Select works out the item kind the slot needs, gathers matching inventory items
                // and opens the popup over the slot, or shows a message box if none match.
                case 0:
                    {
                        short[] data = getEncoded();
                        int key = keyOf(HttpHelper.selectKeySeed());
                        // the built text is not used
                        BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(decodeWithResources(data,
                                0x1aaba3 ^ keyOf(LayoutUtil.selectOffsetSeed()),
                                0x1aab3d ^ keyOf(Resources.selectLengthSeed()), 0x1ab23f ^ key)), command));
                        // slotTypes is indexed by page plus slot, the same number as the lookup
                        // key.
                        int slotType = LayoutUtil.slotTypes()[getSelectedSlot(this) + getPage(this)];
                        Config item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                                BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                                getSelectedSlot(this) + getPage(this))));
                        int kind;
                        // For an empty slot, type -2 means nothing can be chosen, and type -1
                        // depends on the player's class: class 2 maps to kind 11, class 3 to kind
                        // 10, and others to class + 8 (class 0 to 8, class 1 to 9).
                        if (item == null) {
                            if (slotType == -2) {
                                return;
                            }
                            kind = slotType;
                            if (slotType == -1) {
                                if (LayoutUtil.classOf(HttpHelper.player()) == 2) {
                                    kind = 11;
                                } else if (LayoutUtil.classOf(HttpHelper.player()) == 3) {
                                    kind = 10;
                                } else {
                                    kind = LayoutUtil.classOf(HttpHelper.player()) + 8;
                                }
                            }
                        } else {
                            kind = StringProvider.kindOf(item);
                        }
                        // Kind 14 never opens the popup: a filled slot activates its item and an
                        // empty one does nothing.
                        if (kind == 14) {
                            if (item != null) {
                                HttpHelper.activate((Actor) item, (byte) 1);
                            }
                            return;
                        }
                        loadChoicesOf(this, kind);
                        // Only a non-empty list opens the popup.
                        if (getChoices(this) != null && LayoutUtil.size(getChoices(this)) > 0) {
                            BoardScreen4.cooldown = 10;
                            // Example: 8 matches with 6 columns gives 6 visible cells.
                            this.popupCount = LayoutUtil.size(getChoices(this));
                            if (getPopupCount(this) > getColumns(this)) {
                                this.popupCount = getColumns(this);
                            }
                            // Centres the popup under the selected cell. For gridX 71, slot 2,
                            // 24-pixel cells and 3 visible: 71 + 48 - 36 + 12 = 95. The top is one
                            // icon plus one gap below the cell's top.
                            int startX = getGridX(this) + getSelectedSlot(this) % getColumns(this) * getCellSize(this)
                                    - getPopupCount(this) * getCellSize(this) / 2
                                    + LayoutUtil.iconSize() / 2;
                            int startY = getGridY(this) + getSelectedSlot(this) / getColumns(this) * getCellSize(this)
                                    + LayoutUtil.iconSize() + HttpHelper.gap();
                            int clampedX;
                            // Keeps the popup at least two gaps inside the panel's left edge;
                            // otherwise its right end is pulled back so it ends before the panel's
                            // right edge.
                            if (startX < getPanelX(this) + (HttpHelper.gap() << 1)) {
                                clampedX = getPanelX(this) + (HttpHelper.gap() << 1);
                            } else {
                                clampedX = startX;
                                if (getPopupCount(this) * getCellSize(this) + startX + HttpHelper.gap()
                                        > getPanelX(this) + Resources.panelWidth()
                                        - HttpHelper.gap()) {
                                    clampedX = getPanelX(this) + Resources.panelWidth()
                                            - HttpHelper.gap()
                                            - (getPopupCount(this) * getCellSize(this) + HttpHelper.gap());
                                }
                            }
                            // Moves the popup up if its bottom would pass half the bar height
                            // above the screen bottom.
                            int clampedY = startY;
                            if (LayoutUtil.iconSize() + startY + (HttpHelper.gap() << 1)
                                    > StringUtil.screenHeight() - StringDecoder.barHeight() / 2) {
                                clampedY = StringUtil.screenHeight() - StringDecoder.barHeight() / 2
                                        - LayoutUtil.iconSize() - (HttpHelper.gap() << 1);
                            }
                            popupX = clampedX;
                            this.popupY = clampedY;
                            Scroller scroller = HttpHelper.scroller();
                            // The shared scroller gets a horizontal range for the choices that do
                            // not fit: 8 choices with 6 shown and 24-pixel cells give 48. The
                            // vertical range is 0 and both ranges are held at 0 or above.
                            scroller.maxX = (LayoutUtil.size(getChoices(this)) - getPopupCount(this))
                                    * getCellSize(this);
                            scroller.maxY = 0;
                            if (StringUtil.maxYOf(scroller) < 0) {
                                scroller.maxY = 0;
                            }
                            if (FlagChecks.maxXOf(scroller) < 0) {
                                scroller.maxX = 0;
                            }
                            // Scrolling restarts at the first choice each time the popup opens.
                            scroller.x = 0;
                            scroller.y = 0;
                            int frameLeft = getPopupX(this);
                            int frameTop = getPopupY(this);
                            int frameCount = getPopupCount(this);
                            int frameCell = getCellSize(this);
                            int frameHeight = getCellSize(this);
                            int choiceCount = LayoutUtil.size(getChoices(this));
                            int shownCount = getPopupCount(this);
                            // The tracker covers the visible strip and has the same range as the
                            // scroller's maxX.
                            popupScroll = new TrendTracker(frameLeft, frameTop, frameCount * frameCell, frameHeight, 0, 0,
                                    getCellSize(this) * (choiceCount - shownCount));
                            // Opening the popup drops both pair caches. Off web, confirm and
                            // cancel become the soft keys.
                            choosing = true;
                            BoardScreen.pairCache = null;
                            pairCacheAlt = null;
                            if (!StringProvider.isWeb()) {
                                rightCard = getConfirmButton(this);
                                if (!StringProvider.isWeb()) {
                                    leftCard = getCancelButton(this);
                                } else {
                                    leftCard = null;
                                }
                            }
                            Entity.tipTimer = 0;
                            break;
                        }
                        // With no matches the popup stays closed and the soft keys go back to
                        // close and select.
                        if (!StringProvider.isWeb()) {
                            leftCard = getCloseButton(this);
                            rightCard = getSelectButton(this);
                        }
                        choosing = false;
                        BoundsUtil.show(HttpHelper.messageBox());
                        break;
                    }
                // Confirm sends the highlighted choice's slot and the selected grid slot over the
                // connection, then closes the popup like cancel does. A locked choice returns at
                // once and leaves the popup open.
                case 1:
                    {
                        Config choice = (Config) StringUtil.itemAt(getChoices(this), getChoiceIndex(this));
                        if (!FlagChecks.isLocked(choice)) {
                            LayoutUtil.sendEquip(StringProvider.connection(),
                                    (byte) HttpHelper.slotOf(choice), getSelectedSlot(this));
                            Entity.tipTimer = 0;
                            BoardScreen4.cooldown = 10;
                            if (!StringProvider.isWeb()) {
                                leftCard = getCloseButton(this);
                                rightCard = getSelectButton(this);
                            }
                            choosing = false;
                            StringUtil.clear(getChoices(this));
                            choiceIndex = 0;
                            break;
                        }
                        return;
                    }
                // Activates a category-9 item. The lookup uses the selected slot without the page
                // offset, unlike select.
                case 2:
                    {
                        Config item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                                BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                                getSelectedSlot(this))));
                        if (item != null && StringProvider.categoryOf(item) == 9) {
                            HttpHelper.activate((Actor) item, (byte) 1);
                        }
                        break;
                    }
                // Does the same activation as command 2, then opens a menu list: a decoded list
                // plus an ActionMenu over the inventory.
                case 3:
                    {
                        Config item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                                BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                                getSelectedSlot(this))));
                        if (item != null && StringProvider.categoryOf(item) == 9) {
                            HttpHelper.activate((Actor) item, (byte) 1);
                        }
                        short[] data = getEncoded();
                        int key = keyOf(StringDecoder.actionKeySeed());
                        ObjectList list = new ObjectList(decodeWithLayout(data, 0x1ab342 ^ keyOf(Resources.actionOffsetSeed()),
                                0x1aa77b ^ keyOf(FlagChecks.actionLengthSeed()), 0x1ac689 ^ key));
                        ActionMenu menu = new ActionMenu(HttpHelper.inventory(), (byte) 0, BoundsUtil.actionLabel(), -1,
                                StringProvider.menuOwner());
                        menu.handler = LayoutUtil.defaultHandler();
                        FlagChecks.add(list, menu);
                        // A new BoardScreen4 in phase 0 is published as GameScreen4.commandBar
                        // before the display switches to the menu.
                        BoardScreen4 bar = new BoardScreen4();
                        GameScreen4.commandBar = bar;
                        bar.phase = 0;
                        Resources.setMenu(StringProvider.display(), list);
                        LayoutUtil.open(StringProvider.display(),
                                StringDecoder.transition());
                        break;
                    }
                // Page buttons: 4 sets page 12, 5 sets 0 and 6 sets 24. On web the button list is
                // rebuilt for the new page.
                case 4:
                    page = (byte) 12;
                    if (StringProvider.isWeb()) {
                        buttons = buildButtonsOf(this, null);
                        StringUtil.setButtons(this, getButtons(this));
                    }
                    // On web the center soft key changes only if HttpHelper.hasCommands() holds;
                    // off web it always changes to the button that leads elsewhere.
                    if (StringProvider.isWeb()
                            && (!HttpHelper.hasCommands() || !StringProvider.isWeb())) {
                        break;
                    }
                    centerCard = getFirstPageButton(this);
                    break;
                case 5:
                    page = (byte) 0;
                    if (StringProvider.isWeb()) {
                        buttons = buildButtonsOf(this, null);
                        StringUtil.setButtons(this, getButtons(this));
                    }
                    if (StringProvider.isWeb()
                            && (!HttpHelper.hasCommands() || !StringProvider.isWeb())) {
                        break;
                    }
                    centerCard = getSecondPageButton(this);
                    break;
                case 6:
                    page = (byte) 24;
                    if (StringProvider.isWeb()) {
                        buttons = buildButtonsOf(this, null);
                        StringUtil.setButtons(this, getButtons(this));
                    }
                    if (StringProvider.isWeb()
                            && (!HttpHelper.hasCommands() || !StringProvider.isWeb())) {
                        break;
                    }
                    centerCard = getFirstPageButton(this);
                    break;
                default:
                    break;
            }
            // Entity's handler runs after every command that did not return early.
            super.onPointerDown(command, arg);
        }
    }

    /**
     * In input mode 1, updates both scroll trackers and advances the tooltip timer. Once the timer
     * is past its trigger, it runs the comparison for the highlighted choice and then counts
     * ticks. In other modes it only resets the timer. Player stats are updated on every path.
     */
    @Override
    public final void onHide() {
        if (StringProvider.inputMode() == 1) {
            // The tooltip tracker is updated whenever it exists. The popup's scroll updates only
            // while choosing: the tracker on web and the shared scroller elsewhere.
            if (StringDecoder.tipScrollOf(this) != null) {
                HttpHelper.update(StringDecoder.tipScrollOf(this));
            }
            if (isChoosing(this)) {
                if (StringProvider.isWeb()) {
                    HttpHelper.update(getPopupScroll(this));
                } else {
                    LayoutUtil.updateScroller(HttpHelper.scroller());
                }
            }
            if (getSelectedSlot(this) != -1) {
                // The timer stops counting at tooltipDelay + 2. The tooltip is rebuilt when the
                // timer reaches 5 while choosing, or tooltipDelay otherwise, so each new selection
                // rebuilds it once.
                if (StringDecoder.tipTimer() < LayoutUtil.tooltipDelay() + 2) {
                    Entity.tipTimer = StringDecoder.tipTimer() + 1;
                    if (isChoosing(this)) {
                        if (StringDecoder.tipTimer() == 5) {
                            updateTooltipOf(this);
                        }
                    } else if (StringDecoder.tipTimer() == LayoutUtil.tooltipDelay()) {
                        updateTooltipOf(this);
                    }
                } else if (isChoosing(this) && !isCompared(this)) {
                    // With no new items, compared stays false and the code goes on to tick
                    // counting, so this check repeats on later calls.
                    if (BoundsUtil.newItems() != null) {
                        flags = new int[BoundsUtil.newItems().length];
                        int i = 0;
                        while (true) {
                            // After the last pair, compared is set, stats are updated and the
                            // method returns, so that call does not count a tick.
                            if (i >= BoundsUtil.newItems().length) {
                                this.compared = true;
                                BoundsUtil.updateStats(HttpHelper.player());
                                return;
                            }
                            Pair candidate = BoundsUtil.newItems()[i];
                            // Each new pair is compared with the first equipped pair of the same
                            // type only, because the loop stops at the first match. Example: a new
                            // amount of 7 against an equipped 5 gives 2.
                            getFlags(this)[i] = 0;
                            int j = 0;
                            while (j < StringDecoder.equipmentOf(HttpHelper.player()).length) {
                                Pair current = StringDecoder.equipmentOf(HttpHelper.player())[j];
                                if (LayoutUtil.typeOf(candidate) != LayoutUtil.typeOf(current)) {
                                    j++;
                                    continue;
                                }
                                if (StringProvider.amountOf(candidate) > StringProvider.amountOf(current)) {
                                    getFlags(this)[i] = 2;
                                } else if (StringProvider.amountOf(candidate) < StringProvider.amountOf(current)) {
                                    getFlags(this)[i] = 3;
                                }
                                break;
                            }
                            i++;
                        }
                    }
                    // Ticks 3, 103, 203 and so on each send a swap between the selected slot and
                    // the highlighted choice's slot.
                    tickCount = getTickCount(this) + 1;
                    if (getTickCount(this) % 100 == 3) {
                        TextRecord record = (TextRecord) StringUtil.itemAt(getChoices(this), getChoiceIndex(this));
                        if (record != null) {
                            FlagChecks.sendSwap(StringProvider.connection(), getSelectedSlot(this),
                                    (byte) HttpHelper.slotOf(record));
                        }
                    }
                }
            }
        } else {
            // Outside input mode 1 the timer is held at 0, so paint's tooltip check does not pass.
            Entity.tipTimer = 0;
        }
        BoundsUtil.updateStats(HttpHelper.player());
    }

    /**
     * Key-driven navigation in input mode 1. While choosing, keys 2 and 8 scroll the tooltip and 4
     * and 6 move the choice. Otherwise 2 and 8 scroll the tooltip if there is one, or move the
     * slot a row. 4 and 6 move the slot a column. Each handled key is released so it acts once.
     */
    @Override
    public final void handleSoftKeys() {
        if (StringProvider.inputMode() == 1) {
            if (isChoosing(this)) {
                if (StringDecoder.tipScrollOf(this) != null) {
                    // Up and down move the tooltip by one rowSpacing, stopping at 0 and at the
                    // tracker's maximum.
                    if (LayoutUtil.keysPressed()[2]) {
                        if (StringUtil.positionOf(StringDecoder.tipScrollOf(this)) > 0) {
                            TrendTracker scroll = StringDecoder.tipScrollOf(this);
                            scroll.value = StringUtil.positionOf(scroll) - HttpHelper.rowSpacing();
                        } else {
                            StringDecoder.tipScrollOf(this).value = 0;
                        }
                        FlagChecks.release(2);
                    } else if (LayoutUtil.keysPressed()[8]) {
                        if (StringUtil.positionOf(StringDecoder.tipScrollOf(this))
                                < LayoutUtil.maxScrollOf(StringDecoder.tipScrollOf(this))) {
                            TrendTracker scroll = StringDecoder.tipScrollOf(this);
                            scroll.value = StringUtil.positionOf(scroll) + HttpHelper.rowSpacing();
                        } else {
                            StringDecoder.tipScrollOf(this).value = LayoutUtil.maxScrollOf(StringDecoder.tipScrollOf(this));
                        }
                        FlagChecks.release(8);
                    }
                }
                int previous = getChoiceIndex(this);
                if (LayoutUtil.keysPressed()[4]) {
                    choiceIndex = getChoiceIndex(this) - 1;
                    FlagChecks.release(4);
                } else if (LayoutUtil.keysPressed()[6]) {
                    choiceIndex = getChoiceIndex(this) + 1;
                    FlagChecks.release(6);
                }
                // Keeps the index at or below the last choice index.
                choiceIndex = StringProvider.clamp(getChoiceIndex(this),
                        LayoutUtil.size(getChoices(this)) - 1, true);
                // After the index changes the scroller moves so the choice sits near the middle:
                // index 5 with 24-pixel cells and 6 visible scrolls to 120 - 72 = 48. The timer
                // restarts so the tooltip follows the new choice.
                if (previous != getChoiceIndex(this)) {
                    StringDecoder.scrollTo(HttpHelper.scroller(),
                            getChoiceIndex(this) * getCellSize(this) - getPopupCount(this) * getCellSize(this) / 2, 0);
                    Entity.tipTimer = 0;
                }
            } else {
                byte previous = getSelectedSlot(this);
                // While a tooltip tracker exists, up and down scroll it and the slot does not
                // change rows.
                if (StringDecoder.tipScrollOf(this) != null) {
                    if (LayoutUtil.keysPressed()[2]) {
                        if (StringUtil.positionOf(StringDecoder.tipScrollOf(this)) > 0) {
                            TrendTracker scroll = StringDecoder.tipScrollOf(this);
                            scroll.value = StringUtil.positionOf(scroll) - HttpHelper.rowSpacing();
                        } else {
                            StringDecoder.tipScrollOf(this).value = 0;
                        }
                        FlagChecks.release(2);
                    } else if (LayoutUtil.keysPressed()[8]) {
                        if (StringUtil.positionOf(StringDecoder.tipScrollOf(this))
                                < LayoutUtil.maxScrollOf(StringDecoder.tipScrollOf(this))) {
                            TrendTracker scroll = StringDecoder.tipScrollOf(this);
                            scroll.value = StringUtil.positionOf(scroll) + HttpHelper.rowSpacing();
                        } else {
                            StringDecoder.tipScrollOf(this).value = LayoutUtil.maxScrollOf(StringDecoder.tipScrollOf(this));
                        }
                        FlagChecks.release(8);
                    }
                } else if (LayoutUtil.keysPressed()[2]) {
                    // Up moves one row unless the slot is in the top row, and down moves one row
                    // unless it is in the last full row.
                    if (getSelectedSlot(this) >= getColumns(this)) {
                        selectedSlot = (byte) (getSelectedSlot(this) - getColumns(this));
                    }
                    FlagChecks.release(2);
                } else if (LayoutUtil.keysPressed()[8]) {
                    if (getSelectedSlot(this) < StringUtil.slotCount() - getColumns(this)) {
                        selectedSlot = (byte) (getSelectedSlot(this) + getColumns(this));
                    }
                    FlagChecks.release(8);
                }
                if (LayoutUtil.keysPressed()[4]) {
                    // Left in column 0 sets defaultMode to 0 instead of moving. Right always adds
                    // 1 and relies on the clamp below.
                    if (getSelectedSlot(this) % getColumns(this) == 0) {
                        Entity.defaultMode = (byte) 0;
                    } else {
                        selectedSlot = (byte) (getSelectedSlot(this) - 1);
                    }
                    FlagChecks.release(4);
                } else if (LayoutUtil.keysPressed()[6]) {
                    selectedSlot = (byte) (getSelectedSlot(this) + 1);
                    FlagChecks.release(6);
                }
                // A selection at 0 or above is clamped to the last slot. A negative one becomes -1
                // and clears the buttons.
                if (getSelectedSlot(this) >= 0) {
                    selectedSlot = (byte) StringProvider.clamp(getSelectedSlot(this),
                            StringUtil.slotCount() - 1, false);
                } else {
                    selectedSlot = (byte) -1;
                    buttons = null;
                }
                // Any change of slot restarts the tooltip timer and drops its scroll tracker.
                if (previous != getSelectedSlot(this)) {
                    Entity.tipTimer = 0;
                    owner = null;
                }
            }
        }
        super.handleSoftKeys();
    }

    /**
     * Pointer handling. While choosing, a tap in the popup selects or confirms a choice and a tap
     * outside it and the bottom bar cancels. Otherwise a tap in the grid selects a slot or presses
     * select. A tap inside the tooltip's scroll area is given to the tracker first, and then is
     * not treated as a popup or grid tap. The buttons update after this.
     */
    @Override
    public final void updateCards() {
        // The button update loop always starts at the first button.
        int first = 0;
        if (isChoosing(this)) {
            int handled;
            if (StringDecoder.tipScrollOf(this) != null
                    && Resources.isPointerIn(StringProvider.xOf(StringDecoder.tipScrollOf(this)),
                    BoundsUtil.yOf(StringDecoder.tipScrollOf(this)),
                    FlagChecks.widthOf(StringDecoder.tipScrollOf(this)),
                    HttpHelper.heightOf(StringDecoder.tipScrollOf(this)))) {
                Resources.touch(StringDecoder.tipScrollOf(this));
                handled = 1;
            } else {
                handled = 0;
            }
            // On web, untouched pointer input drags the popup tracker, and the tracker's target
            // becomes the shared scroller's target x.
            if (StringProvider.isWeb() && handled == 0) {
                StringProvider.drag(getPopupScroll(this));
                HttpHelper.scroller().targetX = HttpHelper.targetOf(getPopupScroll(this));
            }
            if (FlagChecks.isPointerPressed() && handled == 0) {
                if (Resources.isPointerIn(getPopupX(this), getPopupY(this),
                        getCellSize(this) * getPopupCount(this), LayoutUtil.iconSize())) {
                    // The tapped choice is the scroll offset plus the pointer's distance into the
                    // popup, over the cell size. With scroll x 48, pointer x 130, popupX 95 and
                    // 24-pixel cells: (48 + 35) / 24 = 3.
                    byte index = (byte) ((FlagChecks.scrollXOf(HttpHelper.scroller())
                            + StringDecoder.pointerX() - getPopupX(this)) / getCellSize(this));
                    if (index >= 0 && index < LayoutUtil.size(getChoices(this))) {
                        // Tapping the highlighted choice again presses confirm. Tapping another
                        // choice highlights it and restarts the tooltip timer.
                        if (index == getChoiceIndex(this)) {
                            Resources.press(getConfirmButton(this));
                        } else {
                            choiceIndex = index;
                            Entity.tipTimer = 0;
                        }
                        owner = null;
                    }
                    GameScreen4.dialogOpen = false;
                } else if (!Resources.isPointerIn(0,
                        StringUtil.screenHeight() - StringDecoder.barHeight(),
                        StringUtil.screenWidth(), StringDecoder.barHeight())) {
                    // A tap outside the popup that is not on the bottom bar presses cancel.
                    Resources.press(getCancelButton(this));
                    GameScreen4.dialogOpen = false;
                }
            }
        } else {
            int handled;
            if (StringDecoder.tipScrollOf(this) != null
                    && Resources.isPointerIn(StringProvider.xOf(StringDecoder.tipScrollOf(this)),
                    BoundsUtil.yOf(StringDecoder.tipScrollOf(this)),
                    FlagChecks.widthOf(StringDecoder.tipScrollOf(this)),
                    HttpHelper.heightOf(StringDecoder.tipScrollOf(this)))) {
                Resources.touch(StringDecoder.tipScrollOf(this));
                handled = 1;
            } else {
                handled = 0;
            }
            // The hit area is columns by rows cells, so a partial last row is not covered.
            if (LayoutUtil.containsPointer(getGridX(this), getGridY(this),
                    getCellSize(this) * getColumns(this), getCellSize(this) * getRows(this)) && handled == 0) {
                GameScreen4.dialogOpen = false;
                // Slot index is column plus row times columns. A pointer at (120, 180) with the
                // grid at (71, 150) and 24-pixel cells gives column 2, row 1, so slot 2 + 6 = 8.
                byte index = (byte) ((StringDecoder.pointerX() - getGridX(this)) / getCellSize(this)
                        + (BoundsUtil.pointerY() - getGridY(this)) / getCellSize(this) * getColumns(this));
                if (index >= 0 && index < StringUtil.slotCount()) {
                    // Tapping the selected slot again presses select, which opens the popup.
                    if (index == getSelectedSlot(this)) {
                        Resources.press(getSelectButton(this));
                    } else {
                        selectedSlot = index;
                        Entity.tipTimer = 0;
                        if (getSelectedSlot(this) >= 0) {
                            Config item = (Config) StringUtil.lookup(BoundsUtil.equipped(),
                                    BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(),
                                    getSelectedSlot(this) + getPage(this))));
                            // Buttons are rebuilt for a filled slot only when tipLayout is
                            // positive, and for an empty slot only on pages above 0.
                            if (item != null) {
                                if (StringDecoder.tipLayout() > 0) {
                                    buttons = buildButtonsOf(this, item);
                                    StringUtil.setButtons(this, getButtons(this));
                                }
                            } else if (getPage(this) > 0) {
                                buttons = buildButtonsOf(this, item);
                                StringUtil.setButtons(this, getButtons(this));
                            }
                        }
                    }
                    // Any valid grid tap drops the tooltip tracker. Outside input mode 1,
                    // defaultMode becomes 1.
                    owner = null;
                    if (StringProvider.inputMode() != 1) {
                        Entity.defaultMode = (byte) 1;
                    }
                }
            }
        }
        // Null entries in the button list are skipped.
        if (getButtons(this) != null) {
            for (int i = first; i < LayoutUtil.size(getButtons(this)); i++) {
                UiWidget button = (UiWidget) StringUtil.itemAt(getButtons(this), i);
                if (button != null) {
                    StringUtil.update(button);
                }
            }
        }
        // Entity's card handling runs after this screen's pointer handling on every call.
        super.updateCards();
    }
}
