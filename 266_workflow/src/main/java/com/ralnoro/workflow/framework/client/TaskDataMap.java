package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 *  Workflow Task data object. Cannot contain any other objects than the following
 * {@link java.lang.String} ,
 * {@link java.lang.Number},
 * {@link java.util.Date},
 * {@link java.net.URL},
 * {@link java.util.List},<br>
 * Only the above said data objects are allowed
 * to be added to the task data.
 *
 */

@SuppressWarnings("serial")
public class TaskDataMap extends HashMap<String,Object> implements Serializable

{
	private static final long serialVersionUID = 1L;

	/**
	 * The method is to add data to the map. This method also makes sure that the data object 
	 * which is passed should be of the above said data types.
	 * @param key
	 * @param value
	 * @return the previous value for the key
	 * @throws DataFormatException if the value is not of an allowed type
	 */
	public Object add(String key, Object value) throws DataFormatException 
	{
		//check the values type
		if((value instanceof String) || (value instanceof Date) || (value instanceof Number) 
				|| (value instanceof URL) || ( value instanceof List && (((List)value).isEmpty() || ((List)value).get(0) instanceof String )) ) 
		{
			return put(key,value);
		}
		else
		{
			throw new DataFormatException(" data value should be Date,Number, String, URL or List<String> objects");
		}

	}

}
