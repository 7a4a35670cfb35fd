package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a metadata object for a message queue.
 * 
 * <p>
 * Typical usage:
 * <ul>
 *   <li>Create an instance with <code>new OMRMessageQueue()</code>.</li>
 *   <li>Access the message queue URI by using {@link #getQueueURI}.</li>
 * </ul>
 * </p>
 */
public class OMRMessageQueue 
  extends Metadata 
  implements MessageQueueInterface, UpgradeInterface 
  {
  /**
   * All OMR serializable objects <b>must</b> have a UID declared.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * The oldest version of the message queue object that this class
   * can work with.
   */    
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);

  /**
   * The most recent version supported by this class.  
   * If this is different from OLDEST_VERSION, it means that there are 
   * versions in between OLDEST_VERSION and CURRENT_VERSION that need to be
   * supported, which can be determined using 
   * {@link UsageVersion#isCompatible} and {@link UsageVersion#setCompatibility}.  
   */
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

  /**
   * Cache of this class's Class object, filled by classForName on the first construction and
   * reused by every constructor after that.
   */
  static Class omrMessageQueueClass;

  /**
   * Creates an empty <code>OMRMessageQueue</code>.
   * 
   * @exception RemoteException If a communications error occurs.
   */
  public  OMRMessageQueue() throws RemoteException 
    {
    // Create empty queue
    super(omrMessageQueueClass != null ? omrMessageQueueClass : (omrMessageQueueClass = classForName("com.ralnoro.services.information.metadata.OMRMessageQueue")));
    }
  
  /**
   * Creates an <code>OMRMessageQueue</code> with a reference to the
   * Metadata Server <code>Transformation</code> object
   * that represents the message queue.  
   *
   * <p>
   * <i>No one should call this method except the <code>Metadata</code> constructor
   * via <code>RepositoryInterface.factoryProcess</code>.  You should
   * instead use <code>MetadataRepository.getByReposId</code> to get an
   * instance of this class for an existing message queue.</i>
   * </p>
   * 
   * @param transformation The Metadata Server
   *                       representation of a message queue
   *                       for which access is required.
   * @exception RemoteException If a communications error occurs.
   */
  public OMRMessageQueue(Transformation transformation)
             throws RemoteException {
    // The Transformation is wrapped as it stands, so its stored usage version decides the
    // compatibility flags that setCompatibility works out next.
    super(transformation, omrMessageQueueClass != null ? omrMessageQueueClass : (omrMessageQueueClass = classForName("com.ralnoro.services.information.metadata.OMRMessageQueue")));
    // This must run after super() has attached the Transformation, because the compatibility check
    // reads that object's usage version.
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }

  /**
   * Creates an <code>OMRMessageQueue</code> with a reference to the
   * Metadata Server <code>Transformation</code> object
   * that represents the message queue.    
   * 
   * <p>
   * <i>No one should call this method except the <code>Metadata</code> constructor
   * via <code>RepositoryInterface.factoryProcess</code>.  You should
   * instead use <code>MetadataRepository.getByReposId</code> to get an
   * instance of this class for an existing message queue.</i>
   * </p>
   * 
   * @param transformation A local in-VM representation of a Metadata Server
   *          <code>Transformation</code> object instance that represents a
   *          message queue for which access is required.
   * @exception RemoteException If a communications error occurs.
   */
  public OMRMessageQueue(TransformationImpl transformation)
             throws RemoteException {
    // This is the same setup as the Transformation constructor, for an in-VM TransformationImpl.
    super(transformation, omrMessageQueueClass != null ? omrMessageQueueClass : (omrMessageQueueClass = classForName("com.ralnoro.services.information.metadata.OMRMessageQueue")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  /**
   * Creates an <code>OMRMessageQueue</code> with a reference to the
   * remote Metadata Server <code>Transformation</code> object
   * that represents the message queue.
   * 
   * <p>
   * <i>No one should call this method except the <code>Metadata</code> constructor
   * via <code>RepositoryInterface.factoryProcess</code>.  You should
   * instead use <code>MetadataRepository.getByReposId</code> to get an
   * instance of this class for an existing message queue.</i>
   * </p>
   * 
   * @param transformation Remote Stub to a Metadata Server
   *          <code>Transformation</code> object instance that represents a
   *          message queue for which access is required.
   * @exception RemoteException If a communications error occurs.
   * @see MetadataRepository#put
   * @see MetadataRepository#get
   * @see MetadataRepository#move
   * @see MetadataRepository#delete
   */
  public OMRMessageQueue(TransformationImpl_Stub transformation)
             throws RemoteException {
    // This is the same setup as the Transformation constructor, for a remote stub.
    super(transformation, omrMessageQueueClass != null ? omrMessageQueueClass : (omrMessageQueueClass = classForName("com.ralnoro.services.information.metadata.OMRMessageQueue")));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  /**
   * Creates a new message queue in the given repository and optionally
   * adds it to a folder.
   * 
   * @param repos The repository to which this queue will be added.
   * @param name The name for the new queue.
   * @param parent The optional folder that receives the new queue.
   * @exception RemoteException If a communications error occurs.
   */
  public OMRMessageQueue(RepositoryInterface repos,
                         String name,
                         FolderInterface parent)
         throws RemoteException {
    // Name and repository are required. The folder may be null, in which case the queue is left
    // unfiled.
    if (repos == null || name == null)
      throw new IllegalArgumentException();
    
    try {
      // The cast throws when the repository is not an OMIRepositoryInterface. The Throwable
      // handler below then logs it, and the constructor returns without a backing object.
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      
      // A message queue is stored as a Transformation. Its PublicType and TransformRole, set
      // below, mark it as a queue.
      Transformation transformation = (Transformation)omirepository.createMetadata(name, "Transformation");
      transformation.setPublicType("MessageQueue");
      transformation.setUsageVersion(CURRENT_VERSION.encode());
      // A newly created object carries CURRENT_VERSION, so both read and write access are allowed
      // without checking further.
      _isCompatible = true;
      _isReadCompatible = true;
      transformation.setTransformRole("SASMessageQueue");
      
      _repositoryObject = transformation;
      _repositoryFlag = 2;
      setRepository(repos);
      
      if (parent != null) {
        try {
          // Filing into the folder needs _repositoryObject and the repository set above. A failure
          // here is swallowed and leaves the queue created but unfiled.
          parent.addItem(this);
        }
        catch (Exception ex) {
          // Failure to file the queue in the folder is ignored.
        }
      }
    }
    catch (Throwable t) {
      // Any failure while creating the queue is logged and rethrown, so the caller gets no instance.
      logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
          "com.ralnoro.services.information.metadata.OMRColumn", t);
      throw new RemoteException(t.getMessage(), t);
    }
  }
  
  /**
   * Creates an <code>OMRMessageQueue</code> instance with the specified values.
   * 
   * <p>
   * The terms "queue" and "queue manager" have been inconsistently 
   * used to refer to the same object.  In this documentation, "queue" 
   * will be used to represent the physical queue entity and "queue manager" 
   * will be used to represent the object that manages the queue. 
   * The reason being is that a queue cannot be represented in metadata without
   * representing the 'queue manager' as well and so they are treated as a 
   * single object.
   * </p>
   * 
   * <p>
   * There are two implementations of message queues, MSMQ and WebSphere/MQ.
   * </p>
   * <p>
   * MSMQ queue definitions are composed of an <i>computer name and a
   * queue name</i>.  The informal queue prefix notation for
   * MSMQ queues is very simple:
   * <blockquote>
   * <pre>
   * MSMQ://computer_name\queue_name
   * MSMQ://.\queue_name
   * MSMQ://queue_name
   * </pre>
   * </blockquote>
   * </p>
   * <p>
   * WebSphere/MQ queue definitions are composed of a <i>queue manager
   * name and a queue name</i>.  For example:
   * </p>
   * <table class = "list">
   * <caption><b>WebSphere/MQ Queue Example</b></caption>
   * <tr>  
   * <th scope="col">IP Address</th>
   * <th scope="col">Queue Manager</th>
   * <th scope="col">Queue</th>
   * 
   * <tr>
   * <td>127.0.0.1</td>
   * <td>QUEUE_MANAGER_NAME</td>
   * <td>QUEUE_NAME</td>
   * </tr>
   * 
   * </table>
   * <br>
   * <p>
   * The informal prefix notation for the example above would be:
   * <pre>
   * MQSERIES://QUEUE_MANAGER_NAME:QUEUE_NAME
   * </pre> 
   * </p>
   * 
   * @param repository The repository to which this queue will be added.  
   * <em>This parameter is required.</em>
   * @param queueName The name for the new queue.
   * <em>This parameter is required.</em>
   * @param queueDescription The optional description for the new queue.
   * @param queueManager A predefined queue manager, which is
   * needed to uniquely name the message queue.
   *
   * @see MessageQueueInterface#getQueueURI
   * @see MessageQueueManagerInterface
   * 
   * @exception ServiceException If an error occurs creating the queue.
   * @exception RemoteException If a communications error occurs.
   */ 
  public OMRMessageQueue(RepositoryInterface repository,
                         String queueName,
                         String queueDescription,
                         ServerComponentInterface queueManager) 
         throws ServiceException, RemoteException {
    // The class is resolved before the checks below, because super() has to run first in Java.
    super(omrMessageQueueClass != null ? omrMessageQueueClass : (omrMessageQueueClass = classForName("com.ralnoro.services.information.metadata.OMRMessageQueue")));
    if (repository == null)
      throw new IllegalArgumentException(
          RB.getStringResource("IllegalArgument.repository.ex.txt"));
      
    // A blank name such as "   " is rejected as well as a null one.
    if (queueName == null || queueName.trim().length() == 0)
      throw new IllegalArgumentException(
        RB.getStringResource("IllegalArgument.name.ex.txt"));
    
    // The server component cannot be null or not a queue manager.
    if (queueManager == null)
      throw new IllegalArgumentException(
          RB.getStringResource("IllegalArgument.serverComponent.ex.txt"));
    // Only a server component whose class identifier is "SASMessageQueue" is accepted as a queue
    // manager.
    if (!"SASMessageQueue".equals(queueManager.getClassIdentifier()))
      throw new IllegalArgumentException(
          Message.format(RB.getResources(),
          "OMRMessageQueue.serverComponentNotQueueManager.ex.fmt.txt", queueManager.getName()));
    
    // Now cast the queue manager's repository entity as the correct type.
    ServerComponent serverComponent = (ServerComponent)queueManager.getRepositoryEntity();
    
    // This is declared outside the try so that the MdException handler can delete a half-built
    // Transformation.
    Transformation transformation = null;
  
    try {
  
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repository;
  
      transformation = (Transformation)omirepository.createMetadata(queueName,
          "Transformation");
      transformation.setPublicType("MessageQueue");
      transformation.setUsageVersion(OMRMessageQueue.CURRENT_VERSION.encode());
      _isCompatible = true;
      _isReadCompatible = true;
      transformation.setTransformRole("SASMessageQueue");
      // A null description is passed through as it is.
      transformation.setDesc(queueDescription);
      
      // link the queue to its queue manager.
      List depComponents = transformation.getDeployedComponents();
      // The contains check keeps the queue manager from being linked twice.
      if (!depComponents.contains(serverComponent))
        depComponents.add(serverComponent);
    
    // The backing object is attached only after every metadata call has succeeded. An MdException
    // leaves this instance without one.
    _repositoryObject = transformation;
    _repositoryFlag = 2;
    setRepository(repository);
    }
    catch (MdException e) {
      // This removes the partly configured Transformation, so a failed create does not leave a
      // stray queue in the repository.
      if (transformation != null)
        transformation.delete();
      // Every MdException is rethrown as a ServiceException that names the queue.
      throw new ServiceException(e, 
          Message.format(RB.getResources(), "OMRMessageQueue.create.ex.fmt.txt", queueName));
    }
    }  
  
  /**
   * Gets the constant string, "MessageQueue", that identifies this type of metadata object.
   * 
   * @return The <em>MessageQueue</em> string constant associated with a message queue
   *         is returned.
   * @exception RemoteException If a communications error occurs.
   * 
   * @see FoundationRepository#findType
   */
  public String getType() throws RemoteException {
    // This constant must match the PublicType set on the Transformation in the constructors.
    return "MessageQueue";
  }  
  
  /**
   * Gets the complete URI string for a queue.
   * 
   * @return The string containing the full URI for the specified message queue is returned.
   * 
   * @exception VersionIncompatibleException If an old SAS client uses
   *            a message queue instance that was only meant for
   *            newer SAS clients.
   * @exception ServiceException If an error occurs accessing message queue metadata.
   * @exception RemoteException If a communications error occurs.
   */
  public String getQueueURI()
         throws ServiceException, RemoteException
    {
    // Reading requires read compatibility, which a queue written by a newer client may not have.
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
      
    // Make sure the object is valid.
    checkPulse(true);
    
    String queueURI = null;
    Transformation transformation = getTransformation();
    
    // Need a queue manager in order to create the a queue URI.
    ServerComponentInterface serverComponent = getQueueManager();
    // No queue manager means no URI can be built, so this throws instead of returning null.
    if (serverComponent != null) {
      
      // The Websphere and MSMQ queue URIs are slightly different.
      String protocol = 
        serverComponent.getApplicationProtocol();
        
      // The protocol comparison is case sensitive. Only "Websphere" and "MSMQ" are recognised, and
      // anything else throws.
      if ("Websphere".equals(protocol))
        queueURI = createURIForMQSeries(transformation, serverComponent);
      
      else if ("MSMQ".equals(protocol)) {
        queueURI = createURIForMSMQ(transformation, serverComponent);
        }
      
      else
        throw new ServiceException(Message.format(RB.getResources(), "OMRMessageQueue.unknownProtocol.ex.fmt.txt", protocol));
      }
    
    else
      throw new ServiceException(RB.getStringResource("OMRMessageQueue.createURI.ex.fmt.txt"));
  
    // This is never null here, since every branch without a URI throws.
    return queueURI;
    }
    
  /**
   * Creates the URI for a Websphere MQ Series queue.
   * 
   * The informal prefix notation for the Websphere queue is:
   * <pre>
   * MQSERIES://queue_manager:queue_name
   * </pre>
   * 
   * @param queue The queue for which the URI will be created.
   * @param serverComponent The queue manager for which the URI will be created.
   */
  private String createURIForMQSeries(Transformation queue,
                                      ServerComponentInterface serverComponent) 
          throws ServiceException {
    StringBuffer qURIBuffer = null;
    try {
      int bufferLength = 5;
      String protocol = "MQSERIES";
      String queueName = queue.getName();
      if (protocol != null)
        bufferLength += protocol.length();
      // The queue manager's name is the middle part of the URI.
      String queueManagerName = serverComponent.getName();
      if (queueManagerName != null)
        bufferLength += queueManagerName.length();
      if (queueName != null)
        bufferLength += queueName.length();
      qURIBuffer = new StringBuffer(bufferLength);
      if (protocol != null) {
        qURIBuffer.append(protocol);
        qURIBuffer.append("://");
        }
      if (queueManagerName != null) {
        qURIBuffer.append(queueManagerName);
        qURIBuffer.append(':');
        }
      if (queueName != null)
        qURIBuffer.append(queueName);
    }
    catch (RemoteException e) {
      // A remote failure while reading either name becomes a ServiceException.
      throw new ServiceException(e, RB.getStringResource("OMRMessageQueue.createURIForMQSeries.ex.txt"));
    }
    return qURIBuffer.toString();
  }

  /**
   * Creates the URI for an MSMQ queue.
   * 
   * The informal prefix notation for the MSMQ queue is:
   * <pre>
   * MSMQ://computername\queue_name
   * </pre>
   * 
   * @param queue The queue for which the URI will be created.
   * @param serverComponent The queue manager for which the URI will be created.
   */
  private String createURIForMSMQ(Transformation queue,
                                  ServerComponentInterface serverComponent) 
          throws ServiceException {
    StringBuffer qURIBuffer = null;
    try {
      int bufferLength = 5;
      String protocol = "MSMQ";
      String queueName = queue.getName();
      if (protocol != null)
        bufferLength += protocol.length();
      if (queueName != null)
        bufferLength += queueName.length();
      String computerName = serverComponent.getHost();
      // A missing or empty host stands for the local computer, written as "." in MSMQ notation.
      if ((computerName == null) || (computerName.length() == 0))
        computerName = ".";  // local computer
      if (computerName != null)
        bufferLength += computerName.length();
      qURIBuffer = new StringBuffer(bufferLength);
      if (protocol != null) {
        qURIBuffer.append(protocol);
        qURIBuffer.append("://");
        }
      if (computerName != null) {
        qURIBuffer.append(computerName);
        // Java escaping yields a single backslash between the computer name and the queue name.
        qURIBuffer.append('\\');
      }    
      if (queueName != null)
        qURIBuffer.append(queueName);
    }
    catch (RemoteException e) {
      throw new ServiceException(e, RB.getStringResource("OMRMessageQueue.createURIForMSMQ.ex.txt"));
    }
    return qURIBuffer.toString();
  }

  /**
   * @see OMIBase#refresh
   */
  public void refresh() throws ServiceException, RemoteException
    {
    // Make sure we are still up.
    checkPulse(true);

    // Refresh the entity object
    _repository.refreshEntity(this);

    // Refresh subobjects as well.
    Transformation transformation = getTransformation();
    try {
      // The true argument is passed on to getDeployedComponents, unlike the no-argument form used
      // elsewhere.
      List depComponents = transformation.getDeployedComponents(true);
      Iterator iter = depComponents.iterator();
      
      DeployedComponent deployedComponent = null;
      // Each linked server component is reloaded from the server, so the queue manager data is
      // current after a refresh.
      while (iter.hasNext()) {
        deployedComponent = (DeployedComponent)iter.next();
        ((MdObjectStore)deployedComponent.getObjectStore()).refreshObjectFromServer(deployedComponent, false, true);
        }
      }
      
    // Log that an MdException has occurred.
    catch(MdException mex) {
      // An MdException during the sub-object refresh is only logged as a warning, and only when a
      // user context and logger exist.
      UserContextInterface userContext = _repository.getUserContext();
      if (userContext != null) {
      LoggerInterface logger = userContext.getLogger();
      if (logger != null) {
        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRMessageQueue", mex);
        }
      }
      }
      
    }
  
  /**
   * Gets a reference to the internal Metadata Server 
   * <code>Transformation</code> object held by this queue.
   */
  private Transformation getTransformation() {
    // The cast assumes the backing object is a Transformation, as every constructor sets it.
    return (Transformation)_repositoryObject;
    } 
  
  /**
   * Gets the server component associated with this queue.
   * 
   * <p>
   * The <code>ServerComponent</code> information returned describes the
   * queue manager that is managing access to the message queue.
   * </p>  
   * 
   * @return The <code>ServerComponentInterface</code> object for this queue's queue manager
   *         is returned.
   * 
   * @exception VersionIncompatibleException If an old SAS client uses
   *            a message queue instance that was only meant for
   *            newer SAS clients.
   * @exception ServiceException If an error occurs accessing message queue metadata.
   * @exception RemoteException If a communications error occurs.
   * 
   */
  public ServerComponentInterface getQueueManager()
         throws ServiceException, RemoteException
  {
    // Get the server component associated with this queue.
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

    Transformation transformation = getTransformation();
    try {
      List dcList = transformation.getDeployedComponents();
      // The first deployed component is taken as the queue manager. With none linked, the result
      // is null rather than an exception.
      if (dcList.size() <= 0) return null;
      DeployedComponent dc = (DeployedComponent)dcList.get(0);
      ServerComponentInterface sci = 
        (ServerComponentInterface)_repository.factoryProcess(dc);
      return sci;
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  /**
   * Sets a queue's queue manager.
   * 
   * @param server The server component that represents a queue manager.
   * 
   * @exception VersionIncompatibleException If the caller is running
   *            with older version of SAS than the version that
   *            this repository object is intended.
   * @exception ServiceException If an error occurs accessing metadata.
   * @exception RemoteException If a communications error occurs.
   * 
   */
  public void setQueueManager(ServerComponentInterface server)
              throws ServiceException, RemoteException {
    // Writing requires full compatibility, which is stricter than the read check used by the
    // getters.
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    // This is the same queue-manager check that the creating constructor applies.
    if (!"SASMessageQueue".equals(server.getClassIdentifier()))
      throw new IllegalArgumentException(
          Message.format(RB.getResources(),
          "OMRMessageQueue.serverComponentNotQueueManager.ex.fmt.txt", server.getName()));
      
    Transformation transformation = getTransformation();
    
    try {
      // Delete the existing set of deployed components
      List dcList = transformation.getDeployedComponents();
      // The existing links are cleared first, so that afterwards the queue has at most one queue
      // manager.
      dcList.clear();
       
      // Add the server component as the only set.
      DeployedComponent dc = (DeployedComponent)server.getRepositoryEntity();
      // When the component has no repository entity, the queue is left with no queue manager.
      if (dc != null) {
      dcList.add(dc);
      }      
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  
  /**
   * Gets the server connection for this queue.
   * 
   * <p>
   * The <code>TCPIPConnection</code> information returned describes the
   * connection used to access the message queue.
   * </p>  
   * 
   * @return The <code>TCPIPConnectionInterface</code> object for this queue's connection
   *         is returned.
   * 
   * @exception VersionIncompatibleException If an old SAS client uses
   *            a message queue instance that was only meant for
   *            newer SAS clients.
   * @exception ServiceException If an error occurs accessing message queue metadata.
   * @exception RemoteException If a communications error occurs.
   * 
   */
  public TCPIPConnectionInterface getServerConnection()
         throws ServiceException, RemoteException
  {
    // Get the server component associated with this queue.
    if (!_isReadCompatible)
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
  
    Transformation transformation = getTransformation();
    try {
      List dcList = transformation.getDeployedComponents();
      // This mirrors getQueueManager: the connection is read from the first deployed component
      // only.
      if (dcList.size() <= 0) return null;
      DeployedComponent dc = (DeployedComponent)dcList.get(0);
      TCPIPConnection tc = 
        (TCPIPConnection)dc.getSourceConnections().get(0);
      TCPIPConnectionInterface tci = 
        (TCPIPConnectionInterface)_repository.factoryProcess(tc);
      return tci;
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  /**
   * Sets a queue's server connection.
   * 
   * @param connection The TCPIPConnection that represents the connect info of a queue manager.
   *                   
   * 
   * @exception VersionIncompatibleException If the caller is running
   *            with older version of SAS than the version that
   *            this repository object is intended.
   * @exception ServiceException If an error occurs accessing metadata.
   * @exception RemoteException If a communications error occurs.
   * 
   */
  public void setServerConnection(TCPIPConnectionInterface connection)
         throws ServiceException, RemoteException 
  {
    if (!_isCompatible)
      throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
    
    Transformation transformation = getTransformation();
      
    try {
      List dcList = transformation.getDeployedComponents();
      // Without a linked queue manager, this method does nothing.
      if (dcList.size() > 0) {
      DeployedComponent dc = (DeployedComponent)dcList.get(0);
      List conns = dc.getSourceConnections();
      // Any existing source connections are replaced by the single given connection.
      conns.clear();
      TCPIPConnection tc = (TCPIPConnection)connection.getRepositoryEntity();
      conns.add(tc);
      }
    }
    catch (MdException ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }
  
  /**
   * Upgrades from a previous version of this queue.  This method should be called
   * when the manager detects an old version.
   */
  public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
    // This only acts on a queue that is backed by a Transformation. Otherwise it does nothing.
    if ((_repositoryObject != null) && (_repositoryObject instanceof Transformation) ) {
      
      // Versions outside 0.0 to CURRENT_VERSION cannot be upgraded.
      if (!getUsageVersion().isCompatible(new UsageVersion(0,0), CURRENT_VERSION))
        throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
      
      Transformation mQueue = (Transformation)_repositoryObject;
      
      // Repair the name until it is a valid OMR object name or no repair changes it.
      String name = null;
      // Each pass makes one repair and then checks again. A name longer than 60 characters is cut
      // to 60. A name without a leading or trailing space loses everything up to and including its
      // first backslash, or, if it has none, its first slash. Otherwise it is trimmed. For
      // example, "host\\dir/q" becomes "dir/q" and then "q".
      while(!Names.validateOMRObjectName(mQueue.getName(), false)){
        name = null;
        if (mQueue.getName().length() > 60) {
          name = mQueue.getName().substring(0,60);
        }
        else if (mQueue.getName().length() > 0 && !(Character.isSpaceChar(mQueue.getName().charAt(0)) ||
            Character.isSpaceChar(mQueue.getName().charAt(mQueue.getName().length()-1)))) {
          if (mQueue.getName().contains("\\")) {
        String value = "\\";
        name = mQueue.getName().substring((mQueue.getName().indexOf("\\") + value.length()));
          }
          else if (mQueue.getName().contains("/")) {
        String value = "/";
        name = mQueue.getName().substring((mQueue.getName().indexOf("/") + value.length()));
          }
        }
        else {
          name = mQueue.getName().trim();
        }
        
        if (name == null || name.equals(mQueue.getName())) {
          break;
        }
        mQueue.setName(name);
      }
      
      // The usage version is only ever raised, never lowered.
      if (mQueue.getUsageVersion() < CURRENT_VERSION.encode()) {
        mQueue.setUsageVersion(CURRENT_VERSION.encode());
      }
      
      // Check for name collision for objects created in the same folder.
      MetadataNameConstraint constraint = null;
      
      // Determine the folder where this queue's metadata
      // should be placed.
      FolderInterface fi = getParent();
      
      // Queue is not currently under a folder.
      if ( fi == null ) {
        OMRAbstractQueueManager qMan = null;
        Transformation queueObject = (Transformation)_repositoryObject;
        try {
          // Only the first deployed component is treated as the queue manager. It is brought to
          // the current version before it is wrapped.
          if (queueObject.getDeployedComponents() != null && queueObject.getDeployedComponents().size() != 0) {
            ServerComponent sc =
              (ServerComponent)((Transformation)_repositoryObject).getDeployedComponents().get(0);
            if (sc.getUsageVersion() < CURRENT_VERSION.encode()) {
              sc.setUsageVersion(CURRENT_VERSION.encode());
            }
            // An empty PublicType is filled in from the class identifier for the two known kinds.
            // Any other identifier is left unchanged.
            if (sc.getPublicType().length() == 0){
              // Derive the missing public type from the class identifier.
              if( sc.getClassIdentifier().equals("MessageQueue.Websphere")) {
                sc.setPublicType("MQM.Websphere");
              } else if( sc.getClassIdentifier().equals("MessageQueue.MSMQ")) {
                sc.setPublicType("MQM.MSMQ");
              }
            }
            // The cast requires factoryProcess to return an OMRAbstractQueueManager for this
            // component.
            qMan = (OMRAbstractQueueManager)_repository.factoryProcess(sc);
          }
        } catch (MdException e) {
          throw new ServiceException (e, e.getMessage());
        }
  
        // An orphan queue falls back to "Shared Data/Message Queues", which is created if it is
        // missing.
        if (null == qMan) {
          // No queue manager found.  Log a message and place it in the Message Queues folder.
          logMessage(30000,
              "When the message queue " + this.getName() + " was being upgraded, no queue manager was found.  This queue will be placed in the Message Queues folder."
                    );
          fi = GetMessageQueueFolder();
        }
        else {
          // Queue manager found.
          fi = qMan.getParent();
          // A queue manager that has no folder yet is upgraded first so that it files itself. The
          // queue then follows it into that folder.
          if(null == fi){
            qMan.upgradeFromPreviousVersion();
            fi = qMan.getParent();
          }

          // A queue manager from another repository gets a subfolder of our Message Queues folder.
          String qManReposID = qMan.getReposId().substring(0, 8);
          String ourReposID = getReposId().substring(0, 8);
          if(!qManReposID.equals(ourReposID)){
            FolderInterface ourFolder = GetMessageQueueFolder();
            fi = ourFolder.getSubfolder(qMan.getName());
            if(null == fi){
              // A queue whose manager is in another repository goes into a subfolder named after
              // the manager, under our own Message Queues folder. The subfolder is created and
              // saved on first use.
              fi = ourFolder.makeSubfolder(qMan.getName());
              fi.update();
            }
          }
        }

        if(null == fi)
          throw new ServiceException(RB.getStringResource(
            "OMRMessageQueue.noFolder.ex.txt"));
        // A name constraint is applied only when the folder had to be found here. A queue that was
        // already filed is checked with a null constraint.
        constraint = new MessageQueueNameConstraint(this, qMan);
      }

      // Update the queue's name and parent.
      validateNameAndFolder(fi, constraint);
      
      // The name, version and folder changes are saved in a single update at the end.
      update();
    }
  }

  private FolderInterface getRootFolder() throws RemoteException, ServiceException {
    
    FolderInterface fi;
    // Only the foundation repository uses the server's root folder. Any other repository uses the
    // first of its own root folders.
    boolean isFoundation = (_repository.getServer().getFoundationRepository()).getUniqueId().equals(_repository.getUniqueId());
    if(isFoundation){
       fi = _repository.getServer().getRootFolder();
    }
    else{
       List folderList = _repository.getRootFolders();
       fi = (FolderInterface)folderList.get(0);
    }
    return fi;
  }
  
  private FolderInterface GetMessageQueueFolder() throws ServiceException, RemoteException {
    // Find or create the "Shared Data/Message Queues" folder.
    FolderInterface rootFolder = getRootFolder();
    FolderInterface parent = rootFolder.getSubfolder("Shared Data");
    
    // Each folder level is found or created, and update() saves a new folder before it is used as
    // a parent.
    if (null == parent){
       parent = rootFolder.makeSubfolder("Shared Data");
       parent.update();
    }
    
    FolderInterface folder = parent.getSubfolder("Message Queues");
    if (null == folder){
       folder = parent.makeSubfolder("Message Queues");
       folder.update();
    }
    
    return folder;  
  }
  
  private class MessageQueueNameConstraint
    implements MetadataNameConstraint {
    
    private OMRMessageQueue m_queue;
    private OMRAbstractQueueManager m_qMan;
    
    MessageQueueNameConstraint(OMRMessageQueue queue, OMRAbstractQueueManager qMan) {
      m_queue  = queue;
      m_qMan = qMan;
    }
    
    public boolean isNameValid(MetadataInterface object, String name)
      throws ServiceException, RemoteException {
      
      // Check for a queue existing with this name.
      boolean isUnique = true;
      
      // Query the repository.
      String query;
      // When a queue manager is known, a name only clashes with queues linked to a manager of the
      // same name. Otherwise it clashes with any queue in the repository.
      if (m_qMan != null)
        query = "<XMLSelect search=\"*[@PublicType=:'" +
          "MessageQueue" + 
          "' and @Name='" + name + "']" + 
          "[DeployedComponents/ServerComponent[@Name='" +
          m_qMan.getName() + "']]\"/>";
      else
        query = "<XMLSelect search=\"*[@PublicType=:'" +
          "MessageQueue" + 
          "' and @Name='" + name + "']\"/>";
  
      Filter filter = new Filter();
      filter.setType("Transformation");
      // This flag value is passed to the search as it stands. Its meaning comes from the metadata
      // server.
      filter.setOMRFlags(16384);
      filter.setExplicitSearchString("omi", query);
      
      // The cheap count comes first, so that the full search runs only when something matches.
      int count = ((MetadataServerInterface)m_queue.getRepository().getServer()).getCountNoSecurity(filter, null);

      // Name not unique if the object for which we seek a name does not match the
      // one(s) fetched.
      if (count > 0) {
    List queues = ((MetadataServerInterface)m_queue.getRepository().getServer()).search(filter);
    boolean skip = false;
    // A match is harmless when it is this queue itself, found by repository id. The name is unique
    // only if this queue is the sole hit.
    for (int i=0; i < queues.size() && !skip; i++)
    if (((OMRMessageQueue)queues.get(i)).getReposId().equals(m_queue.getReposId()))
    skip = true;
    if (!skip || queues.size() > 1)
          isUnique = false;
      }
      
      // Returned if unique in repository.
      return isUnique;
    }
  }

  static Class classForName(String className) {
    Class cls;
    try {
      cls = Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      // A missing class becomes an error with the original exception as its cause, so constructors
      // need not declare a checked exception.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    }
    return(cls);
  }
  
  }
