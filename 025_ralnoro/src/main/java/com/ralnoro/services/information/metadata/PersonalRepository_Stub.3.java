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

// Remote stub: each method forwards the call to the remote reference, casts the result
// and re-throws the declared exceptions.
public final class PersonalRepository_Stub
    extends RemoteStub
    implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_destroy_33;
    private static Method $method_getAccessControls_34;
    private static Method $method_getApplicationManager_35;
    private static Method $method_getApplicationManager_36;
    private static Method $method_getAttribute_37;
    private static Method $method_getAttributes_38;
    private static Method $method_getChildren_39;
    private static Method $method_getChildren_40;
    private static Method $method_getContainer_41;
    private static Method $method_getContentCreateDate_42;
    private static Method $method_getContentInfo_43;
    private static Method $method_getContentModifyDate_44;
    private static Method $method_getCreateDate_45;
    private static Method $method_getDescription_46;
    private static Method $method_getDocuments_47;
    private static Method $method_getEntityKey_48;
    private static Method $method_getEntityURL_49;
    private static Method $method_getExtensions_50;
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
    
    public void destroy() throws RemoteException {
	try {
	    ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getAccessControls()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
	    return ((List) $result);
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
    
    public FolderInterface getApplicationManager(int index)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getApplicationManager_35, new Object[] {new Integer(index)}, -4401687048413866198L);
	    return ((FolderInterface) $result);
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
    
    public FolderInterface getApplicationManager(String clientName)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getApplicationManager_36, new Object[] {clientName}, 6753369675886931646L);
	    return ((FolderInterface) $result);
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
    
    public String getAttribute(String name)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAttribute_37, new Object[] {name}, 2963675235010960570L);
	    return ((String) $result);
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
    
    public Map getAttributes()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAttributes_38, null, 763275660637133954L);
	    return ((Map) $result);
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
    
    public List getChildren()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
	    return ((List) $result);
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
    
    public List getChildren(String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getChildren_40, new Object[] {type}, -7516628806672210400L);
	    return ((List) $result);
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
    
    public PublicObjectContainerInterface getContainer()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContainer_41, null, 3548151657593238510L);
	    return ((PublicObjectContainerInterface) $result);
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
    
    public Date getContentCreateDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentCreateDate_42, null, -6786159478504750201L);
	    return ((Date) $result);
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
    
    public ContentInfo getContentInfo()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentInfo_43, null, 8273143324107921735L);
	    return ((ContentInfo) $result);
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
    
    public Date getContentModifyDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getContentModifyDate_44, null, -2539239537873965391L);
	    return ((Date) $result);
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
    
    public Date getCreateDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getCreateDate_45, null, 8951706297049082161L);
	    return ((Date) $result);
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
    
    public String getDescription()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDescription_46, null, 6422245352532609268L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getDocuments()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_47, null, 9220837545405194418L);
	    return ((List) $result);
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
    
    public String getEntityKey()
	throws ServiceException, IllegalStateException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_48, null, -4451258846044427579L);
	    return ((String) $result);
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
    
    public String getEntityURL()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getEntityURL_49, null, -7922427105319074282L);
	    return ((String) $result);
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
    
    public List getExtensions()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getExtensions_50, null, -6484744825045916060L);
	    return ((List) $result);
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
    
    public String getFolderType()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getFolderType_51, null, 82485119353721794L);
	    return ((String) $result);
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
    
    public String getGUID()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGUID_52, null, 3260985488095191836L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public List getGroups()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getGroups_53, null, -563451600141922064L);
	    return ((List) $result);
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
    
    public String getIdentifier()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentifier_54, null, -8978735495292764410L);
	    return ((String) $result);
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
    
    public List getIdentities()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getIdentities_55, null, 3284329200960785564L);
	    return ((List) $result);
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
    
    public List getImplementors()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImplementors_56, null, -1342738320897971246L);
	    return ((List) $result);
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
    
    public MetadataInterface getItem(String uri)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItem_57, new Object[] {uri}, 4163538316302492373L);
	    return ((MetadataInterface) $result);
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
    
    public MetadataInterface getItemByClass(String uri, Class type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemByClass_58, new Object[] {uri, type}, 1826641818706392452L);
	    return ((MetadataInterface) $result);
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
    
    public MetadataInterface getItemByType(String uri, String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemByType_59, new Object[] {uri, type}, -3051022734743352874L);
	    return ((MetadataInterface) $result);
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
    
    public List getItemSublist(int low, int high)
	throws RemoteException, ServiceException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemSublist_60, new Object[] {new Integer(low), new Integer(high)}, -7077934152128504106L);
	    return ((List) $result);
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
    
    public List getItemSublist(int low, int high, String type)
	throws RemoteException, ServiceException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemSublist_61, new Object[] {new Integer(low), new Integer(high), type}, 2883209696978963991L);
	    return ((List) $result);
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
    
    public List getItems()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItems_62, null, -5479756850677035350L);
	    return ((List) $result);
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
    
    public List getItemsByClass(Class type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemsByClass_63, new Object[] {type}, -8715157264329806954L);
	    return ((List) $result);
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
    
    public List getItemsByType(String type)
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getItemsByType_64, new Object[] {type}, 6864106479745156699L);
	    return ((List) $result);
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
    
    public List getKeywords()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getKeywords_65, null, -232382517811083357L);
	    return ((List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getLockedBy()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLockedBy_66, null, 5286113507560349541L);
	    return ((String) $result);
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
    
    public Date getModifyDate()
	throws ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getModifyDate_67, null, -6340275859991883193L);
	    return ((Date) $result);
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
    
    public String getName()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getName_68, null, 6317137956467216454L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
