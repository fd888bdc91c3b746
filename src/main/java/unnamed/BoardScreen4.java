/*
 * A menu screen that shows a list of board entries, keeps a selected row in phase, and sends
 * painting, ticks, key presses, pointer hits and hide events to the entity for that row. The
 * constructor builds the layout list and a static stage widget shared by all instances. Most
 * handlers first check the lock flags, the pending item and the pending slot, and act only when
 * none is set. The selection changes in handleSoftKeys (keys 2 and 8 step, 4 or 6 advance) and in
 * updateCards (a hit test maps a position to a row). Both may clear the BoardScreen caches and may
 * finish the message screen when its state matches the selected tile type.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class BoardScreen4 extends MenuScreen2 {
    /**
     * Selected row index. attachTo sets it to 2 for message state (6, 2), and handleSoftKeys
     * bounds it by the last layout index.
     */
    public int phase;
    public ObjectList layout;
    /**
     * Shared by every instance. It is set to 10 on most transitions, while onHide can set it to a
     * count minus one.
     */
    public static int cooldown;
    public static int boardWidth;
    public static int spawnRate;
    /**
     * Each constructor call replaces it, so the newest BoardScreen4 owns the stage that
     * getMainStage returns.
     */
    private static UiWidget mainStage;

    public BoardScreen4() {
        this.phase = 0;
        // The getter returns null unless StringUtil.isReady() is non-negative, and in that case
        // the decoder gets a null array.
        short[] encoded = getEncodedNames();
        int seedLength = lengthOf(FlagChecks.getSeedSource());
        // the layout name is kept encoded; the keys are masked with lengths of runtime values
        this.layout = new ObjectList(decodeString(encoded,
                0x1ac589 ^ lengthOf(StringDecoder.getDefaultLabel()),
                0x1aaba1 ^ lengthOf(BoundsUtil.getTableSeed()),
                0x1ab1c2 ^ seedLength));
        BoardScreen4.mainStage = new UiWidget(LayoutUtil.getDefaultLabel(), 0, this);
        // Leaves a margin of 10 on each side, e.g. a board width of 240 gives 220.
        BoardScreen4.boardWidth = StringUtil.getBoardWidth() - (2 * 10);
        // Always 17 for every new instance.
        BoardScreen4.spawnRate = 2 * 8 + 1;
        // This must run after mainStage is assigned, because getMainStage reads that field.
        if (Keys.isEnabled()) {
            LayoutUtil.initLayout(getMainStage(), Keys.getSaveKey(), BoundsUtil.getOffsetX(), BoundsUtil.getOffsetY(), LayoutUtil.getLayoutFlags());
        }
    }

    /**
     * Restores the default label only when Keys is disabled; otherwise the stage name is left as
     * set.
     */
    public static void syncMainStage() {
        if (!Keys.isEnabled()) {
            getMainStage().name = LayoutUtil.getDefaultLabel();
        }
    }

    private Entity getBoard() {
        return (Entity) StringUtil.findTile(StringUtil.getLayout(this), StringDecoder.getIndex(this));
    }

    /**
     * Same two steps that attachTo performs inline when Keys is enabled: it sets mode 1, then
     * clears the cell of the selected entity.
     */
    private void activate() {
        Entity.defaultMode = (byte) 1;
        StringDecoder.clearCell(getBoardOf(this));
    }

    /**
     * Returns null unless BoundsUtil.getMode() is negative, so the layout list can be built with a
     * null name.
     */
    public static String decodeString(Object data, int offset, int key, int length) {
        String s_result = null;
        if (BoundsUtil.getMode() < 0) {
            s_result = StringDecoder.decodeShorts((short[]) data, offset, key, length);
        }
        return s_result;
    }

    /**
     * Returns null while Resources.isLoaded() is negative; callers assign the result to centerCard
     * without checking it.
     */
    public static UiWidget getMainStage() {
        UiWidget k_result = null;
        if (Resources.isLoaded() >= 0) {
            k_result = BoardScreen4.mainStage;
        }
        return k_result;
    }
    private static final short[] ___encodedNames = {2891, 2942, 2941, 2892, 2940, 2925, 2938, 2938, 2929, 2897, 2938, 2920, 2879, 2889, 2938, 2940, 2891, 2942, 2941, 2892, 2940, 2925, 2938, 2938, 2929};

    public static short[] getEncodedNames() {
        short[] s_result = null;
        if (StringUtil.isReady() >= 0) {
            s_result = BoardScreen4.___encodedNames;
        }
        return s_result;
    }

    /**
     * Yields 0 when resources are not loaded; a key XORed with 0 keeps its constant unchanged.
     */
    public static int lengthOf(Object src) {
        int t_result = 0;
        if (Resources.isLoaded() >= 0) {
            t_result = HttpHelper.toInt(src);
        }
        return t_result;
    }

    /**
     * Casts src without checking, so a non-BoardScreen4 argument throws when the mode is zero or
     * less; a positive mode yields null.
     */
    public static Entity getBoardOf(Object src) {
        Entity cg_result = null;
        if (BoundsUtil.getMode() <= 0) {
            cg_result = ((BoardScreen4) src).getBoard();
        }
        return cg_result;
    }

    public static void activateOf(Object src) {
        if (StringUtil.isReady() >= 0) {
            ((BoardScreen4) src).activate();
        }
    }

    @Override
    public final void paint(ScaledGraphics g) {
        // The entity is fetched once and reused for the tile mask, applyTile, layer drawing and
        // the effect test. beginPaint runs again before the content.
        Entity board = getBoardOf(this);
        Resources.beginPaint(g);
        LayoutUtil.paintLayout(HttpHelper.nextRandom(), g, BoundsUtil.getTileMask(board), StringDecoder.getIndex(this), StringUtil.getLayout(this), false);
        Keys.applyTile(board, g);
        Resources.beginPaint(g);
        // When blocked, or when another screen is active, only cooldown is reset and no content is
        // drawn.
        if (HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                || BoundsUtil.getPendingItem() != null
                || FlagChecks.getPendingSlot() != null
                || StringDecoder.getActiveScreen() != this) {
            BoardScreen4.cooldown = 10;
        } else if (Keys.isEnabled()) {
            // When Keys is enabled the base class paints; otherwise Keys.getMode() picks whether
            // this screen or the selected entity is drawn as the layer.
            super.paint(g);
        } else {
            if (Keys.getMode() == 0) {
                Resources.drawLayer(this, g);
            } else {
                Resources.drawLayer(board, g);
            }
        }
        // Unlike the branch above, this test does not require this screen to be the active one,
        // and it needs a non-zero tile type.
        if (Keys.stateIndex(Keys.getMessageScreen()) >= 0
                && !HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                && BoundsUtil.getPendingItem() == null
                && FlagChecks.getPendingSlot() == null
                && FlagChecks.getTileType(board) != 0) {
            FlagChecks.drawEffect(Keys.getMessageScreen(), g, null, FlagChecks.getTileType(board));
        }
    }

    /**
     * The list from StringUtil.getLayout(this) is reset before the field is replaced.
     */
    public final void setLayout(ObjectList layout) {
        StringUtil.resetLayout(StringUtil.getLayout(this));
        this.layout = layout;
    }

    @Override
    public final void attachTo(MenuScreen2 parent) {
        BoardScreen4.cooldown = 10;
        // Message state (6, 2) preselects row 2.
        if (Keys.checkState(Keys.getMessageScreen(), 6, 2)) {
            this.phase = 2;
        }
        if (Keys.isEnabled()) {
            Entity.defaultMode = (byte) 1;
            StringDecoder.clearCell(getBoardOf(this));
            Entity.buildNumber = 0;
            centerCard = getMainStage();
        } else {
            Entity.defaultMode = (byte) 0;
        }
        // Calls the base reset directly because this class overrides reset with an empty body.
        super.reset();
        // The parent is set on whatever screen is active, which may not be this one.
        StringDecoder.getActiveScreen().parent = parent;
    }

    @Override
    public final void tick(int deltaTicks) {
        // The selected entity receives the delta before the base class ticks.
        StringUtil.setTick(getBoardOf(this), deltaTicks);
        super.tick(deltaTicks);
    }

    /**
     * Empty on purpose for callers of reset(); attachTo reaches the base behaviour through
     * super.reset().
     */
    @Override
    public final void reset() {
    }

    /**
     * Only button 0 is handled; any other value does nothing.
     */
    @Override
    public final void onPointerDown(int button, int screenY) {
        switch (button) {
            case 0:
                // Resets the focus widget when nothing is focused or focus points at the active
                // screen; otherwise it moves the focused widget under its own focused child.
                if (LayoutUtil.getFocusedWidget(this) == null
                        || LayoutUtil.getFocusedWidget(this) == StringDecoder.getActiveScreen()
                        || StringDecoder.getActiveScreen() == HttpHelper.getFocusTarget()) {
                    StringUtil.resetFocus(Keys.getFocusWidget());
                } else {
                    Resources.reparent(
                            LayoutUtil.getFocusedWidget(this),
                            LayoutUtil.getFocusedWidget(LayoutUtil.getFocusedWidget(this)));
                }
                // A click with the message screen in state (4, 9) resets and finishes it.
                if (Keys.checkState(Keys.getMessageScreen(), 4, 9)) {
                    StringUtil.resetScreen(Keys.getMessageScreen());
                    StringUtil.finishScreen(Keys.getMessageScreen());
                }
                break;
        }
    }

    @Override
    public final void onHide() {
        if (LayoutUtil.getFocusedWidget(this) == Keys.getFocusWidget()) {
            StringDecoder.pressCell(LayoutUtil.getFocusedWidget(this));
        }
        Entity board = getBoardOf(this);
        if (!HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                && BoundsUtil.getPendingItem() == null
                && StringDecoder.getActiveScreen() == this) {
            BoundsUtil.clearTile(board);
        }
        // When blocked, cooldown becomes 10; otherwise a positive count N gives N - 1, e.g. 3
        // gives 2, and a count of 0 leaves cooldown unchanged.
        if (HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                || BoundsUtil.getPendingItem() != null) {
            BoardScreen4.cooldown = 10;
        } else if (BoundsUtil.getCount() > 0) {
            BoardScreen4.cooldown = BoundsUtil.getCount() - 1;
        }
    }

    @Override
    public final void handleSoftKeys() {
        // While blocked, nothing runs, not even the base handleSoftKeys.
        if (HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                || BoundsUtil.getPendingItem() != null
                || FlagChecks.getPendingSlot() != null) {
        } else if (Keys.getMode() == 0) {
            BoardScreen4.cooldown = 10;
            leftCard = null;
            rightCard = null;
            centerCard = getMainStage();
            // Index before key handling, compared later to detect a row change.
            int screenY = StringDecoder.getIndex(this);
            // Keys 2 and 8 step the row by -1 and +1. Each consumes the key and clears the
            // BoardScreen caches if BoundsUtil reports dirty.
            if (LayoutUtil.getKeyStates()[2] == true) {
                this.phase = StringDecoder.getIndex(this) - 1;
                LayoutUtil.consumeKey();
                if (BoundsUtil.isDirty()) {
                    BoardScreen.pairCache = null;
                    BoardScreen.pairCacheAlt = null;
                    BoardScreen.bottomCard = null;
                    BoardScreen.flagTwo = false;
                }
            } else if (LayoutUtil.getKeyStates()[8] == true) {
                this.phase = StringDecoder.getIndex(this) + 1;
                LayoutUtil.consumeKey();
                if (BoundsUtil.isDirty()) {
                    BoardScreen.pairCache = null;
                    BoardScreen.pairCacheAlt = null;
                    BoardScreen.bottomCard = null;
                    BoardScreen.flagTwo = false;
                }
            } else if (LayoutUtil.getKeyStates()[4] == true || LayoutUtil.getKeyStates()[6] == true) {
                LayoutUtil.consumeKey();
                StringDecoder.advanceCell();
                activateOf(this);
            }
            // The upper bound is the last index, e.g. 4 for five entries.
            this.phase = Keys.clamp(StringDecoder.getIndex(this), LayoutUtil.sizeOf(StringUtil.getLayout(this)) - 1, true);
            if (screenY != StringDecoder.getIndex(this)) {
                // The cursor y returns to 0 only when the selected row changed.
                HttpHelper.getCursor().y = 0;
            }
            Entity board = getBoardOf(this);
            // Tile types 7 and 11 are cleared on every pass in mode 0.
            if (FlagChecks.getTileType(board) == 7 || FlagChecks.getTileType(board) == 11) {
                StringDecoder.clearCell(board);
            }
            // Message states pair with tile types: (3, 8) with 1, (7, 9) with 3, and (9, 1) with
            // 4. The last pair sets itemIndex to counter + 1 and finishes without resetScreen.
            if (Keys.checkState(Keys.getMessageScreen(), 3, 8)) {
                if (FlagChecks.getTileType(board) == 1) {
                    StringDecoder.clearCell(board);
                    StringUtil.resetScreen(Keys.getMessageScreen());
                    StringUtil.finishScreen(Keys.getMessageScreen());
                }
            } else if (Keys.checkState(Keys.getMessageScreen(), 7, 9)) {
                if (FlagChecks.getTileType(board) == 3) {
                    StringDecoder.clearCell(board);
                    StringUtil.resetScreen(Keys.getMessageScreen());
                    StringUtil.finishScreen(Keys.getMessageScreen());
                }
            } else if (Keys.checkState(Keys.getMessageScreen(), 9, 1)) {
                if (FlagChecks.getTileType(board) == 4) {
                    StringDecoder.clearCell(board);
                    MessageScreen screen = Keys.getMessageScreen();
                    screen.itemIndex = HttpHelper.getCounter(screen) + 1;
                    StringUtil.finishScreen(Keys.getMessageScreen());
                }
            }
            super.handleSoftKeys();
        } else {
            // In a non-zero mode only the selected cell is updated, and the base handler is
            // skipped.
            Entity board = getBoardOf(this);
            if (!HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                    && BoundsUtil.getPendingItem() == null) {
                Resources.updateCell(board);
            }
        }
    }

    @Override
    public final void updateCards() {
        if ((!HttpHelper.isFlagSet(BoundsUtil.getLockFlags())
                && BoundsUtil.getPendingItem() == null)
                && FlagChecks.getPendingSlot() == null) {
            Entity board = getBoardOf(this);
            // Runs unless the tile type is 10 while items are still pending.
            if (FlagChecks.getTileType(board) != 10
                    || LayoutUtil.pendingCount() == 0) {
                int pointerPos = FlagChecks.rollIndex(HttpHelper.nextRandom());
                HttpHelper.nextRandom();
                // Example arguments: with originX 100, cell size 20, spacing 3 and 6 entries, the
                // call gets 20, 26 and 120.
                if (LayoutUtil.hitTest(pointerPos,
                        (StringUtil.getOriginX() / 5) + 0,
                        LayoutUtil.getCellSize() + (HttpHelper.getSpacing() << 1),
                        LayoutUtil.getCellSize() * LayoutUtil.sizeOf(StringUtil.getLayout(this)))) {
                    int screenY = BoundsUtil.getStartX();
                    HttpHelper.nextRandom();
                    // Row is the offset from originX / 5 divided by cell size, e.g. start 75 with
                    // origin part 20 and cell 20 gives 55 / 20 = 2, bounded by the last index.
                    int frameY = Keys.clamp((screenY - ((StringUtil.getOriginX() / 5) + 0)) / LayoutUtil.getCellSize(),
                            LayoutUtil.sizeOf(StringUtil.getLayout(this)) - 1, false);
                    // Only a different row clears the caches, resets cooldown, stores the row and
                    // activates it.
                    if (frameY != StringDecoder.getIndex(this)) {
                        if (BoundsUtil.isDirty()) {
                            BoardScreen.pairCache = null;
                            BoardScreen.pairCacheAlt = null;
                            BoardScreen.bottomCard = null;
                            BoardScreen.flagTwo = false;
                        }
                        BoardScreen4.cooldown = 10;
                        this.phase = frameY;
                        activateOf(this);
                        // Fetched again because the new row can map to a different entity than
                        // before.
                        board = getBoardOf(this);
                        if (Keys.checkState(Keys.getMessageScreen(), 3, 8)) {
                            if (FlagChecks.getTileType(board) == 1) {
                                StringUtil.resetScreen(Keys.getMessageScreen());
                                StringUtil.finishScreen(Keys.getMessageScreen());
                            }
                        } else if (Keys.checkState(Keys.getMessageScreen(), 7, 9)) {
                            if (FlagChecks.getTileType(board) == 3) {
                                StringUtil.resetScreen(Keys.getMessageScreen());
                                StringUtil.finishScreen(Keys.getMessageScreen());
                            }
                        } else if (Keys.checkState(Keys.getMessageScreen(), 9, 1)) {
                            if (FlagChecks.getTileType(board) == 4) {
                                MessageScreen screen = Keys.getMessageScreen();
                                screen.itemIndex = HttpHelper.getCounter(screen) + 1;
                                StringUtil.finishScreen(Keys.getMessageScreen());
                            }
                        }
                    }
                    // Cleared after every hit, including a hit on the already selected row.
                    GameScreen4.dialogOpen = false;
                }
                // Refreshes the entity fetched after any selection change, then lets the base
                // class update its cards.
                StringDecoder.refreshCell(board);
                super.updateCards();
            }
        }
    }
}
