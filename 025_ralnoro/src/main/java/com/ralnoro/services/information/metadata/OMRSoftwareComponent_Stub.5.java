package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * 
 * Stub class for server object.
 */
public  final class OMRSoftwareComponent_Stub extends RemoteStub implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static java.lang.reflect.Method $method_isDeleted_105;
    private static java.lang.reflect.Method $method_isDestroyed_106;
    private static java.lang.reflect.Method $method_isLoggingEnabled_107;
    private static java.lang.reflect.Method $method_isObjectAlive_108;
    private static java.lang.reflect.Method $method_isReadCompatible_109;
    private static java.lang.reflect.Method $method_logMessage_110;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_111;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_112;
    private static java.lang.reflect.Method $method_moveTo_113;
    private static java.lang.reflect.Method $method_newServiceObject_114;
    private static java.lang.reflect.Method $method_refresh_115;
    private static java.lang.reflect.Method $method_removeAccessControl_116;
    private static java.lang.reflect.Method $method_removeDeployedComponent_117;
    private static java.lang.reflect.Method $method_removeDocument_118;
    private static java.lang.reflect.Method $method_removeExtension_119;
    private static java.lang.reflect.Method $method_removeGroup_120;
    private static java.lang.reflect.Method $method_removeImplementor_121;
    private static java.lang.reflect.Method $method_removeKeyword_122;
    private static java.lang.reflect.Method $method_removeObjectProperty_123;
    private static java.lang.reflect.Method $method_removePermissions_124;
    private static java.lang.reflect.Method $method_removePrompt_125;
    private static java.lang.reflect.Method $method_removePropertyGroup_126;
    private static java.lang.reflect.Method $method_removePropertySet_127;
    private static java.lang.reflect.Method $method_removeResponsibleParty_128;
    private static java.lang.reflect.Method $method_removeSoftwareGroup_129;
    private static java.lang.reflect.Method $method_removeSoftwareTree_130;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_131;
    private static java.lang.reflect.Method $method_rollback_132;
    private static java.lang.reflect.Method $method_setAttribute_133;
    private static java.lang.reflect.Method $method_setAttributes_134;
    private static java.lang.reflect.Method $method_setClassIdentifier_135;
    private static java.lang.reflect.Method $method_setDeleted_136;
    private static java.lang.reflect.Method $method_setDeployedComponents_137;
    private static java.lang.reflect.Method $method_setDescription_138;
    
    public boolean isDeleted() throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isDeleted_105, null, 8099807911319441201L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public boolean isDestroyed() throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isDestroyed_106, null, -1148092397092838689L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public boolean isLoggingEnabled(int logLevel, String className) throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isLoggingEnabled_107, new Object[]
		    { new Integer(logLevel), className },
		    2969419144513885340L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException,
    java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isObjectAlive_108, null, 8154455009868232890L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public boolean isReadCompatible() throws java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_isReadCompatible_109, null, -5239268838906397000L);
	    return ((Boolean)result).booleanValue();
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void logMessage(int logLevel, String message, String detail, Throwable throwable) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_logMessage_110, new Object[]
		{ new Integer(logLevel), message, detail, throwable },
		906756488655417102L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public String mapNameToFilesystem(int defClass, String filename, String extension) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_mapNameToFilesystem_111, new Object[]
		{ new Integer(defClass), filename, extension },
		-2603739859729675193L);
	    return ((String)result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public String mapUrlToFilesystem(int defClass, String filename, String extension) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_mapUrlToFilesystem_112, new Object[]
		{
		    new Integer(defClass),
		    filename,
		    extension
		}, 6144668774629123352L);
	    return ((String)result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_moveTo_113, new Object[]
		{
		    folder
		}, 7580459055171175779L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    Object result = ref.invoke(this, $method_newServiceObject_114, null, -1437652691020425890L);
	    return (result);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_refresh_115, null, -1839555486148286050L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeAccessControl_116, new Object[]
		{
		    ace
		}, -1862049023385373997L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeDeployedComponent_117, new Object[]
		{
		    server
		}, 8238860805168966259L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface ti) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeDocument_118, new Object[]
		{
		    ti
		}, -626157738803042824L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeExtension(java.lang.String extensionName) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeExtension_119, new Object[]
		{
		    extensionName
		}, -2243322018182452874L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeGroup_120, new Object[]
		{
		    group
		}, -3683212088916611931L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface softwareComponent) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeImplementor_121, new Object[]
		{
		    softwareComponent
		}, -4242807329324674108L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeKeyword(java.lang.String keyword) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeKeyword_122, new Object[]
		{
		    keyword
		}, -2945422562335956220L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeObjectProperty_123, new Object[]
		{
		    property
		}, 8562020026125038827L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    public void removePermissions(java.util.List authorizedTags, java.util.List denyTags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePermissions_124, new Object[]
		{
		    authorizedTags,
		    denyTags
		}, -1430451686368349931L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePrompt_125, new Object[]
		{
		    prompt
		}, 4878571439251676625L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface propertyGroup) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePropertyGroup_126, new Object[]
		{
		    propertyGroup
		}, -9052521469194929619L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface propertySet) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removePropertySet_127, new Object[]
		{
		    propertySet
		}, -1762761268643204279L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility party) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeResponsibleParty_128, new Object[]
		{
		    party
		}, 4830765569045425021L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeSoftwareGroup_129, new Object[]
		{
		    group
		}, 2932659600268000428L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface softwareTree) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeSoftwareTree_130, new Object[]
		{
		    softwareTree
		}, -9027839707925053533L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface object) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_removeUsedByPrototype_131, new Object[]
		{
		    object
		}, -4720865520760467769L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_rollback_132, null, -2202008398766919932L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setAttribute(java.lang.String tag, java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setAttribute_133, new Object[]
		{
		    tag,
		    value
		}, -2458388572954640062L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setAttributes(java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setAttributes_134, new Object[]
		{
		    attributes
		}, 8200640145628384533L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setClassIdentifier(java.lang.String identifier) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setClassIdentifier_135, new Object[]
		{
		    identifier
		}, 3480987751651303767L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setDeleted() throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDeleted_136, null, -5004225688189518098L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setDeployedComponents(java.util.List servers) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDeployedComponents_137, new Object[]
		{
		    servers
		}, -2617392652768684636L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (com.ralnoro.services.ServiceException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public void setDescription(java.lang.String description) throws java.rmi.RemoteException
    {
	try
	{
	    ref.invoke(this, $method_setDescription_138, new Object[]
		{
		    description
		}, 1187524813690193809L);
	}
	catch (RuntimeException ex)
	{
	    throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
	    throw ex;
	}
	catch (java.lang.Exception ex)
	{
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
}
