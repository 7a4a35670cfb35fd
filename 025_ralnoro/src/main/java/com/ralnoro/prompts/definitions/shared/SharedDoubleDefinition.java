package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Forwards every numeric, value-list and macro-variable setting to a backing DoubleDefinition, and
 * also exposes the decimal-value macro option interface.
 */
public class SharedDoubleDefinition extends SharedPromptDefinition implements MutableDoubleDefinitionInterface, MacroVariableDecimalValueOptionInterface
{

	/**
	 * Constructor to be used when creating a SharedDouble Definition that should already point to a backing prompt.  
	 * At the time this is called, if the SharedPromptFactory can't find the prompt at the given path it will throw a BackingStoreExeption
	 * 
	 * @param sharedPromptLocation - The prompt group hierarchy leading to the intended prompt, i.e. "Admin/Prompts/BackingPromptLabel.
	 * @param prompt - The shared prompt factory to build the prompt definition from.
	 * @throws BackingStoreException - Thrown during the factory prompt creation if it can't locate an existing prompt at the passed path.
	 */
	public SharedDoubleDefinition(String sharedPromptLocation,SharedPromptFactory prompt)  throws BackingStoreException
	{
		// Sets the backing definition from the shared location, so init later finds it non-null
		// and leaves it as it is.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}

	/**
	 * With no location, the backing DoubleDefinition is only built on first access through
	 * getInternalDefinition.
	 */
	public SharedDoubleDefinition()
	{
		super();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{	
		// Returned in place of the backing definition's element name, so the shared form is
		// recorded as its own element.
		return "SharedDoubleDefinition";
	}

	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableDoubleDefinitionInterface getInternalDefinition()
	{
		// init guarantees a non-null backing definition before the cast and the call that follows.
		init();
		// A backing definition of any other type causes a ClassCastException here.
		return (MutableDoubleDefinitionInterface) internalPromptDefinition;
	}
	
	

	/**
	 * Only creates the definition when none exists, so repeated calls keep one instance and all
	 * settings made so far.
	 */
	@Override
	protected void init()
	{
		if (null == internalPromptDefinition){
			this.internalPromptDefinition = new DoubleDefinition();
		}		
	}

	/**
	 * Set the minimum default value for this definition.
	 * 
	 * @see com.ralnoro.prompts.definitions.DoubleDefinition#setMinimum
	 * @see com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface
	 *  @param minDouble The minimum default value for this definition.
	 */
	public void setMinimum(double minDouble) 
	{
		// The bounds are primitive doubles, so a bound can't be unset through this wrapper, only
		// replaced.
		getInternalDefinition().setMinimum(minDouble);
	}

	/**
	 * Set the maximum default value for this definition.
	 * 
	 * @see com.ralnoro.prompts.definitions.DoubleDefinition#setMaximum
	 * @see com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface
	 *  @param maxDouble The maximum default value for this definition.
	 */
	public void setMaximum(double maxDouble)
	{
		getInternalDefinition().setMaximum(maxDouble);
	}

	/**
	 * Get the minimum default value for this definition.
	 * 
	 * @see com.ralnoro.prompts.definitions.DoubleDefinition#getMinimum
	 * @see com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface
	 * @return The minimum default value for this definition.
	 */
	public double getMinimum()
	{
		return getInternalDefinition().getMinimum();
	}

	/**
	 * Get the maximum default value for this definition.
	 * 
	 * @see com.ralnoro.prompts.definitions.DoubleDefinition#getMaximum
	 * @see com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface
	 *  @return The maximum default value for this definition.
	 */
	public double getMaximum()
	{
		return getInternalDefinition().getMaximum();
	}
	
	
	/**
	 * Sets the minimum number of decimal places for this prompt.
	 * @param minimumDecimalPlaces The minimum number of decimal places this number can have.
	 */
	public void setMinimumDecimalPlaces(int minimumDecimalPlaces)
	{
		// Decimal place limits are not checked against each other here; the backing definition
		// decides how a minimum above the maximum is handled.
		getInternalDefinition().setMinimumDecimalPlaces(minimumDecimalPlaces);
	}
	
	/**
	 * Sets the maximum number of decimal places for this prompt.
	 * @param maximumDecimalPlaces The maximum number of decimal places this number can have.
	 */
	public void setMaximumDecimalPlaces(int maximumDecimalPlaces)
	{
		getInternalDefinition().setMaximumDecimalPlaces(maximumDecimalPlaces);
	}

	/**
	 * Get the minimum number of decimal places for this prompt to still be valid.
	 * @return Returns the minimum number of decimal places
	 */
	public int getMinimumDecimalPlaces()
	{
		return getInternalDefinition().getMinimumDecimalPlaces();
	}

	/**
	 * Get the maximum number of decimal places for this prompt to still be valid.
	 * @return Returns the maximum number of decimal places
	 */
	public int getMaximumDecimalPlaces()
	{
		return getInternalDefinition().getMaximumDecimalPlaces();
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
		// The errors depend on the bounds and decimal places stored on the backing definition.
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
	 * 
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
	 * The list format is passed on as an int, with no range check at this level.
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
	 * The page size is stored on the backing definition, and any limits on its value are set
	 * there.
	 */
	public void setPageSize(int pageSize)
	{
		getInternalDefinition().setPageSize(pageSize);		
	}
}
