package com.ralnoro.services.mgmt;

import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.security.AccessController;
import java.util.MissingResourceException;

/**
 * Contains the information broadcast to service observers.
 * These objects are delivered to objects that implement the <code>
 * ServiceObserverInterface</code>.
 * <p/>
 */

public class ServiceEvent
    implements Serializable {

    /**
     * Represents the serial version number of	the <code>ServiceEvent</code>
     * class.  The serial version number is used during the deserialization
     * of <code>ServiceEvent</code> objects to ensure that the streamed instances
     * were flattened using the same serial version number as that of the
     * <code>ServiceEvent</code> class being used to rebuild.
     * <p/>
     */

    static private final long serialVersionUID = 487646172453068374L;

    /**
     * The <i>LINE_SEPARATOR</i> value.
     * <p/>
     */

    static private final String LINE_SEPARATOR;
    static {
        // Read in a privileged block so the separator is still available when the calling code
        // lacks permission to read system properties.
        LINE_SEPARATOR = (String)
            AccessController.doPrivileged(
                new GetPropertyAction(
					"line.separator"
                )
            );
    } // end static

    /**
     * A service event type denoting that the service has been destroyed
     * and that the discovery service will no longer be able to locate it
     * automatically.
     * <p/>
     *
     * @see #getNotificationType()
     */

    public static final String TYPE_SERVICE_DESTROYED =
        "sas.java.service.destroyed";

    /**
     * The <i>_notificationType</i> value.
     * <p/>
     */

    private String _notificationType = null;
    /**
     * The <i>_serviceEntityId</i> value.
     * <p/>
     */

    private String _serviceEntityId = null;
    /**
     * The <i>_message</i> value.
     * <p/>
     */

    private String _message = null;
    /**
     * The <i>_userData</i> value.
     * <p/>
     */

    private Serializable _userData = null;

    /**
     * Keeps instances from being created without the required non-null type and entity ID.
     */
    private ServiceEvent() {}

    /**
     * Creates a <code>ServiceEvent</code> object, a snapshot of a
     * service's state at any given time.
     * <p/>
     *
     * @param	notificationType	A user-defined string denoting the type of
     *				event to be broadcast.
     * @param	serviceEntityId		A unique string identifying the service
     *				to which the event pertains.
     * @param	message			A <code>String</code> to be broadcast by
     *				this event.
     * @param	userData		An object containing user-specific data to be
     * 				broadcast by this event.
     *
     * @exception	IllegalArgumentException An illegal argument was given.
     *
     * @see	#getNotificationType()
     * @see	#getMessage()
     * @see #getServiceEntityId()
     * @see	ServiceNotificationBroadcasterInterface#notifyServiceObservers( ServiceEvent )
     * @see	ServiceObserverInterface
     * @see	ServiceObserverInterface#handleServiceEvent
     */


    public ServiceEvent( String notificationType, String serviceEntityId, String message, Serializable userData )
        throws IllegalArgumentException {

        // Order matters only for which check fails first: a null type is reported before a null
        // entity ID.
        setNotificationType( notificationType );
        setServiceEntityId( serviceEntityId );
        setMessage( message );
        setUserData( userData );

    } // end public ServiceEvent( String, String, String, Serializable )

    /**
     * Returns the notification type associated with this
     * <code>ServiceEvent</code> instance.
     * <p/>
     *
     * @return	A string denoting the service event type.
     *
     * @see	#getMessage()
     * @see #getServiceEntityId()
     * @see	ServiceNotificationBroadcasterInterface
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	ServiceObserverInterface
     * @see	ServiceObserverInterface#handleServiceEvent
     */

    final public String getNotificationType() {

        return _notificationType;
    } // end final public String getNotificationType()

    /**
     * Sets the notification type associated with this <code>ServiceEvent</code>
     * instance.
     * <p/>
     *
     * @param	notificationType	The notification type to be associated with
     *					this event.
     *
     * @exception	IllegalArgumentException An illegal argument was given.
     *
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	#setMessage( String )
     * @see #setServiceEntityId( String )
     */

    final private void setNotificationType( String notificationType ) throws IllegalArgumentException {

        if( notificationType != null ) {

            _notificationType = notificationType;

        } // if( notificationType )
        else {

            // The exception text comes from the package resource bundle; a missing key would
            // surface as a resource error instead of this exception.
            String nonNullNotificationTypeRequiredExceptionMessage = RB.getStringResource(
                "ServiceEvent.nonNullNotificationTypeRequired.ex.txt" );

            throw new IllegalArgumentException(
                nonNullNotificationTypeRequiredExceptionMessage );
        } // end else if( notificationType != null )
    } // end final private void setNotificationType( String ) throws IllegalArgumentException

    /**
     * Returns the unique ID of the service from which the event originated.
     * <p/>
     *
     * @return	A unique string used by a <code>DiscoveryServiceInterface</code>
     *		to identify the originator of this <code>ServiceEvent</code>.
     *
     * @see	#getMessage()
     * @see #getNotificationType()
     * @see	ServiceNotificationBroadcasterInterface
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	ServiceObserverInterface
     * @see	ServiceObserverInterface#handleServiceEvent
     */

    final public String getServiceEntityId() {

        return _serviceEntityId;
    } // end final public String getServiceEntityId()

    /**
     * Sets the unique service ID of the service originating the event.
     * <p/>
     *
     * @param	serviceEntityId		A string identifying the server creating
     *					the event.
     *
     * @exception	IllegalArgumentException An illegal argument was given.
     *
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	#setMessage( String )
     * @see #setNotificationType( String )
     */

    final private void setServiceEntityId( String serviceEntityId ) throws IllegalArgumentException {

        if( serviceEntityId != null ) {

            _serviceEntityId = serviceEntityId;

        } // if( serviceEntityId )
        else {

            // Same pattern as the type check, using its own resource key.
            String nonNullServiceIdRequiredExceptionMessage = RB.getStringResource(
                "ServiceEvent.nonNullServiceIdRequired.ex.txt" );

            throw new IllegalArgumentException(
                nonNullServiceIdRequiredExceptionMessage );
        } // end else if( serviceEntityId != null )
    } // end final private void setServiceEntityId( String ) throws IllegalArgumentException

    /**
     * Returns the message associated with this <code>ServiceEvent</code>.
     * <p/>
     *
     * @return	A string associated with the event that is transmitted to
     *			registered <code>ServiceObserverInterface</code> objects.
     *
     * @see	#getNotificationType()
     * @see #getServiceEntityId()
     * @see	ServiceNotificationBroadcasterInterface
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	ServiceObserverInterface
     * @see	ServiceObserverInterface#handleServiceEvent
     */

    final public String getMessage() {

        return _message;
    } // end final public String getMessage()

    /**
     * Sets the message associated with this <code>ServiceEvent</code>.
     * <p/>
     *
     * @param	message			A string denoting the reason for creating
     *					the event.
     *
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	#setServiceEntityId( String )
     * @see #setNotificationType( String )
     */

    final private void setMessage( String message ) {

        // A null message is accepted and stored as is.
        _message = message;
    } // end final private void setMessage( String )

    /**
     * Returns the <code>Serializable</code> user data transmitted by this
     * <code>ServiceEvent</code>.
     * <p/>
     *
     * @return	A <code>Serializable</code> object containing any optional
     *		<code>Serializable</code> user data.
     *
     * @see	ServiceNotificationBroadcasterInterface
     * @see	#ServiceEvent( String, String, String, Serializable )
     * @see	ServiceObserverInterface
     * @see	ServiceObserverInterface#handleServiceEvent
     */

    final public Serializable getUserData() {

        return _userData;
    } // end final public Serializable getUserData()

    /**
     * Sets the <code>Serializable</code> user data to be transmitted by this
     * <code>ServiceEvent</code>.
     * <p/>
     *
     * @param	userData	A <code>Serializable</code> object containing any
     *							optional <code>Serializable</code> user data.
     *
     * @see	#setMessage( String )
     * @see	#setServiceEntityId( String )
     * @see #setNotificationType( String )
     */

    final private void setUserData( Serializable userData ) {

        // A null user data value is accepted.
        _userData = userData;
    } // end final private void setUserData( Serializable )

    /**
     *
     * Provides a detailed string representation of the <code>ServiceEvent</code> instance,
     * including its notification type, service ID, message and user data.<br>
     * <p>
     * @return	a string representation of this object, or the empty string if a
     *		resource is missing
     */

    final public String toString()
	{
    	// -----
    	// Format the string.
    	// -----

    	String result = null;
    	// Each part is formatted from its own resource key, and the line separator is passed as an
    	// argument so formats can place line breaks.
    	try
    	{
        	result = new StringBuffer()
        		.append( Message.format( RB.getResources(), "ServiceEvent.toStringPrefix.fmt.txt", LINE_SEPARATOR ) )
        		.append( Message.format( RB.getResources(), "ServiceEvent.toStringType.fmt.txt", _notificationType, LINE_SEPARATOR ) )
        		.append( Message.format( RB.getResources(), "ServiceEvent.toStringId.fmt.txt", _serviceEntityId, LINE_SEPARATOR ) )
        		.append( Message.format( RB.getResources(), "ServiceEvent.toStringMessage.fmt.txt", _message, LINE_SEPARATOR ) )
        		.append( Message.format( RB.getResources(), "ServiceEvent.toStringUserData.fmt.txt", _userData, LINE_SEPARATOR ) )
        		.append( RB.getStringResource( "ServiceEvent.toStringSuffix.txt" ) )
        		.toString();
    	}

    	// -----
    	// Avoid signaling a configuration error.
    	// -----

    	catch ( MissingResourceException error )
    	{
    		// Any missing key yields an empty string for the whole event, not a partial one, so
    		// toString never throws for configuration gaps.
    		result = "";
    	}

    	// -----
    	// Return the result.
    	// -----

    	return result;
	}
} // end public class ServiceEvent
