package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableIntegerDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Forwards integer bounds, value-list and macro-variable settings to a backing IntegerDefinition
 * that is built lazily.
 */
public class SharedIntegerDefinition extends SharedPromptDefinition implements MutableIntegerDefinitionInterface
{

	/**
	 * Constructor to be used when creating a SharedInteger Definition that should already point to a backing prompt.  
	 * At the time this is called, if the SharedPromptFactory can't find the prompt at the given path it will throw a BackingStoreExeption
	 * 
	 * @param sharedPromptLocation - The prompt group hierarchy leading to the intended prompt, i.e. "Admin/Prompts/BackingPromptLabel.
	 * @param prompt - The shared prompt factory to build the prompt definition from.
	 * @throws BackingStoreException - Thrown during the factory prompt creation if it can't locate an existing prompt at the passed path.
	 */
	public SharedIntegerDefinition(String sharedPromptLocation,SharedPromptFactory prompt)  throws BackingStoreException
	{
		// The backing definition comes from the factory, and a missing prompt raises
		// BackingStoreException before any default is built.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}

	public SharedIntegerDefinition()
	{
		super();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{	
		// Identifies the shared wrapper instead of the backing integer definition's element.
		return "SharedIntegerDefinition";
	}

	/**
	 * @return The mutable definition interface.
	 */
	private MutableIntegerDefinitionInterface getInternalDefinition()
	{
		// init makes sure the cast below never sees null.
		init();
		// The cast requires the backing definition to implement MutableIntegerDefinitionInterface.
		return (MutableIntegerDefinitionInterface) internalPromptDefinition;
	}

	/**
	 * Only the first call with no backing definition creates one, so settings are not lost on
	 * later calls.
	 */
	@Override
	protected void init()
	{
		if (null == internalPromptDefinition){
			this.internalPromptDefinition = new IntegerDefinition();
		}		
	}

	/**
	 * Sets the minimum integer default value for this definition.
	 * @param minInt The minimum integer default value.
	 * @see com.ralnoro.prompts.definitions.IntegerDefinition#setMinimum
	 */
	public void setMinimum(int minInt) 
	{
		// The bounds are primitive ints, so one can be replaced but not cleared through this
		// wrapper.
		getInternalDefinition().setMinimum(minInt);
	}

	/**
	 * Sets the maximum integer default value for this definition.
	 * @param maxInt The maximum integer default value.
	 * @see com.ralnoro.prompts.definitions.IntegerDefinition#setMaximum
	 */
	public void setMaximum(int maxInt) 
	{
		getInternalDefinition().setMaximum(maxInt);
	}

	/**
	 *  Get the minimum integer default value for this definition.
	 * @see com.ralnoro.prompts.definitions.IntegerDefinition#getMinimum
	 * @return minInt The minimum integer default value.
	 */
	public int getMinimum()
	{
		return getInternalDefinition().getMinimum();
	}

	/**
	 * Get the maximum integer default value for this definition.
	 * @return maxInt The maximum integer default value .
	 * @see com.ralnoro.prompts.definitions.IntegerDefinition#getMaximum
	 */
	public int getMaximum()
	{
		return getInternalDefinition().getMaximum();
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
		// The validation result depends entirely on the limits held by the backing definition.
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
	 * @param selectionOrdered  If true, will cause the internal PromptDefinitionInterface to return the set of selected items in the returned set of prompt values.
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
	 * This method will get the enum value representing the format of values in a macro variable list.
	 * @see com.ralnoro.util.macrovar.MacroVariableListFormatInterface
	 * @return int The enum value that identifies the list format that will be used to construct the macro variable for this prompt.
	 */
	public int getMacroVariableListFormat()
	{
		return getInternalDefinition().getMacroVariableListFormat();
	}


	/**
	 * Returns the string character value of the quote character in the macro variable string constructed by the MacroVariableCreator.
	 * @return String The string quote character that will be used when creating the macro variables contained within the prompt macro variable string.
	 */
	public String getMacroVariableQuote()
	{
		return getInternalDefinition().getMacroVariableQuote();
	}


	/**
	 * Returns the string character value of the macro list delimiter.
	 * @return String This string is used to delimit arguments in the macro variable list format.
	 */
	public String getMacroVariableListDelimiter()
	{
		return getInternalDefinition().getMacroVariableListDelimiter();
	}


	/**
	 * The format int is forwarded without a range check at this level.
	 */
	public void setMacroVariableListFormat(int listFormat)
	{
		getInternalDefinition().setMacroVariableListFormat(listFormat);
	}


	public void setMacroVariableQuote(String quote)
	{
		getInternalDefinition().setMacroVariableQuote(quote);
	}


	public void setMacroVariableListDelimiter(String delimiter)
	{
		getInternalDefinition().setMacroVariableListDelimiter(delimiter);
	}


	public int getPageSize()
	{
		return getInternalDefinition().getPageSize();
	}


	/**
	 * The page size is not checked here, so its range is governed by the backing definition.
	 */
	public void setPageSize(int pageSize)
	{
		getInternalDefinition().setPageSize(pageSize);		
	}
}
