package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

//  This class is the RMI stub for the COM connection.  It is the local
//  proxy for the remote object and forwards each method call, with its
//  arguments, to the remote server.
//
//  This class implements the following interfaces:
//
//  COMConnectionInterface
//  ConnectionInterface
//  PublicObjectInterface
//  MetadataInterface
//  Remote

public final class OMRCOMConnection_Stub extends RemoteStub implements COMConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
    
    /**
     * These Method fields are passed to ref.invoke along with each method's hash. The numeric
     * suffixes and the declaration order are only names. Which remote method runs depends on the
     * Method and hash pair, so renaming or reordering these fields changes nothing on the wire.
     */
    private static Method $method_getContainer_38;
    private static Method $method_getCreateDate_39;
    private static Method $method_getCreatedBy_40;
    private static Method $method_getDescription_41;
    private static Method $method_getDomain_43;
    private static Method $method_getExtensions_46;
    private static Method $method_getGUID_47;
    private static Method $method_getGroups_48;
    private static Method $method_getHostName_49;
    private static Method $method_getIdentifier_50;
    private static Method $method_getIdentities_51;
    private static Method $method_getImplementors_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLockedBy_54;
    private static Method $method_getModifiedBy_55;
    private static Method $method_getModifyDate_56;
    private static Method $method_getName_57;
    private static Method $method_getNoteTextStore_58;
    private static Method $method_getNoteTextStores_59;
    private static Method $method_getNoteTextStoresByRole_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParents_65;
    private static Method $method_getParentPath_64;
    private static Method $method_getPaths_68;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    /**
     * There are two getPermissions overloads. Each has its own Method field and its own hash, so
     * calls through this stub never get mixed up between them. Keep each field paired with the
     * overload whose argument array matches it.
     */
    private static Method $method_getPermissions_71;
    private static Method $method_getPermissions_70;
    private static Method $method_getPermission_69;
    private static Method $method_getPreviousVersionNames_72;
    private static Method $method_getPrimaryPropertyGroup_73;
    private static Method $method_getProcessorInterface_74;
    private static Method $method_getPrompt_75;
    private static Method $method_getPrompts_76;
    private static Method $method_getProperties_77;
    private static Method $method_getDocuments_42;
    private static Method $method_getEntityKey_44;
    private static Method $method_getEntityURL_45;
    private static Method $method_getParent_63;

    /**
     * Every method below follows the same pattern. It calls ref.invoke with the cached Method, an
     * argument array (null when there are no parameters), and a fixed long method hash. It then
     * casts the returned Object to the declared return type. The hash must match the one the
     * server computes for the same interface method signature. If a signature in the remote
     * interface changes, the matching hash here must change with it, or the call fails on the
     * server.
     */
    public PublicObjectContainerInterface getContainer() throws  ServiceException, RemoteException {
        try {
            // No arguments are sent, so the array is null rather than empty.
            Object _result = ref.invoke(this, $method_getContainer_38, null, 3548151657593238510L);
            // The cast sits inside the try. If the server returns an object of some other type,
            // the ClassCastException is caught by the RuntimeException clause and is rethrown
            // unchanged.
            return ((PublicObjectContainerInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception would break the declared throws clause. It is wrapped in
            // UnexpectedException, which is a RemoteException, so callers still only see declared
            // types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
            return ((Date) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getCreatedBy() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getCreatedBy_40, null, -8861656628287700036L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method does not declare ServiceException. If the server raises one, it falls to the
     * catch-all clause and reaches the caller as an UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDomain() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDomain_43, null, 5469232271833949244L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, and it is listed only for documentation. At run time it
     * passes through the RuntimeException clause like any other unchecked exception.
     */
    public java.lang.String getEntityKey() throws  ServiceException, IllegalStateException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
            return ((java.lang.String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getGUID declares only RemoteException. Every checked failure other than RemoteException is
     * therefore wrapped in UnexpectedException.
     */
    public String getGUID() throws  RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getHostName() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getHostName_49, null, -8858142821358724604L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getKeywords declares only RemoteException. A ServiceException thrown remotely is wrapped
     * rather than rethrown.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getModifiedBy() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getModifiedBy_55, null, 5887764925157528303L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L);
            return ((Date) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getName declares only RemoteException, so a ServiceException from the server arrives wrapped
     * in UnexpectedException.
     */
    public String getName() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The arguments are sent in parameter order: role, then pathMetadata. Swapping the array
     * elements would silently swap their meaning on the server, because both are Strings.
     */
    public TextStoreInterface getNoteTextStore(String role, String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getNoteTextStore_58, new Object[]{role, pathMetadata}, 8615468627639058808L);
            return ((TextStoreInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getNoteTextStores() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getNoteTextStores_59, null, -6307334318002702637L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is a single-element argument array. The role value is marshalled as given, even if it
     * is null.
     */
    public List getNoteTextStoresByRole(String role) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getNoteTextStoresByRole_60, new Object[]{role}, -5310082019536688684L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
            return ((URI) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
            return ((FolderInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * pathMetadata is passed through unchanged. Any interpretation of it happens on the server
     * side.
     */
    public String getParentPath(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParentPath_64, new Object[]{pathMetadata}, 7561765735949755548L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPath_66, new Object[]{pathMetadata}, -7796083542636641799L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException appears in the throws clause, but it is unchecked. It reaches the
     * caller directly through the RuntimeException clause.
     */
    public PathUrl getPathUrl() throws  ServiceException, IllegalStateException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
            return ((PathUrl) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPaths_68, new Object[]{pathMetadata}, 4691299650759510396L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and the permission definition are marshalled in this order. Both must be
     * serializable or remote objects for the call to be sent.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionDefinition) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPermission_69, new Object[]{identity, permissionDefinition}, -3552837499407280324L);
            return ((PermissionInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes only an identity. It is a distinct remote method from the two-argument
     * form below, with its own hash.
     */
    public List getPermissions(IdentityInterface identity) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPermissions_70, new Object[]{identity}, -1111078348527248939L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is sent as a single element of the argument array, not spread into separate
     * arguments.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionDefinitions) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPermissions_71, new Object[]{identity, permissionDefinitions}, 2644692351012011472L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
            return ((PropertyGroupInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String argument is forwarded as the only element of the argument array.
     */
    public ProcessorInterface getProcessorInterface(String string) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getProcessorInterface_74, new Object[]{string}, -7455685152787409860L);
            return ((ProcessorInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPrompts() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getProperties() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getProperties_77, null, 5989949758965917628L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
