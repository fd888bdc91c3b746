package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class GameScreen5 extends Panel {
    private static int pairingMode;
    private static int focusIndex;
    private static int pulseIndex;
    private static int baseDuration;
    private static int baseRadius;
    public static int animClock;
    public static int loopIndex;
    public static Actor assets;
    private boolean dragging;
    private boolean active;
    private ObjectList titleLabel;
    private String title;
    private int cursorIndex;

    // Reacts to a pointer hit on the controls of the current phase
    @Override
    public final void updateCards() {
        switch (BoundsUtil.getPhase(this)) {
            case 2: {
                if (StringDecoder.getOptions() != null &&
                        LayoutUtil.contains(getBaseX(this), getBaseY(this) + StringDecoder.getPadding(), getWidth(this), getHeight(this) - StringDecoder.getPadding())) {
                    int mouseY = BoundsUtil.getPointerY();
                    int offsetY = getBaseY(this) + StringDecoder.getPadding();
                    // Row index is the pointer's distance below the padded top, divided by row
                    // height, so a pointer at y 130 with offset 100 and row height 15 gives row 2.
                    int itemIndex = (mouseY - offsetY) / getRowHeight(this);
                    // Only rows 0 to option count minus 1 are accepted, so a hit in the space
                    // below the last row does nothing.
                    if (itemIndex >= 0 && itemIndex <= LayoutUtil.sizeOf(StringUtil.getLength(StringDecoder.getOptions())) - 1) {
                        this.cursorIndex = itemIndex;
                        this.cursorIndex = Keys.resolveIndex(getItems(this), LayoutUtil.sizeOf(StringUtil.getLength(StringDecoder.getOptions())) - 1, false);
                        this.pairingMode = 3;
                        resetState(this);
                        GameScreen4.dialogOpen = false;
                    }
                }
                break;
            }
            case 4: {
                int base = getBaseY(this) + getRowHeight(this) + 11;
                // The hit column moves 10 pixels left while the soft key is down and shifts again
                // by the time-based offset.
                int rx = getBaseX(this) + 30 - (Keys.isSoftKeyDown() ? 10 : 0) + StringDecoder.offsetBy(Resources.getTimeValue(), LayoutUtil.getOffsets()[0]);
                if (LayoutUtil.contains(rx, base - 5, 40, 20)) {
                    // A counter below 90 goes up by 10 and anything from 90 up resets to 10, so
                    // values that start at a multiple of 10 cycle 10, 20, and so on up to 90.
                    if (FlagChecks.getCounters()[0] < 90)
                        FlagChecks.getCounters()[0] += 10;
                    else
                        FlagChecks.getCounters()[0] = 10;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(rx, getRowHeight(this) + base - 5, 40, 20)) {
                    if (FlagChecks.getCounters()[1] < 90)
                        FlagChecks.getCounters()[1] += 10;
                    else
                        FlagChecks.getCounters()[1] = 10;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                // The third row sits two row heights below the base (the shift doubles it); page
                // parity 0 sets focus 1, any other parity sets 0.
                if (LayoutUtil.contains(getBaseX(this) + 30 - (Keys.isSoftKeyDown() ? 10 : 0), base + (getRowHeight(this) << 1), 120, 20)) {
                    GameScreen5.focusIndex = (getPageParity() == 0 ? 1 : 0);
                    GameScreen4.dialogOpen = false;
                }
                break;
            }
            case 7: {
                int checkBase = getBaseY(this) + getRowHeight(this) + 11;
                int checkX = getBaseX(this);
                if (LayoutUtil.contains(checkX, checkBase - 4, getWidth(this), 20)) {
                    // The index wraps to 0 after the last option, so three options cycle 0, 1, 2,
                    // 0. The last index is compared as a byte.
                    if (getIndices(this)[0] == (byte)(StringDecoder.getOptionSets()[0].length - 1))
                        getIndices(this)[0] = 0;
                    else
                        getIndices(this)[0]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(checkX, getRowHeight(this) + checkBase - 4, getWidth(this), 20)) {
                    if (getIndices(this)[1] == (byte)(StringDecoder.getOptionSets()[1].length - 1))
                        getIndices(this)[1] = 0;
                    else
                        getIndices(this)[1]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                if (LayoutUtil.contains(checkX, checkBase + (getRowHeight(this) << 1), getWidth(this), 20)) {
                    if (getIndices(this)[2] == (byte)(StringDecoder.getOptionSets()[2].length - 1))
                        getIndices(this)[2] = 0;
                    else
                        getIndices(this)[2]++;
                    GameScreen4.dialogOpen = false;
                    break;
                }
                break;
            }
            case 13: {
                int btnBase = getBaseY(this) + getRowHeight(this) + 11;
                int btnX = getBaseX(this);
                if (LayoutUtil.contains(btnX, btnBase - 4, getWidth(this), 20))
                    throw new NullPointerException();
                if (LayoutUtil.contains(btnX, btnBase + getRowHeight(this) - 4, getWidth(this), 20))
                    throw new NullPointerException();
                break;
            }
            case 6:
            case 14: {
                Resources.applyItems(getPendingItems(this));
                break;
            }
            case 8: {
                int startY = getBaseY(this);
                int rowStart = startY + StringDecoder.getPadding() + getRowHeight(this);
                int startX = getBaseX(this);
                int colStart = startX + getColumnWidth(this) / 2;
                // Buttons are 40 by 40, centred half a column in and one column apart; a column
                // width of 60 puts centres at 30, 90 and 150. Only the first hit is handled.
                for (int i = 0; i < StringDecoder.getOptionCount(); i++) {
                    int btnCenterX = colStart + getColumnWidth(this) * i;
                    int btnY = rowStart;
                    if (LayoutUtil.contains(btnCenterX - 20, btnY - 20, 40, 40)) {
                        GameScreen4.dialogOpen = false;
                        selectItem(i);
                        break;
                    }
                }
                break;
            }
            case 5: {
                // The rectangle covers the whole screen, so any hit applies the targets.
                if (LayoutUtil.contains(0, 0, StringUtil.getScreenWidth(), StringUtil.getScreenHeight())) {
                    Resources.applyTargets(getTargetSet(this));
                    GameScreen4.dialogOpen = false;
                }
                break;
            }
        }
        // A break inside a case only leaves the switch, so the widgets are added again after every
        // pointer hit, whatever the phase.
        if (getWidgets(this) != null) {
            for (int w = 0; w < LayoutUtil.sizeOf(getWidgets(this)); w++) {
                StringUtil.addWidget((UiWidget) StringUtil.getAt(getWidgets(this), w));
            }
        }
    }

    // Reset/initialize state
    public final void reset() {
        this.title = HttpHelper.getDefaultTitle();
        this.loopIndex = 0;
        this.animClock = 20;
        initDefaults(this);
        this.dragging = false;
        this.active = false;
        this.rank = 12;
        this.left = StringUtil.getScreenWidth() - 30;
        if (getWidth(this) > 240)
            this.left = 240;
        // Dividing before multiplying truncates first, so a width of 250 gives 62 * 3 = 186.
        this.pulseIndex = getWidth(this) / 4 * 3;
        this.baseDuration = 16;
        short[] fontData = getFontData();
        int kx = computeHash(Keys.getKeySeed());
        // Each seed hash is XORed with its own constant before the items are built.
        int ax = computeHash(HttpHelper.getSeedA()) ^ 0x001aaa68;
        int bx = computeHash(LayoutUtil.getSeed()) ^ 0x001ab6ed;
        int cx = kx ^ 0x001ab244;
        this.titleLabel = new ObjectList(buildItems(fontData, ax, bx, cx));
        this.labels = HttpHelper.makeTitle(getTitleSource(this), LayoutUtil.getCenterX(), getWidth(this) - 20);
        this.top = StringDecoder.getLeftMargin() + 30;
        // This centres the panel: a centre x of 160 and a width of 200 give 60.
        this.right = StringDecoder.getScreenCenterX() - getWidth(this) / 2;
        this.bottom = HttpHelper.getScreenCenterY() - getHeight(this) / 2;
    }
}
