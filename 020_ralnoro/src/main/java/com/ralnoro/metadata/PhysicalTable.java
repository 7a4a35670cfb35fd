/*
 * Extends RelationalTable with five attributes and five associations, each named by a constant
 * below. IsCompressed, IsEncrypted and IsDBMSView are int flags whose setters also accept a
 * String. DBMSType and SASTableName are Strings with state and maximum-length getters.
 * Aggregations, Indexes, SASPasswords, TrainedModelResults and ReachThruCubes are
 * AssociationLists, each with plain and load-flag getters and with list or list-plus-state
 * setters.
 */
package com.ralnoro.metadata;

/**
* Extends RelationalTable
* 
* @deprecated
*/
@Deprecated
public interface PhysicalTable extends RelationalTable {
	public static final String ATTRIBUTE_ISCOMPRESSED_NAME = "IsCompressed";
	public static final String ATTRIBUTE_ISENCRYPTED_NAME = "IsEncrypted";
	public static final String ATTRIBUTE_DBMSTYPE_NAME = "DBMSType";
	public static final String ATTRIBUTE_SASTABLENAME_NAME = "SASTableName";
	public static final String ATTRIBUTE_ISDBMSVIEW_NAME = "IsDBMSView";

	/**
	 * The association name constants follow the attribute ones, and each matches the suffix of its
	 * getter and setter names.
	 */
	public static final String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
	public static final String ASSOCIATION_INDEXES_NAME = "Indexes";
	public static final String ASSOCIATION_SASPASSWORDS_NAME = "SASPasswords";
	public static final String ASSOCIATION_TRAINEDMODELRESULTS_NAME = "TrainedModelResults";
	public static final String ASSOCIATION_REACHTHRUCUBES_NAME = "ReachThruCubes";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	/**
	 * The Is flags are typed int, not boolean, in every getter and typed setter declared here.
	 */
	public int getIsCompressed();

	public int getIsCompressedState();

	public int getIsEncrypted();

	public int getIsEncryptedState();

	public String getDBMSType();

	public int getDBMSTypeState();

	public int getDBMSTypeMaxLength();

	/**
	 * SASTableName and DBMSType are the only String attributes here, so only they have MaxLength
	 * getters.
	 */
	public String getSASTableName();

	public int getSASTableNameState();

	public int getSASTableNameMaxLength();

	public int getIsDBMSView();

	public int getIsDBMSViewState();

	public AssociationList getAggregations() throws MdException;

	public AssociationList getIndexes() throws MdException;

	public AssociationList getSASPasswords() throws MdException;

	public AssociationList getTrainedModelResults() throws MdException;

	public AssociationList getReachThruCubes() throws MdException;

	/**
	 * These load-flag overloads mirror the five plain getters one for one.
	 */
	public AssociationList getAggregations(boolean load) throws MdException;

	public AssociationList getIndexes(boolean load) throws MdException;

	public AssociationList getSASPasswords(boolean load) throws MdException;

	public AssociationList getTrainedModelResults(boolean load) throws MdException;

	public AssociationList getReachThruCubes(boolean load) throws MdException;

	public void setIsCompressed(int flag);

	public void setIsCompressed(int flag, int state);

	/**
	 * Each int flag also has a String setter, with and without a state, next to its int forms.
	 */
	public void setIsCompressed(String value);

	public void setIsCompressed(String value, int state);

	/**
	 * Each attribute has a separate State setter that takes only an int.
	 */
	public void setIsCompressedState(int value);

	public void setIsEncrypted(int flag);

	public void setIsEncrypted(int flag, int state);

	public void setIsEncrypted(String value);

	public void setIsEncrypted(String value, int state);

	public void setIsEncryptedState(int value);

	public void setDBMSType(String value);

	public void setDBMSType(String value, int state);

	public void setDBMSTypeState(int value);

	public void setSASTableName(String value);

	public void setSASTableName(String value, int state);

	public void setSASTableNameState(int value);

	public void setIsDBMSView(int flag);

	public void setIsDBMSView(int flag, int state);

	public void setIsDBMSView(String value);

	public void setIsDBMSView(String value, int state);

	public void setIsDBMSViewState(int value);

	/**
	 * The setters replace a whole association as an AssociationList, and no add or remove methods
	 * are declared.
	 */
	public void setAggregations(AssociationList list);

	public void setAggregations(AssociationList list, int state);

	public void setIndexes(AssociationList list);

	public void setIndexes(AssociationList list, int state);

	public void setSASPasswords(AssociationList list);

	public void setSASPasswords(AssociationList list, int state);

	public void setTrainedModelResults(AssociationList list);

	public void setTrainedModelResults(AssociationList list, int state);

	public void setReachThruCubes(AssociationList list);

	public void setReachThruCubes(AssociationList list, int state);

}
