package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * An interface a for Panel class to implement. With this interface a Panel has the ability to get a PromptDefinition.
 */
public interface GetPromptDefinitionInterface
{
    /**
     * This method is called to get a PromptDefinitionInterface from a panel.
     * 
     * @return The PromptDefinitionInterface from the panel.
     */
    PromptDefinitionInterface getPromptDefinition( );
}
