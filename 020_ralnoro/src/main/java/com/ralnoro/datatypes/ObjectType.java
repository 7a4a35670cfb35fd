package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This represents an undefined object type
 * 
 */
@SASScope
public class ObjectType extends BaseDataType {
    
    public static final String RB_KEY = "ObjectType."; //$NON-NLS-1$
   
    public static final ObjectType DEFAULT_INSTANCE = new ObjectType();

    /**
     * Coerces the given inputValue into a Object.
     * Locale is ignored
     * @param inputValue The object to coerce.
     * @param inputLocale no longer used.
     * @return The coerced object. This shall be:
     * <ul>
     *      <li>The original value</li>
     * </ul>
     * @throws IllegalArgumentException none
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
            // Every input, null included, is returned unchanged, so this type never throws.
            return inputValue;
    }

    
    
    /**
     * Gets the Object as a string.  Currently calls toString();
     * @return the string value of the object or null if the object is null
     * @param value the Object to convert
     * @param outputLocale no longer used.
     *
     */
    public String getValueAsString(Object value, Locale outputLocale) {
        if(value == null){
            return null;
        }
        return value.toString();
    }


	/**
	 * Coerces the given input back into the object datatype it originated from using the persistanceString as input
	 * Locale locale = Locale.US.
	 * 
	 * @param input
	 *            The string form of the object.
	 * @return The coerced object. This shall be:
     * <ul>
     *      <li>The original String</li>
     * </ul>
	 */
	public Object coerceValueFromPersistedString(String input) {
	    // A persisted value comes back as its toString text, not as the original object.
	    return input;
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
        return 1111;
    }
    
   @Override
   @SuppressWarnings("unchecked") // Interface is non-generic. 
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        if (value == null) {
            return getMacroVariablesForNull(macroInfoSource);
        }
        
    	Map map = new HashMap(1);
    	map.put(baseMacroVariableName, getValueAsString(value,Locale.US));
        
      	return map;
    }

    /** {@inheritDoc} */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    	// No copy is made, so the caller gets the same instance it passed in.
    	return coerceValue(value,inputLocale);
    }
}
