package com.ralnoro.prompts.definitions;

/**
 * A data description for Hyperlinks.
 *
 */
public interface HyperlinkDefinitionInterface extends PromptDefinitionInterface {
};
