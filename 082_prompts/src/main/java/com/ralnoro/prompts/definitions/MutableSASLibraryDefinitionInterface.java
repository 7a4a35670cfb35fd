/*
 * Combines SASLibraryDefinitionInterface with mutable prompt and required setters, and declares no
 * methods of its own.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface MutableSASLibraryDefinitionInterface extends SASLibraryDefinitionInterface, MutablePromptDefinitionInterface,
	MutableRequiredDefinitionInterface {
}
