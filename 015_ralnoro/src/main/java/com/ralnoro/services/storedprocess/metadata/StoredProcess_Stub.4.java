package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.TextStoreInterface;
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
import java.util.Map;

/**
 * Client-side RMI stub: each method forwards the call through the inherited remote reference and
 * hands back the server's result. The remote object's class must have a matching skeleton or
 * dynamic dispatch, with the same method hashes.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * The Method handles identify each remote operation for ref.invoke. The shown code never
     * assigns them, so they must be set before any call; a null handle reaches ref.invoke and
     * fails there.
     */
    private static Method $method_getAttributes_33;
    private static Method $method_getAuthorizationUtil_34;
    private static Method $method_getContainer_35;
    private static Method $method_getCreateDate_36;
    private static Method $method_getCreatedBy_37;
    private static Method $method_getDataSourcesAndTargets_38;
    private static Method $method_getDescription_39;
    private static Method $method_getDocuments_40;
    private static Method $method_getEntityKey_41;
    private static Method $method_getEntityURL_42;
    private static Method $method_getExtensions_43;
    private static Method $method_getGUID_44;
    private static Method $method_getGroups_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getKeywords_49;
    private static Method $method_getLockedBy_50;
    private static Method $method_getLogicalServerType_51;
    private static Method $method_getModifiedBy_52;
    private static Method $method_getModifyDate_53;
    private static Method $method_getName_54;
    private static Method $method_getNoteTextStore_55;
    private static Method $method_getNoteTextStores_56;
    private static Method $method_getNoteTextStoresByRole_57;
    private static Method $method_getObjectProperties_58;
    private static Method $method_getObjectURI_59;
    private static Method $method_getOutputParameters_60;
    private static Method $method_getParent_61;
    private static Method $method_getParentPath_62;
    private static Method $method_getParents_63;
    private static Method $method_getPath_64;
    private static Method $method_getPathUrl_65;
    private static Method $method_getPaths_66;
    private static Method $method_getPermission_67;
    private static Method $method_getPermissions_68;

    public Map getAttributes() throws ServiceException, RemoteException
    {
        try
        {
            // The long literal is the per-method hash that identifies the operation to the server.
            // It must stay paired with this exact method signature: if the signature changes and
            // the hash does not, the server cannot match the call.
            Object result = ref.invoke(this, $method_getAttributes_33, null, 763275660637133954L);
            // The cast trusts the server to send the declared type; a mismatched result fails here
            // with ClassCastException instead of earlier. A null result passes through as null.
            return ((Map) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAuthorizationUtil_34, null, -999185121169981046L);
            return ((AuthorizationUtilInterface) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getContainer_35, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCreateDate_36, null, 8951706297049082161L);
            return ((Date) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getCreatedBy() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCreatedBy_37, null, -8861656628287700036L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDataSourcesAndTargets() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDataSourcesAndTargets_38, null, -655032882474642054L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most methods here, getDescription declares only RemoteException. A ServiceException
     * from the server therefore ends up in the generic clause and arrives wrapped in
     * UnexpectedException. The same holds for getGUID, getKeywords and getName.
     */
    public String getDescription() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDescription_39, null, 6422245352532609268L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDocuments_40, null, 9220837545405194418L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it adds no checked obligation. At runtime it
     * is rethrown by the RuntimeException clause without wrapping.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityKey_41, null, -4451258846044427579L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityURL_42, null, -7922427105319074282L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getExtensions_43, null, -6484744825045916060L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a checked ServiceException thrown remotely reaches the
     * caller as UnexpectedException.
     */
    public String getGUID() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGUID_44, null, 3260985488095191836L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGroups_45, null, -563451600141922064L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getImplementors_48, null, -1342738320897971246L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; any checked exception from the server other than
     * RemoteException is wrapped.
     */
    public List getKeywords() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getKeywords_49, null, -232382517811083357L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLockedBy_50, null, 5286113507560349541L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public StoredProcessInterface.LogicalServerType getLogicalServerType() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLogicalServerType_51, null, -4251941468546752099L);
            return ((StoredProcessInterface.LogicalServerType) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getModifiedBy() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifiedBy_52, null, 5887764925157528303L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifyDate_53, null, -6340275859991883193L);
            return ((Date) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the same wrapping applies as for getDescription.
     */
    public String getName() throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_54, null, 6317137956467216454L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both arguments are packed in declaration order, role then name. The server unpacks them by
     * position, so swapping them would silently swap their meanings. The arguments are marshalled,
     * so they must be serializable or remote.
     */
    public TextStoreInterface getNoteTextStore(String role, String name) throws ServiceException, RemoteException
    {
        try
        {
            // The array length and order must match the remote method's parameter list for this
            // hash.
            Object result = ref.invoke(this, $method_getNoteTextStore_55, new Object[]{role, name}, 8615468627639058808L);
            return ((TextStoreInterface) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getNoteTextStores() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getNoteTextStores_56, null, -6307334318002702637L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getNoteTextStoresByRole(String role) throws ServiceException, RemoteException
    {
        try
        {
            // A single-element array carries role. A null role is still sent as a one-element
            // array holding null.
            Object result = ref.invoke(this, $method_getNoteTextStoresByRole_57, new Object[]{role}, -5310082019536688684L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectProperties_58, null, 3790727268128200946L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectURI_59, null, -3389451203774971578L);
            return ((URI) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getOutputParameters() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getOutputParameters_60, null, 4835733361662933022L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParent_61, null, -2900055588143422843L);
            return ((FolderInterface) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getParentPath(String argument) throws ServiceException, RemoteException
    {
        try
        {
            // The argument is sent as the only parameter. Whatever the remote side does with a
            // null or empty value is decided there, not in this stub.
            Object result = ref.invoke(this, $method_getParentPath_62, new Object[]{argument}, 7561765735949755548L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents() throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParents_63, null, -571488120429575443L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String argument) throws ServiceException, RemoteException
    {
        try
        {
            // As with getParentPath, the single argument travels by position in a one-element
            // array.
            Object result = ref.invoke(this, $method_getPath_64, new Object[]{argument}, -7796083542636641799L);
            return ((String) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As with getEntityKey, the IllegalStateException in the throws clause is unchecked and
     * reaches the caller through the RuntimeException clause.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPathUrl_65, null, -5852690016123371910L);
            return ((PathUrl) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String argument) throws ServiceException, RemoteException
    {
        try
        {
            // The argument is sent by position. The returned List is whatever the server marshals
            // back, and it may be null.
            Object result = ref.invoke(this, $method_getPaths_66, new Object[]{argument}, 4691299650759510396L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Argument order is identity, then permission, matching the parameter order. Both are
     * marshalled to the server, so each must be serializable or a remote reference.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
    {
        try
        {
            // The array order must match the remote method's parameter order for this hash;
            // reversing it would pass the wrong objects to the server.
            Object result = ref.invoke(this, $method_getPermission_67, new Object[]{identity, permission}, -3552837499407280324L);
            return ((PermissionInterface) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends identity as the only argument. The result is cast to a raw List, so the element types
     * are not checked here.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException
    {
        try
        {
            // A one-element argument array; the hash ties it to the remote signature that takes a
            // single IdentityInterface.
            Object result = ref.invoke(this, $method_getPermissions_68, new Object[]{identity}, -1111078348527248939L);
            return ((List) result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
