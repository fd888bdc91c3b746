/*
 * Draws and animates a ring of twelve tiles around a mob, with a countdown text and a label above
 * it. The constructor sets the tile angles 30 degrees apart, and onHide turns each one degree per
 * call. paint places each tile on a circle of the current radius. setSlot and cellIndexFromX
 * change the style, radius and damage, then rebuild the sprite from the new style. onTime sets the
 * timestamp that the countdown runs toward.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ClockFace extends Mob {

  /**
   * Starts at -1. It becomes 52 to 55 only for kind 110 or through setSlot, and each sprite is
   * built from this value.
   */
  private byte style;

  /**
   * Animation counter; onHide keeps it in 0..10, so paint's frame/2 runs 0..5.
   */
  private byte frame;

  private PageLoader sprite;

  /**
   * Distance of each tile from the centre; 120 unless a variant or setSlot changes it.
   */
  private int radius;

  private Tile brush;

  /**
   * Angle in degrees of each of the twelve tiles, kept in 0..359 by onHide.
   */
  private int[] angles;

  private long lastUpdate;

  public ClockFace(int i, int j, int k, String s, int x, int y, int z, int damage) {
    style = -1;
    frame = 0;
    // Entries go up in 30-degree steps, so the twelve tiles start evenly spread; index 0 keeps the
    // default 0.
    int[] angles = new int[12];
    angles[1] = 30;
    angles[2] = 60;
    angles[3] = 90;
    angles[4] = 120;
    angles[5] = 150;
    angles[6] = 180;
    angles[7] = 210;
    angles[8] = 240;
    angles[9] = 270;
    angles[10] = 300;
    angles[11] = 330;

    this.angles = angles;
    lastUpdate = (long) 0;
    team = 1;
    size = 13;
    kind = i;
    posY = j;
    spawnCount = x;
    maxHealth = y;
    x = x;
    y = y;
    title = s;
    offsetG = z;
    depthCells = z;
    minDamage = (short) damage;
    lastAttack = 1;
    combo = 0;
    targetY = 5;
    columns = -1;
    counterR = -1;
    counterW = 3;
    brush = new Tile(1);
    radius = 120;
    ticksAlive = 60;
    posX = FlagChecks.randomBetween(50, 70);
    ticksIdle = 50;
    tileY = 0;
    anchorX = -2;
    elapsedTime = HttpHelper.currentTime();
    // Only kind 110 gets a sprite here, with style 52 and radius 120, the same pair as variant 1
    // in cellIndexFromX.
    if (FlagChecks.getKind(this) == 110) {
      style = 52;
      radius = 120;
      sprite = new PageLoader(getStyle(this), x, y, 0, 0, 1, 0);
    }
  }

  @Override
  public final void q() {}

  @Override
  public final void s() {}

  @Override
  public final void t() {}

  @Override
  public final void u() {}

  @Override
  public final void U() {}

  @Override
  public final void setSlot(int x, int y, short z) {
    style = (byte) x;
    // The sprite is built at the current position from the style set just above, so the order of
    // these two lines matters.
    sprite = new PageLoader(getStyle(this), FlagChecks.getPosX(this), LayoutUtil.getY(this), 0, 0, 1, 0);
    radius = y;
    minDamage = z;
  }

  @Override
  public final void onTime(long l) {
    // paint subtracts the current time from this value to get the remaining time it shows.
    lastUpdate = l;
  }

  // Field accessors only hand out the value while the guard check passes.
  public static long getLastUpdate(Object obj) {
    if (Keys.getGuard() < 0) return ((ClockFace) obj).lastUpdate;
    return 0;
  }

  public static Tile getBrush(Object obj) {
    if (StringDecoder.getGuard() < 0) return ((ClockFace) obj).brush;
    return null;
  }

  public static PageLoader getSprite(Object obj) {
    if (StringCrypt.getGuard() < 0) return ((ClockFace) obj).sprite;
    return null;
  }

  public static byte getFrame(Object obj) {
    if (Keys.getGuard() < 0) return ((ClockFace) obj).frame;
    return 0;
  }

  public static int getRadius(Object obj) {
    if (StringDecoder.getGuard() < 0) return ((ClockFace) obj).radius;
    return 0;
  }

  public static int[] getAngles(Object obj) {
    if (StringDecoder.getGuard() < 0) return ((ClockFace) obj).angles;
    return null;
  }

  public static byte getStyle(Object obj) {
    if (HttpHelper.getGuard() > 0) return ((ClockFace) obj).style;
    return 0;
  }

  @Override
  public final void paint(ScaledGraphics g) {
    if (getSprite(this) != null) LayoutUtil.renderLoader(getSprite(this), g);
    // Shown only when in the same zone as the root's owner, or, without an owner, inside the root's bounds.
    int j = 0;
    if (BoundsUtil.getOwner(this) != null) {
      if (BoundsUtil.getOwner(HttpHelper.getRoot()) != null && HttpHelper.getZone(BoundsUtil.getOwner(this)) == HttpHelper.getZone(BoundsUtil.getOwner(HttpHelper.getRoot())))
        j = 1;
    } else if (LayoutUtil.contains(HttpHelper.getAnchor(this), Resources.getBounds(HttpHelper.getRoot()))) j = 1;
    if ((j != 0)) {
      FlagChecks.paintAt(this, g, FlagChecks.getPosX(this) - 1, LayoutUtil.getY(this) - Keys.getFontHeight(this) - StringDecoder.getTopMargin(this) + LayoutUtil.getBottomMargin(this) - Keys.getLineSpacing(this) - 20, 2);
      // Remaining time until lastUpdate; it is negative once that moment has passed.
      long k = getLastUpdate(this) - HttpHelper.currentTime();
      String s = StringDecoder.formatTime(k);
      // The countdown is drawn 40 above the base height, but only when the formatted text does not
      // contain the default text.
      if (!(LayoutUtil.contains(s, LayoutUtil.getDefaultText())))
        BoundsUtil.drawText(Resources.getFont(), g, s, FlagChecks.getPosX(this), LayoutUtil.getY(this) - Keys.getFontHeight(this)
          - StringDecoder.getTopMargin(this) + LayoutUtil.getBottomMargin(this) - Keys.getLineSpacing(this) - 40, 3, false);
      // Label is the decoded text with this mob's variant appended; it is drawn 55 above, above
      // the countdown.
      String s2 = BoundsUtil.toText(BoundsUtil.appendValue(new StringBuffer((StringDecoder.decode((StringUtil.getEncodedText())))), StringDecoder.getVariant(this)));
      BoundsUtil.drawText(Resources.getFont(), g, s2, FlagChecks.getPosX(this), LayoutUtil.getY(this) - Keys.getFontHeight(this) - StringDecoder.getTopMargin(this)
        + LayoutUtil.getBottomMargin(this) - Keys.getLineSpacing(this) - 55, 3, false);
      for (int l = 0; l < getAngles(this).length; l++) {
        // Tile offset is cos or sin of the angle times radius, divided by 1024. On the x axis it
        // is shifted 2 right of posX.
        if (getBrush(this) != null)
          BoundsUtil.drawTileAt(getBrush(this), (getFrame(this) / 2) % Keys.getFrameCount(getBrush(this)),
            (((FlagChecks.cos(getAngles(this)[l]) * getRadius(this)) / 1024) + FlagChecks.getPosX(this)) + 2,
            (((StringDecoder.sin(getAngles(this)[l]) * getRadius(this)) / 1024) + LayoutUtil.getY(this)), 0, 3, g);
      }
    }
  }

  @Override
  public final void onHide() {
    super.onHide();
    if (!(FlagChecks.isIdle(this))) {
      long l = HttpHelper.currentTime();
      // Sends the sequence number to the target at most once every 5000 ms, and only while the mob
      // is not idle. Setting elapsedTime resets that 5000 ms window.
      if ((l - StringUtil.getLastRefresh(this) >= 5000)) {
        elapsedTime = l;
        LayoutUtil.sendTo(Keys.getTarget(), (short) StringDecoder.getSeq(this));
      }
    }
    StringUtil.tickTimers(this);
    frame = (byte) (getFrame(this) + 1);
    // Frame counts 0,1,...,10 and then wraps back to 0, an 11-step cycle.
    if (getFrame(this) > 10) frame = 0;
    if (getSprite(this) != null) Resources.advance(getSprite(this));
    int j = 0;
    if (BoundsUtil.getOwner(this) != null) {
      if (BoundsUtil.getOwner(HttpHelper.getRoot()) != null && HttpHelper.getZone(BoundsUtil.getOwner(this)) == HttpHelper.getZone(BoundsUtil.getOwner(HttpHelper.getRoot())))
        j = 1;
    } else if (LayoutUtil.contains(HttpHelper.getAnchor(this), Resources.getBounds(HttpHelper.getRoot()))) j = 1;
    if ((j != 0)) {
      anchorX = 10;
      for (int k = 0; k < getAngles(this).length; k++) {
        getAngles(this)[k] = getAngles(this)[k] + 1;
        // Angles wrap from 359 to 0, so the ring turns one degree per visible call.
        if (getAngles(this)[k] >= 360) getAngles(this)[k] = 0;
      }
    }
  }

  @Override
  public final boolean canScroll() {
    return true;
  }

  @Override
  public final void cellIndexFromX(int i) {
    // Only the low byte of i is kept, with its sign, so 200 becomes -56.
    minDamage = (short) (byte) i;
    if (FlagChecks.getKind(this) == 110) {
      // Variants 1 to 4 select style 52 to 55 and radius 120 to 150. Any other variant keeps the
      // previous pair, but the sprite is still rebuilt.
      if (StringDecoder.getVariant(this) == 1) {
        style = 52;
        radius = 120;
      }
      if (StringDecoder.getVariant(this) == 2) {
        style = 53;
        radius = 130;
      } else if (StringDecoder.getVariant(this) == 3) {
        style = 54;
        radius = 140;
      } else if (StringDecoder.getVariant(this) == 4) {
        style = 55;
        radius = 150;
      }
      sprite = new PageLoader(getStyle(this), FlagChecks.getPosX(this), LayoutUtil.getY(this), 0, 0, 1, 0);
    }
  }

}
