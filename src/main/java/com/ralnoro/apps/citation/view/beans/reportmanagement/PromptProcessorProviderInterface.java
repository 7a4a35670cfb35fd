package com.ralnoro.apps.citation.view.beans.reportmanagement;

/**
 * Something that holds (or is) the prompt processor of a report's prompts.
 */
public interface PromptProcessorProviderInterface {

	/** @return the prompt processor; may be null */
	PromptProcessor getPromptProcessor();
}
