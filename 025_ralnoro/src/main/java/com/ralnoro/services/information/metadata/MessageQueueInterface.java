package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Root interface for a Messaging Queue type in the Metadata Repository.
 * This interface also defines some string constants for standard MSMQ / Websphere
 * like component strings.
 */

public interface MessageQueueInterface extends MetadataInterface
{
  /**
   * This value is matched against the Transformation TransformRole in MessageQueueFilter's
   * XMLSelect string.
   */
  static final String SASMESSAGEQUEUE  = "SASMessageQueue";
  /** 
   * Queue Communication Protocols.  MSMQ is for
   * Microsoft MSMQ.  MQSERIES and Websphere are for
   * IBM WebSphereMQ.
   */

  static final String PROTOCOL_MSMQ = "MSMQ";
  /**
   * MQSERIES and Websphere both name the WebSphere MQ protocol.
   */
  static final String PROTOCOL_MQSERIES = "MQSERIES";
  static final String PROTOCOL_WEBSPHERE = "Websphere";

  /** 
   * Transports for WebSphereMQ 
   */
  static final String WEBSPHERE_TRANSPORT_MQ = "MQSERIES";
  /**
   * The "-C" suffix marks the client transport, as opposed to MQSERIES.
   */
  static final String WEBSPHERE_TRANSPORT_MQ_CLIENT = "MQSERIES-C";

  	/**
  	 * For the MessageQueue queue manager class 
  	 */
    static final String CLASSIDENTIFIER_MSMQ	= "MessageQueue.MSMQ";
  	/**
  	 * These are ClassIdentifier values of the kind MessageQueueFilter compares against a queue
  	 * manager's ServerComponent.
  	 */
  	static final String CLASSIDENTIFIER_WEBSPHERE 	= "MessageQueue.Websphere";
  	
  	/**
     * The String constant for the type of this metadata object.
     */

    static final String SMART_OBJECT_TYPE = "MessageQueue";
    
    /**
     * Identifies the message queue manager
     *
     * @return
     *  the message queue manager
     * @throws com.ralnoro.services.ServiceException
     *   if an error happens on the middle tier
     * @throws java.rmi.RemoteException
     *   if an error happens in the distributed environment
     */
    public ServerComponentInterface getQueueManager () throws ServiceException, RemoteException;
    /**
     * Allows one to set the Queue Manager Instance associated with this queue.
     *
     * @param messageQueueManager
     *   Higher level Queue Manager object
     * @throws com.ralnoro.services.ServiceException
     *   if an error happens on the middle tier
     * @throws java.rmi.RemoteException
     *   if an error happens in the distributed environment
     */
    public void setQueueManager (ServerComponentInterface messageQueueManager)
      throws ServiceException, RemoteException;
    
    /** 
     * Returns the queue uri of this queue.
     * @return the queue string
     * @throws com.ralnoro.services.ServiceException
     *   if a technical error occurs in the middle tier
     * @throws RemoteException
     *   if a communications, technical, or other
     *   distributed environment failure occurs during the operation request
     */
    
    public String getQueueURI() throws ServiceException,RemoteException; 
    
    /**
     * Returns the TCP/IP connection to the queue's server.
     * @return the server connection
     * @throws com.ralnoro.services.ServiceException
     *   if a technical error occurs in the middle tier
     * @throws RemoteException
     *   if a communications, technical, or other
     *   distributed environment failure occurs during the operation request
     */
    public TCPIPConnectionInterface getServerConnection() throws ServiceException, RemoteException;

    /**
     * Sets the TCP/IP connection to the queue's server.
     * @param serverConnection the server connection
     * @throws com.ralnoro.services.ServiceException
     *   if a technical error occurs in the middle tier
     * @throws RemoteException
     *   if a communications, technical, or other
     *   distributed environment failure occurs during the operation request
     */
    public void setServerConnection(TCPIPConnectionInterface serverConnection) throws ServiceException, RemoteException;
  
}
