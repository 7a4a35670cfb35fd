package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.sql.ResultSet;

/** ResultSetProviderInterface defines an interface to open a remote ResultSet object.
 *
 * This interface can retrieve a ResultSet object or a remote ResultSet object, which
 * implements the RemoteResultSetInterface interface.
 *
 * <p>A ResultSetProviderInterface can be implemented as an immutable object; that is, it cannot allow
 * any method invocation to succeed after the close method has been invoked.</p>
 *
 */

public interface ResultSetProviderInterface extends Remote
{
    /** This method determines if the object has a ResultSet before its
     * getResultSet() or getRemoteResultSet() method is invoked.
     *
     * @return An indication of whether the object has a ResultSet.
     * @throws UnmarshalException if the specified client cannot receive this data object.
     * @throws RemoteException if a remote access exception occurs.
     */
    public Object hasResultSet() throws UnmarshalException, RemoteException;


    /** This method returns the ResultSet that is contained within the object that
     * implements this interface.
     *
     * @return A ResultSet visible to the client.
     * @throws UnmarshalException if the specified client cannot receive this data object.
     * @throws TransportException is an error occurs while retrieving this result set.
     * @throws RemoteException if a remote access exception occurs.
     * @see #hasResultSet()
     */
    public ResultSet getResultSet() throws UnmarshalException, TransportException, RemoteException;


    /** Gets a ResultSet that is generated on the remote server.
     *
     * @return A RemoteResultSetInterface for the data.
     * @throws TransportException if an error occurs while retrieving the result set.
     * @throws RemoteException if a remote access exception occurs.
     */
    public RemoteResultSetInterface getRemoteResultSet()
        throws TransportException, RemoteException;
}
