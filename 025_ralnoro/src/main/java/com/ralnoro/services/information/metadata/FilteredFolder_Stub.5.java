package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote filtered folder. Every method forwards the call through the
 * inherited remote reference "ref" and hands back the server's result or exception. The object
 * itself holds no folder state, so every call is a network round trip.
 */
public final class FilteredFolder_Stub extends RemoteStub implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each Method handle is passed to ref.invoke with its call. It must name the interface method
	 * whose signature matches the stub method that uses it, because the remote reference uses it
	 * to describe the call.
	 */
	private static Method $method_getObjectProperties_69;
	private static Method $method_getObjectURI_70;
	private static Method $method_getParent_71;
	private static Method $method_getParentPath_72;
	private static Method $method_getParents_73;
	private static Method $method_getPath_74;
	private static Method $method_getPath_75;
	private static Method $method_getPathUrl_76;
	private static Method $method_getPathUrl_77;
	private static Method $method_getPaths_78;
	private static Method $method_getPermission_79;
	private static Method $method_getPermissions_80;
	private static Method $method_getPermissions_81;
	private static Method $method_getPreviousVersionNames_82;
	private static Method $method_getPrimaryPropertyGroup_83;
	private static Method $method_getProcessorInterface_84;
	private static Method $method_getPrompt_85;
	private static Method $method_getPrompts_86;
	private static Method $method_getPropertyBag_87;
	private static Method $method_getPropertySets_88;
	private static Method $method_getRemarksList_89;
	private static Method $method_getReposId_90;
	private static Method $method_getReposKey_91;
	private static Method $method_getRepository_92;
	private static Method $method_getRepositoryEntity_93;
	private static Method $method_getRepositoryName_94;
	private static Method $method_getResponsibleParties_95;
	private static Method $method_getState_96;
	private static Method $method_getSubfolder_97;
	private static Method $method_getSubfolders_98;
	private static Method $method_getTotalNumberOfItems_99;
	private static Method $method_getTrackingId_100;
	private static Method $method_getType_101;
	private static Method $method_getTypeDescriptor_102;
	private static Method $method_getUsageVersion_103;

	/**
	 * Every method in this class follows one pattern: invoke remotely, cast the result to the
	 * declared return type, then sort exceptions. A result of an unexpected type fails the cast
	 * with ClassCastException, which the RuntimeException clause passes on unchanged.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		Exception cause;
		try {
			// The final long is the method hash the server uses to pick the method to run. It must
			// match the hash the server computes for this exact signature, or the call fails.
			// No-argument methods pass null instead of an empty array.
			Object result = this.ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public URI getObjectURI() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
			return (URI) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public FolderInterface getParent() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getParent_71, null, -2900055588143422843L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public String getParentPath(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			// Arguments travel in an Object array in declared parameter order. A null name is sent
			// as a null element, and the server decides what it means.
			Object result = this.ref.invoke(this, $method_getParentPath_72, new Object[] { name }, 7561765735949755548L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getParents() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * This overload does not declare ServiceException. A ServiceException raised on the server
	 * therefore arrives here as UnexpectedException rather than as itself. The same holds for
	 * getReposId, getRepository, getRepositoryEntity, getRepositoryName, getState, getTrackingId,
	 * getType and getUsageVersion.
	 */
	public String getPath() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPath_74, null, -5251162632552855607L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * This overload is distinct from getPath() above. It has its own Method handle and hash, and
	 * both must stay paired with the matching signature.
	 */
	public String getPath(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPath_75, new Object[] { name }, -7796083542636641799L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * IllegalStateException is unchecked, so it needs no clause of its own. It reaches the caller
	 * through the RuntimeException rethrow.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_76, null, -5852690016123371910L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_77, new Object[] { name }, 1313704443948581275L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getPaths(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPaths_78, new Object[] { name }, 4691299650759510396L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
			throws ServiceException, RemoteException {
		Exception cause;
		try {
			// Both arguments are serialized to the server. The returned permission is whatever
			// object the server sends back, not the instance passed in.
			Object result = this.ref.invoke(this, $method_getPermission_79, new Object[] { identity, permission },
					-3552837499407280324L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPermissions_80, new Object[] { identity },
					-1111078348527248939L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * This overload and the one-argument getPermissions use separate handles and hashes. Mixing
	 * them would run the wrong server method.
	 */
	public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPermissions_81, new Object[] { identity, permissionNames },
					2644692351012011472L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPreviousVersionNames_82, null, 7204703858847556635L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_83, null, 2631389917080472673L);
			return (PropertyGroupInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getProcessorInterface_84, new Object[] { name },
					-7455685152787409860L);
			return (ProcessorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrompt_85, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getPrompts() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPrompts_86, null, -1197915598759181214L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPropertyBag_87, null, -8497447935041176273L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getPropertySets() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getPropertySets_88, null, -8924469251878218100L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getRemarksList() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRemarksList_89, null, -2226885436011130726L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public String getReposId() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getReposId_90, null, -6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getReposKey_91, null, -129831054376263649L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public RepositoryInterface getRepository() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepository_92, null, -111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * No cast is done, so any serializable result type is accepted as it is.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryEntity_93, null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public String getRepositoryName() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryName_94, null, -3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getResponsibleParties_95, null, -2103850685834747036L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * The server returns the primitive as a boxed Integer, which is unboxed here. A null result
	 * would throw NullPointerException through the RuntimeException clause. The same applies to
	 * getTotalNumberOfItems and getTrackingId.
	 */
	public int getState() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getState_96, null, 905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	/**
	 * The returned folder may be another remote proxy or a serialized copy, depending on how the
	 * server exports it. Calls on it may therefore also cross the network.
	 */
	public FolderInterface getSubfolder(String name) throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getSubfolder_97, new Object[] { name }, 311806701885225692L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public List getSubfolders() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getSubfolders_98, null, -137746283044323391L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public int getTotalNumberOfItems() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_99, null, -7302201203350212350L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public int getTrackingId() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTrackingId_100, null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public String getType() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getType_101, null, 6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getTypeDescriptor_102, null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		Exception cause;
		try {
			Object result = this.ref.invoke(this, $method_getUsageVersion_103, null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			cause = e;
			throw new UnexpectedException("undeclared checked exception", cause);
		}
	}

}
