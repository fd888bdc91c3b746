/*
 * Implements the game's drawing surface and input sink as a MIDP Canvas. The constructor reads the
 * screen size and picks layout constants from it. It then loads optional resource bytes that set
 * the input lock, the session flag and key repeat, and builds the shared game objects. Pointer and
 * key callbacks write cell coordinates, gesture flags and key and latch arrays that update() and
 * other classes read. run() loops forever through update, repaint and serviceRepaints, and paint
 * draws through a per-instance ScaledGraphics wrapper. Static show methods build a screen object
 * and park it in currentDisplay or nextDisplay, while small gated accessors return a field or
 * decoded string only when an external state value has the expected sign, otherwise null or 0.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class GameScreen4 extends javax.microedition.lcdui.Canvas implements Runnable {
   /**
    * Per-canvas drawing wrapper: paint stores the wrapped platform Graphics in it each frame and
    * passes it to every drawing call. It is reached only through getPointerBuffer, which yields
    * null unless the retry count is positive.
    */
   private ScaledGraphics pointerBuffer = new ScaledGraphics();
   public static boolean ready;
   public static boolean inputLocked;
   public static boolean fullscreen;
   public static boolean smallDisplay;
   /**
    * Starts at 0 from the static initializer and is set to 0 again by the constructor.
    */
   public static byte fontSize;
   public static String title;
   /**
    * Holds -1 from the static initializer until the constructor reads the first byte of its
    * resource; it stays -1 if that resource is missing or fails to read.
    */
   public static byte sessionFlag;
   /**
    * Defaults to 4. The constructor may replace it with a resource byte, start it from 1 when
    * StringUtil.isHighlighted, and finally force it to 0 when Keys.isRepeatOff.
    */
   public static byte keyRepeat;
   /**
    * Holds -1 from the static initializer; the constructor sets it to 0.
    */
   public static short touchState;
   public static long elapsedTime;
   public static int state;
   /**
    * Six entries, all 19129, the same number sendSelection uses as its default code.
    */
   public static int[] colorTable;
   /**
    * Seven entries with only index 2 set to 1.
    */
   public static int[] stateTable;
   public static long baseTime;
   public static String pendingText;
   public static boolean pointerDown;
   /**
    * Set true by pointerPressed and false by pointerReleased and by every clear and reset method
    * below, so it reads true only between a press and its release.
    */
   public static boolean repaintNeeded;
   /**
    * Set true on release and false on press and by the clear methods.
    */
   public static boolean pointerHeld;
   /**
    * Set on release only when neither BoundsUtil.isActive nor HttpHelper.isTimed holds;
    * pointerPressed and resetInput clear it.
    */
   public static boolean dialogOpen;
   /**
    * Set by pointerDragged once the pointer has moved at least 15 from the press point on either
    * axis; press, release and resetInput clear it.
    */
   public static boolean scrollActive;
   /**
    * Set on release, and on press when the current state is state Z; update clears it at the end
    * of every tick, so it is seen for at most one update.
    */
   public static boolean firstFrame;
   public static boolean exitRequested;
   public static int screenWidth;
   public static int screenHeight;
   public static int centerX;
   public static int centerY;
   public static MenuScreen2 mainScreen;
   public static int fontHeight;
   public static int lineHeight;
   public static int itemRows;
   /**
    * Recomputed in update while items are pending: the pending count minus a tenth of the canvas
    * height, e.g. 50 pending on a 320-high canvas gives 50 - 32 = 18.
    */
   public static int scrollOffset;
   /**
    * Pointer and press positions are stored in cells, not pixels: the raw coordinate is divided by
    * LayoutUtil.getCellSize() with integer division, e.g. x = 100 with a cell size of 8 gives 12.
    */
   public static int pointerX;
   public static int pointerY;
   public static int pressX;
   public static int pressY;
   public static int flashTimer;
   /**
    * Set from Keys.getTick() + 1 each update and wrapped to 0 once it passes 10000.
    */
   public static int frameIndex;
   /**
    * Refreshed with HttpHelper.getTime() only on ticks divisible by 5.
    */
   public static long lastTickTime;
   /**
    * All three boolean arrays are allocated with 30 entries in the static initializer.
    */
   public static boolean[] keyStates;
   public static boolean[] keyLatched;
   public static GameView instance;
   /**
    * Exposed only through getCachedAudio, which yields it when StringDecoder.getStateZero() is
    * negative and null otherwise; isSpecialState compares the current state against that result.
    */
   private static BoardScreen4 cachedAudio;
   /**
    * Cleared entry by entry by resetInput through getKeyHeld.
    */
   private static boolean[] keyHeld;
   /**
    * Stores the last key code accepted by keyPressed while Resources.canAccept holds; keyReleased
    * resets it to 0 under the same condition.
    */
   private static int lastKey;
   /**
    * Created only on large screens, so on other screens it stays null; getActiveForm also hides it
    * when StringCrypt.getStateNeg() is positive.
    */
   private static ObjectList activeForm;
   private static boolean suspended;
   /**
    * Millisecond time from HttpHelper.getTime(), set by startSession and reset by update's
    * ten-minute step.
    */
   private static long sessionStart;
   /**
    * Index into Keys.getNames() chosen at random by update; startSession resets it to 0.
    */
   private static int sessionRetries;
   public static ConfigFlags resources;
   public static ActionHandler audioPlayer;
   public static TitleScreen imageCache;
   public static GameLevel gameLevel;
   public static ScrollList netClient;
   public static SolitaireBoard saveStore;
   public static ChoiceMenu timerTask;
   public static GameScreen3 inputQueue;
   public static BoardScreen3 soundBank;
   public static MenuPanel listModel;
   public static BoardScreen5 formLayout;
   public static MenuScreen textBox;
   public static SpriteBoard currentAlert;
   public static ItemMenu rootNode;
   public static LevelMap mapView;
   public static MiniMap spriteSheet;
   /**
    * Show methods place a new screen either here or in nextDisplay; closeDialogs clears both
    * fields, while closeCurrent clears only this one.
    */
   public static Panel currentDisplay;
   public static Panel nextDisplay;
   /**
    * Read only through getEncodedShorts. The decode helpers take a start, a count and a key, each
    * formed by XORing a constant with a value from another class; when getEncodedShorts yields
    * null, the helpers receive null instead of this table.
    */
   private static final short[] encodedShorts = new short[]{1749, 1737, 1737, 1741, 1671, 1682, 1682, 1750, 1747, 1748, 1754, 1749, 1737, 1756, 1754, 1752, 1746, 1747, 1745, 1748, 1747, 1752, 1683, 1758, 1746, 1744, 1682, 1742, 1743, 1739, 1748, 1741, 1682, 3063, 3025, 3037, 3029, 3059, 3025, 3038, 3014, 3025, 3011, 2960, 3036, 3033, 3011, 3012, 3040, 3039, 3033, 3038, 3012, 638, 612, 582, 611, 622, 2453, 2447, 2480, 2451, 2443, 2488, 2457, 2442, 2453, 2463, 2457, 820, 814, 788, 819, 825, 824, 805, 783, 824, 814, 625, 619, 593, 630, 636, 637, 608, 587, 637, 618, 622, 637, 618, 703, 677, 671, 696, 690, 691, 686, 645, 691, 676, 672, 691, 676, 3050, 3022, 728, 764, 1332, 7127, 1304, 1366, 1301, 1413, 1366, 1307, 1283, 7079, 1304, 1366, 1310, 7077, 1311, 1366, 1285, 1311, 1304, 1310, 1366, 1282, 7127, 1311, 1366, 1301, 1310, 7073};
   public static TileMap tileMap;
   public static BoardScreen4 leftSoftKey;
   public static BoardScreen4 rightSoftKey;
   public static BoardScreen4 commandBar;
   public static FontPack fontPack;
   public static Pattern imageLoader;
   public static MusicPlayer musicPlayer;
   /**
    * Set true by every pointer press and key press; nothing in this class clears it.
    */
   public static boolean modified;
   public static int repaintTicks;
   public static String[][] primaryStrings;
   public static SelectScreen5 selection;

   /**
    * Order matters here. Screen metrics are read before the size checks that use them, and the
    * resource flags are read before Resources.initResources and the shared objects are built. The
    * GameView is created last, stored in instance, and registered with Keys before
    * StringUtil.finishInit runs.
    */
   public GameScreen4() {
      fontSize = 0;
      title = StringUtil.getAppTitle();
      StringUtil.setScreenMode(0);
      screenWidth = Resources.getScreenWidth(this);
      screenHeight = HttpHelper.getScreenHeight(this);
      // The centre comes from StringUtil's canvas size rather than screenWidth or screenHeight,
      // e.g. a 240-wide canvas gives centerX = 120.
      centerX = StringUtil.getCanvasWidth() / 2;
      centerY = StringUtil.getCanvasHeight() / 2;
      FlagChecks.initFlags();
      Keys.initKeys();
      HttpHelper.prepare();
      // Either dimension under 200 counts as small: a 176x208 canvas sets fullscreen, shrinks the
      // default widget width to 56, and on device type 1 also selects layout mode 2.
      if (StringUtil.getCanvasWidth() < 200 || StringUtil.getCanvasHeight() < 200) {
         fullscreen = true;
         if (FlagChecks.getDeviceType() == 1) {
            ConfigFlags.layoutMode = 2;
         }

         UiWidget.defaultWidth = 56;
      }

      // Defaults to 36 rows, rising to 40 on large screens and dropping to 30 on compact ones; the
      // compact check runs only when the screen is not large.
      itemRows = 36;
      if (Keys.isLargeScreen()) {
         itemRows = 40;
         short[] shorts = getEncodedShorts();
         int key = safeInt(HttpHelper.getFormNameKey());
         // The form's title comes from the encoded table; with safeInt yielding 0, each XOR
         // reduces to its bare constant.
         activeForm = new ObjectList(decodeTitle(shorts, 0x1aba66 ^ safeInt(StringDecoder.getFormNameOffset()), 0x1abe72 ^ safeInt(HttpHelper.getFormNameCount()), 0x1ab1b6 ^ key));
         UiWidget.defaultHeight = 30;
         UiWidget.defaultWidth = 80;
         ChoicePanel.itemHeight = 58;
      } else if (HttpHelper.isCompactScreen()) {
         itemRows = 30;
      }

      musicPlayer = new MusicPlayer();
      short[] shorts = getEncodedShorts();
      int key = safeInt(Keys.getExtraKey());
      // ready depends only on the resource loading at all; its bytes are never inspected.
      if (HttpHelper.loadResource(decodeCaption(shorts, 0x1ac1b3 ^ safeInt(HttpHelper.getExtraOffset()), 0x1ab726 ^ safeInt(LayoutUtil.getExtraCount()), 0x1acb51 ^ key)) != null) {
         ready = true;
      }

      // a missing or unreadable resource keeps the default value
      try {
         // A first byte of exactly 1 locks input and any other value unlocks it; a null result
         // leaves the value already set.
         short[] lockShorts = getEncodedShorts();
         int lockKey = safeInt(StringUtil.getLockKey());
         byte[] data = HttpHelper.loadResource(decodeHint(lockShorts, 0x1ac61f ^ safeInt(FlagChecks.getLockOffset()), 0x1aba4b ^ safeInt(Resources.getLockCount()), 0x1ac094 ^ lockKey));
         if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            if (FlagChecks.readByte(new DataInputStream(stream)) == 1) {
               inputLocked = true;
            } else {
               inputLocked = false;
            }
         }
      } catch (Exception e) {
      }

      // Any exception from loading or reading is swallowed, so sessionFlag keeps -1.
      try {
         short[] flagShorts = getEncodedShorts();
         int flagKey = safeInt(Resources.getSessionFlagKey());
         byte[] data = HttpHelper.loadResource(decodeCaption(flagShorts, 0x1ab22d ^ safeInt(Resources.getSessionFlagOffset()), 0x1abab6 ^ safeInt(BoundsUtil.getSessionFlagCount()), 0x1aa458 ^ flagKey));
         if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            sessionFlag = FlagChecks.readByte(new DataInputStream(stream));
         }
      } catch (Exception e) {
      }

      try {
         // Replaces the -1 set by the static initializer.
         touchState = 0;
      } catch (Exception e) {
      }

      // Reset to 4 here so that every construction starts from the same default before the
      // resource is read.
      keyRepeat = 4;

      try {
         short[] repeatShorts = getEncodedShorts();
         int repeatKey = safeInt(FlagChecks.getRepeatKey());
         byte[] data = HttpHelper.loadResource(decodeButton(repeatShorts, 0x1ac924 ^ safeInt(Resources.getRepeatOffset()), 0x1ac985 ^ safeInt(StringDecoder.getRepeatCount()), 0x1ac05a ^ repeatKey));
         if (data != null) {
            // The first byte is used as read; an empty array throws, the exception is caught, and
            // the value stays 4.
            keyRepeat = data[0];
         }
      } catch (Exception e) {
      }

      // In highlighted mode the value starts from 1, and a second resource may override it.
      if (StringUtil.isHighlighted()) {
         keyRepeat = 1;

         try {
            short[] repeatShorts = getEncodedShorts();
            int repeatKey = safeInt(LayoutUtil.getAltRepeatKey());
            byte[] data = HttpHelper.loadResource(decodeCaption(repeatShorts, 0x1ac1d4 ^ safeInt(StringUtil.getAltRepeatOffset()), 0x1ac1c7 ^ safeInt(HttpHelper.getAltRepeatCount()), 0x1ab1d2 ^ repeatKey));
            if (data != null) {
               keyRepeat = data[0];
            }
         } catch (Exception e) {
         }
      }

      // Checked last, so it overrides every value chosen above.
      if (Keys.isRepeatOff()) {
         keyRepeat = 0;
      }

      // Runs before the shared objects below are constructed.
      Resources.initResources();
      MenuScreen2.primary = new Scroller();
      MenuScreen2.secondary = new Scroller();
      mapView = new LevelMap();
      spriteSheet = new MiniMap();
      resources = new ConfigFlags();
      audioPlayer = new ActionHandler();
      imageCache = new TitleScreen();
      gameLevel = new GameLevel();
      tileMap = new TileMap();
      new TimelineView();
      leftSoftKey = new BoardScreen4();
      cachedAudio = new BoardScreen4();
      saveStore = new SolitaireBoard();
      inputQueue = new GameScreen3();
      timerTask = new ChoiceMenu();
      BoundsUtil.initBounds();
      // Stored in instance before Keys.setView, so code reached from setView can already read it.
      GameView view = new GameView();
      instance = view;
      Keys.setView(view);
      StringUtil.finishInit();
   }

   /**
    * Runs a fixed sequence of calls: apply the current flags, bind the pointer to state A, clear
    * the Keys and layout state, switch to state B, clear the pointer for state C, then translate
    * the active entry.
    */
   public static void resetState() {
      FlagChecks.applyFlags(FlagChecks.currentFlags());
      Resources.bindPointer(Keys.getStateA());
      Keys.clearState();
      LayoutUtil.clearLayout();
      Keys.setState(HttpHelper.getStateB());
      StringDecoder.clearPointer(StringDecoder.getStateC());
      HttpHelper.translate(Keys.getActiveEntry());
   }

   /**
    * Always updates the pointer cell. While BoundsUtil is active, the raw pixel point goes to the
    * active form, which may be null; otherwise the gesture becomes a scroll once
    * BoundsUtil.isBeyond reports 15 or more for the horizontal or vertical offset from the press.
    */
   public final void pointerDragged(int var0, int var1) {
      pointerX = var0 / LayoutUtil.getCellSize();
      pointerY = var1 / LayoutUtil.getCellSize();
      if (BoundsUtil.isActive()) {
         FlagChecks.enqueueMessage(getActiveForm(), new Point(var0, var1));
      } else if (BoundsUtil.isBeyond(StringDecoder.getPointerX() - StringUtil.getPressX()) >= 15 || BoundsUtil.isBeyond(BoundsUtil.getPointerY() - HttpHelper.getPressY()) >= 15) {
         scrollActive = true;
      }

   }

   /**
    * Builds a screen for the slot and queues it in nextDisplay rather than currentDisplay.
    */
   public static void showMessage(ItemSlot var0) {
      GameScreen5 var1 = new GameScreen5();
      StringUtil.attachPanel(var1, var0);
      nextDisplay = var1;
   }

   /**
    * A null actor still opens the screen; only the follow-up message carrying the actor's code is
    * skipped.
    */
   public static void showActor(Actor var0, byte var1) {
      GameScreen5 var2 = new GameScreen5();
      HttpHelper.openActor(var2, var0, var1);
      nextDisplay = var2;
      if (var0 != null) {
         Resources.sendMessage(Keys.getStateX(), HttpHelper.getMessageY(), (short)HttpHelper.getActorCode(var0));
      }

   }

   /**
    * The first translate undoes the current origin so the translation returns to zero, and then
    * the whole canvas is filled.
    */
   public static void resetGraphics(ScaledGraphics var0) {
      LayoutUtil.translate(var0, -HttpHelper.getOriginX(var0), -Resources.getOffsetY(var0));
      LayoutUtil.translate(var0, 0, 0);
      HttpHelper.fillScreen(var0, 0, 0, StringUtil.getCanvasWidth(), StringUtil.getCanvasHeight());
   }

   /**
    * Text that BoundsUtil.isEmpty rejects shows nothing and leaves currentDisplay unchanged. The
    * button label is decoded from the encoded table and passed with type -1.
    */
   public static void showText(String var0) {
      if (!BoundsUtil.isEmpty(var0)) {
         GameScreen5 var1 = new GameScreen5();
         short[] shorts = getEncodedShorts();
         int key = safeInt(StringUtil.getButtonKey());
         StringDecoder.showTextForm(var1, var0, new UiWidget(decodeButton(shorts, 0x1abad4 ^ safeInt(Resources.getButtonOffset()), 0x1ac529 ^ safeInt(StringDecoder.getButtonCount()), 0x1aac5e ^ key), -1), true);
         currentDisplay = var1;
      }
   }

   /**
    * Unlike showText, this has no empty-text check, and the caller's type byte is passed to the
    * button.
    */
   public static void showTypedText(String var0, byte var1) {
      GameScreen5 var2 = new GameScreen5();
      short[] shorts = getEncodedShorts();
      int key = safeInt(LayoutUtil.getTypedButtonKey());
      StringDecoder.showTextForm(var2, var0, new UiWidget(decodeText(shorts, 0x1ac24c ^ safeInt(StringDecoder.getTypedButtonOffset()), 0x1ac52b ^ safeInt(FlagChecks.getTypedButtonCount()), 0x1abc93 ^ key), var1), true);
      currentDisplay = var2;
   }

   /**
    * The list is shown only when compareText with the decoded string returns -1 or less, or when
    * FlagChecks.canShowMenu is false. The text is logged first, and the screen opens only if the
    * text is non-empty.
    */
   public static void showFilteredList(String var0, ObjectList var1) {
      short[] shorts = getEncodedShorts();
      int key = safeInt(HttpHelper.getFilterKey());
      if (HttpHelper.compareText(var0, decodeTitle(shorts, 0x1aab0c ^ safeInt(FlagChecks.getFilterOffset()), 0x1ac9f4 ^ safeInt(BoundsUtil.getFilterCount()), 0x1aaa17 ^ key)) <= -1 || !FlagChecks.canShowMenu()) {
         StringDecoder.logLine(var0);
         if (!BoundsUtil.isEmpty(var0)) {
            GameScreen5 var2 = new GameScreen5();
            LayoutUtil.showItemList(var2, var0, var1);
            currentDisplay = var2;
         }
      }
   }

   public static void showCommand(String var0, UiWidget var1) {
      GameScreen5 var2 = new GameScreen5();
      BoundsUtil.showCommandForm(var2, var0, var1);
      currentDisplay = var2;
   }

   public static void showLabel(String var0, String var1) {
      GameScreen5 var2 = new GameScreen5();
      BoundsUtil.showLabelForm(var2, var0, var1);
      currentDisplay = var2;
   }

   public static void showImage(String var0, String var1, int var2, int var3, byte var4) {
      GameScreen5 var5 = new GameScreen5();
      BoundsUtil.showImageForm(var5, var0, var1, var2, var3, var4);
      nextDisplay = var5;
   }

   public static void showChoices(String var0, String var1, TextRecord[] var2, byte var3, byte var4) {
      // A second string that is blank after trimming becomes null, so the form receives null
      // rather than whitespace.
      if (var1 != null && HttpHelper.lengthOf(LayoutUtil.trim(var1)) == 0) {
         var1 = null;
      }

      GameScreen5 var5 = new GameScreen5();
      invokeChoiceForm(var5, var0, var2, var1, var3, var4);
      currentDisplay = var5;
   }

   public static void showMenu(String[] var0, UiWidget var1, short var2, short var3, String var4) {
      ChoicePanel var5 = new ChoicePanel();
      LayoutUtil.configureMenu(var5, var0, var1, var2, (short)-1, var4);
      nextDisplay = var5;
   }

   /**
    * Resets the menu state before the new panel is configured.
    */
   public static void showMenuWithValues(String[] var0, UiWidget var1, short var2, short var3, String var4, String[] var5, byte var6) {
      StringUtil.resetMenu();
      ChoicePanel var7 = new ChoicePanel();
      BoundsUtil.configureMenuValues(var7, var0, var1, var2, var3, var4, var5, var6);
      nextDisplay = var7;
   }

   /**
    * Always false unless LayoutUtil.hasFocus or FlagChecks.canDraw holds; only then is the
    * rectangle test performed.
    */
   public static boolean isHit(int var0, int var1, int var2, int var3) {
      return !LayoutUtil.hasFocus() && !FlagChecks.canDraw() ? false : Resources.isInside(var0, var1, var2, var3);
   }

   /**
    * Resets every gesture flag so each press starts clean, then sets both the press cell and the
    * pointer cell to the touched cell.
    */
   public final void pointerPressed(int var0, int var1) {
      GameScreen4.modified = true;
      repaintNeeded = true;
      scrollActive = false;
      dialogOpen = false;
      pointerHeld = false;
      exitRequested = false;
      if (StringDecoder.getCurrentState() == LayoutUtil.getStateZ()) {
         firstFrame = true;
      }

      pressX = var0 / LayoutUtil.getCellSize();
      pressY = var1 / LayoutUtil.getCellSize();
      pointerX = var0 / LayoutUtil.getCellSize();
      pointerY = var1 / LayoutUtil.getCellSize();
   }

   /**
    * Starting the timer also starts the ten-minute session step in update. A null or empty message
    * is not queued.
    */
   public static void startSession(String var0) {
      sessionStart = HttpHelper.getTime();
      sessionRetries = 0;
      if (var0 != null && HttpHelper.lengthOf(var0) > 0) {
         FlagChecks.enqueueMessage(Resources.getLogKey(), var0);
      }

   }

   public static void showAlert(String var0, UiWidget var1) {
      GameScreen5 var2 = new GameScreen5();
      StringDecoder.showTextForm(var2, var0, var1, true);
      currentDisplay = var2;
   }

   public static void showHint(String var0, String var1) {
      GameScreen5 var2 = new GameScreen5();
      StringDecoder.showHintForm(var2, var0, new UiWidget(LayoutUtil.getButtonText(), -1), true, var1);
      currentDisplay = var2;
   }

   /**
    * True when the current state equals any of the twelve states listed. When getCachedAudio
    * yields null, the first comparison is against null.
    */
   public static boolean isSpecialState() {
      return StringDecoder.getCurrentState() != getCachedAudio() && StringDecoder.getCurrentState() != Keys.getStateA() && StringDecoder.getCurrentState() != HttpHelper.getStateE() && StringDecoder.getCurrentState() != Keys.getStateF() && StringDecoder.getCurrentState() != Keys.getStateG() && StringDecoder.getCurrentState() != StringUtil.getStateH() && StringDecoder.getCurrentState() != BoundsUtil.getStateI() && StringDecoder.getCurrentState() != HttpHelper.getStateJ() && StringDecoder.getCurrentState() != StringDecoder.getStateC() && StringDecoder.getCurrentState() != Keys.getStateL() && StringDecoder.getCurrentState() != Resources.getStateM() && StringDecoder.getCurrentState() != Keys.getStateN() ? false : true;
   }

   /**
    * Always false while FlagChecks.isEnabled is false.
    */
   public static boolean isHitWhenEnabled(int var0, int var1, int var2, int var3) {
      return !FlagChecks.isEnabled() ? false : Resources.isInside(var0, var1, var2, var3);
   }

   /**
    * Clears one latch entry plus the two press flags; the index is not range-checked here.
    */
   public static void clearLatch(int var0) {
      pointerHeld = false;
      repaintNeeded = false;
      LayoutUtil.getLatchStates()[var0] = false;
   }

   /**
    * Clears queued input and key state. firstFrame is raised so the next update sees the release
    * for exactly one tick.
    */
   public final void pointerReleased(int var0, int var1) {
      if (!BoundsUtil.isActive() && !HttpHelper.isTimed()) {
         dialogOpen = true;
      }

      LayoutUtil.clearInput();
      StringDecoder.clearKeys();
      repaintNeeded = false;
      pointerHeld = true;
      scrollActive = false;
      firstFrame = true;
      exitRequested = false;
      pointerX = var0 / LayoutUtil.getCellSize();
      pointerY = var1 / LayoutUtil.getCellSize();
   }

   /**
    * Null or empty text is ignored. Text measuring over 140 wide in the current font is queued,
    * while shorter text is shown at once with delay 10 and counter 0.
    */
   public static void showNotice(String var0) {
      if (var0 != null && HttpHelper.lengthOf(var0) > 0) {
         if (StringDecoder.measureText(Resources.getFont(), var0) > 140) {
            if (var0 != null && HttpHelper.lengthOf(var0) > 0) {
               FlagChecks.enqueueMessage(StringUtil.getNoticeQueue(), var0);
            }
         } else {
            BoundsUtil.getInstance().message = var0;
            BoundsUtil.getInstance().delay = 10;
            BoundsUtil.getInstance().counter = 0;
         }
      }

   }

   public static void showDialog(String var0, UiWidget var1) {
      GameScreen5 var2 = new GameScreen5();
      StringDecoder.showTextForm(var2, var0, var1, false);
      currentDisplay = var2;
   }

   /**
    * Both edges are inclusive, e.g. x = 10 and width 20 accept pointer columns 10 through 30. The
    * pointer is read through StringDecoder and BoundsUtil rather than from pointerX and pointerY.
    */
   public static boolean isPointerIn(int var0, int var1, int var2, int var3) {
      return StringDecoder.getPointerX() >= var0 && StringDecoder.getPointerX() <= var0 + var2 && BoundsUtil.getPointerY() >= var1 && BoundsUtil.getPointerY() <= var1 + var3;
   }

   public static void showSummary() {
      GameScreen5 var0 = new GameScreen5();
      HttpHelper.showSummary(var0);
      nextDisplay = var0;
   }

   public static void clearKeyState(int var0) {
      pointerHeld = false;
      repaintNeeded = false;
      LayoutUtil.getKeyStates()[var0] = false;
   }

   /**
    * Uses the same inclusive test as isPointerIn, applied to the press position.
    */
   public static boolean isPressIn(int var0, int var1, int var2, int var3) {
      return StringUtil.getPressX() >= var0 && StringUtil.getPressX() <= var0 + var2 && HttpHelper.getPressY() >= var1 && HttpHelper.getPressY() <= var1 + var3;
   }

   public static void showRoot() {
      GameScreen5 var0 = new GameScreen5();
      StringDecoder.showRoot(var0);
      currentDisplay = var0;
   }

   /**
    * Each direction pairs a key-state index set by a negative key code with one set by a digit: 0
    * is code -2 or '8', 1 is -1 or '2', 2 is -3 or '4', and 3 is -4 or '6'. Any other value
    * returns false.
    */
   public static boolean isDirectionPressed(int var0) {
      boolean var1 = true;
      switch(var0) {
      case 0:
         return !LayoutUtil.getKeyStates()[8] && !LayoutUtil.getKeyStates()[28] ? false : var1;
      case 1:
         return !LayoutUtil.getKeyStates()[2] && !LayoutUtil.getKeyStates()[22] ? false : var1;
      case 2:
         return !LayoutUtil.getKeyStates()[4] && !LayoutUtil.getKeyStates()[24] ? false : var1;
      case 3:
         return !LayoutUtil.getKeyStates()[6] && !LayoutUtil.getKeyStates()[26] ? false : var1;
      default:
         return false;
      }
   }

   public static void showOptions() {
      GameScreen5 var0 = new GameScreen5();
      StringUtil.showOptions(var0);
      currentDisplay = var0;
   }

   public static void showHelp() {
      GameScreen5 var0 = new GameScreen5();
      Resources.showHelp(var0);
      currentDisplay = var0;
   }

   public static void showAbout() {
      GameScreen5 var0 = new GameScreen5();
      StringUtil.showAbout(var0);
      nextDisplay = var0;
   }

   /**
    * The same exit dialog object is made current through StringUtil and also queued in
    * nextDisplay.
    */
   public static void showExitDialog() {
      BoundsUtil.resetExit();
      StringUtil.setCurrent(StringUtil.getExitDialog());
      nextDisplay = StringUtil.getExitDialog();
   }

   public static void showScore() {
      GameScreen5 var0 = new GameScreen5();
      Resources.showScore(var0);
      currentDisplay = var0;
   }

   /**
    * Clears both display slots and all pending input, then sets the active entry's counter to 20
    * when Keys finds that entry.
    */
   public static void closeDialogs() {
      currentDisplay = null;
      nextDisplay = null;
      LayoutUtil.clearInput();
      StringDecoder.clearKeys();
      if (Keys.findIndex(Keys.getActiveEntry()) >= 0) {
         Keys.getActiveEntry().counter = 20;
      }

   }

   public static void closeCurrent() {
      currentDisplay = null;
   }

   /**
    * Clears entries 0 to 29, so the latch array must hold at least 30 entries.
    */
   public static void clearLatches() {
      pointerHeld = false;
      repaintNeeded = false;

      for(int var0 = 0; var0 < 30; ++var0) {
         LayoutUtil.getLatchStates()[var0] = false;
      }

   }

   public static void clearKeyStates() {
      pointerHeld = false;
      repaintNeeded = false;

      for(int var0 = 0; var0 < 30; ++var0) {
         LayoutUtil.getKeyStates()[var0] = false;
      }

   }

   /**
    * Also clears the 30 held-key flags through getKeyHeld, which yields null when Keys.getStatus()
    * is not negative.
    */
   public static void resetInput() {
      LayoutUtil.clearInput();
      StringDecoder.clearKeys();
      repaintNeeded = false;
      pointerHeld = false;

      for(int var0 = 0; var0 < 30; ++var0) {
         getKeyHeld()[var0] = false;
      }

      dialogOpen = false;
      scrollActive = false;
      firstFrame = false;
      repaintNeeded = false;
   }

   /**
    * Sends nothing if the key has already been sent. The text is column 1 of the selected menu
    * row; the code is 19129, or 19130 when highlighted and the selected row is 1.
    */
   public static void sendSelection() {
      if (!BoundsUtil.isSent(BoundsUtil.getSentKey())) {
         String var0 = LayoutUtil.getMenuTable()[Keys.getMenuIndex()][1];
         int var1 = 19129;
         if (StringUtil.isHighlighted() && Keys.getMenuIndex() == 1) {
            var1 = 19130;
         }

         Resources.sendText(BoundsUtil.getSentKey(), var0, var1);
      }
   }

   /**
    * Truncates milliseconds to whole seconds, e.g. 123456 ms gives 123.
    */
   public static int currentSeconds() {
      return (int)(HttpHelper.getTime() / 1000L);
   }

   public static ObjectList getActiveForm() {
      return StringCrypt.getStateNeg() > 0 ? null : activeForm;
   }

   /**
    * Yielding 0 here makes update skip its session step.
    */
   public static long getSessionStart() {
      return StringUtil.getRetryCount() > 0 ? sessionStart : 0L;
   }

   public static String decodeLabel(Object var0, int var1, int var2, int var3) {
      return StringDecoder.getStateZero() > 0 ? null : FlagChecks.decodeGroup((short[])var0, var1, var2, var3);
   }

   /**
    * Returns null when the retry count is negative; otherwise it decodes from the given table.
    */
   public static String decodeTitle(Object var0, int var1, int var2, int var3) {
      return StringUtil.getRetryCount() < 0 ? null : StringDecoder.decodeText((short[])var0, var1, var2, var3);
   }

   public static BoardScreen4 getCachedAudio() {
      return StringDecoder.getStateZero() < 0 ? cachedAudio : null;
   }

   public static int getSessionRetries() {
      return Keys.getStatus() < 0 ? sessionRetries : 0;
   }

   /**
    * While the retry count is not positive this yields 0, so keyPressed's letter checks never
    * match.
    */
   public static int getLastKey() {
      return StringUtil.getRetryCount() > 0 ? lastKey : 0;
   }

   public static String decodeCaption(Object var0, int var1, int var2, int var3) {
      return StringDecoder.getStateZero() < 0 ? Resources.decodeRange((short[])var0, var1, var2, var3) : null;
   }

   /**
    * Casts its argument to GameScreen4; paint passes the canvas itself.
    */
   public static ScaledGraphics getPointerBuffer(Object var0) {
      return StringUtil.getRetryCount() > 0 ? ((GameScreen4)var0).pointerBuffer : null;
   }

   public static boolean[] getKeyHeld() {
      return Keys.getStatus() < 0 ? keyHeld : null;
   }

   public static String decodeHint(Object var0, int var1, int var2, int var3) {
      return StringDecoder.getStateZero() > 0 ? null : LayoutUtil.decodeHint((short[])var0, var1, var2, var3);
   }

   // table the encoded string constants are decoded from
   public static short[] getEncodedShorts() {
      return StringCrypt.getStateNeg() < 0 ? encodedShorts : null;
   }

   /**
    * When the flag value is negative the form is left unconfigured, yet showChoices still shows
    * it.
    */
   public static void invokeChoiceForm(Object var0, Object var1, Object var2, Object var3, byte var4, byte var5) {
      if (FlagChecks.getFlagValue() >= 0) {
         ((GameScreen5)var0).setup((String)var1, (TextRecord[])var2, (String)var3, var4, var5);
      }

   }

   public static String decodeText(Object var0, int var1, int var2, int var3) {
      return FlagChecks.getFlagValue() > 0 ? StringUtil.decodeText((short[])var0, var1, var2, var3) : null;
   }

   /**
    * Yields 0 unless the retry count is positive, so each decode argument then reduces to its bare
    * constant.
    */
   public static int safeInt(Object var0) {
      return StringUtil.getRetryCount() > 0 ? HttpHelper.toInt(var0) : 0;
   }

   public static String decodeButton(Object var0, int var1, int var2, int var3) {
      return FlagChecks.getFlagValue() > 0 ? Keys.decodeKey((short[])var0, var1, var2, var3) : null;
   }

   static {
      new GameText();
      rootNode = new ItemMenu();
      inputLocked = false;
      fullscreen = false;
      smallDisplay = true;
      fontSize = 0;
      title = LayoutUtil.getDefaultTitle();
      sessionFlag = -1;
      keyRepeat = 4;
      touchState = -1;
      colorTable = new int[]{19129, 19129, 19129, 19129, 19129, 19129};
      stateTable = new int[]{0, 0, 1, 0, 0, 0, 0};
      baseTime = 0L;
      short[] shorts = getEncodedShorts();
      int key = safeInt(StringUtil.getPendingTextKey());
      pendingText = decodeLabel(shorts, 0x1aaec4 ^ safeInt(LayoutUtil.getPendingTextOffset()), 0x1aaedc ^ safeInt(FlagChecks.getPendingTextCount()), 0x1aa121 ^ key);
      pointerDown = false;
      repaintNeeded = false;
      pointerHeld = false;
      dialogOpen = false;
      scrollActive = false;
      firstFrame = false;
      exitRequested = false;
      // Fixed defaults of 25 and 14, which nothing in this class changes.
      fontHeight = 25;
      lineHeight = 14;
      scrollOffset = 0;
      lastTickTime = 0L;
      keyStates = new boolean[30];
      keyHeld = new boolean[30];
      keyLatched = new boolean[30];
      suspended = false;
      sessionStart = 0L;
      sessionRetries = 0;
   }

   /**
    * lastKey records only digits, codes 65 to 122, newline, backspace, carriage return and space.
    * The key goes to the first of the pending form, the current menu or the pending menu,
    * otherwise to the current state. The letters r, t, y, u and i in either case then set indices
    * 21, 23, 25, 27 and 29, and the code itself sets its key and latch entries.
    */
   public final void keyPressed(int var1) {
      if (Resources.canAccept() && (var1 >= 48 && var1 <= 57 || var1 >= 65 && var1 <= 122 || var1 == 10 || var1 == 8 || var1 == 13 || var1 == 32)) {
         lastKey = var1;
      }

      GameScreen4.modified = true;
      if (BoundsUtil.getPendingForm() != null) {
         LayoutUtil.handleKey(BoundsUtil.getPendingForm(), var1);
      } else if (FlagChecks.getCurrentMenu() != null) {
         LayoutUtil.handleKey(FlagChecks.getCurrentMenu(), var1);
      } else if (FlagChecks.hasPendingMenu()) {
         StringDecoder.handleKey(LayoutUtil.getPendingMenu(), var1);
      } else {
         HttpHelper.dispatchKey(StringDecoder.getCurrentState(), var1);
      }

      if (Resources.canAccept()) {
         if (getLastKey() != 114 && getLastKey() != 82) {
            if (getLastKey() != 116 && getLastKey() != 84) {
               if (getLastKey() != 121 && getLastKey() != 89) {
                  if (getLastKey() != 117 && getLastKey() != 85) {
                     if (getLastKey() == 105 || getLastKey() == 73) {
                        LayoutUtil.getKeyStates()[29] = true;
                        LayoutUtil.getLatchStates()[29] = true;
                     }
                  } else {
                     LayoutUtil.getKeyStates()[27] = true;
                     LayoutUtil.getLatchStates()[27] = true;
                  }
               } else {
                  LayoutUtil.getKeyStates()[25] = true;
                  LayoutUtil.getLatchStates()[25] = true;
               }
            } else {
               LayoutUtil.getKeyStates()[23] = true;
               LayoutUtil.getLatchStates()[23] = true;
            }
         } else {
            LayoutUtil.getKeyStates()[21] = true;
            LayoutUtil.getLatchStates()[21] = true;
         }
      }

      switch(var1) {
      case -7:
         LayoutUtil.getKeyStates()[13] = true;
         LayoutUtil.getLatchStates()[13] = true;
         break;
      case -6:
         LayoutUtil.getKeyStates()[12] = true;
         LayoutUtil.getLatchStates()[12] = true;
         break;
      case -5:
      case 10:
         LayoutUtil.getKeyStates()[5] = true;
         LayoutUtil.getLatchStates()[5] = true;
         break;
      case -4:
         LayoutUtil.getKeyStates()[6] = true;
         LayoutUtil.getLatchStates()[6] = true;
         break;
      case -3:
         LayoutUtil.getKeyStates()[4] = true;
         LayoutUtil.getLatchStates()[4] = true;
         break;
      case -2:
         LayoutUtil.getKeyStates()[8] = true;
         LayoutUtil.getLatchStates()[8] = true;
         break;
      case -1:
         LayoutUtil.getKeyStates()[2] = true;
         LayoutUtil.getLatchStates()[2] = true;
         break;
      case 35:
         LayoutUtil.getKeyStates()[11] = true;
         LayoutUtil.getLatchStates()[11] = true;
         break;
      case 42:
         LayoutUtil.getKeyStates()[10] = true;
         LayoutUtil.getLatchStates()[10] = true;
         break;
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
         // Digits map to indices 20 to 29, e.g. '5' (53) gives 25, the same index the letter y
         // sets.
         LayoutUtil.getKeyStates()[var1 - 28] = true;
         LayoutUtil.getLatchStates()[var1 - 28] = true;
      }

   }

   /**
    * Wraps the platform Graphics in the per-canvas buffer, then draws the current state, the ready
    * overlay and the current menu. Exactly one of the pending form, the target or the pending menu
    * is drawn next, then the common layer, and finally the pending layout across the full canvas
    * when items are pending.
    */
   public final void paint(javax.microedition.lcdui.Graphics form) {
      getPointerBuffer(this).graphics = LayoutUtil.wrapForm(form);
      StringUtil.bindForm(StringDecoder.getCurrentState(), getPointerBuffer(this));
      if (Keys.isReady()) {
         Keys.setReady(BoundsUtil.getInstance(), getPointerBuffer(this));
         BoundsUtil.bindReady(BoundsUtil.getInstance(), getPointerBuffer(this));
      }

      if (FlagChecks.getCurrentMenu() != null) {
         Keys.attachMenu(FlagChecks.getCurrentMenu(), getPointerBuffer(this));
      }

      if (BoundsUtil.getPendingForm() != null) {
         Keys.attachMenu(BoundsUtil.getPendingForm(), getPointerBuffer(this));
      } else if (HttpHelper.hasTarget(BoundsUtil.getTarget())) {
         Resources.bindTarget(BoundsUtil.getTarget(), getPointerBuffer(this));
      } else if (FlagChecks.hasPendingMenu()) {
         LayoutUtil.bindPending(LayoutUtil.getPendingMenu(), getPointerBuffer(this));
      }

      Resources.drawCommon(getPointerBuffer(this));
      if (StringDecoder.getPendingCount() > 0) {
         HttpHelper.resetBounds(getPointerBuffer(this), 0);
         StringDecoder.layoutForm(getPointerBuffer(this), 0, 0, StringUtil.getCanvasWidth(), StringUtil.getCanvasHeight());
      }

   }

   public final void keyReleased(int var1) {
      if (Resources.canAccept()) {
         lastKey = 0;
      }

      // Arrow and fire keys clear both key and latch entries. Soft keys, '#', '*' and digits clear
      // only the key entry, leaving the latch for clearLatch or clearLatches. Letter presses are
      // not undone here.
      switch(var1) {
      case -7:
         LayoutUtil.getKeyStates()[13] = false;
         break;
      case -6:
         LayoutUtil.getKeyStates()[12] = false;
         break;
      case -5:
      case 10:
         LayoutUtil.getKeyStates()[5] = false;
         LayoutUtil.getLatchStates()[5] = false;
         break;
      case -4:
         LayoutUtil.getKeyStates()[6] = false;
         LayoutUtil.getLatchStates()[6] = false;
         break;
      case -3:
         LayoutUtil.getKeyStates()[4] = false;
         LayoutUtil.getLatchStates()[4] = false;
         break;
      case -2:
         LayoutUtil.getKeyStates()[8] = false;
         LayoutUtil.getLatchStates()[8] = false;
         break;
      case -1:
         LayoutUtil.getKeyStates()[2] = false;
         LayoutUtil.getLatchStates()[2] = false;
         break;
      case 35:
         LayoutUtil.getKeyStates()[11] = false;
         break;
      case 42:
         LayoutUtil.getKeyStates()[10] = false;
         break;
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
         LayoutUtil.getKeyStates()[var1 - 28] = false;
      }

   }

   /** The frame loop: one update and one repaint every 50 ms (20 frames a second). */
   public final void run() {
      while (true) {
         long start = System.currentTimeMillis();
         update();
         repaint();
         serviceRepaints();
         // The sleep is 50 ms minus the time the frame took, e.g. 30 ms of work sleeps 20. A frame
         // that takes 50 ms or more still sleeps 1 ms, and interruptions are ignored.
         long wait = 50L - (System.currentTimeMillis() - start);
         try {
            Thread.sleep(wait > 0L ? wait : 1L);
         } catch (InterruptedException e) {
         }
      }
   }

   public final void update() {
      // Derived from Keys.getTick() rather than from the previous frameIndex.
      frameIndex = Keys.getTick() + 1;
      if (frameIndex > 10000) {
         frameIndex = 0;
      }

      if (Keys.getTick() % 5 == 0) {
         lastTickTime = HttpHelper.getTime();
      }

      if (StringDecoder.getPendingCount() > 0) {
         scrollOffset = StringDecoder.getPendingCount() - StringUtil.getCanvasHeight() / 10;
      }

      if (Keys.isReady()) {
         BoundsUtil.updateKeys(BoundsUtil.getInstance());
         StringUtil.refreshState(BoundsUtil.getInstance());
         FlagChecks.updateFlags(BoundsUtil.getInstance());
         HttpHelper.advanceState(BoundsUtil.getInstance());
      }

      // Only the first matching branch runs: the pending form, then the target, then the current
      // menu, then the pending menu, otherwise the current state.
      if (BoundsUtil.getPendingForm() != null) {
         Resources.clearForm(BoundsUtil.getPendingForm());
      } else if (HttpHelper.hasTarget(BoundsUtil.getTarget())) {
         HttpHelper.bindTargetState(BoundsUtil.getTarget());
         StringUtil.bindTargetState(BoundsUtil.getTarget());
      } else if (FlagChecks.getCurrentMenu() != null) {
         Resources.clearForm(FlagChecks.getCurrentMenu());
      } else if (FlagChecks.hasPendingMenu()) {
         Resources.updatePending(LayoutUtil.getPendingMenu());
         HttpHelper.refreshPending(LayoutUtil.getPendingMenu());
      } else {
         Resources.clearAll(StringDecoder.getCurrentState());
         StringDecoder.clearState(StringDecoder.getCurrentState());
      }

      // Runs after the branch above, so this tick's handling sees input before it is flushed.
      Resources.flushInput();
      StringDecoder.updateState(StringDecoder.getCurrentState());
      // Cleared here so that a press or release flag lasts a single update.
      firstFrame = false;
      // Counts the busy period down by one each tick, e.g. a remaining count of 1 writes 0 and
      // clears ActionHandler.busy.
      if (Keys.getRemainingCount() > 0) {
         int remaining = Keys.getRemainingCount() - 1;
         ActionHandler.busyTicks = remaining;
         if (remaining == 0) {
            ActionHandler.busy = false;
         }
      }

      // Once a session is 600000 ms (ten minutes) old, a random index into Keys.getNames()
      // rebuilds the session key. sessionStart is then set to the current time, so this repeats
      // every ten minutes. getSessionStart yields 0 when the retry count is not positive, which
      // skips the whole step.
      if (getSessionStart() != 0L && HttpHelper.getTime() - getSessionStart() >= 600000L) {
         sessionStart = HttpHelper.getTime();
         // The random index is bounded by the number of names, and the new key is built from the
         // decoded session prefix text followed by the chosen name.
         sessionRetries = Resources.randomRange(Keys.getNames().length);
         StringBuffer var10000 = new StringBuffer(StringDecoder.getSessionText(StringDecoder.getSessionPrefix()));
         BoundsUtil.setSessionKey(BoundsUtil.getSessionKey(FlagChecks.appendText(var10000, Keys.getNames()[getSessionRetries()])));
      }

   }
}
