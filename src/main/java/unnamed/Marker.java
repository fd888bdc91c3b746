/*
 * Builds a short-lived floating text actor. A constructor places it at the given point with y
 * shifted by HttpHelper.roll(5), picks a FontFace from its kind, and sets a starting health and a
 * lifetime count from FlagChecks.randomInRange. updateBounds sets startX one past
 * BoundsUtil.position and marks the actor done once that position reaches count. draw picks one of
 * three drawing routines, plus a style byte, from the kind.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class Marker extends Actor2D {
    /**
     * True for kinds 2, 6, 7 and 9 in the first constructor and always in the second. It selects
     * the health and count ranges, and makes updateBounds raise health on each call.
     */
    private boolean flagged = false;
    private String label;
    private int kind;
    /**
     * Number of updates the marker lives; updateBounds sets done once BoundsUtil.position reaches
     * it.
     */
    private int count;
    private FontFace handler;

    public Marker(String label, int posX, int posY, int kind) {
        this.flagged = false;
        this.label = label;

        this.x = posX;
        this.y = posY + HttpHelper.roll(5);

        this.kind = kind;
        this.handler = HttpHelper.defaultFace();

        // Any negative kind takes its face from FlagChecks.faceFor of the negated kind, so kind -3
        // asks for face 3. Kinds without a case keep the default face from HttpHelper.
        int kindValue = getKind(this);
        if (kindValue < 0) {
            this.handler = FlagChecks.faceFor(-kind);
        } else {
            switch (kind) {
                case 1:
                    this.handler = LayoutUtil.createFace();
                    break;
                case 2:
                case 6:
                case 7:
                case 9:
                    this.flagged = true;
                    break;
                case 5:
                    this.handler = StringDecoder.pickFace();
                    break;
                case 8:
                    this.handler = Keys.faceForKind(kind);
                    break;
                case 10:
                    this.handler = HttpHelper.emptyFace();
                    break;
                case 11:
                    this.handler = StringUtil.nullFace();
                    break;
                default:
                    break;
            }
        }

        // Flagged markers get health -(11..14) and count 20..25. All others get health -(2..4) and
        // count 24..32, as FlagChecks.randomInRange yields them.
        if (isFlagged(this)) {
            this.health = -FlagChecks.randomInRange(11, 14);
            this.count = FlagChecks.randomInRange(20, 25);
        } else {
            this.health = -FlagChecks.randomInRange(2, 4);
            this.count = FlagChecks.randomInRange(24, 32);
        }
    }

    /**
     * Always flagged, with the flagged health and count ranges. Here value replaces kind as the
     * face index: kind -1 with value 4 uses FlagChecks.faceFor(-4), and kind 8 uses
     * Keys.faceForKind(value).
     */
    public Marker(String label, int posX, int posY, int kind, int value) {
        this.label = label;

        this.x = posX;
        this.y = posY + HttpHelper.roll(5);

        this.kind = kind;
        this.handler = HttpHelper.defaultFace();
        this.health = -FlagChecks.randomInRange(11, 14);
        this.flagged = true;
        this.count = FlagChecks.randomInRange(20, 25);
        int kindValue = getKind(this);
        if (kindValue < 0) {
            this.handler = FlagChecks.faceFor(-value);
        } else {
            switch (kind) {
                case 8:
                    this.handler = Keys.faceForKind(value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each static accessor returns the field only while its guard call (StringCrypt.sign,
     * BoundsUtil.signum or StringUtil.signCount) has the sign it tests for, and otherwise returns
     * 0, false or null. A 0 kind sends draw to its default box.
     */
    public static int getKind(Object obj) {
        return StringCrypt.sign() <= 0 ? ((Marker) obj).kind : 0;
    }

    public static boolean isFlagged(Object obj) {
        return StringCrypt.sign() <= 0 ? ((Marker) obj).flagged : false;
    }

    public static String getLabel(Object obj) {
        return StringCrypt.sign() < 0 ? ((Marker) obj).label : null;
    }

    public static FontFace getHandler(Object obj) {
        return BoundsUtil.signum() <= 0 ? ((Marker) obj).handler : null;
    }

    public static int getCount(Object obj) {
        return StringUtil.signCount() > 0 ? ((Marker) obj).count : 0;
    }

    @Override
    public final void updateBounds() {
        this.startX = BoundsUtil.position(this) + 1;

        if (isFlagged(this)) {
            // Flagged markers only: health is set one above the StringUtil.readHealth reading on
            // each call, before super.updateBounds runs.
            this.health = StringUtil.readHealth(this) + 1;
        }

        super.updateBounds();

        // Expires once it has lived for its count of updates
        if (BoundsUtil.position(this) >= getCount(this)) {
            this.done = true;
        }
    }

    @Override
    public final void draw(ScaledGraphics g) {
        // Kinds 1, 5 and any unlisted kind draw a box with the marker's FontFace. Kind 2 goes
        // through StringUtil.drawText. Kinds 3, 4, 6, 7 and 9 go through FlagChecks.drawEntry with
        // style bytes 5, 1, 4, 2 and 6. Every routine gets the label, the HttpHelper position, the
        // Resources size and 2.
        int kindValue = getKind(this);
        switch (kindValue) {
            case 2:
                StringUtil.drawText(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2);
                break;
            case 3:
                FlagChecks.drawEntry(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, (byte) 5);
                break;
            case 5:
            case 1:
                BoundsUtil.drawLabelBox(getHandler(this), g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, false);
                break;
            case 4:
                FlagChecks.drawEntry(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, (byte) 1);
                break;
            case 6:
                FlagChecks.drawEntry(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, (byte) 4);
                break;
            case 7:
                FlagChecks.drawEntry(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, (byte) 2);
                break;
            case 9:
                FlagChecks.drawEntry(g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, (byte) 6);
                break;
            default:
                BoundsUtil.drawLabelBox(getHandler(this), g, getLabel(this), HttpHelper.getPosition(this), Resources.getSize(this), 2, false);
        }
    }
}
