package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.ITSubscriberImpl;
import com.ralnoro.metadata.remote.impl.ITSubscriberImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/*
 * Base class for metadata object representations of information objects
 * containing information common to all subscribers.
 */
public abstract class OMRSubscriber extends Metadata implements SubscriberInterface, LocalizableProperties {
   // when true, the next channel lookup goes to the server
   private boolean _refreshChannels = true;

   public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

   /**
    * Default constructor.
    */
   public OMRSubscriber() throws RemoteException {

      // The OMRSubscriber class is loaded lazily and cached in the static field. Concurrent first
      // calls can each load it, which gives the same Class.
      super(omrSubscriberClass == null ?
            (omrSubscriberClass =
             classForName(
                "com.ralnoro.services.information.metadata." +
                "OMRSubscriber")) : omrSubscriberClass);

   } // OMRSubscriber

   /**
    * Constructor wrapping a subscriber metadata object.
    *
    * @param subscriber retrieved via metadata services
    */
   public OMRSubscriber(ITSubscriber subscriber)
      throws RemoteException {

      // The wrapping constructors declare compatibility from OLDEST_VERSION to CURRENT_VERSION.
      // The default and type-taking constructors do not.
      super(subscriber,
         omrSubscriberClass == null ?
         (omrSubscriberClass =
          classForName(
             "com.ralnoro.services.information.metadata." +
             "OMRSubscriber")) : omrSubscriberClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

   } // OMRSubscriber

   public OMRSubscriber(ITSubscriberImpl subscriber)
      throws RemoteException {

      super(subscriber,
         omrSubscriberClass == null ?
         (omrSubscriberClass =
          classForName(
             "com.ralnoro.services.information.metadata." +
             "OMRSubscriber")) : omrSubscriberClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

   } // OMRSubscriber

   public OMRSubscriber(ITSubscriberImpl_Stub subscriber)
      throws RemoteException {

      super(subscriber,
         omrSubscriberClass == null ?
         (omrSubscriberClass =
          classForName(
             "com.ralnoro.services.information.metadata." +
             "OMRSubscriber")) : omrSubscriberClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);

   } // OMRSubscriber

   /**
    * Protected constructor which allows an instantiated member to provide
    * information about its type.
    *
    * @param type class type of sub-class for naming conventions
    */
   protected OMRSubscriber(Class type)
      throws RemoteException {

      super(type);

   } // OMRSubscriber

   /**
    * Protected constructor which allows an instantiated member to provide
    * information about its type.
    *
    * @param subscriber metadata subscriber object
    * @param type class type of sub-class for naming conventions
    */
   protected OMRSubscriber(ITSubscriber subscriber, Class type)
      throws RemoteException {

      super(subscriber, type);

   } // OMRSubscriber

   /**
    * Protected constructor which allows an instantiated member to provide
    * information about its type.
    *
    * @param subscriber metadata subscriber object
    * @param type class type of sub-class for naming conventions
    */
   protected OMRSubscriber(
      ITSubscriberImpl subscriber, Class type)
      throws RemoteException {

      super(subscriber, type);

   } // OMRSubscriber

   /**
    * Protected constructor which allows an instantiated member to provide
    * information about its type.
    *
    * @param subscriber metadata subscriber object
    * @param type class type of sub-class for naming conventions
    */
   protected OMRSubscriber(
      ITSubscriberImpl_Stub subscriber, Class type)
      throws RemoteException {

      super(subscriber, type);

   } // OMRSubscriber

   /**
    * Returns the type of the object, in this case <code>Subscriber</code>.
    *
    * @return "Subscriber" represents the subscriber object type
    * @exception RemoteException possible VM level exception
    */
   public String getType()
      throws RemoteException {

      return "Subscriber";

   } // getType

   /**
    * Gets the underlying person for this subscriber.
    *
    * @return Information about the person.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public PersonInterface getPerson()
      throws ServiceException, RemoteException {

      // Every accessor first checks the pulse, then checks version compatibility. Getters require
      // read compatibility, and setters and delete require full compatibility.
      checkPulse(true);

      if (_isReadCompatible == false) {
         throw new VersionIncompatibleException(getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();

      try {
         Person o = sub.getProfileOwner();

         // A subscriber with no profile owner yields null, just as a metadata error does after it
         // is logged.
         if (o == null) {
            return null;
         }

         OMRPerson op = new OMRPerson(o);
         op.setRepository(_repository);
         return op;
      }
      catch (MdException ex) {
         UserContextInterface uc = _repository.getUserContext();

         if (uc != null) {
            LoggerInterface logger = uc.getLogger();

            if (logger != null) {
               logger.warn(getMetadataAccessExceptionMsg(),
                           (omrSubscriberClass == null ?
                            (omrSubscriberClass =
                             classForName(
                                "com.ralnoro.services.information.metadata." +
                                "OMRSubscriber")) :
                            omrSubscriberClass).getName(),
                           ex);
            }
         }

         return null;
      }

   } // getPerson

   /**
    * Sets the person for this subscriber.
    *
    * @param person A person to be set on this subscriber.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public void setPerson(PersonInterface person)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      // person must not be null. Its repository entity must be a Person, or the cast throws
      // ClassCastException.
      sub.setProfileOwner((Person)person.getRepositoryEntity());

   } // setPerson

   public String getDeliveryTransport()
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isReadCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      // This reads _repositoryObject directly, which is equivalent to calling getSubscriber().
      ITSubscriber sub = (ITSubscriber)_repositoryObject;

      return sub.getDeliveryTransport();

   } // getDeliveryTransport

   public void setDeliveryTransport(String deliveryTransport)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();

      sub.setDeliveryTransport(deliveryTransport);

   } // setDeliveryTransport

   /**
    * Gets the message queue for this subscriber.
    *
    * @return Information about the queue.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public MessageQueueInterface getMessageQueue()
      throws ServiceException, RemoteException {

      return getMessageQueue(false);

   } // getMessageQueue

   /**
    * Gets the message queue for this subscriber.
    *
    * @param goToServer Forces underlying call to repository. If false, the
    * already loaded associations are used.
    * @return Information about the queue.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public MessageQueueInterface getMessageQueue(boolean goToServer)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isReadCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      Transformation queueTransformation = null;

      try {
         Iterator iter = null;

         // When goToServer is false, the already loaded associations are used.
         if (goToServer == false) {
            iter = sub.getTargetTransformations().iterator();
         }
         else {
            iter = sub.getTargetTransformations(true).iterator();
         }

         final String messageQueueTransformRole = "SASMessageQueue";
         Transformation transformation = null;

         while (iter.hasNext()) {
            transformation = (Transformation)iter.next();

            // The role string is the receiver of equals, so a transformation with a null role does
            // not throw. Only the first match is used.
            if (messageQueueTransformRole.equals(
                   transformation.getTransformRole())) {
               queueTransformation = transformation;
               break;
            }
         }
      }
      catch (MdException e) {
         throw new ServiceException(
            e, Message.format(RB.getResources(), "OMRSubscriber.getQueue." +
                              "ex.fmt.txt", getName()));
      }

      MessageQueueInterface queue = null;

      if (queueTransformation != null) {
         queue =
            (MessageQueueInterface)_repository.factoryProcess(
               queueTransformation);
      }

      return queue;

   } // getMessageQueue

   /**
    * Sets the message queue for this subscriber.
    *
    * @param queue the message queue for this subscriber.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public void setMessageQueue(MessageQueueInterface queue)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      // queue must not be null. Its URI is read before the try block so that it is available for
      // the error message.
      String queueName = queue.getQueueURI();

      try {
         List targetTransformations = sub.getTargetTransformations();
         Iterator iter = targetTransformations.iterator();
         Transformation transformation = null;
         final String messageQueueTransformRole = "SASMessageQueue";

         // drop any existing message queue before adding the new one
         while (iter.hasNext()) {
            transformation = (Transformation)iter.next();

            if (messageQueueTransformRole.equals(
                   transformation.getTransformRole())) {
               iter.remove();
            }
         }

         transformation = (Transformation)queue.getRepositoryEntity();

         // The queue name is updated only when the add reports a change. A queue that is already
         // present leaves the stored queue name untouched.
         if (targetTransformations.add(transformation)) {
            setQueueName(queueName);
         }
      }
      catch (MdException e) {
         throw new ServiceException(
            e, Message.format(RB.getResources(), "OMRSubscriber.setQueue." +
                              "ex.fmt.txt", queueName, getName()));
      }

   } // setMessageQueue

   /**
    * Gets the name of the queue for this subscription. When a message queue
    * is set, its URI is returned; otherwise the subscriber's queue name.
    *
    * @return The name of the queue for this subscriber.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
	public String getQueueName() throws ServiceException, RemoteException
	{

		checkPulse(true);

		if (_isReadCompatible == false) {
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		ITSubscriber subscriber = getSubscriber();
		String queueName = null;

		try {
			MessageQueueInterface queue = getMessageQueue();
			// A non-null message queue decides which source is used. When a queue is set its URI
			// wins, otherwise the subscriber's stored queue name is returned.
			boolean is92 = (queue != null);
			String queueNameSub = subscriber.getQueueName();
			queueName = (is92 ? queue.getQueueURI() : queueNameSub);

			// WebSphere, only
			if (is92 && queueName.startsWith("MQSERIES")) {
				// reverse-engineer the "real" queue protocol from the
				// subscriber's queue name which begins with the protocol name
				String queueTransportType = getWebsphereQueueTransportType(queueNameSub);

				// if the queue transport type has a value, replace the
				// protocol of the queue URI with it
				if (queueTransportType != null) {
					if (queueName.startsWith(queueTransportType) == false) {
						int index = queueName.indexOf(':');

						// A colon at index 0 or no colon at all (-1) leaves the URI as it is, so
						// an empty protocol is never spliced in.
						if (index > 0) {
							queueName = queueTransportType + queueName.substring(index);
						}
					}
				}
			}

			return queueName;
		}
		catch (ServiceException e) {
			// A ServiceException from getMessageQueue is rethrown as a RemoteException, even
			// though this method also declares ServiceException.
			throw new RemoteException(
				Message.format(RB.getResources(), "OMRSubscriber.getQueue." + "ex.fmt.txt", getName()), e);
		}
	}
   /**
    * Sets the name of the queue for this subscription.
    *
    * @param queueName The name of the queue for this subscriber.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public void setQueueName(String queueName)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();

      sub.setQueueName(queueName);

   } // setQueueName

   /**
    * Gets the content destination for this subscriber.
    *
    * @return Information about the content destination.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public ContentDestination getContentDestination()
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isReadCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      ServerInterface si = null;
      String relPath = null;
      String basePath = null;
      DirectoryInterface baseDir = null;
      DirectoryInterface dir = null;

      try {
         Directory cd = sub.getContentDestination();

         if (cd != null) {
            Directory parentDir = cd.getParent();
            ServerComponent sc = null;

            // A destination with a parent is a relative path. The parent supplies the base path
            // and server, and cd itself becomes the relative directory. Without a parent, cd is
            // the base and no relative directory is set.
            if (parentDir != null) {
               dir = (DirectoryInterface)_repository.factoryProcess(cd);
               baseDir = (DirectoryInterface)_repository.factoryProcess(
                  parentDir);
               relPath = cd.getDirectoryName();
               basePath = parentDir.getDirectoryName();

               AssociationList servers = parentDir.getDeployedComponents();

               if (servers != null && servers.size() > 0) {
                  sc = getServerComponent(servers);

                  si = (ServerInterface)_repository.factoryProcess(sc);
               }
            }
            else {
               baseDir = (DirectoryInterface)_repository.factoryProcess(cd);
               basePath = cd.getDirectoryName();

               AssociationList servers = cd.getDeployedComponents();

               if (servers != null && servers.size() > 0) {
                  sc = getServerComponent(servers);

                  si = (ServerInterface)_repository.factoryProcess(sc);
               }
            }
         }
      }
      catch (Exception ex) {
         UserContextInterface uc = _repository.getUserContext();

         if (uc != null) {
            LoggerInterface logger = uc.getLogger();

            if (logger != null) {
               logger.warn(getMetadataAccessExceptionMsg(),
                           (omrSubscriberClass == null ?
                            (omrSubscriberClass =
                             classForName(
                                "com.ralnoro.services.information.metadata." +
                                "OMRSubscriber")) :
                            omrSubscriberClass).getName(),
                           ex);
            }
         }
      }

      return new ContentDestination(
         dir, relPath, basePath, si, baseDir);

   } // getContentDestination

   public void setContentDestination(
         DirectoryInterface contentDestination,
         String relativePath)
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (!_isCompatible) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                this.getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      try {
         ContentDestination dest = getContentDestination();
         // Only a non-base-path directory, meaning the relative part, is deleted before the new
         // destination is set. The shared base directory survives.
         if (dest != null) {
            DirectoryInterface current = dest.getDirectory();
            if (current != null && current.isBasePath() == false) {               
               Directory d = (Directory)current.getRepositoryEntity();
               d.delete();
            }
         }

         // A null or empty relative path points the subscriber directly at the given directory.
         // Otherwise a new relative Directory is created under it, named after the subscriber plus
         // "BasePath".
         if (relativePath == null || relativePath.length() == 0) {
            Directory dir = (Directory)contentDestination.getRepositoryEntity();
            sub.setContentDestination(dir);
         }
         else {
            MdObjectStore store = (MdObjectStore)sub.getObjectStore();
            MdFactory factory = store.getFactory();

            Directory relDir = (Directory)factory.createComplexMetadataObject(
               store, null, getName() + "BasePath", "Directory",
               sub.getRepositoryID());
            // The value 1 marks the new directory as relative to the parent set below.
            relDir.setIsRelative(1);
            relDir.setDirectoryName(relativePath);

            relDir.setParent((Directory)contentDestination.getRepositoryEntity());
            sub.setContentDestination(relDir);
         }
      }
      catch (Exception ex) {
         UserContextInterface uc = _repository.getUserContext();

         if (uc != null) {
            LoggerInterface logger = uc.getLogger();

            if (logger != null) {
               logger.warn(getMetadataAccessExceptionMsg(),
                         (omrSubscriberClass == null ?
                          (omrSubscriberClass =
                           classForName(
                              "com.ralnoro.services.information.metadata." +
                              "OMRSubscriber")) :
                          omrSubscriberClass).getName(),
                         ex);
            }
         }

         throw new ServiceException(ex, getMetadataAccessExceptionMsg());
      }

   } // setContentDestination

   /**
    * Gets the information objects that this subscriber has subscribed. This
    * list will include both individually subscribed objects and those objects
    * subscribed by groups the subscriber belongs to.
    *
    * @return information objects subscribed
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public List getSubscribedChannels()
      throws ServiceException, RemoteException {

      checkPulse(true);

      if (_isReadCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();
      List results = null;
      Collection ids = null;

      try {
         AssociationList channels = null;

         // The first lookup after construction or refresh() forces a server read. The flag is
         // cleared only after that read returns, so if it throws, the next call retries the
         // server.
         if (_refreshChannels) {
            channels = sub.getSubscribedChannels(true);
            _refreshChannels = false;
         }
         else {
            channels = sub.getSubscribedChannels();
         }

         results = new ArrayList(channels.size());
         // The ids collected here deduplicate channels that are reached both directly and through
         // a group. The direct subscriptions are added first, so they keep their place in the
         // result order.
         ids = new HashSet(channels.size());
         Iterator channelIt = channels.iterator();

         while(channelIt.hasNext()) {
            Object o = channelIt.next();
            MetadataInterface mi = _repository.factoryProcess(o);
            results.add(mi);
            ids.add(mi.getReposId());
         }

         AssociationList groups = sub.getGroups();
         Iterator groupIt = groups.iterator();

         while (groupIt.hasNext()) {
            Object o = groupIt.next();

            // Group entries of any type other than Group are skipped.
            if (o instanceof Group) {
               Group g = (Group)o;
               channels = g.getGroupSubscriptions();
               channelIt = channels.iterator();

               while (channelIt.hasNext()) {
                  ITChannel ch = (ITChannel)channelIt.next();
                  // HashSet.add returns false for an id already seen, so a channel shared by
                  // several groups appears only once. Group channels are matched against the ids
                  // of the direct channels, which come from getReposId; this deduplication relies
                  // on those two kinds of id matching.
                  if (ids.add(ch.getId())) {
                     MetadataInterface mi = _repository.factoryProcess(ch);
                     results.add(mi);
                  }
               }
            }
         }
      }
      catch (Exception ex) {
         UserContextInterface uc = _repository.getUserContext();

         if (uc != null) {
            LoggerInterface logger = uc.getLogger();

            if (logger != null) {
               logger.warn(getMetadataAccessExceptionMsg(),
                         (omrSubscriberClass == null ?
                          (omrSubscriberClass =
                           classForName(
                              "com.ralnoro.services.information.metadata." +
                              "OMRSubscriber")) :
                          omrSubscriberClass).getName(),
                         ex);
            }
         }

         // Any failure, including one midway through the loop, discards the partial results. The
         // caller gets an empty list, never null.
         results = new ArrayList(0);
      }

      return results;

   } // getSubscribedChannels

   /**
    * Refreshes the object information.
    *
    * @exception RemoteException on network communication errors.
    */
   public void refresh() throws ServiceException, RemoteException {
      super.refresh();
      // The flag is set after super.refresh() so that the next getSubscribedChannels call goes to
      // the server.
      _refreshChannels = true;
   } // refresh

   /**
    * Get the first serverComponent.
    *
    * @param deployedComponents Association list of deployed components
    */
   protected abstract ServerComponent getServerComponent
      (List deployedComponents);

   /**
    * Delete an object.
    *
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   public void delete() throws ServiceException, RemoteException {

      // delete checks compatibility without calling checkPulse first, unlike the getters and
      // setters.
      if (_isCompatible == false) {
         throw new VersionIncompatibleException(this.getClass().getName(),
                                                CURRENT_VERSION,
                                                getUsageVersion());
      }

      ITSubscriber sub = getSubscriber();

      // Only the subscriber's content destination is deleted here, never the parent or base path.
      // The deletion happens only when a server and a relative path are both known. A metadata
      // error is logged and does not stop the subscriber itself from being deleted.
      try {
         // don't want to delete the parent or base path
         // only the relative path
         ContentDestination cd = getContentDestination();
         ServerInterface server = cd.getServer();
         String relPath = cd.getPath();

         if (server != null && relPath != null) {
            Directory dir = sub.getContentDestination();
            MetadataInterface mi = _repository.factoryProcess(dir);
            mi.delete();
         }
      } catch (MdException mdex) {
         logMessage(
                 30000,
                 RB.getStringResource("Metadata.retrvErr.msg.txt"),
                 "com.ralnoro.services.information.metadata.OMRSubscriber",
                 mdex);
      }

      // The subscriber object is deleted after its content destination, and only after the
      // relative directory has been handled.
      super.delete();

   } // delete

   /**
    * Validate that a Subscriber name is unique within a particular Folder.
    * A <code>null</code> name is validated as the empty String.
    *
    * @param folder The Folder to check for a unique Subscriber name, not
    *               used when <code>null</code>.
    * @return A ServiceException if an error occurred, applicable unique
    *         name error exceptions have their own exception message,
    *         otherwise <code>null</code> if the name is unique.
    */
   public ServiceException validate(FolderInterface folder)
      throws RemoteException {

      ServiceException exception = null;

      try {
         // A null name is validated as the empty string, so the null check that follows always
         // passes.
         String name = (getName() != null) ? getName().trim() : "";

         if (name != null) {
            exception = validate(folder, name);
         }

      } catch (IllegalArgumentException e) {
         // should only occur with illegal argument
         // which should never happen with our trimmed string.
         exception = new ServiceException(e);
      }

      return exception;

   } // validate

   /**
    * Validate that a Subscriber name is unique within a particular Folder.
    *
    * @param folder The Folder to check for a unique Subscriber name, not
    *               used when <code>null</code>.
    * @param subscriberName The Subscriber String name to check for
    *                       duplicate, not <code>null</code>.
    * @return A ServiceException if an error occurred, applicable unique name
    *         error exceptions will have their own exception messages otherwise
    *         <code>null</code> if the Subscriber name is unique.
    * @exception IllegalArgumentException if the specified Subscriber name is
    *            <code>null</code>.
    */
   public ServiceException validate(
      FolderInterface folder, String subscriberName)
      throws RemoteException {

      if (subscriberName == null) {
         throw new IllegalArgumentException();
      }

      ServiceException exception = null;

      try {
         // create a filter and set the query criteria
         FilterInterface filter = createFilter();
         filter.setName(subscriberName);
         // The "Id" component with operator 11 is added so the search is able to exclude this
         // subscriber's own record. Any remaining match is treated as a duplicate name.
         filter.setFilterComponent(
            new FilterComponent(
               "Id", 11, getReposId()));

         // containers of query results, to hold and check for duplicates
         List subscribers = new ArrayList(5);

         querySubscriberResults(subscribers, filter, folder);

         // any match means the name is already taken
         if (subscribers.size() > 0) {
            exception = new ServiceException(
               Message.format(
                  RB.getResources(),
                  "OMRSubscriber.subscriberNameMustBeUnique.ex.fmt.txt",
                  subscriberName));
         }
      }
      catch (IllegalArgumentException e) {
         exception = new ServiceException(e);
      }
      catch (ServiceException e) {
         exception = e;
      }

      return exception;

   } // validate

   /**
    * Create filter for the particular type
    *
    * @return <code>FilterInterface</code> appropriate for the type.
    */
   protected abstract Filter createFilter();

   /**
    * Queries Subscriber results from the repository and adds the results to
    * <code>queryResultsList</code>.
    *
    * @param queryResultsList A <code>List</code> of Subscribers retrieved from
    *        the repository
    * @param filter A <code>FilterInterface</code> to be used when querying
    *               the repository
    * @param folder A <code>FolderInterface</code> to be used when querying
    *               the repository
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   private void querySubscriberResults(
      List queryResultsList,
      FilterInterface filter,
      FolderInterface folder)
      throws ServiceException, RemoteException {

      LoggerInterface logger = null;

      try {
         UserContextInterface uc = _repository.getUserContext();

         if (uc != null) {
            logger = uc.getLogger();
         }

         String repositoryURL =
            _repository.getUrl();

         if (logger != null && logger.isDebugEnabled()) {
            logger.debug(
               Message.format(
                  RB.getResources(),
                  "OMRSubscriber.querying.fmt.txt", repositoryURL));
         }

         long timeStart = System.currentTimeMillis();

         List list = null;

         // With no folder the whole repository is searched. Otherwise the search covers the tree
         // under the folder. A null result from either becomes an empty list.
         if (folder == null) {
            list = _repository.search(filter);
         }
         else {
            FilteredFolderInterface filteredFolder =
               _repository.searchTreeFromBase(folder, filter);

            if (filteredFolder != null) {
               list = filteredFolder.getItems();
            }
         }

         if (list == null) {
            list = new ArrayList(0);
         }

         if (logger != null && logger.isDebugEnabled()) {
            logger.debug(
               Message.format(
                  RB.getResources(),
                  "OMRSubscriber.queryTook.fmt.txt",
                  repositoryURL,
                  new Integer(list.size()),
                  new Long(System.currentTimeMillis() - timeStart)));
         }

         queryResultsList.addAll(list);

      } catch (RemoteException e) {
         if (logger != null) {
            logger.error(e, e.getMessage());
         }
         throw e;

      } catch (ServiceException e) {
         if (logger != null) {
            logger.error(e, e.getMessage());
         }
         throw e;
      }

   } // querySubscriberResults

   /**
    * Private method to get properly type cast interface to the subscriber for
    * use.
    *
    * @return ITSubscriber instance.
    */
   private ITSubscriber getSubscriber() {
     return (ITSubscriber)_repositoryObject;
   }

   /**
    * Returns the protocol of the queue URI when it denotes a WebSphere
    * queue transport type.
    *
    * @param queueURI The queue uniform resource identifier (URI).
    * @return The queue transport type, or <code>null</code> if the queue URI
    * does not begin with a WebSphere protocol.
    * @exception ServiceException
    * @exception RemoteException on network communication errors
    */
   private final static String getWebsphereQueueTransportType(String queueURI)
      throws ServiceException, RemoteException {

      String websphereQTransportType = null;
      // queueURI must not be null, or this throws a NullPointerException. Here it comes from the
      // subscriber's queue name.
      int index = queueURI.indexOf(':');

      // The index must be greater than zero, so a URI with no colon or with a leading colon yields
      // null.
      if (index > 0) {
         String protocol = queueURI.substring(0, index);

         // Only the exact protocols "MQSERIES" and "MQSERIES-C" are recognised, and the match is
         // case-sensitive.
         if ("MQSERIES".equals(protocol) ||
            "MQSERIES-C".equals(protocol)) {
            websphereQTransportType = protocol;
         }
      }

      return websphereQTransportType;

   } // getWebsphereQueueTransportType

   private final static String getMetadataAccessExceptionMsg() {
      return RB.getStringResource("Metadata.accessexcept.msg.txt");
   } // getMetadataAccessExceptionMsg

   public PropertyList getLocalizableProperties() {
      return getDefaultLocalizableProperties();

   } // getLocalizableProperties

   public void setLocalizableProperties (PropertyMap map) {
      setDefaultLocalizableProperties (map);

   } // setLocalizableProperties

   /**
    * Loads a class by name, turning a missing class into a
    * <code>NoClassDefFoundError</code>.
    *
    * @param className name of class to be found
    * @return static class reference
    */
   static Class classForName (String className) {
      try {
         try {
            return Class.forName (className);
         } catch (ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError, with the ClassNotFoundException kept
            // as its cause.
            throw (NoClassDefFoundError)
               (new NoClassDefFoundError()).initCause(e);
         }
      } catch (Throwable t) {
         // Anything thrown is rethrown unchanged. The generic cast lets a checked throwable pass
         // without being declared.
         throw rethrow(t);
      }
   } // classForName

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      // Because of erasure, the cast is never checked at runtime, so e is thrown as it is. The
      // declared return type exists only so callers can write "throw rethrow(t)".
      throw (T) e;
   }

   /**
    * Field used to load OMRSubscriber class
    */
   static Class omrSubscriberClass;

} // OMRSubscriber
