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
 * Remote stub that holds the cached reflection handles for the remote methods and forwards
 * calls through the remote reference, wrapping unexpected checked exceptions.
 */
public final class LdapHttpServer_Stub extends RemoteStub implements HttpServerInterface, FolderInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_deleteAttribute_40;
    private static Method $method_deleteAttributes_41;
    private static Method $method_deleteItem_42;
    private static Method $method_deleteSubfolder_43;
    private static Method $method_destroy_44;
    private static Method $method_getAccessControls_45;
    private static Method $method_getApplicationProtocol_46;
    private static Method $method_getAttribute_47;
    private static Method $method_getAttributes_48;
    private static Method $method_getAuthenticationType_49;
    private static Method $method_getChildren_50;
    private static Method $method_getChildren_51;
    private static Method $method_getClassIdentifier_52;
    private static Method $method_getComputeTasks_53;
    private static Method $method_getConnectionProperties_54;
    private static Method $method_getContainer_55;
    private static Method $method_getContentCreateDate_56;
    private static Method $method_getContentInfo_57;
    private static Method $method_getContentModifyDate_58;
    private static Method $method_getCreateDate_59;
    private static Method $method_getDataPackages_60;
    private static Method $method_getDependentComponents_61;
    private static Method $method_getDependsOnComponents_62;
    private static Method $method_getDeployedComponents_63;
    private static Method $method_getDescription_64;
    private static Method $method_getDescriptiveComponent_65;
    private static Method $method_getDocuments_66;
    private static Method $method_getDomains_67;
    private static Method $method_getEntityKey_68;
    private static Method $method_getEntityURL_69;
    private static Method $method_getExtensions_70;
    private static Method $method_getFolderType_71;
    private static Method $method_getGUID_72;
    private static Method $method_getGroups_73;
    private static Method $method_getHost_74;
    private static Method $method_getIdentifier_75;
    private static Method $method_getIdentities_76;
    private static Method $method_getImplementors_77;
    private static Method $method_getInstallationLocation_78;
    private static Method $method_getIsLicensed_79;
    private static Method $method_getItem_80;
    private static Method $method_getItemByClass_81;
    private static Method $method_getItemByType_82;
    private static Method $method_getItemSublist_83;

    public void deleteAttribute(String param0String) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_40, new Object[] { param0String },
                    -7430859456983296692L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void deleteAttributes(List param0List) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_41, new Object[] { param0List },
                    5911159917882062437L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void deleteItem(MetadataInterface param0MetadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteItem_42, new Object[] { param0MetadataInterface },
                    -237655255180519283L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void deleteSubfolder(String param0String) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteSubfolder_43, new Object[] { param0String },
                    6688590737044009946L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_44, null, 6818594404755407126L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAccessControls_45, null, 2025869076689622458L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getApplicationProtocol() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getApplicationProtocol_46, null, 8372902118535073942L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getAttribute(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttribute_47, new Object[] { param0String },
                    2963675235010960570L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttributes_48, null, 763275660637133954L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getAuthenticationType() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAuthenticationType_49, null, -1200760081355251509L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChildren_50, null, -959599642688700452L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getChildren(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getChildren_51, new Object[] { param0String },
                    -7516628806672210400L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getClassIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getClassIdentifier_52, null, 2381119033144444742L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getComputeTasks(boolean param0Boolean) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getComputeTasks_53,
                    new Object[] { new Boolean(param0Boolean) }, 510499314758410585L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getConnectionProperties() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getConnectionProperties_54, null, -6510651601379910345L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContainer_55, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Date getContentCreateDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentCreateDate_56, null, -6786159478504750201L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ContentInfo getContentInfo() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentInfo_57, null, 8273143324107921735L);
            return (ContentInfo) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Date getContentModifyDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getContentModifyDate_58, null, -2539239537873965391L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getCreateDate_59, null, 8951706297049082161L);
            return (Date) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDataPackages() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDataPackages_60, null, -292246285989016981L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDependentComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDependentComponents_61, null, 7391413370171725106L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDependsOnComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDependsOnComponents_62, null, -1770242910670577985L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDeployedComponents() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDeployedComponents_63, null, 6904141106751051626L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getDescription() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDescription_64, null, 6422245352532609268L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDescriptiveComponent_65, null, 4157878586784538575L);
            return (SoftwareComponentInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDocuments_66, null, 9220837545405194418L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getDomains() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getDomains_67, null, -3793055898269698344L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getEntityKey_68, null, -4451258846044427579L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getEntityURL_69, null, -7922427105319074282L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getExtensions_70, null, -6484744825045916060L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getFolderType() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getFolderType_71, null, 82485119353721794L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getGUID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getGUID_72, null, 3260985488095191836L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getGroups_73, null, -563451600141922064L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getHost() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getHost_74, null, 6303500972804249791L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIdentifier_75, null, -8978735495292764410L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIdentities_76, null, 3284329200960785564L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getImplementors_77, null, -1342738320897971246L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getInstallationLocation() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getInstallationLocation_78, null, -8781752607000207982L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean getIsLicensed() throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getIsLicensed_79, null, 1626756035594292770L);
            return (Boolean) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getItem(String param0String) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItem_80, new Object[] { param0String },
                    4163538316302492373L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getItemByClass(String param0String, Class param1Class) throws ServiceException,
            RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemByClass_81,
                    new Object[] { param0String, param1Class }, 1826641818706392452L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public MetadataInterface getItemByType(String param0String, String param1String) throws ServiceException,
            RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemByType_82,
                    new Object[] { param0String, param1String }, -3051022734743352874L);
            return (MetadataInterface) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getItemSublist(int param0Int, int param1Int) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getItemSublist_83,
                    new Object[] { new Integer(param0Int), new Integer(param1Int) }, -7077934152128504106L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
