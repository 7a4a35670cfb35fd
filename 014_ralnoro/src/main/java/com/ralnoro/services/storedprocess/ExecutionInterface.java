package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * Provides access to a stored process execution and its results.
 * 
 * @see com.ralnoro.services.publish.ResultPackageInterface
 */
@SASScope("ALL") //$NON-NLS-1$
@BinaryCompatibilityOnly
public interface ExecutionInterface extends ExecutionBaseInterface
{
   /**
    * Gives you a stream to read values from the stored process.
    * @param fileref
    *            The stream to read.
    * @return an <code>InputStream</code> for the stream.
    * @throws IllegalStateException
    *             If the stream is not available.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public InputStream getInputStream(Object fileref)
      throws IllegalStateException, RemoteException;

   /**
    * Gets an output parameter as a string.
    * 
    * @param parameterName The parameter to find.
    * @return the string value of the output parameter identified by
    *         <code>parameterName</code>.
    * @throws TransportException
    *             If an unexpected error occurs.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public String getOutputParameter(String parameterName)
      throws TransportException,
             RemoteException;

   /**
    * Returns hints for the current stored process execution.
    *
    * @see ResultHints
    * @return the result hints.
    * @throws RemoteException
    *         Inherited from underlying RMI object.
    */
   public ResultHints getResultHints() throws RemoteException;

   /**
    * Gives access to the stored process results.
    * 
    * @return the result package.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    * @throws IllegalStateException
    *             If the results are not available.
    */
   public ResultPackageInterface getResultPackage()
      throws IllegalStateException, RemoteException;

   /**
    * Determines the status of the execution.
    * 
    * @see ResultPackageInterface#isFinal()
    * @return the status value.
    * @throws RemoteException
    *             inherited from underlying RMI remote interface implementation
    */
   public int getStatus() throws RemoteException;

   /**
    * Returns the SAS session ID that was assigned to this SAS process.
    * 
    * @return A string identifying the SAS session ID that was assigned to
    *         this SAS process
    * @throws IllegalStateException
    *         If the session ID is not available.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @see ExecutionInterface#getResultPackage()
    */

   public String getSessionID() throws IllegalStateException, RemoteException;
}
