/*
 * Ends the restart wizard. Its display step shows the localized restart title and the mapping's
 * "appcontent" page. Finishing clears the shared wizard form so that a later run starts from an
 * empty state.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RestartFinishedAction extends RestartWizardDispatchAction {
    @Override
    public void onDisplay(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        // The locale comes from the request, so the title follows the user's language.
        final Locale locale = FrameworkHelper.getUserLocale(request);
        VisualsHelper.setPageTitle(
                RB.getString("restart.title.txt", locale),
                request);
        VisualsHelper.setContent(
                mapping.findForward("appcontent").getPath(),
                request);
    }

    @Override
    public void onFinish(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        // The form must be the wizard's RestartWizardForm; any other form type fails here with a
        // ClassCastException.
        final RestartWizardForm wizardForm = (RestartWizardForm) form;
        wizardForm.resetForm();
    }
}
