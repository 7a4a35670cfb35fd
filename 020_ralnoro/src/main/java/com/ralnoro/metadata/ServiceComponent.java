/*
 * Declares a configured component with an int flag, IsRemotelyAccessible, and a string attribute,
 * FactoryClassName; the flag has no max-length getter and can be set from an int or a String.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ServiceComponent extends ConfiguredComponent {

	public final static String ATTRIBUTE_ISREMOTELYACCESSIBLE_NAME = "IsRemotelyAccessible";
	public final static String ATTRIBUTE_FACTORYCLASSNAME_NAME = "FactoryClassName";

	void initializeRequiredObjects();

	void initializePredObjects();

	int getIsRemotelyAccessible();

	int getIsRemotelyAccessibleState();

	String getFactoryClassName();

	int getFactoryClassNameState();

	int getFactoryClassNameMaxLength();

	void setIsRemotelyAccessible(int value);

	void setIsRemotelyAccessible(int value, int state);

	/**
	 * String form of the flag setter, alongside the int form above.
	 */
	void setIsRemotelyAccessible(String value);

	void setIsRemotelyAccessible(String value, int state);

	void setIsRemotelyAccessibleState(int state);

	void setFactoryClassName(String value);

	void setFactoryClassName(String value, int state);

	void setFactoryClassNameState(int state);
}
