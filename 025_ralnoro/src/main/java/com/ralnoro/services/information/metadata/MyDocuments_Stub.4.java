package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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
 * Client-side proxy for a remote MyDocuments object. Each method forwards its call through the
 * inherited remote reference ref and returns the reply cast to the declared type. The class keeps
 * no per-instance state of its own, and it is final, so these forwarding methods cannot be
 * overridden.
 */
public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field names one remote method for ref.invoke. The numeric suffix keeps overloads apart,
     * for example getItemSublist, getPath, getPathUrl and getPermissions. A handle must always be
     * passed together with the hash written for that same method.
     */
    private static Method $method_getContentInfo_41;
    private static Method $method_getContentModifyDate_42;
    private static Method $method_getCreateDate_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEntityKey_46;
    private static Method $method_getEntityURL_47;
    private static Method $method_getExtensions_48;
    private static Method $method_getFolderType_49;
    private static Method $method_getGUID_50;
    private static Method $method_getGroups_51;
    private static Method $method_getIdentifier_52;
    private static Method $method_getIdentities_53;
    private static Method $method_getImplementors_54;
    private static Method $method_getItem_55;
    private static Method $method_getItemByClass_56;
    private static Method $method_getItemByType_57;
    private static Method $method_getItemSublist_58;
    private static Method $method_getItemSublist_59;
    private static Method $method_getItems_60;
    private static Method $method_getItemsByClass_61;
    private static Method $method_getItemsByType_62;
    private static Method $method_getKeywords_63;
    private static Method $method_getLockedBy_64;
    private static Method $method_getModifyDate_65;
    private static Method $method_getName_66;
    private static Method $method_getObjectProperties_67;
    private static Method $method_getObjectURI_68;
    private static Method $method_getParent_69;
    private static Method $method_getParentPath_70;
    private static Method $method_getParents_71;
    private static Method $method_getPath_72;
    private static Method $method_getPath_73;
    private static Method $method_getPathUrl_74;
    private static Method $method_getPathUrl_75;
    private static Method $method_getPaths_76;
    private static Method $method_getPermission_77;
    private static Method $method_getPermissions_78;
    private static Method $method_getPermissions_79;
    private static Method $method_getPreviousVersionNames_80;
    private static Method $method_getPrimaryPropertyGroup_81;
    private static Method $method_getProcessorInterface_82;
    private static Method $method_getPrompt_83;

    public ContentInfo getContentInfo()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long passed to ref.invoke is the RMI method hash. The remote side uses it to
            // pick the method to run, so it must stay paired with $method_getContentInfo_41 and
            // match the remote signature of getContentInfo(). Every other method here follows the
            // same rule with its own handle and hash. A null argument array means the call takes
            // no parameters.
            Object result = ref.invoke(this, $method_getContentInfo_41, null, 8273143324107921735L);
            // A null reply casts without error and is returned to the caller as null.
            return ((ContentInfo) (result));
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions pass through unchanged. That includes a ClassCastException from
            // the cast above when the reply has another type, because the cast sits inside the
            // try. Without this catch they would fall into the Exception handler and arrive
            // wrapped in UnexpectedException.
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            // A checked exception that this method does not declare is wrapped in
            // UnexpectedException, which is itself a RemoteException, so callers only ever see the
            // declared types. This catch must stay last. Placed above the specific catches, it
            // would make them unreachable and the class would not compile.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getContentModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getContentModifyDate_42, null, -2539239537873965391L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCreateDate_43, null, 8951706297049082161L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            // getDescription declares no ServiceException, so it has no catch for one. A
            // ServiceException coming back from the call therefore reaches the caller wrapped in
            // UnexpectedException. getGUID, getKeywords, getName and getPath() behave the same
            // way.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is returned as a raw List, and its element types are not checked here.
            Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it has no effect at compile time. At run time
     * it leaves through the RuntimeException catch unchanged.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getFolderType_49, null, 82485119353721794L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGUID_50, null, 3260985488095191836L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGroups_51, null, -563451600141922064L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentifier_52, null, -8978735495292764410L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentities_53, null, 3284329200960785564L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getImplementors_54, null, -1342738320897971246L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getItem(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name is sent as the single argument. This stub does no checking, so a null name
            // is forwarded as is.
            Object result = ref.invoke(this, $method_getItem_55, new Object[] {
                name
            }, 4163538316302492373L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getItemByClass(String name, Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name and the Class are sent in that order. The Class travels as an argument like
            // any other value.
            Object result = ref.invoke(this, $method_getItemByClass_56, new Object[] {
                name, itemClass
            }, 1826641818706392452L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getItemByType(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name and the type string are sent in that order and must match the remote
            // parameter order.
            Object result = ref.invoke(this, $method_getItemByType_57, new Object[] {
                name, type
            }, -3051022734743352874L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItemSublist(int start, int end)
        throws ServiceException, RemoteException
    {
        try
        {
            // The ints are boxed because invoke takes an Object array. The order start, end must
            // match the remote parameter order, since the values are sent by position.
            Object result = ref.invoke(this, $method_getItemSublist_58, new Object[] {
                new Integer(start), new Integer(end)
            }, -7077934152128504106L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItemSublist(int start, int end, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // This overload has its own handle, _59, and its own hash, separate from
            // getItemSublist(int, int) at _58. Swapping either one would send the call to the
            // other overload, and the argument count would no longer match.
            Object result = ref.invoke(this, $method_getItemSublist_59, new Object[] {
                new Integer(start), new Integer(end), type
            }, 2883209696978963991L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItems_60, null, -5479756850677035350L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItemsByClass(Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            // The Class argument is sent as the single element of the argument array.
            Object result = ref.invoke(this, $method_getItemsByClass_61, new Object[] {
                itemClass
            }, -8715157264329806954L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getItemsByType(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // The type string is sent as the single argument. A null type is forwarded unchanged.
            Object result = ref.invoke(this, $method_getItemsByType_62, new Object[] {
                type
            }, 6864106479745156699L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getKeywords_63, null, -232382517811083357L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLockedBy_64, null, 5286113507560349541L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectProperties_67, null, 3790727268128200946L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
            return ((URI) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            // The parent is returned as whatever FolderInterface the reply holds. A null reply
            // comes back as null.
            Object result = ref.invoke(this, $method_getParent_69, null, -2900055588143422843L);
            return ((FolderInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getParentPath(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // The value is sent as the single argument. The reply is cast to String, and null is
            // returned as null.
            Object result = ref.invoke(this, $method_getParentPath_70, new Object[] {
                value
            }, 7561765735949755548L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath()
        throws RemoteException
    {
        try
        {
            // getPath() declares only RemoteException, unlike getPath(String) below, which also
            // declares ServiceException. The two overloads use separate handles, _72 and _73, and
            // separate hashes.
            Object result = ref.invoke(this, $method_getPath_72, null, -5251162632552855607L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_73, new Object[] {
                value
            }, -7796083542636641799L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // IllegalStateException is unchecked and leaves through the RuntimeException catch
            // like any other runtime failure.
            Object result = ref.invoke(this, $method_getPathUrl_74, null, -5852690016123371910L);
            return ((PathUrl) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PathUrl getPathUrl(String value)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            // This overload has its own handle, _75, separate from getPathUrl() at _74, and its
            // own hash. Like getPathUrl(), it lets IllegalStateException through the
            // RuntimeException catch.
            Object result = ref.invoke(this, $method_getPathUrl_75, new Object[] {
                value
            }, 1313704443948581275L);
            return ((PathUrl) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // The value is sent as the single argument. The reply is returned as a raw List, and
            // its element types are not checked here.
            Object result = ref.invoke(this, $method_getPaths_76, new Object[] {
                value
            }, 4691299650759510396L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            // The identity and the permission are sent in that order. The reply is cast to
            // PermissionInterface, and a reply of any other type raises ClassCastException.
            Object result = ref.invoke(this, $method_getPermission_77, new Object[] {
                identity, permission
            }, -3552837499407280324L);
            return ((PermissionInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try
        {
            // The single-argument overload of getPermissions has its own handle, _78, separate
            // from the two-argument form at _79.
            Object result = ref.invoke(this, $method_getPermissions_78, new Object[] {
                identity
            }, -1111078348527248939L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try
        {
            // The String[] goes in as one element of the argument array, next to identity. The two
            // arguments are sent as two entries and are not spread out. A null permissionNames is
            // forwarded as null.
            Object result = ref.invoke(this, $method_getPermissions_79, new Object[] {
                identity, permissionNames
            }, 2644692351012011472L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, 2631389917080472673L);
            return ((PropertyGroupInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ProcessorInterface getProcessorInterface(String processorName)
        throws ServiceException, RemoteException
    {
        try
        {
            // processorName is sent as the single argument. The reply is cast to
            // ProcessorInterface.
            Object result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] {
                processorName
            }, -7455685152787409860L);
            return ((ProcessorInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            // The reply is cast to BaseOMRPromptInterface. A reply of another type raises
            // ClassCastException, which passes through unwrapped.
            Object result = ref.invoke(this, $method_getPrompt_83, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
