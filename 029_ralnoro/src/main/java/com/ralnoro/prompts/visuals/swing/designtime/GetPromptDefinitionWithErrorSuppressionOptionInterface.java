package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * An interface a for Panel class to implement. With this interface a Panel has the ability to get a PromptDefinition
 * and also to suppress errors.
 */
public interface GetPromptDefinitionWithErrorSuppressionOptionInterface
{
    /**
     * This method is called to get a PromptDefinitionInterface from a panel.
     * 
     * @param suppressErrors
     *            The flag for whether to suppress errors.
     * @return The PromptDefinitionInterface from the panel.
     */
    PromptDefinitionInterface getPromptDefinition( boolean suppressErrors );
}
