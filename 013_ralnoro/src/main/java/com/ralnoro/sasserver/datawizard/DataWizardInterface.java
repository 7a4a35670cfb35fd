package com.ralnoro.sasserver.datawizard;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableNavigationInterface;

/**
 * Interface implemented by the SAS&reg;/AppDev Studio DataWizard component.
 * @see com.ralnoro.sasserver.dataset.DataSetInterface
 * @see com.ralnoro.table.TableNavigationInterface
 */
public interface DataWizardInterface extends  DataSetInterface, TableNavigationInterface{
   
	/**
     * Returns the name of the remote interface.
     * @return String - name of the remote interface
     */
	public String _RemoteObject_getInterfaceName();

	/**
	 *	Determine if this object is equal to the given collection.
	 *	@return boolean True if equal else False
	 */
	public boolean equals(StaticOrderedCollectionInterface instanceList);

	/**
	 *	Get the value of a column using its column name
         *      Returns the value of a column using it's label, based on the 
         *      formatted value (e.g. if there is a specified FORMAT)
	 *	@param columnName - Name of the column
	 *	@return String - Value of the column
 	 *	@see #_getRawColumnValue(String)
 	 *	@see #_setRawColumnValue(String,String)
	 */
	public String _getColumnValue(String columnName); 
	
	/**
	 *	Set the value of a column using its column name
         *      Set the value of a column using it's label, based on the 
         *      formatted value (e.g. if there is a specified FORMAT)
	 *	@param columnName - Name of the column
	 *	@param value - New value of the column
 	 *	@see #_getRawColumnValue(String)
 	 *	@see #_setRawColumnValue(String, String)
	 */
	public void _setColumnValue(String columnName, String value);

	/**
	 *	Get the raw value of a column using its column name
	 *	@param columnName - Name of the column
	 *	@return String - Raw value of the column
 	 *	@see #_getColumnValue(String)
 	 *	@see #_setRawColumnValue(String, String)
	 */
	public String _getRawColumnValue(String columnName);
	
	/**
	 *	Get the raw value of a column as a Double using its column name
	 *	@param columnName - Name of the column
	 *	@return double - Raw double value of the column
 	 *	@see #_getColumnValue(String)
 	 *	@see #_setRawColumnValue(String, String)
	 */
	public double _getRawColumnDoubleValue(String columnName);
	
	/**
	 *	Set the raw value of a column using its column name
	 *	@param columnName - Name of the column
	 *	@param value - New value of the column
 	 *	@see #_getColumnValue(String)
 	 *	@see #_getRawColumnValue(String)
	 */
	public void _setRawColumnValue(String columnName, String value);
	
	/**
	 *	Set the raw value of a column using its column name
	 *	@param columnName - Name of the column
	 *	@param value - New numeric value of the column
 	 *	@see #_getColumnValue(String)
 	 *	@see #_getRawColumnValue(String)
	 */
	public void _setRawColumnValue(String columnName, double value); 

	public boolean isCursorValid();

}
