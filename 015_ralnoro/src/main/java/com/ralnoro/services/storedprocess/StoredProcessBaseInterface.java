package com.ralnoro.services.storedprocess;

import com.ralnoro.services.information.metadata.LogicalServerInterface;

/** This interface holds information about the stored process, but it does not allow calls to be added to execute it.
 * The definition of the parameters may or may not be as rich as the prompts.
 * If the source is a file, then no prompt or parameter information is provided.
 * The metadata or workspace sources for a stored process may be as prompts or only as parameters.
 *
 * The methods in this interface allow the client to load or persist sources, get the parameters, 
 * and set the security and programming methods.
 *
 * You may use it when you don't need to know which type of stored process has been
 * loaded.
 **/

public interface StoredProcessBaseInterface extends java.rmi.Remote
{
   //! Caller wishes to invoke a stored process.
   static final int SERVER_TYPE_STOREDPROCESS = 0x01;
   //! Caller wishes to invoke code in a workspace.
   static final int SERVER_TYPE_WORKSPACE = 0x02;

   /**
    * Loads the stored process from a SAS file source.
    * @param directory The directory containing the stored process.
    * @param fileName The name of the stored process.
    * @throws IllegalStateException Indicates that if the stored process was already loaded
    * or is currently executing.
    * @throws RemoteException Indicates a problem occurred as the client application accessed the stored process service.
    */
   void setSourceFromFile(String directory, String fileName)
         throws IllegalStateException, java.rmi.RemoteException;

   /**
    * Gets the directory where the stored process has the source. May be a metadata path.
    * Only valid if the source was a file.
    * @return The directory where the stored process has the source.
    */
   String getDirectory() throws java.rmi.RemoteException;

   /** Determines whether or not this is a Stored Process or a Workspace server.
    *
    * @return SERVER_TYPE_STOREDPROCESS or SERVER_TYPE_WORKSPACE.
    **/
   public int getServerType() throws java.rmi.RemoteException;

   /** Gets the logical server of this stored process.
    *
    * @return return null if there is no server meta data.
    **/
   public LogicalServerInterface getServer() throws java.rmi.RemoteException;

   /**
    * Gets the file name of the stored process.
    * Only valid if the source was a file.
    * @return The name of the file.
    */
   String getFileName() throws java.rmi.RemoteException;

   /**
    * Sets the name that will be used for the storedprocess member value when executing against a IOM server.
    * Only valid if the source was not set from a file.
    * @param name name for SPStartInfo
    * @throws IllegalStateException Indicates that the stored process was already loaded.
    */
   void setName(String name)
      throws IllegalStateException, java.rmi.RemoteException;

   /**
    * Get the stored process name. For IOM calls, this is actually the storedprocess member value when executing
    * against an interpreter server.
    * Only valid if the source was not set from a file.
    */
   String getName() throws java.rmi.RemoteException;

   /**
    * Sets the description that will be used for the description member value when executing against a IOM server.
    * Only valid if the source was not set from a file.
    * @param description description for SPStartInfo
    * @throws IllegalStateException Indicates that the stored process was already loaded.
    */
   void setDescription(String description)
      throws IllegalStateException, java.rmi.RemoteException;

   /**
    * Get the stored process description. For IOM calls, this is the description member value when executing
    * against an interpreter server. 
    * Only valid if the source was not set from a file.
    */
   String getDescription() throws java.rmi.RemoteException;

   /**
    * Indicates if this stored process should be allowed to run with privileged permissions,
    * and if so what user name should be used.
    * Only valid if the source was not set from a file.
    * For IOM calls, this sets the privilegeduser member value when executing against an interpreter server. 
    * @param userID The user ID used to log on.
    * Allowable values are null (turns off privileges) and "<em>XXXXX</em>" 
    * (where <em>XXXXX</em> is a user ID). Note case sensitivity.
    */
   void setPrivilegedUser(String userID) throws java.rmi.RemoteException;

   /**
    * Determines if the stored process has parameters. 
    * Only valid if the source was not from a file.
    * @return boolean True if this loaded stored process has parameters.
    */
   boolean hasParameters() throws java.rmi.RemoteException;

   /**
    * Adds the name of the input stream. Only valid for streaming stored processes or Workspace code.
    * Returns silently if the stream already exists.
    * Note that you must call this in order to stream input data to the stored process.
    * @param name The name of the input stream.
    * @return true if the input stream is added successfully.
    */
   boolean addInputStream(String name) throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Gets the array names of the input streams. Only valid for a stream style stored process or workspace code.
    *
    * @return The array of input stream names.
    */
   String[] getInputStreamNames() throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Includes an output stream in the list of streams to be returned. Only valid if the executing workspace server is stream capable.
    * Note that you must call this in order to retrieve output data
    * from the server if a stream result is returned from the stored process. 
    * @param name The name of the output stream.
    * @param binary Indicates whether the stream is binary or not.
    * @return true if the output stream is added successfully.
    */
   boolean addOutputStream(String name, boolean binary)
      throws java.rmi.RemoteException, IllegalStateException;

   /**
    * Gets the array names of the output streams. Only valid if the stored process executed in a stream capable server.
    *
    * @return The array of output stream nams.
    */
   String[] getOutputStreamNames() throws java.rmi.RemoteException, IllegalStateException;


   /**
    * Destroys this stored process.
    */
   void destroy() throws java.rmi.RemoteException;
}
