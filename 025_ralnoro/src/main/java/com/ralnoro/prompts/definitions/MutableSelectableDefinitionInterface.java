package com.ralnoro.prompts.definitions;

import com.ralnoro.util.macrovar.MutableMacroVariableListOptionInterface;

/**
 * Mutator methods for a prompt definition that supports a single or multiple
 * selections.
 * 
 * @see SelectableDefinitionInterface
 * 
 */

public interface MutableSelectableDefinitionInterface  extends SelectableDefinitionInterface, MutablePromptDefinitionInterface, MutableMacroVariableListOptionInterface {


	/**
	 * Sets the maximum number of values that can be selected.
	 * 
	 * @param maximum
	 *            The maximum number of values.
	 */

	public void setMaximumValueCount(int maximum);

	/**
	 * Sets the minimum number of values that must be selected.
	 * 
	 * @param minimum
	 *            The minimum number of values.
	 */

	public void setMinimumValueCount(int minimum);

	/**
	 * Sets whether the values should be ordered in the order selected.
	 * 
	 * @param order True = ordered. False = not ordered.
	 */

	public void setSelectionOrdered(boolean order);

}
