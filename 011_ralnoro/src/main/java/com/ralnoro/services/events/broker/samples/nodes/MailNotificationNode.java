package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * This sample <code>ProcessNodeInterface</code> implementation sends an electronic
 * mail notification message. It reads the required properties for sending the mail
 * message from the AlertNotificationMessage stored in the message properties. They
 * consist of the SMTP address of the email sender, the email address of the recipient,
 * the SMTP host for mail transfer, the SMTP port number, the type of notification,
 * and the body of the message.
 * 
 * <p>
 * This process flow algorithm uses the JavaMail package to send emails to the specified
 * subscriber.  It uses the email subject of the AlertNotificationMessage, but if none
 * is found, a default subject is used.
 * </p>
 */
public class MailNotificationNode implements ProcessNodeInterface {

    /**
     * Prefix joined to each resource key in this class.
     */
    private static final String RB_KEY = "MailNotificationNode.";
    private static ResourceBundle rb = RB.getResources();

    private static final String
        SUBJECT = rb.getString(RB_KEY + "defaultSubject.txt"),
        ATTACHMENT_MSG =
            rb.getString(RB_KEY + "attachmentMsg.txt");
    /**
     * Never read in this class; ATTACHMENT_MSG is also unused.
     */
    private static final boolean
        SEND_AS_ATTACHMENT = false;

    /**
     * Upon execution of this flow element, the subscription has a set of
     * parameters and a message associated with it. Send the notification
     * as an email to the subscriber.
     * @param messageQueue
     *  The set of messages; only the first one is considered.
     * @param parameters
     *  Subscription- or publish-specific parameters.
     * @param nodeHandler
     *  Handle for publishing alerts and re-queueing the message.
     * @throws ProcessNodeException if the message cannot be successfully handled.
     * @throws RemoteException if a server error occurs.
     */
    public void execute(
        Set messageQueue,
        Map parameters,
        ProcessNodeHandlerInterface nodeHandler)
    throws
        ProcessNodeException,
        RemoteException {

        // Get the message from the message queue
        MessageInterface message = (MessageInterface)(messageQueue.iterator().next());

        // Get the AlertNotificationMessage object
        AlertNotificationMessage alertMsg =
            (AlertNotificationMessage) message.getProperties().get("AlertNotificationMessage");

        // Get the properties to create a mail session
        Properties props = null;
        // If the JVM does not allow access to system properties, an empty set is used and JavaMail
        // falls back to its defaults.
        try {
            props = System.getProperties();
        } catch (SecurityException e) {
            props = new Properties();
        }

        // Setup the mail session object
        String emailAddr = "";
        try {
            // getDefaultInstance returns a session shared by the whole JVM, so the properties
            // given on the first call stay in effect for later calls.
            Session session = Session.getDefaultInstance(props, null);
            MimeMessage mimeMsg = new MimeMessage(session);

            // From name - if not defined in notification message, assume anonymous
            String msgFrom = alertMsg.getSMTPFrom();
            // Without a From address, JavaMail picks the sender from the session properties or
            // defaults.
            if (msgFrom != null) {
                try {
                    mimeMsg.setFrom(new InternetAddress(msgFrom));
                } catch (AddressException e) {
                    // A bad From address is logged and skipped instead of stopping the send.
                    nodeHandler.log(MessageFormat.format(rb.getString(RB_KEY + "fromAddressException.fmt.txt"),
                                                         msgFrom,
                                                         e.getMessage()));
                }
            }

            // Add the receiver address
            emailAddr = alertMsg.getEmailSubscriber();
            // The recipient is set before the transport is used, so a bad address fails before any
            // connection is made.
            mimeMsg.addRecipient(Message.RecipientType.TO, new InternetAddress(emailAddr));

            // Message subject
            String subject = alertMsg.getSMTPSubject();
            if (subject == null) {
                subject = SUBJECT;
            }
            mimeMsg.setSubject(subject);

            // Get the transport and connect
            Transport transport = session.getTransport("smtp");
            String host = alertMsg.getSMTPHost();
            int port = alertMsg.getSMTPPort();
            // 0 and negative ports are both turned into -1, which JavaMail reads as the default
            // SMTP port.
            if (port <= 0) {
                // -1 indicates use default port
                port = -1;
            }
            SecurityContext securityContext = message.getSecurityContext();
            // SMTP credentials come from the message's security context.
            transport.connect(host, port,
                              securityContext.getUserName(),
                              securityContext.getUserPW());
            try {

            String result = "";
            String mimeType = "text/plain; charset=utf-8";

            // Get the message template result if there was a message template
            if (alertMsg != null) {
                result = alertMsg.getTemplate().getResult();
                // Type 1 is sent as HTML
                if (alertMsg.getType() == 1) {
                    mimeType = "text/html; charset=utf-8";
                }
            }

            // The content is sent as UTF-8 in both cases; only the subtype is plain or HTML.
            mimeMsg.setContent(result, mimeType);

            // Send the message
            transport.sendMessage(mimeMsg, mimeMsg.getAllRecipients());
            nodeHandler.log(MessageFormat.format(rb.getString(RB_KEY + "successfulPublish.fmt.txt"),
                                                 emailAddr));
            } finally {
                try {
                    transport.close();
                } catch (MessagingException e) {
                    // The outcome of the send is already known; a failure to close is ignored.
                }
            }

        } catch (NoSuchProviderException e) {
            throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "NoSuchProviderException.ex.fmt.txt"),
                                                                emailAddr,
                                                                e.getMessage()));
        } catch (AddressException e) {
            throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "AddressException.ex.fmt.txt"),
                                                                emailAddr,
                                                                e.getMessage()));
        } catch (MessagingException e) {
            throw new ProcessNodeException(MessageFormat.format(rb.getString(RB_KEY + "MessagingException.ex.fmt.txt"),
                                                                emailAddr,
                                                                e.getMessage()));
        }
    }
}
