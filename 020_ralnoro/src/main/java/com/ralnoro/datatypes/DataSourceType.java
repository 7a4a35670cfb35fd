package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.models.metadataSource.MetadataSource;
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

@SASScope
/**
 * The data type for the Data Source.
 *  <br><br>
 * <strong>INTERNAL USE ONLY.  Sole responsibility is taken by the SAS programmer, not the SAS Business Intelligence Clients team, when using this class and this may not work in future releases of any product.
 *
 */
public class DataSourceType extends BaseDataType {
    public static final String RB_KEY = "DataSourceType."; //$NON-NLS-1$


    /**
     * The default instance. This is the recommended instance to use.
     */
    public static final DataSourceType DEFAULT_INSTANCE = new DataSourceType();

    /**
     * Accepts a data source, a metadata source, a value item, a string of the form "location ::
     * type", or a one-element list or string array that holds one of these. Null passes through
     * unchanged. Anything else, including a metadata source with an unmapped metadata type, throws
     * IllegalArgumentException.
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {

        // if the value is a list, get the first object
        if (inputValue instanceof List && ((List) inputValue).size() == 1) {
            inputValue = ((List) inputValue).get(0);
        }

        // Pass back a null if given one since null is an acceptable value
        if (inputValue == null) {
            return inputValue;
        }

        // Simple cases don't need any conversion
        if (inputValue instanceof DataSourceInterface) {
            return inputValue;
        }

        if (inputValue instanceof MetadataSource) {
            MetadataSource mds = (MetadataSource) inputValue;

            // Now map the metadata type tag to a data source type
            Long type = 0L;

            if ("InformationMap.Relational".equals(mds.getMetadataType())) { //$NON-NLS-1$
                type = 4L;
            } else if ("InformationMap.OLAP".equals(mds.getMetadataType())) { //$NON-NLS-1$
                type = 8L;
            } else if ("Table".equals(mds.getMetadataType()) || "PhysicalTable".equals(mds.getMetadataType())) { //$NON-NLS-1$//$NON-NLS-2$
                type = 1L;
            } else if ("Cube".equals(mds.getMetadataType())) { //$NON-NLS-1$
                type = 2L;
            }

            if (type != 0L) {
                return new BaseDataSource(type, mds.getMetadataSourceURL());
            }
        }
        // Items that wrap other items get unwrapped and then recoerced.
        else if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        }

        // Now go back and look at case where we were given a string.
        else if (inputValue instanceof String) {
            String causeValue = (String) inputValue;
            return createDataSourceFromString(causeValue);
        }
        else if (inputValue instanceof String[]) {
            String[] stringArray = (String[]) inputValue;

            if (stringArray.length == 1) {
                return coerceValue(stringArray[0], inputLocale);
            }
        }

        // Also reached for a string array whose length is not one and for a metadata source whose
        // type was not mapped.
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "dataSourceValueNotValid.ex.txt", inputLocale), inputValue)); //$NON-NLS-1$
    }

    /**
     * Any text without exactly one " :: " separator becomes a source of type 1 whose location is
     * the whole text; "a :: b :: c" splits into three parts, so it is kept whole as well. With
     * exactly one separator, the part after it must parse as a long or NumberFormatException is
     * thrown, so "lib.tbl :: x" fails while "lib.tbl :: 2" gives type 2.
     */
    private DataSourceInterface createDataSourceFromString(String text){
        // Expected form is "location :: type"; anything else is taken as a plain location
        String[] splitText = text.split(" :: "); //$NON-NLS-1$
        if (splitText.length != 2) {
            DataSourceInterface dataSource = new BaseDataSource(1L, text);
            return dataSource;
        }
        String dataSourceLocation = splitText[0];
        String dataSourceType = splitText[1];
        return new BaseDataSource(Long.parseLong(dataSourceType), dataSourceLocation);
    }

    @Override
    public String getValueAsString(Object value, Locale outputLocale) {
        // Pass back a null if given one since null is an acceptable value
        if (value == null) {
            return null;
        }

        // Produces the same "location :: type" form that createDataSourceFromString parses, so a
        // value round-trips through its string. A location that itself contains " :: " would not
        // split back the same way.
        return ((DataSourceInterface)value).getDataSourceLocation() + " :: " + ((DataSourceInterface)value).getDataSourceType(); //$NON-NLS-1$
    }

    @Override
    public Object coerceValueFromPersistedString(String input) {
        // Locale.US keeps persisted strings independent of the user's locale.
        Object obj = coerceValue(input, Locale.US);
        return obj;
    }

    @Override
    public String getPersistanceString(Object value) throws IllegalArgumentException {
        return getValueAsString(value, Locale.US);
    }

    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
        // Pass back a null if given one since null is an acceptable value
        if (value == null) {
            return null;
        }

        return ((DataSourceInterface)value).getDataSourceLocation();
    }

    @Override
    public int getSQLType() {
        return Types.JAVA_OBJECT;
    }

    @Override
    public int getExpressionUsage() {
        return 1111;
    }

    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        // The base name is read before the null check, so macroInfoSource must be non-null even
        // for a null value.
        if (value == null) {
            return getMacroVariablesForNull(macroInfoSource);
        }
        DataSourceInterface source = (DataSourceInterface)value;
        Map map = new HashMap(2);

        // A source with a null location yields an empty map, not the null-value variables.
        if (source.getDataSourceLocation() != null) {
            map.put(baseMacroVariableName,source.getDataSourceLocation());
            map.put(baseMacroVariableName + "_type",source.getDataSourceType() + "");
        }
        return map;
    }

    @Override
    public Collection getPossibleMacroVariableExtensions() {
        Collection extensions = new ArrayList(2);
        extensions.add(""); //$NON-NLS-1$
        extensions.add("_type");
        return extensions;
    }

    @Override
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        Object retVal;
        retVal = this.coerceValue(value, inputLocale);
        // A freshly built source from a string or metadata source is already a new object and is
        // returned as is. Only a data source passed in directly is cloned, so the caller never
        // shares that instance. A clone failure is reported as IllegalArgumentException.
        if(retVal != null && retVal instanceof DataSourceInterface) {
            // clone only when coercion returned the very same instance
            if (retVal == value) {
                try {
                  DataSourceInterface dsc = (DataSourceInterface) ((DataSourceInterface) retVal).clone();
                  return dsc;
                } catch (CloneNotSupportedException e) {
                  throw new IllegalArgumentException(e.getMessage());
                }
              }

        }
        return retVal;
    }

}
