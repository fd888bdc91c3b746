/*
 * Holds the position, paging counters and flags for one button in a paged grid of tiles, and fills
 * them through helper classes that read this object. updateLayout sets pageNumber, left and top.
 * updatePaging sets pageNumber, pageIndex and lastPage. drawItem draws the button's tile unless
 * the button is hidden.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class flag {

    public static Tile[] kind;

    public int left;
    public int top;
    public int columns;
    public int rows;
    public int padding;
    public int spacing;
    public int offset=0;
    public int cellWidth;
    public int cellHeight;
    public int x2;
    public int y2;
    public int w2;
    public int h2;
    public int pageNumber;
    public int index;
    public int pageIndex;
    public int pageSize;
    public int weight;
    public ObjectList items;
    public String label;
    /**
     * Set to true by updatePaging once the page number reaches the maximum; nothing in this class
     * sets it back to false.
     */
    public boolean lastPage = false;
    public boolean selected = false;

    /**
     * Updates the bounds and the numbers
     */
    public final void updateLayout()
    {
        // pageNumber is one-based, so a helper page of 0 is stored as 1.
        pageNumber = ShortArrayDecoder.pageNumberOf(this)+1;
        left = HttpHelper.getOffsetX(this) + ShortStringDecoder.getPadX(this);
        this.top = IndexProvider.getBaseTop(this) + HttpHelper.getOffsetY(this);
    }

    /**
     * Draws the button in the canvas
     * @param g Canvas2 object used to draw
     */
    public final void drawItem(ScaledGraphics g)
    {
        boolean draw = !ShortArrayDecoder.isHidden(this);
        if (draw)
        {
            //Draw Button
            int deltaY = 0;
            // Centred buttons on or past the page-index limit shift by one. For example, a row
            // offset of 5 with deltaY 1 passes 1 + 5/2 = 3, because the division truncates.
            if (HttpHelper.isCentered(this))
            {
                if (ShortArrayDecoder.pageNumberOf(this)>=ShortStringDecoder.getPageIndexLimit(this))
                {
                    deltaY = 1;
                }
            }

            StringUtil.drawTile(KeyProvider.getTiles()[ShortStringDecoder.getTileIndex(this)], deltaY+HttpHelper.getRowOffset(this)/2, HttpHelper.getOffsetX(this), IndexProvider.getBaseTop(this), HttpHelper.getCellSize(this), 3, g);
        }
    }


    /**
     * Advances the page counters and marks the last page
     */
    public final void updatePaging()
    {
        boolean visible = false;
        // Tile 0 is shown only once the status count is at least 10. Any other tile index is
        // always treated as visible.
        if (ShortStringDecoder.getTileIndex(this)==0)
        {
            visible = LayoutUtil.countOf(ShortStringDecoder.getStatus())>=10;
        }
        else
        {
            visible = true;
        }
        if (visible)
        {
            pageNumber = ShortArrayDecoder.pageNumberOf(this)+1;
            if (ShortArrayDecoder.pageCountOf(this)>1)
            {
                // With more than one page, pageIndex is the row offset plus one. It resets to 0
                // when half the row offset reaches the page count: a row offset of 4 with 2 pages
                // gives 4/2 = 2, so 0, while a row offset of 2 gives 1, so 3.
                pageIndex = HttpHelper.getRowOffset(this)+1;
                if (HttpHelper.getRowOffset(this)/2>=ShortArrayDecoder.pageCountOf(this))
                {
                    pageIndex = 0;
                }
            }
            if (ShortArrayDecoder.pageNumberOf(this)>=HttpHelper.getMaxPages(this))
            {
                lastPage = true;
            }
        }
    }

    public flag()
    {
    }

    /**
     * Sets only the position. Every other field keeps its default: offset stays 0 and both flags
     * stay false.
     */
    public flag(int left, int top)
    {
        this.left = left;
        this.top = top;
    }
}
