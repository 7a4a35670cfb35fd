/*
 * Keeps a set of range listeners without duplicates and passes range events to each of them.
 * rangeChanged loops over a snapshot array from getListeners, so a listener that adds or removes
 * listeners during dispatch does not disturb the current loop.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import java.util.Vector;

public class RangeChangeListenerList {
	private Vector list = new Vector();

	public void add(RangeChangeListener listener) {
		// contains uses equals, so a listener equal to one already held is not added again.
		if (!list.contains(listener))
			list.addElement(listener);
	}

	public void rangeChanged(RangeChangedEvent event) {
		RangeChangeListener[] safe = getListeners();
		for (int i = 0; i < safe.length; i++)
			safe[i].rangeChanged(event);
	}

	public int count() {
		return list.size();
	}

	public RangeChangeListener[] getListeners() {
		Object[] elems = new Object[list.size()];
		list.copyInto(elems);
		int n = elems.length;
		RangeChangeListener[] vec = new RangeChangeListener[n];
		for (int i = 0; i < n; i++)
			vec[i] = (RangeChangeListener) elems[i];
		return vec;
	}

	public void remove(RangeChangeListener listener) {
		if (list.contains(listener))
			list.removeElement(listener);
	}

}
