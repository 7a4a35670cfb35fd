package com.ralnoro.metadata;

/**
A constraint that links to another table's key attribute.<p>
A foreign key constraint identifies the partner unique key and the data table 
it belongs to.
 */
@Deprecated
public interface ForeignKey extends Key {
	/**
	 * PartnerUniqueKey names the referenced key and Table names the DataTable it belongs to;
	 * KeyAssociations links the key columns.
	 */
	static final String ASSOCIATION_KEYASSOCIATIONS_NAME = "KeyAssociations";
	static final String ASSOCIATION_PARTNERUNIQUEKEY_NAME = "PartnerUniqueKey";
	static final String ASSOCIATION_TABLE_NAME = "Table";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getKeyAssociations() throws MdException;
	AssociationList getPartnerUniqueKeys() throws MdException;
	/**
	 * Singular accessor over PartnerUniqueKeys.
	 */
	UniqueKey getPartnerUniqueKey() throws MdException;
	AssociationList getTables() throws MdException;
	/**
	 * Singular accessor over Tables, typed as DataTable.
	 */
	DataTable getTable() throws MdException;
	AssociationList getKeyAssociations(boolean loadNow) throws MdException;
	AssociationList getPartnerUniqueKeys(boolean loadNow) throws MdException;
	AssociationList getTables(boolean loadNow) throws MdException;
	void setKeyAssociations(AssociationList ka);
	void setKeyAssociations(AssociationList ka, int state);
	void setPartnerUniqueKeys(AssociationList uk);
	void setPartnerUniqueKeys(AssociationList uk, int state);
	/**
	 * Singular setters sit beside the list setters for the same associations.
	 */
	void setPartnerUniqueKey(UniqueKey uk);
	void setTables(AssociationList tables);
	void setTables(AssociationList tables, int state);
	void setTable(DataTable table);
}
