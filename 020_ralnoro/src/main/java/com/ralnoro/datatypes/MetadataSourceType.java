package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.metadataSource.MetadataSource;
import com.ralnoro.models.metadataSource.MetadataSourceImpl;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The MetadataSource Type
 * An instance of this class is provided by
 * <ul>
 *   <li><tt>MetadataSourceType.DEFAULT_INSTANCE</tt></li>
 *   <li><tt>DataTypeFactory.getInstance().getType(MetadataSourceType.class.getName())</tt></li>
 * </ul>
 * Unless otherwise noted, all the methods in this class throw a NullPointerException if the input is null.
 */
@SASScope
public class MetadataSourceType extends BaseDataType
{
    /** resource bundle key prefix */
    private static final String RB_KEY = "MetadataSourceType.";

    /** default instance to use */
    public static final MetadataSourceType DEFAULT_INSTANCE = new MetadataSourceType();


    /**
	 * This method translates an un-locale specific String value to a MetadataSource.
	 * @param	input	value to convert
	 * @param	inputLocale
	 * @return	Metadata Source value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
    public Object coerceValue(Object input, Locale inputLocale) throws IllegalArgumentException
    {
        // If we get passed a single item list, then extract and process the single element
        Object inputValue;
        // Only a one-element list is unwrapped; the original argument is kept unchanged in input.
        if((input instanceof List) && ((List)input).size() == 1)
            inputValue = ((List)input).get(0);			
        else
            inputValue=input;	

        if (inputValue == null) 
            return inputValue;

        // support the following types
        // MetadataSource
        // some String (linkLocation)
        // ValueItem
        // String[]
        if (inputValue instanceof MetadataSource) 
            return inputValue;
        if (inputValue instanceof ValueItem) 
            return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        if (inputValue instanceof String) 
            return new MetadataSourceImpl((String)inputValue);
        if ((inputValue instanceof String[]) && ((String[])inputValue).length == 1) 
            return coerceValue(((String[])inputValue)[0], inputLocale);
        // Unlike coerceValue in the other types, the message is looked up without the input
        // locale.
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,"dataSourceValueNotValid.ex.txt"), inputValue));
    }





    /**
	 * This method translates a MetaDataSource object to a locale-sensitive string
	 *
	 * @param	value	value to convert
	 * @param	outputLocale	requested locale (MetadataSource is not locale specific, so locale is ignored)
	 * @return	Metadata Source value as string, or null
	 */
    public String getValueAsString(Object value, Locale outputLocale)
    {
        if (value == null)
        {
            // Null maps to null; any other non-MetadataSource value throws ClassCastException.
            return null;
        }
        // We need to fromat in the sheet UI so
        // we support the following format
        // URL
        return ((MetadataSource)value).getMetadataSourceURL();

    }

    /**
	 * This method takes a persisted String value (as produced by getPersistanceString method) and coerces
	 * it to a MetaData Source Object
	 * @param	input	value to convert
	 * @return	MetaDataSource value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
    public Object coerceValueFromPersistedString(String input)
    {
        // Parsing goes through the String branch of coerceValue, which builds a MetadataSourceImpl
        // from the URL.
        return coerceValue(input,Locale.US);
    }

    /**
	 * This method takes a MetaDataSource object and returns
	 * the getValueAsString method for persisted values
	 * @param	value	value to convert
	 * @return	String
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct value.
	 */
    public String getPersistanceString(Object value) throws IllegalArgumentException
    {
        return getValueAsString(value, Locale.US);
    }

    /**
	 * This method translates a MetaDataSource object to a locale-sensitive string
	 *
	 * @param value value to convert to string
	 * @param outputLocale	requested locale
	 * @return	displayString The display string
	 */
    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
        String val=null;
        // Unlike getValueAsString, this method never casts: any non-MetadataSource value,
        // including null, yields null.
        if (value instanceof MetadataSource) {
            return ((MetadataSource)value).getMetadataSourceURL();
        }
        else {
            return val;
        }
    }


    /**
	 * This method returns the SQL type for the corresponding Java type
	 * @return		The SQL data type
	 */
    public int getSQLType()
    {
        return Types.JAVA_OBJECT;
    }

    /**
	 * This method indicates how the object type can be used in the expression builder. This method returns
	 * a USAGE flag as defined in com.ralnoro.metadata.Context.etSQLType()
	 * @return		The expression builder usage flag
	 */
    @Override
    public int getExpressionUsage()
    {
        return 1111;
    }

    /**
	 * This method returns macro variables relative to this data type
	 */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value,
                                                     Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        if ( null == value ) {
            return getMacroVariablesForNull(macroInfoSource);
        }
        MetadataSource val = (MetadataSource) value;
        HashMap map = new HashMap(2);
        // When the URL is the empty string, neither key is added and an empty map is returned. A
        // null URL is still stored.
        if (!"".equals(val.getMetadataSourceURL())) {
            map.put(baseMacroVariableName,val.getMetadataSourceURL());
            // The type key is written only together with the URL key. Its name must match the
            // "_type" extension listed below.
            map.put(baseMacroVariableName + "_type", val.getMetadataType());
        }
        return map;
    }

    /**
	 * Return the list of extensions used in macro variable names.
	 */
    @Override
    public Collection getPossibleMacroVariableExtensions() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add("");
        arrayList.add("_type");
        return arrayList;
    }

    /**
	 * This method coerces the value and, if the coerced value is the input instance itself,
	 * returns a clone of it.
	 * @param	value     value to copy
	 * @param	inputLocale locale for the input value
	 * @return		A copy of the value
	 */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
    {
        Object retVal = coerceValue(value, inputLocale);
        if ( (null != retVal) && (retVal instanceof MetadataSource) && /*same reference*/(retVal==value)) {
            try {
                // A copy is made only when coercion returned the caller's own instance, as in the
                // other types.
                MetadataSource dsc = (MetadataSource) ((MetadataSource) retVal).clone();
                return dsc;
            } catch ( CloneNotSupportedException cfne){
                // A clone failure becomes an IllegalArgumentException, the exception copyValue
                // declares.
                throw new IllegalArgumentException(cfne.getMessage());
            }
        }
        else
            return retVal;
    }

}
