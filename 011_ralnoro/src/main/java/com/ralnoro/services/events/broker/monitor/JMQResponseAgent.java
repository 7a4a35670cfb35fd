/*
 * Sends the reply to one event received by the JMQ monitor back over JMS as a text message. The
 * constructor only copies settings out of the property map the monitor builds: credentials, reply
 * queue name or reply destination, correlation id and connection factory. init then opens a
 * connection, session and sender. sendResponse works only after init has succeeded, and term
 * closes whatever init managed to open.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.logging.log4j.Logger;

@SASScope
public class JMQResponseAgent implements ResponseAgent {
    static final long serialVersionUID = 6577139921000392809L;

    // name of this monitor (perhaps qualified by the name of the service)
    private String name;

    // logger reference for logging
    private Logger logger;

    // properties associated with this response agent
    private String strUser;
    private String strPassword;
    private String strQueue;
    private String strCorrelId;
    /**
     * Reply destination taken from the incoming message's JMSReplyTo; when present it takes
     * precedence over strQueue in init.
     */
    private Queue destQueue;

    // JMS objects used to bind to our queue
    private Queue                    queue        = null;
    private QueueSession             session      = null;
    private QueueConnection          connection   = null;
    private QueueConnectionFactory   factory      = null;
    private QueueSender              sender       = null;

    // Context string passed along with log messages
    private String loggingContext;

    // resource bundle used for this class
    private static final String RB_KEY = "JMQResponseAgent.";
    private static ResourceBundle rb = RB.getResources();

    /**
     * Creates an initialized ResponseAgent using the parameters provided.
     *
     * @param name          The name of this ResponseAgent.
     * @param properties    Properties to be used to setup this ResponseAgent.
     *                      Valid keys are "user", "password", "reply_to_queue", "reply_to_dest",
     *                      "qcf", and "replyCorrelId".
     * @param logger        Logger to be used for reporting any errors; may be null.
     */
    @SuppressWarnings("rawtypes")
	public JMQResponseAgent(String name, Map properties, Logger logger) {
        // Values are copied once here because the monitor reuses one map and overwrites
        // replyCorrelId and reply_to_dest for each new message, so each agent keeps the ids of its
        // own request.
        this.name = name;
        this.logger = logger;
        this.loggingContext = this.getClass().getName();

        // Get responseProperties to help us setup our internal fields
        if (properties.containsKey("user")) {
            strUser = (String)properties.get("user");
        }
        if (properties.containsKey("password")) {
            strPassword = (String)properties.get("password");
        }
        // These keys are read without containsKey checks, so an absent key leaves the field null,
        // which init and sendResponse test for.
        strQueue = (String)properties.get("reply_to_queue");
        destQueue = (Queue)properties.get("reply_to_dest");
        strCorrelId = (String)properties.get("replyCorrelId");
        // This is the factory the monitor configured with broker host and port, so replies go
        // through the same broker the request came from.
        factory = (QueueConnectionFactory)properties.get("qcf");
    }

    public void init() throws ResponseException {
        // At least one reply target is required; for example, a request with no JMSReplyTo on a
        // monitor without reply_to_queue fails here before any connection is opened.
        if ((destQueue == null) && (strQueue == null)) {
            throw new ResponseException(rb.getString(RB_KEY + "noReplyQueue.ex.txt"));
        }

        try {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueueConnection.fmt.txt")
                                         , new Object[] {name}), loggingContext);
            }
            // Both user and password must be present to authenticate; with only one of them the
            // factory's default connection is used.
            if ((strUser != null) && (strPassword != null)) {
                connection = factory.createQueueConnection(strUser, strPassword);
            } else {
                connection = factory.createQueueConnection();
            }
            connection.start();

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueueSession.fmt.txt")
                                         , new Object[] {name}), loggingContext);
            }
            // Non-transacted, auto-acknowledge session, so a sent message takes effect without a
            // commit.
            session    = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

            // A reply destination from the message wins over the configured queue name, which is
            // only turned into a Queue when no destination was supplied.
            if (destQueue != null) {
                queue = destQueue;
            } else {
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createQueue.fmt.txt")
                                             , new Object[] {name, strQueue}), loggingContext);
                }
                queue = new com.sun.messaging.Queue(strQueue);
            }

            if (logger != null && logger.isDebugEnabled()) {
                logger.debug(MessageFormat.format (rb.getString(RB_KEY + "createSender.fmt.txt")
                                         , new Object[] {name}), loggingContext);
            }
            sender = session.createSender(queue);
        } catch (JMSException je) {
            if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY + "initJMSException.fmt.txt")
                                          , new Object[] {name}), loggingContext, je);
            }

            throw new ResponseException(rb.getString(RB_KEY + "initJMSException.ex.txt"));
        }
    }

    public void sendResponse(String response) throws ResponseException {
        // For JMQ requests we will send back the response as a TextMessage
        if (sender != null) {
            try {
                // Uses the session opened by init; the response string becomes the message body
                // unchanged.
                TextMessage message = session.createTextMessage(response);

                // Attempt to set the Correlation ID if provided.
                try {
                    // The correlation id is the request's JMS message ID, letting the client match
                    // this reply to its request; if setting it fails, the error is logged and the
                    // reply is still sent.
                    if (strCorrelId != null) {
                        message.setJMSCorrelationID(strCorrelId);
                    }
                } catch (JMSException je) {
                    if (logger != null) {
                        logger.error(MessageFormat.format(rb.getString(RB_KEY + "failedSetMessageID.fmt.txt")
                                                  , new Object[] {name}), loggingContext, je);
                    }
                }
                sender.send(message);
            } catch (JMSException je) {
                if (logger != null) {
                    logger.error(MessageFormat.format(rb.getString(RB_KEY + "sendResponseJMSException.fmt.txt")
                                              , new Object[] {name}), loggingContext, je);
                }

                throw new ResponseException(rb.getString(RB_KEY + "sendResponseJMSException.ex.txt"));
            }
        } else {
            // A null sender means init was never called or threw before creating the sender.
            throw new ResponseException(rb.getString(RB_KEY + "notInitialized.ex.txt"));
        }
    }

    /**
     * Each object is closed only if init got far enough to create it; a JMSException from one
     * close skips the remaining closes and is otherwise ignored.
     */
    public void term() {
        try {
            if (sender != null) {
                sender.close();
            }
            if (session != null) {
                session.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (JMSException je2) {
        }
    }

}
