/*
 * Steers a homing projectile toward a target entity and draws it as a tile at its cached position.
 * launch fills the shared motion record with the start point, the target, a compass angle and a
 * starting speed, and clears the cell markers and the active flag. execute runs each step: it
 * turns, speeds up and moves the motion record, then copies its position into x and y. Once the
 * motion reports visible, execute draws text at the target and sets active. dispatch paints the
 * tile at the x and y cached by the last execute.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Missile extends Action {
	/**
	 * Set to -1 by launch; execute adds stage actor 57 only when it is not -1.
	 */
	public int lastCellX;
	/**
	 * Set to -1 by launch; execute draws the text and spawns effect 57 only when it is not -1 and
	 * the motion is visible.
	 */
	public int lastCellY;
	private Tile sprite;
	private SpriteInfo motion = new SpriteInfo();
	/**
	 * Copied from the motion record at the end of each execute; dispatch and the stage actor read
	 * these.
	 */
	private int x;
	private int y;
	/**
	 * Its sign picks the text drawn on arrival: a negative value draws the bare number, a positive
	 * value adds decoded text in front, and zero draws no text.
	 */
	private int kind;
	private Entity2 facing;
	
	/**
	 * Encoded text; execute decodes it with seeds from three static sources and puts it in front
	 * of a positive kind.
	 */
	private static final short[] keyTable = {0xcb7};
	
	@Override
	public final void execute() {
		SpriteInfo spriteinfo = getMotion(this);
		// With no target the motion is marked visible at once, so the arrival branch below runs
		// during this same call.
		if(BoundsUtil.getSprite(spriteinfo) == null) {
			spriteinfo.visible = true;
		} else {
			int i = KeyProvider.getX(BoundsUtil.getSprite(spriteinfo)) - ShortArrayDecoder.getPosX(spriteinfo);
			// Aims at the target's vertical middle by taking half its height off its y.
			int k = LayoutUtil.getY(BoundsUtil.getSprite(spriteinfo)) - (IndexProvider.getHeight(BoundsUtil.getSprite(spriteinfo)) >> 1) - HttpHelper.getPosY(spriteinfo);
			spriteinfo.layer = getLayer(spriteinfo) + 1;
			// Offsets under 16 on both axes count as arrival.
			if(BoundsUtil.abs(i) < 16 && BoundsUtil.abs(k) < 16) {
				spriteinfo.visible = true;
			} else {
				// The turn happens only when the target is within 90 degrees of the heading or
				// more than 64 units away (64 squared is 0x1000).
				int j1 = StringUtil.atan2(i, k);
				// turn toward the target, at most 15 degrees per step
				if(StringUtil.absAngle(j1 - HttpHelper.getAngle(spriteinfo)) < 90 || i * i + k * k > 0x1000) {
					// Within 15 degrees the heading snaps onto the target; otherwise the sign test
					// picks the shorter side. For example, heading 350 and target 20 give -330,
					// which is below -180, so 15 is added.
					if(StringUtil.absAngle(j1 - HttpHelper.getAngle(spriteinfo)) < 15) {
						spriteinfo.x = j1;
					} else if(j1 - HttpHelper.getAngle(spriteinfo) >= 0 && j1 - HttpHelper.getAngle(spriteinfo) < 180 || j1 - HttpHelper.getAngle(spriteinfo) < -180) {
						spriteinfo.x = IndexProvider.normalizeAngle(HttpHelper.getAngle(spriteinfo) + 15);
					} else {
						spriteinfo.x = IndexProvider.normalizeAngle(HttpHelper.getAngle(spriteinfo) - 15);
					}
				}
				// Speed grows by 0x400 each step while it is below 0x2000.
				if(ShortStringDecoder.getSpeed(spriteinfo) < 0x2000) {
					spriteinfo.flags = (short) (short) (ShortStringDecoder.getSpeed(spriteinfo) + 0x400);
				}
				// Velocity is speed times cosine or sine, shifted right ten bits.
				spriteinfo.y = (ShortStringDecoder.getSpeed(spriteinfo) * KeyProvider.cos(HttpHelper.getAngle(spriteinfo))) >> 10;
				spriteinfo.width = (ShortStringDecoder.getSpeed(spriteinfo) * IndexProvider.sin(HttpHelper.getAngle(spriteinfo))) >> 10;
				// The shift is applied after the addition, so the step is (i + stepX) >> 10. The
				// new x and y go into height and frameCount, the fields launch fills with the
				// start point.
				int l = i + IndexProvider.getStepX(spriteinfo) >> 10;
				spriteinfo.height = ShortArrayDecoder.getPosX(spriteinfo) + l;
				int i1 = k + IndexProvider.getStepY(spriteinfo) >> 10;
				spriteinfo.frameCount = HttpHelper.getPosY(spriteinfo) + i1;
				// The heading index comes from the step vector with y negated, and it picks the
				// frame from the frame table.
				spriteinfo.speed = IndexProvider.toDirection(StringUtil.atan2(l, -i1));
				spriteinfo.timer = ShortArrayDecoder.getFrameTable()[HttpHelper.getHeading(spriteinfo)];
			}
		}
		x = ShortArrayDecoder.getPosX(getMotion(this));
		y = HttpHelper.getPosY(getMotion(this));
		if(ShortStringDecoder.getLastCellX(this) != -1) {
			LayoutUtil.addActor(new StageActor(57, ShortStringDecoder.getLastCellX(this), getX(this), getY(this)));
		}
		// The text and effect repeat on every call while the motion is visible and lastCellY is
		// set, and active is set on each such call.
		if(StringUtil.isVisible(getMotion(this))) {
			if(HttpHelper.getLastCellY(this) != -1) {
				if(getKind(this) < 0) {
					ShortArrayDecoder.drawText(BoundsUtil.asString(BoundsUtil.append(new StringBuffer(), getKind(this))), KeyProvider.getX(getFacing(this)), LayoutUtil.getY(getFacing(this)) - ShortArrayDecoder.getElevation(getFacing(this)), 2, IndexProvider.getDepth(getFacing(this)));
				}
				if(getKind(this) > 0) {
					short keyTable[] = getKeyTable();
					int seed = intOrZero(StringUtil.keySeed());
					String decoded = decodeShortString(keyTable, 0x1ABE85 ^ intOrZero(ShortArrayDecoder.startSeed()), 0x1AAB80 ^ intOrZero(ShortArrayDecoder.lengthSeed()), 0x1AAB67 ^ seed);
					ShortArrayDecoder.drawText(BoundsUtil.asString(BoundsUtil.append(new StringBuffer(decoded), getKind(this))), KeyProvider.getX(getFacing(this)), LayoutUtil.getY(getFacing(this)) - ShortArrayDecoder.getElevation(getFacing(this)), 0, IndexProvider.getDepth(getFacing(this)));
				}
				ShortArrayDecoder.spawnEffect(57, HttpHelper.getLastCellY(this), getX(this), getY(this));
			}
			active = true;
		}
	}
	
	public final void launch(int i, int startX, int startY, int kind, short tileId, Entity2 source, Entity2 target) {
		SpriteInfo spriteinfo = getMotion(this);
		int dirIndex = HttpHelper.getDirection(source);
		spriteinfo.height = startX;
		spriteinfo.frameCount = startY;
		spriteinfo.sprite = target;
		spriteinfo.visible = false;
		// Source directions 0 to 3 map to angles 90, 270, 180 and 0; any other value leaves the
		// previous angle in place.
		switch(dirIndex) {
			case 0:
				spriteinfo.x = 90;
				break;
			case 1:
				spriteinfo.x = 270;
				break;
			case 2:
				spriteinfo.x = 180;
				break;
			case 3:
				spriteinfo.x = 0;
				break;
		}
		// Starting speed; the velocity below is derived from it and the chosen angle before the
		// first step.
		spriteinfo.flags = (short) 15360;
		spriteinfo.layer = 0;
		spriteinfo.y = (ShortStringDecoder.getSpeed(spriteinfo) * KeyProvider.cos(HttpHelper.getAngle(spriteinfo))) >> 10;
		spriteinfo.width = (ShortStringDecoder.getSpeed(spriteinfo) * IndexProvider.sin(HttpHelper.getAngle(spriteinfo))) >> 10;
		lastCellX = -1;
		lastCellY = -1;
		this.kind = kind;
		active = false;
		sprite = new Tile(tileId);
		facing = target;
	}
	
	/**
	 * Each static accessor returns its value only when a separate static check passes, with a
	 * different test per accessor; otherwise it returns 0 or null.
	 */
	public static int intOrZero(Object obj) {
		if(IndexProvider.check() < 0) {
			int j = HttpHelper.intValue(obj);
			return j;
		} else {
			return 0;
		}
	}
	public static String decodeShortString(Object obj, int i, int j, int k) {
		if(ConditionChecker.check() < 0) {
			String s = ShortStringDecoder.decode((short[]) obj, i, j, k);
			return s;
		} else {
			return null;
		}
	}
	public static int getY(Object obj) {
		if(BoundsUtil.check() < 0) {
			int j = ((Missile)obj).y;
			return j;
		} else {
			return 0;
		}
	}
	public static int getLayer(Object obj) {
		if(ConditionChecker.check() < 0) {
			int j = ((SpriteInfo)obj).layer;
			return j;
		} else {
			return 0;
		}
	}
	public static short[] getKeyTable() {
		if(BoundsUtil.check() < 0) {
			short j[] = keyTable;
			return j;
		} else {
			return null;
		}
	}
	public static Tile getSprite(Object obj) {
		if(BoundsUtil.check() < 0) {
			Tile j = ((Missile)obj).sprite;
			return j;
		} else {
			return null;
		}
	}
	public static int getKind(Object obj) {
		if(ShortStringDecoder.check() > 0) {
			int j = ((Missile)obj).kind;
			return j;
		} else {
			return 0;
		}
	}
	public static int getX(Object obj) {
		if(IndexProvider.check() < 0) {
			int j = ((Missile)obj).x;
			return j;
		} else {
			return 0;
		}
	}
	public static SpriteInfo getMotion(Object obj) {
		if(HttpHelper.check() >= 0) {
			SpriteInfo j = ((Missile)obj).motion;
			return j;
		} else {
			return null;
		}
	}
	
	public static Entity2 getFacing(Object obj) {
		if(ShortStringDecoder.check() >= 0) {
			Entity2 j = ((Missile)obj).facing;
			return j;
		} else {
			return null;
		}
	}
	@Override
	public final void dispatch(ScaledGraphics ag) {
		// Nothing is drawn until launch creates the tile. The frame comes from the motion record
		// and the position from the last execute.
		if(getSprite(this) != null) {
			BoundsUtil.drawTile(getSprite(this), 0, getX(this), getY(this), BoundsUtil.getFrame(getMotion(this)), 3, ag);
		}
	}
}
