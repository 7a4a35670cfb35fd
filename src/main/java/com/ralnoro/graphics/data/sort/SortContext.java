/*
 * Sorts the observation numbers of a filter by key variables and caches the permutation, where
 * order[position] is the observation at that position. Numeric keys compare as doubles with
 * missing ones first. Other keys compare by their toString text through StringCompare. Each key's
 * descending flag negates its result.
 */
package com.ralnoro.graphics.data.sort;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.StringCompare;

import java.util.Arrays;
import java.util.Comparator;

/**
 * An order of the observations of one data source, sorted on one or more variables. A filter
 * asked for observation i "through" a sort context reads the observation that stands i-th in
 * this order. The order is worked out from the filter on first use, and again whenever the
 * filter's number of observations has changed.
 */
public class SortContext {
	private Object source;
	private Object[] variables;
	private boolean[] descending;
	private int[] order;

	/**
	 * @param source the data source the order applies to
	 * @param variables the sort keys, most significant first
	 * @param descending per key, true to sort it from high to low; null sorts every key ascending
	 */
	public SortContext(Object source, Object[] variables, boolean[] descending) {
		this.source = source;
		// A null key list becomes an empty one, which compares every pair as equal and so keeps
		// the filter's order.
		this.variables = variables == null ? new Object[0] : variables.clone();
		// Keys beyond the end of descending sort ascending.
		this.descending = descending;
	}

	public Object getSource() {
		return source;
	}

	/**
	 * The observation of the filter that stands at the given position in sorted order; a
	 * position outside the observations is returned unchanged.
	 */
	public int getSortedIndex(int position, DataFilterReadInterface filter) {
		if (filter == null)
			return position;
		int n = filter.getNumberObservations(-1);
		// Only the count is checked, so values that change without changing the count reuse the
		// cached order until detach clears it.
		if (order == null || order.length != n)
			order = computeOrder(filter, n);
		// Out-of-range positions pass through unchanged; e.g. position 5 with 3 observations
		// returns 5.
		if (position < 0 || position >= order.length)
			return position;
		return order[position];
	}

	/** Forgets the order and the source, so this context no longer holds on to the data. */
	void detach() {
		order = null;
		source = null;
	}

	private int[] computeOrder(final DataFilterReadInterface filter, int n) {
		// Boxed because sorting with a Comparator needs an object array.
		Integer[] obs = new Integer[n];
		for (int i = 0; i < n; i++)
			obs[i] = new Integer(i);
		// Whether each key is numeric is looked up once per sort, not in every comparison.
		final boolean[] numeric = new boolean[variables.length];
		for (int k = 0; k < variables.length; k++)
			numeric[k] = filter.isNumericVariable(variables[k]);
		// Arrays.sort on objects is stable, so ties keep the filter's own order.
		Arrays.sort(obs, new Comparator() {
			public int compare(Object a, Object b) {
				int o1 = ((Integer) a).intValue();
				int o2 = ((Integer) b).intValue();
				for (int k = 0; k < variables.length; k++) {
					int c;
					if (numeric[k]) {
						c = compareNumbers(filter.getNumericValue(variables[k], o1),
								filter.getNumericValue(variables[k], o2));
					} else {
						Object v1 = filter.getValue(variables[k], o1);
						Object v2 = filter.getValue(variables[k], o2);
						c = StringCompare.compareTo(v1 == null ? null : v1.toString(),
								v2 == null ? null : v2.toString());
					}
					// The first key that differs decides; e.g. keys a ascending and b descending
					// put equal a values in order of b from high to low.
					if (c != 0)
						return descending != null && k < descending.length && descending[k] ? -c : c;
				}
				return 0;
			}
		});
		int[] rc = new int[n];
		for (int i = 0; i < n; i++)
			rc[i] = obs[i].intValue();
		return rc;
	}

	/** Missing values (NaN) sort before every number. */
	private static int compareNumbers(double d1, double d2) {
		boolean m1 = Double.isNaN(d1), m2 = Double.isNaN(d2);
		// Two NaNs are equal and a NaN sorts before any number, so compareNumbers(NaN, 1) is -1;
		// under a descending key the result is negated and NaNs come last.
		if (m1 || m2)
			return m1 == m2 ? 0 : (m1 ? -1 : 1);
		return d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
	}
}
