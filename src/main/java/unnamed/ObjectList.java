/*
 * Wraps a Vector as an indexed list; every operation reaches the backing store through itemsOf and
 * hands the work to helper classes, and the index-taking calls other than setAt check the index
 * against the current size first.
 */
package unnamed;

import unnamed.HttpHelper;

import java.util.Vector;

public class ObjectList {
	private Vector items = new Vector();


	public ObjectList(){
		
	}

	/**
	 * Returns the backing Vector only while Resources.getDrawState() is positive; otherwise
	 * callers get null, which size maps to zero.
	 */
	public static Vector itemsOf(Object objList) {
		if (Resources.getDrawState() > 0)
			return ((ObjectList) objList).items;
		else return null;
	}
	
	public ObjectList(String title) {
		
	}

	public final void addElement(Object object){
		Resources.addToList(ObjectList.itemsOf(this), object);
	}
	
	public final Object get(int index) {
		// Valid indices run from 0 to size minus one; anything else yields null instead of
		// throwing.
		if (index > -1 && index < Resources.sizeOf(ObjectList.itemsOf(this)))
			return FlagChecks.getItem(ObjectList.itemsOf(this), index);
		return null;
	}
	
	public final int indexOf(Object object) {
		return FlagChecks.indexOfItem(ObjectList.itemsOf(this), object);		
	}
	
	public final void insertAt(Object object, int index) {
		// The bound excludes size itself, so this cannot insert at the end; an out-of-range index
		// is silently ignored.
		if (index > -1 && index < Resources.sizeOf(ObjectList.itemsOf(this))) {
			FlagChecks.insertItem(ObjectList.itemsOf(this), object, index);
		}
	}
	
	public final void append(Object object) {
		FlagChecks.addItem(ObjectList.itemsOf(this), object);
	}

	public final void removeAt(int index) {
		if (index > -1 && index < Resources.sizeOf(ObjectList.itemsOf(this)))
			Keys.removeAt(ObjectList.itemsOf(this), index);
	}

	public final void setAt(Object object, int index) {
		Keys.setAt(ObjectList.itemsOf(this), object, index);
	}

	public final boolean contains(Object object) {
		if (HttpHelper.containsItem(ObjectList.itemsOf(this), object))
			return true;
		else
			return false;
	}
	
	public final int size() {
		if(this.itemsOf(this) == null)
			return 0;
		return Resources.sizeOf(ObjectList.itemsOf(this));
	}
	
	public final void clear() {
		Keys.clearItems(ObjectList.itemsOf(this));
	}
}
