package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

// RMI stub: each method forwards its call through the inherited remote
// reference and casts the returned value.
public final class LdapHttpServer_Stub extends RemoteStub implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{

    private static java.lang.reflect.Method $method_getItemSublist_84;

    public List getItemSublist(int start, int end, String type) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemSublist_84, new Object[] {
                new Integer(start), new Integer(end), type
            }, 2883209696978963991L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getItems_85;

    public List getItems() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItems_85, null, -5479756850677035350L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getItemsByClass_86;

    public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemsByClass_86, new Object[] {
                itemClass
            }, -8715157264329806954L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getItemsByType_87;

    public List getItemsByType(String type) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getItemsByType_87, new Object[] {
                type
            }, 6864106479745156699L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getKeywords_88;

    public List getKeywords() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getKeywords_88, null, -232382517811083357L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getLockedBy_89;

    public String getLockedBy() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getLockedBy_89, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getMachine_90;

    public String getMachine() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMachine_90, null, 5722526886200555575L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getMajor_91;

    public int getMajor() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMajor_91, null, 8553219498523394870L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getMinor_92;

    public int getMinor() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getMinor_92, null, 4501617262235881727L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getModifyDate_93;

    public Date getModifyDate() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getModifyDate_93, null, -6340275859991883193L);
            return (Date)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getName_94;

    public String getName() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getName_94, null, 6317137956467216454L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getObjectProperties_95;

    public List getObjectProperties() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getObjectProperties_95, null, 3790727268128200946L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getObjectURI_96;

    public URI getObjectURI() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getObjectURI_96, null, -3389451203774971578L);
            return (URI)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getParent_97;

    public FolderInterface getParent() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParent_97, null, -2900055588143422843L);
            return (FolderInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getParentPath_98;

    public String getParentPath(String path) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParentPath_98, new Object[] {
                path
            }, 7561765735949755548L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getParents_99;

    public List getParents() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getParents_99, null, -571488120429575443L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPath_100;

    public String getPath() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPath_100, null, -5251162632552855607L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPath_101;

    public String getPath(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPath_101, new Object[] {
                name
            }, -7796083542636641799L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPathUrl_102;

    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPathUrl_102, null, -5852690016123371910L);
            return (PathUrl)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPathUrl_103;

    public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPathUrl_103, new Object[] {
                name
            }, 1313704443948581275L);
            return (PathUrl)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPaths_104;

    public List getPaths(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPaths_104, new Object[] {
                name
            }, 4691299650759510396L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPermission_105;

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermission_105, new Object[] {
                identity, permission
            }, -3552837499407280324L);
            return (PermissionInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPermissions_106;

    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermissions_106, new Object[] {
                identity
            }, -1111078348527248939L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPermissions_107;

    public List getPermissions(IdentityInterface identity, String permissionNames[]) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPermissions_107, new Object[] {
                identity, permissionNames
            }, 2644692351012011472L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPlatform_108;

    public String getPlatform() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPlatform_108, null, 3450916216261410965L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPreviousVersionNames_109;

    public List getPreviousVersionNames() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPreviousVersionNames_109, null, 7204703858847556635L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_110;

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrimaryPropertyGroup_110, null, 2631389917080472673L);
            return (PropertyGroupInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProcessorInterface_111;

    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProcessorInterface_111, new Object[] {
                name
            }, -7455685152787409860L);
            return (ProcessorInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProductIdentifier_112;

    public String getProductIdentifier() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProductIdentifier_112, null, -1655088405974265158L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProductName_113;

    public String getProductName() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProductName_113, null, -9043466181679416747L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPrompt_114;

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrompt_114, null, -8198014781657294358L);
            return (BaseOMRPromptInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPrompts_115;

    public List getPrompts() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPrompts_115, null, -1197915598759181214L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProperties_116;

    public List getProperties() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperties_116, null, 5989949758965917628L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProperties_117;

    public List getProperties(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperties_117, new Object[] {
                name
            }, 149520881598568722L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProperty_118;

    public PropertyInterface getProperty(String name) throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProperty_118, new Object[] {
                name
            }, -8736257700302729955L);
            return (PropertyInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPropertyBag_119;

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertyBag_119, null, -8497447935041176273L);
            return (PropertyBagInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPropertyGroups_120;

    public List getPropertyGroups() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertyGroups_120, null, 1465415836212588516L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getPropertySets_121;

    public List getPropertySets() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getPropertySets_121, null, -8924469251878218100L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getProxyUrl_122;

    public String getProxyUrl() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getProxyUrl_122, null, -7324546414311354615L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getRemarksList_123;

    public List getRemarksList() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRemarksList_123, null, -2226885436011130726L);
            return (List)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getReposId_124;

    public String getReposId() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getReposId_124, null, -6821354962582609225L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getReposKey_125;

    public String getReposKey() throws ServiceException, RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getReposKey_125, null, -129831054376263649L);
            return (String)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(ServiceException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getRepository_126;

    public RepositoryInterface getRepository() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRepository_126, null, -111660984176700213L);
            return (RepositoryInterface)obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    private static java.lang.reflect.Method $method_getRepositoryEntity_127;

    public Object getRepositoryEntity() throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, $method_getRepositoryEntity_127, null, 7600504658432399519L);
            return obj;
        }
        catch(RuntimeException ex) {
            throw ex;
        }
        catch(RemoteException ex) {
            throw ex;
        }
        catch(Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
