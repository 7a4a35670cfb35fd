package com.ralnoro.bi.dashboard.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements a very simple ParamResolver that resolves parameter
 * in the backing map.
 * 
 *   - Values can be populated by either Strings or Integers
 *   	String -> Single valued strings
 *   	Integer -> Single valued integer (that is stringified)
 *   	Object[] -> multi-valued String values
 */
public class MultiValMapParamResolver implements ParamResolver {

	private Map<String, Object> map = null;
	
	public MultiValMapParamResolver(Map<String, Object> map) {
		// A null map becomes an empty immutable map, so lookups never need a null check.
		if (map == null)
			this.map = Collections.emptyMap();
		else
			this.map = map;
	}
	
	public String resolveParameter(DashboardParam param) {
		if (param == null)
			return null;
		
		return resolveParameter(param.getSourceLookup());
	}
	
	public String resolveParameter(String param) {
		Object val = map.get(param);
		if (val == null)
			return null;
		if (val instanceof String)
			return (String)val;
		if (val instanceof Integer) {
			return ((Integer)val).toString();
		}
		
		// Multi-valued or other types give null here; use resolveParameters for those.
		return null;
	}

	public List<String> resolveParameters(String param) {
		Object val = map.get(param);
		if (val == null)
			return null;
		if (val instanceof String || val instanceof Integer) {
			List<String> vals = new ArrayList<String>();
			vals.add(val.toString());
			return vals;
		}
		
		List<String> vals = new ArrayList<String>();
		// Any value that is neither null, a String nor an Integer is cast to Object[].
		Object[] valsArray = ((Object[])val);
		for (int i = 0; i < valsArray.length; i++)
			vals.add(valsArray[i].toString());

		return vals;
	}

	public boolean hasMultipleValues(String param) {
		Object val = map.get(param);
		if (val == null)
			return false;
		// Every type other than String or Integer counts as multi-valued.
		if (val instanceof String || val instanceof Integer) {
			return false;
		}
		
		return true;
	}

	/**
	 * Not part of interface
	 */
	public Map<String, Object> getParameterMap() {
		return map;
	}
	
	public static Map<String, String> flatten(Map<String, Object> params) {
		Map<String, String> flatMap = new HashMap<String, String>();
		if (params == null)
			return flatMap;

		for (String key : params.keySet()) {
			Object val = params.get(key);
			// Only String, Integer and Object[] values are kept; other values are left out of
			// the flattened map and so out of the request key.
			if (val instanceof String || val instanceof Integer) {
				flatMap.put(key, val.toString());
			} else if (val instanceof Object[]) {
				Object[] vals = (Object[])val;
				String[] newVals = new String[vals.length];
				for (int i = 0; i < vals.length; i++) {
					newVals[i] = vals[i].toString();
				}
				
				//Sort to get a canonical order.  This is necessary so all equivalent requests get the same key.
				Arrays.sort(newVals);
				
				String valString = "[";
				for (int i = 0; i < newVals.length; i++) {
					valString += (newVals[i] + ",");
				}
				// Drops the trailing comma. For an empty array this removes the "[" and yields
				// "]".
				valString = valString.substring(0, valString.length() - 1) + "]";
				
				flatMap.put(key, valString);
			}
		}

		return flatMap;
	}
	
	public boolean isAllValue(String param) {
		Object val = map.get(param);
		if (val instanceof AllMarker)
			return true;
		return false;
	}
}
