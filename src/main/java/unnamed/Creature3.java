/*
 * Game actor, a subclass of Mob, that follows an owner entity or the player, keeps a list of
 * waypoints and emits effects and labels for its slots. The static factories choose Character,
 * Enemy or PathWalker from a per-id category in IndexProvider.typeTable(). On each onHide tick the
 * actor advances its animation counter over the rows of tileMap, updates its grid cell, copies the
 * owner's position into targetX2/targetY2 and then dispatches on state to a handler. Each handler
 * may change state, the path list or the steering point tooltip/tooltipY, and moveHorizontal steps
 * toward that point. The static accessors read fields only when a check in another class takes one
 * branch, and otherwise return a fallback of 0, false or null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public class Creature3 extends Mob 
{
	public static  AttributeMap emptyBlock;
	/**
	 * Each table holds five groups of three byte rows; in blockTypesC through blockTypesE the rows
	 * within a group differ in length, so code that reads them must check each row's own length.
	 */
	public static  byte[][][] blockTypesA;

	public static  byte[][][] blockTypesB;

	public static  byte[][][] blockTypesC;

	public static  byte[][][] blockTypesD;

	public static  byte[][][] blockTypesE;

	public static  AttributeMap defaultPalette;

	public static  byte[] initialFlags;

	// Encoded text data, read through codeTable() by the text* helpers
	private static final short[] encodedText = {2917, 2896, 2881, 2837, 2882, 2900, 2892, 2917, 2906, 2908, 2907, 2881,
			1860, 1905, 1888, 1844, 1891, 1909, 1901, 1860, 1915, 1917, 1914, 1888, 936, 1757, 1768, 1785, 1709, 1785,
			1772, 1791, 1770, 1768, 1785, 3187, 1781, 1728, 1745, 1669, 1745, 1732, 1751, 1730, 1728, 1745, 1687, 2761};

	static
	{
		emptyBlock = new AttributeMap();

		blockTypesA = new byte[][][] {
				{ {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1} },
				{ {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1} },
				{ {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3} },
				{ {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3} },
				{ {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1} } };

		blockTypesB = new byte[][][] {
				{ {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1} },
				{ {2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4} },
				{ {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1} },
				{ {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1} },
				{ {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6} } };

		blockTypesC = new byte[][][] {
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5} },
				{ {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1} },
				{ {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6} } };

		blockTypesD = new byte[][][] {
				{ {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1} },
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5} },
				{ {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6} } };

		blockTypesE = new byte[][][] {
				{ {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1} },
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3} },
				{ {5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5} },
				{ {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6} } };

		defaultPalette = new AttributeMap();

		initialFlags = new byte[] {2, 1, 0, 2, 0, 1};
	}

	public boolean selected;

    /**
     * The path list is built from a string that textA decodes from codeTable(); its from, to and
     * key arguments are constants XORed with keyOf of provider values, so they are only known at
     * run time.
     */
    public Creature3()
    {
        pathList = new ObjectList(textA(codeTable(), 0x1ab31e ^ keyOf(LayoutUtil.seedA()), 0x1ab264 ^ keyOf(ShortStringDecoder.keyU()), 0x1ab9d4 ^ keyOf(HttpHelper.keyL())));
    }

	/**
	 * The id argument is not read here; the tile table is picked after variant, type and level are
	 * set, because typeIdOf receives this.
	 */
	public Creature3(short id, byte animId, byte typeValue, byte levelValue) 
	{
		pathList = new ObjectList(textC(codeTable(), 0x1ab2ce ^ keyOf(ShortStringDecoder.keyV()), 0x1aaf0f ^ keyOf(KeyProvider.keyP()), 0x1abd72 ^ keyOf(IndexProvider.seedB())));

		variant = (byte) animId;

		type = (byte) typeValue;

		finished = false;

		tracker = new TrackedTarget();

		level = (byte) levelValue;

		// For a type id outside 0 to 2 no case matches, and this constructor leaves tileMap
		// unassigned.
		switch (KeyProvider.typeIdOf(this)) {

		case 0:

			tileMap = StringUtil.tileTableA();
			break;

		case 1:

			tileMap = HttpHelper.tileTableB();
			break;

		case 2:

			tileMap = KeyProvider.tileTableC();
			break;

		}

	}

	/**
	 * Picks the subclass from typeTable()[id], so id must be a valid index into that table. For
	 * example, an entry of 2 builds an Enemy and passes category 2 on. Categories 1 and 2 share
	 * Enemy, and any value other than 0 to 3 returns null, so callers must check the result.
	 */
	public static Creature3 createActor(Entity2 owner, short id, byte animId, byte levelValue) 
	{
		Creature3 actor = null;

		byte category = (byte) IndexProvider.typeTable()[id];

		switch (category) {

		case 0:

			actor = new Character(owner, id, animId, levelValue, category);
			break;

		case 1:
		case 2:

			actor = new Enemy(owner, id, animId, levelValue, category);
			break;

		case 3:

			actor = new PathWalker(owner, id, animId, levelValue, category);
			break;

		}

		return actor;

	}

	/**
	 * Same category mapping as createActor, but each subclass gets a position instead of an owner
	 * entity.
	 */
	public static Creature3 createActorAt(short id, int position, byte animId, byte levelValue)
    {
		Creature3 actor = null;

        byte idx = (byte) IndexProvider.typeTable()[id];

		switch (idx) {

		case 0:

			actor = new Character(id, position, animId, levelValue, idx);
			break;

		case 1:
		case 2:

			actor = new Enemy(id, position, animId, levelValue, idx);
			break;

		case 3:

			actor = new PathWalker(id, position, animId, levelValue, idx);
			break;

		}

		return actor;

	}

	boolean paused2;

	/**
	 * Returns null when gateF() is positive, and callers such as updateStop and hasFlag then take
	 * their no-owner branch; otherwise t must be a Creature3 or the cast throws.
	 */
	public static Entity2 ownerOf(Object t) 
	{
		return IndexProvider.gateF() > 0? null : ((Creature3) t).owner3;

	}

	/**
	 * A result of 0 leaves the constant it is XORed with unchanged, so the decoded ranges then
	 * rest on the constants alone.
	 */
	public static int keyOf(Object t) 
	{
		return BoundsUtil.gateB() > 0? 0 : HttpHelper.intValue(t);
	}

	/**
	 * Sway offset added to baseSpeed in chaseTarget; it starts at 6 and chaseTarget flips its sign
	 * at the 48 bounds.
	 */
	private int offset = 6;

	/**
	 * Unlike several accessors below, this one reads the field when its check is positive; each
	 * helper has its own condition and fallback.
	 */
	public static int offsetOf(Object t) {

		return HttpHelper.gateC() > 0? ((Creature3) t).offset : 0;

	}

	/**
	 * Returns null when gateA() is not positive, and the text helpers pass that null on to their
	 * decoders.
	 */
	public static short[] codeTable() {

		return StringUtil.gateA() > 0? encodedText : null;

	}

	public static byte actionModeOf(Object t) {

		return ConditionChecker.gateE() > 0? 0 : ((Creature3) t).mode4;

	}

	/**
	 * State 1 handler gate: containsMatch runs only while gateE() is negative, and otherwise the
	 * tick does nothing for this state.
	 */
	public static void triggerMatch(Object t) {

		if (ConditionChecker.gateE() < 0) {

			((Creature3) t).containsMatch();

		}

	}

	public static int startXOf(Object t) {

		return BoundsUtil.gateB() >= 0? 0 : ((Creature3) t).startX;

	}

	public static ObjectList pathOf(Object t) {

		return ConditionChecker.gateE() >= 0? null : ((Creature3) t).pathList;

	}

	public static boolean isFinished(Object t) {

		return BoundsUtil.gateB() >= 0? false : ((Creature3) t).finished;

	}

	public static int frameOf(Object t) {

		return HttpHelper.gateC() > 0? ((Creature3) t).frame : 0;

	}

	/**
	 * State 2 handler gate: refreshIfStale runs only while gateH() is positive.
	 */
	public static void refreshWhenReady(Object t) {

		if (ShortStringDecoder.gateH() > 0) {

			((Creature3) t).refreshIfStale();

		}

	}

	/**
	 * The four text helpers differ only in which decoder they call and in which check returns null
	 * instead.
	 */
	public static String textA(Object codes, int from,
            int to, int key) {

		return ShortStringDecoder.gateH() <= 0? null : HttpHelper.decodeA(
				(short[]) codes, from, to, key);

	}

	public static void checkFlag(Object t) {

		if (ConditionChecker.gateE() < 0) {

			((Creature3) t).hasFlag();

		}

	}

	/**
	 * Casts to Mob, not Creature3, since tileMap is declared there; onHide indexes this result
	 * directly.
	 */
	public static byte[][][] tileMapOf(Object t) {

		return ShortArrayDecoder.gateD() >= 0? null : ((Mob) t).tileMap;

	}

	public static byte prevStateOf(Object t) {

		return KeyProvider.gateK() > 0? ((Creature3) t).prevState : 0;

	}

	public static void checkBlocked(Object t) {

		if (ShortStringDecoder.gateH() > 0) {

			((Creature3) t).isBlocked();

		}

	}

	public static String textB(Object codes,
			int from, int to, int key) {

		return ConditionChecker.gateE() >= 0? null : LayoutUtil.decodeC(
				(short[]) codes, from, to, key);

	}

	/**
	 * State 4 handler gate, taken whenever gateA() is zero or more.
	 */
	public static void updateStopWhenReady(Object t) {

		if (StringUtil.gateA() >= 0) {

			((Creature3) t).updateStop();

		}

	}

	public static byte stateOf(Object t) {

		return ShortArrayDecoder.gateD() <= 0? ((Creature3) t).state : 0;

	}

	public static int targetY2Of(Object t) {

		return StringUtil.gateA() <= 0? 0 : ((Creature3) t).targetY2;

	}

	public static String textD(Object codes,
			int from, int to, int key) {

		return HttpHelper.gateC() >= 0? IndexProvider.decodeD((short[]) codes, from,
				to, key) : null;

	}

	public static String textC(Object codes,
			int from, int to, int key) {

		return ShortStringDecoder.gateH() <= 0? null : BoundsUtil.decodeB(
				(short[]) codes, from, to, key);

	}

	public static int startYOf(Object t) {

		return ConditionChecker.gateE() >= 0? 0 : ((Creature3) t).startY;

	}

	public static int targetX2Of(Object t) {

		return ShortArrayDecoder.gateD() >= 0? 0 : ((Creature3) t).targetX2;

	}

	public final void setState(byte value) {

		state = ((byte) value);

	}

	/**
	 * State 4 handler: stops drift by zeroing the offsets. With an owner in mode 0 it drops the
	 * path and returns to state 0; with an owner in mode 1 and more than 40 from the anchor it
	 * drops the path and resumes following in state 1. Otherwise state stays 4 and the handler
	 * runs again next tick.
	 */
	protected final void updateStop() {

		offsetX = 0;

		offsetY = 0;

		// counter becomes 1 for type ids 1 and 2 and 0 for any other id.
		counter = ((byte) (KeyProvider.typeIdOf(this) == 1 || KeyProvider.typeIdOf(this) == 2 ? 1 : 0));

		if (ownerOf(this) != null) {

			if (KeyProvider.modeOf(ownerOf(this)) == 0) {

				StringUtil.clearList(pathOf(this));

				state = (byte) 0;

			} else if (KeyProvider.modeOf(ownerOf(this)) == 1
					&& IndexProvider.distance(KeyProvider.xOf(this), LayoutUtil
							.yOf(this), BoundsUtil.anchorX(this), StringUtil.posY(this)) > 40) {

				StringUtil.clearList(pathOf(this));

				state = (byte) 1;

			}

		}

	}

	/**
	 * State 3 handler: takes the owner's kind, steers to the owner's position and returns to state
	 * 0 once within 40 of the anchor, unless the owner is in mode 2.
	 */
	protected void isBlocked() {

		kind = HttpHelper.kindOf(ownerOf(this));

		tooltip = KeyProvider.xOf(ownerOf(this));

		tooltipY = LayoutUtil.yOf(ownerOf(this));

		BoundsUtil.refreshBounds(this);

		if (IndexProvider.distance(KeyProvider.xOf(this), LayoutUtil.yOf(this),
				BoundsUtil.anchorX(this), StringUtil.posY(this)) < 40 && KeyProvider.modeOf(ownerOf(this)) != 2) {

			state = (byte) 0;

		}

	}

	/**
	 * State 2 handler: waits until onHide sets finished at the end of a mode 2 or 3 animation row,
	 * then clears the flag and moves to state 4.
	 */
	protected void refreshIfStale() {

		if (isFinished(this)) {

			finished = false;

			state = (byte) 4;

		}

	}

	/**
	 * State 0 (idle) handler. It first updates the actor's own movement: in mode 1 it resets its
	 * tick and offsets when idle too long, on a 1-in-16 chance or when out of range; in mode 0 it
	 * may pick a new random combo. It then chooses the next state from the owner's mode and
	 * distance, or, with no owner, from the player's distance.
	 */
	protected void hasFlag() {

		kind = ((byte) 1);

		if (KeyProvider.modeOf(this) == 1) {

			// Any one of three conditions resets the tick: the tick is past idleLimitOf,
			// randomBelow(16) returns 0, or the offset position is at least rangeOf from the
			// anchor.
			if (StringUtil.currentTick(this) > IndexProvider.idleLimitOf(this)
					|| ShortStringDecoder.randomBelow(16) == 0
					|| IndexProvider.distance(KeyProvider.xOf(this) + HttpHelper.offsetXOf(this),
							LayoutUtil.yOf(this) + BoundsUtil.offsetYOf(this), BoundsUtil.anchorX(this),
							StringUtil.posY(this)) >= ShortArrayDecoder.rangeOf(this)) {

				tickStamp = ((short) 0);

				counter = ((byte) 0);

				offsetX = 0;

				offsetY = 0;

			}

		} else if (KeyProvider.modeOf(this) == 0) {

			offsetX = 0;

			offsetY = 0;

			// This uses half the idle limit, so a mode 0 actor re-rolls sooner; for example, a
			// limit of 40 triggers after tick 20.
			if (StringUtil.currentTick(this) > IndexProvider.idleLimitOf(this) / 2
					|| ShortStringDecoder.randomBelow(12) == 0) {

				tickStamp = ((short) 0);

				counter = ((byte) 1);

				// combo takes whatever randomBelow(4) returns, and applyKind is then called with
				// the current kind.
				combo = ShortStringDecoder.randomBelow(4);

				HttpHelper.applyKind(this, HttpHelper.kindOf(this));

			}

		}

		if (ownerOf(this) != null) {

			// An owner in mode 1 more than 40 from this actor switches to path following.
			if (KeyProvider.modeOf(ownerOf(this)) == 1 && IndexProvider.distance(
							KeyProvider.xOf(this), LayoutUtil.yOf(this),
							targetX2Of(this), targetY2Of(this)) > 40) {

				state = ((byte) 1);

			}

			// The shift doubles the range, so a rangeOf of 30 switches to state 3 beyond a
			// distance of 60.
			if (KeyProvider.modeOf(ownerOf(this)) == 0 && IndexProvider.distance(
							KeyProvider.xOf(this), LayoutUtil.yOf(this),
							targetX2Of(this), targetY2Of(this)) > (ShortArrayDecoder
							.rangeOf(this) << 1)) {

				state = ((byte) 3);

			}

		} else {

			// With no owner, the actor measures to the player instead; a distance strictly between
			// 40 and 80 plus a 1-in-6 roll switches to state 6.
			int playerDistance = IndexProvider.distance(KeyProvider.xOf(this),
					(LayoutUtil.yOf(this)), KeyProvider.xOf(HttpHelper
									.playerRef()), (LayoutUtil
							.yOf(HttpHelper.playerRef())));

			if (playerDistance < 80 && playerDistance > 40 && ShortStringDecoder.randomBelow(6) == 0) {

				state = ((byte) 6);

			}

		}

	}

	/**
	 * State 1 handler: lays waypoints along the owner's trail. A new waypoint is added only when
	 * targetX2/targetY2 lies more than 40 from the last recorded start point, which keeps
	 * waypoints at least that far apart. When no waypoint is needed and the actor is within 40 of
	 * the anchor, it drops the path and goes to state 4. In every case it steers toward the first
	 * waypoint if there is one.
	 */
	protected void containsMatch() {

		kind = HttpHelper.kindOf(ownerOf(this));

		counter = ((byte) 1);

		if (IndexProvider.distance(startXOf(this), startYOf(this),
				targetX2Of(this), targetY2Of(this)) > 40) {

			// The waypoint and the new start point both take the owner position, so the next
			// comparison measures from this waypoint.
			flag waypoint = new flag(targetX2Of(this), targetY2Of(this));

			startX = targetX2Of(this);

			startY = targetY2Of(this);

			KeyProvider.attachSlot(pathOf(this), waypoint);

		} else if (IndexProvider.distance(KeyProvider.xOf(this), LayoutUtil
				.yOf(this), BoundsUtil.anchorX(this), StringUtil.posY(this)) < 40) {

			StringUtil.clearList(pathOf(this));

			state = ((byte) 4);

		}

		// Index 0 is the oldest waypoint, and the steering point is refreshed only when the list
		// has one.
		if (StringUtil.listGet(pathOf(this), 0) != null) {

			tooltip = HttpHelper.flagText((flag) StringUtil.listGet(pathOf(this), 0));

			tooltipY = IndexProvider.decodeTooltip((flag) StringUtil
							.listGet(pathOf(this), 0));

			BoundsUtil.refreshBounds(this);

		}

	}

	public final void resetBuffer() {

		StringUtil.clearList(pathOf(this));

	}

	/**
	 * Does nothing without a non-empty slot list. Otherwise it dispatches on mode4; modes 6 to 9
	 * and any other unlisted value do nothing. Every handled case except 10 advances frame by one.
	 */
	public final void spawnChildren() {

		if (IndexProvider.getSlots(this) == null
				|| LayoutUtil.sizeOf(IndexProvider.getSlots(this)) <= 0) {

			return;

		}

		switch (actionModeOf(this)) {

		case 0:

			labelsA();

			break;

		case 1:

			labelsB();

			break;

		case 2:

			labelsC();

			break;

		case 3:

			labelsD();

			break;

		case 4:

			labelsE();

			break;

		case 5:

			// Case 5 only spawns effect 81 twenty pixels above the actor, with no per-slot work.
			LayoutUtil.spawnEffect(81, KeyProvider.xOf(this), LayoutUtil.yOf(this) - 20, 200, (short) 0, (byte) 0);

			frame = frameOf(this) + 1;

			break;

		case 10:

			labelsG();

			break;

		default:

			break;

		}

	}

	/**
	 * Emits cell 10 at the actor, then handles each slot in turn. A slot whose entity is found and
	 * whose count is positive shows a decoded prefix plus that count above the entity. Every slot,
	 * found or not, is wrapped in its own one-element list and sent as op 89 under the owner's id.
	 */
	private void labelsA() {

		KeyProvider.emitCell(10, KeyProvider.xOf(this), (LayoutUtil.yOf(this)));

		for (int i = 0; i < LayoutUtil.sizeOf(IndexProvider.getSlots(this)); i++) {

			Sprite2 slot = (Sprite2) StringUtil.listGet(IndexProvider.getSlots(this), i);

			Entity2 target = BoundsUtil.findEntityAt(BoundsUtil.slotX(slot), KeyProvider.slotCode(slot));

			if (target != null && LayoutUtil.slotCountOf(slot) > 0) {

				ShortArrayDecoder.applyText(BoundsUtil.finishBuffer(BoundsUtil.appendBuffer(new StringBuffer(textC(codeTable(),
										0x1ac973 ^ keyOf(ShortStringDecoder.keyW()), 0x1ac588 ^ keyOf(IndexProvider.keyX()), 0x1ab565 ^ keyOf(HttpHelper.keyB()))),
								LayoutUtil.slotCountOf(slot))),
						KeyProvider.xOf(target), LayoutUtil.yOf(target) - ShortArrayDecoder.sizeOfEntity(target), 0,
						IndexProvider.ownerIdOf(ownerOf(this)));

			}

			ObjectList connector = new ObjectList(textD(codeTable(), 0x1aaf46 ^ keyOf(LayoutUtil.keyZ()), 0x1aa7f3 ^ keyOf(BoundsUtil.keyA()), 0x1abf40 ^ keyOf(HttpHelper.keyY())));

			KeyProvider.attachSlot(connector, slot);

			ShortArrayDecoder.emitOp(89, IndexProvider.ownerIdOf(ownerOf(this)), ShortArrayDecoder.yCell(ownerOf(this)), connector);

		}

		frame = frameOf(this) + 1;

	}

	private void labelsB() {

		KeyProvider.emitCell(51, KeyProvider.xOf(this), LayoutUtil.yOf(this) - 8);

		// Same per-slot pattern as labelsA, with cell 51 eight pixels up, a different decoder for
		// the prefix and op 92.
		for (int i = 0; i < LayoutUtil.sizeOf(IndexProvider.getSlots(this)); i++) {

			Sprite2 slot = (Sprite2) StringUtil.listGet(IndexProvider.getSlots(this), i);

			Entity2 target = BoundsUtil.findEntityAt(BoundsUtil.slotX(slot), KeyProvider.slotCode(slot));

			if (target != null && LayoutUtil.slotCountOf(slot) > 0) {

				ShortArrayDecoder.applyText(BoundsUtil.finishBuffer(BoundsUtil.appendBuffer(new StringBuffer(textD(codeTable(),
										0x1ac1e1 ^ keyOf(KeyProvider.keyQ()), 0x1ab660 ^ keyOf(BoundsUtil.keyF()), 0x1aa3de ^ keyOf(KeyProvider.keyO()))),
								LayoutUtil.slotCountOf(slot))),
						KeyProvider.xOf(target), LayoutUtil.yOf(target) - ShortArrayDecoder.sizeOfEntity(target), 0,
						IndexProvider.ownerIdOf(ownerOf(this)));

			}

			ObjectList connector = new ObjectList(textB(codeTable(), 0x1ab6e2 ^ keyOf(LayoutUtil.keyM()), 0x1ab64d ^ keyOf(ShortArrayDecoder.keyR()), 0x1acfcc ^ keyOf(LayoutUtil.keyN())));

			KeyProvider.attachSlot(connector, slot);

			ShortArrayDecoder.emitOp(92, IndexProvider.ownerIdOf(ownerOf(this)),
					ShortArrayDecoder.yCell(ownerOf(this)), connector);

		}

		frame = frameOf(this) + 1;

	}

	private void labelsC() {

		// Sends the whole slot list once, under this actor's own id rather than the owner's, with
		// a fixed 9 as the third argument.
		ShortArrayDecoder.emitOp(50, IndexProvider.ownerIdOf(this), (byte) 9, IndexProvider.getSlots(this));

		frame = frameOf(this) + 1;

	}

	private void labelsD() {

		ShortArrayDecoder.emitOp(91, IndexProvider.ownerIdOf(this), ShortArrayDecoder.yCell(this), IndexProvider.getSlots(this));

		frame = frameOf(this) + 1;

	}

	private void labelsE() {

		ShortArrayDecoder.emitOp(90, IndexProvider.ownerIdOf(this), ShortArrayDecoder.yCell(this), IndexProvider.getSlots(this));

		frame = frameOf(this) + 1;

	}

	/**
	 * Only shows the count labels; it emits no op and leaves frame unchanged.
	 */
	private void labelsG() {

		for (int i = 0; i < LayoutUtil.sizeOf(IndexProvider.getSlots(this)); i++) {

			Sprite2 slot = (Sprite2) StringUtil.listGet(IndexProvider.getSlots(this), i);

			Entity2 target = BoundsUtil.findEntityAt(BoundsUtil.slotX(slot), KeyProvider.slotCode(slot));

			if (target != null && LayoutUtil.slotCountOf(slot) > 0) {

				ShortArrayDecoder.applyText(BoundsUtil.finishBuffer(BoundsUtil.appendBuffer(new StringBuffer(textA(codeTable(),
										0x1aaf30 ^ keyOf(ShortArrayDecoder.keyI()), 0x1ac5c2 ^ keyOf(HttpHelper.keyC()), 0x1ac8e4 ^ keyOf(BoundsUtil.keyE()))),
								LayoutUtil.slotCountOf(slot))),
						KeyProvider.xOf(target), LayoutUtil.yOf(target) - ShortArrayDecoder.sizeOfEntity(target), 0,
						IndexProvider.ownerIdOf(ownerOf(this)));

			}

		}

	}

	/**
	 * Resets frame and paused2 together with the mode so that spawnChildren counts from zero in
	 * the new mode; any exception is logged and the remaining assignments are skipped.
	 */
	public final void setMode(byte value) {

		try {

			mode4 = (byte) value;

			active3 = true;

			lastTick = BoundsUtil.currentTime();

			frame = 0;

			paused2 = false;

		} catch (Exception e) {

			BoundsUtil.logError(e);

		}

	}

	// One step toward the point (tooltip, tooltipY) that the state handlers set before they call it
	// (BoundsUtil.refreshBounds): the owner, the first waypoint or the player. The 4 px step is a
	// guess, the own character's.
	@Override
	public final void moveHorizontal() {
		// The step is clamped to 4 either way: a gap of 10 moves 4 and a gap of -2 moves -2, so
		// the actor stops exactly on the point.
		x += stepX = Math.max(-4, Math.min(4, tooltip - x));
		y += stepY = Math.max(-4, Math.min(4, tooltipY - y));
	}

	@Override
	public final boolean overlaps(Entity2 other) {

		// Overlap is tested with the owner entity, not with this actor's own bounds.
		return KeyProvider.overlapsEntity(ownerOf(this), other);

	}

	/**
	 * Per-tick update; any exception is logged and the rest of the tick is skipped. The order
	 * matters: the timer and the finished flag are updated first, then the grid cell and the owner
	 * targets, and only then the state handler, which reads those targets.
	 */
	@Override
    public void onHide() {

		try {

			super.onHide();

			counterO = KeyProvider.timerOf(this) + 1;

			int frameIndex = KeyProvider.timerOf(this);

			byte[][] frames = tileMapOf(this)[KeyProvider.modeOf(this)];

			int row;

			// Each tile group has three rows, so phases above 2 reuse row 2.
			if (KeyProvider.phaseOf(this) > 2) {

				row = 2;

			} else {

				row = KeyProvider.phaseOf(this);

			}

			// The timer wraps once it passes the row's last index; for a row of 8 frames, a timer
			// of 8 resets it to 0. Only modes 2 and 3 count as one-shot and set finished for state
			// 2.
			if (frameIndex > frames[row].length - 1) {

				counterO = ((byte) 0);

				if (KeyProvider.modeOf(this) == 3 || KeyProvider.modeOf(this) == 2) {

					counter = 0;

					offsetX = 0;

					offsetY = 0;

					finished = true;

				}

			}

			// The grid cell is computed from the position plus the offsets, the same point hasFlag
			// measures in mode 1.
			int cell = IndexProvider.cellIndex(LayoutUtil.tileGrid(),
					KeyProvider.xOf(this) + HttpHelper.offsetXOf(this), LayoutUtil.yOf(this) + BoundsUtil.offsetYOf(this));

			KeyProvider.setCell(this, ShortArrayDecoder.cellOf(this), cell);

			if (ownerOf(this) != null) {

				// Reaching within 10 of the last target resets the path index to 0.
				if (IndexProvider.distance(KeyProvider.xOf(this), LayoutUtil.yOf(this),
						LayoutUtil.targetX(this), BoundsUtil.lastYOf(this)) <= 10) {

					LayoutUtil.resetIndex(pathOf(this), 0);

				}

				spawnCount = KeyProvider.xOf(ownerOf(this));

				maxHealth = LayoutUtil.yOf(ownerOf(this));

				// The owner's position becomes the target that hasFlag and containsMatch compare
				// against.
				targetX2 = KeyProvider.xOf(ownerOf(this));

				targetY2 = LayoutUtil.yOf(ownerOf(this));

			}

			// The cast to short wraps the tick past 32767.
			tickStamp = (short) (StringUtil.currentTick(this) + 1);

			if (KeyProvider.typeIdOf(this) == 1
					|| KeyProvider.typeIdOf(this) == 2) {

				// For type ids 1 and 2 outside mode 0, a dist below 50 sets bonus3 to dist plus 3,
				// for example 47 gives 50.
				if (KeyProvider.modeOf(this) != 0
						&& ShortStringDecoder.dist(this) < 50) {

					bonus3 = (short) (ShortStringDecoder
							.dist(this) + 3);

				}

			}

			// State 5 and any unlisted value fall through with no handler.
			switch (stateOf(this)) {

			case 0:

				checkFlag(this);

				break;

			case 1:

				triggerMatch(this);

				break;

			case 2:

				refreshWhenReady(this);

				break;

			case 3:

				checkBlocked(this);

				break;

			case 4:

				updateStopWhenReady(this);

				break;

			// State 6 chases the player; it returns to idle within 40 of the last target.
			case 6:

				kind = ((byte) 3);

				counter = ((byte) 1);

				tooltip = KeyProvider.xOf(HttpHelper
						.playerRef());

				tooltipY = LayoutUtil.yOf(HttpHelper.playerRef());

				BoundsUtil.refreshBounds(this);

				if (IndexProvider.distance(KeyProvider.xOf(this),
						(LayoutUtil.yOf(this)), LayoutUtil.targetX(this),
						BoundsUtil.lastYOf(this)) < 40) {

					state = ((byte) 0);

				}

				break;

			}

			// After this check prevState always equals state at the end of the tick.
			if (stateOf(this) != prevStateOf(this)) {

				prevState = (byte) stateOf(this);

			}

		} catch (Exception ex) {

			BoundsUtil.logError(ex);

		}

	}

	/**
	 * Adds a sway to the speed while the actor is not in state 3, its owner is in phase 0 or 1 and
	 * the actor is not paused. For example, a baseSpeed of 44 and an offset of 6 give 50, which is
	 * at least 48, so the offset becomes -6 and the next tick yields 38.
	 */
	@Override
    public final void chaseTarget() {

		super.chaseTarget();

		if (stateOf(this) != 3
				&& (KeyProvider.phaseOf(ownerOf(this)) == 1 || KeyProvider
						.phaseOf(ownerOf(this)) == 0)
				&& !ShortStringDecoder.isPaused(this)) {

			score2 = ShortStringDecoder.baseSpeed(this) + offsetOf(this);

			if (offsetOf(this) > 0) {

				combo = ((byte) 3);

			}

			if (offsetOf(this) < 0) {

				combo = ((byte) 2);

			}

			// Reverse the offset once it leaves the range of 48 either way
			if (ShortStringDecoder.baseSpeed(this) + offsetOf(this) >= 48 && offsetOf(this) > 0
					|| ShortStringDecoder.baseSpeed(this) + offsetOf(this) < -48
					&& offsetOf(this) < 0) {

				offset = -offsetOf(this);

			}

		}

	}

	public byte level;

	protected ObjectList pathList;

	/**
	 * Each instance draws six random points when it is built, before the constructor body runs.
	 */
	protected flag[] spawnPoints =
	{
			new flag(StringUtil.nextRandom() * 13, StringUtil.nextRandom() * 12),
			new flag(StringUtil.nextRandom() * 11, StringUtil.nextRandom() * 21),
			new flag(StringUtil.nextRandom() * 22, StringUtil.nextRandom() * 20),
			new flag(StringUtil.nextRandom() * 23, StringUtil.nextRandom() * 16),
			new flag(StringUtil.nextRandom() * 16, StringUtil.nextRandom() * 14),
			new flag(StringUtil.nextRandom() * 13, StringUtil.nextRandom() * 22) };

	public int score2;

	public short bonus3;

	protected boolean finished;

	protected byte type;

	/**
	 * Entity that this actor follows; when ownerOf yields null, hasFlag watches the player
	 * instead.
	 */
	protected Entity2 owner3;

	/**
	 * Handled states: 0 idle, 1 follow waypoints, 2 wait for the animation to finish, 3 return to
	 * the owner, 4 stop, 6 chase the player.
	 */
	protected byte state;
	protected byte prevState;
	/**
	 * Action mode set by setMode and dispatched by spawnChildren.
	 */
	protected byte mode4;
	protected int frame;
	/**
	 * Position of the last waypoint that containsMatch added.
	 */
	protected int startX;
	protected int startY;
	protected int targetX2;
	protected int targetY2;
}
