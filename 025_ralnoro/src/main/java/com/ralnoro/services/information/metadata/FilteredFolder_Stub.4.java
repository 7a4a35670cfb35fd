package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote-call stub for FilteredFolder: forwards folder and item requests
 * to the server through the inherited remote reference.
 */
public final class FilteredFolder_Stub 
    extends RemoteStub
    implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    // remote method descriptors
    private static Method $method_deleteSubfolder_33;
    private static Method $method_destroy_34;
    private static Method $method_getAccessControls_35;
    private static Method $method_getAttribute_36;
    private static Method $method_getAttributes_37;
    private static Method $method_getChildren_38;
    private static Method $method_getChildren_39;
    private static Method $method_getContainer_40;
    private static Method $method_getContentCreateDate_41;
    private static Method $method_getContentInfo_42;
    private static Method $method_getContentModifyDate_43;
    private static Method $method_getCreateDate_44;
    private static Method $method_getDescription_45;
    private static Method $method_getDocuments_46;
    private static Method $method_getEntityKey_47;
    private static Method $method_getEntityURL_48;
    private static Method $method_getExtensions_49;
    private static Method $method_getFolder_50;
    private static Method $method_getFolderType_51;
    private static Method $method_getGUID_52;
    private static Method $method_getGroups_53;
    private static Method $method_getIdentifier_54;
    private static Method $method_getIdentities_55;
    private static Method $method_getImplementors_56;
    private static Method $method_getItem_57;
    private static Method $method_getItemByClass_58;
    private static Method $method_getItemByType_59;
    private static Method $method_getItemSublist_60;
    private static Method $method_getItemSublist_61;
    private static Method $method_getItems_62;
    private static Method $method_getItemsByClass_63;
    private static Method $method_getItemsByType_64;
    private static Method $method_getKeywords_65;
    private static Method $method_getLockedBy_66;
    private static Method $method_getModifyDate_67;
    private static Method $method_getName_68;
    
    // operations
    public void deleteSubfolder(String folderName) 
                       throws ServiceException, RemoteException
    {
        try
        {
            // The long argument is the method hash that names this operation to the server. It has
            // to match the hash the server computes for deleteSubfolder(String), so a change to
            // the name or parameter types needs a new value here and on the server.
            ref.invoke(this, $method_deleteSubfolder_33, new Object[]{folderName}, 6688590737044009946L);
        } 
        catch (RuntimeException e)
        {
            // Unchecked exceptions from the server or the transport pass through unchanged. This
            // clause comes first so the catch-all at the end never wraps them.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException is a checked Exception subclass. It needs its own clause ahead of
            // the catch-all, or transport failures would reach the caller wrapped in
            // UnexpectedException.
            throw e;
        }
        catch (ServiceException e)
        {
            // ServiceException is declared by the interface method, so it is rethrown as is. It
            // must stay ahead of the catch(Exception) clause.
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception is not declared by this method. It is wrapped in
            // UnexpectedException, a RemoteException, so callers only ever see the declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This method declares only RemoteException, so there is no ServiceException clause. A
     * ServiceException from the server reaches the catch-all and becomes an UnexpectedException.
     */
    public void destroy() throws RemoteException
    {
        try 
        {
            // A null argument array is passed for a method with no parameters. The hash alone
            // picks the remote method.
            ref.invoke(this, $method_destroy_34, null, 6818594404755407126L);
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
     * Each accessor below does one network round trip per call. Callers that need a value several
     * times should keep the result instead of calling again.
     */
    public List getAccessControls() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // The returned List is whatever the server serialized back, so it is a copy. Changes
            // made to it are not seen by the server.
            Object result = ref.invoke(this, $method_getAccessControls_35, null, 2025869076689622458L);
            // The cast can only fail if the server's method returns a different type than this
            // stub expects. That ClassCastException is thrown outside the RMI call and is not
            // wrapped.
            return (List)result;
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
    
    public String getAttribute(String attributeName) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            // A null attributeName is sent as a null array element. How a null is handled is up to
            // the server.
            Object result = ref.invoke(this, $method_getAttribute_36, new Object[]{attributeName}, 2963675235010960570L);
            return (String)result;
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
    
    public Map getAttributes() 
              throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (Map)result;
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
    
    public List getChildren() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // This overload and getChildren(String) need separate descriptors and hashes, because
            // the hash depends on the full parameter list and not on the name alone.
            Object result = ref.invoke(this, $method_getChildren_38, null, -959599642688700452L);
            return (List)result;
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
    
    public List getChildren(String childName) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // The argument array order must match the remote method's parameter order exactly.
            Object result = ref.invoke(this, $method_getChildren_39, new Object[]{childName}, -7516628806672210400L);
            return (List)result;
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
    
    public PublicObjectContainerInterface getContainer() 
                          throws ServiceException, RemoteException
    {
        try 
        {
            // A remote container comes back as another stub, and a serializable one comes back as
            // a copy. Either way the cast target must be an interface the returned object
            // implements.
            Object result = ref.invoke(this, $method_getContainer_40, null, 3548151657593238510L);
            return (PublicObjectContainerInterface)result;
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
    
    public Date getContentCreateDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            // Date is mutable and arrives as a fresh deserialized copy, so changing it has no
            // effect on the server.
            Object result = ref.invoke(this, $method_getContentCreateDate_41, null, -6786159478504750201L);
            return (Date)result;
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
    
    public ContentInfo getContentInfo() 
                      throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContentInfo_42, null, 8273143324107921735L);
            return (ContentInfo)result;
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
    
    public Date getContentModifyDate() 
                throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getContentModifyDate_43, null, -2539239537873965391L);
            return (Date)result;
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
            Object result = ref.invoke(this, $method_getCreateDate_44, null, 8951706297049082161L);
            return (Date)result;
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
     * Only RemoteException is declared, so a ServiceException from the server surfaces as
     * UnexpectedException.
     */
    public String getDescription() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getDescription_45, null, 6422245352532609268L);
            return (String)result;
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
    
    public List getDocuments() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getDocuments_46, null, 9220837545405194418L);
            return (List)result;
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
    
    public String getEntityKey() 
                  throws ServiceException, IllegalStateException, RemoteException
    {
        try 
        {
            // IllegalStateException is declared for documentation only. Being a RuntimeException,
            // it is rethrown by the first clause without wrapping.
            Object result = ref.invoke(this, $method_getEntityKey_47, null, -4451258846044427579L);
            return (String)result;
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
            Object result = ref.invoke(this, $method_getEntityURL_48, null, -7922427105319074282L);
            return (String)result;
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
            Object result = ref.invoke(this, $method_getExtensions_49, null, -6484744825045916060L);
            return (List)result;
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
     * Only RemoteException is declared. Other checked exceptions from the server arrive wrapped.
     */
    public FolderInterface getFolder() throws RemoteException
    {
        try 
        {
            // The declared return type is FolderInterface, so the server's result must implement
            // it or the cast fails on the client.
            Object result = ref.invoke(this, $method_getFolder_50, null, -5619343618749956597L);
            return (FolderInterface)result;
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
    
    public String getFolderType() 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getFolderType_51, null, 82485119353721794L);
            return (String)result;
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
     * Only RemoteException is declared here, as with getName and getDescription.
     */
    public String getGUID() throws RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getGUID_52, null, 3260985488095191836L);
            return (String)result;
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
            Object result = ref.invoke(this, $method_getGroups_53, null, -563451600141922064L);
            return (List)result;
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
            Object result = ref.invoke(this, $method_getIdentifier_54, null, -8978735495292764410L);
            return (String)result;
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
            Object result = ref.invoke(this, $method_getIdentities_55, null, 3284329200960785564L);
            return (List)result;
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
    
    public List getImplementors() 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getImplementors_56, null, -1342738320897971246L);
            return (List)result;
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
    
    public MetadataInterface getItem(String itemName) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItem_57, new Object[]{itemName}, 4163538316302492373L);
            // A null result casts without error, so callers must handle a null item themselves.
            return (MetadataInterface)result;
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
    
    public MetadataInterface getItemByClass(String itemName, Class itemClass) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            // The Class argument is serialized by name. The server must be able to load that
            // class, or the call fails there.
            Object result = ref.invoke(this, $method_getItemByClass_58, new Object[]{itemName, itemClass}, 1826641818706392452L);
            return (MetadataInterface)result;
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
    
    public MetadataInterface getItemByType(String itemName, String itemType) 
                  throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemByType_59, new Object[]{itemName, itemType}, -3051022734743352874L);
            return (MetadataInterface)result;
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
    
    public List getItemSublist(int start, int maxResults) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // The int arguments are boxed because invoke takes an Object array. The server unboxes
            // them in the same order, start first.
            Object result = ref.invoke(this, $method_getItemSublist_60, new Object[]{Integer.valueOf(start), 
                                                                                Integer.valueOf(maxResults)}, 
                                                                                -7077934152128504106L);
            return (List)result;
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
    
    public List getItemSublist(int start, int maxResults, String itemClass) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            // A null itemClass is passed through unchanged as the third element.
            Object result = ref.invoke(this, $method_getItemSublist_61, new Object[]{Integer.valueOf(start),
                                                                                        Integer.valueOf(maxResults),
                                                                                        itemClass},
                                                                                        2883209696978963991L);
            return (List)result;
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
            Object result = ref.invoke(this, $method_getItems_62, null, -5479756850677035350L);
            return (List)result;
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
            // The server must be able to resolve the Class argument, as with getItemByClass.
            Object result = ref.invoke(this, $method_getItemsByClass_63, new Object[]{itemClass}, -8715157264329806954L);
            return (List)result;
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
    
    public List getItemsByType(String itemType) 
                 throws ServiceException, RemoteException
    {
        try 
        {
            Object result = ref.invoke(this, $method_getItemsByType_64, new Object[]{itemType}, 6864106479745156699L);
            return (List)result;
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
    
    public List getKeywords() throws RemoteException
    {
        try 
        {
            // Only RemoteException is declared, so a server-side ServiceException is wrapped.
            Object result = ref.invoke(this, $method_getKeywords_65, null, -232382517811083357L);
            return (List)result;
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
            Object result = ref.invoke(this, $method_getLockedBy_66, null, 5286113507560349541L);
            return (String)result;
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
            Object result = ref.invoke(this, $method_getModifyDate_67, null, -6340275859991883193L);
            return (Date)result;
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
    
    public String getName() throws RemoteException
    {
        try 
        {
            // Only RemoteException is declared here. Any checked exception from the server other
            // than RemoteException reaches the caller as UnexpectedException.
            Object result = ref.invoke(this, $method_getName_68, null, 6317137956467216454L);
            return (String)result;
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
}
