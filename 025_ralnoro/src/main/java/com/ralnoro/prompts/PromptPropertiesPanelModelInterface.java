package com.ralnoro.prompts;

import java.util.Locale;

/**
 * Contains the arrangement of prompt grups and components for consumption by a prompt properties panel. 
 * 
 */
public interface PromptPropertiesPanelModelInterface
{
    /**
     * @return the root (top level) group model.
     */
    public PromptGroupPanelModelInterface getRootGroupModel();

    /**
     * @return
     * The locale used by the model.
     */
    public Locale getLocale();
    
    /**
     * Return whether all of the required prompts are ready to be ran by looking 
     * for invalid requierd components.
     * @return
     * the result of whether a valid set of prompts is present, suitable for enabling 
     * or disabling the ability to run
     */
    public boolean isAllRequiredPromptsValid();
}
