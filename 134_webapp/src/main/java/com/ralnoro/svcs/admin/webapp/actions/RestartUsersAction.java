/*
 * Final user step of the restart wizard: it lists the sessions still logged on with a countdown,
 * and going next forcibly ends those sessions. The countdown starts from the form's wait interval
 * in seconds. refresh subtracts the time elapsed since the timestamp that RestartNotifyAction
 * stored in the session, and passes the remainder to display through the request's meta refresh
 * attributes. onNext destroys each session with superUser, reports who was removed, and clears the
 * timestamp, so both fields must be set through their setters first.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.servlet.RestartWizardDelegate;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RestartUsersAction extends RestartWizardDispatchAction {
    private static final Logger logger = Logger
            .getLogger(RestartUsersAction.class);
    protected SessionServiceInterface sessionService;
    protected UserContextInterface superUser;

    public void setSessionService(SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    public void setSecuredUser(UserContextInterface superUser) {
        this.superUser = superUser;
    }

    @Override
    public void onDisplay(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {

        final Locale locale = FrameworkHelper.getUserLocale(request);
        final RestartWizardForm wizardForm =
                (RestartWizardForm) form;
        // A lookup failure is logged and leaves the model null, which is treated the same as an
        // empty table.
        TableModel tableModel = null;
        try {
            final String currentAdminKey = "foo";
            tableModel = RestartWizardDelegate
                    .getCurrentUsersTable(
                            request, currentAdminKey, locale);
        } catch (final SASFrameworkException e) {
            logger.error(e);
        }
        int interval = wizardForm.getWaitIntervalAsAdjSeconds();
        if ((null != tableModel) && (tableModel.getRowCount() > 0)) {
            // Set a table only if there are users left.
            request.setAttribute(
                    "_sas_admin_user_table",
                    tableModel);
            // The refresh is set up only while users remain; if refresh already stored an interval
            // on this request, that remaining time is used instead of the full wait.
            interval = setInterval(interval, request);
        }
        // The remaining seconds become a minutes:seconds string without zero padding, so 125 gives
        // "2:5" and 600 gives "10:0".
        final Integer minutes = interval / 60;
        final Integer seconds = interval % 60;
        final String timeLeft = minutes + ":" + seconds;
        request.setAttribute("minutes", timeLeft);
        // The wizard's cancel and previous controls are turned off for this step.
        getWizard(request).setCancelEnabled(false);
        getWizard(request).setPreviousEnabled(false);
        VisualsHelper.setPageTitle(
                RB.getString("restart.title.txt", locale),
                request);
        VisualsHelper.setContent(
                mapping.findForward("appcontent").getPath(),
                request);
    }

    @SuppressWarnings("rawtypes")
    public void onNext(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {

        final Locale locale = FrameworkHelper.getUserLocale(request);
        final RestartWizardForm wizardForm =
                (RestartWizardForm) form;
        Map allUsers = null;
        int ctr = 0;
        final StringBuffer removedUsers = new StringBuffer();
        try {
            final String currentAdminKey = "foo";
            // Each returned session is destroyed under superUser; a RemoteException for one user
            // is logged, and the loop continues with the next user.
            allUsers = RestartWizardDelegate.getCurrentUserSessions(
                    request, currentAdminKey, locale);
            final Iterator iter = allUsers.entrySet().iterator();
            while (iter.hasNext()) {
                final Map.Entry entry = (Map.Entry) iter.next();
                final SummaryDataInterface sd =
                        (SummaryDataInterface) entry.getValue();
                String user = "";
                try {
                    final String sessionKey =
                            sd.getSessionContextUniqueId();
                    user = sd.getUsername();
                    sessionService.destroySession(
                            superUser, sessionKey);
                    logger.info(RB.formatString("forced.fmt.txt", user));
                    if (ctr > 0) {
                        removedUsers.append(", ");
                    }
                    removedUsers.append(user);
                } catch (final RemoteException re) {
                    logger.warn("Exception forcing user, " + user +
                            ", off; message is '" + re.getMessage() + "'");
                }
                // ctr counts every session attempted, including those whose destroy failed, and
                // drives the flag and the message below.
                ++ctr;
            }
        } catch (final SASFrameworkException e) {
            logger.error(e);
        }
        if (ctr > 0) {
            wizardForm.setDumpedAllUsers(true);
            final Messages msgs = VisualsHelper.getMessages(request);
            msgs.setInfoTitle(RB.getString(
                    "restart.forced.off.title.txt", locale));
            // Up to three names are listed; more are reported by count, so seven sessions give the
            // count message with 7.
            if (ctr <= 3) {
                msgs.addInfo(RB.formatString(
                        "restart.forced.off.fmt.txt", locale,
                        removedUsers.toString()));
            } else {
                msgs.addInfo(RB.formatString(
                        "restart.forced.off.count.fmt.txt", locale, ctr));
            }
        }
        final HttpSession session = request.getSession();
        // Removing the timestamp ends the countdown; refresh reads this attribute and needs it to
        // be present.
        session.removeAttribute("sas_quiesce_admin_wait");
    }

    /**
     * Target of the meta refresh URL set in setInterval: the session must still hold
     * "sas_quiesce_admin_wait" as a Long, or the unboxing below throws.
     */
    public ActionForward refresh(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {

        final HttpSession session = request.getSession();
        final RestartWizardForm wizardForm =
                (RestartWizardForm) form;
        final long now = System.currentTimeMillis();
        final long then =
                ((Long) session.getAttribute("sas_quiesce_admin_wait"))
                        .longValue();
        final Long diff = new Long(now - then);
        // Milliseconds are truncated to whole seconds: with a 600 second wait and 130500 ms
        // elapsed, 130 seconds have passed and 470 remain, which display then shows as "7:50".
        final int secondsPassed = diff.intValue() / 1000;
        final int interval =
                wizardForm.getWaitIntervalAsAdjSeconds() -
                        secondsPassed;
        // Storing the remainder first makes display's own setInterval call return it, instead of
        // resetting to the full wait.
        setInterval(interval, request);

        return display(mapping, form, request, response);
    }

    /**
     * Sets the page's meta refresh unless already set; returns the interval in effect.
     */
    private int setInterval(final int interval,
            final HttpServletRequest request) {
        // The first caller on a request wins: a later call leaves both attributes unchanged and
        // returns the stored value, which is how refresh overrides display.
        if (null == request
                .getAttribute("sas.framework.meta_refresh_int")) {
            request
                    .setAttribute(
                            "sas.framework.meta_refresh_url",
                            "RestartUsers.do?command=refresh");
            request
                    .setAttribute(
                            "sas.framework.meta_refresh_int",
                            interval);
            return interval;
        } else {
            final Integer i =
                    (Integer) request
                            .getAttribute("sas.framework.meta_refresh_int");
            return i.intValue();
        }
    }
}
