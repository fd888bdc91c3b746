package unnamed;

// ActionMenu: a menu entry added as a child of a menu or dialog; handler receives its command.
public class ActionMenu {
    public Object items;
    public byte kind;
    public Object label;
    public int selected;
    public byte flags;
    public BaseHandler handler;

    public ActionMenu(Object items, byte kind, Object label, int selected, byte flags) {
        this.items = items;
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.flags = flags;
    }
}
