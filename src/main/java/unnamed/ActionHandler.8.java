/*
 * Resets a screen's display bindings to defaults: each binding is fetched through a helper given
 * this handler, and its value is overwritten with the result of a matching default getter.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ActionHandler extends MenuScreen2 {

    /**
     * Static, so one actor is shared by every handler instance.
     */
    public static Actor3 actor;
    /**
     * bindComponents never assigns this field, so it keeps whatever value it already had.
     */
    public UiWidget widget;

    // Gives every binding of this handler its starting value.
    public final void bindComponents() {
        // Each line replaces the current value outright, so calling this again discards any change
        // made since the previous call.
        BoundsUtil.titleBinding(this).value = StringUtil.titleDefault();
        // Subtitle, offset and scale each receive the result of their own separate sharedDefault
        // call.
        LayoutUtil.subtitleBinding(this).value = BoundsUtil.sharedDefault();
        BoundsUtil.iconBinding(this).value = BoundsUtil.iconDefault();
        BoundsUtil.colorBinding(this).value = FlagChecks.colorDefault();
        // Unqualified binding getters resolve to members inherited from MenuScreen2, since no
        // static import is present.
        sizeBinding(this).value = LayoutUtil.sizeDefault();
        LayoutUtil.widthBinding(this).value = FlagChecks.widthDefault();
        heightBinding(this).value = HttpHelper.heightDefault();
        LayoutUtil.marginBinding(this).value = HttpHelper.marginDefault();
        Keys.paddingBinding(this).value = FlagChecks.paddingDefault();
        BoundsUtil.fontBinding(this).value = StringUtil.fontDefault();
        alignBinding(this).value = Keys.alignDefault();
        HttpHelper.borderBinding(this).value = FlagChecks.borderDefault();
        FlagChecks.shadowBinding(this).value = LayoutUtil.shadowDefault();
        StringUtil.opacityBinding(this).value = StringUtil.opacityDefault();
        FlagChecks.visibilityBinding(this).value = LayoutUtil.visibilityDefault();
        LayoutUtil.enabledBinding(this).value = LayoutUtil.enabledDefault();
        focusBinding(this).value = LayoutUtil.focusDefault();
        LayoutUtil.tooltipBinding(this).value = StringDecoder.tooltipDefault();
        hintBinding(this).value = StringDecoder.hintDefault();
        labelBinding(this).value = StringUtil.labelDefault();
        LayoutUtil.soundBinding(this).value = Keys.soundDefault();
        animationBinding(this).value = BoundsUtil.animationDefault();
        offsetBinding(this).value = BoundsUtil.sharedDefault();
        Keys.scaleBinding(this).value = BoundsUtil.sharedDefault();
        StringDecoder.rotationBinding(this).value = HttpHelper.rotationDefault();
    }
}
