package unnamed;

// LevelMap: level map singleton; counter is the level stage counter.
public class LevelMap {
    public static int counter;
}
