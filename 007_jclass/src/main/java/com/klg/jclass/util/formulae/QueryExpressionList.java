/*
 * List expression whose queries ignore any contents and give fixed answers: no element is found,
 * indexes and size come back as -1, get, iterator, listIterator and subList give null, and toArray
 * hands back the array it was given.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class QueryExpressionList extends ExpressionList
{
	public Object clone() {
		Expression n;
	    try
	    {
	      n = (Expression)super.clone();
	    }
	    catch (CloneNotSupportedException e)
	    {
	      n = null;
	    }
	    return n;
	}

	public boolean contains(Object o) {
		return false;
	}

	/**
	 * No object compares equal, not even this one, while every instance hashes to 1.
	 */
	public boolean equals(Object o) {
		return false;
	}

	public Object get(int index) {
		return null;
	}

	public int hashCode() {
		return 1;
	}

	public int indexOf(Object o) {
		return -1;
	}

	public Iterator iterator() {
		return null;
	}

	public int lastIndexOf(Object o) {
		return -1;
	}

	@Override
	public ListIterator listIterator(int index) {
		return null;
	}

	public int size() {
		return -1;
	}

	public List subList(int fromIndex, int toIndex) {
		return null;
	}

	public Object[] toArray(Object[] a) {
		return a;
	}

}
