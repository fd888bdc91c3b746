/*
 * Dispatches menu commands by their integer action code, mostly by writing values through static
 * helpers into the entry keyed by Keys.getCurrentId(). Each handled case normally falls through to
 * super.onPointerDown. Cases 8 and 28 instead build a pop-up list, show it, call super themselves
 * and return early. The widgets built by case 8 carry code 9, and those built by case 28 carry
 * code 29, so picking one re-enters this method with the row value in arg. A locked state in case
 * 0 returns without reaching super at all.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ActionHandler extends MenuScreen2 {
	/**
	 * Reset to 0 when case 0 queues a new target; nothing else here reads it.
	 */
	public static byte stage;
	
	public static Settings3 cacheHolder;
	public static Actor3 navigator;

	public UiWidget overlay, context, enemySprite;

	// Runs the menu command selected by action; arg carries the chosen value or index.
	@Override
	public final void onPointerDown(int action, int arg) {
		switch (action) {
			case 0 :
				// Only the unlocked path breaks and reaches super; the locked path returns below.
				if (!Resources.isLocked()) {
					if (StringUtil.getCurrentTarget() != null) {
						// Three outcomes are possible: a valid target with no pending input
						// dispatches a key; the already-active target with key state 0 only clears
						// pendingAction when the owner ids match; any other target is queued and
						// made active.
						if (Keys.isValidTarget(StringUtil.getCurrentTarget()) && !Keys.hasPendingInput()) {
							Resources.dispatchKey(Keys.keyFor(this));
						} else if (BoundsUtil.isSameTarget(HttpHelper.getActive(), StringUtil.getCurrentTarget()) && Keys.getKeyState(StringUtil.getCurrentTarget()) == 0) {
							if (FlagChecks.getOwnerId(this) == Keys.getActiveOwner(this)) {
								pendingAction = null;
							}
						} else {
							StringDecoder.queueTarget(StringUtil.getCurrentTarget());
							if (LayoutUtil.getInputState() == 1) {
								// The keys are reset only when the input state is exactly 1,
								// before the active item is switched.
								Keys.resetKeys();
							}

							StringDecoder.setActive(HttpHelper.getActive());
							stage = 0;
						}
					}
					break;
				}
				// locked: leave without passing the command on
				return;
			case 1 :
				StringUtil.clearScreen();
				// An active item gets a new tab list holding two ActionMenu children, registered
				// under Keys.getTargetId(). Otherwise the primary entry is retargeted and the
				// selected widget may be rebuilt.
				if (Keys.isActive(HttpHelper.getActive())) {
					StringUtil.clearScreen();
					short[] banner = this.createShortTable();
					// Each table key is a literal XORed with mixSeed of a seed getter, so the
					// value depends on the seed at call time.
					int cursor = mixSeed(FlagChecks.getFlagSeedC());
					ObjectList tabs = new ObjectList(this.buildTable(banner, 0x1AB72B ^ mixSeed(Keys.getKeySeedA()), 0x1AA758 ^ mixSeed(Resources.getSeedC()), 0x1AB4DA ^ cursor));
					FlagChecks.addChild(tabs, new ActionMenu(HttpHelper.getSlotValue(), (byte) 0x10, Resources.getDefaultFlags(), -1, (byte) 0));
					short[] other = this.createShortTable();
					cursor = mixSeed(StringDecoder.getNameSeed());
					FlagChecks.addChild(tabs, new ActionMenu(new ObjectList(this.buildTableAlt(other, 0x1AB612 ^ mixSeed(LayoutUtil.getLayoutSeed()), 0x00DC25 ^ mixSeed(FlagChecks.getFlagSeedA()), 0x1AC1D1 ^ cursor)), (byte) 15, LayoutUtil.getLayoutFlags(), -1, (byte) 0));
					BoardScreen4 board = new BoardScreen4();
					// The new board becomes the shared right soft key and starts at phase 0 before
					// the tabs are registered.
					GameScreen4.rightSoftKey = board;
					board.phase = 0;
					Resources.registerItems(Keys.getTargetId(), tabs);
					LayoutUtil.setTarget(Keys.getTargetId(), HttpHelper.getDefaultTarget());
				} else {
					LayoutUtil.setTarget(HttpHelper.getPrimaryEntry(), Keys.getDefaultValue());
					LayoutUtil.setOpacity(Keys.getCurrentId(), (byte) 59);
					// In both range matches the selected widget is detached and then reattached.
					// The first match also zeroes the primary entry's name beforehand.
					if (Keys.matchesRange(Keys.getSelectedWidget(), 1, 9)) {
						HttpHelper.getPrimaryEntry().name = 0;
						StringUtil.detachWidget(Keys.getSelectedWidget());
						StringUtil.attachWidget(Keys.getSelectedWidget());
					} else if (Keys.matchesRange(Keys.getSelectedWidget(), 6, 2)) {
						StringUtil.detachWidget(Keys.getSelectedWidget());
						StringUtil.attachWidget(Keys.getSelectedWidget());
					}
				}
				break;
			case 4 :
				FlagChecks.flushFlags();
				break;
			case 6 :
				if (StringDecoder.getPendingList() != null) {
					StringDecoder.flushPending();
				}
				break;
			case 8 :
				short[] tree = this.createShortTable();
				int mask = mixSeed(Keys.getKeySeedD());
				ObjectList wrap = new ObjectList(this.buildTableAlt(tree, 0x00DD4A ^ mixSeed(Keys.getKeySeedB()), 0x1AC161 ^ mixSeed(Keys.getKeySeedC()), 0x1ABC0F ^ mask));
				int idx = 0;
				while (true) {
					// The loop exits only here, once every menu item has been considered.
					if (idx >= BoundsUtil.getMenuItems().length) {
						LayoutUtil.showMenu(BoundsUtil.getMenuId(), wrap, 0x4, LayoutUtil.getMenuFlags(), false, null);
						super.onPointerDown(action, arg);
						return;
					}
			
					// the first entry is only listed when the active item has an index
					if (idx > 0 || StringDecoder.indexOfActive(HttpHelper.getActive()) != -1) {
						String label = BoundsUtil.getMenuItems()[idx];
						// The first row carries -1 and every later row carries its own index. Case
						// 9 then stores that value as the state byte.
						int v = idx == 0 ? -1 : idx;
						UiWidget cell = new UiWidget(label, 9, v, this);
						if (idx > 0) {
							// Only rows after the first are placed, at an offset of idx * 3; for
							// example, row 2 is placed at 6.
							HttpHelper.placeWidget(cell, BoundsUtil.getMenuGap(), 0x3, idx * 0x3);
						}
	   
						FlagChecks.addChild(wrap, cell);
					}
			
					idx++;
				}
			case 9 :
				LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) arg);
				break;
			case 10 :
				// Any index other than 0, including -1, appends a widget carrying code 24. An
				// index of exactly 0 writes -1 as the state byte instead.
				if (StringDecoder.indexOfActive(HttpHelper.getActive()) != 0) {
					HttpHelper.appendWidget(LayoutUtil.getRootId(), new UiWidget(Keys.getWidgetLabel(), 24, this));
				} else {
					LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) -1);
				}
				break;
			case 13 :
				HttpHelper.setFlagValue(Keys.getCurrentId(), (byte) arg);
				break;
			case 15 :
				if (!HttpHelper.isReadOnly()) {
					StringUtil.setOverlayItem(Keys.getCurrentId(), (byte) 4, LayoutUtil.getDefaultLayout());
					BoundsUtil.addItem(Keys.getItemId(), new UiWidget(HttpHelper.getLabelText(), -1));
				} else {
					// In read-only mode the current widget is reset to the default style and kind
					// 99, rewired through several registries, and then bound back to this handler.
					Keys.currentWidget().name = HttpHelper.getDefaultStyle();
					Keys.currentWidget().style = (byte) 0;
					StringUtil.bindWidget(Keys.currentWidget());
					StringDecoder.unlinkWidget(Keys.currentWidget());
					FlagChecks.registerWidget(Keys.currentWidget());
					FlagChecks.layoutWidget(Keys.currentWidget());
					Keys.currentWidget().handler = LayoutUtil.getNewHandler();
					Keys.currentWidget().kind = (byte) 99;
					Resources.bindHandler(Keys.currentWidget(), this);
				}
				break;
			case 16 :
				// An input state of 0 or more disables keys and sets touchMode to -1; -1 or lower
				// restores touchMode 0 with keys enabled.
				if (LayoutUtil.getInputState() > -1) {
					Settings3.touchMode = (byte) -1;
					Settings3.keysEnabled = false;
				} else {
					Settings3.touchMode = (byte) 0;
					Settings3.keysEnabled = true;
				}
				break;
			case 17 :
				// Handler, name and labels are all cleared before the widget is reattached and
				// reset.
				Keys.getSelectedWidget().handler = null;
				Keys.getSelectedWidget().name = -1;
				Keys.getSelectedWidget().labels = 0;
				StringUtil.attachWidget(Keys.getSelectedWidget());
				HttpHelper.resetWidget(Keys.getSelectedWidget());
				break;
			case 18 :
				if (StringDecoder.getFocused() == null) {
					Resources.openDefault();
				} else {
					StringDecoder.getFocused().hovered = true;
				}
				break;
			case 19 :
				if (BoundsUtil.isEnabled()) {
					Settings3.repeating = false;
					Keys.clearFocus();
				} else {
					StringUtil.handleBack();
				}
				break;
			case 20 :
				if (LayoutUtil.getDisplayItem() != null) {
					BoundsUtil.setItemData(Keys.getCurrentId(), (byte) 0, Resources.toDisplayText(LayoutUtil.getDisplayItem()));
				}
				break;
			case 21 :
				LayoutUtil.resetAll();
				break;
			case 22 :
				// The new enabled value is the inverse of the flag, and it is assigned before the
				// flags are refreshed.
				Settings.enabled = !FlagChecks.isFlagSet();
				FlagChecks.refreshFlags();
				break;
			case 24 :
				LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) 0);
				StringUtil.clearScreen();
				break;
			case 25 :
				StringUtil.setTimer((byte) 0, false, -0x4, 0x12C);
				break;
			case 26 :
				// arg must be a valid zero-based position. With three items, arg 3 is rejected,
				// and an empty list rejects every arg.
				if (arg >= 0 && arg <= LayoutUtil.countItems(this.getItems(this)) - 1) {
					TextRecord rec = (TextRecord) StringUtil.getItemAt(this.getItems(this), arg);
					if (rec != null) {
						LayoutUtil.setShort(Keys.getCurrentId(), (short) HttpHelper.getRecordId(rec));
					}
				}
				break;
			case 27 :
				// 0xFFC8 narrows to the short value -56.
				FlagChecks.setFlags(Keys.getCurrentId(), (short) 0xFFC8, (byte) 0, (byte) 0);
				break;
			case 28 :
				short[] treel = this.createShortTable();
				int maskl = mixSeed(StringDecoder.getStringSeed());
				ObjectList children = new ObjectList(this.buildTableB(treel, 0x1AC04A ^ mixSeed(FlagChecks.getFlagSeedB()), 0x1AC5F9 ^ mixSeed(HttpHelper.getSeedE()), 0x1ACD5B ^ maskl));
				for (int idxl = 0; idxl < StringDecoder.getNames().length; idxl++) {
					// Each name row carries code 29 and its index, which case 29 reads back from
					// arg.
					UiWidget item = new UiWidget(StringDecoder.getNames()[idxl], 29, idxl, this);
					FlagChecks.addChild(children, item);
				}
				LayoutUtil.showMenu(BoundsUtil.getMenuId(), children, 0x4, HttpHelper.getSlotCount(), false, null);
				super.onPointerDown(action, arg);
				return;
			case 29 :
				// arg is the name index set by case 28, and it is used for both the display name
				// and the label.
				HttpHelper.getActive().displayName = StringDecoder.getNames()[arg];
				LayoutUtil.setLabel(Keys.getCurrentId(), StringDecoder.getNames()[arg]);
				break;
			case 30 :
				if (StringUtil.getCurrentTarget() != null && Keys.isValidTarget(StringUtil.getCurrentTarget())) {
					LayoutUtil.setMenuItem(Keys.getCurrentId(), 0x1, null, LayoutUtil.getDefaultLayout(), (short) StringDecoder.getIndexOf(StringUtil.getCurrentTarget()), 0x0, (byte) 0);
				}
				break;
			case 31 :
				if (StringUtil.getCurrentTarget() != null && FlagChecks.isAcceptable(StringUtil.getCurrentTarget())) {
					// The stored value is the target's index offset by 1000; for example, index 3
					// stores 1003.
					StringUtil.setEntryValue(Keys.getCurrentId(), (byte) 0, (short) (1000 + StringDecoder.getIndexOf(StringUtil.getCurrentTarget())));
				}
				break;
		}
	
		super.onPointerDown(action, arg);
	}

}
