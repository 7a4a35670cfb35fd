package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class OMRServerContext_Stub
    extends RemoteStub
    implements ServerContextInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static java.lang.reflect.Method $method_setDeleted_170;
    private static java.lang.reflect.Method $method_setDeployedComponents_171;
    private static java.lang.reflect.Method $method_setDescription_172;
    private static java.lang.reflect.Method $method_setDocuments_173;
    private static java.lang.reflect.Method $method_setExtensions_174;
    private static java.lang.reflect.Method $method_setGUID_175;
    private static java.lang.reflect.Method $method_setGroups_176;
    private static java.lang.reflect.Method $method_setHost_177;
    private static java.lang.reflect.Method $method_setInstallationLocation_178;
    private static java.lang.reflect.Method $method_setIsLicensed_179;
    private static java.lang.reflect.Method $method_setKeywords_180;
    private static java.lang.reflect.Method $method_setMachine_181;
    private static java.lang.reflect.Method $method_setMajor_182;
    private static java.lang.reflect.Method $method_setMinor_183;
    private static java.lang.reflect.Method $method_setName_184;
    private static java.lang.reflect.Method $method_setObjectProperties_185;
    private static java.lang.reflect.Method $method_setPermission_186;
    private static java.lang.reflect.Method $method_setPlatform_187;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_188;
    private static java.lang.reflect.Method $method_setProductIdentifier_189;
    private static java.lang.reflect.Method $method_setProductName_190;
    private static java.lang.reflect.Method $method_setPrompt_191;
    private static java.lang.reflect.Method $method_setPrompts_192;
    private static java.lang.reflect.Method $method_setPropertyGroups_193;
    private static java.lang.reflect.Method $method_setRemarksList_194;
    private static java.lang.reflect.Method $method_setRepository_195;
    private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_196;
    private static java.lang.reflect.Method $method_setSoftwareGroups_197;
    private static java.lang.reflect.Method $method_setSoftwareTrees_198;
    private static java.lang.reflect.Method $method_setSoftwareVersion_199;
    private static java.lang.reflect.Method $method_setSpecVendor_200;
    private static java.lang.reflect.Method $method_setSpecVersion_201;
    private static java.lang.reflect.Method $method_setTcpPort_202;
    private static java.lang.reflect.Method $method_setUsingPrototype_203;
    private static java.lang.reflect.Method $method_setVendor_204;
    private static java.lang.reflect.Method $method_setVendorIdentifier_205;
    private static java.lang.reflect.Method $method_startTransaction_206;
    private static java.lang.reflect.Method $method_toByteArray_207;
    private static java.lang.reflect.Method $method_transactionEvent_208;
    private static java.lang.reflect.Method $method_uncheckout_209;
    private static java.lang.reflect.Method $method_update_210;
    private static java.lang.reflect.Method $method_updateFromBag_211;
    private static java.lang.reflect.Method $method_version_212;
    
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeleted_170, (Object[])null, -5004225688189518098L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setDeployedComponents(List deployedComponents)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeployedComponents_171, new Object[] { deployedComponents }, -2617392652768684636L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDescription_172, new Object[] { description }, 1187524813690193809L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDocuments_173, new Object[] { documents }, 4887713659993296414L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setExtensions_174, new Object[] { extensions }, -8569115626697169622L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setGUID_175, new Object[] { guid }, -8022097097633271269L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setGroups_176, new Object[] { groups }, -9212897321217132214L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setHost(String host)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setHost_177, new Object[] { host }, 1781876760433506767L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setInstallationLocation(String installationLocation)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setInstallationLocation_178, new Object[] { installationLocation }, -1901562840629854559L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setIsLicensed(boolean isLicensed)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setIsLicensed_179, new Object[] { new Boolean(isLicensed) }, -1501071406357699610L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setKeywords_180, new Object[] { keywords }, -1309350114524522354L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setMachine(String machine)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMachine_181, new Object[] { machine }, -4921422223324776489L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setMajor(int major)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMajor_182, new Object[] { new Integer(major) }, 4816833316495380879L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setMinor(int minor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMinor_183, new Object[] { new Integer(minor) }, -3386170880881113365L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setName_184, new Object[] { name }, 1344297395548290975L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setObjectProperties(List objectProperties)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setObjectProperties_185, new Object[] { objectProperties }, 1537039905971296981L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPermission_186, new Object[] { identity, permission }, 3407969378909405818L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setPlatform(String platform)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPlatform_187, new Object[] { platform }, -3952458278750586447L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[] { primaryPropertyGroup }, 6416565585152718577L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setProductIdentifier(String productIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setProductIdentifier_189, new Object[] { productIdentifier }, 3047783868450726596L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setProductName(String productName)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setProductName_190, new Object[] { productName }, 4088912834509118011L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompt_191, new Object[] { prompt }, -3546965409003434592L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompts_192, new Object[] { prompts }, -2684518266735598211L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setPropertyGroups(List propertyGroups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPropertyGroups_193, new Object[] { propertyGroups }, -8503351223730023617L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setRemarksList(List remarksList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRemarksList_194, new Object[] { remarksList }, 3751382643998809091L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRepository_195, new Object[] { repository }, -590793409437549854L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[] { softwareComponentAttributes }, -1439640722200540485L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setSoftwareGroups(List softwareGroups)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareGroups_197, new Object[] { softwareGroups }, 8580603311949959556L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setSoftwareTrees(List softwareTrees)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareTrees_198, new Object[] { softwareTrees }, 5419735940334321692L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setSoftwareVersion(String softwareVersion)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSoftwareVersion_199, new Object[] { softwareVersion }, -2724920034447344507L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
        
    public void setSpecVendor(String specVendor) 
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSpecVendor_200, new Object[] { specVendor }, 4598953579820331515L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setSpecVersion(String specVersion)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setSpecVersion_201, new Object[] { specVersion }, 2527072118540657337L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setTcpPort(int tcpPort) 
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setTcpPort_202, new Object[] { new Integer(tcpPort) }, 5098080845297973960L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setUsingPrototype(MetadataInterface usingPrototype)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setUsingPrototype_203, new Object[] { usingPrototype }, -8365965686737243589L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setVendor(String vendor)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setVendor_204, new Object[] { vendor }, -4488352857792215201L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setVendorIdentifier(String vendorIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setVendorIdentifier_205, new Object[] { vendorIdentifier }, -4670410304580908188L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_startTransaction_206, null, -689457942801763159L);
            return ((MetadataInterface)$result);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
            return ((byte[])$result);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void transactionEvent(MetadataInterface inTransaction)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_transactionEvent_208, new Object[] { inTransaction }, 8887735454357848532L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_update_210, null, 1280084423979775606L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void updateFromBag(PropertyBagInterface bag)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_updateFromBag_211, new Object[] { bag }, 662849026219986492L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_version_212, null, 8832550225779068552L);
        }
        catch(RuntimeException ex)
        {
            throw ex;
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(ServiceException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
}
