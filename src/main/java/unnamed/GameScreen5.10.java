package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class GameScreen5 extends Panel {
    /**
     * Static, so the focus choice is shared by every instance of this screen.
     */
    private static int focusIndex;
    public static int activeCount;
    private short countdown;
    private int cursorIndex;
    private int animFrame;

    // Key codes follow the keypad layout: 2 up, 8 down, 4 left, 6 right, 5 select.
    @Override
    public final void handleInput() {
        int count;
        if (ScreenState.getPhase(this) == 1) {
            LayoutUtil.updateScroller(getActiveSub(this));
            if (LayoutUtil.getKeyStates()[2]) {
                Scroller sub = getActiveSub(this);
                // Each scroll press is clamped at once so scrollY stays within zero and the scroll
                // limit.
                sub.scrollY = KeyProvider.getScrollY(sub) - HttpHelper.getStep();
                if (KeyProvider.getScrollY(getActiveSub(this)) < 0) {
                    getActiveSub(this).scrollY = 0;
                }
                KeyProvider.consumeKey(2);
            } else if (LayoutUtil.getKeyStates()[8]) {
                Scroller sub = getActiveSub(this);
                sub.scrollY = KeyProvider.getScrollY(sub) + HttpHelper.getStep();
                if (KeyProvider.getScrollY(getActiveSub(this)) > StringUtil.getScrollLimit(getActiveSub(this))) {
                    getActiveSub(this).scrollY = StringUtil.getScrollLimit(getActiveSub(this));
                }
                KeyProvider.consumeKey(8);
            }
        } else if (ScreenState.getPhase(this) == 2) {
            if (IndexProvider.getSelection() != null) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                // The list size comes from the current selection, so the last valid cursor index
                // is its count minus one.
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this),
                        LayoutUtil.countOf(StringUtil.toInt(IndexProvider.getSelection())) - 1, true);
            } else {
                // Without a selection this phase has nothing to navigate and drops the active
                // sub-widget.
                activeSubWidget = null;
            }
        } else if (ScreenState.getPhase(this) != 6 && ScreenState.getPhase(this) != 14) {
            if (ScreenState.getPhase(this) == 4) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 2, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    switch (getCursorIndex(this)) {
                        case 0:
                            // Counters move in steps of 10 and stop at the ends; from 20 a left
                            // press gives 10, and at 10 it stays.
                            if (KeyProvider.getCounters()[0] > 10) {
                                KeyProvider.getCounters()[0] -= 10;
                            }
                            break;
                        case 1:
                            if (KeyProvider.getCounters()[1] > 10) {
                                KeyProvider.getCounters()[1] -= 10;
                            }
                            break;
                        case 2:
                            // Row 2 is a two-state switch: left only sets 0 from 1, right only
                            // sets 1 from 0, so repeated presses change nothing.
                            if (getFocusState() == 1) {
                                focusIndex = 0;
                                break;
                            }
                            break;
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    switch (getCursorIndex(this)) {
                        case 0:
                            // Upper end mirrors the lower one: from 80 a right press gives 90, and
                            // 90 does not grow further.
                            if (KeyProvider.getCounters()[0] < 90) {
                                KeyProvider.getCounters()[0] += 10;
                            }
                            break;
                        case 1:
                            if (KeyProvider.getCounters()[1] < 90) {
                                KeyProvider.getCounters()[1] += 10;
                            }
                            break;
                        case 2:
                            if (getFocusState() == 0) {
                                focusIndex = 1;
                                break;
                            }
                            break;
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (ScreenState.getPhase(this) == 7) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 2, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    // Left from the first option jumps to the last; with three options, 0 becomes
                    // 2.
                    if (getValues(this)[getCursorIndex(this)] == 0) {
                        getValues(this)[getCursorIndex(this)] = (byte) (IndexProvider.getOptions()[getCursorIndex(this)].length - 1);
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] - 1);
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    // Right from the last option returns to 0, so each row cycles through its
                    // options in both directions.
                    if (getValues(this)[getCursorIndex(this)]
                            == (byte) (IndexProvider.getOptions()[getCursorIndex(this)].length - 1)) {
                        getValues(this)[getCursorIndex(this)] = 0;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] + 1);
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (ScreenState.getPhase(this) == 13) {
                if (LayoutUtil.getKeyStates()[2]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(2);
                } else if (LayoutUtil.getKeyStates()[8]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(8);
                }
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), 1, true);
                if (LayoutUtil.getKeyStates()[4]) {
                    // Phase 13 rows hold only 0 or 1, so left and right both flip the value.
                    if (getValues(this)[getCursorIndex(this)] == 0) {
                        getValues(this)[getCursorIndex(this)] = 1;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] - 1);
                    }
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    if (getValues(this)[getCursorIndex(this)] == 1) {
                        getValues(this)[getCursorIndex(this)] = 0;
                    } else {
                        byte[] bArr = getValues(this);
                        int i = getCursorIndex(this);
                        bArr[i] = (byte) (bArr[i] + 1);
                    }
                    KeyProvider.consumeKey(6);
                }
            } else if (ScreenState.getPhase(this) == 8) {
                if (LayoutUtil.getKeyStates()[4]) {
                    cursorIndex = getCursorIndex(this) - 1;
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    cursorIndex = getCursorIndex(this) + 1;
                    KeyProvider.consumeKey(6);
                }
                // Phase 8 moves its cursor with left and right instead of up and down.
                cursorIndex = ShortArrayDecoder.wrapIndex(getCursorIndex(this), IndexProvider.getCount() - 1, true);
            }
        } else {
            if (LayoutUtil.getKeyStates()[2]) {
                Frame frame = getFrame(this);
                frame.offset = StringUtil.getFrameOffset(frame) - HttpHelper.getStep();
                KeyProvider.consumeKey(2);
            } else if (LayoutUtil.getKeyStates()[8]) {
                Frame frame = getFrame(this);
                frame.offset = StringUtil.getFrameOffset(frame) + HttpHelper.getStep();
                KeyProvider.consumeKey(8);
            }
            // Upper clamp runs before the lower one, so a negative limit leaves the offset at 0.
            if (StringUtil.getFrameOffset(getFrame(this)) > LayoutUtil.getFrameLimit(getFrame(this))) {
                getFrame(this).offset = LayoutUtil.getFrameLimit(getFrame(this));
            }
            if (StringUtil.getFrameOffset(getFrame(this)) < 0) {
                getFrame(this).offset = 0;
            }
        }
        if (getChildren(this) != null) {
            count = LayoutUtil.countOf(getChildren(this));
            // Navigation between children is skipped while locked or when there are none, so
            // animFrame is not re-wrapped here and may sit outside the current child range.
            if (!ShortArrayDecoder.isLocked() && count > 0) {
                // Remembered so the hovered flags are rewritten only when the selection actually
                // moved.
                int prevCursorIndex = getAnimFrame(this);
                if (LayoutUtil.getKeyStates()[4]) {
                    animFrame = getAnimFrame(this) - 1;
                    KeyProvider.consumeKey(4);
                } else if (LayoutUtil.getKeyStates()[6]) {
                    animFrame = getAnimFrame(this) + 1;
                    KeyProvider.consumeKey(6);
                }
                animFrame = ShortArrayDecoder.wrapIndex(getAnimFrame(this), count - 1, false);
                // In mode 2 the skipped widget can never stay selected; landing on it sends the
                // selection back to the first child.
                if (getMode(this) == 2
                        && (UiWidget) StringUtil.getChild(getChildren(this), getAnimFrame(this)) == getSkippedWidget(this)) {
                    animFrame = 0;
                }
                // Leaves exactly one child hovered, the one at animFrame; every other child is
                // cleared.
                if (prevCursorIndex != getAnimFrame(this)) {
                    for (int i = 0; i < count; i++) {
                        UiWidget w = (UiWidget) StringUtil.getChild(getChildren(this), i);
                        if (i == getAnimFrame(this)) {
                            w.hovered = true;
                        } else {
                            w.hovered = false;
                        }
                    }
                }
            }
        }
        if (LayoutUtil.getKeyStates()[5]) {
            KeyProvider.consumeKey(5);
            if (getChildren(this) != null) {
                // Bound check needed because animFrame can exceed the child count, for example
                // after navigation was skipped above.
                if (getAnimFrame(this) < LayoutUtil.countOf(getChildren(this))) {
                    ShortStringDecoder.activate((UiWidget) StringUtil.getChild(getChildren(this), getAnimFrame(this)));
                }
            }
        }
        // Called last, after this screen has consumed the keys it handled.
        super.handleInput();
    }
}
