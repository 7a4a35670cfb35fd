package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.MutableInputFileDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
 * Forwards the required flag to an InputFileDefinition; SharedBaseFileDefintion supplies the rest
 * of the file prompt behaviour.
 */
public class SharedInputFileDefinition extends SharedBaseFileDefintion implements MutableInputFileDefinitionInterface
{
    public SharedInputFileDefinition() {
        super();
    }

    /**
   * Constructor to be used when creating a SharedInputFile Definition that should already point to a backing prompt.  
   * At the time this is called, if the SharedPromptFactory can't find the prompt at the given path it will throw a BackingStoreExeption
   * 
   * @param sharedPromptLocation - The prompt group hierarchy leading to the intended prompt, i.e. "Admin/Prompts/BackingPromptLabel.
   * @param prompt - The shared prompt factory to build the prompt definition from.
   * @throws BackingStoreException - Thrown during the factory prompt creation if it can't locate an existing prompt at the passed path.
   */
    public SharedInputFileDefinition(String sharedPromptLocation, SharedPromptFactory prompt)
            throws BackingStoreException {
        // The superclass constructor runs before the location is set, so the factory-supplied
        // definition isn't then replaced by an initializer in the superclass.
        super();
        this.setSharedPromptLocation(sharedPromptLocation, prompt);
    }

    /**
     * @return The backing definition, created on first use.
     */
    private MutableInputFileDefinitionInterface getInternalDefinition() {
        init();
        // Throws ClassCastException if internalPromptDefinition holds a definition that is not an
        // input file definition.
        return (MutableInputFileDefinitionInterface)internalPromptDefinition;
    }

    protected void init() {
        // A backing definition that is already set, such as one from the shared location, is kept.
        if (null == this.internalPromptDefinition) {
            this.internalPromptDefinition = new InputFileDefinition();
        }

    }

    /* (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
   */
    public String getDefinitionElementName() {
        return "SharedInputFileDefinition";
    }

    /**
   * This method sets the required state of this Input file prompt.
   * @param required boolean true to make this file required.
   */
    public void setRequired(boolean required) {
        this.getInternalDefinition().setRequired(required);
    }

    /**
   * This method returns the required state of the input file prompt.
   * @return boolean true if this field is required. False if not.
   */
    public boolean isRequired() {
        // Reading the flag may itself create a default InputFileDefinition when none exists yet.
        return this.getInternalDefinition().isRequired();
    }
}
