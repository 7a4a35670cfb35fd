package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
 * Allows for persistence and management of user values.
 * 
 *
 */
public interface PromptUserContextInterface 
{
    /**
     * Check whether a given prompt value is set in the 
     * PromptUserContextInterface.  
     * @param promptDef 
     * @return true if there is a persisted value.
     */
    public boolean isStickyValueSet(PromptDefinitionInterface promptDef);
    
    /**
     * Ask the PromptUserContextInterface for a persisted
     * value.
     * @param promptDef
     * @return
     * the persisited value for a prompt definition
     */
    public Object getStickyValue(PromptDefinitionInterface promptDef);
    
    /**
     * Set a persisted value.
     * @param promptDef
     * The definition for which we are storing the value. This is used
     * as a per prompt key.
     * @param value
     * The value for the provided prompt definition.
     */
    public void setStickyValue(PromptDefinitionInterface promptDef, Object value);
    
    /**
     * Clear the persisted value for a prompt.
     * @param promptDef
     * The definition, used as a key.
     */
    public void clearStickyValue(PromptDefinitionInterface promptDef);
    
    /**
     * Persist the current persistent data. It is the responsibility
     * of the panel using this interface to ensure that this method is called
     * where appropriate, such as when a panel containing prompts using 
     * this interface is disposed or persisted.
     * @return
     * true if the configuration was successfully persisted and false if the call 
     * to persist the configuration took place but failed.
     * @throws BackingStoreException
     * if the operation fails due to a failure contacting the 
     * backing store of the implementation. 
     */
    public boolean persist() throws BackingStoreException;
}
