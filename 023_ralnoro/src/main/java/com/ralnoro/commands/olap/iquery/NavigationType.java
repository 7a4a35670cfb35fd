/*
 * Type-safe list of navigation operations: six shared instances, each labelled with its own name
 * and compared by identity, with fromString mapping text back to an instance.
 */
package com.ralnoro.commands.olap.iquery;

import com.ralnoro.storage.olap.OLAPException;

/**
 * <B>NavigationType</B> class is an enumerated list of drill down operations on the Axis
 * object of the Grid
 */

public class NavigationType {
	public static final NavigationType DRILLDOWN = new NavigationType("DRILLDOWN");

	public static final NavigationType DRILLUP = new NavigationType("DRILLUP");

	public static final NavigationType DRILLUPLEVEL = new NavigationType("DRILLUPLEVEL");

	public static final NavigationType DRILLUPMEMBER = new NavigationType("DRILLUPMEMBER");

	public static final NavigationType EXPAND = new NavigationType("EXPAND");

	public static final NavigationType COLLAPSE = new NavigationType("COLLAPSE");

	private String _type;

	/**
	 * Private, so the six constants are the only instances and callers can compare them with ==.
	 */
	private NavigationType(String type) {
		_type = type;
	}

	public String toString() {
		return _type;
	}

	public static NavigationType fromString(String type) throws OLAPException {
		NavigationType returnType = null;
		// Matches case-insensitively against DRILLDOWN, DRILLUP, EXPAND and COLLAPSE in that
		// order, so "expand" returns EXPAND; any other text, including null, reaches the
		// OLAPException.
		if (DRILLDOWN.toString().equalsIgnoreCase(type))
			returnType = DRILLDOWN;
		else if (DRILLUP.toString().equalsIgnoreCase(type))
			returnType = DRILLUP;
		else if (EXPAND.toString().equalsIgnoreCase(type))
			returnType = EXPAND;
		else if (COLLAPSE.toString().equalsIgnoreCase(type))
			returnType = COLLAPSE;
		else
			throw new OLAPException("Invalid navigation type");

		return returnType;
	}
}
