package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import java.util.EventListener;

/**
 * Told when the user commits a changed prompt value in a prompt component model.
 */
public interface PromptValueCommitListener extends EventListener {

	/**
	 * The call carries no data, so the listener has to read the new value itself.
	 */
	void promptValueChangeCommitted();
}
