/*
 * Tracks a countdown to an end time and draws it as a labelled 60-pixel bar with a percentage. The
 * constructor stores the span from now to the end time as total. Update then recomputes the
 * percent elapsed and sets expired, while draw computes the fill and paints frame, fill, caption
 * and percentage. The static accessors return a field only when an outside state check passes, and
 * 0 or null otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ProgressTimer {
	private int total;
	
	private String text = LayoutUtil.emptyText();
	private int progress;
	private int duration;
	private long startTime;

	private static final short[] encodedData = new short[] { 0x7c8 };
	public boolean expired;

	/**
	 * total is the remaining time at construction; update and draw divide by it, so it must be
	 * nonzero.
	 */
	public ProgressTimer(long endTime, String text) {
		this.text = text;

		this.startTime = endTime;
		this.duration = 60;
		this.total = (int) (getStartTime(this) - HttpHelper.currentTime());
	}

	public static int getProgress(Object o) {
		if (BoundsUtil.flagState() < 0)
			return ((ProgressTimer) o).progress;
		return 0;
	}
	
	public static String getText(Object o) {
		if (StringCrypt.checkState() <= 0)
			return ((ProgressTimer) o).text;
		return null;
	}
	
	public static String decodeText(Object o, int a, int b, int c) {
		if (BoundsUtil.flagState() < 0)
			return Resources.decodeShorts( (short[]) o, a, b, c);
		return null;
	}
	
	public static short[] getShortValues() {
		if (HttpHelper.status() >= 0)
			return encodedData;
		return null;
	}
	
	public static int getDuration(Object o) {
		if (HttpHelper.status() > 0)
			return ((ProgressTimer) o).duration;
		return 0;
	}
	
	public static int getHash(Object o) {
		if (StringCrypt.checkState() < 0)
			return HttpHelper.hashOf(o);
		return 0;
	}
	
	public static int getTotal(Object o) {
		if (Resources.count() > 0)
			return ((ProgressTimer) o).total;
		return 0;
	}
	
	public static long getStartTime(Object o) {
		if (Keys.state() <= 0)
			return ((ProgressTimer) o).startTime;
		return 0;
	}

	public final void update() {
		// With total 1000 and 250 remaining, progress is 100 - 250 * 100 / 1000 = 75; expired is
		// set once nothing remains and is never cleared.
		this.progress = (int) (100 - (getStartTime(this) - HttpHelper.currentTime()) * 100 / getTotal(this));
		if (getStartTime(this) - HttpHelper.currentTime() <= 0) {
			this.expired = true;
		}
	}

	public final void draw(ScaledGraphics g, int x, int y) {
		// The same ratio scaled to the 60-pixel width: 250 of 1000 remaining gives 60 - 250 * 60 /
		// 1000 = 45 pixels filled.
		int fill = (int) (60 - (getStartTime(this) - HttpHelper.currentTime()) * getDuration(this) / getTotal(this));

		//draw frame
		StringUtil.drawSprite(g, Keys.frameImage(), 0, 0, 62, 9, 0, x, y, 0);
		//draw fill
		StringUtil.drawSprite(g, StringUtil.fillImage(), 0, 7, fill, 7, 0, x + 1, y + 1, 0);
		//draw text
		BoundsUtil.drawText(Resources.label(), g, getText(this), x + getDuration(this) / 2 + 1, y - 10 + 1 - 3, 2, false);
		BoundsUtil.drawText(StringDecoder.shadowImage(), g, getText(this), x + getDuration(this) / 2, y - 10 - 3, 2, false);
		
		FontFace font = HttpHelper.defaultFont();
		
		StringBuffer buffer = BoundsUtil.appendInt(new StringBuffer(), getProgress(this));
		
		short[] a = getShortValues();
		int k = getHash(FlagChecks.key());
		
		// The suffix after the percentage comes from the stored short table, with each parameter a
		// constant XORed with a key hash.
		String text = decodeText(a, 0x1ac185 ^ getHash(FlagChecks.keyA()),
							0x1ac1e7 ^ getHash(StringDecoder.keyB())
							, 0x1ab4ec ^ k);
		
		BoundsUtil.drawText(font, g, BoundsUtil.toText(FlagChecks.appendString(buffer, text)), x + getDuration(this) / 2, y - 1, 2, false);
	}
}
