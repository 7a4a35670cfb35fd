package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.svcs.admin.webapp.authorities.forms.AssignRolesForm;
import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action that babysits the 'Pick Principal Type' step.
 * 
 *
 */
public class PickPrincipalTypeAction extends AssignAuthoritiesDispatchAction {
    
    private static final Logger logger = Logger.getLogger(PickPrincipalTypeAction.class);
    
    /**
     * @see com.ralnoro.framework.webapp.actions.WizardDispatchAction#onDisplay(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void onDisplay(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        logger.debug("PickPrincipalTypeAction.onDisplay");

        // We will display the form radio buttons with user selected as default by
        // setting the principal type to User
        AssignRolesForm assignRolesForm = (AssignRolesForm) form;
        // Setting the type on every display selects User even when the user returns to this step,
        // which overwrites any earlier choice.
        assignRolesForm.setType(AuthorizationPrincipal.PrincipalType.User.name());
        
        // The form value has to be set before the base display renders the step, so the radio
        // buttons show the default.
        super.onDisplay(mapping, form, request, response);
    }
}
