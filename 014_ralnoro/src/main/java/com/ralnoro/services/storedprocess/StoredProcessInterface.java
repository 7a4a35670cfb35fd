package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A StoredProcessInterface instance represents a stored process object that
 * is bound to a specific server for execution. It includes the ability to set
 * input streams, and to retrieve output streams.
 * 
 * @see ExecutionRequestInterface
 * @see ExecutionRequestInterface#getStoredProcess() ExecutionRequestInterface.getStoredProcess()
 * @see ExecutionRequestInterface#execute execute() method for ExecutionRequestInterface
 * @see ExecutionRequestInterface#executeAsynch executeAsynch() method for ExecutionRequestInterface
 */

@BinaryCompatibilityOnly
@SASScope("ALL")
public interface StoredProcessInterface extends RemoteEntityInterface, EntityKeyInterface, StoredProcessBaseInterface
{
    /**
     * Request that no result object or package should be returned.
     * 
     * @see #execute execute()
     * @see ExecutionInterface
     */
    public static final int RESULT_TYPE_NONE = 0x1;

    /**
     * Request that the result package should be returned. The returned package object must be
     * consumed or set to null or the execution had better be deleted rather than wait for the
     * finalizer to release it. The package will be returned in memory.
     * 
     * @see #execute execute()
     * @see PackageInterface
     */
    public static final int RESULT_TYPE_TRANSIENT_PACKAGE = 0x2;

    /**
     * Request that the result package should be returned as a permanent file package.
     * 
     * @see #execute execute()
     * @see PackageInterface
     */
    public static final int RESULT_TYPE_PERMANENT_FILE_PACKAGE = 0x4;

    /**
     * Request that the result package should be stored as a permanent WebDAV package.
     * 
     * @see #execute execute()
     * @see ArchiveInterface
     */
    public static final int RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE = 0x8;

    /**
     * Request that the result package should be returned as a stream.
     * 
     * @see #execute execute()
     */
    public static final int RESULT_TYPE_STREAM = 0x10;

    /**
     * Executes the stored process on the server to which the execution request
     * is bound and returns an ExecutionInterface object.
     * 
     * @param isParametersValidated
     *            If <i>true</i>, the method will not call validate() on the
     *            prompt values against the prompt definitions for the stored
     *            process prior to execution; otherwise, the prompt values will
     *            be validated.
     * @param listener Callback listener to receive feedback during the execution
     * @param isAsynch If <i>true</i>, the execution will be asynchronous, else synchronous
     * @param resultType Should be one of RESULT_TYPE_NONE, RESULT_TYPE_TRANSIENT_PACKAGE, RESULT_TYPE_PERMANENT_FILE_PACKAGE, RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE
     * @return Execution object
     * @throws IllegalStateException
     * @throws RemoteException
     * @throws ExecutionException
     * 
     * @see ExecutionInterface
     */
    public ExecutionInterface execute(boolean isParametersValidated,
                                       ExecutionStatusListenerInterface listener,
                                       boolean isAsynch,
                                       Object resultType)
            throws IllegalStateException,
                ExecutionException,
                RemoteException;

    /**
     * Adds a stream that is to be sent back to the server.
     * <p>
     * If this method finds a non-existent inputstream or is in a state that
     * is not conducive to adding an input stream, then an approriate exception is thrown.
     * 
     * @param name the input stream name
     * @return ret returns false if this name has already been added
     * @throws RemoteException
     * @throws IllegalStateException
    */
    public boolean addInputStream(String name)
    throws RemoteException, IllegalStateException;
    
    /**
     * Returns one of the RESULT_TYPE* values described in StoredProcessInterface.
     * This tells the calling application whether the stored process will generate a returned package object as a result of the
     * execute method.
     * 
     * @return the Result Type
     * @see #execute
     * @see StoredProcessInterface
     */
    public int getResultType() 
    throws RemoteException;

    /**
     * Sets the type of the result to be returned from an execution of this stored process.
     *
     * @param resultType The type of result to return from this stored process
     * @throws IllegalStateException
     * @throws RemoteException
     *
     * @see #getResultType()
     */
    public void setResultType(int resultType) 
    throws IllegalStateException, RemoteException;

    /**
     * Identifies whether a result package is returned.
     * 
     * @return boolean
     * @throws RemoteException
     * 
     */
    public boolean isResultPackageReturned()
    throws RemoteException;

    /**
     * Sets the ResultHints for this stored process.
     * 
     * @param resultHints A ResultHints object containing user preferences
     * @throws ServiceException A problem occurred transmitting the resulthints object to the server
     * @throws RemoteException  A problem occurred talking to the server.
     * 
     * @see ResultHints
     * @see #getResultHintsInstance(int)
     */
    public void setResultHints(ResultHints resultHints) 
    throws ServiceException, RemoteException;

    /**
     * Returns the appropriate ResultHints object for the given result type.
     * @param resultType The type of result hints hint-preferences object to return
     * @return    the ResultHint value
     * @throws RemoteException
     * 
     */
    public ResultHints getResultHintsInstance(int resultType)
    throws RemoteException;

    /**
     * Returns an array of AttributeDescriptorInterface objects that define the
     * parameters to the stored process.
     * 
     * @return Array of AttributeDescriptorInterface objects
     * @throws RemoteException
     * 
     * @see AttributeDescriptorInterface
     */
    public AttributeDescriptorInterface[] getParameters() 
    throws RemoteException;

    /**
     * This method sets a Value to a parameter on this StoredProcess.
     * 
     * @param key
     * 	The name of the parameter (prompt) to set the value for
     * @param value
     * 	The value to be set on this parameter.
     * @exception RemoteException
     * @exception AttributeSetException
     */
    public void setParameterValue(String key, Object value)
    throws RemoteException, AttributeSetException;
    
    /**
     * This method sets a Map of parameters values on this StoredProcess.
     * 
     * @param values Map of parameter keys to parameter values.
     * @exception RemoteException
     * @exception AttributeSetException
     * 
     * @see #setParameterValue(String, Object) setParameterValue()
     */
    public void setParameterValues(Map values)
    throws RemoteException, AttributeSetException;

}
