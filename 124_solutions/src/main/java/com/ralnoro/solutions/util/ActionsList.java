/*
 * A list that accepts only actions, action lists and the separator. Every single add goes through
 * the indexed add, which throws IllegalArgumentException for anything else, while bulk addAll is
 * refused outright.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.ArrayList;
import java.util.Collection;

class ActionsList extends ArrayList implements DeepClonable
{
	public boolean add(Object obj)
	{
		add(size(), obj);
		return true;
	}

	public void add(int index, Object obj)
	{
		if((obj instanceof Action) || (obj instanceof ActionList) || (obj == ActionList.SEPARATOR))
		{
			super.add(index, obj);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}

	public boolean addAll(int index, Collection c)
	{
		throw new UnsupportedOperationException();
	}

	public Object clone(DeepCloneSupport support, boolean deep)
   		throws CloneNotSupportedException
	{
		if(deep)
		{
			if(support==null)throw new CloneNotSupportedException("support == null");

			// The copy is registered with support before any of its elements are cloned.
			ActionsList clone = new ActionsList();
			support.register(this, clone);

			int size = size();
			for (int i = 0; i < size; i++)
    	        {
				Object obj = get(i);
				// The separator marker is added as is rather than cloned; every other element is
				// deep-cloned through support.
				if ((obj == ActionList.SEPARATOR) || obj.equals(ActionList.SEPARATOR))
					clone.add(obj);
				else
					clone.add(support.clone(get(i), true));
			}
			return clone;
		}
		else return clone();
	}
}
