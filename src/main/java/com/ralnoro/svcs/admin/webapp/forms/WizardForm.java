package com.ralnoro.svcs.admin.webapp.forms;

import org.apache.struts.action.ActionForm;

/**
 * Base of the form beans that carry the entries of a wizard across its steps. The form lives in
 * the session for the whole run; {@code validate} (Struts' own, returning no errors) is called
 * by the validating wizard actions and extended by the forms that check their entries.
 */
public abstract class WizardForm extends ActionForm {

    /**
     * Kept fixed because the form is held in the session, which a container may serialize.
     */
    private static final long serialVersionUID = 1L;
}
