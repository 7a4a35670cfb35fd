/*
 * Converts data source objects to and from the text "location :: type", where type is a long
 * number. coerceValue unwraps one-element Lists, ValueItems and one-element String arrays, and
 * passes data source objects through. It builds a BaseDataSource from strings. getValueAsString
 * writes the same two-part form, which DataSourceColumnType also uses as the first two parts of
 * its column text. copyValue clones data sources passed in directly, and the macro variable
 * methods expose the location and its type.
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.datasources.BaseDataSource;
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
 * Extendable implementation of the DataSourceInterface type
 *
 */
public class DataSourceType extends BaseDataType {

    public static final String RB_KEY = "DataSourceType."; //$NON-NLS-1$

    public static final DataSourceType DEFAULT_INSTANCE = new DataSourceType();
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue( Object inputValue, Locale inputLocale ) throws IllegalArgumentException {
        
        // Unwrapping happens before the null check, so a one-element list holding null returns
        // null.
        if ( inputValue instanceof List && ((List)inputValue).size() == 1 ) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if ( inputValue == null ) return inputValue;
        if ( inputValue instanceof DataSourceInterface ) return inputValue;
        if ( inputValue instanceof ValueItem ) {
            return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
        }
        else if ( inputValue instanceof String ) {
        	// String parsing here does not reject malformed text; createDataSourceFromString falls
        	// back to a default type instead.
        	return createDataSourceFromString( (String) inputValue );
        }
        else if ( inputValue instanceof String[] && ((String[])inputValue).length == 1 ) {
            return coerceValue(((String[])inputValue)[0],inputLocale);
        }

        throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "dataSourceValueNotValid.ex.txt", inputLocale ), inputValue ) );   //$NON-NLS-1$
    }
    
    // "location :: type"; any other text is taken as a location of type 1
    private DataSourceInterface createDataSourceFromString( String text ) {
    	DataSourceInterface dataSource;
    	String[] splitText = text.split( " :: " );
    	// Text without exactly one " :: " separator is kept whole as the location with type 1.
    	// "/data/sales" gives location "/data/sales", and "a :: b :: c" gives location "a :: b ::
    	// c", both of type 1.
    	if ( splitText.length != 2 ) {
    		dataSource = new BaseDataSource( 1L, text);
    	} else {
    		String dataSourceLocation = splitText[0];
    		String dataSourceType = splitText[1];
    		// Example: "/data/sales :: 3" gives location "/data/sales" with type 3; a non-numeric
    		// second part throws NumberFormatException from parseLong.
    		dataSource = new BaseDataSource(Long.parseLong(dataSourceType), dataSourceLocation);
    	}
        return dataSource;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString( Object value, Locale outputLocale ) {
        if ( value == null ) return null;
        
        // The output matches the two-part input form, so coerceValue reads it back. A location
        // that itself contains " :: " splits into more parts and comes back whole, with type 1.
        return ((DataSourceInterface)value).getDataSourceLocation() +
        " :: " + ((DataSourceInterface)value).getDataSourceType();
        
    }

    public Object coerceValueFromPersistedString( String input ) {
        Object obj;
        obj = coerceValue( input, Locale.US );
		return obj;
    }

    public String getPersistanceString( Object value ) throws IllegalArgumentException {
        return getValueAsString( value, Locale.US );
    }

    public String getDisplayString( Object value, Locale outputLocale ) {
        if ( value == null ) return null;
        
        // Display shows only the location, without the type.
        return ((DataSourceInterface)value).getDataSourceLocation();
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
        
        DataSourceInterface source = (DataSourceInterface) value;
        HashMap map = new HashMap( 2 );
        // With a null location the map comes back empty; otherwise it holds the location under the
        // base name and its type under "_type".
        if(source.getDataSourceLocation() != null )
        {
        	map.put( baseMacroVariableName, source.getDataSourceLocation() );
        	map.put( baseMacroVariableName + "_type", source.getDataSourceType() + "");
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
        extensions.add( "_type" ); //$NON-NLS-1$
        return extensions;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getEstimatedMaxMacroVariableNameLength(java.lang.String)
     */
    public int getEstimatedMaxMacroVariableNameLength( String baseName ) {
        // Five is the length of the "_type" suffix, the longer of the two listed in
        // getPossibleMacroVariableExtensions.
        return baseName.length() + 5;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue( Object value, Locale inputLocale ) throws IllegalArgumentException {
        Object retVal = coerceValue(value,inputLocale);
        // Cloning happens only when the argument itself was a data source. Unwrapped or parsed
        // values are returned from coerceValue unchanged, and parsed ones are already new objects.
        if ( retVal != null && retVal instanceof DataSourceInterface && retVal == value ) {
            try {
                DataSourceInterface dsc = (DataSourceInterface) ((DataSourceInterface)retVal).clone();
                return dsc;
            }
            catch (CloneNotSupportedException e) {
                // CloneNotSupportedException is checked, so it is wrapped in the
                // IllegalArgumentException the method declares, keeping only its message.
                throw new IllegalArgumentException(e.getMessage());
            }
        } else {
            return retVal;
        }
    }

}
