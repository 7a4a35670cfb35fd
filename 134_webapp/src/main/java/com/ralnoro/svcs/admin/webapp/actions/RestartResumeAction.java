/*
 * Resume step of the restart wizard. Its display sets the localized title and the "appcontent"
 * page. Going next asks AdminUtil to resume the system and records that on the shared wizard form.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RestartResumeAction extends RestartWizardDispatchAction {
    /**
     * This logger is an instance field, unlike the static loggers of the other wizard actions.
     */
    private final Logger logger =
            Logger.getLogger(RestartResumeAction.class);

    @Override
    public void onDisplay(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final Locale locale = FrameworkHelper.getUserLocale(request);
        VisualsHelper.setPageTitle(
                RB.getString("restart.title.txt", locale),
                request);
        VisualsHelper.setContent(
                mapping.findForward("appcontent").getPath(),
                request);
    }

    public void onNext(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        // The form must be the wizard's RestartWizardForm, or the cast throws a
        // ClassCastException.
        final RestartWizardForm wizardForm =
                (RestartWizardForm) form;
        // Service failures and IllegalStateException from resume are only logged; the resumed flag
        // below is set whether or not the call succeeded.
        try {
            AdminUtil.resume();
        } catch (final SASServicesException e) {
            logger.error(e);
        } catch (final IllegalStateException e) {
            logger.error(e);
        }
        wizardForm.setResumed(true);
    }
}
