package com.ralnoro.collection;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.Enumerable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**<pre><big><b><font color="#0000A0">AVLNode</font></b>      *** Adel'son-Velsii and Landis binary search tree node that uses <b>
 *                                           balancing</b>. It relies on <b>self-balancing</b>
 *                        to stay efficient. <b><u>When a value is changed, that should
 *                        trigger a balancing condition, one must delete the node and
 *                        then reinsert it.</u></b><u></u>
 *                        <br>This implementation uses <b><font color=red>threading</font></b>.
 *                        <br>Elements stored in this structure do not need to implement
 *                        an interface. This structure relies on the existence of a
 *                        comparator object.
 *
 *                        <br><b><u>Warning</u></b>: this class can be considered to be a low-level access
 *                        class. When possible you should use the AVLTree method
 *                        that provides the same functionality.
 * </font>@see      <a href="AVLTree.html"><b><font color="#0000A0">com.ralnoro.collection.AVLTree</font></b></a>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">void setObject(Object object);                                     </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Object getObject();                                                </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">int balance();                                                     </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean isNegativelyBalanced();                                    </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean isPositivelyBalanced();                                    </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean isEvenlyBalanced();                                        </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode leftLink();                                                </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getLeftChild();                                            </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getLeftThread();                                           </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean hasLeftChild();                                            </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean hasLeftThread();                                           </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode rightLink();                                               </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getRightChild();                                           </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getRightThread();                                          </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean hasRightChild();                                           </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">boolean hasRightThread();                                          </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getNextNode();                                             </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode leftMostDescendent();                                      </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode getPreviousNode();                                         </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode rightMostDescendent();                                     </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Enumeration getItems();                                            </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Enumeration getItems(int min, int maxPlus1);                       </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">Cursor getItems(boolean reverse);                                  </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">String toString(boolean printValue, boolean showThreads);          </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode search(Object query, AVLNode node, Comparator comparator); </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode find(AVLNode node, Object query, Comparator comparator);   </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode[] remove(AVLNode node, Object query, Comparator comparator, long id);</font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode add(Object object, AVLNode node, Comparator comparator, boolean duplicatesOK); </font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">public AVLNode add(AVLNode newNode, AVLNode node, Comparator comparator, boolean duplicatesOK);</font></b>
 * @method <b><font color="#0000A0"><img src="../reserved-16.gif">AVLNode clone(AVLNode[] newNode); </font></b>
 *  </b></pre>
 */
public class AVLNode implements Serializable, PublicClonable, Enumerable
{
	/**
	 * Serialized form is keyed to this value; changing it makes previously written streams
	 * unreadable.
	 */
	static final long serialVersionUID = 3784226262729130827L;

	public static final String RB_KEY = "AVLNode.";
	
	/**
	 * The only link field written by default serialization; left and right are transient and
	 * written by hand in writeObject.
	 */
	private Object obejct;
	private transient AVLNode left;
	private transient AVLNode right;
	/**
	 * Bits 1 and 2 say whether left or right is a thread; bits 4 and 8 hold the balance. At most
	 * one balance bit is set, and both clear means even.
	 */
	private byte state;
	/**
	 * Creation sequence number used to order equal objects when duplicates are allowed. It is
	 * transient, so readObject and clone assign a fresh one.
	 */
	private transient long id;
	/**
	 * Shared by every node and bumped without synchronization; ids are only unique if nodes are
	 * created from one thread at a time.
	 */
	private static long counter;

	private static final int LEFT_THREAD = 1;
	private static final int RIGHT_THREAD = 2;
	private static final int THREAD_MASK = 3;
	private static final int NEGATIVE_BALANCE = 4;
	private static final int POSITIVE_BALANCE = 8;
	/**
	 * Equals 12, covering both balance bits so that isEvenlyBalanced can test them together.
	 */
	private static final int BALANCE_MASK = 4 | 8;

	//***************************************************************************
	//  Constructors
	//***************************************************************************
	public AVLNode()
	{
		this(null);
	}
	public AVLNode(Object object)
	{
		// Must run before the node can be compared as a duplicate, because add orders equal
		// objects by this id.
		init();
		//
		//  Initialize the node. The AVL node is created with each link pointing to
		//  null. A null link also is taken to imply a null thread.
		//
		setLeftThread(null);
		setRightThread(null);
		setEvenBalance();
		setObject(object);
	}
	private void init()
	{
		id = counter++;
	}
	//***************************************************************************
	//  Object handling
	//***************************************************************************
	/**
	 *  Stores the reference to an Object, overwriting any previous reference.
	 */
	public void setObject(Object object)
	{
		this.obejct = object;
	}

	/**
	 *  Returns the value of a stored reference to an object, null if there is none.
	 */
	public Object getObject()
	{
		return obejct;
	}

	//***************************************************************************
	//  Balance handling
	//***************************************************************************
	/**
	 *  Set the balance of the node to -1, 0 or +1.
	 */
	protected void setBalance(int balance)
	{
		//
		//  To prevent sneaky error we'll test values for legitimacy.
		//
		if (balance == 0) setEvenBalance();
		else if (balance == -1) setNegativeBalance();
		else if (balance == 1) setPositiveBalance();

		else throw new IllegalArgumentException("balance not in {-1, 0, +1}");
	}

	/**
	 * Maps the balance bits to -1, 0 or +1. The negative bit is checked first, so if both bits
	 * were ever set the node would read as -1.
	 */
	protected int balance()
	{
		if (isNegativelyBalanced())
		{
			return -1;
		}
		else if (isPositivelyBalanced())
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 *  Set the balance to favor (weigh in with more children) the left side.
	 */
	protected void setNegativeBalance()
	{
		//
		//  Clear out the balance bits then set it. The thread bits are kept.
		//
		state = (byte) ((state & THREAD_MASK) | NEGATIVE_BALANCE);
	}
	//-----------------------------------------------------------------
	//  Set the balance to favor (weigh in with more children) the right side
	//-----------------------------------------------------------------
	protected void setPositiveBalance()
	{
		//
		//  Clear out the balance bits then set it. The thread bits are kept.
		//
		state = (byte) ((state & THREAD_MASK) | POSITIVE_BALANCE);
	}
	//-----------------------------------------------------------------
	//  Set the balance to favor (weigh in with more children) neither side
	//-----------------------------------------------------------------
	protected void setEvenBalance()
	{
		//
		//  Clear out the balance bits.
		//
		state = (byte) (state & THREAD_MASK);
	}
	//-----------------------------------------------------------------
	protected boolean isNegativelyBalanced()
	{
		return (state & NEGATIVE_BALANCE) == NEGATIVE_BALANCE;
	}
	//-----------------------------------------------------------------
	protected boolean isPositivelyBalanced()
	{
		return (state & POSITIVE_BALANCE) == POSITIVE_BALANCE;
	}
	//-----------------------------------------------------------------
	protected boolean isEvenlyBalanced()
	{
		return (state & BALANCE_MASK) == 0;
	}
	//***************************************************************************
	//  Left link methods
	//***************************************************************************
	public AVLNode leftLink()
	{
		return left;
	}
	//-----------------------------------------------------------------
	/**
	 *  Set the left child of an AVLNode. If the candidate is null,
	 *  the left link becomes a thread to the given node instead.
	 */
	protected void setLeftChild(AVLNode candidate, AVLNode parent)
	{
		if (candidate == null)
		{
			setLeftThread(parent);
		}
		else
		{
			setLeftChild(candidate);
		}
	}
	//-----------------------------------------------------------------
	protected void setLeftChild(AVLNode candidate)
	{
		//
		//  Left side is designated to be a child only.
		//
		state &= ~LEFT_THREAD;
		//
		//  Set the left link. There better be no sub tree here!
		//
		left = candidate;
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the left child of an AVLNode, or null if the left link is a thread.
	 */
	public AVLNode getLeftChild()
	{
		// A thread points at the in-order neighbour, not at a subtree, so it is hidden from child
		// lookups.
		if (hasLeftThread())
		{
			return null;
		}
		else
		{
			return leftLink();
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the left thread of an AVLNode, or null if the left link is a child.
	 */
	public AVLNode getLeftThread()
	{
		if (hasLeftThread())
		{
			return leftLink();
		}
		else
		{
			return null;
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Set the left thread of an AVLNode
	 */
	protected void setLeftThread(AVLNode prev)
	{
		//
		//  Left side is designated to be thread.
		//
		state = (byte) (state | LEFT_THREAD);
		//
		//  Set the left link. The left link is overwritten if it was a sub tree.
		//
		left = prev;
	}
	//-----------------------------------------------------------------
	protected boolean hasLeftThread()
	{
		return (state & LEFT_THREAD) != 0;
	}
	//-----------------------------------------------------------------
	public final boolean hasLeftChild()
	{
		return !hasLeftThread();
	}
	//***************************************************************************
	//  Right link methods
	//***************************************************************************
	public AVLNode rightLink()
	{
		return right;
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the right child of an AVLNode, or null if the right link is a thread.
	 */
	public AVLNode getRightChild()
	{
		if (hasRightThread())
		{
			return null;
		}
		else
		{
			return rightLink();
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Get the right thread of an AVLNode, or null if the right link is a child.
	 */
	public AVLNode getRightThread()
	{
		if (hasRightThread())
		{
			return rightLink();
		}
		else
		{
			return null;
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Set the right thread of an AVLNode
	 */
	protected void setRightThread(AVLNode next)
	{
		//
		//  Right side is designated to be thread.
		//
		state = (byte) (state | RIGHT_THREAD);
		//
		//  Set the right link. The right link is overwritten if it was a sub tree.
		//
		right = next;
	}
	//-----------------------------------------------------------------
	/**
	 *  Set the right child of an AVLNode. If the candidate is null,
	 *  the right link becomes a thread to the given node instead.
	 */
	protected void setRightChild(AVLNode candidate, AVLNode parent)
	{
		if (candidate == null)
		{
			setRightThread(parent);
		}
		else
		{
			setRightChild(candidate);
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Set the right child of an AVLNode
	 */
	protected void setRightChild(AVLNode candidate)
	{
		//
		//  Right side is designated to be a child only.
		//
		state &= ~RIGHT_THREAD;
		//
		//  Set the right link. The right link is overwritten if it was a sub tree.
		//
		right = candidate;
	}
	//-----------------------------------------------------------------
	protected boolean hasRightThread()
	{
		return (state & RIGHT_THREAD) != 0;
	}
	//-----------------------------------------------------------------
	public final boolean hasRightChild()
	{
		return !hasRightThread();
	}
	//***************************************************************************
	//  Node traversal
	//***************************************************************************
	//-----------------------------------------------------------------
	public AVLNode getNextNode()
	{
		// With a right thread the link is already the in-order successor, and it is null for the
		// last node. Otherwise the successor is the leftmost node of the right subtree.
		AVLNode right = rightLink();
		if (hasRightThread())
		{
			return right;
		}
		else
		{
			return right.leftMostDescendent();
		}
	}
	//-----------------------------------------------------------------
	public AVLNode leftMostDescendent()
	{
		AVLNode node = this;
		// Follows children only. The first left thread reached marks the smallest node of this
		// subtree.
		while (node.hasLeftChild())
		{
			node = node.getLeftChild();
		}
		return node;
	}
	//-----------------------------------------------------------------
	public AVLNode getPreviousNode()
	{
		// Mirror of getNextNode: returns the left thread directly, otherwise the rightmost node of
		// the left subtree. Returns null for the first node.
		AVLNode left = leftLink();
		if (hasLeftThread())
		{
			return left;
		}
		else
		{
			return left.rightMostDescendent();
		}
	}
	//-----------------------------------------------------------------
	public AVLNode rightMostDescendent()
	{
		AVLNode node = this;
		while (node.hasRightChild())
		{
			node = node.getRightChild();
		}
		return node;
	}
	//***************************************************************************
	//  Add methods
	//***************************************************************************
	/**
	 *  Add a new node holding the object and rebalance the tree if necessary.
	 *
	 * @param object Object to add
	 * @param parent Root of the tree to add to
	 * @param comparator comparison function to use when adding
	 * @param duplicatesAllowed value that is true if duplicates are allowed or false if not
	 * @return the new root, or null if nothing was added
	 * @exception IllegalArgumentException If duplicatesAllowed is true and the node is already in the tree
	 */
	public static AVLNode add(Object object, AVLNode parent, Comparator comparator, boolean duplicatesAllowed)
	{
		// The new node takes the next id, so among equal objects it sorts after every existing
		// node.
		return add(new AVLNode(object), parent, comparator, duplicatesAllowed);
	}
	//-----------------------------------------------------------------
	/**
	 *  Add a new node and rebalance the tree if necessary.
	 *
	 * @param newNode Node to add
	 * @param parent Root of the tree to add to
	 * @param comparator comparison function to use when adding
	 * @param duplicatesAllowed value that is true if duplicates are allowed or false if not
	 * @return the new root, or null if nothing was added
	 * @exception IllegalArgumentException If duplicatesAllowed is true and the node is already in the tree
	 */
	public static AVLNode add(AVLNode newNode, AVLNode parent, Comparator comparator, boolean duplicatesAllowed)
	{
		long cmap, gt;
		AVLNode p,  //  current node
		q,  //  left or right child of p
		pivot,  //  top of subtree to rebalance
		pivotParent;  //  parent of pivot
		int compar,  //  comparison result
		pivotDirection; //  -1=left, +1=right

		AVLNode root = parent;

		// An empty tree becomes the single node, with both threads null to mark the ends of the
		// in-order chain.
		if (root == null)
		{
			root = newNode;
			newNode.setLeftThread(null);
			newNode.setRightThread(null);
			newNode.setEvenBalance();
			return root;
		}
		//
		//  Find the insert position. The cmap word keeps track of the path
		//  taken below the pivot (a set bit means right). Pivot will point at
		//  the deepest node with a nonzero balance factor. This will be where
		//  the rebalancing starts.
		//
		cmap = 0;
		// gt is the bit for the current depth below the pivot. With a path right, left, right
		// below the pivot, cmap ends as binary 101.
		gt = 1;
		q = pivot = p = root;
		pivotParent = null;
		for (;;)
		{
			//
			//  Compare the new node with the existing node using the ordering scheme.
			//
			compar = comparator.compare(newNode.getObject(), p.getObject());

			// The comparator may return Integer.MAX_VALUE; it is handled the same way as an equal
			// result.
			if (compar == 0 || compar == Integer.MAX_VALUE)
			{
				if (duplicatesAllowed)
				{
					//
					//  Ordering is dependent on the time of creation.
					//
					compar = newNode.id < p.id? -1 : (newNode.id > p.id? 1 : 0);

					if (compar == 0)
					{
						throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "duplicatesNotAllowed.ex.txt"));
					}
				}
				else
				{
					//
					//  Duplicates are not allowed: nothing is added.
					//
					return null;
				}
			}

			// Only exactly -1 or +1 counts as a direction. Any other nonzero result reaches the
			// final else and nothing is added.
			if (compar == -1)
			{
				//
				//  Going out to the left.
				//
				q = p.leftLink();
				if (!p.hasLeftThread())
				{
					// An unbalanced node becomes the new pivot, and the recorded path restarts
					// from it. An even node just extends the path by one bit.
					if (!q.isEvenlyBalanced())
					{
						pivot = q;
						pivotParent = p;
						cmap = 0;
						gt = 1;
					}
					else
					{
						gt <<= 1;
					}
				}
				else
				{
					//
					//  This inserts the node newNode as the left child of p.
					//
					newNode.setLeftThread(q);
					newNode.setRightThread(p);
					p.setLeftChild(newNode);
					break;
				}
			}
			else if (compar == 1)
			{
				//
				//  Going out to the right.
				//
				cmap |= gt;
				q = p.rightLink();
				if (!p.hasRightThread())
				{
					if (!q.isEvenlyBalanced())
					{
						pivot = q;
						pivotParent = p;
						cmap = 0;
						gt = 1;
					}
					else
					{
						gt <<= 1;
					}
				}
				else
				{
					//
					//  This inserts the node newNode as the right child of p.
					//
					newNode.setRightThread(q);
					newNode.setLeftThread(p);
					p.setRightChild(newNode);
					break;
				}
			}
			else
			{
				//
				//  The comparison gave no usable ordering: nothing is added.
				//
				return null;
			}
			// Only reached after a child link was followed; every insert case leaves the loop with
			// break.
			p = q;
		}
		//
		//  Set the balance condition (-1, 0, +1) on the new leaf.
		//
		newNode.setEvenBalance();
		//
		//  Update the balance factors on the path from the pivot down to the
		//  new node.
		//
		if ((cmap & 1) != 0)
		{
			//
			//  Rebalance right
			//
			pivotDirection = 1;
			p = pivot.rightLink();
			q = p;
		}
		else
		{
			//
			//  Rebalance left
			//
			pivotDirection = -1;
			p = pivot.leftLink();
			q = p;
		}
		gt = 2;

		// Every node strictly between the pivot and the new leaf was even before the insert. It
		// now leans toward the side the path took, as read from cmap.
		while (p != newNode)
		{
			if ((cmap & gt) != 0)
			{
				p.setPositiveBalance();
				p = p.rightLink();
			}
			else
			{
				p.setNegativeBalance();
				p = p.leftLink();
			}
			gt <<= 1;
		}

		// If the pivot was even, the whole path from the root was even. Only the root can then be
		// the pivot, and the height grows by one without a rotation.
		if (pivot.isEvenlyBalanced())
		{
			//
			//  The pivot now leans towards the side of the insertion.
			//
			pivot.setBalance(pivotDirection);
			return root;
		}
		else if (pivot.balance() == -pivotDirection)
		{
			//
			//  The opposite side of the pivot was filled. This has created
			//  a more normal, shallower tree.
			//
			pivot.setEvenBalance();
			return root;
		}
		// From here on the pivot leaned toward the insert side and is now off by two, so a
		// rotation is required. After either rotation the pivot is even unless fixed below.
		pivot.setEvenBalance();
		//
		//  @Note  Rotations at this point entail several pointer moves on the threads.
		//
		if (q.balance() == pivotDirection)
		{
			//
			//  Single rotation
			//
			q.setEvenBalance();
			p = q;
			//
			//  ---  Single rotation about pivot  ---
			//
			if (pivotDirection > 0)
			{
				// If q has no inner subtree, the pivot's outer link becomes a thread to q, which
				// is now its in-order neighbour.
				if (q.hasLeftThread())
				{
					pivot.setRightThread(q);
				}
				else
				{
					pivot.setRightChild(q.leftLink());
				}
				q.setLeftChild(pivot);
			}
			else
			{
				if (q.hasRightThread())
				{
					pivot.setLeftThread(q);
				}
				else
				{
					pivot.setLeftChild(q.rightLink());
				}
				q.setRightChild(pivot);
			}
		}
		else
		{
			//
			//  Double rotation
			//
			q.setEvenBalance();
			//
			//  ---  Left double rotation  ---
			//
			if (pivotDirection > 0)
			{
				 // p is q's inner child. It becomes the new top, taking q as its right child and
				 // the pivot as its left child.
				 p = q.leftLink();

				// Each subtree p gives up is moved to the node inheriting that side. If p had a
				// thread there instead, the link becomes a thread back to p.
				if (p.hasRightThread())
				{
					//
					//  Then the left link of Q must be moved to the thread of P.
					//
					q.setLeftThread(p);
				}
				else
				{
					//
					//  Then the left link of Q must be moved to the right link of P.
					//
					q.setLeftChild(p.rightLink());
				}
				//
				//  Right link of P is now Q
				//
				p.setRightChild(q);

				if (p.hasLeftThread())
				{
					pivot.setRightThread(p);
				}
				else
				{
					pivot.setRightChild(p.leftLink());
				}
				p.setLeftChild(pivot);
			}
			else
			{
				//
				//  ---  Right double rotation  ---
				//
				p = q.rightLink();
				if (p.hasLeftThread())
				{
					//
					//  Then the right link of Q must be moved to the thread of P.
					//
					q.setRightThread(p);
				}
				else
				{
					//
					//  Then the right link of Q must be moved to the left link of P.
					//
					q.setRightChild(p.leftLink());
				}
				//
				//  Left link of P is now Q
				//
				p.setLeftChild(q);

				if (p.hasRightThread())
				{
					pivot.setLeftThread(p);
				}
				else
				{
					pivot.setLeftChild(p.rightLink());
				}
				p.setRightChild(pivot);
			}
			// Balances after a double rotation depend on which side p leaned. If it leaned
			// outward, the pivot leans the other way. If it leaned inward, q leans outward. If it
			// was even, all three become even.
			if (p.balance() == pivotDirection)
			{
				pivot.setBalance(- pivotDirection);
			}
			else if (!p.isEvenlyBalanced())
			{
				q.setBalance(pivotDirection);
			}
			p.setEvenBalance();
		}
		// Hangs the rotated subtree (now rooted at p) where the pivot used to hang. With no
		// parent, p becomes the tree root.
		if (pivotParent == null)
		{
			root = p;
		}
		else if (pivotParent.rightLink() == pivot)
		{
			pivotParent.setRightChild(p);
		}
		else
		{
			pivotParent.setLeftChild(p);
		}
		return root;
	}


	//***************************************************************************
	//  Enumerate methods
	//***************************************************************************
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
		//
		//  Note: We have to traverse the tree to get to the right node.
		//
		return new IndexedEnumeration(getItems(false), lowInclusive, highExclusive);
	}
	//-----------------------------------------------------------------
	/**
	 *  Get all the nodes in order, either forward or backwards.
	 *
	 * @return an enumeration of the objects stored in its nodes
	 */
	public Cursor getItems(boolean reverseOrder)
	{
		// Iterates from this node's subtree, which is the whole tree only when called on the root.
		return new Cursor(this, reverseOrder);
	}
	//-----------------------------------------------------------------
	/**
	 * <b><big>enumeration objects
	 * </big></b>
	 *
	 */
	public static class Cursor implements Enumeration
	{

		//***************************************************************************
		//  Instance variables
		//***************************************************************************
		private AVLNode node;
		private boolean reversedOrder;

		//***************************************************************************
		//  Constructors
		//***************************************************************************
		/**
		 *  Iterate over the set of all items within an AVL Tree
		 *
		 * @param root The root node of the set to iterate over
		 * @param reverseOrder Value that is true if reverse order or false if forward
		 */
		public Cursor(AVLNode root, boolean reverseOrder)
		{
			this.reversedOrder = reverseOrder;

			if (root == null)
			{
				node = null;
			}
			else if (reverseOrder)
			{
				// A sentinel node whose thread points at the first element to return. The first
				// nextElement then steps onto it without checking for a start position.
				node = new AVLNode();
				node.setLeftThread(root.rightMostDescendent());
			}
			else
			{
				node = new AVLNode();
				node.setRightThread(root.leftMostDescendent());
			}
		}
		//***************************************************************************
		//  Methods
		//***************************************************************************
		public boolean hasMoreElements()
		{
			if (reversedOrder)
			{
				return hasBackwardElement();
			}
			else
			{
				return hasForwardElement();
			}
		}

		public Object nextElement()
		{
			if (reversedOrder)
			{
				return backwardElement();
			}
			else
			{
				return forwardElement();
			}
		}
		//-----------------------------------------------------------------
		/**
		 *  Test for a next element
		 *
		 * @return a boolean with the value true if the iteration has more elements, else false
		 */
		public boolean hasForwardElement()
		{
			// Looks at the raw link rather than the thread, so it relies on the current node's
			// successor being reached through node.right. After a node with a right child, that
			// child is non-null, so the test still holds.
			return node != null && node.right != null;
		}
		//-----------------------------------------------------------------
		/**
		 *  Move to next element
		 *
		 * @return the next Object in the iteration
		 * @exception NoSuchElementException if the iteration has no more elements.
		 */
		public Object forwardElement()
		{
			try
			{
				node = node.getNextNode();
				return node.getObject();
			}
			catch (NullPointerException e)
			{
				// getNextNode returns null past the last node, so the following getObject call
				// raises a NullPointerException. That exception is turned into the Enumeration
				// contract's NoSuchElementException.
				e.printStackTrace();
				throw new NoSuchElementException(e.getMessage());
			}
		}
		//-----------------------------------------------------------------
		/**
		 *  Test for a previous element
		 *
		 * @return a boolean with the value true if the iteration has more elements, else false
		 */
		public boolean hasBackwardElement()
		{
			return node != null && node.left != null;
		}
		//-----------------------------------------------------------------
		/**
		 *  Move to previous element
		 *
		 * @return the previous Object in the iteration
		 * @exception NoSuchElementException if the iteration has no more elements.
		 */
		public Object backwardElement()
		{
			try
			{
				node = node.getPreviousNode();
				return node.getObject();
			}
			catch (NullPointerException e)
			{
				e.printStackTrace();
				throw new NoSuchElementException(e.getMessage());
			}
		}
	}// *** End of class ***

	/**
	 * Carries the state shared across the recursive delete. p is the subtree root on entry and the
	 * replacement subtree on return. h says the subtree got shorter.
	 */
	static class Env
	{
		AVLNode p;  // pointer to the current internal node
		boolean h;  // 'true' if a height change has taken place
		Comparator comparator; // object that does comparison
		boolean deleted;
		/**
		 * Stored but not read by the remove code; the comparator alone picks the node to delete.
		 */
		long id;

		Env(AVLNode p, boolean h, Comparator comparator, long id)
		{
			this.p = p;
			this.h = h;
			this.comparator = comparator;
			deleted = false;
			this.id = id;
		}
	}

	//***************************************************************************
	//  Remove functions
	//***************************************************************************
	/**
	 *  Remove an AVL node according to the AVL deletion algorithm.
	 *
	 * @param parent Root of the tree
	 * @param toRemove Object to remove
	 * @param comparator the comparator to use
	 * @param id is the id to be used as the deciding factor when objects are equal
	 * @return an array holding the new root, or null if nothing was removed
	 */
	static AVLNode[] remove(AVLNode parent, Object toRemove, Comparator comparator, long id)
	{
		Env env = new Env(parent, false, comparator, id);
		remove(toRemove, env, null, null);
		// A one-element array lets the caller tell "removed, tree now empty" (element null) apart
		// from "nothing removed" (null array).
		return env.deleted? new AVLNode[]{env.p} : null;
	}
	//-----------------------------------------------------------------
	static void remove(Object x, Env env, AVLNode l, AVLNode r)
	{
		//  x = object to be deleted
		//  l = left thread when diving to the right
		//  r = right thread when diving to the left

		if (env.p == null)
		{
			// The key was not found. h is cleared so no rebalancing runs on the way back up.
			env.h = false;
			return;
		}
		int result = env.comparator.compare(x, env.p.getObject());
		if (result < 0)
		{ // key is smaller than the key of the current internal node
			AVLNode q=env.p;
			try
			{
				env.p = env.p.getLeftChild();
				// q is passed as the right thread, because q is the successor of anything below
				// its left subtree.
				remove(x, env, l, q);
				AVLNode candidate = env.p;
				// If the left subtree became empty, q's left link reverts to the thread l it
				// inherits from above.
				q.setLeftChild(candidate, l);
				// A node that was attached under q may still thread right to the removed node; it
				// must now point at q.
				if (candidate != null && candidate.hasRightThread())
				{
					candidate.setRightThread(q);
				}
			}
			finally
			{
				// Restored even if the recursion throws, so the caller always sees this level's
				// node in env.p.
				env.p = q;
			}
			if (env.h)
			{
				balance1(env);
			}
		}
		else if (result > 0)
		{ // key is greater than the key of the current internal node
			AVLNode q=env.p;
			try
			{
				env.p = env.p.getRightChild();
				remove(x, env, q, r);
				AVLNode candidate = env.p;
				q.setRightChild(candidate, r);
				if (candidate != null && candidate.hasLeftThread())
				{
					candidate.setLeftThread(q);
				}
			}
			finally
			{
				env.p = q;
			}
			if (env.h)
			{
				balance2(env);
			}
		}
		else
		{  // key is equal to the key of p
			env.deleted = true;
			AVLNode q=env.p;
			// If one side is empty, the other child replaces q, and its outer thread takes over
			// q's thread from above.
			if (!q.hasRightChild())
			{
				env.p = q.getLeftChild();
				if (env.p != null) env.p.setRightThread(r);
				env.h = true;
			}
			else if (!q.hasLeftChild())
			{
				env.p = q.getRightChild();
				if (env.p != null) env.p.setLeftThread(l);
				env.h = true;
			}
			else
			{
				AVLNode o=env.p;
				try
				{
					env.p = q.getLeftChild();
					// Both children exist, so q keeps its position and takes the object of its
					// in-order predecessor. Only that predecessor node is unlinked.
					del(q, r, env);
					q.setLeftChild(env.p, l);
				}
				finally
				{
					env.p = o;
				}
				if (env.h)
				{
					balance1(env);
				}
			}
		}
	}
	//-----------------------------------------------------------------
	/**
	 *  Replace the object of q by the rightmost object of the subtree
	 *  in env.p and unlink that rightmost node.
	 */
	private static void del(AVLNode q, AVLNode r, Env env)
	{
		AVLNode p = env.p;
		AVLNode candidate = p.getRightChild();
		if (candidate != null)
		{
			try
			{
				env.p = candidate;
				del(q, r, env);
				p.setRightChild(env.p, q);
			}
			finally
			{
				env.p = p;
			}
			if (env.h) balance2(env);
		}
		else
		{
			// The rightmost node of the left subtree is the predecessor. Its object is copied into
			// q rather than relinking q.
			q.setObject(env.p.getObject());
			AVLNode toMoveOver = env.p.getLeftChild();
			if (toMoveOver != null)
			{
				// The promoted left child's rightmost thread led to the unlinked node; it now
				// leads to q, that node's successor.
				toMoveOver.setRightThread(q);
			}
			env.p = toMoveOver;
			env.h = true;
		}
	}
	//-----------------------------------------------------------------
	private static void balance1(Env env)
	{
		AVLNode p1;  // references of nodes internal to balancing operations
		AVLNode p2;
		int b1;  // balance facters of nodes internal to balancing operations
		int b2;
		// Called when the left side got shorter. If the node leaned left, it becomes even and the
		// height still drops. If it was even, it now leans right and the height is unchanged. If
		// it leaned right, a rotation follows.
		switch (env.p.balance())
		{
		case -1:
			//
			//  After deletion the tree has become more even.
			//
			env.p.setEvenBalance();
			break;
		case 0:
			//
			//  The tree has become more positively  balanced.
			//
			env.p.setPositiveBalance();
			env.h = false;
			break;
		case 1:
			p1 = env.p.getRightChild();
			b1 = p1.balance();

			// Single rotation when the right child is not left-heavy. If that child was even, the
			// height is unchanged after the rotation.
			if (b1 >= 0)
			{
				//
				//  One-fold RR rotation.
				//
				AVLNode candidate = p1.getLeftChild();
				// A null inner subtree becomes a thread to p1, which is env.p's successor after
				// the rotation.
				env.p.setRightChild(candidate, p1);
				p1.setLeftChild(env.p);

				if (b1 == 0)
				{
					//
					//  Wide tree due to rotation.
					//
					env.p.setPositiveBalance();
					p1.setNegativeBalance();
					env.h = false;
				}
				else
				{
					env.p.setEvenBalance();
					p1.setEvenBalance();
				}
				env.p = p1;
			}
			else
			{
				//
				//  Two-fold RL rotation
				//
				p2 = p1.getLeftChild();
				b2 = p2.balance();

				// p2 becomes the subtree root. Its two subtrees go to p1 and env.p, and a null
				// subtree becomes a thread back to p2.
				AVLNode candidate = p2.getRightChild();
				p1.setLeftChild(candidate, p2);
				p2.setRightChild(p1);

				candidate = p2.getLeftChild();
				env.p.setRightChild(candidate, p2);
				p2.setLeftChild(env.p);

				if (b2 == 1)
				{
					env.p.setNegativeBalance();
				}
				else
					env.p.setEvenBalance();
				if (b2 == -1)
				{
					p1.setPositiveBalance();
				}
				else
					p1.setEvenBalance();
				env.p = p2;
				p2.setEvenBalance();
				break;
			}

		// The two-fold case breaks out by itself. The one-fold case falls through to here, which
		// also just breaks.
		default:
			break;
		}
	}
	//-----------------------------------------------------------------
	private static void balance2(Env env)
	{
		AVLNode p1; //references of nodes internal to balancing operations
		AVLNode p2;
		int b1; // balance facters of nodes internal to balancing operations
		int b2;

		// Mirror of balance1 for when the right side got shorter.
		switch (env.p.balance())
		{
		case -1:
			//
			//  The tree has become more negatively balanced.
			//
			p1 = env.p.getLeftChild();
			b1 = p1.balance();

			if (b1 <= 0)
			{
				AVLNode candidate = p1.getRightChild();
				env.p.setLeftChild(candidate, p1);
				p1.setRightChild(env.p);

				if (b1 == 0)
				{
					//
					//  Wide tree due to rotation.
					//
					env.p.setNegativeBalance();
					p1.setPositiveBalance();
					env.h = false;
				}
				else
				{
					env.p.setEvenBalance();
					p1.setEvenBalance();
				}
				env.p = p1;
				break;
			}
			else
			{
				p2 = p1.getRightChild();
				b2 = p2.balance();

				AVLNode candidate = p2.getLeftChild();
				p1.setRightChild(candidate, p2);
				p2.setLeftChild(p1);

				candidate = p2.getRightChild();
				env.p.setLeftChild(candidate, p2);
				p2.setRightChild(env.p);

				if (b2 == -1)
				{
					env.p.setPositiveBalance();
				}
				else
					env.p.setEvenBalance();
				if (b2 == 1)
				{
					p1.setNegativeBalance();
				}
				else
					p1.setEvenBalance();
				env.p = p2;
				p2.setEvenBalance();
				break;
			}
		case 0:
			//
			//  The tree was even; now the balance will be negative.
			//
			env.p.setNegativeBalance();
			env.h = false;
			break;
		case 1:
			//
			//  The tree has become more even.
			//
			env.p.setEvenBalance();
			break;
		default:
			break;
		}
	}

	//***************************************************************************
	//  Lookup functions
	//***************************************************************************
	/**
	 *  Recursively search for the node holding an object.
	 *
	 * @param object that is object to search for
	 * @param node root of the current tree
	 * @param comparator is the comparator to use
	 * @return the node that contains the provided item, or null
	 */
	public static AVLNode search(Object object, AVLNode node, Comparator comparator)
	{
		if (node == null)
		{
			return null;
		}
		// Only exactly -1, 0 or +1 is handled. Any other comparator value makes the search stop
		// and return null, unlike find, which uses the sign.
		int compar = comparator.compare(object, node.getObject());
		switch (compar)
		{
		case -1:
			return search(object, node.getLeftChild(), comparator);
		case 0:
			return node;
		case 1:
			return search(object, node.getRightChild(), comparator);
		default:
			return null;
		}
	}
	/**
	 *  Find an AVLNode according to its left and right pointers.
	 *
	 * @param root root of the current tree
	 * @param object that is object to search for
	 * @param comparator is the comparator to use
	 * @return the node that contains the provided item
	 */
	public static AVLNode find(AVLNode root, Object object, Comparator comparator)
	{
		while (root != null)
		{
			int compar = comparator.compare(object, root.getObject());
			// Children only, never threads, so a missing key ends at null instead of looping along
			// the in-order chain.
			if (compar < 0) root = root.getLeftChild();
			else if (compar > 0) root = root.getRightChild();
			else break;

		}
		return root;
	}
	/**
	 *  <b><big>toString
	 * </big></b>
	 *
	 */
	@Override
	public String toString()
	{
		return toString(false, false);
	}
	//---------------------------------------------------------
	public String toString(boolean prisnt, boolean threads)
	{
		StringBuffer b = new StringBuffer();
		if (prisnt)
			b.append(getObject());
		b.append("#");
		b.append(this.id);
		switch (balance())
		{
		case -1:
		{
			b.append("[-]");
			break;
		}
		case 0:
		{
			b.append("[ ]");
			break;
		}
		case 1:
		{
			b.append("[+]");
			break;
		}
		default:
			// Not reached, since balance() only returns -1, 0 or 1.
			b.append("[****");
			b.append(balance());
			b.append("****]");
		}
		if (threads)
		{
			if (hasLeftThread() && getLeftThread() != null)
			{
				b.append(" left:");
				// Passes false for threads so the neighbour is printed without its own links,
				// which would otherwise recurse.
				b.append(getLeftThread().toString(prisnt, false));
			}
			if (hasRightThread() && getRightThread() != null)
			{
				b.append(" right:");
				b.append(getRightThread().toString(prisnt, false));
			}
		}
		return b.toString();
	}

	//  Other methods
	//***************************************************************************
	/**
	 *  Shallow clone of this node; the clone gets a new id.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The shallow copy still shares left and right with the original; clone(AVLNode[]) rewires
		// them.
		AVLNode clone = (AVLNode) super.clone();
		clone.init();
		return clone;
	}
	//-----------------------------------------------------------------
	/**
	 * AVLNode
	 * <b><big>clone
	 * </big></b>
	 *  Clones the subtree below this node, rebuilding its threads.
	 */
	AVLNode clone(AVLNode[] newNode) throws CloneNotSupportedException
	{
		//
		//  It has a left sub tree.
		//
		AVLNode clone = (AVLNode) this.clone();
		if (hasLeftChild())
		{
			// newNode[1] is the clone of the rightmost node of the subtree just built. newNode[0]
			// is the in-order predecessor of the subtree being built.
			newNode[1] = clone;
			AVLNode left = getLeftChild().clone(newNode);
			newNode[0] = left;
			clone.setLeftChild(left);
			// The rightmost clone of the left subtree must thread to this clone, its successor.
			newNode[1].setRightThread(clone);
		}
		else
		{
			//  newNode -- the newNode that constructed the left sub-tree
			//               is by this time pointing to the node
			//               that was to the left.  That node needs its right
			//               link to point to the clone's parent.
			//  this -- the original node
			//  clone -- the new node at this position in the clone
			//
			clone.setLeftThread(newNode[0]);
			newNode[0] = clone;
		}
		if (hasRightChild())
		{
			AVLNode temp = newNode[0];
			// The right subtree's predecessor is this clone. The outer predecessor is restored
			// afterwards for the caller.
			newNode[0] = clone;
			AVLNode right = getRightChild().clone(newNode);
			clone.setRightChild(right);
			newNode[0] = temp;
		}
		else newNode[1] = clone;

		return clone;
	}
	//-----------------------------------------------------------------
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		// Links are read in the same order writeObject wrote them. The stream's back-references
		// keep thread cycles from recursing forever.
		left = (AVLNode) s.readObject();
		// Each deserialized node gets a new id, so the relative order of equal objects follows
		// read order.
		init();
		right = (AVLNode) s.readObject();

	}
	//-----------------------------------------------------------------
	private void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		s.writeObject(left);
		s.writeObject(right);
	}
}// *** End of class ***
