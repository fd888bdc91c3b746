/*
 * Holds one shared text-entry overlay that getInstance creates lazily. The constructor sizes and
 * places its TextEntryScreen from the screen dimensions and adds three cards when
 * Keys.isLicensed() is false. Paint, soft-key and card refreshes each touch that screen before or
 * after deferring to BaseHandler. The static active flag records whether the overlay is open.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Overlay extends BaseHandler {
	private static Overlay instance;

	public TextEntryScreen preferences;

	public static boolean active = false;
	// notice state set by GameScreen4.showNotice
	public String message;
	public int delay;
	public int counter;

	protected Overlay() {
		this.preferences = new TextEntryScreen();

		HttpHelper.getPreferences(this).editable = false;
		LayoutUtil.setVisible(HttpHelper.getPreferences(this), true);
		// Right-aligns the screen: screen width minus margin, its measured width and a 5-pixel
		// gap.
		HttpHelper.getPreferences(this).originY = StringUtil.screenWidth() - FlagChecks.margin() - StringUtil.measureWidth(HttpHelper.getPreferences(this)) - 5;

		HttpHelper.getPreferences(this).maxChars = StringUtil.screenHeight() - 10;

		// Centres on screen height; a height of 320 and a measured height of 40 give (320 - 40) /
		// 2 = 140.
		HttpHelper.getPreferences(this).originX = (StringUtil.screenHeight() - LayoutUtil.measureHeight(HttpHelper.getPreferences(this))) / 2;
		
		StringDecoder.setHeight(HttpHelper.getPreferences(this), 0x46);
		BoundsUtil.setFont(HttpHelper.getPreferences(this), HttpHelper.alternateFont());

		if(!Keys.isLicensed()) {

			this.leftCard = new UiWidget(LayoutUtil.newCardIcon(), 0);
			this.rightCard = new UiWidget(HttpHelper.alternateFont(), 1);
			this.centerCard = Keys.newCenterCard(HttpHelper.getPreferences(this));
		}
	}

	public static Overlay getInstance() {
		Overlay instance;
		//lazy initialization
		if (peekInstance() == null) {
			instance = (Overlay.instance = new Overlay());
		} else {
			instance = peekInstance();
		}
		return instance;
	}
	
	/**
	 * Returns the stored instance only while flagCount() is positive; otherwise null, so
	 * getInstance builds and stores a new Overlay.
	 */
	public static Overlay peekInstance() {
		if (FlagChecks.flagCount() > 0)
			return Overlay.instance;
		return null;
	}

	public final void setStatus(int newStatus) {
		Resources.setStatus(HttpHelper.getPreferences(this), newStatus);
	}
	

	
	@Override
	public final void onResize(int direction, int scrollAmount) {
		// Direction 0 discards the entry and closes the overlay, direction 1 submits it, and any
		// other value does nothing.
		switch (direction) {
		case 0:
			FlagChecks.setText(HttpHelper.getPreferences(this), LayoutUtil.emptyText());
			Overlay.active = false;
			if (!Keys.isLicensed()) {
				LayoutUtil.setVisible(HttpHelper.getPreferences(this), true);
			}
			break;
		case 1:
			// Only non-empty content goes to the actor's pendingText and the current source, and
			// is then cleared.
			if (HttpHelper.length(BoundsUtil.getContent(HttpHelper.getPreferences(this))) > 0) {
				HttpHelper.currentActor().pendingText = BoundsUtil.getContent(HttpHelper.getPreferences(this));
				LayoutUtil.setSource(Keys.current(), BoundsUtil.getContent(HttpHelper.getPreferences(this)));

				FlagChecks.setText(HttpHelper.getPreferences(this), LayoutUtil.emptyText());
			}
			
			// Licensed builds close after submitting; otherwise active keeps its value.
			Overlay.active = Keys.isLicensed() ? false : Overlay.active;

			break;
		default:
			break;
		}
	}
	
	@Override
	public final void paint(ScaledGraphics g) {
		super.paint(g);
		StringUtil.paintTo(HttpHelper.getPreferences(this), g);
	}
	
	public final void toggle() {
		// The screen is activated only when the inverted FlagChecks.isEnabled() result is true.
		active = !FlagChecks.isEnabled();
		if (Overlay.active) {
			FlagChecks.activate(HttpHelper.getPreferences(this));
		}
	}
	
	@Override
	public final void handleSoftKeys() {
		Resources.clearSoftKeys(HttpHelper.getPreferences(this));

		super.handleSoftKeys();
	}
	
	@Override
	public final void updateCards() {
		Resources.refreshCards(HttpHelper.getPreferences(this));

		super.updateCards();
	}
}
