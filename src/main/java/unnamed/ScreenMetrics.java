/*
 * Stores rectangle edges and spacing values; computeBounds derives top, right and bottom from
 * helper measurements of this object, leaving left, margin, padding and spacing as they were.
 */
package unnamed;

import unnamed.HttpHelper;

public final class ScreenMetrics {

    public int right;
    public int bottom;
    public int left;
    public int top;
    public int margin;
    public int padding;
    public int spacing;

    public final void computeBounds() {
        this.top = HttpHelper.lineHeight(this) + 1;
        this.right = IndexProvider.widthOf(this) + HttpHelper.paddingOf(this);
        this.bottom = IndexProvider.heightOf(this) + BoundsUtil.marginOf(this);
    }
}
