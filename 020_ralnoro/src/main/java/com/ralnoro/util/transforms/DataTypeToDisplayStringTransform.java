package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.DataTypeInterface;

import java.util.Locale;

@SASScope
/**
 * A TransformInterface for transforming data types into strings using a specific Locale.
 * The transformation goes from an input value of a given type to an output value with class String.
 * For example, for an input of double, the output string formatting is controlled by the formatting
 * policies of the locale used to create the transformer.
 *
 */
public class DataTypeToDisplayStringTransform implements TransformInterface {
	/**
	 * The data type describing the class of the input.
	 */	
	protected DataTypeInterface dataType;	
	/**
	 * The output locale
	 */	
	protected Locale locale;	
	
	/**
	 * Constructs a transformer using an associated data type and locale.
	 * The same locale is used for both input and output.
	 * @param dataType The data type describing the input class. 
	 * The data type also maps the input value to a string using the current version of its
	 * getDisplayString method.
	 * @param locale The output locale. The output locale is used by the dataType to
	 * transform Java objects as needed using the desired output locale.
	 */
	public DataTypeToDisplayStringTransform(DataTypeInterface dataType, Locale locale) {
		this.dataType = dataType;
		this.locale = locale;
	}
	
	/**
	 * Apply the transform to the input object
	 * @param input The object of the class defined by this transform's data type.
	 * @return String A string representing the formatted object.
	 */
	public Object transform(Object input) throws TransformException{
		try {
			// The input is first coerced to the data type using the locale, then formatted with
			// the same locale.
			return dataType.getDisplayString(dataType.coerceValue(input,this.locale), this.locale);
		} catch (IllegalArgumentException ex) {
			// An IllegalArgumentException from coercion or formatting is wrapped so that callers
			// see a TransformException carrying the original cause.
			TransformException e = new TransformException(ex.getMessage());
			e.initCause(ex);
			throw e;
		}
	}
	
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Set the output format locale
	 * @param locale The output locale.
	 */
	public void setLocale(Locale locale) {
		// Setting the same locale reference does nothing; an equal but distinct Locale object
		// still replaces it.
		if (this.locale != locale) {
			this.locale = locale;
		}
	}

}
