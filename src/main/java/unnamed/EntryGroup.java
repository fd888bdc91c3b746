package unnamed;

// EntryGroup: record whose fields the static forwarders read.
public class EntryGroup {
    public int count;
}
