package com.ralnoro.services.storedprocess;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * Executes a SAS stored process and returns the results of the execution to the caller.
 *
 * @see com.ralnoro.services.storedprocess.ExecutionInterface#getResultPackage
 */
public
interface ExecutionInterface extends ExecutionBaseInterface {

	/**
	 * Gets a stream from which to read the bytes of a stored process output stream.
	 *
	 * @param iStreamSpecObj Identifies the stored process output stream
	 * for which an <code>InputStream</code> is requested.
	 * @return the requested input stream
	 * @exception IllegalStateException if the execution is not in a valid state
	 * @exception RemoteException if a server or transport-linkage error occurs
	 */
	public InputStream getInputStream(Object iStreamSpecObj)
		throws IllegalStateException, RemoteException;

    /**
     * Retrieves the value of an output parameter.
     *
     * @param parmName the name of the output parameter
     * @return the value of the specified output parameter
     * @exception TransportException
     *                if a communications errors occur
     * @exception RemoteException
     *                if any communications errors occur
     */
    public String getOutputParameter(String parmName)
        throws TransportException, RemoteException;

    /**
     * Returns the ResultHints of this execution.
     * 
     * @return a ResultHints object
     * @exception RemoteException if there is a server or transport linkage error
     */
     public ResultHints getResultHints()
         throws RemoteException;

    /**
     * Returns the result package as a {@link com.ralnoro.services.publish.ResultPackageInterface}.
     *
     * @see com.ralnoro.services.publish.ResultPackageInterface
     * @see ExecutionInterface#getStatus
     *
     * @return the result package
     * @exception IllegalStateException when the system is not in a state where results can be returned.
     * @exception RemoteException if there is a server or transport linkage error.
     */
    public abstract ResultPackageInterface getResultPackage()
        throws IllegalStateException, RemoteException;

    /**
     * @return the current status of the execution
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public abstract int getStatus()
        throws RemoteException;

    /**
     * Retrieves the SAS session identifier associated with this execution of the stored process.
     * @exception IllegalStateException if the execution is not in a valid state
     * @exception RemoteException when a server or transport-linkage error occurs
     */
    public String getSessionID()
        throws IllegalStateException, RemoteException;

}
