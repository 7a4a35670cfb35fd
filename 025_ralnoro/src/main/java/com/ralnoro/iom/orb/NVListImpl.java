/*
 * Ordered, synchronized list of named values for requests. Entries are made by the ORB's
 * create_named_value and appended, and are addressed from zero to count minus one.
 */
package com.ralnoro.iom.orb;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;

public final class NVListImpl extends NVList
{
	protected NVListImpl(ORB orb, int count)
	{
		this.orb = orb;

		// A positive count presizes an ArrayList; zero or a negative count gives a LinkedList.
		if (count > 0) {
			list = new ArrayList(count);
		} else {
			list = new LinkedList();
		}
	}

	public synchronized int count()
	{
		return list.size();
	}

  public NamedValue add(int flags)
	{
		// The entry has a null name and value until the caller fills them in.
		return add_value(null, null, flags);
	}

	public NamedValue add_item(String item_name, int flags)
	{
		return add_value(item_name, null, flags);
	}

	public synchronized NamedValue add_value(String item_name, Any val, int flags)
	{
		NamedValue nv = orb.create_named_value(item_name, val, flags);
		list.add(nv);

		return nv;
	}

  public synchronized NamedValue item(int index) throws Bounds
	{
		// Index equal to count, or negative, throws Bounds.
		if (index < 0 || index >= count()) {
			throw new Bounds();
		}

		NamedValue nv = (NamedValue)list.get(index);
		return nv;
	}

	public synchronized void remove(int index) throws Bounds
	{
		if (index < 0 || index >= count()) {
			throw new Bounds();
		}

		// Later entries shift down, so with three entries remove(1) makes the old index 2 become
		// index 1.
		list.remove(index);
	}

	private ORB orb;
	private List list;
}
