/*
 * Declares one creation method per REST model type, so code that builds responses can get model
 * objects through this interface. RestModelFactory implements every method by calling the matching
 * constructor.
 */
package com.ralnoro.svcs.federation.rest.model;

public interface IRestModelFactory {

	FederationServer createFederationServer();

	FederationServer createFederationServer(String name);

	DataSourceName createDataSourceName();

	Catalog createCatalog();

	Schema createSchema();

	Table createTable();

	ResultItemData createResultItemData();

	IndexedColumn createIndexedColumn();

	IndexedRow createIndexedRow();

	Warning createWarning();

	WarningList createWarningList(String name);

	Result createResult();

	ResultItem createResultItem();

	ResultItemMetadata createResultItemMetadata();

	ResultItemColumnMetadata createResultItemColumnMetadata();

	ColumnInfoList createColumnInfoList();

	ColumnInfo createColumnInfo();

	ColumnMeta createColumnMeta();

	ResultGeneratedKeys createResultGeneratedKeys();

	TableMeta createTableMeta();

	DataSourceNameList createDataSourceNameList(String name);

	CatalogList createCatalogList(String name);

	SchemaList createSchemaList(String name);

	TableList createTableList(String name);

	/**
	 * The arguments become, in order, Link's method, rel and uri. A null or empty action becomes
	 * GET, and the uri must be empty or start with '/'.
	 */
	Link createLink(String action, String relSelf, String linkString);

	ColumnMetaList createColumnMetaList();

}
