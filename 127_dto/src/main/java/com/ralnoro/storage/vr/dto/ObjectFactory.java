package com.ralnoro.storage.vr.dto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ralnoro.storage.vr.dto package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * All QNames share one namespace URI. Changing it here without changing the matching
	 * XmlElementDecl namespace strings would desynchronize element names from their declarations.
	 */
	private final static QName _RowData_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"RowData");
	private final static QName _QueryProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryProperty");
	private final static QName _WSProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSProperty");
	private final static QName _DynamicValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"DynamicValueRetrieverConfiguration");
	private final static QName _ColumnValueItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"ColumnValueItem");
	private final static QName _MetadataItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"MetadataItem");
	private final static QName _ValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"ValueRetrieverConfiguration");
	private final static QName _Search_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"Search");
	private final static QName _QueryItemSearchCriteria_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryItemSearchCriteria");
	private final static QName _MetadataTreeNode_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"MetadataTreeNode");
	private final static QName _WSColumnDefinition_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSColumnDefinition");
	private final static QName _QueryItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryItem");
	private final static QName _WSSiteProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSSiteProperty");
	private final static QName _DataSource_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"DataSource");
	private final static QName _WSValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSValueRetrieverConfiguration");
	private final static QName _LogicalServerMetadata_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"LogicalServerMetadata");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ralnoro.storage.vr.dto
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link ColumnValueItem }
	 * 
	 */
	public ColumnValueItem createColumnValueItem()
	{
		// The no-argument create methods just construct empty instances. Required fields stay
		// null, or 0 for primitives, until set.
		return new ColumnValueItem();
	}

	/**
	 * Create an instance of {@link WSValueRetrieverConfiguration }
	 * 
	 */
	public WSValueRetrieverConfiguration createWSValueRetrieverConfiguration()
	{
		return new WSValueRetrieverConfiguration();
	}

	/**
	 * Create an instance of {@link DIQueryItem }
	 * 
	 */
	public DIQueryItem createDIQueryItem()
	{
		return new DIQueryItem();
	}

	/**
	 * Create an instance of {@link ColumnMetadata }
	 * 
	 */
	public ColumnMetadata createColumnMetadata()
	{
		return new ColumnMetadata();
	}

	/**
	 * Create an instance of {@link MetadataTreeNode }
	 * 
	 */
	public MetadataTreeNode createMetadataTreeNode()
	{
		return new MetadataTreeNode();
	}

	/**
	 * Create an instance of {@link MetadataItem }
	 * 
	 */
	public MetadataItem createMetadataItem()
	{
		return new MetadataItem();
	}

	/**
	 * Create an instance of {@link DynamicValueRetrieverConfiguration }
	 * 
	 */
	public DynamicValueRetrieverConfiguration createDynamicValueRetrieverConfiguration()
	{
		return new DynamicValueRetrieverConfiguration();
	}

	/**
	 * Create an instance of {@link Search }
	 * 
	 */
	public Search createSearch()
	{
		return new Search();
	}

	/**
	 * Create an instance of {@link CubeMetadata }
	 * 
	 */
	public CubeMetadata createCubeMetadata()
	{
		return new CubeMetadata();
	}

	/**
	 * Create an instance of {@link RowData }
	 * 
	 */
	public RowData createRowData()
	{
		return new RowData();
	}

	/**
	 * Create an instance of {@link QueryProperty }
	 * 
	 */
	public QueryProperty createQueryProperty()
	{
		return new QueryProperty();
	}

	/**
	 * Create an instance of {@link OLAPTreeNode }
	 * 
	 */
	public OLAPTreeNode createOLAPTreeNode()
	{
		return new OLAPTreeNode();
	}

	/**
	 * Create an instance of {@link WSColumnDefinition }
	 * 
	 */
	public WSColumnDefinition createWSColumnDefinition()
	{
		return new WSColumnDefinition();
	}

	/**
	 * Create an instance of {@link QueryItem }
	 * 
	 */
	public QueryItem createQueryItem()
	{
		return new QueryItem();
	}

	/**
	 * Create an instance of {@link TableMetadata }
	 * 
	 */
	public TableMetadata createTableMetadata()
	{
		return new TableMetadata();
	}

	/**
	 * Create an instance of {@link QueryItemSearchCriteria }
	 * 
	 */
	public QueryItemSearchCriteria createQueryItemSearchCriteria()
	{
		return new QueryItemSearchCriteria();
	}

	/**
	 * Create an instance of {@link DataSource }
	 * 
	 */
	public DataSource createDataSource()
	{
		return new DataSource();
	}

	/**
	 * Create an instance of {@link LogicalServerMetadata }
	 * 
	 */
	public LogicalServerMetadata createLogicalServerMetadata()
	{
		return new LogicalServerMetadata();
	}

	/**
	 * Create an instance of {@link WSSiteProperty }
	 * 
	 */
	public WSSiteProperty createWSSiteProperty()
	{
		return new WSSiteProperty();
	}

	/**
	 * Create an instance of {@link LibraryMetadata }
	 * 
	 */
	public LibraryMetadata createLibraryMetadata()
	{
		return new LibraryMetadata();
	}

	/**
	 * Create an instance of {@link WSProperty }
	 * 
	 */
	public WSProperty createWSProperty()
	{
		return new WSProperty();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "RowData")
	public JAXBElement<Object> createRowData(Object value)
	{
		// The scope argument is null, which makes this a global element declaration. The value is
		// declared as Object, so any payload type can be wrapped.
		return new JAXBElement<Object>(_RowData_QNAME, Object.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link QueryProperty }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryProperty")
	public JAXBElement<QueryProperty> createQueryProperty(QueryProperty value)
	{
		// This uses the same pattern for every typed root element: the QName constant, the
		// declared class, global scope, and the given value.
		return new JAXBElement<QueryProperty>(_QueryProperty_QNAME,
				QueryProperty.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WSProperty }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSProperty")
	public JAXBElement<WSProperty> createWSProperty(WSProperty value)
	{
		return new JAXBElement<WSProperty>(_WSProperty_QNAME,
				WSProperty.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link DynamicValueRetrieverConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DynamicValueRetrieverConfiguration")
	public JAXBElement<DynamicValueRetrieverConfiguration> createDynamicValueRetrieverConfiguration(
			DynamicValueRetrieverConfiguration value)
	{
		return new JAXBElement<DynamicValueRetrieverConfiguration>(
				_DynamicValueRetrieverConfiguration_QNAME,
				DynamicValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ColumnValueItem }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ColumnValueItem")
	public JAXBElement<ColumnValueItem> createColumnValueItem(
			ColumnValueItem value)
	{
		return new JAXBElement<ColumnValueItem>(_ColumnValueItem_QNAME,
				ColumnValueItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MetadataItem }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataItem")
	public JAXBElement<MetadataItem> createMetadataItem(MetadataItem value)
	{
		return new JAXBElement<MetadataItem>(_MetadataItem_QNAME,
				MetadataItem.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ValueRetrieverConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ValueRetrieverConfiguration")
	public JAXBElement<ValueRetrieverConfiguration> createValueRetrieverConfiguration(
			ValueRetrieverConfiguration value)
	{
		return new JAXBElement<ValueRetrieverConfiguration>(
				_ValueRetrieverConfiguration_QNAME,
				ValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Search }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "Search")
	public JAXBElement<Search> createSearch(Search value)
	{
		// Search is wrapped as a root element under the shared namespace, so it can be marshalled
		// on its own.
		return new JAXBElement<Search>(_Search_QNAME, Search.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link QueryItemSearchCriteria }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItemSearchCriteria")
	public JAXBElement<QueryItemSearchCriteria> createQueryItemSearchCriteria(
			QueryItemSearchCriteria value)
	{
		return new JAXBElement<QueryItemSearchCriteria>(
				_QueryItemSearchCriteria_QNAME, QueryItemSearchCriteria.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link MetadataTreeNode }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataTreeNode")
	public JAXBElement<MetadataTreeNode> createMetadataTreeNode(
			MetadataTreeNode value)
	{
		return new JAXBElement<MetadataTreeNode>(_MetadataTreeNode_QNAME,
				MetadataTreeNode.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSColumnDefinition }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSColumnDefinition")
	public JAXBElement<WSColumnDefinition> createWSColumnDefinition(
			WSColumnDefinition value)
	{
		return new JAXBElement<WSColumnDefinition>(_WSColumnDefinition_QNAME,
				WSColumnDefinition.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link QueryItem }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItem")
	public JAXBElement<QueryItem> createQueryItem(QueryItem value)
	{
		return new JAXBElement<QueryItem>(_QueryItem_QNAME, QueryItem.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSSiteProperty }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSSiteProperty")
	public JAXBElement<WSSiteProperty> createWSSiteProperty(
			WSSiteProperty value)
	{
		return new JAXBElement<WSSiteProperty>(_WSSiteProperty_QNAME,
				WSSiteProperty.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DataSource }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DataSource")
	public JAXBElement<DataSource> createDataSource(DataSource value)
	{
		return new JAXBElement<DataSource>(_DataSource_QNAME, DataSource.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSValueRetrieverConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSValueRetrieverConfiguration")
	public JAXBElement<WSValueRetrieverConfiguration> createWSValueRetrieverConfiguration(
			WSValueRetrieverConfiguration value)
	{
		return new JAXBElement<WSValueRetrieverConfiguration>(
				_WSValueRetrieverConfiguration_QNAME,
				WSValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link LogicalServerMetadata }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "LogicalServerMetadata")
	public JAXBElement<LogicalServerMetadata> createLogicalServerMetadata(
			LogicalServerMetadata value)
	{
		// Each XmlElementDecl name must equal the local part of the QName it uses. A mismatch
		// makes JAXB read and write different element names.
		return new JAXBElement<LogicalServerMetadata>(
				_LogicalServerMetadata_QNAME, LogicalServerMetadata.class,
				null, value);
	}

}
