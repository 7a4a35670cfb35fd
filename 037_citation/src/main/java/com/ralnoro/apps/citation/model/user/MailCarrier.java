/*
 * Sends plain-text mail from a fixed server sender address to the first email address of the
 * session's user through the mail service, logging each outcome instead of throwing. The sender is
 * resolved once at class load, and an error counter shared by all instances pauses sending for a
 * set time after repeated runtime errors. Each instance wraps one SessionScopeManager, which
 * supplies the user context, log and localized messages; callers invoke sendMessage or
 * sendLogonNotice and then read isSuccess for the outcome of that last call.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.services.configuration.MailServiceBean;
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
 * Makes it easy to send email via citations mail service
 */
public class MailCarrier
{
    /**
     * Errors tolerated before sending pauses; the pause starts once the shared count exceeds this,
     * so with the default of 3 the fourth error triggers it.
     */
    private static final int MAX_MAIL_ERRORS = PropertyHelper.getPropertyAsInt("wrs.mailCarrier.maxErrors", 3);
    /**
     * Pause length in minutes, converted to milliseconds in recordMailServiceError.
     */
    private static final long MAIL_ERROR_TIMEOUT_MINUTES = PropertyHelper.getPropertyAsInt("wrs.mailCarrier.errorRetryTimeoutMinutes", 30);
    /**
     * Shared by every instance and cleared only when a pause has run out, not after a successful
     * send, so errors accumulate across successes.
     */
    private static int _mailServiceErrors;
    /**
     * Epoch milliseconds before which sendMessage skips sending; it matters only while the count
     * exceeds MAX_MAIL_ERRORS.
     */
    private static long _mailServiceErrorsNextAttemptTime;

    private static final String WRS_SERVER_EMAIL_FROM_TEXT;
    /**
     * Resolves the sender once per class load: wrs.serverEmailFrom wins when non-empty, else
     * Email.DefaultFrom is used. If validation throws, the error is reported and addr keeps the
     * value already read, which may be null; sendMessage checks for an empty sender before every
     * send.
     */
    static
    {
        String addr = null;
        String wrsOverrideFrom = PropertyHelper.getProperty("wrs.serverEmailFrom");
        if (CommonUtils.isNotEmpty(wrsOverrideFrom))
        {
            addr = wrsOverrideFrom;
        }

        if (CommonUtils.isEmpty(addr))
        {
            addr = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("Email.DefaultFrom");
        }
        try
        {
            addr = Mail.validateAddress(addr);
        }
        catch (Throwable t)
        {
            // The framework log is used only once it is initialised, since this block can run
            // before then; otherwise the error goes to standard output.
            if (PFSFactory.isPfsInitialized())
            {
                SessionScopeManager.getLogWOSession(MailCarrier.class).log(40000, "UNEXPECTED ERROR Setting up Mail: ", t);
            }
            else
            {
                System.out.println ("UNEXPECTED ERROR Setting up Mail");
                t.printStackTrace();
            }
        }
        WRS_SERVER_EMAIL_FROM_TEXT = addr;
    }


    private SessionScopeManager _session;
    /**
     * Outcome of the most recent send on this instance; reset to false at the start of each send.
     */
    private boolean _success;

    public MailCarrier (SessionScopeManager session)
    {
        _session = session;
    }


    public boolean isSuccess()
    {
        return _success;
    }

    void sendLogonNotice()
    {
        _success = false;

        String userName = null;
        try
        {
            userName = _session.getUserContext().getName();
        }
        catch (RemoteException ex)
        {
        }


        try
        {
            // User names containing sastrust get no notice, and _success stays false.
            if (userName.indexOf("sastrust") != -1)
            {
                return;
            }
            String productLegalName = PropertyHelper.getProperty("wrs.productLegalName", "WRS");
            String messageTextToSend = "Hello " + userName + ", Logon Test Email from (" + productLegalName + ").";
            String messageSubject = "Hello World - LOGON notice";
            sendMessage(messageSubject, messageTextToSend);
        }
        catch (RuntimeException ex)
        {
            _success = false;
            _session.getLog(this).log(40000, "UNEXPECTED EMAIL ERROR!", ex);
        }
    }
    
    /**
     * Sends the mail to the current user. Errors are logged, not rethrown.
     * 
     * @param messageSubject   --aka 'subject' or mail title
     * @param messageTextToSend --aka 'text' or mail content
     */
    public void sendMessage (String messageSubject, String messageTextToSend)
    {
        // Checks run in order: service present, sender configured, no active pause, recipient
        // known; each failed check logs and returns with _success still false.
        _success = false;
        try
        {
            MailServiceInterface mailService = MailServiceBean.getMailService();
            if (mailService == null)
            {
                logNoEmailService (messageSubject, messageTextToSend);
                return;
            }

            if (CommonUtils.isEmpty(WRS_SERVER_EMAIL_FROM_TEXT))
            {
                logNoEmailFromAddr (messageSubject, messageTextToSend);
                return;
            }
            
            // While paused, sends are skipped and logged as if the service were missing; once the
            // pause time has passed the count is cleared and sending resumes.
            if (_mailServiceErrors > MAX_MAIL_ERRORS)
            {
                if (System.currentTimeMillis() <= _mailServiceErrorsNextAttemptTime)
                {
                    logNoEmailService (messageSubject, messageTextToSend);
                    return;
                }
                _mailServiceErrors = 0;
            }
            
            String targetEmailAddr = getTargetEmailAddr();
            if (CommonUtils.isEmpty(targetEmailAddr))
            {
                logNoEmailAddr (messageSubject, messageTextToSend);
                return;
            }

            Mail mail = new Mail();
            mail.setFrom(WRS_SERVER_EMAIL_FROM_TEXT);
            mail.setSubject(messageSubject);
            mail.setTo(targetEmailAddr);
            mail.setTextMessage(messageTextToSend);
            mailService.send(mail);
            
            logSuccessfulEmail (targetEmailAddr, messageSubject, messageTextToSend);
            // Reached only when send returns without a runtime exception.
            _success = true;
        }
        catch (RuntimeException ex)
        {
            _success = false;
            String msg = getL10N().getString("wrs.email.unexpectedError.txt");
            _session.getLog(this).log(40000, msg, ex);
            logNoEmailService (messageSubject, messageTextToSend);
            // A runtime error from any step above, including the service call, counts toward the
            // pause.
            recordMailServiceError();
        }
    }
    
    private void recordMailServiceError()
    {
        // Class lock because the counter and timestamp are static and shared by every session's
        // carrier.
        synchronized (MailCarrier.class) 
        {
            _mailServiceErrors++;
            if (_mailServiceErrors > MAX_MAIL_ERRORS)
            {
                // With the default 30 minutes the next attempt is allowed 1,800,000 ms from now.
                _mailServiceErrorsNextAttemptTime = System.currentTimeMillis() + (60000 * MAIL_ERROR_TIMEOUT_MINUTES);
                String msg = getL10N().processFormat ("wrs.email.temporaryDeactivation.fmt.txt", MAIL_ERROR_TIMEOUT_MINUTES);
                getLog().log(30000, msg);
            }
        }
    }
    
    private void logSuccessfulEmail(String targetEmailAddr, String messageSubject, String messageTextToSend)
    {
        // Checks the level first so the message is formatted only when it will be written.
        if (getLog().willLog(20000))
        {
            String msg = getL10N().processFormat("wrs.email.successfulMail.fmt.txt", targetEmailAddr,
                                                 messageSubject,
                                                 messageTextToSend);
            getLog().log(20000, msg);
        }
    }
    

    private L10N getL10N()
    {
        return _session.getL10N();
    }


    /**
     * @param messageSubject --aka 'subject' or mail title
     * @param desiredMessage --aka 'text' or mail content
     */
    private void logNoEmailService(String messageSubject, String desiredMessage)
    {
        String msg = getL10N().processFormat("wrs.email.configErrorNoService.fmt.txt",
                                                                messageSubject,
                                                                desiredMessage);
        getLog().log(40000, msg);
    }

    /**
     * @param messageSubject --aka 'subject' or mail title
     * @param desiredMessage --aka 'text' or mail content
     */
    private void logNoEmailFromAddr(String messageSubject, String desiredMessage)
    {
        // The property name Email.DefaultFrom is passed into the message along with subject and
        // text.
        String msg = getL10N().processFormat("wrs.email.configErrorNoFromEmailAddr.fmt.txt",
                                                               "Email.DefaultFrom",
                                                               messageSubject,
                                                               desiredMessage);
        getLog().log(40000, msg);
    }

    /**
     * @param messageSubject --aka 'subject' or mail title
     * @param desiredMessage --aka 'text' or mail content
     */
    private void logNoEmailAddr(String messageSubject, String desiredMessage)
    {
        String msg = getL10N().processFormat("wrs.email.userHasNoEmail.fmt.txt", messageSubject, desiredMessage);
        getLog().log(30000, msg);
    }

    private Log getLog()
    {
        return _session.getLog(this);
    }


    /**
     * @return the first email addr associated with the user, or null
     */
    private String getTargetEmailAddr()
    {
        // Any exception, from the remote user context or a cast, leaves null, which sendMessage
        // logs as a user without email.
        String rval = null;
        try
        {
            UserContextInterface user = _session.getUserContext();
            PersonInterface person = (PersonInterface)user.getPerson();
            List emails = person.getEmailAddresses();
            if (!CommonUtils.isEmpty(emails))
            {
                // Only the first address is used; any others are ignored.
                rval = (String)emails.get(0);
            }
        }
        catch (Exception ex)
        {
        }
        return rval;
    }
}
