package com.ralnoro.util.transforms;

import com.ralnoro.net.URL;

/**
	Transforms <code>String</code> values to <code>com.ralnoro.net.URL</code> objects.
 */

public class StringToURLTransform implements TransformInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = -6793000224309563587L;

	/** The default transform instance. */
	public final static StringToURLTransform defaultInstance = new StringToURLTransform();

/*********************************************/
/*********************************************/
/***     ACCESSORS: TRANSFORMINTERFACE      ***/
/*********************************************/
/*********************************************/

	/**
 	  * Attempt to convert the specified string into a URL object.
 	  * @param obj The object to transform.
	  * @return  The transformed object, or an empty URL if the object
	  *     is null.
	  */
	public Object transform (Object obj) {
		// -- set URL
		if (obj != null) {
			// Surrounding whitespace is removed before the URL is built.
			String str = ((String) obj).trim();
			return new URL(str);
		} else {
		   // A null input gives an empty URL rather than null.
		   return new URL();
		}
	}
}
