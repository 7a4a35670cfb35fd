/*
 * Declares a select mapping built on ClassifierMap, with two int flag attributes, IsParseAllowed
 * and IsSubstitutionAllowed, and four clause associations for group by, having, order by and
 * where. Each clause can be read as an AssociationList or as one typed clause object, and set as a
 * list, a list with an addState, or one clause. Only the clause getters declare MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Select extends ClassifierMap {

	/**
	 * Both flags are ints with value and state getters but no maximum length.
	 */
	public final static String ATTRIBUTE_ISPARSEALLOWED_NAME = "IsParseAllowed";
	public final static String ATTRIBUTE_ISSUBSTITUTIONALLOWED_NAME = "IsSubstitutionAllowed";

	/**
	 * Each clause association name matches its accessor suffix, for instance WhereForSelect for
	 * getWhereForSelect.
	 */
	public final static String ASSOCIATION_GROUPBYFORSELECT_NAME = "GroupByForSelect";
	public final static String ASSOCIATION_HAVINGFORSELECT_NAME = "HavingForSelect";
	public final static String ASSOCIATION_ORDERBYFORSELECT_NAME = "OrderByForSelect";
	public final static String ASSOCIATION_WHEREFORSELECT_NAME = "WhereForSelect";

	void initializeRequiredObjects();

	void initializePredObjects();

	int getIsParseAllowed();

	int getIsParseAllowedState();

	int getIsSubstitutionAllowed();

	int getIsSubstitutionAllowedState();

	public AssociationList getGroupByForSelects() throws MdException;

	/**
	 * Single-clause getter paired with getGroupByForSelects; having, order by and where repeat
	 * this pattern.
	 */
	public GroupByClause getGroupByForSelect() throws MdException;

	public AssociationList getHavingForSelects() throws MdException;

	public HavingClause getHavingForSelect() throws MdException;

	public AssociationList getOrderByForSelects() throws MdException;

	public OrderByClause getOrderByForSelect() throws MdException;

	public AssociationList getWhereForSelects() throws MdException;

	public WhereClause getWhereForSelect() throws MdException;

	/**
	 * Refresh overloads exist only for the list getters.
	 */
	public AssociationList getGroupByForSelects(boolean refresh) throws MdException;

	public AssociationList getHavingForSelects(boolean refresh) throws MdException;

	public AssociationList getOrderByForSelects(boolean refresh) throws MdException;

	public AssociationList getWhereForSelects(boolean refresh) throws MdException;

	void setIsParseAllowed(int value);

	void setIsParseAllowed(int value, int state);

	/**
	 * String overload of the flag setter; any conversion to an int belongs to the implementing
	 * class.
	 */
	void setIsParseAllowed(String value);

	void setIsParseAllowed(String value, int state);

	void setIsParseAllowedState(int state);

	void setIsSubstitutionAllowed(int value);

	void setIsSubstitutionAllowed(int value, int state);

	void setIsSubstitutionAllowed(String value);

	void setIsSubstitutionAllowed(String value, int state);

	void setIsSubstitutionAllowedState(int state);

	public void setGroupByForSelects(AssociationList groups);

	public void setGroupByForSelects(AssociationList groups, int addState);

	public void setGroupByForSelect(GroupByClause group);

	public void setHavingForSelects(AssociationList groups);

	public void setHavingForSelects(AssociationList groups, int addState);

	public void setHavingForSelect(HavingClause group);

	public void setOrderByForSelects(AssociationList groups);

	public void setOrderByForSelects(AssociationList groups, int addState);

	public void setOrderByForSelect(OrderByClause group);

	public void setWhereForSelects(AssociationList groups);

	public void setWhereForSelects(AssociationList groups, int addState);

	public void setWhereForSelect(WhereClause group);
}
