/*
 * Extends SecurityRule with one more string attribute, TypeName, handled like the inherited Rule
 * and Type attributes.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SecurityTypeContainmentRule extends SecurityRule {

	public final static String ATTRIBUTE_TYPENAME_NAME = "TypeName";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getTypeName();

	int getTypeNameState();

	int getTypeNameMaxLength();

	void setTypeName(String value);

	void setTypeName(String value, int state);

	void setTypeNameState(int state);
}
