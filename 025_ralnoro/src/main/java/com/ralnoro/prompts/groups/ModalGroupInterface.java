package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Locale;

/** 
 * Interface declaring methods for modal group
 */ 
public interface ModalGroupInterface extends TransparentGroupInterface { 

    /**
     * Retrieve the prompt definition that holds the values for the modal group. 
     */
	public PromptDefinitionInterface getChoiceDefinition(); 
	
    /**
     * Set the prompt group label and the definition label (they must agree).
     */
    public void setPromptGroupLabel(String newLabel, Locale locale);

    /**
     * Set the prompt group description and the definition description (they must agree).
     */
    public void setPromptGroupDescription(String newDesc, Locale locale);
			
	/**
	 * Given value, return the corresponding modal group.
	 * @param value the value of the modal group retrieved.
	 * @return the wrapper choice group object whose value matches the given value
	 */
	public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value);

    /**
     * Sets whether this group is hidden.
     */
    public void setPromptGroupHidden(boolean hidden);
    
	
}
