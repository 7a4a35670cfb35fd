/*
 * Binds a string variable to one measure of an OLAPVariableFactory, following the same pattern as
 * the numeric measure variable. On connectFrom, the nested connection caches the measure index,
 * name, label, optional format and value count. The variable then installs the connection as its
 * raw string pipe and copies the name across. Each value is fetched on demand via
 * factory.getStringValue(measureIndex, i).
 */
package com.ralnoro.graphics.util.gtk;

import java.text.Format;

public class OLAPStringMeasureVariable extends StringVariable {
	private MeasureConnection connection = new MeasureConnection();

	protected int getRawValueCount() {
		return connection.getValueCount();
	}

	public void connectFrom(OLAPVariableFactory olapVariableFactory,String measureName) {
		connection.connectFrom(olapVariableFactory, measureName);
		connectFrom();
	}


	protected void connectFrom() {
		this.setRawValuePipe(connection,connection.getValueCount());
		// The column name always tracks the measure name; name and label change only while the
		// name is still a default one.
		setColumnName(connection.getVariableName());
		if (getName().startsWith(defaultName)) {
			setName(connection.getVariableName());
			setLabel(connection.getVariableLabel());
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

	public void setModified(boolean b) {
		super.setModified(b);
		if (b && connection != null) {
			connection.setModified();
		}
	}
	private static class MeasureConnection implements StringPipe {
		private int valueCount = 0;
		private String label = null;
		private String name;
		private int measureIndex;
		private String formatName = null;
		private GTKFormat format = null;
		private OLAPVariableFactory factory;

		public void init(AInitAction initAction) {
			// Only the value count is passed on; unlike the numeric measure pipe, no locale is
			// set.
			initAction.setValueCount(valueCount);
		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}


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
			// The name, label and measure index survive a disconnect; value reads need a new
			// connectFrom.
			valueCount = 0;
			factory = null;
			format = null;
		}
		public String getVariableLabel() {
			return label;
		}

		public String getVariableName() {
			return name;
		}

		public GTKFormat getFormat() {
			return format;
		}

		public void setModified() {
		}

		/**
		 * A value is missing exactly when reading it throws MissingValueException.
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

		public String getValue(int i) throws MissingValueException {
			return factory.getStringValue(measureIndex, i);
		}

		public int getValueCount() {
			return valueCount;
		}


	}
}
