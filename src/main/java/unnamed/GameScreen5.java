/*
 * A Panel subclass used as one reusable dialog whose content depends on the method that opens it.
 * Each open, setup and init method first empties the panel through releaseResources. It then
 * writes the geometry into the Panel fields (left is the width, top the height, right the x and
 * bottom the y), fills labels with wrapped text and titleLabel with child widgets, and sets rank.
 * paint, handleSoftKeys, updateCards, onPointerDown, onResize and onHide then branch on a mode,
 * phase, state or action code to draw, move the cursor, react to touches and advance timers. Most
 * private fields are reached through several static accessors with different names.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;
import unnamed.ScreenHelper;

public final class GameScreen5 extends Panel {
   /**
    * Returned by baseX() only while Keys.check() is below zero; otherwise baseX() yields 0.
    */
   private static int baseX = 0;
   private static int baseY = 0;
   private static byte[] slotBytes;
   public static int activeCount;
   /**
    * Bar width shared by every instance. openForItem sets it to half the panel width and reset to
    * three quarters of it, each after capping the width. getBarWidth, getColumnWidth2 and both
    * progress-bar painters read it. Example: a 200-wide panel gives 100 after openForItem and 150
    * after reset.
    */
   private static int columnWidth2;
   /**
    * Bar height shared by every instance, set to 8 by openForItem and 16 by reset. drawProgressBar
    * reads it through getRowHeight, and the case 12 painter reads it through getBarHeight and
    * takes 10 off.
    */
   private static int borderSize;
   public static byte lastKey = 0;
   /**
    * Set by openForItem to the actor whose description becomes the tooltip.
    */
   public static Actor assets;
   public static int lineHeight = 52;
   public static int[] buttonSizes = new int[]{50, 50};
   public static int[][] coordinates;
   // list entries and stat font codes, filled by the incoming handlers
   public static ObjectList entries;
   public static byte[] statColors;
   public static int selectedColumn;
   public static int phase;
   public static int points;
   public static int maxPoints;
   public static Tile menuFont;
   public static ItemDef pendingItem;
   /**
    * openForItem keeps the previous value when passed -1; any other value replaces it.
    */
   public static byte kind = 0;
   /**
    * Cleared by onResize on its reset, case 0 and case 6 paths, and set by onHide once it has
    * written the session packet.
    */
   public static boolean debugEnabled = false;
   /**
    * shortTable, readShorts, buildShortTable, getStringPool, loadSeedTable, stringTable,
    * menuStack, newShortBuffer and getFontData all return this same array. Each text helper
    * receives it together with three integer keys, each built by XOR-ing a fixed constant with a
    * seed hash.
    */
   private static final short[] stringTable = new short[]{3120, 3086, 3098, 3129, 3092, 3100, 3121, 3090, 3098, 3165, 3083, 3096, 3102, 3121, 3092, 3086, 3081, 3128, 3083, 3096, 3091, 3081, 1207, 1161, 1181, 1209, 1170, 1179, 1166, 1242, 1177, 1175, 1182, 1206, 1171, 1161, 1166, 384, 446, 426, 393, 420, 428, 385, 418, 426, 493, 416, 424, 419, 440, 2682, 2682, 2682, 2556, 944, 950, 928, 951, 922, 949, 932, 950, 950, 1417, 767, 1463, 3294, 3296, 3316, 3280, 3323, 3314, 3303, 3251, 3326, 3318, 3325, 3302, 3233, 986, 986, 986, 1764, 929, 531, 557, 569, 541, 566, 575, 554, 638, 563, 571, 560, 555, 1602, 1625, 1625, 1622, 1626, 1618, 2003, 2029, 2041, 2010, 2039, 2047, 2002, 2033, 2041, 1982, 2045, 2035, 2042, 2002, 2039, 2029, 2026, 1666, 2944, 2956, 2973, 2596, 2601, 2596, 2740, 942, 942, 1391, 1007, 1011, 2847, 2817, 2863, 1873, 1880, 842, 3007, 2979, 2562, 2588, 1062, 1069, 1062, 1166, 2601, 393, 461, 2789, 1411, 1433, 2971, 1853, 1831, 1746, 1772, 1784, 1756, 1783, 1790, 1771, 1727, 1788, 1778, 1787, 1747, 1782, 1772, 1771, 1704, 1260, 1234, 1222, 1250, 1225, 1216, 1237, 1153, 1218, 1228, 1221, 1229, 1224, 1234, 1237, 3016, 3062, 3042, 3014, 3053, 3044, 3057, 2981, 3046, 3048, 3041, 3049, 3052, 3062, 3057, 2999, 522, 564, 544, 516, 559, 550, 563, 615, 548, 554, 547, 555, 558, 564, 563, 627, 768, 830, 810, 782, 805, 812, 825, 877, 814, 800, 809, 801, 804, 830, 825, 894, 762, 708, 720, 755, 734, 726, 763, 728, 720, 663, 724, 730, 723, 763, 734, 708, 707, 644, 469, 497, 866, 838, 623, 2397, 2403, 2423, 2387, 2424, 2417, 2404, 2352, 2406, 2421, 2419, 2988, 2952, 1803, 1805, 1819, 1804, 1825, 1806, 1823, 1805, 1805, 1953, 2446, 2180, 980, 1002, 1022, 989, 1008, 1016, 981, 1014, 1022, 953, 1007, 1020, 1018, 3183, 3177, 3199, 3176, 3141, 3178, 3195, 3177, 3177, 3018, 2936, 1747, 297, 279, 259, 288, 269, 261, 296, 267, 259, 324, 263, 265, 256, 296, 269, 279, 272, 336};
   /**
    * Read through hasSelection and isDragging; the case 0 painter draws its cursor sprite only
    * while this is true. openCommand is the only method in the class that sets it to true, and
    * every other opener clears it.
    */
   private boolean dragging = false;
   /**
    * Read by readActive and isTicking: layoutSlots lifts the slots 4 pixels while it is true, and
    * onHide advances count only while it is true. layout, openFromSource and openText set it; the
    * other openers clear it.
    */
   private boolean active = false;
   /**
    * Child widget list. getItems, getContent, getChildren, childrenOf, entityList, getHostList and
    * getWidgets all return this field. Replacing it therefore swaps the list that layoutSlots
    * places, paint draws, handleSoftKeys focuses and updateCards hands to StringUtil.addWidget.
    */
   private ObjectList titleLabel;
   /**
    * Widget with id -1, made in the constructor. getHeaderWidget, cornerWidgetOf, previousButton,
    * buildCard, getDefaultCard and getSkippedWidget all return it, so every one of those names
    * refers to this one widget.
    */
   private UiWidget background;
   /**
    * Widget with id 10, made in the constructor; getTitleWidget returns it and openFromSource adds
    * it to the children.
    */
   private UiWidget cancelButton;
   /**
    * Replaced by layout and by onHide state 2 with a widget of id 8. getTitleCard returns it, and
    * onHide may rename it.
    */
   private UiWidget buffer;
   /**
    * Set by openAligned. getCard and getTargetSet return it, and updateCards case 5 applies it as
    * the target set.
    */
   private UiWidget highlight;
   /**
    * Created by openForItem with id 16 and added to the children through getScrollWidget.
    */
   private UiWidget downButton;
   /**
    * Scroller reached through getListWidget, getActiveSub, getFrameWidget and getMaxScroll.
    * handleSoftKeys phase 1 moves its y, and phase 2 sets it to null when there is no selection.
    */
   private Scroller font;
   /**
    * Vertical scroll state built by openForItem and openTitledCard. Its last constructor argument
    * is the overflow (content height minus panel height), or 0 when the content fits.
    * handleSoftKeys clamps its value to 0..limit in phases 6 and 14.
    */
   private TrendTracker bodyPanel;
   /**
    * Row height: getListItemH, rowHeightOf, getOffsetA and getHeightFor all return it, and the
    * painters step each list row by it.
    */
   private int index = 0;
   /**
    * Column step. openCommand sets it to the item spacing when a widget is passed, which also adds
    * that amount to the height through getExtraWidth. initSecondLayout sets it to the width
    * divided by the column count.
    */
   private int columnWidth;
   /**
    * Footer offset: getSpacing, footerOffsetOf and bottomMargin return it, and layoutSlots
    * subtracts it from every slot's y through readCursorY. openFromSource sets 2 and openText sets
    * 1.
    */
   private int cursorY;
   /**
    * Item slot passed to openFromSource; getSelected returns it for onPointerDown codes 10 and 11.
    */
   private ItemSlot anchor;
   /**
    * Starts at -1. openAligned stores its placement code here, and the case 5 painter passes it on
    * as the content style.
    */
   private int hoverIndex;
   /**
    * Three option values, one per row. handleSoftKeys phases 7 and 13, updateCards cases 7 and 13,
    * the case 7 painter and onResize case 9 read it through slotBytes, getValues, getIndices and
    * getChoiceIndices, with indexes 0 to 2.
    */
   private byte[] keyBuffer;
   /**
    * Pending count that the case 9 painter shows through getPendingCount when it is above zero.
    */
   private int duration;
   private FontFace model;
   /**
    * Display mode for the case 11 painter, read through getDisplayMode: 0 labels every slot of
    * type 3, and any other value labels only slot 1.
    */
   private byte alignment;
   /**
    * Starts at 1; openFromSource and openText set 2. In mode 2, handleSoftKeys never leaves focus
    * on the background widget.
    */
   private int mode;
   /**
    * Lowered by one per step in onHide state 9 and read through getCountdown; at zero or below the
    * background card is shown.
    */
   private short countdown;
   /**
    * Start time for onHide state 9, read through getStartTime and advanced by 1000 ms at each
    * countdown step.
    */
   private long nextTickTime;
   /**
    * Stage value read through getPhaseMode and getStage. onHide moves it from 0 to 1 or 2 as its
    * reveal sequences end, and the case 10 painter branches on it.
    */
   private int padding;
   /**
    * Tick counter read through getTickCount. onHide states 10 and 11 raise it by one per call and
    * set it back to 0 when a sequence ends.
    */
   private int lineCount;
   /**
    * Table of x and y points, two columns per row, built by setup and read through cellGridOf,
    * getPositions and getTileTable.
    */
   private int[][] cellGrid;
   /**
    * Cell records passed to setup; getSlots and getSlotArray return the same array.
    */
   private TextRecord[] cells;
   /**
    * Horizontal distance between cells in setup: 55, or 30 when 55 would not fit.
    */
   private int columnSpacing;
   /**
    * Row index for onHide state 11 and the reveal limit for the case 11 painter; -1 means every
    * marker is shown.
    */
   private int itemCount;
   /**
    * Column index for onHide state 11, set to -1 once the last column is passed.
    */
   private int gapSize;
   /**
    * Read through getFlagValue; onHide state 11 places sprite 33 only while it is 0.
    */
   private byte alignment2;
   /**
    * X of the first slot column, computed by layoutSlots and read through getCenterX.
    */
   private int centerX;
   /**
    * Slot width used by layoutSlots: 0 for a single slot, 10 otherwise.
    */
   private int index2;
   private String path;
    /**
     * Several painters pass it to StringUtil.drawFrame as the frame style, and reset wraps it as
     * the text through getTitleSource.
     */
    private String title = LayoutUtil.defaultText();
   private String tooltip;
    /**
     * Step counter: onHide adds one per call while active and starts its notice logic past 1200.
     * The case 0 painter uses it, modulo the sprite's frame count, as the cursor frame.
     */
    private int count = 0;
   /**
    * openText stores these two values and fadeLevel. onResize case 2 sends them through slotA,
    * slotB and slotC, casting the first to short and the third to byte.
    */
   private int itemWidth;
   private int itemHeight;
   /**
    * Cursor row or column. selectedIndex, getSelectedIndex and getItemIndex all return it, so
    * buildActionMenu, onResize case 10, onPointerDown and the painters' highlights all follow the
    * same value.
    */
   private int cursorIndex;
   /**
    * Index of the focused child in titleLabel for handleSoftKeys. setPhase and setState also write
    * it, and layoutSlots sets it to 0.
    */
   private int animFrame;
   private byte fadeLevel;
   /**
    * Cleared together by releaseResources.
    */
   private static Object firstCache, secondCache, thirdCache;
   public static String loginTarget;

   /**
    * Starts every instance with mode 1, hoverIndex -1 and three zeroed option values. The child
    * list, background and cancel widget made here persist, though releaseResources later passes
    * the list to StringUtil.resetLayer.
    */
   public GameScreen5() {
      this.title = LayoutUtil.defaultTitle();
      this.count = 0;
      short[] table = shortTable();
      int key = hashKey(HttpHelper.defaultHeight());
      // Each key argument XORs a fixed constant with a hash of a seed from another class; every
      // titleLabel and keyed label construction in this class follows the same pattern.
      this.titleLabel = new ObjectList(sliceKey(table, 0x1ac558 ^ hashKey(ShortArrayDecoder.defaultKey()), 0x1ac929 ^ hashKey(StringUtil.altKey()), 0x1abd3c ^ key));
      this.background = new UiWidget(LayoutUtil.defaultLabel(), -1, this);
      this.cancelButton = new UiWidget(HttpHelper.defaultText(), 10, this);
      this.font = new Scroller();
      this.cursorY = 0;
      this.hoverIndex = -1;
      // Three entries, because the option handlers and onResize case 9 index 0 to 2.
      this.keyBuffer = new byte[3];
      this.duration = 0;
      this.model = Keys.defaultModel();
      this.mode = 1;
      this.countdown = 0;
      this.nextTickTime = 0L;
      this.padding = 0;
      this.itemCount = 0;
      this.gapSize = 0;
      this.alignment2 = 0;
   }

   // Places the menu widgets in two columns; a third widget of three is centred below the others.
   private void layoutSlots(int offsetY) {
      // Focus returns to the first child, matching the hovered flag the loop sets on widget 0.
      this.animFrame = 0;
      if (LayoutUtil.countItems(getItems(this)) > 0) {
         int slotCount = LayoutUtil.countItems(getItems(this));
         // A single slot gets zero slot width, and its column x is the panel's centre. With
         // several slots, column 0 sits left of the centre so that the two columns are symmetric
         // about it. Example: x 20, width 200 and span 40 give 20 + 100 - 5 - 20 = 95 for column 0
         // and 95 + 40 + 10 = 145 for column 1, symmetric about 120.
         if (slotCount == 1) {
            this.centerX = getOriginX(this) + getWidth(this) / 2;
            this.index2 = 0;
         } else {
            this.index2 = 10;
            this.centerX = getOriginX(this) + getWidth(this) / 2 - getSlotWidth(this) / 2 - ShortArrayDecoder.defaultSpan() / 2;
         }

         // Rows hold two widgets each: i / 2 is the row and i % 2 the column, and rows are
         // FlagChecks.defaultSize() + 5 apart.
         for(int i = 0; i < slotCount; ++i) {
            UiWidget widget = (UiWidget)StringUtil.itemAt(getItems(this), i);
            widget.hovered = false;
            // y counts up from the panel's lower edge (bottom plus top) by (slotCount - 1) / 2 row
            // steps. Example: y 100, height 80, size 20, three slots, cursorY 0, inactive, offset
            // 0. Widget 0 lands at 100 + 80 - 20 - 25 + 7 = 142, and widget 2 at 167, centred at x
            // + width / 2 instead of in a column.
            if (slotCount == 3 && i == 2) {
               LayoutUtil.placeAt(widget, getOriginX(this) + getWidth(this) / 2, getPaddingY(this) + getPaddingX(this) - FlagChecks.defaultSize() - (slotCount - 1) / 2 * (FlagChecks.defaultSize() + 5) + 7 - readCursorY(this) + i / 2 * (FlagChecks.defaultSize() + 5) - (readActive(this) ? 4 : 0) + offsetY, null, Keys.sizeOf(widget));
            } else {
               LayoutUtil.placeAt(widget, i % 2 * (ShortArrayDecoder.defaultSpan() + getSlotWidth(this)) + getCenterX(this), getPaddingY(this) + getPaddingX(this) - FlagChecks.defaultSize() - (slotCount - 1) / 2 * (FlagChecks.defaultSize() + 5) + 7 - readCursorY(this) + i / 2 * (FlagChecks.defaultSize() + 5) - (readActive(this) ? 4 : 0) + offsetY, null, Keys.sizeOf(widget));
            }

            // The first widget starts hovered; the loop clears the flag on all the others.
            if (i == 0) {
               widget.hovered = true;
            }
         }

      }
   }

   // Switches a row on or off; a row can only be switched on while its counter is above zero.
   private static void toggleRow(int row) {
      // Column 1 of each row is its on flag, and column 0 indexes ShortArrayDecoder.counters().
      if (FlagChecks.rows()[row][1] != 0) {
         FlagChecks.rows()[row][1] = 0;
         // After a row is switched off, flagState stays 1 only if some other row is still on.
         Settings3.flagState = 0;

         for(int i = 0; i < FlagChecks.rows().length; ++i) {
            if (FlagChecks.rows()[i][1] == 1) {
               Settings3.flagState = 1;
               break;
            }
         }
      } else if (ShortArrayDecoder.counters()[FlagChecks.rows()[row][0]] > 0) {
         FlagChecks.rows()[row][1] = 1;
         Settings3.flagState = 1;
      } else {
         // A row whose counter is zero or below stays off, and BoundsUtil.notify receives the row
         // table instead.
         BoundsUtil.notify(FlagChecks.rowTable());
      }

      // Runs on every path, including a refused switch.
      ShortArrayDecoder.refreshRows();
   }

   /**
    * Draws a framed bar of width getBarWidth() and height getRowHeight(), starting 4 pixels left
    * of x. The bar fills in proportion to value over max, and the formatted value is centred at
    * the bar's middle. max must not be zero, since it divides.
    */
   private static void drawProgressBar(ScaledGraphics g, int value, int x, int y, int max) {
      HttpHelper.setColor(g, -14078674);
      // Frame colour first: a block one pixel wider than the bar, then one-pixel lines above and
      // below it inset by one pixel, which leave the top and bottom left corners unpainted.
      Keys.fillRect(g, x - 4, y + 1, getBarWidth() + 2, getRowHeight());
      Keys.fillRect(g, x - 4 + 1, y, getBarWidth(), 1);
      Keys.fillRect(g, x - 4 + 1, y + 1 + getRowHeight(), getBarWidth(), 1);
      HttpHelper.setColor(g, -13749709);
      // The inner background covers the bar area, one pixel in from the frame's left edge.
      Keys.fillRect(g, x - 4 + 1, y + 1, getBarWidth(), getRowHeight());
      // The ratio is first cut to a whole percent, so a value below 1% of max draws no fill.
      // Example: value 30 and max 120 give 25%, which is 25 pixels on a 100-pixel bar; value 1 and
      // max 200 give 0% and no fill.
      if (value * 100 / max > 0) {
         // Clamping to 1..getBarWidth() means values above max fill the whole bar without
         // overflowing it.
         int fillWidth = value * 100 / max * getBarWidth() / 100 <= 0 ? 1 : (value * 100 / max * getBarWidth() / 100 > getBarWidth() ? getBarWidth() : value * 100 / max * getBarWidth() / 100);
         HttpHelper.setColor(g, -6437568);
         Keys.fillRect(g, x - 4 + 1, y + 1, fillWidth, getRowHeight());
      }

      BoundsUtil.drawText(HttpHelper.defaultFont(), g, BoundsUtil.textOf(new StringBuffer(ShortArrayDecoder.formatValue(value))), x + getBarWidth() / 2, y, 2, true);
   }

   /**
    * Shared reset reached through clearPanel, resetLayout, resetEntries, initDefaults and onBack.
    * It clears the default layer, drops the three static caches and passes the child list to
    * StringUtil.resetLayer.
    */
   private void releaseResources() {
      StringUtil.clearLayers(HttpHelper.defaultLayer());
      firstCache = null;
      secondCache = null;
      thirdCache = null;
      StringUtil.resetLayer(getItems(this));
   }

   /**
    * Reached through resetState(Object) from updateCards case 2 and through
    * buildActionMenuIfReady. It opens a list for the item at cursorIndex in the current node. It
    * does nothing when there is no node or when the item's label compares equal to the current id.
    */
   private void buildActionMenu() {
      if (Keys.currentNode() != null) {
         ItemDef item = (ItemDef)StringUtil.itemAt(StringUtil.nodeOf(Keys.currentNode()), getSelectedIndex(this));
         if (FlagChecks.compare(StringUtil.labelOf(item), Resources.valueOf(HttpHelper.currentId())) != 0) {
            short[] table = shortTable();
            int key = hashKey(BoundsUtil.defaultMenu());
            ObjectList menu = new ObjectList(decodeA(table, 0x1aab45 ^ hashKey(BoundsUtil.altMenu()), 0x1ac62a ^ hashKey(StringUtil.defaultMenu()), 0x1abb11 ^ key));
            // Widgets with ids 9 and 14 are always offered; id 6 is added only when the current id
            // matches the node's name.
            FlagChecks.addItem(menu, new UiWidget(StringUtil.defaultCaption(), 9, this));
            FlagChecks.addItem(menu, new UiWidget(BoundsUtil.defaultHint(), 14, this));
            if (FlagChecks.compare(Resources.valueOf(HttpHelper.currentId()), Resources.nameOf(Keys.currentNode())) == 0) {
               String label = StringUtil.labelOf(item);
               String shortLabel = label;
               // Labels longer than eight characters are cut with FlagChecks.slice(label, 0, 7),
               // and a keyed suffix follows them.
               if (HttpHelper.lengthOf(label) > 8) {
                  StringBuffer prefix = new StringBuffer(Keys.textOf(FlagChecks.slice(label, 0, 7)));
                  short[] suffixTable = shortTable();
                  int suffixKey = hashKey(HttpHelper.defaultSuffix());
                  shortLabel = BoundsUtil.textOf(FlagChecks.append(prefix, decodeB(suffixTable, 0xdcaf ^ hashKey(HttpHelper.altSuffix()), 0x1ac201 ^ hashKey(BoundsUtil.altSuffix()), 0x1aa4d1 ^ suffixKey)));
               }

               StringBuffer caption = FlagChecks.append(new StringBuffer(Keys.textOf(Resources.defaultSep())), shortLabel);
               short[] tailTable = shortTable();
               int tailKey = hashKey(FlagChecks.defaultTail());
               FlagChecks.addItem(menu, new UiWidget(BoundsUtil.textOf(FlagChecks.append(FlagChecks.append(caption, decodeC(tailTable, 0x1ac8fb ^ hashKey(ShortArrayDecoder.altTail()), 0x1ab262 ^ hashKey(StringUtil.altTail()), 0x1ac03f ^ tailKey)), StringUtil.defaultEnd())), 6, this));
            }

            // The menu opens under the item's label with list type 2.
            LayoutUtil.openList(BoundsUtil.defaultList(), menu, 2, StringUtil.labelOf(item), false, null);
         }
      }
   }

   /**
    * Clears at most one display per call: GameScreen4.currentDisplay when
    * BoundsUtil.currentDisplay() is non-null, otherwise GameScreen4.nextDisplay. resetState(),
    * close() and finishSetup() all forward here.
    */
   private static void clearTitleTexts() {
      if (BoundsUtil.currentDisplay() != null) {
         GameScreen4.currentDisplay = null;
      } else {
         GameScreen4.nextDisplay = null;
      }
   }

   /**
    * Returns countdown only while ConditionChecker.check() is zero or below, otherwise 0; the
    * argument must be a GameScreen5.
    */
   public static short readCountdown(Object screen) {
      return ConditionChecker.check() <= 0 ? ((GameScreen5)screen).countdown : 0;
   }

   /**
    * Returns active only while FlagChecks.checkSign() is not negative, otherwise false;
    * layoutSlots uses it for its 4-pixel lift.
    */
   public static boolean readActive(Object screen) {
      return FlagChecks.checkSign() >= 0 ? ((GameScreen5)screen).active : false;
   }

   /**
    * Forwards to ShortArrayDecoder.decode with data cast to short[], or returns null while
    * FlagChecks.checkSign() is negative.
    */
   public static String decodeText(Object data, int offset, int length, int key) {
      return FlagChecks.checkSign() >= 0 ? ShortArrayDecoder.decode((short[])data, offset, length, key) : null;
   }

   /**
    * Bar height for drawProgressBar: borderSize while ShortArrayDecoder.checkFlag() is zero or
    * below, otherwise 0.
    */
   public static int getRowHeight() {
      return ShortArrayDecoder.checkFlag() <= 0 ? borderSize : 0;
   }

   /**
    * Returns cursorY only while HttpHelper.checkSize() is positive; otherwise layoutSlots
    * subtracts nothing.
    */
   public static int readCursorY(Object screen) {
      return HttpHelper.checkSize() > 0 ? ((GameScreen5)screen).cursorY : 0;
   }

   /**
    * Returns gapSize while BoundsUtil.checkGap() is zero or below, otherwise 0.
    */
   public static int readGap(Object screen) {
      return BoundsUtil.checkGap() <= 0 ? ((GameScreen5)screen).gapSize : 0;
   }

   /**
    * Returns the static baseX while Keys.check() is negative, otherwise 0.
    */
   public static int baseX() {
      return Keys.check() < 0 ? baseX : 0;
   }

   static {
      short[] table = shortTable();
      int key = hashKey(BoundsUtil.defaultWidth());
      new ObjectList(decodeSlice(table, 0x1aab06 ^ hashKey(StringUtil.defaultIndex()), 0x1abdb1 ^ hashKey(BoundsUtil.altWidth()), 0x1ac9f1 ^ key));
   }

    // ---- from GameScreen5.2.java ----

    private static int frameCount;
    /**
     * Two-state value, 0 or 1, read through getFlag, getFocusState, getPageParity and
     * getCurrentOption. handleSoftKeys phase 4 and updateCards case 4 switch it, onResize case 5
     * stores it as two flags, and the case 4 painter uses it to pick an option label.
     */
    private static int focusIndex;
    /**
     * Set by layout from the resource name (or to 0) and by onHide state 2 from the selection. The
     * case 2 painter shows its highlight on touch screens only while this is above zero, and
     * onHide sets frameCount to this minus one.
     */
    public static int sharedCount;
    public static boolean sliderActive;
    private byte[] rawBytes;
    private int sliderValue;
    private String caption;
    /**
     * Text that onPointerDown code 12 submits through inputField when it is non-empty; openLabel
     * sets it.
     */
    private String label = LayoutUtil.defaultLabel();

    // Sets up the screen's geometry and its child widgets.
    public final void layout() {
        // Runs releaseResources only while StringUtil.probeF() is positive.
        GameScreen5.releaseIfReady(this);

        frameCount = 0;
        dragging = false;
        active = true;
        // Rank 2 selects the phase 2 branch of handleSoftKeys, which reads rank through getPhase.
        rank = 2;
        // The row height is five more than the shared offset value.
        index = IndexProvider.offsetValue() + 5;
        // Width is three quarters of StringUtil.widthValue(), capped at 180: 200 gives 150, and
        // 320 gives 240, which is then cut to 180.
        left = (StringUtil.widthValue() / 4) * 3;
        if (GameScreen5.getLeft(this) > 180) {
            left = 180;
        }

        if (IndexProvider.resourceName() != null) {
            sharedCount = LayoutUtil.createLayout(StringUtil.parseName(IndexProvider.resourceName()));
        } else {
            sharedCount = 0;
        }

        // Example: row height 15, scale 4, margin 20 and offset 10 give 60 + 20 - 10 + 10 = 80.
        top = GameScreen5.getIndex(this) * IndexProvider.scaleValue()
                + IndexProvider.marginValue()
                - 10 + IndexProvider.offsetValue();

        // Widget with id 4, used only as a divider in the branch where Keys.isEnabled() is false.
        final UiWidget _dividerWidget = new UiWidget(KeyProvider.frameId(), 4);
        buffer = new UiWidget(HttpHelper.frameKind(), 8);

        // x centres the panel: the centre value minus half the width.
        right = IndexProvider.centerValue() - GameScreen5.getLeft(this) / 2;

        final int _height = HttpHelper.heightValue();
        final int _offset = IndexProvider.offsetValue();
        final int _halfTop = GameScreen5.getTop(this) / 2;
        final int _extraOffset = Keys.isEnabled() ? IndexProvider.offsetValue() : 0;
        // y is heightValue() minus the offset minus half the panel height, plus the offset again
        // when Keys.isEnabled(). Example: 320, offset 10 and height 100, enabled, give 10 + 320 -
        // 10 - 50 = 270.
        bottom = _extraOffset + (_height - _offset - _halfTop);

        final UiWidget _bg = GameScreen5.getBackground(this);
        // buffer joins the list before layoutSlots runs, so it is placed as a slot. In this branch
        // the background is added after layoutSlots and keeps its own placement, 12 pixels in from
        // the right edge and 10 below the top.
        if (Keys.isEnabled()) {
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), GameScreen5.getBuffer(this));
            GameScreen5.layoutSlotsIfReady(this, 4);
            LayoutUtil.placeWidget(_bg, GameScreen5.getRight(this) + GameScreen5.getLeft(this) - 12,
                    GameScreen5.getBottom(this) + 10, BoundsUtil.sizeValue(),
                    LayoutUtil.defaultLabel());
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), _bg);
        } else {
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), GameScreen5.getBuffer(this));
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), _dividerWidget);
            GameScreen5.layoutSlotsIfReady(this, 0);
            // Without Keys.isEnabled(), the background becomes the centre card instead of a child,
            // and the divider is laid out with the slots.
            centerCard = _bg;
        }
    }

    /**
     * Guarded releaseResources call used by layout.
     */
    public static void releaseIfReady(final Object screen) {
        if (StringUtil.probeF() > 0) {
            ((GameScreen5) screen).releaseResources();
        }
    }

    public static int getColumnWidth2() {
        return BoundsUtil.probeA() < 0 ? columnWidth2 : 0;
    }

    /**
     * Clears a display only while IndexProvider.probeB() is negative.
     */
    public static void clearTitleTextsIfReady() {
        if (IndexProvider.probeB() < 0) {
            GameScreen5.clearTitleTexts();
        }
    }

    public static byte getAlignment2(final Object screen) {
        return ConditionChecker.probeC() < 0 ? ((GameScreen5) screen).alignment2 : 0;
    }

    public static int getFocusIndex() {
        return IndexProvider.probeB() < 0 ? focusIndex : 0;
    }

    /**
     * Toggles the row only while Keys.probeE() is zero or below.
     */
    public static void toggleRowIfReady(final int row) {
        if (Keys.probeE() <= 0) {
            GameScreen5.toggleRow(row);
        }
    }

    public static UiWidget getBuffer(final Object screen) {
        return BoundsUtil.probeA() < 0 ? ((GameScreen5) screen).buffer : null;
    }

    /**
     * Lays out only while Resources.probeH() is positive; count is the vertical offset that
     * layoutSlots adds to every slot.
     */
    public static void layoutSlotsIfReady(final Object screen, final int count) {
        if (Resources.probeH() > 0) {
            ((GameScreen5) screen).layoutSlots(count);
        }
    }

    /**
     * Row height while IndexProvider.probeB() is zero or below, otherwise 0; layout multiplies it
     * by the scale value for the height.
     */
    public static int getIndex(final Object screen) {
        return IndexProvider.probeB() <= 0 ? ((GameScreen5) screen).index : 0;
    }

    public static int getColumnWidth(final Object screen) {
        return StringUtil.probeF() >= 0 ? ((GameScreen5) screen).columnWidth : 0;
    }

    public static FontFace getModel(final Object screen) {
        return HttpHelper.probeG() >= 0 ? ((GameScreen5) screen).model : null;
    }

    public static int getCount(final Object screen) {
        return KeyProvider.probeD() > 0 ? ((GameScreen5) screen).count : 0;
    }

    /**
     * Passes rect to drawProgressBar as the value and colorA as the max, only while
     * IndexProvider.probeB() is negative.
     */
    public static void drawProgressBarIfReady(final Object g, final int rect, final int x, final int y,
            final int colorA) {
        if (IndexProvider.probeB() < 0) {
            GameScreen5.drawProgressBar((ScaledGraphics) g, rect, x, y, colorA);
        }
    }

    /**
     * Panel width (left) while KeyProvider.probeD() is not negative; layout reads it for its cap
     * and for centring.
     */
    public static int getLeft(final Object screen) {
        return KeyProvider.probeD() >= 0 ? ((Panel) screen).left : 0;
    }

    public static String getLabel(final Object screen) {
        return ConditionChecker.probeC() <= 0 ? ((GameScreen5) screen).label : null;
    }

    public static int getItemHeight(final Object screen) {
        return Keys.probeE() <= 0 ? ((GameScreen5) screen).itemHeight : 0;
    }

    public static UiWidget getHighlight(final Object screen) {
        return ConditionChecker.probeC() < 0 ? ((GameScreen5) screen).highlight : null;
    }

    public static TimelineView getTimelineInstance() {
        return KeyProvider.probeD() > 0 ? TimelineView.instance2 : null;
    }

    public static byte getAlignment(final Object screen) {
        return IndexProvider.probeB() <= 0 ? ((GameScreen5) screen).alignment : 0;
    }

    public static int getMode(final Object screen) {
        return HttpHelper.probeG() > 0 ? ((GameScreen5) screen).mode : 0;
    }

    public static short[] getStringTable() {
        return BoundsUtil.probeA() < 0 ? stringTable : null;
    }

    public static int getPadding(final Object screen) {
        return BoundsUtil.probeA() <= 0 ? ((GameScreen5) screen).padding : 0;
    }

    public static byte getFadeLevel(final Object screen) {
        return BoundsUtil.probeA() < 0 ? ((GameScreen5) screen).fadeLevel : 0;
    }

    public static int getDuration(final Object screen) {
        return KeyProvider.probeD() > 0 ? ((GameScreen5) screen).duration : 0;
    }

    public static int getItemCount(final Object screen) {
        return HttpHelper.probeG() > 0 ? ((GameScreen5) screen).itemCount : 0;
    }

    public static int getColumnSpacing(final Object screen) {
        return KeyProvider.probeD() >= 0 ? ((GameScreen5) screen).columnSpacing : 0;
    }

    public static int[][] getCellGrid(final Object screen) {
        return IndexProvider.probeB() <= 0 ? ((GameScreen5) screen).cellGrid : null;
    }

    public static UiWidget getBackground(final Object screen) {
        return KeyProvider.probeD() >= 0 ? ((GameScreen5) screen).background : null;
    }

    public static long getNextTickTime(final Object screen) {
        return ConditionChecker.probeC() < 0 ? ((GameScreen5) screen).nextTickTime : 0L;
    }

    /**
     * Despite its name, the first argument must be a short[]; the other getDecoded helpers cast it
     * the same way.
     */
    public static String getDecodedShortText(final Object screen, final int offset, final int base,
            final int length) {
        return StringUtil.probeF() >= 0 ? HttpHelper.decodeShortString((short[]) screen, offset, base, length)
                : null;
    }

    public static Scroller getFont(final Object screen) {
        return ConditionChecker.probeC() <= 0 ? ((GameScreen5) screen).font : null;
    }

    public static String getDecodedStringRange(final Object screen, final int offset, final int base,
            final int length) {
        return Resources.probeH() > 0 ? StringUtil.decodeStringRange((short[]) screen, offset, base, length)
                : null;
    }

    public static boolean isDragging(final Object screen) {
        return Resources.probeH() > 0 ? ((GameScreen5) screen).dragging : false;
    }

    /**
     * Panel y (bottom) while StringUtil.probeF() is positive.
     */
    public static int getBottom(final Object screen) {
        return StringUtil.probeF() > 0 ? ((Panel) screen).bottom : 0;
    }

    /**
     * Passes the screen object itself to HttpHelper.countRecords.
     */
    public static int getRecordCount(final Object screen) {
        return HttpHelper.probeG() > 0 ? HttpHelper.countRecords(screen) : 0;
    }

    public static String getDecodedRange(final Object screen, final int offset, final int random,
            final int length) {
        return IndexProvider.probeB() < 0 ? BoundsUtil.decodeRange((short[]) screen, offset, random, length)
                : null;
    }

    public static String[] getLabels(final Object screen) {
        return ConditionChecker.probeC() < 0 ? ((Panel) screen).labels : null;
    }

    public static int getCenterX(final Object screen) {
        return HttpHelper.probeG() > 0 ? ((GameScreen5) screen).centerX : 0;
    }

    public static UiWidget getDownButton(final Object screen) {
        return IndexProvider.probeB() < 0 ? ((GameScreen5) screen).downButton : null;
    }

    public static String getDecodedIndexRange(final Object screen, final int offset, final int base,
            final int length) {
        return StringUtil.probeF() > 0 ? IndexProvider.decodeIndexRange((short[]) screen, offset, base, length)
                : null;
    }

    public static int getCursorIndex(final Object screen) {
        return StringUtil.probeF() >= 0 ? ((GameScreen5) screen).cursorIndex : 0;
    }

    /**
     * Panel height (top) while ConditionChecker.probeC() is zero or below; layout halves it for
     * its y.
     */
    public static int getTop(final Object screen) {
        return ConditionChecker.probeC() <= 0 ? ((Panel) screen).top : 0;
    }

    public static String getCaption(final Object screen) {
        return Resources.probeH() >= 0 ? ((GameScreen5) screen).caption : null;
    }

    /**
     * Panel x (right) while KeyProvider.probeD() is not negative.
     */
    public static int getRight(final Object screen) {
        return KeyProvider.probeD() >= 0 ? ((Panel) screen).right : 0;
    }

    public static String getDecodedLayoutText(final Object screen, final int offset, final int base,
            final int length) {
        return IndexProvider.probeB() <= 0 ? LayoutUtil.decodeLayoutRange((short[]) screen, offset, base, length)
                : null;
    }

    public static UiWidget getCancelButton(final Object screen) {
        return StringUtil.probeF() > 0 ? ((GameScreen5) screen).cancelButton : null;
    }

    public static int getAnimFrame(final Object screen) {
        return IndexProvider.probeB() < 0 ? ((GameScreen5) screen).animFrame : 0;
    }

    /**
     * Opens the action menu while StringUtil.probeF() is not negative.
     */
    public static void buildActionMenuIfReady(final Object screen) {
        if (StringUtil.probeF() >= 0) {
            ((GameScreen5) screen).buildActionMenu();
        }
    }

    public static String getTitle(final Object screen) {
        return IndexProvider.probeB() < 0 ? ((GameScreen5) screen).title : null;
    }

    public static TrendTracker getBodyPanel(final Object screen) {
        return Resources.probeH() >= 0 ? ((GameScreen5) screen).bodyPanel : null;
    }

    public static String getDecodedKeyRange(final Object screen, final int offset, final int base,
            final int length) {
        return ConditionChecker.probeC() <= 0
                ? KeyProvider.decodeKeyRange((short[]) screen, offset, base, length)
                : null;
    }

    public static int getLineCount(final Object screen) {
        return StringUtil.probeF() >= 0 ? ((GameScreen5) screen).lineCount : 0;
    }

    /**
     * Child list while ConditionChecker.probeC() is zero or below, otherwise null; layout hands
     * this value to KeyProvider.addChild.
     */
    public static ObjectList getTitleLabel(final Object screen) {
        return ConditionChecker.probeC() <= 0 ? ((GameScreen5) screen).titleLabel : null;
    }

    public static int getItemWidth(final Object screen) {
        return Keys.probeE() <= 0 ? ((GameScreen5) screen).itemWidth : 0;
    }

    public static String getDecodedLayoutRange(final Object screen, final int offset, final int base,
            final int length) {
        return IndexProvider.probeB() < 0 ? Resources.decodeResourceRange((short[]) screen, offset, base, length)
                : null;
    }

    public static byte[] getRawBytes(final Object screen) {
        return StringUtil.probeF() > 0 ? ((GameScreen5) screen).rawBytes : null;
    }

    public static TextRecord[] getCells(final Object screen) {
        return Keys.probeE() < 0 ? ((GameScreen5) screen).cells : null;
    }

    public static int getSliderValue(final Object screen) {
        return BoundsUtil.probeA() <= 0 ? ((GameScreen5) screen).sliderValue : 0;
    }

    public static int getHoverIndex(final Object screen) {
        return IndexProvider.probeB() < 0 ? ((GameScreen5) screen).hoverIndex : 0;
    }

    public static ItemSlot getAnchor(final Object screen) {
        return BoundsUtil.probeA() < 0 ? ((GameScreen5) screen).anchor : null;
    }


    // ---- from GameScreen5.3.java ----
    // Members used here but declared in other sections of the class:
    //   mix, resetState, readShorts, slotBytes, slotA, slotB, slotC, selectedIndex,
    //   onBack, selectItem, getFlag, buildKey, decodeBlock, decodeString, decodeText,
    //   decodeName



	@Override
	public final void onResize(int a, int b) {
		// Handles widget action code a after refreshing layout and decoder state. Cases that break
		// end in the shared resetState() call after the switch; cases that return skip it or make
		// their own calls. The resetState() here is the no-argument form that clears a display,
		// not resetState(Object), which builds the action menu.
		LayoutUtil.update();
		StringDecoder.refresh();
		switch (a) {
		case -1:
		case 7:
			// Codes -1 and 7 clear the display and the whole session: no deadline, nothing
			// pending, not ready, debug off.
			resetState();
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 0:
			// In the single or double mode, the double mode drops back to single; both then clear
			// the display.
			if (StringDecoder.currentMode() == FlagChecks.modeSingle() || StringDecoder.currentMode() == FlagChecks.modeDouble()) {
				if (StringDecoder.currentMode() != FlagChecks.modeSingle()) {
					StringDecoder.setMode(FlagChecks.modeSingle());
					resetState();
				} else {
					resetState();
				}
			} else if (FlagChecks.isFlagSet()) {
				StringDecoder.setMode(FlagChecks.modeSingle());
				short[] encrypted = readShorts();
				int key = mix(StringDecoder.seedKey());
				// Only a non-null checkBlock result leads to the session packet being written; a
				// null result just switches to the single mode and clears the display.
				if (HttpHelper.checkBlock(decodeBlock(encrypted, mix(LayoutUtil.seedA()) ^ 0x1ab611, mix(HttpHelper.seedP()) ^ 0x1ab2a9, key ^ 0xd823)) != null) {
					// Any exception from clearCache is dropped, so the session packet is still
					// written.
					try {
						Keys.clearCache();
					} catch (Exception e) {
					}
					BoundsUtil.resetBounds();
					PacketWriter w = Keys.writer();
					String keyName = BoundsUtil.toText(Keys.getNameKey());
					String serverInfo = BoundsUtil.toText(BoundsUtil.getDefaultName());
					String serverName = StringUtil.seedO();
					short[] enc3 = readShorts();
					int keyE = mix(BoundsUtil.seedA2());
					String serverIp = buildKey(enc3, mix(FlagChecks.keyF()) ^ 0x1ab35c, mix(Resources.seedJ()) ^ 0x1ac98a, keyE ^ 0x1ac7dc);
					short[] enc4 = readShorts();
					int keyF = mix(Resources.seedF());
					String serverPort = decodeText(enc4, mix(LayoutUtil.seedC()) ^ 0x1ab75d, mix(StringDecoder.seedG()) ^ 0x1aaf9c, keyF ^ 0x1ab88f);
					short[] enc5 = readShorts();
					int keyG = mix(Resources.seedH());
					// Writes the session in one packet: two converted names, a seed and three
					// keyed strings, followed by two default flags.
					StringUtil.writeSessionInfo(w, keyName, serverInfo, serverName, serverIp, serverPort, decodeName(enc5, mix(LayoutUtil.seedB()) ^ 0x1aa7b8, mix(StringDecoder.seedI()) ^ 0x1aba45, keyG ^ 0x1ab301), HttpHelper.defaultFlagA(), FlagChecks.defaultFlag());
					StringDecoder.setState(HttpHelper.currentId());
					// Error code 61 is written when either the pending item or the page buffer is
					// still null after the state change.
					if (LayoutUtil.pendingItem() == null || StringDecoder.pageBuffer() == null) {
						LayoutUtil.showError(Keys.writer(), (byte) 61);
					}
					resetState();
				} else {
					StringDecoder.setMode(FlagChecks.modeSingle());
					resetState();
				}
			}
			// Every case 0 path ends here, so the session fields are cleared even after a
			// successful write.
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 1:
			resetState();
			return;

		case 2:
			// Sends the three values openText stored, with itemWidth cast to short and fadeLevel
			// to byte, then falls through to the shared reset.
			HttpHelper.sendRecord(Keys.writer(), (short) slotA(this), slotB(this), (byte) slotC(this));
			break;

		case 3:
			BoundsUtil.applyBounds(StringUtil.seedX(), Keys.keyC());
			break;

		case 4:
			// onBack is a releaseResources alias, so code 4 empties the panel and skips the shared
			// reset.
			onBack(this);
			return;

		case 5:
			// Code 5 marks the settings dirty, resets two cells of the active grid row, stores
			// focusIndex as both flag 1 and flag 0, then flushes and commits.
			Settings3.dirty = true;
			StringDecoder.grid()[StringDecoder.activeRow()][4].y = StringDecoder.defaultCell();
			StringDecoder.grid()[StringDecoder.activeRow()][3].y = StringDecoder.defaultCell();
			HttpHelper.setFlag((byte) 1, getFlag() != 0);
			HttpHelper.setFlag((byte) 0, getFlag() != 0);
			Keys.flushKeys();
			HttpHelper.commit();
			break;

		case 6:
			// Code 6 switches to the single mode and clears the session, as codes -1 and 7 do, but
			// first sets the state to the current id.
			StringDecoder.setState(HttpHelper.currentId());
			StringDecoder.setMode(FlagChecks.modeSingle());
			resetState();
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 8:
			// Code 8 needs a selection. When the selection's key equals the current id's key, the
			// fuller list with widgets 8, 7 and 15 is built; otherwise a shorter list with 8 and
			// 15 is built. Neither path runs the shared reset.
			if (StringDecoder.selected() != null) {
				if (FlagChecks.compare(Resources.toKey(HttpHelper.currentId()), Resources.keyOf(StringDecoder.selected())) == 0) {
					if (StringDecoder.selected() != null) {
						ItemDef item = (ItemDef) StringUtil.getItem(StringUtil.itemKey(StringDecoder.selected()), selectedIndex(this));
						short[] encOpt = readShorts();
						int keyCount = mix(BoundsUtil.keyA3());
						ObjectList options = new ObjectList(decodeName(encOpt, mix(FlagChecks.keyE()) ^ 0x1ac108, mix(Resources.seedK()) ^ 0x1aaece, keyCount ^ 0x1ab616));
						// The message widget, id 6, appears only when the item's name differs from
						// the current id.
						if (FlagChecks.compare(StringUtil.itemName(item), Resources.toKey(HttpHelper.currentId())) != 0) {
							String itemIp = StringUtil.itemName(item);
							String itemName = itemIp;
							// Long names are cut to their first seven characters plus a suffix
							if (HttpHelper.lengthOf(itemIp) > 8) {
								StringBuffer short_ip = new StringBuffer(StringDecoder.wrapString(FlagChecks.substring(itemIp, 0, 7)));
								short[] enc = readShorts();
								int keySeed = mix(FlagChecks.seedR());
								itemName = BoundsUtil.wrapBuffer(FlagChecks.append(short_ip, decodeString(enc, mix(Keys.keyG()) ^ 0x1ac13d, mix(LayoutUtil.seedE()) ^ 0xdc61, keySeed ^ 0x1ab9fe)));
							}
							StringBuffer message = new StringBuffer(StringDecoder.wrapString(Resources.text0()));
							short[] encMsg = readShorts();
							int keyMsg = mix(StringDecoder.seedH());
							StringBuffer message2 = FlagChecks.append(FlagChecks.append(message, decodeName(encMsg, mix(HttpHelper.seedL()) ^ 0x1ab217, mix(StringDecoder.seedF()) ^ 0x1ac8ce, keyMsg ^ 0x1aa1b9)), itemName);
							short[] encFull = readShorts();
							int keyFull = mix(FlagChecks.seedS());
							FlagChecks.addItem(options, new UiWidget(BoundsUtil.wrapBuffer(FlagChecks.append(FlagChecks.append(message2, decodeBlock(encFull, mix(Resources.seedG()) ^ 0x1ac9fd, mix(Keys.keyF()) ^ 0x1ac8cc, keyFull ^ 0x1aad24)), StringUtil.defaultText())), 6, this));
						}
						FlagChecks.addItem(options, new UiWidget(StringUtil.defaultText(), 8, this));
						FlagChecks.addItem(options, new UiWidget(FlagChecks.cardLabel(), 7, this));
						FlagChecks.addItem(options, new UiWidget(BoundsUtil.cardTitle(), 15, this));
						LayoutUtil.addEntry(BoundsUtil.pageTag(), options, 2, HttpHelper.defaultFlagB(), false, null);
					}
					return;
				} else {
					short[] enc2 = readShorts();
					int keyH = mix(LayoutUtil.seedD());
					ObjectList options2 = new ObjectList(decodeString(enc2, mix(BoundsUtil.seedB2()) ^ 0x1ab611, mix(Resources.seedJ2()) ^ 0x1abdea, keyH ^ 0x1ac7be));
					FlagChecks.addItem(options2, new UiWidget(StringUtil.defaultText(), 8, this));
					FlagChecks.addItem(options2, new UiWidget(BoundsUtil.cardTitle(), 15, this));
					LayoutUtil.addEntry(BoundsUtil.pageTag(), options2, 2, HttpHelper.defaultFlagB(), false, null);
				}
			}
			return;

		case 9:
			byte first = -1;
			// The first byte is kept only while it is below the last index of the first cells row;
			// otherwise -1 is used. Example: a row of 5 cells accepts values below 4, so 3 is kept
			// and 4 becomes -1.
			if (slotBytes(this)[0] < (byte) (StringDecoder.cells()[0].length - 1)) {
				first = slotBytes(this)[0];
			}
			Settings3.blendMode = new BlendMode((byte) first, slotBytes(this)[1], slotBytes(this)[2]);
			Keys.flushKeys();
			break;

		case 10:
			// Out-of-range cursor values are ignored; selectItem forwards to toggleRow.
			if (selectedIndex(this) >= 0 && selectedIndex(this) < StringDecoder.rows()) {
				selectItem(selectedIndex(this));
			}
			return;

		case 11:
			resetState();
			return;

		case 15:
			// Clears the display, then writes the code itself, 15, as a byte line.
			resetState();
			Resources.writeByteLine(Keys.writer(), (byte) a);
			return;

		case 16:
			// Code 16 resets the display, id, bounds and mode, stores a new Settings3 in
			// ActionHandler.cacheHolder and clears both GameScreen3 send flags.
			resetState();
			StringDecoder.setId(HttpHelper.currentId());
			BoundsUtil.setBounds(BoundsUtil.defaultBounds());
			StringDecoder.setMode(FlagChecks.modeSingle());
			short[] enc6 = readShorts();
			int keyI = mix(Resources.seedG());
			ActionHandler.cacheHolder = new Settings3(0, (byte) 0, decodeText(enc6, mix(LayoutUtil.seedC2()) ^ 0x1abe68, mix(HttpHelper.seedQ()) ^ 0x1aba79, keyI ^ 0x1acf9e), 0, 0);
			GameScreen3.sendPending = false;
			GameScreen3.finished = false;
			return;

		default:
			break;
		}
		// Shared end of codes 2, 3, 5 and 9 and of every code not listed.
		resetState();
	}


    // ---- from GameScreen5.4.java ----

	
	
	



	public final void openFromSource(ItemSlot source)
	{
		// Opens the panel for an item slot with rank 1, mode 2 and footer offset 2. The text must
		// be wrapped into labels before the height is computed, because the height counts those
		// lines through getEntries.
		resetLayout(this);
		this.cursorY=2;
		this.path=HttpHelper.labelOf(source);
		this.anchor=source;
		this.active=true;
		// Links the panel's scroller to HttpHelper.getOwner().
		StringDecoder.link(HttpHelper.getOwner(),getListWidget(this));
		this.dragging=false;
		this.rank=1;
		this.mode=2;
		// Width is four fifths of the screen, capped at 200: 240 gives 192, and 320 gives 256,
		// which is then cut to 200.
		this.left=(StringUtil.getScreenWidth()/5)<<2;
		 if (getWidth(this)>200)
		 {
		 	 this.left=200;
		 }
		
		UiWidget x=new UiWidget(StringDecoder.getIcon(),3);
		
		// The icon widget with id 3, the cancel widget and the background join the list in that
		// order.
		FlagChecks.add(getContent(this),x);
		
		FlagChecks.add(getContent(this),getTitleWidget(this));
		FlagChecks.add(getContent(this),getHeaderWidget(this));
		 
		 // Only non-touch screens get a close widget with id -1.
		 if (!Keys.isTouchMode())
		 this.closeButton=new UiWidget(Keys.getCloseIcon(),-1,this);
		
		this.labels=HttpHelper.wrapText(StringDecoder.getFont(),Keys.textOf(source),getWidth(this)-20);
		 
		// Height counts one line more than the wrapped text, plus padding and 15. Example: line
		// height 15, three lines and padding 10 give 15 * 4 + 10 + 15 = 85.
		int u=(HttpHelper.getLineHeight())*(getEntries(this).length+1)+StringDecoder.getPadding()+15;
		// More than two children add one button height plus 5.
		if (LayoutUtil.countOf(getContent(this))>2)
		u+=FlagChecks.getButtonHeight()+5;
		this.top=u;
		// On non-touch screens the height is capped at six sevenths of the screen height; for
		// example, 320 gives 274.
		if (!Keys.isTouchMode()&&getHeight(this)>(StringUtil.getScreenHeight()*6)/7)
		{
			this.top=(StringUtil.getScreenHeight()*6)/7;
		}
		// The top inset is the uncapped content height (lines plus one, plus 45) minus the panel
		// height, plus two button heights, since getSpacing returns the cursorY of 2.
		LayoutUtil.setInsets(getFrameWidget(this),0,((HttpHelper.getLineHeight())*(getEntries(this).length+1)+45-getHeight(this))+FlagChecks.getButtonHeight()*getSpacing(this),0,0);
		// x and y centre the panel on the screen centre.
		this.right=StringDecoder.getCenterX()-getWidth(this)/2;
		this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
		// setPhase stores 4 in animFrame, the focused-child index that handleSoftKeys uses.
		setPhase(this, 4);
	}
	
	/**
	 * Opens the item detail with rank 14, the line height as row height, a bar half the capped
	 * panel width and a bar height of 8. When the content is taller than the screen minus two
	 * margins, the panel is clamped and bodyPanel gets the overflow as its scroll range. Otherwise
	 * the panel matches the content height exactly.
	 */
	public final void openForItem(Actor item, byte newKind)
	{	
		// -1 keeps the kind from an earlier call.
		if (newKind!=-1)
		GameScreen5.kind=(byte)newKind;
		
		GameScreen5.assets=item;
		this.tooltip=StringUtil.describe(item);
		// index is set before resetLayout; releaseResources does not change it.
		this.index=HttpHelper.getLineHeight();
		resetLayout(this);
		this.dragging=false;
		this.active=false;
		this.rank=14;
		this.left=StringUtil.getScreenWidth()-30;
		borderSize=8;
		 if (getWidth(this)>200)
		 {
		 	 left=200;
		 }
		// Computed after the cap, so a 200-wide panel gives a 100-pixel bar.
		GameScreen5.columnWidth2=getWidth(this)/2;
			this.downButton=new UiWidget(BoundsUtil.getArrowIcon(),16,this);

			// the title text is decoded from a table with a key assembled from several classes
			short[] table = buildShortTable();
		 	int keyA = mask(FlagChecks.getKeyPart());
			this.titleLabel=new ObjectList(decodeTable(table, 0x1ab764 ^ mask(Resources.getKeyPart()), 0x1ac59b ^ mask(Keys.getKeyPart()), 0x1ac215 ^ keyA));
			FlagChecks.add(getContent(this),getScrollWidget(this));
		// Content height is seven lines more than the actor's text, plus padding and 10. Example:
		// 10 lines, line height 15 and padding 10 give 17 * 15 + 20 = 275, which fits a 320 screen
		// with margin 20 (limit 280). Eleven lines give 290, so the panel becomes 280 high with a
		// scroll range of 10.
		int v=(Resources.getLines(item).length+7)*HttpHelper.getLineHeight()+StringDecoder.getPadding()+10;
		if (v>StringUtil.getScreenHeight()-(StringDecoder.getMargin()<<1))
		{
			this.top=StringUtil.getScreenHeight()-(StringDecoder.getMargin()<<1);
			this.right=StringDecoder.getCenterX()-getWidth(this)/2;
			this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
			
			this.bodyPanel=new TrendTracker(getAnchorX(this),getAnchorY(this),getWidth(this),getHeight(this),0,0,v-getHeight(this));
		}
		else
		{
			this.top=v;
			this.right=StringDecoder.getCenterX()-getWidth(this)/2;
			this.bottom=HttpHelper.getCenterY()-getHeight(this)/2;
			this.bodyPanel=new TrendTracker(getAnchorX(this),getAnchorY(this),getWidth(this),getHeight(this),0,0,0);
		}
		
		// Touch screens start focus on child 4, others on child 0. The background always joins the
		// list but is pinned near the top-right corner only on touch screens.
		if (Keys.isTouchMode())
			setPhase(this, 4);
		
		FlagChecks.add(getContent(this),getHeaderWidget(this));
		if (Keys.isTouchMode())
		{
		LayoutUtil.setAnchor(getHeaderWidget(this),getAnchorX(this)+getWidth(this)-12,getAnchorY(this)+10,BoundsUtil.getTopAnchor() , LayoutUtil.getRightAnchor());
		}
		else
		 setPhase(this, 0);
	}
	

    // ---- from GameScreen5.5.java ----
    // Panel that draws its content according to its display mode.

	@Override
	public final void paint(ScaledGraphics g) {
		// Clears the clip, then draws according to BoundsUtil.getMode(this). Cases that break fall
		// through to drawing every child widget at its own position. Case 14 without a selected
		// actor returns before that step.
		Resources.clearClipping(g);
		switch (BoundsUtil.getMode(this)) {
		case 0: {
			StringUtil.drawBox(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this), 12);
			// Lines are centred on the screen's middle, 15 pixels apart, starting 12 below the
			// top.
			for (int i = 0; i < getLabels(this).length; ++i) {
				BoundsUtil.drawString(getItemFont(this), g, getLabels(this)[i], StringUtil.getScreenWidth() / 2,
						getContentY(this) + 12 + i * 15, 2, true);
			}
			// The cursor sprite cycles with count: count 7 over 4 frames shows frame 3. It sits
			// below the last line at contentY + 25 + 15 per line.
			if (hasSelection(this)) {
				StringUtil.drawSprite(BoundsUtil.getCursorSprite(),
						getSelectedItemIndex(this) % Keys.getFrameCount(BoundsUtil.getCursorSprite()),
						StringDecoder.getCenterX(), getContentY(this) + 25 + getLabels(this).length * 15, 0, 3, g);
			}
			break;
		}
		case 1: {
			FlagChecks.drawPanelBackground(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					true, (byte) 0);
			if (Resources.isAnimated()) {
				LayoutUtil.drawMarquee(g, StringDecoder.getCenterX() - 32, getContentY(this) + 11, 64, 14, 2);
			} else {
				// Two 32-pixel tiles at offsets 0 and 32 make up the same 64-pixel strip that the
				// marquee covers.
				for (int z = 0; z < 2; z++) {
					StringUtil.drawRegion(g, Resources.getImages()[2], 0, 0, 32, 14, 0,
							StringDecoder.getCenterX() - 32 + (z << 5), getContentY(this) + 11, 0);
				}
			}
			BoundsUtil.drawString(HttpHelper.getLargeFont(), g, Keys.getProgressText(), StringDecoder.getCenterX(),
					getContentY(this) + 12, 2, false);
			BoundsUtil.drawString(HttpHelper.getTitleFont(), g, getTitle(this),
					getContentX(this) + 10, getContentY(this) + 27, 0, true);
			// clip to the scrollable list area
			HttpHelper.setClip(g, getContentX(this) + 3, getContentY(this) + 39, getContentW(this) - 6,
					getContentH(this) - 55 - FlagChecks.getLineHeight() * getLineCount(this));
			// Shifts drawing up by the scroll position, so the clip shows the current window of
			// the list.
			LayoutUtil.translate(g, 0, -StringDecoder.getScrollPosition(getMaxScroll(this)));
			// Lines start one spacing below the title line, since i + 1 is used.
			for (int i = 0; i < getLabels(this).length; ++i) {
				FontFace listFnt = Resources.getListFont();
				BoundsUtil.drawString(listFnt, g, getLabels(this)[i],
						getContentX(this) + 11, getContentY(this) + 27 + HttpHelper.getLineSpacing() * (i + 1), 0, true);
			}
			// The scroll bar is drawn only on non-touch screens, here and in case 6.
			if (!Keys.isTouchMode()) {
				Resources.drawScrollBar(this, g);
			}
			break;
		}
		case 2: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					FlagChecks.getListHeader());
			int i = getContentY(this) + StringDecoder.getTitleHeight() + 3;
			// Without an inventory, only the empty text is drawn.
			if (StringDecoder.getInventory() == null) {
				BoundsUtil.drawString(Resources.getListFont(), g, StringUtil.getEmptyText(),
						getContentX(this) + getContentW(this) / 2, i, 2, true);
			} else {
				// selection highlight
				if (!Keys.isTouchMode() || getHighlightCount() > 0) {
					HttpHelper.setColor(g, -4873075);
					StringDecoder.fillRect(g, getContentX(this) + 9,
							i - 2 + getItemIndex(this) * getListItemH(this), getContentW(this) - 17,
							getListItemH(this) - 1);
				}
				int yt = i;
				if (StringDecoder.getInventory() != null) {
					for (int i0 = 0; i0 < LayoutUtil.size(StringUtil.getItems(StringDecoder.getInventory())); ++i0) {
						ItemDef def = (ItemDef) StringUtil.elementAt(StringUtil.getItems(StringDecoder.getInventory()), i0);
						// The inventory's selected item is drawn with an outline; the others use
						// the large font.
						if (FlagChecks.compare(StringUtil.getName(def),
								Resources.getSelectedName(StringDecoder.getInventory())) == 0) {
							StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(StringUtil.getName(def)));
							short[] ss = getStringPool();
							int mask = keyOf(LayoutUtil.selectedSuffixMask());
							BoundsUtil.drawOutlinedString(g,
									BoundsUtil.asString(BoundsUtil.append(
											FlagChecks.append(FlagChecks.append(buffer,
													decode(ss, 0x1ac27c ^ keyOf(Resources.selectedSuffixStart()),
															0x1aa7e0 ^ keyOf(HttpHelper.selectedSuffixLength()),
															0x1ac745 ^ mask)),
													StringUtil.getSeparator()),
											LayoutUtil.getQuantity(def))),
									getContentX(this) + 11, yt, 0, (byte) 7, (byte) 0);
						} else {
							FontFace font = HttpHelper.getLargeFont();
							StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(StringUtil.getName(def)));
							short[] ss = getStringPool();
							int mask = keyOf(HttpHelper.itemSuffixMask());
							BoundsUtil.drawString(font, g,
									BoundsUtil.asString(BoundsUtil.append(
											FlagChecks.append(FlagChecks.append(buffer,
													decode(ss, 0x1ac5d9 ^ keyOf(StringDecoder.itemSuffixStart()),
															0x1abda7 ^ keyOf(FlagChecks.itemSuffixLength()),
															0x1aa143 ^ mask)),
													StringUtil.getSeparator()),
											LayoutUtil.getQuantity(def))),
									getContentX(this) + 11, yt, 0, true);
						}
						// Copies count and cost from the pending item into the matching definition
						// during painting, so the row shows the pending item's values.
						if (FlagChecks.compare(StringUtil.getName(def),
								Resources.getItemName(HttpHelper.getPendingItem())) == 0) {
							def.count = Resources.getItemCount(HttpHelper.getPendingItem());
							def.cost = StringUtil.getItemCost(HttpHelper.getPendingItem());
						}
						// progress bar: dark slot, highlight, fill
						HttpHelper.setColor(g, 0);
						StringDecoder.fillRect(g, getContentX(this) + 11, yt + 14 - 2, 42, 4);
						HttpHelper.setColor(g, -8714722);
						StringDecoder.fillRect(g, getContentX(this) + 12, yt + 15 - 2, 40, 2);
						HttpHelper.setColor(g, -579511);
						// Fill is progress * 40 / max progress, so 3 of 4 gives 30 pixels; max
						// progress must not be zero.
						StringDecoder.fillRect(g, getContentX(this) + 12, yt + 15 - 2,
								StringDecoder.getProgress(def) * 40 / FlagChecks.getMaxProgress(def), 2);
						short[] ss = getStringPool();
						int mask = keyOf(StringDecoder.defaultTierMask());
						final String reg = decipher(ss, 0x1ac9fd ^ keyOf(LayoutUtil.defaultTierStart()),
								0x1aabbf ^ keyOf(StringDecoder.defaultTierLength()), 0x1ac9ea ^ mask);
						// Falls back to the keyed text when there are no tier names or the tier
						// index is past their end.
						String ts = LayoutUtil.getTierNames() != null && LayoutUtil.getTier(
								def) < LayoutUtil.getTierNames().length ? LayoutUtil.getTierNames()[LayoutUtil.getTier(def)] : reg;
						FontFace font = StringDecoder.getTextFont();
						StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(ts));
						short[] ss1 = getStringPool();
						int mask1 = keyOf(StringUtil.levelPrefixMask());
						// The level is shown one higher than stored, so level 0 reads as 1.
						BoundsUtil.drawString(font, g,
								BoundsUtil.asString(BoundsUtil.append(
										FlagChecks.append(FlagChecks.append(buffer,
												decrypt(ss1, 0x1ac896 ^ keyOf(HttpHelper.levelPrefixStart()),
														0x1aaec3 ^ keyOf(LayoutUtil.levelPrefixLength()),
														0x1abd1b ^ mask1)),
												Keys.getSeparator()),
										BoundsUtil.getLevel(def) + 1)),
								getContentX(this) + 11, yt + 20 - 4, 0, true);
						yt += getListItemH(this);
						// A separator goes under every row except the last.
						if (i0 < LayoutUtil.size(StringUtil.getItems(StringDecoder.getInventory())) - 1) {
							HttpHelper.setColor(g, Resources.getPalette()[4]);
							StringDecoder.fillRect(g, getContentX(this) + 12, yt - 3, getContentW(this) - 24, 1);
						}
					}
				}
			}
			// Case 2 alone also runs Panel.paint before the children are drawn.
			super.paint(g);
			break;
		}
		case 4: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			int yt = getContentY(this) + getListItemH(this) + 11;
			// Touch screens shift the name column 10 pixels left.
			final int nameX = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[0]);
			for (int i = 0; i < LayoutUtil.getSkillNames().length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, LayoutUtil.getSkillNames()[i], nameX, yt, 0, true);
				int tw = StringDecoder.stringWidth(StringDecoder.getTextFont(), LayoutUtil.getSkillNames()[i]);
				// A 35 by 18 box follows each name, filled in the colour set before the loop.
				StringDecoder.fillRect(g, nameX + tw, yt - 3, 35, 18);
				FontFace font = StringDecoder.getTextFont();
				short[] ss = getStringPool();
				int mask = keyOf(BoundsUtil.skillPrefixMask());
				StringBuffer buffer = BoundsUtil.append(new StringBuffer(unmask(ss,
						0x1ab63e ^ keyOf(StringUtil.skillPrefixStart()),
						0x1abade ^ keyOf(BoundsUtil.skillPrefixLength()), 0x1aa8b0 ^ mask)),
						FlagChecks.getSkillLevels()[i]);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(HttpHelper.skillSuffixMask());
				BoundsUtil.drawString(font, g, BoundsUtil.asString(
						FlagChecks.append(buffer, unscramble(ss1, 0x1ac505 ^ keyOf(StringUtil.skillSuffixStart()),
								0x1aa7a0 ^ keyOf(Resources.skillSuffixLength()), 0x1aa275 ^ mask1))),
						nameX + 3 + tw, yt, 0, true);
				yt += getListItemH(this);
			}
			// After the rows, the option label picked by focusIndex is drawn on the next row.
			BoundsUtil.drawString(StringDecoder.getTextFont(), g, LayoutUtil.getOptionLabels()[getCurrentOption()],
					nameX, yt, 0, true);
			if (!Keys.isTouchMode()) {
				// The arrow bobs 0 to 2 pixels with Keys.getTick() % 3 and sits on the row given
				// by cursorIndex.
				StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, nameX - 4 + Keys.getTick() % 3,
						getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 5: {
			Keys.drawMessage(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getContentStyle(this), getLabels(this));
			break;
		}
		case 6: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			final int py = getContentY(this) + StringDecoder.getTitleHeight() + 2;
			final int ph = getContentH(this) - StringDecoder.getTitleHeight() - FlagChecks.getLineHeight() - 8;
			HttpHelper.setClip(g, getContentX(this), py, getContentW(this), ph);
			LayoutUtil.translate(g, 0, -HttpHelper.getScrollPosition(getMlEnd(this)));
			for (int i = 0; i < getLabels(this).length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, getLabels(this)[i], getContentX(this) + 8,
						getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
			}
			if (!Keys.isTouchMode()) {
				Resources.drawScrollBar(this, g);
			}
			break;
		}
		case 7: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			int ry = getContentY(this) + getListItemH(this) + 11;
			final int subL = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[3]);
			// Each option row shows its name and the value chosen by the matching keyBuffer entry.
			for (int i = 0; i < StringUtil.getOptionNames().length; ++i) {
				BoundsUtil.drawString(HttpHelper.getLargeFont(), g, StringUtil.getOptionNames()[i], subL, ry, 0, true);
				final int symW = StringDecoder.stringWidth(HttpHelper.getLargeFont(), StringUtil.getOptionNames()[i]);
				FontFace font = StringDecoder.getTextFont();
				short[] ss = getStringPool();
				int mask = keyOf(StringDecoder.optionPrefixMask());
				StringBuffer buffer = FlagChecks.append(new StringBuffer(decipher(ss,
						0x1ac5e7 ^ keyOf(HttpHelper.optionPrefixStart()),
						0x1ac9c0 ^ keyOf(StringUtil.optionPrefixLength()), 0x1ab957 ^ mask)),
						StringDecoder.getOptionValues()[i][getChoiceIndices(this)[i]]);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(StringDecoder.optionSuffixMask());
				BoundsUtil.drawString(font, g, BoundsUtil.asString(
						FlagChecks.append(buffer, descramble(ss1, 0x1aaff9 ^ keyOf(StringDecoder.optionSuffixStart()),
								0xdc1d ^ keyOf(FlagChecks.optionSuffixLength()), 0x1aac3b ^ mask1))),
						subL + 3 + symW, ry, 0, true);
				ry += getListItemH(this);
			}
			if (!Keys.isTouchMode()) {
				StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, subL - 4 + Keys.getTick() % 3,
						getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 8: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			final int y0 = getContentY(this) + StringDecoder.getTitleHeight() + getListItemH(this);
			// Cells are centred in columns of getColW() width, so the first centre is half a
			// column in from the left edge.
			int ox = getContentX(this) + getColW(this) / 2;
			if (!Keys.isTouchMode()) {
				HttpHelper.setColor(g, -1054968);
				// A 24 by 24 square centred on the cursor column, drawn only on non-touch screens.
				StringDecoder.fillRect(g, ox - 12 + getItemIndex(this) * getColW(this), y0 - 12, 24, 24);
			}
			for (int i0 = 0; i0 < StringDecoder.getCellCount(); ++i0) {
				StringDecoder.drawCell(
						(Cell2) StringUtil.elementAt(Resources.getCells(), FlagChecks.getCellData()[i0][2]), g, ox, y0, 3);
				// Cells whose data column 1 is 0 get the overlay image.
				if (FlagChecks.getCellData()[i0][1] == 0) {
					StringUtil.drawRegion(g, LayoutUtil.getOverlayImage(), 0, 0, 20, 20, 0, ox, y0, 3);
				}
				ox += getColW(this);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 9: {
			StringUtil.drawBox(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this), 12);
			for (int i = 0; i < getLabels(this).length; i++) {
				if (i == getLabels(this).length - 1) {
					// the last line also shows the pending count
					final FontFace logFace = getItemFont(this);
					final StringBuffer mgSb = new StringBuffer(StringDecoder.valueOf(getLabels(this)[i]));
					short[] ss = getStringPool();
					int mask = keyOf(HttpHelper.countPrefixMask());
					StringBuffer withPrefix = FlagChecks.append(mgSb,
							decipher(ss, 0x1ac1cc ^ keyOf(FlagChecks.countPrefixStart()),
									0x6e1 ^ keyOf(LayoutUtil.countPrefixLength()), 0x1ab2e8 ^ mask));
					// The count appears only when duration is above zero; otherwise
					// LayoutUtil.emptyString() takes its place between the two keyed texts.
					final String cntStr = getPendingCount(this) > 0
							? BoundsUtil.asString(new StringBuffer(Keys.formatNumber(getPendingCount(this))))
							: LayoutUtil.emptyString();
					StringBuffer withCount = FlagChecks.append(withPrefix, cntStr);
					short[] ss1 = getStringPool();
					int mask1 = keyOf(StringUtil.countSuffixMask());
					final String mgStr = BoundsUtil.asString(FlagChecks.append(withCount,
							decode(ss1, 0x1ac858 ^ keyOf(StringDecoder.countSuffixStart()),
									0x1aa79f ^ keyOf(LayoutUtil.countSuffixLength()), 0x1ab1e8 ^ mask1)));
					BoundsUtil.drawString(logFace, g, mgStr, StringUtil.getScreenWidth() / 2,
							i * 15 + (getContentY(this) + 12), 2, true);
				} else {
					BoundsUtil.drawString(getItemFont(this), g, getLabels(this)[i], StringUtil.getScreenWidth() / 2,
							i * 15 + (getContentY(this) + 12), 2, true);
				}
			}
			break;
		}
		case 10: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			// Stages 0 and 1 show every marker; stage 2 shows the text and only the last marker.
			if (getStage(this) < 2) {
				for (int i = 0; i < getPositions(this).length; ++i) {
					StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[i][0],
							getPositions(this)[i][1], 3);
				}
				if (getStage(this) == 0) {
				}
			} else if (getStage(this) == 2) {
				for (int i = 0; i < getLabels(this).length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, getLabels(this)[i], getContentX(this) + 8,
							getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
				}
				final int li = getPositions(this).length - 1;
				StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[li][0],
						getPositions(this)[li][1], 3);
			}
			// Actors are drawn over the markers in list order.
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getActors()); ++i) {
				Keys.drawActor(
						(Actor2D) StringUtil.elementAt(LayoutUtil.getActors(), i), g);
			}
			break;
		}
		case 11: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			if (getLabels(this) != null) {
				for (int i = 0; i < getLabels(this).length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, getLabels(this)[i], getContentX(this) + 8,
							getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
				}
			}
			for (int i = 0; i < getPositions(this).length; i++) {
				// A reveal limit of -1 shows every marker; otherwise markers up to and including
				// that index are shown.
				if (getRevealLimit(this) == -1 || i <= getRevealLimit(this)) {
					StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[i][0],
							getPositions(this)[i][1], 3);
				}
			}
			for (int i5 = 0; i5 < getSlots(this).length; ++i5) {
				// Slots with id 0 are skipped.
				if (Resources.getSlotId(getSlots(this)[i5]) != 0) {
					HttpHelper.drawSlot(getSlots(this)[i5], g, getPositions(this)[i5][0],
							getPositions(this)[i5][1], 21, 1, 0);
					// Display mode 0 labels slots of type 3; any other mode labels only slot 1.
					if (getDisplayMode(this) == 0) {
						if (Keys.getSlotType(getSlots(this)[i5]) == 3) {
							BoundsUtil.drawString(FlagChecks.getQualityFont(HttpHelper.getSlotQuality(getSlots(this)[i5])), g,
									StringUtil.getSlotLabel(getSlots(this)[i5]), getPositions(this)[i5][0],
									getPositions(this)[i5][1] + 14, 2, true);
						}
					} else if (i5 == 1) {
						BoundsUtil.drawString(FlagChecks.getQualityFont(HttpHelper.getSlotQuality(getSlots(this)[i5])), g,
								StringUtil.getSlotLabel(getSlots(this)[i5]), getPositions(this)[i5][0],
								getPositions(this)[i5][1] + 14, 2, true);
					}
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getActors()); ++i) {
				Keys.drawActor(
						(Actor2D) StringUtil.elementAt(LayoutUtil.getActors(), i), g);
			}
			break;
		}
		case 12: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			for (int i = 0; i < getLabels(this).length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, getLabels(this)[i], getContentX(this) + 8,
						getContentY(this) + StringDecoder.getTitleHeight() + 4 + i * HttpHelper.getLineSpacing(), 0, true);
			}
			// Progress bar centered below the list
			final int barX = getContentX(this) + getContentW(this) / 2 - getBarWidth() / 2;
			// barY lies 30 pixels plus the bar height above the panel's lower edge; the bar itself
			// is drawn 15 below barY, under the percentage text.
			final int barH = getBarHeight() - 10;
			final int barY = getContentY(this) + getContentH(this) - barH - 25 - 5;
			// Draw progress bar background with top and bottom borders
			HttpHelper.setColor(g, 2698542);
			StringDecoder.fillRect(g, barX - 4, barY + 15, getBarWidth() + 2, barH);
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 14, getBarWidth(), 1);
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 15 + barH, getBarWidth(), 1);
			// Draw progress bar content area
			HttpHelper.setColor(g, 3027507);
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 15, getBarWidth(), barH);
			// Draw progress bar fill
			if (LayoutUtil.getMaxPoints() > 0 && Keys.getPoints() > 0) {
				// Example: 45 of 60 points on a 100-pixel bar fill 75 pixels, and the text reads
				// 75 followed by the keyed suffix.
				int fillH = Keys.getPoints() * getBarWidth() / LayoutUtil.getMaxPoints();
				if (fillH <= 0) {
					fillH = 1;
				} // Ensure minimum 1px fill for > 0%
				else if (fillH > getBarWidth()) {
					fillH = getBarWidth();
				} // Cap at max width
				HttpHelper.setColor(g, -6437568);
				StringDecoder.fillRect(g, barX - 4 + 1, barY + 15, fillH, barH);
			}
			// Display percentage text
			int percent = LayoutUtil.getMaxPoints() > 0 ? Keys.getPoints() * 100 / LayoutUtil.getMaxPoints() : 0;
			FontFace font = HttpHelper.getLargeFont();
			StringBuffer buffer = new StringBuffer(Keys.formatNumber(percent));
			short[] ss = getStringPool();
			int mask = keyOf(StringUtil.percentSuffixMask());
			String s = BoundsUtil.asString(FlagChecks.append(buffer,
					decipher(ss, 0x1ab3eb ^ keyOf(BoundsUtil.percentSuffixStart()),
							0x1ab340 ^ keyOf(Keys.percentSuffixLength()), 0x1aca07 ^ mask)));
			BoundsUtil.drawString(font, g, s, getContentX(this) + getContentW(this) / 2, barY, 2, true);
			break;
		}
		case 13: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					LayoutUtil.getDetailHeader());
			final int scTopY = getContentY(this);
			final int rowH = getListItemH(this);
			final int listX = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[3]);
			if (HttpHelper.getRankNames().length >= 0) {
				if (!Keys.isTouchMode()) {
					StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, listX - 4 + Keys.getTick() % 3,
							getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
				}
				Resources.clearClipping(g);
				Resources.drawOverlay(this, g);
				break;
			}
			BoundsUtil.drawString(HttpHelper.getLargeFont(), g, HttpHelper.getRankNames()[0], listX,
					scTopY + rowH + 11, 0, true);
			StringDecoder.stringWidth(HttpHelper.getLargeFont(), HttpHelper.getRankNames()[0]);
			StringDecoder.getTextFont();
			short[] ss = getStringPool();
			int mask = keyOf(BoundsUtil.rankTextMask());
			new StringBuffer(descramble(ss, 0x1ac584 ^ keyOf(Keys.rankTextStart()),
					0x1ac56b ^ keyOf(LayoutUtil.rankTextLength()), 0xd77a ^ mask));
			throw new NullPointerException();
		}
		case 14:
			if (LayoutUtil.getSelectedActor() != null) {
				StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
						getFrameStyle(this));
				// The details start two rows below the top and scroll with bodyPanel inside the
				// clip.
				final int subY = getContentY(this) + (getListItemH(this) << 1);
				final int tX = getContentX(this) + 10;
				HttpHelper.setClip(g, getContentX(this), getContentY(this) + StringDecoder.getTitleHeight() + 2,
						getContentW(this),
						getContentH(this) - StringDecoder.getTitleHeight() - FlagChecks.getLineHeight() - 8);
				LayoutUtil.translate(g, 0, -HttpHelper.getScrollPosition(getMlEnd(this)));
				final Actor b = LayoutUtil.getSelectedActor();
				Keys.drawPortrait(b, g, tX + LayoutUtil.getPortraitSize() / 2,
						LayoutUtil.getPortraitSize() / 4 + (LayoutUtil.getPortraitSize() / 2 + subY),
						LayoutUtil.getPortraitSize() / 2, 1);
				// title line
				FontFace titleFont = StringDecoder.getTextFont();
				StringBuffer buffer = BoundsUtil.append(
						new StringBuffer(StringDecoder.valueOf(StringUtil.getNameLabel())),
						FlagChecks.getActorRank(LayoutUtil.getSelectedActor()));
				short[] ss = getStringPool();
				int mask = keyOf(FlagChecks.titleLevelMask());
				// The grade prints as its tens and units around a keyed text; for example, 37
				// gives 3 and 7.
				StringBuffer buffer1 = BoundsUtil.append(FlagChecks.append(buffer,
						decode(ss, 0x1ab38a ^ keyOf(Keys.titleLevelStart()),
								0x1aaf79 ^ keyOf(StringDecoder.titleLevelLength()), 0x1aaf26 ^ mask)),
						StringDecoder.getGrade(LayoutUtil.getSelectedActor()) / 10);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(StringUtil.titleDigitMask());
				StringBuffer buffer2 = BoundsUtil.append(FlagChecks.append(buffer1,
						decipher(ss1, 0xdccc ^ keyOf(Keys.titleDigitStart()),
								0x1ab640 ^ keyOf(Keys.titleDigitLength()), 0x1abe00 ^ mask1)),
						StringDecoder.getGrade(LayoutUtil.getSelectedActor()) % 10);
				short[] ss2 = getStringPool();
				int mask2 = keyOf(BoundsUtil.titleEndMask());
				BoundsUtil.drawString(titleFont, g,
						BoundsUtil.asString(FlagChecks.append(buffer2,
								unmask(ss2, 0x1ab690 ^ keyOf(Keys.titleEndStart()),
										0x1ac243 ^ keyOf(FlagChecks.titleEndLength()), 0x1acbab ^ mask2))),
						tX + 40, subY, 0, true);
				// time line: whole days and remaining hours
				final int bt = subY + HttpHelper.getLineSpacing();
				// Example: 50 hours give 2 days and 2 hours.
				final int nr = Resources.getHours(LayoutUtil.getSelectedActor()) / 24;
				final int hours = Resources.getHours(LayoutUtil.getSelectedActor());
				FontFace timeFont = StringDecoder.getTextFont();
				StringBuffer buffer3 = BoundsUtil.append(
						new StringBuffer(StringDecoder.valueOf(Keys.getTimeLabel())), nr);
				short[] ss3 = getStringPool();
				int mask3 = keyOf(StringDecoder.daySeparatorMask());
				StringBuffer buffer4 = BoundsUtil.append(FlagChecks.append(buffer3,
						descramble(ss3, 0x1aae72 ^ keyOf(Keys.daySeparatorStart()),
								0x1aba2a ^ keyOf(BoundsUtil.daySeparatorLength()), 0x1aa636 ^ mask3)),
						hours % 24);
				short[] ss4 = getStringPool();
				int mask4 = keyOf(StringDecoder.hourSuffixMask());
				BoundsUtil.drawString(timeFont, g,
						BoundsUtil.asString(FlagChecks.append(buffer4,
								descramble(ss4, 0x1aa76a ^ keyOf(BoundsUtil.hourSuffixStart()),
										0x1abda4 ^ keyOf(Resources.hourSuffixLength()), 0x1ab08a ^ mask4))),
						tX + 40, bt, 0, true);
				// main stat line
				final int py = bt + HttpHelper.getLineSpacing();
				// The main stat's type picks both its font colour, from getStatColors, and its
				// name, from getStatNames.
				FontFace statFont = Keys.getColoredFont(BoundsUtil.getStatColors()[LayoutUtil.getStatType(
						StringUtil.getMainStat(LayoutUtil.getSelectedActor()))]);
				StringBuffer buffer5 = new StringBuffer(StringDecoder.valueOf(BoundsUtil.getStatNames()[LayoutUtil
						.getStatType(StringUtil.getMainStat(LayoutUtil.getSelectedActor()))]));
				short[] ss5 = getStringPool();
				int mask5 = keyOf(StringDecoder.statSeparatorMask());
				StringBuffer buffer6 = BoundsUtil.append(FlagChecks.append(buffer5,
						decrypt(ss5, 0x1ab38b ^ keyOf(FlagChecks.statSeparatorStart()),
								0x1ac600 ^ keyOf(LayoutUtil.statSeparatorLength()), 0x1aab1a ^ mask5)),
						Keys.getStatValue(StringUtil.getMainStat(LayoutUtil.getSelectedActor())));
				short[] ss6 = getStringPool();
				int mask6 = keyOf(Resources.statSuffixMask());
				BoundsUtil.drawString(statFont, g,
						BoundsUtil.asString(BoundsUtil.append(FlagChecks.append(buffer6,
								decode(ss6, 0x1ac170 ^ keyOf(LayoutUtil.statSuffixStart()),
										0xdc7f ^ keyOf(BoundsUtil.statSuffixLength()), 0x1ab27f ^ mask6)),
								FlagChecks.getStatBonus(StringUtil.getMainStat(LayoutUtil.getSelectedActor())))),
						tX + 40, py, 0, true);
				final int py1 = py + getListItemH(this);
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, BoundsUtil.getValueLabel(), tX + 8, py1, 0, true);
				// drawStat forwards to drawProgressBar, so the limit must be non-zero.
				drawStat(g, BoundsUtil.getValue(LayoutUtil.getSelectedActor()), tX + 65, py1 + 1,
						HttpHelper.getValueLimit(LayoutUtil.getSelectedActor()));
				int py2 = py1 + getListItemH(this);
				// One row follows for each attribute, each with its own bar measured against the
				// attribute limit.
				for (int i = 0; i < StringDecoder.getAttributeLabels().length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, StringDecoder.getAttributeLabels()[i], tX + 8,
							py2, 0, true);
					drawStat(g, Keys.getAttributes(LayoutUtil.getSelectedActor())[i], tX + 65, py2 + 1,
							HttpHelper.getAttributeLimit(LayoutUtil.getSelectedActor()));
					py2 += getListItemH(this);
				}
				// extra stats, only those of type above 6
				for (int i = 0; i < StringDecoder.getStats(LayoutUtil.getSelectedActor()).length; ++i) {
					if (LayoutUtil.getStatType(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i]) > 6) {
						StringBuffer buffer7 = new StringBuffer(StringDecoder.valueOf(BoundsUtil.getStatNames()[LayoutUtil
								.getStatType(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])]));
						short[] ss7 = getStringPool();
						int mask7 = keyOf(HttpHelper.bonusSeparatorMask());
						String s = BoundsUtil.asString(FlagChecks.append(FlagChecks.append(buffer7,
								unscramble(ss7, 0x1aaf07 ^ keyOf(StringDecoder.bonusSeparatorStart()),
										0x1ab685 ^ keyOf(Keys.bonusSeparatorLength()), 0x1abaef ^ mask7)),
								Keys.formatStat(FlagChecks.getStatFormats()[LayoutUtil.getStatType(
										StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])],
										Keys.getStatValue(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i]))));
						BoundsUtil.drawString(Keys.getColoredFont(BoundsUtil.getStatColors()[LayoutUtil.getStatType(
								StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])]),
								g, s, tX + 8, py2, 0, true);
						py2 += getListItemH(this);
					}
				}
				Resources.clearClipping(g);
				Resources.drawOverlay(this, g);
				break;
			}
			// Without a selected actor nothing is drawn, not even the children.
			return;
		default:
			break;
		}
		Resources.clearClipping(g);
		// Shared end of every case that breaks: each child is drawn at its own x and y.
		if (getChildren(this) != null) {
			for (int i = 0; i < LayoutUtil.size(getChildren(this)); ++i) {
				UiWidget w = (UiWidget) StringUtil.elementAt(getChildren(this), i);
				HttpHelper.drawWidget(w, g, LayoutUtil.getWidgetX(w), Keys.getWidgetY(w));
			}
		}
	}



    // ---- from GameScreen5.6.java ----






    /**
     * Shows text over a caller-supplied list. A null or empty list clears GameScreen4.currentDisplay,
     * but the panel is still laid out and titleLabel keeps the null or empty list.
     */
    public final void openItemList(String text, ObjectList items) {
        clearPanel(this);
        if (items == null || LayoutUtil.count(items) <= 0) {
            GameScreen4.currentDisplay = null;
        }

        dragging = false;
        active = false;
        rank = 0;
        titleLabel = items;
        // Width is the screen minus 30, capped at 200, then raised to fit two cells plus 10, then
        // cut to the screen width. For example, cellSize 100 gives 210 on a 320 screen.
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        int itemCount = LayoutUtil.count(getItems(this));
        int i = 0;
        if (getWidth(this) < Keys.cellSize() * 2 + 10)
            left = Keys.cellSize() * 2 + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        // Extra height for the item row is added only when there are more than two items.
        if (LayoutUtil.count(getItems(this)) > 2)
            i = FlagChecks.itemSpacing();


        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        // Height is 15 per wrapped line plus padding, plus the item spacing from above.
        top = i + (getLines(this).length * 15 + StringDecoder.padding());
        right = StringDecoder.centerX() - getWidth(this) / 2;
        // Example: screen 320, margin 10, text height 60, spacing 20 and three items give height
        // 80 and y = 320 - 20 - 80 - 5 + 25 = 240.
        int j = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        if (itemCount > 2)
            j = j + 5 + FlagChecks.itemSpacing();
        bottom = j;
        // setState writes animFrame, so focus starts on the first child.
        setState(this, 0);
    }

    public final void openCommand(String text, UiWidget itemW) {
        // Opens a text prompt with rank 0. It is the only opener that sets dragging, so the case 0
        // painter shows its cursor sprite.
        clearPanel(this);
        dragging = true;
        active = false;
        rank = 0;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        titleLabel = new ObjectList(decodeSeedA(loadSeedTable(), 0x1ab6da ^ decodeKey(Keys.keyD()),
                0x1ac1d7 ^ decodeKey(Resources.iconKey()), 0x1ac3fb ^ decodeKey(HttpHelper.keyF())));
        columnWidth = 0;
        // A supplied widget joins the list and adds the item spacing to the height through
        // columnWidth; without one, columnWidth stays 0.
        if (itemW != null) {
            FlagChecks.addItem(getItems(this), itemW);
            columnWidth = FlagChecks.itemSpacing();
        }
        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = getLines(this).length * 15 + StringDecoder.padding() + getExtraWidth(this);
        right = StringDecoder.centerX() - getWidth(this) / 2;
        bottom = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        setState(this, 0);
    }

    public final void openAligned(String text, UiWidget widget, int x, int y, int ho, int w) {
        // Opens text at a caller-given width and position with rank 5, wrapping to the width minus
        // 4 instead of minus 20.
        clearPanel(this);
        if (widget == null)
            GameScreen4.currentDisplay = null;
        dragging = false;
        active = false;
        rank = 5;
        left = w;
        highlight = widget;
        titleLabel = new ObjectList(decodeSeedA(loadSeedTable(), 0x1ab6eb ^ decodeKey(StringUtil.fontKey()),
                0x1ab245 ^ decodeKey(Resources.textKey()), 0x1ab92d ^ decodeKey(FlagChecks.styleKey())));

        // The highlight card is placed at the screen's horizontal centre, half an item spacing
        // above the screen bottom, and added as a child.
        LayoutUtil.place(getCard(this), StringDecoder.centerX(), StringUtil.screenHeight() - FlagChecks.itemSpacing() / 2, null,
                StringDecoder.toAnchor(getCard(this)));
        FlagChecks.addItem(getItems(this), getCard(this));
        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 4);
        // Height is cellWidth() per wrapped line, with no padding.
        top = HttpHelper.cellWidth() * getLines(this).length;
        right = x;
        bottom = y;
        // Codes 3 to 6 move y down by the panel's height, and code 8 moves x left by its width;
        // other codes keep x and y as given. Example: y 100, height 40 and code 4 give y 140.
        if (ho == 5 || ho == 3 || ho == 4 || ho == 6)
            bottom = getY(this) + getHeight(this);

        if (ho == 8)
            right = getX(this) - getWidth(this);

        // The code is kept in hoverIndex, which the case 5 painter passes on as the style; this
        // opener sets no state.
        hoverIndex = ho;
    }

    public final void openCard(String text, UiWidget widget, boolean allowOk) {
        // Opens text with a caller widget and, unless allowOk is true, the background widget as a
        // second child.
        clearPanel(this);
        if (widget == null)
            GameScreen4.currentDisplay = null;
        dragging = false;
        active = false;
        rank = 0;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        titleLabel = new ObjectList(decodeSeedB(loadSeedTable(), 0x1ab2f3 ^ decodeKey(StringDecoder.keyA()),
                0x1ac5f8 ^ decodeKey(BoundsUtil.sizeKey()), 0x1aa50f ^ decodeKey(HttpHelper.keyG())));

        FlagChecks.addItem(getItems(this), widget);
        if (!allowOk)
            FlagChecks.addItem(getItems(this), getDefaultCard(this));
        int i = LayoutUtil.count(getItems(this));
        // Width must fit every child cell, 10 pixels between cells and 10 extra. Two children of
        // cellSize 60 need 60 * 2 + 10 + 10 = 140.
        if (getWidth(this) < (Keys.cellSize() * i) + ((i - 1) * 10) + 10)
            left = ((i - 1) * 10) + (Keys.cellSize() * i) + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = (getLines(this).length * 15 + StringDecoder.padding());
        right = StringDecoder.centerX() - getWidth(this) / 2;
        bottom = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        setState(this, 0);
    }

    public final void openTitledCard(String text, UiWidget widget, boolean allowOk, String t) {
        // Opens with a title, rank 6 and a body that can scroll; on touch screens focus starts on
        // child 4.
        clearPanel(this);
        title = t;
        dragging = false;
        active = false;
        rank = 6;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        titleLabel = new ObjectList(decodeSeedD(loadSeedTable(), 0x1ac5a3 ^ decodeKey(StringDecoder.keyB()),
                0x1ab312 ^ decodeKey(FlagChecks.keyE()), 0x1ab0a2 ^ decodeKey(StringUtil.iconKey())));

        FlagChecks.addItem(getItems(this), widget);
        if (!Keys.hasTouch()) {
            new UiWidget(Keys.defaultKey(), -1, this);
            // On non-touch screens the widget also becomes the left card.
            leftCard = widget;
        }
        int i = LayoutUtil.count(getItems(this));
        if (getWidth(this) < Keys.cellSize() * i + ((i - 1) * 10) + 10)
            left = (i - 1) * 10 + Keys.cellSize() * i + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 20);
        // Height counts one line more than the text, plus item spacing and 20. Past the screen
        // height minus one margin, it is clamped and the remainder becomes bodyPanel's scroll
        // range.
        top = HttpHelper.cellWidth() * (getLines(this).length + 1) + FlagChecks.itemSpacing() + 20;
        if (getHeight(this) > StringUtil.screenHeight() - StringDecoder.margin()) {
            top = StringUtil.screenHeight() - StringDecoder.margin();
            right = StringDecoder.centerX() - getWidth(this) / 2;
            bottom = HttpHelper.centerY() - getHeight(this) / 2;
            bodyPanel = new TrendTracker(getX(this), getY(this), getWidth(this), getHeight(this), 0, 0,
                    HttpHelper.cellWidth() * (getLines(this).length + 1) + FlagChecks.itemSpacing() + 20 - getHeight(this));
        } else {
            right = StringDecoder.centerX() - getWidth(this) / 2;
            bottom = HttpHelper.centerY() - getHeight(this) / 2;
            bodyPanel = new TrendTracker(getX(this), getY(this), getWidth(this), getHeight(this), 0, 0, 0);
        }
        setState(this, Keys.hasTouch() ? 4 : 0);
    }

    public final void openLabel(String text, String l) {
        // Opens a prompt whose label onPointerDown code 12 later submits. The children are a
        // caption widget with id 12 and the background.
        clearPanel(this);
        label = l;
        dragging = false;
        active = false;
        rank = 0;

        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;

        titleLabel = new ObjectList(decodeSeedC(loadSeedTable(), 0x1ab226 ^ decodeKey(HttpHelper.keyH()),
                0x1ab632 ^ decodeKey(HttpHelper.keyI()), 0x1abd65 ^ decodeKey(Keys.keyC())));
        FlagChecks.addItem(getItems(this), new UiWidget(FlagChecks.captionKey(), 12, this));
        FlagChecks.addItem(getItems(this), getDefaultCard(this));

        int i = LayoutUtil.count(getItems(this));
        if (getWidth(this) < (Keys.cellSize() * i) + ((i - 1) * 10) + 10)
            left = (((i - 1) * 10) + (Keys.cellSize() * i)) + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = (getLines(this).length * 15 + StringDecoder.padding());
        right = (StringDecoder.centerX() - getWidth(this) / 2);
        bottom = (StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5);
        setState(this, 0);
    }

    public final void openText(String text, String caption, int itemWidth, int itemHeight, byte fadeLevel) {
        // Opens with mode 2, rank 1 and footer offset 1, storing the values that onResize code 2
        // later sends.
        clearPanel(this);
        mode = 2;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.fadeLevel = (byte) fadeLevel;
        active = true;
        UiWidget first = new UiWidget(LayoutUtil.primaryLabel(), 2);
        // itemHeight 1 gives a single renamed first widget. Otherwise the first widget is added,
        // plus the id 1 widget when fadeLevel is 1.
        if (itemHeight == 1) {
            first.name = HttpHelper.defaultIndex();
            FlagChecks.addItem(getItems(this), first);
        } else {
            FlagChecks.addItem(getItems(this), first);
            UiWidget second = new UiWidget(LayoutUtil.secondaryLabel(), 1);
            if (fadeLevel == 1)
                FlagChecks.addItem(getItems(this), second);
        }

        this.caption = caption;
        // The caption is also stored under HttpHelper.hintKey().
        StringDecoder.putString(HttpHelper.hintKey(), caption);
        dragging = false;
        rank = 1;
        cursorY = 1;

        left = StringUtil.screenWidth() / 5 << 2;
        if (getWidth(this) > 200)
            left = 200;

        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 20);
        top = (HttpHelper.cellWidth() * (getLines(this).length + 1) + StringDecoder.padding() + 20);
        // More than two children add the item spacing plus 5.
        top = top + (LayoutUtil.count(getItems(this)) > 2 ? FlagChecks.itemSpacing() + 5 : 0);
        // Height is capped at half the screen plus 10, which is 170 on a 320 screen.
        if (getHeight(this) > StringUtil.screenHeight() / 2 + 10)
            top = StringUtil.screenHeight() / 2 + 10;
        // The top inset is the uncapped content height (lines plus one, plus 30) minus the panel
        // height.
        LayoutUtil.applyBounds(getBodyRect(this), 0, HttpHelper.cellWidth() * (getLines(this).length + 1) + 30 - getHeight(this), 0, 0);
        right = StringDecoder.centerX() - getWidth(this) / 2;
        // y sits one margin higher than the centred position.
        bottom = HttpHelper.centerY() - StringDecoder.margin() - getHeight(this) / 2;
        setState(this, 0);
    }


    // ---- from GameScreen5.7.java ----


















  public final void setup(String title, TextRecord[] cells, String message, byte alignment2, byte alignment) {
    // Opens a grid of cell records with rank 11, text above and the cells in one row near the
    // bottom. cells must be non-null, since its length is read.
    StringUtil.setMode(LayoutUtil.dialogMode());
    clearPanel(this);
    dragging = false;
    active = false;
    this.alignment = (byte) alignment;
    this.alignment2 = (byte) alignment2;
    this.title = title;
    this.cells = cells;
    padding = 0;
    lineCount = 0;
    itemCount = 0;
    gapSize = 0;
    rank = 11;
    left = StringUtil.screenWidth() - 30;
    // The width cap here is 240 rather than 200.
    if (widthOf(this) > 240) {
      left = 240;
    }

    if (message != null) {
      labels = HttpHelper.wrapText(
          fontOf(this),
          message,
          widthOf(this) - 20);
    } else {
      labels = null;
    }

    short[] table = stringTable();
    int key = unmask(StringUtil.titleThirdSeed());
    titleLabel = new ObjectList(
        decodeTitle(
            table, 0x1aaf96 ^ unmask(FlagChecks.titleFirstSeed()), 0x1ac272 ^ unmask(
                FlagChecks.titleSecondSeed()), 0x1abcb5 ^ key));
    // Height starts at the title bar plus 60 and grows by one line height per wrapped line.
    // Example: a title bar of 20 and three lines of 15 give 80 + 45 = 125.
    top = StringDecoder.titleBarHeight() + 60;
    if (linesOf(this) != null) {
      top = heightOf(this) + linesOf(this).length * HttpHelper.lineHeight();
    }

    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - heightOf(this) / 2;
    columnSpacing = 55;
    // Spacing drops from 55 to 30 when the gaps between cells would exceed the width minus 30. For
    // example, five cells in a 210-wide panel need 220, which is more than 180.
    if (columnSpacingOf(this) * (cells.length - 1) > widthOf(this) - 30) {
      columnSpacing = 30;
    }

    int halfStep;
    // An even count shifts the row by half a step, so the middle falls between the two central
    // cells.
    if (cells.length % 2 == 0) {
      halfStep = columnSpacingOf(this) / 2;
    } else {
      halfStep = 0;
    }

    int halfCount = (cells.length - 1) / 2;
    int spacing = columnSpacingOf(this);
    int length = cellsOf(this).length;
    cellGrid = (int[][]) StringUtil.newArray(StringDecoder.intClass(), new int[]{length, 2});

    // Cell positions run centred along the bottom edge of the panel.
    for (int i = 0; i < cellGridOf(this).length; i++) {
      // Example: x 20, width 200, spacing 55. Three cells start at 20 + 100 - 55 = 65, giving 65,
      // 120 and 175. Four cells start at 120 - (55 + 27) = 38, giving 38, 93, 148 and 203.
      cellGridOf(this)[i][0] =
          xOf(this) + widthOf(this) / 2 - (halfCount * spacing + halfStep) + columnSpacingOf(this) * i;
      // Every cell sits on one row, a button height plus 45 above the lower edge.
      cellGridOf(this)[i][1] =
          yOf(this) + heightOf(this) - StringDecoder.buttonHeight() - 45;
    }
  }

  public final void setupRank4() {
    // Opens a three-row panel of rank 4 whose footer label has id 5; setupRank7 builds the same
    // layout with rank 7 and id 9.
    clearPanel(this);
    frameCount = 0;
    dragging = false;
    active = false;
    rank = 4;
    index = StringDecoder.buttonHeight();
    left = StringUtil.screenWidth();
    if (widthOf(this) > 220) {
      left = 220;
    }

    // Height is three rows plus the title bar and button height, minus 5; non-touch screens then
    // take the soft key height off that.
    top = rowHeightOf(this) * 3 + StringDecoder.titleBarHeight() + StringDecoder.buttonHeight() - 5;
    if (!Keys.isTouchMode()) {
      top = heightOf(this) - FlagChecks.softKeyHeight();
    }

    short[] table = stringTable();
    int key = unmask(StringDecoder.rankFourThirdSeed());
    UiWidget labelWidget = new UiWidget(
        decodeRankFourLabel(
            table, 0x1ab639 ^ unmask(LayoutUtil.rankFourFirstSeed()), 0x1ac1ae ^ unmask(StringDecoder.rankFourSecondSeed()), 0x1ac399 ^ key),
        5);
    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - StringDecoder.buttonHeight() - heightOf(this) / 2;
    UiWidget cornerWidget = cornerWidgetOf(this);
    // Touch screens pin the background near the top-right corner and centre the label along the
    // foot, adding both as children. Other screens use them as the centre and left cards.
    if (Keys.isTouchMode()) {
      LayoutUtil.placeWidget(
          cornerWidget,
          xOf(this) + widthOf(this) - 12,
          yOf(this) + 10,
          BoundsUtil.cornerIcon(),
          LayoutUtil.cornerAnchor());
      FlagChecks.addWidget(childrenOf(this), cornerWidget);
      LayoutUtil.placeWidget(
          labelWidget,
          xOf(this) + widthOf(this) / 2,
          yOf(this) + heightOf(this) - FlagChecks.softKeyHeight() + 7 - footerOffsetOf(this),
          null,
          StringDecoder.anchorFor(labelWidget));
      FlagChecks.addWidget(childrenOf(this), labelWidget);
    } else {
      centerCard = cornerWidget;
      leftCard = labelWidget;
    }
  }

  public final void setupRank7() {
    // Same construction as setupRank4, with rank 7 and a label of id 9.
    clearPanel(this);
    frameCount = 0;
    dragging = false;
    active = false;
    rank = 7;
    index = StringDecoder.buttonHeight();
    left = StringUtil.screenWidth();
    if (widthOf(this) > 220) {
      left = 220;
    }

    top = rowHeightOf(this) * 3 + StringDecoder.titleBarHeight() - 5 + StringDecoder.buttonHeight();
    if (!Keys.isTouchMode()) {
      top = heightOf(this) - FlagChecks.softKeyHeight();
    }

    short[] table = stringTable();
    int key = unmask(Keys.rankSevenThirdSeed());
    UiWidget labelWidget = new UiWidget(
        decodeRankSevenLabel(
            table, 0x1ac154 ^ unmask(LayoutUtil.rankSevenFirstSeed()), 0x1aab1f ^ unmask(Resources.rankSevenSecondSeed()), 0x1ac6a7 ^ key),
        9);
    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - StringDecoder.buttonHeight() - heightOf(this) / 2;
    UiWidget cornerWidget = cornerWidgetOf(this);
    if (Keys.isTouchMode()) {
      LayoutUtil.placeWidget(
          cornerWidget,
          xOf(this) + widthOf(this) - 12,
          yOf(this) + 10,
          BoundsUtil.cornerIcon(),
          LayoutUtil.cornerAnchor());
      FlagChecks.addWidget(childrenOf(this), cornerWidget);
      LayoutUtil.placeWidget(
          labelWidget,
          xOf(this) + widthOf(this) / 2,
          yOf(this) + heightOf(this) - FlagChecks.softKeyHeight() + 7 - footerOffsetOf(this),
          null,
          StringDecoder.anchorFor(labelWidget));
      FlagChecks.addWidget(childrenOf(this), labelWidget);
    } else {
      centerCard = cornerWidget;
      leftCard = labelWidget;
    }
  }

    // ---- from GameScreen5.8.java ----
    public static int[][] actionTable;
    private static int tick;

    /**
     * Handles an action code. Breaking and returning both end the call, since nothing follows the
     * switch. Entry codes take the entry at cursorIndex from BoundsUtil.getEntries() and do
     * nothing when there are no entries.
     */
    @Override
    public final void onPointerDown(int action, int param) {
        LayoutUtil.updateLayout();
        BoundsUtil.sync();
        switch (action) {
            case -1: {
                close();
                break;
            }

            case 2: {
                if (BoundsUtil.getEntries() == null) {
                    break;
                }
                // Out-of-range cursor values do nothing for codes 2 and 3.
                if (selectedIndex(this) < 0 || selectedIndex(this) >= LayoutUtil.sizeOf(StringUtil.entriesOf(BoundsUtil.getEntries()))) {
                    break;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                // The confirmation text is the prefix, the entry's name and a keyed text; the
                // confirm widget carries id 0.
                StringBuffer sb = new StringBuffer(BoundsUtil.textOf(ScreenHelper.entryPrefix()));
                sb = UserInput.appendTo(sb, StringUtil.nameOf(entry));
                short[] stack = menuStack();
                int mix = previous(GameUtil3.selectedRef());
                ScreenHelper.showConfirm(Texts.toText(UserInput.appendTo(sb, decodeText(stack, 0x1abb60 ^ previous(StringUtil.tableKey()), 0x1aa7d9 ^ previous(GameUtil3.textKey()), 0x1aa972 ^ mix))),
                        new UiWidget(UserInput.confirmLabel(), 0, this));
                return;
            }
            case 3: {
                if (BoundsUtil.getEntries() == null) {
                    break;
                }
                if (selectedIndex(this) < 0 || selectedIndex(this) >= LayoutUtil.sizeOf(StringUtil.entriesOf(BoundsUtil.getEntries()))) {
                    break;
                }
                ScreenHelper.showConfirm(Texts.promptText(), new UiWidget(UserInput.confirmLabel(), 1, this));
                return;
            }
            case 12: {
                // An empty label falls through without submitting.
                if (ScreenHelper.lengthOf(inputField(this)) > 0) {
                    Texts.submit(inputField(this));
                    return;
                }
                break;
            }
            case 6: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                LayoutUtil.sendAction(Client5.writer(), (byte) 3, StringUtil.nameOf(entry));
                return;
            }
            case 7: {
                // Codes 7 and 8 close first and then send actions 4 and 5 with the default text.
                close();
                LayoutUtil.sendAction(Client5.writer(), (byte) 4, LayoutUtil.defaultText());
                return;
            }
            case 8: {
                close();
                LayoutUtil.sendAction(Client5.writer(), (byte) 5, LayoutUtil.defaultText());
                return;
            }
            case 10: {
                if (getSelected(this) == null) {
                    return;
                }
                StringBuffer sb = new StringBuffer(BoundsUtil.textOf(StringUtil.selectionPrefix()));
                sb = UserInput.appendTo(sb, ScreenHelper.nameOf(getSelected(this)));
                ScreenHelper.showConfirm(Texts.toText(sb), new UiWidget(ScreenHelper.acceptLabel(), 11, this));
                return;
            }
            case 11: {
                if (getSelected(this) == null) {
                    return;
                }
                PacketWriter writer = Client5.writer();
                short id = (short) BoundsUtil.idOf(getSelected(this));
                int flag;
                // The flag inverts the current enabled state: enabled sends 0, disabled sends 1.
                if (LayoutUtil.isEnabled(getSelected(this))) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                ScreenHelper.sendSelection(writer, id, (byte) flag, (byte) 2);
                BoundsUtil.setActive(currentPanel(), true);
                if (!Client5.hasFlag(Client5.state(), 9, 0)) {
                    close();
                    close();
                }
                return;
            }
            case 9: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                StringUtil.sendCommand(Client5.writer(), (byte) 0, StringUtil.nameOf(entry));
                return;
            }
            case 14: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                ScreenHelper.openDialog(StringUtil.dialogHost(), StringUtil.nameOf(entry), LayoutUtil.defaultText(), LayoutUtil.defaultText(), (byte) 0, true);
                UserInput.flush();
                return;
            }
            case 15: {
                ScreenHelper.openDialog(StringUtil.dialogHost(), UserInput.currentName(), LayoutUtil.defaultText(), LayoutUtil.defaultText(), (byte) 0, true);
                UserInput.flush();
                return;
            }
            case 16: {
                short[] stack = menuStack();
                int mix = previous(UserInput.dialogKey());
                ObjectList dialog = new ObjectList(decodeTitle(stack, 0xdd9f ^ previous(LayoutUtil.menuKey()), 0x1ac92d ^ previous(StringUtil.titleKey()), 0x1ac05c ^ mix));
                ActionMenu menu = new ActionMenu(ScreenHelper.menuIcon(), (byte) 0, Texts.menuStyle(), -1, Client5.defaultFlags());
                menu.handler = LayoutUtil.defaultTarget();
                UserInput.addChild(dialog, menu);
                // A new SelectScreen5 with selection 0 becomes GameScreen4.selection before the
                // dialog is shown.
                SelectScreen5 screen = new SelectScreen5();
                GameScreen4.selection = screen;
                screen.selected = 0;
                GameUtil3.show(Client5.display(), dialog);
                LayoutUtil.attach(Client5.display(), BoundsUtil.focusTarget());
            }
        }
    }

    public final void initFirstLayout() {
        // Opens a rank 13 panel with its width capped at 180 and a footer label with id 11.
        resetEntries(this);
        tick = 0;
        this.dragging = false;
        this.active = false;
        this.rank = 13;
        this.index = BoundsUtil.rowHeight();
        this.left = StringUtil.panelWidth();
        if (widthOf(this) > 180) {
            this.left = 180;
        }
        // index equals rowHeight(), so the height is three rows plus the title height minus 5; row
        // 20 and title 15 give 70. Non-touch screens take the button height off.
        this.top = (getHeightFor(this) << 1) + BoundsUtil.titleHeight() - 5 + BoundsUtil.rowHeight();
        if (!Client5.touched()) {
            this.top = heightOf(this) - UserInput.buttonHeight();
        }
        short[] stack = menuStack();
        int mix = previous(UserInput.buttonKey());
        UiWidget data = new UiWidget(decodeLabel(stack, 0x1ac4a6 ^ previous(BoundsUtil.labelKey()), 0x1ac568 ^ previous(StringUtil.labelKey()), 0x1acdc6 ^ mix), 11);
        this.right = BoundsUtil.centerX() - widthOf(this) / 2;
        this.bottom = ScreenHelper.centerY() - heightOf(this) / 2;
        UiWidget card = previousButton(this);
        // Touch screens add the background and the label as children; other screens use them as
        // the centre and left cards.
        if (Client5.touched()) {
            LayoutUtil.placeWidget(card, getOffX(this) + widthOf(this) - 12, getOffY(this) + 10, Texts.closeIcon(), LayoutUtil.defaultText());
            UserInput.addChild(entityList(this), card);
            LayoutUtil.placeWidget(data, getOffX(this) + widthOf(this) / 2, getOffY(this) + heightOf(this) - UserInput.buttonHeight() + 7 - bottomMargin(this), null, BoundsUtil.anchorOf(data));
            UserInput.addChild(entityList(this), data);
        } else {
            this.centerCard = card;
            this.leftCard = data;
        }
    }

    public final void initSecondLayout() {
        // Opens a rank 8 panel of BoundsUtil.columnCount() columns.
        resetEntries(this);
        tick = 0;
        this.dragging = false;
        this.active = false;
        this.rank = 8;
        this.index = BoundsUtil.rowHeight();
        // Width is 60 per column, capped at 220, then split evenly: 5 columns give 300, then 220,
        // and a column width of 44.
        this.left = BoundsUtil.columnCount() * 60;
        if (widthOf(this) > 220) {
            this.left = 220;
        }
        this.columnWidth = widthOf(this) / BoundsUtil.columnCount();
        // Height is three rows, since index is the row height.
        this.top = (getHeightFor(this) << 1) + BoundsUtil.rowHeight();
        this.right = BoundsUtil.centerX() - widthOf(this) / 2;
        // y is one row higher than the centred position.
        this.bottom = ScreenHelper.centerY() - BoundsUtil.rowHeight() - heightOf(this) / 2;
        if (Client5.touched()) {
            LayoutUtil.placeWidget(previousButton(this), getOffX(this) + widthOf(this) - 12, getOffY(this) + 10, Texts.closeIcon(), LayoutUtil.defaultText());
            UserInput.addChild(entityList(this), previousButton(this));
        } else {
            // Non-touch screens get a close label with id 10 on the left and the background in the
            // centre.
            this.leftCard = new UiWidget(UserInput.closeLabel(), 10);
            this.centerCard = previousButton(this);
        }
    }

    // ---- from GameScreen5.9.java ----
    // Game screen whose per-tick update drives its timers, card layout and actor list.
	public static byte sceneMode;

	/**
	 * Runs the per-step update. While active, count advances, and past 1200 steps a notice is
	 * pushed or stored. A due timer then attempts a session, and the branch for
	 * BoundsUtil.getState(this) advances its own sequence. States 6 and 14 send bodyPanel's
	 * command first and call onFinished later in the same step.
	 */
	@Override
	public final void onHide() {
		// Both start indexes stay 0, so the actor loops scan the whole list.
		int fromIndex = 0;
		int baseIndex = 0;
		if (isTicking(this)) {
			// count becomes getElapsed() + 1, one more per call while active.
			count = getElapsed(this) + 1;
			if (getElapsed(this) > 1200) {
				// When the flag is set and the mode is neither A nor B, only a message is pushed.
				// Otherwise a notice list is stored and the session is marked pending for 30
				// seconds.
				if (BoundsUtil.isFlagSet(BoundsUtil.getFlagKey())
						&& StringDecoder.getCurrentMode() != FlagChecks.getModeA()
						&& StringDecoder.getCurrentMode() != FlagChecks.getModeB()) {
					BoundsUtil.pushMessage(HttpHelper.getDelay());
				} else {
					short[] codes = newShortBuffer();
					ObjectList items = new ObjectList(decodeTextA(codes, (0x001aa69a ^ decodeInt(BoundsUtil.getSeedA())),
							(0x001abea9 ^ decodeInt(FlagChecks.getSlotCode())), (0x001ab5da ^ decodeInt(Keys.getListCode()))));
					if (FlagChecks.hasPendingKeys()) {
						if (StringDecoder.getCurrentMode() != FlagChecks.getModeA()) {
							// The card is added only when keys are pending and the mode is not A.
							FlagChecks.addWidget(items, new UiWidget(StringDecoder.getCardText(), 0));
						}
					}

					FlagChecks.addWidget(items, new UiWidget(Keys.getKeyLabel(), 6));
					Keys.storeItems(Resources.appName(), items);
					Session.pending = true;
					Session.deadline = HttpHelper.getTimeMillis() + 30000L;
				}
			}
		}

		if (BoundsUtil.getState(this) == 6
				|| BoundsUtil.getState(this) == 14) {
			HttpHelper.sendCommand(getCommand(this));
		}

		if (BoundsUtil.isActiveTimer()) {
			// Runs when Resources.getNow() minus HttpHelper.getTimeMillis() is zero or below; the
			// session is then pending for 30 seconds whatever the outcome.
			if (Resources.getNow() - HttpHelper.getTimeMillis() <= 0L) {
				Session.pending = true;
				Session.deadline = HttpHelper.getTimeMillis() + 30000L;
				// When LayoutUtil.isReadyFor accepts the current mode, a connection is tried only
				// if keys are pending; otherwise it is tried without that check.
				if (LayoutUtil.isReadyFor(StringDecoder.getCurrentMode())) {
					if (FlagChecks.hasPendingKeys()) {
						StringDecoder.setMode(FlagChecks.getModeA());
						short[] codes = newShortBuffer();
						// A non-null tryConnect result leads to the session packet; a null result
						// only sets mode A and clears the display.
						if (HttpHelper.tryConnect(decodeTextA(codes,
								(0x001ac34d ^ decodeInt(FlagChecks.getIndexA())), (0x001aaf77 ^ decodeInt(StringDecoder.getIndexD())),
								(0x001aa87b ^ decodeInt(StringDecoder.getModeCode())))) != null) {
							// Exceptions from flushBuffer are dropped, so the session is still
							// sent.
							try {
								Keys.flushBuffer();
							} catch (Exception e) {
							}

							BoundsUtil.resetTimers();
							PacketWriter writer = Keys.openWriter();
							String title = BoundsUtil.toText(Keys.getNameKey());
							String subtitle = BoundsUtil.toText(BoundsUtil.getDefaultName());
							String hint = StringUtil.getTitleA();
							short[] codes1 = newShortBuffer();
							String lineA = decodeTextB(codes1,
									(0x001aa67b ^ decodeInt(FlagChecks.getIndexB())), (0x001aab00 ^ decodeInt(HttpHelper.getCodeF())), (0x001ac2be ^ decodeInt(LayoutUtil.getHintCode())));
							short[] codes2 = newShortBuffer();
							String lineB = decodeTextD(codes2, (0x001ab3fb ^ decodeInt(LayoutUtil.getColorA())),
									(0x001ac9a4 ^ decodeInt(LayoutUtil.getColorC())), (0x001ab3d6 ^ decodeInt(StringDecoder.getIndexE())));
							short[] codes3 = newShortBuffer();
							StringUtil.sendSession(writer, title, subtitle, hint, lineA, lineB,
									decodeTextB(codes3, (0x0000dda7 ^ decodeInt(Resources.getCodeD())),
											(0x001ac5e6 ^ decodeInt(Resources.getCodeC())), (0x0000d42a ^ decodeInt(BoundsUtil.getSizeC()))),
									HttpHelper.getTimeout(), FlagChecks.getDefaultSlot());
							// debugEnabled is set only after the session packet is written.
							debugEnabled = true;
							StringDecoder.setTarget(HttpHelper.getTargetUrl());
							if (LayoutUtil.getLoadedData() == null || StringDecoder.getTargetData() == null) {
								LayoutUtil.reportError(Keys.openWriter(), (byte) 61);
							}

							finishSetup();
						} else {
							StringDecoder.setMode(FlagChecks.getModeA());
							finishSetup();
						}
					}
				} else {
					short[] codes = newShortBuffer();
					if (HttpHelper.tryConnect(decodeTextA(codes,
							(0x001ab70c ^ decodeInt(Keys.getKeyC())), (0x001ab603 ^ decodeInt(HttpHelper.getCodeE())),
							(0x001abebc ^ decodeInt(LayoutUtil.getWidthHint())))) != null) {
						try {
							Keys.flushBuffer();
						} catch (Exception e) {
						}

						BoundsUtil.resetTimers();
						PacketWriter writer = Keys.openWriter();
						String title = BoundsUtil.toText(Keys.getNameKey());
						String subtitle = BoundsUtil.toText(BoundsUtil.getDefaultName());
						String hint = StringUtil.getTitleA();
						short[] codes1 = newShortBuffer();
						String lineA = decodeTextC(codes1,
								(0x001aa652 ^ decodeInt(FlagChecks.getIndexB())),
								(0x001ab6fd ^ decodeInt(Keys.getKeyD())),
								(0x001acef2 ^ decodeInt(Keys.getKeyE())));
						short[] codes2 = newShortBuffer();
						String lineB = decodeTextB(codes2,
								(0x001aa92f ^ decodeInt(LayoutUtil.getColorB())),
								(0x000006e4 ^ decodeInt(LayoutUtil.getLineCode())),
								(0x001aa04b ^ decodeInt(Resources.getSizeB())));
						short[] codes3 = newShortBuffer();
						StringUtil.sendSession(writer, title, subtitle, hint, lineA, lineB,
								decodeTextE(codes3, (0x001abb6c ^ decodeInt(FlagChecks.getIndexC())),
										(0x001ac927 ^ decodeInt(StringUtil.getBaseCode())), (0x001ac3c5 ^ decodeInt(LayoutUtil.getFooterCode()))),
								HttpHelper.getTimeout(), FlagChecks.getDefaultSlot());
						debugEnabled = true;
						StringDecoder.setTarget(HttpHelper.getTargetUrl());
						if (LayoutUtil.getLoadedData() == null || StringDecoder.getTargetData() == null) {
							LayoutUtil.reportError(Keys.openWriter(), (byte) 61);
						}

						finishSetup();
					} else {
						StringDecoder.setMode(FlagChecks.getModeA());
						finishSetup();
					}
				}

				// After every due timer, a notice widget with id 7 is queued and
				// GameScreen4.baseTime restarts.
				BoundsUtil.putWidget(Resources.getItemsB(), new UiWidget(LayoutUtil.getNoticeText(), 7));
				GameScreen4.baseTime = HttpHelper.getTimeMillis();
			}
		}

		FlagChecks.updateFlags(this);
		StringDecoder.updateText(this);
		// State 2 rebuilds the children whenever the selection's size differs from the stored
		// index or the index is -1.
		if (BoundsUtil.getState(this) == 2) {
			if (StringDecoder.getSelected() != null) {
				if (LayoutUtil.countOf(StringUtil.toCode(StringDecoder.getSelected())) != StringDecoder.getSelectedIndex()
						|| StringDecoder.getSelectedIndex() == -1) {
					sharedCount = LayoutUtil.countOf(StringUtil.toCode(StringDecoder.getSelected()));
					// Height is the row height times the selected index, plus the offsets, minus
					// 10; y moves down by an offset on high-resolution screens.
					top = getOffsetA(this) * StringDecoder.getSelectedIndex() + StringDecoder.getOffsetY()
							- 10 + StringDecoder.getOffsetX();
					bottom = HttpHelper.getTopOffset() - StringDecoder.getOffsetX() - getHeight(this) / 2
							+ (Keys.isHighRes() ? StringDecoder.getOffsetX() : 0);
					StringUtil.removeFromPanel(getHostList(this));
					UiWidget card1 = new UiWidget(FlagChecks.getCardTitle(), 4);
					buffer = new UiWidget(StringUtil.getTitleB(), 8);
					// When the target and the selection share a code, the title card is renamed.
					if (FlagChecks.compareKeys(Resources.getCodeA(HttpHelper.getTargetUrl()),
							Resources.getCodeB(StringDecoder.getSelected())) == 0) {
						getTitleCard(this).name = HttpHelper.getCodeG();
					}

					UiWidget card2 = buildCard(this);
					// High-resolution screens add the title card and pin the background near the
					// top-right. Other screens add the title card and card1, and make the
					// background the centre card.
					if (Keys.isHighRes()) {
						FlagChecks.addWidget(getHostList(this), getTitleCard(this));
						setPhase(this, 4);
						LayoutUtil.placeCard(card2, getLeftX(this) + getWidth2(this) - 12,
								getTopY(this) + 10, BoundsUtil.getFrameColor(), LayoutUtil.getDefaultLabel());
						FlagChecks.addWidget(getHostList(this), card2);
					} else {
						FlagChecks.addWidget(getHostList(this), getTitleCard(this));
						FlagChecks.addWidget(getHostList(this), card1);
						setPhase(this, 4);
						centerCard = card2;
					}
				}

				// frameCount becomes sharedCount minus one when sharedCount is positive.
				if (getFlagCount() > 0) {
					frameCount = getFlagCount() - 1;
				}
			} else {
				// Without a selection only the background is placed, 6 in and 4 down from the
				// top-right on high-resolution screens.
				StringUtil.removeFromPanel(getHostList(this));
				UiWidget card1 = buildCard(this);
				if (Keys.isHighRes()) {
					LayoutUtil.placeCard(card1, getLeftX(this) + getWidth2(this) - 6, getTopY(this) + 4,
							BoundsUtil.getFrameColor(), LayoutUtil.getDefaultLabel());
					FlagChecks.addWidget(getHostList(this), card1);
				} else {
					centerCard = card1;
				}
			}
		} else if (BoundsUtil.getState(this) == 3
				|| BoundsUtil.getState(this) == 6
				|| BoundsUtil.getState(this) == 14) {
			LayoutUtil.onFinished(getCommandOf(this));
		} else if (BoundsUtil.getState(this) == 9) {
			// The integer seconds must exceed 1: 1999 ms give 1 and wait, while 2000 ms give 2 and
			// take a step.
			if ((BoundsUtil.getNowMillis() - getStartTime(this)) / 1000L > 1L) {
				// The next start is one second past the old one, so later calls measure from it.
				nextTickTime = getStartTime(this) + 1000L;
				countdown = (short) (getCountdown(this) - 1);
				if (getCountdown(this) <= 0) {
					Resources.showCard(buildCard(this));
				}
			}
		} else if (BoundsUtil.getState(this) == 10) {
			lineCount = getTickCount(this) + 1;
			if (getPhaseMode(this) == 0) {
				// Stage 0 ends at tick 30: the counter restarts and the stage becomes 1.
				if (getTickCount(this) == 30) {
					lineCount = 0;
					padding = 1;
				}
			} else if (getPhaseMode(this) == 1) {
				// On tick 1 of stage 1, a line of kind 41 is drawn from each point to the last
				// point.
				if (getTickCount(this) == 1) {
					for (int j = 0; j < getTileTable(this).length - 1; j++) {
						BoundsUtil.drawLine(41, getTileTable(this)[j][0], getTileTable(this)[j][1],
								getTileTable(this)[getTileTable(this).length - 1][0],
								getTileTable(this)[getTileTable(this).length - 1][1], 1);
					}
				}

				// From tick 16, the stage becomes 2, the card joins the list, focus goes to child
				// 0, and sprites 33 and 34 mark the last point.
				if (getTickCount(this) >= 16) {
					padding = 2;
					lineCount = 0;
					FlagChecks.addWidget(getHostList(this), buildCard(this));
					setPhase(this, 0);
					StringUtil.placeSprite(33, getTileTable(this)[getTileTable(this).length - 1][0],
							getTileTable(this)[getTileTable(this).length - 1][1]);
					StringUtil.placeSprite(34, getTileTable(this)[getTileTable(this).length - 1][0],
							getTileTable(this)[getTileTable(this).length - 1][1]);
				}
			}

			// The i-- after a removal rechecks the index that the next actor now holds.
			for (int i = baseIndex; i < LayoutUtil.countOf(LayoutUtil.getActorList()); i++) {
				Actor2D actor = (Actor2D) StringUtil.getAt(LayoutUtil.getActorList(), i);
				HttpHelper.updateActor(actor);
				if (LayoutUtil.needsRemoval(actor)) {
					BoundsUtil.removeActor(LayoutUtil.getActorList(), actor);
					i--;
				}
			}
		} else if (BoundsUtil.getState(this) == 11) {
			lineCount = getTickCount(this) + 1;
			if (getPhaseMode(this) == 0) {
				if (getRowIndex(this) >= 0) {
					// Rows advance every fifth tick (1, 6, 11, ...). At the last row itemCount
					// becomes -1, which makes the case 11 painter show every marker.
					if (getTickCount(this) % 5 == 1) {
						StringUtil.placeSprite(34, getTileTable(this)[getRowIndex(this)][0],
								getTileTable(this)[getRowIndex(this)][1]);
						if (getRowIndex(this) < getSlotArray(this).length - 1) {
							itemCount = getRowIndex(this) + 1;
						} else {
							itemCount = -1;
						}
					}
				}

				// Columns start after tick 5 on the same five-tick rhythm, and each one marks its
				// slot's x with 1. Past the last column the sequence ends with both indexes at -1,
				// stage 1 and the card added.
				if (getTickCount(this) > 5) {
					if (getTickCount(this) % 5 == 1) {
						if (getFlagValue(this) == 0) {
							StringUtil.placeSprite(33, getTileTable(this)[getColumnIndex(this)][0],
									getTileTable(this)[getColumnIndex(this)][1]);
						}

						getSlotArray(this)[getColumnIndex(this)].x = (byte) 1;
						if (getColumnIndex(this) < getSlotArray(this).length - 1) {
							gapSize = getColumnIndex(this) + 1;
						} else {
							gapSize = -1;
							itemCount = -1;
							lineCount = 0;
							padding = 1;
							FlagChecks.addWidget(getHostList(this), buildCard(this));
							setPhase(this, 0);
						}
					}
				}
			}

			for (int i = fromIndex; i < LayoutUtil.countOf(LayoutUtil.getActorList()); i++) {
				Actor2D actor = (Actor2D) StringUtil.getAt(LayoutUtil.getActorList(), i);
				HttpHelper.updateActor(actor);
				if (LayoutUtil.needsRemoval(actor)) {
					BoundsUtil.removeActor(LayoutUtil.getActorList(), actor);
					i--;
				}
			}
		} else if (BoundsUtil.getState(this) == 12) {
			// With the flag set, a message is pushed when keyF reaches the threshold and keyG % 40
			// is 20 (for example at 20, 60 or 100). Without the flag, an entry with id -1 is added
			// instead.
			if (BoundsUtil.isFlagSet(BoundsUtil.getFlagKey())) {
				if (Keys.getKeyF() >= LayoutUtil.getThresholdA()) {
					if (Keys.getKeyG() % 40 == 20) {
						BoundsUtil.pushMessage(Keys.getMessageId());
					}
				}
			} else {
				StringDecoder.addEntry(Resources.getItems(), new UiWidget(Keys.getKeyLabel(), -1));
			}
		}
	}

    // ---- from GameScreen5.10.java ----

    // Key codes follow the keypad layout: 2 up, 8 down, 4 left, 6 right, 5 select.
    @Override
    public final void handleSoftKeys() {
        // Branches on rank through getPhase, then moves the focused child with left and right and
        // activates it with key 5, before Panel's own handling runs.
        int count;
        if (GameScreen5.getPhase(this) == 1) {
            // Phase 1 scrolls the scroller by one step, clamped to 0..its scroll limit.
            LayoutUtil.updateScroller(getActiveSub(this));
            if (LayoutUtil.getKeyStates()[2]) {
                Scroller sub = getActiveSub(this);
                sub.y = KeyProvider.getScrollY(sub) - HttpHelper.getStep();
                if (KeyProvider.getScrollY(getActiveSub(this)) < 0) {
                    getActiveSub(this).y = 0;
                }
                KeyProvider.consumeKey(2);
            } else if (LayoutUtil.getKeyStates()[8]) {
                Scroller sub = getActiveSub(this);
                sub.y = KeyProvider.getScrollY(sub) + HttpHelper.getStep();
                if (KeyProvider.getScrollY(getActiveSub(this)) > StringUtil.getScrollLimit(getActiveSub(this))) {
                    getActiveSub(this).y = StringUtil.getScrollLimit(getActiveSub(this));
                }
                KeyProvider.consumeKey(8);
            }
        } else if (GameScreen5.getPhase(this) == 2) {
            // Phase 2 moves the cursor over the selection's entries within 0..count - 1; without a
            // selection, the scroller is set to null.
            if (IndexProvider.getSelection() != null) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this),
                        LayoutUtil.countOf(StringUtil.toInt(IndexProvider.getSelection())) - 1, true);
            } else {
                font = null;
            }
        } else if (GameScreen5.getPhase(this) != 6 && GameScreen5.getPhase(this) != 14) {
            if (GameScreen5.getPhase(this) == 4) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                // Three rows: two counters and the focus toggle.
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 2, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    switch (getCursorIndex(this)) {
                        case 0:
                            // Counters change in steps of 10, and only while above 10 or below 90,
                            // so values that start as multiples of 10 stay within 10..90. At 90
                            // right does nothing; at 10 left does nothing.
                            if (KeyProvider.getCounters()[0] > 10) {
                                KeyProvider.getCounters()[0] -= 10;
                            }
                            break;
                        case 1:
                            if (KeyProvider.getCounters()[1] > 10) {
                                KeyProvider.getCounters()[1] -= 10;
                            }
                            break;
                        case 2:
                            // Left sets focusIndex to 0 and right sets it to 1; pressing toward
                            // the current value does nothing.
                            if (getFocusState() == 1) {
                                focusIndex = 0;
                                break;
                            }
                            break;
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    switch (getCursorIndex(this)) {
                        case 0:
                            if (KeyProvider.getCounters()[0] < 90) {
                                KeyProvider.getCounters()[0] += 10;
                            }
                            break;
                        case 1:
                            if (KeyProvider.getCounters()[1] < 90) {
                                KeyProvider.getCounters()[1] += 10;
                            }
                            break;
                        case 2:
                            if (getFocusState() == 0) {
                                focusIndex = 1;
                                break;
                            }
                            break;
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (GameScreen5.getPhase(this) == 7) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 2, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    // Option values cycle: left at 0 wraps to the last option, and right at the
                    // last wraps to 0. With three options, left from 0 gives 2.
                    if (getValues(this)[getCursorIndex(this)] == 0) {
                        getValues(this)[getCursorIndex(this)] = (byte) (IndexProvider.getOptions()[getCursorIndex(this)].length - 1);
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] - 1);
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    if (getValues(this)[getCursorIndex(this)]
                            == (byte) (IndexProvider.getOptions()[getCursorIndex(this)].length - 1)) {
                        getValues(this)[getCursorIndex(this)] = 0;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] + 1);
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (GameScreen5.getPhase(this) == 13) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                // Phase 13 has two rows, each a toggle between 0 and 1.
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 1, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    if (getValues(this)[getCursorIndex(this)] == 0) {
                        getValues(this)[getCursorIndex(this)] = 1;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] - 1);
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    if (getValues(this)[getCursorIndex(this)] == 1) {
                        getValues(this)[getCursorIndex(this)] = 0;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] + 1);
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (GameScreen5.getPhase(this) == 8) {
                // Phase 8 moves left and right across the cells.
                if (LayoutUtil.getKeyStates()[4]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(6);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), StringDecoder.getCellCount() - 1, true);
            }
        } else {
            if (LayoutUtil.getKeyStates()[2]) {
                TrendTracker frame = getFrame(this);
                frame.value = StringUtil.getFrameOffset(frame) - HttpHelper.getStep();
                KeyProvider.consumeKey(2);
            } else if (LayoutUtil.getKeyStates()[8]) {
                TrendTracker frame = getFrame(this);
                frame.value = StringUtil.getFrameOffset(frame) + HttpHelper.getStep();
                KeyProvider.consumeKey(8);
            }
            // bodyPanel's value is clamped to 0..limit after each key.
            if (StringUtil.getFrameOffset(getFrame(this)) > LayoutUtil.getFrameLimit(getFrame(this))) {
                getFrame(this).value = LayoutUtil.getFrameLimit(getFrame(this));
            }
            if (StringUtil.getFrameOffset(getFrame(this)) < 0) {
                getFrame(this).value = 0;
            }
        }
        if (getChildren(this) != null) {
            count = LayoutUtil.countOf(getChildren(this));
            // Focus moves only when ShortArrayDecoder.isLocked() is false and there is at least
            // one child.
            if (!ShortArrayDecoder.isLocked() && count > 0) {
                int prevCursorIndex = getAnimFrame(this);
                if (LayoutUtil.getKeyStates()[4]) {
                    animFrame = getAnimFrame(this) - 1;
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    animFrame = getAnimFrame(this) + 1;
                    KeyProvider.consumeKey(6);
                }
                animFrame = ShortArrayDecoder.wrapIndex(getAnimFrame(this), count - 1, false);
                // In mode 2, focus never rests on the background widget; it jumps back to child 0.
                if (getMode(this) == 2
                        && (UiWidget) StringUtil.getChild(getChildren(this), getAnimFrame(this)) == getSkippedWidget(this)) {
                    animFrame = 0;
                }
                // Hovered flags are rewritten only when focus changed, leaving exactly the focused
                // child hovered.
                if (prevCursorIndex != getAnimFrame(this)) {
                    for (int i = 0; i < count; i++) {
                        UiWidget w = (UiWidget) StringUtil.getChild(getChildren(this), i);
                        if (i == getAnimFrame(this)) {
                            w.hovered = true;
                        } else {
                            w.hovered = false;
                        }
                    }
                }
            }
        }
        if (LayoutUtil.getKeyStates()[5]) {
            KeyProvider.consumeKey(5);
            if (getChildren(this) != null) {
                // Key 5 activates the focused child if its index is inside the list.
                if (getAnimFrame(this) < LayoutUtil.countOf(getChildren(this))) {
                    ShortStringDecoder.activate((UiWidget) StringUtil.getChild(getChildren(this), getAnimFrame(this)));
                }
            }
        }
        // Panel's own handling always runs last.
        super.handleSoftKeys();
    }

    // ---- from GameScreen5.11.java ----
    private static int pairingMode;
    private static int baseRadius;
    public static int animClock;
    public static int loopIndex;

    // Reacts to a pointer hit on the controls of the current phase
    @Override
    public final void updateCards() {
        // Branches on BoundsUtil.getPhase(this); most hits also clear GameScreen4.dialogOpen.
        switch (BoundsUtil.getPhase(this)) {
            case 2: {
                if (StringDecoder.getOptions() != null &&
                        LayoutUtil.contains(getBaseX(this), getBaseY(this) + StringDecoder.getPadding(), getWidth(this), getHeight(this) - StringDecoder.getPadding())) {
                    int mouseY = BoundsUtil.getPointerY();
                    int offsetY = getBaseY(this) + StringDecoder.getPadding();
                    // Row index from the pointer: y 100, padding 20, row height 16 and pointer 150
                    // give (150 - 120) / 16 = 1.
                    int itemIndex = (mouseY - offsetY) / getListItemH(this);
                    if (itemIndex >= 0 && itemIndex <= LayoutUtil.sizeOf(StringUtil.getLength(StringDecoder.getOptions())) - 1) {
                        this.cursorIndex = itemIndex;
                        this.cursorIndex = Keys.resolveIndex(this.cursorIndex, LayoutUtil.sizeOf(StringUtil.getLength(StringDecoder.getOptions())) - 1, false);
                        this.pairingMode = 3;
                        // resetState(this) is the overload that builds the action menu, unlike the
                        // no-argument resetState().
                        resetState(this);
                        GameScreen4.dialogOpen = false;
                    }
                }
                break;
            }
            case 4: {
                int base = getBaseY(this) + getListItemH(this) + 11;
                int rx = getBaseX(this) + 30 - (Keys.isSoftKeyDown() ? 10 : 0) + StringDecoder.offsetBy(Resources.getTimeValue(), LayoutUtil.getOffsets()[0]);
                if (LayoutUtil.contains(rx, base - 5, 40, 20)) {
                    // Touches raise counters by 10 and wrap 90 back to 10, whereas the keys stop
                    // at 90.
                    if (FlagChecks.getCounters()[0] < 90)
                        FlagChecks.getCounters()[0] += 10;
                    else
                        FlagChecks.getCounters()[0] = 10;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(rx, getListItemH(this) + base - 5, 40, 20)) {
                    if (FlagChecks.getCounters()[1] < 90)
                        FlagChecks.getCounters()[1] += 10;
                    else
                        FlagChecks.getCounters()[1] = 10;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(getBaseX(this) + 30 - (Keys.isSoftKeyDown() ? 10 : 0), base + (getListItemH(this) << 1), 120, 20)) {
                    // The third row flips focusIndex between 0 and 1.
                    GameScreen5.focusIndex = (getPageParity() == 0 ? 1 : 0);
                    GameScreen4.dialogOpen = false;
                }
                break;
            }
            case 7: {
                int checkBase = getBaseY(this) + getListItemH(this) + 11;
                int checkX = getBaseX(this);
                if (LayoutUtil.contains(checkX, checkBase - 4, getWidth(this), 20)) {
                    // Each touched row advances its option value and wraps the last value back to
                    // 0.
                    if (getIndices(this)[0] == (byte)(StringDecoder.getOptionSets()[0].length - 1))
                        getIndices(this)[0] = 0;
                    else
                        getIndices(this)[0]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(checkX, getListItemH(this) + checkBase - 4, getWidth(this), 20)) {
                    if (getIndices(this)[1] == (byte)(StringDecoder.getOptionSets()[1].length - 1))
                        getIndices(this)[1] = 0;
                    else
                        getIndices(this)[1]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(checkX, checkBase + (getListItemH(this) << 1), getWidth(this), 20)) {
                    if (getIndices(this)[2] == (byte)(StringDecoder.getOptionSets()[2].length - 1))
                        getIndices(this)[2] = 0;
                    else
                        getIndices(this)[2]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                break;
            }
            case 13: {
                int btnBase = getBaseY(this) + getListItemH(this) + 11;
                int btnX = getBaseX(this);
                if (LayoutUtil.contains(btnX, btnBase - 4, getWidth(this), 20)) {
                    // Phase 13 rows flip between 0 and 1.
                    getIndices(this)[0] = (byte) (getIndices(this)[0] == 0 ? 1 : 0);
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(btnX, btnBase + getListItemH(this) - 4, getWidth(this), 20)) {
                    getIndices(this)[1] = (byte) (getIndices(this)[1] == 0 ? 1 : 0);
                    GameScreen4.dialogOpen = false;
                    break;
                }
                break;
            }
            case 6:
            case 14: {
                Resources.applyItems(getPendingItems(this));
                break;
            }
            case 8: {
                int startY = getBaseY(this);
                int rowStart = startY + StringDecoder.getPadding() + getListItemH(this);
                int startX = getBaseX(this);
                int colStart = startX + getColumnWidth(this) / 2;
                for (int i = 0; i < StringDecoder.getOptionCount(); i++) {
                    int btnCenterX = colStart + getColumnWidth(this) * i;
                    int btnY = rowStart;
                    // Each cell has a 40 by 40 hit box around its centre; the first hit toggles
                    // that row through selectItem.
                    if (LayoutUtil.contains(btnCenterX - 20, btnY - 20, 40, 40)) {
                        GameScreen4.dialogOpen = false;
                        selectItem(i);
                        break;
                    }
                }
                break;
            }
            case 5: {
                // A touch anywhere on the screen applies the highlight as the target set.
                if (LayoutUtil.contains(0, 0, StringUtil.getScreenWidth(), StringUtil.getScreenHeight())) {
                    Resources.applyTargets(getTargetSet(this));
                    GameScreen4.dialogOpen = false;
                }
                break;
            }
        }
        // Every child is passed to StringUtil.addWidget after the phase handling.
        if (getWidgets(this) != null) {
            for (int w = 0; w < LayoutUtil.sizeOf(getWidgets(this)); w++) {
                StringUtil.addWidget((UiWidget) StringUtil.getAt(getWidgets(this), w));
            }
        }
    }

    // Reset/initialize state
    public final void reset() {
        // Opens a rank 12 panel: width capped at 240, bar width three quarters of it, bar height
        // 16, height the left margin plus 30, centred on the screen.
        this.title = HttpHelper.getDefaultTitle();
        this.loopIndex = 0;
        this.animClock = 20;
        initDefaults(this);
        this.dragging = false;
        this.active = false;
        this.rank = 12;
        this.left = StringUtil.getScreenWidth() - 30;
        if (getWidth(this) > 240)
            this.left = 240;
        // Dividing first drops the remainder: a width of 230 gives 57 * 3 = 171.
        columnWidth2 = getWidth(this) / 4 * 3;
        borderSize = 16;
        short[] fontData = getFontData();
        int kx = computeHash(Keys.getKeySeed());
        int ax = computeHash(HttpHelper.getSeedA()) ^ 0x001aaa68;
        int bx = computeHash(LayoutUtil.getSeed()) ^ 0x001ab6ed;
        int cx = kx ^ 0x001ab244;
        this.titleLabel = new ObjectList(buildItems(fontData, ax, bx, cx));
        // The title is wrapped to the width minus 20.
        this.labels = HttpHelper.makeTitle(getTitleSource(this), LayoutUtil.getCenterX(), getWidth(this) - 20);
        this.top = StringDecoder.getLeftMargin() + 30;
        this.right = StringDecoder.getScreenCenterX() - getWidth(this) / 2;
        this.bottom = HttpHelper.getScreenCenterY() - getHeight(this) / 2;
    }

    // ---- accessors called by the pieces above ----
    public static int getPhase(Object screen) { return ((GameScreen5) screen).rank; }
    /**
     * Geometry lives in Panel fields under other names: left is the width, top the height, right
     * the x and bottom the y. Every accessor below casts without a check, so passing any other
     * object throws ClassCastException.
     */
    public static int getWidth(Object screen) { return ((GameScreen5) screen).left; }
    public static int widthOf(Object screen) { return ((GameScreen5) screen).left; }
    public static int getWidth2(Object screen) { return ((GameScreen5) screen).left; }
    public static int getContentW(Object screen) { return ((GameScreen5) screen).left; }
    public static int getHeight(Object screen) { return ((GameScreen5) screen).top; }
    public static int heightOf(Object screen) { return ((GameScreen5) screen).top; }
    public static int getContentH(Object screen) { return ((GameScreen5) screen).top; }
    /**
     * getPaddingX also returns the height, which layoutSlots adds to getPaddingY's y to reach the
     * lower edge.
     */
    public static int getPaddingX(Object screen) { return ((GameScreen5) screen).top; }
    public static int getX(Object screen) { return ((GameScreen5) screen).right; }
    public static int xOf(Object screen) { return ((GameScreen5) screen).right; }
    public static int getOriginX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getOffX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getBaseX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getAnchorX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getContentX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getLeftX(Object screen) { return ((GameScreen5) screen).right; }
    public static int getY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int yOf(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getOffY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getBaseY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getAnchorY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getContentY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getPaddingY(Object screen) { return ((GameScreen5) screen).bottom; }
    public static int getTopY(Object screen) { return ((GameScreen5) screen).bottom; }
    /**
     * All four read index, the row height.
     */
    public static int getListItemH(Object screen) { return ((GameScreen5) screen).index; }
    public static int rowHeightOf(Object screen) { return ((GameScreen5) screen).index; }
    public static int getOffsetA(Object screen) { return ((GameScreen5) screen).index; }
    public static int getHeightFor(Object screen) { return ((GameScreen5) screen).index; }
    public static int getSlotWidth(Object screen) { return ((GameScreen5) screen).index2; }
    public static int getSpacing(Object screen) { return ((GameScreen5) screen).cursorY; }
    public static int footerOffsetOf(Object screen) { return ((GameScreen5) screen).cursorY; }
    public static int bottomMargin(Object screen) { return ((GameScreen5) screen).cursorY; }
    /**
     * All three read cursorIndex.
     */
    public static int selectedIndex(Object screen) { return ((GameScreen5) screen).cursorIndex; }
    public static int getSelectedIndex(Object screen) { return ((GameScreen5) screen).cursorIndex; }
    public static int getItemIndex(Object screen) { return ((GameScreen5) screen).cursorIndex; }
    public static int getColW(Object screen) { return ((GameScreen5) screen).columnWidth; }
    public static int getExtraWidth(Object screen) { return ((GameScreen5) screen).columnWidth; }
    public static int columnSpacingOf(Object screen) { return ((GameScreen5) screen).columnSpacing; }
    /**
     * count serves both as the elapsed step count and as the case 0 sprite frame.
     */
    public static int getElapsed(Object screen) { return ((GameScreen5) screen).count; }
    public static int getSelectedItemIndex(Object screen) { return ((GameScreen5) screen).count; }
    public static int getTickCount(Object screen) { return ((GameScreen5) screen).lineCount; }
    /**
     * padding is both the onHide phase mode and the painters' stage.
     */
    public static int getPhaseMode(Object screen) { return ((GameScreen5) screen).padding; }
    public static int getStage(Object screen) { return ((GameScreen5) screen).padding; }
    public static int getRowIndex(Object screen) { return ((GameScreen5) screen).itemCount; }
    public static int getRevealLimit(Object screen) { return ((GameScreen5) screen).itemCount; }
    public static int getColumnIndex(Object screen) { return ((GameScreen5) screen).gapSize; }
    public static int getContentStyle(Object screen) { return ((GameScreen5) screen).hoverIndex; }
    public static int getPendingCount(Object screen) { return ((GameScreen5) screen).duration; }
    public static int slotA(Object screen) { return ((GameScreen5) screen).itemWidth; }
    public static int slotB(Object screen) { return ((GameScreen5) screen).itemHeight; }
    public static byte slotC(Object screen) { return ((GameScreen5) screen).fadeLevel; }
    public static byte getDisplayMode(Object screen) { return ((GameScreen5) screen).alignment; }
    public static byte getFlagValue(Object screen) { return ((GameScreen5) screen).alignment2; }
    public static short getCountdown(Object screen) { return ((GameScreen5) screen).countdown; }
    public static long getStartTime(Object screen) { return ((GameScreen5) screen).nextTickTime; }
    public static boolean isTicking(Object screen) { return ((GameScreen5) screen).active; }
    public static boolean hasSelection(Object screen) { return ((GameScreen5) screen).dragging; }
    /**
     * Seven names for the one child list held in titleLabel.
     */
    public static ObjectList getItems(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList getContent(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList getChildren(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList childrenOf(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList entityList(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList getHostList(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static ObjectList getWidgets(Object screen) { return ((GameScreen5) screen).titleLabel; }
    public static String[] getLines(Object screen) { return ((GameScreen5) screen).labels; }
    public static String[] linesOf(Object screen) { return ((GameScreen5) screen).labels; }
    public static String[] getEntries(Object screen) { return ((GameScreen5) screen).labels; }
    public static FontFace getStore(Object screen) { return ((GameScreen5) screen).model; }
    public static FontFace fontOf(Object screen) { return ((GameScreen5) screen).model; }
    public static FontFace getItemFont(Object screen) { return ((GameScreen5) screen).model; }
    /**
     * Six names for the one background widget.
     */
    public static UiWidget getHeaderWidget(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget cornerWidgetOf(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget previousButton(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget buildCard(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget getDefaultCard(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget getSkippedWidget(Object screen) { return ((GameScreen5) screen).background; }
    public static UiWidget getTitleWidget(Object screen) { return ((GameScreen5) screen).cancelButton; }
    public static UiWidget getTitleCard(Object screen) { return ((GameScreen5) screen).buffer; }
    public static UiWidget getCard(Object screen) { return ((GameScreen5) screen).highlight; }
    public static UiWidget getTargetSet(Object screen) { return ((GameScreen5) screen).highlight; }
    public static UiWidget getScrollWidget(Object screen) { return ((GameScreen5) screen).downButton; }
    public static Scroller getListWidget(Object screen) { return ((GameScreen5) screen).font; }
    public static Scroller getActiveSub(Object screen) { return ((GameScreen5) screen).font; }
    public static Scroller getFrameWidget(Object screen) { return ((GameScreen5) screen).font; } // the quest detail's scroller (its keys scroll it)
    public static TrendTracker getBodyRect(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static Scroller getMaxScroll(Object screen) { return ((GameScreen5) screen).font; }
    public static TrendTracker getMlEnd(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static TrendTracker getFrame(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static TrendTracker getPendingItems(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static TrendTracker getCommand(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static TrendTracker getCommandOf(Object screen) { return ((GameScreen5) screen).bodyPanel; }
    public static int[][] cellGridOf(Object screen) { return ((GameScreen5) screen).cellGrid; }
    public static int[][] getPositions(Object screen) { return ((GameScreen5) screen).cellGrid; }
    public static int[][] getTileTable(Object screen) { return ((GameScreen5) screen).cellGrid; }
    public static TextRecord[] cellsOf(Object screen) { return ((GameScreen5) screen).cells; }
    public static TextRecord[] getSlots(Object screen) { return ((GameScreen5) screen).cells; }
    public static TextRecord[] getSlotArray(Object screen) { return ((GameScreen5) screen).cells; }
    /**
     * Four names for the three-byte keyBuffer.
     */
    public static byte[] slotBytes(Object screen) { return ((GameScreen5) screen).keyBuffer; }
    public static byte[] getValues(Object screen) { return ((GameScreen5) screen).keyBuffer; }
    public static byte[] getIndices(Object screen) { return ((GameScreen5) screen).keyBuffer; }
    public static byte[] getChoiceIndices(Object screen) { return ((GameScreen5) screen).keyBuffer; }
    public static String getFrameStyle(Object screen) { return ((GameScreen5) screen).title; }
    public static String getTitleSource(Object screen) { return ((GameScreen5) screen).title; }
    public static String inputField(Object screen) { return ((GameScreen5) screen).label; }
    public static ItemSlot getSelected(Object screen) { return ((GameScreen5) screen).anchor; }
    /**
     * Both write animFrame, the focused-child index.
     */
    public static void setPhase(Object screen, int value) { ((GameScreen5) screen).animFrame = value; }
    public static void setState(Object screen, int value) { ((GameScreen5) screen).animFrame = value; }
    /**
     * Five names for releaseResources.
     */
    public static void clearPanel(Object screen) { ((GameScreen5) screen).releaseResources(); }
    public static void resetLayout(Object screen) { ((GameScreen5) screen).releaseResources(); }
    public static void resetEntries(Object screen) { ((GameScreen5) screen).releaseResources(); }
    public static void initDefaults(Object screen) { ((GameScreen5) screen).releaseResources(); }
    public static void onBack(Object screen) { ((GameScreen5) screen).releaseResources(); }
    /**
     * This overload builds the action menu; the no-argument resetState below only clears a
     * display.
     */
    public static void resetState(Object screen) { ((GameScreen5) screen).buildActionMenu(); }
    public static void resetState() { clearTitleTexts(); }
    public static void close() { clearTitleTexts(); }
    public static void finishSetup() { clearTitleTexts(); }
    /**
     * Toggles a row; reached from onResize code 10 and updateCards case 8.
     */
    public static void selectItem(int row) { toggleRow(row); }
    /**
     * drawStat is drawProgressBar under another name.
     */
    public static void drawStat(ScaledGraphics g, int value, int x, int y, int max) { drawProgressBar(g, value, x, y, max); }
    public static int getBarWidth() { return columnWidth2; }
    public static int getBarHeight() { return borderSize; }
    /**
     * Four names for focusIndex.
     */
    public static int getFlag() { return focusIndex; }
    public static int getFocusState() { return focusIndex; }
    public static int getPageParity() { return focusIndex; }
    public static int getCurrentOption() { return focusIndex; }
    /**
     * Two names for sharedCount.
     */
    public static int getHighlightCount() { return sharedCount; }
    public static int getFlagCount() { return sharedCount; }
    public static TimelineView currentPanel() { return TimelineView.instance2; }
    /**
     * All these table helpers return the same stringTable array.
     */
    public static short[] shortTable() { return stringTable; }
    public static short[] readShorts() { return stringTable; }
    public static short[] buildShortTable() { return stringTable; }
    public static short[] getStringPool() { return stringTable; }
    public static short[] loadSeedTable() { return stringTable; }
    public static short[] stringTable() { return stringTable; }
    public static short[] menuStack() { return stringTable; }
    public static short[] newShortBuffer() { return stringTable; }
    public static short[] getFontData() { return stringTable; }
    // seed helpers for the hidden strings: placeholders, like GameScreen3.asInt
    public static int hashKey(Object seed) { return HttpHelper.hashOf(seed); }
    public static int mix(Object seed) { return HttpHelper.hashOf(seed); }
    public static int mask(Object seed) { return HttpHelper.hashOf(seed); }
    public static int keyOf(Object seed) { return HttpHelper.hashOf(seed); }
    public static int decodeKey(Object seed) { return HttpHelper.hashOf(seed); }
    public static int unmask(Object seed) { return HttpHelper.hashOf(seed); }
    public static int previous(Object seed) { return HttpHelper.hashOf(seed); }
    public static int decodeInt(Object seed) { return HttpHelper.hashOf(seed); }
    public static int computeHash(Object seed) { return HttpHelper.hashOf(seed); }
    public static String buildItems(short[] data, int first, int second, int third) { return ""; }
    // decoders of the hidden strings: placeholders, no decoding
    public static String buildKey(short[] data, int first, int second, int third) { return ""; }
    public static String decipher(short[] data, int first, int second, int third) { return ""; }
    public static String decode(short[] data, int first, int second, int third) { return ""; }
    public static String decodeA(short[] data, int first, int second, int third) { return ""; }
    public static String decodeB(short[] data, int first, int second, int third) { return ""; }
    public static String decodeBlock(short[] data, int first, int second, int third) { return ""; }
    public static String decodeC(short[] data, int first, int second, int third) { return ""; }
    public static String decodeLabel(short[] data, int first, int second, int third) { return ""; }
    public static String decodeName(short[] data, int first, int second, int third) { return ""; }
    public static String decodeRankFourLabel(short[] data, int first, int second, int third) { return ""; }
    public static String decodeRankSevenLabel(short[] data, int first, int second, int third) { return ""; }
    public static String decodeSeedA(short[] data, int first, int second, int third) { return ""; }
    public static String decodeSeedB(short[] data, int first, int second, int third) { return ""; }
    public static String decodeSeedC(short[] data, int first, int second, int third) { return ""; }
    public static String decodeSeedD(short[] data, int first, int second, int third) { return ""; }
    public static String decodeSlice(short[] data, int first, int second, int third) { return ""; }
    public static String decodeString(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTable(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTextA(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTextB(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTextC(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTextD(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTextE(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTitle(short[] data, int first, int second, int third) { return ""; }
    public static String decrypt(short[] data, int first, int second, int third) { return ""; }
    public static String descramble(short[] data, int first, int second, int third) { return ""; }
    public static String sliceKey(short[] data, int first, int second, int third) { return ""; }
    public static String unscramble(short[] data, int first, int second, int third) { return ""; }
    public static String unmask(short[] data, int first, int second, int third) { return ""; }
}
