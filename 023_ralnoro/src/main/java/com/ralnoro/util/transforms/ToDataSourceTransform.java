package com.ralnoro.util.transforms;

import com.ralnoro.lang.StringDataInterface;

import java.io.Serializable;

public abstract class ToDataSourceTransform implements TransformInterface, Serializable, StringDataInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = -8799995098109110702L;

	/** File extension */
	protected String extension;

	/** text buffer or set by transform */
	protected String text;

	/** Default name of transform */
	protected String defaultName;

	/** Name of transform */
	protected transient String dataSourceName;

	// counter used to number default names
	protected int count;

/*****************************************/
/*****************************************/
/***   OVERRIDEABLES: IMPLEMENTATION   ***/
/*****************************************/
/*****************************************/

	protected String getFullName() {
		String ext = getExtension();
		String name = getName();
		if (name == null) {
			// Each unnamed call takes the next number, so "img" with ".jpg" yields img0.jpg, then
			// img1.jpg; a null extension is appended as the text "null".
			name = defaultName + count++ + ext;
		} else {
			// A null extension throws NullPointerException here, because endsWith rejects null.
			if (!name.endsWith(ext))
				name += ext;
		}
		return name;
	}

/*****************************************/
/*****************************************/
/***  ACCESSORS: common to transforms  ***/
/*****************************************/
/*****************************************/

	/**
	 * get extension; ie. ".jpg", ".css", ".html" (returns null unless set).
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * get name (component name)
	 */
	public String getName() {
		return dataSourceName;
	}

	/**
	 * set name (component name)
   	 * @param name String to assign to the name property.
	 */
	public void setName(String name) {
		// dataSourceName is transient, so the name is lost on serialization and getFullName falls
		// back to numbered default names.
		dataSourceName = name;
	}

	/**
	 * get data (string source)
	 */
	public String getText() {
		return text;
	}

	/**
	 * set data (string source)
  	* @param txt String to assign to the text property.
	 */
	public void setText(String txt) {
		text = txt;
	}

	/** Abstract transform.*/
	public abstract Object transform(Object obj) throws TransformException;
}
