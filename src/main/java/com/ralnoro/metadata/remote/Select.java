/*
 * Declares the RMI-visible accessors of a select metadata object. It carries two int-valued flags
 * and four clause associations: GroupBy, Having, OrderBy and Where. Each flag has a value, a state
 * and setters taking an int or a String, with or without a state. Each clause has a list getter, a
 * single-object getter typed to its clause class, a boolean list getter, list setters with and
 * without a state, and a single-object setter. Every member declares RemoteException, and the
 * clause getters also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Select metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SelectImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Select extends ClassifierMap {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISPARSEALLOWED_NAME = "IsParseAllowed";
	public static final String ATTRIBUTE_ISSUBSTITUTIONALLOWED_NAME = "IsSubstitutionAllowed";
	public static final String ASSOCIATION_GROUPBYFORSELECT_NAME = "GroupByForSelect";
	public static final String ASSOCIATION_HAVINGFORSELECT_NAME = "HavingForSelect";
	public static final String ASSOCIATION_ORDERBYFORSELECT_NAME = "OrderByForSelect";
	public static final String ASSOCIATION_WHEREFORSELECT_NAME = "WhereForSelect";

	/**
	 * Both initializers declare only RemoteException, so they need no MdException handler.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * IsParseAllowed and IsSubstitutionAllowed are ints rather than booleans, with State getters
	 * but no MaxLength, since neither is a String.
	 */
	public int getIsParseAllowed() throws RemoteException;
	public int getIsParseAllowedState() throws RemoteException;
	public int getIsSubstitutionAllowed() throws RemoteException;
	public int getIsSubstitutionAllowedState() throws RemoteException;
	public void setIsParseAllowed(int inIsParseAllowed) throws RemoteException;
	public void setIsParseAllowed(int inIsParseAllowed, int state) throws RemoteException;
	/**
	 * The String overloads of the flag setters sit beside the int ones; the text form goes to the
	 * implementation unconverted here.
	 */
	public void setIsParseAllowed(String inIsParseAllowed) throws RemoteException;
	public void setIsParseAllowed(String inIsParseAllowed, int state) throws RemoteException;
	public void setIsParseAllowedState(int state) throws RemoteException;
	public void setIsSubstitutionAllowed(int inIsSubstitutionAllowed) throws RemoteException;
	public void setIsSubstitutionAllowed(int inIsSubstitutionAllowed, int state) throws RemoteException;
	public void setIsSubstitutionAllowed(String inIsSubstitutionAllowed) throws RemoteException;
	public void setIsSubstitutionAllowed(String inIsSubstitutionAllowed, int state) throws RemoteException;
	public void setIsSubstitutionAllowedState(int state) throws RemoteException;
	/**
	 * Each clause association is readable in two ways: a list getter, and a single-object getter
	 * typed to its own clause class, here GroupByClause.
	 */
	public AssociationList getGroupByForSelects() throws RemoteException, MdException;
	public GroupByClause getGroupByForSelect() throws RemoteException, MdException;
	public AssociationList getHavingForSelects() throws RemoteException, MdException;
	public HavingClause getHavingForSelect() throws RemoteException, MdException;
	public AssociationList getOrderByForSelects() throws RemoteException, MdException;
	public OrderByClause getOrderByForSelect() throws RemoteException, MdException;
	public AssociationList getWhereForSelects() throws RemoteException, MdException;
	public WhereClause getWhereForSelect() throws RemoteException, MdException;
	/**
	 * Only the list getters have a boolean overload; the four single-object getters, such as
	 * getGroupByForSelect, have none.
	 */
	public AssociationList getGroupByForSelects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getHavingForSelects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOrderByForSelects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getWhereForSelects(boolean fGoToServer) throws RemoteException, MdException;
	public void setGroupByForSelects(AssociationList list) throws RemoteException;
	public void setGroupByForSelects(AssociationList list, int state) throws RemoteException;
	/**
	 * The single-object setters take one typed clause and have no state overload, unlike the list
	 * setters just above them.
	 */
	public void setGroupByForSelect(GroupByClause inObject) throws RemoteException;
	public void setHavingForSelects(AssociationList list) throws RemoteException;
	public void setHavingForSelects(AssociationList list, int state) throws RemoteException;
	public void setHavingForSelect(HavingClause inObject) throws RemoteException;
	public void setOrderByForSelects(AssociationList list) throws RemoteException;
	public void setOrderByForSelects(AssociationList list, int state) throws RemoteException;
	public void setOrderByForSelect(OrderByClause inObject) throws RemoteException;
	public void setWhereForSelects(AssociationList list) throws RemoteException;
	public void setWhereForSelects(AssociationList list, int state) throws RemoteException;
	/**
	 * setWhereForSelect completes the same list, list-with-state and single-object setter triple
	 * that each of the other three clause associations has.
	 */
	public void setWhereForSelect(WhereClause inObject) throws RemoteException;
}
