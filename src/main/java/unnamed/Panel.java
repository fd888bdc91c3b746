/*
 * Handler holding a rank, edge coordinates and labels; keys pass upward.
 */
package unnamed;

public class Panel extends BaseHandler {
	public int rank = 0;

	int left;
	int top;
	int right;
	int bottom;
	
	String[] labels;
	

	@Override
	public void onKey(int index) {
		super.onKey(index);
	}
	
}
