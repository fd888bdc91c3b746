/*
 * Represents a map creature that shows a portrait image cut into frame rows, and optionally an
 * InventoryPanel animator that stands for it on the map. The constructor and setup both decode the
 * portrait, build the frame Tile, draw a sprite and, when originX differs from direction4, build
 * and place the animator. After that, onHide advances the frame index and checks the kind-based
 * state, paint and drawEffects draw from the fields set up earlier, and onActivate and
 * onPointerDown build menus from the item slot lists whose owner matches this creature's kind.
 * Most static accessors cast an Object to Creature and return a field, or 0 or null, depending on
 * the sign of a counter read from another helper class.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class Creature extends Entity2 {
    
    /**
     * Encoded text read only through getStringTable and one of the decodeWithKey methods, with
     * three keys each made by XORing a constant with a hash.
     */
    private static final short[] stringTable = new short[]{2516, 2506, 2521, 2533, 2505, 2527, 2504, 2508, 2527, 2504, 2077, 2051, 2064, 2092, 2048, 2070, 2049, 2053, 2070, 2049, 1316, 1338, 1321, 1305, 1295, 1304, 1308, 1295, 1304, 1354, 1287, 1295, 1284, 1311, 1368, 1030, 1048, 1035, 1083, 1069, 1082, 1086, 1069, 1082, 1128, 1061, 1069, 1062, 1085,};
    
    /**
     * Compared with originX: when originX equals the value getDirection4 returns, no animator is
     * built, and isInRange and canMove report false.
     */
    private byte direction4 = 127;
    
    /**
     * Holds the id argument and also serves as the tile type, the packet byte sent by onActivate
     * and the cache key used by drawEffects.
     */
    private short originX;
    
    private short offsetX3;
    
    /**
     * Holds the width argument and is added to x to place the animator.
     */
    private int level;
    
    /**
     * Holds the height argument and is added to y to place the animator.
     */
    private int group;
    
    /**
     * Holds the titleIndex argument and is used as the number of frame rows the portrait is split
     * into, so it must not be zero.
     */
    private int frameCount;
    
    private short offsetY2;
    
    private short originY2;
    
    private short originZ;
    
    private byte frameIndex3;
    
    /**
     * Sequence of frame indexes that paint steps through, one entry per onHide call.
     */
    private byte[] pathData;
    
    private InventoryPanel animator;
    
    /**
     * paintWidth and paintHeight stay 0 until the first drawEffects call that sees an image, which
     * sets them, capped at 26.
     */
    private int paintWidth;
    
    private int paintHeight;
    
    private ImageLoader imageData;
    
    private Tile frameTable4;
    
    /**
     * stateCode and attackRange2 stay -1 unless mapKindState recognises the kind.
     */
    private int stateCode;
    
    private int attackRange2;
    
    /**
     * Sets the same fields as setup and then also sets depthCells, offsetG and minDamage when an
     * animator is built.
     */
    public Creature(byte id, short x, short y, byte width, byte height, byte titleIndex, String message, String title, short offsetX, short offsetY, byte portraitId, byte speakerKind, byte[] icon, byte[] portrait, byte[] title4) {
	this.animator = null;
	this.stateCode = -1;
	this.attackRange2 = -1;
	this.originX = (short)id;
	this.x = x;
	this.y = y;
	this.level = width;
	this.group = height;
	this.frameCount = titleIndex;
	this.title = title;
	this.message = message;
	this.originY2 = (short)portraitId;
	this.originZ = (short)speakerKind;
	this.offsetX3 = (short)offsetX;
	this.offsetY2 = (short)offsetY;
	this.stuck = false;
	this.locked = false;
	short[] table = getStringTable();
	int key = getHash(LayoutUtil.keyObject());
	// Prints decoded table text with originX appended, and each key depends on a hash of an object
	// taken from another helper.
	BoundsUtil.print(BoundsUtil.append(new StringBuffer(decodeWithKey3(table, 0x1ac528 ^ getHash(LayoutUtil.seedObject()), 0x1abaee ^ getHash(HttpHelper.keyObject()), 0x1abeb8 ^ key)), getOriginX(this)));
	this.imageData = HttpHelper.decodeImage(portrait);
	// Splits the decoded image into frames that are the full image width wide and image height /
	// frameCount tall, so an image 96 pixels high with frameCount 4 gives frames 24 pixels high.
	this.frameTable4 = new Tile(getImageData(this), getImageWidth(StringDecoder.getImageOf(getImageData(this))), getImageHeight(StringDecoder.getImageOf(getImageData(this))) / getFrameCount(this));
	this.pathData = title4;
	// The sprite is drawn 12 pixels left of offsetX3.
	StringDecoder.drawSprite(LayoutUtil.getSpriteSheet(), getOffsetX3(this) - 12, getOffsetY2(this), getOriginY2(this), getOriginZ(this));
	if (getOriginX(this) != getDirection4(this)) {
	    this.animator = new InventoryPanel(getOriginX(this), (byte)0, ShortStringDecoder.getTitle2(this), FlagChecks.getX(this), LayoutUtil.getY(this));
	    getAnimator(this).z = (byte)1;
	    getAnimator(this).padRight = 0;
	    // Bytes 12 to 14 of icon set the animator's reference, so icon needs at least 15 entries.
	    BoundsUtil.setReference(getAnimator(this), icon[12], icon[13], icon[14]);
	    BoundsUtil.loadFrames(getAnimator(this), icon);
	    Keys.registerCell(new Cell3(id, FlagChecks.getX(this), LayoutUtil.getY(this)));
	    // Runs mapKindState only while the flag counter is not negative.
	    applyIdleFrame(this);
	    getAnimator(this).posX = FlagChecks.getX(this) + getLevel(this);
	    getAnimator(this).posY = LayoutUtil.getY(this) + getGroup(this);
	    // The start position is read back from the animator after posX and posY are set, so these
	    // two lines must stay after those two.
	    getAnimator(this).startX = FlagChecks.getX(getAnimator(this));
	    getAnimator(this).startY = LayoutUtil.getY(getAnimator(this));
	    // The height is the portrait height plus the panel height, less 10 pixels.
	    this.drawHeight = getImageHeight(StringDecoder.getImageOf(getImageData(this))) + Keys.getPanelHeight(getAnimator(this)) - 10;
	    this.depthCells = 100;
	    this.offsetG = 100;
	    this.minDamage = 1;
	}
    }
    
    /**
     * Maps kinds -36, -20 and -3 to state 44, and kinds -21 and -5 to state 43, both with range
     * 150; any other kind keeps both values at -1. Only state 44 triggers the check in onHide.
     */
    private void mapKindState() {
	switch (StringDecoder.getKind(this)) {
	    case -36: 
	    case -20: 
	    case -3: {
		this.stateCode = 44;
		this.attackRange2 = 150;
		break;
	    }
	    case -21: 
	    case -5: {
		this.stateCode = 43;
		this.attackRange2 = 150;
		break;
	    }
	}
    }
    
    public static int getPaintHeight(Object object) {
	return StringDecoder.getCounter() < 0 ? ((Creature)object).paintHeight : 0;
    }
    
    public static int getStateCode(Object object) {
	return StringDecoder.getCounter() <= 0 ? ((Creature)object).stateCode : 0;
    }
    
    public static void applyIdleFrame(Object object) {
	if (FlagChecks.getFlagCounter() >= 0) {
	    ((Creature)object).mapKindState();
	}
    }
    
    public static short[] getStringTable() {
	return BoundsUtil.getBoundsCounter() > 0 ? null : stringTable;
    }
    
    public static Tile getFrameTable(Object object) {
	return StringUtil.getCounterC() > 0 ? ((Creature)object).frameTable4 : null;
    }
    
    /**
     * The four decodeWithKey methods cast the table to short[] and pass it with the keys to a
     * different helper's decode, and each returns null when its gating counter fails.
     */
    public static String decodeWithKey3(Object object, int n, int n2, int n3) {
	if (HttpHelper.getCounterB() >= 0) {
	    return LayoutUtil.decode((short[])object, n, n2, n3);
	}
	return null;
    }
    
    public static byte getDirection4(Object object) {
	return Keys.getKeyCounter() > 0 ? 0 : ((Creature)object).direction4;
    }
    
    public static int getImageHeight(Object object) {
	return StringCrypt.getCounterD() > 0 ? 0 : ImageLoader.getScaledHeight((Image)object);
    }
    
    public static InventoryPanel getAnimator(Object object) {
	return StringCrypt.getCounterD() < 0 ? ((Creature)object).animator : null;
    }
    
    public static int getLevel(Object object) {
	return ShortStringDecoder.getCounterE() < 0 ? 0 : ((Creature)object).level;
    }
    
    public static int getImageWidth(Object object) {
	return FlagChecks.getFlagCounter() > 0 ? ImageLoader.getScaledWidth((Image)object) : 0;
    }
    
    public static String decodeWithKey2(Object object, int n, int n2, int n3) {
	if (HttpHelper.getCounterB() > 0) {
	    return ShortStringDecoder.decode((short[])object, n, n2, n3);
	}
	return null;
    }
    
    public static int getPaintWidth(Object object) {
	return StringUtil.getCounterC() >= 0 ? ((Creature)object).paintWidth : 0;
    }
    
    public static int getFrameCount(Object object) {
	return Keys.getKeyCounter() < 0 ? ((Creature)object).frameCount : 0;
    }
    
    public static short getOffsetY2(Object object) {
	return ShortStringDecoder.getCounterE() > 0 ? ((Creature)object).offsetY2 : 0;
    }
    
    public static byte getFrameIndex3(Object object) {
	return Keys.getKeyCounter() <= 0 ? ((Creature)object).frameIndex3 : 0;
    }
    
    public static short getOriginZ(Object object) {
	return StringCrypt.getCounterD() < 0 ? ((Creature)object).originZ : 0;
    }
    
    public static int getAttackRange2(Object object) {
	return StringDecoder.getCounter() < 0 ? ((Creature)object).attackRange2 : 0;
    }
    
    public static int getGroup(Object object) {
	return HttpHelper.getCounterB() < 0 ? 0 : ((Creature)object).group;
    }
    
    public static String decodeWithKey4(Object object, int n, int n2, int n3) {
	if (StringUtil.getCounterC() > 0) {
	    return HttpHelper.decode((short[])object, n, n2, n3);
	}
	return null;
    }
    
    public static ImageLoader getImageData(Object object) {
	return FlagChecks.getFlagCounter() < 0 ? null : ((Creature)object).imageData;
    }
    
    public static byte[] getPathData(Object object) {
	return HttpHelper.getCounterB() < 0 ? null : ((Creature)object).pathData;
    }
    
    public static short getOriginX(Object object) {
	return StringCrypt.getCounterD() > 0 ? 0 : ((Creature)object).originX;
    }
    
    public static short getOffsetX3(Object object) {
	return StringUtil.getCounterC() < 0 ? 0 : ((Creature)object).offsetX3;
    }
    
    /**
     * Gives 0 when the counter is positive, so every key built from it reduces to its bare
     * constant.
     */
    public static int getHash(Object object) {
	return StringCrypt.getCounterD() > 0 ? 0 : HttpHelper.hashKey(object);
    }
    
    public static String decodeWithKey1(Object object, int n, int n2, int n3) {
	if (HttpHelper.getCounterB() > 0) {
	    return FlagChecks.decode((short[])object, n, n2, n3);
	}
	return null;
    }
    
    public static short getOriginY2(Object object) {
	return StringUtil.getCounterC() > 0 ? ((Creature)object).originY2 : 0;
    }
    
    @Override
    public final boolean isInRange() {
	// Same test as canMove and as the check that decides whether the constructor builds an
	// animator.
	return getOriginX(this) != getDirection4(this);
    }
    
    @Override
    public final int getTileType() {
	return getOriginX(this);
    }
    
    @Override
    public final boolean canMove() {
	return getOriginX(this) != getDirection4(this);
    }
    
    @Override
    public final boolean isHidden() {
	return true;
    }
    
    @Override
    public final void setup(byte id, short x, short y, byte width, byte height, byte titleIndex, String message, String title, short offsetX, short offsetY, byte portraitId, byte speakerKind, byte[] icon, byte[] portrait, byte[] title4) {
	this.animator = null;
	this.imageData = null;
	this.frameTable4 = null;
	this.frameIndex3 = 0;
	this.originX = (short)id;
	this.x = x;
	this.y = y;
	this.level = width;
	this.group = height;
	this.frameCount = titleIndex;
	this.title = title;
	this.message = message;
	this.originY2 = (short)portraitId;
	this.originZ = (short)speakerKind;
	this.offsetX3 = (short)offsetX;
	this.offsetY2 = (short)offsetY;
	this.stuck = false;
	this.locked = false;
	short[] table = getStringTable();
	int key = getHash(BoundsUtil.keyObject());
	// Same message as the constructor prints, but decoded through decodeWithKey2 with keys from
	// other helpers' objects.
	BoundsUtil.print(BoundsUtil.append(new StringBuffer(decodeWithKey2(table, 0x1ac8c7 ^ getHash(Keys.keyObject()), 0x1ac215 ^ getHash(LayoutUtil.hashSource()), 0x1aa328 ^ key)), getOriginX(this)));
	this.imageData = HttpHelper.decodeImage(portrait);
	this.frameTable4 = new Tile(getImageData(this), getImageWidth(StringDecoder.getImageOf(getImageData(this))), getImageHeight(StringDecoder.getImageOf(getImageData(this))) / getFrameCount(this));
	this.pathData = title4;
	StringDecoder.drawSprite(LayoutUtil.getSpriteSheet(), getOffsetX3(this) - 12, getOffsetY2(this), getOriginY2(this), getOriginZ(this));
	if (getOriginX(this) != getDirection4(this)) {
	    this.animator = new InventoryPanel(getOriginX(this), (byte)0, ShortStringDecoder.getTitle2(this), FlagChecks.getX(this), LayoutUtil.getY(this));
	    getAnimator(this).z = (byte)1;
	    getAnimator(this).padRight = 0;
	    BoundsUtil.setReference(getAnimator(this), icon[12], icon[13], icon[14]);
	    BoundsUtil.loadFrames(getAnimator(this), icon);
	    Keys.registerCell(new Cell3(id, FlagChecks.getX(this), LayoutUtil.getY(this)));
	    applyIdleFrame(this);
	    getAnimator(this).posX = FlagChecks.getX(this) + getLevel(this);
	    getAnimator(this).posY = LayoutUtil.getY(this) + getGroup(this);
	    getAnimator(this).startX = FlagChecks.getX(getAnimator(this));
	    getAnimator(this).startY = LayoutUtil.getY(getAnimator(this));
	    this.drawHeight = getImageHeight(StringDecoder.getImageOf(getImageData(this))) + Keys.getPanelHeight(getAnimator(this)) - 10;
	}
    }
    
    @Override
    public final void paint(ScaledGraphics scaledGraphics) {
	if (getFrameTable(this) != null) {
	    StringUtil.drawSlice(getFrameTable(this), getPathData(this)[getFrameIndex3(this)], FlagChecks.getX(this), LayoutUtil.getY(this), 0, 33, scaledGraphics);
	}
	if (getAnimator(this) != null) {
	    FlagChecks.drawAnimator(getAnimator(this), scaledGraphics);
	    Keys.paintPanel(this, scaledGraphics, 2);
	}
    }
    
    @Override
    public final void drawEffects(ScaledGraphics scaledGraphics, int n, int n2) {
	// The cached slice is looked up by originX, and the method draws nothing until that slice has
	// an image.
	ImageSlice imageSlice = HttpHelper.getCacheEntry(getOriginX(this));
	if (HttpHelper.getImageOfSlice(imageSlice) == null) {
	    return;
	}
	// The size is worked out only once, while paintWidth is not positive. For example, a displayed
	// count of 40 and a panel height of 30 both become 26.
	if (getPaintWidth(this) <= 0) {
	    if (FlagChecks.getDisplayedCount(this) < 0) {
		// A negative displayed count means no size is known yet, so drawHeight and path are
		// derived from the cached image instead.
		this.drawHeight = getImageHeight(StringDecoder.getImageOf(HttpHelper.getImageOfSlice(imageSlice))) / getFrameCount(this);
		this.path = getImageWidth(StringDecoder.getImageOf(HttpHelper.getImageOfSlice(imageSlice)));
	    }
	    this.paintWidth = FlagChecks.getDisplayedCount(this);
	    this.paintHeight = Keys.getPanelHeight(this);
	    if (getPaintWidth(this) > 26) {
		this.paintWidth = 26;
	    }
	    if (getPaintHeight(this) > 26) {
		this.paintHeight = 26;
	    }
	}
	// Takes a region of paintWidth by paintHeight from the horizontal centre. With a displayed
	// count of 40 and width 26, the source x is 40/2 - 26/2 = 7.
	StringUtil.drawRegion(scaledGraphics, HttpHelper.getImageOfSlice(imageSlice), FlagChecks.getDisplayedCount(this) / 2 - getPaintWidth(this) / 2, 0, getPaintWidth(this), getPaintHeight(this), 0, n, n2, 3);
    }
    
    @Override
    public final void onPointerDown(int n, int n2) {
	// Codes 0 to 3 match the list codes given to the UiWidgets built in case 5, and code 4 matches
	// the label widget from onActivate. Any other code goes straight to the superclass.
	switch (n) {
	    case 0: {
		// A negative index or one past the list size skips the action.
		if (n2 < 0 || n2 > LayoutUtil.sizeOf(Keys.getSlotsA())) break;
		HttpHelper.applyItemSlot((ItemSlot)StringUtil.getItemAt(Keys.getSlotsA(), n2));
		break;
	    }
	    case 1: {
		if (n2 < 0 || n2 > LayoutUtil.sizeOf(HttpHelper.getSlotsD())) break;
		HttpHelper.applyItemSlot((ItemSlot)StringUtil.getItemAt(HttpHelper.getSlotsD(), n2));
		break;
	    }
	    case 2: {
		if (n2 < 0 || n2 > LayoutUtil.sizeOf(ShortStringDecoder.getListA())) break;
		ShortStringDecoder.applyItem((ItemSlot)StringUtil.getItemAt(ShortStringDecoder.getListA(), n2));
		break;
	    }
	    case 3: {
		if (n2 < 0 || n2 > LayoutUtil.sizeOf(Keys.getSlotsB())) break;
		ShortStringDecoder.applyItem((ItemSlot)StringUtil.getItemAt(Keys.getSlotsB(), n2));
		break;
	    }
	    // The label widget sends this creature's kind as the packet byte.
	    case 4: {
		LayoutUtil.sendPacket(Keys.getRecordId(), (byte)StringDecoder.getKind(this));
		break;
	    }
	    // Rebuilds the list of owned items from all four slot lists. Each widget carries its list
	    // code 0 to 3 and its index, so a later onPointerDown with that code finds the same slot.
	    case 5: {
		short[] table = Creature.getStringTable();
		int key = getHash(StringUtil.keyObject());
		ObjectList objectList = new ObjectList(Creature.decodeWithKey1(table, 0x1aba74 ^ getHash(StringDecoder.keyObject()), 0x1ab6cd ^ getHash(FlagChecks.keyObject()), 0x1ab78f ^ key));
		for (int i = 0; i < LayoutUtil.sizeOf(Keys.getSlotsA()); ++i) {
		    ItemSlot itemSlot = (ItemSlot)StringUtil.getItemAt(Keys.getSlotsA(), i);
		    // Slot list A reads its owner through StringUtil.getOwnerOf, while the other lists use
		    // FlagChecks.getOwnerKind. onActivate follows the same split, so keep the two in step.
		    int owner = StringUtil.getOwnerOf(itemSlot);
		    int kind = StringDecoder.getKind(this);
		    if (owner != kind) continue;
		    String cropLabel = HttpHelper.getLabelOf(itemSlot);
		    UiWidget uiWidget = new UiWidget(cropLabel, 0, i, this);
		    HttpHelper.placeWidget(uiWidget, FlagChecks.getAlignment(), 1, 1);
		    FlagChecks.addChild(objectList, uiWidget);
		}
		for (int i = 0; i < LayoutUtil.sizeOf(HttpHelper.getSlotsD()); ++i) {
		    ItemSlot itemSlot = (ItemSlot)StringUtil.getItemAt(HttpHelper.getSlotsD(), i);
		    int owner = FlagChecks.getOwnerKind(itemSlot);
		    int kind = StringDecoder.getKind(this);
		    if (owner != kind) continue;
		    String cropLabel = HttpHelper.getLabelOf(itemSlot);
		    UiWidget uiWidget = new UiWidget(cropLabel, 1, i, this);
		    HttpHelper.placeWidget(uiWidget, FlagChecks.getAlignment(), 1, 3);
		    FlagChecks.addChild(objectList, uiWidget);
		}
		for (int i = 0; i < LayoutUtil.sizeOf(ShortStringDecoder.getListA()); ++i) {
		    ItemSlot itemSlot = (ItemSlot)StringUtil.getItemAt(ShortStringDecoder.getListA(), i);
		    int owner = FlagChecks.getOwnerKind(itemSlot);
		    int kind = StringDecoder.getKind(this);
		    if (owner != kind) continue;
		    String cropLabel = HttpHelper.getLabelOf(itemSlot);
		    UiWidget uiWidget = new UiWidget(cropLabel, 2, i, this);
		    HttpHelper.placeWidget(uiWidget, FlagChecks.getAlignment(), 1, 2);
		    FlagChecks.addChild(objectList, uiWidget);
		}
		for (int i = 0; i < LayoutUtil.sizeOf(Keys.getSlotsB()); ++i) {
		    ItemSlot itemSlot = (ItemSlot)StringUtil.getItemAt(Keys.getSlotsB(), i);
		    int owner = FlagChecks.getOwnerKind(itemSlot);
		    int kind = StringDecoder.getKind(this);
		    if (owner != kind) continue;
		    String cropLabel = HttpHelper.getLabelOf(itemSlot);
		    UiWidget uiWidget = new UiWidget(cropLabel, 3, i, this);
		    HttpHelper.placeWidget(uiWidget, FlagChecks.getAlignment(), 1, 2);
		    FlagChecks.addChild(objectList, uiWidget);
		}
		// With no matching items, the buffer is flushed and reset before it is pushed, and the
		// superclass handles the event. The non-empty branch pushes before it flushes. Keep each
		// order as it is.
		if (LayoutUtil.sizeOf(objectList) == 0) {
		    LayoutUtil.flush();
		    StringDecoder.reset();
		    LayoutUtil.pushBuffer(BoundsUtil.getBuffer());
		    super.onPointerDown(n, n2);
		    return;
		}
		LayoutUtil.pushBuffer(BoundsUtil.getBuffer());
		LayoutUtil.flush();
		StringDecoder.reset();
		// There is no break, so control falls into default and the superclass also receives the
		// event.
		LayoutUtil.showMenu(BoundsUtil.getBuffer(), objectList, 2, Keys.getDefaultArg(), false, null);
	    }
	    default: {
		super.onPointerDown(n, n2);
		return;
	    }
	}
	// Reached after cases 0 to 4 break, so those codes also reach the superclass.
	super.onPointerDown(n, n2);
    }
    
    @Override
    public final void drawFrame(ScaledGraphics scaledGraphics, int n) {
	// Draws the chosen frame with this creature's label 70 pixels above the animator, so it needs
	// an animator to exist.
	BoundsUtil.drawFrameAt(Keys.getFrameByIndex(n), scaledGraphics, StringDecoder.getLabel(this), FlagChecks.getX(getAnimator(this)), LayoutUtil.getY(getAnimator(this)) - 70, 2, false);
    }
    
    @Override
    public final void onHide() {
	// Cycles through pathData. With a length of 3 the index runs 0, 1, 2, 0.
	this.frameIndex3 = (byte)(getFrameIndex3(this) + 1);
	if (getFrameIndex3(this) > getPathData(this).length - 1) {
	    this.frameIndex3 = 0;
	}
	// Releases an attached link and drops the pending text.
	if (ShortStringDecoder.getAttached(this) != null) {
	    LayoutUtil.releaseLink(this, ShortStringDecoder.getAttached(this), true);
	    this.pendingText = null;
	}
	// The child is drawn 30 pixels above the panel and cleared once it reports released.
	if (ShortStringDecoder.getChild(this) != null) {
	    BoundsUtil.drawImageAt(ShortStringDecoder.getChild(this), FlagChecks.getX(this), LayoutUtil.getY(this) - Keys.getPanelHeight(this) - 30);
	    if (LayoutUtil.isReleased(ShortStringDecoder.getChild(this))) {
		this.owner2 = null;
	    }
	}
	// stateCode is tested first, so kinds that mapKindState leaves at -1 skip the tick test. With
	// attackRange2 at 150, the test passes on ticks 0, 150, 300 and so on, for state 44 only.
	if (getStateCode(this) >= 0 && Keys.getTickCount() % getAttackRange2(this) == 0 && LayoutUtil.canAttack(this) && getStateCode(this) == 44) {
	    // counts nearby units; the result is unused
	    int nearby = 0;
	    for (int i = 0; i < LayoutUtil.sizeOf(StringDecoder.getUnitList()); ++i) {
		Entity2 entity2 = (Entity2)StringUtil.getItemAt(StringDecoder.getUnitList(), i);
		// Only units on team 0 within 120 units of distance are counted.
		if (Keys.getTeam(entity2) != 0 || StringDecoder.distanceBetween(FlagChecks.getX(this), LayoutUtil.getY(this), FlagChecks.getX(entity2), LayoutUtil.getY(entity2)) > 120) continue;
		++nearby;
	    }
	}
    }
    
    @Override
    public final void render(ScaledGraphics scaledGraphics) {
    }
    
    @Override
    public final void renderOverlay(ScaledGraphics scaledGraphics, int n, int n2) {
	// Unlike drawEffects, the slice here is looked up by the slot index, and a bar is drawn only
	// when that slice has an image.
	ImageSlice imageSlice = HttpHelper.getCacheEntry((short)LayoutUtil.getSlotIndex(this));
	if (HttpHelper.getImageOfSlice(imageSlice) == null) {
	    return;
	}
	StringDecoder.drawBar(scaledGraphics, HttpHelper.getImageOfSlice(imageSlice), n, n2, 40);
    }
    
    @Override
    public final void onActivate() {
	if (!LayoutUtil.isEvenOrOdd(this)) {
	    return;
	}
	HttpHelper.registerEntry(HttpHelper.getRegistry(), this);
	// With no actions, a packet carrying originX replaces the menu.
	if (FlagChecks.getActionCount(this) == 0) {
	    LayoutUtil.sendPacket(Keys.getRecordId(), (byte)getOriginX(this));
	    return;
	}
	short[] table = getStringTable();
	int key = getHash(StringDecoder.seedObject());
	ObjectList objectList = new ObjectList(decodeWithKey4(table, 0x1aa703 ^ getHash(FlagChecks.seedObject()), 0x1ab24c ^ getHash(StringUtil.seedObject()), 0x1ab6e0 ^ key));
	// The label entry, code 4, appears only when the label has items.
	if (HttpHelper.getItemCount(StringDecoder.getLabel(this)) > 0) {
	    FlagChecks.addChild(objectList, new UiWidget(StringDecoder.getLabel(this), 4, this));
	}
	// true once any slot list holds an item owned by this kind
	boolean bl = false;
	// The lists are searched in the same order and with the same owner accessors as case 5 of
	// onPointerDown. Each later loop runs only while no match has been found yet.
	for (int i = 0; i < LayoutUtil.sizeOf(Keys.getSlotsA()); ++i) {
	    if (StringUtil.getOwnerOf((ItemSlot)StringUtil.getItemAt(Keys.getSlotsA(), i)) == StringDecoder.getKind(this)) {
		bl = true;
		break;
	    }
	}
	if (!bl) {
	    for (int i = 0; i < LayoutUtil.sizeOf(HttpHelper.getSlotsD()); ++i) {
		if (FlagChecks.getOwnerKind((ItemSlot)StringUtil.getItemAt(HttpHelper.getSlotsD(), i)) == StringDecoder.getKind(this)) {
		    bl = true;
		    break;
		}
	    }
	}
	if (!bl) {
	    for (int i = 0; i < LayoutUtil.sizeOf(ShortStringDecoder.getListA()); ++i) {
		if (FlagChecks.getOwnerKind((ItemSlot)StringUtil.getItemAt(ShortStringDecoder.getListA(), i)) == StringDecoder.getKind(this)) {
		    bl = true;
		    break;
		}
	    }
	}
	if (!bl) {
	    for (int i = 0; i < LayoutUtil.sizeOf(Keys.getSlotsB()); ++i) {
		if (FlagChecks.getOwnerKind((ItemSlot)StringUtil.getItemAt(Keys.getSlotsB(), i)) == StringDecoder.getKind(this)) {
		    bl = true;
		    break;
		}
	    }
	}
	if (bl) {
	    // Entry code 5 opens the item list that onPointerDown builds.
	    FlagChecks.addChild(objectList, new UiWidget(Keys.getDefaultArg(), 5, this));
	}
	// Shows the menu, which can be empty when neither the label entry nor the item entry was
	// added.
	FlagChecks.showList(BoundsUtil.getBuffer(), objectList, StringUtil.getLayoutIndex(this), StringDecoder.getKind(this), (byte)2, false, 0);
    }
}
