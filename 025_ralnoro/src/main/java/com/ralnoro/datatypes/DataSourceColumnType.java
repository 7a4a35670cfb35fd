/*
 * Converts data source column objects to and from the five-part text "location :: sourceType ::
 * columnName :: columnLabel :: columnType", with both type fields read as long numbers.
 * coerceValue unwraps one-element Lists, ValueItems and one-element String arrays and passes
 * column objects through. It hands strings to createDataSourceColumnFromString, which builds a
 * BaseDataSource and a BaseDataSourceColumn from the parts. getValueAsString writes the same five
 * parts, taking the "location :: type" text from DataSourceType, so persisted strings parse back.
 * copyValue clones columns passed in directly, and the macro variable methods expose name, column
 * type, path and source type.
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extendable implementation of the DataSourceColumnInterface type
 *
 */
public class DataSourceColumnType extends BaseDataType {

    public static final String RB_KEY = "DataSourceColumnType."; //$NON-NLS-1$

    public static final DataSourceColumnType DEFAULT_INSTANCE = new DataSourceColumnType();
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue( Object inputValue, Locale inputLocale ) throws IllegalArgumentException {
        
        if ( inputValue instanceof List && ((List)inputValue).size() == 1 ) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if ( inputValue == null ) return inputValue;
        if ( inputValue instanceof DataSourceColumnInterface ) return inputValue;
        if ( inputValue instanceof ValueItem ) {
            return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
        }
        else if ( inputValue instanceof String ) {
        	return createDataSourceColumnFromString( (String) inputValue, inputLocale );
        }
        else if ( inputValue instanceof String[] && ((String[])inputValue).length == 1 ) {
            return coerceValue(((String[])inputValue)[0],inputLocale);
        }

        throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "dataSourceColumnValueNotValid.ex.txt", inputLocale ), inputValue ) );   //$NON-NLS-1$
    }
    
    // expects "location :: sourceType :: columnName :: columnLabel :: columnType"
    private DataSourceColumnInterface createDataSourceColumnFromString( String text, Locale inputLocale ) throws IllegalArgumentException {
    	// split takes a regular expression, but " :: " holds no special characters and matches
    	// literally; a location or label that contains " :: " changes the part count and is
    	// rejected.
    	String[] splitText = text.split( " :: " );
        if ( splitText.length != 5 ) {	
        	throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "dataSourceColumnValueNotValid.ex.txt", inputLocale ), text ) );   //$NON-NLS-1$
        }
    	String dataSourceLocation = splitText[0];
    	String dataSourceType = splitText[1];
    	String columnName = splitText[2];
    	String columnLabel = splitText[3];
    	String columnType = splitText[4];
    	
    	// Example: "/data/x :: 2 :: age :: Age :: 1" gives location "/data/x", source type 2, name
    	// "age", label "Age" and column type 1. A non-numeric type part makes parseLong throw
    	// NumberFormatException, itself an IllegalArgumentException.
    	return newDataSourceColumn(dataSourceLocation, Long.parseLong(dataSourceType), columnName, columnLabel, Long.parseLong(columnType));
    }
    
    private DataSourceColumnInterface newDataSourceColumn(String dataSourceLocation, long dataSourceType, String columnName, String columnLabel, long columnType) {
    	DataSourceInterface dataSource = new BaseDataSource( dataSourceType, dataSourceLocation);
        DataSourceColumnInterface dataSourceColumn = new BaseDataSourceColumn(dataSource, columnName, columnLabel, columnType);
        return dataSourceColumn;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString( Object value, Locale outputLocale ) {
        if ( value == null ) return null;
        
        // DataSourceType supplies the first two parts as "location :: type", so the result has the
        // five parts createDataSourceColumnFromString expects.
        return DataSourceType.DEFAULT_INSTANCE.getValueAsString(((DataSourceColumnInterface)value).getDataSource(), outputLocale) +
        " :: " + ((DataSourceColumnInterface)value).getColumnName() +
        " :: " + ((DataSourceColumnInterface)value).getColumnLabel() +
        " :: " + ((DataSourceColumnInterface)value).getColumnType();
        
    }

    public String getDisplayString( Object value, Locale outputLocale ) {
        if ( value == null ) return null;
        
        // Display shows only the column label.
        return ((DataSourceColumnInterface)value).getColumnLabel();
    }

    public Object coerceValueFromPersistedString( String input ) {
        Object obj;
        // Locale.US matches getPersistanceString; in this class the locale only selects the
        // language of error messages.
        obj = coerceValue( input, Locale.US );
		return obj;
    }

    public String getPersistanceString( Object value ) throws IllegalArgumentException {
        return getValueAsString( value, Locale.US );
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getSQLType()
     */
    public int getSQLType() {
        return java.sql.Types.JAVA_OBJECT;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getExpressionUsage()
     */
    public int getExpressionUsage() {
        return 1111;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object, java.util.Locale)
     */
    public Map getMacroVariableValues( MacroVariableOptionInterface macroInfoSource, Object value, Locale locale ) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        if ( value == null ) return getMacroVariablesForNull(macroInfoSource);
        
        DataSourceColumnInterface dsc = (DataSourceColumnInterface) value;
        HashMap map = new HashMap( 2 );
        // Each pair of entries is added only when its guard holds. The map may be empty, or hold
        // just the name and "_type", or just "_path" and "_source_type".
        if(dsc.getColumnName() != null )
        {
        	map.put( baseMacroVariableName, dsc.getColumnName() );
        	// Concatenating with "" turns the long column type into its decimal text.
        	map.put( baseMacroVariableName + "_type", "" + dsc.getColumnType() );
        }
        if(dsc.getDataSource() != null && dsc.getDataSource().getDataSourceLocation() != null)
        {
        	map.put( baseMacroVariableName + "_path", (dsc.getDataSource()).getDataSourceLocation() );
        	map.put( baseMacroVariableName + "_source_type", "" + dsc.getDataSource().getDataSourceType() );
        }
        return map;        
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getPossibleMacroVariableExtensions()
     */
    public Collection getPossibleMacroVariableExtensions() {
        ArrayList extensions = new ArrayList( 2 );
        extensions.add( "" ); //$NON-NLS-1$
        extensions.add( "_path" ); //$NON-NLS-1$
        return extensions;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getEstimatedMaxMacroVariableNameLength(java.lang.String)
     */
    public int getEstimatedMaxMacroVariableNameLength( String baseName ) {
        // Five is the length of the "_path" suffix, so base name "col" gives 8.
        return baseName.length() + 5;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue( Object value, Locale inputLocale ) throws IllegalArgumentException {
        Object retVal = coerceValue(value,inputLocale);
        // Only an argument that was already a column object is cloned. A column reached by
        // unwrapping a List or ValueItem is a different object from value and is returned as it
        // is, as are newly parsed columns.
        if ( retVal != null && retVal instanceof DataSourceColumnInterface && retVal == value ) {
            try {
                DataSourceColumnInterface dsc = (DataSourceColumnInterface) ((DataSourceColumnInterface)retVal).clone();
                return dsc;
            }
            catch (CloneNotSupportedException e) {
                // The checked clone failure is rethrown as the IllegalArgumentException the method
                // declares, keeping only its message.
                throw new IllegalArgumentException(e.getMessage());
            }
        } else {
            return retVal;
        }
    }

}
