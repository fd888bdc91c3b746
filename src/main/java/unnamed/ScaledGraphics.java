/*
 * Draws onto a MIDP Graphics at a logical resolution multiplied by LayoutUtil.getScale(). The
 * static methods each forward one call to the Graphics, or read its translation or an image size.
 * Each is guarded by a state check and does nothing or returns 0 when that check fails. The
 * instance methods take unscaled coordinates, multiply them, and pass the graphics from
 * Keys.getGraphics(this) to those static methods. clipX and clipY are instance state that
 * drawTiledArea fills with the current image's size.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	/**
	 * Cached width and height of the tile image used by drawTiledArea; both start at 0.
	 */
	private int clipX, clipY;
	public static int scale = 1;

	public Graphics graphics;

	/**
	 * Each static accessor returns 0 rather than the real value when its guard fails, so callers
	 * cannot tell a failed guard from a true zero.
	 */
	public static int getTranslateX(Object graphics) {
		if (Keys.getKeyState() <= 0)
			return ((Graphics) graphics).getTranslateX();
		return 0;
	}
	
	public static int getTranslateY(Object graphics) {
		if (Keys.getKeyState() < 0)
			return ((Graphics) graphics).getTranslateY();
		return 0;
	}

	public static int getClipX(Object scaledGraphics) {
		if (BoundsUtil.getState() <= 0)
			return ((ScaledGraphics) scaledGraphics).clipX;
		return 0;
	}

	public static int getClipY(Object scaledGraphics) {
		if (FlagChecks.getFlag() >= 0)
			return ((ScaledGraphics) scaledGraphics).clipY;
		return 0;
	}

	public static int imageWidth(Object image) {
		if (FlagChecks.getFlag() > 0)
			return ImageLoader.getScaledWidth((Image) image);
		return 0;
	}

	public static int imageHeight(Object image) {
		if (StringCrypt.getFlagB() <= 0)
			return ImageLoader.getScaledHeight((Image) image);
		return 0;
	}

	public static void setColor(Object graphics, int color) {
		if (Keys.getKeyState() < 0)
			((Graphics) graphics).setColor(color);
	}

	public static void drawLine(Object graphics, int x1, int y1, int x2, int y2) {
		if (StringUtil.isDrawEnabled() > 0)
			((Graphics) graphics).drawLine(x1, y1, x2, y2);
	}

	public static void drawRect(Object graphics, int x, int y, int width, int height) {
		if (StringUtil.isDrawEnabled() > 0)
			((Graphics) graphics).drawRect(x, y, width, height);
	}

	public static void fillRect(Object graphics, int x, int y, int width, int height) {
		if (Resources.getDrawState() >= 0)
			((Graphics) graphics).fillRect(x, y, width, height);
	}

	public static void fillRoundRect(Object graphics, int x, int y, int width,
			int height, int arcWidth, int arcHeight) {
		if (Keys.getKeyState() < 0)
			((Graphics) graphics).fillRoundRect(x, y, width, height, arcWidth,
					arcHeight);
	}

	public static void fillTriangle(Object graphics, int x1, int y1, int x2, int y2,
			int x3, int y3) {
		if (Resources.getDrawState() >= 0)
			((Graphics) graphics).fillTriangle(x1, y1, x2, y2, x3, y3);
	}

	public static void translate(Object graphics, int x, int y) {
		if (StringDecoder.getOffsetState() <= 0)
			((Graphics) graphics).translate(x, y);
	}

	public static void setClip(Object graphics, int x, int y, int width, int height) {
		if (StringCrypt.getFlagB() < 0)
			((Graphics) graphics).setClip(x, y, width, height);
	}

	public static void drawImage(Object graphics, Object image, int x, int y,
			int anchor) {
		if (HttpHelper.getImageState() > 0)
			((Graphics) graphics).drawImage((Image) image, x, y, anchor);
	}

	public static void drawRegion(Object graphics, Object image, int x_src, int y_src,
			int width, int height, int transform, int x_dest, int y_dest,
			int anchor) {
		if (StringCrypt.getFlagB() <= 0)
			((Graphics) graphics).drawRegion((Image) image, x_src, y_src,
					width, height, transform, x_dest, y_dest, anchor);
	}

	public final void setColor2(int rgb) {		
		setColor(Keys.getGraphics(this), rgb);
	}

	/**
	 * Draws the line from (x, y) to (width, height), thickened to the scale: at scale 2, i = 0
	 * draws the base line, and i = 1 draws it shifted by (1, 1) plus copies shifted only right and
	 * only down.
	 */
	public final void drawDiagonals(int x, int y, int width, int height) {
		x *= LayoutUtil.getScale();
		y *= LayoutUtil.getScale();
		width *= LayoutUtil.getScale();
		height *= LayoutUtil.getScale();
		for (int i = 0; i < LayoutUtil.getScale(); i++) {
			drawLine(Keys.getGraphics(this), x + i, y + i, width + i, height + i);
			if (i > 0) {
				drawLine(Keys.getGraphics(this), x + i, y, width + i, height);
				drawLine(Keys.getGraphics(this), x, y + i, width, height + i);
			}
		}
	}

	public final void translate2(int x, int y) {		
		translate(Keys.getGraphics(this), x * LayoutUtil.getScale(), y * LayoutUtil.getScale());
	}
	
	/**
	 * Converts the device translation back to logical units; integer division truncates, so a
	 * translation of 5 at scale 2 reads as 2.
	 */
	public final int getTranslateX2() {
		return getTranslateX(Keys.getGraphics(this)) / LayoutUtil.getScale();
	}
	
	public final int getTranslateY2() {
		return getTranslateY(Keys.getGraphics(this)) / LayoutUtil.getScale();
	}
	
	/**
	 * Fills the bands between the rectangle and the edges of an area countX(gridSize) * 24 wide
	 * and countY(gridSize) * 24 high, leaving the rectangle unpainted. The top band spans the full
	 * width and the left band runs down to the bottom edge. The bottom band starts at left, and
	 * the right band covers only the rectangle's own rows.
	 */
	public final void drawBorder(int left, int top, int width, int height, int color) {
		StringUtil.fillRegion(this, 0, 0, Resources.countX(LayoutUtil.getGridSize()) * 24,
				top, color); // top
		StringUtil.fillRegion(this, 0, top, left,
				StringDecoder.countY(LayoutUtil.getGridSize()) * 24 - top, color); // left
		StringUtil.fillRegion(this, left, top + height, Resources.countX(LayoutUtil.getGridSize()) * 24 - left, 
				StringDecoder.countY(LayoutUtil.getGridSize()) * 24 - (top + height), 
				color); // bottom
		StringUtil.fillRegion(this, left + width, top, Resources.countX(LayoutUtil.getGridSize()) * 24 - (left + width), 
				height, color); // right
	}
	public final void drawInsetRect(int x, int y, int width, int height) {
		x *= LayoutUtil.getScale();
		y *= LayoutUtil.getScale();
		width *= LayoutUtil.getScale();
		height *= LayoutUtil.getScale();
		// Draws scale nested outlines, each inset one pixel per side, so the border is scale
		// pixels thick: at scale 3 the widths are w, w - 2 and w - 4.
		for (int i = 0; i < LayoutUtil.getScale(); i++)
			drawRect(Keys.getGraphics(this), x + i, y + i, width - (i << 1),
					height - (i << 1));
		
	}

	public final void drawImage2(ImageLoader image, int x, int y, int anchor) {		
		drawImage(Keys.getGraphics(this), StringDecoder.unwrap(image), x * LayoutUtil.getScale(),
				y * LayoutUtil.getScale(), anchor);
	}

	public final void fillRoundRect2(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {		
		fillRoundRect(Keys.getGraphics(this), x * LayoutUtil.getScale(), y * LayoutUtil.getScale(), 
				width * LayoutUtil.getScale(), height * LayoutUtil.getScale(), arcWidth * LayoutUtil.getScale(), 
				arcHeight * LayoutUtil.getScale());
	}

	public final void drawRegion2(ImageLoader image, int x_src, int y_src, int width,
			int height, int transform, int x_dest, int y_dest, int anchor) {
		
		// Source and destination coordinates are both multiplied; transform and anchor pass
		// through unchanged.
		drawRegion(Keys.getGraphics(this), StringDecoder.unwrap(image), x_src
				* LayoutUtil.getScale(), y_src * LayoutUtil.getScale(), width * LayoutUtil.getScale(),
				height * LayoutUtil.getScale(), transform, x_dest
				* LayoutUtil.getScale(), y_dest * LayoutUtil.getScale(), anchor);
	}

	public final void fillRect2(int x, int y, int width, int height) {
		fillRect(Keys.getGraphics(this), x * LayoutUtil.getScale(), y * LayoutUtil.getScale(),
				width * LayoutUtil.getScale(), height * LayoutUtil.getScale());
	}

	public final void fillRectInColor(int x, int y, int width,
			int height, int color) {
		
		// The colour is set first so the following fill uses it.
		HttpHelper.setPaintColor(this, color);
		StringDecoder.fillRectArea(this, x, y, width, height);
	}

	public final void drawTiledArea(int x, int y, int width, int height) {
		x *= LayoutUtil.getScale();
		y *= LayoutUtil.getScale();
		width *= LayoutUtil.getScale();
		height *= LayoutUtil.getScale();
		// Refreshes the cached tile size from the current image whenever it differs, so the
		// stepping below uses the image's actual width and height.
		if (getClipX(this) != imageWidth(StringDecoder.unwrap(StringUtil
				.getCurrentImage()))) {
			clipX = imageWidth(StringDecoder.unwrap(StringUtil.getCurrentImage()));
		}
		if (getClipY(this) != imageHeight(StringDecoder.unwrap(StringUtil
				.getCurrentImage()))) {
			clipY = imageHeight(StringDecoder.unwrap(StringUtil.getCurrentImage()));
		}
		// The scaled target rectangle is passed to clipTo here; the call after the loops passes
		// the whole screen, offset by the negative translation.
		HttpHelper.clipTo(this, x, y, width, height);
		// Tiles are placed at x + width - col as col steps by the tile width from x % tileWidth: x
		// 10, width 20, tile 8 gives col 2, 10, 18, 26 and tiles at 28, 20, 12 and 4, covering 10
		// to 30.
		int col = x % getClipX(this);

		while(col < (getClipX(this) + width)){
			int row = y % getClipY(this);
			while(row < (getClipY(this) + height)){
				StringDecoder.drawImageAt(this, StringUtil.getCurrentImage(), x + width - col, 
						y + height - row, Graphics.TOP | Graphics.LEFT);
				row += getClipY(this);
			}
			col += getClipX(this);
		}
		HttpHelper.clipTo(this, -getTranslateX(Keys.getGraphics(this)), 
				-getTranslateY(Keys.getGraphics(this)), StringUtil.getScreenWidth(), StringUtil.getScreenHeight());
	}

	public final void fillTriangle2(int x1, int y1, int x2, int y2,
			int x3, int y3) {
		
		fillTriangle(Keys.getGraphics(this), x1 * LayoutUtil.getScale(), 
				y1 * LayoutUtil.getScale(), x2 * LayoutUtil.getScale(), 
				y2 * LayoutUtil.getScale(), x3 * LayoutUtil.getScale(), y3 * LayoutUtil.getScale());
	}

	/**
	 * The argument is ignored; the colour is always set to 0, which is black in RGB.
	 */
	public final void setBlack(int unused) {
		setColor(Keys.getGraphics(this), 0);
	}

	public final void setClip2(int x, int y, int width, int height) {
		setClip(Keys.getGraphics(this), x * LayoutUtil.getScale(), y * LayoutUtil.getScale(),
				width * LayoutUtil.getScale(), height * LayoutUtil.getScale());
		
	}

}
