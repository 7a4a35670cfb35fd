/*
 * Picks a comparator from the column's value class. Each comparator shares a base that settles
 * identical references and nulls, then hands two non-null values to its compareValues.
 */
package com.ralnoro.workspace;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Date;

/**
 * Makes the comparators that sort the workspace table columns by the class of their values:
 * dates by time, numbers by value, strings by the locale's collation, other comparable values
 * by their natural order. Nulls come first.
 */
public class WsComparatorFactory
{
	private WsComparatorFactory()
	{
	}

	/**
	 * The checks run in this order, so a Date or Number subclass such as Integer gets its matching
	 * comparator, and a class matching none, such as Object, falls to the natural-order one.
	 */
	public static Comparator createComparator(Class cls)
	{
		if (Date.class.isAssignableFrom(cls))
			return new cDateComparator();
		if (Number.class.isAssignableFrom(cls))
			return new cNumberComparator();
		if (String.class.equals(cls))
			return new cStringComparator();
		return new cComparableComparator();
	}

	private abstract static class cNullFirstComparator implements Comparator, Serializable
	{
		private static final long serialVersionUID = 1L;

		public int compare(Object o1, Object o2)
		{
			// The identity test comes first so that two nulls compare equal, returning 0 rather
			// than -1.
			if (o1 == o2)
				return 0;
			if (o1 == null)
				return -1;
			if (o2 == null)
				return 1;
			return compareValues(o1, o2);
		}

		protected abstract int compareValues(Object o1, Object o2);
	}

	private static class cDateComparator extends cNullFirstComparator
	{
		private static final long serialVersionUID = 1L;

		protected int compareValues(Object o1, Object o2)
		{
			long l1 = ((Date) o1).getTime();
			long l2 = ((Date) o2).getTime();
			return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
		}
	}

	private static class cNumberComparator extends cNullFirstComparator
	{
		private static final long serialVersionUID = 1L;

		protected int compareValues(Object o1, Object o2)
		{
			// Both values become doubles, so Integer 3 and Long 3 compare equal.
			return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
		}
	}

	private static class cStringComparator extends cNullFirstComparator
	{
		private static final long serialVersionUID = 1L;

		protected int compareValues(Object o1, Object o2)
		{
			// Each call fetches the collator for the current default locale.
			return Collator.getInstance().compare(o1.toString(), o2.toString());
		}
	}

	private static class cComparableComparator extends cNullFirstComparator
	{
		private static final long serialVersionUID = 1L;

		protected int compareValues(Object o1, Object o2)
		{
			// Natural order is used only when o2 is an instance of o1's class; an Integer against
			// a String is compared as text instead.
			if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
				return ((Comparable) o1).compareTo(o2);
			return Collator.getInstance().compare(o1.toString(), o2.toString());
		}
	}
}
