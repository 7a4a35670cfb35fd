/*
 * Exposes a numeric column through a chain of pipes. The value pipe is a switcher that forwards
 * either the raw source or a processed pipe. The category table and the formatted-value pipe both
 * read from that switcher, so changing the source redirects every downstream view. Sum, min, max
 * and mean are computed on the first getter call after initialize clears them, and connect,
 * disconnect and setModified(true) each call initialize. A category request in init builds a table
 * that maps each distinct value to an index, plus a sorted vector of those distinct values.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;
import com.ralnoro.text.SASFormat;

import java.text.NumberFormat;
import java.util.Hashtable;

/**
 *	Variable holding numeric values.
 *
 *  @see StringVariable
 */
abstract public class NumericVariable extends Variable implements SimpleStatisticInterface {
	private NumericPipe rawValuePipe;
	private NumericPipedFormat valueFormat = new NumericPipedFormat();
	private NumericVariablePipeSwitcher valueSwitcher = new NumericVariablePipeSwitcher(this);
	private NumericUniqueValueVector uniqueValueVector = new NumericUniqueValueVector(0, this);
	private NumericCategoryHashtable categoryTable = new NumericCategoryHashtable(this);

	/**
	 * The public pipes are fixed aliases of the private helpers, so callers keep one reference
	 * while the switcher changes its upstream connection.
	 */
	final public NumericPipe value = valueSwitcher;
	final public NumericPipe uniqueValue = uniqueValueVector;
	final public StringPipe formattedValue = valueFormat;
	final public IntegerPipe category = categoryTable;

	private double mean;
	private double max;
	private double min;
	private double sum;
	private int nonMissingValueCount;
	private boolean isCalculated;
	private static final VTKFormat vtkFormat = new VTKFormat(NumberFormat.getInstance());

	/**
	 *  default constructor
	 */
	public NumericVariable() {
		// The category table and the formatter take input from the switcher rather than from the
		// raw pipe, so they see processed values once a processed pipe is set.
		categoryTable.input.connectFrom(value);
		uniqueValueVector.setOwner(valueSwitcher);
		valueFormat.input.connectFrom(value);
		setFormat(vtkFormat);
		isCalculated = false;
	}
	
	protected IntegerPipe getCategory() { return category; }

	protected void connectFrom() {
		initialize();
		super.connectFrom();
	}
	/**
	 *  Generates a data dependent format
	 */
	public VTKFormat newDataDependentFormat() {
		// Starts at 100 so that a column with no non-missing values falls through to the first
		// branch.
		double v = 100.0;
		getValueCount();
		boolean m = true;
		// The loop stops at the first non-missing value, so only that one value decides the
		// format.
		for (int i = 0; m && (i < getValueCount()); i++) {
			try {
				v = value.getValue(i);
				m = false;
			} catch (MissingValueException e) {
			}
		}
		String fmt;
		// Example: a first value of 5.0 fails the first two tests and passes v > 0.99, giving
		// "32.2"; any value at or below 0.0099, including every negative value, gives "BEST".
		if (v >= 99.99) fmt = "32.0";
		else if (v > 9.9) fmt = "32.1";
		else if (v > 0.99) fmt = "32.2";
		else if (v > 0.099) fmt = "32.3";
		else if (v > 0.0099) fmt = "32.4";
		else fmt = "BEST";
		return new VTKFormat(SASFormat.getInstance(fmt));
	}

	/**
	 *   disconnect the pipe from any data
	 */
	public void disconnect() {
		initialize();
		super.disconnect();
	}

	/**
	 *   Sets the modified state of this object.
	 */
	public void setModified(boolean trueOrFalse) {
		// Only a true flag discards the cached statistics; false leaves them in place.
		if (trueOrFalse)
			initialize();
		super.setModified(trueOrFalse);
	}

	/**
	 *  test if the numeric value at the specified index is a missing value
	 *  @param index	index of the data value to test
	 *  @return   <code>true</code> if the value at the index is missing, otherwise <code>false</code>
	 */
	abstract public boolean isMissing(int index);

	/*
	 * Get the category hashtable
	 */
	protected Hashtable getCategoryHashtable() {
		return categoryTable.table;
	}

	/*
	 * Add a unique numeric value to the category vector if it's not already a member.
	 */
	protected void addUniqueValue(int i) {
		try {
			// A missing value is stored under its MissingValues object, so each kind of missing
			// value gets its own category.
			double d = value.getValue(i);
			categoryTable.addUniqueValue(d);
		} catch (MissingValueException e) {
			categoryTable.addUniqueValue(e.getMissingValue());
		}
	}

	protected int buildUniqueValueVector() {
		// The category table must be filled first because the vector is rebuilt from its keys; the
		// result is the number of distinct keys.
		buildCategoryTable();
		return uniqueValueVector.build();
	}

	protected void setRawValuePipe(NumericPipe np, int valueCount) {
		rawValuePipe = np;
		valueSwitcher.connectFrom(np);
		setRawValueCount(valueCount);
		// -1 marks that no processed pipe is active.
		setProcessedValueCount(-1);
	}

	protected NumericPipe getRawValuePipe() {
		return rawValuePipe;
	}

	// if np == null then effectively disconnect the processed pipe by
	// exposing the raw pipe
	//
	protected void setProcessedValuePipe(NumericPipe np, int valueCount) {
		// With null, the switcher falls back to the raw pipe, or keeps its current connection if
		// no raw pipe was ever set.
		if (np == null) {
			if (rawValuePipe != null)
				valueSwitcher.connectFrom(rawValuePipe);
			setProcessedValueCount(-1);
		} else {
			valueSwitcher.connectFrom(np);
			setProcessedValueCount(valueCount);
		}
	}

	protected NumericPipe getProcessedValuePipe() {
		return valueSwitcher.getConnection();
	}

	public void setFormat(VTKFormat f) {
		super.setFormat(f);
		valueFormat.setFormat(f);
	}

	private void calculateValues() {
		int n = getValueCount();
		calculateValuesBegin();
		// Missing values throw and are skipped, so n counts every index but only present values
		// reach the accumulator.
		for (int i = 0; i < n; i++) {
			try {
				double d = value.getValue(i);
				calculateValues(d);
			} catch (MissingValueException e) {}
		}
		calculateValuesEnd();
	}

	protected void calculateValuesBegin() {
		initialize();
		nonMissingValueCount = 0;
		// Extreme starting bounds let the first real value replace both. Example: values 2,
		// missing and 4 give min 2, max 4, sum 6, count 2 and mean 3.
		min = Double.MAX_VALUE;
		max = -Double.MAX_VALUE;
	}
	
	protected void calculateValues(double value) {
		// NaN values are ignored here as well as missing ones.
		if (!Double.isNaN(value)) {
			min = Math.min(min, value);
			max = Math.max(max, value);
			sum += value;
			nonMissingValueCount++;
		}
	
	}

	protected void calculateValuesEnd() {
		// With no values counted, min and max are reset from their extreme starting bounds to 0,
		// and mean keeps the 0 set by initialize.
		if (nonMissingValueCount > 0)
			mean = sum / (double) nonMissingValueCount;
		else
			min = max = 0;
	
		isCalculated = true;
	
	}

	private void initialize() {
		isCalculated = false;
		max = min = mean = sum = 0;
	}

	/**
	 * Each getter recomputes all four statistics at once when the cache is stale, so the first
	 * call after a reset pays for a full pass over the values.
	 */
	public double getSum() {
		if (!isCalculated)
			calculateValues();
		return sum;
	}

	public double getMin() {
		if (!isCalculated)
			calculateValues();
		return min;
	}

	public double getMean() {
		if (!isCalculated)
			calculateValues();
		return mean;
	}

	public double getMax() {
		if (!isCalculated)
			calculateValues();
		return max;
	}

	protected void init(AInitAction initAction) {
		// Clearing the flag first stops recursion: building the unique vector initializes the
		// category table, which initializes the value switcher, which calls back into this method.
		if (initAction.isCategoryRequest()) {
			initAction.setCategoryRequest(false);
			// The push and pop keep the unique vector's count of distinct values from replacing
			// the variable's own value count in the action.
			initAction.pushValueCount();
			uniqueValueVector.init(initAction);
			initAction.popValueCount();
			initAction.setCategoryPipe(categoryTable);
			initAction.setUniqueValueVector(uniqueValueVector);
			initAction.setValueToCategoryTable(categoryTable);
		}
		super.init(initAction);
	}

	/**
	 *	This class is the pipe target for the data values.  It decides whether
	 *	to pass along raw data values from the data source or the processed
	 *	values from an attached pipe.
	 */
	private static class NumericVariablePipeSwitcher extends NumericPipeSwitcher {
		private NumericVariable container;

		public NumericVariablePipeSwitcher(NumericVariable nv) {
			container = nv;
		}

		// This method is always called on init()
		//
		public void init(AInitAction initAction) {
			// The variable handles the action before the switcher forwards it to its owner and its
			// connection.
			container.init(initAction);
			super.init(initAction);
		}

		// This method always called on reset()
		//
		public void reset(AResetAction resetAction) {
			container.reset(resetAction);
			super.reset(resetAction);
		}

		public Formatter getFormatter() {
			return container.getFormatter();
		}
	}

	private static class NumericCategoryHashtable extends NumericHashtable {
		/**
		 * Reused probe key: lookups mutate it instead of allocating. A fresh ReusableDouble is
		 * stored on insert, because storing the probe would let later lookups change the stored
		 * key.
		 */
		private ReusableDouble tempRD = new ReusableDouble();
		private NumericVariable container;

		public NumericCategoryHashtable(NumericVariable nv) {
			container = nv;
		}

		public void init(AInitAction initAction) {
			container.value.init(initAction);
			container.buildCategoryTable();
		}

		public void addUniqueValue(double value) {
			tempRD.value = value;
			// New keys get the current table size as their index, so indices follow first-seen
			// order: values 5, 3, 5 map 5 to 0 and 3 to 1.
			if (!table.containsKey(tempRD))
				table.put(new ReusableDouble(value), new Integer(table.size()));
		}

		public void addUniqueValue(MissingValues value) {
			if (!table.containsKey(value))
				table.put(value, new Integer(table.size()));
		}

		public int getValue(int i) throws MissingValueException {
			Object key;
			try {
				double d = input.getValue(i);
				tempRD.value = d;
				key = tempRD;
			} catch (MissingValueException e) {
				key = e.getMissingValue();
			}
			// A value absent from the table makes getIndex throw MissingValueException.
			return getIndex(key);
		}
	}

	private static class NumericUniqueValueVector extends NumericVector {
		private NumericVariable container;

		public NumericUniqueValueVector(int size, NumericVariable nv) {
			super(size);
			container = nv;
		}

		public void init(AInitAction initAction) {
			initAction.pushValueCount();
			container.category.init(initAction);
			initAction.popValueCount();
			// Once the category table is initialized and the vector rebuilt, the action's value
			// count becomes the number of distinct values.
			int valueCount = build();
			initAction.setValueCount(valueCount);
		}

		public int build() {
			Hashtable categoryTable = container.getCategoryHashtable();
			// The vector is sized to the category count, then filled by Sort.makeOrderedVector
			// from the table's keys.
			setSize(categoryTable.size());
			Sort.makeOrderedVector(this, categoryTable);
			return size();
		}
	}

}
