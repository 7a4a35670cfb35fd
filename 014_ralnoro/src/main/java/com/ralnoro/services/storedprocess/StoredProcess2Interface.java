package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A StoredProcess2Interface instance represents a stored process object that
 * is bound to a specific server for execution. It includes the ability to set
 * input streams, and to retrieve output streams.
 * 
 * @see ExecutionRequestInterface
 * @see ExecutionRequestInterface#getStoredProcess ExecutionRequestInterface.getStoredProcess()
 * @see ExecutionRequestInterface#execute execute() method for ExecutionRequestInterface
 * @see ExecutionRequestInterface#executeAsynch executeAsynch() method for ExecutionRequestInterface
 */

@BinaryCompatibilityOnly
@SASScope("ALL")
public interface StoredProcess2Interface extends StoredProcessBaseInterface
{
    /**
     * Request that no result object or package should be returned.
     * 
     * @see #execute execute()
     * @see ExecutionInterface
     */
    public static final int RESULT_TYPE_NONE = 0x100;

    /**
     * Request that the result package should be returned. The returned package object must be
     * consumed or set to null or the execution had better be deleted rather than wait for the
     * finalizer to release it.
     * 
     * @see #execute execute()
     * @see PackageInterface
     */
    public static final int RESULT_TYPE_PACKAGE = 0x200;

    /**
     * Request that the result package should be packaged up into a stream and returned.
     * 
     * @see #execute execute()
     * @see ResultInterface
     * @see ResultStreamInterface
     * @see com.ralnoro.services.stream.metadata.StreamInterface
     */
    public static final int RESULT_TYPE_STREAM = 0x400;

    /**
     * Executes the stored process on the server to which the execution request
     * is bound and returns an Execution2Interface object.
     * 
     * @param isParametersValidated
     *            If <i>true</i>, the method will not call validate() on the
     *            prompt values against the prompt definitions for the stored
     *            process prior to execution; otherwise, the prompt values will
     *            be validated.
     * @param listener Callback listener to receive feedback during the execution
     * @param isAsynch If <i>true</i>, the execution will be asynchronous, else synchronous
     * @param resultType Should be one of RESULT_TYPE_NONE, RESULT_TYPE_PACKAGE, RESULT_TYPE_STREAM
     * @return Execution2Interface object
     * @exception IllegalStateException
     * @exception RemoteException
     * @exception ExecutionException
     * 
     * @see PromptDefinitionInterface
     * @see #setPromptValues(PromptValuesInterface) setPromptValues()
     * @see #validatePromptValues validatePromptValues()
     * @see Execution2Interface
     */
    public Execution2Interface execute(boolean isParametersValidated,
                                       ExecutionStatusListener2Interface listener,
                                       boolean isAsynch,
                                       Object resultType)
            throws IllegalStateException,
                ExecutionException,
                RemoteException;

    /**
     * Executes the stored process on the server to which the execution request
     * is bound and returns an Execution2Interface object.
     * 
     * @param listener Callback listener to receive feedback during the execution
     * @param isAsynch if <i>true</i>, the execution will be asynchronous, else synchronous
     * @return Execution2Interface object
     * @exception IllegalStateException
     * @exception RemoteException
     * @exception ExecutionException
     * 
     * @see PromptDefinitionInterface
     * @see #setPromptValues(PromptValuesInterface) setPromptValues()
     * @see #validatePromptValues validatePromptValues()
     * @see Execution2Interface
     */
    public abstract Execution2Interface executeAsynch( ExecutionStatusListener2Interface listener,
                                                                 boolean isAsynch )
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
     * @exception RemoteException
     * @exception IllegalStateException
    */
    public boolean addInputStream(String name)
    throws RemoteException, IllegalStateException;
    
    /**
     * Called when the client wishes to add a new output stream prior to
     * execution. If the call succeeds, then the connection is maintained open,
     * otherwise the connection is terminated. If this was unsuccessful in
     * connection then the connection is <i>null</i>. If isConnectionRequired
     * is <i>false</i> then the connection must be null.
     * 
     * @param name the output stream name
     * @return boolean
     * @exception RemoteException
     * @exception IllegalStateException
     * @see #addInputStream
     */
    public boolean addOutputStream(String name, boolean isConnectionRequired)
    throws RemoteException, IllegalStateException;
    
    /**
     * Identifies whether the server is compiled to support stream data.
     * 
     * @return boolean
     * @exception RemoteException
     * 
     */
    public boolean isStreamCapable()
    throws RemoteException;

    /**
     * Identifies whether the server is compiled to support PackageInterface results.
     * 
     * @return boolean
     * @exception RemoteException
     * 
     */
    public boolean isPackageCapable()
    throws RemoteException;

    /**
     * Returns an array of PromptDefinitionInterface objects that define the
     * parameters to the stored process.
     * 
     * @return Array of PromptDefinitionInterface objects
     * @exception RemoteException
     * 
     * @see PromptDefinitionInterface
     */
    public PromptDefinitionInterface[] getParameters()
    throws RemoteException;

    /**
     * Returns the value for the specified parameter.
     * 
     * @param name
     *            The name of the parameter for which the value is to be
     *            retrieved.
     * @return Returns the Java object that represents the parameter value that
     *         is as close to the data type of the prompt definition object as
     *         possible. Remember to cast from one of the Java Object types.
     *         Returnes the default value if it exists and the specified parameter
     *          has not been set; otherwise returns <i>null</i>.
     * @exception RemoteException
     * 
     * @see PromptDefinitionInterface
     */
    public Object getParameterValue(String name)
    throws RemoteException;

    /**
     * Sets the value for the specified parameter.
     * 
     * @param name
     *            The name of the parameter for which the value is to be set.
     * @param object
     *            Java object for the value that the parameter is to be set to.
     *            Convert any primitive types to the Java Object type
     *            equivalents, such as longs to Long, booleans to Boolean, and
     *            so on. Valid classes are:
     *             <ul>
     *            <li>java.lang.String
     *            <li>java.math.BigDecimal
     *            <li>java.lang.Long
     *            <li>java.lang.Double
     *            <li>java.lang.Boolean
     *            <li>java.util.Date (Java version)
     *            <li>java.util.Calendar
     *            <li>com.ralnoro.util.SASDate
     *            <li>com.ralnoro.util.SASDateTime
     *            <li>com.ralnoro.util.SASTime
     *            </ul>
     * @return the PromptDefinitionInterface object of the parameter
     * @exception RemoteException
     * @exception ServiceException
     * @exception InvalidPromptValueException
     * 
     * @see PromptValueInterface
     * @see PromptValuesInterface
     */
    public PromptDefinitionInterface setParameterValue(String name,
                                           Object object)
    throws RemoteException,
        ServiceException,
        InvalidPromptValueException;

    /**
     * This method sets a Map of parameter values on this StoredProcess.
     * Parameter names that do not exist in this map are ignored.
     * 
     * @param values Map of parameter keys to parameter values.
     * @exception RemoteException
     * @exception ServiceException
     * 
     * @see #setParameterValue(String, Object) setParameterValue()
     */
    public Map setParameterValues(Map values)
    throws RemoteException, ServiceException;

    /**
     * Returns a PromptValuesInterface from the prompts that are associated with
     * this stored process.
     * 
     * @return the PromptValuesInterface object
     * @exception RemoteException
     * 
     * @see PromptValuesInterface
     */
    public PromptValuesInterface getPromptValues() 
    throws RemoteException;

    /**
     * Sets PromptValuesInterface on this stored process.
     * Additional values that do not exist in this prompt
     * values object are ignored.
     * 
     * @param promptValues the prompt values to set
     * @exception RemoteException
     * 
     * @see PromptValuesInterface
     */
    public void setPromptValues(PromptValuesInterface promptValues) 
    throws RemoteException ;

    /**
     * This method will set many values in one call. It does not make a
     * validation a requirement to succeed, therefore the caller should access
     * getPromptValues.isValid or call validatePromptValues, which will give
     * an error with partial success if need be.
     * 
     * @param promptValues
     * @exception RemoteException
     * @exception ServiceException
     * @return A list of PromptDefinitionInterface objects that stores the list
     *         of invalid values.
     * 
     * @see #setParameterValue(String, Object) setParameterValue()
     */
    public List<PromptDefinitionInterface> setParameterValues(
        PromptValuesInterface promptValues)
    throws RemoteException, ServiceException;

    /**
     * Returns List of OutputParameterInterface objects that define the results
     * parameters from the stored process. These output parameters are
     * typically the ones which are marked as retain on the stored process, but
     * that only exist after a successful execution.
     * 
     * @return a List
     * @exception RemoteException
     * 
     * @see OutputParameterInterface
     */
    public List<OutputParameterInterface> getOutputParameters() 
    throws RemoteException;

    /**
     * Returns an output parameter definition by name, such as
     * TrapDataTables_1.
     * 
     * @param name
     * @return OutputParameterInterface Just like the PromptDefinition except that
     *         there is No way to get or set a value on an output parameter.
     * @exception RemoteException
     * 
     * @see OutputParameterInterface
     */
    public OutputParameterInterface getOutputParameter(String name) 
    throws RemoteException;

    /**
     * Returns the input stream names in the order in which they will be
     * presented on the stream. Calling this prior to the adding of an input
     * stream is a failure on the part of the client and an exception will be
     * thrown.
     * 
     * @return String[] array of stream names
     * @exception RemoteException
     * @exception IllegalStateException
     */
    public String[] getInputStreamNames()
    throws RemoteException, IllegalStateException;
    
    /**
     * This function returns a String[] containing all the output stream names
     * that are available for the given server side STP object. Will return zero
     * an array if there are no streams and will never return <i>null</i> unless
     * there was a problem inbetween the client and the server.
     * 
     * @return String[] Array of output stream names
     * @exception RemoteException
     * @exception IllegalStateException
     * @see #addOutputStream
     */
    public String[] getOutputStreamNames()
    throws RemoteException, IllegalStateException;

    /**
     * Returns a list of all the data sources for this stored process.
     *
     * @return List object containing a list of GenericStream objects for all
     *              the data sources
     * @exception RemoteException
     */
    List<GenericStream> getDataSources ()
    throws RemoteException;

    /**
     * Returns a list of all the data targets for this stored process.
     *
     * @return List object containing a list of GenericStream objects for all
     *              the data targets
     * @exception RemoteException
     */
    List<GenericStream> getDataTargets ()
    throws RemoteException;

    /**
     * Name reported for the calling client.
     */
    void setClientName(String clientName)
        throws RemoteException;

    String getClientName()
        throws RemoteException;

    /**
     * Unlike the constants above, the allowed values here are not spelled out beside the method.
     */
    int getResultType() 
    throws ServiceException, RemoteException;
    
    /**
     * This method will validate the set of prompt values that were set on this
     * stored process. The PromptValuesInterface object is validated against the
     * Prompt objects that are associated with this stored process
     * object. If the set of values (PromptValuesInterface) is determined to be
     * valid, then a validated flag is set on this stored process.
     * 
     * @exception RemoteException
     * @exception IllegalStateException
     * @exception InvalidPromptValueException
     * 
     * @see PromptValueInterface
     * @see PromptValuesInterface
     */
    public void validatePromptValues()
    throws IllegalStateException,
           InvalidPromptValueException,
           RemoteException;

    /**
     * Passes the data in a stream as the value for an input data source in a 
     * stored process. At execute time, the stored process will read data 
     * from the specified stream.
     *
     * @param name      String that provides the name of the input reference 
     *                          in the stored process
     * @param source    InputStream object that provides the data to the 
     *                          stored process
     *
     * @exception ServiceException
     * @exception RemoteException
     * 
     * @see GenericStream
     */
    public void setInputFileref(
        String name,
        InputStream source)
    throws ServiceException, 
           RemoteException;

    /**
     * Passes the data in a stream as the value for an input data source in a 
     * stored process. At execute time, the stored process will read data 
     * from the specified stream.
     *
     * @param name      String that provides the name of the input reference 
     *                          in the stored process
     * @param source    Reader object that provides the data to the stored process
     *
     * @exception ServiceException
     * @exception RemoteException
     * 
     * @see GenericStream
     */
    public void setInputFileref(
        String name,
        Reader source)
    throws ServiceException, 
           RemoteException;

    /**
     * Passes the data in a fileref as the value for an input data source in a 
     * stored process. At execute time, the stored process will read data 
     * from the specified fileref.
     *
     * @param name      String that provides the name of the input reference 
     *                          in the stored process
     * @param fileref   A String that identifies the data to be sent to the
     *                          stored process.
     * @param fileFormat A String that identifies the format of the data to be 
     *                          sent to the stored process.  For example, a CSV
     *                          file.
     * @param accessMethod A String that identifies the fileref access method 
     *                          for the input reference, for example, HTTP.
     *
     * @exception ServiceException
     * @exception RemoteException
     * 
     * @see GenericStream
     */
    public void setInputFileref(
        String name,
        String fileref,
        String fileFormat,
        String accessMethod)
    throws ServiceException, 
           RemoteException;

    /**
     * Output counterpart of setInputFileref(String, InputStream): the stored process writes the
     * named output reference to this stream.
     */
    public void setOutputFileref(
        String name,
        OutputStream source)
    throws ServiceException, 
           RemoteException;

    /**
     * Character-based form of the output fileref; the stored process writes the named reference to
     * this Writer.
     */
    public void setOutputFileref(
        String name,
        Writer source)
    throws ServiceException, 
           RemoteException;

    /**
     * Routes the named output reference to the given fileref, using the stated format and access
     * method.
     */
    public void setOutputFileref(
        String name,
        String fileref,
        String fileFormat,
        String accessMethod)
    throws ServiceException, 
           RemoteException;

    /**
     * Binds the named input reference to a table in the given library.
     */
    public void  setInputDataTable(
        String name,
        String tableName,
        String libraryName)
    throws ServiceException, 
           RemoteException;

    /**
     * Supplies the input table as a stream in the given format and access method, rather than as a
     * named table.
     */
    public void  setInputDataTable(
        String name,
        InputStream source,
        String fileFormat,
        String accessMethod)
    throws ServiceException, 
           RemoteException;
    /**
     * Passes the specified table as the value for an output data target in a
     * stored process. At execute time, the stored process will produce data
     * that it writes to the specified table.
     *
     * @param name      String that provides the name of the output reference 
     *                          in the stored process
     * @param tableName String that provides the name of the table
     * @param libraryName name of the library where this table resides
     *
     * @exception ServiceException
     * @exception RemoteException
     * 
     * @see GenericStream
     */
    public void setOutputDataTable(
        String name,
        String tableName,
        String libraryName)
    throws ServiceException, 
           RemoteException;

    /**
     * Passes the specified stream as the value for an output data target in a
     * stored process. At execute time, the stored process will produce data
     * that it writes to the specified stream.
     *
     * @param name      String that provides the name of the output reference 
     *                          in the stored process
     * @param source    OutputStream object to which the stored process will write data
     * @param fileFormat String that provides the data format of the data written
     *                          to the OutputStream
     * @param accessMethod  the access method for the output reference
     *
     * @exception ServiceException
     * @exception RemoteException
     * 
     * @see GenericStream
     */
    public void setOutputDataTable(
        String name,
        OutputStream source,
        String fileFormat,
        String accessMethod)
    throws ServiceException, 
           RemoteException;

    /**
     * Override the serverContext set in the ExecutionRequestInterface. This
     * will be successful, iff the executionRequest is not the owner.
     * 
     * @exception RemoteException
     * @exception ServiceException
     */
    public void setServerContext(ServerContextInterface serverContext) 
    throws ServiceException, RemoteException;

    /**
     * Override the logicalServerType set in the ExecutionRequestInterface. This
     * will be successful, iff the executionRequest is not the owner.
     * 
     * @exception RemoteException
     * @exception ServiceException
     * 
     * @see ServerContextInterface.getLogicalServer getLogicalServer()
     * @see ServerContextInterface.setLogicalServer setLogicalServer()
     */
    public void setLogicalServerType(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.LogicalServerType serverType) 
    throws ServiceException, RemoteException;

    /**
     * returns the server used.
     * 
     * @see ServerContextInterface.getLogicalServer getLogicalServer()
     * @see ServerContextInterface.setLogicalServer setLogicalServer()
     * @throws RemoteException
     */
    public LogicalServerInterface getServer() 
    throws RemoteException;

    /**
     * Returns the type of the server used.
     * 
     * @return the server type
     */
    public int getServerType() 
    throws RemoteException;

    /**
     * Get the Connection instance associated with this stored process.
     */
    public ConnectionInterface getConnection()
    throws ServiceException,
           RemoteException;

}
