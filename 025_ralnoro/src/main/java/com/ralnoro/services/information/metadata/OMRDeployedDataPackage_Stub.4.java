package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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

public final class OMRDeployedDataPackage_Stub extends RemoteStub
   implements DeployedDataPackageInterface,PublicObjectInterface,MetadataInterface, Remote
{
	private static Method $method_getPropertyBag_75;
	
	public PropertyBagInterface getPropertyBag()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getPropertyBag_75, null, -8497447935041176273L);
            return ((PropertyBagInterface) $result);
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

	private static Method $method_getPropertySets_76;
	
	public List getPropertySets()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getPropertySets_76, null, -8924469251878218100L);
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

	private static Method $method_getRemarksList_77;
	
	public List getRemarksList()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getRemarksList_77, null, -2226885436011130726L);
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

	private static Method $method_getReposId_78;
	
	public String getReposId()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getReposId_78, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getReposKey_79;
	
	public String getReposKey()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getReposKey_79, null, -129831054376263649L);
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

	private static Method $method_getRepository_80;
	
	public RepositoryInterface getRepository()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getRepository_80, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getRepositoryEntity_81;
	
	public Object getRepositoryEntity()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getRepositoryEntity_81, null, 7600504658432399519L);
            return (Object) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getRepositoryName_82;
	
	public String getRepositoryName()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getRepositoryName_82, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getResponsibleParties_83;
	
	public List getResponsibleParties()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getResponsibleParties_83, null, -2103850685834747036L);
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

	private static Method $method_getServers_84;
	
	public List getServers()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getServers_84, null, -6785247519345950146L);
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

	private static Method $method_getState_85;
	
	public int getState()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getTableCollections_86;
	
	public List getTableCollections()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getTableCollections_86, null, 6138468917335352014L);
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

	private static Method $method_getTrackingId_87;
	
	public int getTrackingId()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getType_88;
	
	public String getType()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getTypeDescriptor_89;
	
	public TypeDescriptorInterface getTypeDescriptor()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getTypeDescriptor_89, null, -976193137741915495L);
            return ((TypeDescriptorInterface) $result);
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

	private static Method $method_getUsageVersion_90;
	
	public UsageVersion getUsageVersion()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getUsageVersion_90, null, 2479627007455517193L);
            return ((UsageVersion) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_getUsedByPackages_91;
	
	public List getUsedByPackages()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getUsedByPackages_91, null, 4065726162126069530L);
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

	private static Method $method_getUsedByPrototypes_92;
	
	public List getUsedByPrototypes()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getUsedByPrototypes_92, null, -871703469105856936L);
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

	private static Method $method_getUsingPackages_93;
	
	public List getUsingPackages()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getUsingPackages_93, null, -5495692800591086433L);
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

	private static Method $method_getUsingPrototype_94;
	
	public MetadataInterface getUsingPrototype()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getUsingPrototype_94, null, 5007665736335369826L);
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

	private static Method $method_getVersion_95;
	
	public MetadataInterface getVersion(String version)
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_getVersion_95, new Object[] {
            	version
            }, -7387317183264214761L);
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

	private static Method $method_isAuthorized_96;
	
	public boolean isAuthorized(String permission)
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isAuthorized_96, new Object[] {
            	permission
            }, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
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

	private static Method $method_isCompatible_97;
	
	public boolean isCompatible()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isCompatible_97, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_isDeleted_98;
	
	public boolean isDeleted()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isDeleted_98, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_isDestroyed_99;
	
	public boolean isDestroyed()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isDestroyed_99, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_isLoggingEnabled_100;
	
	public boolean isLoggingEnabled(int level, String name)
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isLoggingEnabled_100, new Object[] {
            	new Integer(level), 
            	name
            }, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_isObjectAlive_101;
	
	public boolean isObjectAlive()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isObjectAlive_101, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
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

	private static Method $method_isReadCompatible_102;
	
	public boolean isReadCompatible()
    	throws RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_isReadCompatible_102, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_logMessage_103;
	
	public void logMessage(int level, String text, String detail, Throwable cause)
    	throws RemoteException
    {
        try {
	           ref.invoke(this, $method_logMessage_103, new Object[] {
            	new Integer(level), 
            	text, 
            	detail, 
            	cause
            }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_mapNameToFilesystem_104;
	
	public String mapNameToFilesystem(int mode, String name, String extension)
    	throws IllegalArgumentException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_mapNameToFilesystem_104, new Object[] {
            	new Integer(mode), 
            	name, 
            	extension
            }, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	private static Method $method_mapUrlToFilesystem_105;
	
	public String mapUrlToFilesystem(int mode, String url, String extension)
    	throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_mapUrlToFilesystem_105, new Object[] {
            	new Integer(mode), 
            	url, 
            	extension
            }, 6144668774629123352L);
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

	private static Method $method_moveTo_106;
	
	public void moveTo(FolderInterface folder)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_moveTo_106, new Object[] {
            	folder
            }, 7580459055171175779L);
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

	private static Method $method_newServiceObject_107;
	
	public Object newServiceObject()
    	throws ServiceException, RemoteException
    {
        try {
   	        Object $result = ref.invoke(this, $method_newServiceObject_107, null, -1437652691020425890L);
            return (Object) $result;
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

	private static Method $method_refresh_108;
	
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

	private static Method $method_removeAccessControl_109;
	
	public void removeAccessControl(AccessControlEntryInterface entry)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_removeAccessControl_109, new Object[] {
            	entry
            }, -1862049023385373997L);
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

	private static Method $method_removeDocument_110;
	
	public void removeDocument(DocumentInterface document)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_removeDocument_110, new Object[] {
            	document
            }, -626157738803042824L);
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

	private static Method $method_removeExtension_111;
	
	public void removeExtension(String extensionName)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_removeExtension_111, new Object[] {
            	extensionName
            }, -2243322018182452874L);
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

	private static Method $method_removeGroup_112;
	
	public void removeGroup(GroupInterface group)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_removeGroup_112, new Object[] {
            	group
            }, -3683212088916611931L);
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

	private static Method $method_removeImplementor_113;
	
	public void removeImplementor(SoftwareComponentInterface implementor)
    	throws ServiceException, RemoteException
    {
        try {
	           ref.invoke(this, $method_removeImplementor_113, new Object[] {
            	implementor
            }, -4242807329324674108L);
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

	private static Method $method_removeKeyword_114;
	
	public void removeKeyword(String keyword)
    	throws RemoteException
    {
        try {
	           ref.invoke(this, $method_removeKeyword_114, new Object[] {
            	keyword
            }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
