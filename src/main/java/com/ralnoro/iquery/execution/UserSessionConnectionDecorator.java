package com.ralnoro.iquery.execution;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;

import org.omg.CORBA.StringHolder;

/**
 * A connection kept for the whole user session: it passes every call to the connection it wraps
 * but close, which does nothing, so users of the connection cannot end it. The connection
 * recycler closes the wrapped connection itself when the session ends.
 */
public class UserSessionConnectionDecorator implements ConnectionInterface {

    /**
     * Never null, and the same for the decorator's whole life.
     */
    private final ConnectionInterface _component;

    public UserSessionConnectionDecorator(ConnectionInterface component) {
        // Checked here, so no passed-on call ever reaches a null connection.
        if (component == null) {
            throw new IllegalArgumentException("No connection to decorate.");
        }
        _component = component;
    }

    /** @return the wrapped connection */
    public ConnectionInterface getComponent() {
        // The real connection, whose close does end it.
        return _component;
    }

    public org.omg.CORBA.Object getObject() {
        return _component.getObject();
    }

    public void generatePassword(String qualName, StringHolder qualUserNameHolder, StringHolder genPasswordHolder)
            throws ConnectionFactoryException {
        // The holders are passed on as they are, for the wrapped connection to fill.
        _component.generatePassword(qualName, qualUserNameHolder, genPasswordHolder);
    }

    /** Does nothing: the connection lives as long as the user session. */
    public void close() {
    }

    public String toString() {
        // Shows the wrapped connection, so logs that print this still name the real one.
        return getClass().getSimpleName() + " wrapping " + _component;
    }
}
