/*
 * Shaped like Prompt on the same AbstractPrompt base, it adds an int GroupType settable from an
 * int or a String, and a String GroupInfo with state and maximum-length getters.
 */
package com.ralnoro.metadata;

/**
* Extends AbstractPrompt
* 
* @deprecated
*/
@Deprecated
public interface PromptGroup extends AbstractPrompt {
	public static final String ATTRIBUTE_GROUPTYPE_NAME = "GroupType";
	public static final String ATTRIBUTE_GROUPINFO_NAME = "GroupInfo";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public int getGroupType();

	public int getGroupTypeState();

	public String getGroupInfo();

	public int getGroupInfoState();

	public int getGroupInfoMaxLength();

	/**
	 * Each setter here has a second form that takes an extra int state argument.
	 */
	public void setGroupType(int type);

	public void setGroupType(int type, int state);

	public void setGroupType(String value);

	public void setGroupType(String value, int state);

	public void setGroupTypeState(int value);

	public void setGroupInfo(String value);

	public void setGroupInfo(String value, int state);

	public void setGroupInfoState(int value);

}
