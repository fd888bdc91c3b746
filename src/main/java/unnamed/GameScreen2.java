/*
 * Shows a scrollable overview map with a cursor, a marker and label for the player's current
 * stage, and a label for whichever named point the cursor hovers over. reset() loads and caches
 * the map image, centres it, and calls layout() to pick the scroll limits, cursor limits and
 * starting cursor. handleSoftKeys() runs once per frame: it moves the cursor from held keys, eases
 * the view towards its scroll target, and handles drag and tap input. paint() draws the map
 * shifted by the current view offset, then the markers, labels and cursor. Almost all state is
 * static and shared by every instance, and nearly every read goes through a getter gated on some
 * guardValue() result.
 */
package unnamed;

import unnamed.IndexProvider;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class GameScreen2 extends MenuScreen2 {
   /**
    * Single shared screen. It is created lazily by getInstance() and read back through
    * currentInstance().
    */
   private static GameScreen2 instance;
   /**
    * Cached map image. reset() loads it only while this is null, and command 0 in onPointerDown()
    * clears it, so the next reset reloads it.
    */
   private static ImageLoader image = null;
   /**
    * Scaled size of the cached map, taken right after loading. reset() and paint() compare it with
    * the screen size to decide how the map is centred.
    */
   private static int imageWidth;
   private static int imageHeight;
   /**
    * Cursor position in map coordinates, before the view offset is applied. handleSoftKeys() keeps
    * it between centerOffsetX/Y - 10 and bubbleX/bubbleY.
    */
   private static int cursorX;
   private static int cursorY;
   /**
    * Index into xPositions/yPositions of the point under the cursor, or -1 when none is within
    * range.
    */
   private static int hoveredIndex;
   /**
    * Advanced once per handleSoftKeys() call and wrapped back to 0 after it passes 10000.
    */
   private static int frameCounter;
   /**
    * Target view offset. Keys and layout() aim it so the cursor sits at the view centre, and
    * dragging sets it directly.
    */
   private static int scrollX;
   private static int scrollY;
   /**
    * Per-frame step towards the target, in 1/16 pixel units: twice the remaining distance.
    */
   private static int velocityX;
   private static int velocityY;
   /**
    * Sub-pixel remainder of the eased movement, always kept in 0..15 by the & 15 mask.
    */
   private static int frameX;
   private static int frameY;
   /**
    * View offset actually used by paint(). It follows scrollX/scrollY and is clamped to 0..panelX
    * and 0..panelY.
    */
   private static int clampedX;
   private static int clampedY;
   /**
    * Largest allowed view offset, never negative after layout().
    */
   private static int panelX;
   private static int panelY;
   /**
    * Upper bound for the cursor. handleSoftKeys() stops the cursor here when moving right or down.
    */
   private int bubbleX;
   private int bubbleY;
   /**
    * Left/top position that centres the overview image on screen, or 0 when the image is larger.
    * Only the toggled layout uses it.
    */
   private int offsetX;
   private int offsetY;
   /**
    * True from a pointer press above the bottom band until release; while it is true, drags scroll
    * the view.
    */
   private boolean pressed = false;
   /**
    * Last pointer position seen while dragging. Each drag step scrolls by the change since this
    * point.
    */
   private int touchX;
   private int touchY;
   /**
    * Selects between the two layouts in layout(). Command 1 flips it.
    */
   private boolean toggled;
   /**
    * Encoded data that decodeString() in reset() turns into the resource name passed to
    * Resources.loadImage.
    */
   private static final short[] labelCodes = new short[]{476, 388, 414, 477, 387, 413, 404};
   /**
    * Shift added to every position from xPositions/yPositions. It is set in reset() only when the
    * screen is larger than the image in that direction, and otherwise keeps its previous value.
    */
   private static int centerOffsetX = 0;
   private static int centerOffsetY = 0;
   /**
    * Height of the bottom band where a pointer press does not start a drag.
    */
   private static int cellHeight;
   /**
    * This field, marginX and marginY are passed as the last drawImage argument in paint(),
    * depending on which screen dimension exceeds the image.
    */
   private static int cellWidth;
   private static int marginX;
   private static int marginY;
   /**
    * Parallel coordinate tables, one entry per location and indexed by stage or hoveredIndex. An
    * entry of (1, 1) in both marks a location without a marker.
    */
   private static int[] xPositions;
   private static int[] yPositions;
   /**
    * Location names, indexed like xPositions. They are filled at the end of reset().
    */
   private static String[] labels;

   public GameScreen2() {
      // The left soft-key widget. reset() builds it again each time the screen is shown.
      this.leftCard = new UiWidget(IndexProvider.widgetContent(), 0, this);
   }

   public static GameScreen2 getInstance() {
      // Creates the screen only when none exists, then returns it through the same gated getter.
      if (currentInstance() == null) {
         instance = new GameScreen2();
      }

      return currentInstance();
   }

   private void layout() {
      // The player's stage is limited to the last table entry, so it can be used as an index in
      // the untoggled branch.
      int stage = BoundsUtil.stageOf(IndexProvider.gameState());
      int index = stage;
      if (stage >= getXPositions().length) {
         index = getXPositions().length - 1;
      }

      int mapWidth = scaledWidth(StringDecoder.imageOf(Keys.overviewImage()));
      // Centres the overview image horizontally. Vertically, 20 pixels are taken off the screen
      // height before centring.
      this.offsetX = (StringUtil.screenWidth() - mapWidth) / 2;
      this.offsetY = (StringUtil.screenHeight() - 20 - scaledHeight(StringDecoder.imageOf(Keys.overviewImage()))) / 2;
      if (getOffsetX(this) < 0) {
         this.offsetX = 0;
      }

      if (getOffsetY(this) < 0) {
         this.offsetY = 0;
      }

      // Toggled layout: the scroll range covers the overview image plus 20 (or 40) pixels, and the
      // cursor starts at the player's position divided by 12, offset by the image origin.
      if (isToggled(this)) {
         panelX = mapWidth + 20 - StringUtil.screenWidth();
         panelY = scaledHeight(StringDecoder.imageOf(Keys.overviewImage())) + 40 - StringUtil.screenHeight();
         this.bubbleX = mapWidth + 20;
         this.bubbleY = scaledHeight(StringDecoder.imageOf(Keys.overviewImage())) + 40;
         // The cursor bound is kept at least at the screen size, with height less 26, so the
         // cursor can still reach the whole visible area when the image is small.
         if (getBubbleY(this) < StringUtil.screenHeight() - 26) {
            this.bubbleY = StringUtil.screenHeight() - 26;
         }

         if (getBubbleX(this) < StringUtil.screenWidth()) {
            this.bubbleX = StringUtil.screenWidth();
         }

         cursorX = getOffsetX(this) + FlagChecks.getPosX(HttpHelper.player()) / 12;
         cursorY = getOffsetY(this) + IndexProvider.getPosY(HttpHelper.player()) / 12;
      } else {
         // Untoggled layout: the map is treated as 340 by 340. On a 240x320 screen this gives a
         // scroll range of 100 by 20, and the cursor starts on the current stage's marker.
         panelX = 340 - StringUtil.screenWidth();
         panelY = 340 - StringUtil.screenHeight();
         cursorX = getXPositions()[index] + getCenterOffsetX();
         cursorY = getYPositions()[index] + getCenterOffsetY();
         this.bubbleX = getCenterOffsetX() + 330;
         this.bubbleY = getCenterOffsetY() + 310;
      }

      // Pulls both cursor bounds in by 10 in either layout. For example, the untoggled bubbleX
      // becomes centerOffsetX + 320.
      this.bubbleX = getBubbleX(this) - 10;
      this.bubbleY = getBubbleY(this) - 10;
      // A screen larger than the map would give a negative range; clamping to 0 disables scrolling
      // on that axis.
      if (getPanelX() < 0) {
         panelX = 0;
      }

      if (getPanelY() < 0) {
         panelY = 0;
      }

      // Resetting the live view to 0 while aiming the target at the cursor makes handleSoftKeys()
      // ease the view from the origin to the cursor after each layout.
      clampedY = 0;
      clampedX = 0;
      scrollY = 0;
      scrollX = 0;
      scrollX = getCursorX() - StringDecoder.viewCenterX();
      scrollY = getCursorY() - HttpHelper.viewCenterY();
   }

   private static void findHoveredIndex() {
      // Stays -1 if no entry matches. The first entry within the box wins, so overlapping points
      // resolve to the lower index.
      hoveredIndex = -1;
      int range = 10;
      // Without touch, the snapping box is 13 pixels on each side of a point instead of 10,
      // measured against the point after adding the centre offset.
      if (!Keys.isTouchDevice()) {
         range = 13;
      }

      for(int index = 0; index < getXPositions().length; ++index) {
         if (BoundsUtil.abs(getCursorX() - (getXPositions()[index] + getCenterOffsetX())) < range && BoundsUtil.abs(getCursorY() - (getYPositions()[index] + getCenterOffsetY())) < range) {
            hoveredIndex = index;
            break;
         }
      }

   }

   /**
    * This and the getters below read the static field only when the named guardValue() check
    * holds, and otherwise return 0, false or null. The sign test differs from getter to getter.
    */
   public static int getImageWidth() {
      int value;
      if (StringCrypt.guardValue() <= 0) {
         value = imageWidth;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getClampedY() {
      int value;
      if (BoundsUtil.guardValue() < 0) {
         value = clampedY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getFrameCounter() {
      int value;
      if (BoundsUtil.guardValue() < 0) {
         value = frameCounter;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getFrameX() {
      int value;
      if (Keys.guardValue() <= 0) {
         value = frameX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getHoveredIndex() {
      int value;
      if (Resources.guardValue() > 0) {
         value = hoveredIndex;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getCursorX() {
      int value;
      if (Resources.guardValue() > 0) {
         value = cursorX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getClampedX() {
      int value;
      if (StringCrypt.guardValue() < 0) {
         value = clampedX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getCellWidth() {
      int value;
      if (FlagChecks.guardValue() > 0) {
         value = cellWidth;
      } else {
         value = 0;
      }

      return value;
   }

   public static short[] getLabelCodes() {
      short[] value;
      if (StringDecoder.guardValue() <= 0) {
         value = labelCodes;
      } else {
         value = null;
      }

      return value;
   }

   public static int[] getXPositions() {
      int[] value;
      if (FlagChecks.guardValue() > 0) {
         value = xPositions;
      } else {
         value = null;
      }

      return value;
   }

   public static int[] getYPositions() {
      int[] value;
      if (BoundsUtil.guardValue() < 0) {
         value = yPositions;
      } else {
         value = null;
      }

      return value;
   }

   /**
    * Scaled image width from ImageLoader, or 0 when the StringDecoder gate fails.
    */
   public static int scaledWidth(Object image) {
      int value;
      if (StringDecoder.guardValue() < 0) {
         value = ImageLoader.getScaledWidth((Image)image);
      } else {
         value = 0;
      }

      return value;
   }

   public static int getMarginY() {
      int value;
      if (Keys.guardValue() < 0) {
         value = marginY;
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Runs layout() on the given screen only when StringUtil.guardValue() is non-negative.
    */
   public static void layoutInstance(Object screen) {
      if (StringUtil.guardValue() >= 0) {
         ((GameScreen2)screen).layout();
      }

   }

   public static int getCenterOffsetX() {
      int value;
      if (StringCrypt.guardValue() <= 0) {
         value = centerOffsetX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getPanelX() {
      int value;
      if (BoundsUtil.guardValue() < 0) {
         value = panelX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getFrameY() {
      int value;
      if (Keys.guardValue() <= 0) {
         value = frameY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getTouchY(Object screen) {
      int value;
      if (HttpHelper.guardValue() >= 0) {
         value = ((GameScreen2)screen).touchY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getBubbleX(Object screen) {
      int value;
      if (StringUtil.guardValue() > 0) {
         value = ((GameScreen2)screen).bubbleX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int scaledHeight(Object image) {
      int value;
      if (Keys.guardValue() < 0) {
         value = ImageLoader.getScaledHeight((Image)image);
      } else {
         value = 0;
      }

      return value;
   }

   public static int getScrollX() {
      int value;
      if (HttpHelper.guardValue() > 0) {
         value = scrollX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getMarginX() {
      int value;
      if (StringCrypt.guardValue() < 0) {
         value = marginX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getPanelY() {
      int value;
      if (Resources.guardValue() > 0) {
         value = panelY;
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Reads an int through HttpHelper.intValue. reset() uses it to turn the key parts into numbers.
    */
   public static int extractValue(Object source) {
      int value;
      if (HttpHelper.guardValue() >= 0) {
         value = HttpHelper.intValue(source);
      } else {
         value = 0;
      }

      return value;
   }

   public static int getOffsetX(Object screen) {
      int value;
      if (Resources.guardValue() >= 0) {
         value = ((GameScreen2)screen).offsetX;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getCellHeight() {
      int value;
      if (BoundsUtil.guardValue() <= 0) {
         value = cellHeight;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getBubbleY(Object screen) {
      int value;
      if (StringDecoder.guardValue() < 0) {
         value = ((GameScreen2)screen).bubbleY;
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Decodes count entries of codes starting at offset with key, through BoundsUtil.decode. It
    * returns null when the Keys gate fails.
    */
   public static String decodeString(Object codes, int offset, int count, int key) {
      String value;
      if (Keys.guardValue() <= 0) {
         value = BoundsUtil.decode((short[])codes, offset, count, key);
      } else {
         value = null;
      }

      return value;
   }

   public static ImageLoader getImage() {
      ImageLoader value;
      if (StringDecoder.guardValue() < 0) {
         value = image;
      } else {
         value = null;
      }

      return value;
   }

   public static GameScreen2 currentInstance() {
      GameScreen2 value;
      if (HttpHelper.guardValue() >= 0) {
         value = instance;
      } else {
         value = null;
      }

      return value;
   }

   public static int getCursorY() {
      int value;
      if (HttpHelper.guardValue() > 0) {
         value = cursorY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getVelocityY() {
      int value;
      if (Keys.guardValue() <= 0) {
         value = velocityY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getOffsetY(Object screen) {
      int value;
      if (StringCrypt.guardValue() < 0) {
         value = ((GameScreen2)screen).offsetY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getCenterOffsetY() {
      int value;
      if (StringDecoder.guardValue() <= 0) {
         value = centerOffsetY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getScrollY() {
      int value;
      if (Keys.guardValue() <= 0) {
         value = scrollY;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getVelocityX() {
      int value;
      if (FlagChecks.guardValue() >= 0) {
         value = velocityX;
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Runs findHoveredIndex() only when StringUtil.guardValue() is non-negative.
    */
   public static void refreshHoveredIndex() {
      if (StringUtil.guardValue() >= 0) {
         findHoveredIndex();
      }

   }

   public static boolean isPressed(Object screen) {
      boolean value;
      if (StringDecoder.guardValue() < 0) {
         value = ((GameScreen2)screen).pressed;
      } else {
         value = false;
      }

      return value;
   }

   public static String[] getLabels() {
      String[] value;
      if (StringCrypt.guardValue() < 0) {
         value = labels;
      } else {
         value = null;
      }

      return value;
   }

   public static boolean isToggled(Object screen) {
      boolean value;
      if (StringUtil.guardValue() >= 0) {
         value = ((GameScreen2)screen).toggled;
      } else {
         value = false;
      }

      return value;
   }

   public static int getImageHeight() {
      int value;
      if (HttpHelper.guardValue() > 0) {
         value = imageHeight;
      } else {
         value = 0;
      }

      return value;
   }

   public static int getTouchX(Object screen) {
      int value;
      if (StringDecoder.guardValue() < 0) {
         value = ((GameScreen2)screen).touchX;
      } else {
         value = 0;
      }

      return value;
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // Clears the whole screen with colour 0 before drawing the map.
      HttpHelper.setColor(graphics, 0);
      StringDecoder.fillRect(graphics, 0, 0, StringUtil.screenWidth(), StringUtil.screenHeight());
      // Leaves a 10-pixel border, then shifts everything by the current view offset so the map
      // scrolls.
      IndexProvider.translate(graphics, 10, 10);
      IndexProvider.translate(graphics, -getClampedX(), -getClampedY());
      // The map is placed at the view centre on each axis where the screen is larger than the
      // image, and at 0 otherwise. Each of the four cases passes its own last argument.
      if (StringUtil.screenWidth() > getImageWidth() && StringUtil.screenHeight() > getImageHeight()) {
         StringDecoder.drawImage(graphics, getImage(), StringDecoder.viewCenterX(), HttpHelper.viewCenterY(), getMarginX());
      } else if (StringUtil.screenWidth() > getImageWidth()) {
         StringDecoder.drawImage(graphics, getImage(), StringDecoder.viewCenterX(), 0, getCellWidth());
      } else if (StringUtil.screenHeight() > getImageHeight()) {
         StringDecoder.drawImage(graphics, getImage(), 0, HttpHelper.viewCenterY(), getMarginY());
      } else {
         StringDecoder.drawImage(graphics, getImage(), 0, 0, 0);
      }

      // The stage and hover labels are drawn only when the current stage is a valid index into
      // labels.
      if (BoundsUtil.stageOf(IndexProvider.gameState()) < getLabels().length && BoundsUtil.stageOf(IndexProvider.gameState()) >= 0) {
         int anchor = 0;
         // Entries at (1, 1) are unused positions
         if (getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] != 1 || getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] != 1) {
            // Points left of x 100 get anchor 0, points right of 200 get anchor 1, and points in
            // between get 2. This mapping is the same for the stage label and the hover label.
            if (getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] < 100) {
               anchor = 0;
            } else if (getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] > 200) {
               anchor = 1;
            } else {
               anchor = 2;
            }

            ImageLoader marker = BoundsUtil.markerImage();
            // The source row cycles through offsets 0, 10 and 20 as frameTick advances, picking
            // one of three 10x10 frames of the marker image.
            int tick = Keys.frameTick();
            int markerX = getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())];
            int originX = getCenterOffsetX();
            int markerY = getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())];
            StringUtil.drawRegion(graphics, marker, 0, tick % 3 * 10, 10, 10, 0, originX + markerX, getCenterOffsetY() + markerY, 3);
         }

         // Stays 0 when the stage has no marker. Otherwise it ends at the y where the stage label
         // was drawn (marker y - 20), which is used for the overlap check below.
         int labelY = 0;
         if (getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] != 1 || getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] != 1) {
            labelY = getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())];
            // Each label is drawn twice: first in the shadow font one pixel right and down, then
            // in the text font on top.
            BoundsUtil.drawString(HttpHelper.shadowFont(), graphics, getLabels()[BoundsUtil.stageOf(IndexProvider.gameState())], getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] + getCenterOffsetX() + 1, getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] + getCenterOffsetY() - 20 + 1, anchor, false);
            FontFace font = HttpHelper.textFont();
            String label = getLabels()[BoundsUtil.stageOf(IndexProvider.gameState())];
            int labelX = getXPositions()[BoundsUtil.stageOf(IndexProvider.gameState())];
            BoundsUtil.drawString(font, graphics, label, getCenterOffsetX() + labelX, getYPositions()[BoundsUtil.stageOf(IndexProvider.gameState())] + getCenterOffsetY() - 20, anchor, false);
            labelY -= 20;
         }

         // Only indices above 0 get a hover label; index 0 never does.
         if (getHoveredIndex() >= 0 && getHoveredIndex() != 0) {
            int hoverAnchor;
            if (getXPositions()[getHoveredIndex()] < 100) {
               hoverAnchor = 0;
            } else if (getXPositions()[getHoveredIndex()] > 200) {
               hoverAnchor = 1;
            } else {
               hoverAnchor = 2;
            }

            int hoverX = getXPositions()[getHoveredIndex()];
            int baseY = getYPositions()[getHoveredIndex()] - 20;
            int hoverY = baseY;
            // Keep the hovered label from overlapping the current location's label
            if (baseY > labelY) {
               hoverY = baseY;
               if (baseY - labelY < 30) {
                  hoverY = baseY + 40;
               }
            }

            // A hover label less than 20 pixels above the stage label is lifted by a further 5
            // pixels.
            if (hoverY < labelY && labelY - hoverY < 20) {
               hoverY -= 5;
            }

            BoundsUtil.drawString(HttpHelper.shadowFont(), graphics, getLabels()[getHoveredIndex()], getCenterOffsetX() + hoverX + 1, getCenterOffsetY() + hoverY + 1, hoverAnchor, false);
            BoundsUtil.drawString(HttpHelper.textFont(), graphics, getLabels()[getHoveredIndex()], hoverX + getCenterOffsetX(), hoverY + getCenterOffsetY(), hoverAnchor, false);
         }
      }

      // Without touch, the cursor image follows the free cursor, shifted 2 pixels left. On touch
      // devices it appears only on a hovered point, 9 pixels left of that point.
      if (!Keys.isTouchDevice()) {
         StringUtil.drawRegion(graphics, Resources.images()[5], 0, 0, 10, 10, 0, getCursorX() - 2, getCursorY(), 0);
      } else if (getHoveredIndex() >= 0) {
         int pointX = getXPositions()[getHoveredIndex()];
         int pointY = getYPositions()[getHoveredIndex()];
         StringUtil.drawRegion(graphics, Resources.images()[5], 0, 0, 10, 10, 0, getCenterOffsetX() + (pointX - 9), pointY + getCenterOffsetY(), 0);
      }

      // Undoes all translations, so super.paint() draws the soft-key widgets at fixed screen
      // positions.
      IndexProvider.translate(graphics, -HttpHelper.getTranslateX(graphics), -Resources.getTranslateY(graphics));
      super.paint(graphics);
   }

   @Override
   public final void reset() {
      super.reset();
      // Builds the widget again on every reset, matching the constructor.
      this.leftCard = new UiWidget(IndexProvider.widgetContent(), 0, this);
      if (getImage() == null) {
         short[] codes = getLabelCodes();
         int keyPart = extractValue(BoundsUtil.keyPartThree());
         // The offset, count and key for decodeString each come from a constant XORed with a
         // number read from a key part.
         ImageLoader loaded = Resources.loadImage(decodeString(codes, 0x1abde5 ^ extractValue(StringUtil.keyPartOne()), 0x1ab64f ^ extractValue(Resources.keyPartTwo()), 0x1abb12 ^ keyPart));
         image = loaded;
         imageWidth = scaledWidth(StringDecoder.imageOf(loaded));
         imageHeight = scaledHeight(StringDecoder.imageOf(getImage()));
      }

      // Centres the map on each axis only where the screen is larger than the image.
      if (StringUtil.screenWidth() > getImageWidth()) {
         centerOffsetX = StringUtil.screenWidth() / 2 - getImageWidth() / 2;
      }

      if (StringUtil.screenHeight() > getImageHeight()) {
         centerOffsetY = StringUtil.screenHeight() / 2 - getImageHeight() / 2;
      }

      // The order matters: layout() needs centerOffsetX/Y for the starting cursor, and
      // refreshHoveredIndex() needs the cursor that layout() just set.
      layoutInstance(this);
      refreshHoveredIndex();
      IndexProvider.clearKeys();
      labels = StringDecoder.locationNames();
   }

   @Override
   public final void onPointerDown(int command, int param) {
      switch (command) {
         case 0:
            // Clearing the cached image makes the next reset() load it again before returning to
            // the previous screen.
            image = null;
            StringUtil.showScreen(HttpHelper.previousScreen());
            break;
         case 1:
            boolean newToggled;
            // Flips between the player-centred and stage-centred layouts. Running layout() again
            // resets the view to 0 and eases it back to the new cursor.
            if (isToggled(this)) {
               newToggled = false;
            } else {
               newToggled = true;
            }

            this.toggled = newToggled;
            layoutInstance(this);
      }

   }

   @Override
   public final void handleSoftKeys() {
      super.handleSoftKeys();
      frameCounter = getFrameCounter() + 1;
      if (frameCounter > 10000) {
         frameCounter = 0;
      }

      // Move the view towards the scroll target in 1/16 steps
      if (getClampedX() != getScrollX() || getClampedY() != getScrollY()) {
         // The shift applies to the difference, since subtraction binds tighter than <<. For
         // example, with target 100, view 0 and remainder 0, velocity is 200, the view moves 200
         // >> 4 = 12 pixels, and remainder 8 is carried over. Each frame covers about an eighth of
         // the remaining distance.
         velocityX = getScrollX() - getClampedX() << 1;
         velocityY = getScrollY() - getClampedY() << 1;
         frameX = getFrameX() + getVelocityX();
         clampedX = getClampedX() + (getFrameX() >> 4);
         frameX = getFrameX() & 15;
         frameY = getFrameY() + getVelocityY();
         clampedY = getClampedY() + (getFrameY() >> 4);
         frameY = getFrameY() & 15;
         // The eased view is kept within 0..panelX and 0..panelY even if the target lies outside
         // that range.
         if (getClampedX() < 0) {
            clampedX = 0;
         }

         if (getClampedX() > getPanelX()) {
            clampedX = getPanelX();
         }

         if (getClampedY() < 0) {
            clampedY = 0;
         }

         if (getClampedY() > getPanelY()) {
            clampedY = getPanelY();
         }
      }

      boolean moved;
      // Held keys move the cursor 4 pixels per frame: index 2 moves it up, 8 down, 4 left and 6
      // right. The cursor is stopped at centerOffset - 10 on the low side and at the bubble bounds
      // on the high side.
      if (IndexProvider.keysHeld()[2]) {
         cursorY = getCursorY() - 4;
         if (cursorY < getCenterOffsetY() - 10) {
            cursorY = getCenterOffsetY() - 10;
         }

         moved = true;
      } else {
         moved = false;
      }

      if (IndexProvider.keysHeld()[8]) {
         cursorY = getCursorY() + 4;
         if (cursorY > getBubbleY(this)) {
            cursorY = getBubbleY(this);
         }

         moved = true;
      }

      if (IndexProvider.keysHeld()[4]) {
         cursorX = getCursorX() - 4;
         if (cursorX < getCenterOffsetX() - 10) {
            cursorX = getCenterOffsetX() - 10;
         }

         moved = true;
      }

      if (IndexProvider.keysHeld()[6]) {
         cursorX = getCursorX() + 4;
         if (cursorX > getBubbleX(this)) {
            cursorX = getBubbleX(this);
         }

         moved = true;
      }

      // Re-aims the view so the cursor sits at the view centre, and updates the hover only when a
      // key actually moved the cursor.
      if (moved) {
         scrollX = getCursorX() - StringDecoder.viewCenterX();
         scrollY = getCursorY() - HttpHelper.viewCenterY();
         refreshHoveredIndex();
      }

      // A press in the bottom band, cellHeight pixels high, is left to the soft keys and does not
      // start a drag.
      if (Keys.isPointerPressed() && BoundsUtil.pointerY() < StringUtil.screenHeight() - getCellHeight()) {
         GameScreen4.repaintNeeded = false;
         this.pressed = true;
         this.touchX = StringDecoder.pointerX();
         this.touchY = BoundsUtil.pointerY();
      } else if (IndexProvider.isPointerDragged() && isPressed(this)) {
         // Dragging moves the view opposite to the finger. The view jumps straight to the clamped
         // target without easing.
         scrollX = getScrollX() - (StringDecoder.pointerX() - getTouchX(this));
         scrollY = getScrollY() - (BoundsUtil.pointerY() - getTouchY(this));
         if (getScrollX() < 0) {
            scrollX = 0;
         }

         if (getScrollY() < 0) {
            scrollY = 0;
         }

         if (getScrollX() > getPanelX()) {
            scrollX = getPanelX();
         }

         if (getScrollY() > getPanelY()) {
            scrollY = getPanelY();
         }

         clampedX = getScrollX();
         clampedY = getScrollY();
         this.touchX = StringDecoder.pointerX();
         this.touchY = BoundsUtil.pointerY();
      }

      if (FlagChecks.isPointerReleased()) {
         int startX = StringUtil.pressX();
         int endX = StringDecoder.pointerX();
         int startY = HttpHelper.pressY();
         int endY = BoundsUtil.pointerY();
         // A short tap moves the cursor to the tapped point
         if (BoundsUtil.abs(startX - endX) < 10 && BoundsUtil.abs(startY - endY) < 10) {
            cursorX = getClampedX() + StringUtil.pressX() - 8;
            cursorY = getClampedY() + HttpHelper.pressY() - 8;
            refreshHoveredIndex();
         }

         // Ends any drag after every release, tap or not.
         this.pressed = false;
         GameScreen4.pointerHeld = false;
      }

      // On touch screens at least 320 pixels wide, the widget is placed 35 pixels left of the
      // screen centre.
      if (Keys.isTouchDevice() && StringUtil.screenWidth() >= 320) {
         FlagChecks.widgetOf(this).posX = StringUtil.screenWidth() / 2 - 35;
      }

   }

   static {
      // cellHeight is the height of the bottom band ignored for drag starts. cellWidth, marginX
      // and marginY are the values paint() passes to drawImage.
      cellHeight = 22;
      cellWidth = 17;
      marginX = 3;
      marginY = 6;
      // Location coordinates in map pixels, before centerOffsetX/Y is added. Both tables are
      // indexed by stage or hovered index.
      xPositions = new int[]{108, 111, 131, 93, 76, 58, 39, 102, 83, 66, 49, 121, 135, 154, 160, 100, 94, 80, 128, 73, 100, 88, 53, 83, 73, 127, 109, 89, 72, 171, 172, 185, 202, 134, 117, 157, 135, 99, 102, 122, 139, 156, 47, 44, 28, 23, 0, 47, 87, 0, 133, 159, 23, 207, 207, 239, 226, 207, 207, 168, 182, 217, 23, 71, 24, 88, 25, 66, 99, 40, 47, 28, 64, 47, 47, 67, 83, 98, 111, 128, 0, 0, 117, 219, 191, 219, 241, 218, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
      yPositions = new int[]{247, 233, 220, 235, 236, 238, 237, 216, 212, 216, 205, 210, 204, 203, 182, 196, 180, 172, 183, 117, 144, 130, 134, 146, 134, 162, 160, 160, 160, 141, 125, 114, 116, 145, 144, 147, 128, 118, 98, 96, 88, 75, 149, 165, 165, 181, 0, 118, 224, 0, 235, 59, 200, 201, 187, 162, 167, 129, 143, 171, 171, 166, 217, 57, 62, 60, 83, 92, 72, 92, 69, 43, 42, 35, 18, 14, 8, 14, 28, 27, 0, 0, 132, 116, 96, 71, 94, 94, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
   }
}
