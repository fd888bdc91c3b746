/*
 * A Mob type whose constructor sets fixed movement and attack defaults and, for a few type codes,
 * picks one of three shared animation tables. onHide updates the mob in a fixed order: refresh the
 * timer, update state and animation, adjust the lift offset, then move and set a health-derived
 * index. paint draws the overlays, body and sprite, then one frame looked up in the chosen table
 * by state, facing and frame index, then the shadow and label. Both overrides call the Mob
 * version, onHide first and paint last.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class MonsterE extends Mob {
    /**
     * Animation tables shared by every instance, indexed [state][facing 0..2][frame index], with
     * values naming frames of the sprite sheet.
     */
    private static byte[][][] standFrames;
    private static byte[][][] runFrames;
    private static byte[][][] hitFrames;
    /**
     * Lift in pixels while in state 4: it rises by 3 per onHide call up to 11, and falls back to 0
     * in other states.
     */
    private int animStep3;

    public MonsterE(int health, int maxHealth, int type, String label, int posX, int posY, int level, int important) {
        this.animStep3 = 0;
        this.action = 0;
        this.type = type;
        this.mode = 1;
        this.health = health;
        this.maxHealth = maxHealth;
        this.posX = posX;
        this.posY = posY;
        this.x = posX;
        this.y = posY;
        this.label = label;
        this.level = level;
        this.baseLevel = level;
        this.spriteId = (short)important;
        this.hitCount = 0;
        this.stepCount = 0;
        this.titleFrameW = -1;
        this.titleFrameH = -1;
        this.targetY = 5;
        this.speed = 3;
        this.range = 70;
        this.stepX = 0;
        this.stepY = -2;
        this.randomDelay = KeyProvider.randomBetween(60, 85);
        this.attackChance = 50;
        // Types 3 and 8 use the stand table, 5 and 19 the run table, and 10 the hit table; any
        // other type gets no tileMap from this constructor. Type 8 also raises attackChance from
        // 50 to 80.
        switch (type) {
        case 3:
            this.tileMap = standFramesOrNull();
            break;
        case 5:
        case 19:
            this.tileMap = runFramesOrNull();
            break;
        case 8:
            this.tileMap = standFramesOrNull();
            this.attackChance = 80;
            break;
        case 10:
            this.tileMap = hitFramesOrNull();
            break;
        }
        this.elapsedTime = HttpHelper.now();
    }

    /**
     * Each OrNull helper returns its table unless its guard check fails, in which case it returns
     * null.
     */
    public static byte[][][] standFramesOrNull() {return ShortArrayDecoder.guardStand() > 0 ? null : standFrames;}
    public static byte[][][] runFramesOrNull() {return GuardUtil.checkRun() > 0 ? null : runFrames;}
    public static byte[][][] hitFramesOrNull() {return StringUtil.positiveGuard() <= 0 ? null : hitFrames;}
    /**
     * These accessors return 0 (or null for tileMapOf) when their guard check fails, otherwise the
     * value read from the cast argument.
     */
    public static int heightOf(Object o) {return HttpHelper.heightGuard() < 0 ? 0 : ImageLoader.getScaledHeight((Image) o);}
    public static int widthOf(Object o) {return KeyProvider.scaleFactor() <= 0 ? 0 : ImageLoader.getScaledWidth((Image) o);}
    public static int targetXOf(Object o) {return ShortStringDecoder.resourceGuard() < 0 ? 0 : ((Mob) o).targetX;}
    public static int targetYOf(Object o) {return HttpHelper.heightGuard() < 0 ? 0 : ((Mob) o).targetY;}
    public static int animStepOf(Object o) {return StringUtil.positiveGuard() < 0 ? 0 : ((MonsterE) o).animStep3;}
    public static byte[][][] tileMapOf(Object o) {return StringUtil.positiveGuard() > 0 ? ((Mob) o).tileMap : null;}

    @Override
    public final void onHide() {
        super.onHide();
        // The timer is refreshed only for a living mob, and at most once per 5000 of now()'s units
        // since the time that getLastTick reports.
        if (!KeyProvider.isDead(this)) {
            long v = HttpHelper.now();
            if (v - StringUtil.getLastTick(this) >= 5000L) {
                this.elapsedTime = v;
                LayoutUtil.setTimer(ShortArrayDecoder.getKeyCode(), (short)IndexProvider.getTimerValue(this));
            }
        }
        ShortStringDecoder.updateState(this);
        StringUtil.updateAnim(this);
        // Trace from 0 in state 4: 3, 6, 9, then 12 is cut back to 11.
        if (KeyProvider.getState(this) == 4) {
            this.animStep3 = animStepOf(this) + 3;
            if (animStepOf(this) > 11) {
                this.animStep3 = 11;
            }
        } else {
            this.animStep3 = 0;
        }
        // Movement and the health index are updated only while the mob is active and not clipped.
        if (!(!HttpHelper.isActive(this) || BoundsUtil.isClipped(this))) {
            ShortStringDecoder.tickAnim(this);
            // No movement is chosen in states 2, 3 or 4. Otherwise it takes the first case that
            // fits: a plain step when it can't act or is blocked, then any pending action, then a
            // step back when it isn't on an edge.
            if (!(KeyProvider.getState(this) == 4 || KeyProvider.getState(this) == 3 || KeyProvider.getState(this) == 2)) {
                if (!ShortStringDecoder.canAct(this) || HttpHelper.isBlocked(this)) {
                    if (!IndexProvider.isPaused(this)) {
                        ShortStringDecoder.moveStep(this);
                    }
                } else if (ShortStringDecoder.getPending(this) > 0) {
                    if (!IndexProvider.isPaused(this)) {
                        ShortStringDecoder.applyPending(this);
                    }
                } else if (!LayoutUtil.isOnEdge(this)) {
                    StringUtil.stepBack(this);
                }
            }
            // Target row from the view offset, the horizontal centre (posX plus half width) and
            // the base y plus the bounds offset; like the steps above, it is skipped while paused.
            int i = IndexProvider.pick(LayoutUtil.getViewOffset(), KeyProvider.getPosX(this) + HttpHelper.getHalfWidth(this), LayoutUtil.getBaseY(this) + BoundsUtil.getBoundsOffset(this));
            if (!IndexProvider.isPaused(this)) {
                KeyProvider.moveTo(this, ShortArrayDecoder.getTileX(this), i);
            }
            // Kind 2 with no image only: health 3 gives cachedIndex 2, and health 0 or less gives
            // 120 with a 9999 cooldown. paint draws the overlay in the opposite case, kind 2 with
            // an image.
            if (!(HttpHelper.getKind(this) != 2 || ShortStringDecoder.getImage() != null)) {
                if (LayoutUtil.getHealth(this) > 0) {
                    this.cachedIndex = LayoutUtil.getHealth(this) - 1;
                }
                if (LayoutUtil.getHealth(this) <= 0) {
                    HttpHelper.setCooldown(ShortArrayDecoder.getKeyCode(), (short)9999);
                    this.cachedIndex = 120;
                }
            }
        }
    }

    @Override
    public final void paint(ScaledGraphics canvas) {
        if (!IndexProvider.isHidden(this)) {
            if (HttpHelper.getKind(this) == 2 && ShortStringDecoder.getImage() != null) {
                StringUtil.drawRegion(canvas, ShortStringDecoder.getSheet(), KeyProvider.getPosX(this), (LayoutUtil.getBaseY(this) - IndexProvider.getMarginX(this) - animStepOf(this) - ShortArrayDecoder.getScale(this)) - 20 - 30, 2);
                IndexProvider.drawFrame(canvas, ShortStringDecoder.getImage(), KeyProvider.getPosX(this), ((LayoutUtil.getBaseY(this) - IndexProvider.getMarginX(this)) - targetXOf(this)) - ShortArrayDecoder.getScale(this) - 20, 33);
            }
            IndexProvider.drawEntity(this, canvas, KeyProvider.getPosX(this), LayoutUtil.getBaseY(this));
            LayoutUtil.drawSprite(this, canvas, KeyProvider.getPosX(this), LayoutUtil.getBaseY(this));
            HttpHelper.drawBase(this, canvas);
            ImageSlice cacheEnt = HttpHelper.findSlice((short)KeyProvider.getSpriteId(this));
            int frameState2 = KeyProvider.getState(this);
            // All three tables have 5 state rows, so state 5 or higher falls back to row 0.
            if (frameState2 > tileMapOf(this).length - 1) {
                frameState2 = 0;
            }
            int frameIndex = KeyProvider.getFrameIndex(this);
            // Facing is capped at column 2. An index past the row end (6 frames for stand and hit,
            // 8 for run) resets the frameIndex field; later lookups read getFrameIndex again.
            if (frameIndex > tileMapOf(this)[frameState2][KeyProvider.getFacing(this) > 2 ? 2 : KeyProvider.getFacing(this)].length - 1) {
                this.frameIndex = 0;
            }
            IndexProvider.drawFrame(canvas, StringUtil.getSheetId(), KeyProvider.getPosX(this), (LayoutUtil.getBaseY(this) - IndexProvider.getMarginX(this)) - animStepOf(this), 3);
            boolean imgVisible;
            if (HttpHelper.getImage(cacheEnt) != null) {
                // Frame sizes are worked out only while getFrameValue is negative. For sprite ids
                // up to 92 that is the scaled height divided by targetY (100 / 5 = 20) and the
                // full width; for higher ids it is height / 3 and width / 2 (90 and 40 give 30 and
                // 20).
                if (KeyProvider.getFrameValue(this) < 0) {
                    if (KeyProvider.getSpriteId(this) <= 92) {
                        this.titleFrameW = heightOf(IndexProvider.imageOf(HttpHelper.getImage(cacheEnt))) / targetYOf(this);
                        this.titleFrameH = widthOf(IndexProvider.imageOf(HttpHelper.getImage(cacheEnt)));
                    } else {
                        this.titleFrameW = heightOf(IndexProvider.imageOf(HttpHelper.getImage(cacheEnt))) / 3;
                        this.titleFrameH = widthOf(IndexProvider.imageOf(HttpHelper.getImage(cacheEnt))) / 2;
                    }
                }
                // Table value times scale gives the source x: value 3 at scale 16 gives 48.
                int x = tileMapOf(this)[frameState2][KeyProvider.getFacing(this) > 2 ? 2 : KeyProvider.getFacing(this)][KeyProvider.getFrameIndex(this)] * ShortArrayDecoder.getScale(this);
                int y = 0;
                // For sprite ids above 92 a value packs a row and column, three per row: value 4
                // at scale 16 gives x = (4 % 3) * 16 = 16 and y = getFrameValue * (4 / 3) =
                // getFrameValue * 1.
                if (KeyProvider.getSpriteId(this) > 92) {
                    int TitleFrameH2 = tileMapOf(this)[frameState2][KeyProvider.getFacing(this) > 2 ? 2 : KeyProvider.getFacing(this)][KeyProvider.getFrameIndex(this)] / 3;
                    y = KeyProvider.getFrameValue(this) * TitleFrameH2;
                    x = tileMapOf(this)[frameState2][KeyProvider.getFacing(this) > 2 ? 2 : KeyProvider.getFacing(this)][KeyProvider.getFrameIndex(this)] % 3 * ShortArrayDecoder.getScale(this);
                }
                // y is passed before x. The transform argument is 2 for the same facings that were
                // capped to column 2, else 0.
                StringUtil.drawImageSliceAt(canvas, HttpHelper.getImage(cacheEnt), y, x, KeyProvider.getFrameValue(this), ShortArrayDecoder.getScale(this), KeyProvider.getFacing(this) > 2 ? 2 : 0, KeyProvider.getPosX(this), (LayoutUtil.getBaseY(this) - 8 - IndexProvider.getMarginX(this)) - targetXOf(this), 33);
                imgVisible = true;
            } else {
                imgVisible = false;
            }
            // True only when the cached slice had an image and a frame was drawn.
            this.imageVisible = imgVisible;
            KeyProvider.drawShadow(this, canvas, KeyProvider.getPosX(this) - 1, ((LayoutUtil.getBaseY(this) - ShortArrayDecoder.getSpacing(this)) - IndexProvider.getMarginX(this)) + LayoutUtil.getOffsetY(this) - ShortArrayDecoder.getScale(this) - 20, 2);
            LayoutUtil.drawLabel(this, canvas, KeyProvider.getPosX(this), LayoutUtil.getBaseY(this));
            ShortArrayDecoder.drawShadow(this, canvas);
            super.paint(canvas);
        }
    }

    static {
        // Five state rows of 6 frames: each sheet frame is held for two steps, rows 0 and 1 match,
        // row 2 switches between frames 2 and 3, and rows 3 and 4 hold frame 4.
        standFrames = new byte[][][]
            {{
                {0, 0, 1, 1, 2, 2},
                {1, 1, 0, 0, 2, 2},
                {2, 2, 0, 0, 1, 1}        
            },
            {
                {0, 0, 1, 1, 2, 2},
                {1, 1, 0, 0, 2, 2},
                {2, 2, 0, 0, 1, 1}
            },
            {
                {2, 2, 2, 3, 3, 3},
                {2, 2, 2, 3, 3, 3},
                {2, 2, 2, 3, 3, 3}
            },
            {
                {4, 4, 4, 4, 4, 4},
                {4, 4, 4, 4, 4, 4},
                {4, 4, 4, 4, 4, 4}
            },
            {
                {4, 4, 4, 4, 4, 4},
                {4, 4, 4, 4, 4, 4},
                {4, 4, 4, 4, 4, 4}
        }};
        // Same layout as standFrames with 8 frames per row, so each cycle runs longer.
        runFrames = 
        new byte[][][]{{
            {0, 0, 1, 1, 0, 0, 2, 2},
            {1, 1, 0, 0, 2, 2, 0, 0},
            {2, 2, 0, 0, 1, 1, 0, 0}
        },
        {
            {0, 0, 1, 1, 0, 0, 2, 2},
            {1, 1, 0, 0, 2, 2, 0, 0},
            {2, 2, 0, 0, 1, 1, 0, 0}
        },
        {
            {2, 2, 2, 2, 3, 3, 3, 3},
            {2, 2, 2, 2, 3, 3, 3, 3},
            {2, 2, 2, 2, 3, 3, 3, 3}
        },
        {
            {4, 4, 4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4, 4, 4}
        },
        {
            {4, 4, 4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4, 4, 4}
        }};
        // Same values as standFrames, kept as a separate array for type 10.
        hitFrames = new byte[][][]
        {{
            {0, 0, 1, 1, 2, 2},
            {1, 1, 0, 0, 2, 2},
            {2, 2, 0, 0, 1, 1}
        },{
            {0, 0, 1, 1, 2, 2},
            {1, 1, 0, 0, 2, 2},
            {2, 2, 0, 0, 1, 1}
        },{
            {2, 2, 2, 3, 3, 3},
            {2, 2, 2, 3, 3, 3},
            {2, 2, 2, 3, 3, 3}
        }, {
            {4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4}
        },{
            {4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4},
            {4, 4, 4, 4, 4, 4}
    }};
    }
}
