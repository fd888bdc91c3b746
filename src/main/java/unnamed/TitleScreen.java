/*
 * Paints a title screen with a logo, a cycling 16x16 sprite under it and a countdown, and runs
 * time-driven checks whenever the screen is hidden. reset stores startTime, which onHide compares
 * against its 180-second and 45-second thresholds. onHide also recomputes elapsedSeconds from an
 * end time, and paint reads that value to show the countdown. The static helpers return a field or
 * delegate only when their guard call passes, and otherwise return null or zero.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class TitleScreen extends MenuScreen2 {
	public static boolean initialized;
	public static int mode;
	
	/**
	 * Holds 54 entries assigned in the static block; indices 1 and 53 are never assigned and stay
	 * zero.
	 */
	private static byte[] widthTable;
	
	/**
	 * getShortValues hands this one-element array to decodeText, which passes it to
	 * HttpHelper.decodeString.
	 */
	private static final short shortValues[] = new short[] {(short) 724};

	public boolean selected = false;
	
	public boolean animating = false;
	
	public boolean visible = false;
	
	public byte[] buffer;
	
	private long startTime;
	/**
	 * Holds whole seconds left before the end time, set in onHide by integer division, so 2500 ms
	 * left gives 2.
	 */
	private long elapsedSeconds;
	
	static {
		TitleScreen.initialized = false;
		final byte[] table = new byte[54];
		table[0] = 2;
		table[2] = 3;
		table[3] = 2;
		table[4] = 3;
		table[5] = 2;
		table[6] = 6;
		table[7] = 2;
		table[8] = 2;
		table[9] = 2;
		table[10] = 6;
		table[11] = 5;
		table[12] = 5;
		table[13] = 5;
		table[14] = 6;
		table[15] = 4;
		table[16] = 4;
		table[17] = 3;
		table[18] = 6;
		table[19] = 8;
		table[20] = 8;
		table[21] = 8;
		table[22] = 8;
		table[23] = 8;
		table[24] = 8;
		table[25] = 4;
		table[26] = 4;
		table[27] = 4;
		table[28] = 6;
		table[29] = 3;
		table[30] = 3;
		table[31] = 3;
		table[32] = 6;
		table[33] = 1;
		table[34] = 1;
		table[35] = 1;
		table[36] = 5;
		table[37] = 5;
		table[38] = 5;
		table[39] = 5;
		table[40] = 5;
		table[41] = 5;
		table[42] = 8;
		table[43] = 8;
		table[44] = 8;
		table[45] = 8;
		table[46] = 5;
		table[47] = 6;
		table[48] = 5;
		table[49] = 5;
		table[50] = 5;
		table[51] = 2;
		table[52] = 5;
		TitleScreen.widthTable = table;
	}
	
	/**
	 * Returns the shared array itself, so a caller that writes into it changes later results.
	 */
	public static short[] getShortValues() {
		if (StringUtil.checkFlag() >= 0) {
			return shortValues;
		}
		return null;
	}
	
	public static int getImageHeight(Object img) {
		if (HttpHelper.isLoaded() > 0) {
			return ImageUtil.getScaledHeight((Image) img);
		}
		return 0;
	}
	
	/**
	 * Casts sb to short[], so passing any other type throws ClassCastException.
	 */
	public static String decodeText(Object sb, int mode, int x, int a) {
		if (StringDecoder.checkMode() <= 0) {
			return HttpHelper.decodeString((short[]) sb, mode, x, a);
		}
		return null;
	}
	
	/**
	 * When the guard fails this returns 0, and onHide's elapsed-time checks then measure from
	 * clock zero.
	 */
	public static long getStartTime(Object o) {
		if (FlagChecks.probe() > 0) {
			return ((TitleScreen) o).startTime;
		}
		return 0L;
	}
	
	public static long getElapsedSeconds(Object o) {
		if (StringDecoder.checkMode() <= 0) {
			return ((TitleScreen) o).elapsedSeconds;
		}
		return 0L;
	}
	
	public static int getDisplayCode(Object o) {
		if (Resources.checkState() >= 0) {
			return HttpHelper.getCode(o);
		}
		return 0;
	}
	
	@Override
	public final void paint(ScaledGraphics g) {
		HttpHelper.clear(g, 0);
		StringDecoder.fillBackground(g, 0, 0, StringUtil.getWidth(), StringUtil.getHeight());
		
		if (Resources.getLogo() != null) {
			// The sprite call below picks its source row as (frame % 12) << 4 because % binds
			// before <<, so frame 14 gives row 32. It is placed half the logo height below logo Y,
			// minus 9.
			StringDecoder.drawImage(g, Resources.getLogo(), StringDecoder.getOffsetX(), HttpHelper.getLogoY() - 16, 3);

			// 16x16 sprite frame under the logo, cycling through 12 frames
			StringUtil.drawSprite(g, StringUtil.getSpriteId(), 0, Keys.getFrame() % 12 << 4, 16, 16,
						0, StringDecoder.getOffsetX(), HttpHelper.getLogoY() + (TitleScreen.getImageHeight(StringDecoder.getImageWidth(Resources.getLogo())) / 2) - 9, 3);
			
			// Draws the countdown only while it is positive, 15 pixels above the sprite's
			// reference line.
			if (TitleScreen.getElapsedSeconds(this) > 0L) {
				BoundsUtil
						.drawText(StringDecoder
								.getFont(),
								g,
								BoundsUtil
										.toText(new StringBuffer(HttpHelper.formatTime(TitleScreen.getElapsedSeconds(this)))),
								StringDecoder.getOffsetX(), HttpHelper.getLogoY() + (TitleScreen.getImageHeight(StringDecoder.getImageWidth(Resources.getLogo())) / 2) - 15, 2, false);
			}
	
		}
	}
	
	@Override
	public final void reset() {
		StringUtil.update();
		
		super.reset();
		
		// Captured after super.reset, so the timers in onHide count from this reset.
		startTime = BoundsUtil.getTime();
		
		StringDecoder.setPalette(Resources.getPalette());
		
		TitleScreen.mode = 0;
	}

	@Override
	public final void onHide() {
		// Integer division means 180999 ms still counts as 180, so this needs at least 181 full
		// seconds since reset plus a recorded error.
		if ((BoundsUtil.getTime() - TitleScreen.getStartTime(this)) / 1000L > 180L
				&& BoundsUtil.getLastError() != null) {
			StringDecoder.setForm(Resources.getHomeScreen(), new UiWidget(Keys.getId(), 0));
			
			if (HttpHelper.getCurrentNode() != null) {
				StringDecoder.showNode(HttpHelper.getCurrentNode());
			}
		}
		
		// Requires all three readiness checks, plus either five or fewer remaining or more than 45
		// seconds since reset.
		if (BoundsUtil.isReady() && LayoutUtil.canShow(this) && StringDecoder.isActive()
				&& (LayoutUtil.getRemaining(Resources.getTimeout()) <= 5
						|| (BoundsUtil.getTime() - TitleScreen.getStartTime(this)) / 1000L > 45L)) {
			
			// One branch installs a fresh ScrollList as the shared net client. The other clears
			// the current node's image and effect before showing it again.
			if (Keys.checkKey(Keys.getState(), 0, -5)) {
				ScrollList list = new ScrollList();
				GameScreen4.netClient = list;
				HttpHelper.attach(list);
				
				Keys.setMode(StringUtil.getMode());
			} else {
				Resources.releaseImage(HttpHelper.getCurrentNode());
				HttpHelper.getCurrentNode().attachedEffect = null;
				
				StringDecoder.showNode(HttpHelper.getCurrentNode());
				
				StringUtil.selectItem(Keys.getX());
				StringDecoder.focusItem(Keys.getX());
				
				if (HttpHelper.lengthOf(BoundsUtil.getKey()) > 0 && StringUtil.canConfirm()) {
					PacketHandler.enabled = false;
					
					StringBuffer sb = new StringBuffer(StringDecoder.getText(LayoutUtil.getTextId()));
					
					short[] shortValues = TitleScreen.getShortValues();
					
					int stack = getDisplayCode(StringDecoder.getCodeSource());
					
					// Builds the confirmation text as the looked-up text, then the decoded string,
					// then the key. Each decode argument is a constant XORed with a display code.
					Keys.showConfirmation(BoundsUtil.toText(FlagChecks.append(FlagChecks.append(sb,
							decodeText(shortValues, 0x1ab305 ^ getDisplayCode(Keys.getIndex()),
									0xdc7a ^ getDisplayCode(HttpHelper.getOffset()), 0x1ab45c ^ stack)),
							BoundsUtil.getKey())), BoundsUtil.getMode());
				}
				
				// Divides before multiplying, so a height of 322 gives 80 * 3 = 240.
				GameScreen4.scrollOffset = StringUtil.getHeight() / 4 * 3;
				
				StringDecoder.refresh();
				
				if (LayoutUtil.canCommit(this)) {
					LayoutUtil.emit(58, StringDecoder.getX(HttpHelper.getCurrentNode()), Keys.getY(HttpHelper.getCurrentNode()), StringDecoder.getX(HttpHelper.getCurrentNode()), Keys.getY(HttpHelper.getCurrentNode()), 0, Resources.getIconId(HttpHelper.getCurrentNode()));
					
					// Set only after the effect has been emitted.
					HttpHelper.getCurrentNode().effectPlayed = true;
				}
				
				if (BoundsUtil.checkState(LayoutUtil.getSlot()) == 0 && Keys.checkKey(Keys.getState(), 5, 8)
						&& (BoundsUtil.isPaused() || StringUtil.isSoundOn())) {
					StringUtil.play(Keys.getState());
					StringUtil.stop(Keys.getState());
				}
			}
			
			if (Resources.isActive(this)) {
				StringUtil.stop(Keys.getState());
				visible = false;
			}
			
			ItemMenu.needsRedraw = true;
			
			PacketWriter writer = Keys.getWriter();
			// Writes byte 12 and flushes, then writes 59 to the writer and sends LayoutUtil's
			// buffer.
			StringUtil.writeByte(writer, (byte) 12);
			StringUtil.flush(writer);
			
			LayoutUtil.writeByte(Keys.getWriter(), (byte) 59);
			StringUtil.send(LayoutUtil.getBuffer());
		}
		
		if (StringDecoder.getEndTime() - HttpHelper.getTime() > 0L) {
			elapsedSeconds = ((StringDecoder.getEndTime() - HttpHelper.getTime()) / 1000L);
		}

		// An end time of 0 means no timer is set, so this block needs a positive end time that has
		// passed. It then zeroes both counters and flags the pending send.
		if (StringDecoder.getEndTime() - HttpHelper.getTime() <= 0L && StringDecoder.getEndTime() > 0L) {
			elapsedSeconds = 0L;
			GameScreen4.elapsedTime = 0L;
			
			StringDecoder.setPending(FlagChecks.getPendingTarget(), Keys.getPendingValue());
			GameScreen3.sendPending = true;
			GameScreen3.finished = true;
		}
		
		// Once the base time is more than 15 seconds old, this clears GameScreen4.baseTime and
		// shows the timeout form.
		if (BoundsUtil.getBaseTime() > 0L && (HttpHelper.getTime() - BoundsUtil.getBaseTime()) / 1000L > 15L) {
			GameScreen4.baseTime = 0L;
			BoundsUtil.showForm(Resources.timeoutText(), new UiWidget(LayoutUtil.getTitle(), 16));
		}
	}
}
