package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Screen panel whose static accessors return a field only while a condition on an external probe
 * value holds, and a zero, false or null default otherwise.
 */
public final class GameScreen5 extends Panel {

    private static int frameCount;
    private static int focusIndex;
    public static int sharedCount;
    private static int columnWidth2;
    public static byte lastKey;
    public static byte kind;
    public static boolean sliderActive;
    private boolean dragging;
    private boolean active;
    private ObjectList titleLabel;
    private UiWidget background;
    private UiWidget cancelButton;
    private UiWidget buffer;
    private UiWidget highlight;
    private UiWidget downButton;
    private Scroller font;
    private Frame bodyPanel;
    private int index;
    private int columnWidth;
    private ItemSlot anchor;
    private int hoverIndex;
    private byte[] rawBytes;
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
    private byte alignment2;
    private int centerX;
    private int sliderValue;
    private String caption;
    private String label = LayoutUtil.defaultLabel();
    private String title;
    private int count = 0;
    private int itemWidth;
    private int itemHeight;
    private int cursorIndex;
    private int animFrame;
    private byte fadeLevel;

    // Sets up the screen's geometry and its child widgets.
    public final void layout() {
        // Runs before any field is reset, so resources are released only when StringUtil.probeF()
        // is positive and never after the new geometry exists.
        GameScreen5.releaseIfReady(this);

        frameCount = 0;
        dragging = false;
        active = true;
        rank = 2;
        // index must be set before top is computed, because top reads it back through getIndex.
        index = IndexProvider.offsetValue() + 5;
        // The integer division comes first, so the width is rounded down to a multiple of four
        // before scaling, e.g. width 322 gives 80 * 3 = 240.
        left = (StringUtil.widthValue() / 4) * 3;
        // Caps left at 180, e.g. width 320 gives 240, which becomes 180, while width 200 keeps
        // 150.
        if (GameScreen5.getLeft(this) > 180) {
            left = 180;
        }

        // A null resource name leaves sharedCount at 0 instead of parsing it.
        if (IndexProvider.resourceName() != null) {
            sharedCount = LayoutUtil.createLayout(StringUtil.parseName(IndexProvider.resourceName()));
        } else {
            sharedCount = 0;
        }

        // With index = offset + 5, offset 2, scale 10, margin 4, top is 7 * 10 + 4 - 10 + 2 = 66.
        // getIndex returns 0 when IndexProvider.probeB() is positive, which reduces top to margin
        // - 10 + offset.
        top = GameScreen5.getIndex(this) * IndexProvider.scaleValue()
                + IndexProvider.marginValue()
                - 10 + IndexProvider.offsetValue();

        // This divider is attached only in the branch where Keys is not enabled.
        final UiWidget _dividerWidget = new UiWidget(KeyProvider.frameId(), 4);
        buffer = new UiWidget(HttpHelper.frameKind(), 8);

        // Needs left already capped, e.g. center 120 and left 180 give right = 30.
        right = IndexProvider.centerValue() - GameScreen5.getLeft(this) / 2;

        final int _height = HttpHelper.heightValue();
        final int _offset = IndexProvider.offsetValue();
        final int _halfTop = GameScreen5.getTop(this) / 2;
        // The offset is added back only when Keys is enabled, cancelling the subtraction below in
        // that case.
        final int _extraOffset = Keys.isEnabled() ? IndexProvider.offsetValue() : 0;
        // Needs top already set, e.g. height 240, offset 2, top 66, keys off, gives 240 - 2 - 33 =
        // 205.
        bottom = _extraOffset + (_height - _offset - _halfTop);

        // May be null when KeyProvider.probeD() is negative, and the enabled branch then places
        // and adds a null widget.
        final UiWidget _bg = GameScreen5.getBackground(this);
        if (Keys.isEnabled()) {
            // The buffer is added to the title label before the background in both branches, so it
            // keeps the earlier child position.
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), GameScreen5.getBuffer(this));
            GameScreen5.layoutSlotsIfReady(this, 4);
            // The background is positioned 12 left of right + left and 10 below bottom, so all
            // three edges must be final before this call.
            LayoutUtil.placeWidget(_bg, GameScreen5.getRight(this) + GameScreen5.getLeft(this) - 12,
                    GameScreen5.getBottom(this) + 10, BoundsUtil.sizeValue(),
                    LayoutUtil.defaultLabel());
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), _bg);
        } else {
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), GameScreen5.getBuffer(this));
            KeyProvider.addChild(GameScreen5.getTitleLabel(this), _dividerWidget);
            GameScreen5.layoutSlotsIfReady(this, 0);
            // Without Keys the background is not added as a child but becomes the active widget.
            activeWidget = _bg;
        }
    }

    /**
     * Casts the argument to GameScreen5, so any other type throws ClassCastException when the
     * probe is positive.
     */
    public static void releaseIfReady(final Object screen) {
        if (StringUtil.probeF() > 0) {
            ((GameScreen5) screen).releaseResources();
        }
    }

    public static int getColumnWidth2() {
        return BoundsUtil.probeA() < 0 ? columnWidth2 : 0;
    }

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

    public static void toggleRowIfReady(final int row) {
        if (Keys.probeE() <= 0) {
            GameScreen5.toggleRow(row);
        }
    }

    public static UiWidget getBuffer(final Object screen) {
        // Returns null unless BoundsUtil.probeA() is negative, and layout passes that null to
        // addChild.
        return BoundsUtil.probeA() < 0 ? ((GameScreen5) screen).buffer : null;
    }

    /**
     * Lays out the slots only while Resources.probeH() is positive, otherwise count is ignored.
     */
    public static void layoutSlotsIfReady(final Object screen, final int count) {
        if (Resources.probeH() > 0) {
            ((GameScreen5) screen).layoutSlots(count);
        }
    }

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

    public static void drawProgressBarIfReady(final Object g, final int rect, final int x, final int y,
            final int colorA) {
        if (IndexProvider.probeB() < 0) {
            GameScreen5.drawProgressBar((ScaledGraphics) g, rect, x, y, colorA);
        }
    }

    public static int getLeft(final Object screen) {
        // Reads the inherited Panel field, so any Panel is accepted, not only GameScreen5.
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

    public static String getDecodedShortText(final Object screen, final int offset, final int base,
            final int length) {
        // Despite its name, screen must be a short array here, and any other object throws
        // ClassCastException when the probe is non-negative.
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

    public static int getBottom(final Object screen) {
        return StringUtil.probeF() > 0 ? ((Panel) screen).bottom : 0;
    }

    public static int getRecordCount(final Object screen) {
        // The screen is handed on uncast, and the count is 0 whenever HttpHelper.probeG() is not
        // positive.
        return HttpHelper.probeG() > 0 ? HttpHelper.countRecords(screen) : 0;
    }

    /**
     * Takes the same arguments as the other decoders, with random in the base position, and also
     * requires screen to be a short array.
     */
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

    public static int getTop(final Object screen) {
        return ConditionChecker.probeC() <= 0 ? ((Panel) screen).top : 0;
    }

    public static String getCaption(final Object screen) {
        return Resources.probeH() >= 0 ? ((GameScreen5) screen).caption : null;
    }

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

    public static void buildActionMenuIfReady(final Object screen) {
        if (StringUtil.probeF() >= 0) {
            ((GameScreen5) screen).buildActionMenu();
        }
    }

    public static String getTitle(final Object screen) {
        return IndexProvider.probeB() < 0 ? ((GameScreen5) screen).title : null;
    }

    public static Frame getBodyPanel(final Object screen) {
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

}
