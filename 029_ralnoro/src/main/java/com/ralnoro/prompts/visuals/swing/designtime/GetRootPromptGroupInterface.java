package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.PromptGroupInterface;

/**
 * An interface a for BasePanel class to implement. With this interface a BasePanel has the ability to get a root
 * PromptGroup.
 */
public interface GetRootPromptGroupInterface
{
    /**
     * This method is called to get a root PromptGroupInterface from a BasePanel.
     * 
     * @return The root PromptGroupInterface from the panel.
     */
    PromptGroupInterface getRootPromptGroup( );
}
