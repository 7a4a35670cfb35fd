package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UpgradeInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * StoredProcessInterface is a metadata interface for a Stored Process. 
 * It gives access to the server, source code repository, source file,
 * result capabilities, output parameters and streams of the Stored Process,
 * and creates service objects that execute it.
 *
 * @see MetadataInterface
 * @see StoredProcessOptions
 */

public interface StoredProcessInterface extends MetadataInterface, UpgradeInterface
{

    /**
     * Creates a new service object for a user session that references the
     * current Stored Process.
     * 
     * @param session the session for the user of the Service.
     * @return Stored Process object.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the service object can not be created.
     */
	com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject( SessionContextInterface session) throws ServiceException, RemoteException;
    /**
     * Creates a new service object that references the current Stored Process. 
     * 
     * @return service object referencing the Stored Process.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the service object can not be created.
     */
	Object newServiceObject() throws ServiceException, RemoteException;
    /**
     * Creates a new service object that references the current Stored Process,
     * using the given options.
     * 
     * @param options used to control execution of a Stored Process Service.
     * @return service object referencing the Stored Process.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the service object can not be created.
     */
	Object newServiceObject( StoredProcessOptions options ) throws ServiceException, RemoteException ;
	/**
     * Sets the logical server on which the Stored Process is to be executed.
     *
     * @param server the logical server on which the Stored Process is to be executed.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the server can not be set.
     */
	void setServer(LogicalServerInterface server) throws ServiceException, RemoteException;
    /**
     * Sets the source code repository. The source code repository specifies 
     * the location of your Stored Process source files. 
     * 
     * @param sourceCodeRepository the source code repository to use.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the source code repository can not be set.
     */
	void setSourceCodeRepository(DirectoryInterface sourceCodeRepository) throws ServiceException, RemoteException;    
    /**
     * Sets the name of the SAS source file that contains the code for 
     * the Stored Process.
     * 
     * @param sourceFile the source file that contains the code for the Stored Process.
     * @exception RemoteException if a remote error occurs.
     * @exception ServiceException if the source file name can not be set.
     */
	void setSourceFileName(String sourceFile) throws ServiceException, RemoteException;

    /**
     * Sets the result capabilities for the Stored Process. Specify true to enable a capability.
     * 
     * @param packageCapable true if the Stored Process can return a package, false otherwise
     * @param streamCapable true if the Stored Process can return streams, false otherwise
     * @exception ServiceException if the capabilities can not be set.
     * @exception RemoteException if a remote error occurs.
     */
	void setResultCapabilities(boolean packageCapable, boolean streamCapable) throws ServiceException, RemoteException;    
    /**
     * Returns the logical server on which the Stored Process is to be executed. 
     * 
     * @return Logical Server on which the Stored Process is to be executed.
     * @exception ServiceException if the server can not be found.
     * @exception RemoteException if a remote error occurs.
     */
	LogicalServerInterface getServer() throws ServiceException, RemoteException;
    /**
     * Returns the Stored Process's server context.
     * 
     * @return the Stored Process's server context.
     * @exception ServiceException if lookup fails.
     * @exception RemoteException if a remote error occurs.
     */
	ServerContextInterface getServerContext() throws ServiceException, RemoteException;
	/**
     * Gets the source code repository associated with the Stored Process.
     * 
     * @return the source code repository.
     * @exception ServiceException if the source code repository can not be accessed.
     * @exception RemoteException if a remote error occurs.
     */
	DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException;
    /**
     * Gets the SAS source file name that contains the Stored Process code.
     * 
     * @return name of the Stored Process source file.
     * @exception ServiceException if an error occurs accessing the server.
     * @exception RemoteException if a remote error occurs.
     */	
    String getSourceFileName() throws ServiceException, RemoteException;	

    /**
     * Returns whether the Stored Process can return a package.
     * 
     * @return true if the Stored Process can return a package, false otherwise
     * @exception ServiceException if an error occurs accessing the server.
     * @exception RemoteException if a remote error occurs.
     */
    boolean isPackageCapable() throws ServiceException, RemoteException;
    /**
     * Returns whether the Stored Process can return streams.
     * @return true if the Stored Process can return streams, false otherwise
     * @exception ServiceException if an error occurs accessing the server.
     * @exception RemoteException if a remote error occurs.
     */
    boolean isStreamCapable() throws ServiceException, RemoteException;
    /**
     * Returns the list of output parameters for the Stored Process.
     * @return list of output parameters.
     * @exception ServiceException if an error occurs accessing the server.
     * @exception RemoteException if a remote error occurs.
     */
    List getOutputParameters() throws ServiceException, RemoteException;
    /**
     * Sets the list of output parameters for the Stored Process.
     */
    void setOutputParameters( List outputParameters ) throws ServiceException, RemoteException;
    
    /**
     * Returns the list of streams for the Stored Process.
     */
    List getStreams() throws ServiceException, RemoteException;
    /**
     * Sets the list of streams for the Stored Process.
     */
    void setStreams( List streams) throws ServiceException, RemoteException;
    
    /**
     * Validates the Stored Process.
     * @exception ServiceException if the Stored Process has errors.
     * @exception RemoteException if a remote error occurs.
     */
    void validate() throws ServiceException, RemoteException;
	/**
     * Updates the Stored Process metadata in the repository.
     * 
     * @exception ServiceException if the update fails.
     * @exception RemoteException if a remote error occurs.
     */
     
    void update() throws ServiceException, RemoteException;

    /**
     * The kind of logical server a stored process is run on: a stored process server, a
     * workspace server, or ANY, which tries a stored process server first and falls back to a
     * workspace server.
     */
    enum LogicalServerType { STORED_PROCESS, WORKSPACE, ANY }
 }
