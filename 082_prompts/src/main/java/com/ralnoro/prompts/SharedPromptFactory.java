package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.util.prefs.BackingStoreException;

/**
 * SharedPromptFactory interface for creating prompt definition and prompt group objects 
 */
@SASScope  // @SAS@
public interface SharedPromptFactory {
    
    /**
    * Returns the PromptDefinitionInterface at the given path/index string.
    * @param path a String representation of the path for the prompt definition
    *  in the form of "\projectName/folderName/definitionName/index"
    * @return a PromptDefinitionInterface
    */
   public PromptDefinitionInterface getDefinitionFromFolder(String path) throws java.util.prefs.BackingStoreException;

   /**
    * Returns the PromptGroupInterface at the given path/index string.
    * @param path a String representation of the path for the prompt group
    *  in the form of "\projectName/folderName/groupName/index"
    * @return a PromptGroupInterface
    */
    public PromptGroupInterface getGroupFromFolder(String path) throws java.util.prefs.BackingStoreException;

    /**
     * className picks the definition class to create; a name that cannot be loaded raises
     * ClassNotFoundException. BackingStoreException is raised when the underlying store cannot be
     * reached.
     */
    public SharedPromptDefinitionInterface newDefinition(String className, LoggerFactoryInterface lfi) throws ClassNotFoundException, java.util.prefs.BackingStoreException;

    /**
     * This works like newDefinition but creates a group; the same two exceptions apply to a bad
     * class name and to store failures.
     */
    public SharedPromptGroupInterface newGroup(String className, LoggerFactoryInterface lfi) throws ClassNotFoundException, java.util.prefs.BackingStoreException;
}
