/*
 * Runs a sprite-strip enemy that is animated from two small tables, both stepped in onHide:
 * offsets picks the source frame, and patterns adds a vertical bob. In state 4, getIdleFrame
 * randomly spawns effects and checks a lifetime in whole seconds. When that lifetime runs out, it
 * sets the triggered flag, and paint then draws a split animation that onHide widens until it
 * ends. Outside state 4, zero or less health makes the enemy die.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class EnemySprite extends Mob
{
  /**
   * Fourteen frame selectors. Each one is held for three ticks because the index is divided by 3.
   */
  private static byte[] offsets = { 0, 1, 2, 3, 4, 5, 5, 5, 5, 4, 3, 2, 1, 0 };
  /**
   * Row 0 is the x shake and row 1 is the y bob. Both are read with phase3 / 3, so each of the 8
   * steps lasts three ticks.
   */
  private static byte[][] patterns = { { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, -1, -1, 0, 0, 1, 1 } };
  private int phase3;
  private boolean triggered;
  private int counter2;
  private int spare;

  public EnemySprite(int typeId, int x, int variant, String title, int originX, int originY, int frame, int mode)
  {
    this.layer = 1;
    this.variant = (byte) variant;
    this.typeId = typeId;
    this.posY = x;
    this.baseX = originX;
    this.baseY = originY;
    this.x = originX;
    this.y = originY;
    this.title = title;
    this.icon = frame;
    this.frame = frame;
    this.mode = ((short)mode);

    this.phase = 1;
    this.combo = 0;

    this.frameCount = 6;
    this.stepX = -1;
    this.stepY = -1;
    // With stepX and stepY at -1, paint derives the frame size from the loaded image the first
    // time that image is present.
    this.cog3 = -2;
  }

  @Override
  public final void getIdleFrame() {
    if (KeyProvider.stateOf(this) == 4) {
      if (ShortStringDecoder.rollDice(3) == 1) {
        if (ShortStringDecoder.rollDice(2) == 1) {
          LevelMap.counter = 103;
        }
        // Spawns between one and three effect 36 bursts, each at a random offset around the
        // sprite's mid-height.
        int i = KeyProvider.randomRange(1, 3);
        for (int j = 0; j < i; j++) {
          int k = HttpHelper.nextInt(20);
          int m = HttpHelper.nextInt(30);

          KeyProvider.spawnEffect(36, KeyProvider.xOf(this) + k, LayoutUtil.yOf(this) + m - ShortArrayDecoder.frameHeightOf(this) / 2);
          if (ShortStringDecoder.rollDice(3) != 1)
            continue;
          KeyProvider.spawnEffect(9, k + KeyProvider.xOf(this), m + LayoutUtil.yOf(this) - ShortArrayDecoder.frameHeightOf(this) / 2);
        }
      }

      // A negative lifetime turns expiry off. Elapsed time is truncated to seconds, so with a
      // lifetime of 5 this fires once 5 whole seconds have passed.
      if ((ShortArrayDecoder.lifetimeOf(this) >= 0) && ((BoundsUtil.currentTime() - IndexProvider.startTimeOf(this)) / 1000L > ShortArrayDecoder.lifetimeOf(this) - 1)) {
        LayoutUtil.markExpired(this);
        this.triggered = true;
        this.flashTicks = 0;
        // The split animation starts from 10-pixel strips.
        this.counter2 = 10;

        LayoutUtil.spawnObject(81, KeyProvider.xOf(this), LayoutUtil.yOf(this) - 20, 200, (short)0, (byte)0);
        KeyProvider.spawnEffect(39, KeyProvider.xOf(this), LayoutUtil.yOf(this) - ShortArrayDecoder.frameHeightOf(this) / 2);
      }
    } else if (ShortStringDecoder.healthOf(this) <= 0) {
      this.frame = 0;
      this.counter = 4;
      ShortStringDecoder.die(this);
      this.stampK = BoundsUtil.currentTime();
    }
  }

  @Override
  public final void paint(ScaledGraphics canvas) {
    if (IndexProvider.isHidden(this));
    else {
      ImageSlice entry = HttpHelper.getEntry((short)KeyProvider.spriteIdOf(this));

      if (HttpHelper.scaledImageOf(entry) != null)
      {
        if (KeyProvider.frameWidthOf(this) < 0)
        {
          if (KeyProvider.spriteIdOf(this) <= 92) {
            // Sprites 92 and below are a single column whose height is divided into frameCount
            // rows; the constructor sets frameCount to 6.
            this.stepX = (scaledHeightOf(IndexProvider.imageOf(HttpHelper.scaledImageOf(entry))) / targetYOf(this));
            this.stepY = scaledWidthOf(IndexProvider.imageOf(HttpHelper.scaledImageOf(entry)));
          }
          else {
            // Sprites above 92 use a two-column, three-row grid.
            this.stepX = (scaledHeightOf(IndexProvider.imageOf(HttpHelper.scaledImageOf(entry))) / 3);
            this.stepY = (scaledWidthOf(IndexProvider.imageOf(HttpHelper.scaledImageOf(entry))) / 2);
          }
        }
        int i = getOffsets()[(KeyProvider.indexOf(this) / 3)] * ShortArrayDecoder.frameHeightOf(this);
        int j = 0;

        if (KeyProvider.spriteIdOf(this) > 92)
        {
          // Offset o maps to column o / 3 and row o % 3. For example, o = 5 gives column 1 and row
          // 2.
          j = getOffsets()[(KeyProvider.indexOf(this) / 3)] / 3 * KeyProvider.frameWidthOf(this);
          i = getOffsets()[(KeyProvider.indexOf(this) / 3)] % 3 * ShortArrayDecoder.frameHeightOf(this);
        }

        if (isTriggeredOf(this)) {
          if (StringUtil.flashTicksOf(this) > 0) {
            // Draws a top strip counter2 pixels tall from the frame's top, then the matching
            // bottom strip shifted down by counter2. As counter2 grows, the two halves move apart.
            StringUtil.drawRegion(canvas, HttpHelper.scaledImageOf(entry), j, i, KeyProvider.frameWidthOf(this), counter2Of(this), 0, KeyProvider.xOf(this), LayoutUtil.yOf(this) - ShortArrayDecoder.frameHeightOf(this) / 2, 33);

            StringUtil.drawRegion(canvas, HttpHelper.scaledImageOf(entry), j, i + ShortArrayDecoder.frameHeightOf(this) - counter2Of(this), KeyProvider.frameWidthOf(this), counter2Of(this), 0, KeyProvider.xOf(this), LayoutUtil.yOf(this) - ShortArrayDecoder.frameHeightOf(this) / 2 + counter2Of(this), 33);
          }

        }
        else
        {
          StringUtil.drawRegion(canvas, HttpHelper.scaledImageOf(entry), j, i, KeyProvider.frameWidthOf(this), ShortArrayDecoder.frameHeightOf(this), 0, KeyProvider.xOf(this) + getPatterns()[0][(phase3Of(this) / 3)], LayoutUtil.yOf(this) + getPatterns()[1][(phase3Of(this) / 3)], 33);
        }
      }

      // The overlay is left out while in state 4 or during the split.
      if ((KeyProvider.stateOf(this) != 4) && (!isTriggeredOf(this)))
        HttpHelper.drawOverlay(this, canvas, 0);
    }
  }

  @Override
  public final void onHide() {
    // preUpdate runs before any of this tick's counters change, and super.onHide runs after all of
    // them.
    KeyProvider.preUpdate(this);
    if (KeyProvider.stateOf(this) != 4) {
      if (isTriggeredOf(this)) {
        this.flashTicks = (StringUtil.flashTicksOf(this) + 1);
        this.counter2 = (counter2Of(this) + 2);
        // Each tick adds 2 to the strip height. With a frame height of 40 the limit is 19, so the
        // strips go 12, 14, 16, 18, 20 and stop after five ticks.
        if (counter2Of(this) >= (ShortArrayDecoder.frameHeightOf(this) - 1) / 2) {
          this.triggered = false;
          this.flashTicks = 0;
          this.counter2 = 10;
        }
      }
      this.index = (KeyProvider.indexOf(this) + 1);
      // The index resets when it reaches 42, which is 14 offsets times 3 ticks.
      if (KeyProvider.indexOf(this) / 3 > getOffsets().length - 1) {
        this.index = 0;
      }

      this.phase3 = (phase3Of(this) + 1);
      // phase3 cycles through 0 to 23, which is 8 pattern steps times 3 ticks.
      if (phase3Of(this) / 3 > getPatterns()[0].length - 1) {
        this.phase3 = 0;
      }

    }

    super.onHide();
  }

  public static byte[] getOffsets() {
    // Returns the table only when indexGuard() is zero or less; otherwise it returns null. The
    // other accessors below follow the same pattern and fall back to 0 or false.
    return IndexProvider.indexGuard() <= 0 ? offsets : null;
  }

  public static int targetYOf(Object target) {
    return BoundsUtil.boundsGuard() < 0 ? ((Mob)target).frameCount : 0;
  }

  public static int scaledHeightOf(Object image) {
    return StringUtil.stringGuard() > 0 ? ImageLoader.getScaledHeight((Image)image) : 0;
  }

  public static byte[][] getPatterns() {
    return KeyProvider.keyGuard() >= 0 ? patterns : null;
  }

  public static int scaledWidthOf(Object image) {
    return KeyProvider.keyGuard() >= 0 ? ImageLoader.getScaledWidth((Image)image) : 0;
  }

  public static int phase3Of(Object target) {
    return IndexProvider.indexGuard() <= 0 ? ((EnemySprite)target).phase3 : 0;
  }

  public static int counter2Of(Object target) {
    return KeyProvider.keyGuard() > 0 ? ((EnemySprite)target).counter2 : 0;
  }

  public static boolean isTriggeredOf(Object target) {
    return KeyProvider.keyGuard() >= 0 ? ((EnemySprite)target).triggered : false;
  }
}
