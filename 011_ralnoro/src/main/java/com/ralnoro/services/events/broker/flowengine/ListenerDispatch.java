/*
 * Runs one listener's handling of an event request as a thread task. The constructor stores the
 * listener. `run` records a UTC start time and logs the start. It then switches the current thread
 * to the request's priority and calls the listener's `handleEvent` with the inherited `_message`,
 * passing this object as the response handler. A `finally` block always replies to the originator,
 * decrements the shared session-context usage count, and destroys the context when the count
 * reaches zero. It then restores normal priority, logs completion and clears both loggers.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.TaskRunnable;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * Listener Dispatch system class for implementing task run in thread.
 */
@SASScope
public class ListenerDispatch extends EventProcessor
   implements TaskRunnable
{
   private static final long serialVersionUID = 1L;

   /**
    * Never null once constructed; its `toString` doubles as the listener name in logs and in the
    * reply.
    */
   private ListenerInterface _listener;

   private static final String RB_KEY = "ListenerDispatch.";
   /**
    * Loaded once per class; message keys are built as `RB_KEY` plus a suffix, for example
    * "ListenerDispatch." + "start.fmt.txt".
    */
   private static ResourceBundle rb = RB.getResources();

   public ListenerDispatch (ListenerInterface listener, EventRequest eventRequest)
      throws IllegalArgumentException, RemoteException
   {
      super (eventRequest, null);

      // The superclass constructor has already run by this point, so a null listener is rejected
      // only after it.
      if (listener == null)
         throw new IllegalArgumentException();
      _listener = listener;
   } // end constructor

   public void run ()
      throws InterruptedException
   {
      // A new formatter is made on each run because `SimpleDateFormat` is not thread-safe and
      // tasks run on separate threads. The literal 'Z' is only truthful because the zone is set to
      // UTC next.
      SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy-MM-dd'T'HH:mm:ss'Z'" );
      TimeZone utc = TimeZone.getTimeZone ( "UTC" );
      formatter.setTimeZone ( utc );
      _startTime = formatter.format ( new Date() );

      if ((_applicationMonitorLogger != null) && _applicationMonitorLogger.isLoggingEnabled())
         _applicationMonitorLogger.log ( ApplicationMonitorResources.COLUMN_ACTION, ApplicationMonitorResources.ACTION_LISTENER_DISPATCH,
         ApplicationMonitorResources.COLUMN_EVENT_NAME, _eventRequest.getEventName(),
         ApplicationMonitorResources.COLUMN_HANDLER_NAME, _listener.toString(),
         ApplicationMonitorResources.COLUMN_INFORMATION, "" );

        if ((_logger != null) && _logger.isInfoEnabled())
            _logger.info(MessageFormat.format(rb.getString(RB_KEY + "start.fmt.txt"), new Object[] {_listener.toString(), Thread.currentThread().getName()}));

      // Priority is changed only when it differs from `NORM_PRIORITY` (5). A value outside 1..10
      // or a security refusal is logged, and the listener then runs at the thread's current
      // priority.
      if (_eventRequest.getPriority() != Thread.NORM_PRIORITY)
      {
         try
         {
            if ((_logger != null) && _logger.isDebugEnabled())
               _logger.debug ( MessageFormat.format ( rb.getString ( RB_KEY + "adjustPriority.fmt.txt" ), new Object[] { Integer.valueOf(_eventRequest.getPriority() ) } ) );
            Thread.currentThread().setPriority(_eventRequest.getPriority()); // Adjust the priority
         }
         catch (IllegalArgumentException ie)
         {
            if (_logger != null)
               _logger.error(MessageFormat.format(rb.getString( RB_KEY + "adjustPriorityIllegalArgumentException.fmt.txt"), new Object[] { ie.getMessage()}));
         }
         catch (SecurityException se)
         {
            if (_logger != null)
               _logger.error(MessageFormat.format(rb.getString( RB_KEY + "adjustPrioritySecurityException.fmt.txt"), new Object[] { se.getMessage()}));
         }
      }

      try
      {
         // `Thread.interrupted` clears the flag, so the interrupt is carried by the thrown
         // exception instead. It is checked both before and after the listener so that a cancel
         // during handling is still reported.
         if (Thread.interrupted())
            throw new InterruptedException();
         _listener.handleEvent(_message, this);
         if (Thread.interrupted())
            throw new InterruptedException();
      }
      catch (InterruptedException ie)
      {
         // Interruption is rethrown to the caller; the `finally` block below still does all
         // cleanup first.
         throw ie;
      }
      catch (RemoteException re)
      {
         if (_logger != null)
            _logger.error(rb.getString( RB_KEY + "handleEventRemoteException.txt"), re);
      }
      catch (Throwable t)
      {
         // Any other failure, including `Error`s, is logged and swallowed, so one failing listener
         // does not stop the reply or the cleanup.
         if (_logger != null)
            _logger.error(rb.getString( RB_KEY + "handleEventException.txt"), t);
      }
      finally
      {
         // The reply is sent whether the listener succeeded, failed or was interrupted.
         replyToOriginator(getListenerName());

         // The context, if any, associated with the message is automatically destroyed
         // when the last listener finishes work on the context.  A usage count map
         // obtained from the event request keeps track of how many tasks
         // are currently working on the context.

         SessionContextInterface sc = _message.getSecurityContext().getSessionContext();
         if (sc != null)
         {
            Map sessionMap = _eventRequest.getSessionContextUsage();
            // The map is shared by every task of this request, so the read-decrement-write must be
            // done under its lock.
            synchronized (sessionMap)
            {
               int i;

               Object o = sessionMap.get(sc);
               // With no `Integer` entry for this context the map is left untouched and nothing is
               // destroyed.
               if (o instanceof Integer)  // This message should have a non-null context which was found in the map
               {
                  Integer usageCount = (Integer)o;
                  i = usageCount.intValue();
                  // Example: a stored count of 3 becomes 2 and is written back; a count of 1
                  // becomes 0, so the context is destroyed and removed.
                  if (--i == 0)
                  {
                     try
                     {
                        SessionContextInterface sendersSessionContext = _eventRequest.getSecurityContext().getSessionContext();
                        // Compared by reference, since only the sender's exact context object
                        // holds the sender's lock.
                        if (sc == sendersSessionContext)  // Only unlock the sender's own context
                        {
                           Object sendersLock = _eventRequest.getSecurityContext().getSessionContextLock();
                           if (sendersLock != null)
                              sc.unlock(sendersLock); // Give up exclusive use lock
                        }

                        sc.destroy();
                     }
                     catch (Throwable t)
                     {
                        if (_logger != null)
                           _logger.warn(MessageFormat.format(rb.getString( RB_KEY + "destroySCException.fmt.txt"), new Object[] {t.getClass().getName() + ": " + t.getMessage()}));
                     }
                     // Removal happens even when unlock or destroy threw, so no stale count
                     // remains for this context.
                     sessionMap.remove(sc);    // Remove the SessionContextInterface object reference from the map no matter what
                  }
                  else
                  {
                     sessionMap.put(sc, Integer.valueOf(i));  // Restore the usage count
                  }
               }
            }
         }

         // Puts the thread back to normal priority so it does not keep this request's priority
         // after the task ends.
         if (Thread.currentThread().getPriority() != Thread.NORM_PRIORITY)
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY);

         if ((_applicationMonitorLogger != null) && _applicationMonitorLogger.isLoggingEnabled())
         _applicationMonitorLogger.log ( ApplicationMonitorResources.COLUMN_ACTION, ApplicationMonitorResources.ACTION_LISTENER_COMPLETE,
                  ApplicationMonitorResources.COLUMN_EVENT_NAME, _eventRequest.getEventName(),
                  ApplicationMonitorResources.COLUMN_HANDLER_NAME, getListenerName(),
                  ApplicationMonitorResources.COLUMN_INFORMATION, "" );

         // Cleared after the completion entry; the info message below still uses `_logger`, which
         // is cleared only after it.
         _applicationMonitorLogger = null;

            if ((_logger != null) && _logger.isInfoEnabled())
                _logger.info(MessageFormat.format(rb.getString(RB_KEY + "end.fmt.txt"), new Object[] {getListenerName(), Thread.currentThread().getName()}));
            _logger = null;
      }
   }

   public String getListenerName()
   {
      return _listener.toString();
   }

   public ListenerInterface getListener()
   {
      return _listener;
   }
}
