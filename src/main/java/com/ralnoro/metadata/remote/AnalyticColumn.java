/*
 * Declares the remote contract for an analytic column: ten attributes and two associations, each
 * reached through getters and setters that may throw RemoteException. String attributes pair a
 * value getter with state and maximum-length getters. The double and int attributes (UpperLimit,
 * LowerLimit, Price, IsReport) have no maximum-length getter and add String-typed setter
 * overloads. The associations OwningColumn (to a Column) and TargetInformation (to a Target) are
 * read as an AssociationList or as a single object, and those reads can also throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a AnalyticColumn metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.AnalyticColumnImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface AnalyticColumn extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ANALYTICCOLUMNROLE_NAME = "AnalyticColumnRole";
	/**
	 * Each constant name is ATTRIBUTE_ or ASSOCIATION_, then the server spelling in capitals, then
	 * _NAME, so "UpperLimit" becomes ATTRIBUTE_UPPERLIMIT_NAME; keeping this scheme lets a
	 * constant be found from its server spelling.
	 */
	public static final String ATTRIBUTE_LEVEL_NAME = "Level";
	public static final String ATTRIBUTE_ORDER_NAME = "Order";
	public static final String ATTRIBUTE_FAMILY_NAME = "Family";
	public static final String ATTRIBUTE_UPPERLIMIT_NAME = "UpperLimit";
	public static final String ATTRIBUTE_LOWERLIMIT_NAME = "LowerLimit";
	public static final String ATTRIBUTE_ISREPORT_NAME = "IsReport";
	public static final String ATTRIBUTE_DISTRIBUTION_NAME = "Distribution";
	public static final String ATTRIBUTE_CREATOR_NAME = "Creator";
	public static final String ATTRIBUTE_PRICE_NAME = "Price";
	/**
	 * Association names are singular even where the list accessors are plural: "OwningColumn"
	 * belongs to both getOwningColumns and getOwningColumn.
	 */
	public static final String ASSOCIATION_OWNINGCOLUMN_NAME = "OwningColumn";
	public static final String ASSOCIATION_TARGETINFORMATION_NAME = "TargetInformation";

	/**
	 * Both initialize methods take no arguments, return nothing and declare only RemoteException,
	 * so their whole effect lies in the implementing class.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Every attribute has a State getter that returns a plain int, separate from the value, so
	 * reading value and state takes two remote calls, either of which can fail with
	 * RemoteException.
	 */
	public String getAnalyticColumnRole() throws RemoteException;
	public int getAnalyticColumnRoleState() throws RemoteException;
	public int getAnalyticColumnRoleMaxLength() throws RemoteException;
	public String getLevel() throws RemoteException;
	public int getLevelState() throws RemoteException;
	public int getLevelMaxLength() throws RemoteException;
	public String getOrder() throws RemoteException;
	public int getOrderState() throws RemoteException;
	public int getOrderMaxLength() throws RemoteException;
	public String getFamily() throws RemoteException;
	public int getFamilyState() throws RemoteException;
	public int getFamilyMaxLength() throws RemoteException;
	/**
	 * UpperLimit, LowerLimit and Price are doubles and IsReport is an int, so none of these four
	 * has a MaxLength getter; only String attributes declare one.
	 */
	public double getUpperLimit() throws RemoteException;
	public int getUpperLimitState() throws RemoteException;
	public double getLowerLimit() throws RemoteException;
	public int getLowerLimitState() throws RemoteException;
	/**
	 * IsReport is held as an int, not a boolean, in its getter and in its int setters alike.
	 */
	public int getIsReport() throws RemoteException;
	public int getIsReportState() throws RemoteException;
	public String getDistribution() throws RemoteException;
	public int getDistributionState() throws RemoteException;
	public int getDistributionMaxLength() throws RemoteException;
	public String getCreator() throws RemoteException;
	public int getCreatorState() throws RemoteException;
	public int getCreatorMaxLength() throws RemoteException;
	public double getPrice() throws RemoteException;
	public int getPriceState() throws RemoteException;
	/**
	 * Each attribute has a one-argument setter, a setter that takes a state together with the
	 * value, and a setXState that takes only the state.
	 */
	public void setAnalyticColumnRole(String inAnalyticColumnRole) throws RemoteException;
	public void setAnalyticColumnRole(String inAnalyticColumnRole, int state) throws RemoteException;
	public void setAnalyticColumnRoleState(int state) throws RemoteException;
	public void setLevel(String inLevel) throws RemoteException;
	public void setLevel(String inLevel, int state) throws RemoteException;
	public void setLevelState(int state) throws RemoteException;
	public void setOrder(String inOrder) throws RemoteException;
	public void setOrder(String inOrder, int state) throws RemoteException;
	public void setOrderState(int state) throws RemoteException;
	public void setFamily(String inFamily) throws RemoteException;
	public void setFamily(String inFamily, int state) throws RemoteException;
	public void setFamilyState(int state) throws RemoteException;
	/**
	 * Numeric attributes add String overloads beside the typed setters, so UpperLimit can be given
	 * as a double or as text, each with or without a state.
	 */
	public void setUpperLimit(double inUpperLimit) throws RemoteException;
	public void setUpperLimit(double inUpperLimit, int state) throws RemoteException;
	public void setUpperLimit(String inUpperLimit) throws RemoteException;
	public void setUpperLimit(String inUpperLimit, int state) throws RemoteException;
	public void setUpperLimitState(int state) throws RemoteException;
	public void setLowerLimit(double inLowerLimit) throws RemoteException;
	public void setLowerLimit(double inLowerLimit, int state) throws RemoteException;
	public void setLowerLimit(String inLowerLimit) throws RemoteException;
	public void setLowerLimit(String inLowerLimit, int state) throws RemoteException;
	public void setLowerLimitState(int state) throws RemoteException;
	public void setIsReport(int inIsReport) throws RemoteException;
	public void setIsReport(int inIsReport, int state) throws RemoteException;
	public void setIsReport(String inIsReport) throws RemoteException;
	public void setIsReport(String inIsReport, int state) throws RemoteException;
	public void setIsReportState(int state) throws RemoteException;
	public void setDistribution(String inDistribution) throws RemoteException;
	public void setDistribution(String inDistribution, int state) throws RemoteException;
	public void setDistributionState(int state) throws RemoteException;
	public void setCreator(String inCreator) throws RemoteException;
	public void setCreator(String inCreator, int state) throws RemoteException;
	public void setCreatorState(int state) throws RemoteException;
	public void setPrice(double inPrice) throws RemoteException;
	public void setPrice(double inPrice, int state) throws RemoteException;
	public void setPrice(String inPrice) throws RemoteException;
	public void setPrice(String inPrice, int state) throws RemoteException;
	public void setPriceState(int state) throws RemoteException;
	/**
	 * Association reads declare MdException as well as RemoteException, unlike the attribute
	 * accessors, so callers must handle both.
	 */
	public AssociationList getOwningColumns() throws RemoteException, MdException;
	/**
	 * getOwningColumn returns a Column rather than an AssociationList, matching the single-valued
	 * OwningColumn association.
	 */
	public Column getOwningColumn() throws RemoteException, MdException;
	public AssociationList getTargetInformations() throws RemoteException, MdException;
	public Target getTargetInformation() throws RemoteException, MdException;
	/**
	 * These boolean overloads take fGoToServer, which selects per call whether the list is taken
	 * from the server; the no-argument forms offer no such choice.
	 */
	public AssociationList getOwningColumns(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTargetInformations(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take a whole AssociationList, with an optional state; the single-object setters
	 * setOwningColumn and setTargetInformation have no state overload, so a state must go through
	 * the list form.
	 */
	public void setOwningColumns(AssociationList list) throws RemoteException;
	public void setOwningColumns(AssociationList list, int state) throws RemoteException;
	public void setOwningColumn(Column inObject) throws RemoteException;
	public void setTargetInformations(AssociationList list) throws RemoteException;
	public void setTargetInformations(AssociationList list, int state) throws RemoteException;
	public void setTargetInformation(Target inObject) throws RemoteException;
}
