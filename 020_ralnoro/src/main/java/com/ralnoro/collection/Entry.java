package com.ralnoro.collection;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Util;

/**
 *  Linked list entry holding a key and a value.
 */
class Entry implements PublicClonable
{
	/**
	 * The entry this method is called on acts as a list head. Its own key and value are never
	 * matched, and the search starts at next.
	 */
	long key;
	Object value;
	Entry next;

	//---------------------------------------------------------
	public Entry()
	{

	}
	//---------------------------------------------------------
	public Entry(long id, Object value, Entry next)
	{
		this.key = id;
		this.value = value;
		this.next = next;
	}
	//---------------------------------------------------------
	/**
	 *  Find the entry preceding the one with the given key, or null.
	 */
	Entry previous(long value)
	{
		// Returning the predecessor lets the caller unlink the match with p.next = p.next.next. A
		// match at the first real entry returns the head.
		Entry p, n;  // Previous and next entries
		p = this;
		for (n = next; n != null; p = n, n = n.next)
		{
			if (n.key == value)
			{
				return p;
			}
		}
		return null;
	}

	//---------------------------------------------------------
	/**
	 *  Find the entry preceding the one holding the given value, or null.
	 */
	Entry previous(Object value, boolean useEquals)
	{
		Entry p, n;  // Previous and next entries
		p = this;
		n = next;
		// useEquals chooses equality through Util.equal; otherwise only the same reference
		// matches.
		if (useEquals)
		{
			for (; n != null; p = n, n = n.next)
			{
				if (Util.equal(n.value, value))
				{
					return p;
				}
			}
		}
		else
		{
			for (; n != null; p = n, n = n.next)
			{
				if (n.value == value)
				{
					return p;
				}
			}
		}
		return null;
	}
	//---------------------------------------------------------
	/**
	 *  fill an array with the objects in the entry, not the entry itself
	 */
	int fill(Object[] to, int index)
	{
		Entry e;
		int i = 0;

		// Skips the head entry. The return value is the number written, and the array must have
		// room from index onward.
		for (e = next; e != null; e = e.next, i++)
		{
			to[index++] = e.value;
		}
		return i;
	}
	//---------------------------------------------------------
	/**
	 *  fill an array with the keys in the entry, not the entry itself
	 */
	int fill(long[] to, int index)
	{
		Entry e;
		int i = 0;

		for (e = next; e != null; e = e.next, i++)
		{
			to[index++] = e.key;
		}
		return i;
	}
	//---------------------------------------------------------
	@Override
	public Object clone()
	{
		Entry clone = null;
		try
		{
			clone = (Entry) super.clone();
			// next is cloned recursively, so the whole chain is copied, one stack frame per entry.
			// Values are shared, not copied.
			clone.next = (next == null? null : (Entry) next.clone());
			return clone;
		}
		catch (CloneNotSupportedException cnse)
		{
			return new Entry(key, value, next == null? null : (Entry) next.clone());
		}
	}
}
