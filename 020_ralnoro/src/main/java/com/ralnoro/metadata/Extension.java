package com.ralnoro.metadata;

/**
A text string that extends the properties of its parent object.
 */
@Deprecated
public interface Extension extends AbstractExtension {
	/**
	 * Value holds the extension text; its length is bounded by getValueMaxLength.
	 */
	static final String ATTRIBUTE_VALUE_NAME = "Value";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getValue();
	int getValueState();
	int getValueMaxLength();
	void setValue(String value);
	void setValue(String value, int state);
	void setValueState(int state);
}
