package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;

import java.util.Collection;

import org.apache.struts.action.ActionMessage;

/**
 * The model of one prompt on the web pages: a buffered value the user edits, which is validated,
 * committed to the prompt's persistent value store and endorsed when the user accepts it.
 */
public interface WRSPromptComponentModelInterface extends PromptComponentModelInterface
{
    /** Sets the buffered (not yet committed) value. */
    void setPromptValue(Object value) throws InvalidPromptValueException;

    /** @return the buffered value */
    Object getPromptValue();

    /** Empties the buffered value. */
    void clearPromptValues() throws InvalidPromptValueException;

    /** Copies the persistent value into the buffer. */
    void capturePersistentValues();

    /** @return true when the persistent value store holds a value for this prompt */
    boolean hasPersistentValue();

    /** @return whether the user accepted the prompt's value */
    boolean isEndorsed();

    /**
     * Pairs with isEndorsed, which reports the value set here.
     */
    void setEndorsed(boolean endorsed);

    /** @return the identifier unique to this model instance */
    String getGUID();

    /** @return the group that holds this prompt, or null */
    PromptGroupPanelModelInterface getParentGroupModel();

    /** @return the reasons (messages) why the value is not valid; empty when it is valid */
    Collection getReasonsPromptValueNotValid(Object value);

    /**
     * Listeners receive promptValueChangeCommitted without the value, so they read it back from
     * this model.
     */
    void addPromptValueCommitListener(PromptValueCommitListener listener);

    /**
     * Pass the listener that was added, so that one stops being told.
     */
    void removePromptValueCommitListener(PromptValueCommitListener listener);

    /** @return the value rebuilt from its transportable (string) form */
    Object consumeTransportableValue(String transportableValue) throws Exception;

    /** @return the string a transportable value is shown as */
    String getDisplayStringForTransportValue(String transportableValue);

    /** @return the transportable (string) form of a value */
    String toTransportableValue(Object value) throws Exception;

    /** @return the messages attached to this prompt */
    ActionMessage[] getAnnotations();

    /** @return a profile of the prompt (definition and persistent value) usable as a key */
    HashablePromptProfile toProfile();

    /** Frees the resources the model holds. */
    void close();
}
