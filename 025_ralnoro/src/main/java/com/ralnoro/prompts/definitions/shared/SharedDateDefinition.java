package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.MutableDateDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Each getter and setter forwards to a backing definition held in internalPromptDefinition, so
 * this class keeps no date settings of its own and reads back whatever the backing definition
 * holds.
 */
public class SharedDateDefinition extends SharedPromptDefinition implements MutableDateDefinitionInterface
{

	/**
	 * Constructor to be used when creating a SharedDate Definition that should already point to a backing prompt.  
	 * At the time this is called, if the SharedPromptFactory can't find the prompt at the given path it will throw a BackingStoreExeption
	 * 
	 * @param sharedPromptLocation - The prompt group hierarchy leading to the intended prompt, i.e. "Admin/Prompts/BackingPromptLabel.
	 * @param prompt - The shared prompt factory to build the prompt definition from.
	 * @throws BackingStoreException - Thrown during the factory prompt creation if it can't locate an existing prompt at the passed path.
	 */
	public SharedDateDefinition(String sharedPromptLocation,SharedPromptFactory prompt) throws BackingStoreException
	{
		// The location is set before any accessor runs, so the backing definition comes from the
		// factory rather than from init, which only builds a fresh DateDefinition when none is
		// present.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}
	

	/**
	 * A definition built this way has no backing prompt until an accessor runs; the first accessor
	 * call then creates an empty DateDefinition.
	 */
	public SharedDateDefinition()
	{
		super();
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		// This name is returned in place of the backing definition's element name, so the shared
		// wrapper can be told apart from a plain date definition.
		return "SharedDateDefinition";
	}


	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableDateDefinitionInterface getInternalDefinition()
	{
		// Calling init first means internalPromptDefinition is never null on return, whichever
		// constructor was used.
		init();
		// The cast assumes the backing definition implements MutableDateDefinitionInterface; a
		// definition of another type placed in internalPromptDefinition throws ClassCastException
		// here on first use.
		return (MutableDateDefinitionInterface) internalPromptDefinition;
	}


	/**
	 * Creation is lazy and happens once: a backing definition that is already set, including one
	 * from the factory, is kept and never replaced.
	 */
	protected void init()
	{
		if (null == internalPromptDefinition){
			internalPromptDefinition = new DateDefinition();
		}
	}


	/**
	 * This method sets the hint that is to be used for this date or an error message associated with validation based upon the provided locale.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#setHint
	 * @param hintText The string containing the hint
	 * @param locale The locale title associated with this hint. May be null.
	 */
	public void setHint(String hintText, Locale locale) 
	{
		// The hint is stored on the backing definition, so it is shared with every holder of that
		// same definition.
		getInternalDefinition().setHint(hintText, locale);
		
	}


	/**
	 * Set the maximum default value for this definition.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#setMaximum
	 * @param maximum The new maximum value.
	 */
	public void setMaximum(Date maximum)
	{
		// No check against the minimum is made here; any ordering rule between minimum and maximum
		// is left to the backing definition.
		getInternalDefinition().setMaximum(maximum);
	}


	/**
	 * Set the minimum default value for this definition.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#setMinimum
	 * @param minimum The new minimum value.
	 */
	public void setMinimum(Date minimum)
	{
		getInternalDefinition().setMinimum(minimum);
	}


	/**
	 * Set the date type for the prompt.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#setDateType
	 * @see com.ralnoro.util.DateTypes
	 * @param dateType The new date type enumerator.
	 */
	public void setDateType(DateTypes dateType)
	{
		getInternalDefinition().setDateType(dateType);

	}


	/**
	 * Return the Date hint for the passed locale
	 * @param locale The locale title that will be used to select the appropriate hint. May be null.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#getHint
	 * @return The hint for the passed locale and it's matching languages.
	 */
	public String getHint(Locale locale)
	{
		return getInternalDefinition().getHint(locale);
	}


	/**
	 *  Returns the Date maximum value.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#getMaximum
	 * @return The maximum Date value.
	 */
	public Date getMaximum() 
	{
		return getInternalDefinition().getMaximum();
	}


	/**
	 * @see com.ralnoro.prompts.definitions.DateDefinition#getMinimum
	 * @return The minimum Date value.
	 */
	public Date getMinimum()
	{
		return getInternalDefinition().getMinimum();
	}


	/**
	 * Return the date type for this prompt.
	 * @see com.ralnoro.prompts.definitions.DateDefinition#getDateType
	 * @return The date type for this prompt.
	 * @see com.ralnoro.util.DateTypes
	 */
	public DateTypes getDateType()
	{
		return getInternalDefinition().getDateType();
	}


	/**
	 * Get the maximum number of values for this prompt.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getMaximumValueCount
	 * @return The maximum value count for this prompt
	 */
	public int getMaximumValueCount()
	{
		return getInternalDefinition().getMaximumValueCount();
	}


	/**
	 * Returns the minimum number of values required for this prompt.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getMinimumValueCount
	 * @return The minimum number of values for this prompt.
	 */
	public int getMinimumValueCount()
	{
		return getInternalDefinition().getMinimumValueCount();
	}


	/**
	 * Returns the selection type identification of this prompt, or the type of value list this represents.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getSelectionType
	 * @return The selection type number for this prompt.
	 */
	public int getSelectionType()
	{
		return getInternalDefinition().getSelectionType();
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#isSelectionOrdered
	 * @return Returns true if the selected values are ordered in the returned set of values.
	 */
	public boolean isSelectionOrdered()
	{
		return getInternalDefinition().isSelectionOrdered();
	}


	/**
	 * Returns true if the value will be valid for this prompt.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#validIndividualValue
	 * @param value a valid object of value for this prompt.
	 * @return true if the value passed would be valid for this prompt.
	 */
	public boolean validIndividualValue(Object value)
	{
		return getInternalDefinition().validIndividualValue(value);
	}


	/**
	 * Returns a collection of validation errors for the individual prompt value.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getIndivdualPromptValueValidationErrors
	 * @param value The individual prompt value to validate.
	 * @param locale The locale object associated with this value. May be null.
	 * @return A collection of any validation error strings.
	 */
	public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale)
	{
		// Validation is delegated entirely, so the errors returned reflect the limits stored on
		// the backing definition.
		return getInternalDefinition().getIndivdualPromptValueValidationErrors(value, locale);
	}


	/**
	 * Return the current value provider.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getValueProvider
	 * @see com.ralnoro.storage.valueprovider.ValueProviderInterface
	 * @return A value provider retriever object used to provide possible value results for this prompt.
	 */
	public ValueProviderInterface getValueProvider()
	{
		return getInternalDefinition().getValueProvider();
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#isAllowUserValues
	 * @return True if this prompt allows user values. False if this prompts default values are not allowed to be overridden.
	 */
	public boolean isAllowUserValues()
	{
		return getInternalDefinition().isAllowUserValues();
	}


	/**
	 * Get an enumerator that defines the level of special value support this prompt will allow.
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#getSupportedSpecialValues
	 * @see com.ralnoro.util.SupportedSpecialValues
	 * @return The SupportedSpecialValues object used to this definitions special values support.
	 */
	public SupportedSpecialValues getSupportedSpecialValues()
	{
		return getInternalDefinition().getSupportedSpecialValues();
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#setMaximumValueCount for details
	 */
	public void setMaximumValueCount(int maximumValueCount)
	{
		getInternalDefinition().setMaximumValueCount(maximumValueCount);
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#setMinimumValueCount for details
	 */
	public void setMinimumValueCount(int minimumValueCount)
	{
		getInternalDefinition().setMinimumValueCount(minimumValueCount);
	}


	/**
	 * @param selectionOrdered If true, will cause the prompt definition to return the set of selected items in the returned set of prompt values.
	 */
	public void setSelectionOrdered(boolean selectionOrdered)
	{
		getInternalDefinition().setSelectionOrdered(selectionOrdered);
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#setValueProvider for details
	 */
	public void setValueProvider(ValueProviderInterface valueProvider)
	{
		getInternalDefinition().setValueProvider(valueProvider);
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#setAllowUserValues for details
	 */
	public void setAllowUserValues(boolean allowValues)
	{
		getInternalDefinition().setAllowUserValues(allowValues);
	}


	/**
	 * @see com.ralnoro.prompts.definitions.MultipleValuesPromptDefinitionInterface#setSupportedSpecialValues for details
	 */
	public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported)
	{
		getInternalDefinition().setSupportedSpecialValues(specialValuesSupported);
	}


	/**
	 * @return int The enum value that identifies the list format that will be used to construct the macro variable for this prompt.
	 */
	public int getMacroVariableListFormat()
	{
		return getInternalDefinition().getMacroVariableListFormat();
	}


	/**
	 * @return String The string quote character that will be used when creating the macro variables contained within the prompt macro variable string.
	 */
	public String getMacroVariableQuote()
	{
		return getInternalDefinition().getMacroVariableQuote();
	}


	/**
	 * @return String This string is used to delimit arguments in the macro variable list format.
	 */
	public String getMacroVariableListDelimiter()
	{
		return getInternalDefinition().getMacroVariableListDelimiter();
	}


	/**
	 * This method sets the MacroVariableListFormat used in constructing the macro variable value. @see com.ralnoro.util.macrovar.MacroVariableMultipleValuesOptionInterface#getMacroVariableListFormat for details
	 * @param listFormat An integer representation of the MacroVariableListFormat.
	 * @see com.ralnoro.util.macrovar.MacroVariableListFormat
	 */
	public void setMacroVariableListFormat(int listFormat)
	{
		getInternalDefinition().setMacroVariableListFormat(listFormat);
	}


	/**
	 * This method sets the string value of the quote character that will be used when constructing the macro variable string.
	 * @see com.ralnoro.util.macrovar.MacroVariableMultipleValuesOptionInterface#getMacroVariableQuote
	 * @param quote String character value of the quote character.
	 */
	public void setMacroVariableQuote(String quote)
	{
		getInternalDefinition().setMacroVariableQuote(quote);
	}


	/**
	 * This string is used to delimit arguments in the macro variable list format.
 	 * @see com.ralnoro.util.macrovar.MacroVariableMultipleValuesOptionInterface#getMacroVariableListDelimiter
	 * @param delimiter Delimiter string value used when constructing the macro variable string.
	 */
	public void setMacroVariableListDelimiter(String delimiter)
	{
		getInternalDefinition().setMacroVariableListDelimiter(delimiter);
	}

	
	/**
	 * Replaces the whole set of localized hints at once, unlike setHint, which sets a single
	 * locale.
	 */
	public void setHints(LocalizableString hints)
	{
		getInternalDefinition().setHints(hints);
	}


	public LocalizableString getHints()
	{
		return getInternalDefinition().getHints();
	}


	/**
	 * The page size is read from the backing definition; its range and meaning are set there.
	 */
	public int getPageSize()
	{
		return getInternalDefinition().getPageSize();
	}


	public void setPageSize(int pageSize)
	{
		getInternalDefinition().setPageSize(pageSize);		
	}
}
