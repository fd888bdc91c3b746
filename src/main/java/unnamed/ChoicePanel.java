/*
 * Builds a modal panel that shows wrapped label text above either one text entry box or a column
 * of entry boxes, one per option, and sizes and centres itself from screen metrics. One of the
 * setPageData overloads has to run before the panel is used, because they set the mode flags,
 * geometry fields, boxes and cards that handleSoftKeys, onKey, updateCards, paint and onHide then
 * read. In grid mode, focus moves between the item boxes with wrap-around, and lists of more than
 * three options scroll through a TrendTracker frame. onPointerDown writes the entered values back
 * to the shared lists. Most field reads go through static accessors that return the field only
 * when an outside guard value has a set sign, and otherwise return 0, null or false.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Fills in the inherited Panel geometry, labels and card fields. As computed here, left is the
 * panel width, right is its x position (centre x minus half of left), top is its height and bottom
 * is its y position (line base minus twice the padding minus top, plus 15).
 */
public class ChoicePanel extends Panel
{
    /**
     * The single entry box for the text overloads; each of those overloads replaces it. onHide
     * repositions it when the animated content is rebuilt.
     */
    public TextEntryScreen box;
    /**
     * Box content captured right after setup and updated in onHide. onHide compares the live box
     * text with it to decide whether the labels need rebuilding.
     */
    private String text;
    /**
     * Static, so it is shared by every instance. The constructor sets it to baseSize()+5 on
     * desktop only. It is added into the panel height and subtracted from the box y, so the two
     * offsets cancel around the box.
     */
    private static int baseWidth = 0;
    /**
     * Static and shared; every construction resets it to 15. It is added to the panel height and
     * to the first label and item row y.
     */
    private static int rowSpacing = 0;
    /**
     * Static row step for the scrolling list. Both grid overloads set it to 50, and updateCards
     * divides the scroll position by it to find the row under the pointer.
     */
    static int itemHeight = 0;
    /**
     * True after the option-list overloads and false after the text overloads. Each handler
     * branches on it to work with either itemBoxes or box.
     */
    private boolean gridMode = false;
    /**
     * Set only by the grid overloads, and only when there are more than three options. The text
     * overloads clear it.
     */
    private boolean scrollable;
    /**
     * One entry box per option, index-aligned with labels. It is rebuilt, not reused, on every
     * grid setup.
     */
    public TextEntryScreen[] itemBoxes;
    /**
     * Set true only by the two text overloads that take a seed. onHide rebuilds the labels only
     * while it is true.
     */
    private boolean animated = false;
    /**
     * Holds the seed from the seven-argument text overload; the six-argument one stores 0. onHide
     * multiplies it by the number parsed from the entry, so a 0 here always gives 0.
     */
    private long startTime;
    /**
     * The string drawn by drawFrameBox in paint. It comes from the message or title argument,
     * depending on the overload.
     */
    private String hint;
    /**
     * Index of the focused item box. handleSoftKeys updates it and keeps it in the range 0 to
     * length-1 through wrapIndex.
     */
    private int focusIndex = 0;
    /**
     * Title and message kept from setup so onHide can rebuild the same label text with a new
     * value.
     */
    private String titleText;
    private String subtitle;
    /**
     * Option range boundaries from the grid overloads, handed to the list update calls in
     * onPointerDown. lastOption starts at -1 until a grid overload sets it.
     */
    private short firstOption = 0;
    private short lastOption = -1;
    /**
     * Font used both to wrap label lines and to draw them, so wrapping and painting measure text
     * the same way.
     */
    private FontFace typeface = StringDecoder.defaultFace();
    /**
     * Widget created once per instance. Every setup places it as one of the inherited cards.
     */
    private UiWidget caption;
    /**
     * Created only for a scrollable grid and left over from earlier setups otherwise. updateCards
     * checks it for null before using it.
     */
    private TrendTracker frame;

    // Encoded string table, read through the decodeText helpers
    private static final short[] encodedKeys = new short[]{
    2818, 370, 2851, 765, 1551, 2777, 1890, 2426, 455
    };

    /**
     * Besides creating the caption widget, this writes the static spacing shared by all instances.
     * A later construction therefore also changes the layout of panels already set up.
     */
    public ChoicePanel() {
        this.caption = new UiWidget(LayoutUtil.defaultText(), -1);
        rowSpacing = 15;
        if (Keys.isDesktop()) {
            baseWidth = FlagChecks.baseSize() + 5;
        }
    }

    /**
     * Copies the current text of each item box into a new array, in option order. The box array is
     * read through LayoutUtil.itemBoxesOf, so a grid overload must have run first.
     */
    public final String[] getValues() {
        String[] temp = new String[LayoutUtil.itemBoxesOf(this).length];
        for (int i = 0;
             i < LayoutUtil.itemBoxesOf(this).length; i++) {
            temp[i] = BoundsUtil.textAt(LayoutUtil.itemBoxesOf(this)[i]);
        }
        return temp;
    }

    /**
     * Text-mode setup without a hint. The label text is the numeric id of the title followed by
     * one fragment decoded from the key table, and startTime is fixed at 0.
     */
    public final void setPageData(String title, UiWidget data, boolean erasable, int x, long seed, String message) {
        {
            // Clearing all three cards first means no card from a previous setup stays on screen
            // when the branch below assigns only two of them.
            this.gridMode = false;
            this.animated = true;
            this.leftCard = null;
            this.centerCard = null;
            this.rightCard = null;
            // With no data widget, the shared current display reference is cleared before layout.
            if (data == null) {
                GameScreen4.currentDisplay = null;
            }
            this.startTime = 0;
            this.scrollable = false;
            this.titleText = title;
            this.hint = LayoutUtil.emptyString();
            this.subtitle = message;
            // Width is two thirds of the screen, capped at 160. For example, a 180 px screen gives
            // 60<<1 = 120, and a 300 px screen gives 200, which is capped to 160.
            this.left = (StringUtil.screenWidth() / 3) << 1;
            if (this.leftOf(this) > 160) {
                this.left = 160;
            }
            String hintStr = LayoutUtil.emptyString();
            // The decode offsets are XORed with hashes of outside key objects, so the decoded
            // fragment depends on those keys at call time.
            FontFace font = this.typefaceOf(this);
            final StringBuffer sb4 = new StringBuffer(StringDecoder.numericId(title));
            final short[] encodedKeys2 = encodedKeys();
            final int encoded2 = hashOf(FlagChecks.keyA());
            final String midSection = decodeTextA(encodedKeys2, 0x1aaf03 ^ hashOf(FlagChecks.keyB()), 0x1ac23f ^ hashOf(Resources.keyC()), 0xd73d ^ encoded2);
            // Lines are wrapped to the width minus 20, leaving 10 px on each side to match the
            // label drawing in paint.
            this.labels = HttpHelper.wrapLines(font, BoundsUtil.toText(FlagChecks.mix(FlagChecks.mix(sb4, midSection), hintStr)), this.leftOf(this) - 20);
            // Height grows 15 px per label line, matching the 15 px line step in paint. With 3
            // lines, lineHeight 12 and padding 4: 45+10+12+4 = 71.
            this.top = this.labelsOf(this).length * 15 + 10 + LayoutUtil.lineHeight() + StringDecoder.getPadding();
            // Continuing the example with rowSpacing 15 and baseWidth 0 as returned: 71+15 = 86.
            this.top = this.topOf(this) + (baseWidthOf() + rowSpacingOf());
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            // With lineBase 300, padding 4 and a height of 86: 300-8-86+15 = 221, so the panel
            // sits near the line base rather than at the vertical centre.
            this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
            // The box is 100 px narrower than the panel but never below 40. A 120 px panel gives
            // 20, which is raised to 40.
            int width = this.leftOf(this) - 100;
            if (width < 40) {
                width = 40;
            }
            // x centres the box in the panel. y is the panel bottom edge (bottom + top) minus
            // baseWidth and one line plus 8 px, so the box sits on the last row.
            this.box = new TextEntryScreen(this.rightOf(this) + this.leftOf(this) / 2 - width / 2, this.bottomOf(this) + this.topOf(this) - baseWidthOf() - (LayoutUtil.lineHeight() + 8), width);
            // Snapshots the fresh box text so onHide can tell whether the user changed it.
            this.text = BoundsUtil.textAt(BoundsUtil.boxOf(this));
            // On desktop both widgets are drawn at once and the caption becomes the centre card.
            // Otherwise the data widget goes right, the caption left, and the focused box chooses
            // the centre card.
            if (Keys.isDesktop()) {
                LayoutUtil.drawCard(data, this.rightOf(this) + this.leftOf(this) / 2, this.bottomOf(this) + this.topOf(this) - FlagChecks.baseSize() / 2 - 5, null, StringDecoder.cardAnchor(data));
                LayoutUtil.drawCard(this.captionOf(this), this.rightOf(this) + this.leftOf(this) - 12, this.bottomOf(this) + 10, BoundsUtil.fillColor(), LayoutUtil.emptyString());
                this.centerCard = this.captionOf(this);
                this.leftCard = data;
            } else {
                this.rightCard = data;
                this.leftCard = this.captionOf(this);
                LayoutUtil.setFocus(BoundsUtil.boxOf(this), true);
                this.centerCard = StringUtil.pickCard(BoundsUtil.boxOf(this));
            }
        }
    }

    /**
     * Text-mode setup with a seed and a hint. It stores the seed as startTime and builds the label
     * from the title id, decoded fragments, the seed and the message, which is the same shape
     * onHide later rebuilds with startTime times the entered value.
     */
    public final void setPageData(String title, UiWidget data, boolean erasable, int x,
                                  long seed, String hintText, String message) {
        {
            this.gridMode = false;
            this.animated = true;
            this.leftCard = null;
            this.centerCard = null;
            this.rightCard = null;
            if (data == null) {
                GameScreen4.currentDisplay = null;
            }
            // Unlike the six-argument overload, the seed is kept here, so onHide's product is
            // non-zero once a number is entered.
            this.startTime = seed;
            this.scrollable = false;
            this.titleText = title;
            this.hint = hintText;
            this.subtitle = message;
            this.left = (StringUtil.screenWidth() / 3) << 1;
            if (this.leftOf(this) > 160) {
                this.left = 160;
            }
            final short[] encodedKeys2 = encodedKeys();
            final int encoded2 = hashOf(Keys.keyD());
            // Starts the trailing text from one decoded fragment plus an empty string.
            final StringBuffer base = FlagChecks.mix(new StringBuffer(decodeTextD(encodedKeys2, 0x1ac54f ^ hashOf(Keys.keyE()), 0x1aab9a ^ hashOf(FlagChecks.keyF()), 0x1ac8d2 ^ encoded2)), StringUtil.emptyString());
            final short[] encodedKeys3 = encodedKeys();
            final int encoded3 = hashOf(BoundsUtil.keyG());
            // Adds a second fragment, then the seed as a long.
            final StringBuffer withSeed = Resources.appendLong(FlagChecks.mix(base, decodeTextB(encodedKeys3, 0x1ab359 ^ hashOf(LayoutUtil.keyH()), 0x1ac600 ^ hashOf(LayoutUtil.keyI()), 0x1ab9e0 ^ encoded3)), seed);
            final short[] encodedKeys4 = encodedKeys();
            final int encoded4 = hashOf(StringDecoder.keyJ());
            // Closes the trailing text with a third fragment and the message; it is appended after
            // the title part below.
            final String tail = BoundsUtil.toText(FlagChecks.mix(FlagChecks.mix(withSeed, decodeTextC(encodedKeys4, 0x1aba09 ^ hashOf(FlagChecks.keyK()), 0x1aaf01 ^ hashOf(StringUtil.keyL()), 0x1ac776 ^ encoded4)), message));
            final FontFace font = this.typefaceOf(this);
            final StringBuffer sb4 = new StringBuffer(StringDecoder.numericId(title));
            final short[] encodedKeys5 = encodedKeys();
            final int encoded5 = hashOf(FlagChecks.keyM());
            // Final label text is the title id, one more fragment, then the tail built above,
            // wrapped to the width minus 20.
            this.labels = HttpHelper.wrapLines(font, BoundsUtil.toText(FlagChecks.mix(FlagChecks.mix(sb4, decodeTextD(encodedKeys5, 0x1aaec4 ^ hashOf(LayoutUtil.keyN()), 0x1aaf01 ^ hashOf(StringUtil.keyL()), 0x1ac46a ^ encoded5)), tail)), this.leftOf(this) - 20);
            this.top = this.labelsOf(this).length * 15 + 10 + LayoutUtil.lineHeight() + StringDecoder.getPadding();
            this.top = this.topOf(this) + (baseWidthOf() + rowSpacingOf());
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
            int width = this.leftOf(this) - 100;
            if (width < 40) {
                width = 40;
            }
            this.box = new TextEntryScreen(this.rightOf(this) + this.leftOf(this) / 2 - width / 2, this.bottomOf(this) + this.topOf(this) - baseWidthOf() - (LayoutUtil.lineHeight() + 8), width);
            // Layout mode 1 is set on the box here but not in the six-argument overload; the
            // erasable argument plays no part in this choice.
            StringDecoder.setLayoutMode(BoundsUtil.boxOf(this), 1);
            this.text = BoundsUtil.textAt(BoundsUtil.boxOf(this));
            if (Keys.isDesktop()) {
                LayoutUtil.drawCard(data, this.rightOf(this) + this.leftOf(this) / 2, this.bottomOf(this) + this.topOf(this) - FlagChecks.baseSize() / 2 - 5, null, StringDecoder.cardAnchor(data));
                LayoutUtil.drawCard(this.captionOf(this), this.rightOf(this) + this.leftOf(this) - 12, this.bottomOf(this) + 10, BoundsUtil.fillColor(), LayoutUtil.emptyString());
                this.centerCard = this.captionOf(this);
                this.leftCard = data;
            } else {
                this.rightCard = data;
                this.leftCard = this.captionOf(this);
                LayoutUtil.setFocus(BoundsUtil.boxOf(this), true);
                this.centerCard = StringUtil.pickCard(BoundsUtil.boxOf(this));
            }
        }
    }

    /**
     * Plain prompt setup with no decoding. The title is wrapped as the label, the message becomes
     * the hint, and animated stays false, so onHide never rebuilds the labels.
     */
    public final void setPageData(String title, UiWidget data, boolean erasable, String message) {
        {
            this.gridMode = false;
            this.animated = false;
            this.scrollable = false;
            this.leftCard = null;
            this.centerCard = null;
            this.rightCard = null;
            if (data == null) {
                GameScreen4.currentDisplay = null;
            }
            // Width is the screen minus 30, capped at 200. A 176 px screen gives 146, and a 320 px
            // screen is capped to 200.
            this.left = StringUtil.screenWidth() - 30;
            if (this.leftOf(this) > 200) {
                this.left = 200;
            }
            this.labels = HttpHelper.wrapLines(this.typefaceOf(this), title, this.leftOf(this) - 20);
            this.hint = message;
            this.top = this.labelsOf(this).length * 15 + 10 + LayoutUtil.lineHeight() + StringDecoder.getPadding();
            this.top = this.topOf(this) + (baseWidthOf() + rowSpacingOf());
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
            // This box spans the panel width minus 20 from x+10 instead of the narrower centred
            // box of the seeded overloads.
            this.box = new TextEntryScreen(this.rightOf(this) + 10, this.bottomOf(this) + this.topOf(this) - baseWidthOf() - (LayoutUtil.lineHeight() + 8), this.leftOf(this) - 20);
            // Called with 100 on the box before its text is set; the effect depends on
            // StringDecoder.
            StringDecoder.setOffsetValue(BoundsUtil.boxOf(this), 100);
            // Only this overload lets the erasable flag choose layout mode 1.
            if (erasable) {
                StringDecoder.setLayoutMode(BoundsUtil.boxOf(this), 1);
            }
            // Clears the box before the platform branch. On desktop the title is then written into
            // the box's text field, while elsewhere the box stays empty and receives focus.
            FlagChecks.setText(BoundsUtil.boxOf(this), LayoutUtil.emptyString());
            if (Keys.isDesktop()) {
                LayoutUtil.drawCard(data, this.rightOf(this) + this.leftOf(this) / 2, this.bottomOf(this) + this.topOf(this) - FlagChecks.baseSize() / 2 - 5, null, StringDecoder.cardAnchor(data));
                LayoutUtil.drawCard(this.captionOf(this), this.rightOf(this) + this.leftOf(this) - 13, this.bottomOf(this) + 10, BoundsUtil.fillColor(), LayoutUtil.emptyString());
                this.centerCard = this.captionOf(this);
                this.leftCard = data;
                BoundsUtil.boxOf(this).text = title;
            } else {
                this.rightCard = data;
                this.leftCard = this.captionOf(this);
                LayoutUtil.setFocus(BoundsUtil.boxOf(this), true);
                this.centerCard = StringUtil.pickCard(BoundsUtil.boxOf(this));
            }
        }
    }

    /**
     * Grid setup with one entry box per option, where the options become the labels. More than
     * three options switch to a fixed-height scrolling list backed by a TrendTracker frame.
     */
    public final void setPageData(String[] options, UiWidget data, short start, short end, String message) {
        this.gridMode = true;
        this.animated = false;
        this.leftCard = null;
        this.centerCard = null;
        this.rightCard = null;
        // The old box array is dropped first, and the static row step is reset to 50 for every
        // instance.
        this.itemBoxes = null;
        itemHeight = 50;
        this.firstOption = start;
        this.lastOption = end;
        // Grid overloads clear the next display reference, while the text overloads clear the
        // current one.
        if (data == null) {
            GameScreen4.nextDisplay = null;
        }
        // Width is the screen minus 30, capped at 140.
        this.left = StringUtil.screenWidth() - 30;
        if (this.leftOf(this) > 140) {
            this.left = 140;
        }
        this.itemBoxes = new TextEntryScreen[options.length];
        this.labels = options;
        this.hint = message;
        // Scrolling starts at four options: 3 gives a fixed list and 4 gives a scrolling one.
        this.scrollable = LayoutUtil.itemBoxesOf(this).length > 3;
        if (this.scrollableOf(this)) {
            this.left = StringUtil.screenWidth() / 4 * 3;
            // Division binds before the shift, so this is (lineBase/5)*4. For lineBase 320 it is
            // 256, inside the clamp range below; lineBase 240 gives 192, which is raised to 210.
            this.top = StringUtil.lineBase() / 5 << 2;
            this.left = StringUtil.screenWidth() - 30;
            if (this.leftOf(this) > 140) {
                this.left = 140;
            }
            if (this.topOf(this) < 210) {
                this.top = 210;
            } else if (this.topOf(this) > 280) {
                this.top = 280;
            }
            if (this.topOf(this) < 210) {
                this.top = 210;
            } else if (this.topOf(this) > 280) {
                this.top = 280;
            }
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            // Centres vertically around HttpHelper.centerY(), keeps at least 20 px from the top,
            // and is pinned to 0 on touch screens.
            this.bottom = HttpHelper.centerY() - this.topOf(this) / 2;
            if (this.bottomOf(this) < 20) {
                this.bottom = 20;
            }
            if (HttpHelper.isTouch()) {
                this.bottom = 0;
            }
        } else {
            // Each fixed row takes lineHeight+18 px. With 3 options, lineHeight 12 and padding 4:
            // 90+6+4 = 100 before baseWidth and rowSpacing are added.
            this.top = (LayoutUtil.lineHeight() + 18) * this.labelsOf(this).length + 6 + StringDecoder.getPadding();
            this.top = this.topOf(this) + (baseWidthOf() + rowSpacingOf());
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
        }
        for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
            // Row y steps by lineHeight+18, the same step paint uses for the labels, so each box
            // lines up under its label. With lineHeight 12, row 2 sits 60 px below row 0.
            LayoutUtil.itemBoxesOf(this)[index] = new TextEntryScreen(this.rightOf(this) + 10, this.bottomOf(this) + 8 + (LayoutUtil.lineHeight() + 18) * index + rowSpacingOf() + StringDecoder.getPadding(), this.leftOf(this) - 20);
            FlagChecks.setText(LayoutUtil.itemBoxesOf(this)[index], LayoutUtil.emptyString());
        }
        if (Keys.isDesktop()) {
            LayoutUtil.drawCard(data, this.rightOf(this) + this.leftOf(this) / 2, this.bottomOf(this) + this.topOf(this) - FlagChecks.baseSize() / 2 - 5, null, StringDecoder.cardAnchor(data));
            LayoutUtil.drawCard(this.captionOf(this), this.rightOf(this) + this.leftOf(this) - 13, this.bottomOf(this) + 10, BoundsUtil.fillColor(), LayoutUtil.emptyString());
            this.centerCard = this.captionOf(this);
            this.leftCard = data;
        } else {
            this.rightCard = data;
            this.leftCard = this.captionOf(this);
        }
        // On non-desktop the first box gets focus and chooses the centre card. This indexes box 0,
        // so an empty options array is not handled here.
        if (!Keys.isDesktop()) {
            LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[0], true);
            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[0]);
        }
        if (this.scrollableOf(this)) {
            // The scroll extent is rows times itemHeight minus the visible height, plus padding
            // and 30. With 6 rows, height 240 and padding 0: 300-240+30 = 90.
            LayoutUtil.setBounds(HttpHelper.screenHolder(), 0, LayoutUtil.itemBoxesOf(this).length * ChoicePanel.itemHeightStatic() - this.topOf(this) + StringDecoder.getPadding() + 30, 0, 0);
            // The frame takes the panel rectangle and the row step, so it covers exactly the
            // visible list area.
            this.frame = new TrendTracker(this.rightOf(this), this.bottomOf(this), this.leftOf(this), this.topOf(this), ChoicePanel.itemHeightStatic(), 0, StringUtil.frameInfo(HttpHelper.screenHolder()));
        }
    }

    /**
     * Grid setup with the same layout as the five-argument overload. It also takes per-row
     * templates, an option to prefill the boxes with the option strings, and on desktop it may
     * skip the caption centre card.
     */
    public final void setPageData(String[] options, UiWidget image, short start, short end, String title, String[] templates, byte selected) {
        this.gridMode = true;
        this.animated = false;
        this.leftCard = null;
        this.centerCard = null;
        this.rightCard = null;
        this.itemBoxes = null;
        itemHeight = 50;
        this.firstOption = start;
        this.lastOption = end;
        if (image == null) {
            GameScreen4.nextDisplay = null;
        }
        this.left = StringUtil.screenWidth() - 30;
        if (this.leftOf(this) > 140) {
            this.left = 140;
        }
        this.itemBoxes = new TextEntryScreen[options.length];
        this.labels = options;
        // The title argument becomes the hint drawn in the frame box, not a label; the options are
        // still the labels.
        this.hint = title;
        this.scrollable = LayoutUtil.itemBoxesOf(this).length > 3;
        if (this.scrollableOf(this)) {
            this.left = StringUtil.screenWidth() / 4 * 3;
            this.top = StringUtil.lineBase() / 5 << 2;
            this.left = StringUtil.screenWidth() - 30;
            if (this.leftOf(this) > 140) {
                this.left = 140;
            }
            if (this.topOf(this) < 210) {
                this.top = 210;
            } else if (this.topOf(this) > 280) {
                this.top = 280;
            }
            if (this.topOf(this) < 210) {
                this.top = 210;
            } else if (this.topOf(this) > 280) {
                this.top = 280;
            }
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            this.bottom = HttpHelper.centerY() - this.topOf(this) / 2;
            if (this.bottomOf(this) < 20) {
                this.bottom = 20;
            }
            if (HttpHelper.isTouch()) {
                this.bottom = 0;
            }
        } else {
            this.top = (LayoutUtil.lineHeight() + 18) * this.labelsOf(this).length + 6 + StringDecoder.getPadding();
            this.top = this.topOf(this) + (baseWidthOf() + rowSpacingOf());
            this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
            this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
        }
        for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
            LayoutUtil.itemBoxesOf(this)[index] = new TextEntryScreen(this.rightOf(this) + 10, this.bottomOf(this) + 8 + (LayoutUtil.lineHeight() + 18) * index + rowSpacingOf() + StringDecoder.getPadding(), this.leftOf(this) - 20);
            FlagChecks.setText(LayoutUtil.itemBoxesOf(this)[index], LayoutUtil.emptyString());
        }
        if (Keys.isDesktop()) {
            LayoutUtil.drawCard(image, this.rightOf(this) + this.leftOf(this) / 2, this.bottomOf(this) + this.topOf(this) - FlagChecks.baseSize() / 2 - 5, null, StringDecoder.cardAnchor(image));
            LayoutUtil.drawCard(this.captionOf(this), this.rightOf(this) + this.leftOf(this) - 13, this.bottomOf(this) + 10, BoundsUtil.fillColor(), LayoutUtil.emptyString());
            // The caption becomes the centre card only when the current mode differs from
            // HttpHelper.modeCode(); otherwise the centre card stays null from the reset above.
            if (StringDecoder.getMode() != HttpHelper.modeCode()) {
                this.centerCard = this.captionOf(this);
            }
            this.leftCard = image;
        } else {
            this.rightCard = image;
            this.leftCard = this.captionOf(this);
        }
        if (!Keys.isDesktop()) {
            LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[0], true);
            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[0]);
        }
        if (this.scrollableOf(this)) {
            LayoutUtil.setBounds(HttpHelper.screenHolder(), 0, LayoutUtil.itemBoxesOf(this).length * ChoicePanel.itemHeightStatic() - this.topOf(this) + StringDecoder.getPadding() + 30, 0, 0);
            this.frame = new TrendTracker(this.rightOf(this), this.bottomOf(this), this.leftOf(this), this.topOf(this), ChoicePanel.itemHeightStatic(), 0, StringUtil.frameInfo(HttpHelper.screenHolder()));
        }
        // Zero prefills each box's text value with its own option string; any other value leaves
        // the boxes empty.
        if (selected == 0) {
            for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                BoundsUtil.setTextValue(LayoutUtil.itemBoxesOf(this)[index], options[index]);
            }
        }
        // Each box gets its template whatever the value of selected. templates is indexed for
        // every box, so it needs at least as many entries as options.
        for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
            FlagChecks.setText(LayoutUtil.itemBoxesOf(this)[index], templates[index]);
        }
    }

    /**
     * Moves focus between the item boxes in grid mode, then always passes on to the superclass.
     * Flag 8 steps forward and flag 2 steps back, both wrapping at the ends.
     */
    @Override
    public final void handleSoftKeys() {
        if (this.gridModeOf(this)) {
            int previousIndex = this.focusIndexOf(this);
            // The scan finds the first box for which isSelectable holds, takes focus from it,
            // gives focus to the next box or wraps to box 0, and stops. With 4 boxes and box 3
            // selectable, focus goes to box 0.
            if (LayoutUtil.flagsOf()[8]) {
                int index = 0;
                while (index < LayoutUtil.itemBoxesOf(this).length) {
                    if (!Keys.isSelectable(LayoutUtil.itemBoxesOf(this)[index])) {
                        index++;
                        continue;
                    }
                    LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[index], false);
                    if (index < LayoutUtil.itemBoxesOf(this).length - 1) {
                        LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[index + 1], true);
                        this.focusIndex = index + 1;
                        if (!Keys.isDesktop()) {
                            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[index + 1]);
                        }
                    } else {
                        LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[0], true);
                        this.focusIndex = 0;
                        if (!Keys.isDesktop()) {
                            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[0]);
                        }
                    }
                    break;
                }
                // Called with the same flag index that was just handled.
                FlagChecks.moveTo(8);
            } else if (LayoutUtil.flagsOf()[2]) {
                // The mirror of the forward case: focus goes to the previous box, or from box 0 to
                // the last box.
                int index = 0;
                while (index < LayoutUtil.itemBoxesOf(this).length) {
                    if (!Keys.isSelectable(LayoutUtil.itemBoxesOf(this)[index])) {
                        index++;
                        continue;
                    }
                    LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[index], false);
                    if (index > 0) {
                        LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[index - 1], true);
                        this.focusIndex = index - 1;
                        if (!Keys.isDesktop()) {
                            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[index - 1]);
                        }
                    } else {
                        LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[LayoutUtil.itemBoxesOf(this).length - 1], true);
                        this.focusIndex = LayoutUtil.itemBoxesOf(this).length - 1;
                        if (!Keys.isDesktop()) {
                            this.centerCard = StringUtil.pickCard(LayoutUtil.itemBoxesOf(this)[LayoutUtil.itemBoxesOf(this).length - 1]);
                        }
                    }
                    break;
                }
                FlagChecks.moveTo(2);
            }
            // Keeps the stored index inside 0 to length-1 even when neither flag was handled.
            this.focusIndex = Keys.wrapIndex(this.focusIndexOf(this), LayoutUtil.itemBoxesOf(this).length - 1, false);
            if (previousIndex != this.focusIndexOf(this)) {
                // Runs only when the index changed. The offset is index*40 - height/2 + 40 +
                // padding; with index 3, height 240 and padding 0 that is 120-120+40 = 40.
                StringDecoder.playSound(HttpHelper.screenHolder(), 0, this.focusIndexOf(this) * 40 - this.topOf(this) / 2 + 40 + StringDecoder.getPadding());
            }
        }
        super.handleSoftKeys();
    }

    @Override
    public final void onKey(int key) {
        if (this.gridModeOf(this)) {
            // The key goes to the first selectable box only, and the return skips
            // super.onKey. With no selectable box the key reaches super alone.
            for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                if (Keys.isSelectable(LayoutUtil.itemBoxesOf(this)[index])) {
                    Resources.sendKey(LayoutUtil.itemBoxesOf(this)[index], key);
                    return;
                }
            }
        } else {
            Resources.sendKey(BoundsUtil.boxOf(this), key);
        }
        super.onKey(key);
    }

    /**
     * Releases the boxes and, for an animated text panel whose entry changed, rebuilds the labels
     * and layout with the seed multiplied by the number entered. The superclass runs last.
     */
    @Override
    public final void onHide() {
        int value = 0;
        // The panel is cleared and its state reset before any box is touched.
        FlagChecks.clearPanel(this);
        Resources.resetState(this);
        if (this.gridModeOf(this)) {
            for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                Resources.release(LayoutUtil.itemBoxesOf(this)[index]);
            }
        } else if (BoundsUtil.boxOf(this) != null) {

            Resources.release(BoundsUtil.boxOf(this));
            // On non-desktop the centre card is reassigned only when it differs from the one the
            // box chooses.
            if (!Keys.isDesktop()) {
                if (Keys.pick(this)
                        != StringUtil.pickCard(BoundsUtil.boxOf(this))) {
                    this.centerCard = StringUtil.pickCard(BoundsUtil.boxOf(this));
                }
            }
            if (this.animatedOf(this)) {
                // A zero result means the text is unchanged, and the rebuild is skipped.
                if (FlagChecks.compare(BoundsUtil.textAt(BoundsUtil.boxOf(this)),
                        this.textOf(this)) != 0) {
                    this.text = BoundsUtil.textAt(BoundsUtil.boxOf(this));
                    // A non-numeric entry leaves the multiplier at 0
                    try {
                        value = StringUtil.parseValue(this.textOf(this));
                    } catch (Exception e) {
                    }
                    final short[] encodedKeys2 = encodedKeys();
                    final int encoded2 = hashOf(StringUtil.keyO());
                    // Builds text of the same shape as the seeded setPageData overload, with the
                    // product of startTime and the parsed value where the seed was.
                    final StringBuffer prefix = FlagChecks.mix(new StringBuffer(decodeTextA(encodedKeys2, 0x1ac163 ^ hashOf(Keys.keyP()), 0x1abe0b ^ hashOf(FlagChecks.keyQ()), 0x1acf50 ^ encoded2)), StringUtil.emptyString());
                    final short[] encodedKeys3 = encodedKeys();
                    final int encoded3 = hashOf(FlagChecks.keyR());
                    // Both operands are taken as long here. With startTime 7 and an entry of 3 the
                    // appended number is 21, and with a non-numeric entry it is 0.
                    final StringBuffer withValue = Resources.appendLong(FlagChecks.mix(prefix, decodeTextD(encodedKeys3, 0x1abde0 ^ hashOf(Resources.keyS()), 0xdc9b ^ hashOf(BoundsUtil.keyT()), 0x1abd9f ^ encoded3)), this.startTimeOf(this) * value);
                    final short[] encodedKeys4 = encodedKeys();
                    final int encoded4 = hashOf(HttpHelper.keyU());
                    final String detail = BoundsUtil.toText(FlagChecks.mix(FlagChecks.mix(withValue, decodeTextE(encodedKeys4, 0x1aaf7e ^ hashOf(Keys.keyV()), 0x1ab2e0 ^ hashOf(HttpHelper.keyW()), 0x1ab779 ^ encoded4)), this.subtitleOf(this)));
                    final FontFace font2 = this.typefaceOf(this);
                    final StringBuffer titleBuffer = new StringBuffer(StringDecoder.numericId(this.titleTextOf(this)));
                    final short[] encodedKeys5 = encodedKeys();
                    final int encoded5 = hashOf(Keys.keyX());
                    this.labels = HttpHelper.wrapLines(font2, BoundsUtil.toText(FlagChecks.mix(FlagChecks.mix(titleBuffer, decodeTextB(encodedKeys5, 0x1aab08 ^ hashOf(LayoutUtil.keyY()), 0x1ac52c ^ hashOf(LayoutUtil.keyZ()), 0xdd5d ^ encoded5)), detail)), this.leftOf(this) - 20);
                    // The two-step height calculation from setPageData is folded into one
                    // expression here.
                    this.top = this.labelsOf(this).length * 15
                            + 10 + LayoutUtil.lineHeight() + baseWidthOf() + rowSpacingOf() + StringDecoder.getPadding();
                    int paddedWidth = this.leftOf(this) - 100;
                    if (paddedWidth < 40) {
                        paddedWidth = 40;
                    }
                    this.right = StringDecoder.getCenterX() - this.leftOf(this) / 2;
                    this.bottom = StringUtil.lineBase() - (StringDecoder.getPadding() << 1) - this.topOf(this) + 15;
                    // The box is moved instead of recreated, so its content and state are kept. It
                    // is centred in the new width and placed on the last row as in setup.
                    BoundsUtil.boxOf(this).originX = this.rightOf(this) + this.leftOf(this) / 2 - paddedWidth / 2;
                    BoundsUtil.boxOf(this).originY = this.bottomOf(this) + this.topOf(this) - (LayoutUtil.lineHeight() + 8) - baseWidthOf();
                }
            }
        }
        super.onHide();
    }

    /**
     * Runs the superclass first, then drives box focus. In a scrollable grid, focus goes to the
     * row under the pointer inside the list area, and the frame is synchronised with the screen
     * holder.
     */
    @Override
    public final void updateCards() {
        super.updateCards();
        if (this.gridModeOf(this)) {
            // A fixed grid refreshes every box each pass.
            if (!this.scrollableOf(this)) {
                for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                    Resources.focusBox(LayoutUtil.itemBoxesOf(this)[index]);
                }
            } else if (LayoutUtil.hitTest(this.rightOf(this), this.bottomOf(this) + StringDecoder.getPadding(), this.leftOf(this), this.topOf(this) - StringDecoder.getPadding())) {
                boolean pressed = false;
                for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                    if (FlagChecks.isPressed(LayoutUtil.itemBoxesOf(this)[index])) {
                        pressed = true;
                        break;
                    }
                }
                // The row is the scrolled pointer position minus the list top, divided by
                // itemHeight. With screenHeight 180, scroll 0, bottom 20 and padding 0: 160/50 =
                // 3. A box already pressed forces -1 so no row is chosen.
                int tmp = pressed ? -1 : (StringDecoder.screenHeight(HttpHelper.screenHolder()) + BoundsUtil.scrollValue() - this.bottomOf(this) - StringDecoder.getPadding()) / ChoicePanel.itemHeightStatic();
                // Rows outside 0 to length-1 are ignored, which also covers the forced -1.
                if (tmp >= 0 && tmp < LayoutUtil.itemBoxesOf(this).length) {
                    if (Keys.isDesktop()) {
                        LayoutUtil.setFocus(LayoutUtil.itemBoxesOf(this)[tmp], true);
                        FlagChecks.setPointer(LayoutUtil.itemBoxesOf(this)[tmp]);
                    } else {
                        Resources.focusBox(LayoutUtil.itemBoxesOf(this)[tmp]);
                    }
                }
                // The shared dialog flag is cleared only when no box reported a press.
                if (!pressed) {
                    GameScreen4.dialogOpen = false;
                }
            }
        } else if (BoundsUtil.boxOf(this) != null) {
            Resources.focusBox(BoundsUtil.boxOf(this));
        }
        // A scrollable panel updates its frame on desktop when one exists, and otherwise resets
        // the screen holder.
        if (this.scrollableOf(this)) {
            if (Keys.isDesktop() && this.frameOf(this) != null) {
                HttpHelper.updateFrame(this.frameOf(this));
            } else {
                LayoutUtil.resetScreen(HttpHelper.screenHolder());
            }
        }
        // The frame is attached and the holder y copied from it on each pass, so the list position
        // follows the frame's scroll state.
        if (Keys.isDesktop() && this.frameOf(this) != null) {
            Resources.attachFrame(this.frameOf(this));
            HttpHelper.screenHolder().y = HttpHelper.frameY(this.frameOf(this));
        }
    }

    /**
     * Commands -1, 0 and 1 are handled here and all others pass straight through. In every case
     * the superclass still receives the command afterwards.
     */
    @Override
    public void onPointerDown(int command, int arg) {
        switch (command) {
            case -1:
                FlagChecks.reset();
                break;
            case 0: {
                // Collects each box's text, using LayoutUtil.emptyString() where the box text has
                // zero size. The values are written into the current list starting at firstOption.
                final String[] values = new String[LayoutUtil.itemBoxesOf(this).length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = LayoutUtil.emptyString();
                    if (HttpHelper.sizeOf(BoundsUtil.textAt(LayoutUtil.itemBoxesOf(this)[i])) > 0) {
                        values[i] = BoundsUtil.textAt(LayoutUtil.itemBoxesOf(this)[i]);
                    }
                }
                BoundsUtil.fillValues(Keys.currentList(), this.firstOptionOf(this), values);
                // Adds a fresh caption widget to the next list after the values are stored.
                BoundsUtil.addCaption(Keys.nextList(), new UiWidget(LayoutUtil.defaultText(), -1));
                break;
            }
            case 1: {
                final ObjectList vector = new ObjectList();
                // When lastOption equals the marker value, two extra entries are appended after
                // the box texts.
                boolean flag = this.lastOptionOf(this) == StringDecoder.markerValue();
                for (int i = 0; i < LayoutUtil.itemBoxesOf(this).length; i++) {
                    String text = LayoutUtil.emptyString();
                    if (HttpHelper.sizeOf(BoundsUtil.textAt(LayoutUtil.itemBoxesOf(this)[i])) > 0) {
                        text = BoundsUtil.textAt(LayoutUtil.itemBoxesOf(this)[i]);
                    }
                    FlagChecks.addItem(vector, text);
                }
                if (flag) {
                    FlagChecks.addItem(vector, Resources.textA());
                    FlagChecks.addItem(vector, FlagChecks.separator());
                }
                // Passes both range ends and the collected entries to the current list in one
                // call, then resets.
                LayoutUtil.applyOptions(Keys.currentList(), this.lastOptionOf(this), this.firstOptionOf(this), vector);
                FlagChecks.reset();
                break;
            }
            default:
                break;
        }
        super.onPointerDown(command, arg);
    }

    /**
     * Draws the frame box with the hint, then the labels, then the boxes. The clip is reset both
     * before drawing and before the superclass paints.
     */
    @Override
    public final void paint(ScaledGraphics image) {
        Resources.resetClip(image);
        StringUtil.drawFrameBox(image, this.rightOf(this), this.bottomOf(this), this.leftOf(this), this.topOf(this), this.hintOf(this));
        if (this.scrollableOf(this)) {
            // The bar spans the list height minus one row and 10 px.
            HttpHelper.drawBar(image, this.rightOf(this) + 10, this.bottomOf(this) + StringDecoder.getPadding(), this.leftOf(this), this.topOf(this) - ChoicePanel.itemHeightStatic() - 10);
            // Later drawing is shifted up by the holder's screen height, so the rows scroll.
            LayoutUtil.shiftPaint(image, 0, -StringDecoder.screenHeight(HttpHelper.screenHolder()));
        }
        // Shared top for the rows: the panel y plus rowSpacing and padding, drawn 5 px higher than
        // that.
        int yOffset = this.bottomOf(this) + rowSpacingOf() + StringDecoder.getPadding();
        if (this.gridModeOf(this)) {
            for (int index = 0; index < LayoutUtil.itemBoxesOf(this).length; index++) {
                // Labels are centred at half the screen width with the same lineHeight+18 step
                // used to place the item boxes, so each label sits over its box. labels must have
                // at least as many entries as boxes.
                BoundsUtil.drawTextCell(this.typefaceOf(this), image, this.labelsOf(this)[index], StringUtil.screenWidth() / 2, (LayoutUtil.lineHeight() + 18) * index + (yOffset - 5), 2, true);
                if (this.scrollableOf(this)) {
                    // Scrolling rows are drawn by drawAnimation and fixed rows by drawBox.
                    StringDecoder.drawAnimation(LayoutUtil.itemBoxesOf(this)[index], image);
                } else {
                    StringUtil.drawBox(LayoutUtil.itemBoxesOf(this)[index], image);
                }
            }
        } else {
            for (int index = 0; index < this.labelsOf(this).length; index++) {
                // Wrapped text lines step by 15 px, the same step the setup height calculation
                // uses.
                BoundsUtil.drawTextCell(this.typefaceOf(this), image, this.labelsOf(this)[index], StringUtil.screenWidth() / 2, index * 15 + yOffset - 5, 2, true);
            }
            StringUtil.drawBox(BoundsUtil.boxOf(this), image);
        }
        Resources.resetClip(image);
        super.paint(image);
    }

    /**
     * Returns top only when BoundsUtil.guardValue() is zero or below, and 0 otherwise. The sibling
     * accessors below follow the same pattern, each with its own guard and comparison.
     */
    public static int topOf(Object box) {
        return (BoundsUtil.guardValue() <= 0) ? ((Panel) box).top : 0;
    }

    /**
     * Returns frame when StringUtil.guardValue() is zero or above, and null otherwise.
     */
    public static TrendTracker frameOf(Object frameHolder) {
        return (StringUtil.guardValue() >= 0) ? ((ChoicePanel) frameHolder).frame : null;
    }

    /**
     * Returns right only when HttpHelper.guardValue() is strictly positive, and 0 otherwise.
     */
    public static int rightOf(Object box) {
        return (HttpHelper.guardValue() > 0) ? ((Panel) box).right : 0;
    }

    /**
     * Returns hint only for a negative StringDecoder guard, and null otherwise.
     */
    public static String hintOf(Object hints) {
        return (StringDecoder.guardValue() < 0) ? ((ChoicePanel) hints).hint : null;
    }

    public static String titleTextOf(Object text) {
        return (HttpHelper.guardValue() >= 0) ? ((ChoicePanel) text).titleText : null;
    }

    /**
     * False unless the StringDecoder guard is zero or below and the flag is set.
     */
    public static boolean scrollableOf(Object panel) {
        return (StringDecoder.guardValue() <= 0) && ((ChoicePanel) panel).scrollable;
    }

    public static int focusIndexOf(Object panel) {
        return (StringUtil.guardValue() > 0) ? ((ChoicePanel) panel).focusIndex : 0;
    }

    /**
     * Returns bottom only for a negative Keys guard, and 0 otherwise.
     */
    public static int bottomOf(Object panel) {
        return (Keys.guardValue() < 0) ? ((Panel) panel).bottom : 0;
    }

    public static String subtitleOf(Object panel) {
        return (HttpHelper.guardValue() > 0) ? ((ChoicePanel) panel).subtitle : null;
    }

    public static String textOf(Object panel) {
        return (BoundsUtil.guardValue() <= 0) ? ((ChoicePanel) panel).text : null;
    }

    /**
     * Uses the same guard and comparison as topOf, so both dimensions are available or zero
     * together.
     */
    public static int leftOf(Object box) {
        return (BoundsUtil.guardValue() <= 0) ? ((Panel) box).left : 0;
    }

    public static FontFace typefaceOf(Object panel) {
        return (Resources.guardValue() > 0) ? ((ChoicePanel) panel).typeface : null;
    }

    /**
     * Returns firstOption when the Keys guard is zero or below, and 0 otherwise.
     */
    public static short firstOptionOf(Object panel) {
        return (Keys.guardValue() <= 0) ? ((ChoicePanel) panel).firstOption : 0;
    }

    public static UiWidget captionOf(Object panel) {
        return (FlagChecks.guardValue() >= 0) ? ((ChoicePanel) panel).caption : null;
    }

    /**
     * Returns lastOption only for a positive Resources guard; the 0 returned otherwise can still
     * match the marker compared in onPointerDown.
     */
    public static short lastOptionOf(Object panel) {
        return (Resources.guardValue() > 0) ? ((ChoicePanel) panel).lastOption : 0;
    }

    /**
     * Static accessor; it returns the shared baseWidth when the HttpHelper guard is zero or above.
     */
    public static int baseWidthOf() {
        return (HttpHelper.guardValue() >= 0) ? ChoicePanel.baseWidth : 0;
    }

    public static String[] labelsOf(Object panel) {
        return (StringUtil.guardValue() > 0) ? ((Panel) panel).labels : null;
    }

    public static boolean animatedOf(Object panel) {
        return (Resources.guardValue() >= 0) && ((ChoicePanel) panel).animated;
    }

    /**
     * Returns the shared rowSpacing only for a negative StringDecoder guard; otherwise every use
     * adds 0.
     */
    public static int rowSpacingOf() {
        return (StringDecoder.guardValue() < 0) ? ChoicePanel.rowSpacing : 0;
    }

    /**
     * Hashes through HttpHelper.hash only for a negative StringDecoder guard, and returns 0
     * otherwise. A 0 leaves the XORed decode constants unchanged.
     */
    public static int hashOf(Object ref) {
        return (StringDecoder.guardValue() < 0) ? HttpHelper.hash(ref) : 0;
    }

    public static long startTimeOf(Object panel) {
        return (Resources.guardValue() >= 0) ? ((ChoicePanel) panel).startTime : 0L;
    }

    /**
     * Hands out the shared static table itself when the HttpHelper guard is zero or above, and
     * null otherwise.
     */
    public static short[] encodedKeys() {
        return (HttpHelper.guardValue() >= 0) ? encodedKeys : null;
    }

    /**
     * Returns the static row step only for a positive FlagChecks guard. updateCards divides by
     * this value.
     */
    public static int itemHeightStatic() {
        return (FlagChecks.guardValue() > 0) ? itemHeight : 0;
    }

    public static boolean gridModeOf(Object panel) {
        return (Keys.guardValue() < 0) && ((ChoicePanel) panel).gridMode;
    }

    /**
     * Each decodeText variant casts the table to short[] and passes the offset, salt and mask to
     * its own decodeRange helper behind a guard. This one uses Keys.decodeRange when the
     * StringUtil guard is zero or above.
     */
    public static String decodeTextA(Object table, int offset, int salt, int mask) {
        return (StringUtil.guardValue() >= 0) ? Keys.decodeRange((short[]) table, offset, salt, mask) : null;
    }

    public static String decodeTextB(Object table, int offset, int salt, int mask) {
        return (FlagChecks.guardValue() >= 0) ? LayoutUtil.decodeRange((short[]) table, offset, salt, mask) : null;
    }

    public static String decodeTextC(Object table, int offset, int salt, int mask) {
        return (FlagChecks.guardValue() >= 0) ? StringUtil.decodeRange((short[]) table, offset, salt, mask) : null;
    }

    /**
     * Unlike its siblings, this one decodes only for a negative BoundsUtil guard.
     */
    public static String decodeTextD(Object table, int offset, int salt, int mask) {
        return (BoundsUtil.guardValue() < 0) ? Resources.decodeRange((short[]) table, offset, salt, mask) : null;
    }

    public static String decodeTextE(Object table, int offset, int salt, int mask) {
        return (FlagChecks.guardValue() >= 0) ? BoundsUtil.decodeRange((short[]) table, offset, salt, mask) : null;
    }

    /**
     * Clears exactly one of the two shared display references: the current one when
     * BoundsUtil.findHolder() returns an object, and the next one otherwise.
     */
    public static void clearRefs() {
        if (BoundsUtil.findHolder() != null) {
            GameScreen4.currentDisplay = null;
        } else {
            GameScreen4.nextDisplay = null;
        }
    }
}
