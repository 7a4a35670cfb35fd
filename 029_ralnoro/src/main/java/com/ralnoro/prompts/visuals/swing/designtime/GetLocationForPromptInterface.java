package com.ralnoro.prompts.visuals.swing.designtime;

/**
 * An interface a for Panel class to implement. With this interface a Panel has the ability to get the location for a
 * a prompt object.
 */
public interface GetLocationForPromptInterface
{
    /**
     * This method is called to find out where a prompt (PromptDefinition, PromptGroup) should be placed in relation to
     * its parent prompt group.
     * 
     * @return
     *         If it is a Integer it should be a position. If it is a String, it should be the name of the prompt to
     *         place it relative to.
     */
    Object getLocationForPrompt( );
}
