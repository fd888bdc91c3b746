/*
 * Menu screen base that paints through its superclass and has no per-tick work. Attaching or
 * resetting clears the index, makes this screen the main screen, resets shared string state and
 * deactivates the BoundsUtil instance.
 */
package unnamed;

import unnamed.StringUtil;

public class MenuScreen2 extends BaseHandler
{
public static Scroller primary;
public static Scroller secondary;
public MenuScreen2 parent;

@Override
public void paint(ScaledGraphics graphics)
	{
	super.paint(graphics);
	}
public boolean isActive()
	{
	return false;
	}
public void attachTo(MenuScreen2 parent)
	{
	// A null argument leaves any earlier parent in place.
	if ((parent != null))
		{
		this.parent = parent;
		}

	IndexProvider.clearIndex();
	GameScreen4.mainScreen = this;
	StringUtil.reset();
	BoundsUtil.getInstance().active = false;
	}
public void tick(int steps)
	{
	}
public void reset()
	{
	IndexProvider.clearIndex();
	GameScreen4.mainScreen = this;
	StringUtil.reset();
	BoundsUtil.getInstance().active = false;
	}
@Override
public void onHide()
	{
	}

}
