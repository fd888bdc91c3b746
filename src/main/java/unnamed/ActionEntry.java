package unnamed;

// ActionEntry: one entry of an action path; the forwarders read its kind.
public class ActionEntry {
    public int kind;
    // the second key of BoundsUtil.actorFor
    public byte type;
}
