/*
 * Drives a menu in several shapes: a horizontal bar of icon cards, vertical text lists, a strip of
 * wrapped cards, and a text dialog with buttons. Each builder clears ready, rebuilds items and
 * geometry, then sets ready again and wipes drag tracking; paint and tick act only while isReady()
 * reports true. handleSoftKeys steps selected by keys and moves the static target offsetX by
 * pointer drags. tick eases the drawn offset offsetY toward it, runs fling momentum and the
 * open/close animation, and fires the chosen widget once moveStep counts down. paint and input
 * branch on FlagChecks.inputMode(): 1 dialog, 0 lists and strips, 2 main bar.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Every input frame ends in the base handler's handleSoftKeys, and every pointer action ends in
 * the base onPointerDown.
 */
public final class ItemMenu extends BaseHandler {
    public static boolean needsRedraw;
    /**
     * Set to 2 by openMainMenu, 1 by showDialog and 0 by the list builders, so it records which
     * kind of builder ran last.
     */
    public static byte phase;
    /**
     * Entity from infoList shown in the info strip; set to the first entry when a list opens with
     * a strip, and to the entry at scrollLeft whenever that index changes.
     */
    public static Entity2 focusItem;
    /**
     * Static copy of the id last passed to showDialog.
     */
    public static int savedIndex;
    /**
     * Target scroll offset in pixels; drags and flings clamp it to 0..maxOffset, and tick eases
     * offsetY toward it.
     */
    private static int offsetX;
    /**
     * Offset actually used for drawing, since paint translates by its negative; unlike offsetX it
     * may pass either end during a drag, and tick eases it back.
     */
    private static int offsetY;
    /**
     * Largest scroll offset: the pixel length of the content that does not fit, or 0 when
     * everything fits.
     */
    private static int maxOffset;
    /**
     * Set to 50 by the wrapped-card strip and halved every tick: 50, 25, 12, 6, 3, 1, 0.
     */
    private static int speed;
    /**
     * Table handed to the decode helpers together with three index values, each formed by XOR-ing
     * a constant with a hash; the results feed the initial ObjectList of several builders, the
     * help and title labels, and the Settings3 built by action 12.
     */
    private static final short[] packedKeys = {1874, 1914, 1905, 1898, 1837, 1855, 1906, 1914, 1905, 1898, 1878, 1899, 1914,
            1906, 1900, 388, 408, 388, 415, 2333, 2865, 2841, 2834, 2825, 2894, 2908, 2833, 2841, 2834, 2825, 2869,
            2824, 2841, 2833, 2894, 3326, 3286, 3293, 3270, 3201, 3219, 3294, 3286, 3293, 3270, 3322, 3271, 3286, 3294,
            3200, 1659, 1632, 1632, 1647, 1635, 1643};
    /**
     * Whether the current list carries an info strip in its header; set from showListMenu's
     * withInfo and cleared by the other builders, it switches handleSoftKeys and paint into their
     * info-strip branches.
     */
    private static boolean pressed;
    /**
     * Starts true; handleSoftKeys and the list drawing in paint consult it through isEnabled().
     */
    private static boolean enabled;
    /**
     * Cleared at the start of each builder and set once the geometry is complete, so tick and
     * paint skip a half-built menu.
     */
    private static boolean ready;
    /**
     * Entries paged through by scrollLeft in the info strip; paint draws arrows only when it has
     * more than one.
     */
    private ObjectList infoList;
    /**
     * anchorX and anchorY come from showChoiceMenu's index and type (anchorY also from
     * showDialog's id); action 2 sends them back with the chosen row, and the dialog paint finds
     * its entity by anchorY and mode.
     */
    private int anchorX;
    private int anchorY;
    /**
     * Dialog kind from showDialog, used with anchorY to find the entity whose portrait and name
     * the dialog draws.
     */
    private byte mode;
    /**
     * Open/close animation direction: above 0 while the main bar widens, below 0 while it narrows,
     * 0 when idle; tick moves it further from 0 each frame until scrollPos reaches its end.
     */
    private byte state;
    /**
     * Width of the main bar panel drawn so far, changed by itemHeight per tick between 0 and
     * itemWidth.
     */
    private int scrollPos;
    /**
     * Number of cards the main bar shows at once.
     */
    private int rowCount;
    /**
     * Set only by showInfoMenu; while true a tap outside the list does not close it and paint
     * leaves out the soft keys.
     */
    private boolean inDialog;
    /**
     * Passed from showDialog to BoundsUtil.drawText when the dialog's text overlay is painted.
     */
    private int itemTag;
    /**
     * When set, the main bar sits at x 20 and its panel grows rightward from left; otherwise it is
     * centred and grows from the middle.
     */
    private boolean flagged;
    /**
     * Main bar widgets kept in fields as well as in items; the title label joins a formatted title
     * source, a decoded string and a suffix.
     */
    private UiWidget titleItem;
    private UiWidget helpItem;
    /**
     * X of the first dialog button column, or the box centre when there is one button.
     */
    private int cursorX;
    /**
     * Reused by showDialog as the horizontal gap between the two button columns: 20 with several
     * buttons, 0 with one.
     */
    private int cursorY;
    /**
     * Menu width in pixels; lists widen it to the widest label plus padding, at least 120, and cap
     * it at the screen width.
     */
    private int itemWidth;
    /**
     * Frames the pointer has been held in the current drag; more than 5 at the exact press
     * position counts as a long press.
     */
    private int pointerCount;
    /**
     * Pointer coordinate at the press; set to -1000 once a long press or tap has picked a row, so
     * the equality test against the pointer stops matching on-screen positions.
     */
    private int dragTarget;
    /**
     * Last three pointer samples, newest at index 0; used for per-frame deltas and the flick
     * estimate on release.
     */
    private int[] history;
    /**
     * True from a press inside the menu until release or cancel; tick suspends momentum and easing
     * while it is set.
     */
    private boolean dragging;
    /**
     * Set when the press interrupted a running fling; such a press is never treated as a tap or
     * long press.
     */
    private boolean released;
    /**
     * Frames left before tick fires the selected widget; a tap or long press sets it to 1.
     */
    private int moveStep;
    /**
     * Fling speed times 100; tick adds momentum / 100 to offsetX each frame and scales it by 9/10.
     */
    private int momentum;
    /**
     * velocity and gap are easing scratch values: velocity is four times the distance left to
     * offsetX, and gap accumulates it and keeps its low four bits between frames as a sub-pixel
     * remainder.
     */
    private int velocity;
    private int gap;
    /**
     * Cleared when the menu should go away (dismiss, most actions, a fired selection); set by
     * every builder that gets past its guards.
     */
    public boolean active;
    /**
     * Wrapped message text of a dialog, created by showDialog and cleared by the list builders.
     */
    public TextBlock overlay;
    /**
     * Widgets currently shown, in row or card order; selected indexes into it.
     */
    private ObjectList items;
    /**
     * Index of the highlighted item, or -1 for none; touch devices start at -1 so nothing is
     * highlighted until a tap.
     */
    private int selected;
    /**
     * Index of the infoList entry shown in the info strip, moved by left/right keys and the arrow
     * taps.
     */
    private int scrollLeft;
    /**
     * Top-left corner of the item area; the title header occupies lineHeight pixels above top.
     */
    private int left;
    private int top;
    /**
     * Height of one list row, or width of one card in the horizontal layouts (40 in the main bar,
     * 60 in the wrapped strip).
     */
    private int rowHeight;
    /**
     * Height of the item area; in the main bar it is also the card width and the animation step.
     */
    private int itemHeight;
    /**
     * Y used for the frame and header; builders set it to top, and tick slides it up toward top by
     * half the remaining distance whenever it lies below.
     */
    private int lastY;
    /**
     * Height of the header band above the rows; 0 for the wrapped strip.
     */
    private int lineHeight;
    /**
     * Placement and label-alignment code read by layoutItems and paint (0 to 4), or -1 for the
     * horizontal wrapped-card strip.
     */
    private int type;
    /**
     * Rows visible at once in a vertical list; 0 for dialogs.
     */
    private int lastIndex;
    /**
     * Title drawn in the header; dialogs keep their message here.
     */
    private String label = LayoutUtil.emptyText();
    /**
     * Dialog message wrapped to the dialog width minus 20.
     */
    private String[] lines;

    static {
        // Defaults before any menu opens: nothing focused, input enabled and the menu marked
        // ready.
        needsRedraw = false;
        pressed = false;
        enabled = true;
        ready = true;
        focusItem = null;
    }

    /**
     * Starts idle with no animation; history holds the three samples the drag code uses.
     */
    public ItemMenu() {
        state = (byte) 0;
        inDialog = false;
        flagged = false;
        history = new int[3];
    }

    /**
     * Runs a widget's action only when FlagChecks.handlerOf reports none for it, dispatching
     * actionOf and iconOf to the widget's own target or, lacking one, to
     * IndexProvider.defaultTarget(). Any non-null widget also clears GameScreen4.dialogOpen; null
     * does nothing.
     */
    private static void selectItem(UiWidget item) {
        if (item != null) {
            if (FlagChecks.handlerOf(item) == null) {
                if (StringUtil.targetOf(item) != null) {
                    HttpHelper.dispatch(StringUtil.targetOf(item), HttpHelper.actionOf(item),
                            IndexProvider.iconOf(item));
                } else {
                    Resources.dispatch(IndexProvider.defaultTarget(), HttpHelper.actionOf(item),
                            IndexProvider.iconOf(item));
                }
            }
            GameScreen4.dialogOpen = false;
        }
    }

    /**
     * Resets all drag and fling tracking; each builder calls it last so a drag or fling from the
     * previous menu does not carry into the new one.
     */
    private void clearHistory() {
        for (int i = 0; i < historyOf(this).length; i++) {
            historyOf(this)[i] = 0;
        }
        pointerCount = 0;
        dragTarget = 0;
        dragging = false;
        released = false;
        moveStep = 0;
        momentum = 0;
    }

    /**
     * Places the item area from type; builders call it only after itemWidth and itemHeight are
     * final, since the cases read them.
     */
    private void layoutItems() {
        switch (typeOf(this)) {
            case 0: {
                left = 2;
                // Bottom-left, above a font-height band and a 2 px margin: screenHeight 320,
                // fontHeight 16 and itemHeight 104 give top = 320-16-104-2 = 198.
                top = StringUtil.screenHeight() - IndexProvider.fontHeight() - itemHeightOf(this) - 2;
                // On touch the area moves down one font height, so 198 becomes 214.
                if (Keys.isTouch()) {
                    top = topOf(this) + IndexProvider.fontHeight();
                }
                break;
            }
            case 1: {
                // Same vertical rule as case 0, right-aligned with a 2 px margin.
                left = StringUtil.screenWidth() - itemWidthOf(this) - 2;
                top = StringUtil.screenHeight() - IndexProvider.fontHeight() - itemHeightOf(this) - 2;
                if (Keys.isTouch()) {
                    top = topOf(this) + IndexProvider.fontHeight();
                }
                break;
            }
            case 2: {
                // Centred horizontally; vertically centred, then shifted down by half a row plus
                // 4: screenHeight 320, itemHeight 104, rowHeight 16 give 160-52-2+8+6 = 120.
                left = IndexProvider.centerX() - itemWidthOf(this) / 2;
                top = StringUtil.screenHeight() / 2 - itemHeightOf(this) / 2 - 2 + rowHeightOf(this) / 2 + 6;
                break;
            }
            case 3: {
                // Top-left corner with 2 px margins.
                left = 2;
                top = 2;
                break;
            }
            case 4: {
                left = IndexProvider.centerX() - itemWidthOf(this) / 2;
                top = StringUtil.screenHeight() / 2 - itemHeightOf(this) / 2 - 2 + rowHeightOf(this) / 2 + 6;
                break;
            }
            // Other types, including -1, leave left and top as they were.
            default:
                break;
        }
    }

    /** Horizontal pointer scrolling of the item row. */
    private void updateScroll() {
        // Called each frame from handleSoftKeys for the wrapped-card strip and the main bar; it
        // reads only pointer x, while the vertical lists run an inlined twin on pointer y.
        if (LayoutUtil.isPointerDown()) {
            // A drag starts only on a press inside the item area: all three history slots take the
            // press x so the first delta is 0, and released records whether the press stopped a
            // fling.
            if (!isDragging(this)
                    && Resources.pressedIn(leftOf(this), topOf(this), itemWidthOf(this), itemHeightOf(this))) {
                for (int i = 0; i < historyOf(this).length; i++) {
                    historyOf(this)[i] = IndexProvider.pointerX();
                }
                dragTarget = IndexProvider.pointerX();
                dragging = true;
                released = (momentumOf(this) != 0);
                momentum = 0;
            } else if (isDragging(this)) {
                // After more than 5 held frames with the pointer exactly at the press x, the card
                // under it is picked: offsetX 80, pointer 130, left 20, rowHeight 40 give
                // (80+130-20)/40 = 4.
                pointerCount = pointerCountOf(this) + 1;
                if (pointerCountOf(this) > 5 && dragTargetOf(this) == IndexProvider.pointerX() && !isReleased(this)) {
                    dragTarget = -1000;
                    selected = (getOffsetX() + IndexProvider.pointerX() - leftOf(this)) / rowHeightOf(this);
                }
                // Any movement since the last frame drops a highlighted selection, so a moving
                // drag never ends in a pick.
                int delta = IndexProvider.pointerX() - historyOf(this)[0];
                if (delta != 0 && selectedOf(this) != -1) {
                    selected = -1;
                }
                // Shift samples one slot older before storing the new one, keeping three frames
                // for the flick estimate.
                for (int i = historyOf(this).length - 1; i > 0; --i) {
                    historyOf(this)[i] = historyOf(this)[i - 1];
                }
                historyOf(this)[0] = IndexProvider.pointerX();
                // The target moves opposite the finger (dragging right scrolls toward 0) and is
                // clamped to 0..maxOffset.
                int target = getOffsetX() - delta;
                offsetX = target;
                if (target < 0) {
                    offsetX = 0;
                }
                if (getOffsetX() > getMaxOffset()) {
                    offsetX = getMaxOffset();
                }
                // past either end the row follows the pointer at half speed
                int step;
                // offsetY is never clamped here, so it can overshoot; tick later eases it back
                // toward the clamped offsetX.
                if (getOffsetY() >= 0) {
                    step = delta;
                    if (getOffsetY() > getMaxOffset()) {
                        step = delta / 2;
                    }
                } else {
                    step = delta / 2;
                }
                offsetY = getOffsetY() - step;
            }
        }

        // Release resolves to a tap, a completed long press, or a snap-back or fling.
        if (Keys.isPointerReleased() && isDragging(this)) {
            int pointer = IndexProvider.pointerX();
            int last = historyOf(this)[0];
            GameScreen4.firstFrame = false;
            // A tap needs under 20 px of movement both since the last sample and since the press,
            // and no interrupted fling; the card under the pointer is picked, -1 past the last
            // item, and moveStep 1 lets tick fire it next frame.
            if (BoundsUtil.abs(pointer - last) < 20
                    && BoundsUtil.abs(IndexProvider.pointerX() - dragTargetOf(this)) < 20
                    && !isReleased(this)) {
                momentum = 0;
                offsetX = getOffsetY();
                dragTarget = -1000;
                selected = (getOffsetX() + IndexProvider.pointerX() - leftOf(this)) / rowHeightOf(this);
                if (selectedOf(this) >= LayoutUtil.size(itemsOf(this))) {
                    selected = -1;
                }
                pointerCount = 0;
                moveStep = 1;
            } else if (selectedOf(this) != -1 && pointerCountOf(this) > 5) {
                pointerCount = 0;
                moveStep = 1;
            } else if (selectedOf(this) == -1 && !isReleased(this)) {
                // With nothing picked, releasing while overscrolled snaps the target to the nearer
                // end and leaves tick to ease the drawn offset back.
                if (getOffsetY() < 0) {
                    offsetX = 0;
                } else if (getOffsetY() > getMaxOffset()) {
                    offsetX = getMaxOffset();
                } else {
                    // The differences telescope to pointer x minus history[2], the travel over the
                    // last three frames; over 10 px it becomes a fixed fling of 10 px per frame
                    // continuing the drag's direction, smaller travel gives none. A travel of 15
                    // gives momentum -1000, and tick moves offsetX by -10, -9, -8, -7 px and so
                    // on.
                    int flick = IndexProvider.pointerX() - historyOf(this)[0]
                            + (historyOf(this)[0] - historyOf(this)[1])
                            + (historyOf(this)[1] - historyOf(this)[2]);
                    int capped;
                    if (flick > 10) {
                        capped = 10;
                    } else if (flick < -10) {
                        capped = -10;
                    } else {
                        capped = 0;
                    }
                    momentum = -capped * 100;
                }
            }
            // The drag ends in every release case, and pointerCount is reset for the next press.
            dragging = false;
            pointerCount = 0;
            GameScreen4.firstFrame = false;
        }
        // A cancelled pointer ends the drag without any release handling.
        if (FlagChecks.isPointerCancelled() && isDragging(this)) {
            dragging = false;
        }
    }

    /**
     * Each static helper from here to decodeStringAt acts only when some class's counter() passes
     * a sign test (negative, non-positive, positive or non-negative, differing per helper) and
     * gives 0, false or null otherwise; those reading instance fields cast the Object argument to
     * ItemMenu. This class reads and calls its own members through them, so results depend on
     * those counters.
     */
    public static int itemWidthOf(Object o) {
        return (Keys.counter() < 0 ? ((ItemMenu) o).itemWidth : 0);
    }

    public static boolean isDragging(Object o) {
        return (Resources.counter() >= 0 ? ((ItemMenu) o).dragging : false);
    }

    public static void clearHistoryOf(Object o) {
        if (BoundsUtil.counter() < 0) {
            ((ItemMenu) o).clearHistory();
        }
    }

    public static int selectedOf(Object o) {
        return (StringUtil.counter() > 0 ? ((ItemMenu) o).selected : 0);
    }

    public static int itemHeightOf(Object o) {
        return (ConditionChecker.counter() < 0 ? ((ItemMenu) o).itemHeight : 0);
    }

    /**
     * Hashes any object through HttpHelper.hash; the builders XOR such hashes with constants to
     * form decode indices.
     */
    public static int hashOf(Object o) {
        return (Keys.counter() <= 0 ? HttpHelper.hash(o) : 0);
    }

    /**
     * Casts o to a short array and hands it with the three indices to LayoutUtil.decode; the other
     * decode helpers differ only in which class decodes and which counter gates the call.
     */
    public static String decodeText(Object o, int i, int i1, int i2) {
        return (StringUtil.counter() > 0 ? LayoutUtil.decode((short[]) o, i, i1, i2) : null);
    }

    public static int anchorYOf(Object o) {
        return (ConditionChecker.counter() <= 0 ? ((ItemMenu) o).anchorY : 0);
    }

    public static boolean isEnabled() {
        return (ConditionChecker.counter() < 0 ? enabled : false);
    }

    public static int pointerCountOf(Object o) {
        return (ConditionChecker.counter() <= 0 ? ((ItemMenu) o).pointerCount : 0);
    }

    /**
     * Returns the array field itself, so callers write samples through it.
     */
    public static int[] historyOf(Object o) {
        return (StringUtil.counter() >= 0 ? ((ItemMenu) o).history : null);
    }

    public static int itemTagOf(Object o) {
        return (BoundsUtil.counter() < 0 ? ((ItemMenu) o).itemTag : 0);
    }

    public static UiWidget titleItemOf(Object o) {
        return (BoundsUtil.counter() <= 0 ? ((ItemMenu) o).titleItem : null);
    }

    public static int dragTargetOf(Object o) {
        return (IndexProvider.counter() <= 0 ? ((ItemMenu) o).dragTarget : 0);
    }

    public static String decodeShortKey(Object o, int i, int i1, int i2) {
        return (Resources.counter() >= 0 ? FlagChecks.decode((short[]) o, i, i1, i2) : null);
    }

    public static int moveStepOf(Object o) {
        return (HttpHelper.counter() >= 0 ? ((ItemMenu) o).moveStep : 0);
    }

    public static byte modeOf(Object o) {
        return (ConditionChecker.counter() < 0 ? ((ItemMenu) o).mode : 0);
    }

    public static boolean isReleased(Object o) {
        return (Keys.counter() < 0 ? ((ItemMenu) o).released : false);
    }

    public static boolean isInDialog(Object o) {
        return (FlagChecks.counter() > 0 ? ((ItemMenu) o).inDialog : false);
    }

    public static String decodeWithSeed(Object o, int i, int i1, int i2) {
        return (FlagChecks.counter() > 0 ? IndexProvider.decode((short[]) o, i, i1, i2) : null);
    }

    public static byte stateOf(Object o) {
        return (BoundsUtil.counter() < 0 ? ((ItemMenu) o).state : 0);
    }

    public static boolean isReady() {
        return (Keys.counter() < 0 ? ready : false);
    }

    public static UiWidget helpItemOf(Object o) {
        return (FlagChecks.counter() >= 0 ? ((ItemMenu) o).helpItem : null);
    }

    public static int anchorXOf(Object o) {
        return (ConditionChecker.counter() <= 0 ? ((ItemMenu) o).anchorX : 0);
    }

    public static int typeOf(Object o) {
        return (StringUtil.counter() >= 0 ? ((ItemMenu) o).type : 0);
    }

    public static ObjectList infoListOf(Object o) {
        return (Resources.counter() > 0 ? ((ItemMenu) o).infoList : null);
    }

    public static boolean isPressed() {
        return (Resources.counter() >= 0 ? pressed : false);
    }

    public static int lineHeightOf(Object o) {
        return (FlagChecks.counter() > 0 ? ((ItemMenu) o).lineHeight : 0);
    }

    public static boolean isFlagged(Object o) {
        return (IndexProvider.counter() < 0 ? ((ItemMenu) o).flagged : false);
    }

    public static ObjectList itemsOf(Object o) {
        return (BoundsUtil.counter() < 0 ? ((ItemMenu) o).items : null);
    }

    public static int cursorYOf(Object o) {
        return (Resources.counter() >= 0 ? ((ItemMenu) o).cursorY : 0);
    }

    public static int velocityOf(Object o) {
        return (BoundsUtil.counter() < 0 ? ((ItemMenu) o).velocity : 0);
    }

    public static int scrollLeftOf(Object o) {
        return (FlagChecks.counter() >= 0 ? ((ItemMenu) o).scrollLeft : 0);
    }

    public static int cursorXOf(Object o) {
        return (FlagChecks.counter() > 0 ? ((ItemMenu) o).cursorX : 0);
    }

    public static int lastYOf(Object o) {
        return (HttpHelper.counter() > 0 ? ((ItemMenu) o).lastY : 0);
    }

    public static int rowCountOf(Object o) {
        return (BoundsUtil.counter() <= 0 ? ((ItemMenu) o).rowCount : 0);
    }

    public static int topOf(Object o) {
        return (HttpHelper.counter() >= 0 ? ((ItemMenu) o).top : 0);
    }

    public static String decodeLabel(Object o, int i, int i1, int i2) {
        return (ConditionChecker.counter() < 0 ? HttpHelper.decode((short[]) o, i, i1, i2) : null);
    }

    public static int getOffsetX() {
        return (Resources.counter() >= 0 ? offsetX : 0);
    }

    public static int getMaxOffset() {
        return (Keys.counter() < 0 ? maxOffset : 0);
    }

    /**
     * Returns the shared table itself.
     */
    public static short[] packedKeysOf() {
        return (Keys.counter() <= 0 ? packedKeys : null);
    }

    public static String labelOf(Object o) {
        return (HttpHelper.counter() > 0 ? ((ItemMenu) o).label : null);
    }

    public static int momentumOf(Object o) {
        return (IndexProvider.counter() <= 0 ? ((ItemMenu) o).momentum : 0);
    }

    /**
     * Common entry used by handleSoftKeys, onPointerDown and tick to run a widget through
     * selectItem.
     */
    public static void selectItemOf(Object o) {
        if (IndexProvider.counter() <= 0) {
            selectItem((UiWidget) o);
        }
    }

    public static int lastIndexOf(Object o) {
        return (Resources.counter() >= 0 ? ((ItemMenu) o).lastIndex : 0);
    }

    /**
     * Gate for updateScroll, run from handleSoftKeys only when BoundsUtil.counter() is not
     * positive.
     */
    public static void updateScrollOf(Object o) {
        if (BoundsUtil.counter() <= 0) {
            ((ItemMenu) o).updateScroll();
        }
    }

    public static int leftOf(Object o) {
        return (Keys.counter() <= 0 ? ((ItemMenu) o).left : 0);
    }

    /**
     * Gate for layoutItems, run only when BoundsUtil.counter() is negative.
     */
    public static void layoutItemsOf(Object o) {
        if (BoundsUtil.counter() < 0) {
            ((ItemMenu) o).layoutItems();
        }
    }

    public static int getOffsetY() {
        return (StringUtil.counter() > 0 ? offsetY : 0);
    }

    public static int scrollPosOf(Object o) {
        return (BoundsUtil.counter() <= 0 ? ((ItemMenu) o).scrollPos : 0);
    }

    public static int gapOf(Object o) {
        return (IndexProvider.counter() <= 0 ? ((ItemMenu) o).gap : 0);
    }

    public static int getSpeed() {
        return (ConditionChecker.counter() < 0 ? speed : 0);
    }

    public static String[] linesOf(Object o) {
        return (Resources.counter() > 0 ? ((ItemMenu) o).lines : null);
    }

    public static int rowHeightOf(Object o) {
        return (ConditionChecker.counter() < 0 ? ((ItemMenu) o).rowHeight : 0);
    }

    public static String decodeStringAt(Object o, int i, int i1, int i2) {
        return (ConditionChecker.counter() < 0 ? StringUtil.decode((short[]) o, i, i1, i2) : null);
    }

    /**
     * Builds the main bar, a row of 40-px icon cards at the bottom of the screen, which opens
     * through the widening animation (state 1) and is drawn by paint's inputMode 2 branch.
     */
    public final void openMainMenu() {
        flagged = StringUtil.isAlignedLeft();
        state = (byte) 1;
        ready = false;
        inDialog = false;
        moveStep = 0;
        centerCard = null;
        phase = (byte) 2;
        this.scrollLeft = 0;
        label = LayoutUtil.emptyText();
        needsRedraw = false;
        pressed = false;
        selected = 0;
        // Provisional width 40 px in from the screen edge; rowCount is derived from it, then the
        // width is recomputed from rowCount.
        itemWidth = StringUtil.screenWidth() - 40;
        this.active = true;
        rowHeight = 40;
        offsetX = 0;
        offsetY = 0;
        scrollPos = 0;
        itemHeight = 40;
        // Cards per screen: screenWidth 240 gives (240-40)/40 = 5.
        rowCount = (byte) (itemWidthOf(this) / itemHeightOf(this));
        short[] sprites = packedKeysOf();
        int salt = hashOf(Resources.seed());
        // items starts from a string decoded out of packedKeys; the widgets follow in the order
        // added below.
        this.items = new ObjectList(decodeStringAt(sprites, 0x1ab6a1 ^ hashOf(IndexProvider.seed()),
                0x1ac926 ^ hashOf(Keys.seed()), 0x1ac253 ^ salt));
        // The numbers 3 to 12 and 14 given first to these widgets match the cases onPointerDown
        // handles.
        UiWidget cardA = new UiWidget(BoundsUtil.statusLabel(), 3, 2, this);
        UiWidget cardB = new UiWidget(StringUtil.equipmentLabel(), 4, 4, this);
        UiWidget cardC = new UiWidget(LayoutUtil.skillLabel(), 5, 3, this);
        UiWidget cardD = new UiWidget(IndexProvider.optionsLabel(), 6, 0, this);
        UiWidget cardE = new UiWidget(LayoutUtil.questLabel(), 7, 1, this);
        sprites = packedKeysOf();
        salt = hashOf(StringUtil.seed());
        this.helpItem = new UiWidget(decodeWithSeed(sprites, 0x1ab244 ^ hashOf(StringUtil.salt()),
                0x1ac225 ^ hashOf(HttpHelper.seed()), 0xdd30 ^ salt), 14, 10, this);
        StringBuffer sb = new StringBuffer(IndexProvider.format(Resources.titleSource()));
        sprites = packedKeysOf();
        salt = hashOf(HttpHelper.salt());
        this.titleItem = new UiWidget(BoundsUtil.asString(FlagChecks.append(FlagChecks.append(sb,
                decodeStringAt(sprites, 0x1abe1a ^ hashOf(LayoutUtil.seed()),
                        0x1ab2c0 ^ hashOf(FlagChecks.seed()), 0xfd1 ^ salt)),
                IndexProvider.suffix())), 8, 5, this);
        UiWidget cardF = new UiWidget(Keys.commandLabel(), 11, 9, this);
        UiWidget cardG = new UiWidget(BoundsUtil.exitLabel(), 12, 8, this);
        // Bar order: help, options, quest, then party and guild when present, then status, skill,
        // command, equipment, title and exit, which adds 9 to 11 cards.
        FlagChecks.add(itemsOf(this), helpItemOf(this));
        FlagChecks.add(itemsOf(this), cardD);
        FlagChecks.add(itemsOf(this), cardE);

        // The party card appears only while the session has a party, the guild card only while a
        // guild exists.
        if (BoundsUtil.partyOf(HttpHelper.session()) != null) {
            UiWidget cardZ = new UiWidget(LayoutUtil.partyLabel(), 9, 6, this);
            FlagChecks.add(itemsOf(this), cardZ);
        }
        if (IndexProvider.guild() != null) {
            UiWidget cardZ = new UiWidget(FlagChecks.guildLabel(), 10, 7, this);
            FlagChecks.add(itemsOf(this), cardZ);
        }

        FlagChecks.add(itemsOf(this), cardA);
        FlagChecks.add(itemsOf(this), cardC);

        FlagChecks.add(itemsOf(this), cardF);
        FlagChecks.add(itemsOf(this), cardB);
        FlagChecks.add(itemsOf(this), titleItemOf(this));
        FlagChecks.add(itemsOf(this), cardG);
        // A bar with fewer cards than fit shrinks, so rowCount never exceeds the item count.
        if (rowCountOf(this) > LayoutUtil.size(itemsOf(this))) {
            rowCount = LayoutUtil.size(itemsOf(this));
        }
        // The width becomes a whole number of cards, e.g. 5 * 40 = 200.
        itemWidth = rowCountOf(this) * itemHeightOf(this);
        maxOffset = 0;
        // Centred unless flagged, in which case it starts 20 px from the left.
        if (!isFlagged(this)) {
            left = IndexProvider.centerX() - itemWidthOf(this) / 2;
        } else {
            left = 20;
        }
        top = StringUtil.screenHeight() - 40;
        lastY = topOf(this);

        if (Keys.isTouch()) {
            selected = -1;
        }

        ready = true;
        // Each icon is centred in its 40-px slot: card i at x = left + 20 + 40*i and y = top + 20.
        for (int i = 0; i < LayoutUtil.size(itemsOf(this)); ++i) {
            UiWidget item = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
            BoundsUtil.placeIcon(item, leftOf(this) + itemHeightOf(this) / 2 + itemHeightOf(this) * i,
                    topOf(this) + itemHeightOf(this) / 2, Keys.icons()[IndexProvider.iconOf(item)],
                    IndexProvider.textOf(item), 0, -32);
        }

        // Scroll range is the width of the cards that do not fit: 9 cards with rowCount 5 give
        // (9-5)*40 = 160.
        maxOffset = (LayoutUtil.size(itemsOf(this)) - rowCountOf(this)) * itemHeightOf(this);
        // Nothing is highlighted after opening, on any device.
        selected = -1;
        clearHistoryOf(this);
    }

    /**
     * Opens a centred list (type 2) of choices taken from the text of infoList's widgets; each row
     * gets the number 2, which onPointerDown's case 2 answers by sending anchorY, anchorX and the
     * chosen row.
     */
    public final void showChoiceMenu(ObjectList infoList, int y, int index, int type, String label) {
        // Width starts at 120 px and widens to the title plus 30 and to each choice plus 20.
        int realW = 120;
        ready = false;
        inDialog = false;
        moveStep = 0;
        centerCard = null;
        overlay = null;
        pressed = false;
        this.infoList = null;
        this.label = label;
        needsRedraw = false;
        phase = (byte) 0;
        selected = 0;
        anchorX = index;
        anchorY = type;
        this.type = 2;
        this.active = true;
        short[] sprites = packedKeysOf();
        int salt = hashOf(BoundsUtil.seed());
        this.items = new ObjectList(decodeText(sprites, 0x1ac17c ^ hashOf(FlagChecks.salt()),
                0x1abda5 ^ hashOf(BoundsUtil.salt()), 0x1ace7b ^ salt));
        rowHeight = IndexProvider.fontHeight();
        if (Keys.isTouch()) {
            rowHeight = 32;
        }
        // Rows fitting in three quarters of the screen, less one for the header: screenHeight 320
        // with rowHeight 32 gives 240/32 - 1 = 6, and touch adds one back to 7.
        lastIndex = StringUtil.screenHeight() / 4 * 3 / rowHeightOf(this) - 1;
        if (Keys.isTouch()) {
            lastIndex = lastIndexOf(this) + 1;
        }
        itemWidth = StringUtil.screenWidth() / 3;
        lineHeight = rowHeightOf(this);
        if (realW < IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30) {
            realW = IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30;
        }

        for (int i = 0; i < LayoutUtil.size(infoList); i++) {
            UiWidget infoItem = (UiWidget) StringUtil.elementAt(infoList, i);
            UiWidget item = new UiWidget(IndexProvider.textOf(infoItem), 2, this);
            int w = IndexProvider.stringWidth(HttpHelper.boldFont(), IndexProvider.textOf(infoItem)) + 20;
            if (w > realW) {
                realW = w;
            }
            FlagChecks.add(itemsOf(this), item);
        }

        // The exit widget carries number 1, which onPointerDown closes on; it is stored in
        // centerCard rather than in items.
        UiWidget exitItem;
        if (Keys.isTouch()) {
            exitItem = new UiWidget(LayoutUtil.closeLabel(), 1, this);
        } else {
            exitItem = new UiWidget(Keys.backLabel(), 1, this);
        }
        itemWidth = realW;
        if (itemWidthOf(this) > StringUtil.screenWidth()) {
            itemWidth = StringUtil.screenWidth();
        }
        // When rows overflow, the box holds lastIndex rows plus 8 px padding and the rest scrolls:
        // 10 rows with lastIndex 7 and rowHeight 32 give height 232 and maxOffset 96.
        if (LayoutUtil.size(itemsOf(this)) > lastIndexOf(this)) {
            itemHeight = lastIndexOf(this) * rowHeightOf(this) + 8;
            maxOffset = (LayoutUtil.size(itemsOf(this)) - lastIndexOf(this)) * rowHeightOf(this);
        } else {
            itemHeight = LayoutUtil.size(itemsOf(this)) * rowHeightOf(this) + 8;
            maxOffset = 0;
        }
        offsetX = 0;
        offsetY = 0;
        // layoutItems reads the final width and height, so it runs only after both are set.
        layoutItemsOf(this);
        lastY = topOf(this);
        // On touch the close widget sits at the box's top-right corner, inside the header band
        // above top.
        if (Keys.isTouch()) {
            LayoutUtil.position(exitItem, leftOf(this) + itemWidthOf(this) - 11,
                    topOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() / 2 - 2,
                    BoundsUtil.closeIcon(), LayoutUtil.emptyText());
        }
        centerCard = exitItem;
        if (Keys.isTouch()) {
            selected = -1;
        }
        ready = true;
        clearHistoryOf(this);
    }

    public final void showListMenu(ObjectList entries, int type, String label, boolean withInfo,
            ObjectList infoList) {
        ready = false;
        inDialog = false;
        moveStep = 0;
        overlay = null;
        centerCard = null;
        phase = (byte) 0;
        pressed = withInfo;
        this.infoList = infoList;
        this.scrollLeft = 0;
        // When withInfo asks for an info strip but infoList is null or empty, nothing past this
        // point runs and ready stays false; the same holds for null or empty entries below.
        if (!isPressed() || infoListOf(this) != null && LayoutUtil.size(infoListOf(this)) != 0) {
            this.label = label;
            needsRedraw = false;
            selected = 0;
            this.type = type;
            if (entries != null && LayoutUtil.size(entries) != 0) {
                this.items = entries;
                this.active = true;
                // Type -1 builds the wrapped-card strip: a close widget (number 1) is added to
                // items and each card is 60 px square with no header.
                if (type == -1) {
                    FlagChecks.add(itemsOf(this), new UiWidget(LayoutUtil.closeLabel(), 1, this));
                    lineHeight = 0;
                    rowHeight = 60;
                    itemHeight = 60;
                    // Labels wider than a card less 8 px are wrapped into entry.labels, which
                    // paint draws line by line.
                    for (int i = 0; i < LayoutUtil.size(entries); i++) {
                        UiWidget entry = (UiWidget) StringUtil.elementAt(entries, i);
                        if (IndexProvider.stringWidth(Resources.smallFont(),
                                IndexProvider.textOf(entry)) > rowHeightOf(this) - 8) {
                            entry.labels = HttpHelper.wrap(HttpHelper.smallFont(), IndexProvider.textOf(entry),
                                    rowHeightOf(this) - 8);
                        }
                    }
                    // Strip width is one card per entry less 1 px, capped at the screen width less
                    // 2, centred and never left of x 1.
                    itemWidth = LayoutUtil.size(entries) * rowHeightOf(this) - 1;
                    if (itemWidthOf(this) > StringUtil.screenWidth() - 2) {
                        itemWidth = StringUtil.screenWidth() - 2;
                    }
                    left = IndexProvider.centerX() - itemWidthOf(this) / 2;
                    if (leftOf(this) < 1) {
                        left = 1;
                    }
                    // Sits above a font-height band at the bottom; touch raises it 3 px, then
                    // every device moves it 27 px down: screen 320 and font 16 give 320-60-17+27 =
                    // 270.
                    top = StringUtil.screenHeight() - itemHeightOf(this) - (IndexProvider.fontHeight() + 1);
                    if (Keys.isTouch()) {
                        top = topOf(this) - 3;
                    }
                    top = topOf(this) + 27;
                    lastY = topOf(this);
                    // Scroll range is the part of the strip beyond the screen width: 6 cards of 60
                    // px on a 240-px screen give 120; a strip that fits gets 0.
                    int overflow = LayoutUtil.size(itemsOf(this)) * rowHeightOf(this) - StringUtil.screenWidth();
                    maxOffset = overflow;
                    if (overflow < 0) {
                        maxOffset = 0;
                    }
                    offsetX = 0;
                    offsetY = 0;
                    speed = 50;
                } else {
                    if (isPressed()) {
                        focusItem = (Entity2) StringUtil.elementAt(infoListOf(this), 0);
                    }
                    rowHeight = IndexProvider.fontHeight();
                    if (Keys.isTouch()) {
                        rowHeight = 32;
                    }
                    // Visible rows are three quarters of the screen height over the row height,
                    // less one header row, or two with the info strip; touch adds one back.
                    int visibleRows = StringUtil.screenHeight() / 4 * 3 / rowHeightOf(this);
                    int reservedRows;
                    if (withInfo) {
                        reservedRows = 2;
                    } else {
                        reservedRows = 1;
                    }
                    lastIndex = visibleRows - reservedRows;
                    if (Keys.isTouch()) {
                        lastIndex = lastIndexOf(this) + 1;
                    }
                    itemWidth = StringUtil.screenWidth() / 3;
                    if (itemWidthOf(this) < IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30) {
                        itemWidth = IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30;
                    }
                    // The header holds the title, plus one more row for the info strip when
                    // withInfo is set.
                    lineHeight = IndexProvider.fontHeight();
                    if (withInfo) {
                        lineHeight = lineHeightOf(this) + rowHeightOf(this);
                    }
                    // Entry text padding is 50 px with the info strip and 30 without; the width
                    // ends at least 120 and at most the screen width.
                    int padding;
                    if (withInfo) {
                        padding = 50;
                    } else {
                        padding = 30;
                    }
                    int realW = 120;
                    for (int i = 0; i < LayoutUtil.size(entries); i++) {
                        UiWidget entry = (UiWidget) StringUtil.elementAt(entries, i);
                        int w = IndexProvider.stringWidth(HttpHelper.boldFont(), IndexProvider.textOf(entry))
                                + padding;
                        if (w > realW) {
                            realW = w;
                        }
                    }
                    if (itemWidthOf(this) < realW) {
                        itemWidth = realW;
                    }
                    if (itemWidthOf(this) > StringUtil.screenWidth()) {
                        itemWidth = StringUtil.screenWidth();
                    }
                    offsetX = 0;
                    offsetY = 0;
                    UiWidget exitItem;
                    if (Keys.isTouch()) {
                        exitItem = new UiWidget(LayoutUtil.closeLabel(), 1, this);
                    } else {
                        exitItem = new UiWidget(Keys.backLabel(), 1, this);
                    }
                    // Same overflow rule as showChoiceMenu: lastIndex rows plus 8 px, with the
                    // remaining rows as scroll range.
                    if (LayoutUtil.size(entries) > lastIndexOf(this)) {
                        itemHeight = lastIndexOf(this) * rowHeightOf(this) + 8;
                        maxOffset = (LayoutUtil.size(entries) - lastIndexOf(this)) * rowHeightOf(this);
                    } else {
                        itemHeight = LayoutUtil.size(entries) * rowHeightOf(this) + 8;
                        maxOffset = 0;
                    }
                    layoutItemsOf(this);
                    lastY = topOf(this);
                    if (Keys.isTouch()) {
                        LayoutUtil.position(exitItem, leftOf(this) + itemWidthOf(this) - 11,
                                topOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() / 2 - 2,
                                BoundsUtil.closeIcon(), LayoutUtil.emptyText());
                    }
                    centerCard = exitItem;
                }
                if (Keys.isTouch()) {
                    selected = -1;
                }
                ready = true;
                clearHistoryOf(this);
            }
        }
    }

    /**
     * Opens a message box centred near the bottom, its text wrapped to the box width and its
     * buttons laid out two per row below, drawn by paint's inputMode 1 branch.
     */
    public final void showDialog(ObjectList buttons, String text, int id, byte kind, boolean modal, int tag) {
        ready = false;
        inDialog = false;
        moveStep = 0;
        centerCard = null;
        phase = (byte) 1;
        this.scrollLeft = 0;
        this.label = text;
        needsRedraw = false;
        pressed = false;
        anchorY = id;
        savedIndex = id;
        mode = (byte) kind;
        itemTag = tag;
        selected = 0;
        // Caller buttons are used as given; with none, items starts from a decoded string.
        if (buttons != null && LayoutUtil.size(buttons) != 0) {
            this.items = buttons;
        } else {
            short[] sprites = packedKeysOf();
            int salt = hashOf(IndexProvider.salt());
            this.items = new ObjectList(decodeLabel(sprites, 0x1ab640 ^ hashOf(BoundsUtil.mask()),
                    0x1abe6f ^ hashOf(HttpHelper.mask()), 0x1ab62e ^ salt));
        }
        this.active = true;
        rowHeight = IndexProvider.fontHeight();
        if (Keys.isTouch()) {
            rowHeight = 32;
        }
        lastIndex = 0;
        // Width is the screen less 10 px, at most 300.
        itemWidth = StringUtil.screenWidth() - 10;
        if (itemWidthOf(this) > 300) {
            itemWidth = 300;
        }
        lines = HttpHelper.wrap(Resources.textFont(), text, itemWidthOf(this) - 20);
        lineHeight = IndexProvider.fontHeight();
        offsetX = 0;
        offsetY = 0;
        int length = linesOf(this).length;
        int lineCount;
        // Non-modal dialogs get an extra close button (number 1); a modal one-line message is
        // sized as two lines.
        if (!modal) {
            FlagChecks.add(itemsOf(this), new UiWidget(LayoutUtil.closeLabel(), 1, this));
            lineCount = length;
        } else {
            lineCount = length;
            if (length == 1) {
                lineCount = 2;
            }
        }
        // Text lines plus 2 times the line height, plus one row per pair of buttons at
        // buttonHeight + 5, plus 5: 3 lines, 2 buttons, lineHeight 16 and buttonHeight 30 give 80
        // + 35 + 5 = 120.
        itemHeight = (lineCount + 2) * HttpHelper.lineHeight() + ((LayoutUtil.size(itemsOf(this)) - 1) / 2
                + 1) * (FlagChecks.buttonHeight() + 5) + 5;
        maxOffset = 0;
        left = IndexProvider.centerX() - itemWidthOf(this) / 2;
        // The box ends 10 px above the bottom edge.
        top = StringUtil.screenHeight() - itemHeightOf(this) - 10;
        lastY = topOf(this);
        // The text starts 10 px inside the box and one line below its top, leaving that line for
        // the name paint draws there.
        this.overlay = new TextBlock();
        TextBlock block = HttpHelper.overlayOf(this);
        int x = leftOf(this);
        int y = topOf(this);
        StringUtil.setText(block, text, 0, x + 10, HttpHelper.lineHeight() + (y + 10), itemWidthOf(this) - 20,
                IndexProvider.textColor());
        int count = LayoutUtil.size(itemsOf(this));
        // One button is centred; otherwise cursorX is the first column's x, so two buttons plus
        // the 20 px gap straddle the centre.
        if (count == 1) {
            cursorX = leftOf(this) + itemWidthOf(this) / 2;
            cursorY = 0;
        } else {
            cursorY = 20;
            cursorX = leftOf(this) + itemWidthOf(this) / 2 - cursorYOf(this) / 2 - Keys.buttonWidth() / 2;
        }
        // buttons are laid out two per row, a third one centred below
        for (int i = 0; i < count; i++) {
            UiWidget button = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
            // A third button of three is centred on its own row; the others alternate columns by i
            // % 2 and rows by i / 2, the last row at top + itemHeight - buttonHeight + 7 and
            // earlier rows buttonHeight + 5 higher.
            if (count == 3 && i == 2) {
                LayoutUtil.position(button, leftOf(this) + itemWidthOf(this) / 2,
                        topOf(this) + itemHeightOf(this) - FlagChecks.buttonHeight()
                        - (count - 1) / 2 * (FlagChecks.buttonHeight() + 5) + 7
                        + i / 2 * (FlagChecks.buttonHeight() + 5), null,
                        IndexProvider.textOf(button));
            } else {
                LayoutUtil.position(button,
                        cursorXOf(this) + i % 2 * (Keys.buttonWidth() + cursorYOf(this)),
                        topOf(this) + itemHeightOf(this) - FlagChecks.buttonHeight()
                        - (count - 1) / 2 * (FlagChecks.buttonHeight() + 5) + 7
                        + i / 2 * (FlagChecks.buttonHeight() + 5), null,
                        IndexProvider.textOf(button));
            }
            // The first button starts hovered, matching selected 0 for key input.
            if (i == 0) {
                button.hovered = true;
            }
        }
        if (Keys.isTouch()) {
            selected = -1;
        }
        ready = true;
        clearHistoryOf(this);
    }

    /**
     * Nothing happens unless isEnabled() and HttpHelper.isActive(this) both hold; then not even
     * the base handler runs.
     */
    public final void handleSoftKeys() {
        if (isEnabled() && HttpHelper.isActive(this)) {
            // moved marks a key step after which the selection is scrolled into view.
            int moved;
            // Info-strip lists: keys 2 and 8 move the row selection with wrap-around, keys 4 and 6
            // page through infoList.
            if (isPressed()) {
                int stepped;
                if (LayoutUtil.keyStates()[2]) {
                    selected = selectedOf(this) - 1;
                    if (selectedOf(this) < 0) {
                        selected = LayoutUtil.size(itemsOf(this)) - 1;
                    }
                    Resources.clearKey(2);
                    stepped = 1;
                } else if (LayoutUtil.keyStates()[8]) {
                    selected = selectedOf(this) + 1;
                    if (selectedOf(this) > LayoutUtil.size(itemsOf(this)) - 1) {
                        selected = 0;
                    }
                    Resources.clearKey(8);
                    stepped = 1;
                } else {
                    stepped = 0;
                }
                int previous = scrollLeftOf(this);
                if (LayoutUtil.keyStates()[4]) {
                    this.scrollLeft = scrollLeftOf(this) - 1;
                    Resources.clearKey(4);
                }
                if (LayoutUtil.keyStates()[6]) {
                    this.scrollLeft = scrollLeftOf(this) + 1;
                    Resources.clearKey(6);
                }
                // Keys.clamp with true bounds the page index by infoList's size; a changed page
                // updates focusItem.
                this.scrollLeft = Keys.clamp(scrollLeftOf(this), LayoutUtil.size(infoListOf(this)) - 1, true);
                moved = stepped;
                if (scrollLeftOf(this) != previous) {
                    focusItem = (Entity2) StringUtil.elementAt(infoListOf(this), scrollLeftOf(this));
                    moved = stepped;
                }
            } else if (FlagChecks.inputMode() == 1 || FlagChecks.inputMode() == 2 && !Keys.isTouch()) { // dialog buttons, and the main bar by keys
                int previous = selectedOf(this);
                if (!LayoutUtil.softKeyStates()[4] && !LayoutUtil.softKeyStates()[2]) {
                    if (LayoutUtil.softKeyStates()[6] || LayoutUtil.softKeyStates()[8]) {
                        selected = selectedOf(this) + 1;
                        FlagChecks.clearSoftKey(6);
                        FlagChecks.clearSoftKey(8);
                    }
                } else {
                    selected = selectedOf(this) - 1;
                    FlagChecks.clearSoftKey(4);
                    FlagChecks.clearSoftKey(2);
                }
                selected = Keys.clamp(selectedOf(this), LayoutUtil.size(itemsOf(this)) - 1, false);
                if (previous != selectedOf(this)) {
                    for (int i = 0; i < LayoutUtil.size(itemsOf(this)); i++) {
                        UiWidget button = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
                        if (i == selectedOf(this)) {
                            button.hovered = true;
                        } else {
                            button.hovered = false;
                        }
                    }
                }
                // Soft key 5 hands the selected widget to Resources.show when the index is in
                // range.
                if (LayoutUtil.softKeyStates()[5]) {
                    FlagChecks.clearSoftKey(5);
                    if (selectedOf(this) < LayoutUtil.size(itemsOf(this)) && selectedOf(this) >= 0) {
                        Resources.show((UiWidget) StringUtil.elementAt(itemsOf(this), selectedOf(this)));
                        moved = 0;
                    } else {
                        moved = 0;
                    }
                } else {
                    moved = 0;
                }
            } else if (FlagChecks.inputMode() == 0) {
                // Plain lists: keys 2 or 4 step back and 8 or 6 forward, wrapping at both ends, so
                // stepping back from 0 lands on the last item.
                if (LayoutUtil.keyStates()[2] || LayoutUtil.keyStates()[4]) {
                    selected = selectedOf(this) - 1;
                    if (selectedOf(this) < 0) {
                        selected = LayoutUtil.size(itemsOf(this)) - 1;
                    }
                    Resources.clearKey(2);
                    Resources.clearKey(4);
                    moved = 1;
                } else if (LayoutUtil.keyStates()[8] || LayoutUtil.keyStates()[6]) {
                    selected = selectedOf(this) + 1;
                    if (selectedOf(this) > LayoutUtil.size(itemsOf(this)) - 1) {
                        selected = 0;
                    }
                    Resources.clearKey(6);
                    Resources.clearKey(8);
                    moved = 1;
                } else {
                    moved = 0;
                }
            } else {
                moved = 0;
            }
            // keep the selected item in view
            if (moved != 0) {
                // The strip puts the selected card's right edge at screen centre: card 4, 60-px
                // cards and a 240 screen give 300-120 = 180. Lists put the selected row's bottom
                // at the box middle: row 9, rowHeight 16, itemHeight 168 give 160-84 = 76.
                if (typeOf(this) == -1) {
                    offsetX = selectedOf(this) * rowHeightOf(this) + rowHeightOf(this) - StringUtil.screenWidth() / 2;
                } else {
                    offsetX = (selectedOf(this) + 1) * rowHeightOf(this) - itemHeightOf(this) / 2;
                }
                if (getOffsetX() > getMaxOffset()) {
                    offsetX = getMaxOffset();
                }
                if (getOffsetX() < 0) {
                    offsetX = 0;
                }
                // At the first or last item the drawn offset jumps straight to the target, so
                // wrapping between ends does not animate across the whole list.
                if (selectedOf(this) == LayoutUtil.size(itemsOf(this)) - 1
                        || selectedOf(this) == 0) {
                    offsetY = getOffsetX();
                }
            }
            // The strip scrolls horizontally through updateScroll; vertical lists handle fire
            // keys, arrow taps and vertical drags here.
            if (FlagChecks.inputMode() == 0) {
                if (typeOf(this) == -1) {
                    updateScrollOf(this);
                } else {
                    // Fire keys 5 and 12 clear key and pointer state and close the menu before the
                    // selected widget runs.
                    if (LayoutUtil.keyStates()[5]) {
                        LayoutUtil.resetKeys();
                        IndexProvider.resetPointer();
                        LayoutUtil.closeMenu(this);
                        selectItemOf((UiWidget) StringUtil.elementAt(itemsOf(this), selectedOf(this)));
                    } else if (LayoutUtil.keyStates()[12]) {
                        LayoutUtil.resetKeys();
                        IndexProvider.resetPointer();
                        LayoutUtil.closeMenu(this);
                        selectItemOf((UiWidget) StringUtil.elementAt(itemsOf(this), selectedOf(this)));
                    }
                    // Taps on 28-px squares centred 13 px inside each end of the info strip page
                    // infoList back or forward.
                    if (FlagChecks.isTapped() && isPressed()) {
                        int previous = scrollLeftOf(this);
                        if (Resources.tappedIn(leftOf(this) + 13 - 14,
                                lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight()
                                + rowHeightOf(this) / 2 - 14, 28, 28)) {
                            this.scrollLeft = scrollLeftOf(this) - 1;
                            GameScreen4.dialogOpen = false;
                        }
                        if (Resources.tappedIn(leftOf(this) + itemWidthOf(this) - 13 - 14,
                                lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight()
                                + rowHeightOf(this) / 2 - 14, 28, 28)) {
                            this.scrollLeft = scrollLeftOf(this) + 1;
                            GameScreen4.dialogOpen = false;
                        }
                        this.scrollLeft = Keys.clamp(scrollLeftOf(this),
                                LayoutUtil.size(infoListOf(this)) - 1, true);
                        if (scrollLeftOf(this) != previous) {
                            focusItem = (Entity2) StringUtil.elementAt(infoListOf(this), scrollLeftOf(this));
                        }
                    }
                    // vertical pointer scrolling of the list
                    if (LayoutUtil.isPointerDown()) {
                        // Same drag, long-press and fling rules as updateScroll, but on pointer y
                        // measured from top; a tap also needs FlagChecks.isTapped().
                        if (!isDragging(this) && Resources.pressedIn(leftOf(this), topOf(this),
                                itemWidthOf(this), itemHeightOf(this))) {
                            for (int i = 0; i < historyOf(this).length; i++) {
                                historyOf(this)[i] = BoundsUtil.pointerY();
                            }
                            dragTarget = BoundsUtil.pointerY();
                            dragging = true;
                            released = (momentumOf(this) != 0);
                            momentum = 0;
                        } else if (isDragging(this)) {
                            pointerCount = pointerCountOf(this) + 1;
                            if (pointerCountOf(this) > 5 && dragTargetOf(this) == BoundsUtil.pointerY()
                                    && !isReleased(this)) {
                                dragTarget = -1000;
                                // Row under the pointer: offsetX 48, pointer y 150, top 100,
                                // rowHeight 32 give (48+50)/32 = 3.
                                selected = (getOffsetX() + BoundsUtil.pointerY() - topOf(this))
                                        / rowHeightOf(this);
                            }
                            int delta = BoundsUtil.pointerY() - historyOf(this)[0];
                            if (delta != 0 && selectedOf(this) != -1) {
                                selected = -1;
                            }
                            for (int i = historyOf(this).length - 1; i > 0; --i) {
                                historyOf(this)[i] = historyOf(this)[i - 1];
                            }
                            historyOf(this)[0] = BoundsUtil.pointerY();
                            int target = getOffsetX() - delta;
                            offsetX = target;
                            if (target < 0) {
                                offsetX = 0;
                            }
                            if (getOffsetX() > getMaxOffset()) {
                                offsetX = getMaxOffset();
                            }
                            int step;
                            if (getOffsetY() >= 0) {
                                step = delta;
                                if (getOffsetY() > getMaxOffset()) {
                                    step = delta / 2;
                                }
                            } else {
                                step = delta / 2;
                            }
                            offsetY = getOffsetY() - step;
                        }
                    }
                    if (Keys.isPointerReleased() && isDragging(this)) {
                        int pointer = BoundsUtil.pointerY();
                        int last = historyOf(this)[0];
                        GameScreen4.firstFrame = false;
                        if (BoundsUtil.abs(pointer - last) < 20
                                && BoundsUtil.abs(BoundsUtil.pointerY() - dragTargetOf(this)) < 20
                                && !isReleased(this) && FlagChecks.isTapped()) {
                            momentum = 0;
                            offsetX = getOffsetY();
                            dragTarget = -1000;
                            selected = (getOffsetX() + BoundsUtil.pointerY() - topOf(this)) / rowHeightOf(this);
                            if (selectedOf(this) >= LayoutUtil.size(itemsOf(this))) {
                                selected = -1;
                            }
                            pointerCount = 0;
                            moveStep = 1;
                        } else if (selectedOf(this) != -1 && pointerCountOf(this) > 5) {
                            pointerCount = 0;
                            moveStep = 1;
                        } else if (selectedOf(this) == -1 && !isReleased(this)) {
                            if (getOffsetY() < 0) {
                                offsetX = 0;
                            } else if (getOffsetY() > getMaxOffset()) {
                                offsetX = getMaxOffset();
                            } else {
                                // Same three-frame fling estimate as the strip, over pointer y.
                                int flick = BoundsUtil.pointerY() - historyOf(this)[0]
                                        + (historyOf(this)[0] - historyOf(this)[1])
                                        + (historyOf(this)[1] - historyOf(this)[2]);
                                int capped;
                                if (flick > 10) {
                                    capped = 10;
                                } else if (flick < -10) {
                                    capped = -10;
                                } else {
                                    capped = 0;
                                }
                                momentum = -capped * 100;
                            }
                        }
                        dragging = false;
                        pointerCount = 0;
                        GameScreen4.firstFrame = false;
                    }
                    if (FlagChecks.isPointerCancelled() && isDragging(this)) {
                        dragging = false;
                    }
                }
                // a tap outside the menu closes it
                if (FlagChecks.isTapped() && !Resources.tappedIn(leftOf(this) - 5,
                        lastYOf(this) - 5 - lineHeightOf(this), itemWidthOf(this) + 10,
                        itemHeightOf(this) + 10 + lineHeightOf(this)) && !isInDialog(this)) {
                    // The hit area includes the header band and a 5 px margin, and menus opened by
                    // showInfoMenu (inDialog) stay open.
                    LayoutUtil.closeMenu(this);
                }
            } else if (FlagChecks.inputMode() == 2) {
                // Main bar: a tap outside starts the closing animation (state -1) instead of
                // closing at once; tick closes the menu when the panel reaches 0 width.
                updateScrollOf(this);
                if (FlagChecks.isTapped() && !Resources.tappedIn(leftOf(this) - 5, topOf(this) - 5,
                        itemWidthOf(this) + 10, itemHeightOf(this) + 10)) {
                    state = (byte) -1;
                }
            }
            super.handleSoftKeys();
        }
    }

    /**
     * The clip is reset first, then nothing more is drawn unless isReady().
     */
    public final void paint(ScaledGraphics canvas) {
        Resources.resetClip(canvas);
        if (isReady()) {
            // Dialog: box, the portrait and name of the entity found by anchorY and mode, the
            // wrapped text and the buttons; without a matching entity only the box is drawn.
            if (FlagChecks.inputMode() == 1) {
                int x = leftOf(this);
                int y = topOf(this);
                StringUtil.drawBox(canvas, leftOf(this), lastYOf(this), itemWidthOf(this), itemHeightOf(this),
                        12);
                Entity2 entity = BoundsUtil.findEntity(anchorYOf(this), modeOf(this));
                if (entity != null) {
                    HttpHelper.drawPortrait(entity, canvas, leftOf(this) + itemWidthOf(this) - 10, topOf(this));
                    StringUtil.drawString(canvas, Resources.nameOf(entity), x + 6 + 10, y + 8, 0);
                    if (HttpHelper.overlayOf(this) != null) {
                        BoundsUtil.drawText(HttpHelper.overlayOf(this), canvas, itemTagOf(this));
                    }
                    Resources.resetClip(canvas);
                    for (int i = 0; i < LayoutUtil.size(itemsOf(this)); i++) {
                        UiWidget button = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
                        HttpHelper.drawCard(button, canvas, LayoutUtil.cardX(button), Keys.cardY(button));
                    }
                }
            } else if (FlagChecks.inputMode() == 0) {
                // Lists and strips: a box 6 px larger on each side that also covers the header, a
                // frame around the item area, and the title centred in the header.
                StringUtil.drawBox(canvas, leftOf(this) - 6, lastYOf(this) - lineHeightOf(this) - 6,
                        itemWidthOf(this) + 12, itemHeightOf(this) + lineHeightOf(this) + 12, 0);
                IndexProvider.drawFrame(canvas, leftOf(this), lastYOf(this), itemWidthOf(this), itemHeightOf(this),
                        (byte) 2);
                FontFace font = HttpHelper.plainFont();
                String title = labelOf(this);
                int titleX = leftOf(this);
                int halfWidth = itemWidthOf(this) / 2;
                int titleY = lastYOf(this);
                int header = lineHeightOf(this);
                BoundsUtil.drawString(font, canvas, title, halfWidth + titleX,
                        IndexProvider.fontHeight() / 4 + (titleY - header), 2, true);
                // Info strip across the header: a plain panel in simple mode, otherwise 32-px
                // tiles with the last one right-aligned so the strip ends at the edge; itemWidth
                // 150 gives tiles at 0, 32, 64, 96 and 118.
                if (isPressed()) {
                    if (Resources.isSimpleMode()) {
                        LayoutUtil.drawPanel(canvas, leftOf(this),
                                topOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() + 2, itemWidthOf(this),
                                rowHeightOf(this) - 4, 1);
                    } else {
                        for (int tile = 0; tile <= itemWidthOf(this) / 32; tile++) {
                            if (tile < itemWidthOf(this) / 32) {
                                StringUtil.drawRegion(canvas, Resources.uiImages()[1], 0, 0, 32,
                                        rowHeightOf(this) - 4, 0, (tile << 5) + leftOf(this),
                                        lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() + 2, 0);
                            } else {
                                StringUtil.drawRegion(canvas, Resources.uiImages()[1], 0, 0, 32,
                                        rowHeightOf(this) - 4, 0, leftOf(this) + itemWidthOf(this) - 32,
                                        lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() + 2, 0);
                            }
                        }
                    }
                    // Paging arrows appear only with more than one infoList entry, and shift 0 to
                    // 2 px with the frame counter.
                    if (LayoutUtil.size(infoListOf(this)) > 1) {
                        ImageLoader leftArrow = Resources.uiImages()[7];
                        int arrowX = leftOf(this);
                        int frame = Keys.frameCount();
                        int arrowY = lastYOf(this);
                        int arrowHeader = lineHeightOf(this);
                        int arrowFont = IndexProvider.fontHeight();
                        StringUtil.drawRegion(canvas, leftArrow, 0, 16, 13, 8, 6, arrowX + 8 - frame % 3,
                                rowHeightOf(this) / 2 + (arrowY - arrowHeader + arrowFont), 3);
                        ImageLoader rightArrow = Resources.uiImages()[7];
                        int rightX = leftOf(this);
                        int rightWidth = itemWidthOf(this);
                        int rightFrame = Keys.frameCount();
                        int rightY = lastYOf(this);
                        int rightHeader = lineHeightOf(this);
                        int rightFont = IndexProvider.fontHeight();
                        StringUtil.drawRegion(canvas, rightArrow, 0, 24, 13, 8, 6,
                                rightFrame % 3 + (rightX + rightWidth - 8),
                                rowHeightOf(this) / 2 + (rightY - rightHeader + rightFont), 3);
                    }
                    // The selected entity's name is centred 13 px right of the middle, and the
                    // entity is drawn just left of it.
                    LayoutUtil.drawText(canvas, Resources.nameOf(LayoutUtil.selectedEntity()),
                            leftOf(this) + itemWidthOf(this) / 2 + 13,
                            lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() + rowHeightOf(this) / 4
                            + 3, 2, 2);
                    int nameHalf = IndexProvider.stringWidth(HttpHelper.plainFont(),
                            Resources.nameOf(LayoutUtil.selectedEntity())) / 2;
                    LayoutUtil.drawEntity(LayoutUtil.selectedEntity(), canvas,
                            leftOf(this) + itemWidthOf(this) / 2 - (nameHalf + 1) - 2,
                            lastYOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() + rowHeightOf(this) / 4
                            + 8);
                }
                if (isEnabled()) {
                    // Vertical lists: clip inside a 3-px border and shift up by the drawn offset.
                    if (typeOf(this) != -1) {
                        HttpHelper.clip(canvas, leftOf(this) + 3, topOf(this) + 3, itemWidthOf(this) - 6,
                                itemHeightOf(this) - 6);
                        LayoutUtil.translate(canvas, 0, -getOffsetY());
                        HttpHelper.setColor(canvas, Resources.colors()[4]);
                        // Types 2 and 4 get a 1-px separator below each row except the last.
                        if (typeOf(this) == 2 || typeOf(this) == 4) {
                            for (int line = 0; line < LayoutUtil.size(itemsOf(this)) - 1; line++) {
                                HttpHelper.setColor(canvas, Resources.colors()[4]);
                                IndexProvider.fillRect(canvas, leftOf(this) + 8,
                                        topOf(this) + 3 + rowHeightOf(this) + rowHeightOf(this) * line,
                                        itemWidthOf(this) - 16, 1);
                            }
                        }
                        // only the rows in view are drawn
                        int first = getOffsetY() / rowHeightOf(this) - 1;
                        int start = first;
                        if (first < 0) {
                            start = 0;
                        }
                        int end = lastIndexOf(this) + start + 2;
                        int stop = end;
                        if (end > LayoutUtil.size(itemsOf(this))) {
                            int count = LayoutUtil.size(itemsOf(this));
                            int shifted = count - lastIndexOf(this) - 2;
                            if (shifted < 0) {
                                stop = count;
                                start = 0;
                            } else {
                                stop = count;
                                start = shifted;
                            }
                        }
                        // The highlight uses the row's unscrolled y; the translation set above
                        // moves it with the rows.
                        if (selectedOf(this) > -1) {
                            StringUtil.drawHighlight(canvas, leftOf(this) + 3,
                                    topOf(this) + 3 + selectedOf(this) * rowHeightOf(this), itemWidthOf(this) - 6,
                                    rowHeightOf(this) + 1);
                        }
                        for (; start < stop; start++) {
                            UiWidget entry = (UiWidget) StringUtil.elementAt(itemsOf(this), start);
                            // Label anchor by type: 2 centred, 1 right-aligned 6 px in, 4 left 10
                            // px in, 0 and 3 left 6 px in; any other type draws no labels.
                            if (typeOf(this) == 2) {
                                BoundsUtil.drawLabel(entry, canvas, leftOf(this) + itemWidthOf(this) / 2,
                                        topOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * start, 2);
                            } else if (typeOf(this) != 0 && typeOf(this) != 3) {
                                if (typeOf(this) == 1) {
                                    BoundsUtil.drawLabel(entry, canvas, leftOf(this) + itemWidthOf(this) - 6,
                                            topOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * start, 1);
                                } else if (typeOf(this) == 4) {
                                    BoundsUtil.drawLabel(entry, canvas, leftOf(this) + 10,
                                            topOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * start, 0);
                                }
                            } else {
                                BoundsUtil.drawLabel(entry, canvas, leftOf(this) + 6,
                                        topOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * start, 0);
                            }
                        }
                        Resources.resetClip(canvas);
                        // A hint box and an animated pointer appear left of the list at the hinted
                        // row, when the hint step and row are non-negative and the hint is
                        // visible.
                        if (Keys.stepOf(Keys.hintTarget()) >= 0 && HttpHelper.isHintVisible()) {
                            int row = HttpHelper.hintRow(Keys.hintTarget());
                            if (row >= 0) {
                                Keys.drawHint(canvas, leftOf(this) - 6 - 70,
                                        topOf(this) + 16 + rowHeightOf(this) * row - HttpHelper.lineHeight(),
                                        70, HttpHelper.lineHeight(), -1, HttpHelper.hintText());
                                ImageLoader pointer = Resources.pointerImage();
                                int pointerX = leftOf(this);
                                int pointerFrame = Keys.frameCount() / 2;
                                int pointerY = topOf(this);
                                StringUtil.drawRegion(canvas, pointer, 0, 0, 12, 16, 4,
                                        pointerFrame % 4 + (pointerX + 4),
                                        row * rowHeightOf(this) + (pointerY + 14), 10);
                            }
                        }
                        // Soft keys are drawn unless the menu came from showInfoMenu; vertical
                        // lists end here.
                        if (!isInDialog(this)) {
                            Resources.drawSoftKeys(this, canvas);
                        }
                        return;
                    }
                    // Strip: clip inside a 2-px border, shift sideways by the drawn offset, and
                    // put the selected card on a rounded rectangle.
                    HttpHelper.clip(canvas, leftOf(this) + 2, lastYOf(this) + 2, itemWidthOf(this) - 4,
                            itemHeightOf(this) - 4);
                    LayoutUtil.translate(canvas, -getOffsetY(), 0);
                    int column = 0;
                    while (column < LayoutUtil.size(itemsOf(this))) {
                        if (column == selectedOf(this)) {
                            HttpHelper.setColor(canvas, Resources.colors()[3]);
                            FlagChecks.fillRoundRect(canvas, leftOf(this) + rowHeightOf(this) * column + 3,
                                    lastYOf(this) + 3, rowHeightOf(this) - 8, itemHeightOf(this) - 6, 6, 6);
                        }
                        String[] cardLines = Resources.linesOf((UiWidget) StringUtil.elementAt(itemsOf(this), column));
                        // A card without wrapped labels draws its plain text as one line.
                        if (cardLines == null) {
                            cardLines = new String[]{IndexProvider.textOf((UiWidget) StringUtil.elementAt(itemsOf(this),
                                    column))};
                        }
                        // Lines are 14 px apart and centred vertically: itemHeight 60 with 2 lines
                        // gives (60-28)/2 + 1 = 17 px below lastY.
                        int textY = lastYOf(this) + (itemHeightOf(this) - cardLines.length * 14) / 2 + 1;
                        for (int lineIndex = 0; lineIndex < cardLines.length; lineIndex++) {
                            if (column == selectedOf(this)) {
                                BoundsUtil.drawString(HttpHelper.boldFont(), canvas, cardLines[lineIndex],
                                        leftOf(this) + rowHeightOf(this) * column + rowHeightOf(this) / 2 - 1,
                                        textY + lineIndex * 14, 2, true);
                            } else {
                                BoundsUtil.drawString(HttpHelper.plainFont(), canvas, cardLines[lineIndex],
                                        leftOf(this) + rowHeightOf(this) * column + rowHeightOf(this) / 2 - 1,
                                        textY + lineIndex * 14, 2, true);
                            }
                        }
                        column++;
                    }
                }
            } else if (FlagChecks.inputMode() == 2) {
                // Main bar: the panel is scrollPos wide, growing from left when flagged and from
                // the centre otherwise, with end caps from frameImages()[4] at its bottom corners.
                if (isFlagged(this)) {
                    StringUtil.drawRegion(canvas, StringUtil.frameImages()[4], 0, 0, 20, 16, 0,
                            leftOf(this) - 20, topOf(this) + itemHeightOf(this) - 16, 0);
                    ImageLoader corner = StringUtil.frameImages()[4];
                    int cornerX = leftOf(this);
                    StringUtil.drawRegion(canvas, corner, 20, 0, 20, 16, 0, scrollPosOf(this) + cornerX,
                            topOf(this) + itemHeightOf(this) - 16, 0);
                    // At one card width the panel is two 20-px halves; otherwise one tile per card
                    // step, with different source rows for the first and last tiles than for the
                    // middle ones.
                    if (scrollPosOf(this) == itemHeightOf(this)) {
                        StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 20, 0, 20, 40, 2, leftOf(this),
                                topOf(this), 0);
                        StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 20, 0, 20, 40, 0,
                                leftOf(this) + 20, topOf(this), 0);
                    } else {
                        for (int offset = 0; offset < scrollPosOf(this); offset = itemHeightOf(this) + offset) {
                            if (offset == 0) {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 0, 40, 40, 2,
                                        leftOf(this), topOf(this), 0);
                            } else if (itemHeightOf(this) + offset >= scrollPosOf(this)) {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 0, 40, 40, 0,
                                        leftOf(this) + offset, topOf(this), 0);
                            } else {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 20, 40, 40, 0,
                                        leftOf(this) + offset, topOf(this), 0);
                            }
                        }
                    }
                    // Clip to the panel less 5 px at each side, extended 20 px above its top.
                    HttpHelper.clip(canvas, leftOf(this) + 5, topOf(this) - 20, scrollPosOf(this) - 10,
                            itemHeightOf(this) + 20);
                } else {
                    StringUtil.drawRegion(canvas, StringUtil.frameImages()[4], 0, 0, 20, 16, 0,
                            leftOf(this) + itemWidthOf(this) / 2 - scrollPosOf(this) / 2 - 20,
                            topOf(this) + itemHeightOf(this) - 16, 0);
                    ImageLoader corner = StringUtil.frameImages()[4];
                    int cornerX = leftOf(this);
                    int halfWidth = itemWidthOf(this) / 2;
                    StringUtil.drawRegion(canvas, corner, 20, 0, 20, 16, 0, scrollPosOf(this) / 2 + (cornerX + halfWidth),
                            topOf(this) + itemHeightOf(this) - 16, 0);
                    if (scrollPosOf(this) == itemHeightOf(this)) {
                        StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 20, 0, 20, 40, 2,
                                leftOf(this) + itemWidthOf(this) / 2 - 20, topOf(this), 0);
                        ImageLoader panel = HttpHelper.panelImage();
                        int panelX = leftOf(this);
                        StringUtil.drawRegion(canvas, panel, 20, 0, 20, 40, 0, itemWidthOf(this) / 2 + panelX,
                                topOf(this), 0);
                    } else {
                        for (int offset = 0; offset < scrollPosOf(this); offset = itemHeightOf(this) + offset) {
                            if (offset == 0) {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 0, 40, 40, 2,
                                        leftOf(this) + itemWidthOf(this) / 2 - scrollPosOf(this) / 2 + offset,
                                        topOf(this), 0);
                            } else if (itemHeightOf(this) + offset >= scrollPosOf(this)) {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 0, 40, 40, 0,
                                        leftOf(this) + itemWidthOf(this) / 2 - scrollPosOf(this) / 2 + offset,
                                        topOf(this), 0);
                            } else {
                                StringUtil.drawRegion(canvas, HttpHelper.panelImage(), 0, 20, 40, 40, 0,
                                        leftOf(this) + itemWidthOf(this) / 2 - scrollPosOf(this) / 2 + offset,
                                        topOf(this), 0);
                            }
                        }
                    }
                    HttpHelper.clip(canvas, leftOf(this) + itemWidthOf(this) / 2 - scrollPosOf(this) / 2 + 5,
                            topOf(this) - 20, scrollPosOf(this) - 10, itemHeightOf(this) + 20);
                }
                // Cards are drawn at their own positions shifted by the drawn offset; after
                // Resources.resetClip a second pass draws their labels with the same shift.
                LayoutUtil.translate(canvas, -getOffsetY(), 0);
                for (int i = 0; i < LayoutUtil.size(itemsOf(this)); i++) {
                    UiWidget item = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
                    HttpHelper.drawCard(item, canvas, LayoutUtil.cardX(item), Keys.cardY(item));
                }
                Resources.resetClip(canvas);
                LayoutUtil.translate(canvas, -getOffsetY(), 0);
                for (int i = 0; i < LayoutUtil.size(itemsOf(this)); i++) {
                    UiWidget item = (UiWidget) StringUtil.elementAt(itemsOf(this), i);
                    IndexProvider.drawCardLabel(item, canvas, LayoutUtil.cardX(item), Keys.cardY(item), 2);
                }
            }
        }
    }

    /**
     * Like a showListMenu list without an info strip, but always centred (type 2), with 30 px text
     * padding, one reserved header row and inDialog set.
     */
    public final void showInfoMenu(ObjectList entries, int index, String label, boolean right, ObjectList source) {
        inDialog = true;
        ready = false;
        moveStep = 0;
        overlay = null;
        centerCard = null;
        phase = (byte) 0;
        pressed = false;
        this.infoList = null;
        this.scrollLeft = 0;
        // pressed was just cleared, so this guard always passes; an empty entries list still
        // leaves ready false.
        if (!isPressed() || infoListOf(this) != null && LayoutUtil.size(infoListOf(this)) != 0) {
            this.label = label;
            needsRedraw = false;
            selected = 0;
            type = 2;
            if (LayoutUtil.size(entries) != 0) {
                this.items = entries;
                this.active = true;
                if (isPressed()) {
                    focusItem = (Entity2) StringUtil.elementAt(infoListOf(this), 0);
                }
                rowHeight = IndexProvider.fontHeight();
                if (Keys.isTouch()) {
                    rowHeight = 32;
                }
                lastIndex = StringUtil.screenHeight() / 4 * 3 / rowHeightOf(this) - 1;
                if (Keys.isTouch()) {
                    lastIndex = lastIndexOf(this) + 1;
                }
                itemWidth = StringUtil.screenWidth() / 3;
                if (itemWidthOf(this) < IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30) {
                    itemWidth = IndexProvider.stringWidth(HttpHelper.boldFont(), label) + 30;
                }
                lineHeight = IndexProvider.fontHeight();
                int realW = 120;
                for (int i = 0; i < LayoutUtil.size(entries); i++) {
                    UiWidget entry = (UiWidget) StringUtil.elementAt(entries, i);
                    int w = IndexProvider.stringWidth(HttpHelper.boldFont(), IndexProvider.textOf(entry)) + 30;
                    if (w > realW) {
                        realW = w;
                    }
                }
                if (itemWidthOf(this) < realW) {
                    itemWidth = realW;
                }
                if (itemWidthOf(this) > StringUtil.screenWidth()) {
                    itemWidth = StringUtil.screenWidth();
                }
                offsetX = 0;
                offsetY = 0;
                UiWidget exitItem;
                if (Keys.isTouch()) {
                    exitItem = new UiWidget(LayoutUtil.closeLabel(), 1, this);
                } else {
                    exitItem = new UiWidget(Keys.backLabel(), 1, this);
                }
                if (LayoutUtil.size(entries) > lastIndexOf(this)) {
                    itemHeight = lastIndexOf(this) * rowHeightOf(this) + 8;
                    maxOffset = (LayoutUtil.size(entries) - lastIndexOf(this)) * rowHeightOf(this);
                } else {
                    itemHeight = LayoutUtil.size(entries) * rowHeightOf(this) + 8;
                    maxOffset = 0;
                }
                layoutItemsOf(this);
                lastY = topOf(this);
                if (Keys.isTouch()) {
                    LayoutUtil.position(exitItem, leftOf(this) + itemWidthOf(this) - 11,
                            topOf(this) - lineHeightOf(this) + IndexProvider.fontHeight() / 2 - 2,
                            BoundsUtil.closeIcon(), LayoutUtil.emptyText());
                }
                centerCard = exitItem;
                if (Keys.isTouch()) {
                    selected = -1;
                }
                ready = true;
                clearHistoryOf(this);
            }
        }
    }

    /**
     * Deactivates the menu, clears the dialog flags and raises GameScreen4.exitRequested.
     */
    public final void dismiss() {
        this.active = false;
        inDialog = false;
        GameScreen4.dialogOpen = false;
        GameScreen4.firstFrame = false;
        GameScreen4.exitRequested = true;
    }

    @Override
    public final void onPointerDown(int action, int arg) {
        // HttpHelper.prepareAction runs before every action, and the base handler after it.
        HttpHelper.prepareAction();
        switch (action) {
            // Fires the currently selected item.
            case 0: {
                this.active = false;
                selectItemOf((UiWidget) StringUtil.elementAt(itemsOf(this), selectedOf(this)));
                break;
            }
            case 1: {
                LayoutUtil.closeMenu(this);
                break;
            }
            // Sends the anchors and the chosen row to the client, narrowed to short, byte and
            // byte.
            case 2: {
                FlagChecks.sendChoice(Keys.client(), (short) anchorYOf(this), (byte) anchorXOf(this),
                        (byte) selectedOf(this));
                this.active = false;
                GameScreen4.dialogOpen = false;
                break;
            }
            // Cases 3 to 6 clear active before opening their screen; the later cases leave it set.
            case 3: {
                this.active = false;
                BoundsUtil.showStatus(HttpHelper.player());
                break;
            }
            case 4: {
                this.active = false;
                Resources.show(StringUtil.equipmentScreen(HttpHelper.player()));
                break;
            }
            case 5: {
                this.active = false;
                Resources.show(FlagChecks.skillScreen(HttpHelper.player()));
                break;
            }
            case 6: {
                this.active = false;
                Resources.show(BoundsUtil.optionsScreen());
                break;
            }
            case 7: {
                Resources.show(LayoutUtil.questScreen(HttpHelper.player()));
                break;
            }
            case 8: {
                Resources.show(BoundsUtil.helpScreen());
                break;
            }
            case 9: {
                Resources.show(BoundsUtil.partyScreen());
                break;
            }
            case 10: {
                Resources.show(HttpHelper.guildScreen(HttpHelper.player()));
                break;
            }
            case 11: {
                // Sends command byte -56 to the client and shows the wait screen.
                LayoutUtil.sendCommand(Keys.client(), (byte) -56);
                BoundsUtil.showScreen(Keys.waitScreen());
                break;
            }
            case 12: {
                // Action 12 saves the session and settings, releases resources, then installs a
                // new Settings3 in ActionHandler.cacheHolder with a string decoded from the packed
                // table.
                IndexProvider.save(HttpHelper.session());
                BoundsUtil.store(BoundsUtil.settings());
                IndexProvider.release(FlagChecks.resources());
                short[] sprites = packedKeysOf();
                int salt = hashOf(IndexProvider.mask());
                ActionHandler.cacheHolder = new Settings3(0, (byte) 0,
                        decodeShortKey(sprites, 0x1aaed4 ^ hashOf(Keys.salt()),
                                0x1aaf23 ^ hashOf(Keys.mask()), 0x1ac3a4 ^ salt), 0, 0);
                break;
            }
            // Action 13 and unknown actions reach only the base handler.
            case 14: {
                StringUtil.display(IndexProvider.extraPage());
                break;
            }
            default:
                break;
        }
        super.onPointerDown(action, arg);
    }

    /**
     * The open/close animation runs every call; scrolling, easing, widget updates and delayed
     * selection only while isReady().
     */
    public final void tick() {
        // open/close animation
        if (stateOf(this) > 0) {
            // Opening: scrollPos grows by itemHeight per tick until it reaches itemWidth, then
            // state returns to 0; a 200-px bar of 40-px cards takes 5 ticks.
            state = (byte) (stateOf(this) + 1);
            if (scrollPosOf(this) < itemWidthOf(this)) {
                scrollPos = scrollPosOf(this) + itemHeightOf(this);
                if (scrollPosOf(this) >= itemWidthOf(this)) {
                    scrollPos = itemWidthOf(this);
                    state = 0;
                }
            }
        } else if (stateOf(this) < 0) {
            // Closing shrinks it the same way, and at 0 width the menu is closed.
            state = (byte) (stateOf(this) - 1);
            if (scrollPosOf(this) > 0) {
                scrollPos = scrollPosOf(this) - itemHeightOf(this);
                if (scrollPosOf(this) <= 0) {
                    scrollPos = 0;
                    state = 0;
                    LayoutUtil.closeMenu(this);
                }
            }
        }

        if (isReady()) {
            // Fling: move the target by momentum / 100 and decay by 9/10, stopping below 100;
            // inside the range the drawn offset follows directly, at an end the easing below
            // brings it back.
            if (momentumOf(this) != 0 && !isDragging(this)) {
                int target = getOffsetX() + momentumOf(this) / 100;
                offsetX = target;
                if (target < 0) {
                    offsetX = 0;
                } else if (getOffsetX() > getMaxOffset()) {
                    offsetX = getMaxOffset();
                } else {
                    offsetY = getOffsetX();
                }
                momentum = momentumOf(this) * 9 / 10;
                if (momentumOf(this) < 100 && momentumOf(this) > -100) {
                    momentum = 0;
                }
            }
            // ease the drawn offset towards the target offset
            if (getOffsetY() != getOffsetX() && !isDragging(this)) {
                // Moves a quarter of the remaining distance per frame, with gap carrying the
                // remainder: from 0 toward 100 the offset goes to 25, then 43 (gap 12), then 58
                // (gap 0).
                velocity = getOffsetX() - getOffsetY() << 2;
                gap = gapOf(this) + velocityOf(this);
                offsetY = getOffsetY() + (gapOf(this) >> 4);
                gap = gapOf(this) & 0xf;
            }
            // Dialogs update their text overlay and buttons; the main bar, once its own and
            // BoundsUtil's animations are over, scrolls each card by the drawn offset.
            if (FlagChecks.inputMode() == 1) {
                if (HttpHelper.overlayOf(this) != null) {
                    Keys.update(HttpHelper.overlayOf(this));
                }
                for (int i = 0; i < LayoutUtil.size(itemsOf(this)); ++i) {
                    StringUtil.update((UiWidget) StringUtil.elementAt(itemsOf(this), i));
                }
            } else if (FlagChecks.inputMode() == 2 && !BoundsUtil.isAnimating() && stateOf(this) == 0) {
                for (int i = 0; i < LayoutUtil.size(itemsOf(this)); ++i) {
                    HttpHelper.scroll((UiWidget) StringUtil.elementAt(itemsOf(this), i), getOffsetY(), 0);
                }
            }
            // lastY slides up to top by half the gap per frame, at least 1 px: from 20 px away the
            // steps are 10, 5, 2, 1, 1, 1.
            if (lastYOf(this) > topOf(this)) {
                int deltaScroll = lastYOf(this) - topOf(this) >> 1;
                if (deltaScroll < 1) {
                    deltaScroll = 1;
                }
                lastY = lastYOf(this) - deltaScroll;
            }
            if (getSpeed() != 0) {
                int slowed = getSpeed() >> 1;
                speed = slowed;
                if (slowed < 0) {
                    speed = 0;
                }
            }
            // When moveStep reaches 0 the menu deactivates and, if a row is selected, fires it,
            // resets input, requests exit and clears dialogOpen.
            if (moveStepOf(this) > 0) {
                moveStep = moveStepOf(this) - 1;
                if (moveStepOf(this) == 0) {
                    this.active = false;
                    if (selectedOf(this) >= 0) {
                        selectItemOf((UiWidget) StringUtil.elementAt(itemsOf(this), selectedOf(this)));
                        LayoutUtil.resetKeys();
                        IndexProvider.resetPointer();
                        GameScreen4.exitRequested = true;
                        GameScreen4.dialogOpen = false;
                    }
                }
            }
            super.handleSoftKeys();
        }
    }
}
