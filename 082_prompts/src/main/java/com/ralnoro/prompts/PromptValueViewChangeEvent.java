/*
 * Records an old and new prompt value with the view whose definition changed, and reports that
 * view as the source.
 */
package com.ralnoro.prompts;

public class PromptValueViewChangeEvent extends PromptValueChangeEvent {
	
	private PromptViewInterface promptView;
	
	public PromptValueViewChangeEvent(PromptViewInterface promptView, Object oldValue, Object newValue){
		// The view must not be null, because its definition is read before the field is set.
		super(promptView.getPromptDefinition(), oldValue, newValue);
		this.promptView = promptView;
	}
	
	public Object getSource(){
		return this.promptView;
	}
}
