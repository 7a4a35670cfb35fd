/*
 * Combines a list of input ranges for one dimension into a single merged output range, and
 * notifies its own listeners when that output changes. Inputs arrive through direct calls or as
 * events from upstream sources via rangeChanged, which ignores other dimensions. Each path edits
 * inputList and then calls merge, which unions a copy of the inputs in list order and fires ADDED,
 * REMOVED or REPLACED. The enabled flag only holds back event-driven merges, and re-enabling
 * merges once; removeAllInputRanges clears inputs without merging.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import java.util.Vector;

public class RangeMerger implements RangeChangeListener, DataRangeInterface,
		RangeChangeInterface {
	private byte dimension = 0;

	private boolean enabled = true;

	private Vector inputList = new Vector();

	private DataRange merged;

	private RangeChangeListenerList rcList = new RangeChangeListenerList();

	public void removeAllInputRanges() {
		inputList.clear();
	}

	public void rangeChanged(RangeChangedEvent event) {
		DataRange range = event.getRange();
		// ignore events for other dimensions
		if (event.getDimension() != dimension)
			return;

		// keep inputList up-to-date
		if (event.getType() == RangeChangedEvent.ADDED)
			inputList.addElement(range);
		else if (event.getType() == RangeChangedEvent.REMOVED)
			inputList.removeElement(range);
		else if (event.getType() == RangeChangedEvent.REPLACED) {
			// The old position is kept so the replacement stays in the same order, which matters
			// because merge unions inputs in list order. If the old range was not listed, the new
			// one is appended.
			int index = inputList.indexOf(range);
			inputList.removeElement(range);
			if (index >= 0)
				inputList.insertElementAt(event.getNewRange(), index);
			else
				inputList.addElement(event.getNewRange());
		}

		// A CHANGED event leaves inputList alone but still reaches merge, which picks up in-place
		// changes to an input. While disabled, the list is still kept current so that a later
		// merge starts from it.
		if (!enabled)
			return;

		merge();

	}

	public void addInputRangeToFirst(DataRange range) {
		if (range == null)
			return;
		// Placed first, this range's copy becomes the base the other inputs are unioned into, so
		// its type decides the merged type unless it is a StubRange.
		inputList.insertElementAt(range, 0);

		merge();
	}

	public void addInputRange(DataRange range) {
		if (range == null)
			return;
		// skip an empty continuous range
		if (range instanceof ContinuousRange) {
			ContinuousRange cr = (ContinuousRange) range;
			if (cr.getMin() == Double.MAX_VALUE
					&& cr.getMax() == -Double.MAX_VALUE)
				return;
		}
		inputList.addElement(range);

		merge();
	}

	public void removeInputRange(DataRange range) {
		if (range == null || !inputList.contains(range))
			return;
		// Loops because addElement elsewhere allows the same range to be listed more than once.
		while (inputList.contains(range))
			inputList.removeElement(range);

		merge();
	}

	public void updateInputRange(DataRange range) {
		if (range == null)
			return;
		// Writes the new bounds or values onto each compatible input in place rather than
		// replacing inputs. Continuous bounds go onto continuous inputs and, through the dual,
		// onto binned ones; discrete values go only onto discrete inputs.
		for (int i = 0; i < inputList.size(); i++) {
			DataRange dr = (DataRange) inputList.get(i);
			if (range instanceof ContinuousRange) {
				ContinuousRange cr = (ContinuousRange) range;
				if (dr instanceof DiscreteRange)
					continue;
				if (dr instanceof SimpleBinnedRange) {
					((SimpleBinnedRange) dr).updateDual(true);
					dr = (ContinuousRange) ((SimpleBinnedRange) dr).getDual();
				}
				((ContinuousRange) dr).setMin(cr.getMin());
				((ContinuousRange) dr).setMax(cr.getMax());
			} else if (range instanceof SimpleBinnedRange) {
				ContinuousRange cr = (ContinuousRange) ((SimpleBinnedRange) range)
						.getDual();
				if (dr instanceof DiscreteRange)
					continue;
				if (dr instanceof SimpleBinnedRange) {
					((SimpleBinnedRange) dr).updateDual(true);
					dr = (ContinuousRange) ((SimpleBinnedRange) dr).getDual();
				}
				((ContinuousRange) dr).setMin(cr.getMin());
				((ContinuousRange) dr).setMax(cr.getMax());
			} else if (range instanceof DiscreteRange
					&& dr instanceof DiscreteRange) {
				((DiscreteRange) dr).setValues(((DiscreteRange) range)
						.getValues());
			}

		}
		merge();
	}

	public boolean merge() {
		// While the output is a StubRange, merge returns true at once. That state arises when stub
		// inputs are the only ones, and nothing outside merge changes merged.
		if (merged instanceof StubRange)
			return true;

		// merge each input range in turn
		DataRange oldRange = merged;
		DataRange newRange = null;
		boolean ok = true;
		if (inputList.size() > 0) {
			for (int i = 0; i < inputList.size(); i++) {
				DataRange in = (DataRange) inputList.elementAt(i);
				// A stub is held uncloned only until a real input appears; that input then
				// replaces it with a clone, so the unions work on a copy.
				if (in instanceof StubRange) {
					if (newRange == null)
						newRange = in;
					continue;
				}
				if (newRange == null || newRange instanceof StubRange)
					newRange = (DataRange) in.cloneRange();
				else {
					if (newRange instanceof SimpleBinnedRange
							&& in instanceof SimpleBinnedRange) {
						SimpleBinnedRange sbr = (SimpleBinnedRange) newRange;
						SimpleBinnedRange nsbr = (SimpleBinnedRange) in;
						// Unaligned bins cannot be joined bin by bin, so both sides become
						// continuous ranges with end labels on. nsbr's flag is set on the input
						// object itself. Example: bin size 10 with midpoints 5 and 12 is 0.7 bins
						// apart.
						if (!sbr.isMergeableBinnedRange(nsbr)) {
							sbr.setEndLabels(true);
							newRange = new ContinuousRange(sbr);
							nsbr.setEndLabels(true);
							in = new ContinuousRange(nsbr);
						}
					}
					// union is evaluated before ok, so every input is still merged after a
					// failure; ok ends false if any union fails.
					ok = newRange.union(in) && ok;
				}
			}
		}
		// keep old rangeObj if new range is the same so not have listeners
		// notified, but set merged to new range, if null
		if (newRange == null || !newRange.equals(oldRange))
			;
		else
			newRange = oldRange;
		merged = newRange;

		// Events are built only when someone listens. Because of the reuse above, an equal output
		// fires nothing, while a different object fires REPLACED with both the old and the new
		// range.
		if (rcList.count() > 0) {
			RangeChangedEvent rce = null;
			// fire chg event
			if (oldRange == null && newRange != null)
				rce = new RangeChangedEvent(this, RangeChangedEvent.ADDED,
						newRange, dimension);
			else if (oldRange != null && newRange == null)
				rce = new RangeChangedEvent(this, RangeChangedEvent.REMOVED,
						oldRange, dimension);
			else if (oldRange != newRange)
				rce = new RangeChangedEvent(this, RangeChangedEvent.REPLACED,
						oldRange, dimension, newRange);
			if (rce != null)
				rcList.rangeChanged(rce);
		}
		return ok;
	}

	public DataRange getOutputRange() {
		return merged;
	}

	public void removeRangeChangeListener(RangeChangeListener l) {
		rcList.remove(l);
	}

	public void addRangeChangeListener(RangeChangeListener l) {
		rcList.add(l);
	}

	/**
	 * Answers only for this merger's own dimension; any other dimension gets null.
	 */
	public DataRange getDataRange(byte dimension) {
		if (dimension == this.dimension)
			return merged;
		return null;
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(byte aDimension) {
		dimension = aDimension;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean aEnabled) {
		boolean oldEnabled = enabled;
		enabled = aEnabled;
		// Only a false-to-true change merges, catching up on inputList edits that events made
		// while disabled.
		if (enabled && !(oldEnabled))
			merge();
	}
}
