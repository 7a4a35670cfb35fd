package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a role held in another JVM. Every method forwards its call through the
 * inherited ref, so behaviour and state live on the remote object. Because it implements all five
 * interfaces, callers can cast it to any of them.
 */
public final class OMRRole_Stub
    extends RemoteStub
    implements RoleInterface, IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * One reflective Method per remote operation, passed to ref.invoke together with a fixed long.
     * Each field must stay paired with the long used at its call site, because the two together
     * name the operation.
     */
    private static Method $method_getPropertyBag_74;
    private static Method $method_getPropertySets_75;
    private static Method $method_getRemarksList_76;
    private static Method $method_getReposId_77;
    private static Method $method_getReposKey_78;
    private static Method $method_getRepository_79;
    private static Method $method_getRepositoryEntity_80;
    private static Method $method_getRepositoryName_81;
    private static Method $method_getResponsibleParties_82;
    private static Method $method_getState_83;
    private static Method $method_getTrackingId_84;
    private static Method $method_getType_85;
    private static Method $method_getTypeDescriptor_86;
    private static Method $method_getUsageVersion_87;
    private static Method $method_getUsedByPrototypes_88;
    private static Method $method_getUserIds_89;
    private static Method $method_getUsers_90;
    private static Method $method_getUsingPrototype_91;
    private static Method $method_getVersion_92;
    private static Method $method_isAuthorized_93;
    private static Method $method_isCompatible_94;
    private static Method $method_isDeleted_95;
    private static Method $method_isDestroyed_96;
    private static Method $method_isLoggingEnabled_97;
    /**
     * Two fields for isMember because it is overloaded. The UserContextInterface and String
     * variants have separate Method objects and separate longs, so each call reaches the matching
     * overload.
     */
    private static Method $method_isMember_98;
    private static Method $method_isMember_99;
    private static Method $method_isObjectAlive_100;
    private static Method $method_isReadCompatible_101;
    private static Method $method_logMessage_102;
    private static Method $method_mapNameToFilesystem_103;
    private static Method $method_mapUrlToFilesystem_104;
    private static Method $method_moveTo_105;
    private static Method $method_newServiceObject_106;
    private static Method $method_refresh_107;
    private static Method $method_removeAccessControl_108;
    private static Method $method_removeDocument_109;
    private static Method $method_removeExtension_110;
    private static Method $method_removeGroup_111;
    private static Method $method_removeIdentity_112;

    // methods from remote interfaces
    // implementation of getPropertyBag()
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, java.rmi.RemoteException
    {
	// The catch order matters. RuntimeException comes first so unchecked errors reach the caller
	// unwrapped. The final Exception catch only sees checked exceptions the throws clause does not
	// allow.
	try {
	    // No parameters, so the argument array is null rather than empty. The long identifies this
	    // exact method signature to the remote side, and it must match there or the call fails.
	    Object obj = ref.invoke(this, $method_getPropertyBag_74, null, -8497447935041176273L);
	    // The result arrives as a plain Object. If it is not a PropertyBagInterface, the cast
	    // throws ClassCastException, which passes through the RuntimeException catch unchanged.
	    return (PropertyBagInterface)obj;
	} catch (RuntimeException e) {
	    // Rethrown as is. Without this clause, an unchecked exception would fall into the
	    // Exception catch and be wrapped like a checked one.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // Covers communication failures and any RemoteException raised remotely. It is declared,
	    // so it is passed on as is.
	    throw e;
	} catch (ServiceException e) {
	    // ServiceException is declared by this method, so the caller receives it directly instead
	    // of wrapped.
	    throw e;
	} catch (Exception e) {
	    // Anything left is a checked exception this method may not throw. UnexpectedException is
	    // itself a RemoteException, so the declared throws clause still holds and the cause is
	    // kept.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getPropertySets()
    public List getPropertySets()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getPropertySets_75, null, -8924469251878218100L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRemarksList()
    public List getRemarksList()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getRemarksList_76, null, -2226885436011130726L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getReposId()
    public String getReposId()
	throws java.rmi.RemoteException
    {
	// This method declares only RemoteException, so there is no ServiceException clause here. Any
	// other checked exception from the call, whatever its type, reaches the caller as an
	// UnexpectedException.
	try {
	    Object obj = ref.invoke(this, $method_getReposId_77, null, -6821354962582609225L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getReposKey()
    public String getReposKey()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getReposKey_78, null, -129831054376263649L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepository()
    public RepositoryInterface getRepository()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getRepository_79, null, -111660984176700213L);
	    return (RepositoryInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity()
	throws java.rmi.RemoteException
    {
	try {
	    // The result is returned without a cast, so a null or any object type is handed straight
	    // back.
	    Object obj = ref.invoke(this, $method_getRepositoryEntity_80, null, 7600504658432399519L);
	    return obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepositoryName()
    public String getRepositoryName()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getRepositoryName_81, null, -3871187540895422399L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getResponsibleParties()
    public List getResponsibleParties()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getResponsibleParties_82, null, -2103850685834747036L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getState()
    public int getState()
	throws java.rmi.RemoteException
    {
	try {
	    // Primitive results travel boxed.
	    Object obj = ref.invoke(this, $method_getState_83, null, 905183520575560769L);
	    // Unboxing a null result would throw NullPointerException, which reaches the caller
	    // unwrapped via the RuntimeException catch.
	    return ((Integer)obj).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTrackingId()
    public int getTrackingId()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getTrackingId_84, null, -525969323502907592L);
	    return ((Integer)obj).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getType()
    public String getType()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getType_85, null, 6339767745089472097L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTypeDescriptor()
    public TypeDescriptorInterface getTypeDescriptor()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getTypeDescriptor_86, null, -976193137741915495L);
	    return (TypeDescriptorInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsageVersion()
    public UsageVersion getUsageVersion()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getUsageVersion_87, null, 2479627007455517193L);
	    return (UsageVersion)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsedByPrototypes()
    public List getUsedByPrototypes()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getUsedByPrototypes_88, null, -871703469105856936L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUserIds()
    public List getUserIds()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getUserIds_89, null, 3840188382546579918L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsers()
    public List getUsers()
	throws java.rmi.RemoteException, ServiceException
    {
	try {
	    Object obj = ref.invoke(this, $method_getUsers_90, null, -7301766180107393284L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsingPrototype()
    public MetadataInterface getUsingPrototype()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_getUsingPrototype_91, null, 5007665736335369826L);
	    return (MetadataInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getVersion(String)
    public MetadataInterface getVersion(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // Arguments go in declaration order. The remote side matches them to the parameters by
	    // position, so the array order must follow the method signature.
	    Object obj = ref.invoke(this, $method_getVersion_92, new Object[] {$param_String_1}, -7387317183264214761L);
	    return (MetadataInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isAuthorized(String)
    public boolean isAuthorized(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isAuthorized_93, new Object[] {$param_String_1}, -7458754144697034750L);
	    // A boolean comes back as a Boolean and is unboxed here. A null result would fail with
	    // NullPointerException rather than read as false.
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isCompatible()
    public boolean isCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDeleted()
    public boolean isDeleted()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDestroyed()
    public boolean isDestroyed()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
	throws java.rmi.RemoteException
    {
	try {
	    // The int is boxed because invoke takes an Object array. The level is sent first and the
	    // String second, in parameter order.
	    Object obj = ref.invoke(this, $method_isLoggingEnabled_97, new Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isMember(UserContextInterface)
    public boolean isMember(UserContextInterface $param_UserContextInterface_1)
	throws java.rmi.RemoteException, ServiceException
    {
	try {
	    // This uses the UserContextInterface Method and long. Swapping them with the String
	    // overload's would invoke the other isMember remotely.
	    Object obj = ref.invoke(this, $method_isMember_98, new Object[] {$param_UserContextInterface_1}, -3658729616966031611L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isMember(String)
    public boolean isMember(String $param_String_1)
	throws java.rmi.RemoteException, ServiceException
    {
	try {
	    // This is the String overload. It must use field 99 and its own long, not those of the
	    // overload above.
	    Object obj = ref.invoke(this, $method_isMember_99, new Object[] {$param_String_1}, -5610683432479404565L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isObjectAlive()
    public boolean isObjectAlive()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isReadCompatible()
    public boolean isReadCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object obj = ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
	throws java.rmi.RemoteException
    {
	try {
	    // The returned value is ignored because the method is void, but invoke still blocks until
	    // the remote call completes or throws. The Throwable argument is sent along with the other
	    // three arguments.
	    ref.invoke(this, $method_logMessage_102, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    // IllegalArgumentException is unchecked. It reaches the caller through the
	    // RuntimeException catch unchanged, so its throws listing adds no wrapping.
	    Object obj = ref.invoke(this, $method_mapNameToFilesystem_103, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws ServiceException, IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    // Same argument layout as mapNameToFilesystem, but under a different Method and long. This
	    // call may also raise ServiceException, which is caught separately below.
	    Object obj = ref.invoke(this, $method_mapUrlToFilesystem_104, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface $param_FolderInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // The folder is sent as an argument of the remote call. Only the remote object performs
	    // the move, and nothing about it is changed locally.
	    ref.invoke(this, $method_moveTo_105, new Object[] {$param_FolderInterface_1}, 7580459055171175779L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of newServiceObject()
    public Object newServiceObject()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // A null argument array, since there are no parameters. The new object is returned as
	    // received, with no cast, so its type is left to the caller.
	    Object obj = ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
	    return obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of refresh()
    public void refresh()
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // Nothing comes back, so success is signalled only by the absence of an exception.
	    ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // The entry to remove is sent as the sole argument. Whether it was present is not
	    // reported, since the method is void.
	    ref.invoke(this, $method_removeAccessControl_108, new Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeDocument(DocumentInterface)
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeDocument_109, new Object[] {$param_DocumentInterface_1}, -626157738803042824L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeExtension(String)
    public void removeExtension(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeExtension_110, new Object[] {$param_String_1}, -2243322018182452874L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeGroup(GroupInterface)
    public void removeGroup(GroupInterface $param_GroupInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    // The group is sent as the sole argument. A failure on the remote side surfaces as a
	    // ServiceException or RemoteException from the clauses below.
	    ref.invoke(this, $method_removeGroup_111, new Object[] {$param_GroupInterface_1}, -3683212088916611931L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeIdentity(IdentityInterface)
    public void removeIdentity(IdentityInterface $param_IdentityInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeIdentity_112, new Object[] {$param_IdentityInterface_1}, 3134665941448877415L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

}
