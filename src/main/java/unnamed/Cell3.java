package unnamed;

// Cell3: a map marker cell: actor id, position and marker kind.
public class Cell3 {
    public int id;
    public int x;
    public int y;
    public int kind;

    public Cell3(int id, int x, int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
