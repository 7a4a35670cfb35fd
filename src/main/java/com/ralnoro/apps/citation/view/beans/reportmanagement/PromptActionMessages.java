package com.ralnoro.apps.citation.view.beans.reportmanagement;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessages;

/**
 * The messages found while validating the values the user entered for a report's prompts. Each
 * prompted item of the prompt session adds its messages to one shared instance; the prompt form
 * hands them to the framework as the errors of its validation.
 */
public class PromptActionMessages extends ActionMessages
{
    private static final long serialVersionUID = 1L;

    /** The messages, as the errors of a form's validation; empty when there were none. */
    public ActionErrors getActionErrors()
    {
        // A fresh ActionErrors holding these messages. With no messages it is empty, which Struts
        // treats as a passed validation.
        ActionErrors errors = new ActionErrors();
        errors.add(this);
        return errors;
    }
}
