package com.ralnoro.services.mgmt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**<p>
 * This class is used to support the <code>ServiceNotificationBroadcasterInterface</code>
 * by broadcasting <code>ServiceEvents</code> to <code>ServiceObservers</code>.
 * <p>
 * @see com.ralnoro.services.mgmt.ServiceEvent
 */

public class ServiceNotificationBroadcaster
	implements ServiceNotificationBroadcasterInterface, Serializable
{
    /**
     * Represents the serial version number of	the <code>ServiceNotificationBroadcaster</code>
     * class. The serial version number is used during the deserialization
     * of <code>ServiceNotificationBroadcaster</code> objects to ensure that the streamed instances
     * were flattened using the same serial version number as that of the
     * <code>ServiceNotificationBroadcaster</code> class being used to rebuild.
     * <p/>
     */

    static private final long serialVersionUID = 4813220089500798364L;

	/**
	 * The initial capacity of the observer list.
	 * <br>
	 */

	static private final int TYPICAL_NUM_OBSERVERS = 5;

	/**
	 * A synchronized <code>List</code> used to manage registered observers.
	 * Null observers are never added.
	 * <p>
	 */


	private List _observers = Collections.synchronizedList( new ArrayList( TYPICAL_NUM_OBSERVERS ) );

    /**
     * Constructs a new <code>ServiceNotificationBroadcaster</code> object.
     * The new object's <code>List</code> is initially set to contain no <code>ServiceObservers</code>.
     * <p/>
     */

	public ServiceNotificationBroadcaster()
	{
	}

    /**
     * Registers the observer to receive <code>ServiceEvents</code>.
     * Ignores a <code>null</code> observer.
     * <p/>
     *
     * @param	observer	The observer to be registered.
     *
     * @see com.ralnoro.services.mgmt.ServiceObserverInterface
     * @see #removeServiceObserver( ServiceRemoteObserverInterface )
     * @see #removeAllServiceObservers()
     * @see #notifyServiceObservers( ServiceEvent )
     */

    public final void addServiceObserver( ServiceRemoteObserverInterface observer )
    {
        // Duplicates are not checked, so an observer added twice is notified twice per event.
        if ( _observers != null && observer != null )
		{
			_observers.add( observer );
		}
    } // end public final void addServiceObserver( ServiceRemoteObserverInterface )

    /**
     * Removes the specified observer from the currently-registered objects so that it
     * will no longer receive events.
     * <p/>
     *
     * @param	observer	The observer to be removed.
     *
     * @see com.ralnoro.services.mgmt.ServiceObserverInterface
     * @see #addServiceObserver( ServiceRemoteObserverInterface )
     * @see #removeAllServiceObservers()
     * @see #notifyServiceObservers( ServiceEvent )
     */

    public final void removeServiceObserver( ServiceRemoteObserverInterface observer )
    {
        if ( _observers != null && observer != null )
		{
			// Removes one occurrence only, so a duplicated observer keeps receiving events.
			_observers.remove( observer );
		}
    } // end public final void removeServiceObserver( ServiceRemoteObserverInterface )

    /**
     * Removes all currently-registered <code>ServiceObservers</code>	so that they
     * will no longer receive events.
     * <p/>
     *
     * @see	com.ralnoro.services.mgmt.ServiceObserverInterface
     * @see #addServiceObserver( ServiceRemoteObserverInterface )
     * @see #removeServiceObserver( ServiceRemoteObserverInterface )
     * @see #notifyServiceObservers( ServiceEvent )
     */

    public final void removeAllServiceObservers()
    {
        if ( _observers != null )
		{
			// Passing the list to its own removeAll empties it.
			_observers.removeAll( _observers );
		}
    } // end public final void removeAllServiceObservers()

    /**
     * Notifies all currently-registered observers that implement
     * <code>ServiceObserverInterface</code> that a <code>ServiceEvent</code>
     * has occurred. Observers whose notification fails are removed.
     * <p/>
     *
     * @param	event		The <code>ServiceEvent</code> that occurred.
     *
     * @see	com.ralnoro.services.mgmt.ServiceObserverInterface
     * @see #addServiceObserver( ServiceRemoteObserverInterface )
     * @see #removeServiceObserver( ServiceRemoteObserverInterface )
     * @see #removeAllServiceObservers()
     */

    public final void notifyServiceObservers( ServiceEvent event )
	{
    	// -----
    	// Nothing to do without an event or observers.
    	// -----

        if ( event == null || _observers == null )
		{
            // A null event is ignored silently rather than delivered.
            return;
		}

		// -----
		// Notify all observers.
		// -----

		Iterator i = new ArrayList( _observers ).iterator();
		// Iterates a copy taken under the list's lock, so concurrent add or remove during
		// notification does not disturb the loop.
		Object observer = null;

		while ( i.hasNext() )
		{
			observer = i.next();

			// -----
			// Only observers implementing ServiceObserverInterface are notified.
			// -----

			if ( observer instanceof ServiceObserverInterface )
			{
				// Observers of the remote interface that do not implement ServiceObserverInterface
				// are kept but never notified.
				try
				{
    				((ServiceObserverInterface)observer).handleServiceEvent( event );
    			}

    			// -----
    			// On error: drop the failing observer.
    			// -----

    			catch ( Exception e )
    			{
    				// Removing from the list leaves the copy being iterated intact; a single failed call
    				// drops that observer for good.
    				_observers.remove( observer );
    			}
			}
		}
    }
} // end public class ServiceNotificationBroadcaster
