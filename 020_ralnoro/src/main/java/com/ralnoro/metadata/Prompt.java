/*
 * Adds to AbstractPrompt an int PromptType, settable from an int or a String with or without a
 * state. It also adds a String PromptInfo with state and maximum-length getters.
 */
package com.ralnoro.metadata;

/**
* Extends AbstractPrompt
* 
* @deprecated
*/
@Deprecated
public interface Prompt extends AbstractPrompt {
	public static final String ATTRIBUTE_PROMPTTYPE_NAME = "PromptType";
	public static final String ATTRIBUTE_PROMPTINFO_NAME = "PromptInfo";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	/**
	 * PromptType is int-typed and has no MaxLength getter, unlike PromptInfo.
	 */
	public int getPromptType();

	public int getPromptTypeState();

	public String getPromptInfo();

	public int getPromptInfoState();

	public int getPromptInfoMaxLength();

	public void setPromptType(int type);

	public void setPromptType(int type, int state);

	public void setPromptType(String value);

	public void setPromptType(String value, int state);

	public void setPromptTypeState(int value);

	public void setPromptInfo(String value);

	public void setPromptInfo(String value, int state);

	public void setPromptInfoState(int value);

}
