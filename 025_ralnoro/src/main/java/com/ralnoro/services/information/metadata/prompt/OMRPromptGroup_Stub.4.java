package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * Client-side proxy for a remote prompt group: every method forwards its call through the remote
 * reference held by RemoteStub and returns whatever the server sends back. No state is kept here,
 * so each call is a separate network round trip and may see different data than the one before.
 */
public final class OMRPromptGroup_Stub
    extends RemoteStub
    implements OMRPromptGroupInterface, BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * One reflective Method handle per remote operation, passed to ref.invoke so the remote
     * reference knows which call is being made. The numeric suffix only makes each field name
     * unique and has no meaning at run time.
     */
    private static java.lang.reflect.Method $method_getCreateDate_38;
    private static java.lang.reflect.Method $method_getCreatedBy_39;
    private static java.lang.reflect.Method $method_getDescription_40;
    private static java.lang.reflect.Method $method_getDocuments_41;
    private static java.lang.reflect.Method $method_getEntityKey_42;
    private static java.lang.reflect.Method $method_getEntityURL_43;
    private static java.lang.reflect.Method $method_getExtensions_44;
    private static java.lang.reflect.Method $method_getGUID_45;
    private static java.lang.reflect.Method $method_getGroupInfo_46;
    private static java.lang.reflect.Method $method_getGroupType_47;
    private static java.lang.reflect.Method $method_getGroups_48;
    private static java.lang.reflect.Method $method_getIdentifier_49;
    private static java.lang.reflect.Method $method_getIdentities_50;
    private static java.lang.reflect.Method $method_getImplementors_51;
    private static java.lang.reflect.Method $method_getKeywords_52;
    private static java.lang.reflect.Method $method_getLockedBy_53;
    private static java.lang.reflect.Method $method_getModifiedBy_54;
    private static java.lang.reflect.Method $method_getModifyDate_55;
    private static java.lang.reflect.Method $method_getName_56;
    private static java.lang.reflect.Method $method_getNoteTextStore_57;
    private static java.lang.reflect.Method $method_getNoteTextStores_58;
    private static java.lang.reflect.Method $method_getNoteTextStoresByRole_59;
    private static java.lang.reflect.Method $method_getObjectProperties_60;
    private static java.lang.reflect.Method $method_getObjectURI_61;
    private static java.lang.reflect.Method $method_getParent_62;
    private static java.lang.reflect.Method $method_getParentPath_63;
    private static java.lang.reflect.Method $method_getParents_64;
    private static java.lang.reflect.Method $method_getPath_65;
    private static java.lang.reflect.Method $method_getPathUrl_66;
    private static java.lang.reflect.Method $method_getPaths_67;
    private static java.lang.reflect.Method $method_getPermission_68;
    private static java.lang.reflect.Method $method_getPermissions_69;
    /**
     * Two handles share the name getPermissions because the remote interface overloads it. The
     * one-argument and two-argument forms must keep separate handles and separate hashes so the
     * server runs the right overload.
     */
    private static java.lang.reflect.Method $method_getPermissions_70;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_71;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_72;
    private static java.lang.reflect.Method $method_getProcessorInterface_73;
    private static java.lang.reflect.Method $method_getPrompt_74;
    private static java.lang.reflect.Method $method_getPromptEnabledObject_75;
    private static java.lang.reflect.Method $method_getPromptGroup_76;
    /**
     * The same applies to getPromptGroup: _76 is the no-argument form and _77 takes a
     * PromptsReadingContext.
     */
    private static java.lang.reflect.Method $method_getPromptGroup_77;
    private static java.lang.reflect.Method $method_getPromptReferences_78;
    
    // methods from remote interfaces
    
    // implementation of getCreateDate()
    public Date getCreateDate()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // A method with no parameters passes null, not an empty array, as the argument list. The
	    // long constant is the RMI method hash, which is derived from the method's name and
	    // signature. It must match the hash the server computes for the same method, so changing a
	    // signature here without regenerating the constant stops the server from dispatching the
	    // call.
	    Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
	    // The cast relies on the server returning a Date or null. A result of any other type fails
	    // here with ClassCastException, and that exception reaches the caller through the
	    // RuntimeException clause.
	    return ((java.util.Date) $result);
	} catch (RuntimeException e) {
	    // Unchecked exceptions are caught first and rethrown unchanged. Otherwise the final
	    // Exception clause would wrap them in UnexpectedException.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException covers transport failures and is part of every method's throws clause,
	    // so it passes through untouched.
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    // ServiceException is declared by this method, so a failure raised on the server reaches
	    // the caller with its own type.
	    throw e;
	} catch (java.lang.Exception e) {
	    // This clause is for any checked exception that the throws clause does not allow. It is
	    // wrapped so it can still be thrown, and the original stays reachable as the cause. The
	    // catch order matters: this clause must stay last, because it would otherwise absorb the
	    // specific types above it.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getCreatedBy()
    public String getCreatedBy()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDescription()
    public String getDescription()
	throws RemoteException
    {
	try {
	    // getDescription declares only RemoteException. A ServiceException raised on the server
	    // for this call therefore arrives through the last clause as an UnexpectedException, not
	    // as itself.
	    Object $result = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // getName, getGUID and getKeywords follow the same narrower pattern as getDescription.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDocuments()
    public java.util.List getDocuments()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityKey()
    public String getEntityKey()
	throws com.ralnoro.services.ServiceException, IllegalStateException, RemoteException
    {
	// IllegalStateException appears in the throws clause, but it is unchecked. It is therefore
	// handled by the RuntimeException clause and is never wrapped.
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityURL()
    public String getEntityURL()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getExtensions()
    public java.util.List getExtensions()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGUID()
    public String getGUID()
	throws RemoteException
    {
	try {
	    // This call declares only RemoteException, so any checked exception from the server except
	    // a remote one is wrapped as UnexpectedException.
	    Object $result = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroupInfo()
    public String getGroupInfo()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroupInfo_46, null, 1214876974100890398L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroupType()
    public int getGroupType()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroupType_47, null, -5617827232542017567L);
	    // The int travels as an Integer and is unboxed here. If the server returned null, intValue
	    // would throw NullPointerException, which the RuntimeException clause rethrows as is.
	    return ((java.lang.Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroups()
    public java.util.List getGroups()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentifier()
    public String getIdentifier()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentities()
    public java.util.List getIdentities()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getImplementors()
    public java.util.List getImplementors()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getKeywords()
    public java.util.List getKeywords()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLockedBy()
    public String getLockedBy()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getModifiedBy()
    public String getModifiedBy()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getModifiedBy_54, null, 5887764925157528303L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getModifyDate()
    public Date getModifyDate()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
	    return ((java.util.Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getName()
    public String getName()
	throws RemoteException
    {
	try {
	    // Same pattern as getDescription: only RemoteException is declared, so a server-side
	    // ServiceException is wrapped.
	    Object $result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getNoteTextStore(String, String)
    public TextStoreInterface getNoteTextStore(String $param_String_1, String $param_String_2)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The arguments are packed in declared order, which must match the order the server
	    // unpacks them. Null arguments are sent as null elements; whether null is accepted is up
	    // to the server.
	    Object $result = ref.invoke(this, $method_getNoteTextStore_57, new java.lang.Object[] {$param_String_1, $param_String_2}, 8615468627639058808L);
	    return ((com.ralnoro.services.information.metadata.TextStoreInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getNoteTextStores()
    public java.util.List getNoteTextStores()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getNoteTextStores_58, null, -6307334318002702637L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getNoteTextStoresByRole(String)
    public java.util.List getNoteTextStoresByRole(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // A single String argument still goes in a one-element array. Only calls with no
	    // parameters pass null for the argument list.
	    Object $result = ref.invoke(this, $method_getNoteTextStoresByRole_59, new java.lang.Object[] {$param_String_1}, -5310082019536688684L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectProperties()
    public java.util.List getObjectProperties()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectURI()
    public java.net.URI getObjectURI()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
	    return ((java.net.URI) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParent()
    public FolderInterface getParent()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getParent_62, null, -2900055588143422843L);
	    return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentPath(String)
    public String getParentPath(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The String argument is sent as is; its meaning is defined on the server.
	    Object $result = ref.invoke(this, $method_getParentPath_63, new java.lang.Object[] {$param_String_1}, 7561765735949755548L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParents()
    public java.util.List getParents()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPath(String)
    public String getPath(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPath_65, new java.lang.Object[] {$param_String_1}, -7796083542636641799L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPathUrl()
    public PathUrl getPathUrl()
	throws com.ralnoro.services.ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // As with getEntityKey, the declared IllegalStateException is unchecked and comes back
	    // through the first catch clause.
	    Object $result = ref.invoke(this, $method_getPathUrl_66, null, -5852690016123371910L);
	    return ((com.ralnoro.services.information.metadata.PathUrl) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPaths(String)
    public java.util.List getPaths(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPaths_67, new java.lang.Object[] {$param_String_1}, 4691299650759510396L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Both arguments must be serializable, or exported remote objects, for the call to be
	    // marshalled. A failure to marshal them surfaces as a RemoteException, not as a
	    // ServiceException.
	    Object $result = ref.invoke(this,
					$method_getPermission_68,
					new java.lang.Object[] {$param_IdentityInterface_1,
								$param_PermissionInterface_2},
					-3552837499407280324L);
	    return ((com.ralnoro.services.security.PermissionInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface)
    public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPermissions_69, new java.lang.Object[] {$param_IdentityInterface_1}, -1111078348527248939L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface, String[])
    public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // This overload also sends a String array. The array is marshalled by value, so changes
	    // the server makes to it do not reach the caller's array.
	    Object $result = ref.invoke(this,
					$method_getPermissions_70,
					new java.lang.Object[] {$param_IdentityInterface_1,
								$param_arrayOf_String_2},
					2644692351012011472L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPreviousVersionNames()
    public java.util.List getPreviousVersionNames()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrimaryPropertyGroup()
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, 2631389917080472673L);
	    return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getProcessorInterface(String)
    public ProcessorInterface getProcessorInterface(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The String argument chooses which processor the server returns. The result is cast to
	    // ProcessorInterface and is not checked further here.
	    Object $result = ref.invoke(this, $method_getProcessorInterface_73, new java.lang.Object[] {$param_String_1}, -7455685152787409860L);
	    return ((com.ralnoro.services.information.publicobject.ProcessorInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrompt()
    public BaseOMRPromptInterface getPrompt()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The returned prompt may itself be a remote stub or a serialized copy, depending on how
	    // the server exports it; this method does not decide which.
	    Object $result = ref.invoke(this, $method_getPrompt_74, null, -8198014781657294358L);
	    return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptEnabledObject()
    public MetadataInterface getPromptEnabledObject()
	throws RemoteException, com.ralnoro.services.ServiceException
    {
	// The throws clause lists RemoteException before ServiceException. That order has no effect on
	// the catch order, which stays the same as in the other methods.
	try {
	    Object $result = ref.invoke(this, $method_getPromptEnabledObject_75, null, -4096071827422259888L);
	    return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptGroup()
    public PromptGroupInterface getPromptGroup()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // This is the no-argument overload. It uses hash and handle _76, which must not be swapped
	    // with _77.
	    Object $result = ref.invoke(this, $method_getPromptGroup_76, null, -4670793860433870632L);
	    return ((com.ralnoro.prompts.groups.PromptGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptGroup(PromptsReadingContext)
    public PromptGroupInterface getPromptGroup(PromptsReadingContext $param_PromptsReadingContext_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The reading context is sent to the server along with the request, so it must be
	    // serializable or remote for the call to succeed.
	    Object $result = ref.invoke(this, $method_getPromptGroup_77, new java.lang.Object[] {$param_PromptsReadingContext_1}, -4769165682274176437L);
	    return ((com.ralnoro.prompts.groups.PromptGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptReferences()
    public java.util.List getPromptReferences()
	throws RemoteException, com.ralnoro.services.ServiceException
    {
	try {
	    // The list is returned as whatever List the server serialized. It is not copied or wrapped
	    // here, so whether it can be modified depends on the type received.
	    Object $result = ref.invoke(this, $method_getPromptReferences_78, null, -4296861729779945213L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
