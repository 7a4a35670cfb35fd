package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * <p>
 * Prompt type chooser used for letting a user select a particular prompt type
 * and then provide the necessary information to create or edit the prompt in a
 * PromptGroup (which includes defaults).
 * </p>
 */
abstract class BasePromptTypePanel extends BasePromptTypesAndValuesPanel implements GetPromptDefinitionWithErrorSuppressionOptionInterface {

    // protected data members ----------------------------------------------

    /** Suppress the error message. */    	
    protected boolean suppressErrors;   

    // *********************************************************************//
    // Constructors                                                            //
    // *********************************************************************//

    /**
     * Create a panel to choose a prompt type. This is the main panel for the
     * prompt type panel.
     * 
     * @param communicator
     *            object used to mediate communication with other panels.
     */
    public BasePromptTypePanel(com.ralnoro.prompts.visuals.swing.designtime.PropertiesCommunicator communicator) {
        // Subclasses set suppressErrors and use it when building their definitions.
        super(communicator);
    }

    // *********************************************************************//
    // Public Methods                                                          //
    // *********************************************************************//

    // Abstract methods
    public abstract PromptDefinitionInterface getPromptDefinition(boolean suppressErrors);

}
