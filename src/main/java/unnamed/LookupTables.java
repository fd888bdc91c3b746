package unnamed;

// LookupTables: static tables indexed by tracked-target type (base of TrackedTarget).
public class LookupTables {
    public static int[] baseCosts;
    public static int[] codeMap;
    public static int[] sizeLimits;
    // type per cost row and power, and the event code per type; filled like the tables above
    public static int[][] typeRows;
    public static int[] eventCodes;
    public static int[][] colorTable;
}
