/*
 * A menu screen that shows a vertical list of command cards, scrolls and highlights it, and acts
 * on the card that is chosen. The constructor creates the cards, each tagged with a numeric
 * command id. onClear picks which cards appear for touch mode or for mode 7 or 11, then builds a
 * PlayerState board with the scroll geometry, which paint and onHide read back. onPointerDown
 * switches on the command id, and several cases open follow-up menus whose cards carry the next id
 * (16→17→18, 37→38/39, 40→41–44). The static flags toggleOn, localSave, remoteSave and optionMode
 * are shared with other code; instance fields are read through static accessors that return the
 * field only when a helper's checkState test passes, and null or 0 otherwise.
 */
package unnamed;

import com.oblano.GraphicsUtil;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class PlayScreen extends Entity {
	/**
	 * Created fresh by command 16; command 17 reads its typed text back.
	 */
	private ChoicePanel dialog;
	/**
	 * Flipped by command 7 and persisted through CoordMapper.saveSettings.
	 */
	public static boolean toggleOn;
	/**
	 * Set by command 41 and cleared by command 43, along with remoteSave.
	 */
	public static boolean localSave;
	public static boolean remoteSave;
	/**
	 * Written as 1 or 0 by command 46, which also swaps the help card's label.
	 */
	public static int optionMode;
	/**
	 * The caller's list until onClear replaces it with the assembled cards; its row count drives
	 * scrolling, painting and selection.
	 */
	private ObjectList items;

	private int centerX;
	/**
	 * Despite its name, this is the width of the highlight bar drawn behind the selected row,
	 * capped at 130.
	 */
	private int panelHeight;
	/**
	 * -1 means no row is highlighted, which touch mode starts with; 0 or more indexes into items.
	 */
	private int selectedIndex;
	private int rowHeight;

	private UiWidget backButton;
	private UiWidget okButton;
	/**
	 * Public static, so each new PlayScreen overwrites the cards the previous one made.
	 */
	public static UiWidget cardA;
	public static UiWidget cardB;
	public static UiWidget cardC;
	public static UiWidget cardD;
	private UiWidget hintLabel;
	private UiWidget scoreLabel;
	private UiWidget exitButton;
	private UiWidget undoButton;
	private UiWidget redoButton;
	private UiWidget saveButton;
	private UiWidget cancelButton;
	private UiWidget helpButton;

	/**
	 * Rebuilt on every onClear from the current items and geometry; paint reads its scroll offset.
	 */
	private PlayerState board;

	/**
	 * The name typed into the dialog, trimmed; command 18 sends it.
	 */
	private String title;
	// Encoded text, read back through the decodeString helpers.
	private static final short[] encodedChars = {
			494, 475, 472, 505, 469, 468, 476, 467, 477, 410, 460, 479, 473, 505, 469, 468, 476, 467, 477, 2103, 2981,
			2960, 2963, 2994, 2974, 2975, 2967, 2968, 2966, 3025, 2972, 2962, 2972, 2965, 2981, 2964, 2946, 2949, 2236,
			2840, 2937, 1722, 1697, 1697, 1710, 1698, 1706, 2857, 2849, 1257, 803, 1514, 3308, 3289, 3290, 3323, 3287,
			3286, 3294, 3281, 3295, 3224, 3278, 3293, 3291, 3211
	};

	/**
	 * Every decode call in this class passes this table; it comes back null when
	 * StringUtil.checkState() is not positive.
	 */
	public static short[] getEncodedChars() {
		return StringUtil.checkState() > 0 ? encodedChars : null;
	}

	/**
	 * The same accessor pattern used throughout: obj must be a PlayScreen or the cast throws, and
	 * a failed gate yields 0 instead of the field.
	 */
	public static int getSelectedIndex(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).selectedIndex : 0;
	}

	/**
	 * Sets the layout geometry, creates every command card with its id, and calls
	 * ScreenHelper.initBoard last, once all cards exist.
	 */
	public PlayScreen(String title, ObjectList items, byte direction) {
		short[] chars = getEncodedChars();
		int key = decodeKey(CoordMapper.menuTitleKey());
		this.items = new ObjectList(decodeStringE(chars, 0x1ab682 ^ decodeKey(TextHelper.menuTitleKey()),
				0x1aab4e ^ decodeKey(LayoutUtil.menuTitleKey()), 0x1abf3c ^ key));
		this.title = LayoutUtil.emptyString();
		this.direction = direction;
		super.title = title; // the tab's caption, which the tab board draws (Entity.title, as the other boards set it)
		// The caller's list replaces the one built just above; onClear replaces it again.
		this.items = items;
		// Left edge: the mapper's origin plus the layout margin plus three units.
		this.originX = CoordMapper.computeOriginX(this) + LayoutUtil.layoutMargin()
				+ StringUtil.unitSize() * 3;
		// The list starts a fifth of the way down the screen, plus the margin.
		this.originY = GraphicsUtil.screenHeight() / 5 + 0 + LayoutUtil.layoutMargin();
		this.centerX = MenuScreen.screenWidth() / 2;
		// Screen width minus two units (the shift doubles). For example, width 240 with unit 10
		// gives 220, which the next check caps at 130; width 128 with unit 4 gives 120, which
		// stays.
		panelHeight = MenuScreen.screenWidth() - (StringUtil.unitSize() << 1);
		if (getPanelHeight(this) > 130) {
			panelHeight = 130;
		}

		// Touch mode replaces the default row height with a fixed 28 pixels.
		rowHeight = TextHelper.defaultRowHeight();
		if (AppState.isTouchMode()) {
			rowHeight = 28;
		}
		// Command -1 goes back. Each id given here is matched by a case in onPointerDown: 0
		// activates the selected row, 4 logs out, 7 toggles, 10 undo, 11 hints, and so on.
		this.listener = new UiWidget(AppState.backLabel(), -1, this);
		backButton = new UiWidget(CoordMapper.selectLabel(), 0, this);
		okButton = new UiWidget(ScreenHelper.okLabel(), 4, this);
		cardB = new UiWidget(MenuScreen.toggleLabel(), 7, this);
		undoButton = new UiWidget(LayoutUtil.undoLabel(), 10, this);
		hintLabel = new UiWidget(ScreenHelper.hintLabel(), 11, this);
		new UiWidget(StringUtil.separatorLabel(), 12, this);
		cardA = new UiWidget(TextHelper.titleText(), 13, this);
		cardC = new UiWidget(LayoutUtil.captionLabel(), 14, this);
		scoreLabel = new UiWidget(StringUtil.scoreLabel(), 15, this);
		exitButton = new UiWidget(StringUtil.exitLabel(), 16, this);
		// The redo label is a prefix, then decoded text, then the shared suffix; its command 19
		// sends server command -56 and shows a loading screen.
		StringBuffer redoText = new StringBuffer(TextHelper.stringOf(AppState.redoPrefix()));
		short[] redoChars = getEncodedChars();
		int redoKey = decodeKey(MenuScreen.redoKey());
		redoText = CoordMapper.appendText(redoText, decodeStringB(redoChars, 0x1ac216 ^ decodeKey(AppState.redoKey()),
				0x1ab2e1 ^ decodeKey(TextHelper.redoKey()), 0x1aca11 ^ redoKey));
		redoText = CoordMapper.appendText(redoText, LayoutUtil.labelSuffix());
		redoButton = new UiWidget(ScreenHelper.bufferToString(redoText), 19, this);
		cardD = new UiWidget(ScreenHelper.bufferToString(new StringBuffer(
				TextHelper.stringOf(MenuScreen.resetLabel()))), 37, this);
		saveButton = new UiWidget(CoordMapper.saveLabel(), 40, this);
		cancelButton = new UiWidget(CoordMapper.cancelLabel(), 45, this);
		helpButton = new UiWidget(ScreenHelper.helpLabel(), 46, this);
		ScreenHelper.initBoard(this);
	}

	public static int getPanelHeight(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).panelHeight : 0;
	}

	public static int getRowHeight(Object obj) {
		return AppState.checkState() <= 0 ? ((PlayScreen) obj).rowHeight : 0;
	}

	public static PlayerState getBoard(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).board : null;
	}

	/**
	 * The gate helper and comparison differ from accessor to accessor, so one accessor can return
	 * null while another returns its field.
	 */
	public static UiWidget getBackButton(Object obj) {
		return CheckUtil.checkState() <= 0 ? ((PlayScreen) obj).backButton : null;
	}

	public static UiWidget getListener(Object obj) {
		return AppState.checkState() < 0 ? ((Entity) obj).listener : null;
	}

	public static UiWidget getOkButton(Object obj) {
		return TextHelper.checkState() < 0 ? ((PlayScreen) obj).okButton : null;
	}

	public static UiWidget getHintLabel(Object obj) {
		return GraphicsUtil.checkState() > 0 ? ((PlayScreen) obj).hintLabel : null;
	}

	public static UiWidget getUndoButton(Object obj) {
		return ScreenHelper.checkState() < 0 ? ((PlayScreen) obj).undoButton : null;
	}

	public static UiWidget getScoreLabel(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).scoreLabel : null;
	}

	public static UiWidget getRedoButton(Object obj) {
		return MenuScreen.checkState() >= 0 ? ((PlayScreen) obj).redoButton : null;
	}

	public static UiWidget getSaveButton(Object obj) {
		return CoordMapper.checkState() >= 0 ? ((PlayScreen) obj).saveButton : null;
	}

	public static UiWidget getCancelButton(Object obj) {
		return TextHelper.checkState() < 0 ? ((PlayScreen) obj).cancelButton : null;
	}

	public static UiWidget getExitButton(Object obj) {
		return TextHelper.checkState() <= 0 ? ((PlayScreen) obj).exitButton : null;
	}

	public static UiWidget getHelpButton(Object obj) {
		return CheckUtil.checkState() < 0 ? ((PlayScreen) obj).helpButton : null;
	}

	public static ObjectList getItems(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).items : null;
	}

	public static int getCenterX(Object obj) {
		return CoordMapper.checkState() > 0 ? ((PlayScreen) obj).centerX : 0;
	}

	public static int getOriginX(Object obj) {
		return MenuScreen.checkState() >= 0 ? ((Entity) obj).originX : 0;
	}

	public static int getOriginY(Object obj) {
		return StringUtil.checkState() > 0 ? ((Entity) obj).originY : 0;
	}

	public static ChoicePanel getChoicePanel(Object obj) {
		return StringUtil.checkState() > 0 ? ((PlayScreen) obj).dialog : null;
	}

	/**
	 * Hashes obj through StringUtil.hashOf when CheckUtil.checkState() is negative, otherwise
	 * gives 0. Callers XOR each constant with such a hash to form the three ints passed to a
	 * decode helper.
	 */
	public static int decodeKey(Object obj) {
		return CheckUtil.checkState() < 0 ? StringUtil.hashOf(obj) : 0;
	}

	/**
	 * The six decodeString variants take the same arguments; each is gated on a different helper
	 * and delegates to that helper's decode.
	 */
	public static String decodeString(Object obj, int a, int b, int c) {
		return StringUtil.checkState() > 0 ? ScreenHelper.decode((short[]) obj, a, b, c) : null;
	}

	public static String decodeStringA(Object obj, int a, int b, int c) {
		return GraphicsUtil.checkState() >= 0 ? StringUtil.decode((short[]) obj, a, b, c) : null;
	}

	public static String decodeStringB(Object obj, int a, int b, int c) {
		return MenuScreen.checkState() >= 0 ? CoordMapper.decode((short[]) obj, a, b, c) : null;
	}

	public static String decodeStringC(Object obj, int a, int b, int c) {
		return CheckUtil.checkState() <= 0 ? MenuScreen.decode((short[]) obj, a, b, c) : null;
	}

	public static String decodeStringD(Object obj, int a, int b, int c) {
		return TextHelper.checkState() <= 0 ? TextHelper.decode((short[]) obj, a, b, c) : null;
	}

	public static String decodeStringE(Object obj, int a, int b, int c) {
		return MenuScreen.checkState() > 0 ? AppState.decode((short[]) obj, a, b, c) : null;
	}

	public static String getTitle(Object obj) {
		return TextHelper.checkState() <= 0 ? ((PlayScreen) obj).title : null;
	}

	/**
	 * While an input dialog exists, the current display is cleared; otherwise the next display is
	 * cleared.
	 */
	private static void clearReferences() {
		if (ScreenHelper.inputDialog() != null) {
			GameScreen4.currentDisplay = null;
		}
		else {
			GameScreen4.nextDisplay = null;
		}
	}

	/**
	 * Used by commands 38 and 39 to close the reset menu whichever answer is chosen.
	 */
	public static void clearInputFocus() {
		if (AppState.checkState() <= 0) {
			clearReferences();
		}
	}

	@Override
	public final void onClear() {
		short[] chars = getEncodedChars();
		int key = decodeKey(ScreenHelper.optionsKey());
		ObjectList cItems = new ObjectList(decodeStringA(chars, 0x1ab6d6 ^ decodeKey(CoordMapper.optionsKey()),
				0x1abe31 ^ decodeKey(StringUtil.optionsKey()), 0x1ac255 ^ key));
		// Touch order: resume (only when session status is 0 or more), undo, item (only when the
		// profile has one), message (only when one is pending), exit, then rank (unless the rank
		// is -1).
		if (AppState.isTouchMode()) {
			if (AppState.statusOf(AppState.session()) >= 0) {
				CoordMapper.addCard(cItems, LayoutUtil.resumeCard(StringUtil.game()));
			}
			CoordMapper.addCard(cItems, getUndoButton(this));
			if (ScreenHelper.itemOf(StringUtil.profile()) != null) {
				CoordMapper.addCard(cItems, ScreenHelper.itemCard());
			}
			if (TextHelper.pendingMessage() != null) {
				CoordMapper.addCard(cItems, StringUtil.messageCard(StringUtil.game()));
			}
			CoordMapper.addCard(cItems, getExitButton(this));
			if (GraphicsUtil.rankOf(StringUtil.profile()) != -1) {
				CoordMapper.addCard(cItems, LayoutUtil.rankCard());
			}
		}
		else if (CoordMapper.modeOf(this) == 7) {
			StringBuffer levelText = new StringBuffer(TextHelper.stringOf(MenuScreen.levelPrefix()));
			short[] levelChars = getEncodedChars();
			int levelKey = decodeKey(StringUtil.levelKey());
			levelText = CoordMapper.appendText(levelText, decodeString(levelChars,
					0x1ac945 ^ decodeKey(TextHelper.levelKey()), 0x1ab343 ^ decodeKey(AppState.levelKey()),
					0x1aba7d ^ levelKey));
			levelText = CoordMapper.appendText(levelText, GraphicsUtil.levelSuffix());
			String levelLabel = ScreenHelper.bufferToString(levelText);
			// A nonzero profile flags value replaces the level label with the alternate prefix and
			// text.
			if (TextHelper.flagsOf(StringUtil.profile()) != 0) {
				StringBuffer altText = new StringBuffer(TextHelper.stringOf(AppState.altLevelPrefix()));
				short[] altChars = getEncodedChars();
				int altKey = decodeKey(TextHelper.altLevelKey());
				altText = CoordMapper.appendText(altText, decodeStringD(altChars,
						0x1ac944 ^ decodeKey(TextHelper.levelKey()), 0x1ab645 ^ decodeKey(ScreenHelper.altLevelKey()),
						0xd781 ^ altKey));
				altText = CoordMapper.appendText(altText, GraphicsUtil.levelSuffix());
				levelLabel = ScreenHelper.bufferToString(altText);
			}
			// The level card's name is set before it is added, so the list shows the label chosen
			// above.
			GraphicsUtil.levelCard(StringUtil.game()).name = levelLabel;
			CoordMapper.addCard(cItems, CoordMapper.statusCard(StringUtil.game()));
			CoordMapper.addCard(cItems, GraphicsUtil.levelCard(StringUtil.game()));
			CoordMapper.addCard(cItems, getHintLabel(this));
			if (AppState.statusOf(AppState.session()) >= 0) {
				CoordMapper.addCard(cItems, LayoutUtil.resumeCard(StringUtil.game()));
			}
			CoordMapper.addCard(cItems, getUndoButton(this));
			if (TextHelper.levelOf(StringUtil.profile()) >= 10) {
				CoordMapper.addCard(cItems, getRedoButton(this));
			}
			CoordMapper.addCard(cItems, getOkButton(this));
		}
		else if (CoordMapper.modeOf(this) == 11) {
			CoordMapper.addCard(cItems, LayoutUtil.storeCard(StringUtil.game()));
			// The name is reset to the plain title each time, so the pending suffix below is added
			// at most once however often onClear runs.
			ScreenHelper.sharedCard().name = TextHelper.titleText();
			if (LayoutUtil.pendingCount() > 0) {
				UiWidget shared = ScreenHelper.sharedCard();
				StringBuffer sharedText = new StringBuffer(TextHelper.stringOf(TextHelper.titleText()));
				short[] sharedChars = getEncodedChars();
				int sharedKey = decodeKey(CoordMapper.sharedKey());
				shared.name = ScreenHelper.bufferToString(CoordMapper.appendText(sharedText, decodeStringD(sharedChars,
						0x1ac9eb ^ decodeKey(StringUtil.sharedKey()), 0x1ab6fd ^ decodeKey(AppState.sharedKey()),
						0x1aa02c ^ sharedKey)));
			}
			CoordMapper.addCard(cItems, ScreenHelper.sharedCard());
			if (ScreenHelper.itemOf(StringUtil.profile()) != null) {
				CoordMapper.addCard(cItems, ScreenHelper.itemCard());
			}
			if (TextHelper.pendingMessage() != null) {
				CoordMapper.addCard(cItems, StringUtil.messageCard(StringUtil.game()));
			}
			CoordMapper.addCard(cItems, CoordMapper.listCard(StringUtil.game()));
			CoordMapper.addCard(cItems, getScoreLabel(this));
			CoordMapper.addCard(cItems, getExitButton(this));
			if (GraphicsUtil.rankOf(StringUtil.profile()) != -1) {
				CoordMapper.addCard(cItems, LayoutUtil.rankCard());
			}
		}
		// Save, cancel and help are appended in every mode, so they always end the list.
		CoordMapper.addCard(cItems, getSaveButton(this));
		CoordMapper.addCard(cItems, getCancelButton(this));
		CoordMapper.addCard(cItems, getHelpButton(this));
		items = cItems;
		// gapSize serves as the viewport height (paint clips to it). For example, 8 rows of 28 =
		// 224 minus a 180 viewport gives scrollMax 44; 5 rows give 140 − 180 = −40, which is
		// clamped to 0.
		int contentHeight = LayoutUtil.rowCount(getItems(this)) * getRowHeight(this) - AppState.gapSize();
		int scrollMax = contentHeight;
		if (contentHeight < 0) {
			scrollMax = 0;
		}
		selectedIndex = 0;

		// With keys, the highlight starts on row 0 and the soft keys are bound; in touch mode
		// nothing is highlighted until a row is tapped.
		if (!AppState.isTouchMode()) {
			centerCard = getListener(this); // the right soft key (BaseHandler: key 13)
			leftCard = getBackButton(this);
		}
		else {
			selectedIndex = -1;
		}
		// Built after items and selectedIndex are final, because the board takes both along with
		// the geometry.
		board = new PlayerState(getOriginX(this), getOriginY(this), MenuScreen.screenWidth(), AppState.gapSize(),
				getRowHeight(this), LayoutUtil.rowCount(getItems(this)), scrollMax, getSelectedIndex(this),
				getItems(this));
		// Resets the touch scroll range to 0..scrollMax, starting at the top.
		LayoutUtil.scrollTo(StringUtil.touchArea(), 0, scrollMax, 0, 0);
		super.onClear();
	}

	@Override
	public final void paint(ScaledGraphics g) {
		StringUtil.setClip(g, getOriginX(this), getOriginY(this), MenuScreen.screenWidth(), AppState.gapSize());
		LayoutUtil.translate(g, 0, -GraphicsUtil.offsetOf(getBoard(this)));
		if (AppState.inputMode() == 1 && getSelectedIndex(this) > -1) {
			StringUtil.setColor(g, GraphicsUtil.colors()[5]);
			// The bar is 2 pixels wider than panelHeight and 22 pixels tall, centred on the row's
			// midline. For example, rowHeight 28 and index 2 give a top of originY + 56 + 14 − 11
			// = originY + 59.
			TextHelper.fillRect(g, getOriginX(this) + getCenterX(this) - getPanelHeight(this) / 2 - 1,
					getOriginY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 11,
					getPanelHeight(this) + 2, 22);
			if (MenuScreen.useSimpleGraphics()) {
				// The simple path draws one rounded rectangle, 20 pixels tall with radius 4,
				// inside the outline.
				LayoutUtil.fillRoundRect(g, getOriginX(this) + getCenterX(this) - getPanelHeight(this) / 2,
						getOriginY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10,
						getPanelHeight(this), 20, 4);
			}
			else {
				// Otherwise the bar is tiled with 24×20 slices of image 8. With panelHeight 130,
				// 130/24 = 5, so tiles 0–4 sit at offsets 0 to 96, and tile 5 moves to 130 − 24 =
				// 106 so the right edge ends exactly at the bar's end.
				for (int tile = 0; tile <= getPanelHeight(this) / 24; tile++) {
					int sx = getOriginX(this) + getCenterX(this) - getPanelHeight(this) / 2 + tile * 24;
					if (tile == getPanelHeight(this) / 24) {
						sx = getOriginX(this) + getCenterX(this) + getPanelHeight(this) / 2 - 24;
					}
					GraphicsUtil.drawRegion(g, MenuScreen.images()[8], 0, 0, 24, 20, 0, sx,
							getOriginY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10,
							0);
				}
			}
		}
		for (int row = 0; row < LayoutUtil.rowCount(getItems(this)); row++) {
			UiWidget card = (UiWidget) GraphicsUtil.elementAt(getItems(this), row);
			FontFace font = StringUtil.font();
			String label = TextHelper.labelOf(card);
			int x = getOriginX(this);
			// Each label is centred horizontally and drawn 6 pixels above the row's midline.
			ScreenHelper.drawString(font, g, label, getCenterX(this) + x,
					getOriginY(this) + getRowHeight(this) / 2 + getRowHeight(this) * row - 6, 2, true);
			// Dividers go between rows only, not after the last, inset 8 pixels from each side.
			if (row < LayoutUtil.rowCount(getItems(this)) - 1) {
				StringUtil.setColor(g, GraphicsUtil.colors()[4]);
				TextHelper.fillRect(g, getOriginX(this) + 8,
						getOriginY(this) + (row + 1) * getRowHeight(this) - 1, MenuScreen.screenWidth() - 16, 1);
			}
		}
	}

	@Override
	public final void refresh() {
		Entity.defaultMode = 0;
		this.selectedIndex = 0;
		super.refresh();
	}

	@Override
	public final void onPointerDown(int command, int mode) {
		switch (command) {
		case -1:
			GraphicsUtil.goBack(this);
			break;
		case 13:
			MenuScreen.prepare(TextHelper.titleScreen());
			ScreenHelper.show(TextHelper.titleScreen(), TextHelper.currentScreen());
			break;
		case 0:
			// Nothing happens when no row is selected or when the card has a lock. Otherwise the
			// card's own listener gets its command and argument, or the current screen gets them
			// if the card has no listener.
			if (getSelectedIndex(this) > -1) {
				UiWidget card = (UiWidget) GraphicsUtil.elementAt(getItems(this), getSelectedIndex(this));
				if (card != null && CoordMapper.lockOf(card) == null) {
					if (GraphicsUtil.listenerOf(card) != null) {
						StringUtil.dispatch(GraphicsUtil.listenerOf(card), StringUtil.commandOf(card),
								TextHelper.argumentOf(card));
					}
					else {
						MenuScreen.dispatch(TextHelper.currentScreen(), StringUtil.commandOf(card),
								TextHelper.argumentOf(card));
					}
				}
			}
			break;
		case 14:
			// Requests the profile's item by id (request 15) and shows a waiting message whose
			// cancel card has id -1.
			if (ScreenHelper.itemOf(StringUtil.profile()) != null) {
				AppState.sendRequest(AppState.client(), (byte) 15,
						StringUtil.idOf(ScreenHelper.itemOf(StringUtil.profile())));
				ScreenHelper.showWaiting(MenuScreen.waitText(), new UiWidget(LayoutUtil.cancelText(), -1));
			}
			break;
		case 15:
			LayoutUtil.openScreen(MenuScreen.scoreScreen());
			break;
		case 19:
			LayoutUtil.sendCommand(AppState.client(), (byte) -56);
			ScreenHelper.showLoading(AppState.loadingText());
			break;
		case 36:
			StringUtil.showStore();
			break;
		case 16:
			// First step of renaming: the input's confirm card carries 17, and the dialog becomes
			// the current display.
			dialog = new ChoicePanel();
			MenuScreen.showInput(getChoicePanel(this), LayoutUtil.inputPrompt(),
					new UiWidget(StringUtil.confirmLabel(), 17, this), false, StringUtil.exitLabel());
			GameScreen4.currentDisplay = getChoicePanel(this);
			break;
		case 17:
			// Empty or null text is ignored; otherwise a confirmation message ends with the name,
			// and its confirm card carries 18, which sends the name.
			title = ScreenHelper.trim(ScreenHelper.textOf(getChoicePanel(this)));
			if (getTitle(this) != null && StringUtil.length(getTitle(this)) > 0) {
				StringBuffer text = new StringBuffer(TextHelper.stringOf(ScreenHelper.confirmPrefix()));
				short[] confirmChars = getEncodedChars();
				int confirmKey = decodeKey(MenuScreen.confirmKey());
				text = CoordMapper.appendText(text, decodeStringC(confirmChars,
						0x1ac522 ^ decodeKey(AppState.confirmKey()), 0x1aaae0 ^ decodeKey(LayoutUtil.confirmKey()),
						0x1ac28e ^ confirmKey));
				text = CoordMapper.appendText(text, MenuScreen.confirmSeparator());
				text = ScreenHelper.appendChar(text, MenuScreen.lineBreak());
				short[] promptChars = getEncodedChars();
				int promptKey = decodeKey(TextHelper.promptKey());
				text = CoordMapper.appendText(text, decodeString(promptChars,
						0x1ac9d3 ^ decodeKey(LayoutUtil.promptKey()), 0x1ab264 ^ decodeKey(AppState.promptKey()),
						0x1ac1a5 ^ promptKey));
				text = CoordMapper.appendText(text, LayoutUtil.labelSuffix());
				short[] detailChars = getEncodedChars();
				int detailKey = decodeKey(TextHelper.detailKey());
				text = CoordMapper.appendText(text, decodeStringA(detailChars,
						0x1aaf6e ^ decodeKey(MenuScreen.detailKey()), 0x1aab23 ^ decodeKey(MenuScreen.detailAltKey()),
						0x1ab142 ^ detailKey));
				text = CoordMapper.appendText(text, GraphicsUtil.nameSeparator());
				short[] nameChars = getEncodedChars();
				int nameKey = decodeKey(ScreenHelper.nameKey());
				text = CoordMapper.appendText(text, decodeStringD(nameChars,
						0x1ab64c ^ decodeKey(GraphicsUtil.nameKey()), 0x1aab82 ^ decodeKey(GraphicsUtil.nameAltKey()),
						0x1aab01 ^ nameKey));
				text = CoordMapper.appendText(text, getTitle(this));
				StringUtil.showConfirm(ScreenHelper.bufferToString(text), new UiWidget(
						StringUtil.confirmLabel(), 18, this));
			}
			break;
		case 10:
			AppState.showScreen(ScreenHelper.historyScreen(), LayoutUtil.undoLabel());
			break;
		case 11:
			ScreenHelper.openHints(StringUtil.game());
			break;
		case 0x09:
			LayoutUtil.sendValue(AppState.client(), (byte) mode);
			break;
		case 37: {
			short[] resetChars = getEncodedChars();
			int resetKey = decodeKey(CoordMapper.resetKey());
			// Reset asks yes (38, sends reset -1) or no (39); both then clear the input focus.
			ObjectList resetMenu = new ObjectList(decodeStringB(resetChars, 0x1ab6b2 ^ decodeKey(MenuScreen.resetKey()),
					0x1ac8e6 ^ decodeKey(TextHelper.resetKey()), 0x1aabe7 ^ resetKey));
			CoordMapper.addCard(resetMenu, new UiWidget(CoordMapper.yesLabel(), 38, this));
			CoordMapper.addCard(resetMenu, new UiWidget(StringUtil.noLabel(), 39, this));
			AppState.showMenu(TextHelper.resetPrompt(), resetMenu);
			break;
		}
		case 46:
			// The branch reads GraphicsUtil.optionMode() and writes PlayScreen.optionMode,
			// switching between 0 and 1 and swapping the help label to match.
			if (GraphicsUtil.optionMode() == 0) {
				PlayScreen.optionMode = 1;
				getHelpButton(this).name = ScreenHelper.altHelpLabel();
			}
			else {
				PlayScreen.optionMode = 0;
				getHelpButton(this).name = ScreenHelper.helpLabel();
			}
			break;
		case 18:
			AppState.sendName(AppState.client(), getTitle(this));
			GraphicsUtil.closeDialog();
			break;
		case 38:
			AppState.sendReset(AppState.client(), (byte) -1);
			clearInputFocus();
			break;
		case 39:
			clearInputFocus();
			break;
		case 45:
			ScreenHelper.sendAction(AppState.client(), (byte) 5, (byte) 0);
			break;
		case 6:
			TextHelper.showInfo();
			break;
		case 4: {
			// Log out: clears profile and store, releases the world (back to the server picker, as
			// the bar's exit card), leaves a blank character and resets the session flags.
			TextHelper.resetProfile(StringUtil.profile());
			ScreenHelper.clearStore(ScreenHelper.store());
			TextHelper.clearCache(CoordMapper.cache());
			short[] noticeChars = getEncodedChars();
			int noticeKey = decodeKey(TextHelper.noticeKey());
			ActionHandler.cacheHolder = new Settings3(0, (byte) 0,
					decodeStringA(noticeChars, 0x1aaf08 ^ decodeKey(AppState.noticeKey()),
							0x1abe2f ^ decodeKey(GraphicsUtil.noticeKey()), 0x1acf4a ^ noticeKey), 0, 0);
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			ActionHandler.chatVisible = false;
			break;
		}
		case 7:
			// The label suffix is chosen from GraphicsUtil.isToggleOn() after the flag is stored
			// and the settings are saved.
			boolean toggled = !GraphicsUtil.isToggleOn();
			PlayScreen.toggleOn = toggled;
			CoordMapper.saveSettings();
			if (GraphicsUtil.isToggleOn()) {
				ScreenHelper.toggleCard().name = ScreenHelper.bufferToString(CoordMapper.appendText(
						new StringBuffer(TextHelper.stringOf(MenuScreen.toggleLabel())), TextHelper.onSuffix()));
			}
			else {
				ScreenHelper.toggleCard().name = ScreenHelper.bufferToString(CoordMapper.appendText(
						new StringBuffer(TextHelper.stringOf(MenuScreen.toggleLabel())), MenuScreen.offSuffix()));
			}
			GameScreen4.repaintNeeded = false;
			CoordMapper.refreshScreen();
			break;
		case 40:
			// Offline and unsaved: yes (41) or no (42). Online, unsaved and unlocked: a choice of
			// local (41) or remote (44). Any saved state shows the overwrite prompt with yes (43)
			// or no (42).
			if (!StringUtil.isOnline()) {
				if (!TextHelper.isSaved()) {
					ObjectList choices = new ObjectList();
					UiWidget yesCard = new UiWidget(CoordMapper.yesLabel(), 41, this);
					UiWidget noCard = new UiWidget(TextHelper.declineLabel(), 42, this);
					CoordMapper.addCard(choices, yesCard);
					CoordMapper.addCard(choices, noCard);
					AppState.showMenu(StringUtil.savePrompt(), choices);
				}
				else {
					ObjectList choices = new ObjectList();
					UiWidget yesCard = new UiWidget(CoordMapper.yesLabel(), 43, this);
					UiWidget noCard = new UiWidget(TextHelper.declineLabel(), 42, this);
					CoordMapper.addCard(choices, yesCard);
					CoordMapper.addCard(choices, noCard);
					AppState.showMenu(ScreenHelper.overwritePrompt(),
							choices);
				}
			}
			else {
				if (!TextHelper.isSaved() && !TextHelper.isLocked()) {
					ObjectList choices = new ObjectList();
					UiWidget localCard = new UiWidget(AppState.localLabel(), 41, this);
					UiWidget remoteCard = new UiWidget(GraphicsUtil.remoteLabel(), 44, this);
					CoordMapper.addCard(choices, localCard);
					CoordMapper.addCard(choices, remoteCard);
					LayoutUtil.showChoice(ScreenHelper.dialogLayer(), choices, 2,
							CoordMapper.saveLabel(), false, null);
				}
				else {
					ObjectList choices = new ObjectList();
					UiWidget yesCard = new UiWidget(CoordMapper.yesLabel(), 43, this);
					UiWidget noCard = new UiWidget(TextHelper.declineLabel(), 42, this);
					CoordMapper.addCard(choices, yesCard);
					CoordMapper.addCard(choices, noCard);
					AppState.showMenu(ScreenHelper.overwritePrompt(),
							choices);
				}
			}
			break;
		case 41:
			// Marks a local save and relabels the save card as saved; command 44 does the same for
			// remote.
			PlayScreen.localSave = true;
			getSaveButton(this).name = GraphicsUtil.savedLabel();
			GraphicsUtil.closeDialog();
			break;
		case 42:
			GraphicsUtil.closeDialog();
			break;
		case 43:
			// Clears both save flags and restores the plain save label.
			PlayScreen.localSave = false;
			PlayScreen.remoteSave = false;
			getSaveButton(this).name = CoordMapper.saveLabel();
			GraphicsUtil.closeDialog();
			break;
		case 44:
			PlayScreen.remoteSave = true;
			getSaveButton(this).name = GraphicsUtil.savedLabel();
			GraphicsUtil.closeDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public final void onHide() {
		LayoutUtil.update(StringUtil.touchArea());
		if (AppState.inputMode() == 1 && !StringUtil.isVisible(ScreenHelper.dialogLayer())
				&& ScreenHelper.inputDialog() == null && CoordMapper.popup() == null
				&& TextHelper.currentScreen() == StringUtil.mainScreen()) {
			ScreenHelper.updateScroll(getBoard(this));
			this.selectedIndex = MenuScreen.selectedRowOf(getBoard(this));
			// An index past the last row (for example, 10 with 10 rows) clears the selection on
			// both this screen and the board, so paint draws no bar and command 0 does nothing.
			if (getSelectedIndex(this) >= LayoutUtil.rowCount(getItems(this))) {
				this.selectedIndex = -1;
				getBoard(this).index = -1;
			}
		}
	}

	@Override
	public final void handleSoftKeys() {
		if (AppState.inputMode() == 1) {
			// In input mode 1, key states 4 or 6 put the screen back in default mode with row 0
			// selected, and both keys are released before the base handler runs.
			if (LayoutUtil.keyStates()[4] || LayoutUtil.keyStates()[6]) {
				Entity.defaultMode = 0;
				this.selectedIndex = 0;
				CoordMapper.releaseKey(4);
				CoordMapper.releaseKey(6);
			}
		}
		super.handleSoftKeys();
	}
}
