package com.ralnoro.servlet.util;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interface specifying the API to use for interacting with user-defined
 * subclasses of CommandProcessorInterface.
 *
 */
public interface CommandProcessorInterface
{
    /**
     * Add a command for later execution.
     *
     * @param CommandProcessorViewInterface view the command belongs to.
     * @param CommandProcessorCommandInterface object to persist.
     * @return boolean if command was successfully added to list of stored commands.
     */
    public boolean addStoredCommand(CommandProcessorViewInterface view,
                                    CommandProcessorCommandInterface storedCommand);
    /**
     * Retrieve a stored command for execution.
     *
     * @param name of the stored command.
     * @return CommandProcessorCommandInterface that was stored object stored
     *         with addStoredCommand.
     */
    public CommandProcessorCommandInterface getStoredCommand(String name);
    /**
     * Remove a stored command for execution.
     *
     * @param name of the stored command.
     */
    public void removeStoredCommand(String name);
    /**
     * Does a stored command exist that matches the passed in name.
     *
     * @param String name of command to look for.
     * @return boolean true/false response on existence of the passed in name.
     */
    public boolean storedCommandExists(String name);

    /**
     * Remove all stored commands.
     *
     */
    public void removeAllStoredCommands();
    /**
     * Remove all stored commands that matches the given view.
     *
     * @param view CommandProcessorViewInterface.
     */
    public void removeAllStoredCommands(CommandProcessorViewInterface view);
    /**
     * Does a command exist that matches the passed in name.
     *
     * @param String name of command to look for.
     * @return boolean true/false response on existence of the passed in name.
     */
    public boolean executedCommandExists(String name);
    /**
     * Process the request parameters and determine if a command was issued
     * and process the command if possible.
     *
     * @param HttpServletRequest to use to load any parameters for the header.
     * @param HttpServletResponse to use if printing the header.
     * @return CommandProcessorCommandInterface command that was executed.
     */
    public CommandProcessorCommandInterface processCommand(HttpServletRequest request,
                                                           HttpServletResponse response)
                                                           throws IOException;
    /**
     * Return the stored command associated with a given name.
     *
     * @param String stored command name to lookup.
     * @return CommandProcessorCommandInterface that was associated with the
     *        passed name.
     */
    public CommandProcessorCommandInterface findStoredCommand(String name);
    /**
     * Execute a command found in the list of stored commands.
     *
     * @param command to execute.
     * @param arg parameter to pass to the command object.
     */
    public void executeCommand(CommandProcessorCommandInterface command,
                               Object arg)
                               throws IOException;
    /**
     * Retrieve the latest command that was executed using either execute
     * or processCommand.
     *
     * @return CommandProcessorCommandInterface that was executed using either
     * execute or processCommand.
     */
    public CommandProcessorCommandInterface getLastExecutedCommand();
    /**
     * Add an object that implements the CommandProcessorViewInterface.
     * This object will be notified at either the executedCommand or target object
     * changed events.
     *
     * @param CommandProcessorViewInterface object.
     */
    public void addViewer(CommandProcessorViewInterface tm);
    /**
     * Remove an object that implements the CommandProcessorViewInterface.
     * from the list of viewers.
     *
     * @param CommandProcessorViewInterface object being removed.
     * @return boolean true if removed.
     */
    public boolean removeViewer(CommandProcessorViewInterface tm);
    /**
     * Return an array of CommandProcessorViewInterface objects that
     * are registered to receive events.
     *
     * @return CommandProcessorViewInterface[] object.
     */
    public CommandProcessorViewInterface[] getViewers();

    /**
     * Set the local that is used to load any built-in command resources.
     *
     * @param Locale for this class.
     */
    public void setLocale(Locale loc);
    /**
     * Get the local that is used to load any built-in command resources.
     *
     * @return Locale for this class.
     */
    public Locale getLocale();
    /**
     * Register a command description for use with the tools servlet.
     */
    public void registerCommand(CommandDefinition cd);
    /**
     * Unregister a command name from the tools servlet.
     */
    public void unregisterCommand(CommandDefinition cd);
    /**
     * Unregister a command name from the tools servlet.
     */
    public void unregisterCommand(String name);
    /**
     * Get the registered event definitions.
     * @return event definition array
     */
    public CommandDefinition[] getCommandDefinitions();
    /**
     * Obtains an array containing the executed commands
     * @return command array
     */
     public CommandProcessorCommandInterface[] getExecutedCommands();
}
