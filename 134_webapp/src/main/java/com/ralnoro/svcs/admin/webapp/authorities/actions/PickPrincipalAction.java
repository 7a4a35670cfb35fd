package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.svcs.admin.webapp.authorities.forms.AssignRolesForm;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormPrincipal;
import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.identity.client.Identity;
import com.ralnoro.svcs.identity.client.IdentityInformationService;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action that babysits the 'Pick Principal' step.
 * 
 *
 */
public class PickPrincipalAction extends AssignAuthoritiesDispatchAction {
    
    private static final Logger logger = Logger.getLogger(PickPrincipalAction.class);

    private IdentityInformationService identityService;

    /**
     * Sets the identity information service.
     * @param identityService The identity service.
     */
    public void setIdentityService(IdentityInformationService identityService) {
        this.identityService = identityService;
    }

    /**
     * Adds the list of specified identities to the available identities list in the
     * assign roles form. They will be sorted and unique.
     * 
     * @param form The form to add the identities to.
     * @param identities The identities to add.
     */
    void addIdentities(AssignRolesForm form, Collection<? extends Identity> identities) {
        
        /* Make a set of FormPrincipals from each identity */
        Set<FormPrincipal> principals = new TreeSet<FormPrincipal>();
        for (Identity identity : identities) {
            principals.add(new FormPrincipal(identity));
        }
        
        form.setAvailableIdentities(principals);
    }
    
    /**
     * @see com.ralnoro.svcs.admin.webapp.actions.ValidatingWizardDispatchAction#validateFormOnNext()
     */
    @Override
    protected boolean validateFormOnNext(){
        // This step is always validated, so the wizard cannot move past it while the form reports
        // errors.
        return true;
    }
    
    /**
     * @see com.ralnoro.framework.webapp.actions.WizardDispatchAction#onDisplay(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void onDisplay(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        logger.debug("PickPrincipalAction.onDisplay");
        
        AssignRolesForm assignRolesForm = (AssignRolesForm) form;
        
        /* This step can display either users or groups, depending on what the user chose on the
         * previous step.
         */
        AuthorizationPrincipal.PrincipalType type = AuthorizationPrincipal.PrincipalType.valueOf(assignRolesForm.getType());
        // Every type other than Group, User included, falls back to listing all users.
        Set<? extends Identity> identities = (type == AuthorizationPrincipal.PrincipalType.Group) ? identityService.getAllGroups() :
                identityService.getAllUsers();
                
        addIdentities(assignRolesForm, identities);
        super.onDisplay(mapping, form, request, response);
    }
}
