/*
 * Exposes a Swing ListSelectionModel as a numeric variable: the nested connection pipe answers 1
 * for a selected index and 0 for any other, and the outer class installs that pipe as its raw
 * value source. Call connectFrom(ListSelectionModel) before reading values, since getValue reads
 * the model stored there.
 */
package com.ralnoro.graphics.util.gtk;

import javax.swing.ListSelectionModel;

///////////////////////////////////////////////////////////////////////////////
//	FILE:		RelationalListSelectionVariable.java
//	CLASS:		RelationalListSelectionVariable
//
public class RelationalListSelectionVariable extends NumericVariable
{

////////////////////////////////////////////////////////////////////////////////
	private static class RelationalListSelectionConnection implements NumericPipe
	{

		private ListSelectionModel selectionModel;
		private String label = null;
		private String name;

		public void init (AInitAction initAction) {
		
			}
		
			public void reset (AResetAction resetAction) {
		
			}
		
			public Formatter getFormatter () {
			return null;
			}
		public void setModified(){}
		public int getValueCount(){return -1;}
		public GTKFormat getFormat(){return null;}
		public void disconnect(){}
		public RelationalListSelectionConnection(NumericVariable anElem)
		{
		}

		public String getVariableLabel() {return label;}
		public String getVariableName() {return name;}

		public void connectFrom(ListSelectionModel selectionModel)
		{
			this.selectionModel = selectionModel;
			this.label = "relationalListSelectionVariable";
			this.name = "relationalListSelectionVariable";
		}

		/**
		 * Reads the selection from the model on each call, so a selection change shows up on the
		 * next read; the result is always 1.0 or 0.0, and isMissing never reports a value as
		 * missing.
		 */
		public double getValue(int valueIndex)
		throws MissingValueException
		{
			double rval = Double.NaN;
			boolean isSelected = selectionModel.isSelectedIndex(valueIndex);
			rval = isSelected? 1 : 0;

			return rval;
		}
        public boolean isMissing(int i){return false;}
	}
// MEMBER DATA:
	private RelationalListSelectionConnection connection;

	public RelationalListSelectionVariable()
	{
		super();
		// The connection is created only after super() returns, so it is still null during the
		// superclass constructor; setModified checks for null before signalling it.
		connection = new RelationalListSelectionConnection(this);
	}

	protected int getRawValueCount()
	{
		return connection.getValueCount();
	}

	public void connectFrom(ListSelectionModel selectionModel)
	{
		connection.connectFrom(selectionModel);
		connectFrom();		
	}

	protected void connectFrom()
	{
		// Installs the selection pipe as the raw value source with the count the connection
		// reports. It adopts the connection's name and label only while this variable's name still
		// starts with defaultName, so a name the caller set is kept.
		setRawValuePipe(connection, connection.getValueCount());

		// take the name and label from the connection while the name is still the default
		if (getName().startsWith(defaultName)) {
			setName(connection.getVariableName());
			setLabel(connection.getVariableLabel());
		}

		super.connectFrom();
		if(connection.getFormat() != null)
		{
			this.setFormat(connection.getFormat());
		}
	}

	public void disconnect()
	{
		connection.disconnect();
		super.disconnect();
	}

    public boolean isRawValueMissing(int valueIndex) {
        return connection.isMissing(valueIndex);
    }

	public void setModified (boolean  modified)
	{
		super.setModified(modified);

		// Signal connection
		if (modified && (connection != null))
			connection.setModified();
	}

	public int getValueIndexPriorToProcessing(int valueIndex)
	{
		return valueIndex;
	}
}
