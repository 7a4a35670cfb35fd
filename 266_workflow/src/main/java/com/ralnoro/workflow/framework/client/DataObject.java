package com.ralnoro.workflow.framework.client;

import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *  Workflow Task dataobjects. The interface exposes the getters and setters
 *  of the Task data.
 *
 *
 */
public interface DataObject extends WorkflowCommon {
  
	/**
	 * Value kinds a data object can hold; the typed getters and setters throw DataFormatException
	 * when called for a kind that does not match.
	 */
	public enum ObjectType {
		TEXT,
		NUMBER,
		DATE,
		ITEM_LIST,
		URL,
		EMAIL,
		XML_OBJECT
	};
	
	ObjectType getType();
	
	
	// setter methods
	/**
	 * Set the Data object Date value 
	 * @param newDate {@link java.util.Date}
	 * @throws DataFormatException is thrown if the data object expects a String value
	 */
	public void setDate(Date newDate) throws DataFormatException ;
	 
	/**
	 * Set the Data Object Numar value
	 * @param newNumber {@link Number}
	 * @throws DataFormatException is thrown if if the data object is expects a String value
	 */
	 
	public void setNumber(Number newNumber) throws DataFormatException;
	
	/**
	 * Set the Data Object String value
	 * @param newText {@link String}
	 * @throws DataFormatException is thrown if the Data object is String 
	 * 	 */
	public void setText(String newText) throws DataFormatException;
	   
	/**
	 * Set the Data Object List value
	 * @param list a {@link List} of {@link String} values
	 * @throws DataFormatException is thrown if if the Data object having multiple values
	 * 
	 */
	public void setList(List<String> list) throws DataFormatException;

	/**
	 * Set the Data Object URL value
	 * @param newURL a {@link java.net.URL}
	 * @throws DataFormatException is thrown if the dataobject can take only one value
	 */
	public void setURL(URL newURL) throws DataFormatException;
	
	/**
	 * Set the Data Object XMLValue
	 * @param xml xml as {@link String}
	 * @throws DataFormatException is thrown if the Data object is not an XML object
	 * 	 */
	public void setXMLValue(String xml) throws DataFormatException;
	
	/*
	 * Set the Schema, should be a valid xml string
	 */
	public void setSchema(String schema) throws DataFormatException;
	
	/**
	 *Get the Data Object URL value
	 *@return the url
	*/
	public URL getURL() throws DataFormatException;

	/**
	 * Get the Data object List value
	 * @return data list
	 */
	public List<String> getList() throws DataFormatException;
	
	/**
	 * Get the Task object date value
	 * @return Date object that represents date
	 * @throws DataFormatException is thrown if the Data object is not Date
	 */
	public Date getDate() throws DataFormatException;
	

	/**
	 * Get the Data object Number value
	 * @return Number
	 * @throws DataFormatException is thrown if  the data object is not number
	 */
	public Number getNumber() throws DataFormatException;

	/**
	 * Get the Task object string value
	 * @return the String
	 * @throws DataFormatException is thrown if the Data object is not a String
	 */
	public String getText() throws DataFormatException;
	
	
	/**
	 * Get the xml data object value
	 * @return the xml as {@link String}
	 */
	public String getXMLValue() throws DataFormatException;

	/**
	 * Executes xpath defined by <b>query</b> on the xml data object and returns the result.
	 * @param query the xpath expression
	 * @return the result
	 */
	public String[] execQuery(String query) throws DataFormatException;
	
	/**
	 * Free-form string attributes, separate from the typed value.
	 */
	Map<String,String> getAttributes();
	
	String getAttribute(String key);	
	
	
	
}
