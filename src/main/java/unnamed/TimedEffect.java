/*
 * Defines a stationary mob on team 1 whose movement, chase, attack and state hooks do nothing.
 * Each onHide call runs the base update, then, unless suspended, sends a request carrying its id
 * through LayoutUtil.sendRequest no more than once per 5 seconds, and finally calls
 * StringUtil.advance. paint draws its slice image only when it is not disabled.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class TimedEffect extends Mob {
	public TimedEffect(int kind, int posY, int extra, String title, int spawnCount, int maxHealth, int depth, int damage) {
		team = 1;
		size = 13;
		this.kind = kind;
		this.posY = posY;
		this.spawnCount = spawnCount;
		this.maxHealth = maxHealth;
		// Starting x and y come from the spawnCount and maxHealth arguments.
		x = spawnCount;
		y = maxHealth;
		this.title = title;
		offsetG = depth;
		depthCells = depth;
		// Casting through byte wraps damage outside -128..127, so 200 becomes -56.
		minDamage = (short) (byte) damage;
		lastAttack = 1;
		combo = 0;
		targetY = 5;
		columns = -1;
		counterR = -1;
		counterW = 3;
		ticksAlive = 60;
		posX = FlagChecks.randomInt(50, 70);
		ticksIdle = 50;
		tileY = 0;
		anchorX = -2;
		elapsedTime = HttpHelper.currentTime();
	}

	@Override
	public final boolean isSwimming() {
		return true;
	}

	@Override
	public final void getAttackFrame() {
	}

	@Override
	public final void updateState() {
	}

	@Override
	public final void chaseTarget() {
	}

	@Override
	public final void moveHorizontal() {
	}

	@Override
	public final void moveVertical() {
	}

	@Override
	public final void paint(ScaledGraphics g) {
		if (!StringDecoder.isDisabled(this)) {
			ImageSlice slice = HttpHelper.findSlice((short) FlagChecks.getSliceId(this));
			if (slice != null && HttpHelper.getImage(slice) != null) {
				StringDecoder.drawImage(g, HttpHelper.getImage(slice), FlagChecks.getX(this), LayoutUtil.getY(this), 33);
			}
		}

	}

	@Override
	public final void onHide() {
		super.onHide();
		if (!FlagChecks.isSuspended(this)) {
			long now = HttpHelper.currentTime();
			// repeat at most once every 5 seconds
			if (now - StringUtil.getLastTime(this) >= 5000L) {
				elapsedTime = now;
				LayoutUtil.sendRequest(Keys.createPacket(), (short) StringDecoder.getId(this));
			}
		}

		StringUtil.advance(this);
	}
}
