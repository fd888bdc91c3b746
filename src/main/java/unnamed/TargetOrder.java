package unnamed;

// TargetOrder: an order list element; only its speed is read by name.
public class TargetOrder {
    public int speed;
}
