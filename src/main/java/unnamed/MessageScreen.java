package unnamed;

// MessageScreen: screen singleton; itemIndex counts its items.
public class MessageScreen {
    public int itemIndex;
    public ObjectList layout;
    public int step;
}
