/*
 * A menu screen that forwards soft-key and card updates to its superclass only under readiness
 * checks, then builds and shows a list of labelled entries for the current index. Each label joins
 * a prefix, either the decoded resource name or the decoded default name, with a per-entry suffix,
 * and the chosen prefix depends on a different condition for each entry. The built list goes to
 * LayoutUtil.show for display.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ActionHandler extends MenuScreen2
{
    public static Actor3 navigator;
    public static ObjectList recvPacket;
    public static ObjectList contentPane;
    public static ObjectList footerBar;
    public static ObjectList ackPacket;
    public ScreenView screenView;

    @Override
    public final void handleSoftKeys()
    {
        // The superclass soft-key handling runs only while StringDecoder is not loaded, but the
        // pending-request step below runs either way.
        if (!StringDecoder.isLoaded())
            super.handleSoftKeys();
        if (HttpHelper.getPendingRequest() != null)
            BoundsUtil.applyBounds(HttpHelper.getPendingRequest());
    }

    @Override
    public final void updateCards()
    {
        // Nothing happens until Keys reports ready, so neither the superclass update nor the state
        // write below takes place before then.
        if (Keys.isReady())
        {
            // A key is applied only when at least one resource exists and a key is registered for
            // this screen.
            if (Resources.count() > 0)
                if (Keys.getKeyFor(this) != null)
                    StringUtil.applyKey(Keys.getKeyFor(this));
            super.updateCards();
            // Runs after super.updateCards(), so Keys receives the bounds as they stand after the
            // superclass update.
            Keys.setState(BoundsUtil.getBounds());
        }
    }

    // Fills the entry list, labelling each entry by its current state, and shows it
    public final void buildUi()
    {
        short[] table = getShortTable();
        int mask = mix(FlagChecks.getFlagMask());
        // Each of the three decodeArray arguments is a constant XORed with a mixed runtime value,
        // so the list's starting content depends on the seed, base value and flag mask at call
        // time.
        ObjectList list = new ObjectList(decodeArray(table, 0x1AB37B ^ mix(StringUtil.getSeed()),
                0x1AC62E ^ mix(LayoutUtil.getBaseValue()), 0x1AA8DD ^ mask));
        // A non-negative LayoutUtil index selects the resource-name prefix for the first entry; -1
        // or below falls back to the default name.
        if (LayoutUtil.getIndex() > -1)
            actorA(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), LayoutUtil.getSuffix()));
        else
            actorA(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), LayoutUtil.getSuffix()));
        FlagChecks.addItem(list, actorA(HttpHelper.getCurrentIndex()));
        // The second entry uses the same prefix choice, but keyed on whether a header exists, with
        // the footer as its suffix.
        if (StringDecoder.getHeader() != null)
            actorB(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringDecoder.getFooter()));
        else
            actorB(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringDecoder.getFooter()));
        FlagChecks.addItem(list, actorB(HttpHelper.getCurrentIndex()));
        if (BoundsUtil.hasExtra())
            actorC(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringUtil.getColorTag()));
        else
            actorC(HttpHelper.getCurrentIndex()).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringUtil.getColorTag()));
        FlagChecks.addItem(list, actorC(HttpHelper.getCurrentIndex()));
        // The fourth entry is added as it is, with no label set here.
        FlagChecks.addItem(list, actorD(HttpHelper.getCurrentIndex()));
        // The default-name label is written first and then replaced by the resource-name label
        // only when FlagChecks is enabled.
        actorFor(this).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringUtil.getEmptyText()));
        if (FlagChecks.isEnabled())
            actorFor(this).slotA = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringUtil.getEmptyText()));
        FlagChecks.addItem(list, actorFor(HttpHelper.getCurrentIndex()));
        LayoutUtil.show(BoundsUtil.getTargetId(), list, 2, BoundsUtil.getLayer(), false, null);
    }

    @Override
    public final boolean isActive()
    {
        // Always true.
        return true;
    }
}
