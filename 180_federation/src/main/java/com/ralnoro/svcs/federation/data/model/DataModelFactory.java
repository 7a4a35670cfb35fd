package com.ralnoro.svcs.federation.data.model;

/**
 * Data Model Data container factory. Instantiates and provides access to the
 * various composite data model classes (ColumnDefinition, TableData,
 * CatalogDefinition, SchemaDefinition, etc). This class encapsulates the
 * construction of those various composite classes.
 */
public class DataModelFactory implements IDataModelFactory {

	/**
	 * Stateless; every create method returns a new, empty instance.
	 */
	public DataModelFactory()
	{
		// no implementation
	}

	/**
	 * Creates a TableMetadata object.
	 *
	 * @return TableMetadata object.
	 */
	@Override
	public TableMetadata createTableMetadata() {
		// The column count starts at -1, meaning it is worked out from the added columns on first
		// read.
		return new TableMetadata();
	}

	/**
	 * Creates a ColumnMetadata object.
	 *
	 * @return ColumnMetadata object
	 */
	@Override
	public ColumnMetadata createColumnMetadata() {
		return new ColumnMetadata();
	}

	/**
	 * Creates a ColumnDefinition object.
	 *
	 * @return ColumnDefinition object
	 */
	@Override
	public ColumnDefinition createColumnDefinition() {
		// Each call returns a fresh object; nothing is cached or shared between callers.
		return new ColumnDefinition();
	}

	/**
	 * Creates a TableData object.
	 *
	 * @return TableData object
	 */
	@Override
	public TableData createTableData() {
		// Starts with an empty, non-null row list and null definition and metadata.
		return new TableData();
	}

	/**
	 * Creates a ResultDefinition object.
	 *
	 * @return ResultDefinition object
	 */
	@Override
	public ResultDefinition createResultDefinition() {
		// Starts with an empty result item list and no generated keys.
		return new ResultDefinition();
	}

	/**
	 * Creates a ResultItemDefinition object.
	 *
	 * @return ResultItemDefinition object
	 */
	@Override
	public ResultItemDefinition createResultItemDefinition() {
		// Starts with an update count of -1, meaning no count is present.
		return new ResultItemDefinition();
	}

	/**
	 * Creates a ResultGeneratedKeysDefintion object.
	 *
	 * @return ResultGeneratedKeysDefintion object
	 */
	@Override
	public ResultGeneratedKeysDefintion createResultGeneratedKeysDefintion() {
		// Holds only inherited table data and result state; there are no fields of its own.
		return new ResultGeneratedKeysDefintion();
	}

	/**
	 * Creates a CatalogDefinition object.
	 *
	 * @return CatalogDefinition object.
	 */
	@Override
	public CatalogDefinition createCatalogDefinition() {
		return new CatalogDefinition();
	}

	/**
	 * Creates a SchemaDefintion object.
	 *
	 * @return SchemaDefinition object.
	 */
	@Override
	public SchemaDefinition createSchemaDefinition() {
		return new SchemaDefinition();
	}

	/**
	 * Creates a DataSourceDefintion object.
	 *
	 * @return DataSourceDefinition object.
	 */
	@Override
	public DataSourceDefinition createDataSourceDefinition() {
		return new DataSourceDefinition();
	}

	/**
	 * Creates a ServerDefintion object.
	 *
	 * @return ServerDefintion object.
	 */
	@Override
	public ServerDefinition createServerDefinition() {
		return new ServerDefinition();
	}
}
