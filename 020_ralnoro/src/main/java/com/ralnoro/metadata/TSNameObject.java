/*
 * Declares a primary type with a string attribute, NameObjectName, and a TSContainingNamespace
 * association that is read as an AssociationList or as one TSNamespace and set either way.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TSNameObject extends PrimaryType {

	public final static String ATTRIBUTE_NAMEOBJECTNAME_NAME = "NameObjectName";

	public final static String ASSOCIATION_TSCONTAININGNAMESPACE_NAME = "TSContainingNamespace";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getNameObjectName();

	int getNameObjectNameState();

	int getNameObjectNameMaxLength();

	public AssociationList getTSContainingNamespaces() throws MdException;

	/**
	 * Single-namespace counterpart of getTSContainingNamespaces; only the list getter has a
	 * refresh overload.
	 */
	public TSNamespace getTSContainingNamespace() throws MdException;

	public AssociationList getTSContainingNamespaces(boolean refresh) throws MdException;

	void setNameObjectName(String value);

	void setNameObjectName(String value, int state);

	void setNameObjectNameState(int state);

	public void setTSContainingNamespaces(AssociationList groups);

	public void setTSContainingNamespaces(AssociationList groups, int addState);

	public void setTSContainingNamespace(TSNamespace group);
}
