/*
 * Adds int minimum and maximum setters to the integer range definition and the shared mutable
 * range setters.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface MutableIntegerRangeDefinitionInterface extends IntegerRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {
	void setMinimum(int minimum);

	void setMaximum(int maximum);
}
