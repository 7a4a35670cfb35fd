package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.MutableDateRangeDefinitionInterface;
import com.ralnoro.util.DateTypes;

import java.util.Date;
import java.util.prefs.BackingStoreException;

/**
 * Like the other shared wrappers, this class forwards range settings to a DateRangeDefinition that
 * is created lazily unless a shared location supplied one.
 */
public class SharedDateRangeDefinition extends SharedBaseDefinitionRange  implements MutableDateRangeDefinitionInterface
{

	public SharedDateRangeDefinition(String sharedPromptLocation, SharedPromptFactory prompt) throws BackingStoreException
	{
		// The factory lookup runs first; if it throws, no lazily built DateRangeDefinition is
		// created.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}

	public SharedDateRangeDefinition()
	{
		super();
	}	
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		return "SharedDateRangeDefinition";
	}
	
	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableDateRangeDefinitionInterface getInternalDefinition()
	{
		init();
		// The cast fails with ClassCastException if internalPromptDefinition holds a definition
		// that is not a date range definition.
		return (MutableDateRangeDefinitionInterface) internalPromptDefinition;
	}

	protected void init() 
	{
		// An existing backing definition is kept, so a prompt loaded from the shared location is
		// not overwritten.
		if (null == internalPromptDefinition){
			internalPromptDefinition = new DateRangeDefinition();
		}
	}
	
	/**  
	 * Set the minimum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#setMinimum
	 * @param minValue The new minimum date.
	 */
	public void setMinimum(Date minValue) 
	{
		// The minimum goes straight to the backing definition with no check against the current
		// maximum.
		getInternalDefinition().setMinimum(minValue);
	}
	/**
	 *  Set the maximum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#setMaximum
	 * @param maxValue The new maximum date.
	 */
	public void setMaximum(Date maxValue)
	{
		getInternalDefinition().setMaximum(maxValue);
	}
	/**
	 *  Set the date type for this prompt.
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#setDateType
	 * @param dateType The new date type for this prompt.
	 * @see com.ralnoro.util.DateTypes
	 */
	public void setDateType(DateTypes dateType) 
	{
		getInternalDefinition().setDateType(dateType);
	}
	/**
	 * Returns the minimum date range supported by this definition.
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#getMinimum
	 * @return The minimum date range.
	 */
	public Date getMinimum() 
	{
		return getInternalDefinition().getMinimum();
	}
	/**
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#getMaximum
	 * @return The maximum date range value supported by this definition.
	 */
	public Date getMaximum()
	{
		return getInternalDefinition().getMaximum();
	}
	/**
	 * Returns the date type associated with this prompt.
	 * @see com.ralnoro.prompts.definitions.DateRangeDefinition#getDateType
	 * @return The date type associated with this definition.
	 * @see com.ralnoro.util.DateTypes
	 */
	public DateTypes getDateType() 
	{
		return getInternalDefinition().getDateType();
	}
}
