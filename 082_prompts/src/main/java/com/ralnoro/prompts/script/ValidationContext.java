package com.ralnoro.prompts.script;

import org.apache.log4j.Logger;

/**
 * ValidationContext defines an interface for allowing validation scripts to refer to prompt values and other information.
 */
public interface ValidationContext
{
    /** Get a prompt's value, using the prompt's ID.
     * 
     * @param promptID The ID is case-sensitive.
     * @return The prompt value.
     */
    Object getPromptValueForPromptID(String promptID);
    
    /** Get a prompt's value, using the prompt's name.
     * 
     * @param promptName The name is case-sensitive.
     * @return The prompt value.
     */
    Object getPromptValueForPromptName(String promptName);
    
    /** Get a prompt's name, using the prompt's ID.
     * 
     * @param promptID The ID is case-sensitive.
     * @return The name of the prompt.
     */
    String getPromptNameForPromptID(String promptID);

    /** Get a log4j Logger which you may use for logging during script execution.
     * @return logger
     */
    Logger getLog4JLogger();

    /** Get the output from the log4j Logger which is being written to during script execution.
     * NOTE: You must get the logger before you get the output.
     * @return log
     */
    String getLog4JOutput();
}
