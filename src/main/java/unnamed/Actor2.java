package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Sprite element which draws its slice at an offset position.
 */
public final class Actor2 extends Sprite3
{
	/**
	 * X positions of the 4 indicator frames
	 */
	private static int[] xOffsets = {420, 376, 290, 310};
	/**
	 * Y positions of the 4 indicator frames
	 */
	private static int[] yOffsets = {188, 447, 426, 105};
	
	public static Tile[] frames;

	public static boolean enabled = false;
	
	/**
	 * Creates a new element of type <i>type</i> at the given location
	 * @param type type of this element
	 * @param indexNumber index number of this element
	 * @param x x coordinate
	 * @param y y coordinate
	 * @param path the path of this element
	 */
	public Actor2(final short type, final short indexNumber, final int x, final int y,
			final int[][] path)
	{		
		super(type, indexNumber, x, y, path);
		// Set after the super call, so it replaces any kind the constructor of Sprite3 assigned.
		this.kind = 0;
	}
	
	/**
	 * Draws the indicator frame that belongs to the current value.
	 * @param g graphics to draw to
	 */
	public static void drawIndicator(final ScaledGraphics g)
	{		
		if (!HttpHelper.isVisibleState())
		{
			return;
		}
		
		// The values 58, 56, 54 and 60 select frames 0 to 3, each drawn at the offset pair with
		// the same index. Any other value draws nothing.
		if (BoundsUtil.getKeyFF(LayoutUtil.getKeyGG()) == 58)
		{
			Resources.drawImage(Resources.getFrames()[0], 0,
					getXOffsets()[0], getYOffsets()[0], 0, g);
		}
		else if (BoundsUtil.getKeyFF(LayoutUtil.getKeyGG()) == 56)
		{
			Resources.drawImage(Resources.getFrames()[1], 0,
					getXOffsets()[1], getYOffsets()[1], 0, g);
		}
		else if (BoundsUtil.getKeyFF(LayoutUtil.getKeyGG()) == 54)
		{
			Resources.drawImage(Resources.getFrames()[2], 0,
					getXOffsets()[2], getYOffsets()[2], 0, g);
		}
		else if (BoundsUtil.getKeyFF(LayoutUtil.getKeyGG()) == 60)
		{
			Resources.drawImage(Resources.getFrames()[3], 0,
					getXOffsets()[3], getYOffsets()[3], 0, g);
		}
	}
	
	/**
	 * Sets the position of this element
	 * @param x new x
	 * @param y new y
	 */
	public final void setPosition(final int x, final int y)
	{
		
		this.posX = (short) x;
		this.posY = (short) y;
		
	}
	
	/**
	 * Returns the x positions when the guard allows it.
	 * @return x values array or null
	 */
	public static int[] getXOffsets()
	{
			
		int[] result = null;
		// Gives the array only when getKeyHH() is negative. getYOffsets instead needs getKeyII()
		// to be positive.
		if (!(StringDecoder.getKeyHH() < 0))
		{
			return result;
		}
		
		result = xOffsets;
		return result;
	}

	/**
	 * Returns the y positions when the guard allows it.
	 * @return y values array or null
	 */
	public static int[] getYOffsets()
	{				
		
		int[] result = null;
		if (!(HttpHelper.getKeyII() > 0))
		{
			return result;
		}
		
		result = yOffsets;
		return result;
	}

	/**
	 * Draws the image of this element's slice, if there is one.
	 * @param g the graphics to draw onto
	 */
	@Override
	public final void draw(final ScaledGraphics g)
	{	
		final ImageSlice sl = StringDecoder.getSlice(FlagChecks.getKeyJJ(this));
		if (HttpHelper.getImage(sl) != null)
		{
			// The x position is shifted right by the element's own width.
			StringDecoder.drawSlice(g, 
					HttpHelper.getImage(sl), 
					Resources.getOffsetX(this) + Resources.getWidth(this), 
					FlagChecks.getKeyKK(this) + 
					StringUtil.getOffsetY(this)
					, 0);
		}
	}
}
