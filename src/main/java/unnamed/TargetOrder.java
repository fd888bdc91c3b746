package unnamed;

// TargetOrder: an order list element; only its speed is read by name.
public class TargetOrder {
    public int speed;
    // id of the ordered target, the first key of findActor
    public int id;
    // kind of the ordered target, the second key of findActor
    public byte kind;
}
