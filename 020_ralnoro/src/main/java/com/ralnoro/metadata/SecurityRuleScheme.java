/*
 * Declares a primary type holding a Type string attribute and a SecRules association, which is
 * reached only as an AssociationList, with no single-object getter or setter.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SecurityRuleScheme extends PrimaryType {

	public final static String ATTRIBUTE_TYPE_NAME = "Type";

	public final static String ASSOCIATION_SECRULES_NAME = "SecRules";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getType();

	int getTypeState();

	int getTypeMaxLength();

	public AssociationList getSecRules() throws MdException;

	public AssociationList getSecRules(boolean refresh) throws MdException;

	void setType(String value);

	void setType(String value, int state);

	void setTypeState(int state);

	public void setSecRules(AssociationList groups);

	public void setSecRules(AssociationList groups, int addState);
}
