/*
 * Animates and draws a sprite whose frame sequence is picked by a state byte (0, 1 or 2) from the
 * static frames table. The constructor records the current time and sets per-state draw offsets
 * and a delay. update steps one or two frame cursors by tick parity once that time has passed, and
 * when the main cursor wraps it schedules a new pause from a random delay. draw reads the same
 * fields to cut a horizontal band of the image and paint it near the given point, so frames change
 * only if update runs between draws.
 */
package unnamed;

import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class Sprite {
    private int type;
    private int offsetX;
    private int offsetY;
    /**
     * Row of frames to play, and the case chosen in the constructor, update and draw.
     */
    private byte state;
    /**
     * Time that must already have passed before update steps frames or draw paints anything.
     */
    private long timestamp;
    private int delay;
    /**
     * Cursor into the current frames row; frameValue holds the entry it points at.
     */
    private byte frameIndex;
    private byte frameValue;
    private int drawOffsetX;
    private int drawOffsetY;
    /**
     * Second, slower cursor into the same row, used for the facing-1 image and the second image in
     * state 2.
     */
    private byte altFrameIndex;
    private byte altFrameValue;
    private int facing;

    // Animation frame sequences, one per state
    // frame size {width, height} by sprite type
    public static int[][] imageSizes;
    /**
     * Rows hold 29, 24 and 20 entries; each entry picks which band of the sprite image is drawn.
     */
    private static byte[][] frames = {
        // state 0
        { 0,1,2,3,4,3,2,1,0,1,2,3,4,3,2,1,0,1,2,3,4,3,2,1,0,1,2,3,4 },
        // state 1
        { 0,0,0,1,1,1,2,2,2,3,3,3,0,0,0,1,1,1,2,2,2,3,3,3 },
        // state 2
        { 0,0,1,1,2,2,1,3,3,3,0,0,1,1,2,2,1,3,3,3 }
    };

    /**
     * A state outside 0 to 2 leaves the draw offsets and delay at zero.
     */
    public Sprite(byte state, int type) {
        this.type = type;
        this.state = state;
        // Because the timestamp equals the current time here, update does nothing until the clock
        // has moved past it.
        this.timestamp = HttpHelper.currentTime();
        switch (getState(this)) {
            case 0: this.drawOffsetX = 5; this.drawOffsetY = -25; this.delay = 1; break;
            case 1: this.drawOffsetX = 0; this.drawOffsetY = -12; this.delay = 2; break;
            case 2: this.drawOffsetX = 5; this.drawOffsetY = 0; this.delay = 3; break;
        }
    }

    // Static field accessors; each one only reads the field while its guard check passes
    public static byte getState(Object s) { return RuntimeCheck.status() > 0 ? ((Sprite) s).state : 0; }
    public static int getFacing(Object s) { return ImageCache.status() <= 0 ? ((Sprite) s).facing : 0; }
    public static int getOffsetX(Object s) { return StringUtil.status() >= 0 ? ((Sprite) s).offsetX : 0; }
    /**
     * When the check fails this returns null, and the indexing in update would then throw a
     * NullPointerException.
     */
    public static byte[][] getFrames() { return Keys.status() < 0 ? frames : null; }
    public static byte getFrameIndex(Object s) { return Resources.status() > 0 ? ((Sprite) s).frameIndex : 0; }
    public static byte getAltFrameValue(Object s) { return ImageCache.status() < 0 ? ((Sprite) s).altFrameValue : 0; }
    public static int getDrawOffsetY(Object s) { return RuntimeCheck.status() > 0 ? ((Sprite) s).drawOffsetY : 0; }
    public static int getOffsetY(Object s) { return StringUtil.status() >= 0 ? ((Sprite) s).offsetY : 0; }
    public static int getType(Object s) { return StateCheck.status() < 0 ? ((Sprite) s).type : 0; }
    public static int getDelay(Object s) { return StateCheck.status() <= 0 ? ((Sprite) s).delay : 0; }
    public static int getDrawOffsetX(Object s) { return StringDecoder.status() < 0 ? ((Sprite) s).drawOffsetX : 0; }
    public static byte getAltFrameIndex(Object s) { return HttpHelper.status() >= 0 ? ((Sprite) s).altFrameIndex : 0; }
    public static long getTimestamp(Object s) { return RuntimeCheck.status() > 0 ? ((Sprite) s).timestamp : 0L; }
    public static byte getFrameValue(Object s) { return Keys.status() < 0 ? ((Sprite) s).frameValue : 0; }

    public final void update() {
        // Runs only while the stored timestamp is strictly earlier than now; during a scheduled
        // pause the cursors stay frozen.
        if (getTimestamp(this) - HttpHelper.currentTime() < 0L) {
            switch (getState(this)) {
                case 0:
                    // Steps on even ticks only, so the cursor moves at half the tick rate.
                    if (Keys.tick() % 2 == 0) frameIndex = (byte) (getFrameIndex(this) + 1);
                    // Row 0 has 29 entries, so the cursor wraps when it reaches 29, which is past
                    // the last index 28.
                    if ((int) getFrameIndex(this) > getFrames()[getState(this)].length - 1) {
                        frameIndex = 0;
                        delay = Resources.nextInt(10);
                        // With a random delay of 3 the next run starts at now plus 3000, and the
                        // odd delay sets facing to 1.
                        timestamp = getDelay(this) * 1000 + HttpHelper.currentTime();
                        facing = (getDelay(this) % 2 == 0) ? 0 : 1;
                    }
                    frameValue = getFrames()[getState(this)][getFrameIndex(this)];
                    // Steps on every fourth tick and wraps without starting a pause.
                    if (Keys.tick() % 4 == 0) altFrameIndex = (byte) (getAltFrameIndex(this) + 1);
                    if ((int) getAltFrameIndex(this) > getFrames()[getState(this)].length - 1) {
                        altFrameIndex = 0;
                    }
                    altFrameValue = getFrames()[getState(this)][getAltFrameIndex(this)];
                    break;
                case 1:
                    // State 1 steps on every call and wraps after its 24 entries.
                    frameIndex = (byte) (getFrameIndex(this) + 1);
                    if ((int) getFrameIndex(this) > getFrames()[getState(this)].length - 1) {
                        frameIndex = 0;
                        delay = Resources.nextInt(10);
                        timestamp = getDelay(this) * 1000 + HttpHelper.currentTime();
                    }
                    frameValue = getFrames()[getState(this)][getFrameIndex(this)];
                    break;
                case 2:
                    // State 2 steps its main cursor on even ticks and its second cursor on every
                    // third tick; only the main cursor's wrap starts a pause.
                    if (Keys.tick() % 2 == 0) frameIndex = (byte) (getFrameIndex(this) + 1);
                    if ((int) getFrameIndex(this) > getFrames()[getState(this)].length - 1) {
                        frameIndex = 0;
                        delay = Resources.nextInt(10);
                        timestamp = getDelay(this) * 1000 + HttpHelper.currentTime();
                    }
                    frameValue = getFrames()[getState(this)][getFrameIndex(this)];
                    if (Keys.tick() % 3 == 0) altFrameIndex = (byte) (getAltFrameIndex(this) + 1);
                    if ((int) getAltFrameIndex(this) > getFrames()[getState(this)].length - 1) {
                        altFrameIndex = 0;
                    }
                    altFrameValue = getFrames()[getState(this)][getAltFrameIndex(this)];
                    break;
            }
        }
    }

    public final void draw(ScaledGraphics graphics, int x, int y) {
        // Draws nothing when no image, or no decoded image, exists for this type.
        ImageLoader img = ImageCache.get(getType(this));
        if (img != null && StringDecoder.getImage(img) != null) {
            // Width and height are copied from the size table for this type the first time either
            // one is still zero.
            if (getOffsetX(this) == 0 || getOffsetY(this) == 0) {
                offsetX = Keys.imageSizes()[getType(this)][0];
                offsetY = Keys.imageSizes()[getType(this)][1];
            }

            // Uses the same time check as update, so nothing is painted during a pause.
            if (getTimestamp(this) - HttpHelper.currentTime() < 0L) {
                switch (getState(this)) {
                    case 0:
                        if (getFacing(this) == 0) {
                            byte col = getFrameValue(this);
                            // Frames are stacked vertically: with a height of 20 and frame value 3
                            // the source band starts at y 60, spanning the full width.
                            StringUtil.drawRegion(graphics, img, 0, getOffsetY(this) * col,
                                    getOffsetX(this), getOffsetY(this), 0,
                                    x + getDrawOffsetX(this), y + getDrawOffsetY(this),
                                    3);
                        } else {
                            // Facing 1 uses the second cursor's frame and places the image to the
                            // left of x by drawOffsetX instead of to the right.
                            byte col = getAltFrameValue(this);
                            StringUtil.drawRegion(graphics, img, 0, getOffsetY(this) * col,
                                    getOffsetX(this), getOffsetY(this), 0,
                                    x - getDrawOffsetX(this), y + getDrawOffsetY(this),
                                    3);
                        }
                        break;
                    case 1: {
                        byte col = getFrameValue(this);
                        StringUtil.drawRegion(graphics, img, 0, getOffsetY(this) * col,
                                getOffsetX(this), getOffsetY(this), 0,
                                x + getDrawOffsetX(this), y + getDrawOffsetY(this),
                                3);
                        break;
                    }
                    case 2: {
                        byte col = getFrameValue(this);
                        StringUtil.drawRegion(graphics, img, 0, getOffsetY(this) * col,
                                getOffsetX(this), getOffsetY(this), 0,
                                x + getDrawOffsetX(this), y + getDrawOffsetY(this),
                                3);
                        // State 2 paints a second image from the second cursor, placed drawOffsetX
                        // to the left of x, so two frames show side by side.
                        col = getAltFrameValue(this);
                        StringUtil.drawRegion(graphics, img, 0, getOffsetY(this) * col,
                                getOffsetX(this), getOffsetY(this), 0,
                                x - getDrawOffsetX(this), y + getDrawOffsetY(this),
                                3);
                        break;
                    }
                }
            }
        }
    }
}
