/*
 * Toast shows wrapped text in a bordered box with a pointer image, anchored at an origin point.
 * setText measures and wraps the text and sets the box width, height, slide offset and lifetime.
 * paint draws the box relative to the origin, and isExpired is polled each frame to run down the
 * lifetime. The static getters return a field only when a guard check passes, else 0, null or
 * false.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Toast extends BaseHandler {

  public static ImageLoader[] images = new ImageLoader[2];

  public String[] lines;
  public String text;
  public int totalHeight;
  public int offset = 0;

  private int originX = StringDecoder.defaultOriginX();
  private int originY = HttpHelper.defaultOriginY();
  private int width;
  private int arrowSize;
  private int countdown;
  private boolean enabled = true;
  /**
   * Index 0 colours the outer border layer in paint, and index 1 the inner fill.
   */
  private int[] colors = { -13427660, -16788 };

  public static int getWidth(Object o) {
    if (StringCrypt.guardState() <= 0) return ((Toast) o).width;
    return 0;
  }

  public static int[] getColors(Object o) {
    if (StringCrypt.guardState() < 0) return ((Toast) o).colors;
    return null;
  }

  public static int getArrowSize(Object o) {
    if (HttpHelper.guardState() > 0) return ((Toast) o).arrowSize;
    return 0;
  }

  public static int getCountdown(Object o) {
    if (Keys.guardState() <= 0) return ((Toast) o).countdown;
    return 0;
  }

  public static boolean isEnabled(Object o) {
    if (FlagChecks.guardState() > 0) return ((Toast) o).enabled;
    return false;
  }

  public static int getOriginY(Object o) {
    if (Keys.guardState() < 0) return ((Toast) o).originY;
    return 0;
  }

  public static int getOriginX(Object o) {
    if (StringCrypt.guardState() <= 0) return ((Toast) o).originX;
    return 0;
  }

  @Override
  public final void paint(ScaledGraphics graphics) {

    // Each paint shrinks arrowSize by 2, so after setText it goes 8, 6, 4, 2, 0.
    if (getArrowSize(this) > 0) arrowSize = getArrowSize(this) - 2;

    try {

      // Adding arrowSize lowers the box, so as it shrinks the box slides up 2 pixels per paint
      // until its bottom edge meets originY minus nothing extra.
      int top = getOriginY(this) - LayoutUtil.getTotalHeight(this) + getArrowSize(this);
      int left = getOriginX(this) - getWidth(this) / 2;

      HttpHelper.setColor(graphics, getColors(this)[0]);
      // Two overlapping rectangles form a cross that extends 3 pixels past the text area on each
      // side but leaves the 3x3 corners empty for the corner images.
      StringDecoder.fillRect(graphics, left - 3, top, getWidth(this) + 6, LayoutUtil.getTotalHeight(this));
      StringDecoder.fillRect(graphics, left, top - 3, getWidth(this), LayoutUtil.getTotalHeight(this) + 6);

      HttpHelper.setColor(graphics, getColors(this)[1]);
      // The second colour repeats the cross 1 pixel smaller, leaving a 1-pixel border of the first
      // colour.
      StringDecoder.fillRect(graphics, left, top - 2, getWidth(this), LayoutUtil.getTotalHeight(this) + 4);
      StringDecoder.fillRect(graphics, left - 2, top, getWidth(this) + 4, LayoutUtil.getTotalHeight(this));

      // corners
      StringUtil.drawRegion(graphics, Keys.getImages()[0], 0, 0, 3, 3, 0, left - 3, top - 3, 0);
      StringUtil.drawRegion(graphics, Keys.getImages()[0], 0, 3, 3, 3, 0, left + getWidth(this), top - 3, 0);
      StringUtil.drawRegion(graphics, Keys.getImages()[0], 0, 9, 3, 3, 0, left - 3, top + LayoutUtil.getTotalHeight(this), 0);
      StringUtil.drawRegion(graphics, Keys.getImages()[0], 0, 6, 3, 3, 0, left + getWidth(this), top + LayoutUtil.getTotalHeight(this), 0);

      // Chooses whether the pointer image sits above the top edge or below the bottom edge,
      // centred on the box.
      if (Keys.getOffset(this) == 1) {
        StringUtil.drawRegion(graphics, Keys.getImages()[1], 0, 0, 7, 7, 3, left + getWidth(this) / 2 - 3, top - 9, 0);
      } else {
        StringDecoder.drawImage(graphics, Keys.getImages()[1], left + getWidth(this) / 2 - 3, top + LayoutUtil.getTotalHeight(this) + 2, 0);
      }

      // Without wrapped lines only the empty box and pointer are drawn.
      if (Resources.getLines(this) == null) return;

      for (int i = 0; i < Resources.getLines(this).length; i++) {

        BoundsUtil.drawString(
          Resources.getFont(),
          graphics,
          Resources.getLines(this)[i],
          left + getWidth(this) / 2,
          top + 1 + i * HttpHelper.lineHeight(),
          2,
          false
        );
      }

    } catch (Exception e) {
      // Any exception while drawing is passed to this handler instead of leaving paint.
      BoundsUtil.handleException(e);
    }
  }

  public final void setText(String s, boolean expires) {

    enabled = expires;
    // Width is measured on the prepared text, not the raw argument.
    String s2 = LayoutUtil.prepareText(s);
    width = StringDecoder.stringWidth(Resources.getFont(), s2);

    // Clamps width to 20..100; text measuring 150 becomes 100 wide and wraps onto extra lines.
    if (getWidth(this) > 100) width = 100;
    else if (getWidth(this) < 20) width = 20;

    // Restarts the slide-in run in paint.
    arrowSize = 8;
    text = s2;
    lines = HttpHelper.wrapText(Resources.getFont(), s2, getWidth(this));

    totalHeight = Resources.getLines(this).length * HttpHelper.lineHeight();
    // One or two lines stay for 80 polls, longer text for 140.
    countdown = Resources.getLines(this).length <= 2 ? 80 : 140;
  }

  /**
   * With countdown 80, the 80th call takes it to 0 and is the first that can return true.
   */
  public final boolean isExpired() {

    countdown = getCountdown(this) - 1;

    // This counts down on every call but reports expiry only while enabled is set, and setText
    // sets enabled from expires.
    return getCountdown(this) <= 0 && isEnabled(this);
  }

  public final void setOrigin(int x, int y) {
    originX = x;
    originY = y;
  }

}
