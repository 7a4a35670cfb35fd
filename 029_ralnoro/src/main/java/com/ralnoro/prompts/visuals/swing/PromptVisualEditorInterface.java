package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.swing.visuals.EditorInterface;

import javax.swing.event.ChangeListener;

/**
 * Contract for an editor that builds, validates and reports the value of one prompt, and reacts to
 * changes in prompts it depends on.
 */
public interface PromptVisualEditorInterface {
	

	/** Visually creates and arranges the visuals of a prompt
	 * @param componentModel The component model for which visuals are to be created
	 * @return An editor for the created visuals
	 */
	public EditorInterface createPromptPanel(PromptComponentModelInterface componentModel);


	/**Returns whether the value of the prompt has changed.
	 * If the prompt if not valid, this should throw a PromptValueNotFoundException.
	 * @return Whether the value of this prompt has been changed by the user from its value at the beginning of the call to startEditing
	 * @throws PromptValueNotFoundException If the prompt is not valid and could not be edited
	 */
	public boolean isPromptValueChanged() throws PromptValueNotFoundException ;


	
 	/** @return The current value of this prompt. Should be <code>null</code> if this prompt does not have a value */ 
 	public Object getPromptValue() throws PromptValueNotFoundException ;
 	

	/** Handle exceptions during editing or applying of editing results */
	public void handleError(Exception ex);

	/**
	 * To be called when the value of a prompt that other prompts can depend on
	 * is changed either by the user or by the preset prompt value provider.
	 * 
	 * @param dependedOnPrompt The model for the prompt whose value has been changed
	 * @param valueAvailableChanged Whether the availability of a value for the prompt has changed
	 * @param valueChanged Whether the actual value of the prompt has changed
	 */
	public void handleDependentPromptValueChange(
			PromptComponentModelInterface dependedOnPrompt,
			boolean valueAvailableChanged,
			boolean valueChanged);			

	/**
	 * To be called when the value of the prompt is changed by either
	 * the user or a preset prompt value provider
	 */
	public void handlePromptValueChanged();

	/**
	 * @return Whether the contents in the editor is valid. Allows for validation
	 * of values in the prompts etc
	 * 
	 */
	public boolean isContentsValid();

	/**
	 * Gets an error message that will be displayed if the editor returns false
	 * for the isContentsValid() method
	 */
	public String getErrorMessage();

	/** Clean up resources in this editor. This does not call dispose on the prompt children */
	public void dispose();
	
	/** Add a listener for changes to the value of this prompt
	 * @param listener The listener to add
	 */
	public void addChangeListener(ChangeListener listener);

	/** Remove a listener for changes to the value of this prompt 
	 * @param listener The listener to remove
	 */
	public void removeChangeListener(ChangeListener listener);
	


}
