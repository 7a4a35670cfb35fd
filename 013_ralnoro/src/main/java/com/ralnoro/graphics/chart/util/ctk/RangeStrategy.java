/*
 * Keeps the owners of range sets for a strategy and calls the subclass's refresh whenever the
 * owner list actually changes.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.Vector;

public abstract class RangeStrategy implements RangeStrategyInterface {
	protected Vector rangeSetOwners;

	public RangeSetOwnerInterface addRangeSetOwner(RangeSetOwnerInterface x) {
		if (x == null) return null;
		if (rangeSetOwners == null) rangeSetOwners = new Vector();
		// Adding an owner that is already present changes nothing and causes no refresh.
		if (!rangeSetOwners.contains(x)) {
			rangeSetOwners.addElement(x);
			refresh();
		}
		return x;
	}

	public RangeSetOwnerInterface removeRangeSetOwner(RangeSetOwnerInterface x) {
		if (rangeSetOwners != null) {
			if (rangeSetOwners.removeElement(x)) refresh();
			// Returns the argument even when it was not in the list.
			return x;
		} else {
			return null;
		}
	}
}
