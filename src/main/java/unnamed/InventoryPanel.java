/*
 * An on-map entity of kind 6 that draws itself, its name and status markers, keeps an optional
 * toast over its head and builds context menus when activated or clicked. The static wrappers
 * return their decoded text, hash or field only when a check on another class's value passes;
 * otherwise they return null or zero. paint picks a drawing path and always draws the toast last,
 * while drawFrame stacks text, markers, a bar, a badge and a frame upward by growing offsets.
 * onHide is the per-update step: it moves the toast along, retries a move toward a target, snaps
 * or advances position and runs the fade-out. setLabel creates the toast on first use, so nothing
 * toast-related draws before it runs.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class InventoryPanel extends Entity2 {

	/**
	 * Read only through getEncodedData; each menu builder hands it to a decoder with three offsets
	 * made by XOR-ing a constant with toCode of a seed.
	 */
	private static final short[] encodedData = {2285, 2262, 2250, 2247, 2256, 2301, 2290, 2254, 2243, 2267, 2247, 2256,
			2178, 2255, 2247, 2252, 2263, 2193, 2292, 2255, 2259, 2270, 2249, 2276, 2283, 2263, 2266, 2242, 2270, 2249,
			2203, 2262, 2270, 2261, 2254, 3114, 3089, 3085, 3072, 3095, 3130, 3125, 3081, 3076, 3100, 3072, 3095, 3141,
			3080, 3072, 3083, 3088, 3159};

	/**
	 * Null until setLabel creates it and null again after onIdle; paintFrame, isDead and onHide
	 * all test it first.
	 */
	private Toast toast;
	// a player's walk route (incoming type 9)
	public short[] route;

	/**
	 * Fixes the entity's kind and layout defaults, and gives each instance its own StateTable and
	 * TrackedTarget.
	 */
	public InventoryPanel(int uid, byte key, String name, int x, int y) {
		super(uid, key, name, x, y);
		this.kind = 6;
		this.rows = 40;
		this.path = 30;
		this.depthCells = 0;
		this.marginX = 0;
		this.marginY = 0;
		this.health = 0;
		this.tileY = 1;
		this.anchorX = 2;
		this.stateTable = new StateTable();
		this.tracked = new TrackedTarget();
	}

	/**
	 * Draws the toast only when one exists and its text does not match LayoutUtil's empty text, so
	 * a cleared label leaves nothing on screen.
	 */
	private void paintFrame(ScaledGraphics g) {
		if (getInventory(this) != null
				&& !LayoutUtil.matchesKey(IndexProvider.getToastText(getInventory(this)), LayoutUtil.emptyText())) {
			IndexProvider.drawToast(getInventory(this), g);
		}
	}

	/**
	 * Yields null unless guardValue is negative; callers pass the result straight into the
	 * ObjectList constructor.
	 */
	public static String decodeText(Object obj, int i, int i2, int i3) {
		if (IndexProvider.guardValue() < 0) {
			return ShortArrayDecoder.decode((short[]) obj, i, i2, i3);
		}
		return null;
	}

	public static short[] getEncodedData() {
		if (ConditionChecker.guardFlag() < 0) {
			return encodedData;
		}
		return null;
	}

	public static String decodeLabel(Object obj, int i, int i2, int i3) {
		if (StringUtil.guardLevel() > 0) {
			return LayoutUtil.decodeWords((short[]) obj, i, i2, i3);
		}
		return null;
	}

	/**
	 * When guardCount is not positive this returns 0, so every XOR offset built from it falls back
	 * to its bare constant.
	 */
	public static int toCode(Object obj) {
		if (ShortStringDecoder.guardCount() > 0) {
			return HttpHelper.computeHash(obj);
		}
		return 0;
	}

	public static String decodeName(Object obj, int i, int i2, int i3) {
		if (ShortStringDecoder.guardCount() > 0) {
			return KeyProvider.decodeKeys((short[]) obj, i, i2, i3);
		}
		return null;
	}

	/**
	 * Both arguments are cast without checks, so only an InventoryPanel and a ScaledGraphics may
	 * be passed.
	 */
	public static void paintFrameFor(Object obj, Object obj2) {
		if (ShortStringDecoder.guardCount() >= 0) {
			((InventoryPanel) obj).paintFrame((ScaledGraphics) obj2);
		}
	}

	/**
	 * Reads retryCount of any Entity2, or 0 when guardFlag is positive; onHide writes getCount +
	 * 1, so the count restarts at 1 in that case.
	 */
	public static int getCount(Object obj) {
		if (ConditionChecker.guardFlag() <= 0) {
			return ((Entity2) obj).retryCount;
		}
		return 0;
	}

	public static Toast getInventory(Object obj) {
		if (IndexProvider.guardValue() <= 0) {
			return ((InventoryPanel) obj).toast;
		}
		return null;
	}

	@Override
	public final int getTileType() {
		// The same value is what onActivate applies as the choice when the entity has no charges.
		return KeyProvider.computeTileType(this);
	}

	@Override
	public final boolean canMove() {
		return LayoutUtil.getLayoutState(this) == 1;
	}

	@Override
	public final void onIdle() {
		toast = null;
	}

	@Override
	public final boolean isDead() {
		// True exactly while a toast is held, so onIdle makes this false.
		return getInventory(this) != null;
	}

	@Override
	public final boolean isReady() {
		return ShortArrayDecoder.getPhase(this) == 1;
	}

	/**
	 * With HttpHelper enabled there are three paths: state 0 with the first slot, state 0 with the
	 * second slot, or the icon path; when disabled the second-slot path is absent. The footer is
	 * drawn only on the icon path, and the toast is always painted over whatever path ran.
	 */
	@Override
	public final void paint(ScaledGraphics g) {
		if (HttpHelper.isEnabled()) {
			if (ShortArrayDecoder.getState(this) == 0 && IndexProvider.hasFirstSlot()) {
				ShortArrayDecoder.paintEntity(this, g, 0);
			} else if (ShortArrayDecoder.getState(this) == 0 && IndexProvider.hasSecondSlot()) {
				KeyProvider.getSlotPos(this, g, 0);
			} else {
				// The icon is used unless the state is 2 and an active slot exists; -1 means none.
				if (ShortArrayDecoder.getState(this) != 2 || IndexProvider.getActiveSlot(this) == -1) {
					HttpHelper.paintIcon(this, g, 0);
				} else {
					ShortStringDecoder.paintEntity2(this, g);
				}
				HttpHelper.paintFooter(this, g);
			}
		} else if (ShortArrayDecoder.getState(this) == 0 && IndexProvider.hasFirstSlot()) {
			ShortArrayDecoder.paintEntity(this, g, 0);
		} else {
			if (ShortArrayDecoder.getState(this) != 2 || IndexProvider.getActiveSlot(this) == -1) {
				HttpHelper.paintIcon(this, g, 0);
			} else {
				ShortStringDecoder.paintEntity2(this, g);
			}
			HttpHelper.paintFooter(this, g);
		}
		paintFrameFor(this, g);
	}

	@Override
	public final void drawEffects(ScaledGraphics scaledGraphics, int i, int i2) {
		// Effects from the parent class are skipped entirely while drawing is suppressed.
		if (!ShortStringDecoder.isSuppressed()) {
			super.drawEffects(scaledGraphics, i, i2);
		}
	}

	@Override
	public final void setLabel(String str) {
		// The toast is placed 30 pixels above the top of the entity: with posY 200 and half height
		// 20 it sits at y 150. onHide repeats this placement every update so the toast follows the
		// entity.
		if (getInventory(this) == null) {
			this.toast = new Toast();
		}
		LayoutUtil.applyText(getInventory(this), str, IndexProvider.getSlotCount(this));
		BoundsUtil.setBounds(getInventory(this), KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getHalfHeight(this) - 30);
	}

	@Override
	public final void onPointerDown(int screenX, int screenY) {
		// screenX acts as a selector and screenY as an index. Cases 0 to 3 pick from lists A, B, D
		// and C and ignore out-of-range indexes; case 4 applies the owner id as a byte choice;
		// case 5 opens a menu. Every path calls super.onPointerDown exactly once.
		switch (screenX) {
			case 0:
				if (screenY >= 0 && screenY < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsA())) {
					HttpHelper.selectItem((ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsA(), screenY));
				}
				break;
			case 1:
				if (screenY >= 0 && screenY < LayoutUtil.sizeOf(HttpHelper.getSlotsB())) {
					HttpHelper.selectItem((ItemSlot) StringUtil.getAt(HttpHelper.getSlotsB(), screenY));
				}
				break;
			case 2:
				if (screenY >= 0 && screenY < LayoutUtil.sizeOf(ShortStringDecoder.getSlotsD())) {
					ShortStringDecoder.selectItemB((ItemSlot) StringUtil.getAt(ShortStringDecoder.getSlotsD(), screenY));
				}
				break;
			case 3:
				if (screenY >= 0 && screenY < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsC())) {
					ShortStringDecoder.selectItemB((ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsC(), screenY));
				}
				break;
			case 4:
				LayoutUtil.applyChoice(ShortArrayDecoder.getChoiceList(), (byte) IndexProvider.getOwnerId(this));
				break;
			case 5: {
				short[] encoded = getEncodedData();
				int h = toCode(ShortStringDecoder.keySeed());
				// Each card below records a list code 0 to 3 and its index, the same pairs that
				// cases 0 to 3 accept.
				ObjectList choices = new ObjectList(decodeName(encoded, 0x1ab9e9 ^ toCode(ShortArrayDecoder.offsetSeed()),
						0x1aab4e ^ toCode(HttpHelper.lengthSeed()), 0x1ac9c7 ^ h));
				for (int i = 0; i < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsA()); i++) {
					ItemSlot slot = (ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsA(), i);
					if (StringUtil.getOwnerOf(slot) == IndexProvider.getOwnerId(this)) {
						UiWidget card = new UiWidget(HttpHelper.getSlotItem(slot), 0, i, this);
						// Cards from list A get position arguments (1, 1), list B (1, 3), and
						// lists D and C (1, 2).
						HttpHelper.setCardPosition(card, KeyProvider.getRoot(), 1, 1);
						KeyProvider.addCard(choices, card);
					}
				}
				for (int i2 = 0; i2 < LayoutUtil.sizeOf(HttpHelper.getSlotsB()); i2++) {
					ItemSlot slot2 = (ItemSlot) StringUtil.getAt(HttpHelper.getSlotsB(), i2);
					if (KeyProvider.getSlotOwner(slot2) == IndexProvider.getOwnerId(this)) {
						UiWidget card2 = new UiWidget(HttpHelper.getSlotItem(slot2), 1, i2, this);
						HttpHelper.setCardPosition(card2, KeyProvider.getRoot(), 1, 3);
						KeyProvider.addCard(choices, card2);
					}
				}
				for (int i3 = 0; i3 < LayoutUtil.sizeOf(ShortStringDecoder.getSlotsD()); i3++) {
					ItemSlot slot3 = (ItemSlot) StringUtil.getAt(ShortStringDecoder.getSlotsD(), i3);
					if (KeyProvider.getSlotOwner(slot3) == IndexProvider.getOwnerId(this)) {
						UiWidget card3 = new UiWidget(HttpHelper.getSlotItem(slot3), 2, i3, this);
						HttpHelper.setCardPosition(card3, KeyProvider.getRoot(), 1, 2);
						KeyProvider.addCard(choices, card3);
					}
				}
				for (int i4 = 0; i4 < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsC()); i4++) {
					ItemSlot slot4 = (ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsC(), i4);
					if (KeyProvider.getSlotOwner(slot4) == IndexProvider.getOwnerId(this)) {
						UiWidget card4 = new UiWidget(HttpHelper.getSlotItem(slot4), 3, i4, this);
						HttpHelper.setCardPosition(card4, KeyProvider.getRoot(), 1, 2);
						KeyProvider.addCard(choices, card4);
					}
				}
				// With no matching slots the pending work is flushed and committed and no list is
				// drawn; otherwise the container is set before the flush and commit so the list
				// draws into it.
				if (LayoutUtil.sizeOf(choices) == 0) {
					LayoutUtil.flushPending();
					IndexProvider.commitFrame();
					LayoutUtil.setContainer(BoundsUtil.getContainer());
					super.onPointerDown(screenX, screenY);
					return;
				}
				LayoutUtil.setContainer(BoundsUtil.getContainer());
				LayoutUtil.flushPending();
				IndexProvider.commitFrame();
				LayoutUtil.drawList(BoundsUtil.getContainer(), choices, 2, ShortArrayDecoder.getHeaderId(), false, null);
				super.onPointerDown(screenX, screenY);
				return;
			}
			default:
				break;
		}
		super.onPointerDown(screenX, screenY);
	}

	@Override
	public final void drawFrame(ScaledGraphics g, int i) {
		if (!ShortStringDecoder.isSuppressed()) {
			byte b1 = IndexProvider.getStack(HttpHelper.getCurrentEntry());
			boolean z = !IndexProvider.inRange(BoundsUtil.getMinBound(), BoundsUtil.getMaxBound(LayoutUtil.getBoundsSource())) || IndexProvider.getStack(this) != b1;
			String str = ShortStringDecoder.getName(this);
			FontFace font = ShortArrayDecoder.getFont(i);
			boolean z2 = true;
			int i3 = 0;
			// In play mode 1 the name is hidden for a positive stack, and i3 lowers the final
			// frame by 5 pixels.
			if (HttpHelper.getPlayMode(this) == 1) {
				if (IndexProvider.getStack(this) > 0) {
					z2 = false;
				}
				i3 = 5;
			}
			// Base gap is 18, or 12 in compact mode, plus 8 for size code 7 and 6 when disabled
			// and compact: compact, size 7 and disabled give 12 + 8 + 6 = 26.
			int g2 = 18;
			if (StringUtil.isCompact()) {
				g2 = 12;
			}
			if (ShortStringDecoder.getSizeCode(this) == 7) {
				g2 += 8;
			}
			if (ShortArrayDecoder.isDisabled(this) && StringUtil.isCompact()) {
				g2 += 6;
			}
			if (ShortStringDecoder.getSlotIndex(this) != -1) {
				z2 = false;
			}
			if (z2 && !ShortArrayDecoder.isCovered(this)) {
				BoundsUtil.drawTextLine(font, g, str, KeyProvider.getPosX(this), (LayoutUtil.getPosY(this) + LayoutUtil.getBaseY(this)) - ShortArrayDecoder.getHeight(this) - IndexProvider.getHeightOf(this) - (IndexProvider.isBig(this) ? 5 : 0) - ShortArrayDecoder.getHalfHeight(this) - g2 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), 2, false);
			}
			int i4 = g2;
			// The prefix line sits 10 pixels above the name, and i4 keeps that extra 10 for every
			// item drawn after it.
			if (ShortArrayDecoder.getState(this) == 0 && HttpHelper.getPlayMode(this) == 1 && z2 && !HttpHelper.isPlaying(this)) {
				int i5 = i4 + 10;
				String prefix = IndexProvider.getPrefix();
				BoundsUtil.drawTextLine(font, g, prefix, KeyProvider.getPosX(this), ((LayoutUtil.getPosY(this) + LayoutUtil.getBaseY(this)) - ShortArrayDecoder.getHeight(this)) - IndexProvider.getHeightOf(this) - (IndexProvider.isBig(this) ? 5 : 0) - ShortArrayDecoder.getHalfHeight(this) - i5 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), 2, false);
				i4 = i5;
			}
			// Adding tick / 2 % 4 makes the marker bob through offsets 0 to 3, changing every two
			// ticks.
			if (ShortArrayDecoder.getState(this) == 2 && ShortStringDecoder.getLinkedEntry(this) == null) {
				ShortStringDecoder.trackOwner(KeyProvider.getRoot(), KeyProvider.getLabelKey(this), KeyProvider.getPosX(this) - 6,
						LayoutUtil.getPosY(this) - ShortArrayDecoder.getHeight(this) - IndexProvider.getHeightOf(this) + LayoutUtil.getBaseY(this)
						- ShortArrayDecoder.getHalfHeight(this) - i4 - 18 - 4 + ShortArrayDecoder.getTick() / 2 % 4, 0, g);
			}
			int i6 = 0;
			// The bar sits 44 pixels up, or half height + 5 in state 2 or size code 7. The fill is
			// scale * 40 / maxCount: scale 3 of 4 fills 30 of the 40 pixels.
			if ((IndexProvider.getTarget() != null && IndexProvider.isTargetOf(this)) || IndexProvider.isPinned(this) || ShortStringDecoder.getSizeCode(this) == 7) {
				int i7 = 44;
				if (ShortArrayDecoder.getState(this) == 2 || ShortStringDecoder.getSizeCode(this) == 7) {
					i7 = ShortArrayDecoder.getHalfHeight(this) + 5;
				}
				// background bar, then the filled part scaled to 40 pixels
				HttpHelper.setColor(g, -8714722);
				IndexProvider.drawTag(g, KeyProvider.getPosX(this) - 20, ((((LayoutUtil.getPosY(this) - ShortArrayDecoder.getHeight(this)) - IndexProvider.getHeightOf(this)) + LayoutUtil.getBaseY(this)) - i7) - i4 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), 40, 3);
				HttpHelper.setColor(g, -579511);
				IndexProvider.drawTag(g, KeyProvider.getPosX(this) - 20, ((((LayoutUtil.getPosY(this) - ShortArrayDecoder.getHeight(this)) - IndexProvider.getHeightOf(this)) + LayoutUtil.getBaseY(this)) - i7) - i4 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), (ShortStringDecoder.getScale(this) * 40) / StringUtil.getMaxCount(this), 3);
				// i6 then grows by 5 for the bar and by 16 for the badge, pushing the frame
				// further up.
				i6 = 5;
			}
			if (BoundsUtil.getEntryInfo(this) != null && HttpHelper.getPlayMode(this) != 1 && !ShortArrayDecoder.isCovered(this)) {
				KeyProvider.drawBadge(this, g, KeyProvider.getPosX(this) - 1, (((((LayoutUtil.getPosY(this) - ShortArrayDecoder.getHeight(this)) - IndexProvider.getHeightOf(this)) + LayoutUtil.getBaseY(this)) - ShortArrayDecoder.getHalfHeight(this)) - i4 - 8) - i6 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), 2);
				i6 += 16;
			}
			// The frame index is stack * 3 + tick / 3 % 3, cycling three frames per stack value:
			// stack 2 at tick 10 gives 6 + 0 = 6.
			if (IndexProvider.getStack(this) >= 0 && ShortArrayDecoder.getState(this) == 0 && z && !BoundsUtil.isFrozen(this)) {
				StringUtil.drawFrame(BoundsUtil.getFrameSet(), IndexProvider.getStack(this) * 3 + ShortArrayDecoder.getTick() / 3 % 3, KeyProvider.getPosX(this),
						LayoutUtil.getPosY(this) - IndexProvider.getHeightOf(this) + LayoutUtil.getBaseY(this) - ShortArrayDecoder.getHeight(this) - (i6 + 59)
						+ 18 - i4 + i3 - HttpHelper.getPadding(this) - KeyProvider.getOffsetBottom(this), 0, 33, g);
			}
		}
	}

	@Override
	public final void onHide() {
		// Timers and effects advance before the toast is moved, so it uses this update's position.
		ShortStringDecoder.beginUpdate(this);
		StringUtil.stepTimers(this);
		KeyProvider.stepEffects(this);
		if (getInventory(this) != null) {
			BoundsUtil.setBounds(getInventory(this), KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - ShortArrayDecoder.getHalfHeight(this) - 30);
		}
		if (HttpHelper.getTargetId(this) != -1) {
			// retry the move while within reach of the target; give up after five tries
			if (BoundsUtil.abs(KeyProvider.getPosX(this) - ShortArrayDecoder.getTargetX(this))
					<= HttpHelper.getReach(this) + ShortStringDecoder.getReachBonus(this)
					&& BoundsUtil.abs(LayoutUtil.getPosY(this) - StringUtil.getTargetY(this))
					<= HttpHelper.getReach(this) + ShortStringDecoder.getReachBonus(this)) {
				// requestMove runs before the limit check, so the sixth request is still issued
				// and then cancelled.
				retryCount = getCount(this) + 1;
				waypoint = null;
				LayoutUtil.requestMove(ShortArrayDecoder.getWorld(this), this, ShortStringDecoder.getMoveMode(this), HttpHelper.getTargetId(this), (byte) -1);
				if (getCount(this) > 5) {
					LayoutUtil.cancelMove(ShortArrayDecoder.getWorld(this));
					retryCount = 0;
					targetIndex = -1;
				}
			}
		} else {
			// With no target the counter is cleared, so a later target starts with a fresh budget.
			retryCount = 0;
		}
		// When not moving and the spot is clear, the entity snaps to its grid cell and stops; the
		// animation resets except for action 4. Otherwise the position, tile, bounds and layout
		// are updated, the parent step runs and the fade-out advances.
		if (!LayoutUtil.isMoving(this)
				&& !ShortArrayDecoder.isBlocked(LayoutUtil.getGridX(this), BoundsUtil.getGridY(this), KeyProvider.getWidth(this), ShortArrayDecoder.getHalfHeight(this))) {
			gridX = LayoutUtil.getGridX(this);
			gridY = BoundsUtil.getGridY(this);
			stepX = 0;
			stepY = 0;
			if (KeyProvider.getAction(this) != 4) {
				animFrame = 0;
			}
		} else {
			KeyProvider.updatePosition(this);
			KeyProvider.setTile(this, 1, IndexProvider.tileAt(LayoutUtil.getBoundsSource(),
					KeyProvider.getPosX(this) + HttpHelper.getOffsetX(this),
					LayoutUtil.getPosY(this) + BoundsUtil.getOffsetY(this)));
			BoundsUtil.updateBounds(this);
			LayoutUtil.updateLayout(this);
			super.onHide();
			// fadeTicks rises by one each update while dying, up to 70; on random draws it adds
			// bursts of one to three type 36 effects, some with a type 9 effect.
			if (HttpHelper.isDying(this) && StringUtil.getFadeTicks(this) < 70) {
				fadeTicks = StringUtil.getFadeTicks(this) + 1;
				if (ShortStringDecoder.randomInt(3) == 1) {
					if (ShortStringDecoder.randomInt(2) == 1) {
						LevelMap.counter = 103;
					}
					int count = KeyProvider.randomRange(1, 3);
					for (int i = 0; i < count; i++) {
						// Offsets scatter effects around a point half the half-height above the
						// base position.
						int dx = HttpHelper.randomOffset(25);
						int dy = HttpHelper.randomOffset(30);
						KeyProvider.spawnEffect(36, KeyProvider.getPosX(this) + dx,
								LayoutUtil.getPosY(this) + dy - ShortArrayDecoder.getHalfHeight(this) / 2);
						if (ShortStringDecoder.randomInt(3) == 1) {
							KeyProvider.spawnEffect(9, dx + KeyProvider.getPosX(this),
									dy + LayoutUtil.getPosY(this) - ShortArrayDecoder.getHalfHeight(this) / 2);
						}
					}
				}
				// Reaching 70 happens on the same update as the increment: it spawns six effects
				// and a type 81 particle, then marks the entity removed and inactive.
				if (StringUtil.getFadeTicks(this) >= 70) {
					for (int i = 0; i < 6; i++) {
						int dx = HttpHelper.randomOffset(25);
						int dy = HttpHelper.randomOffset(30);
						KeyProvider.spawnEffect(36, KeyProvider.getPosX(this) + dx,
								LayoutUtil.getPosY(this) + dy - ShortArrayDecoder.getHalfHeight(this) / 2);
						if (ShortStringDecoder.randomInt(3) == 1) {
							KeyProvider.spawnEffect(9, dx + KeyProvider.getPosX(this),
									dy + LayoutUtil.getPosY(this) - ShortArrayDecoder.getHalfHeight(this) / 2);
						}
					}
					LayoutUtil.spawnParticle(81, KeyProvider.getPosX(this), LayoutUtil.getPosY(this) - 20, 200, (short) 0, (byte) 0);
					removed = true;
					active = false;
				}
			}
		}
	}

	@Override
	public final void onPositioned(int screenX, int screenY) {
		// Wraps the coordinates in a Sprite and adds it to this entity's card list; screenX is cut
		// to a byte, so values above 127 wrap around.
		KeyProvider.addCard(BoundsUtil.getCardList(this), new Sprite((byte) screenX, screenY));
	}

	@Override
	public final void onActivate() {
		// An active entity that is disabled does nothing. Otherwise it is attached to the current
		// entry, then shows a menu when it has charges or applies its tile type directly. A
		// non-active entity gets the selection menu only in state 0 and play mode 0; in any other
		// case nothing happens.
		if (ShortArrayDecoder.isActive(this)) {
			if (ShortArrayDecoder.isDisabled(this)) {
				return;
			}
			HttpHelper.attachItem(HttpHelper.getCurrentEntry(), this);
			if (KeyProvider.getCharges(this) != 0) {
				short[] encoded = getEncodedData();
				int h = toCode(BoundsUtil.keySeed());
				ObjectList choices = new ObjectList(decodeText(encoded, 0x1ab654 ^ toCode(ShortArrayDecoder.getKeyA()),
						0x6ce ^ toCode(IndexProvider.getCursor()), 0xd421 ^ h));
				// The primary-item card appears only when that item's count is positive.
				if (HttpHelper.countItems(IndexProvider.getPrimaryItem(this)) > 0) {
					KeyProvider.addCard(choices, new UiWidget(IndexProvider.getPrimaryItem(this), 4, this));
				}
				// the extra entry is offered only while this owner holds a slot in one of the four lists
				boolean z = false;
				for (int i = 0; !z && i < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsA()); i++) {
					if (StringUtil.getOwnerOf((ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsA(), i)) == IndexProvider.getOwnerId(this)) {
						z = true;
					}
				}
				for (int i2 = 0; !z && i2 < LayoutUtil.sizeOf(HttpHelper.getSlotsB()); i2++) {
					if (KeyProvider.getSlotOwner((ItemSlot) StringUtil.getAt(HttpHelper.getSlotsB(), i2)) == IndexProvider.getOwnerId(this)) {
						z = true;
					}
				}
				for (int i3 = 0; !z && i3 < LayoutUtil.sizeOf(ShortStringDecoder.getSlotsD()); i3++) {
					if (KeyProvider.getSlotOwner((ItemSlot) StringUtil.getAt(ShortStringDecoder.getSlotsD(), i3)) == IndexProvider.getOwnerId(this)) {
						z = true;
					}
				}
				for (int i4 = 0; !z && i4 < LayoutUtil.sizeOf(ShortArrayDecoder.getSlotsC()); i4++) {
					if (KeyProvider.getSlotOwner((ItemSlot) StringUtil.getAt(ShortArrayDecoder.getSlotsC(), i4)) == IndexProvider.getOwnerId(this)) {
						z = true;
					}
				}
				if (z) {
					KeyProvider.addCard(choices, new UiWidget(ShortArrayDecoder.getHeaderId(), 5, this));
				}
				// Unlike the selection menu below, this list is drawn without a child list.
				LayoutUtil.drawList(BoundsUtil.getContainer(), choices, 2, KeyProvider.getDefaultMode(), false, null);
			} else {
				LayoutUtil.applyChoice(ShortArrayDecoder.getChoiceList(), KeyProvider.computeTileType(this));
			}
		} else if (ShortArrayDecoder.getState(this) == 0 && HttpHelper.getPlayMode(this) == 0) {
			short[] encoded2 = getEncodedData();
			int h2 = toCode(HttpHelper.keySeed());
			ObjectList choices2 = new ObjectList(decodeLabel(encoded2, 0x1ab342 ^ toCode(BoundsUtil.offsetSeed()),
					0x1ac9d7 ^ toCode(BoundsUtil.lengthSeed()), 0x1ac901 ^ h2));
			KeyProvider.addCard(choices2, BoundsUtil.cardA(HttpHelper.getSelectedList()));
			KeyProvider.addCard(choices2, BoundsUtil.cardB(HttpHelper.getSelectedList()));
			KeyProvider.addCard(choices2, LayoutUtil.selectionCard(HttpHelper.getSelectedList()));
			// Card C is offered only with no target or a target holding fewer than 5 entries.
			if (IndexProvider.getTarget() == null || LayoutUtil.sizeOf(StringUtil.getTargetSize(IndexProvider.getTarget())) < 5) {
				KeyProvider.addCard(choices2, BoundsUtil.cardC(HttpHelper.getSelectedList()));
			}
			KeyProvider.addCard(choices2, LayoutUtil.cardD(HttpHelper.getSelectedList()));
			// Card E is left out in modes 1 and 2.
			if (ShortArrayDecoder.getMode() != 1 && ShortArrayDecoder.getMode() != 2) {
				KeyProvider.addCard(choices2, LayoutUtil.cardE(HttpHelper.getSelectedList()));
			}
			if (BoundsUtil.getEntryInfo(HttpHelper.getCurrentEntry()) != null) {
				MapEntry entry = BoundsUtil.getEntryInfo(HttpHelper.getCurrentEntry());
				// The slot card appears only for entries of kind code 127 or 126.
				boolean z2 = ShortArrayDecoder.getKindCode(entry) == 127 || ShortArrayDecoder.getKindCode(entry) == 126;
				if (z2) {
					KeyProvider.addCard(choices2, LayoutUtil.cardForSlot(HttpHelper.getSelectedList()));
				}
			}
			ObjectList children = HttpHelper.getChildList(this);
			// The children are initialised for this entity first, because drawList receives them
			// with the true flag.
			IndexProvider.initCards(children, this, 0);
			LayoutUtil.drawList(BoundsUtil.getContainer(), choices2, 2, KeyProvider.getDefaultMode(), true, children);
		}
	}
}
