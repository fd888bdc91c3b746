package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

// Members used here but declared in other sections of the class:
//   mix, resetState, readShorts, slotBytes, slotA, slotB, slotC, selectedIndex,
//   onBack, selectItem, getFlag, buildKey, decodeBlock, decodeString, decodeText,
//   decodeName
public final class GameScreen5 extends Panel {

	public static int phase;
	public static int[][] coordinates;
	public static boolean debugEnabled;

	private int index;
	private byte alignment2;
	private String label = LayoutUtil.defaultLabel();

	/**
	 * Dispatches on action code a. Cases that break end at the shared resetState below; cases that
	 * return do their own cleanup or skip it.
	 */
	@Override
	public final void onResize(int a, int b) {
		LayoutUtil.update();
		StringDecoder.refresh();
		switch (a) {
		case -1:
		case 7:
			resetState();
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 0:
			// In double mode the mode is dropped back to single before resetting; in single mode
			// only the reset is needed.
			if (StringDecoder.currentMode() == FlagChecks.modeSingle() || StringDecoder.currentMode() == FlagChecks.modeDouble()) {
				if (StringDecoder.currentMode() != FlagChecks.modeSingle()) {
					StringDecoder.setMode(FlagChecks.modeSingle());
					resetState();
				} else {
					resetState();
				}
			} else if (FlagChecks.isFlagSet()) {
				StringDecoder.setMode(FlagChecks.modeSingle());
				short[] encrypted = readShorts();
				int key = mix(StringDecoder.seedKey());
				// Session info is written only when checkBlock returns non-null; otherwise the
				// mode is still forced to single and state reset.
				if (HttpHelper.checkBlock(decodeBlock(encrypted, mix(LayoutUtil.seedA()) ^ 0x1ab611, mix(HttpHelper.seedP()) ^ 0x1ab2a9, key ^ 0xd823)) != null) {
					try {
						// A failure while clearing the cache is ignored so session setup
						// continues.
						Keys.clearCache();
					} catch (Exception e) {
					}
					BoundsUtil.resetBounds();
					PacketWriter w = Keys.writer();
					String keyName = BoundsUtil.labelOf(Keys.keyName());
					String serverInfo = BoundsUtil.labelOf(BoundsUtil.defaultTag());
					String serverName = StringUtil.seedO();
					short[] enc3 = readShorts();
					int keyE = mix(BoundsUtil.seedA2());
					String serverIp = buildKey(enc3, mix(FlagChecks.keyF()) ^ 0x1ab35c, mix(Resources.seedJ()) ^ 0x1ac98a, keyE ^ 0x1ac7dc);
					short[] enc4 = readShorts();
					int keyF = mix(Resources.seedF());
					String serverPort = decodeText(enc4, mix(LayoutUtil.seedC()) ^ 0x1ab75d, mix(StringDecoder.seedG()) ^ 0x1aaf9c, keyF ^ 0x1ab88f);
					short[] enc5 = readShorts();
					int keyG = mix(Resources.seedH());
					StringUtil.writeSessionInfo(w, keyName, serverInfo, serverName, serverIp, serverPort, decodeName(enc5, mix(LayoutUtil.seedB()) ^ 0x1aa7b8, mix(StringDecoder.seedI()) ^ 0x1aba45, keyG ^ 0x1ab301), HttpHelper.defaultFlagA(), FlagChecks.defaultFlag());
					StringDecoder.setState(HttpHelper.currentId());
					// Error 61 is shown if either the pending item or the page buffer is missing;
					// resetState runs in both outcomes.
					if (LayoutUtil.pendingItem() == null || StringDecoder.pageBuffer() == null) {
						LayoutUtil.showError(Keys.writer(), (byte) 61);
					}
					resetState();
				} else {
					StringDecoder.setMode(FlagChecks.modeSingle());
					resetState();
				}
			}
			// Case 0 clears the session fields on every path, even when neither mode matches nor
			// the flag is set.
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 1:
			resetState();
			return;

		case 2:
			HttpHelper.sendRecord(Keys.writer(), (short) slotA(this), slotB(this), (byte) slotC(this));
			break;

		case 3:
			BoundsUtil.applyBounds(StringUtil.seedX(), Keys.keyC());
			break;

		case 4:
			onBack(this);
			return;

		case 5:
			Settings3.dirty = true;
			// Cells 4 and 3 of the active row are reset before flags 1 and 0 take the same getFlag
			// value; keys are flushed before the commit.
			StringDecoder.grid()[StringDecoder.activeRow()][4].value = StringDecoder.defaultCell();
			StringDecoder.grid()[StringDecoder.activeRow()][3].value = StringDecoder.defaultCell();
			HttpHelper.setFlag((byte) 1, getFlag() != 0);
			HttpHelper.setFlag((byte) 0, getFlag() != 0);
			Keys.flushKeys();
			HttpHelper.commit();
			break;

		case 6:
			StringDecoder.setState(HttpHelper.currentId());
			StringDecoder.setMode(FlagChecks.modeSingle());
			resetState();
			Session.deadline = 0L;
			Session.pending = false;
			Session.ready = false;
			debugEnabled = false;
			return;

		case 8:
			if (StringDecoder.selected() != null) {
				// A zero compare means the selected entry's key matches the current id, which
				// offers the fuller option list.
				if (FlagChecks.compare(Resources.toKey(HttpHelper.currentId()), Resources.keyOf(StringDecoder.selected())) == 0) {
					if (StringDecoder.selected() != null) {
						ItemDef item = (ItemDef) StringUtil.getItem(StringUtil.itemKey(StringDecoder.selected()), selectedIndex(this));
						short[] encOpt = readShorts();
						int keyCount = mix(BoundsUtil.keyA3());
						ObjectList options = new ObjectList(decodeName(encOpt, mix(FlagChecks.keyE()) ^ 0x1ac108, mix(Resources.seedK()) ^ 0x1aaece, keyCount ^ 0x1ab616));
						// The option with code 6 is offered only when the item name differs from
						// the current id.
						if (FlagChecks.compare(StringUtil.itemName(item), Resources.toKey(HttpHelper.currentId())) != 0) {
							String itemIp = StringUtil.itemName(item);
							String itemName = itemIp;
							// Long names are cut to their first seven characters plus a suffix
							if (HttpHelper.lengthOf(itemIp) > 8) {
								// By the length check, an eight-character name is kept whole,
								// while a nine-character one becomes seven characters plus the
								// suffix.
								StringBuffer short_ip = new StringBuffer(StringDecoder.wrapString(FlagChecks.substring(itemIp, 0, 7)));
								short[] enc = readShorts();
								int keySeed = mix(FlagChecks.seedR());
								itemName = BoundsUtil.wrapBuffer(FlagChecks.append(short_ip, decodeString(enc, mix(Keys.keyG()) ^ 0x1ac13d, mix(LayoutUtil.seedE()) ^ 0xdc61, keySeed ^ 0x1ab9fe)));
							}
							StringBuffer message = new StringBuffer(StringDecoder.wrapString(Resources.text0()));
							short[] encMsg = readShorts();
							int keyMsg = mix(StringDecoder.seedH());
							StringBuffer message2 = FlagChecks.append(FlagChecks.append(message, decodeName(encMsg, mix(HttpHelper.seedL()) ^ 0x1ab217, mix(StringDecoder.seedF()) ^ 0x1ac8ce, keyMsg ^ 0x1aa1b9)), itemName);
							short[] encFull = readShorts();
							int keyFull = mix(FlagChecks.seedS());
							FlagChecks.addItem(options, new UiWidget(BoundsUtil.wrapBuffer(FlagChecks.append(FlagChecks.append(message2, decodeBlock(encFull, mix(Resources.seedG()) ^ 0x1ac9fd, mix(Keys.keyF()) ^ 0x1ac8cc, keyFull ^ 0x1aad24)), StringUtil.defaultText())), 6, this));
						}
						FlagChecks.addItem(options, new UiWidget(StringUtil.defaultText(), 8, this));
						FlagChecks.addItem(options, new UiWidget(FlagChecks.cardLabel(), 7, this));
						FlagChecks.addItem(options, new UiWidget(BoundsUtil.cardTitle(), 15, this));
						LayoutUtil.addEntry(BoundsUtil.pageTag(), options, 2, HttpHelper.defaultFlagB(), false, null);
					}
					return;
				} else {
					short[] enc2 = readShorts();
					int keyH = mix(LayoutUtil.seedD());
					ObjectList options2 = new ObjectList(decodeString(enc2, mix(BoundsUtil.seedB2()) ^ 0x1ab611, mix(Resources.seedJ2()) ^ 0x1abdea, keyH ^ 0x1ac7be));
					FlagChecks.addItem(options2, new UiWidget(StringUtil.defaultText(), 8, this));
					FlagChecks.addItem(options2, new UiWidget(BoundsUtil.cardTitle(), 15, this));
					LayoutUtil.addEntry(BoundsUtil.pageTag(), options2, 2, HttpHelper.defaultFlagB(), false, null);
				}
			}
			return;

		case 9:
			byte first = -1;
			// Only values below the last column index pass through; with five columns, 0 to 3 are
			// kept and 4 or more become -1.
			if (slotBytes(this)[0] < (byte) (StringDecoder.cells()[0].length - 1)) {
				first = slotBytes(this)[0];
			}
			Settings3.blendMode = new BlendMode((byte) first, slotBytes(this)[1], slotBytes(this)[2]);
			Keys.flushKeys();
			break;

		case 10:
			// The index is range-checked against rows() so selectItem never receives an
			// out-of-range row.
			if (selectedIndex(this) >= 0 && selectedIndex(this) < StringDecoder.rows()) {
				selectItem(selectedIndex(this));
			}
			return;

		case 11:
			resetState();
			return;

		case 15:
			resetState();
			// The action code itself, here 15, is written as the byte.
			Resources.writeByteLine(Keys.writer(), (byte) a);
			return;

		case 16:
			resetState();
			StringDecoder.setId(HttpHelper.currentId());
			BoundsUtil.setBounds(BoundsUtil.defaultBounds());
			StringDecoder.setMode(FlagChecks.modeSingle());
			short[] enc6 = readShorts();
			int keyI = mix(Resources.seedG());
			ActionHandler.current = new Settings3(0, (byte) 0, decodeText(enc6, mix(LayoutUtil.seedC2()) ^ 0x1abe68, mix(HttpHelper.seedQ()) ^ 0x1aba79, keyI ^ 0x1acf9e), 0, 0);
			GameScreen3.sendPending = false;
			GameScreen3.finished = false;
			return;

		default:
			break;
		}
		// Reached only by cases that break, including unknown codes.
		resetState();
	}

}
