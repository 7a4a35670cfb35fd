/*
 * Binds a numeric variable to one measure of an OLAPVariableFactory. On connectFrom, the inner
 * connection caches the measure's index, name, label, optional format and value count from the
 * factory. The variable then installs the connection as its raw value pipe, using those cached
 * values. Values are read from the factory by measure index and value index. Frequency variables
 * replace missing values by 0.0 before transformFrequencyValue is applied. Raw cell objects can
 * also be converted directly via getValue(Object), where a MissingValues object raises a
 * MissingValueException carrying it.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.text.Format;

public class OLAPMeasureVariable extends NumericVariable {
	private MeasureConnection connection = new MeasureConnection();

	public OLAPVariableFactory getFactory() {
		return connection.getFactory();
	}

	protected int getRawValueCount() {
		return connection.getValueCount();
	}

	public void connectFrom(OLAPVariableFactory aFactory,String measureName) {
		connection.connectFrom(aFactory, measureName);
		connectFrom();
	}

	protected void connectFrom() {
		this.setRawValuePipe(connection,connection.getValueCount());
		// The column name always follows the measure name, while the variable name and label
		// change only if the current name is still a default one.
		setColumnName(connection.getName());
		if (getName().startsWith(defaultName)) {
			setName(connection.getName());
			setLabel(connection.getLabel());
		}
		super.connectFrom();
		if (connection.getFormat()!=null) {
			setFormat(connection.getFormat());
		}
	}

	public void disconnect() {
		connection.disconnect();
		super.disconnect();
	}
	public boolean isRawValueMissing(int i) {
		return connection.isMissing(i);
	}

	public String getResultSetId() {
		return connection.getFactory().getResultSetId(connection.getName());
	}

	public int getCellIndex(int i) {
		return connection.getCellIndex(i);
	}

	public void setModified(boolean b) {
		super.setModified(b);
		if (b && connection != null) {
			connection.setModified();
		}
	}
	public double getValue(Object theObject) throws MissingValueException {
		return connection.getValue(theObject);
	}
	public String getFormattedValue(Object theObject) {
		// A missing value is not an error here: the formatter is given the MissingValues carried
		// by the exception instead of a number.
		try {
			return getFormatter().format(new Double(connection.getValue(theObject)));
		} catch (MissingValueException e) {
			return getFormatter().format(e.getMissingValue());
		}
	}


	/**
	 * Non-static so that getValue can call the enclosing variable's isFreqVariable and
	 * transformFrequencyValue.
	 */
	private class MeasureConnection implements NumericPipe {
		private int valueCount = 0;
		private int measureIndex;
		private String label = null;
		private String name;
		private OLAPVariableFactory factory;
		private GTKFormat format = null;

		public void init(AInitAction initAction) {
			// Needs a connected factory for the locale; after disconnect the factory is null and
			// this call would fail.
			initAction.setValueCount(valueCount);
			initAction.setLocale(factory.getLocale());
		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}

		/**
		 * Caches everything from the factory at connect time, so later changes in the factory's
		 * value count are not seen until connectFrom is called again.
		 */
		public void connectFrom(OLAPVariableFactory aFactory, String measureName) {
			factory = aFactory;
			label = aFactory.getLabel(measureName);
			measureIndex = aFactory.getMeasureIndex(measureName);
			name = measureName;
			Format f = aFactory.getFormatInstance(measureName);
			if (f != null) {
				format = new GTKFormat(f);
			}
			valueCount = aFactory.getValueCount();
		}

		public void disconnect() {
			// Only the factory, count and format are cleared; name, label and measure index keep
			// their last values.
			factory = null;
			valueCount = 0;
			format = null;
		}

		public String getLabel() {
			return label;
		}

		public String getName() {
			return name;
		}

		public GTKFormat getFormat() {
			return format;
		}

		/**
		 * Missing is detected by attempting the read, so this costs a full factory lookup for each
		 * index.
		 */
		public boolean isMissing(int i) {
			boolean result = false;
			try {
				getValue(i);
			} catch (MissingValueException e) {
				result = true;
			}
			return result;
		}

		public double getValue(int i) throws MissingValueException {
			double d;
			// For frequency variables a missing cell counts as 0.0, so no MissingValueException
			// ever leaves this branch.
			if (isFreqVariable()) {
				try {
					d = factory.getNumericValue(measureIndex, i);
				} catch (MissingValueException mve) {
					d = 0.0D;
				}
				d = transformFrequencyValue(d);
			} else
				d = factory.getNumericValue(measureIndex, i);
			return d;
		}

		public double getValue(Object theObject) throws MissingValueException {
			// A non-Number, non-MissingValues object yields NaN. For a frequency variable, even a
			// MissingValues object only yields transformFrequencyValue(NaN) rather than an
			// exception.
			double d = Double.NaN;
			if (isFreqVariable()) {
				if (theObject instanceof Number) {
					d = ((Number)theObject).doubleValue();
				}
				d = transformFrequencyValue(d);
			} else if (theObject instanceof Number) {
				d = ((Number)theObject).doubleValue();
			} else if (theObject instanceof MissingValues) {
				MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
				e.setMissingValue((MissingValues)theObject);
				throw e;
			}

			return d;
		}

		public void setModified() {
		}

		public int getValueCount() {
			return valueCount;
		}

		/**
		 * given the index of the measure values return the index to the underlying olap cell
		 * @param i value index into the measure value
		 * @return index to cell
		 */
		public int getCellIndex(int i) {
			int result = factory.getCellIndex(measureIndex,i);
			return result;
		}

		public OLAPVariableFactory getFactory() {
			return factory;
		}

	}
}
