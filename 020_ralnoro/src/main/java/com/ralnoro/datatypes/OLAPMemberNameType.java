package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This datatype represents a DataType subclass implementation for the handling of OLAP member names.
 * 
 */
@SASScope
public class OLAPMemberNameType extends BaseDataType {
    
    public static final String RB_KEY = "OLAPMemberNameType."; //$NON-NLS-1$
    
    public static final OLAPMemberNameType DEFAULT_INSTANCE = new OLAPMemberNameType();
    


    /**
     * Coerces the given inputObject into a OLAPMemberNameType value.
     * 
     * @param inputValue The object to coerce.
     * @param inputLocale
     *            The locale to be used for input formatting, if any.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.models.OLAPMemberNameInterface obj</li>
     *      <li>null</li>
     * </ul>
     * 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
        // A one-element list is unwrapped so a single selection is coerced like the bare member.
        if (inputValue instanceof List && ((List)inputValue).size() == 1) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if(inputValue == null){
            return inputValue;
        }
        
        if (inputValue instanceof OLAPMemberNameInterface) {
            return inputValue;
        }else if (inputValue instanceof ValueItem) {
        	// The label on the ValueItem overrides the parsed label, but only when the result is
        	// an OLAPMemberName and the label is not null.
        	Object o = coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        	String label = ((ValueItem)inputValue).getLabel();
        	if(o instanceof OLAPMemberName && label != null){
        		((OLAPMemberName) o).setLabel(label, inputLocale);
        	}
        	return o;
        }
        else if (inputValue instanceof String) {
            return createOLAPMemberNameFromString((String)inputValue, inputLocale);
        } 
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "olapMemberNameValueNotValid.ex.txt", inputLocale), inputValue)); //$NON-NLS-1$
    }

    
    /**
     * Parses "location :: type :: uniqueName :: label", "uniqueName :: label" or "uniqueName".
     */
    private OLAPMemberNameInterface createOLAPMemberNameFromString(String text, Locale locale) throws IllegalArgumentException {
        // Fields are split on " :: " with the spaces included, so a name that holds "::" without
        // spaces stays whole; any count other than 1, 2 or 4 is rejected.
        String[] splitText = text.split(" :: ");  //$NON-NLS-1$
        DataSourceInterface dataSource = null;
        String uniqueName = null; 
        String label = null;
        
        if (splitText.length == 4 ) {
            String dataSourceLocation = splitText[0];
            String dataSourceType = splitText[1];
            uniqueName = splitText[2];
            label = splitText[3];
            
            // The type field must be a decimal long; other text makes Long.parseLong throw
            // NumberFormatException.
            dataSource = new BaseDataSource(Long.parseLong(dataSourceType), dataSourceLocation);
        } else if (splitText.length == 2 ) {
            uniqueName = splitText[0];
            label = splitText[1];
        } else if (splitText.length == 1 ) {
            uniqueName = splitText[0];
        } else {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "olapMemberNameValueNotValid.ex.txt", locale), text)); //$NON-NLS-1$
        }

        OLAPMemberName olapMember = new OLAPMemberName(dataSource, uniqueName, label, locale);
        
        return olapMember;
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(Object value, Locale outputLocale) {
        if (value == null) {
            return null;
        }   
        OLAPMemberNameInterface olapMember = (OLAPMemberNameInterface) value;
        // Writes data source (when present), unique name and label, so the string parses back
        // through coerceValueFromPersistedString.
        return (olapMember.getDataSource() == null ? "" : DataSourceType.DEFAULT_INSTANCE.getValueAsString(olapMember.getDataSource(), outputLocale) + " :: ") 
        		+ olapMember.getUniqueName() + " :: " + olapMember.getLabel().getText(outputLocale); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Gets the textual representation of the value as to how it will be displayed to the user.
     * @param value The value.
     * @param outputLocale The locale to be used for output formatting, if any.
     * @return the textual representation of the object as a String.
     */
    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
        if (value == null) {
            return null;
        } 
        return ((OLAPMemberNameInterface) value).getLabel(outputLocale);
    }
    
    /**
     * Coerces the given input back into the object datatype it originated from using the persistanceString format
     * Locale locale = Locale.US.
     * 
     * @param input
     *            The string form of the object.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.models.OLAPMemberNameInterface obj</li>
     *      <li>null</li>
     * </ul>
     * 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValueFromPersistedString(String input) {
        return coerceValue(input, Locale.US);
    }
    
    /**
     * Gets a string form of the value that the object can reused in the coerceObjectFromPersistedString.
     * Locale Locale.US is used
     * @param value The value.
     * @return a string representation of the object to be persisted.  return null if the value was null;
     * @throws IllegalArgumentException - if the object cannnot be coerced into a string
     */
    public String getPersistanceString(Object value) throws IllegalArgumentException {
        return getValueAsString(value,Locale.US);
    } 

    /**
     * The sqlType is 2000 java.sql.Types.JAVA_OBJECT
     */
    public int getSQLType() {
        return 2000; // use java.sql.Types.JAVA_OBJECT
    }

    
    @Override
    public int getExpressionUsage() {
        return 12;
    }


    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked") // Interface defines raw return type
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
       
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

        if (value == null) {
            return getMacroVariablesForNull(macroInfoSource);
        }
        
        OLAPMemberNameInterface member = (OLAPMemberNameInterface) value;
        
        // The map holds at most the label, the _name entry and the data source entries with a
        // _source suffix; each is added only when its value is present.
        HashMap map = new HashMap(2);
        
        if (member.getLabel(Locale.US) != null) {
            // Put the base macro variable value as the label.
            map.put(baseMacroVariableName, member.getLabel(Locale.US));    
        }
        if (member.getUniqueName() != null) {
            // Put the name as the _name suffix.
            map.put(baseMacroVariableName + "_name", member.getUniqueName()); //$NON-NLS-1$
        }
        // Data source variables are written only when a location exists, so a member without a
        // source never produces _source entries.
        if (member.getDataSource() != null && member.getDataSource().getDataSourceLocation() != null) {
            // Put the dataset as the _source suffix.
            // (Only write this value if there was a value for the datasource)
            map.putAll(DataSourceType.DEFAULT_INSTANCE.getMacroVariableValues(new MacroInfoSourceFacade(macroInfoSource, "_source"), member.getDataSource(), locale)); //$NON-NLS-1$
        }
        
        return map;
            
    }
    
    @Override
    public Collection getPossibleMacroVariableExtensions() {
        ArrayList extensions = new ArrayList(4);
        
        // The empty extension stands for the base variable that holds the label; this list must
        // match the keys written by getMacroVariableValues.
        extensions.add(""); //$NON-NLS-1$

        extensions.add("_name"); //$NON-NLS-1$
        
        Collection dataSourceExtensions = DataSourceType.DEFAULT_INSTANCE.getPossibleMacroVariableExtensions();
        
        for (Iterator dataSourceExtIterator = dataSourceExtensions.iterator(); dataSourceExtIterator.hasNext();) {
            String ext = (String)dataSourceExtIterator.next();
            extensions.add("_source" + ext); //$NON-NLS-1$
        }
        
        return extensions;  
    }

    
    
    
   
  /** {@inheritDoc} */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    	Object retVal = coerceValue(value, inputLocale);
    	
    	 // Only a member returned unchanged is copied; a member built from a string or ValueItem
    	 // is already a new object.
    	 if(null != retVal && retVal instanceof OLAPMemberNameInterface && retVal == value){
    		OLAPMemberNameInterface olap = (OLAPMemberNameInterface) retVal;
    		OLAPMemberName outPut = new OLAPMemberName();
    		outPut.setUniqueName(olap.getUniqueName());
    		// The label object is set as is, not copied, so the copy and the original may share
    		// it.
    		outPut.setLabel(olap.getLabel());
    		if(olap.getDataSource() != null){
    			try {
					outPut.setDataSource((DataSourceInterface)olap.getDataSource().clone());
				} catch (CloneNotSupportedException e) {
					// If the data source cannot be cloned, the copy is returned without a data
					// source.
					e.printStackTrace();
				}
    		}
    		return (Object)outPut;
    	}
    	return retVal;
    }
    
    
}
