package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.Collections;

/**
 * An event object that is used with the PromptValidityChangeListener.
 *
 */
@SASScope // @SAS@
public class PromptValidityChangeEvent {

    private PromptDefinitionInterface promptDefinition;
    private Collection               reasons;

    /**
     * Creates a new PromptValidityChangeEvent.
     *
     * @param promptDefinition
     *            the definition that triggered this event
     * @param reasons
     *            the collection of InvalidPromptValueExceptions that signify
     *            why this definition's validity has changed
     */
    public PromptValidityChangeEvent(PromptDefinitionInterface promptDefinition, Collection reasons) {
        this.promptDefinition = promptDefinition;
        // A null reasons collection leaves the field null until getReasons() first runs.
        if (reasons != null) {
            //
            // Make a copy of the supplied collection of reasons.
            //
            this.reasons = ListFactory.newList(reasons);
        }
    }

    /**
     * Gets the prompt definition that caused this event. The definition
     * implements the <tt>PromptDefinitionInterface</tt> interface.
     *
     * @return the prompt definition.
     */
    public PromptDefinitionInterface getPromptDefinition() {
        return promptDefinition;
    }

    /**
     * Gets the collection of <tt>InvalidPromptValueException</tt> objects
     * that signify why this definition's validity has changed.
     *
     * @return a collection of <tt>InvalidPromptValueException</tt> objects.
     */
    public Collection getReasons() {
        // The field is filled lazily with an empty list, so callers never receive null.
        if (reasons == null) {
            reasons = Collections.EMPTY_LIST;
        }

        // A fresh copy is returned on each call, so callers can modify the result without
        // affecting the event or other listeners.
        return ListFactory.newList(reasons);
    }

}
