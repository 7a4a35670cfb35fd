/*
 * Shared base for the 'Edit Role' wizard steps. It supplies the wizard definition, and on each
 * display it sets the page title and content path before the superclass display handling runs. On
 * cancel it clears the form as an EditRoleForm, so every mapping that uses a subclass must bind
 * that form type or the cast fails.
 */
package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.framework.webapp.forms.ActionWizard;
import com.ralnoro.framework.webapp.forms.WizardInterface;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.actions.ValidatingWizardDispatchAction;
import com.ralnoro.svcs.admin.webapp.authorities.forms.EditRoleForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Base class for all actions in the 'Edit Role' wizard.
 * 
 *
 */
public class EditRoleDispatchAction extends ValidatingWizardDispatchAction {

    /**
     * Returns a new wizard object on each call, named by the Actions bundle and the key
     * "EditRoleWizard".
     */
    protected WizardInterface createWizard(HttpServletRequest request) {
        return new ActionWizard("com.ralnoro.svcs.admin.webapp.i18n.Actions", "EditRoleWizard");
    }
    
    /**
     * Sets up the page.
     */
    @Override
    protected void onDisplay(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        VisualsHelper.setPageTitle(RB.get("AdminHome.nav.roles.edit.txt"), request);
        // If the mapping has no "appcontent" forward, findForward returns null and this call
        // throws NullPointerException.
        VisualsHelper.setContent(mapping.findForward("appcontent").getPath(), request);
        super.onDisplay(mapping, form, request, response);
    }
    
    /**
     * Resets the form bean, if the wizard was cancelled.
     */
    @Override
    protected void onCancel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        EditRoleForm editRoleForm = (EditRoleForm) form;
        // The reset happens before the superclass cancel handling runs, so that handling gets an
        // already cleared form.
        editRoleForm.reset();
        super.onCancel(mapping, form, request, response);
    }
}
