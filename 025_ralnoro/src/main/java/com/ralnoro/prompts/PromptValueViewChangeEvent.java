package com.ralnoro.prompts;

/**
 * Captures the view attached to a prompt, old value, and new value of a prompt whose value has changed.
 */
public class PromptValueViewChangeEvent extends PromptValueChangeEvent {

    private PromptViewInterface promptView;

	public PromptValueViewChangeEvent(PromptViewInterface promptView, Object oldValue,  Object newValue) {
		// The view must not be null. The definition is read from it, so getPromptDefinition()
		// works the same as for a plain value change.
		super(promptView.getPromptDefinition(), oldValue, newValue);
		this.promptView = promptView;
	}

	/**
	 * @return Object that created the change; here the prompt view.
	 */
	public Object getSource() {
		return promptView;
	}


}
