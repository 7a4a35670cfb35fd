package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITEventSubscriber;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.ITChannelImpl;
import com.ralnoro.metadata.remote.impl.ITChannelImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.propertybag.PropertyBag;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagListValue;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Provides access to channel metadata. Includes methods for setting and
 * retrieving various aspects of the channel, such as publish path and delivery
 * transport, as well as subscription information.
 */

public class OMRChannel extends Metadata implements ChannelInterface,
		SubstitutionProperties, LocalizableProperties {
	
	private static final long serialVersionUID = -4126161173757363361L;
	
	private static final String TRANSPORT_ARCHIVE = "archive";
	
	private static final String TRANSPORT_WEBDAV = "webdav";

	static final String DAVURLTYPE = "DavURLType";

	/**
	 * The oldest version of OMRChannel supported by this class
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	/**
	 * The current (and therefore, newest) version of OMRChannel.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion( 1, 0 );
	
	/**
	 * Initial capacity for the empty lists returned on failure. These lists stay mutable, unlike
	 * Collections.EMPTY_LIST.
	 */
	private static final int EMPTY_LIST_INIT = 1;
	
	//Do we need to refresh our subscribers list?
    private boolean _refreshSubscribers = true;

    //Do we need to refresh our packages list?
    private boolean _refreshPackages = true;
    
    //Do we need to refresh our groups list?
    private boolean _refreshGroups = true;

	/**
	 * Create a blank OMRChannel.
	 * 
	 * @throws java.rmi.RemoteException
	 */
	public OMRChannel() throws RemoteException {
		super(OMRChannel.class);
	}

	//////////////////////////////////////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Create an OMRChannel based on <i>theITChannel</i>.
	 * 
	 * @param theITChannel
	 *            The ITChannel metadata object.
	 * @throws java.rmi.RemoteException
	 */
	public OMRChannel(ITChannel theITChannel) throws RemoteException {
		super(theITChannel, OMRChannel.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Create an OMRChannel based on <i>theITChannelImpl</i>.
	 * 
	 * @param theITChannelImpl
	 *            The ITChannelImpl metadata object.
	 * @throws java.rmi.RemoteException
	 */
	public OMRChannel(ITChannelImpl theITChannelImpl) throws RemoteException {
		super(theITChannelImpl, OMRChannel.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Create an OMRChannel based on <i>theITChannelImpl_Stub</i>.
	 * 
	 * @param theITChannelImpl_Stub
	 *            The ITChannelImpl_Stub metadata object.
	 * @throws java.rmi.RemoteException
	 */
	public OMRChannel(ITChannelImpl_Stub theITChannelImpl_Stub)
			throws RemoteException {
		super(theITChannelImpl_Stub, OMRChannel.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Create a new OMRChannel.
	 * 
	 * @param parentRepository
	 *            the parent repository in which this metadata object will be
	 *            stored
	 * @param channelName
	 *            the name for the new channel
	 * @param theFolder
	 *            the folder that this channel will exist in
	 * @throws java.rmi.RemoteException
	 */
	public OMRChannel(RepositoryInterface parentRepository,
			String channelName, FolderInterface theFolder)
			throws RemoteException {
		super(OMRChannel.class);

		// Both the repository and the name are required. The repository must be an OMI repository,
		// or the cast throws ClassCastException.
		if (parentRepository == null) {
			throw new IllegalArgumentException();
		}

		if (channelName == null) {
			throw new IllegalArgumentException();
		}

		OMIRepositoryInterface omirepository = (OMIRepositoryInterface) parentRepository;
		ITChannel itchannel = null;

		try {
			itchannel = (ITChannel) omirepository.createMetadata(
					channelName, "ITChannel");
			// The new object is marked fully compatible at the current usage version, since it was
			// written with that version.
			_repositoryObject = itchannel;
			itchannel.setPublicType("Channel");
			itchannel.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryFlag = 2;

			setRepository(parentRepository);

			if (theFolder != null) {
				theFolder.addItem(this);
			}
		} catch (ServiceException e) {
			if (itchannel != null) {
				itchannel.delete();
			}

			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	//////////////////////////////////////////////////////////////////////////////
	// Public methods
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the type for this object, in this case, <i>Channel</i>.
	 */
	public String getType() throws RemoteException {
		return "Channel";
	}

	//////////////////////////////////////////////////////////////////////////////
	// Archive routines
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Gets the archive path for this channel. This matches what was passed into
	 * setArchivePath
	 * 
	 * @return The full archive path for this channel or null if this channel
	 *         has no archive path
	 */
	public ContentDestination getArchivePath() throws ServiceException,
			RemoteException {
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		ITChannel chan = (ITChannel) _repositoryObject;
		ServerInterface si = null;
		String relPath = null;
		String basePath = null;
		DirectoryInterface dir = null;
		DirectoryInterface baseDir = null;

		try {
			Directory cd = null;
			AssociationList paths = chan.getArchivePaths();

			if ((paths == null) || (paths.size() < 1)) {
				return null;
			}

			// Only the first archive path is used, and it becomes the destination's directory.
			cd = (Directory) paths.get(0);
			dir = (DirectoryInterface) _repository.factoryProcess(cd);

			// A relative directory, one with a parent, reports its own name as the relative path
			// and the parent as the base. The server is looked up on the parent.
			if (cd != null) {
				relPath = cd.getDirectoryName();
				Directory parentDir = cd.getParent();

				if (parentDir != null) {
					baseDir = (DirectoryInterface) _repository
							.factoryProcess(parentDir);
					basePath = parentDir.getDirectoryName();

					AssociationList servers = parentDir.getDeployedComponents();

					if ((servers != null) && (servers.size() > 0)) {
						// Type 2 here picks an FTP or HTTP server, as for archive transport.
						ServerComponent sc = getServerComponent(servers, 2);

						if (sc != null) {
							si = (ServerInterface) _repository
									.factoryProcess(sc);
						}
					}
				} else {
					AssociationList servers = cd.getDeployedComponents();

					if ((servers != null) && (servers.size() > 0)) {
						ServerComponent sc = getServerComponent(servers, 2);

						if (sc != null) {
							si = (ServerInterface) _repository
									.factoryProcess(sc);

							// For a single absolute directory on an HTTP server, the directory
							// itself becomes the base and the relative path is null.
							if (si instanceof HttpServerInterface) {
								baseDir = dir;
								basePath = relPath;
								relPath = null;
							}
						}
					}
				}
			}
		} catch (MdException ex) {
			throw new ServiceException(ex);
		}

		return new ContentDestination(dir, relPath, basePath, si, baseDir);
	}

	/**
	 * Specifies the package location that a channel publishes to.
	 * 
	 * @param basePathDir
	 *            the base path
	 * @param relativePath
	 *            the relative path from the base path.
	 * @throws ServiceException
	 *             if the publish path cannot be set.
	 * @throws VersionIncompatibleException
	 *             if this object's version is incompatible.
	 * @throws RemoteException
	 */
	public void setArchivePath(DirectoryInterface basePathDir,
			String relativePath) throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			AssociationList paths = chan.getArchivePaths();

			// With a non-empty relative path, a new relative directory is created under the base
			// directory. Otherwise the base directory is used directly.
			if ((relativePath != null) && (relativePath.length() != 0)) {
				MdObjectStore store = (MdObjectStore) chan.getObjectStore();
				MdFactory factory = store.getFactory();
				Directory relDir = (Directory) factory
						.createComplexMetadataObject(store, null,
								getName() + "RelativePath", "Directory", chan
										.getRepositoryID());
				relDir.setDirectoryName(relativePath);
				relDir.setIsRelative(1);
				relDir.setParent((Directory) basePathDir
						.getRepositoryEntity());
				// Archive paths always hold exactly one entry after any setter.
				paths.clear();
				paths.add(relDir);
			} else {
				Directory dir = (Directory) basePathDir.getRepositoryEntity();
				paths.clear();
				paths.add(dir);
			}
		} catch (MdException ex) {
			throw new ServiceException(ex);
		}
	}

	/**
	 * Specifies the package location that a channel publishes to.
	 * 
	 * @param path
	 *            the full path to the publication location
	 * @throws ServiceException
	 *             if the publish path cannot be set.
	 * @throws VersionIncompatibleException
	 *             if this object's version is incompatible.
	 * @throws RemoteException
	 */
	public void setArchivePath(final String path) throws ServiceException,
			RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			AssociationList paths = chan.getArchivePaths();
			MdObjectStore store = (MdObjectStore) chan.getObjectStore();
			MdFactory factory = store.getFactory();
			Directory dir = (Directory) factory.createComplexMetadataObject(
					store, null, getName() + "Path", "Directory", chan
							.getRepositoryID());
			dir.setDirectoryName(path);
			paths.clear();
			paths.add(dir);
		} catch (MdException ex) {
			throw new ServiceException(ex);
		}
	}

	/**
	 * Specifies the package location that a channel publishes to.
	 * 
	 * @param server
	 *            the server the publication location is deployed on
	 * @param relativePath
	 *            the path to the publication location on the server
	 * @throws ServiceException
	 *             if the publish path cannot be set.
	 * @throws VersionIncompatibleException
	 *             if this object's version is incompatible.
	 * @throws RemoteException
	 */
	public void setArchivePath(ServerInterface server,
			final String relativePath) throws ServiceException,
			RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			AssociationList paths = chan.getArchivePaths();
			MdObjectStore store = (MdObjectStore) chan.getObjectStore();
			MdFactory factory = store.getFactory();
			Directory dir = (Directory) factory.createComplexMetadataObject(
					store, null, getName() + "RelativePath", "Directory", chan
							.getRepositoryID());
			// The new directory is marked deployed on the given server. It gets no parent.
			dir.setDirectoryName(relativePath);
			AssociationList servers = dir.getDeployedComponents();
			ServerComponent sc = (ServerComponent) server
					.getRepositoryEntity();
			servers.add(sc);
			dir.setDeployedComponents(servers);
			paths.clear();
			paths.add(dir);
		} catch (MdException ex) {
			throw new ServiceException(ex);
		}
	}

	/**
	 * Retrieve a list of the archived package metadata objects associated with
	 * this channel.
	 * 
	 * @return a list of the channel's packages
	 * @throws java.rmi.RemoteException
	 */
	private List archiveList(Comparator compare) throws RemoteException {
		checkPulse(true);
		ITChannel chan = (ITChannel) _repositoryObject;
		ArrayList list = null;

		try {
			AssociationList al = null;

			// On the first call after construction or refresh, the archives are fetched from the
			// server. The flag is then cleared, so later calls use the cached association.
			if (_refreshPackages) {
				al = chan.getArchives(true);
				_refreshPackages = false;
			} else {
				al = chan.getArchives();
			}

			// When the association is null, list stays null. If compare is non-null, the sort then
			// throws.
			if (al != null) {
				list = new ArrayList(al.size());

				Iterator e = al.iterator();

				while (e.hasNext()) {
					ArchiveFile arc = (ArchiveFile) e.next();
					MetadataInterface op = _repository.factoryProcess(arc);
					list.add(op);
				}
			}
		} catch (ServiceException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
			list = new ArrayList(EMPTY_LIST_INIT);
		} catch (MdException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
			list = new ArrayList(EMPTY_LIST_INIT);
		}

		if (compare != null) {
			Collections.sort(list, compare);
		}

		return list;
	}

	/**
	 * Retrieves the subject for this channel
	 * 
	 * @return The Channel subject. This matches what was passed into
	 *         setSubject
	 * @throws ServiceException
	 *             if the channel subject cannot be determined.
	 */
	public String getSubject() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}
		ITChannel chan = (ITChannel) _repositoryObject;

		return chan.getSubject();
	}

	//////////////////////////////////////////////////////////////////////////////
	// Publish routines
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Specifies a subject for this channel.
	 * 
	 * @param subject
	 *            the channel subject
	 * @throws ServiceException
	 *             if the channel subject cannot be set.
	 */
	public void setSubject(String subject) throws ServiceException,
			RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		chan.setSubject(subject);
	}

	/**
	 * Retrieves the message presentation language for this channel. This matches what
	 * was passed into setPresentationLanguage
	 * 
	 * @return The presentation language for this channel
	 * @throws ServiceException
	 *             if the presentation language cannot be determined.
	 */
	public String getPresentationLanguage() throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		ITChannel chan = (ITChannel) _repositoryObject;

		return chan.getPresentationLanguage();

	}

	/**
	 * Specifies the message presentation language for this channel.
	 * 
	 * @param language
	 *            The new presentation language
	 * @throws ServiceException
	 *             if the presentation language cannot be set.
	 */
	public void setPresentationLanguage(String language)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		chan.setPresentationLanguage(language);
	}

	/**
	 * Specifies the default delivery transport for the channel.
	 * 
	 * @param transport
	 *            the delivery transport
	 * @throws ServiceException
	 *             if the delivery transport cannot be set.
	 */
	public void setDeliveryTransport(String transport)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		chan.setDefaultTransport(transport);
	}

	/**
	 * Retrieves the frequency that this channel will be published at. This matches
	 * what was passed into setFrequency.
	 * 
	 * @return The Channel frequency
	 * @throws ServiceException
	 *             if the channel frequency cannot be determined.
	 */
	public String getFrequency() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		ITChannel chan = (ITChannel) _repositoryObject;

		return chan.getFrequency();
	}

	/**
	 * Specifies the frequency that this channel will be published at.
	 * 
	 * @param frequency
	 *            the channel frequency
	 * @throws ServiceException
	 *             if the channel frequency cannot be set.
	 */
	public void setFrequency(String frequency) throws ServiceException,
			RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		chan.setFrequency(frequency);
	}

	/**
	 * Retrieves the WebDAV content destination for this channel, if set. This
	 * represents the values passed into setContentDestination.
	 * 
	 * @return The channel's web destination or null if the channel's web
	 *         destination has not been set
	 * @throws ServiceException
	 *             if the channel's web destination cannot be determined.
	 * @throws RemoteException
	 */
	public ContentDestination getContentDestination() throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;
		DirectoryInterface baseDir = null;
		DirectoryInterface dir = null;
		String relPath = null;
		String basePath = null;

		try {
			Directory cd = chan.getContentDestination();

			if (cd == null) {
				return null;
			}

			Directory parentDir = cd.getParent();

			// 3 selects an HTTP server only, as for WebDAV transport.
			int transportType = 3;
			dir = (DirectoryInterface) _repository.factoryProcess(cd);

			if (parentDir != null) {
				baseDir = (DirectoryInterface) _repository
						.factoryProcess(parentDir);
				relPath = cd.getDirectoryName();
				basePath = parentDir.getDirectoryName();

				AssociationList servers = parentDir.getDeployedComponents();

				// If servers are deployed but none is HTTP, null is returned instead of a
				// destination without a server.
				if ((servers != null) && (servers.size() > 0)) {
					ServerComponent sc = getServerComponent(servers,
							transportType);

					if (sc != null) {
						ServerInterface si = (ServerInterface) _repository
								.factoryProcess(sc);
						ContentDestination result = new ContentDestination(
								dir, relPath, basePath, si, baseDir);

						return result;
					}

					return null;
				}

				ContentDestination result = new ContentDestination(dir,
						relPath, basePath, null, baseDir);

				return result;
			}

			// An absolute destination acts as its own base, with a null relative path.
			baseDir = dir;
			basePath = cd.getDirectoryName();

			AssociationList servers = cd.getDeployedComponents();

			if ((servers != null) && (servers.size() > 0)) {
				ServerComponent sc = getServerComponent(servers,
						transportType);

				if (sc != null) {
					ServerInterface si = (ServerInterface) _repository
							.factoryProcess(sc);
					ContentDestination result = new ContentDestination(dir,
							relPath, basePath, si, baseDir);

					return result;
				}

				return null;
			}

			ContentDestination result = new ContentDestination(dir,
					relPath, basePath, null, baseDir);

			return result;

		} catch (ServiceException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);

			return null;
		} catch (MdException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);

			return null;
		}
	}

	/**
	 * Specifies the channel's destination
	 * 
	 * @param basePathDirectory
	 *            the base path
	 * @param relativePath
	 *            the relative path from the base path.
	 * @throws ServiceException
	 *             if the publish path cannot be set.
	 * @throws VersionIncompatibleException
	 *             if this object's version is incompatible.
	 * @throws RemoteException
	 */
	public void setContentDestination(
			DirectoryInterface basePathDirectory, String relativePath)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		// Mirrors setArchivePath: a non-empty relative path creates a relative child of the base
		// directory.
		if ((relativePath != null) && (relativePath.length() != 0)) {
			MdObjectStore store = (MdObjectStore) chan.getObjectStore();
			MdFactory factory = store.getFactory();
			Directory relDir = (Directory) factory
					.createComplexMetadataObject(store, null, getName()
							+ "BasePath", "Directory", chan
							.getRepositoryID());
			relDir.setIsRelative(1);
			relDir.setDirectoryName(relativePath);
			relDir.setParent((Directory) basePathDirectory
					.getRepositoryEntity());
			chan.setContentDestination(relDir);
		} else {
			Directory dir = (Directory) basePathDirectory
					.getRepositoryEntity();

			chan.setContentDestination(dir);
		}
	}

	//////////////////////////////////////////////////////////////////////////////
	// Subscriber routines
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a list of all content or event subscribers to this channel.
	 * 
	 * @param subscriberType
	 *            the type of subscribers (content or event) to be returned
	 * @return the list of channel subscribers
	 * @throws ServiceException
	 *             if the subscribers cannot be returned.
	 * @throws RemoteException
	 */
	public List subscriberList(int subscriberType) throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		return subscriberList(subscriberType, null);
	}

	/**
	 * Returns a list of all content or event subscribers to this channel.
	 * 
	 * @param subscriberType
	 *            the type of subscribers (content or event) to be returned
	 * @param compare
	 *            the comparator used to sort the list before returning it
	 * @return the list of channel subscribers
	 * @throws ServiceException
	 *             if the subscribers cannot be returned.
	 * @throws RemoteException
	 */
	public List subscriberList(int subscriberType, Comparator compare)
			throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;
		ArrayList list = null;

		try {
			AssociationList al = null;

			// Same refresh-once rule as the package list: the first call after a refresh forces a
			// server fetch.
			if (_refreshSubscribers) {
				al = chan.getChannelSubscriptions(true);
				_refreshSubscribers = false;
			} else {
				al = chan.getChannelSubscriptions();
			}

			if (al != null) {
				list = new ArrayList(al.size());

				Iterator e = al.iterator();

				// Type 1 keeps content subscribers and type 2 keeps event subscribers. Any other
				// type returns an empty list, not all subscribers.
				if (subscriberType == 1) {
					while (e.hasNext()) {
						SubscriberInterface subscriber = (SubscriberInterface) _repository
								.factoryProcess(e.next());

						if (subscriber instanceof ContentSubscriberInterface) {
							list.add(subscriber);
						}
					}
				} else if (subscriberType == 2) {
					while (e.hasNext()) {
						SubscriberInterface subscriber = (SubscriberInterface) _repository
								.factoryProcess(e.next());

						if (subscriber instanceof EventSubscriberInterface) {
							list.add(subscriber);
						}
					}
				}
			}
		} catch (ServiceException ex) {
			list = new ArrayList(EMPTY_LIST_INIT);
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		} catch (MdException ex) {
			list = new ArrayList(EMPTY_LIST_INIT);
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		}

		return list;
	}

	/**
	 * Add a content subscriber to this channel.
	 * 
	 * @param subscriber
	 *            the subscriber to be added
	 * @throws ServiceException
	 *             if the subscriber cannot be added.
	 * @throws RemoteException
	 */
	public void addContentSubscriber(ContentSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			// Subscription is recorded on the subscriber side, by adding this channel to the
			// subscriber's subscribed channels. Metadata errors are only logged as warnings.
			ITContentSubscriber cs = (ITContentSubscriber) subscriber
					.getRepositoryEntity();
			AssociationList ass = cs.getSubscribedChannels();

			ass.add(chan);
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Add an event subscriber to this channel.
	 * 
	 * @param subscriber
	 *            the subscriber to be added
	 * @throws ServiceException
	 *             if the subscriber cannot be added.
	 * @throws RemoteException
	 */
	public void addEventSubscriber(EventSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			ITEventSubscriber es = (ITEventSubscriber) subscriber
					.getRepositoryEntity();
			AssociationList ass = es.getSubscribedChannels();

			ass.add(chan);
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Returns the substitution properties for the channel object.
	 * 
	 * @return the list of substitution properties
	 */
	public PropertyList getSubstitutionProperties() {
		PropertyList pl = new PropertyList();

		try {
			ContentDestination cd = getArchivePath();

			// Substitution properties are offered only for a server-less archive directory.
			// "DirPath" holds its file path, and "DirPath.ApplicationServer" holds the server name
			// when one is found.
			if ((cd != null) && (cd.getDirectory() != null)
					&& (cd.getServer() == null)) {
				DirectoryInterface dir = cd.getDirectory();

				if (dir.getFilePath() != null)
					pl.addProperty("DirPath", dir.getFilePath());
				ServerInterface server = getIOMServer(dir);

				if (server != null)
					pl.addProperty("DirPath" + '.' + "ApplicationServer",
							server.getName());
			}
		} catch (ServiceException ex) {
			logException(ex);
		} catch (RemoteException ex) {
			logException(ex);
		} catch (MdException ex) {
			logException(ex);
		}

		return pl;
	}

	/**
	 * Sets the substitution properties for the channel object.
	 * 
	 * @param map
	 *            the map of substitution properties
	 */
	public void setSubstitutionProperties(PropertyMap map) {
		checkPulse(true);

		String dirPath = map.getProperty("DirPath");

		// A map without "DirPath" leaves the channel unchanged.
		if (dirPath == null)
			return;
		try {
			ITChannel chan = (ITChannel) _repositoryObject;
			// The substitution rewrites the name of the first archive path in place, after a
			// forced reload. An empty path list throws IndexOutOfBoundsException, which is not
			// caught.
			Directory archivePath = (Directory) chan.getArchivePaths(true)
					.get(0);
			archivePath.setDirectoryName(dirPath);
		} catch (MdException ex) {
			logException(ex);
		} catch (RemoteException ex) {
			logException(ex);
		}
	}

	/**
	 * Returns the first served server of the first logical server found among the directory's
	 * servers. It returns null if that logical server serves nothing, because the loop stops at
	 * the first logical server either way.
	 */
	private ServerInterface getIOMServer(DirectoryInterface dir)
			throws MdException, RemoteException, ServiceException {
		ServerInterface server = null;

		for (Iterator dirServerIt = dir.getServers().iterator(); dirServerIt
				.hasNext();) {
			Object o = dirServerIt.next();

			if (!(o instanceof LogicalServerInterface))
				continue;
			LogicalServerInterface lsi = (LogicalServerInterface) o;
			List l = lsi.getServed();

			if (l.size() > 0)
				server = (ServerInterface) l.get(0);
			break;
		}

		return server;
	}

	/**
	 * Remove a content subscriber from this channel.
	 * 
	 * @param subscriber
	 *            the subscriber to be removed
	 * @throws ServiceException
	 *             if the subscriber cannot be removed.
	 * @throws RemoteException
	 */
	public void removeContentSubscriber(ContentSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			ITContentSubscriber cs = (ITContentSubscriber) subscriber
					.getRepositoryEntity();
			AssociationList ass = cs.getSubscribedChannels();

			ass.remove(chan);
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Remove an event subscriber from this channel.
	 * 
	 * @param subscriber
	 *            the subscriber to be removed
	 * @throws ServiceException
	 *             if the subscriber cannot be removed.
	 * @throws RemoteException
	 */
	public void removeEventSubscriber(EventSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			ITEventSubscriber es = (ITEventSubscriber) subscriber
					.getRepositoryEntity();
			AssociationList ass = es.getSubscribedChannels();

			ass.remove(chan);
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Determines whether this channel has a subscription for a content
	 * subscriber through a group.
	 * 
	 * @param subscriber
	 *            the subscriber to be checked
	 * @return <code>true</code> if the subscriber is subscribed to this
	 *         channel; <code>false</code> otherwise
	 * @throws ServiceException
	 *             if this channel's subscription cannot be determined for the
	 *             content subscriber.
	 * @throws RemoteException
	 */
	public boolean isGroupContentSubscription(
			ContentSubscriberInterface subscriber) throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			ArrayList list = null;
			AssociationList groupList = chan.getSubscriberGroups();

			if (groupList != null) {
				list = new ArrayList(groupList.size());

				Iterator e = groupList.iterator();

				// Groups are compared by name, not identity. The subscriber matches if any of its
				// person's groups shares a name with a subscriber group.
				while (e.hasNext()) {
					list.add(((Group) e.next()).getName());
				}

				PersonInterface person = subscriber.getPerson();

				for (Iterator it = person.getGroups().iterator(); it.hasNext();) {
					if (list.contains(((GroupInterface) it.next()).getName())) {
						return true;
					}
				}
			}
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}

		return false;
	}

	/**
	 * Determines whether this channel has a subscription for an event
	 * subscriber through a group.
	 * 
	 * @param subscriber
	 *            the subscriber to be checked
	 * @return <code>true</code> if the subscriber is subscribed to this
	 *         channel; <code>false</code> otherwise
	 * @throws ServiceException
	 *             if this channel's subscription cannot be determined for the
	 *             event subscriber.
	 * @throws RemoteException
	 */
	public boolean isGroupEventSubscription(EventSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			AssociationList groupList = chan.getSubscriberGroups();

			if (groupList != null) {
				ArrayList list = new ArrayList(groupList.size());
				Iterator e = groupList.iterator();

				while (e.hasNext()) {
					list.add(((Group) e.next()).getName());
				}

				PersonInterface person = subscriber.getPerson();

				for (Iterator it = person.getGroups().iterator(); it.hasNext();) {
					if (list.contains(((GroupInterface) it.next()).getName())) {
						return true;
					}
				}
			}
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}

		return false;
	}

	/**
	 * Determines whether this channel has a subscription for a content
	 * subscriber.
	 * 
	 * @param subscriber
	 *            the subscriber to be checked
	 * @return <code>true</code> if the subscriber is subscribed to this
	 *         channel; <code>false</code> otherwise
	 * @throws ServiceException
	 *             if this channel's subscription cannot be determined for the
	 *             content subscriber.
	 * @throws RemoteException
	 */
	public boolean isContentSubscription(ContentSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		// Subscriptions are matched by name, ignoring case, and of any subscriber kind. A null
		// subscriber name throws.
		try {
			String name = subscriber.getName();
			AssociationList ass = chan.getChannelSubscriptions();

			if (ass != null) {
				for (Iterator e = ass.iterator(); e.hasNext();) {
					ITSubscriber nextSub = (ITSubscriber) e.next();

					if (name.equalsIgnoreCase(nextSub.getName())) {
						return true;
					}
				}
			}
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}

		return false;
	}

	/**
	 * Determines whether this channel has a subscription for an event
	 * subscriber.
	 * 
	 * @param subscriber
	 *            the subscriber to be checked
	 * @return <code>true</code> if the subscriber is subscribed to this
	 *         channel; <code>false</code> otherwise
	 * @throws ServiceException
	 *             if this channel's subscription cannot be determined for the
	 *             event subscriber.
	 * @throws RemoteException
	 */
	public boolean isEventSubscription(EventSubscriberInterface subscriber)
			throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			String name = subscriber.getName();
			AssociationList ass = chan.getChannelSubscriptions();

			if (ass != null) {
				for (Iterator e = ass.iterator(); e.hasNext();) {
					ITSubscriber nextSub = (ITSubscriber) e.next();

					if (name.equalsIgnoreCase(nextSub.getName())) {
						return true;
					}
				}
			}
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}

		return false;
	}

	/**
	 * Returns a list of the names of content or event subscribers to this
	 * channel.
	 * 
	 * @param subscriberType
	 *            the subscriber type
	 * @return <code>List</code> of <code>String</code> objects, each of which
	 *         contains a subscriber name
	 * @throws RemoteException
	 * @throws ServiceException
	 * 
	 */
	public List subscriberNameList(int subscriberType) throws RemoteException,
			ServiceException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;
		ArrayList list = null;

		try {
			// Unlike subscriberList, this always reads the cached association and never forces a
			// refresh.
			AssociationList al = chan.getChannelSubscriptions();

			if (al != null) {
				list = new ArrayList(al.size());

				Iterator e = al.iterator();

				if (subscriberType == 1) {
					while (e.hasNext()) {
						ITSubscriber sub = (ITSubscriber) e.next();
						SubscriberInterface subscriber = (SubscriberInterface) _repository
								.factoryProcess(sub);

						if (subscriber instanceof ContentSubscriberInterface) {
							list.add(sub.getName());
						}
					}
				} else if (subscriberType == 2) {
					while (e.hasNext()) {
						ITSubscriber sub = (ITSubscriber) e.next();
						SubscriberInterface subscriber = (SubscriberInterface) _repository
								.factoryProcess(sub);

						if (subscriber instanceof EventSubscriberInterface) {
							list.add(sub.getName());
						}
					}
				}
			}
		} catch (MdException ex) {
			list = new ArrayList(EMPTY_LIST_INIT);

			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}

		return list;
	}

	/**
	 * Returns a list of all content or event group subscribers to this channel.
	 * 
	 * @param subscriberType
	 *            the subscriber type
	 * @return the list of the channel's group subscribers
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public List subscriberGroupsList(int subscriberType)
			throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;
		ArrayList list = null;

		try {
			AssociationList al = null;

			// The flag is cleared before the fetch, so a failed fetch is not retried as a forced
			// fetch on the next call.
			if (_refreshGroups) {
				_refreshGroups = false;
				al = chan.getSubscriberGroups(true);
			} else {
				al = chan.getSubscriberGroups();
			}

			if (al != null) {
				list = new ArrayList(al.size());

				Iterator e = al.iterator();

				// A group counts as a content or event group only if one of its trees is named
				// exactly "Content Subscribers" or "Event Subscribers". The break adds each group
				// at most once.
				if (subscriberType == 1) {
					while (e.hasNext()) {
						com.ralnoro.metadata.remote.Group og = (com.ralnoro.metadata.remote.Group) e.next();
						AssociationList trees = og.getTrees();
						Iterator git = trees.iterator();
						while(git.hasNext()) {
							Tree tree = (Tree) git.next();
							if(tree.getName().equals("Content Subscribers")) {
								MetadataInterface mi = _repository.factoryProcess(og);
								list.add(mi);
								break;
							}
						}
					}
				} else if (subscriberType == 2) {
					while (e.hasNext()) {
						com.ralnoro.metadata.remote.Group og = (com.ralnoro.metadata.remote.Group) e.next();
						AssociationList trees = og.getTrees();
						Iterator git = trees.iterator();
						while(git.hasNext()) {
							Tree tree = (Tree) git.next();
							if(tree.getName().equals("Event Subscribers")) {
								MetadataInterface mi = _repository.factoryProcess(og);
								list.add(mi);
								break;
							}
						}
					}					
				} else {
					while (e.hasNext()) {
						GroupInterface og = (GroupInterface) _repository
								.factoryProcess(e.next());

						list.add(og);
					}
				}
			}
		} catch (ServiceException ex) {
			list = new ArrayList(EMPTY_LIST_INIT);
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		} catch (MdException ex) {
			list = new ArrayList(EMPTY_LIST_INIT);
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		}

		return list;
	}

	/**
	 * Adds a group to the list of subscriber groups.
	 * 
	 * @param group
	 *            the group to add
	 * 
	 * @throws RemoteException
	 * @throws ServiceException
	 * 
	 */
	public void addSubscriberGroup(GroupInterface group) throws RemoteException,
			ServiceException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			// Every group member must be a content subscriber, an event subscriber or another
			// group. Otherwise nothing is added and a ServiceException is thrown.
			List memberList = group.members();

			for (Iterator memberIt = memberList.iterator(); memberIt.hasNext();) {
				MetadataInterface mi = (MetadataInterface) memberIt.next();
				Object o = mi.getRepositoryEntity();

				if ((!(o instanceof ITContentSubscriber))
						&& (!(o instanceof ITEventSubscriber))
						&& (!(o instanceof com.ralnoro.metadata.remote.Group)))
					throw new ServiceException(
							RB
									.getStringResource("OMRChannel.mustbsubscriber.ex.txt"));
			}

			AssociationList ass = chan.getSubscriberGroups();
			ass.add(group.getRepositoryEntity());
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Removes a group from the list of subscriber groups.
	 * 
	 * @param group
	 *            the group to remove
	 * 
	 * @throws RemoteException
	 * @throws ServiceException
	 * 
	 */
	public void removeSubscriberGroup(GroupInterface group) throws RemoteException,
			ServiceException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			AssociationList ass = chan.getSubscriberGroups();

			ass.remove(group.getRepositoryEntity());
		} catch (MdException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}
		}
	}

	/**
	 * Returns the WebDAV URL type stored in the channel's DavURLType property.
	 * 
	 * @return the WebDAV URL type, or an empty string if none is set.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public String getDavUrlType() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		String result = "";
		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			Property prop;
			String name;
			AssociationList ass = chan.getProperties();

			for (Iterator it = ass.iterator(); it.hasNext();) {
				prop = (Property) it.next();
				name = prop.getPropertyName();

				// Properties are matched on PropertyName, falling back to Name, ignoring case. The
				// first match wins.
				if (name == null) {
					name = prop.getName();
				}

				if (name.equalsIgnoreCase("DavURLType")) {
					result = prop.getDefaultValue();
					break;
				}
			}
		} catch (MdException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		}

		return result;
	}

	/**
	 * Stores the WebDAV URL type in the channel's DavURLType property,
	 * creating the property if it does not exist.
	 * 
	 * @param type
	 *            the WebDAV URL type
	 */
	public void setDavUrlType(String type) throws ServiceException,
			RemoteException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		ITChannel chan = (ITChannel) _repositoryObject;

		try {
			Property prop;
			String name;
			boolean found_property = false;
			AssociationList ass = chan.getProperties();

			for (Iterator it = ass.iterator(); it.hasNext();) {
				prop = (Property) it.next();
				name = prop.getPropertyName();

				if (name == null) {
					name = prop.getName();
				}

				if (name.equalsIgnoreCase("DavURLType")) {
					found_property = true;
					prop.setDefaultValue(type);

					break;
				} 
			}

			// When no property exists, a VARCHAR string property is created and attached to the
			// channel, holding the type as its default value.
			if (!found_property) {
				MdObjectStore store = (MdObjectStore) chan.getObjectStore();
				MdFactory factory = store.getFactory();
				Property prop1 = (Property) factory
						.createComplexMetadataObject(store, null,
								"DavURLType", "Property", chan.getRepositoryID());
				prop1.setName("DavURLType");
				prop1.setPropertyName("DavURLType");
				prop1.setDefaultValue(type);
				
				PropertyType propType = (PropertyType) factory
										.createComplexMetadataObject(store, null,
												 		 "StringType", "PropertyType", chan.getRepositoryID());
				propType.setSQLType(Types.VARCHAR);
				prop1.setOwningType(propType);
				ass.add(prop1);
			}
		} catch (MdException ex) {
			logThrowable(30000,
					getMetadataAccessExceptionMsg(), OMRChannel.class.getName(),
					ex);
		}

	}

	/**
	 * Retrieve a list of package metadata objects associated with this channel,
	 * using the default transport method specified for this channel.
	 * 
	 * @return a list of package metadata objects associated with this channel
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public List packageList() throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		return packageList(null);
	}

	/**
	 * Retrieve a list of package metadata objects associated with this channel,
	 * using the default transport method specified for this channel.
	 * 
	 * @param compare
	 *            a comparator which can be used to sort the list
	 * @return a list of package metadata objects associated with this channel
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public List packageList(Comparator compare) throws ServiceException,
			RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		List returnList = null;
		ITChannel chan = (ITChannel) _repositoryObject;
		String transport = chan.getDefaultTransport();

		// A null or empty transport has no packages. An unknown transport logs a warning. Both
		// cases return an empty list instead of null.
		if ((transport == null) || transport.equals("")) {
			returnList = new ArrayList(EMPTY_LIST_INIT);
		} else if (TRANSPORT_WEBDAV.equalsIgnoreCase(transport)) {
			returnList = davList(compare);
		} else if (TRANSPORT_ARCHIVE.equalsIgnoreCase(transport)) {
			returnList = archiveList(compare);
		} else {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger
							.warn(RB.getStringResource("Metadata.invTrans.ex.txt"),
									OMRChannel.class.getName());
				}
			}

			returnList = new ArrayList(EMPTY_LIST_INIT);
		}

		return returnList;
	}

	/**
	 * Returns a list of packages associated with this channel assuming that the
	 * default transport is WebDAV.
	 * 
	 * @param compare
	 *            the comparator used for sorting the list before it is returned
	 * @return the list of packages associated with the channel
	 * @throws RemoteException
	 */
	private List davList(Comparator compare) throws RemoteException {
		// Lists packages through WebDAV. It first reuses a repository the user already holds whose
		// URL is a prefix of the destination URL. Otherwise it connects a new one, trying each
		// identity for the server's first domain in turn until one connects.
		try {
			HttpServerInterface server;
			String username = null;
			String password = null;
			String base = null;
			RepositoryInterface repos = null;
			List returnList = null;
			String domain = null;
			String relPath = null;
			Iterator identityIt = null;
			ContentDestination contentDest = getContentDestination();
			List l;
			boolean isHttps = false;

			// With no content destination there is nothing to search. Note this returns the shared
			// immutable empty list, not a fresh ArrayList.
			if (contentDest == null) {
				return Collections.EMPTY_LIST;
			}

			// first, try to find a local webdav repository using the channel's
			// content destination and the current user's connections
			server = (HttpServerInterface) contentDest.getServer();

			// A null application protocol throws here.
			if (server.getApplicationProtocol().equalsIgnoreCase("https")) {
				isHttps = true;
			}

			// The search URL is the base path with the relative path appended. For example, base
			// "/dav" and path "pkgs" give "/dav/pkgs".
			base = contentDest.getBasePath();

			String chUrl = contentDest.getPath();

			if ((chUrl != null) && !chUrl.equals("")) {
				base = URIUtil.addSegment(base, chUrl);
			}

			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				RepositoryInterface r;
				String myUrl;

				// The multi-argument URI constructor quotes illegal characters in the path. If it
				// still rejects the input, the URL is joined by hand without quoting.
				try {
					URI uri = new URI("dav", null, server.getHost(), server
							.getTcpPort(), base, null, null);
					myUrl = uri.toString();
				} catch (URISyntaxException use) {
					myUrl = "dav" + "://" + server.getHost() + ':'
							+ server.getTcpPort() + base;
				}

				for (Iterator itor = uc.getRepositories().iterator(); itor
						.hasNext();) {
					r = (RepositoryInterface) itor.next();

					// The loop stops at the first repository whose URL prefixes this one. The
					// unmatched remainder becomes the search base for that repository.
					if ((relPath = URIUtil.url1StartsWithUrl2(myUrl, r.getUrl())) != null) {
						repos = r;
						break;
					}
				}
			}

			// create a package filter
			FilterInterface filter = new PackageFilter();
			filter.setDAVScope(1);

			// if we didn't find the repository, we'll have to create it now
			if (repos == null) {
				final UserContextInterface context = uc;
				boolean otp = false;
				String authType = server.getAuthenticationType();

				// An authentication type of "metadata" switches from stored identities to a
				// one-time password generated by the auth server.
				if (authType != null && authType.equalsIgnoreCase("metadata")) {
					otp = true;
				}
				// Only the server's first domain is used to look up identities.
				final Iterator domainIt = server.getDomains().iterator();

				if (domainIt.hasNext()) {
					domain = (String) domainIt.next();
				}

				// use the user's identities for the server's domain, or a
				// one-time password for metadata authentication
				if (!otp) {
					if (domain != null) {
						final String domainName = domain;
						// The identity lookup runs in a privileged block so it is checked against
						// this code's permissions, not the caller's. Causes that are
						// RemoteException or SecurityException are rethrown as they are, and any
						// other cause is wrapped.
						final PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
							public Object run() throws Exception {
								return context
										.getIdentitiesByDomain(domainName, true,
												"");
							}
						};

						try {
							l = (List) AccessController
									.doPrivileged(action);
							identityIt = l.iterator();

							if (identityIt.hasNext()) {
								UserIdentityInterface identity = (UserIdentityInterface) identityIt
										.next();

								if (identity != null) {
									username = (String) identity
											.getPrincipal();
									password = (String) identity
											.getCredential(); // password
								}
							}
						} catch (PrivilegedActionException pae) {
							Throwable t = pae.getCause();

							if (t instanceof RemoteException) {
								throw (RemoteException) t;
							} else if (t instanceof SecurityException) {
								throw (SecurityException) t;
							} else {
								throw new ServiceException(t);
							}
						}
					}
				} else {
					UserIdentityInterface ui = uc.getAuthServer()
							.generatePassword(null);
					username = (String) ui.getPrincipal();
					password = (String) ui.getCredential();
				}

				boolean done = false;

				// Retry loop. A failed connect or a ServiceException advances to the next
				// identity. A one-time password gets exactly one attempt, and running out of
				// identities ends the loop with a warning or a rethrow.
				while (!done) {
					try {
						repos = new DAVRepository();

						boolean b = repos.connectWithProxy(server.getHost(),
								server.getTcpPort(), username, password, base,
								server.getProxyUrl(), isHttps);

						if (!b) {
							// we were unable to connect to the server
							if (otp) {
								LoggerInterface logger = uc.getLogger();
								if (logger != null) {
									logger
											.warn(
													RB
															.getStringResource("OMRChannel.davConnectFailed.txt"),
													OMRChannel.class.getName());
								}
								return new ArrayList(EMPTY_LIST_INIT);
							}
							// identityIt is null when no domain was found. In that case there is
							// no identity to retry with.
							if (identityIt != null && identityIt.hasNext()) {
								UserIdentityInterface identity = (UserIdentityInterface) identityIt
										.next();

								if (identity != null) {
									username = (String) identity
											.getPrincipal();
									password = (String) identity
											.getCredential();
								}
							} else {
								// If uc is null here, neither branch returns or advances an
								// identity. The next pass then retries with the same credentials.
								if (uc != null) {
									LoggerInterface logger = uc.getLogger();
									if (logger != null) {
										logger
												.warn(
														RB
																.getStringResource("OMRChannel.davConnectFailed.txt"),
														OMRChannel.class.getName());
									}
									return new ArrayList(EMPTY_LIST_INIT);
								}
							}
						} else {
							repos.setUserContext(uc);
							repos.setDomain(domain);
							// A freshly connected repository is rooted at the destination URL
							// itself, so its search base is empty. A reused repository instead
							// searches from the relative remainder.
							filter.setDAVBase("");

							returnList = repos.search(filter);
							// Registering the repository with the user context lets a later call
							// find it in the prefix search and skip the connection.
							uc.addRepository(repos); // so we don't have to create
									// it again
							done = true;
						}
					} catch (ServiceException e) {
						if (otp) {
							throw e;
						} else if (identityIt != null && identityIt.hasNext()) {
							UserIdentityInterface identity = (UserIdentityInterface) identityIt
									.next();

							if (identity != null) {
								username = (String) identity.getPrincipal();
								password = (String) identity.getCredential();
							}
						} else
							throw e;
					}
				}
			} else {
				filter.setDAVBase(relPath);

				returnList = repos.search(filter);
			}

			if (compare != null) {
				Collections.sort(returnList, compare);
			}

			return returnList;
		} catch (ServiceException ex) {
			UserContextInterface uc = _repository.getUserContext();

			if (uc != null) {
				LoggerInterface logger = uc.getLogger();

				if (logger != null) {
					logger.warn(getMetadataAccessExceptionMsg(),
							OMRChannel.class.getName(), ex);
				}
			}

			// Return a non-null value
			return new ArrayList(EMPTY_LIST_INIT);
		}
	}

	/**
	 * Returns the default transport associated with the channel.
	 * 
	 * @return the default transport
	 */
	public int getDefaultTransport() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		// Transport codes: 0 for none or empty, 2 for archive, 3 for webdav, and 1 for any other
		// string.
		int defaultTransport = 0;
		ITChannel chan = (ITChannel) _repositoryObject;
		String def = chan.getDefaultTransport();

		if ((def == null) || def.equals("")) {
			defaultTransport = 0;
		} else if (TRANSPORT_ARCHIVE.equalsIgnoreCase(def)) {
			defaultTransport = 2;
		} else if (TRANSPORT_WEBDAV.equalsIgnoreCase(def)) {
			defaultTransport = 3;
		} else {
			defaultTransport = 1;
		}

		return defaultTransport;
	}

	/**
	 * Returns the default transport associated with the channel.
	 * 
	 * @return the default transport
	 */
	public int getDeliveryTransport() throws ServiceException, RemoteException {
		if (!_isReadCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		int defaultTransport = 0;
		ITChannel chan = (ITChannel) _repositoryObject;
		String def = chan.getDefaultTransport();

		if ((def == null) || def.equals("")) {
			defaultTransport = 0;
		} else if (TRANSPORT_ARCHIVE.equalsIgnoreCase(def)) {
			defaultTransport = 2;
		} else if (TRANSPORT_WEBDAV.equalsIgnoreCase(def)) {
			defaultTransport = 3;
		} else {
			defaultTransport = 1;
		}

		return defaultTransport;
	}

	/**
	 * Specifies the default delivery transport for the channel.
	 * 
	 * @param transport
	 *            the delivery transport
	 * @throws ServiceException
	 *             if the delivery transport cannot be set.
	 */
	public void setDeliveryTransport(int transport) throws ServiceException,
			RemoteException, IllegalArgumentException {
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(true);

		String trans = null;

		// Only 0, 2 and 3 can be set. Code 1, which getters report for other strings, is rejected
		// along with any other value.
		if (transport == 0) {
			trans = "";
		} else if (transport == 3) {
			trans = TRANSPORT_WEBDAV;
		} else if (transport == 2) {
			trans = TRANSPORT_ARCHIVE;
		} else {
			throw new IllegalArgumentException(RB
					.getStringResource("OMRChannel.invalidTrans.ex.txt"));
		}

		ITChannel chan = (ITChannel) _repositoryObject;

		chan.setDefaultTransport(trans);
	}

	//////////////////////////////////////////////////////////////////////////////
	// Override methods
	//////////////////////////////////////////////////////////////////////////////

	public String toString() {
		try {
			if (isDestroyed()) {
				return "Destroyed";
			}

			ITChannel chan = (ITChannel) _repositoryObject;

			return "Channel: " + chan.getName();
		} catch (RemoteException rex) {
			return "Channel";
		}
	}

    /** Updates this object with the data in the repository.
    * @throws ServiceException
    * @throws RemoteException
    */
  public void refresh() throws ServiceException, RemoteException
  {
    // Refreshes the channel from the server and then reloads each cached association with a forced
    // fetch.
    checkPulse(true);
    
    if (_repositoryObject instanceof ITChannel) {
      ITChannel channel = (ITChannel)_repositoryObject;
      MdObjectStore store = (MdObjectStore)channel.getObjectStore();
      
      // A missing or disposed store triggers a browse fetch first, to repopulate the repository's
      // metadata.
      if (store == null || store.isDisposed())
        _repository.browseFetch("Channel+omi://host:port",  null);
      
      if (store != null)
        try {
          store.refreshObjectFromServer(channel, false, false);
        } catch (MdException mdex) {
          throw new ServiceException(mdex);
        }
      
      // The refresh flags make the next list call fetch from the server once, instead of reading
      // the cached association.
      _refreshPackages = true;
      
      try {
        channel.getArchivePaths(true);
      } catch (MdException e) {
        throw new ServiceException(e, RB.getStringResource("OMRChannel.refreshArchivePaths.ex.txt"));
      }
      try {
        channel.getKeywords(true);
      } catch (MdException e) {
        throw new ServiceException(e, RB.getStringResource("OMRChannel.refreshKeywords.ex.txt"));
      }
      try {
        channel.getProperties(true);
      } catch (MdException e) {
        throw new ServiceException(e, RB.getStringResource("OMRChannel.refreshProperties.ex.txt"));
      }
      try {
        channel.getContentDestinations(true);
      } catch (MdException e) {
        throw new ServiceException(e, RB.getStringResource("OMRChannel.refreshContentDestinations.ex.txt"));
      }
      
      _refreshSubscribers = true;
      
      try {
        channel.getTrees(true);
      } catch (MdException e) {
         throw new ServiceException(e, RB.getStringResource("OMRChannel.refreshTrees.ex.txt"));
      }
      
      _refreshGroups = true;     
    }
  }

	/**
	 * Picks the first server component in the list that can serve the given transport type: 2
	 * takes an FTP or HTTP component, 3 takes only an HTTP component. Any other type always yields
	 * null.
	 */
	private final ServerComponent getServerComponent(List servers,
			int transportType) {
		ServerComponent serverComponent = null;

		try {
			if ((servers != null) && (servers.size() > 0)) {
				Object o = null;
				ServerComponent sc = null;

				Iterator iter = servers.iterator();
				String classId = null;
				boolean isHTTPServer = false;
				boolean isFTPServer = false;

				while (iter.hasNext()) {
					o = iter.next();

					// A logical server stands in for its first using component. A logical server
					// with no using components is skipped.
					if (o instanceof LogicalServer) {
						try {
							List components = ((LogicalServer) o)
									.getUsingComponents();

							if (components.size() > 0) {
								o = components.get(0);
							} else {
								continue;
							}
						} catch (MdException mdex) {
							throw new RuntimeException(mdex.getMessage(), mdex);
						}
					}

					if (o instanceof ServerComponent) {
						sc = (ServerComponent) o;
						classId = sc.getClassIdentifier();
						isFTPServer = Strings.equal(
								"CBA26437-1577-4FF8-93F6-9B68B4DD8D2E",
								classId, false, false);
						// The two flags never both hold, because the HTTP test runs only when the
						// FTP test fails.
						isHTTPServer = !isFTPServer
								&& Strings
										.equal(
												"DAC0D7F0-10DA-11D6-8816-AA0004006D06",
												classId, false, false);

						// The first match wins and ends the search. The order of the deployed
						// components therefore decides which server is used when several qualify.
						if ((transportType == 2)
								&& (isFTPServer || isHTTPServer)) {
							serverComponent = sc;

							break;
						} else if (((transportType == 3) && isHTTPServer)) {
							serverComponent = sc;

							break;
						}
					}
				}
			}
		} catch (RemoteException e) {
			serverComponent = null;
		}

		return serverComponent;
	}

	// Can Write to Repository
	public boolean isPublishAuthorized() throws ServiceException,
			RemoteException {
		return isAuthorized("Write");
	}

	/**
	 * Builds the superclass bag and attaches the content subscribers' bags under
	 * "ContentSubscribers". Each subscriber contributes its own nested property bag.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		checkPulse(true);
		
		PropertyBag pb = (PropertyBag) super.getPropertyBag();

		PropertyBagListValue pblv = new PropertyBagListValue(null, true);
		// Type 1 lists content subscribers.
		List subscribers = subscriberList(1);

		for (Iterator subIt = subscribers.iterator(); subIt.hasNext();) {
			PropertyBag spb = (PropertyBag) ((MetadataInterface) subIt.next())
					.getPropertyBag();
			pblv.add(spb);
		}

		pb.put("ContentSubscribers", pblv);
		pblv = new PropertyBagListValue(null, true);

		// Type 2 lists event subscribers.
		subscribers = subscriberList(2);

		for (Iterator subIt = subscribers.iterator(); subIt.hasNext();) {
			PropertyBag spb = (PropertyBag) ((MetadataInterface) subIt.next())
					.getPropertyBag();
			pblv.add(spb);
		}

		return pb;
	}

	/**
	 * Expects the bag to carry a "ContentSubscribers" list value, as produced by getPropertyBag. A
	 * bag without it fails on the size call.
	 */
	public void updateFromBag(PropertyBagInterface propertyBag)
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		PropertyBag theBag = (PropertyBag) propertyBag;
		PropertyBagListValue pblv = (PropertyBagListValue) theBag
				.getValue("ContentSubscribers");
		int valuesize = pblv.size();

		for (int i = 0; i < valuesize; i++) {
			PropertyBag nextPb = (PropertyBag) pblv.get(i);
			MetadataInterface mi = nextPb.getSmartObject();
			mi.updateFromBag(nextPb);
		}

		// Membership is reconciled only when the list itself changed. Nested subscriber bags are
		// updated above whether or not it did.
		if (pblv.isChanged()) {
			List subscribers = subscriberList(1);

			for (int i = 0; i < valuesize; i++) {
				PropertyBag nextPb = (PropertyBag) pblv.get(i);
				MetadataInterface mi = nextPb.getSmartObject();

				// First pass adds subscribers present in the bag but not on the channel. Second
				// pass removes channel subscribers missing from the bag. The list is fetched once,
				// before both passes, so subscribers added here are not seen by the removal pass.
				if (!subscribers.contains(mi)) {
					addContentSubscriber((ContentSubscriberInterface) mi);
				}
			}

			int subscribersize = subscribers.size();

			for (int i = 0; i < subscribersize; i++) {
				ContentSubscriberInterface csi = (ContentSubscriberInterface) subscribers
						.get(i);

				if (!pblv.contains(csi)) {
					removeContentSubscriber(csi);
				}
			}
		}

		// The superclass update runs last, after subscriber changes are applied.
		super.updateFromBag(propertyBag);
	}

	/**
	 * Delete this channel and, where possible, the directories tied to it
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public void delete() throws ServiceException, RemoteException {
		// Deletion requires write compatibility. checkPulse(false) is used instead of true, unlike
		// the other methods here.
		if (!_isCompatible) {
			throw new VersionIncompatibleException(this.getClass().getName(),
					CURRENT_VERSION, getUsageVersion());
		}

		checkPulse(false);

		ITChannel channel = (ITChannel) _repositoryObject;

		try {
			int transport = getDefaultTransport();

			// Transport 2 is archive: the archive directories are deleted only when no packages
			// remain. They must also either have no server or be a relative path under a
			// server-backed base.
			if (transport == 2) {
				List archives = packageList();
				ContentDestination cd = getArchivePath();
				ServerInterface server = null;
				String relPath = null;

				if (cd != null) {
					server = cd.getServer();
					relPath = cd.getPath();
				}

				// We can't delete the directory if it holds some packages. Also,
				// we can only delete the
				// directory if it's the same directory being managed by the IOM
				// server.
				if ((archives.size() == 0) && ((server == null) || (relPath != null))) {
					// The association list is copied before iterating, because deleting each
					// directory may change the live list.
					Iterator it = new ArrayList(channel.getArchivePaths())
							.iterator();

					while (it.hasNext()) {
						_repository.factoryProcess(it.next()).delete();
					}
				}
			} else if (transport == 3) {
				ContentDestination cd = getContentDestination();
				ServerInterface server = null;
				String relPath = null;

				if (cd != null) {
					server = cd.getServer();
					relPath = cd.getPath();
				}

				// Transport 3 is WebDAV: the destination directory is deleted only when it is a
				// relative child of a server-backed base.
				if ((server != null) && (relPath != null)) {
					_repository.factoryProcess(channel.getContentDestination())
							.delete();
				}
			}
		} catch (MdException mdex) {
			logMessage(30000, RB
					.getStringResource("Metadata.retrvErr.msg.txt"),
					OMRChannel.class.getName(), mdex);
		}

		// call the superclass
		super.delete();
	}

	private static final String getMetadataAccessExceptionMsg() {
		return RB.getStringResource("Metadata.accessexcept.msg.txt");
	}

	////////////////////////////////////////////////////////////////////////////////////////////////
	// Private methods
	////////////////////////////////////////////////////////////////////////////////////////////////

	private void logException(Exception ex) {
		// Logging never throws. A missing context or logger, or a remote failure, drops the
		// message.
		try {
			UserContextInterface uc = _repository.getUserContext();

			if (uc == null) {
				return;
			}

			LoggerInterface logger = uc.getLogger();

			if (logger == null) {
				return;
			}

			logger.warn(getMetadataAccessExceptionMsg(), OMRChannel.class
					.getName(), ex);
		} catch (RemoteException ex2) {
		}
	}

	//////////////////////////////////////////////////////////////////////////////
	// Private classes
	//////////////////////////////////////////////////////////////////////////////

	private static class PackageFilter extends KeywordFilter {
		
		static final long serialVersionUID = 270614048776249134L;
		
		private ChannelInterface _channel;

		public PackageFilter() {
			super();

			setType("Package");
			_channel = null;
		}

		public PackageFilter(String key, int relation, String value) {
			super(key, relation, value);

			setType("Package");
			_channel = null;
		}

		public String getOMRType() {
			return "ArchiveFile";
		}

		public String getLDAPType() {
			return "sasarchive";
		}

		public String getDAVType() {
			return "package|binarypackage";
		}

		public ChannelInterface getChannel() {
			return _channel;
		}

		public void setChannel(ChannelInterface channel) {
			_channel = channel;
		}

		/**
		 * Builds an XMLSelect filter by name and owning channel. It returns an empty string when
		 * neither is set, so there is no selection at all.
		 */
		public String getXMLSelectString() {
			String name = getName();
			StringBuffer buffer = new StringBuffer();
			buffer.append("<XMLSelect Search=\"*");

			boolean need_select = false;

			if (name != null) {
				buffer.append('[');

				if (name != null) {
					buffer.append("@Name='" + name + '\'');
				}

				buffer.append(']');
				need_select = true;
			}

			if (_channel != null) {
				try {
					Object o = _channel.getRepositoryEntity();

					if (o instanceof CMetadata) {
						String channelName = null;

						try {
							channelName = _channel.getName();
						} catch (RemoteException rex) {
							channelName = "RemoteException";
						}

						buffer
								.append("[OwningChannel/ITChannel[@Name='"
										+ channelName + "']]");
					}
				} catch (RemoteException rex) {
				}

				need_select = true;
			}

			buffer.append("\" />\n");

			return need_select ? buffer.toString() : "";
		}

		public String getLdapBase() {
			if (_channel != null) {
				try {
					Object o = _channel.getRepositoryEntity();

					if (o instanceof LdapEntity) {
						try {
							return _channel.getReposId();
						} catch (RemoteException rex2) {
						}
					}
				} catch (RemoteException rex1) {
				}
			}

			return super.getLdapBase();
		}

		public String getLdapString() {
			String name = getName();
			FilterComponent compy = _component;
			FilterComponent nameComp = new FilterComponent();
			FilterComponent keywordComp = null;

			if (_channel != null) {
				try {
					Object o = _channel.getRepositoryEntity();

					// A channel that is not backed by LDAP gets a filter on an object class that
					// no entry carries, so it matches nothing.
					if (!(o instanceof LdapEntity)) {
						return "objectclass=sas-zigibijigit";
					}
				} catch (RemoteException rex1) {
					return "objectclass=RemoteException";
				}
			}

			if (name != null) {
				nameComp.setFilter("sasarchivecn", 0,
						name);
			}

			if (_keywords.size() > 0) {
				keywordComp = new FilterComponent();

				for (Iterator it = _keywords.iterator(); it.hasNext();) {
					keywordComp.addComponent(new FilterComponent("saskeyword",
							0, (String) it.next()));
				}

				keywordComp.setAggregation(1);
			}

			if (keywordComp != null) {
				nameComp.addComponent(keywordComp);
				nameComp.setAggregation(0);
			}

			if (compy != null) {
				nameComp.addComponent(compy);
				nameComp.setAggregation(0);
			}

			// The name and keyword filter is swapped in only for building the string, then the
			// caller's component is restored.
			setFilterComponent(nameComp);

			String result = super.getLdapString();

			setFilterComponent(compy);

			return result;
		}

		public String getDAVBasicSearchString() {
			String name = getName();
			FilterComponent compy = _component;
			FilterComponent nameComp = new FilterComponent();
			FilterComponent keywordComp = null;

			// With a channel set, the WebDAV search is an empty basic search. Name and keyword
			// filters are ignored.
			if (_channel != null) {
				return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
						+ "<d:searchrequest xmlns:d=\"DAV:\">"
						+ "<d:basicsearch/>" + "</d:searchrequest>";
			}

			if (name != null) {
				nameComp.setFilter(
						"{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",
						0, name);
			}

			if (_keywords.size() > 0) {
				keywordComp = new FilterComponent();

				for (Iterator it = _keywords.iterator(); it.hasNext();) {
					String keyword = (String) it.next();
					// For WebDAV basic search, each keyword matches on its keyword, description or
					// abstract property using relation 1, combined with aggregation 1.
					keywordComp
							.addComponent(new FilterComponent(
									"{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
									1, keyword));
					keywordComp.addComponent(new FilterComponent(
							"{http://www.ralnoro.com/rnd/itech/WebDAV}description",
							1, keyword));
					keywordComp.addComponent(new FilterComponent(
							"{http://www.ralnoro.com/rnd/itech/WebDAV}abstract",
							1, keyword));
				}

				keywordComp.setAggregation(1);
			}

			if (keywordComp != null) {
				nameComp.addComponent(keywordComp);
				nameComp.setAggregation(0);
			}

			if (compy != null) {
				nameComp.addComponent(compy);
				nameComp.setAggregation(0);
			}

			setFilterComponent(nameComp);

			String result = super.getDAVBasicSearchString();

			setFilterComponent(compy);

			return result;
		}

		public String getDAVSQLString() {
			String name = getName();
			FilterComponent compy = _component;
			FilterComponent nameComp = new FilterComponent();
			FilterComponent keywordComp = null;

			if (_channel != null) {
				return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
						+ "<d:searchrequest xmlns:d=\"DAV:\">" + "<d:sql/>"
						+ "</d:searchrequest>";
			}

			if (name != null) {
				nameComp.setFilter(
						"{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",
						0, name);
			}

			if (_keywords.size() > 0) {
				keywordComp = new FilterComponent();

				for (Iterator it = _keywords.iterator(); it.hasNext();) {
					keywordComp.addComponent(new FilterComponent(
							"{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
							0, (String) it.next()));
				}

				keywordComp.setAggregation(1);
			}

			if (keywordComp != null) {
				nameComp.addComponent(keywordComp);
				nameComp.setAggregation(0);
			}

			if (compy != null) {
				nameComp.addComponent(compy);
				nameComp.setAggregation(0);
			}

			setFilterComponent(nameComp);

			String result = super.getDAVSQLString();

			setFilterComponent(compy);

			return result;
		}
	}

	public PropertyList getLocalizableProperties() {
		return getDefaultLocalizableProperties();
	}

	public void setLocalizableProperties(PropertyMap map) {
		setDefaultLocalizableProperties(map);
	}
}
