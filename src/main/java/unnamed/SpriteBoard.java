/*
 * Shows an on-screen map board that animates its size, drawing the map image with markers, cells,
 * the player, items and a target marker on top. reset must run first: it sets the start size from
 * the sprite, the maximum size (clamped to the screen), the step sizes, the scale and the image,
 * and puts the state at -1. Each onHide call then moves the size one step: it grows under state -1
 * or 0, shrinks under state 1, and closes the board under state 2. onPointerDown with -1 asks for
 * the shrink or an immediate close. The static accessors return each field only when their
 * guardValue check holds.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * A board drawn over the screen that grows to its maximum size when shown
 * and shrinks back before it closes. It shows the map image together with
 * markers, cells, the player, items and the current target.
 */
public final class SpriteBoard extends MenuScreen2 {
    /**
     * The state in which the board neither grows nor shrinks.
     */
    private static final byte IDLE = 0;
    /**
     * Our current { x, y } dimensions
     */
    private int x, y;
    /**
     * Our max { x, y } dimensions
     */
    private int maxX, maxY;
    /**
     * The amount of pixel each iteration.
     */
    private int stepX, stepY;
    /**
     * Pixels drawn per map cell.
     */
    private int scale;
    /**
     * Assigns a new board to GameScreen4.currentAlert when Resources reports none, then returns
     * whatever Resources reports.
     */
    public static SpriteBoard getInstance(){
    	if(Resources.getSpriteBoard()==null){
    		GameScreen4.currentAlert = new SpriteBoard();
    	}
    	return Resources.getSpriteBoard();
    }
    /**
     * Only used to clamp the target marker to the board's visible range in paint.
     */
    private Scroller scroller = new Scroller();
    /**
     * The reference to our animation.
     */
    private UiWidget animation;
    private ImageLoader image;
    /**
     * The current state we are in.
     */
    private byte state = (byte) -1;
    /**
     * Cleared in reset when the board already starts at its maximum size.
     */
    private boolean settled = true;

    /**
     * Paints this board.
     *
     * @param g
     */
    @Override
    public final void paint(ScaledGraphics g) {
    	StringUtil.pushState(LayoutUtil.getBoard(this), g);
        // When the screen bounds overlap the player's kind, paint starts a fresh pass and fills
        // the whole screen background before drawing the board.
        if (IndexProvider.overlaps(BoundsUtil.getScreenBounds(), BoundsUtil.getKindOf(LayoutUtil.getPlayerIndex()))) {
        	Resources.beginPaint(g);
        	LayoutUtil.fillBackground(g, 0, 0, StringUtil.getScreenWidth(), StringUtil.getScreenHeight());
        }
        if(ShortArrayDecoder.isMenuPressed()){
        	// With the menu pressed, the board sits at the top-right corner. Otherwise it sits 3
        	// px from the right edge and 23 px above the bottom. For a 240x320 screen with x=50,
        	// y=40 and scale 2, the frame goes to (137, 217).
        	LayoutUtil.drawFrame(g, StringUtil.getScreenWidth() - getX(this)*getScale(this), 0);
        } else {
        	LayoutUtil.drawFrame(g, StringUtil.getScreenWidth() - getX(this)*getScale(this) - 3 , StringUtil.getScreenHeight() - 23 - getY(this)*getScale(this));
        }
        // draw an outline
        HttpHelper.setColor(g, 0xFF742812);
        // Three nested round rects, each one pixel smaller on every side, draw a 3 px outline. The
        // fill that follows uses the last color set.
        IndexProvider.fillRoundRect(g, -3, -3, getX(this)*getScale(this) + 6, getY(this)*getScale(this) + 6);
        HttpHelper.setColor(g, 0xFFF8D36C);
        IndexProvider.fillRoundRect(g, -2, -2, getX(this)*getScale(this) + 4, getY(this)*getScale(this) + 4);
        HttpHelper.setColor(g, 0xFF481810);
        IndexProvider.fillRoundRect(g, -1, -1, getX(this)*getScale(this) + 2, getY(this)*getScale(this) + 2);

        HttpHelper.fillRect(g, 0, 0, getX(this)*getScale(this), getY(this)*getScale(this));

        // draw the image
        if (getImage(this) != null) {
            IndexProvider.drawImage2(g, getImage(this), 0, 0, 0);
        }
        // Markers are drawn only in mode 2, and only those of type 1, using tile 11.
        if(ShortArrayDecoder.getMode() == 2){
	        for (int i = 0; i < LayoutUtil.size(IndexProvider.getMarkers()); i++) {
		   		MapMarker n1 = (MapMarker)StringUtil.getElement(IndexProvider.getMarkers(), i);
		    	if (ShortArrayDecoder.getType(n1) == 1){
		    		// Pixel positions become board positions by integer-dividing by the tile size
		    		// before scaling, so each marker snaps to its cell. For example, 100 / 16 = 6,
		    		// then 6 * 3 = 18.
		    		StringUtil.drawTileAt(HttpHelper.getTiles(), 11, (KeyProvider.getCellX(n1) / StringUtil.getTileSize()) * getScale(this), ((LayoutUtil.getCellY(n1)) / StringUtil.getTileSize())* getScale(this), 0, 3, g);
		    	}
	        }
        }
        for (int i = 0; i < LayoutUtil.size(IndexProvider.getCells()); i++) {
        	Cell3 cf1 = (Cell3) StringUtil.getElement(IndexProvider.getCells(), i);
        	// A cell's tile index is its type plus 4.
        	StringUtil.drawTileAt(HttpHelper.getTiles(), ShortArrayDecoder.getCellType(cf1) + 4, (StringUtil.getPosX(cf1) / StringUtil.getTileSize())* getScale(this), ((ShortArrayDecoder.getPosY(cf1)) / StringUtil.getTileSize())* getScale(this), 0, 3, g);
        }
        Tile c = HttpHelper.getTiles();
        int i;
        // Pose 4 swaps the player's shape for tile 9.
        if(KeyProvider.getPose(HttpHelper.getPlayer()) == 4){
        	i = 9;
        } else {
        	i = KeyProvider.getShape(HttpHelper.getPlayer());
        }
StringUtil.drawTileAt(c, i, KeyProvider.getCellX(HttpHelper.getPlayer()) / StringUtil.getTileSize()* getScale(this), (LayoutUtil.getCellY(HttpHelper.getPlayer())) / StringUtil.getTileSize()* getScale(this), 0, 3, g);
HttpHelper.setColor(g, 0xFF0000FF);
if(IndexProvider.getItemHolder() != null){
			for (int i2 = 0; i2 < LayoutUtil.size(StringUtil.length(IndexProvider.getItemHolder())); i2++) {
				ItemDef k = (ItemDef)StringUtil.getElement(StringUtil.length(IndexProvider.getItemHolder()), i2);
		    	// An item is drawn, as tile 10, only when its key masked with the player's color
		    	// index is nonzero and its status equals the player's kind.
		    	if (KeyProvider.getMask(StringUtil.getKey(k), Resources.getColorIndex(HttpHelper.getPlayer())) != 0 && LayoutUtil.getStatus(k) == BoundsUtil.getKindOf(LayoutUtil.getPlayerIndex())){
            		StringUtil.drawTileAt(HttpHelper.getTiles(), 10, ((LayoutUtil.getLeftOf(k))/ StringUtil.getTileSize())* getScale(this), (KeyProvider.getCellY(k) / StringUtil.getTileSize())* getScale(this), 0, 3, g);
            	}
            }
}

if(StringUtil.getTarget() != null){
	// The target marker appears only when the target's team equals the player's kind.
	if(HttpHelper.getTeam(StringUtil.getTarget()) == BoundsUtil.getKindOf(LayoutUtil.getPlayerIndex())){
	int i2 = HttpHelper.getPixelX(StringUtil.getTarget());
	int i3 = IndexProvider.getPixelY(StringUtil.getTarget());
	// keep the target marker inside the board
	int i4 = i2;
	// Keeps x at least 3 px inside the left end of the range that starts at the scroller's
	// getCenterY value.
	if(i2 < KeyProvider.getCenterY( getScroller(this)) + 3){
		i4 = (KeyProvider.getCenterY( getScroller(this)) + 3);
	}
int i5;
	// Keeps x at most 3 px inside the right end of that range, which is x*scale wide. With origin
	// 10 and width 150, the marker x stays within 13..157.
	if(i4 > KeyProvider.getCenterY( getScroller(this)) + (getX(this) * getScale(this)) - 3){
		i5 = (KeyProvider.getCenterY( getScroller(this)) + (getX(this) * getScale(this)) - 3);
	} else {
		i5 = i4;
	}
int i6;
	// y is clamped the same way against getScrollY and the board height y*scale.
	if(i3 < IndexProvider.getScrollY( getScroller(this)) + 3){
		i6 = (IndexProvider.getScrollY( getScroller(this)) + 3);
	} else {
		i6 = i3;
	}
	if(i6 > IndexProvider.getScrollY( getScroller(this)) + (getY(this) * getScale(this)) - 3){
		i6 = (IndexProvider.getScrollY( getScroller(this)) + (getY(this) * getScale(this)) - 3);
	}
// The frame index advances every two ticks and wraps at the marker frame count.
StringUtil.drawTileAt(StringUtil.getMarkerTiles(), (ShortArrayDecoder.getTick() / 2) % (ShortArrayDecoder.getFrameCount(StringUtil.getMarkerTiles())), i5, i6, 0, 3, g);
	}
}
// A second pass draws the panel, if the screen bounds overlap, and then the overlay above the
// board.
Resources.beginPaint(g);
if(IndexProvider.overlaps(BoundsUtil.getScreenBounds(), BoundsUtil.getKindOf(LayoutUtil.getPlayerIndex()))){
  IndexProvider.drawPanel(BoundsUtil.getScreenBounds(), g, 10, 40, 20, 20);
}
	Resources.drawOverlay(BoundsUtil.getScreenBounds(), g, StringUtil.getScreenWidth(), 0);
    }

    /**
     * Sets up sizes, scale and image when the board is shown.
     */
    @Override
    public final void reset() {
        this.settled = true;
        this.parent = ShortArrayDecoder.getMainScreen();
        this.animation = new UiWidget(ShortArrayDecoder.getAnimationData(), -1, this);
       // The board starts at the sprite's size and grows from there.
       this.x = LayoutUtil.getMaxWidth(IndexProvider.getSprite());
       this.y = StringUtil.getImageHeight(IndexProvider.getSprite());
       this.maxX = Resources.getBoardWidth(LayoutUtil.getPlayerIndex());
       this.maxY = IndexProvider.getBoardHeight(LayoutUtil.getPlayerIndex());
       // Clamps the maximum to the screen less the margin. For example, a width of 300 on a 240 px
       // screen with a margin of 20 becomes 220.
       if(getMaxX(this) > StringUtil.getScreenWidth() - IndexProvider.getMargin()){
    	   maxX = StringUtil.getScreenWidth() - IndexProvider.getMargin();
       }
       if(getMaxY(this) > StringUtil.getScreenHeight() - IndexProvider.getMargin()){
    	   maxY = StringUtil.getScreenHeight() - IndexProvider.getMargin();
       }
       // the amount of pixels the board grows by each step
        this.stepX = Math.max(1, (getMaxX(this) - getX(this)) / 5);
        // Each step is a fifth of the gap, at least 1. For x=40 and maxX=200 the step is 32, so
        // growing reaches 200 in five calls, and shrinking by 64 takes three calls: 136, 72, then
        // 8 clamped to 40. If the maximum is below the start size, the step is 1 and no growth
        // happens.
        this.stepY = Math.max(1, (getMaxY(this) - getY(this)) / 5);
        // With the menu pressed, a map image is built at scale 3. Otherwise the default scale and
        // image are used.
        if(ShortArrayDecoder.isMenuPressed()){
        	this.scale = 3;
        	this.image = HttpHelper.createMapImage(getScale(this));
        } else {
        	this.scale = IndexProvider.getDefaultScale();
        	this.image = ShortArrayDecoder.getDefaultImage();
        }
        // Any state other than 1 and 2 runs the grow branch of onHide.
        this.state = (byte) -1;
        super.reset();
        // the board already starts at its maximum size
        if (getX(this) == getMaxX(this) && getY(this) == getMaxY(this)) {
            // A board that starts at full size skips the shrink animation: onPointerDown then
            // closes it directly.
            this.settled = false;
        }
    }

    @Override
    public final void onPointerDown(int x, int y) {
        // Only the first argument is examined, and only the value -1 is acted on.
        switch (x) {
            case -1:
                // An unsettled board goes straight to state 2 and closes on the next onHide.
                if (!isSettled(this)) {
                    this.state = 2;
                    break;
                }
                // start shrinking
                if (getState(this) == IDLE) {
                    // Shrinking starts only from IDLE, so a press during growth is ignored.
                    this.state = 1;
                }
                break;
        }
    }

    
    /**
     * Steps the grow and shrink animation and closes the board when it is done.
     */
    @Override
    public final void onHide() {
        // determine the current state we are in
    	if (getState(this) == 2) {
            // Drops the image before asking for the board to close.
            this.image = null;
            ShortArrayDecoder.closeBoard(LayoutUtil.getBoard(this));
    	} else if (getState(this) == 1) {
            // decrease the size
            if (getX(this) > LayoutUtil.getMaxWidth(IndexProvider.getSprite())) {
                // Shrinking moves twice the grow step per call.
                this.x = getX(this) - (getStepX(this) << 1); // same as x -= 2 * stepX;
                if (getX(this) <= LayoutUtil.getMaxWidth(IndexProvider.getSprite())) {
                    this.x = LayoutUtil.getMaxWidth(IndexProvider.getSprite());
                    // Whichever axis reaches the sprite size first sets state 2, so the next call
                    // closes the board even if the other axis is still larger.
                    this.state = 2;
                }
            }
            // decrease the size
            if (getY(this) > StringUtil.getImageHeight(IndexProvider.getSprite())) {
                this.y = getY(this) - (getStepY(this) << 1); // same as y -= 2 * stepY;
                if (getY(this) <= StringUtil.getImageHeight(IndexProvider.getSprite())) {
                    this.y = StringUtil.getImageHeight(IndexProvider.getSprite());
                    this.state = 2;
                }
            }
        } else {
            // grow towards the maximum size
            if (getX(this) < getMaxX(this)) {
                // State 0 still lands in this branch. An axis that has not reached its maximum
                // keeps growing after the other axis set IDLE.
                this.x = getX(this) + getStepX(this);
                if (getX(this) >= getMaxX(this)) {
                    this.x = getMaxX(this);
                    this.state = 0;
                }
            }
            // grow towards the maximum size
            if (getY(this) < getMaxY(this)) {
                this.y = getY(this) + getStepY(this);
                if (getY(this) >= getMaxY(this)) {
                    this.y = getMaxY(this);
                    this.state = 0;
                }
            }
        }

        // Runs after the size change, whatever the state.
        IndexProvider.updateBoard(LayoutUtil.getBoard(this));
        // Only the first pressed flag counts: it removes the animation widget and selects that
        // index, then the loop stops.
        for (int i = 0; i < LayoutUtil.getPressedFlags().length; i++) {
            if (LayoutUtil.getPressedFlags()[i]) {
            	Resources.removeWidget(getAnimation(this));
            	KeyProvider.selectIndex(i);
                break;
            }
        }
    }
    /**
     * Returns the field only when IndexProvider.guardValue() is negative, otherwise null. The
     * accessors below follow the same pattern, each with its own guard and a default of null, 0 or
     * false.
     */
    public static Scroller getScroller(Object scope) {
    	if (IndexProvider.guardValue() < 0) {
    		return ((SpriteBoard)scope).scroller;
    	}
    	return null;
	}
	/**
	 * Needs HttpHelper.guardValue() above zero.
	 */
	public static UiWidget getAnimation(Object scope) {
    	if (HttpHelper.guardValue() > 0) {
    		return ((SpriteBoard)scope).animation;
    	}
    	return null;
	}
    public static int getScale(Object scope) {
    	if (HttpHelper.guardValue() > 0) {
    		return ((SpriteBoard)scope).scale;
    	}
    	return 0;
	}
    public static ImageLoader getImage(Object scope) {
    	if (StringUtil.guardValue() > 0) {
    		return ((SpriteBoard)scope).image;
    	}
    	return null;
	}
    /**
     * Needs StringUtil.guardValue() at least zero, otherwise it reports false.
     */
    public static boolean isSettled(Object scope) {
    	if (StringUtil.guardValue() >= 0) {
    		return ((SpriteBoard)scope).settled;
    	}
    	return false;
	}
    /**
     * Needs StringUtil.guardValue() at least zero, otherwise it reports 0, which equals IDLE.
     */
    public static byte getState(Object scope) {
    	if (StringUtil.guardValue() >= 0) {
    		return ((SpriteBoard)scope).state;
    	}
    	return 0;
	}
	public static int getX(Object scope) {
    	if (StringUtil.guardValue() > 0) {
    		return ((SpriteBoard)scope).x;
    	}
    	return 0;
	}
	 /**
	  * Unlike getX, this one needs IndexProvider.guardValue() at most zero.
	  */
	 public static int getY(Object scope) {
	    	if (IndexProvider.guardValue() <= 0) {
	    		return ((SpriteBoard)scope).y;
	    	}
	    	return 0;
		}
	 public static int getMaxX(Object scope) {
	    	if (StringUtil.guardValue() > 0) {
	    		return ((SpriteBoard)scope).maxX;
	    	}
	    	return 0;
		}
	 /**
	  * Needs ConditionChecker.guardValue() below zero.
	  */
	 public static int getMaxY(Object scope) {
	    	if (ConditionChecker.guardValue() < 0) {
	    		return ((SpriteBoard)scope).maxY;
	    	}
	    	return 0;
		}
	 public static int getStepX(Object scope) {
	    	if (HttpHelper.guardValue() > 0) {
	    		return ((SpriteBoard)scope).stepX;
	    	}
	    	return 0;
		}
	 /**
	  * Needs ShortArrayDecoder.guardValue() below zero.
	  */
	 public static int getStepY(Object scope) {
	    	if (ShortArrayDecoder.guardValue() < 0) {
	    		return ((SpriteBoard)scope).stepY;
	    	}
	    	return 0;
		}
	    @Override
	    public final void handleSoftKeys() {
	            // While an animation runs, soft keys remove the animation widget.
	            if (LayoutUtil.isAnimating()) {
	                Resources.removeWidget(getAnimation(this));
	            }
	        }
	    

}
