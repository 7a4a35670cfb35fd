package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.services.connection.ConnectionResources;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

/**
 * Every method is remote and declares RemoteException. Connection handles returned here are owned
 * by the caller until passed to the matching close or disconnect method.
 */
@SASScope("ALL")
public interface MdOMRConnection extends Remote {
	
    /**
     * Used to tell the properties object where the username can be found.
     */
    public final static String USERNAME_KEY = "Username";
    /**
     * Used to tell the properties object where the password can be found.
     */
    public final static String PASSWORD_KEY = "Password";
    /**
     * Used to tell the properties object where the security package list can be found.
     */
    public final static java.lang.String SECURITY_PACKAGE_LIST_KEY ="SecurityPackage";
    /**
     * Used to tell the properties object where the SPN can be found.
     */
    public final static java.lang.String SPN_KEY ="SPN";
    /**
     * Used to tell the properties object where the hostname can be found.
     */
    public final static String HOST_KEY = "Hostname";
    /**
     * Used to tell the properties object where the port can be found.
     */
    public final static String PORT_KEY = "Port";

    /**
     * The status values: -1 means error or unable to connect, 0 means OK, and 1 means paused, as
     * the getServerStatus comments state.
     */
    public final static int SERVER_STATUS_ERROR = -1;
    /**
     * SERVER_STATUS_OK is 0.
     */
    public final static int SERVER_STATUS_OK = 0;
    /**
     * isServerPaused is true exactly when the status equals this value.
     */
    public final static int SERVER_STATUS_PAUSED = 1;

    /**
     * Returns an MdOMRConnection, which may be this same connection.
     */
    public MdOMRConnection  getConnection()
    throws RemoteException;

    /** 
     * Gets the CMRHandle as an IOMI object.
     *
     *
     * @return The CMRHandle that was created when the connection was
     * initialized.
     * @exception RemoteException Remote exception
     */ 
    public com.ralnoro.meta.SASOMI.IOMI getCMRHandle()
    throws RemoteException;

    /** 
     * Sets the CMRHandle of the connectionBean with the input iomi object.
     *
     *
     * @param iom com.ralnoro.meta.SASOMI.IOMI object definition
     * @exception RemoteException Remote exception
     */ 
    public void setCMRHandle(com.ralnoro.meta.SASOMI.IOMI iom)
    throws RemoteException ;

    /** 
     * Gets the IOMHandle as an com.ralnoro.iom.SAS.IWorkspace object.
     *
     *
     * @return The IOMHandle that was created when the connection was
     * initialized (to Metadata Repository Manager DATASERVER).
     *
     * @exception RemoteException Remote exception
     */ 
    public com.ralnoro.iom.SAS.IWorkspace getIOMHandle(int ourNum)
    throws RemoteException;

    /**
     * The overload without the int index. The indexed form takes ourNum.
     */
    public com.ralnoro.iom.SAS.IWorkspace getIOMHandle()
    throws RemoteException;

    /** 
     * Sets the IOMHandle of the connectionBean with the input iom object.
     *
     *
     * @param iomobj com.ralnoro.iom.SAS.IWorkspace object definition
     * @exception RemoteException Remote exception
     */ 
    public   void setIOMHandle(com.ralnoro.iom.SAS.IWorkspace iomobj,int ournum)
    throws RemoteException;

    /** 
     * Sets the IOMHandle of the connectionBean with the input iom object.
     *
     *
     * @param iomobj com.ralnoro.iom.SAS.IWorkspace object definition
     * @exception RemoteException Remote exception
     */ 
    public   void setIOMHandle(com.ralnoro.iom.SAS.IWorkspace iomobj)
    throws RemoteException;

    /** 
     * Gets the Document Builder as an object.
     *
     *
     * @return The document builder that was created
     * @exception RemoteException Remote exception
     */ 
    @SASScope public DocumentBuilder   getDocumentBuilder()
    throws RemoteException;

    /** 
     * Sets up object state for parsing XML.
     *
     *
     * @exception RemoteException Remote exception
     */ 
    @SASScope public void setupDocumentBuilder()
    throws RemoteException;

    /** 
     * Closes the IOM handle.
     * 
     *
     * @exception RemoteException Remote exception
     */ 
    public void closeIOMHandle()
    throws RemoteException;

    /**
     * Makes a connection to the OMR metadata server using the supplied
     * userid and password and using the supplied hostname and port
     * for the server.
     * 
     *
     * @param host Hostname of the OMR metadata server
     * @param port Port for the OMR metadata server
     * @param id Server userID
     * @param password user password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return the IOMI session the newly connected OMR metadata user
     */

    public com.ralnoro.meta.SASOMI.IOMI makeOMRConnection(java.lang.String host, java.lang.String port, java.lang.String id,
                                                      java.lang.String password)
    throws RemoteException, MdException ;




    /**
     * @param thost java.lang.String host name of metadata server
     * @param tport java.lang.String port of metadata server
     * @param id java.lang.String user identity
     * @param password java.lang.String user password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IOMI
     */

    public com.ralnoro.meta.SASOMI.IOMI makeOMRConnectionUsingSecurityPackage(java.lang.String thost, java.lang.String tport, java.lang.String id,
                                                                      java.lang.String password) 
    throws RemoteException, MdException ;

    /**
     * Uses the given credentials. The ...UsingSecurityPackage variant uses the configured security
     * packages instead.
     */
    public ISecurity_1_1 makeISecurityConnection(java.lang.String host, java.lang.String port, java.lang.String id,
    		java.lang.String password)
    throws RemoteException, MdException ;


   /**
    * Makes a security connection to the metadata server using the supplied credentials.
    * @param host host name of metadata server
    * @param port port number of metadata server
    * @param id user identity
    * @param password metadata server user's password
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exception
    * @return com.ralnoro.meta.SASOMI.ISecurity_1_1
    */
   public ISecurity_1_1 makeISecurityConnectionUsingSecurityPackage(java.lang.String host, java.lang.String port, java.lang.String id,
      java.lang.String password) throws RemoteException, MdException ;

    /**
     * Makes a server connection to the metadata server using the supplied credentials.
     *
     * @param host java.lang.String host name of metadata server
     * @param port java.lang.String port number of metadata server
     * @param id java.lang.String user identity
     * @param password java.lang.String metadata server user's password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IServer Server remote session handle
     */
    public com.ralnoro.meta.SASOMI.IServer makeIServerConnection(java.lang.String host, java.lang.String port, java.lang.String id,
    		java.lang.String password)
    throws RemoteException, MdException ;

    /**
     * @param host java.lang.String host name of metadata server
     * @param port java.lang.String port number of metadata server
     * @param id java.lang.String user identity
     * @param password java.lang.String metadata server user's password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IServer Returns a connected IServer session
     */
    public com.ralnoro.meta.SASOMI.IServer makeIServerConnectionUsingSecurityPackage(java.lang.String host, java.lang.String port, java.lang.String id,
      java.lang.String password)
    throws RemoteException, MdException ;

    /**
     * This version of the method can only be used if <code>userid</code>
     * and <code>password</code> is available in the replacement classes.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IServer
     */
    public com.ralnoro.meta.SASOMI.IServer MakeIServerConnection()
	    throws RemoteException, MdException ;

    /**
     * @param omi com.ralnoro.meta.SASOMI.IOMI
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IServer
     */
    public com.ralnoro.meta.SASOMI.IServer MakeIServerConnection(com.ralnoro.meta.SASOMI.IOMI omi)
    throws RemoteException, MdException ;


    /**
     * Close and disconnect are separate operations. Call the one that matches how the handle
     * should end.
     */
    public void closeIServerConnection(com.ralnoro.meta.SASOMI.IServer is)
		    throws RemoteException, MdException ;

    /**
     * Disconnect counterpart to closeIServerConnection.
     */
    public void disconnectIServerConnection(com.ralnoro.meta.SASOMI.IServer is)
	    throws RemoteException, MdException ;

    /**
     * The no-argument form uses the connection's stored credentials.
     */
    public ISecurity_1_1 MakeISecurityConnection()
	    throws RemoteException, MdException ;


    /**
     * This method will use the server of the metadata client to create a new security
     * session and return that session to the caller.
     * @param omi IOMI com.ralnoro.meta.SASOMI.IOMI
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.ISecurity_1_1 Returns an ISecurity_1_1 connection to
     * the metadata server
     */
    public ISecurity_1_1 MakeISecurityConnection(IOMI omi)
    throws RemoteException, MdException ;

    /**
     * Takes the base ISecurity type, so it also accepts ISecurity_1_1 handles.
     */
    public void closeISecurityConnection(com.ralnoro.meta.SASOMI.ISecurity si)
		    throws RemoteException, MdException ;

    /**
     * Disconnect counterpart to closeISecurityConnection.
     */
    public void disconnectISecurityConnection(com.ralnoro.meta.SASOMI.ISecurity si)
	    throws RemoteException, MdException ;

    /**
     * Closes this connection's own OMR session.
     */
    public void closeOMRConnection()
    throws RemoteException;

    /**
     * Disconnects a caller-supplied IOMI handle.
     */
    public void disconnectOMRConnection(com.ralnoro.meta.SASOMI.IOMI iomi)
	    throws RemoteException, MdException ;
    /**
     * Makes an IOM connection to a workspace server using the supplied credentials.
     *
     * @param host java.lang.String host name of metadata server
     * @param port java.lang.String port number of metadata server
     * @param id java.lang.String user identity
     * @param password java.lang.String metadata server user's password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.iom.SAS.IWorkspace Return new IOM connection to a
     * workspace server
     */
    public com.ralnoro.iom.SAS.IWorkspace makeIOMConnection(java.lang.String host, java.lang.String port, java.lang.String id,
		  java.lang.String password)
    throws RemoteException, MdException ;


   /**
    * Makes an IOM connection to a workspace server using the supplied credentials.
    *
    * @param host java.lang.String
    * @param port java.lang.String
    * @param id java.lang.String
    * @param password java.lang.String
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exception
    * @return com.ralnoro.iom.SAS.IWorkspace Return new IOM connection to a workspace server
    */
   public com.ralnoro.iom.SAS.IWorkspace makeIOMConnectionUsingSecurityPackage(java.lang.String host, java.lang.String port, java.lang.String id,
		   java.lang.String password)
   throws RemoteException, MdException;



    /**
     * closes connection
     * @param is com.ralnoro.iom.SAS.IWorkspace
     * @exception RemoteException Remote exception
     * @exception MdException Metadata API exception
     */
    public void closeIOMConnection(com.ralnoro.iom.SAS.IWorkspace is)
    throws RemoteException, MdException ;

    /**
     * @param is com.ralnoro.iom.SAS.IWorkspace
     * @exception RemoteException Remote exception
     * @exception MdException Metadata API exception
     */
    public void disconnectIOMConnection(com.ralnoro.iom.SAS.IWorkspace is)
    throws RemoteException, MdException ;

    /**
     * @param omi com.ralnoro.meta.SASOMI.IOMI
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.ISecurityAdmin
     */
    public ISecurityAdmin MakeISecurityAdminConnection(com.ralnoro.meta.SASOMI.IOMI omi)
    throws RemoteException, MdException ;

    /**
     * @param host java.lang.String host name of metadata server
     * @param port java.lang.String port number of metadata server
     * @param id java.lang.String user identity
     * @param password java.lang.String metadata server user's password
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.ISecurityAdmin
     */
    public com.ralnoro.meta.SASOMI.ISecurityAdmin makeISecurityAdminConnection(java.lang.String host, java.lang.String port, java.lang.String id,
					      java.lang.String password)
    throws RemoteException, MdException ;

    /**
     * @param host java.lang.String
     * @param port java.lang.String
     * @param id java.lang.String
     * @param password java.lang.String
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.ISecurityAdmin
     */
    public com.ralnoro.meta.SASOMI.ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(java.lang.String host, java.lang.String port, java.lang.String id,
					      java.lang.String password)
    throws RemoteException, MdException;




    /**
     * Calls close, then the corba object is subject to GC.
     * @param is com.ralnoro.meta.SASOMI.ISecurityAdmin
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     */
    public void closeISecurityAdminConnection(com.ralnoro.meta.SASOMI.ISecurityAdmin is)
	    throws RemoteException, MdException ;

    /**
     * Calls disconnect, then the corba object is subject to GC.
     * @param is com.ralnoro.meta.SASOMI.ISecurityAdmin
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     */
    public void disconnectISecurityAdminConnection(com.ralnoro.meta.SASOMI.ISecurityAdmin is)
	    throws RemoteException, MdException ;

    /**
     * This version of <code>makeIMetadataTransportConnection</code> will
     * take advantage of the credentials that were used when the OMI session
     * was created.
     * @param omi com.ralnoro.meta.SASOMI.IOMI
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @see #makeOMRConnection
     *
     */
    public com.ralnoro.meta.SASOMI.IMetadataTransport makeIMetadataTransportConnection(com.ralnoro.meta.SASOMI.IOMI omi)
	    throws RemoteException, MdException ;

    /**
     * @param host java.lang.String
     * @param port java.lang.String
     * @param id java.lang.String
     * @param password java.lang.String
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return com.ralnoro.meta.SASOMI.IMetadataTransport
     */
    public com.ralnoro.meta.SASOMI.IMetadataTransport makeIMetadataTransportConnection(java.lang.String host, java.lang.String port, java.lang.String id,
		    java.lang.String password)
    throws RemoteException, MdException ;

   /**
    * Get a connection using the credentials passed in as arguments
    * @param host metadata server host name
    * @param port metadata server port name
    * @param id user id
    * @param password user password
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exception
    * @return com.ralnoro.meta.SASOMI.IMetadataTransport Returns a IMetadataTransport connection to the
    * metadata server over TCP/IP
    */
    public com.ralnoro.meta.SASOMI.IMetadataTransport makeIMetadataTransportConnectionUsingSecurityPackage(java.lang.String host, java.lang.String port, java.lang.String id,
			    java.lang.String password)
   throws RemoteException, MdException ;

    /**
     * Calls close, then the corba object is subject to GC.
     * @param is com.ralnoro.meta.SASOMI.IMetadataTransport
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     */
    public void closeIMetadataTransportConnection(com.ralnoro.meta.SASOMI.IMetadataTransport is)
	    throws RemoteException, MdException ;

    /**
     * Calls disconnect, then the corba object is subject to GC.
     * @param is com.ralnoro.meta.SASOMI.IMetadataTransport
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     */
    public void disconnectIMetadataTransportConnection(com.ralnoro.meta.SASOMI.IMetadataTransport is)
	    throws RemoteException, MdException ;

    /**
     * Releases the connection's resources. Do not use the connection after calling this.
     */
    @SASScope public void dispose()
    throws RemoteException  ;

    /**
     * Properties are read with the *_KEY names declared above.
     */
    public java.util.Properties getCMRProperties()
    throws RemoteException, MdException ;

   /**
    * @return java.lang.String If the server is in an paused state, this returns a String message describing the current state,
    * say for maintenance purposes.
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exception
    * <p>
    * @see #isServerPaused()
    */
    public String getPauseComment()
    throws MdException, RemoteException;

    /**
     * This method assumes the user is connected.
     * @exception RemoteException Remote exception
     * @exception MdException Metadata API exception
     * @return true when the server is paused
     * @see #SERVER_STATUS_PAUSED
     */
    public boolean isServerPaused() 
    throws MdException, RemoteException;

   /**
    * This method returns the status of the metadata server.
    * @see #SERVER_STATUS_OK
    * @see #SERVER_STATUS_PAUSED
    * @see #SERVER_STATUS_ERROR
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exception
    * @return int Metadata server status
    */
    public int getServerStatus()
    throws MdException, RemoteException;


    /**
     * Returns 0 for OK, 1 for paused, -1 for can't connect.
     *
     * @param sess com.ralnoro.meta.SASOMI.IServer               a connected server session object.
     * 
     * @return The status of the server platform, remote.
     * @exception java.rmi.RemoteException Remote exception.
     * @exception MdException Exception on the CORBA side.
     */

    public int getServerStatus(com.ralnoro.meta.SASOMI.IServer sess)
  
    throws MdException, RemoteException ;

    /**
     * This method provides the version of the OMR metadata transaction support
     * languge. This 'protocol'  is wrapped around the TCP/IP sockets used by the persistence framework
     * of metadata. it indicates it's capability to work with other SAS software.
     * It is not the version of the actual metadata server that is used in the operation
     * of the metadata server.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return int
     */
    public int getVersionCompatibility()
    throws MdException, RemoteException;

    /**
     * This method provides the version of the OMA 'protocol'. This 'protocol'  is wrapped around the TCP/IP sockets used by the persistence framework
     * of metadata. it indicates it's capability to work with other SAS software.
     * It is not the version of the actual metadata server that is used in the operation
     * of the metadata server.
     *
     * @param sess com.ralnoro.meta.SASOMI.IServer   a connected server session object.
     * @return The OMA/OMI version identifier. Some decimal value that is not linear with respect to other versions.
     * @exception java.rmi.RemoteException Remote exception.
     * @exception MdException Exception on the CORBA side.
     */
    public int getVersionCompatibility(com.ralnoro.meta.SASOMI.IServer sess)
    throws MdException, RemoteException ;


    /**
     * Returns the model version of the connected metadata server.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return java.lang.String metadata server version
     */
    public String getServerModelVersion()
    throws MdException, RemoteException;

    /**
     * Returns the OMA version of the corresponding metadata server.
     *
     * @param sess com.ralnoro.meta.SASOMI.IServer a connected server session object.
     * @return The OMA version identifer.
     * @exception java.rmi.RemoteException Remote exception.
     * @exception MdException Exception on the CORBA side.
     * @see #getServerModelVersion
     */
    public String  getServerModelVersion(com.ralnoro.meta.SASOMI.IServer sess)
    throws MdException, RemoteException ;

    /**
     * Returns the version of the specified metadata server.
     * @param server com.ralnoro.meta.SASOMI.IServer
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return java.lang.String metadata server version
     */
    public String  getServerVersion(com.ralnoro.meta.SASOMI.IServer server)
    throws MdException, RemoteException ;

    /**
     * The version of this running server here.
     * The server is the one that is connected.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return java.lang.String metadata server version
     */
    public String getCurrentServerVerion()
    throws MdException, RemoteException;


    /**
     * This method provides the platform version of the OMi invocation on the server.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return int metadata server version
     */
    public int getPlatformVersion()
    throws MdException, RemoteException;

    /**
     * This method returns the platform version of the specified server.
     * @param sess com.ralnoro.meta.SASOMI.IServer a connected server session object.
     * @exception MdException Metadata API exception
     * @exception RemoteException Remote exception
     * @return int Metadata server version
     */
    public int getPlatformVersion(com.ralnoro.meta.SASOMI.IServer sess)
    throws MdException, RemoteException;

	/**
	 * 
	 * @param fstore MdStore The store whose identity will be returned
	 * @param userConnected the connected user
	 * @exception MdException Metadata API exception
	 * @exception RemoteException Remote exception
	 * @return Identity Identity of connected user
	 */
	public Identity getIdentityOfUserConnected(MdStore fstore, String userConnected) throws MdException, RemoteException  ;


	/** getMessageLevel
	 * 	@return java.util.logging.Level
	 *  @exception java.rmi.RemoteException Remote exception
     * @see java.util.logging.Level
	 */
	public java.util.logging.Level getMessageLevel()
	throws RemoteException;


	/** setMessageLevel
	 * @param newMessageLevel java.util.logging.Level
	 * @exception java.rmi.RemoteException Remote exception
     * @see java.util.logging.Level
	 */
	public void setMessageLevel(java.util.logging.Level newMessageLevel)
	throws RemoteException;

    /** getCredentialMap
     * @return  java.util.Map<String,String>
     * @exception java.rmi.RemoteException Remote exception
     */
    public  Map<String,String> getCredentialMap () 
    throws RemoteException ;

    /**
     * Set the ConnectionResources bag for connectivity to OMR.
     * @param rs com.ralnoro.services.connection.ConnectionResources representation of metadata connection parameters.
     * @exception java.rmi.RemoteException Remote exception
     */

    public void setConnectionResources (ConnectionResources rs) throws RemoteException;

    /**
     * Get the ConnectionResources bag for connectivity to OMR.
     * @return com.ralnoro.services.connection.ConnectionResources
     * @exception java.rmi.RemoteException Remote exception
     */

    public ConnectionResources getConnectionResources() throws RemoteException;

    /**
     * Throws MdException when the server platform version is not accepted.
     */
    public void validatePlatformVersion() throws MdException, RemoteException;

}
