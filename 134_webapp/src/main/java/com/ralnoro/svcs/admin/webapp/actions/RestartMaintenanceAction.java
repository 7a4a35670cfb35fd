/*
 * Maintenance step of the restart wizard: displaying it only sets the localized title and the
 * "appcontent" page, and moving next records on the shared wizard form that the restart has
 * happened.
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

public class RestartMaintenanceAction extends RestartWizardDispatchAction {
    @Override
    public void onDisplay(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final Locale locale = FrameworkHelper.getUserLocale(request);
        VisualsHelper.setPageTitle(
                RB.getString("restart.title.txt", locale), request);
        VisualsHelper.setContent(
                mapping.findForward("appcontent").getPath(),
                request);
    }

    public void onNext(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final RestartWizardForm wizardForm = (RestartWizardForm) form;
        // The flag is set unconditionally; this step makes no restart call of its own, so it
        // records only that the user went past this page.
        wizardForm.setRestarted(true);
    }
}
