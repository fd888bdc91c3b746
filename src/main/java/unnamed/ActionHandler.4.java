/*
 * Paints one whole frame of this screen onto a ScaledGraphics in three passes, each inside its own
 * try block. The first pass draws the backdrop, tile layers, widgets, cursor, marker and shadows.
 * The second merges units and slots into one depth-ordered sequence. The third draws actions,
 * items, entities, HUD panels, labels, hover, countdowns and text lines. Nearly all state comes
 * from static accessors on helper classes; the instance fields loopRow and counter2 are the
 * per-frame cursors of the merge loop, so the passes must run in this order within one call.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * A menu screen whose paint method renders the game view. Static fields hold screen-wide state;
 * instance fields hold cursors and candidates that are rebuilt on every paint.
 */
public final class ActionHandler extends MenuScreen2 {
	public static long timestamp;
	public static Graphic mainGraphic;
	public static int mode;
	/**
	 * Slot candidate for the current merge step; it falls back to activeTarget() once the slot
	 * list is exhausted.
	 */
	private static Sprite3 hoverTarget;
	/**
	 * stage and stage2 are zeroed at the start of every paint and only re-randomized when
	 * Resources.stage() is positive.
	 */
	private static int stage;
	private static int stage2;
	private static long savedTime;
	private static Graphic spareGraphic;
	public static Actor3 focus;
	public static Hud hud;
	/**
	 * Slot-side cursor of the merge loop, reset to 0 before the loop and advanced past each slot
	 * it handles.
	 */
	private int loopRow;
	/**
	 * Unit candidate for the current merge step; it falls back to activeNode(this) once the unit
	 * list is exhausted.
	 */
	private Actor3 item3;
	/**
	 * Unit-side cursor of the merge loop, reset to 0 before the loop and set one past each unit it
	 * handles.
	 */
	private int counter2;
	public MenuItem firstItem;
	public MenuItem secondItem;
	public MenuItem thirdItem;
	public MenuItem fourthItem;
	public MenuItem fifthItem;

	@Override
	public final void paint(ScaledGraphics g) {
		try {
			// Reset first, so a stage of zero or below leaves both values at 0 for this frame.
			stage = 0;
			stage2 = 0;
			// Above 100, only stage2 is randomized; from 1 to 100, both stage2 and stage are.
			if (Resources.stage() > 0) {
				if (Resources.stage() > 100) {
					stage2 = HttpHelper.randomInt(3);
					if (Resources.stage() == 101) {
						LevelMap.counter = 0;
					}
				} else {
					stage2 = HttpHelper.randomInt(3);
					stage = HttpHelper.randomRange(0, 2);
				}
				// Runs for every positive stage after the branch, so stage 5 gives counter 4 and
				// stage 101 gives 100.
				LevelMap.counter = Resources.stage() - 1;
			}
			// Applies the screen's start offset and then the negated viewport offsets, so the
			// layers below are placed relative to the scrolled viewport.
			LayoutUtil.drawOffset(g, startX(), startY());
			LayoutUtil.drawOffset(g,
					-FlagChecks.offsetOf(BoundsUtil.viewportX()),
					-StringDecoder.offsetOf(BoundsUtil.viewportX()));
			if (Resources.getPrimaryImage() != null) {
				LayoutUtil.drawBackdrop(Resources.getPrimaryImage(), g);
			}
			// Only viewport kind 9 gets a frame filled in a fixed colour, placed at the viewport
			// offsets and sized to the view.
			if (BoundsUtil.viewportKind() == 9) {
				HttpHelper.setColor2(g, 367554);
				StringDecoder.drawFrame(g,
						FlagChecks.offsetOf(BoundsUtil.viewportX()),
						StringDecoder.offsetOf(BoundsUtil.viewportX()),
						StringUtil.viewWidth(), StringUtil.viewHeight());
			}
			LayoutUtil.drawGroup(LayoutUtil.getBackground(), g);
			StringDecoder.drawBackgroundTiles(BoundsUtil.hud(), g);
			// The fill covers columns times 24 by rows times 24, so a 30 by 20 grid gives a 720 by
			// 480 area. Diagonals are drawn only when there is no layer and the count is positive.
			if (StringUtil.hasLayer(this)) {
				StringUtil.fillBackdrop(g, 0, 0,
						Resources.getColumns(LayoutUtil.getBackground()) * 24,
						StringDecoder.getRows(LayoutUtil.getBackground()) * 24,
						StringUtil.layerOf(this));
			} else if (Keys.countOf(this) > 0) {
				LayoutUtil.drawDiagonals(g, LayoutUtil.getRowOf(this),
						Resources.getCol(this), Keys.countOf(this),
						Keys.sizeOf(this), StringUtil.layerOf(this));
			}
			// Null entries are skipped. The same list is drawn again in the overlay pass through
			// Resources.drawTileLayer.
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getItems()); i++) {
				TileLayer layer = (TileLayer) StringUtil.get(LayoutUtil.getItems(),
						i);
				if (layer != null) {
					FlagChecks.drawTile(layer, g, FlagChecks.colOf(layer),
							FlagChecks.rowOf(layer));
				}
			}
			// These loops have no null check and cast each entry directly. A wrong entry type
			// throws, is caught below, and ends the whole frame.
			for (int i = 0; i < LayoutUtil.size(StringUtil.columnCount()); i++) {
				LayoutUtil.paintTile(
						(Tile3) StringUtil.get(StringUtil.columnCount(), i), g);
			}
			for (int i = 0; i < LayoutUtil.size(Resources.getPieces()); i++) {
				Keys.drawColumn((UiWidget) StringUtil.get(
						Resources.getPieces(), i), g);
			}
			for (int i = 0; i < LayoutUtil.size(extraWidgets()); i++) {
				Keys.drawColumn((UiWidget) StringUtil.get(extraWidgets(), i), g);
			}
			// The cursor needs all of these: a selected key with index 0 or more, an unlocked
			// hover key, no other selection, this screen as owner, no busy state, no hover owner,
			// and an owner equal to Keys.idOf().
			if (Keys.indexKey(Keys.selectedKey()) >= 0
					&& !HttpHelper.isLocked(BoundsUtil.hoverKey())
					&& BoundsUtil.selectedKey() == null
					&& StringDecoder.owner() == this
					&& !FlagChecks.isBusy()
					&& FlagChecks.hoverOwner() == null
					&& StringDecoder.owner() == Keys.idOf()) {
				HttpHelper.drawCursor(Keys.selectedKey(), g);
			}
			if (Keys.isSpecial()
					&& LayoutUtil.flashTimer() > 0
					&& StringDecoder.targetOf(HttpHelper.getTextSource()) != null
					&& FlagChecks.markerX() >= 0) {
				// Frame index is (4 - flashTimer / 2) modulo the frame count. With timer 6 and 4
				// frames it is (4 - 3) % 4 = 1; with timer 2 it is 3.
				StringUtil.drawSpriteFrame(BoundsUtil.markerSprite(),
						(4 - LayoutUtil.flashTimer() / 2)
								% Keys.frameCount(BoundsUtil.markerSprite()),
						FlagChecks.markerX(), BoundsUtil.markerY(), 0, 3, g);
			}
			// One colour is set for the whole shadow loop, and the layer is flushed once after it.
			HttpHelper.setColor3(FlagChecks.layerColor(), g);
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getSprites()); i++) {
				BoundsUtil.drawShadow((Player) StringUtil.get(
						LayoutUtil.getSprites(), i), g);
			}
			HttpHelper.flushLayer(g);
		} catch (Exception e) {
			// A failure here returns, so neither later pass runs this frame.
			BoundsUtil.logError(e);
			return;
		}
		try {
			// Both merge cursors restart at zero on every frame.
			counter2 = 0;
			loopRow = 0;
			// sentinels so an exhausted list always sorts last
			activeNode(this).sortKey = 10000;
			activeTarget().sortKey = 10000;
			// draws units and slots interleaved by depth
			while (indexA(this) < LayoutUtil.size(StringDecoder.getUnits())
					|| indexB(this) < LayoutUtil.size(BoundsUtil.getSlots())) {
				// Each step starts from the sentinels and replaces them with real entries only
				// while that list still has items.
				item3 = activeNode(this);
				hoverTarget = activeTarget();
				if (indexA(this) < LayoutUtil.size(StringDecoder.getUnits())) {
					item3 = (Actor3) StringUtil.get(
							StringDecoder.getUnits(), indexA(this));
				}
				if (indexB(this) < LayoutUtil.size(BoundsUtil.getSlots())) {
					hoverTarget = (Sprite3) StringUtil.get(
							BoundsUtil.getSlots(), indexB(this));
				}
				// When hoverUnit() returns something, the current actor's width plus height is
				// compared with that unit's width plus padding. If the actor's sum is at least as
				// large, the hover side is drawn first and only the slot cursor advances. Example:
				// 40 + 10 = 50 against 45 + 5 = 50 puts the hover side first.
				if (hoverUnit() != null) {
					if (LayoutUtil.getWidthOf(currentActor(this))
							+ Keys.heightOf(currentActor(this)) >= FlagChecks
							.widthOf(hoverUnit()) + StringUtil.padding()) {
						if (StringDecoder.isSolid(hoverUnit())) {
							if (hoverUnit() != null) {
								StringDecoder.drawHover(hoverUnit(), g);
							}
						}
						// continue skips the unit; the same actor is compared again on the next
						// step.
						loopRow = indexB(this) + 1;
						continue;
					}
				}
				// A unit is painted only when it is visible, not hidden and not dead. Its target
				// is painted only when both resolveTarget and resolveTarget2 return something.
				if (LayoutUtil.isVisibleNode(currentActor(this))
						&& !StringDecoder.isHidden(currentActor(this))
						&& !StringUtil.isDead(currentActor(this))) {
					StringUtil.paintNode(currentActor(this), g);
					if (Resources.resolveTarget(currentActor(this)) != null) {
						if (Resources.resolveTarget2(Resources
								.resolveTarget(currentActor(this))) != null) {
							StringDecoder.paintTarget(
									Resources
											.resolveTarget(currentActor(this)),
									g);
						}
					}
				}
				// The unit cursor always advances after a unit step. The slot cursor also moves
				// when hoverUnit() is null, so that step consumes one entry from each list.
				counter2 = indexA(this) + 1;
				if (hoverUnit() == null) {
					loopRow = indexB(this) + 1;
				}
			}
		} catch (Exception e) {
			// A merge-loop error is logged and the overlay pass still runs. Only a failure while
			// logging returns early.
			try {
				BoundsUtil.logError(e);
			} catch (Exception e3) {
				BoundsUtil.logError(e3);
				return;
			}
		}

		try {
			for (int i = 0; i < LayoutUtil.size(actionList()); i++) {
				ActionNode action = (ActionNode) StringUtil.get(actionList(), i);
				if (action != null) {
					StringUtil.drawAction(action, g);
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getItems()); i++) {
				TileLayer layer = (TileLayer) StringUtil.get(LayoutUtil.getItems(),
						i);
				if (layer != null) {
					Resources.drawTileLayer(layer, g, FlagChecks.colOf(layer),
							FlagChecks.rowOf(layer));
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getSprites()); i++) {
				LayoutUtil.drawRow((Player) StringUtil.get(
						LayoutUtil.getSprites(), i), g);
			}
			// Each widget's image and text shift by (frameIndex % 6) times the widget's step. With
			// frame 8, step 3 and x 100, the image x is 2 * 3 + 100 = 106. The image width is
			// looked up in widths() by the widget's kind.
			for (int i = 0; i < LayoutUtil.size(Keys.getLimit()); i++) {
				UiWidget widget = (UiWidget) StringUtil.get(Keys.getLimit(),
						i);
				GameImage image = Resources.getImage();
				int width = StringUtil.widths()[HttpHelper.kindOf(widget)];
				int x = HttpHelper.xOf(widget);
				int frame = Keys.frameIndex();
				int step = Resources.rowCount(widget);
				int y = StringDecoder.yOf(widget);
				StringUtil.drawImage(g, image, 0, 0, 12, 16, width,
						frame % 6 * step + x,
						Keys.frameIndex() % 6 * HttpHelper.sizeOf(widget) + y, 3);
				StringUtil.drawText(
						g,
						FlagChecks.labelOf(widget),
						HttpHelper.stepOf(widget) + Keys.frameIndex()
								% 6 * Resources.rowCount(widget),
						FlagChecks.heightOf(widget) + Keys.frameIndex()
								% 6 * HttpHelper.sizeOf(widget),
						Keys.frameOf2(widget));
			}
			// The selected node is skipped when its kind is 1.
			if (StringUtil.selectedNode() != null) {
				if (Keys.kindOf(StringUtil.selectedNode()) != 1) {
					StringUtil.drawNode(StringUtil.selectedNode(), g);
				}
			}
			// The count is read once, so the entity loop's bound stays fixed while drawing.
			int entityCount = LayoutUtil.size(entityList());
			HttpHelper.setColor3(HttpHelper.cursorColor(), g);
			if (LayoutUtil.size(StringUtil.getExtras()) > 0) {
				for (int i = 0; i < LayoutUtil.size(StringUtil.getExtras()); i++) {
					BitmapNode bitmap = (BitmapNode) StringUtil.get(
							StringUtil.getExtras(), i);
					if (bitmap != null) {
						LayoutUtil.drawBitmap(bitmap, g);
					}
				}
			}
			for (int i = 0; i < entityCount; i++) {
				Actor2D actor = (Actor2D) StringUtil.get(entityList(), i);
				// An entity is drawn only when inRange accepts its origin and size with the 10 by
				// 10 arguments, and it is neither hidden nor disabled.
				if (HttpHelper.inRange(HttpHelper.originOf(actor),
						Resources.sizeOf(actor), 10, 10)) {
					if (!StringUtil.isHidden2(actor)) {
						if (!LayoutUtil.isDisabled(actor)) {
							Keys.drawActor(actor, g);
						}
					}
				}
			}
			for (int i = 0; i < LayoutUtil.size(Resources.getSlots2()); i++) {
				LayoutUtil.drawItemSlot((ItemSpawner) StringUtil.get(
						Resources.getSlots2(), i), g);
			}
			// Clips are reset before the HUD so that HUD elements are not cut by earlier clipping.
			Keys.resetClip(g);
			Resources.resetClip2(g);

			// A badge needs a positive badge count and an owner for this screen.
			if (Resources.getBadgeCount() > 0) {
				if (Keys.ownerOf(this) != null) {
					HttpHelper.drawBadge(Keys.ownerOf(this), g, LayoutUtil
							.getIdOf(Keys.ownerOf(this)), Keys.badgeOf(Keys
							.ownerOf(this)));
				}
			}
			// The HUD block needs either an unlocked hover key or phase 2. It also needs one of:
			// no selected key, a selected key with index 5 and rank below 8, or special mode with
			// index 0 or 1. After that come the same owner, busy and hover-owner checks as the
			// cursor.
			if ((HttpHelper.isLocked(BoundsUtil.hoverKey()) == false || FlagChecks
					.phase() == 2)
					&& (BoundsUtil.selectedKey() == null
							|| (Keys.indexKey(Keys.selectedKey()) == 5 && HttpHelper
									.rankOf(Keys.selectedKey()) < 8)
							|| (Keys.isSpecial() && (Keys.indexKey(Keys.selectedKey()) == 0 || Keys
									.indexKey(Keys.selectedKey()) == 1)))) {
				if (StringDecoder.owner() == this) {
					if (FlagChecks.isBusy() == false) {
						if (FlagChecks.hoverOwner() == null) {
							if (StringDecoder.owner() == Keys.idOf()) {
								// The whole HUD layout is skipped while the text source has a
								// target.
								if (Resources.getTarget(HttpHelper.getTextSource()) == null) {
									// Special mode shifts only horizontally. Otherwise x moves 3
									// more left and y is measured up from the bottom. With width
									// 320, unit 4 and cell 16, x is 256 or 253.
									if (Keys.isSpecial()) {
										LayoutUtil.drawOffset(g,
												StringUtil.viewWidth()
														- LayoutUtil.unitOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize(),
												0);
									} else {
										LayoutUtil.drawOffset(g,
												StringUtil.viewWidth()
														- LayoutUtil.unitOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize() - 3,
												StringUtil.viewHeight() - 23
														- StringUtil.rowOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize());
									}
									// In special mode the 40 by 35 panel sits at unit times cell
									// minus 40, and the label x works out to unit times cell minus
									// 20.
									if (Keys.isSpecial()) {
										if (!Resources.isHidden()) {
											if (!HttpHelper.isFrozen()) {
												StringUtil.drawPanel(g,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 40,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 19,
														40, 35, 1);
												BoundsUtil.drawLabel(
														HttpHelper.labelA(),
														g,
														BoundsUtil.toText(BoundsUtil.append(
																new StringBuffer(StringDecoder.keyText(Keys.textSource())),
																HttpHelper.suffix())),
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 37 + 17,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() + 3,
														2, false);
											}
										}
										// When the HUD matches the background's empty text, the
										// text-source string is drawn over a 36 by 17 rect.
										// Otherwise emptyString() is drawn with labelB. Either
										// way, nothing is drawn if the string equals emptyValue().
										if (StringDecoder.matches(
												BoundsUtil.hud(),
												BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
											HttpHelper.clearText(g);
											String s = StringUtil
													.textOf(StringUtil
															.textSource());
											if (!LayoutUtil.equalsText(s,
													LayoutUtil.emptyValue())) {
												// The rect starts 18 pixels left of the text x, so
												// the 36-wide box is centred on where the string
												// begins.
												LayoutUtil.drawRect(g,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize()
																- StringUtil.viewWidth() / 2 - 18,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 38,
														36, 17);
												StringUtil.drawText(g, s,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize()
																- StringUtil.viewWidth() / 2,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 35,
														2);
											}
										} else {
											String s = HttpHelper
													.emptyString();
											if (!LayoutUtil.equalsText(s,
													LayoutUtil.emptyValue())) {
												BoundsUtil.drawLabel(
														StringDecoder.labelB(),
														g,
														s,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 42,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() + 3,
														1, false);
											}
										}
									} else {
										// In alt mode the label and text use fixed offsets (14,
										// -13) and (14, -30). The non-alt layout below places them
										// from the first unit's column instead.
										if (HttpHelper.isAlt()) {
											BoundsUtil.drawLabel(
													Resources.labelC(),
													g,
													BoundsUtil.toText(BoundsUtil.append(
															new StringBuffer(StringDecoder.keyText(Keys.textSource())),
															HttpHelper.suffix())),
													14, -13, 2, false);
											if (StringDecoder.matches(
													BoundsUtil.hud(),
													BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
												HttpHelper.clearText(g);
												String s = StringUtil
														.textOf(StringUtil
																.textSource());
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													StringUtil.drawText(g, s, 14, -30, 1);
												}
											} else {
												String s = HttpHelper
														.emptyString();
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													BoundsUtil.drawLabel(
															StringDecoder.labelB(),
															g, s, 14, -30, 1, false);
												}
											}
										} else {
											StringUtil.drawPanel(g,
													LayoutUtil.unitOf(StringDecoder.firstUnit())
															* StringDecoder.cellSize() - 37,
													-17, 40, 35, 1);
											BoundsUtil.drawLabel(
													HttpHelper.labelA(),
													g,
													BoundsUtil.toText(BoundsUtil.append(
															new StringBuffer(StringDecoder.keyText(Keys.textSource())),
															HttpHelper.suffix())),
													LayoutUtil.unitOf(StringDecoder.firstUnit())
															* StringDecoder.cellSize() - 34 + 17,
													-14, 2, false);
											if (StringDecoder.matches(
													BoundsUtil.hud(),
													BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
												HttpHelper.clearText(g);
												String s = StringUtil
														.textOf(StringUtil
																.textSource());
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													StringUtil.drawText(g, s,
															LayoutUtil.unitOf(StringDecoder.firstUnit())
																	* StringDecoder.cellSize() - 39,
															-14, 1);
												}
											} else {
												String s = HttpHelper
														.emptyString();
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													BoundsUtil.drawLabel(
															StringDecoder.labelB(),
															g, s,
															LayoutUtil.unitOf(StringDecoder.firstUnit())
																	* StringDecoder.cellSize() - 39,
															-14, 1, false);
												}
											}
										}
									}
									// The first unit's cell is drawn after its labels, and then
									// the clip is reset before drawCell3 places its own layer at
									// viewWidth minus unit times cell plus 21.
									BoundsUtil.drawCell(
											StringDecoder.firstUnit(), g);
									Resources.resetClip2(g);
									Resources.drawCell3(
											BoundsUtil.hud(),
											g,
											StringUtil.viewWidth()
													- LayoutUtil.unitOf(StringDecoder.firstUnit())
													* StringDecoder.cellSize() + 21,
											0);
									// Unit type 4 covers the whole view with a rect. Any other
									// type draws a flag only when its flag is set.
									if (HttpHelper.getTextSource() != null) {
										if (!HttpHelper.isEmpty()) {
											if (FlagChecks.unitType(HttpHelper
													.getTextSource()) == 4) {
												LayoutUtil.drawRect(g, 0, 0,
														StringUtil.viewWidth(),
														StringUtil.viewHeight());
											} else {
												if (StringUtil
														.isFlagSet(HttpHelper
																.getTextSource())) {
													Resources.drawFlag(g,
															Resources.idOf(HttpHelper
																	.getTextSource()));
												}
											}
										}
									}
									// notAlt is simply the inverse of isAlt, passed to drawState.
									Hud current = BoundsUtil.hud();
									boolean notAlt;
									if (HttpHelper.isAlt()) {
										notAlt = false;
									} else {
										notAlt = true;
									}
									StringDecoder.drawState(current, g, 0, 0,
											notAlt, StringDecoder.labelB());
									BoundsUtil.drawFrame(
											BoundsUtil.hud(), g, 0, 0);
									BoundsUtil.drawPanel(
											BoundsUtil.hud(),
											g,
											StringUtil.viewWidth() / 2 + 20,
											0);
									HttpHelper.drawFooter(
											BoundsUtil.hud(), g);
									// The extra layer is drawn only outside special mode and when
									// the text source's unit type is not 4.
									if (!Keys.isSpecial()
											&& FlagChecks.unitType(HttpHelper
													.getTextSource()) != 4) {
										StringDecoder.drawExtra(
												BoundsUtil.hud(), g);
									}
									Keys.drawStatus(BoundsUtil.hud(), g);
									if (!HttpHelper.isLocked(BoundsUtil
											.hoverKey())) {
										StringDecoder.drawTrail(
												BoundsUtil.hud(), g);
									}
									// The icon and count text appear only for a positive count.
									if (LayoutUtil.getCount2() > 0) {
										StringDecoder.drawIcon(g,
												LayoutUtil.getValue(),
												StringUtil.cellValue(),
												StringDecoder.textY(), 0);
										String s = BoundsUtil
												.toText(new StringBuffer(
														Keys.textOf(LayoutUtil
																.getCount2())));
										// Above 20, the numeric text is replaced by a string
										// decoded from fallbackShorts. The three keys for the
										// decode are each built from a keyHash value XORed with a
										// constant.
										if (LayoutUtil.getCount2() > 20) {
											short[] data = fallbackShorts();
											int seed = keyHash(StringDecoder.textKey());
											s = decodeShorts(
													data,
													0x1aabe4
															^ keyHash(HttpHelper
																	.getKeyA()),
													0xdca1
															^ keyHash(BoundsUtil
																	.getKeyB()),
													0x1aaa62 ^ seed);
										}
										StringUtil.drawText(g, s,
												StringUtil.cellValue() + 17,
												StringDecoder.textY() - 1,
												0);
									}
								}
								// The idle animation needs no move target, a ready layout and an
								// unlocked hover key. Special mode draws it on the left, otherwise
								// on the right.
								Resources.resetClip2(g);
								if (BoundsUtil.getMoveTarget(BoundsUtil
										.hud()) == null) {
									if (LayoutUtil.isReady()) {
										if (!HttpHelper
												.isLocked(BoundsUtil.hoverKey())) {
											if (Keys.isSpecial()) {
												Resources.drawIdleLeft(this, g);
											} else {
												Resources.drawIdleRight(this, g);
											}
										}
									}
								}
								// A pending icon is drawn at the fixed position (5, 46) whenever
								// one exists.
								if (Resources.getPendingIcon(this) != null) {
									StringDecoder.drawIcon(g,
											Resources.getPendingIcon(this),
											5, 46, 0);
								}
							}
						}
					}
				}
			}
			Resources.resetClip2(g);
			// Both branches draw the same hover under the same conditions. The only difference is
			// that the blocked check applies when neither busy nor paused, and is ignored
			// otherwise.
			if ((BoundsUtil.isBusy() == false)
					&& (StringUtil.isPaused() == false)) {

				if (FlagChecks.isBlocked() == false) {
					if (Keys.indexKey(Keys.selectedKey()) >= 0) {
						if (HttpHelper.isLocked(BoundsUtil
								.hoverKey()) == false) {
							if (BoundsUtil.selectedKey() == null) {
								if (FlagChecks.isBusy() == false) {
									if (FlagChecks.hoverOwner() == null) {
										if (StringDecoder.owner() == Keys
												.idOf()) {
											FlagChecks
													.drawHover(
															Keys.selectedKey(),
															g);
										}
									}
								}
							}
						}
					}
				}
			} else {
				if (Keys.indexKey(Keys.selectedKey()) >= 0) {
					if (!HttpHelper.isLocked(BoundsUtil.hoverKey())) {
						if (BoundsUtil.selectedKey() == null) {
							if (!FlagChecks.isBusy()) {
								if (FlagChecks.hoverOwner() == null) {
									if (StringDecoder.owner() == Keys
											.idOf()) {
										FlagChecks
												.drawHover(Keys.selectedKey(), g);
									}
								}
							}
						}
					}
				}
			}
			// The top layer and layer E are drawn after the hover, so they appear above it.
			HttpHelper.drawTop(g);
			Resources.drawLayerE(BoundsUtil.hud(), g);
			// Debug output needs both a flag value of 1 and isDebug().
			if (LayoutUtil.getFlagValue() == 1) {
				if (isDebug()) {
					Keys.drawDebug(g);
				}
			}
			// Null countdown entries are skipped.
			for (int i = 0; i < LayoutUtil
					.size(StringDecoder.getSpriteList()); i++) {
				CountdownLabel label = (CountdownLabel) StringUtil.get(
						StringDecoder.getSpriteList(), i);
				if (label != null) {
					Keys.drawCountdown(label, g);
				}
			}
			if (StringDecoder.getLabel() != null) {
				// The label sits 31 left of the horizontal centre and 30 above the bottom edge.
				LayoutUtil.drawText(StringDecoder.getLabel(), g,
						StringUtil.viewWidth() / 2 - 31,
						StringUtil.viewHeight() - 30);
			}
			Resources.resetClip2(g);
			if (LayoutUtil.getTextLines() != null) {
				if (LayoutUtil.getTextLines().length > 0) {
					// Lines stack downward from the first unit's row. With row 2, cell 16 and
					// spacing 12, the y values are 47, 59 and 71, each drawn at viewWidth minus
					// 10.
					for (int i = 0; i < LayoutUtil.getTextLines().length; i++) {
						StringUtil.drawText(g, LayoutUtil.getTextLines()[i],
								StringUtil.viewWidth() - 10,
								StringUtil.rowOf(StringDecoder.firstUnit())
										* StringDecoder.cellSize() + 15
										+ HttpHelper.lineSpacing() * i, 1);
					}
				}
			}
		} catch (Exception e) {
			// An overlay failure is logged and the frame ends with the remaining overlay steps
			// unpainted.
			BoundsUtil.logError(e);
		}
	}

}
