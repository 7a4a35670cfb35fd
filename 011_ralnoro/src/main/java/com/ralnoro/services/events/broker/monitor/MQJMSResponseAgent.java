package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import jakarta.jms.JMSException;
import jakarta.jms.Queue;
import jakarta.jms.QueueConnection;
import jakarta.jms.QueueConnectionFactory;
import jakarta.jms.QueueSender;
import jakarta.jms.QueueSession;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.logging.log4j.Logger;

/**
 *  The <code>MQJMSResponseAgent</code> class implements the
 *  <code>ResponseAgent</code> interface. This provides a way for SAS
 *  Event Broker Monitors to send responses using the JMS messaging
 *  system. The destination is either a <code>Queue</code> supplied in
 *  the properties or a queue created from the configured queue name.
 */
@SASScope
public class MQJMSResponseAgent implements ResponseAgent {
    // Serialization version for MQJMSResponseAgent objects.
    static final long serialVersionUID = -5139313884255737986L;

    /**
     * Label passed to each log message format so entries identify which configured agent failed.
     */
    private String name;
    private Logger logger;

    private String strUser;
    private String strPassword;
    private String strQueue;
    private String strCorrelId;
    private Queue destQueue;
    /**
     * Set by init either to the supplied reply_to_dest or to a queue built from reply_to_queue;
     * the sender is bound to it.
     */
    private Queue queue = null;
    private QueueSession session = null;
    private QueueConnection connection = null;
    private QueueConnectionFactory factory = null;
    /**
     * Non-null only after init succeeds; sendResponse uses this as its sole test for an
     * initialized agent.
     */
    private QueueSender sender = null;
    private String loggingContext;

    /* The prefix for the resource strings for this class. */
    private static final String RB_KEY = "MQJMSResponseAgent.";

    /* Segmented ResourceBundle object. */
    private static ResourceBundle rb = RB.getResources();

    /**
     *  Initializes an instance of the <code>MQJMSResponseAgent</code> class.
     *
     *  @param name the configuration file name of the agent
     *  @param properties a <code>Map</code> object containing the specified
     *    JMS destination and connection properties
     *  @param logger a <code>Logger</code> object to use for logging
     */
    public MQJMSResponseAgent(String name, Map properties, Logger logger) {
        this.name = name;
        this.logger = logger;
        this.loggingContext = getClass().getName();
        // Credentials are applied only when both user and password are present; either one alone
        // falls back to an anonymous connection.
        if (properties.containsKey("user")) {
            strUser = (String) properties.get("user");
        }
        if (properties.containsKey("password")) {
            strPassword = (String) properties.get("password");
        }
        strQueue = (String) properties.get("reply_to_queue");
        // A supplied Queue object takes precedence over reply_to_queue in init.
        destQueue = (Queue) properties.get("reply_to_dest");
        strCorrelId = (String) properties.get("replyCorrelId");
        // Not checked here; a missing qcf entry surfaces in init as a NullPointerException, not a
        // ResponseException.
        factory = (QueueConnectionFactory) properties.get("qcf");
    }

    /**
     *  Initializes the state of the Response Agent.
     *
     *  @exception ResponseException thrown if the state of the
     *  Response Agent cannot be initialized
     */
    @Override
    public void init() throws ResponseException {
        // At least one destination must be configured before any connection is opened.
        if (destQueue == null && strQueue == null) {
          throw new ResponseException(rb.getString(RB_KEY + "noReplyQueue.ex.txt"));
        }
        try {
          /* Use the ConnectionFactory to create a JMS connection to
           * the default queue.
           */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "createQueueConnection.fmt.txt"),
                  name), loggingContext);
          }
          if (strUser != null && strPassword != null) {
            connection = factory.createQueueConnection(strUser, strPassword);
          }
          else {
            connection = factory.createQueueConnection();
          }
          // Started before the session is created; sending alone does not require a started
          // connection, but it does no harm.
          connection.start();

          /* Create a JMS session. */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "createQueueSession.fmt.txt"),
                  name), loggingContext);
          }
          // Non-transacted, so each send is delivered immediately without a commit.
          session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
          
          if (destQueue != null) {
            /* Use the supplied destination queue. */
            queue = destQueue;
          }
          else {
            /* Create the queue to which the message is sent. */
            if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "createQueue.fmt.txt"),
                  name, strQueue), loggingContext);
            }
            queue = null;
              /* Create the IBM MQ queue through reflection. */
              try {
                  // Loaded reflectively so this class compiles and loads without the IBM MQ
                  // client; the MQ library is needed only when a queue name, not a Queue object,
                  // is configured.
                  Class qClass = getClass().getClassLoader().loadClass("com.ibm.mq.jms.MQQueue");
                  Class[] params = new Class[] { String.class };
                  Object[] args = new Object[] { "queue:///" + strQueue };
                  Constructor ctor = qClass.getConstructor(params);
                  ctor.setAccessible(true);
                  queue = (Queue)ctor.newInstance(args);
              } catch (ClassNotFoundException ex) {
                  if (logger != null) {
                      logger.error(MessageFormat.format(
                          rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                  }
                  throw new ResponseException(
                      rb.getString(RB_KEY + "initJMSException.ex.txt"));
              } catch (NoSuchMethodException ex) {
                  if (logger != null) {
                      logger.error(MessageFormat.format(
                          rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                  }
                  throw new ResponseException(
                      rb.getString(RB_KEY + "initJMSException.ex.txt"));
              } catch (InvocationTargetException ex) {
                  if (logger != null) {
                      logger.error(MessageFormat.format(
                          rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                  }
                  throw new ResponseException(
                      rb.getString(RB_KEY + "initJMSException.ex.txt"));
              } catch (IllegalAccessException ex) {
                  if (logger != null) {
                      logger.error(MessageFormat.format(
                          rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                  }
                  throw new ResponseException(
                      rb.getString(RB_KEY + "initJMSException.ex.txt"));
              } catch (InstantiationException ex) {
                  if (logger != null) {
                      logger.error(MessageFormat.format(
                          rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                  }
                  throw new ResponseException(
                      rb.getString(RB_KEY + "initJMSException.ex.txt"));
              }
          }

              // Runs for both a supplied and a created queue, so a supplied Queue must also
              // declare setTargetClient(int) and setDescription(String) or init fails.
              try {
                /* Tell receiver is non-JMS. */
                Class[] params = new Class[] { int.class };
                // Target client value 1 marks the receiver as non-JMS, so no JMS header block is
                // added to the message body.
                Object[] args = new Object[] { Integer.valueOf(1) };
                // getDeclaredMethod finds only methods declared on the queue's own class, not
                // inherited ones.
                Method method = queue.getClass().getDeclaredMethod("setTargetClient", params);
                method.setAccessible(true);
                method.invoke(queue, args);

                /* Set a description. */
                params = new Class[] { String.class };
                args = new Object[] { "SAS EventBrokerService response." };
                method = queue.getClass().getDeclaredMethod("setDescription", params);
                method.setAccessible(true);
                method.invoke(queue, args);
            } catch (IllegalAccessException ex) {
                if (logger != null) {
                    logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                }
                throw new ResponseException(
                    rb.getString(RB_KEY + "initJMSException.ex.txt"));
            } catch (NoSuchMethodException ex) {
                if (logger != null) {
                    logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                }
                throw new ResponseException(
                    rb.getString(RB_KEY + "initJMSException.ex.txt"));
            } catch (InvocationTargetException ex) {
                if (logger != null) {
                    logger.error(MessageFormat.format(
                        rb.getString(RB_KEY + "initJMSException.fmt.txt"), name), ex);
                }
                throw new ResponseException(
                    rb.getString(RB_KEY + "initJMSException.ex.txt"));
            }

          /* Create a sender. */
          if (logger != null && logger.isDebugEnabled()) {
              logger.debug(MessageFormat.format(
                  rb.getString(RB_KEY + "createSender.fmt.txt"),
                  name), loggingContext);
          }
          // Each reflective failure above is rethrown as the same generic ResponseException; the
          // cause is kept only in the log.
          sender = session.createSender(queue);
        } catch (JMSException je) {
          if (logger != null) {
              logger.error(MessageFormat.format(
                  rb.getString(RB_KEY + "initJMSException.fmt.txt"),
                  name), loggingContext, je);
          }
          throw new ResponseException(rb.getString(RB_KEY
              + "initJMSException.ex.txt"));
        }
    }
    /**
     *  Sends the specified response to the appropriate destination. The
     *  response is a structured XML <code>String</code>.
     *
     *  @param response the XML <code>String</code> version of the response
     *  to send
     *
     *  @exception ResponseException thrown if the response cannot be sent
     *  to a destination or if the <code>init</code> method has not been
     *  called
     */
    @Override
    public void sendResponse(String response) throws ResponseException {
      if (sender != null) {
        try {
          // A correlation ID failure is logged but still lets the message be sent without it.
          TextMessage message = session.createTextMessage(response);

          /* Set the correlation ID if one was supplied. */
          try {
            if (strCorrelId != null) {
          	  message.setJMSCorrelationID(strCorrelId);
            }
          } catch (JMSException je) {
              if (logger != null) {
                logger.error(MessageFormat.format(rb.getString(RB_KEY
                    + "failedSetMessageID.fmt.txt"),
                    name), loggingContext, je);
              }
          }
          sender.send(message);
        } catch (JMSException je) {
            if (logger != null) {
              logger.error(MessageFormat.format(rb.getString(RB_KEY
                  + "sendResponseJMSException.fmt.txt"),
                  name), loggingContext, je);
            }
            throw new ResponseException(rb.getString(RB_KEY
                + "sendResponseJMSException.ex.txt"));
        }
      }
      else {
          // Reached when init was never called or failed part way.
          throw new ResponseException(rb.getString(RB_KEY + "notInitialized.ex.txt"));
      }
    }

    /**
     *  Performs work necessary to cleanly terminate the Response Agent.
     */
    @Override
    public void term() {
      // One close failure skips the remaining closes, since all three share this try block.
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
      } catch (JMSException je) {
	    // Ignored. We are closing it because we are done with it.
      }
    }
}
