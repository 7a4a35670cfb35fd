package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.NoSuchProviderException;
import jakarta.mail.SendFailedException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMultipart;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.logging.log4j.Logger;

/**
 *  This <code>MailResponseAgent</code> class implements the
 *  <code>ResponseAgent</code> interface. This provides a way for SAS
 *  Event Broker Monitors to send responses through an SMTP gateway to
 *  a configured e-mail address. The destination address is specified
 *  in the <code>replyMessage</code> <code>Message</code> object
 *  retrieved from the originating e-mail brokered event.
 */
@SASScope
public class MailResponseAgent implements ResponseAgent {
    // Serialization version for MailResponseAgent objects.
    static final long serialVersionUID = -3006960421965054578L;

    private String name;
    private Logger logger;
    private String host = null;
    private String port = null;

    private String user = null;
    private String password = null;
    private Message replyMessage = null;
    private boolean bAttachment = false;
    private boolean bDebugSpecified = false;
    private boolean bDebug = false;
    private Session session = null;
    private Transport transport = null;
    private String loggingContext;

    /* The prefix for the resource strings for this class. */
    private static final String RB_KEY = "MailResponseAgent.";

    /* Segmented ResourceBundle object. */
    private static ResourceBundle rb = RB.getResources();

    /**
     *  Initializes an instance of the <code>MailResponseAgent</code> class.
     *
     *  @param name the configuration file name of the agent
     *  @param properties a <code>Map</code> object containing the specified
     *    e-mail transport properties
     *  @param logger a <code>Logger</code> object to use for logging
     */
    public MailResponseAgent(String name, Map properties, Logger logger) {
        this.name = name;
        this.logger = logger;
        this.loggingContext = getClass().getName();
        if (properties.containsKey("host")) {
            host = (String) properties.get("host");
        }
        if (properties.containsKey("port")) {
            port = (String) properties.get("port");
        }
        if (properties.containsKey("user")) {
            user = (String) properties.get("user");
        }
        if (properties.containsKey("password")) {
            password = (String) properties.get("password");
        }
        // Required; init rejects a null reply message, and its recipients become the send
        // addresses.
        replyMessage = (Message) properties.get("replyMessage");
        if (properties.containsKey("attachment")) {
            String value = (String) properties.get("attachment");
            // Only the exact string "1" enables attachments; any other value, including "true",
            // leaves them off. A null value would throw here.
            if (value.equals("1")) {
                bAttachment = true;
            }
        }
        // Debug is applied only when the key is present, so an absent key leaves the session's own
        // debug setting in place.
        if (properties.containsKey("debug")) {
            bDebugSpecified = true;
            String value = (String) properties.get("debug");
            if (value.equals("1")) {
                bDebug = true;
            }
        }
    }

    /**
     *  Initializes the state of the Response Agent.
     *
     *  @exception ResponseException thrown if the state of the
     *  Response Agent cannot be initialized
     */
    @Override
    public void init() throws ResponseException {
        if (replyMessage == null) {
          throw new ResponseException(rb.getString(RB_KEY + "noReplyMessage.ex.txt"));
        }

        try {
          /* Get the system properties. */
          Properties props = null;
          try {
            // Falls back to empty properties when system properties cannot be read, so the session
            // uses JavaMail defaults.
            props = System.getProperties();
          } catch (SecurityException se) {
            if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "securityException.fmt.txt"),
                  name));
            }
            props = new Properties();
          }

          /* Get the default session. */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "getSession.fmt.txt"),
                  name));
          }
          // getDefaultInstance returns one session shared across the JVM, so setDebug below
          // affects every user of that default session.
          session = Session.getDefaultInstance(props, null);
          if (bDebugSpecified) {
              /* Set JavaMail session debugging. */
              if (logger != null && logger.isDebugEnabled()) {
                  logger.debug(MessageFormat.format(
                      rb.getString(RB_KEY + "setDebugSession.fmt.txt"),
                      name));
              }
              session.setDebug(bDebug);
          }

          /* Get the SMTP transport. */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "getTransport.fmt.txt"),
                  name));
          }
          transport = session.getTransport("smtp");

          /* Connect using SMTP transport. */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "connectTransport.fmt.txt"),
                  name, (host != null ? 1 : 0), host, (port != null ? 1 : 0), port, (user != null ? 1 : 0), user));
          }
          // Any single connection setting switches to the explicit connect; unset values are
          // passed as null.
          if (host == null && port == null && user == null && password == null) {
              /* Connect using the default settings. */
              transport.connect();
          }
          else {
              // -1 asks the transport to use its default port; an unparseable port string also
              // falls back to -1.
              int nPort = -1;
              if (port != null) {
                  try {
                      nPort = Integer.parseInt(port);
                  } catch (NumberFormatException nfe) {
                      /* ignore */
                  }
              }
              transport.connect(host, nPort, user, password);
          }
        } catch (NoSuchProviderException nspe) {
          if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "initNoSuchProviderException.fmt.txt"),
                  name), nspe);
          }
          throw new ResponseException(rb.getString(RB_KEY
              + "initNoSuchProviderException.ex.txt"));
        } catch (MessagingException me) {
          if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "initMessagingException.fmt.txt"),
                  name), me);
          }
          throw new ResponseException(rb.getString(RB_KEY
              + "initMessagingException.ex.txt"));
        }
    }

    /**
     *  Sends the specified response to the appropriate destination. The
     *  response is a structured XML <code>String</code>.
     *
     *  @param response the <code>String</code> version of the response
     *    to send
     *
     *  @exception ResponseException thrown if the response cannot be sent
     *    to a destination or if the <code>init</code> method has not
     *    been called
     */
    @Override
    public void sendResponse(String response) throws ResponseException {
        if (transport != null) {
          try {
            // Attachment mode sends a short plain-text body with the XML as a second part;
            // otherwise the XML is the whole body.
            if (bAttachment) {
              /* Create a multipart message. */
              MimeMultipart mp = new MimeMultipart();

              /* Create the text part. */
              MimeBodyPart bp1 = new MimeBodyPart();
              bp1.setContent("SAS EventBroker response.\nSee attachment for actual broker response.", "text/plain");
              mp.addBodyPart(bp1);

              /* Create the XML attachment part. */
              MimeBodyPart bp2 = new MimeBodyPart();
              bp2.setContent(response, "text/xml");
              mp.addBodyPart(bp2);

              /* Add the complete "message part", to the message. */
              replyMessage.setContent(mp);
            }
            else {
              /* Add XML response text to the message. */
              replyMessage.setContent(response, "text/xml");
            }
            replyMessage.setHeader("X-Mailer", "SAS EventBroker");
            // The sent date is reset on every send.
            replyMessage.setSentDate(new Date());

            /* Send the reply. */
            transport.sendMessage(replyMessage, replyMessage.getAllRecipients());
          } catch (SendFailedException sfe) {
            if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "sendResponseSendFailedException.fmt.txt"),
                  name), loggingContext, sfe);
            }
            throw new ResponseException(rb.getString(RB_KEY
              + "sendResponseSendFailedException.ex.txt"));
          } catch (MessagingException me) {
            if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "sendResponseMessagingException.fmt.txt"),
                  name), loggingContext, me);
            }
            throw new ResponseException(rb.getString(RB_KEY
              + "sendResponseMessagingException.ex.txt"));
          } catch (SecurityException se) {
            if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "sendResponseSecurityException.fmt.txt"),
                  name), loggingContext, se);
            }
            throw new ResponseException(rb.getString(RB_KEY
              + "sendResponseSecurityException.ex.txt"));
          }
        }
        else {
            // Reached when init was never called or failed before the transport was obtained.
            throw new ResponseException(rb.getString(RB_KEY + "notInitialized.ex.txt"));
        }
    }

    /**
     *  Performs work necessary to cleanly terminate the Response Agent.
     */
    @Override
    public void term() {
      try {
        if (transport != null) {
          transport.close();
        }
      } catch (MessagingException me) {
        // Ignored. We are closing it because we are done with it.
      }
    }
}
