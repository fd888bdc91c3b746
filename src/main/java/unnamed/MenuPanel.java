/*
 * Builds a menu panel with one row per entry from LayoutUtil.getEntries(), each wrapped in a
 * UiWidget. The constructor works out the panel geometry, caps the visible height, and passes the
 * clipped overflow to a PlayerState scroller. paint draws the background, box and frame, shifts
 * the view by the scroller's offset, then draws the highlight bar, item text and row separators.
 * onPointerDown applies the chosen value and sound state for event 0, and onHide reads the final
 * index back from the scroller. The static accessors return these fields only when their own check
 * passes; otherwise they return 0 or null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class MenuPanel extends MenuScreen2 {
    public static Tile iconTile;
    private int x;
    private int y;
    private int width;
    private int height;
    private int selectedIndex;
    private int itemHeight;
    private PlayerState scroller;
    private ObjectList items;

    public MenuPanel() {
        short[] encoded = MenuPanel.getEncodedShorts();
        int keyPart = MenuPanel.intOf(StringUtil.getKeySeed());
        // Each of the three key arguments is a constant XORed with an integer taken from a seed,
        // and decodeText passes all three to BoundsUtil.decodeShortArray. The decoded text becomes
        // the list's constructor argument.
        this.items = new ObjectList(MenuPanel.decodeText(
                encoded,
                0x1aafa1 ^ MenuPanel.intOf(HttpHelper.getSeed()),
                0x1ac5d7 ^ MenuPanel.intOf(LayoutUtil.getSeedSource()),
                0x1aad31 ^ keyPart));
        GameView.message = BoundsUtil.decodeString(BoundsUtil.getEncodedTitle());
        KeyProvider.showStatus(GameView.message, false);
        this.itemHeight = IndexProvider.getDefaultHeight();
        // The width is the screen width less a 10-pixel margin on each side, capped at 180 pixels.
        // For example, a screen width of 240 gives 220, which the cap reduces to 180.
        this.width = StringUtil.getScreenWidth() - 20;
        if (MenuPanel.getWidth(this) > 180) {
            this.width = 180;
        }
        // Before the cap, the height is the full stack of rows: the entry count times the item
        // height.
        this.height = LayoutUtil.getEntries().length * MenuPanel.getItemHeight(this);
        // Cap the visible height; the overflow is handed to the scroller.
        int maxH = 0;
        // The limit parses as (unit / 5) << 2, which is four times a fifth of the column unit.
        // With a unit of 320 the limit is 256, so 10 rows of 30 (300) leave maxH = 44 for the
        // scroller and a visible height of 256.
        if (MenuPanel.getHeight(this) > (StringUtil.getColumnUnit() / 5 << 2)) {
            maxH = MenuPanel.getHeight(this) - (StringUtil.getColumnUnit() / 5 << 2);
            this.height = StringUtil.getColumnUnit() / 5 << 2;
        }
        this.x = IndexProvider.getCenterX() - MenuPanel.getWidth(this) / 2;
        // With a screen height of 320, a height of 256 and an item height of 30, y = 320 - 128 +
        // 15 = 207.
        this.y = HttpHelper.getScreenHeight() - MenuPanel.getHeight(this) / 2 + MenuPanel.getItemHeight(this)
                / 2;
        StringUtil.bindItems(MenuPanel.getItems(this));
        // Adds one widget per entry; the third argument is the row index.
        for (int i = 0; i < LayoutUtil.getEntries().length; i++) {
            KeyProvider.addItem(MenuPanel.getItems(this),
                    new UiWidget(LayoutUtil.getEntries()[i][0],
                            0, i, this));
        }
        // A selected index of -1 tells paint to draw no highlight bar.
        if (ShortArrayDecoder.isNoneSelected()) {
            this.selectedIndex = -1;
        }
        // The scroller is built after every field is set, because it copies the final geometry,
        // the overflow maxH and the current selection.
        this.scroller = new PlayerState(MenuPanel.getX(this), MenuPanel.getY(this),
                MenuPanel.getWidth(this), MenuPanel.getHeight(this), MenuPanel.getItemHeight(this),
                LayoutUtil.getEntries().length, maxH, MenuPanel.getSelectedIndex(this),
                MenuPanel.getItems(this));
    }

    @Override
    public final void paint(ScaledGraphics g) {
        IndexProvider.beginPaint(g);
        if (LayoutUtil.getMode() == 0) {
            IndexProvider.fillBackground(g, KeyProvider.keyBackground(), 0, 0, 0);
        } else if (LayoutUtil.getMode() == 1) {
            ShortArrayDecoder.drawKeys(g);
        }
        // The box reaches one item height above y, which leaves room above the first row.
        StringUtil.drawItemBox(g, MenuPanel.getX(this),
                MenuPanel.getY(this) - MenuPanel.getItemHeight(this),
                MenuPanel.getWidth(this), MenuPanel.getHeight(this) + MenuPanel.getItemHeight(this),
                StringUtil.getBoxStyle());
        HttpHelper.drawFrame(g, MenuPanel.getX(this), MenuPanel.getY(this),
                MenuPanel.getWidth(this), MenuPanel.getHeight(this));
        // The scroller's offset shifts everything drawn after this call upward, including the
        // highlight bar and rows.
        LayoutUtil.shiftView(g, 0,
                -StringUtil.getScrollOffset(MenuPanel.getScroller(this)));
        if (MenuPanel.getSelectedIndex(this) > -1) {
            HttpHelper.setColor(g, -3689060);
            // The highlight bar is 22 pixels tall and centred on the selected row's midpoint (ih /
            // 2 - 11), with 5 pixels of inset on each side.
            IndexProvider.fillRect(g, MenuPanel.getX(this) + 5,
                    MenuPanel.getY(this) + MenuPanel.getSelectedIndex(this) * MenuPanel.getItemHeight(this)
                            + MenuPanel.getItemHeight(this) / 2 - 11,
                    MenuPanel.getWidth(this) - 10, 22);
        }
        for (int i = 0; i < LayoutUtil.sizeOf(MenuPanel.getItems(this)); i++) {
            UiWidget menuItem = (UiWidget) StringUtil.getItemAt(MenuPanel.getItems(this), i);
            // The text is drawn at the panel's horizontal centre, 6 pixels above the row's
            // vertical midpoint.
            BoundsUtil.drawTextLine(HttpHelper.getFontFace(), g, IndexProvider.getItemText(menuItem),
                    MenuPanel.getX(this) + (MenuPanel.getWidth(this) / 2),
                    MenuPanel.getY(this) + (MenuPanel.getItemHeight(this) / 2) + MenuPanel.getItemHeight(this) * i - 6,
                    2, true);
            // Separators are 1 pixel lines on the last pixel of each row, inset 8 pixels; the last
            // row gets none.
            if (i < (LayoutUtil.sizeOf(MenuPanel.getItems(this))) - 1) {
                HttpHelper.setColor(g, ShortStringDecoder.getIndexArray()[4]);
                IndexProvider.fillRect(g, MenuPanel.getX(this) + 8,
                        MenuPanel.getY(this) + ((i + 1) * MenuPanel.getItemHeight(this)) - 1,
                        MenuPanel.getWidth(this) - 16, 1);
            }
        }
    }

    @Override
    public final void onPointerDown(int event, int input) {
        // Only event 0 does anything; every other event is ignored.
        switch (event) {
            case 0: {
                if (ShortStringDecoder.isValidKey(BoundsUtil.getPendingKey())) {
                    BoundsUtil.consumeKey(BoundsUtil.getPendingKey());
                }
                GameScreen4.keyRepeat = (byte) input;
                IndexProvider.selectValue(KeyProvider.getKeyValue());
                boolean previous = BoundsUtil.isAudioOn();
                // Sound is on when the states entry for the current state is 0. Audio is refreshed
                // and reset only when this differs from the previous audio flag, so repeated
                // presses with no change do no work.
                boolean soundOn = ShortArrayDecoder.getStates()[ShortArrayDecoder.getState()] == 0;
                ActionHandler.soundEnabled = soundOn;
                if (soundOn != previous) {
                    LayoutUtil.refresh();
                    BoundsUtil.setAudio(BoundsUtil.getAudioMode());
                }
                // ConfigFlags.enabled follows the audio flag, but either pending branch below
                // forces it to false.
                if (BoundsUtil.isAudioOn()) {
                    ConfigFlags.enabled = true;
                } else {
                    ConfigFlags.enabled = false;
                }
                if (StringUtil.isPending()) {
                    ConfigFlags.enabled = false;
                    // These objects are created only for their constructors' side effects; the
                    // references are discarded. Each pending branch then calls LayoutUtil.refresh.
                    new Preloader();
                    LayoutUtil.refresh();
                }
                if (ShortArrayDecoder.hasPending()) {
                    ConfigFlags.enabled = false;
                    // State 0 creates GameTextLoader and state 1 creates SpanishStrings; any other
                    // state creates neither, but refresh still runs.
                    if (ShortArrayDecoder.getState() == 0) {
                        new GameTextLoader();
                    } else if (ShortArrayDecoder.getState() == 1) {
                        new SpanishStrings();
                    }
                    LayoutUtil.refresh();
                }
                // The commit comes after all the loaders, so the value is stored together with the
                // state that was applied.
                IndexProvider.commitValue(KeyProvider.getKeyValue(), ShortArrayDecoder.getState());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onHide() {
        // The scroller is stopped first so that the index read next no longer changes.
        BoundsUtil.stopScroller(MenuPanel.getScroller(this));
        this.selectedIndex = ShortStringDecoder.getScrollIndex(MenuPanel.getScroller(this));
        // An index at or past the item count is not a real row, so both this field and the
        // scroller's value are reset to -1. paint then skips the highlight.
        if (MenuPanel.getSelectedIndex(this) >= LayoutUtil.sizeOf(MenuPanel.getItems(this))) {
            this.selectedIndex = -1;
            MenuPanel.getScroller(this).value = -1;
        }
        BoundsUtil.finishHide();
    }

    /**
     * Returns the field only when sentinelKey() is non-negative; otherwise it returns null. The
     * other accessors follow the same pattern with their own checks.
     */
    public static ObjectList getItems(Object object) {
        if (KeyProvider.sentinelKey() >= 0) {
            return ((MenuPanel) object).items;
        }
        return null;
    }

    public static int getY(Object object) {
        if (ConditionChecker.sentinelCount() <= 0) {
            return ((MenuPanel) object).y;
        }
        return 0;
    }

    public static int getItemHeight(Object object) {
        if (BoundsUtil.sentinelFlag() < 0) {
            return ((MenuPanel) object).itemHeight;
        }
        return 0;
    }

    public static int intOf(Object object) {
        if (HttpHelper.sentinelValue() >= 0) {
            return HttpHelper.toInt(object);
        }
        return 0;
    }

    public static short[] getEncodedShorts() {
        if (StringUtil.sentinelMode() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Returns null unless sentinelValue() is strictly positive, which is a stricter test than
     * intOf's >= 0.
     */
    public static String decodeText(Object object, int n, int n2, int n3) {
        if (HttpHelper.sentinelValue() > 0) {
            return BoundsUtil.decodeShortArray((short[]) object, n, n2, n3);
        }
        return null;
    }

    public static PlayerState getScroller(Object object) {
        if (StringUtil.sentinelMode() >= 0) {
            return ((MenuPanel) object).scroller;
        }
        return null;
    }

    public static int getWidth(Object object) {
        if (HttpHelper.sentinelValue() >= 0) {
            return ((MenuPanel) object).width;
        }
        return 0;
    }

    public static int getHeight(Object object) {
        if (ConditionChecker.sentinelCount() <= 0) {
            return ((MenuPanel) object).height;
        }
        return 0;
    }

    public static int getSelectedIndex(Object object) {
        if (IndexProvider.sentinelLevel() <= 0) {
            return ((MenuPanel) object).selectedIndex;
        }
        return 0;
    }

    private static final short[] encodedShorts = new short[]{2720, 2693, 2719, 2712, 2739, 2725, 2716, 2739, 2751, 2697, 2718, 2714, 2697, 2718, 2739, 2751, 2703, 2718, 2697, 2697, 2690, 2764, 2714, 2697, 2703, 2703, 2692, 2691, 2693, 2703, 2697};

    /**
     * Like decodeText, this returns the field only when sentinelValue() is strictly positive;
     * otherwise x reads as 0.
     */
    public static int getX(Object object) {
        if (HttpHelper.sentinelValue() > 0) {
            return ((MenuPanel) object).x;
        }
        return 0;
    }
}
