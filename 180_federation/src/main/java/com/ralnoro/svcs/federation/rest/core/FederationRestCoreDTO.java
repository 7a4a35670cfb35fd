/*
 * Converts the federation data model into REST representations and back, for servers, data
 * sources, catalogs, schemas, tables, columns, query results and SQL warnings. Most resource
 * builders create their object through the replaceable REST model factory and copy attributes with
 * an overloaded private populateAttributes. The hierarchy builders then attach hypermedia links
 * that Constants.linkpath forms from the names passed down the path server, data source, catalog,
 * schema, table and column. List builders call the single-item builders in a loop and add an up
 * link to the parent. Row conversion is shared by result items, generated keys and table data, and
 * the shape of its rows depends on the include-indexes flag set by the constructor or the setter.
 * The reverse direction covers only servers, where it creates or updates a ServerDefinition from a
 * FederationServer.
 */
package com.ralnoro.svcs.federation.rest.core;

import com.ralnoro.svcs.federation.data.model.CatalogDefinition;
import com.ralnoro.svcs.federation.data.model.ColumnDefinition;
import com.ralnoro.svcs.federation.data.model.ColumnMetadata;
import com.ralnoro.svcs.federation.data.model.DataModelFactory;
import com.ralnoro.svcs.federation.data.model.DataSourceDefinition;
import com.ralnoro.svcs.federation.data.model.IDataModelFactory;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.data.model.ResultGeneratedKeysDefintion;
import com.ralnoro.svcs.federation.data.model.ResultItemDefinition;
import com.ralnoro.svcs.federation.data.model.SchemaDefinition;
import com.ralnoro.svcs.federation.data.model.ServerDefinition;
import com.ralnoro.svcs.federation.data.model.StringUtil;
import com.ralnoro.svcs.federation.data.model.TableData;
import com.ralnoro.svcs.federation.data.model.TableDefinition;
import com.ralnoro.svcs.federation.data.model.TableMetadata;
import com.ralnoro.svcs.federation.rest.model.AbstractColumn;
import com.ralnoro.svcs.federation.rest.model.AbstractColumnMetadata;
import com.ralnoro.svcs.federation.rest.model.AbstractRestResource;
import com.ralnoro.svcs.federation.rest.model.BaseRow;
import com.ralnoro.svcs.federation.rest.model.Catalog;
import com.ralnoro.svcs.federation.rest.model.CatalogList;
import com.ralnoro.svcs.federation.rest.model.ColumnInfo;
import com.ralnoro.svcs.federation.rest.model.ColumnInfoList;
import com.ralnoro.svcs.federation.rest.model.ColumnMeta;
import com.ralnoro.svcs.federation.rest.model.ColumnMetaList;
import com.ralnoro.svcs.federation.rest.model.Constants;
import com.ralnoro.svcs.federation.rest.model.DataSourceName;
import com.ralnoro.svcs.federation.rest.model.DataSourceNameList;
import com.ralnoro.svcs.federation.rest.model.FederationServer;
import com.ralnoro.svcs.federation.rest.model.IRestModelFactory;
import com.ralnoro.svcs.federation.rest.model.IndexedColumn;
import com.ralnoro.svcs.federation.rest.model.IndexedRow;
import com.ralnoro.svcs.federation.rest.model.Link;
import com.ralnoro.svcs.federation.rest.model.RepresentationCollection;
import com.ralnoro.svcs.federation.rest.model.RestModelFactory;
import com.ralnoro.svcs.federation.rest.model.Result;
import com.ralnoro.svcs.federation.rest.model.ResultGeneratedKeys;
import com.ralnoro.svcs.federation.rest.model.ResultItem;
import com.ralnoro.svcs.federation.rest.model.ResultItemColumnMetadata;
import com.ralnoro.svcs.federation.rest.model.ResultItemData;
import com.ralnoro.svcs.federation.rest.model.ResultItemMetadata;
import com.ralnoro.svcs.federation.rest.model.Schema;
import com.ralnoro.svcs.federation.rest.model.SchemaList;
import com.ralnoro.svcs.federation.rest.model.Table;
import com.ralnoro.svcs.federation.rest.model.TableList;
import com.ralnoro.svcs.federation.rest.model.TableMeta;
import com.ralnoro.svcs.federation.rest.model.Warning;
import com.ralnoro.svcs.federation.rest.model.WarningList;

import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.springframework.web.bind.annotation.RequestMethod;

/**
 * This Data Transfer Object will translate between the Data Model and the REST
 * representations
 */
public class FederationRestCoreDTO {
	/**
	 * When true, rows come out as IndexedRow objects whose non-null cells are wrapped in
	 * IndexedColumn. When false, rows are plain BaseRow objects that hold the raw cell values.
	 * Every getRestRowsFromData call reads it, so a change through setIncludeIndexes affects later
	 * conversions only.
	 */
	private boolean _isIncludeIndexes = false;
	/**
	 * Creates every REST resource, collection and link this class returns. setRestModelFactory can
	 * swap it, and the swap applies to conversions that start afterwards.
	 */
	private IRestModelFactory _restModelFactory = new RestModelFactory();
	/**
	 * Used here only by getDataServerFromRest, to create ServerDefinition objects.
	 */
	private IDataModelFactory _dataModelFactory = new DataModelFactory();

	/**
	 * Leaves index wrapping off, the same as a property set that lacks the indexes setting.
	 */
	public FederationRestCoreDTO() {
	}

	/**
	 * Reads the federation.rest.indexes property. The Properties object must not be null, because
	 * getProperty is called on it directly.
	 */
	public FederationRestCoreDTO(Properties props) {
		String indexIncludeString = props.getProperty("federation.rest.indexes");
		if (null != indexIncludeString && indexIncludeString.length() != 0) {
			// Boolean.parseBoolean yields true only for "true" in any letter case, so a value such
			// as "yes" or "1" turns index wrapping off.
			_isIncludeIndexes = Boolean.parseBoolean(indexIncludeString);
		} else {
			_isIncludeIndexes = false;
		}
	}

	/**
	 * This will translate Data resource description of a FederationServer to the
	 * REST data representation of the same resource.
	 * 
	 * @param data
	 *            to be translation to the REST resource representation
	 * @return {@link FederationServer} object populated with data
	 */
	public FederationServer getRestServerFromData(ServerDefinition data) {
		// A null definition yields null rather than an empty server.
		if (null == data) {
			return null;
		}
		FederationServer rest = _restModelFactory.createFederationServer();

		// Must run before the links are added, because addServerLinkToRest and the dataSources
		// link read the name from the REST object, not from data.
		populateAttributes(data, rest);

		// Adds four links here: GET, DELETE and PUT on the server's own path, and GET on the
		// servers collection as the up link.
		addServerLinkToRest(rest, RequestMethod.GET, "self");
		addServerLinkToRest(rest, RequestMethod.DELETE, "self");
		addServerLinkToRest(rest, RequestMethod.PUT, "self");
		addServerLinkToRest(rest, RequestMethod.GET, "up");

		// The dataSources link points one level down. For example, server "s1" gives the segments
		// fedsrv, servers, s1, dataSources.
		String servername = Constants.linkpath("fedsrv", "servers", rest.getName(), "dataSources");
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "dataSources", servername);
		rest.getLinks().add(link);
		return rest;
	}

	private void populateAttributes(ServerDefinition data, FederationServer rest) {
		rest.setName(data.getName());
		rest.setHostname(data.getHost());
		// The port is a string in the data model and an int here. A null or non-decimal string
		// makes Integer.parseInt throw NumberFormatException, so the conversion ends without a
		// result.
		int value = Integer.parseInt(data.getPort());
		rest.setPort(value);
		rest.setDescription(data.getDescription());
	}

	/**
	 * @param serverName
	 *            - Federation server
	 * @param data
	 *            data accessor for data Source information
	 * @return DataSourceName
	 */
	public DataSourceName getRestDataSourceFromData(String serverName, DataSourceDefinition data) {
		if (null == data) {
			return null;
		}

		DataSourceName rest = _restModelFactory.createDataSourceName();
		populateAttributes(data, rest);

		// The self link ends with data.getName(), the up link drops that last segment, and the
		// catalogs link adds one more. All three use serverName exactly as the caller passes it.
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", data.getName());
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);

		String catsString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", data.getName(),
				"catalogs");
		Link catLink = _restModelFactory.createLink(RequestMethod.GET.toString(), "catalogs", catsString);
		rest.getLinks().add(catLink);
		return rest;
	}

	private void populateAttributes(DataSourceDefinition data, DataSourceName rest) {
		// Only the name is copied unconditionally. Every other field is copied only when
		// StringUtil.isPopulated accepts it, so absent data values leave the REST field as the
		// factory created it.
		rest.setName(data.getName());
		if (StringUtil.isPopulated(data.getDescription())) {
			rest.setDescription(data.getDescription());
		}
		if (StringUtil.isPopulated(data.getServiceName())) {
			rest.setServiceName(data.getServiceName());
		}
		if (StringUtil.isPopulated(data.getDsnType())) {
			// Type and format are lower-cased and trimmed, so " ODBC " becomes "odbc".
			rest.setType(data.getDsnType().toLowerCase().trim());
		}
		if (StringUtil.isPopulated(data.getFormat())) {
			rest.setFormat(data.getFormat().toLowerCase().trim());
		}
		if (StringUtil.isPopulated(data.getOwnerId())) {
			rest.setOwnerId(data.getOwnerId());
		}
		if (StringUtil.isPopulated(data.getOwnerName())) {
			rest.setOwnerName(data.getOwnerName());
		}
		if (StringUtil.isPopulated(data.getOwnerType())) {
			// Single-letter owner codes are spelled out: "U" or "u" becomes "user", and "R" or "r"
			// becomes "role". Any other code, such as "G", is only lower-cased, giving "g".
			if (data.getOwnerType().equalsIgnoreCase("U"))
				rest.setOwnerType("user");
			else if (data.getOwnerType().equalsIgnoreCase("R"))
				rest.setOwnerType("role");
			else
				rest.setOwnerType(data.getOwnerType().toLowerCase());
		}
	}

	public Catalog getRestCatalogFromData(String serverName, String datasource, CatalogDefinition data) {
		Catalog rest = null;

		if (null == data) {
			return rest;
		}

		rest = _restModelFactory.createCatalog();
		// Populated before the links, because the self and schemas links use rest.getName().
		populateAttributes(data, rest);

		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				rest.getName());
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);

		String linkSchemasString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource,
				"catalogs", rest.getName(), "schemas");
		Link linkSchemas = _restModelFactory.createLink(RequestMethod.GET.toString(), "schemas", linkSchemasString);
		rest.getLinks().add(linkSchemas);

		return rest;
	}

	private void populateAttributes(CatalogDefinition data, Catalog rest) {
		rest.setName(data.getName());
		if (StringUtil.isPopulated(data.getDescription())) {
			rest.setDescription(data.getDescription());
		}
		if (StringUtil.isPopulated(data.getDriver())) {
			rest.setDriver(data.getDriver());
		}
	}

	private void addServerLinkToRest(FederationServer rest, RequestMethod method, String rel) {
		// The up relation points at the servers collection, with no name segment. Every other
		// relation targets the server's own path, so rest must already carry its name.
		if (rel.equalsIgnoreCase("up")) {
			String servername = Constants.linkpath("fedsrv", "servers");
			Link link = _restModelFactory.createLink(method.toString(), rel, servername);
			rest.getLinks().add(link);
		} else {
			String servername = Constants.linkpath("fedsrv", "servers", rest.getName());
			Link link = _restModelFactory.createLink(method.toString(), rel, servername);
			rest.getLinks().add(link);
		}
	}

	/**
	 * This will translate the REST Federations Server data representation model
	 * into the data resource description model representation model
	 * 
	 * @param rest
	 *            the REST model resource to be converted
	 * @return the Data Model server description
	 */
	public ServerDefinition getDataServerFromRest(FederationServer rest) {
		if (null == rest) {
			return null;
		}
		// The reverse of getRestServerFromData. Every field is copied as it is, including a null
		// name, host or description.
		ServerDefinition data = _dataModelFactory.createServerDefinition();

		data.setName(rest.getName());
		data.setHost(rest.getHostname());
		// The int port becomes its decimal string, so 8080 gives "8080", which populateAttributes
		// parses back on the way out. An unset port of 0 is written as "0".
		data.setPort(Integer.toString(rest.getPort()));
		data.setDescription(rest.getDescription());
		return data;
	}

	/**
	 * Applies a partial update to an existing definition: blank text fields in the REST server
	 * keep the old values, but the port is always overwritten. Both arguments must be non-null,
	 * and every path returns true.
	 */
	public boolean updateFederationDataFromRest(ServerDefinition exServer, FederationServer server) {
		boolean returnValue = true;

		if (StringUtil.isPopulated(server.getName())) {
			exServer.setName(server.getName());
		}

		if (StringUtil.isPopulated(server.getDescription())) {
			exServer.setDescription(server.getDescription());
		}
		if (StringUtil.isPopulated(server.getHostname())) {
			exServer.setHost(server.getHostname());
		}
		// getPort returns an int, so there is no missing case. A request without a port sets the
		// stored port to "0", which isValidServer rejects when it is called first.
		exServer.setPort(Integer.toString(server.getPort()));

		return returnValue;
	}

	public Schema getRestSchemaFromDataWithCatalog(String serverName, String datasource, Catalog cat,
			SchemaDefinition data) {
		if (null == data) {
			return null;
		}
		// cat must be non-null, because its name supplies the catalog segment of the schema's
		// links.
		Schema rest = getRestSchemaFromData(serverName, datasource, cat.getName(), data);
		// The catalog's schema list is created lazily on first use. Each call appends, so calling
		// twice with the same definition adds two entries.
		if (null == cat.getSchemas()) {
			List<Schema> schemas = new ArrayList<Schema>();
			cat.setSchemas(schemas);
		}
		cat.getSchemas().add(rest);
		return rest;
	}

	public Schema getRestSchemaFromData(String serverName, String datasource, String catalog, SchemaDefinition data) {
		if (null == data) {
			return null;
		}
		Schema rest = _restModelFactory.createSchema();
		// Populated first, because the self and tables links end with rest.getName().
		populateAttributes(data, rest);

		// The path grows by one segment pair per level. For example, catalog "c" and schema "s"
		// end in catalogs, c, schemas, s. The up link drops the final name, and the tables link
		// adds one more segment.
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", rest.getName());
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);

		String linkTablesString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource,
				"catalogs", catalog, "schemas", rest.getName(), "tables");
		Link linkTables = _restModelFactory.createLink(RequestMethod.GET.toString(), "tables", linkTablesString);
		rest.getLinks().add(linkTables);

		return rest;
	}

	private void populateAttributes(SchemaDefinition data, Schema rest) {
		rest.setName(data.getName());
		if (StringUtil.isPopulated(data.getCatalog())) {
			rest.setCatalog(data.getCatalog());
		}
		if (StringUtil.isPopulated(data.getDescription())) {
			rest.setDescription(data.getDescription());
		}
	}

	public Table getRestTableFromDataWithSchema(String serverName, String datasource, String catalog, Schema sch,
			TableDefinition data) {
		if (null == data) {
			return null;
		}

		// Same pattern as the schema variant, one level down: sch must be non-null, its table list
		// is created lazily, and each call appends the new Table.
		Table rest = getRestTableFromDataDefinition(serverName, datasource, catalog, sch.getName(), data);
		if (null == sch.getTables()) {
			List<Table> tables = new ArrayList<Table>();
			sch.setTables(tables);
		}
		sch.getTables().add(rest);
		return rest;
	}

	public Table getRestTableFromDataDefinition(String serverName, String datasource, String catalog, String schema,
			TableDefinition data) {
		if (null == data) {
			return null;
		}
		// The catalog and schema arguments shape only the links. The Table's own catalog and
		// schema attributes come from the definition, so the two can differ.
		Table rest = _restModelFactory.createTable();
		populateAttributes(data, rest);

		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", rest.getName());
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
		return rest;
	}

	public Table getRestTableFromDataDefinition(String serverName, String datasource, TableDefinition data) {
		if (null == data) {
			return null;
		}
		// Here the link path takes catalog and schema from the definition itself, so each table's
		// links follow its own location.
		return getRestTableFromDataDefinition(serverName, datasource, data.getCatalog(), data.getSchema(), data);
	}

	private void populateAttributes(TableDefinition data, Table rest) {
		// The guard matters because getRestTableDataFromData passes tableData.getDefinition(),
		// which may be null. The Table then keeps no name or attributes, though its links are
		// already set.
		if (null == data) {
			return;
		}
		rest.setName(data.getName());

		if (StringUtil.isPopulated(data.getCatalog())) {
			rest.setCatalog(data.getCatalog());
		}
		if (StringUtil.isPopulated(data.getDescription())) {
			rest.setDescription(data.getDescription());
		}
		if (StringUtil.isPopulated(data.getNativeCatalog())) {
			rest.setNativeCatalog(data.getNativeCatalog());
		}
		if (StringUtil.isPopulated(data.getRefGeneration())) {
			rest.setRefGeneration(data.getRefGeneration());
		}

		if (StringUtil.isPopulated(data.getSchema())) {
			rest.setSchema(data.getSchema());
		}
		if (StringUtil.isPopulated(data.getSelfRefColName())) {
			rest.setSelfRefColName(data.getSelfRefColName());
		}
		if (StringUtil.isPopulated(data.getType())) {
			// Only the type is lower-cased, so "TABLE" becomes "table". The other type fields keep
			// their case.
			rest.setType(data.getType().toLowerCase());
		}
		if (StringUtil.isPopulated(data.getTypeCatalog())) {
			rest.setTypeCatalog(data.getTypeCatalog());
		}
		if (StringUtil.isPopulated(data.getTypeName())) {
			rest.setTypeName(data.getTypeName());
		}
		if (StringUtil.isPopulated(data.getTypeSchema())) {
			rest.setTypeSchema(data.getTypeSchema());
		}
	}

	public Result getRestResultFromData(ResultDefinition data) {
		if (null == data) {
			return null;
		}
		Result rest = _restModelFactory.createResult();

		// The failure flag and return code are copied unconditionally. The error message and SQL
		// state are copied only when populated.
		rest.setFailure(data.isFailure());
		if (StringUtil.isPopulated(data.getErrorMessage())) {
			rest.setErrorMessage(data.getErrorMessage());
		}
		rest.setReturnCode(data.getReturnCode());

		if (StringUtil.isPopulated(data.getSQLState())) {
			rest.setSqlState(data.getSQLState());
		}

		List<Warning> warnings = getRestWarningsAsListFromData(data.getWarnings());
		// A null warning chain leaves the warnings unset rather than set to an empty list.
		if (null != warnings) {
			rest.setWarnings(warnings);
		}

		// The item list must not be null, because it is iterated directly.
		List<ResultItemDefinition> items = data.getResultItems();

		for (ResultItemDefinition resultItemDefinition : items) {
			ResultItem item = getRestResultItemFromData(rest, resultItemDefinition);
			List<ResultItem> ritems = rest.getResultItems();
			// The REST item list is created on the first item, so a definition with no items
			// leaves getResultItems null instead of empty.
			if (null == ritems) {
				ritems = new ArrayList<ResultItem>();
				rest.setResultItems(ritems);
			}
			// A null item definition becomes a null entry here, which keeps positions aligned with
			// the data items.
			ritems.add(item);
		}
		return rest;
	}

	public List<Warning> getRestWarningsAsListFromData(SQLWarning warnings) {
		// Null in gives null out, so callers can test for null and leave their warnings field
		// unset.
		WarningList returnValue = getRestWarningsFromData(warnings);
		if (null != warnings) {
			return returnValue.getItems();
		}
		return null;
	}

	public WarningList getRestWarningsFromData(SQLWarning warnings) {
		WarningList returnValue = null;

		if (null != warnings) {
			returnValue = _restModelFactory.createWarningList("");

			// Walks the JDBC warning chain through getNextWarning until it ends, appending one
			// Warning per link in chain order. A chain of three warnings gives three entries.
			SQLWarning warn = warnings;
			while (warn != null) {
				Warning restwarn = _restModelFactory.createWarning();

				if (StringUtil.isPopulated(warn.getSQLState())) {
					restwarn.setSqlState(warn.getSQLState());
				}
				// The vendor error code is always copied, even when it is 0. State and message are
				// copied only when populated.
				restwarn.setReturnCode(warn.getErrorCode());
				if (StringUtil.isPopulated(warn.getLocalizedMessage())) {
					restwarn.setMessage(warn.getLocalizedMessage());
				}
				returnValue.getWarnings().add(restwarn);

				warn = warn.getNextWarning();
			}
			return returnValue;
		} else {
			return null;
		}
	}

	/**
	 * Create a REST ResultItem from data passed in
	 * 
	 * @param result
	 *            the parent result To which the result item will be added to.
	 * @param data
	 *            ResultItemDefinition
	 * @return ResultItem
	 */
	public ResultItem getRestResultItemFromData(Result result, ResultItemDefinition data) {
		if (null == data) {
			return null;
		}
		ResultItem rest = _restModelFactory.createResultItem();

		rest.setStatement(data.getStatement());
		rest.setUpdateCount(data.getUpdateCount());
		// if data has ResultGeneratedKeys that are not null, create them
		ResultGeneratedKeysDefintion dataKeys = data.getGeneratedKeys();
		if (null != dataKeys) {
			// The returned keys object is not kept. getRestGeneratedKeysFromData attaches it to
			// rest itself, and only when the keys carry table data.
			getRestGeneratedKeysFromData(rest, dataKeys);
		}

		rest.setFailure(data.isFailure());
		if (StringUtil.isPopulated(data.getErrorMessage())) {
			rest.setErrorMessage(data.getErrorMessage());
		}
		rest.setReturnCode(data.getReturnCode());
		if (StringUtil.isPopulated(data.getSQLState())) {
			rest.setSqlState(data.getSQLState());
		}

		List<Warning> warnings = getRestWarningsAsListFromData(data.getWarnings());
		if (null != warnings) {
			rest.setWarnings(warnings);
		}

		// Rows are converted with setIndexes false, so with wrapping on, the cells carry no column
		// index.
		ResultItemData restData = getRestResultItemDataFromData(data.getTableData());
		if (null != restData) {
			rest.setResultItemData(restData);
		}
		return rest;
	}

	public ResultItemData getRestResultItemDataFromData(TableData data) {
		if (null == data) {
			return null;
		}
		ResultItemData rest = _restModelFactory.createResultItemData();

		TableDefinition dataDef = data.getDefinition();
		// A TableData without a definition gives a ResultItemData with no name.
		if (null != dataDef) {
			rest.setName(dataDef.getName());
		}

		ResultItemMetadata restMeta = getRestResultItemMetadataFromData(data.getMetadata());
		if (null != restMeta) {
			rest.setMetadata(restMeta);
		}

		// The rows are always set, to null when the TableData holds no row list.
		List<BaseRow> rows = getRestRowsFromData(data.getRows(), false);
		rest.setRows(rows);

		return rest;
	}

	/**
	 * create a List of Rows that can be used by both Table & ResultItemData
	 * 
	 * Depending on the include indexes setting, this will create a simple collection
	 * object or a collection of IndexedRows with IndexedColumns
	 * 
	 * @param data Object data
	 * @param setIndexes boolean value if indexes are to be set.  ResultGeneratedKeys sets indexes
	 * @return List<BaseRow> new collection
	 */
	@SuppressWarnings("rawtypes") // complaints about raw access to BaseRow
	public List<BaseRow> getRestRowsFromData(List<Object[]> data, boolean setIndexes) {
		// A null list returns null, while an empty list returns an empty list.
		if (null == data) {
			return null;
		}
		List<BaseRow> rest = new ArrayList<BaseRow>();
		// The row index counts from 0 and advances once per input row, including rows that have no
		// cells.
		int index = 0;

		for (Object[] rowData : data) {
			BaseRow restRow = null;
			// With wrapping on, rows [["a", null], ["b", 7]] give IndexedRow 0 holding an
			// IndexedColumn for "a" and a plain null, then IndexedRow 1 holding IndexedColumns for
			// "b" and 7. With wrapping off, they give BaseRows [a, null] and [b, 7].
			if (_isIncludeIndexes) {
				IndexedRow ir = _restModelFactory.createIndexedRow();
				ir.setIndex(index);
				restRow = ir;
			} else
				restRow = new BaseRow();
			// The row is added before its cells are filled. The list holds the same object, so the
			// cells still appear in the result.
			rest.add(restRow);

			for (int i = 0; i < rowData.length; i++) {
				Object columnData = rowData[i];
				if (null != columnData) {
					if (_isIncludeIndexes) {
						IndexedColumn restCol = _restModelFactory.createIndexedColumn();
						// The column index is the 0-based cell position and is set only when
						// setIndexes is true, as on the generated-keys path. A row's own index is
						// set whenever wrapping is on.
						if (setIndexes)
							restCol.setIndex(i);
						restCol.setValue(columnData);
						restRow.getColumns().add(restCol);
					} else
						restRow.getColumns().add(columnData);
				} else {
					// Null cells stay null in both modes, so each row has exactly as many columns
					// as its input array.
					restRow.getColumns().add(null);
				}

			}
			index++;
		}
		return rest;
	}

	public ResultItemMetadata getRestResultItemMetadataFromData(TableMetadata data) {
		if (null == data) {
			return null;
		}
		ResultItemMetadata rest = _restModelFactory.createResultItemMetadata();

		// The column count is copied as reported, even if some column metadata is missing.
		rest.setColumnCount(data.getColumnCount());
		if (data.getColumnCount() > 0) {
			List<ResultItemColumnMetadata> columns = new ArrayList<ResultItemColumnMetadata>();
			rest.setColumns(columns);
			// Column metadata is read by 0-based position. A null entry is skipped, but later
			// columns keep their position as their index, so a count of 3 with a null middle entry
			// gives columns indexed 0 and 2.
			for (int i = 0; i < data.getColumnCount(); i++) {
				ColumnMetadata cm = data.getColumnMetadata(i);
				ResultItemColumnMetadata restCM = getRestResultColumnMetadataFromData(cm);
				if (null != restCM) {
					restCM.setIndex(i);
					columns.add(restCM);
				}
			}
		}

		return rest;
	}

	public ResultItemColumnMetadata getRestResultColumnMetadataFromData(ColumnMetadata data) {
		if (null == data) {
			return null;
		}
		ResultItemColumnMetadata rest = _restModelFactory.createResultItemColumnMetadata();

		// Fills the same attribute set as ColumnMeta, through the shared populateAttributes
		// overload.
		populateAttributes(data, rest);
		return rest;
	}

	/**
	 * Create a ColumnInfoList from the column definitions of a table
	 * 
	 * @param dataCols
	 *            the column definitions
	 * @return ColumnInfoList with one ColumnInfo per column
	 */
	public ColumnInfoList getRestColumnsFromData(String serverName, String datasource, String catalog, String schema,
			String table, List<ColumnDefinition> dataCols) {
		// A null list gives null. Each entry must be non-null, because its name is read to build
		// that column's links.
		if (null == dataCols) {
			return null;
		}
		ColumnInfoList restCols = _restModelFactory.createColumnInfoList();
		// ColumnInfo indexes are 1-based, so the first of three columns gets 1 and the last gets
		// 3. This differs from the 0-based indexes on result and table metadata.
		int i = 1;

		for (ColumnDefinition coldef : dataCols) {
			ColumnInfo restCol = getRestColumnInfoFromData(serverName, datasource, catalog, schema, table,
					coldef.getName(), coldef);
			restCols.getColumns().add(restCol);
			// Setting the index after adding still takes effect, because the list holds a
			// reference to the same object.
			restCol.setIndex(i);
			i++;
		}
		// The collection's up link points at the table itself, not at the tables collection.
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table);
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", linkString);
		restCols.getLinks().add(link);

		return restCols;
	}

	public ColumnMetaList getRestColumnsMetaFromData(String serverName, String datasource, String catalog,
			String schema, String table, List<ColumnMetadata> dataCols) {
		if (null == dataCols) {
			return null;
		}
		ColumnMetaList restCols = _restModelFactory.createColumnMetaList();
		// Same 1-based numbering and link layout as getRestColumnsFromData, but each entry carries
		// the full metadata attributes.
		int i = 1;

		for (ColumnMetadata coldef : dataCols) {
			ColumnMeta restCol = getRestColumnMetadataFromData(serverName, datasource, catalog, schema, table,
					coldef.getName(), coldef);
			restCols.getColumns().add(restCol);
			restCol.setIndex(i);
			i++;
		}
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table);
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", linkString);
		restCols.getLinks().add(link);

		return restCols;
	}

	/**
	 * Create a ColumnInfo
	 * 
	 * @param column
	 *            column name used in the links
	 * @param data
	 *            ColumnDefinition
	 * @return ColumnInfo instance, or null if data is null
	 */
	public ColumnInfo getRestColumnInfoFromData(String serverName, String datasource, String catalog, String schema,
			String table, String column, ColumnDefinition data) {

		if (null == data)
			return null;

		ColumnInfo rest = _restModelFactory.createColumnInfo();
		// ColumnInfo gets only the basic column attributes: no nullability, precision, scale or
		// flags.
		populateBasicColumnAttributes(data, rest);

		// The column argument, not data's own name, forms the last path segment. The list builders
		// pass coldef.getName() here.
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table, "columns", column);
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table, "columns");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);

		return rest;
	}

	public ColumnMeta getRestColumnMetadataFromData(String serverName, String datasource, String catalog,
			String schema, String table, String column, ColumnMetadata data) {
		if (null == data) {
			return null;
		}
		ColumnMeta rest = _restModelFactory.createColumnMeta();
		populateAttributes(data, rest);

		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table, "columns", column);
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table, "columns");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);

		return rest;
	}

	private void populateAttributes(ColumnMetadata data, AbstractColumnMetadata rest) {
		// Serves both ResultItemColumnMetadata and ColumnMeta. A ColumnMetadata is accepted where
		// a ColumnDefinition is expected, so the basic fields are filled first.
		populateBasicColumnAttributes(data, rest);

		// Nullability, precision, scale and the flags below are copied unconditionally, whatever
		// their values.
		rest.setIsNullable(data.getIsNullable());
		rest.setPrecision(data.getPrecision());
		rest.setScale(data.getScale());

		// boolean attributes
		rest.setAutoIncrement(data.isAutoIncrement());
		rest.setCaseSensitive(data.isCaseSensitive());
		rest.setCurrency(data.isCurrency());
		rest.setDefinitelyWritable(data.isDefinitelyWritable());
		rest.setReadOnly(data.isReadOnly());
		rest.setSearchable(data.isSearchable());
		rest.setSigned(data.isSigned());
		rest.setWriteable(data.isWriteable());
	}

	private void populateBasicColumnAttributes(ColumnDefinition data, AbstractColumn rest) {
		// Text fields are copied only when populated. Display size and type name are copied as
		// they are.
		if (StringUtil.isPopulated(data.getCatalogName())) {
			rest.setCatalogName(data.getCatalogName());
		}

		rest.setDisplaySize(data.getDisplaySize());

		if (StringUtil.isPopulated(data.getLabel())) {
			rest.setLabel(data.getLabel());
		}

		if (StringUtil.isPopulated(data.getName())) {
			rest.setName(data.getName());
		}

		if (StringUtil.isPopulated(data.getSchemaName())) {
			rest.setSchemaName(data.getSchemaName());
		}

		if (StringUtil.isPopulated(data.getTableName())) {
			rest.setTableName(data.getTableName());
		}

		rest.setTypeName(data.getTypeName());
	}

	public ResultGeneratedKeys getRestGeneratedKeysFromData(ResultItem result, ResultGeneratedKeysDefintion data) {
		if (null == data) {
			return null;
		}
		// Created before the table-data check, so a definition without table data still returns a
		// non-null, empty keys object.
		ResultGeneratedKeys rest = _restModelFactory.createResultGeneratedKeys();

		TableData dataT = data.getTableData();
		// Without table data, the keys object is not attached to result. getRestResultItemFromData
		// ignores the return value, so that item then has no generated keys.
		if (null != dataT) {
			ResultItemMetadata restMeta = getRestResultItemMetadataFromData(dataT.getMetadata());
			if (null != restMeta) {
				rest.setMetadata(restMeta);
			}

			// setIndexes true gives each IndexedColumn its 0-based cell position when wrapping is
			// on.
			List<BaseRow> rows = getRestRowsFromData(dataT.getRows(), true);
			rest.setRows(rows);
			// result must be non-null once table data is present, since the keys are attached to
			// it here.
			result.setResultGeneratedKeys(rest);
		}
		return rest;
	}

	/**
	 * From the Data object, create the REST representation of Table
	 * 
	 * @param serverName
	 *            name of server
	 * @param datasource
	 *            name of data Source
	 * @param catalog
	 *            name of catalog
	 * @param schema
	 *            name of schema
	 * @param table
	 *            name of table
	 * @param tableData
	 *            data table to be converted
	 * @param bRowsOnly
	 *            flag to indicate only row containers should be set
	 * @return Table REST resource
	 */
	@SuppressWarnings("rawtypes") // complaints about raw access to
									// IndexedRow
	public Table getRestTableDataFromData(String serverName, String datasource, String catalog, String schema,
			String table, TableData tableData, boolean bRowsOnly) {
		if (null == tableData) {
			return null;
		}
		Table rest = _restModelFactory.createTable();
		// Links come from the path arguments, not from the definition, so they are present in
		// rows-only mode and when the definition is null.
		addLinksForTable(serverName, datasource, catalog, schema, table, rest);

		// attributes and metadata only when more than the rows is requested
		if (!bRowsOnly) {
			// getDefinition may return null. populateAttributes then leaves the attributes unset,
			// while the metadata below is still converted.
			populateAttributes(tableData.getDefinition(), rest);
			TableMeta restMeta = getRestTableMetadataFromData(tableData.getMetadata());
			if (null != restMeta) {
				rest.setMetadata(restMeta);
			}
		}

		// Rows use setIndexes false and are set in both modes.
		List<BaseRow> rows = getRestRowsFromData(tableData.getRows(), false);
		rest.setRows(rows);

		return rest;
	}

	public void addLinksForTable(String serverName, String datasource, String catalog, String schema, String table,
			AbstractRestResource rest) {
		String linkString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables", table);
		Link link = _restModelFactory.createLink(RequestMethod.GET.toString(), "self", linkString);
		// The self link advertises five table media types through Constants.accepts, so one path
		// serves each table representation.
		link.setType(Constants.accepts("application/vnd.sas.federation.table",
				"application/vnd.sas.federation.table.data", "application/vnd.sas.federation.table.info",
				"application/vnd.sas.federation.table.meta", "application/vnd.sas.federation.table.sparse"));
		rest.getLinks().add(link);

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", datasource, "catalogs",
				catalog, "schemas", schema, "tables");
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
	}

	public TableMeta getRestTableMetadataFromData(TableMetadata data) {
		if (null == data) {
			return null;
		}
		TableMeta rest = _restModelFactory.createTableMeta();

		rest.setName(data.getName());
		rest.setColumnCount(data.getColumnCount());
		if (data.getColumnCount() > 0) {
			List<ColumnMeta> columns = new ArrayList<ColumnMeta>();
			rest.setColumns(columns);
			// Same 0-based, skip-null indexing as the result metadata. For example, a count of 2
			// with both entries present gives indexes 0 and 1.
			for (int i = 0; i < data.getColumnCount(); i++) {
				ColumnMetadata cm = data.getColumnMetadata(i);
				ColumnMeta restCM = getRestTableColumnMetadataFromData(cm);
				if (null != restCM) {
					restCM.setIndex(i);
					columns.add(restCM);
					// Each column's table name is overwritten with the metadata name, replacing
					// any value that populateAttributes copied from the column.
					restCM.setTableName(data.getName());
				}
			}
		}

		return rest;
	}

	public ColumnMeta getRestTableColumnMetadataFromData(ColumnMetadata data) {
		if (null == data) {
			return null;
		}
		ColumnMeta rest = _restModelFactory.createColumnMeta();

		populateAttributes(data, rest);
		return rest;
	}

	public boolean isIncludeIndexes() {
		return _isIncludeIndexes;
	}

	public void setIncludeIndexes(boolean isIncludeIndexes) {
		this._isIncludeIndexes = isIncludeIndexes;
	}

	/**
	 * serverMetadata must be non-null. A null entry becomes a null item, because
	 * getRestDataSourceFromData returns null for it.
	 */
	public DataSourceNameList getDataSourceList(String serverName, List<DataSourceDefinition> serverMetadata) {
		DataSourceNameList rest = _restModelFactory
				.createDataSourceNameList(RepresentationCollection.accepts("application/vnd.sas.federation.datasource+json",
						"application/vnd.sas.federation.datasource+xml"));

		for (DataSourceDefinition cat : serverMetadata) {
			DataSourceName ct = getRestDataSourceFromData(serverName, cat);
			rest.getItems().add(ct);
		}

		// The collection's up link points at the server itself.
		String upString = Constants.linkpath("fedsrv", "servers", serverName);
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
		return rest;
	}

	/**
	 * Create a collection of Catalogs objects
	 * 
	 * @param serverName
	 * @param dataSource
	 * @param catalogs
	 * @return collection of Catalogs
	 */
	public CatalogList getRestCatalogs(String serverName, String dataSource, List<CatalogDefinition> catalogs) {
		// The collection advertises the JSON and XML catalog types. catalogs must be non-null, and
		// a null definition becomes a null entry.
		CatalogList rest = _restModelFactory
				.createCatalogList(RepresentationCollection.accepts("application/vnd.sas.federation.catalog+json",
						"application/vnd.sas.federation.catalog+xml"));

		for (CatalogDefinition catalogDefinition : catalogs) {
			Catalog cat = getRestCatalogFromData(serverName, dataSource, catalogDefinition);
			rest.getCatalogs().add(cat);
		}
		// The up link points at the data source that owns the catalogs.
		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", dataSource);
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
		return rest;
	}

	/**
	 * Create a collection of schema objects
	 * 
	 * @param serverName
	 * @param dataSource
	 * @param catalog
	 * @param schemaDefs
	 * @return the rest collection
	 */
	public SchemaList getRestSchemaList(String serverName, String dataSource, String catalog,
			List<SchemaDefinition> schemaDefs) {
		// Same shape one level down: the JSON and XML schema types, one entry per definition, with
		// null definitions kept as null entries.
		SchemaList rest = _restModelFactory
				.createSchemaList(RepresentationCollection.accepts("application/vnd.sas.federation.schema+json",
						"application/vnd.sas.federation.schema+xml"));

		for (SchemaDefinition schemaDefinition : schemaDefs) {
			Schema sch = getRestSchemaFromData(serverName, dataSource, catalog, schemaDefinition);
			rest.getSchemas().add(sch);
		}
		// The up link points at the catalog.
		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", dataSource, "catalogs",
				catalog);
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
		return rest;
	}

	/**
	 * Create a collection of Tables
	 * 
	 * @param serverName
	 * @param dataSource
	 * @param catalog
	 * @param schema
	 * @param tableDefs
	 * @return the rest collection
	 */
	public TableList getRestTableList(String serverName, String dataSource, String catalog, String schema,
			List<TableDefinition> tableDefs) {
		// Each table's links use the catalog and schema arguments. The collection's up link points
		// at the schema.
		TableList rest = _restModelFactory
				.createTableList(RepresentationCollection.accepts("application/vnd.sas.federation.table.sparse+json",
						"application/vnd.sas.federation.table.sparse+xml"));

		for (TableDefinition tableDefinition : tableDefs) {
			Table t = getRestTableFromDataDefinition(serverName, dataSource, catalog, schema, tableDefinition);
			rest.getTables().add(t);
		}

		String upString = Constants.linkpath("fedsrv", "servers", serverName, "dataSources", dataSource, "catalogs",
				catalog, "schemas", schema);
		Link up = _restModelFactory.createLink(RequestMethod.GET.toString(), "up", upString);
		rest.getLinks().add(up);
		return rest;
	}

	public TableList getRestTableList(String serverName, String dataSource, List<TableDefinition> tableDefs) {
		// Each table's links come from its definition's own catalog and schema, and the collection
		// gets no up link.
		TableList rest = _restModelFactory
				.createTableList(RepresentationCollection.accepts("application/vnd.sas.federation.table.sparse+json",
						"application/vnd.sas.federation.table.sparse+xml"));

		for (TableDefinition tableDefinition : tableDefs) {
			Table t = getRestTableFromDataDefinition(serverName, dataSource, tableDefinition);
			rest.getTables().add(t);
		}
		return rest;
	}

	public boolean isValidServer(FederationServer server) {
		boolean returnValue = true;

		// Returns false when StringUtil.isInvalidString flags the name or hostname, or when the
		// port is 0. Any other port passes, including a negative one.
		if (StringUtil.isInvalidString(server.getName(), server.getHostname())) {
			return false;
		}
		// Checking before getDataServerFromRest or updateFederationDataFromRest keeps a zero port
		// from being stored as "0".
		if (server.getPort() == 0) {
			return false;
		}

		return returnValue;
	}

	/**
	 * The factory that creates the REST resources; it can be replaced with the setter.
	 * 
	 * @return the IRestModelFactory in use
	 */
	public IRestModelFactory getRestModelFactory() {
		return _restModelFactory;
	}

	public void setRestModelFactory(IRestModelFactory restModelFactory) {
		// The replacement is used by the next conversion onward. A null factory makes that
		// conversion throw NullPointerException when it creates its first object.
		_restModelFactory = restModelFactory;
	}

	public IDataModelFactory getDataModelFactory() {
		return _dataModelFactory;
	}

	public void setDataModelFactory(IDataModelFactory dataModelFactory) {
		// Affects only later getDataServerFromRest calls, the sole user of this factory here.
		_dataModelFactory = dataModelFactory;
	}
}
