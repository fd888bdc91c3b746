package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

// Panel that draws its content according to its display mode.
public final class GameScreen5 extends Panel {

	@Override
	public final void paint(Canvas g) {
		// The clip is cleared first so a clip left by a previous mode cannot cut off this frame.
		Resources.clearClipping(g);
		switch (BoundsUtil.getMode(this)) {
		case 0: {
			StringUtil.drawBox(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this), 12);
			// Rows are 15 px apart and drawn centered (anchor 2) on the screen's horizontal
			// midpoint.
			for (int i = 0; i < getItems(this).length; ++i) {
				BoundsUtil.drawString(getItemFont(this), g, getItems(this)[i], StringUtil.getScreenWidth() / 2,
						getContentY(this) + 12 + i * 15, 2, true);
			}
			if (hasSelection(this)) {
				// The selected index is wrapped by the cursor sprite's frame count, so any index
				// picks a valid frame.
				StringUtil.drawSprite(BoundsUtil.getCursorSprite(),
						getSelectedItemIndex(this) % Keys.getFrameCount(BoundsUtil.getCursorSprite()),
						StringDecoder.getCenterX(), getContentY(this) + 25 + getItems(this).length * 15, 0, 3, g);
			}
			break;
		}
		case 1: {
			FlagChecks.drawPanelBackground(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					true, (byte) 0);
			// Both branches cover the same 64 x 14 area at center - 32.
			if (Resources.isAnimated()) {
				LayoutUtil.drawMarquee(g, StringDecoder.getCenterX() - 32, getContentY(this) + 11, 64, 14, 2);
			} else {
				// z << 5 places two 32 px tiles at center - 32 and center, which together span the
				// 64 px marquee width.
				for (int z = 0; z < 2; z++) {
					StringUtil.drawRegion(g, Resources.getImages()[2], 0, 0, 32, 14, 0,
							StringDecoder.getCenterX() - 32 + (z << 5), getContentY(this) + 11, 0);
				}
			}
			BoundsUtil.drawString(HttpHelper.getLargeFont(), g, Keys.getProgressText(), StringDecoder.getCenterX(),
					getContentY(this) + 12, 2, false);
			BoundsUtil.drawString(HttpHelper.getTitleFont(), g, getTitle(this),
					getContentX(this) + 10, getContentY(this) + 27, 0, true);
			// clip to the scrollable list area
			HttpHelper.setClip(g, getContentX(this) + 3, getContentY(this) + 39, getContentW(this) - 6,
					getContentH(this) - 55 - FlagChecks.getLineHeight() * getLineCount(this));
			// The canvas is shifted up by the scroll position after the clip is set, so the clip
			// stays on screen while the rows move.
			LayoutUtil.translate(g, 0, -StringDecoder.getScrollPosition(getMaxScroll(this)));
			for (int i = 0; i < getItems(this).length; ++i) {
				FontFace listFnt = Resources.getListFont();
				BoundsUtil.drawString(listFnt, g, getItems(this)[i],
						getContentX(this) + 11, getContentY(this) + 27 + HttpHelper.getLineSpacing() * (i + 1), 0, true);
			}
			// In touch mode the scroll bar is not drawn.
			if (!Keys.isTouchMode()) {
				Resources.drawScrollBar(this, g);
			}
			break;
		}
		case 2: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					FlagChecks.getListHeader());
			// This is the top y of the first inventory row. Each row then advances by
			// getListItemH.
			int i = getContentY(this) + StringDecoder.getTitleHeight() + 3;
			if (StringDecoder.getInventory() == null) {
				BoundsUtil.drawString(Resources.getListFont(), g, StringUtil.getEmptyText(),
						getContentX(this) + getContentW(this) / 2, i, 2, true);
			} else {
				// selection highlight
				if (!Keys.isTouchMode() || getHighlightCount() > 0) {
					HttpHelper.setColor(g, -4873075);
					StringDecoder.fillRect(g, getContentX(this) + 9,
							i - 2 + getItemIndex(this) * getListItemH(this), getContentW(this) - 17,
							getListItemH(this) - 1);
				}
				// A separate running y is used so that i stays the list origin that the highlight
				// offset is measured from.
				int yt = i;
				if (StringDecoder.getInventory() != null) {
					for (int i0 = 0; i0 < LayoutUtil.size(StringUtil.getItems(StringDecoder.getInventory())); ++i0) {
						ItemDef def = (ItemDef) StringUtil.elementAt(StringUtil.getItems(StringDecoder.getInventory()), i0);
						// The row whose name matches the inventory's selected name is drawn
						// outlined. All other rows use the large font.
						if (FlagChecks.compare(StringUtil.getName(def),
								Resources.getSelectedName(StringDecoder.getInventory())) == 0) {
							StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(StringUtil.getName(def)));
							short[] ss = getStringPool();
							int mask = keyOf(LayoutUtil.selectedSuffixMask());
							BoundsUtil.drawOutlinedString(g,
									BoundsUtil.asString(BoundsUtil.append(
											FlagChecks.append(FlagChecks.append(buffer,
													decode(ss, 0x1ac27c ^ keyOf(Resources.selectedSuffixStart()),
															0x1aa7e0 ^ keyOf(HttpHelper.selectedSuffixLength()),
															0x1ac745 ^ mask)),
													StringUtil.getSeparator()),
											LayoutUtil.getQuantity(def))),
									getContentX(this) + 11, yt, 0, (byte) 7, (byte) 0);
						} else {
							FontFace font = HttpHelper.getLargeFont();
							StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(StringUtil.getName(def)));
							short[] ss = getStringPool();
							int mask = keyOf(HttpHelper.itemSuffixMask());
							BoundsUtil.drawString(font, g,
									BoundsUtil.asString(BoundsUtil.append(
											FlagChecks.append(FlagChecks.append(buffer,
													decode(ss, 0x1ac5d9 ^ keyOf(StringDecoder.itemSuffixStart()),
															0x1abda7 ^ keyOf(FlagChecks.itemSuffixLength()),
															0x1aa143 ^ mask)),
													StringUtil.getSeparator()),
											LayoutUtil.getQuantity(def))),
									getContentX(this) + 11, yt, 0, true);
						}
						// When this row matches the pending item, its count and cost are written
						// back into the shared ItemDef during paint. Later code and later frames
						// see the changed values.
						if (FlagChecks.compare(StringUtil.getName(def),
								Resources.getItemName(HttpHelper.getPendingItem())) == 0) {
							def.count = Resources.getItemCount(HttpHelper.getPendingItem());
							def.cost = StringUtil.getItemCost(HttpHelper.getPendingItem());
						}
						// progress bar: dark slot, highlight, fill
						HttpHelper.setColor(g, 0);
						StringDecoder.fillRect(g, getContentX(this) + 11, yt + 14 - 2, 42, 4);
						HttpHelper.setColor(g, -8714722);
						StringDecoder.fillRect(g, getContentX(this) + 12, yt + 15 - 2, 40, 2);
						HttpHelper.setColor(g, -579511);
						// The fill scales progress to the 40 px inner width that lines 112-114 set
						// up. For example, progress 5 of 20 gives 5 * 40 / 20 = 10 px.
						StringDecoder.fillRect(g, getContentX(this) + 12, yt + 15 - 2,
								StringDecoder.getProgress(def) * 40 / FlagChecks.getMaxProgress(def), 2);
						short[] ss = getStringPool();
						int mask = keyOf(StringDecoder.defaultTierMask());
						final String reg = decipher(ss, 0x1ac9fd ^ keyOf(LayoutUtil.defaultTierStart()),
								0x1aabbf ^ keyOf(StringDecoder.defaultTierLength()), 0x1ac9ea ^ mask);
						// The tier name falls back to the pool string when there is no name table
						// or the tier is past its end.
						String ts = LayoutUtil.getTierNames() != null && LayoutUtil.getTier(
								def) < LayoutUtil.getTierNames().length ? LayoutUtil.getTierNames()[LayoutUtil.getTier(def)] : reg;
						FontFace font = StringDecoder.getTextFont();
						StringBuffer buffer = new StringBuffer(StringDecoder.valueOf(ts));
						short[] ss1 = getStringPool();
						int mask1 = keyOf(StringUtil.levelPrefixMask());
						BoundsUtil.drawString(font, g,
								BoundsUtil.asString(BoundsUtil.append(
										FlagChecks.append(FlagChecks.append(buffer,
												decrypt(ss1, 0x1ac896 ^ keyOf(HttpHelper.levelPrefixStart()),
														0x1aaec3 ^ keyOf(LayoutUtil.levelPrefixLength()),
														0x1abd1b ^ mask1)),
												Keys.getSeparator()),
										BoundsUtil.getLevel(def) + 1)),
								getContentX(this) + 11, yt + 20 - 4, 0, true);
						yt += getListItemH(this);
						// Dividers go only between rows, never after the last one.
						if (i0 < LayoutUtil.size(StringUtil.getItems(StringDecoder.getInventory())) - 1) {
							HttpHelper.setColor(g, Resources.getPalette()[4]);
							StringDecoder.fillRect(g, getContentX(this) + 12, yt - 3, getContentW(this) - 24, 1);
						}
					}
				}
			}
			// The base panel is drawn after the inventory rows, so anything it paints lies on top
			// of the rows.
			super.paint(g);
			break;
		}
		case 4: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			int yt = getContentY(this) + getListItemH(this) + 11;
			// In touch mode no arrow is drawn (line 175), so names move 10 px left into its space.
			final int nameX = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[0]);
			for (int i = 0; i < LayoutUtil.getSkillNames().length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, LayoutUtil.getSkillNames()[i], nameX, yt, 0, true);
				int tw = StringDecoder.stringWidth(Resources.getListFont(), LayoutUtil.getSkillNames()[0]);
				StringDecoder.fillRect(g, nameX + tw, yt - 3, 35, 18);
				FontFace font = StringDecoder.getTextFont();
				short[] ss = getStringPool();
				int mask = keyOf(BoundsUtil.skillPrefixMask());
				StringBuffer buffer = BoundsUtil.append(new StringBuffer(unmask(ss,
						0x1ab63e ^ keyOf(StringUtil.skillPrefixStart()),
						0x1abade ^ keyOf(BoundsUtil.skillPrefixLength()), 0x1aa8b0 ^ mask)),
						FlagChecks.getSkillLevels()[i]);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(HttpHelper.skillSuffixMask());
				BoundsUtil.drawString(font, g, BoundsUtil.asString(
						FlagChecks.append(buffer, unscramble(ss1, 0x1ac505 ^ keyOf(StringUtil.skillSuffixStart()),
								0x1aa7a0 ^ keyOf(Resources.skillSuffixLength()), 0x1aa275 ^ mask1))),
						nameX + 3 + tw, yt, 0, true);
				yt += getListItemH(this);
			}
			BoundsUtil.drawString(StringDecoder.getTextFont(), g, LayoutUtil.getOptionLabels()[getCurrentOption()],
					nameX, yt, 0, true);
			if (!Keys.isTouchMode()) {
				// The arrow x shifts by 0, 1 or 2 px as the tick runs, and its y follows the
				// selected row index.
				StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, nameX - 4 + Keys.getTick() % 3,
						getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 5: {
			Keys.drawMessage(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getContentStyle(this), getItems(this));
			break;
		}
		case 6: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			final int py = getContentY(this) + StringDecoder.getTitleHeight() + 2;
			final int ph = getContentH(this) - StringDecoder.getTitleHeight() - FlagChecks.getLineHeight() - 8;
			HttpHelper.setClip(g, getContentX(this), py, getContentW(this), ph);
			// The same clip-then-translate order as mode 1 applies here, with the scroll bounded
			// by getMlEnd.
			LayoutUtil.translate(g, 0, -HttpHelper.getScrollPosition(getMlEnd(this)));
			for (int i = 0; i < getItems(this).length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, getItems(this)[i], getContentX(this) + 8,
						getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
			}
			if (!Keys.isTouchMode()) {
				Resources.drawScrollBar(this, g);
			}
			break;
		}
		case 7: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			int ry = getContentY(this) + getListItemH(this) + 11;
			final int subL = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[3]);
			for (int i = 0; i < StringUtil.getOptionNames().length; ++i) {
				BoundsUtil.drawString(HttpHelper.getLargeFont(), g, StringUtil.getOptionNames()[i], subL, ry, 0, true);
				final int symW = StringDecoder.stringWidth(HttpHelper.getLargeFont(), StringUtil.getOptionNames()[i]);
				FontFace font = StringDecoder.getTextFont();
				short[] ss = getStringPool();
				int mask = keyOf(StringDecoder.optionPrefixMask());
				StringBuffer buffer = FlagChecks.append(new StringBuffer(decipher(ss,
						0x1ac5e7 ^ keyOf(HttpHelper.optionPrefixStart()),
						0x1ac9c0 ^ keyOf(StringUtil.optionPrefixLength()), 0x1ab957 ^ mask)),
						StringDecoder.getOptionValues()[i][getChoiceIndices(this)[i]]);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(StringDecoder.optionSuffixMask());
				BoundsUtil.drawString(font, g, BoundsUtil.asString(
						FlagChecks.append(buffer, descramble(ss1, 0x1aaff9 ^ keyOf(StringDecoder.optionSuffixStart()),
								0xdc1d ^ keyOf(FlagChecks.optionSuffixLength()), 0x1aac3b ^ mask1))),
						subL + 3 + symW, ry, 0, true);
				ry += getListItemH(this);
			}
			if (!Keys.isTouchMode()) {
				StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, subL - 4 + Keys.getTick() % 3,
						getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 8: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					BoundsUtil.getMenuHeader());
			final int y0 = getContentY(this) + StringDecoder.getTitleHeight() + getListItemH(this);
			int ox = getContentX(this) + getColW(this) / 2;
			if (!Keys.isTouchMode()) {
				HttpHelper.setColor(g, -1054968);
				// This 24 x 24 square is centered on the selected column. Column i's center is
				// getColW / 2 + i * getColW from the content x.
				StringDecoder.fillRect(g, ox - 12 + getItemIndex(this) * getColW(this), y0 - 12, 24, 24);
			}
			// Each cell row uses [i][2] as an index into the cells vector, and [i][1] == 0 adds
			// the 20 x 20 overlay.
			for (int i0 = 0; i0 < StringDecoder.getCellCount(); ++i0) {
				StringDecoder.drawCell(
						(Cell2) StringUtil.elementAt(Resources.getCells(), FlagChecks.getCellData()[i0][2]), g, ox, y0, 3);
				if (FlagChecks.getCellData()[i0][1] == 0) {
					StringUtil.drawRegion(g, LayoutUtil.getOverlayImage(), 0, 0, 20, 20, 0, ox, y0, 3);
				}
				ox += getColW(this);
			}
			Resources.clearClipping(g);
			Resources.drawOverlay(this, g);
			break;
		}
		case 9: {
			StringUtil.drawBox(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this), 12);
			for (int i = 0; i < getItems(this).length; i++) {
				// Only the last line gets the prefix, count and suffix. A pending count of 0
				// appends an empty string, so the prefix and suffix still appear.
				if (i == getItems(this).length - 1) {
					// the last line also shows the pending count
					final FontFace logFace = getItemFont(this);
					final StringBuffer mgSb = new StringBuffer(StringDecoder.valueOf(getItems(this)[i]));
					short[] ss = getStringPool();
					int mask = keyOf(HttpHelper.countPrefixMask());
					StringBuffer withPrefix = FlagChecks.append(mgSb,
							decipher(ss, 0x1ac1cc ^ keyOf(FlagChecks.countPrefixStart()),
									0x6e1 ^ keyOf(LayoutUtil.countPrefixLength()), 0x1ab2e8 ^ mask));
					final String cntStr = getPendingCount(this) > 0
							? BoundsUtil.asString(new StringBuffer(Keys.formatNumber(getPendingCount(this))))
							: LayoutUtil.emptyString();
					StringBuffer withCount = FlagChecks.append(withPrefix, cntStr);
					short[] ss1 = getStringPool();
					int mask1 = keyOf(StringUtil.countSuffixMask());
					final String mgStr = BoundsUtil.asString(FlagChecks.append(withCount,
							decode(ss1, 0x1ac858 ^ keyOf(StringDecoder.countSuffixStart()),
									0x1aa79f ^ keyOf(LayoutUtil.countSuffixLength()), 0x1ab1e8 ^ mask1)));
					BoundsUtil.drawString(logFace, g, mgStr, StringUtil.getScreenWidth() / 2,
							i * 15 + (getContentY(this) + 12), 2, true);
				} else {
					BoundsUtil.drawString(getItemFont(this), g, getItems(this)[i], StringUtil.getScreenWidth() / 2,
							i * 15 + (getContentY(this) + 12), 2, true);
				}
			}
			break;
		}
		case 10: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			// Stages 0 and 1 draw every marker. Stage 2 draws the item text and only the last
			// marker. Actors are drawn in every stage.
			if (getStage(this) < 2) {
				for (int i = 0; i < getPositions(this).length; ++i) {
					StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[i][0],
							getPositions(this)[i][1], 3);
				}
				if (getStage(this) == 0) {
				}
			} else if (getStage(this) == 2) {
				for (int i = 0; i < getItems(this).length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, getItems(this)[i], getContentX(this) + 8,
							getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
				}
				// This assumes at least one position, since index length - 1 is read directly.
				final int li = getPositions(this).length - 1;
				StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[li][0],
						getPositions(this)[li][1], 3);
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getActors()); ++i) {
				Keys.drawActor(
						(Actor2D) StringUtil.elementAt(LayoutUtil.getActors(), i), g);
			}
			break;
		}
		case 11: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			if (getItems(this) != null) {
				for (int i = 0; i < getItems(this).length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, getItems(this)[i], getContentX(this) + 8,
							getContentY(this) + StringDecoder.getTitleHeight() + 2 + i * HttpHelper.getLineSpacing(), 0, true);
				}
			}
			for (int i = 0; i < getPositions(this).length; i++) {
				// A reveal limit of -1 shows all markers. Otherwise indices up to and including
				// the limit are drawn.
				if (getRevealLimit(this) == -1 || i <= getRevealLimit(this)) {
					StringDecoder.drawImage(g, HttpHelper.getMarkerImage(), getPositions(this)[i][0],
							getPositions(this)[i][1], 3);
				}
			}
			// Slots share their index with positions, so positions must have at least as many
			// entries as slots. A slot id of 0 means empty and is skipped.
			for (int i5 = 0; i5 < getSlots(this).length; ++i5) {
				if (Resources.getSlotId(getSlots(this)[i5]) != 0) {
					HttpHelper.drawSlot(getSlots(this)[i5], g, getPositions(this)[i5][0],
							getPositions(this)[i5][1], 21, 1, 0);
					// In display mode 0 only slots of type 3 get a label. In other modes only slot
					// 1 gets a label.
					if (getDisplayMode(this) == 0) {
						if (Keys.getSlotType(getSlots(this)[i5]) == 3) {
							BoundsUtil.drawString(FlagChecks.getQualityFont(HttpHelper.getSlotQuality(getSlots(this)[i5])), g,
									StringUtil.getSlotLabel(getSlots(this)[i5]), getPositions(this)[i5][0],
									getPositions(this)[i5][1] + 14, 2, true);
						}
					} else if (i5 == 1) {
						BoundsUtil.drawString(FlagChecks.getQualityFont(HttpHelper.getSlotQuality(getSlots(this)[i5])), g,
								StringUtil.getSlotLabel(getSlots(this)[i5]), getPositions(this)[i5][0],
								getPositions(this)[i5][1] + 14, 2, true);
					}
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getActors()); ++i) {
				Keys.drawActor(
						(Actor2D) StringUtil.elementAt(LayoutUtil.getActors(), i), g);
			}
			break;
		}
		case 12: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					getFrameStyle(this));
			for (int i = 0; i < getItems(this).length; ++i) {
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, getItems(this)[i], getContentX(this) + 8,
						getContentY(this) + StringDecoder.getTitleHeight() + 4 + i * HttpHelper.getLineSpacing(), 0, true);
			}
			// Progress bar centered below the list
			final int barX = getContentX(this) + getContentW(this) / 2 - getBarWidth() / 2;
			// The bar height is taken 10 px under getBarHeight(), and barY keeps 30 px plus the
			// bar height clear of the bottom edge.
			final int barH = getBarHeight() - 10;
			final int barY = getContentY(this) + getContentH(this) - barH - 25 - 5;
			// Draw progress bar background with top and bottom borders
			HttpHelper.setColor(g, 2698542);
			// The background starts 4 px left of barX and is 2 px wider than the bar. The 1 px
			// lines above and below are inset by 1 px to round the corners.
			StringDecoder.fillRect(g, barX - 4, barY + 15, getBarWidth() + 2, barH);
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 14, getBarWidth(), 1);
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 15 + barH, getBarWidth(), 1);
			// Draw progress bar content area
			HttpHelper.setColor(g, 3027507);
			// The inner area and the fill share the same origin, so the fill grows rightward from
			// the inner left edge.
			StringDecoder.fillRect(g, barX - 4 + 1, barY + 15, getBarWidth(), barH);
			// Draw progress bar fill
			if (LayoutUtil.getMaxPoints() > 0 && Keys.getPoints() > 0) {
				// The product is formed before dividing, so the fraction is not truncated to zero
				// first. For example, 3 points of 1000 on a 100 px bar gives 300 / 1000 = 0, which
				// is then raised to 1 px.
				int fillH = Keys.getPoints() * getBarWidth() / LayoutUtil.getMaxPoints();
				// Any nonzero score shows at least one pixel. Points above the maximum would
				// overrun the bar, so the fill is also capped at the bar width.
				if (fillH <= 0) {
					fillH = 1;
				} // Ensure minimum 1px fill for > 0%
				else if (fillH > getBarWidth()) {
					fillH = getBarWidth();
				} // Cap at max width
				HttpHelper.setColor(g, -6437568);
				StringDecoder.fillRect(g, barX - 4 + 1, barY + 15, fillH, barH);
			}
			// Display percentage text
			int percent = LayoutUtil.getMaxPoints() > 0 ? Keys.getPoints() * 100 / LayoutUtil.getMaxPoints() : 0;
			FontFace font = HttpHelper.getLargeFont();
			StringBuffer buffer = new StringBuffer(Keys.formatNumber(percent));
			short[] ss = getStringPool();
			int mask = keyOf(StringUtil.percentSuffixMask());
			String s = BoundsUtil.asString(FlagChecks.append(buffer,
					decipher(ss, 0x1ab3eb ^ keyOf(BoundsUtil.percentSuffixStart()),
							0x1ab340 ^ keyOf(Keys.percentSuffixLength()), 0x1aca07 ^ mask)));
			// The percent text is centered horizontally at barY, above the bar's top border at
			// barY + 14.
			BoundsUtil.drawString(font, g, s, getContentX(this) + getContentW(this) / 2, barY, 2, true);
			break;
		}
		case 13: {
			StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
					LayoutUtil.getDetailHeader());
			final int scTopY = getContentY(this);
			final int rowH = getListItemH(this);
			final int listX = getContentX(this) + 30 - (Keys.isTouchMode() ? 10 : 0);
			HttpHelper.setColor(g, StringUtil.getColors()[3]);
			if (HttpHelper.getRankNames().length >= 0) {
				if (!Keys.isTouchMode()) {
					StringUtil.drawRegion(g, Resources.getArrowImage(), 0, 0, 12, 16, 4, listX - 4 + Keys.getTick() % 3,
							getContentY(this) + getListItemH(this) + 17 + getItemIndex(this) * getListItemH(this), 10);
				}
				Resources.clearClipping(g);
				Resources.drawOverlay(this, g);
				break;
			}
			BoundsUtil.drawString(HttpHelper.getLargeFont(), g, HttpHelper.getRankNames()[0], listX,
					scTopY + rowH + 11, 0, true);
			StringDecoder.stringWidth(HttpHelper.getLargeFont(), HttpHelper.getRankNames()[0]);
			StringDecoder.getTextFont();
			short[] ss = getStringPool();
			int mask = keyOf(BoundsUtil.rankTextMask());
			new StringBuffer(descramble(ss, 0x1ac584 ^ keyOf(Keys.rankTextStart()),
					0x1ac56b ^ keyOf(LayoutUtil.rankTextLength()), 0xd77a ^ mask));
			throw new NullPointerException();
		}
		case 14:
			if (LayoutUtil.getSelectedActor() != null) {
				StringUtil.drawFrame(g, getContentX(this), getContentY(this), getContentW(this), getContentH(this),
						getFrameStyle(this));
				final int subY = getContentY(this) + (getListItemH(this) << 1);
				final int tX = getContentX(this) + 10;
				HttpHelper.setClip(g, getContentX(this), getContentY(this) + StringDecoder.getTitleHeight() + 2,
						getContentW(this),
						getContentH(this) - StringDecoder.getTitleHeight() - FlagChecks.getLineHeight() - 8);
				// The portrait and text lines below are scrolled inside this clip, so long stat
				// lists can move up.
				LayoutUtil.translate(g, 0, -HttpHelper.getScrollPosition(getMlEnd(this)));
				final Actor b = LayoutUtil.getSelectedActor();
				// The portrait is centered half its size to the right of tX, and vertically a
				// quarter size below subY plus half its size.
				Keys.drawPortrait(b, g, tX + LayoutUtil.getPortraitSize() / 2,
						LayoutUtil.getPortraitSize() / 4 + (LayoutUtil.getPortraitSize() / 2 + subY),
						LayoutUtil.getPortraitSize() / 2, 1);
				// title line
				FontFace titleFont = StringDecoder.getTextFont();
				StringBuffer buffer = BoundsUtil.append(
						new StringBuffer(StringDecoder.valueOf(StringUtil.getNameLabel())),
						FlagChecks.getActorRank(LayoutUtil.getSelectedActor()));
				short[] ss = getStringPool();
				int mask = keyOf(FlagChecks.titleLevelMask());
				// The grade is shown as two parts split by tens. For example, a grade of 37
				// appends 3, then the middle piece, then 7 (line 449).
				StringBuffer buffer1 = BoundsUtil.append(FlagChecks.append(buffer,
						decode(ss, 0x1ab38a ^ keyOf(Keys.titleLevelStart()),
								0x1aaf79 ^ keyOf(StringDecoder.titleLevelLength()), 0x1aaf26 ^ mask)),
						StringDecoder.getGrade(LayoutUtil.getSelectedActor()) / 10);
				short[] ss1 = getStringPool();
				int mask1 = keyOf(StringUtil.titleDigitMask());
				StringBuffer buffer2 = BoundsUtil.append(FlagChecks.append(buffer1,
						decipher(ss1, 0xdccc ^ keyOf(Keys.titleDigitStart()),
								0x1ab640 ^ keyOf(Keys.titleDigitLength()), 0x1abe00 ^ mask1)),
						StringDecoder.getGrade(LayoutUtil.getSelectedActor()) % 10);
				short[] ss2 = getStringPool();
				int mask2 = keyOf(BoundsUtil.titleEndMask());
				BoundsUtil.drawString(titleFont, g,
						BoundsUtil.asString(FlagChecks.append(buffer2,
								unmask(ss2, 0x1ab690 ^ keyOf(Keys.titleEndStart()),
										0x1ac243 ^ keyOf(FlagChecks.titleEndLength()), 0x1acbab ^ mask2))),
						tX + 40, subY, 0, true);
				// time line: whole days and remaining hours
				final int bt = subY + HttpHelper.getLineSpacing();
				// Whole days come from integer division, and line 469 appends the hour remainder.
				// For example, 50 hours shows as 2 days and 2 hours.
				final int nr = Resources.getHours(LayoutUtil.getSelectedActor()) / 24;
				final int hours = Resources.getHours(LayoutUtil.getSelectedActor());
				FontFace timeFont = StringDecoder.getTextFont();
				StringBuffer buffer3 = BoundsUtil.append(
						new StringBuffer(StringDecoder.valueOf(Keys.getTimeLabel())), nr);
				short[] ss3 = getStringPool();
				int mask3 = keyOf(StringDecoder.daySeparatorMask());
				StringBuffer buffer4 = BoundsUtil.append(FlagChecks.append(buffer3,
						descramble(ss3, 0x1aae72 ^ keyOf(Keys.daySeparatorStart()),
								0x1aba2a ^ keyOf(BoundsUtil.daySeparatorLength()), 0x1aa636 ^ mask3)),
						hours % 24);
				short[] ss4 = getStringPool();
				int mask4 = keyOf(StringDecoder.hourSuffixMask());
				BoundsUtil.drawString(timeFont, g,
						BoundsUtil.asString(FlagChecks.append(buffer4,
								descramble(ss4, 0x1aa76a ^ keyOf(BoundsUtil.hourSuffixStart()),
										0x1abda4 ^ keyOf(Resources.hourSuffixLength()), 0x1ab08a ^ mask4))),
						tX + 40, bt, 0, true);
				// main stat line
				final int py = bt + HttpHelper.getLineSpacing();
				// The main stat's type chooses both its color and its name, so the type must index
				// both tables.
				FontFace statFont = Keys.getColoredFont(BoundsUtil.getStatColors()[LayoutUtil.getStatType(
						StringUtil.getMainStat(LayoutUtil.getSelectedActor()))]);
				StringBuffer buffer5 = new StringBuffer(StringDecoder.valueOf(BoundsUtil.getStatNames()[LayoutUtil
						.getStatType(StringUtil.getMainStat(LayoutUtil.getSelectedActor()))]));
				short[] ss5 = getStringPool();
				int mask5 = keyOf(StringDecoder.statSeparatorMask());
				StringBuffer buffer6 = BoundsUtil.append(FlagChecks.append(buffer5,
						decrypt(ss5, 0x1ab38b ^ keyOf(FlagChecks.statSeparatorStart()),
								0x1ac600 ^ keyOf(LayoutUtil.statSeparatorLength()), 0x1aab1a ^ mask5)),
						Keys.getStatValue(StringUtil.getMainStat(LayoutUtil.getSelectedActor())));
				short[] ss6 = getStringPool();
				int mask6 = keyOf(Resources.statSuffixMask());
				BoundsUtil.drawString(statFont, g,
						BoundsUtil.asString(BoundsUtil.append(FlagChecks.append(buffer6,
								decode(ss6, 0x1ac170 ^ keyOf(LayoutUtil.statSuffixStart()),
										0xdc7f ^ keyOf(BoundsUtil.statSuffixLength()), 0x1ab27f ^ mask6)),
								FlagChecks.getStatBonus(StringUtil.getMainStat(LayoutUtil.getSelectedActor())))),
						tX + 40, py, 0, true);
				// Rows below the main stat advance by the list item height rather than the line
				// spacing.
				final int py1 = py + getListItemH(this);
				BoundsUtil.drawString(StringDecoder.getTextFont(), g, BoundsUtil.getValueLabel(), tX + 8, py1, 0, true);
				// Values are drawn 65 px right of the label column, 1 px lower to line up with the
				// text.
				drawStat(g, BoundsUtil.getValue(LayoutUtil.getSelectedActor()), tX + 65, py1 + 1,
						HttpHelper.getValueLimit(LayoutUtil.getSelectedActor()));
				int py2 = py1 + getListItemH(this);
				for (int i = 0; i < StringDecoder.getAttributeLabels().length; ++i) {
					BoundsUtil.drawString(StringDecoder.getTextFont(), g, StringDecoder.getAttributeLabels()[i], tX + 8,
							py2, 0, true);
					drawStat(g, Keys.getAttributes(LayoutUtil.getSelectedActor())[i], tX + 65, py2 + 1,
							HttpHelper.getAttributeLimit(LayoutUtil.getSelectedActor()));
					py2 += getListItemH(this);
				}
				// extra stats, only those of type above 6
				for (int i = 0; i < StringDecoder.getStats(LayoutUtil.getSelectedActor()).length; ++i) {
					if (LayoutUtil.getStatType(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i]) > 6) {
						StringBuffer buffer7 = new StringBuffer(StringDecoder.valueOf(BoundsUtil.getStatNames()[LayoutUtil
								.getStatType(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])]));
						short[] ss7 = getStringPool();
						int mask7 = keyOf(HttpHelper.bonusSeparatorMask());
						String s = BoundsUtil.asString(FlagChecks.append(FlagChecks.append(buffer7,
								unscramble(ss7, 0x1aaf07 ^ keyOf(StringDecoder.bonusSeparatorStart()),
										0x1ab685 ^ keyOf(Keys.bonusSeparatorLength()), 0x1abaef ^ mask7)),
								Keys.formatStat(FlagChecks.getStatFormats()[LayoutUtil.getStatType(
										StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])],
										Keys.getStatValue(StringDecoder.getStats(LayoutUtil.getSelectedActor())[i]))));
						BoundsUtil.drawString(Keys.getColoredFont(BoundsUtil.getStatColors()[LayoutUtil.getStatType(
								StringDecoder.getStats(LayoutUtil.getSelectedActor())[i])]),
								g, s, tX + 8, py2, 0, true);
						py2 += getListItemH(this);
					}
				}
				Resources.clearClipping(g);
				Resources.drawOverlay(this, g);
				break;
			}
			// Reached only when there is no selected actor, so neither the frame nor the child
			// widgets are drawn for mode 14.
			return;
		default:
			break;
		}
		// Every case that ends in break reaches this point, so the clip is reset and child widgets
		// are drawn over the case's content. Case 14 with no selected actor returns early and
		// skips the children.
		Resources.clearClipping(g);
		if (getChildren(this) != null) {
			for (int i = 0; i < LayoutUtil.size(getChildren(this)); ++i) {
				UiWidget w = (UiWidget) StringUtil.elementAt(getChildren(this), i);
				HttpHelper.drawWidget(w, g, LayoutUtil.getWidgetX(w), Keys.getWidgetY(w));
			}
		}
	}

	public static int sharedCount;
	private int index;
	private String label = LayoutUtil.emptyString();

}
