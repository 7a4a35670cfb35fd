package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A proxy representing a software component on a Metadata Server
 */

public final class OMRSoftwareComponent_Stub
    extends RemoteStub
    implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static java.lang.reflect.Method $method_getAttribute_33;
    private static java.lang.reflect.Method $method_getAttributes_34;
    private static java.lang.reflect.Method $method_getClassIdentifier_35;
    private static java.lang.reflect.Method $method_getContainer_36;
    private static java.lang.reflect.Method $method_getCreateDate_37;
    private static java.lang.reflect.Method $method_getDependentComponents_38;
    private static java.lang.reflect.Method $method_getDependsOnComponents_39;
    private static java.lang.reflect.Method $method_getDeployedComponents_40;
    private static java.lang.reflect.Method $method_getDescription_41;
    private static java.lang.reflect.Method $method_getDocuments_42;
    private static java.lang.reflect.Method $method_getEntityKey_43;
    private static java.lang.reflect.Method $method_getEntityURL_44;
    private static java.lang.reflect.Method $method_getExtensions_45;
    private static java.lang.reflect.Method $method_getGUID_46;
    private static java.lang.reflect.Method $method_getGroups_47;
    private static java.lang.reflect.Method $method_getIdentifier_48;
    private static java.lang.reflect.Method $method_getIdentities_49;
    private static java.lang.reflect.Method $method_getImplementors_50;
    private static java.lang.reflect.Method $method_getKeywords_51;
    private static java.lang.reflect.Method $method_getLockedBy_52;
    private static java.lang.reflect.Method $method_getMajor_53;
    private static java.lang.reflect.Method $method_getMinor_54;
    private static java.lang.reflect.Method $method_getModifyDate_55;
    private static java.lang.reflect.Method $method_getName_56;
    private static java.lang.reflect.Method $method_getObjectProperties_57;
    private static java.lang.reflect.Method $method_getObjectURI_58;
    private static java.lang.reflect.Method $method_getParent_59;
    private static java.lang.reflect.Method $method_getParentPath_60;
    private static java.lang.reflect.Method $method_getParents_61;
    private static java.lang.reflect.Method $method_getPath_62;
    private static java.lang.reflect.Method $method_getPathUrl_63;
    private static java.lang.reflect.Method $method_getPathUrl_64;
    private static java.lang.reflect.Method $method_getPaths_65;
    private static java.lang.reflect.Method $method_getPermission_66;
    private static java.lang.reflect.Method $method_getPermissions_67;
    private static java.lang.reflect.Method $method_getPermissions_68;

    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getAttribute_33, new Object[] {$param_String_1}, 2963675235010960570L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
            return ((Map) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getClassIdentifier_35, null, 2381119033144444742L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getContainer_36, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getCreateDate_37, null, 8951706297049082161L);
            return ((Date) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDependentComponents_38, null, 7391413370171725106L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDependsOnComponents_39, null, -1770242910670577985L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDeployedComponents_40, null, 6904141106751051626L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getEntityKey_43, null, -4451258846044427579L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getEntityURL_44, null, -7922427105319074282L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getExtensions_45, null, -6484744825045916060L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getGUID_46, null, 3260985488095191836L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getGroups_47, null, -563451600141922064L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getIdentifier_48, null, -8978735495292764410L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getIdentities_49, null, 3284329200960785564L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public int getMajor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getMajor_53, null, 8553219498523394870L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public int getMinor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getMinor_54, null, 4501617262235881727L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return ((Date) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getName()
        throws RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
            return ((URI) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParent_59, null, -2900055588143422843L);
            return ((FolderInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getParentPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParentPath_60, new Object[] {$param_String_1}, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public String getPath(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPath_62, new Object[] {$param_String_1}, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPathUrl_63, null, -5852690016123371910L);
            return ((PathUrl) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public PathUrl getPathUrl(String $param_String_1)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPathUrl_64, new Object[] {$param_String_1}, 1313704443948581275L);
            return ((PathUrl) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getPaths(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPaths_65, new Object[] {$param_String_1}, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermission_66, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L);
            return ((PermissionInterface) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermissions_67, new Object[] {$param_IdentityInterface_1}, -1111078348527248939L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = super.ref.invoke(this, $method_getPermissions_68, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 2644692351012011472L);
            return ((List) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (RemoteException $e) {
            throw $e;
        } catch (ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
        }
    }
}
