/*
 * Declares, as a deprecated interface extending DeployedDataPackage, two associations.
 * SchemaPackage is readable as a list or as one DatabaseCatalog and can be set either way. Tables
 * is handled only as an AssociationList, with an optional refresh flag.
 */
package com.ralnoro.metadata;

@Deprecated
public interface RelationalSchema extends DeployedDataPackage
{
	public static final String ASSOCIATION_SCHEMAPACKAGE_NAME = "SchemaPackage";
	public static final String ASSOCIATION_TABLES_NAME = "Tables";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public AssociationList getSchemaPackages() throws MdException;
	public DatabaseCatalog getSchemaPackage() throws MdException;
	public AssociationList getTables() throws MdException;
	public AssociationList getSchemaPackages(boolean refresh) throws MdException;
	public AssociationList getTables(boolean refresh) throws MdException;
	public void setSchemaPackages(AssociationList associations);
	public void setSchemaPackages(AssociationList associations, int state);
	/**
	 * The singular setter takes a DatabaseCatalog, the same type that getSchemaPackage returns.
	 */
	public void setSchemaPackage(DatabaseCatalog catalog);
	public void setTables(AssociationList associations);
	public void setTables(AssociationList associations, int state);
}
