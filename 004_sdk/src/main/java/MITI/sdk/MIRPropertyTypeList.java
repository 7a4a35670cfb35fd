/*
 * Holds string constants for property types, grouped by usage. Each PROPERTY_USAGE_ constant is
 * followed by the PROPERTY_NAME_ constants of that usage, if it has any, and some names are
 * followed by the PROPERTY_VALUE_ constants they can take. The class has no methods or state. Each
 * member is a compile-time constant that Java inlines into the calling classes, so changing a
 * value means recompiling them.
 */
package MITI.sdk;

/**
 * A collection of PropertyType names for all usages, that may be used in
 * specific models.
 */

public class MIRPropertyTypeList {

	/**
	 * Usage strings mix upper-case forms (USER, ALL, SQLSERVER) with mixed-case ones (ERwin,
	 * JsonDb), so exact string comparison needs the spelling shown here.
	 */
	public static final String PROPERTY_USAGE_USER = "USER";
	public static final String PROPERTY_USAGE_ALL = "ALL";
	/**
	 * Names under the ALL usage mix lower-case identifiers such as constraint and source_file with
	 * capitalised phrases that contain spaces.
	 */
	public static final String PROPERTY_NAME_ALL_CONSTRAINT = "constraint";
	public static final String PROPERTY_NAME_ALL_SOURCE_FILE = "source_file";
	public static final String PROPERTY_NAME_ALL_CREATOR = "Creator";
	public static final String PROPERTY_NAME_ALL_CREATION_DATE = "Creation Date";
	public static final String PROPERTY_NAME_ALL_MODIFIER = "Modifier";
	public static final String PROPERTY_NAME_ALL_MODIFICATION_DATE = "Modification Date";
	public static final String PROPERTY_NAME_ALL_REVISION_NUMBER = "Revision Number";
	public static final String PROPERTY_NAME_ALL_GENERATE_CONSTRAINT = "Generate Constraint";
	public static final String PROPERTY_USAGE_SQLSERVER = "SQLSERVER";
	public static final String PROPERTY_NAME_SQLSERVER_COLLATION = "collation";
	public static final String PROPERTY_USAGE_SAS = "SAS";
	/**
	 * Format here and NCR's format differ only in case, so a case-insensitive match cannot tell
	 * them apart.
	 */
	public static final String PROPERTY_NAME_SAS_FORMAT = "Format";
	public static final String PROPERTY_NAME_SAS_INFORMAT = "Informat";
	public static final String PROPERTY_USAGE_NCR = "NCR";
	public static final String PROPERTY_NAME_NCR_COMPRESS = "compress";
	public static final String PROPERTY_NAME_NCR_FORMAT = "format";
	public static final String PROPERTY_NAME_NCR_CASE = "case";
	/**
	 * U, C and NC are the values listed for the NCR case property just above.
	 */
	public static final String PROPERTY_VALUE_UPPERCASE = "U";
	public static final String PROPERTY_VALUE_CASESPECIFIC = "C";
	public static final String PROPERTY_VALUE_NOTCASESPECIFIC = "NC";
	public static final String PROPERTY_NAME_NCR_CHARACTERSET = "character set";
	/**
	 * Latin through Kanji1 are the values listed for the character set name.
	 */
	public static final String PROPERTY_VALUE_LATIN = "Latin";
	public static final String PROPERTY_VALUE_UNICODE = "Unicode";
	public static final String PROPERTY_VALUE_KANJI_SHIFTJIS = "Kanji-Shift JIS";
	public static final String PROPERTY_VALUE_GRAPHIC = "Graphic";
	public static final String PROPERTY_VALUE_KANJI1 = "Kanji1";
	public static final String PROPERTY_NAME_NCR_INDEX_PARTITION_EXPRESSION = "partition expression";
	public static final String PROPERTY_NAME_NCR_TABLE_ROW_CONTROL = "row control";
	/**
	 * multiset and set are the values listed for row control.
	 */
	public static final String PROPERTY_VALUE_MULTISET = "multiset";
	public static final String PROPERTY_VALUE_SET = "set";
	public static final String PROPERTY_NAME_NCR_TITLE = "title";
	public static final String PROPERTY_USAGE_DB2 = "DB2";
	public static final String PROPERTY_NAME_DB2_ROSHARE = "roshare";
	/**
	 * None, Owner and Read follow roshare as its listed values.
	 */
	public static final String PROPERTY_VALUE_NONE = "None";
	public static final String PROPERTY_VALUE_OWNER = "Owner";
	public static final String PROPERTY_VALUE_READ = "Read";
	public static final String PROPERTY_NAME_DB2_SEGSIZE = "segsize";
	/**
	 * This is the same string as PROPERTY_NAME_NCR_COMPRESS, so the name alone does not identify
	 * the usage and must be paired with a usage key.
	 */
	public static final String PROPERTY_NAME_DB2_COMPRESS = "compress";
	public static final String PROPERTY_NAME_DB2_VCAT = "vcat";
	public static final String PROPERTY_NAME_DB2_PASSWORD = "password";
	public static final String PROPERTY_NAME_DB2_CLOSERULE = "closerule";
	public static final String PROPERTY_NAME_DB2_DEFAULT = "default";
	/**
	 * System Generated, Null, User and Current SQLID follow the DB2 default name;
	 * PROPERTY_VALUE_USER "User" differs from PROPERTY_USAGE_USER "USER" only in case.
	 */
	public static final String PROPERTY_VALUE_SYSTEM_GENERATED = "System Generated";
	public static final String PROPERTY_VALUE_NULL = "Null";
	public static final String PROPERTY_VALUE_USER = "User";
	public static final String PROPERTY_VALUE_CURRENT_SQLID = "Current SQLID";
	public static final String PROPERTY_NAME_DB2_LOCKSIZE = "locksize";
	/**
	 * Any, Page, TableSpace, Table and Row are the values listed after locksize.
	 */
	public static final String PROPERTY_VALUE_ANY = "Any";
	public static final String PROPERTY_VALUE_PAGE = "Page";
	public static final String PROPERTY_VALUE_TABLESPACE = "TableSpace";
	public static final String PROPERTY_VALUE_TABLE = "Table";
	public static final String PROPERTY_VALUE_ROW = "Row";
	public static final String PROPERTY_NAME_DB2_INDEX_TYPE = "indextype";
	/**
	 * Type 1 and Type 2 are the values listed for indextype.
	 */
	public static final String PROPERTY_VALUE_TYPE1 = "Type 1";
	public static final String PROPERTY_VALUE_TYPE2 = "Type 2";
	public static final String PROPERTY_NAME_DB2_PERCENTFREE = "PercentFree";
	/**
	 * Same string as PROPERTY_NAME_DATA_MODELING_LABEL, so the two are only distinct when paired
	 * with their usage.
	 */
	public static final String PROPERTY_NAME_DB2_LABEL = "Label";
	public static final String PROPERTY_NAME_DB2_HEADING = "Heading";
	public static final String PROPERTY_NAME_DB2_SYSTEM_NAME = "System name";
	public static final String PROPERTY_VALUE_YES = "Yes";
	public static final String PROPERTY_VALUE_NO = "No";
	public static final String PROPERTY_USAGE_XML = "XML";
	public static final String PROPERTY_USAGE_HL7 = "HL7";
	public static final String PROPERTY_USAGE_ERWIN = "ERwin";
	/**
	 * The logical and physical notation names are followed by one shared set of three notation
	 * values.
	 */
	public static final String PROPERTY_NAME_ERWIN_LOGICAL_NOTATION = "Logical Notation";
	public static final String PROPERTY_NAME_ERWIN_PHYSICAL_NOTATION = "Physical Notation";
	public static final String PROPERTY_VALUE_NOTATION_IDEF1X = "IDEF1X";
	public static final String PROPERTY_VALUE_NOTATION_IE = "IE";
	public static final String PROPERTY_VALUE_NOTATION_DM = "DM";
	/**
	 * The property name is NOT Rule, while the value listed after it is the shorter string NOT.
	 */
	public static final String PROPERTY_NAME_ERWIN_NOT_RULE = "NOT Rule";
	public static final String PROPERTY_VALUE_NOT_RULE = "NOT";
	public static final String PROPERTY_NAME_ERWIN_GENERATE_AS = "Generate as";
	/**
	 * SQL-92 inline and Transact-SQL binding are the values listed for Generate as.
	 */
	public static final String PROPERTY_VALUE_SQL92_INLINE = "SQL-92 inline";
	public static final String PROPERTY_VALUE_TRANSACTSQL_BIND = "Transact-SQL binding";
	public static final String PROPERTY_USAGE_BI = "BI";
	public static final String PROPERTY_NAME_BI_PERSONAL_DATABASE_MODEL = "personalDataBaseModel";
	public static final String PROPERTY_NAME_BI_DYNAMIC_SOURCE = "dynamicSource";
	public static final String PROPERTY_USAGE_DATA_MODELING = "DataModeling";
	public static final String PROPERTY_NAME_DATA_MODELING_LABEL = "Label";
	public static final String PROPERTY_USAGE_JSON_DB = "JsonDb";
	public static final String PROPERTY_NAME_DATABASE_REF = "db-ref";
	public static final String PROPERTY_NAME_COLLECTION_REF = "schema-ref";
	public static final String PROPERTY_USAGE_VOLUMETRICS = "Volumetrics";
	/**
	 * initial rows, max rows and growth by stand alone, while growth type is followed by percent
	 * and rows, and growth period by day through year.
	 */
	public static final String PROPERTY_NAME_VOLUMETRICS_INITIAL_ROWS = "initial rows";
	public static final String PROPERTY_NAME_VOLUMETRICS_MAX_ROWS = "max rows";
	public static final String PROPERTY_NAME_VOLUMETRICS_GROWTH_BY = "growth by";
	public static final String PROPERTY_NAME_VOLUMETRICS_GROWTH_TYPE = "growth type";
	public static final String PROPERTY_VALUE_VOLUMETRICS_PERCENT = "percent";
	public static final String PROPERTY_VALUE_VOLUMETRICS_ROWS = "rows";
	public static final String PROPERTY_NAME_VOLUMETRICS_GROWTH_PERIOD = "growth period";
	public static final String PROPERTY_VALUE_VOLUMETRICS_DAY = "day";
	public static final String PROPERTY_VALUE_VOLUMETRICS_WEEK = "week";
	public static final String PROPERTY_VALUE_VOLUMETRICS_MONTH = "month";
	public static final String PROPERTY_VALUE_VOLUMETRICS_QUARTER = "quarter";
	public static final String PROPERTY_VALUE_VOLUMETRICS_YEAR = "year";
	/**
	 * Diagram has a single name, and Synonym Lineage that follows has none.
	 */
	public static final String PROPERTY_USAGE_DIAGRAM = "Diagram";
	public static final String PROPERTY_NAME_DISPLAY_LINES_ON_TOP = "Display lines on top";
	public static final String PROPERTY_USAGE_SYNONYM_LINEAGE = "Synonym Lineage";
	/**
	 * Image usage has one property name, Preview, and no listed values.
	 */
	public static final String PROPERTY_USAGE_IMAGE = "Image";
	public static final String PROPERTY_NAME_PREVIEW = "Preview";
}
