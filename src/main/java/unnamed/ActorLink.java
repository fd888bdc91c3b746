package unnamed;

// ActorLink: record whose fields the static forwarders read.
public class ActorLink {
    public int targetId;
}
