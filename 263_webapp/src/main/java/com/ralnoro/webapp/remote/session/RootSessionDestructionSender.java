/*
 * On every HttpSession destruction, publishes a synchronous event of the root-session event type
 * through the remote event broker. The event body carries the destroyed session's id and this
 * host's canonical name as two key=value lines. The host name is resolved on the first event and
 * cached. Every failure is printed and swallowed, so session teardown is never interrupted.
 * Session creation is ignored.
 */
package com.ralnoro.webapp.remote.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * An implementation of HttpSessionListener that sends events when a root session is
 * destroyed.  This does not keep reference's to the event broker service after it is obtained.
 * <p>
 */
public class RootSessionDestructionSender implements HttpSessionListener {

    /**
     * One factory per listener instance, reused for every event.
     */
    private EventFactory _eventFactory = new EventFactory();
    /**
     * Stays null until a lookup succeeds, so a failed lookup is retried on the next destruction.
     */
    private String _hostName;

    /**
     * Constructor
     * <p>
     */
    public RootSessionDestructionSender() {
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionListener#sessionCreated(javax.servlet.http.HttpSessionEvent)
     */
    public void sessionCreated(HttpSessionEvent event) {
        //Do nothing,
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpSessionListener#sessionDestroyed(javax.servlet.http.HttpSessionEvent)
     */
    public void sessionDestroyed(HttpSessionEvent event) {
        try {
            // The unlocked check avoids synchronizing once the name is cached. resolveHostName
            // checks again under the lock.
            if(_hostName == null) {
                resolveHostName();
            }
            EventBrokerServiceInterface eventService = ServicesFacade.getRemoteEventBrokerService();

            // For session id ABC on host hostA, the body is
            // "saspfs_http_root_session_id=ABC\nsaspfs_http_root_session_host=hostA".
            StringBuffer buf = new StringBuffer();
            buf.append("saspfs_http_root_session_id").append("=");
            buf.append(event.getSession().getId());
            buf.append("\n");

            buf.append("saspfs_http_root_session_host").append("=");
            buf.append(_hostName);

            EventInterface destroyEvent = _eventFactory.newEvent(Globals.ROOT_SESSION_EVENT);
            destroyEvent.setBody(buf.toString());
            String eventAsText = destroyEvent.serialize(0).toString();

            eventService.sendSyncEvent(eventAsText);
        }
        catch(InitializationException e) {
            e.printStackTrace();
        }
        catch(RemoteException e) {
            e.printStackTrace();
        }
        catch(ServiceException e) {
            e.printStackTrace();
        }
        catch(UnknownHostException e) {
            e.printStackTrace();
        }

    }

    /**
     * Synchronized with a recheck, so concurrent first destructions resolve the name only once.
     */
    private synchronized void resolveHostName() throws UnknownHostException {
        if(_hostName != null) {
            return;
        }
        // Throws UnknownHostException when the local host cannot be resolved. sessionDestroyed
        // catches it, and no event is sent for that session.
        InetAddress inet = InetAddress.getLocalHost();
        _hostName = inet.getCanonicalHostName();
    }
}
