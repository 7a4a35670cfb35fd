package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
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
 * RMI client stub of the favorites folder: each remote call is forwarded
 * through the remote reference with its reflective method handle and hash.
 */
public final class FavoritesFolderImpl_Stub
    extends RemoteStub
    implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field holds the reflective handle for one remote method and is passed to the remote
     * reference with that method's call. The numeric suffix only keeps the names distinct, so two
     * overloads of getPermissions each get their own field.
     */
    private static Method $method_getNoteTextStore_67;
    private static Method $method_getNoteTextStores_68;
    private static Method $method_getNoteTextStoresByRole_69;
    private static Method $method_getObjectProperties_70;
    private static Method $method_getObjectURI_71;
    private static Method $method_getParent_72;
    private static Method $method_getParentPath_73;
    private static Method $method_getParents_74;
    private static Method $method_getPath_75;
    private static Method $method_getPathUrl_76;
    private static Method $method_getPaths_77;
    private static Method $method_getPermission_78;
    private static Method $method_getPermissions_79;
    /**
     * Overload taking an identity and an attribute array. It must stay separate from the
     * one-argument overload above because the two calls use different handles and hashes.
     */
    private static Method $method_getPermissions_80;
    private static Method $method_getPreviousVersionNames_81;
    private static Method $method_getPrimaryPropertyGroup_82;
    private static Method $method_getProcessorInterface_83;
    private static Method $method_getPrompt_84;
    private static Method $method_getPrompts_85;
    private static Method $method_getPropertyBag_86;
    private static Method $method_getPropertySets_87;
    private static Method $method_getRemarksList_88;
    private static Method $method_getReposId_89;
    private static Method $method_getReposKey_90;
    private static Method $method_getRepository_91;
    private static Method $method_getRepositoryEntity_92;
    private static Method $method_getRepositoryName_93;
    private static Method $method_getResponsibleParties_94;
    private static Method $method_getState_95;
    private static Method $method_getTotalFavoriteCount_96;
    private static Method $method_getTrackingId_97;
    private static Method $method_getType_98;
    private static Method $method_getTypeDescriptor_99;
    private static Method $method_getUsageVersion_100;
    private static Method $method_getUsedByPrototypes_101;

    /**
     * Forwards both arguments in declaration order. The remote side receives them as a two-element
     * array in exactly this order.
     */
    public TextStoreInterface getNoteTextStore(String repositoryUri,
					       String storagePath)
	throws ServiceException, RemoteException {
	try {
	    // The long constant is the RMI method hash the server uses to pick the target method. It
	    // must match the server's hash for this exact signature, or the call is rejected there.
	    Object result
		= ref.invoke
		      (this, $method_getNoteTextStore_67,
		       new Object[] {repositoryUri, storagePath},
		       8615468627639058808L);
	    // The cast fails with ClassCastException if the server returns another type. That is a
	    // RuntimeException, so it reaches the caller unwrapped through the first catch.
	    return (TextStoreInterface) result;
	} catch (RuntimeException e) {
	    // Unchecked exceptions, including failed casts, pass through unchanged. This catch must
	    // stay ahead of the generic Exception catch, or they would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // Transport and remote failures already match the declared RemoteException, so they are
	    // rethrown as they are.
	    throw e;
	} catch (ServiceException e) {
	    // ServiceException is declared by this method, so the server's own failure reaches the
	    // caller unchanged.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception cannot be declared by this signature. It is wrapped in
	    // UnexpectedException, which is itself a RemoteException, so callers only ever handle the
	    // declared types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getNoteTextStores()
	throws ServiceException, RemoteException {
	try {
	    // A null argument array is passed for methods that take no parameters.
	    Object result = ref.invoke(this, $method_getNoteTextStores_68, null,
				       -6307334318002702637L);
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
    
    public List getNoteTextStoresByRole(String role)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getNoteTextStoresByRole_69,
				       new Object[] {role},
				       -5310082019536688684L);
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
    
    public List getObjectProperties()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getObjectProperties_70, null,
				       3790727268128200946L);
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
    
    public URI getObjectURI() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getObjectURI_71, null,
				       -3389451203774971578L);
	    return (URI) result;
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
    
    public FolderInterface getParent()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getParent_72, null,
				       -2900055588143422843L);
	    return (FolderInterface) result;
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
    
    public String getParentPath(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getParentPath_73,
				       new Object[] {pathType},
				       7561765735949755548L);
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
	    Object result = ref.invoke(this, $method_getParents_74, null,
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
    
    public String getPath(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPath_75,
				       new Object[] {pathType},
				       -7796083542636641799L);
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
     * IllegalStateException is unchecked, so when the server throws it, it arrives through the
     * RuntimeException catch below.
     */
    public PathUrl getPathUrl()
	throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPathUrl_76, null,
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
    
    public List getPaths(String pathType)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPaths_77,
				       new Object[] {pathType},
				       4691299650759510396L);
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
     * Both the identity and the permission are passed to the server as arguments, in this order.
     */
    public PermissionInterface getPermission
	(IdentityInterface identity, PermissionInterface permission)
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPermission_78,
			     new Object[] {identity, permission},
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
	    Object result
		= ref.invoke(this, $method_getPermissions_79,
			     new Object[] {identity}, -1111078348527248939L);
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
     * The attribute array travels with the call as a single argument next to the identity.
     */
    public List getPermissions(IdentityInterface identity,
			       String[] methodAttributes)
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPermissions_80,
			     new Object[] {identity, methodAttributes},
			     2644692351012011472L);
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
    
    public List getPreviousVersionNames()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPreviousVersionNames_81,
				       null, 7204703858847556635L);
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
    
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPrimaryPropertyGroup_82, null,
			     2631389917080472673L);
	    return (PropertyGroupInterface) result;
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
    
    public ProcessorInterface getProcessorInterface(String processorName)
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getProcessorInterface_83,
				       new Object[] {processorName},
				       -7455685152787409860L);
	    return (ProcessorInterface) result;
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
    
    public BaseOMRPromptInterface getPrompt()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPrompt_84, null,
				       -8198014781657294358L);
	    return (BaseOMRPromptInterface) result;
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
    
    public List getPrompts() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPrompts_85, null,
				       -1197915598759181214L);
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
    
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropertyBag_86, null,
				       -8497447935041176273L);
	    return (PropertyBagInterface) result;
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
    
    public List getPropertySets() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getPropertySets_87, null,
				       -8924469251878218100L);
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
    
    public List getRemarksList() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRemarksList_88, null,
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
     * This method does not declare ServiceException, so a ServiceException thrown remotely is
     * wrapped in UnexpectedException by the generic catch instead of being rethrown.
     */
    public String getReposId() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getReposId_89, null,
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
	    Object result = ref.invoke(this, $method_getReposKey_90, null,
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
     * Declares only RemoteException, so any checked failure other than a RemoteException reaches
     * the caller wrapped in UnexpectedException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepository_91, null,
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
     * The result is returned without a cast, so any object type the server sends comes back
     * unchecked.
     */
    public Object getRepositoryEntity() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepositoryEntity_92,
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
    
    public String getRepositoryName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getRepositoryName_93, null,
				       -3871187540895422399L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getResponsibleParties()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getResponsibleParties_94,
				       null, -2103850685834747036L);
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
     * Declares only RemoteException, so a checked exception from the server arrives wrapped in
     * UnexpectedException.
     */
    public int getState() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getState_95, null,
				       905183520575560769L);
	    // The int comes back boxed as an Integer. A null result would throw NullPointerException
	    // on unboxing, and another type would throw ClassCastException. Both are unchecked and
	    // pass through the first catch.
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unlike getState and getTrackingId, this count can also fail with a declared
     * ServiceException.
     */
    public int getTotalFavoriteCount()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getTotalFavoriteCount_96,
				       null, -8702511927088416812L);
	    // The count is unboxed from the returned Integer. A null result fails with
	    // NullPointerException rather than yielding zero.
	    return ((Integer) result).intValue();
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
     * Declares only RemoteException, so any other checked failure reaches the caller as
     * UnexpectedException.
     */
    public int getTrackingId() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getTrackingId_97, null,
				       -525969323502907592L);
	    // The value is unboxed the same way as in getState, with the same failures on a null or
	    // non-Integer result.
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException, so a checked exception thrown remotely comes back wrapped in
     * UnexpectedException.
     */
    public String getType() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getType_98, null,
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
    
    public TypeDescriptorInterface getTypeDescriptor()
	throws ServiceException, RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getTypeDescriptor_99, null,
			     -976193137741915495L);
	    return (TypeDescriptorInterface) result;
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
     * Declares only RemoteException. The returned object is cast to UsageVersion, and a mismatch
     * fails with ClassCastException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getUsageVersion_100, null,
				       2479627007455517193L);
	    return (UsageVersion) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getUsedByPrototypes()
	throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getUsedByPrototypes_101,
				       null, -871703469105856936L);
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
}
