package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class GameScreen5 extends Panel {
   private static int baseX = 0;
   private static int baseY = 0;
   private static byte[] slotBytes;
   public static int activeCount;
   private static int columnWidth2;
   private static int borderSize;
   public static byte lastKey = 0;
   public static Actor assets;
   public static int lineHeight = 52;
   public static int[] buttonSizes = new int[]{50, 50};
   public static int[][] coordinates;
   public static int selectedColumn;
   public static int phase;
   public static Tile menuFont;
   public static byte kind = 0;
   public static boolean debugEnabled = false;
   private static final short[] stringTable = new short[]{3120, 3086, 3098, 3129, 3092, 3100, 3121, 3090, 3098, 3165, 3083, 3096, 3102, 3121, 3092, 3086, 3081, 3128, 3083, 3096, 3091, 3081, 1207, 1161, 1181, 1209, 1170, 1179, 1166, 1242, 1177, 1175, 1182, 1206, 1171, 1161, 1166, 384, 446, 426, 393, 420, 428, 385, 418, 426, 493, 416, 424, 419, 440, 2682, 2682, 2682, 2556, 944, 950, 928, 951, 922, 949, 932, 950, 950, 1417, 767, 1463, 3294, 3296, 3316, 3280, 3323, 3314, 3303, 3251, 3326, 3318, 3325, 3302, 3233, 986, 986, 986, 1764, 929, 531, 557, 569, 541, 566, 575, 554, 638, 563, 571, 560, 555, 1602, 1625, 1625, 1622, 1626, 1618, 2003, 2029, 2041, 2010, 2039, 2047, 2002, 2033, 2041, 1982, 2045, 2035, 2042, 2002, 2039, 2029, 2026, 1666, 2944, 2956, 2973, 2596, 2601, 2596, 2740, 942, 942, 1391, 1007, 1011, 2847, 2817, 2863, 1873, 1880, 842, 3007, 2979, 2562, 2588, 1062, 1069, 1062, 1166, 2601, 393, 461, 2789, 1411, 1433, 2971, 1853, 1831, 1746, 1772, 1784, 1756, 1783, 1790, 1771, 1727, 1788, 1778, 1787, 1747, 1782, 1772, 1771, 1704, 1260, 1234, 1222, 1250, 1225, 1216, 1237, 1153, 1218, 1228, 1221, 1229, 1224, 1234, 1237, 3016, 3062, 3042, 3014, 3053, 3044, 3057, 2981, 3046, 3048, 3041, 3049, 3052, 3062, 3057, 2999, 522, 564, 544, 516, 559, 550, 563, 615, 548, 554, 547, 555, 558, 564, 563, 627, 768, 830, 810, 782, 805, 812, 825, 877, 814, 800, 809, 801, 804, 830, 825, 894, 762, 708, 720, 755, 734, 726, 763, 728, 720, 663, 724, 730, 723, 763, 734, 708, 707, 644, 469, 497, 866, 838, 623, 2397, 2403, 2423, 2387, 2424, 2417, 2404, 2352, 2406, 2421, 2419, 2988, 2952, 1803, 1805, 1819, 1804, 1825, 1806, 1823, 1805, 1805, 1953, 2446, 2180, 980, 1002, 1022, 989, 1008, 1016, 981, 1014, 1022, 953, 1007, 1020, 1018, 3183, 3177, 3199, 3176, 3141, 3178, 3195, 3177, 3177, 3018, 2936, 1747, 297, 279, 259, 288, 269, 261, 296, 267, 259, 324, 263, 265, 256, 296, 269, 279, 272, 336};
   private boolean dragging = false;
   private boolean active = false;
   private ObjectList titleLabel;
   private UiWidget background;
   private UiWidget cancelButton;
   private UiWidget buffer;
   private UiWidget highlight;
   private UiWidget downButton;
   private Scroller font;
   private ContentPane bodyPanel;
   private int index = 0;
   private int columnWidth;
   private int cursorY;
   private ItemSlot anchor;
   private int hoverIndex;
   private byte[] keyBuffer;
   private int duration;
   private FontFace model;
   private byte alignment;
   private int mode;
   private short countdown;
   private long nextTickTime;
   private int padding;
   private int lineCount;
   private int[][] cellGrid;
   private TextRecord[] cells;
   private int columnSpacing;
   private int itemCount;
   private int gapSize;
   private byte alignment2;
   private int centerX;
   private int index2;
   private String path;
   private String title;
   private String tooltip;
   private int count;
   private int itemWidth;
   private int itemHeight;
   private int cursorIndex;
   private int animFrame;
   private byte fadeLevel;

   public GameScreen5() {
      this.title = LayoutUtil.defaultTitle();
      this.count = 0;
      short[] table = shortTable();
      int key = hashKey(HttpHelper.defaultHeight());
      this.titleLabel = new ObjectList(sliceKey(table, 0x1ac558 ^ hashKey(ShortArrayDecoder.defaultKey()), 0x1ac929 ^ hashKey(StringUtil.altKey()), 0x1abd3c ^ key));
      this.background = new UiWidget(LayoutUtil.defaultLabel(), -1, this);
      this.cancelButton = new UiWidget(HttpHelper.defaultText(), 10, this);
      this.font = new Scroller();
      this.cursorY = 0;
      this.hoverIndex = -1;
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
      // Resets the frame counter so every relayout starts its animation from the beginning.
      this.animFrame = 0;
      if (LayoutUtil.countItems(getItems(this)) > 0) {
         int slotCount = LayoutUtil.countItems(getItems(this));
         if (slotCount == 1) {
            this.centerX = getOriginX(this) + getWidth(this) / 2;
            this.index2 = 0;
         } else {
            this.index2 = 10;
            this.centerX = getOriginX(this) + getWidth(this) / 2 - getSlotWidth(this) / 2 - ShortArrayDecoder.defaultSpan() / 2;
         }

         // Widget i goes in column i % 2 and row i / 2; the rows step by FlagChecks.defaultSize()
         // + 5.
         for(int i = 0; i < slotCount; ++i) {
            UiWidget widget = (UiWidget)StringUtil.itemAt(getItems(this), i);
            // Every widget is cleared here and only the first is set at the end of the pass, so
            // exactly one widget is hovered after layout.
            widget.hovered = false;
            // With three slots the last one has no partner, so it goes to the horizontal centre
            // instead of the left column.
            if (slotCount == 3 && i == 2) {
               // The (slotCount - 1) / 2 term lifts the whole block by that many rows, so it sits
               // centred on the padding point; with 4 slots it moves up one row and slots 2 and 3
               // land on row 1.
               LayoutUtil.placeAt(widget, getOriginX(this) + getWidth(this) / 2, getPaddingY(this) + getPaddingX(this) - FlagChecks.defaultSize() - (slotCount - 1) / 2 * (FlagChecks.defaultSize() + 5) + 7 - readCursorY(this) + i / 2 * (FlagChecks.defaultSize() + 5) - (readActive(this) ? 4 : 0) + offsetY, null, Keys.sizeOf(widget));
            } else {
               LayoutUtil.placeAt(widget, i % 2 * (ShortArrayDecoder.defaultSpan() + getSlotWidth(this)) + getLeftX(this), getPaddingY(this) + getPaddingX(this) - FlagChecks.defaultSize() - (slotCount - 1) / 2 * (FlagChecks.defaultSize() + 5) + 7 - readCursorY(this) + i / 2 * (FlagChecks.defaultSize() + 5) - (readActive(this) ? 4 : 0) + offsetY, null, Keys.sizeOf(widget));
            }

            if (i == 0) {
               widget.hovered = true;
            }
         }

      }
   }

   // Switches a row on or off; a row can only be switched on while its counter is above zero.
   private static void toggleRow(int row) {
      // A non-zero second cell means the row is on, so this branch switches it off.
      if (FlagChecks.rows()[row][1] != 0) {
         FlagChecks.rows()[row][1] = 0;
         // The flag is recomputed from scratch and stays 1 only while some other row is still on.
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
         BoundsUtil.notify(FlagChecks.rowTable());
      }

      // Runs after every branch, including the refused one.
      ShortArrayDecoder.refreshRows();
   }

   /**
    * Draws a framed bar and fills it in proportion to value/max, then writes the value over it;
    * max must not be zero, or the integer division throws ArithmeticException.
    */
   private static void drawProgressBar(ScaledGraphics g, int value, int x, int y, int max) {
      HttpHelper.setColor(g, -14078674);
      // These three rectangles in the outer colour leave a one-pixel frame around the inner fill,
      // with the four corner pixels undrawn.
      Keys.fillRect(g, x - 4, y + 1, getBarWidth() + 2, getRowHeight());
      Keys.fillRect(g, x - 4 + 1, y, getBarWidth(), 1);
      Keys.fillRect(g, x - 4 + 1, y + 1 + getRowHeight(), getBarWidth(), 1);
      HttpHelper.setColor(g, -13749709);
      Keys.fillRect(g, x - 4 + 1, y + 1, getBarWidth(), getRowHeight());
      // The share is taken in whole percent, so a value under 1% of max draws no fill at all.
      if (value * 100 / max > 0) {
         // Clamped to 1..getBarWidth(); for value 30, max 120 and a bar width of 100: 30*100/120 =
         // 25%, 25*100/100 = 25 pixels.
         int fillWidth = value * 100 / max * getBarWidth() / 100 <= 0 ? 1 : (value * 100 / max * getBarWidth() / 100 > getBarWidth() ? getBarWidth() : value * 100 / max * getBarWidth() / 100);
         HttpHelper.setColor(g, -6437568);
         Keys.fillRect(g, x - 4 + 1, y + 1, fillWidth, getRowHeight());
      }

      // The label is anchored at the bar's horizontal midpoint.
      BoundsUtil.drawText(HttpHelper.defaultFont(), g, BoundsUtil.textOf(new StringBuffer(ShortArrayDecoder.formatValue(value))), x + getBarWidth() / 2, y, 2, true);
   }

   private void releaseResources() {
      StringUtil.clearLayers(HttpHelper.defaultLayer());
      firstCache = null;
      secondCache = null;
      thirdCache = null;
      StringUtil.resetLayer(getItems(this));
   }

   private void buildActionMenu() {
      if (Keys.currentNode() != null) {
         ItemDef item = (ItemDef)StringUtil.itemAt(StringUtil.nodeOf(Keys.currentNode()), getSelectedIndex(this));
         // The menu opens only when the selected item's label differs from the current layer's
         // value.
         if (FlagChecks.compare(StringUtil.labelOf(item), Resources.valueOf(HttpHelper.defaultLayer())) != 0) {
            short[] table = shortTable();
            int key = hashKey(BoundsUtil.defaultMenu());
            ObjectList menu = new ObjectList(decodeA(table, 0x1aab45 ^ hashKey(BoundsUtil.altMenu()), 0x1ac62a ^ hashKey(StringUtil.defaultMenu()), 0x1abb11 ^ key));
            FlagChecks.addItem(menu, new UiWidget(StringUtil.defaultCaption(), 9, this));
            FlagChecks.addItem(menu, new UiWidget(BoundsUtil.defaultHint(), 14, this));
            // The third entry is added only when the layer value matches the node's name.
            if (FlagChecks.compare(Resources.valueOf(HttpHelper.defaultLayer()), Resources.nameOf(Keys.currentNode())) == 0) {
               String label = StringUtil.labelOf(item);
               String shortLabel = label;
               // Labels longer than 8 characters are cut with FlagChecks.slice(label, 0, 7) and
               // given a decoded suffix.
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

            LayoutUtil.openList(BoundsUtil.defaultList(), menu, 2, StringUtil.labelOf(item), false, null);
         }
      }
   }

   private static void clearTitleTexts() {
      // Only one of the two displays is cleared; which one depends on whether a current display
      // exists.
      if (BoundsUtil.currentDisplay() != null) {
         GameScreen4.currentDisplay = null;
      } else {
         GameScreen4.nextDisplay = null;
      }
   }

   /**
    * This and the readers below return the field only when their check passes, and 0, false or
    * null otherwise.
    */
   public static short readCountdown(Object screen) {
      return ConditionChecker.check() <= 0 ? ((GameScreen5)screen).countdown : 0;
   }

   public static boolean readActive(Object screen) {
      return FlagChecks.checkSign() >= 0 ? ((GameScreen5)screen).active : false;
   }

   public static String decodeText(Object data, int offset, int length, int key) {
      return FlagChecks.checkSign() >= 0 ? ShortArrayDecoder.decode((short[])data, offset, length, key) : null;
   }

   public static int getRowHeight() {
      return ShortArrayDecoder.checkFlag() <= 0 ? borderSize : 0;
   }

   public static int readCursorY(Object screen) {
      return HttpHelper.checkSize() > 0 ? ((GameScreen5)screen).cursorY : 0;
   }

   public static int readGap(Object screen) {
      return BoundsUtil.checkGap() <= 0 ? ((GameScreen5)screen).gapSize : 0;
   }

   public static int baseX() {
      return Keys.check() < 0 ? baseX : 0;
   }

   static {
      short[] table = shortTable();
      int key = hashKey(BoundsUtil.defaultWidth());
      new ObjectList(decodeSlice(table, 0x1aab06 ^ hashKey(StringUtil.defaultIndex()), 0x1abdb1 ^ hashKey(BoundsUtil.altWidth()), 0x1ac9f1 ^ key));
   }
}
