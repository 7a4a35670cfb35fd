package com.ralnoro.util.transforms;

import com.ralnoro.collection.StringCollection;

/**
  Transform for String to String array.
 */

public class StringToStringArrayTransform implements TransformInterface {

/*****************/
/*****************/
/***  FIELDS  ***/
/*****************/
/*****************/

	static final long serialVersionUID = -4873329888576249830L;

	/** The default transform instance. */
	public final static StringToStringArrayTransform defaultInstance = new StringToStringArrayTransform();

/*****************************************/
/*****************************************/
/***     ACCESSORS: TRANSFORMINTERFACE ***/
/*****************************************/
/*****************************************/

	/**
 	  * Attempt to convert the specified object into a String array.
 	  * @param obj The object to transform.
		@return  The transformed object, or null if the object is null.
	  */
	public Object transform (Object obj) {
		// A non-null input that is not a String throws ClassCastException.
		if (obj == null)
			return  null;

   	// build a string array from the string, and return it...
		StringCollection sc = new StringCollection((String) obj);
		// Splitting follows StringCollection's own parsing rules, not a delimiter chosen here.
		return sc.getStringItems();
	}
}
