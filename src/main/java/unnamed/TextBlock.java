/*
 * Reveals wrapped text a few characters at a time. init wraps the text to a width capped at ten
 * less than the screen width and resets the reveal position. updateCharIndex then advances that
 * position, drawLines and drawStyledLines draw every finished line plus the shown prefix of the
 * current one, and advanceLine either shows everything at once or starts over. The static
 * accessors read a field only when a state check passes and otherwise return 0, null or false.
 */
package unnamed;

import com.oblano.ScreenUtil;
import unnamed.GameUtil;

public final class TextBlock {
  private boolean active = false;
  public String[] lines;
  /**
   * Index of the line being revealed; it equals lines.length once every line is fully shown.
   */
  public int lineIndex;
  /**
   * Number of characters of the current line shown so far.
   */
  private int charIndex;
  private int lineHeight;
  private FontFace font;
  private int x;
  private int y;
  private int width;

  public static int getX(final Object object) {
    int x = 0;
    if (Resources.resourceState() > 0)
      x = ((TextBlock) object).x;

    return x;
  }

  public static int getWidth(final Object object) {
    int width = 0;
    if (Resources.resourceState() >= 0)
      width = ((TextBlock) object).width;

    return width;
  }

  public static FontFace getFont(final Object object) {
    FontFace font = null;
    if (GameUtil.gameState() >= 0)
      font = ((TextBlock) object).font;

    return font;
  }

  /**
   * Reads active only when Keys.keyState() is negative and otherwise returns false, in which case
   * updateCharIndex does nothing.
   */
  public static boolean isActive(final Object object) {
    boolean value = false;
    if (Keys.keyState() < 0)
      value = ((TextBlock) object).active;

    return value;
  }

  public static int getY(final Object object) {
    int y = 0;
    if (StringCrypt.cryptState() < 0)
      y = ((TextBlock) object).y;

    return y;
  }

  public static int getLineHeight(final Object object) {
    int lineHeight = 0;
    if (ScreenUtil.screenState() > 0)
      lineHeight = ((TextBlock) object).lineHeight;

    return lineHeight;
  }

  public static int getCharIndex(final Object object) {
    int charIndex = 0;
    if (Resources.resourceState() >= 0)
      charIndex = ((TextBlock) object).charIndex;

    return charIndex;
  }

  public final void drawLines(final ScaledGraphics g) {
    final int x = getX(this);
    // Fully revealed lines first, then the part of the current line revealed so far.
    for (int i = 0; i < Keys.lineIndexOf(this); i++)
      BoundsUtil.drawText(getFont(this), g, StringDecoder.linesOf(this)[i], getLineHeight(this), x + GameUtil.lineSpacing() * i, 0, false);

    // Only runs while a line is still partly revealed; once lineIndex reaches lines.length, the
    // loop above has already drawn every line.
    if (Keys.lineIndexOf(this) < StringDecoder.linesOf(this).length)
      BoundsUtil.drawText(getFont(this), g, FlagChecks.substring(StringDecoder.linesOf(this)[Keys.lineIndexOf(this)], 0, getCharIndex(this)), getLineHeight(this), x + Keys.lineIndexOf(this) * GameUtil.lineSpacing(), 0, false);
  }

  /**
   * With drawType 2, each line gets half the width added to the line-height argument and 2 as the
   * following argument; any other drawType draws exactly as drawLines does.
   */
  public final void drawStyledLines(final ScaledGraphics g, final int drawType) {
    final int x = getX(this);
    if (drawType == 2) {
      for (int l2 = 0; l2 < Keys.lineIndexOf(this); l2++)
        BoundsUtil.drawText(getFont(this), g, StringDecoder.linesOf(this)[l2], getLineHeight(this) + getWidth(this) / 2, x + GameUtil.lineSpacing() * l2, 2, false);

      if (Keys.lineIndexOf(this) < StringDecoder.linesOf(this).length)
        BoundsUtil.drawText(getFont(this), g, FlagChecks.substring(StringDecoder.linesOf(this)[Keys.lineIndexOf(this)], 0, getCharIndex(this)), getLineHeight(this) + getWidth(this) / 2, x + Keys.lineIndexOf(this) * GameUtil.lineSpacing(), 2, false);
    } else {
      for (int l2 = 0; l2 < Keys.lineIndexOf(this); l2++)
        BoundsUtil.drawText(getFont(this), g, StringDecoder.linesOf(this)[l2], getLineHeight(this), x + GameUtil.lineSpacing() * l2, 0, false);

      if (Keys.lineIndexOf(this) < StringDecoder.linesOf(this).length)
        BoundsUtil.drawText(getFont(this), g, FlagChecks.substring(StringDecoder.linesOf(this)[Keys.lineIndexOf(this)], 0, getCharIndex(this)), getLineHeight(this), x + Keys.lineIndexOf(this) * GameUtil.lineSpacing(), 0, false);
    }
  }

  /**
   * Must run before any update or drawing, since it fills lines, sets active and zeroes both
   * reveal counters.
   */
  public final void init(final String text, final int lineHeight, final int y, final int x, int width, final FontFace font) {
    this.font = font;
    this.y = y;
    this.x = x;
    this.width = width;
    // The width is capped at screen width minus 10, so a 240-wide screen limits it to 230.
    if (getWidth(this) > ScreenUtil.screenWidth() - 10)
      this.width = ScreenUtil.screenWidth() - 10;

    lines = GameUtil.wrapText(font, text, getWidth(this));
    this.lineHeight = getY(this);
    active = true;
    charIndex = 0;
    lineIndex = 0;
  }

  /**
   * If lines remain unrevealed, it jumps straight to the fully shown state and returns false; if
   * everything was already shown, it rewinds to the first line and returns true.
   */
  public final boolean advanceLine() {
    boolean endLine = false;
    if (Keys.lineIndexOf(this) < StringDecoder.linesOf(this).length) {
      lineIndex = StringDecoder.linesOf(this).length;
      charIndex = 0;
    } else {
      lineIndex = 0;
      endLine = true;
      charIndex = 0;
    }

    return endLine;
  }

  /**
   * Each call shows two more characters, and once the count reaches the line's length the next
   * line starts from zero; a 5-character line goes 2, then 4, then 6, which is at least 5 and
   * moves on.
   */
  public final void updateCharIndex() {
    if (isActive(this) && Keys.lineIndexOf(this) < StringDecoder.linesOf(this).length) {
      charIndex = getCharIndex(this) + 2;
      if (getCharIndex(this) >= GameUtil.lengthOf(StringDecoder.linesOf(this)[Keys.lineIndexOf(this)])) {
        charIndex = 0;
        lineIndex = Keys.lineIndexOf(this) + 1;
      }
    }
  }
}
