package unnamed;

import unnamed.LayoutUtil;
import com.oblano.ScreenHelper;
import unnamed.StringUtil;

public final class GameScreen5 extends Panel {
    public static Tile menuFont;
    public static int[][] actionTable;
    private int columnWidth;
    private int rowHeight;
    private String title = LayoutUtil.defaultText();
    private boolean active;
    private boolean dragging;
    /**
     * This counter is static, so it is shared by every instance. Both layouts reset it to 0.
     */
    private static int tick;

    @Override
    public final void onPointerDown(int action, int param) {
        // Layout and bounds are synced on every call, even for codes that match no case.
        LayoutUtil.updateLayout();
        BoundsUtil.sync();
        switch (action) {
            case -1: {
                close();
                break;
            }

            case 2: {
                if (BoundsUtil.getEntries() == null) {
                    break;
                }
                // Both bounds are checked before the cast below. An index outside the list leaves
                // the switch and nothing is shown.
                if (selectedIndex(this) < 0 || selectedIndex(this) >= LayoutUtil.sizeOf(StringUtil.entriesOf(BoundsUtil.getEntries()))) {
                    break;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                StringBuffer sb = new StringBuffer(BoundsUtil.textOf(ScreenHelper.entryPrefix()));
                sb = UserInput.appendTo(sb, StringUtil.nameOf(entry));
                short[] stack = menuStack();
                int mix = previous(GameUtil3.selectedRef());
                // The suffix text is built from the shared menu stack. Each argument is a constant
                // XORed with a previous() key, so every key must be read in this order.
                ScreenHelper.showConfirm(Texts.toText(UserInput.appendTo(sb, decodeText(stack, 0x1abb60 ^ previous(StringUtil.tableKey()), 0x1aa7d9 ^ previous(GameUtil3.textKey()), 0x1aa972 ^ mix))),
                        new UiWidget(UserInput.confirmLabel(), 0, this));
                return;
            }
            case 3: {
                if (BoundsUtil.getEntries() == null) {
                    break;
                }
                if (selectedIndex(this) < 0 || selectedIndex(this) >= LayoutUtil.sizeOf(StringUtil.entriesOf(BoundsUtil.getEntries()))) {
                    break;
                }
                ScreenHelper.showConfirm(Texts.promptText(), new UiWidget(UserInput.confirmLabel(), 1, this));
                return;
            }
            case 12: {
                // Empty input leaves the switch without submitting anything.
                if (ScreenHelper.lengthOf(inputField(this)) > 0) {
                    Texts.submit(inputField(this));
                    return;
                }
                break;
            }
            case 6: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                // Unlike actions 2 and 3, only a null list is checked here. The selected index is
                // taken to be in range already.
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                LayoutUtil.sendAction(Client5.writer(), (byte) 3, StringUtil.nameOf(entry));
                return;
            }
            case 7: {
                // This panel is closed before the request is sent. Action 8 does the same.
                close();
                LayoutUtil.sendAction(Client5.writer(), (byte) 4, LayoutUtil.defaultText());
                return;
            }
            case 8: {
                close();
                LayoutUtil.sendAction(Client5.writer(), (byte) 5, LayoutUtil.defaultText());
                return;
            }
            case 10: {
                if (getSelected(this) == null) {
                    return;
                }
                StringBuffer sb = new StringBuffer(BoundsUtil.textOf(StringUtil.selectionPrefix()));
                sb = UserInput.appendTo(sb, ScreenHelper.nameOf(getSelected(this)));
                // The accept button carries code 11, so confirming this dialog runs the case 11
                // branch on the same entry.
                ScreenHelper.showConfirm(Texts.toText(sb), new UiWidget(ScreenHelper.acceptLabel(), 11, this));
                return;
            }
            case 11: {
                if (getSelected(this) == null) {
                    return;
                }
                PacketWriter writer = Client5.writer();
                short id = (short) BoundsUtil.idOf(getSelected(this));
                int flag;
                // The flag is the opposite of the current enabled state: 0 when enabled, 1 when
                // not.
                if (LayoutUtil.isEnabled(getSelected(this))) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                ScreenHelper.sendSelection(writer, id, (byte) flag, (byte) 2);
                BoundsUtil.setActive(currentPanel(), true);
                // Without state flag 9, two panels are closed: this one and the panel beneath it.
                if (!Client5.hasFlag(Client5.state(), 9, 0)) {
                    close();
                    close();
                }
                return;
            }
            case 9: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                StringUtil.sendCommand(Client5.writer(), (byte) 0, StringUtil.nameOf(entry));
                return;
            }
            case 14: {
                if (BoundsUtil.getEntries() == null) {
                    return;
                }
                KeyIndex entry = (KeyIndex) StringUtil.elementAt(StringUtil.entriesOf(BoundsUtil.getEntries()), selectedIndex(this));
                ScreenHelper.openDialog(StringUtil.dialogHost(), StringUtil.nameOf(entry), LayoutUtil.defaultText(), LayoutUtil.defaultText(), (byte) 0, true);
                UserInput.flush();
                return;
            }
            case 15: {
                ScreenHelper.openDialog(StringUtil.dialogHost(), UserInput.currentName(), LayoutUtil.defaultText(), LayoutUtil.defaultText(), (byte) 0, true);
                UserInput.flush();
                return;
            }
            case 16: {
                short[] stack = menuStack();
                int mix = previous(UserInput.dialogKey());
                MenuDialog dialog = new MenuDialog(decodeTitle(stack, 0xdd9f ^ previous(LayoutUtil.menuKey()), 0x1ac92d ^ previous(StringUtil.titleKey()), 0x1ac05c ^ mix));
                ActionMenu menu = new ActionMenu(ScreenHelper.menuIcon(), (byte) 0, Texts.menuStyle(), -1, Client5.defaultFlags());
                menu.selectedTarget = LayoutUtil.defaultTarget();
                UserInput.addChild(dialog, menu);
                SelectScreen5 screen = new SelectScreen5();
                GameState.selection = screen;
                screen.selected = 0;
                GameUtil3.show(Client5.display(), dialog);
                LayoutUtil.attach(Client5.display(), BoundsUtil.focusTarget());
            }
        }
    }

    public final void initFirstLayout() {
        resetEntries(this);
        tick = 0;
        this.dragging = false;
        this.active = false;
        this.textureId = 13;
        this.rowHeight = BoundsUtil.rowHeight();
        this.width = StringUtil.panelWidth();
        // The width is capped at 180. For example, a panel width of 200 becomes 180.
        if (widthOf(this) > 180) {
            this.width = 180;
        }
        // Height is twice getHeightFor, plus the title and one row, minus 5.
        this.height = (getHeightFor(this) << 1) + BoundsUtil.titleHeight() - 5 + BoundsUtil.rowHeight();
        // Without touch input the button row is not drawn inside the panel, so its height is
        // removed. The buttons go to sliderBtn and selectedWidgets instead.
        if (!Client5.touched()) {
            this.height = heightOf(this) - UserInput.buttonHeight();
        }
        short[] stack = menuStack();
        int mix = previous(UserInput.buttonKey());
        UiWidget data = new UiWidget(decodeLabel(stack, 0x1ac4a6 ^ previous(BoundsUtil.labelKey()), 0x1ac568 ^ previous(StringUtil.labelKey()), 0x1acdc6 ^ mix), 11);
        // Centred on screen. For example, with centerX 240 and width 180, x is 150.
        this.x = BoundsUtil.centerX() - widthOf(this) / 2;
        this.y = ScreenHelper.centerY() - heightOf(this) / 2;
        UiWidget card = previousButton(this);
        if (Client5.touched()) {
            // The close icon sits 12 px in from the right edge and 10 px down from the top.
            LayoutUtil.placeWidget(card, getOffX(this) + widthOf(this) - 12, getOffY(this) + 10, Texts.closeIcon(), LayoutUtil.defaultText());
            UserInput.addChild(entityList(this), card);
            LayoutUtil.placeWidget(data, getOffX(this) + widthOf(this) / 2, getOffY(this) + heightOf(this) - UserInput.buttonHeight() + 7 - bottomMargin(this), null, BoundsUtil.anchorOf(data));
            UserInput.addChild(entityList(this), data);
        } else {
            this.sliderBtn = card;
            this.selectedWidgets = data;
        }
    }

    public final void initSecondLayout() {
        resetEntries(this);
        tick = 0;
        this.dragging = false;
        this.active = false;
        this.textureId = 8;
        this.rowHeight = BoundsUtil.rowHeight();
        // Each column wants 60 px, capped at 220. With 4 columns, 240 becomes 220 and columnWidth
        // is 55 (integer division). A column count of 0 would divide by zero below.
        this.width = BoundsUtil.columnCount() * 60;
        if (widthOf(this) > 220) {
            this.width = 220;
        }
        this.columnWidth = widthOf(this) / BoundsUtil.columnCount();
        this.height = (getHeightFor(this) << 1) + BoundsUtil.rowHeight();
        this.x = BoundsUtil.centerX() - widthOf(this) / 2;
        // The panel is raised one row above true vertical centre.
        this.y = ScreenHelper.centerY() - BoundsUtil.rowHeight() - heightOf(this) / 2;
        if (Client5.touched()) {
            LayoutUtil.placeWidget(previousButton(this), getOffX(this) + widthOf(this) - 12, getOffY(this) + 10, Texts.closeIcon(), LayoutUtil.defaultText());
            UserInput.addChild(entityList(this), previousButton(this));
        } else {
            this.selectedWidgets = new UiWidget(UserInput.closeLabel(), 10);
            this.sliderBtn = previousButton(this);
        }
    }
}
