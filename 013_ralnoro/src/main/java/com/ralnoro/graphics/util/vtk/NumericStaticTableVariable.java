package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.table.StaticRowTemplateTableInterface;

public class NumericStaticTableVariable extends NumericVariable
{
	private NumericStaticTableConnection connection;
	private NumericVector cache;


	/**
	 * create an empty variable
	 *
	 */
	public NumericStaticTableVariable()
	{
		super();
		connection = new NumericStaticTableConnection();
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
	public void connectFrom( StaticRowTemplateTableInterface data, int index)
	{
		connection.connectFrom( data, index);
		connectFrom();
	}


	/**
	 * connect the source of the data
	 *
	 */
	public void connectFrom( StaticRowTemplateTableInterface data, String label)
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
			setName( connection.getVariableLabel());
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
		// Once cached, missing checks go to the cache instead of the table.
		if( isDataCached( cache))
			return cache.isMissing( index);
		return connection.isMissing( index);
	}


	@Override void beginDataCache()
	{
		if( cache == null)
			cache = new NumericVector( connection.getValueCount());
		// The cache is resized on each call so a reused cache matches the current row count.
		cache.setSize( connection.getValueCount());
		// From here on raw values are read from the cache, not the table.
		setRawValuePipe( cache, connection.getValueCount());
		calculateValuesBegin();
	}


	@Override void endDataCache()
	{
		calculateValuesEnd();
	}


	@Override void cacheDataAt( int i)
	{
		Object o = connection.getTableValue( i);
		if( o instanceof MissingValues)
		{
			cache.setValueAt( MissingValue.value, i);
			calculateValues( Double.NaN);
		}
		else
		{
			// Any non-missing value is a Number and is converted to double here.
			cache.setValueAt( ((Number) o).doubleValue(), i);
			calculateValues( ((Number) o).doubleValue());
		}
	}


	@Override public void setModified( boolean modified)
	{
		super.setModified( modified);
		// The connection may be null while the superclass constructor runs.
		if( modified && connection != null)
			connection.setModified();
	}
}
