/*
 * Draws three slots along the bottom of the screen. Each slot is either an entry from
 * HttpHelper.characterList(), shown with an outlined name, an optional icon, a badge and a
 * caption, or an empty-slot text at a stored position. The cursor moves with keys 4/6 or with
 * pointer taps, and both onResize action 0 and a tap go through advanceFor to selectSlot. For an
 * empty slot, selectSlot opens a BoardScreen3; otherwise it marks the screen busy and starts the
 * item's animation. onHide then counts phase and, once the item reaches state 1 while busy, queues
 * the enter payload a single time, guarded by active. initLayout fills positions, which paint and
 * updateCards read.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class GameScreen3 extends MenuScreen2 {
   // The list's background colour per font set (ConfigFlags.fontSet, 1 or 2): the game's colours are
   // not in the tree, so plain black.
   public static int[][] themeColors = {{0}, {0}, {0}};
   /**
    * Soft-key widget built in the constructor. It also becomes leftCard, and resetCursor restores
    * its label.
    */
   private UiWidget panel;
   private int delay;
   /**
    * Built from decoded text in the static block and replaced wholesale by initLayout.
    */
   public static ObjectList graphics;
   public static boolean shown;
   /**
    * One {x, y} pair for each of the three slots. It is written by initLayout and read for empty
    * slots in paint and for tap hit boxes in updateCards.
    */
   private int[][] positions;
   public static int selectedId;
   public static boolean dirty;
   public static boolean sendPending;
   public static boolean finished;
   /**
    * Frame order for three-frame icons. Playing 0,1,2,1 makes the animation swing back and forth
    * instead of jumping from the last frame to the first.
    */
   private byte[] pattern;
   /**
    * Index into pattern, advanced on every sixth frame in drawEntry.
    */
   private byte frameIndex;
   public int cursor6;
   /**
    * Set by selectSlot and cleared by reset. While true it blocks key and tap input and hides the
    * cursor arrow.
    */
   private boolean busy;
   /**
    * Set once the enter request has been queued, so the state-1 branch in onHide does not send it
    * again on later ticks.
    */
   private boolean active;
   private InventoryPanel selectedItem;
   /**
    * 0 means idle. selectSlot sets it to 1, and each onHide call then adds one.
    */
   private int phase;
   private static final short[] encodedShorts = new short[]{2161, 2112, 2120, 2127, 2133, 2152, 2127, 2119, 2126, 2150, 2112, 2124, 2116, 2162, 2114, 2131, 2049, 2167, 2116, 2114, 2162, 2116, 2125, 2116, 2114, 2133, 2146, 2121, 2112, 2131, 1856, 1883, 1883, 1876, 1880, 1872};

   static {
      // The three decode keys are built by XOR-ing fixed constants with hashes of seed values from
      // other classes.
      short[] encoded = getEncodedShorts();
      int key = asInt(ShortStringDecoder.titleSeedKey());
      graphics = new ObjectList(decodeShortString(encoded, 0x1ac90f ^ asInt(KeyProvider.titleSeedStart()), 0x1aabbc ^ asInt(HttpHelper.titleSeedCount()), 0x1aca7f ^ key));
      selectedId = -1;
      dirty = false;
      sendPending = false;
      finished = false;
   }

   public GameScreen3() {
      this.delay = 50;
      this.positions = KeyProvider.newIntMatrix(3, 2);
      this.busy = false;
      this.active = false;
      this.pattern = new byte[]{0, 1, 2, 1};
      this.frameIndex = 0;
      this.selectedItem = null;
      this.phase = 0;
      // Non-touch devices get a right soft-key label. Touch devices instead get the panel placed
      // on screen below.
      if (!ShortArrayDecoder.isTouchScreen()) {
         this.rightCard = new UiWidget(KeyProvider.selectLabel(), 0);
      }

      this.panel = new UiWidget(ShortArrayDecoder.panelLabel(), 1);
      if (ShortArrayDecoder.isTouchScreen()) {
         // Centres the panel on the button image at the bottom-left corner: x is half the image
         // width, and y is the screen height minus half the image height.
         LayoutUtil.placeCard(getPanel(this), HttpHelper.imageWidth(StringUtil.buttonImage()) / 2, StringUtil.screenHeight() - LayoutUtil.imageHeight(StringUtil.buttonImage()) / 2, StringUtil.buttonImage(), IndexProvider.cardIdOf(getPanel(this)));
      }

      this.leftCard = getPanel(this);
   }

   public final void resetCursor() {
      getPanel(this).name = ShortArrayDecoder.panelLabel();
   }

   /**
    * Draws one slot's label centred on x, 24 px above y. If entry has an icon, it also draws the
    * icon, badge and entry label above that. For the cursor slot it adds a bobbing arrow.
    */
   private void drawEntry(ScaledGraphics g, String text, int x, int y, int index, MapEntry entry) {
      // text with a one-pixel outline
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x - 1, y - 25, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x + 1, y - 25, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x - 1, y - 24, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x + 1, y - 24, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x - 1, y - 23, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x + 1, y - 23, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x, y - 25, 2, false);
      BoundsUtil.drawString(HttpHelper.outlineFont(), g, text, x, y - 23, 2, false);
      // The main text is drawn last, over eight outline copies offset by one pixel. For x=100 and
      // y=200, the text lands at (100,176) and the outline covers 99..101 by 175..177.
      BoundsUtil.drawString(HttpHelper.textFont(), g, text, x, y - 24, 2, false);
      // markerY sets the arrow height. It moves up 18 px when an icon row is drawn, so the arrow
      // clears the icon.
      int markerY = y;
      if (entry != null) {
         LinkedList2 info = HttpHelper.lookupEntry(KeyProvider.entryKeyOf(entry));
         markerY = y;
         if (HttpHelper.iconOf(info) != null) {
            // The icon row is centred on x. For a label 40 px wide, halfWidth is (40+11)/2 = 25,
            // so the icon sits at x-19 and the label text starts at x-10.
            int halfWidth = (IndexProvider.stringWidth(HttpHelper.textFont(), ShortArrayDecoder.labelOf(entry)) + 11) / 2;
            if (HttpHelper.iconOf(info) != null) {
               // animated icons are vertical strips of three 18x18 frames
               if (scaledHeightOf(IndexProvider.imageOf(HttpHelper.iconOf(info))) / 18 == 3) {
                  if (ShortArrayDecoder.frameCount() % 6 == 0) {
                     int length = getPattern(this).length;
                     int divisor = length;
                     // Keeps the modulo below from dividing by zero if pattern were empty.
                     if (length == 0) {
                        divisor = 1;
                     }

                     this.frameIndex = (byte)((getFrameIndex(this) + 1) % divisor);
                  }

                  // The source y comes from pattern[frameIndex] * 18. With pattern 0,1,2,1 this
                  // gives 0, 18, 36, 18.
                  StringUtil.drawRegion(g, HttpHelper.iconOf(info), 0, getPattern(this)[getFrameIndex(this)] * 18, 18, 18, 0, x - halfWidth + 6, y - 32, 3);
               } else {
                  IndexProvider.drawImage(g, HttpHelper.iconOf(info), x - halfWidth + 6, y - 32, 3);
               }

               IndexProvider.drawFrame(StringUtil.badgeSprite(), x - halfWidth + 6, y - 32 - 1, StringUtil.badgeIndexOf(entry), 14, g, 0);
            }

            BoundsUtil.drawString(HttpHelper.textFont(), g, ShortArrayDecoder.labelOf(entry), x - halfWidth + 15, y - 32 - 6, 0, false);
            markerY = y - 18;
         }
      }

      if (index == BoundsUtil.cursorOf(this) && !isBusy(this) && !ShortArrayDecoder.isTouchScreen()) {
         // frameCount() % 5 moves the arrow down by 0–4 px, which makes it bob.
         IndexProvider.drawImage(g, ShortStringDecoder.arrowImage(), x, markerY - 35 + ShortArrayDecoder.frameCount() % 5, 3);
      }

   }

   @Override
   public final void onResize(int action, int param) {
      // Action 0 selects the slot under the cursor. Action 1 leaves the screen and stores a
      // Settings3 built from decoded prompt text in ActionHandler.cacheHolder. super.onResize runs
      // for every action.
      switch (action) {
         case 0:
            advanceFor(this);
            break;
         case 1:
            IndexProvider.open(KeyProvider.backTarget());
            BoundsUtil.apply(BoundsUtil.defaultState());
            short[] encoded = getEncodedShorts();
            int key = asInt(StringUtil.promptSeedKey());
            ActionHandler.cacheHolder = new Settings3(0, (byte)0, decodeWithKeys(encoded, 0x1abe58 ^ asInt(ShortStringDecoder.promptSeedStart()), 0x1ac141 ^ asInt(StringUtil.promptSeedCount()), 0x1ab1e8 ^ key), 0, 0);
            break;
         default:
            break;
      }

      super.onResize(action, param);
   }

   @Override
   public final void paint(ScaledGraphics g) {
      IndexProvider.clearScreen(g);
      if (ShortStringDecoder.logoImage() != null) {
         IndexProvider.drawImage(g, ShortStringDecoder.logoImage(), IndexProvider.centerX(), HttpHelper.centerY() - 60, 3);
      }

      ShortArrayDecoder.drawBackground(g);
      IndexProvider.applyTheme(g, LayoutUtil.themeColors()[ShortArrayDecoder.themeIndex()][0]);
      BoundsUtil.drawHeader(g);
      LayoutUtil.drawFooter(g);

      // Always paints exactly three slots. Indices at or beyond the list size show the empty-slot
      // text at the positions set by initLayout.
      for(int i = 0; i < 3; ++i) {
         if (i < LayoutUtil.sizeOf(HttpHelper.characterList())) {
            InventoryPanel item = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), i);
            HttpHelper.drawCharacter(item, g, -1);
            // Caption is the prefix followed by the item's caption number, drawn 10 px above the
            // top of the item's drawn height.
            BoundsUtil.drawString(HttpHelper.outlineFont(), g, BoundsUtil.bufferToString(BoundsUtil.append(new StringBuffer(IndexProvider.valueOf(StringUtil.captionPrefix())), IndexProvider.captionNumberOf(item))), KeyProvider.xOf(item), LayoutUtil.yOf(item) - ShortArrayDecoder.heightOf(item) - 10, 2, false);
            drawEntryOf(this, g, ShortStringDecoder.nameOf(item), KeyProvider.xOf(item), LayoutUtil.yOf(item) - ShortArrayDecoder.heightOf(item), i, BoundsUtil.entryOf(item));
         } else {
            drawEntryOf(this, g, BoundsUtil.emptySlotText(), getPositions(this)[i][0], getPositions(this)[i][1], i, null);
         }
      }

      super.paint(g);
      // While loading, a full-screen fill hides the slots. The spinner frame is (frameCount % 12)
      // << 4, a 16 px step, so frame count 13 selects row 1 at y=16.
      if (HttpHelper.isLoading()) {
         HttpHelper.setColor(g, 0);
         IndexProvider.fillRect(g, 0, 0, StringUtil.screenWidth(), StringUtil.screenHeight());
         if (ShortStringDecoder.logoImage() != null) {
            IndexProvider.drawImage(g, ShortStringDecoder.logoImage(), IndexProvider.centerX(), HttpHelper.centerY() - 16, 3);
            StringUtil.drawRegion(g, StringUtil.spinnerImage(), 0, ShortArrayDecoder.frameCount() % 12 << 4, 16, 16, 0, IndexProvider.centerX(), HttpHelper.centerY() + scaledHeightOf(IndexProvider.imageOf(ShortStringDecoder.logoImage())) / 2 - 9, 3);
         }
      }

      if (LayoutUtil.overlayMode() == 0) {
         IndexProvider.drawImage(g, KeyProvider.overlayImage(), 0, 0, 0);
      } else if (LayoutUtil.overlayMode() == 1) {
         ShortArrayDecoder.drawOverlay(g);
      }

      if (KeyProvider.showsStatus()) {
         BoundsUtil.drawString(ShortStringDecoder.smallFont(), g, IndexProvider.statusText(), StringUtil.screenWidth(), 0, 1, false);
         HttpHelper.setColor(g, 16514362);
         IndexProvider.fillRect(g, StringUtil.screenWidth() - ShortArrayDecoder.statusBarWidth(), 10, ShortArrayDecoder.statusBarWidth(), 1);
      }

   }

   /**
    * Lays out the three slots. x = centerX - 80 + 80*i, and odd slots are raised by 25 px. With
    * centerX 120 and height 320 this gives (40,260), (120,235) and (200,260). Existing list items
    * receive the same coordinates as positions.
    */
   public final void initLayout(ObjectList connector) {
      StringUtil.flush(HttpHelper.characterList());
      graphics = connector;

      for(int i = 0; i < 3; ++i) {
         int centerX = IndexProvider.centerX();
         int height = StringUtil.screenHeight();
         if (i < LayoutUtil.sizeOf(HttpHelper.characterList())) {
            InventoryPanel item = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), i);
            int itemCenterX = IndexProvider.centerX();
            int itemHeight = StringUtil.screenHeight();
            item.x = itemCenterX - 80 + 80 * i;
            item.y = itemHeight - 60 - i % 2 * 25;
         }

         getPositions(this)[i][0] = 80 * i + (centerX - 80);
         getPositions(this)[i][1] = height - 60 - i % 2 * 25;
      }

   }

   @Override
   public final void reset() {
      this.phase = 0;
      this.selectedItem = null;
      this.busy = false;
      this.active = false;
      Settings3.shown = false;
      StringUtil.flush(IndexProvider.sharedBuffer());
      super.reset();
      dirty = false;
      IndexProvider.activate(ShortStringDecoder.menuResource());
      BoundsUtil.setThemeColor(LayoutUtil.themeColors()[ShortArrayDecoder.themeIndex()][0]);
      GameScreen4.baseTime = 0L;
   }

   @Override
   public final void onHide() {
      KeyProvider.tickAnimation(BoundsUtil.menuAnimation());
      // Scroller.step rises by 4 per call and is capped at 20. For example, 18 becomes 22, which
      // is clamped to 20.
      if (ShortArrayDecoder.scrollStep() < 20) {
         int step = ShortArrayDecoder.scrollStep() + 4;
         Scroller.step = step;
         if (step > 20) {
            Scroller.step = 20;
         }
      }

      if (getPhase(this) > 0) {
         this.phase = getPhase(this) + 1;
         // Eighteen calls after selectSlot sets phase to 1, the selected item's counters are
         // switched to counterO 0 and counter 1.
         if (getPhase(this) == 18) {
            getSelectedItem(this).counterO = 0;
            getSelectedItem(this).counter = 1;
         }
      }

      if (!ShortArrayDecoder.isTouchScreen()) {
         // When the cursor is past the last list entry it rests on an empty slot, so the soft key
         // offers the create label instead of select.
         if (BoundsUtil.cursorOf(this) > LayoutUtil.sizeOf(HttpHelper.characterList()) - 1) {
            KeyProvider.rightCardOf(this).name = StringUtil.createLabel();
         } else {
            KeyProvider.rightCardOf(this).name = KeyProvider.selectLabel();
         }
      }

      // Sends the same enter sequence as the state-1 branch below, but without checking busy or
      // active and without resetting Session.
      if (ShortStringDecoder.shouldAutoEnter()) {
         InventoryPanel chosen = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), BoundsUtil.cursorOf(this));
         PacketHandler.enabled = true;
         selectedId = IndexProvider.idOf(chosen);
         ShortArrayDecoder.queue(ShortArrayDecoder.channel(), (byte)0, HttpHelper.enterPayload());
         TitleScreen.initialized = false;
         ShortStringDecoder.showScreen(KeyProvider.loadingScreen());
         this.active = true;
         ShortArrayDecoder.leftSoftKey().phase = -1;
         KeyProvider.request(ShortArrayDecoder.channel(), (byte)1, (byte)2, null);
         KeyProvider.request(ShortArrayDecoder.channel(), (byte)1, (byte)1, null);
         sendPending = false;
         ActionHandler.chatVisible = false;
      }

      for(int i = 0; i < LayoutUtil.sizeOf(HttpHelper.characterList()); ++i) {
         InventoryPanel item = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), i);
         // State 2 runs the item's animation table. State 1 steps its frame counter and copies the
         // frame value. Any other state leaves the item idle.
         if (KeyProvider.stateOf(item) == 2) {
            BoundsUtil.animate(ShortStringDecoder.animationOf(item), item);
         } else if (KeyProvider.stateOf(item) == 1) {
            item.counterO = KeyProvider.frameOf(item) + 1;
            if (KeyProvider.frameOf(item) > BoundsUtil.framesOf(item).length - 1) {
               item.counterO = 0;
            }

            item.frameValue = BoundsUtil.framesOf(item)[KeyProvider.frameOf(item)];
            // Enter is queued only after the selected animation has reached state 1 while busy.
            // Setting active makes this a single send.
            if (isBusy(this) && !isActive(this)) {
               InventoryPanel chosen = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), BoundsUtil.cursorOf(this));
               PacketHandler.enabled = true;
               selectedId = IndexProvider.idOf(chosen);
               ShortArrayDecoder.queue(ShortArrayDecoder.channel(), (byte)0, HttpHelper.enterPayload());
               TitleScreen.initialized = false;
               ShortStringDecoder.showScreen(KeyProvider.loadingScreen());
               this.active = true;
               ShortArrayDecoder.leftSoftKey().phase = -1;
               KeyProvider.request(ShortArrayDecoder.channel(), (byte)1, (byte)2, null);
               KeyProvider.request(ShortArrayDecoder.channel(), (byte)1, (byte)1, null);
               sendPending = false;
               Session.deadline = 0L;
               Session.ready = false;
               Session.pending = false;
               ActionHandler.chatVisible = false;
            }

            // Shifts the item vertically by its offset on every call in state 1.
            item.y = LayoutUtil.yOf(item) + BoundsUtil.offsetOf(item);
         } else {
            KeyProvider.idle(item);
         }

         BoundsUtil.updateEntity(item);
      }

      BoundsUtil.updateEffects();
      // When loading has begun and is reported ready, the slot is selected again and finished is
      // cleared.
      if (HttpHelper.isLoading() && ShortStringDecoder.isReady()) {
         advanceFor(this);
         finished = false;
      }

   }

   @Override
   public final void handleSoftKeys() {
      // Ignores keys while loading or while a selection is in progress. Keys 4 and 6 move the
      // cursor left and right, and clearKeys stops one press from repeating.
      if (!HttpHelper.isLoading() && !isBusy(this)) {
         if (LayoutUtil.keyStates()[4]) {
            this.cursor6 = BoundsUtil.cursorOf(this) - 1;
            LayoutUtil.clearKeys();
         } else if (LayoutUtil.keyStates()[6]) {
            this.cursor6 = BoundsUtil.cursorOf(this) + 1;
            LayoutUtil.clearKeys();
         }

         this.cursor6 = ShortArrayDecoder.wrapIndex(BoundsUtil.cursorOf(this), 2, true);
         super.handleSoftKeys();
      }

   }

   @Override
   public final void updateCards() {
      if (!HttpHelper.isLoading()) {
         // A tap selects the first slot whose hit box contains it. The box starts at (x-5, y-65)
         // and is 50x90, so a slot at (40,260) covers x 35..85 and y 195..285.
         if (KeyProvider.isPointerPressed() && !isBusy(this)) {
            for(int i = 0; i < getPositions(this).length; ++i) {
               if (ShortStringDecoder.pointerIn(getPositions(this)[i][0] - 5, getPositions(this)[i][1] - 65, 50, 90)) {
                  this.cursor6 = i;
                  advanceFor(this);
                  this.cursor6 = ShortArrayDecoder.wrapIndex(BoundsUtil.cursorOf(this), 2, true);
                  GameScreen4.repaintNeeded = false;
                  break;
               }
            }
         }

         super.updateCards();
      }

   }

   /**
    * This accessor and the ones below it return the field or perform the call only while the given
    * guard() check holds. Otherwise they return null, 0 or false, or do nothing.
    */
   public static UiWidget getPanel(Object screen) {
      return BoundsUtil.guard() <= 0 ? ((GameScreen3)screen).panel : null;
   }

   public static void advanceFor(Object screen) {
      if (ShortArrayDecoder.guard() <= 0) {
         ((GameScreen3)screen).selectSlot();
      }

   }

   /**
    * A cursor past the list's last index means an empty slot. That slot opens a new BoardScreen3,
    * stored in GameScreen4.soundBank and set up with the slot index.
    */
   private void selectSlot() {
      if (BoundsUtil.cursorOf(this) > LayoutUtil.sizeOf(HttpHelper.characterList()) - 1) {
         BoardScreen3 screen = new BoardScreen3();
         GameScreen4.soundBank = screen;
         KeyProvider.initSlot(screen, (byte)BoundsUtil.cursorOf(this));
      } else {
         // Starts the selection: busy blocks input and phase 1 starts the onHide countdown. The
         // item's counters are reset before its animation mode is set, which is 16 for kind 3 and
         // 1 otherwise.
         this.busy = true;
         this.phase = 1;
         this.selectedItem = (InventoryPanel)StringUtil.elementAt(HttpHelper.characterList(), BoundsUtil.cursorOf(this));
         getSelectedItem(this).counter = 2;
         getSelectedItem(this).counterO = 0;
         BoundsUtil.resetAnimation(getSelectedItem(this));
         StateTable animation = ShortStringDecoder.animationOf(getSelectedItem(this));
         int mode;
         if (LayoutUtil.kindOf(getSelectedItem(this)) == 3) {
            mode = 16;
         } else {
            mode = 1;
         }

         ShortStringDecoder.setAnimationMode(animation, mode);
         getSelectedItem(this).combo = 0;
      }

   }

   public static String decodeShortString(Object data, int first, int second, int third) {
      return IndexProvider.guard() < 0 ? ShortStringDecoder.decode((short[])data, first, second, third) : null;
   }

   public static int asInt(Object value) {
      return ShortArrayDecoder.guard() <= 0 ? HttpHelper.hashOf(value) : 0;
   }

   public static String decodeWithKeys(Object data, int first, int second, int third) {
      return StringUtil.guard() > 0 ? KeyProvider.decode((short[])data, first, second, third) : null;
   }

   public static int scaledHeightOf(Object image) {
      return IndexProvider.guard() < 0 ? ImageLoader.getScaledHeight((Image)image) : 0;
   }

   public static short[] getEncodedShorts() {
      return ShortArrayDecoder.guard() <= 0 ? encodedShorts : null;
   }

   public static boolean isBusy(Object screen) {
      return ShortStringDecoder.guard() > 0 ? ((GameScreen3)screen).busy : false;
   }

   public static void drawEntryOf(Object screen, Object g, Object text, int x, int y, int index, Object entry) {
      if (ShortStringDecoder.guard() >= 0) {
         ((GameScreen3)screen).drawEntry((ScaledGraphics)g, (String)text, x, y, index, (MapEntry)entry);
      }

   }

   public static int[][] getPositions(Object screen) {
      return HttpHelper.guard() >= 0 ? ((GameScreen3)screen).positions : null;
   }

   public static InventoryPanel getSelectedItem(Object screen) {
      return IndexProvider.guard() <= 0 ? ((GameScreen3)screen).selectedItem : null;
   }

   public static boolean isActive(Object screen) {
      return StringUtil.guard() > 0 ? ((GameScreen3)screen).active : false;
   }

   public static byte getFrameIndex(Object screen) {
      return ShortArrayDecoder.guard() <= 0 ? ((GameScreen3)screen).frameIndex : 0;
   }

   public static byte[] getPattern(Object screen) {
      return KeyProvider.guard() >= 0 ? ((GameScreen3)screen).pattern : null;
   }

   public static int getPhase(Object screen) {
      return ConditionChecker.guard() > 0 ? ((GameScreen3)screen).phase : 0;
   }
}
