/*
 * Animates and draws a player mob from a sliced sprite sheet. The constructor folds the state code
 * into one of three groups, and that group picks a row of the per-group frame table and a vertical
 * draw offset. Each onHide call advances the step index, wraps it and stores the chosen frame in
 * animation modes 0 and 1, then updates action from the pointer distance and cell position. paint
 * reads the current cell back to pick the sheet region. onStateChanged sets lowFrame and
 * highFrame, which the distance rules in onHide read.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class PlayerSprite extends Mob {
    private byte lowFrame;
    private byte stateIndex = 0;
    /**
     * Indexed as [stateIndex][phase][stepIndex] and read in animation mode 1. Group 0 rows hold 13
     * entries and groups 1 and 2 hold 16, so the slower groups stay four steps on each frame
     * instead of three.
     */
    private byte[][][] frameTable2 = new byte[][][]{{new byte[]{7, 7, 7, 8, 8, 8, 9, 9, 9, 6, 6, 6, 6}, new byte[]{12, 12, 12, 13, 13, 13, 14, 14, 14, 11, 11, 11, 11}, new byte[]{2, 2, 2, 3, 3, 3, 4, 4, 4, 1, 1, 1, 1}, new byte[]{2, 2, 2, 3, 3, 3, 4, 4, 4, 1, 1, 1, 1}}, {new byte[]{7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9, 6, 6, 6, 6}, new byte[]{12, 12, 12, 12, 13, 13, 13, 13, 14, 14, 14, 14, 11, 11, 11, 11}, new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1}, new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1}}, {new byte[]{7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9, 6, 6, 6, 6}, new byte[]{12, 12, 12, 12, 13, 13, 13, 13, 14, 14, 14, 14, 11, 11, 11, 11}, new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1}, new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1}}};
    /**
     * Indexed as [phase][stepIndex] and read in animation mode 0. Row 0 has 21 entries and the
     * others have 20, and onHide wraps the step index against each row's own length.
     */
    private byte[][] frameSequence = new byte[][]{{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6}, {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11}, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
    /**
     * Vertical draw offsets, one per state group, added only in the non-image branch of paint.
     */
    private byte[] offsets = new byte[]{-11, -7, -7};
    /**
     * With cellHeight, this sets the grid size, giving targetY = 3 * 5 = 15 cells when the
     * accessor checks pass.
     */
    private byte cellWidth;
    private byte cellHeight;
    private byte highFrame = 0;
    /**
     * Horizontal shift for the icon and base marker, set in paint from the phase: -2 in phase 3,
     * +2 in phase 2, otherwise 0.
     */
    private byte jumpOffset = 0;

    public PlayerSprite(int posX, int posY, int variant, String name, int width, int height, int icon, int mode) {
        speed = 14;
        this.posX = posX;
        this.posY = posY;
        direction = 1;
        this.title = name;
        this.x = width;
        this.y = height;
        rows = -1;
        path = -1;
        this.icon = icon;
        this.mode = (short) mode;
        byte stateGroup;
        // State codes come in pairs per group; 176 and 177 share group 2 with 131 and 132, and any
        // unlisted code falls back to group 0.
        switch(KeyProvider.getState(this)) {
            case 127:
            case 128:
                stateGroup = 0;
                break;
            case 129:
            case 130:
                stateGroup = 1;
                break;
            case 131:
            case 132:
            case 176:
            case 177:
                stateGroup = 2;
                break;
            default:
                stateGroup = 0;
        }

        stateIndex = stateGroup;
        stepTimer = 0;
        lastAttack = 0;
        cellWidth = 3;
        cellHeight = 5;
        targetY = cellWidthOf(this) * cellHeightOf(this);
        // Starting the move clock here means the five-second check in onHide first fires five
        // seconds after construction.
        lastMoveTime = HttpHelper.nowMillis();
    }

    @Override
    public final String getName() {
        return HttpHelper.getName(this);
    }

    @Override
    public final void paint(ScaledGraphics g) {
        ImageSlice slice = HttpHelper.getSlice((short) KeyProvider.getState(this));
        // Mirrored sprites, or those with no slice or slice image, skip the sheet drawing but
        // still get the shadow and name below.
        if(slice != null && !IndexProvider.isMirrored(this) && HttpHelper.getSliceImage(slice) != null) {
            if(KeyProvider.getPhase(this) == 3) {
                jumpOffset = -2;
            } else if(KeyProvider.getPhase(this) == 2) {
                jumpOffset = 2;
            } else {
                jumpOffset = 0;
            }

            if(KeyProvider.getDirectionCode(this) < 0) {
                // The image width divided by cellWidth and the image height divided by cellHeight
                // are recomputed only while the direction code is negative.
                path = scaledWidthOf(IndexProvider.toImage(HttpHelper.getSliceImage(slice))) / cellWidthOf(this);
                rows = scaledHeightOf(IndexProvider.toImage(HttpHelper.getSliceImage(slice))) / cellHeightOf(this);
                halfHeight = ShortArrayDecoder.getFrameHeight(this) / 2;
            }

            IndexProvider.drawBase(this, g, KeyProvider.getPosX(this), LayoutUtil.getPosY(this));
            // Only cells in [0, targetY) are drawn; with 15 cells, that is positions 0 to 14.
            if(HttpHelper.getCellPos(this) >= 0 && HttpHelper.getCellPos(this) < targetYOf(this)) {
                // Cells run down a column of cellHeight before moving to the next column. For cell
                // 7 with cellHeight 5, srcX = 1 * directionCode and srcY = 2 * frameHeight, with
                // the direction code also passed as the region width.
                int srcX = HttpHelper.getCellPos(this) / cellHeightOf(this) * KeyProvider.getDirectionCode(this);
                int srcY = ShortArrayDecoder.getFrameHeight(this) * (HttpHelper.getCellPos(this) % cellHeightOf(this));
                if(HttpHelper.isImageFrame(this)) {
                    StringUtil.drawImageRegion(g, HttpHelper.getSliceImage(slice), srcX, srcY, KeyProvider.getDirectionCode(this), ShortArrayDecoder.getFrameHeight(this), KeyProvider.getPhase(this) > 2 ? 2 : 0, KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getOffsetY(this) - IndexProvider.getBaseline(this) + LayoutUtil.getBottomPad(this), 33);
                    ImageLoader iconImage = IndexProvider.getIconImage();
                    // Animation mode 0 uses icon rows 0 and 1, and any other mode uses rows 2 and
                    // 3. Each icon is 28 by 17 pixels.
                    int iconRow = KeyProvider.getAnimMode(this) == 0 ? 0 : 2;
                    // the icon alternates between two 17-pixel rows as the tick advances
                    StringUtil.drawImageRegion(g, iconImage, 0, iconRow * 17 + ShortArrayDecoder.getTick() / 2 % 2 * 17, 28, 17, 0, KeyProvider.getPosX(this) + jumpOffsetOf(this), LayoutUtil.getPosY(this) + LayoutUtil.getBottomPad(this) - 8, 3);
                } else {
                    ShortArrayDecoder.drawAt(g, KeyProvider.getPosX(this) + jumpOffsetOf(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getOffsetY(this) + offsetsOf(this)[stateIndexOf(this)]);
                    StringUtil.drawImageRegion(g, HttpHelper.getSliceImage(slice), srcX, srcY, KeyProvider.getDirectionCode(this), ShortArrayDecoder.getFrameHeight(this), KeyProvider.getPhase(this) > 2 ? 2 : 0, KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getOffsetY(this) - IndexProvider.getBaseline(this) + LayoutUtil.getBottomPad(this), 33);
                }
            }
        }

        LayoutUtil.drawShadow(this, g, KeyProvider.getPosX(this), LayoutUtil.getPosY(this));
        // The name sits 3 pixels above the frame top, and 5 more when mirrored.
        BoundsUtil.drawString(IndexProvider.getDefaultFont(), g, HttpHelper.getName(this), KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getFrameHeight(this) - 3 - (IndexProvider.isMirrored(this) ? 5 : 0), 2, false);
        super.paint(g);
    }

    @Override
    public final void onStateChanged(int newState) {
        // lowFrame and highFrame bracket the new state, and onHide later picks between them.
        action = newState;
        lowFrame = (byte) newState;
        highFrame = (byte) (newState + 1);
    }

    @Override
    public final boolean isMoving() {
        // Reports movement unconditionally, whatever the state.
        return true;
    }

    @Override
    public final boolean isLocked2() {
        // Picks one code from each state pair. isDestroyed covers the other code of each pair, so
        // every code listed in the constructor satisfies exactly one of the two.
        return KeyProvider.getState(this) == 129 || KeyProvider.getState(this) == 131 || KeyProvider.getState(this) == 127 || KeyProvider.getState(this) == 177;
    }

    @Override
    public final boolean isDestroyed() {
        return KeyProvider.getState(this) == 128 || KeyProvider.getState(this) == 130 || KeyProvider.getState(this) == 132 || KeyProvider.getState(this) == 176;
    }

    @Override
    public final void onHide() {
        super.onHide();
        stepIndex = (byte) (ShortArrayDecoder.getStepIndex(this) + 1);
        if(KeyProvider.getAnimMode(this) == 0) {
            // The index resets only after passing the row's last entry. For row 0 of frameSequence
            // (21 entries), step 21 gives 21 - 20 = 1 > 0, so it wraps to 0.
            if((int) (ShortArrayDecoder.getStepIndex(this) - (frameSequenceOf(this)[KeyProvider.getPhase(this)].length - 1)) > 0) {
                stepIndex = 0;
            }

            facing2 = (byte) frameSequenceOf(this)[KeyProvider.getPhase(this)][ShortArrayDecoder.getStepIndex(this)];
        } else if(KeyProvider.getAnimMode(this) == 1) {
            // Same wrap against the table row. For group 0 (13 entries), step 13 wraps to 0.
            if((int) (ShortArrayDecoder.getStepIndex(this) - (frameTableOf(this)[stateIndexOf(this)][KeyProvider.getPhase(this)].length - 1)) > 0) {
                stepIndex = 0;
            }

            facing2 = (byte) frameTableOf(this)[stateIndexOf(this)][KeyProvider.getPhase(this)][ShortArrayDecoder.getStepIndex(this)];
        }

        ShortStringDecoder.tickAnimation(this);
        // The old cell index and the freshly computed one are passed together so applyFrame can
        // compare them.
        int cellIndex = IndexProvider.indexOf(LayoutUtil.getScreenWidth(), KeyProvider.getPosX(this) + HttpHelper.getBaseOffset(this), LayoutUtil.getPosY(this) + BoundsUtil.getPhaseOffset(this));
        KeyProvider.applyFrame(this, ShortArrayDecoder.getCellIndex(this), cellIndex);
        if(HttpHelper.isVisible(this) && !BoundsUtil.isEnded(this)) {
            if(!KeyProvider.isLocked(this)) {
                long now;
                // At most once per 5000 ms, and only while not locked, the move clock is refreshed
                // and a tick is scheduled.
                if((now = HttpHelper.nowMillis()) - StringUtil.getLastMoveTime(this) >= 5000L) {
                    lastMoveTime = now;
                    LayoutUtil.scheduleTick(ShortArrayDecoder.getNowTicks(), (short) IndexProvider.getFrameOffset(this));
                }
            }

            // When both offsets are zero, the step timer is reset.
            if(HttpHelper.getBaseOffset(this) == 0 && BoundsUtil.getPhaseOffset(this) == 0) {
                stepTimer = 0;
            }

            // A distance between three and four thresholds inclusive (<< 2 is times 4) promotes
            // lowFrame to highFrame. With a threshold of 10, that means distances 30 to 40.
            if(IndexProvider.distance(KeyProvider.getPosX(this), LayoutUtil.getPosY(this), LayoutUtil.getCenterY(this), BoundsUtil.getPointer(this)) >= StringUtil.getThreshold() * 3 && IndexProvider.distance(KeyProvider.getPosX(this), LayoutUtil.getPosY(this), LayoutUtil.getCenterY(this), BoundsUtil.getPointer(this)) <= StringUtil.getThreshold() << 2) {
                lowFrame = highFrameOf(this);
            }

            // Closer than three thresholds, action becomes highFrame - 1, the value last passed to
            // onStateChanged when the accessor checks pass.
            if(IndexProvider.distance(KeyProvider.getPosX(this), LayoutUtil.getPosY(this), LayoutUtil.getCenterY(this), BoundsUtil.getPointer(this)) < StringUtil.getThreshold() * 3) {
                action = (byte) (highFrameOf(this) - 1);
            }

            // This runs after the distance rules and overrides their action. At cell positions 3,
            // 8 and 13 (the fourth cell of each column with cellHeight 5), action drops one below
            // lowFrame.
            if(lowFrameOf(this) > 1) {
                if(HttpHelper.getCellPos(this) != 3 && HttpHelper.getCellPos(this) != 8 && HttpHelper.getCellPos(this) != 13) {
                    action = lowFrameOf(this);
                } else {
                    action = lowFrameOf(this) - 1;
                }
            }

        }
    }

    /**
     * Each accessor returns its field only when a global check passes, otherwise 0 or null.
     * Callers such as onHide index the returned arrays directly.
     */
    public static byte lowFrameOf(Object sprite) {
        return ConditionChecker.checkLevel() < 0 ? ((PlayerSprite) sprite).lowFrame : 0;
    }

    public static byte cellHeightOf(Object sprite) {
        return ShortArrayDecoder.checkFlag() < 0 ? ((PlayerSprite) sprite).cellHeight : 0;
    }

    public static byte[] offsetsOf(Object sprite) {
        return KeyProvider.getFlag() > 0 ? ((PlayerSprite) sprite).offsets : null;
    }

    public static byte jumpOffsetOf(Object sprite) {
        return ConditionChecker.checkLevel() < 0 ? ((PlayerSprite) sprite).jumpOffset : 0;
    }

    /**
     * Casts the argument to an Image before asking for its scaled size.
     */
    public static int scaledHeightOf(Object image) {
        return KeyProvider.getFlag() > 0 ? ImageLoader.getScaledHeight((Image) image) : 0;
    }

    public static int targetYOf(Object mob) {
        return KeyProvider.getFlag() >= 0 ? ((Mob) mob).targetY : 0;
    }

    public static byte highFrameOf(Object sprite) {
        return StringUtil.getStateLevel() >= 0 ? ((PlayerSprite) sprite).highFrame : 0;
    }

    public static int scaledWidthOf(Object image) {
        return ShortStringDecoder.getFrameCount() > 0 ? ImageLoader.getScaledWidth((Image) image) : 0;
    }

    public static byte[][] frameSequenceOf(Object sprite) {
        return IndexProvider.getIndexCount() <= 0 ? ((PlayerSprite) sprite).frameSequence : null;
    }

    public static byte stateIndexOf(Object sprite) {
        return StringUtil.getStateLevel() > 0 ? ((PlayerSprite) sprite).stateIndex : 0;
    }

    public static byte cellWidthOf(Object sprite) {
        return ConditionChecker.checkLevel() <= 0 ? ((PlayerSprite) sprite).cellWidth : 0;
    }

    /**
     * The null branch leaves onHide in mode 1 with no table to index.
     */
    public static byte[][][] frameTableOf(Object sprite) {
        return BoundsUtil.boundsCheck() < 0 ? ((PlayerSprite) sprite).frameTable2 : null;
    }
}
