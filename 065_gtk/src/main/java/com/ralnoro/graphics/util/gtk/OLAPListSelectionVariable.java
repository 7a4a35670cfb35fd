/*
 * Exposes, as a numeric variable, whether each value of an OLAP measure is selected in a Swing
 * ListSelectionModel. The nested connection serves as the raw value pipe. For value i, it asks the
 * factory for the OLAP cell index of that measure value and returns 1.0 if that cell index is
 * selected, else 0.0. Calling connectFrom with a factory, selection model and measure name first
 * fills the connection. The variable then adopts its name and label and passes on to the
 * superclass.
 */
package com.ralnoro.graphics.util.gtk;

import javax.swing.ListSelectionModel;

public class OLAPListSelectionVariable extends NumericVariable {
	private OLAPListSelectionConnection connection = new OLAPListSelectionConnection(this);

	protected int getRawValueCount() {
		return connection.getValueCount();
	}

	/**
	 * The connection must be filled before the no-argument connectFrom runs, because that method
	 * reads the connection's value count, name, label and format.
	 */
	public void connectFrom(OLAPVariableFactory factory,ListSelectionModel selectionModel, String measureName) {
		connection.connectFrom(factory, selectionModel, measureName);
		connectFrom();
	}

	protected void connectFrom() {
		this.setRawValuePipe(connection,connection.getValueCount());
		// Only a variable still carrying a default-style name is renamed. For measure "Sales" it
		// becomes "selectSales", and its label becomes "select_" followed by the factory's label
		// for "Sales". A name set elsewhere is kept.
		if (getName().startsWith(defaultName)) {
			setName(connection.getVariableName());
			setLabel(connection.getVariableLabel());
		}
		super.connectFrom();
		// The connection's format is set last, after super.connectFrom, and only when one exists.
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
		// connection is still null if this runs before field initialisation, for example from a
		// superclass constructor; the check avoids a NullPointerException then.
		if (b && connection != null) {
			connection.setModified();
		}
	}
	public int getCellIndex(int i) {
		return connection.getCellIndex(i);
	}

	private static class OLAPListSelectionConnection implements NumericPipe {
		private OLAPVariableFactory factory;
		private ListSelectionModel selectionModel;
		private int measureIndex;

		public void init(AInitAction initAction) {
		}

		public void reset(AResetAction resetAction) {
		}

		public Formatter getFormatter() {
			return null;
		}

		public void setModified() {
		}

		public int getValueCount() {
			return -1;
		}

		public GTKFormat getFormat() {
			return null;
		}

		public void disconnect() {
		}

		public OLAPListSelectionConnection(NumericVariable variable) {
		}

		private String label = null;

		public String getVariableLabel() {
			return label;
		}

		private String name;

		public String getVariableName() {
			return name;
		}

		public void connectFrom(OLAPVariableFactory factory, ListSelectionModel selectionModel, String measureName) {
			this.factory = factory;

			this.selectionModel = selectionModel;
			label = "select_" + factory.getLabel(measureName);
			name = "select" + measureName;
			measureIndex = factory.getMeasureIndex(measureName);
		}

		public OLAPVariableFactory getFactory() {
			return factory;
		}

		public double getValue(int i) throws MissingValueException {
			// The value index is mapped to the OLAP cell index, and that cell index, not i, is
			// looked up in the selection model.
			int cellIndex = factory.getCellIndex(measureIndex,i);
			boolean isSelected = selectionModel.isSelectedIndex(cellIndex);
			return isSelected?1.0D:0.0D;
		}

		/**
		 * A selection flag is always either 0 or 1, so no value is reported as missing.
		 */
		public boolean isMissing(int i) {
			return false;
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
	}
}
