package unnamed;

// ProgressRecord: progress entry; count is its counter.
public class ProgressRecord {
    public int count;
    public int step;
    // the tutorial progress (step 0 until packet 21 says more), set by the incoming packet handlers
    public static ProgressRecord current = new ProgressRecord();
}
