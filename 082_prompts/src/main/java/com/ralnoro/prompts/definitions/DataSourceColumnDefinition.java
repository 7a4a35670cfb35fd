package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Stores the definition of a dataSource column prompt.
 *
 */
public class DataSourceColumnDefinition extends PromptDefinition implements MutableDataSourceColumnDefinitionInterface {
    /**
     * Root key to use for accessing resource bundle 
     */
    public static final String RB_KEY = "DataSourceColumnDefinition."; //$NON-NLS-1$
    
    /**
     * Bitmask of allowed data source types; -1 (all bits set) means every type passes, apart from
     * types 8 and 2, which isDataSourceTypeAllowed always rejects.
     */
    private long allowedDataSourceTypes;
    /**
     * Bitmask of allowed column types; -1 disables the column type check entirely.
     */
    private long allowedColumnTypes;
    private boolean allowMultipleDataSources;
    /**
     * Held as a private copy; setDataSources and getDataSources both go through
     * ListFactory.newList, so callers never share this list. Null or empty means any data source
     * is accepted.
     */
    private List dataSources;
    
    private SelectableDefinitionSupport selectableSupport;
    
    /**
     * Constructor 
     */
    public DataSourceColumnDefinition() {
        super();
        // Defaults must be set after super() so the -1 "allow all" masks and the selection support
        // exist before any attribute consumption.
        init();
    }
    
    /**
     * Constructor with name parameter
     * @param promptName the name of the prompt
     */ 
    public DataSourceColumnDefinition( String promptName) {
        super( promptName);
        init();
    }
    
    /**
     * Initialization to run on new instantiation
     */
    private void init() {
        allowMultipleDataSources = false;
        allowedDataSourceTypes = -1L; // -1 is allow all
        allowedColumnTypes = -1L; // -1 is allow all
        // Selection counts, selection type and macro variable formatting are all delegated to this
        // helper, which is given a back reference to this definition.
        selectableSupport = new SelectableDefinitionSupport( this);
    }
    
    @Override
    public boolean isRequired() {
        return selectableSupport.isRequired();
    }

    /**
     * True only when none of the single-value error bits are set.
     */
    public boolean validIndividualValue(Object value) {       
        long returnValue = 0L;
        returnValue = validateIndividualValue( value);
        
        return returnValue == 0L;
    }
    
    public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
        long returnValue = 0L;
        returnValue = validateIndividualValue( value);
        // Passes null so a fresh error collection is built; false selects the non-default-value
        // messages.
        return populateMapWithErrors( null, returnValue, value, false, locale);
    }

    /**
     * Performs the column specific validation of a prompt value to ensure 
     * that the value is a DataSourceColumnInterface instance and is of a type 
     * allowed by the definition 
     * @param value the value to be validated 
     * @return 0 if no errors otherwise the error codes <strong>or</strong>'ed together
     */
    private long validateIndividualValue( Object value) {          
        // will be set to the error value details if an error occurs
        // otherwise 0 for no errors
        long returnValue = 0L;        
        // Null passes here; required or missing values are left to the superclass and the
        // selection support.
        if (value != null && !(value instanceof DataSourceColumnInterface) ) {
            returnValue |= 1L;            
        } else if(value instanceof DataSourceColumnInterface ) {
            DataSourceColumnInterface dsc = ( DataSourceColumnInterface)value;
            // An empty or unset dataSources list places no restriction on which data source a
            // column comes from.
            if( dataSources != null && !dataSources.isEmpty() && !dataSources.contains( dsc.getDataSource())) {
                returnValue |= 0x20000000L;
            }
            // A column with no data source is flagged as a disallowed type rather than failing
            // with a null dereference.
            if( dsc.getDataSource() == null || !isDataSourceTypeAllowed( dsc.getDataSource().getDataSourceType())) {
                returnValue |= 0x40000000L;
            }
            if( !isColumnTypeAllowed( dsc.getColumnType())) {
                // Bits 0x20000000, 0x40000000 and 0x80000000 can all be set together for one
                // column, so each check runs independently.
                returnValue |= 0x80000000L;
            }
        }    
        return returnValue;
    }
    
    /**
     * Used to validate a possible value to ensure that it is a DataSourceColumn value 
     * and is of a type allowed by the definition. If the value is an array or a collection
     * then all members are checked.
     * @param value The value to check
     * @return 0 if no errors otherwise the error codes or'ed together
     */
    private long validateValue( Object value) {
        long returnValue = 0L;
        // Errors from every element are OR'ed together, so the result says which kinds of error
        // occurred but not which element caused them.
        if( value instanceof Object[]) {
            Object[] array = (Object[])value;
            for( int i = 0; i < array.length; i++) {
                returnValue |=  validateIndividualValue( array[i]);               
            }
        } else if( value instanceof Collection) {
            Collection collection = (Collection)value;
            Iterator iter = collection.iterator();
            while( iter.hasNext()) {
                Object element = iter.next();
                returnValue |= validateIndividualValue( element); 
            }                  
        } else {
            returnValue |= validateIndividualValue( value);                    
        }
        return returnValue;
    }
     
    /**
     * Used to test if a value passed is in the allowedColumnTypes value.
     * The allowedColumnTypes must include all bits of the given column type.
     * @param columnType the columnType value to test
     * @return true if the columnType is allowed, false otherwise
     */
    private boolean isColumnTypeAllowed( long columnType) {
        if( allowedColumnTypes == -1L) {
            return true;
        }
        // All bits of columnType must be allowed. Example: allowed 3 (1|2) accepts type 2 but
        // rejects type 6, because bit 4 is missing.
        return(( allowedColumnTypes & columnType) == columnType);       
    }
    
	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {
		// Short-circuits, so the data source consistency check only runs once the base and
		// selection checks pass.
		return super.isPromptValueValid(value, locale)	&& selectableSupport.isPromptValueValid(value)
            && validValueForDataSources( value) && validateValue( value) == 0L;
	}


   /**
    * Utility method to test if a value is valid for allowed data sources. 
    * When allowMultipleDataSources is false all members of the collection must be from the same 
    * data source
    * @param value the value to check 
    * @return true if the value is valid false if it is not
    */
    private boolean validValueForDataSources( Object value) {
        // Arrays and single values skip this check; only a Collection is examined. Non-column
        // elements are skipped here and are reported by validateValue.
        if( !allowMultipleDataSources && value instanceof Collection) {
            Collection c = (Collection)value;
            DataSourceInterface ds = null;
            
            Iterator iter = c.iterator();
            while( iter.hasNext()) {    
                Object element = iter.next();
                if( !( element instanceof DataSourceColumnInterface)) {
                    continue;
                }
                DataSourceColumnInterface dsc = ( DataSourceColumnInterface)element;
                if( ds == null) {
                    ds = dsc.getDataSource();
                } else if(!ds.equals( dsc.getDataSource())) {
                    return false;
                }
            }       
        }
        return true; 
    }

    /* (non-Javadoc) 
     * Call super class validation method and also validates single value criteria
     * and multiple values setting
     */
    @Override
    public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
        Collection<ValidationEntry> errors = null;        
        errors =  super.getPromptValueValidationErrors( value, locale);
        errors = PromptUtil.addErrors( errors, selectableSupport.getPromptValueValidationErrors( value, locale));       

        long returnValue = 0L;  

        if( !validValueForDataSources( value)) {
            // 0x100000000 needs the long literal; it is beyond the int range and sits above the
            // per-column bits.
            returnValue |= 0x100000000L;           
            errors = PromptUtil.addError( errors, 0x100000000L, 
                RB.getStringResource(RB_KEY, "multipleDataSourcesNotAllowedForValue.txt")); //$NON-NLS-1$
        }
        // Per-column errors are only reported when the values all share one data source, so mixed
        // data sources yield just the single error.
        if( returnValue == 0L) {
            returnValue = validateValue( value);
            errors = populateMapWithErrors( errors, returnValue, value, false, locale );            
        }
        // Callers always get a non-null collection from this method.
        if( null == errors) errors = Collections.emptyList();
        return errors;
    }

    @Override
    public Collection<ValidationEntry> validateDefinition( Locale locale) {       
        Collection<ValidationEntry> errors = null;
        errors =  super.validateDefinition( locale);
        // get default value if set
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        errors = PromptUtil.addErrors( errors, selectableSupport.validateDefinition(dv, locale));
        
        // will be set the error value details if an error occurs
        // otherwise 0 for no errors
        long returnValue = 0L;    
        // Configured data sources are checked against the allowed type mask, including the
        // always-disallowed types 8 and 2.
        if( dataSources != null && !dataSources.isEmpty()) {
            Iterator iter = dataSources.iterator();
            while( iter.hasNext()) {
                DataSourceInterface dataSource = (DataSourceInterface) iter.next();
                if( !isDataSourceTypeAllowed(dataSource.getDataSourceType())) {
                    returnValue |= 0x40000000L;
                    errors = PromptUtil.addError( errors, 0x40000000L,
                        RB.getStringResource(RB_KEY, "dataSourcesContainsDisallowedType.txt")); //$NON-NLS-1$
                }               
            }
        }
        // Once any configured data source is disallowed, the default value checks are skipped.
        if( returnValue == 0L && !validValueForDataSources( dv)) {
            returnValue |= 0x100000000L;            
            errors = PromptUtil.addError( errors, 0x100000000L, 
                RB.getStringResource(RB_KEY, "multipleDataSourcesNotAllowedForDefaultValue.txt")); //$NON-NLS-1$
        }
        if( returnValue == 0L) {
            returnValue = validateValue( dv);           
            errors = populateMapWithErrors( errors, returnValue, dv, true, locale );           
        }      
        // Unlike getPromptValueValidationErrors, this may return null when there are no errors.
        return errors;               
    }

    /**
     * Utility method used to add errors to the collection
     * @param errors the collection to add the errors to
     * @param errorCode the bitmask containing details of the errors
     * @param value the value being tested
     * @param defaultValue true if the value is the default value
     * @param locale the locale for the messages
     * @return the collection that the errors were added to.
     */
    private Collection<ValidationEntry> populateMapWithErrors( Collection<ValidationEntry> errors, 
            long errorCode, Object value, boolean defaultValue, Locale locale) {        
         // The same bits produced by validateIndividualValue map to messages here; defaultValue
         // chooses the default-value wording.
         if( (errorCode &  1L) ==  1L) {
            if( defaultValue) {
                errors = PromptUtil.addError( errors, 1L, 
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueNotADataSourceColumn.fmt.txt", locale),value)); //$NON-NLS-1$
            } else {
               errors = PromptUtil.addError( errors, 1L, 
                    Message.format(RB.getStringResource(RB_KEY, "notADataSourceColumn.fmt.txt", locale),value)); //$NON-NLS-1$
            }
        }
        if(( errorCode & 0x20000000L) ==  
                0x20000000L) {
            if( defaultValue) {
                errors = PromptUtil.addError( errors, 0x20000000L, 
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsUnavailableDataSource.fmt.txt", locale),value)); //$NON-NLS-1$
            } else {
                 errors = PromptUtil.addError( errors, 0x20000000L, 
                     Message.format(RB.getStringResource(RB_KEY, "containsUnavailableDataSource.fmt.txt", locale),value)); //$NON-NLS-1$
            }
        }
        if(( errorCode & 0x40000000L) ==  
                0x40000000L) {
            if( defaultValue) {
                errors = PromptUtil.addError( errors, 0x40000000L, 
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedDataSourceType.fmt.txt", locale),value)); //$NON-NLS-1$
            } else {
                 errors = PromptUtil.addError( errors, 0x40000000L, 
                     Message.format(RB.getStringResource(RB_KEY, "containsDisallowedDataSourceType.fmt.txt", locale),value)); //$NON-NLS-1$
            }
        }
        if(( errorCode & 0x80000000L) ==  
                0x80000000L) {
            if( defaultValue) {
                errors = PromptUtil.addError( errors, 0x80000000L, 
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedColumnType.fmt.txt", locale),value)); //$NON-NLS-1$
            } else {
                 errors = PromptUtil.addError( errors, 0x80000000L, 
                     Message.format(RB.getStringResource(RB_KEY, "containsDisallowedColumnType.fmt.txt", locale),value)); //$NON-NLS-1$
            }
        }
         return errors;
    }
    
    @Override
    public DataTypeInterface getPromptDataType() {
        // Selection type 300 yields a single column type; any other selection type yields a
        // collection of columns.
        if( getSelectionType() == 300) {
            return DataSourceColumnType.DEFAULT_INSTANCE;
        } 
        return CollectionType.DEFAULT_INSTANCE_DATASOURCECOLUMN;
    }
    
    public long getAllowedDataSourceTypes() {
        return allowedDataSourceTypes;
    }

    public void setAllowedDataSourceTypes( long allowedDataSourceTypes) {
        this.allowedDataSourceTypes = allowedDataSourceTypes;
    }

    /**
     * Used to test if a dataSourceType is allowed by this definition.
     * @param dataSourceType the type of the data source to test
     * @return true if the data source type is allowed false if it is not allowed
     */
    public boolean isDataSourceTypeAllowed(long dataSourceType) {        
        // data source types 8 and 2 are never allowed
        if(( dataSourceType == 8L) || ( dataSourceType == 2L)) {
            return false;
        } else if( allowedDataSourceTypes == -1L) {
            return true;
        } else if( ( allowedDataSourceTypes & dataSourceType) == dataSourceType) {           
            return true;
        } 
        return false;
    }

    public List getDataSources() {
        if(dataSources != null) {
            // Returns a copy, so changes made by the caller do not affect this definition.
            return ListFactory.newList(dataSources);
        }
        return dataSources;
    }

    public void setDataSources(List dataSources) {
        if(dataSources != null) {
            this.dataSources = ListFactory.newList(dataSources);
        } else {
            this.dataSources = null;
        }
    }

    /**
     * Gets the DataSource for this definition
     * @return DataSource, or null if dataSources not set
     */
    public DataSourceInterface getDataSource() {
        // Builds a new copy of the list each time it is called; only the first entry is returned.
        if(dataSources != null && getDataSources().size() != 0) {
            return (DataSourceInterface)getDataSources().get(0);
        } 
        return null;
    }
    
    /**
     * Sets the DataSource as a List in dataSources
     * 
     * @param dataSource the data source, or null for none
     */
    public void setDataSource(DataSourceInterface dataSource) 
    {
        // Null produces an empty list rather than null, which still means "no restriction" for
        // validation.
        List list = ListFactory.newList(1);
        if(dataSource != null) {
            list.add(dataSource);
        }
        setDataSources(list);
    }
    
    public long getAllowedColumnTypes() {
        return allowedColumnTypes;
    }

    public void setAllowedColumnTypes( long allowedColumnTypes) {
        this.allowedColumnTypes = allowedColumnTypes;
    }

    public void setAllowMultipleDataSources(boolean allowMultipleDataSources) {
        this.allowMultipleDataSources = allowMultipleDataSources;
    }
    
    public boolean isAllowMultipleDataSources() {
        return allowMultipleDataSources;      
    }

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
    
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects( roHolder);       
        selectableSupport.consumeRelatedObjects(roHolder);
        
        List list = roHolder.consumeObjects( "DataSources"); //$NON-NLS-1$
        // When no DataSources element is present, the current list is left unchanged.
        if( ! list.isEmpty()) {
            // get data source
            getLogger().debug("consumeRelObjects, setDataSources() "); //$NON-NLS-1$
            List newDataSourceList = ListFactory.newList( list.size());
            Iterator iter = list.iterator();
            for( ; iter.hasNext();) {               
                BasePersistedValue value = ( BasePersistedValue)iter.next();
                // Persisted entries are unwrapped to their actual data source objects.
                newDataSourceList.add( value.getValue());                 
            }           
            // use setDataSources so any other logic is processed
            setDataSources( newDataSourceList);
        }
    }
    
    @Override
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
    
        setAllowMultipleDataSources( provider.consumeBooleanAttr( "allowMultipleDataSources", false)); //$NON-NLS-1$
        // The XML attribute is "allowedDataSources", while configureAttributes uses
        // "allowedDataSourceTypes"; the -1 default matches the one written by writeDefinition.
        setAllowedDataSourceTypes( provider.consumeLongAttr( "allowedDataSources", Long.valueOf( -1L))); //$NON-NLS-1$
        setAllowedColumnTypes( provider.consumeLongAttr( "allowedColumnTypes", Long.valueOf( -1L))); //$NON-NLS-1$
        
        selectableSupport.consumeAttributes(provider);
    }

    

    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
      
        XmlUtil.setBooleanAttr( element, "allowMultipleDataSources", isAllowMultipleDataSources(), false); //$NON-NLS-1$
        // Values equal to the -1 default are presumably left off, mirroring the default used when
        // reading.
        XmlUtil.setLongAttr( element, "allowedDataSources", getAllowedDataSourceTypes(), -1L); //$NON-NLS-1$
        XmlUtil.setLongAttr( element, "allowedColumnTypes", getAllowedColumnTypes(), -1L); //$NON-NLS-1$
        
        selectableSupport.writeDefinition(element, writingContext);
        
        if( dataSources != null && !dataSources.isEmpty()) {
            // Each data source is converted to its persistable form before it is written as
            // related objects.
            List list = new ArrayList( dataSources.size());
            Iterator iter =  dataSources.iterator();
            while( iter.hasNext()) {
                DataSourceInterface ds = (DataSourceInterface)iter.next();
                list.add( ValueUtil.getPersistableValue( ds));
            }
            getLogger().debug("Writing data sources element."); //$NON-NLS-1$
            writeRelatedObjects(list, element, writingContext, "DataSources"); //$NON-NLS-1$
        }
    }

    @Override
    public String getDefinitionElementName() {     
        return "DataSourceColumnDefinition"; //$NON-NLS-1$
    }

    @Override
    public void configureAttributes(Map<String,?> options, Map<String,?> context) {
        super.configureAttributes(options, context);
        if (options.containsKey("allowMultipleDataSources")) { //$NON-NLS-1$
            setAllowMultipleDataSources(PromptConfigurationFactory.getBoolOption(
                "allowMultipleDataSources", //$NON-NLS-1$
                options, context));
        }
        if(options.containsKey("allowedDataSourceTypes")) { //$NON-NLS-1$
            // Configured integers are OR'ed into one mask. Example: [4, 1] gives 5. An empty list
            // gives 0, which allows only type 0.
            long allowedDataSources = 0L;
            Collection allowedDataSourcesList = (Collection) PromptConfigurationFactory.getIntCollectionOption(
                    "allowedDataSourceTypes", //$NON-NLS-1$
                    options, context);
            for( Iterator iterator = allowedDataSourcesList.iterator(); iterator.hasNext();) {
                // Assumes each element is an Integer; any other type throws ClassCastException.
                allowedDataSources |= ( ( ( Integer)iterator.next()).intValue());
            }
            setAllowedDataSourceTypes( allowedDataSources);
        }
        if(options.containsKey("allowedColumnTypes")) { //$NON-NLS-1$
            long columnTypes = 0L;
            Collection allowedColumnTypesList = (Collection) PromptConfigurationFactory.getIntCollectionOption(
                    "allowedColumnTypes", //$NON-NLS-1$
                    options, context);
            for( Iterator iterator = allowedColumnTypesList.iterator(); iterator.hasNext();) {
                columnTypes |= ( ( ( Integer)iterator.next()).intValue());
             }
            setAllowedColumnTypes( columnTypes);
        }
        if (options.containsKey("dataSources")) { //$NON-NLS-1$
            // a single data source is wrapped in a list
            Object value = PromptConfigurationFactory.getDataSourceOption("dataSources", //$NON-NLS-1$
                options, context);
            // Mirrors setDataSource: a single value becomes a one-element list, so a null value
            // becomes a list holding null.
            if (!(value instanceof List)) {
                ArrayList list = new ArrayList(1);
                list.add(value);
                value = list;
            }
            setDataSources( (List)value);
        }                 
        selectableSupport.configurePrompt( this, options, context);      
    }

    @Override
    public List getAttributeDescriptors(Locale locale) {
        List attributeList = super.getAttributeDescriptors(locale);
        // The superclass may return null, so a new list is started here.
        if (attributeList == null) {
            attributeList = new ArrayList();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        AttributeDescriptor typeAttribute = new AttributeDescriptor(
            "promptType", "promptType", "String", getDefinitionElementName(), null, false, false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        typeAttribute.setVisible(false);
        attributeList.add(typeAttribute);
        
        List allowedDataSources = new ArrayList();
        // Only bits 4 and 1 are offered in the editor, so other allowed bits are not shown as
        // selected. A mask of -1 shows both.
        if( ( getAllowedDataSourceTypes() & 4L) > 0) {
            allowedDataSources.add( Long.valueOf( 4L));
        }
        if( ( getAllowedDataSourceTypes() & 1L) > 0) {
            allowedDataSources.add( Long.valueOf( 1L));
        }
        AttributeDescriptor  allowedDataSourceTypesAttribute = new AttributeDescriptor(
            "allowedDataSourceTypes", "allowedDataSourceTypes", //$NON-NLS-1$ //$NON-NLS-2$
            "int", allowedDataSources, null, true, true); //$NON-NLS-1$
        ArrayList possibleValues = new ArrayList();
        possibleValues.add( new ValueItem("Information Map", Long.valueOf( 4L))); //$NON-NLS-1$
        possibleValues.add( new ValueItem("Table", Long.valueOf( 1L))); //$NON-NLS-1$      
        allowedDataSourceTypesAttribute.setPossibleValues( possibleValues);
        allowedDataSourceTypesAttribute.setMultiSelect( true);
        attributeList.add(allowedDataSourceTypesAttribute);
        
        List allowedColumnTypes = new ArrayList();
        // Only the five column type bits 1 through 16 are offered; higher mask bits are not shown.
        if( ( getAllowedColumnTypes() & 1L) > 0) {
            allowedColumnTypes.add( Long.valueOf( 1L));
        }
        if( ( getAllowedColumnTypes() & 2L) > 0) {
            allowedColumnTypes.add( Long.valueOf( 2L));
        }
        if( ( getAllowedColumnTypes() & 4L) > 0) {
            allowedColumnTypes.add( Long.valueOf( 4L));
        }
        if( ( getAllowedColumnTypes() & 8L) > 0) {
            allowedColumnTypes.add( Long.valueOf( 8L));
        }
        if( ( getAllowedColumnTypes() & 16L) > 0) {
            allowedColumnTypes.add( Long.valueOf( 16L));
        }
        AttributeDescriptor allowedColumnTypesAttribute = new AttributeDescriptor(
                "allowedColumnTypes", "allowedColumnTypes", //$NON-NLS-1$ //$NON-NLS-2$
                "int", allowedColumnTypes, null, true, true); //$NON-NLS-1$
        ArrayList possibleColumnTypeValues = new ArrayList();
        possibleColumnTypeValues.add( new ValueItem("Character", Long.valueOf( 1L))); //$NON-NLS-1$
        possibleColumnTypeValues.add( new ValueItem("Numeric", Long.valueOf( 2L))); //$NON-NLS-1$
        possibleColumnTypeValues.add( new ValueItem("Date", Long.valueOf( 4L))); //$NON-NLS-1$
        possibleColumnTypeValues.add( new ValueItem("Time", Long.valueOf( 8L))); //$NON-NLS-1$
        possibleColumnTypeValues.add( new ValueItem("Timestamp", Long.valueOf( 16L))); //$NON-NLS-1$
        allowedColumnTypesAttribute.setPossibleValues( possibleColumnTypeValues);
        allowedColumnTypesAttribute.setMultiSelect( true);
        attributeList.add(allowedColumnTypesAttribute);     
        attributeList.addAll( selectableSupport.getAttributeDescriptors(locale));
        
        return attributeList;
    }
    
    @Override
    protected Map<String,String> getConstraints(Locale locale) {
        // The locale formatter is used for the numeric selection constraints added by the helper.
        NumberFormat numFormat = DecimalFormat.getInstance(locale);
        Map<String,String> retVal = super.getConstraints(locale);
        selectableSupport.addConstraints(retVal,numFormat);
        return retVal;
    }
   
    /**
     * This overload only applies the selection support check; the one-argument overload does the
     * column and data source checks.
     */
    public boolean validIndividualValue(Object value, Locale locale) {      
        return selectableSupport.validIndividualValue( value, locale);
    }
}
