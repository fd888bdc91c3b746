/*
 * Defines a short-lived on-screen sprite that is placed inside a 48-pixel margin, moves by its
 * offsets, and is marked finished after a tick limit or a 60-second lifetime. paint and
 * drawEffects both pick an image slice by the sprite's kind and draw it. onHide advances position,
 * tick count, blink counter and expiry on every call. The static getters read values back only
 * when a mode, level or flag check passes, and return zero otherwise.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite extends Entity2 {
	/**
	 * Creation time in milliseconds, compared against timeoutSeconds in onHide after dividing the
	 * difference by 1000.
	 */
	private long startTime2;
	private int timeoutSeconds;
	/**
	 * Counts onHide calls where ShortStringDecoder.shouldUpdate held; reaching getLimit marks the
	 * sprite finished.
	 */
	private int tickCount;

	public AnimatedSprite(int kind, byte team, String title, int x, int y, short menu, byte variant) {
		this.kind = kind;
		this.team = (byte) team;
		this.title = title;
		// keep the position at least 48 pixels away from the screen edges
		int clampedX;
		if (x < 48) {
			clampedX = 48;
		} else {
			clampedX = x;
		}

		// On a 240-pixel-wide screen, x = 230 clamps to 192 and x = 10 to 48; on a screen narrower
		// than 96 pixels the upper bound wins over the lower one.
		if (clampedX > StringDecoder.getScreenWidth(LayoutUtil.getScreen()) - 48) {
			clampedX = StringDecoder.getScreenWidth(LayoutUtil.getScreen()) - 48;
		}

		int clampedY;
		if (y < 48) {
			clampedY = 48;
		} else {
			clampedY = y;
		}

		if (clampedY > StringUtil.getScreenHeight(LayoutUtil.getScreen()) - 48) {
			clampedY = StringUtil.getScreenHeight(LayoutUtil.getScreen()) - 48;
		}

		this.x = clampedX;
		this.y = clampedY;
		this.menu = menu;
		this.variant = (byte) variant;
		this.offsetX = HttpHelper.randomInt(1, 5);
		this.offsetY = -FlagChecks.randomInt(3, 10);
		this.counterW = 16;
		this.moveY = FlagChecks.randomInt(3, 9);
		this.startTime2 = BoundsUtil.currentTime();
		// Lifetime checked in onHide: with startTime2 at 1,000 ms, a call at 61,000 ms gives
		// (61,000 - 1,000) / 1000 = 60 and marks the sprite finished.
		this.timeoutSeconds = 60;
		this.blinking = false;
	}

	public static int getLimit(Object actor) {
		return Keys.getMode() <= 0 ? ((Entity2) actor).countS : 0;
	}

	public static int getTickCount(Object sprite) {
		return Keys.getMode() <= 0 ? ((AnimatedSprite) sprite).tickCount : 0;
	}

	public static int getHeightOf(Object image) {
		return Keys.getMode() <= 0 ? ImageLoader.getScaledHeight((Image) image) : 0;
	}

	public static int getTimeout(Object sprite) {
		return HttpHelper.getLevel() >= 0 ? ((AnimatedSprite) sprite).timeoutSeconds : 0;
	}

	public static long getStartTime(Object sprite) {
		return BoundsUtil.getFlag() <= 0 ? ((AnimatedSprite) sprite).startTime2 : 0L;
	}

	@Override
	public final void paint(ScaledGraphics g) {
		Object slice = null;
		// Kinds 3, 4, 5 and 7 each use a different lookup keyed by the same value; kind 6 and any
		// other kind leave slice null. Case 5 falls through to the break, so it ends like the
		// other cases.
		switch (Keys.getKind(this)) {
			case 3:
				slice = StringDecoder.findBySlot((short) StringDecoder.getKey(this));
				break;
			case 4:
				slice = StringDecoder.findByCode((short) StringDecoder.getKey(this));
				break;
			case 5:
				slice = HttpHelper.findEntry((short) StringDecoder.getKey(this));
			case 6:
			default:
				break;
			case 7:
				slice = Keys.findByName((short) StringDecoder.getKey(this));
		}

		if (HttpHelper.getImage((ImageSlice) slice) != null) {
			// columns is refreshed from the scaled image height only while state is 0, so later
			// frames keep the stored value.
			if (Keys.getState(this) == 0) {
				this.columns = getHeightOf(StringDecoder.toImage(HttpHelper.getImage((ImageSlice) slice)));
			}

			// Anchor 33 equals HCENTER | BOTTOM in the lcdui anchor values.
			StringDecoder.drawImage(g, HttpHelper.getImage((ImageSlice) slice), FlagChecks.getX(this), LayoutUtil.getY(this), 33);
			if (Keys.getKind(this) == 3 && LayoutUtil.getStage(this) > 1) {
				// Tile index covers three tiles per stage: stage 2 with time slot 7 gives (2 - 1)
				// * 3 + 7 / 3 % 3 = 5, cycling 3, 4, 5 as the slot advances in steps of three.
				StringUtil.drawTile(ShortStringDecoder.getSheet(), (LayoutUtil.getStage(this) - 1) * 3 + Keys.getTimeSlot() / 3 % 3, FlagChecks.getX(this) + 6, LayoutUtil.getY(this) - 14, 0, 3, g);
			}
		}

		if (HttpHelper.hasBadge(this)) {
			ImageLoader frames = StringDecoder.getFrameImage();
			int frameTick = Keys.getTimeSlot() / 2;
			int x = FlagChecks.getX(this);
			int y = LayoutUtil.getY(this);
			// Source y alternates between 0 and 17 every two time slots, choosing one of two
			// stacked 28 by 17 frames.
			StringUtil.drawRegion(g, frames, 0, frameTick % 2 * 17, 28, 17, 0, x, y - 2 + LayoutUtil.getStageBase(this), 3);
		}

		if (StringUtil.isDebugMode()) {
			// Only kind 3 passes its stage to the overlay; every other kind passes 0.
			byte stage = 0;
			if (Keys.getKind(this) == 3) {
				stage = LayoutUtil.getStage(this);
			}

			HttpHelper.drawOverlay(this, g, stage);
		}

	}

	@Override
	public final void drawEffects(ScaledGraphics g, int x, int y) {
		Object slice = null;
		switch (Keys.getKind(this)) {
			case 3:
				slice = StringDecoder.findBySlot((short) StringDecoder.getKey(this));
				break;
			case 4:
				slice = StringDecoder.findByCode((short) StringDecoder.getKey(this));
				break;
			case 5:
				slice = HttpHelper.findEntry((short) StringDecoder.getKey(this));
			case 6:
			default:
				break;
			case 7:
				slice = Keys.findByName((short) StringDecoder.getKey(this));
		}

		if (HttpHelper.getImage((ImageSlice) slice) != null) {
			if (Keys.getState(this) == 0) {
				this.columns = getHeightOf(StringDecoder.toImage(HttpHelper.getImage((ImageSlice) slice)));
			}

			StringDecoder.drawImage(g, HttpHelper.getImage((ImageSlice) slice), x - 1, y, 3);
		}

	}

	@Override
	public final void onHide() {
		// While phase is positive the position moves by its offsets, offsetY grows by 2 per call,
		// and moveY takes phase minus one.
		if (StringUtil.getPhase(this) > 0) {
			this.x = FlagChecks.getX(this) + HttpHelper.getOffsetX(this);
			this.y = LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this);
			this.offsetY = BoundsUtil.getOffsetY(this) + 2;
			this.moveY = StringUtil.getPhase(this) - 1;
		}

		if (StringUtil.getPhase(this) == 0) {
			// At phase 0, arrived is set only when classify returns 2; isBoss is cleared and moveY
			// set to -1 either way.
			if (StringDecoder.classify(LayoutUtil.getScreen(), FlagChecks.getX(this), LayoutUtil.getY(this)) == 2) {
				this.arrived = true;
			}

			this.isBoss = false;
			this.moveY = -1;
		}

		if (ShortStringDecoder.shouldUpdate(this)) {
			// A limit of 0 finishes the sprite on its first updating call.
			this.tickCount = getTickCount(this) + 1;
			this.x = FlagChecks.getX(this) + HttpHelper.getOffsetX(this);
			this.y = LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this);
			if (getTickCount(this) >= getLimit(this)) {
				this.finished = true;
				this.isBoss = false;
			}
		}

		if (LayoutUtil.isBlinking(this)) {
			// blinkTicks counts up, then resets to 0 and blinking stops once the frame counter
			// exceeds 40.
			this.blinkTicks = StringDecoder.getFrameCounter(this) + 1;
			if (StringDecoder.getFrameCounter(this) > 40) {
				this.blinking = false;
				this.blinkTicks = 0;
			}
		}

		// expire once the lifetime in seconds has passed
		if ((BoundsUtil.currentTime() - getStartTime(this)) / 1000L >= getTimeout(this)) {
			this.finished = true;
		}

	}
}
