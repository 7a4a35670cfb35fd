package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;

public final class OMRSoftwareComponent_Stub
    extends RemoteStub
    implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_setDocuments_139;
    private static Method $method_setExtensions_140;
    private static Method $method_setGUID_141;
    private static Method $method_setGroups_142;
    private static Method $method_setKeywords_143;
    private static Method $method_setMajor_144;
    private static Method $method_setMinor_145;
    private static Method $method_setName_146;
    private static Method $method_setObjectProperties_147;
    private static Method $method_setPermission_148;
    private static Method $method_setPlatform_149;
    private static Method $method_setPrimaryPropertyGroup_150;
    private static Method $method_setProductIdentifier_151;
    private static Method $method_setProductName_152;
    private static Method $method_setPrompt_153;
    private static Method $method_setPrompts_154;
    private static Method $method_setPropertyGroups_155;
    private static Method $method_setRemarksList_156;
    private static Method $method_setRepository_157;
    private static Method $method_setSoftwareComponentAttributes_158;
    private static Method $method_setSoftwareGroups_159;
    private static Method $method_setSoftwareTrees_160;
    private static Method $method_setSoftwareVersion_161;
    private static Method $method_setSpecVendor_162;
    private static Method $method_setSpecVersion_163;
    private static Method $method_setUsingPrototype_164;
    private static Method $method_setVendor_165;
    private static Method $method_setVendorIdentifier_166;
    private static Method $method_startTransaction_167;
    private static Method $method_toByteArray_168;
    private static Method $method_transactionEvent_169;
    private static Method $method_uncheckout_170;
    private static Method $method_update_171;
    private static Method $method_updateFromBag_172;
    private static Method $method_version_173;

    public void setDocuments(java.util.List documents)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setDocuments_139, new Object[] {
		documents
	    }, 4887713659993296414L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setExtensions(java.util.List extensions)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setExtensions_140, new Object[] {
		extensions
	    }, -8569115626697169622L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setGUID(java.lang.String guid)
	throws java.lang.IllegalStateException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setGUID_141, new Object[] {
		guid
	    }, -8022097097633271269L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setGroups(java.util.List groups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setGroups_142, new Object[] {
		groups
	    }, -9212897321217132214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setKeywords(java.util.List keywords)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setKeywords_143, new Object[] {
		keywords
	    }, -1309350114524522354L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setMajor(int major)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setMajor_144, new Object[] {
		new Integer(major)
	    }, 4816833316495380879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setMinor(int minor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setMinor_145, new Object[] {
		new Integer(minor)
	    }, -3386170880881113365L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setName(java.lang.String name)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setName_146, new Object[] {
		name
	    }, 1344297395548290975L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setObjectProperties(java.util.List objectProperties)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setObjectProperties_147, new Object[] {
		objectProperties
	    }, 1537039905971296981L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPermission_148, new Object[] {
		identity,
		permission
	    }, 3407969378909405818L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPlatform(java.lang.String platform)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPlatform_149, new Object[] {
		platform
	    }, -3952458278750586447L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[] {
		propertyGroup
	    }, 6416565585152718577L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setProductIdentifier(java.lang.String productIdentifier)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setProductIdentifier_151, new Object[] {
		productIdentifier
	    }, 3047783868450726596L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setProductName(java.lang.String productName)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setProductName_152, new Object[] {
		productName
	    }, 4088912834509118011L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrompt_153, new Object[] {
		prompt
	    }, -3546965409003434592L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPrompts(java.util.List prompts)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPrompts_154, new Object[] {
		prompts
	    }, -2684518266735598211L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setPropertyGroups(java.util.List propertyGroups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setPropertyGroups_155, new Object[] {
		propertyGroups
	    }, -8503351223730023617L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setRemarksList(java.util.List remarksList)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setRemarksList_156, new Object[] {
		remarksList
	    }, 3751382643998809091L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
	throws java.lang.IllegalStateException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setRepository_157, new Object[] {
		repository
	    }, -590793409437549854L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes attributes)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareComponentAttributes_158, new Object[] {
		attributes
	    }, -1439640722200540485L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSoftwareGroups(java.util.List softwareGroups)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareGroups_159, new Object[] {
		softwareGroups
	    }, 8580603311949959556L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSoftwareTrees(java.util.List softwareTrees)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareTrees_160, new Object[] {
		softwareTrees
	    }, 5419735940334321692L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSoftwareVersion(java.lang.String softwareVersion)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSoftwareVersion_161, new Object[] {
		softwareVersion
	    }, -2724920034447344507L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSpecVendor(java.lang.String specVendor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSpecVendor_162, new Object[] {
		specVendor
	    }, 4598953579820331515L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setSpecVersion(java.lang.String specVersion)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setSpecVersion_163, new Object[] {
		specVersion
	    }, 2527072118540657337L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface prototype)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setUsingPrototype_164, new Object[] {
		prototype
	    }, -8365965686737243589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setVendor(java.lang.String vendor)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setVendor_165, new Object[] {
		vendor
	    }, -4488352857792215201L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void setVendorIdentifier(java.lang.String vendorIdentifier)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_setVendorIdentifier_166, new Object[] {
		vendorIdentifier
	    }, -4670410304580908188L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_startTransaction_167, null, -689457942801763159L);
	    return ((com.ralnoro.services.information.metadata.MetadataInterface)$result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public byte[] toByteArray()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_toByteArray_168, null, 8118768722891900725L);
	    return ((byte[])$result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface metadata)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_transactionEvent_169, new Object[] {
		metadata
	    }, 8887735454357848532L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void uncheckout()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_uncheckout_170, null, -5716341387863267811L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void update()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_update_171, null, 1280084423979775606L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface bag)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_updateFromBag_172, new Object[] {
		bag
	    }, 662849026219986492L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }

    public void version()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    ref.invoke(this, $method_version_173, null, 8832550225779068552L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
	}
    }
}
