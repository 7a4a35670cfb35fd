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

/**
 * Client-side proxy for a remote object. Every method forwards through the inherited ref, passing
 * a Method field and a hash to identify the operation, then casts the returned value to the
 * declared type. It implements the same interfaces as the remote object, so callers can hold it as
 * any of them. Each interface method needs a forwarding method here with the matching signature.
 */
public final class OMRExternalFile_Stub
extends RemoteStub
implements ExternalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One Method per forwarded operation. Each must reflect exactly the signature of the method
     * that passes it to ref.invoke, because the remote side dispatches on it together with the
     * hash.
     */
    private static Method $method_getColumnHierarchies_39;
    private static Method $method_getColumns_40;
    private static Method $method_getContainer_41;
    private static Method $method_getCreateDate_42;
    private static Method $method_getCreatedBy_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEntityKey_46;
    private static Method $method_getEntityURL_47;
    private static Method $method_getExtensions_48;
    private static Method $method_getGUID_49;
    private static Method $method_getGroups_50;
    private static Method $method_getIdentifier_51;
    private static Method $method_getIdentities_52;
    private static Method $method_getImplementors_53;
    private static Method $method_getKeywords_54;
    private static Method $method_getLockedBy_55;
    private static Method $method_getModifiedBy_56;
    private static Method $method_getModifyDate_57;
    private static Method $method_getName_58;
    private static Method $method_getNoteTextStore_59;
    private static Method $method_getNoteTextStores_60;
    private static Method $method_getNoteTextStoresByRole_61;
    private static Method $method_getNumRows_62;
    private static Method $method_getObjectProperties_63;
    private static Method $method_getObjectURI_64;
    private static Method $method_getOwningFile_65;
    private static Method $method_getParent_66;
    private static Method $method_getParentPath_67;
    private static Method $method_getParents_68;
    private static Method $method_getPath_69;
    private static Method $method_getPathUrl_70;
    private static Method $method_getPaths_71;
    private static Method $method_getPermission_72;
    /**
     * Two fields serve the overloaded getPermissions: _73 takes one IdentityInterface and _74 adds
     * a String array. Swapping them would send a call to the other overload with the wrong number
     * of arguments.
     */
    private static Method $method_getPermissions_73;
    private static Method $method_getPermissions_74;
    private static Method $method_getPreviousVersionNames_75;
    private static Method $method_getPrimaryPropertyGroup_76;
    private static Method $method_getProcessorInterface_77;
    private static Method $method_getPrompt_78;
    private static Method $method_getPrompts_79;

    public List getColumnHierarchies()
    throws ServiceException, RemoteException {
        try {
            // The long is the operation hash the remote side uses to pick the method. It and the
            // Method field must both match the exact remote signature, so renaming this method or
            // changing its parameter types means replacing both together. The argument array is
            // null because the method takes no parameters.
            Object result = ref.invoke(this, $method_getColumnHierarchies_39, null, -8986159744964630192L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getColumns()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getColumns_40, null, 1617500752750709948L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The returned object is cast to the declared interface. A result of another type throws
     * ClassCastException, which leaves through the RuntimeException catch, not as
     * UnexpectedException.
     */
    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getContainer_41, null, 3548151657593238510L);
            return (PublicObjectContainerInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Date getCreateDate()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCreateDate_42, null, 8951706297049082161L);
            return (Date)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getCreatedBy()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCreatedBy_43, null, -8861656628287700036L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException catch here. A
     * ServiceException or any other checked exception from the remote side surfaces as
     * UnexpectedException. The same holds for getGUID, getKeywords and getName.
     */
    public String getDescription()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDocuments()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it in the throws clause is informational
     * only. If the remote side raises it, it passes through the RuntimeException catch unchanged.
     * getPathUrl declares it the same way.
     */
    public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getEntityURL()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getExtensions()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getGUID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGUID_49, null, 3260985488095191836L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getGroups()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGroups_50, null, -563451600141922064L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getIdentifier()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentifier_51, null, -8978735495292764410L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getIdentities()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentities_52, null, 3284329200960785564L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getImplementors()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_53, null, -1342738320897971246L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getKeywords()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getLockedBy()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_55, null, 5286113507560349541L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getModifiedBy()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getModifiedBy_56, null, 5887764925157528303L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Date getModifyDate()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getModifyDate_57, null, -6340275859991883193L);
            return (Date)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getName()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_58, null, 6317137956467216454L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public TextStoreInterface getNoteTextStore(String first, String second)
    throws ServiceException, RemoteException {
        try {
            // Arguments are packed in declaration order and read by position on the remote side,
            // so first and second must not be reordered.
            Object result = ref.invoke(this, $method_getNoteTextStore_59, new Object[]{first, second}, 8615468627639058808L);
            return (TextStoreInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getNoteTextStores()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNoteTextStores_60, null, -6307334318002702637L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getNoteTextStoresByRole(String role)
    throws ServiceException, RemoteException {
        try {
            // A null role is still sent as one null element. The array length always matches the
            // single parameter.
            Object result = ref.invoke(this, $method_getNoteTextStoresByRole_61, new Object[]{role}, -5310082019536688684L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a primitive, so unlike the object-returning methods it cannot hand a null result to
     * the caller.
     */
    public double getNumRows()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNumRows_62, null, 3935863335100713212L);
            // The remote side returns the double boxed as a Double, which is unboxed here. A null
            // result throws NullPointerException and any other type throws ClassCastException;
            // both leave through the RuntimeException catch below unchanged.
            return (Double)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getObjectProperties()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectProperties_63, null, 3790727268128200946L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public URI getObjectURI()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectURI_64, null, -3389451203774971578L);
            return (URI)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public FileInterface getOwningFile()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getOwningFile_65, null, 6024750741210846361L);
            return (FileInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public FolderInterface getParent()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParent_66, null, -2900055588143422843L);
            return (FolderInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getParentPath(String value)
    throws ServiceException, RemoteException {
        try {
            // The single String goes to the remote side unchanged. Any checks on it happen there,
            // and a failure comes back as ServiceException or RemoteException.
            Object result = ref.invoke(this, $method_getParentPath_67, new Object[]{value}, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getParents()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParents_68, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getPath(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPath_69, new Object[]{value}, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPathUrl_70, null, -5852690016123371910L);
            return (PathUrl)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getPaths(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPaths_71, new Object[]{value}, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The identity and the permission are sent in this order and matched by position against the
     * remote signature.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionInterface)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermission_72, new Object[]{identity, permissionInterface}, -3552837499407280324L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getPermissions(IdentityInterface identityInterface)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermissions_73, new Object[]{identityInterface}, -1111078348527248939L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String array travels as one element of the argument array, not spread into it. A null
     * array is sent as a null second element, so the argument count stays two.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermissions_74, new Object[]{identity, permissionNames}, 2644692351012011472L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getPreviousVersionNames()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_75, null, 7204703858847556635L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, 2631389917080472673L);
            return (PropertyGroupInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProcessorInterface getProcessorInterface(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProcessorInterface_77, new Object[]{value}, -7455685152787409860L);
            return (ProcessorInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompt_78, null, -8198014781657294358L);
            return (BaseOMRPromptInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getPrompts()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompts_79, null, -1197915598759181214L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
