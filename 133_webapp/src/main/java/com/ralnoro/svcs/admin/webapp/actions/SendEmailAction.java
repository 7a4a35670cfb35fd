package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.forms.EmailForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Sends an email message that includes the selected runtime user(s) as
 * recipients.
 */
public class SendEmailAction extends Action {
  private final static String RB_KEY = "SendEmailAction.";
  private static final Logger logger = Logger.getLogger(SendEmailAction.class);

  /** Handle referenced by the mail service use to send an email. */
  private MailServiceInterface mailService;

  /**
   * Constructor.
   */
  public SendEmailAction() {
    super();
  }

  /**
   * Set handle to the mail service.
   * @param msi instance if <code>MailServiceInterface</code>.
   */
  public void setMailService(MailServiceInterface msi) {
    mailService = msi;
  }

  /**
   * Process request to send the composed email to the selected users.
   * @param mapping defines mappings used by container to identify resources.
   * @param form provides the email form input.
   * @param request provides servlet request parameters from page.
   * @param response not used for this work.
   * @return ActionForward pointing to the users page.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {

    // Get form to fetch recipients and associated parameters.
    EmailForm emailForm = (EmailForm) form;
    // Any command other than "cancel", including null, falls through to the dialog-type switch.
    String cmd = emailForm.getCommand();
    String fwd = "users";

    if ("cancel".equals(cmd)) {
      return StrutsHelper.forward(mapping, fwd);
    }

    // Determine type of dialog used to post email.
    int dlgType = emailForm.getDlgType();
    // Dialog types 0, 2 and 3 all send the same way; any other value, such as 1, sends nothing yet
    // still forwards to the users page without a message.
    switch (dlgType) {
      case 0:
        sendMail(request, emailForm);
        break;
      case 2:
        sendMail(request, emailForm);
        break;
      case 3:
        sendMail(request, emailForm);
        break;
    }

    // Pass control to the requested page.
    return StrutsHelper.forward(mapping, fwd);
  }

  /**
   * Sends email messages to users.
   * @param request provides servlet request parameters from the page.
   * @param emailForm instance of form to be sent as the email message.
   */
  private void sendMail(HttpServletRequest request, EmailForm emailForm) {
    Locale locale = FrameworkHelper.getUserLocale(request);
    Messages messages = VisualsHelper.getMessages(request);

    boolean isDebug = logger.isDebugEnabled();

    boolean anyBadAddresses = false;

    try {

      String toEmailAddresses = emailForm.getTo();
      // Fewer than three characters is taken as no recipients, so an empty or null To field only
      // adds a warning and no mail is sent.
      if (null == toEmailAddresses || toEmailAddresses.length() < 3) {
        if (isDebug) {
          logger.debug("No recipients specified on form; cannot send mail.");
        }
        messages.addWarning(RB.getString(RB_KEY + "no.recipients.txt", locale));
        return;
      }

      Mail message = new Mail();

      message.setTextMessage(emailForm.getMessage());
      message.setSubject(emailForm.getSubject());
      message.setFrom(emailForm.getFrom());

      // Mode 1 sends one message per valid address; every other mode sends a single message
      // addressed to all valid recipients at once.
      int mode = emailForm.getMailMode();

      // Obtain list of recipient email addresses from the form's To field.
      // Initialize recipients collection that will hold any valid addressees.
      ArrayList<String> recipients = new ArrayList<String>();

      // Parse string on delimiters comprised of semicolon or comma.
      StringTokenizer st = new StringTokenizer(toEmailAddresses, ";,");

      // Sift list of recipients and send personalized email messages to address.
      // Recipients that have bad email addresses are not sent messages. Build
      // up list of recipients to send group email message to. 
      while (st.hasMoreTokens()) {
        // Tokens are not trimmed, so spaces after a delimiter stay part of the address handed to
        // InternetAddress and to the mail service.
        String recipient = st.nextToken();

        try {
          // Validates the address; throws AddressException if malformed.
          new InternetAddress(recipient);

          // The same Mail object is reused for each recipient, so its To value is overwritten
          // before every individual send.
          if (mode == 1) {
            message.setTo(recipient);
            mailService.send(message);
            if (isDebug) {
              logger.debug("Individual e-mail message sent to " + recipient);
            }
          }

          recipients.add(recipient);
        }
        catch (AddressException ae) {
          // The rejected address is URL-encoded before it goes into the page message.
          messages.addWarning(RB.formatString(RB_KEY + "error.invalid.address.fmt.txt",
              locale, encode(recipient)));
          // A bad address only skips that one recipient; the loop goes on with the remaining
          // tokens.
          anyBadAddresses = true;

          if (isDebug) {
            logger.debug("Invalid Internet address for email address '" + recipient + "'.", ae);
          }
        }
      }

      // Send single message to multiple recipients. Convert list of 
      // valid recipients (as strings) into an array.
      if (mode != 1) {
        // If every address was invalid this array is empty, and the group send is still attempted
        // with no recipients.
        String[] str = (String[]) recipients.toArray(new String[recipients.size()]);
        message.setTo(str);
        mailService.send(message);

        if (isDebug) {
          logger.debug("Group e-mail message sent to " + toEmailAddresses);
        }
      }

    }
    catch (Exception e) {
      if (isDebug) {
        // The exception is logged only when debug logging is on, though at error level.
        logger.error(e.getMessage(), e);
      }

      messages
          .addError(RB.formatString(RB_KEY + "error.sending.user.email.fmt.txt", locale, encode(emailForm.getTo())));
      // Returning here skips the "sent" info message, so the user sees only the error.
      anyBadAddresses = true;
      return;
    }

    // Add an informational message acknowledging that the mail was sent.
    messages.addInfo(RB.formatString(RB_KEY + "user.email.sent.fmt.txt", locale,
        anyBadAddresses ? encode(emailForm.getTo()) : emailForm.getTo()));
  }

  /**
   * Encode an Internet address so that any non-ASCII characters are encoded
   * safely in a UTF-8 format.
   * @param address is the address string to encode.
   * @return <code>String</code> that contains the encoded address.
   */
  private String encode(String address) 
  {
    try {
      // UTF-8 is always supported by the JVM, so the fallback below is not expected to be reached.
      return URLEncoder.encode(address, "UTF-8");
    }
    catch (UnsupportedEncodingException e1) {
      logger.error("Encoding address: " + e1);
    }
    
    // Placeholder shown in the message in place of the address when encoding fails.
    return "*unknown*";
  }
} // SendEmailAction
