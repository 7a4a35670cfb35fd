package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side stub for the directory. It holds the cached reflection handles
 * for the remote methods, and each method forwards its call to the remote
 * reference, wrapping undeclared checked exceptions.
 */
public final class OMRDirectory_Stub extends RemoteStub implements DirectoryInterface, DeployedDataPackageInterface,
        PublicObjectInterface, MetadataInterface, Remote {

    private static Method $method_getRepositoryEntity_81;
    private static Method $method_getRepositoryName_82;
    private static Method $method_getResponsibleParties_83;
    private static Method $method_getServers_84;
    private static Method $method_getState_85;
    private static Method $method_getSubdirectories_86;
    private static Method $method_getTableCollections_87;
    private static Method $method_getTrackingId_88;
    private static Method $method_getType_89;
    private static Method $method_getTypeDescriptor_90;
    private static Method $method_getUsageVersion_91;
    private static Method $method_getUsedByPackages_92;
    private static Method $method_getUsedByPrototypes_93;
    private static Method $method_getUsingPackages_94;
    private static Method $method_getUsingPrototype_95;
    private static Method $method_getVersion_96;
    private static Method $method_isAuthorized_97;
    private static Method $method_isBasePath_98;
    private static Method $method_isCompatible_99;
    private static Method $method_isDavEnabled_100;
    private static Method $method_isDeleted_101;
    private static Method $method_isDestroyed_102;
    private static Method $method_isLoggingEnabled_103;
    private static Method $method_isObjectAlive_104;
    private static Method $method_isReadCompatible_105;
    private static Method $method_isRelative_106;
    private static Method $method_logMessage_107;
    private static Method $method_mapNameToFilesystem_108;
    private static Method $method_mapUrlToFilesystem_109;
    private static Method $method_moveTo_110;
    private static Method $method_newServiceObject_111;
    private static Method $method_refresh_112;
    private static Method $method_removeAccessControl_113;
    private static Method $method_removeDocument_114;
    private static Method $method_removeExtension_115;
    private static Method $method_removeFile_116;
    private static Method $method_removeGroup_117;
    private static Method $method_removeImplementor_118;
    private static Method $method_removeKeyword_119;
    private static Method $method_removeObjectProperty_120;
    private static Method $method_removePermissions_121;
    private static Method $method_removePrompt_122;

    public Object getRepositoryEntity()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryEntity_81, null, 7600504658432399519L);
            return (Object) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_82, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_83, null, -2103850685834747036L);
            return (List) result;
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

    public List getServers()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServers_84, null, -6785247519345950146L);
            return (List) result;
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

    public int getState()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubdirectories()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSubdirectories_86, null, 6987795430952337202L);
            return (List) result;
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

    public List getTableCollections()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTableCollections_87, null, 6138468917335352014L);
            return (List) result;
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

    public int getTrackingId()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_88, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_89, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_90, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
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

    public UsageVersion getUsageVersion()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_91, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPackages()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPackages_92, null, 4065726162126069530L);
            return (List) result;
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

    public List getUsedByPrototypes()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_93, null, -871703469105856936L);
            return (List) result;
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

    public List getUsingPackages()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPackages_94, null, -5495692800591086433L);
            return (List) result;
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

    public MetadataInterface getUsingPrototype()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_95, null, 5007665736335369826L);
            return (MetadataInterface) result;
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

    public MetadataInterface getVersion(String version)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_96, new Object[]{version}, -7387317183264214761L);
            return (MetadataInterface) result;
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

    public boolean isAuthorized(String permission)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_97, new Object[]{permission}, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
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

    public boolean isBasePath()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBasePath_98, null, -3152969583098783191L);
            return ((Boolean) result).booleanValue();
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

    public boolean isCompatible()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_99, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDavEnabled()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDavEnabled_100, null, -362082842681891961L);
            return ((Boolean) result).booleanValue();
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

    public boolean isDeleted()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLoggingEnabled(int level, String category)
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_103,
                    new Object[]{new Integer(level), category}, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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

    public boolean isReadCompatible()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRelative()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isRelative_106, null, 8924695283636222041L);
            return ((Boolean) result).booleanValue();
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

    public void logMessage(int level, String category, String message, Throwable throwable)
            throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_107,
                    new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String mapNameToFilesystem(int type, String name, String basePath)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_108,
                    new Object[]{new Integer(type), name, basePath}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String mapUrlToFilesystem(int type, String url, String basePath)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_109,
                    new Object[]{new Integer(type), url, basePath}, 6144668774629123352L);
            return (String) result;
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

    public void moveTo(FolderInterface folder)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_110, new Object[]{folder}, 7580459055171175779L);
            return;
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

    public Object newServiceObject()
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_111, null, -1437652691020425890L);
            return (Object) result;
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

    public void refresh()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_112, null, -1839555486148286050L);
            return;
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

    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_113, new Object[]{entry}, -1862049023385373997L);
            return;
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

    public void removeDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_114, new Object[]{document}, -626157738803042824L);
            return;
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

    public void removeExtension(String extension)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_115, new Object[]{extension}, -2243322018182452874L);
            return;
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

    public void removeFile(MetadataInterface file)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFile_116, new Object[]{file}, -4639667749770461508L);
            return;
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

    public void removeGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_117, new Object[]{group}, -3683212088916611931L);
            return;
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

    public void removeImplementor(SoftwareComponentInterface component)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_118, new Object[]{component}, -4242807329324674108L);
            return;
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

    public void removeKeyword(String keyword)
            throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_119, new Object[]{keyword}, -2945422562335956220L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_120, new Object[]{property}, 8562020026125038827L);
            return;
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

    public void removePermissions(List principals, List permissions)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_121, new Object[]{principals, permissions},
                    -1430451686368349931L);
            return;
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

    public void removePrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_122, new Object[]{prompt}, 4878571439251676625L);
            return;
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
}
