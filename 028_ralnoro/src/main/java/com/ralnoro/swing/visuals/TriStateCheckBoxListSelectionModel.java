package com.ralnoro.swing.visuals;

import java.util.BitSet;

public class TriStateCheckBoxListSelectionModel extends CheckBoxListSelectionModel {


	/**
	 * MIN and MAX are the empty-range markers: minIndex greater than maxIndex means nothing is
	 * tracked.
	 */
	private static final int MIN = -1;
	private static final int MAX = Integer.MAX_VALUE;



	private int minIndex = Integer.MAX_VALUE;
	private int maxIndex = -1;
	private BitSet mixedValue = new BitSet(Integer.SIZE);
	private BitSet selectedValue = new BitSet(Integer.SIZE);
	/**
	 * A flag indicating cycle is enabled (default) or disabled.
	 */
	protected boolean cycleEnabled = true;
	protected boolean updateEnabled = true;

	public void setSelectedIndexValue(int index, int value) {
		// The encoding is OFF = neither bit, ON = selected only, MIXED = both bits. Other values
		// are ignored.
		if (value == TriStateCheckBox.MIXED) {
			setStates(index, true, true);
		} else if (value == TriStateCheckBox.ON) {
			setStates(index, false, true);
		} else if (value == TriStateCheckBox.OFF) {
			setStates(index, false, false);
		}

	}
	public int getSelectedIndexValue(int index) {
		// The mixed bit is only read when the selected bit is set.
		if (selectedValue.get(index)) {
			if (mixedValue.get(index)) {
				return TriStateCheckBox.MIXED;
			} else {
				return TriStateCheckBox.ON;
			}
		} else {
			return TriStateCheckBox.OFF;
		}
	}

	/**
	 * Changes the states of the indices between index0 and index1 inclusive.
	 * If the updateEnabled property is true, states of checkboxes are
	 * changed like this:
	 * <p><ul><li>	DESELECTED > MIXEDSELECTED > SELECTED > DESELECTED > ... (cycle enabled)
	 * <li> DESELECTED > SELECTED > DESELECTED > ... (cycle disabled)
	 * </ul>
	 * If the updateEnabled property is false, the current states are kept.
	 * @param index0 one end of the interval
	 * @param index1 the other end of the interval
	 */
	public void setSelectionInterval(int index0, int index1) {
		if (index0 == -1 || index1 == -1) {
			return;
		}

		int anchor = Math.min(index0, index1);
		int lead = Math.max(index0, index1);
		// With updating on, each index in the range moves to its next state: MIXED goes to ON, ON
		// goes to OFF, and OFF goes to MIXED, or to ON when cycling is off. With updating off,
		// each index is re-applied to its current state.
		if (isUpdateEnabled() == true) {
			for (int index = anchor; index <= lead; index++) {
				if (getSelectedIndexValue(index) == TriStateCheckBox.MIXED) {
					addSelectionInterval(index, index);
				} else if (getSelectedIndexValue(index) == TriStateCheckBox.ON) {
					removeSelectionInterval(index, index);
				} else {
					if (isCycleEnabled() != true) {
						addSelectionInterval(index, index);
					} else {
						addMixedSelectionInterval(index, index);
					}
				}
			}
		} else {
			for (int index = anchor; index <= lead; index++) {
				if (getSelectedIndexValue(index) == TriStateCheckBox.OFF) {
					removeSelectionInterval(index, index);
				} else if (getSelectedIndexValue(index) == TriStateCheckBox.ON) {
					addSelectionInterval(index, index);
				} else {
					addMixedSelectionInterval(index, index);

				}
			}
		}
	}
	/**
	 * Add the indices in the interval
	 * from index0 to index1,
	 * to the current selection.
	 * mark a mixed interval
	 * @param index0 sets the range of changed indices
	 * @param index1 sets the range of changed indices
	 */
	public void addMixedSelectionInterval(int index0, int index1) {
		super.addSelectionInterval(index0, index1);
		// The -1 check happens after the super call, so the base model still sees the request, but
		// no states are written for -1.
		if (index0 == -1 || index1 == -1) {
			return;
		}
		int anchor = Math.min(index0, index1);
		int lead = Math.max(index0, index1);
		for (int index = anchor; index <= lead; index++) {
			setSelectedIndexValue(index, TriStateCheckBox.MIXED);
		}
		fireValueChanged(index0, index1);

	}
	/**
	 * Add the indices in the interval
	 * from index0 to index1,
	 * to the current selection.
	 * @param index0 sets the range of changed indices
	 * @param index1 sets the range of changed indices
	 */
	public void addSelectionInterval(int index0, int index1) {
		super.addSelectionInterval(index0, index1);
		if (index0 == -1 || index1 == -1) {
			return;
		}
		int anchor = Math.min(index0, index1);
		int lead = Math.max(index0, index1);
		for (int index = anchor; index <= lead; index++) {
			setSelectedIndexValue(index, TriStateCheckBox.ON);
		}
		fireValueChanged(index0, index1);

	}
	/**
	 * Remove the indices in the interval index0,index1
	 * inclusive from the selection model and set their
	 * states to deselected.
	 * @param index0 sets the range of changed indices
	 * @param index1 sets the range of changed indices
	 * @see #addSelectionInterval
	 */
	public void removeSelectionInterval(int index0, int index1) {
		super.removeSelectionInterval(index0, index1);
		if (index0 == -1 || index1 == -1) {
			return;
		}
		int anchor = Math.min(index0, index1);
		int lead = Math.max(index0, index1);
		for (int index = anchor; index <= lead; index++) {
			setSelectedIndexValue(index, TriStateCheckBox.OFF);
		}
		fireValueChanged(index0, index1);
	}


	/**
	 * Clears the selection - after calling this method, isSelectionEmpty()
	 * will return true;
	 */
	public void clearSelection() {
		// This clears minIndex through maxIndex. When the range is empty it is Integer.MAX_VALUE
		// to -1, so the loop in removeSelectionInterval does not run.
		removeSelectionInterval(minIndex, maxIndex);
	}

	/**
	 * Insert length indices beginning before/after index. This is typically
	 * called to sync the selection model with a corresponding change
	 * in the data model.
	 *
	 * The inserted indices take the state of the index at index.
	 */
	public void insertIndexInterval(int index, int length, boolean before) {
		super.insertIndexInterval(index, length, before);
		int anchor = before ? index : index + 1;
		int lead = anchor + length - 1;
		// shift indices to length
		// Given the range of (anchor, lead) we shift them in reverse order, so ensuring we never
		// overwrite a bit we still might want to read
		for (int index2 = maxIndex; index2 >= anchor; --index2) {
			setStates(index2 + length, mixedValue.get(index2), selectedValue.get(index2));
		}
		// The new indices copy the state of index, which is read after the shift above.
		boolean newMixed = mixedValue.get(index);
		boolean newSelected = selectedValue.get(index);
		for (int index2 = anchor; index2 <= lead; index2++) {
			// set initial values to length
			setStates(index2, newMixed, newSelected);

		}

	}
	/**
	 * Remove the selection from the range index0, index1
	 * inclusive. This is typically called to sync the selection model width
	 * a corresponding change in the data model. ie JTable Rows.
	 */
	public void removeIndexInterval(int index0, int index1) {
		super.removeIndexInterval(index0, index1);
		int max = Math.max(index0, index1);
		int anchor = Math.min(index0, index1);
		// shift down the states, reading ahead of the index being written
		int distance = max - anchor + 1;
		for (int left = anchor, right = left + distance; left <= maxIndex; ++left, ++right) {
			setStates(left, mixedValue.get(right), selectedValue.get(right));
		}
	}
	/**
	 * setState - set state of index to deselected,mixedSelected or selected
	 * @param index index of state
	 * @param blMixed state is mixed
	 * @param blSelected state is selected 
	 */
	protected void setStates(int index, boolean blMixed, boolean blSelected) {
		// When an index is cleared at the edge of the range, minIndex and maxIndex move inward
		// past indices with neither bit set. Any index that is set widens the range.
		setMixedState(index, blMixed);
		setSelectedState(index, blSelected);
		if (blMixed == false && blSelected == false) {
			if (index == minIndex) {
				minIndex++;
				while (minIndex <= maxIndex) {
					if (selectedValue.get(minIndex) || mixedValue.get(minIndex)) {
						break;
					}
					minIndex++;
				}
			}
			if (index == maxIndex) {
				maxIndex--;
				while (minIndex <= maxIndex) {
					if (selectedValue.get(maxIndex) || mixedValue.get(maxIndex)) {
						break;
					}
					maxIndex--;
				}
			}
			if (isSelectionEmpty()) {
				minIndex = MAX;
				maxIndex = MIN;
			}
		} else {
			minIndex = Math.min(minIndex, index);
			maxIndex = Math.max(maxIndex, index);
		}
	}
	/**
	 * setMixedState - set state of index to Mixed
	 * @param index index of state
	 * @param blMixed state is mixed (true/false*) 
	 */
	protected void setMixedState(int index, boolean blMixed) {
		if (blMixed) {
			if (mixedValue.get(index)) {
				return;
			} 
			mixedValue.set(index);
		} else {
			if (mixedValue.get(index) == false) {
				return;
			}
			mixedValue.clear(index);
		}
	}
	/**
	 * setSelectedState - set state of index to selected
	 * @param index index of state
	 * @param blSelected state is selected (true/false*) 
	 */
	protected void setSelectedState(int index, boolean blSelected) {
		if (blSelected) {
			if (selectedValue.get(index)) {
				return;
			} 
			selectedValue.set(index);
		} else {
			if (selectedValue.get(index) == false) {
				return;
			}
			selectedValue.clear(index);
		}
	}
	public void setCycleEnabled(boolean enabled) {
		if (isCycleEnabled() != enabled) {
			this.cycleEnabled = enabled;
		}
	}

	public boolean isCycleEnabled() {
		return cycleEnabled;
	}

	public void setUpdateEnabled(boolean updateEnabled) {
		if (isUpdateEnabled() != updateEnabled) {
			this.updateEnabled = updateEnabled;
		}
	}

	public boolean isUpdateEnabled() {
		return updateEnabled;
	}
}
