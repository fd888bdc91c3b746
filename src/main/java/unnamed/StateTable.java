package unnamed;

// StateTable: an entity's animation state (InventoryPanel creates one); mode picks the animation.
public class StateTable {
    public int mode;
}
