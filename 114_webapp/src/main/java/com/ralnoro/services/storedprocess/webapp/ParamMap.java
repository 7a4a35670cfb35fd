package com.ralnoro.services.storedprocess.webapp;

import java.util.TreeMap;

 /**
 * Class for holding macro variables as a treemap of strings or
 * list of strings
 */

class ParamMap extends TreeMap
{
	private static final long serialVersionUID = 1L;

	/**
	 * Add parameter to parameter list
	 * @param key    Name of parameter
	 * @param value  Value of parameter
	 * @param strip  Remove parameters with blank values
	 * @return Number of values stored for the parameter
	 */

	int addParam(String key, String value, boolean strip)
	{
		String vals[], newvals[];

		//Nothing to do
		if (key == null)
			return 0;
		// With strip set, null and empty values are dropped; a null value with strip off is
		// stored, but put(key, null) then looks like an absent key, so the next add starts over.
		if (strip == true && (value == null || value.equals("")))
			return 0;

		//Existing item
		Object data = get(key);

		//New item to be added
		if (data == null)
		{
			// A first value is stored as a plain String; it becomes an array only when a second
			// value arrives.
			put(key, value);
			return 1;
		}

		//Previous item was string, use array for all future values
		else if (data instanceof String)
		{
			vals = new String[2];
			vals[0] = (String)data;
			vals[1] = value;
			put(key, vals);
			return 2;
		}

		//Previous item was array, simply append new element
		else
		{
			vals = (String[])data;
			int n = vals.length;
			// The array is copied into a new one for each append, so n values cost O(n²) copying
			// in total.
			newvals = new String[n+1];
			for (int i=0; i<n; i++)
				newvals[i] = vals[i];
			newvals[n] = value;
			put(key, newvals);
			return n+1;
		}
	}

	/**
	 * Add parameters to parameter list
	 * @param key    Name of parameter
	 * @param values Value list
	 * @param strip  Remove parameters with blank values
	 * @return Number of values stored for the parameter
	 */
	int addParams(String key, String[] values, boolean strip)
	{
		//Nothing to do
		if (key == null || values == null)
			return 0;

		int n = 0;

		//Single empty param
		if (values.length == 0 && strip == false)
		{
			n = addParam(key, null, false);
		}
		//Multiple params
		else
		{
			for (int i=0; i<values.length; i++)
				n = addParam(key, values[i], strip);
		}

		return n;
	}

	/**
	 * Return first parameter from parameter list
	 * @param key  Name of parameter
	 * @return Value of parameter, null if it doesn't exist
	 */

	String getParam(String key)
	{
		//Nothing to do
		if (key == null)
			return null;

		//Existing item
		Object data = get(key);

		//Nonexistent item
		if (data == null)
		{
			return null;
		}

		//Single value set
		else if (data instanceof String)
		{
			return(String)data;
		}

		//Multi value set; return first value
		else
		{
			String[] vals = (String[])data;
			return vals[0];
		}
	}

	/**
	 * Return list of parameters for a specific key
	 * @param key  Name of parameter
	 * @return String array of parameter values
	 */
	String[] getParams(String key)
	{
		//Nothing to do
		if (key == null)
			return null;

		//Existing item
		Object data = (Object)get(key);

		//Nonexistent item
		if (data == null)
		{
			return null;
		}

		//Single value set
		else if (data instanceof String)
		{
			String v[] = new String[1];
			v[0] = (String)data;
			return v;
		}

		//Multi value set; simply return array
		else
		{
			// The stored array itself is returned, not a copy, so changes by the caller alter the
			// map's contents.
			return(String[])data;
		}
	}
}
