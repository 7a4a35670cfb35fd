package com.ralnoro.services.storedprocess;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Map;

/** A stored process entry object. The abstract object (<em>StoredProcessInfoInterface</em>) holds information about the stored process, 
 * but it does not allow calls to be added to execute it.
 *
 * The methods in this interface allow the client to get execution parameters and result objects,
 * set input parameters, and associate data sources and targets. The client can execute the stored
 * process either synchronously or asynchronously. 
 **/

public interface StoredProcess2Interface extends StoredProcessBaseInterface
{
   //! Caller wishes to receive no result.
   static final int RESULT_TYPE_NONE = 0x0100;
   //! Caller wishes to receive a package result.
   static final int RESULT_TYPE_PACKAGE = 0x0200;
   //! Caller wishes to receive a stream result.
   static final int RESULT_TYPE_STREAM = 0x0400;

   /**
    * Executes the stored process with execution options. Throws if another execution is in progress.
    * @param statusListener A listener that wishes to receive stored process execution status.
    * @param forceNewSession Indicates if the client requires that a new stored process session be created in the server.
    *        If true, then no other execution can take place on this stored process object until this execution is complete.
    * @param options Stored process execution options.
    * @return An Execution object that provides methods that allow the user to cancel the execution, access values on the server, or persist the object.
    * @throws EstablishConnectionException Indicates that there was a problem when trying to establish a session for this stored 
    *           process (this occurs only if new session had to be created).
    * @throws IllegalStateException Indicates that a connection is already in use.
    * @throws ConnectionException Indicates that there was a problem when trying to connect to a stored process (this occurs only if a new session had to be created).
    */
   Execution2Interface execute(boolean forceNewSession, ExecutionStatusListener2Interface statusListener, boolean noWait,
		Object options) 
      throws IllegalStateException, ExecutionException, java.rmi.RemoteException;

   /**
    * Executes a stored process using the default execution parameters asynchronously.
    * A stored process may not be executed multiple times asynchronously.
    * @param statusListener A listener that wishes to receive status change notification information
    *        during the execution.
    * @param forceNewSession Indicates if the client requires that a new stored process session be created in the server.
    *        If true, then no other execution can take place on this stored process object until this execution is complete.
    *        If false, then the information for this stored process can be logically appended to the current session.
    * @return An Execution object that provides methods that allow the user to cancel the execution, access values on the server, or persist the object.
    * @throws ConnectionException Indicates that there was a problem when trying to connect
    * to a stored process.
    * @throws EstablishConnectionException Indicates that a setConnection() was not made before calling run, that the connection information was incorrect,
    *            or that there was a problem when trying to establish a connection for this stored process.
    * @throws IllegalStateException Indicates that a connection is already in use.
    * @throws ExecutionException Indicates that an internal error has been encountered.
    * @throws AuthenticationTokenExpiredException Indicates that a supplied authentication token has expired.
    * @throws AuthenticationFailedException Indicates that a stored process could not be executed because of an authentication failure.
    **/
   Execution2Interface executeAsynch(ExecutionStatusListener2Interface statusListener, boolean forceNewSession)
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
    * Add the name of the output stream.
    * Only valid for a streaming stored process.
    * Note that you must call this in order to retrieve output data
    * from the server if a stream result is returned from the stored process. 
    * @param name The name of the output stream.
    * @param binary Indicates whether or not the stream is binary or not.
    * @return true if the output stream is added successfully.
    */
   boolean addOutputStream(String name, boolean binary)
      throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Determines whether or not the stored process contacted to a server that is capable of 
    * accepting streaming data.
    *
    * @return true if the stored process contacted to a stream-capable server.
    **/
   boolean isStreamCapable() throws java.rmi.RemoteException;

   /**
    * Determines if the stored process contacted to a server that is capable of 
    * accepting package data.
    *
    * @return true if the stored process contacted to a package-capable server  
    * 
    **/
   boolean isPackageCapable() throws java.rmi.RemoteException;

   /**
    * Gets the Parameters. Returns a collection of paramter objects
    * that describe all of the inputs for the stored process.
    * Depending on who loaded and persisted them, the parameters may not be as rich as the 
    * prompts, but will be valid.
    * <br/>If you wish to get the richest supported parameters for a stored process, you must call the getPromptValues() method.
    * @return an array of PromptDefinitionInterface.
    */
   PromptDefinitionInterface[] getParameters() throws java.rmi.RemoteException;

   /**
    * Gets value of the named input parameter.
    * If the named parameter does not exist, returns null.
    * @param parameterName The name of the input parameter.
    * @return Value of the named input parameter, null if the named parameter does not exist.
    */
   Object getParameterValue(String parameterName) throws java.rmi.RemoteException;

   /**
    * Sets the value of the named input parameter.
    * The object passed in should be a value returned from getParameterValue().
    * Generally speaking, this shouldn't be done by the developer (one sets parameter values by calling setPromptValues()), 
    * but may be used in special circumstances.
    * <br/>Throws InvalidPromptValueException if value is not valid for this parameter.
    *
    * @param parameterName The name of the input parameter.
    * @param value The new value of the named input parameter.
    * @return A parameter that describes the target.
    */
   PromptDefinitionInterface setParameterValue(String parameterName, Object value)
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException,
             InvalidPromptValueException;

   /**
    * Sets the values of the input parameters.
    * Generally speaking, this shouldn't be done by the developer (one sets parameter values by calling setPromptValues()), 
    * but may be used in special circumstances.
    *
    * @param parameters A Map containing Parameter Name/Value pairs.
    *                      Note that the stored process load must have been successful (from a metadata or file source)
    *                      in order for this to be able to assign values (otherwise this will assume that the storedprocess
    *                      has no parameters).
    * @return Returns a Map containing Parameter Name/Value pairs containing the
    *               old values of the input parameters.
    */
   Map setParameterValues(Map parameters) 
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException;

   /**
    * Gets the PromptValues.
    * These are typically input parameter values 
    * that were explicitly set by the calling application. 
    * The prompt values will all be derived from one or more input parameter attribute
    * values that the client has explicitly provided.
    *
    * @return prompt values
    */
   PromptValuesInterface getPromptValues() throws java.rmi.RemoteException;

   /**
    * Sets the PromptValues.
    * By combining prompt values from several prompts
    * into a single maplet, you may set several parameter attributes 
    * using a single prompt.
    * Note that you must insure that the prompt values have unique prompt names
    * in order to avoid problems. <br/>
    * An InvalidPromptValueException is thrown if one or more of the prompts is invalid.
    * When a prompt object is invalid, since there are no parameters yet
    * noting which prompts are valid and which are not, this call is an
    * all-or-nothing assignment.
    *
    * @param promptValues The new prompt values.
    */
   void setPromptValues(PromptValuesInterface promptValues)
      throws java.rmi.RemoteException;

   /**
    * Sets the prompt values.
    * By combining name/value pairs for several prompts
    * into a single maplet, you may set several parameter attributes using a single prompt.
    * Note that you must ensure that the prompt values have unique prompt names
    * in order to avoid problems.
    * Parameter values are set when the promptValues are applied.
    * Returns a list of PromptValueInterfaces that correspond to the actual value for
    * the prompt if one was set, or null if no value was set.
    * The including PromptValueInterface object will have an associated Throwable object
    * that may be retrieved by calling getContextObject() on the element in the list.
    * This will be null if there is no exception, or will be the exception that occurred
    * as a result of an error applying the value to the parameter.
    *
    * @param promptValues The new prompt values.
    *
    * @return A list of prompt values.
    **/
   java.util.List setParameterValues(PromptValuesInterface promptValues)
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException;

   /**
    * Gets the Output Parameters. Returns an array, if result style = RESULT_TYPE_PACKAGE, and null otherwise.
    * The output parameters may have any datatype.
    * @return A list of OutputParameterInterface.
    */
   java.util.List getOutputParameters() throws java.rmi.RemoteException;

   /**
    * Gets the named Output Parameter. Only valid if result style = RESULT_TYPE_PACKAGE.
    *
    * @param name name of the output parameter.
    * @return output parameter matching name.
    */
   OutputParameterInterface getOutputParameter(String name)
      throws java.rmi.RemoteException;

   /**
    * Gets the array names of the input streams. Only valid for a stream style stored process.
    *
    * @return The array of input stream names.
    */
   String[] getInputStreamNames() throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Gets the array names of the output streams. Only valid if the stored process executed in a stream capable server.
    *
    * @return The array of output stream nams.
    */
   String[] getOutputStreamNames() throws java.rmi.RemoteException, IllegalStateException;

   /**
    *  List all the DataSources of the stored process. Only valid if stored process executed in a package capable server.
    *
    * @return List of DataSources of the stored process.
    */
   java.util.List getDataSources() throws java.rmi.RemoteException;

   /**
    * List all the DataTargets of the stored process. Only valid if stored process executed in a package capable server.
    *
    * @return List of DataTargets of the stored process.
    */
   java.util.List getDataTargets() throws java.rmi.RemoteException;

   /**
    * Sets the name of the client machine used when establishing a connection.
    *
    * @param clientName Indicates the name of the client machine used when establishing a connection.
    */
   void setClientName(String clientName) throws java.rmi.RemoteException;

   /**
    * Gets the current value for the client machine name used when establishing a connection.
    *
    * @return The name of the client machine used when establishing a connection.
    */
   String getClientName() throws java.rmi.RemoteException;

   /**
    * Returns the type of result the stored process returns.
    * 
    * @return A value indicating the style of result that is requested from the stored process. 
    * @throws ServiceException If the result type cannot be determined.
    */
   int getResultType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;

   /**
    * Validates all prompt values and throws an exception if any are invalid. Only validates prompt values, no parameters.
    * @throws IllegalStateException Indicates on an illegal method call.
    * @throws InvalidPromptValueException Indicates that the value for this prompt is not allowable.
    */
   void validatePromptValues() throws IllegalStateException, InvalidPromptValueException, java.rmi.RemoteException;
   
}
