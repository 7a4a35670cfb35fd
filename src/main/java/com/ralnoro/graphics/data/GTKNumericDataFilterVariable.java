package com.ralnoro.graphics.data;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;

/**
 * A numeric variable whose values are one variable of a data filter, read observation by
 * observation in the filter's current subset. It is named after the filter's variable, so a
 * where clause can refer to it. NaN values are missing.
 */
public class GTKNumericDataFilterVariable extends NumericVariable {
	private final FilterConnection connection = new FilterConnection();

	private static class FilterConnection implements NumericPipe {
		DataFilterReadInterface filter;
		/**
		 * -1 while disconnected; with filter null the value count is 0.
		 */
		int index = -1;

		int getValueCount() {
			return filter == null ? 0 : filter.getNumberObservations(index);
		}

		public void init(AInitAction initAction) {
			initAction.setValueCount(getValueCount());
		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}

		public double getValue(int i) throws MissingValueException {
			double d = filter.getNumericValue(index, i);
			// d != d holds only for NaN, the filter's missing numeric value, which is reported as
			// the dot missing value.
			if (d != d) {
				MissingValueException e = new MissingValueException();
				e.setMissingValue(MissingValues.Dot);
				throw e;
			}
			return d;
		}

		boolean isMissing(int i) {
			double d = filter.getNumericValue(index, i);
			return d != d;
		}
	}

	/** Reads the values of the filter's variable at the given index. */
	public void connectFrom(DataFilterReadInterface filter, int variableIndex) {
		connection.filter = filter;
		connection.index = variableIndex;
		// String.valueOf turns a null id into the text "null" instead of failing. The name, label
		// and column name are all set so a where clause finds the variable.
		String name = String.valueOf(filter.getVariableId(variableIndex));
		setName(name);
		setLabel(name);
		setColumnName(name);
		// The count given here is read at connect time; later counts come from getRawValueCount,
		// which asks the filter again each time.
		setRawValuePipe(connection, connection.getValueCount());
		super.connectFrom();
	}

	protected int getRawValueCount() {
		return connection.getValueCount();
	}

	public boolean isRawValueMissing(int index) {
		return connection.isMissing(index);
	}

	/**
	 * The connection is cleared first, so the value count is already 0 while the superclass
	 * disconnects.
	 */
	public void disconnect() {
		connection.filter = null;
		connection.index = -1;
		super.disconnect();
	}
}
