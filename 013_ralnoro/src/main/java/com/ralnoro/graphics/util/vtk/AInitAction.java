package com.ralnoro.graphics.util.vtk;

import java.util.Stack;

/**
 * Action that initializes a tree of elements, tracking value counts and category information.
 */
public class AInitAction extends Action
{
	/**
	 * Value count of the innermost container being initialized; always mirrors the top of
	 * valueCountStack.
	 */
	private int topValueCount;
	private Stack valueCountStack = new Stack();
	private boolean categoryRequest;
	private IntegerPipe categoryPipe;

	private PipedVector uniqueValueVector;
	private PipedHashtable valueToCategoryTable;

	private long currentTime;
	private long dataChangedTime;

	/**
	 * Marks an element that yields a single value rather than an array, so it is compatible with
	 * any count.
	 */
	public final static int CONSTANT_VALUE_COUNT = -1;
	public final static Integer CVCobj = new Integer(CONSTANT_VALUE_COUNT);

	public AInitAction()
	{
		this(null);
	}

	public AInitAction(Object graphicsContext)
	{
		super(graphicsContext);
		// Seeds the stack with one entry so the popValueCount in apply can peek without emptying
		// it.
		pushValueCount();
		categoryPipe = null;
		uniqueValueVector = null;
		categoryRequest = false;
		currentTime = getTimeStamp();
	}

	public void apply(Element element)
	{
		// Refreshed on every apply so beenInitialized compares against this pass, not the
		// constructor time.
		this.currentTime = getTimeStamp();
		clearVisits();
		this.topValueCount = CONSTANT_VALUE_COUNT;
		pushValueCount();
		// The push and pop around init keep the stack at one entry after apply returns.
		element.init(this);
		popValueCount();
	}

	/**
	 * Called by elements that only produce a single values (ie no arrays).
	 */
	public void setConstantValueCount()
	{
		// Replaces the top entry in place; the stack depth is unchanged.
		valueCountStack.pop();
		topValueCount = CONSTANT_VALUE_COUNT;
		valueCountStack.push(CVCobj);
	}

	public void setValueCount(int v)
	{
		// A constant count never conflicts, so it leaves an existing count untouched.
		if (v == CONSTANT_VALUE_COUNT) return;
		// Counts must agree within one container: after 5 is set, setting 7 throws, setting 5
		// again is fine.
		if (topValueCount != CONSTANT_VALUE_COUNT && topValueCount != v)
		{
			throw new MismatchedValueCountException("" + topValueCount + " != " + v);
		}
		valueCountStack.pop();
		topValueCount = v;
		valueCountStack.push(new Integer(topValueCount));
	}

	/**
	 * Returns the current value count, or CONSTANT_VALUE_COUNT if none has been set.
	 */
	public int getValueCount()
	{
		return topValueCount;
	}


	/**
	 * Called by containers of Elements before calling init on them.
	 * @see #popValueCount
	 */
	public void pushValueCount()
	{
		topValueCount = CONSTANT_VALUE_COUNT;
		valueCountStack.push(CVCobj);
	}

	/**
	 * Called by containers of Elements after calling init on them.
	 * @see #pushValueCount
	 */
	public void popValueCount()
	{
		// Restores the enclosing container's count; each pop must match an earlier push or peek
		// fails on an empty stack.
		valueCountStack.pop();
		topValueCount = ((Integer) valueCountStack.peek()).intValue();
	}

	/**
	 * Sets whether elements are asked to collect category information during init.
	 */
	public void setCategoryRequest(boolean trueOrFalse)
	{
		categoryRequest = trueOrFalse;
	}

   /**
    * Whether elements are asked to collect category information during init.
    */
	public boolean isCategoryRequest()
	{
		return categoryRequest;
	}

	/**
	 * The IntegerPipe of enumerated input values.
	 */
	public IntegerPipe getCategoryPipe()
	{
		return categoryPipe;
	}
	public void setCategoryPipe(IntegerPipe aCategoryPipe)
	{
		categoryPipe = aCategoryPipe;
	}

	/**
	 * The PipedVector of unique input values.
	 */
	public PipedVector getUniqueValueVector()
	{
		return uniqueValueVector;
	}
	public void setUniqueValueVector(PipedVector aUniqueValueVector)
	{
		uniqueValueVector = aUniqueValueVector;
	}
   
	public void setValueToCategoryTable(PipedHashtable table)
	{
		valueToCategoryTable = table;
	}

	public PipedHashtable getValueToCategoryTable()
	{
		return valueToCategoryTable;
	}

	/**
	 * Returns true if the container has already been initialized since the data last
	 * changed; otherwise stamps it with the current time and returns false.
	 */
	public boolean beenInitialized(PropertyContainer container)
	{
		long wasInitialized = container.getInitTime();
		// An init time of 0 means never initialized. Later containers in the same pass match
		// currentTime and are skipped.
		if (wasInitialized != 0 && ( wasInitialized >= dataChangedTime || wasInitialized >= currentTime ) )
		{
			// Raises the threshold so containers stamped before this one count as stale.
			dataChangedTime = wasInitialized;
			return true;
		}
		
		// Stamping with currentTime lets any later check in this pass return true.
		dataChangedTime = currentTime;
		container.setInitTime(currentTime);
		return false;
	}
	   
	public void setDataChangedTime(long t)
	{
		dataChangedTime = t;
	}
	
	public long getCurrentTime()
	{
		return currentTime;
	}
}
