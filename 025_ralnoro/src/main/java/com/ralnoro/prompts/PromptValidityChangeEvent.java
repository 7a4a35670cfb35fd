package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.Collections;

/**
 * Captures the definition and list of reasons why a prompt's validity changed.
 */
public class PromptValidityChangeEvent {

	private PromptDefinitionInterface promptDefinition;
	/**
	 * This stays null when the constructor is given null reasons. getReasons() turns that into an
	 * empty list.
	 */
	private Collection reasons;

	public PromptValidityChangeEvent(PromptDefinitionInterface promptDefinition,  Collection reasons) {
		this.promptDefinition = promptDefinition;
		if (reasons != null)
			this.reasons = ListFactory.newList(reasons);
	}

	/**
	* @return PromptDefinitionInterface that represents the prompt
	*/
	public PromptDefinitionInterface getPromptDefinition() {
		return promptDefinition;
	}

	/**
	* @return A copy of the reasons that caused the validity change (empty if none were given).
	*/
	public Collection getReasons() {
		// The null field is replaced once with the shared empty list. It is only passed to
		// newList, never returned as is.
		if (reasons == null)
			reasons = Collections.EMPTY_LIST;
		return ListFactory.newList(reasons);
	}

}
