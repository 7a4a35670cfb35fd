/*
 * Implements IRestModelFactory by calling each model type's constructor on every request. The
 * factory keeps no state, so each call returns a new object that no other caller holds.
 */
package com.ralnoro.svcs.federation.rest.model;

public class RestModelFactory implements IRestModelFactory {

	public RestModelFactory() {
		super();
	}

	public FederationServer createFederationServer() {
		return new FederationServer();
	}

	@Override
	public FederationServer createFederationServer(String name) {
		return new FederationServer(name);
	}

	public DataSourceName createDataSourceName() {
		return new DataSourceName();
	}

	@Override
	public Catalog createCatalog() {
		return new Catalog();
	}

	@Override
	public Schema createSchema() {
		return new Schema();
	}

	public Table createTable() {
		return new Table();
	}

	@Override
	public IndexedColumn createIndexedColumn() {
		return new IndexedColumn();
	}

	@Override
	public ResultItemData createResultItemData() {
		return new ResultItemData();
	}

	@Override
	public IndexedRow createIndexedRow() {
		return new IndexedRow();
	}

	@Override
	public Warning createWarning() {
		return new Warning();
	}

	/**
	 * The name-taking list methods here and below pass the caller's name unchanged to the list
	 * constructor.
	 */
	@Override
	public WarningList createWarningList(String name) {
		return new WarningList(name);
	}

	@Override
	public Result createResult() {
		return new Result();
	}

	@Override
	public ResultItem createResultItem() {
		return new ResultItem();
	}

	@Override
	public ResultItemMetadata createResultItemMetadata() {
		return new ResultItemMetadata();
	}

	@Override
	public ResultItemColumnMetadata createResultItemColumnMetadata() {
		return new ResultItemColumnMetadata();
	}

	@Override
	public ColumnInfoList createColumnInfoList() {
		return new ColumnInfoList();
	}

	@Override
	public ColumnInfo createColumnInfo() {
		return new ColumnInfo();
	}

	@Override
	public ColumnMeta createColumnMeta() {
		return new ColumnMeta();
	}

	@Override
	public ResultGeneratedKeys createResultGeneratedKeys() {
		return new ResultGeneratedKeys();
	}

	@Override
	public TableMeta createTableMeta() {
		return new TableMeta();
	}

	@Override
	public DataSourceNameList createDataSourceNameList(String name) {
		return new DataSourceNameList(name);
	}

	@Override
	public CatalogList createCatalogList(String name) {
		return new CatalogList(name);
	}

	@Override
	public SchemaList createSchemaList(String name) {
		return new SchemaList(name);
	}

	@Override
	public TableList createTableList(String name) {
		return new TableList(name);
	}

	/**
	 * Uses Link's three-argument constructor. It uppercases the action, or uses GET when the
	 * action is null or empty, and builds the href by putting ApplicationBaseUrl.getUrl() in front
	 * of linkString. A linkString that is neither empty nor starting with '/' is rejected. For
	 * example, ("get", "self", "/servers") gives method GET and an href ending in "/servers".
	 */
	@Override
	public Link createLink(String action, String relSelf, String linkString) {
		return new Link(action, relSelf, linkString);
	}

	@Override
	public ColumnMetaList createColumnMetaList() {
		return new ColumnMetaList();
	}

}
