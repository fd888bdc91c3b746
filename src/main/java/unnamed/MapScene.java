/*
 * A screen that lays the entries of ShortStringDecoder.getList() out on a two-column grid under
 * one centred top entry, paints them with connector lines, lock icons, held counts and costs, and
 * drives selection from soft keys and pointer taps. The constructor and setList fill the static
 * layoutGrid, paint, onClear, updateCards and handleSoftKeys read it, and the per-instance
 * selection decides which entry the action list from buildList and the detail tracker in onHide
 * describe. Buttons made in the constructor carry the numbers that onPointerDown switches on, and
 * hotkey assignment there marks the grid dirty for refresh to flush. The static loadState and
 * saveState read and write the shared IndexProvider grid of Position entries in the same
 * int-then-two-bytes order.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class MapScene extends Entity {
   /**
    * Source table for every decodeText call in this class. Each call passes a position, a length
    * and a key, each built by XOR of a literal with toIntKey of a provider value. It must be
    * initialised before the static block below runs, which its textual position guarantees.
    */
   private static final short[] packedTable = new short[]{3194, 3151, 3148, 3197, 3141, 3143, 3138, 3138, 3165, 3168, 3147, 3161, 3086, 3160, 3147, 3149, 3198, 3151, 3143, 3136, 3162, 3197, 3141, 3143, 3138, 3138, 2456, 2477, 2478, 2463, 2471, 2469, 2464, 2464, 2495, 2434, 2473, 2491, 2540, 2465, 2473, 2466, 2489, 2558, 1577, 2325, 2333, 2245, 690, 647, 644, 693, 653, 655, 650, 650, 661, 680, 643, 657, 710, 651, 643, 648, 659, 2389, 2400, 2403, 2386, 2410, 2408, 2413, 2413, 2418, 2383, 2404, 2422, 2337, 2423, 2404, 2402, 2412, 2404, 2415, 2420, 3114, 3142, 3196, 773, 816, 819, 770, 826, 824, 829, 829, 802, 799, 820, 806, 881, 807, 820, 818, 828, 820, 831, 804, 867};

   /**
    * Delegates to IndexProvider.decodeE only while IndexProvider.getNeg2() is negative and returns
    * null otherwise; the other decodeText variants follow the same pattern with their own guard
    * and decoder.
    */
   public static String decodeTextE(Object table, int pos, int len, int key) {
      return IndexProvider.getNeg2() < 0 ? IndexProvider.decodeE((short[])table, pos, len, key) : null;
   }

   public static ObjectList getEmptyList(Object instance) {
      // Casts the argument to MapScene, so passing any other type throws ClassCastException; when
      // ShortStringDecoder.getMode() is negative it yields null instead of the list.
      return ShortStringDecoder.getMode() >= 0 ? ((MapScene)instance).emptyList : null;
   }

   public static UiWidget getSecondButtonOf(Object instance) {
      return ShortStringDecoder.getMode() > 0 ? ((MapScene)instance).secondButton : null;
   }

   public static String decodeTextB(Object table, int pos, int len, int key) {
      return BoundsUtil.getSign() < 0 ? ShortArrayDecoder.decodeB((short[])table, pos, len, key) : null;
   }

   static {
      // Runs after packedTable has been assigned, because static initialisers execute in textual
      // order; moving this block above that field would make getPackedTable return null here.
      short[] table = getPackedTable();
      int key = toIntKey(BoundsUtil.getSharedKey());
      // sharedList is declared later without an initialiser, so the value assigned here is not
      // overwritten when that declaration is reached.
      sharedList = new ObjectList(decodeTextE(table, 0x1aab3f ^ toIntKey(HttpHelper.getSharedPos()), 0x1aaf5b ^ toIntKey(BoundsUtil.getSharedLen()), 0x1abaed ^ key));
   }

   public static ObjectList sharedList;
   // entry levels and costs, filled by the incoming packet handlers
   public static int[] levels;
   public static int[] costs;
   // three hotkey rows (0 switches them) of the five hotkeys 5, 1, 3, 7 and 9
   public static Position[][] hotkeys = new Position[3][5];
   /**
    * Index of the hotkey row currently in use; nothing in this class writes it.
    */
   public static int hotkeyRow;
   /**
    * Row unit in pixels. Rows advance by twice this value (44 with the default 22), connectors
    * start this far below a cell's y, and hit boxes are this plus 4 wide.
    */
   private int baseHeight;
   /**
    * Index into ShortStringDecoder.getList(), or -1 when nothing is selected. onClear and refresh
    * set -1 when ShortArrayDecoder.isEnabled() and 0 otherwise.
    */
   private int selection;
   /**
    * The numbers given to these widgets in the constructor (0, 1, 2, 3, 5, 6, and -1 for the
    * listener) are the same values onPointerDown switches on.
    */
   private UiWidget firstButton;
   private UiWidget secondButton;
   private UiWidget thirdButton;
   private UiWidget fourthButton;
   private UiWidget fifthButton;
   private UiWidget sixthButton;
   /**
    * Created fresh in command 0 for the quantity prompt and read back by command 1, which parses
    * its input.
    */
   private ChoicePanel drawer;
   /**
    * Built in onClear over the same rectangle paint frames; shown by updateCards and cleared by
    * onHide only when ShortArrayDecoder.isEnabled().
    */
   private TrendTracker hintBox;
   /**
    * Result of the last buildList run through updateSelection; may be null when buildList returned
    * early. Painted and updated only while the menu flag is 1 and the row index is past the
    * threshold.
    */
   private ObjectList pendingList;
   /**
    * Set by command 4 when hotkey changes are not flushed at once; refresh performs the flush and
    * clears it.
    */
   private boolean dirty4;
   /**
    * Holds Actor2D items: paint draws each after the grid, onHide updates each and dispatches
    * those in range. StringUtil.layoutAll receives it after construction and after command 6.
    */
   private ObjectList emptyList;
   /**
    * Static, so every instance shares one layout. Each row is {x, y} of an entry's centre point;
    * rows are indexed like ShortStringDecoder.getList().
    */
   private static int[][] layoutGrid;
   /**
    * Pixel height reserved for the action list, set by buildList as rows of two items times
    * KeyProvider.getUnit(); onHide subtracts it from the space available to the detail tracker.
    */
   private int totalHeight;
   /**
    * Connector style per entry position: 1 under the top entry, 0 for the rest and -1 for the last
    * two, which paint skips. paint indexes this by list position, so it relies on the list holding
    * no more than 21 entries.
    */
   private int[] cellCounts;
   /**
    * Used by paint as the vertical connector length unit: style 0 drops columnCount*2 plus
    * baseHeight, style 2 uses columnCount/2.
    */
   private int columnCount;
   /**
    * Half-width of connector branches, set to one eighth of ShortStringDecoder.getRange(); with a
    * range of 100 it is 12, so style 1 branches sit 24 pixels each side of the centre.
    */
   private int cursorX;

   public MapScene(String caption) {
      this.baseHeight = 22;
      this.dirty4 = false;
      this.emptyList = new ObjectList();
      this.cellCounts = new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1};
      this.columnCount = 4;
      this.direction = 3;
      this.title = caption;
      // Horizontal origin adds a metric for this entity, a size, three gaps and half of the
      // range's remainder mod 8, which keeps the range-derived columns centred in the frame.
      this.originX = KeyProvider.getMetric(this) + LayoutUtil.getSize() + HttpHelper.getGap() * 3 + ShortStringDecoder.getRange() % 8 / 2;
      this.originY = StringUtil.getExtent() / 5 + 0 + LayoutUtil.getSize();
      // One {x, y} row per entry slot; KeyProvider.newGrid allocates it, so any slot the loop does
      // not fill keeps the grid's initial values.
      layoutGrid = KeyProvider.newGrid(ShortArrayDecoder.getCount(), 2);
      // First row sits half a size plus one step below the vertical origin.
      int rowY = getOriginYOf(this) + LayoutUtil.getSize() / 2 + HttpHelper.getStep();

      // Row 0 is centred; odd indices take the left quarter and even ones the right three-quarter
      // column, advancing y after each even index. With range 100 and start y Y: index 0 at (50,
      // Y), 1 at (25, Y+44), 2 at (75, Y+44), 3 at (25, Y+88).
      for(int row = 0; row < ShortArrayDecoder.getCount(); ++row) {
         if (0 == row) {
            getLayoutGrid()[row][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 2;
            getLayoutGrid()[row][1] = rowY;
            // The shift by one doubles baseHeight, so the next row sits 44 pixels lower with the
            // default height.
            rowY += getBaseHeightOf(this) << 1;
         } else {
            getLayoutGrid()[row][1] = rowY;
            if (row % 2 == 1) {
               getLayoutGrid()[row][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 4;
            } else {
               // Integer division happens before the multiply: with range 102, 102/4*3 is 75
               // rather than 76.
               getLayoutGrid()[row][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 4 * 3;
               rowY += getBaseHeightOf(this) << 1;
            }
         }
      }

      IndexProvider.resetRows(this);
      // The listener gets -1, the number onPointerDown treats as close regardless of selection.
      this.listener = new UiWidget(ShortArrayDecoder.getLimit(), -1, this);
      if (ShortArrayDecoder.isEnabled()) {
         getListenerOf(this).iconData = LayoutUtil.getFlag();
      }

      this.firstButton = new UiWidget(BoundsUtil.getKey(), 0, this);
      this.secondButton = new UiWidget(StringUtil.getNone(), 1, this);
      this.thirdButton = new UiWidget(StringUtil.getNone(), 2, this);
      this.fourthButton = new UiWidget(ShortArrayDecoder.getTag(), 3, this);
      this.fifthButton = new UiWidget(KeyProvider.getTag(), 5, this);
      this.sixthButton = new UiWidget(StringUtil.getTag(), 6, this);
      this.cursorX = ShortStringDecoder.getRange() / 8;
      // Lays out the actor list once the widgets exist; command 6 repeats this after a change.
      StringUtil.layoutAll(getEmptyList(this));
   }

   public static int getCursorX(Object instance) {
      return KeyProvider.getFlag() >= 0 ? ((MapScene)instance).cursorX : 0;
   }

   public static ObjectList getPendingListOf(Object instance) {
      return ShortStringDecoder.getMode() > 0 ? ((MapScene)instance).pendingList : null;
   }

   public static int getTotalHeight(Object instance) {
      return ShortArrayDecoder.getNeg() < 0 ? ((MapScene)instance).totalHeight : 0;
   }

   public static String decodeTextD(Object table, int pos, int len, int key) {
      return KeyProvider.getFlag() > 0 ? HttpHelper.decodeD((short[])table, pos, len, key) : null;
   }

   public static int[] getCellCountsOf(Object instance) {
      return HttpHelper.getSign() > 0 ? ((MapScene)instance).cellCounts : null;
   }

   public static String decodeTextC(Object table, int pos, int len, int key) {
      return HttpHelper.getSign() > 0 ? ShortStringDecoder.decodeC((short[])table, pos, len, key) : null;
   }

   public static UiWidget getSixthButtonOf(Object instance) {
      return ShortArrayDecoder.getNeg() < 0 ? ((MapScene)instance).sixthButton : null;
   }

   public static UiWidget getListenerOf(Object instance) {
      return BoundsUtil.getSign() <= 0 ? ((Entity)instance).listener : null;
   }

   public static ChoicePanel getDrawerOf(Object instance) {
      return BoundsUtil.getSign() < 0 ? ((MapScene)instance).drawer : null;
   }

   /**
    * A null argument or unreadable bytes both end with the default grid; bytes that parse fully
    * return early and keep what was read.
    */
   public static void loadState(byte[] data) {
      if (data == null) {
         // Defaults fill rows 0 to 2 of each column: column 2 gets a zero Position, every other
         // column gets y equal to IndexProvider.getRows(), both with kind 0.
         for(int col = 0; col < IndexProvider.getGrid()[0].length; ++col) {
            IndexProvider.getGrid()[0][col] = new Position();
            IndexProvider.getGrid()[1][col] = new Position();
            IndexProvider.getGrid()[2][col] = new Position();
            if (col == 2) {
               KeyProvider.setPosition(IndexProvider.getGrid()[0][col], 0, 0, (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[1][col], 0, 0, (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[2][col], 0, 0, (byte)0);
            } else {
               KeyProvider.setPosition(IndexProvider.getGrid()[0][col], 0, IndexProvider.getRows(), (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[1][col], 0, IndexProvider.getRows(), (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[2][col], 0, IndexProvider.getRows(), (byte)0);
            }
         }

         // When more than one is counted, flags 1 and 0 are both set to false after defaults are
         // installed.
         if (IndexProvider.countOf(HttpHelper.getCount()) > 1) {
            HttpHelper.updateFlag((byte)1, false);
            HttpHelper.updateFlag((byte)0, false);
         }

      } else {
         DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));

         try {
            // Reads in row-major order, one int then two bytes per Position, which is exactly the
            // order saveState writes.
            for(int row = 0; row < IndexProvider.getGrid().length; ++row) {
               for(int col = 0; col < IndexProvider.getGrid()[0].length; ++col) {
                  IndexProvider.getGrid()[row][col] = new Position();
                  KeyProvider.setPosition(IndexProvider.getGrid()[row][col], HttpHelper.readInt(stream), KeyProvider.readByte(stream), KeyProvider.readByte(stream));
               }
            }

            // Success skips the fallback below; reaching the catch leaves a partly read grid that
            // the fallback overwrites.
            return;
         } catch (Exception e) {
            // unreadable saved data: fall back to the defaults below
         }

         // Same default layout as the null branch, so a corrupted save behaves like no save.
         for(int col = 0; col < IndexProvider.getGrid()[0].length; ++col) {
            IndexProvider.getGrid()[0][col] = new Position();
            IndexProvider.getGrid()[1][col] = new Position();
            IndexProvider.getGrid()[2][col] = new Position();
            if (col == 2) {
               KeyProvider.setPosition(IndexProvider.getGrid()[0][col], 0, 0, (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[1][col], 0, 0, (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[2][col], 0, 0, (byte)0);
            } else {
               KeyProvider.setPosition(IndexProvider.getGrid()[0][col], 0, IndexProvider.getRows(), (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[1][col], 0, IndexProvider.getRows(), (byte)0);
               KeyProvider.setPosition(IndexProvider.getGrid()[2][col], 0, IndexProvider.getRows(), (byte)0);
            }
         }

         if (IndexProvider.countOf(HttpHelper.getCount()) > 1) {
            HttpHelper.updateFlag((byte)1, false);
            HttpHelper.updateFlag((byte)0, false);
         }

      }
   }

   public static UiWidget getFourthButtonOf(Object instance) {
      return IndexProvider.getNeg2() < 0 ? ((MapScene)instance).fourthButton : null;
   }

   private void updateSelection() {
      // Builds the action list only when a total exists, the enabled mode is on and an entry is
      // selected; otherwise pendingList keeps its previous value.
      if (IndexProvider.getTotal() > 0 && ShortArrayDecoder.isEnabled() && getSelection(this) >= 0) {
         this.pendingList = getBuiltList(this);
         StringUtil.setList(this, getPendingListOf(this));
      }

   }

   public static boolean isDirtyOf(Object instance) {
      return IndexProvider.getNeg2() <= 0 ? ((MapScene)instance).dirty4 : false;
   }

   /**
    * Writes every position row by row in the same order loadState walks the grid: an int, then two
    * bytes. Any exception ends the save with nothing reported.
    */
   public static void saveState() {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);

      try {
         for(int row = 0; row < IndexProvider.getGrid().length; ++row) {
            for(int col = 0; col < IndexProvider.getGrid()[0].length; ++col) {
               Position position = IndexProvider.getGrid()[row][col];
               ShortArrayDecoder.writeInt(out, HttpHelper.getX(position));
               ShortArrayDecoder.writeByte(out, ShortStringDecoder.getY(position));
               ShortArrayDecoder.writeByte(out, StringUtil.getKind(position));
            }
         }

         // Sent as packet type 0 carrying the bytes gathered so far; the flush happens only after
         // the send.
         ShortArrayDecoder.sendPacket((byte)0, ShortStringDecoder.toBytes(bytes));
         ShortArrayDecoder.flush(out);
      } catch (Exception e) {
         // A failure at any point abandons the save, so the packet is either sent whole or not at
         // all.
         return;
      }

   }

   public static int toIntKey(Object obj) {
      // Turns a provider value into the int that callers XOR with their literals; yields 0 while
      // StringUtil.getNonNeg() is negative.
      return StringUtil.getNonNeg() >= 0 ? HttpHelper.hashOf(obj) : 0;
   }

   public static String decodeTextA(Object table, int pos, int len, int key) {
      return KeyProvider.getFlag() > 0 ? LayoutUtil.decodeA((short[])table, pos, len, key) : null;
   }

   public static int getBaseHeightOf(Object instance) {
      return GuardValues.getDepth() <= 0 ? ((MapScene)instance).baseHeight : 0;
   }

   public static int getColumnCountOf(Object instance) {
      return StringUtil.getNonNeg() >= 0 ? ((MapScene)instance).columnCount : 0;
   }

   /**
    * Runs updateSelection only when HttpHelper.getSign() is non-negative, so a negative sign
    * leaves pendingList unchanged.
    */
   public static void updateSelectionOf(Object instance) {
      if (HttpHelper.getSign() >= 0) {
         ((MapScene)instance).updateSelection();
      }

   }

   /**
    * Assembles the actions for the selected entry; returns null after showing a notice when no
    * action applies, otherwise a list that always ends with the sixth button when the selection is
    * in range.
    */
   private ObjectList buildList() {
      short[] table = getPackedTable();
      int key = toIntKey(BoundsUtil.getMenuKey());
      ObjectList list = new ObjectList(decodeTextE(table, 0xdbfb ^ toIntKey(ShortStringDecoder.getMenuPos()), 0x1ab2d2 ^ toIntKey(ShortStringDecoder.getMenuLen()), 0x1aa729 ^ key));
      Cell2 cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this));
      if (getSelection(this) >= 0 && getSelection(this) < LayoutUtil.sizeOf(ShortStringDecoder.getList())) {
         // The first button is offered only for entries after index 0, while the count is
         // positive, fewer than 10 are held and the required level is reached.
         if (LayoutUtil.countOf() > 0 && getSelection(this) > 0 && ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] < 10 && IndexProvider.countOf(HttpHelper.getCount()) >= ShortArrayDecoder.getLevel(cell)) {
            KeyProvider.addItem(list, getFirstButtonOf(this));
         }

         // The fourth button needs a held count above zero and a kind other than 2.
         if (HttpHelper.getKindOf(cell) != 2 && ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] > 0) {
            // With nothing added yet and no total, the fourth button is shown as a notice instead
            // and no list is returned.
            if (LayoutUtil.sizeOf(list) == 0 && IndexProvider.getTotal() == 0) {
               ShortStringDecoder.showNotice(getFourthButtonOf(this));
               return null;
            }

            KeyProvider.addItem(list, getFourthButtonOf(this));
         }

         KeyProvider.addItem(list, getSixthButtonOf(this));
         // Two actions per row, rounded up: three items give (3+1)/2 = 2 rows, four give 2, five
         // give 3.
         this.totalHeight = (LayoutUtil.sizeOf(list) + 1) / 2 * KeyProvider.getUnit();
      }

      return list;
   }

   public static int getOriginXOf(Object instance) {
      return StringUtil.getNonNeg() >= 0 ? ((Entity)instance).originX : 0;
   }

   public static int getSelection(Object instance) {
      return StringUtil.getNonNeg() > 0 ? ((MapScene)instance).selection : 0;
   }

   public static short[] getPackedTable() {
      return IndexProvider.getNeg2() <= 0 ? packedTable : null;
   }

   public static UiWidget getFifthButtonOf(Object instance) {
      return BoundsUtil.getSign() < 0 ? ((MapScene)instance).fifthButton : null;
   }

   public static ObjectList getBuiltList(Object instance) {
      return IndexProvider.getNeg2() < 0 ? ((MapScene)instance).buildList() : null;
   }

   public static UiWidget getThirdButtonOf(Object instance) {
      return GuardValues.getDepth() < 0 ? ((MapScene)instance).thirdButton : null;
   }

   public static TrendTracker getHintBoxOf(Object instance) {
      return GuardValues.getDepth() <= 0 ? ((MapScene)instance).hintBox : null;
   }

   public static int[][] getLayoutGrid() {
      return HttpHelper.getSign() >= 0 ? layoutGrid : null;
   }

   /**
    * Rebuilds origin and layoutGrid like the constructor, but places entries from the given list
    * by kind instead of by index parity, so entry count must not exceed
    * ShortArrayDecoder.getCount() rows.
    */
   public final void setList(ObjectList list) {
      layoutGrid = null;
      this.originX = KeyProvider.getMetric(this) + LayoutUtil.getSize() + HttpHelper.getGap() * 3 + ShortStringDecoder.getRange() % 8 / 2;
      this.originY = StringUtil.getExtent() / 5 + 0 + LayoutUtil.getSize();
      layoutGrid = KeyProvider.newGrid(ShortArrayDecoder.getCount(), 2);
      int rowY = getOriginYOf(this) + LayoutUtil.getSize() / 2 + HttpHelper.getStep();

      for(int index = 0; index < LayoutUtil.sizeOf(list); ++index) {
         int nextY = rowY;
         Cell2 cell = (Cell2)StringUtil.getItem(list, index);
         // A null entry leaves its row at the grid's initial values and does not move y.
         if (cell != null) {
            if (index == 0) {
               getLayoutGrid()[index][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 2;
               getLayoutGrid()[index][1] = rowY;
               nextY = rowY + (getBaseHeightOf(this) << 1);
            } else {
               getLayoutGrid()[index][1] = rowY;
               // Kind 0 goes to the left quarter on the current row; kind 1 goes to the right
               // three-quarter column and moves to the next row unless it is one of the last two
               // entries; any other kind only receives a y.
               if (ShortArrayDecoder.getKindOf(cell) != 0) {
                  nextY = rowY;
                  if (ShortArrayDecoder.getKindOf(cell) == 1) {
                     getLayoutGrid()[index][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 4 * 3;
                     nextY = rowY;
                     // Example for five entries with kinds 0,1,0,1 after the top: index 2 advances
                     // since 2 < 3, index 4 does not, so both last entries share the final row.
                     if (index < LayoutUtil.sizeOf(list) - 2) {
                        nextY = rowY + (getBaseHeightOf(this) << 1);
                     }
                  }
               } else {
                  getLayoutGrid()[index][0] = getOriginXOf(this) + ShortStringDecoder.getRange() / 4;
                  nextY = rowY;
               }
            }
         }

         rowY = nextY;
      }

   }

   @Override
   public final void paint(ScaledGraphics g) {
      // Header label joins a name with the current count from LayoutUtil.countOf().
      BoundsUtil.drawLabel(IndexProvider.getLabelText(), g, BoundsUtil.getText(BoundsUtil.makeText(new StringBuffer(IndexProvider.getTextOf(ShortArrayDecoder.getName())), LayoutUtil.countOf())), getOriginXOf(this) + 2, getOriginYOf(this) + 3, 0, true);
      HttpHelper.drawFrame(g, getOriginXOf(this), getOriginYOf(this) + HttpHelper.getStep() + 2, ShortStringDecoder.getRange(), ShortArrayDecoder.getHeight() - 2 - HttpHelper.getStep());
      // Offsets drawing by the screen's negative height value so the grid scrolls with the screen.
      LayoutUtil.drawRule(g, 0, -IndexProvider.getHeightOf(HttpHelper.getScreen()));

      for(int index = 0; index < LayoutUtil.sizeOf(ShortStringDecoder.getList()); ++index) {
         HttpHelper.setColorCode(g, StringUtil.getPalette()[6]);
         // Style 0 draws a single vertical line below the entry, columnCount*2 plus baseHeight
         // long (30 with defaults).
         if (getCellCountsOf(this)[index] == 0) {
            IndexProvider.fillTile(g, getLayoutGrid()[index][0], getLayoutGrid()[index][1] + getBaseHeightOf(this), 1, (getColumnCountOf(this) << 1) + getBaseHeightOf(this));
         } else if (getCellCountsOf(this)[index] == 1) {
            IndexProvider.fillTile(g, getLayoutGrid()[index][0], getLayoutGrid()[index][1] + getBaseHeightOf(this), 1, getBaseHeightOf(this) / 2);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] - (getCursorX(this) << 1), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getBaseHeightOf(this) / 2, (getCursorX(this) << 2) + 1, 1);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] - (getCursorX(this) << 1), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getBaseHeightOf(this) / 2 + 1, 1, getBaseHeightOf(this) / 2);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] + (getCursorX(this) << 1), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getBaseHeightOf(this) / 2 + 1, 1, getBaseHeightOf(this) / 2);
         } else if (getCellCountsOf(this)[index] == 2) {
            IndexProvider.fillTile(g, getLayoutGrid()[index][0], getLayoutGrid()[index][1] + getBaseHeightOf(this), 1, getColumnCountOf(this) / 2);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] - getCursorX(this), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getColumnCountOf(this) / 2, (getCursorX(this) << 1) + 1, 1);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] - getCursorX(this), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getColumnCountOf(this) / 2 + 1, 1, getColumnCountOf(this) / 2 + 4);
            IndexProvider.fillTile(g, getLayoutGrid()[index][0] + getCursorX(this), getLayoutGrid()[index][1] + getBaseHeightOf(this) + getColumnCountOf(this) / 2 + 1, 1, getColumnCountOf(this) / 2 + 4);
         }

         Cell2 cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), index);
         if (cell != null) {
            // Entries are drawn centred half a row below their grid y.
            IndexProvider.drawCell(cell, g, getLayoutGrid()[index][0], getLayoutGrid()[index][1] + getBaseHeightOf(this) / 2, 3);
            if (index == getSelection(this) && ShortArrayDecoder.getMenuFlag() == 1) {
               IndexProvider.drawMarker(g, KeyProvider.getMarker(), getLayoutGrid()[index][0] - getBaseHeightOf(this) / 2 - 2, getLayoutGrid()[index][1] - 2, 0);
            }

            // A 20 by 20 lock image covers entries whose required level exceeds the current count.
            if (ShortArrayDecoder.getLevel(cell) > IndexProvider.countOf(HttpHelper.getCount())) {
               ImageLoader lock = LayoutUtil.getPicture();
               int x = getLayoutGrid()[index][0];
               int y = getLayoutGrid()[index][1];
               StringUtil.drawImage(g, lock, 0, 0, 20, 20, 0, x, getBaseHeightOf(this) / 2 + y, 3);
            }

            // The top entry shows no held count or cost; others show the count and, when positive,
            // a cost line with a shadow 12 pixels above the entry's lower edge.
            if (index != 0) {
               StringUtil.drawText(g, BoundsUtil.getText(new StringBuffer(ShortArrayDecoder.getLabelOf(ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)]))), getLayoutGrid()[index][0] + getBaseHeightOf(this) / 2 + 4, getLayoutGrid()[index][1] + getBaseHeightOf(this) / 2 - 12, 0);
               if (ShortStringDecoder.getCostsOf()[KeyProvider.getIndexOf(cell)] > 0) {
                  short[] table = getPackedTable();
                  int key = toIntKey(IndexProvider.getCostKey());
                  KeyProvider.drawTextShadow(g, BoundsUtil.getText(BoundsUtil.makeText(new StringBuffer(decodeTextE(table, 0x1aaf76 ^ toIntKey(ShortStringDecoder.getCostPos()), 0x1ab31e ^ toIntKey(ShortStringDecoder.getCostLen()), 0x1aa95f ^ key)), ShortStringDecoder.getCostsOf()[KeyProvider.getIndexOf(cell)])), getLayoutGrid()[index][0] + getBaseHeightOf(this) / 2 + 4, getLayoutGrid()[index][1] + getBaseHeightOf(this) - 12, 0, (byte)1);
               }
            }
         }
      }

      for(int index = 0; index < LayoutUtil.sizeOf(getEmptyList(this)); ++index) {
         ShortArrayDecoder.paintActor((Actor2D)StringUtil.getItem(getEmptyList(this), index), g);
      }

      // Because && binds tighter than ||, the menu draws when either no flag is set with no focus,
      // or a total exists, and in both cases only with menu flag 1 and the row index past the
      // threshold.
      if ((!HttpHelper.isFlagSet(BoundsUtil.getCurrent()) && BoundsUtil.getFocus() == null || IndexProvider.getTotal() > 0) && ShortArrayDecoder.getMenuFlag() == 1 && IndexProvider.getRowIndex() > LayoutUtil.getThreshold()) {
         ShortArrayDecoder.drawMenu(this, g, false);
         if (getPendingListOf(this) != null) {
            for(int index = 0; index < LayoutUtil.sizeOf(getPendingListOf(this)); ++index) {
               UiWidget widget = (UiWidget)StringUtil.getItem(getPendingListOf(this), index);
               HttpHelper.drawWidget(widget, g, LayoutUtil.getOffsetOf(widget), ShortArrayDecoder.getTypeOf(widget));
            }
         }
      }
   }

   public static UiWidget getFirstButtonOf(Object instance) {
      return ShortStringDecoder.getMode() > 0 ? ((MapScene)instance).firstButton : null;
   }

   @Override
   public final void onClear() {
      // Resetting buildNumber restarts the countdown onHide uses before showing the detail
      // tracker.
      Entity.buildNumber = 0;
      int lastRowY = getLayoutGrid()[ShortArrayDecoder.getCount() - 1][1];
      int top = getOriginYOf(this);
      int rowHeight = getBaseHeightOf(this);
      int height = ShortArrayDecoder.getHeight();
      // Scrolls so the last row fits: last row y minus top plus one row minus the visible height
      // plus 5. With last y 300, top 40, row 22 and height 200 the offset is 87.
      LayoutUtil.drawBlock(HttpHelper.getScreen(), 0, lastRowY - top + rowHeight - height + 5, 0, 0);
      this.hintBox = new TrendTracker(getOriginXOf(this), getOriginYOf(this) + HttpHelper.getStep() + 2, ShortStringDecoder.getRange(), ShortArrayDecoder.getHeight() - HttpHelper.getStep() - 2, 0, 0, StringUtil.getFrame(HttpHelper.getScreen()));
      // Without the enabled mode the left card closes the screen (listener, -1) and the right card
      // is the fifth button (command 5).
      if (!ShortArrayDecoder.isEnabled()) {
         this.leftCard = getListenerOf(this);
         this.rightCard = getFifthButtonOf(this);
      }

      if (ShortArrayDecoder.isEnabled()) {
         this.selection = -1;
      } else {
         this.selection = 0;
      }

      this.owner = null;
   }

   public static int getOriginYOf(Object instance) {
      return ShortArrayDecoder.getNeg() <= 0 ? ((Entity)instance).originY : 0;
   }

   @Override
   public final void refresh() {
      // Flushes hotkey changes that command 4 deferred, once, before the selection is reset.
      if (isDirtyOf(this)) {
         HttpHelper.flushAll();
         this.dirty4 = false;
      }

      Entity.buildNumber = 0;
      Entity.defaultMode = 0;
      if (ShortArrayDecoder.isEnabled()) {
         this.selection = -1;
      } else {
         this.selection = 0;
      }

      super.refresh();
   }

   @Override
   public final void onPointerDown(int command, int option) {
      // Every command except -1 needs a selection inside the list; otherwise the event is dropped
      // and super is not called.
      if (getSelection(this) != -1 && getSelection(this) <= LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1 || command == -1) {
         switch(command) {
         case -1:
            BoundsUtil.close(this);
            break;
         case 0: {
            Cell2 cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this));
            // Locked entries show a message and return without reaching super.onPointerDown.
            if (ShortArrayDecoder.getLevel(cell) > IndexProvider.countOf(HttpHelper.getCount())) {
               BoundsUtil.showMessage(KeyProvider.getLockedText());
               return;
            }

            // With exactly one available a confirmation is shown whose button (third, command 2)
            // applies a single unit.
            if (LayoutUtil.countOf() == 1) {
               HttpHelper.confirm(BoundsUtil.getText(KeyProvider.appendText(new StringBuffer(IndexProvider.getTextOf(BoundsUtil.getConfirmText())), ShortStringDecoder.getLabelOf(cell))), getThirdButtonOf(this));
               break;
            }

            if (LayoutUtil.countOf() > 0) {
               // The prompt's default amount is the available count capped so the holding stays at
               // ten or less: 7 available with 6 held gives 4.
               int available = LayoutUtil.countOf();
               int amount = available;
               // at most ten of a kind can be held
               if (available > 10 - ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)]) {
                  amount = 10 - ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)];
               }

               this.drawer = new ChoicePanel();
               ChoicePanel panel = getDrawerOf(this);
               StringBuffer text = KeyProvider.appendText(new StringBuffer(IndexProvider.getTextOf(HttpHelper.getBuyText())), ShortStringDecoder.getLabelOf(cell));
               short[] table = getPackedTable();
               int key = toIntKey(BoundsUtil.getBuyKey());
               StringBuffer prompt = BoundsUtil.makeText(KeyProvider.appendText(KeyProvider.appendText(text, decodeTextB(table, 0x1abe0f ^ toIntKey(LayoutUtil.getBuyPos()), 0x1aaf04 ^ toIntKey(BoundsUtil.getBuyLen()), 0x1acc32 ^ key)), ShortArrayDecoder.getUnitText()), amount);
               short[] suffixTable = getPackedTable();
               int suffixKey = toIntKey(StringUtil.getSuffixKey());
               // The panel's accept button is the second button, so confirming it arrives here as
               // command 1.
               ShortStringDecoder.openPanel(panel, BoundsUtil.getText(KeyProvider.appendText(prompt, decodeTextE(suffixTable, 0x1abe67 ^ toIntKey(ShortStringDecoder.getSuffixPos()), 0x1ab640 ^ toIntKey(ShortArrayDecoder.getSuffixLen()), 0x1ab6b2 ^ suffixKey))), getSecondButtonOf(this), true, StringUtil.getPanelStyle());
               GameScreen4.nextDisplay = getDrawerOf(this);
            }
            break;
         }
         case 1: {
            short amount;
            try {
               // Unparseable or empty input becomes 0, and anything below 1 returns without
               // applying or calling super.
               amount = ShortStringDecoder.parseShort(BoundsUtil.trim(BoundsUtil.getInput(getDrawerOf(this))));
            } catch (Exception e) {
               amount = 0;
            }

            if (amount >= 1) {
               // Action type 1 carries the entry's index and the parsed amount; a progress record
               // at stage 8,7 is advanced and saved, otherwise state is refreshed.
               ShortArrayDecoder.applyAction(ShortArrayDecoder.getSession(), (byte)1, (byte)KeyProvider.getIndexOf((Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this))), amount);
               if (ShortArrayDecoder.isStage(ShortArrayDecoder.getProgress(), 8, 7)) {
                  ProgressRecord progress = ShortArrayDecoder.getProgress();
                  progress.count = HttpHelper.getCountOf(progress) + 1;
                  StringUtil.saveProgress(ShortArrayDecoder.getProgress());
               } else {
                  StringUtil.refreshState();
               }
               break;
            }

            return;
         }
         case 2:
            StringUtil.refreshState();
            // Applies exactly one unit after refreshing, then resets buildNumber so the detail
            // tracker is rebuilt.
            ShortArrayDecoder.applyAction(ShortArrayDecoder.getSession(), (byte)1, (byte)KeyProvider.getIndexOf((Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this))), (short)1);
            if (ShortArrayDecoder.isStage(ShortArrayDecoder.getProgress(), 8, 7)) {
               ProgressRecord progress = ShortArrayDecoder.getProgress();
               progress.count = HttpHelper.getCountOf(progress) + 1;
               StringUtil.saveProgress(ShortArrayDecoder.getProgress());
            }

            Entity.buildNumber = 0;
            break;
         case 3: {
            short[] table = getPackedTable();
            int key = toIntKey(ShortStringDecoder.getOptionsKey());
            ObjectList options = new ObjectList(decodeTextC(table, 0x6ef ^ toIntKey(IndexProvider.getOptionsPos()), 0x1aab88 ^ toIntKey(LayoutUtil.getOptionsLen()), 0x1ac7af ^ key));

            // Builds five slot choices numbered 0 to 4; each widget carries command 4 and its
            // level as the option, which command 4 uses as the grid column.
            for(int level = 0; level < 5; ++level) {
               UiWidget widget;
               if (!ShortArrayDecoder.isEnabled()) {
                  if (ShortStringDecoder.useNames()) {
                     widget = new UiWidget(BoundsUtil.getText(KeyProvider.appendText(new StringBuffer(IndexProvider.getTextOf(BoundsUtil.getOptionPrefix())), LayoutUtil.getOptionNames()[level])), 4, level, this);
                  } else {
                     widget = new UiWidget(BoundsUtil.getText(BoundsUtil.makeText(new StringBuffer(IndexProvider.getTextOf(BoundsUtil.getOptionPrefix())), HttpHelper.getLevelValues()[level])), 4, level, this);
                  }
               } else {
                  widget = new UiWidget(BoundsUtil.getText(BoundsUtil.makeText(new StringBuffer(IndexProvider.getTextOf(StringUtil.getLevelPrefix())), level + 1)), 4, level, this);
               }

               KeyProvider.addItem(options, widget);
            }

            LayoutUtil.showChoiceForm(BoundsUtil.getCurrent(), options, 2, ShortArrayDecoder.getTag(), false, (String)null);
            break;
         }
         case 4: {
            Cell2 cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this));
            // Writes the selected entry's index into the grid at the current slot row and the
            // chosen column.
            KeyProvider.setPosition(IndexProvider.getGrid()[IndexProvider.getSlot()][option], KeyProvider.getIndexOf(cell), 0, (byte)0);
            // With the enabled mode the grid is flushed at once; otherwise the change waits for
            // refresh.
            if (ShortArrayDecoder.isEnabled()) {
               HttpHelper.flushAll();
               break;
            }

            this.dirty4 = true;
            break;
         }
         case 5: {
            if (getSelection(this) == -1) {
               return;
            }

            short[] table = getPackedTable();
            int key = toIntKey(ShortStringDecoder.getActionKey());
            new ObjectList(decodeTextA(table, 0x1ab300 ^ toIntKey(ShortArrayDecoder.getActionPos()), 0x1abab6 ^ toIntKey(StringUtil.getActionLen()), 0x1ab4e7 ^ key));
            // Shows the action list only when buildList produced at least one item.
            ObjectList list = getBuiltList(this);
            if (list != null && LayoutUtil.sizeOf(list) > 0) {
               LayoutUtil.showChoiceForm(BoundsUtil.getCurrent(), list, 2, ShortArrayDecoder.getTitle(), false, (String)null);
            }
            break;
         }
         case 6:
            // Change type 2 carries the selected entry's index; the actor list is laid out again
            // afterwards.
            IndexProvider.applyChange(ShortArrayDecoder.getSession(), (byte)2, (byte)KeyProvider.getIndexOf((Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this))));
            StringUtil.layoutAll(getEmptyList(this));
            break;
         default:
            break;
         }

         // Reached only by cases that break; every return above skips the superclass handler.
         super.onPointerDown(command, option);
      }
   }

   @Override
   public final void onHide() {
      try {
         // Each actor is updated first and dispatched only if LayoutUtil.inRange accepts it.
         for(int index = 0; index < LayoutUtil.sizeOf(getEmptyList(this)); ++index) {
            Actor2D actor = (Actor2D)StringUtil.getItem(getEmptyList(this), index);
            HttpHelper.updateBounds(actor);
            if (LayoutUtil.inRange(actor)) {
               BoundsUtil.dispatchTo(getEmptyList(this), actor);
            }
         }

         if (ShortArrayDecoder.getMenuFlag() == 1) {
            if (IndexProvider.getFrame(this) != null) {
               HttpHelper.clearFrame(IndexProvider.getFrame(this));
            }

            // buildNumber counts up each call until threshold plus 2; the detail is built on the
            // single call where the new value equals the threshold.
            if (IndexProvider.getRowIndex() < LayoutUtil.getThreshold() + 2) {
               int next = IndexProvider.getRowIndex() + 1;
               Entity.buildNumber = next;
               if (next == LayoutUtil.getThreshold()) {
                  // A selection outside KeyProvider.getTable() or -1 resets the counter so the
                  // detail is retried later.
                  if (getSelection(this) < KeyProvider.getTable().length && getSelection(this) != -1) {
                     Cell2 cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this));
                     if (cell == null) {
                        this.labels = null;
                        this.extraLabels = null;
                        this.owner = null;
                     } else {
                        this.label = ShortStringDecoder.getLabelOf(cell);
                        if (ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] > 0) {
                           String name = ShortArrayDecoder.getLabelText(this);
                           StringBuffer text = new StringBuffer(IndexProvider.getTextOf(name));
                           short[] table = getPackedTable();
                           int key = toIntKey(ShortStringDecoder.getLabelKey());
                           // When the entry is held, the label becomes a name plus decoded text
                           // plus held count plus cost.
                           this.label = BoundsUtil.getText(BoundsUtil.makeText(KeyProvider.appendText(text, decodeTextB(table, 0x1aafcc ^ toIntKey(ShortArrayDecoder.getLabelPos()), 0x1abd8b ^ toIntKey(KeyProvider.getLabelLen()), 0x1ab603 ^ key)), ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] + ShortStringDecoder.getCostsOf()[KeyProvider.getIndexOf(cell)]));
                        }

                        this.labels = HttpHelper.getOwnerOf(cell);
                        this.extraLabels = null;
                        this.owner = null;
                        // With a total present the tracker fits the side area; it scrolls by the
                        // overflow when the lines need more than the total minus totalHeight, and
                        // is otherwise made only in enabled mode with no overflow.
                        if (IndexProvider.getTotal() > 0) {
                           int lines = ShortStringDecoder.getLabelsOf(this).length;
                           if (HttpHelper.getStep() * lines > BoundsUtil.getTotal() - getTotalHeight(this)) {
                              this.owner = new TrendTracker(ShortArrayDecoder.getIconFrame(), HttpHelper.getLeft(), IndexProvider.getTotal(), BoundsUtil.getTotal(), 0, 0, lines * HttpHelper.getStep() - (BoundsUtil.getTotal() - getTotalHeight(this)));
                           } else if (ShortArrayDecoder.isEnabled()) {
                              this.owner = new TrendTracker(ShortArrayDecoder.getIconFrame(), HttpHelper.getLeft(), IndexProvider.getTotal(), BoundsUtil.getTotal() - getTotalHeight(this), 0, 0, 0);
                           }

                           updateSelectionOf(this);
                        } else {
                           // Without a total the detail is placed beside the entry: 45 pixels left
                           // of its x, then pinned to 2 or to screen width minus 92 when
                           // LayoutUtil.getMinX reports it off either edge.
                           this.scrollY = getLayoutGrid()[getSelection(this)][0] - 45;
                           if (LayoutUtil.getMinX(this) < 2) {
                              this.scrollY = 2;
                           } else if (LayoutUtil.getMinX(this) + 92 > StringUtil.getScreenWidth()) {
                              this.scrollY = StringUtil.getScreenWidth() - 92;
                           }

                           this.count = 130;
                           int cellY = getLayoutGrid()[getSelection(this)][1] - IndexProvider.getHeightOf(HttpHelper.getScreen());
                           // Entries in the upper half of the frame get the detail below them;
                           // lower entries get it above, lifted by one step per label line plus
                           // one.
                           if (cellY < getOriginYOf(this) + ShortArrayDecoder.getHeight() / 2) {
                              this.scrollX = cellY + getBaseHeightOf(this) + 2 + IndexProvider.getHeightOf(HttpHelper.getScreen());
                           } else {
                              this.scrollX = cellY + 1 - HttpHelper.getStep() * (ShortStringDecoder.getLabelsOf(this).length + 1) - getBaseHeightOf(this) / 2 + IndexProvider.getHeightOf(HttpHelper.getScreen());
                           }

                           // After the above/below choice the detail is pushed up to stay clear of
                           // the bottom margin, and then pinned to the top, so the top edge wins
                           // when both apply.
                           if (HttpHelper.getMinY(this) - IndexProvider.getHeightOf(HttpHelper.getScreen()) + (ShortStringDecoder.getLabelsOf(this).length + 1) * HttpHelper.getStep() + 8 > StringUtil.getExtent() - IndexProvider.getMarginOf()) {
                              this.scrollX = StringUtil.getExtent() - IndexProvider.getMarginOf() - ((ShortStringDecoder.getLabelsOf(this).length + 1) * HttpHelper.getStep() + 8 - IndexProvider.getHeightOf(HttpHelper.getScreen()));
                           }

                           if (HttpHelper.getMinY(this) < IndexProvider.getHeightOf(HttpHelper.getScreen())) {
                              this.scrollX = IndexProvider.getHeightOf(HttpHelper.getScreen());
                           }

                           int lines = ShortStringDecoder.getLabelsOf(this).length;
                           // A tracker is created only when the label lines are taller than the
                           // total, scrolling by the difference.
                           if (HttpHelper.getStep() * lines > BoundsUtil.getTotal()) {
                              this.owner = new TrendTracker(LayoutUtil.getMinX(this), HttpHelper.getMinY(this), BoundsUtil.getFrame(this), BoundsUtil.getTotal(), 0, 0, lines * HttpHelper.getStep() - BoundsUtil.getTotal());
                           }
                        }
                     }
                  } else {
                     Entity.buildNumber = 0;
                  }
               }
            }

            if (ShortArrayDecoder.isEnabled()) {
               HttpHelper.clearFrame(getHintBoxOf(this));
            } else {
               LayoutUtil.moveTo(HttpHelper.getScreen());
               // Outside enabled mode the detail is kept at least 4 pixels below the screen's
               // height offset.
               if (HttpHelper.getMinY(this) < IndexProvider.getHeightOf(HttpHelper.getScreen()) + 4) {
                  this.scrollX = IndexProvider.getHeightOf(HttpHelper.getScreen()) + 4;
               }
            }
         } else {
            Entity.buildNumber = 0;
         }
      } catch (Exception e) {
         // Any exception during the update is logged and the rest of the frame step is skipped.
         BoundsUtil.logError(e);
      }

   }

   @Override
   public final void handleSoftKeys() {
      super.handleSoftKeys();
      if (ShortArrayDecoder.getMenuFlag() == 1) {
         int previous = getSelection(this);
         // Flags 2, 8, 4 and 6 are direction presses; when nothing is selected the first press
         // only selects entry 0.
         if (LayoutUtil.getFlags()[2] || LayoutUtil.getFlags()[8] || LayoutUtil.getFlags()[4] || LayoutUtil.getFlags()[6]) {
            BoardScreen4.cooldown = 10;
            if (getSelection(this) == -1) {
               LayoutUtil.clearSelection();
               this.selection = 0;
               return;
            }
         }

         // While a detail tracker exists, flags 2 and 8 scroll its value by one step, clamped to 0
         // and its maximum, instead of moving the selection.
         if (IndexProvider.getFrame(this) != null) {
            if (LayoutUtil.getFlags()[2]) {
               if (StringUtil.getWidthOf(IndexProvider.getFrame(this)) > 0) {
                  TrendTracker frame = IndexProvider.getFrame(this);
                  frame.value = Math.max(0, StringUtil.getWidthOf(frame) - HttpHelper.getStep());
               } else {
                  IndexProvider.getFrame(this).value = 0;
               }

               KeyProvider.clearFlags(2);
            } else if (LayoutUtil.getFlags()[8]) {
               if (StringUtil.getWidthOf(IndexProvider.getFrame(this)) < LayoutUtil.getMaxWidth(IndexProvider.getFrame(this))) {
                  TrendTracker frame = IndexProvider.getFrame(this);
                  frame.value = Math.min(LayoutUtil.getMaxWidth(frame), StringUtil.getWidthOf(frame) + HttpHelper.getStep());
               } else {
                  IndexProvider.getFrame(this).value = LayoutUtil.getMaxWidth(IndexProvider.getFrame(this));
               }

               KeyProvider.clearFlags(8);
            }
         } else if (LayoutUtil.getFlags()[2]) {
            // Moving by two keeps the column, since odd indices are left and even ones right; the
            // result is floored at 0.
            this.selection = getSelection(this) - 2;
            if (getSelection(this) < 0) {
               this.selection = 0;
            }

            BoardScreen4.cooldown = 10;
            KeyProvider.clearFlags(2);
         } else if (LayoutUtil.getFlags()[8]) {
            BoardScreen4.cooldown = 10;
            // Moving forward by two is capped at the last list index.
            this.selection = getSelection(this) + 2;
            if (getSelection(this) > LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1) {
               this.selection = LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1;
            }

            KeyProvider.clearFlags(8);
         }

         if (LayoutUtil.getFlags()[4]) {
            BoardScreen4.cooldown = 10;
            // From a right-column entry (even, non-zero) this steps to the left one beside it, 4
            // to 3; from a left entry or index 0 it returns to 0, 3 to 0.
            if (getSelection(this) % 2 != 1 && getSelection(this) != 0) {
               this.selection = getSelection(this) - 1;
            } else {
               Entity.defaultMode = 0;
               this.selection = 0;
            }

            KeyProvider.clearFlags(4);
         } else if (LayoutUtil.getFlags()[6]) {
            BoardScreen4.cooldown = 10;
            if (getSelection(this) < LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1) {
               this.selection = getSelection(this) + 1;
            }

            KeyProvider.clearFlags(6);
         }

         if (getSelection(this) >= 0) {
            // Keeps the selection within the list after any movement.
            this.selection = ShortArrayDecoder.clampIndex(getSelection(this), LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1, false);
            Cell2 cell = null;
            // A changed selection drops the detail tracker, rebuilds the action list, restarts the
            // detail countdown and scrolls the screen so the entry's row sits mid-frame.
            if (getSelection(this) != previous && getSelection(this) >= 0 && getSelection(this) <= LayoutUtil.sizeOf(ShortStringDecoder.getList()) - 1) {
               this.owner = null;
               updateSelectionOf(this);
               Entity.buildNumber = 0;
               IndexProvider.setOffsetY(HttpHelper.getScreen(), 0, getLayoutGrid()[getSelection(this)][1] - getOriginYOf(this) - ShortArrayDecoder.getHeight() / 2);
               cell = (Cell2)StringUtil.getItem(ShortStringDecoder.getList(), getSelection(this));
            }

            if (!ShortArrayDecoder.isEnabled() && cell != null) {
               if (KeyProvider.getFocus(this) == null) {
                  // The right card appears only for reachable entries that are held or affordable,
                  // and is removed when either condition stops holding.
                  if (ShortArrayDecoder.getLevel(cell) <= IndexProvider.countOf(HttpHelper.getCount()) && (ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] != 0 || LayoutUtil.countOf() > 0)) {
                     this.rightCard = getFifthButtonOf(this);
                  }
               } else if (ShortArrayDecoder.getLevel(cell) > IndexProvider.countOf(HttpHelper.getCount()) || ShortArrayDecoder.getCounts()[KeyProvider.getIndexOf(cell)] == 0 && LayoutUtil.countOf() == 0) {
                  this.rightCard = null;
               }
            }
         } else {
            this.selection = -1;
         }

      }
   }

   @Override
   public final void updateCards() {
      boolean handled;
      // A pointer inside the open detail tracker is handled by it alone, suppressing the hint box
      // and grid hit tests below.
      if (IndexProvider.getFrame(this) != null && ShortStringDecoder.isPointIn(ShortArrayDecoder.frameXOf(IndexProvider.getFrame(this)), BoundsUtil.frameYOf(IndexProvider.getFrame(this)), KeyProvider.frameWidthOf(IndexProvider.getFrame(this)), HttpHelper.frameHeightOf(IndexProvider.getFrame(this)))) {
         ShortStringDecoder.showAt(IndexProvider.getFrame(this));
         handled = true;
      } else {
         handled = false;
      }

      if (ShortArrayDecoder.isEnabled() && !handled) {
         ShortStringDecoder.showAt(getHintBoxOf(this));
         // The screen's y follows the hint box, so the grid scrolls with it.
         HttpHelper.getScreen().y = HttpHelper.getHeightOf(getHintBoxOf(this));
      }

      if (LayoutUtil.inside(getOriginXOf(this), getOriginYOf(this), ShortStringDecoder.getRange(), ShortArrayDecoder.getHeight()) && !handled) {
         for(int index = 0; index < getLayoutGrid().length; ++index) {
            // Hit box is a square of baseHeight+4 around each entry, shifted by the screen's
            // scroll: with baseHeight 22 it spans 26 pixels starting 13 left of the entry's x.
            if (ShortStringDecoder.isPointIn(getLayoutGrid()[index][0] - getBaseHeightOf(this) / 2 - 2, getLayoutGrid()[index][1] - 2 - IndexProvider.getHeightOf(HttpHelper.getScreen()), getBaseHeightOf(this) + 4, getBaseHeightOf(this) + 4)) {
               // A first tap selects the entry and restarts the detail countdown; a tap on the
               // already selected entry opens the action list when no total exists.
               if (index != getSelection(this)) {
                  this.owner = null;
                  this.selection = index;
                  Entity.buildNumber = 0;
               } else if (IndexProvider.getTotal() == 0) {
                  if (getSelection(this) == -1) {
                     return;
                  }

                  short[] table = getPackedTable();
                  int key = toIntKey(BoundsUtil.getTapKey());
                  new ObjectList(decodeTextD(table, 0x1ab672 ^ toIntKey(BoundsUtil.getTapPos()), 0xdbfc ^ toIntKey(IndexProvider.getTapLen()), 0x1aa4f3 ^ key));
                  ObjectList list = getBuiltList(this);
                  if (list != null && LayoutUtil.sizeOf(list) > 0) {
                     LayoutUtil.showChoiceForm(BoundsUtil.getCurrent(), list, 2, ShortArrayDecoder.getTitle(), false, (String)null);
                  }
               }

               GameScreen4.dialogOpen = false;
               updateSelectionOf(this);
               // Stops at the first entry hit, so overlapping boxes go to the lower index.
               break;
            }
         }

         if (IndexProvider.getTotal() == 0) {
            Entity.buildNumber = 0;
         }

         GameScreen4.dialogOpen = false;
      }

      // Action widgets receive updates under the same menu-flag and threshold conditions that
      // paint uses for drawing them.
      if (getPendingListOf(this) != null && ShortArrayDecoder.getMenuFlag() == 1 && IndexProvider.getRowIndex() > LayoutUtil.getThreshold()) {
         for(int index = 0; index < LayoutUtil.sizeOf(getPendingListOf(this)); ++index) {
            StringUtil.updateCard((UiWidget)StringUtil.getItem(getPendingListOf(this), index));
         }
      }

      super.updateCards();
   }
}
