/*
 * Static drawing helpers for framed panels, tiled backgrounds, windows and shadowed or outlined
 * text, plus a base screen class whose instance methods handle painting, soft keys and three
 * bottom cards (left, center, right). Most of the frame routines branch on
 * ShortStringDecoder.isNativeRendering(): when it is true they pass the box to
 * LayoutUtil.drawPatch or StringUtil.drawFramedRect; otherwise they lay out 32-pixel tiles from
 * getCornerImages() and draw the bevel lines by hand. Bevel colors come from a private five-entry
 * palette, which the static initializer fills and getPalette() returns. Screen instances look up
 * their cards through helper calls that take this. Both paint and drawCardLabels skip drawing
 * while a modal is set or the active object is hidden.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.StringUtil;
import unnamed.LayoutUtil;

public class BaseHandler
{

    // Out-of-range values wrap to the opposite bound when wrap is set, otherwise they are clamped.
    public static int clampIndex(int value, int max, boolean wrap)
    {
        if (value < 0)
        {
            return wrap ? max : 0;
        }

        if (value <= max)
        {
            return value;
        }

        return wrap ? 0 : max;
    }

    /**
     * Fills the whole rectangle in one color. Unlike the other frame helpers, it draws no tiles
     * and no bevel.
     */
    public static void drawFrame(ScaledGraphics g, int x, int y, int width, int height)
    {
        HttpHelper.setColor(g, -6517641);
        IndexProvider.fillRect(g, x, y, width, height);
    }

    /**
     * In the tiled path style indexes getCornerImages() directly, so it must be a valid index into
     * that array there. In the native path it is only folded into a patch style.
     */
    public static void drawTiled(ScaledGraphics g, int x, int y, int width, int height, byte style)
    {
        // odd heights are rounded up to an even value
        if (height % 2 == 1)
        {
            ++height;
        }

        // Styles 0 to 2 pass through unchanged, and so do negative styles, because style is a byte
        // compared with 2. Styles 8 and 12 become patch style 4, and any other style above 2
        // becomes 3.
        if (ShortStringDecoder.isNativeRendering())
        {
            byte patchStyle;
            if (style > 2)
            {
                if (style == 8 || style == 12)
                {
                    patchStyle = 4;
                }
                else
                {
                    patchStyle = 3;
                }
            }
            else
            {
                patchStyle = style;
            }

            // The patch receives the height after rounding, so an odd height arrives here one
            // pixel taller.
            LayoutUtil.drawPatch(g, x, y, width, height, patchStyle);
        }
        else
        {
            // Both loops run to width/32 and height/32 inclusive, which is one tile more than fits
            // fully. That extra column and row are pulled back to end flush with the right and
            // bottom edges, so they overlap the previous tile instead of spilling past the box.
            // With width 70 the columns land at x, x+32 and x+38. With width 64 the extra column
            // lands at x+32, the same spot as column 1.
            for (int col = 0; col <= width / 32; ++col)
            {
                for (int row = 0; row <= height / 32; ++row)
                {
                    if (col == width / 32)
                    {
                        if (row == height / 32)
                        {
                            // The bottom-right tile is aligned to both far edges.
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + width - 32, y + height - 32, 0);
                        }
                        else
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + width - 32, (row << 5) + y, 0);
                        }
                    }
                    else if (row == height / 32)
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], (col << 5) + x, y + height - 32, 0);
                    }
                    else
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], (col << 5) + x, (row << 5) + y, 0);
                    }
                }
            }
        }
    }

    /**
     * Widths below 35 are raised to 35 before any layout, in both the native and the tiled path.
     */
    public static void drawBorderedPanel(ScaledGraphics g, int x, int y, int width, int height, int style)
    {
        if (width < 35)
        {
            width = 35;
        }

        // The last tile column and row are counted from the size minus the 6 pixels of bevel. Both
        // are taken before height is rounded up, so an odd height is still measured from its
        // original value. Example: width 100 gives lastCol (100-6)/32 = 2.
        int lastCol = (width - 6) / 32;
        int lastRow = (height - 6) / 32;
        // odd heights are rounded up to an even value
        if (height % 2 != 0)
        {
            ++height;
        }

        // The native path folds the style the same way drawTiled does, but writes the result back
        // into style itself.
        if (ShortStringDecoder.isNativeRendering())
        {
            if (style > 2)
            {
                if (style == 8 || style == 12)
                {
                    style = 4;
                }
                else
                {
                    style = 3;
                }
            }

            // Native drawing makes three layers: a palette[0] fill, then a palette[4] inset
            // starting one pixel in, then the patch 3 pixels in on each side.
            HttpHelper.setColor(g, getPalette()[0]);
            IndexProvider.fillRect(g, x, y, width, height);
            HttpHelper.setColor(g, getPalette()[4]);
            HttpHelper.fillInset(g, x + 1, y + 1, width - 3, height - 3);
            LayoutUtil.drawPatch(g, x + 3, y + 3, width - 6, height - 6, style);
        }
        else
        {
            // For a height under 32, (height-6)/32 is 0, so only row 0 is drawn, placed at y
            // rather than y+3. Each tile is cropped to the panel height through drawRegion instead
            // of being drawn whole.
            if (height < 32)
            {
                for (int col = 0; col <= lastCol; ++col)
                {
                    for (int row = 0; row <= lastRow; ++row)
                    {
                        if (col == lastCol)
                        {
                            if (row == lastRow)
                            {
                                StringUtil.drawRegion(g, ShortStringDecoder.getCornerImages()[style], 0, 0, 32, height, 0, x + -3 + width - 32, y, 0);
                            }
                            else
                            {
                                StringUtil.drawRegion(g, ShortStringDecoder.getCornerImages()[style], 0, 0, 32, height, 0, x + -3 + width - 32, y + 3 + row * 32, 0);
                            }
                        }
                        else if (row == lastRow)
                        {
                            StringUtil.drawRegion(g, ShortStringDecoder.getCornerImages()[style], 0, 0, 32, height, 0, x + 3 + (col << 5), y, 0);
                        }
                        else
                        {
                            StringUtil.drawRegion(g, ShortStringDecoder.getCornerImages()[style], 0, 0, 32, height, 0, x + 3 + (col << 5), y + 3 + row * 32, 0);
                        }
                    }
                }
            }
            else
            {
                // Full tiling sits 3 pixels inside the bevel, and the last column and row end at
                // x+width-3 and y+height-3. With width 100 the columns land at x+3, x+35 and x+65.
                for (int col = 0; col <= lastCol; ++col)
                {
                    for (int row = 0; row <= lastRow; ++row)
                    {
                        if (col == lastCol)
                        {
                            if (row == lastRow)
                            {
                                IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + -3 + width - 32, y + -3 + height - 32, 0);
                            }
                            else
                            {
                                IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + -3 + width - 32, y + 3 + row * 32, 0);
                            }
                        }
                        else if (row == lastRow)
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 3 + (col << 5), y + -3 + height - 32, 0);
                        }
                        else
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 3 + (col << 5), y + 3 + row * 32, 0);
                        }
                    }
                }
            }

            // Four 5x5 corner pieces are cut from one dot image. Source rows 0, 5, 15 and 10 go to
            // the top-left, top-right, bottom-left and bottom-right corners.
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 0, 5, 5, 0, x, y, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 5, 5, 5, 0, x + width - 5, y, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 15, 5, 5, 0, x, y + height - 5, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 10, 5, 5, 0, x + width - 5, y + height - 5, 0);
            // Each side gets three one-pixel bevel lines. Top and left use palette 0, 1 and 2 from
            // the outside in; bottom and right use 2, 4 and 0 from the outside in. Each line
            // starts 3 pixels in and is 6 pixels shorter than its side, which leaves the corners
            // to the dot pieces.
            HttpHelper.setColor(g, getPalette()[0]);
            IndexProvider.fillRect(g, x + 3, y, width - 6, 1);
            IndexProvider.fillRect(g, x, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[1]);
            IndexProvider.fillRect(g, x + 3, y + 1, width - 6, 1);
            IndexProvider.fillRect(g, x + 1, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[2]);
            IndexProvider.fillRect(g, x + 3, y + 2, width - 6, 1);
            IndexProvider.fillRect(g, x + 2, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[2]);
            IndexProvider.fillRect(g, x + 3, y + height - 1, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 1, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[4]);
            IndexProvider.fillRect(g, x + 3, y + height - 2, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 2, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[0]);
            IndexProvider.fillRect(g, x + 3, y + height - 3, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 3, y + 3, 1, height - 6);
        }
    }

    /**
     * The backdrop extends 6 pixels past every side. The box body starts one line height below y
     * and is shorter by that height, which frees the top line for the title. The title is centered
     * on x+width/2, a quarter line down, with style 7.
     */
    public static void drawTitledBox(ScaledGraphics g, int x, int y, int width, int height, String title)
    {
        HttpHelper.drawBackdrop(g, x - 6, y - 6, width + 12, height + 12, 0);
        IndexProvider.drawBox(g, x, y + IndexProvider.getLineHeight(), width, height - IndexProvider.getLineHeight(), (byte) 2);
        IndexProvider.drawCenteredText(g, x + width / 2, y + IndexProvider.getLineHeight() / 4, width, title, 7);
    }

    /**
     * highlighted picks both the fill color and the image slices, because every source offset
     * shifts down by 30 rows in the window image.
     */
    public static void drawWindow(ScaledGraphics g, int x, int y, int width, int height, boolean highlighted)
    {
        HttpHelper.setColor(g, -4155296);
        if (highlighted)
        {
            HttpHelper.setColor(g, -132648);
        }

        // The corner slices are drawn first: 4x15 at the top-left and bottom-right, 4x4 at the
        // other two corners. The two rectangles after them together cover everything except the
        // four 4x4 corner squares.
        StringUtil.drawRegion(g, KeyProvider.getWindowImage(), 0, highlighted ? 30 : 0, 4, 15, 0, x, y, 0);
        StringUtil.drawRegion(g, KeyProvider.getWindowImage(), 0, 15 + (highlighted ? 30 : 0), 4, 15, 0, x + width - 4, y + height - 15, 0);
        StringUtil.drawRegion(g, KeyProvider.getWindowImage(), 0, 11 + (highlighted ? 30 : 0), 4, 4, 0, x, y + height - 4, 0);
        StringUtil.drawRegion(g, KeyProvider.getWindowImage(), 0, 15 + (highlighted ? 30 : 0), 4, 4, 0, x + width - 4, y, 0);
        IndexProvider.fillRect(g, x + 4, y, width - 8, height);
        IndexProvider.fillRect(g, x, y + 4, width, height - 8);
    }

    /**
     * Heights below 32 are raised to 32, and this happens only in the tiled path.
     */
    public static void drawPanel(ScaledGraphics g, int x, int y, int width, int height, boolean flag, byte style)
    {
        if (!ShortStringDecoder.isNativeRendering())
        {
            if (height < 32)
            {
                height = 32;
            }

            // Three nested pairs of rectangles, each pair one pixel further in, alternate colors
            // 0, 1 and 0 from getFrameImages(). Each pair forms a cross whose arms are inset by
            // getBorderSize()-2. The fill in color 2 then covers the middle from x+7, y+6.
            HttpHelper.setColor(g, ShortStringDecoder.getFrameImages()[0]);
            IndexProvider.fillRect(g, x + ShortStringDecoder.getBorderSize() + -2, y + 3, width - (ShortStringDecoder.getBorderSize() << 1) + 4, height - 5);
            IndexProvider.fillRect(g, x + 4, y + ShortStringDecoder.getBorderSize() + -2, width - 8, height - (ShortStringDecoder.getBorderSize() << 1) + 4);
            HttpHelper.setColor(g, ShortStringDecoder.getFrameImages()[1]);
            IndexProvider.fillRect(g, x + ShortStringDecoder.getBorderSize() + -2, y + 4, width - (ShortStringDecoder.getBorderSize() << 1) + 4, height - 7);
            IndexProvider.fillRect(g, x + 5, y + ShortStringDecoder.getBorderSize() + -2, width - 10, height - (ShortStringDecoder.getBorderSize() << 1) + 4);
            HttpHelper.setColor(g, ShortStringDecoder.getFrameImages()[0]);
            IndexProvider.fillRect(g, x + ShortStringDecoder.getBorderSize() + -2, y + 5, width - (ShortStringDecoder.getBorderSize() << 1) + 4, height - 9);
            IndexProvider.fillRect(g, x + 6, y + ShortStringDecoder.getBorderSize() + -2, width - 12, height - (ShortStringDecoder.getBorderSize() << 1) + 4);
            HttpHelper.setColor(g, ShortStringDecoder.getFrameImages()[2]);
            IndexProvider.fillRect(g, x + 7, y + 6, width - 14, height - 12);

            // Tiles start at x+8, y+7, and the grid runs to (width-15)/32 and (height-11)/32
            // inclusive. The last column and row are pulled back to x+width-39 and y+height-37, so
            // they end 7 and 5 pixels inside the right and bottom edges.
            for (int col = 0; col <= (width - 15) / 32; ++col)
            {
                for (int row = 0; row <= (height - 11) / 32; ++row)
                {
                    if (col == (width - 15) / 32)
                    {
                        if (row == (height - 11) / 32)
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + width - 39, y + height - 37, 0);
                        }
                        else
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + width - 39, y + 7 + (row << 5), 0);
                        }
                    }
                    else if (row == (height - 11) / 32)
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 8 + (col << 5), y + height - 37, 0);
                    }
                    else
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 8 + (col << 5), y + 7 + (row << 5), 0);
                    }
                }
            }

            // The edge pieces go on last, over the tiles. Edge 0 is drawn at the top-left and
            // again with transform 2 at the top-right. Edge 1 is drawn at the bottom-left, 2
            // pixels in, and a 30x30 crop of it goes at the bottom-right with transform 2. Edge 2
            // is centered along the top with anchor 3.
            IndexProvider.drawImage(g, IndexProvider.getEdgeImages()[0], x, y, 0);
            StringUtil.drawRegion(g, IndexProvider.getEdgeImages()[0], 0, 0, ShortStringDecoder.getBorderSize(), ShortStringDecoder.getBorderSize(), 2, x + width - ShortStringDecoder.getBorderSize(), y, 0);
            IndexProvider.drawImage(g, IndexProvider.getEdgeImages()[1], x + 2, y + height - ShortStringDecoder.getBorderSize(), 0);
            StringUtil.drawRegion(g, IndexProvider.getEdgeImages()[1], 0, 0, 30, 30, 2, x + width - 32, y + height - ShortStringDecoder.getBorderSize(), 0);
            IndexProvider.drawImage(g, IndexProvider.getEdgeImages()[2], x + width / 2, y + 2, 3);
        }
        else
        {
            StringUtil.drawFramedRect(g, x, y, width, height, style);
        }
    }

    /**
     * The shadow copy is drawn first, one pixel down and right, so the main text painted second
     * sits on top of it.
     */
    public static void drawText(ScaledGraphics g, String text, int x, int y, int anchor)
    {
        BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y + 1, anchor, true);
        BoundsUtil.drawText(HttpHelper.getTextFont(), g, text, x, y, anchor, true);
    }

    /**
     * The shadow matches drawText's, but the front text uses the font that KeyProvider.getIcon
     * returns for color.
     */
    public static void drawShadowText(ScaledGraphics g, String text, int x, int y, int anchor, byte color)
    {
        BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y + 1, anchor, true);
        BoundsUtil.drawText(KeyProvider.getIcon(color), g, text, x, y, anchor, true);
    }

    /**
     * The back copy uses getIcon(7) instead of the shadow font, and only color affects the front
     * copy.
     */
    public static void drawOutlinedText(ScaledGraphics g, String text, int x, int y, int anchor, byte unusedColor, byte color)
    {
        BoundsUtil.drawText(KeyProvider.getIcon(7), g, text, x + 1, y + 1, anchor, true);
        BoundsUtil.drawText(KeyProvider.getIcon(color), g, text, x, y, anchor, true);
    }

    /**
     * Color 2 gets a single drop shadow. Any other color gets eight shadow copies, one at each
     * one-pixel offset around the text, which together form an outline. The front copy is drawn
     * last so it covers them, and unlike the shadow calls it passes false as the final drawText
     * argument.
     */
    public static void drawOutlinedTextMode(ScaledGraphics g, String text, int x, int y, int anchor, int color)
    {
        if (color == 2)
        {
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y + 1, anchor, true);
        }
        else
        {
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x - 1, y - 1, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x - 1, y + 1, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y - 1, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y + 1, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x - 1, y, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x + 1, y, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x, y - 1, anchor, true);
            BoundsUtil.drawText(HttpHelper.getShadowFont(), g, text, x, y + 1, anchor, true);
        }

        BoundsUtil.drawText(KeyProvider.getIcon(color), g, text, x, y, anchor, false);
    }

    /**
     * Uses drawBorderedPanel's tiled geometry and bevel but leaves the middle empty. Unlike that
     * method, it has no 35-pixel minimum width and no cropping for short heights.
     */
    public static void drawGrid(ScaledGraphics g, int x, int y, int width, int height, int style)
    {
        if (!ShortStringDecoder.isNativeRendering())
        {
            // lastCol and lastRow are taken before height is rounded up, as in drawBorderedPanel.
            int lastCol = (width - 6) / 32;
            int lastRow = (height - 6) / 32;
            // odd heights are rounded up to an even value
            if (height % 2 != 0)
            {
                ++height;
            }

            for (int col = 0; col <= lastCol; ++col)
            {
                for (int row = 0; row <= lastRow; ++row)
                {
                    // only the outer two rows and the first and last columns are tiled
                    if (row > 1 && row < lastRow - 1 && (col != 0 && col != lastCol))
                    {
                        continue;
                    }

                    if (col == lastCol)
                    {
                        if (row == lastRow)
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + -3 + width - 32, y + -3 + height - 32, 0);
                        }
                        else
                        {
                            IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + -3 + width - 32, y + 3 + row * 32, 0);
                        }
                    }
                    else if (row == lastRow)
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 3 + (col << 5), y + -3 + height - 32, 0);
                    }
                    else
                    {
                        IndexProvider.drawImage(g, ShortStringDecoder.getCornerImages()[style], x + 3 + (col << 5), y + 3 + row * 32, 0);
                    }
                }
            }

            // The corner pieces and bevel lines match drawBorderedPanel's tiled path.
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 0, 5, 5, 0, x, y, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 5, 5, 5, 0, x + width - 5, y, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 15, 5, 5, 0, x, y + height - 5, 0);
            StringUtil.drawRegion(g, ShortStringDecoder.getDotImage(), 0, 10, 5, 5, 0, x + width - 5, y + height - 5, 0);
            HttpHelper.setColor(g, getPalette()[0]);
            IndexProvider.fillRect(g, x + 3, y, width - 6, 1);
            IndexProvider.fillRect(g, x, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[1]);
            IndexProvider.fillRect(g, x + 3, y + 1, width - 6, 1);
            IndexProvider.fillRect(g, x + 1, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[2]);
            IndexProvider.fillRect(g, x + 3, y + 2, width - 6, 1);
            IndexProvider.fillRect(g, x + 2, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[2]);
            IndexProvider.fillRect(g, x + 3, y + height - 1, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 1, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[4]);
            IndexProvider.fillRect(g, x + 3, y + height - 2, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 2, y + 3, 1, height - 6);
            HttpHelper.setColor(g, getPalette()[0]);
            IndexProvider.fillRect(g, x + 3, y + height - 3, width - 6, 1);
            IndexProvider.fillRect(g, x + width - 3, y + 3, 1, height - 6);
        }
        else
        {
            StringUtil.drawFramedRect(g, x, y, width, height, style);
        }
    }

    /**
     * Returns the shared palette array itself, not a copy, but only while
     * ShortArrayDecoder.countGuard() is zero or less; otherwise it returns null. The draw methods
     * here index the result directly.
     */
    public static int[] getPalette()
    {
        return ShortArrayDecoder.countGuard() <= 0 ? palette : null;
    }

    public static ImageLoader tileSprite1;
    public static ImageLoader tileSprite2;
    public static ImageLoader tileSprite3;
    public static ImageLoader tileSprite4;
    public static ImageLoader tileSprite5;
    public static ImageLoader tileSprite6;
    public static ImageLoader tileSprite7;
    public static ImageLoader tileSprite8;
    public static ImageLoader tileSprite9;
    public static ImageLoader tileSprite10;
    public static ImageLoader tileSprite11;
    public static ImageLoader tileSprite12;
    public static ImageLoader tileSprite13;
    public static ImageLoader tileSprite14;
    public static ImageLoader tileSprite15;
    public static ImageLoader tileSprite16;
    public static ImageLoader tileSprite17;
    public static ImageLoader tileSprite18;
    public static ImageLoader tileSprite19;
    public static ImageLoader tileSprite20;
    public static ImageLoader tileSprite21;
    public static ImageLoader tileSprite22;
    public static ImageLoader tileSprite23;
    public static ImageLoader tileSprite24;
    public static int[] accentColors;
    /**
     * Five entries, set in the static initializer. The bevel code reads indexes 0, 1, 2 and 4
     * through getPalette().
     */
    private static int[] palette;
    public static int currentIndex;
    public static Tile normalButton;
    public static Tile pressedButton;
    public static Tile hoverButton;
    public static Tile disabledButton;
    public static Tile focusButton;
    // the icon sheet of the cards and character markers: nothing in the tree loads it, so a blank stand-in
    public static Tile iconButton = new Tile(ImageLoader.blank(), 11, 11);
    public static Tile labelButton;
    public static Tile markerButton;
    public static Tile selectionButton;
    public static ImageLoader[] bubbleImages;
    /**
     * Created with four empty slots, and no code in this class fills them.
     */
    public static ImageLoader[] frameImages = new ImageLoader[4];
    public static Tile portraitTile;
    public static Tile firstIcon;
    public static Tile secondIcon;
    public static Tile thirdIcon;
    public static int titleFrameWidth;
    public static ImageLoader statusBackground;
    public static ImageLoader statusBorder;
    public static ImageLoader statusHeader;
    public static ImageLoader statusFooter;
    public static ImageLoader statusDivider;
    public static Tile[] statusTiles;
    public static ImageLoader itemBackground;
    public static ImageLoader itemFrame;
    public static ImageLoader logo;
    public static Tile checkTile;
    public static Tile barTile;
    public static Tile slotTile;
    public static Tile badgeTile;
    public static Tile arrowTile;
    public static Tile cornerTile;
    public static int cursorWidth;
    // unit image sizes, one per Resources.unitImages() slot (Entity.tileCache, 15); filled by StringTable.initialize
    public static int[] unitHeights = new int[15];
    public static int[] unitWidths = new int[15];
    public static int pointerWidth;
    public static int pointerHeight;
    /**
     * A screen's close button and three card widgets. This class reaches its cards only through
     * helper calls that take this.
     */
    public UiWidget closeButton;
    public UiWidget leftCard;
    public UiWidget centerCard;
    public UiWidget rightCard;

    /**
     * These hooks have empty bodies, so the call is ignored unless a subclass overrides it.
     */
    public void onResize(int width, int height)
    {
    }

    public void onEvent(int type, Object data)
    {
    }

    public void onKey(int key)
    {
    }

    /**
     * setupPaint runs on every call, even when the screen body is skipped because a modal is set
     * or the active object is hidden. paintScreen draws the body, receiving this.
     */
    public void paint(ScaledGraphics g)
    {
        ShortStringDecoder.setupPaint(g);
        if (BoundsUtil.getModal() == null && !HttpHelper.isHidden(BoundsUtil.getActive()))
        {
            ShortStringDecoder.paintScreen(this, g);
        }
    }

    public void onPointerMove(int x, int y)
    {
    }

    public void onPointerDown(int x, int y)
    {
    }

    public void onHide()
    {
    }

    /**
     * Key slots 5, 12 and 13 are tested in that order, and at most one is handled per call. For
     * slots 5 and 12 the null check on the card sits inside the branch, so a pressed key with no
     * card still stops the chain. For slot 13 the card check is part of the condition itself.
     */
    public void handleSoftKeys()
    {
        if (LayoutUtil.getKeyStates()[5])
        {
            if (KeyProvider.getRightCard(this) != null)
            {
                // The press is begun and ended on the same slot before the card is activated.
                ShortStringDecoder.beginPress(5);
                KeyProvider.endPress(5);
                ShortStringDecoder.activate(KeyProvider.getRightCard(this));
            }
        }
        else if (LayoutUtil.getKeyStates()[12])
        {
            if (LayoutUtil.getLeftCard(this) != null)
            {
                ShortStringDecoder.beginPress(12);
                KeyProvider.endPress(12);
                ShortStringDecoder.activate(LayoutUtil.getLeftCard(this));
            }
        }
        else if (LayoutUtil.getKeyStates()[13] && ShortArrayDecoder.getCenterCard(this) != null)
        {
            ShortStringDecoder.beginPress(13);
            KeyProvider.endPress(13);
            ShortStringDecoder.activate(ShortArrayDecoder.getCenterCard(this));
        }
    }

    /**
     * Unlike handleSoftKeys, this checks all three cards on each call while isEnabled() holds. A
     * focused card is focused again. Otherwise a hit test over a strip lineHeight+10 tall,
     * starting 5 pixels above the bottom line, can activate the card.
     */
    public void updateCards()
    {
        if (ShortArrayDecoder.isEnabled())
        {
            if (LayoutUtil.getLeftCard(this) != null)
            {
                if (BoundsUtil.isFocused(LayoutUtil.getLeftCard(this)))
                {
                    StringUtil.focus(LayoutUtil.getLeftCard(this));
                }
                else if (LayoutUtil.hitTest(0, StringUtil.getHeight() - IndexProvider.getLineHeight() - 5, IndexProvider.getCardWidth() << 1, IndexProvider.getLineHeight() + 10))
                {
                    ShortStringDecoder.activate(LayoutUtil.getLeftCard(this));
                }
            }

            if (ShortArrayDecoder.getCenterCard(this) != null)
            {
                if (BoundsUtil.isFocused(ShortArrayDecoder.getCenterCard(this)))
                {
                    StringUtil.focus(ShortArrayDecoder.getCenterCard(this));
                }
                else if (LayoutUtil.hitTest(StringUtil.getWidth() - (IndexProvider.getCardWidth() << 1), StringUtil.getHeight() - IndexProvider.getLineHeight() - 5, IndexProvider.getCardWidth() << 1, IndexProvider.getLineHeight() + 10))
                {
                    ShortStringDecoder.activate(ShortArrayDecoder.getCenterCard(this));
                }
            }

            if (KeyProvider.getRightCard(this) != null)
            {
                if (BoundsUtil.isFocused(KeyProvider.getRightCard(this)))
                {
                    StringUtil.focus(KeyProvider.getRightCard(this));
                }
                else if (LayoutUtil.hitTest(IndexProvider.getRightX() - IndexProvider.getCardWidth(), StringUtil.getHeight() - IndexProvider.getLineHeight() - 5, IndexProvider.getCardWidth() << 1, IndexProvider.getLineHeight() + 10))
                {
                    ShortStringDecoder.activate(KeyProvider.getRightCard(this));
                }
            }
        }
    }

    /**
     * Both branches place the three cards at the same y, height - iconHeight/2 - 1, with x at
     * cardWidth, width - cardWidth and getRightX(). Only the modern branch calls setupPaint first.
     * Example: height 320 and iconHeight 24 give y 307.
     */
    public final void drawCards(ScaledGraphics g)
    {
        if (HttpHelper.isModern())
        {
            ShortStringDecoder.setupPaint(g);
            if (LayoutUtil.getLeftCard(this) != null)
            {
                HttpHelper.drawCard(LayoutUtil.getLeftCard(this), g, IndexProvider.getCardWidth(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }

            if (ShortArrayDecoder.getCenterCard(this) != null)
            {
                HttpHelper.drawCard(ShortArrayDecoder.getCenterCard(this), g, StringUtil.getWidth() - IndexProvider.getCardWidth(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }

            if (KeyProvider.getRightCard(this) != null)
            {
                HttpHelper.drawCard(KeyProvider.getRightCard(this), g, IndexProvider.getRightX(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }
        }
        else
        {
            if (LayoutUtil.getLeftCard(this) != null)
            {
                HttpHelper.drawCard(LayoutUtil.getLeftCard(this), g, IndexProvider.getCardWidth(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }

            if (ShortArrayDecoder.getCenterCard(this) != null)
            {
                HttpHelper.drawCard(ShortArrayDecoder.getCenterCard(this), g, StringUtil.getWidth() - IndexProvider.getCardWidth(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }

            if (KeyProvider.getRightCard(this) != null)
            {
                HttpHelper.drawCard(KeyProvider.getRightCard(this), g, IndexProvider.getRightX(), StringUtil.getHeight() - KeyProvider.getIconHeight() / 2 - 1);
            }
        }
    }

    /**
     * Uses the same visibility test as paint. Modern labels use the text font, the left and center
     * ones 27 pixels from the left and right screen edges, at height - lineHeight/2 + 1. The other
     * branch uses drawLabel 30 pixels in, at height - lineHeight/2 - 4. With height 320 and
     * lineHeight 20 those rows are 311 and 306.
     */
    public final void drawCardLabels(ScaledGraphics g)
    {
        if (!HttpHelper.isHidden(BoundsUtil.getActive()) && BoundsUtil.getModal() == null)
        {
            ShortStringDecoder.setupPaint(g);
            if (HttpHelper.isModern())
            {
                if (LayoutUtil.getLeftCard(this) != null)
                {
                    BoundsUtil.drawText(HttpHelper.getTextFont(), g, IndexProvider.getLabel(LayoutUtil.getLeftCard(this)), 27, StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 + 1, 2, false);
                }

                if (ShortArrayDecoder.getCenterCard(this) != null)
                {
                    BoundsUtil.drawText(HttpHelper.getTextFont(), g, IndexProvider.getLabel(ShortArrayDecoder.getCenterCard(this)), StringUtil.getWidth() - 27, StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 + 1, 2, false);
                }

                if (KeyProvider.getRightCard(this) != null)
                {
                    BoundsUtil.drawText(HttpHelper.getTextFont(), g, IndexProvider.getLabel(KeyProvider.getRightCard(this)), IndexProvider.getRightX(), StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 + 1, 2, false);
                }
            }
            else
            {
                if (LayoutUtil.getLeftCard(this) != null)
                {
                    StringUtil.drawLabel(g, IndexProvider.getLabel(LayoutUtil.getLeftCard(this)), 30, StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 - 4, 2);
                }

                if (ShortArrayDecoder.getCenterCard(this) != null)
                {
                    StringUtil.drawLabel(g, IndexProvider.getLabel(ShortArrayDecoder.getCenterCard(this)), StringUtil.getWidth() - 30, StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 - 4, 2);
                }

                if (KeyProvider.getRightCard(this) != null)
                {
                    StringUtil.drawLabel(g, IndexProvider.getLabel(KeyProvider.getRightCard(this)), IndexProvider.getRightX(), StringUtil.getHeight() - IndexProvider.getLineHeight() / 2 - 4, 2);
                }
            }
        }
    }

    /**
     * Gives bubbleImages three empty slots and fills accentColors and palette with five colors
     * each. The bevel code reads palette index 4, so palette needs at least five entries.
     */
    static
    {
        bubbleImages = new ImageLoader[3];
        accentColors = new int[] { -12052464, -477112, -6778760, -2043720, -6649744 };
        palette = new int[] { -8902126, -460632, -11467264, -477112, -477112 };
    }
}
