/*
 * Synchronized, ordered list of exception TypeCodes; add appends and items are addressed from zero
 * to count minus one.
 */
package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Bounds;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.TypeCode;

public final class ExceptionListImpl extends ExceptionList
{
	protected ExceptionListImpl()
	{
	}

	public synchronized int count()
	{
		return list.size();
	}

	public synchronized void add(TypeCode exc)
	{
		list.add(exc);
	}

  public synchronized TypeCode item(int index) throws Bounds
	{
		// An index outside that range, such as 2 with two items, throws Bounds.
		if (index < 0 || index >= count()) {
			throw new Bounds();
		}

		TypeCode tc = (TypeCode)list.get(index);
		return tc;
	}

	public synchronized void remove(int index) throws Bounds
	{
		if (index < 0 || index >= count()) {
			throw new Bounds();
		}

		// Later items shift down, so with three items remove(0) moves the last one to index 1.
		list.remove(index);
	}

	private List list = new ArrayList();
}
