package com.ralnoro.graphics.chart.util.ctk;

/**
 *  SingleDataSourceClientInterface.
 *
 *  Description:
 *		Allows objects to change dynamic data sources in the program.
 *		With SingleDataSourceClientInterface, the can only use one at a time,
 *		and setDataSource sets the new data source and dettaches any previous.
 *
 *	Methods:
 *		setDataSource(DataSourceInterface)
 *			Sets the data source to the new source.
 *		getDataSource()
 *			Gets the current data source.
 *
 */
public interface SingleDataSourceClientInterface
{
// Dependents data source.
	public DataSourceInterface setDataSource( DataSourceInterface dataSource );
	/**
	 * Under the single-source contract this returns at most one source, the one last accepted by
	 * setDataSource.
	 */
	public DataSourceInterface getDataSource();
}
