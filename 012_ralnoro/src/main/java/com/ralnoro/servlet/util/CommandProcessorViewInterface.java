package com.ralnoro.servlet.util;

import com.ralnoro.servlet.beans.TransformationInterface;

/**
 * Interface implemented by any subclass that wants to use
 * the CommandProcessorInterface for receive commands from
 * the HTML client and wants to display the result of those
 * commands.
 * <pre>
 *   The CommandProcessorView is responsible for calling the following only:
 *
 *   1. processCommand
 *   2. getLastExecutedCommand
 * </pre>
 *
 */
public interface CommandProcessorViewInterface extends TransformationInterface {

    /**
     * Get the command processor object that is used for this view.
     * @return CommandProcessorInterface object.
     */
    public CommandProcessorInterface getCommandProcessor();


    /**
     * Set the command processor object for this view.
     * @param CommandProcessorInterface object.
     */
    public void setCommandProcessor(CommandProcessorInterface cp);

}
