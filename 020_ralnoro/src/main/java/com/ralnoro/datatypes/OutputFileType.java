package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This datatype represents an output file.
 * 
 */
@SASScope
public class OutputFileType extends BaseDataType{
    
    public static final String RB_KEY = "OutputFileType."; //$NON-NLS-1$
    
    public static final OutputFileType DEFAULT_INSTANCE = new OutputFileType();    
    

    /**
     * Coerces the given inputObject into a FileLocationInterface
     * 
     * @param inputValue The object to coerce.
     * @param inputLocale
     *            The locale to be used for input formatting, if any.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.models.FileLocationInterface</li>
     * 		<li>null</li>
     * </ul>
     * 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
        // A one-element list is unwrapped so a single selection is coerced like the bare value.
        if (inputValue instanceof List && ((List)inputValue).size() == 1) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if(inputValue == null){
            return inputValue;
        }
        
        if (inputValue instanceof FileLocationInterface) {
            return inputValue;
        }else if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        } else if (inputValue instanceof String){
        	// Any string, empty ones included, becomes a file location with no check on the path.
        	return new FileLocation((String)inputValue);
        } else if (inputValue instanceof String[] && ((String[])inputValue).length == 1) {
            return coerceValue(((String[])inputValue)[0],inputLocale);
        }
        
        // Can't convert!
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "outputFileValueNotValid.ex.txt", inputLocale), inputValue)); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(Object value, Locale outputLocale) {
        if (value == null) {
            return null;
        }
        // getPersistanceString uses this toString form, and the persisted text is read back
        // through the String branch of coerceValue.
        return value.toString();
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
        return ((FileLocationInterface) value).getFileLocation();
    }
    
    /**
     * Coerces the given input back into the object datatype it originated from using a string as input
     * Locale locale = Locale.US.
     * 
     * @param input
     *            The string form of the object.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.models.FileLocationInterface</li>
     * 		<li>null</li>
     * </ul>
     * 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    
    public Object coerceValueFromPersistedString(String input) {
        Object obj = coerceValue(input, Locale.US);	
    	return obj;

    }   
    
    public String getPersistanceString(Object value) throws IllegalArgumentException {
    	return getValueAsString(value, Locale.US);
    }

    
	public int getSQLType() {
		return 2000; // use java.sql.Types.JAVA_OBJECT
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public int getExpressionUsage() {
        return 1111;
    }
    

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked") // Interface defines raw return type
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        return InputFileType.getMacroVariableValuesForFileLocation(macroInfoSource, value, locale);
    } 
    
    
    /** {@inheritDoc} */
    @Override
    public Collection getPossibleMacroVariableExtensions() {
        return InputFileType.DEFAULT_INSTANCE.getPossibleMacroVariableExtensions(); 
    }

    
 
   
    /** {@inheritDoc} */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    	Object retVal = coerceValue(value, inputLocale);
    	 // Only a location returned unchanged is copied; a string input already produced a new
    	 // FileLocation.
    	 if(null != retVal && retVal instanceof FileLocationInterface && retVal == value){
			FileLocationInterface file = (FileLocationInterface)retVal;
			FileLocation outPut = new FileLocation(file.getServerName(), file.getFileLocation(), file.isDirectory());
			return outPut;
    	 }
    	 return retVal;
    }
}
