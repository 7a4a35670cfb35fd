package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
 * Client-side proxy for a remote FTP server object. Each interface method forwards its call
 * through the inherited RemoteRef in ref and returns the remote result cast to the declared type,
 * so every call can fail with a RemoteException even where the local interface would not.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One reflected Method per remote operation. It is handed to ref.invoke together with that
     * operation's hash, so each field must refer to the method whose hash is passed beside it.
     */
    private static Method $method_copyTo_33;
    private static Method $method_countAssociatedObjects_34;
    private static Method $method_delete_35;
    private static Method $method_deleteAttribute_36;
    private static Method $method_deleteAttributes_37;
    private static Method $method_destroy_38;
    private static Method $method_getAccessControls_39;
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getComputeTasks_44;
    private static Method $method_getConnectionProperties_45;
    private static Method $method_getContainer_46;
    private static Method $method_getCreateDate_47;
    private static Method $method_getDataPackages_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDescriptiveComponent_53;
    private static Method $method_getDocuments_54;
    private static Method $method_getDomains_55;
    private static Method $method_getEntityKey_56;
    private static Method $method_getEntityURL_57;
    private static Method $method_getExtensions_58;
    private static Method $method_getGUID_59;
    private static Method $method_getGroups_60;
    private static Method $method_getHost_61;
    private static Method $method_getIdentifier_62;
    private static Method $method_getIdentities_63;
    private static Method $method_getImplementors_64;
    private static Method $method_getInstallationLocation_65;
    private static Method $method_getIsLicensed_66;
    private static Method $method_getKeywords_67;
    private static Method $method_getLockedBy_68;
    private static Method $method_getMachine_69;
    private static Method $method_getMajor_70;

    /**
     * Sends both arguments to the remote object and returns the copy it reports. Both arguments
     * cross the wire, so they must be serializable or remote objects themselves.
     */
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            // The array order must match the parameter order of the reflected method. The long
            // constant is the method hash the RMI runtime sends to select the remote method, so it
            // has to stay in step with the server's signature for this method or the call is
            // rejected.
            Object $result = ref.invoke(this, $method_copyTo_33, new Object[]{$param_FolderInterface_1, $param_String_2}, -8693026299199155888L);
            return ((MetadataInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException must be caught before the general Exception clause. Otherwise
            // network and marshalling failures would be wrapped a second time.
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            // Any checked exception that the signature does not declare is wrapped here.
            // UnexpectedException is itself a RemoteException, so the method still only throws
            // what it declares.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The count travels back boxed as an Integer.
     */
    public int countAssociatedObjects(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{$param_String_1}, -8632884651968850056L);
            // Auto-unboxing throws NullPointerException if the remote side yields null. That
            // exception leaves through the RuntimeException clause without being wrapped.
            return ((Integer)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            // With no arguments, null is sent in place of an empty argument array. The result of a
            // void remote method is ignored.
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void deleteAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{$param_String_1}, -7430859456983296692L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The list is serialized and sent whole. Changes the server makes to its copy are not seen in
     * the caller's list.
     */
    public void deleteAttributes(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{$param_List_1}, 5911159917882062437L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This method declares only RemoteException, so there is no ServiceException clause. Any other
     * checked exception that comes back is wrapped by the last catch.
     */
    public void destroy()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            // With no ServiceException clause, a ServiceException raised remotely would surface
            // here as an UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The returned list is a deserialized copy. Editing it does not change the remote object.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getApplicationProtocol()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_41, new Object[]{$param_String_1}, 2963675235010960570L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The returned map is a deserialized copy, not a live view of the remote attributes.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return ((Map)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The argument array holds only objects, so the flag is boxed before it is sent.
     */
    public List getComputeTasks(boolean $param_boolean_1)
        throws ServiceException, RemoteException
    {
        try {
            // new Boolean creates a fresh wrapper on every call. The server only sees its value.
            Object $result = ref.invoke(this, $method_getComputeTasks_44, new Object[]{new Boolean($param_boolean_1)}, 510499314758410585L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_46, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return ((Date)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * As with destroy, only RemoteException is declared. Other checked exceptions arrive wrapped
     * in UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_53, null, 4157878586784538575L);
            return ((SoftwareComponentInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getDomains()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalStateException is unchecked, so listing it adds no catch clause. It passes through
     * the RuntimeException clause unchanged.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. Other checked failures reach the caller as
     * UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getHost()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getInstallationLocation()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The flag comes back as a Boolean.
     */
    public boolean getIsLicensed()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            // A null result throws NullPointerException on unboxing, and that exception propagates
            // unwrapped.
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Only RemoteException is declared here. The list returned is a copy of the remote keywords.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getMachine()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The version number is returned as an Integer.
     */
    public int getMajor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            // Unboxing a null result throws NullPointerException, which is passed through by the
            // first catch.
            return ((Integer)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
