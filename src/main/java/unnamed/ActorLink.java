package unnamed;

// ActorLink: opaque type, only declared, cast or passed to helpers.
public class ActorLink {
}
