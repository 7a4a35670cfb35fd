package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.Map;

/** A stored process entry object. The abstract object (<em>IStoredProcessInfo</em>) holds information about the stored process, 
 * but it does not allow calls to be added to execute it.
 *
 * The methods in this interface allow the client to get execution parameters and result objects,
 * set input parameters, and associate data sources and targets. The client can execute the stored
 * process either synchronously or asynchronously. 
 **/

public interface StoredProcessInterface extends com.ralnoro.entities.RemoteEntityInterface, com.ralnoro.entities.EntityKeyInterface, StoredProcessBaseInterface
{
   /** A result style that indicates that the stored process generates not result.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    */
   static final int RESULT_TYPE_NONE= 0x01;
   /** A result style that indicates that the stored process returns a set of transient data (in the metadata repository or on the server).
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    */
   static final int RESULT_TYPE_TRANSIENT_PACKAGE= 0x02;
   /** A result style that indicates that the stored process returns a package in a physical file that is on the same machine as the server.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    */
   static final int RESULT_TYPE_PERMANENT_FILE_PACKAGE= 0x04; // file output
   /** A result style that indicates that the stored process returns a package at a URL on the web.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    */
   static final int RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE= 0x08; // web output
   /** A result style that indicates that the stored process is capable of streaming input and/or output data during and after execution.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    */
   static final int RESULT_TYPE_STREAM= 0x10;

   /** 
    * Executes the stored process (or workspace code).
    * @param forceNewSession Indicates if the client requires that a new stored process session be created in the server.
    *        If true, then no other execution can take place on this stored process object until this execution is complete.
    *        If false, then the information for this stored process can be logically appended to the current session.
    * @return An execution object that exposes status information for the stored process execution.
    * @throws ExecutionException Indicates a problem occurred while executing a stored process.
    * @throws EstablishConnectionException Indicates that there was a problem when trying to establish a session for this stored 
    *         process.
    * @throws IllegalStateException Indicates that a connection is already in use.
    * @throws RemoteException Indicates a problem occurred as the client application accessed the stored process service.
    **/
   ExecutionInterface execute(boolean forceNewSession, ExecutionStatusListenerInterface statusListener, boolean noWait,
	   Object options) 
      throws IllegalStateException, ExecutionException, java.rmi.RemoteException;

   /**
    * Add  the name of the input stream. Only valid if the result style = RESULT_TYPE_STREAM.
    * Returns silently if the stream already exists.
    * Note that you must call this in order to stream input data to the stored process.
    * @param name The name of the input stream.
    * @return true if the input stream is added successfully.
    */
   boolean addInputStream(String name) throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Gets the style of result the stored process returns.
    * @return A value indicating the style of result that is requested from the stored process execution.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_NONE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_TRANSIENT_PACKAGE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_PERMANENT_FILE_PACKAGE
    */
   int getResultType() throws java.rmi.RemoteException;


   /**
    * Sets the style of result that the stored process returns.
    * @param resultType The type of result the caller wishes to receive. Values are:
    * <ul> <li>Return no result (RESULT_TYPE_NONE).</li>
    * <li>Return a <em>transient</em> package (stored temporarily in the metadata repository) (RESULT_TYPE_TRANSIENT_PACKAGE).</li>
    * <li>Return a <em>permanent</em> package, saved to the file system local to the server (RESULT_TYPE_PERMANENT_FILE_PACKAGE).</li>
    * <li>Return a <em>permanent</em> package, saved at a URL on the web (RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE).</li>     
    * <li>Return a stream (RESULT_TYPE_STREAM).</li>
    * </ul>
    * @exception IllegalStateException Indicates on an illegal method call.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_NONE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_TRANSIENT_PACKAGE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_PERMANENT_FILE_PACKAGE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE
    */
   void setResultType(int resultType) throws IllegalStateException, java.rmi.RemoteException;
   
   /** Gets a value that indicates whether or not the server will return a persistent package to the caller.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#getResultType
    * @return true if the result is a package.
    */
   boolean isResultPackageReturned() throws java.rmi.RemoteException;
   
   /**
    * Sets the result handling information that the stored process will expect when the result package
    * is returned. This information indicates how the result will be packed (zip file), or written (multiple html files handled).  
    * @param resultHints The result handling information.
    * @exception ServiceException This method may only be called if the ResultType to be returned is either RESULT_TYPE_PERMANENT_FILE_PACKAGE or
    * RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE.
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_TRANSIENT_PACKAGE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_PERMANENT_FILE_PACKAGE
    * @see com.ralnoro.services.storedprocess.StoredProcessInterface#RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE
    */
   void setResultHints(ResultHints resultHints)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;

   /**
    * Obtains a ResultHints object that corresponds to the correct result hints for the requested
    * result style.
    * @param resultType One of the remaining RESULT_TYPE constants from this interface, except RESULT_TYPE_NONE and RESULT_TYPE_STREAM.
    * @return A result hint that is correct for the requested result style.
    * @exception IllegalArgumentException No result hint exists for this resultType.
    */
   ResultHints getResultHintsInstance(int resultType) throws java.rmi.RemoteException;

   /** For a public stored process, lists all the defined parameters.
    * @return holder for array of AttributeDescriptors.
    */
   AttributeDescriptorInterface[] getParameters() throws java.rmi.RemoteException;

   /** SetValue for a single Stored Process Parameter.
    * @param parameterName = name of parameter, such as "serverOrder" 
    **/
   void setParameterValue(String parameterName, Object parameterValue)
      throws java.rmi.RemoteException, com.ralnoro.entities.AttributeSetException;

   /**
    * Sets the values of the input parameters.
    *
    * @param parameters A Map containing the input parameter values.
    */

   void setParameterValues(Map parameters)
      throws java.rmi.RemoteException, com.ralnoro.entities.AttributeSetException;


}
