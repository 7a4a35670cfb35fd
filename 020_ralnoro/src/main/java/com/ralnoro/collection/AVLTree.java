package com.ralnoro.collection;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.Countable;
import com.ralnoro.util.Enumerable;
import com.ralnoro.util.Util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**<u>AVLTree</u>
 * <pre>
 *                       *** Adel'son-Velsii and Landis binary search tree uses balancing,
 *                       a.k.a. self-balancing. Elements stored in this structure do not
 *                       need to implement an interface, that is they can be objects
 *                       'Object'. This structure relies on the existence of a comparator.
 *                       This implementation uses threading. It relies on
 *                       self-balancing to stay efficient.
 * @see <a href="AVLNode.html"><b><font color="#0000A0">com.ralnoro.collection.AVLNode</font></b></a>
 *
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">void setComparator(Comparator comparator);   </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">void removeAll();                             </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">void add(Object object);                      </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean contains(Object object);              </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Object get(Object query);                     </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean remove(Object objectToRemove);        </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Enumeration getItems(int start, int end);      </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Enumeration getItems(boolean reverse);         </font></b>
 *  </pre>
 */
public class AVLTree implements Serializable, PublicClonable, Enumerable, Countable
{

	//***************************************************************************
	//  Static variables
	//***************************************************************************
	static final long serialVersionUID = 90136725763567088L;

	public static final String RB_KEY = "AVLTree.";


	//***************************************************************************
	//  Instance variables
	//***************************************************************************
	private AVLNode root;
	/**
	 * here and index are only reset in the shown code.
	 */
	private AVLNode here;
	private int index;

	private Comparator comparator;
	private boolean duplicatesAllowed;
	private int count;


	//***************************************************************************
	//  Constructors
	//***************************************************************************
	/**
	 * Create a new, empty AVLTree with no comparator. A new comparator
	 * must be provided to this class before it can be used.
	 * @see    <a href="#setComparator-Comparator">setComparator(Comparator)</a>
	 */
	public AVLTree()
	{
		// setComparator(null) in the constructor leaves comparator null. Any add or lookup before
		// a comparator is set will fail.
		this(null);
	}
	//-----------------------------------------------------------------
	/**
	 * Create a new, empty AVLTree. Duplicates are allowed.
	 * @param comparator the object used to sort the items in this tree
	 */
	public AVLTree(Comparator comparator)
	{
		this(comparator, true);
	}
	//-----------------------------------------------------------------
	/**
	 * Create a new, empty AVLTree.
	 * @param comparator the object used to sort the items in this tree
	 * @param duplicatesAllowed the Boolean flag that determines whether duplicate values should be allowed into the tree
	 */
	public AVLTree(Comparator comparator, boolean duplicatesAllowed)
	{
		setComparator(comparator);
		setDuplicatesAllowed(duplicatesAllowed);

		reset();
	}

	//***************************************************************************
	//  Methods
	//***************************************************************************
	/**
	 *  Return the current number of items in the AVL tree.
	 *  @return <code>int</code> that is the number of items in the tree.
	 */
	public int count()
	{
		return this.count;
	}
	//-----------------------------------------------------------------
	/**
	 *  Sets the comparison function that will be used.
	 *
	 * @param newComparator the object used to sort the items in this tree
	 */
	public void setComparator(Comparator newComparator)
	{
		// A change of comparator reorders the contents, so the tree is rebuilt. An equal
		// comparator skips the rebuild.
		if (Util.equal(comparator, newComparator))
		{
			return;
		}
		comparator = newComparator;
		//
		//  Now reconstruct the tree by adding each item again.
		//
		if (count() > 0)
		{
			// The enumeration is taken before removeAll, so it still walks the old nodes and their
			// threads while items are re-added to a new tree.
			Enumeration e = getItems();
			removeAll();
			while (e.hasMoreElements()) add(e.nextElement());
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Remove all entries from the tree.
	 */
	public void removeAll()
	{
		root = null;
		count = 0;

		//
		//  We also have to reinitialize the various view indices.
		//
		reset();
	}
	//---------------------------------------------------------
	/**
	 *  Initialize the instance variables used via the 'here' pointer.
	 *  Called from the constructor, removeAll() and clone().
	 */
	private void reset()
	{
		here = null;
		index = -1;
	}
	//-----------------------------------------------------------------
	/**
	 *  Get to the root AVL node.
	 *
	 * @return the root AVLNode of the tree
	 */
	public AVLNode root()
	{
		return root;
	}
	//-----------------------------------------------------------------
	/**
	 *  Retrieve the first node in the tree from the root. This is done by
	 * going to the root then looking in the left sub-tree for the first
	 * node.
	 *
	 * @return the first AVL node of the tree
	 */
	public AVLNode firstNode()
	{
		AVLNode node = root();
		return node == null? null : node.leftMostDescendent();
	}
	//-----------------------------------------------------------------
	/**
	 *  Retrieve the last node in the tree from the root. This is done by
	 * going to the root then looking in the right sub-tree for the last
	 * node.
	 *
	 * @return the last AVL node of the tree
	 */
	public AVLNode lastNode()
	{
		AVLNode node = root();
		return node == null? null : node.rightMostDescendent();
	}
	//-----------------------------------------------------------------
	/**
	 *  Return the current comparison function that is being used. There is
	 * only one comparison function allowed at one time.
	 *
	 * @return the objec used for sorting the items in an AVLTree.
	 */
	public Comparator getComparator()
	{
		return comparator;
	}
	//-----------------------------------------------------------------
	/**
	 *  Control if duplicates are to be allowd into the tree or not.
	 *
	 * @param duplicatesAllowed value that is true if duplicates are allowed or false if not
	 */
	public void setDuplicatesAllowed(boolean duplicatesAllowed)
	{
		this.duplicatesAllowed = duplicatesAllowed;

	}
	//-----------------------------------------------------------------
	/**
	 *  Answers a boolean value that is true if dupicates are allowd into the tree or false if not.
	 *
	 * @return a Boolean <b><font color="Red">true</font></b> if duplicates are allowd into the tree or false if not
	 */
	public boolean isDuplicatesAllowed()
	{
		return this.duplicatesAllowed;
	}
	//-----------------------------------------------------------------
	/**
	 *  Adds a new item to the AVL tree. This does not require the new
	 * item to be the part of an interface.
	 *
	 * @param object that is the object to add
	 */
	public void add(Object object)
	{
		// A null return means a rejected duplicate or an unorderable comparison, so count is left
		// unchanged.
		AVLNode newRoot = AVLNode.add(new AVLNode(object), root, getComparator(), isDuplicatesAllowed());
		if (newRoot != null)
		{
			root = newRoot;
			count++;
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Determine if the object provided is in this tree.
	 *
	 * @param object that is the object to search for
	 * @return a Boolean value that is true if lookup is in the AVLTree, else false
	 */
	public boolean contains(Object object)
	{
		return get(object) != null;
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the node holding the requested object from the tree.
	 *
	 * @param query that is the object to search for
	 * @return the node that holds the matching object or null if non-existant
	 */
	public Object get(Object query)
	{
		// Returns the AVLNode, not the stored object; callers wanting the element must call
		// getObject on it.
		return AVLNode.find(root, query, comparator);
	}
	//-----------------------------------------------------------------
	/**
	 *  Remove an item from the tree.
	 *
	 * @param objectToRemove the object to remove
	 * @return <i>true</i> if the object was removed, <i>false</i> otherwise.
	 */
	public synchronized boolean remove(Object objectToRemove)
	{
		//
		//  All the work of removing an object is done in AVLNode.
		//
		if (root == null)
			return false;
		// The id argument is not used to choose among equal objects; the first node comparing
		// equal on the search path is removed.
		AVLNode[] del = AVLNode.remove(root, objectToRemove, getComparator(), -1);
		boolean deleted = del != null;
		if (deleted)
		{
			root = del[0];
			count--;
		}
		return deleted;
	}
	//-----------------------------------------------------------------
	/**
	 *  Get all the nodes in forward order.
	 *
	 * @return an enumeration of the objects stored in its nodes
	 */
	public Enumeration getItems()
	{
		return getItems(false);
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the nodes in forward order within the given index range.
	 *
	 * @param lowInclusive the first element, 0=smallest
	 * @param highExclusive one past the last element
	 * @return an enumeration of the objects stored in its nodes
	 */
	public Enumeration getItems(int lowInclusive, int highExclusive)
	{
		if (root == null)
			return new Vector().elements();

		// The full range skips IndexedEnumeration's walk to the start index.
		if (lowInclusive == 0 && highExclusive == count())
		{
			return root.getItems(false);
		}
		else
		{
			return root.getItems(lowInclusive, highExclusive);
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Get all the nodes in order, either forward or backwards.
	 *
	 * @return an enumeration of the objects stored in its nodes
	 */
	public AVLNode.Cursor getItems(boolean reverseOrder)
	{
		if (root != null)
			return root.getItems(reverseOrder);
		else
			return new AVLNode.Cursor(null, reverseOrder);
	}

	//  Other methods
	//***************************************************************************
	/**
	 *  Clone of the AVL tree and its nodes; the objects it holds are shared.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		AVLTree clone = (AVLTree) super.clone();

		if (root != null)
		{
			//
			//  AVLNode will use newNode[] like a stack.
			//  When cloning is complete, newNode[1] will
			//  contain the right most node.
			//
			AVLNode[] newNode = new AVLNode[2];
			// Cloning copies the nodes and rebuilds their threads, so the clone's structure is
			// independent of this tree. The stored objects stay shared.
			clone.root = root.clone(newNode);
		}
		// here and index are reset so the clone does not keep a position pointing into the
		// original's nodes.
		clone.reset();
		return clone;
	}
}
