package unnamed;

// LinkedList2: opaque type, only declared, cast or passed to helpers.
public class LinkedList2 {
}
