/*
 * Combines the output file definition with mutable file selection, prompt and required setters,
 * and adds no methods.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface MutableOutputFileDefinitionInterface extends OutputFileDefinitionInterface, MutableFileSelectionInterface,
	MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {}
