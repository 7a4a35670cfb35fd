/*
 * Notification step of the restart wizard: it mails the users of current sessions a subject and
 * message chosen in the wizard, with a wait interval. Displaying the step builds the interval
 * choices from the session timeout and fills in a default subject and message. Going next collects
 * one address per non-exempt user, sends the mail, and stores the send time in the HTTP session
 * under "sas_quiesce_admin_wait", which RestartUsersAction reads for its countdown. Going back
 * resumes a quiesced session service before the inherited navigation runs.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.servlet.RestartWizardDelegate;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RestartNotifyAction extends RestartWizardDispatchAction {
    private static final Logger logger = Logger
            .getLogger(RestartNotifyAction.class);

    /**
     * Used both to list users' summary data for mailing and to check and resume the quiesce state
     * in onPrevious; it must be set through its setter before any handler runs.
     */
    protected SessionServiceInterface sessionService;
    /**
     * Passed to getSummaryData; it is set by setSecuredUser, not by a setter of its own name.
     */
    protected UserContextInterface superUser;
    protected UserContextInterface metadataUser;

    private MailServiceInterface mailService;
    /**
     * Supplies per-application settings; sendMail reads the admin address from them, both as
     * sender and as fallback recipient.
     */
    private ConfigurationServiceInterface config;

    public void setSessionService(SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    public void setSecuredUser(UserContextInterface superUser) {
        this.superUser = superUser;
    }

    public void setMailService(MailServiceInterface mailService) {
        this.mailService = mailService;
    }

    public void setConfigurationService(ConfigurationServiceInterface config) {
        this.config = config;
    }

    public void setMetadataUser(UserContextInterface metadataUser) {
        this.metadataUser = metadataUser;
    }

    @Override
    public void onDisplay(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {

        final Locale locale = FrameworkHelper.getUserLocale(request);
        final RestartWizardForm wizard = (RestartWizardForm) form;
        // When the session timeout is below five minutes the step only shows a warning and sets
        // neither the title nor the content page.
        final boolean okToProceed = setWaitInterval(request, wizard);
        if (!okToProceed) {
            final Messages msgs = VisualsHelper.getMessages(request);
            msgs.addWarning(RB.getString("restart.warning.interval.txt", locale));
        } else {
            // Defaults are applied only while the fields are null, so text the user already
            // entered survives a redisplay.
            if (null == wizard.getSubject()) {
                wizard.setSubject(RB.getString(
                        "restart2.default.subject.txt", locale));
            }
            if (null == wizard.getMessage()) {
                wizard.setMessage(RB.getString(
                        "restart2.default.message.txt", locale));
            }
            VisualsHelper.setPageTitle(RB.getString("restart.title.txt", locale), request);
            VisualsHelper.setContent(
                    mapping.findForward("appcontent").getPath(),
                    request);
        }
    }

    public void onNext(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final HttpSession session = request.getSession();
        final RestartWizardForm wizard = (RestartWizardForm) form;
        // The recipient list is rebuilt on every next, overwriting any earlier To value; a failure
        // while collecting addresses is logged and rethrown as an Error, so the request fails.
        try {
            wizard.setTo(getAllMailAddresses(
                    request,
                    FrameworkHelper.getUserLocale(request)));
        } catch (final Exception e) {
            logger.error("Could not perform getAllMailAddresses()");
            throw new Error(e);
        }
        // Mail is sent before the timestamp is stored, so the countdown in RestartUsersAction
        // starts once sending has finished; sendMail reports its own failures as page messages and
        // does not throw.
        sendMail(request, wizard);
        session.setAttribute("sas_quiesce_admin_wait",
                System.currentTimeMillis());
        // The flag is set even when sendMail reported an error.
        wizard.setNotifiedUsers(true);
    }

    @Override
    protected void onPrevious(
            final ActionMapping mapping,
            final ActionForm form,
            final HttpServletRequest request,
            final HttpServletResponse response) {
        final Messages msg = VisualsHelper.getMessages(request);
        try {
            // Only a quiesced service is resumed, after which the form is marked resumed and the
            // user is warned; quiesce, remote and service failures are logged and swallowed, so
            // the inherited previous navigation below always runs.
            if (sessionService.isQuiesced()) {
                sessionService.resume(metadataUser);
                final RestartWizardForm wizardForm =
                        (RestartWizardForm) form;
                wizardForm.setResumed(true);
                msg.addWarning(RB.getString(
                        "restart.warning.resumed.txt",
                        FrameworkHelper.getUserLocale(request)));
            }
        } catch (final QuiesceException e) {
            logger.error(e);
        } catch (final RemoteException e) {
            logger.error(e);
        } catch (final ServiceException e) {
            logger.error(e);
        }
        super.onPrevious(mapping, form, request, response);
    }

    /**
     * @param request
     * @param wizard
     * @return true if the request can proceed, otherwise false.
     */
    private boolean setWaitInterval(
            final HttpServletRequest request,
            final RestartWizardForm wizard) {

        final ArrayList<String> values = new ArrayList<String>();

        final HttpSession session = request.getSession();
        // The timeout is in seconds; a negative value, meaning the session never times out, also
        // falls under the 300 check and returns false.
        final int refresh = session.getMaxInactiveInterval();
        if (refresh < 300) {
            return false;
        } else if (refresh < 3600) {
            final int minutes = refresh / 60;
            final int fraction = minutes / 5;
            int interval = fraction;
            while (interval <= minutes) {
                values.add(Integer.toString(interval));
                interval = interval + fraction;
            }
        } else {
            values.add("5");
            values.add("10");
            values.add("15");
            values.add("20");
            values.add("25");
        }
        final String[] intervalValues = new String[values.size()];
        final Iterator<String> iter = values.iterator();
        int ctr = 0;
        while (iter.hasNext()) {
            intervalValues[ctr] = iter.next();
            ctr++;
        }
        wizard.setIntervalValues(intervalValues);
        return true;
    }

    private String getAllMailAddresses(
            final HttpServletRequest request,
            final Locale locale) throws Exception {

        final Messages msg = VisualsHelper.getMessages(request);

        final List<SummaryDataInterface> users = sessionService
                .getSummaryData(superUser);
        final StringBuffer to = new StringBuffer();
        final Iterator<SummaryDataInterface> iter = users.iterator();
        int ctr = 0;
        final String currentAdminKey = "foo";

        while (iter.hasNext()) {
            final SummaryDataInterface sd = iter.next();
            final String userid = sd.getUniqueId();
            final String sessionId = sd.getSessionContextUniqueId();
            // Sessions that RestartWizardDelegate reports as exempt for this key and session id
            // are skipped and get no mail.
            if (RestartWizardDelegate.isUserExempt(
                    userid, currentAdminKey, sessionId)) {
                continue;
            }
            String email = null;
            final List<String> emails = sd.getEmailAddresses();
            // Only the first address in a user's list is used.
            if ((null != emails) && (emails.size() > 0)) {
                final Iterator<String> ei = emails.iterator();
                if (ei.hasNext()) {
                    email = ei.next();
                }
            }
            // The user is named in a page warning and left out, instead of failing the whole list.
            if (null == email) {
                // user has no email address.
                msg.addWarning(RB.formatString(
                        "PrepareEmailDialogAction.user.no.email.fmt.txt",
                        locale,
                        sd.getUsername()));
                continue;
            }
            // Addresses are joined with ';', and ctr counts only appended ones, so skipped users
            // leave no empty slots: users with a@x, no address, and b@y give "a@x;b@y" plus one
            // warning.
            if (ctr > 0) {
                to.append(';');
            }
            to.append(email);
            ctr++;
        }
        // With no mailable users the result is an empty string, which sendMail replaces with the
        // admin address.
        return to.toString();
    }

    /**
     * Sends the notification email to the recipients held by the wizard.
     * 
     * @param request
     * @param wizard
     */
    private void sendMail(
            final HttpServletRequest request,
            final RestartWizardForm wizard) {

        final Locale locale = FrameworkHelper.getUserLocale(request);
        final Messages msgs = VisualsHelper.getMessages(request);

        final ArrayList<String> recipients = new ArrayList<String>();
        try {
            final String appName = FrameworkHelper.getApplicationKey(request);
            final Properties settings = config.getSettings(appName);

            String toEmailAddresses = wizard.getTo();
            String subject = wizard.getSubject();

            // Only an empty string triggers the fallback to the configured admin address, for
            // example when no user could be mailed.
            if ("".equals(toEmailAddresses)) {
                toEmailAddresses = settings
                        .getProperty("Email.AdminEmailAddress");
            }
            if ("".equals(subject)) {
                subject = RB.getString("restart2.default.subject.txt",
                        locale);
            }

            final Mail message = new Mail();
            message.setSubject(subject);
            message.setTextMessage(wizard.getMessage());
            // Both ';' and ',' separate addresses, so comma lists typed by hand work as well as
            // the ';' list built by getAllMailAddresses.
            final StringTokenizer st = new StringTokenizer(toEmailAddresses,
                    ";,");
            while (st.hasMoreTokens()) {
                final String recipient = st.nextToken();
                try {
                    // The constructor serves only as a syntax check; a rejected token becomes a
                    // warning and is skipped, while the remaining tokens are still sent.
                    new InternetAddress(recipient);
                    recipients.add(recipient);
                } catch (final AddressException ae) {
                    msgs.addWarning(RB.formatString(
                            "SendEmailAction.error.invalid.address.fmt.txt",
                            locale, recipient));
                    logger.error(
                            "Invalid Internet address for email address '"
                                    + recipient + "'.", ae);
                }
            }
            // Nothing is sent when no token passed the check; the sender is always the configured
            // admin address.
            if (recipients.size() > 0) {
                message.setFrom(settings
                        .getProperty("Email.AdminEmailAddress"));
                message.setTo(recipients);
                mailService.send(message);
            }
        } catch (final Exception e) {
            logger.error(e.getMessage(), e);
            msgs.addError(RB.formatString(
                    "SendEmailAction.error.sending.user.email.fmt.txt",
                    locale, wizard.getTo()));
            return;
        }

        // Configure info message about email being sent.
        final String toList = wizard.getTo();
        // The info message is based on the wizard's To value, not on the admin fallback, so mail
        // that went only to the admin address produces no info message.
        if ((null != toList) && toList.length() > 0) {
            msgs.setInfoTitle(RB.getString(
                    "restart.user.notification.title.txt",
                    locale));
            // Up to three valid recipients are named through the raw To string; more are reported
            // only by count, so five addresses give the count 5 together with the chosen wait
            // interval.
            if (recipients.size() <= 3) {
                msgs.addInfo(RB.formatString(
                        "restart.user.notification.fmt.txt",
                        locale,
                        wizard.getTo(),
                        wizard.getWaitInterval()));
            } else {
                msgs.addInfo(RB.formatString(
                        "restart.user.notification.count.fmt.txt",
                        locale,
                        recipients.size(),
                        wizard.getWaitInterval()));
            }
        }
    }
}
