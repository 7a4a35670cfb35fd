/*
 * Restricts every variable in a list to a subset of observations by wrapping each variable's
 * processed value pipe in a subset pipe that remaps indices. The subset is either a low-to-high
 * range clamped to the available values, or an include list with its own count. Setting either end
 * of the range drops the include list. process returns the new value count, or the old count
 * unchanged when disabled or given zero values.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

class SubsetProcessor {

	private class SubsetPipe  implements Pipe {

		protected int startIndex;
		protected int subsetValueCount;
		protected int[] includeList;

		/**
		 * @param includeList
		 *            The includeList to set.
		 */
		public void setIncludeList(int[] includeList) {
			this.includeList = includeList;
		}

		/**
		 * @param startIndex
		 *            The startIndex to set.
		 */
		public void setStartIndex(int startIndex) {
			this.startIndex = startIndex;
			this.includeList = null;
		}

		/**
		 * @param subsetValueCount
		 *            The subsetValueCount to set.
		 */
		public void setValueCount(int subsetValueCount) {
			this.subsetValueCount = subsetValueCount;
		}

		public void init(AInitAction initAction) {
			initAction.setValueCount(this.subsetValueCount);
		}

		/**
		 * Range mode adds startIndex with no bounds check; list mode throws the default missing
		 * exception for indices outside 0 to subsetValueCount-1 and otherwise returns the listed
		 * raw index.
		 */
		protected int getIndex(int i) throws MissingValueException {
			if (this.includeList == null) {
				return this.startIndex + i;
			}
			if (i < 0 || i >= this.subsetValueCount) {
				throw MissingValueException.getDefaultMissingValueExeption();
			}
			return this.includeList[i];

		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}

	}

	private class NumericSubsetPipe extends SubsetPipe implements NumericPipe {

		private NumericPipe rawValuePipe;

		public NumericSubsetPipe(NumericPipe aRawValuePipe) {
			super();
			this.rawValuePipe = aRawValuePipe;
		}

		public double getValue(int i) throws MissingValueException {
			return this.rawValuePipe.getValue(this.getIndex(i));
		}

	}

	private class StringSubsetPipe extends SubsetPipe implements StringPipe {

		private StringPipe rawValuePipe;

		public StringSubsetPipe(StringPipe aRawValuePipe) {
			super();
			this.rawValuePipe = aRawValuePipe;
		}

		public String getValue(int i) throws MissingValueException {
			return this.rawValuePipe.getValue(this.getIndex(i));
		}

	}

	private int lowObs;
	private int highObs;
	private int[] obsIncludeList;
	private int obsIncludeListCount;

	private boolean isEnabled = false;

	public SubsetProcessor() {
		super();
	}

	/**
	 * Clearing the include list switches process back to range mode.
	 */
	public void setLowObs(int lowObs) {
		this.obsIncludeList = null;
		this.lowObs = lowObs;
	}

	/**
	 * @return Returns the low observation
	 */
	public int getLowObs() {
		return this.lowObs;
	}

	/**
	 * @param highObs
	 *            The highObs to set.
	 */
	public void setHighObs(int highObs) {
		this.obsIncludeList = null;
		this.highObs = highObs;
	}

	/**
	 * @return Returns the high observation.
	 */
	public int getHighObs() {
		return this.highObs;
	}

	/**
	 * @param obsIncludeList
	 *            The obsIncludeList to set.
	 */
	public void setObsIncludeList(int[] obsIncludeList,
			int obsIncludeListCout) {
		// Only the first obsIncludeListCout entries are reachable, because that count becomes the
		// subset size.
		this.obsIncludeList = obsIncludeList;
		this.obsIncludeListCount = obsIncludeListCout;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public boolean isEnabled() {
		return this.isEnabled;
	}

	public int process(Vector allVariables, int aValueCount) {
		if (!this.isEnabled || aValueCount == 0) {
			return aValueCount;
		}
		int l = 0;
		int valueCount;
		// Example with 10 values: low -3 and high 50 clamp to 0 and 9, giving 10; low 12 and high
		// 5 both become 9, giving 1.
		if (this.obsIncludeList == null) {
			l = this.lowObs;
			int h = this.highObs;
			if (l < 0) {
				l = 0;
			} else if (l >= aValueCount) {
				l = aValueCount - 1;
			}
			if (h < l) {
				h = l;
			} else if (h >= aValueCount) {
				h = aValueCount - 1;
			}
			valueCount = h - l + 1;
		} else {
			valueCount = this.obsIncludeListCount;
		}
		int variableCount = allVariables.size();
		for (int i = 0; i < variableCount; i++) {
			VariableProcessor.VEntry ve = (VariableProcessor.VEntry) allVariables.elementAt(i);
			SubsetPipe subsetPipe;
			// Entries that are not NumericVariable are cast to StringVariable, and each wraps
			// whatever pipe its variable currently reports as processed.
			if (ve.variable instanceof NumericVariable) {
				NumericVariable nv = (NumericVariable) ve.variable;
				NumericSubsetPipe np = new NumericSubsetPipe(nv
						.getProcessedValuePipe());
				subsetPipe = np;
				nv.setProcessedValuePipe(np, valueCount);
			} else {
				StringVariable sv = (StringVariable) ve.variable;
				StringSubsetPipe sp = new StringSubsetPipe(sv
						.getProcessedValuePipe());
				subsetPipe = sp;
				sv.setProcessedValuePipe(sp, valueCount);
			}
			subsetPipe.setValueCount(valueCount);
			// A new pipe's include list starts null, so range mode only needs the start index.
			if (this.obsIncludeList == null) {
				subsetPipe.setStartIndex(l);
			} else {
				subsetPipe.setIncludeList(this.obsIncludeList);
			}
		}
		return valueCount;
	}

}
