package com.ralnoro.services.information.metadata;

import java.lang.reflect.Method;

/**
 * Stub class for generic remote object OMRServer.
 */
public final class OMRServer_Stub
    extends java.rmi.server.RemoteStub
    implements com.ralnoro.services.information.metadata.ServerInterface, com.ralnoro.services.information.metadata.SoftwareComponentInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, java.rmi.Remote
{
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
    private static Method $method_getMinor_71;
    private static Method $method_getModifyDate_72;
    private static Method $method_getName_73;
    private static Method $method_getObjectProperties_74;
    private static Method $method_getObjectURI_75;
    private static Method $method_getParent_76;
    private static Method $method_getParentPath_77;
    private static Method $method_getParents_78;
    private static Method $method_getPath_79;
    private static Method $method_getPathUrl_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    private static Method $method_getPermissions_84;

    public java.lang.String getApplicationProtocol()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getAttribute(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_41, new java.lang.Object[] {$param_java_lang_String_1}, 2963675235010960570L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return ((java.util.Map) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getClassIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getComputeTasks(boolean $param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getComputeTasks_44, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 510499314758410585L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getConnectionProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_46, null, 3548151657593238510L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return ((java.util.Date) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDataPackages()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDependentComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDependsOnComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDeployedComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getDescription()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_53, null, 4157878586784538575L);
            return ((com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getDomains()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getEntityKey()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getGUID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getHost()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getInstallationLocation()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public boolean getIsLicensed()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            return ((java.lang.Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getKeywords()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getMachine()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public int getMajor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            return ((java.lang.Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public int getMinor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
            return ((java.lang.Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.Date getModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return ((java.util.Date) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return ((java.net.URI) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParent_76, null, -2900055588143422843L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getParentPath(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_77, new java.lang.Object[] {$param_java_lang_String_1}, 7561765735949755548L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getParents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.lang.String getPath(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPath_79, new java.lang.Object[] {$param_java_lang_String_1}, -7796083542636641799L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_80, null, -5852690016123371910L);
            return ((com.ralnoro.services.information.metadata.PathUrl) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_81, new java.lang.Object[] {$param_java_lang_String_1}, 1313704443948581275L);
            return ((com.ralnoro.services.information.metadata.PathUrl) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getPaths(java.lang.String $param_java_lang_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPaths_82, new java.lang.Object[] {$param_java_lang_String_1}, 4691299650759510396L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface $param_com_ralnoro_services_information_metadata_IdentityInterface_1,com.ralnoro.services.security.PermissionInterface $param_com_ralnoro_services_security_PermissionInterface_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermission_83, new java.lang.Object[] {$param_com_ralnoro_services_information_metadata_IdentityInterface_1,$param_com_ralnoro_services_security_PermissionInterface_2}, -3552837499407280324L);
            return ((com.ralnoro.services.security.PermissionInterface) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

    public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface $param_com_ralnoro_services_information_metadata_IdentityInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_84, new java.lang.Object[] {$param_com_ralnoro_services_information_metadata_IdentityInterface_1}, -1111078348527248939L);
            return ((java.util.List) $result);
        }
        catch (java.lang.RuntimeException $ex) {
            throw $ex;
        }
        catch (java.rmi.RemoteException $ex) {
            throw $ex;
        }
        catch (com.ralnoro.services.ServiceException $ex) {
            throw $ex;
        }
        catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
        } 
    }

}
