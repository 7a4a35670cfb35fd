package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for a prompt definition that can render a hyperlink.
 * 
 * @see HyperlinkDefinitionInterface
 */

public interface MutableHyperlinkDefinitionInterface extends
		HyperlinkDefinitionInterface, MutablePromptDefinitionInterface,
		MutableRequiredDefinitionInterface {

}
