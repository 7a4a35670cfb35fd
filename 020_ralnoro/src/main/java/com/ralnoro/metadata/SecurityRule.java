/*
 * Declares a security rule with two string attributes, Rule and Type, and one association,
 * SecRuleScheme, which can be read as a list or as one SecurityRuleScheme and set either way.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SecurityRule extends SecondaryType {

	public final static String ATTRIBUTE_RULE_NAME = "Rule";
	public final static String ATTRIBUTE_TYPE_NAME = "Type";

	public final static String ASSOCIATION_SECRULESCHEME_NAME = "SecRuleScheme";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getRule();

	int getRuleState();

	int getRuleMaxLength();

	String getType();

	int getTypeState();

	int getTypeMaxLength();

	public AssociationList getSecRuleSchemes() throws MdException;

	/**
	 * Single-object counterpart of getSecRuleSchemes; only the list getter has a refresh overload.
	 */
	public SecurityRuleScheme getSecRuleScheme() throws MdException;

	public AssociationList getSecRuleSchemes(boolean refresh) throws MdException;

	void setRule(String value);

	void setRule(String value, int state);

	void setRuleState(int state);

	void setType(String value);

	void setType(String value, int state);

	void setTypeState(int state);

	public void setSecRuleSchemes(AssociationList groups);

	/**
	 * The addState form passes an int with the list.
	 */
	public void setSecRuleSchemes(AssociationList groups, int addState);

	public void setSecRuleScheme(SecurityRuleScheme group);
}
