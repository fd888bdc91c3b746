/*
 * Renders and draws a scrolling overview of the current map. renderLayer paints the map table's
 * tiles and layout rectangles into an offscreen image at a chosen scale. updateView picks a zoom
 * from the screen size, caps the visible cell window to the map table and sets up the tile
 * scroller around the current item. paint then draws frames, an overlay and actor, cell, item and
 * current-item tiles in scrolled map coordinates, plus a clamped viewport marker. addMarker and
 * addStatusMarker add or update entries in the shared cell list that paint later draws, and the
 * static helpers below run image, graphics and text-decoding calls only when their flag checks
 * pass.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MiniMap {
	/**
	 * Encoded text table, read through getEncodedChars by the static initialiser and by
	 * renderLayer's error path.
	 */
	private static final short[] encodedChars = { 3107, 3079, 3072, 3079,
			3107, 3087, 3102, 3150, 3096, 3083, 3085, 3104, 3134, 3117, 3121,
			3107, 3087, 3102, 3235, 3235, 3277, 3324, 3307, 3311, 3322, 3307,
			3267, 3303, 3296, 3303, 3267, 3311, 3326, 3252, 3246 };
	/**
	 * Raised to 3 or 2 by updateView from the screen size; left unchanged when either dimension is
	 * 200 or less.
	 */
	public static int zoom = 1;
	/**
	 * Set by updateView only when ShortArrayDecoder.isEnabled(), measured from the right screen
	 * edge.
	 */
	public static int clockOffset;
	/**
	 * Replaced on every updateView call.
	 */
	public static ImageLoader mapImage;
	/**
	 * Created by setViewport only when StringUtil.getPageLayout() returns null.
	 */
	public static PageLayout viewport;
	// map layouts (PageLayout), filled by the incoming packet handlers
	public static ObjectList layouts = new ObjectList();
	/**
	 * Visible window in cells: updateView starts it at 25 by 20 and caps each side at the map
	 * table's column and row counts.
	 */
	public int cellsWide;
	public int cellsHigh;
	public Scroller tiles;
	public static ObjectList textStyle;

	static {
		// Each of the three keys is a constant XORed with a seed read through asInt, which yields
		// 0 whenever modeGuard() is positive.
		short[] encodedChars = getEncodedChars();
		int seed = asInt(LayoutUtil.getSeed());
		textStyle = new ObjectList(decodeTextB(encodedChars,
				0x1ab2a3 ^ asInt(ShortStringDecoder.getSeedB()),
				0x1aaf52 ^ asInt(IndexProvider.getSeedC()), 0x1aba48 ^ seed));
	}

	public MiniMap() {
		tiles = new Scroller();
	}

	/**
	 * Returns null when isImageAllowed() is negative, so callers get an ImageLoader whose image
	 * may be null.
	 */
	public static Image createImage(int width, int height) {
		Image image = null;
		if (HttpHelper.isImageAllowed() >= 0) {
			image = Image.createImage(width, height);
		}

		return image;
	}

	/**
	 * layerToRender is a pixel multiplier: the image is columns*scale*tileSize by
	 * rows*scale*tileSize, e.g. 10 columns, scale 2, tile size 4 gives 80 px width. Any exception
	 * is logged and the method returns null instead of a partly drawn image.
	 */
	public static ImageLoader renderLayer(int layerToRender) {
		ImageLoader image = null;
		try {
			int width = ShortStringDecoder.columnCount(LayoutUtil.getMapTable());
			int height = IndexProvider.rowCount(LayoutUtil.getMapTable());
			image = new ImageLoader();
			image.image = createImage(
					width * layerToRender * LayoutUtil.tileSize(), height
							* layerToRender * LayoutUtil.tileSize());
			DrawContext offscreen = new DrawContext();
			// imageGraphics returns null when getFlagA() is not positive, and every later draw
			// goes through this context.
			offscreen.graphics = imageGraphics(IndexProvider.getImage(image));

			int row;
			// The background fill covers the whole image in the background image's colour and must
			// come before the tiles so they paint over it.
			if (ShortStringDecoder.backgroundImage() != null) {
				setColorOn(LayoutUtil.getGraphics(offscreen), BoundsUtil
						.getColor(ShortStringDecoder.backgroundImage()));
				fillRectOn(LayoutUtil.getGraphics(offscreen), 0, 0,
						imageWidth(IndexProvider.getImage(image)),
						imageHeight(IndexProvider.getImage(image)));
			}

			// Here row counts columns (x) and the inner layoutIndex counts rows (y), matching the
			// index columnCount*layoutIndex + row.
			for (row = 0; row < ShortStringDecoder.columnCount(LayoutUtil.getMapTable()); ++row) {
				for (int layoutIndex = 0; layoutIndex < IndexProvider
						.rowCount(LayoutUtil.getMapTable()); ++layoutIndex) {
					// the map table is stored row by row, columnCount entries per row
					int item = HttpHelper.getRow(LayoutUtil.getMapTable())[ShortStringDecoder
							.columnCount(LayoutUtil.getMapTable())
							* layoutIndex + row]
							- 1;
					// Stored values are 1-based, so 0 becomes -1 and leaves the cell empty. A
					// value v is copied from source x 0, y (v-1)*3*tileSize, e.g. value 3 with
					// tile size 4 reads from y 24, and drawn as a square of scale*tileSize at
					// column*scale*tileSize, row*scale*tileSize.
					if (item > -1
							&& IndexProvider.getImage(LayoutUtil
									.getTileSource()) != null) {
						drawImageRegion(LayoutUtil.getGraphics(offscreen),
								IndexProvider.getImage(LayoutUtil
										.getTileSource()),
								0 * LayoutUtil.tileSize(), item * 3
										* LayoutUtil.tileSize(), layerToRender
										* LayoutUtil.tileSize(),
								layerToRender * LayoutUtil.tileSize(), 0, row
										* layerToRender * LayoutUtil.tileSize(),
								layoutIndex * layerToRender
										* LayoutUtil.tileSize(), 0);
					}
				}
			}

			// row is reused to walk the layouts, each drawn as a one-by-four-tile bar in a single
			// colour.
			for (row = 0; row < LayoutUtil.sizeOf(ShortArrayDecoder
					.getLayouts()); ++row) {
				PageLayout layout = (PageLayout) StringUtil.getAt(ShortArrayDecoder
						.getLayouts(), row);
				setColorOn(LayoutUtil.getGraphics(offscreen), -10621185);
				// Kinds 0 and 1 are vertical bars (1 wide, 4 tall) raised by two scaled tiles,
				// kind 0 also shifted left one; kinds 2 and 3 are identical horizontal bars
				// shifted left two. Other kinds draw nothing. Coordinates use integer division: x
				// 7, scale 2, zoom 3 gives 14/3 = 4, so kind 0 starts at (4-2)*tileSize.
				switch (ShortArrayDecoder.getKind(layout)) {
				case 0:
					fillRectOn(
							LayoutUtil.getGraphics(offscreen),
							(HttpHelper.getLayoutX(layout) * layerToRender
									/ StringUtil.getZoom() - layerToRender)
									* LayoutUtil.tileSize(),
							(IndexProvider.getLayoutY(layout) * layerToRender
									/ StringUtil.getZoom() - 2 * layerToRender)
									* LayoutUtil.tileSize(),
							LayoutUtil.tileSize() * layerToRender,
							4 * layerToRender * LayoutUtil.tileSize());
					break;
				case 1:
					fillRectOn(LayoutUtil.getGraphics(offscreen),
							HttpHelper.getLayoutX(layout) * layerToRender
									/ StringUtil.getZoom()
									* LayoutUtil.tileSize(),
							(IndexProvider.getLayoutY(layout) * layerToRender
									/ StringUtil.getZoom() - 2 * layerToRender)
									* LayoutUtil.tileSize(),
							LayoutUtil.tileSize() * layerToRender,
							4 * layerToRender * LayoutUtil.tileSize());
					break;
				case 2:
					fillRectOn(LayoutUtil.getGraphics(offscreen),
							(HttpHelper.getLayoutX(layout) * layerToRender
									/ StringUtil.getZoom() - 2 * layerToRender)
									* LayoutUtil.tileSize(),
							IndexProvider.getLayoutY(layout) * layerToRender
									/ StringUtil.getZoom()
									* LayoutUtil.tileSize(), 4 * layerToRender
									* LayoutUtil.tileSize(),
							LayoutUtil.tileSize() * layerToRender);
					break;
				case 3:
					fillRectOn(LayoutUtil.getGraphics(offscreen),
							(HttpHelper.getLayoutX(layout) * layerToRender
									/ StringUtil.getZoom() - 2 * layerToRender)
									* LayoutUtil.tileSize(),
							IndexProvider.getLayoutY(layout) * layerToRender
									/ StringUtil.getZoom()
									* LayoutUtil.tileSize(), 4 * layerToRender
									* LayoutUtil.tileSize(),
							LayoutUtil.tileSize() * layerToRender);
				}
			}
		} catch (Exception e) {
			// The log message is the decoded prefix joined with the exception's description.
			short[] encodedChars = getEncodedChars();
			int errorSeed = asInt(IndexProvider.getErrorSeed());
			String msg = decodeTextA(encodedChars,
					0x1ab616 ^ asInt(IndexProvider.getErrorMask()),
					0xdc31 ^ asInt(ShortArrayDecoder.getErrorFlag()),
					0x1aa648 ^ errorSeed);
			ShortStringDecoder.logError(BoundsUtil.concat(KeyProvider
					.joinParts(new StringBuffer(msg), StringUtil
							.describe(e))));
			image = null;
		}

		return image;
	}

	/**
	 * Only a node of type 1 with this id gets a marker; otherwise nothing changes. A cell already
	 * in the list with the same id and cell key is moved to the actor's position instead of being
	 * appended, so repeated calls keep one marker per actor.
	 */
	public static void addMarker(int actorId, byte type) {
		Entity2 actor = BoundsUtil.findNode(actorId, (byte) 1);
		if (actor != null) {
			Cell3 marker = new Cell3(actorId, KeyProvider.getX(actor),
					LayoutUtil.getY(actor));
			marker.kind = 8;

			for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider
					.getCellList()); ++idx) {
				Cell3 cell = (Cell3) StringUtil.getAt(IndexProvider
						.getCellList(), idx);
				if (IndexProvider.getCellId(cell) == actorId
						&& ShortArrayDecoder.getCellKey(cell) == ShortArrayDecoder
								.getCellKey(marker)) {
					cell.x = StringUtil.getCellX(marker);
					cell.y = ShortArrayDecoder.getCellY(marker);
					return;
				}
			}

			KeyProvider.addToList(IndexProvider.getCellList(), marker);
		}
	}

	/**
	 * The stored position depends only on the cell size: with cell size 8, x = 408 - 4 = 404 and y
	 * = 16 - 4 = 12. Only page is taken from the arguments.
	 */
	public static void setViewport(int worldLeft, int worldTop, int page) {
		if (StringUtil.getPageLayout() == null) {
			viewport = new PageLayout();
		}

		StringUtil.getPageLayout().x = IndexProvider.getCellSize() * 51
				- IndexProvider.getCellSize() / 2;
		StringUtil.getPageLayout().y = IndexProvider.getCellSize() * 2
				- IndexProvider.getCellSize() / 2;
		StringUtil.getPageLayout().pageIndex = page;
	}

	/**
	 * Derives the type-2 actor's markerState by scanning four link lists in order, with later
	 * lists able to override earlier ones, then copies the state to the marker and appends it.
	 * Unlike addMarker it never checks for an existing cell, and the state stays on the actor
	 * between calls.
	 */
	public static void addStatusMarker(Cell3 marker) {
		int first = 0;
		Entity2 actor = BoundsUtil.findNode(IndexProvider.getCellId(marker),
				(byte) 2);
		if (actor != null) {
			for (int idx = 0; idx < LayoutUtil.sizeOf(ShortArrayDecoder
					.getActiveLinks()); ++idx) {
				// Owning an active link lifts state 0 or 2 to 1.
				if (StringUtil.getLinkOwner((ActorLink) StringUtil.getAt(
						ShortArrayDecoder.getActiveLinks(), idx)) == IndexProvider
						.getActorId(actor)
						&& (KeyProvider.getMarkerState(actor) == 0 || KeyProvider
								.getMarkerState(actor) == 2)) {
					actor.markerState = 1;
				}
			}

			for (int idx = 0; idx < LayoutUtil.sizeOf(HttpHelper
					.getFinishedLinks()); ++idx) {
				// Being the target of any finished link sets 3, whatever the earlier state was.
				if (KeyProvider.getLinkTarget((ActorLink) StringUtil.getAt(
						HttpHelper.getFinishedLinks(), idx)) == IndexProvider
						.getActorId(actor)) {
					actor.markerState = 3;
				}
			}

			for (int idx = 0; idx < LayoutUtil.sizeOf(ShortStringDecoder
					.getOpenLinks()); ++idx) {
				// Open and pending links only move a still-zero state to 2, so e.g. 1 from an
				// active link survives them.
				if (KeyProvider.getLinkTarget((ActorLink) StringUtil.getAt(
						ShortStringDecoder.getOpenLinks(), idx)) == IndexProvider
						.getActorId(actor)
						&& KeyProvider.getMarkerState(actor) == 0) {
					actor.markerState = 2;
				}
			}

			for (int idx = first; idx < LayoutUtil.sizeOf(ShortArrayDecoder
					.getPendingLinks()); ++idx) {
				if (KeyProvider.getLinkTarget((ActorLink) StringUtil.getAt(
						ShortArrayDecoder.getPendingLinks(), idx)) == IndexProvider
						.getActorId(actor)
						&& KeyProvider.getMarkerState(actor) == 0) {
					actor.markerState = 2;
				}
			}

			marker.kind = KeyProvider.getMarkerState(actor);
			KeyProvider.addToList(IndexProvider.getCellList(), marker);
		}
	}

	/**
	 * Example: a 240x320 screen fails the 300 test but passes 200, so zoom becomes 2. The cell
	 * window must be fixed before setScrollArea, which reads it.
	 */
	public final void updateView() {
		if (StringUtil.getScreenWidth() > 300
				&& StringUtil.getScreenHeight() > 300) {
			zoom = 3;
		} else if (StringUtil.getScreenWidth() > 200
				&& StringUtil.getScreenHeight() > 200) {
			zoom = 2;
		}

		this.cellsWide = 25;
		this.cellsHigh = 20;
		if (LayoutUtil.getCellsWide(this) > ShortStringDecoder
				.columnCount(LayoutUtil.getMapTable())) {
			this.cellsWide = ShortStringDecoder.columnCount(LayoutUtil
					.getMapTable());
		}

		if (StringUtil.getCellsHigh(this) > IndexProvider.rowCount(LayoutUtil
				.getMapTable())) {
			this.cellsHigh = IndexProvider.rowCount(LayoutUtil.getMapTable());
		}

		if (ShortArrayDecoder.isEnabled()) {
			// Uses the width of IndexProvider.getCurrentMap(), not this instance, and leaves 55 px
			// of margin.
			MiniMap.clockOffset = StringUtil.getScreenWidth()
					- LayoutUtil.getCellsWide(IndexProvider.getCurrentMap())
					* IndexProvider.getCellSize() - 55;
		}

		// Scroll limits are the map's excess cells times cell size; the start offset centres the
		// current item, e.g. item x 60, divisor 2, 25 cells wide gives (30-12)*cellSize.
		LayoutUtil.setScrollArea(ShortArrayDecoder.getTileScroller(this),
				(ShortStringDecoder.columnCount(LayoutUtil.getMapTable()) - LayoutUtil
						.getCellsWide(this))
						* IndexProvider.getCellSize(), (IndexProvider
						.rowCount(LayoutUtil.getMapTable()) - StringUtil
						.getCellsHigh(this))
						* IndexProvider.getCellSize(),
				(KeyProvider.getX(HttpHelper.currentItem())
						/ StringUtil.getZoom() - LayoutUtil
						.getCellsWide(this) / 2)
						* IndexProvider.getCellSize(),
				(LayoutUtil.getY(HttpHelper.currentItem())
						/ StringUtil.getZoom() - StringUtil
						.getCellsHigh(this) / 2)
						* IndexProvider.getCellSize());
		mapImage = HttpHelper.createMapImage(IndexProvider.getCellSize());
	}

	/**
	 * Draws nothing when either hidden flag is set.
	 */
	public final void paint(ScaledGraphics page) {
		if (!ShortStringDecoder.isHidden() && !HttpHelper.isHiddenMap()) {
			HttpHelper.setColorValue(page, -9164782);
			// Three nested frames, 3, 2 and 1 px outside the window, then the window itself is
			// filled.
			IndexProvider.fillBorder(page, -3, -3, LayoutUtil
					.getCellsWide(this)
					* IndexProvider.getCellSize() + 6,
					StringUtil.getCellsHigh(this) * IndexProvider.getCellSize()
							+ 6);
			HttpHelper.setColorValue(page, -470164);
			IndexProvider.fillBorder(page, -2, -2, LayoutUtil
					.getCellsWide(this)
					* IndexProvider.getCellSize() + 4,
					StringUtil.getCellsHigh(this) * IndexProvider.getCellSize()
							+ 4);
			HttpHelper.setColorValue(page, -12052464);
			IndexProvider.fillBorder(page, -1, -1, LayoutUtil
					.getCellsWide(this)
					* IndexProvider.getCellSize() + 2,
					StringUtil.getCellsHigh(this) * IndexProvider.getCellSize()
							+ 2);
			HttpHelper.fillArea(page, 0, 0, LayoutUtil.getCellsWide(this)
					* IndexProvider.getCellSize(), StringUtil
					.getCellsHigh(this)
					* IndexProvider.getCellSize());
			// After this translation the draws below use map-pixel coordinates, so the scroller
			// offsets select the visible part.
			LayoutUtil
					.translate(
							page,
							-KeyProvider.getOffsetX(ShortArrayDecoder
									.getTileScroller(this)),
							-IndexProvider.getOffsetY(ShortArrayDecoder
									.getTileScroller(this)));
			if (ShortArrayDecoder.getOverlay() != null
					&& IndexProvider
							.getImage(ShortArrayDecoder.getOverlay()) != null) {
				IndexProvider.drawImage(page, ShortArrayDecoder.getOverlay(),
						0, 0, 0);
			}

			// Only in mode 2 are actors drawn, and only those whose state is 1, using frame 11.
			if (ShortArrayDecoder.getMode() == 2) {
				for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider
						.getActors()); ++idx) {
					Entity2 actor = (Entity2) StringUtil.getAt(IndexProvider
							.getActors(), idx);
					if (ShortArrayDecoder.getActorState(actor) == 1) {
						StringUtil.drawTileFrame(HttpHelper.tileSheet(),
								11, KeyProvider.getX(actor)
										/ StringUtil.getZoom()
										* IndexProvider.getCellSize(),
								LayoutUtil.getY(actor)
										/ StringUtil.getZoom()
										* IndexProvider.getCellSize(), 0, 3,
								page);
					}
				}
			}

			for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider
					.getCellList()); ++idx) {
				Cell3 cell = (Cell3) StringUtil.getAt(IndexProvider
						.getCellList(), idx);
				// Each cell's frame is its cell key plus 4, placed at world position / zoom *
				// cellSize.
				StringUtil.drawTileFrame(HttpHelper.tileSheet(),
						ShortArrayDecoder.getCellKey(cell) + 4,
						StringUtil.getCellX(cell) / StringUtil.getZoom()
								* IndexProvider.getCellSize(),
						ShortArrayDecoder.getCellY(cell)
								/ StringUtil.getZoom()
								* IndexProvider.getCellSize(), 0, 3, page);
			}

			StringUtil
					.drawTileFrame(
							HttpHelper.tileSheet(),
							KeyProvider.getTypeCode(HttpHelper.currentItem()) == 4 ? 9
									: KeyProvider.getFrame(HttpHelper
											.currentItem()),
							KeyProvider.getX(HttpHelper.currentItem())
									/ StringUtil.getZoom()
									* IndexProvider.getCellSize(), LayoutUtil
									.getY(HttpHelper.currentItem())
									/ StringUtil.getZoom()
									* IndexProvider.getCellSize(), 0, 3, page);
			if (BoundsUtil.getDisplayKind() == 9) {
				HttpHelper.setColorValue(page, 367554);
			} else {
				HttpHelper.setColorValue(page, -16776961);
			}

			if (IndexProvider.getItemSource() != null) {
				for (int idx = 0; idx < LayoutUtil.sizeOf(StringUtil
						.itemsOf(IndexProvider.getItemSource())); ++idx) {
					ItemDef item = (ItemDef) StringUtil.getAt(StringUtil
							.itemsOf(IndexProvider.getItemSource()), idx);
					// An item is drawn only if its flags share a bit with the current item's key
					// and it is on the current level.
					if (KeyProvider
							.testFlags(
									StringUtil.getItemFlags(item),
									ShortStringDecoder
											.toKey(HttpHelper.currentItem())) != 0
							&& LayoutUtil.getLevel(item) == BoundsUtil
									.getCurrentLevel(LayoutUtil.getMapTable())) {
						StringUtil.drawTileFrame(HttpHelper.tileSheet(), 10,
								LayoutUtil.getX(item)
										/ StringUtil.getZoom()
										* IndexProvider.getCellSize(),
								KeyProvider.getItemY(item)
										/ StringUtil.getZoom()
										* IndexProvider.getCellSize(), 0, 3,
								page);
					}
				}
			}

			if (StringUtil.getPageLayout() != null
					&& HttpHelper.getLayoutLevel(StringUtil.getPageLayout()) == BoundsUtil
							.getCurrentLevel(LayoutUtil.getMapTable())) {
				// keep the viewport marker inside the visible map frame
				int markerX = HttpHelper.getLayoutX(StringUtil.getPageLayout());
				int markerY = IndexProvider.getLayoutY(StringUtil.getPageLayout());
				// Clamps to 3 px inside the visible window: with offset 100, 25 cells and cell
				// size 8, x stays within 103 to 297.
				if (markerX < KeyProvider.getOffsetX(ShortArrayDecoder
						.getTileScroller(this)) + 3) {
					markerX = KeyProvider.getOffsetX(ShortArrayDecoder
							.getTileScroller(this)) + 3;
				}

				if (markerX > KeyProvider.getOffsetX(ShortArrayDecoder.getTileScroller(this)) + LayoutUtil.getCellsWide(this)
						* IndexProvider.getCellSize() - 3) {
					markerX = KeyProvider.getOffsetX(ShortArrayDecoder.getTileScroller(this)) + LayoutUtil.getCellsWide(this)
							* IndexProvider.getCellSize() - 3;
				}

				if (markerY < IndexProvider.getOffsetY(ShortArrayDecoder.getTileScroller(this)) + 3) {
					markerY = IndexProvider.getOffsetY(ShortArrayDecoder.getTileScroller(this)) + 3;
				}

				if (markerY > IndexProvider.getOffsetY(ShortArrayDecoder.getTileScroller(this)) + StringUtil.getCellsHigh(this)
						* IndexProvider.getCellSize() - 3) {
					markerY = IndexProvider.getOffsetY(ShortArrayDecoder.getTileScroller(this)) + StringUtil.getCellsHigh(this)
							* IndexProvider.getCellSize() - 3;
				}

				StringUtil.drawTileFrame(StringUtil.getTileImage(),
						ShortArrayDecoder.getTimeMs() / 2 % ShortArrayDecoder
								.frameCountOf(StringUtil.getTileImage()), markerX,
						markerY, 0, 3, page);
			}

		}
	}

	public static int imageWidth(Object imgRef) {
		// Returns 0 instead of reading the image when getFlagB() is negative.
		return ShortStringDecoder.getFlagB() >= 0 ? ((Image) imgRef)
				.getWidth() : 0;
	}

	public static int imageHeight(Object imgRef) {
		// Reads the height only when getDrawFlag() is negative; otherwise 0.
		return IndexProvider.getDrawFlag() < 0 ? ((Image) imgRef)
				.getHeight() : 0;
	}

	public static Graphics imageGraphics(Object imgRef) {
		return StringUtil.getFlagA() > 0 ? ((Image) imgRef).getGraphics()
				: null;
	}

	public static int asInt(Object v) {
		// Returns 0 without converting when modeGuard() is positive.
		return ShortArrayDecoder.modeGuard() > 0 ? 0 : HttpHelper.toInt(v);
	}

	public static short[] getEncodedChars() {
		// Returns null when getFlagA() is not positive; decoders then receive a null table.
		return StringUtil.getFlagA() > 0 ? encodedChars : null;
	}

	public static void setColorOn(Object gfxRef, int color) {
		// Leaves the colour unchanged unless getFlagB() is positive.
		if (ShortStringDecoder.getFlagB() > 0) {
			((Graphics) gfxRef).setColor(color);
		}
	}

	public static void fillRectOn(Object gfxRef, int x, int y, int width,
			int height) {
		// Fills only while getDrawFlag() is zero or negative.
		if (IndexProvider.getDrawFlag() <= 0) {
			((Graphics) gfxRef).fillRect(x, y, width, height);
		}
	}

	public static void drawImageRegion(Object gfxRef, Object imgRef, int xSrc,
			int ySrc, int width, int height, int trans, int xDest, int yDest,
			int anchor) {
		// Copies the region only while modeGuard() is zero or negative.
		if (ShortArrayDecoder.modeGuard() <= 0) {
			((Graphics) gfxRef).drawRegion((Image) imgRef, xSrc, ySrc, width,
					height, trans, xDest, yDest, anchor);
		}
	}

	public static String decodeTextA(Object chars, int key1, int key2, int key3) {
		// Returns null when getCheckState() is positive.
		return ConditionChecker.getCheckState() > 0 ? null : LayoutUtil
				.decodeChars((short[]) chars, key1, key2, key3);
	}

	public static String decodeTextB(Object chars, int key1, int key2, int key3) {
		// Decodes only when getDrawFlag() is negative; otherwise returns null.
		return IndexProvider.getDrawFlag() >= 0 ? null : ShortStringDecoder
				.decodeChars((short[]) chars, key1, key2, key3);
	}
}
