package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;

/**
 * This interface declares methods that allow access to the prompt
 * definition and prompt value independent of a UI component.
 * 
 */
@SASScope  // @SAS@
public interface PromptViewInterface {
    /**
     * Gets the value of this prompt view. With certain prompts like List and Cart prompts,
     * the object returned from this method reflects replaced value for that view, since these
     * types of prompts have more detail than the option in the selection control.
     * 
     * @return a generic Object value contained in this view
     */
    public Object getPromptValue();

    /**
     * Returns the prompt definition associated with this view
     * 
     * @return a prompt definition
     */
    public PromptDefinitionInterface getPromptDefinition();

    /**
     * Returns a Collection of PromptViewFilterInterface.  The purpose of this method
     * is to allow presence of UI representation for filter prompt views sometimes found
     * in Level, Level Values, and Level Values By Filter prompts.
     *
     * @return a collection of PromptViewFilterInterface objects, if none exist, an empty list is returned.
     */
    public Collection getPromptViewFilterExpressions();
}
