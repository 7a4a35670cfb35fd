package com.ralnoro.graphics.util.vtk;

public class NumericSocketVariable extends NumericVariable
{
	private NumericSocketConnection connection;


	/**
	 * create an empty variable
	 *
	 */
	public NumericSocketVariable()
	{
		// Default ring buffer holds 500 values.
		this( 500);
	}


	/**
	 * create an empty variable with a specified maximum buffer size
	 *
	 */
	public NumericSocketVariable( int aBufferSize)
	{
		super();
		connection = new NumericSocketConnection( this, aBufferSize);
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
	public void connectFrom( String host, int port)
	{
		connection.connectFrom( host, port);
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
		super.connectFrom();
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
	 * get the lock
	 *
	 */
	public Object getLock()
	{
		// Callers lock on the connection, the same monitor getValue and isMissing use.
		return connection;
	}
}
