/*
 * Draws a screen's title, menu lines, item list and footer caption, and checks a 24 by 24 close
 * button placed on the footer's row. When the class loads, the static block builds three integers
 * by XOR-ing constants with values from getIntValue, turns the short array into text with
 * decodeIndexText, and loads resources from that text. Each helper at the bottom returns its
 * result only when a state value from another class passes a sign test, and otherwise returns 0 or
 * null. Callers such as the static block therefore depend on those states at the moment they run.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public class GameScreen6
{
    /**
     * Set by getInstance when ShortStringDecoder has no current screen. getInstance itself returns
     * ShortStringDecoder.getCurrent(), not this field.
     */
    public static GameScreen6 instance;
    public static ImageLoader resources;
    public static boolean paused = false;

    // Encoded text
    private static final short[] encodedShorts = {
        156*16+6,
        152*16+0,
        152*16+7,
        153*16+13,
        152*16+12,
        153*16+11,
        152*16+15,
        152*16+8,
        152*16+10,
        152*16+12,
        156*16+6,
        152*16+8,
        153*16+12,
        153*16+13,
        152*16+6,
        152*16+7,
        152*16+12,
        156*16+7,
        152*16+0,
        152*16+4,
        152*16+14,
        124*16+13,
        124*16+17,
        124*16+13,
        124*16+22
    };

    // Loaded once when the class initialises
    static
    {
        // getEncodedShorts returns the array only when ShortArrayDecoder.getPhase() is negative;
        // at any other phase, null is passed on to decodeIndexText.
        short[] shorts = getEncodedShorts();
        int seed = getIntValue(HttpHelper.getResourceKeyC());
        // Each key is a constant XOR a value from getIntValue. getIntValue gives 0 when the phase
        // is positive, which leaves the bare constant as the key.
        resources = ShortStringDecoder.loadResource(decodeIndexText(shorts, 0x1aa7d9 ^ getIntValue(ShortArrayDecoder.getResourceKeyA()), 0x1ab691 ^ getIntValue(StringUtil.getResourceKeyB()), 0x1aa6eb ^ seed));
    }


    // --- Static accessors ---

    public static GameScreen6 getInstance()
    {
        if (ShortStringDecoder.getCurrent() == null)
        {
            instance = new GameScreen6();
        }
        return ShortStringDecoder.getCurrent();
    }


    public static void drawFooter(ScaledGraphics g)
    {
        IndexProvider.drawCaption(g, HttpHelper.getNameKey(), StringUtil.getScreenWidth() - 16, StringUtil.getRowY(IndexProvider.getSelectedRow()) * IndexProvider.getRowHeight() + 20, 1);
    }

    public static void checkCloseButton()
    {
        boolean canHandle = KeyProvider.isCloseKeyPressed();
        if (canHandle)
        {
            // The hit box starts 12 pixels left of the footer caption's x, and cy uses the same
            // formula as the footer's y. With a screen width of 240, the caption x is 224 and cx
            // is 212.
            int cx = StringUtil.getScreenWidth() - 16 - 12;
            int cy = StringUtil.getRowY(IndexProvider.getSelectedRow()) * IndexProvider.getRowHeight() + 20;
            boolean hit = ShortStringDecoder.isPointInside(cx, cy, 24, 24);
            if (hit)
            {
                // The dialog flag is cleared before the close form opens.
                GameScreen4.dialogOpen = false;
                StringUtil.openForm(IndexProvider.getCloseForm());
            }
        }
    }


    public static void drawList(ScaledGraphics g)
    {
        if (KeyProvider.isListVisible())
        {
            // The count is read again from IndexProvider on every pass. Each item must be an
            // Entity2, or the cast throws ClassCastException.
            for (int i = 0; i < LayoutUtil.countOf(IndexProvider.getItemCount()); i++)
            {
                Entity2 e = (Entity2) StringUtil.getItemAt(IndexProvider.getItemCount(), i);
                int k = HttpHelper.indexOfValue(ShortStringDecoder.getEntryKey(e), LayoutUtil.getKey());
                // Items whose key is not found (index -1) are skipped. m and n are read from the
                // player through getMValue and getNValue, so the player must be a Settings3.
                if (k > -1)
                {
                    int m = getMValue(HttpHelper.player());
                    int n = getNValue(HttpHelper.player());
                    ShortArrayDecoder.drawItem(g, KeyProvider.getItemId(e), LayoutUtil.getItemLabel(e), m, n);
                }
            }
        }
    }

    public static void drawMenu(ScaledGraphics g)
    {
        String title = StringUtil.getTitle();
        // The title x is half the screen width, for example 120 on a 240-pixel screen.
        int titleX = StringUtil.getScreenWidth() / 2;
        BoundsUtil.drawBox(IndexProvider.getFontFace(), g, title, titleX, 10, 2, false);

        BoundsUtil.drawBox(IndexProvider.getFontFace(), g, decodeShortText(getEncodedShorts(), 0x1ab68a ^ getIntValue(ShortStringDecoder.getKeyA()), 0x1aa7b8 ^ getIntValue(IndexProvider.getKeyB()), 0x1aad7a ^ getIntValue(BoundsUtil.getMenuCode())), 5, 44, 0, false);
        BoundsUtil.drawBox(IndexProvider.getFontFace(), g, ShortArrayDecoder.getKeyC(), 5, 54, 0, false);

        String hint;

        // The four extra lines are drawn at y 64, 94, 104 and 114, which leaves a gap between 64
        // and 94.
        if (LayoutUtil.isEnabled())
        {
            hint = StringUtil.getHelpKey();
            BoundsUtil.drawBox(IndexProvider.getFontFace(), g, hint, 5, 64, 0, false);
            hint = ShortArrayDecoder.getKeyD();
            BoundsUtil.drawBox(IndexProvider.getFontFace(),  g, hint, 5, 94, 0, false);
            hint = LayoutUtil.getLabelKey();
            BoundsUtil.drawBox(IndexProvider.getFontFace(), g, hint, 5, 104, 0, false);
            hint = ShortStringDecoder.getStatusKey();
            BoundsUtil.drawBox(IndexProvider.getFontFace(), g, hint, 5, 114, 0, false);
        }
    }


    public static int getNValue(Object o)
    {
        int v = 0;
        int set = ConditionChecker.getState();
        // When ConditionChecker.getState() is positive, the result is 0 and o is never cast.
        // Otherwise o must be a Settings3.
        if (set<=0)
        {
            v = ((Settings3) o).n;
        }
        return v;
    }

    public static int getMValue(Object o)
    {
        int v = 0;
        int max = StringUtil.getVisibleCount();
        // Any visible count that is not negative, zero included, reads m.
        if (max>=0)
        {
            v = ((Settings3) o).m;
        }
        return v;
    }

    public static String decodeShortText(Object o, int a, int b, int c)
    {
        String s = null;
        int img = ShortStringDecoder.getStage();
        // Only a positive stage produces text; a stage of 0 or less returns null.
        if (img>0)
        {
            s = ShortStringDecoder.decodeChars((short[]) o, a, b, c);
        }
        return s;
    }

    public static int getIntValue(Object h)
    {
        int l = 0;
        int k = ShortArrayDecoder.getPhase();
        // A phase of 0 or less reads the seed; a positive phase returns 0.
        if (k<=0)
        {
            l = HttpHelper.getSeedValue(h);
        }
        return l;
    }

    public static String decodeIndexText(Object o, int a, int b, int c)
    {
        String s = null;
        int step = KeyProvider.getInputState();
        // Any input state that is not negative decodes; a negative state returns null.
        if (step>=0)
        {
            s = IndexProvider.decodeIndexed((short[]) o, a, b, c);
        }
        return s;
    }

    public static short[] getEncodedShorts()
    {
        short[] e = null;

        int lane = ShortArrayDecoder.getPhase();
        // Only a negative phase returns the array; a phase of 0 or more returns null.
        if (lane<0)
        {
            e = encodedShorts;
        }
        return e;
    }
}
