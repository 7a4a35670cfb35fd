/*
 * Holds operations in a Vector that can be filled from another list; getOperations returns this
 * same object, so changes through it alter the list.
 */
package com.ralnoro.expressions.visuals;

import java.util.Iterator;
import java.util.Vector;

public class OperationList extends Vector implements OperationListInterface
{
	public OperationList()
	{
		super();
	}

	public OperationList(java.util.List operations )
	{
		super();
		setOperations(operations);
	}

	void setOperations(java.util.List operations)
	{
		// Clearing first makes a repeat call replace the contents rather than append to them.
		this.clear();
		Iterator iter = operations.iterator();

		while(iter.hasNext())
		{
			this.addElement(iter.next());
		}
	}

	public java.util.List getOperations()
	{
		return this;
	}


}
