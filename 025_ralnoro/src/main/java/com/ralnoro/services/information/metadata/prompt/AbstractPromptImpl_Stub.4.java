package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// Remote stub methods that forward calls for prompt metadata
// to the server through the inherited remote reference.
public final class AbstractPromptImpl_Stub
    extends RemoteStub
    implements BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_getPropertyBag_76,
        $method_getPropertySets_77,
        $method_getReferencedPrompts_78,
        $method_getRemarksList_79,
        $method_getReposId_80,
        $method_getReposKey_81,
        $method_getRepository_82,
        $method_getRepositoryEntity_83,
        $method_getRepositoryName_84,
        $method_getResponsibleParties_85,
        $method_getState_86,
        $method_getTrackingId_87,
        $method_getType_88,
        $method_getTypeDescriptor_89,
        $method_getUsageVersion_90,
        $method_getUsedByPrototypes_91,
        $method_getUsingPrototype_92,
        $method_getValueSources_93,
        $method_getVersion_94,
        $method_isAuthorized_95,
        $method_isCompatible_96,
        $method_isDeleted_97,
        $method_isDestroyed_98,
        $method_isLoggingEnabled_99,
        $method_isObjectAlive_100,
        $method_isPublic_101,
        $method_isReadCompatible_102,
        $method_logMessage_103,
        $method_mapNameToFilesystem_104,
        $method_mapUrlToFilesystem_105,
        $method_moveTo_106,
        $method_newServiceObject_107,
        $method_refresh_108,
        $method_removeAccessControl_109,
        $method_removeAllPromptReferences_110,
        $method_removeAllReferencedPrompts_111,
        $method_removeAllValueSources_112,
        $method_removeDocument_113,
        $method_removeExtension_114,
        $method_removeGroup_115,
        $method_removeImplementor_116;

	public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getPropertyBag_76, null, -8497447935041176273L);
            return (PropertyBagInterface) result;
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

	public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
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

	public List getReferencedPrompts()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReferencedPrompts_78, null, 3555069479179149817L);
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

	public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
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

	public String getReposId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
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

	public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepository_82, null, -111660984176700213L);
            return (RepositoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public String getRepositoryName()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getState_86, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public int getTrackingId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_89, null, -976193137741915495L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_90, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_92, null, 5007665736335369826L);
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

	public List getValueSources()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getValueSources_93, null, 8261005876310139783L);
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

	public MetadataInterface getVersion(String version)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getVersion_94, new Object[]{version}, -7387317183264214761L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_95, new Object[]{permission}, -7458754144697034750L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isCompatible_96, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isDeleted_97, null, 8099807911319441201L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_98, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public boolean isLoggingEnabled(int level, String source)
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_99, new Object[]{new Integer(level), source}, 2969419144513885340L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L);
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

	public boolean isPublic()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isPublic_101, null, -5160160754093427264L);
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
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_102, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public void logMessage(int level, String source, String message, Throwable error)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_logMessage_103, new Object[]{new Integer(level), source, message, error}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public String mapNameToFilesystem(int kind, String name, String extension)
        throws IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_104, new Object[]{new Integer(kind), name, extension}, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
	}

	public String mapUrlToFilesystem(int kind, String url, String extension)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_105, new Object[]{new Integer(kind), url, extension}, 6144668774629123352L);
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
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_106, new Object[]{folder}, 7580459055171175779L);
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
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_107, null, -1437652691020425890L);
            return result;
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
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_108, null, -1839555486148286050L);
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
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_109, new Object[]{entry}, -1862049023385373997L);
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

	public void removeAllPromptReferences()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllPromptReferences_110, null, -4561101711582615494L);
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

	public void removeAllReferencedPrompts()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllReferencedPrompts_111, null, -8002585896241196604L);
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

	public void removeAllValueSources()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAllValueSources_112, null, -9092840625370930738L);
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
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_113, new Object[]{document}, -626157738803042824L);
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

	public void removeExtension(String extensionName)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_114, new Object[]{extensionName}, -2243322018182452874L);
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
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_115, new Object[]{group}, -3683212088916611931L);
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

	public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_116, new Object[]{implementor}, -4242807329324674108L);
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
