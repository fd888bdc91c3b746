package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Dialog panel with three layouts: a titled row of cells, plus rank 4 and rank 7 panels with a
 * corner widget and a label.
 */
public final class GameScreen5 extends Panel {
  private static int frameCount;

  public static int phase;

  public static byte lastKey;

  public static Tile menuFont;

  private boolean dragging;

  private boolean active;

  private ObjectList titleLabel;

  private int index;

  private byte alignment;

  private int padding;

  private int lineCount;

  private int[][] cellGrid;

  private TextRecord[] cells;

  private int columnSpacing;

  private int itemCount;

  private int gapSize;

  private byte alignment2;

  private String title;

  public final void setup(String title, TextRecord[] cells, String message, byte alignment2, byte alignment) {
    StringUtil.setMode(LayoutUtil.dialogMode());
    clearPanel(this);
    dragging = false;
    active = false;
    this.alignment = (byte) alignment;
    this.alignment2 = (byte) alignment2;
    this.title = title;
    this.cells = cells;
    padding = 0;
    lineCount = 0;
    itemCount = 0;
    gapSize = 0;
    rank = 11;
    left = StringUtil.screenWidth() - 30;
    if (widthOf(this) > 240) {
      left = 240;
    }

    if (message != null) {
      labels = HttpHelper.wrapText(
          fontOf(this),
          message,
          widthOf(this) - 20);
    } else {
      labels = null;
    }

    short[] table = stringTable();
    int key = unmask(StringUtil.titleThirdSeed());
    titleLabel = new ObjectList(
        decodeTitle(
            table, 0x1aaf96 ^ unmask(FlagChecks.titleFirstSeed()), 0x1ac272 ^ unmask(
                FlagChecks.titleSecondSeed()), 0x1abcb5 ^ key));
    top = StringDecoder.titleBarHeight() + 60;
    if (linesOf(this) != null) {
      top = heightOf(this) + linesOf(this).length * HttpHelper.lineHeight();
    }

    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - heightOf(this) / 2;
    columnSpacing = 55;
    // Spacing drops to 30 when the row at the current spacing is wider than the panel width less
    // 30.
    if (columnSpacingOf(this) * (cells.length - 1) > widthOf(this) - 30) {
      columnSpacing = 30;
    }

    int halfStep;
    if (cells.length % 2 == 0) {
      halfStep = columnSpacingOf(this) / 2;
    } else {
      halfStep = 0;
    }

    // With no cells this is 0 in Java and the grid is empty, so the loop below never runs.
    int halfCount = (cells.length - 1) / 2;
    int spacing = columnSpacingOf(this);
    int length = cellsOf(this).length;
    // One row per cell: slot 0 holds x and slot 1 holds y.
    cellGrid = (int[][]) StringUtil.newArray(StringDecoder.intClass(), new int[]{length, 2});

    // Cell positions run centred along the bottom edge of the panel.
    for (int i = 0; i < cellGridOf(this).length; i++) {
      // Worked example with spacing 55: three cells give halfCount 1 and halfStep 0, so x offsets
      // from the centre are -55, 0, 55. Four cells give halfCount 1 and halfStep 27, so offsets
      // are -82, -27, 28, 83.
      cellGridOf(this)[i][0] =
          xOf(this) + widthOf(this) / 2 - (halfCount * spacing + halfStep) + columnSpacingOf(this) * i;
      cellGridOf(this)[i][1] =
          yOf(this) + heightOf(this) - StringDecoder.buttonHeight() - 45;
    }
  }

  public final void setupRank4() {
    clearPanel(this);
    // frameCount is static, so this resets it for every instance of the screen.
    frameCount = 0;
    dragging = false;
    active = false;
    rank = 4;
    index = StringDecoder.buttonHeight();
    left = StringUtil.screenWidth();
    if (widthOf(this) > 220) {
      left = 220;
    }

    top = rowHeightOf(this) * 3 + StringDecoder.titleBarHeight() + StringDecoder.buttonHeight() - 5;
    // Without touch input the height is replaced by one that leaves room for the soft keys.
    if (!Keys.isTouchMode()) {
      top = heightOf(this) - FlagChecks.softKeyHeight();
    }

    short[] table = stringTable();
    int key = unmask(StringDecoder.rankFourThirdSeed());
    UiWidget labelWidget = new UiWidget(
        decodeRankFourLabel(
            table, 0x1ab639 ^ unmask(LayoutUtil.rankFourFirstSeed()), 0x1ac1ae ^ unmask(StringDecoder.rankFourSecondSeed()), 0x1ac399 ^ key),
        5);
    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - StringDecoder.buttonHeight() - heightOf(this) / 2;
    UiWidget cornerWidget = cornerWidgetOf(this);
    if (Keys.isTouchMode()) {
      LayoutUtil.placeWidget(
          cornerWidget,
          xOf(this) + widthOf(this) - 12,
          yOf(this) + 10,
          BoundsUtil.cornerIcon(),
          LayoutUtil.cornerAnchor());
      FlagChecks.addWidget(childrenOf(this), cornerWidget);
      LayoutUtil.placeWidget(
          labelWidget,
          xOf(this) + widthOf(this) / 2,
          yOf(this) + heightOf(this) - FlagChecks.softKeyHeight() + 7 - footerOffsetOf(this),
          null,
          StringDecoder.anchorFor(labelWidget));
      FlagChecks.addWidget(childrenOf(this), labelWidget);
    } else {
      centerCard = cornerWidget;
      leftCard = labelWidget;
    }
  }

  /**
   * Same layout as setupRank4 but with rank 7 and label widget id 9.
   */
  public final void setupRank7() {
    clearPanel(this);
    frameCount = 0;
    dragging = false;
    active = false;
    rank = 7;
    index = StringDecoder.buttonHeight();
    left = StringUtil.screenWidth();
    if (widthOf(this) > 220) {
      left = 220;
    }

    top = rowHeightOf(this) * 3 + StringDecoder.titleBarHeight() - 5 + StringDecoder.buttonHeight();
    if (!Keys.isTouchMode()) {
      top = heightOf(this) - FlagChecks.softKeyHeight();
    }

    short[] table = stringTable();
    int key = unmask(Keys.rankSevenThirdSeed());
    UiWidget labelWidget = new UiWidget(
        decodeRankSevenLabel(
            table, 0x1ac154 ^ unmask(LayoutUtil.rankSevenFirstSeed()), 0x1aab1f ^ unmask(Resources.rankSevenSecondSeed()), 0x1ac6a7 ^ key),
        9);
    right = StringDecoder.screenCenterX() - widthOf(this) / 2;
    bottom = HttpHelper.screenCenterY() - StringDecoder.buttonHeight() - heightOf(this) / 2;
    UiWidget cornerWidget = cornerWidgetOf(this);
    if (Keys.isTouchMode()) {
      LayoutUtil.placeWidget(
          cornerWidget,
          xOf(this) + widthOf(this) - 12,
          yOf(this) + 10,
          BoundsUtil.cornerIcon(),
          LayoutUtil.cornerAnchor());
      FlagChecks.addWidget(childrenOf(this), cornerWidget);
      LayoutUtil.placeWidget(
          labelWidget,
          xOf(this) + widthOf(this) / 2,
          yOf(this) + heightOf(this) - FlagChecks.softKeyHeight() + 7 - footerOffsetOf(this),
          null,
          StringDecoder.anchorFor(labelWidget));
      FlagChecks.addWidget(childrenOf(this), labelWidget);
    } else {
      centerCard = cornerWidget;
      leftCard = labelWidget;
    }
  }
}
