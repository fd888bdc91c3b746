/*
 * Shows a square board panel over its parent screen: the current item's image, title and info
 * lines, then a grid of tile cells with a selection cursor and a page of tiles chosen by
 * levelOffset (0 or 12). The cursor moves by keys in handleSoftKeys or by touch in updateCards;
 * each move stores the cell's tile in currentTile and resets Entity.buildNumber. onHide advances
 * that counter, and when it reaches LayoutUtil.getBuildDelay() it fills the shared popup state
 * from the tile; paint shows the popup only after the counter passes the delay. Button commands
 * arrive in onPointerDown, onResize and onPointerMove, and most of them act on the controller or
 * the current item. Fields are read through static getters that take the screen as an Object and
 * return the field only when a helper's guardValue() meets that getter's test, otherwise 0 or
 * null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class BoardScreen5 extends MenuScreen2 {
   // item shown beside the current one, filled by the incoming handlers
   public static Config shownItem;
   /**
    * Selection value compared against by setSelected and updateTileState; a selected value equal
    * to this keeps the undo soft key shown.
    */
   private static byte mode = 1;
   /**
    * Either equal to mode or 0, because setSelected forces any other value to 0; the hint menu
    * entry is only offered while it is 0.
    */
   private byte selected;
   /**
    * Pixel side of one grid cell, taken from the same tile size the cells' contents are drawn
    * with.
    */
   private int cellSize;
   public static Actor object = new Actor();
   /**
    * Added to the cursor to form the tile table key, so 0 shows the first page and 12 the second;
    * onPointerMove switches between these two values.
    */
   private int levelOffset = 0;
   /**
    * Tile looked up for the cell under the cursor, null while nothing is selected; onHide builds
    * the popup from it.
    */
   private Config currentTile;
   /**
    * Top-left corner of the square board panel, set once in the constructor so the panel sits
    * centred.
    */
   private int originX;
   private int originY;
   /**
    * Side length of the square panel in pixels; the panel is drawn boardWidth by boardWidth.
    */
   private int boardWidth;
   /**
    * Used as the grid's column count: a cell index maps to column index % gap and row index / gap.
    */
   private int gap;
   /**
    * Used as the number of grid rows that accept touches in updateCards (hit height is cellSize *
    * borderWidth).
    */
   private int borderWidth;
   /**
    * Vertical step between info text lines; also how far the title moves down when an item image
    * is drawn.
    */
   private int labelHeight;
   /**
    * Index of the selected cell within the current page, or -1 for no selection (the touch start
    * state and the result of stepping left from 0).
    */
   private int cursor7;
   /**
    * Top-left pixel of cell 0; every cell and the cursor are positioned from these two values.
    */
   private int gridLeft;
   private int gridTop;
   /**
    * The second constructor argument is a command id; the ids line up with the cases of
    * onPointerDown (-1, 0, 1) and onResize (0 to 4).
    */
   private UiWidget prevButton;
   private UiWidget homeButton;
   private UiWidget helpButton;
   private UiWidget playButton;
   private UiWidget optionsButton;
   private UiWidget exitButton;
   private UiWidget undoButton;
   private UiWidget hintButton;
   private UiWidget upButton;
   private UiWidget downButton;
   private UiWidget leftButton;
   public static Entity2 field = new Entity2();
   // Encoded string data, read through the decode helpers below
   private static final short[] encodedTable = new short[]{875, 844, 836, 845, 893, 877, 854, 842, 839, 848, 893, 882, 846, 835, 859, 839, 848, 770, 847, 839, 844, 855, 875, 883, 793, 771, 2685, 2059, 2077, 2070, 2076, 2136, 2074, 2061, 2049, 2136, 2078, 2073, 2059, 2060, 2065, 2071, 2070, 2136, 2065, 2060, 2077, 2069, 2136, 2060, 2071, 2136, 2059, 2062, 2136, 1331};
   public static AttributeMap entryMap = new AttributeMap();
   public static byte debugFlag = 0;
   public static byte speed = 100;
   /**
    * Shared popup state: labels, position (scrollX vertical, scrollY horizontal), width (count)
    * and an optional scroll frame in owner.
    */
   private Entity state = new Entity();

   public BoardScreen5() {
      // Panel side defaults to 180 px and shrinks to 160 px on small screens.
      this.boardWidth = 180;
      this.cellSize = LayoutUtil.getTileSize();
      if (HttpHelper.isSmallScreen()) {
         this.boardWidth = 160;
      }

      this.labelHeight = 12;
      this.gap = 6;
      this.borderWidth = 2;
      // Centres the square panel: with a centre X of 120 and width 180, originX = 120 - 90 = 30.
      this.originX = IndexProvider.getCenterX() - getBoardWidth(this) / 2;
      this.originY = HttpHelper.getCenterY() - getBoardWidth(this) / 2;
      // Without a touch screen the soft key bar takes the bottom, so the panel moves up by half
      // its height to stay centred in what remains.
      if (!ShortArrayDecoder.isTouchScreen()) {
         this.originY = getOriginY(this) - KeyProvider.getSoftKeyBarHeight() / 2;
      }

      // Centres a grid gap * cellSize wide inside the panel: with width 180, gap 6 and cellSize
      // 20, gridLeft = originX + 90 - 60 = originX + 30.
      this.gridLeft = getOriginX(this) + getBoardWidth(this) / 2 - getGap(this) * getCellSize(this) / 2;
      // The shift by one doubles a third of the panel width, so the grid starts two thirds down:
      // 180 / 3 = 60, 60 << 1 = 120.
      this.gridTop = getOriginY(this) + (getBoardWidth(this) / 3 << 1);
      this.prevButton = new UiWidget(LayoutUtil.getPrevLabel(), -1);
      this.homeButton = new UiWidget(StringUtil.getHomeLabel(), 0);
      this.helpButton = new UiWidget(BoundsUtil.getHelpLabel(), 0);
      this.playButton = new UiWidget(StringUtil.getPlayLabel(), 1);
      this.optionsButton = new UiWidget(KeyProvider.getOptionsLabel(), 2);
      this.exitButton = new UiWidget(KeyProvider.getExitLabel(), 3);
      this.hintButton = new UiWidget(ShortArrayDecoder.getHintLabel(), 4);
      this.undoButton = new UiWidget(KeyProvider.getUndoLabel(), 1);
      // On touch screens the undo card sits centred just below the panel and the back card near
      // its top-right corner (12 px in, 10 px down).
      if (ShortArrayDecoder.isTouchScreen()) {
         LayoutUtil.placeCard(getUndoButton(this), getOriginX(this) + getBoardWidth(this) / 2, getOriginY(this) + getBoardWidth(this) + KeyProvider.getSoftKeyBarHeight() / 2, null, IndexProvider.getCardStyle(getUndoButton(this)));
         LayoutUtil.placeCard(getPrevButton(this), getOriginX(this) + getBoardWidth(this) - 12, getOriginY(this) + 10, BoundsUtil.getCornerImage(), LayoutUtil.getDefaultStyle());
      }

      // Page arrows take the screen as a third argument; their ids 0, 1 and 2 match the cases of
      // onPointerMove.
      this.upButton = new UiWidget(BoundsUtil.getUpLabel(), 0, this);
      this.leftButton = new UiWidget(LayoutUtil.getLeftLabel(), 1, this);
      this.downButton = new UiWidget(StringUtil.getDownLabel(), 2, this);
      // Left and down cards share one spot above the grid; paint and onHide use only the one
      // matching the current page.
      if (ShortArrayDecoder.isTouchScreen()) {
         LayoutUtil.placeCard(getLeftButton(this), getOriginX(this) + ShortArrayDecoder.getButtonWidth() / 2, getGridTop(this) - KeyProvider.getSoftKeyBarHeight() / 2, IndexProvider.getArrowImage(), IndexProvider.getCardStyle(getLeftButton(this)));
         LayoutUtil.placeCard(getDownButton(this), getOriginX(this) + ShortArrayDecoder.getButtonWidth() / 2, getGridTop(this) - KeyProvider.getSoftKeyBarHeight() / 2, IndexProvider.getArrowImage(), IndexProvider.getCardStyle(getDownButton(this)));
      }

      // On keypad devices the right soft key starts as the left arrow, matching the first page
      // that levelOffset 0 selects.
      if (!ShortArrayDecoder.isTouchScreen()) {
         this.rightCard = getLeftButton(this);
      }

   }

   /**
    * Fills the popup state from a tile and places it vertically below the cursor row, clamped to
    * the screen, adding a scroll frame when the content is taller than the maximum popup height.
    */
   private void updateTileState(Config tile) {
      // Two lines are counted beyond the labels; with 3 labels and 1 extra label the popup holds 3
      // + 2 + 1 = 6 lines.
      int lines = 2;
      getState(this).labels = ShortStringDecoder.getTileLabels(tile);
      getState(this).altLabels = ShortArrayDecoder.getTileLayout(tile);
      getState(this).rowCounts = KeyProvider.getTileRowCounts(tile);
      if (ShortStringDecoder.getTileLabels(tile) != null) {
         lines = ShortStringDecoder.getTileLabels(tile).length + 2;
      }

      if (KeyProvider.getTileExtraLabels(tile) != null) {
         lines += KeyProvider.getTileExtraLabels(tile).length;
      }

      int cursor = getCursor(this);
      Entity tileState = getState(this);
      int top = getGridTop(this);
      // Puts the popup just under the cursor's row: cursor 8 with gap 6 and cellSize 20 is row 1,
      // so scrollX = (1 + 1) * 20 + gridTop = gridTop + 40.
      tileState.scrollX = (cursor / getGap(this) + 1) * getCellSize(this) + top;
      // Moves the popup up so its bottom stays on screen; on keypad devices the soft key bar
      // height is also kept clear.
      if (ShortArrayDecoder.isTouchScreen()) {
         if (HttpHelper.getScrollX(getState(this)) + HttpHelper.getLineHeight() * lines > StringUtil.getScreenHeight()) {
            getState(this).scrollX = StringUtil.getScreenHeight() - HttpHelper.getLineHeight() * lines;
         }
      } else if (HttpHelper.getScrollX(getState(this)) + HttpHelper.getLineHeight() * lines > StringUtil.getScreenHeight() - KeyProvider.getSoftKeyBarHeight()) {
         getState(this).scrollX = StringUtil.getScreenHeight() - KeyProvider.getSoftKeyBarHeight() - HttpHelper.getLineHeight() * lines;
      }

      // When the selection equals mode on a touch screen, the popup also must not extend below the
      // bottom of the panel, where the undo card sits.
      if (getSelected(this) == getMode() && ShortArrayDecoder.isTouchScreen() && HttpHelper.getScrollX(getState(this)) + HttpHelper.getLineHeight() * lines > getOriginY(this) + getBoardWidth(this)) {
         getState(this).scrollX = getOriginY(this) + getBoardWidth(this) - HttpHelper.getLineHeight() * lines;
      }

      // Any previous scroll frame is dropped; one is made only if the content with one spare line
      // is taller than the maximum popup height, with the overflow as its scroll range.
      getState(this).owner = null;
      if ((lines + 1) * HttpHelper.getLineHeight() > BoundsUtil.getMaxPopupHeight()) {
         getState(this).owner = new TrendTracker(LayoutUtil.getScrollY(getState(this)), HttpHelper.getScrollX(getState(this)), BoundsUtil.getPopupWidth(getState(this)), BoundsUtil.getMaxPopupHeight(), 0, 0, (lines + 1) * HttpHelper.getLineHeight() - BoundsUtil.getMaxPopupHeight());
      }

      // Tile type 1 widens the popup by half a button and gives focus to the up button; other
      // types clear the focus card and its hit point.
      if (IndexProvider.getTileType(tile) == 1) {
         Entity popupState = getState(this);
         popupState.count = BoundsUtil.getPopupWidth(popupState) + ShortArrayDecoder.getButtonWidth() / 2;
         getState(this).focusCard = getUpButton(this);
      } else {
         getState(this).focusCard = null;
         getState(this).hitX = 0;
         getState(this).hitY = 0;
      }

   }

   /**
    * Returns hintButton when BoundsUtil.guardValue() is negative, otherwise null.
    */
   public static UiWidget getHintButton(Object screen) {
      UiWidget result;
      if (BoundsUtil.guardValue() < 0) {
         result = ((BoardScreen5)screen).hintButton;
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getDownButton(Object screen) {
      UiWidget result;
      if (ShortStringDecoder.guardValue() > 0) {
         result = ((BoardScreen5)screen).downButton;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Decodes a slice of a short table with ShortStringDecoder when ShortArrayDecoder.guardValue()
    * is at most 0, otherwise returns null; the four other decode helpers follow the same shape
    * with other decoders and tests.
    */
   public static String decodeFirst(Object table, int offset, int length, int key) {
      String result;
      if (ShortArrayDecoder.guardValue() <= 0) {
         result = ShortStringDecoder.decode((short[])table, offset, length, key);
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getHelpButton(Object screen) {
      UiWidget result;
      if (IndexProvider.guardValue() < 0) {
         result = ((BoardScreen5)screen).helpButton;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns the column count when StringUtil.guardValue() is positive, otherwise 0; callers
    * divide and take remainders by this value.
    */
   public static int getGap(Object screen) {
      int result;
      if (StringUtil.guardValue() > 0) {
         result = ((BoardScreen5)screen).gap;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getOriginY(Object screen) {
      int result;
      if (BoundsUtil.guardValue() < 0) {
         result = ((BoardScreen5)screen).originY;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getGridTop(Object screen) {
      int result;
      if (HttpHelper.guardValue() > 0) {
         result = ((BoardScreen5)screen).gridTop;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Returns the cursor when ConditionChecker.guardValue() is at most 0, otherwise 0.
    */
   public static int getCursor(Object screen) {
      int result;
      if (ConditionChecker.guardValue() <= 0) {
         result = ((BoardScreen5)screen).cursor7;
      } else {
         result = 0;
      }

      return result;
   }

   public static UiWidget getUndoButton(Object screen) {
      UiWidget result;
      if (IndexProvider.guardValue() <= 0) {
         result = ((BoardScreen5)screen).undoButton;
      } else {
         result = null;
      }

      return result;
   }

   public static int getBoardWidth(Object screen) {
      int result;
      if (ShortStringDecoder.guardValue() > 0) {
         result = ((BoardScreen5)screen).boardWidth;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getCellSize(Object screen) {
      int result;
      if (KeyProvider.guardValue() >= 0) {
         result = ((BoardScreen5)screen).cellSize;
      } else {
         result = 0;
      }

      return result;
   }

   public static UiWidget getPlayButton(Object screen) {
      UiWidget result;
      if (IndexProvider.guardValue() <= 0) {
         result = ((BoardScreen5)screen).playButton;
      } else {
         result = null;
      }

      return result;
   }

   public static int getLevelOffset(Object screen) {
      int result;
      if (BoundsUtil.guardValue() <= 0) {
         result = ((BoardScreen5)screen).levelOffset;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getGridLeft(Object screen) {
      int result;
      if (HttpHelper.guardValue() >= 0) {
         result = ((BoardScreen5)screen).gridLeft;
      } else {
         result = 0;
      }

      return result;
   }

   public static byte getSelected(Object screen) {
      byte result;
      if (ShortStringDecoder.guardValue() >= 0) {
         result = ((BoardScreen5)screen).selected;
      } else {
         result = 0;
      }

      return result;
   }

   public static String decodeSecond(Object table, int offset, int length, int key) {
      String result;
      if (StringUtil.guardValue() > 0) {
         result = StringUtil.decode((short[])table, offset, length, key);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Runs updateTileState on the given screen and tile only when IndexProvider.guardValue() is
    * negative; otherwise it does nothing.
    */
   public static void applyTileState(Object screen, Object tile) {
      if (IndexProvider.guardValue() < 0) {
         ((BoardScreen5)screen).updateTileState((Config)tile);
      }

   }

   public static int getBorderWidth(Object screen) {
      int result;
      if (IndexProvider.guardValue() < 0) {
         result = ((BoardScreen5)screen).borderWidth;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Turns a seed object into an int through HttpHelper.keyOf; the result is XORed with constants
    * to get table offsets, lengths and keys.
    */
   public static int getHelperValue(Object seed) {
      int result;
      if (ConditionChecker.guardValue() <= 0) {
         result = HttpHelper.keyOf(seed);
      } else {
         result = 0;
      }

      return result;
   }

   public static Config getCurrentTile(Object screen) {
      Config result;
      if (ShortArrayDecoder.guardValue() < 0) {
         result = ((BoardScreen5)screen).currentTile;
      } else {
         result = null;
      }

      return result;
   }

   public static int getOriginX(Object screen) {
      int result;
      if (ConditionChecker.guardValue() <= 0) {
         result = ((BoardScreen5)screen).originX;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getLabelHeight(Object screen) {
      int result;
      if (HttpHelper.guardValue() >= 0) {
         result = ((BoardScreen5)screen).labelHeight;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Returns the shared encoded table when BoundsUtil.guardValue() is negative, otherwise null.
    */
   public static short[] getEncodedTable() {
      short[] result;
      if (BoundsUtil.guardValue() < 0) {
         result = encodedTable;
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getPrevButton(Object screen) {
      UiWidget result;
      if (HttpHelper.guardValue() > 0) {
         result = ((BoardScreen5)screen).prevButton;
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getExitButton(Object screen) {
      UiWidget result;
      if (KeyProvider.guardValue() >= 0) {
         result = ((BoardScreen5)screen).exitButton;
      } else {
         result = null;
      }

      return result;
   }

   public static String decodeThird(Object table, int offset, int length, int key) {
      String result;
      if (ShortStringDecoder.guardValue() >= 0) {
         result = BoundsUtil.decode((short[])table, offset, length, key);
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getHomeButton(Object screen) {
      UiWidget result;
      if (ConditionChecker.guardValue() <= 0) {
         result = ((BoardScreen5)screen).homeButton;
      } else {
         result = null;
      }

      return result;
   }

   public static Entity getState(Object screen) {
      Entity result;
      if (BoundsUtil.guardValue() <= 0) {
         result = ((BoardScreen5)screen).state;
      } else {
         result = null;
      }

      return result;
   }

   public static String decodeFourth(Object table, int offset, int length, int key) {
      String result;
      if (HttpHelper.guardValue() > 0) {
         result = KeyProvider.decode((short[])table, offset, length, key);
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getLeftButton(Object screen) {
      UiWidget result;
      if (StringUtil.guardValue() > 0) {
         result = ((BoardScreen5)screen).leftButton;
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getOptionsButton(Object screen) {
      UiWidget result;
      if (HttpHelper.guardValue() > 0) {
         result = ((BoardScreen5)screen).optionsButton;
      } else {
         result = null;
      }

      return result;
   }

   public static UiWidget getUpButton(Object screen) {
      UiWidget result;
      if (BoundsUtil.guardValue() <= 0) {
         result = ((BoardScreen5)screen).upButton;
      } else {
         result = null;
      }

      return result;
   }

   public static byte getMode() {
      byte result;
      if (BoundsUtil.guardValue() <= 0) {
         result = mode;
      } else {
         result = 0;
      }

      return result;
   }

   public static String decodeFifth(Object table, int offset, int length, int key) {
      String result;
      if (StringUtil.guardValue() > 0) {
         result = LayoutUtil.decode((short[])table, offset, length, key);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Sets the soft keys for a selection value; any value other than mode is stored as 0.
    */
   public final void setSelected(byte value) {
      // On touch screens the right card is cleared first, so only the branch that sets undo leaves
      // one there.
      if (ShortArrayDecoder.isTouchScreen()) {
         this.rightCard = null;
      }

      this.selected = value;
      if (value == getMode()) {
         // Keypad layout for the mode selection: back in the centre, undo right, home left.
         if (!ShortArrayDecoder.isTouchScreen()) {
            this.centerCard = getPrevButton(this);
            this.rightCard = getUndoButton(this);
            this.leftCard = getHomeButton(this);
            return;
         }

         this.rightCard = getUndoButton(this);
      } else {
         this.selected = 0;
         // For any other value on keypad, back and home are set and the right card keeps whatever
         // arrow was there.
         if (!ShortArrayDecoder.isTouchScreen()) {
            this.centerCard = getPrevButton(this);
            this.leftCard = getHomeButton(this);
            return;
         }
      }

      // Reached only on touch screens, which always get the back card in the centre.
      this.centerCard = getPrevButton(this);
   }

   @Override
   public final void onPointerDown(int command, int arg) {
      // Commands are handled here and then always passed on to the base class.
      switch(command) {
      case -1:
         // Back: moves the parent screen to its own parent if it has one, otherwise closes the
         // parent.
         if (LayoutUtil.getParentScreen(LayoutUtil.getParentScreen(this)) != null) {
            ShortStringDecoder.switchScreen(LayoutUtil.getParentScreen(this), LayoutUtil.getParentScreen(LayoutUtil.getParentScreen(this)));
         } else {
            ShortArrayDecoder.closeScreen(LayoutUtil.getParentScreen(this));
         }
         break;
      case 0:
         short[] table = getEncodedTable();
         int key = getHelperValue(LayoutUtil.menuTitleKeySeed());
         // Builds the menu titled with a decoded slice of the table, the offset, length and key
         // each derived from a seed.
         ObjectList menu = new ObjectList(decodeFifth(table, 0x1aba80 ^ getHelperValue(ShortStringDecoder.menuTitleOffsetSeed()), 0x1abe75 ^ getHelperValue(HttpHelper.menuTitleLengthSeed()), 0x1aac3c ^ key));
         KeyProvider.addItem(menu, getHelpButton(this));
         KeyProvider.addItem(menu, getPlayButton(this));
         // Options is offered when there is no active record or that record's field, read as a
         // number, is below 5.
         if (IndexProvider.getActiveRecord() == null || LayoutUtil.toNumber(StringUtil.getRecordField(IndexProvider.getActiveRecord())) < 5) {
            KeyProvider.addItem(menu, getOptionsButton(this));
         }

         KeyProvider.addItem(menu, getExitButton(this));
         // Hint is offered only when nothing is selected (selected is 0) and the game mode is not
         // 1.
         if (getSelected(this) == 0 && ShortArrayDecoder.getGameMode() != 1) {
            KeyProvider.addItem(menu, getHintButton(this));
         }

         LayoutUtil.showMenu(BoundsUtil.getDisplay(), menu, 2, KeyProvider.getMenuStyle(), false, null);
         break;
      case 1:
         // Sends command byte 1 to the controller with the current item's id.
         BoundsUtil.sendCommand(ShortArrayDecoder.getController(), (byte)1, ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()));
         break;
      default:
         break;
      }

      super.onPointerDown(command, arg);
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // The parent is painted first so this panel overlays it; the rest is drawn only while this
      // screen is active.
      StringUtil.paintScreen(LayoutUtil.getParentScreen(this), graphics);
      if (IndexProvider.getActiveScreen() == this) {
         ShortStringDecoder.dimBackground(graphics);
         int top = getOriginY(this);
         int left = getOriginX(this);
         StringUtil.drawPanel(graphics, left, top, getBoardWidth(this), getBoardWidth(this), ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()));
         int textX = left + 10;
         int headerY = top + (IndexProvider.getFontHeight() + 2);
         int textY = headerY;
         // When the item has an image it is drawn centred in the header and the title moves down
         // by labelHeight.
         if (BoundsUtil.getItemImage(ShortStringDecoder.getCurrentItem()) != null) {
            KeyProvider.drawItemImage(ShortStringDecoder.getCurrentItem(), graphics, textX - 10 + getBoardWidth(this) / 2, headerY + 7, -2);
            textY = headerY + getLabelHeight(this);
         }

         BoundsUtil.drawText(IndexProvider.getFont(), graphics, BoundsUtil.toText(BoundsUtil.append(new StringBuffer(IndexProvider.getText(StringUtil.getTitleKey())), IndexProvider.getItemName(ShortStringDecoder.getCurrentItem()))), textX, textY, 0, false);
         int lineHeight = getLabelHeight(this);
         short[] table = getEncodedTable();
         int key = getHelperValue(LayoutUtil.infoLineKeySeed());
         // The info line is a decoded prefix, the item value, a decoded suffix and the item limit,
         // drawn one labelHeight below the title.
         StringBuffer buffer = BoundsUtil.append(new StringBuffer(decodeFirst(table, 0x1ac8ff ^ getHelperValue(HttpHelper.infoLineOffsetSeed()), 0xdc9e ^ getHelperValue(BoundsUtil.infoLineLengthSeed()), 0xdf26 ^ key)), ShortStringDecoder.getItemValue(ShortStringDecoder.getCurrentItem()));
         short[] suffixTable = getEncodedTable();
         int suffixKey = getHelperValue(LayoutUtil.infoSuffixKeySeed());
         BoundsUtil.drawText(IndexProvider.getFont(), graphics, BoundsUtil.toText(BoundsUtil.append(KeyProvider.append(buffer, decodeThird(suffixTable, 0x1ac1d1 ^ getHelperValue(HttpHelper.infoSuffixOffsetSeed()), 0x1aab06 ^ getHelperValue(ShortStringDecoder.infoSuffixLengthSeed()), 0x1abcef ^ suffixKey)), StringUtil.getItemLimit(ShortStringDecoder.getCurrentItem()))), textX, textY + lineHeight, 0, false);
         if (BoundsUtil.getAnimation() != null) {
            ShortArrayDecoder.drawAnimation(BoundsUtil.getAnimation(), graphics, getOriginX(this) + getBoardWidth(this) / 2 + 30, getOriginY(this) + 90 - LayoutUtil.getTileSize() / 2 + 5, LayoutUtil.getTileSize() / 2, 0);
         }

         LayoutUtil.drawItem(ShortStringDecoder.getCurrentItem(), graphics, getOriginX(this) + getBoardWidth(this) / 2, getOriginY(this) + 90, 0);

         // Each cell's position comes from its index: index 7 with gap 6 and cellSize 20 is column
         // 1, row 1, so it is drawn at gridLeft + 20, gridTop + 20.
         for(byte index = 0; index < StringUtil.getTileCount(); ++index) {
            int cellX = getGridLeft(this) + index % getGap(this) * getCellSize(this);
            int cellY = getGridTop(this) + index / getGap(this) * getCellSize(this);
            // The tile key is the decimal text of levelOffset + index; index 7 on the second page
            // looks up "19".
            Config tile = (Config)StringUtil.lookup(LayoutUtil.getTileTable(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), getLevelOffset(this) + index)));
            if (tile != null) {
               // A tile with id above -1 is drawn; a missing tile or one with a negative id shows
               // a 20x20 region of image 6 (row index * 20), but only on the first page.
               if (HttpHelper.getTileId(tile) > -1) {
                  LayoutUtil.drawTile(tile, graphics, cellX + LayoutUtil.getTileSize() / 2, cellY + LayoutUtil.getTileSize() / 2, LayoutUtil.getTileSize(), 0, 0);
               } else if (getLevelOffset(this) < 12) {
                  StringUtil.drawRegion(graphics, ShortStringDecoder.getImages()[6], 0, index * 20, 20, 20, 0, cellX + LayoutUtil.getTileSize() / 2, cellY + LayoutUtil.getTileSize() / 2, 3);
               }
            } else if (getLevelOffset(this) < 12) {
               StringUtil.drawRegion(graphics, ShortStringDecoder.getImages()[6], 0, index * 20, 20, 20, 0, cellX + LayoutUtil.getTileSize() / 2, cellY + LayoutUtil.getTileSize() / 2, 3);
            }

            // Every cell gets an outline in colour 4, whether or not it holds a tile.
            HttpHelper.setColor(graphics, StringUtil.getColors()[4]);
            HttpHelper.drawRect(graphics, cellX, cellY, getCellSize(this), getCellSize(this));
         }

         HttpHelper.setColor(graphics, StringUtil.getColors()[3]);
         // The cursor is a double outline: the full cell in colour 3, then a rectangle inset by 1
         // px in colour 2; nothing is drawn when the cursor is -1.
         if (getCursor(this) >= 0) {
            int cursorX = getGridLeft(this) + getCursor(this) % getGap(this) * getCellSize(this);
            int cursorY = getGridTop(this) + getCursor(this) / getGap(this) * getCellSize(this);
            HttpHelper.drawRect(graphics, cursorX, cursorY, getCellSize(this), getCellSize(this));
            HttpHelper.setColor(graphics, StringUtil.getColors()[2]);
            HttpHelper.drawRect(graphics, cursorX + 1, cursorY + 1, getCellSize(this) - 2, getCellSize(this) - 2);
         }

         // Touch screens show only the arrow that leads to the other page: left on the first page,
         // down on the second.
         if (ShortArrayDecoder.isTouchScreen()) {
            if (getLevelOffset(this) < 12) {
               HttpHelper.drawCard(getLeftButton(this), graphics, getOriginX(this) + ShortArrayDecoder.getButtonWidth() / 2, getGridTop(this) - KeyProvider.getSoftKeyBarHeight() / 2);
            } else {
               HttpHelper.drawCard(getDownButton(this), graphics, getOriginX(this) + ShortArrayDecoder.getButtonWidth() / 2, getGridTop(this) - KeyProvider.getSoftKeyBarHeight() / 2);
            }
         }

         // The popup appears only once the build counter has passed the delay, and only when the
         // display is not busy and no dialog is open.
         if (!HttpHelper.isBusy(BoundsUtil.getDisplay()) && BoundsUtil.getDialog() == null && IndexProvider.getBuildNumber() > LayoutUtil.getBuildDelay()) {
            ShortStringDecoder.drawPopup(getState(this), graphics, false);
         }

         // Base-class drawing comes last so its cards sit on top of the board.
         super.paint(graphics);
      }

   }

   @Override
   public final void attachTo(MenuScreen2 previous) {
      // Keypad devices start with cell 0 selected and its tile loaded; touch devices start with no
      // selection until a cell is tapped.
      super.attachTo(previous);
      if (!ShortArrayDecoder.isTouchScreen()) {
         this.cursor7 = 0;
         this.currentTile = (Config)StringUtil.lookup(LayoutUtil.getTileTable(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), getCursor(this) + getLevelOffset(this))));
      } else {
         this.cursor7 = -1;
         this.currentTile = null;
      }

      // Any scroll frame left from a previous visit is dropped.
      getState(this).owner = null;
   }

   @Override
   public final void onResize(int command, int arg) {
      // Menu commands 0 to 4: 0 opens help for the current item and refreshes, 1 to 4 each send a
      // controller command with the current item's id; the base class then gets the command.
      switch(command) {
      case 0:
         HttpHelper.showHelp(StringUtil.getHelpText(), ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()), LayoutUtil.getDefaultStyle(), LayoutUtil.getDefaultStyle(), (byte)0, true);
         KeyProvider.refresh();
         break;
      case 1:
         StringUtil.sendCommand(ShortArrayDecoder.getController(), (byte)0, ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()));
         break;
      case 2:
         LayoutUtil.sendCommand(ShortArrayDecoder.getController(), (byte)1, ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()));
         break;
      case 3:
         KeyProvider.sendCommand(ShortArrayDecoder.getController(), (byte)0, ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()), (byte)0, (short)0, 0);
         break;
      case 4:
         BoundsUtil.sendCommand(ShortArrayDecoder.getController(), (byte)0, ShortStringDecoder.getId(ShortStringDecoder.getCurrentItem()));
         break;
      default:
         break;
      }

      super.onResize(command, arg);
   }

   @Override
   public final void onPointerMove(int command, int arg) {
      // The tile under the cursor is looked up before the switch; with no selection on the first
      // page the key is "-1".
      Config tile = (Config)StringUtil.lookup(LayoutUtil.getTileTable(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), getCursor(this) + getLevelOffset(this))));
      switch(command) {
      case 0:
         // Sends tile command 5 with the item index and tile id, then shows a message built from a
         // decoded prefix, the tile id, a decoded suffix and the item index.
         if (tile != null) {
            LayoutUtil.sendTileCommand(ShortArrayDecoder.getController(), 5, null, LayoutUtil.getDefaultStyle(), (short)IndexProvider.getItemIndex(ShortStringDecoder.getCurrentItem()), HttpHelper.getTileId(tile), (byte)0);
            short[] table = getEncodedTable();
            int key = getHelperValue(IndexProvider.messagePrefixKeySeed());
            StringBuffer buffer = BoundsUtil.append(new StringBuffer(decodeFourth(table, 0x1ab2d9 ^ getHelperValue(ShortStringDecoder.messagePrefixOffsetSeed()), 0x1ab6b8 ^ getHelperValue(BoundsUtil.messagePrefixLengthSeed()), 0x1ab218 ^ key)), HttpHelper.getTileId(tile));
            short[] suffixTable = getEncodedTable();
            int suffixKey = getHelperValue(BoundsUtil.messageSuffixKeySeed());
            ShortStringDecoder.showMessage(BoundsUtil.toText(BoundsUtil.append(KeyProvider.append(buffer, decodeSecond(suffixTable, 0x1aaf6b ^ getHelperValue(ShortStringDecoder.messageSuffixOffsetSeed()), 0x1ab9c8 ^ getHelperValue(ShortStringDecoder.messageSuffixLengthSeed()), 0xd913 ^ suffixKey)), IndexProvider.getItemIndex(ShortStringDecoder.getCurrentItem()))));
         }
         break;
      case 1:
         // Switches to the second page; on keypad devices the right soft key becomes the down
         // arrow, which leads back.
         this.levelOffset = 12;
         if (!ShortArrayDecoder.isTouchScreen()) {
            this.rightCard = getDownButton(this);
         }
         break;
      case 2:
         // Switches to the first page and restores the left arrow on the right soft key.
         this.levelOffset = 0;
         if (!ShortArrayDecoder.isTouchScreen()) {
            this.rightCard = getLeftButton(this);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public final void onHide() {
      // On touch screens only the arrow for the other page is registered, matching what paint
      // draws.
      if (ShortArrayDecoder.isTouchScreen()) {
         if (getLevelOffset(this) < 12) {
            StringUtil.registerCard(getLeftButton(this));
         } else {
            StringUtil.registerCard(getDownButton(this));
         }
      }

      // With no current item left the back card is pressed, which leaves this screen.
      if (ShortStringDecoder.getCurrentItem() == null) {
         ShortStringDecoder.pressCard(getPrevButton(this));
      }

      IndexProvider.updateScreen(LayoutUtil.getParentScreen(this));
      if (IndexProvider.getFrame(getState(this)) != null) {
         HttpHelper.updateFrame(IndexProvider.getFrame(getState(this)));
      }

      if (getCurrentTile(this) != null) {
         Config tile = getCurrentTile(this);
         // The counter only rises while below delay + 2, so it stops at delay + 2 and the popup is
         // built exactly once per wait, when it equals the delay.
         if (IndexProvider.getBuildNumber() < LayoutUtil.getBuildDelay() + 2) {
            int next = IndexProvider.getBuildNumber() + 1;
            Entity.buildNumber = next;
            if (next == LayoutUtil.getBuildDelay()) {
               // With no selection or a hidden tile the counter goes back to 0, so the wait starts
               // over.
               if (getCursor(this) < 0) {
                  Entity.buildNumber = 0;
               } else {
                  getState(this).labels = null;
                  getState(this).altLabels = null;
                  getState(this).extraLabels = null;
                  int cursor = getCursor(this);
                  if (tile == null) {
                     Entity.buildNumber = 0;
                  } else if (KeyProvider.isHidden(tile)) {
                     Entity.buildNumber = 0;
                  } else {
                     getState(this).count = LayoutUtil.getTileTextWidth(tile);
                     Entity tileState = getState(this);
                     int left = getGridLeft(this);
                     // Centres the popup on the cursor's column: column 2 with cellSize 20,
                     // gridLeft 50, tileSize 20 and popup width 100 gives 40 + 50 + 10 - 50 = 50.
                     tileState.scrollY = cursor % getGap(this) * getCellSize(this) + left + LayoutUtil.getTileSize() / 2 - BoundsUtil.getPopupWidth(getState(this)) / 2;
                     // Keeps the popup within the screen width: negative positions become 0 and a
                     // right edge past the screen moves it left.
                     if (LayoutUtil.getScrollY(getState(this)) < 0) {
                        getState(this).scrollY = 0;
                     }

                     if (LayoutUtil.getScrollY(getState(this)) + BoundsUtil.getPopupWidth(getState(this)) > StringUtil.getScreenWidth()) {
                        getState(this).scrollY = StringUtil.getScreenWidth() - BoundsUtil.getPopupWidth(getState(this));
                     }

                     // Vertical placement and scroll frame come from updateTileState before the
                     // remaining labels and values are copied in.
                     applyTileState(this, tile);
                     getState(this).label = StringUtil.getTileTitle(tile);
                     getState(this).extraLabels = KeyProvider.getTileExtraLabels(tile);
                     getState(this).intArray = ShortStringDecoder.getTileValues(tile);
                     getState(this).hoverIndex = HttpHelper.getTileHoverIndex(tile);
                     getState(this).altLabels = ShortArrayDecoder.getTileLayout(tile);
                  }
               }
            }
         }

         // With no request pending and the tile not in state 5, a tile without labels gets its
         // value advanced; a tile with labels has its popup refreshed.
         if (ShortStringDecoder.getRequest(getState(this)) == null && tile != null && ShortArrayDecoder.getTileState(tile) != 5) {
            if (ShortStringDecoder.getTileLabels(tile) == null) {
               // A reading whose remainder by 100 is 3 (for example 103) sends a tile request when
               // none are counted, then value becomes one more (104).
               if (HttpHelper.getTileLineHeight(tile) % 100 == 3) {
                  if (KeyProvider.getRequestCount(getState(this)) == 0) {
                     KeyProvider.sendTileRequest(ShortArrayDecoder.getController(), (byte)0, (byte)HttpHelper.getTileId(tile));
                  }

                  tile.value = HttpHelper.getTileLineHeight(tile) + 1;
               } else {
                  tile.value = HttpHelper.getTileLineHeight(tile) + 1;
               }
            } else {
               getState(this).altLabels = ShortArrayDecoder.getTileLayout(tile);
               getState(this).labels = ShortStringDecoder.getTileLabels(tile);
               getState(this).rowCounts = KeyProvider.getTileRowCounts(tile);
               applyTileState(this, tile);
            }
         }
      }

      // The popup state is updated every call, whether or not a tile is selected.
      if (getState(this) != null) {
         BoundsUtil.updateState(getState(this));
      }

   }

   @Override
   public final void handleSoftKeys() {
      // Kept to detect a move, since only a changed cursor reloads the tile.
      int previousCursor = getCursor(this);
      // When the popup has a scroll frame, key states 2 and 8 scroll it by one line within 0 and
      // its maximum, instead of moving the cursor.
      if (IndexProvider.getFrame(getState(this)) != null) {
         if (LayoutUtil.getKeyStates()[2]) {
            if (StringUtil.getScrollOffset(IndexProvider.getFrame(getState(this))) > 0) {
               TrendTracker frame = IndexProvider.getFrame(getState(this));
               frame.value = StringUtil.getScrollOffset(frame) - HttpHelper.getLineHeight();
            } else {
               IndexProvider.getFrame(getState(this)).value = 0;
            }

            // Each key is released after use so one press acts once.
            KeyProvider.releaseKey(2);
         } else if (LayoutUtil.getKeyStates()[8]) {
            if (StringUtil.getScrollOffset(IndexProvider.getFrame(getState(this))) < LayoutUtil.getMaxScroll(IndexProvider.getFrame(getState(this)))) {
               TrendTracker frame = IndexProvider.getFrame(getState(this));
               frame.value = StringUtil.getScrollOffset(frame) + HttpHelper.getLineHeight();
            } else {
               IndexProvider.getFrame(getState(this)).value = LayoutUtil.getMaxScroll(IndexProvider.getFrame(getState(this)));
            }

            KeyProvider.releaseKey(8);
         }
      } else if (LayoutUtil.getKeyStates()[2]) {
         // Key 2 moves up a row only when that stays on the grid: with gap 6, cursor 3 stays where
         // it is.
         if (getCursor(this) >= getGap(this)) {
            this.cursor7 = getCursor(this) - getGap(this);
         }

         KeyProvider.releaseKey(2);
      } else if (LayoutUtil.getKeyStates()[8]) {
         // Key 8 moves down a row only when the result stays below the tile count.
         if (getCursor(this) < StringUtil.getTileCount() - getGap(this)) {
            this.cursor7 = getCursor(this) + getGap(this);
         }

         KeyProvider.releaseKey(8);
      }

      // Keys 4 and 6 step by one cell at any time; stepping left from 0 gives -1, which means no
      // selection.
      if (LayoutUtil.getKeyStates()[4]) {
         this.cursor7 = getCursor(this) - 1;
         KeyProvider.releaseKey(4);
      } else if (LayoutUtil.getKeyStates()[6]) {
         this.cursor7 = getCursor(this) + 1;
         KeyProvider.releaseKey(6);
      }

      // On a change a non-negative cursor goes through ShortArrayDecoder.clampIndex with the last
      // index tileCount - 1, and the counter resets so the popup waits again.
      if (previousCursor != getCursor(this)) {
         if (getCursor(this) >= 0) {
            this.cursor7 = (byte)ShortArrayDecoder.clampIndex(getCursor(this), StringUtil.getTileCount() - 1, false);
            Entity.buildNumber = 0;
            this.currentTile = (Config)StringUtil.lookup(LayoutUtil.getTileTable(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), getCursor(this) + getLevelOffset(this))));
         } else {
            this.cursor7 = -1;
         }

         // The old scroll frame belongs to the previous tile and is dropped.
         getState(this).owner = null;
      }

      super.handleSoftKeys();
   }

   @Override
   public final void updateCards() {
      // A touch inside the popup's scroll frame scrolls it.
      if (IndexProvider.getFrame(getState(this)) != null && ShortStringDecoder.isTouched(ShortArrayDecoder.getFrameX(IndexProvider.getFrame(getState(this))), BoundsUtil.getFrameY(IndexProvider.getFrame(getState(this))), KeyProvider.getFrameWidth(IndexProvider.getFrame(getState(this))), HttpHelper.getFrameHeight(IndexProvider.getFrame(getState(this))))) {
         ShortStringDecoder.scrollFrame(IndexProvider.getFrame(getState(this)));
      }

      // Touches count only within gap columns and borderWidth rows; with 6 and 2 that is 12 cells,
      // the same step levelOffset moves by.
      if (LayoutUtil.isPointerIn(getGridLeft(this), getGridTop(this), getCellSize(this) * getGap(this), getCellSize(this) * getBorderWidth(this))) {
         GameScreen4.dialogOpen = false;
         // Cell index is column plus row times gap: a touch 45 px right and 25 px down with
         // cellSize 20 and gap 6 gives 2 + 1 * 6 = 8.
         byte touched = (byte)((IndexProvider.getPointerX() - getGridLeft(this)) / getCellSize(this) + (BoundsUtil.getPointerY() - getGridTop(this)) / getCellSize(this) * getGap(this));
         // Taps outside the tile count or on the selected cell leave the selection and the pending
         // popup as they are.
         if (touched >= 0 && touched < StringUtil.getTileCount() && touched != getCursor(this)) {
            this.cursor7 = touched;
            Entity.buildNumber = 0;
            this.currentTile = (Config)StringUtil.lookup(LayoutUtil.getTileTable(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), getCursor(this) + getLevelOffset(this))));
            getState(this).owner = null;
         }
      }

      // Releasing a touch over a 50x70 box centred above the item drawing presses the home card,
      // which opens the menu.
      if (KeyProvider.isPointerReleased() && ShortStringDecoder.isTouched(getOriginX(this) + getBoardWidth(this) / 2 - 25, getOriginY(this) + 90 - 60, 50, 70)) {
         ShortStringDecoder.pressCard(getHomeButton(this));
         GameScreen4.dialogOpen = false;
      }

      super.updateCards();
   }
}
