package com.ralnoro.prompts.script;

import com.ralnoro.prompts.InvalidPromptValueException;

/**
 * ValueChangeContext defines an interface for allowing prompt scripts to alter prompt values and other information.
 * Additional properties include allowing prompt scripts to alter attributes of prompt objects.
 * This interface inherits from {@link ValidationContext}, meaning you can also get all of the
 * methods available in that interface.
 */
public interface ValueChangeContext extends ValidationContext
{
    /** Set a prompt's value, using the prompt's ID.
     * 
     * @param promptID The ID is case-sensitive.
     * @param value Set the prompt to this value.
     * @throws InvalidPromptValueException 
     */
    void setPromptValueForPromptID(String promptID, Object value) throws InvalidPromptValueException;

    /** Set a prompt's value, using the prompt's name.
     * 
     * @param promptName The name is case-sensitive.
     * @param value Set the prompt to this value.
     * @throws InvalidPromptValueException 
     */
    void setPromptValueForPromptName(String promptName, Object value) throws InvalidPromptValueException;

    
    /** Set an attribute of a prompt, using the prompt's ID.
     * 
     * @param promptID The ID is case-sensitive.
     * @param value The new value of the attribute
     * @param attributeName the name of the attribute to change
     */
    void setPromptAttributeForPromptID(String promptID, Object value, String attributeName);

    /** Set an attribute of a prompt, using the prompt's name.
     * 
     * @param promptName The name of the prompt
     * @param value The new value of the attribute
     * @param attributeName the name of the attribute to change
     */
    void setPromptAttributeForPromptName(String promptName, Object value, String attributeName);

}
