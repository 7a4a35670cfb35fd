package com.ralnoro.util;

import com.ralnoro.nls.collator.SASCollator;
import com.ralnoro.nls.collator.SASStringComparator;

import java.io.Serializable;
import java.text.Collator;

/**
 * A implementation of a Comparator that can be configured to perform a
 * case insensitive sort.
 * 
 */
public class BaseStringComparator implements Comparator, Serializable, java.util.Comparator {
	static final long serialVersionUID = 770854091247656479L;

	private boolean ascending;
	private boolean caseSensitive;
	private int startChar;

	private Collator collator;
	private SASStringComparator stringComparator;

	/**
	 * Shared and mutable: any call to its setters changes the ordering for every user of this
	 * instance.
	 */
	public static final BaseStringComparator defaultInstance = new BaseStringComparator();

	/**
	 * Constructs a BaseStringComparator that sorts in ascending order and case
	 * sensitive.
	 */
	public BaseStringComparator() {
		this(true, true);
	}

	public BaseStringComparator(Collator collator) {
		this(true, true);
		// The collator is assigned after the delegated constructor has run setCaseSensitive, so
		// its strength stays as passed in. The same applies to the comparator constructor below.
		this.collator = collator;
	}

	public BaseStringComparator(SASStringComparator comparator) {
		this(true, true);
		stringComparator = comparator;
	}

	public BaseStringComparator(boolean ascending) {
		this(ascending, true);
	}

	/**
	 * Constructor for BaseStringComparator
	 * 
	 * @param ascending
	 *            defines the sort direction
	 * @param caseSensitive
	 *            defines if this Comparator is case sensitive.
	 */
	public BaseStringComparator(boolean ascending, boolean caseSensitive) {
		this(ascending, caseSensitive, 0);
	}

	/**
	 * Constructor for BaseStringComparator
	 * 
	 * @param ascending
	 *            defines the sort direction
	 * @param caseSensitive
	 *            defines if this Comparator is case sensitive.
	 * @param startChar
	 *            the first character to start comparing
	 */
	public BaseStringComparator(boolean ascending, boolean caseSensitive, int startChar) {
		setAscending(ascending);
		setStartChar(startChar);
		setCaseSensitive(caseSensitive);
	}

	/**
	 * Returns true is this Comparator is ascending.
	 * 
	 * @return boolean
	 */
	public boolean isAscending() {
		return ascending;
	}

	/**
	 * Sets the direction for sorting, ascending or descending
	 * 
	 * @param ascending
	 */
	public void setAscending(boolean ascending) {
		if (this.ascending != ascending) {
			this.ascending = ascending;
		}
	}

	/**
	 * Returns true if this Comparator is case sensitive
	 * 
	 * @return boolean
	 */
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * Defines this Comparator to use case sensitive string compares.
	 * 
	 * @param caseSensitive
	 */
	public void setCaseSensitive(boolean caseSensitive) {
		// A string comparator takes precedence over a collator, and only a SASCollator gets its
		// strength set. PRIMARY ignores case and accent differences; TERTIARY distinguishes them.
		if (stringComparator != null) {
			if (stringComparator instanceof SASCollator) {
				SASCollator sasCollator = (SASCollator) stringComparator;
				sasCollator.setStrength(caseSensitive ? Collator.TERTIARY : Collator.PRIMARY);
			}
		}
		else if (collator != null) {
			collator.setStrength(caseSensitive ? Collator.TERTIARY : Collator.PRIMARY);
		}
		// compare uses this flag only when neither a string comparator nor a collator is set.
		if (this.caseSensitive != caseSensitive) {
			this.caseSensitive = caseSensitive;
		}
	}

	public void setCollator(Collator newCollator) {
		// A new collator does not get the case setting applied to it.
		if (Util.equal(collator, newCollator)) {
			return;
		}

		Collator oldCollator = collator;
		collator = newCollator;

	}

	public Collator getCollator() {
		return collator;
	}
	
	public void setSASStringComparator(SASStringComparator newComparator) {
		if (Util.equal(stringComparator, newComparator)) {
			return;
		}

		SASStringComparator oldComparator = stringComparator;
		stringComparator = newComparator;
	}

	public SASStringComparator getSAStringComparator() {
		return stringComparator;
	}


	/**
	 * Gets the first character that will be used to compare with.
	 * 
	 * @return int
	 */
	public int getStartChar() {
		return startChar;
	}

	/**
	 * Defines the first character we will start to compare with. Usefull for
	 * comparing groups of string that start with a prefix.
	 * 
	 * @param startChar
	 *            the first character to use for comparing
	 */
	public void setStartChar(int startChar) {
		if (startChar < 0) {
			throw new IllegalArgumentException("startChar < 0"); //$NON-NLS-1$
		}
		if (this.startChar != startChar) {
			Integer oldObject = new Integer(this.startChar);
			Integer newObject = new Integer(startChar);
			this.startChar = startChar;
		}
	}

	/**
	 * Compares two objects, as strings, honoring the sort direction and
	 * case sensitivity.
	 *  
	 */
	public int compare(Object o1, Object o2) {
		// Identity is checked first, so two nulls are equal. A single null sorts first when
		// ascending and last when descending. Objects that are not Strings are compared by
		// toString, so 10 sorts before 9 because "10" < "9".
		if (o1 == o2) {
			return 0;
		}
		if (o1 == null) {
			return ascending ? -1 : 1;
		}
		else if (o2 == null) {
			return ascending ? 1 : -1;
		}

		// For String objects, compare directly
		if ((o1 instanceof String) && (o2 instanceof String)) {
			String s1 = (String) o1;
			String s2 = (String) o2;

			// remove prefix string for the compare
			if (startChar > 0) {
				// Skips the first startChar characters. A string shorter than startChar is treated
				// like null and sorts first when ascending. For example, with startChar 3, "ab"
				// sorts before "abcd", which is compared as "d".
				s1 = (s1.length() < startChar) ? null : s1.substring(startChar);
				s2 = (s2.length() < startChar) ? null : s2.substring(startChar);
				if (s1 == s2)
					return 0;
				if (s1 == null)
					return ascending ? -1 : 1;
				if (s2 == null)
					return ascending ? 1 : -1;
			}
			int c;
			// Precedence is string comparator, then collator, then the case flag. The lower-case
			// path uses the default locale.
			if (stringComparator != null) {
				c = stringComparator.compare(s1, s2); // use the string comparator if
														// there is one.
			}
			else if (collator != null) {
				c = collator.compare(s1, s2); // use the collator if there is
												// one.
			}
			else if (caseSensitive) {
				c = s1.compareTo(s2);
			}
			else {
				c = s1.toLowerCase().compareTo(s2.toLowerCase());
			}
			// Normalizes the result to -1, 0 or 1 and flips the sign for descending order.
			if (c < 0) {
				c = ascending ? -1 : 1;
			}
			else if (c > 0) {
				c = ascending ? 1 : -1;
			}
			return c;
		}

		// Handle non-String objects by their string representation
		return compare(o1.toString(), o2.toString());
	}

	/**
	 * @see Object#toString()
	 */
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append("ascending: ").append(ascending); //$NON-NLS-1$
		str.append(", caseSensitive:").append(caseSensitive); //$NON-NLS-1$
		str.append(", startChar:").append(startChar); //$NON-NLS-1$
		str.append(" StringComparator "); //$NON-NLS-1$
		return str.toString();
	}
}
