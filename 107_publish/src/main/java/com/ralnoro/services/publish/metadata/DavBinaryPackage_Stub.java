package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side RMI stub. Each business method forwards to the server object through the inherited
 * remote reference; no state other than that reference is kept here.
 */
public final class DavBinaryPackage_Stub extends RemoteStub implements
		DavBinaryPackageInterface, ContentInterface, MetadataInterface, Remote {
	/**
	 * Fixed version so that serialized stub instances stay compatible.
	 */
	private static final long serialVersionUID = 2;

	private static java.lang.reflect.Method methodAdd;

	private static java.lang.reflect.Method methodAddAccessControl;

	private static java.lang.reflect.Method methodAddExtension;

	private static java.lang.reflect.Method methodAddKeyword;

	private static java.lang.reflect.Method methodAddPermissions;

	private static java.lang.reflect.Method methodAddRemark;

	private static java.lang.reflect.Method methodAddTransactionListener;

	private static java.lang.reflect.Method methodCommit;

	private static java.lang.reflect.Method methodCopyTo;

	private static java.lang.reflect.Method methodDelete;

	private static java.lang.reflect.Method methodGetAbstract;

	private static java.lang.reflect.Method methodGetAccessControls;

	private static java.lang.reflect.Method methodGetChannel;

	private static java.lang.reflect.Method methodGetContentAsBytes;

	private static java.lang.reflect.Method methodGetContentAsStream;

	private static java.lang.reflect.Method methodGetContentAsString;

	private static java.lang.reflect.Method methodGetContentDestination;

	private static java.lang.reflect.Method methodGetContentType;

	private static java.lang.reflect.Method methodGetCreateDate;

	private static java.lang.reflect.Method methodGetCreationDate;

	private static java.lang.reflect.Method methodGetCreationDateString;

	private static java.lang.reflect.Method methodGetDescription;

	private static java.lang.reflect.Method methodGetEntityKey;

	private static java.lang.reflect.Method methodGetEntityURL;

	private static java.lang.reflect.Method methodGetExpirationDate;

	private static java.lang.reflect.Method methodGetExpirationDateString;

	private static java.lang.reflect.Method methodGetExtensions;

	private static java.lang.reflect.Method methodGetGUID;

	private static java.lang.reflect.Method methodGetIdentities;

	private static java.lang.reflect.Method methodGetKeywords;

	private static java.lang.reflect.Method methodGetModifyDate;

	private static java.lang.reflect.Method methodGetName;

	private static java.lang.reflect.Method methodGetParentPath;

	private static java.lang.reflect.Method methodGetParents;

	private static java.lang.reflect.Method methodGetPath;

	private static java.lang.reflect.Method methodGetPathUrl;

	private static java.lang.reflect.Method methodGetPathUrlByPath;

	private static java.lang.reflect.Method methodGetPaths;

	private static java.lang.reflect.Method methodGetPermission;

	private static java.lang.reflect.Method methodGetPermissions;

	private static java.lang.reflect.Method methodGetPermissionsByNames;

	private static java.lang.reflect.Method methodGetProperties;

	private static java.lang.reflect.Method methodGetPublisher;

	private static java.lang.reflect.Method methodGetPublisherAlias;

	private static java.lang.reflect.Method methodGetRemarksList;

	private static java.lang.reflect.Method methodGetReposId;

	private static java.lang.reflect.Method methodGetReposKey;

	private static java.lang.reflect.Method methodGetRepository;

	private static java.lang.reflect.Method methodGetRepositoryEntity;

	private static java.lang.reflect.Method methodGetTrackingId;

	private static java.lang.reflect.Method methodGetType;

	private static java.lang.reflect.Method methodIsAuthorized;

	private static java.lang.reflect.Method methodIsLoggingEnabled;

	private static java.lang.reflect.Method methodLogMessage;

	private static java.lang.reflect.Method methodMapNameToFilesystem;

	private static java.lang.reflect.Method methodMapUrlToFilesystem;

	private static java.lang.reflect.Method methodMoveTo;

	private static java.lang.reflect.Method methodNewServiceObject;

	private static java.lang.reflect.Method methodPublish;

	private static java.lang.reflect.Method methodRefresh;

	private static java.lang.reflect.Method methodRemoveAccessControl;

	private static java.lang.reflect.Method methodRemoveExtension;

	private static java.lang.reflect.Method methodRemoveKeyword;

	private static java.lang.reflect.Method methodRemovePermissions;

	private static java.lang.reflect.Method methodRollback;

	private static java.lang.reflect.Method methodSetContent;

	private static java.lang.reflect.Method methodSetContentFromBytes;

	private static java.lang.reflect.Method methodSetContentFromStream;

	private static java.lang.reflect.Method methodSetContentType;

	private static java.lang.reflect.Method methodSetDescription;

	private static java.lang.reflect.Method methodSetGUID;

	private static java.lang.reflect.Method methodSetKeywords;

	private static java.lang.reflect.Method methodSetName;

	private static java.lang.reflect.Method methodSetPermission;

	private static java.lang.reflect.Method methodSetRemarksList;

	private static java.lang.reflect.Method methodSetRepository;

	private static java.lang.reflect.Method methodStartTransaction;

	private static java.lang.reflect.Method methodTransactionEvent;

	private static java.lang.reflect.Method methodUpdate;

	/**
	 * The remote reference is supplied by the RMI runtime and used for every invocation.
	 */
	public DavBinaryPackage_Stub(RemoteRef ref) {
		super(ref);
	}

	public void add() throws ServiceException, RemoteException {
		try {
			// The long literal is the method hash the server side uses to pick the target method.
			// It must match the server's hash for the same signature, or the call is rejected
			// remotely.
			this.ref.invoke(this, methodAdd, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Any checked exception the remote side raises that this method does not declare is
			// wrapped. Callers therefore only see the declared types or UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAccessControl(AccessControlEntryInterface accessControlEntry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodAddAccessControl,
					new Object[] { accessControlEntry },
					-1959013048160515739L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addExtension(String name, String type, String value)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodAddExtension, new Object[] { name,
					type, value }, -8576251689251054743L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addKeyword(String keyword) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodAddKeyword, new Object[] { keyword },
					4441610229541387665L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPermissions(List identities, List permissions) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodAddPermissions, new Object[] { identities,
					permissions }, 4266949707165814556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addRemark(RemarksInterface remark) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodAddRemark, new Object[] { remark },
					1300461909816599354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so any ServiceException from the server reaches the caller
	 * wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener)
			throws RemoteException {
		try {
			this.ref.invoke(this, methodAddTransactionListener,
					new Object[] { listener }, -6511777332369908940L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Class.forName failure becomes NoClassDefFoundError so the static initializer can call this
	 * without a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodCommit, null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public MetadataInterface copyTo(FolderInterface folder, String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodCopyTo, new Object[] {
					folder, name }, -8693026299199155888L);
			// The cast assumes the server returns a MetadataInterface. Any other type would throw
			// ClassCastException on the client.
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodDelete, null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No ServiceException is declared here either, so a server-side ServiceException arrives
	 * wrapped in UnexpectedException.
	 */
	public String getAbstract() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetAbstract, null,
					-7237452876138088140L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetAccessControls,
					null, 2025869076689622458L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ChannelInterface getChannel() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetChannel, null,
					-3057299900691654985L);
			return (ChannelInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public byte[] getContentAsBytes() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentAsBytes,
					null, -5109635362669759327L);
			return (byte[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The returned stream must itself be serializable or a remote object for RMI to transfer it.
	 * Otherwise the call fails during marshalling.
	 */
	public InputStream getContentAsStream() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentAsStream,
					null, 4214229074834317814L);
			return (InputStream) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getContentAsString() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentAsString,
					null, 7704550107002857725L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ContentDestination getContentDestination() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentDestination,
					null, -5864385381437258471L);
			return (ContentDestination) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getContentType() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentType, null,
					-4278757478371230217L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetCreateDate, null,
					8951706297049082161L);
			return (Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public long getCreationDate() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetCreationDate, null,
					3485375057753700966L);
			// A primitive return comes back boxed. A null result would throw NullPointerException
			// when it is unboxed here.
			final Long tempResult = (Long) result;
			return tempResult.longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getCreationDateString() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					methodGetCreationDateString, null, 5884768257772814648L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getDescription() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetDescription, null,
					6422245352532609268L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so the RuntimeException clause rethrows it unchanged.
	 */
	public String getEntityKey() throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetEntityKey, null,
					-4451258846044427579L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetEntityURL, null,
					-7922427105319074282L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public long getExpirationDate() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetExpirationDate,
					null, -5027719216806225938L);
			final Long tempResult = (Long) result;
			return tempResult.longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getExpirationDateString() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					methodGetExpirationDateString, null, -2594745239039562277L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetExtensions, null,
					-6484744825045916060L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getGUID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetGUID, null,
					3260985488095191836L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetIdentities, null,
					3284329200960785564L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getKeywords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetKeywords, null,
					-232382517811083357L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetModifyDate, null,
					-6340275859991883193L);
			return (Date) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetName, null,
					6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getParentPath(String path) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetParentPath,
					new Object[] { path }, 7561765735949755548L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetParents, null,
					-571488120429575443L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getPath(String path) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPath,
					new Object[] { path }, -7796083542636641799L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPathUrl, null,
					-5852690016123371910L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PathUrl getPathUrl(String path) throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPathUrlByPath,
					new Object[] { path }, 1313704443948581275L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPaths(String path) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPaths,
					new Object[] { path }, 4691299650759510396L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPermission,
					new Object[] { identity, permission },
					-3552837499407280324L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPermissions,
					new Object[] { identity }, -1111078348527248939L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPermissions(IdentityInterface identity, String[] names)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					methodGetPermissionsByNames, new Object[] { identity,
							names }, 2644692351012011472L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AttributeMapInterface getProperties() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetProperties, null,
					-6978899768224556276L);
			return (AttributeMapInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PersonInterface getPublisher() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPublisher, null,
					4243891397433636257L);
			return (PersonInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getPublisherAlias() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPublisherAlias,
					null, 6406996602731055032L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetRemarksList, null,
					-2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetReposId, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetReposKey, null,
					-129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetRepository, null,
					-111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returned uncast; the caller decides the type.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetRepositoryEntity,
					null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getTrackingId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetTrackingId, null,
					-525969323502907592L);
			// Same unboxing as the long getters: a null Integer from the server would surface here
			// as NullPointerException.
			final Integer tempResult = (Integer) result;
			return tempResult.intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getType() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetType, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodIsAuthorized,
					new Object[] { permission }, -7458754144697034750L);
			// Boolean results are unboxed the same way, so a null result would throw
			// NullPointerException.
			final Boolean tempResult = (Boolean) result;
			return tempResult.booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isLoggingEnabled(int severity, String category)
			throws RemoteException {
		try {
			// The int argument is boxed, because invoke takes an Object array. The server unboxes
			// it against the int.class signature resolved in the static block.
			Object result = this.ref
					.invoke(this, methodIsLoggingEnabled, new Object[] {
							new Integer(severity), category },
							2969419144513885340L);
			final Boolean tempResult = (Boolean) result;
			return tempResult.booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void logMessage(int severity, String message, String category,
			Throwable t) throws RemoteException {
		try {
			this.ref
					.invoke(this, methodLogMessage, new Object[] {
							new Integer(severity), message, category, t },
							906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * mode is sent boxed as an Integer. Its meaning is decided on the server.
	 */
	public String mapNameToFilesystem(int mode, String name, String path)
			throws IllegalArgumentException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodMapNameToFilesystem,
					new Object[] { new Integer(mode), name, path },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String mapUrlToFilesystem(int mode, String url, String path)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodMapUrlToFilesystem,
					new Object[] { new Integer(mode), url, path },
					6144668774629123352L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void moveTo(FolderInterface folder) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodMoveTo, new Object[] { folder },
					7580459055171175779L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodNewServiceObject, null,
					-1437652691020425890L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both arguments are marshalled with the call, so the content stream must be transferable over
	 * RMI.
	 */
	public EventDataInterface publish(ResultPackageInterface resultPackage,
			InputStream content) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodPublish, new Object[] {
					resultPackage, content }, -4332760796031210596L);
			return (EventDataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void refresh() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodRefresh, null, -1839555486148286050L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeAccessControl(
			AccessControlEntryInterface accessControlEntry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodRemoveAccessControl,
					new Object[] { accessControlEntry },
					-1862049023385373997L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeExtension(String name) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodRemoveExtension, new Object[] { name },
					-2243322018182452874L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeKeyword(String keyword) throws RemoteException {
		try {
			this.ref.invoke(this, methodRemoveKeyword,
					new Object[] { keyword }, -2945422562335956220L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removePermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodRemovePermissions, new Object[] {
					identities, permissions }, -1430451686368349931L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void rollback() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodRollback, null, -2202008398766919932L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setContent(String content) throws RemoteException {
		try {
			this.ref.invoke(this, methodSetContent,
					new Object[] { content }, 206487748009261270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setContentFromBytes(byte[] content) throws RemoteException {
		try {
			this.ref.invoke(this, methodSetContentFromBytes, new Object[] {
					content }, -5425971559275350455L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same transfer rule as publish applies to the content stream.
	 */
	public void setContentFromStream(InputStream content)
			throws RemoteException {
		try {
			this.ref.invoke(this, methodSetContentFromStream, new Object[] {
					content }, -4570995995477583735L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setContentType(String type) throws RemoteException {
		try {
			this.ref.invoke(this, methodSetContentType,
					new Object[] { type }, -5984811037633017372L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDescription(String description) throws RemoteException {
		try {
			this.ref.invoke(this, methodSetDescription, new Object[] {
					description }, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The IllegalStateException in the throws clause passes through as a RuntimeException; it is
	 * never wrapped.
	 */
	public void setGUID(String guid) throws IllegalStateException,
			RemoteException {
		try {
			this.ref.invoke(this, methodSetGUID, new Object[] { guid },
					-8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setKeywords(List keywords) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodSetKeywords,
					new Object[] { keywords }, -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, methodSetName, new Object[] { name },
					1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodSetPermission, new Object[] { identity,
					permission }, 3407969378909405818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setRemarksList(List remarks) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodSetRemarksList,
					new Object[] { remarks }, 3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setRepository(RepositoryInterface repository)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, methodSetRepository,
					new Object[] { repository }, -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The transaction object returned by the server is cast to MetadataInterface, the same type
	 * that transactionEvent and addTransactionListener take.
	 */
	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodStartTransaction, null,
					-689457942801763159L);
			return (MetadataInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void transactionEvent(MetadataInterface transaction)
			throws RemoteException {
		try {
			this.ref.invoke(this, methodTransactionEvent,
					new Object[] { transaction }, 8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodUpdate, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Class lookups are cached lazily in these fields. Each one is filled on first use in the
	 * static block and reused after that.
	 */
	static Class metadataInterfaceClass;
	static Class accessControlEntryInterfaceClass;
	static Class stringClass;
	static Class listClass;
	static Class remarksInterfaceClass;
	static Class folderInterfaceClass;
	static Class packageInterfaceClass;
	static Class contentInterfaceClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	static Class stringArrayClass;
	static Class throwableClass;
	static Class davBinaryPackageInterfaceClass;
	static Class resultPackageInterfaceClass;
	static Class inputStreamClass;
	static Class byteArrayClass;
	static Class repositoryInterfaceClass;
	static {
		// Resolves every reflected Method once, at class load, so the per-call paths never do
		// reflection lookups. If any interface method named below is renamed or its parameter
		// types change, getMethod fails and the class cannot be loaded at all.
		try {
			// Uses a null check with assignment so each interface class is loaded only once,
			// however many methods reference it.
			methodAdd = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add", (Class[]) null));
			methodAddAccessControl = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (accessControlEntryInterfaceClass = (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) }));
			methodAddExtension = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addExtension",
							new Class[] {
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			methodAddKeyword = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodAddPermissions = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new Class[] {
									(listClass = (listClass != null ? listClass
											: loadClass("java.util.List"))),
									(listClass = (listClass != null ? listClass
											: loadClass("java.util.List"))) }));
			methodAddRemark = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new Class[] { (remarksInterfaceClass = (remarksInterfaceClass != null ? remarksInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))) }));
			methodAddTransactionListener = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) }));
			methodCommit = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", (Class[]) null));
			methodCopyTo = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new Class[] {
									(folderInterfaceClass = (folderInterfaceClass != null ? folderInterfaceClass
											: loadClass("com.ralnoro.services.information.metadata.FolderInterface"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			methodDelete = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete", (Class[]) null));
			// Some methods are looked up on the package interface or the content interface rather
			// than the metadata interface. The declaring interface used here must stay the one
			// that really declares the method.
			methodGetAbstract = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getAbstract", (Class[]) null));
			methodGetAccessControls = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", (Class[]) null));
			methodGetChannel = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getChannel", (Class[]) null));
			methodGetContentAsBytes = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod("getContentAsBytes", (Class[]) null));
			methodGetContentAsStream = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod("getContentAsStream", (Class[]) null));
			methodGetContentAsString = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod("getContentAsString", (Class[]) null));
			methodGetContentDestination = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getContentDestination", (Class[]) null));
			methodGetContentType = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod("getContentType", (Class[]) null));
			methodGetCreateDate = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", (Class[]) null));
			methodGetCreationDate = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getCreationDate", (Class[]) null));
			methodGetCreationDateString = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getCreationDateString", (Class[]) null));
			methodGetDescription = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", (Class[]) null));
			methodGetEntityKey = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", (Class[]) null));
			methodGetEntityURL = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", (Class[]) null));
			methodGetExpirationDate = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getExpirationDate", (Class[]) null));
			methodGetExpirationDateString = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getExpirationDateString", (Class[]) null));
			methodGetExtensions = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", (Class[]) null));
			methodGetGUID = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID", (Class[]) null));
			methodGetIdentities = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", (Class[]) null));
			methodGetKeywords = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", (Class[]) null));
			methodGetModifyDate = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", (Class[]) null));
			methodGetName = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getName", (Class[]) null));
			methodGetParentPath = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getParentPath",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodGetParents = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", (Class[]) null));
			methodGetPath = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPath",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodGetPathUrl = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", (Class[]) null));
			// This is the one-argument overload of getPathUrl. It is kept in its own field so the
			// two overloads dispatch to different remote methods.
			methodGetPathUrlByPath = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPathUrl",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodGetPaths = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPaths",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodGetPermission = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(identityInterfaceClass = (identityInterfaceClass != null ? identityInterfaceClass
											: loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(permissionInterfaceClass = (permissionInterfaceClass != null ? permissionInterfaceClass
											: loadClass("com.ralnoro.services.security.PermissionInterface"))) }));
			methodGetPermissions = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] { (identityInterfaceClass = (identityInterfaceClass != null ? identityInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))) }));
			// This is the overload of getPermissions that takes a string array. The array class is
			// loaded by its JVM descriptor name.
			methodGetPermissionsByNames = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(identityInterfaceClass = (identityInterfaceClass != null ? identityInterfaceClass
											: loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(stringArrayClass = (stringArrayClass != null ? stringArrayClass
											: loadClass("[Ljava.lang.String;"))) }));
			methodGetProperties = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getProperties", (Class[]) null));
			methodGetPublisher = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getPublisher", (Class[]) null));
			methodGetPublisherAlias = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getPublisherAlias", (Class[]) null));
			methodGetRemarksList = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", (Class[]) null));
			methodGetReposId = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId", (Class[]) null));
			methodGetReposKey = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", (Class[]) null));
			methodGetRepository = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", (Class[]) null));
			methodGetRepositoryEntity = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", (Class[]) null));
			methodGetTrackingId = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", (Class[]) null));
			methodGetType = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType", (Class[]) null));
			methodIsAuthorized = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			// int parameters use int.class directly. Primitive types cannot be found through
			// Class.forName.
			methodIsLoggingEnabled = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									int.class,
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			methodLogMessage = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									int.class,
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(throwableClass = (throwableClass != null ? throwableClass
											: loadClass("java.lang.Throwable"))) }));
			methodMapNameToFilesystem = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] {
									int.class,
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			methodMapUrlToFilesystem = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] {
									int.class,
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))),
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			methodMoveTo = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new Class[] { (folderInterfaceClass = (folderInterfaceClass != null ? folderInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.FolderInterface"))) }));
			methodNewServiceObject = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", (Class[]) null));
			methodPublish = ((davBinaryPackageInterfaceClass = (davBinaryPackageInterfaceClass != null ? davBinaryPackageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.DavBinaryPackageInterface")))
					.getMethod(
							"publish",
							new Class[] {
									(resultPackageInterfaceClass = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass
											: loadClass("com.ralnoro.services.publish.ResultPackageInterface"))),
									(inputStreamClass = (inputStreamClass != null ? inputStreamClass
											: loadClass("java.io.InputStream"))) }));
			methodRefresh = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh", (Class[]) null));
			methodRemoveAccessControl = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { (accessControlEntryInterfaceClass = (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) }));
			methodRemoveExtension = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodRemoveKeyword = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodRemovePermissions = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new Class[] {
									(listClass = (listClass != null ? listClass
											: loadClass("java.util.List"))),
									(listClass = (listClass != null ? listClass
											: loadClass("java.util.List"))) }));
			methodRollback = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback", (Class[]) null));
			methodSetContent = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod(
							"setContent",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			// "[B" is the JVM descriptor for byte[].
			methodSetContentFromBytes = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod(
							"setContentFromBytes",
							new Class[] { (byteArrayClass = (byteArrayClass != null ? byteArrayClass
									: loadClass("[B"))) }));
			methodSetContentFromStream = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod(
							"setContentFromStream",
							new Class[] { (inputStreamClass = (inputStreamClass != null ? inputStreamClass
									: loadClass("java.io.InputStream"))) }));
			methodSetContentType = ((contentInterfaceClass = (contentInterfaceClass != null ? contentInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.ContentInterface")))
					.getMethod(
							"setContentType",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodSetDescription = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodSetGUID = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodSetKeywords = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new Class[] { (listClass = (listClass != null ? listClass
									: loadClass("java.util.List"))) }));
			methodSetName = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new Class[] { (stringClass = (stringClass != null ? stringClass
									: loadClass("java.lang.String"))) }));
			methodSetPermission = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									(identityInterfaceClass = (identityInterfaceClass != null ? identityInterfaceClass
											: loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))),
									(permissionInterfaceClass = (permissionInterfaceClass != null ? permissionInterfaceClass
											: loadClass("com.ralnoro.services.security.PermissionInterface"))) }));
			methodSetRemarksList = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new Class[] { (listClass = (listClass != null ? listClass
									: loadClass("java.util.List"))) }));
			methodSetRepository = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new Class[] { (repositoryInterfaceClass = (repositoryInterfaceClass != null ? repositoryInterfaceClass
									: loadClass("com.ralnoro.services.information.RepositoryInterface"))) }));
			methodStartTransaction = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", (Class[]) null));
			methodTransactionEvent = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { (metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) }));
			methodUpdate = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", (Class[]) null));
		} catch (NoSuchMethodException e) {
			// Converts the checked lookup failure into an Error. Stub class initialization then
			// fails, and every later use of this class throws NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
