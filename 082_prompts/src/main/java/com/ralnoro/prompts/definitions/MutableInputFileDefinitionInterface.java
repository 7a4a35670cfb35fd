/*
 * Combines the input file definition with mutable file selection, prompt and required setters, and
 * declares nothing new.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface MutableInputFileDefinitionInterface extends InputFileDefinitionInterface, MutableFileSelectionInterface,
	MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {
}
