/*
 * A menu screen that steps through a fixed number of slots and shows each slot's content, either
 * as scrolling text lines or through a text block, then restores item slots after the last slot.
 * Each call to buildList advances loadedCount by one slot. paint draws the lines when items is
 * set, and the text block and a title otherwise. onHide scrolls the lines and drops them once they
 * pass the content height. Pointer key -1 and soft key 5 jump loadedCount to the end.
 * initSlotCounts must run before buildList or the key handlers, because they read the length of
 * slotCounts.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ScrollList extends MenuScreen2 {
    /**
     * The length of this array is the number of slots. A 0 entry makes that slot load a line list,
     * and any other value sends the slot to the text block.
     */
    private static int[] slotCounts = null;
    private int columns;
    private int loadedCount = 0;
    /**
     * Pixel offset subtracted from each line's y in paint; it grows by columns on each onHide.
     */
    private int scrollPos;
    /**
     * Scroll distance for the current lines; once scrollPos passes it, the lines are dropped.
     */
    private int contentHeight;
    private UiWidget sprite;
    private TextBlock cursor5 = new TextBlock();
    private String[] items;

    public static void initSlotCounts() {
        // Three slots when neither check holds, otherwise two; a new array holds only zeros.
        if (!BoundsUtil.isReady() && !StringUtil.isEnabled())
            slotCounts = new int[3];
        else
            slotCounts = new int[2];
    }

    public static int getScrollPos(Object o) {
        return (StringUtil.getCount() > 0) ?
                ((ScrollList) o).scrollPos : 0;
    }

    public static int getColumns(Object o) {
        return (Keys.getIndex() < 0) ?
                ((ScrollList) o).columns : 0;
    }

    public static int[] getSlotCounts() {
        return (Resources.getFlag() > 0) ? slotCounts : null;
    }

    public static String[] getItems(Object o) {
        return (StringDecoder.getSize() <= 0) ?
                ((ScrollList) o).items : null;
    }

    public static TextBlock getCursor5(Object o) {
        return (FlagChecks.getCount() > 0) ?
                ((ScrollList) o).cursor5 : null;
    }

    public static int getContentHeight(Object o) {
        return (HttpHelper.getState() > 0) ?
                ((ScrollList) o).contentHeight : 0;
    }

    public static UiWidget getSprite(Object o) {
        return (Keys.getIndex() < 0) ?
                ((ScrollList) o).sprite : null;
    }

    public static int getLoadedCount(Object o) {
        return (BoundsUtil.getMode() < 0) ?
                ((ScrollList) o).loadedCount : 0;
    }

    @Override
    public final void paint(ScaledGraphics g) {
        HttpHelper.clearBackground(g, 0);

        int barWidth = StringUtil.getWidth();
        int barHeight = StringUtil.getHeight();

        StringDecoder.fillArea(g, 0, 0, barWidth, barHeight);
        HttpHelper.drawPanel(g, 0,
                HttpHelper.getCenterY() - 90,
                StringUtil.getWidth(), 180);
        if (getItems(this) != null) {
            // Lines start 80 below the centre and move up as scrollPos grows, with line i sitting
            // i row heights lower.
            for (int i = 0; i < getItems(this).length; i++) {
                BoundsUtil.drawText(HttpHelper.defaultFont(), g, getItems(this)[i],
                        StringDecoder.getColor(),
                        HttpHelper.getCenterY() + 80 + HttpHelper.getRowHeight() * i - getScrollPos(this),
                        2, true);
            }
        } else {
            if (StringDecoder.peek(getCursor5(this)) != null) {
                LayoutUtil.paintCursor(getCursor5(this), g);

                Resources.prepare(g);
                // The title sits half a span plus 4 above the bottom of the screen height.
                int titleY = StringUtil.getHeight() - StringDecoder.getSpan() /
                        2 - 4;

                StringUtil.drawLabel(g, StringDecoder.getTitle(),
                        StringDecoder.getColor(), titleY,
                        2);
            }
        }
        // Base-class painting runs last, so it draws over the list.
        super.paint(g);
    }

    // Shows the next slot's content, or resets and restores the item slots once all were shown.
    public final void buildList() {
        int i;
        // The widget is created only on the first call and is also stored as rightCard.
        if (getSprite(this) == null) {
            sprite = new UiWidget(StringDecoder.getTitle(), -1, this);
            getSprite(this).name = StringDecoder.getTitle();
            LayoutUtil.addWidget(getSprite(this), StringDecoder.getColor(),
                    StringUtil.getHeight() -
                    FlagChecks.getMargin(), null,
                    StringDecoder.getSpriteInfo(getSprite(this)));
            rightCard = getSprite(this);
        }

        // Once every slot has been shown, keys are cleared, the scroll offset is centred, the
        // counter restarts at 0 and each stored item is re-added with the value of its last pair
        // set to 1. With two slots, the first two calls load slots 0 and 1 and the third call
        // resets.
        if (getLoadedCount(this) >= getSlotCounts().length) {
            StringUtil.clearKeys(Keys.getMask());

            GameScreen4.scrollOffset = HttpHelper.getCenterY();
            loadedCount = 0;

            // Without stored items, the method ends after the counter reset.
            if (Keys.getItems() != null) {
                for (i = 0; i < LayoutUtil.sizeOf(
                        Keys.getItems()); i++) {
                    ItemSlot slot = (ItemSlot) StringUtil.getAt(
                            Keys.getItems(), i);
                    HttpHelper.addSlot(slot);
                    HttpHelper.getLastPair().value = 1;
                }
                return;
            }
        } else {
            int targetWidth;
            // Width is capped at 220, with a 10-pixel margin on narrower screens: a screen 200
            // wide gives 190.
            if (220 > StringUtil.getWidth()) {
                targetWidth = StringUtil.getWidth() - 10;
            } else {
                targetWidth = 220;
            }
            if (getSlotCounts()[getLoadedCount(this)] == 0) {
                items = HttpHelper.loadList(HttpHelper.defaultFont(),
                        FlagChecks.getSlotKeys()[getLoadedCount(this)],
                        targetWidth);

                // For example, 3 lines with a row height of 20 give 3 * 20 + 180 = 240.
                contentHeight = getItems(this).length *
                        HttpHelper.getRowHeight() + 180;
                columns = 1;
                // Fewer than 4 lines make onHide scroll 2 per call instead of 1.
                if (getItems(this).length < 4) {
                    columns = 2;
                }
            } else {
                // The block is placed half the target width to the left, but its width argument
                // stays 220 even when targetWidth was reduced.
                StringUtil.drawItems(getCursor5(this),
                        FlagChecks.getSlotKeys()[getLoadedCount(this)],
                        0, StringDecoder.getColor() -
                        targetWidth / 2,
                        HttpHelper.getCenterY(), 220,
                        HttpHelper.defaultFont());
            }
            // Runs after either branch, so each call consumes exactly one slot.
            loadedCount = getLoadedCount(this) + 1;
        }
    }

    @Override
    public final void onPointerDown(int keyCode, int v) {
        switch (keyCode) {
        case -1:
            // Jumping to the slot count skips the remaining slots, so the next buildList call
            // takes the reset branch.
            loadedCount = getSlotCounts().length;
            HttpHelper.resetScroll(this);
            break;
        default:
            break;
        }
    }

    @Override
    public final void onHide() {
        if (getItems(this) != null) {
            // With columns 1 and a content height of 240, the lines are dropped on the call that
            // takes scrollPos to 241.
            scrollPos = getScrollPos(this) + getColumns(this);
            if (getScrollPos(this) > getContentHeight(this)) {
                items = null;
                HttpHelper.resetScroll(this);
                scrollPos = 0;
            }
        } else {
            if (StringDecoder.peek(getCursor5(this)) != null) {
                // In text-block mode the block is released instead of scrolled.
                Keys.release(getCursor5(this));
            }
        }
    }

    @Override
    public final void handleSoftKeys() {
        // Soft key 5 skips to the end in the same way as pointer key -1, then resets that key's
        // state.
        if (LayoutUtil.getMaskA()[5]) {
            loadedCount = getSlotCounts().length;
            HttpHelper.resetScroll(this);
            Resources.reset(5);
        }
        if (StringDecoder.peek(getCursor5(this)) != null) {
            // When the block is active, key 5 in the second mask empties its lines and clears that
            // flag.
            if (LayoutUtil.getMaskB()[5] && Keys.isActive(getCursor5(this))) {
                getCursor5(this).lines = null;
                HttpHelper.resetScroll(this);
                FlagChecks.clear(5);
            }

            // Base handling runs only while the text block has content.
            super.handleSoftKeys();
        }
    }
}
