package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Panel with several open methods. Each starts with clearPanel, resets the flags, sets the width
 * and then the height from the label line count, and then sets the position. All except
 * openAligned finish with setState.
 */
public final class GameScreen5 extends Panel {

    public static int phase;

    private ObjectList titleLabel;

    private String label = LayoutUtil.defaultLabel();

    private boolean dragging;
    private int itemWidth;
    private int itemHeight;
    private int mode;
    private byte fadeLevel;
    private int columnWidth;
    private boolean active;
    private int hoverIndex;
    private String title;
    private TrendTracker bodyPanel;
    private String caption;
    private UiWidget highlight;

    private int cursorY;

    /**
     * Shows text over a caller-supplied list. A null or empty list clears screen4.currentDisplay,
     * but the panel is still laid out and titleLabel keeps the null or empty list.
     */
    public final void openItemList(String text, ObjectList items) {
        clearPanel(this);
        if (items == null || LayoutUtil.count(items) <= 0) {
            screen4.currentDisplay = null;
        }

        dragging = false;
        active = false;
        rank = 0;
        titleLabel = items;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        // Counted before any width clamp. Nothing is added to getItems here, so this matches the
        // count taken further down.
        int itemCount = LayoutUtil.count(getItems(this));
        int i = 0;
        // The minimum is applied before the screen-width cap, so on a narrow screen the cap wins
        // and the width can end up below two cells.
        if (getWidth(this) < Keys.cellSize() * 2 + 10)
            left = Keys.cellSize() * 2 + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        if (LayoutUtil.count(getItems(this)) > 2)
            i = FlagChecks.itemSpacing();


        // This must follow the width clamps, because the record is built against the final width
        // and the height below is taken from its line count.
        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        // For example, 3 lines with padding 10 and no spacing give 3 * 15 + 10 = 55.
        top = i + (getLines(this).length * 15 + StringDecoder.padding());
        right = StringDecoder.centerX() - getWidth(this) / 2;
        // The margin shifted left by one is twice the margin.
        int j = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        if (itemCount > 2)
            j = j + 5 + FlagChecks.itemSpacing();
        bottom = j;
        setState(this, 0);
    }

    public final void openCommand(String text, UiWidget itemW) {
        clearPanel(this);
        dragging = true;
        active = false;
        rank = 0;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        // The title comes from the shared seed table. Each index is a constant XORed with a
        // decoded key.
        titleLabel = new ObjectList(decodeSeedA(loadSeedTable(), 0x1ab6da ^ decodeKey(Keys.keyD()),
                0x1ac1d7 ^ decodeKey(Resources.iconKey()), 0x1ac3fb ^ decodeKey(HttpHelper.keyF())));
        columnWidth = 0;
        if (itemW != null) {
            FlagChecks.addItem(getItems(this), itemW);
            columnWidth = FlagChecks.itemSpacing();
        }
        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = getLines(this).length * 15 + StringDecoder.padding() + getExtraWidth(this);
        right = StringDecoder.centerX() - getWidth(this) / 2;
        bottom = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        setState(this, 0);
    }

    public final void openAligned(String text, UiWidget widget, int x, int y, int ho, int w) {
        clearPanel(this);
        if (widget == null)
            screen4.currentDisplay = null;
        dragging = false;
        active = false;
        rank = 5;
        left = w;
        highlight = widget;
        titleLabel = new ObjectList(decodeSeedA(loadSeedTable(), 0x1ab6eb ^ decodeKey(StringUtil.fontKey()),
                0x1ab245 ^ decodeKey(Resources.textKey()), 0x1ab92d ^ decodeKey(FlagChecks.styleKey())));

        // The card is centred horizontally, half an item spacing above the bottom of the screen.
        // It is placed before it is added to the items.
        LayoutUtil.place(getCard(this), StringDecoder.centerX(), StringUtil.screenHeight() - FlagChecks.itemSpacing() / 2, null,
                StringDecoder.toAnchor(getCard(this)));
        FlagChecks.addItem(getItems(this), getCard(this));
        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 4);
        top = HttpHelper.cellWidth() * getLines(this).length;
        right = x;
        bottom = y;
        // For anchor codes 3 to 6, bottom is set from getY plus getHeight. Code 8 moves right back
        // by one width. Other codes keep x and y.
        if (ho == 5 || ho == 3 || ho == 4 || ho == 6)
            bottom = getY(this) + getHeight(this);

        if (ho == 8)
            right = getX(this) - getWidth(this);

        hoverIndex = ho;
    }

    public final void openCard(String text, UiWidget widget, boolean allowOk) {
        clearPanel(this);
        if (widget == null)
            screen4.currentDisplay = null;
        dragging = false;
        active = false;
        rank = 0;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        titleLabel = new ObjectList(decodeSeedB(loadSeedTable(), 0x1ab2f3 ^ decodeKey(StringDecoder.keyA()),
                0x1ac5f8 ^ decodeKey(BoundsUtil.sizeKey()), 0x1aa50f ^ decodeKey(HttpHelper.keyG())));

        FlagChecks.addItem(getItems(this), widget);
        if (!allowOk)
            FlagChecks.addItem(getItems(this), getDefaultCard(this));
        int i = LayoutUtil.count(getItems(this));
        // The width must fit i cells with 10 between each pair and 10 extra. For example, two
        // items with a cell size of 40 need 40 * 2 + 10 + 10 = 100.
        if (getWidth(this) < (Keys.cellSize() * i) + ((i - 1) * 10) + 10)
            left = ((i - 1) * 10) + (Keys.cellSize() * i) + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = (getLines(this).length * 15 + StringDecoder.padding());
        right = StringDecoder.centerX() - getWidth(this) / 2;
        bottom = StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5;
        setState(this, 0);
    }

    public final void openTitledCard(String text, UiWidget widget, boolean allowOk, String t) {
        clearPanel(this);
        title = t;
        dragging = false;
        active = false;
        rank = 6;
        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;
        titleLabel = new ObjectList(decodeSeedD(loadSeedTable(), 0x1ac5a3 ^ decodeKey(StringDecoder.keyB()),
                0x1ab312 ^ decodeKey(FlagChecks.keyE()), 0x1ab0a2 ^ decodeKey(StringUtil.iconKey())));

        FlagChecks.addItem(getItems(this), widget);
        // Without touch, an extra UiWidget is created with this panel as its parent, and the card
        // is set to the caller's widget.
        if (!Keys.hasTouch()) {
            new UiWidget(Keys.defaultKey(), -1, this);
            card = widget;
        }
        int i = LayoutUtil.count(getItems(this));
        if (getWidth(this) < Keys.cellSize() * i + ((i - 1) * 10) + 10)
            left = (i - 1) * 10 + Keys.cellSize() * i + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 20);
        top = HttpHelper.cellWidth() * (getLines(this).length + 1) + FlagChecks.itemSpacing() + 20;
        // When the content is taller than the screen minus the margin, the height is capped. The
        // tracker then gets the uncapped height formula minus the current height, which is the
        // part that did not fit. Otherwise it gets 0.
        if (getHeight(this) > StringUtil.screenHeight() - StringDecoder.margin()) {
            top = StringUtil.screenHeight() - StringDecoder.margin();
            right = StringDecoder.centerX() - getWidth(this) / 2;
            bottom = HttpHelper.centerY() - getHeight(this) / 2;
            bodyPanel = new TrendTracker(getX(this), getY(this), getWidth(this), getHeight(this), 0, 0,
                    HttpHelper.cellWidth() * (getLines(this).length + 1) + FlagChecks.itemSpacing() + 20 - getHeight(this));
        } else {
            right = StringDecoder.centerX() - getWidth(this) / 2;
            bottom = HttpHelper.centerY() - getHeight(this) / 2;
            bodyPanel = new TrendTracker(getX(this), getY(this), getWidth(this), getHeight(this), 0, 0, 0);
        }
        // Touch devices start in state 4, and all others start in state 0.
        setState(this, Keys.hasTouch() ? 4 : 0);
    }

    public final void openLabel(String text, String l) {
        clearPanel(this);
        label = l;
        dragging = false;
        active = false;
        rank = 0;

        left = StringUtil.screenWidth() - 30;
        if (getWidth(this) > 200)
            left = 200;

        titleLabel = new ObjectList(decodeSeedC(loadSeedTable(), 0x1ab226 ^ decodeKey(HttpHelper.keyH()),
                0x1ab632 ^ decodeKey(HttpHelper.keyI()), 0x1abd65 ^ decodeKey(Keys.keyC())));
        FlagChecks.addItem(getItems(this), new UiWidget(FlagChecks.captionKey(), 12, this));
        FlagChecks.addItem(getItems(this), getDefaultCard(this));

        int i = LayoutUtil.count(getItems(this));
        if (getWidth(this) < (Keys.cellSize() * i) + ((i - 1) * 10) + 10)
            left = (((i - 1) * 10) + (Keys.cellSize() * i)) + 10;

        if (getWidth(this) > StringUtil.screenWidth())
            left = StringUtil.screenWidth();

        labels = HttpHelper.createRecord(getStore(this), text, getWidth(this) - 20);
        top = (getLines(this).length * 15 + StringDecoder.padding());
        right = (StringDecoder.centerX() - getWidth(this) / 2);
        bottom = (StringUtil.screenHeight() - (StringDecoder.margin() << 1) - getHeight(this) - 5);
        setState(this, 0);
    }

    public final void openText(String text, String caption, int itemWidth, int itemHeight, byte fadeLevel) {
        clearPanel(this);
        mode = 2;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.fadeLevel = (byte) fadeLevel;
        active = true;
        UiWidget first = new UiWidget(LayoutUtil.primaryLabel(), 2);
        if (itemHeight == 1) {
            first.name = HttpHelper.defaultIndex();
            FlagChecks.addItem(getItems(this), first);
        } else {
            FlagChecks.addItem(getItems(this), first);
            UiWidget second = new UiWidget(LayoutUtil.secondaryLabel(), 1);
            if (fadeLevel == 1)
                FlagChecks.addItem(getItems(this), second);
        }

        this.caption = caption;
        StringDecoder.putString(HttpHelper.hintKey(), caption);
        dragging = false;
        rank = 1;
        cursorY = 1;

        // The division happens before the shift, so the width is four fifths of the screen,
        // truncated. For example, 803 / 5 = 160, and 160 << 2 = 640.
        left = StringUtil.screenWidth() / 5 << 2;
        if (getWidth(this) > 200)
            left = 200;

        labels = HttpHelper.createRecord(StringDecoder.labelKey(), text, getWidth(this) - 20);
        top = (HttpHelper.cellWidth() * (getLines(this).length + 1) + StringDecoder.padding() + 20);
        // Extra spacing is added only when there are more than two items.
        top = top + (LayoutUtil.count(getItems(this)) > 2 ? FlagChecks.itemSpacing() + 5 : 0);
        if (getHeight(this) > StringUtil.screenHeight() / 2 + 10)
            top = StringUtil.screenHeight() / 2 + 10;
        // The offset is the content height plus 30 minus the current height. It is non-zero once
        // the cap above has cut the height.
        LayoutUtil.applyBounds(getBodyRect(this), 0, HttpHelper.cellWidth() * (getLines(this).length + 1) + 30 - getHeight(this), 0, 0);
        right = StringDecoder.centerX() - getWidth(this) / 2;
        bottom = HttpHelper.centerY() - StringDecoder.margin() - getHeight(this) / 2;
        setState(this, 0);
    }

}
