package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

public final class Content_Stub
    extends java.rmi.server.RemoteStub
    implements ContentInterface, PublicObjectInterface, MetadataInterface, java.rmi.Remote
{
    /* getPrompts()Ljava/util/List; */
    private static java.lang.reflect.Method $method_getPrompts_74;
    
    public java.util.List getPrompts()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPrompts_74, null, -1197915598759181214L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getProperty(Ljava/lang/String;)Ljava/lang/String; */
    private static java.lang.reflect.Method $method_getProperty_75;
    
    public java.lang.String getProperty(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getProperty_75, new java.lang.Object[] {$param_String_1}, 77249282285080913L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getPropertyBag()Lcom/ralnoro/services/information/metadata/propertybag/PropertyBagInterface; */
    private static java.lang.reflect.Method $method_getPropertyBag_76;
    
    public PropertyBagInterface getPropertyBag()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropertyBag_76, null, -8497447935041176273L);
	    return ((PropertyBagInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getPropertySets()Ljava/util/List; */
    private static java.lang.reflect.Method $method_getPropertySets_77;
    
    public java.util.List getPropertySets()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getRemarksList()Ljava/util/List; */
    private static java.lang.reflect.Method $method_getRemarksList_78;
    
    public java.util.List getRemarksList()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getReposId()Ljava/lang/String; */
    private static java.lang.reflect.Method $method_getReposId_79;
    
    public java.lang.String getReposId()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getReposKey()Ljava/lang/String; */
    private static java.lang.reflect.Method $method_getReposKey_80;
    
    public java.lang.String getReposKey()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getRepository()Lcom/ralnoro/services/information/RepositoryInterface; */
    private static java.lang.reflect.Method $method_getRepository_81;
    
    public com.ralnoro.services.information.RepositoryInterface getRepository()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepository_81, null, -111660984176700213L);
	    return ((com.ralnoro.services.information.RepositoryInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getRepositoryEntity()Ljava/lang/Object; */
    private static java.lang.reflect.Method $method_getRepositoryEntity_82;
    
    public java.lang.Object getRepositoryEntity()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getRepositoryName()Ljava/lang/String; */
    private static java.lang.reflect.Method $method_getRepositoryName_83;
    
    public java.lang.String getRepositoryName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getResponsibleParties()Ljava/util/List; */
    private static java.lang.reflect.Method $method_getResponsibleParties_84;
    
    public java.util.List getResponsibleParties()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getState()I */
    private static java.lang.reflect.Method $method_getState_85;
    
    public int getState()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
	    return ((java.lang.Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getTrackingId()I */
    private static java.lang.reflect.Method $method_getTrackingId_86;
    
    public int getTrackingId()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTrackingId_86, null, -525969323502907592L);
	    return ((java.lang.Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getType()Ljava/lang/String; */
    private static java.lang.reflect.Method $method_getType_87;
    
    public java.lang.String getType()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getType_87, null, 6339767745089472097L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getTypeDescriptor()Lcom/ralnoro/services/information/publicobject/TypeDescriptorInterface; */
    private static java.lang.reflect.Method $method_getTypeDescriptor_88;
    
    public TypeDescriptorInterface getTypeDescriptor()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTypeDescriptor_88, null, -976193137741915495L);
	    return ((TypeDescriptorInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getUsageVersion()Lcom/ralnoro/util/UsageVersion; */
    private static java.lang.reflect.Method $method_getUsageVersion_89;
    
    public com.ralnoro.util.UsageVersion getUsageVersion()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsageVersion_89, null, 2479627007455517193L);
	    return ((com.ralnoro.util.UsageVersion) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getUsedByPrototypes()Ljava/util/List; */
    private static java.lang.reflect.Method $method_getUsedByPrototypes_90;
    
    public java.util.List getUsedByPrototypes()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsedByPrototypes_90, null, -871703469105856936L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getUsingPrototype()Lcom/ralnoro/services/information/metadata/MetadataInterface; */
    private static java.lang.reflect.Method $method_getUsingPrototype_91;
    
    public MetadataInterface getUsingPrototype()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsingPrototype_91, null, 5007665736335369826L);
	    return ((MetadataInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* getVersion(Ljava/lang/String;)Lcom/ralnoro/services/information/metadata/MetadataInterface; */
    private static java.lang.reflect.Method $method_getVersion_92;
    
    public MetadataInterface getVersion(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getVersion_92, new java.lang.Object[] {$param_String_1}, -7387317183264214761L);
	    return ((MetadataInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isAuthorized(Ljava/lang/String;)Z */
    private static java.lang.reflect.Method $method_isAuthorized_93;
    
    public boolean isAuthorized(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isAuthorized_93, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isCompatible()Z */
    private static java.lang.reflect.Method $method_isCompatible_94;
    
    public boolean isCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isDeleted()Z */
    private static java.lang.reflect.Method $method_isDeleted_95;
    
    public boolean isDeleted()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isDestroyed()Z */
    private static java.lang.reflect.Method $method_isDestroyed_96;
    
    public boolean isDestroyed()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isLoggingEnabled(ILjava/lang/String;)Z */
    private static java.lang.reflect.Method $method_isLoggingEnabled_97;
    
    public boolean isLoggingEnabled(int $param_int_1, java.lang.String $param_String_2)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isLoggingEnabled_97, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2}, 2969419144513885340L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isObjectAlive()Z */
    private static java.lang.reflect.Method $method_isObjectAlive_98;
    
    public boolean isObjectAlive()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isObjectAlive_98, null, 8154455009868232890L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* isReadCompatible()Z */
    private static java.lang.reflect.Method $method_isReadCompatible_99;
    
    public boolean isReadCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isReadCompatible_99, null, -5239268838906397000L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* logMessage(ILjava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V */
    private static java.lang.reflect.Method $method_logMessage_100;
    
    public void logMessage(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.Throwable $param_Throwable_4)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_logMessage_100, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* mapNameToFilesystem(ILjava/lang/String;Ljava/lang/String;)Ljava/lang/String; */
    private static java.lang.reflect.Method $method_mapNameToFilesystem_101;
    
    public java.lang.String mapNameToFilesystem(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_mapNameToFilesystem_101, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* mapUrlToFilesystem(ILjava/lang/String;Ljava/lang/String;)Ljava/lang/String; */
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_102;
    
    public java.lang.String mapUrlToFilesystem(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_mapUrlToFilesystem_102, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* moveTo(Lcom/ralnoro/services/information/metadata/FolderInterface;)V */
    private static java.lang.reflect.Method $method_moveTo_103;
    
    public void moveTo(FolderInterface $param_FolderInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_moveTo_103, new java.lang.Object[] {$param_FolderInterface_1}, 7580459055171175779L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* newServiceObject()Ljava/lang/Object; */
    private static java.lang.reflect.Method $method_newServiceObject_104;
    
    public java.lang.Object newServiceObject()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_newServiceObject_104, null, -1437652691020425890L);
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* refresh()V */
    private static java.lang.reflect.Method $method_refresh_105;
    
    public void refresh()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_refresh_105, null, -1839555486148286050L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeAccessControl(Lcom/ralnoro/services/information/metadata/AccessControlEntryInterface;)V */
    private static java.lang.reflect.Method $method_removeAccessControl_106;
    
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeAccessControl_106, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeDocument(Lcom/ralnoro/services/information/metadata/DocumentInterface;)V */
    private static java.lang.reflect.Method $method_removeDocument_107;
    
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeDocument_107, new java.lang.Object[] {$param_DocumentInterface_1}, -626157738803042824L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeExtension(Ljava/lang/String;)V */
    private static java.lang.reflect.Method $method_removeExtension_108;
    
    public void removeExtension(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeExtension_108, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeGroup(Lcom/ralnoro/services/information/metadata/GroupInterface;)V */
    private static java.lang.reflect.Method $method_removeGroup_109;
    
    public void removeGroup(GroupInterface $param_GroupInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeGroup_109, new java.lang.Object[] {$param_GroupInterface_1}, -3683212088916611931L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeImplementor(Lcom/ralnoro/services/information/metadata/SoftwareComponentInterface;)V */
    private static java.lang.reflect.Method $method_removeImplementor_110;
    
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeImplementor_110, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeKeyword(Ljava/lang/String;)V */
    private static java.lang.reflect.Method $method_removeKeyword_111;
    
    public void removeKeyword(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeKeyword_111, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* removeNoteTextStore(Lcom/ralnoro/services/information/metadata/TextStoreInterface;)V */
    private static java.lang.reflect.Method $method_removeNoteTextStore_112;
    
    public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeNoteTextStore_112, new java.lang.Object[] {$param_TextStoreInterface_1}, 7667713811179607676L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
