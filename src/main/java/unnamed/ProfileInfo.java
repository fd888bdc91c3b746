package unnamed;

// ProfileInfo: the player's account profile, filled by the incoming packet handlers.
public class ProfileInfo {
    public static ProfileInfo current;
    public int decimalStat;
    public long elapsedMillis;
    public byte[] items;
    public int[] attributeValues;
    public int level;
    public int flags;
    public int rank = -1;
    public int score;
    public Object item;
    public int playHours;

    public void reset() {
        level = 0;
        flags = 0;
        rank = -1;
        item = null;
        playHours = 0;
    }
}
