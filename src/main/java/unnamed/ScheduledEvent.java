/*
 * Represents a timed effect attached to an entity and draws it each frame according to its kind.
 * The constructors choose a sprite tile for most kinds, and for kind 4 they place three randomly
 * positioned cells in the cipher list, which kind 9 instead reads as line segments. The static
 * lookups findByKind and resetTimer scan an entity's event list, and resetTimer restarts an
 * existing kind-4 event rather than adding a second one. The static accessors return a field only
 * when a separate state check passes, and paint reads everything through them.
 */
package unnamed;

import com.oblano.DataUtil;
import com.oblano.ScreenUtil;
import unnamed.GameUtil;

public final class ScheduledEvent {
  private static final short[] encodedText = {1718, 1690, 1682, 1685, 1721, 1678, 1693, 1693, 1755, 1709, 1694, 1688, 1726, 1693, 1693, 855, 891, 883, 884, 856, 879, 892, 892, 826, 844, 895, 889, 863, 892, 892};
  /**
   * Set to true only by the first constructor, for kinds 4 and 9.
   */
  boolean active = false;
  private boolean ready = false;
  /**
   * Set by the first constructor for any kind outside 0 to 9; paint draws nothing when
   * GameUtil.isUnsupported reports this event.
   */
  public boolean unsupported = false;
  /**
   * Absolute expiry time filled by the second constructor, whereas the first constructor and
   * resetTimer use startTime and durationMs instead.
   */
  long deadline;
  public byte[] flags = {0, 0, 0, 1, 1, 1, 2, 2, 2};
  public Pair[] tiles = null;
  public Pair[] overlays = null;
  long startTime;
  int durationMs;
  public int kind;
  public int variant;
  /**
   * Position passed to the most recent paint call for a kind-9 event; no other case records it.
   */
  int offsetX;
  int offsetY;
  public byte mode;
  /**
   * List built from a decoded string at construction; kind 4 appends its PageLayout cells here and
   * kind-9 painting reads Cell elements from it.
   */
  ObjectList cipher;
  int frame;
  private int step;
  /**
   * Frame phase offset that starts at a random value from Resources.nextRandom(9); for kind 4 it
   * instead selects a block of three frames in paint.
   */
  private int level;
  private Tile sprite;
  /**
   * Used for kinds 0 to 9; the variant is kept for findByKind and, for kind 4, decides the tile
   * and the level.
   */
  public ScheduledEvent(final int kind, final int durationMs, final int variant) {
    final short[] cipherData = getShortTable();
    final int key = readInt(FlagChecks.altCipherKey());
    final int base = readInt(DataUtil.altOffsetKey());
    final int keySeed = readInt(DataUtil.altLengthKey());
    // Each of the three keys is XORed with its own fixed constant before being passed as offset,
    // length and bias to decodeString.
    this.cipher = new ObjectList(decodeString(cipherData, base ^ 0x1aab90, keySeed ^ 0x1aa708, key ^ 0x1ac633));
    this.kind = kind;
    this.variant = variant;
    this.startTime = BoundsUtil.currentTime();
    this.durationMs = durationMs;
    this.frame = 0;
    this.step = 0;
    this.level = Resources.nextRandom(9);
    // Tile choice and paint's animation direction group the kinds differently: 0 and 5 use tile 88
    // with backward frames, 2 and 7 use tile 88 forward, 1 and 6 use tile 89 backward, and 3 and 8
    // use tile 89 forward.
    switch(kind) {
      case 0:
      case 2:
      case 5:
      case 7:
        this.sprite = new Tile(88);
        return;
      case 1:
      case 3:
      case 6:
      case 8:
        this.sprite = new Tile(89);
        return;
      case 4:
        this.active = true;
        if (variant == 3) {
          this.sprite = new Tile(81);
          this.level = 0;
        } else {
          this.sprite = new Tile(80);
          this.level = variant;
          // Above 3 the level is one less than the value read back through getLevel, so when that
          // returns the stored variant 5 the level becomes 4.
          if (variant > 3)
            this.level = getLevel(this) - 1;

        }

        // Adds three cells whose positions come from GameUtil.randomInt(16) and randomInt(10);
        // variant 3 also randomises cellHeight and marginX.
        for (int i = 0; i < 3; i++) {
          final PageLayout cell = new PageLayout();
          cell.x = GameUtil.randomInt(16);
          cell.y = GameUtil.randomInt(10);
          if (variant == 3) {
            cell.cellHeight = GameUtil.randomInt(3);
            cell.marginX = GameUtil.randomInt(2);
          }

          FlagChecks.addItem(getCipher(this), cell);
        }

        return;
      case 9:
        this.active = true;
        return;
      default:
        this.unsupported = true;
        return;
    }
  }

  /**
   * Used for kinds 11 to 14, which get a sprite here; a kind with no case leaves sprite null, so
   * the sprite-drawing branches of paint skip it.
   */
  public ScheduledEvent(final int kind, final int durationMs) {
    final short[] cipherData = getShortTable();
    final int key = readInt(DataUtil.cipherKey());
    final int base = readInt(FlagChecks.offsetKey());
    final int keySeed = readInt(DataUtil.lengthKey());
    this.cipher = new ObjectList(readString(cipherData, base ^ 0x1ac5c9, keySeed ^ 0x1ac8c3, key ^ 0xdafe));
    this.kind = kind;
    // The second argument is multiplied by 1000 before being added to GameUtil.currentMillis(), so
    // a value of 5 puts the deadline 5000 later.
    this.deadline = GameUtil.currentMillis() + (long) (durationMs * 1000);
    switch (GameUtil.kindOf(this)) {
      case 11:
        this.sprite = new Tile(149);
        break;
      case 12:
        this.sprite = new Tile(147);
        break;
      case 13:
        this.sprite = new Tile(146);
        break;
      case 14:
        this.sprite = new Tile(148);
        break;
      default:
        break;
    }
  }

  /**
   * Returns the first event in the active entity's list whose kind and variant both match, or null
   * when none does.
   */
  public static ScheduledEvent findByKind(final int kind, final int variant) {
    ScheduledEvent event = null;
    for (int i = 0; i < DataUtil.sizeOf(StringDecoder.eventsOf(GameUtil.activeEntity())); i++) {
      final ScheduledEvent current = (ScheduledEvent) ScreenUtil.itemAt(StringDecoder.eventsOf(GameUtil.activeEntity()), i);
      if (GameUtil.kindOf(current) == kind && Resources.variantOf(current) == variant) {
        event = current;
        break;
      }
    }

    return event;
  }

  /**
   * Looks for a kind-4 event on the entity whose variant equals the kind argument. If one is
   * found, its start time and duration are reset; if none is, a new kind-4 event is added with
   * that variant, so repeated calls do not add a second one. A durationSeconds of 3 becomes 3000
   * ms.
   */
  public static void resetTimer(final int kind, final int durationSeconds, final Entity2 entity) {
    ScheduledEvent event = null;
    boolean found = false;
    for (int i = 0; i < DataUtil.sizeOf(StringDecoder.eventsOf(entity)); i++) {
      final ScheduledEvent current = (ScheduledEvent) ScreenUtil.itemAt(StringDecoder.eventsOf(entity), i);
      if (GameUtil.kindOf(current) != 4 || Resources.variantOf(current) != kind)
        continue;

      found = true;
      event = current;
      break;
    }

    if (!found)
      GameUtil.addEvent(entity, 4, durationSeconds * 1000, kind);
    else {
      event.startTime = BoundsUtil.currentTime();
      event.durationMs = durationSeconds * 1000;
    }
  }

  /**
   * Each static accessor from here on guards its read with a state check and returns null or 0
   * when the check fails; this one needs GameUtil.gameState() to be non-negative.
   */
  public static ObjectList getCipher(final Object object) {
    ObjectList value = null;
    if (GameUtil.gameState() >= 0)
      value = ((ScheduledEvent) object).cipher;

    return value;
  }

  public static String decodeString(final Object object, final int offset, final int length, final int bias) {
    String text = null;
    if (ScreenUtil.screenState() >= 0)
      text = FlagChecks.decodeChars((short[]) object, offset, length, bias);

    return text;
  }

  public static int readInt(final Object object) {
    int i = 0;
    if (FlagChecks.flagState() >= 0)
      i = GameUtil.keyValue(object);

    return i;
  }

  public static Tile getSprite(final Object object) {
    Tile sprite2 = null;
    if (GameUtil.gameState() >= 0)
      sprite2 = ((ScheduledEvent) object).sprite;

    return sprite2;
  }

  /**
   * Unlike the other accessors, this needs FlagChecks.flagState() to be strictly positive, so a
   * state of 0 yields level 0.
   */
  public static int getLevel(final Object object) {
    int level = 0;
    if (FlagChecks.flagState() > 0)
      level = ((ScheduledEvent) object).level;

    return level;
  }

  /**
   * Returns the encoded table only when StringCrypt.cryptState() is negative, otherwise null; both
   * constructors pass the result on to their decoders.
   */
  public static short[] getShortTable() {
    short[] table = null;
    if (StringCrypt.cryptState() < 0)
      table = ScheduledEvent.encodedText;

    return table;
  }

  public static String readString(final Object object, final int base, final int keySeed, final int key) {
    String string = null;
    if (ScreenUtil.screenState() >= 0)
      string = BoundsUtil.decode((short[]) object, base, keySeed, key);

    return string;
  }

  public final void paint(final ScaledGraphics g, final int x, final int y) {
    if (!GameUtil.isUnsupported(this))
      switch (GameUtil.kindOf(this)) {
        case 0:
        case 1:
        case 5:
        case 6:
        case 10:
          // The frame is 2 minus ((frameCounter + level) / 3 mod frameCount), stepping backward
          // every three ticks; with 3 frames, a sum of 4 gives 2 - 1 = 1 and a sum of 7 gives 2 -
          // 2 = 0.
          if (getSprite(this) != null)
            BoundsUtil.drawFrame(getSprite(this), 2 - (Keys.frameCounter() + getLevel(this)) / 3 % Keys.frameCount(getSprite(this)), x, y, 0, 3, g);

          return;
        case 2:
        case 3:
        case 7:
        case 8:
          // Same three-tick timing as above but counting forward: with 3 frames, a sum of 7 gives
          // 7 / 3 = 2 and 2 mod 3 = 2, so frame 2.
          if (getSprite(this) != null)
            BoundsUtil.drawFrame(getSprite(this), (Keys.frameCounter() + getLevel(this)) / 3 % Keys.frameCount(getSprite(this)), x, y, 0, 3, g);

          return;
        // Walks the list from last to first, so earlier elements are drawn over later ones.
        case 9:
          // Each segment is drawn in its color, doubled one pixel to the right when thick.
          for (int l = DataUtil.sizeOf(getCipher(this)) - 1; l >= 0; l--) {
            final Cell element = (Cell) ScreenUtil.itemAt(getCipher(this), l);
            if (element != null) {
              GameUtil.setColor(g, StringDecoder.colorTable()[0][DataUtil.colorIndex(element)]);
              Keys.drawLine(g, FlagChecks.startX(element), DataUtil.startY(element), BoundsUtil.endX(element), BoundsUtil.endY(element));
              if (StringDecoder.isThick(element))
                Keys.drawLine(g, FlagChecks.startX(element) + 1, DataUtil.startY(element), BoundsUtil.endX(element) + 1, BoundsUtil.endY(element));
            }
          }

          // Records the position given to this paint call.
          this.offsetX = x;
          this.offsetY = y;
          return;
        case 4:
          // Draws one frame per cell at the cell's position shifted by x and y. The index is level
          // * 3 plus (cellFrame mod frameCount); for example level 2 and cellFrame 4 with 3 frames
          // gives 6 + 1 = 7.
          if (getSprite(this) != null && getCipher(this) != null)
            for (int i = 0; i < DataUtil.sizeOf(getCipher(this)); i++) {
              final PageLayout cell2 = (PageLayout) ScreenUtil.itemAt(getCipher(this), i);
              if (cell2 != null)
                BoundsUtil.drawFrame(getSprite(this), getLevel(this) * 3 + Keys.cellFrame(cell2) % Keys.frameCount(getSprite(this)), GameUtil.cellLeft(cell2) + x, StringDecoder.cellTop(cell2) + y, 0, 3, g);
            }

          return;
        case 11:
        case 12:
        case 13:
        case 14:
          // The frame comes from frameSequence at frameIndex and is drawn two pixels above y.
          if (getSprite(this) != null)
            BoundsUtil.drawFrame(getSprite(this), Keys.frameSequence(this)[Keys.frameIndex(this)], x, y - 2, 0, 3, g);

          return;
        default:
          return;
      }
  }
}
