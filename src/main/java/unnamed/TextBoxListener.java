/*
 * Handles commands from a TextBox that belongs to a TextEntryScreen. Each command first clears the
 * screen's redraw flags. The command label is then compared with two decoded strings. A first
 * match hands the typed text to the parent and then either records a stage or dispatches a pending
 * item. A second match clears Overlay.active when FlagChecks.isSet holds. Whichever branch runs,
 * the display is then pointed back at FlagChecks.target in full-screen mode. The static accessors
 * return their value only when their guard has the expected sign, and null or zero otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

final class TextBoxListener implements CommandListener {

    /**
     * The screen that receives the entered text; its needsRedraw flag is cleared on every command.
     */
    private TextEntryScreen parent;
    /**
     * Read only when the label matches the first decoded string.
     */
    private final TextBox textBox;

    /**
     * Key array for both label comparisons; it is handed out only while StringCrypt.modulo() is
     * negative.
     */
    private static final short[] encodedChars = {3270,3266,1628,1662,1649,1660,1658,1651};

    // Each helper below only does its work when its guard value has the expected sign.
     public static void setCurrent(final Object display, final Object displayable) {
        if (Resources.level() >= 0) {
            ((Display) display).setCurrent((Displayable) displayable);
        }
    }

    public static int intOf(final Object value) {
        int val = 0;
        if (StringCrypt.modulo() <= 0) {
            val = HttpHelper.toInt(value);
        }
        return val;
    }

    public static short[] encodedChars() {
        short[] val = null;
        if (StringCrypt.modulo() < 0) {
            val = encodedChars;
        }
        return val;
    }

    /**
     * Decodes through LayoutUtil under a non-positive guard, while decodeResource uses Resources
     * and requires a strictly negative guard.
     */
    public static String decodeLayout(final Object chars, final int first, final int second, final int third) {
        String result = null;
        if (BoundsUtil.limit() <= 0) {
            result = LayoutUtil.decode((short[]) chars, first, second, third);
        }
        return result;
    }

    public static Display getDisplay(final Object midlet) {
        Display result = null;
        if (StringCrypt.modulo() <= 0) {
            result = Display.getDisplay((MIDlet) midlet);
        }
        return result;
    }

    public static void setFullScreen(final Object canvas, final boolean fullScreen) {
        if (StringUtil.count() > 0) {
            ((Canvas) canvas).setFullScreenMode(fullScreen);
        }
    }

    public static String getText(final Object box) {
        String result = null;
        if (StringDecoder.index() < 0) {
            result = ((TextBox) box).getString();
        }
        return result;
    }

    public static String getLabel(final Object command) {
        String result = null;
        if (HttpHelper.kind() >= 0) {
            result = ((Command) command).getLabel();
        }
        return result;
    }

    public static String decodeResource(final Object chars, final int first, final int second, final int third) {
        String result = null;
        if (BoundsUtil.limit() < 0) {
            result = Resources.decode((short[]) chars, first, second, third);
        }
        return result;
    }

    public static TextBox getTextBox(final Object listener) {
        TextBox val = null;
        if (StringCrypt.modulo() <= 0) {
            val = ((TextBoxListener) listener).textBox;
        }
        return val;
    }

    public static TextEntryScreen getParent(final Object listener) {
        TextEntryScreen val = null;
        if (StringUtil.count() > 0) {
            val = ((TextBoxListener) listener).parent;
        }
        return val;
    }

    TextBoxListener(TextEntryScreen textEntryScreen, TextBox textBox) {
        this.parent = textEntryScreen;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Both redraw flags are cleared before the label is inspected, so they are reset even when
        // no branch matches.
        TextEntryScreen.repaintRequested = false;
        getParent(this).needsRedraw = false;

        String label = getLabel(command);
        short[] key = encodedChars();
        int objects = intOf(StringDecoder.value());
        // The three decode arguments are each an int XORed with a fixed constant, the same pattern
        // AppConstants uses.
        if (LayoutUtil.matches(label, decodeLayout(key, intOf(FlagChecks.code()) ^ 0x1aba2a, intOf(StringDecoder.next()) ^ 0x1aa7d9, objects ^ 0x1ac50c))) {
            // The text is applied before either branch, so it reaches the parent whether or not
            // isSet holds.
            FlagChecks.apply(getParent(this), getText(getTextBox(this)));
            if (FlagChecks.isSet()) {
                // The index is recomputed from LayoutUtil.key() on each use. When its count is
                // positive, it becomes the action handler's stage and is stored under
                // Keys.store().
                if (HttpHelper.count(BoundsUtil.index(HttpHelper.toRef(LayoutUtil.key()))) > 0) {
                    HttpHelper.getActionHandler().stage = BoundsUtil.index(HttpHelper.toRef(LayoutUtil.key()));
                    LayoutUtil.store(Keys.store(), BoundsUtil.index(HttpHelper.toRef(LayoutUtil.key())));
                }
                // This runs whether or not the count test passed, then the overlay is switched
                // off.
                FlagChecks.apply(HttpHelper.toRef(LayoutUtil.key()), LayoutUtil.code());
                Overlay.active = false;
            } else if (FlagChecks.pending() != null && FlagChecks.pending() == StringUtil.marker()) {
                Resources.dispatch(FlagChecks.take());
            }
        }

        // The label and key are fetched again and decoded through Resources with different
        // constants, so both branches can be tested by a single command.
        label = getLabel(command);
        key = encodedChars();
        objects = intOf(Keys.pendingKey());
        if (LayoutUtil.matches(label, decodeResource(key, intOf(BoundsUtil.first()) ^ 0xdc21, intOf(StringUtil.second()) ^ 0x1aaea0, objects ^ 0x1aa966)) && FlagChecks.isSet()) {
            Overlay.active = false;
        }
        // Runs after both comparisons, so the target screen is shown again in full-screen mode
        // whatever the command was.
        setCurrent(getDisplay(FlagChecks.source()), FlagChecks.target());
        setFullScreen(FlagChecks.target(), true);
    }
}
