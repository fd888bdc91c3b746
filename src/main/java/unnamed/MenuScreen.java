/*
 * Shows a centered, scrollable detail box for one MapEntry and turns its soft-key commands into
 * game actions. open stores the entry and a kind byte, runs layout through layoutIfNeeded, and
 * builds UiWidget commands whose numeric codes come back into onPointerDown. layout wraps two
 * texts to the box width, totals the content height and sizes a TrendTracker and the Scroller from
 * the overflow. paint draws the frame, an icon that may animate through animFrames, several
 * composed text rows, the wrapped lines, option rows and details, all shifted by the scroll offset
 * that handleSoftKeys moves one row per key press. The static accessors read the instance fields
 * behind a check on another class's state and return null or zero when the check fails.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

/**
 * Extends MenuScreen2, which supplies leftCard, rightCard and the base paint, key, hide and attach
 * behaviour that the overrides below call after their own work.
 */
public final class MenuScreen extends MenuScreen2 {
    /**
     * Read only through getShortTable; each decode call below passes it with three ints formed by
     * XOR of a literal constant with a value from xorKey.
     */
    private static final short[] short_ = {1072, 1591, 2848, 2859, 2430, 1682, 3033, 3033, 3033, 3033, 477, 455, 1610, 1605, 1631, 1599, 1573, 2102, 2073, 2068, 2075, 2090, 2086, 2070, 2055, 2064, 2064, 2075, 2133, 2072, 2064, 2075, 2048, 2590, 2609, 2620, 2611, 2562, 2574, 2622, 2607, 2616, 2616, 2611, 2685, 2608, 2616, 2611, 2600, 2671, 927, 1509, 1830};

    /**
     * Holds the current scroll offset in y and its limit in maxY; handleSoftKeys keeps y within 0
     * and the scroll maximum, and paint shifts the content by it.
     */
    private Scroller scrollState;
    /**
     * Frame order for a three-frame icon strip: frames 0, 1, 2, 1, so the animation steps back and
     * forth instead of jumping from the last frame to the first.
     */
    private byte[] animFrames;
    /**
     * Position within animFrames, not a frame number; paint advances it modulo the array length.
     */
    private byte animIndex;
    /**
     * Left edge of the box, set by setSize so that the box is centered horizontally on screen.
     */
    private int originX;
    /**
     * Top edge of the box, set by setSize so that the box is centered vertically on screen.
     */
    private int originY;
    /**
     * Box width after setSize has clamped it to the screen width minus 20.
     */
    private int width;
    /**
     * Box height: it starts equal to the width and is then clamped to the screen height minus 20.
     */
    private int height;
    /**
     * Space kept at the bottom of the box for touch labels; it stays 0 unless Keys.isEnabled() is
     * true when the screen is built.
     */
    private int margin;
    /**
     * Entry being shown; open returns and clears the screen when this is null, so layout and paint
     * always see an entry.
     */
    private MapEntry item;
    /**
     * Main text of the entry, wrapped to the box width minus 10 and drawn after the four fixed
     * rows.
     */
    private String[] wrappedLines;
    /**
     * Second text of the entry, wrapped the same way and drawn last, below the option rows.
     */
    private String[] wrappedDetails;
    /**
     * Set by open: 1 builds only a back command, 0 builds the full command set, and onPointerDown
     * case 0 branches on it the same way.
     */
    private byte kind;
    /**
     * The int passed to each UiWidget constructor below is the command code that later reaches
     * onPointerDown.
     */
    private UiWidget okCommand;
    private UiWidget cancelCommand;
    private UiWidget optionCommand;
    private UiWidget helpCommand;
    private UiWidget exitCommand;
    private UiWidget soundCommand;
    private UiWidget musicCommand;
    private UiWidget nextCommand;
    private UiWidget prevCommand;
    private UiWidget closeCommand;
    private UiWidget infoCommand;
    private UiWidget statsCommand;
    private UiWidget saveCommand;
    private UiWidget loadCommand;
    /**
     * Text box made anew by cases 3, 4, 8, 9 and 13 of onPointerDown; cases 5 and 10 read the
     * entered text back from it.
     */
    private ChoicePanel popup;
    /**
     * Built by layout from the box geometry and the overflow height; touch handling and onHide
     * take the scroll range from it.
     */
    private TrendTracker panel;
    /**
     * Cleared at the end of each layout and in onHide; layoutIfNeeded checks
     * StringDecoder.needsLayout() rather than this field.
     */
    public static boolean needsLayout = true;

    public MenuScreen() {
        // The Scroller must exist before the first layout, because layout passes it to
        // LayoutUtil.initPanel.
        this.scrollState = new Scroller();
        this.animFrames = new byte[]{0, 1, 2, 1};
        this.animIndex = 0;
        this.margin = 0;
        // Only touch mode reserves a bottom margin; otherwise the content may use the whole box
        // height.
        if (Keys.isEnabled()) {
            this.margin = FlagChecks.defaultMargin();
        }
        // Starts as a 180-pixel square box, which setSize clamps and centers; layout widens it to
        // 220 when the text is long.
        applyWidth(this, 180);
    }

    // Static gates, forwarders and hidden-string seeds called from PlayScreen.
    public static int checkState() { return 1; }

    /**
     * Forwards the shared screen width held by GameScreen4.
     */
    public static int screenWidth() {
        return GameScreen4.screenWidth;
    }

    public static int selectedRowOf(Object board) { // the row the keys or a tap selected
        return ((PlayerState) board).index;
    }

    /**
     * Sends a command code and argument to the handler's onPointerDown, the same entry point that
     * this class's command widgets use.
     */
    public static void dispatch(Object screen, int command, int argument) {
        ((BaseHandler) screen).onPointerDown(command, argument);
    }

    public static void showInput(Object dialog, Object prompt, Object widget, boolean allowOk, String title) { // a text box, as MenuScreen's own prompts (Resources.configure)
        ((ChoicePanel) dialog).setPageData((String) prompt, (UiWidget) widget, allowOk, title);
    }

    /**
     * Returns the shared "please wait" text from GameTextBase.
     */
    public static String waitText() {
        return GameTextBase.pleaseWaitText;
    }

    // seeds and decoders of the hidden strings
    public static Object confirmKey() { return ""; }
    public static Object detailKey() { return ""; }
    public static Object detailAltKey() { return ""; }
    public static Object redoKey() { return ""; }
    public static Object resetKey() { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }

    // guesses: which label each is cannot be read
    public static String toggleLabel() {
        return GameTextBase.soundSettingsText;
    }

    public static String resetLabel() {
        return GameTextBase.retryText;
    }

    public static Object levelPrefix() {
        return GameTextBase.levelText;
    }

    public static String offSuffix() {
        return GameTextBase.disableText;
    }

    public static String confirmSeparator() {
        return GameTextBase.orText;
    }

    public static char lineBreak() {
        return '\n';
    }

    /**
     * Returns the tile cache array shared through Entity, not a copy made here.
     */
    public static ImageLoader[] images() {
        return Entity.tileCache;
    }

    /**
     * Reports the Entity.compact flag.
     */
    public static boolean useSimpleGraphics() {
        return Entity.compact;
    }

    // guess: the rank list (GameScreen5 mode 13)
    public static Object scoreScreen() {
        // initFirstLayout runs before the screen is returned, so the caller gets a screen that is
        // already laid out.
        GameScreen5 screen = new GameScreen5();
        screen.initFirstLayout();
        return screen;
    }

    public static void prepare(Object screen) { // the events list lays its entries out (it is then attached over the screen that is up)
        ((ChoiceMenu) screen).initLayout();
    }

    /**
     * Runs layout only when StringDecoder.needsLayout() is zero or negative; open and onHide both
     * come through here.
     */
    public static void layoutIfNeeded(Object obj) {
        if (StringDecoder.needsLayout() <= 0) {
            ((MenuScreen) obj).layout();
        }
    }

    /**
     * Returns null instead of the stored entry when FlagChecks.flag() is zero or negative, and
     * open then treats the screen as having no entry.
     */
    public static MapEntry getItem(Object obj) {
        MapEntry mapEntry = null;
        if (FlagChecks.flag() > 0) {
            mapEntry = ((MenuScreen) obj).item;
        }
        return mapEntry;
    }

    /**
     * Resizes only when FlagChecks.flag() is zero or more; in any other case the current geometry
     * stays as it is.
     */
    public static void applyWidth(Object obj, int i) {
        if (FlagChecks.flag() >= 0) {
            ((MenuScreen) obj).setSize(i);
        }
    }

    /**
     * The remaining static getters follow one pattern: cast the object to MenuScreen, and return a
     * field only when another class's state check passes, or null, 0 or false when it fails.
     */
    public static UiWidget getInfoCommand(Object obj) {
        UiWidget uiWidget = null;
        if (HttpHelper.level() >= 0) {
            uiWidget = ((MenuScreen) obj).infoCommand;
        }
        return uiWidget;
    }

    public static ChoicePanel getPopup(Object obj) {
        ChoicePanel choicePanel = null;
        if (StringCrypt.state() < 0) {
            choicePanel = ((MenuScreen) obj).popup;
        }
        return choicePanel;
    }

    /**
     * Returns 0 unless BoundsUtil.state() is negative; layout and paint derive the visible content
     * height from this value.
     */
    public static int getHeight(Object obj) {
        int i = 0;
        if (BoundsUtil.state() < 0) {
            i = ((MenuScreen) obj).height;
        }
        return i;
    }

    public static TrendTracker getPanel(Object obj) {
        TrendTracker frame = null;
        if (StringCrypt.state() < 0) {
            frame = ((MenuScreen) obj).panel;
        }
        return frame;
    }

    public static UiWidget getExitCommand(Object obj) {
        UiWidget uiWidget = null;
        if (StringDecoder.needsLayout() < 0) {
            uiWidget = ((MenuScreen) obj).exitCommand;
        }
        return uiWidget;
    }

    public static UiWidget getPrevCommand(Object obj) {
        UiWidget uiWidget = null;
        if (FlagChecks.flag() > 0) {
            uiWidget = ((MenuScreen) obj).prevCommand;
        }
        return uiWidget;
    }

    public static UiWidget getCloseCommand(Object obj) {
        UiWidget uiWidget = null;
        if (FlagChecks.flag() >= 0) {
            uiWidget = ((MenuScreen) obj).closeCommand;
        }
        return uiWidget;
    }

    public static int getOriginY(Object obj) {
        int i = 0;
        if (BoundsUtil.state() < 0) {
            i = ((MenuScreen) obj).originY;
        }
        return i;
    }

    /**
     * Passes the table and the three ints to StringUtil.decodeShorts when StringUtil.count() is
     * zero or more; the object must be a short array, or the cast throws ClassCastException.
     */
    public static String decodeHint(Object obj, int i, int i2, int i3) {
        String str = null;
        if (StringUtil.count() >= 0) {
            str = StringUtil.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    public static byte getKind(Object obj) {
        byte b = 0;
        if (StringCrypt.state() < 0) {
            b = ((MenuScreen) obj).kind;
        }
        return b;
    }

    /**
     * Same shape as decodeHint, but delegates to StringDecoder and requires FlagChecks.flag() to
     * be positive.
     */
    public static String decodeText(Object obj, int i, int i2, int i3) {
        String str = null;
        if (FlagChecks.flag() > 0) {
            str = StringDecoder.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    /**
     * Same shape, delegating to LayoutUtil.decodeShorts when FlagChecks.flag() is positive.
     */
    public static String decodeLabel(Object obj, int i, int i2, int i3) {
        String str = null;
        if (FlagChecks.flag() > 0) {
            str = LayoutUtil.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    public static int getOriginX(Object obj) {
        int i = 0;
        if (HttpHelper.level() > 0) {
            i = ((MenuScreen) obj).originX;
        }
        return i;
    }

    public static UiWidget getStatsCommand(Object obj) {
        UiWidget uiWidget = null;
        if (Resources.count() >= 0) {
            uiWidget = ((MenuScreen) obj).statsCommand;
        }
        return uiWidget;
    }

    public static UiWidget getMusicCommand(Object obj) {
        UiWidget uiWidget = null;
        if (StringUtil.count() >= 0) {
            uiWidget = ((MenuScreen) obj).musicCommand;
        }
        return uiWidget;
    }

    public static UiWidget getOptionCommand(Object obj) {
        UiWidget uiWidget = null;
        if (StringCrypt.state() <= 0) {
            uiWidget = ((MenuScreen) obj).optionCommand;
        }
        return uiWidget;
    }

    public static int getWidth(Object obj) {
        int i = 0;
        if (Resources.count() >= 0) {
            i = ((MenuScreen) obj).width;
        }
        return i;
    }

    /**
     * Same shape, delegating to BoundsUtil.decodeShorts when Resources.count() is positive.
     */
    public static String decodeString(Object obj, int i, int i2, int i3) {
        String str = null;
        if (Resources.count() > 0) {
            str = BoundsUtil.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    public static Scroller getScrollState(Object obj) {
        Scroller scroller = null;
        if (StringCrypt.state() <= 0) {
            scroller = ((MenuScreen) obj).scrollState;
        }
        return scroller;
    }

    /**
     * Same shape, delegating to Keys.decodeShorts when Resources.count() is positive.
     */
    public static String decodeCaption(Object obj, int i, int i2, int i3) {
        String str = null;
        if (Resources.count() > 0) {
            str = Keys.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    public static byte getAnimIndex(Object obj) {
        byte b = 0;
        if (BoundsUtil.state() < 0) {
            b = ((MenuScreen) obj).animIndex;
        }
        return b;
    }

    public static String[] getWrappedDetails(Object obj) {
        String[] strArr = null;
        if (StringUtil.count() > 0) {
            strArr = ((MenuScreen) obj).wrappedDetails;
        }
        return strArr;
    }

    public static String[] getWrappedLines(Object obj) {
        String[] strArr = null;
        if (Resources.count() > 0) {
            strArr = ((MenuScreen) obj).wrappedLines;
        }
        return strArr;
    }

    public static UiWidget getCancelCommand(Object obj) {
        UiWidget uiWidget = null;
        if (StringDecoder.needsLayout() < 0) {
            uiWidget = ((MenuScreen) obj).cancelCommand;
        }
        return uiWidget;
    }

    // encoded string table read by the decode helpers
    public static short[] getShortTable() {
        // Hands out the static table only when StringDecoder.needsLayout() is negative; in any
        // other case the decode helpers receive null.
        short[] sArr = null;
        if (StringDecoder.needsLayout() < 0) {
            sArr = short_;
        }
        return sArr;
    }

    public static UiWidget getSaveCommand(Object obj) {
        UiWidget uiWidget = null;
        if (BoundsUtil.state() < 0) {
            uiWidget = ((MenuScreen) obj).saveCommand;
        }
        return uiWidget;
    }

    public static byte[] getAnimFrames(Object obj) {
        byte[] bArr = null;
        if (FlagChecks.flag() > 0) {
            bArr = ((MenuScreen) obj).animFrames;
        }
        return bArr;
    }

    /**
     * Same shape, delegating to FlagChecks.decodeShorts when StringDecoder.needsLayout() is
     * negative.
     */
    public static String decodeTitle(Object obj, int i, int i2, int i3) {
        String str = null;
        if (StringDecoder.needsLayout() < 0) {
            str = FlagChecks.decodeShorts((short[]) obj, i, i2, i3);
        }
        return str;
    }

    // derives the key material that the decode calls combine with constants
    public static int xorKey(Object obj) {
        // Returns HttpHelper.keyOf(obj) when BoundsUtil.state() is zero or negative, or 0 in any
        // other case; each decode call XORs this value into its literal constants.
        int i = 0;
        if (BoundsUtil.state() <= 0) {
            i = HttpHelper.keyOf(obj);
        }
        return i;
    }

    public static UiWidget getLoadCommand(Object obj) {
        UiWidget uiWidget = null;
        if (FlagChecks.flag() >= 0) {
            uiWidget = ((MenuScreen) obj).loadCommand;
        }
        return uiWidget;
    }

    public static UiWidget getNextCommand(Object obj) {
        UiWidget uiWidget = null;
        if (StringCrypt.state() <= 0) {
            uiWidget = ((MenuScreen) obj).nextCommand;
        }
        return uiWidget;
    }

    public static UiWidget getOkCommand(Object obj) {
        UiWidget uiWidget = null;
        if (Resources.count() > 0) {
            uiWidget = ((MenuScreen) obj).okCommand;
        }
        return uiWidget;
    }

    public static int getMargin(Object obj) {
        int i = 0;
        if (Resources.count() > 0) {
            i = ((MenuScreen) obj).margin;
        }
        return i;
    }

    public static UiWidget getHelpCommand(Object obj) {
        UiWidget uiWidget = null;
        if (Resources.count() > 0) {
            uiWidget = ((MenuScreen) obj).helpCommand;
        }
        return uiWidget;
    }

    public static UiWidget getSoundCommand(Object obj) {
        UiWidget uiWidget = null;
        if (Resources.count() >= 0) {
            uiWidget = ((MenuScreen) obj).soundCommand;
        }
        return uiWidget;
    }

    /**
     * Casts to a MIDP Image and asks ImageUtil for its height; paint uses the result to spot an
     * image that holds three 18-pixel frames.
     */
    public static int getImageHeight(Object obj) {
        int i = 0;
        if (BoundsUtil.state() <= 0) {
            i = ImageUtil.getHeight((Image) obj);
        }
        return i;
    }

    private void layout() {
        // A long main text or long second text widens the box from 180 to 220 before wrapping, and
        // setSize still clamps the wider box to the screen.
        if (HttpHelper.measure(StringUtil.textOf(getItem(this))) > 100) {
            applyWidth(this, 220);
        } else if (HttpHelper.measure(FlagChecks.labelOf(getItem(this))) > 100) {
            applyWidth(this, 220);
        }
        // Both texts wrap to the width minus 10, which leaves the 5-pixel left inset that paint
        // uses for textX and an equal gap on the right.
        this.wrappedLines = HttpHelper.wrap(StringDecoder.getDetailFont(), StringUtil.textOf(getItem(this)), getWidth(this) - 10);
        this.wrappedDetails = HttpHelper.wrap(StringDecoder.getDetailFont(), FlagChecks.labelOf(getItem(this)), getWidth(this) - 10);
        // Content height is the title band (lineSpacing + 2) plus six rows and both wrapped
        // blocks; e.g. lineSpacing 12, rowHeight 14, 3 detail lines and 4 main lines give 14 + 13
        // * 14 = 196.
        int length = StringDecoder.lineSpacing() + 2 + (getWrappedDetails(this).length + 6 + getWrappedLines(this).length) * HttpHelper.rowHeight();
        if (Resources.getOptions(getItem(this)) != null) {
            // Each option row takes 20 pixels, plus 5 after the list, to match paint's option
            // loop; with two options the 196 above becomes 241.
            length += Resources.getOptions(getItem(this)).length * 20 + 5;
        }
        // content taller than the visible area becomes scrollable by the overflow
        if (length > getHeight(this) - StringDecoder.lineSpacing() - getMargin(this) - 5) {
            // Visible height is the box height less the title band, the margin and 5; for height
            // 220, lineSpacing 12 and margin 0 that is 203, so 241 of content gives the tracker an
            // overflow of 38.
            this.panel = new TrendTracker(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this), 0, 0, length - (getHeight(this) - StringDecoder.lineSpacing() - getMargin(this) - 5));
        } else {
            // Content that fits gets an overflow of 0, which leaves nothing to scroll.
            this.panel = new TrendTracker(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this), 0, 0, 0);
        }
        // The Scroller's range comes from the tracker built just above, so the tracker must be
        // rebuilt before this call.
        LayoutUtil.initPanel(getScrollState(this), 0, LayoutUtil.panelHeight(getPanel(this)), 0, 0);
        needsLayout = false;
    }

    private void setSize(int i) {
        // Height is copied from the requested width before either value is clamped, so the box
        // starts square.
        this.width = i;
        this.height = this.width;
        // Each side is capped at 20 less than the screen; on a 176 x 208 screen a 220 request
        // becomes 156 wide and 188 tall.
        if (getHeight(this) > StringUtil.screenHeight() - 20) {
            this.height = StringUtil.screenHeight() - 20;
        }
        if (getWidth(this) > StringUtil.screenWidth() - 20) {
            this.width = StringUtil.screenWidth() - 20;
        }
        // Centers the box on the screen center; with a center x of 88 and width 156, originX is 88
        // - 78 = 10.
        this.originX = StringDecoder.screenCenterX() - getWidth(this) / 2;
        this.originY = HttpHelper.screenCenterY() - getHeight(this) / 2;
    }

    public final void open(MapEntry mapEntry, byte b) {
        // kind and item are stored first because getItem and onPointerDown read the fields back
        // through the accessors.
        this.kind = (byte) b;
        this.item = mapEntry;
        if (getItem(this) == null) {
            // With no entry the screen clears its scroll area and that area's own scroll area,
            // then returns before any command is built.
            Resources.clearState(LayoutUtil.getScrollArea(this), LayoutUtil.getScrollArea(LayoutUtil.getScrollArea(this)));
            return;
        }
        // Layout has to come before the commands so that the geometry used by the touch labels at
        // the end of this method is current.
        layoutIfNeeded(this);
        // Close (code -1) and cancel (code 2) are built for both kinds; close always becomes the
        // right soft key further down.
        this.closeCommand = new UiWidget(LayoutUtil.getCancelText(), -1, this);
        this.cancelCommand = new UiWidget(Keys.getCloseText(), 2, this);
        if (b == 1) {
            // For kind 1 the cancel command is relabeled as "back" and becomes the only left soft
            // key.
            getCancelCommand(this).name = Keys.getBackLabel();
            leftCard = getCancelCommand(this);
        } else if (b == 0) {
            this.okCommand = new UiWidget(StringUtil.getOkText(), 0, this);
            // Option and help labels are the prompt text followed by different suffixes; their
            // codes 3 and 4 open text boxes in onPointerDown.
            this.optionCommand = new UiWidget(BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(HttpHelper.getPromptText())), Keys.getOptionSuffix())), 3, this);
            this.helpCommand = new UiWidget(BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(HttpHelper.getPromptText())), LayoutUtil.getHelpSuffix())), 4, this);
            StringBuffer buffer = new StringBuffer(StringDecoder.stringOf(BoundsUtil.getExitText()));
            short[] shortTable = getShortTable();
            int xorKey = xorKey(HttpHelper.exitLabelKey());
            // The exit label joins the exit text, a decoded segment and the exit suffix; code 6
            // sends the player id in onPointerDown.
            this.exitCommand = new UiWidget(BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buffer, decodeString(shortTable, 0x1ac188 ^ xorKey(StringUtil.exitLabelOffset()), 0xdcf8 ^ xorKey(BoundsUtil.exitLabelLength()), 0x1acdb8 ^ xorKey)), FlagChecks.getExitSuffix())), 6, this);
            this.soundCommand = new UiWidget(HttpHelper.getSelectLabel(), 7, this);
            this.musicCommand = new UiWidget(FlagChecks.getMusicLabel(), 8, this);
            this.nextCommand = new UiWidget(Keys.getNextLabel(), 9, this);
            // prevCommand is built with code 2, the same code as cancelCommand, so both run the
            // same branch of onPointerDown.
            this.prevCommand = new UiWidget(Resources.getPrevLabel(), 2, this);
            this.infoCommand = new UiWidget(StringDecoder.getInfoLabel(), 11, this);
            this.statsCommand = new UiWidget(Resources.getStatsLabel(), 12, this);
            this.saveCommand = new UiWidget(LayoutUtil.getSaveLabel(), 13, this);
            StringBuffer buffer2 = new StringBuffer(StringDecoder.stringOf(Resources.getLoadText()));
            short[] shortTable2 = getShortTable();
            int xorKey2 = xorKey(StringDecoder.loadLabelKey());
            this.loadCommand = new UiWidget(BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buffer2, decodeLabel(shortTable2, 0x1aba23 ^ xorKey(Resources.loadLabelOffset()), 0x1aa7bb ^ xorKey(Keys.loadLabelLength()), 0x1ab095 ^ xorKey2)), LayoutUtil.getLoadSuffix())), 14, this);
            // With kind 0 the OK command (code 0) is the left soft key and opens the command list.
            leftCard = getOkCommand(this);
        }
        // Any kind other than 0 or 1 still gets close as its right key but has no left key set
        // here.
        rightCard = getCloseCommand(this);
        if (Keys.isEnabled()) {
            // Touch mode draws the center button's title at the bottom center of the box, half the
            // default margin plus 4 pixels above the bottom edge, and draws the left-card area
            // near the top right corner.
            LayoutUtil.drawLabel(LayoutUtil.getCenterButton(this), getOriginX(this) + getWidth(this) / 2, getOriginY(this) + getHeight(this) - FlagChecks.defaultMargin() / 2 - 4, BoundsUtil.getAlignCenter(), StringDecoder.getTitle(LayoutUtil.getCenterButton(this)));
            LayoutUtil.drawLabel(Keys.getLeftCardArea(this), getOriginX(this) + getWidth(this) - 12, getOriginY(this) + 10, BoundsUtil.getAlignRight(), LayoutUtil.getDefaultArg());
        }
    }

    @Override
    public final void handleSoftKeys() {
        // Scrolling is skipped entirely when the content fits, so the base key handling sees every
        // key.
        if (StringUtil.getScrollMax(getScrollState(this)) > 0) {
            // Flag index 2 (up) is checked before index 8 (down), so up wins when both are set.
            if (LayoutUtil.getScrollFlags()[2]) {
                if (FlagChecks.getScrollPos(getScrollState(this)) > 0) {
                    Scroller scroller = getScrollState(this);
                    // Moves up by one text row; the check below clamps a negative result to 0.
                    scroller.y = FlagChecks.getScrollPos(scroller) - HttpHelper.rowHeight();
                }
                if (FlagChecks.getScrollPos(getScrollState(this)) < 0) {
                    getScrollState(this).y = 0;
                }
                // setScrollFlag(2) is called after either direction has moved the offset.
                FlagChecks.setScrollFlag(2);
            } else if (LayoutUtil.getScrollFlags()[8]) {
                if (FlagChecks.getScrollPos(getScrollState(this)) < StringUtil.getScrollMax(getScrollState(this))) {
                    Scroller scroller = getScrollState(this);
                    // Moves down by one row and is clamped to the maximum; with a maximum of 38,
                    // rowHeight 14 and y 30, the move gives 44, which is clamped to 38.
                    scroller.y = FlagChecks.getScrollPos(scroller) + HttpHelper.rowHeight();
                }
                if (FlagChecks.getScrollPos(getScrollState(this)) > StringUtil.getScrollMax(getScrollState(this))) {
                    getScrollState(this).y = StringUtil.getScrollMax(getScrollState(this));
                }
                FlagChecks.setScrollFlag(2);
            }
        }
        super.handleSoftKeys();
    }

    @Override
    public final void updateCards() {
        if (Keys.isEnabled()) {
            // In touch mode the tracker is passed to Resources.updateState before the base class
            // updates its soft keys.
            Resources.updateState(getPanel(this));
        }
        super.updateCards();
    }

    @Override
    public final void paint(ScaledGraphics scaledGraphics) {
        if (LayoutUtil.getScrollArea(this) != null) {
            // The screen underneath is painted first, so the box appears on top of it.
            StringUtil.paintScreen(LayoutUtil.getScrollArea(this), scaledGraphics);
        }
        // The box and its contents are drawn only while this screen owns the focus; with another
        // owner, only the screen underneath is painted.
        if (StringDecoder.getFocusOwner() == this) {
            Resources.resetClip(scaledGraphics);
            int originY = getOriginY(this);
            int originX = getOriginX(this);
            StringUtil.fillFrame(scaledGraphics, originX, originY, getWidth(this), getHeight(this), LayoutUtil.getFrameColor());
            int textX = originX + 5;
            int lineSpacing = StringDecoder.lineSpacing() + 2 + originY;
            // The content border starts below the title band and has the same visible height that
            // layout used to work out the overflow.
            HttpHelper.drawBorder(scaledGraphics, getOriginX(this), lineSpacing, getWidth(this), getHeight(this) - StringDecoder.lineSpacing() - getMargin(this) - 5);
            // Shifts the content up by the current scroll offset, so every row drawn after this
            // moves with the scroll position.
            LayoutUtil.drawScroll(scaledGraphics, 0, -StringDecoder.getSpacing(getScrollState(this)));
            StringUtil.drawSlot(scaledGraphics, LayoutUtil.getSlotImage(getItem(this)), getOriginX(this) + getWidth(this) / 2, lineSpacing + 4, 2);
            // The first text row sits one and a half rows below the title band, which leaves room
            // for the slot image drawn 4 pixels below it.
            int rowHeight = lineSpacing + (HttpHelper.rowHeight() + HttpHelper.rowHeight() / 2);
            BoundsUtil.drawTextLine(HttpHelper.getFont(), scaledGraphics, HttpHelper.getIconCaption(), textX, rowHeight, 0, true);
            ImageSlice y = HttpHelper.getSlice(FlagChecks.getItemId(getItem(this)));
            if (HttpHelper.getSliceImage(y) != null) {
                // an image three 18-pixel frames tall is animated frame by frame
                if (getImageHeight(StringDecoder.getSlotCell(HttpHelper.getSliceImage(y))) / 18 == 3) {
                    if (Keys.frameTick() % 6 == 0) {
                        int length = getAnimFrames(this).length;
                        // Advances once every sixth frame tick; the length check stops a modulo by
                        // zero if animFrames were ever empty.
                        this.animIndex = (byte) ((getAnimIndex(this) + 1) % (length == 0 ? 1 : length));
                    }
                    // The source y is the frame number times 18, so the order 0, 1, 2, 1 reads at
                    // y = 0, 18, 36, 18.
                    StringUtil.drawRegion(scaledGraphics, HttpHelper.getSliceImage(y), 0, getAnimFrames(this)[getAnimIndex(this)] * 18, 18, 18, 0, textX + 70, rowHeight + 6, 3);
                } else {
                    StringDecoder.drawIcon(scaledGraphics, HttpHelper.getSliceImage(y), textX + 70, rowHeight + 6, 3);
                }
            }
            BoundsUtil.drawTextLine(HttpHelper.getFont(), scaledGraphics, Keys.getNameOf(getItem(this)), textX + 78, rowHeight, 0, true);
            int rowHeight2 = rowHeight + HttpHelper.rowHeight();
            FontFace e2 = HttpHelper.getFont();
            StringBuffer buildPrefix = BoundsUtil.appendValue(new StringBuffer(StringDecoder.stringOf(StringUtil.getTextBase())), StringDecoder.getItemName(getItem(this)));
            short[] shortTable = getShortTable();
            int xorKey = xorKey(HttpHelper.amountTensKey());
            // The amount is written as two digits, tens then units: a count of 47 appends 4 here
            // and 7 in the next step, each after its own decoded separator.
            StringBuffer appendText = BoundsUtil.appendValue(FlagChecks.append(buildPrefix, decodeLabel(shortTable, 0x1ac96a ^ xorKey(StringUtil.amountTensOffset()), 0x1ab683 ^ xorKey(BoundsUtil.amountTensLength()), 0x1aa0a0 ^ xorKey)), Resources.getItemCount(getItem(this)) / 10);
            short[] shortTable2 = getShortTable();
            int xorKey2 = xorKey(BoundsUtil.amountUnitsKey());
            StringBuffer appendText2 = BoundsUtil.appendValue(FlagChecks.append(appendText, decodeHint(shortTable2, 0x1ab640 ^ xorKey(BoundsUtil.amountUnitsOffset()), 0x1abdc2 ^ xorKey(Keys.amountUnitsLength()), 0x1ac097 ^ xorKey2)), Resources.getItemCount(getItem(this)) % 10);
            short[] shortTable3 = getShortTable();
            int xorKey3 = xorKey(LayoutUtil.amountEndKey());
            StringBuffer buildPrefix2 = FlagChecks.append(appendText2, decodeHint(shortTable3, 0x1aaae5 ^ xorKey(BoundsUtil.amountEndOffset()), 0x1aaea8 ^ xorKey(Resources.amountEndLength()), 0x1acff2 ^ xorKey3));
            short[] shortTable4 = getShortTable();
            int xorKey4 = xorKey(StringUtil.statLabelKey());
            StringBuffer buildPrefix3 = FlagChecks.append(FlagChecks.append(buildPrefix2, decodeText(shortTable4, 0x1ab303 ^ xorKey(Keys.statLabelOffset()), 0x1ac523 ^ xorKey(Resources.statLabelLength()), 0x1aac19 ^ xorKey4)), StringDecoder.getStatText());
            short[] shortTable5 = getShortTable();
            int xorKey5 = xorKey(HttpHelper.statEndKey());
            // The stat row joins the prefix built above with a decoded label, the stat text,
            // another decoded label and the entry's stat value.
            BoundsUtil.drawTextLine(e2, scaledGraphics, BoundsUtil.bufferToString(BoundsUtil.appendValue(FlagChecks.append(buildPrefix3, decodeText(shortTable5, 0xdc89 ^ xorKey(StringDecoder.statEndOffset()), 0x1ab24b ^ xorKey(FlagChecks.statEndLength()), 0x1ab323 ^ xorKey5)), LayoutUtil.getStatValue(getItem(this)))), textX, rowHeight2, 0, true);
            int rowHeight3 = rowHeight2 + HttpHelper.rowHeight();
            FontFace e3 = HttpHelper.getFont();
            StringBuffer buildPrefix4 = BoundsUtil.appendValue(new StringBuffer(StringDecoder.stringOf(BoundsUtil.getLineBase())), HttpHelper.getSecondLabel(getItem(this)));
            short[] shortTable6 = getShortTable();
            int xorKey6 = xorKey(Keys.secondLineKey());
            BoundsUtil.drawTextLine(e3, scaledGraphics, BoundsUtil.bufferToString(BoundsUtil.appendValue(FlagChecks.append(buildPrefix4, decodeString(shortTable6, 0x1ac929 ^ xorKey(BoundsUtil.secondLineOffset()), 0x1aaea7 ^ xorKey(StringUtil.secondLineLength()), 0x1abc2c ^ xorKey6)), HttpHelper.getThirdLabel(getItem(this)))), textX, rowHeight3, 0, true);
            int rowHeight4 = rowHeight3 + HttpHelper.rowHeight();
            FontFace e4 = HttpHelper.getFont();
            StringBuffer buildPrefix5 = new StringBuffer(StringDecoder.stringOf(Resources.getFirstBase()[0]));
            short[] shortTable7 = getShortTable();
            int xorKey7 = xorKey(HttpHelper.thirdLineKey());
            BoundsUtil.drawTextLine(e4, scaledGraphics, BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buildPrefix5, decodeString(shortTable7, 0x1ab66d ^ xorKey(Resources.thirdLineOffset()), 0x6e2 ^ xorKey(LayoutUtil.thirdLineLength()), 0x1acfb9 ^ xorKey7)), StringUtil.getFourthLabel(getItem(this)))), textX, rowHeight4, 0, true);
            int rowHeight5 = rowHeight4 + HttpHelper.rowHeight();
            // Main text lines go below the four fixed rows, one row height apart, in the order
            // that wrap returned them.
            for (int line = 0; line < getWrappedLines(this).length; line++) {
                BoundsUtil.drawTextLine(StringDecoder.getDetailFont(), scaledGraphics, getWrappedLines(this)[line], textX, rowHeight5, 0, true);
                rowHeight5 += HttpHelper.rowHeight();
            }
            BoundsUtil.drawTextLine(HttpHelper.getFont(), scaledGraphics, BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(BoundsUtil.getHeadLabel())), BoundsUtil.toText(Keys.getHeadValue(getItem(this))))), textX, rowHeight5, 0, true);
            int rowHeight6 = rowHeight5 + HttpHelper.rowHeight();
            BoundsUtil.drawTextLine(HttpHelper.getFont(), scaledGraphics, BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(Keys.getTailLabel())), BoundsUtil.toText(StringDecoder.getTailValue(getItem(this))))), textX, rowHeight6, 0, true);
            // optionY starts at the tail row; the loop first adds 20, so the first option sits one
            // option height below the tail row.
            int optionY = rowHeight6;
            if (Resources.getOptions(getItem(this)) != null) {
                for (int option = 0; option < Resources.getOptions(getItem(this)).length; option++) {
                    optionY += 20;
                    ImageSlice slice = FlagChecks.getSlice((short) Keys.getOptionCode(Resources.getOptions(getItem(this))[option]));
                    if (HttpHelper.getSliceImage(slice) != null) {
                        // Option icons are drawn only when their slice has an image; the text is
                        // drawn either way.
                        StringDecoder.drawIcon(scaledGraphics, HttpHelper.getSliceImage(slice), textX + 9, optionY + 5, 3);
                    }
                    BoundsUtil.drawTextLine(Resources.getOptionFont(), scaledGraphics, BoundsUtil.bufferToString(new StringBuffer(Keys.getOptionPrefix(StringDecoder.getOptionText(Resources.getOptions(getItem(this))[option])))), textX + 16, optionY + 4, 2, true);
                    FontFace e5 = HttpHelper.getFont();
                    short[] shortTable8 = getShortTable();
                    int xorKey8 = xorKey(Keys.optionLineKey());
                    // Each option row has three parts: the icon at textX + 9, the prefixed text at
                    // textX + 16, and a decoded caption with the option's suffix at textX + 22.
                    BoundsUtil.drawTextLine(e5, scaledGraphics, BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(decodeCaption(shortTable8, 0x1aa731 ^ xorKey(Keys.optionLineOffset()), 0x1aaae0 ^ xorKey(LayoutUtil.optionLineLength()), 0x1acfaf ^ xorKey8)), StringDecoder.getOptionSuffix(Resources.getOptions(getItem(this))[option]))), textX + 22, optionY, 0, true);
                }
                // These 5 pixels match the 5 that layout adds after the option rows, so the
                // computed overflow fits the drawn content.
                optionY += 5;
            }
            int rowHeight7 = optionY + HttpHelper.rowHeight();
            // Detail lines start one row below the options, or below the tail row when there are
            // no options.
            for (int detail = 0; detail < getWrappedDetails(this).length; detail++) {
                BoundsUtil.drawTextLine(StringDecoder.getDetailFont(), scaledGraphics, getWrappedDetails(this)[detail], textX, rowHeight7, 0, true);
                rowHeight7 += HttpHelper.rowHeight();
            }
            // The base paint runs only when the canvas is showing, no title value is set and no
            // tail key is pending, in addition to the focus check.
            if (StringDecoder.getFocusOwner() == this && !HttpHelper.isHidden(BoundsUtil.getCanvas()) && BoundsUtil.getTitleValue() == null && FlagChecks.getTailKey() == null) {
                super.paint(scaledGraphics);
            }
        }
    }

    @Override
    public final void onHide() {
        if (LayoutUtil.getScrollArea(this) != null) {
            // Releases the scroll area this screen opened over, if there is one, before the base
            // hide runs.
            StringDecoder.releaseArea(LayoutUtil.getScrollArea(this));
        }
        if (Keys.hasFocus()) {
            // With focus still held, the layout is redone through the same gate that open uses,
            // and the static flag is cleared.
            layoutIfNeeded(this);
            needsLayout = false;
        }
        if (Keys.isEnabled()) {
            // Touch mode gives focus to the tracker and copies its height into the scroller's
            // limit; key mode resets the scroll state instead.
            HttpHelper.setPanelFocus(getPanel(this));
            getScrollState(this).maxY = HttpHelper.getPanelHeight(getPanel(this));
        } else {
            LayoutUtil.resetScroll(getScrollState(this));
        }
        super.onHide();
    }

    @Override
    public final void onPointerDown(int command, int arg) {
        switch (command) {
            case -1:
                // Code -1 (close) clears this screen's scroll area and the area beneath it, the
                // same way open does for a missing entry.
                Resources.clearState(LayoutUtil.getScrollArea(this), LayoutUtil.getScrollArea(LayoutUtil.getScrollArea(this)));
                return;
            case 0: {
                short[] shortTable = getShortTable();
                int xorKey = xorKey(StringUtil.menuTitleKey());
                // Code 0 builds the command list under a decoded title; which commands go in
                // depends on kind and on the player's current item.
                ObjectList objectList = new ObjectList(decodeText(shortTable, 0xdc15 ^ xorKey(HttpHelper.menuTitleOffset()), 0x1ab6ed ^ xorKey(StringUtil.menuTitleLength()), 0x1ac11f ^ xorKey));
                if (getKind(this) == 1) {
                    FlagChecks.addItem(objectList, getCancelCommand(this));
                    // For kind 1 the list holds the back command followed by a null entry.
                    FlagChecks.addItem(objectList, null);
                } else if (getKind(this) == 0) {
                    // With no item or an empty item, the screen closes and shows the unavailable
                    // message, and no list opens.
                    if (BoundsUtil.getItemOf(HttpHelper.getPlayer()) == null || BoundsUtil.isEmpty(BoundsUtil.getItemOf(HttpHelper.getPlayer()))) {
                        Resources.clearState(LayoutUtil.getScrollArea(this), LayoutUtil.getScrollArea(LayoutUtil.getScrollArea(this)));
                        BoundsUtil.showMessage(BoundsUtil.getUnavailableMessage());
                        return;
                    }
                    FlagChecks.addItem(objectList, getCancelCommand(this));
                    FlagChecks.addItem(objectList, getExitCommand(this));
                    FlagChecks.addItem(objectList, getStatsCommand(this));
                    MapEntry entry = BoundsUtil.getItemOf(HttpHelper.getPlayer());
                    // Item kinds 125, 126 and 127 also get the sound and load commands, placed
                    // after stats.
                    boolean z = Keys.kindOf(entry) == 127 || Keys.kindOf(entry) == 126 || Keys.kindOf(entry) == 125;
                    if (z) {
                        FlagChecks.addItem(objectList, getSoundCommand(this));
                        FlagChecks.addItem(objectList, getLoadCommand(this));
                    }
                    FlagChecks.addItem(objectList, getOptionCommand(this));
                    FlagChecks.addItem(objectList, getHelpCommand(this));
                    // The info command is left out only for item kind 127.
                    if (Keys.kindOf(BoundsUtil.getItemOf(HttpHelper.getPlayer())) != 127) {
                        FlagChecks.addItem(objectList, getInfoCommand(this));
                    }
                }
                LayoutUtil.openList(BoundsUtil.getCanvas(), objectList, 2, HttpHelper.getSelectLabel(), false, null);
                return;
            }
            case 1:
                // Code 1 sends event byte 0 with the entry's option index and shows the request
                // message.
                Keys.sendEvent(Keys.getEventType(), (byte) 0, HttpHelper.getOptionIndex(getItem(this)));
                BoundsUtil.showMessage(BoundsUtil.getRequestMessage());
                return;
            case 2:
                // Code 2 sends event byte 13 for the entry's option index and returns to the main
                // form with a close widget (code -1).
                Keys.sendEvent(Keys.getEventType(), (byte) 13, HttpHelper.getOptionIndex(getItem(this)));
                BoundsUtil.showForm(Resources.getMainForm(), new UiWidget(LayoutUtil.getCancelText(), -1));
                return;
            case 3:
                // Codes 3 and 4 open a numeric text box; the widget is built with 5 and then 6
                // (option) or 7 (help).
                this.popup = new ChoicePanel();
                Resources.configure(getPopup(this), StringDecoder.getEmptyText(), new UiWidget(HttpHelper.getPromptText(), 5, 6, this), true, BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(HttpHelper.getPromptText())), Keys.getOptionSuffix())));
                GameScreen4.currentDisplay = getPopup(this);
                return;
            case 4:
                this.popup = new ChoicePanel();
                Resources.configure(getPopup(this), StringUtil.getFooterText(), new UiWidget(HttpHelper.getPromptText(), 5, 7, this), true, BoundsUtil.bufferToString(FlagChecks.append(new StringBuffer(StringDecoder.stringOf(HttpHelper.getPromptText())), LayoutUtil.getHelpSuffix())));
                GameScreen4.currentDisplay = getPopup(this);
                return;
            case 5: {
                int value;
                try {
                    // Code 5 parses the popup text as an int; text that fails to parse returns
                    // with nothing sent.
                    value = StringUtil.parseInt(BoundsUtil.getText(BoundsUtil.getLabel(getPopup(this))));
                } catch (Exception e) {
                    return;
                }
                // Zero and negative values are ignored; a positive value is sent with arg as the
                // byte and the sent message is shown.
                if (value > 0) {
                    Keys.setValue(Keys.getEventType(), (byte) arg, value);
                    BoundsUtil.showMessage(Keys.getSentMessage());
                }
                return;
            }
            case 6:
                // Code 6 sends event byte 14 with the player's id and returns to the main form.
                Keys.setEvent(Keys.getEventType(), (byte) 14, Resources.getPlayerId(HttpHelper.getPlayer()));
                BoundsUtil.showForm(Resources.getMainForm(), new UiWidget(LayoutUtil.getCancelText(), -1));
                return;
            case 7:
                // Code 7 checks the player's item first, with the same close-and-message rule as
                // code 0.
                if (BoundsUtil.getItemOf(HttpHelper.getPlayer()) == null || BoundsUtil.isEmpty(BoundsUtil.getItemOf(HttpHelper.getPlayer()))) {
                    Resources.clearState(LayoutUtil.getScrollArea(this), LayoutUtil.getScrollArea(LayoutUtil.getScrollArea(this)));
                    BoundsUtil.showMessage(BoundsUtil.getUnavailableMessage());
                    return;
                } else if (Keys.kindOf(BoundsUtil.getItemOf(HttpHelper.getPlayer())) == 127) {
                    short[] shortTable2 = getShortTable();
                    int xorKey2 = xorKey(HttpHelper.subMenuTitleKey());
                    // For item kind 127 a sub-list of previous, music, next and save opens under a
                    // decoded title.
                    ObjectList objectList2 = new ObjectList(decodeString(shortTable2, 0x1aba24 ^ xorKey(Keys.isEnabled()), 0x1ab6ce ^ xorKey(LayoutUtil.subMenuTitleLength()), 0x1ab81b ^ xorKey2));
                    FlagChecks.addItem(objectList2, getPrevCommand(this));
                    FlagChecks.addItem(objectList2, getMusicCommand(this));
                    FlagChecks.addItem(objectList2, getNextCommand(this));
                    FlagChecks.addItem(objectList2, getSaveCommand(this));
                    LayoutUtil.openList(BoundsUtil.getCanvas(), objectList2, 2, HttpHelper.getSelectLabel(), false, null);
                    return;
                } else {
                    // Any other item kind runs the previous command straight away, without a
                    // sub-list.
                    Resources.runCommand(getPrevCommand(this));
                    return;
                }
            case 8: {
                // Codes 8, 9 and 13 open a text box whose widget is built with 10 and then 16, 17
                // or 2.
                this.popup = new ChoicePanel();
                ChoicePanel choicePanel = getPopup(this);
                String s = BoundsUtil.getEmptyString();
                UiWidget widget = new UiWidget(StringUtil.getInputLabel(), 10, 16, this);
                StringBuffer buffer = new StringBuffer(StringDecoder.stringOf(StringUtil.getInputLabel()));
                short[] shortTable = getShortTable();
                int xorKey = xorKey(LayoutUtil.firstPromptKey());
                // The title joins the input label, a decoded segment and the "none" label; the
                // false argument disables OK, unlike the text boxes opened by codes 3 and 4.
                Resources.configure(choicePanel, s, widget, false, BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buffer, decodeString(shortTable, 0x1ab674 ^ xorKey(Keys.firstPromptOffset()), 0x1abe02 ^ xorKey(Resources.firstPromptLength()), 0x1abd9d ^ xorKey)), BoundsUtil.getNoneLabel())));
                GameScreen4.currentDisplay = getPopup(this);
                return;
            }
            case 9: {
                this.popup = new ChoicePanel();
                ChoicePanel choicePanel = getPopup(this);
                String s = BoundsUtil.getEmptyString();
                UiWidget widget = new UiWidget(StringUtil.getInputLabel(), 10, 17, this);
                StringBuffer buffer = new StringBuffer(StringDecoder.stringOf(StringUtil.getInputLabel()));
                short[] shortTable = getShortTable();
                int xorKey = xorKey(Resources.secondPromptKey());
                Resources.configure(choicePanel, s, widget, false, BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buffer, decodeLabel(shortTable, 0x1aa7b7 ^ xorKey(Resources.secondPromptOffset()), 0x1aaae7 ^ xorKey(StringDecoder.secondPromptLength()), 0x1aa232 ^ xorKey)), Resources.getEndLabel())));
                GameScreen4.currentDisplay = getPopup(this);
                return;
            }
            case 10: {
                // Code 10 sends the popup text with arg as the byte when the text is not null; an
                // empty string is still sent.
                String text = BoundsUtil.getText(BoundsUtil.getLabel(getPopup(this)));
                if (text != null) {
                    Keys.setText(Keys.getEventType(), (byte) arg, text);
                    BoundsUtil.showMessage(Keys.getSentMessage());
                }
                return;
            }
            case 11:
                // Code 11 shows the info screen for the info target, with a widget (code 15) that
                // brings control back here.
                HttpHelper.showInfo(Keys.getInfoTarget(), new UiWidget(StringDecoder.getInfoLabel(), 15, this));
                return;
            case 12:
                // Code 12 sets a pointer value through HttpHelper, then FlagChecks.clearAll() is
                // called.
                HttpHelper.setPointer(StringUtil.getPointerKey(), Resources.getPointerValue(), LayoutUtil.getDefaultArg(), LayoutUtil.getDefaultArg(), (byte) 0, true);
                FlagChecks.clearAll();
                return;
            case 13: {
                this.popup = new ChoicePanel();
                ChoicePanel choicePanel = getPopup(this);
                String s = BoundsUtil.getEmptyString();
                UiWidget widget = new UiWidget(StringUtil.getInputLabel(), 10, 2, this);
                StringBuffer buffer = new StringBuffer(StringDecoder.stringOf(StringUtil.getInputLabel()));
                short[] shortTable = getShortTable();
                int xorKey = xorKey(LayoutUtil.thirdPromptKey());
                Resources.configure(choicePanel, s, widget, false, BoundsUtil.bufferToString(FlagChecks.append(FlagChecks.append(buffer, decodeTitle(shortTable, 0x1abaaa ^ xorKey(StringUtil.thirdPromptOffset()), 0x1aaf1d ^ xorKey(Resources.thirdPromptLength()), 0x1aa985 ^ xorKey)), StringDecoder.getHintSuffix())));
                GameScreen4.currentDisplay = getPopup(this);
                return;
            }
            case 14:
                // Code 14 sends event byte 21 and shows the sent message.
                Resources.showLabel(Keys.getEventType(), (byte) 21);
                BoundsUtil.showMessage(Keys.getSentMessage());
                return;
            case 15:
                // Code 15 sends event byte 18 with the player's id and then closes this screen.
                BoundsUtil.setEvent(Keys.getEventType(), (byte) 18, Resources.getPlayerId(HttpHelper.getPlayer()));
                Resources.clearState(LayoutUtil.getScrollArea(this), LayoutUtil.getScrollArea(LayoutUtil.getScrollArea(this)));
                return;
            // Codes not listed above are ignored.
            default:
                return;
        }
    }

    @Override
    public final void attachTo(MenuScreen2 menuScreen) {
        // The base attachment runs first, and focus is reset only after it.
        super.attachTo(menuScreen);
        StringUtil.resetFocus();
    }
}
