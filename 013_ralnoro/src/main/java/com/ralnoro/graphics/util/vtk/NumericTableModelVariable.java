package com.ralnoro.graphics.util.vtk;

import javax.swing.table.TableModel;

public class NumericTableModelVariable extends NumericVariable
{
	private NumericTableModelConnection connection;


	/**
	 * create an empty variable
	 *
	 */
	public NumericTableModelVariable()
	{
		super();
		connection = new NumericTableModelConnection( this);
	}


	/**
	 * return the current value count
	 *
	 */
	protected int getRawValueCount()
	{
		return connection.getValueCount();
	}


	/**
	 * connect the source of the data
	 *
	 */
	public void connectFrom( TableModel data, int index)
	{
		connection.connectFrom( data, index);
		connectFrom();
	}


	/**
	 * connect the source of the data
	 *
	 */
	public void connectFrom( TableModel data, String label)
	{
		connection.connectFrom( data, label);
		connectFrom();
	}


	/**
	 * the effect of conectFrom
	 *
	 */
	protected void connectFrom()
	{
		// connect my base class to the source
		//
		setRawValuePipe( connection, connection.getValueCount());
		// override default name if required
		//
		if( getName().startsWith( defaultName))
			setName( connection.getVariableName());
		super.connectFrom();
		// A format supplied by the table replaces the current format after the base connect.
		if( connection.getFormat() != null)
			setFormat( connection.getFormat());
	}


	/**
	 * disconnect from the source of the data
	 *
	 */
	public void disconnect()
	{
		connection.disconnect();
		super.disconnect();
	}


	/**
	 * return TRUE if the value associated with the index is missing
	 * @return				TRUE if the value associated with the index is missing
	 *
	 */
	public boolean isMissing( int index)
	{
		return connection.isMissing( index);
	}


	/**
	 * set the underlying data as modified
	 *
	 */
	public void setModified( boolean modified)
	{
		super.setModified( modified);
		// The connection may be null while the superclass constructor runs.
		if( modified && connection != null)
			connection.setModified();
	}
}
