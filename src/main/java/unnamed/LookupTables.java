package unnamed;

// LookupTables: static tables indexed by tracked-target type (base of TrackedTarget).
public class LookupTables {
    public static int[] baseCosts;
    public static int[] codeMap;
    public static int[] sizeLimits;
    public static int[][] colorTable;
}
