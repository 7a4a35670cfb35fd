package com.ralnoro.svcs.federation.rest.model;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.util.UriUtils;

/**
 * Holds the media types, endpoint names, path templates and fixed headers shared by the federation
 * REST model, plus small helpers that build accept lists and encoded link paths. The private
 * constructor keeps it from being instantiated.
 */
public final class Constants
{

    /**
     * Current API version of these apis.
     */
    public static final int MODEL_VERSION = 1;

    /**
     * Representation property for the API version of an entity.
     */
    public static final String VERSION = "version";

    /**
     * Suffix for an xml representation.
     */
    public static final String IN_XML = "+xml";
    /**
     * Suffix for a json representation.
     */
    public static final String IN_JSON = "+json";

    /**
     * Vendor media types below are used bare or with the IN_JSON or IN_XML suffix;
     * CATALOG_JSON_VALUE, for example, is "application/vnd.sas.federation.catalog+json".
     */
    public static final String CATALOG_MEDIA_TYPE = "application/vnd.sas.federation.catalog";
    /**
     * Common declaration for a representation of an json Catalog.
     */
    public static final String CATALOG_JSON_VALUE = CATALOG_MEDIA_TYPE + IN_JSON;
    /**
     * Common declaration for a representation of an xml Catalog.
     */
    public static final String CATALOG_XML_VALUE = CATALOG_MEDIA_TYPE + IN_XML;

    public static final String DATASOURCE_MEDIA_TYPE = "application/vnd.sas.federation.datasource";
    /**
     * Common declaration for a representation of an json DatasourceName.
     */
    public static final String DATASOURCE_JSON_VALUE = DATASOURCE_MEDIA_TYPE + IN_JSON;
    /**
     * Common declaration for a representation of an xml DatasourceName.
     */
    public static final String DATASOURCE_XML_VALUE = DATASOURCE_MEDIA_TYPE + IN_XML;

    public static final String SCHEMA_MEDIA_TYPE = "application/vnd.sas.federation.schema";
    /**
     * Common declaration for a representation of an json Schema.
     */
    public static final String SCHEMA_JSON_VALUE = SCHEMA_MEDIA_TYPE + IN_JSON;
    /**
     * Common declaration for a representation of an xml Schema.
     */
    public static final String SCHEMA_XML_VALUE = SCHEMA_MEDIA_TYPE + IN_XML;

    /**
     * The sparse, data, meta and info variants extend the base table type with one more dotted
     * segment, so each is a distinct media type rather than a parameter of the table type.
     */
    public static final String TABLE_MEDIA_TYPE = "application/vnd.sas.federation.table";
    public static final String TABLE_SPARSE_MEDIA_TYPE = "application/vnd.sas.federation.table.sparse";
    public static final String TABLE_DATA_MEDIA_TYPE = "application/vnd.sas.federation.table.data";
    public static final String TABLE_META_MEDIA_TYPE = "application/vnd.sas.federation.table.meta";
    public static final String TABLE_INFO_MEDIA_TYPE = "application/vnd.sas.federation.table.info";
    /**
     * Common declaration for a representation of an json Table.
     */
    public static final String TABLE_JSON_VALUE = TABLE_MEDIA_TYPE + IN_JSON;
    /**
     * Common declaration for a representation of an xml Table.
     */
    public static final String TABLE_XML_VALUE = TABLE_MEDIA_TYPE + IN_XML;
    /**
     * Common declaration for a representation of an json sparse Table.
     */
    public static final String TABLE_SPARSE_JSON_VALUE = TABLE_SPARSE_MEDIA_TYPE + IN_JSON;
    /**
     * Common declaration for a representation of an xml sparse Table.
     */
    public static final String TABLE_SPARSE_XML_VALUE = TABLE_SPARSE_MEDIA_TYPE + IN_XML;

    public static final String SERVER_MEDIA_TYPE = "application/vnd.sas.federation.server";
    /**
     * Common declaration for a representation for a single FederationServer
     */
    public static final String SERVER_XML_VALUE = SERVER_MEDIA_TYPE + IN_XML;
    public static final String SERVER_JSON_VALUE = SERVER_MEDIA_TYPE + IN_JSON;
    /**
     * Built through accepts, so the value is the JSON type, one space, then the XML type. Because
     * it is a static initializer, accepts must keep working during class initialization, using
     * only constants declared above this line.
     */
    public static final String SERVERS_MEDIA_TYPES = accepts(SERVER_JSON_VALUE,
        SERVER_XML_VALUE);

    public static final String RESULT_MEDIA_TYPE = "application/vnd.sas.federation.result";
    /**
     * Common declaration for a representation for a result
     */
    public static final String RESULT_XML_VALUE = RESULT_MEDIA_TYPE + IN_XML;
    public static final String RESULT_JSON_VALUE = RESULT_MEDIA_TYPE + IN_JSON;

    /**
     * Only the column, meta and sparse types have suffixed forms here; no JSON or XML value is
     * declared for the bare column media types beyond those listed.
     */
    public static final String COLUMN_MEDIA_TYPE = "application/vnd.sas.federation.column";
    public static final String COLUMN_SPARSE_MEDIA_TYPE = "application/vnd.sas.federation.column.sparse";
    public static final String COLUMN_META_MEDIA_TYPE = "application/vnd.sas.federation.column.meta";
    public static final String COLUMN_XML_VALUE = COLUMN_MEDIA_TYPE + IN_XML;
    public static final String COLUMN_JSON_VALUE = COLUMN_MEDIA_TYPE + IN_JSON;
    public static final String COLUMN_META_XML_VALUE = COLUMN_META_MEDIA_TYPE + IN_XML;
    public static final String COLUMN_META_JSON_VALUE = COLUMN_META_MEDIA_TYPE + IN_JSON;
    public static final String COLUMN_SPARSE_JSON_VALUE = COLUMN_SPARSE_MEDIA_TYPE + IN_JSON;
    public static final String COLUMN_SPARSE_XML_VALUE = COLUMN_SPARSE_MEDIA_TYPE + IN_XML;
    
    // texts or sources
    public static final String TEXT_PLAIN_MEDIA_TYPE = "text/plain";
    /**
     * Media types for source text bodies, kept separate from the structured vnd.sas.federation
     * representations.
     */
    public static final String SOURCE_DS2_MEDIA_TYPE = "text/vnd.sas.source.ds2";
    public static final String SOURCE_FEDSQL_MEDIA_TYPE = "text/vnd.sas.source.fedsql";
    public static final String SOURCE_SQL_MEDIA_TYPE = "text/vnd.sas.source.sql";

    /**
     * name of the root context of uri
     */
    public static final String ROOT_CONTEXT_NAME = "fedsrv";
    /**
     * name of servers endpoint
     */
    public static final String SERVERS="servers";
    /**
     * name of server endpoint
     */
    public static final String SERVER="server";
    /**
     * name of catalog endpoint
     */
    public static final String CATALOG = "catalog";
    /**
     * name of catalogs endpoint
     */
    public static final String CATALOGS = "catalogs";
    /**
     * name of column endpoint
     */
    public static final String COLUMN = "column";
    /**
     * name of columns endpoint
     */
    public static final String COLUMNS = "columns";
    /**
     * name of columnmetadata endpoint
     */
    public static final String COLUMNMETADATA = "columnMetadata";
    /**
     * name of count endpoint
     */
    public static final String COUNT = "count";
    /**
     * name of schemas endpoint
     */
    public static final String SCHEMAS = "schemas";
    /**
     * name of schema endpoint
     */
    public static final String SCHEMA = "schema";
    /**
     * name of tables endpoint
     */
    public static final String TABLES = "tables";
    /**
     * name of table endpoint and property.
     */
    public static final String TABLE = "table";
    /**
     * name of links object
     */
    public static final String LINKS = "links";

    /**
     * name of link endpoint
     */
    public static final String LINK = "link";

    /**
     * name of limit endpoint and property.
     */
    public static final String LIMIT = "limit";

    /**
     * value of a collection.
     */
    public static final String COLLECTION = "collection";

    /**
     * Name of datasource endpoint and property.
     */
    public static final String DATA_SOURCE = "dataSource";
    /**
     * Name of datasources endpoint and property.
     */
    public static final String DATA_SOURCES = "dataSources";

    /**
     * Name of 'name' property.
     */
    public static final String NAME = "name";

    /**
     * Name of query endpoint and property.
     */
    public static final String QUERY = "query";
    /**
     * Name of result endpoint and property.
     */
    public static final String RESULT = "result";
    /**
     * Name of results endpoint and property.
     */
    public static final String RESULTS = "results";

    /**
     * Name of generated keys result endpoint and property.
     */
    public static final String RESULTGENERATEDKEYS = "resultGeneratedKeys";

    /**
     * Name of result item endpoint and property.
     */
    public static final String RESULTITEM = "resultItem";

    /**
     * Name of result item data endpoint and property.
     */
    public static final String RESULTITEMDATA = "resultItemData";
    
    /**
     * Name of result item column metadata endpoint and property.
     */
    public static final String RESULTITEMCOLUMNMETADATA = "resultItemColumnMetadata";
    /**
     * Name of result item table metadata endpoint and property.
     */
    public static final String RESULTITEMMETADATA = "resultItemMetadata";

    /**
     * Name of results item endpoint and property.
     */
    public static final String RESULTITEMS = "resultItems";

    /**
     * Name of role endpoint
     */
    public static final String ROLE = "role";
    
    /**
     * Name of row endpoint
     */
    public static final String ROW = "row";

    /**
     * Name of rows endpoint
     */
    public static final String ROWS = "rows";

    /**
     * Name of search endpoint
     */
    public static final String SEARCH = "search";

    /**
     * Name of server endpoint and property.
     */
    public static final String SERVERNAME = "serverName";

    /**
     * Name of statement.
     */
    public static final String STATEMENT = "statement";
    /**
     * Name of tableMetadata.
     */
    public static final String TABLEMETADATA = "tableMetadata";

    /**
     * Name of warning endpoint and property.
     */
    public static final String WARNING = "warning";
    /**
     * Name of warnings endpoint and property.
     */
    public static final String WARNINGS = "warnings";

    /**
     * Name of error endpoint and property.
     */
    public static final String ERROR = "error";
    /**
     * Name of errors endpoint and property.
     */
    public static final String ERRORS = "errors";

    /**
     * Name of user endpoint and property.
     */
    public static final String USER = "user";

    /**
     * Name of username endpoint and property.
     */
    public static final String USERNAME = "username";

    /**
     * Name of the password endpoint and property.
     */
    public static final String PASSWORD = "password";

    /**
     * Help rel link
     */
    public static final String REL_HELP="help";
    /**
     * Self rel link
     */
    public static final String REL_SELF="self";
    /**
     * Up rel link
     */
    public static final String REL_UP="up";

    /**
     * path separator.  common across tables and datasources
     */
    public static final String PATH_SEP = "/";

    //PV prefix for path variable
    /**
     * Nothing.
     */
    public static final String PV_EMPTY = "";

    /**
     * PV_BEGIN and PV_END wrap a name as a URI template variable; pathvariable joins them, so
     * pathvariable("table") gives "{table}".
     */
    public static final String PV_BEGIN = "{";

    public static final String PV_END = "}";
    /**
     * path variable catalog
     */
    public static final String PV_CAT = "/{catalog}";
    /**
     * Each _SL variant is the same template with a trailing slash, so it can be followed directly
     * by a further segment.
     */
    public static final String PV_CAT_SL = "/{catalog}/";
    /**
     * path variable col
     */
    public static final String PV_COL = "/{column}";
    public static final String PV_COL_SL = "/{column}/";
    /**
     * path variable dsn
     */
    public static final String PV_DSN = "/{dataSource}";
    public static final String PV_DSN_SL = "/{dataSource}/";
    /**
     * path variable schema
     */
    public static final String PV_SCH = "/{schema}";
    public static final String PV_SCH_SL = "/{schema}/";
    /**
     * path variable table
     */
    public static final String PV_TBL = "/{table}";
    public static final String PV_TBL_SL = "/{table}/";
    /**
     * path variable serverName
     */
    public static final String PV_SVRNAME = "/{serverName}";
    public static final String PV_SVRNAME_SL = "/{serverName}/";

    /**
     * path var w/ endpoint: servers/{serverName}
     */
    public static final String PV_SVR = "/" + SERVERS + PV_SVRNAME;
    /**
     * Starts at "/servers/{serverName}/" without the root context; ROOT_CONTEXT_NAME is not
     * included in any of these templates.
     */
    public static final String PV_SVR_SL = "/" + SERVERS + PV_SVRNAME_SL;
    /**
     * path var w/ endpoint: servers/{serverName}/dataSources
     */
    public static final String PV_SVR_DS = PV_SVR + "/" + DATA_SOURCES;
    /**
     * Built from the _SL chain, so it ends with "dataSources/" and has exactly one slash at each
     * join.
     */
    public static final String PV_SVR_DS_SL = PV_SVR_SL + DATA_SOURCES + "/";
    /**
     * path var w/ endpoint: servers/{serverName}/dataSources/{dataSource}
     */
    public static final String PV_SVR_DS_DSN = PV_SVR_DS + PV_DSN;
    /**
     * Slash-terminated variants further down append "/" to the non-slash form instead of chaining
     * _SL values; both routes yield the same text.
     */
    public static final String PV_SVR_DS_DSN_SL = PV_SVR_DS_DSN + "/";
    /**
     * path var w/ endpoint: servers/{serverName}/dataSources/{dataSource}/results
     */
    public static final String PV_SVR_DS_DSN_QUERY = PV_SVR_DS_DSN + "/" + RESULTS;
    /**
     * Named QUERY but expands to ".../dataSources/{dataSource}/results/".
     */
    public static final String PV_SVR_DS_DSN_QUERY_SL = PV_SVR_DS_DSN_SL + RESULTS + "/";
    
    /**
     * path var w/ endpoint: servers/{serverName}/dataSources/{dataSource}/catalogs
     */
    public static final String PV_SVR_DS_DSN_CATS = PV_SVR_DS_DSN + "/" + CATALOGS;
    public static final String PV_SVR_DS_DSN_CATS_SL = PV_SVR_DS_DSN_SL + CATALOGS + "/";
    /**
     * path var w/ endpoint for catalog:
     * /servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT = PV_SVR_DS_DSN_CATS + PV_CAT;
    public static final String PV_SVR_DS_DSN_CATS_CAT_SL = PV_SVR_DS_DSN_CATS_CAT + "/";
    /**
     * path var w/ endpoint: servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS = PV_SVR_DS_DSN_CATS_CAT + "/" + SCHEMAS;
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SL = PV_SVR_DS_DSN_CATS_CAT_SL + SCHEMAS + "/";
    /**
     * path var w/ endpoint for schema:
     * /servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas/{schema}
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH = PV_SVR_DS_DSN_CATS_CAT_SCHS+PV_SCH;
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_SL = PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH+"/";
    
    /**
     * path var w/ endpoints for table:
     * /servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas/{schema}/tables
     * /servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas/{schema}/tables/{table}
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS= PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH + "/" + TABLES;
    /**
     * Expands to
     * "/servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas/{schema}/tables/".
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_SL= PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_SL + TABLES + "/";
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL=PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS+PV_TBL;
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_SL =PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL +"/";

    /**
     * path var w/ endpoints for column:
     * /servers/{serverName}/dataSources/{dataSource}/catalogs/{catalog}/schemas/{schema}/tables/{table}/columns/{column}
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS=PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL+"/"+COLUMNS;
    /**
     * Spelled out from the table template rather than from the COLS constant; the result equals
     * that constant plus "/".
     */
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS_SL=PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL+"/"+COLUMNS+"/";
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS_C=
        PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS+PV_COL;
    public static final String PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS_C_SL=
        PV_SVR_DS_DSN_CATS_CAT_SCHS_SCH_TBLS_TBL_COLS_C+"/";

    /**
     * Action names and result field names used as plain string values.
     */
    public static final String ACTION_CREATION="creation";
    public static final String ACTION_DELETION="deletion";
    public static final String ACTION_UPDATE="update";

    public static final String UPDATECOUNT="updateCount";
    public static final String INDEX = "index";
    public static final String VALUE = "value";

    /**
     * Common declaration for a generic json content type.
     */
    public static final String APPLICATION_JSON_VALUE = "application/json";
    /**
     * Common declaration for a generic xml content type.
     */
    public static final String APPLICATION_XML_VALUE = "application/xml";
    public static final String APPLICATION_ZIP_VALUE = "application/zip";

    /**
     * Shared read-only header sets. Any caller that must add headers has to copy one through
     * mutable first, because writing to these fails.
     */
    public static final HttpHeaders APPLICATION_XML_HEADER = immutableHeaders(MediaType.APPLICATION_XML);
    public static final HttpHeaders APPLICATION_JSON_HEADER = immutableHeaders(MediaType.APPLICATION_JSON);

    public static final String COLLECTION_MEDIA_TYPE = "application/vnd.sas.collection";
    /**
     * Common declaration for a collection of json content type.
     */
    public static final String COLLECTION_JSON_VALUE = COLLECTION_MEDIA_TYPE + IN_JSON;

    /**
     * Parsed once at class load; MediaType.valueOf throws during initialization if the string is
     * not a valid media type.
     */
    public static final MediaType COLLECTION_JSON = MediaType.valueOf(COLLECTION_JSON_VALUE);

    public static final HttpHeaders COLLECTION_JSON_HEADER = immutableHeaders(COLLECTION_JSON);
    /**
     * Common declaration for a collection of xml content type.
     */
    public static final String COLLECTION_XML_VALUE = COLLECTION_MEDIA_TYPE + IN_XML;

    public static final MediaType COLLECTION_XML = MediaType.valueOf(COLLECTION_XML_VALUE);

    public static final HttpHeaders COLLECTION_XML_HEADER = immutableHeaders(COLLECTION_XML);
    /**
     * Common declaration for a generic id content type.
     */
    public static final String APPLICATION_ID_VALUE = "application/vnd.sas.id";

    public static final MediaType APPLICATION_ID = MediaType.valueOf(APPLICATION_ID_VALUE);

    public static final HttpHeaders APPLICATION_ID_HEADER = immutableHeaders(APPLICATION_ID);

    public static final HttpHeaders TEXT_HTML_HEADER = immutableHeaders(MediaType.TEXT_HTML);

    public static final HttpHeaders TEXT_PLAIN_HEADER = immutableHeaders(MediaType.TEXT_PLAIN);
    public static final HttpHeaders ZIP_HEADER = immutableHeaders(MediaType.valueOf(APPLICATION_ZIP_VALUE));

    public static final String AUTHORIZATION_HEADER= "Authorization";
    public static final String LOCATION_HEADER= "Location";

    /**
     * Key string only; nothing in this class reads the value behind it.
     */
    public static final String FEDERATION_REST_INDEXES_KEY = "federation.rest.indexes";

    private Constants(){}

    /**
     * Returns a new writable HttpHeaders carrying only the content type of the given headers;
     * every other header is dropped.
     */
    public static HttpHeaders mutable(HttpHeaders headers) {
        final HttpHeaders m = new HttpHeaders();
        m.setContentType(headers.getContentType());
        return m;
    }

    /**
     * Wraps the headers in a read-only view so the static instances above cannot be altered by one
     * caller and affect all others.
     */
    public static HttpHeaders immutableHeaders(MediaType contentType){
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(contentType);
        return HttpHeaders.readOnlyHttpHeaders(headers);
    }


    /**
     * Joins media types with single spaces. The capacity is the total length plus one separator
     * per gap, so "a" and "bc" give 3. With no arguments the capacity is -1, which makes the
     * StringBuilder constructor throw NegativeArraySizeException. A null element throws
     * NullPointerException.
     */
    public static String accepts(String... mediaTypes) {
        int len = mediaTypes.length - 1;
        for (String type : mediaTypes) {
            len += type.length();
        }
        final StringBuilder b = new StringBuilder(len);
        String delim = "";
        for (String type : mediaTypes) {
            b.append(delim).append(type);
            // only != "" once
            delim = " ";
        }
        return b.toString();
    }

    /**
     * Builds a path with each non-null element percent-encoded as one path segment and preceded by
     * "/". Null elements are skipped, so ("a", null, "b c") gives "/a/b%20c". If encoding fails,
     * the raw element is appended and an error is logged. A null charset falls back to getCharset.
     * The capacity is only a starting hint, since encoding can lengthen the text.
     */
    public static String linkpath(Charset ch, String... linkpaths) {
        int len = linkpaths.length - 1;
        for (String type : linkpaths) {
            if (null != type) {
                len += type.length();
            }
        }
        if (null == ch) {
            ch = getCharset();
        }
        final StringBuilder b = new StringBuilder(len);
        String delim = PATH_SEP;
        for (String pathElement : linkpaths) {
            if (null != pathElement) {
                b.append(delim);
                String output = pathElement;
                try {
                    // Encoding as a path segment escapes any "/" inside a name, so a name cannot
                    // add extra levels to the path.
                    output = UriUtils.encodePathSegment(pathElement, ch.toString());
                } catch (UnsupportedEncodingException ex) {
                    final Logger log = LoggerFactory.getLogger(Constants.class);
                    log.error("Error encoding string: " + pathElement, ex);
                }
                b.append(output);
                delim = PATH_SEP;
            }
        }
        return b.toString();
    }

    /**
     * Uses the charset chosen by getCharset, which is UTF-8 when available.
     */
    public static String linkpath(String... linkpaths) {
        return linkpath(null, linkpaths);
    }

    /**
     * Prefers UTF-8 and falls back to the platform default only if looking up UTF-8 throws. Never
     * returns null.
     */
    private static Charset getCharset() {
        Charset ch = null;
        try {
            ch = Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException icne) {
            // ignore, will set to default charset
        } catch (UnsupportedCharsetException ice) {
            // ignore, will set to default charset
        } catch (IllegalArgumentException iae) {
            // ignore, will set to default charset
        }
        if (null == ch)
            ch = Charset.defaultCharset();

        return ch;
    }

    /**
     * Expects a non-null input; null throws NullPointerException while computing the capacity. The
     * capacity is the input length plus the two braces.
     */
    public static String pathvariable(String input){
        final StringBuilder b = new StringBuilder(input.length()+2);
        b.append(PV_BEGIN).append(input).append(PV_END);
        return b.toString();
    }

}
