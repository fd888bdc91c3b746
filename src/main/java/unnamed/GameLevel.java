/*
 * Runs a scrollable 480 by 320 map screen where a marker moves with keys or the pointer and
 * settles on the nearest entry of a fixed waypoint list. The constructor centres the map, places
 * the marker on the second waypoint and clamps a Scroller to the map bounds. onHide moves the
 * marker in 5-pixel steps from key states and snaps it after a short countdown. updateCards
 * handles pointer drags of the view and matches pointer targets to waypoints. paint draws the map,
 * the marker and the selected waypoint's tile from the shared targetX, targetY, pathIndex,
 * pauseTimer and direction fields.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class GameLevel extends MenuScreen2 {

    public static String[] labels = null;
    public static Tile audio;
    /**
     * Left edge of the 480-pixel map on screen: half the spare screen width, and never below 0.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Vertical offset subtracted from the marker's drawn Y; a remainder by 4 while snapped, 0
     * otherwise.
     */
    private int direction;
    /**
     * Countdown driving the snap: key moves set it to 3 and each onHide call lowers it; -1 marks
     * the marker as resting on waypoint pathIndex.
     */
    private int pauseTimer;
    /**
     * Marker position in map coordinates, not screen coordinates.
     */
    private int targetX;
    private int targetY;
    /**
     * Index into path of the last matched waypoint; paint also uses it as an index into
     * LayoutUtil.getTileIndices().
     */
    private int pathIndex;
    private int[][] path;
    private Scroller sprite;
    /**
     * Pointer position captured when a drag begins; reset to 0 on release.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    /**
     * Scroller position captured when a drag begins, so each drag step is measured from it.
     */
    private int dragStartX;
    private int dragStartY;
    /**
     * True while a drag is in progress, so the first pressed call only records the start state.
     */
    private boolean active;

    public GameLevel() {
        int[] point266x213 = new int[]{266, 213};
        int[] point201x195 = new int[]{201, 195};
        int[] point201x195Again = new int[]{201, 195};
        int[] point415x191 = new int[]{415, 191};
        int[] point372x165 = new int[]{372, 165};
        int[] point390x134 = new int[]{390, 134};
        int[] point345x161 = new int[]{345, 161};
        // Waypoints the marker snaps to
        this.path = new int[][]{
            {222, 263}, {266, 213}, point266x213,
            {238, 205}, {225, 197}, point201x195,
            point201x195Again, {329, 182}, {317, 161},
            {305, 151}, {305, 151}, {362, 189},
            {387, 195}, point415x191, {415, 191},
            point372x165, {386, 148}, point390x134,
            point345x161
        };
        this.pauseTimer = 0;
        this.sprite = new Scroller();
        // For example, a 640 by 360 screen gives offsetX (640 - 480) / 2 = 80 and offsetY (360 -
        // 320) / 2 = 20; screens smaller than the map give negative values that the checks below
        // reset to 0.
        this.offsetX = (StringUtil.getScreenWidth() - 480) / 2;
        this.offsetY = (StringUtil.getScreenHeight() - 320) / 2;
        if (getOffsetX(this) < 0) {
            this.offsetX = 0;
        }
        if (getOffsetY(this) < 0) {
            this.offsetY = 0;
        }
        // The bounds are the map size minus the screen size, so a screen larger than the map gets
        // a negative range.
        LayoutUtil.initBounds(getScroller(this), 480 - StringUtil.getScreenWidth(), 320 - StringUtil.getScreenHeight(), 0, 0);
        // The marker starts on waypoint 1, at (266, 213).
        this.targetX = getPath(this)[1][0];
        this.targetY = getPath(this)[1][1];
        // Positions the view so the marker sits one sprite size from its top-left corner, then
        // clamps x and y into 0 up to the Scroller's maximum.
        getScroller(this).x = getTargetX(this) - IndexProvider.getSpriteWidth();
        getScroller(this).y = getTargetY(this) - HttpHelper.getSpriteHeight();
        if (KeyProvider.getX(getScroller(this)) < 0) {
            getScroller(this).x = 0;
        }
        if (KeyProvider.getX(getScroller(this)) > KeyProvider.getMaxX(getScroller(this))) {
            getScroller(this).x = KeyProvider.getMaxX(getScroller(this));
        }
        if (IndexProvider.getY(getScroller(this)) < 0) {
            getScroller(this).y = 0;
        }
        if (IndexProvider.getY(getScroller(this)) > StringUtil.getScrollRange(getScroller(this))) {
            getScroller(this).y = StringUtil.getScrollRange(getScroller(this));
        }
        // Setting the scroll targets equal to the position keeps the view from moving toward a
        // stale target on the first update.
        getScroller(this).targetX = KeyProvider.getX(getScroller(this));
        getScroller(this).targetY = IndexProvider.getY(getScroller(this));
        // centerCard is always this widget; on screens that are not small, a separate leftCard
        // widget is also created and the back widget is not placed.
        UiWidget backButton = new UiWidget(LayoutUtil.getDefaultWidgetKind(), -1);
        if (!ShortArrayDecoder.isSmallScreen()) {
            this.leftCard = new UiWidget(KeyProvider.getFormTitle(), 0);
        } else {
            LayoutUtil.placeWidget(backButton, HttpHelper.halve(StringUtil.getIconSize()) / 2, StringUtil.getScreenHeight() - LayoutUtil.getCenterOffset(StringUtil.getIconSize()) / 2, StringUtil.getIconSize(), IndexProvider.getWidgetHeight(backButton));
        }
        this.centerCard = backButton;
    }

    /**
     * Each static accessor below casts its argument to GameLevel and returns the field only when a
     * guard value read from another class meets its condition, otherwise null, 0 or false. Passing
     * another type throws ClassCastException. Other methods read fields through these accessors,
     * so their results depend on those guards.
     */
    public static Scroller getScroller(Object screen) {
        Scroller value;
        if (ShortStringDecoder.getGuardE() > 0) {
            value = ((GameLevel) screen).sprite;
        } else {
            value = null;
        }
        return value;
    }

    public static int[][] getPath(Object screen) {
        int[][] value;
        if (KeyProvider.getGuardC() >= 0) {
            value = ((GameLevel) screen).path;
        } else {
            value = null;
        }
        return value;
    }

    public static int getDragStartX(Object screen) {
        int value;
        if (ConditionChecker.getGuardF() < 0) {
            value = ((GameLevel) screen).dragStartX;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getDragOffsetY(Object screen) {
        int value;
        if (BoundsUtil.getGuardB() <= 0) {
            value = ((GameLevel) screen).dragOffsetY;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getDirection(Object screen) {
        int value;
        if (StringUtil.getGuardA() >= 0) {
            value = ((GameLevel) screen).direction;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getPauseTimer(Object screen) {
        int value;
        if (IndexProvider.getGuardG() <= 0) {
            value = ((GameLevel) screen).pauseTimer;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getOffsetX(Object screen) {
        int value;
        if (StringUtil.getGuardA() > 0) {
            value = ((GameLevel) screen).offsetX;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getDragStartY(Object screen) {
        int value;
        if (BoundsUtil.getGuardB() <= 0) {
            value = ((GameLevel) screen).dragStartY;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getPathIndex(Object screen) {
        int value;
        if (ShortArrayDecoder.getGuardD() < 0) {
            value = ((GameLevel) screen).pathIndex;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getTargetX(Object screen) {
        int value;
        if (KeyProvider.getGuardC() > 0) {
            value = ((GameLevel) screen).targetX;
        } else {
            value = 0;
        }
        return value;
    }

    public static boolean isActive(Object screen) {
        boolean value;
        if (ShortArrayDecoder.getGuardD() < 0) {
            value = ((GameLevel) screen).active;
        } else {
            value = false;
        }
        return value;
    }

    public static int getTargetY(Object screen) {
        int value;
        if (HttpHelper.getGuardH() >= 0) {
            value = ((GameLevel) screen).targetY;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getDragOffsetX(Object screen) {
        int value;
        if (ShortStringDecoder.getGuardE() >= 0) {
            value = ((GameLevel) screen).dragOffsetX;
        } else {
            value = 0;
        }
        return value;
    }

    public static int getOffsetY(Object screen) {
        int value;
        if (KeyProvider.getGuardC() > 0) {
            value = ((GameLevel) screen).offsetY;
        } else {
            value = 0;
        }
        return value;
    }

    @Override
    public final void onResize(int command, int value) {
        // Only command -1 is handled here: a current index equal to the cancel code is passed to
        // setSelected, any other index is released. Every command then reaches the superclass.
        switch (command) {
            case -1:
                if (LayoutUtil.getCurrentIndex(this) == HttpHelper.getCancelCode()) {
                    ShortStringDecoder.setSelected(LayoutUtil.getCurrentIndex(this), LayoutUtil.getCurrentIndex(LayoutUtil.getCurrentIndex(this)));
                    break;
                }
                ShortArrayDecoder.releaseKey(LayoutUtil.getCurrentIndex(this));
                break;
            default:
                break;
        }
        super.onResize(command, value);
    }

    @Override
    public final void paint(ScaledGraphics graphics) {
        HttpHelper.clearScreen(graphics, -11181978);
        IndexProvider.fillRect(graphics, 0, 0, StringUtil.getScreenWidth(), StringUtil.getScreenHeight());
        // Translating by the negative scroll position lets all later drawing use map coordinates.
        LayoutUtil.translate(graphics, -KeyProvider.getX(getScroller(this)), -IndexProvider.getY(getScroller(this)));
        IndexProvider.drawIcon(graphics, null, getOffsetX(this), getOffsetY(this), 0);
        // The selected waypoint's tile is drawn only while the marker is snapped, and on small
        // screens only while input is active or the pointer is pressed. The two copies are one
        // pixel apart, anchored near the top-right corner of the visible area.
        if (getPauseTimer(this) == -1 && (!ShortArrayDecoder.isSmallScreen() || LayoutUtil.isInputActive() || BoundsUtil.isPressed())) {
            BoundsUtil.drawSprite(HttpHelper.getSpriteLeft(), graphics, LayoutUtil.getTileIndices()[getPathIndex(this)], KeyProvider.getX(getScroller(this)) + StringUtil.getScreenWidth() - 5, IndexProvider.getY(getScroller(this)) + 4, 1, false);
            BoundsUtil.drawSprite(HttpHelper.getSpriteRight(), graphics, LayoutUtil.getTileIndices()[getPathIndex(this)], KeyProvider.getX(getScroller(this)) + StringUtil.getScreenWidth() - 4, IndexProvider.getY(getScroller(this)) + 5, 1, false);
        }
        // The animation frame is a random value halved and reduced modulo the sheet's frame count,
        // drawn one pixel up and left of the map origin.
        StringUtil.drawTileFrame(StringUtil.getTileSheet(), ShortArrayDecoder.nextRandom() / 2 % ShortArrayDecoder.getFrames(StringUtil.getTileSheet()), getOffsetX(this) - 1, getOffsetY(this) - 1, 0, 3, graphics);
        if (!ShortArrayDecoder.isSmallScreen()) {
            // Subtracting direction shifts the marker up by 0 to 3 pixels while it is snapped.
            IndexProvider.drawIcon(graphics, ShortStringDecoder.getIconImage(), getOffsetX(this) + getTargetX(this), getOffsetY(this) + getTargetY(this) - getDirection(this), 33);
        }
        // Widgets are drawn only when the frame is not empty and no entry is pending.
        if (!HttpHelper.isEmpty(BoundsUtil.getFrame()) && BoundsUtil.getPendingEntry() == null) {
            if (ShortArrayDecoder.isSmallScreen()) {
                super.paint(graphics);
            } else {
                ShortStringDecoder.drawLayer(this, graphics);
            }
        }
    }

    @Override
    public final void attachTo(MenuScreen2 screen) {
        // Both attaching and reset return BoundsUtil to its default mode; reset also clears the
        // offsets.
        BoundsUtil.setMode(BoundsUtil.getDefaultMode());
    }

    @Override
    public final void reset() {
        IndexProvider.resetOffsets();
        BoundsUtil.setMode(BoundsUtil.getDefaultMode());
    }

    @Override
    public final void onPointerDown(int x, int y) {
        super.onPointerDown(x, y);
    }

    @Override
    public final void onHide() {
        // Key pairs are tested in a fixed order: 4 or 24 moves left, 6 or 26 right, 2 or 22 up, 8
        // or 28 down. Only the first matching pair acts, so diagonal input is not possible.
        if (!LayoutUtil.getKeyStates()[4] && !LayoutUtil.getKeyStates()[24]) {
            if (!LayoutUtil.getKeyStates()[6] && !LayoutUtil.getKeyStates()[26]) {
                if (!LayoutUtil.getKeyStates()[2] && !LayoutUtil.getKeyStates()[22]) {
                    if (LayoutUtil.getKeyStates()[8] || LayoutUtil.getKeyStates()[28]) {
                        // Down moves 5 pixels but caps at 320: 312 becomes 317, 316 becomes 320.
                        // Left and up floor at 5 (8 becomes 5), right caps at 475.
                        if (getTargetY(this) < 315) {
                            this.targetY = getTargetY(this) + 5;
                        } else {
                            this.targetY = 320;
                        }
                        this.pauseTimer = 3;
                        // The view scrolls along only when the map is larger than the screen on
                        // that axis.
                        if (StringUtil.getScrollRange(getScroller(this)) > 0) {
                            Scroller scroller = getScroller(this);
                            scroller.targetY = KeyProvider.getAnchorY(scroller) + 5;
                        }
                    }
                } else {
                    if (getTargetY(this) > 10) {
                        this.targetY = getTargetY(this) - 5;
                    } else {
                        this.targetY = 5;
                    }
                    this.pauseTimer = 3;
                    if (StringUtil.getScrollRange(getScroller(this)) > 0) {
                        Scroller scroller = getScroller(this);
                        scroller.targetY = KeyProvider.getAnchorY(scroller) - 5;
                    }
                }
            } else {
                if (getTargetX(this) < 470) {
                    this.targetX = getTargetX(this) + 5;
                } else {
                    this.targetX = 475;
                }
                this.pauseTimer = 3;
                if (KeyProvider.getMaxX(getScroller(this)) > 0) {
                    Scroller scroller = getScroller(this);
                    scroller.targetX = KeyProvider.getAnchorX(scroller) + 5;
                }
            }
        } else {
            if (getTargetX(this) > 10) {
                this.targetX = getTargetX(this) - 5;
            } else {
                this.targetX = 5;
            }
            this.pauseTimer = 3;
            if (KeyProvider.getMaxX(getScroller(this)) > 0) {
                Scroller scroller = getScroller(this);
                scroller.targetX = KeyProvider.getAnchorX(scroller) - 5;
            }
        }
        super.onHide();
        // Timeline: a key press sets 3 and this call lowers it to 2. The next call without a key
        // lowers it to 1 and searches for a waypoint within 6 pixels. A miss leaves 1, and the
        // call after drops it to 0 without another search.
        if (getPauseTimer(this) > 0) {
            this.pauseTimer = getPauseTimer(this) - 1;
            if (getPauseTimer(this) == 1) {
                // The first waypoint in list order wins, so duplicates such as (305, 151) always
                // resolve to the earlier index.
                for (int index = 0; index < getPath(this).length; ++index) {
                    if (BoundsUtil.absValue(getPath(this)[index][0] - getTargetX(this)) <= 6 && BoundsUtil.absValue(getPath(this)[index][1] - getTargetY(this)) <= 6) {
                        this.targetX = getPath(this)[index][0];
                        this.targetY = getPath(this)[index][1];
                        this.pathIndex = index;
                        this.pauseTimer = -1;
                        break;
                    }
                }
            }
        }
        // While snapped, each call picks a new remainder by 4 as the bob offset; otherwise the
        // marker is drawn flat.
        if (getPauseTimer(this) < 0) {
            this.direction = ShortArrayDecoder.nextRandom() % 4;
        } else {
            this.direction = 0;
        }
        LayoutUtil.clampScroller(getScroller(this));
    }

    @Override
    public final void updateCards() {
        super.updateCards();
        // Drag example: start x 100 and press at pointer x 50; moving to 80 gives x = 100 - (80 -
        // 50) = 70, then it is clamped to 0 up to the maximum.
        if (BoundsUtil.isPressed()) {
            if (!isActive(this)) {
                this.dragOffsetX = IndexProvider.getPointerX();
                this.dragOffsetY = BoundsUtil.getPointerY();
                this.dragStartX = KeyProvider.getX(getScroller(this));
                this.dragStartY = IndexProvider.getY(getScroller(this));
                this.active = true;
            } else {
                getScroller(this).x = getDragStartX(this) - (IndexProvider.getPointerX() - getDragOffsetX(this));
                getScroller(this).y = getDragStartY(this) - (BoundsUtil.getPointerY() - getDragOffsetY(this));
                if (KeyProvider.getX(getScroller(this)) < 0) {
                    getScroller(this).x = 0;
                }
                if (KeyProvider.getX(getScroller(this)) > KeyProvider.getMaxX(getScroller(this))) {
                    getScroller(this).x = KeyProvider.getMaxX(getScroller(this));
                }
                if (IndexProvider.getY(getScroller(this)) < 0) {
                    getScroller(this).y = 0;
                }
                if (IndexProvider.getY(getScroller(this)) > StringUtil.getScrollRange(getScroller(this))) {
                    getScroller(this).y = StringUtil.getScrollRange(getScroller(this));
                }
                getScroller(this).targetX = KeyProvider.getX(getScroller(this));
                getScroller(this).targetY = IndexProvider.getY(getScroller(this));
            }
        }
        // Releasing the pointer ends the drag, so the next press records a new start.
        if (KeyProvider.isReleased() || !BoundsUtil.isPressed()) {
            this.active = false;
            this.dragOffsetX = 0;
            this.dragOffsetY = 0;
        }
        if (LayoutUtil.isInputActive() || BoundsUtil.isPressed()) {
            // Converts the pointer to map coordinates: pointer x 120, scroll 70 and offset 80 give
            // targetX 110.
            this.targetX = IndexProvider.getPointerX() + KeyProvider.getX(getScroller(this)) - getOffsetX(this);
            this.targetY = BoundsUtil.getPointerY() + IndexProvider.getY(getScroller(this)) - getOffsetY(this);
        }
        // Unlike onHide, a match within 8 pixels only records the index and leaves the target
        // where the pointer put it. The early return skips the reset below.
        for (int index = 0; index < getPath(this).length; ++index) {
            if (BoundsUtil.absValue(getPath(this)[index][0] - getTargetX(this)) <= 8 && BoundsUtil.absValue(getPath(this)[index][1] - getTargetY(this)) <= 8) {
                this.pathIndex = index;
                this.pauseTimer = -1;
                return;
            }
        }
        // With no waypoint in range, the countdown restarts so onHide can try its own 6-pixel snap
        // later.
        this.pauseTimer = 3;
    }
}
