package com.ralnoro.graphics.data;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;

/**
 * A character variable whose values are one variable of a data filter, read observation by
 * observation in the filter's current subset. It is named after the filter's variable, so a
 * where clause can refer to it. A null value, or one made only of blanks, is missing.
 */
public class GTKStringDataFilterVariable extends StringVariable {
	private final FilterConnection connection = new FilterConnection();

	private static class FilterConnection implements StringPipe {
		DataFilterReadInterface filter;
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

		public String getValue(int i) throws MissingValueException {
			// Checked before toString, so a null value is never dereferenced. A value such as "
			// " is missing as well as null.
			if (isMissing(i)) {
				MissingValueException e = new MissingValueException();
				e.setMissingValue(MissingValues._BLANK_);
				throw e;
			}
			// The filter is read twice, once by isMissing and once here.
			return filter.getValue(index, i).toString();
		}

		boolean isMissing(int i) {
			Object o = filter.getValue(index, i);
			return o == null || o.toString().trim().length() == 0;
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
