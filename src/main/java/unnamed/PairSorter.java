// PairSorter: static forwarder of the pair sort.
package unnamed;

public final class PairSorter {
    public static Pair[] sort(Object pairs) {
        return GameUtils.sortArray((Pair[]) pairs);
    }
}
