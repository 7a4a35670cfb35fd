/*
 * Converts values into font descriptions of type FontInfoInterface and back. The coerceValue
 * method passes existing font objects through unchanged and unwraps a ValueItem recursively. A
 * String becomes a new BaseFontInfo built with the given locale. Text and persisted forms come
 * from the font's toString, and persistence uses Locale.US both ways. The copyValue method clones
 * a font it would otherwise share with the caller. Macro variables are written under five
 * suffixes, and getPossibleMacroVariableExtensions lists the same five.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.BaseFontInfo;
import com.ralnoro.models.FontInfoInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Font data type.
 */
@SASScope
public class FontType extends BaseDataType 
{
	public static final String RB_KEY = "FontType.";

    public static final FontType DEFAULT_INSTANCE = new FontType();
     
    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object inputValue, Locale inputLocale)
    throws IllegalArgumentException
    {
        if( inputValue instanceof FontInfoInterface )
        {
        	return inputValue;
        }
        
        if (inputValue instanceof ValueItem) 
        {
    		return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        }
        
        if( inputValue instanceof String )
        {
        	return createFontInfoFromString((String) inputValue, inputLocale);
        }
        
        // There is no null branch, so a null input ends here with an exception, as does any other
        // type.
        throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "fontValueNotValid.ex.txt"), inputValue ));
    }
    
    /**
     * Creates a FontInfoInterface object from a string.
     * 
     * @pre inputValue ! = null
     * @param locale  The locale passed to the font info.
     * @return The object created.
     */
    private FontInfoInterface createFontInfoFromString(String inputValue, Locale locale)
    {
    	// The locale passed in is the one given to coerceValue, or Locale.US when reading a
    	// persisted string.
    	FontInfoInterface fontInfo = new BaseFontInfo(inputValue, locale);    	
    	return fontInfo;  	 	
    }


    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString(Object value, Locale outputLocale)
    {
        if (value instanceof FontInfoInterface)
        {
        	return ((FontInfoInterface)value).toString();
        }
        
        // Values that are not fonts, including null, have no text form.
        return null;
    }

    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String input)
    throws IllegalArgumentException
    {
         // Reads with Locale.US, matching the locale getPersistanceString writes with.
         Object obj =  coerceValue(input, Locale.US);        
         return obj;
    }

    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString(Object value)
    throws IllegalArgumentException
    {
    	return getValueAsString(value, Locale.US); 
    }
    
    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue(Object value, Locale locale)
    throws IllegalArgumentException
    {
        Object retVal = coerceValue(value, locale);
        // A copy is made only when coerceValue handed back the caller's own font object, whether
        // given directly or inside a ValueItem. A font built from a string is already new and is
        // returned as is.
        if(retVal != null && 
        		retVal instanceof FontInfoInterface &&
        		(retVal == value || (value instanceof ValueItem && retVal == ((ValueItem)value).getValue()))) 
        {
        	FontInfoInterface font = (FontInfoInterface)retVal;
        	// Only family, size, bold, italic and underline are carried over to the copy.
        	BaseFontInfo outPut = new BaseFontInfo();
        	outPut.setFontFamily(font.getFontFamily());
        	outPut.setFontSize(font.getFontSize());
        	outPut.setBoldSelected(font.isBold());
        	outPut.setItalicSelected(font.isItalic());
        	outPut.setUnderlineSelected(font.isUnderline());
            return outPut;
        }

        return retVal;
    }

    /** @exclude
     *  @see com.ralnoro.datatypes.DataTypeInterface#getSQLType()
     */
    public int getSQLType()
    {
        return java.sql.Types.JAVA_OBJECT;
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object, java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        
        if (value == null)
        {
        	// A null value is handed to getMacroVariablesForNull. Any other non-null value is cast
        	// to a font below.
        	return getMacroVariablesForNull(macroInfoSource);
        }
        
        FontInfoInterface fontInfo = (FontInfoInterface)value;
        // Sized for the five suffixed entries written below. These must stay in step with
        // getPossibleMacroVariableExtensions.
        Map map = new HashMap(5);
        
        // When the font has no family name for the requested locale, the Locale.US name is used
        // instead.
        if (fontInfo.getFontFamily(locale) == null)
        	map.put(baseMacroVariableName + "_family", fontInfo.getFontFamily(Locale.US));                         
        else
        	map.put(baseMacroVariableName + "_family", fontInfo.getFontFamily(locale));
                 
        // Size and the three style flags are written as plain decimal and "true"/"false" text,
        // which does not depend on the locale.
        map.put(baseMacroVariableName + "_size", Integer.toString(fontInfo.getFontSize()));
        map.put(baseMacroVariableName + "_bold", Boolean.toString(fontInfo.isBold()));
        map.put(baseMacroVariableName + "_italic", Boolean.toString(fontInfo.isItalic()));
        map.put(baseMacroVariableName + "_underline", Boolean.toString(fontInfo.isUnderline()));
        
        return map;
    }
    
    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getPossibleMacroVariableExtensions()
     */
    @Override
    public Collection getPossibleMacroVariableExtensions()
    {
    	// Lists the same five suffixes that getMacroVariableValues writes, in the same order.
    	ArrayList extensions = new ArrayList(5);
    	extensions.add("_family"); 
    	extensions.add("_size"); 
    	extensions.add("_bold"); 
    	extensions.add("_italic"); 
    	extensions.add("_underline");
    	return extensions;	    	
    }
}
