package unnamed;

// ActionMenu: a tab of a BoardScreen4 tab board (which draws its tabs as Entity panels): its items,
// kind, title and selection; handler receives its command.
public class ActionMenu extends Entity {
    public Object items;
    public byte kind;
    public byte flags;
    public BaseHandler handler;

    public ActionMenu(Object items, byte kind, Object label, int selected, byte flags) {
        this.items = items;
        this.kind = kind;
        this.title = (String) label;
        this.selected = selected;
        this.flags = flags;
    }
}
