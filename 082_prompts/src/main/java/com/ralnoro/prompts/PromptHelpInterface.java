package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;

/**
 * Implemented by definitions that carry help texts.
 */
@SASScope
public interface PromptHelpInterface {
	/**
	 * Retrieve the PromptHelp associated with this definition.
	 * @return PromptHelp
	 */
	public PromptHelp getPromptHelp();
}
