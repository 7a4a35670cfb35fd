/*
 * Defines a prompt whose value is one data source column or a collection of columns, and checks
 * each column against three limits: a list of data sources, a bit mask of data source types and a
 * bit mask of column types. Each failed check sets its own bit in a long error code, and
 * populateMapWithErrors turns the set bits into localized messages, with separate wording for the
 * default value. Selection settings such as required, value counts, selection type and macro
 * variable formatting are passed through to a SelectableDefinitionSupport. The settings are read
 * from and written to XML as attributes plus a related "DataSources" object list.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DataSourceColumnDefinition extends PromptDefinition implements MutableDataSourceColumnDefinitionInterface {
	/**
	 * Passed with each message key to RB.getStringResource to look up the localized text.
	 */
	private static final String RB_KEY = "DataSourceColumnDefinition.";
	
	/**
	 * Bit mask of accepted data source types, set to 5 by init; -1 accepts every type except the
	 * two that isDataSourceTypeAllowed always rejects.
	 */
	private long allowedDataSourceTypes;
	/**
	 * Bit mask of accepted column types; -1, the value set by init, accepts every column type.
	 */
	private long allowedColumnTypes;
	/**
	 * When false, a collection value must take all its columns from one data source.
	 */
	private boolean allowMultipleDataSources;
	/**
	 * Null or a list built by ListFactory.newList; when non-empty, each column's data source must
	 * be in it, while null and empty both mean no restriction.
	 */
	private List dataSources;
	/**
	 * Created in init with a reference back to this definition; the selection getters and setters
	 * below read and change its state.
	 */
	private SelectableDefinitionSupport selectableSupport;

	public DataSourceColumnDefinition() {
		init();
	}
	
	public DataSourceColumnDefinition(String promptName) {
		super(promptName);
		init();
	}
	
	/**
	 * Both constructors call this, so the defaults match the default arguments used in
	 * consumeAttributes and writeDefinition.
	 */
	private void init() {
		allowMultipleDataSources = false;
		allowedDataSourceTypes = 5L;
		allowedColumnTypes = -1L;
		selectableSupport = new SelectableDefinitionSupport(this);
	}
	
	public boolean isRequired() {
		return selectableSupport.isRequired();
	}

	/**
	 * True only when no error bit is set; a null value passes because validateIndividualValue
	 * returns 0 for it.
	 */
	public boolean validIndividualValue(Object value) {
		long returnValue = validateIndividualValue(value);
		return returnValue == 0;
	}
	
	/**
	 * Passes null as the starting error collection and uses the non-default message wording.
	 */
	public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
		long returnValue = validateIndividualValue(value);
		return populateMapWithErrors(null, returnValue, value, false, locale);
	}
	
	/**
	 * Returns 0 for null and bit 1 for a value that is not a column. For a column the bits add up
	 * independently: 0x20000000 if it lies outside a non-empty dataSources list, 0x40000000 if its
	 * data source is null or of a disallowed type, and 0x80000000 if its column type is
	 * disallowed.
	 */
	private long validateIndividualValue(Object value) {
		long returnValue = 0;
		if (value != null && !(value instanceof DataSourceColumnInterface)) {
			returnValue |= 1L;
		}
		else if (value instanceof DataSourceColumnInterface) {
			DataSourceColumnInterface dsc = (DataSourceColumnInterface)value;
			
			if (dataSources != null && !dataSources.isEmpty() && !dataSources.contains(dsc.getDataSource())) {
				returnValue |= 0x20000000L;
			}
			// A column with no data source counts as a disallowed type; the null test comes first,
			// so getDataSourceType is never called on null.
			if (dsc.getDataSource() == null || !isDataSourceTypeAllowed(dsc.getDataSource().getDataSourceType())) {
				returnValue |= 0x40000000L;
			}
			if (!isColumnTypeAllowed(dsc.getColumnType())) {
				returnValue |= 0x80000000L;
			}
		}
		return returnValue;
	}
	
	/**
	 * Array and collection elements are checked one by one and their bits ORed together, so the
	 * result tells which kinds of error occur but not which element caused them.
	 */
	private long validateValue(Object value) {
		long returnValue = 0;
		if (value instanceof Object[]) {
			Object[] array = (Object[])value;
			for (int i = 0; i < array.length; i++) {
				returnValue |= validateIndividualValue(array[i]);
			}			
		} else if (value instanceof Collection) {
			Collection collection = (Collection)value;
			for (Iterator iter = collection.iterator(); iter.hasNext();) {
				Object element = (Object) iter.next();
				returnValue |= validateIndividualValue(element);
			}
		} else {
			returnValue |= validateIndividualValue(value);
		}
		return returnValue;
	}
	
	/**
	 * A type passes only if every one of its bits is in the mask: with mask 6 (110), types 2, 4
	 * and 6 pass but type 1 fails, since 6 & 1 = 0; type 0 always passes.
	 */
	private boolean isColumnTypeAllowed(long columnType) {
		if (allowedColumnTypes == -1L) {
			return true;
		}

		return (allowedColumnTypes & columnType) == columnType;
	}
	
	/**
	 * Each check runs only if the one before it passed.
	 */
	public boolean isPromptValueValid(Object value) {
		return super.isPromptValueValid(value) 
			&& selectableSupport.isPromptValueValid(value)
			&& validValueForDataSources(value);
	}
	
	/*
	 * @param value the value which should be assessed
	 * @return true if multiple data sources are allowed or all columns in the value share one data source; otherwise false
	 */
	private boolean validValueForDataSources(Object value) {
		// Only Collection values are checked; arrays and single values always pass. Every element
		// is cast to DataSourceColumnInterface, so the collection must hold only columns, and the
		// first non-null data source becomes the one the rest must equal.
		if (!allowMultipleDataSources && value instanceof Collection) {
			Collection c = (Collection)value;
			DataSourceInterface ds = null;
			for (Iterator iter = c.iterator(); iter.hasNext();) {
				DataSourceColumnInterface dsc = (DataSourceColumnInterface)iter.next();
				if (ds == null) {
					ds = dsc.getDataSource();
				} else if (!ds.equals(dsc.getDataSource())) {
					return false;
				}
			}
		}
		return true;
	}
	
	public Collection getPromptValueValidationErrors(Object value, Locale locale) {
		Collection errors = super.getPromptValueValidationErrors(value, locale);
		
		// Selection errors join the base errors before this class's own checks add theirs.
		errors = com.ralnoro.prompts.PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(value, locale));
	
		long returnValue = 0;
		
		if (!validValueForDataSources(value)) {
			returnValue |= 0x100000000L;
			errors = com.ralnoro.prompts.PromptUtil.addError(errors, 
					0x100000000L, 
					RB.getStringResource(RB_KEY, "multipleDataSourcesNotAllowedForValue.txt"));
		}
		
		// The per-column checks run only when the single-data-source rule passed, so a collection
		// that mixes data sources reports just that one error.
		if (returnValue == 0) {
			returnValue = validateValue(value);
			errors = populateMapWithErrors(errors, returnValue, value, false, locale);	
		}

		return errors;
	}

	public Collection validateDefinition(Locale locale) {
		Collection errors = super.validateDefinition(locale);
		// An unset default is checked as null, which passes this class's own value checks.
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;
		
		errors = com.ralnoro.prompts.PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));

		long returnValue = 0;
		
		// Adds one error for each configured data source of a disallowed type, so two such sources
		// add two errors with the same message.
		if (dataSources != null && !dataSources.isEmpty()) {
			for (Iterator iter = dataSources.iterator(); iter.hasNext();) {
				DataSourceInterface dataSource = (DataSourceInterface)iter.next();
				if (!isDataSourceTypeAllowed(dataSource.getDataSourceType())) {
					returnValue |= 0x40000000L;
					
					errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x40000000L, 
							RB.getStringResource(RB_KEY, "dataSourcesContainsDisallowedType.txt"));
				}
			}
		}

		// The default value is checked only once every configured data source has an allowed type.
		if (returnValue == 0) {
			if (!validValueForDataSources(dv)) {
				returnValue |= 0x100000000L;
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 
						0x100000000L, 
						RB.getStringResource(RB_KEY, "multipleDataSourcesNotAllowedForDefaultValue.txt"));
			}
		}
		// Per-column errors for the default value use the default-value wording.
		if (returnValue == 0) {
			returnValue = validateValue(dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}
		return errors;
	}

	/**
	 * Tests each bit on its own, so one call can add up to four messages, in the order 1,
	 * 0x20000000, 0x40000000, 0x80000000. The defaultValue flag picks the message key, and the
	 * value is formatted into the text.
	 */
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
		if ((errorCode & 1L) == 1L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 1L, 
					Message.format(RB.getStringResource(RB_KEY, "defaultValueNotADataSourceColumn.fmt.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 1L,
					Message.format(RB.getStringResource(RB_KEY, "notADataSourceColumn.fmt.txt", locale), value));
			}
		}
		if ((errorCode & 0x20000000L) == 0x20000000L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x20000000L, 
						Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsUnavailableDataSource.fmt.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x20000000L, 
						Message.format(RB.getStringResource(RB_KEY, "containsUnavailableDataSource.fmt.txt", locale), value));
			}
		}
		if ((errorCode & 0x40000000L) == 0x40000000L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x40000000L, 
						Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedDataSourceType.fmt.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x40000000L, 
						Message.format(RB.getStringResource(RB_KEY, "containsDisallowedDataSourceType.fmt.txt", locale), value));
			}
		}
		if ((errorCode & 0x80000000L) == 0x80000000L) {
			if (defaultValue) {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x80000000L, 
						Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedColumnType.fmt.txt", locale), value));
			} else {
				errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x80000000L, 
						Message.format(RB.getStringResource(RB_KEY, "containsDisallowedColumnType.fmt.txt", locale), value));
			}
		}
		return errors;
	}

	/**
	 * Any other selection type returns the collection type for columns.
	 */
	public DataTypeInterface getPromptDataType() {
		// 300 is the single-selection type
		if (getSelectionType() == 300) {
			return DataSourceColumnType.DEFAULT_INSTANCE;
		}
		return CollectionType.DEFAULT_INSTANCE_DATASOURCECOLUMN;
	}

	/**
	 * @return Returns the allowedDataSources.
	 */
	public long getAllowedDataSourceTypes() {
		return allowedDataSourceTypes;
	}

	/**
	 * @param allowedDataSourceTypes The allowedDataSourceTypes to set.
	 */
	public void setAllowedDataSourceTypes(long allowedDataSourceTypes) {
		this.allowedDataSourceTypes = allowedDataSourceTypes;
	}
	
	/**
	 * Checks to see if the given type of DataSource is allowed by this Definition
	 * @param dataSourceType
	 * @return true if the Data Source Type is allowed; otherwise false
	 */
	public boolean isDataSourceTypeAllowed(long dataSourceType) {
		
		// Types 8 and 2 are rejected before the mask is checked, so even a mask of -1 cannot allow
		// them. With the default mask 5 (101), type 4 passes since 5 & 4 = 4, and type 3 fails
		// since 5 & 3 = 1.
		if(dataSourceType == 8L || dataSourceType == 2L) {
			return false;
		}
		if (allowedDataSourceTypes == -1L) {
			return true;
		}

		return (allowedDataSourceTypes & dataSourceType) == dataSourceType;
	}

	
	/**
	 * @return Returns the dataSources.
	 */
	public List getDataSources() {
		// Returns the list from ListFactory.newList over the stored list; null is returned as is.
		if (dataSources!=null)
			return ListFactory.newList(dataSources);
		return dataSources;
	}

	
	/**
	 * Stores a copy of the given list, or null if the list is null.
	 * @param dataSources The dataSources to set.
	 */
	public void setDataSources(List dataSources) {
		if (dataSources!=null)
			this.dataSources = ListFactory.newList(dataSources);
		else
			this.dataSources = null;
	}

	public DataSourceInterface getDataSource() {
		// Returns the first configured data source, or null when the list is null or empty.
		if (dataSources == null || getDataSources().size() == 0) {
			return null;
		}
		return (DataSourceInterface)getDataSources().get(0);
	}

	public void setDataSource(DataSourceInterface dataSource) {
		// A null argument stores an empty list, not null; validation treats both as no
		// restriction, and writeDefinition writes neither.
		List list = ListFactory.newList(1);
		if (dataSource != null) {
			list.add(dataSource);
		}
		setDataSources(list);
	}
	
	/**
	 * @return Returns the allowedColumnTypes.
	 */
	public long getAllowedColumnTypes() {
		return allowedColumnTypes;
	}

	/**
	 * @param allowedColumnTypes The allowedColumnTypes to set.
	 */
	public void setAllowedColumnTypes(long allowedColumnTypes) {
		this.allowedColumnTypes = allowedColumnTypes;
	}

	public void setAllowMultipleDataSources(boolean allowMultipleDataSources) {
		this.allowMultipleDataSources = allowMultipleDataSources;
	}

	public boolean isAllowMultipleDataSources() {
		return allowMultipleDataSources;
	}

	/**
	 * These forwarders keep no state in this class; each reads or sets the matching value in
	 * selectableSupport.
	 */
	public int getMaximumValueCount() {
		return selectableSupport.getMaximumValueCount();
	}

	public int getMinimumValueCount() {
		return selectableSupport.getMinimumValueCount();
	}

	public int getSelectionType() {
		return selectableSupport.getSelectionType();
	}

	public boolean isSelectionOrdered() {
		return selectableSupport.isSelectionOrdered();
	}

	public void setMaximumValueCount(int maximumValueCount) {
		selectableSupport.setMaximumValueCount(maximumValueCount);
	}

	public void setMinimumValueCount(int minimumValueCount) {
		selectableSupport.setMinimumValueCount(minimumValueCount);
	}

	public void setSelectionOrdered(boolean selectionOrdered) {
		selectableSupport.setSelectionOrdered(selectionOrdered);
	}
	
	public int getMacroVariableListFormat() {
		return selectableSupport.getMacroVariableListFormat();
	}
	
	public String getMacroVariableQuote() {
		return selectableSupport.getMacroVariableQuote();
	}
	
	public String getMacroVariableListDelimiter() {
		return selectableSupport.getMacroVariableListDelimiter();
	}
	
	public void setMacroVariableListFormat(int listFormat) {
		selectableSupport.setMacroVariableListFormat(listFormat);
	}
	
	public void setMacroVariableQuote(String quote) {
		selectableSupport.setMacroVariableQuote(quote);
	}
	
	public void setMacroVariableListDelimiter(String delimiter) {
		selectableSupport.setMacroVariableListDelimiter(delimiter);
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		// The base class and selectableSupport take their related objects before this class takes
		// the "DataSources" list.
		super.consumeRelatedObjects(roHolder);
		selectableSupport.consumeRelatedObjects(roHolder);
		List list = roHolder.consumeObjects("DataSources");
		// Each entry is a BasePersistedValue whose getValue gives the data source; an empty list
		// leaves the current data sources unchanged.
		if (!list.isEmpty()) {
			getLogger().debug("consumeRelObjects, setDataSources() ");
			List newDataSourceList = ListFactory.newList(list.size());
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				BasePersistedValue value = (BasePersistedValue)iter.next();
				newDataSourceList.add(value.getValue());
			}
			setDataSources(newDataSourceList);
		}
	}

	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		setAllowMultipleDataSources(provider.consumeBooleanAttr("allowMultipleDataSources", false));
		// Defaults 5 here and -1 below match init and the defaults passed in writeDefinition, so
		// reading and writing agree.
		long dataSources = provider.consumeLongAttr("allowedDataSources", new Long(5L));
		setAllowedDataSourceTypes(dataSources);
		
		setAllowedColumnTypes(provider.consumeLongAttr("allowedColumnTypes", new Long(-1L)));
		selectableSupport.consumeAttributes(provider);
	}

	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		XmlUtil.setBooleanAttr(element, "allowMultipleDataSources", isAllowMultipleDataSources(), false);
		XmlUtil.setLongAttr(element, "allowedDataSources", getAllowedDataSourceTypes(), 5L);
		XmlUtil.setLongAttr(element, "allowedColumnTypes", getAllowedColumnTypes(), -1L);
		selectableSupport.writeDefinition(element, writingContext);
		// Each data source is turned into a persistable value and written under "DataSources", the
		// name consumeRelatedObjects reads.
		if (dataSources != null && !dataSources.isEmpty()) {
			List list = new ArrayList(dataSources.size());
			for (Iterator iter = dataSources.iterator(); iter.hasNext();) {
				DataSourceInterface ds = (DataSourceInterface)iter.next();
				list.add(ValueUtil.getPersistableValue(ds));
			}
			getLogger().debug("Writing data sources element.");
			writeRelatedObjects(list, element, writingContext, "DataSources");
		}

	}

	public String getDefinitionElementName() {
		return "DataSourceColumnDefinition";
	}


}
