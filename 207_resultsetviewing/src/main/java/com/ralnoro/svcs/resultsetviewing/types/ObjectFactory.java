/*
 * Maps the service's XML vocabulary onto Java objects for JAXB marshalling and unmarshalling. A
 * JAXB context built over this package reads the registry to learn two things. The first is how to
 * create each complex data type (the no-argument create*Type methods). The second is which
 * top-level element name goes with which Java value type (the @XmlElementDecl methods). Each
 * element method pairs one of the static QName constants with a declared class and wraps the
 * caller's value in a JAXBElement. The class holds no instance state, so calls can come in any
 * order and the same instance can be reused.
 */
package com.ralnoro.svcs.resultsetviewing.types;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Query_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Query");
    private final static QName _DropBoxKey_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "DropBoxKey");
    private final static QName _Approximate_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Approximate");
    /**
     * This local name, IllegalArgumentException, is XML element text only and has no link to the
     * Java exception class of the same name; its payload is an ExceptionType.
     */
    private final static QName _IllegalArgumentException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "IllegalArgumentException");
    private final static QName _ResultSetView_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ResultSetView");
    private final static QName _AcceptsURI_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "acceptsURI");
    private final static QName _DataSource_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "DataSource");
    private final static QName _Nullable_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Nullable");
    private final static QName _URI_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "URI");
    /**
     * This element, like the two other exception-named elements, carries an ExceptionType, so
     * after unmarshalling only the QName of the JAXBElement tells the three faults apart.
     */
    private final static QName _ResultSetViewingServiceException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ResultSetViewingServiceException");
    private final static QName _ViewAnchor_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ViewAnchor");
    private final static QName _Schema_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Schema");
    private final static QName _DataSourceProperties_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "DataSourceProperties");
    private final static QName _BeforeFirst_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "BeforeFirst");
    private final static QName _ViewByRow_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ViewByRow");
    private final static QName _AnnotationType_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "AnnotationType");
    private final static QName _ColumnNamePattern_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ColumnNamePattern");
    private final static QName _DoubleAnnotation_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "DoubleAnnotation");
    /**
     * The third element here that shares ExceptionType with different names; code that switches on
     * fault kind has to compare QNames, not value classes.
     */
    private final static QName _IllegalStateException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "IllegalStateException");
    private final static QName _ColumnNumber_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ColumnNumber");
    private final static QName _ViewSize_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ViewSize");
    private final static QName _SortByColumn_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "SortByColumn");
    private final static QName _SupportsConvert_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "SupportsConvert");
    private final static QName _TableName_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "TableName");
    private final static QName _Unique_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Unique");
    private final static QName _CatalogName_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "CatalogName");
    private final static QName _TimeoutMillis_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "TimeoutMillis");
    private final static QName _SchemaPattern_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "SchemaPattern");
    private final static QName _TableNamePattern_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "TableNamePattern");
    private final static QName _AfterLast_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "AfterLast");
    private final static QName _RowData_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "RowData");
    private final static QName _BestRowScope_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "BestRowScope");
    private final static QName _StringAnnotation_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "StringAnnotation");
    private final static QName _ViewByColumn_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ViewByColumn");
    private final static QName _TableTypes_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "TableTypes");
    private final static QName _CellContentVersion_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "CellContentVersion");
    private final static QName _RowDeleted_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "RowDeleted");
    private final static QName _HasAnnotation_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "HasAnnotation");
    private final static QName _TypeNamePattern_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "TypeNamePattern");
    private final static QName _ToType_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ToType");
    private final static QName _AnnotationName_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "AnnotationName");
    private final static QName _DatabaseMetadata_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "DatabaseMetadata");
    private final static QName _RowCount_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "RowCount");
    private final static QName _WarningList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "WarningList");
    private final static QName _Row_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "Row");
    private final static QName _UDTTypes_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "UDTTypes");
    private final static QName _FromType_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "FromType");
    private final static QName _RowUpdated_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "RowUpdated");
    private final static QName _ResultSetMetadata_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", "ResultSetMetadata");

    /**
     * JAXB creates the registry by reflection, so a public no-argument constructor has to stay;
     * there is nothing to initialise because every constant is static.
     */
    public ObjectFactory() {
    }

    /**
     * The no-argument create methods return a new, empty instance on each call. JAXB can call them
     * while unmarshalling, and callers use them to build request objects before filling in fields.
     */
    public ColumnType createColumnType() {
        return new ColumnType();
    }

    /**
     * NameValuePairType has no element declaration in this factory, so this factory cannot wrap it
     * as a top-level element; it can only appear nested inside another type.
     */
    public NameValuePairType createNameValuePairType() {
        return new NameValuePairType();
    }

    public DoubleAnnotationType createDoubleAnnotationType() {
        return new DoubleAnnotationType();
    }

    public DatabaseMetadataType createDatabaseMetadataType() {
        return new DatabaseMetadataType();
    }

    public DataSourcePropertiesType createDataSourcePropertiesType() {
        return new DataSourcePropertiesType();
    }

    public StringListType createStringListType() {
        return new StringListType();
    }

    public TableType createTableType() {
        return new TableType();
    }

    public WarningType createWarningType() {
        return new WarningType();
    }

    /**
     * ResultSetMetadataType is created here empty, and createResultSetMetadata near the end wraps
     * a filled instance as a ResultSetMetadata element.
     */
    public ResultSetMetadataType createResultSetMetadataType() {
        return new ResultSetMetadataType();
    }

    public IntegerListType createIntegerListType() {
        return new IntegerListType();
    }

    public SortByColumnType createSortByColumnType() {
        return new SortByColumnType();
    }

    /**
     * RowDataType pairs with createRowData below: this method makes the bare object, and the
     * element method gives it the RowData element name for output.
     */
    public RowDataType createRowDataType() {
        return new RowDataType();
    }

    public ColumnMetadataHeaderType createColumnMetadataHeaderType() {
        return new ColumnMetadataHeaderType();
    }

    public ResultSetViewType createResultSetViewType() {
        return new ResultSetViewType();
    }

    public ColumnMetadataType createColumnMetadataType() {
        return new ColumnMetadataType();
    }

    public WarningListType createWarningListType() {
        return new WarningListType();
    }

    public CellType createCellType() {
        return new CellType();
    }

    /**
     * ExceptionType is the one payload class behind the IllegalArgumentException,
     * ResultSetViewingServiceException and IllegalStateException elements.
     */
    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    public DataSourceType createDataSourceType() {
        return new DataSourceType();
    }

    public ResultSetType createResultSetType() {
        return new ResultSetType();
    }

    /**
     * RowType is wrapped by createRow below; TableType, ColumnType, CellType and ResultSetType
     * have no element method here and so occur only as nested content.
     */
    public RowType createRowType() {
        return new RowType();
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Query")
    public JAXBElement<String> createQuery(String value) {
        // The third argument, the scope, is null, and JAXBElement then records a global scope, so
        // the element is matched anywhere and not only inside one parent type. The value is passed
        // through unchanged, so a null string is not rejected here.
        return new JAXBElement<String>(_Query_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "DropBoxKey")
    public JAXBElement<String> createDropBoxKey(String value) {
        return new JAXBElement<String>(_DropBoxKey_QNAME, String.class, null, value);
    }

    /**
     * Boolean elements are wrapped as the boxed type, so the JAXBElement may hold TRUE, FALSE or
     * null. For example, createApproximate(Boolean.TRUE) yields an element named Approximate whose
     * declared type is Boolean.class and whose value marshals as true.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Approximate")
    public JAXBElement<Boolean> createApproximate(Boolean value) {
        return new JAXBElement<Boolean>(_Approximate_QNAME, Boolean.class, null, value);
    }

    /**
     * The element name, not the Java type, decides what a reader sees: the same ExceptionType
     * instance passed here and to createIllegalStateException produces two differently named
     * elements.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "IllegalArgumentException")
    public JAXBElement<ExceptionType> createIllegalArgumentException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_IllegalArgumentException_QNAME, ExceptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ResultSetView")
    public JAXBElement<ResultSetViewType> createResultSetView(ResultSetViewType value) {
        return new JAXBElement<ResultSetViewType>(_ResultSetView_QNAME, ResultSetViewType.class, null, value);
    }

    /**
     * Spelled acceptsURI to match _AcceptsURI_QNAME; a reader that sends AcceptsURI would not
     * match this declaration.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "acceptsURI")
    public JAXBElement<Boolean> createAcceptsURI(Boolean value) {
        return new JAXBElement<Boolean>(_AcceptsURI_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "DataSource")
    public JAXBElement<DataSourceType> createDataSource(DataSourceType value) {
        return new JAXBElement<DataSourceType>(_DataSource_QNAME, DataSourceType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Nullable")
    public JAXBElement<Boolean> createNullable(Boolean value) {
        return new JAXBElement<Boolean>(_Nullable_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "URI")
    public JAXBElement<String> createURI(String value) {
        return new JAXBElement<String>(_URI_QNAME, String.class, null, value);
    }

    /**
     * Returns the service's general fault element; the wrapped ExceptionType is passed by
     * reference, so later changes to it are seen by the JAXBElement until it is marshalled.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ResultSetViewingServiceException")
    public JAXBElement<ExceptionType> createResultSetViewingServiceException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_ResultSetViewingServiceException_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Integer-valued elements use BigInteger, which has no fixed width, so large values from the
     * XML do not overflow here. Callers that narrow to int or long must check range themselves.
     * For example, createViewAnchor(BigInteger.valueOf(100)) marshals as ViewAnchor with text 100.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ViewAnchor")
    public JAXBElement<BigInteger> createViewAnchor(BigInteger value) {
        return new JAXBElement<BigInteger>(_ViewAnchor_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Schema")
    public JAXBElement<String> createSchema(String value) {
        return new JAXBElement<String>(_Schema_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "DataSourceProperties")
    public JAXBElement<DataSourcePropertiesType> createDataSourceProperties(DataSourcePropertiesType value) {
        return new JAXBElement<DataSourcePropertiesType>(_DataSourceProperties_QNAME, DataSourcePropertiesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "BeforeFirst")
    public JAXBElement<Boolean> createBeforeFirst(Boolean value) {
        return new JAXBElement<Boolean>(_BeforeFirst_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ViewByRow")
    public JAXBElement<Boolean> createViewByRow(Boolean value) {
        return new JAXBElement<Boolean>(_ViewByRow_QNAME, Boolean.class, null, value);
    }

    /**
     * AnnotationType is carried as a BigInteger, not as an enum, so this factory applies no check
     * on which numbers are allowed; any value, including negative or null, is wrapped as given.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "AnnotationType")
    public JAXBElement<BigInteger> createAnnotationType(BigInteger value) {
        return new JAXBElement<BigInteger>(_AnnotationType_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ColumnNamePattern")
    public JAXBElement<String> createColumnNamePattern(String value) {
        return new JAXBElement<String>(_ColumnNamePattern_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "DoubleAnnotation")
    public JAXBElement<DoubleAnnotationType> createDoubleAnnotation(DoubleAnnotationType value) {
        return new JAXBElement<DoubleAnnotationType>(_DoubleAnnotation_QNAME, DoubleAnnotationType.class, null, value);
    }

    /**
     * The declared class is ExceptionType.class even if a subclass instance is passed; JAXB then
     * uses the declared type to decide whether it must write type information.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "IllegalStateException")
    public JAXBElement<ExceptionType> createIllegalStateException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_IllegalStateException_QNAME, ExceptionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ColumnNumber")
    public JAXBElement<BigInteger> createColumnNumber(BigInteger value) {
        return new JAXBElement<BigInteger>(_ColumnNumber_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ViewSize")
    public JAXBElement<BigInteger> createViewSize(BigInteger value) {
        return new JAXBElement<BigInteger>(_ViewSize_QNAME, BigInteger.class, null, value);
    }

    /**
     * Wraps a SortByColumnType under the SortByColumn name; the complex value and the element
     * share a base name but are separate things: createSortByColumnType makes the value, and this
     * method names it.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "SortByColumn")
    public JAXBElement<SortByColumnType> createSortByColumn(SortByColumnType value) {
        return new JAXBElement<SortByColumnType>(_SortByColumn_QNAME, SortByColumnType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "SupportsConvert")
    public JAXBElement<Boolean> createSupportsConvert(Boolean value) {
        return new JAXBElement<Boolean>(_SupportsConvert_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "TableName")
    public JAXBElement<String> createTableName(String value) {
        return new JAXBElement<String>(_TableName_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Unique")
    public JAXBElement<Boolean> createUnique(Boolean value) {
        return new JAXBElement<Boolean>(_Unique_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "CatalogName")
    public JAXBElement<String> createCatalogName(String value) {
        return new JAXBElement<String>(_CatalogName_QNAME, String.class, null, value);
    }

    /**
     * TimeoutMillis is just a BigInteger here; a value such as 30000 is wrapped as is, and this
     * factory applies no unit conversion, limit or default.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "TimeoutMillis")
    public JAXBElement<BigInteger> createTimeoutMillis(BigInteger value) {
        return new JAXBElement<BigInteger>(_TimeoutMillis_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "SchemaPattern")
    public JAXBElement<String> createSchemaPattern(String value) {
        return new JAXBElement<String>(_SchemaPattern_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "TableNamePattern")
    public JAXBElement<String> createTableNamePattern(String value) {
        return new JAXBElement<String>(_TableNamePattern_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "AfterLast")
    public JAXBElement<Boolean> createAfterLast(Boolean value) {
        return new JAXBElement<Boolean>(_AfterLast_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "RowData")
    public JAXBElement<RowDataType> createRowData(RowDataType value) {
        return new JAXBElement<RowDataType>(_RowData_QNAME, RowDataType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "BestRowScope")
    public JAXBElement<BigInteger> createBestRowScope(BigInteger value) {
        return new JAXBElement<BigInteger>(_BestRowScope_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "StringAnnotation")
    public JAXBElement<String> createStringAnnotation(String value) {
        return new JAXBElement<String>(_StringAnnotation_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ViewByColumn")
    public JAXBElement<Boolean> createViewByColumn(Boolean value) {
        return new JAXBElement<Boolean>(_ViewByColumn_QNAME, Boolean.class, null, value);
    }

    /**
     * TableTypes carries a StringListType, not a single string, so an empty list object and a null
     * value are both passed through to the marshaller unchanged.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "TableTypes")
    public JAXBElement<StringListType> createTableTypes(StringListType value) {
        return new JAXBElement<StringListType>(_TableTypes_QNAME, StringListType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "CellContentVersion")
    public JAXBElement<BigInteger> createCellContentVersion(BigInteger value) {
        return new JAXBElement<BigInteger>(_CellContentVersion_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "RowDeleted")
    public JAXBElement<Boolean> createRowDeleted(Boolean value) {
        return new JAXBElement<Boolean>(_RowDeleted_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "HasAnnotation")
    public JAXBElement<Boolean> createHasAnnotation(Boolean value) {
        return new JAXBElement<Boolean>(_HasAnnotation_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "TypeNamePattern")
    public JAXBElement<String> createTypeNamePattern(String value) {
        return new JAXBElement<String>(_TypeNamePattern_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ToType")
    public JAXBElement<BigInteger> createToType(BigInteger value) {
        return new JAXBElement<BigInteger>(_ToType_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "AnnotationName")
    public JAXBElement<String> createAnnotationName(String value) {
        return new JAXBElement<String>(_AnnotationName_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "DatabaseMetadata")
    public JAXBElement<DatabaseMetadataType> createDatabaseMetadata(DatabaseMetadataType value) {
        return new JAXBElement<DatabaseMetadataType>(_DatabaseMetadata_QNAME, DatabaseMetadataType.class, null, value);
    }

    /**
     * RowCount, like ViewSize and ColumnNumber, is an unbounded BigInteger, so a count above
     * Long.MAX_VALUE can still be represented in the JAXBElement.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "RowCount")
    public JAXBElement<BigInteger> createRowCount(BigInteger value) {
        return new JAXBElement<BigInteger>(_RowCount_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "WarningList")
    public JAXBElement<WarningListType> createWarningList(WarningListType value) {
        return new JAXBElement<WarningListType>(_WarningList_QNAME, WarningListType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "Row")
    public JAXBElement<RowType> createRow(RowType value) {
        return new JAXBElement<RowType>(_Row_QNAME, RowType.class, null, value);
    }

    /**
     * UDTTypes reuses IntegerListType, the same list class used for any other integer lists in the
     * schema, so the element name is what gives the list its meaning.
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "UDTTypes")
    public JAXBElement<IntegerListType> createUDTTypes(IntegerListType value) {
        return new JAXBElement<IntegerListType>(_UDTTypes_QNAME, IntegerListType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "FromType")
    public JAXBElement<BigInteger> createFromType(BigInteger value) {
        return new JAXBElement<BigInteger>(_FromType_QNAME, BigInteger.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "RowUpdated")
    public JAXBElement<Boolean> createRowUpdated(Boolean value) {
        return new JAXBElement<Boolean>(_RowUpdated_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/resultSetViewing-9.4", name = "ResultSetMetadata")
    public JAXBElement<ResultSetMetadataType> createResultSetMetadata(ResultSetMetadataType value) {
        // The last element factory; it uses _ResultSetMetadata_QNAME, and if a new element is
        // added to the schema, it needs a matching QName constant, an annotated method and, for a
        // new complex type, a no-argument create method.
        return new JAXBElement<ResultSetMetadataType>(_ResultSetMetadata_QNAME, ResultSetMetadataType.class, null, value);
    }

}
