package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Sends email for requester and captures internal context for diagnostics in
 * case of failure.
 */
public class MailCarrier {

    private static final int MAX_MAIL_ERRORS = PropertyHelper
            .getPropertyAsInt("wrs.mailCarrier.maxErrors", 3); //$NON-NLS-1$
    private static final long MAIL_ERROR_TIMEOUT_MINUTES = PropertyHelper
            .getPropertyAsInt("wrs.mailCarrier.errorRetryTimeoutMinutes", 30); //$NON-NLS-1$

    private static int _mailServiceErrors;
    private static long _mailServiceErrorsNextAttemptTime;

    private static final String WRS_SERVER_EMAIL_FROM_TEXT;

    static {
        String addr = null;
        /*
         * First priority is to use any "wrs override" value for 'from' that was
         * provided
         */
        String wrsOverrideFrom = PropertyHelper.getProperty("wrs.serverEmailFrom");//$NON-NLS-1$
        if (CommonUtils.isNotEmpty(wrsOverrideFrom)) {
            addr = wrsOverrideFrom;

        }
        /*
         * No 'wrs' property override value for 'from', so now we will attempt
         * to use the "Email.DefaultFrom" value.
         */
        if (CommonUtils.isEmpty(addr)) {
            addr = PropertyHelper
                    .getPropertyIfNonEmptyAndProperlyConfigured("Email.DefaultFrom"); //$NON-NLS-1$            
        }

        try {
            // Validation failure is logged, but the unvalidated address is still kept below.
            addr = Mail.validateAddress(addr);
        } catch (Throwable t) {
            /*
             * Without an initialized pfs there is no log to report to, so
             * fall back to the console.
             */
            if (PFSFactory.isPfsInitialized()) {
                SessionScopeManager.getLogWOSession(MailCarrier.class).log(
                        40000, "UNEXPECTED ERROR Setting up Mail: ", t); //$NON-NLS-1$
            } else {
                System.out.println("UNEXPECTED ERROR Setting up Mail"); //$NON-NLS-1$
                t.printStackTrace();
            }
        }

        WRS_SERVER_EMAIL_FROM_TEXT = addr;
    }

    /** requester */
    private SessionScopeManager _session;
    /** tracking... defer responsible action to others */
    private boolean _success;

    /**
     * Sole constructor.
     * 
     * @param session
     *            requester (only for logging if nothing else)
     */
    public MailCarrier(SessionScopeManager session) {
        _session = session;
    }

    /**
     * Tracks the result of the most recent call to
     * {@link #sendMessage(String, String)} and can thus help the requester know
     * what to report to the end-user.
     */
    public boolean isSuccess() {
        return _success;
    }

    void sendLogonNotice() {
        _success = false;

        String userName = null;
        try {
            userName = _session.getUserContext().getName();
        } catch (RemoteException e) {
            // oh well...
        }

        try {
            // If the user name could not be fetched, this throws NullPointerException, which the
            // RuntimeException handler logs.
            if (userName.indexOf("sastrust") != -1 ) //$NON-NLS-1$
                return;

            String productLegalName = PropertyHelper.getProperty(
                    "wrs.productLegalName", "WRS"); //$NON-NLS-1$ //$NON-NLS-2$ 
            String messageTextToSend = "Hello " + userName
                    + ", Logon Test Email from (" + productLegalName + ")."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String messageSubject = "Hello World - LOGON notice"; //$NON-NLS-1$

            sendMessage(messageSubject, messageTextToSend);

        } catch (RuntimeException e) {
            /*
             * Unexpected failure; log it at error level so it gets looked at.
             */
            _success = false;
            _session.getLog(this).log(40000, "UNEXPECTED EMAIL ERROR!", e); //$NON-NLS-1$
        }
    }

    public void sendMessage(String messageSubject, String messageTextToSend) {

        _success = false;

        try {
            // Create a mail object that will be sent using the mail service

            MailServiceInterface mailService = WIPBeans.getMailService();

            /*
             * No mail service so we log relevant info (NO exception)
             */
            if (mailService == null) {
                logNoEmailService(messageSubject, messageTextToSend);
                return;
            }
            /*
             * Broken configuration: there is a mailService but no from
             * address (NO exception)
             */
            else if (CommonUtils.isEmpty(WRS_SERVER_EMAIL_FROM_TEXT)) {
                logNoEmailFromAddr(messageSubject, messageTextToSend);
                return;
            }

            /*
             * A run of errors temporarily deactivates sending.
             */
            if (_mailServiceErrors > MAX_MAIL_ERRORS) {
                if (System.currentTimeMillis() <= _mailServiceErrorsNextAttemptTime) {
                    /*
                     * But because we don't know if we already logged about
                     * this, we shall going forward log with each occurrence
                     * (NO exception)
                     */
                    logNoEmailService(messageSubject, messageTextToSend);
                    return;
                } else {
                    // Time to start over (errors or no errors).
                    _mailServiceErrors = 0;
                }
            }

            /*
             * No email address for the user; log it and skip sending.
             * NO exception
             */
            String targetEmailAddr = getTargetEmailAddr();
            if (CommonUtils.isEmpty(targetEmailAddr)) {
                logNoEmailAddr(messageSubject, messageTextToSend);
                return;
            }

            Mail mail = new Mail();
            mail.setFrom(WRS_SERVER_EMAIL_FROM_TEXT);
            mail.setSubject(messageSubject);
            mail.setTo(targetEmailAddr);
            mail.setTextMessage(messageTextToSend);
            mailService.send(mail);
            logSuccessfulEmail(targetEmailAddr, messageSubject,
                    messageTextToSend);
            // This is set only after the service accepts the message; every early return leaves it
            // false.
            _success = true;
        }
        /*
         * Catches any unexpected runtime failure while sending.
         */
        catch (RuntimeException e) {

            _success = false;
            String msg = getL10N().getString(
                    "wrs.email.unexpectedError.txt"); //$NON-NLS-1$
            _session.getLog(this).log(40000, msg, e);

            /*
             * Also log the undelivered message and count the error, which may
             * temporarily deactivate sending.
             */
            logNoEmailService(messageSubject, messageTextToSend);
            recordMailServiceError();
        }
    }

    /** after too many errors, sending is suspended for a configured number of minutes */
    private void recordMailServiceError() {
        /*
         * The error counters are shared by all instances.
         */
        synchronized (MailCarrier.class) {
            _mailServiceErrors++;
            // disabled for a while?
            if (_mailServiceErrors > MAX_MAIL_ERRORS) {
                // yup... time for quiet
                _mailServiceErrorsNextAttemptTime = System.currentTimeMillis()
                        + (MAIL_ERROR_TIMEOUT_MINUTES * 60 * 1000);
                String msg = getL10N().processFormat(
                        "wrs.email.temporaryDeactivation.fmt.txt", //$NON-NLS-1$
                        MAIL_ERROR_TIMEOUT_MINUTES); 
                getLog().log(30000, msg);
            }
        }
    }

    private void logSuccessfulEmail(String targetEmailAddr,
            String messageSubject, String messageTextToSend) {

        // Formatting is skipped when info-level logging is off, because the message includes the
        // full text.
        if (getLog().willLog(20000)) {
            String msg = getL10N().processFormat(
                    "wrs.email.successfulMail.fmt.txt", //$NON-NLS-1$
                    targetEmailAddr, messageSubject, messageTextToSend); 
            getLog().log(20000, msg);
        }
    }

    private L10N getL10N() {
        return _session.getL10N();
    }

    private void logNoEmailService(String messageSubject, String desiredMessage) {
        String msg = getL10N().processFormat(
                "wrs.email.configErrorNoService.fmt.txt", messageSubject, //$NON-NLS-1$
                desiredMessage);
        getLog().log(40000, msg);
    }

    private void logNoEmailFromAddr(String messageSubject,
            String desiredMessage) {
        String msg = getL10N().processFormat(
                    "wrs.email.configErrorNoFromEmailAddr.fmt.txt", //$NON-NLS-1$
                    "Email.DefaultFrom", messageSubject, //$NON-NLS-1$
                    desiredMessage);
        getLog().log(40000, msg);
    }

    private void logNoEmailAddr(String messageSubject, String desiredMessage) {
        String msg = getL10N().processFormat(
              "wrs.email.userHasNoEmail.fmt.txt", messageSubject, //$NON-NLS-1$
              desiredMessage);
        getLog().log(30000, msg);
    }

    private Log getLog() {
        return _session.getLog(this);
    }

    /*
     * Uses the first email address of the user's person object as the target
     * email address.
     */
    private String getTargetEmailAddr() {
        String rval = null;

        try {
            UserContextInterface user = _session.getUserContext();
            PersonInterface person = (PersonInterface) user.getPerson();
            List emails = person.getEmailAddresses();
            if (!CommonUtils.isEmpty(emails)) {
                // Only the first address is used. Any failure, including a missing person object,
                // yields null, so the message is skipped as having no address.
                rval = (String) emails.get(0);
            }
        } catch (Exception e) {
            // whatever the reason, we do our best to fail gracefully
        }

        return rval;
    }

}
