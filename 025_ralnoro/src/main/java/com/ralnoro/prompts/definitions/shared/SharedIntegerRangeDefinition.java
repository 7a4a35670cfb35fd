package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
 * Forwards integer range bounds to an IntegerRangeDefinition that is created lazily unless a
 * shared location supplied one.
 */
public class SharedIntegerRangeDefinition extends SharedBaseDefinitionRange implements MutableIntegerRangeDefinitionInterface
{

	public SharedIntegerRangeDefinition()
	{
		super();
	}

	public SharedIntegerRangeDefinition(String sharedPromptLocation, SharedPromptFactory prompt) throws BackingStoreException
	{
		// Throws BackingStoreException when the factory can't resolve the location, so no default
		// is created.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		return "SharedIntegerRangeDefinition";
	}
	
	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableIntegerRangeDefinitionInterface getInternalDefinition()
	{
		init();
		// Throws ClassCastException if the backing definition is not an integer range definition.
		return (MutableIntegerRangeDefinitionInterface) internalPromptDefinition;
	}

	protected void init()
 	{
		if (null == internalPromptDefinition){
			// The default is used only when no shared location set a backing definition first.
			internalPromptDefinition = new IntegerRangeDefinition();
		}
	}
	
	/**  
	 * Set the minimum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface#setMinimum
	 * @see com.ralnoro.prompts.definitions.IntegerRangeDefinition#setMinimum
	 * 
	 */
	public void setMinimum(int minInt)
	{
		// No check against the maximum is made here; ordering between the bounds is left to the
		// backing definition.
		getInternalDefinition().setMinimum(minInt);
	}

	/**
	 *  Set the maximum default value for this prompt.
	 * @see com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface#setMaximum
	 * @see com.ralnoro.prompts.definitions.IntegerRangeDefinition#setMaximum
	 */
	public void setMaximum(int maxInt) 
	{
		getInternalDefinition().setMaximum(maxInt);
	}

	/**
	 * Returns the minimum value supported by this definition.
	 * @see com.ralnoro.prompts.definitions.IntegerRangeDefinition#getMinimum
	 * @return The minimum value.
	 */
	public int getMinimum()
	{
		return getInternalDefinition().getMinimum();
	}

	/**
	 * @see com.ralnoro.prompts.definitions.IntegerRangeDefinition#getMaximum
	 * @return The maximum value supported by this definition.
	 */
	public int getMaximum()
	{
		return getInternalDefinition().getMaximum();
	}
}
