/*
 * Pairs two ObjectList references as a start and an end; the passed lists are stored, not copied.
 */
package unnamed;

public final class Segment {
	public Segment(ObjectList first, ObjectList second) {
		super();
		new ObjectList();
		start = new ObjectList();
		end = new ObjectList();
		start = first;
		end = second;
	}

	public ObjectList start;
	public ObjectList end;
}
