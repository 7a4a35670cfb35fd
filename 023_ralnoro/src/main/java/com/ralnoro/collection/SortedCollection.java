package com.ralnoro.collection;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.GenericComparator;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.StaticOrderedCollectionInterfaceToStringTransform;
import com.ralnoro.util.transforms.StringToCollectionInterfaceTransform;
import com.ralnoro.util.transforms.TransformException;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Keeps items in the order given by the comparator, held in an AVL tree; get(int) walks a cached
 * cursor so nearby indexes are cheap.
 */
public class SortedCollection extends BaseCollection implements SortedCollectionInterface {
	static final long serialVersionUID = 8762854648297041043L;
	private Comparator comparator;
	private boolean allowDuplicates;
	protected AVLTree avlTree;
	public static final String RB_KEY = "SortedCollection.";

	/* To speed up our simple "get()" method, which is powered by a Cursor... */
	private transient AVLNode.Cursor cursor;
	private transient int currentIndex;
	private transient Object currentItem;

	public SortedCollection() {
		this(null, true);
	}

	public SortedCollection(final Object[] array, final Comparator comparator, final boolean allowDuplicates) {
		this(comparator, allowDuplicates);
		synchronized (array) {
			for (int i = 0; i < array.length; i++)
				add(array[i]);
		}
	}

	public SortedCollection(final Enumeration e, final Comparator comparator, final boolean allowDuplicates) {
		this(comparator, allowDuplicates);
		synchronized (e) {
			while (e.hasMoreElements())
				add(e.nextElement());
		}
	}

	public SortedCollection(final StaticCollectionInterface items, final Comparator comparator, final boolean allowDuplicates) {
		this(items.getItems(), comparator, allowDuplicates);
	}

	public SortedCollection(final String data, final Comparator comparator, final boolean allowDuplicates) {
		this(comparator, allowDuplicates);
		try {
			new StringToCollectionInterfaceTransform().transform(this, data);
		} catch (TransformException te) {
			throw new IllegalArgumentException(te.getMessage());
		}
	}

	protected Comparator newComparator() {
		return new GenericComparator();
	}

	public SortedCollection(Comparator comparator) {
		this(comparator, true);
	}

	public SortedCollection(Comparator comparator, boolean allowDuplicates) {
		if (comparator == null)
			comparator = newComparator();
		// The tree is created before the setters run because both setters call sort(), which reads
		// count() from the tree.
		this.avlTree = new AVLTree(comparator, allowDuplicates);
		setComparator(comparator);
		setDuplicatesAllowed(allowDuplicates);
	}

	///////////////////// BEAN INFO

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{
				{ "Name", "comparator" },
				{ "Short description", RB.getStringResource(RB_KEY + "comparator.pd.txt") },
				{ "Bound", "false" },
				{ "Linkable", "false" },
				{ "Compare value", "false" },
				{ "Constrained", "false" },
				{ "Expert", "true" },
				{ "Hidden", "true" }
			},
			{
				{ "Name", "duplicatesAllowed" },
				{ "Short description", RB.getStringResource(RB_KEY + "duplicatedAllowed.pd.txt") },
				{ "Bound", "false" },
				{ "Linkable", "false" },
				{ "Compare value", "false" },
				{ "Constrained", "false" },
				{ "Expert", "true" },
				{ "Hidden", "true" }
			}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	public void setDuplicatesAllowed(boolean duplicatesAllowed) {
		if (duplicatesAllowed != allowDuplicates) {
			allowDuplicates = duplicatesAllowed;
			// Either change rebuilds the tree with the new flag; turning duplicates off makes equal
			// items collapse to one.
			sort();			 /* that is, remove duplicates when turned off */
		}
	}

	public boolean isDuplicatesAllowed() {
		return allowDuplicates;
	}

	public void setComparator(Comparator newComparator) {
		if (newComparator == null)
			newComparator = newComparator();
		// Re-sorts only when the comparator really changes; a null argument falls back to
		// newComparator().
		if (Util.unequal(comparator, newComparator)) {
			comparator = newComparator;
			sort();
		}
	}

	public Comparator getComparator() {
		return comparator;
	}

	/** Put the collection in order again, based on the
	 * compare() method of the object currently set for
	 * the Comparator property.
	 */
	public synchronized void sort() {
		// An empty collection has nothing to reorder, so only a fresh tree with the current
		// comparator and duplicate flag is needed.
		final int count = count();
		if (count == 0) {
			avlTree = new AVLTree(getComparator(), isDuplicatesAllowed());
			invalidate();
			return;
		}

		try {
			disableEvents();   /* Don't fire an event for every item added while rebuilding the tree */

			final AVLTree oldTree = avlTree;
			// The old tree is kept aside and its items are re-added one by one, so the new
			// comparator and duplicate rule apply to every item.
			avlTree = new AVLTree(getComparator(), isDuplicatesAllowed());
			final Enumeration e = oldTree.getItems();
			while (e.hasMoreElements())
				add(e.nextElement());

		} finally {
			enableEvents();   /* Makes sure we always enableEvents() again */
		}
	}

	/** Remove the object at 'index' */
	public synchronized void removeAt(int index) {
		// Removes by value, so with duplicates allowed the item removed may be an equal one rather
		// than the one at this exact index.
		Object object = get(index);

		/* (Automatically invalidates and fires removed event...) */
		remove(object);
	}

	public synchronized void add(Object item) {
		avlTree.add(item);

		// Any add can shift indexes, so the cached get() cursor must be dropped before anyone
		// reads by index again.
		invalidate();
		fireContentsChanged(new CollectionChangedInfo(this, item, HowChanged.ADDED));
	}

	public synchronized void addItems(Enumeration items) {
		invalidate();
		while (items.hasMoreElements())
			add(items.nextElement());
	}

	public synchronized boolean remove(Object element) {
		invalidate();
		boolean removed = avlTree.remove(element);
		if (removed)
			fireContentsChanged(new CollectionChangedInfo(this, element, HowChanged.REMOVED));
		return removed;
	}

	public synchronized void removeAll() {
		int count = count();
		if (count > 0) {
			invalidate();
			avlTree.removeAll();
			// One event covers the whole range 0 to count - 1 instead of one per item.
			fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REMOVED, 0, count - 1));
		}
	}

	/* Keep removing the given element until there are no more elements left. */
	public synchronized int removeAll(Object element) {
		// The loop stops on the first failed remove, so count is always at least 1 here and is one
		// more than the number removed; the method returns 0 regardless.
		int count = 0;
		try {
			disableEvents();
			boolean found = true;
			while (found) {
				invalidate();
				found = remove(element);
				count++;
			}
		} finally {
			if (count > 0)
				enableEvents();
			else
				enableEvents(null);

		}
		return 0;
	}

	public synchronized boolean equals(StaticOrderedCollectionInterface orderedCollection) {
		return Util.equal(getItems(), orderedCollection.getItems());
	}

	public boolean equals(Object object) {
		return (object != null) &&
			(object instanceof StaticOrderedCollectionInterface) &&
			equals((StaticOrderedCollectionInterface) object);
	}

	public synchronized int getIndex(Object element, int startIndex) {
		try {
			// Compares with the comparator rather than equals(), so any item the comparator ranks
			// equal is reported as a match.
			Enumeration e = getItems(startIndex, count());
			int index = startIndex;
			Comparator c = getComparator();
			while (e.hasMoreElements()) {
				if (c.compare(e.nextElement(), element) == 0)
					return index;
				index++;
			}
			return -1;
		} catch (Exception e) {
			throw new NoSuchElementException();
		}
	}

	public Enumeration getItems(int start, int end) {
		return avlTree.getItems(start, end);
	}

	public int getLastIndex(Object element, int startIndex) {
		try {
			int endIndex = count() - 1;

			/* Walk backward from the end, skipping ahead to startIndex if needed */
			Enumeration items = avlTree.getItems(true);
			if (startIndex != endIndex)
				items = new IndexedEnumeration(items, endIndex - startIndex, count());

			int index = startIndex;
			Comparator c = getComparator();
			while (items.hasMoreElements()) {
				if (c.compare(items.nextElement(), element) == 0)
					return index;
				// Indexes fall while walking backward, so a match returns its position counted
				// from the front.
				index--;
			}
			return -1;
		} catch (Exception e) {
			throw new NoSuchElementException();
		}
	}

	public void apply(ApplyInterface action) {
		Enumeration e = getItems();

		/* Now, apply the action to each item or until we reach the end */
		while (e.hasMoreElements() && (0 == action.apply(e.nextElement())));
	}

	public boolean contains(Object element) {
		return avlTree.contains(element);
	}

	public Object clone() throws CloneNotSupportedException {
		SortedCollection newCollection = (SortedCollection) super.clone();
		// The tree is cloned so the copy does not share nodes with this collection; the cached
		// cursor copied by super.clone() is dropped.
		newCollection.avlTree = (AVLTree)avlTree.clone();
		newCollection.invalidate();
		return newCollection;
	}

	/* Drops the cached cursor position used by get() */
	protected void invalidate() {
		this.cursor = null;
		this.currentItem = null;
	}

	public synchronized Object get(int index) {
		int count = count();
		if ((count == 0) || ((index < 0) || (index >= count)))
			throw new IndexOutOfBoundsException(index + "");
		else {
			// A cached cursor is reused when the target lies ahead of it, or behind it no farther
			// than the distance from the front; otherwise it is dropped.
			if (this.cursor != null) try {
				if (index == currentIndex)
					return currentItem;
				else
				if ((index > currentIndex) && ((currentIndex - index) <= (count - index))) {
					while (currentIndex < index) {
						currentItem = this.cursor.forwardElement();
						currentIndex++;
					}
					return currentItem;
				} else
				if ((index < currentIndex) && ((currentIndex - index) <= (index))) {
					while (currentIndex > index) {
						currentItem = this.cursor.backwardElement();
						currentIndex--;
					}
					return currentItem;
				} else {
					/* Too far from the cursor; start over from the nearer end */
					this.invalidate();
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new IndexOutOfBoundsException(index + "");
			}
			// Starts from whichever end is nearer: for 10 items, index 7 starts backward from 10,
			// index 4 forward from -1; the recursive call then steps the fresh cursor.
			if (index > (count - index)) {
				this.cursor = this.avlTree.getItems(true /* reverse */);
				currentIndex = count;
				currentItem = null;
				return get(index);
			} else {
				this.cursor = this.avlTree.getItems(false /* reverse */);
				currentIndex = -1;
				currentItem = null;
				return get(index);
			}
		}
	}

	public int count() {
		return avlTree.count();
	}

	public Enumeration getItems() {
		return avlTree.getItems();
	}

	public String toString() {
		return (String) StaticOrderedCollectionInterfaceToStringTransform.defaultInstance.transform(this);
	}

	public synchronized Object[] toArray() {
		final int n = this.count();
		Object[] items = new Object[n];
		for (int i = 0; i < n; i++) {
			// Sequential get() calls reuse the cursor, so each step moves it one item.
			items[i] = get(i);
		}
		return items;
	}

	AVLTree getTree() {
		return avlTree;
	}

}
