package unnamed;

// Pair: two-int record (index or id, value) used for item and level lists.
public class Pair {
    public int index;
    public int value;

    public Pair(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
