package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.events.broker.Message;
import com.ralnoro.services.events.broker.monitor.ResponseAgent;
import com.ralnoro.services.events.broker.monitor.ResponseException;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.DocumentFragment;

/**
 * This is the abstract superclass that any event-based
 * agent must derive from.
 */

@SASScope
public abstract class EventProcessor extends UnicastRemoteObject implements ResponseHandlerInterface
{

   /** the eventRequest to process  */
   protected EventRequest _eventRequest;

   /**
    * The message this processor works on: either the redacted copy passed to the constructor or
    * the one held by the event request.
    */
   protected Message      _message;

   protected Logger       _logger;
   protected LoggerMonitor2 _applicationMonitorLogger;

   /** time at which run() was called  */
   protected String _startTime;

   /**
    * Synchronized because response fragments can be added by remote calls while replyToOriginator
    * is running. Iterating it below happens while holding the list's own lock.
    */
   private List _responses = Collections.synchronizedList(new ArrayList());

   private static final String RB_KEY = "EventProcessor.";
   private static ResourceBundle rb = RB.getResources();


   abstract public void run() throws InterruptedException;

   // ------------------------------------------------------------------------------

   /** A default constructor to satisfy reflection  "passes" -- and to configure the appropriate proxy.
    * <p>
    * This should not be called directly; instead, the constructor {@link #EventProcessor(EventRequest, Message)}
    * should be called directly.
    */
   public EventProcessor() throws RemoteException
   {
    // Uses this base class to look up the RMI port and socket factories; subclasses pass their own
    // class to the protected constructor.
    this(EventProcessor.class);
   }

   /**
    * A constructor call to be used by any classes deriving from this base class.
    * @param theClass The class to be used in obtaining the proper port number.
    * @throws RemoteException when an RMI failure occurs.
    */
   protected EventProcessor(final Class theClass) throws RemoteException
   {
      // The object is exported for RMI by the superclass constructor, before any field in this
      // class is set.
      super(
       SSLRMISocketFactories.getInstance().getPortForClass( 0, theClass ),
       SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
       SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass)
             );
   }

   /**
    * Construct an event with the subscription properties. This should be not be called directly;
    * a call will be made by the dispatcher agent to create the event with this constructor.
    *
    * @param eventRequest maintains the information about the associated subscription.
    * @param secureMessage clone of the original message with a redacted body.
    */
   public EventProcessor (EventRequest eventRequest, Message secureMessage) throws IllegalArgumentException, RemoteException
   {
     this( eventRequest, secureMessage, EventProcessor.class );
   }

   /**
    * Construct an event with the subscription properties. This should be not be called directly;
    * a call will be made by the dispatcher agent to create the event with this constructor.
    *
    * @param eventRequest maintains the information about the associated subscription.
    * @param secureMessage  clone of the original message with a redacted body.
    * @param theClass The class to be used in obtaining the proper port number.
    */
   protected EventProcessor (EventRequest eventRequest, Message secureMessage, Class theClass) throws RemoteException
   {
      this(theClass);
      // Validate the eventRequest.
      if (eventRequest == null)
      {
         // Thrown after the object has already been exported for RMI by this(theClass).
         throw new IllegalArgumentException();
      }
      _eventRequest = eventRequest;
      if ( secureMessage != null )
      {
        _message = secureMessage;
      }
      else
      {
        // When no redacted copy is supplied, the request's own message is used and shared with it.
        _message = eventRequest.getMessage();
      }

      // The result is not used; a null message from the request makes this throw
      // NullPointerException during construction.
      _message.getSecurityContext();

      _logger = LogManager.getLogger(getClass().getName());

      _applicationMonitorLogger = new LoggerMonitor2( LogManager.getLogger("ApplicationMonitor.EventBrokerService") );

   }


   /**
    * Replies the the originator of the event, if necessary and not already sent
    * @param serviceProvider string identifying this event
    */
   protected void replyToOriginator(String serviceProvider)
   {
      // The following section is synchronized on _eventRequest to prevent
      // potential race condition when there are multiple processNodes.
      synchronized (_eventRequest)
      {
        // Holding the _eventRequest lock makes the check of responseWasSent and the later
        // setResponseWasSent happen as one step, so only one process node can send the reply.
        if (_eventRequest.responseWasSent())
        {
          if ( _logger != null )
          {
            _logger.error(
              MessageFormat.format( rb.getString( RB_KEY+"duplicateResponse.fmt.txt" ),
                                    new Object[] { serviceProvider } ));
          }
          return;
        }

        if (_eventRequest.isResponseRequired())
        {
          if ( _logger != null && _logger.isInfoEnabled() )
          {
            _logger.info(
              MessageFormat.format( rb.getString( RB_KEY+"sendResponse.fmt.txt" ),
                                    new Object[] { serviceProvider } ));
          }
          StringBuffer response = new StringBuffer();
          response.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
          response.append("<sas-event:SASEventBrokerResponse");
          response.append(" xmlns:sas-event=\"http://www.ralnoro.com/xml/namespace/services.events-1.1\"");
          response.append(" sas-event:event=\"" + _message.getEventName() + '\"');
          response.append(" sas-event:type=\"result\"");
          if (_eventRequest.getIdentity() != null)
          {
            response.append(" sas-event:identity=\"" + _eventRequest.getIdentity() + '\"');
          }
          if (_eventRequest.getSentAt() != null)
          {
            response.append(" sas-event:sentAt=\"" + _eventRequest.getSentAt() + '\"');
          }
          response.append(" sas-event:startedAt=\"" + _startTime + '\"');
          // Times are written in UTC with a literal 'Z' suffix, for example 2000-01-02T03:04:05Z.
          // A new formatter is made on every call because SimpleDateFormat is not thread safe.
          SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
          TimeZone utc = TimeZone.getTimeZone("UTC");
          formatter.setTimeZone(utc);
          String completionTime = formatter.format(new Date());
          response.append(" sas-event:completedAt=\"" + completionTime + '\"');
          response.append(" sas-event:servicedBy=\"" + serviceProvider + '\"');
          response.append(">");
          //The responses need to be added.
          synchronized (_responses)
          {
          Iterator itResponses = _responses.iterator();
          while(itResponses.hasNext())
          {
            // Each collected fragment is added as raw XML inside the response element, in the
            // order setResponse was called.
            response.append((String)itResponses.next());
          }
          }
          response.append("</sas-event:SASEventBrokerResponse>");

          ResponseAgent responseAgent = _eventRequest.getResponseAgent();
          try
          {
            responseAgent.init();
            responseAgent.sendResponse(response.toString());
            // Mark the request as responded before terminating the responseAgent.
            _eventRequest.setResponseWasSent();
            // When init or sendResponse throws, the request is not marked as sent and term() is
            // not called, so a later call may try to send again.
            responseAgent.term();
          }
          catch (ResponseException re)
          {
              if ( _logger != null )
              {
                _logger.error(MessageFormat.format(rb.getString(RB_KEY+"sendResponseException.fmt.txt"), re.getMessage()));
                _logger.error(MessageFormat.format(rb.getString(RB_KEY+"undeliveredResponse.fmt.txt"), response));
              }
          }
        }
      }
   }

   // getter methods

   public String getEventName()
   {
      return _eventRequest.getEventName();
   }

   public String getStartTime()
   {
      return _startTime;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface#isResponseRequired()
    */
   public boolean isResponseRequired() throws RemoteException
   {
      return _eventRequest.isResponseRequired();
   }

   /* (non-Javadoc)
    * @see com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface#setResponse(java.lang.String)
    */
   public void setResponse(String response) throws RemoteException
   {
      _responses.add(response);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface#setResponse(org.w3c.dom.DocumentFragment)
    */
   public void setResponse(DocumentFragment response) throws RemoteException
   {
      // The fragment is serialized at once, so later changes to the DOM do not affect the stored
      // response.
      String strResponse = XMLUtil.convertNodeToString(response, true);
      _responses.add(strResponse);
   }

   /* (non-Javadoc)
    * @see com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface#setResponse(java.lang.Object)
    */
   public void setResponse(Object response) throws RemoteException
   {
      // Any other type, null included, is silently ignored.
      if (response instanceof String)
      {
         String str = (String) response;
         setResponse(str);
      }
      else if (response instanceof DocumentFragment)
      {
         DocumentFragment documentFragment = (DocumentFragment) response;
         setResponse(documentFragment);
      }
   }

   /* (non-Javadoc)
    * @see com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface#log(java.lang.String)
    */
   public void log(String message) throws RemoteException
   {
       if ((_logger != null) && (_logger.isDebugEnabled()))
       {
        _logger.debug(MessageFormat.format(rb.getString(RB_KEY+"userCode.fmt.txt"), message));
       }
   }

}
