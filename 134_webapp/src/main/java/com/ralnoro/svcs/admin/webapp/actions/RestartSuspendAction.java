/*
 * Suspend step of the restart wizard: going next quiesces the system through AdminUtil and records
 * suspended logons on the shared wizard form. The go-to handler resumes a quiesced system when the
 * user jumps to another step and marks the form resumed. Display only sets the localized title and
 * the "appcontent" page.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RestartSuspendAction extends RestartWizardDispatchAction {
    private static final Logger logger = Logger
            .getLogger(RestartSuspendAction.class);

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
        final Messages msgs = VisualsHelper.getMessages(request);
        // A failed quiesce is logged and shown as an error message, but the suspended flag and the
        // info message below are still set, so the page can show both messages.
        try {
            AdminUtil.quiesce();
        } catch (final SASServicesException e) {
            logger.error("Unable to quiesce the system: e=" + e);
            msgs.addError(RB.getString(
                    "restart.error.txt",
                    FrameworkHelper.getUserLocale(request)));
        }
        ((RestartWizardForm) form).setSuspendedLogons(true);
        msgs.addInfo(RB.getString(
                "restart.suspended.txt",
                FrameworkHelper.getUserLocale(request)));
    }

    /**
     * Jumping away from this step undoes the suspension: resume is called only if AdminUtil
     * reports a quiesced state, errors are logged, and the form is marked resumed in every case.
     */
    protected void onGoTo(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final RestartWizardForm wizardForm = (RestartWizardForm) form;
        try {
            if (AdminUtil.isQuiesced()) {
                AdminUtil.resume();
            }
        } catch (final SASServicesException e) {
            logger.error(e);
        } catch (final IllegalStateException e) {
            logger.error(e);
        }
        wizardForm.setResumed(true);
    }
}
