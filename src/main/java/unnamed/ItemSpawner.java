/*
 * Manages one group of small moving sprites that fall and drift across the view, re-spawning them
 * when they leave it. The constructor picks a size factor and image for the kind, derives the item
 * count and fills the actor's list with randomised PageLayout records. updateBounds then moves
 * every record each tick and hands strays back to setupItem, while draw paints only those inside
 * the view. The static updateSpawnTimer must be ticked separately: it drives the shared cooldown
 * that, times levelBonus, pushes every kind's items sideways. Most field reads go through static
 * accessors that return the field or a fallback depending on outside gate values.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Spawns item
 * 
 *
 */
public final class ItemSpawner extends Actor2D
{
    /** Spawner kind */
    public byte kind = (byte)0;
    /**
     * Shared by all spawners: cooldown rests at 5, and spawnDelay counts ticks before the cooldown
     * starts easing back toward 5.
     */
    private static int spawnCooldown = 5, spawnDelay;
    public ObjectList script;
    private ImageLoader pattern;
    /**
     * Static multiplier for horizontal drift; levelBonusValue yields it only while
     * HttpHelper.levelCount() is positive, otherwise 0.
     */
    private static int levelBonus = HttpHelper.seedE(2);
    /**
     * Number of list entries the loops visit; setupItem may reset it to the list size.
     */
    private int itemCount = 0;
    /** Is work finished? */
    public boolean finished;
    /**
     * Both in whole seconds from BoundsUtil.nowMillis(); a lifetime of 0 or less disables expiry
     * in updateBounds.
     */
    private int lifetime, startTime;
    /**
     * Table read only through encodedChars() and the two decode helpers, each keyed by three
     * XOR-combined integers.
     */
    private static final short[] encodedChars = 
    {
        (short)616, (short)583, (short)576, (short)580, (short)584,
        (short)605, (short)588, (short)620, (short)591, (short)591,
        (short)588, (short)586, (short)605, (short)521, (short)581,
        (short)576, (short)602, (short)605, (short)1483, (short)1409,
        (short)1410, (short)1416, (short)1409, (short)1413, (short)1410,
        (short)1482, (short)1421, (short)1417, (short)1411, (short)414,
        (short)468, (short)471, (short)450, (short)479, (short)478,
        (short)454, (short)415, (short)472, (short)476, (short)470,
        (short)2763, (short)2689, (short)2690, (short)2700, (short)2699,
        (short)2693, (short)2762, (short)2701, (short)2697, (short)2691
        
    };

    /**
     * Creates item spawner
     * 
     * @param lk Kind; 4 spawns no items, 5 finishes at once
     * @param beg Spread the items over the view at start
     * @param amt Amount, or -1 to -4 for an amount derived from the view size
     * @param tm Lifetime in seconds, 0 for none
     */
    public ItemSpawner(final byte lk, final boolean beg, final int amt, final int tm)
    {
	{
	    // The script list is built from a string decoded out of the shared table before any
	    // kind-specific setup.
	    script = new ObjectList(decodeShortsA(encodedChars(), 0x1ab9e4 ^ indexOrZero(StringUtil.seedA()), 0x1ac15c ^ indexOrZero(HttpHelper.seedB()), 0x1aa9e8 ^ indexOrZero(LayoutUtil.seedValue())));
	}
	lifetime = tm;
	startTime = (int)(BoundsUtil.nowMillis() / 1000);
	kind = lk;
	// Size factor: it divides the view area when the item count is derived, so larger sprites give
	// fewer items.
	int _sz = 1;
	switch (lk)
	{
	    case 0:
		{
		    _sz = 1;
		    break;
		}
	    case 1:
		{
		    _sz = 3;
		    pattern = Resources.loadPattern(decodeSymbolsB(encodedChars(), 0x1ac5fa ^ indexOrZero(BoundsUtil.keyB()), 0x1ab32f ^ indexOrZero(Resources.seedF()), 0x1ac0cb ^ indexOrZero(LayoutUtil.seedB())));
		    break;
		}
		
	    case 2:
		_sz = 2;
		pattern = Resources.loadPattern(decodeShortsA(encodedChars(), 0x1abe7a ^ indexOrZero(FlagChecks.keyA()), 0x1abe6b ^ indexOrZero(HttpHelper.keyB()), 0x1aaeca ^ indexOrZero(StringDecoder.seedC())));
		break;
	    case 3:
		_sz = 1;
		pattern = Resources.loadPattern(decodeSymbolsB(encodedChars(), 0x1aaacb ^ indexOrZero(StringUtil.seedD()), 0x1ab32e ^ indexOrZero(Resources.seedF()), 0x1acb26 ^ indexOrZero(FlagChecks.keyC())));
		break;
	    case 4:
		_sz = 12;
		break;
	    // Kind 5 ends construction here, so it gets no count, no image and no initial items.
	    case 5:
		finished = true;
		return;
	
	}
	if (amt > 0)
	{
	    itemCount = amt;
	}
	else 
            if (amt == -1)
	{
	    // Example: an 800x600 view with size factor 1 gives 480000 / 1600 = 300 items; kind 1
	    // (factor 3) would give 100.
	    itemCount = (StringUtil.width() * StringUtil.height()) / (_sz * 8 * 200);
	}
	else 
            if (amt == -2)
	{
	    // Integer division truncates: 480000 / (3*6*200) for kind 1 is 133, not 133.33.
	    itemCount = (StringUtil.width() * StringUtil.height()) / (_sz * 6 * 200);
	}
	else 
            if (amt == -3)
	{
	    itemCount = (StringUtil.width() * StringUtil.height()) / (_sz * 3 * 200);
	}
	else 
            if (amt == -4)
	{
	    itemCount = (StringUtil.width() * StringUtil.height()) / (_sz * 2 * 200);
	}
	else
	{
	    // Any other non-positive amount, including 0 and values below -4, falls back to 10 items.
	    itemCount = 10;
	}
	// Kind 4 keeps no item records; its count is only used as a probability in updateBounds.
	if (!(lk == 4))
	{
	    for (int i = 0; i < itemCountOf(this); i++)
	    {
		PageLayout e = null;
		if (beg)
		{
		    // Coordinates are stored times ten; x spans from centre minus margin over twice the
		    // view width, y from twice the view height above the centre down to it.
		    e = new PageLayout((FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() + Resources.nextInt(StringUtil.width() << 1)) * 10,
                        (StringDecoder.offsetY(BoundsUtil.center()) - (StringUtil.height() << 1) + Resources.nextInt(StringUtil.height() << 1)) * 10);
		}
		else
		{
		    e = new PageLayout();
		    // Without the initial spread, setupItem places the item in the usual spawn band above
		    // the view.
		    setupItemIfAllowed(this, e);
		}
		if (lk == 2 || StringUtil.kindOf(this) == 3)
		{
		    e.spacing = Resources.nextInt(3);
		}
		else
		{
		    e.spacing = Resources.nextInt(4);
		}
		if (lk == 5)
		{
		    e.cellHeight = FlagChecks.randomRange(2, 8);
		    e.marginX = FlagChecks.randomRange(2, 12);
		}
		// Gives 16, 20 or 24.
		e.cellWidth = (Resources.nextInt(3) << 2) + 16;
		e.rows = FlagChecks.randomRange(-1, 1);
		// Starts each item at a random animation frame below the frame count, so the group does
		// not animate in step.
		e.offset = Resources.nextInt((Keys.frameCount(e)));
		e.pageIndex = Resources.nextInt(2);
		if (lk == 2)
		{
		    // Weight ranges match draw: kind 1 picks sprite rows 0 to 3 and kind 3 cycles 0 to 19.
		    e.weight = (byte)Resources.nextInt(6);
		}
		else 
                if (lk == 1)
		{
		    e.weight = (byte)Resources.nextInt(4);
		}
		else
		{
		    e.weight = (byte)Resources.nextInt(20);
		}
		// Items are read back by index, up to itemCount, in updateBounds and draw.
		FlagChecks.addToList(FlagChecks.listOf(this), e);
	    }
	}
    }

    /**
     * Returns the table only while StringUtil.ready() is not negative, otherwise null.
     */
    public static short[] encodedChars()
    {
	short[] data = null;
	if (StringUtil.ready() >= 0)
	{
	    data = encodedChars;
	}
	return data;
    }

    /**
     * Falls back to 0 instead of the field when StringDecoder.lowerGuard() is zero or more.
     */
    public static int startTimeOf(final Object o)
    {
	return (StringDecoder.lowerGuard() >= 0) ? 0 : ((ItemSpawner)o).startTime;
    }

    public static int spawnDelayValue()
    {
	return (Keys.gate() > 0) ? 0 : spawnDelay;
    }

    public static int lifetimeOf(final Object o)
    {
	return (StringDecoder.lowerGuard() >= 0) ? 0 : ((ItemSpawner)o).lifetime;
    }

    /**
     * Yields 0 while Keys.gate() is zero or more; the result is XOR-ed into decode keys.
     */
    public static int indexOrZero(final Object o)
    {
	return (Keys.gate() >= 0) ? 0 : HttpHelper.indexOf(o);
    }

    /**
     * Both decode helpers return null unless StringUtil.ready() is positive.
     */
    public static String decodeShortsA(final Object o, final int a1, final int a2, final int a3)
    {
        return (StringUtil.ready() <= 0) ? null : StringUtil.decodeChars((short[])o, a1, a2, a3);
    }

    public static void setupItemIfAllowed(final Object o, final Object o2)
    {
        if (BoundsUtil.gateValue() < 0)
            ((ItemSpawner)o).setupItem((PageLayout)o2);
    }

    public static String decodeSymbolsB(final Object o, final int a1, final int a2, final int a3)
    {
        return (StringUtil.ready() <= 0) ? null : LayoutUtil.decodeSymbols((short[])o, a1, a2, a3);
    }

    public static int levelBonusValue()
    {
	return (HttpHelper.levelCount() > 0) ? levelBonus : 0;
    }

    public static int itemCountOf(final Object o)
    {
	return (FlagChecks.positiveFlag() > 0) ? ((ItemSpawner)o).itemCount : 0;
    }

    public static ImageLoader patternOf(final Object o)
    {
	return (StringDecoder.lowerGuard() <= 0) ? ((ItemSpawner)o).pattern : null;
    }

    public static int spawnCooldownValue()
    {
	return (StringDecoder.lowerGuard() <= 0) ? spawnCooldown : 0;
    }

    /**
     * Updates the shared cooldown and delay
     */
    public static void updateSpawnTimer()
    {
	int roll = 1;
	// On one tick in six, a 1-in-15 roll may start a new cooldown burst.
	if (Keys.tickCount() % 6 == 3)
	{
	    roll = Resources.nextInt(15);
	}
	// A burst only starts from rest: cooldown becomes 5 to 24 and delay 50 to 149 ticks.
	if (roll == 0 && spawnCooldownValue() == 5)
	{
	    spawnCooldown = Resources.nextInt(20) + 5;
	    spawnDelay = Resources.nextInt(100) + 50;
	}
	if (spawnDelayValue() > 0)
	{
	    // The delay drops by one per call until zero.
	    spawnDelay = spawnDelayValue() - 1;
	}
	// After the delay, cooldown steps down one on one tick in four and stops at 5, its rest value.
	if (spawnDelayValue() == 0 && spawnCooldownValue() > 5 && Keys.tickCount() % 4 == 2)
	{
	    spawnCooldown = spawnCooldownValue() - 1;
	}
    }

    private void setupItem(final PageLayout e0)
    {
	// When done, the item goes to BoundsUtil.addItem and itemCount follows the list size, so the
	// loops in updateBounds and draw visit fewer entries.
	if (HttpHelper.isDone(this))
	{
	    // delete item
	    BoundsUtil.addItem(FlagChecks.listOf(this), e0);
	    itemCount = LayoutUtil.size(FlagChecks.listOf(this));
	    if (LayoutUtil.size(FlagChecks.listOf(this)) == 0)
	    {
	    }
	}
	else
	{
	    if (StringUtil.kindOf(this) == 5)
	    {
		// Kind 5 respawns in a band from spawnRange above the centre over half the view height.
		e0.y = (StringDecoder.offsetY(BoundsUtil.center()) - HttpHelper.spawnRange() + Resources.nextInt(StringUtil.height() / 2)) * 10;
		if (levelBonusValue() > 0)
		{
		    // The side of the view x starts from depends on whether levelBonusValue is positive:
		    // left of the margin when it is, right of it otherwise.
		    e0.x = (FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() + Resources.nextInt(StringUtil.width())) * 10;
		}
		else
		{
		    e0.x = (FlagChecks.getX(BoundsUtil.center()) + StringDecoder.margin() + Resources.nextInt((StringUtil.width()))) * 10;
		}
		e0.pageIndex = Resources.nextInt(2);
		e0.cellHeight = FlagChecks.randomRange(2, 8);
		e0.marginX = FlagChecks.randomRange(2, 12);
	
	    }
	    else
	    {
		// Other kinds respawn over twice the view height, starting spawnRange above the centre.
		e0.y = (StringDecoder.offsetY(BoundsUtil.center()) - HttpHelper.spawnRange() + Resources.nextInt(StringUtil.height()
                    << 1)) * 10;
		e0.x = (FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() + Resources.nextInt(StringUtil.width() << 1)) * 10;
	    
	    }
	    // Spacing uses the same ranges the constructor chose by kind; kind 0 uses randomRange(1,
	    // 5).
	    if (StringUtil.kindOf(this) == 2 || StringUtil.kindOf(this) == 3)
	    {
		e0.spacing = Resources.nextInt(3);
	    }
	    else if (StringUtil.kindOf(this) == 0)
	    {
		e0.spacing = FlagChecks.randomRange(1, 5);
	    }
	    else
	    {
		e0.spacing = Resources.nextInt(4);
	    }
	
	}
    }

    @Override
    public final void updateBounds()
    {
	if (lifetimeOf(this) > 0)
	{
	    // Example: started at second 1000 with lifetime 30, second 1031 gives 31 > 30, so finished
	    // is set, though movement still runs below.
	    long _l = BoundsUtil.nowMillis() / 1000 - startTimeOf(this);
	    if (_l > lifetimeOf(this))
	    {
		finished = true;
	    }
	}
	switch (StringUtil.kindOf(this))
	{
	    case 0:
		for (int i = 0; i < itemCountOf(this); i++)
		{
		    PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
		    // Faster fall for higher levels: level 0 adds 9 + 15 = 24 (2.4 pixels), level 3 adds 0
		    // + 60 = 60.
		    e.y = StringDecoder.getY(e) + (3 - HttpHelper.levelOf(e)) * 3 + (HttpHelper.levelOf(e) + 1) * 15;
		    e.columns = FlagChecks.getDepth(e) + 1;
		    // Base sideways step is (4 - level) * 2, plus cooldown times bonus shared by every
		    // spawner.
		    e.x = HttpHelper.posX(e) + (((3 - HttpHelper.levelOf(e)) + 1) << 1) + (spawnCooldownValue() * levelBonusValue());
		    // Out of view means above the top margin, below the bottom extended by spawnRange less
		    // (4 - level) * 50, or outside the side margins; level 0 items get a bottom limit 200
		    // shorter than level 4.
		    if (StringDecoder.getY(e) / 10 < StringDecoder.offsetY(BoundsUtil.center()) - StringDecoder.margin() || StringDecoder.getY(e) / 10 > StringDecoder.offsetY(BoundsUtil.center()) + (StringUtil.height() +
                    HttpHelper.spawnRange() - ((4 - HttpHelper.levelOf(e)) * 50))
                                  ||
                                  HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() || HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() + StringDecoder.margin())
		    {
			setupItemIfAllowed(this, e);
		    }
		}
		break;
	    case 1:
		for (int i = 0; i < itemCountOf(this); i++)
		{
		    PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
		    e.y = StringDecoder.getY(e) + 15;
		    e.x = HttpHelper.posX(e) + (Resources.speedOf(e) * 10) + (spawnCooldownValue() * levelBonusValue());
		    // The animation frame advances each tick and wraps to 0 when it reaches the frame
		    // count.
		    e.offset = Resources.frameOf(e) + 1;
		    if (Resources.frameOf(e) >= (Keys.frameCount(e)))
		    {
			e.offset = 0;
		    }
		    if (StringDecoder.getY(e) / 10 < StringDecoder.offsetY(BoundsUtil.center()) - StringDecoder.margin() || StringDecoder.getY(e) / 10 > StringDecoder.offsetY(BoundsUtil.center()) + (StringUtil.height() +
                    HttpHelper.spawnRange() - ((4 - HttpHelper.levelOf(e)) * 50))
                                  ||
                                  HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() || HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() + StringDecoder.margin())
		    {
			setupItemIfAllowed(this, e);
		    }
		
		}
		break;
	    case 2:
		for (int i = 0; i < itemCountOf(this); i++)
		{
		    PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
		
		    // Level 0 falls 12 units per tick (1.2 pixels).
		    e.y = StringDecoder.getY(e) + ((HttpHelper.levelOf(e)) + 4) * 3;
		    e.x = HttpHelper.posX(e) + (((HttpHelper.levelOf(e)) + 1) << 1) + (spawnCooldownValue() * levelBonusValue());
		    // Strays respawn only on a 1-in-40 roll, so they linger beyond the view for a while.
		    if ((StringDecoder.getY(e) / 10 < StringDecoder.offsetY(BoundsUtil.center()) - StringDecoder.margin() || StringDecoder.getY(e) / 10 > StringDecoder.offsetY(BoundsUtil.center()) + (StringUtil.height() +
                    HttpHelper.spawnRange() - ((4 - HttpHelper.levelOf(e)) * 50))
                                    ||
                                    HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() || HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() + StringDecoder.margin()) &&
                        (Resources.nextInt(40) == 0))
		    {
			setupItemIfAllowed(this, e);
		    }
		
		}
		break;
	    case 3:
		for (int i = 0; i < itemCountOf(this); i++)
		{
		    PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
		    // Level 0 falls 10 units, level 2 falls 20.
		    e.y = StringDecoder.getY(e) + (HttpHelper.levelOf(e) + 2) * 5;
		    e.x = HttpHelper.posX(e) + (((HttpHelper.levelOf(e)) + 1) << 1) + (spawnCooldownValue() * levelBonusValue());
		    if (StringDecoder.getY(e) / 10 < StringDecoder.offsetY(BoundsUtil.center()) - StringDecoder.margin() || StringDecoder.getY(e) / 10 > StringDecoder.offsetY(BoundsUtil.center()) + (StringUtil.height() +
                    HttpHelper.spawnRange() - ((4 - HttpHelper.levelOf(e)) * 50))
                                  ||
                                  HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() || HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() + StringDecoder.margin())
		    {
			setupItemIfAllowed(this, e);
		    }
		    
		}
		break;
	    case 4:
		// Each tick sends command 86 with chance itemCount in 250, with a random byte argument
		// from randomRange(1, 3).
		if (Resources.nextInt(250) < itemCountOf(this))
		{
		    LayoutUtil.sendCommand(86, 0, 0, 0, (short)0,
                        (byte)FlagChecks.randomRange(1, 3));
		}
		break;
	    case 5:
		// Loops on the live list size rather than itemCount, because strays are handed to
		// BoundsUtil.addItem inside the loop.
		for (int i = 0; i < LayoutUtil.size(FlagChecks.listOf(this)); i++)
		{
		    PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
		    e.y = StringDecoder.getY(e) + HttpHelper.spreadOf(e);
		    e.x = HttpHelper.posX(e) + (Resources.tickOf(e) * levelBonusValue());
		    if (!(StringDecoder.getY(e) / 10 < StringDecoder.offsetY(BoundsUtil.center()) - StringDecoder.margin() || StringDecoder.getY(e) / 10 > StringDecoder.offsetY(BoundsUtil.center()) + (StringUtil.height() +
                    HttpHelper.spawnRange())
                                  ||
                                  HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) - StringDecoder.margin() || HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() + StringDecoder.margin()))
		    {
			continue;
		    }
		    BoundsUtil.addItem(FlagChecks.listOf(this), e);
		    // The index steps back so the same slot is checked again after the list changes.
		    i--;
		}
		// Once the lifetime has passed or the spawner is done, no new items are added.
		if ((lifetimeOf(this) > 0) && ((BoundsUtil.nowMillis() / 1000) - startTimeOf(this) > lifetimeOf(this)) || HttpHelper.isDone(this))
		{
		    break;
		}
		if (Resources.nextInt(100 + 250) < 0)
		{
		    PageLayout e = new PageLayout();
		    setupItemIfAllowed(this, e);
		    e.spacing = Resources.nextInt(4);
		    e.cellWidth = (Resources.nextInt(3) << 2) + 16;
		    e.rows = FlagChecks.randomRange(-1, 1);
		    e.offset = Resources.nextInt((Keys.frameCount(e)));
		    e.pageIndex = Resources.nextInt(2);
		    e.weight = (byte)Resources.nextInt(20);
		    e.cellHeight = FlagChecks.randomRange(2, 8);
		    e.marginX = FlagChecks.randomRange(2, 12);
		    FlagChecks.addToList(FlagChecks.listOf(this), e);
		}
	}
    }

    @Override
    public final void draw(final ScaledGraphics g)
    {
	Resources.prepare(g);
	// Shifting the origin by the negative view centre lets world coordinates, divided by ten, be
	// drawn directly.
	LayoutUtil.translateOrigin(g, -FlagChecks.getX(BoundsUtil.center()), -StringDecoder.offsetY(BoundsUtil.center()));
	switch (StringUtil.kindOf(this))
	{
	    case 0:
		HttpHelper.fillColor(g, 0xFFDDDDDD);
		for (int i = 0; i < itemCountOf(this); i++)
		{
		    PageLayout e = (PageLayout)StringUtil.itemAt(FlagChecks.listOf(this), i);
		    // Visible means strictly inside the horizontal span and below the top edge; there is
		    // no bottom test.
		    if (HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) && HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() && StringDecoder.getY(e) / 10 >
                StringDecoder.offsetY(BoundsUtil.center()))
		    {
			StringDecoder.drawIcon(g, HttpHelper.posX(e) / 10, StringDecoder.getY(e) / 10, 1, (HttpHelper.levelOf(e) + 2));
		    }
		}
		break;
	    case 1:
		if (patternOf(this) != null)
		{
		    for (int i = 0; i < itemCountOf(this); i++)
		    {
			PageLayout e = (PageLayout)StringUtil.itemAt(FlagChecks.listOf(this), i);
			if (HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) && HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() && StringDecoder.getY(e) / 10 >
                    StringDecoder.offsetY(BoundsUtil.center()))
			{
			
			    // Each drawn item has a 1-in-6 chance per frame to pick a new sprite row from 0 to
			    // 3.
			    if (Resources.nextInt(6) == 0)
			    {
				e.weight = (byte)Resources.nextInt(4);
			    }
			    // Rows are 16x10 pixels, taken at a y of weight times 10 in the image.
			    StringUtil.drawSprite(g, patternOf(this), 0, HttpHelper.weightOf(e) * 10, 16, 10, 0, HttpHelper.posX(e) / 10, StringDecoder.getY(e) / 10, 3);
			}
		    }
		}
		break;
	    case 2:
		if (patternOf(this) != null)
		{
		    for (int i = 0; i < itemCountOf(this); i++)
		    {
			PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
			if (HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) && HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() && StringDecoder.getY(e) / 10 >
                    StringDecoder.offsetY(BoundsUtil.center()))
			{
			    // The 7x7 cell is taken at a y of weight times 7.
			    StringUtil.drawSprite(g, patternOf(this), 0, HttpHelper.weightOf(e) * 7, 7, 7, 0, HttpHelper.posX(e) / 10, StringDecoder.getY(e) / 10, 3);
			}
		    }
		}
		break;
	    case 3:
		if (patternOf(this) != null)
		{
		    for (int i = 0; i < itemCountOf(this); i++)
		    {
			PageLayout e = (PageLayout)(StringUtil.itemAt(FlagChecks.listOf(this), i));
			if (HttpHelper.posX(e) / 10 > FlagChecks.getX(BoundsUtil.center()) && HttpHelper.posX(e) / 10 < FlagChecks.getX(BoundsUtil.center()) + StringUtil.width() && StringDecoder.getY(e) / 10 >
                    StringDecoder.offsetY(BoundsUtil.center()))
			{
			    // Level 0 uses frame 3 and level 1 frame 2; level 2 or more gives a frame below 2,
			    // so weight / 10, which is 0 or 1, selects it instead.
			    int frm = (2 - HttpHelper.levelOf(e)) + 1;
			    if (frm < 2) frm = HttpHelper.weightOf(e) / 10;
			    StringUtil.drawSprite(g, patternOf(this), 0, frm * 10, 10, 10, 0, HttpHelper.posX(e) / 10, StringDecoder.getY(e) / 10, 3);
			    // Weight counts draw calls and wraps from 20 to 0, switching the frame every ten
			    // draws.
			    e.weight = (byte)(HttpHelper.weightOf(e) + 1);
			    if (HttpHelper.weightOf(e) >= 20) e.weight = 0;
			}
		    }
		}
		break;
	}
    }

    /**
     * Stops spawner
     */
    public final void finish()
    {
	// Only sets the flag.
	finished = true;
    }
}
