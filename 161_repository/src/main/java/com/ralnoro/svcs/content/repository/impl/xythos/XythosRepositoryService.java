/*
 * Serves a path-addressed repository of files, containers and plain nodes from the Xythos file
 * system. Repository paths are store paths minus rootPath, and typed attributes are namespaced
 * store properties whose definitions are cached after first use. Public operations fetch a
 * context, load the entry, apply lock, state and checkout guards, change properties or content,
 * convert the entry to repository objects and send an event. Deleting tags a subtree with
 * mix:deleted and deleted* properties and moves it into a sibling .trashcan container, and
 * restoreByPath reverses both. Versioned files keep a major.minor label per file version. Store
 * lookups use virtualServer, which only onApplicationEvent assigns.
 */
package com.ralnoro.svcs.content.repository.impl.xythos;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.MultipleResultsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification.VersionType;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryCopyResults;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryItemState;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositorySearchResults;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.VersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.AlreadyCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.InternalRepositoryException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryConfigurationException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryContainerExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryDataAccessException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryFileExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryIdentifierNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemCopyException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeletePermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemMoveException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemRestoreException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemUnlockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryParentPathNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryPathNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryVersionNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.impl.MimeMapper;
import com.ralnoro.svcs.content.repository.impl.xythos.springframework.XythosContextFactoryUtils;
import com.ralnoro.svcs.content.repository.server.RepositoryAdministrationService;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryItemStateManager;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.RepositoryUtils;
import com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryNode;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerCreateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerMoveEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerRenameEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerRestoreEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerStateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent.RepositoryContainerUpdateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileCheckinEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileCheckoutEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileCreateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileDisableVersioningEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileEnableVersioningEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileLockEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileLogicalDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileMoveEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileRenameEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileRestoreEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileStateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileUndoCheckoutEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileUnlockEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent.RepositoryFileUpdateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeCreateEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeLogicalDeleteEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeMoveEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeRenameEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeRestoreEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryNodeEvent.RepositoryNodeUpdateEvent;
import com.ralnoro.svcs.content.trashcan.client.TrashcanItem.DeletedState;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanExistsException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanParentNotFoundException;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.search.client.query.Comparisons;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.search.client.query.Scope;
import com.ralnoro.svcs.search.client.query.Scope.Depth;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.DeletePermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.AttributeDefinition.AttributeType;
import com.ralnoro.svcs.type.client.AttributeDefinition.UpdateType;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.validation.server.ValidationUtils;
import com.xythos.common.api.ExternalStorageLocation;
import com.xythos.common.api.StorageLocation;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.fileSystem.Directory;
import com.xythos.security.api.Context;
import com.xythos.security.api.TransactionLimitExceededException;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.CreateFileData;
import com.xythos.storageServer.api.DuplicateEntryException;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.storageServer.api.NoSuchParentDirectoryException;
import com.xythos.storageServer.api.StorageServerException;
import com.xythos.storageServer.properties.api.BooleanArrayProperty;
import com.xythos.storageServer.properties.api.BooleanProperty;
import com.xythos.storageServer.properties.api.LongArrayProperty;
import com.xythos.storageServer.properties.api.LongProperty;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.storageServer.properties.api.PropertyDefinitionManager;
import com.xythos.storageServer.properties.api.StringArrayProperty;
import com.xythos.storageServer.properties.api.StringProperty;
import com.xythos.storageServer.properties.api.TimestampArrayProperty;
import com.xythos.storageServer.properties.api.TimestampProperty;
import com.xythos.storageServer.security.api.FileSystemSecurityManager6;
import com.xythos.webdav.api.BadRequestException;
import com.xythos.webdav.dasl.api.DaslResultSet;
import com.xythos.webdav.dasl.api.DaslStatement;
import com.xythos.webdav.dasl.api.ScopeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Besides the repository, file and administration services, the class also implements
 * XythosPropertyDefinitionManager and reacts to context refresh. doLoadPropertyDefinition,
 * however, creates missing definitions through the injected xythosPropertyDefinitionManager field
 * rather than by calling this instance's own createPropertyDefinition.
 */
public class XythosRepositoryService implements RepositoryService,
		RepositoryFileService, RepositoryAdministrationService,
		XythosPropertyDefinitionManager,
		ApplicationListener<ContextRefreshedEvent> {

	private static final Log log = LogFactory.getLog(XythosRepositoryService.class);

	/**
	 * Version label given to new files by doInitFileSystemFile and to every content write of an
	 * unversioned file. doGetVersionProperty also returns it when a file version has no version
	 * property. doCalculateVersion parses it as major 0, minor 0, so a MAJOR step from it yields
	 * 1.0 and a MINOR step yields 0.1.
	 */
	private static final String DEFAULT_VERSION = "0.0";

	/**
	 * Name of the per-version string property that holds the major.minor label. It matches
	 * VERSION_ATTRIBUTE_DEFINITION's name, and propertyDefinitionCache is keyed by name alone, so
	 * reading and writing the version resolve to the same cached property definition.
	 */
	private static final String TYPE_ATTRIBUTE_VERSION = "version";

	/**
	 * One list instance is handed to every caller of getVersionInfos for an unversioned file. It
	 * is an ordinary ArrayList, so a caller adding to it would change what later callers receive.
	 */
	private final static List<VersionInfo> EMPTY_VERSIONINFO_LIST = new ArrayList<VersionInfo>(0);

	/**
	 * The ATTRDEF_ constants describe the system properties this class reads and writes directly.
	 * Only the name is used to find a cached or existing store definition. The attribute type
	 * matters when the definition is first created and when doSetAttribute picks which typed
	 * property method to call.
	 */
	private static final AttributeDefinition ATTRDEF_IDENTIFIER = new AttributeDefinition(
			"identifier", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_TYPE = new AttributeDefinition(
			"type", AttributeType.STRING);

	/**
	 * Read and written as a string array property (doMergeMixins, doRestore, doDelete) holding
	 * mixin type names such as mix:deleted or mix:lockable.
	 */
	private static final AttributeDefinition ATTRDEF_MIXINS = new AttributeDefinition(
			"mixins", AttributeType.STRING, true);

	private static final AttributeDefinition ATTRDEF_CREATED_BY = new AttributeDefinition(
			"createdBy", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_CREATED = new AttributeDefinition(
			"created", AttributeType.DATE);

	private static final AttributeDefinition ATTRDEF_LAST_MODIFIED_BY = new AttributeDefinition(
			"lastModifiedBy", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_LAST_MODIFIED = new AttributeDefinition(
			"lastModified", AttributeType.DATE);

	private static final AttributeDefinition ATTRDEF_PROPERTIES_LAST_MODIFIED_BY = new AttributeDefinition(
			"propertiesLastModifiedBy", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_PROPERTIES_LAST_MODIFIED = new AttributeDefinition(
			"propertiesLastModified", AttributeType.DATE);

	private static final AttributeDefinition ATTRDEF_RUNASOWNER = new AttributeDefinition(
			"runAsOwner", AttributeType.BOOLEAN);

	/**
	 * doDelete writes the five deleted* properties on every marked item of a deleted subtree, and
	 * doRestore removes them again. deletedPath holds the item's original repository path, and
	 * restoreByPath and getByDeletedPath rely on it.
	 */
	private static final AttributeDefinition ATTRDEF_DELETED = new AttributeDefinition(
			"deleted", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_DELETED_BY = new AttributeDefinition(
			"deletedBy", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_DELETED_DATE = new AttributeDefinition(
			"deletedDate", AttributeType.DATE);

	private static final AttributeDefinition ATTRDEF_DELETED_NAME = new AttributeDefinition(
			"deletedName", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_DELETED_PATH = new AttributeDefinition(
			"deletedPath", AttributeType.STRING);

	/**
	 * Holds the user id recorded at checkout. toRepositoryFile reports checkedOut from the
	 * presence of this property, not from the store's own checkout flag. Checkin, setContents and
	 * getWorkingVersionStream compare it with the current user.
	 */
	private static final AttributeDefinition ATTRDEF_CHECKEDOUT_BY = new AttributeDefinition(
			"checkedOutBy", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_CHECKEDOUT_DATE = new AttributeDefinition(
			"checkedOutDate", AttributeType.DATE);

	/**
	 * Reset to 0 on every check-in and in-place content write. It is removed when versioning is
	 * enabled or disabled and when a file is copied.
	 */
	private static final AttributeDefinition ATTRDEF_SIGNATURES = new AttributeDefinition(
			"signatures", AttributeType.LONG);

	/**
	 * Repository-level lock flag, kept apart from store locks. doIsLocked and doFailIfLocked
	 * consult only this boolean, while store locks are what mark unversioned files as checked out.
	 */
	private static final AttributeDefinition ATTRDEF_LOCKED = new AttributeDefinition(
			"lock", AttributeType.BOOLEAN);

	/**
	 * Holds a state name that repositoryItemStateManager resolves to a RepositoryItemState. An
	 * item with no state property passes every doFailIfNotState* guard.
	 */
	private static final AttributeDefinition ATTRDEF_STATE = new AttributeDefinition(
			"state", AttributeType.STRING);

	private static final AttributeDefinition ATTRDEF_STATE_COMMENT = new AttributeDefinition(
			"stateComment", AttributeType.STRING);

	/**
	 * Matched as a substring anywhere in a path by doIsTrashcanItem, so every item inside a
	 * trashcan, at any depth, counts as deleted.
	 */
	private static final String TRASHCAN_NAME = ".trashcan";

	/**
	 * Matched as a substring by doIsHidden: any path containing workItems is hidden. That keeps it
	 * out of default child listings, default searches, parent modification stamps on creation,
	 * restoration, permanent-delete events and implicit logical deletion.
	 */
	private static final String WORKITEM_NAME = "workItems";

	/**
	 * Property definitions by attribute name, filled lazily by doLoadPropertyDefinition and never
	 * cleared. The map tolerates concurrent callers; when two threads miss the same name, both
	 * look it up and the later put wins.
	 */
	private final Map<String, PropertyDefinition> propertyDefinitionCache = new ConcurrentHashMap<String, PropertyDefinition>();

	/**
	 * Assigned in onApplicationEvent from the default virtual server; it stays null until then.
	 */
	private VirtualServer virtualServer;

	private TypeService typeService;

	private MimeMapper mimeMapper;

	private EventSender eventSender;

	private RunAsManager runAsManager;

	private AccessDecisionManager accessDecisionManager;

	private RepositoryItemStateManager repositoryItemStateManager;

	private RepositoryWorkingVersionProvider repositoryWorkingVersionProvider;

	private FileSystemSecurityManager6 fileSystemSecurityManager;

	/**
	 * Used to create store property definitions for attribute names the store does not yet know;
	 * see doLoadPropertyDefinition.
	 */
	private XythosPropertyDefinitionManager xythosPropertyDefinitionManager;

	/**
	 * Store directory that maps to repository path /. toXythosPath prepends it and
	 * toRepositoryPath strips its length, so it must be given without a trailing slash: /root plus
	 * /docs gives /root/docs.
	 */
	private String rootPath = "/root";

	/**
	 * Makes onApplicationEvent run its set-up only for the first context refresh.
	 */
	private boolean initialized = false;

	/**
	 * When checkEditable is true, doSetAttributes skips these names in its per-definition loop.
	 * The mixins property is still written by the call that comes before that loop.
	 * updateSystemAttributes does not consult this list.
	 */
	private static List<String> systemAttributes = new ArrayList<String>();

	static {
		systemAttributes.add("identifier");
		systemAttributes.add("type");
		systemAttributes.add("name");
		systemAttributes.add("path");
		systemAttributes.add("mixins");
	}

	/**
	 * Has the same name as TYPE_ATTRIBUTE_VERSION; doGetVersionProperty reads the version label
	 * through it.
	 */
	private static AttributeDefinition VERSION_ATTRIBUTE_DEFINITION = new AttributeDefinition(
			"version", AttributeType.STRING);

	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
	}

	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	@Required
	public void setMimeMapper(MimeMapper mimeMapper) {
		this.mimeMapper = mimeMapper;
	}

	@Required
	public void setFileSystemSecurityManager(
			FileSystemSecurityManager6 fileSystemSecurityManager) {
		this.fileSystemSecurityManager = fileSystemSecurityManager;
	}

	@Required
	public void setRepositoryWorkingVersionProvider(
			RepositoryWorkingVersionProvider repositoryWorkingVersionProvider) {
		this.repositoryWorkingVersionProvider = repositoryWorkingVersionProvider;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	@Required
	public void setAccessDecisionManager(
			AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}

	@Required
	public void setXythosPropertyDefinitionManager(
			XythosPropertyDefinitionManager xythosPropertyDefinitionManager) {
		this.xythosPropertyDefinitionManager = xythosPropertyDefinitionManager;
	}

	@Required
	public void setRepositoryItemStateManager(
			RepositoryItemStateManager repositoryItemStateManager) {
		this.repositoryItemStateManager = repositoryItemStateManager;
	}

	/**
	 * Optional; without it rootPath stays /root. It must be set before onApplicationEvent, which
	 * looks the root up.
	 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	/**
	 * Returns true at once for callers holding the ACL super-user authority. Otherwise it looks
	 * for a definition named owner among ads, reads that property from the entry and compares it
	 * with the current principal id. No owner definition, no owner value or a null principal all
	 * give false. Example: owner u17 with principal u17 gives true; principal u18 gives false.
	 */
	private boolean isCurrentUserOwnerOrSuperUser(
			List<AttributeDefinition> ads, FileSystemEntry fse, Context ctx)
			throws XythosException {
		boolean isOwnerOrSuperUser = false;
		if (!ServerSecurityContext
				.hasAuthority(AclPrivileges.PRIVILEGE_ACL_SUPER_USER
						.getIdentifier())) {
			// Only a definition literally named owner counts, and its stored value is compared as
			// a principal id string.
			for (AttributeDefinition ad : ads) {
				if (!ad.getName().equals("owner")) {
					continue;
				}
				Property ownerProperty = fse.getProperty(
						doLoadPropertyDefinition(ctx, ad), false, ctx);
				if (ownerProperty != null && ownerProperty.getValue() != null) {
					String currentUserPrincipalId = ServerSecurityContext
							.getCurrentUser().getPrincipalId();
					if (currentUserPrincipalId != null
							&& currentUserPrincipalId.equals(ownerProperty
									.getValue())) {
						isOwnerOrSuperUser = true;
						break;
					}
				}
			}
		} else {
			isOwnerOrSuperUser = true;
		}
		return isOwnerOrSuperUser;
	}

	/**
	 * Always throws. A file occupant gives RepositoryFileExistsException and any directory
	 * occupant gives RepositoryContainerExistsException, even a plain node. Callers use it after
	 * finding an entry already at the destination path.
	 */
	private void doGenerateExistsException(FileSystemEntry fse, String path)
			throws RepositoryItemExistsException {
		if (fse instanceof FileSystemFile) {
			throw new RepositoryFileExistsException(path,
					"Repository file exists at: " + path);
		} else {
			throw new RepositoryContainerExistsException(path,
					"Repository container exists at: " + path);
		}
	}

	/**
	 * Prefixes rootPath and maps / to the root itself, so the result has no trailing slash: /
	 * becomes /root and /docs/a.txt becomes /root/docs/a.txt.
	 */
	private String toXythosPath(String path) {
		if (path.equals("/")) {
			return rootPath;
		} else {
			return rootPath + path;
		}
	}

	/**
	 * Inverse of toXythosPath. It strips rootPath.length() characters without checking the prefix,
	 * so the input must be a store path under rootPath: /root gives / and /root/docs/a.txt gives
	 * /docs/a.txt. Entry names from getName() are passed here, so they are treated throughout as
	 * full store paths.
	 */
	private String toRepositoryPath(String path) {
		String p = path.substring(rootPath.length());
		if (p.equals("")) {
			return "/";
		} else {
			return p;
		}
	}

	/**
	 * Resolves the current file version to its backing file on external storage, for getStream and
	 * for seeding working copies. Any other storage kind raises ConfigurationException. The
	 * Windows root wins when both roots are set. The storage file name is appended with no
	 * separator added, so the root or the name must supply it.
	 */
	private File toFile(FileSystemFile fsf) throws XythosException {
		StorageLocation sl = fsf.getFileVersionStorageLocation();
		if (!(sl instanceof ExternalStorageLocation)) {
			throw new ConfigurationException(
					"External file system storage is required");
		}
		String path = fsf.getFileVersionStorageFileName();
		String winRoot = ((ExternalStorageLocation) fsf
				.getFileVersionStorageLocation()).getWindowsStorageLocation();
		String unixRoot = ((ExternalStorageLocation) fsf
				.getFileVersionStorageLocation()).getUnixStorageLocation();
		if ((winRoot == null || winRoot.equals(""))
				&& (unixRoot == null || unixRoot.equals(""))) {
			throw new ConfigurationException(
					"Windows and UNIX storage locations are both unspecified");
		}
		if (winRoot != null && winRoot.length() > 0) {
			return new File(winRoot + path);
		} else if (unixRoot != null && unixRoot.length() > 0) {
			return new File(unixRoot + path);
		} else {
			throw new ConfigurationException(
					"External storage locations are misconfigured");
		}
	}

	/**
	 * Resolves an attribute to a store property definition in three steps: the name-keyed cache,
	 * then a lookup in the fixed namespace, then creation through xythosPropertyDefinitionManager
	 * when the store has none. The result is cached in every case. The key is only the name, so
	 * two attribute definitions with the same name and different types share whichever definition
	 * was resolved first.
	 */
	private PropertyDefinition doLoadPropertyDefinition(Context ctx,
			AttributeDefinition ad) throws XythosException {
		PropertyDefinition pd;
		if (propertyDefinitionCache.containsKey(ad.getName())) {
			pd = propertyDefinitionCache.get(ad.getName());
		} else {
			// Lookup the property definition
			pd = PropertyDefinitionManager.findPropertyDefinition(
					"http://www.ralnoro.com/sas", ad.getName(), ctx);

			// Create the property definition
			if (pd == null) {
				pd = xythosPropertyDefinitionManager
						.createPropertyDefinition(ad);
			}

			// Cache the property definition
			propertyDefinitionCache.put(ad.getName(), pd);
		}
		return pd;
	}

	/**
	 * Collects the type's own attribute definitions plus those of every mixin stored on the entry.
	 * Stored mixins are read only when the type itself defines a mixins attribute. Each one is
	 * merged through doMergeMixin, which skips definitions already present.
	 */
	private List<AttributeDefinition> doMergeMixins(Context ctx,
			FileSystemEntry fse, Type type) throws XythosException {
		List<AttributeDefinition> ads = new ArrayList<AttributeDefinition>();

		// Start with the type definitions
		ads.addAll(type.getAttributeDefinitions());

		// Merge the mixin definitions
		AttributeDefinition mad = type
				.getAttributeDefinitionByName(ATTRDEF_MIXINS.getName());
		// mad is null when the type has no mixins attribute; stored mixins are then ignored.
		if (mad != null) {
			StringArrayProperty xMixins = (StringArrayProperty) fse.getProperty(
					doLoadPropertyDefinition(ctx, mad), false, ctx);
			List<String> mixins = new ArrayList<String>();
			if (xMixins != null && xMixins.getStringValues().length > 0) {
				mixins.addAll(Arrays.asList(xMixins.getStringValues()));
				for (String m : mixins) {
					ads = doMergeMixin(m, ads);
				}
			}
		}

		return ads;
	}

	/**
	 * Adds the mixin type's definitions that are not already in ads (by contains) and returns the
	 * same list it was given. An unknown mixin name is logged and leaves the list unchanged, so a
	 * stale mixin never fails the caller.
	 */
	private List<AttributeDefinition> doMergeMixin(String mixin,
			List<AttributeDefinition> ads) {
		try {
			Type t = typeService.getTypeByName(mixin);
			for (AttributeDefinition ad : t.getAttributeDefinitions()) {
				if (!ads.contains(ad)) {
					ads.add(ad);
				}
			}
		} catch (ObjectNotFoundException e) {
			log.error("Mixin type was not found, ignoring", e);
		}

		return ads;
	}

	/**
	 * File creation adds two steps to the generic entry set-up: the version property is reset to
	 * 0.0, and the current file version's creator is set to the current client user, whatever who
	 * says.
	 */
	private void doInitFileSystemFile(Context ctx, FileSystemDirectory parent,
			FileSystemFile fsf, Type type, List<String> mixins,
			List<Attribute> attributes, String who) throws XythosException {
		doInitFileSystemEntry(ctx, parent, fsf, type, mixins, attributes, who,
				new Date());

		// Reset the current file version property to 0.0
		doSetCurrentVersionProperty(ctx, fsf, DEFAULT_VERSION);

		// Set the created by to the current user
		fsf.changeFileVersionCreatedBy(ClientSecurityContext.getCurrentUserId());
	}

	/**
	 * Populates a freshly created entry, or the root on first start-up. Caller attributes are
	 * written first, then server values where the type defines them: a new identifier, the type
	 * name, runAsOwner=false, lock=false for lockable items, and creation, modification and
	 * properties-modification stamps. All stamps use the same who and when. The parent's
	 * modification stamp is updated unless the new entry is hidden. parent is null only for the
	 * root during start-up.
	 */
	private void doInitFileSystemEntry(Context ctx,
			FileSystemDirectory parent, FileSystemEntry fse, Type type,
			List<String> mixins, List<Attribute> attributes, String who,
			Date when) throws XythosException {
		// Set all of the attributes
		doSetAttributes(ctx, fse, type, mixins, attributes, false);

		AttributeDefinition ad = null;

		// Written after doSetAttributes, so when the type defines identifier, an identifier
		// supplied in attributes is replaced by a fresh UUID.
		ad = type.getAttributeDefinitionByName(ATTRDEF_IDENTIFIER.getName());
		if (ad != null) {
			doSetAttribute(ctx, fse, ATTRDEF_IDENTIFIER, UUID.randomUUID()
					.toString());
		}

		ad = type.getAttributeDefinitionByName(ATTRDEF_TYPE.getName());
		if (ad != null) {
			doSetAttribute(ctx, fse, ATTRDEF_TYPE, type.getName());
		}

		ad = type.getAttributeDefinitionByName(ATTRDEF_MIXINS.getName());
		if (ad != null) {
			doSetAttribute(ctx, fse, ATTRDEF_MIXINS, new ArrayList<String>(0));
		}

		// Lockable mixins get an explicit lock=false even when the type itself does not declare
		// the lock attribute.
		if (mixins != null && mixins.contains("mix:lockable")) {
			doSetAttribute(ctx, fse, ATTRDEF_LOCKED, false);
		}

		ad = type.getAttributeDefinitionByName(ATTRDEF_RUNASOWNER.getName());
		if (ad != null) {
			doSetAttribute(ctx, fse, ATTRDEF_RUNASOWNER, Boolean.FALSE);
		}

		// Set the modified attributes on the parent because
		// this node has been added to it
		if (parent != null && !doIsHidden(fse.getName())) {
			doSetModificationAttributes(ctx, parent, doLoadType(ctx, parent),
					who, when);
		}

		// Set the creation attributes
		doSetCreationAttributes(ctx, fse, type, who, when);

		// Set the modification attributes
		doSetModificationAttributes(ctx, fse, type, who, when);

		// Set the properties modification attributes
		doSetPropertiesModificationAttributes(ctx, fse, type, who, when);
	}

	/**
	 * Each of the three stamp helpers writes who and when only for attribute names the given type
	 * declares. A type lacking, for example, lastModified simply gets no value for it.
	 */
	private void doSetCreationAttributes(Context ctx, FileSystemEntry fse,
			Type type, String who, Date when) throws XythosException {
		if (type.hasAttribute(ATTRDEF_CREATED_BY.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_CREATED_BY, who);
		}
		if (type.hasAttribute(ATTRDEF_CREATED.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_CREATED, when);
		}
	}

	private void doSetModificationAttributes(Context ctx, FileSystemEntry fse,
			Type type, String who, Date when) throws XythosException {
		if (type.hasAttribute(ATTRDEF_LAST_MODIFIED_BY.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_LAST_MODIFIED_BY, who);
		}
		if (type.hasAttribute(ATTRDEF_LAST_MODIFIED.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_LAST_MODIFIED, when);
		}
	}

	private void doSetPropertiesModificationAttributes(Context ctx,
			FileSystemEntry fse, Type type, String who, Date when)
			throws XythosException {
		if (type.hasAttribute(ATTRDEF_PROPERTIES_LAST_MODIFIED_BY.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_PROPERTIES_LAST_MODIFIED_BY, who);
		}
		if (type.hasAttribute(ATTRDEF_PROPERTIES_LAST_MODIFIED.getName())) {
			doSetAttribute(ctx, fse, ATTRDEF_PROPERTIES_LAST_MODIFIED, when);
		}
	}

	/**
	 * Flattens attributes to a name-to-value map. With duplicate names the later entry wins: [a=1,
	 * a=2] maps a to 2.
	 */
	private Map<String, Object> doAttributesByName(List<Attribute> attributes) {
		Map<String, Object> map = new HashMap<String, Object>(attributes.size());
		for (Attribute a : attributes) {
			map.put(a.getName(), a.getValue());
		}
		return map;
	}

	/**
	 * Writes the mixins property first, then builds the definition list from the type and each
	 * named mixin; unknown mixins are logged and skipped. With null attributes it stops after the
	 * mixins. Otherwise every definition is written from the name map, and a definition with no
	 * matching attribute receives null, which deletes any stored value. The attribute list is
	 * therefore the complete new set, not a patch.
	 */
	private void doSetAttributes(Context ctx, FileSystemEntry fse, Type type,
			List<String> mixins, List<Attribute> attributesToSet,
			boolean checkEditable) throws XythosException {
		// Set the mixins
		doSetAttribute(ctx, fse, ATTRDEF_MIXINS, mixins);

		// Merge attribute definitions from mixins
		List<AttributeDefinition> ads = new ArrayList<AttributeDefinition>();
		// Unlike doMergeMixin, this adds definitions without removing duplicates. An attribute
		// declared by both the type and a mixin is simply written twice with the same value.
		ads.addAll(type.getAttributeDefinitions());
		if (mixins != null && mixins.size() > 0) {
			for (String m : mixins) {
				try {
					Type t = typeService.getTypeByName(m);
					if (t != null) {
						ads.addAll(t.getAttributeDefinitions());
					}
				} catch (ObjectNotFoundException e) {
					log.error("Type was not found, ignoring", e);
				}
			}
		}

		// Exit if there are no attributes to set
		List<Attribute> attributes = attributesToSet;
		if (attributes == null) {
			return;
		}

		// Build attribute map
		Map<String, Object> attributesByName = doAttributesByName(attributes);

		// Determine if the user is the owner
		boolean isOwnerOrSuperUser = isCurrentUserOwnerOrSuperUser(ads, fse,
				ctx);

		// Set each attribute if present
		for (AttributeDefinition ad : ads) {
			// With checkEditable (client updates), three kinds of definition are left untouched
			// and keep their stored value. These are names in systemAttributes, definitions not
			// marked editable, and OWNER-update attributes when the caller is neither owner nor
			// super user.
			if (checkEditable) {
				// Client cannot update system-level identified attributes or
				// attributes that are not editable
				if (systemAttributes.contains(ad.getName())
						|| !ad.isEditable()) {
					if (log.isDebugEnabled()) {
						log.debug("Ignoring update to non-editable property "
								+ ad.getName());
					}
					continue;
				}
				if(ad.getUpdateType() == UpdateType.OWNER && !isOwnerOrSuperUser) {
					continue;
				}
			}
			// The value is null here when the caller omitted the attribute; doSetAttribute then
			// deletes the stored property.
			doSetAttribute(ctx, fse, ad, attributesByName.get(ad.getName()));
		}
	}

	/**
	 * Throws CheckedoutException listing every checked-out file path. A directory is inspected
	 * only when recurse is true, and then its whole subtree is walked; a file is always checked.
	 * The message differs for one versus several files, e.g. three give 'Action failed because 3
	 * files within the container are checked out'.
	 */
	private void doFailIfCheckedOut(FileSystemEntry fse, boolean recurse)
			throws XythosException, CheckedoutException {
		// Containers are only checked when recursing
		if ((fse instanceof FileSystemDirectory || fse instanceof Directory)
				&& !recurse) {
			return;
		}

		List<String> checkedOutPaths = doGetCheckedOutPaths(fse);
		if (checkedOutPaths.size() > 0) {
			String path = toRepositoryPath(fse.getName());
			if (fse instanceof FileSystemDirectory) {
				if (checkedOutPaths.size() == 1) {
					throw new CheckedoutException(
							path,
							checkedOutPaths,
							"Action failed because a file within the container is checked out "
									+ path);
				} else {
					throw new CheckedoutException(
							path,
							checkedOutPaths,
							"Action failed because "
									+ checkedOutPaths.size()
									+ " files within the container are checked out "
									+ path);
				}
			} else {
				throw new CheckedoutException(path, checkedOutPaths,
						"Action failed because the file is checked out " + path);
			}
		}
	}

	/**
	 * Starts with an empty list and lets the recursive overload fill it.
	 */
	private List<String> doGetCheckedOutPaths(FileSystemEntry fse)
			throws XythosException {
		List<String> checkedOutPaths = new ArrayList<String>();
		doGetCheckedOutPaths(fse, checkedOutPaths);
		return checkedOutPaths;
	}

	/**
	 * Walks depth-first, reading first-level directory contents at each level. Every non-directory
	 * is cast to FileSystemFile and added by repository path when doIsCheckedOut reports it.
	 */
	private void doGetCheckedOutPaths(FileSystemEntry fse,
			List<String> checkedOutPaths) throws XythosException {
		if (fse instanceof FileSystemDirectory) {
			FileSystemDirectory fsd = (FileSystemDirectory) fse;
			FileSystemEntry[] children = fsd.getDirectoryContents(false, false);
			for (FileSystemEntry child : children) {
				doGetCheckedOutPaths(child, checkedOutPaths);
			}
		} else {
			FileSystemFile fsf = (FileSystemFile) fse;
			if (doIsCheckedOut(fsf)) {
				checkedOutPaths.add(toRepositoryPath(fsf.getName()));
			}
		}
	}

	/**
	 * Checkout means different things by file kind. A versioned file uses the store's checkout
	 * state. An unversioned file counts as checked out whenever it has any store lock, which
	 * matches how doCheckout marks it.
	 */
	private boolean doIsCheckedOut(FileSystemFile fsf) throws XythosException {
		if (fsf.isRevisionable()) {
			if (fsf.isCheckedOut()) {
				return true;
			}
		} else {
			if (fsf.hasExistingLocks()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Label for validation messages; it falls back to the attribute name when no display name is
	 * set.
	 */
	private String doGetAttributeDefinitionDisplayName(AttributeDefinition ad) {
		String s = ad.getDisplayName();
		if (s == null) {
			return ad.getName();
		} else {
			return s;
		}
	}

	/**
	 * Writes one attribute value in one of four cases. No stored property and a null value does
	 * nothing; no stored property adds a new typed property; a null value deletes the stored
	 * property; otherwise the stored property is overwritten. The typed method depends on the
	 * definition's attribute type and multiplicity. Any type other than LONG, DATE and BOOLEAN is
	 * stored as a string. Conversions go through XythosHelper.
	 */
	private void doSetAttribute(Context ctx, FileSystemEntry fse,
			AttributeDefinition ad, Object value) throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(ctx, ad);

		// Load property
		Property p = fse.getProperty(pd, false, ctx);
		if (p == null && value == null) {
			return;
		} else if (p == null) {
			// No current value
			switch (ad.getAttributeType()) {
			case LONG: {
				if (ad.isMultiple()) {
					fse.addLongArrayProperty(pd, XythosHelper.toLongArray(value),
							false, ctx);
				} else {
					fse.addLongProperty(pd, XythosHelper.toLong(value), false,
							ctx);
				}
				break;
			}
			case DATE: {
				if (ad.isMultiple()) {
					fse.addTimestampArrayProperty(pd,
							XythosHelper.toTimestampArray(value), false, ctx);
				} else {
					fse.addTimestampProperty(pd,
							XythosHelper.toTimestamp(value), false, ctx);
				}
				break;
			}
			case BOOLEAN: {
				if (ad.isMultiple()) {
					fse.addBooleanArrayProperty(pd,
							XythosHelper.toBooleanArray(value), false, ctx);
				} else {
					Object valueToSet = value;
					if(ad.isRequired() && value == null) {
						valueToSet = Boolean.FALSE;
					}
					fse.addBooleanProperty(pd, XythosHelper.toBoolean(valueToSet),
					false, ctx);
				}
				break;
			}
			case STRING: {
				if (ad.isMultiple()) {
					fse.addStringArrayProperty(pd,
							XythosHelper.toStringArray(value), false, ctx);
				} else {
					String s = XythosHelper.toString(value);
					// A single string value is validated as multi-line text within the LENGTH_0
					// and LENGTH_1024 bounds, under the attribute's display name, before it is
					// stored. Multi-valued strings are not validated here.
					ValidationUtils.validateMultiLineString(
							doGetAttributeDefinitionDisplayName(ad), s,
							ValidationUtils.LENGTH_0,
							ValidationUtils.LENGTH_1024, false);
					fse.addStringProperty(pd, s, false, ctx);
				}
				break;
			}
			default: {
				if (ad.isMultiple()) {
					fse.addStringArrayProperty(pd,
							XythosHelper.toStringArray(value), false, ctx);
				} else {
					String s = XythosHelper.toString(value);
					ValidationUtils.validateMultiLineString(
							doGetAttributeDefinitionDisplayName(ad), s,
							ValidationUtils.LENGTH_0,
							ValidationUtils.LENGTH_1024, false);
					fse.addStringProperty(pd, s, false, ctx);
				}
				break;
			}
			}
		} else if (value == null) {
			// Delete the property
			fse.deleteProperty(p, false, ctx);
		} else {
			// Set the value
			switch (ad.getAttributeType()) {
			// The casts below assume the stored property matches the definition's type and
			// multiplicity. A property stored under another type would fail with
			// ClassCastException.
			case LONG: {
				if (ad.isMultiple()) {
					((LongArrayProperty) p).setLongValues(
							XythosHelper.toLongArray(value), false, ctx);
				} else {
					((LongProperty) p).setLongValue(XythosHelper.toLong(value),
							false, ctx);
				}
				break;
			}
			case DATE: {
				if (ad.isMultiple()) {
					((TimestampArrayProperty) p).setTimestampValues(
							XythosHelper.toTimestampArray(value), false, ctx);
				} else {
					((TimestampProperty) p).setTimestampValue(
							XythosHelper.toTimestamp(value), false, ctx);
				}
				break;
			}
			case BOOLEAN: {
				if (ad.isMultiple()) {
					((BooleanArrayProperty) p).setBooleanValues(
							XythosHelper.toBooleanArray(value), false, ctx);
				} else {
					((BooleanProperty) p).setBooleanValue(
							XythosHelper.toBoolean(value), false, ctx);
				}
				break;
			}
			case STRING: {
				if (ad.isMultiple()) {
					((StringArrayProperty) p).setStringValues(
							XythosHelper.toStringArray(value), false, ctx);
				} else {
					String s = XythosHelper.toString(value);
					ValidationUtils.validateMultiLineString(
							doGetAttributeDefinitionDisplayName(ad), s,
							ValidationUtils.LENGTH_0,
							ValidationUtils.LENGTH_1024, false);
					((StringProperty) p).setPropertyValue(s, false, ctx);
				}
				break;
			}
			default: {
				if (ad.isMultiple()) {
					((StringArrayProperty) p).setStringValues(
							XythosHelper.toStringArray(value), false, ctx);
				} else {
					String s = XythosHelper.toString(value);
					ValidationUtils.validateMultiLineString(
							doGetAttributeDefinitionDisplayName(ad), s,
							ValidationUtils.LENGTH_0,
							ValidationUtils.LENGTH_1024, false);
					((StringProperty) p).setPropertyValue(s, false, ctx);
				}
				break;
			}
			}
		}
	}

	/**
	 * Reads the entry's type property and resolves it. An entry without a type property raises
	 * ConfigurationException.
	 */
	private Type doLoadType(Context ctx, FileSystemEntry fse)
			throws XythosException {
		String typeName = doGetStringProperty(ctx, fse,
				ATTRDEF_TYPE);
		if (typeName == null) {
			throw new ConfigurationException(
					"File system entry does not contain required type attribute "
							+ fse.getName());
		}
		return doLoadType(typeName);
	}

	/**
	 * Wraps the checked ObjectNotFoundException, so an unknown type name surfaces as an unchecked
	 * ConfigurationException.
	 */
	private Type doLoadType(String typeName) {
		try {
			return typeService.getTypeByName(typeName);
		} catch (ObjectNotFoundException e) {
			throw new ConfigurationException("Type is not defined '" + typeName
					+ "'", e);
		}
	}

	/**
	 * Picks the DTO from the entry kind and type. A directory becomes a RepositoryContainer when
	 * RepositoryTypeHelper calls its type a container type, and a plain RepositoryNode otherwise.
	 * Everything else is treated as a file.
	 */
	private RepositoryNode toRepositoryNode(Context ctx, FileSystemEntry fse)
			throws XythosException {
		if (fse instanceof FileSystemDirectory) {
			Type type = doLoadType(doGetStringProperty(ctx,
					fse, ATTRDEF_TYPE));
			if (RepositoryTypeHelper.isContainerType(type)) {
				return toRepositoryContainer(ctx, (FileSystemDirectory) fse,
						type);
			} else {
				return toRepositoryNode(ctx, (FileSystemDirectory) fse, type);
			}
		} else {
			return toRepositoryFile(ctx, (FileSystemFile) fse);
		}
	}

	/**
	 * Describes the file version currently targeted. A versioned file reports the store revision
	 * id and its version label. An unversioned file is reported only when includeNonVersioned is
	 * set, with identifier 1 and name '-'. Otherwise the result is null, which is what
	 * toRepositoryFile stores for unversioned files.
	 */
	private VersionInfo toVersionInfo(Context ctx, FileSystemFile fsf,
			boolean includeNonVersioned) throws XythosException {
		if (includeNonVersioned || fsf.isRevisionable()) {
			VersionInfo v = new VersionInfo();
			if (fsf.isRevisionable()) {
				v.setIdentifier(fsf.getFileRevisionID());
				v.setName(doGetVersionProperty(ctx, fsf));
			} else {
				v.setIdentifier("1");
				v.setName("-");
			}
			v.setComment(fsf.getFileVersionComment());
			v.setCreatedBy(fsf.getFileVersionCreatedBy());
			v.setCreatedDate(new Date(fsf.getFileVersionCreationTimestamp()
					.getTime()));
			v.setSize(fsf.getSizeOfFileVersion());
			return v;
		} else {
			return null;
		}
	}

	/**
	 * Builds the file DTO from the currently targeted file version. contentType and size are added
	 * as extra attributes. The lock flag is set again here, so files whose type lacks a lock
	 * definition still report it.
	 */
	private RepositoryFile toRepositoryFile(Context ctx, FileSystemFile fsf)
			throws XythosException {
		RepositoryFile rf = new RepositoryFile();
		doSetRepositoryNodeAttributes(ctx, fsf, rf);

		if (fsf.isRevisionable()) {
			rf.setVersioned(true);
		}
		rf.setVersionInfo(toVersionInfo(ctx, fsf, false));

		String cob = doGetStringProperty(ctx, fsf,
				ATTRDEF_CHECKEDOUT_BY);
		rf.setCheckedOutBy(cob);
		rf.setCheckedOutDate(doGetDateProperty(ctx, fsf,
				ATTRDEF_CHECKEDOUT_DATE));
		// checkedOut is derived solely from the checkedOutBy property.
		rf.setCheckedOut(rf.getCheckedOutBy() != null);

		// Working-version info is looked up only for the user named in checkedOutBy; other users
		// get none.
		if (ServerSecurityContext.getCurrentUserId().equals(cob)) {
			rf.setWorkingVersionInfo(repositoryWorkingVersionProvider
					.getRepositoryWorkingVersionInfo(rf.getPath()));
		}

		// contentType and size come from the file version itself, not from stored properties.
		rf.setAttribute("contentType",
				fsf.getFileMimeType());
		rf.setAttribute("size",
				fsf.getSizeOfFileVersion());
		rf.setLocked(doGetBooleanProperty(ctx, fsf, ATTRDEF_LOCKED));
		rf.setCurrentComment(fsf.getFileVersionComment());
		return rf;
	}

	/**
	 * Loads the type from the entry; the overload below takes an already loaded type.
	 */
	private RepositoryContainer toRepositoryContainer(Context ctx,
			FileSystemDirectory fsd) throws XythosException {
		RepositoryContainer rc = new RepositoryContainer();
		doSetRepositoryNodeAttributes(ctx, fsd, rc);
		return rc;
	}

	private RepositoryContainer toRepositoryContainer(Context ctx,
			FileSystemDirectory fsd, Type type) throws XythosException {
		RepositoryContainer rc = new RepositoryContainer();
		doSetRepositoryNodeAttributes(ctx, fsd, rc, type);
		return rc;
	}

	private RepositoryNode toRepositoryNode(Context ctx,
			FileSystemDirectory fsd, Type type) throws XythosException {
		RepositoryNode rn = new RepositoryNode();
		doSetRepositoryNodeAttributes(ctx, fsd, rn, type);
		return rn;
	}

	private void doSetRepositoryNodeAttributes(Context ctx, FileSystemEntry fse,
			RepositoryNode rn) throws XythosException {
		Type type = doLoadType(doGetStringProperty(ctx, fse, ATTRDEF_TYPE));
		doSetRepositoryNodeAttributes(ctx, fse, rn, type);
	}

	/**
	 * Fills a DTO from the entry: object type, repository path and name, mixins, and one Attribute
	 * per remaining definition. Mixin definitions are appended without de-duplication, and unknown
	 * mixins are logged and skipped. Identifier, lock and type feed dedicated DTO fields. Name,
	 * path and mixins are not returned as attributes. OWNER-update attributes are editable only
	 * for the owner or a super user.
	 */
	private void doSetRepositoryNodeAttributes(Context ctx, FileSystemEntry fse,
			RepositoryNode rn, Type type) throws XythosException {
		rn.setObjectType(type.getName());
		rn.setPath(toRepositoryPath(fse.getName()));
		rn.setName(PathUtils.getName(rn.getPath()));
		List<AttributeDefinition> ads = new ArrayList<AttributeDefinition>();
		ads.addAll(type.getAttributeDefinitions());
		AttributeDefinition mad = type
				.getAttributeDefinitionByName(ATTRDEF_MIXINS.getName());
		// rn.setMixins is called only when the type defines a mixins attribute; for other types
		// the DTO's mixins are left as constructed.
		if (mad != null) {
			StringArrayProperty xMixins = (StringArrayProperty) fse.getProperty(
					doLoadPropertyDefinition(ctx, mad), false, ctx);
			List<String> mixins = new ArrayList<String>();
			if (xMixins != null && xMixins.getStringValues().length > 0) {
				mixins.addAll(Arrays.asList(xMixins.getStringValues()));
				for (String m : mixins) {
					try {
						Type t = typeService.getTypeByName(m);
						ads.addAll(t.getAttributeDefinitions());
					} catch (ObjectNotFoundException e) {
						log.error("Type was not found, ignoring", e);
					}
				}
			}
			rn.setMixins(mixins);
		}

		// Determine if the user is the owner
		boolean isOwnerOrSuperUser = isCurrentUserOwnerOrSuperUser(ads, fse,
				ctx);

		// Build the list of attributes
		List<Attribute> attributes = new ArrayList<Attribute>();
		for (AttributeDefinition ad : ads) {
			if (ad.getName().equals(ATTRDEF_IDENTIFIER.getName())) {
				Property p = fse.getProperty(doLoadPropertyDefinition(ctx, ad),
						false, ctx);
				if (p != null) {
					rn.setIdentifier((String) p.getValue());
				}
			} else if (ad.getName().equals(ATTRDEF_LOCKED.getName())) {
				// The lock attribute is copied only onto file DTOs; containers and nodes do not
				// report it.
				if (rn instanceof RepositoryFile) {
					Property p = fse.getProperty(
							doLoadPropertyDefinition(ctx, ad), false, ctx);
					if (p != null) {
						((RepositoryFile) rn).setLocked(Boolean.parseBoolean(p
								.getValue()));
					}
				}
			} else if (ad.getName().equals("name")
					|| ad.getName().equals("path")
					|| ad.getName().equals(ATTRDEF_MIXINS.getName())) {
				// Name, path and mixins are not returned as attributes
			} else if(ad.getName().equals(ATTRDEF_TYPE.getName())) {
				// Replaces the objectType set from type.getName() with the stored type value.
				rn.setObjectType((String) fse.getProperty(doLoadPropertyDefinition(ctx, ad), false, ctx)
						.getValue());
			} else {
				Attribute a = toAttribute(ctx, fse, ad);

				// If this is an owner only attribute, set the editable field
				if(ad.getUpdateType() == UpdateType.OWNER) {
					if(isOwnerOrSuperUser) {
						a.setEditable(true);
					} else {
						a.setEditable(false);
					}					
				}

				attributes.add(a);
			}
		}
		rn.setAttributes(attributes);
	}

	/**
	 * Runs a DASL equality query on identifier across the virtual server. The first row is
	 * returned. A second row raises MultipleResultsException, and no rows give null.
	 */
	private FileSystemEntry doQueryByIdentifier(Context ctx, String id)
			throws XythosException {
		// Construct a DASL query
		String query = XythosDaslHelper.generateSimpleDaslQuery(
				ATTRDEF_IDENTIFIER.getName(), id, virtualServer.getName());

		// Create the statement and execute
		DaslStatement daslStatement = new DaslStatement(query.toString(), ctx,
				false);
		DaslResultSet daslResult = daslStatement.executeDaslQuery(true);

		// Get the node based on the first entry. If there are additional
		// entries with the identifier, throw an error
		if (daslResult != null && daslResult.nextEntry()) {
			FileSystemEntry fse = daslResult.getCurrentEntry();
			if (daslResult.doMoreRowsExist()) {
				throw new MultipleResultsException(
						"Multiple entries found with identifier " + id);
			} else {
				return fse;
			}
		} else {
			return null;
		}
	}

	/**
	 * The same single-match query as doQueryByIdentifier, but on deletedPath, which doDelete
	 * writes.
	 */
	private FileSystemEntry doQueryByDeletedPath(Context ctx, String deletedPath)
			throws XythosException {
		// Construct a DASL query
		String query = XythosDaslHelper.generateSimpleDaslQuery(
				ATTRDEF_DELETED_PATH.getName(), deletedPath,
				virtualServer.getName());

		// Create the statement and execute
		DaslStatement daslStatement = new DaslStatement(query.toString(), ctx,
				false);
		DaslResultSet daslResult = daslStatement.executeDaslQuery(true);

		// Get the node based on the first entry. If there are additional
		// entries with the deleted path, throw an error
		if (daslResult != null && daslResult.nextEntry()) {
			FileSystemEntry fse = daslResult.getCurrentEntry();
			if (daslResult.doMoreRowsExist()) {
				throw new MultipleResultsException(
						"Multiple entries found with deleted path of "
								+ deletedPath);
			} else {
				return fse;
			}
		} else {
			return null;
		}
	}

	/**
	 * Reads one property into a Serializable attribute value. Arrays become fixed-size lists via
	 * Arrays.asList, timestamps become java.util.Date, and other single values are returned as
	 * stored. A missing property yields a null value. doSetRepositoryNodeAttributes later narrows
	 * OWNER editability by ownership.
	 */
	private Attribute toAttribute(Context ctx, FileSystemEntry fse,
			AttributeDefinition ad) throws XythosException {
		Serializable value = null;
		Property p = fse.getProperty(doLoadPropertyDefinition(ctx, ad), false,
				ctx);
		if (p != null) {
			switch (ad.getAttributeType()) {
			case LONG: {
				if (ad.isMultiple()) {
					Long[] array = ((LongArrayProperty) p).getLongValues();
					if (array != null) {
						// Arrays.asList returns a fixed-size list backed by the array, so adding
						// to the attribute value would throw.
						value = (Serializable) Arrays.asList(array);
					}
				} else {
					value = ((LongProperty) p).getLongValue();
				}
				break;
			}
			case DATE: {
				if (ad.isMultiple()) {
					Timestamp[] array = ((TimestampArrayProperty) p)
							.getTimestampValues();
					if (array != null) {
						List<Date> dates = new ArrayList<Date>(array.length);
						for (Timestamp element : array) {
							dates.add(new Date(element.getTime()));
						}
						value = (Serializable) dates;
					}
				} else {
					Timestamp t = ((TimestampProperty) p).getTimestampValue();
					if (t != null) {
						value = new Date(t.getTime());
					}
				}
				break;
			}
			case BOOLEAN: {
				if (ad.isMultiple()) {
					Boolean[] array = ((BooleanArrayProperty) p)
							.getBooleanValues();
					if (array != null) {
						value = (Serializable) Arrays.asList(array);
					}
				} else {
					value = ((BooleanProperty) p).getBooleanValue();
				}
				break;
			}
			case STRING: {
				if (ad.isMultiple()) {
					String[] array = ((StringArrayProperty) p)
							.getStringValues();
					if (array != null) {
						value = (Serializable) Arrays.asList(array);
					}
				} else {
					value = p.getValue();
				}
				break;
			}
			default: {
				if (ad.isMultiple()) {
					String[] array = ((StringArrayProperty) p)
							.getStringValues();
					if (array != null) {
						value = (Serializable) Arrays.asList(array);
					}
				} else {
					value = p.getValue();
				}
				break;
			}
			}
		}

		// Editable is true for the SERVER, ANY and OWNER update types and false for all others.
		return new Attribute(ad.getName(), value,
				ad.getUpdateType() == UpdateType.SERVER
						|| ad.getUpdateType() == UpdateType.ANY
						|| ad.getUpdateType() == UpdateType.OWNER);
	}

	/**
	 * Builds a throwaway STRING definition so a property can be read by name. The type matters
	 * only if the name is neither cached nor in the store.
	 */
	private String doGetStringProperty(Context ctx, FileSystemEntry fse,
			String name) throws XythosException {
		return doGetStringProperty(ctx, fse, new AttributeDefinition(name,
				AttributeType.STRING));
	}

	/**
	 * Returns null for an absent property. It throws IllegalStateException if the stored property
	 * is not a string property, for example when the name is shared with a date attribute.
	 */
	private String doGetStringProperty(Context ctx, FileSystemEntry fse,
			AttributeDefinition ad) throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(ctx, ad);

		// Load property
		Property p = fse.getProperty(pd, false, ctx);
		if (p == null) {
			return null;
		}

		// Assert type
		if (!(p instanceof StringProperty)) {
			throw new IllegalStateException(
					"Expected a string property but the property was of type "
							+ p);
		}

		// Return value
		return ((StringProperty) p).getValue();
	}

	/**
	 * An absent property reads as false, so items that were never locked count as unlocked.
	 */
	private boolean doGetBooleanProperty(Context ctx, FileSystemEntry fse,
			AttributeDefinition ad) throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(ctx, ad);

		// Load property
		Property p = fse.getProperty(pd, false, ctx);
		if (p == null) {
			return false;
		}

		// Assert type
		if (!(p instanceof BooleanProperty)) {
			throw new IllegalStateException(
					"Expected a boolean property but the property was of type "
							+ p);
		}

		// Return value
		return ((BooleanProperty) p).getBooleanValue();
	}

	/**
	 * Get the children of a container whose type matches the specified type
	 * 
	 * @param path
	 *            The parent container path
	 * @param type
	 *            The type of the children to return
	 * @param includeHidden
	 *            True to include hidden items
	 * @param recurse
	 *            True to recurse through child containers
	 * @return The list of children
	 * @throws RepositoryPathNotFoundException
	 *             If the path is not found
	 */
	private List<RepositoryNode> doGetChildrenByType(String path, String type,
			boolean includeHidden, boolean recurse)
			throws RepositoryPathNotFoundException {
		// A type of null or * returns every child. Otherwise the stored type is compared
		// case-insensitively, so sas:File matches sas:file. Trashcan entries are always dropped,
		// and hidden ones are dropped unless includeHidden is set. A path that resolves to a file
		// raises IllegalStateException.
		try {
			// Load the context
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the parent file system entry
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path);

			// Ensure the entry is a folder
			if (fse instanceof FileSystemFile) {
				throw new IllegalStateException(
						"Path resolves to a file, files cannot have children: "
								+ path);
			}
			FileSystemDirectory fsd = (FileSystemDirectory) fse;

			// Query the child entries
			FileSystemEntry[] fses = fsd.getDirectoryContents(recurse, false);

			// Loop through the entries and convert to repository nodes
			List<RepositoryNode> children = new ArrayList<RepositoryNode>(
					fses.length);
			for (FileSystemEntry child : fses) {
				if ((includeHidden || !doIsHidden(child.getName()))
						&& !doIsTrashcanItem(child.getName())) {
					if (type == null || type.equals("*")) {
						children.add(toRepositoryNode(ctx, child));
					} else {
						String t = doGetStringProperty(ctx, child,
								ATTRDEF_TYPE);
						if (t != null && t.equalsIgnoreCase(type)) {
							children.add(toRepositoryNode(ctx, child));
						}
					}

				}
			}
			return children;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Substring test: the workItems folder and everything below it are hidden, as is any name
	 * merely containing workItems.
	 */
	private boolean doIsHidden(String path) {
		return path.contains(WORKITEM_NAME);
	}

	/**
	 * Lists children, recursively if asked, skipping trashcan and hidden entries, and keeps those
	 * the filter accepts. Unlike doGetChildrenByType, a path that resolves to a file yields an
	 * empty list instead of an exception. Each entry is fully converted to a DTO before the filter
	 * sees it.
	 */
	private List<RepositoryNode> doGetFilteredChildren(String path,
			RepositoryFilter filter, boolean recurse)
			throws RepositoryPathNotFoundException {
		try {
			// Load the context
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the parent file system entry
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path);
			List<RepositoryNode> children = new ArrayList<RepositoryNode>();

			// Ensure the entry is a folder
			if (!(fse instanceof FileSystemFile)) {
				FileSystemDirectory fsd = (FileSystemDirectory) fse;

				// Query the child entries
				FileSystemEntry[] fses = fsd.getDirectoryContents(recurse,
						false);

				// Loop through the entries and convert to repository nodes
				for (FileSystemEntry child : fses) {
					if (!doIsTrashcanItem(child.getName())
							&& !doIsHidden(child.getName())) {
						RepositoryNode rn = toRepositoryNode(ctx, child);
						if (filter.accept(rn)) {
							children.add(rn);
						}
					}
				}
			}
			return children;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Returns null for an absent property and copies the timestamp into a java.util.Date. A
	 * non-timestamp property raises IllegalStateException.
	 */
	private Date doGetDateProperty(Context ctx, FileSystemEntry fse,
			AttributeDefinition ad) throws XythosException {
		// Load property
		Property p = fse.getProperty(doLoadPropertyDefinition(ctx, ad), false,
				ctx);
		if (p == null) {
			return null;
		}

		// Assert type
		if (!(p instanceof TimestampProperty)) {
			throw new IllegalStateException(
					"Expected a Xythos timestamp property but the property was of type "
							+ p);
		}

		// Return value
		return new Date(((TimestampProperty) p).getTimestampValue().getTime());
	}

	/**
	 * Reads the version label of the currently targeted file version, falling back to 0.0.
	 */
	private String doGetVersionProperty(Context ctx, FileSystemFile fsf)
			throws XythosException {
		String versionProperty = doGetStringProperty(ctx, fsf,
				VERSION_ATTRIBUTE_DEFINITION);
		if (versionProperty != null) {
			return versionProperty;
		}
		return DEFAULT_VERSION;
	}

	/**
	 * Adds or overwrites the version label on the file version currently targeted.
	 */
	private void doSetCurrentVersionProperty(Context ctx, FileSystemFile fsf,
			String version) throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(
				ctx,
				new AttributeDefinition(TYPE_ATTRIBUTE_VERSION,
						AttributeType.STRING));

		Property p = fsf.getProperty(pd, false, ctx);
		if (p == null) {
			// No current value
			fsf.addStringProperty(pd, version, false, ctx);
		} else {
			// Set the value
			p.setPropertyValue(version, false, ctx);
		}
	}

	/**
	 * Deletes the version label if present. Used when versioning is disabled and when a copied
	 * file is made unversioned.
	 */
	private void doRemoveCurrentVersionProperty(Context ctx, FileSystemFile fsf)
			throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(
				ctx,
				new AttributeDefinition(TYPE_ATTRIBUTE_VERSION,
						AttributeType.STRING));

		Property p = fsf.getProperty(pd, false, ctx);
		if (p != null) {
			// Current value exists, delete it
			fsf.deleteProperty(p, false, ctx);
		}
	}

	/**
	 * Deletes the signatures property if present. Used whenever versioning is toggled or a file is
	 * copied.
	 */
	private void doRemoveSigningProperty(Context ctx, FileSystemFile fsf)
			throws XythosException {
		// Load property definition
		PropertyDefinition pd = doLoadPropertyDefinition(ctx,
				ATTRDEF_SIGNATURES);

		Property p = fsf.getProperty(pd, false, ctx);
		if (p != null) {
			// Current value exists, delete it
			fsf.deleteProperty(p, false, ctx);
		}
	}

	/**
	 * Computes the next version label from the current one on the targeted version. MINOR bumps
	 * the minor part, and MAJOR bumps the major part and resets minor: from 1.4, MINOR gives 1.5
	 * and MAJOR gives 2.0. Any other type validates targetVersion as a custom label. It needs a
	 * dot and integer parts without leading zeros, each at most 99999, and it must exceed the
	 * current version.
	 */
	private String doCalculateVersion(Context ctx, FileSystemFile fsf,
			VersionType t, String targetVersion) throws XythosException,
			VersionException {
		String version = targetVersion;
		String currentVersion = doGetVersionProperty(ctx, fsf);
		int dot = currentVersion.indexOf('.');
		int currentMajor = Integer.parseInt(currentVersion.substring(0, dot));
		int currentMinor = Integer.parseInt(currentVersion.substring(dot + 1));

		if (t == VersionType.MINOR) {
			// Calculate minor version
			if (++currentMinor > 99999) {
				throw new VersionException(
						"Invalid version syntax, minor specification cannot exceed 99999:  '"
								+ version + "'");
			}
			// Example: current 3.7 gives 3.8, while current 3.99999 raises VersionException
			// because the minor part would exceed 99999.
			version = Integer.toString(currentMajor) + "."
					+ Integer.toString(currentMinor);
		} else if (t == VersionType.MAJOR) {
			// Calculate major version
			if (++currentMajor > 99999) {
				throw new VersionException(
						"Invalid version syntax, major specification cannot exceed 99999:  '"
								+ version + "'");
			}
			// Example: current 3.7 gives 4.0.
			version = Integer.toString(currentMajor) + ".0";
		} else {
			// Custom version
			dot = version.indexOf('.');
			// A custom label such as 2 is rejected for lacking a dot.
			if (dot == -1) {
				throw new VersionException(
						"Invalid version syntax, missing dot notation:  '"
								+ version + "'");
			}

			int newMajor = 0;
			String majorString = version.substring(0, dot);
			try {
				newMajor = Integer.parseInt(majorString);
			} catch (Exception e) {
				throw new VersionException(
						"Invalid version syntax, major specification is not an integer:  '"
								+ version + "'");
			}
			// A zero-led major such as 01 is rejected, while a lone 0 is allowed.
			if (majorString.length() > 1 && majorString.startsWith("0")) {
				throw new VersionException(
						"Invalid version syntax, major specification cannot lead with zeroes:  '"
								+ version + "'");
			}
			if (newMajor > 99999) {
				throw new VersionException(
						"Invalid version syntax, major specification cannot exceed 99999:  '"
								+ version + "'");
			}

			int newMinor = 0;
			String minorString = version.substring(dot + 1);
			// The same zero rule applies to the minor part: 1.05 is rejected, while 1.0 and 1.5
			// are accepted.
			if (minorString.length() > 1 && minorString.startsWith("0")) {
				throw new VersionException(
						"Invalid version syntax, minor specification cannot lead with zeroes:  '"
								+ version + "'");
			}
			try {
				newMinor = Integer.parseInt(minorString);
			} catch (Exception e) {
				throw new VersionException(
						"Invalid version syntax, minor specification is not an integer:  '"
								+ version + "'");
			}
			if (newMinor > 99999) {
				throw new VersionException(
						"Invalid version syntax, minor specification cannot exceed 99999:  '"
								+ version + "'");
			}

			// Ensure the new version is greater than the current one
			if (newMajor < currentMajor
					|| (newMajor == currentMajor && newMinor <= currentMinor)) {
				// Compares numerically, major part first and then minor. After 1.9, the label 1.10
				// is accepted and 2.0 beats 1.99999. 1.9 is rejected because it is not greater.
				throw new VersionException(
						"Version specification is invalid, the version specified '"
								+ version
								+ "' is not greater than the current version of '"
								+ currentVersion + "'");
			}
		}
		return version;
	}

	/**
	 * Loads without a store update lock; modifying callers use the three-argument form with
	 * lockForUpdate set.
	 */
	private FileSystemEntry doLoadFileSystemEntry(Context ctx, String path)
			throws XythosException, RepositoryPathNotFoundException {
		return doLoadFileSystemEntry(ctx, path, false);
	}

	/**
	 * Resolves a repository path, optionally asking the store to lock the entry for update. A
	 * missing entry raises RepositoryPathNotFoundException.
	 */
	private FileSystemEntry doLoadFileSystemEntry(Context ctx, String path,
			boolean lockForUpdate) throws XythosException,
			RepositoryPathNotFoundException {
		if (lockForUpdate && log.isDebugEnabled()) {
			log.debug("Attempting to lock for update " + path);
		}

		// Convert to xythos path and lookup entry
		String xPath = toXythosPath(path);
		// findEntry returns null for a missing path rather than throwing, hence the explicit check
		// below.
		FileSystemEntry fse = FileSystem.findEntry(virtualServer, xPath,
				lockForUpdate, ctx);
		if (fse == null) {
			throw new RepositoryPathNotFoundException(path,
					"Repository item does not exist at: " + path);
		}

		// Set the file version
		if (fse instanceof FileSystemFile) {
			FileSystemFile fsf = (FileSystemFile) fse;
			// Versioned files are pointed at their latest file version, so property reads and DTOs
			// built from this entry reflect it.
			if (fsf.isRevisionable()) {
				fsf.setFileVersionTarget(fsf.getLatestFileVersion());
			}
		}

		if (lockForUpdate && log.isDebugEnabled()) {
			log.debug("Locked for update " + path);
		}

		return fse;
	}

	/**
	 * A directory at the path raises IllegalStateException rather than a not-found exception.
	 */
	private FileSystemFile doLoadFileSystemFile(Context ctx, String path,
			boolean lockForUpdate) throws XythosException,
			RepositoryPathNotFoundException {
		FileSystemEntry fse = doLoadFileSystemEntry(ctx, path, lockForUpdate);
		if (fse instanceof FileSystemDirectory) {
			throw new IllegalStateException(
					"Path does not resolve to a file " + path);
		}
		return (FileSystemFile) fse;
	}

	/**
	 * With a null version, the latest file version is returned. Otherwise each file version is
	 * targeted in turn until its label equals the requested one; 1.2, for instance, selects the
	 * stored version labelled 1.2. The file is left targeted at the match. No match raises
	 * RepositoryPathNotFoundException.
	 */
	private FileSystemFile doLoadFileSystemFile(Context ctx, String path,
			String version, boolean lockForUpdate) throws XythosException,
			RepositoryPathNotFoundException {
		FileSystemFile fsf = doLoadFileSystemFile(ctx, path, lockForUpdate);

		// If version is null, use default
		if (version == null) {
			return fsf;
		}

		// Check to see if version exists
		int[] vids = fsf.getFileVersionIDs();
		// setFileVersionTarget changes what this file object reads, so the loop leaves fsf on the
		// matching version.
		for (int vid : vids) {
			fsf.setFileVersionTarget(vid);
			if (doGetVersionProperty(ctx, fsf).equals(version)) {
				return fsf;
			}
		}

		// Version does not exist
		throw new RepositoryPathNotFoundException(path, "Version [" + version
				+ "] does not exist for node at: " + path);
	}

	/**
	 * Finds the store directory above a repository path: /docs/a.txt maps to /root/docs/a.txt,
	 * whose parent is /root/docs, and /a has parent /root. A missing parent and a parent that is
	 * not a directory both raise RepositoryPathNotFoundException naming the repository parent
	 * path.
	 */
	private FileSystemDirectory doGetParent(Context ctx, String path,
			boolean lockForUpdate) throws RepositoryPathNotFoundException,
			XythosException {
		// Construct the path
		String xPath = toXythosPath(path);
		String xParentPath = PathUtils.getParentPath(xPath);

		// Find the entry
		FileSystemEntry fse = FileSystem.findEntry(virtualServer, xParentPath,
				lockForUpdate, ctx);
		if (fse == null) {
			String pp = PathUtils.getParentPath(path);
			throw new RepositoryPathNotFoundException(pp,
					"The parent path does not exist: " + pp);
		}

		// Ensure the entry is a folder
		if (!(fse instanceof FileSystemDirectory)) {
			String pp = PathUtils.getParentPath(path);
			throw new RepositoryPathNotFoundException(pp,
					"The parent path does not resolve to a container: " + pp);
		}

		return (FileSystemDirectory) fse;
	}

	/**
	 * Every branch throws InternalRepositoryException: a fixed message for transaction-limit
	 * errors and the store message otherwise. The RuntimeException return type lets callers write
	 * throw doConvertXythosException(e), so a catch block can end without a return even though
	 * this method never returns.
	 */
	private RuntimeException doConvertXythosException(XythosException xe) {
		if (xe instanceof TransactionLimitExceededException) {
			throw new InternalRepositoryException(
					"Transaction limit has been reached.", xe);
		} else if (xe instanceof StorageServerException) {
			throw new InternalRepositoryException(xe.getMessage(), xe);
		}
		throw new InternalRepositoryException(xe.getMessage(), xe);
	}

	private void doValidateName(String name) {
		doValidateName(name, false);
	}

	/**
	 * isSystem is passed to the validator unchanged; only createSystemContainer sets it.
	 */
	private void doValidateName(String name, boolean isSystem) {
		ValidationUtils.validateRepositoryName(name, isSystem);
	}

	private void doValidatePath(String path) {
		ValidationUtils.validateRepositoryPath(path);
	}

	/**
	 * Shared move used by deleteByPath and by the private move that restoreByPath calls. It
	 * rejects moving an item into its own subtree by comparing with a trailing slash. Source /a
	 * with destination /a/b gives /a/b/, which starts with /a/ and fails, while /ab passes. The
	 * source is locked for update and must be unlocked, content-writeable and free of checked-out
	 * files anywhere below.
	 */
	private RepositoryNode doMove(String srcPath, String destPath)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException, RepositoryItemMoveException {
		try {
			// Ensure the new location of the item is not a subdirectory
			if ((destPath + "/").startsWith(srcPath + "/")) {
				throw new RepositoryItemMoveException(srcPath, destPath,
						"Destination path cannot be a subdirectory of the item being moved");
			}

			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the source file system entry
			FileSystemEntry oldEntry = doLoadFileSystemEntry(ctx, srcPath, true);

			// Ensure current item is not locked, is in a writeable state and
			// is not checked out
			doFailIfLocked(ctx, oldEntry);
			doFailIfNotStateContentWriteable(ctx, oldEntry);
			doFailIfCheckedOut(oldEntry, true);

			// Load the type of the source file system entry
			Type type = doLoadType(ctx, oldEntry);

			// Ensure the destination is empty
			FileSystemEntry fse = FileSystem.findEntry(virtualServer,
					toXythosPath(destPath), false, ctx);
			// The destination must be free; an existing entry raises an exists exception that
			// describes the occupant.
			if (fse != null) {
				doGenerateExistsException(fse, destPath);
			}

			// Calculate the other parameters for the Xythos move call
			String xDestPath = toXythosPath(destPath);
			String xDestName = PathUtils.getName(xDestPath);
			String xDestParentPath = PathUtils.getParentPath(xDestPath);

			// Ensure the destination parent path is a folder and it is not in a
			// state preventing modifications
			FileSystemEntry newParentFse = doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(destPath), false);
			// The destination parent must already exist (doLoadFileSystemEntry throws otherwise),
			// be a directory, and be unlocked and content-writeable.
			if (!(newParentFse instanceof FileSystemDirectory)) {
				throw new RepositoryItemMoveException(srcPath, destPath,
						"Destination parent path is not a folder");
			}
			FileSystemDirectory newParent = (FileSystemDirectory) newParentFse;
			doFailIfLocked(ctx, newParent);
			doFailIfNotStateContentWriteable(ctx, newParent);

			// Perform the move
			oldEntry.move(xDestParentPath, xDestName, false);

			// Reload after the move
			FileSystemDirectory oldParent = (FileSystemDirectory) doLoadFileSystemEntry(
					ctx, PathUtils.getParentPath(srcPath), true);
			// The moved entry and the new parent are reloaded with update locks after the move,
			// and the following stamps are written to these reloaded entries.
			FileSystemEntry newEntry = doLoadFileSystemEntry(ctx, destPath,
					true);
			newParent = (FileSystemDirectory) doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(destPath), true);
			// Set modification attributes
			Date when = new Date();
			// Both parents receive one shared timestamp and the current user as modifier.
			doSetModificationAttributes(ctx, oldParent, type,
					ClientSecurityContext.getCurrentUserId(), when);
			doSetModificationAttributes(ctx, newParent, type,
					ClientSecurityContext.getCurrentUserId(), when);
			// Moves into or out of a trashcan are part of delete and restore. They skip the item's
			// properties stamp and the move events below; deleteByPath and restoreByPath report
			// through their own events.
			if (!doIsTrashcanItem(srcPath) && !doIsTrashcanItem(destPath)) {
				doSetPropertiesModificationAttributes(ctx, newEntry, type,
						ClientSecurityContext.getCurrentUserId(), when);
			}

			// Convert to dtos
			RepositoryNode rn = toRepositoryNode(ctx, newEntry);
			RepositoryContainer oldParentRc = toRepositoryContainer(ctx,
					oldParent);
			RepositoryContainer newParentRc = toRepositoryContainer(ctx,
					newParent);

			// Raise events
			if (!doIsTrashcanItem(srcPath) && !doIsTrashcanItem(destPath)) {
				if (rn instanceof RepositoryFile) {
					eventSender
							.send(new RepositoryFileMoveEvent(
									(RepositoryFile) rn, newParentRc,
									oldParentRc));
				} else if (rn instanceof RepositoryContainer) {
					eventSender
							.send(new RepositoryContainerMoveEvent(
									(RepositoryContainer) rn, newParentRc,
									oldParentRc));
				} else {
					eventSender.send(new RepositoryNodeMoveEvent(rn,
							newParentRc, oldParentRc));
				}
			}

			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Creates a plain node as a store directory owned by the current user. The destination must be
	 * empty, and the parent must be locked for update, unlocked and content-writeable. A missing
	 * parent reported by the store becomes RepositoryParentPathNotFoundException. A duplicate
	 * entry becomes RepositoryItemExistsException.
	 */
	@Transactional
	public RepositoryNode create(String path, String type, List<String> mixins,
			List<Attribute> attributes)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(type, "Type is required");
		doValidateName(PathUtils.getName(path));
		doValidatePath(path);
		try {
			// Calculate paths
			String xPath = toXythosPath(path);
			String xParentPath = PathUtils.getParentPath(xPath);

			// Load type
			Type t = doLoadType(type);
			// Node creation first rejects container and file types explicitly, then requires a
			// node type.
			Assert.isTrue(!RepositoryTypeHelper.isContainerType(t),
					"Type specified must not be a container type: " + type);
			Assert.isTrue(!RepositoryTypeHelper.isFileType(t),
					"Type specified must not be a file type: " + type);
			Assert.isTrue(RepositoryTypeHelper.isNodeType(t),
					"Type specified must be a node type: " + type);

			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			// The parent is loaded with an update lock. doInitFileSystemEntry writes its
			// modification stamp, and the create event carries its DTO.
			FileSystemDirectory parent = doGetParent(ctx, path, true);

			// Ensure parent is not locked and is in a writeable state
			doFailIfLocked(ctx, parent);
			doFailIfNotStateContentWriteable(ctx, parent);

			// Ensure the destination is empty
			FileSystemEntry fse = FileSystem.findEntry(virtualServer, xPath,
					false, ctx);
			if (fse != null) {
				doGenerateExistsException(fse, path);
			}

			CreateDirectoryData cdd = new CreateDirectoryData(virtualServer,
					xParentPath, PathUtils.getName(xPath),
					ClientSecurityContext.getCurrentUserId());
			FileSystemDirectory fsd = FileSystem.createDirectory(cdd, ctx);
			doInitFileSystemEntry(ctx, parent, fsd, t, mixins, attributes,
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Finished with creation, convert to dto
			RepositoryNode rn = toRepositoryNode(ctx, fsd);
			RepositoryContainer parentRc = toRepositoryContainer(ctx, parent);

			// Send repository node created event
			eventSender.send(new RepositoryNodeCreateEvent(rn, parentRc));

			return rn;
		} catch (XythosException xe) {
			if (xe instanceof NoSuchParentDirectoryException) {
				String pp = PathUtils.getParentPath(path);
				throw new RepositoryParentPathNotFoundException(pp,
						"The parent repository container does not exist: " + pp);
			} else if (xe instanceof DuplicateEntryException) {
				throw new RepositoryItemExistsException(path,
						"Repository item exists at: " + path);
			}
			throw doConvertXythosException(xe);
		}
	}

	/**
	 * Runs the full parent lock and state checks; see doCreateContainer.
	 */
	@Transactional
	public RepositoryContainer createContainer(String path, String type,
			List<String> mixins, List<Attribute> attributes)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException {
		return doCreateContainer(path, type, mixins, attributes, false);
	}

	/**
	 * Same as createContainer, but the name is validated as a system name and the parent's lock
	 * and state are not checked. doGetTrashcanPath uses it to create trashcans.
	 */
	@Transactional
	public RepositoryContainer createSystemContainer(String path, String type,
			List<String> mixins, List<Attribute> attributes)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException {
		return doCreateContainer(path, type, mixins, attributes, true);
	}

	/**
	 * Shared container creation; the type must be a container type. The parent is always loaded
	 * with an update lock, but its repository lock and state block only non-system creation. The
	 * destination must be empty. The new directory is initialised like any entry, and the create
	 * event carries both the new container and its parent.
	 */
	private RepositoryContainer doCreateContainer(String path, String type,
			List<String> mixins, List<Attribute> attributes, boolean isSystem)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(type, "Type is required");
		String name = PathUtils.getName(path);
		doValidateName(name, isSystem);
		doValidatePath(path);
		try {
			// Calculate paths
			String xPath = toXythosPath(path);
			String xParentPath = PathUtils.getParentPath(xPath);

			// Load type
			Type t = doLoadType(type);
			Assert.isTrue(RepositoryTypeHelper.isContainerType(t),
					"Type specified must be a container type: " + type);

			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemDirectory parent = doGetParent(ctx, path, true);

			if (!isSystem) {
				// Ensure parent is not locked and is in a writeable state
				doFailIfLocked(ctx, parent);
				doFailIfNotStateContentWriteable(ctx, parent);
			}

			// Ensure the destination is empty
			FileSystemEntry fse = FileSystem.findEntry(virtualServer, xPath,
					false, ctx);
			if (fse != null) {
				doGenerateExistsException(fse, path);
			}

			CreateDirectoryData cdd = new CreateDirectoryData(virtualServer,
					xParentPath, PathUtils.getName(xPath),
					ClientSecurityContext.getCurrentUserId());
			FileSystemDirectory fsd = FileSystem.createDirectory(cdd, ctx);

			doInitFileSystemEntry(ctx, parent, fsd, t, mixins, attributes,
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Finished with creation, convert to dto
			RepositoryContainer rc = toRepositoryContainer(ctx, fsd);
			RepositoryContainer parentRc = toRepositoryContainer(ctx, parent);

			// Send repository container created event
			eventSender.send(new RepositoryContainerCreateEvent(rc, parentRc));

			return rc;
		} catch (XythosException xe) {
			if (xe instanceof NoSuchParentDirectoryException) {
				String pp = PathUtils.getParentPath(path);
				throw new RepositoryParentPathNotFoundException(pp,
						"The parent repository container does not exist: " + pp);
			} else if (xe instanceof DuplicateEntryException) {
				throw new RepositoryItemExistsException(path,
						"Repository item exists at: " + path);
			}
			throw doConvertXythosException(xe);
		}
	}

	/**
	 * Substring test, so any path containing .trashcan, including the trashcan itself, is treated
	 * as deleted.
	 */
	private boolean doIsTrashcanItem(String path) {
		return path.contains(TRASHCAN_NAME);
	}

	/**
	 * Guard used by operations on live items. Deleted items are reached through the trashcan-aware
	 * calls such as restoreByPath, getByDeletedPath and deletePermanentlyByPath.
	 */
	private void doFailIfTrashcanItem(String path) {
		if (doIsTrashcanItem(path)) {
			throw new IllegalArgumentException(
					"Deleted items must be managed through trashcan service");
		}
	}

	/**
	 * Checks out a file for the current user. The file must be unlocked, content-writeable and not
	 * already checked out. A checkout by this user gives AlreadyCheckedoutException, and one by
	 * anyone else gives CheckedoutException. Unless inPlace, the stored content is copied to the
	 * working-version provider under the repository path, together with the file's last-modified
	 * date.
	 */
	private RepositoryFile doCheckout(String path, boolean inPlace)
			throws RepositoryItemNotFoundException, CheckoutException {
		if (log.isDebugEnabled()) {
			log.debug("Attempting to checkout " + path);
		}
		doFailIfTrashcanItem(path);
		try {
			// Load the context
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the file
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);

			// Ensure the file is not locked
			doFailIfLocked(ctx, fsf);

			// Ensure the file is not in a state that prevents the desired
			// action
			doFailIfNotStateContentWriteable(ctx, fsf);

			// A versioned file is reloaded with an update lock, stamped with checkedOutBy and
			// checkedOutDate, and given a store working version. An unversioned file gets the same
			// stamps plus a store lock recorded under the user's id.
			if (fsf.isRevisionable()) {
				// Fail if checked out
				if (fsf.isCheckedOut()) {
					String checkedOutBy = doGetStringProperty(ctx, fsf,
							ATTRDEF_CHECKEDOUT_BY);
					if (checkedOutBy.equals(ClientSecurityContext
							.getCurrentUserId())) {
						throw new AlreadyCheckedoutException(path,
								"File is already checked out");
					} else {
						throw new CheckedoutException(path,
								"File is already checked out");
					}
				}

				// Get new lock on the file for the checkout
				fsf = doLoadFileSystemFile(ctx, path, true);

				// Set checked out attributes
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY,
						ClientSecurityContext.getCurrentUserId());
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, new Date());

				// Check out the working version
				fsf.doCheckOutWorking();
				fsf.setFileVersionTargetToWorking();
			} else {
				// Fail if checked out
				if (fsf.hasExistingLocks()) {
					String checkedOutBy = doGetStringProperty(ctx, fsf,
							ATTRDEF_CHECKEDOUT_BY);
					if (checkedOutBy.equals(ClientSecurityContext
							.getCurrentUserId())) {
						throw new AlreadyCheckedoutException(path,
								"File is already checked out");
					} else {
						throw new CheckedoutException(path,
								"File is already checked out");
					}
				}

				// Set checked out attributes
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY,
						ClientSecurityContext.getCurrentUserId());
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, new Date());

				fsf.lock(1, 0,
						Integer.MAX_VALUE,
						ClientSecurityContext.getCurrentUserId());
			}

			// Convert to dto
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Store a working copy of the file on disk
			if (!inPlace) {
				repositoryWorkingVersionProvider
						.setContents(
								rf.getPath(),
								RepositoryUtils.getLastModifiedDate(rf),
								new FileInputStream(toFile(fsf)));
			}

			// Send repository file checkout event
			eventSender.send(new RepositoryFileCheckoutEvent(rf));

			// Return the result
			return rf;
		} catch (FileNotFoundException e) {
			// Raised when toFile resolves to a path with no file on disk.
			throw new InternalRepositoryException(
					"File was not found on disk", e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Reverts a checkout. A file that is not checked out raises UndoCheckoutException. A versioned
	 * file loses its working version, and an unversioned file loses every store lock. Unless
	 * inPlace, the working copy is then overwritten with the stored content, so the provider again
	 * holds what the repository holds.
	 */
	private void doUndoCheckout(String path, boolean inPlace)
			throws RepositoryItemNotFoundException, UndoCheckoutException {
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure the file is checked out
			if (fsf.isRevisionable()) {
				if (!fsf.isCheckedOut()) {
					throw new UndoCheckoutException(path,
							"File is not checked out");
				}
			} else {
				if (!fsf.hasExistingLocks()) {
					throw new UndoCheckoutException(path,
							"File is not checked out");
				}
			}

			// Revert the checkout
			if (fsf.isRevisionable()) {
				// Clear the checked out attributes before calling undo
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY, null);
				// The checkout stamps are cleared here, before the working version is deleted, and
				// again after the branch, so both file kinds end without checkout stamps.
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, null);
				fsf.setFileVersionTargetToWorking();
				fsf.deleteFileVersion();
			} else {
				// Delete the locks
				for (LockEntry l : fsf.getLocks()) {
					fsf.deleteLock(l);
				}
			}

			// Clear the checked out attributes
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY, null);
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, null);

			// Convert to dto
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Store a working copy of the file on disk
			if (!inPlace) {
				repositoryWorkingVersionProvider
						.setContents(
								rf.getPath(),
								RepositoryUtils.getLastModifiedDate(rf),
								new FileInputStream(toFile(fsf)));
			}

			// Send repository file undo checkout event
			eventSender.send(new RepositoryFileUndoCheckoutEvent(rf));
		} catch (FileNotFoundException e) {
			throw new InternalRepositoryException(
					"File was not found on disk", e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Client-side metadata update. The entry is locked for update and converted first, so the
	 * event can carry the previous state, and it must be unlocked and metadata-writeable.
	 * doSetAttributes runs with checkEditable: any editable attribute missing from the node is
	 * cleared. System, non-editable and other users' OWNER attributes keep their values. The
	 * node's mixin list replaces the stored one, and the properties-modified stamp is refreshed.
	 */
	@Transactional
	public RepositoryNode update(RepositoryNode node)
			throws RepositoryItemNotFoundException {
		Assert.notNull(node, "Repository node is required");
		// Trashcan items cannot be updated; this is checked before anything is loaded.
		doFailIfTrashcanItem(node.getPath());
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, node.getPath(),
					true);

			// Convert to dto object which serves as a previous object
			RepositoryNode previous = toRepositoryNode(ctx, fse);

			// Ensure current item is not locked and is in a state which will
			// support the update operation
			doFailIfLocked(ctx, fse);
			doFailIfNotStateMetadataWriteable(ctx, fse);

			// Load type
			Type type = doLoadType(ctx, fse);

			// Set the attributes
			doSetAttributes(ctx, fse, type, node.getMixins(),
					node.getAttributes(), true);

			// Set properties modification attributes
			doSetPropertiesModificationAttributes(ctx, fse, type,
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Finished with updates, convert to dto
			RepositoryNode rn = toRepositoryNode(ctx, fse);

			// Send repository node updated event
			if (rn instanceof RepositoryFile) {
				eventSender.send(new RepositoryFileUpdateEvent(
						(RepositoryFile) rn, (RepositoryFile) previous));
			} else if (rn instanceof RepositoryContainer) {
				eventSender.send(new RepositoryContainerUpdateEvent(
						(RepositoryContainer) rn,
						(RepositoryContainer) previous));
			} else {
				eventSender
						.send(new RepositoryNodeUpdateEvent(rn, previous));
			}

			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Renames in place by moving the entry to the same parent under newName. The source must be
	 * unlocked, content-writeable and free of checked-out files beneath it. The new name must be
	 * free, and the parent unlocked and writeable. The parent gets a modification stamp and the
	 * renamed item a properties stamp. The event carries the previous name.
	 */
	@Transactional
	public RepositoryNode rename(String path, String newName)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(newName, "New name is required");
		doValidateName(newName);
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the source file system entry
			FileSystemEntry oldEntry = doLoadFileSystemEntry(ctx, path, true);

			// Ensure current item is not locked, is in a writeable state and
			// is not checked out
			doFailIfLocked(ctx, oldEntry);
			doFailIfNotStateContentWriteable(ctx, oldEntry);
			doFailIfCheckedOut(oldEntry, true);

			// Load type
			Type type = doLoadType(ctx, oldEntry);

			// Calculate destination path
			String parentPath = PathUtils.getParentPath(path);
			// Avoids a double slash at the root: parent / with name b gives /b, and parent /docs
			// gives /docs/b.
			String destPath = parentPath.equals("/") ? parentPath + newName
					: parentPath + "/" + newName;
			String xDestParentPath = toXythosPath(parentPath);

			// Ensure destination path is empty
			FileSystemEntry fse = FileSystem.findEntry(virtualServer,
					toXythosPath(destPath), false, ctx);
			if (fse != null) {
				doGenerateExistsException(fse, destPath);
			}

			// Ensure the parent is not locked and is in a writeable state
			FileSystemEntry parent = doLoadFileSystemEntry(ctx, parentPath,
					true);
			doFailIfLocked(ctx, parent);
			doFailIfNotStateContentWriteable(ctx, parent);

			// Perform the move (rename)
			oldEntry.move(xDestParentPath, newName, false);

			// Reload after the move
			FileSystemEntry newEntry = doLoadFileSystemEntry(ctx, destPath,
					true);

			// Set modification attributes
			Date when = new Date();
			doSetModificationAttributes(ctx, parent, type,
					ClientSecurityContext.getCurrentUserId(), when);
			doSetPropertiesModificationAttributes(ctx, newEntry, type,
					ClientSecurityContext.getCurrentUserId(), when);

			// Convert to dto objects
			RepositoryNode rn = toRepositoryNode(ctx, newEntry);
			RepositoryContainer parentRc = toRepositoryContainer(ctx,
					(FileSystemDirectory) parent);

			// Send appropriate repository rename event
			String previousName = PathUtils.getName(path);
			if (rn instanceof RepositoryFile) {
				eventSender.send(new RepositoryFileRenameEvent(
						(RepositoryFile) rn, parentRc, previousName));
			} else if (rn instanceof RepositoryContainer) {
				eventSender.send(new RepositoryContainerRenameEvent(
						(RepositoryContainer) rn, parentRc, previousName));
			} else {
				eventSender.send(new RepositoryNodeRenameEvent(rn,
						parentRc, previousName));
			}

			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Validates the destination name and path before delegating to doMove. It is private and only
	 * restoreByPath calls it, so restored items are checked against the same naming rules as new
	 * ones.
	 */
	private RepositoryNode move(String srcPath, String destPath)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException, RepositoryItemMoveException {
		Assert.hasText(srcPath, "Source path is required");
		Assert.hasText(destPath, "Destination path is required");
		doValidateName(PathUtils.getName(destPath));
		doValidatePath(destPath);
		return doMove(srcPath, destPath);
	}

	/**
	 * Copies an item or subtree. The destination must be free and outside the source subtree, and
	 * its parent unlocked and writeable. The source is only read, not locked. Afterwards the
	 * destination parent gets a modification stamp, and doResetCopiedItems resets every copied
	 * entry, fills the result's lists of new descendant paths and sends create events.
	 */
	@Transactional
	public RepositoryCopyResults copy(String srcPath, String destPath)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException, RepositoryItemCopyException {
		Assert.hasText(srcPath, "Source path is required");
		Assert.hasText(destPath, "Destination path is required");
		doValidateName(PathUtils.getName(destPath));
		doValidatePath(destPath);
		doFailIfTrashcanItem(srcPath);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			// Only copy installs the configured file system security manager on the context before
			// working.
			ctx.setFileSystemSecurityManager6(fileSystemSecurityManager);

			// Load the source file system entry
			FileSystemEntry oldEntry = doLoadFileSystemEntry(ctx, srcPath,
					false);

			// Load type
			Type type = doLoadType(ctx, oldEntry);

			// Ensure destination path is empty
			FileSystemEntry fse = FileSystem.findEntry(virtualServer,
					toXythosPath(destPath), false, ctx);
			if (fse != null) {
				doGenerateExistsException(fse, destPath);
			}

			// Ensure the new location of the item is not a subdirectory
			if ((destPath + "/").startsWith(srcPath + "/")) {
				// This is checked after the destination lookup, so an existing destination is
				// reported before a subtree violation.
				throw new RepositoryItemCopyException(srcPath, destPath,
						"Destination path cannot be a subdirectory of the item being copied");
			}

			// Calculate the other parameters for the Xythos copy call
			String xDestPath = toXythosPath(destPath);
			String xDestName = PathUtils.getName(xDestPath);
			String xDestParentPath = PathUtils.getParentPath(xDestPath);

			// Ensure the new parent is not locked and is in a writeable state
			FileSystemEntry newParent = doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(destPath), false);
			doFailIfLocked(ctx, newParent);
			doFailIfNotStateContentWriteable(ctx, newParent);

			// Perform the copy
			oldEntry.copyToLocal(-1, virtualServer, xDestParentPath, xDestName,
					ClientSecurityContext.getCurrentUserId(), false);

			// Reset the copied entry
			newParent = doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(destPath), true);
			FileSystemEntry newEntry = doLoadFileSystemEntry(ctx, destPath,
					true);
			String who = ClientSecurityContext.getCurrentUserId();
			Date when = new Date();
			doSetModificationAttributes(ctx, newParent, type, who, when);
			RepositoryContainer rc = toRepositoryContainer(ctx,
					(FileSystemDirectory) newParent);
			RepositoryCopyResults results = new RepositoryCopyResults();
			// Starts the reset at the copied root with isRoot true, so the root is returned as the
			// result's node and not added to the path lists.
			doResetCopiedItems(ctx, newEntry, rc, who, when, results, true);

			// Finished with copy and resetting, convert to dto
			RepositoryNode rn = toRepositoryNode(ctx, newEntry);
			results.setRepositoryNode(rn);

			return results;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Makes a copied entry look newly created. The lock is cleared, a new identifier is assigned,
	 * creation and modification stamps come from who and when, and state and state comment are
	 * removed. Files also lose signatures, versioning, their version label and checkout stamps.
	 * Directories recurse into their first-level children. Each entry gets a create event naming
	 * its copied parent, and only non-root entries are added to the result lists.
	 */
	private void doResetCopiedItems(Context ctx, FileSystemEntry fse,
			RepositoryContainer parent, String who, Date when,
			RepositoryCopyResults results, boolean isRoot)
			throws XythosException {
		if (log.isDebugEnabled()) {
			log.debug("--> Resetting copied item " + fse.getName());
		}

		// Clear locks, set identifier to new id and set modification attributes
		doSetAttribute(ctx, fse, ATTRDEF_LOCKED, false);
		// A copy must not share its source's identifier, because doQueryByIdentifier treats two
		// matches as an error.
		doSetAttribute(ctx, fse, ATTRDEF_IDENTIFIER, UUID.randomUUID()
				.toString());
		Type t = doLoadType(ctx, fse);
		doSetCreationAttributes(ctx, fse, t, who, when);
		doSetModificationAttributes(ctx, fse, t, who, when);
		doSetPropertiesModificationAttributes(ctx, fse, t, who, when);

		// Clear the state
		doSetAttribute(ctx, fse, ATTRDEF_STATE, null);
		doSetAttribute(ctx, fse, ATTRDEF_STATE_COMMENT, null);

		if (fse instanceof FileSystemFile) {
			// Remove signature and version requirements
			FileSystemFile fsf = (FileSystemFile) fse;
			// The file's create event is built before versioning and signatures are stripped, so
			// it describes the file as copied from its source.
			RepositoryFile rf = toRepositoryFile(ctx, fsf);
			if (!isRoot) {
				results.getNewFilePaths().add(rf.getPath());
			}
			eventSender.send(new RepositoryFileCreateEvent(rf, parent));
			doRemoveSigningProperty(ctx, fsf);
			if (fsf.isRevisionable()) {
				// Copies always end up unversioned, whatever the source was.
				fsf.setFileRevisionable(false);
				doRemoveCurrentVersionProperty(ctx, fsf);
			}
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY, null);
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, null);
		} else {
			// Proceed recursively
			FileSystemDirectory fsd = (FileSystemDirectory) fse;
			RepositoryContainer rc = toRepositoryContainer(ctx, fsd);
			if (!isRoot) {
				results.getNewContainerPaths().add(rc.getPath());
			}
			eventSender.send(new RepositoryContainerCreateEvent(rc, parent));
			FileSystemEntry[] children = fsd.getDirectoryContents(false, false); // first-level
			if (children.length > 0) {
				for (FileSystemEntry element : children) {
					doResetCopiedItems(ctx, element, rc, who, when, results,
							false);
				}
			}
		}
	}

	/**
	 * Restores a trashcan item to the path saved in its deletedPath attribute. The item is fetched
	 * with includeDeleted and moved back through move, which validates the destination and sends
	 * no move events for a trashcan source. doRestore then clears the deletion markers across the
	 * subtree. Returns the restored repository paths, each parent before its children.
	 */
	@Transactional
	public List<String> restoreByPath(String path)
			throws RepositoryItemNotFoundException,
			RepositoryItemExistsException, RepositoryItemRestoreException {
		Assert.hasText(path, "Path is required");
		// Only paths inside a trashcan can be restored.
		if (!doIsTrashcanItem(path)) {
			throw new IllegalArgumentException("Only deleted items can be restored");
		}
		RepositoryNode toRestore = getByPath(path, true);
		String restorePath = null;
		try {
			// Calculate restore path
			restorePath = toRestore.getAttributeAsString(ATTRDEF_DELETED_PATH
					.getName());

			// Move item back to old location
			move(path, restorePath);

			// Restore the moved item and its children
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry xMoved = doLoadFileSystemEntry(ctx, restorePath,
					true);
			// Loaded without a lock; only its DTO is needed, as the parent in restore events.
			FileSystemDirectory xParent = doGetParent(ctx, restorePath, false);
			RepositoryContainer parent = toRepositoryContainer(ctx, xParent);
			List<String> paths = new ArrayList<String>();
			doRestore(ctx, parent, xMoved, paths);

			// Finished with restore
			return paths;
		} catch (RepositoryItemMoveException e) {
			// A failed move becomes RepositoryItemRestoreException, and an occupied destination
			// becomes RepositoryItemExistsException naming the restore path.
			throw new RepositoryItemRestoreException(path,
					"Item could not be restored " + path, e);
		} catch (RepositoryItemExistsException e) {
			throw new RepositoryItemExistsException(restorePath,
					"Item to restore already exists " + restorePath, e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Reverses doDelete on one entry, then recurses through its first-level children. Hidden
	 * entries and everything below them are skipped, as are children inside nested trashcans. The
	 * mix:deleted mixin is removed, and List.remove drops only its first occurrence. The five
	 * deleted* properties are deleted by scanning all properties by name. Each restored entry gets
	 * a restore event naming its parent, and its path is appended.
	 */
	private void doRestore(Context ctx, RepositoryContainer parent,
			FileSystemEntry fse, List<String> paths) throws XythosException {
		String path = toRepositoryPath(fse.getName());

		// Do not restore hidden items
		if (doIsHidden(path)) {
			if (log.isDebugEnabled()) {
				log.debug("  skipping hidden item " + path);
			}
			return;
		}

		// Log and restore attributes
		if (log.isDebugEnabled()) {
			log.debug("Restoring " + path);
		}
		StringArrayProperty xMixins = (StringArrayProperty) fse.getProperty(
				doLoadPropertyDefinition(ctx, ATTRDEF_MIXINS), false, ctx);
		List<String> mixins = new ArrayList<String>();
		if (xMixins != null && xMixins.getStringValues().length > 0) {
			mixins.addAll(Arrays.asList(xMixins.getStringValues()));
		}
		mixins.remove("mix:deleted");
		doSetAttribute(ctx, fse, ATTRDEF_MIXINS, mixins);
		Property[] properties = fse.getProperties(false, ctx);
		for (Property propertie : properties) {
			if (propertie.getName().equals(ATTRDEF_DELETED.getName())
					|| propertie.getName().equals(ATTRDEF_DELETED_BY.getName())
					|| propertie.getName().equals(ATTRDEF_DELETED_DATE.getName())
					|| propertie.getName().equals(ATTRDEF_DELETED_NAME.getName())
					|| propertie.getName().equals(ATTRDEF_DELETED_PATH.getName())) {
				fse.deleteProperty(propertie, false, ctx);
			}
		}

		// Convert to dto
		RepositoryNode restored = toRepositoryNode(ctx, fse);

		// Send restored event
		if (restored instanceof RepositoryFile) {
			eventSender.send(new RepositoryFileRestoreEvent(
					(RepositoryFile) restored, parent));
		} else if (restored instanceof RepositoryContainer) {
			eventSender.send(new RepositoryContainerRestoreEvent(
					(RepositoryContainer) restored, parent));
		} else {
			eventSender.send(new RepositoryNodeRestoreEvent(restored,
					parent));
		}

		// Add path to the list
		paths.add(restored.getPath());

		// Recurse
		if (fse instanceof FileSystemDirectory) {
			FileSystemDirectory fsd = (FileSystemDirectory) fse;
			FileSystemEntry[] children = fsd.getDirectoryContents(false, false); // first-level
			if (null != children && children.length > 0) {
				for (int i = 0; i < children.length; i++) {
					if (!doIsTrashcanItem(children[i].getName())) {
						doRestore(ctx, (RepositoryContainer) restored,
								children[i], paths);
					}
				}
			}
		}
	}

	/**
	 * Logical delete; the path must exist outside the trashcan. The item is renamed into its
	 * parent's trashcan with a random suffix, so /docs/report.pdf becomes
	 * /docs/.trashcan/report.pdf-<uuid> and repeated deletes of one name do not collide. doDelete
	 * first marks the whole subtree and checks permissions, and only then does doMove relocate it.
	 * The returned paths are the original paths of all marked items, children before parents.
	 */
	@Transactional
	public List<String> deleteByPath(String path)
			throws RepositoryItemNotFoundException,
			RepositoryItemDeleteException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);

		// Get trashcan path
		getByPath(path); // ensure exists
		// The trashcan is fetched, or created with super-user authority, before the store context
		// below is obtained.
		String trashcanPath = doGetTrashcanPath(path);

		// Calculate new path of deleted item
		String deletedPath = trashcanPath + "/" + PathUtils.getName(path) + "-"
				+ UUID.randomUUID().toString();

		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path, true);
			FileSystemDirectory fsd = doGetParent(ctx, path, false);
			RepositoryContainer parent = toRepositoryContainer(ctx, fsd);
			List<String> paths = new ArrayList<String>();
			// The root is marked DeletedState.EXPLICIT; doDelete marks its descendants IMPLICIT.
			doDelete(ctx, parent, fse, DeletedState.EXPLICIT,
					ClientSecurityContext.getCurrentUserId(), new Date(), paths);

			// Move item to deleted path
			doMove(path, deletedPath);

			// Finished with move
			return paths;
		} catch (RepositoryItemMoveException e) {
			throw new RepositoryItemDeleteException(path,
					"Item could not be moved to trashcan " + path, e);
		} catch (RepositoryItemNotFoundException e) {
			// A vanished source during the move is reported as RepositoryPathNotFoundException for
			// the original path, and an occupied trashcan name as RepositoryItemDeleteException.
			throw new RepositoryPathNotFoundException(path,
					"Item to delete was not found " + path, e);
		} catch (RepositoryItemExistsException e) {
			throw new RepositoryItemDeleteException(deletedPath,
					"Item to delete already exists in trashcan " + deletedPath,
					e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Marks one entry deleted, then its subtree. The entry must be unlocked and deleteable. A file
	 * must not be checked out, and each file below a directory is checked when recursion reaches
	 * it. The explicit root is always marked, but implicit children that are hidden or inside a
	 * trashcan are skipped. Delete permission is checked on the marked DTO.
	 */
	private void doDelete(Context ctx, RepositoryContainer parent,
			FileSystemEntry fse, DeletedState deletedState, String who,
			Date when, List<String> paths) throws XythosException {
		// Ensure deleted item is not checked out or locked
		doFailIfCheckedOut(fse, false);
		doFailIfLocked(ctx, fse);
		doFailIfNotStateDeleteable(ctx, fse);

		String path = toRepositoryPath(fse.getName());

		// Determine if item should be deleted
		if (deletedState == DeletedState.EXPLICIT) {
			if (log.isDebugEnabled()) {
				log.debug("Explicitly deleting " + path);
			}
		} else {
			// Do not delete hidden items
			if (doIsHidden(path)) {
				if (log.isDebugEnabled()) {
					log.debug("  skipping hidden item " + path);
				}
				return;
			}

			// Do not delete trashcan items
			if (doIsTrashcanItem(path)) {
				if (log.isDebugEnabled()) {
					log.debug("  skipping trashcan item " + path);
				}
				return;
			}

			// Delete child
			if (log.isDebugEnabled()) {
				log.debug("  implicitly deleting " + path);
			}
		}

		// Start with the mixins
		StringArrayProperty xMixins = (StringArrayProperty) fse.getProperty(
				doLoadPropertyDefinition(ctx, ATTRDEF_MIXINS), false, ctx);
		List<String> mixins = new ArrayList<String>();
		if (xMixins != null && xMixins.getStringValues().length > 0) {
			mixins.addAll(Arrays.asList(xMixins.getStringValues()));
		}

		// Add the deleted mixin and set the mixins attribute
		mixins.add("mix:deleted");
		doSetAttribute(ctx, fse, ATTRDEF_MIXINS, mixins);

		// Set the deleted attributes
		doSetAttribute(ctx, fse, ATTRDEF_DELETED,
				deletedState.toString());
		doSetAttribute(ctx, fse, ATTRDEF_DELETED_BY, who);
		doSetAttribute(ctx, fse, ATTRDEF_DELETED_DATE, when);
		doSetAttribute(ctx, fse, ATTRDEF_DELETED_NAME, PathUtils.getName(path));
		doSetAttribute(ctx, fse, ATTRDEF_DELETED_PATH, path);

		// Convert to dto
		RepositoryNode deleted = toRepositoryNode(ctx, fse);

		// Check if has delete permission, and exception if not
		try {
			accessDecisionManager
					.checkDeletePermission(new SecureRepositoryNode(deleted,
							deleted.getObjectType()));
		} catch (DeletePermissionRequiredAccessDeniedException e) {
			if (accessDecisionManager
					.hasReadPermission(new SecureRepositoryNode(deleted,
							deleted.getObjectType()))) {
				// The denial exception carries the item's path only when the user can still read
				// the item; otherwise the path is null.
				throw new RepositoryItemDeletePermissionRequiredAccessDeniedException(
						deleted.getPath(), e.getMessage(), e);
			}

			throw new RepositoryItemDeletePermissionRequiredAccessDeniedException(
					null, e.getMessage(), e);
		}

		// Recurse
		if (fse instanceof FileSystemDirectory) {
			// Children are handled before this entry's event is sent and its path appended, so
			// events and the path list run children first: deleting /a with child /a/b yields
			// [/a/b, /a].
			FileSystemDirectory fsd = (FileSystemDirectory) fse;
			FileSystemEntry[] children = fsd.getDirectoryContents(false, false); // first-level
			if (null != children && children.length > 0) {
				for (FileSystemEntry element : children) {
					doDelete(ctx, (RepositoryContainer) deleted, element,
							DeletedState.IMPLICIT, who, when, paths);
				}
			}
		}

		// Send deleted event
		if (deleted instanceof RepositoryFile) {
			eventSender.send(new RepositoryFileLogicalDeleteEvent(
					(RepositoryFile) deleted, parent));
		} else if (deleted instanceof RepositoryContainer) {
			eventSender.send(new RepositoryContainerLogicalDeleteEvent(
					(RepositoryContainer) deleted, parent));
		} else {
			eventSender.send(new RepositoryNodeLogicalDeleteEvent(deleted,
					parent));
		}

		// Add the deleted item's path to the list
		paths.add(deleted.getPath());
	}

	/**
	 * Sends permanent-delete events for an entry and its subtree without removing anything; the
	 * caller deletes the root entry afterwards. Files must not be checked out, and every entry
	 * must be unlocked. Hidden entries and their subtrees are skipped. Only entries whose DTO has
	 * a deletedPath value add that original path to paths. Children are processed first, and only
	 * the root's events are flagged explicit.
	 */
	private void doDeletePermanently(Context ctx, RepositoryContainer parent,
			FileSystemEntry fse, List<String> paths, boolean explicit)
			throws XythosException {
		// Ensure deleted item is not checked out or locked
		doFailIfCheckedOut(fse, false);
		doFailIfLocked(ctx, fse);
		String path = toRepositoryPath(fse.getName());

		// Do not delete hidden items
		if (doIsHidden(path)) {
			if (log.isDebugEnabled()) {
				log.debug("  skipping hidden item " + path);
			}
			return;
		}

		// Convert to dto
		RepositoryNode deleted = toRepositoryNode(ctx, fse);

		// Use the original path of a trashcan item for logging and the path list
		String deletedPath = deleted
				.getAttributeAsString(ATTRDEF_DELETED_PATH.getName());
		if (deletedPath == null) {
			deletedPath = deleted.getPath();
		} else {
			paths.add(deletedPath);
		}

		if (log.isDebugEnabled()) {
			log.debug("Permanently deleting " + deletedPath);
		}

		if (fse instanceof FileSystemDirectory) {
			FileSystemDirectory fsd = (FileSystemDirectory) fse;
			FileSystemEntry[] children = fsd.getDirectoryContents(false, false); // first-level
			if (null != children && children.length > 0) {
				for (FileSystemEntry element : children) {
					doDeletePermanently(ctx, (RepositoryContainer) deleted,
							element, paths, false);
				}
			}
		}

		// Send deleted event
		if (deleted instanceof RepositoryFile) {
			eventSender.send(new RepositoryFileDeleteEvent(
					(RepositoryFile) deleted, parent, explicit));
		} else if (deleted instanceof RepositoryContainer) {
			eventSender.send(new RepositoryContainerDeleteEvent(
					(RepositoryContainer) deleted, parent, explicit));
		} else {
			eventSender.send(new RepositoryNodeDeleteEvent(deleted,
					parent, explicit));
		}
	}

	/**
	 * Returns the trashcan path next to the item, creating the trashcan if needed: /docs/a.txt
	 * gives /docs/.trashcan, and /a.txt gives //.trashcan, trimmed to /.trashcan. An existing
	 * entry there must be a container of type sas:trashcan, or IllegalStateException is thrown. A
	 * missing trashcan is created as a system container with mix:system while a run-as context
	 * grants super-user authority. That context is reset in finally, even on failure.
	 */
	private String doGetTrashcanPath(String toDeletePath)
			throws TrashcanParentNotFoundException, TrashcanExistsException {
		// Calculate the path to the trashcan directory
		String trashcanPath = new StringBuilder()
				.append(PathUtils.getParentPath(toDeletePath)).append("/")
				.append(TRASHCAN_NAME).toString();
		if (trashcanPath.startsWith("//")) {
			trashcanPath = trashcanPath.substring(1);
		}
		RepositoryNode trashcan;
		// includeDeleted must be true here because the trashcan's own path contains .trashcan and
		// would otherwise be reported as deleted.
		try {
			// Get the trashcan
			trashcan = getByPath(trashcanPath, true);
		} catch (RepositoryItemNotFoundException e) {
			if (log.isDebugEnabled()) {
				log.debug("Creating trashcan: " + trashcanPath);
			}

			// Create the trashcan
			RunAsContext rac = runAsManager
					.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER
							.getIdentifier() });
			try {
				rac.run();
				// Created through createSystemContainer, which skips the parent's lock and state
				// checks.
				createSystemContainer(trashcanPath, "sas:trashcan",
						Arrays.asList(new String[] { "mix:system" }),
						null);
			} catch (RepositoryItemNotFoundException e1) {
				throw new IllegalStateException(
						"Trashcan parent container does not exist: "
								+ PathUtils.getParentPath(trashcanPath), e1);
			} catch (RepositoryItemExistsException e1) {
				throw new IllegalStateException("Trashcan already exists: "
						+ trashcanPath, e1);
			} finally {
				rac.reset();
			}
			return trashcanPath;
		}

		// if path exists, ensure container and of type trashcan
		if (!(trashcan instanceof RepositoryContainer)) {
			throw new IllegalStateException(
					"Trashcan path exists but it is not a container "
							+ trashcanPath);
		}
		if (!trashcan.getObjectType().equals("sas:trashcan")) {
			throw new IllegalStateException(
					"Trashcan path exists but it is not of type trashcan "
							+ trashcanPath);
		}

		return trashcanPath;
	}

	/**
	 * Removes an entry and its subtree for good, whether or not it sits in a trashcan. The root
	 * must be unlocked and have no checked-out files anywhere below. The parent's DTO is taken
	 * before its modification stamp, so the events carry the parent as it was. doDeletePermanently
	 * sends the events and collects the original paths.
	 */
	@Transactional
	public List<String> deletePermanentlyByPath(String path)
			throws RepositoryPathNotFoundException {
		Assert.hasText(path, "Path is required");
		try {

			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path);

			// Ensure deleted item is not checked out or locked
			doFailIfLocked(ctx, fse);
			// Unlike logical delete, this recursive checkout check runs up front, so a checked-out
			// file anywhere below blocks the whole operation.
			doFailIfCheckedOut(fse, true);

			// Set the attributes on the parent container for events
			FileSystemDirectory fsd = doGetParent(ctx, path, false);
			RepositoryContainer parent = toRepositoryContainer(ctx, fsd);
			doSetModificationAttributes(ctx, fsd,
					doLoadType(ctx, fsd),
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Delete permanently
			List<String> paths = new ArrayList<String>();
			doDeletePermanently(ctx, parent, fse, paths, true);
			// All events have already been sent when the store entry is deleted.
			fse.delete(true);

			return paths;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * An identifier that only matches a trashcan item reports false; several matches raise
	 * MultipleResultsException from the query.
	 */
	@Transactional(readOnly = true)
	public boolean existsByIdentifier(String id) {
		Assert.hasText(id, "Identifier is required");
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Query by the identifier
			FileSystemEntry fse = doQueryByIdentifier(ctx, id);
			if (fse == null) {
				return false;
			} else if (!doIsTrashcanItem(fse.getName())) {
				return true;
			} else {
				return false;
			}
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Any path containing .trashcan reports false without a store lookup.
	 */
	@Transactional(readOnly = true)
	public boolean existsByPath(String path) {
		Assert.hasText(path, "Path is required");

		// Do not allow trashcan items
		if (doIsTrashcanItem(path)) {
			return false;
		}

		try {
			// Load context and perform actions
			String xPath = toXythosPath(path);
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = FileSystem.findEntry(virtualServer, xPath,
					false, ctx);
			return fse != null;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	@Transactional(readOnly = true)
	public RepositoryNode getByIdentifier(String id)
			throws RepositoryItemNotFoundException {
		return getByIdentifier(id, false);
	}

	/**
	 * Items inside a trashcan are returned only when includeDeleted is set; otherwise they are
	 * reported as not found.
	 */
	@Transactional(readOnly = true)
	public RepositoryNode getByIdentifier(String id, boolean includeDeleted)
			throws RepositoryItemNotFoundException {
		Assert.hasText(id, "Identifier is required");
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Query by the identifier
			FileSystemEntry fse = doQueryByIdentifier(ctx, id);
			if (fse == null) {
				throw new RepositoryIdentifierNotFoundException(id,
						"Repository item does not exist with identifier: " + id);
			} else if (!includeDeleted && doIsTrashcanItem(fse.getName())) {
				throw new RepositoryIdentifierNotFoundException(id,
						"Repository item exists but is deleted: " + id);
			}
			RepositoryNode rn = toRepositoryNode(ctx, fse);
			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Looks up a live file by identifier and returns the version whose label equals v, such as
	 * 1.2. Trashcan items, non-files, unversioned files and unknown labels all raise not-found
	 * exceptions. The returned DTO lacks the attributes that the file's type marks unversioned.
	 */
	@Transactional(readOnly = true)
	public RepositoryFile getVersionByIdentifier(String id, String v)
			throws RepositoryItemNotFoundException {
		Assert.hasText(id, "Identifier is required");
		Assert.hasText(v, "Version is required");
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Query by the identifier
			FileSystemEntry fse = doQueryByIdentifier(ctx, id);
			if (fse == null) {
				throw new RepositoryIdentifierNotFoundException(id,
						"Repository item does not exist with identifier: " + id);
			} else if (doIsTrashcanItem(fse.getName())) {
				throw new RepositoryIdentifierNotFoundException(id,
						"Repository item exists but is deleted: " + id);
			} else if (!(fse instanceof FileSystemFile)) {
				throw new RepositoryIdentifierNotFoundException(id,
						"Repository file does not exist with identifier: " + id);
			}
			FileSystemFile fsf = (FileSystemFile) fse;
			if (fsf.isRevisionable()) {
				// Search for version and load
				boolean found = false;
				for (int vi : fsf.getFileVersionIDs()) {
					fsf.setFileVersionTarget(vi);
					String vp = doGetVersionProperty(ctx, fsf);
					if (vp.equals(v)) {
						found = true;
						break;
					}
				}
				if (!found) {
					String path = toRepositoryPath(fsf.getName());
					throw new RepositoryVersionNotFoundException(path, v,
							"Version [" + v + "] does not exist for file: "
									+ path);
				}
				RepositoryFile rf = toRepositoryFile(ctx, fsf);

				doRemoveUnVersionedAttributes(ctx, fsf, rf);

				return rf;
			} else {
				String path = toRepositoryPath(fsf.getName());
				throw new RepositoryVersionNotFoundException(path, v,
						"Version [" + v
								+ "] does not exist for unversioned file: "
								+ path);
			}
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Finds the single item whose deletedPath equals the given original path, so a trashcan item
	 * can be reached by where it used to be.
	 */
	@Transactional(readOnly = true)
	public RepositoryNode getByDeletedPath(String deletedPath)
			throws RepositoryItemNotFoundException {
		Assert.hasText(deletedPath, "Deleted path is required");
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doQueryByDeletedPath(ctx, deletedPath);
			if (fse == null) {
				throw new RepositoryPathNotFoundException(
						deletedPath,
						"Repository item does not exist with deleted path: "
								+ deletedPath);
			}
			RepositoryNode rn = toRepositoryNode(ctx, fse);
			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	@Transactional(readOnly = true)
	public RepositoryNode getByPath(String path)
			throws RepositoryItemNotFoundException {
		return getByPath(path, false);
	}

	/**
	 * Rejects items whose store path contains .trashcan unless includeDeleted is set.
	 */
	@Transactional(readOnly = true)
	public RepositoryNode getByPath(String path, boolean includeDeleted)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path);
			if (!includeDeleted && doIsTrashcanItem(fse.getName())) {
				throw new RepositoryPathNotFoundException(path,
						"Repository item exists but is deleted: " + path);
			}
			RepositoryNode rn = toRepositoryNode(ctx, fse);
			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Direct children of any type, excluding hidden and trashcan entries.
	 */
	@Transactional(readOnly = true)
	public List<RepositoryNode> getChildren(String path)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		return doGetChildrenByType(path, null, false, false);
	}

	@Transactional(readOnly = true)
	public List<RepositoryNode> getFilteredChildren(String path,
	RepositoryFilter filter, boolean recurse) throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(filter, "Filter is required");
		return doGetFilteredChildren(path, filter, recurse);
	}

	/**
	 * With recurse, the request becomes an infinite-depth search under path constrained to type
	 * equality, including hidden items but not deleted ones. Without it, only direct children are
	 * listed, hidden ones included, and the type is compared case-insensitively. A search failure
	 * is rethrown as RepositoryDataAccessException.
	 */
	@Transactional(readOnly = true)
	public List<RepositoryNode> getChildrenByType(String path, String type,
			boolean recurse) throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(path, "Type is required");
		if(recurse) {
			try {
				RepositorySearchResults rsr = search(new Query()
				.scope(new Scope(path, Depth.INFINITY)).constrain(Comparisons.equal(ATTRDEF_TYPE.getName(), type)), true);
				return rsr.getResults();
			} catch (RepositorySearchException e) {
				throw new RepositoryDataAccessException("Error searching descendants", e);
			}
		} else {			
			return doGetChildrenByType(path, type, true, false);
		}
	}

	/**
	 * Turns an unversioned file into a versioned one. The file is locked for update and must be
	 * unlocked, not checked out, metadata-writeable and not already versioned. A null starting
	 * version means a MAJOR step from the current label, so a file created at 0.0 starts at 1.0. A
	 * custom label such as 0.5 must exceed the current one. Signatures are removed, and the
	 * version records the current user and the comment.
	 */
	@Transactional
	public RepositoryFile enableVersioning(String path, String startingVersion,
			String comment) throws RepositoryItemNotFoundException,
			VersionException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure file in proper state, not locked and not checked out
			doFailIfLocked(ctx, fsf);
			doFailIfCheckedOut(fsf, false);
			doFailIfNotStateMetadataWriteable(ctx, fsf);

			// Ensure not already revisionable
			if (fsf.isRevisionable()) {
				throw new IllegalStateException(
						"File is already versioned " + path);
			}

			// Set attributes and convert to dto
			fsf.setFileRevisionable(true);
			fsf.changeFileVersionCreatedBy(ClientSecurityContext
					.getCurrentUserId());
			fsf.changeFileVersionComment(comment);
			if (startingVersion == null) {
				doSetCurrentVersionProperty(
						ctx,
						fsf,
						doCalculateVersion(ctx, fsf, VersionType.MAJOR,
								startingVersion));
			} else {
				doSetCurrentVersionProperty(
						ctx,
						fsf,
						doCalculateVersion(ctx, fsf, VersionType.CUSTOM,
								startingVersion));
			}
			doRemoveSigningProperty(ctx, fsf);

			// Set properties modification attributes
			doSetPropertiesModificationAttributes(ctx, fsf,
					doLoadType(ctx, fsf),
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Convert to dto
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository event
			eventSender
					.send(new RepositoryFileEnableVersioningEvent(rf));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Reverses enableVersioning. The file must be versioned, unlocked, not checked out and
	 * metadata-writeable. It loses its version label and signatures and records the comment.
	 */
	@Transactional
	public RepositoryFile disableVersioning(String path, String comment)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure file in proper state, not locked and not checked out
			doFailIfLocked(ctx, fsf);
			doFailIfCheckedOut(fsf, false);
			doFailIfNotStateMetadataWriteable(ctx, fsf);

			// Ensure revisionable
			if (!fsf.isRevisionable()) {
				throw new IllegalStateException("File is not versioned " + path);
			}

			// Set attributes and convert
			fsf.setFileRevisionable(false);
			fsf.changeFileVersionComment(comment);
			doRemoveSigningProperty(ctx, fsf);
			doRemoveCurrentVersionProperty(ctx, fsf);

			// Set properties modification attributes
			doSetPropertiesModificationAttributes(ctx, fsf,
					doLoadType(ctx, fsf),
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Convert to dto
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository disable versioning event
			eventSender
					.send(new RepositoryFileDisableVersioningEvent(rf));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Replaces content directly, without a prior checkout; rollbackFor makes checked exceptions
	 * roll back too. The file must be unlocked, content-writeable, and neither checked out nor
	 * store-locked. A versioned file is checked out to a working version, its next label is
	 * computed from rcs, and the previous label is kept for the event. An unversioned file always
	 * gets 0.0.
	 */
	@Transactional(rollbackFor = Exception.class)
	public RepositoryFile setContentsInPlace(String path,
			RepositoryCheckinSpecification rcs, InputStream in)
			throws RepositoryItemNotFoundException, CheckoutException,
			CheckinException, VersionException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(rcs, "Repository checkin specification is required");
		Assert.notNull(in, "Input stream is required");
		doFailIfTrashcanItem(path);
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);

			// Load the file
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);

			// Ensure the file is not locked
			doFailIfLocked(ctx, fsf);

			// Ensure the file is not in a state that prevents the desired
			// action
			doFailIfNotStateContentWriteable(ctx, fsf);

			if (fsf.isRevisionable()) {
				// Fail if checked out
				if (fsf.isCheckedOut()) {
					String checkedOutBy = doGetStringProperty(ctx, fsf,
							ATTRDEF_CHECKEDOUT_BY);
					if (checkedOutBy.equals(ClientSecurityContext
							.getCurrentUserId())) {
						throw new AlreadyCheckedoutException(path,
								"File is already checked out");
					} else {
						throw new CheckedoutException(path,
								"File is already checked out");
					}
				}

				// Get new lock on the file for the checkout
				fsf = doLoadFileSystemFile(ctx, path, true);
				// Check out the working version
				fsf.doCheckOutWorking();
				fsf.setFileVersionTargetToWorking();
			} else {
				// Fail if checked out
				if (fsf.hasExistingLocks()) {
					String checkedOutBy = doGetStringProperty(ctx, fsf,
							ATTRDEF_CHECKEDOUT_BY);
					if (checkedOutBy.equals(ClientSecurityContext
							.getCurrentUserId())) {
						throw new AlreadyCheckedoutException(path,
								"File is already checked out");
					} else {
						throw new CheckedoutException(path,
								"File is already checked out");
					}
				}
			}

			// Calculate the version
			String v;
			String previousVersion = null;
			// previousVersion is read from the same working version that the new label was
			// computed from.
			if (fsf.isRevisionable()) {
				// Versioned object, set target to working version, calculate
				// version and store previous version
				fsf.setFileVersionTargetToWorking();
				v = doCalculateVersion(ctx, fsf, rcs.getVersionType(),
						rcs.getCustomVersion());
				previousVersion = doGetVersionProperty(ctx, fsf);
			} else {
				v = DEFAULT_VERSION;
			}

			// Perform the update with a new file instance
			String xPath = toXythosPath(path);
			String xParentPath = PathUtils.getParentPath(xPath);
			// The new content is written by creating a file at the same store path with overwrite
			// set. The existing file's mime type, document class, logging, retention and
			// versioning are carried over.
			CreateFileData cfd = new CreateFileData(virtualServer, xParentPath,
					PathUtils.getName(xPath), fsf.getFileMimeType(),
					ClientSecurityContext.getCurrentUserId(), in);
			cfd.setBandwidthUsedFlag(true);
			cfd.setDocumentClass(fsf.getDocumentClass());
			cfd.setLoggingFlag(fsf.isLogging());
			cfd.setOverwriteFlag(true);
			cfd.setRetentionSchedule(fsf.getRetentionSchedule());
			cfd.setRevisionableFlag(fsf.isRevisionable());
			fsf = FileSystem.createFile(cfd, ctx);

			// fsf now refers to the entry returned by createFile, and the steps below apply to it.
			if (fsf.isRevisionable()) {
				fsf.doCheckInWorking();
			}
			// Signatures restart at 0 for the new content, and the label computed above is written
			// to the new version.
			doSetAttribute(ctx, fsf, ATTRDEF_SIGNATURES, 0);
			doSetCurrentVersionProperty(ctx, fsf, v);
			fsf.changeFileVersionCreatedBy(ClientSecurityContext
					.getCurrentUserId());
			fsf.changeFileVersionComment(rcs.getComment());
			Date when = new Date();
			// Loaded without a lock, only to stamp its modification attributes.
			FileSystemEntry parent = doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(path));
			doSetModificationAttributes(ctx, fsf, doLoadType(ctx, fsf),
					ClientSecurityContext.getCurrentUserId(), when);
			doSetModificationAttributes(ctx, parent, doLoadType(ctx, parent),
					ClientSecurityContext.getCurrentUserId(), when);

			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository file checkin event
			eventSender.send(new RepositoryFileCheckinEvent(rf,
					previousVersion));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Checks out and copies the current content to the working-version provider for editing.
	 */
	@Transactional
	public RepositoryFile checkout(String path)
			throws RepositoryItemNotFoundException, CheckoutException {
		Assert.hasText(path, "Path is required");
		return doCheckout(path, false);
	}

	/**
	 * Checks out without touching the provider's working copy.
	 */
	@Transactional
	public RepositoryFile checkoutInPlace(String path)
			throws RepositoryItemNotFoundException, CheckoutException {
		Assert.hasText(path, "Path is required");
		return doCheckout(path, true);
	}

	/**
	 * Undoes a checkout and overwrites the working copy with the stored content.
	 */
	@Transactional
	public void undoCheckout(String path)
			throws RepositoryItemNotFoundException, UndoCheckoutException {
		Assert.hasText(path, "Path is required");
		doUndoCheckout(path, false);
	}

	/**
	 * Undoes a checkout and leaves the working copy as it is.
	 */
	@Transactional
	public void undoCheckoutInPlace(String path)
			throws RepositoryItemNotFoundException, UndoCheckoutException {
		Assert.hasText(path, "Path is required");
		doUndoCheckout(path, true);
	}

	/**
	 * Commits the working copy. The file must be checked out, by store checkout if versioned or by
	 * any store lock if not, and checkedOutBy must be the current user. A versioned file clears
	 * its checkout stamps and computes the next label from rcs; MINOR from 1.4 gives 1.5, with 1.4
	 * reported as previous. An unversioned file drops its store locks and keeps 0.0.
	 */
	@Transactional
	public RepositoryFile checkin(String path,
			RepositoryCheckinSpecification rcs)
			throws RepositoryItemNotFoundException, CheckinException,
			VersionException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(rcs, "Checkin specification is required");
		if (log.isDebugEnabled()) {
			log.debug("Attempting to checkin " + path);
		}
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure the file is checked out
			if (fsf.isRevisionable()) {
				if (!fsf.isCheckedOut()) {
					throw new CheckinException(path, "File is not checked out");
				}
			} else {
				if (!fsf.hasExistingLocks()) {
					throw new CheckinException(path, "File is not checked out");
				}
			}
			// Fail if the file is checked out to anyone but current user
			String checkedOutBy = doGetStringProperty(ctx, fsf,
					ATTRDEF_CHECKEDOUT_BY);
			if (!checkedOutBy.equals(ClientSecurityContext.getCurrentUserId())) {
				throw new CheckinException(path,
						"File is checked out by another user");
			}

			// Calculate the version property for the new working
			// file version
			String v;
			String previousVersion = null;
			if (fsf.isRevisionable()) {
				// Clear the checkout attributes
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY, null);
				doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, null);
				// Get target and calculate version
				fsf.setFileVersionTargetToWorking();
				v = doCalculateVersion(ctx, fsf, rcs.getVersionType(),
						rcs.getCustomVersion());
				previousVersion = doGetVersionProperty(ctx, fsf);
				if (log.isDebugEnabled()) {
					log.debug("Creating version " + v + " for " + path);
				}
			} else {
				// Delete the locks
				for (LockEntry l : fsf.getLocks()) {
					fsf.deleteLock(l);
				}

				// Use default version
				v = DEFAULT_VERSION;
			}

			// Perform the update with a new file instance
			String xPath = toXythosPath(path);
			String xParentPath = PathUtils.getParentPath(xPath);
			// The new version's content comes from the working-version provider's stream for this
			// path, which checkout or setContents filled. The file is recreated with the old
			// file's settings.
			CreateFileData cfd = new CreateFileData(virtualServer, xParentPath,
					PathUtils.getName(xPath), fsf.getFileMimeType(),
					ClientSecurityContext.getCurrentUserId(),
					repositoryWorkingVersionProvider.getStream(path));
			cfd.setBandwidthUsedFlag(true);
			cfd.setDocumentClass(fsf.getDocumentClass());
			cfd.setLoggingFlag(fsf.isLogging());
			cfd.setOverwriteFlag(true);
			cfd.setRetentionSchedule(fsf.getRetentionSchedule());
			cfd.setRevisionableFlag(fsf.isRevisionable());
			fsf = FileSystem.createFile(cfd, ctx);

			if (fsf.isRevisionable()) {
				fsf.doCheckInWorking();
			}
			doSetAttribute(ctx, fsf, ATTRDEF_SIGNATURES, 0);
			// The checkout stamps are cleared again on the entry that createFile returned.
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_BY, null);
			doSetAttribute(ctx, fsf, ATTRDEF_CHECKEDOUT_DATE, null);
			doSetCurrentVersionProperty(ctx, fsf, v);
			fsf.changeFileVersionCreatedBy(ClientSecurityContext
					.getCurrentUserId());
			fsf.changeFileVersionComment(rcs.getComment());
			Date when = new Date();
			FileSystemEntry parent = doLoadFileSystemEntry(ctx,
					PathUtils.getParentPath(path));
			doSetModificationAttributes(ctx, fsf, doLoadType(ctx, fsf),
					ClientSecurityContext.getCurrentUserId(), when);
			doSetModificationAttributes(ctx, parent, doLoadType(ctx, parent),
					ClientSecurityContext.getCurrentUserId(), when);

			// Convert to dto
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository file checkin event
			eventSender.send(new RepositoryFileCheckinEvent(rf,
					previousVersion));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Returns the file DTO at the version labelled v, found by scanning every file version.
	 * Unversioned files and unknown labels raise RepositoryVersionNotFoundException. Attributes
	 * marked unversioned are removed from the result.
	 */
	@Transactional(readOnly = true)
	public RepositoryFile getVersion(String path, String v)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(v, "Version is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			if (fsf.isRevisionable()) {
				// Search for version and load
				boolean found = false;
				for (int vi : fsf.getFileVersionIDs()) {
					fsf.setFileVersionTarget(vi);
					String vp = doGetVersionProperty(ctx, fsf);
					if (vp.equals(v)) {
						found = true;
						break;
					}
				}
				if (!found) {
					throw new RepositoryVersionNotFoundException(path, v,
							"Version [" + v + "] does not exist for file: "
									+ path);
				}
				RepositoryFile rf = toRepositoryFile(ctx, fsf);

				doRemoveUnVersionedAttributes(ctx, fsf, rf);

				return rf;
			} else {
				throw new RepositoryVersionNotFoundException(path, v,
						"Version [" + v
								+ "] does not exist for unversioned file: "
								+ path);
			}
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Removes from the DTO each attribute that the file's own type marks unversioned; mixin
	 * definitions are not consulted. If the type name is unknown, the error is logged and the DTO
	 * is left unchanged.
	 */
	private void doRemoveUnVersionedAttributes(Context ctx,
			FileSystemFile fsf, RepositoryFile rf) throws XythosException {
		String typeName = fsf.getProperty(
				doLoadPropertyDefinition(ctx, ATTRDEF_TYPE), false, ctx)
				.getValue();
		Type fileType = null;
		try {
			fileType = typeService.getTypeByName(typeName);
		} catch (ObjectNotFoundException e) {
			log.error("Type was not found", e);
		}
		if (fileType != null) {
			for (AttributeDefinition ad : fileType.getAttributeDefinitions()) {
				if (ad.isUnversioned()) {
					rf.removeAttribute(ad.getName());
				}
			}
		}
	}

	/**
	 * Returns one DTO per file version id, in the order the store returns the ids, each built
	 * after retargeting the same file object.
	 */
	@Transactional(readOnly = true)
	public List<RepositoryFile> getVersions(String path)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			int[] vids = fsf.getFileVersionIDs();
			List<RepositoryFile> rfs = new ArrayList<RepositoryFile>(vids.length);
			for (int vid : vids) {
				// Set the target for each version and convert to dto
				fsf.setFileVersionTarget(vid);
				rfs.add(toRepositoryFile(ctx, fsf));
			}
			return rfs;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * An unversioned file yields the shared empty list; a versioned file yields one VersionInfo
	 * per version id.
	 */
	@Transactional(readOnly = true)
	public List<VersionInfo> getVersionInfos(String path)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			if (!fsf.isRevisionable()) {
				return EMPTY_VERSIONINFO_LIST;
			}

			int[] vids = fsf.getFileVersionIDs();
			List<VersionInfo> vs = new ArrayList<VersionInfo>(vids.length);
			for (int vid : vids) {
				// Set the target and convert for each version
				fsf.setFileVersionTarget(vid);
				vs.add(toVersionInfo(ctx, fsf, false));
			}
			return vs;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Passes includeNonVersioned, so an unversioned file gets a VersionInfo with identifier 1 and
	 * name '-' instead of null.
	 */
	@Transactional(readOnly = true)
	public VersionInfo getVersionInfo(String path)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			return toVersionInfo(ctx, fsf, true);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Creates an unversioned file; the type must be a file type. The parent must exist and be
	 * unlocked and content-writeable. The explicit existence check rejects an occupied path even
	 * though the create data has overwrite set. After creation the comment is recorded, the parent
	 * is reloaded with an update lock, and the file is initialised with label 0.0.
	 */
	@Transactional
	public RepositoryFile createFile(String path, String type,
			List<String> mixins, String contentType,
			List<Attribute> attributes, String comment, InputStream in)
			throws RepositoryItemNotFoundException, RepositoryItemExistsException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(type, "Type name is required");
		Assert.notNull(in, "Input stream is required");
		doValidateName(PathUtils.getName(path));
		doValidatePath(path);
		try {
			String xPath = toXythosPath(path);
			String xParentPath = PathUtils.getParentPath(xPath);

			// Load type
			Type t = doLoadType(type);
			Assert.isTrue(RepositoryTypeHelper.isFileType(t),
					"Type specified must be a file type: " + type);

			// Try to determine content type
			String mimeType = contentType;
			// The mime mapper is consulted only when contentType is null or blank, and only if a
			// mapper is set.
			if ((mimeType == null || mimeType.trim().equals(""))
					&& mimeMapper != null) {
				mimeType = mimeMapper.getMimeType(path);
			}

			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemDirectory parent = doGetParent(ctx, path, false);

			// Ensure parent is not locked and is in a writeable state
			doFailIfLocked(ctx, parent);
			doFailIfNotStateContentWriteable(ctx, parent);

			// Ensure the destination does not exist
			FileSystemEntry fse = FileSystem.findEntry(virtualServer, xPath,
					false, ctx);
			if (fse != null) {
				doGenerateExistsException(fse, path);
			}

			// Perform the create operation
			CreateFileData cfd = new CreateFileData(virtualServer, xParentPath,
					PathUtils.getName(xPath), mimeType,
					ClientSecurityContext.getCurrentUserId(), in);
			cfd.setBandwidthUsedFlag(true);
			cfd.setDocumentClass(null);
			cfd.setLoggingFlag(false);
			cfd.setOverwriteFlag(true);
			cfd.setRetentionSchedule(null);
			cfd.setRevisionableFlag(false);
			FileSystemFile fsf = FileSystem.createFile(cfd, ctx);

			// Set the version comment
			fsf.changeFileVersionComment(comment);
			// The parent is reloaded with an update lock only after the file exists;
			// doInitFileSystemFile stamps it.
			parent = doGetParent(ctx, path, true);
			doInitFileSystemFile(ctx, parent, fsf, t, mixins, attributes,
					ClientSecurityContext.getCurrentUserId());
			RepositoryFile rf = toRepositoryFile(ctx, fsf);
			RepositoryContainer parentRc = toRepositoryContainer(ctx, parent);

			// Send repository file created event
			eventSender.send(new RepositoryFileCreateEvent(rf, parentRc));

			return rf;
		} catch (XythosException xe) {
			// Only a missing parent is mapped to a repository exception here; other store errors,
			// duplicates included, become InternalRepositoryException.
			if (xe instanceof NoSuchParentDirectoryException) {
				String pp = PathUtils.getParentPath(path);
				throw new RepositoryParentPathNotFoundException(pp,
						"The parent repository container does not exist: " + pp);
			}
			throw doConvertXythosException(xe);
		}
	}

	/**
	 * Runs createFile and then enableVersioning, so two events are sent and the comment is
	 * recorded for both steps. A null startingVersion gives 1.0.
	 */
	@Transactional
	public RepositoryFile createVersionedFile(String path, String type,
			List<String> mixins, String contentType,
			List<Attribute> attributes, String startingVersion, String comment,
			InputStream in) throws RepositoryItemNotFoundException,
			RepositoryItemExistsException, VersionException {
		createFile(path, type, mixins, contentType, attributes, comment, in);
		RepositoryFile rf = enableVersioning(path, startingVersion, comment);
		return rf;
	}

	/**
	 * Stores new content only in the working-version provider; nothing reaches the repository
	 * until checkin. The file must be checked out (per doIsCheckedOut) by the current user. The
	 * last-modified date passed along is null.
	 */
	@Transactional
	public void setContents(String path, InputStream in)
			throws RepositoryItemNotFoundException, NotCheckedoutException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(in, "Input stream is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);

			// Ensure the file is checked out
			if (!doIsCheckedOut(fsf)) {
				throw new NotCheckedoutException(path, "Checkout is required");
			}

			// Ensure the checkout is performed by the current user
			String checkedOutBy = doGetStringProperty(ctx, fsf,
					ATTRDEF_CHECKEDOUT_BY);
			if (!checkedOutBy.equals(ClientSecurityContext.getCurrentUserId())) {
				throw new CheckedoutException(path,
						"File is checked out by another user");
			}

			// Update the content
			repositoryWorkingVersionProvider.setContents(path, null, in);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Writes the latest version's content to out.
	 */
	@Transactional(readOnly = true)
	public void getContents(String path, OutputStream out)
			throws RepositoryItemNotFoundException, IOException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(out, "Output stream is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			fsf.getFileContent(out);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Writes the content of the version labelled version, as resolved by doLoadFileSystemFile, to
	 * out.
	 */
	@Transactional(readOnly = true)
	public void getContentsByVersion(String path, String version,
			OutputStream out) throws RepositoryItemNotFoundException,
			IOException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(version, "Version is required");
		Assert.notNull(out, "Output stream is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, version, false);
			fsf.getFileContent(out);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Opens the latest version's backing file on external storage directly; the caller receives an
	 * open FileInputStream and is responsible for closing it.
	 */
	@Transactional(readOnly = true)
	public InputStream getStream(String path)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, false);
			File f = toFile(fsf);
			return new FileInputStream(f);
		} catch (FileNotFoundException e) {
			throw new InternalRepositoryException(
					"File was not found on disk", e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Same as getStream, but for the version labelled version.
	 */
	@Transactional(readOnly = true)
	public InputStream getStreamByVersion(String path, String version)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(version, "Version is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, version, false);
			File f = toFile(fsf);
			return new FileInputStream(f);
		} catch (FileNotFoundException e) {
			throw new InternalRepositoryException(
					"File was not found on disk", e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Returns the working copy held by the provider after the same checkout and ownership checks
	 * as checkin; the file is loaded with an update lock.
	 */
	@Transactional(readOnly = true)
	public InputStream getWorkingVersionStream(String path)
			throws RepositoryItemNotFoundException, CheckinException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure the file is checked out
			if (fsf.isRevisionable()) {
				if (!fsf.isCheckedOut()) {
					throw new CheckinException(path, "File is not checked out");
				}
			} else {
				if (!fsf.hasExistingLocks()) {
					throw new CheckinException(path, "File is not checked out");
				}
			}
			// Fail if the file is checked out to anyone but current user
			String checkedOutBy = doGetStringProperty(ctx, fsf,
					ATTRDEF_CHECKEDOUT_BY);
			if (!checkedOutBy.equals(ClientSecurityContext.getCurrentUserId())) {
				throw new CheckinException(path,
						"File is checked out by another user");
			}
			return repositoryWorkingVersionProvider.getStream(path);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Searches live items, including hidden ones only when includeHidden is set.
	 */
	@Transactional(readOnly = true, rollbackFor = RepositorySearchException.class)
	public RepositorySearchResults search(Query q, boolean includeHidden)
			throws RepositorySearchException {
		Assert.notNull(q, "Query is required");
		return doSearch(q, includeHidden, false);
	}

	/**
	 * Spring's REQUIRES_NEW suspends any current transaction for this call and runs it in its own
	 * read-only transaction.
	 */
	@Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW, rollbackFor = { RepositorySearchException.class })
	public RepositorySearchResults searchInNewTransaction(Query q,
			boolean includeHidden) throws RepositorySearchException {
		return search(q, includeHidden);
	}

	/**
	 * Like search, but trashcan items are included.
	 */
	@Transactional(readOnly = true, rollbackFor = RepositorySearchException.class)
	public RepositorySearchResults searchDeleted(Query q, boolean includeHidden)
			throws RepositorySearchException {
		Assert.notNull(q, "Query is required");
		return doSearch(q, includeHidden, true);
	}

	/**
	 * Translates the query into DASL scoped under rootPath, runs it and converts each row.
	 * limitReached mirrors whether the store stopped the query early. Hidden and trashcan rows are
	 * dropped unless the matching flag is set. Scope and syntax errors become
	 * RepositorySearchException naming the cause; other store errors become
	 * InternalRepositoryException.
	 */
	private RepositorySearchResults doSearch(Query q, boolean includeHidden,
			boolean includeDeleted) throws RepositorySearchException {
		// Initialize results object
		RepositorySearchResults results = new RepositorySearchResults();
		results.setResults(new ArrayList<RepositoryNode>());

		// Build dasl query and execute
		String dasl = XythosDaslQueryBuilder.buildDaslQuery(q, rootPath,
				virtualServer.getName());
		try {
			Context ctx = XythosContextFactoryUtils.getContext(false);
			DaslStatement daslStatement = new DaslStatement(dasl, ctx, false);
			DaslResultSet daslResult = daslStatement.executeDaslQuery(true);
			// A null result set leaves the result list empty.
			if (daslResult != null) {
				// Set flag indicating whether query limits were reached. When
				// this flag is true, the client knows additional results exist
				// but were not included.
				results.setLimitReached(daslResult.wasQueryStopped());

				// Iterate results, convert, and store
				while (daslResult.nextEntry()) {
					FileSystemEntry fse = daslResult.getCurrentEntry();

					// Skip hidden and deleted items unless requested
					if ((!includeHidden && doIsHidden(fse.getName()))
							|| (!includeDeleted && doIsTrashcanItem(fse
									.getName()))) {
						continue;
					}

					// Convert and store the result
					RepositoryNode rn = toRepositoryNode(ctx, fse);
					results.getResults().add(rn);
				}
			}
			return results;
		} catch (ScopeException e) {
			throw new RepositorySearchException(
					"Query scope is invalid (" + e.getMessage() + ")", e);
		} catch (BadRequestException e) {
			throw new RepositorySearchException(
					"Query format is invalid (" + e.getMessage() + ")", e);
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Sets the repository lock flag on a file. An already locked file raises
	 * RepositoryItemLockException. The file must also not be checked out and must be
	 * metadata-writeable. No store lock is taken; the flag alone blocks later writes through
	 * doFailIfLocked.
	 */
	@Transactional(readOnly = true)
	public RepositoryFile lock(String path)
			throws RepositoryItemNotFoundException, RepositoryItemLockException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure file is not locked, not checked out and in a valid state
			boolean locked = doGetBooleanProperty(ctx, fsf, ATTRDEF_LOCKED);
			if (locked) {
				throw new RepositoryItemLockException(path,
						"Repository item is locked");
			}
			doFailIfCheckedOut(fsf, false);
			doFailIfNotStateMetadataWriteable(ctx, fsf);

			// Set locked flag and convert to dto
			doSetAttribute(ctx, fsf, ATTRDEF_LOCKED, true);
			Type type = doLoadType(ctx, fsf);
			doSetPropertiesModificationAttributes(ctx, fsf, type,
					ClientSecurityContext.getCurrentUserId(), new Date());
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository file locked event
			eventSender.send(new RepositoryFileLockEvent(rf));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	private boolean doIsLocked(Context ctx, FileSystemEntry fse)
			throws XythosException {
		// Returns the value of the locked flag only. Do not bother to check any
		// locks on the Xythos file
		return doGetBooleanProperty(ctx, fse, ATTRDEF_LOCKED);
	}

	/**
	 * Throws RepositoryItemLockedException naming the repository path when the lock flag is set.
	 */
	private void doFailIfLocked(Context ctx, FileSystemEntry fse)
			throws XythosException {
		if (doIsLocked(ctx, fse)) {
			String path = toRepositoryPath(fse.getName());
			throw new RepositoryItemLockedException(path,
					"Repository item is locked " + path);
		}
	}

	/**
	 * The three state guards share one rule: no state property means allowed; otherwise the
	 * resolved RepositoryItemState decides. This one checks isContentWriteable for moves, renames,
	 * copies, checkouts, in-place writes and creation under a parent.
	 */
	private void doFailIfNotStateContentWriteable(Context ctx,
			FileSystemEntry fse) throws XythosException {
		String state = doGetStringProperty(ctx, fse, ATTRDEF_STATE);
		if (state == null) {
			return;
		}
		RepositoryItemState ris = repositoryItemStateManager
				.getRepositoryItemState(state);
		if (ris.isContentWriteable()) {
			return;
		} else {
			String path = toRepositoryPath(fse.getName());
			throw new RepositoryItemIllegalStateException(path, ris,
					"Repository item state of " + ris.getName()
							+ " prevents content update actions");
		}
	}

	/**
	 * Checks isDeleteable; doDelete applies it to every entry it marks.
	 */
	private void doFailIfNotStateDeleteable(Context ctx, FileSystemEntry fse)
			throws XythosException {
		String state = doGetStringProperty(ctx, fse, ATTRDEF_STATE);
		if (state == null) {
			return;
		}
		RepositoryItemState ris = repositoryItemStateManager
				.getRepositoryItemState(state);
		if (ris.isDeleteable()) {
			return;
		} else {
			String path = toRepositoryPath(fse.getName());
			throw new RepositoryItemIllegalStateException(path, ris,
					"Repository item state of " + ris.getName()
							+ " prevents deletion actions");
		}
	}

	/**
	 * Checks isMetadataWriteable; update, lock, unlock and the versioning switches use it.
	 */
	private void doFailIfNotStateMetadataWriteable(Context ctx,
			FileSystemEntry fse) throws XythosException {
		String state = doGetStringProperty(ctx, fse, ATTRDEF_STATE);
		if (state == null) {
			return;
		}
		RepositoryItemState ris = repositoryItemStateManager
				.getRepositoryItemState(state);
		if (ris.isMetadataWriteable()) {
			return;
		} else {
			String path = toRepositoryPath(fse.getName());
			throw new RepositoryItemIllegalStateException(path, ris,
					"Repository item state of " + ris.getName()
							+ " prevents property update actions");
		}
	}

	/**
	 * Clears the repository lock flag. A file that is not locked raises
	 * RepositoryItemUnlockException. The file must not be checked out and must be
	 * metadata-writeable.
	 */
	@Transactional(readOnly = true)
	public RepositoryFile unlock(String path)
			throws RepositoryItemNotFoundException, RepositoryItemUnlockException {
		Assert.hasText(path, "Path is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemFile fsf = doLoadFileSystemFile(ctx, path, true);

			// Ensure file is locked, not checked out and in a valid state
			boolean locked = doGetBooleanProperty(ctx, fsf, ATTRDEF_LOCKED);
			if (!locked) {
				throw new RepositoryItemUnlockException(path,
						"Repository item is not locked " + path);
			}
			doFailIfCheckedOut(fsf, false);
			doFailIfNotStateMetadataWriteable(ctx, fsf);

			// Unset the locked flag and convert to dto
			doSetAttribute(ctx, fsf, ATTRDEF_LOCKED, false);
			Type type = doLoadType(ctx, fsf);
			doSetPropertiesModificationAttributes(ctx, fsf, type,
					ClientSecurityContext.getCurrentUserId(), new Date());
			RepositoryFile rf = toRepositoryFile(ctx, fsf);

			// Send repository file unlocked event
			eventSender.send(new RepositoryFileUnlockEvent(rf));

			return rf;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Sets a state name and comment on an item, and with isDeep on every non-hidden descendant of
	 * a directory. A directory is checked for checked-out files only when isDeep. Each state event
	 * carries that item's previous state and the new one. A null comment deletes any stored
	 * comment. The root receives a properties-modified stamp; descendants do not.
	 */
	@Transactional(readOnly = true)
	public RepositoryNode setState(String path, String state, String comment,
			boolean isDeep) throws RepositoryItemNotFoundException,
			RepositoryItemStateException {
		Assert.hasText(path, "Path is required");
		Assert.hasText(path, "State is required");
		doFailIfTrashcanItem(path);
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path, true);

			// Ensure not checked out
			doFailIfCheckedOut(fse, isDeep);

			if (log.isDebugEnabled()) {
				log.debug("Attempting to set state of " + state + " on " + path);
			}

			// Get the current state
			String currentState = doGetStringProperty(ctx, fse, ATTRDEF_STATE);

			// Set the state and comment
			doSetAttribute(ctx, fse, ATTRDEF_STATE, state);
			doSetAttribute(ctx, fse, ATTRDEF_STATE_COMMENT, comment);

			// Set properties modification attributes
			doSetPropertiesModificationAttributes(ctx, fse,
					doLoadType(ctx, fse),
					ClientSecurityContext.getCurrentUserId(), new Date());

			// Convert to dto
			RepositoryNode rn = toRepositoryNode(ctx, fse);

			if (fse instanceof FileSystemDirectory && isDeep) {
				// Perform recursive set
				FileSystemDirectory fsd = (FileSystemDirectory) fse;
				// A first argument of true is what doGetChildrenByType passes for recursive
				// listings; here every descendant is handled in this single loop without
				// recursion.
				FileSystemEntry[] children = fsd
						.getDirectoryContents(true, false);
				if (children.length == 0) {
					if (log.isDebugEnabled()) {
						log.debug("--> Nothing to implicitly set state on");
					}
				} else {
					// Iterate through each item being set
					if (log.isDebugEnabled()) {
						log.debug("--> Attempting to implicitly set state on "
								+ children.length + " children");
					}
					for (FileSystemEntry element : children) {

						// Ensure not checked out
						doFailIfCheckedOut(fse, false);

						// Hidden descendants keep their state and get no event.
						if (!doIsHidden(element.getName())) {
							String childPath = toRepositoryPath(element
									.getName());

							// Get the current state
							currentState = doGetStringProperty(ctx, element,
									ATTRDEF_STATE);

							if (log.isDebugEnabled()) {
								log.debug("--> Implicitly setting state on "
										+ childPath);
							}

							// Set the state and comment
							doSetAttribute(ctx, element, ATTRDEF_STATE, state);
							doSetAttribute(ctx, element, ATTRDEF_STATE_COMMENT,
									comment);

							// Send repository file state event
							if (element instanceof FileSystemFile) {
								eventSender
										.send(new RepositoryFileStateEvent(
												toRepositoryFile(ctx,
														(FileSystemFile) element),
												currentState, state));
							} else {
								eventSender
										.send(new RepositoryContainerStateEvent(
												toRepositoryContainer(ctx,
														(FileSystemDirectory) element),
												currentState, state));
							}
						}
					}
				}
			} else if (fse instanceof FileSystemFile) {
				// Send repository file state event
				eventSender.send(new RepositoryFileStateEvent(
						toRepositoryFile(ctx, (FileSystemFile) fse),
						currentState, state));
			} else {
				eventSender.send(new RepositoryContainerStateEvent(
						toRepositoryContainer(ctx,
								(FileSystemDirectory) fse), currentState, state));
			}

			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Wraps a single attribute for updateSystemAttributes.
	 */
	@Transactional
	public RepositoryNode updateSystemAttribute(String path, Attribute a)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.notNull(a, "Attribute is required");
		List<Attribute> as = new ArrayList<Attribute>(1);
		as.add(a);
		return updateSystemAttributes(path, as);
	}

	/**
	 * Server-side attribute write with no editability, ownership, lock or state checks, and no
	 * events or stamps. Definitions come from the type, the stored mixins, and any mixins named in
	 * a mixins attribute of the request, so one request can add a mixin and set its attributes.
	 * Only the named attributes are touched, and a null value deletes one.
	 */
	@Transactional
	public RepositoryNode updateSystemAttributes(String path, List<Attribute> as)
			throws RepositoryItemNotFoundException {
		Assert.hasText(path, "Path is required");
		Assert.notEmpty(as, "Attributes are required");
		try {
			// Load context and perform actions
			Context ctx = XythosContextFactoryUtils.getContext(false);
			FileSystemEntry fse = doLoadFileSystemEntry(ctx, path, true);
			Type type = doLoadType(ctx, fse);

			// Load all of the attribute definitions in order to define a
			// complete mapping by name
			List<AttributeDefinition> ads = doMergeMixins(ctx, fse, type);
			for (Attribute a : as) {
				if (a.getName().equals(ATTRDEF_MIXINS.getName())
						&& (a.getValue() instanceof List)) {
					@SuppressWarnings("unchecked")
					List<String> mixins = (List<String>) a.getValue();
					for (String m : mixins) {
						ads = doMergeMixin(m, ads);
					}
				}
			}

			Map<String, AttributeDefinition> adsByName = new HashMap<String, AttributeDefinition>();
			for (AttributeDefinition ad : ads) {
				adsByName.put(ad.getName(), ad);
			}

			// Iterate through the attributes and set the value
			for (Attribute a : as) {
				AttributeDefinition ad = adsByName.get(a.getName());
				// Every attribute name must have a definition in the merged list, or the call
				// fails with IllegalArgumentException.
				if (ad == null) {
					throw new IllegalArgumentException(
							"System attribute cannot be set because it is not defined. Attribute is ["
									+ a.getName() + "] and object is " + path);
				}
				doSetAttribute(ctx, fse, ad, a.getValue());
			}
			RepositoryNode rn = toRepositoryNode(ctx, fse);
			return rn;
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		}
	}

	/**
	 * Start-up hook run on Spring context refresh. The first call fetches the default virtual
	 * server, opens an admin context and requires rootPath to exist, otherwise
	 * RepositoryConfigurationException. A root without an identifier is treated as a fresh store:
	 * it is initialised as a sas:folder with no parent, stamped by <installer>, and committed.
	 * Later refreshes return at once. The finally block rolls the context back on every path.
	 */
	public void onApplicationEvent(ContextRefreshedEvent event) {
		// Ensure this initialization logic runs only one time
		if (initialized) {
			return;
		}
		initialized = true;

		// Obtain the default virtual server
		virtualServer = VirtualServer.getDefaultVirtualServer();

		Context ctx = null;

		try {
			// Perform first-time initialization of the xythos content store
			ctx = AdminUtil.getContextForAdmin("<installer>");

			// Lookup the top-level folder for the repository
			FileSystemEntry fse = FileSystem.findEntry(virtualServer, rootPath,
					false, ctx);
			if (fse == null) {
				throw new RepositoryConfigurationException(
						"Root path does not exist in content store " + rootPath);
			}

			// Determine if this is a first-time startup
			String id = doGetStringProperty(ctx, fse, ATTRDEF_IDENTIFIER);
			if (id == null) {
				log.info("Initializing content store for first time use");

				// Add attributes to top level
				log.info("Setting attributes on top level directory " + rootPath);
				Type type = typeService.getTypeByName("sas:folder");
				doInitFileSystemEntry(ctx, null, fse, type, null, null,
						"<installer>", new Date());

				ctx.commitContext();
			}
		} catch (XythosException e) {
			throw doConvertXythosException(e);
		} catch (ObjectNotFoundException e) {
			// A missing sas:folder type is only logged; the root stays uninitialised and start-up
			// continues.
			log.error("Type was not found", e);
		} finally {
			if (ctx != null) {
				try {
					ctx.rollbackContext();
				} catch (XythosException e) {
					log.error("Error releasing xythos context", e);
				}
			}
		}
	}

	/**
	 * Creates a store property definition in the fixed namespace, in a new transaction. Each
	 * attribute type and multiplicity pair maps to its own integer data-type code, and STRING
	 * shares the default codes with any unlisted type. Definitions are created versioned,
	 * readable, writeable and case-sensitive, not protected and not full-text indexed, with the
	 * display name as description.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public PropertyDefinition createPropertyDefinition(AttributeDefinition ad)
			throws XythosException {
		if (log.isDebugEnabled()) {
			log.debug("Creating xythos property definition for " + ad);
		}

		Context ctx = XythosContextFactoryUtils.getContext(false);
		String propertyName = ad.getName();
		int dataType = -1;
		switch (ad.getAttributeType()) {
		case BOOLEAN: {
			if (ad.isMultiple()) {
				dataType = 8;
			} else {
				dataType = 7;
			}
			break;
		}
		case DATE: {
			if (ad.isMultiple()) {
				dataType = 6;
			} else {
				dataType = 5;
			}
			break;
		}
		case LONG: {
			if (ad.isMultiple()) {
				dataType = 4;
			} else {
				dataType = 3;
			}
			break;
		}
		default: {
			// String
			if (ad.isMultiple()) {
				dataType = 2;
			} else {
				dataType = 1;
			}
			break;
		}
		}
		boolean isVersioned = true;
		boolean isReadable = true;
		boolean isWriteable = true;
		boolean isCaseSensitive = true;
		boolean isProtected = false;
		boolean isFullTextIndexed = false;
		String description = ad.getDisplayName();
		PropertyDefinition pd = PropertyDefinitionManager
				.createPropertyDefinition("http://www.ralnoro.com/sas",
						propertyName, dataType, isVersioned, isReadable,
						isWriteable, isCaseSensitive, isProtected,
						isFullTextIndexed, description, ctx);
		return pd;
	}
}
