/*
 * Combines the hyperlink definition with mutable prompt and required setters, and adds no methods
 * of its own.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface MutableHyperlinkDefinitionInterface extends HyperlinkDefinitionInterface, MutablePromptDefinitionInterface,
	MutableRequiredDefinitionInterface {
}
