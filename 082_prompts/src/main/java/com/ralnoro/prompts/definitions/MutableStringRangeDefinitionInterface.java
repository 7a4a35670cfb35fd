/*
 * Adds setters for the string bounds and the length limits on top of the string range definition
 * and the shared mutable range setters.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

/**
 * Mutable interface defining a string range prompt definition.
 *
 */
@SASScope
public interface MutableStringRangeDefinitionInterface extends StringRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {
	void setMinimum(String minimum);

	void setMaximum(String maximum);

	/**
	 * The length limits are set apart from the string bounds set by setMinimum and setMaximum.
	 */
	void setMinimumLength(int minimumLength);

	void setMaximumLength(int maximumLength);
}
