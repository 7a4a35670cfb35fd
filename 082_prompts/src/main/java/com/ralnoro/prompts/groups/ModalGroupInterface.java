package com.ralnoro.prompts.groups;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Locale;

/**
 * A ModalGroup is just like a transparent group in that it can have multiple
 * modes (choice groups) with prompts.
 * 
 * Its value is held by a choice definition and selects the choice group
 * with the matching value.
 */
@SASScope
public interface ModalGroupInterface extends TransparentGroupInterface {

    /**
     * Get the private prompt definition that is used to hold the choices making
     * up this group.
     * 
     * Do not use this to add prompt definitions; it is possible to do so.
     * 
     * @return The prompt definition used internally to represent the choice.
     */
    public PromptDefinitionInterface getChoiceDefinition();

    /**
     * Implementations may also pass the label on to the choice definition.
     */
    public void setPromptGroupLabel(String newLabel, Locale locale);

    public void setPromptGroupDescription(String newDesc, Locale locale);

    /**
     * Get the modal choice group that corresponds with the value passed in.
     * 
     * @return The choice group that has the passed value, null if not found.
     */
    public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value);

    /**
     * Hides or shows the whole group.
     */
    public void setPromptGroupHidden(boolean newHidden);

}
