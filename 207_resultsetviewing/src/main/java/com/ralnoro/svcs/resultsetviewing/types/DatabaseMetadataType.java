package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, so the getters and setters below are
 * never called during marshalling or unmarshalling. Logic added to an accessor will not run when
 * XML is read or written, and a field renamed here keeps its XML name only because every
 * annotation below gives the name explicitly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatabaseMetadataType", propOrder = { "catalogs", "schemas", "tableTypes",
		"typeInfo" })
public class DatabaseMetadataType implements Serializable {

	// Java serialization compares this value with the one stored in a serialized stream. If it is
	// changed, streams written with the old value fail to deserialize with InvalidClassException.
	// Serializing an instance also serializes the four ResultSetType children, so it throws
	// NotSerializableException if any non-null child is not itself Serializable.
	private static final long serialVersionUID = 1L;
	// The four children are the only XML elements of this type, written as Catalogs, Schemas,
	// TableTypes and TypeInfo in that order. The required flag affects only the generated schema,
	// where it means minOccurs of one. Nothing in this class enforces it: each field starts as
	// null, the setters accept null, and a null element is simply left out on output.
	@XmlElement(name = "Catalogs", required = true)
	protected ResultSetType catalogs;
	@XmlElement(name = "Schemas", required = true)
	protected ResultSetType schemas;
	@XmlElement(name = "TableTypes", required = true)
	protected ResultSetType tableTypes;
	@XmlElement(name = "TypeInfo", required = true)
	protected ResultSetType typeInfo;
	// Every field from here to the end is an XML attribute on the DatabaseMetadataType element.
	// Attributes have no order in XML, so moving these fields changes neither the schema nor the
	// output. The names must match the incoming documents letter for letter, including the mixed
	// capitalisation such as JDBCMajorVersion and SQLKeywords.
	@XmlAttribute(name = "AllProceduresAreCallable")
	protected Boolean allProceduresAreCallable;
	@XmlAttribute(name = "AllTablesAreSelectable")
	protected Boolean allTablesAreSelectable;
	@XmlAttribute(name = "DoesMaxRowSizeIncludeBlobs")
	protected Boolean doesMaxRowSizeIncludeBlobs;
	// A missing attribute reads as null, while an attribute written with an empty value reads as
	// an empty string. The two cases stay distinct here and on output.
	@XmlAttribute(name = "CatalogSeparator")
	protected String catalogSeparator;
	@XmlAttribute(name = "CatalogTerm")
	protected String catalogTerm;
	// Integer attributes use BigInteger, so the XML value is not limited to the int or long range.
	// A caller that narrows the value must choose a method. intValue keeps only the low 32 bits,
	// so 2147483648 becomes -2147483648. intValueExact throws ArithmeticException instead, and
	// longValueExact does the same outside the long range.
	@XmlAttribute(name = "DatabaseMajorVersion")
	protected BigInteger databaseMajorVersion;
	@XmlAttribute(name = "DatabaseMinorVersion")
	protected BigInteger databaseMinorVersion;
	@XmlAttribute(name = "DatabaseProductName")
	protected String databaseProductName;
	@XmlAttribute(name = "DatabaseProductVersion")
	protected String databaseProductVersion;
	@XmlAttribute(name = "DriverMajorVersion")
	protected BigInteger driverMajorVersion;
	@XmlAttribute(name = "DriverMinorVersion")
	protected BigInteger driverMinorVersion;
	@XmlAttribute(name = "DriverName")
	protected String driverName;
	@XmlAttribute(name = "DriverVersion")
	protected String driverVersion;
	@XmlAttribute(name = "ExtraNameCharacters")
	protected String extraNameCharacters;
	@XmlAttribute(name = "IdentifierQuoteString")
	protected String identifierQuoteString;
	// This field is named jdbcMajorVersion, while its accessors are getJDBCMajorVersion and
	// setJDBCMajorVersion. Bean tools that derive the property name from the accessors will report
	// it as JDBCMajorVersion.
	@XmlAttribute(name = "JDBCMajorVersion")
	protected BigInteger jdbcMajorVersion;
	@XmlAttribute(name = "JDBCMinorVersion")
	protected BigInteger jdbcMinorVersion;
	// The Max attributes from here to maxUserNameLength follow the same rule. Each one is null
	// when absent and is kept at any size or sign the document gives. No range is checked, so zero
	// or a negative number passes through unchanged.
	@XmlAttribute(name = "MaxBinaryLiteralLength")
	protected BigInteger maxBinaryLiteralLength;
	@XmlAttribute(name = "MaxCatalogNameLength")
	protected BigInteger maxCatalogNameLength;
	@XmlAttribute(name = "MaxCharLiteralLength")
	protected BigInteger maxCharLiteralLength;
	@XmlAttribute(name = "MaxColumnNameLength")
	protected BigInteger maxColumnNameLength;
	@XmlAttribute(name = "MaxColumnsInGroupBy")
	protected BigInteger maxColumnsInGroupBy;
	@XmlAttribute(name = "MaxColumnsInIndex")
	protected BigInteger maxColumnsInIndex;
	@XmlAttribute(name = "MaxColumnsInOrderBy")
	protected BigInteger maxColumnsInOrderBy;
	@XmlAttribute(name = "MaxColumnsInSelect")
	protected BigInteger maxColumnsInSelect;
	@XmlAttribute(name = "MaxColumnsInTable")
	protected BigInteger maxColumnsInTable;
	@XmlAttribute(name = "MaxConnections")
	protected BigInteger maxConnections;
	@XmlAttribute(name = "MaxCursorNameLength")
	protected BigInteger maxCursorNameLength;
	@XmlAttribute(name = "MaxIndexLength")
	protected BigInteger maxIndexLength;
	@XmlAttribute(name = "MaxProcedureNameLength")
	protected BigInteger maxProcedureNameLength;
	@XmlAttribute(name = "MaxRowSize")
	protected BigInteger maxRowSize;
	@XmlAttribute(name = "MaxSchemaNameLength")
	protected BigInteger maxSchemaNameLength;
	@XmlAttribute(name = "MaxStatementLength")
	protected BigInteger maxStatementLength;
	@XmlAttribute(name = "MaxStatements")
	protected BigInteger maxStatements;
	@XmlAttribute(name = "MaxTableNameLength")
	protected BigInteger maxTableNameLength;
	@XmlAttribute(name = "MaxTablesInSelect")
	protected BigInteger maxTablesInSelect;
	@XmlAttribute(name = "MaxUserNameLength")
	protected BigInteger maxUserNameLength;
	// Lists of function names are kept as one raw string exactly as received. No splitting or
	// trimming happens here, so any separator or whitespace in the value reaches callers as it
	// was.
	@XmlAttribute(name = "NumericFunctions")
	protected String numericFunctions;
	@XmlAttribute(name = "ProcedureTerm")
	protected String procedureTerm;
	@XmlAttribute(name = "SchemaTerm")
	protected String schemaTerm;
	@XmlAttribute(name = "SearchStringEscape")
	protected String searchStringEscape;
	// This field is sqlKeywords, but the accessors use the SQL spelling: getSQLKeywords and
	// setSQLKeywords.
	@XmlAttribute(name = "SQLKeywords")
	protected String sqlKeywords;
	// sqlStateType is kept as a number, not as a named value. Callers compare it as a BigInteger
	// and must use equals, not ==, because equal values can be held by different objects.
	@XmlAttribute(name = "SQLStateType")
	protected BigInteger sqlStateType;
	@XmlAttribute(name = "StringFunctions")
	protected String stringFunctions;
	@XmlAttribute(name = "SystemFunctions")
	protected String systemFunctions;
	@XmlAttribute(name = "TimeDateFunctions")
	protected String timeDateFunctions;
	// This field is named url, while the accessors are getURL and setURL. Bean introspection
	// therefore names the property URL, not url.
	@XmlAttribute(name = "URL")
	protected String url;
	@XmlAttribute(name = "UserName")
	protected String userName;
	// The flags from here on use accessors prefixed with is that return the Boolean wrapper.
	// Standard JavaBeans introspection only treats an is prefix as a getter for primitive boolean,
	// so tools relying on it may not see these as readable properties. JAXB is unaffected because
	// it uses field access.
	@XmlAttribute(name = "CatalogAtStart")
	protected Boolean catalogAtStart;
	@XmlAttribute(name = "NullPlusNonNullIsNull")
	protected Boolean nullPlusNonNullIsNull;
	// The four NullsAreSorted flags are separate attributes. Nothing here checks that at most one
	// of them is true, so a document may set several or none.
	@XmlAttribute(name = "NullsAreSortedAtEnd")
	protected Boolean nullsAreSortedAtEnd;
	@XmlAttribute(name = "NullsAreSortedAtStart")
	protected Boolean nullsAreSortedAtStart;
	@XmlAttribute(name = "NullsAreSortedHigh")
	protected Boolean nullsAreSortedHigh;
	@XmlAttribute(name = "NullsAreSortedLow")
	protected Boolean nullsAreSortedLow;
	// The six Stores flags are likewise independent. No check keeps the lower, mixed and upper
	// case settings consistent with each other.
	@XmlAttribute(name = "StoresLowerCaseIdentifiers")
	protected Boolean storesLowerCaseIdentifiers;
	@XmlAttribute(name = "StoresLowerCaseQuotedIdentifiers")
	protected Boolean storesLowerCaseQuotedIdentifiers;
	@XmlAttribute(name = "StoresMixedCaseIdentifiers")
	protected Boolean storesMixedCaseIdentifiers;
	@XmlAttribute(name = "StoresMixedCaseQuotedIdentifiers")
	protected Boolean storesMixedCaseQuotedIdentifiers;
	@XmlAttribute(name = "StoresUpperCaseIdentifiers")
	protected Boolean storesUpperCaseIdentifiers;
	@XmlAttribute(name = "StoresUpperCaseQuotedIdentifiers")
	protected Boolean storesUpperCaseQuotedIdentifiers;
	// The three ANSI92 levels are separate flags. A full-level true does not imply that the entry
	// or intermediate flags are set. Each is null unless its own attribute is present.
	@XmlAttribute(name = "SupportsANSI92EntryLevelSQL")
	protected Boolean supportsANSI92EntryLevelSQL;
	@XmlAttribute(name = "SupportsANSI92FullSQL")
	protected Boolean supportsANSI92FullSQL;
	@XmlAttribute(name = "SupportsANSI92IntermediateSQL")
	protected Boolean supportsANSI92IntermediateSQL;
	@XmlAttribute(name = "SupportsCatalogsInDataManipulation")
	protected Boolean supportsCatalogsInDataManipulation;
	@XmlAttribute(name = "SupportsCatalogsInIndexDefinitions")
	protected Boolean supportsCatalogsInIndexDefinitions;
	@XmlAttribute(name = "SupportsCatalogsInPrivilegeDefinitions")
	protected Boolean supportsCatalogsInPrivilegeDefinitions;
	@XmlAttribute(name = "SupportsCatalogsInProcedureCalls")
	protected Boolean supportsCatalogsInProcedureCalls;
	@XmlAttribute(name = "SupportsCatalogsInTableDefinitions")
	protected Boolean supportsCatalogsInTableDefinitions;
	@XmlAttribute(name = "SupportsColumnAliasing")
	protected Boolean supportsColumnAliasing;
	@XmlAttribute(name = "SupportsConvert")
	protected Boolean supportsConvert;
	@XmlAttribute(name = "SupportsCoreSQLGrammar")
	protected Boolean supportsCoreSQLGrammar;
	@XmlAttribute(name = "SupportsCorrelatedSubqueries")
	protected Boolean supportsCorrelatedSubqueries;
	@XmlAttribute(name = "SupportsDifferentTableCorrelationNames")
	protected Boolean supportsDifferentTableCorrelationNames;
	@XmlAttribute(name = "SupportsExpressionsInOrderBy")
	protected Boolean supportsExpressionsInOrderBy;
	@XmlAttribute(name = "SupportsExtendedSQLGrammar")
	protected Boolean supportsExtendedSQLGrammar;
	@XmlAttribute(name = "SupportsFullOuterJoins")
	protected Boolean supportsFullOuterJoins;
	@XmlAttribute(name = "SupportsGetGeneratedKeys")
	protected Boolean supportsGetGeneratedKeys;
	@XmlAttribute(name = "SupportsGroupBy")
	protected Boolean supportsGroupBy;
	@XmlAttribute(name = "SupportsGroupByBeyondSelect")
	protected Boolean supportsGroupByBeyondSelect;
	@XmlAttribute(name = "SupportsGroupByUnrelated")
	protected Boolean supportsGroupByUnrelated;
	@XmlAttribute(name = "SupportsIntegrityEnhancementFacility")
	protected Boolean supportsIntegrityEnhancementFacility;
	@XmlAttribute(name = "SupportsLikeEscapeClause")
	protected Boolean supportsLikeEscapeClause;
	@XmlAttribute(name = "SupportsLimitedOuterJoins")
	protected Boolean supportsLimitedOuterJoins;
	@XmlAttribute(name = "SupportsMinimumSQLGrammar")
	protected Boolean supportsMinimumSQLGrammar;
	@XmlAttribute(name = "SupportsMixedCaseIdentifiers")
	protected Boolean supportsMixedCaseIdentifiers;
	@XmlAttribute(name = "SupportsMixedCaseQuotedIdentifiers")
	protected Boolean supportsMixedCaseQuotedIdentifiers;
	@XmlAttribute(name = "SupportsNamedParameters")
	protected Boolean supportsNamedParameters;
	@XmlAttribute(name = "SupportsNonNullableColumns")
	protected Boolean supportsNonNullableColumns;
	@XmlAttribute(name = "SupportsOrderByUnrelated")
	protected Boolean supportsOrderByUnrelated;
	@XmlAttribute(name = "SupportsOuterJoins")
	protected Boolean supportsOuterJoins;
	// ResultSetTypeType in these three names appears twice on purpose to match the attribute
	// names. Renaming any of the XmlAttribute names breaks the exchange with existing documents,
	// even though the field names could change freely.
	@XmlAttribute(name = "SupportsResultSetTypeTypeForwardOnly")
	protected Boolean supportsResultSetTypeTypeForwardOnly;
	@XmlAttribute(name = "SupportsResultSetTypeTypeScrollInsensitive")
	protected Boolean supportsResultSetTypeTypeScrollInsensitive;
	@XmlAttribute(name = "SupportsResultSetTypeTypeScrollSensitive")
	protected Boolean supportsResultSetTypeTypeScrollSensitive;
	@XmlAttribute(name = "SupportsSavepoints")
	protected Boolean supportsSavepoints;
	@XmlAttribute(name = "SupportsSchemasInDataManipulation")
	protected Boolean supportsSchemasInDataManipulation;
	@XmlAttribute(name = "SupportsSchemasInIndexDefinitions")
	protected Boolean supportsSchemasInIndexDefinitions;
	@XmlAttribute(name = "SupportsSchemasInPrivilegeDefinitions")
	protected Boolean supportsSchemasInPrivilegeDefinitions;
	@XmlAttribute(name = "SupportsSchemasInProcedureCalls")
	protected Boolean supportsSchemasInProcedureCalls;
	@XmlAttribute(name = "SupportsSchemasInTableDefinitions")
	protected Boolean supportsSchemasInTableDefinitions;
	@XmlAttribute(name = "SupportsStoredProcedures")
	protected Boolean supportsStoredProcedures;
	@XmlAttribute(name = "SupportsSubqueriesInComparisons")
	protected Boolean supportsSubqueriesInComparisons;
	@XmlAttribute(name = "SupportsSubqueriesInExists")
	protected Boolean supportsSubqueriesInExists;
	@XmlAttribute(name = "SupportsSubqueriesInIns")
	protected Boolean supportsSubqueriesInIns;
	@XmlAttribute(name = "SupportsSubqueriesInQuantifieds")
	protected Boolean supportsSubqueriesInQuantifieds;
	@XmlAttribute(name = "SupportsTableCorrelationNames")
	protected Boolean supportsTableCorrelationNames;
	@XmlAttribute(name = "SupportsUnion")
	protected Boolean supportsUnion;
	@XmlAttribute(name = "SupportsUnionAll")
	protected Boolean supportsUnionAll;
	@XmlAttribute(name = "UsesLocalFilePerTable")
	protected Boolean usesLocalFilePerTable;
	@XmlAttribute(name = "UsesLocalFiles")
	protected Boolean usesLocalFiles;

	/**
	 * Gets the value of the catalogs property.
	 * 
	 * @return possible object is {@link ResultSetType }
	 * 
	 */
	public ResultSetType getCatalogs() {
		// Returns null when the Catalogs element was absent or never set. Callers must check for
		// null despite the required flag.
		return catalogs;
	}

	/**
	 * Sets the value of the catalogs property.
	 * 
	 * @param value
	 *            allowed object is {@link ResultSetType }
	 * 
	 */
	public void setCatalogs(ResultSetType value) {
		// Stores the given reference, not a copy. Passing null removes the Catalogs element from
		// the next marshalled output.
		this.catalogs = value;
	}

	/**
	 * Gets the value of the schemas property.
	 * 
	 * @return possible object is {@link ResultSetType }
	 * 
	 */
	public ResultSetType getSchemas() {
		// Returns null in the same cases as getCatalogs, meaning the Schemas element was absent or
		// never set.
		return schemas;
	}

	/**
	 * Sets the value of the schemas property.
	 * 
	 * @param value
	 *            allowed object is {@link ResultSetType }
	 * 
	 */
	public void setSchemas(ResultSetType value) {
		// Null is accepted, and the Schemas element is then left out when writing.
		this.schemas = value;
	}

	/**
	 * Gets the value of the tableTypes property.
	 * 
	 * @return possible object is {@link ResultSetType }
	 * 
	 */
	public ResultSetType getTableTypes() {
		// Returns null when TableTypes was absent. An empty result and a missing element are
		// different states here.
		return tableTypes;
	}

	/**
	 * Sets the value of the tableTypes property.
	 * 
	 * @param value
	 *            allowed object is {@link ResultSetType }
	 * 
	 */
	public void setTableTypes(ResultSetType value) {
		// Null is accepted. The element is then omitted even though the schema marks it as
		// required.
		this.tableTypes = value;
	}

	/**
	 * Gets the value of the typeInfo property.
	 * 
	 * @return possible object is {@link ResultSetType }
	 * 
	 */
	public ResultSetType getTypeInfo() {
		// Returns null when TypeInfo was absent. Callers must test for null before reading any
		// rows.
		return typeInfo;
	}

	/**
	 * Sets the value of the typeInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link ResultSetType }
	 * 
	 */
	public void setTypeInfo(ResultSetType value) {
		// Stores the reference as given, and null is allowed.
		this.typeInfo = value;
	}

	/**
	 * Gets the value of the allProceduresAreCallable property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllProceduresAreCallable() {
		// Returns null when the attribute was absent. Writing if (isAllProceduresAreCallable())
		// unboxes the result and throws NullPointerException in that case, so use
		// Boolean.TRUE.equals(...) when absent should mean false.
		return allProceduresAreCallable;
	}

	/**
	 * Sets the value of the allProceduresAreCallable property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllProceduresAreCallable(Boolean value) {
		// Null clears the flag, and the attribute is then left out when marshalling.
		this.allProceduresAreCallable = value;
	}

	/**
	 * Gets the value of the allTablesAreSelectable property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllTablesAreSelectable() {
		// May return null. Unboxing a null throws NullPointerException.
		return allTablesAreSelectable;
	}

	/**
	 * Sets the value of the allTablesAreSelectable property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllTablesAreSelectable(Boolean value) {
		this.allTablesAreSelectable = value;
	}

	/**
	 * Gets the value of the doesMaxRowSizeIncludeBlobs property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isDoesMaxRowSizeIncludeBlobs() {
		// May return null. Boolean.TRUE.equals gives false for both null and false.
		return doesMaxRowSizeIncludeBlobs;
	}

	/**
	 * Sets the value of the doesMaxRowSizeIncludeBlobs property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setDoesMaxRowSizeIncludeBlobs(Boolean value) {
		this.doesMaxRowSizeIncludeBlobs = value;
	}

	/**
	 * Gets the value of the catalogSeparator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCatalogSeparator() {
		// Returns null when the attribute was absent, or an empty string when it was present but
		// empty.
		return catalogSeparator;
	}

	/**
	 * Sets the value of the catalogSeparator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCatalogSeparator(String value) {
		this.catalogSeparator = value;
	}

	/**
	 * Gets the value of the catalogTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCatalogTerm() {
		return catalogTerm;
	}

	/**
	 * Sets the value of the catalogTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCatalogTerm(String value) {
		this.catalogTerm = value;
	}

	/**
	 * Gets the value of the databaseMajorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getDatabaseMajorVersion() {
		// Returns null when absent. Narrow with intValueExact so an out-of-range value fails
		// instead of being truncated.
		return databaseMajorVersion;
	}

	/**
	 * Sets the value of the databaseMajorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setDatabaseMajorVersion(BigInteger value) {
		this.databaseMajorVersion = value;
	}

	/**
	 * Gets the value of the databaseMinorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getDatabaseMinorVersion() {
		return databaseMinorVersion;
	}

	/**
	 * Sets the value of the databaseMinorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setDatabaseMinorVersion(BigInteger value) {
		this.databaseMinorVersion = value;
	}

	/**
	 * Gets the value of the databaseProductName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatabaseProductName() {
		return databaseProductName;
	}

	/**
	 * Sets the value of the databaseProductName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDatabaseProductName(String value) {
		this.databaseProductName = value;
	}

	/**
	 * Gets the value of the databaseProductVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatabaseProductVersion() {
		return databaseProductVersion;
	}

	/**
	 * Sets the value of the databaseProductVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDatabaseProductVersion(String value) {
		this.databaseProductVersion = value;
	}

	/**
	 * Gets the value of the driverMajorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getDriverMajorVersion() {
		// May return null. The driver and database versions are separate attributes and are never
		// checked against each other.
		return driverMajorVersion;
	}

	/**
	 * Sets the value of the driverMajorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setDriverMajorVersion(BigInteger value) {
		this.driverMajorVersion = value;
	}

	/**
	 * Gets the value of the driverMinorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getDriverMinorVersion() {
		return driverMinorVersion;
	}

	/**
	 * Sets the value of the driverMinorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setDriverMinorVersion(BigInteger value) {
		this.driverMinorVersion = value;
	}

	/**
	 * Gets the value of the driverName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDriverName() {
		return driverName;
	}

	/**
	 * Sets the value of the driverName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDriverName(String value) {
		this.driverName = value;
	}

	/**
	 * Gets the value of the driverVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDriverVersion() {
		return driverVersion;
	}

	/**
	 * Sets the value of the driverVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDriverVersion(String value) {
		this.driverVersion = value;
	}

	/**
	 * Gets the value of the extraNameCharacters property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtraNameCharacters() {
		return extraNameCharacters;
	}

	/**
	 * Sets the value of the extraNameCharacters property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtraNameCharacters(String value) {
		this.extraNameCharacters = value;
	}

	/**
	 * Gets the value of the identifierQuoteString property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentifierQuoteString() {
		return identifierQuoteString;
	}

	/**
	 * Sets the value of the identifierQuoteString property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentifierQuoteString(String value) {
		this.identifierQuoteString = value;
	}

	/**
	 * Gets the value of the jdbcMajorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getJDBCMajorVersion() {
		// May return null. The field behind this getter is jdbcMajorVersion.
		return jdbcMajorVersion;
	}

	/**
	 * Sets the value of the jdbcMajorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setJDBCMajorVersion(BigInteger value) {
		this.jdbcMajorVersion = value;
	}

	/**
	 * Gets the value of the jdbcMinorVersion property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getJDBCMinorVersion() {
		return jdbcMinorVersion;
	}

	/**
	 * Sets the value of the jdbcMinorVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setJDBCMinorVersion(BigInteger value) {
		this.jdbcMinorVersion = value;
	}

	/**
	 * Gets the value of the maxBinaryLiteralLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxBinaryLiteralLength() {
		// May return null, and zero or negative values pass through unchanged. Callers decide what
		// such values mean.
		return maxBinaryLiteralLength;
	}

	/**
	 * Sets the value of the maxBinaryLiteralLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxBinaryLiteralLength(BigInteger value) {
		this.maxBinaryLiteralLength = value;
	}

	/**
	 * Gets the value of the maxCatalogNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxCatalogNameLength() {
		return maxCatalogNameLength;
	}

	/**
	 * Sets the value of the maxCatalogNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxCatalogNameLength(BigInteger value) {
		this.maxCatalogNameLength = value;
	}

	/**
	 * Gets the value of the maxCharLiteralLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxCharLiteralLength() {
		return maxCharLiteralLength;
	}

	/**
	 * Sets the value of the maxCharLiteralLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxCharLiteralLength(BigInteger value) {
		this.maxCharLiteralLength = value;
	}

	/**
	 * Gets the value of the maxColumnNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnNameLength() {
		return maxColumnNameLength;
	}

	/**
	 * Sets the value of the maxColumnNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnNameLength(BigInteger value) {
		this.maxColumnNameLength = value;
	}

	/**
	 * Gets the value of the maxColumnsInGroupBy property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnsInGroupBy() {
		return maxColumnsInGroupBy;
	}

	/**
	 * Sets the value of the maxColumnsInGroupBy property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnsInGroupBy(BigInteger value) {
		this.maxColumnsInGroupBy = value;
	}

	/**
	 * Gets the value of the maxColumnsInIndex property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnsInIndex() {
		return maxColumnsInIndex;
	}

	/**
	 * Sets the value of the maxColumnsInIndex property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnsInIndex(BigInteger value) {
		this.maxColumnsInIndex = value;
	}

	/**
	 * Gets the value of the maxColumnsInOrderBy property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnsInOrderBy() {
		return maxColumnsInOrderBy;
	}

	/**
	 * Sets the value of the maxColumnsInOrderBy property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnsInOrderBy(BigInteger value) {
		this.maxColumnsInOrderBy = value;
	}

	/**
	 * Gets the value of the maxColumnsInSelect property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnsInSelect() {
		return maxColumnsInSelect;
	}

	/**
	 * Sets the value of the maxColumnsInSelect property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnsInSelect(BigInteger value) {
		this.maxColumnsInSelect = value;
	}

	/**
	 * Gets the value of the maxColumnsInTable property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxColumnsInTable() {
		return maxColumnsInTable;
	}

	/**
	 * Sets the value of the maxColumnsInTable property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxColumnsInTable(BigInteger value) {
		this.maxColumnsInTable = value;
	}

	/**
	 * Gets the value of the maxConnections property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxConnections() {
		// The value is unbounded. An int cast through intValue silently wraps for values of 2^31
		// or more.
		return maxConnections;
	}

	/**
	 * Sets the value of the maxConnections property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxConnections(BigInteger value) {
		this.maxConnections = value;
	}

	/**
	 * Gets the value of the maxCursorNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxCursorNameLength() {
		return maxCursorNameLength;
	}

	/**
	 * Sets the value of the maxCursorNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxCursorNameLength(BigInteger value) {
		this.maxCursorNameLength = value;
	}

	/**
	 * Gets the value of the maxIndexLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxIndexLength() {
		return maxIndexLength;
	}

	/**
	 * Sets the value of the maxIndexLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxIndexLength(BigInteger value) {
		this.maxIndexLength = value;
	}

	/**
	 * Gets the value of the maxProcedureNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxProcedureNameLength() {
		return maxProcedureNameLength;
	}

	/**
	 * Sets the value of the maxProcedureNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxProcedureNameLength(BigInteger value) {
		this.maxProcedureNameLength = value;
	}

	/**
	 * Gets the value of the maxRowSize property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxRowSize() {
		// May return null. Whether this size counts blobs is a separate flag, read through
		// isDoesMaxRowSizeIncludeBlobs.
		return maxRowSize;
	}

	/**
	 * Sets the value of the maxRowSize property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxRowSize(BigInteger value) {
		this.maxRowSize = value;
	}

	/**
	 * Gets the value of the maxSchemaNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxSchemaNameLength() {
		return maxSchemaNameLength;
	}

	/**
	 * Sets the value of the maxSchemaNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxSchemaNameLength(BigInteger value) {
		this.maxSchemaNameLength = value;
	}

	/**
	 * Gets the value of the maxStatementLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxStatementLength() {
		return maxStatementLength;
	}

	/**
	 * Sets the value of the maxStatementLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxStatementLength(BigInteger value) {
		this.maxStatementLength = value;
	}

	/**
	 * Gets the value of the maxStatements property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxStatements() {
		return maxStatements;
	}

	/**
	 * Sets the value of the maxStatements property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxStatements(BigInteger value) {
		this.maxStatements = value;
	}

	/**
	 * Gets the value of the maxTableNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxTableNameLength() {
		return maxTableNameLength;
	}

	/**
	 * Sets the value of the maxTableNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxTableNameLength(BigInteger value) {
		this.maxTableNameLength = value;
	}

	/**
	 * Gets the value of the maxTablesInSelect property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxTablesInSelect() {
		return maxTablesInSelect;
	}

	/**
	 * Sets the value of the maxTablesInSelect property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxTablesInSelect(BigInteger value) {
		this.maxTablesInSelect = value;
	}

	/**
	 * Gets the value of the maxUserNameLength property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxUserNameLength() {
		return maxUserNameLength;
	}

	/**
	 * Sets the value of the maxUserNameLength property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxUserNameLength(BigInteger value) {
		this.maxUserNameLength = value;
	}

	/**
	 * Gets the value of the numericFunctions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumericFunctions() {
		// The raw string is returned unsplit, or null when the attribute was absent.
		return numericFunctions;
	}

	/**
	 * Sets the value of the numericFunctions property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumericFunctions(String value) {
		this.numericFunctions = value;
	}

	/**
	 * Gets the value of the procedureTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcedureTerm() {
		return procedureTerm;
	}

	/**
	 * Sets the value of the procedureTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcedureTerm(String value) {
		this.procedureTerm = value;
	}

	/**
	 * Gets the value of the schemaTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSchemaTerm() {
		return schemaTerm;
	}

	/**
	 * Sets the value of the schemaTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSchemaTerm(String value) {
		this.schemaTerm = value;
	}

	/**
	 * Gets the value of the searchStringEscape property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchStringEscape() {
		return searchStringEscape;
	}

	/**
	 * Sets the value of the searchStringEscape property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchStringEscape(String value) {
		this.searchStringEscape = value;
	}

	/**
	 * Gets the value of the sqlKeywords property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSQLKeywords() {
		// Returns the sqlKeywords field unchanged, or null.
		return sqlKeywords;
	}

	/**
	 * Sets the value of the sqlKeywords property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSQLKeywords(String value) {
		this.sqlKeywords = value;
	}

	/**
	 * Gets the value of the sqlStateType property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSQLStateType() {
		// Compare with equals, since BigInteger values are objects and == only matches identical
		// references.
		return sqlStateType;
	}

	/**
	 * Sets the value of the sqlStateType property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSQLStateType(BigInteger value) {
		this.sqlStateType = value;
	}

	/**
	 * Gets the value of the stringFunctions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStringFunctions() {
		return stringFunctions;
	}

	/**
	 * Sets the value of the stringFunctions property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStringFunctions(String value) {
		this.stringFunctions = value;
	}

	/**
	 * Gets the value of the systemFunctions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSystemFunctions() {
		return systemFunctions;
	}

	/**
	 * Sets the value of the systemFunctions property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSystemFunctions(String value) {
		this.systemFunctions = value;
	}

	/**
	 * Gets the value of the timeDateFunctions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeDateFunctions() {
		return timeDateFunctions;
	}

	/**
	 * Sets the value of the timeDateFunctions property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeDateFunctions(String value) {
		this.timeDateFunctions = value;
	}

	/**
	 * Gets the value of the url property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getURL() {
		// Returns the url field. The string is not parsed or validated here.
		return url;
	}

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setURL(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		// Returns the UserName attribute exactly as received, or null.
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the catalogAtStart property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isCatalogAtStart() {
		// May return null, which is distinct from false.
		return catalogAtStart;
	}

	/**
	 * Sets the value of the catalogAtStart property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setCatalogAtStart(Boolean value) {
		this.catalogAtStart = value;
	}

	/**
	 * Gets the value of the nullPlusNonNullIsNull property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNullPlusNonNullIsNull() {
		return nullPlusNonNullIsNull;
	}

	/**
	 * Sets the value of the nullPlusNonNullIsNull property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNullPlusNonNullIsNull(Boolean value) {
		this.nullPlusNonNullIsNull = value;
	}

	/**
	 * Gets the value of the nullsAreSortedAtEnd property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNullsAreSortedAtEnd() {
		// May return null. This flag is independent of the other three NullsAreSorted flags.
		return nullsAreSortedAtEnd;
	}

	/**
	 * Sets the value of the nullsAreSortedAtEnd property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNullsAreSortedAtEnd(Boolean value) {
		this.nullsAreSortedAtEnd = value;
	}

	/**
	 * Gets the value of the nullsAreSortedAtStart property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNullsAreSortedAtStart() {
		return nullsAreSortedAtStart;
	}

	/**
	 * Sets the value of the nullsAreSortedAtStart property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNullsAreSortedAtStart(Boolean value) {
		this.nullsAreSortedAtStart = value;
	}

	/**
	 * Gets the value of the nullsAreSortedHigh property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNullsAreSortedHigh() {
		return nullsAreSortedHigh;
	}

	/**
	 * Sets the value of the nullsAreSortedHigh property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNullsAreSortedHigh(Boolean value) {
		this.nullsAreSortedHigh = value;
	}

	/**
	 * Gets the value of the nullsAreSortedLow property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNullsAreSortedLow() {
		return nullsAreSortedLow;
	}

	/**
	 * Sets the value of the nullsAreSortedLow property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNullsAreSortedLow(Boolean value) {
		this.nullsAreSortedLow = value;
	}

	/**
	 * Gets the value of the storesLowerCaseIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresLowerCaseIdentifiers() {
		// May return null. No consistency with the other Stores flags is enforced.
		return storesLowerCaseIdentifiers;
	}

	/**
	 * Sets the value of the storesLowerCaseIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresLowerCaseIdentifiers(Boolean value) {
		this.storesLowerCaseIdentifiers = value;
	}

	/**
	 * Gets the value of the storesLowerCaseQuotedIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresLowerCaseQuotedIdentifiers() {
		return storesLowerCaseQuotedIdentifiers;
	}

	/**
	 * Sets the value of the storesLowerCaseQuotedIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresLowerCaseQuotedIdentifiers(Boolean value) {
		this.storesLowerCaseQuotedIdentifiers = value;
	}

	/**
	 * Gets the value of the storesMixedCaseIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresMixedCaseIdentifiers() {
		return storesMixedCaseIdentifiers;
	}

	/**
	 * Sets the value of the storesMixedCaseIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresMixedCaseIdentifiers(Boolean value) {
		this.storesMixedCaseIdentifiers = value;
	}

	/**
	 * Gets the value of the storesMixedCaseQuotedIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresMixedCaseQuotedIdentifiers() {
		return storesMixedCaseQuotedIdentifiers;
	}

	/**
	 * Sets the value of the storesMixedCaseQuotedIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresMixedCaseQuotedIdentifiers(Boolean value) {
		this.storesMixedCaseQuotedIdentifiers = value;
	}

	/**
	 * Gets the value of the storesUpperCaseIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresUpperCaseIdentifiers() {
		return storesUpperCaseIdentifiers;
	}

	/**
	 * Sets the value of the storesUpperCaseIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresUpperCaseIdentifiers(Boolean value) {
		this.storesUpperCaseIdentifiers = value;
	}

	/**
	 * Gets the value of the storesUpperCaseQuotedIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoresUpperCaseQuotedIdentifiers() {
		return storesUpperCaseQuotedIdentifiers;
	}

	/**
	 * Sets the value of the storesUpperCaseQuotedIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoresUpperCaseQuotedIdentifiers(Boolean value) {
		this.storesUpperCaseQuotedIdentifiers = value;
	}

	/**
	 * Gets the value of the supportsANSI92EntryLevelSQL property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsANSI92EntryLevelSQL() {
		// May return null. This level flag is independent of the other two ANSI92 flags.
		return supportsANSI92EntryLevelSQL;
	}

	/**
	 * Sets the value of the supportsANSI92EntryLevelSQL property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsANSI92EntryLevelSQL(Boolean value) {
		this.supportsANSI92EntryLevelSQL = value;
	}

	/**
	 * Gets the value of the supportsANSI92FullSQL property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsANSI92FullSQL() {
		return supportsANSI92FullSQL;
	}

	/**
	 * Sets the value of the supportsANSI92FullSQL property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsANSI92FullSQL(Boolean value) {
		this.supportsANSI92FullSQL = value;
	}

	/**
	 * Gets the value of the supportsANSI92IntermediateSQL property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsANSI92IntermediateSQL() {
		return supportsANSI92IntermediateSQL;
	}

	/**
	 * Sets the value of the supportsANSI92IntermediateSQL property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsANSI92IntermediateSQL(Boolean value) {
		this.supportsANSI92IntermediateSQL = value;
	}

	/**
	 * Gets the value of the supportsCatalogsInDataManipulation property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCatalogsInDataManipulation() {
		return supportsCatalogsInDataManipulation;
	}

	/**
	 * Sets the value of the supportsCatalogsInDataManipulation property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCatalogsInDataManipulation(Boolean value) {
		this.supportsCatalogsInDataManipulation = value;
	}

	/**
	 * Gets the value of the supportsCatalogsInIndexDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCatalogsInIndexDefinitions() {
		return supportsCatalogsInIndexDefinitions;
	}

	/**
	 * Sets the value of the supportsCatalogsInIndexDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCatalogsInIndexDefinitions(Boolean value) {
		this.supportsCatalogsInIndexDefinitions = value;
	}

	/**
	 * Gets the value of the supportsCatalogsInPrivilegeDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCatalogsInPrivilegeDefinitions() {
		return supportsCatalogsInPrivilegeDefinitions;
	}

	/**
	 * Sets the value of the supportsCatalogsInPrivilegeDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCatalogsInPrivilegeDefinitions(Boolean value) {
		this.supportsCatalogsInPrivilegeDefinitions = value;
	}

	/**
	 * Gets the value of the supportsCatalogsInProcedureCalls property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCatalogsInProcedureCalls() {
		return supportsCatalogsInProcedureCalls;
	}

	/**
	 * Sets the value of the supportsCatalogsInProcedureCalls property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCatalogsInProcedureCalls(Boolean value) {
		this.supportsCatalogsInProcedureCalls = value;
	}

	/**
	 * Gets the value of the supportsCatalogsInTableDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCatalogsInTableDefinitions() {
		return supportsCatalogsInTableDefinitions;
	}

	/**
	 * Sets the value of the supportsCatalogsInTableDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCatalogsInTableDefinitions(Boolean value) {
		this.supportsCatalogsInTableDefinitions = value;
	}

	/**
	 * Gets the value of the supportsColumnAliasing property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsColumnAliasing() {
		return supportsColumnAliasing;
	}

	/**
	 * Sets the value of the supportsColumnAliasing property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsColumnAliasing(Boolean value) {
		this.supportsColumnAliasing = value;
	}

	/**
	 * Gets the value of the supportsConvert property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsConvert() {
		return supportsConvert;
	}

	/**
	 * Sets the value of the supportsConvert property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsConvert(Boolean value) {
		this.supportsConvert = value;
	}

	/**
	 * Gets the value of the supportsCoreSQLGrammar property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCoreSQLGrammar() {
		return supportsCoreSQLGrammar;
	}

	/**
	 * Sets the value of the supportsCoreSQLGrammar property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCoreSQLGrammar(Boolean value) {
		this.supportsCoreSQLGrammar = value;
	}

	/**
	 * Gets the value of the supportsCorrelatedSubqueries property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsCorrelatedSubqueries() {
		return supportsCorrelatedSubqueries;
	}

	/**
	 * Sets the value of the supportsCorrelatedSubqueries property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsCorrelatedSubqueries(Boolean value) {
		this.supportsCorrelatedSubqueries = value;
	}

	/**
	 * Gets the value of the supportsDifferentTableCorrelationNames property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsDifferentTableCorrelationNames() {
		return supportsDifferentTableCorrelationNames;
	}

	/**
	 * Sets the value of the supportsDifferentTableCorrelationNames property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsDifferentTableCorrelationNames(Boolean value) {
		this.supportsDifferentTableCorrelationNames = value;
	}

	/**
	 * Gets the value of the supportsExpressionsInOrderBy property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsExpressionsInOrderBy() {
		return supportsExpressionsInOrderBy;
	}

	/**
	 * Sets the value of the supportsExpressionsInOrderBy property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsExpressionsInOrderBy(Boolean value) {
		this.supportsExpressionsInOrderBy = value;
	}

	/**
	 * Gets the value of the supportsExtendedSQLGrammar property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsExtendedSQLGrammar() {
		return supportsExtendedSQLGrammar;
	}

	/**
	 * Sets the value of the supportsExtendedSQLGrammar property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsExtendedSQLGrammar(Boolean value) {
		this.supportsExtendedSQLGrammar = value;
	}

	/**
	 * Gets the value of the supportsFullOuterJoins property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsFullOuterJoins() {
		return supportsFullOuterJoins;
	}

	/**
	 * Sets the value of the supportsFullOuterJoins property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsFullOuterJoins(Boolean value) {
		this.supportsFullOuterJoins = value;
	}

	/**
	 * Gets the value of the supportsGetGeneratedKeys property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsGetGeneratedKeys() {
		return supportsGetGeneratedKeys;
	}

	/**
	 * Sets the value of the supportsGetGeneratedKeys property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsGetGeneratedKeys(Boolean value) {
		this.supportsGetGeneratedKeys = value;
	}

	/**
	 * Gets the value of the supportsGroupBy property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsGroupBy() {
		return supportsGroupBy;
	}

	/**
	 * Sets the value of the supportsGroupBy property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsGroupBy(Boolean value) {
		this.supportsGroupBy = value;
	}

	/**
	 * Gets the value of the supportsGroupByBeyondSelect property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsGroupByBeyondSelect() {
		return supportsGroupByBeyondSelect;
	}

	/**
	 * Sets the value of the supportsGroupByBeyondSelect property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsGroupByBeyondSelect(Boolean value) {
		this.supportsGroupByBeyondSelect = value;
	}

	/**
	 * Gets the value of the supportsGroupByUnrelated property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsGroupByUnrelated() {
		return supportsGroupByUnrelated;
	}

	/**
	 * Sets the value of the supportsGroupByUnrelated property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsGroupByUnrelated(Boolean value) {
		this.supportsGroupByUnrelated = value;
	}

	/**
	 * Gets the value of the supportsIntegrityEnhancementFacility property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsIntegrityEnhancementFacility() {
		return supportsIntegrityEnhancementFacility;
	}

	/**
	 * Sets the value of the supportsIntegrityEnhancementFacility property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsIntegrityEnhancementFacility(Boolean value) {
		this.supportsIntegrityEnhancementFacility = value;
	}

	/**
	 * Gets the value of the supportsLikeEscapeClause property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsLikeEscapeClause() {
		return supportsLikeEscapeClause;
	}

	/**
	 * Sets the value of the supportsLikeEscapeClause property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsLikeEscapeClause(Boolean value) {
		this.supportsLikeEscapeClause = value;
	}

	/**
	 * Gets the value of the supportsLimitedOuterJoins property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsLimitedOuterJoins() {
		return supportsLimitedOuterJoins;
	}

	/**
	 * Sets the value of the supportsLimitedOuterJoins property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsLimitedOuterJoins(Boolean value) {
		this.supportsLimitedOuterJoins = value;
	}

	/**
	 * Gets the value of the supportsMinimumSQLGrammar property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsMinimumSQLGrammar() {
		return supportsMinimumSQLGrammar;
	}

	/**
	 * Sets the value of the supportsMinimumSQLGrammar property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsMinimumSQLGrammar(Boolean value) {
		this.supportsMinimumSQLGrammar = value;
	}

	/**
	 * Gets the value of the supportsMixedCaseIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsMixedCaseIdentifiers() {
		return supportsMixedCaseIdentifiers;
	}

	/**
	 * Sets the value of the supportsMixedCaseIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsMixedCaseIdentifiers(Boolean value) {
		this.supportsMixedCaseIdentifiers = value;
	}

	/**
	 * Gets the value of the supportsMixedCaseQuotedIdentifiers property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsMixedCaseQuotedIdentifiers() {
		return supportsMixedCaseQuotedIdentifiers;
	}

	/**
	 * Sets the value of the supportsMixedCaseQuotedIdentifiers property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsMixedCaseQuotedIdentifiers(Boolean value) {
		this.supportsMixedCaseQuotedIdentifiers = value;
	}

	/**
	 * Gets the value of the supportsNamedParameters property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsNamedParameters() {
		return supportsNamedParameters;
	}

	/**
	 * Sets the value of the supportsNamedParameters property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsNamedParameters(Boolean value) {
		this.supportsNamedParameters = value;
	}

	/**
	 * Gets the value of the supportsNonNullableColumns property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsNonNullableColumns() {
		return supportsNonNullableColumns;
	}

	/**
	 * Sets the value of the supportsNonNullableColumns property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsNonNullableColumns(Boolean value) {
		this.supportsNonNullableColumns = value;
	}

	/**
	 * Gets the value of the supportsOrderByUnrelated property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsOrderByUnrelated() {
		return supportsOrderByUnrelated;
	}

	/**
	 * Sets the value of the supportsOrderByUnrelated property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsOrderByUnrelated(Boolean value) {
		this.supportsOrderByUnrelated = value;
	}

	/**
	 * Gets the value of the supportsOuterJoins property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsOuterJoins() {
		return supportsOuterJoins;
	}

	/**
	 * Sets the value of the supportsOuterJoins property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsOuterJoins(Boolean value) {
		this.supportsOuterJoins = value;
	}

	/**
	 * Gets the value of the supportsResultSetTypeTypeForwardOnly property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsResultSetTypeTypeForwardOnly() {
		// May return null. A null unboxed in a condition throws NullPointerException.
		return supportsResultSetTypeTypeForwardOnly;
	}

	/**
	 * Sets the value of the supportsResultSetTypeTypeForwardOnly property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsResultSetTypeTypeForwardOnly(Boolean value) {
		this.supportsResultSetTypeTypeForwardOnly = value;
	}

	/**
	 * Gets the value of the supportsResultSetTypeTypeScrollInsensitive
	 * property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsResultSetTypeTypeScrollInsensitive() {
		return supportsResultSetTypeTypeScrollInsensitive;
	}

	/**
	 * Sets the value of the supportsResultSetTypeTypeScrollInsensitive
	 * property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsResultSetTypeTypeScrollInsensitive(Boolean value) {
		this.supportsResultSetTypeTypeScrollInsensitive = value;
	}

	/**
	 * Gets the value of the supportsResultSetTypeTypeScrollSensitive property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsResultSetTypeTypeScrollSensitive() {
		return supportsResultSetTypeTypeScrollSensitive;
	}

	/**
	 * Sets the value of the supportsResultSetTypeTypeScrollSensitive property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsResultSetTypeTypeScrollSensitive(Boolean value) {
		this.supportsResultSetTypeTypeScrollSensitive = value;
	}

	/**
	 * Gets the value of the supportsSavepoints property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSavepoints() {
		return supportsSavepoints;
	}

	/**
	 * Sets the value of the supportsSavepoints property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSavepoints(Boolean value) {
		this.supportsSavepoints = value;
	}

	/**
	 * Gets the value of the supportsSchemasInDataManipulation property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSchemasInDataManipulation() {
		return supportsSchemasInDataManipulation;
	}

	/**
	 * Sets the value of the supportsSchemasInDataManipulation property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSchemasInDataManipulation(Boolean value) {
		this.supportsSchemasInDataManipulation = value;
	}

	/**
	 * Gets the value of the supportsSchemasInIndexDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSchemasInIndexDefinitions() {
		return supportsSchemasInIndexDefinitions;
	}

	/**
	 * Sets the value of the supportsSchemasInIndexDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSchemasInIndexDefinitions(Boolean value) {
		this.supportsSchemasInIndexDefinitions = value;
	}

	/**
	 * Gets the value of the supportsSchemasInPrivilegeDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSchemasInPrivilegeDefinitions() {
		return supportsSchemasInPrivilegeDefinitions;
	}

	/**
	 * Sets the value of the supportsSchemasInPrivilegeDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSchemasInPrivilegeDefinitions(Boolean value) {
		this.supportsSchemasInPrivilegeDefinitions = value;
	}

	/**
	 * Gets the value of the supportsSchemasInProcedureCalls property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSchemasInProcedureCalls() {
		return supportsSchemasInProcedureCalls;
	}

	/**
	 * Sets the value of the supportsSchemasInProcedureCalls property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSchemasInProcedureCalls(Boolean value) {
		this.supportsSchemasInProcedureCalls = value;
	}

	/**
	 * Gets the value of the supportsSchemasInTableDefinitions property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSchemasInTableDefinitions() {
		return supportsSchemasInTableDefinitions;
	}

	/**
	 * Sets the value of the supportsSchemasInTableDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSchemasInTableDefinitions(Boolean value) {
		this.supportsSchemasInTableDefinitions = value;
	}

	/**
	 * Gets the value of the supportsStoredProcedures property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsStoredProcedures() {
		return supportsStoredProcedures;
	}

	/**
	 * Sets the value of the supportsStoredProcedures property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsStoredProcedures(Boolean value) {
		this.supportsStoredProcedures = value;
	}

	/**
	 * Gets the value of the supportsSubqueriesInComparisons property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSubqueriesInComparisons() {
		return supportsSubqueriesInComparisons;
	}

	/**
	 * Sets the value of the supportsSubqueriesInComparisons property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSubqueriesInComparisons(Boolean value) {
		this.supportsSubqueriesInComparisons = value;
	}

	/**
	 * Gets the value of the supportsSubqueriesInExists property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSubqueriesInExists() {
		return supportsSubqueriesInExists;
	}

	/**
	 * Sets the value of the supportsSubqueriesInExists property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSubqueriesInExists(Boolean value) {
		this.supportsSubqueriesInExists = value;
	}

	/**
	 * Gets the value of the supportsSubqueriesInIns property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSubqueriesInIns() {
		return supportsSubqueriesInIns;
	}

	/**
	 * Sets the value of the supportsSubqueriesInIns property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSubqueriesInIns(Boolean value) {
		this.supportsSubqueriesInIns = value;
	}

	/**
	 * Gets the value of the supportsSubqueriesInQuantifieds property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsSubqueriesInQuantifieds() {
		return supportsSubqueriesInQuantifieds;
	}

	/**
	 * Sets the value of the supportsSubqueriesInQuantifieds property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsSubqueriesInQuantifieds(Boolean value) {
		this.supportsSubqueriesInQuantifieds = value;
	}

	/**
	 * Gets the value of the supportsTableCorrelationNames property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsTableCorrelationNames() {
		return supportsTableCorrelationNames;
	}

	/**
	 * Sets the value of the supportsTableCorrelationNames property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsTableCorrelationNames(Boolean value) {
		this.supportsTableCorrelationNames = value;
	}

	/**
	 * Gets the value of the supportsUnion property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsUnion() {
		// May return null. This flag is independent of supportsUnionAll.
		return supportsUnion;
	}

	/**
	 * Sets the value of the supportsUnion property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsUnion(Boolean value) {
		this.supportsUnion = value;
	}

	/**
	 * Gets the value of the supportsUnionAll property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSupportsUnionAll() {
		// May return null. This flag is kept separately from supportsUnion.
		return supportsUnionAll;
	}

	/**
	 * Sets the value of the supportsUnionAll property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSupportsUnionAll(Boolean value) {
		this.supportsUnionAll = value;
	}

	/**
	 * Gets the value of the usesLocalFilePerTable property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isUsesLocalFilePerTable() {
		return usesLocalFilePerTable;
	}

	/**
	 * Sets the value of the usesLocalFilePerTable property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setUsesLocalFilePerTable(Boolean value) {
		this.usesLocalFilePerTable = value;
	}

	/**
	 * Gets the value of the usesLocalFiles property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isUsesLocalFiles() {
		return usesLocalFiles;
	}

	/**
	 * Sets the value of the usesLocalFiles property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setUsesLocalFiles(Boolean value) {
		// Null is accepted and removes the UsesLocalFiles attribute from the next marshalled
		// output.
		this.usesLocalFiles = value;
	}

}
