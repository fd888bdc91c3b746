package unnamed;

// SpawnData: a spawn-table entry (id, spawn type, two attributes, name).
public class SpawnData {
    public int id;
    public int type;
    public int attrX;
    public int attrY;
    public String name;
}
