package unnamed;

// ActionMenu: a tab of a BoardScreen4 tab board (which draws its tabs as Entity panels): the rows of
// its items (the items carried, TextRecords from packet -49), its kind (the tab's direction), title and
// selection. A pick offers the item's actions, as MapScene offers a skill's: Use (a potion, or putting
// on equipment that fits), Set Hotkey (a potion, on one of the five hot keys of the active row) and
// Drop, each after its confirm where the texts give one. Two callers set handler; nothing in the tree
// reads it or flags.
public class ActionMenu extends Entity {
    public Object items;
    public byte flags;
    public BaseHandler handler;
    private int rowHeight;
    private UiWidget chooseButton;
    private UiWidget useButton;
    private UiWidget hotkeyButton;
    private UiWidget dropButton;

    public ActionMenu(Object items, byte kind, Object label, int selected, byte flags) {
        this.items = items;
        // the tab's kind is its direction (FlagChecks.getTileType), its icon row in the column of tabs
        this.direction = kind;
        this.title = (String) label;
        this.selected = selected;
        this.flags = flags;
        // the board's area, as MapScene lays out its own
        this.originX = KeyProvider.getMetric(this) + LayoutUtil.getSize() + HttpHelper.getGap() * 3 + ShortStringDecoder.getRange() % 8 / 2;
        this.originY = StringUtil.screenHeight() / 5 + 0 + LayoutUtil.getSize();
        this.rowHeight = LayoutUtil.iconSize();
        this.listener = new UiWidget(StringProvider.closeLabel(), -1, this);
        this.chooseButton = new UiWidget(StringUtil.selectLabel(), 0, this);
        this.useButton = new UiWidget(StringProvider.useLabel(), 1, this);
        this.hotkeyButton = new UiWidget(KeyProvider.getTag(), 3, this);
        this.dropButton = new UiWidget(StringProvider.dropLabel(), 5, this);
    }

    public static int getSelection(Object menu) {
        return StringProvider.guard() < 0 ? ((Entity) menu).selected : 0;
    }

    public static int getRowHeight(Object menu) {
        return StringProvider.guard() < 0 ? ((ActionMenu) menu).rowHeight : 0;
    }

    public static int getRowCount(Object menu) {
        return StringProvider.guard() < 0 ? LayoutUtil.size(((ActionMenu) menu).items) : 0;
    }

    /** The item of a row: the rows are Configs (the items carried); another row (a party member) has none. */
    public static Config getItemOf(Object menu, int row) {
        Object item = StringUtil.itemAt(((ActionMenu) menu).items, row);
        return item instanceof Config ? (Config) item : null;
    }

    /** The rows that fit in the board, and the first one shown, which keeps the selection in view. */
    public static int getShownCount(Object menu) {
        return ShortArrayDecoder.getHeight() / getRowHeight(menu);
    }

    public static int getFirstShown(Object menu) {
        int first = getSelection(menu) - getShownCount(menu) + 1;
        return first > 0 ? first : 0;
    }

    /** The equipment slot that takes an item's kind (-1 the class's weapon, as BoardScreen reads it), or -1. */
    public static int slotFor(Config item) {
        for (int slot = 0; slot < LayoutUtil.slotTypes().length; slot++) {
            int kind = LayoutUtil.slotTypes()[slot];
            if (kind == -1) {
                int cls = LayoutUtil.classOf(HttpHelper.player());
                kind = cls == 2 ? 11 : cls == 3 ? 10 : cls + 8;
            }
            if (kind == StringProvider.kindOf(item)) {
                return slot;
            }
        }
        return -1;
    }

    /** A potion (category 1) is used; equipment (category 3) is put on when a slot takes it and the class may wear it. */
    public static boolean canUse(Config item) {
        if (StringProvider.categoryOf(item) == 3) {
            return slotFor(item) != -1 && (StringProvider.requirementOf(item) == LayoutUtil.classOf(HttpHelper.player())
                    || StringProvider.requirementOf(item) > 3);
        }
        return StringProvider.categoryOf(item) == 1;
    }

    @Override
    public final void onClear() {
        // Keys start on the first row with the soft keys bound; touch starts with no row (-1).
        if (!StringProvider.isWeb()) {
            this.leftCard = getListenerOf(this);
            this.rightCard = this.chooseButton;
            this.selected = 0;
        } else {
            this.selected = -1;
        }
        Entity.tipTimer = 0;
        this.owner = null;
    }

    public static UiWidget getListenerOf(Object menu) {
        return StringProvider.guard() < 0 ? ((Entity) menu).listener : null;
    }

    @Override
    public final void refresh() {
        Entity.defaultMode = 0;
        this.selected = StringProvider.isWeb() ? -1 : 0;
        super.refresh();
    }

    @Override
    public final void paint(ScaledGraphics g) {
        int width = ShortStringDecoder.getRange();
        int first = getFirstShown(this);
        for (int row = first; row < getRowCount(this) && row < first + getShownCount(this); row++) {
            int y = getOriginYOf(this) + (row - first) * getRowHeight(this);
            // The highlight is the equipment board's cursor: an outer frame in colour 3, an inner one in colour 2.
            if (row == getSelection(this) && StringProvider.inputMode() == 1) {
                HttpHelper.setColor(g, StringUtil.colors()[3]);
                HttpHelper.drawRect(g, getOriginXOf(this), y, width, getRowHeight(this));
                HttpHelper.setColor(g, StringUtil.colors()[2]);
                HttpHelper.drawRect(g, getOriginXOf(this) + 1, y + 1, width - 2, getRowHeight(this) - 2);
            }
            Config item = getItemOf(this, row);
            if (item != null) {
                LayoutUtil.drawIcon(item, g, getOriginXOf(this) + getRowHeight(this) / 2, y + getRowHeight(this) / 2, LayoutUtil.iconSize(), 0, 0);
                BoundsUtil.drawText(StringUtil.mainFont(), g, StringUtil.nameOf(item), getOriginXOf(this) + getRowHeight(this) + 2,
                        y + getRowHeight(this) / 2 - 6, 0, false);
                BoundsUtil.drawText(StringUtil.mainFont(), g, BoundsUtil.textOf(BoundsUtil.append(new StringBuffer(), item.count)),
                        getOriginXOf(this) + width - 4, y + getRowHeight(this) / 2 - 6, 1, false);
            }
        }
        // The selected item's details, as the equipment board shows its slot's after tooltipDelay ticks.
        if (StringProvider.inputMode() == 1 && StringDecoder.tipTimer() > LayoutUtil.tooltipDelay()
                && !HttpHelper.isVisible(BoundsUtil.popup()) && BoundsUtil.dialog() == null) {
            StringProvider.drawTooltip(this, g, false);
        }
    }

    public static int getOriginXOf(Object menu) {
        return StringProvider.guard() < 0 ? ((Entity) menu).originX : 0;
    }

    public static int getOriginYOf(Object menu) {
        return StringProvider.guard() < 0 ? ((Entity) menu).originY : 0;
    }

    /** Fills the popup fields from the selected item, as BoardScreen.updateTooltip does for a slot. */
    private void updateTooltip() {
        Config item = getItemOf(this, getSelection(this));
        if (item == null) {
            Entity.tipTimer = 0;
            return;
        }
        labels = Resources.linesOf(item);
        altLabels = StringProvider.statsOf(item);
        extraLabels = FlagChecks.extrasOf(item);
        rowCounts = Resources.valuesOf(item);
        colCounts = FlagChecks.countsOf(item);
        label = StringUtil.nameOf(item);
        count = LayoutUtil.widthOf(item);
        owner = null;
        // Beside the row's icon, just below the row; above it when that would run off the board.
        int lines = Resources.tipLinesOf(this) == null ? 1 : Resources.tipLinesOf(this).length;
        int rowY = getOriginYOf(this) + (getSelection(this) - getFirstShown(this)) * getRowHeight(this);
        scrollY = getOriginXOf(this) + getRowHeight(this);
        scrollX = rowY + getRowHeight(this);
        if (scrollX + (lines + 1) * HttpHelper.rowSpacing() + 8 > getOriginYOf(this) + ShortArrayDecoder.getHeight()) {
            scrollX = rowY - (lines + 1) * HttpHelper.rowSpacing() - 8;
        }
    }

    @Override
    public final void onHide() {
        // The details come once the selection has stood still for tooltipDelay ticks.
        if (StringProvider.inputMode() == 1 && getSelection(this) != -1) {
            if (StringDecoder.tipTimer() < LayoutUtil.tooltipDelay() + 2) {
                Entity.tipTimer = StringDecoder.tipTimer() + 1;
                if (StringDecoder.tipTimer() == LayoutUtil.tooltipDelay()) {
                    updateTooltip();
                }
            }
        } else {
            Entity.tipTimer = 0;
        }
        super.onHide();
    }

    @Override
    public final void handleSoftKeys() {
        if (StringProvider.inputMode() == 1) {
            int previous = getSelection(this);
            if (LayoutUtil.keysPressed()[2]) {
                this.selected = getSelection(this) - 1;
                FlagChecks.release(2);
            } else if (LayoutUtil.keysPressed()[8]) {
                this.selected = getSelection(this) + 1;
                FlagChecks.release(8);
            }
            // Left gives the keys back to the column of tabs.
            if (LayoutUtil.keysPressed()[4]) {
                Entity.defaultMode = 0;
                FlagChecks.release(4);
            }
            this.selected = StringProvider.clamp(getSelection(this), getRowCount(this) - 1, false);
            if (previous != getSelection(this)) {
                BoardScreen4.cooldown = 10;
                Entity.tipTimer = 0;
                this.owner = null;
            }
        }
        super.handleSoftKeys();
    }

    @Override
    public final void updateCards() {
        // A tap on a row selects it; a tap on the selected row opens its actions.
        if (LayoutUtil.containsPointer(getOriginXOf(this), getOriginYOf(this), ShortStringDecoder.getRange(),
                getShownCount(this) * getRowHeight(this))) {
            int row = getFirstShown(this) + (BoundsUtil.pointerY() - getOriginYOf(this)) / getRowHeight(this);
            if (row >= 0 && row < getRowCount(this)) {
                if (row == getSelection(this)) {
                    Resources.press(this.chooseButton);
                } else {
                    this.selected = row;
                    Entity.tipTimer = 0;
                    this.owner = null;
                }
            }
            GameScreen4.dialogOpen = false;
        }
        super.updateCards();
    }

    @Override
    public final void onPointerDown(int command, int option) {
        Config item = getSelection(this) == -1 ? null : getItemOf(this, getSelection(this));
        // Close (-1) runs whatever the selection is; every other command needs a selected item.
        if (item != null || command == -1) {
            switch (command) {
                case -1:
                    BoundsUtil.close(this);
                    break;
                case 0: {
                    // The item's actions, in a choice form as the skill board offers a skill's.
                    ObjectList actions = new ObjectList();
                    KeyProvider.addItem(actions, this.useButton);
                    KeyProvider.addItem(actions, this.hotkeyButton);
                    KeyProvider.addItem(actions, this.dropButton);
                    LayoutUtil.showChoiceForm(BoundsUtil.getCurrent(), actions, 2, StringUtil.nameOf(item), false, (String) null);
                    break;
                }
                case 1:
                    // An item that cannot be used gets the refusal and nothing goes out.
                    if (!canUse(item)) {
                        BoundsUtil.showMessage(StringProvider.cannotUseText());
                        return;
                    }
                    HttpHelper.confirm(StringProvider.useConfirmText(), new UiWidget(Resources.confirmLabel(), 2, this));
                    break;
                case 2:
                    StringUtil.refreshState();
                    // Equipment goes on as the equipment board puts it on (op 21: bag slot, equipment
                    // slot); a potion is used from its bag slot.
                    if (StringProvider.categoryOf(item) == 3) {
                        LayoutUtil.sendEquip(StringProvider.connection(), (byte) item.slot, (byte) slotFor(item));
                    } else {
                        StringProvider.sendItem(StringProvider.connection(), (byte) 0, item.slot, 1);
                    }
                    break;
                case 3: {
                    // Only what a hot key can use (a potion) goes on one.
                    if (StringProvider.categoryOf(item) != 1) {
                        BoundsUtil.showMessage(StringProvider.hotkeyRefusedText());
                        return;
                    }
                    // The five keys of the active row, each sending command 4 with its column, as MapScene's case 3.
                    ObjectList keys = new ObjectList();
                    for (int column = 0; column < 5; column++) {
                        KeyProvider.addItem(keys, new UiWidget(BoundsUtil.getText(BoundsUtil.makeText(new StringBuffer(IndexProvider.getTextOf(BoundsUtil.getOptionPrefix())),
                                HttpHelper.getLevelValues()[column])), 4, column, this));
                    }
                    LayoutUtil.showChoiceForm(BoundsUtil.getCurrent(), keys, 2, KeyProvider.getTag(), false, (String) null);
                    break;
                }
                case 4:
                    // The hot key holds the item's bag slot; a kind other than 0 marks an item (Settings3 uses it with op 6).
                    KeyProvider.setPosition(IndexProvider.getGrid()[IndexProvider.getSlot()][option], item.slot, 0, (byte) 1);
                    HttpHelper.flushAll();
                    break;
                case 5:
                    HttpHelper.confirm(StringProvider.dropConfirmText(), new UiWidget(Resources.confirmLabel(), 6, this));
                    break;
                case 6:
                    StringUtil.refreshState();
                    StringProvider.sendItem(StringProvider.connection(), (byte) 1, item.slot, item.count);
                    break;
                default:
                    break;
            }
            super.onPointerDown(command, option);
        }
    }
}
