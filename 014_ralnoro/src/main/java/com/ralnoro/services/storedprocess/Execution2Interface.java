package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Provides access to a stored process execution and its results.
 */
@SASScope("ALL") //$NON-NLS-1$
@BinaryCompatibilityOnly
public interface Execution2Interface extends ExecutionBaseInterface
{
   /**
    * Indicates that the stored process execution was aborted through a call to
    * {@link #abort()}.
    * 
    * @see #getStatus()
    */
   public static final int STATUS_ABORTED = 6;

   /**
    * Indicates that the stored process is waiting for a client connection
    * to its callback streams.
    *
    * @see #getStatus()
    * @see #waitForConnection()
    * @see #waitForConnection(long)
    */
   public static final int STATUS_WAITING_FOR_CONNECTION = 7;

   /**
    * Ends the execution and frees its resources.
    * 
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the execution is not in a state that allows it to be destroyed.
    * @throws ConnectionFactoryException
    *         If an unexpected error occurs from within the connection factory.
    * @throws TransportException
    *         If an unexpected error occurs.
    */
   public void destroy() throws RemoteException,
                                IllegalStateException,
                                ConnectionFactoryException,
                                TransportException;

   /**
    * Gives you a stream to read values from the stored process.
    *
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
    * Gives you a stream to write values to the stored process.
    *
    * @param fileref
    *            The stream to write.
    * @return an <code>OutputStream</code> for the stream.
    * @throws IllegalStateException
    *             If the stream is not available.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public OutputStream getOutputStream(Object fileref)
      throws IllegalStateException, RemoteException;

   /**
    * Gets all output parameters of the stored process.
    *
    * @return the output parameters.
    * @throws TransportException
    *             If an unexpected error occurs.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public List<OutputParameterInterface> getOutputParameters()
      throws TransportException,
             RemoteException;

   /**
    * Gets a single output parameter by name.
    *
    * @param parameterName The parameter to find.
    * @return the output parameter.
    * @throws TransportException
    *             If an unexpected error occurs.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public OutputParameterInterface getOutputParameter(String parameterName)
      throws TransportException,
             RemoteException;

   /**
    * Gives access to the stored process results.
    *
    * @return the result package.
    * @throws IllegalStateException
    *             If the results are not available.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public ResultPackageInterface getResultPackage()
      throws IllegalStateException, RemoteException;

   /**
    * Returns the SAS condition code of the stored process execution.
    *
    * @return the SAS condition code.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    */
   public int getSASConditionCode() throws RemoteException;

   /**
    * Sets whether the life cycle of the result package is bound to this
    * execution.
    *
    * @param isResultPackageLifeCycleBound
    *            <code>true</code> to bind the result package life cycle.
    * @throws ResultsBindingException
    *             If the binding cannot be changed.
    * @throws RemoteException
    *             Inherited from underlying RMI object.
    * @throws IllegalStateException
    *             If the execution is not in a state that allows the change.
    */
   public void setResultPackageLifeCycleBound(
      boolean isResultPackageLifeCycleBound)
      throws ResultsBindingException,
             RemoteException,
             IllegalStateException;

   /**
    * Gets the current status of the stored process execution.
    * 
    * @return the status value.
    * @see #STATUS_ABORTED
    * @see #STATUS_WAITING_FOR_CONNECTION
    */
   public int getStatus() throws RemoteException;

   /**
    * Aborts the stored process execution.
    *
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws TransportException
    *         If an unexpected error occurs.
    */
   public void abort() throws RemoteException, TransportException;

   /**
    * Returns the SAS session ID that was assigned to this SAS process.
    * 
    * @return A string identifying the SAS session ID that was assigned to
    *         this SAS process
    * @throws IllegalStateException
    *         If the session ID is not available.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    */

 String getSessionID() throws IllegalStateException, RemoteException;

   /**
    * Returns the SAS log generated by the stored process.
    * 
    * @return the SAS log.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the log is not available.
    * @throws TransportException
    *         If an unexpected transport error occurs.
    */
   public SASLog getSASLog()
      throws RemoteException,
             IllegalStateException,
             TransportException;

   /**
    * Returns the SAS log generated by the stored process at the given index.
    *
    * @param linkedObjectIndex
    *            The index of the log to return.
    * 
    * @return the SAS log.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the log is not available.
    * @throws TransportException
    *         If an unexpected transport error occurs.
    */
   public SASLog getSASLog(int linkedObjectIndex)
      throws RemoteException,
             IllegalStateException,
             TransportException;
   
   /**
    * Returns the SAS listing generated by the stored process.
    * 
    * @return the SAS listing.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the listing is not available.
    * @throws TransportException
    *         If an unexpected transport error occurs.
    */
   public SASLog getSASListing()
      throws RemoteException,
             IllegalStateException,
             TransportException;

   /**
    * Returns the SAS listing generated by the stored process at the given index.
    * 
    * @param linkedObjectIndex
    *            The index of the listing to return.
    * 
    * @return the SAS listing.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the listing is not available.
    * @throws TransportException
    *         If an unexpected transport error occurs.
    */
   public SASLog getSASListing(int linkedObjectIndex)
      throws RemoteException,
             IllegalStateException,
             TransportException;

   /**
    * Reads a section of the SAS log from the server.
    * 
    * @param expectedStartOffset
    *            The expected starting location for the first byte
    *            to be read.
    * @param numberOfBytesToRead The maximum number of bytes to be read.
    * @return the text read from the SAS log.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    * @throws IllegalStateException
    *         If the log cannot be read.
    * @throws TransportException
    *         If an unexpected transport error occurs.
    */
   public String readSASLog(
      int expectedStartOffset,
      int numberOfBytesToRead)
      throws RemoteException,
             IllegalStateException,
             TransportException;

   /**
    * Waits until the execution is ready for client connections to its
    * callback streams and then returns the status.
    *
    * @return the status of the execution.
    * @throws InterruptedException if the waiting thread is interrupted.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    */

   public int waitForConnection() throws InterruptedException, RemoteException;

   /**
    * Waits up to the given time until the execution is ready for client
    * connections to its callback streams and then returns the status.
    * 
    * @param timeLimit The number of milliseconds to wait.
    * @return the status of the execution.
    * @throws InterruptedException if the waiting thread is interrupted.
    * @throws RemoteException
    *         Inherited from underlying RMI remote interface implementation
    */

   public int waitForConnection(long timeLimit) throws InterruptedException, RemoteException;

}
