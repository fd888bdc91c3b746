package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

// Game screen whose per-tick update drives its timers, card layout and actor list.
public final class GameScreen5 extends Panel {
	private static int frameCount;
	private UiWidget buffer;
	public static int sharedCount;
	public static byte sceneMode;
	private short countdown;
	private long nextTickTime;
	private int padding;
	private int lineCount;
	private int itemCount;
	private int gapSize;
	private String label = LayoutUtil.getDefaultLabel();
	private int count = 0;
	private int cursorIndex;
	public static int[][] cellGrid;
	public static boolean debugEnabled;

	/**
	 * Runs once per tick despite its name. It advances the elapsed and tick counters, fires timed
	 * session work, then branches on the screen state.
	 */
	@Override
	public final void onHide() {
		int fromIndex = 0;
		int baseIndex = 0;
		if (isTicking(this)) {
			count = getElapsed(this) + 1;
			if (getElapsed(this) > 1200) {
				// The message is pushed only when the flag is set and the mode is neither A nor B.
				// Otherwise the item list is rebuilt, and the pending deadline is set 30 seconds
				// out.
				if (BoundsUtil.isFlagSet(BoundsUtil.getFlagKey())
						&& StringDecoder.getCurrentMode() != FlagChecks.getModeA()
						&& StringDecoder.getCurrentMode() != FlagChecks.getModeB()) {
					BoundsUtil.pushMessage(HttpHelper.getDelay());
				} else {
					short[] codes = newShortBuffer();
					ObjectList items = new ObjectList(decodeTextA(codes, (0x001aa69a ^ decodeInt(BoundsUtil.getSeedA())),
							(0x001abea9 ^ decodeInt(FlagChecks.getSlotCode())), (0x001ab5da ^ decodeInt(Keys.getListCode()))));
					if (FlagChecks.hasPendingKeys()) {
						if (StringDecoder.getCurrentMode() != FlagChecks.getModeA()) {
							// The card text is added only when keys are pending and the mode is
							// not already A.
							FlagChecks.addWidget(items, new UiWidget(StringDecoder.getCardText(), 0));
						}
					}

					FlagChecks.addWidget(items, new UiWidget(Keys.getKeyLabel(), 6));
					Keys.storeItems(Resources.getItems(), items);
					Session.pending = true;
					Session.deadline = HttpHelper.getTimeMillis() + 30000L;
				}
			}
		}

		// States 6 and 14 also reach the finished branch below, so they both send a command and
		// finish in the same tick.
		if (BoundsUtil.getState(this) == 6
				|| BoundsUtil.getState(this) == 14) {
			HttpHelper.sendCommand(getCommand(this));
		}

		if (BoundsUtil.isActiveTimer()) {
			// The timer counts as expired once the stored time is at or before the current time,
			// so a zero gap fires too.
			if (Resources.getNow() - HttpHelper.getTimeMillis() <= 0L) {
				Session.pending = true;
				// Sets the session deadline 30000 ms, or 30 seconds, after now.
				Session.deadline = HttpHelper.getTimeMillis() + 30000L;
				if (LayoutUtil.isReadyFor(StringDecoder.getCurrentMode())) {
					if (FlagChecks.hasPendingKeys()) {
						StringDecoder.setMode(FlagChecks.getModeA());
						short[] codes = newShortBuffer();
						if (HttpHelper.tryConnect(decodeTextA(codes,
								(0x001ac34d ^ decodeInt(FlagChecks.getIndexA())), (0x001aaf77 ^ decodeInt(StringDecoder.getIndexD())),
								(0x001aa87b ^ decodeInt(StringDecoder.getModeCode())))) != null) {
							// Any exception from flushing is swallowed, so the session setup below
							// runs either way.
							try {
								Keys.flushBuffer();
							} catch (Exception e) {
							}

							BoundsUtil.resetTimers();
							PacketWriter writer = Keys.openWriter();
							String title = BoundsUtil.toText(Keys.getNameKey());
							String subtitle = BoundsUtil.toText(BoundsUtil.getDefaultName());
							String hint = StringUtil.getTitleA();
							short[] codes1 = newShortBuffer();
							String lineA = decodeTextB(codes1,
									(0x001aa67b ^ decodeInt(FlagChecks.getIndexB())), (0x001aab00 ^ decodeInt(HttpHelper.getCodeF())), (0x001ac2be ^ decodeInt(LayoutUtil.getHintCode())));
							short[] codes2 = newShortBuffer();
							String lineB = decodeTextD(codes2, (0x001ab3fb ^ decodeInt(LayoutUtil.getColorA())),
									(0x001ac9a4 ^ decodeInt(LayoutUtil.getColorC())), (0x001ab3d6 ^ decodeInt(StringDecoder.getIndexE())));
							short[] codes3 = newShortBuffer();
							StringUtil.sendSession(writer, title, subtitle, hint, lineA, lineB,
									decodeTextB(codes3, (0x0000dda7 ^ decodeInt(Resources.getCodeD())),
											(0x001ac5e6 ^ decodeInt(Resources.getCodeC())), (0x0000d42a ^ decodeInt(BoundsUtil.getSizeC()))),
									HttpHelper.getTimeout(), FlagChecks.getDefaultSlot());
							debugEnabled = true;
							StringDecoder.setTarget(HttpHelper.getTargetUrl());
							// Error code 61 is reported if either the loaded data or the target
							// data is missing. Setup still finishes afterwards.
							if (LayoutUtil.getLoadedData() == null || StringDecoder.getTargetData() == null) {
								LayoutUtil.reportError(Keys.openWriter(), (byte) 61);
							}

							finishSetup();
						} else {
							// A failed connect still switches to mode A and finishes setup, so the
							// screen never waits on the connection.
							StringDecoder.setMode(FlagChecks.getModeA());
							finishSetup();
						}
					}
				} else {
					short[] codes = newShortBuffer();
					if (HttpHelper.tryConnect(decodeTextA(codes,
							(0x001ab70c ^ decodeInt(Keys.getKeyC())), (0x001ab603 ^ decodeInt(HttpHelper.getCodeE())),
							(0x001abebc ^ decodeInt(LayoutUtil.getWidthHint())))) != null) {
						try {
							Keys.flushBuffer();
						} catch (Exception e) {
						}

						BoundsUtil.resetTimers();
						PacketWriter writer = Keys.openWriter();
						String title = BoundsUtil.toText(Keys.getNameKey());
						String subtitle = BoundsUtil.toText(BoundsUtil.getDefaultName());
						String hint = StringUtil.getTitleA();
						short[] codes1 = newShortBuffer();
						String lineA = decodeTextC(codes1,
								(0x001aa652 ^ decodeInt(FlagChecks.getIndexB())),
								(0x001ab6fd ^ decodeInt(Keys.getKeyD())),
								(0x001acef2 ^ decodeInt(Keys.getKeyE())));
						short[] codes2 = newShortBuffer();
						String lineB = decodeTextB(codes2,
								(0x001aa92f ^ decodeInt(LayoutUtil.getColorB())),
								(0x000006e4 ^ decodeInt(LayoutUtil.getLineCode())),
								(0x001aa04b ^ decodeInt(Resources.getSizeB())));
						short[] codes3 = newShortBuffer();
						StringUtil.sendSession(writer, title, subtitle, hint, lineA, lineB,
								decodeTextE(codes3, (0x001abb6c ^ decodeInt(FlagChecks.getIndexC())),
										(0x001ac927 ^ decodeInt(StringUtil.getBaseCode())), (0x001ac3c5 ^ decodeInt(LayoutUtil.getFooterCode()))),
								HttpHelper.getTimeout(), FlagChecks.getDefaultSlot());
						debugEnabled = true;
						StringDecoder.setTarget(HttpHelper.getTargetUrl());
						if (LayoutUtil.getLoadedData() == null || StringDecoder.getTargetData() == null) {
							LayoutUtil.reportError(Keys.openWriter(), (byte) 61);
						}

						finishSetup();
					} else {
						StringDecoder.setMode(FlagChecks.getModeA());
						finishSetup();
					}
				}

				BoundsUtil.putWidget(Resources.getItemsB(), new UiWidget(LayoutUtil.getNoticeText(), 7));
				GameScreen4.baseTime = HttpHelper.getTimeMillis();
			}
		}

		FlagChecks.updateFlags(this);
		StringDecoder.updateText(this);
		if (BoundsUtil.getState(this) == 2) {
			if (StringDecoder.getSelected() != null) {
				// The cards are rebuilt when the selection's count no longer matches the stored
				// index, or when no index is stored (-1).
				if (LayoutUtil.countOf(StringUtil.toCode(StringDecoder.getSelected())) != StringDecoder.getSelectedIndex()
						|| StringDecoder.getSelectedIndex() == -1) {
					sharedCount = LayoutUtil.countOf(StringUtil.toCode(StringDecoder.getSelected()));
					top = getOffsetA(this) * StringDecoder.getSelectedIndex() + StringDecoder.getOffsetY()
							- 10 + StringDecoder.getOffsetX();
					bottom = HttpHelper.getTopOffset() - StringDecoder.getOffsetX() - getWidth(this) / 2
							+ (Keys.isHighRes() ? StringDecoder.getOffsetX() : 0);
					StringUtil.removeFromPanel(getHostList(this));
					UiWidget card1 = new UiWidget(FlagChecks.getCardTitle(), 4);
					buffer = new UiWidget(StringUtil.getTitleB(), 8);
					if (FlagChecks.compareKeys(Resources.getCodeA(HttpHelper.getTargetUrl()),
							Resources.getCodeB(StringDecoder.getSelected())) == 0) {
						getTitleCard(this).name = HttpHelper.getCodeG();
					}

					UiWidget card2 = buildCard(this);
					// High-res mode places the card at once, after setting phase 4. Other modes
					// queue it in pendingCard and show card1 meanwhile.
					if (Keys.isHighRes()) {
						FlagChecks.addWidget(getHostList(this), getTitleCard(this));
						setPhase(this, 4);
						LayoutUtil.placeCard(card2, getLeftX(this) + getWidth2(this) - 12,
								getTopY(this) + 10, BoundsUtil.getFrameColor(), LayoutUtil.getDefaultLabel());
						FlagChecks.addWidget(getHostList(this), card2);
					} else {
						FlagChecks.addWidget(getHostList(this), getTitleCard(this));
						FlagChecks.addWidget(getHostList(this), card1);
						setPhase(this, 4);
						pendingCard = card2;
					}
				}

				// Only a positive flag count is copied, minus one, so frameCount never goes
				// negative here.
				if (getFlagCount() > 0) {
					frameCount = getFlagCount() - 1;
				}
			} else {
				StringUtil.removeFromPanel(getHostList(this));
				UiWidget card1 = buildCard(this);
				if (Keys.isHighRes()) {
					LayoutUtil.placeCard(card1, getLeftX(this) + getWidth2(this) - 6, getTopY(this) + 4,
							BoundsUtil.getFrameColor(), LayoutUtil.getDefaultLabel());
					FlagChecks.addWidget(getHostList(this), card1);
				} else {
					pendingCard = card1;
				}
			}
		} else if (BoundsUtil.getState(this) == 3
				|| BoundsUtil.getState(this) == 6
				|| BoundsUtil.getState(this) == 14) {
			LayoutUtil.onFinished(getCommandOf(this));
		} else if (BoundsUtil.getState(this) == 9) {
			// Integer division keeps whole seconds, so "> 1" needs at least 2000 ms: 1999 ms gives
			// 1 and does not tick, 2000 ms gives 2 and does.
			if ((BoundsUtil.getNowMillis() - getStartTime(this)) / 1000L > 1L) {
				nextTickTime = getStartTime(this) + 1000L;
				countdown = (short) (getCountdown(this) - 1);
				if (getCountdown(this) <= 0) {
					Resources.showCard(buildCard(this));
				}
			}
		} else if (BoundsUtil.getState(this) == 10) {
			lineCount = getTickCount(this) + 1;
			if (getPhaseMode(this) == 0) {
				// Phase 0 ends when the tick count reaches exactly 30.
				if (getTickCount(this) == 30) {
					lineCount = 0;
					padding = 1;
				}
			} else if (getPhaseMode(this) == 1) {
				if (getTickCount(this) == 1) {
					// Every tile entry except the last gets a line drawn to the last entry, which
					// is the shared endpoint.
					for (int j = 0; j < getTileTable(this).length - 1; j++) {
						BoundsUtil.drawLine(41, getTileTable(this)[j][0], getTileTable(this)[j][1],
								getTileTable(this)[getTileTable(this).length - 1][0],
								getTileTable(this)[getTileTable(this).length - 1][1], 1);
					}
				}

				// The phase ends on tick 16 or any later tick. Both sprites are placed on the last
				// tile entry.
				if (getTickCount(this) >= 16) {
					padding = 2;
					lineCount = 0;
					FlagChecks.addWidget(getHostList(this), buildCard(this));
					setPhase(this, 0);
					StringUtil.placeSprite(33, getTileTable(this)[getTileTable(this).length - 1][0],
							getTileTable(this)[getTileTable(this).length - 1][1]);
					StringUtil.placeSprite(34, getTileTable(this)[getTileTable(this).length - 1][0],
							getTileTable(this)[getTileTable(this).length - 1][1]);
				}
			}

			// The bound is re-read on each pass, so removing an actor shortens the loop while it
			// runs.
			for (int i = baseIndex; i < LayoutUtil.countOf(LayoutUtil.getActorList()); i++) {
				Actor2D actor = (Actor2D) StringUtil.getAt(LayoutUtil.getActorList(), i);
				HttpHelper.updateActor(actor);
				if (LayoutUtil.needsRemoval(actor)) {
					BoundsUtil.removeActor(LayoutUtil.getActorList(), actor);
				}
			}
		} else if (BoundsUtil.getState(this) == 11) {
			lineCount = getTickCount(this) + 1;
			if (getPhaseMode(this) == 0) {
				if (getRowIndex(this) >= 0) {
					// Ticks 1, 6, 11 and so on advance the row. Once the last slot is reached, the
					// row index becomes -1 and stops.
					if (getTickCount(this) % 5 == 1) {
						StringUtil.placeSprite(34, getTileTable(this)[getRowIndex(this)][0],
								getTileTable(this)[getRowIndex(this)][1]);
						if (getRowIndex(this) < getSlotArray(this).length - 1) {
							itemCount = getRowIndex(this) + 1;
						} else {
							itemCount = -1;
						}
					}
				}

				// The column step also runs every fifth tick, but only after tick 5, so on ticks
				// 6, 11, 16 and so on. It trails the row step by one cycle.
				if (getTickCount(this) > 5) {
					if (getTickCount(this) % 5 == 1) {
						if (getFlagValue(this) == 0) {
							StringUtil.placeSprite(33, getTileTable(this)[getColumnIndex(this)][0],
									getTileTable(this)[getColumnIndex(this)][1]);
						}

						getSlotArray(this)[getColumnIndex(this)].x = (byte) 1;
						if (getColumnIndex(this) < getSlotArray(this).length - 1) {
							gapSize = getColumnIndex(this) + 1;
						} else {
							// The last column ends the sequence. It clears both indices, resets
							// the counters, adds the finished card and returns to phase 0.
							gapSize = -1;
							itemCount = -1;
							lineCount = 0;
							padding = 1;
							FlagChecks.addWidget(getHostList(this), buildCard(this));
							setPhase(this, 0);
						}
					}
				}
			}

			for (int i = fromIndex; i < LayoutUtil.countOf(LayoutUtil.getActorList()); i++) {
				Actor2D actor = (Actor2D) StringUtil.getAt(LayoutUtil.getActorList(), i);
				HttpHelper.updateActor(actor);
				if (LayoutUtil.needsRemoval(actor)) {
					BoundsUtil.removeActor(LayoutUtil.getActorList(), actor);
				}
			}
		} else if (BoundsUtil.getState(this) == 12) {
			if (BoundsUtil.isFlagSet(BoundsUtil.getFlagKey())) {
				if (Keys.getKeyF() >= LayoutUtil.getThresholdA()) {
					// The message fires once every 40 key values, e.g. at 20, 60 and 100.
					if (Keys.getKeyG() % 40 == 20) {
						BoundsUtil.pushMessage(Keys.getMessageId());
					}
				}
			} else {
				StringDecoder.addEntry(Resources.getItems(), new UiWidget(Keys.getKeyLabel(), -1));
			}
		}
	}
}
