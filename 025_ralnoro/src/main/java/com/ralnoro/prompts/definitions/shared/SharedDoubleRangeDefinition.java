package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;

import java.util.prefs.BackingStoreException;

/**
 * Forwards its double range bounds and decimal place limits to a DoubleRangeDefinition created on
 * first use unless a shared location supplied one.
 */
public class SharedDoubleRangeDefinition extends SharedBaseDefinitionRange implements MutableDoubleRangeDefinitionInterface, MacroVariableDecimalValueOptionInterface
{

	public SharedDoubleRangeDefinition(String sharedPromptLocation, SharedPromptFactory prompt) throws BackingStoreException
	{
		// If the lookup throws BackingStoreException, the object is never built and no default
		// definition is created.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}

	public SharedDoubleRangeDefinition()
	{
		super();
	}		
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		return "SharedDoubleRangeDefinition";
	}
	
	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableDoubleRangeDefinitionInterface getInternalDefinition()
	{
		// init runs on every call, but it only builds the definition when none exists.
		init();
		// The cast requires the backing definition to implement
		// MutableDoubleRangeDefinitionInterface.
		return (MutableDoubleRangeDefinitionInterface) internalPromptDefinition;
	}

	protected void init() 
	{
		if (null == internalPromptDefinition){
			// This default is used only when no shared location set a backing definition first.
			internalPromptDefinition = new DoubleRangeDefinition();
		}
	}	
	
	
	/**  
	 * Set the minimum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMinimum
	 * @see com.ralnoro.prompts.definitions.DoubleRangeDefinition#setMinimum
	 * @param minDouble The new minimum value.
	 * 
	 */
	public void setMinimum(double minDouble)
	{
		getInternalDefinition().setMinimum(minDouble);
	}

	/**
	 *  Set the maximum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMaximum
	 * @see com.ralnoro.prompts.definitions.DoubleRangeDefinition#setMaximum
	 * @param maxDouble The new maximum value.
	 */
	public void setMaximum(double maxDouble) 
	{
		getInternalDefinition().setMaximum(maxDouble);
	}


	/**
	 * Returns the minimum value supported by this definition.
	 * @see com.ralnoro.prompts.definitions.DoubleRangeDefinition#getMinimum
	 * @return The minimum value.
	 */
	public double getMinimum()
	{
		return getInternalDefinition().getMinimum();
	}

	/**
	 * @see com.ralnoro.prompts.definitions.DoubleRangeDefinition#getMaximum
	 * @return The maximum value supported by this definition.
	 */
	public double getMaximum()
	{
		return getInternalDefinition().getMaximum();
	}

	/**
	 * Set the minimum number of allowed decimal places to value in this definition.
	 * @param minimumDecimalPlaces The minimum number of allowable decimal places.
	 */
	public void setMinimumDecimalPlaces(int minimumDecimalPlaces)
	{
		// Like the bounds, decimal places are stored only on the backing definition, so a wrapper
		// that shares it sees the change.
		getInternalDefinition().setMinimumDecimalPlaces(minimumDecimalPlaces);
	}	
	

	/**
	 * Set the maximum number of allowed decimal places for values in this definition.
	 * @param maximumDecimalPlaces The maximum number of allowable decimal places.
	 */
	public void setMaximumDecimalPlaces(int maximumDecimalPlaces)
	{
		getInternalDefinition().setMaximumDecimalPlaces(maximumDecimalPlaces);
	}


	/**
	 * Returns an integer count value representing the minimum number of decimal places allowable in the value.
	 * @return An integer value representing the minimum number of decimal places supported in this definition.
	 */
	public int getMinimumDecimalPlaces()
	{
		return getInternalDefinition().getMinimumDecimalPlaces();
	}


	/**
	 * Returns an integer count value representing the maximum number of decimal places allowable in the value.
	 * @return An integer value representing the maximum number of decimal places supported in this definition.
	 */
	public int getMaximumDecimalPlaces()
	{
		return getInternalDefinition().getMaximumDecimalPlaces();
	}
}
