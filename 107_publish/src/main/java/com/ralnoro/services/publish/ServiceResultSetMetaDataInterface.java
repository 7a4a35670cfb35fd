package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Adds SAS format metadata to the standard JDBC ResultSetMetaData. Column indexes here are
 * 1-based, as in JDBC.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface ServiceResultSetMetaDataInterface extends ResultSetMetaData {

	/**
	 * Gets the format of a column in this ResultSet of an SASServiceInterface 
	 * service call.  Formats are generally used as an indication of the format of data
	 * values when using the object form of data such as an SASServiceResultSet.
	 * A format is how the data is represented or should be presented in its text form.
	 * The format is not the same as the Java format specified for a column.  A format 
	 * specified for the MetaData of a column is useful when you desire to understand how 
	 * that data is represented and or converted to its underlying text representation.  
	 * More specifically, the format may indicate the character string mask needed to 
	 * display a number (maybe DOLLAR16.) or a date/time value (maybe DATE9.) 
	 * @param column - the index into the result set (1 based)
	 * @return the name of the format for the specified column
	 * @throws SQLException in the event an error occurred retrieving the metadata for the format
	 */	
	public String getFormatName(int column) throws SQLException;
	
	/**
	 * Gets the format field length of a column in this ResultSet of an SASServiceInterface
	 * service call.  
	 * @param column - the index into the result set (1 based)
	 * @return the format field width of the specified column
	 * @throws SQLException in the event an error occurred retrieving the metadata for the format length
	 */	
	public int getFormatFieldLength(int column)  throws SQLException;

	/**
	 * Gets the number of rows comprised in this ResultSet of an SASServiceInterface
	 * service call.  
	 * @return the number of rows, if known
	 * @throws SQLException in the event an error occurred retrieving the metadata for the number of rows
	 */	
	public int getRowCount()  throws SQLException;


}
