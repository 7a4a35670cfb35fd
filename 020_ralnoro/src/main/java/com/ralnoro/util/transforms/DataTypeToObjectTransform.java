/*
 * Converts any input by delegating to the data type's coerceValue with the locale fixed at
 * construction, and lets any exception from that call propagate unchanged.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.DataTypeInterface;

import java.util.Locale;

@SASScope
public class DataTypeToObjectTransform implements TransformInterface {
	private DataTypeInterface dataType;
	private Locale locale;
	
	public DataTypeToObjectTransform(DataTypeInterface dataType,Locale locale) {
		this.dataType = dataType;
		this.locale = locale;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.util.transforms.TransformInterface#transform(java.lang.Object)
	 */
	public Object transform(Object input) {
		return dataType.coerceValue(input,locale);
	}
}
