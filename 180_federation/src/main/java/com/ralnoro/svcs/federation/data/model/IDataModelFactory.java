package com.ralnoro.svcs.federation.data.model;

/**
 * Data Model Data container factory. Instantiates and provides access to the
 * various composite data model classes (ColumnDefinition, TableData,
 * CatalogDefinition, SchemaDefinition, etc). This class encapsulates the
 * construction of those various composite classes.
 */
public interface IDataModelFactory {

	/**
	 * Creates a TableMetadata object.
	 *
	 * @return TableMetadata object.
	 */
	public TableMetadata createTableMetadata();

	/**
	 * Creates a ColumnMetadata object.
	 *
	 * @return ColumnMetadata object
	 */
	public ColumnMetadata createColumnMetadata();

	/**
	 * Creates a ColumnDefinition object.
	 *
	 * @return ColumnDefinition object
	 */
	public ColumnDefinition createColumnDefinition();

	/**
	 * Creates a TableData object.
	 *
	 * @return TableData object
	 */
	public TableData createTableData();

	/**
	 * Creates a ResultDefinition object
	 *
	 * @return ResultDefinition object
	 */
	public ResultDefinition createResultDefinition();

	/**
	 * Creates a ResultItemDefinition object.
	 *
	 * @return ResultItemDefinition object
	 */
	public ResultItemDefinition createResultItemDefinition();

	/**
	 * Creates a ResultGeneratedKeysDefintion object
	 * @return ResultGeneratedKeysDefintion object
	 */
	public ResultGeneratedKeysDefintion createResultGeneratedKeysDefintion();

	/**
	 * Creates a CatalogDefinition object.
	 *
	 * @return CatalogDefinition object.
	 */
	public CatalogDefinition createCatalogDefinition();

	/**
	 * Creates a SchemaDefintion object.
	 *
	 * @return SchemaDefinition object.
	 */
	public SchemaDefinition createSchemaDefinition();

	/**
	 * Creates a DataSourceDefintion object.
	 *
	 * @return DataSourceDefinition object.
	 */
	public DataSourceDefinition createDataSourceDefinition();

	/**
	 * Creates a ServerDefintion object.
	 *
	 * @return ServerDefintion object.
	 */
	public ServerDefinition createServerDefinition();
}
