package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractNodeAction;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;

/**
 * Action used to create/persist new subscriber groups.
 */
public abstract class NewSubscriberGroupAction extends AbstractNodeAction {
	/*
	 * adds a subclass-specific wizard and copy constructor support for copying an
	 * existing group
	 */
	/** unique identifier */
	private static final long serialVersionUID = -1L;

	/**
	 * Wizard built lazily by getView and released at the end of run, so each run of the action
	 * gets a fresh wizard.
	 */
	private WAWizardDialog _wizard;
	/**
	 * Group created on first call to getSubscriberGroup and cleared at the end of run; while it is
	 * set, later calls return the same group.
	 */
	private GroupInterface _group;
	private GroupInterface _groupToCopy;
	private RepositoryInterface _repository;
	private FolderInterface _folder;

	/**
	 * Creates an action object that is not already associated with a group.
	 * 
	 * @param node is the node invoking the action.
	 * @param actionName is the name of the action.
	 * @param actionMnemonic is the mnemonic.
	 * @param actionDescription is the description.
	 * @param actionIcon is the icon.
	 * @param repository is the repository.
	 * @param folder is the folder. The new metadata will be created in this folder.
	 * @throws IllegalArgumentException if the repository or folder paramaters are
	 *             null
	 */
	public NewSubscriberGroupAction(NodeAbstractSubscribers node, String actionName, int actionMnemonic, String actionDescription, Icon actionIcon, RepositoryInterface repository, FolderInterface folder) throws IllegalArgumentException {
		super(node, actionName, actionMnemonic, actionDescription, actionIcon);
		setRepository(repository);
		setFolder(folder);
	}

	/* used for the copy option to send in an already populated 'groupToCopy' */
	/**
	 * Creates a new action object that is already associated with a group.
	 * 
	 * @param node is the node that will invoke the action.
	 * @param actionName is the action name.
	 * @param actionMnemonic is the action mnemonic.
	 * @param actionDescription is the action description.
	 * @param actionIcon is the action icon.
	 * @param repository is the repository.
	 * @param folder is the folder. The new metadata will be created in this folder.
	 * @param groupToCopy is the previous metadata. The new metadata will be a copy
	 *            of this paramater.
	 * @throws IllegalArgumentException if the repository or folder parameters are
	 *             null
	 */
	public NewSubscriberGroupAction(NodeAbstractSubscribers node, String actionName, int actionMnemonic, String actionDescription, Icon actionIcon, RepositoryInterface repository, FolderInterface folder, GroupInterface groupToCopy) throws IllegalArgumentException {
		// Repository and folder are checked by the delegated constructor, so a null repository or
		// folder is rejected before the group to copy is stored.
		this(node, actionName, actionMnemonic, actionDescription, actionIcon, repository, folder);
		_groupToCopy = groupToCopy;
	}

	/**
	 * Returns a wizard for creating a new subscriber group.
	 * <p>
	 * Note: If an issue occurs instantiating a wizard for the group, calling this
	 * method will throw a ServiceException.
	 * 
	 * @return an initialized wizard for the subscriber group.
	 * @throws ServiceException if there is an issue instantiating a wizard for the
	 *             group.
	 */
	protected abstract WAWizardDialog getWizardDialog() throws ServiceException;

	/**
	 * Returns the type of the subscriber group, that is, the string identifying the
	 * type of group metadata to create for this action.
	 * 
	 * @return the type of the subscriber group, that is, the string identifying the
	 *         type of group metadata to create for this action.
	 */
	protected abstract String getObjectType();

	/**
	 * Returns the folder associated with this action.
	 * 
	 * @return the folder associated with this action.
	 */
	protected final FolderInterface getFolder() {
		return _folder;
	}

	/**
	 * Sets the folder associated with this action.
	 * 
	 * @param parentFolder is the folder associated with this action.
	 * @throws IllegalArgumentException if the parentFolder is null
	 */
	private final void setFolder(FolderInterface parentFolder) throws IllegalArgumentException {
		if (parentFolder == null) {
			throw new IllegalArgumentException(RB.getStringResource("NewSubscriberGroupAction.folderRequired.ex.txt"));
		}
		_folder = parentFolder;
	}

	/**
	 * Returns a subscriber group that is created within the context of this action.
	 * 
	 * @return a subscriber group that is created within the context of this action.
	 * @throws ServiceException if there is an error creating the subscriber
	 *             group.
	 */
	protected final GroupInterface getSubscriberGroup() throws ServiceException {
		// The lock keeps two threads from each creating a group in the folder and leaving one of
		// them behind in the repository.
		synchronized (this) {
			Exception transactionException = null;
			try {
				if (_group == null) {
					InformationServiceInterface infoServices = CorePlatformServices.getInformationService();
					if (infoServices != null) {
						// The name is generated, so two creations in the same folder do not need a
						// name from the user. The wizard works with this group once it exists.
						MetadataInterface metadata = infoServices.newMetadataInFolder(_folder, _repository, getObjectType(), Names.generateName(0));
						// If the service returns something other than a group, or no information
						// service exists, _group stays null and so does the return value.
						if (metadata instanceof GroupInterface) {
							GroupInterface group = (GroupInterface) metadata;
							if (_groupToCopy != null) {
								// Copying happens before _group is assigned, so a failed copy
								// leaves _group null and the next call creates the group again.
								copyMetadata(_groupToCopy, group);
							}
							_group = group;
						}
					}
				}
			} catch (java.rmi.RemoteException rex) {
				transactionException = rex;
			} catch (IllegalArgumentException exIllegalArg) {
				transactionException = exIllegalArg;
			} finally {
				// Remote and argument failures are both turned into a ServiceException here, so
				// callers handle one checked type.
				if (transactionException != null) {
					throw new ServiceException(transactionException);
				}
			}
		}
		return _group;
	}

	private final void copyMetadata(GroupInterface groupFrom, GroupInterface groupTo) throws ServiceException {
		copyCommonMetadata(groupFrom, groupTo);
	}

	private final void copyCommonMetadata(GroupInterface groupFrom, GroupInterface groupTo) throws ServiceException {
		try {
			if ((groupFrom != null) && (groupTo != null)) {
				/* copying is only supported for OMI repositories */
				if (!(_repository instanceof OMIRepositoryInterface)) {
					throw new ServiceException(com.ralnoro.text.Message.format(RB.getResources(), "NewSubscriberGroupAction.copyNotSupportedForRepository.ex.fmt.txt", _repository.getUrl()));
				} else {
					Object omaMetadataFrom = groupFrom.getRepositoryEntity();
					Object omaMetadataTo = groupTo.getRepositoryEntity();
					if ((omaMetadataFrom instanceof com.ralnoro.metadata.remote.Group) && (omaMetadataTo instanceof com.ralnoro.metadata.remote.Group)) {
						com.ralnoro.metadata.remote.Group jomaGroupFrom = (com.ralnoro.metadata.remote.Group) omaMetadataFrom;
						com.ralnoro.metadata.remote.Group jomaGroupTo = (com.ralnoro.metadata.remote.Group) omaMetadataTo;

						MdStoreUtil.copyObjectAttributes(jomaGroupFrom, jomaGroupTo);

						Iterator iterator;
						iterator = jomaGroupFrom.getProperties().iterator();
						Object object = null;
						Property propertyFrom = null;
						Property propertyTo = null;
						PropertyType propertyTypeFrom = null;
						PropertyType propertyTypeTo = null;
						// Properties and responsible parties are new objects made in the target
						// group's store, while members and persons are added by reference.
						// Deleting the copy therefore leaves the shared members and persons in
						// place.
						MdStore store = jomaGroupTo.getObjectStore();
						MdObjectStore objectStore = store instanceof MdObjectStore ? (MdObjectStore) store : null;
						MdFactory factory = store.getFactory();
						List properties = jomaGroupTo.getProperties();
						while (iterator.hasNext()) {
							object = iterator.next();
							if (object instanceof Property) {
								propertyFrom = (Property) object;
								// Each property gets a new object, so changing the copied group's
								// properties does not change the source group's properties.
								propertyTo = (Property) factory.createComplexMetadataObject(objectStore, null, "", "Property", propertyFrom.getRepositoryID());
								MdStoreUtil.copyObjectAttributes(propertyFrom, propertyTo);
								/*
								 * each copied property gets its own copy of the property type
								 */
								propertyTypeFrom = propertyFrom.getOwningType();
								propertyTypeTo = (PropertyType) factory.createComplexMetadataObject(objectStore, null, "", "PropertyType", propertyTypeFrom.getRepositoryID());
								MdStoreUtil.copyObjectAttributes(propertyTypeFrom, propertyTypeTo);
								propertyTo.setOwningType(propertyTypeTo);
								// Properties whose entry is not a Property are skipped, so the
								// copy may hold fewer properties than the source.
								properties.add(propertyTo);
							}
						}
						iterator = jomaGroupFrom.getMembers().iterator();
						List members = jomaGroupTo.getMembers();
						while (iterator.hasNext()) {
							object = iterator.next();
							// Members are added unfiltered, with no type check.
							members.add(object);
						}
						iterator = jomaGroupFrom.getResponsibleParties().iterator();
						List responsibleParties = jomaGroupTo.getResponsibleParties();
						ResponsibleParty responsiblePartyFrom = null;
						ResponsibleParty responsiblePartyTo = null;
						while (iterator.hasNext()) {
							object = iterator.next();
							if (object instanceof ResponsibleParty) {
								Iterator nestedIterator;
								responsiblePartyFrom = (ResponsibleParty) object;
								// A new ResponsibleParty is created because it links one role to
								// persons; the persons themselves are shared references.
								responsiblePartyTo = (ResponsibleParty) factory.createComplexMetadataObject(objectStore, null, "", "ResponsibleParty", responsiblePartyFrom.getRepositoryID());
								MdStoreUtil.copyObjectAttributes(responsiblePartyFrom, responsiblePartyTo);
								nestedIterator = responsiblePartyFrom.getPersons().iterator();
								List persons = responsiblePartyTo.getPersons();
								while (nestedIterator.hasNext()) {
									persons.add(nestedIterator.next());
								}
								responsibleParties.add(responsiblePartyTo);
							}
						}
					}
				}
			}
		} catch (MdException remoteEx) {
			throw new ServiceException(remoteEx);
		} catch (RemoteException remoteEx) {
			throw new ServiceException(remoteEx);
		}
	}

	/**
	 * Returns the repository associated with this action.
	 * 
	 * @return the repository associated with this action.
	 */
	protected final RepositoryInterface getRepository() {
		return _repository;
	}

	/**
	 * Sets the repository associated with this action.
	 * 
	 * @param repository is the repository associated with this action.
	 * @throws IllegalArgumentException if the repository parameter is null
	 */
	private final void setRepository(RepositoryInterface repository) throws IllegalArgumentException {
		if (repository == null) {
			throw new IllegalArgumentException(RB.getStringResource("NewSubscriberGroupAction.repositoryRequired.ex.txt"));
		}
		_repository = repository;
	}

	@Override
	public final void run() {
		// The group is fetched before the wizard's return value is read, so cancelling deletes the
		// group the wizard edited rather than leaving an orphan.
		GroupInterface subscriberGroup = null;
		String groupName = null;
		boolean isWizardStoreDisposed = false;
		Exception transactionException = null;
		try {
			subscriberGroup = getSubscriberGroup();
			groupName = subscriberGroup != null ? subscriberGroup.getName() : null;
			// 2 is the wizard's cancel return value
			if (_wizard.getReturnValue() == 2) {
				// On cancel the wizard's store is treated as already disposed, so it is not
				// disposed again in finally.
				isWizardStoreDisposed = true;
				if (subscriberGroup != null) {
					subscriberGroup.delete();
				}
			} else if (subscriberGroup != null) {
				String groupReposId = subscriberGroup.getReposId();
				if (groupReposId != null) {
					/*
					 * the group is kept only when its repository id contains no '$'
					 */
					if (groupReposId.indexOf('$') == -1) {
						AbstractNode parentNode = getNode();
						try {
							((NodeAbstractSubscribers) parentNode).addGroup(subscriberGroup);
						} catch (ClassCastException ccex) {
							// If the node is not a subscribers node, the new group is deleted so
							// no metadata is left behind without a tree entry.
							subscriberGroup.delete();
						}
					}
				}
			}
		} catch (ServiceException exService) {
			transactionException = exService;
		} catch (RemoteException rex) {
			transactionException = rex;
		} finally {
			// These fields are cleared whatever the outcome, so the next run creates a new group
			// and the next getView builds a new wizard.
			_group = null;
			if (!isWizardStoreDisposed) {
				if (_wizard != null) {
					_wizard.doDisposeOfStore();
				}
			}
			_wizard = null;
			if (transactionException != null) {
				String message;
				// The group name is included only when the group was fetched before the failure.
				message = groupName == null 
						? Message.format(RB.getResources(), "NewSubscriberGroupAction.new.ex.fmt.txt", transactionException.getLocalizedMessage())
						: Message.format(RB.getResources(), "NewSubscriberGroupAction.newName.ex.fmt.txt", groupName, transactionException.getLocalizedMessage());
				MessageUtil.displayMessage(message, 0);
			}
		}
	}

	@Override
	public final Component getView() {
		try {
			if (_wizard == null) {
				_wizard = getWizardDialog();
			}
		} catch (ServiceException exServices) {
			// After a failure the view is null, and the user has already been told why.
			_wizard = null;
			String exceptionMessage = RB.getStringResource("NewSubscriberGroupAction.unableToPresentWizardMsg.txt");
			org.apache.logging.log4j.Logger logger = LogManager.getLogger(NewSubscriberGroupAction.class);
			logger.error( exceptionMessage, exServices);
			MessageUtil.displayMessage(exceptionMessage, 
									RB.getStringResource("NewSubscriberGroupAction.unableToPresentWizardTitle.txt")
			);
		}
		return _wizard;
	}
}
