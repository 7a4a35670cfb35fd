package com.ralnoro.storage.valueprovider.workspace;

import com.ralnoro.MissingValues;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.WorkspaceConnector;
import com.ralnoro.iom.WorkspaceFactory;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.MutableThresholdInterface;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.storage.simplesqlmodel.ColumnInfo;
import com.ralnoro.storage.simplesqlmodel.ColumnOperand;
import com.ralnoro.storage.simplesqlmodel.Expression;
import com.ralnoro.storage.simplesqlmodel.FormattedOperator;
import com.ralnoro.storage.simplesqlmodel.IntegerOperand;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.SASFormatOperand;
import com.ralnoro.storage.simplesqlmodel.SelectStatement;
import com.ralnoro.storage.simplesqlmodel.StringOperand;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.storage.valueprovider.ListSearchInterface;
import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ColumnValueProvider extends AbstractPersistence implements ValueProviderInterface,
ListSearchInterface, ResourceReferencesInterface, MutableThresholdInterface, PropertyChangeSource
{
	/**
	 * This is a mutable static. Changing it affects new providers and the default used when
	 * reading persisted attributes, but not MAX_CACHE_SIZE, which was computed when the class
	 * loaded.
	 */
	public static int DEFAULT_THRESHOLD = 1000;

	private int threshold;
	private String host;
	private String port;
	private String userName;
	private String password;

	/**
	 * This is a hint for the sortFirst attribute that would denote sorting should
	 * be performed on the values by the LABEL.  This is the default setting if
	 * sortFirst is not provided.
	 */
	public static final String SORT_LABEL = "SortLabel";

	/**
	* This is a hint for the sortFirst attribute that would denote sorting should
	* performed on the values by the VALUE.
	*/
	public static final String SORT_VALUE = "SortValue";

	/**
	* This is a hint for the sortFirst attribute that would denote sorting that no
	* sorting should be done.
	*/
	public static final String SORT_NONE = "SortNone";

	protected Connection connection;

	protected String libref;
	protected String tableName;
	protected ColumnInfo valueColumn;
	protected ColumnInfo labelColumn;

	protected boolean useValueAsLabel;

	protected String sortOrder;
	protected String sortFirst;
	protected boolean distinct;

	protected WhereClause whereClause;
	protected IWorkspace iWorkspace;
	private boolean formatLabels;
	private boolean formatValues;
	private boolean trimLabels;
	private boolean trimValues;

	// These are the datatypes of the value and the label columns.
	protected DataTypeInterface valueDataType;
	protected DataTypeInterface labelDataType;
	protected boolean displayValue;
	private boolean needQuoting;

	/**
	* If this value provider was created by passing in a connection, this will
	* be true.
	*/
	protected boolean isUserConnection;

	protected boolean removeMissingValues;

	public static int MAX_CACHE_SIZE = DEFAULT_THRESHOLD * 10; // 10000 values

	/**
	 * Used to fire property changes.
	 */
	protected PropertyChangeSupport propertyChangeSupport;

	public ColumnValueProvider(){
		init();
	}

	/**
	 *
	 * @param host the IOMServer host
	 * @param port the IOM server port
	 * @param username the name to connect to the server with
	 * @param password the password of the user
	 */
	public ColumnValueProvider(String host, String port, String username, String password)
	{
		this.host = host;
		this.port = port;
		// The password is kept encoded and decoded only when connecting. If encoding fails, it is
		// kept as given.
		setUsernamePassword(username, password);
		init();
	}

	public ColumnValueProvider(Connection connection)
	{
		this.connection = connection;
		this.isUserConnection = true;
		init();

	}

	private void init()
	{
		distinct = true;
		sortFirst = SORT_LABEL;
		formatLabels = true;
		trimLabels = true;
		threshold = DEFAULT_THRESHOLD;
		needQuoting = false;
		labelDataType = null;
		valueDataType = null;
		removeMissingValues = false;
		propertyChangeSupport = new PropertyChangeSupport(this);
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.removePropertyChangeListener(l);
	}

	private void setUsernamePassword(String userName, String password) {
	    this.userName = userName;
		try {
			this.password = SasPasswordString.encode("sas001", password);
		} catch (SasPasswordEncodingException spe) {
			// If the attempt to encode the password fails, they just
			// pass it in in clear text.
			this.password = password;
		}
	    }

	public String getDefinitionElementName()
	{
		return "ColumnValueProvider";
	}

	public int getThreshold()
	{
		return threshold;
	}

	public void setThreshold(int threshold)
	{
		this.threshold = threshold;
	}

	public void setLibref(String libref)
	{
		this.libref = libref;
	}
	public String getLibref()
	{
		return libref;
	}

	public void setTableName(String tableName)
	{
		String oldValue = this.tableName;

		if (Util.unequal(this.tableName, tableName))
		{
			this.tableName = tableName;
			propertyChangeSupport.firePropertyChange("tableName", oldValue, tableName);
		}
	}
	public String getTableName()
	{
		return tableName;
	}

	public void setValueColumn(ColumnInfo valueColumn)
	{
		ColumnInfo oldValue = this.valueColumn;

		if (Util.unequal(this.valueColumn, valueColumn))
		{
			this.valueColumn = valueColumn;
			// A null column throws NullPointerException here whenever the old value was not null.
			// The quoting flag is copied onto the new column so that it agrees with the provider.
			this.valueColumn.setNeedQuoting(needQuoting);
			// Clears the cached type so that getDataType queries the new column.
			valueDataType = null;
			propertyChangeSupport.firePropertyChange("valueColumn", oldValue, valueColumn);
		}

		if (null != this.valueColumn){
			attachLoggerFactoryToChild(this.valueColumn);
		}
	}

	public ColumnInfo getValueColumn()
	{
		return valueColumn;
	}

	public void setLabelColumn(ColumnInfo labelColumn)
	{
		ColumnInfo oldValue = this.labelColumn;

		if (Util.unequal(this.labelColumn, labelColumn))
		{
			this.labelColumn = labelColumn;
			if (this.labelColumn != null)
				this.labelColumn.setNeedQuoting(needQuoting);
			labelDataType = null;
			propertyChangeSupport.firePropertyChange("labelColumn", oldValue, labelColumn);
		}
	}
	public ColumnInfo getLabelColumn()
	{
		return labelColumn;
	}

	public void setUseValueAsLabel(boolean useValueAsLabel)
	{
		this.useValueAsLabel = useValueAsLabel;
	}

	public boolean getUseValueAsLabel()
	{
		return useValueAsLabel;
	}

	public void setWhereClause(WhereClause where)
	{
		WhereClause oldValue = whereClause;

		if (Util.unequal(whereClause, where))
		{
			whereClause = where;
			propertyChangeSupport.firePropertyChange("whereClause", oldValue, where);
		}

		if (null != whereClause){
			attachLoggerFactoryToChild(whereClause);
		}
	}
	public WhereClause getWhereClause()
	{
		return whereClause;
	}

	public void setDistinct(boolean isDistinct)
	{
		boolean oldValue = distinct;

		if (Util.unequal(distinct, isDistinct))
		{
			distinct = isDistinct;
			propertyChangeSupport.firePropertyChange("distinct", oldValue, isDistinct);
		}
	}
	public boolean  isDistinct()
	{
		return distinct;
	}

	public void setTrimLabels(boolean trimLabels)
	{
		this.trimLabels = trimLabels;
	}

	public boolean isTrimLabels()
	{
		return trimLabels;
	}

	public void setTrimValues(boolean trimValues)
	{
		this.trimValues = trimValues;
	}

	public boolean isTrimValues()
	{
		return trimValues;
	}

	public void setRemoveMissingValues(boolean removeMissingValues) {
		boolean oldValue = this.removeMissingValues;

		if (Util.unequal(this.removeMissingValues, removeMissingValues))
		{
			this.removeMissingValues = removeMissingValues;
			propertyChangeSupport.firePropertyChange("removeMissingValues", oldValue, removeMissingValues);
		}
	}

	public boolean removeMissingValues() {
		return removeMissingValues;
	}

	public void setFormatLabels(boolean formatLabels)
	{
		boolean oldValue = this.formatLabels;

		if (Util.unequal(this.formatLabels, formatLabels))
		{
			this.formatLabels = formatLabels;
			propertyChangeSupport.firePropertyChange("formatLabels", oldValue, formatLabels);
		}
	}

	public boolean isFormatLabels()
	{
		return formatLabels;
	}

	public void setFormatValues(boolean formatValues)
	{
		boolean oldValue = this.formatValues;

		if (Util.unequal(this.formatValues, formatValues))
		{
			this.formatValues = formatValues;
			propertyChangeSupport.firePropertyChange("formatValues", oldValue, formatValues);
		}
	}

	public boolean isFormatValues()
	{
		return formatValues;
	}

	public void setSortFirst(String sortFirst)
	{
		String oldValue = this.sortFirst;

		if (Util.unequal(this.sortFirst, sortFirst))
		{
			this.sortFirst = sortFirst;
			propertyChangeSupport.firePropertyChange("sortFirst", oldValue, sortFirst);
		}
	}
	public String getSortFirst()
	{
		return sortFirst;
	}

	public boolean needQuoting()
	{
		return needQuoting;
	}

	public void setNeedQuoting(boolean needQuoting)
	{
		boolean oldValue = this.needQuoting;

		if (this.needQuoting != needQuoting)
		{
			this.needQuoting = needQuoting;
			if (valueColumn != null)
				valueColumn.setNeedQuoting(needQuoting);
			if (labelColumn != null)
				labelColumn.setNeedQuoting(needQuoting);
			propertyChangeSupport.firePropertyChange("needQuoting", oldValue, needQuoting);
		}
	}

	public boolean isSearchable() throws ValueProviderException
	{
		if (labelDataType == null)
		{
			// The search column type is looked up once and then cached. setLabelColumn resets the
			// cache by setting labelDataType to null.
			labelDataType = findDataType(getSearchColumn());
		}

		// Only character search columns can be searched, because the search clauses compare
		// against string text.
		return (labelDataType instanceof StringType);
	}

	public DataTypeInterface getDataType() throws ValueProviderException
	{
		if (valueDataType == null)
		{
			valueDataType = findDataType(getValueColumn());
		}

		return valueDataType;
	}

	protected DataTypeInterface findDataType(ColumnInfo searchColumn) throws ValueProviderException
	{
		DataTypeInterface searchDataType = null;

		Statement statement = null;
		ResultSet resultSet = null;

		try
		{
			String query = buildDataTypeQuery(searchColumn);

			getLogger().debug("DataType Query=" + query);

			statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			resultSet = statement.executeQuery(query);

			ResultSetMetaData rsMetadata = resultSet.getMetaData();
			// JDBC column indexes are 1-based. The single selected column is column 1.
			int labelDataType = rsMetadata.getColumnType(1);

			searchDataType = convertSQLTypeToDataType(labelDataType);
		}
		catch (SQLException se)
		{
			getLogger().warn("Error trying to find label data type");
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					statement.close();
				}
				if (resultSet != null)
				{
					resultSet.close();
				}

				// This always closes the workspace after the type lookup. A later query opens it
				// again.
				close();
			}
			catch (SQLException se)
			{
				getLogger().warn("Error trying to close resultset");
			}
			catch (GenericError ge)
			{
				getLogger().warn("Error trying to close resultset");
			}
		}

		return searchDataType;
	}

	private String buildDataTypeQuery(ColumnInfo searchColumn) throws SQLException
	{
		// Since the DataProvider takes in just a column, remove the
		// other one...
		establishConnection();

		SelectStatement selectStatement = new SelectStatement();
		selectStatement.setDistinct(distinct);

		//Table with name
		StringBuffer selectTableName =new StringBuffer();
		// A table name without a dot, or with a dot at position 0, gets the libref prefix. For
		// example, "CLASS" becomes "SASHELP.CLASS" when libref is SASHELP, and a null libref gives
		// "null.".
		if (tableName.indexOf('.') <= 0)
		{
			selectTableName.append(libref);
			selectTableName.append(".");
		}

		if (needQuoting)
		{
			selectTableName.append("'");
			selectTableName.append(tableName);
			selectTableName.append("'n");
		}
		else
		{
			selectTableName.append(tableName);
		}

		selectStatement.setTable(selectTableName.toString());

		List columnList = new ArrayList();

		ColumnInfo sc = null;
		if (needQuoting)
		{
			sc = new ColumnInfo(searchColumn.getName());
		}
		else
		{
			sc = new ColumnInfo(searchColumn.getName().startsWith(tableName + ".") ? searchColumn.getName() : tableName + "." + searchColumn.getName());
		}

		sc.setNeedQuoting(needQuoting);
		columnList.add(sc);

		selectStatement.setColumns(columnList);
		// Where clause of 0: no rows are needed, only the column metadata.
		IntegerOperand op = new IntegerOperand(0);
		WhereClause where = new WhereClause();
		where.setCondition(op);

		selectStatement.setWhereClause(where);

		String query = selectStatement.getSelectStatement(Collections.EMPTY_MAP);
		return query;
	}

	/**
	 * Same as <code>setValueDisplayed()</code>.
	 */
	public void setQualifyLabelWithValue(boolean qualifyLabelWithValue)
	{
		setValueDisplayed(qualifyLabelWithValue);
	}

	/**
	 * Same as <code>isValueDisplayed()</code>.
	 */
	public boolean isQualifyLabelWithValue()
	{
		return isValueDisplayed();
	}


	public void setValueDisplayed(boolean displayValue)
	{
		this.displayValue = displayValue;
	}

	public boolean isValueDisplayed()
	{
		return displayValue;
	}

	/**
	 * This method is not needed for this ValueProvider, so it returns 0.
	 */
	public int count() throws ValueProviderException
	{
		// A count is never computed. Callers page through the values with index and recordCount
		// instead.
		return 0;
	}

	/**
	 * Gets the displayable values (labels and values) associated with this
	 * value provider as a List.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return A Collection of objects (1 object per value, 1 value per
	 * unique label), each having: <br>
	 * - a string label that can be displayed to the user <br>
	 * - an object containing the data value associated with the label
	 */
	public Object getValues(Locale locale) throws ValueProviderException
	{
		return getValues(locale, ValueType.LIST, null, 0, getThreshold());
	}

	/**
	 * Gets a subset of the values of this value provider. The subset starts at
	 * <code>index</code>, and has at most <code>recordCount</code> values in it.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return A list of displayable objects (labels and values).
	 *
	 */
	public Object getValues(Locale locale, int index, int recordCount) throws ValueProviderException
	{
		return getValues(locale, ValueType.LIST, null, index, recordCount);
	}


	/**
	 * Gets the values of this value provider. The returnType determines
	 * whether the values are returned as a list or a tree.
	 * Not all value providers will support all value formats.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return Depending on the <code>returnType</code>, this is either an
	 * object displaying the value tree or a list of displayable values (labels
	 * and values).
	 *
	 */
	public Object getValues(Locale locale, ValueType returnType) throws ValueProviderException
	{
		return getValues(locale, returnType, null, 0, getThreshold());
	}

	/**
	 * Gets the displayable values (labels and values) associated with this
	 * value provider as a List, restricted to a particular search criteria.
	 * The possible maximum number of values returned is the threshold value.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return A List of displayable objects (labels and values), 1 label per
	 * item.
	 *
	 */
	public Object getValues(Locale locale, SearchCriteria searchCriterion) throws ValueProviderException
	{
		return getValues(locale, ValueType.LIST, searchCriterion, 0, getThreshold());
	}

	/**
	 * Gets a subset of the displayable values (labels and values) associated
	 * with this value provider as a List, restricted to a particular search
	 * criteria.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return A List of displayable objects (labels and values), 1 label per
	 * item.
	 *
	 */
	public Object getValues(Locale locale, SearchCriteria searchCriteria, int index, int recordCount) throws ValueProviderException
	{
		return getValues(locale, ValueType.LIST, searchCriteria, index, recordCount);
	}


	/**
	 * Gets a subset of the values of this value provider. The subset starts
	 * at the startIndex, and has <code>recordCount</code> values.
	 *
	 * @param locale to be used for any locale-specific values, like how to
	 * delimit thousands groups.
	 *
	 * @return Depending on the <code>returnType</code>, this is either an
	 * object displaying the value tree or a list of displayable objects
	 * (labels and values).
	 *
	 */
	public Object getValues(Locale locale,  ValueType returnType,
			int index, int recordCount) throws ValueProviderException
	{
		return getValues(locale, returnType, null, index, recordCount);
	}

	// Gets the number of rows specified at index.
	private Object getValues(Locale locale,  ValueType returnType,
		SearchCriteria searchCriteria, int index, int recordCount) throws ValueProviderException
	{
		Object returnObject = null;

		// TREETHENLIST is served as a plain list. Any other type except TREE returns null.
		if ((returnType == ValueType.LIST) || (returnType == ValueType.TREETHENLIST))
		{
			returnObject = getValuesAsList(locale, Collections.EMPTY_MAP, searchCriteria, index, recordCount);
		}
		else if (returnType == ValueType.TREE)
		{
			// TBD: Add method to build hierarchy
			throw new ValueProviderException(RB.getStringResource("ColumnValueProvider.invalidReturnTypeError.txt"));
		}

		return returnObject;
	}

	/*
	 * Builds the SQL query and calls the extension to add the runtime
	 * execution context to the query
	 */
	private Collection getValuesAsList(Locale locale, Map context, SearchCriteria searchCriteria, int startIndex, int recordCount) throws ValueProviderException
	{
		try
		{
			// A negative index is rejected before any query is built or run.
			if (startIndex < 0)
			{
				throw new ValueProviderException(RB.getStringResource("ColumnValueProvider.invalidindexError.txt"));
			}

			String query = buildQuery(context, searchCriteria);

			Object[] valuesArray = getValuesFromServer(locale, query, startIndex, recordCount);

			List l = Arrays.asList(valuesArray);

			// The server already starts the values at startIndex.
			return (recordCount > 0) ? l.subList(0, Math.min(recordCount, l.size())) : l;
		}
		catch (CacheException ce)
		{
			throw new ValueProviderException(ce, ce.getMessage());
		}
		catch (SQLException se)
		{
			throw new ValueProviderException(se, se.getMessage());
		}

	}

	protected String buildQuery(Map context, SearchCriteria searchCriteria) throws SQLException, ValueProviderException
	{
		if (tableName == null)
		{
			throw new ValueProviderException("TableName is not specified");
		}

		SelectStatement selectStatement = new SelectStatement();
		selectStatement.setDistinct(distinct);

		//Table with name
		StringBuffer selectTableName =new StringBuffer();
		if (tableName.indexOf('.') <= 0)
		{
			selectTableName.append(libref);
			selectTableName.append(".");
		}

		if (needQuoting)
		{
			selectTableName.append("'");
		}

		selectTableName.append(tableName);

		if (needQuoting)
		{
			selectTableName.append("'n");
		}

		selectStatement.setTable(selectTableName.toString());

		List columnList = getVPColumnList();

		selectStatement.setColumns(columnList);

		WhereClause submitClause = whereClause;

		if (searchCriteria != null)
		{
			verifySearchCriteria(searchCriteria);
			submitClause = buildWhereClause(searchCriteria);
		}

		if (submitClause != null)
		{
			selectStatement.setWhereClause(submitClause);
		}

		String query = selectStatement.getSelectStatement(context);
		getLogger().debug("Query=" + query);
		return query;
	}

	/**
	 * Examines the format set on the label column and finds the SAS format.
	 * The format returned is in the form x.y where x is like $shortformat
	 * or shortformat.
	 *
	 */
	protected String getLabelFormat()
	{
		String format = null;
		if (labelColumn != null && labelColumn.getFormat() != null)
		{
			// A label column with no format yields null. When the format
			// holds DEFAULT_FORMAT, the text after it and one more character is kept, and a format
			// equal to DEFAULT_FORMAT alone yields null.
			format = labelColumn.getFormat().trim();
			int index = format.indexOf(ColumnInfo.DEFAULT_FORMAT);
			if (index >= 0)
			{
				if (format.length() > ColumnInfo.DEFAULT_FORMAT.length())
				{
					// The extra character skipped after DEFAULT_FORMAT is the separator between it
					// and the real format.
					format = format.substring(ColumnInfo.DEFAULT_FORMAT.length() + 1, format.length()).trim();
				}
				else
					format = null;
			}
		}

		return format;
	}

	/**
	 * Examines the format set on the value column and finds the SAS format.
	 * The format returned is in the form x.y where x is like $shortformat
	 * or shortformat.
	 *
	 */
	protected String getValueFormat()
	{
		String format = null;
		if (valueColumn != null && valueColumn.getFormat() != null)
		{
			format = valueColumn.getFormat().trim();
			int index = format.indexOf(ColumnInfo.DEFAULT_FORMAT);
			if (index >= 0)
			{
				if (format.length() > ColumnInfo.DEFAULT_FORMAT.length())
				{
					format = format.substring(ColumnInfo.DEFAULT_FORMAT.length() + 1, format.length()).trim();
				}
				else
					format = null;
			}
		}

		return format;
	}

	/**
	 * Builds the select list as [label,] value [, unformatted label]. The value column is always
	 * present and always comes last among the first two, and getValuesFromServer depends on this
	 * order. A null valueColumn throws NullPointerException.
	 */
	private List getVPColumnList() throws ValueProviderException
	{
		List columnList = new ArrayList();

		ColumnInfo tempLabelColumn = null;

		String columnName;
		String format;

		if (labelColumn != null)
		{
			columnName = labelColumn.getName();

			if ((columnName == null) || (columnName.length() == 0))
			{
				if (!useValueAsLabel)
				{
					throw new ValueProviderException(RB.getStringResource("ColumnValueProvider.invalidLabelColumnError.txt"));
				}
				else
				{
					// An unnamed label column is allowed only when the value is used as the label,
					// and then it takes the value column's name.
					columnName = valueColumn.getName();
				}
			}

			format = getLabelFormat();

			if (labelColumn.needQuoting())
			{
				// A quoted name is used without a table prefix, since prefixing it with tableName
				// would break the quoted form.
				tempLabelColumn = new ColumnInfo(columnName, labelColumn.getSortOrder(), format);
			}
			else
			{
				tempLabelColumn = new ColumnInfo(tableName + "." + columnName, labelColumn.getSortOrder(), format);

			}

			tempLabelColumn.setNeedQuoting(labelColumn.needQuoting());
		}

		ColumnInfo tempValueColumn = null;
		if (valueColumn.needQuoting())
		{
			tempValueColumn = new ColumnInfo(valueColumn.getName(), valueColumn.getSortOrder(),valueColumn.getFormat());
		}
		else
		{
			tempValueColumn = new ColumnInfo(tableName + "." + valueColumn.getName(), valueColumn.getSortOrder(),valueColumn.getFormat());
		}

		tempValueColumn.setNeedQuoting(valueColumn.needQuoting());

		// When labels and values are formatted differently, a separate label column is needed even
		// without a label column of its own. In that case the value column is selected a second
		// time as the label.
		if (formatLabels != formatValues){
			// Something like, formatting labels but not values
			if (labelColumn == null) {
				format = getValueFormat();

				if (valueColumn.needQuoting())
				{
					tempLabelColumn = new ColumnInfo(valueColumn.getName(), valueColumn.getSortOrder(), format);
				}
				else
				{
					tempLabelColumn = new ColumnInfo(tableName + "." + valueColumn.getName(), valueColumn.getSortOrder(), format);
				}

				tempLabelColumn.setNeedQuoting(valueColumn.needQuoting());
			}

			if (!formatLabels) {
				tempLabelColumn.setFormat(null);
			}

			columnList.add(tempLabelColumn);
		}
		else if (!useValueAsLabel && labelColumn != null) {
			// Both value and labels need to be formatted the same.
			if (!formatLabels && labelColumn.getFormat() != null) {
				tempLabelColumn.setFormat(null);
			}
			columnList.add(tempLabelColumn);
		}

		// Drop the value column format unless values are to be formatted.
		if (!formatValues && valueColumn.getFormat() != null) {
			tempValueColumn.setFormat(null);
		}

		columnList.add(tempValueColumn);

		// If the label has a format, also select the unformatted label
		// column as a third column.
		if ((columnList.size() == 2) && (tempLabelColumn.getFormat() != null))
		{
			ColumnInfo tempLabelColumn2 = new ColumnInfo(tempLabelColumn.getName(), tempLabelColumn.getSortOrder(), null);
			tempLabelColumn2.setNeedQuoting(tempLabelColumn.needQuoting());
			columnList.add(tempLabelColumn2);
		}

		return columnList;
	}

	private boolean verifySearchCriteria(SearchCriteria searchCriteria) throws ValueProviderException, SQLException
	{
		boolean validCriteria = true;
		return validCriteria;
	}

	protected WhereClause buildWhereClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		WhereClause newWhere = null;
		Object operator = searchCriteria.getOperator();

		// An operator matching none of the branches gives null. The configured whereClause is then
		// dropped and the query runs with no where clause at all.
		if (_isContainsSearch(searchCriteria))
		{
			newWhere = _buildContainsWhereClause(searchCriteria);
		}
		else if (_isEqualsSearch(searchCriteria))
		{
			newWhere = _buildEqualWhereClause(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_STARTS_WITH.equals(operator))
		{
			newWhere = _buildStartsWithWhereClause(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_ENDS_WITH.equals(operator))
		{
			newWhere = _buildEndsWithWhereClause(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_MATCH_PATTERN.equals(operator))
		{
			newWhere = _buildMatchPatternClause(searchCriteria);
		}

		return newWhere;
	}

	private boolean _isContainsSearch(SearchCriteria searchCriteria)
	{
		Object operator = searchCriteria.getOperator();
		return SearchCriteria.OPERATOR_CONTAINS.equals(operator) ||
			SearchCriteria.OPERATOR_NOT_CONTAINS.equals(operator);
	}

	private boolean _isEqualsSearch(SearchCriteria searchCriteria)
	{
		Object operator = searchCriteria.getOperator();
		return SearchCriteria.OPERATOR_EQUAL.equals(operator) ||
				SearchCriteria.OPERATOR_NOT_EQUAL.equals(operator);
	}

	protected ColumnInfo getSearchColumn() throws ValueProviderException
	{
		// The search column is the first selected column: the label when one is selected,
		// otherwise the value.
		List l = getVPColumnList();
		ColumnInfo searchColumn = null;
		if (l.size() > 0) {
			searchColumn = (ColumnInfo)l.get(0);
		}
		return searchColumn;
	}

	protected boolean isEmpty(String format)
	{
		return (format == null) || (format.length() == 0);
	}

	private WhereClause _buildContainsWhereClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		ColumnInfo searchColumn = getSearchColumn();

		OperandInterface exp = new ColumnOperand(searchColumn);
		String textToMatch = searchCriteria.getTextToMatch();
		// A formatted column is searched through its PUT text, so the user's text is matched
		// against what is displayed.
		if (!isEmpty(searchColumn.getFormat()))
		{
			exp = new Expression(FormattedOperator.PUT_OPERATOR, exp, new SASFormatOperand(searchColumn.getFormat()));
		}

		if (!searchCriteria.isCaseSensitiveSearch())
		{
			List l = new ArrayList();
			l.add(exp);
			exp = new Expression(FormattedOperator.UPCASE_OPERATOR, l);
			textToMatch = textToMatch.toUpperCase();
		}

		Expression exp1 = new Expression(FormattedOperator.CONTAINS_OPERATOR, exp, new StringOperand(textToMatch));

		return getMasterWhere(exp1);
	}

	private WhereClause _buildEqualWhereClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		ColumnInfo searchColumn = getSearchColumn();

		OperandInterface exp = new ColumnOperand(searchColumn);
		String textToMatch = searchCriteria.getTextToMatch();
		if (!isEmpty(searchColumn.getFormat()))
		{
			exp = new Expression(FormattedOperator.PUT_OPERATOR, exp, new SASFormatOperand(searchColumn.getFormat()));
		}

		if (!searchCriteria.isCaseSensitiveSearch())
		{
			List l = new ArrayList();
			l.add(exp);
			exp = new Expression(FormattedOperator.UPCASE_OPERATOR, l);
			textToMatch = textToMatch.toUpperCase();
		}

		Expression exp1 = new Expression(FormattedOperator.EQUAL_OPERATOR, exp, new StringOperand(textToMatch));

		return getMasterWhere(exp1);
	}

	private WhereClause _buildMatchPatternClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		ColumnInfo searchColumn = getSearchColumn();

		OperandInterface exp = new ColumnOperand(searchColumn);
		String textToMatch = searchCriteria.getTextToMatch();
		// Maps user wildcards to SQL LIKE wildcards: * becomes % and ? becomes _.
		textToMatch = Strings.replace(textToMatch, new char[] { '*', '?' }, new String[] { "%", "_"});

		if (!isEmpty(searchColumn.getFormat()))
		{
			exp = new Expression(FormattedOperator.PUT_OPERATOR, exp, new SASFormatOperand(searchColumn.getFormat()));
		}

		List l = new ArrayList();
		l.add(exp);

		// The column is trimmed before LIKE so that trailing pad blanks do not defeat a pattern
		// anchored at the end.
		exp = new Expression(FormattedOperator.TRIM_OPERATOR, l);

		if (!searchCriteria.isCaseSensitiveSearch())
		{
			// The same one-element list is reused, so the trimmed expression is wrapped in UPCASE.
			l.set(0, exp);
			exp = new Expression(FormattedOperator.UPCASE_OPERATOR, l);
			textToMatch = textToMatch.toUpperCase();
		}

		Expression exp1 = new Expression(FormattedOperator.LIKE_OPERATOR, exp, new StringOperand(textToMatch));

		return getMasterWhere(exp1);
	}

	private WhereClause _buildStartsWithWhereClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		ColumnInfo searchColumn = getSearchColumn();

		OperandInterface exp = new ColumnOperand(searchColumn);
		String textToMatch = searchCriteria.getTextToMatch();
		if (!isEmpty(searchColumn.getFormat()))
		{
			exp = new Expression(FormattedOperator.PUT_OPERATOR, exp, new SASFormatOperand(searchColumn.getFormat()));
		}

		if (!searchCriteria.isCaseSensitiveSearch())
		{
			List l = new ArrayList();
			l.add(exp);
			exp = new Expression(FormattedOperator.UPCASE_OPERATOR, l);
			textToMatch = textToMatch.toUpperCase();
		}
		// We need to append the like-wildcard at the end.
		Expression exp1 = new Expression(FormattedOperator.LIKE_OPERATOR, exp, new StringOperand(textToMatch + '%'));

		return getMasterWhere(exp1);
	}

	private WhereClause _buildEndsWithWhereClause(SearchCriteria searchCriteria) throws ValueProviderException
	{
		ColumnInfo searchColumn = getSearchColumn();

		OperandInterface exp = new ColumnOperand(searchColumn);
		String textToMatch = searchCriteria.getTextToMatch();
		if (!isEmpty(searchColumn.getFormat()))
		{
			exp = new Expression(FormattedOperator.PUT_OPERATOR, exp, new SASFormatOperand(searchColumn.getFormat()));
		}

		if (!searchCriteria.isCaseSensitiveSearch())
		{
			List l = new ArrayList();
			l.add(exp);
			exp = new Expression(FormattedOperator.UPCASE_OPERATOR, l);
			textToMatch = textToMatch.toUpperCase();
		}
		// Add the like wildcard at the beginning of the string
		Expression exp1 = new Expression(FormattedOperator.LIKE_OPERATOR, exp, new StringOperand('%' + textToMatch));

		return getMasterWhere(exp1);
	}

	/**
	 * ANDs the search with the configured where clause so that the search never widens the base
	 * filter. With no base clause, the search expression alone is used.
	 */
	private WhereClause getMasterWhere(Expression searchExpression){
		WhereClause newWhere = new WhereClause();

		if (whereClause != null)
		{
			OperandInterface exp2 = whereClause.getCondition();

			// The search expression goes first, then the base condition.
			Expression exp = new Expression(FormattedOperator.AND_OPERATOR, searchExpression, exp2);

			newWhere.setCondition(exp);
		}
		else
		{
			newWhere.setCondition(searchExpression);
		}
		return newWhere;
	}

	private DataTypeInterface convertSQLTypeToDataType(int columnType)
	{
		DataTypeInterface dt = null;

		switch (columnType)
		{
			case Types.CHAR:
				dt = StringType.DEFAULT_INSTANCE;
				break;
			case Types.NUMERIC:
			case Types.INTEGER:
				dt = IntegerType.DEFAULT_INSTANCE;
				break;
			case Types.FLOAT:
				dt = DoubleType.DEFAULT_INSTANCE;
				break;
			case Types.DOUBLE:
				dt = DoubleType.DEFAULT_INSTANCE;
				break;
			case Types.BOOLEAN:
				dt = StringType.DEFAULT_INSTANCE;
				break;
			case Types.DATE:
				dt = DateType.DEFAULT_INSTANCE;
				break;
			case Types.TIME:
				dt = TimeType.DEFAULT_INSTANCE;
				break;
			case Types.TIMESTAMP:
				dt = TimeStampType.DEFAULT_INSTANCE;
				break;
			default:
				dt = StringType.DEFAULT_INSTANCE;
		}

		return dt;
	}

	/**
	 * Executing database query to get list of values, starting at the row
	 * at <code>index</code>.
	 *
	 * @param query the SQL query issued to the database
	 * @exception CacheException if there is an error parsing the data
	 * returned by the query or if the SQL query does not execute successfully.
	 * @return an array of ValueItem objects, one per row read
	 */
	public Object[] getValuesFromServer(Locale locale, String query, int index, int count ) throws CacheException
	{
		ResultSet resultSet = null;
		Statement statement = null;

		List valueItemsList = ListFactory.newList();
		try
		{
			// Looks up and caches the value data type before this method opens its own query.
			getDataType();
			establishConnection();

			statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// The cap must cover the skipped rows as well as the wanted ones, so it is index +
			// count and not count. A count of 0 or less leaves the row count unlimited.
			if (count > 0) statement.setMaxRows(index + count );
			resultSet = statement.executeQuery(query);
			ResultSetMetaData rsMetadata = resultSet.getMetaData();
			int colCount = rsMetadata.getColumnCount();
			int labelDataType = rsMetadata.getColumnType(1);
			int valueDataType = labelDataType;

			if (colCount > 1)
				valueDataType = rsMetadata.getColumnType(2);

			// Rows are 1-based in JDBC, so index 0 positions on the first row. With index 5 and
			// count 10, setMaxRows(15) above caps the result at rows 1 to 15 and this call jumps
			// to row 6, leaving at most 10 rows to read.
			boolean isOnResultSet = resultSet.absolute(index + 1);

			// An index past the last row, or an empty result, gives an empty array rather than an
			// error.
			if (!isOnResultSet)
				return new Object[]{};

			// Dates and times are read using the GMT time zone.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());

			boolean isMissing;
			Object valueData, labelData;
			MissingValues mv = MissingValues.Dot;

			// getDataType was called before the query was run, so the type is cached here. String
			// columns use the blank missing marker and every other type uses a dot.
			if (getDataType() instanceof StringType)
			{
				mv = MissingValues._BLANK_;
			}

			// When displaying the item we have to ensure 3 cases.
			// 1)Label == value
			// 2)Label != value but Format(label) == Format(value)
			// 3)Format(label) != format(value)
			int valueColumnIndex = Math.min(colCount, 2);
			// For two or three columns, the label is column 1 and the value is column 2. With a
			// single column, both indexes point at column 1, so the label and value are read from
			// the same column.
			int labelColumnIndex = (colCount >= 2) ? 1 : colCount;
			int valueItemIndex = 0;
			while (isOnResultSet)
			{
				valueData = null;
				labelData = null;

				isMissing = false;
				if (colCount > 0)
				{
					// Get the value
					if (formatValues)
					{
						valueData = resultSet.getString(valueColumnIndex);

						if (isTrimValues() && valueData != null)
						{
							valueData = ((String)valueData).trim();
						}

						// A null, blank or all-space formatted value becomes the missing marker,
						// which is a dot for numeric data or a blank for string data.
						if (resultSet.wasNull() || valueData == null || ((String)valueData).trim().length() == 0)
						{
							valueData = mv;
							isMissing = true;
						}
					}
					else
					{
						if (valueDataType == Types.DATE)
						{
							valueData = resultSet.getDate(valueColumnIndex, calendar);
						}
						else if (valueDataType == Types.TIME)
						{
							valueData = resultSet.getTime(valueColumnIndex, calendar);
						}
						else if (valueDataType == Types.TIMESTAMP)
						{
							valueData = resultSet.getTimestamp(valueColumnIndex, calendar);
						}
						else
						{
							valueData = resultSet.getObject(valueColumnIndex);
						}

						// Only a String value can count as blank here. Dates, times and numbers
						// are missing only when null.
						if (resultSet.wasNull() || valueData == null || ((valueData instanceof String) && ((String)valueData).trim().length() == 0))
						{
							valueData = mv;
							isMissing = true;
						}
					}

					if (formatLabels)
					{
						// Get the label
						labelData = resultSet.getString(labelColumnIndex);

						if ((isTrimLabels()) && (labelData != null) && (labelData instanceof String))
							labelData = ((String)labelData).trim();

						// Read the unformatted label column; its data is not kept.
						if (colCount == 3)
							resultSet.getString(3);

						// wasNull reports on the last column read, which is column 3 when three
						// columns were selected, not the label column.
						if (resultSet.wasNull() || labelData == null || ((String)labelData).trim().length() == 0)
						{
							labelData = MissingValues.toDisplayString(mv, locale);
							isMissing = true;
						}
					}
					else
					{
						if (labelDataType == Types.DATE)
						{
							labelData = resultSet.getDate(labelColumnIndex, calendar);
						}
						else if (labelDataType == Types.TIME)
						{
							labelData = resultSet.getTime(labelColumnIndex, calendar);
						}
						else if (labelDataType == Types.TIMESTAMP)
						{
							labelData = resultSet.getTimestamp(labelColumnIndex, calendar);
						}
						else
						{
							labelData = resultSet.getObject(labelColumnIndex);
						}

						// Read the unformatted label column; its data is not kept.
						if (colCount == 3)
							resultSet.getObject(3);

						if (resultSet.wasNull() || labelData == null || ((labelData instanceof String) && ((String)labelData).trim().length() == 0))
						{
							labelData = MissingValues.toDisplayString(mv, locale);
							isMissing = true;
						}
					}
				}

				// A row whose value or label is missing is still kept unless removeMissingValues
				// is set.
				if (!isMissing || !removeMissingValues){
					ValueItem distinctVal = new ValueItem(labelData, valueData);
		            valueItemsList.add(valueItemIndex++, distinctVal);
				}

				isOnResultSet = resultSet.next();
			}
		}
		catch (SQLException e)
		{
			throw new CacheException(e);
		}
		catch(ValueProviderException e)
		{
			throw new CacheException(e);
		}
		finally
		{
			try
			{
				if (statement != null)
					statement.close();
				if (resultSet != null)
					resultSet.close();
				// This closes the workspace and, when the provider opened the connection itself,
				// the connection too. The next query then connects again.
				close();
			}
			catch (SQLException se){}
			catch (GenericError ge){}
		}

		// Returns one ValueItem per row kept, in result-set order.
		return (Object[])valueItemsList.toArray(new ValueItem[0]);
	}

    /**
     * Returns a clone of this
     *
     * @throws CloneNotSupportedException since super does
     * @return the clone of this
     */
    public Object clone() throws CloneNotSupportedException
	{
		// The columns and table name are shared with the clone and not copied, so a change to a
		// ColumnInfo shows in both objects.
		ColumnValueProvider clone = (ColumnValueProvider) super.clone();

		clone.tableName = this.tableName;
		clone.valueColumn = this.valueColumn;
		clone.labelColumn = this.labelColumn;

		return clone;
	}

	//XML Persistence
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
		throws SAXException
	{
		super.consumeRelatedObjects(roHolder);

		List l = roHolder.consumeObjects("LabelColumn");
		if (!l.isEmpty())
		{
			ColumnInfo col = (ColumnInfo) l.get(0);
			setLabelColumn(col);
			getLogger().debug("consumeRelObjects, setLabelColumn() to ", col
				.getName());
		}
		l = roHolder.consumeObjects("ValueColumn");
		if (!l.isEmpty())
		{
			ColumnInfo col = (ColumnInfo) l.get(0);
			setValueColumn(col);
			getLogger().debug("consumeRelObjects, setValueColumn() to ", col
				.getName());
		}
		l = roHolder.consumeObjects("Where");
		if (!l.isEmpty())
		{
			WhereClause clause = (WhereClause) l.get(0);
			setWhereClause(clause);
			getLogger().debug("consumeRelObjects, setWhereClause() ");
		}
	}

	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		getLogger().debug("Running consumeAttributes().");
		// Defaults are set.
		setDistinct(provider.consumeBooleanAttr("distinct", false));
		setLibref(provider.consumeAttr("libref"));
		// A missing sortFirst attribute replaces the SORT_LABEL default with whatever consumeAttr
		// returns for an absent attribute.
		setSortFirst(provider.consumeAttr("sortFirst"));
		setThreshold(provider.consumeIntAttr("threshold", DEFAULT_THRESHOLD));
		setTableName(provider.consumeAttr("tableName"));
		setFormatLabels(provider.consumeBooleanAttr("formatLabels", false));
		setFormatValues(provider.consumeBooleanAttr("formatValues", false));
		setValueDisplayed(provider.consumeBooleanAttr("valueDisplayed", false));
		setUseValueAsLabel(provider.consumeBooleanAttr("useValueAsLabel", false));
	}

	protected void writeDefinition(Element element,
		PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing definition.");
		XmlUtil.setBooleanAttr(element, "distinct", isDistinct(), false);
		XmlUtil.setIntAttr(element, "threshold", getThreshold());
		XmlUtil.setAttr(element, "libref", getLibref());
		XmlUtil.setAttr(element, "sortFirst", getSortFirst());
		XmlUtil.setAttr(element, "tableName", getTableName());
		XmlUtil.setBooleanAttr(element, "useValueAsLabel", getUseValueAsLabel(), false);
		XmlUtil.setBooleanAttr(element, "formatLabels", isFormatLabels(), false);
		XmlUtil.setBooleanAttr(element, "formatValues", isFormatValues(), false);
		XmlUtil.setBooleanAttr(element, "valueDisplayed", isValueDisplayed(), false);

		if (null != getLabelColumn())
		{
			getLogger().debug("Writing labelColumn.");
			List l = new ArrayList();
			l.add(getLabelColumn());
			writeRelatedObjects(l, element, writingContext, "LabelColumn");
		}
		if (null != getValueColumn())
		{
			getLogger().debug("Writing value Column.");
			List l = new ArrayList();
			l.add(getValueColumn());
			writeRelatedObjects(l, element, writingContext, "ValueColumn");

		}
		if (null != getWhereClause())
		{
			getLogger().debug("Writing where clause.");
			List l = new ArrayList();
			l.add(getWhereClause());
			writeRelatedObjects(l, element, writingContext, "Where");

		}

		writeMetadataDescriptor(writingContext);
	}

    protected void writeMetadataDescriptor(PromptsWritingContext writingContext){
        //make this a metadata descriptor.
        if (null != getValueColumn()
			&& null != getTableName()
			&& !"".equals(getTableName()))
        {
            MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(getLoggerFactory());
            md.setName(getTableName());
            md.setType("PHYSICAL_TABLE");
            Map info = new HashMap();
            info.put("LIBREF", getLibref());
            md.setAdditionalInfo(info);
            writingContext.addMetadataDescriptor(md);
            getLogger().debug("Created metadata descriptor.", md.toString());
        }
    }

	/**
	 * Establishes JDBC connection
	 */
	private void establishConnection() throws SQLException
	{
		// Create a connection only if there is no open one.
		if (connection == null || connection.isClosed())
		{
			// The provider can only connect by itself when both host and port were given, which
			// only the host/port constructor does.
			if (host == null || port == null)
			{
				throw new SQLException(RB.getStringResource("ColumnValueProvider.invalidConnectionError.txt"));
			}

			WorkspaceConnector connector = null;
			Properties configurationData = new Properties();
			configurationData.put("userName", userName);
			try {
			    // If the stored password cannot be decoded, it is passed on unchanged, which
			    // matches the clear-text fallback in setUsernamePassword.
			    String pw = SasPasswordString.decode(password);
			    configurationData.put("password", pw);
			} catch(SasPasswordEncodingException se) {
			    configurationData.put("password", password);
			}
			configurationData.put("host", host);
			configurationData.put("port", port);

			WorkspaceFactory wFactory = new WorkspaceFactory(new Properties[] { configurationData }, null, null);

			connector = wFactory.getWorkspaceConnector(0L);
			iWorkspace = connector.getWorkspace();

			Properties connectionProps = new Properties();
			connection = new MVAConnection(iWorkspace, connectionProps);
		}
	}

	private void close() throws GenericError, SQLException
	{
		// Nothing is closed unless this provider opened a workspace. A connection passed in by the
		// caller is never closed here.
		if (iWorkspace != null)
		{
			iWorkspace.Close();
			iWorkspace = null;

			if (!this.isUserConnection && (connection != null))
			{
				connection.close();
				connection = null;
			}
		}
	}

	public List getReferencedResources(Class arg0, boolean arg1)
	{
		// Referenced resources come only from the where clause, and only when the second argument
		// is true.
		if (null != whereClause && arg1){
			return whereClause.getReferencedResources(arg0,arg1);
		}
		return Collections.EMPTY_LIST;
	}
}
