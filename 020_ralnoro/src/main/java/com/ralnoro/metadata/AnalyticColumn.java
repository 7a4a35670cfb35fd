/*
 * A deprecated SecondaryType that describes one analytic column through named attributes and two
 * associations. Each string attribute has a value getter, a state getter and a max-length getter.
 * Each setter takes the value alone, the value with a state, or the state alone. UpperLimit,
 * LowerLimit, IsReport and Price are numeric, so they have no max-length getter and their setters
 * also accept a String. OwningColumn and TargetInformation can be read as an AssociationList or as
 * a single Column or Target, and all association getters can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AnalyticColumn
        extends SecondaryType {
    /**
     * These names match the attribute accessors below, for example AnalyticColumnRole pairs with
     * getAnalyticColumnRole and setAnalyticColumnRole.
     */
    public static final String ATTRIBUTE_ANALYTICCOLUMNROLE_NAME = "AnalyticColumnRole";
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
     * The association names pair with getOwningColumns/getOwningColumn and
     * getTargetInformations/getTargetInformation.
     */
    public static final String ASSOCIATION_OWNINGCOLUMN_NAME = "OwningColumn";
    public static final String ASSOCIATION_TARGETINFORMATION_NAME = "TargetInformation";

    void initializeRequiredObjects();

    void initializePredObjects();

    /**
     * Each string attribute is a trio of getters: the value, its int state, and its maximum
     * length.
     */
    String getAnalyticColumnRole();

    int getAnalyticColumnRoleState();

    int getAnalyticColumnRoleMaxLength();

    String getLevel();

    int getLevelState();

    int getLevelMaxLength();

    String getOrder();

    int getOrderState();

    int getOrderMaxLength();

    String getFamily();

    int getFamilyState();

    int getFamilyMaxLength();

    /**
     * The limits are doubles and report only a state, with no length, because they are not
     * strings.
     */
    double getUpperLimit();

    int getUpperLimitState();

    double getLowerLimit();

    int getLowerLimitState();

    /**
     * IsReport is held as an int; its setters further down accept either an int or a String.
     */
    int getIsReport();

    int getIsReportState();

    String getDistribution();

    int getDistributionState();

    int getDistributionMaxLength();

    String getCreator();

    int getCreatorState();

    int getCreatorMaxLength();

    double getPrice();

    int getPriceState();

    /**
     * The plural form returns the whole AssociationList, and the singular form below returns the
     * one Column.
     */
    AssociationList getOwningColumns()
            throws MdException;

    Column getOwningColumn()
            throws MdException;

    AssociationList getTargetInformations()
            throws MdException;

    Target getTargetInformation()
            throws MdException;

    /**
     * This overload differs only by a boolean, which the interface leaves unnamed.
     */
    AssociationList getOwningColumns(boolean flag)
            throws MdException;

    AssociationList getTargetInformations(boolean flag)
            throws MdException;

    void setAnalyticColumnRole(String value);

    void setAnalyticColumnRole(String value, int state);

    void setAnalyticColumnRoleState(int state);

    void setLevel(String value);

    void setLevel(String value, int state);

    void setLevelState(int state);

    void setOrder(String value);

    void setOrder(String value, int state);

    void setOrderState(int state);

    void setFamily(String value);

    void setFamily(String value, int state);

    void setFamilyState(int state);

    void setUpperLimit(double value);

    void setUpperLimit(double value, int state);

    /**
     * The String overloads sit beside the double ones, so a limit can be set from text as well as
     * from a number.
     */
    void setUpperLimit(String value);

    void setUpperLimit(String value, int state);

    void setUpperLimitState(int state);

    void setLowerLimit(double value);

    void setLowerLimit(double value, int state);

    void setLowerLimit(String value);

    void setLowerLimit(String value, int state);

    void setLowerLimitState(int state);

    void setIsReport(int value);

    void setIsReport(int value, int state);

    void setIsReport(String value);

    void setIsReport(String value, int state);

    void setIsReportState(int state);

    void setDistribution(String value);

    void setDistribution(String value, int state);

    void setDistributionState(int state);

    void setCreator(String value);

    void setCreator(String value, int state);

    void setCreatorState(int state);

    void setPrice(double value);

    void setPrice(double value, int state);

    void setPrice(String value);

    void setPrice(String value, int state);

    void setPriceState(int state);

    /**
     * An association can be replaced as a whole list, with or without a state, or through the
     * single-object setter.
     */
    void setOwningColumns(AssociationList associationList);

    void setOwningColumns(AssociationList associationList, int state);

    void setOwningColumn(Column column);

    void setTargetInformations(AssociationList associationList);

    void setTargetInformations(AssociationList associationList, int state);

    void setTargetInformation(Target target);
}
