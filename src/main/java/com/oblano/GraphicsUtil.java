// GraphicsUtil: static gates and forwarders used by PlayScreen.
package com.oblano;

import unnamed.ActionHandler;
import unnamed.BaseHandler;
import unnamed.Entity;
import unnamed.GameTextBase;
import unnamed.GameScreen4;
import unnamed.ImageLoader;
import unnamed.ObjectList;
import unnamed.PlayScreen;
import unnamed.PlayerState;
import unnamed.ProfileInfo;
import unnamed.ScaledGraphics;
import unnamed.UiWidget;

public final class GraphicsUtil {
    /**
     * Returns the constant 1 and reads no input, so a comparison made on it gives the same answer
     * on every call.
     */
    public static int checkState() { return 1; }

    public static int optionMode() {
        // PlayScreen.optionMode, and PlayScreen.toggleOn below, are read at call time rather than
        // copied, so a change made by the screen shows on the next call.
        return PlayScreen.optionMode;
    }

    public static boolean isToggleOn() {
        return PlayScreen.toggleOn;
    }

    public static int screenHeight() {
        return GameScreen4.screenHeight;
    }

    public static int[] colors() {
        // Hands out Entity.palette itself, not a copy: writing an element through the result
        // changes the palette every other reader sees.
        return Entity.palette;
    }

    public static int offsetOf(Object board) {
        return ((PlayerState) board).target;
    }

    public static Object elementAt(Object list, int i) {
        return ((ObjectList) list).get(i);
    }

    public static void goBack(Object screen) {
        ((PlayScreen) screen).goBack();
    }

    public static BaseHandler listenerOf(Object widget) {
        // The handler may be null; BoundsUtil.isInteractive treats a widget whose handler is null
        // as not interactive.
        return ((UiWidget) widget).handler;
    }

    public static void closeDialog() {
        GameScreen4.closeCurrent();
    }

    /**
     * All ten arguments reach drawRegion2 in the same order; only g and image are cast, so
     * anything other than a ScaledGraphics and an ImageLoader throws ClassCastException.
     */
    public static void drawRegion(Object g, Object image, int xSrc, int ySrc, int width, int height, int transform,
            int x, int y, int anchor) {
        ((ScaledGraphics) g).drawRegion2((ImageLoader) image, xSrc, ySrc, width, height, transform, x, y, anchor);
    }

    // seeds of the hidden strings
    public static Object nameKey() { return ""; }
    public static Object nameAltKey() { return ""; }
    public static Object noticeKey() { return ""; }

    public static int rankOf(Object profile) {
        return ((ProfileInfo) profile).rank;
    }

    // guess: the texts below are picked by meaning from GameTextBase
    public static String levelSuffix() {
        return GameTextBase.levelShortText;
    }

    public static String remoteLabel() {
        return GameTextBase.serverPrefixText;
    }

    public static String savedLabel() {
        return GameTextBase.completedText;
    }

    public static String nameSeparator() {
        return GameTextBase.toText;
    }

    // guess: which game card is the level row (sceneB is also the message row, card 20)
    public static UiWidget levelCard(Object game) {
        return ((ActionHandler) game).sceneB;
    }
}
