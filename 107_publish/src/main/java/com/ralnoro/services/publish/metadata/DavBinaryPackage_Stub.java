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
 * Final proxy whose only per-instance state is the RemoteRef inherited from RemoteStub. Every
 * remote method below is a thin forwarder that checks nothing itself, so validation, transactions,
 * persistence and permission checks all depend on the object behind ref. Because it implements all
 * four interfaces, one instance can be handed to code expecting any of them, and each such call
 * becomes a network round trip.
 */
public final class DavBinaryPackage_Stub extends RemoteStub implements
		DavBinaryPackageInterface, ContentInterface, MetadataInterface, Remote {
	/**
	 * RemoteStub is Serializable through RemoteObject, and instances of this class travel inside
	 * RMI messages when passed or returned. A receiving JVM can only deserialize the stub if its
	 * copy of this class declares the same serialVersionUID, so changing this value breaks
	 * exchange with any side still holding the other value.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Reflected handle for MetadataInterface.add. Like the other Method fields, it stays null
	 * until the static initializer further down assigns it, and it is assigned there only once.
	 * Class initialization completes before any instance method can run, so the methods read these
	 * fields without synchronization.
	 */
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

	/**
	 * Looked up on PackageInterface rather than on MetadataInterface like most of its neighbours.
	 * The hash passed with each call is what tells the remote side which method to run, while the
	 * Method object supplies the parameter and return types the reference can use for marshalling.
	 */
	private static java.lang.reflect.Method methodGetAbstract;

	private static java.lang.reflect.Method methodGetAccessControls;

	private static java.lang.reflect.Method methodGetChannel;

	/**
	 * First of the content accessors, which are looked up on ContentInterface; the other content
	 * getters and the four setContent variants follow the same pattern.
	 */
	private static java.lang.reflect.Method methodGetContentAsBytes;

	private static java.lang.reflect.Method methodGetContentAsStream;

	private static java.lang.reflect.Method methodGetContentAsString;

	private static java.lang.reflect.Method methodGetContentDestination;

	private static java.lang.reflect.Method methodGetContentType;

	private static java.lang.reflect.Method methodGetCreateDate;

	/**
	 * Not to be confused with methodGetCreateDate above. This handle is looked up on
	 * PackageInterface and backs getCreationDate, which returns a long. The other handle comes
	 * from MetadataInterface and backs getCreateDate, which returns a Date.
	 */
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

	/**
	 * Separate handle for the one-argument getPathUrl overload. The two overloads share a name, so
	 * they need distinct fields and distinct hashes, and swapping the fields in the two getPathUrl
	 * methods would send calls with the wrong signature.
	 */
	private static java.lang.reflect.Method methodGetPathUrlByPath;

	private static java.lang.reflect.Method methodGetPaths;

	private static java.lang.reflect.Method methodGetPermission;

	private static java.lang.reflect.Method methodGetPermissions;

	/**
	 * Handle for the getPermissions overload that takes an identity and a String array, kept apart
	 * from methodGetPermissions, which takes only the identity.
	 */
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

	/**
	 * Looked up on DavBinaryPackageInterface; publish is the only method in the first initializer
	 * resolved against that interface.
	 */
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
	 * The RemoteRef passed in is stored by RemoteStub in its protected ref field and is the only
	 * channel every method below uses. The stub does not check that the referenced object actually
	 * implements these interfaces; a mismatch shows up only when a call's hash is not recognised
	 * remotely.
	 */
	public DavBinaryPackage_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Sends a call with no arguments, so null stands in for an empty argument array. The value
	 * invoke returns for a void method is discarded.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// The receiver argument this lets the reference identify the stub; the long literal is
			// the hash that must match the remote method for the call to be dispatched.
			this.ref.invoke(this, methodAdd, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// Unchecked exceptions leave unchanged, including those the remote method threw and
			// RMI rethrew here. This clause must come before the final Exception clause, or that
			// clause would wrap them in UnexpectedException.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers transport, marshalling and unmarshalling failures as well as
			// any RemoteException the remote method itself declares and throws.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by add, so it is passed through as is.
			// RuntimeException, RemoteException and ServiceException are unrelated types, so the
			// order of these three clauses does not change which one matches.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not allowed by the signature, so it is wrapped in
			// UnexpectedException. UnexpectedException is itself a RemoteException, and the
			// original exception is kept as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one access control entry as a one-element argument array. The entry is marshalled
	 * by RMI, so it has to be serializable or a remote object. A null entry is sent as null, and
	 * any check on it is made remotely.
	 */
	public void addAccessControl(AccessControlEntryInterface accessControlEntry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodAddAccessControl,
					new Object[] { accessControlEntry },
					-8847387435231327470L);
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
	 * Passes name, type and value in that positional order to match the String, String, String
	 * signature. All three have the same type, so swapping two of them would compile and be sent
	 * without complaint.
	 */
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

	/**
	 * Sends a single keyword string. Duplicates, nulls and empty strings reach the remote object
	 * unchanged, since nothing here inspects the value.
	 */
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

	/**
	 * Sends the identities list and the permissions list as two separate arguments. Both are raw
	 * Lists, so element types are not checked on this side, and how the two lists relate is
	 * decided by the remote object.
	 */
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

	/**
	 * Forwards one remark object. Like every object argument, it must be marshallable for the call
	 * to leave this JVM.
	 */
	public void addRemark(RemarksInterface remark) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodAddRemark, new Object[] { remark },
					-2623873714300352524L);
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
	 * Declares only RemoteException, so the catch list has no ServiceException clause. Any other
	 * checked exception arriving from invoke ends up wrapped by the last clause. The listener
	 * argument is itself a MetadataInterface and is marshalled like any other argument.
	 */
	public void addTransactionListener(MetadataInterface listener)
			throws RemoteException {
		try {
			this.ref.invoke(this, methodAddTransactionListener,
					new Object[] { listener }, 886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves a class by name through Class.forName and is used only by the first static
	 * initializer. A missing class becomes a NoClassDefFoundError carrying only the original
	 * message. Because that is an Error, it escapes the initializer's NoSuchMethodException catch
	 * and makes class initialization fail.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Asks the remote object to commit. Nothing on this side records whether startTransaction or
	 * any update came first, so the required call order is enforced, if at all, by the remote
	 * object.
	 */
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

	/**
	 * Sends the target folder and the new name, then casts the returned object to
	 * MetadataInterface. A result of another type makes the cast throw ClassCastException, which
	 * the RuntimeException clause rethrows; a null result passes the cast and is returned as null.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodCopyTo, new Object[] {
					folder, name }, 6772617554510660057L);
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

	/**
	 * Requests deletion with no arguments; this method returns nothing, so success is signalled
	 * only by the absence of an exception.
	 */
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
	 * Casts the remote result to String; a null result stays null. ServiceException is not
	 * declared here, so the catch list has no clause for it.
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

	/**
	 * Returns the raw List exactly as unmarshalled, without copying or checking its elements on
	 * this side.
	 */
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

	/**
	 * Casts the result to ChannelInterface; if the remote side returns a remote object, what
	 * arrives is whatever RMI substitutes for it, and the cast succeeds only if that implements
	 * ChannelInterface.
	 */
	public ChannelInterface getChannel() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetChannel, null,
					2336456304074127889L);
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

	/**
	 * The cast requires the remote side to return exactly a byte array. An empty array and null
	 * are both passed to the caller as received.
	 */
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
	 * Returns the InputStream object that came back from the call. RMI can only return it if the
	 * remote stream object is serializable or remote; otherwise the call fails instead of
	 * returning.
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

	/**
	 * String form of the content, cast and returned as received; only RemoteException is declared.
	 */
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

	/**
	 * Casts the result to ContentDestination; a mismatched type fails the cast with
	 * ClassCastException, which is rethrown unchanged.
	 */
	public ContentDestination getContentDestination() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetContentDestination,
					null, 2994106583277249837L);
			return (ContentDestination) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote content type string without any normalisation on this side.
	 */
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

	/**
	 * Returns a Date, unlike getCreationDate, which returns a long; this method also declares
	 * ServiceException while getCreationDate does not.
	 */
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

	/**
	 * Returns a primitive long, so the boxed value from invoke has to be unboxed before returning.
	 */
	public long getCreationDate() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetCreationDate, null,
					3485375057753700966L);
			// The remote long comes back boxed as a Long, so it is cast and then unboxed. A null
			// result would make longValue throw NullPointerException, which the RuntimeException
			// clause passes on.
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

	/**
	 * String counterpart of getCreationDate; the text is returned exactly as the remote object
	 * formats it.
	 */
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

	/**
	 * Reads the description, which setDescription further down writes through its own remote call.
	 */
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
	 * IllegalStateException is unchecked, so although it is listed in throws it needs no catch
	 * clause of its own and passes through the RuntimeException clause.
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

	/**
	 * Returns the entity URL as a String; ServiceException is declared and passed through
	 * unchanged.
	 */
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

	/**
	 * Unboxes the remote result in the same way as getCreationDate, so a Long is expected back.
	 */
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

	/**
	 * String counterpart of getExpirationDate, returned as received.
	 */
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

	/**
	 * Returns the raw List of extensions that addExtension and removeExtension modify through
	 * their own remote calls.
	 */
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

	/**
	 * Reads the GUID that setGUID writes; both are separate round trips, so a value read here can
	 * already be stale by the time it is used.
	 */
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

	/**
	 * Returns a raw List of identities as unmarshalled; ServiceException is declared.
	 */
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

	/**
	 * Returns the keyword list. Unlike addKeyword, this method declares only RemoteException, so a
	 * checked ServiceException would reach the caller wrapped in UnexpectedException.
	 */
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

	/**
	 * Date counterpart to getCreateDate, looked up on MetadataInterface.
	 */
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

	/**
	 * Reads the name that setName writes; only RemoteException is declared.
	 */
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

	/**
	 * Sends the path argument and returns the String computed remotely; no path parsing happens on
	 * this side.
	 */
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

	/**
	 * Returns the parents as a raw List; the element types depend on the remote object.
	 */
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

	/**
	 * Forwards the path argument as a one-element array and returns the remote String result.
	 */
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

	/**
	 * No-argument overload backed by methodGetPathUrl; the declared IllegalStateException is
	 * unchecked and passes through the RuntimeException clause.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPathUrl, null,
					-8990921028060625775L);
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

	/**
	 * One-argument overload; it must use methodGetPathUrlByPath and its own hash, because using
	 * the no-argument handle here would send a call with a mismatched argument list.
	 */
	public PathUrl getPathUrl(String path) throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPathUrlByPath,
					new Object[] { path }, 8182582069456259985L);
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

	/**
	 * Returns a raw List for the given path, computed remotely.
	 */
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

	/**
	 * Sends identity and permission in that order, matching the parameter types looked up for
	 * methodGetPermission, and casts the result back to PermissionInterface.
	 */
	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPermission,
					new Object[] { identity, permission },
					-8612590569786759687L);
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

	/**
	 * Single-identity overload of getPermissions backed by methodGetPermissions; its result is a
	 * raw List.
	 */
	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPermissions,
					new Object[] { identity }, 9174372858524116805L);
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

	/**
	 * The names array is placed in the argument array as one element, not spread out, so the call
	 * carries exactly two arguments whatever the array length; an empty or null array is sent as
	 * given.
	 */
	public List getPermissions(IdentityInterface identity, String[] names)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					methodGetPermissionsByNames, new Object[] { identity,
							names }, 1467122482621036163L);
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

	/**
	 * Casts the result to AttributeMapInterface; only RemoteException is declared.
	 */
	public AttributeMapInterface getProperties() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetProperties, null,
					3481291812373196275L);
			return (AttributeMapInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the result to PersonInterface; a remote object would arrive as whatever RMI
	 * substitutes for it.
	 */
	public PersonInterface getPublisher() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetPublisher, null,
					-3550788830226232984L);
			return (PersonInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the publisher alias string as received.
	 */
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

	/**
	 * Returns the raw List that setRemarksList replaces and addRemark extends through their own
	 * calls.
	 */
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

	/**
	 * Returns the repository id string; unlike getReposKey, this method does not declare
	 * ServiceException.
	 */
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

	/**
	 * Returns the repository key string and declares ServiceException, which is passed through
	 * unchanged.
	 */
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

	/**
	 * Casts the result to RepositoryInterface; setRepository further down writes it.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetRepository, null,
					-7853536929140648424L);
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
	 * Returns the result without a cast, so any object type from the remote side reaches the
	 * caller, who must cast it.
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

	/**
	 * Returns a primitive int, so an Integer is expected back from invoke.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, methodGetTrackingId, null,
					-525969323502907592L);
			// Cast and unbox in two steps. A result of another type fails the cast, and a null
			// result fails intValue; both are runtime exceptions that the first clause rethrows.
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

	/**
	 * Returns the type string as received; no mapping of values is done here.
	 */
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

	/**
	 * Sends the permission name and unboxes the Boolean reply. A null reply would throw
	 * NullPointerException rather than count as false.
	 */
	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodIsAuthorized,
					new Object[] { permission }, -7458754144697034750L);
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

	/**
	 * The int severity is boxed into an Integer because the argument array holds only objects; the
	 * reference uses the int.class parameter type recorded in methodIsLoggingEnabled to marshal it
	 * as a primitive again.
	 */
	public boolean isLoggingEnabled(int severity, String category)
			throws RemoteException {
		try {
			Object result = this.ref
					.invoke(this, methodIsLoggingEnabled, new Object[] {
							new Integer(severity), category },
							2969419144513885340L);
			// Boolean reply is cast and unboxed; any other type fails the cast and is rethrown by
			// the RuntimeException clause.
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

	/**
	 * Sends severity, message, category and the Throwable in that order. The Throwable is
	 * marshalled with the call, so it travels with its serialized contents, and a null t is sent
	 * as null.
	 */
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
	 * Boxes mode like the severity arguments above. IllegalArgumentException is unchecked and
	 * comes through the RuntimeException clause, while ServiceException is not declared here.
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

	/**
	 * Same argument layout as mapNameToFilesystem, an int followed by two Strings, but with a URL
	 * instead of a name, and it also declares ServiceException.
	 */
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

	/**
	 * Sends the target folder; unlike copyTo, it takes no name and returns nothing.
	 */
	public void moveTo(FolderInterface folder) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodMoveTo, new Object[] { folder },
					-2034902831626191285L);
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
	 * Returns the result uncast as Object, like getRepositoryEntity, so callers have to cast it
	 * themselves.
	 */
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
	 * Sends the result package and the content stream as two arguments. The stream is marshalled
	 * like any other argument, so it must be serializable or remote; the reply is cast to
	 * EventDataInterface.
	 */
	public EventDataInterface publish(ResultPackageInterface resultPackage,
			InputStream content) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, methodPublish, new Object[] {
					resultPackage, content }, 8673974304999640023L);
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

	/**
	 * No-argument void call; whatever state the remote object reloads stays on the remote side,
	 * and nothing cached here is updated.
	 */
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

	/**
	 * Removes the given entry remotely; the entry is marshalled just as in addAccessControl.
	 */
	public void removeAccessControl(
			AccessControlEntryInterface accessControlEntry)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, methodRemoveAccessControl,
					new Object[] { accessControlEntry },
					-1527077961722529729L);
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
	 * Removes an extension by name only, unlike addExtension, which needs name, type and value.
	 */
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

	/**
	 * Declares only RemoteException, while addKeyword also declares ServiceException; a checked
	 * ServiceException here would arrive wrapped in UnexpectedException.
	 */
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

	/**
	 * Two raw lists in the same order as addPermissions: identities first, permissions second.
	 */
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

	/**
	 * Counterpart of commit; as with commit, this side keeps no record of whether a transaction
	 * was started.
	 */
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

	/**
	 * String variant of the three content setters; each sends its argument as a single-element
	 * array.
	 */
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

	/**
	 * The whole array travels as one argument, so its full length is marshalled into the call; an
	 * empty array and null are both forwarded as given.
	 */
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
	 * The stream is passed as an argument object, so it must be marshallable; this method does not
	 * read or close it.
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

	/**
	 * Sets the content type that getContentType reads; no validation of the string happens here.
	 */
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

	/**
	 * Writes the description that getDescription reads; only RemoteException is declared.
	 */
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
	 * IllegalStateException is declared but unchecked, so it needs no dedicated catch and passes
	 * through the RuntimeException clause.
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

	/**
	 * Replaces the keyword list with a raw List; ServiceException is declared here, unlike
	 * removeKeyword.
	 */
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

	/**
	 * Writes the name that getName reads; only RemoteException is declared.
	 */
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

	/**
	 * Sends identity and permission in the same order as getPermission; the parameter types must
	 * match those looked up for methodSetPermission.
	 */
	public void setPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, methodSetPermission, new Object[] { identity,
					permission }, -2638986286967711250L);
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
	 * Sends the whole remarks list as one argument; the element types are not checked here.
	 */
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

	/**
	 * IllegalStateException is listed but unchecked, so only RemoteException and runtime
	 * exceptions come back, plus any checked exception wrapped by the last clause.
	 */
	public void setRepository(RepositoryInterface repository)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, methodSetRepository,
					new Object[] { repository }, 120275404863820594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote result cast to MetadataInterface; commit, rollback and transactionEvent
	 * are separate calls, and this side ties none of them to the object returned.
	 */
	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, methodStartTransaction, null,
					5812944659680767189L);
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

	/**
	 * Sends a MetadataInterface argument; it declares only RemoteException.
	 */
	public void transactionEvent(MetadataInterface transaction)
			throws RemoteException {
		try {
			this.ref.invoke(this, methodTransactionEvent,
					new Object[] { transaction }, -76357989635253374L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument void call declaring ServiceException, which is passed through as is.
	 */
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
	 * Class caches used only by the first static initializer. Each starts null and is set the
	 * first time its name is needed, so later lookups reuse the same Class instead of calling
	 * Class.forName again.
	 */
	static Class metadataInterfaceClass;
	static Class accessControlEntryInterfaceClass;
	static Class stringClass;
	static Class listClass;
	static Class remarksInterfaceClass;
	static Class folderInterfaceClass;
	/**
	 * Holds PackageInterface, which the first initializer loads by name for the package-level
	 * getters.
	 */
	static Class packageInterfaceClass;
	static Class contentInterfaceClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	/**
	 * Holds the String array class, loaded by its JVM binary name for the names parameter of the
	 * second getPermissions overload.
	 */
	static Class stringArrayClass;
	static Class throwableClass;
	static Class davBinaryPackageInterfaceClass;
	static Class resultPackageInterfaceClass;
	static Class inputStreamClass;
	/**
	 * Holds the byte array class, needed only for the setContentFromBytes parameter.
	 */
	static Class byteArrayClass;
	static Class repositoryInterfaceClass;
	static {
		// First static initializer. It runs once at class initialization, and because static
		// initializers run in textual order, it finishes before the second initializer further
		// down begins.
		try {
			// The assignment inside the conditional loads MetadataInterface on its first use and
			// reuses the cached value every time after. Passing (Class[]) null tells getMethod to
			// find the method that takes no parameters.
			methodAdd = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add", (Class[]) null));
			// Parameter types must match the interface declaration exactly, because getMethod does
			// no widening. Naming a supertype such as Object for the entry would throw
			// NoSuchMethodException and fail the whole initializer.
			methodAddAccessControl = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (accessControlEntryInterfaceClass = (accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) }));
			// The same cached String class is used three times. The first element loads it if
			// needed, and the other two read the field just set, since array initializer elements
			// are evaluated left to right.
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
			// List appears twice for the two parameters; both read the same cached Class once the
			// first element has loaded it.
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
			// MetadataInterface is both the declaring type and the parameter type here; the cache
			// is already set by earlier statements, so no second load occurs.
			methodAddTransactionListener = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
									: loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))) }));
			methodCommit = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", (Class[]) null));
			// FolderInterface is loaded here on first use and reused later by moveTo's lookup.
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
			// First statement that needs PackageInterface, so it triggers the single load of that
			// interface by name; later package getters read the cache.
			methodGetAbstract = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getAbstract", (Class[]) null));
			methodGetAccessControls = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", (Class[]) null));
			methodGetChannel = ((packageInterfaceClass = (packageInterfaceClass != null ? packageInterfaceClass
					: loadClass("com.ralnoro.services.publish.metadata.PackageInterface")))
					.getMethod("getChannel", (Class[]) null));
			// First use of ContentInterface, loaded once here and then shared by the other content
			// accessors and setters.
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
			// Looked up on PackageInterface; its return type, long, is what getCreationDate relies
			// on when it unboxes a Long.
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
			// Second lookup of the name getPathUrl, told apart from the one above only by its
			// single String parameter, since getMethod selects an overload by parameter types.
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
			// Class.forName takes the JVM binary name of a String array, which is why the array
			// type is loaded from that bracketed form rather than from a plain class name.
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
			// int.class needs no loading or caching, so primitive parameters appear directly,
			// while the String parameter still goes through the cache.
			methodIsLoggingEnabled = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									int.class,
									(stringClass = (stringClass != null ? stringClass
											: loadClass("java.lang.String"))) }));
			// Four parameters in declared order: int, String, String, then Throwable, which is
			// loaded by name and cached on this first use.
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
			// Loads DavBinaryPackageInterface, ResultPackageInterface and InputStream on first
			// use; none of these caches is read by any earlier statement.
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
			// "[B" is the JVM binary name of a byte array, which Class.forName accepts for array
			// types.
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
			// Last lookup in this block; if every lookup above succeeded, all Method fields of the
			// first group are non-null once this statement completes.
			methodUpdate = ((metadataInterfaceClass = (metadataInterfaceClass != null ? metadataInterfaceClass
					: loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", (Class[]) null));
		} catch (NoSuchMethodException e) {
			// Only NoSuchMethodException is caught, and it is replaced by a NoSuchMethodError with
			// a fixed message instead of the caught exception. Being an Error, it leaves the
			// initializer as is, the class is marked as failed, and later attempts to use it throw
			// NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addDocument_1002;
    private static java.lang.reflect.Method $method_addGroup_1003;
    private static java.lang.reflect.Method $method_addImplementor_1004;
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    /**
     * Second addObjectProperty handle, for the overload taking a PropertyInterface;
     * addObjectProperty_1005 holds the four-String overload.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * Resolved against PublicObjectInterface, as are getContainer, getIdentifier, getObjectURI,
     * getProcessorInterface and getTypeDescriptor.
     */
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    private static java.lang.reflect.Method $method_addPrompt_1008;
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1011;
    private static java.lang.reflect.Method $method_checkin_1012;
    private static java.lang.reflect.Method $method_checkout_1013;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1014;
    private static java.lang.reflect.Method $method_deleteAttribute_1015;
    private static java.lang.reflect.Method $method_deleteAttributes_1016;
    private static java.lang.reflect.Method $method_destroy_1017;
    private static java.lang.reflect.Method $method_getAttribute_1018;
    private static java.lang.reflect.Method $method_getAttributes_1019;
    private static java.lang.reflect.Method $method_getContainer_1020;
    private static java.lang.reflect.Method $method_getDocuments_1021;
    private static java.lang.reflect.Method $method_getGroups_1022;
    private static java.lang.reflect.Method $method_getIdentifier_1023;
    private static java.lang.reflect.Method $method_getImplementors_1024;
    private static java.lang.reflect.Method $method_getLockedBy_1025;
    private static java.lang.reflect.Method $method_getObjectProperties_1026;
    private static java.lang.reflect.Method $method_getObjectURI_1027;
    private static java.lang.reflect.Method $method_getParent_1028;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1029;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1030;
    private static java.lang.reflect.Method $method_getProcessorInterface_1031;
    private static java.lang.reflect.Method $method_getPrompt_1032;
    private static java.lang.reflect.Method $method_getPrompts_1033;
    private static java.lang.reflect.Method $method_getPropertyBag_1034;
    private static java.lang.reflect.Method $method_getPropertySets_1035;
    /**
     * Resolved against ContentInterface, like setProperty_1068; the other handles in this group
     * come from MetadataInterface or PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getProperty_1036;
    private static java.lang.reflect.Method $method_getRepositoryName_1037;
    private static java.lang.reflect.Method $method_getResponsibleParties_1038;
    private static java.lang.reflect.Method $method_getState_1039;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1040;
    private static java.lang.reflect.Method $method_getUsageVersion_1041;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1042;
    private static java.lang.reflect.Method $method_getUsingPrototype_1043;
    private static java.lang.reflect.Method $method_getVersion_1044;
    private static java.lang.reflect.Method $method_isCompatible_1045;
    private static java.lang.reflect.Method $method_isDeleted_1046;
    private static java.lang.reflect.Method $method_isDestroyed_1047;
    private static java.lang.reflect.Method $method_isObjectAlive_1048;
    private static java.lang.reflect.Method $method_isReadCompatible_1049;
    private static java.lang.reflect.Method $method_removeDocument_1050;
    private static java.lang.reflect.Method $method_removeGroup_1051;
    private static java.lang.reflect.Method $method_removeImplementor_1052;
    private static java.lang.reflect.Method $method_removeObjectProperty_1053;
    private static java.lang.reflect.Method $method_removePrompt_1054;
    private static java.lang.reflect.Method $method_removePropertySet_1055;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1056;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1057;
    private static java.lang.reflect.Method $method_setAttribute_1058;
    private static java.lang.reflect.Method $method_setAttributes_1059;
    private static java.lang.reflect.Method $method_setDeleted_1060;
    private static java.lang.reflect.Method $method_setDocuments_1061;
    private static java.lang.reflect.Method $method_setExtensions_1062;
    private static java.lang.reflect.Method $method_setGroups_1063;
    private static java.lang.reflect.Method $method_setObjectProperties_1064;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1065;
    private static java.lang.reflect.Method $method_setPrompt_1066;
    private static java.lang.reflect.Method $method_setPrompts_1067;
    private static java.lang.reflect.Method $method_setProperty_1068;
    private static java.lang.reflect.Method $method_setUsingPrototype_1069;
    private static java.lang.reflect.Method $method_toByteArray_1070;
    private static java.lang.reflect.Method $method_uncheckout_1071;
    private static java.lang.reflect.Method $method_updateFromBag_1072;
    private static java.lang.reflect.Method $method_version_1073;

    static {
        // Second static initializer. Unlike the first, it names types with class literals, so they
        // are resolved by the JVM as this code runs; a missing type surfaces as
        // NoClassDefFoundError, which the NoSuchMethodException catch below does not intercept.
        try {
            // The class array must match addAttribute's declared parameters exactly, two Strings,
            // for getMethod to find it.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Four-String overload of addObjectProperty; the next statement looks up the
            // PropertyInterface overload under the same name.
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Same name as the lookup above, told apart only by its single PropertyInterface
            // parameter.
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Looked up on PublicObjectInterface with a String and a ProcessorInterface parameter,
            // in that order.
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array is treated by getMethod the same as the null used in the first
            // initializer; both select the method with no parameters.
            $method_checkin_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getContainer_1020 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getDocuments_1021 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1022 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            $method_getLockedBy_1025 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1026 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1027 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getParent_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1029 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1031 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1032 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1035 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            // Looked up on ContentInterface with one String parameter; the matching method
            // declares only RemoteException.
            $method_getProperty_1036 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getProperty", new java.lang.Class[] {java.lang.String.class});
            $method_getRepositoryName_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1038 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1039 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getTypeDescriptor_1040 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            $method_getVersion_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_isCompatible_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1046 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1047 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isObjectAlive_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_removeDocument_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1052 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1053 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1058 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setDeleted_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1063 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1064 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setProperty_1068 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("setProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setUsingPrototype_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            $method_updateFromBag_1072 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            // Last lookup of this block; after it succeeds, both groups of Method fields are set
            // and instances can be used.
            $method_version_1073 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Same failure handling as the first initializer: a fixed-message NoSuchMethodError
            // that fails class initialization.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Sends the two Strings in parameter order; both have the same type, so their order is fixed
     * only by convention with the remote method.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // Here ServiceException is tested before RemoteException, the reverse of the methods
            // above. Neither type extends the other, so matching is the same either way.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps any remaining checked exception in UnexpectedException with the original as
            // cause, as in the first group of methods.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole raw Map as one argument; its keys and values must be marshallable for the
     * call to leave this JVM.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a DocumentInterface; removeDocument and setDocuments further down act on the same
     * collection through separate calls.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1002, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one GroupInterface argument; ServiceException and RemoteException are passed
     * through unchanged.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1003, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a SoftwareComponentInterface; removeImplementor is its counterpart.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1004, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four Strings in declared order; this overload is backed by addObjectProperty_1005 and its
     * own hash.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1005, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload backed by addObjectProperty_1006; the two overloads must keep
     * their separate handles and hashes.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String and a ProcessorInterface in that order; getProcessorInterface reads back by
     * the String alone.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1007, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a prompt object; setPrompt, setPrompts and removePrompt handle the same kind of
     * argument.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1008, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertySetInterface; removePropertySet undoes it with a separate call.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1009, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a Responsibility object; removeResponsibleParty is its counterpart.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1010, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument is itself a MetadataInterface and may be another proxy like this one; it is
     * marshalled with the call.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1011, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call; this side keeps no lock or check-out state, so pairing with checkout
     * or uncheckout is left to the remote object.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1012, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call; success is signalled only by returning without an exception.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1013, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the result to Integer and unboxes it in one expression inside the try, so a wrong type
     * or a null reply becomes a runtime exception passed through by the first clause.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1014, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one attribute by name; deleteAttributes below takes a list instead.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1015, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List as a single argument; its element types are not checked here.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1016, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a checked exception from the remote side arrives wrapped
     * in UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1017, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up one attribute by name and returns the String cast from the reply; null passes the
     * cast unchanged.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1018, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw Map cast from the reply, complementing setAttributes and addAttributes.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1019, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PublicObjectContainerInterface; the handle comes from
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1020, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of documents as unmarshalled.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1021, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; the element types depend on the remote object.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1022, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the identifier String; the handle is resolved on PublicObjectInterface.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1023, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of implementors as received.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1024, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String naming whatever the remote object reports; null passes through unchanged.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1025, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List complementing setObjectProperties and the two addObjectProperty
     * overloads.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1026, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to java.net.URI, a serializable value type, so it arrives as a local object.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1027, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to FolderInterface; a mismatched type throws ClassCastException, which is
     * rethrown.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_getParent_1028, null, -5999348778138833175L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List as received.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1029, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup writes it through its own
     * call.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1030, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String key and casts the reply to ProcessorInterface; a key never added may come
     * back as null, which passes the cast.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1031, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single prompt cast to BaseOMRPromptInterface; getPrompts below returns a list
     * instead.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1032, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List counterpart of getPrompt.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1033, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface; updateFromBag takes the same type as its argument.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1034, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List of property sets as received.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1035, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and is resolved on ContentInterface; a null reply passes the
     * String cast.
     */
    public java.lang.String getProperty(java.lang.String $param_0) throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getProperty_1036, new java.lang.Object[] {$param_0}, 77249282285080913L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String and declares only RemoteException, unlike most getters in this group.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1037, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; ServiceException is passed through unchanged.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1038, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply into an int in one expression; a null reply throws
     * NullPointerException, which the first clause rethrows.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1039, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to TypeDescriptorInterface; the handle is resolved on PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1040, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UsageVersion and declares only RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1041, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List; addUsedByPrototype and removeUsedByPrototype change it through their own
     * calls.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1042, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype writes it.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1043, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns the reply cast to MetadataInterface, or null if the remote side
     * returns null.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1044, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply; a null reply throws NullPointerException rather than meaning false.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1045, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed in one expression; only RemoteException is declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1046, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isDeleted; a reply of another type fails the Boolean cast.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1047, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean query that, unlike its neighbours, also declares ServiceException.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1048, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean query declaring only RemoteException.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1049, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument; the argument is marshalled in the same way.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1050, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1051, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1052, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes by PropertyInterface only; there is no four-String removal form.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1053, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1054, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1055, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1056, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype; the argument is itself a MetadataInterface.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1057, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument layout as addAttribute, two Strings in order, but backed by its own handle and
     * hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1058, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument, like addAttributes.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1059, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call declaring only RemoteException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1060, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the documents with a raw List sent as one argument.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1061, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List; addExtension and removeExtension in the first group act on single entries
     * instead.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1062, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List of groups as one argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1063, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List of object properties as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1064, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertyGroupInterface argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1065, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a single prompt, as opposed to the list taken by setPrompts.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1066, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw List of prompts as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1067, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings in order, resolved on ContentInterface; only RemoteException is declared.
     */
    public void setProperty(java.lang.String $param_0, java.lang.String $param_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProperty_1068, new java.lang.Object[] {$param_0, $param_1}, 3451428662662065661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a MetadataInterface argument; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1069, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to byte[]; only an exact byte array or null passes the cast.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1070, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call; pairing with checkout is left to the remote object.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1071, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a PropertyBagInterface of the type getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1072, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void despite its name: the reply is discarded, and only exceptions report the outcome.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1073, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
