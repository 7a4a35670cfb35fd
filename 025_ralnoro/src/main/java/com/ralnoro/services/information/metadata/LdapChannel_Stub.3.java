package com.ralnoro.services.information.metadata;

import java.net.URI;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI client stub that forwards each call through the remote reference
 * to the remote channel object.
 */
public final class LdapChannel_Stub extends RemoteStub
    implements ChannelInterface, FolderInterface,
        com.ralnoro.services.information.publicobject.PublicObjectInterface,
        MetadataInterface, java.rmi.Remote {
    
    private static java.lang.reflect.Method $method_getAttribute_39;
    public String getAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getAttribute_39,
                new Object [] {$param_String_1},
                2963675235010960570L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getAttributes_40;
    public Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getAttributes_40,
                null,
                763275660637133954L);
            return (Map) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getChildren_41;
    public List getChildren()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getChildren_41,
                null,
                -959599642688700452L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getChildren_42;
    public List getChildren(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getChildren_42,
                new Object [] {$param_String_1},
                -7516628806672210400L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getContainer_43;
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContainer_43,
                null,
                3548151657593238510L);
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getContentCreateDate_44;
    public Date getContentCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentCreateDate_44,
                null,
                -6786159478504750201L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getContentDestination_45;
    public ContentDestination getContentDestination()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentDestination_45,
                null,
                -5864385381437258471L);
            return (ContentDestination) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getContentInfo_46;
    public com.ralnoro.services.information.ContentInfo getContentInfo()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentInfo_46,
                null,
                8273143324107921735L);
            return (com.ralnoro.services.information.ContentInfo) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getContentModifyDate_47;
    public Date getContentModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getContentModifyDate_47,
                null,
                -2539239537873965391L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getCreateDate_48;
    public Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getCreateDate_48,
                null,
                8951706297049082161L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getDavUrlType_49;
    public String getDavUrlType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDavUrlType_49,
                null,
                7626664702032992039L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getDeliveryTransport_50;
    public int getDeliveryTransport()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDeliveryTransport_50,
                null,
                -2016514324864949689L);
            return ((Integer) $ret).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getDescription_51;
    public String getDescription()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDescription_51,
                null,
                6422245352532609268L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getDocuments_52;
    public List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getDocuments_52,
                null,
                9220837545405194418L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getEntityKey_53;
    public String getEntityKey()
        throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getEntityKey_53,
                null,
                -4451258846044427579L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getEntityURL_54;
    public String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getEntityURL_54,
                null,
                -7922427105319074282L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getExtensions_55;
    public List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getExtensions_55,
                null,
                -6484744825045916060L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getFolderType_56;
    public String getFolderType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getFolderType_56,
                null,
                82485119353721794L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getFrequency_57;
    public String getFrequency()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getFrequency_57,
                null,
                -290697656885632184L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getGUID_58;
    public String getGUID()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getGUID_58,
                null,
                3260985488095191836L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getGroups_59;
    public List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getGroups_59,
                null,
                -563451600141922064L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getIdentifier_60;
    public String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getIdentifier_60,
                null,
                -8978735495292764410L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getIdentities_61;
    public List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getIdentities_61,
                null,
                3284329200960785564L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getImplementors_62;
    public List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getImplementors_62,
                null,
                -1342738320897971246L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItem_63;
    public MetadataInterface getItem(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItem_63,
                new Object [] {$param_String_1},
                4163538316302492373L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemByClass_64;
    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemByClass_64,
                new Object [] {$param_String_1, $param_Class_2},
                1826641818706392452L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemByType_65;
    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemByType_65,
                new Object [] {$param_String_1, $param_String_2},
                -3051022734743352874L);
            return (MetadataInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemSublist_66;
    public List getItemSublist(int $param_int_1, int $param_int_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemSublist_66,
                new Object [] {new Integer($param_int_1), new Integer($param_int_2)},
                -7077934152128504106L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemSublist_67;
    public List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemSublist_67,
                new Object [] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3},
                2883209696978963991L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItems_68;
    public List getItems()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItems_68,
                null,
                -5479756850677035350L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemsByClass_69;
    public List getItemsByClass(Class $param_Class_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemsByClass_69,
                new Object [] {$param_Class_1},
                -8715157264329806954L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getItemsByType_70;
    public List getItemsByType(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getItemsByType_70,
                new Object [] {$param_String_1},
                6864106479745156699L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getKeywords_71;
    public List getKeywords()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getKeywords_71,
                null,
                -232382517811083357L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getLockedBy_72;
    public String getLockedBy()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getLockedBy_72,
                null,
                5286113507560349541L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getModifyDate_73;
    public Date getModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getModifyDate_73,
                null,
                -6340275859991883193L);
            return (Date) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getName_74;
    public String getName()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getName_74,
                null,
                6317137956467216454L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getObjectProperties_75;
    public List getObjectProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getObjectProperties_75,
                null,
                3790727268128200946L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getObjectURI_76;
    public URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getObjectURI_76,
                null,
                -3389451203774971578L);
            return (URI) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getParent_77;
    public FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParent_77,
                null,
                -2900055588143422843L);
            return (FolderInterface) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getParentPath_78;
    public String getParentPath(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParentPath_78,
                new Object [] {$param_String_1},
                7561765735949755548L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getParents_79;
    public List getParents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getParents_79,
                null,
                -571488120429575443L);
            return (List) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getPath_80;
    public String getPath()
        throws java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getPath_80,
                null,
                -5251162632552855607L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
    private static java.lang.reflect.Method $method_getPath_81;
    public String getPath(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        
        final Object $ret;
        
        try {
            $ret = ref.invoke(this, $method_getPath_81,
                new Object [] {$param_String_1},
                -7796083542636641799L);
            return (String) $ret;
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (com.ralnoro.services.ServiceException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new java.rmi.UnexpectedException("undeclared " +
                "checked exception", $e);
        }
        
    }
    
}
